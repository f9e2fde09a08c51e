package com.qualara.pivottable.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * The border of the menu bar of the Pivot Table Editor: one thin line along its bottom.
 */
@SuppressWarnings("serial")
public class TableThinMenuBarBorder extends AbstractBorder {
	private final Color mColor;

	/**
	 * @param color the color of the line (the look and feel's menu bar shadow); gray if null
	 */
	public TableThinMenuBarBorder(Color color) {
		mColor = color != null ? color : Color.gray;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Color old = g.getColor();
		g.setColor(mColor);
		// The line is drawn on the last row inside the bounds (y + height - 1), which is the 1
		// pixel bottom inset.
		g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
		g.setColor(old);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		return new Insets(0, 0, 1, 0);
	}

	@Override
	public Insets getBorderInsets(Component c, Insets insets) {
		// Fills the given Insets object instead of making a new one. It must give the same values
		// as the other overload.
		insets.set(0, 0, 1, 0);
		return insets;
	}
}
