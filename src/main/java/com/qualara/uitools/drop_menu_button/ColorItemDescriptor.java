/*
 * Holds one swatch's fixed size and grid cell plus a color and pixel location that can change; the
 * picker computes the location from row and column, then hit-tests and paints through getBounds.
 */
package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * One swatch of a ColorMenuPicker: its color, size and place (row, column) in the grid.
 */
public class ColorItemDescriptor {

	private final Dimension mSize;
	private final int mRow;
	private final int mCol;
	private Color mColor;
	/**
	 * Stays at (0,0) until setLocation is called, so getBounds before the grid is laid out covers
	 * the top-left corner.
	 */
	private Point mLocation = new Point();

	public ColorItemDescriptor(Dimension size, int row, int col, Color color) {
		mSize = size;
		mRow = row;
		mCol = col;
		mColor = color;
	}

	public Color getColor() { return mColor; }
	public void setColor(Color c) { mColor = c; }
	public int getRow() { return mRow; }
	public int getCol() { return mCol; }
	public Dimension getSize() { return mSize; }
	public void setLocation(Point p) { mLocation = p; }
	public Point getLocation() { return mLocation; }

	public Rectangle getBounds() {
		return new Rectangle(mLocation, mSize);
	}
}
