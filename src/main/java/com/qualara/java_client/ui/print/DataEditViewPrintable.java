/*
 * Prints a data table across pages. The constructor clones the view's main table and row-header
 * table, printInit fixes the row and column range (the selection or everything) and sums its
 * width, and print draws one page at a time. findNextClip lays pages out by walking rows down in
 * bands and, within each band, columns across, advancing the shared cursors mRow, mCol and mLast
 * and the rectangle mMainClip. On page 0, getTotalPageNumber runs the same walk to count pages,
 * then calls reset. printHeaderFooter then replays the walk up to the requested page, draws the
 * title, footer, column headers and row headers, and leaves the graphics scaled and clipped so
 * print can draw the matching slice of the main table.
 */
package com.qualara.java_client.ui.print;

import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataTableCellRenderer;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.SpssRowHeaderTable;
import com.qualara.java_client.ui.doc_types.data.SpssTable;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.text.MessageFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Printable for printing the data view of DataFrame.
 */
public class DataEditViewPrintable extends SpssPrintable {

	/**
	 * The selection is read from the original table in printInit; only the clone is drawn, with
	 * the original's row height copied onto it.
	 */
	private JTable mMainClonedTable; // for printing
	private SpssTable mMainOriginalTable; // for printing

	private SpssRowHeaderTable mRowHeaderTable;
	private JTableHeader mMainHeader;
	private JTableHeader mRowHeaderHeader;
	private TableColumnModel mColModel;
	private int mTotalColWidth;
	private PrintMode mPrintMode;
	private String mHeaderText;
	private MessageFormat mFooterFormatLeft;
	private MessageFormat mFooterFormatRight;

	/**
	 * Index of the last page whose clip has been computed; -1 means none, so the next findNextClip
	 * starts from the first selected row's y.
	 */
	private int mLast;
	/**
	 * After findNextClip, this holds the first row not yet placed in a band; a value past
	 * mRowSelEnd means all rows are placed.
	 */
	private int mRow; // Last row printed.
	private int mCol; // Last column printed.

	/**
	 * Part of the main table, in table coordinates, shown on the current page: x and y are offsets
	 * into the table, width and height the size of the slice.
	 */
	private final Rectangle mMainClip;
	/**
	 * Height is set once from the header; x and width are copied from mMainClip on each page.
	 */
	private final Rectangle mHeaderClip;
	private final Rectangle mRowHeaderClip;
	private final Rectangle mTempRect;

	/**
	 * Gap between the title or footer text and the table area, subtracted from the available
	 * height once per text line.
	 */
	private static final int H_F_SPACE = 8;
	private static final int HEADER_FONT_SIZE = 14;
	private static final int FOOTER_FONT_SIZE = 12;
	
	private Font mHeaderFont;
	private Font mFooterFont;
	private long mRowCount;
	private Date mCurrentTime;
	
	private DataView mDataView;
	
	private int mRowSelStart;
	private int mRowSelEnd;
	private int mColSelStart;
	private int mColSelEnd;
	private DisplayAlignment mCellAlign;
	/**
	 * Nonzero only while one column is at least as wide as the available width; print then uses it
	 * in place of mMainClip.x so right- or center-aligned content falls inside the page.
	 */
	private int mCellColumnOffset; // Use for cell alignment
	
	/**
	 * Works on clones of the view's tables; when the options hold no page format, one is built by
	 * createPageFormat and stored back into the options.
	 */
	public DataEditViewPrintable(DataFrame pDoc, PrintOptions options,
			String stringHeader) {
		super(options);

		mDataView = pDoc.getDataView();
		mLast = -1;
		mRow = 0;
		mCol = 0;
		mMainClip = new Rectangle();
		mHeaderClip = new Rectangle();
		mRowHeaderClip = new Rectangle();
		mTempRect = new Rectangle();

		PageFormat pf = options.getPageFormat();
		if (pf == null) {
			pf = createPageFormat();
		}

		options.setPageFormat(pf);

		try {
			// Index 0 of the view's tables is treated as the main table and index 1 as the row
			// header.
			mMainOriginalTable = (SpssTable) mDataView.getDataTables()[0];
			mMainClonedTable = (SpssTable) mMainOriginalTable.clone();
			mMainClonedTable.setRowHeight(mMainOriginalTable.getRowHeight());
			mRowHeaderTable = ((SpssRowHeaderTable)mDataView.getDataTables()[1]).clone();
			mRowHeaderTable.setRowHeight(mMainOriginalTable.getRowHeight());
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		mMainHeader = mMainClonedTable.getTableHeader();
		mRowHeaderHeader = mRowHeaderTable.getTableHeader();
		mColModel = mMainClonedTable.getColumnModel();

		if (mMainHeader != null) {
			mHeaderClip.height = mMainHeader.getHeight();
		}

		// -- Row header clip --
		mRowHeaderClip.width = mRowHeaderTable.getColumnModel().getColumn(0)
				.getWidth();

		mPrintMode = mPrintOptions.getPrintMode();

		mHeaderText = stringHeader;
		// Both patterns print their single argument as is: the left one gets the print time, the
		// right one the "page/total" string.
		mFooterFormatLeft = new MessageFormat("{0}");
		mFooterFormatRight = new MessageFormat("{0}");
		mHeaderFont = mMainClonedTable.getFont().deriveFont(Font.PLAIN, HEADER_FONT_SIZE);
		mFooterFont = mMainClonedTable.getFont().deriveFont(Font.PLAIN, FOOTER_FONT_SIZE);
		// Captured once so every page shows the same time.
		mCurrentTime = new GregorianCalendar().getTime();
	}

	/**
	 * Scan data table do some range prepare for print(select, no select:print all).
	 * <p>Note: Most cases, can just use private SpssTable mMainOriginalTable. 
	 * and use mMainOriginalTable.getSelectedColumnCount/getSelectedColumn/
	 * getSelectedRow/getSelectedColumns to get all needed info about selections,
	 * but need check seriously about the case like: select col 5~8,3~4 together,
	 * got selected col:3,4,5,6,7,8.  <li>In the similar situation, row is no difference.
	 */
	@Override
	public void printInit() {

		if (getPrintOPtions().isPrintSelection()) {
			mRowCount = mMainOriginalTable.getSelectedRowCount();
			
			// getSelectedRows returns indices in ascending order, so the first and last entries
			// bound the range, and unselected rows between them are printed too. At least one row
			// and one column must be selected, or index 0 of an empty array throws.
			mRowSelStart = mMainOriginalTable.getSelectedRows()[0];
			mRowSelEnd = mMainOriginalTable.getSelectedRows()[mMainOriginalTable.getSelectedRowCount()-1];
			mColSelStart = mMainOriginalTable.getSelectedColumns()[0];
			mColSelEnd = mMainOriginalTable.getSelectedColumns()[mMainOriginalTable.getSelectedColumnCount()-1];
			
			mRow = mRowSelStart;
			mCol = mColSelStart;
			mTotalColWidth = 0;
			// The width sums every column in the printed range, which runs from the first to the
			// last selected index; for columns 3-4 and 5-8 that is 3 to 8.
			for (int c = 0; c < mColModel.getColumnCount(); c++) {
				TableColumn col = mColModel.getColumn(c);
				if(c >= mColSelStart && c <= mColSelEnd){//Scan the printed column range
					mTotalColWidth += col.getPreferredWidth();
				}
			}
			
		} else {
			// The range is taken from the view's counts and covers every row and column.
			mRowCount = mDataView.getDataRowCount();
			
			int dataColCount = mDataView.getDataColumnCount();
			mRowSelStart = 0;
			mRowSelEnd = (int) mRowCount - 1;
			mColSelStart = 0;
			mColSelEnd = dataColCount -1;
			
			mRow = mRowSelStart;
			mCol = mColSelStart;
			mTotalColWidth = 0;
			for (int c = 0; c < dataColCount; c++) {
				TableColumn col = mColModel.getColumn(c);
				mTotalColWidth += col.getPreferredWidth();
			}
		}
	}
	
	@Override
	public boolean hasAnySelected(){
		// A single selected cell does not count; more than one row or more than one column must be
		// selected.
		return mMainOriginalTable.getSelectedRowCount() > 1 || mMainOriginalTable.getSelectedColumnCount()>1;
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)
			throws PrinterException {

		// Layout uses the page format stored in the options, not the pf argument.
		PageFormat pgFormat = getPrintOPtions().getPageFormat();
		Graphics2D g2 = (Graphics2D) g;
		// Save the original graphics state.
		AffineTransform at = g2.getTransform();
		Shape clip = g2.getClip();
		Color c = g2.getColor();

		// Scaling
		g2.scale(mZoomFactor, mZoomFactor);
		// Clear page to white.
		g2.setBackground(Color.white);
		g2.clearRect(
				0,
				0,
				(int) (pgFormat.getWidth()/mZoomFactor),
				(int) (pgFormat.getHeight()/mZoomFactor));

		// Translate to make upper left (0,0) the imageable origin of page.
		g2.translate(getImageableX(pgFormat), pgFormat.getImageableY());

		// Cleared per page; findNextClip sets it again only for an oversize column.
		mCellAlign = null;
		// The counting pass runs the whole walk and then resets it, so it must finish before
		// printHeaderFooter replays the walk for this page.
		if (pageIndex == 0){
			mNumberOfPages = getTotalPageNumber(g, pgFormat); // Total page
		}
		

		// Print header and footers. If there is no more table, stop with NO_SUCH_PAGE.
		if (printHeaderFooter(g2, pgFormat, pageIndex) == Printable.NO_SUCH_PAGE) {
			return Printable.NO_SUCH_PAGE;
		}

		// Print main table.
		AffineTransform ot = g2.getTransform();
		Shape oc = g2.getClip();
		// The offset replaces x only while drawing; x is restored afterwards because the next
		// findNextClip adds the width to it.
		int mainClipTempX = mMainClip.x;
		if(mCellColumnOffset > 0){
			mMainClip.x = mCellColumnOffset;
		}
		// Puts table point (mMainClip.x, mMainClip.y) just right of the row header and below the
		// column header; with x 500 and a 40-wide row header, table x 500 lands at 40.
		g2.translate(-mMainClip.x + mRowHeaderClip.width, -mMainClip.y + mHeaderClip.height);
		g2.clip(mMainClip);

		mMainClonedTable.print(g2);

		mMainClip.x = mainClipTempX;
		g2.setTransform(ot);
		g2.setClip(oc);

		// Box about table.
		g2.setColor(Color.BLACK);
		// Drawn in the scaled table space, so the box encloses the row header, column header and
		// body slice.
		g2.drawRect(0, 0, mRowHeaderClip.width + mMainClip.width, mHeaderClip.height
				+ mMainClip.height);

		g2.setTransform(at);
		g2.setClip(clip);
		g2.setColor(c);

		return Printable.PAGE_EXISTS;

	}

	private int printHeaderFooter(Graphics2D g2, PageFormat pgFormat,
			int pageIndex) throws PrinterException {

		int wPage = (int) pgFormat.getImageableWidth();
		int hPage = (int) pgFormat.getImageableHeight();
		if (wPage <= 0){
			throw new PrinterException("Width of printable area is too small.");
		}
		
		String strLeft = null;
		String strRight = null;
		if (mFooterFormatLeft != null) {
			// Page index 2 of 5 gives "3/5".
			String stringLeft = String.valueOf(pageIndex + 1) + "/" + mNumberOfPages;
			strLeft = mFooterFormatLeft.format(new Object[] {mCurrentTime});
			strRight = mFooterFormatRight.format(new Object[] {stringLeft});
		}

		// Only do header and footer text if we have some.
		Rectangle2D rHeader = null;
		Rectangle2D rFooter = null;
		int hHdr = 0;
		int hFtr = 0;
		int hAvail = hPage;

		if (mHeaderText != null) {
			g2.setFont(mHeaderFont);
			rHeader = g2.getFontMetrics().getStringBounds(mHeaderText, g2);
			hHdr = (int) Math.ceil(rHeader.getHeight());
			hAvail -= hHdr + H_F_SPACE;
		}

		if (strLeft != null) { // strRight is set as well
			g2.setFont(mFooterFont);
			rFooter = g2.getFontMetrics().getStringBounds(strLeft, g2);
			hFtr = (int) Math.ceil(rFooter.getHeight());
			hAvail -= hFtr + H_F_SPACE;
		}

		if (hAvail <= 0)
		{
			throw new PrinterException("Height of printable area is too small.");
		}

		// Skip pages for which a page number is supplied.
		int wAvail;

		// FIT_WIDTH may shrink the table; the same scale converts page space into table units for
		// the walk below.
		double scale = getScaleFactor(wPage);

		// Computes clips page by page until this page is reached; because mLast persists, printing
		// pages in order computes each clip once, and a pageIndex not above mLast reuses the
		// current clip.
		while (mLast < pageIndex) {
			// Rows exhausted and the column cursor wrapped back to the start means every band has
			// been fully laid out.
			if (mRow > mRowSelEnd
					&& mCol == mColSelStart) {
				return Printable.NO_SUCH_PAGE;
			}

			// Available space in table units; a 500-wide page with a 40-wide row header at scale
			// 0.5 gives 920.
			wAvail = (int) ((wPage - mRowHeaderClip.width) / scale);
			findNextClip(wAvail, (int) ((hAvail - mHeaderClip.height) / scale),
					mLast);
			mLast++;
		}


		if (strLeft != null) {
			AffineTransform at2 = g2.getTransform();
			// The footer sits at the page bottom: print time on the left, page number on the
			// right.
			g2.translate(0, hPage - hFtr);

			printText(g2, strLeft, rFooter, mFooterFont, wPage, 2);
			printText(g2, strRight, g2.getFontMetrics().getStringBounds(
					strRight, g2), mFooterFont, wPage, 4);
			g2.setTransform(at2);
		}

		if (mHeaderText != null) {
			printText(g2, mHeaderText, rHeader, mHeaderFont, wPage, 0);
			// Moves the origin below the title so the table starts there.
			g2.translate(0, hHdr + H_F_SPACE);
		}


		mTempRect.x = 0;
		mTempRect.y = 0;
		mTempRect.width = wPage;
		mTempRect.height = hAvail;
		// Keeps the table between the title and the footer.
		g2.clip(mTempRect);// The page clip.

		if (scale != 1.0) {
			g2.scale(scale, scale);
		}

		// Print header.
		AffineTransform at = g2.getTransform();
		Shape clip = g2.getClip();

		// Table header
		if (mMainHeader != null) {
			//-----Print corner of left-top
			g2.clip(new Rectangle(0, 0, mRowHeaderClip.width, mHeaderClip.height));
			// The row-header table is switched into header print mode only while its header draws
			// the top-left corner.
			mRowHeaderTable.setHeaderPrintMode(true);
			mRowHeaderHeader.print(g2);
			mRowHeaderTable.setHeaderPrintMode(false);
			g2.setTransform(at);
			g2.setClip(clip);

			//-----Print main table
			mHeaderClip.x = mMainClip.x;
			mHeaderClip.width = mMainClip.width;
			
			int mainHeaderClipTempX = mHeaderClip.x;
			//Add justification so whole data table is in the center when selected all. 
			int mainHeaderClipWidth = (int) (wPage / scale) - mRowHeaderClip.width;
			// When the slice is wider than the page, x shifts by half the excess so the middle is
			// shown; width 1200 and 900 available shift it by 150.
			if(mHeaderClip.width > mainHeaderClipWidth){
				mHeaderClip.x = mainHeaderClipTempX + ((mHeaderClip.width -mainHeaderClipWidth) /2);
			}
			
			g2.translate(-mHeaderClip.x + mRowHeaderClip.width, 0);
			g2.clip(mHeaderClip);

			mMainHeader.print(g2);

			mHeaderClip.x = mainHeaderClipTempX;
			
			g2.setTransform(at);
			g2.setClip(clip);
			// Row header and main body are drawn below the column header.
			g2.translate(0, mHeaderClip.height);
		}

		// Row header
		mRowHeaderClip.x = 0;
		// Aligns the row header with the same rows as the body slice by translating up by its y.
		mRowHeaderClip.y = mMainClip.y;
		mRowHeaderClip.height = mMainClip.height;
		g2.translate(0, -mRowHeaderClip.y);
		g2.clip(mRowHeaderClip);
		
		mRowHeaderTable.setPrintMode(true);
		mRowHeaderTable.print(g2);
		mRowHeaderTable.setPrintMode(false);

		g2.setTransform(at);
		g2.setClip(clip);
		
		return Printable.PAGE_EXISTS;
	}

	/**
	 * Draws a line of text within the page width.
	 * @param justify: 0:center, 2:left, 4:right
	 */
	private void printText(Graphics2D g2, String string,
			Rectangle2D rectangle, Font font, int wPage, int justify) {
		
		// Text wider than the page starts at the left edge for left-to-right tables; otherwise its
		// right edge meets the page edge, e.g. width 620.3 on a 600 page gives x = -21.
		int x = 0;
		if(rectangle.getWidth() < wPage){
			if (justify == 0) { // center
				x = (int) ((wPage - rectangle.getWidth()) / 2);
			} else if (justify == 2) { // left
				x = 0;
			} else if (justify == 4) { // right
				x = (int) (wPage - rectangle.getWidth());
			}
		} else{
			if(mMainClonedTable.getComponentOrientation().isLeftToRight()){				
				x = 0;
			} else{
				x = -(int) (Math.ceil(rectangle.getWidth()) - wPage);
			}
		}

		// String bounds start at the ascent above the baseline, so its absolute value puts the
		// text's top at y 0.
		int y = (int) Math.ceil(Math.abs(rectangle.getY()));
		g2.setColor(Color.BLACK);
		g2.setFont(font);
		g2.drawString(string, x, y);

	}

	private void findNextClip(int wAvail, int hAvail, int last) {

		// Left-to-right tables advance x rightwards; otherwise x starts at the total width and
		// moves left.
		boolean colFirst = mMainClonedTable.getComponentOrientation()
				.isLeftToRight();
		int w;
		int h;

		// A column cursor at the start means the previous band is finished, so a new band of rows
		// is measured.
		if (mCol == mColSelStart) {

			if (colFirst) {
				mMainClip.x = getXAt(mColSelStart, false);
			} else {
				mMainClip.x = mTotalColWidth;
			}
			if (last == -1) {
				mMainClip.y = getYAt(mRowSelStart);
			} else {
				// Each new band starts just below the previous one.
				mMainClip.y += mMainClip.height;
			}

			mMainClip.width = mMainClip.height = 0;
			h = mMainClonedTable.getRowHeight(mRow);
			// Adds rows until the next would exceed hAvail, always taking at least one; rows of 20
			// with hAvail 70 give three rows, height 60.
			while (true) {
				mMainClip.height += h;

				if (++mRow > mRowSelEnd) {
					break;
				}

				h = mMainClonedTable.getRowHeight(mRow);
				if (mMainClip.height + h > hAvail) {
					break;
				}
			}
		}

		// Every column fits on one page here, and mCol never moves, so each call starts a new
		// band.
		if (mPrintMode == SpssPrintable.PrintMode.FIT_WIDTH) {

			mMainClip.x = colFirst ? getXAt(mColSelStart, false) : 0;
			mMainClip.width = mTotalColWidth;
			return;
		}

		if (colFirst) {
			// The next slice starts right after the previous one; in a new band width was zeroed,
			// so x stays at the band start.
			mMainClip.x += mMainClip.width;
		}

		mMainClip.width = 0;
		mCellColumnOffset = 0;// Reset for every column
		w = mColModel.getColumn(mCol).getWidth();
		// For an oversize column the visible window is shifted by alignment: width 800 with 600
		// available shifts by 200 when right-aligned, 100 when centered.
		if(w >= wAvail){
			TableCellRenderer tableCellRenderer = mColModel.getColumn(mCol).getCellRenderer();
			if(tableCellRenderer instanceof DataTableCellRenderer){
				ISpssVariable var = ((DataTableCellRenderer)tableCellRenderer).getSpssVariable();
				if(var != null){
					mCellColumnOffset = mMainClip.x;
					mCellAlign = var.getDisplayAlignment();
					if(mCellAlign == DisplayAlignment.right){
						mCellColumnOffset += w - wAvail;
					} else if(mCellAlign == DisplayAlignment.center){
						mCellColumnOffset += (w - wAvail) / 2;
					}
				}
			}
		}
		
		// Takes at least one column per page, then more until the next would exceed wAvail.
		while (true) {
			mMainClip.width += w;
			if (!colFirst) {
				mMainClip.x -= w;
			}
			if (++mCol > mColSelEnd) {
				break;
			}

			w = mColModel.getColumn(mCol).getWidth();
			if ((mMainClip.width + w) > wAvail) {
				break;
			}
		}

		// Wrapping to the first column makes the next call start a new band of rows.
		if (mCol > mColSelEnd) {
			mCol = mColSelStart;
		}
	}

	/**
	 * Sums the widths of columns before index to, or through it when add is true.
	 */
	private int getXAt(int to, boolean add) {
		int x = 0;
		for (int i = 0; i < (to + (add ? 1 : 0)); i++) {
			x += mColModel.getColumn(i).getWidth();
		}
		return x;
	}

	/**
	 * Sums the heights of rows before index to, giving that row's y.
	 */
	private int getYAt(int to) {
		int y = 0;
		for (int i = 0; i < to; i++) {
			y += mMainClonedTable.getRowHeight(i);

		}
		return y;
	}

	private double getScaleFactor(int wAvail) {

		double scaleFactor = 1.0;

		// Only FIT_WIDTH scales down: a 1000-wide table with a 40-wide row header on a 520 page
		// gives 0.5.
		if (mPrintMode == SpssPrintable.PrintMode.FIT_WIDTH) {
			if (mTotalColWidth + mRowHeaderClip.width > wAvail) {
				
				assert wAvail > 0;
				assert mTotalColWidth > 1;
				
				scaleFactor = (double) wAvail / (mTotalColWidth + mRowHeaderClip.width);
			}
		}

		assert scaleFactor > 0.0;

		return scaleFactor;
	}

	/**
	 * Counts the pages needed to print the current range.
	 * @return the total number of pages
	 * @throws PrinterException if the printable area is too small
	 */
	private int getTotalPageNumber(Graphics g, PageFormat pf) throws PrinterException {

		int wPage = (int) pf.getImageableWidth();
		int hPage = (int) pf.getImageableHeight();
		
		int pageNumber = 0;
		
		// Each pass lays out one more page with the same header and footer heights print uses,
		// until the walk runs out of rows.
		while(true){		
			String strLeft = null;
			if (mFooterFormatLeft != null) {
				String stringLeft = String.valueOf(1) + "/" + mNumberOfPages;
				strLeft = mFooterFormatLeft.format(new Object[] {mCurrentTime,stringLeft});
			}
	
			// Only do header and footer text if we have some.
			int hHdr = 0;
			int hFtr = 0;
			int hAvail = hPage;
	
			if (mHeaderText != null) {
				g.setFont(mHeaderFont);
				Rectangle2D rHeader = g.getFontMetrics().getStringBounds(mHeaderText, g);
				hHdr = (int) Math.ceil(rHeader.getHeight());
				hAvail -= hHdr + H_F_SPACE;
			}
	
			if (strLeft != null) {
				g.setFont(mFooterFont);
				Rectangle2D rFooter = g.getFontMetrics().getStringBounds(strLeft, g);
				hFtr = (int) Math.ceil(rFooter.getHeight());
				hAvail -= hFtr + H_F_SPACE;
			}
	
			if (hAvail <= 0)
			{
				throw new PrinterException("Height of printable area is too small.");
			}
	
		    // Skip pages for which a page number is supplied.
			double scale = getScaleFactor(wPage);
			int wAvail = 0;
			
			while (mLast < pageNumber) {
				wAvail = (int) ((wPage - mRowHeaderClip.width) / scale);
				findNextClip(wAvail, (int) ((hAvail - mHeaderClip.height) / scale),mLast);
				mLast++;
			}
	
			if (mRow > mRowSelEnd
					&& mCol == mColSelStart) {
				
				// Restores the cursors so printing replays the walk from page 0.
				reset();
				return ++pageNumber;
			}
		    pageNumber++;
		}
	}
	

	@Override
	public void reset() {
		// Returns the walk to the start of the printed range; the range itself is kept.
		mLast = -1;
		mRow = mRowSelStart;
		mCol = mColSelStart;
		mMainClip.x = mMainClip.y = mMainClip.width = mMainClip.height = 0;
	}
	
	@Override
	protected PageFormat createPageFormat(){
		
		PrinterJob job = PrinterJob.getPrinterJob();
		PageFormat pageFormat = job.defaultPage();
		Paper paper = pageFormat.getPaper();
		double x = paper.getImageableX();
		double y = paper.getImageableY();
		double w = paper.getImageableWidth();
		double h = paper.getImageableHeight();

		Paper paperNew = new Paper();
		PageFormat pf = (PageFormat) pageFormat.clone();
		// Divided by the zoom because print scales by it, which maps the area back to the page's
		// imageable area.
		paperNew.setImageableArea(x / mZoomFactor, y/mZoomFactor, w/mZoomFactor, h/mZoomFactor);
		pf.setPaper(paperNew);
		
		return pf;
	}
}
