/*
 * Checks ToggleButton grouping and SoundManager playback directly, after the emulator has started
 * in @BeforeClass.
 */
package AlbeZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

import rallevel.SoundManager;

public class CallersTest {
	@BeforeClass
	public static void start() throws Exception {
		Emulator.start(240, 320);
	}

	/**
	 * One-colour art lets a button's painted pixel tell which of its images it drew.
	 */
	static Image filled(int colour) {
		Image image = Image.createImage(10, 10);
		Graphics g = image.getGraphics();
		g.setColor(colour);
		g.fillRect(0, 0, 10, 10);
		return image;
	}

	/** The colour that the button paints at its corner (x, 0). */
	static int colour(ToggleButton button, int x) {
		// 40 px is wide enough to paint both 10 px buttons, at x 0 and x 20.
		Image image = Image.createImage(40, 10);
		button.Paint(image.getGraphics());
		// The mask drops alpha so tests compare plain RGB values.
		return Emulator.pixel(image, x, 0) & 0xffffff;
	}

	@Test
	public void toggleButtonsInAGroup() {
		Image off = filled(0xff0000), on = filled(0x00ff00);
		Vector group = new Vector();
		group.addElement(new ToggleButton(off, on, 0, 0));
		group.addElement(new ToggleButton(off, on, 20, 0));
		ToggleButton first = (ToggleButton) group.elementAt(0), second = (ToggleButton) group.elementAt(1);
		// (25, 5) lies in the second button, which spans x 20 to 29, so the hit is reported and it
		// turns on.
		assertTrue(second.Clicked(25, 5, group, 1));
		// Turning the first on turns the second off, so one button per group is on.
		assertTrue(first.Clicked(5, 5, group, 0));
		assertEquals(0x00ff00, colour(first, 0));
		assertEquals(0xff0000, colour(second, 20));
		// Clicking an on button turns it off again.
		assertTrue(first.Clicked(5, 5, group, 0));
		assertEquals(0xff0000, colour(first, 0));
		// x 15 falls in the gap between the buttons, so no hit.
		assertFalse(first.Clicked(15, 5, group, 0));
		// With a null group the hit is still reported and the button paints its off image.
		assertTrue(second.Clicked(25, 5, null, 1));
		assertEquals(0xff0000, colour(second, 20));
	}

	@Test
	public void soundManagerPlaysOneSoundAtATime() throws Exception {
		Player a = SoundManager.getPlayer("a.mid");
		SoundManager.playSound("a.mid", false);
		SoundManager.playSound("b.mid", false); // within 250 ms: ignored
		// getPlayer hands back the same Player for the same name.
		assertSame(a, SoundManager.getPlayer("a.mid"));
		assertEquals(Player.STARTED, a.getState());
		Player b = SoundManager.getPlayer("b.mid");
		assertTrue(b.getState() != Player.STARTED);
		// Waits past the 250 ms window so the next request is taken.
		Thread.sleep(300);
		assertTrue(a.getMediaTime() > 0); // it plays
		SoundManager.playSound("b.mid", false);
		// Starting b stops a, so only one plays.
		assertTrue(a.getState() != Player.STARTED);
		assertEquals(Player.STARTED, b.getState());
		SoundManager.stop();
		assertTrue(b.getState() != Player.STARTED);
		// This wait clears the 250 ms window, so the ignored request below shows the effect of
		// setEnabled(false).
		Thread.sleep(300);
		SoundManager.setEnabled(false);
		SoundManager.playSound("a.mid", false);
		assertTrue(a.getState() != Player.STARTED);
	}
}
