package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JRadioButton;

/**
 * A radio button that shows a color swatch: its background color, or "no color" (transparent,
 * drawn crossed out). The type tells which: TYPE_COLOR or TYPE_NONE.
 */
public class ColorRadioButton extends JRadioButton {

	private static final long serialVersionUID = 1L;
	public static final int TYPE_COLOR = 3;
	public static final int TYPE_NONE = 4;
	private static final int SWATCH = 16;

	private int mType;

	public ColorRadioButton(int type) {
		mType = type;
		// Two icons: the selected one also draws the outer black frame.
		setIcon(new Swatch(false));
		setSelectedIcon(new Swatch(true));
		setFocusPainted(true);
	}

	public int getType() {
		return mType;
	}

	public boolean isTransparent() {
		return mType == TYPE_NONE;
	}

	/** With transparent, "no color" (the color is kept for display); otherwise this color. */
	public void setTransparent(boolean transparent, Color c) {
		// setBackground sets the type to TYPE_COLOR, so the type must be set after it; in the
		// other order TYPE_NONE would be lost.
		setBackground(c);
		mType = transparent ? TYPE_NONE : TYPE_COLOR;
		repaint();
	}

	/**
	 * Any background change, from any caller, makes the button a color again.
	 */
	public void setBackground(Color c) {
		mType = TYPE_COLOR;
		super.setBackground(c);
	}

	/** The color as text: "None" for no color, else "(r, g, b)" (for speech "r, g, b"). */
	public String toString(boolean forSpeech) {
		if (isTransparent()) {
			return UIToolResUtil.getString("IDS_COLOR_RADIO_BUTTON_NONE");
		}
		Color c = getBackground();
		// For example, pure red gives "(255, 0, 0)", or "255, 0, 0" for speech.
		String rgb = c.getRed() + ", " + c.getGreen() + ", " + c.getBlue();
		return forSpeech ? rgb : "(" + rgb + ")";
	}

	private final class Swatch implements Icon {
		private final boolean mSelected;

		Swatch(boolean selected) {
			mSelected = selected;
		}

		/**
		 * A 16-pixel swatch with a 2-pixel margin on each side: 20 by 20.
		 */
		public int getIconWidth() { return SWATCH + 4; }
		public int getIconHeight() { return SWATCH + 4; }

		public void paintIcon(Component c, Graphics g, int x, int y) {
			if (isTransparent()) {
				g.setColor(Color.WHITE);
				g.fillRect(x + 2, y + 2, SWATCH, SWATCH);
				g.setColor(Color.RED);
				// A red diagonal from bottom-left to top-right across the white swatch.
				g.drawLine(x + 2, y + 2 + SWATCH - 1, x + 2 + SWATCH - 1, y + 2);
			} else {
				g.setColor(getBackground());
				g.fillRect(x + 2, y + 2, SWATCH, SWATCH);
			}
			g.setColor(isEnabled() ? Color.DARK_GRAY : Color.GRAY);
			g.drawRect(x + 2, y + 2, SWATCH - 1, SWATCH - 1);
			if (mSelected) {
				g.setColor(Color.BLACK);
				// The selection frame spans the whole 20-pixel icon, outside the swatch's own
				// border.
				g.drawRect(x, y, SWATCH + 3, SWATCH + 3);
			}
		}
	}
}
