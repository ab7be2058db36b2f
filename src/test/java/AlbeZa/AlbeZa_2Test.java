/*
 * Drives AlbeZa_2 in the emulator as a user would: the MIDlet starts once, then each test resumes
 * it at a LAYOUTS size, which builds a fresh Screen, taps points from that row and checks the
 * current screen or the colour painted at a point. The tests share the screen and colour captured
 * at launch, and the emulator's messages buffer, in which requested() looks for the URLs handed to
 * the device.
 */
package AlbeZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import rallevel.BuyFullScreen;
import rallevel.PressToContinue;

public class AlbeZa_2Test {
	// colours of the placeholder art
	static final int BACKGROUND = 0xff282828, OFF = 0xff961e1e, ON = 0xff28aa3c, HELP = 0xff147882, ABOUT = 0xff6e328c;
	/**
	 * Each is found as a substring of Emulator.messages, so it only has to appear somewhere in the
	 * logged text.
	 */
	static final String STORE = "http://store.ovi.com/content/YOUR_CONTENT_ID", PAGE = "https://www.facebook.com/ExampleStudio";
	// width, height, the circle's centre x and y, the menu bar's y and its help, about and buy icons' x
	static final int[][] LAYOUTS = {
		{240, 320, 120, 200, 300, 30, 120, 200},
		{240, 400, 120, 200, 380, 30, 120, 200},
		{360, 640, 180, 400, 620, 40, 180, 300}};

	// what the start showed, and the colour at the circle's centre
	static Displayable started;
	static int startedColour;

	@BeforeClass
	public static void start() throws Exception {
		// 240x320 is row 0 of LAYOUTS, so (120, 200) is that layout's circle centre.
		Emulator.start(240, 320);
		// Captured here, before any test resumes the MIDlet, so the first test can check what
		// launch itself showed.
		started = Emulator.display().getCurrent();
		startedColour = Emulator.pixel(120, 200);
	}

	@Test
	public void startShowsTheMainScreenOffAndResumeAFreshOne() throws Exception {
		assertTrue(started instanceof Screen);
		assertEquals(OFF, startedColour);
		Emulator.resume(240, 320);
		Displayable resumed = Emulator.display().getCurrent();
		assertTrue(resumed instanceof Screen);
		// resume builds a new Screen rather than reusing the one from launch.
		assertNotSame(started, resumed);
		// Before the ad step hands on, pause does nothing.
		VservManager.startMainApp = false;
		MIDletBridge.getMIDletAccess(AlbeZa_2.instance).pauseApp();
		// The flag is restored before the assertion, so a failure here still leaves later resumes
		// starting the main app.
		VservManager.startMainApp = true;
		assertSame(resumed, Emulator.display().getCurrent());
	}

	@Test
	public void circleSwitchesOnAndOffInEachLayout() throws Exception {
		for (int i = 0; i < LAYOUTS.length; i++) {
			int[] l = LAYOUTS[i];
			Emulator.resume(l[0], l[1]);
			assertEquals(BACKGROUND, Emulator.pixel(5, l[1] - 60));
			// A tap near the top, well away from the circle, must leave it off; in 240x320 this
			// taps (120, 20).
			Emulator.tap(l[2], 20);
			assertEquals(OFF, Emulator.pixel(l[2], l[3]));
			// Each tap on the centre flips the state, so two taps come back to OFF.
			Emulator.tap(l[2], l[3]);
			assertEquals(ON, Emulator.pixel(l[2], l[3]));
			Emulator.tap(l[2], l[3]);
			assertEquals(OFF, Emulator.pixel(l[2], l[3]));
		}
	}

	@Test
	public void menuOpensHelpAndAboutAndBackReturns() throws Exception {
		for (int i = 0; i < LAYOUTS.length; i++) {
			int[] l = LAYOUTS[i];
			Emulator.resume(l[0], l[1]);
			Screen screen = (Screen) Emulator.display().getCurrent();
			// l[5], l[4] is the help icon on the menu bar, (30, 300) in 240x320; tapping the same
			// spot again acts as back.
			Emulator.tap(l[5], l[4]);
			assertEquals(HELP, Emulator.pixel(5, l[1] - 100));
			Emulator.tap(l[5], l[4]);
			// Back returns to the very Screen shown before, not a fresh one.
			assertSame(screen, Emulator.display().getCurrent());
			// The about icon's back zone is at the help icon's position, so the next tap goes
			// there.
			Emulator.tap(l[6], l[4]);
			assertEquals(ABOUT, Emulator.pixel(5, l[1] - 100));
			Emulator.tap(l[5], l[4]);
			assertSame(screen, Emulator.display().getCurrent());
		}
	}

	@Test
	public void buyOpensTheStoreThenPressToContinue() throws Exception {
		// Buy on the small layout, Back on the large one.
		for (int i = 0; i < LAYOUTS.length; i += 2) {
			int[] l = LAYOUTS[i];
			Emulator.resume(l[0], l[1]);
			Screen screen = (Screen) Emulator.display().getCurrent();
			// Cleared so that requested() sees only a URL asked for in this pass.
			Emulator.messages.setLength(0);
			Emulator.tap(l[7], l[4]);
			assertTrue(Emulator.display().getCurrent() instanceof BuyFullScreen);
			Emulator.command(i == 0 ? "Buy" : "Back");
			assertEquals(i == 0, Emulator.requested(STORE));
			// Either command returns to the screen that was current when BuyFullScreen was built,
			// here a PressToContinue.
			assertTrue(Emulator.display().getCurrent() instanceof PressToContinue);
			Emulator.tap(l[2], l[3]);
			assertSame(screen, Emulator.display().getCurrent());
			// The tap was taken by PressToContinue, so the circle stays OFF.
			assertEquals(OFF, Emulator.pixel(l[2], l[3]));
		}
	}

	@Test
	public void aboutLinkOpensTheDevelopersPage() throws Exception {
		Emulator.resume(240, 400);
		Emulator.tap(30, 380);
		// On 240x400 the link and back zones lie 80 px lower.
		Emulator.tap(30, 300);
		assertTrue(Emulator.display().getCurrent() instanceof HelpAboutScreen);
		// Help shows no link, so this tap asks for no page.
		Emulator.tap(120, 346);
		assertFalse(Emulator.requested(PAGE));
		Emulator.tap(30, 380);
		// (120, 380) is the about icon in the 240x400 layout.
		Emulator.tap(120, 380);
		Emulator.tap(120, 346);
		assertTrue(Emulator.requested(PAGE));
	}
}
