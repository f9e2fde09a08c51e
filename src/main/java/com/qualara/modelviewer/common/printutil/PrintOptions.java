package com.qualara.modelviewer.common.printutil;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.Dimension;
import java.awt.print.PageFormat;
import java.util.ArrayList;

/**
 * Decribes the various options used to render a <code>Printable</code>.
 */
@Copyright
public class PrintOptions {
	
	/**
	 * getLevelHeight adds the literal 15, not this constant, so changing this value has no effect
	 * there.
	 */
	public final int VERTICAL_MARGIN = 10;

	//Indicates if the printed pages should have boxes drawn to show
	//where the decorations are being placed.
	protected boolean mShowBox = false;
	
	// Indicate the starting 
	// page number when printing across multiple pages
	protected int mStartingPageNumber = 1;
	
	// Defines the matrix arrangement of the pages across and down
	protected Dimension mPagesAcrossAndDown = new Dimension(0,0);

	// The actual print decoration, i.e. header or footer.
	protected ArrayList mDecorations = new ArrayList();
	
	// The printable's requested page format.  If you don't request a page
	// format, this is null.
	protected PageFormat mPageformat = null;

	/**
	 * Aspect is maintained by default, and setPagesAcrossAndDown overwrites the flag on every
	 * call.
	 */
	protected boolean mMaintainAspect = true;
		
	/**
	 * Add a new print decoration to the list.
	 * A print decoration is a string(specialized or not) to be displayed 
	 * on each printed page in a specific location.
	 * @param decoration A header or footer print decoration
	 */
	public void addPrintDecoration( PrintDecoration decoration )
	{
		if (null != decoration)
		{
			// Null decorations are dropped, so getDecorationAt returns null only when the index is
			// out of range.
			mDecorations.add(decoration);
		}
	}

	/**
	 * Clears the current prient decorations
	 */
	public void clearPrintDecorations()
	{
		mDecorations.clear();
	}
	
	/**
	 * Returns the number of print decorations
	 * @return decoration count
	 */
	public int getDecorationCount()
	{
		return mDecorations.size();
	}
	
	/**
	 * Returns the print decoration at the specified position in the list.
	 * @param index Index of the decoration to return.
	 * @return the decoration, or null if the index is out of range
	 */
	public PrintDecoration getDecorationAt(int index)
	{
		if ( (index >= 0)  && (index < getDecorationCount()) )
		{
			return (PrintDecoration) mDecorations.get(index);
		} else {
			return null;
		}
	}
	
	/**
	 * Sets the size of the matrix of pages in which each page of the chart will be printed.
	 * ex. (3,2) indicates that each page will be printed on three pages in the x direction and two pages
	 * in the y direction.  These pages will be placed vertically in succession.
	 * Set maintainAspect to FALSE if you want the whole component to be distributed across the pages,
	 * without regard to the original aspect raito of the component.  
	 *  
	 * @param matrixDimensions
	 */
	public void setPagesAcrossAndDown( Dimension matrixDimensions, boolean maintainAspect )
	{
		if (null != matrixDimensions)
		{
			// The caller's Dimension is stored by reference, and setSize(0,0) below also resets
			// the caller's object.
			mPagesAcrossAndDown = matrixDimensions;
			// Verify all dimensions are at least one and change to zero if any less than one
			if ( (mPagesAcrossAndDown.height <= 0) ||
				 (mPagesAcrossAndDown.width <= 0) )
			{
				// A 0x0 matrix marks the matrix as unset; any side of zero or less clears both
				// sides.
				mPagesAcrossAndDown.setSize(0,0);
			}
		} else {
			// With null, the existing Dimension is reset in place. It may be an object the caller
			// passed in earlier.
			mPagesAcrossAndDown.setSize(0,0);
		}
		
		mMaintainAspect = maintainAspect;
	}
	
	/**
	 * Gets the matrix dimensions.
	 * @return The matrix demension
	 */
	public Dimension getPagesAcrossAndDown()
	{
		// The returned Dimension is the live internal object, so changes to it alter these
		// options.
		return mPagesAcrossAndDown;
	}

	/**
	 * Indicates that the component's aspect ratio should be maintained.
	 * Alternatively the component is scaled to the size of the matrix of pages.
	 * @return TRUE if the aspect ratio is maintained.
	 */
	public boolean getMaintainAspectRatio()
	{
		return mMaintainAspect;
	}

	/**
	 * Sets the page format to use with printed pages.  By default the application's
	 * default pageSetup is used for all first level printing.
	 * @param pageFormat
	 */
	public void setPageFormat( PageFormat pageFormat )
	{
		mPageformat = pageFormat;
	}

	/**
	 * Gets the page format the client has requested
	 * @return the page format requested (or null if none)
	 */
	public PageFormat getPageFormat()
	{
		return mPageformat;
	}
	
	/**
	 * Set the starting page number.
	 * @param startPageNumber Start page number when printing across multiple pages
	 */
	public void setStartingPageNumber(int startPageNumber )
	{
		mStartingPageNumber = startPageNumber;
	}
	
	/**
	 * Gets the starting page number.
	 * @return Start page number
	 */
	public int getStartingPageNumber()
	{
		return mStartingPageNumber;
	}
	
	/**
	 * Gets the combined height of all the header decorations
	 * @return height in pixels
	 */
	public int getHeaderHeight()
	{
		return getLevelHeight(true);
	}
	
	/**
	 * Gets the combined height of all the footer decorations
	 * @return height in pixels
	 */
	public int getFooterHeight()
	{
		return getLevelHeight(false);
	}
	
	/**
	 * Indicates that a box should be drawn around printable area
	 * to demonstrate where the decorations are placed.
	 * The box is based on the height of the decorations, not counting
	 * the designed margin.
	 * @param showBox
	 */
	public void setShowDecorationBox( boolean showBox )
	{
		mShowBox = showBox;
	}
	
	/**
	 * Return an option that indicates if an outlining box should be
	 * drawn to indicate the printable area.
	 * @return TRUE if the box should be drawn.
	 */
	public boolean getShowDecorationBox()
	{
		return mShowBox;
	}
	
	/**
	 * Returns the height of the decorations at the specified level, header or footer.
	 * return
	 */
	protected int getLevelHeight(boolean isHeaderHeight)
	{
		int resEdgeHeight = 0;
		
		// Loop through the decorations and sum up the decoration 
		// heights in each of the three positions
		int[] aMaxHeights = { 0, 0, 0 }; //left, center and right
		// The height is recomputed on each call from the current decoration list, with no cache.
		for (int count = 0; count < getDecorationCount(); ++count)
		{
			PrintDecoration curDeco = getDecorationAt( count );
			int decoPos = curDeco.getDecorationPosition();
			
			// Skip if we are not at the correct level.
			if( ( isHeaderHeight && isHeaderPosition(decoPos)  ) ||
		    	( !isHeaderHeight && !isHeaderPosition(decoPos) )	)
			{
				switch( decoPos )
				{
					case PrintDecoration.POSITION_BOTTOMLEFT:
					case PrintDecoration.POSITION_TOPLEFT:
	    				// Decorations at the same horizontal position stack, so their heights add
	    				// up. For example, two 12-point decorations at top-left give 24.
	    				aMaxHeights[0] += curDeco.getHeight();
						break;
	
					case PrintDecoration.POSITION_BOTTOMCENTER:
	    		    case PrintDecoration.POSITION_TOPCENTER:
	    		    	aMaxHeights[1] += curDeco.getHeight();
						break;
	            
					case PrintDecoration.POSITION_BOTTOMRIGHT:
					case PrintDecoration.POSITION_TOPRIGHT:    
		    			aMaxHeights[2] += curDeco.getHeight();
						break;
	    			default:
						break;
				}
			}
	
		}

		// With no decorations at this edge, the height is 0 and no margin is added.
		if( aMaxHeights[0] > 0 || aMaxHeights[1] > 0 || aMaxHeights[2] > 0 )
		{	
			// Use the maximum of the three heights (left, right, center) as the edge height
			int leftCenterHeight = (aMaxHeights[0] > aMaxHeights[1]) ? aMaxHeights[0] : aMaxHeights[1];
			// The tallest of the three stacks sets the edge height. For example, stacks of 24, 12
			// and 0 give 24 + 15 = 39.
			resEdgeHeight = (leftCenterHeight > aMaxHeights[2]) ? leftCenterHeight : aMaxHeights[2];
			
			// Finally add a vertical margin between the edge and the object to be printed
			resEdgeHeight += 15;
		}
		return resEdgeHeight;
	}

	/**
	 * Returns true if the specified Decoration position is on the top edge of the page.
	 * @param decoratePos One of the PrintDecoration POSITION_ values
	 * @return TRUE if the decoration is located at the top of the page
	 */
	protected boolean  isHeaderPosition( int decoratePos )
	{
		// Every position that is not a top position counts as footer, so a stored position outside
		// 1 to 6 would land in the footer group but be skipped by the switch.
		return ( (PrintDecoration.POSITION_TOPLEFT == decoratePos) ||
				 (PrintDecoration.POSITION_TOPCENTER == decoratePos) ||
				 (PrintDecoration.POSITION_TOPRIGHT == decoratePos) );
	}
}
