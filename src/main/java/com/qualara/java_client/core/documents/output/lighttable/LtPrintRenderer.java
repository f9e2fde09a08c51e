/*
 * Paints a pivot table onto an AWT Graphics for printing or export, walking its regions from top
 * to bottom: title row, layer label rows, corner and column headers, row headers beside the data
 * cells, caption, footnotes, and finally the borders. Each region's pixel rectangle is derived
 * from the table measurer's row heights and column widths, so a logical row index (rowPos) and a
 * pixel y position advance together. One doRender draws everything that intersects a paint
 * rectangle in a single call; the other draws only the region picked by a render pass number, so a
 * caller invokes it once per pass. Data rows fetched while drawing are kept in a cache until reset
 * clears it. Both entry points restore the clip and font on exit, and also the stroke when the
 * context is a Graphics2D.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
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
import java.util.ArrayList;

/**
 * Colors taken from formats and cells are passed through makeColorOpaque before fills and text, so
 * printed output carries no translucency.
 */
public class LtPrintRenderer extends SimpleRenderer {
	static String copyright() { return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n"; }
	/**
	 * Data rows indexed by data row number, filled lazily by renderDataCells as rows become
	 * visible. It is null until the first data pass and after reset, and single cells inside a
	 * cached row may be filled in later with empty-cell properties.
	 */
	private CellData[][] mCachedDataCells;
    /**
     * Width passed to the footnote text measurement in the pass-based doRender; the one-argument
     * constructor leaves it at 620.
     */
    private double mImageableWidth = 620.0d;

	/** LightPivotTable constructor
     * 
     * @param lightPivotTable The LightPivotTable we are rendering
     * @param imageableWidth The imageable width used when sizing footnote text
     */
    public LtPrintRenderer(LightPivotTable lightPivotTable, double imageableWidth) {
        super(lightPivotTable);
        table = lightPivotTable;
        numberReformatter = null;

        mImageableWidth = imageableWidth;
    }
    
	/** LightPivotTable constructor
     * 
     * @param lightPivotTable The LightPivotTable we are rendering
     */
	public LtPrintRenderer(LightPivotTable lightPivotTable) {
		super(lightPivotTable);
		table = lightPivotTable;
		numberReformatter = null;
	}

    @Override
    public void reset() {
    	// Only the data-row cache is cleared, so the next renderDataCells allocates a new array
    	// and fetches rows again from the layer's DataCells instead of reusing earlier cells.
    	mCachedDataCells = null;
    }

	@Override
	protected void doRender(Graphics g, Rectangle paint) {
		// Draws every region whose rectangle hits the clip in one call, using the measured table
		// geometry directly rather than a caller-supplied region per pass.
		TableLayer tl = table.getCurrentLayer();
		Graphics2D g2D = null ;
		Stroke oldStroke ;
		// The stroke is restored at the end only when g2D is set; the fallback BasicStroke is
		// never applied to g.
		if (g instanceof Graphics2D) {
			g2D = (Graphics2D) g ;
			oldStroke = g2D.getStroke() ;
        }else{
        	oldStroke =  new BasicStroke(1F) ;       	
        }

        Font saveFont = g.getFont() ;
		Shape oldClip = g.getClip() ;
		// Grow the clip because we need not be precise
		Rectangle oldClipRect = new Rectangle(paint) ;
		oldClipRect.grow(2, 2) ;
		// clipRect intersects with the clip already on g, unlike the pass-based doRender, which
		// replaces it with setClip.
		g.clipRect(oldClipRect.x, oldClipRect.y, oldClipRect.width, oldClipRect.height) ;
				
		// rowPos and colPos are logical indexes into the measurer's row heights and column widths;
		// row 0 is the title row when a title is shown.
		int rowPos = 0, colPos = 0 ;
		CornerCell cc = tl.getCornerCell() ;
		RowHeader rh = tl.getRowHeader() ;	       
        ColumnHeader ch = tl.getColumnHeader() ;
        Rectangle tableBB = table.getTableBoundingRect() ;
        int[] rowHeights = table.getTableMeasurer().getRowHeights() ;
        // start location of table
     	int initialTitleOffset = 0 ;
     	int startX = tableBB.x ;
     	int startY = tableBB.y ;     	
     	
     	// The title owns exactly one logical row; rowHeights[rowPos] is added to startY even when
     	// the title text is empty, so the rows below stay aligned with the measured layout.
     	if (table.isTitleShowing()) {
			String title = table.getTableTitle() ;
			if (title != null && title.length() > 0) {
				Rectangle titleBB = getTitleRectangle() ;
				if (g.hitClip(titleBB.x, titleBB.y, titleBB.width, titleBB.height)) {
					// A background color set on the title cell overrides the title area format;
					// otherwise drawAreaBknd fills only when the format color is not fully
					// transparent.
					if (table.getTitleCell().getBackgroundColor() != null) {
						g.setColor(makeColorOpaque(table.getTitleCell().getBackgroundColor())) ;
						g.fillRect(titleBB.x, titleBB.y, titleBB.width, titleBB.height);
					} else
						drawAreaBknd(g, table.getTitleFormat(), titleBB) ;
					CellData c = table.getTitleCell() ;
					// Text color comes from the title cell when it sets one, else from the title
					// format.
					g.setColor(makeColorOpaque(c.getTextColor() != null ? c.getTextColor() : table.getTitleFormat().getTextColor())) ;
					// 1: title area
					Insets i = table.getCellInsets(1, table.getTitleCell()) ;
					// Insets shrink the text box inside the filled area, e.g. left 3 and right 3
					// on a 200 px wide box give x+3 and width 194.
					titleBB.x += i.left ;
					titleBB.y += i.top ;
					titleBB.width -= i.left + i.right ;
					titleBB.height -= i.top + i.bottom ;
					g.setFont(table.getTitleFont()) ;				
					// The text box is intersected with the paint area, so layout happens only
					// inside the part being repainted.
					renderTitleCaption(g, title, ((Rectangle) paint.clone()).intersection(titleBB), table.getTitleFormat(), table.getTitleFontProvider(), rowPos, colPos,  table.getTitleCell()) ;				
				}
			}
			initialTitleOffset = rowHeights[rowPos] ;
			startY += initialTitleOffset ;
			rowPos++ ;
		}

		if (table.isLayerLabelShowing()) 
		{
			// renderLayerLabel returns the y below the label rows, while the logical row count is
			// advanced separately on the next line.
			startY = renderLayerLabel(g, startX, startY, rowPos);
			
			rowPos += table.getlayerLabelRowCount();
		}			
															
		// The corner sits at the top-left of the header band, and its height is later used as the
		// pixel height of the whole header band.
		Rectangle cornerRect = new Rectangle(table.getCornerSize()) ;				
		cornerRect.translate(startX, startY) ;
		if (g.hitClip(cornerRect.x, cornerRect.y, cornerRect.width, cornerRect.height)) {
			drawAreaBknd(g, table.getCornerFormat(), cornerRect) ;
			g.setColor(makeColorOpaque(table.getCornerFormat().getTextColor())) ;
			renderHeaderCells(g, cc, table.getCornerFormat(), tableBB, rowPos, colPos, false, paint) ;
		}
		int hdrPixelRows = cornerRect.height ;		
		// Column headers begin after the corner's logical column count; this variable holds a
		// column index here, which is passed on as colPos.
		int pixelColPos = cc.getCornerCellDimension().width ;
		Rectangle ch_rect = new Rectangle(table.getColumnHeaderSize()) ;		
		ch_rect.translate(startX + cornerRect.width, startY) ;
		if (g.hitClip(ch_rect.x, ch_rect.y, ch_rect.width, ch_rect.height)) {
			drawAreaBknd(g, table.getColumnHeaderFormat(), ch_rect) ;
			g.setColor(makeColorOpaque(table.getColumnHeaderFormat().getTextColor())) ;
			renderHeaderCells(g, ch, table.getColumnHeaderFormat(), tableBB, rowPos, pixelColPos, true, paint) ;
		}
		// Now allow for row headers, since those take up space.
		int pixelRowPos = startY + hdrPixelRows ;
		
		// Skipping the corner's logical row count brings rowPos to the first row-header and data
		// row.
		rowPos += cc.getCornerCellDimension().height ;	// Allow for rows occupied by stub labels
		// Row headers start at logical column 0, at the table's left edge.
		pixelColPos = 0 ;
		Rectangle row_rect = new Rectangle(table.getRowHeaderSize()) ;		
		row_rect.translate(startX, pixelRowPos) ;
		if (g.hitClip(row_rect.x, row_rect.y, row_rect.width, row_rect.height)) {
			drawAreaBknd(g, table.getRowHeaderFormat(), row_rect) ;
			g.setColor(makeColorOpaque(table.getRowHeaderFormat().getTextColor())) ;
			renderHeaderCells(g, rh, table.getRowHeaderFormat(), tableBB, rowPos, pixelColPos, true, paint) ;
		}
		pixelColPos = cc.getCornerCellDimension().width ;
		// The data area lies right of the corner and below the headers, as wide as the column
		// headers and as tall as the row headers.
		Rectangle dc_rect = new Rectangle(startX + cornerRect.width, pixelRowPos, ch_rect.width, row_rect.height) ;
		if (g.hitClip(dc_rect.x, dc_rect.y, dc_rect.width, dc_rect.height)) {
			// render data cells
			AreaData dataFormat = table.getDataFormat() ;
			// Stripes are counted from the first data row, so that row always gets the base
			// background and the next one the alternate color.
			if (dataFormat.isUseAlternatingRowColors()) 
				drawAlternatingRowsBknd(g, dataFormat, dc_rect, rowPos, table.getDataCellDimensions().height) ;
			else
				drawAreaBknd(g, dataFormat, dc_rect) ;
			g.setColor(makeColorOpaque(dataFormat.getTextColor())) ;
			renderDataCells(g, tableBB, rowPos, pixelColPos, paint);
		}
		// move to next set of pixel rows in table after data row headers.
		rowPos += rh.getRowHeaderDimension().height ;
		pixelRowPos += row_rect.height ;
		
		String caption = table.getTableCaption() ;
		// snapShotStartY is the pixel y where the caption, then each footnote, begins.
		int snapShotStartY = pixelRowPos ;
		if (caption != null && caption.length() > 0) {
			// The caption spans the full table width and one logical row.
			Rectangle caption_rect = new Rectangle(startX, pixelRowPos, tableBB.width, rowHeights[rowPos]) ;
			if (g.hitClip(caption_rect.x, caption_rect.y, caption_rect.width, caption_rect.height)) {
				if (table.getCaptionCell().getBackgroundColor() != null) {
					g.setColor(makeColorOpaque(table.getCaptionCell().getBackgroundColor())) ;
					g.fillRect(caption_rect.x, caption_rect.y, caption_rect.width, caption_rect.height);
				} else
					drawAreaBknd(g, table.getCaptionFormat(), caption_rect) ;
				g.setColor(makeColorOpaque(table.getCaptionFormat().getTextColor())) ;
				// 2: caption area
				Insets i = table.getCellInsets(2, table.getCaptionCell()) ;
				caption_rect.x += i.left ;
				caption_rect.y += i.top ;
				caption_rect.width -= i.left + i.right ;
				caption_rect.height -= i.top + i.bottom ;
				g.setFont(table.getCaptionFont()) ;	
				renderTitleCaption(g, caption, caption_rect, table.getCaptionFormat(), table.getCaptionFontProvider(), rowPos, colPos, table.getCaptionCell()) ;
			}
			snapShotStartY += rowHeights[rowPos] ;
			rowPos++ ;
		}
        // Footnotes start 2 px below the caption or data area, and each uses one logical row
        // height.
        if (table.getFootnoteRowCount() > 0) 
		{
			snapShotStartY += 2 ;
			Font f = table.getFooterFont() ;	
			g.setFont(f) ;
			AreaData footnoteFormat = table.getFootnoteFormat() ;
			Footnote fn = null ;
			for (Object element : table.getFootnoteHandler().getOrderedFootnotes()) {
				fn = (Footnote) element ;
				// The row index is clamped to the last measured row, e.g. with 10 measured rows
				// and rowPos 12 the height of row 9 is used.
				int height = rowHeights[Math.min(rowPos, rowHeights.length - 1)] ;
			
                Rectangle r = new Rectangle(startX, snapShotStartY, tableBB.width, height);
                if (g.hitClip(r.x, r.y, r.width, r.height)) {
                    drawAreaBknd(g, footnoteFormat, r);
                    g.setColor(makeColorOpaque(footnoteFormat.getTextColor()));
                    // 3: footnote area
                    Insets insets = table.getCellInsets(3, fn.getCellData());
                    r.x += insets.left;
                    r.y += insets.top;
                    r.width -= insets.left + insets.right;
                    r.height -= insets.top + insets.bottom;
                    drawFootnote(g, r, fn, footnoteFormat, fn.getCellData());
                }
                // The index is clamped because the footnote count can exceed the rows the measurer
                // recorded. Without the clamp this would throw ArrayIndexOutOfBoundsException;
                // the height read above uses the same clamp.
                snapShotStartY += rowHeights[Math.min(rowPos, rowHeights.length - 1)];
				rowPos++;
			}	
		}
        // Borders are drawn last so they lie over every background fill drawn before them.
        renderOuterBorders(g, tableBB);
		g.setClip(oldClip);
		g.setFont(saveFont) ;
		if (g2D != null) {
			g2D.setStroke(oldStroke) ;
		}
	}
   
	/**	 
	 * Performs table rendering for one part of the table
	 * 
	 * @param g The graphics device to draw on
	 * @param canvas The region in which cells are drawn
	 * @param r The region used as clip
	 * @param renderPass Which part is drawn: 1 title, 2 caption, 3 footnotes, 4 corner,
	 *                   5 column headers, 6 row headers, 7 data cells, 9 outer borders
	 */
	@Override
	protected void doRender(Graphics g, Rectangle canvas, Rectangle r, int renderPass) {
		// Draws only the region named by renderPass; the geometry of every region is still
		// computed on each call because later regions are offset by the earlier ones.
		TableLayer tl = table.getCurrentLayer();
		Graphics2D g2D = null ;
		Stroke oldStroke ;
		if (g instanceof Graphics2D) {
			g2D = (Graphics2D) g ;
			oldStroke = g2D.getStroke() ;
        }else{
        	oldStroke =  new BasicStroke(1F) ;       	
        }

        Font saveFont = g.getFont() ;
		Shape oldClip = g.getClip() ;
		// Grow the clip because we need not be precise
		Rectangle oldClipRect = new Rectangle(r) ;
		oldClipRect.grow(2, 2) ;
		// setClip replaces any existing clip with r grown by 2 px, so the caller's r alone decides
		// what can be painted.
		g.setClip(oldClipRect.x, oldClipRect.y, oldClipRect.width, oldClipRect.height) ;
				
		int rowPos = 0 ;
		int colPos = 0 ;
		CornerCell cc = tl.getCornerCell() ;
		RowHeader rh = tl.getRowHeader() ;	       
        ColumnHeader ch = tl.getColumnHeader() ;
        // This is the overall table bounding rectangle, which was measured when the table was laid out.
        Rectangle tableBB = table.getTableBoundingRect() ;
        int[] rowHeights = table.getTableMeasurer().getRowHeights() ;
        // start location of table
     	int initialTitleOffset = 0 ;
     	int startX = tableBB.x ;
     	int startY = tableBB.y ;     	
     	
		if (table.isTitleShowing()) {
			int titleSpacerHeightAdjustment = 0 ;
			// See if there is a footnote on the title.
			int[] footnoteIds = table.getFootnoteHandler().getCellFootnoteIds(0, 0);
			boolean hasFootnote = (footnoteIds != null && footnoteIds.length > 0) ;
			
			String title = table.getTableTitle() ;
			if ((title != null && title.length() > 0) || hasFootnote) {
				if (renderPass == 1) {			
					// In pass 1 the title box is the whole grown clip rather than the measured
					// title row, so the caller's r must already cover the title area.
					Rectangle title_rect = (Rectangle) oldClipRect.clone();				
					if (table.getTitleCell().getBackgroundColor() != null) {
						g.setColor(makeColorOpaque(table.getTitleCell().getBackgroundColor())) ;
						g.fillRect(title_rect.x, title_rect.y, title_rect.width, title_rect.height) ;
					} else
						drawAreaBknd(g, table.getTitleFormat(), title_rect) ;
					g.setColor(makeColorOpaque(table.getTitleFormat().getTextColor())) ;
					// 1: title area
					Insets i = table.getCellInsets(1, table.getTitleCell()) ;
					title_rect.x += i.left ;
					title_rect.y += i.top ;
					title_rect.width -= i.left + i.right ;
					title_rect.height -= i.top + i.bottom ;
					g.setFont(table.getTitleFont()) ;
					renderTitleCaption(g, title,title_rect, table.getTitleFormat(), table.getTitleFontProvider(), rowPos, colPos, table.getTitleCell()) ;
					// Any extra height the caller gave the title region beyond the canvas is
					// carried into startY, e.g. r 60 px tall on a 40 px canvas adds 20 px; this
					// only happens during pass 1.
					titleSpacerHeightAdjustment = r.height - canvas.height ; 
				}
			}
			initialTitleOffset = rowHeights[rowPos] + titleSpacerHeightAdjustment ;
			rowPos++ ;
			startY += initialTitleOffset ;
		}
     	
		if (table.isLayerLabelShowing()) 
		{
			startY = renderLayerLabel(g, startX, startY, rowPos) ;
		
			rowPos += table.getlayerLabelRowCount();
				
		}			
									
		Rectangle cornerRect = new Rectangle(table.getCornerSize()) ;				
		cornerRect.translate(startX, startY) ;
		// Each region is drawn only when renderPass equals its code; the values match the insets
		// area codes used elsewhere (4 corner, 5 column headers, 6 row headers, 7 data).
		if (renderPass == 4) {
			drawAreaBknd(g, table.getCornerFormat(), cornerRect) ;
			g.setColor(makeColorOpaque(table.getCornerFormat().getTextColor())) ;
			renderHeaderCells(g, cc, table.getCornerFormat(), tableBB, rowPos, colPos, false, canvas) ;
		}
		int hdrPixelRows = cornerRect.height ;
		
		ArrayList<Rectangle> ulCell = new ArrayList<>();
		int pixelColPos = cc.getCornerCellDimension().width ;
		Rectangle ch_rect = new Rectangle(table.getColumnHeaderSize()) ;		
		
		ch_rect.translate(startX + cornerRect.width, startY) ;
		
		if (renderPass == 5) {
			drawAreaBknd(g, table.getColumnHeaderFormat(), ch_rect) ;
			g.setColor(makeColorOpaque(table.getColumnHeaderFormat().getTextColor())) ;
			renderHeaderCells(g, ch, table.getColumnHeaderFormat(), tableBB, rowPos, pixelColPos, true, canvas) ;					
		}			
		
		// Now allow for row headers, since those take up space.
		rowPos += cc.getCornerCellDimension().height ;	// Allow for rows occupied by stub labels
		pixelColPos = 0 ;
		int pixelRowPos = startY + hdrPixelRows ;
		Rectangle row_rect = new Rectangle(table.getRowHeaderSize()) ;
		row_rect.translate(startX, pixelRowPos) ;
		
		if (renderPass == 6) {
			drawAreaBknd(g, table.getRowHeaderFormat(), row_rect) ;
			g.setColor(makeColorOpaque(table.getRowHeaderFormat().getTextColor())) ;
			renderHeaderCells(g, rh, table.getRowHeaderFormat(), tableBB, rowPos, pixelColPos, true, canvas) ;					
		}
		pixelColPos = cc.getCornerCellDimension().width ;
		Rectangle dc_rect = new Rectangle(startX + cornerRect.width, pixelRowPos, ch_rect.width, row_rect.height) ;
		
		if (renderPass == 7) {
			// render data cells
			AreaData dataFormat = table.getDataFormat() ;										
			if (dataFormat.isUseAlternatingRowColors()) 
				drawAlternatingRowsBknd(g, dataFormat, dc_rect, rowPos, table.getDataCellDimensions().height) ;
			else
				drawAreaBknd(g, dataFormat, dc_rect) ;
			g.setColor(makeColorOpaque(dataFormat.getTextColor())) ;							
			renderDataCells(g, tableBB, rowPos, pixelColPos, canvas);
		}			
		// move to next set of pixel rows in table after data row headers.
		rowPos += rh.getRowHeaderDimension().height ;
		pixelRowPos += row_rect.height ;	
		String caption = table.getTableCaption() ;
		int snapShotStartY = pixelRowPos ;
		
		if (caption != null && caption.length() > 0) {
			int spacerCaptionHeightAdjustment = 0 ;

			if (renderPass == 2) {				
				// As for the title, the caption box in pass 2 is the whole grown clip, so the
				// caller must position r over the caption area.
				Rectangle caption_rect = (Rectangle) oldClipRect.clone();				
				if (table.getCaptionCell().getBackgroundColor() != null) {
					g.setColor(makeColorOpaque(table.getCaptionCell().getBackgroundColor())) ;
					g.fillRect(caption_rect.x, caption_rect.y, caption_rect.width, caption_rect.height);
				} else
					drawAreaBknd(g, table.getCaptionFormat(), caption_rect) ;
				g.setColor(makeColorOpaque(table.getCaptionFormat().getTextColor())) ;
				// 2: caption area
				Insets i = table.getCellInsets(2, table.getCaptionCell()) ;
				caption_rect.x += i.left ;
				caption_rect.y += i.top ;
				caption_rect.width -= i.left + i.right ;
				caption_rect.height -= i.top + i.bottom ;
				g.setFont(table.getCaptionFont()) ;				
				renderTitleCaption(g, caption, caption_rect, table.getCaptionFormat(), table.getCaptionFontProvider(), rowPos, colPos, table.getCaptionCell()) ;
				spacerCaptionHeightAdjustment = r.height - canvas.height ;
			}
			// The caption's row height plus any extra height from pass 2 moves the footnote start
			// down.
			snapShotStartY += rowHeights[rowPos]  + spacerCaptionHeightAdjustment;
			rowPos++ ;
		}
		// Snapshotfootnotes will indicate the top of the rectangle on the current page at which to render the footnotes
		int snapshotFootnotes = snapShotStartY ;
        	if (table.getFootnoteRowCount() > 0) 
		{
			if (renderPass == 3) {
				Font f = table.getFooterFont() ;	
				AreaData footnoteFormat = table.getFootnoteFormat() ;
				for (Object element : table.getFootnoteHandler().getOrderedFootnotes()) {
					Footnote fn = (Footnote) element;
					int height = rowHeights[Math.min(rowPos, rowHeights.length - 1)] ;
                	// Footnote text may wrap, so measure the height it really needs
					Rectangle fn_rect = new Rectangle(startX, snapShotStartY, r.width, height) ;
					Rectangle rootResized = LightTableOutputManager.resizeTextRectangle(g2D.getFontRenderContext(), fn_rect, fn.getMarker() + ". " + fn.getText(), table.getFooterFont(), table, mImageableWidth, 3, fn.getCellData()) ;
					
					// Footnotes are stacked by their measured heights through snapshotFootnotes;
					// snapShotStartY still advances by row heights but does not position what is
					// drawn.
					Rectangle r1 = new Rectangle(startX, snapshotFootnotes, r.width, rootResized.height) ;
					// A footnote is drawn only when its top lies within r's vertical span; e.g.
					// with r.y 500 and height 100, a footnote starting at 620 is skipped, but the
					// y positions still advance past it.
					if (snapshotFootnotes < r.y || snapshotFootnotes > r.y + r.height)
						;
					else {
	                    drawAreaBknd(g, footnoteFormat, r1);
	                    g.setColor(makeColorOpaque(footnoteFormat.getTextColor()));
                        // 3: footnote area
                        Insets insets = table.getCellInsets(3, fn.getCellData());
                        r1.x += insets.left;
                        r1.y += insets.top;
                        r1.width -= insets.left + insets.right;
                        r1.height -= insets.top + insets.bottom;
                        // A font set on the footnote's own cell overrides the footer font for that
                        // footnote only.
                        Font useFont = f ;
	                if (fn.getCellFont() != null) {
	                	useFont = fn.getCellFont() ;
	                }
	                g.setFont(useFont) ;                        
	                drawFootnote(g, r1, fn, footnoteFormat, fn.getCellData()) ;
					}

                    snapShotStartY += rowHeights[Math.min(rowPos, rowHeights.length - 1)];
                    snapshotFootnotes += (rootResized.height);						
					rowPos++;
				}	
			}
		}
        // Outer borders are drawn only in pass 9, on top of what earlier passes drew.
        if (renderPass == 9)
        	renderOuterBorders(g, tableBB);
		g.setClip(oldClip);
		g.setFont(saveFont) ;
		if (g2D != null) {
			g2D.setStroke(oldStroke) ;
		}
	}
    
	private void drawAreaBknd(Graphics g, AreaData fmt, Rectangle r) {
		// Fully transparent means no fill; any other alpha is painted solid because the color is
		// made opaque, e.g. alpha 128 fills as if it were 255.
		if (fmt.getBkndColor().getAlpha() == 0) return ;  //transparent
		g.setColor(makeColorOpaque(fmt.getBkndColor())) ;
		g.fillRect(r.x, r.y, r.width, r.height) ;
	}
	
	/**
	 * Draws the text through renderText, then places the footnote marker just after the end of the
	 * returned text rectangle, wrapping the marker onto another line when it does not fit.
	 */
	private void renderTitleCaption(Graphics g, String text, Rectangle titleBB, AreaData fmt, FontProvider fp, int rowIndex, int colIndex, CellData cd) {
		int footnotenums[] = table.getFootnoteHandler().getCellFootnoteIds(rowIndex, colIndex) ;
		Font superScriptFont = null ;
		String footScript = null ;
		Rectangle2D fnBB = null ;
		int footScriptWidth = 0 ;
		boolean hasFootnote = (footnotenums != null && footnotenums.length > 0) ;
		int vertAlign = fmt.getVerticalAlignment() ;
		if (hasFootnote) {
			superScriptFont = fp.getSmallFont() ;
			footScript = table.getFootnoteHandler().getMarkerText(rowIndex, colIndex) ;
			fnBB = superScriptFont.getStringBounds(footScript, table.getFontRenderContext()) ;
			footScriptWidth = (int) fnBB.getWidth() ;
			// This changes the caller's rectangle, so the shift also affects the later wrapping of
			// the marker.
			titleBB.x -= 4 ;		// compensate for 4 pixels of padding
			// A marker wider than half the box forces top alignment, e.g. a 60 px marker in a 100
			// px box.
			if (footScriptWidth > titleBB.width/2) {
				vertAlign = 1 ;   // top alignment when the footnote marker is too wide
			}
		}
		// Horizontal alignment comes from the cell when it sets its own, else from the area
		// format.
		Rectangle titleTxtRect = renderText(g, text, titleBB, hasFootnote, 
											footScriptWidth, getHAlign(cd != null && cd.isAlignmentSet() ? cd.getHorizontalAlignment()
												: fmt.getHorizontalAlignment(), false), vertAlign,
												cd != null && cd.isUnderline()) ;
		if (hasFootnote) {
			FontMetrics fm = g.getFontMetrics();
			int y = 0 ;
			// Superscript markers sit half their height below the text top plus 1 px; otherwise
			// they share the text baseline, found by taking the font descent from the text bottom.
			if (table.getFootnoteHandler().getUseSuperScripts()) {
				y = (int) (titleTxtRect.y + fnBB.getHeight() / 2 + 1) ;
			}						
			else {
				y = (int) (titleTxtRect.getMaxY()) - fm.getDescent() ;		
			}
			g.setFont(superScriptFont) ;
			// The marker fits when the text end plus its width is under the box's right edge plus
			// 6 px, e.g. text ending at 180 with a 20 px marker in a box ending at 195 gives 200 <
			// 201.
			if (titleTxtRect.getMaxX() + footScriptWidth < titleBB.getMaxX() + 6) {   // allow for padding
				g.drawString(footScript, (int) titleTxtRect.getMaxX(), y) ;
			} else {	// Need to wrap the footscript
				int superScriptHeight = fm.getHeight() ;
				// For wrapping, the box top is moved to the top of the marker's line before the
				// wrapped marker is drawn.
				titleBB.y = y - fm.getAscent() + 1 ;
				CommonUtil.drawWrappedText(g, footScript, titleBB, (int) titleTxtRect.getMaxX() - titleBB.x, 
							superScriptHeight, getHAlign(fmt.getHorizontalAlignment(), false ), fmt.getVerticalAlignment() ) ;
			}			
		}
	}
	
	/**
	 * Draws one header component row by row, turning logical row and column positions into pixels,
	 * and collects dimension boundary rectangles so their borders can be extended into the data
	 * area afterwards.
	 */
	private void renderHeaderCells(Graphics g, TableComponent tc, AreaData fmt, Rectangle tableBB, 
			int rowPos, int colPos, boolean borders, Rectangle r) {
		HeaderCellData cells[][] = tc.getCellData() ;
		int allColWidths[] = table.getTableMeasurer().getColumnWidths() ;
		int allRowHeights[] = table.getTableMeasurer().getRowHeights() ;
		Rectangle cellRect = new Rectangle() ;
		// 4: corner cell, 5: column header, 6: row header
		int type = tc instanceof CornerCell ? 4 : 
				   tc instanceof ColumnHeader ? 5 : 6 ;
        Dimension tableSize ;
		if (type == 5) 
			tableSize = table.getColumnHeaderSize() ;
		else if (type == 6) 
			tableSize = table.getRowHeaderSize() ;
		else if (type == 4)
			tableSize = table.getCornerSize() ;
        else 
        	tableSize = new Dimension() ;   // Can't happen
		int firstRow = rowPos ;		
		// Pixel offset of the first header row and column from the table origin, summed from the
		// measured sizes.
		int firstRowYOffset = getStartCellPos(firstRow, allRowHeights) ;
		int firstCol = colPos ;
		int firstColXOffset = getStartCellPos(firstCol, allColWidths) ;
		int startY = tableBB.y + firstRowYOffset ;
		int startX = tableBB.x + firstColXOffset ;
		
		Rectangle destRect = new Rectangle(startX, startY, tableSize.width, tableSize.height) ;
		ArrayList<Rectangle> headerBoundaryList = new ArrayList<>();
		for (HeaderCellData[] cellRow : cells) {
			// A header row is skipped when nothing at its tallest spanned height hits the clip,
			// but the position counters after the inner loop still advance for it.
			int maxRowHeight = maxRowHeight(cellRow, allRowHeights,  rowPos) ;
			if (g.hitClip(startX, startY, destRect.width, maxRowHeight)) {
			int colCounter = firstCol ;
  			int curX = startX ;
			for (HeaderCellData cell : cellRow) {
				// Cells spanning several columns or rows are always considered, while a
				// single-column cell is drawn only when its top-left corner lies in r (&& binds
				// tighter than ||).
				if (cell != null && (cell.getColumnSpan() > 1 || cell.getColumnSpan() == 1 && r.contains(curX, startY) || cell.getRowSpan() > 1)) {
					// The cell size is the sum of the spanned measurements, e.g. a span of 2 from
					// column 3 with widths 40 and 50 gives 90 px.
					cellRect.setRect(curX, startY, getPixelSpan(allColWidths, colCounter, cell.getColumnSpan()),
										 getPixelSpan(allRowHeights, rowPos, cell.getRowSpan())) ;
					// Trim the cellRect to the clipping rectangle to see if clipping has occurred.
					Rectangle clippedCellRect = cellRect.intersection(r) ;
					// Fill in background color for header cells
					if (g.hitClip(cellRect.x, cellRect.y - 2, cellRect.width, cellRect.height + 4)) {  // allow 2 pixels above and below
						// A cell whose visible part is 2 px or less in either direction is skipped
						// completely.
						if (clippedCellRect.width > 2 && clippedCellRect.height > 2) {
							if (cell.getBackgroundColor() != null) {
								g.setColor(makeColorOpaque(cell.getBackgroundColor())) ;
								g.fillRect(cellRect.x, cellRect.y, cellRect.width,  cellRect.height) ;
								g.setColor(makeColorOpaque(cell.getTextColor() != null ?
														   cell.getTextColor() : fmt.getTextColor())) ;
							}
							// Borders are requested for column and row headers but not for the
							// corner.
							if (borders) {
								drawHeaderBorder(g, type, destRect, cellRect, firstRow, rowPos, colCounter) ;
								addDimBorderLines(headerBoundaryList, type, cellRect, rowPos, colCounter) ;
								g.setColor(makeColorOpaque(cell.getTextColor() != null ?
								 cell.getTextColor() : fmt.getTextColor())) ;
							}
                            Insets i = table.getCellInsets( type, cell);
                            cellRect.x += i.left;
                            cellRect.y += i.top;
                            // Right and bottom insets count at most 2 px, e.g. a right inset of 5
                            // only takes 2 px off the width.
                            cellRect.width -= i.left + (i.right > 2 ? 2 : i.right);	// right and bottom insets are capped at 2
                            cellRect.height -= i.top + (i.bottom > 2 ? 2 : i.bottom);
                            if ((tc instanceof CornerCell || tc instanceof ColumnHeader) && cellRow == cells[cells.length-1]) {
								cellRect.y--;	// ADHOC last row of column header composition adjustment
							}

							g.setFont( tc.getCellFont(cell));

							if (cell.getColumnSpan() == 1) {
								renderCellContents(g, type, fmt, cell, cellRect, tc, firstRow, rowPos, colCounter) ;								
							}
							else {
								// Clip multi-column cells to the visible region
								Rectangle clipRect = ((Rectangle) r.clone()).intersection(cellRect) ;
								if (clipRect.width < 0)
									clipRect.width = 0 ;
								if (clipRect.height < 0)
									clipRect.height = 0 ;									
								renderCellContents(g, type, fmt, cell, clipRect, tc, 
									 firstRow, rowPos, colCounter) ;							
							}
						}	// end if the cellRect has a nonzero drawing area in the clippingRectangle
					}	// end if portion of the cellRect is in the clipping region
				}
				// x advances one measured column per array entry, whatever the cell's span.
				curX += allColWidths[colCounter] ;
				colCounter++ ;
			}
		
		}			
		// startY and rowPos advance once per header row, including rows skipped by the clip test.
		startY += allRowHeights[rowPos] ;
		rowPos++ ;
	}
	// Column header boundaries become vertical dimension borders; corner and row header boundaries
	// become horizontal ones.
	Borders.Area area = type == 5 ?
				    Borders.Area.vertical_dim_columns :	Borders.Area.horizontal_dim_rows ;
	// Extend the dimension borders to the data area
	Rectangle dataAreaBoundries = table.getDataAreaBounds() ;
	// Row header boundaries are extended horizontally to the data area's left edge; the others are
	// extended vertically down to the data area's top.
	if (type == 6) {
		for (Rectangle rec : headerBoundaryList) {
			drawBorderLine(g, area, rec.x, rec.y, dataAreaBoundries.x, rec.y)  ;			
		}		
		
	}
	else {
		for (Rectangle rec : headerBoundaryList) {
			drawBorderLine(g, area, rec.x, rec.y, rec.x, dataAreaBoundries.y) ;				
		}
	}
}
    
    
    /**
     * Fills whole row with an alternate color
     * 
     * @param g The graphics device to draw on
     * @param fmt The format supplying the background colors
     * @param r The area to fill
     * @param startRow The first row to fill
     * @param rowCount The number of rows to fill
     */
  private void drawAlternatingRowsBknd(Graphics g, AreaData fmt, Rectangle r, int startRow, int rowCount) {
		// The toggle starts false, so the row at startRow gets the base background and every
		// second row after it gets the alternate color.
		boolean isAlternateRow = false;
		int curY ;
		curY = r.y ;
		int dim[] = table.getTableMeasurer().getRowHeights() ;

		for (int row = startRow; row < startRow + rowCount; row++) {
            // Only rows that hit the clip are filled, but y and the toggle advance for every row,
            // so stripe colors do not shift when only part of the table is repainted.
            if (g.hitClip(r.x, curY, r.width, dim[row])) {
                if (isAlternateRow)
                    g.setColor(makeColorOpaque(fmt.getAltBkndColor()));
                else
                    g.setColor(makeColorOpaque(fmt.getBkndColor()));

                g.fillRect(r.x, curY, r.width, dim[row]);
            }
		curY += dim[row] ;
		isAlternateRow = !isAlternateRow ;
		}
	}

	/**
	 * Renders the visible data cells, caching the data rows, and then the data cell borders.
	 */
	private void renderDataCells(Graphics g, Rectangle tableBB,
			int rowPos, int colPos, Rectangle r) {
		// Draws each visible data cell's background and contents from cached rows, then draws the
		// category and dimension borders over them.
		Rectangle cellRect = new Rectangle();		
		DataCells dataCells = table.getCurrentLayer().getDataCells() ;
		Dimension dataDim = dataCells.getDataCellsDimension() ;
		Dimension colHeaderSize = table.getColumnHeaderSize() ;
		TableLayer tl = table.getCurrentLayer() ;
		long rowHeaderHandle = tl.getRowHeadingHandle() ;
		long colHeaderHandle = tl.getColumnHeadingHandle() ;
		int[] allColWidths = table.getTableMeasurer().getColumnWidths() ;
		int[] allRowHeights = table.getTableMeasurer().getRowHeights() ;
		
		// initialize current (x,y) location tracking for cell handling
		int curY = tableBB.y + getStartCellPos(rowPos, allRowHeights) ;
		int curX = tableBB.x + getStartCellPos(colPos, allColWidths) ;
		// The cache is sized to the data height once and reused by later calls until reset.
		if (mCachedDataCells == null) {
			mCachedDataCells = new CellData[dataDim.height][] ;
		}
        for (int row = 0; row < dataDim.height; row++) {
            // A data row is drawn only if a band as wide as the column headers and as tall as the
            // row hits the clip.
            if (g.hitClip(curX, curY, colHeaderSize.width, allRowHeights[rowPos + row])) {
                int x = curX;  // Start of row

                // A row is fetched only the first time it is visible; rows that never become
                // visible stay null in the cache.
                if (mCachedDataCells[row] == null) {
                    mCachedDataCells[row] = dataCells.getDataRow(row);

                }
                CellData[] dataRow = mCachedDataCells[row];

                for (int col = 0; col < dataDim.width && col < dataRow.length; col++) {
                    // A missing cell is filled with empty-cell properties; when DisplayHeadings
                    // reports none, the slot is set back to null, so the cell is skipped and
                    // queried again on the next paint.
                    if (dataRow[col] == null)	{			// it may not have been cached yet
                        dataRow[col] = new CellData();
                        if (!DisplayHeadings.GetEmptyCellProperties(table.getLayerHandle(), rowHeaderHandle, colHeaderHandle,
                                row, col, dataRow[col])) {
                            dataRow[col] = null;
                        }
                    }
                    // A cell is drawn only when its top-left corner lies inside r.
                    if (r.contains(x, curY) && dataRow[col] != null) {
                        cellRect.setRect(x, curY, allColWidths[colPos + col], allRowHeights[rowPos + row]);
                        if (g.hitClip(cellRect.x, cellRect.y, cellRect.width, cellRect.height)) {
                            if (dataRow[col].getBackgroundColor() != null) {
                                g.setColor(makeColorOpaque(dataRow[col].getBackgroundColor()));
                                g.fillRect(cellRect.x, cellRect.y, cellRect.width, cellRect.height);
                            }
                            // 7: data cells
                            Insets i = table.getCellInsets(7, dataRow[col]);
                            cellRect.x += i.left;
                            cellRect.y += i.top;
                            cellRect.width -= i.left + i.right;
                            cellRect.height -= i.top + i.bottom;
                            g.setFont(dataCells.getCellFont(dataRow[col]));
                            // The row and column passed on are absolute table positions, e.g. data
                            // row 2 under 5 header rows is passed as row 7.
                            renderCellContents(g, 7, table.getDataFormat(), dataRow[col], cellRect, dataCells,
                                    rowPos, rowPos + row, colPos + col);
                        }
                    }
                    // x advances even for cells that were skipped, keeping the next cell aligned
                    // with its measured column.
                    x += allColWidths[colPos + col];
                }
            }
            curY += allRowHeights[rowPos + row];
        }
		// Deal with the data cell borders
		renderDataCellBorders(g, tableBB, rowPos, colPos);
	}

	/**
	 * Draws the category borders inside the data area and the dimension borders
	 * 
	 * @param g The graphics device to draw on
	 * @param r The table bounding rectangle
	 * @param rowPos The first data row
	 * @param colPos The first data column
	 */
	private void renderDataCellBorders(Graphics g, Rectangle r, int rowPos, int colPos) {
		Dimension totalDim = table.getCurrentLayer().getDataCells().getDataCellsDimension() ;
		int[] allColWidths = table.getTableMeasurer().getColumnWidths() ;
		int[] allRowHeights = table.getTableMeasurer().getRowHeights() ;
		int baseX = r.x + getStartCellPos(colPos, allColWidths) ;
		int curX = baseX, curY = r.y + getStartCellPos(rowPos, allRowHeights) ;		
		int dim = getPixelSpan(allRowHeights, rowPos, totalDim.height) ;
      	// A vertical line is drawn at the right edge of each column from colPos up to the
      	// second-to-last column; with widths 50, 40, 60 and colPos 1, one line is drawn 40 px
      	// right of the data start.
      	for (int col = colPos; col < allColWidths.length - 1; col++) {
			curX += allColWidths[col] ;
			if (g.hitClip(curX, curY, 1, dim)) {
				drawBorderLine(g, Borders.Area.vertical_cat_columns, curX, 
						curY, curX, curY + dim) ;	
			}	
		}
      	curX = baseX ;
		dim = getPixelSpan(allColWidths, colPos, totalDim.width) ;
  		// A horizontal line is drawn under each data row except the last.
  		for (int row = rowPos; row < rowPos + totalDim.height - 1; row++) {
			curY += allRowHeights[row] ;
			
            if (g.hitClip(curX, curY, dim, 1)) {            
                drawBorderLine(g, Borders.Area.horizontal_cat_rows, curX, curY, curX + dim, curY);
            }
		}
  		// Now, the dimension labels
  		TableLayer tl = table.getCurrentLayer() ;

		// Rows above the column headers: one for the title when its bounds have height, plus the
		// layer label rows when the layer cell has height.
		int top = table.getTitleCellBounds().height > 0 ? 1 : 0 ;		
		int rowDimBorderOffset = top + (table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0) ;
		Dimension dim1 = table.getCornerCellDimensions() ;
		int colDimBorderOffset = dim1.width ;
		
		// Row header boundaries are taken from the first data row and column 0, and column header
		// boundaries from the rows above the headers and the corner's column count.
		drawDimBorderInDataArea(g, getDimBorderLines(tl.getRowHeader(), rowPos, 
				0, r), true) ;
		drawDimBorderInDataArea(g, getDimBorderLines(tl.getColumnHeader(), rowDimBorderOffset, 
				colDimBorderOffset, r), false) ;
	
	
	}
	/**
	 * Draws the layer label separator, the data area borders and the inner and outer border rectangles.
	 * @param g The graphics device to draw on
	 * @param r The table bounding rectangle
	 */
    private void renderOuterBorders(Graphics g, Rectangle r) {  	
		Stroke oldStroke = null ;
		Graphics2D g2D = null ;
		if (g instanceof Graphics2D) {
			g2D = (Graphics2D) g ;
			oldStroke = g2D.getStroke() ;
        } 
		// Border lines start in black unless drawBorderLine sets its own color.
		g.setColor(Color.black) ;
		CornerCell cc = table.getCurrentLayer().getCornerCell() ;
		RowHeader rh = table.getCurrentLayer().getRowHeader() ;	       
        int[] allRowHeights = table.getTableMeasurer().getRowHeights() ;
        int allColWidths[] = table.getTableMeasurer().getColumnWidths() ;
        Dimension size = table.getTableSize() ;
        int rowPos = 0 ;
        int curY, curX ;
        int rowCounter = 0 ;
        // rowCounter counts the logical rows above the headers: the title row, then the layer
        // label rows.
        rowCounter += table.isTitleShowing() ? 1 : 0 ;
    	Dimension cornerCellDim = cc.getCornerCellDimension() ;
    	if (table.isLayerLabelShowing()) { 
			  // Here rowPos is reused to hold a pixel y, the top of the layer label rows, where
			  // the title separator is drawn.
			  rowPos = r.y + getStartCellPos(rowCounter, allRowHeights) ;
			drawBorderLine(g, Borders.Area.title_separator, 1, rowPos, 1 + size.width - 2, rowPos) ;
			rowCounter += table.getlayerLabelRowCount();
		}
    	int nHeaderRows = rowCounter ;
		// rowCounter now indexes the row just after the data, which holds the caption when one is
		// shown.
		rowCounter += cc.getCornerCellDimension().height + rh.getRowHeaderDimension().height ;
		int indexOfLastDataRow = rowCounter ;
		int potentialRectBottomAdjustment = table.isCaptionShowing() ? allRowHeights[indexOfLastDataRow] : 0 ;
		int potentialRectBottomRowAdjustment = table.isCaptionShowing() ? 1 : 0 ;
		indexOfLastDataRow += table.isCaptionShowing() ? 1 : 0 ;
		int extraPotentialFootnoteRows = table.getFootnoteRowCount() ;
		// Total height of the footnote rows
		int potentialRectBottomAdjustment1 = 0 ;
		// Total footnote height, using the same clamp to the last measured row as the footnote
		// drawing code.
		for (int i = 0 ; i < extraPotentialFootnoteRows ; i++) {
			potentialRectBottomAdjustment1 += allRowHeights[Math.min(indexOfLastDataRow + i, allRowHeights.length -1)] ;
		}
		// The top line of the data area is drawn only when the corner occupies at least one row.
		if (cornerCellDim.height > 0) {
			curX = r.x ;
			curY = r.y + getStartCellPos(nHeaderRows + cornerCellDim.height, allRowHeights) ;
			drawBorderLine(g, Borders.Area.data_area_top, curX, curY, curX + r.width, curY) ;					
		}
		// Left edge of the data area, if there are row dimension columns
		if (cornerCellDim.width > 0) { 
			curX = r.x + getStartCellPos(cornerCellDim.width, allColWidths) ;
			curY = r.y + getStartCellPos(nHeaderRows, allRowHeights) ;
			// The left edge spans all rows from the header band down, except the caption and
			// footnote rows, e.g. 12 rows, 1 row above the headers, a caption and 2 footnotes span
			// 8 rows.
			int dimPixelHeight = getPixelSpan(allRowHeights, nHeaderRows, allRowHeights.length - nHeaderRows - potentialRectBottomRowAdjustment - extraPotentialFootnoteRows) ;
			drawBorderLine(g, Borders.Area.data_area_left, curX, curY, curX, curY + dimPixelHeight) ;				
		}
		curX = r.x ;
		curY = r.y + getStartCellPos(nHeaderRows, allRowHeights) ;
		// The inner rectangle starts at the header band and stops above the caption and footnote
		// heights.
		drawInnerBorderRect(g, curX, curY, r.width, r.height - (curY - r.y) - potentialRectBottomAdjustment - potentialRectBottomAdjustment1) ;		
		// The outer rectangle is inset 1 px on every side of the table size.
		drawOuterBorderRect(g, 1, 1, size.width - 2, size.height - 2) ;
		if (g2D != null) {
			g2D.setStroke(oldStroke) ;
		}

	}
	/**
	 * Alpha is dropped, e.g. (255, 0, 0, 64) becomes opaque red.
	 */
	private Color makeColorOpaque( Color c) {
		return new Color(c.getRed(), c.getGreen(), c.getBlue()) ;
	}		

}
