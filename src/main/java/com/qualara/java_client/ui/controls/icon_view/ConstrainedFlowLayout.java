/*
 * Lays out a container's children left to right in rows like FlowLayout, but also starts a new row
 * after a set number of columns, and records a column and row cell for each child. layoutContainer
 * walks the children once, summing row width and height and wrapping on the column limit or the
 * available width. Each finished row goes to moveComponents, which shifts it by the alignment and
 * centres its children vertically. getComponentAt and getComponentRowCol read the recorded cells,
 * so they reflect the latest layout pass.
 */
package com.qualara.java_client.ui.controls.icon_view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JScrollPane;

public class ConstrainedFlowLayout extends FlowLayout{

	/**
	 * Cell per child, indexed like the container's children; x is the zero-based column and y the
	 * zero-based row.
	 */
	private Vector<Point> mPositions = new Vector<Point>();
	/**
	 * Hold the last row index and the highest column index from the latest layout; the getters add
	 * one to turn them into counts.
	 */
	private int mRowCount;
	private int mColCount;
	/**
	 * Zero or less disables the limit, leaving width as the only reason to wrap.
	 */
	private int mMaxColumns;
	
	public ConstrainedFlowLayout(int maxColumns, int align, int hgap, int vgap){
		super(align, hgap, vgap);
		mMaxColumns = maxColumns;
		mRowCount = 0;
		mColCount = 0;
	}

	/**
	 * Steps through positions and children together by index, stopping at whichever runs out
	 * first; returns null when no child holds that cell.
	 */
	public Component getComponentAt(Container target, int col, int row){
		Component comp = null;
		int sidx = 0;
		for(Point pos : mPositions){
			if(sidx >= target.getComponentCount()){
				break;
			}
			Component tmp = target.getComponent(sidx++);
			if(pos == null){
				continue;
			}
			if(pos.x == col && pos.y == row){
				comp = tmp;
				break;
			}
		}
		return comp;
	}
	
	public Point getComponentRowCol(Container target, Component comp){
		int sidx = 0;
		for(Component tmp : target.getComponents()){
			if(tmp == comp){
				return (Point)mPositions.get(sidx).clone();
			}
			sidx++;
		}
		return null;
	}
	
	
	public int getRowCount(){
		return mRowCount + 1;
	}
	
	public int getColCount(){
		return mColCount + 1;
	}
	
	@Override
	public void layoutContainer(Container target){
		synchronized(target.getTreeLock()){
			Insets insets = target.getInsets();
			// Inside a scroll pane the available width is the scroll pane's width
			Container tmp = target;
			if(target.getParent().getParent() instanceof JScrollPane){
				tmp = target.getParent().getParent();
			}
			int maxwidth = tmp.getWidth() - (insets.left + insets.right + (getHgap()*2));
			int nmembers = target.getComponentCount();
			int sx = 0;
			int rowY = insets.top + getVgap();
			int rowHeight = 0;
			int rowStart = 0;
			// Starts at -1 so the first child of the first row lands in column 0.
			int colx = -1;
			mRowCount = 0;
			mColCount = 0;
			mPositions.setSize(nmembers);
			boolean ltr = target.getComponentOrientation().isLeftToRight();
			
			for(int cidx = 0; cidx < nmembers; cidx++){
				Component comp = target.getComponent(cidx);
				
				if(comp.isVisible()){
					Dimension d = comp.getPreferredSize();
					comp.setSize(d.width, d.height);
					
					boolean wrapRow = false;
					// The limit counts child indices from the row start, e.g. with three columns a
					// row starting at index 0 wraps at index 3.
					if(sx > 0 && mMaxColumns > 0 && cidx - rowStart >= mMaxColumns){
						wrapRow = true;
					}
					// A child wider than the whole width still gets a row to itself, because
					// wrapping needs sx > 0.
					if(wrapRow || (sx > 0 && (sx + d.width + getHgap()) > maxwidth)){
						//Move components
						moveComponents(target, insets.left + getHgap(), rowY, 
											   maxwidth - sx, rowHeight, rowStart, cidx, ltr);

						//Move to next row
						sx = d.width;
						// The wrapping child opens the new row, so sx, rowHeight and rowStart are
						// seeded from it rather than reset to zero.
						rowY += getVgap() + rowHeight;
						rowHeight = d.height;
						rowStart = cidx;
						colx = 0;
						mRowCount++;
						mPositions.set(cidx, new Point(colx, mRowCount));
					} else{
						if(sx > 0){
							sx += getHgap();
						}
						sx += d.width;
						rowHeight = Math.max(rowHeight, d.height);
						colx++;
						mPositions.set(cidx, new Point(colx, mRowCount));
						mColCount = Math.max(mColCount, colx);
					}
				}
			}
			//Last row
			moveComponents(target, insets.left + getHgap(), rowY, 
					   maxwidth - sx, rowHeight, rowStart, nmembers, ltr);
		}
	}
	
	private void moveComponents(Container target, int x, int y, int width, int height, int rowStart, int rowEnd, boolean ltr){
		synchronized(target.getTreeLock()){
			// width is the row's leftover space, e.g. 100 pixels left over under CENTER shifts the
			// row right by 50.
			switch(getAlignment()){
			case LEFT:
				x += ltr ? 0 : width;
				break;
			case CENTER:
				x += width / 2;
				break;
			case RIGHT:
				x += ltr ? width : 0;
				break;
			case LEADING:
				break;
			case TRAILING:
				x += width;
				break;
			}
			
			for(int cidx = rowStart; cidx < rowEnd; cidx++){
				Component comp = target.getComponent(cidx);
				
				if(comp.isVisible()){
					if(ltr){
						// Centres vertically in the row, e.g. a 32-pixel child in a 40-pixel row
						// sits 4 pixels down.
						comp.setLocation(x, y + (height - comp.getHeight())/2);
					} else{
						comp.setLocation(target.getWidth() - x - comp.getWidth(), y + (height - comp.getHeight())/2);
					}
					x += comp.getWidth() + getHgap();
				}
			}
		}
	}
}
