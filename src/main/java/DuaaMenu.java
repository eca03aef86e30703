/*
 * Lists fifteen prayer topics. Choosing one opens a TextPageCanvas over the resource whose suffix
 * is the item's index, and closing that page returns here. Back replaces the screen with a new
 * MainMenu.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class DuaaMenu extends List implements CommandListener {
    ManasekMidlit midlet;

    Command showCommand;

    Command backCommand;

    public DuaaMenu(ManasekMidlit m) {
	super("أدعية وأذكار", List.IMPLICIT);

	this.midlet = m;

	// Item order fixes the resource numbering. The third entry, index 2, opens "/Ad3iaandAzkar_2",
	// so inserting or reordering entries shifts which text each title shows.
	this.append("رحلة الحج والعمرة", null);
	this.append("نية الحج والعمرة", null);
	this.append("دعاء وصول مكة", null);
	this.append("دعاء دخول مكة", null);
	this.append("دعاء ابتداء الطواف", null);
	this.append("دعاء الطواف", null);
	this.append(" دعاء ما بعد الطواف", null);
	this.append("دعاء الحجر", null);
	this.append("دعاء الصفا والمروة", null);
	this.append(" من مكة لمني", null);
	this.append("دعاء يوم عرفة", null);
	this.append("مغادرة مكة", null);
	this.append("زيارة النبي (ص)", null);
	this.append("أدعية مختارة", null);
	this.append("أدعية اليوم والليلة", null);

	showCommand = new Command("عرض", Command.OK, 0);
	addCommand(showCommand);
	backCommand = new Command("رجوع", Command.BACK, 0);
	addCommand(backCommand);
	setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {

	// SELECT_COMMAND arrives when an item is chosen directly in this IMPLICIT list, while
	// showCommand covers the soft-key path.
	if (showCommand == c || c == List.SELECT_COMMAND) {
	    int selectedIndex = this.getSelectedIndex();

	    Display.getDisplay(midlet).setCurrent(
		    new TextPageCanvas(midlet, new StringBuffer(
			    "/Ad3iaandAzkar_" + selectedIndex), this,
			    getString(getSelectedIndex())));

	    return;
	}
	if (c == backCommand) {

	    Display.getDisplay(midlet).setCurrent(new MainMenu(midlet));
	    return;
	}
    }
}
