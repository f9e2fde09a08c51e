/*
 * The constructor fixes the scale and the printed size of the component; the printer job then
 * calls print once per page index. Pages run row by row: the index gives a column and a row of the
 * page grid. Each page first gets its header and footer decorations drawn unclipped, then is
 * clipped to its body area, and the component is shifted so that the part for that grid cell falls
 * into it and printed scaled.
 */
package com.qualara.modelviewer.common.printutil;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints a Swing component over as many pages as its size needs (or over the pages across and
 * down that the print options ask for, scaling it to fit), with the options' decorations (date,
 * page number, page matrix, title) in the header and footer of each page.
 */
@Copyright
public class PrintUtil extends PagebleImp implements Printable
{
	private final Component mComponent;
	private double mScaleX = 1.0;
	private double mScaleY = 1.0;

	public PrintUtil(Component component, PrintOptions options)
	{
		super(options);
		if (component == null)
			throw new PrintUtilException("PrintUtil()", null);
		mComponent = component;
		setPrintable(this);
		Dimension size = component.getPreferredSize();
		Dimension pages = mPrintOpts.getPagesAcrossAndDown();
		Dimension page = getImageableSize();
		if (pages != null && pages.width > 0 && pages.height > 0)
		{
			// Scale that makes the component fill the requested pages: 2 pages 500 pixels wide and
			// a component 2000 wide give 0.5; the max guards against a zero preferred size.
			double sx = pages.width * page.getWidth() / Math.max(1, size.width);
			double sy = pages.height * page.getHeight() / Math.max(1, size.height);
			if (mPrintOpts.getMaintainAspectRatio())
				sx = sy = Math.min(sx, sy);
			mScaleX = sx;
			mScaleY = sy;
		}
		setSize(size.width * mScaleX, size.height * mScaleY);
	}

	/** Prints all pages with the given job; the job's page format stays as the options set it. */
	public void doPrintJob(PrinterJob job) throws PrinterException
	{
		job.setPageable(this);
		job.print();
	}

	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException
	{
		// Indexes past the last page return NO_SUCH_PAGE, which tells the job to stop.
		if (pageIndex >= getNumberOfPages())
			return NO_SUCH_PAGE;
		// A copy of the graphics carries the clip, translation and scale, so the job's graphics
		// are left unchanged; the copy is disposed at the end.
		Graphics2D g = (Graphics2D)graphics.create();
		Dimension page = getImageableSize();
		int column = pageIndex % Math.max(1, mNumPagesX);
		int row = pageIndex / Math.max(1, mNumPagesX);
		double left = pageFormat.getImageableX();
		// The body starts below the header height of the imageable area.
		double top = pageFormat.getImageableY() + mPrintOpts.getHeaderHeight();
		// Decorations are drawn before the clip so they can fall in the header and footer outside
		// the body.
		paintDecorations(g, pageFormat, pageIndex, row, column);
		g.clipRect((int)left, (int)top, page.width, page.height);
		// Shifts the component back by whole pages: in column 1 with pages 500 wide, component x
		// 500 lands at the body's left; the shift comes before the scale, so it is in printed
		// pixels.
		g.translate(left - column * page.getWidth(), top - row * page.getHeight());
		g.scale(mScaleX, mScaleY);
		mComponent.printAll(g);
		g.dispose();
		return PAGE_EXISTS;
	}

	private void paintDecorations(Graphics2D g, PageFormat pf, int pageIndex, int row, int column)
	{
		int pageNumber = mPrintOpts.getStartingPageNumber() + pageIndex;
		for (int i = 0; i < mPrintOpts.getDecorationCount(); i++)
		{
			PrintDecoration d = mPrintOpts.getDecorationAt(i);
			if (d.getDecorationType() == PrintDecoration.DECOR_NONE)
				continue;
			// A matrix decoration gets the 1-based row and column; every other kind gets the page
			// number and the page count.
			String text = d.getDecorationType() == PrintDecoration.DECOR_MATRIX
				? d.getDecorationString(row + 1, column + 1) : d.getDecorationString(pageNumber, getNumberOfPages());
			if (text == null)
				continue;
			if (d.getFont() != null)
				g.setFont(d.getFont());
			if (d.getColor() != null)
				g.setColor(d.getColor());
			FontMetrics fm = g.getFontMetrics();
			int pos = d.getDecorationPosition();
			int width = fm.stringWidth(text);
			double x = pf.getImageableX();
			if (pos == PrintDecoration.POSITION_TOPCENTER || pos == PrintDecoration.POSITION_BOTTOMCENTER)
				x += (pf.getImageableWidth() - width) / 2;
			else if (pos == PrintDecoration.POSITION_TOPRIGHT || pos == PrintDecoration.POSITION_BOTTOMRIGHT)
				x += pf.getImageableWidth() - width;
			// Positions not above POSITION_TOPRIGHT are treated as top ones, with the baseline one
			// ascent below the imageable top; the rest sit one descent above its bottom.
			double y = pos <= PrintDecoration.POSITION_TOPRIGHT
				? pf.getImageableY() + fm.getAscent()
				: pf.getImageableY() + pf.getImageableHeight() - fm.getDescent();
			g.drawString(text, (float)x, (float)y);
		}
	}
}
