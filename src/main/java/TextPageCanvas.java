/*
 * Full-screen reader that loads a resource of pages and shows one page at a time under a header
 * image and title, paging with the left and right keys. The constructor fills pages before any
 * paint. Paint splits the current page at '|' into lines, which drawLines lays out right-aligned,
 * colouring each line by a leading marker. The back soft key restores the screen that opened the
 * canvas.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextPageCanvas extends Canvas implements CommandListener {
    private Image prevImage;

    private Image nextImage;

    private Image headerImage;

    /**
     * Zero-based index into pages, kept between 0 and pages.size() - 1 by keyPressed.
     */
    private int pageIndex = 0;

    private Vector pages;

    private ManasekMidlit midlet;

    private InputStream is;

    private DataInputStream dis;

    private String title;

    private Displayable returnScreen;

    public TextPageCanvas(ManasekMidlit midlet, StringBuffer source,
	    Displayable returnScreen, String title) {
	// Full-screen mode leaves no command area, so navigation runs through keyPressed rather than
	// commandAction.
	this.setFullScreenMode(true);
	this.midlet = midlet;

	this.title = title;
	this.returnScreen = returnScreen;

	pages = new Vector();

	this.setCommandListener(this);

	loadImages();

	loadPages(source);

	pageIndex = 0;
    }

    private void loadImages() {
	try {
	    headerImage = Image.createImage("/z.PNG");
	    prevImage = Image.createImage("/Privous.png");
	    nextImage = Image.createImage("/next.png");

	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private void loadPages(StringBuffer source) {
	if (source == null)
	    return;

	is = getClass().getResourceAsStream(source.toString());
	System.out.println(source.toString());
	dis = new DataInputStream(is);

	String page = null;

	try {
	    // Each page is one writeUTF string, and the string "EOF" ends the list. A missing resource
	    // or a stream that ends early throws, and pages keeps whatever was read, possibly nothing.
	    while (!(page = dis.readUTF()).equals("EOF")) {

		pages.addElement(page);
	    }

	} catch (Exception e) {
	    e.printStackTrace();
	}

    }

    protected final void keyPressed(int i) {

	// -7 is the right soft key, labelled as the back key in paint()
	if (i == -7) {
	    Display.getDisplay(midlet).setCurrent(returnScreen);
	} else {
	    // the text reads right to left, so LEFT moves to the next page
	    switch (getGameAction(i)) {
	    case LEFT:
		// Bounded at the last page, so LEFT on the final page leaves pageIndex unchanged.
		if (pageIndex < pages.size() - 1)
		    pageIndex++;
		break;

	    case RIGHT:
		if (pageIndex > 0)
		    pageIndex--;
		break;

	    }
	}
	repaint();
    }

    protected final void paint(Graphics g) {

	g.drawImage(headerImage, 0, 0, Graphics.TOP | Graphics.LEFT);

	g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_UNDERLINED,
		Font.SIZE_SMALL));
	g.drawString(title, this.getWidth() / 2, 3, Graphics.HCENTER
		| Graphics.TOP);

	if (pages.size() > 1) {
	    // The next arrow goes at the bottom-left corner unless on the last page. The previous
	    // arrow sits one image width to its right unless on the first page.
	    if (pageIndex != pages.size() - 1) {
		g.drawImage(nextImage, 0, getHeight() - prevImage.getHeight(),
			Graphics.TOP | Graphics.LEFT);
	    }

	    if (pageIndex != 0)
		g.drawImage(prevImage, prevImage.getWidth(), getHeight()
			- nextImage.getHeight(), Graphics.TOP | Graphics.LEFT);

	}

	Font smallFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
		Font.SIZE_SMALL);
	g.setFont(smallFont);
	// The counter reads total then current page; for example, index 1 of 5 pages shows "5-2".
	g.drawString(new StringBuffer().append(pages.size()).append("-").append(
		pageIndex + 1).toString(), 0, getHeight()
		- smallFont.getHeight(), Graphics.TOP | Graphics.LEFT);
	g.drawString("رجوع", getWidth() - smallFont.stringWidth("رجوع"),
		getHeight() - smallFont.getHeight(), Graphics.TOP
			| Graphics.LEFT);

	String remaining;
	Vector lines = new Vector();
	remaining = (String) pages.elementAt(pageIndex);

	int separatorIndex = 0;

	// Splitting "a|b|" yields "a", "b" and an empty final line, because the remainder after the
	// last separator is always added.
	while ((separatorIndex = remaining.indexOf("|")) != -1) {
	    lines.addElement(remaining.substring(0, separatorIndex));

	    remaining = remaining.substring(separatorIndex + 1);
	}
	lines.addElement(remaining);

	drawLines(g, lines);
    }

    private void drawLines(Graphics g, Vector lines) {

	Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
		Font.SIZE_SMALL);
	g.setFont(font);
	int startHeight = 20;
	for (int i = 0; i < lines.size(); i++) {
	    StringBuffer buff = new StringBuffer((String) lines.elementAt(i));
	    // A leading '*' marks a blue underlined heading and '-' marks a red line. The marker is
	    // removed, and font and colour are reset to bold black afterwards.
	    if (buff.charAt(0) == '*') {
		buff.deleteCharAt(0);

		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_UNDERLINED
			| Font.STYLE_BOLD, Font.SIZE_SMALL));

		g.setColor(0, 0, 255);

		g.drawString(buff.toString(), getWidth() - 7, startHeight,
			Graphics.TOP | Graphics.RIGHT);

		g.setFont(font);
		g.setColor(0, 0, 0);
	    } else if (buff.charAt(0) == '-') {
		buff.deleteCharAt(0);
		g.setColor(255, 0, 0);

		g.drawString(buff.toString(), getWidth() - 7, startHeight,
			Graphics.TOP | Graphics.RIGHT);

		g.setColor(0, 0, 0);
	    } else {
		g.drawString((String) lines.elementAt(i), getWidth() - 7,
			startHeight, Graphics.TOP | Graphics.RIGHT);
	    }

	    // Every line advances by the plain bold font's height from y = 20, with no wrapping of
	    // long lines.
	    startHeight += font.getHeight();
	}

    }

    public final void commandAction(Command c, Displayable d) {

    }
}
