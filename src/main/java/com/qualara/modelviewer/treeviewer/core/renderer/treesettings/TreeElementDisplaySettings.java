/*
 * Stores a tree element's box as a center point plus a width and height. The constructor and
 * setters keep all four non-negative and throw TVInvalidInputException otherwise. Edges and the
 * AWT Rectangle are computed from these values on every call, so moving the center shifts every
 * edge with no other update.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.modelviewer.treeviewer.core.external.ITreeElementDisplaySettings;

import java.awt.Rectangle;

@Copyright
public class TreeElementDisplaySettings implements ITreeElementDisplaySettings
{
	private float mCenterY;
	private float mCenterX;
	private float mWidth;
	private float mHeight;

	public TreeElementDisplaySettings()
	{
		this(0, 0, 0, 0);
	}

	/**
	 * The checks run in order x, y, width, height, so when several values are bad the exception
	 * names the first. The no-argument constructor passes zeros, which pass every check.
	 */
	public TreeElementDisplaySettings(final int pCenterX, final int pCenterY, final int pWidth, final int pHeight) throws TVInvalidInputException
	{
		if(pCenterX >= 0)
			mCenterX = pCenterX;
		else
			throw new TVInvalidInputException("pCenterX", null);

		if(pCenterY >= 0)
			mCenterY = pCenterY;
		else
			throw new TVInvalidInputException("pCenterY", null);

		if(pWidth >= 0)
			mWidth = pWidth;
		else
			throw new TVInvalidInputException("pWidth", null);

		if(pHeight >= 0)
			mHeight = pHeight;
		else
			throw new TVInvalidInputException("pHeight", null);
	}

	public float getCenterX()
	{
		return mCenterX;
	}

	public void setCenterX(final float pCenterX)
	{
		if(pCenterX >= 0)
			mCenterX = pCenterX;
		else
			throw new TVInvalidInputException("setCenterX()", null);
	}

	public float getCenterY()
	{
		return mCenterY;
	}

	public void setCenterY(final float pCenterY)
	{
		if(pCenterY >= 0)
			mCenterY = pCenterY;
		else
			throw new TVInvalidInputException("setCenterY()", null);
	}

	public int getTopY()
	{
		// Subtracts half the height, and the int cast truncates toward zero. Center 10 with height
		// 5 gives 7.5, which becomes 7.
		return (int)(mCenterY - (mHeight / (float)2.0));
	}

	public int getLeftX()
	{
		return (int)(mCenterX - (mWidth / (float)2.0));
	}

	public int getRightX()
	{
		return (int)(mCenterX + (mWidth / (float)2.0));
	}

	public int getBottomY()
	{
			// Center 10 with height 5 gives 12.5, which truncates to 12, so top to bottom spans 5
			// here.
			return (int)(mCenterY + (mHeight / (float)2.0));
	}

	public float getWidth()
	{
		return mWidth;
	}

	/**
	 * Takes an int, so width and height stay whole numbers even though they are stored as float.
	 */
	public void setWidth(final int pWidth)
	{
		if(pWidth >= 0)
			mWidth = pWidth;
		else
			throw new TVInvalidInputException("setWidth()", null);
	}

	public float getHeight()
	{
		return mHeight;
	}

	public void setHeight(final int pHeight)
	{
		if(pHeight >= 0)
			mHeight = pHeight;
		else
			throw new TVInvalidInputException("setHeight()", null);
	}

	//...for testing...
	public String toString()
	{
		String t_Output = "";

		t_Output += "\n\tCenterX: " + mCenterX;
		t_Output += "\n\tCenterY: " + mCenterY;
		t_Output += "\n\tWidth: " + mWidth;
		t_Output += "\n\tHeight: " + mHeight;

		return t_Output;
	}

	/**
	 * Left and top come from the truncated edges. The int casts of width and height lose nothing,
	 * since both are only ever set from ints.
	 */
	public Rectangle getDisplayRectangle()
	{
		final int LEFT_X = getLeftX();
		final int TOP_Y = getTopY();
		final int WIDTH = (int)getWidth();
		final int HEIGHT = (int)getHeight();

		return new Rectangle(LEFT_X, TOP_Y, WIDTH, HEIGHT);
	}
}
