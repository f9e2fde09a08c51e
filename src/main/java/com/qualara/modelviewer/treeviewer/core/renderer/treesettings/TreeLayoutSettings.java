/*
 * Holds the margins, the minimum horizontal node separation and the minimum distance between
 * connected tree elements, for use in layout. Each setter rejects a negative value with
 * TVInvalidInputException and otherwise just stores it, so zero is allowed. None of these setters
 * triggers a re-layout.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;

@Copyright
public class TreeLayoutSettings
{
	//...formatting settings
	public final int DEFAULT_MARGIN_TOP = 0;
	public final int DEFAULT_MARGIN_BOTTOM = 0;
	public final int DEFAULT_MARGIN_LEFT = 0;
	public final int DEFAULT_MARGIN_RIGHT = 0;
	/**
	 * The defaults are final instance fields, not static, so they are read through an instance.
	 * All margins default to 0, node separation to 10 and element distance to 5.
	 */
	public final int DEFAULT_NODE_SEPARATION = 10;
	public final int DEFAULT_ELEMENT_SEPARATION = 5;
	private float mTopMargin = DEFAULT_MARGIN_TOP;
	private float mBottomMargin = DEFAULT_MARGIN_BOTTOM;
	private float mLeftMargin = DEFAULT_MARGIN_LEFT;
	private float mRightMargin = DEFAULT_MARGIN_RIGHT;
	/**
	 * This is a float although its default is the int 10, so fractional separations can be set.
	 */
	private float	mMinNodeSeperation = DEFAULT_NODE_SEPARATION;	//...minimum node horizontal seperation
	/**
	 * Kept as an int, unlike the float margins and separation.
	 */
	private int mMinTreeElementDistance = DEFAULT_ELEMENT_SEPARATION;	//...minimum tree element distance between two connected nodes

	public void setTopMargin(final float pTopMargin)
	{
		if(pTopMargin < 0)
			throw new TVInvalidInputException("setTopMargin()", null);
		mTopMargin = pTopMargin;
	}

	public float getTopMargin()
	{
		return mTopMargin;
	}

	public void setBottomMargin(final float pBottomMargin)
	{
		if(pBottomMargin < 0)
			throw new TVInvalidInputException("setBottomMargin()", null);
		mBottomMargin = pBottomMargin;
	}

	public float getBottomMargin()
	{
		return mBottomMargin;
	}

	public void setLeftMargin(final float pLeftMargin)
	{
		if(pLeftMargin < 0)
			throw new TVInvalidInputException("setLeftMargin()", null);
		mLeftMargin = pLeftMargin;
	}

	public float getLeftMargin()
	{
		return mLeftMargin;
	}

	public void setRightMargin(final float pRightMargin)
	{
		if(pRightMargin < 0)
			throw new TVInvalidInputException("setRightMargin()", null);
		mRightMargin = pRightMargin;
	}

	public float getRightMargin()
	{
		return mRightMargin;
	}

	public void setMinNodeSeperation(final float pMinNodeSeperation)
	{
		if(pMinNodeSeperation < 0)
			throw new TVInvalidInputException("setMinNodeSeperation()", null);
		mMinNodeSeperation = pMinNodeSeperation;
	}

	public float getMinNodeSeperation()
	{
		return mMinNodeSeperation;
	}

	/**
	 * Applies the same non-negative rule as the float setters with the test written the other way:
	 * 0 is stored and -1 throws.
	 */
	public void setMinTreeElementDistance(final int pMinTreeElementDistance)
	{
		if(pMinTreeElementDistance >= 0)
			mMinTreeElementDistance = pMinTreeElementDistance;
		else
			throw new TVInvalidInputException("setMinTreeElementDistance()", null);
	}

	public int getMinTreeElementDistance()
	{
		return mMinTreeElementDistance;
	}

}
