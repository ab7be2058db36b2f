// Stand-in for the Vserv ad SDK, which ships as source in the app's package. It shows no ad:
// showAtStart lets the main app start at once, as the SDK does once its ad is done.
package AlbeZa;

import java.util.Hashtable;

public class VservManager {
	public static boolean startMainApp = false;
	private AlbeZa_2 midlet;

	public VservManager(AlbeZa_2 midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		midlet.startApp(); // startApp now starts the main application
	}
}
