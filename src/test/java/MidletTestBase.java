import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the real ManasekMidlit in MicroEmulator without a window, and drives its screens. */
public abstract class MidletTestBase {
    protected ManasekMidlit midlet;

    @Before
    public void startMidlet() {
        // The system class loader option is what lets the cast below see the same ManasekMidlit
        // class that the test compiled against.
        Headless.main(new String[] {"--usesystemclassloader", "ManasekMidlit"});
        midlet = (ManasekMidlit) MIDletBridge.getCurrentMIDlet();
    }

    /** Screen changes pass through MicroEmulator's event thread: waits until a screen of this type is current. */
    protected <T> T waitFor(Class<T> type) throws InterruptedException {
        // This polls 100 times, 50 ms apart, so it gives up after about 5 seconds.
        for (int i = 0; i < 100; i++) {
            Displayable current = Display.getDisplay(midlet).getCurrent();
            if (type.isInstance(current))
                return type.cast(current);
            Thread.sleep(50);
        }
        fail("expected a " + type.getSimpleName() + " but " + Display.getDisplay(midlet).getCurrent() + " is shown");
        // fail throws, so this return is never reached and only satisfies the compiler.
        return null;
    }

    /** Gives the command to the screen's own listener, as the phone does, and waits for the next screen. */
    protected <T> T press(Displayable screen, Command command, Class<T> next) throws InterruptedException {
        ((CommandListener) screen).commandAction(command, screen);
        return waitFor(next);
    }

    /** Selects an item of a list and opens it with the list's select command. */
    protected <T> T open(List list, int index, Class<T> next) throws InterruptedException {
        // The selection must be set before the select command is pressed, because the command
        // itself carries no index.
        list.setSelectedIndex(index, true);
        return press(list, List.SELECT_COMMAND, next);
    }

    /** Opens a topic of a list, and checks that the page reader shows its title and the resource's pages. */
    protected TextPageCanvas openTopic(List list, int index, int pages) throws Exception {
        TextPageCanvas page = open(list, index, TextPageCanvas.class);
        // title and pages are private fields read by name, so renaming them in TextPageCanvas
        // breaks these tests.
        assertEquals(list.getString(index), field(page, "title"));
        assertEquals(pages, ((Vector) field(page, "pages")).size());
        return page;
    }

    /** The right soft key (-7) leaves a page for the screen that opened it. */
    protected <T> T leave(TextPageCanvas page, Class<T> next) throws InterruptedException {
        page.keyPressed(-7);
        return waitFor(next);
    }

    /** Reads the page reader's own state. */
    protected static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the target's own class, so the field must be declared
        // there and not inherited.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
