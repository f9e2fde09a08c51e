/*
 * Draws the text centered above a colored bar, using a sans-serif font whose style is fixed and
 * whose size can be changed (12 by default).
 */
package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A text color button: a letter over a bar in the chosen color.
 */
public class TextButtonDrawer extends DropButtonDrawer {

	private final String mText;
	private final int mFontStyle;
	private int mFontSize = 12;

	public TextButtonDrawer(String text, int fontStyle) {
		// A null text becomes empty, so drawing shows only the bar.
		mText = text == null ? "" : text;
		mFontStyle = fontStyle;
	}

	public void setFontSize(int size) {
		mFontSize = size;
	}

	public void draw(Graphics2D g, Rectangle r, Color color, boolean enabled) {
		// The bar is a sixth of the face height, at least 3 pixels. A 24-pixel face gets a 4-pixel
		// bar.
		int bar = Math.max(3, r.height / 6);
		g.setFont(new Font(Font.SANS_SERIF, mFontStyle, mFontSize));
		FontMetrics fm = g.getFontMetrics();
		g.setColor(enabled ? Color.BLACK : Color.GRAY);
		int x = r.x + (r.width - fm.stringWidth(mText)) / 2;
		// Centers the text's line height in the space above the bar, then adds the ascent because
		// drawString takes a baseline y.
		int y = r.y + (r.height - bar - fm.getHeight()) / 2 + fm.getAscent();
		g.drawString(mText, x, y);
		if (color != null) {
			g.setColor(color);
			// The bar sits 2 pixels above the bottom and 3 pixels in from each side. It is skipped
			// for a null color and is not dimmed when the button is disabled.
			g.fillRect(r.x + 3, r.y + r.height - bar - 2, r.width - 6, bar);
		}
	}
}
