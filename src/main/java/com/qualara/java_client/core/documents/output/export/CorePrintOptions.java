package com.qualara.java_client.core.documents.output.export;

import com.qualara.shared.export.IExportOptions;

import java.awt.Dimension;
import java.awt.print.PageFormat;
import java.util.ArrayList;

/**
 * The CorePrintOptions class is used to hold parameters which are optionally set in
 * the PrintBook to configure how the printer will handle multi-page layouts and 
 * other output configuration.
 */
public class CorePrintOptions
{
    

    /** Flag to indicate whether the current printout should be bordered */
    protected boolean mShowBox                      = false;   
    /** The starting page number for this printout */
    protected int mStartingPageNumber               = 1; // starts at 1, not zero    
    /** The representation of the number of pages across and down for 
        layout - default 0,0 indicating no layout */
    protected Dimension mPagesAcrossAndDown = new Dimension(0, 0);
    /**  The vertical margin; one and a half of it is added by getLevelHeight when there are decorations. */
    public final int VERTICAL_MARGIN = 10;
    
    /** The list of Decorations */
    protected ArrayList<CorePrintDecoration> mDecorations = new ArrayList<CorePrintDecoration>();
    
    /**  The (alternate) page format for this printout */
    protected PageFormat mPageformat = null;
    
    /** The printing diagram size. "True" size is 1. */
    protected double mScale = .8;
    
    /** flag for maintaining the diagram aspect ratio when scaling */
    protected boolean mMaintainAspect = true;
    
    /** This stores the user defined printing mode */
    protected BasePrintable.PrintMode mPrintMode = BasePrintable.PrintMode.NORMAL;
    
    /** The flag used to store whether to print all or just selected objects */
    private boolean mPrintSelection = false;

    /** This stores user option of printing model viewers */
    private IExportOptions.ModelViewOptions mModelPrintOption = IExportOptions.ModelViewOptions.MVPrintSetting;
    
    public CorePrintOptions()
    {}
    
    /**
     * Adds the given Print decoration to the end of the list.
     * @param decor the CorePrintDecoration to be added.
     */
    public void addPrintDecoration(CorePrintDecoration decor)
    {
        // Null decorations are dropped silently, so every stored entry is non-null and
        // getLevelHeight can call it without checking.
        if (decor != null)
        {
            mDecorations.add(decor);
        }
    }
    
    /**
     * Clears all Print decorations
     */
    public void clearPrintDecorations()
    {
        mDecorations.clear();
    }

    /**
     * Returns the number of Decorations
     * @return the number of Decorations
     */
    public int getDecorationCount()
    {
        return mDecorations.size();
    }

    
    /**
     * @param selection the print selection flag to be used
     */
    public void setPrintSelection(boolean selection)
    {
        mPrintSelection = selection;
    }

    
    /**
     * @return true iff only selections are to be printed
     */
    public boolean isPrintSelection()
    {
        return mPrintSelection;
    }

    
    /**
     * Returns the appropriate CoreDecoration for the current page
     * @param index the index of the desired Decoration
     * @return the desired Decoration or null if an invalid index
     */
    public CorePrintDecoration getDecorationAt(int index)
    {
        // Out-of-range indexes return null instead of throwing.
        if ((0 <= index) && (index < getDecorationCount()))
        {
            return mDecorations.get(index);
        }
        else
        {
            // ERROR
            return null;
        }
    }
    
    /**
     * Sets the total number of pages to be printed across and down.
     * 0,0 => no sheet matrix
     * @param rowsAndColumns the number of rows and columns (as a dimension)
     * @param maintainAspect flag to maintain the aspect ratio when scaling rows & columns
     */
    public void setPagesAcrossAndDown(Dimension rowsAndColumns, boolean maintainAspect)
    {
        // A null argument keeps the current Dimension object and resets it to 0,0 (no sheet
        // matrix).
        if (null != rowsAndColumns)
        {
            // Save the parameter data
            mPagesAcrossAndDown = rowsAndColumns;
            
            // Protect the user
            if (mPagesAcrossAndDown.height <= 0 || mPagesAcrossAndDown.width <= 0)
            {
                // A zero or negative row or column count turns off the sheet matrix entirely
                // rather than keeping the other dimension.
                mPagesAcrossAndDown.setSize(0, 0);
            }
        }
        else
        {
            mPagesAcrossAndDown.setSize(0, 0);
        }
        
        // The aspect flag is stored even when the dimensions were reset.
        mMaintainAspect = maintainAspect;
    }
    
    
    /**
     * Returns the total number of pages to be printed across and down (for
     * sheet matrix).
     * @return the number of rows and columns (as a dimension)
     */
    public Dimension getPagesAcrossAndDown()
    {
        return mPagesAcrossAndDown;
    }

    /**
     * Returns the flag whether or not to maintain the aspect ratio when scaling
     * for sheet matrix.
     * @return the flag to maintain the aspect ratio when scaling for sheet matrix
     */
    public boolean getMaintainAspectRatio()
    {
        return mMaintainAspect;
    }


    /**
     * Sets the PageFormat (if alternate to be used for this printout)
     * @param pf The PageFormat to use for this printout.
     */
    public void setPageFormat(PageFormat pf)
    {
    	mPageformat = pf;
    }
    
    /**
     * Returns the (optional) PageFormat for the current page.
     * @return the (optional) PageFormat for the current page.
     */
    public PageFormat getPageFormat()
    {
        return mPageformat;
    }
    
    
    /**
     * Sets the starting page number
     * @param startingPage the starting page number
     */
    public void setStartingPageNumber(int startingPage)
    {
        mStartingPageNumber = startingPage;
    }
    
    /**
     * @return starting page number
     */
    public int getStartingPageNumber()
    {
        return mStartingPageNumber;
    }

    /**
     * Returns the height needed for the header if there are any Decorations.
     * @return height needed for the header if there are any Decorations.
     */
    public int getHeaderHeight()
    {
        return getLevelHeight(true);
    }


    /**
     * Returns the height needed for the footer if there are any Decorations.
     * @return height needed for the footer if there are any Decorations.
     */
    public int getFooterHeight()
    {
        return getLevelHeight(false);
    }

    /**
     * Sets the flag which determines whether the Decoration box is shown
     * @param showBox the flag which determines whether the Decoration box is shown
     */
    public void setShowDecorationBox(boolean showBox)
    {
        mShowBox = showBox;
    }
    
    /**
     * Gets the flag which determines whether the Decoration box is shown
     * @return the flag which determines whether the Decoration box is shown
     */
    public boolean getShowDecorationBox()
    {
        return mShowBox;
    }
    
    /**
     * Sets the Print Mode for this specific printable
     * @param printMode The printMode to set.
     */
    public void setPrintMode(BasePrintable.PrintMode printMode)
    {
        mPrintMode = printMode;
    }

    /**
     * Gets the Print Mode for this specific printable
     * @return The printMode.
     */
    public BasePrintable.PrintMode getPrintMode() 
    {
        return mPrintMode;
    }
    
    /**
     * @return Returns the scle.
     */
    public double getScle() {
        return mScale;
    }
    
    /**
     *  Sets the ModelViews print option.
     */
    public void setModelViewsPrintOption(IExportOptions.ModelViewOptions printOption)
    {
    	mModelPrintOption = printOption;
    }
    
    /**
     * Returns the ModelViews print option.
     * @return ModelViews print option
     */
    public IExportOptions.ModelViewOptions getModelViewsPrintOption()
    {
        return mModelPrintOption;
    }

    /**
     * Gets the header or footer height needed for the 
     * pages. This is to include the decorators BEFORE anything 
     * else is done.
     * @param getHeaderHeight true if the height should be for the header, false
     * 				if it should be for the footer.
     * @return the height needed, or 0 if no header/footer
     */
    protected int getLevelHeight(boolean getHeaderHeight)
    {
        // Header or footer height is the tallest of the left, center and right stacks, since
        // decorations at the same position stack vertically.
        int height = 0;
        int leftHeight = 0;
        int centerHeight = 0;
        int rightHeight = 0;
        
        int allHeights[] = {leftHeight,centerHeight,rightHeight};
        
        // Only decorations on the requested side (top for header, bottom for footer) are summed.
        for (int i=0; i<getDecorationCount(); i++)
        {    
            CorePrintDecoration decor = getDecorationAt(i);
            
            int pos = decor.getDecorationPosition();
            
            // Check if this current decoration is part of header or footer  
            if ((getHeaderHeight && isHeaderPosition(pos))
                    || (!getHeaderHeight && !isHeaderPosition(pos)))
            {
                switch (pos)
                {
                case CorePrintDecoration.POSITION_BOTTOMLEFT:
                case CorePrintDecoration.POSITION_TOPLEFT:
                    allHeights[0] = allHeights[0] + decor.getHeight();
                    break;
                case CorePrintDecoration.POSITION_BOTTOMCENTER:
                case CorePrintDecoration.POSITION_TOPCENTER:
                    allHeights[1] = allHeights[1] + decor.getHeight();
                    break;
                case CorePrintDecoration.POSITION_BOTTOMRIGHT:
                case CorePrintDecoration.POSITION_TOPRIGHT:
                    allHeights[2] = allHeights[2] + decor.getHeight();
                    break;
                }
            }
        }
        
        // No matching decorations, or only ones with no font, yields 0 and no margin.
        if (allHeights[0]>0 || allHeights[1]>0 || allHeights[2]>0)
        {
            height = allHeights[0] > allHeights[1] ? allHeights[0] : allHeights[1];
            height = height > allHeights[2] ? height : allHeights[2];
            // Adds 1.5 times the margin, 15 with the value 10; the result is truncated back to
            // int. Example: left 12, center 24, right 0 gives 24 + 15 = 39.
            height += VERTICAL_MARGIN*1.5;
        }
        return height;
    }
    
    
    /**
     * Check whether the position indicates a header
     * @param pos The position to check whether it's a header
     * @return true, if the position is in the header, otherwise false 
     */
    protected boolean isHeaderPosition(int pos)
    {
        return (CorePrintDecoration.POSITION_TOPLEFT == pos) 
                    || (CorePrintDecoration.POSITION_TOPCENTER == pos) 
                    || (CorePrintDecoration.POSITION_TOPRIGHT == pos);
    }

}
