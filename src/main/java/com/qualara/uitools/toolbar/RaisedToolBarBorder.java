package com.qualara.uitools.toolbar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * A one pixel raised border for tool bars: the highlight color along the top and left, the
 * shadow color along the bottom and right.
 */
public class RaisedToolBarBorder extends AbstractBorder {

	private static final long serialVersionUID = 1L;
	private final Color mHighlight;
	private final Color mShadow;

	public RaisedToolBarBorder(Color highlight, Color shadow) {
		mHighlight = highlight;
		mShadow = shadow;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
		Color old = g.getColor();
		g.setColor(mHighlight);
		// The far edges are at w - 1 and h - 1, the last pixels inside the area.
		g.drawLine(x, y, x + w - 1, y);
		g.drawLine(x, y, x, y + h - 1);
		g.setColor(mShadow);
		g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
		g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
		g.setColor(old);
	}

	public Insets getBorderInsets(Component c) {
		// One pixel on each side, matching the lines drawn; a new Insets on each call, since
		// callers may change it.
		return new Insets(1, 1, 1, 1);
	}

	public Insets getBorderInsets(Component c, Insets insets) {
		insets.set(1, 1, 1, 1);
		return insets;
	}
}
