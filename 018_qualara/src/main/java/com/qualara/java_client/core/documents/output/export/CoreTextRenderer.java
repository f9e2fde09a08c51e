/*
 * Lays out HTML or plain text in a Swing editor pane at a fixed width, then splits it into pages
 * by Y range and paints one page at a time. A constructor builds the document and calls
 * initialize(), which sizes the pane and caches the root view and total content height. doPaging()
 * walks the leaf views with measureView() to record each page's start and end Y, and print()
 * paints the views that fall inside that page's range. Both walks treat composite views and "td"
 * cells the same way, so measuring and painting agree. In headless mode no pane exists, so no
 * pages are produced and print() draws nothing.
 */
package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.report.CrashReportMgr;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.RepaintManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.View;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class CoreTextRenderer {

	private JEditorPane							mEditorPane;
	private final double						mFullPageWidth;
	private final double						mFullPageHeight;
	private double								mMeasureStartY;
	private double								mMeasureCurrentEndY;
	/**
	 * Parallel lists indexed by page number; entry i of each describes the same page.
	 */
	private List<Double>						mPageStartYLoc = new ArrayList<Double>();
	private List<Double>						mPageEndYLoc = new ArrayList<Double>();
	Rectangle									mAllocation = null;
	View										mRootView = null;


	public CoreTextRenderer(String htmlString, double contentWidth, double contentHeight) {
		mFullPageWidth = contentWidth;
		mFullPageHeight = contentHeight;

		// Normalize line break tags written in mixed case
		String formattedHTML = htmlString.replace("<br/>", "<br>");
		formattedHTML = formattedHTML.replace("<br />", "<br>");
		formattedHTML = formattedHTML.replace("<BR/>", "<br>");
		formattedHTML = formattedHTML.replace("<BR />", "<br>");

		// Wraps everything between the head and the end of the document in one paragraph element.
		formattedHTML = formattedHTML.replace("</head>", "</head><p>");
		formattedHTML = formattedHTML.replace("</html>", "</p></html>");

		if (!OutputExporter.isHeadless()) {
			mEditorPane = new JEditorPane();
			mEditorPane.setContentType("text/html; charset=UTF-8");
			mEditorPane.setDocument(getHtmlDocument(formattedHTML));
		}
		initialize();

	}

	public CoreTextRenderer(String plainString, Map<TextAttribute, ? extends Object> common, double contentWidth,
	                                                                           double contentHeight){
		mFullPageWidth = contentWidth;
		mFullPageHeight = contentHeight;

		if (!OutputExporter.isHeadless()) {
			mEditorPane = new JEditorPane();
			mEditorPane.setContentType("text/plain; charset=UTF-8");
			mEditorPane.setFont( new Font (common));
		}

		PlainDocument doc = new PlainDocument();
		try {
			doc.insertString(0, plainString, null);
		} catch (BadLocationException ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
		}

		if (!OutputExporter.isHeadless()) {
			mEditorPane.setDocument(doc);
			// Replaces the document's contents with plainString again, so the pane holds the same
			// text either way.
			mEditorPane.setText(plainString);
		}

		initialize();
	}

	/**
	 * Width is fixed to the page width and height left unbounded, so the pane's preferred height
	 * becomes the full laid-out content height used as the allocation for measuring. In headless
	 * mode the allocation is just one page.
	 */
	private void initialize() {

		if (!OutputExporter.isHeadless()) {
			mEditorPane.setSize((int)mFullPageWidth, Integer.MAX_VALUE);
			mEditorPane.validate();

			mRootView = mEditorPane.getUI().getRootView(mEditorPane);

			int height = (int) mEditorPane.getPreferredSize().getHeight();
			mAllocation = new Rectangle(0, 0, (int) mFullPageWidth, height);

		} else {
			mAllocation = new Rectangle(0, 0, (int) mFullPageWidth, (int) mFullPageHeight);
		}

	}

	public void print(Graphics2D g2, int pageNumber) {
		if ((pageNumber >= getNumberOfPages()) || OutputExporter.isHeadless()) {
			return;
		}

		// Plain text is printed with the editor pane's font
		if (mEditorPane.getContentType().indexOf("text/plain") > -1) {
			g2.setFont(mEditorPane.getFont());
		}
		// Double buffering is turned on again afterwards no matter what it was before.
		disableDoubleBuffering(mEditorPane);

		mEditorPane.setSize((int)mFullPageWidth, Integer.MAX_VALUE);
		mEditorPane.validate();

		View rootView = mEditorPane.getUI().getRootView(mEditorPane);

		g2.setClip(0, 0, (int)mFullPageWidth+60, (int)getPageHeight(pageNumber));
		Double pageStartY = mPageStartYLoc.get(pageNumber);

		// Shifting the allocation up by the page's start Y puts the page's first line at y = 0
		// inside the clip.
		Rectangle allocation = new Rectangle(0, -pageStartY.intValue(),
				(int) mEditorPane.getMinimumSize().getWidth(),
				(int) mEditorPane.getPreferredSize().getHeight());

		printView(g2, allocation, rootView);

		enableDoubleBuffering(mEditorPane);
	}

	/**
	 * pageStartY is where the first page ends, not where it starts; mMeasureStartY begins at 0.
	 * Each loop pass lets measureView() pull the end up to the top of any leaf that would cross
	 * it, records the page, then opens a page of mFullPageHeight. The loop stops once no leaf
	 * reaches the new start. Example: content height 250, page height 100, doPaging(100), no
	 * crossing leaves: pages [0,100], [100,200], [200,300]; the last end becomes 250.
	 */
	public void doPaging(double pageStartY) {
		mMeasureCurrentEndY = pageStartY;

		// The mRootView is null in headless mode
		while (mRootView != null && measureView(mAllocation, mRootView)){
			mPageStartYLoc.add(mMeasureStartY);
			mPageEndYLoc.add(mMeasureCurrentEndY);
			mMeasureStartY = mMeasureCurrentEndY;
			mMeasureCurrentEndY = mMeasureStartY + mFullPageHeight;
		}

		if (mPageEndYLoc.size() == 0) return;

		// Adjust the end position for the last page, if it will have blank area adjust the results
		mPageEndYLoc.remove(mPageEndYLoc.size()-1);
		// The last page ends at the content height, not a full page below its start.
		mPageEndYLoc.add(mAllocation.getBounds().getHeight() );

		// Drops a zero-height first page, which happens when pageStartY is 0 or a leaf at the top
		// pulled the first end up to the start.
		if ((Math.abs(mPageEndYLoc.get(0) - mPageStartYLoc.get(0))) == 0) {
			mPageStartYLoc.remove(0);
			mPageEndYLoc.remove(0);
		} 
	}

	public int getNumberOfPages() {
		return mPageStartYLoc.size();
	}

	public double getPageHeight(int pageNumber) {
		return mPageEndYLoc.get(pageNumber) - mPageStartYLoc.get(pageNumber);
	}

	/**
	 * Returns true when any leaf ends at or below mMeasureStartY, which tells doPaging() there is
	 * still content to page. A "td" cell is treated as one leaf, so a table cell is never split
	 * between pages.
	 */
	private boolean measureView(Shape allocation, View view) {
		boolean viewFound = false;
		if(view.getViewCount() > 0 && !view.getElement().getName().equalsIgnoreCase("td")) {
			// Composite view, Loop through all children and measure them
			for(int i=0; i < view.getViewCount(); i++ ) {
				Shape childAllocation = view.getChildAllocation(i, allocation);
				if(childAllocation != null) {
					boolean result = this.measureView(childAllocation, view.getView(i));
					if (result) {
						viewFound = true;
					}
				}
			}
		} else {
			// Leaf view.  The boundaries are in the allocation structure.  Calculate and adjust header and footer height
			if (allocation.getBounds().getMaxY() >= mMeasureStartY) {
				viewFound = true;
				// A leaf taller than a whole page leaves the end unchanged, so it is cut at the
				// page boundary instead of being moved.
				if (allocation.getBounds().getHeight() > mFullPageHeight) {
					// The element height is taller than the height for this page must be shown on the next page

				} else if ((allocation.getBounds().getY() < mMeasureStartY) ||
						(allocation.getBounds().getMaxY() <= mMeasureCurrentEndY) ){
					// Nothing to do, this element starts before this page or fits on it
				} else {

					// The element overflows this page, end the page at its top
					if (allocation.getBounds().getY() < mMeasureCurrentEndY) {
						mMeasureCurrentEndY = allocation.getBounds().getY();
					}
				}
			}

		}
		return viewFound;
	}
	/**
	 * Paints a leaf only when it lies wholly inside the clip, or when it is taller than the clip
	 * and overlaps it. A short leaf crossing the page edge is skipped here, since measureView()
	 * moved it to the next page.
	 */
	private void printView(Graphics2D g2, Shape allocation, View view) {
		Rectangle allocationRectangle = allocation.getBounds();
		Rectangle clipBounds = g2.getClipBounds();

		if(view.getViewCount() > 0 && !view.getElement().getName().equalsIgnoreCase("td")) {
			// Composite view, get the bounding and then update each of the children
			for(int i=0; i < view.getViewCount(); i++ ) {
				Shape childAllocation = view.getChildAllocation(i, allocation);
				if(childAllocation != null) {
					this.printView(g2, childAllocation, view.getView(i));
				}
			}
		} else {
			// Leaf view.  If the reported height for the leaf is larger than the clip area then this is an element that spans two pages
			if (allocationRectangle.getMaxY() >= clipBounds.getY()) {
				if ((allocationRectangle.getHeight() > clipBounds.getHeight()) && 
						allocation.intersects(clipBounds)) {
					view.paint(g2, allocation);
				} else if ((allocationRectangle.getY() >= clipBounds.getY()) &&
						(allocationRectangle.getMaxY() <= clipBounds.getMaxY())) {
					view.paint(g2, allocation);
				}
			}

		}
	}

	private void disableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(false);
	}

	private void enableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(true);
	}

	/**
	 * Read failures are logged and the document is returned anyway, possibly empty or partly
	 * filled.
	 */
	private HTMLDocument getHtmlDocument(String htmlText) {
		HTMLEditorKit h_kit = new HTMLEditorKit();
		HTMLDocument h_doc = (HTMLDocument)h_kit.createDefaultDocument();

		try {
			h_kit.read(new StringReader(htmlText), h_doc, 0);
		} catch (IOException ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
		} catch (BadLocationException ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
		} 

		return h_doc;  

	}


}
