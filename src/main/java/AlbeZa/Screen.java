package AlbeZa;

import rallevel.BuyFullScreen;
import rallevel.PressToContinue;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Screen extends Canvas implements Runnable {

	/**
	 * The field is static, so each new Screen overwrites the value for every class reading it.
	 */
	public static int size = 0;
	private Image menu; // menu panel over screen
	private Image button_off; // image for "off" screen state
	private Image button_on; // image for "on" screen state
	private Image backg; // background image
	private Timer timer;
	private Screen instance;
	private int state = 0;
	private int width;
	private int height;
	private boolean initialized = false;
	public boolean ad = false;
	private Thread thread;
	public boolean pressed = false;
	private Image bgnosign = null;
	private Image backg_on;

	public Screen() {
		instance = this;
		this.setFullScreenMode(true);

		if (this.getWidth() == 240) {
			size = 0;
			width = 240;
			height = 320;
		} else {
			size = 1;
			width = 360;
			height = 640;
		}

		try {
			if (size == 0) {
				// A 240-wide screen that is 400 tall gets its own background pair.
				if (getHeight() == 400) {
					backg = Image.createImage("/bg_asha.png");
					backg_on = Image.createImage("/bg_asha_on.png");
				}
				else {
					backg = Image.createImage("/bg.png");
					backg_on = Image.createImage("/bg_on.png");
				}
				// bgnosign aliases backg and is handed to the help and about screens as their
				// background.
				bgnosign = backg;
				button_off = Image.createImage("/button.png");
				button_on = Image.createImage("/button_on.png");
				menu = Image.createImage("/menu.png");
			} else {
				backg = Image.createImage("/360x640/bg.png");
				backg_on = Image.createImage("/360x640/bg_on.png");
				button_off = Image.createImage("/360x640/button.png");
				button_on = Image.createImage("/360x640/button_on.png");
				bgnosign = backg;
				menu = Image.createImage("/360x640/menu.png");
			}
		} catch (java.io.IOException ex) {
			ex.printStackTrace();
		}
		initialized = true;
	}

	public void run() {
		// The loop stops once thread no longer refers to this thread, so each showNotify that
		// starts a new thread ends the old one, and nulling it ends the loop.
		while (Thread.currentThread() == thread) { // this thread is used only for delay
			long oldTime = System.currentTimeMillis();
			long newTime;

			newTime = System.currentTimeMillis();
			// oldTime and newTime are read back to back, so the difference is about 0 and the
			// sleep is about 1000/30 = 33.3, cast to 33 ms.
			double diffTime = 1000.0 / 30.0 - (newTime - oldTime); // for delay about 33 ms
			if (diffTime <= 0.0) {
				diffTime = 0.0;
			}

			try {
				Thread.currentThread().sleep((int)diffTime);
			} catch(InterruptedException ex) {}
		}
	}

	protected void showNotify() {
		// After a purchase tap, the next showing switches to PressToContinue and stops the delay
		// loop.
		if (pressed) {
			Display.getDisplay(AlbeZa_2.instance).setCurrent(new PressToContinue(AlbeZa_2.instance, instance));
			thread = null;
			ad = false;
			pressed = false;
		}
		else {
			thread = new Thread(this); // thread for delay
			thread.start();
			// paint draws nothing until this first showing sets ad.
			if (!ad)
				ad = true;
			repaint(); // repatinting canvas
		}
	}

	protected void hideNotify() {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerReleased(int x, int y) {
		if (size == 0) { // 240-wide mode
			if (y > 46) {
				// This is a circle centred at (120,200) with radius 85, since 85² = 7225.
				if ((120-x)*(120-x)+(200-y)*(200-y) < 7225) { // switching on and off
					// XOR flips state between 0 and 1.
					state = state ^ 1;
					repaint();
				}
				else if (y >= getHeight()-45) {
					if (x <= 62) // first icon "help"
						Display.getDisplay(AlbeZa_2.instance).setCurrent(new HelpAboutScreen(this, bgnosign, "help")); // show help screen
					else if (x >= 165) { // third icon "buy full version"
						// Bring user to buy full version screen
						pressed = true;
						Display.getDisplay(AlbeZa_2.instance).setCurrent(new BuyFullScreen("http://store.ovi.com/content/YOUR_CONTENT_ID", AlbeZa_2.instance, false, AlbeZa_2.MyAppID));
					} else
						Display.getDisplay(AlbeZa_2.instance).setCurrent(new HelpAboutScreen(this, bgnosign, "about")); // "about" screen
				}
			}
		}
		else { // all other modes
			// Taps in the top 87 px are ignored.
			if (y > 87) {
				// This is a circle centred at (180,400) with radius 118, since 118² = 13924.
				if ((180-x)*(180-x)+(400-y)*(400-y) < 13924) { // switching on and off
					state = state ^ 1;
					repaint();
				}
				else if (y >= 586) {
					if (x <= 92) // first icon "help"
						Display.getDisplay(AlbeZa_2.instance).setCurrent(new HelpAboutScreen(this, bgnosign, "help")); // show help screen
					else if (x >= 247) { // third icon "buy full version"
						pressed = true;
						Display.getDisplay(AlbeZa_2.instance).setCurrent(new BuyFullScreen("http://store.ovi.com/content/YOUR_CONTENT_ID", AlbeZa_2.instance, false, AlbeZa_2.MyAppID));
					} else
						Display.getDisplay(AlbeZa_2.instance).setCurrent(new HelpAboutScreen(this, bgnosign, "about")); // "about" screen
				}
			}
		}
	}

	protected void paint(Graphics g) {
		if (ad && initialized) {
			if (state == 0) { // "off" state
				g.drawImage(backg,0,0,0); // background
				g.drawImage(button_off,getWidth()/2-button_off.getWidth()/2, getHeight()/2-button_off.getHeight()/2,0); // "off" button
				g.drawImage(menu,0,getHeight()-menu.getHeight(),0); // menu panel
			} else { // "on" state
				g.setColor(255, 255, 255);
				if (size == 0) // 240-wide mode
					g.drawImage(backg_on,0,0,0); // night screen
				else
					g.drawImage(backg_on,0,0,0);
				// The on button is centred using button_off's size.
				g.drawImage(button_on,getWidth()/2-button_off.getWidth()/2, getHeight()/2-button_off.getHeight()/2,0); // "on" button
				g.drawImage(menu,0,getHeight()-menu.getHeight(),0); // menu panel
			}
		}
	}
}
