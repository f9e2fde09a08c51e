/*
 * Shows one page of a printable at a time inside a preview panel. canvasInit primes the printable
 * and picks the page format that sizes the panel, so it runs before any paint. Output-view pages
 * are rendered on a background thread into images cached by page index, and the panel repaints
 * once an image is ready. Syntax-view pages get a dashed border and wrapping and are drawn
 * straight onto the panel. Page Up/Down and showNextPage/showPrevPage move the current index,
 * bounded by the page count read back from the printable after each paint.
 */
package com.qualara.java_client.ui.print;

import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.shared.export.IExportOptions;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Canvas for add it to print preview Ui
 *
 */
public class PrintPreviewCanvas extends JPanel implements Cloneable{
	private int mCurrentPageIndex = 0;
	/**
	 * Starts at 1 and is refreshed only after a page is drawn, so before the first paint
	 * hasNextPage is false.
	 */
	private int mTotalNumPages = 1;
	private SpssPrintable mPrintable;
	private PageFormat mPageFormat;
	private SpssPrintPreview mPreview;
	private BufferedImage mImage;
	/**
	 * Holds the rendered output-view page for each page index, at the zoom in force when it was
	 * drawn; canvasInit and zoomPage empty it.
	 */
	private Map<Integer, BufferedImage> mCachedImages = new HashMap<Integer, BufferedImage>();

	/**
	 * set printable and options
	 * @param printable
	 * @param options
	 * @param preview
	 */
	public PrintPreviewCanvas(SpssPrintable printable, PrintOptions options, SpssPrintPreview preview) {
		mPreview = preview;
		canvasInit(printable, options);
		setBackground(Color.WHITE);
		setFocusable(true);

		// The WHEN_IN_FOCUSED_WINDOW bindings fire while any component in the preview window has
		// focus, not only this panel.
		this.getInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_PAGE_UP, 0),
				"page-up");
		this.getActionMap().put("page-up", new AbstractAction(){

			public void actionPerformed(ActionEvent e) {
				showPrevPage();
				PrintPreviewCanvas.this.setImage(null);
			}

		});
		this.getInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_PAGE_DOWN, 0),
				"page-down");
		this.getActionMap().put("page-down", new AbstractAction(){

			public void actionPerformed(ActionEvent e) {
				showNextPage();
				PrintPreviewCanvas.this.setImage(null);
			}

		});
	}

	/**
	 * init throught a printable and print options
	 * @param printable
	 * @param options
	 */
	public void canvasInit(SpssPrintable printable, PrintOptions options) {
		mPrintable = printable;
		// Selection printing is turned on whenever something is selected, and model views always
		// use the print-setting option here, unlike the dialog-driven print paths.
		mPrintable.setPrintSelection(printable.hasAnySelected());
		mPrintable.setModelViewsPrintOption(IExportOptions.ModelViewOptions.MVPrintSetting);
		mPrintable.printInit();

		// Get from print options and fall back to the printer's default page if not given
		mPageFormat = options.getPageFormat();
		if (mPageFormat == null)
			mPageFormat = PrinterJob.getPrinterJob().defaultPage();

		// The panel starts at the page size in points, truncated to int, e.g. 612.0 x 792.0 gives
		// 612 x 792.
		setPreferredSize(new Dimension((int) mPageFormat.getWidth(),
				(int) mPageFormat.getHeight()));

		mCachedImages.clear();
		mImage = null;
	}

	public boolean hasNextPage() {
		// Indexes are zero-based, so with 3 pages the last index is 2 and 2 < 2 stops further
		// paging.
		return (mCurrentPageIndex < mTotalNumPages - 1);
	}

	public boolean hasPrevPage() {
		return mCurrentPageIndex > 0;
	}
	
	public void showNextPage() {
		if (hasNextPage()) {
			mCurrentPageIndex++;
			this.repaint();
		}
	}

	public void showPrevPage() {
		if (hasPrevPage()) {
			mCurrentPageIndex--;
			this.repaint();
		}
	}

	public void zoomPage(double factor) {
		// Cached images were drawn at the old zoom, so they are dropped before the factor changes.
		mCachedImages.clear();
		mPrintable.setZoomFactor(factor);
		int extra = 0;
		// Only at exactly 1.0 is the width padded by 40; at 1.5 a 612-wide page becomes 918 with
		// no padding.
		if (factor == 1.0) extra = 40;
		setPreferredSize(new Dimension((int) (factor * mPageFormat.getWidth()) + extra,
				(int) (factor * mPageFormat.getHeight())));
		if (isVisible())
			revalidate();
	}

	public int getTotalNumPages(){
		return mTotalNumPages;
	}
	
    @Override
    public PrintPreviewCanvas clone() throws CloneNotSupportedException{
    // super.clone is shallow: the clone shares the printable, preview and image map, and only the
    // page format is copied.
    PrintPreviewCanvas newCan = (PrintPreviewCanvas)super.clone();
    newCan.mPageFormat = (PageFormat)mPageFormat.clone();
    return newCan;
    }

	/**
	 * Returned current page index
	 * 
	 * @return current page index
	 */
	public int getCurrPageIndex() {
		return mCurrentPageIndex;
	}

	public void setCurrPageIndex(int index){
		mCurrentPageIndex = index;
	}
	/**
	 * Draw page content with border
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			Graphics2D g2d = (Graphics2D) g;
			g2d.setColor(Color.black);

			// The printable is reset before every paint, so each page is drawn from a fresh state.
			mPrintable.reset();
			if (mPrintable instanceof OutputViewPrintable) {
				((OutputViewPrintable) mPrintable).setPrintPreview(true);

				// Page images are looked up by the current index; a miss starts a render and this
				// paint returns early.
				mImage = mCachedImages.get(mCurrentPageIndex);
				if (mImage == null) {
					g.drawString(PTResUtil.getString("PreviewProcessing"), 150, 150);
					new Thread(){
						public void run(){
							// The image is sized to the panel's zoomed preferred size, not to the
							// page format.
							Dimension size = getPreferredSize();
							mImage = new BufferedImage(size.width, size.height, BufferedImage.TYPE_4BYTE_ABGR);
							Graphics2D image2D = mImage.createGraphics();
							try {
								// The printable is shared between callers, so lock it while rendering
								synchronized(mPrintable) {
									// The page index is read when the thread runs, not when it was
									// started.
									mPrintable.print(image2D, mPageFormat, mCurrentPageIndex);
								}
							} catch (PrinterException e) {
								e.printStackTrace();
							} finally {
								// Stored in finally, so a failed render still caches an image and
								// the repaint shows it instead of starting another render.
								mCachedImages.put(mCurrentPageIndex, mImage);
								image2D.dispose();
								PrintPreviewCanvas.this.repaint();
							}

						}
					}.start();
					// The page count and button refresh below are skipped here and happen on the
					// repaint the render thread requests.
					return;
				}
				g.drawImage(mImage, 0, 0, null);
			} else {
				if (mPrintable instanceof SyntaxViewPrintable) {
					// Border and wrapping are drawn in zoomed coordinates, then the inverse scale
					// restores the transform before print draws the page.
					g2d.scale(mPrintable.mZoomFactor , mPrintable.mZoomFactor );
					drawBorder(g2d);
					((SyntaxViewPrintable)mPrintable).wrapSyntax(g2d);
					g2d.scale(1/mPrintable.mZoomFactor , 1/mPrintable.mZoomFactor );
					
				}
				mPrintable.print(g, mPageFormat, mCurrentPageIndex);
			}

        	// Read after drawing, so paging limits and button states follow the page count the
        	// printable reports.
        	mTotalNumPages = mPrintable.getTotalNumberOfPages();

			// update Preview Preference Menu & Tool bar
			if (mPreview != null) {
				mPreview.checkButtonStatus();
			}
		} catch (PrinterException e) {
			e.printStackTrace();
		}

		getTopLevelAncestor().setCursor(Cursor.getDefaultCursor());
	}

	public void setImage(BufferedImage image) {
		mImage = image;
	}

    /**
     * Draw static border for print board with scaling factor for syntax view
     */
    private void drawBorder(Graphics2D g2d) {
        float[] dash = {5f,2f,5f,2f};
        Stroke origin = g2d.getStroke();
        // A 0.1-wide dashed stroke (5 on, 2 off) is used for the guide lines, and the caller's
        // stroke is restored at the end.
        g2d.setStroke(new BasicStroke(.1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash, 0));

        // Right and bottom edges of the imageable area, e.g. X 72 plus width 468 puts the right
        // line at 540.
        int imageableXEnd = (int)(mPageFormat.getImageableWidth() + mPageFormat.getImageableX());
        int imageableYEnd = (int)(mPageFormat.getImageableHeight() + mPageFormat.getImageableY());
        int topMargin = 10;
        int bottomMargin = 10;
        //Without margins
        int endX = (int)(mPageFormat.getWidth()/mPrintable.mZoomFactor);
        int endY = (int)(mPageFormat.getHeight()/mPrintable.mZoomFactor);

        // draw border
        g2d.drawLine((int)mPageFormat.getImageableX(), topMargin, (int)mPageFormat.getImageableX(), endY - bottomMargin);
        g2d.drawLine(topMargin, (int)mPageFormat.getImageableY(), endX - bottomMargin, (int)mPageFormat.getImageableY());
        g2d.drawLine(imageableXEnd, topMargin, imageableXEnd, endY - bottomMargin);
        g2d.drawLine(topMargin, imageableYEnd, endX - bottomMargin, imageableYEnd);
        g2d.setStroke(origin);
    }
		
    /**
     * Draw static border for print board
     */
    private void drawOutputBorder(Graphics2D g2d) {
    	AffineTransform transform = g2d.getTransform();
        float[] dash = {5f,2f,5f,2f};
        Stroke origin = g2d.getStroke();
        g2d.setStroke(new BasicStroke(.1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash, 0));

        int imageableXEnd = (int)(mPageFormat.getImageableWidth() + mPrintable.getImageableX(mPageFormat));
        int imageableYEnd = (int)(mPageFormat.getImageableHeight() + mPageFormat.getImageableY());
        int topMargin = 1;
        int bottomMargin = 1;
        //Without margins
        int endX = (int)(mPageFormat.getWidth()/mPrintable.mZoomFactor);
        int endY = (int)(mPageFormat.getHeight()/mPrintable.mZoomFactor);


        g2d.scale(mPrintable.mZoomFactor , mPrintable.mZoomFactor );
        // draw border
        g2d.drawLine((int)mPrintable.getImageableX(mPageFormat), topMargin, (int)mPrintable.getImageableX(mPageFormat), endY - bottomMargin);
        g2d.drawLine(topMargin, (int)mPageFormat.getImageableY(), endX - bottomMargin, (int)mPageFormat.getImageableY());
        g2d.drawLine(imageableXEnd, topMargin, imageableXEnd, endY - bottomMargin);
        g2d.drawLine(topMargin, imageableYEnd, endX - bottomMargin, imageableYEnd);
        g2d.setStroke(origin);
        g2d.setTransform(transform);
    }
}
