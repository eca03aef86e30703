/*
 * Menu of Hajj rite types. The first entry opens the IhramMenu sub-list, the others open text
 * pages from numbered resources, and Back builds a fresh MainMenu.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class HajjRitesMenu extends List implements CommandListener {
    ManasekMidlit midlet;

    Command showCommand;

    Command backCommand;

    public HajjRitesMenu(ManasekMidlit m) {
	super("مناسك الحج", IMPLICIT);

	this.midlet = m;

	this.append("الإحرام", null);
	this.append("الإفراد", null);
	this.append("التمتع", null);
	this.append("القران", null);

	showCommand = new Command("عرض", Command.OK, 0);
	addCommand(showCommand);
	backCommand = new Command("رجوع", Command.BACK, 0);
	addCommand(backCommand);
	setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {

	if (c == showCommand || c == List.SELECT_COMMAND) {
	    int selectedIndex = this.getSelectedIndex();

	    Displayable screen;

	    // Index 0 goes to IhramMenu with this list as its return screen, so only indexes 1 to 3
	    // map to resources; for example, the fourth item reads "/Manasek_List_3".
	    if (selectedIndex == 0)

		screen = new IhramMenu(midlet, this);
	    else
		screen = new TextPageCanvas(midlet, new StringBuffer(
			"/Manasek_List_" + selectedIndex), this, this
			.getString(getSelectedIndex()));

	    Display.getDisplay(midlet).setCurrent(screen);
	    return;
	}
	if (c == backCommand) {

	    // A new MainMenu is built each time rather than reusing the midlet's own, so its selection
	    // starts afresh.
	    Display.getDisplay(midlet).setCurrent(new MainMenu(midlet));
	    return;
	}
    }
}
