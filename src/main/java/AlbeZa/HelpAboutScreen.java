/*
 * Canvas that shows the help or about image over a given background and maps taps to actions. The
 * string argument picks the image, and Screen passes the literal "help" or "about". A width of 240
 * selects the small layout; any other width selects the 360x640 layout. A tap either starts an
 * FUScreen on a new thread, which happens only on the about screen, or returns to the Screen it
 * came from.
 */
package AlbeZa;

import rallevel.FUScreen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HelpAboutScreen extends Canvas {
	private Screen screen;
	int size;
	private Image backg; // background image
	private Image help; // screen image
	int height, width;
	int add = 0;
	String s;

	public HelpAboutScreen(Screen sc, Image im, String str) {
		screen = sc;
		backg = im;
		s = str;
		setFullScreenMode(true);
		if (this.getWidth() == 240) {
			size = 0;
			width = 240;
			height = 320;
		} else {
			size = 1;
			width = 360;
			height = 640;
		}

		// On a 400-high small screen, tap zones shift down by 80. For example, the link band
		// 237–295 becomes 317–375.
		if (getHeight() == 400)
			add = 80;

		try {
			if (size == 0) {
				// The == test compares references. It matches because identical string literals
				// are interned, so the "help" passed by Screen is the same object.
				if (s == "help")
					help = Image.createImage("/help.png");
				else
					help = Image.createImage("/about.png");
			} else {
				if (s == "help")
					help = Image.createImage("/360x640/help.png");
				else
					help = Image.createImage("/360x640/about.png");
			}
		} catch(Exception ex) {}
	}

	protected void paint(Graphics g) {
		// The background is centred vertically, and the help or about image sits against the
		// bottom edge.
		g.drawImage(backg,0,getHeight()/2-backg.getHeight()/2,0); // screen background
		g.drawImage(help,0,getHeight()-help.getHeight(),0); // screen image
	}

	protected void pointerReleased(int x, int y) {
		if (size != 0 || y > 46) {
			// goto facebook page of developer
			if (size == 0 && ((x > 64 && y >= 237+add && y <= 295+add) || (x <= 64 && y >= 237+add && y <= 276+add))) {
				if (s == "help") {
					return;
				}
				FUScreen sc = new FUScreen(AlbeZa_2.instance, true, AlbeZa_2.MyAppID, "https://www.facebook.com/ExampleStudio"); // build usual screen
				Thread th = new Thread(sc); // instantite thread passing usual screen
				th.start();	// start thread
			}
			else if (size != 1 || y > 87) {
				// Large layout link zone: rows 401–523 at any x.
				if (size == 1 && y >= 401 && y <= 523) {
					if (s == "help") {
						return;
					}
					FUScreen sc = new FUScreen(AlbeZa_2.instance, true, AlbeZa_2.MyAppID, "https://www.facebook.com/ExampleStudio");
					Thread th = new Thread(sc);
					th.start();
				}
				else if ((size != 1 || y > 87) && size == 0 && (x <= 64 && y >= 277+add)) {
					Display.getDisplay(AlbeZa_2.instance).setCurrent(screen); // return to main screen
					repaint();
				}
			}
		}

		// Large layout back zone, checked on its own: bottom-left corner, x≤98 and y≥582.
		if (size == 1 && x <= 98 && y >= 582) {
			Display.getDisplay(AlbeZa_2.instance).setCurrent(screen); // return to main screen
			repaint();
		}
	}
}
