/*
 * Paints a JLabel turned a quarter turn: the icon and text are laid out as for a horizontal label
 * with width and height swapped, then drawn through a rotated copy of the graphics.
 */
package com.qualara.uitools.controls;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Draws a label turned on its side: reading upwards, or downwards when clockwise.
 */
public class VerticalLabelUI extends BasicLabelUI {

	private final boolean mClockwise;

	public VerticalLabelUI(boolean clockwise) {
		mClockwise = clockwise;
	}

	public Dimension getPreferredSize(JComponent c) {
		Dimension d = super.getPreferredSize(c);
		return new Dimension(d.height, d.width);
	}

	public void paint(Graphics g, JComponent c) {
		JLabel label = (JLabel) c;
		String text = label.getText();
		Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
		if (icon == null && text == null) {
			return;
		}
		FontMetrics fm = g.getFontMetrics();
		Insets in = c.getInsets();
		// The layout area takes the component's height as its width, matching the rotated frame.
		Rectangle paintView = new Rectangle(in.left, in.top, c.getHeight() - in.top - in.bottom, c.getWidth() - in.left - in.right);
		Rectangle iconR = new Rectangle(), textR = new Rectangle();
		String clipped = layoutCL(label, fm, text, icon, paintView, iconR, textR);
		Graphics2D g2 = (Graphics2D) g.create();
		AffineTransform tr = g2.getTransform();
		if (mClockwise) {
			// Clockwise, a layout point (x, y) lands at (width − y, x), so the text runs downwards
			// from the right edge.
			g2.rotate(Math.PI / 2);
			g2.translate(0, -c.getWidth());
		} else {
			g2.rotate(-Math.PI / 2);
			// Counter-clockwise it lands at (y, height − x), so the text runs upwards from the
			// bottom.
			g2.translate(-c.getHeight(), 0);
		}
		if (icon != null) {
			icon.paintIcon(c, g2, iconR.x, iconR.y);
		}
		if (text != null) {
			// The text painters take a baseline, so the ascent is added to the top of the text
			// box.
			int y = textR.y + fm.getAscent();
			if (label.isEnabled()) {
				paintEnabledText(label, g2, clipped, textR.x, y);
			} else {
				paintDisabledText(label, g2, clipped, textR.x, y);
			}
		}
		g2.setTransform(tr);
		g2.dispose();
	}
}
