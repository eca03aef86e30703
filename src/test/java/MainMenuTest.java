/*
 * Drives the midlet's main menu through its commands and checks the screen shown after each one.
 * The menu lists five sections, Instructions opens a help form, About opens an alert, and Exit
 * asks for confirmation first. Commands are handed straight to the menu's commandAction, with the
 * form or alert as the source, so the menu also listens for its child screens. assertSame checks
 * that the same menu object comes back, not a newly built one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MainMenuTest extends MidletTestBase {

    @Test
    public void startShowsTheFiveSections() throws Exception {
        MainMenu menu = waitFor(MainMenu.class);
        assertEquals("الحج والعمرة", menu.getTitle());
        // Five entries, so index 4 is the last one checked.
        assertEquals(5, menu.size());
        assertEquals("مناسك الحج", menu.getString(0));
        assertEquals("أثار وأماكن", menu.getString(4));
    }

    @Test
    public void instructionsShowTheHelpLinesAndGoBack() throws Exception {
        MainMenu menu = waitFor(MainMenu.class);
        Form form = press(menu, menu.instructionsCommand, Form.class);
        assertEquals("تعليمات", form.getTitle());
        assertEquals(5, form.size());
        assertEquals("اختر قسما من القائمة الرئيسية ثم اضغط عرض.\n", ((StringItem) form.get(0)).getText());
        assertEquals("خروج يسألك قبل إنهاء البرنامج.\n", ((StringItem) form.get(4)).getText());
        // Back comes from the form, but it is still the menu that handles it.
        menu.commandAction(menu.backCommand, form);
        assertSame(menu, waitFor(MainMenu.class));
    }

    @Test
    public void aboutShowsTheAlertAndAgreeGoesBack() throws Exception {
        MainMenu menu = waitFor(MainMenu.class);
        Alert about = press(menu, menu.aboutCommand, Alert.class);
        assertEquals("عن التطبيق", about.getTitle());
        menu.commandAction(menu.agreeCommand, about);
        assertSame(menu, waitFor(MainMenu.class));
    }

    @Test
    public void exitAsksFirstThenEndsTheMidlet() throws Exception {
        MainMenu menu = waitFor(MainMenu.class);
        Alert confirm = press(menu, menu.exitCommand, Alert.class);
        assertEquals("تأكيد", confirm.getTitle());
        // No closes the confirmation and leaves the midlet running.
        menu.commandAction(menu.noCommand, confirm);
        assertSame(menu, waitFor(MainMenu.class));
        // A non-null context means the midlet has not been destroyed.
        assertNotNull(MIDletBridge.getMIDletContext(midlet));

        confirm = press(menu, menu.exitCommand, Alert.class);
        menu.commandAction(menu.yesCommand, confirm);
        // After Yes, the bridge holds no context for the midlet, so it has ended.
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
