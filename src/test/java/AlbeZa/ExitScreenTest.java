/*
 * Shows an ExitScreen in the running emulator, checks its colours at the top and near the bottom,
 * then runs its timer task by hand and expects the MIDlet to have ended.
 */
package AlbeZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitScreenTest {
	@Test
	public void drawsTheErrorImageOnBlackThenEndsTheMIDlet() throws Exception {
		Emulator.start(240, 400);
		ExitScreen exit = new ExitScreen();
		// With the timer cancelled, the test ends the MIDlet itself.
		exit.t.cancel();
		Display.getDisplay(AlbeZa_2.instance).setCurrent(exit);
		Emulator.settle();
		assertEquals(0xffc80000, Emulator.pixel(5, 5));
		assertEquals(0xff000000, Emulator.pixel(5, 380));
		new ExitScreen.TimerT(exit).run();
		assertNotSame(AlbeZa_2.instance, MIDletBridge.getCurrentMIDlet());
	}
}
