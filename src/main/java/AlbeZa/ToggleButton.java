package AlbeZa;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ToggleButton {
	private Image off; // off button image
	private Image on; // on button image
	private Image current; // current button image
	private int x; // x-coordinate of button
	private int y; // y-coordinate of button
	private int state = 0; // current button state

	public ToggleButton(Image im1, Image im2, int xx, int yy) {
		off = im1;
		on = im2;
		current = off;
		x = xx;
		y = yy;
	}

	public void Paint(Graphics g) {
		g.drawImage(current, x, y, 0); // draw button
	}

	/**
	 * The bounds are inclusive, so the hit area is one pixel wider and taller than the image.
	 */
	public boolean Clicked(int xx, int yy, Vector vec, int ind) { // checks if "this" button was pressed
		if (((xx >= x) && (xx <= x+current.getWidth())) && ((yy >= y) && (yy <= y+current.getHeight()))) {
			// With a null vec, the method only reports the hit and changes no state.
			if (vec != null)
				Toggle(vec, ind); // reset all buttons exept "this"
			return true;
		}
		else
			return false;
	}

	public void SetState(int s) {
		state = s; // set state
		// Values other than 0 and 1 are stored but keep the current image.
		if (state == 1)
			current = on; // set button image
		else if (state == 0)
			current = off; // ibid
	}

	/**
	 * Turning on switches off every other button in vec, but turning off affects only this one;
	 * ind must be this button's index in vec.
	 */
	public void Toggle(Vector vec, int ind) { // reset all buttons exept "this"
		if (state == 0) {
			state = 1;
			current = on;
			for (int i = 0; i < vec.size(); i++)
				if (i != ind)
					((ToggleButton)vec.elementAt(i)).SetState(0);
		}
		else
			SetState(0);
	}
}
