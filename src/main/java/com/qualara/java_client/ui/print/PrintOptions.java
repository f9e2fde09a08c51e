package com.qualara.java_client.ui.print;

import com.qualara.shared.export.IExportOptions;

import java.awt.Dimension;
import java.awt.print.PageFormat;
import java.util.ArrayList;

/**
 * Options used by the SpssPrintable class during print. These include print
 * decorations (locatoin, text and front size, etc) and other print options
 * (page scaling, page to print, etc.)
 *
 */

public class PrintOptions
{
    /**
     * Fixed pixel gap kept between the content and a decoration; being an instance constant, every
     * PrintOptions carries the same value.
     */
    public final int VERTICAL_MARGIN = 10; // between content and decoration

    // print mode = fitted, actual
    protected SpssPrintable.PrintMode mPrintMode = SpssPrintable.PrintMode.NORMAL;

    /**
     * Default scale of 0.8; no setter changes it here, so getScle always returns 0.8 for this
     * class.
     */
    protected double mScale = .8;

	// print decorations like "title", "subtitle", "footer" and so on
	protected ArrayList mDecorations;

	protected PageFormat mPageformat;

	protected int mStartingPageNumber;

	// this is used to set the scaling for fitted print mode
	protected Dimension mPagesAcrossAndDown;

	// if this is true, the table will better fit on the page
	protected boolean mMaintainAspect;

	// true to show a box around the contents on the margin of the page
	protected boolean mShowBox;

	/**
	 * Defaults to printing everything; only setPrintSelection turns selection-only printing on.
	 */
	private boolean mPrintSelection = false;

	private IExportOptions.ModelViewOptions mModelPrintOption = IExportOptions.ModelViewOptions.MVPrintSetting;
	/**
	 * Constructor for print options
	 */
	public PrintOptions()
	{
		// Defaults: no box, numbering from 1, automatic fit (0 x 0), no decorations, no page
		// format and aspect kept.
		mShowBox = false;
		mStartingPageNumber = 1;
		mPagesAcrossAndDown = new Dimension(0, 0);
 		mDecorations = new ArrayList();
		// Null means no format has been chosen; callers fall back to the printer's default page.
		mPageformat  = null;
		mMaintainAspect = true;
	}

	/**
	 * Add a print decoration to this print object. These can be things like the
	 * document title, subtitle, or a page number.
	 *
	 * @param decoration The print deocration to add to this print option
	 */
	public void addPrintDecoration(PrintDecoration decoration)
	{
	    // Null decorations are dropped, so every stored entry can be dereferenced in
	    // getLevelHeight without a check.
	    if ( decoration != null )
			mDecorations.add(decoration);
	}

	/**
	 * Remove all print decorations
	 */
	public void clearPrintDecorations()
	{
		mDecorations.clear();
	}

	/**
	 * Return the number of print decorations to print on each page
	 *
	 * @return the number of print decorations to print on each page
	 */
	public int getDecorationCount()
	{
		return mDecorations.size();
	}

	/**
	 * Return the n'th print decoration
	 *
	 * @param index The print decoration index
	 *
	 * @return The decoration object at the specified index, or null if the
	 *         index is out of range
	 */
	public PrintDecoration getDecorationAt(int index)
	{
		PrintDecoration pr = null;

		// Out-of-range indexes, including negatives, yield null instead of throwing.
		if ( index >= 0 && index < getDecorationCount() )
			pr = (PrintDecoration)mDecorations.get(index);

		return pr;
	}

	/**
	 * Set the dimention representing the table rows and columns to print per
	 * page (when the print mode is fitted). The alternate is to specify 0, 0
	 * which will allow SPSS to calculate the fit automatically.
	 *
	 * @param dimPages A 2 dimensional value representing rows and columns
	 */
	public void setPagesAcrossAndDown(Dimension dimPages, boolean maintainAspect)
	{
		// Any non-positive width or height collapses the value to 0 x 0, which requests automatic
		// fit rather than a partial size.
		if ( null != dimPages )
		{
			// The caller's Dimension is stored as given, not copied, so it is shared with the
			// caller and the resize below changes the caller's object too.
			mPagesAcrossAndDown = dimPages;
			if (mPagesAcrossAndDown.height <= 0 || mPagesAcrossAndDown.width <= 0)
			{
				mPagesAcrossAndDown.setSize(0, 0);
			}
		}
		else
		{
			// A null argument resets the size in place on the current object, so a Dimension
			// handed out earlier by the getter also becomes 0 x 0.
			mPagesAcrossAndDown.setSize(0, 0);
		}
		// The aspect flag is stored even when the page counts were rejected.
		mMaintainAspect = maintainAspect;
	}

	/**
	 * Return the dimension representing the number of tables, across and down,
	 * to print per page.
	 *
	 * @return The 2-dimensional size, where width is across and height is down
	 */
	public Dimension getPagesAcrossAndDown()
	{
		// Returns the stored object itself, so changes made by a caller alter these options.
		return mPagesAcrossAndDown;
	}

	/**
	 * The aspect ratio preference.
	 *
	 * @return True if aspet ratio maintained when scaling
	 */
	public boolean getMaintainAspectRatio()
	{
		return mMaintainAspect;
	}

	/**
	 * Set the page format
	 *
	 * @param pageformat The page format to apply when printing
	 */
	public void setPageFormat(PageFormat pageformat)
	{
		mPageformat = pageformat;
	}

	/**
	 * Returns the page format that will be used during print
	 *
	 * @return The page format that will be used during print
	 */
	public PageFormat getPageFormat()
	{
		return mPageformat;
	}

	/**
	 * Sets the app's page number that will be used on the first printed page
	 *
	 * @param nStartingPageNumber The page number for the first printed page
	 */
	public void setStartingPageNumber(int nStartingPageNumber)
	{
		mStartingPageNumber = nStartingPageNumber;
	}

	/**
	 * Returns the app's page number that will be used on the first printed page
	 *
	 * @return The page number for the first printed page
	 */
	public int getStartingPageNumber()
	{
		return mStartingPageNumber;
	}

	/**
	 * Get the header decoration height. This is computed based on all the
	 * available decorations that fall in the header region of the page. Extra
	 * vertical space allowed between the header and the table.
	 *
	 * @return The height of the header in pixels
	 */
	public int getHeaderHeight()
	{
		// Includes the 15-pixel spacing added by getLevelHeight whenever any header decoration has
		// height.
		return getLevelHeight(true);
	}

	/**
	 * Get the footer decoration height. This is computed based on all the
	 * available decorations that fall in the footer region of the page.
	 *
	 * @return The height of the footer in pixels
	 */
	public int getFooterHeight()
	{
		// Any position other than 1-3 is treated as footer, but only 4-6 add height.
		return getLevelHeight(false);
	}

	/**
	 * Set the preference for showing a rectangle border aroudn the border of
	 * the content section of the page
	 *
	 * @param showBox True if a rectangle is to be drawn around the content
	 *        region of the page
	 */
	public void setShowDecorationBox(boolean showBox)
	{
		mShowBox = showBox;
	}

	/**
	 * Return the preference for showing a rectangle around the content region
	 *
	 * @return True if a rectangle is to be drawn
	 */
	public boolean getShowDecorationBox()
	{
		return mShowBox;
	}

	/**
	 * Set the table scaling mode to be used when the table is printed
	 *
	 * @param mode the print mode preference
	 */
	public void setPrintMode(SpssPrintable.PrintMode mode)
	{
		mPrintMode = mode;
	}

	/**
	 * Return the table scaling model to use during print
	 *
	 * @return The table scaling mode to use during print
	 */
	public SpssPrintable.PrintMode getPrintMode()
	{
		return mPrintMode;
	}

	public double getScle()
	{
		return mScale;
	}

    /*
     * @return the printSelection
     */
    public boolean isPrintSelection() {
        return mPrintSelection;
    }

    /*
     * @param printSelection the printSelection to set
     */
    public void setPrintSelection(boolean printSelection) {
        this.mPrintSelection = printSelection;
    }

    /*
     * @param modelOption the model view print option to set
     */
    public void setModelViewsPrintOption(IExportOptions.ModelViewOptions modelOption) {
        this.mModelPrintOption = modelOption;
    }

    /*
     * @return the model view print option
     */
    public IExportOptions.ModelViewOptions getModelViewsPrintOption() {
        return this.mModelPrintOption;
    }
	/**
	 * Returns the height of the header or footer, which will include all
	 * decorations defined in that region
	 *
	 * @return The height of the header or footer
	 */
	protected int getLevelHeight(boolean isHeader)
	{
		// Stays 0 when no decoration in this region has positive height, so an empty region
		// reserves no space.
		int retHeight = 0;

		// One running total per column (left, centre, right); decorations in the same column stack
		// vertically.
		int[] nLevelHeight = {0,0,0};

		for (int i = 0; i < getDecorationCount(); i++)
		{
			PrintDecoration pd = getDecorationAt(i);
			// Only positions 1-6 count; any other value falls through the switch and adds nothing.
			int nPos = pd.getDecorationPosition();

			if (isHeader && isHeaderPosition(nPos) || !isHeader && !isHeaderPosition(nPos))
			{
				// positions 1-3 are the header columns, 4-6 the matching footer columns
				switch (nPos)
				{
					case 1:
					case 4:
						nLevelHeight[0] += pd.getHeight();
						break;

					case 2:
					case 5:
						nLevelHeight[1] += pd.getHeight();
						break;

					case 3:
					case 6:
						nLevelHeight[2] += pd.getHeight();
						break;

				}
			}
		}

		// The region is as tall as its tallest column; for example columns of 12, 30 and 0 give 30
		// + 15 = 45.
		if (nLevelHeight[0] > 0 || nLevelHeight[1] > 0 || nLevelHeight[2] > 0)
		{
			retHeight = ( nLevelHeight[0] > nLevelHeight[1] ) ? nLevelHeight[0] : nLevelHeight[1];
			retHeight = ( retHeight > nLevelHeight[2] ) ? retHeight : nLevelHeight[2];

			// spacing between the decorations and the content
			retHeight += 15;
		}

		return retHeight;
	}

	/**
	 * Check for position
	 *
	 * @return true if it is in the header position
	 */
	protected boolean isHeaderPosition(int pos)
	{
		// Only positions 1, 2 and 3 are header positions; every other value, including 0 and
		// negatives, counts as footer.
		if ( 1 == pos ||
			 2 == pos ||
			 3 == pos ) {

			return true;
		} else {

			return false;
		}
	}
}
