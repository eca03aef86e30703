/*
 * Midlet entry point that builds one MainMenu when created and shows it on every startApp call,
 * including resumes after a pause.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ManasekMidlit extends MIDlet{
	
	MainMenu mainMenu = new MainMenu(this);
	
	protected void startApp() {
		Display.getDisplay(this).setCurrent(mainMenu);
	}

	protected void pauseApp() {
		
	}

	protected void destroyApp(boolean unconditional) {
		
	}

}
