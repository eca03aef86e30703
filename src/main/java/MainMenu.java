/*
 * Root menu that sends each of five sections to its sub-menu or text page, and also handles the
 * instructions form, the about alert and the exit confirmation. Every secondary screen it shows
 * registers this object as its listener, so all their commands come back through commandAction and
 * are told apart by identity. Back, Agree and No each return to this list, and Yes ends the
 * midlet.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

public final class MainMenu extends List implements CommandListener {

	ManasekMidlit midlet;

	Command showCommand;

	Command aboutCommand;

	Command instructionsCommand;

	Command exitCommand;
	
	/**
	 * Yes and No are added only to the exit confirmation alert, and Agree only to the about alert.
	 */
	Command yesCommand;
	
	Command noCommand;
	
	Command backCommand;
	
	Command agreeCommand;

	Form instructionsForm;
	
	InputStream is;
	 
	DataInputStream dis;
	
	/**
	 * Instruction lines read from the help resource; the vector is cleared before each load so
	 * reopening the form does not repeat them.
	 */
	Vector lines = new Vector();

	public MainMenu(ManasekMidlit m) {
		super("الحج والعمرة", List.IMPLICIT);

		this.midlet = m;

		this.append("مناسك الحج", null);
		this.append("مناسك العمرة", null);
		this.append("من أحكام الحج", null);
		this.append("أدعية وأذكار", null);
		this.append("أثار وأماكن", null);

		showCommand = new Command("عرض", Command.OK, 0);
		aboutCommand = new Command("عن التطبيق", Command.SCREEN, 1);
		instructionsCommand = new Command("تعليمات", Command.SCREEN, 1);
		exitCommand = new Command("خروج", Command.BACK, 0);
		yesCommand = new Command("نعم", Command.OK, 0);
		noCommand = new Command("لا", Command.BACK, 0);
		agreeCommand = new Command("موافق", Command.OK, 0);
		backCommand = new Command("رجوع", Command.BACK, 0);

		addCommand(showCommand);
		addCommand(instructionsCommand);
		addCommand(aboutCommand);
		addCommand(exitCommand);

		setCommandListener(this);
	}

	public final void commandAction(Command c, Displayable d) {
		Display display = Display.getDisplay(this.midlet);
		if (c.equals(showCommand) || c.equals(List.SELECT_COMMAND)) {
			// Indexes follow the append order in the constructor. Index 2 is the only section
			// shown directly as text, from the resource "/2", with this list as its return screen.
			switch (getSelectedIndex()) {

			// مناسك الحج
			case 0:
				display.setCurrent(new HajjRitesMenu(midlet));
				break;

			// مناسك العمرة
			case 1:
				display.setCurrent(new UmrahRitesMenu(midlet));
				break;

			// Hajj Law
			case 2:
				Display.getDisplay(midlet).setCurrent(
						new TextPageCanvas(midlet, new StringBuffer("/2"),
								this, this.getString(getSelectedIndex())));

				break;

			// Ad3ya and Azkar
			case 3:
				display.setCurrent(new DuaaMenu(midlet));
				break;

			// Asar And Amaken
			case 4:
				display.setCurrent(new LandmarksMenu(midlet));
				break;
			}
			return;
		}
		else if (c == instructionsCommand) {
	         instructionsForm = new Form("تعليمات");
	         // A new back command is made on each visit and replaces the field, so the identity
	         // test further down matches the command on the current form.
	         backCommand = new Command("رجوع", Command.BACK, 1);
	         instructionsForm.addCommand(backCommand);
	         instructionsForm.setCommandListener(this);
	         fillInstructions();
	         Display.getDisplay(midlet).setCurrent(instructionsForm);
	         return;
	      } 	
		else if (aboutCommand == c) {

			Alert alert = new Alert("عن التطبيق",

					"مناسك الحج والعمرة محتويات هذا البرنامج"
							+ "\n"
							+ " ت\u0640\u0640مت مراجعتها"
							+ "\n"
							+ " بواسط\u0640\u0640ه "
							+ " الأزه\u0640\u0640\u0640\u0640\u0640ر"
							+ "\n"
							+ "  الشري\u0640ف ولا ي\u0640وجد"
							+ "\n ب\u0640ها ما يتع\u0640\u0640\u0640\u0640\u0640\u0640ارض"
							+ "\n مع الع\u0640ق\u0640يدة الإسلامية" + "\n"
							+ " الاصدار"
							+ " 1.00.12"
							+ "\n"
							+ " التاريخ:"
							+ " 30 يوليو"
							+ " 2006 "
							+ "\n حقوق الطبع محفوظة لدي شركة سامبل سوفت"
							+ "             2003- 2006"
							+ "\n           www.sample-soft.example        \n"
							+ " البريد الالكتروني" + "\n"
							+ "Email: info@sample-soft.example",
					null, AlertType.INFO);
			// FOREVER keeps the alert up until Agree is pressed, which returns here.
			alert.setTimeout(Alert.FOREVER);
			alert.addCommand(agreeCommand);
			alert.setCommandListener(this);
			Display.getDisplay(midlet).setCurrent(alert);
			return;
		}
		else if (c == agreeCommand) {
			Display.getDisplay(midlet).setCurrent(this);
			return;
		}
		else if (c == backCommand) {
			Display.getDisplay(midlet).setCurrent(this);
			return;
		}
		else if (c == exitCommand) {
			confirmExit();
		}
		else if (c == noCommand) {
			Display.getDisplay(this.midlet).setCurrent(this);
			return;
		}
		
		else if (c == yesCommand) {
			// Yes comes only from the confirmation alert built by confirmExit.
			midlet.notifyDestroyed();
			midlet.destroyApp(true);
			return;
		}
	}

	private void confirmExit() {
		Alert alert = new Alert(
				"تأكيد",
				"هل تريد الخروج من مناسك الحج والعمرة؟",
				null,
				AlertType.CONFIRMATION);

		alert.addCommand(yesCommand);
		alert.addCommand(noCommand);
		alert.setCommandListener(this);
		alert.setTimeout(Alert.FOREVER);
		Display.getDisplay(this.midlet).setCurrent(alert);
	}
	private void fillInstructions() {
	      lines.removeAllElements();
	      loadLines("/help");

	      // Each line is appended as a separate string item ending in a newline.
	      for(int i=0; i<lines.size(); i++ )
	          instructionsForm.append(new StringBuffer().append(lines.elementAt(i)).append("\n").toString());
	   }
	private void loadLines(String fileName){	
		 	
			  if (fileName == null)
			         return;
			    
			       is = getClass().getResourceAsStream(fileName);
			       System.out.println(fileName);
			       dis = new DataInputStream(is);
			    
			       String line = null;
			       
		    	   try{
		    	   // The resource is a sequence of strings as written by
		    	   // DataOutputStream.writeUTF, ended by the string "EOF". If the stream ends
		    	   // first or the resource is missing, the exception is printed and the lines read
		    	   // so far are kept.
		    	   while(!(line = dis.readUTF()).equals("EOF")){
		    		   lines.addElement(line); 
		    	   }
		    	   
		       }catch(Exception e){
		         e.printStackTrace();
		       }
		     
		    }

	
}
