/*
 * Lists five landmark sites, each opening a text page from "/AsarandAmaken_" plus its index, with
 * Back going to a new MainMenu.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class LandmarksMenu extends List implements CommandListener {
    ManasekMidlit midlet;

    Command showCommand;

    Command backCommand;

    public LandmarksMenu(ManasekMidlit m) {
	super("أثار وأماكن", IMPLICIT);

	this.midlet = m;

	// The list position is the resource suffix, so the first entry reads "/AsarandAmaken_0" and
	// the last reads "/AsarandAmaken_4"; titles and resource files must stay in the same order.
	this.append("مسجد قباء", null);
	this.append("مسجد القبلتين", null);
	this.append("البقيع", null);
	this.append("جبل أحد", null);
	this.append("مقبرة شهداء أحد", null);

	showCommand = new Command("عرض", Command.OK, 0);
	addCommand(showCommand);
	backCommand = new Command("رجوع", Command.BACK, 0);
	addCommand(backCommand);
	setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {

	if ((c == showCommand) || (c == List.SELECT_COMMAND)) {
	    int selectedIndex = this.getSelectedIndex();

	    // The text page returns to this same list instance, so the earlier selection is still
	    // highlighted.
	    Display.getDisplay(midlet).setCurrent(
		    new TextPageCanvas(midlet, new StringBuffer(
			    "/AsarandAmaken_" + selectedIndex), this, this
			    .getString(getSelectedIndex())));

	    return;
	}
	if (c == backCommand) {

	    Display.getDisplay(midlet).setCurrent(new MainMenu(midlet));
	    return;
	}
    }
}
