/*
 * Holds one selection as a rectangle, a list of cell locations and a flag marking it secondary;
 * the rectangle and list are stored and returned by reference, so callers share and can change
 * them.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

public class SelectionArea{
	private Rectangle rect;
	private boolean isSecondary = false;
	private ArrayList<Point> cellLocs;
	
	public SelectionArea(ArrayList<Point> cellLocs, Rectangle rect){
		this.rect = rect;
		this.cellLocs = cellLocs;
	}
	/**
	 * Reuses the two-argument constructor, which leaves the flag false, then applies the given
	 * value.
	 */
	public SelectionArea(ArrayList<Point> cellLocs, Rectangle rect, boolean isSecondary){
		this(cellLocs, rect);
		this.isSecondary = isSecondary;
	}
	public Rectangle getRect() {
		return rect;
	}
	public void setRect(Rectangle rect) {
		this.rect = rect;
	}
	public boolean isSecondary() {
		return isSecondary;
	}
	public void setSecondary(boolean isSecondary) {
		this.isSecondary = isSecondary;
	}
	public ArrayList<Point> getCellLocs() {
		return cellLocs;
	}
	public void setCellLocs(ArrayList<Point> cellLocs) {
		this.cellLocs = cellLocs;
	}
	
}
