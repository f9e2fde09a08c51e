package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.NumberReformatter;
import com.qualara.uitools.canvas.CommonUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * SimpleRenderer is an object that handles the displaying or rendering of
 * a LightPivotTable object in a custom controlled way.  It allows a higher-level setting
 * of many components of the rendering.  The class can be used directly
 * or subclassed.
 */
public class SimpleRenderer {

	static String copyright() { return (
			"\n" +
			"\n" +
			"(C) Copyright Example Corp. 2010.\n" +
			"\n" +
			"");}

	/**
	 * The owning table.
	 */
	protected LightPivotTable table;

	/**
	 * Created on demand to reformat numbers that don't fit their cell.
	 */
	protected NumberReformatter numberReformatter;


	/**
	 * Creates a SimpleRenderer
	 * @param table  The owning table
	 */
	public SimpleRenderer(LightPivotTable table) {
		this.table = table;
		numberReformatter = null;
	}

	/**
	 * Draws the table using graphics <code>g</code>.
	 * The entire table is rendered, but only the visible part of the output
	 * will be rendered.  If you want to render only a part of the table,
	 * use the render( ) overload with the additional bounds parameter.
	 * @param g  An object to draw the table into
	 */
	public void render(Graphics g) {
		render(g, new Rectangle(table.getTableSize()));
	}

	/**
	 * Draws the table using graphics <code>g</code>.
	 * Only the visible part of the output is rendered.
	 * @param bounds The outside border of the area to be drawn on g.
	 */
	public void render(Graphics g, Rectangle bounds) {
		// All rendering holds the shared table lock, so table data and measurements cannot change
		// mid-draw. Exceptions are printed and swallowed, so a failed paint leaves the picture
		// partly drawn instead of propagating.
		synchronized (LightPivotTable.getTableLock()) {
			try {
				doRender(g, bounds);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Draws the table using graphics <code>g</code>.
	 * Only the visible part of the output is rendered.
	 * @param g The graphics device to draw (render) on
	 * @param preferredSize  The desired size of the table.
	 * @param area  The area are to render in the graphics object
	 * @param fitToArea Constants which describe how to fit the table in the area
	 */
	public void render(Graphics g, Rectangle preferredSize, Rectangle area,
			int fitToArea) {
		// Same locking and exception handling as the two-argument overload.
		synchronized (LightPivotTable.getTableLock()) {
			try {
				doRender(g, preferredSize, area, fitToArea);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Gives the renderer engine/filter/whatever a hook to reconfigure itself
	 * before a new rendering is attempted.
	 */
	public void reset() {
		return;
	}

	/**
	 * Does the actual work; we have a lock on the table's data
	 * @param g the graphic to render on
	 * @param clipRect the clipping region (of the graphics)
	 */
	protected void doRender(Graphics g, Rectangle clipRect) {
		TableLayer topLayer = table.getCurrentLayer();  // draw this layer only
		Graphics2D g2D = null;   // for convenience
		Stroke oldStroke;        // for saving the original stroke in g
		if (g instanceof Graphics2D) {
			g2D = (Graphics2D) g;
			oldStroke = g2D.getStroke();
		} else {
			// A non-2D Graphics has no stroke, so this placeholder is never restored; restoring is
			// guarded by g2D.
			oldStroke = new BasicStroke(1.0F);
		}

		// Save g's clipping info so we can restore it after rendering to g
		Font      oldFont       = g.getFont();
		Shape     oldClip       = g.getClip();
		// The clip is widened by 2 pixels on each side so border lines and double-line marks on
		// the edge of the requested area are still painted. g.clipRect intersects with the
		// existing clip, so this can only shrink it.
		Rectangle clipLimit     = new Rectangle(clipRect);
		clipLimit.grow(2, 2);
		g.clipRect(clipLimit.x, clipLimit.y, clipLimit.width, clipLimit.height);

		// now ready to render
		int rowNum        = 0;
		int colNum        = 0;
		TableComponent topItem;
		CornerCell     cornerCell = topLayer.getCornerCell();
		RowHeader      rowHeader  = topLayer.getRowHeader();
		ColumnHeader   colHeader  = topLayer.getColumnHeader();

		Rectangle tableRect    = table.getTableBoundingRect();
		int       rowSizes[]   = table.getTableMeasurer().getRowHeights();
		Insets    area1Padding = table.getCellInsets();

		// offset in g of the next component to be drawn
		int offsetX = tableRect.x, offsetY = tableRect.y;

		// Title

		if (table.isTitleShowing()) {
			String topTitleText = table.getTableTitle();
			if ( topTitleText != null && topTitleText.length() > 0) {
				Rectangle titleArea = getTitleRectangle();
				if (g.hitClip(titleArea.x, titleArea.y, titleArea.width, titleArea.height)){

					// draw background
					if (table.getTitleCell().getBackgroundColor() != null) {
						g.setColor(table.getTitleCell().getBackgroundColor());
						g.fillRect(titleArea.x, titleArea.y,
								titleArea.width, titleArea.height);
					} else {
						drawAreaBknd(g, table.getTitleFormat(), titleArea);
					}

					// draw the title text
					g.setColor(table.getTitleFormat().getTextColor());
					// shrink drawing area by the padding factor so there's a
					// margin around the text
					titleArea.x += area1Padding.left;
					titleArea.y += area1Padding.top;
					titleArea.width -= area1Padding.left + area1Padding.right;
					titleArea.height -= area1Padding.top + area1Padding.bottom;

					g.setFont(table.getTitleFont());  // set the font if non-null
					renderTitleCaption(g, topTitleText, titleArea, table.getTitleFormat(),
									   table.getTitleFontProvider(), rowNum, 0);
				}
			}
			// The title row's height is consumed even when the title text is empty or clipped,
			// keeping later rows aligned with the measurer.
			offsetY += rowSizes[rowNum];
			rowNum++;  // next to be done
		}  // end of title

		// layer label

		if (table.isLayerLabelShowing()) {
			// renderLayerLabel likewise always advances by one row height, even for an empty
			// label.
			offsetY = renderLayerLabel(g, offsetX, offsetY, rowNum);
			rowNum++;
		}

		//Corner
		Rectangle cornerArea = new Rectangle(table.getCornerSize());
		cornerArea.translate(offsetX, offsetY);
		if (g.hitClip(cornerArea.x, cornerArea.y, cornerArea.width, cornerArea.height)){
			drawAreaBknd(g, table.getCornerFormat(), cornerArea);
			g.setColor(table.getCornerFormat().getTextColor());
			topItem = cornerCell;
			renderHeaderCells(g, topItem, table.getCornerFormat(),
							  tableRect, rowNum, colNum, false);
		}

		// The corner's column count is the first column of the column header in table columns.
		int colOffset = cornerCell.getCornerCellDimension().width;


		// column header

		Rectangle r = new Rectangle(table.getColumnHeaderSize());
		r.translate(offsetX + cornerArea.width, offsetY);
		if (g.hitClip(r.x, r.y, r.width, r.height)){
			drawAreaBknd(g, table.getColumnHeaderFormat(), r);
			g.setColor(table.getColumnHeaderFormat().getTextColor());
			topItem = colHeader;
			renderHeaderCells(g, topItem, table.getColumnHeaderFormat(),
							  tableRect, rowNum, colOffset, true);
		}

		// Rows below the headers are drawn from x 0 plus tableRect.x, not from the corner offset.
		offsetX = 0;  // new starting point for rows
		offsetY += cornerArea.height;
		// Header rows in the table are as many as the corner cell is tall, in rows.
		rowNum  += cornerCell.getCornerCellDimension().height;

		// row headers.
		Rectangle rowArea = new Rectangle(table.getRowHeaderSize());
		rowArea.translate(offsetX + tableRect.x, offsetY);
		if (g.hitClip(rowArea.x, rowArea.y, rowArea.width, rowArea.height)){
			drawAreaBknd(g, table.getRowHeaderFormat(), rowArea);
			g.setColor(table.getRowHeaderFormat().getTextColor());
			topItem = rowHeader;
			renderHeaderCells(g, topItem, table.getRowHeaderFormat(),
							  tableRect, rowNum, offsetX, true);
		}

		// The data cells start at the column just after the corner, measured in columns, not
		// pixels.
		offsetX = offsetX + cornerCell.getCornerCellDimension().width;

		colOffset = offsetX;  // adjust the column offset

		// datacells: right of the corner, as wide as the column header and
		// as high as the row header
		r = new Rectangle(tableRect.x + cornerArea.width, offsetY,
						  r.width,
						  rowArea.height);

		if (g.hitClip(r.x, r.y, r.width, r.height)){
			AreaData dataFormat = table.getDataFormat();
			if (dataFormat.isUseAlternatingRowColors()) {
				// The row count passed here is the data cells' row count; drawAlternatingRowsBknd
				// indexes rowSizes from rowNum for that many rows.
				drawAlternatingRowsBknd(g, dataFormat, r,
										rowNum,
										table.getDataCellDimensions().height);
			} else {
				drawAreaBknd(g, dataFormat, r);
			}
			g.setColor(dataFormat.getTextColor());
			renderDataCells(g, tableRect, rowNum, colOffset);
		}

		rowNum += rowHeader.getRowHeaderDimension().height;
		offsetY += r.height;

		// caption
		String captionText = table.getTableCaption();
		// The caption row's height is taken only when there is caption text, matching
		// renderOuterBorders, which counts a caption row only when isCaptionShowing.
		if (captionText != null && captionText.length() > 0){
			Rectangle captionArea =
					new Rectangle(tableRect.x, offsetY, tableRect.width,
								  rowSizes[rowNum]);
			if (g.hitClip(captionArea.x, captionArea.y,
						  captionArea.width, captionArea.height)){
				// draw background
				if (table.getCaptionCell().getBackgroundColor() != null) {
					g.setColor(table.getCaptionCell().getBackgroundColor());
					g.fillRect(captionArea.x, captionArea.y,
							captionArea.width, captionArea.height);
				} else {
					drawAreaBknd(g, table.getCaptionFormat(), captionArea);
				}

				g.setColor(table.getCaptionFormat().getTextColor());
				// shrink drawing area by the padding factor so there's a
				// margin around the text
				captionArea.x += area1Padding.left;
				captionArea.y += area1Padding.top;
				captionArea.width -= area1Padding.left + area1Padding.right;
				captionArea.height -= area1Padding.top + area1Padding.bottom;

				g.setFont(table.getCaptionFont());  // set the font if non-null
				renderTitleCaption(g, captionText, captionArea,
						table.getCaptionFormat(), table.getCaptionFontProvider(),
						rowNum, 0);
			}
			offsetY += rowSizes[rowNum];
			rowNum++;
		}

		// footnotes
		Rectangle footArea;
		int footRows = table.getFootnoteRowCount();
		if (footRows > 0){
			// The 2 extra pixels before footnotes are not in the measured heights, so the last
			// footnote can end 2 pixels below the measured table.
			offsetY += 2;  // little extra space between footnotes
			g.setFont(table.getFooterFont());
			AreaData footnoteFormat = table.getFootnoteFormat();

			// each footnote gets its own new row
			for (Footnote footnote : table.getFootnoteHandler().getOrderedFootnotes()) {
				// This reads rowSizes[rowNum] clamped to the last entry, like the advance below, so
				// extra footnotes reuse the last row height.
				int height = rowSizes[Math.min(rowNum, rowSizes.length - 1)];    // can vary
				footArea =
						new Rectangle(tableRect.x, offsetY, tableRect.width,
									  height);
				if (g.hitClip(footArea.x, footArea.y, footArea.width,
							  footArea.height)){
					drawAreaBknd(g, footnoteFormat, footArea);
					g.setColor(footnoteFormat.getTextColor());
					// shrink drawing area by the padding factor so there's a
					// margin around the text
					footArea.x += area1Padding.left;
					footArea.y += area1Padding.top;
					footArea.width -= (area1Padding.left + area1Padding.right);
					footArea.height -= (area1Padding.top + area1Padding.bottom);

					drawFootnote(g, footArea, footnote, footnoteFormat);
				}
				// Advancing is clamped to the last row height, so more footnotes than measured
				// rows reuse the final height instead of indexing past the array.
				offsetY += rowSizes[Math.min(rowNum, rowSizes.length - 1)];
				rowNum++;
			}
		}

		// The borders are drawn last so they lie on top of backgrounds and cell contents.
		renderOuterBorders(g, tableRect);

		// Restore g to its former configuration
		g.setClip(oldClip);
		g.setFont(oldFont);
		if (g2D != null) {
			g2D.setStroke(oldStroke);
		}
		return;
	}

	/**
	 * Render the table to graphics context g.  The table is drawn at its
	 * natural size; only tableSize is used, as the bounds to render.
	 * @param g            the graphics context
	 * @param tableSize    the desired size of the table
	 * @param rBounds      the rectangle within g to draw in
	 * @param fixDirection how to preserve a fixed size when resizing
	 */
	protected void doRender(Graphics g, Rectangle tableSize, Rectangle rBounds,
			int fixDirection) {
		// The fitting arguments are ignored; the table is always drawn at its natural size, with
		// tableSize as the clip.
		doRender(g, tableSize);
	}

	/**
	 * Return a rectangle describing the area allocated to the table title when
	 * that exists, using the nominal layout of the table.  Layer labels are not included.
	 */
	protected Rectangle getTitleRectangle() {
		Rectangle tableRect    = table.getTableBoundingRect();
		int[]     rowSizes     = table.getTableMeasurer().getRowHeights();
		// The title occupies the first measured row across the full table width.
		Rectangle footArea =
				new Rectangle(tableRect.x, tableRect.y, tableRect.width, rowSizes[0]);
		return footArea;
	}


	/**
	 * draw the layer label for the current rendering.
	 * @param g Graphics to draw on
	 * @param offsetX horizontal offset for upper left corner
	 * @param offsetY vertical offset
	 * @param rowNum first row in this table
	 * @return the new offset
	 */
	protected int renderLayerLabel(Graphics g, int offsetX, int offsetY, int rowNum) {
		Rectangle tableRect    = table.getTableBoundingRect();
		int[]     rowSizes     = table.getTableMeasurer().getRowHeights();
		Insets    area1Padding = table.getCellInsets();
		String topLayerLabel = table.getCurrentLayerText();
		if (topLayerLabel != null && topLayerLabel.length() > 0) {
			Rectangle footArea = new Rectangle(offsetX, offsetY,
					tableRect.width, rowSizes[rowNum]);
			if (g.hitClip(footArea.x, footArea.y, footArea.width, footArea.height)){

				// draw background
				if (table.getCaptionCell() != null && table.getCaptionCell().getBackgroundColor() != null) {
					g.setColor(table.getCaptionCell().getBackgroundColor());
					g.fillRect(footArea.x, footArea.y,
							footArea.width, footArea.height);
				} else {
					drawAreaBknd(g, table.getLayerFormat(), footArea);
				}

				g.setColor(table.getLayerFormat().getTextColor());
				// shrink drawing area by the padding factor so there's a
				// margin around the text
				footArea.x += area1Padding.left;
				footArea.y += area1Padding.top;
				footArea.width -= area1Padding.left + area1Padding.right;
				footArea.height -= area1Padding.top + area1Padding.bottom;

				// FIXME: Find a cleaner way to set the FONT
				g.setFont(table.getCaptionFont());  // set the font if non-null
				renderTitleCaption(g, topLayerLabel, footArea,
						table.getLayerFormat(), table.getCaptionFontProvider(),
						rowNum, 0);
			}
		}
		// The label's row height is always consumed, whether or not the label was drawn.
		offsetY += rowSizes[rowNum];
		return offsetY;
	}

	/**
	 * Draw one footnote, which may have more than one line. Draw marker s.
	 * The footnote can cross a page boundary, but this is handled (or not)
	 * elsewhere.
	 * <strong>Note:</strong> drawFootnote can fail if the marker is wider than
	 * footArea.before clipping at the right edge of footArea.
	 * @param g The graphics object to draw on
	 * @param footArea Area to draw the footnote in
	 * @param footnote Footnote to draw
	 * @param footnoteFormat Format of the footnote
	 */
	protected void drawFootnote(Graphics g, Rectangle footArea,
			Footnote footnote, AreaData footnoteFormat) {
		// First the marker in the left cell (might not be in same cell as text)
		// shift footerBox up one pixel in case this is a super script
		footArea.y--;
		Rectangle restBox = CommonUtil.drawIconAndText(g, null, footArea, null,
				footnote.getMarker() + ". ",
				getHAlign(footnoteFormat.getHorizontalAlignment(), false),
				1);  // top
		footArea.y++;
		// The footnote text starts right of the marker, inside the same area, so a marker wider
		// than the area leaves a negative width.
		footArea.x += restBox.width;
		footArea.width -= restBox.width;
		CommonUtil.drawWrappedText(g, footnote.getText(), footArea, 0, 0,
				getHAlign(footnoteFormat.getHorizontalAlignment(), false),
				footnoteFormat.getVerticalAlignment());
		return;
	}

	/**
	 * Converts a horizontal alignment option to the corresponding
	 * alignment constant used to draw text in Graphics from cell.
	 * @param halignOption  alignment option; 64173 means automatic
	 * @param numeric   if halignOption is auto, then what should the
	 *                      alignment be?
	 * @return  An alignment constant: 2 (left) or 4 (right) for automatic
	 *          alignment, otherwise halignOption unchanged
	 */
	protected int getHAlign(int halignOption, boolean numeric) {
		// An automatic alignment becomes right (4) for numbers and left (2) for text; any other
		// value passes through unchanged.
		if (halignOption == 64173) {  // automatic
			halignOption = numeric ? 4 : 2;  // right : left
		}
		return halignOption;
	}


	/**
	 * Draws the background of an area for a cell
	 * @param g The graphics context to draw it on
	 * @param style the formatting information for the area
	 * @param r The area being drawn
	 */
	private void drawAreaBknd(Graphics g, AreaData style, Rectangle r) {
		g.setColor(style.getBkndColor());
		g.fillRect(r.x, r.y, r.width, r.height);
	}

	/**
	 * Draw an alternate background for these rows.
	 * @param g  the graphics context
	 * @param style the formatting information for the area
	 * @param r  the area to draw in
	 * @param rowNum  starting row number
	 * @param rows  the number of rows to draw
	 */
	private void drawAlternatingRowsBknd(Graphics g, AreaData style,
			Rectangle r, int rowNum, int rows) {
		boolean evenRow = false;
		int offsetY = r.y;
		int[] rowSizes = table.getTableMeasurer().getRowHeights();
		// Rows alternate from the first drawn row: the first uses the normal background and the
		// second uses the alternate. Only rows that touch the clip are filled, but every row
		// advances offsetY.
		for (int i = rowNum; i < (rowNum + rows); i++) {
			if (g.hitClip(r.x, offsetY, r.width, rowSizes[i])){
				if (evenRow) {
					g.setColor(style.getAltBkndColor());
				} else {
					g.setColor(style.getBkndColor());  // odd numbered rows
				}
				g.fillRect(r.x, offsetY, r.width, rowSizes[i]);
			}

			offsetY += rowSizes[i];
			evenRow = !evenRow;
		}
	}

	/**
	 * Draws the outer edge borders and the lower right inner borders
	 * using g.  It uses the data cell, row heading, and column heading
	 * dimensions to determine the bounds of those inner borders.
	 * @param g  the graphics port
	 * @param area an area to draw relative to; this is the rectangle returned
	 * by getTableBoundingRect
	 */
	private void renderOuterBorders(Graphics g, Rectangle area){
		Stroke oldStroke = null;     // may be null for not Graphics2D g
		Graphics2D g2D = null;
		if (g instanceof Graphics2D) {
			g2D = (Graphics2D) g;
			oldStroke = g2D.getStroke();
		}
		g.setColor(Color.black);

		TableLayer layer = table.getCurrentLayer();
		CornerCell cornerCell = layer.getCornerCell();
		RowHeader  rowHeader  = layer.getRowHeader();
		int[] rowHeights = table.getTableMeasurer().getRowHeights();
		int[] colWidths = table.getTableMeasurer().getColumnWidths();

		// Row counting mirrors doRender: the title and then the layer label each take one row
		// before the headers.
		int currentRow = 0;                          // first row below the title
		Dimension size = table.getTableSize();
		if (table.isTitleShowing())
			currentRow++;

		// layer label line is right below the title line
		if (table.isLayerLabelShowing()){
			int inset = 1;
			// The title separator is drawn at the top of the layer label row, inset 1 pixel from
			// the outer frame on both sides.
			int offsetY = area.y + getStartCellPos(currentRow,
					rowHeights);  // never empty
			int width = size.width - 2 * inset;  // full width inside outer border
			drawBorderLine(g, Borders.Area.title_separator, inset, offsetY,
					inset + width, offsetY);
			currentRow++;
		}

		// first row below the headers and data cells
		int belowDataRow = currentRow + cornerCell.getCornerCellDimension().height
				+ rowHeader.getRowHeaderDimension().height;

		// pixel heights of the caption and of the footnotes below the data
		int captionRows  = table.isCaptionShowing() ? rowHeights[belowDataRow] : 0;
		int tableCaptionRows = (table.isCaptionShowing() ? 1 : 0);
		int footRow = belowDataRow + tableCaptionRows;
		int footRows = table.getFootnoteRowCount();
		int footnoteRows = 0;
		for ( int i = 0; i < footRows; i++  ){
			// Same clamping as the footnote loop in doRender, so both use the same heights when
			// there are more footnotes than rows.
			footnoteRows += rowHeights[Math.min(footRow, rowHeights.length - 1)];
			footRow++;
		}

		// horizontal line under the headers; it extends to the entire width of the table.
		if (cornerCell.getCornerCellDimension().height > 0) {
			int startX = area.x;
			int startY = area.y + getStartCellPos(
					currentRow +
							cornerCell.getCornerCellDimension().height,
					rowHeights);
			int endX = startX + area.width;
			drawBorderLine(g, Borders.Area.data_area_top, startX, startY, endX, startY);
		}

		// vert line to left of data cells starts after title and layer
		// row label, if any.
		if (cornerCell.getCornerCellDimension().width > 0) {
			// getStartCellPos is given the corner's column count and returns the pixel x of the
			// first data column.
			int startX = area.x + getStartCellPos(cornerCell.getCornerCellDimension().width,
					colWidths);
			int startY = area.y + getStartCellPos(currentRow, rowHeights);
			int endY   = startY +
					getPixelSpan(rowHeights, currentRow,
							rowHeights.length - currentRow - tableCaptionRows - footRows);
			drawBorderLine(g, Borders.Area.data_area_left, startX, startY, startX, endY);

		}

		// inner frame surrounds headers and data, but not titles,
		// layer labels, captions or footnotes
		int startX = area.x;
		int startPos = getStartCellPos(currentRow, rowHeights);
		int startY = area.y + startPos;
		drawInnerBorderRect(g, startX, startY, area.width,
				area.height - startPos - captionRows - footnoteRows);

 		//Draw outside table border
		drawOuterBorderRect(g, 1, 1,
				    size.width - 2 ,
				    size.height - 2); //For Main Frame

		// reset to prior stroke, if any
		if (g2D != null) {
			g2D.setStroke(oldStroke);
		}
		return;
	}

	/**
	 * Render the border lines for the inner rectangle.
	 * @param g Where to draw the lines
	 * @param startX horizontal offset for upper left corner
	 * @param startY vertical offset of upper left corner
	 * @param width of the coordindates to draw
	 * @param height of the coordinates to draw
	 */
	protected void drawInnerBorderRect(Graphics g, int startX, int startY, int width, int height) {
		drawBorderLine(g, Borders.Area.top_inner_frame, startX,   startY,     startX + width,   startY);           // top inner
		drawBorderLine(g, Borders.Area.right_inner_frame, startX + width,   startY,     startX + width,   startY + height); // rt inner
		drawBorderLine(g, Borders.Area.bottom_inner_frame, startX,   startY + height,  startX + width,   startY + height); // bottom inner
		drawBorderLine(g, Borders.Area.left_inner_frame, startX,    startY,     startX,         startY + height); // left inner
	}

	/**
	 * Render the border lines for the outer rectangle.
	 * @param g Where to draw the lines
	 * @param startX horizontal offset for upper left corner
	 * @param startY vertical offset of upper left corner
	 * @param width of the coordindates to draw
	 * @param height of the coordinates to draw
	 */
	protected void drawOuterBorderRect(Graphics g, int startX, int startY, int width, int height) {
		drawBorderLine(g, Borders.Area.top_outer_frame, startX,   startY,     startX + width,   startY);           // top outer
		drawBorderLine(g, Borders.Area.right_outer_frame, startX + width,   startY,     startX + width,   startY + height); // rt outer
		drawBorderLine(g, Borders.Area.bottom_outer_frame, startX,   startY + height,  startX + width,   startY + height); // bottom outer
		drawBorderLine(g, Borders.Area.left_outer_frame, startX,    startY,     startX,         startY + height); // left outer
	}

	/**
	 * Draw the section of the border outlined by the coordinates in the argument.
	 * @param g Where to draw the lines
	 * @param area Which area to draw
	 * @param xstart horizontal offset for upper left corner
	 * @param ystart vertical offset of upper left corner
	 * @param xend   horizontal offset for lower right corner
	 * @param yend   vertical offset of lower right corner
	 */
	protected void drawBorderLine(Graphics g, Borders.Area area, int xstart, int ystart,
			int xend, int yend) {

		// An area with no stroke is skipped, which lets a border be turned off. The colour and
		// stroke are left set on g; callers restore the stroke.
		Stroke currentStroke = table.getTableBorders().getAreaStroke(area);
		if (currentStroke != null) {
			g.setColor(table.getTableBorders().getAreaColor(area));
			if (g instanceof Graphics2D) {
				((Graphics2D)g).setStroke(currentStroke);
			}
			g.drawLine(xstart, ystart, xend, yend);
			// possible drawing of the double line affect
			if (currentStroke instanceof Borders.DoubleLineStroke) {
				g.setColor(Color.white);
				if ( xstart  == xend) {
					// lengthwise vertical line; draw white horizontal
					// lines at end points to make it look double
					g.fillRect(xstart-2, ystart-2, 3, 2);
					g.fillRect(xstart, yend, 1, 1);
				} else if ( ystart  == yend) {
					// lengthwise horizontal line; draw white marks
					// at end points to make it look double
					g.fillRect(xstart-2, ystart-1, 1, 2);
					g.fillRect(xend, ystart-1, 1, 1);
				}
			}
		}
		return;
	}


	/**
	 * Render a title or caption in the area, automatically adding a footnote
	 * marker if required.  The caption must be correctly positioned
	 * by the caller, and space must be reserved for the font areas.
	 * @param g
	 * @param theText The text to draw
	 * @param textArea The full area where the caption is to be drawn
	 * @param theStyle Describes how to draw the caption's text
	 * @param fonts The font selections for the various text alternatives
	 * @param cellNum0 The row in the table that is used for this text.
	 * @param cellNum1 The column in the table that is used for this text.
	 */
	private void renderTitleCaption(Graphics g, String theText, Rectangle textArea, AreaData theStyle,
			FontProvider fonts, int cellNum0, int cellNum1){
		// Title, caption and layer label footnotes are looked up by table row and column 0, so
		// rowNum must match the measured row of that element.
		int[] footnotes = table.getFootnoteHandler().getCellFootnoteIds(cellNum0, cellNum1);
		boolean useFootIndicator = footnotes != null && footnotes.length > 0;
		String footString = null;
		int align;
		Font smallFont = null;

		int footnoteWidth = 0;
		Rectangle2D smallBounds = null;
		int valign = theStyle.getVerticalAlignment();

		if (useFootIndicator) {
			smallFont = fonts.getSmallFont();
			footString = table.getFootnoteHandler().getMarkerText(cellNum0, cellNum1);
			smallBounds = smallFont.getStringBounds(footString, table.getFontRenderContext());
			footnoteWidth = (int) smallBounds.getWidth();
			// The caption box is moved 4 pixels left to make room for the footnote marker after
			// the text.
			textArea.x -= 4;       // switch this to a variable

			// FIXME:  code dup of below
			if (footnoteWidth > textArea.width/2) {
				valign = 1;  // top
			}
		}

		align = getHAlign(theStyle.getHorizontalAlignment(), false);
		Rectangle r = renderText(g, theText, textArea, useFootIndicator, footnoteWidth, align, valign);
		if (useFootIndicator) {
			// The metrics are taken while the title font is still set, before switching to the
			// small font, so the baseline matches the title text.
			FontMetrics m1 = g.getFontMetrics();
			int textBaseline;
			if (table.getFootnoteHandler().getUseSuperScripts()) {
				textBaseline = (int) (r.y + smallBounds.getHeight()/2 + 1);
			} else {
				textBaseline = (int) r.getMaxY() - m1.getDescent();
			}
			g.setFont(smallFont);
			// can the footnote string fit on the same line as the main text?
			if (r.getMaxX() + footnoteWidth < textArea.getMaxX() + 6) {
				g.drawString(footString, (int)r.getMaxX(), textBaseline);
			} else {
				// wrap the text
				int advance = m1.getHeight();
				// The wrapped marker starts one line below, placing the top of the new box just
				// under the text's ascent.
				textArea.y = textBaseline - m1.getAscent() + 1;
				CommonUtil.drawWrappedText(g, footString, textArea, (int)r.getMaxX() - textArea.x, advance,
						align, theStyle.getVerticalAlignment());
			}
		}
	}

	/**
	 *  This is a widely shared method between rendering row headings,
	 *  column headings, and corner cells.  All of these objects need to draw rectangles for each
	 *  term cell and put the cell's title in the rectangle.
	 * Render the visible portion of the table headings for this area of the table.  Clip to the area's
	 * bounding box.
	 * @param g Graphics object
	 * @param topItem the component that at the top of the tree; this might be intermediate in a real tree
	 * @param style How areas of headers are drawn
	 * @param tableBounds  the rectangle bounding the entire table, including titles etc.
	 * @param firstRow the first row of the component to be drawn, counting the entire table.
	 * @param firstCol the first column drawn
	 * @param drawBorders draw horizontal and vertical lines?
	 */
	private void renderHeaderCells(Graphics g, TableComponent topItem, AreaData style,
			Rectangle tableBounds, int firstRow, int firstCol, boolean drawBorders){

		// Each inner array is one table row of the component; null entries are positions covered
		// by a spanning cell and are skipped, but still advance the column.
		HeaderCellData[][] display    = topItem.getCellData();
		int              top           = tableBounds.y, left = tableBounds.x;  // table origin
		int[]              colSizes      = table.getTableMeasurer().getColumnWidths();
		int[]              rowSizes      = table.getTableMeasurer().getRowHeights();
		Insets             padding       = table.getCellInsets();
		int drawHeaderConstant;   // identifies the component
		Rectangle        cellRect      = new Rectangle();
		int              row           = firstRow;
		
		
		// the upper left hand corner of the title is the
		// row height and column widths of the corner cell + table offset
		int offsetY = top + getStartCellPos(firstRow, rowSizes);
		int offsetX = left  + getStartCellPos(firstCol, colSizes);

		// 4 = corner, 5 = column header, 6 = row header
		if ( topItem instanceof CornerCell )
			drawHeaderConstant = 4;
		else if ( topItem instanceof ColumnHeader )
			drawHeaderConstant = 5;
		else
			drawHeaderConstant = 6;

		// col widths and row heights of table component
		Dimension compSize;
		if (drawHeaderConstant == 5) {
			compSize = table.getColumnHeaderSize();
		} else if (drawHeaderConstant == 6) {
			compSize = table.getRowHeaderSize();
		} else if ( drawHeaderConstant == 4) {
			compSize = table.getCornerSize();
		} else {
			// Unreachable with the three constants above; it keeps compSize non-null.
			compSize = new Dimension(); // not used here; prevents null refs
		}
		Rectangle compRect  = new Rectangle(offsetX, offsetY,
				compSize.width, compSize.height);


		// draw each header cell and its text
		g.setColor(style.getTextColor());
		for (HeaderCellData[] rowcells : display) {
			// Whole rows outside the clip are skipped, using the tallest row span in the row so
			// spanning cells that reach into the clip are still drawn.
			if (g.hitClip(offsetX, offsetY, compRect.width,
					          maxRowHeight(rowcells, rowSizes, row) )){
				// decipher the range of the cell and draw it, then
				// advance in the row and increase col number by col span
				int startX = offsetX;

				// the true col/row of the cell
				int tCol = firstCol;

				for (HeaderCellData aCellData : rowcells) {
					if (aCellData != null){

						// pixel dimensions of cell interior
						cellRect.setRect(startX, offsetY,
								getPixelSpan(colSizes, tCol,
										aCellData.getColumnSpan()),
										getPixelSpan(rowSizes, row,
												aCellData.getRowSpan()));
						// redraw the cell if it intersects the graphics
						if (g.hitClip(cellRect.x, cellRect.y - 2, cellRect.width, cellRect.height + 4)) {

							// draw the background, if not standard
							if (aCellData.getBackgroundColor() !=
									null) {
								g.setColor(aCellData.getBackgroundColor());
								g.fillRect(cellRect.x, cellRect.y,
										cellRect.width, cellRect.height);
								g.setColor(style.getTextColor());
							}

							// draw black lines separate cat cells
							if (drawBorders) {
								drawHeaderBorder(g, drawHeaderConstant, compRect,
										cellRect);
								// Border drawing changes the colour, so the text colour is set
								// again before the cell text.
								g.setColor(style.getTextColor());  //restore color
							}

							if (aCellData.getCellText() != null &&
									aCellData.getCellText().length() > 0){

								// shrink drawing area by the padding factor so there's a
								// margin around the text
								cellRect.x      += padding.left;
								cellRect.y      += padding.top;
								cellRect.width  -= padding.left + padding.right;
								cellRect.height -= padding.top + padding.bottom;

								g.setFont(topItem.getCellFont(row, tCol));  // set the font if non-null
								renderCellContents(g, drawHeaderConstant, style,
										aCellData, cellRect, topItem, firstRow,
										row, tCol);
							}
						}
					}

					// advance to the same row, but the next column
					startX += colSizes[tCol];
					tCol += 1;
				}

			}
			// advance row; need to track top and left offsets
			offsetY += rowSizes[row];
			row += 1;
		}
		return;
	}


	/**
	 * Finds the largest span of any cell in a row, ignoring the impact
	 * of larger row spans of row headers
	 * @param cells the current row of the table
	 * @param rows all row heights
	 * @param row  the row whose cells are to be measured
	 * @return the pixel height of the largest number of rows covered by any cell in cells
	 */
	protected int maxRowHeight(HeaderCellData[] cells, int[] rows, int row){
		// The minimum span is 1, so a row of nulls still has the height of its own row.
		int result = 1;  // min possible
		for (HeaderCellData c : cells) {
			if (c != null) {
				result = Math.max(result, c.getRowSpan());
			}
		}
		return getPixelSpan(rows, row, result);
	}


	/**
	 * Draw lines to separate the category cell from other cells.
	 * <strong>Requires: </strong> this method must only be called for Column or Row header cells.
	 * @param g where to draw the lines
	 * @param drawHeaderConstant which category component is drawn (5 = column header, 6 = row header)
	 * @param compRect overall component (row or col header) rectangle
	 * @param cellRect  coordinates of this cell
	 */
	protected void drawHeaderBorder(Graphics g, int drawHeaderConstant, Rectangle compRect,
			Rectangle cellRect ){
		// only row or column headers can have this line drawn inside
		if ( drawHeaderConstant != 5 &&
				drawHeaderConstant != 6 ) {
			return;
		}

		// Vertical line between this cell and previous to the left
		// But only if component's left edge is outside of the cell
		Borders.Area lineName = (drawHeaderConstant == 5) ?
				Borders.Area.vertical_cat_columns : Borders.Area.vertical_cat_rows;

				// Lines are drawn only on cell edges inside the component, so they never overlap
				// the inner frame drawn by renderOuterBorders.
				if (compRect.x < cellRect.x) {
					drawBorderLine(g, lineName, cellRect.x, cellRect.y, cellRect.x, cellRect.y + cellRect.height);
				}
				// Vertical line to the right of the cell
				if ((compRect.x + compRect.width) > (cellRect.x + cellRect.width)) {
					drawBorderLine(g, lineName, cellRect.x + cellRect.width, cellRect.y,
							cellRect.x + cellRect.width, cellRect.y + cellRect.height);
				}

				lineName = (drawHeaderConstant == 5) ?
						Borders.Area.horizontal_cat_columns : Borders.Area.horizontal_cat_rows;
						if (compRect.y < cellRect.y) {
							drawBorderLine(g, lineName, cellRect.x, cellRect.y, cellRect.x + cellRect.width, cellRect.y);
						}
						if ( ( compRect.y + compRect.height ) > ( cellRect.y + cellRect.height ) ) {
							// horizontal line at the bottom of the cell
							drawBorderLine(g, lineName, cellRect.x, cellRect.y + cellRect.height,
									cellRect.x + cellRect.width, cellRect.y + cellRect.height);
						}
	}

	/**
	 * Sum size  from spans of rows or columns
	 * @param array  a row or cell or whatever array
	 * @param first the first position in array that contributes to the span
	 * @param span  number of positions to span; <code>first</code> plus minus 1 gives
	 * <code>last</code>
	 * @return the size of this span
	 */
	protected int getPixelSpan(int[] array, int first, int span) {
		int size = 0;
		// The sum stops at the array end, so a span past the last entry counts only the existing
		// sizes and never throws. A negative span gives 0.
		for (int i = first; i < (first + span) && i < array.length; i++) {
			size += array[i];
		}
		return size;
	}

	/**
	 * Render the visible portion of the data cells for this area.
	 * Adjust by the centering selection. Clip to data dimensions.
	 * Clip any text that doesn't fit.<br>
	 * <li><strong>Requires:</strong> this area's cell dimensions must have pixel
	 * dimensions computed.
	 *
	 * @param g Graphics object
	 * @param tableBounds   bounding rectangle of the entire table
	 * @param firstRow      First row drawn in table coordinates
	 * @param firstCol      The column to start drawing
	 *
	 */
	private void renderDataCells(Graphics g, Rectangle tableBounds, int firstRow, int firstCol){
		renderDataCellBorders(g, tableBounds, firstRow, firstCol);

		Rectangle  cellRect = new Rectangle();
		Insets     padding  = table.getCellInsets();

		TableLayer layer = table.getCurrentLayer();
		DataCells cells = layer.getDataCells();
		Dimension displayedSize = cells.getDataCellsDimension();
		Dimension colHeaderSize  =  table.getColumnHeaderSize();
		int[]     colSizes      = table.getTableMeasurer().getColumnWidths();
		int[]     rowSizes      = table.getTableMeasurer().getRowHeights();
		// Offsets are in table coordinates: the sum of all rows and columns before firstRow and
		// firstCol.
		int offsetY = tableBounds.y + getStartCellPos(firstRow, rowSizes);
		int offsetX = tableBounds.x + getStartCellPos(firstCol, colSizes);

		// draw each cell
		for (int inRow = 0; inRow < displayedSize.height; inRow++) {

			// the column hdr width should be the total col widths except for the corner cell
			if (g.hitClip(offsetX, offsetY, colHeaderSize.width, rowSizes[firstRow + inRow])) {
				int startX = offsetX;
				CellData[] row = cells.getDataRow(inRow);
				// Columns stop at the shorter of the displayed width and this row's array, so a
				// short row leaves later cells empty.
				for (int col = 0; col < displayedSize.width &&
						col < row.length; col++) {
					// Cells with no text are skipped completely, including any background colour
					// they have.
					if (row[col] != null &&
							row[col].getCellText() != null &&
							row[col].getCellText().length() > 0){

						// pixel dimensions of cell interior
						cellRect.setRect(startX, offsetY, colSizes[firstCol + col], rowSizes[firstRow + inRow]);

						// redraw the cell if it intersects the graphics
						if (g.hitClip(cellRect.x, cellRect.y, cellRect.width,
								cellRect.height)){
							// draw the background, if not standard
							if (row[col].getBackgroundColor() != null) {
								g.setColor(row[col].getBackgroundColor());
								g.fillRect(cellRect.x, cellRect.y, cellRect.width, cellRect.height);
							}

							// shrink drawing area by the padding factor so there's a
							// margin around the text
							cellRect.x      += padding.left;
							cellRect.y      += padding.top;
							cellRect.width  -= padding.left + padding.right;
							cellRect.height -= padding.top + padding.bottom;

							g.setFont(cells.getCellFont(firstRow + inRow,
									firstCol + col));  // set the font if non-null
							renderCellContents(g, 7, table.getDataFormat(),  // 7 = data cells
									           row[col], cellRect, cells, firstRow,
									           firstRow + inRow,  firstCol + col);
						}
					}
					// startX advances for every column, drawn or not, keeping later cells aligned.
					startX += colSizes[firstCol + col];
				}  // end of col
			}  // end of clip in row

			// advance to the next row
			offsetY += rowSizes[firstRow + inRow];
		}  // end of row
		return;
	}

	/**
	 * draw the horizontal and vertical lines between cells.
	 * <strong>Warning: </strong> draws unnecessary lines if there is a scrolled other category, such
	 * as column categories where columns are scrolled and row manager is displaying row categories.
	 * @param g where to draw the lines
	 * @param tableBounds   overall rectangle of entire table
	 * @param firstRow      First drawn row
	 * @param firstCol      The column to start drawing
	 */
	private void renderDataCellBorders(Graphics g, Rectangle tableBounds, int firstRow, int firstCol){
		// draw vertical line between columns
		DataCells cells = (table.getCurrentLayer().getDataCells());
		Dimension displayedSize = cells.getDataCellsDimension();
		int[]     colSizes      = table.getTableMeasurer().getColumnWidths();
		int[]     rowSizes      = table.getTableMeasurer().getRowHeights();
		int offsetX = tableBounds.x + getStartCellPos(firstCol, colSizes);
		int offsetY = tableBounds.y + getStartCellPos(firstRow, rowSizes);
		int len = getPixelSpan(rowSizes, firstRow, displayedSize.height);

		// The last column has no separator to its right; the outer frame draws that edge.
		for (int i = firstCol; i < colSizes.length - 1; i++) { // skip last col
			offsetX += colSizes[i];
			if (g.hitClip(offsetX, offsetY, 1, len)) {
				drawBorderLine(g, Borders.Area.vertical_cat_columns, offsetX, offsetY, offsetX, offsetY + len);
			}
		}

		// draw horizontal lines between rows
		offsetX = tableBounds.x + getStartCellPos(firstCol, colSizes);
		len = getPixelSpan(colSizes, firstCol, displayedSize.width);
		// There is no line after the last data row, for the same reason.
		for (int i = firstRow; i < firstRow +  displayedSize.height - 1; i++) {
			offsetY += rowSizes[i];
			if (g.hitClip(offsetX, offsetY, len, 1)) {
				drawBorderLine(g, Borders.Area.horizontal_cat_rows, offsetX, offsetY, offsetX + len, offsetY);
			}
		}

		return;
	}
	/**
	 * Determine size of array before cell <code>cellNum</code>.
	 * Find offset for upper left corner of first
	 * drawn cell in a list of components or rows, measured
	 * from the beginning of the term or data array display.
	 * @param cellNum the first cell being drawn; the number of cells in cellSizes before this one will be added up
	 * @param cellSizes The cell sizes for the component of the cells.  This must describe
	 * the part of the component that is currently showing
	 * @return the starting coordinate of the currently visible part of the first
	 * character
	 *
	 */
	protected int getStartCellPos(int cellNum, int[] cellSizes){
		int offset = 0;
		// Counting stops at the array end, so an index past the last cell gives the total size
		// instead of throwing.
		for (int i = 0; i < cellNum && i < cellSizes.length; i++) {
			offset += cellSizes[i];
		}
		return offset;
	}

	/**
	 * Display the contents of a cell with proper alignment.  With automatic alignment numbers
	 * are put flush to the right edge and text is left justified.  Include footnote markers.
	 * Rotated header cells are drawn turned 90 degrees, or stacked vertically for CJK text.
	 *
	 */
	protected void renderCellContents(Graphics g, int drawHeaderConstant, AreaData style,
			CellData cellData, Rectangle graphicsBox, FontProvider fonts, int firstRow,
			int currentRow, int currentCol){
		String dot     = null;
		Rectangle2D dotBounds = null;
		int dotWidth = 0;

		int markerWidth = 0;
		String markerText  = cellData.getMarkers();
		boolean useMarker = markerText != null && markerText.length() > 0;
		int[] footnoteIds = table.getFootnoteHandler().getCellFootnoteIds(currentRow, currentCol);
		boolean useFootIndicator = footnoteIds != null && footnoteIds.length > 0;
		Font    smallFont = null;

		// FIXME: As a performance enhancement, reject this cell if it exceeds the clip area

		// alignment from the horizontal alignment option
		int align = getHAlign(style.getHorizontalAlignment(), cellData.isNumeric());
		int valign = style.getVerticalAlignment();

		if (useFootIndicator || useMarker) {
			smallFont = fonts.getSmallFont();

			if (useFootIndicator) {
				dot = table.getFootnoteHandler().getMarkerText(currentRow, currentCol);
				dotBounds = smallFont.getStringBounds(dot, table.getFontRenderContext());
				dotWidth = (int) dotBounds.getWidth();
			}

			if (useMarker) {
				Rectangle2D markerBounds = smallFont.getStringBounds(markerText, table.getFontRenderContext());
				markerWidth = (int) markerBounds.getWidth();
			}

			// Right-aligned text is moved left by the wider of the footnote and marker strings,
			// less 4 pixels. This leaves room for the suffix at the right edge. For example, a 12
			// pixel marker moves the box 8 pixels left.
			graphicsBox.x -= (align == 4) ? Math.max(dotWidth, markerWidth) - 4 : 0;  // 4 = right

			// FIXME:  code dup of above
			if (dotWidth > graphicsBox.width/2 ||
					markerWidth > graphicsBox.width/2) {
				valign = 1;  // top
			}
		}

		// shift bottom-aligned text down 2 pixels
		if (valign == 3) {
			graphicsBox.y += 2;
		}

		// Alternating text colours are counted from firstRow, so the first drawn row always uses
		// the normal colour. This matches drawAlternatingRowsBknd, whose first row also uses the
		// normal background.
		if (style.isUseAlternatingRowColors() && (currentRow - firstRow) % 2 == 1) {
			g.setColor(style.getAltTextColor());
		} else {
			g.setColor(style.getTextColor());
		}

		// restore the transform from Graphics g, if that is modified
		AffineTransform oldTransform  = null;
		// Only rotated header cells on a Graphics2D are turned. On a plain Graphics, a rotated
		// cell is drawn horizontally.
		if ( cellData instanceof HeaderCellData &&
				((HeaderCellData)cellData).isRotated() && g instanceof Graphics2D) {
			if (TableMeasurer.hasCJK(cellData.getCellText())) {
				// Vertical CJK text returns early, so no footnote or marker is drawn for that
				// cell. No transform was changed, so there is nothing to restore.
				renderVerticalCJK(g, cellData, graphicsBox);
				return;
			} else {
				Graphics2D g2 = (Graphics2D)g;
				// The transform is saved before rotating and restored at the end of this method.
				// Without that, every later cell would be drawn rotated.
				oldTransform = g2.getTransform();
				// Rotated text is always centred both ways, because the box dimensions no longer
				// match the text direction after the turn.
				align = 0;   // center
				valign = 0;  // center

				// rotate 90 degrees counterclockwise around the center of the box
				double radians =  -90;
				Point center
					= new Point(graphicsBox.x + (graphicsBox.width / 2),
							graphicsBox.y + ( graphicsBox.height / 2 ));
				// The rotation is about the box centre, so the centred text stays inside the
				// cell's area after turning.
				g2.rotate(Math.toRadians(radians), center.x, center.y);
			}
		}
		Rectangle bounds = renderDataCellText(g, cellData, graphicsBox,
				useFootIndicator || useMarker,
				Math.max(dotWidth, markerWidth),
				align, valign);

		if (useFootIndicator) {
			// The metrics are read before switching to the small font, so the baseline and leading
			// come from the main cell font.
			FontMetrics m1 = g.getFontMetrics();
			int textBaseline;
			if (table.getFootnoteHandler().getUseSuperScripts()) {
				// In superscript mode, the marker baseline sits near the top of the drawn text,
				// about half the small font's height below it.
				textBaseline = (int) (bounds.y + dotBounds.getHeight()/2 + 1);
			} else {
				// Otherwise the marker shares the baseline of the last line of text: its bottom
				// minus the main font's descent.
				textBaseline = (int) bounds.getMaxY() - m1.getDescent();
			}
			int newLineLeading = m1.getHeight();

			g.setFont(smallFont);

			// header cells wrap the footnote string when it doesn't fit on the
			// same line as the main text; data cells (7) always keep it on the line
			if (drawHeaderConstant != 7 &&
					bounds.getMaxX() + dotWidth > graphicsBox.getMaxX() + 6) {
				// wrap the text as needed
				CommonUtil.drawWrappedText(g, dot, graphicsBox,
						(int) bounds.getMaxX() - graphicsBox.x,
						newLineLeading,align, valign);
			} else {
				// place this marker on the current baseline
				g.drawString(dot, (int)bounds.getMaxX(), textBaseline);
			}

		} // end of footnote drawing

		if (useMarker) {
			FontMetrics m1 = g.getFontMetrics();
			// When both a footnote and a marker are present, this reads the metrics of the small
			// font set for the footnote, not the cell font.
			int textBaseline = (int) bounds.getMaxY() - m1.getDescent();
			int newLineLeading = m1.getHeight();

			g.setFont(smallFont);

			// can the marker string fit on the same line as the main text?
			if (drawHeaderConstant != 7 &&
					bounds.getMaxX() + markerWidth > graphicsBox.getMaxX() + 6) {
				CommonUtil.drawWrappedText(g, markerText, graphicsBox,
						(int) bounds.getMaxX() - graphicsBox.x,
						newLineLeading,
						align, valign);
			} else {
				// A marker drawn after a footnote also starts at the text's right edge, so the two
				// can overlap.
				g.drawString(markerText, (int)bounds.getMaxX(), textBaseline);
			}
		} // end of marker drawing

		// restore old transformation
		if ( oldTransform != null ) {
			((Graphics2D) g).setTransform(oldTransform);
		}

		return;
	}

	/**
	 * Draw the text of a rotated cell as a vertical column of characters,
	 * one below the other, ending at the bottom of the box.
	 * @param g  the graphics object
	 * @param cellData the source of the text
	 * @param graphicsBox    Region to display the cell data
	 */
	private void renderVerticalCJK(Graphics g, CellData cellData, Rectangle graphicsBox) {
		String text = cellData.getCellText();
		if (text != null && text.length() != 0) {
			FontMetrics m1 = g.getFontMetrics();
			Rectangle2D firstBounds = g.getFont()
					.getStringBounds(text.substring(0, 1), table.getFontRenderContext());
			int charHeight = (int) (g.getFont().getStringBounds(text, table.getFontRenderContext()).getHeight()
					- m1.getLeading());
			// Every character is centred on the first character's width, which suits full-width
			// CJK glyphs of equal width.
			int xPos = (int) (graphicsBox.x + graphicsBox.width / 2 - firstBounds.getWidth() / 2);
			// The characters are stacked upward from the bottom of the box. With 3 characters 15
			// pixels high in a box ending at y 100, drawing starts at y 55. A long string can
			// start above the box.
			int yPos = graphicsBox.y + graphicsBox.height - charHeight * text.length();
			for (int i = 0; i < text.length(); i++) {
				g.drawString(text.substring(i, i + 1), xPos, yPos);
				yPos += charHeight;
			}
			return;
		}
	}

	/**
	 * Render a text, wrapping it when it is too wide or holds line breaks.
	 * @param g  the graphics object
	 * @param text the text to draw
	 * @param textArea    Region to display the text
	 * @param wrapForSpace true when footnotes or markers follow the text
	 * @param reservedSpaceRight space that is required to be available on the
	 *        right side of the allocated area
	 * @param align    Horizontal alignment
	 * @param valign   Vertical alignment
	 * @return The bounds of the drawn text; empty when drawn by fastDraw
	 */
	protected Rectangle renderText(Graphics g, String text, Rectangle textArea,
			boolean wrapForSpace, int reservedSpaceRight, int align, int valign) {
		Rectangle2D textBounds = g.getFont().getStringBounds(text, table.getFontRenderContext());
		Rectangle txtBounds;
		// The fast path needs the text plus the reserved marker width to fit on one line, with no
		// embedded line break. Anything wider, or multi-line text, goes through the wrapping
		// routine, which returns real text bounds.
		if (!(textBounds.getWidth() + reservedSpaceRight > textArea.width) && !text.contains("\n")) {
			if (wrapForSpace) {
				txtBounds = CommonUtil.drawIconAndText(g, null, textArea, null, text, align, valign);
			} else {
				fastDraw(g, text, textArea, textBounds, align, valign);
				// fastDraw reports no bounds, so callers get an empty rectangle here. This is only
				// safe because this branch runs only when wrapForSpace is false, meaning no
				// footnote or marker will be placed after the text using these bounds.
				txtBounds = new Rectangle();	// dummy
			}
		} else {
			txtBounds = CommonUtil.drawWrappedText(g, text, textArea, 0, 0, align, valign);
		}
		return txtBounds;
	}

	/**
	 * Render the text for a data cell
	 * @param g  the graphics object
	 * @param cellData the source of the text
	 * @param graphicsBox    Region to display the cell data
	 * @param wrapForSpace true when footnotes or markers follow the text
	 * @param reservedSpaceRight space that is required to be available on the
	 *        right side of the allocated area
	 * @param align    Horizontal alignment
	 * @param valign   Vertical alignment
	 * @return The bounds of the drawn text; empty when drawn by fastDraw
	 */
	private Rectangle renderDataCellText(Graphics g, CellData cellData,
			Rectangle graphicsBox,
			boolean wrapForSpace, int reservedSpaceRight, int align, int valign) {
		Rectangle txtBounds;
		String dataValue = cellData.getCellText();
		boolean isNumeric = cellData.isNumeric();
		Rectangle2D textBounds = g.getFont().getStringBounds(dataValue, table.getFontRenderContext());
		// A cell that fits, including the reserved marker width, is drawn on one line. Otherwise
		// text wraps, while numbers are reformatted to a shorter form or drawn unwrapped, because
		// wrapping a number would split its digits.
		if ( textBounds.getWidth() + reservedSpaceRight > graphicsBox.width ) {
			// need to wrap
			//  result is current rectangle for text
			if (!isNumeric) {
				txtBounds = CommonUtil.drawWrappedText(g, dataValue,
						graphicsBox,
						0,  //box starts with no indent
						0,  // line starts at beginning of box
						align,  valign);
			} else {
				// can the number be reformatted to fit?
				SPSS_Format spssFormat = cellData.getSPSSFormat();
				if (!shouldReformat(spssFormat)){
					txtBounds = CommonUtil.drawIconAndText(g, null, graphicsBox, null,
							dataValue, align,  valign);
				}else{
					// The reformatter is created lazily on the first number that overflows its
					// cell, then reused for every later cell rendered by this instance.
					if (numberReformatter == null ){
						numberReformatter = new  NumberReformatter();
					}
					// The width passed on subtracts the reserved marker space, so the reformatted
					// number leaves room for the marker drawn after it. For example, a 60 pixel
					// box with a 10 pixel marker asks for a 50 pixel number.
					dataValue = numberReformatter.reformat(spssFormat, table.getTableLocale(),
							cellData.getNumber(), graphicsBox.width - reservedSpaceRight,
							g.getFont(), table.getFontRenderContext());
					txtBounds = CommonUtil.drawIconAndText(g, null, graphicsBox, null,
							dataValue, align,  valign);
				}
			}
		} else {
			if (wrapForSpace) {
				txtBounds = CommonUtil.drawIconAndText(g, null, graphicsBox, null, dataValue, align,  valign);
			} else {
				fastDraw(g, dataValue, graphicsBox, textBounds, align, valign);
				// Same contract as renderText: the empty rectangle is returned only when no
				// footnote or marker follows. Callers that read getMaxX always pass wrapForSpace
				// true.
				txtBounds = new Rectangle();	// dummy
			}
		}
		return txtBounds;
	}

	/**
	 * Determines whether a SPSS_Format format type calls for reformatting a number
	 * when it doesn't fit
	 * @param spssFormat  the format for the number
	 * @return <code> true </code> if the number reformatter can help, <code>false</code> if not
	 */
	private boolean shouldReformat(SPSS_Format spssFormat) {
		// A missing format means the number cannot be reformatted, so it is drawn as is.
		if ( spssFormat == null )
			return false;
		FormatType formatType = spssFormat.getFormatType();
		// Only the listed numeric format types are reformatted; every other format type, numeric
		// or not, keeps its original text.
		if (formatType.isNumericFormat() ){
			switch (formatType) {
			case COMMA:
			case DOLLAR:
			case F:
			case PERCENT:
			case DOT:
			case CCA:
			case CCB:
			case CCC:
			case CCD:
			case CCE:
				return true;
			default:
				return false;
			}
		}
		return false;
	}

	/**
	 * Paint text in a rectangle, given the size of the text, the cell box,
	 * and the desired alignment.  Clipping occurs automatically.
	 */
	private void fastDraw(Graphics g, String text, Rectangle cellFrame,
			Rectangle2D textBounds, int align, int valign) {

        // An empty box draws nothing, which also avoids misplaced text from negative alignment
        // offsets.
        if (cellFrame.width == 0 || cellFrame.height == 0) {
        	// no area for contents
        	return;
        }

        int xAlign = cellFrame.x;
        if (align == 0) {          // center
            xAlign += (cellFrame.width  - textBounds.getWidth())/2;
        } else if (align == 4) {   // right
            xAlign += (cellFrame.width  - textBounds.getWidth());
        }
        int yAlign = cellFrame.y;
        if (valign == 0) {         // center
            yAlign += (cellFrame.height - textBounds.getHeight())/2;
        } else if (valign == 3) {  // bottom
            yAlign += (cellFrame.height  - textBounds.getHeight());
        }
        FontMetrics m1 = g.getFontMetrics();
		// The text is placed by the font's maximum ascent, so the top of the tallest glyph sits at
		// yAlign.
		g.drawString(text, xAlign, yAlign + m1.getMaxAscent());
	}
}
