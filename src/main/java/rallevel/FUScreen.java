package rallevel;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

/**
 * Run on its own thread, it asks the device to open url.
 */
public class FUScreen implements Runnable {
	private MIDlet midlet;
	private String url; // page to open

	public FUScreen(MIDlet midlet, boolean full, int appID, String url) {
		this.midlet = midlet;
		this.url = url;
	}

	public void run() {
		try {
			midlet.platformRequest(url);
		} catch (ConnectionNotFoundException ex) {}
	}
}
