package rallevel;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Offers the full version; Buy opens url on the device, and both commands go back to the screen
 * that was current when this one was built.
 */
public class BuyFullScreen extends Form implements CommandListener {
	private String url; // store page of the full version
	private MIDlet midlet;
	private Displayable back; // screen to return to
	private Command buy = new Command("Buy", Command.OK, 1);

	public BuyFullScreen(String url, MIDlet midlet, boolean full, int appID) {
		super("Full version");
		this.url = url;
		this.midlet = midlet;
		back = Display.getDisplay(midlet).getCurrent();
		append("Buy the full version of this app.");
		addCommand(buy);
		addCommand(new Command("Back", Command.BACK, 1));
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == buy) {
			try {
				midlet.platformRequest(url); // the device opens the store
			} catch (ConnectionNotFoundException ex) {}
		}
		Display.getDisplay(midlet).setCurrent(back);
	}
}
