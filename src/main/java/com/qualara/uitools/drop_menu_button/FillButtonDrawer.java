/*
 * Fills an inset square of the face with the color and frames it, drawing it lighter and with a
 * grey frame when disabled.
 */
package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A color swatch: the chosen color fills the face, with a frame.
 */
public class FillButtonDrawer extends DropButtonDrawer {

	public void draw(Graphics2D g, Rectangle r, Color color, boolean enabled) {
		// The inset is a sixth of the shorter side, but at least 2. A 24x20 face gets 20 / 6 = 3,
		// leaving an 18x14 swatch; a 10-pixel face gets 2.
		int inset = Math.max(2, Math.min(r.width, r.height) / 6);
		Rectangle s = new Rectangle(r.x + inset, r.y + inset, r.width - 2 * inset, r.height - 2 * inset);
		if (color != null) {
			g.setColor(enabled ? color : color.brighter());
			g.fillRect(s.x, s.y, s.width, s.height);
		}
		g.setColor(enabled ? Color.DARK_GRAY : Color.GRAY);
		g.drawRect(s.x, s.y, s.width - 1, s.height - 1);
	}
}
