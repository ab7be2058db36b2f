package AlbeZa;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.ui.CommandUI;

/**
 * Starts AlbeZa_2 in MicroEmulator, headless, and works its display as a user does.
 */
class Emulator {
	// the emulator's messages, among them the URLs the MIDlet asks the device to open
	static StringBuffer messages = new StringBuffer();

	static void start(int width, int height) throws Exception {
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.append(text).append('\n');
			}
		});
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
				"--resizableDevice", "" + width, "" + height, "AlbeZa.AlbeZa_2"});
		settle();
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(AlbeZa_2.instance).getDisplayAccess();
	}

	/** Resizes the phone's screen and resumes the MIDlet, which builds a fresh Screen. */
	static void resume(int width, int height) throws Exception {
		((DeviceDisplayImpl) DeviceFactory.getDevice().getDeviceDisplay()).setDisplayRectangle(new Rectangle(0, 0, width, height));
		MIDletBridge.getMIDletAccess(AlbeZa_2.instance).startApp();
		settle();
	}

	/** Waits until the events queued so far, and those they queue, have run. */
	static void settle() throws Exception {
		for (int i = 0; i < 4; i++) {
			final Object done = new Object();
			synchronized (done) {
				display().getDisplay().callSerially(new Runnable() {
					public void run() {
						synchronized (done) {
							done.notify();
						}
					}
				});
				done.wait(5000);
			}
		}
	}

	static void tap(int x, int y) throws Exception {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		settle();
	}

	static void command(String label) throws Exception {
		Vector commands = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < commands.size(); i++) {
			Command command = ((CommandUI) commands.elementAt(i)).getCommand();
			if (command.getLabel().equals(label))
				display().commandAction(command, display().getCurrent());
		}
		settle();
	}

	/** The colour that the current screen paints at (x, y). */
	static int pixel(int x, int y) {
		Canvas current = (Canvas) display().getCurrent();
		Image image = Image.createImage(current.getWidth(), current.getHeight());
		display().paint(image.getGraphics());
		return pixel(image, x, y);
	}

	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0];
	}

	/** Whether the device was asked to open url within a second. */
	static boolean requested(String url) throws Exception {
		for (int i = 0; i < 20 && messages.toString().indexOf(url) < 0; i++)
			Thread.sleep(50);
		return messages.toString().indexOf(url) >= 0;
	}
}
