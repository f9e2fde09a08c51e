package com.qualara.modelviewer.common.printutil;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

/*
 * Base implementation of the Pageable interface
 * 
 */ 
@Copyright
class PagebleImp implements Pageable {
	
	//Total number of pages, across and down
	protected int mNumPagesX = 0;
	/**
	 * These counts are the ceilings of the document size over the imageable page size; they stay 0
	 * until setSize runs.
	 */
	protected int mNumPagesY = 0;
	protected int mNumPages  = 0;
	
	//the base page format
	protected PageFormat mFormat = null;
	
	//printable for painting the current page
	protected Printable mPainter = null;
	
	//print options
	protected com.qualara.modelviewer.common.printutil.PrintOptions mPrintOpts = null;
	
	//logical printable document origin
	protected Point2D mOrigin = new Point2D.Double(0.0, 0.0);
	
	/* 
	 * Creates a new PageableImp.
	 */
	protected PagebleImp(PrintOptions opts)
	{
		//must have print options
		if (null == opts)
			opts = new PrintOptions();

		// A null opts argument is replaced with default PrintOptions, so mPrintOpts is never null
		// after construction.
		mPrintOpts = opts;
		
		PageFormat format = mPrintOpts.getPageFormat();
		// When the options request no page format, the default page of a new PrinterJob is used.
		if (null == format)
			format = PrinterJob.getPrinterJob().defaultPage();

		//initilaize the page format
		setPageFormat(format);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.print.Pageable#getNumberOfPages()
	 */
	public int getNumberOfPages() {
		return mNumPages;
	}

	/**
	 * Returns the size of the imageable area of the page
	 * @return Dimension representing the imageable area
	 */
	public Dimension getImageableSize() {
		// The header and footer heights are subtracted from the height, so the result can be zero
		// or negative when the decorations are tall.
		return new Dimension(
			(int) mFormat.getImageableWidth(),
			(int) (mFormat.getImageableHeight() - 
				mPrintOpts.getHeaderHeight() - mPrintOpts.getFooterHeight()));
	}
	
	/* (non-Javadoc)
	 * @see java.awt.print.Pageable#getPageFormat(int)
	 */
	public PageFormat getPageFormat(int pageIndex)
			throws IndexOutOfBoundsException {
		// Only the upper bound is checked; a negative index gets through.
		if (pageIndex >= mNumPages)
			throw new IndexOutOfBoundsException();
		
		return getPageFormat();
	}

	/* (non-Javadoc)
	 * @see java.awt.print.Pageable#getPrintable(int)
	 */
	public Printable getPrintable(int pageIndex)
			throws IndexOutOfBoundsException {	
		if (pageIndex >= mNumPages)
			throw new IndexOutOfBoundsException();
		
		// One Printable serves every page index; the painter has to work out which part of the
		// document to draw from the page index itself.
		return mPainter;
	}

	//Sets the Page Format to be used for this PagableImp
	protected void setPageFormat(PageFormat pageFormat)
	{
		mFormat = pageFormat;
	}
	
	//Sets the printable object used to paint this Pageable object
	protected void setPrintable(Printable painter)
	{
		mPainter = painter;
	}
		
	//Calculates the number of pages required to print a document of 
	//the provided size
	protected void setSize(double docWidth, double docHeight)
	{
		Dimension imageDim = getImageableSize();
		double    pageWidth = imageDim.getWidth();
		double    pageHeight = imageDim.getHeight();
		
		// This is a ceiling division for whole-unit sizes. For example, a width of 1000 on a
		// 468-wide page gives (1000+467)/468 = 3 pages. A pageWidth of 0 makes the division blow
		// up.
		mNumPagesX = (int) ((docWidth + pageWidth - 1.0) / pageWidth);
		mNumPagesY = (int) ((docHeight + pageHeight - 1.0) / pageHeight);
		
		// mNumPages counts the whole across-by-down grid; for example, 3 across by 2 down is 6
		// pages.
		mNumPages = mNumPagesX * mNumPagesY;
	}
	
    /**
     * Gets the base <code>PageFormat</code> object for this
     * <code>PagabaleImp</code> object.   This method may be overridden
     * by a subclass if the subclass contains its own
     * <code>PageFormat</code> object.
     * @see #setPageFormat
     * @return  the <code>PageFormat</code> for this PageablImp
     *          <code>Pageable</code>.
     */
    protected PageFormat getPageFormat() {
	return mFormat;
    }
    
}
