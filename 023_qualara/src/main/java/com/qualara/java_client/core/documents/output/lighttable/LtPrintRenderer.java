/*
 * Draws a lightweight pivot table onto an AWT Graphics in two modes: a screen render that tests
 * each part against a requested area, and a print render that draws one part per numbered pass.
 * Both modes walk the table from top to bottom: title, layer label, corner, column header, row
 * header, data cells, caption, footnotes, then outer borders. As they go they keep a running pixel
 * top (cmpTop) and a running row index (rowsRendered) into the measurer's row heights. Data rows
 * fetched from the current layer are kept in mCachedDataCells until reset() clears them. Each
 * render saves the clip, font and, for Graphics2D, the stroke on entry and restores them on exit.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.shared.export.table_export.LightTableOutputManager;
import com.qualara.uitools.canvas.CommonUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

/**
 * Internal renderer class utilized by the lightweight table.
 * 
 */ 

public class LtPrintRenderer extends SimpleRenderer
{
	
	/**
	 * A cache of the data cell objects most recently drawn.
	 * 	 
	 */ 
	private CellData [][] mCachedDataCells;
	
	/**
	 * Maximum width handed to resizeTextRectangle when print pass 3 sizes footnote rows; the
	 * one-argument constructor keeps this default.
	 */
	private double mImageableWidth = 620.0;	
	
	static String copyright() { return "\n\n(C) Copyright Sample Software Ltd. 2010.\n\n"; }
	
	/**
	 * Instantiates a new lt print renderer.
	 * 
	 * @param table a reference to a {@link LightPivotTable} object
	 */
	public LtPrintRenderer(LightPivotTable table)
	{
		// Besides passing the table to the superclass, this stores it in the inherited field that
		// every render method below reads, and clears the inherited number reformatter.
		super(table);
		this.table = table;
		numberReformatter = null;
	}
	
/**
 * Instantiates a new lt print renderer.
 * 
 * @param table a reference to a {@link LightPivotTable} object
 * @param imageableWidth a double value representing the width of the page
 */
public LtPrintRenderer(LightPivotTable table, double imageableWidth)
	{
		super(table);
		this.table = table;
		numberReformatter = null;
		// Only footnote sizing in the pass-based render reads this width.
		this.mImageableWidth = imageableWidth;
	}
	
	@Override
	public void reset()
	{
		// Without this, rows already cached keep being drawn on later renders even if the layer's
		// data cells change, because renderDataCells refills a row only while its slot is null.
		mCachedDataCells = null;
	}
	
    @Override
    protected void doRender(Graphics graphics, Rectangle area)
    {
        // Screen render: a part is drawn only where it hits the clip, and the area limits which
        // cells are drawn. rowHeights is indexed by table row, so rowsRendered must advance once
        // for every row each section uses.
        TableLayer currentLayer = table.getCurrentLayer();
    	Graphics2D		gr2D = null;
		Stroke			stroke = null;
		
        int rowsRendered = 0, colsRendered = 0;
        CornerCell currentCornerCell = currentLayer.getCornerCell();
        RowHeader currentRowHeader = currentLayer.getRowHeader();
        ColumnHeader currentColHeader = currentLayer.getColumnHeader();

        Rectangle r = table.getTableBoundingRect();
        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        Insets ti = table.getCellInsets();
    	int cmpLeft = r.x;
        int cmpTop = r.y;
        
        // Only Graphics2D exposes a stroke to save and restore; for plain Graphics the created
        // BasicStroke is never applied.
        if(graphics instanceof Graphics2D) {
        	gr2D = (Graphics2D)graphics;
			stroke = gr2D.getStroke();			
		}
		else {			
			stroke = new BasicStroke(1);			
		}
		
		// Title, caption, footnotes and cells each set their own font and clip, so the caller's
		// values are put back at the end.
		Font gf = graphics.getFont();
		Shape sh = graphics.getClip();
		
		// The area is grown by 2 pixels on every side: (10,20,100,50) becomes (8,18,104,54).
		// clipRect intersects this with the existing clip, so drawing never goes past the caller's
		// clip.
		Rectangle clipRect = new Rectangle(area);
		clipRect.grow(2, 2);
		
		graphics.clipRect(clipRect.x, clipRect.y,
				clipRect.width, clipRect.height);
		
        //Render title
        if (table.isTitleShowing())
        {
        	String title = table.getTableTitle();
 
        	if (title != null && title.length() > 0)
        	{
        		Rectangle titleRect = getTitleRectangle();        			
        		
        		// The title is drawn only when the title row's vertical centre falls inside the
        		// area. This keeps one title from being drawn in areas that merely touch it.
        		if (area.contains(area.getCenterX(), titleRect.getCenterY()) && graphics.hitClip(titleRect.x, titleRect.y,titleRect.width,titleRect.height))            		
        		{
	        		if (table.getTitleCell().getBackgroundColor() != null)
	        		{
	        			graphics.setColor(table.getTitleCell().getBackgroundColor());
	        	        graphics.fillRect(titleRect.x, titleRect.y, titleRect.width, titleRect.height);
	        		}
	        		else
	        			drawAreaBknd(graphics, table.getTitleFormat(), titleRect);

	                graphics.setColor(table.getTitleFormat().getTextColor());
	        	        		        
	        		// The text box is the title row minus the cell insets; with insets top 2, left
	        		// 3, bottom 2, right 3, a 200x20 row becomes 194x16, shifted by (3,2).
	        		titleRect.x += ti.left;
        	        titleRect.y += ti.top;
        	        titleRect.width -= (ti.left + ti.right);
        	        titleRect.height -= (ti.top + ti.bottom);
        	        graphics.setFont(table.getTitleFont());

        	        // The text is laid out only in the part of the inset title box that lies
        	        // inside area, so alignment is measured against that visible part.
        	        Rectangle interClip = ((Rectangle)area.clone()).intersection(titleRect);

        	        renderTitleCaption(graphics, title, interClip, table.getTitleFormat(),
        	        		table.getTitleFontProvider(), rowsRendered, colsRendered);
        		}        			        		        		        		        	
        	}
        	// The title row uses row 0 whenever the title is showing, even with empty text, so the
        	// row indexes stay in step with the measurer.
        	cmpTop += rowHeights[rowsRendered]; // advance to next row
	        rowsRendered++;                
        }
               
 
        //Render layer label 
        if (table.isLayerLabelShowing())
        {
            // renderLayerLabel returns the new top, and the label counts as one row.
            cmpTop = renderLayerLabel(graphics, cmpLeft, cmpTop, rowsRendered);
            rowsRendered++;
        }

		// Render cell rectangles
		//

		Rectangle cornerRect = new Rectangle(table.getCornerSize());
		// The corner starts at the table's left edge, directly below the title and layer label
		// rows.
		cornerRect.translate(cmpLeft, cmpTop);

		if (graphics.hitClip(cornerRect.x, cornerRect.y, cornerRect.width, cornerRect.height))
		{
		    drawAreaBknd(graphics, table.getCornerFormat(), cornerRect);
		    graphics.setColor(table.getCornerFormat().getTextColor());

		    // The corner gets no per-cell borders and starts at column 0.
		    renderHeaderCells(graphics, currentCornerCell, table.getCornerFormat(),
		    		r, rowsRendered, colsRendered, false, area);
		}

        // Despite the name, this is the corner's width in cells, used as the first column index of
        // the column header; with a corner two columns wide, header cells start at cw[2].
        int rh = currentCornerCell.getCornerCellDimension().width;
        Rectangle headerRect = new Rectangle(table.getColumnHeaderSize());
        headerRect.translate(cmpLeft + cornerRect.width, cmpTop);

        if (graphics.hitClip(headerRect.x, headerRect.y, headerRect.width, headerRect.height))
		{
		    drawAreaBknd(graphics, table.getColumnHeaderFormat(), headerRect);
		    graphics.setColor(table.getColumnHeaderFormat().getTextColor());

		    renderHeaderCells(graphics, currentColHeader, table.getColumnHeaderFormat(), r,
		    		rowsRendered, rh, true, area);
		}

		// cw stays 0, so the row header starts at the table's left edge. The row index skips the
		// corner's rows, which places the row header and data on the first row below the column
		// header.
		int cw = 0;
        cmpTop += cornerRect.height;
        rowsRendered += currentCornerCell.getCornerCellDimension().height;
        Rectangle rowHeaderRect = new Rectangle(table.getRowHeaderSize());
        rowHeaderRect.translate(cmpLeft + cw, cmpTop);

        if (graphics.hitClip(rowHeaderRect.x, rowHeaderRect.y, rowHeaderRect.width, rowHeaderRect.height))
		{
		    drawAreaBknd(graphics, table.getRowHeaderFormat(), rowHeaderRect);
		    graphics.setColor(table.getRowHeaderFormat().getTextColor());

		    renderHeaderCells(graphics, currentRowHeader, table.getRowHeaderFormat(), r,
		    		rowsRendered, colsRendered, true, area);
		}


		Rectangle dataCellsRect;

		// Data columns start after the corner's columns, so they line up with the column header
		// cells above them.
		colsRendered = currentCornerCell.getCornerCellDimension().width;
		// The data block takes its pixel width from the column header and its height from the row
		// header, so the three areas share edges.
		dataCellsRect = new Rectangle(cmpLeft + cornerRect.width, cmpTop,
				headerRect.width, rowHeaderRect.height);

		if (graphics.hitClip(dataCellsRect.x, dataCellsRect.y,
				dataCellsRect.width, dataCellsRect.height))
		{
			AreaData dataAd = table.getDataFormat();

			// The alternating fill starts its parity at the first data row and covers as many rows
			// as the data cell grid has.
			if (dataAd.isUseAlternatingRowColors())
				drawAlternatingRowsBknd(graphics, dataAd, dataCellsRect,
						rowsRendered, table.getDataCellDimensions().height);
			else
				drawAreaBknd(graphics, dataAd, dataCellsRect);

			graphics.setColor(dataAd.getTextColor());

            renderDataCells(graphics, r, rowsRendered, colsRendered, area);
		}

		// Past the data block, both counters skip all data rows: the index by the row header's row
		// count and the top by its pixel height.
		rowsRendered += currentRowHeader.getRowHeaderDimension().height;
		cmpTop += rowHeaderRect.height;

		// Render caption
		// 
		
		String caption = table.getTableCaption();

		if (caption != null && caption.length() > 0)
		{
			// The caption uses the single row that follows the data rows; its footnote lookup uses
			// that row and column 0.
			Rectangle captionRect = new Rectangle(cmpLeft, cmpTop,
					r.width, rowHeights[rowsRendered]);

			if (graphics.hitClip(captionRect.x, captionRect.y,
					captionRect.width, captionRect.height))
			{
		        if (table.getCaptionCell().getBackgroundColor() != null)
		        {
		        	graphics.setColor(table.getCaptionCell().getBackgroundColor());
		          	graphics.fillRect(captionRect.x, captionRect.y, captionRect.width, captionRect.height);
		        }
		        else
		        	drawAreaBknd(graphics, table.getCaptionFormat(), captionRect);

		        graphics.setColor(table.getCaptionFormat().getTextColor());

		        captionRect.x += ti.left;
		        captionRect.y += ti.top;
		        captionRect.width -= (ti.left + ti.right);
		        captionRect.height -= (ti.top + ti.bottom);
		        graphics.setFont(table.getCaptionFont());

		        renderTitleCaption(graphics, caption, captionRect, table.getCaptionFormat(),
		        		table.getCaptionFontProvider(), rowsRendered, 0);
			}

			cmpTop += rowHeights[rowsRendered];  // advance to next row
			rowsRendered++;  // advance to next row
		}

		// render footnotes
		// 

		if (table.getFootnoteRowCount() > 0)
		{
			// A 2-pixel gap separates the footnotes from the rows above it and is not counted in
			// rowHeights.
			cmpTop += 2;
			graphics.setFont(table.getFooterFont());

			AreaData fad = table.getFootnoteFormat();

			// Each footnote uses one row, in the order the footnote handler returns.
			for (Footnote fn : table.getFootnoteHandler().getOrderedFootnotes())
			{
				// This lookup is clamped like the advance below. Extra footnotes reuse the last
				// row height.
				int lineHeight = rowHeights[Math.min(rowsRendered, rowHeights.length - 1)];
				Rectangle fnRect = new Rectangle(cmpLeft, cmpTop, r.width, lineHeight);

				if (graphics.hitClip(fnRect.x, fnRect.y, fnRect.width, fnRect.height))
				{
					drawAreaBknd(graphics, fad, fnRect);
					graphics.setColor(fad.getTextColor());

					fnRect.x += ti.left;
					fnRect.y += ti.top;
					fnRect.width -= (ti.left + ti.right);
					fnRect.height -= (ti.top + ti.bottom);

					drawFootnote(graphics, fnRect, fn, fad);
				}
				
				cmpTop += rowHeights[Math.min(rowsRendered, rowHeights.length - 1)];
				rowsRendered++;
			}
		}
		// Borders are drawn last so that no later background fill covers them.
		renderOuterBorders(graphics, r);

		// Restores the clip and font saved on entry, then the stroke if one was saved.
		graphics.setClip(sh);
		graphics.setFont(gf);
		
		if(gr2D != null) {
			gr2D.setStroke(stroke);
		}
		
    }	
    
    /**
     * Render method when printing is used; each part of the table is drawn only in its own pass
     * (cells are not checked against the clip for rendering).
     */
    @Override
    protected void doRender(Graphics graphics, Rectangle pFullBounds, Rectangle pClipBounds,int pPass)
    {
        // Print render: the layout arithmetic matches the screen render, but each part is drawn
        // only when pPass holds its number: 1 title, 2 caption, 3 footnotes, 4 corner, 5 column
        // header, 6 row header, 7 data cells, 9 outer borders.
        TableLayer currentLayer = table.getCurrentLayer();
    	Graphics2D		gr2D = null;
		Stroke			stroke = null;
		
        int rowsRendered = 0, colsRendered = 0;
        CornerCell currentCornerCell = currentLayer.getCornerCell();
        RowHeader currentRowHeader = currentLayer.getRowHeader();
        ColumnHeader currentColHeader = currentLayer.getColumnHeader();

        Rectangle r = table.getTableBoundingRect();
        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        Insets ti = table.getCellInsets();
    	int cmpLeft = r.x;
        int cmpTop = r.y;
        
        if(graphics instanceof Graphics2D) {
        	gr2D = (Graphics2D)graphics;
			stroke = gr2D.getStroke();			
		}
		else {			
			stroke = new BasicStroke(1);			
		}
				
		Font gf = graphics.getFont();
		Shape sh = graphics.getClip();		
		Rectangle clipRect = new Rectangle(pClipBounds);
		clipRect.grow(2, 2);
		
		// Unlike the screen render, this replaces the caller's clip rather than intersecting with
		// it; the saved clip is restored at the end.
		graphics.setClip(clipRect.x, clipRect.y,
				clipRect.width, clipRect.height);

        //Render title
        if (table.isTitleShowing())
        {
        	String title = table.getTableTitle();
        	int titleHeightDiff = 0;
 
        	if (title != null && title.length() > 0 && pPass == 1)        		
        	{
        		// The title fills the whole grown clip, not its own row, so in pass 1 the caller's
        		// clip bounds frame the title.
        		Rectangle titleRect = (Rectangle)clipRect.clone();        			
        		
        		if (table.getTitleCell().getBackgroundColor() != null)
        		{
        			// fill in background in entire clip
        			graphics.setColor(table.getTitleCell().getBackgroundColor());
        			graphics.fillRect(titleRect.x, titleRect.y, titleRect.width, titleRect.height);
        		}
        		else
        		{
        			// fill in background in entire clip
        			drawAreaBknd(graphics, table.getTitleFormat(), titleRect);        				
        		}

                graphics.setColor(table.getTitleFormat().getTextColor());

                titleRect.x += ti.left;
                titleRect.y += ti.top;
                titleRect.width -= (ti.left + ti.right);
                titleRect.height -= (ti.top + ti.bottom);
                graphics.setFont(table.getTitleFont());       	        

                renderTitleCaption(graphics, title, titleRect, table.getTitleFormat(), table.getTitleFontProvider(), rowsRendered, colsRendered);
                
                // pull the top of the table up into part of the title
                titleHeightDiff = pClipBounds.height - pFullBounds.height;
        	}
        	cmpTop += rowHeights[rowsRendered] + titleHeightDiff;  // advance to next row
	        rowsRendered++;                
        }
               
 
        //Render layer label 
        if (table.isLayerLabelShowing())
        {
            cmpTop = renderLayerLabel(graphics, cmpLeft, cmpTop, rowsRendered);
            rowsRendered++;
        }

		// Render cell rectangles
		//

		Rectangle cornerRect = new Rectangle(table.getCornerSize());
		cornerRect.translate(cmpLeft, cmpTop);

		// No hitClip test is done here; the full bounds stand in for the area that limits which
		// cells are drawn.
		if (pPass == 4)
		{
		    drawAreaBknd(graphics, table.getCornerFormat(), cornerRect);
		    graphics.setColor(table.getCornerFormat().getTextColor());

		    renderHeaderCells(graphics, currentCornerCell, table.getCornerFormat(),
		    		r, rowsRendered, colsRendered, false, pFullBounds);
		}

        int rh = currentCornerCell.getCornerCellDimension().width;
        Rectangle headerRect = new Rectangle(table.getColumnHeaderSize());
        headerRect.translate(cmpLeft + cornerRect.width, cmpTop);

        if (pPass == 5)
		{
		    drawAreaBknd(graphics, table.getColumnHeaderFormat(), headerRect);
		    graphics.setColor(table.getColumnHeaderFormat().getTextColor());

		    // As in the screen render, the column header starts at the column that follows the
		    // corner's columns.
		    renderHeaderCells(graphics, currentColHeader, table.getColumnHeaderFormat(), r, rowsRendered, rh, true, pFullBounds);
		}

		int cw = 0;
        cmpTop += cornerRect.height;
        rowsRendered += currentCornerCell.getCornerCellDimension().height;
        Rectangle rowHeaderRect = new Rectangle(table.getRowHeaderSize());
        rowHeaderRect.translate(cmpLeft + cw, cmpTop);

        if (pPass == 6)
		{
		    drawAreaBknd(graphics, table.getRowHeaderFormat(), rowHeaderRect);
		    graphics.setColor(table.getRowHeaderFormat().getTextColor());

		    renderHeaderCells(graphics, currentRowHeader, table.getRowHeaderFormat(), r,
		    		rowsRendered, colsRendered, true, pFullBounds);
		}


		Rectangle dataCellsRect;

		colsRendered = currentCornerCell.getCornerCellDimension().width;
		dataCellsRect = new Rectangle(cmpLeft + cornerRect.width, cmpTop,
				headerRect.width, rowHeaderRect.height);

		// Pass 7 draws the data background and cells using the same routine as the screen render,
		// with the full bounds as the limiting rectangle.
		if (pPass == 7)
		{
			AreaData dataAd = table.getDataFormat();

			if (dataAd.isUseAlternatingRowColors())
				drawAlternatingRowsBknd(graphics, dataAd, dataCellsRect,
						rowsRendered, table.getDataCellDimensions().height);
			else
				drawAreaBknd(graphics, dataAd, dataCellsRect);

			graphics.setColor(dataAd.getTextColor());

            renderDataCells(graphics, r, rowsRendered, colsRendered, pFullBounds);
		}

		rowsRendered += currentRowHeader.getRowHeaderDimension().height;
		cmpTop += rowHeaderRect.height;
		int captionHeightDiff = 0;

		// Render caption
		
		String caption = table.getTableCaption();
		if (caption != null && caption.length() > 0)
		{			
			if (pPass == 2)
			{
				// The caption, like the title, fills the entire grown clip in pass 2.
				Rectangle captionRect = (Rectangle)clipRect.clone();

		        if (table.getCaptionCell().getBackgroundColor() != null)
		        {
		        	// fill in background in entire clip
		        	graphics.setColor(table.getCaptionCell().getBackgroundColor());
		          	graphics.fillRect(captionRect.x, captionRect.y, captionRect.width, captionRect.height);
		        }
		        else
		        	drawAreaBknd(graphics, table.getCaptionFormat(), captionRect);

		        graphics.setColor(table.getCaptionFormat().getTextColor());
		        		        		        
		        captionRect.x += ti.left;
		        captionRect.y += ti.top;
		        captionRect.width -= (ti.left + ti.right);
		        captionRect.height -= (ti.top + ti.bottom);
		        graphics.setFont(table.getCaptionFont());
		 
		        renderTitleCaption(graphics, caption, captionRect, table.getCaptionFormat(),
		        		table.getCaptionFontProvider(), rowsRendered, 0);
		        
		        captionHeightDiff = pClipBounds.height - pFullBounds.height;
			}			

			// The caption row advances the counters in every pass, so the footnotes below start at
			// the same place whichever pass runs.
			cmpTop += rowHeights[rowsRendered];  // advance to next row
			rowsRendered++;  // advance to next row
		}

		// render footnotes 

		if (table.getFootnoteRowCount() > 0 && pPass == 3)
		{
			// Footnotes ignore rowHeights here: each row takes the height of its measured,
			// possibly wrapped, text.
			cmpTop += 2;
			graphics.setFont(table.getFooterFont());
			AreaData fad = table.getFootnoteFormat();

			for (Footnote fn : table.getFootnoteHandler().getOrderedFootnotes())
			{
				Rectangle fnRect = null;
				// Built only to measure the row; marker "1" and text "Source" give "1. Source".
				String fntext = fn.getMarker() + ". " + fn.getText();

                Rectangle textRect = LightTableOutputManager.
                	resizeTextRectangle(gr2D, clipRect, fntext, 
        			table.getFooterFont(), table, mImageableWidth);

				// The row spans the clip's width, not the table's, and its height comes from the
				// measured text.
				fnRect = new Rectangle(cmpLeft, cmpTop, clipRect.width, textRect.height);
					
				drawAreaBknd(graphics, fad, fnRect);
				graphics.setColor(fad.getTextColor());						

				// Only the position is inset; width and height keep their measured size.
				fnRect.x += ti.left;
				fnRect.y += ti.top;
				drawFootnote(graphics, fnRect, fn, fad);
				
				// The next footnote starts directly below this one's measured height.
				cmpTop += textRect.height;
				rowsRendered++;
				
			}
		}
		// The outer borders go in their own last pass so they lie on top of every area drawn in
		// earlier passes.
		if (pPass == 9)
		{
			renderOuterBorders(graphics, r);
		}

		graphics.setClip(sh);
		graphics.setFont(gf);		

		if(gr2D != null) {
			gr2D.setStroke(stroke);
		}
		
    }

    /**
     * Draw area bknd.
     * 
     * @param g a reference to a Graphics object
     * @param ad an AreaData object 
     * @param r a Rectangle object
     */
    private void drawAreaBknd(Graphics g, AreaData ad, Rectangle r)
    {
      // Draw background
      g.setColor(ad.getBkndColor());
      // Leaves the background colour current, so callers set the text colour afterwards.
      g.fillRect(r.x, r.y, r.width, r.height);

    }

    /**
     * Render title caption.
     * 
     * @param g a reference to a Graphics object
     * @param title a String object representing the title
     * @param r a Rectangle object
     * @param ad an AreaData object
     * @param fp a FontProvider object
     * @param row an int value
     * @param col an int value
     */
    private void renderTitleCaption(Graphics g, String title, Rectangle r, 
    		AreaData ad, FontProvider fp, int row, int col)
    {
		// Footnotes attach to table cells, so the title uses its row index and the caption uses
		// its row with column 0.
		int [] footnoteIds = table.getFootnoteHandler().getCellFootnoteIds(row, col);
		boolean hasFootnote = (footnoteIds != null && footnoteIds.length > 0);
		Rectangle2D fnBounds = null;
		Font smallFont = null;
		String fntxt = null;
		
		int width = 0;
		int valign = ad.getVerticalAlignment();
		if (hasFootnote)
		{
			smallFont = fp.getSmallFont();
			fntxt = table.getFootnoteHandler().getMarkerText(row, col);
			fnBounds = smallFont.getStringBounds(fntxt, table.getFontRenderContext());
    		width = (int)fnBounds.getWidth();

    		// With a footnote marker, the text box shifts 4 pixels left, and the marker width is
    		// passed to renderText so room is kept for it.
    		r.x -= 4;
    		// Example: a 100-pixel box with a 60-pixel marker exceeds 50, so the vertical
    		// alignment switches to 1.
    		if (width > r.width / 2) { //If footnote width over half area width, change the vertical alignment
    			valign = 1;
    		}
		}
		
		// renderText returns the rectangle the text took up; the marker is placed relative to it.
		Rectangle rt = renderText(g, title, r, hasFootnote, width,
				getHAlign(ad.getHorizontalAlignment(), false), valign);

		if (hasFootnote)
		{
			// These metrics are read before the switch to the small font, so they describe the
			// text font.
			FontMetrics fm = g.getFontMetrics();
			int baseline = 0;
			
			if(table.getFootnoteHandler().getUseSuperScripts()) {
				// In superscript mode the baseline sits half a marker height plus 1 below the text
				// top: rt.y 10 with a 12-pixel marker gives 17. Otherwise the marker shares the
				// text's baseline.
				baseline = (int) (rt.y + fnBounds.getHeight()/2 + 1);
			}
			else {
				baseline = (int)rt.getMaxY() - fm.getDescent();
			}
			
			g.setFont(smallFont);

			// The marker is drawn inline if it ends before r's right edge plus 6: text ending at
			// 180 with a 10-pixel marker and r ending at 190 fits, because 190 is under 196.
			// Otherwise it is wrapped into r from the marker line's top.
			if (rt.getMaxX() + width < r.getMaxX() + 6.0)
				g.drawString(fntxt, (int)rt.getMaxX(), baseline);
			else
			{
				int fntheight = fm.getHeight();

				r.y = baseline - fm.getAscent() + 1;
				CommonUtil.drawWrappedText(g, fntxt, r, (int)rt.getMaxX() - r.x, 
						fntheight, getHAlign(ad.getHorizontalAlignment(), false),
						ad.getVerticalAlignment());
			}
		}

    } // renderTitleCaption

    /**
	 * Render header cells.
	 * 
	 * @param g a reference to a Graphics object
	 * @param hc a TableComponent object
	 * @param ad an AreaData object
	 * @param r2 a Rectangle object
	 * @param rowCellIdx an int value 
	 * @param colCellIdx an int value
	 * @param drawBorders a boolean value indicating whether borders should be drawn
	 * @param pClip a Rectangle object
	 */
	private void renderHeaderCells(Graphics g, TableComponent hc, AreaData ad,
			Rectangle r2, int rowCellIdx, int colCellIdx, boolean drawBorders, Rectangle pClip)
    {
        // One array per header row and one entry per column; null entries are skipped but still
        // advance the column position.
        HeaderCellData cd[][] = hc.getCellData();
        int[] cw = table.getTableMeasurer().getColumnWidths();
        int[] rh = table.getTableMeasurer().getRowHeights();
        Insets ti = table.getCellInsets();
        Rectangle ar = new Rectangle();
        int hdt;

        // header type: 4 = corner, 5 = column header, 6 = row header
        if (hc instanceof CornerCell)
        	hdt = 4;
        else if (hc instanceof ColumnHeader)
        	hdt = 5;
        else
        	hdt = 6;

        // i and j are absolute table row and column indexes into rh and cw, starting at the
        // header's first row and column.
        int i = rowCellIdx, j = 0;
        // Offsets from the table origin to the header's first row and first column.
        int rTop = r2.y + getStartCellPos(rowCellIdx, rh);
        int rLeft = r2.x + getStartCellPos(colCellIdx, cw);
        Dimension dim;

        if (hdt == 5)
        	dim = table.getColumnHeaderSize();
        else if (hdt == 6)
        	dim = table.getRowHeaderSize();
        else if (hdt == 4)
        	dim = table.getCornerSize();
        else
        	dim = new Dimension();

        // The whole header area, handed to drawHeaderBorder for each cell.
        Rectangle rc = new Rectangle(rLeft, rTop, dim.width, dim.height);

        g.setColor(ad.getTextColor());

        for (HeaderCellData[] element : cd)
        {
          // Make sure the row intersects clip region
          if (!g.hitClip(rLeft, rTop, rc.width, maxRowHeight(element, rh, i)))
          {
             rTop += rh[i];
             i++;
             continue;
          }

          j = colCellIdx;
          int rLeftCopy = rLeft;

          for (HeaderCellData hcd : element)
          {
            // A cell is drawn if it spans several columns, even when its corner lies outside
            // pClip, or if it is single-column with its top-left corner inside pClip.
            if (hcd == null || !(hcd.getColumnSpan() > 1 || 
            		(hcd.getColumnSpan() == 1 && pClip.contains(rLeftCopy, rTop))))
            {
              rLeftCopy += cw[j];
              j++;
              continue;
            }

            // The cell rectangle covers all the columns and rows it spans.
            ar.setRect(rLeftCopy, rTop, getPixelSpan(cw, j, hcd.getColumnSpan()), 
            		getPixelSpan(rh, i, hcd.getRowSpan()));

            Rectangle clip = ar.intersection(pClip);

            // The clip test reaches 2 pixels above and below the cell. Cells whose visible part is
            // 2 pixels or less in either direction are skipped.
            if (g.hitClip(ar.x, ar.y - 2, ar.width, ar.height + 4) 
            	  && clip.width > 2 && clip.height > 2)
            {
              // A cell's own background colour overrides the area fill; the text colour is set
              // again afterwards.
              if (hcd.getBackgroundColor() != null)
              {
              	g.setColor(hcd.getBackgroundColor());
              	g.fillRect(ar.x, ar.y, ar.width, ar.height);
              	g.setColor(ad.getTextColor());
              }

              if (drawBorders)
              {
                  drawHeaderBorder(g, hdt, rc, ar);
                  g.setColor(ad.getTextColor());
              }

              if (hcd.getCellText() != null && hcd.getCellText().length() > 0)
              {
            	ar.x += ti.left;
            	ar.y += ti.top;
            	ar.width -= (ti.left + ti.right);
            	ar.height -= (ti.top + ti.bottom);

            	g.setFont(hc.getCellFont(i, j));
            	// A spanning cell's text is laid out in its visible part only.
            	// Rectangle.intersection gives a negative width or height when there is no
            	// overlap, so those are clamped to 0.
            	if (hcd.getColumnSpan() == 1)
            		renderCellContents(g, hdt, ad, hcd, ar, hc, rowCellIdx, i, j);
            	else
            	{
            		Rectangle polyClip = ((Rectangle)pClip.clone()).intersection(ar);
            		if (polyClip.width < 0) polyClip.width = 0;
            		if (polyClip.height < 0) polyClip.height = 0;
            		
            		renderCellContents(g, hdt, ad, hcd, polyClip, hc, rowCellIdx, i, j);
            	}
              }
            }

            // j moves one column per array entry, not per span; the covered columns hold their own
            // entries.
            rLeftCopy += cw[j];
            j++;
          }

          rTop += rh[i];
          i++;
        }
    }
    
    /**
     * Draw alternating rows bknd.
     * 
     * @param g a reference to a Graphics object
     * @param ad an AreaData object
     * @param r a Rectangle object
     * @param startCellIdx an int value
     * @param numDataRows an int value
     */
    private void drawAlternatingRowsBknd(Graphics g, AreaData ad, Rectangle r, 
    		int startCellIdx, int numDataRows)
    {
    	// dr flips between 0 and 1 on every row, starting at 0. Starting at row 3, rows 3, 4 and 5
    	// get base, alternate and base colours.
    	int dr = 0, upToNext = startCellIdx + numDataRows;
    	int yTop = r.y;
    	int[] rh = table.getTableMeasurer().getRowHeights();

    	for (int row = startCellIdx; row < upToNext; row++)
    	{
    		if (g.hitClip(r.x, yTop, r.width, rh[row]))
    		{
    			if (dr != 0)
    				g.setColor(ad.getAltBkndColor());
    			else
    				g.setColor(ad.getBkndColor());

    			g.fillRect(r.x, yTop, r.width, rh[row]);
    		}

    		// The top and parity advance for rows outside the clip too, so a row's colour does not
    		// depend on what is visible.
    		yTop += rh[row];
    		dr = (dr == 0) ? 1 : 0;
    	}
    }


    /**
     * Render data cells.
     * 
     * @param g a reference to a Graphics object
     * @param r a Rectangle object
     * @param rowCellIdx an int value
     * @param colCellIdx an int value
     * @param pClip a Rectangle object
     */
    private void renderDataCells(Graphics g, Rectangle r, int rowCellIdx, int colCellIdx, Rectangle pClip)
    {
        // Grid lines are drawn before the cells, so a cell's own background colour paints over
        // them.
        renderDataCellBorders(g, r, rowCellIdx, colCellIdx);

        Rectangle ar = new Rectangle();
        Insets ti = table.getCellInsets();
        DataCells dc = table.getCurrentLayer().getDataCells();
        Dimension dim = dc.getDataCellsDimension();
        Dimension hdr = table.getColumnHeaderSize();
        int[] cw = table.getTableMeasurer().getColumnWidths();
        int[] rh = table.getTableMeasurer().getRowHeights();
        int rTop = r.y + getStartCellPos(rowCellIdx, rh);
        int rLeft = r.x + getStartCellPos(colCellIdx, cw);

        // Sized from the current data dimension; once built, it keeps that size until reset()
        // clears it.
        if (mCachedDataCells == null)
        	mCachedDataCells = new CellData[dim.height][];
        
        for (int i = 0; i < dim.height; i++)
        {
        	// Make sure the row intersects clip region
        	if (!g.hitClip(rLeft, rTop, hdr.width, rh[rowCellIdx + i]))
            {
                rTop += rh[rowCellIdx + i];
                continue;
            }
          
            int rLeftCopy = rLeft;

            // Rows are fetched from the data cells only when first visible, then reused on every
            // later render.
            if (mCachedDataCells[i] == null)
            	mCachedDataCells[i] = dc.getDataRow(i);

            CellData []cd = mCachedDataCells[i];

            // Bounded by the row's length as well as the grid width, so a shorter row ends early
            // without an index error.
            for (int j = 0; j < dim.width && j < cd.length; j++)
            {
            	// A cell is drawn only when its top-left corner lies in pClip and its text is
            	// non-empty; a cell with a background colour but no text gets no fill.
            	if (!(pClip.contains(rLeftCopy, rTop) && cd[j] != null && cd[j].getCellText() != null
              	  	&& cd[j].getCellText().length() > 0))
            	{
            		rLeftCopy += cw[colCellIdx + j];
            		continue;
            	}

            	ar.setRect(rLeftCopy, rTop,
            			cw[colCellIdx + j], rh[rowCellIdx + i]);

            	if (g.hitClip(ar.x, ar.y, ar.width, ar.height))
            	{
                    if (cd[j].getBackgroundColor() != null)
                    {
                    	g.setColor(cd[j].getBackgroundColor());
                    	g.fillRect(ar.x, ar.y, ar.width, ar.height);
                    }

                    ar.x += ti.left;
                    ar.y += ti.top;
                    ar.width -= (ti.left + ti.right);
                    ar.height -= (ti.top + ti.bottom);

                    g.setFont(dc.getCellFont(rowCellIdx + i, colCellIdx + j));
                    // Data cells use type 7, the same number as the data pass in the print render.
                    renderCellContents(g, 7, table.getDataFormat(), cd[j], ar, dc, 
                    		rowCellIdx, rowCellIdx + i, colCellIdx + j);
            	}

                rLeftCopy += cw[colCellIdx + j];
            }

            rTop += rh[rowCellIdx + i];
        }
    }

    /**
     * Render data cell borders.
     * 
     * @param g a reference to a Graphics object
     * @param r a Rectangle object
     * @param rowCellIdx an int value
     * @param colCellIdx an int value
     */
    private void renderDataCellBorders(Graphics g, Rectangle r, int rowCellIdx, int colCellIdx)
    {
        DataCells dc = table.getCurrentLayer().getDataCells();
        Dimension dim = dc.getDataCellsDimension();
        int[] cw = table.getTableMeasurer().getColumnWidths();
        int[] rh = table.getTableMeasurer().getRowHeights();
        int xLeft = r.x + getStartCellPos(colCellIdx, cw);
        int yTop = r.y + getStartCellPos(rowCellIdx, rh);
        int cl;

        // The vertical lines run the full pixel height of the data rows.
        cl = getPixelSpan(rh, rowCellIdx, dim.height);

        // One line after each column from the first data column up to the second-to-last column.
        // With five column widths and a start of 2, lines follow columns 2 and 3.
        for (int i = colCellIdx; i < cw.length - 1; i++)
        {
            xLeft += cw[i];
            if (g.hitClip(xLeft, yTop, 1, cl))
                drawBorderLine(g, Borders.Area.vertical_cat_columns,
                                    xLeft, yTop, xLeft, yTop + cl);
        }

        xLeft = r.x + getStartCellPos(colCellIdx, cw);
        cl = getPixelSpan(cw, colCellIdx, dim.width);

        // One line below each data row except the last.
        for (int i = rowCellIdx; i < rowCellIdx + dim.height - 1; i++)
        {
        	yTop += rh[i];
        	if (g.hitClip(xLeft, yTop, cl, 1))
        		drawBorderLine(g, Borders.Area.horizontal_cat_rows,
                                    xLeft, yTop, xLeft + cl, yTop);
        }
    }

    /**
     * Render outer borders.
     * 
     * @param g a reference to a Graphics object
     * @param r a Rectangle object
     */
    private void renderOuterBorders(Graphics g, Rectangle r)
    {
		Stroke st = null;
		Graphics2D g2d = null;
		
    	if(g instanceof Graphics2D) {
    		g2d = (Graphics2D)g;
    		st = g2d.getStroke();
    	}
    	
    	// All outer borders are drawn in black, whatever the area colours are.
    	g.setColor(Color.black);

        CornerCell cc = table.getCurrentLayer().getCornerCell();
        RowHeader rh = table.getCurrentLayer().getRowHeader();
        int[] rh2 = table.getTableMeasurer().getRowHeights();
        int[] cw = table.getTableMeasurer().getColumnWidths();
        Dimension dim = table.getTableSize();
        // When the title is showing it takes row 0, so the bordered part starts at row 1.
        int currentRow = (table.isTitleShowing()) ? 1 : 0;
        Dimension ccDim = cc.getCornerCellDimension();
        
        if (table.isLayerLabelShowing())
        {
           // draw top border of layer label
            int left = 1;
            // This line spans the table width less 1 pixel on each side, from x = 1, not from the
            // bounding rect's x.
            int top = r.y + getStartCellPos(currentRow, rh2);
            int width = dim.width - 2;

            drawBorderLine(g, Borders.Area.title_separator, left, top, left + width, top);
            currentRow++;
        }

        // Counts the title and layer label rows, then the corner's rows, then the data rows.
        int captionRow = currentRow + cc.getCornerCellDimension().height + rh.getRowHeaderDimension().height;
        int captionHeight = (table.isCaptionShowing()) ? rh2[captionRow] : 0;
        int captionRowCnt = (table.isCaptionShowing()) ? 1 : 0;

        int startFN = currentRow + (table.isCaptionShowing() ? 1 : 0) + cc.getCornerCellDimension().height + rh.getRowHeaderDimension().height;
        int footnoteRows = table.getFootnoteRowCount();
        int sizeFN = 0;
        
        // Footnote heights are summed with the same clamped index as the screen render; with 10
        // heights, rows from 9 on all use rh2[9].
        for (int i = 0; i < footnoteRows; i++,startFN++)
        	sizeFN += rh2[Math.min(startFN, rh2.length - 1)];
        
        // draw top border of data area
        if (ccDim.height > 0)
        {
            int left = r.x;
            // The data area's top line lies on the first row below the corner.
            int top = r.y + getStartCellPos(currentRow + ccDim.height, rh2);
            int width = r.width;

            drawBorderLine(g, Borders.Area.data_area_top, left, top, left + width, top);
        }
        
        // draw left border of data area
        if (ccDim.width > 0)
        {
            int top = r.y + getStartCellPos(currentRow, rh2);
            int left = r.x + getStartCellPos(ccDim.width, cw);

            // Covers every row from currentRow except the caption and footnote rows: 12 rows,
            // starting at row 1, with one caption and two footnotes, gives 8 rows.
            int bottom = getPixelSpan(rh2, currentRow,
            		rh2.length - currentRow - captionRowCnt - footnoteRows);

            drawBorderLine(g, Borders.Area.data_area_left, left, top, left, top + bottom);
        }

        // The inner rectangle starts below the title and layer label and stops above the caption
        // and footnotes.
        drawInnerBorderRect(g, r.x, r.y + getStartCellPos(currentRow, rh2),
        		r.width, r.height - getStartCellPos(currentRow, rh2) - captionHeight - sizeFN);
        // The outer frame uses the table size inset by 1 pixel from (1,1), independent of the
        // bounding rect's position.
        drawOuterBorderRect(g, 1, 1, dim.width - 2, dim.height - 2);
        // Restores the stroke saved on entry, but only when it came from a Graphics2D.
        if(g2d != null) {
        	g2d.setStroke(st);
        }
    }
    
}
