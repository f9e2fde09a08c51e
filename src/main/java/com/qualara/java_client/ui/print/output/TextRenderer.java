/*
 * Lays out HTML or plain text in an off-screen JEditorPane at a fixed page width and prints it one
 * page at a time. A constructor builds the pane and calls initialize, which captures the root view
 * and the full content height. doPaging must then run once to fill the per-page start and end
 * lists, because getNumberOfPages, getPageHeight and print read only those lists. measureView and
 * printView walk the same view tree and treat each leaf view or table cell as one block. print
 * shifts the content up by the page's start y and paints only the blocks that fit that page's
 * clip.
 */
package com.qualara.java_client.ui.print.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.RepaintManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class TextRenderer {
	private JEditorPane mEditorPane;

	/**
	 * Parallel lists filled by doPaging, in layout coordinates; entry n belongs to page n, and
	 * their size is the page count.
	 */
	private List<Double> mPageStartYLoc = new ArrayList<Double>(); // begin y
																	// location
																	// of each
																	// page
	private List<Double> mPageEndYLoc = new ArrayList<Double>(); // end y
																	// location
																	// of each
																	// page

	private final double mFullPageWidth;
	private final double mFullPageHeight;

	/**
	 * Working state of doPaging: the top of the page being measured and its bottom, which
	 * measureView may lower to the top of a block that would cross it.
	 */
	private double mMeasureStartY;
	private double mMeasureCurrentEndY;

	/**
	 * Whole-content rectangle at page width and preferred height, set by initialize; doPaging
	 * measures inside it and takes its height as the last page's bottom.
	 */
	Rectangle mAllocation = null;
	View mRootView = null;

	private OutputItemAlignment mAlignment;

	private boolean mIsHeaderFooter;

	/**
	 * Set by setPrintPreView; only the plain-text path of print reads it, drawing with a font size
	 * one smaller.
	 */
	private boolean mIsPrintPreView;
	
	/**
	 * Null unless a constructor taking a color sets it, in which case print leaves the Graphics
	 * color unchanged.
	 */
	private Color mTextColor;

	public TextRenderer(String text, double fullPageWidth,
			double fullPageHeight) {
		this(text, fullPageWidth, fullPageHeight, OutputItemAlignment.Left);
		this.mIsHeaderFooter = false;
	}

	public TextRenderer(String text, double fullPageWidth,
			double fullPageHeight, OutputItemAlignment alignment) {
		this.mFullPageWidth = fullPageWidth;
		this.mFullPageHeight = fullPageHeight;
		this.mAlignment = alignment;
		mIsHeaderFooter = false;
		this.mEditorPane = new JEditorPane();

		// set default font size
		float fontSize = 14.0f;
		
		// Derives a 14-point variant of the pane's own font, keeping its family and style.
		mEditorPane.setFont(mEditorPane.getFont().deriveFont(fontSize));

		mEditorPane.setContentType("text/html; charset=UTF-8");

		// Normalizes each self-closing br spelling to <br>, wraps the body between </head> and
		// </html> in one paragraph, and turns no-break spaces into plain spaces; e.g.
		// "<html><head></head>a<br/>b</html>" becomes "<html><head></head><p>a<br>b</p></html>".
		String tmp = text.replace("<br/>", "<br>").replace("<br />", "<br>").replace("<BR/>", "<br>")
				.replace("<BR />", "<br>")
				.replace("</head>", "</head><p>")
				.replace("</html>", "</p></html>")
				.replaceAll("\u00A0", " ");
		mEditorPane.setDocument(getHtmlDocument(tmp));
		
		// Must follow setDocument, since the root view and height come from the laid-out content.
		initialize();
	}
	
	public TextRenderer(String text, Map<TextAttribute, ?> atributes, double fullPageWidth,double fullPageHeight, Color textColor) {
		this.mFullPageWidth = fullPageWidth;
		this.mFullPageHeight = fullPageHeight;
		this.mAlignment = OutputItemAlignment.Left;
		mIsHeaderFooter = false;
		this.mEditorPane = new JEditorPane();
		mEditorPane.setContentType("text/plain; charset=UTF-8");
		// The font comes only from the given attribute map; the 14-point default of the HTML
		// constructor is not applied here.
		mEditorPane.setFont(new Font(atributes));
		mTextColor = textColor;
		PlainDocument document = new PlainDocument();
		try {
			document.insertString(0, text, null);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		
		mEditorPane.setDocument(document);
		
		initialize();
	}
	
	
	public TextRenderer(String text, double fullPageWidth,
			double fullPageHeight, boolean isHeaderFooter, Color textColor) {
		this(text, fullPageWidth, fullPageHeight, OutputItemAlignment.Left);
		// Header and footer text skips the paragraph alignment step in print.
		mIsHeaderFooter = isHeaderFooter;
		mTextColor = textColor;
	}

	private void initialize() {
		// Width is fixed to the page and height left unbounded, so wrapping depends only on width
		// and the preferred height below is the full content height.
		mEditorPane.setSize((int) mFullPageWidth, Integer.MAX_VALUE);
		mEditorPane.validate();
		mRootView = mEditorPane.getUI().getRootView(mEditorPane);
		int height = (int) mEditorPane.getPreferredSize().getHeight();
		mAllocation = new Rectangle(0, 0, (int) mFullPageWidth, height);
	}

	/**
	 * Draws page pageNumber, counted from zero, with its top at y 0; an index at or past the page
	 * count draws nothing, and the graphics color is restored either way.
	 */
	public void print(Graphics2D g2, int pageNumber) {
		Color prevFontColor = g2.getColor();
		
		if (mTextColor!=null){
			g2.setColor(mTextColor);
			mEditorPane.setForeground(mTextColor);
		}
		
		if (pageNumber < getNumberOfPages()) {
			boolean isTextRendering = false;
			// The content type set by the constructor tells plain text from HTML.
			isTextRendering = mEditorPane.getContentType().indexOf(
					"text/plain") > -1;
			if (isTextRendering) {
				Font font = mEditorPane.getFont();
				if (mIsPrintPreView) {
					g2.setFont(new Font(font.getFamily(), font.getStyle(), font.getSize() - 1));
				} else {
					g2.setFont(mEditorPane.getFont());
				}
			} else {
				// apply any non-'Left' alignment to the html paragraphs
				if (!mIsHeaderFooter) {
					// 0 equals StyleConstants.ALIGN_LEFT, so Left leaves paragraphs left-aligned;
					// the alignment is rewritten over the whole document on every call.
					int alignment = 0;
					if (this.mAlignment == OutputItemAlignment.Right) {
						alignment = StyleConstants.ALIGN_RIGHT;
					} else if (this.mAlignment == OutputItemAlignment.Center) {
						alignment = StyleConstants.ALIGN_CENTER;
					}
					StyledDocument doc = (StyledDocument) mEditorPane.getDocument();
				    SimpleAttributeSet alignmentStyle = new SimpleAttributeSet();
				    StyleConstants.setAlignment(alignmentStyle, alignment);
				    doc.setParagraphAttributes(0, doc.getLength(), alignmentStyle, false);
				}
			}

			// Double buffering is switched off through the shared RepaintManager while painting
			// and switched back on afterwards.
			disableDoubleBuffering(mEditorPane);
			// Layout is redone and the root view fetched anew because the alignment change above
			// can alter the views.
			mEditorPane.setSize((int) mFullPageWidth, Integer.MAX_VALUE);
			mEditorPane.validate();
			View view = mEditorPane.getUI().getRootView(mEditorPane);
			// The clip is 60 pixels wider than the page and exactly as tall as this page's slice,
			// so printView keeps only the blocks that fit in it.
			g2.setClip(0, 0, (int) mFullPageWidth + 60,
					(int) getPageHeight(pageNumber));
			Rectangle bounds = null;
			// Shifting the content up by the page start puts that page's first block at y 0; e.g.
			// with a page starting at 480, a block at 500 is drawn at 20.
			Double tmp = mPageStartYLoc.get(pageNumber);
			bounds = new Rectangle(0, -tmp.intValue(), (int) mFullPageWidth,
					(int) mEditorPane.getPreferredSize().getHeight());
			printView(g2, bounds, view);

			enableDoubleBuffering(mEditorPane);
		}
		g2.setColor(prevFontColor);
	}

	/**
	 * Splits the content into pages: fullpageHeight sizes only the first page, later pages use the
	 * constructor's page height. For example, with a first page of 500, pages of 700 and content
	 * 1200 high, a block from 480 to 520 moves the first break to 480; pages become 0–480 and
	 * 480–1180, a third starts at 1180 because content reaches past it, and the loop stops at
	 * start 1880. The lists are appended to, so it is meant to run once.
	 */
	public void doPaging(double fullpageHeight) {
		mMeasureCurrentEndY = fullpageHeight;
		// do paging
		while (measureView(mAllocation, mRootView)) {
			// add start && end y page break location
			mPageStartYLoc.add(mMeasureStartY);
			mPageEndYLoc.add(mMeasureCurrentEndY);
			// layout next page
			mMeasureStartY = mMeasureCurrentEndY;
			mMeasureCurrentEndY += mFullPageHeight;
		}

		// No page is recorded when measuring found no block at all.
		if (mPageEndYLoc.size()==0) {
			return;
		}
		
		// The last computed bottom can lie past the content, so it is replaced by the content
		// height; in the example the third page becomes 1180 to 1200.
		mPageEndYLoc.remove(mPageEndYLoc.size() - 1);
		mPageEndYLoc.add(mAllocation.getBounds().getHeight());

		// When the first block already crosses the first page's end, that page shrinks to 0–0 and
		// is dropped, so the content starts on the next page.
		if (Math.abs(mPageEndYLoc.get(0) - mPageStartYLoc.get(0)) == 0) {
			mPageStartYLoc.remove(0);
			mPageEndYLoc.remove(0);
		}
	}

	public int getNumberOfPages() {
		return this.mPageStartYLoc.size();
	}

	/**
	 * End minus start of page nth; an index outside the paged range throws
	 * IndexOutOfBoundsException.
	 */
	public double getPageHeight(int nth) {
		return this.mPageEndYLoc.get(nth) - this.mPageStartYLoc.get(nth);
	}

	/**
	 * Recursively paints each leaf view and table cell at its own allocation when it lies
	 * vertically inside the clip, or when it is taller than the clip and overlaps it; a block cut
	 * by the clip edge otherwise is not painted, which is why paging moves breaks to block tops.
	 */
	private void printView(Graphics2D g, Shape allocation, View view) {
		// Paint a visual element in its own layout space
		Rectangle clipRect = g.getClipBounds();

		Element elt = view.getElement();
		// A td counts as a leaf, so a whole table cell is painted or skipped as one unit.
		if (view.getViewCount() <= 0 || elt.getName().equalsIgnoreCase("td")) {
			if (allocation.getBounds().getMaxY() >= clipRect.getY()) {
				// printed block height bigger than target layer height
				if (allocation.getBounds().getHeight() > clipRect.getHeight()
						&& allocation.intersects(clipRect)) {
					view.paint(g, allocation);
				}
				// x,y,min max bounds check
				else if (allocation.getBounds().getY() >= clipRect.getY()
						&& allocation.getBounds().getMaxY() <= clipRect
								.getMaxY()) {
					view.paint(g, allocation);
				}
			}
		} else {
			for (int i = 0; i < view.getViewCount(); i++) {
				Shape childAllocation = view.getChildAllocation(i, allocation);
				if (childAllocation != null)
					printView(g, childAllocation, view.getView(i));
			}
		}
	}

	private void disableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(false);
	}

	/** Re-enables double buffering globally. */
	private void enableDoubleBuffering(Component c) {
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(true);
	}

	/**
	 * Parses the markup with WrappingHTMLEditorKit into a fresh HTMLDocument; read errors are only
	 * printed and whatever was parsed is returned.
	 */
	private HTMLDocument getHtmlDocument(String htmlContent) {
		HTMLEditorKit kit = new SpssTextPane.WrappingHTMLEditorKit();
		HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
		Reader reader = null;
		reader = new StringReader(htmlContent);
		try {
			kit.read(reader, doc, 0);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
		return doc;
	}

	/**
	 * Returns true when some leaf or table cell has a bottom y at least the current page start,
	 * meaning content remains for this page; as it walks, it may lower mMeasureCurrentEndY.
	 */
	private boolean measureView(Shape allocation, View view) {

		boolean measuring = false;

		Element elt = view.getElement();
		if (view.getViewCount() <= 0 || elt.getName().equalsIgnoreCase("td")) {
			// check contents' bounds
			if (allocation.getBounds().getMaxY() >= mMeasureStartY) {
				measuring = true;
				if (allocation.getBounds().getHeight() > mFullPageHeight) {
					// blocks taller than a page are not split
				} else {

					// a block starting on this page but crossing its end moves the page break up
					if (allocation.getBounds().getY() >= mMeasureStartY && !(allocation
							.getBounds().getMaxY() <= mMeasureCurrentEndY)) {
						// Only a block starting above the current end moves the end up to its top;
						// with end 500, a block from 480 to 520 sets it to 480, while one starting
						// at 500 is left for the next page.
						if (allocation.getBounds().getY() < mMeasureCurrentEndY) {
							mMeasureCurrentEndY = allocation.getBounds()
									.getY();
						}
					}
				}
			}
		} else {
			for (int i = 0; i < view.getViewCount(); i++) {
				Shape childAllocation = view.getChildAllocation(i, allocation);
				if (childAllocation != null) {
					// Every child is measured even after one returns true, so each crossing block
					// gets the chance to lower the end.
					if (measureView(childAllocation, view.getView(i)))
						measuring = true;
				}
			}
		}

		return measuring;
	}

	public void setPrintPreView(boolean printPreView) {
		mIsPrintPreView = printPreView;
	}
}
