/*
 * Checks the page reader. The first test turns pages with the side keys on a three-page text. The
 * second builds a reader for every text resource and checks each of its pages. A page is one
 * string with "|" between its lines. Lines starting with "*" must paint blue pixels and lines
 * starting with "-" must paint red ones, and no other page may show those colours. Each line must
 * also fit the screen's width and height.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class TextPageCanvasTest extends MidletTestBase {

    @Test
    public void sideKeysTurnPagesWithinTheTextAndSoftKeyGoesBack() throws Exception {
        MainMenu menu = waitFor(MainMenu.class);
        TextPageCanvas page = openTopic(menu, 2, 3);
        int left = page.getKeyCode(Canvas.LEFT);
        int right = page.getKeyCode(Canvas.RIGHT);
        int[] keys = {left, left, left, right, right, right};
        // Left moves forward and right moves back, clamped to 0..2: from 0, left gives 1, then 2,
        // then stays at 2, and right gives 1, 0, then stays at 0.
        int[] shown = {1, 2, 2, 1, 0, 0};
        for (int i = 0; i < keys.length; i++) {
            page.keyPressed(keys[i]);
            assertEquals(shown[i], field(page, "pageIndex"));
        }
        // The soft key returns to the very menu object that opened the page.
        assertSame(menu, leave(page, MainMenu.class));
    }

    @Test
    public void everyPageOfEveryTextPaintsInItsColoursAndFits() throws Exception {
        Vector names = new Vector();
        names.addElement("/2");
        // Ranges are inclusive, so 0..2 adds three names ending in _0, _1 and _2.
        addNumbered(names, "/E7ram_List_", 0, 2);
        addNumbered(names, "/Manasek_List_", 1, 3);
        addNumbered(names, "/Omra_List_", 1, 2);
        addNumbered(names, "/Ad3iaandAzkar_", 0, 14);
        addNumbered(names, "/AsarandAmaken_", 0, 4);

        // Body lines are measured in small bold monospace and the bottom row in small plain
        // monospace.
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
        Font bottomRow = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        MainMenu menu = waitFor(MainMenu.class);
        for (int n = 0; n < names.size(); n++) {
            String name = (String) names.elementAt(n);
            // Built directly rather than through the menus, so every listed resource is covered.
            TextPageCanvas canvas = new TextPageCanvas(midlet, new StringBuffer(name), menu, name);
            Vector pages = (Vector) field(canvas, "pages");
            assertTrue(name + " has no pages", pages.size() > 0);
            for (int p = 0; p < pages.size(); p++) {
                String where = name + " page " + (p + 1);
                // The -1 limit keeps trailing empty strings, so a trailing "|" still counts as a
                // line.
                String[] lines = ((String) pages.elementAt(p)).split("\\|", -1);
                // The text starts 20 pixels down and must end above the bottom row: for example, 5
                // lines at 12 pixels end at 80, which must be at most the height less the bottom
                // row.
                assertTrue(where + " runs into the bottom row",
                        20 + lines.length * font.getHeight() <= canvas.getHeight() - bottomRow.getHeight());
                boolean headings = false, red = false;
                for (int l = 0; l < lines.length; l++) {
                    headings |= lines[l].startsWith("*");
                    red |= lines[l].startsWith("-");
                    assertTrue(where + " is too wide: " + lines[l],
                            font.stringWidth(lines[l].replaceFirst("^[*-]", "")) <= canvas.getWidth() - 7);
                }
                // A fresh mutable image for each page, so no earlier page's pixels remain.
                Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
                canvas.paint(image.getGraphics());
                assertEquals(where + " blue headings", headings, shows(image, 0x0000FF));
                assertEquals(where + " red lines", red, shows(image, 0xFF0000));
                // Left moves to the next page and stays put on the last one, after which the loop
                // ends.
                canvas.keyPressed(canvas.getKeyCode(Canvas.LEFT));
            }
        }
    }

    private static void addNumbered(Vector names, String prefix, int first, int last) {
        for (int i = first; i <= last; i++)
            names.addElement(prefix + i);
    }

    /**
     * Masks off alpha so only the RGB value is compared, and returns true at the first matching
     * pixel.
     */
    private static boolean shows(Image image, int colour) {
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        for (int i = 0; i < pixels.length; i++)
            if ((pixels[i] & 0xFFFFFF) == colour)
                return true;
        return false;
    }
}
