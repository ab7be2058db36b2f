/*
 * Full-screen canvas that draws an error image on black and ends the MIDlet ten seconds after
 * being built. A width of exactly 240 selects the root image; any other width selects the one
 * under /360x640/.
 */
package AlbeZa;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ExitScreen extends Canvas {
	public Image im; // error image
	public Timer t; // timer

	public ExitScreen() {
		setFullScreenMode(true);
		int size;
		if (this.getWidth() == 240)
			size = 0;
		else
			size = 1;

		try {
			if (size == 0)
				im = Image.createImage("/error.png");
			else
				im = Image.createImage("/360x640/error.png");
		} catch (Exception ex){}
		t = new Timer();
		// One-shot task: TimerT's run calls notifyDestroyed on AlbeZa_2.instance after 10000 ms.
		t.schedule(new TimerT(this), 10000); // prepare timer to exit app
	}
   
        public static class TimerT extends TimerTask {

            private final ExitScreen exitScreen;

            public TimerT(ExitScreen exitScreen) {
                this.exitScreen = exitScreen;
            }

            public void run() {
                AlbeZa_2.instance.notifyDestroyed(); // exit after some time
            }
        }

	protected void paint(Graphics g) {
		g.setColor(0,0,0);
		// Fills a fixed 360x640 area whatever the actual canvas size.
		g.fillRect(0,0,360,640);
		g.drawImage(im,0,0,0); // error image finally drawn
	}
}
