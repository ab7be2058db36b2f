package rallevel;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Asks the user to press; a key or a tap makes the given screen current again.
 */
public class PressToContinue extends Canvas {
	private MIDlet midlet;
	private Displayable next; // screen to continue with

	public PressToContinue(MIDlet midlet, Displayable next) {
		this.midlet = midlet;
		this.next = next;
		setFullScreenMode(true);
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.drawString("Press to continue", getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.BASELINE);
	}

	protected void keyReleased(int keyCode) {
		Display.getDisplay(midlet).setCurrent(next);
	}

	protected void pointerReleased(int x, int y) {
		Display.getDisplay(midlet).setCurrent(next);
	}
}
