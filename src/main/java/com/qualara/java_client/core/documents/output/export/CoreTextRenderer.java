/*
 * Lays out HTML or plain text in a Swing JEditorPane at a fixed page width, then cuts the laid-out
 * view tree into vertical pages for printing. Either constructor fills the pane and calls
 * initialize, which caches the root view and an allocation as tall as the whole content. doPaging
 * must run next: it fills the page start and end lists that getNumberOfPages, getPageHeight and
 * print read. measureView and printView walk the view tree the same way and treat table cells and
 * childless views as units that are never split, so a unit no taller than a page that would cross
 * a page bottom goes whole to the next page.
 */
package com.qualara.java_client.core.documents.output.export;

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

public class CoreTextRenderer
{
	private JEditorPane mEditorPane;
	private final double mFullPageWidth;
	private final double mFullPageHeight;
	/**
	 * Top and bottom of the page being measured in doPaging; the bottom moves up when a unit would
	 * straddle it.
	 */
	private double mMeasureStartY;
	private double mMeasureCurrentEndY;
	/**
	 * Parallel lists with one entry per zero-based page: the content y where the page starts and
	 * where it ends.
	 */
	private List<Double> mPageStartYLoc = new ArrayList<Double>();
	private List<Double> mPageEndYLoc = new ArrayList<Double>();
	Rectangle mAllocation = null;
	View mRootView = null;


	public CoreTextRenderer(String xhtmlBodyText, double fullPageWidth, double fullPageHeight)
	{
		mFullPageWidth = fullPageWidth;
		mFullPageHeight = fullPageHeight;

		mEditorPane = new JEditorPane();
		mEditorPane.setContentType("text/html; charset=UTF-8");
		// Self-closing break tags are rewritten as plain br tags for the HTML parser, and the body
		// after the head is wrapped in one paragraph.
		xhtmlBodyText = xhtmlBodyText.replace("<br/>", "<br>");
		xhtmlBodyText = xhtmlBodyText.replace("<br />", "<br>");
		xhtmlBodyText = xhtmlBodyText.replace("<BR/>", "<br>");
		xhtmlBodyText = xhtmlBodyText.replace("<BR />", "<br>");
		xhtmlBodyText = xhtmlBodyText.replace("</head>", "</head><p>");
		xhtmlBodyText = xhtmlBodyText.replace("</html>", "</p></html>");
		mEditorPane.setDocument(getHtmlDocument(xhtmlBodyText));

		initialize();
	}



	public CoreTextRenderer(String text, Map<TextAttribute, ? extends Object> attributes, double fullPageWidth, double fullPageHeight)
	{
		mFullPageWidth = fullPageWidth;
		mFullPageHeight = fullPageHeight;

		mEditorPane = new JEditorPane();
		mEditorPane.setContentType("text/plain; charset=UTF-8");
		Font font = new Font(attributes);
		mEditorPane.setFont(font);
		PlainDocument doc = new PlainDocument();
		try
		{
			doc.insertString(0, text, null);
		}
		catch (BadLocationException e)
		{
			e.printStackTrace();
		}
		mEditorPane.setDocument(doc);

		initialize();

	}


	public void print(Graphics2D g2d, int pageNumber)
	{
		// Page numbers at or above the page count draw nothing.
		if (pageNumber < getNumberOfPages())
		{
			if (mEditorPane.getContentType().indexOf("text/plain") > -1)
			{
				g2d.setFont(mEditorPane.getFont());
			}

			// Layout is redone at page width with unbounded height so the view geometry matches
			// what doPaging measured.
			disableDoubleBuffering(mEditorPane);
			mEditorPane.setSize((int)mFullPageWidth, Integer.MAX_VALUE);
			mEditorPane.validate();
			View rootView = mEditorPane.getUI().getRootView(mEditorPane);
			g2d.setClip( 0, 0, (int)mFullPageWidth+(60), (int)getPageHeight(pageNumber));
			Double pageStartOffsetY = mPageStartYLoc.get(pageNumber);
			// Shifting the allocation up by the page's start puts that page at y=0 inside the
			// clip; a page starting at 480 draws content 480..1180 at 0..700.
			Rectangle paperAlloc = new Rectangle(0, -pageStartOffsetY.intValue(),
			                                     (int)mEditorPane.getMinimumSize().getWidth(), (int)mEditorPane.getPreferredSize().getHeight());
			printView(g2d, paperAlloc, rootView);
			enableDoubleBuffering(mEditorPane);
		}
	}


	/**
	 * The argument sets only the first page's bottom, and later pages grow by the constructor's
	 * page height. Example: with 500 first and 700 full, a unit spanning 480 to 520 pulls the
	 * first end to 480, so page 0 is 0 to 480 and page 1 is 480 to 1180.
	 */
	public void doPaging(double fullPageHeight)
	{
		mMeasureCurrentEndY = fullPageHeight;

		// Runs while some unit still reaches the current page start; each pass records one page
		// and starts the next at its end.
		while (measureView(mAllocation, mRootView)) {
			mPageStartYLoc.add(mMeasureStartY);
			mPageEndYLoc.add(mMeasureCurrentEndY);
			mMeasureStartY = mMeasureCurrentEndY;
			mMeasureCurrentEndY = mMeasureCurrentEndY + mFullPageHeight;
		}
		if(mPageEndYLoc.size() == 0) return;
		// The last page ends at the total content height rather than at a full page.
		mPageEndYLoc.remove(mPageEndYLoc.size()-1);
		mPageEndYLoc.add(mAllocation.getBounds().getHeight());

		// A unit starting at y=0 that crosses the first bottom pulls the end to 0; that empty
		// first page is dropped.
		if(Math.abs(mPageEndYLoc.get(0) - mPageStartYLoc.get(0)) == 0){
			mPageStartYLoc.remove(0);
			mPageEndYLoc.remove(0);
		}

	}

	public int getNumberOfPages()
	{
		return mPageStartYLoc.size();
	}

	public double getPageHeight(int pageIndex){
		return (mPageEndYLoc.get(pageIndex) - mPageStartYLoc.get(pageIndex));
	}



	/**
	 * Returns true if any unit in the subtree reaches the current page start or below, and may
	 * lower mMeasureCurrentEndY as it goes.
	 */
	private boolean measureView(final Shape alloc, final View view)
	{

		boolean returnValue = false;

		// Table cells are not descended into, so a whole cell is one unit.
		if ((view.getViewCount() > 0) && !(view.getElement().getName().equalsIgnoreCase("td")))
		{
			for (int ic = 0; ic < view.getViewCount(); ic++)
			{
				Shape ca = view.getChildAllocation(ic, alloc);

				if (ca != null)
				{
					if(measureView(ca, view.getView(ic)))
						returnValue = true;
				}
			}

		}
		else
		{

			if(alloc.getBounds().getMaxY() >= mMeasureStartY){
				returnValue = true;
				// Units taller than a page, starting above the page or ending by its bottom leave
				// the end unchanged; a unit starting inside the page and ending below it moves the
				// end up to its top.
				if(alloc.getBounds().getHeight() >mFullPageHeight || alloc.getBounds().getY() < mMeasureStartY || alloc.getBounds().getMaxY() <= mMeasureCurrentEndY){
					//Do Nothing;
				}else if(alloc.getBounds().getY() < mMeasureCurrentEndY){
					mMeasureCurrentEndY = alloc.getBounds().getY();
				}
			}


		}
		return returnValue;

	}




	private void printView(Graphics2D g, final Shape alloc, final View view)
	{
		final Rectangle clip = g.getClipBounds();

		if ((view.getViewCount() > 0) && !(view.getElement().getName().equalsIgnoreCase("td")))
		{
			for (int ic = 0; ic < view.getViewCount(); ic++)
			{
				Shape ca = view.getChildAllocation(ic, alloc);

				if (ca != null)
				{
					printView(g, ca, view.getView(ic));
				}
			}

		}
		else
		{

			// Units wholly above the page are skipped.
			if(alloc.getBounds().getMaxY()<clip.getY()){
				return;
			}

			// Oversized units are painted wherever they cross the page, and others only when
			// wholly inside it, so a unit cut by the bottom is left for the next page, as
			// measureView decided.
			if(alloc.getBounds().getHeight() > clip.getHeight() && alloc.intersects(clip)){
				view.paint(g, alloc);
			}else if((alloc.getBounds().getY() >= clip.getY()) && (alloc.getBounds().getMaxY() <= clip.getMaxY())){
				view.paint(g, alloc);

			}

		}

	}



	/**
	 * print turns double buffering off for the pane's RepaintManager while painting and back on
	 * afterwards.
	 */
	private void disableDoubleBuffering(Component c)
	{
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(false);
	}

	private void enableDoubleBuffering(Component c)
	{
		RepaintManager currentManager = RepaintManager.currentManager(c);
		currentManager.setDoubleBufferingEnabled(true);
	}

	private HTMLDocument getHtmlDocument(String xhtmlBody)
	{
		HTMLEditorKit htmlEditorKit = new HTMLEditorKit();
		HTMLDocument doc = (HTMLDocument)htmlEditorKit.createDefaultDocument();
		try
		{
			htmlEditorKit.read(new StringReader(xhtmlBody), doc, 0);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (BadLocationException e)
		{
			e.printStackTrace();
		}

		return doc;
	}


	private void initialize()
	{
		mEditorPane.setSize((int)mFullPageWidth, Integer.MAX_VALUE);
		mEditorPane.validate();
		mRootView = mEditorPane.getUI().getRootView(mEditorPane);
		int height = (int)mEditorPane.getPreferredSize().getHeight();
		// Its height is the total content height, used for the last page's end.
		mAllocation = new Rectangle(0, 0, (int)mFullPageWidth, height);
	}


}
