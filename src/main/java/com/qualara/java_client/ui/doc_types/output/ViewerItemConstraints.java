package com.qualara.java_client.ui.doc_types.output;

import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Layout constraints for one viewer item: its requested grid cell, a compacted cell used by the
 * layout, insets, and a cached pixel rectangle.
 */
public class ViewerItemConstraints implements Cloneable
{
    private int mXPos;
    private int mYPos;

    /**
     * The adjusted positions are written by ViewerLayout after empty rows and cells have been
     * removed from the grid, so they can differ from the requested positions.
     */
    private int mAdjustedXPos;
    private int mAdjustedYPos;

    private Insets mInsets;

    private Rectangle mPosition;

    /**
     * Creates a new ViewerItemConstraints with a postition of (0, 0) and
     * no insets.
     */
    public ViewerItemConstraints()
    {
        this(0, 0, null);
    }

    /**
     * Creates a new ViewerItemConstraints with the specified position and
     * insets.
     * 
     * @param xPos the x position
     * @param yPos the y position
     * @param insets the position insets
     */
    public ViewerItemConstraints(int xPos, int yPos, Insets insets)
    {
        mXPos = xPos;
        mYPos = yPos;

        if (insets != null)
        {
            mInsets = insets;
        }
        else
        {
            // A null insets argument becomes zero insets, so the constructor never stores a null;
            // setInsets can still store one.
            mInsets = new Insets(0, 0, 0, 0);
        }
    }

    /**
     * Returns the x grid position
     * 
     * @return the x grid position
     */
    public int getXPos()
    {
        return mXPos;
    }

    /**
     * Sets the x grid position
     * 
     * @param xPos the x grid position
     */
    public void setXPos(int xPos)
    {
        mXPos = xPos;
    }

    /**
     * Returns the y grid position
     * 
     * @return the y grid position
     */
    public int getYPos()
    {
        return mYPos;
    }

    /**
     * Sets the y grid position
     * 
     * @param yPos the y grid position
     */
    public void setYPos(int yPos)
    {
        mYPos = yPos;
    }
    
    /**
     * Returns the adjusted x grid position - for packing
     * 
     * @return the adjusted x grid position
     */
    int getAdjustedXPos()
    {
        return mAdjustedXPos;
    }

    /**
     * Sets the adjusted x grid position - for packing
     * 
     * @param xPos the adjusted x grid position
     */
    void setAdjustedXPos(int xPos)
    {
        mAdjustedXPos = xPos;
    }

    /**
     * Returns the adjusted y grid position - for packing
     * 
     * @return the adjusted y grid position
     */
    int getAdjustedYPos()
    {
        return mAdjustedYPos;
    }

    /**
     * Sets the adjusted y grid position - for packing
     * 
     * @param yPos the adjusted y grid position
     */
    void setAdjustedYPos(int yPos)
    {
        mAdjustedYPos = yPos;
    }

    /**
     * Returns the insets for this grid poisiton.
     * 
     * @return the insets for this grid poisiton.
     */
    public Insets getInsets()
    {
        return mInsets;
    }

    /**
     * Sets the insets for this grid poisiton.
     * 
     * @param insets the insets for this grid poisiton.
     */
    public void setInsets(Insets insets)
    {
        // A null here makes clone throw a NullPointerException.
        mInsets = insets;
    }

    /**
     * Returns the absolute position - for caching 
     * 
     * @return the absolute position
     */
    Rectangle getPosition()
    {
        return mPosition;
    }

    /**
     * Sets the absolute position - for caching 
     * 
     * @param position the absolute position
     */
    void setPosition(Rectangle position)
    {
        // Stores a copy, so later changes to the caller's rectangle do not affect the stored
        // position.
        mPosition = (Rectangle)position.clone();
    }

    protected Object clone()
    {
        try
        {
            ViewerItemConstraints itemConstraints = 
                (ViewerItemConstraints)super.clone();
            // The insets are copied so the clone can change them independently. mPosition is
            // shared, but setPosition replaces it with a copy.
            itemConstraints.mInsets = (Insets)mInsets.clone();
            
            return itemConstraints;
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
            return null;
        }
        
    }
}
