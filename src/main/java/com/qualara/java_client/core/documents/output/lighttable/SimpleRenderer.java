package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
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
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Renders a light pivot table onto a graphics context: title, layer labels,
 * corner, column and row headers, data cells, caption, footnotes and borders.
 * All sizes and positions come from the table's measurer.
 */
public class SimpleRenderer {

    static String copyright()  {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}

    protected LightPivotTable table;
    protected NumberReformatter numberReformatter;
    protected ArrayList<Rectangle> mRowDimBorderLines = new ArrayList<Rectangle>(); // table-relative rects
    protected ArrayList<Rectangle> mColDimBorderLines = new ArrayList<Rectangle>();

    public SimpleRenderer(LightPivotTable lightTable) {
        table = lightTable;
        numberReformatter = null;
    }

    public void render(Graphics graphics)  {
        render(graphics, new Rectangle(table.getTableSize()));
    }

    /**
     * Renders the whole table; with antialias the text and lines are smoothed, for images drawn
     * at a scale of the screen (high resolution displays).
     */
    public void render(Graphics graphics, boolean antialias) {
        if (antialias && graphics instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D) graphics;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        }
        render(graphics);
    }

    /** Background of the highlighted data row. */
    protected static final Color HIGHLIGHT_COLOR = new Color(0xCC, 0xE8, 0xFF);
    protected int highlightRow = -1;

    /**
     * Sets the data row (counted over the layer's data rows) drawn with the highlight background;
     * -1 draws none.
     */
    public void setHighlightRow(int row) {
        highlightRow = row;
    }

    public void render(Graphics graphics, Rectangle bounds) {
        // Rendering holds the table lock shared by all tables so the model is not changed while it
        // is read. Any exception is printed and the rest of the drawing is skipped.
        synchronized(LightPivotTable.getTableLock())  {
            try  {
                doRender(graphics, bounds);
            }  catch(Exception e)  {
                e.printStackTrace();
            }
        }
    }

    /***
     * render the table from the bagpipe model.
     * @param graphics - Graphics object to draw on.
     * @param objectBounds - area of the table to draw
     * @param clip - passed on to doRender
     * @param orientation - passed on to doRender
     */
    public void render(Graphics graphics, Rectangle objectBounds, Rectangle clip, int orientation) {
        synchronized(LightPivotTable.getTableLock())  {
            try  {
                doRender(graphics, objectBounds, clip, orientation);
            }  catch(Exception e)  {
                e.printStackTrace();
            }
        }
    }

    public void reset() {}

    public void clearDimBorderLines() {
        mRowDimBorderLines.clear();
        mColDimBorderLines.clear();
    }

    protected void doRender(Graphics graphics, Rectangle rect) {

        TableLayer layer = table.getCurrentLayer();

        // save graphics data so we can restore it later.
        Graphics2D gr2d = null;
        Stroke savedBasicStroke;
        if(graphics instanceof Graphics2D) {
            gr2d = (Graphics2D)graphics;
            gr2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);//antialiase on
            savedBasicStroke = gr2d.getStroke();
        }
        else {
            savedBasicStroke = new BasicStroke(1);
        }
        Font savedFont = graphics.getFont();
        Shape savedClip = graphics.getClip();

        Rectangle dirtyZone = new Rectangle(rect);
        dirtyZone.grow(2,2);
        // The clip is widened by 2 pixels on every side so that border lines drawn just outside a
        // cell edge are still painted when only that region is redrawn.
        graphics.clipRect(dirtyZone.x, dirtyZone.y, dirtyZone.width, dirtyZone.height);
        int rowStartIndex = 0;
        int colStartIndex = 0;

        CornerCell corner     =  layer.getCornerCell();
        RowHeader rowHeader   = layer.getRowHeader();
        ColumnHeader colHdr   = layer.getColumnHeader();

        Rectangle tableBR = table.getTableBoundingRect();
        int[] rowHeights      = table.getTableMeasurer().getRowHeights();
        int xLeft = tableBR.x;
        int yTop = tableBR.y;

        // render table title
        if(table.isTitleShowing())  {
            // check for footnotes on the title.
            int[] footIds = table.getFootnoteHandler().getCellFootnoteIds(rowStartIndex, 0);
            boolean hasFootnotes = false;
            if(footIds != null && footIds.length > 0)
                hasFootnotes = true;

            String title = table.getTableTitle();
            if(title != null && title.length() > 0 || hasFootnotes)  {
                Rectangle rect1 = getTitleRectangle();
                Insets insets = table.getCellInsets(1, table.getTitleCell()); // title

                if(graphics.hitClip(rect1.x, rect1.y, rect1.width, rect1.height))  {
                    if(table.getTitleCell().getBackgroundColor() != null) {
                        graphics.setColor(table.getTitleCell().getBackgroundColor());
                        graphics.fillRect(rect1.x, rect1.y, rect1.width, rect1.height); // only fill the cells
                    }
                    else {
                        drawAreaBknd(graphics, table.getTitleFormat(), rect1);
                    }
                    CellData tdata = table.getTitleCell();
                    graphics.setColor(tdata.getTextColor() != null ? tdata.getTextColor() : table.getTitleFormat().getTextColor());
                    rect1.x += insets.left;
                    rect1.y += insets.top;
                    rect1.width -= insets.left + insets.right;
                    rect1.height -= insets.top + insets.bottom;
                    graphics.setFont(table.getTitleFont());
                    renderTitleCaption( graphics, title, rect1, table.getTitleFormat(), table.getTitleFontProvider(), rowStartIndex, 0, tdata);  
                }
            }
            // The title row is skipped whether or not anything was drawn, so later areas keep
            // their measured positions.
            yTop += rowHeights[0];
            rowStartIndex += 1;
        }

        // render layer label
        if (table.isLayerLabelShowing()) {
            graphics.setColor(table.getLayerFormat().getTextColor());
            yTop = renderLayerLabel(graphics, xLeft, yTop, rowStartIndex);
            rowStartIndex += table.getlayerLabelRowCount();

        }

        Rectangle cornerBox = new Rectangle(table.getCornerSize());
        cornerBox.translate(xLeft, yTop);
        if(graphics.hitClip(cornerBox.x, cornerBox.y, cornerBox.width, cornerBox.height))  {
            drawAreaBknd(graphics, table.getCornerFormat(), cornerBox);
            graphics.setColor(table.getCornerFormat().getTextColor());
            renderHeaderCells(graphics, corner, table.getCornerFormat(), tableBR, rowStartIndex, colStartIndex, false);//corner no need to draw borders
        }

        int xStart = xLeft;
        // Column header cells start after the corner's columns in the table grid.
        int srcColStart = colStartIndex+corner.getCornerCellDimension().width;

        // the column header sits to the right of the corner
        Rectangle columnboxRect = new Rectangle(table.getColumnHeaderSize());
        columnboxRect.translate(xLeft + cornerBox.width, yTop);
        if(graphics.hitClip(columnboxRect.x, columnboxRect.y, columnboxRect.width, columnboxRect.height))  {
            drawAreaBknd(graphics, table.getColumnHeaderFormat(), columnboxRect);
            graphics.setColor(table.getColumnHeaderFormat().getTextColor());
            renderHeaderCells(graphics, colHdr, table.getColumnHeaderFormat(), tableBR, rowStartIndex, srcColStart, true);
        }

        int srcRowStart = 0;

            // get the bounds of where this would be drawn, then see if we can draw in those rectangles
            yTop += cornerBox.height;
            rowStartIndex += corner.getCornerCellDimension().height;
            Rectangle rowboxRect = new Rectangle(table.getRowHeaderSize());
            rowboxRect.translate(xStart, yTop);
            if(graphics.hitClip(rowboxRect.x, rowboxRect.y, rowboxRect.width, rowboxRect.height)) {
                drawAreaBknd(graphics, table.getRowHeaderFormat(), rowboxRect);
                graphics.setColor(table.getRowHeaderFormat().getTextColor());
                renderHeaderCells(graphics, rowHeader, table.getRowHeaderFormat(), tableBR, rowStartIndex, srcRowStart, true);
            }

            srcColStart = 0+corner.getCornerCellDimension().width;
            Rectangle databoxRect = new Rectangle(xStart+cornerBox.width, yTop, columnboxRect.width, rowboxRect.height);
            if(graphics.hitClip(databoxRect.x, databoxRect.y, databoxRect.width, databoxRect.height))  {
                // check and if there are alternating row colors
                AreaData format = table.getDataFormat();
                if(format.isUseAlternatingRowColors())
                    drawAlternatingRowsBknd(graphics, format, databoxRect, rowStartIndex, table.getDataCellDimensions().height);
                else
                    drawAreaBknd(graphics, format, databoxRect);
                graphics.setColor(format.getTextColor());
                renderDataCells(graphics, tableBR, rowStartIndex, srcColStart, dirtyZone);  
            }

            int[] allRowHeights = rowHeights;
            int naturalHeight = 0;
            rowStartIndex += rowHeader.getRowHeaderDimension().height;
            yTop += rowboxRect.height;

            // captions
            String caption = table.getTableCaption();
            if(caption != null && caption.length() > 0) {
                Rectangle captionBR = new Rectangle(xStart, yTop, tableBR.width, allRowHeights[rowStartIndex]);
                // draw the text if it's visible in the clipping rect
                if(graphics.hitClip(captionBR.x, captionBR.y, captionBR.width, captionBR.height))  {
                    if(table.getCaptionCell().getBackgroundColor() != null) {
                        graphics.setColor(table.getCaptionCell().getBackgroundColor());
                        graphics.fillRect(captionBR.x, captionBR.y, captionBR.width, captionBR.height);
                    }
                    else {
                        drawAreaBknd(graphics, table.getCaptionFormat(), captionBR);
                    }
                    Insets insets = table.getCellInsets(2, table.getCaptionCell()); // caption
                    graphics.setColor(table.getCaptionFormat().getTextColor());

                    captionBR.x += insets.left;
                    captionBR.y += insets.top;
                    captionBR.width -= insets.left + insets.right;
                    captionBR.height -= insets.top + insets.bottom;
                    graphics.setFont(table.getCaptionFont());
                    renderTitleCaption(graphics, caption, captionBR, table.getCaptionFormat(), table.getCaptionFontProvider(), 
                        rowStartIndex, 0, table.getCaptionCell());
                }
                // The caption takes exactly one measured row.
                naturalHeight = allRowHeights[rowStartIndex];
                yTop += naturalHeight;
                rowStartIndex++;
            }

            // footnotes
            if(table.getFootnoteRowCount() > 0) {
                // A 2-pixel gap separates the footnotes from the rows above.
                yTop += 2;
                Font fnFont = table.getFooterFont();
                AreaData format = table.getFootnoteFormat();
                for(Footnote fn : table.getFootnoteHandler().getOrderedFootnotes()) {
                    naturalHeight = allRowHeights[Math.min(rowStartIndex, allRowHeights.length-1)];
                    // check if they're visible.  Draw the ones that are, skip the ones that aren't.
                    Rectangle footnoteBR = new Rectangle(xStart, yTop, tableBR.width, naturalHeight);
                    if(graphics.hitClip(footnoteBR.x, footnoteBR.y, footnoteBR.width, footnoteBR.height))  {
                        if(fn.getCellData().getBackgroundColor() != null) {
                            graphics.setColor(fn.getCellData().getBackgroundColor());
                            graphics.fillRect(footnoteBR.x, footnoteBR.y, footnoteBR.width, footnoteBR.height);
                        }
                        else  {
                            drawAreaBknd(graphics, format, footnoteBR);
                        }
                        graphics.setColor(format.getTextColor());
                        Insets insets = table.getCellInsets(3, fn.getCellData()); // footnote
                        footnoteBR.x += insets.left;
                        footnoteBR.y += insets.top;
                        footnoteBR.width -= insets.left + insets.right;
                        footnoteBR.height -= insets.top + insets.bottom;

                        {
                            // set the font
                            Font f = fnFont;
                            if(fn.getCellFont() != null)
                                f = fn.getCellFont();
                            graphics.setFont(f);

                            // draw the footnote
                            drawFootnote(graphics, footnoteBR, fn, format, fn.getCellData());
                        }
                    }
                    // The index is held to the last measured row, so more footnotes than rows
                    // reuse the last height rather than step past the array.
                    yTop += allRowHeights[Math.min(rowStartIndex, allRowHeights.length-1)];
                    rowStartIndex++;
                }
            }

        renderOuterBorders(graphics, tableBR);  

        // restore graphics settings back to what we got.
        graphics.setClip(savedClip);
        graphics.setFont(savedFont);
        if(gr2d != null) {
            gr2d.setStroke(savedBasicStroke);
        }
    }

    protected void doRender(Graphics graphics, Rectangle objectbounds, Rectangle clip, int orientation)  {
        doRender(graphics, objectbounds);
    }

    /***
     * get title rectangle
     *
     * @return Rectangle
     */
    protected Rectangle getTitleRectangle()  {
        Rectangle rect = table.getTableBoundingRect();
        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        return new Rectangle(rect.x, rect.y, rect.width, rowHeights[0]);
    }

    /***
     * Render the layer labels in the layer label area.
     * @param gc
     * @param x coordinate
     * @param y coordinate
     * @param startRow first row of the layer label area
     * @return the y position below the layer label area.
     */
    protected int renderLayerLabel(Graphics gc, int x, int y, int startRow) {

        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        // get insets for the layer label cell region.
        Insets insets = table.getCellInsets(8, null); // layer label
        // role of each layer label
        int[] lRoles = table.getDimRoleArray();
        if (lRoles != null && lRoles.length > 0) {
            // get footnotemarkers for each of the layer labels
            String[] labelMarkers = table.getLayerTitleFootnoteMarkers();
            Rectangle labelRect = new Rectangle();
            CellData[] labels = table.getCurrentLayer().getLayerCells(); 
            int heightOffset = 0;
            int startx = x;
            int starty = y;
            for (int i = 0; i < lRoles.length; i++) {
                if (lRoles[i] == 3) {
                    // this label ends the current line; the next label starts on a new line
                    int labelTextWidth = measureLayertextWidth(gc, labels[i], labels[i].getCellText(), labelMarkers[i], insets);
                    labelRect.setRect(startx, starty,labelTextWidth,rowHeights[startRow+heightOffset]);
                    drawLayerLabel(gc, labels[i], labels[i].getCellText(), labelMarkers[i], insets, labelRect); 
                    // increase row height offset and reset starty position
                    starty += rowHeights[startRow+heightOffset];
                    startx = x;
                    heightOffset++;
                }
                else if (lRoles[i] == 1) {
                    // this label is followed by ": "
                    int labelTextWidth = measureLayertextWidth(gc, labels[i], labels[i].getCellText()+": ", labelMarkers[i], insets);
                    labelRect.setRect(startx, starty, labelTextWidth, rowHeights[startRow+heightOffset]);
                    drawLayerLabel(gc, labels[i], labels[i].getCellText()+": ", labelMarkers[i], insets, labelRect);
                    // increase start x position
                    startx += labelTextWidth - insets.right;
                }
                else {
                    int labelTextWidth = measureLayertextWidth(gc, labels[i], labels[i].getCellText(), labelMarkers[i], insets);
                    labelRect.setRect(startx, starty,labelTextWidth,rowHeights[startRow+heightOffset]);
                    drawLayerLabel(gc, labels[i], labels[i].getCellText(), labelMarkers[i], insets, labelRect);
                    // increase start x position
                    startx += labelTextWidth - insets.right;
                }   
            }
        }

        // calculate and return the y position below the layer label rows.
        int rowCount = table.getlayerLabelRowCount();
        int cy = y;

        // The returned position is the layer label row count summed over the measured row heights,
        // not over the lines actually drawn.
        for (int i = 0; i < rowCount; i++) {
            cy += rowHeights[startRow+i];
        }
        return cy;
    }

    /**
     * Draw layer labels string
     * @param gc
     * @param cellData
     * @param labelString
     * @param footnoteMarkers
     * @param insets
     * @param labelRect
     * @return adjusted rectangle bounds for text, or null if the label is not visible
     */
    private Rectangle drawLayerLabel(Graphics gc, CellData cellData, String labelString, String footnoteMarkers, 
            Insets insets, Rectangle labelRect) {

        // check if the label region is visible
        if (gc.hitClip(labelRect.x, labelRect.y, labelRect.width, labelRect.height)) {
            // check whether the layer label has background color
            if (cellData.getBackgroundColor() != null) {
                gc.setColor(cellData.getBackgroundColor());
                gc.fillRect(labelRect.x, labelRect.y, labelRect.width, labelRect.height);
            }
            else {
                drawAreaBknd(gc, table.getLayerFormat(), labelRect);
            }      
            // check whether the layer label has foreground color
            if (cellData.getTextColor() != null) {
                gc.setColor(cellData.getTextColor());
            }
            else {
                gc.setColor(table.getLayerFormat().getTextColor());
            }
            labelRect.x += insets.left;
            labelRect.y += insets.top;
            labelRect.width -= insets.left + insets.right;
            labelRect.height -= insets.top + insets.bottom;
            if (cellData != null && cellData.isStyleSet())   {
                int fontStyle = Font.PLAIN;
                if (cellData.isBold())
                    fontStyle++; // go from plain --> bold
                if (cellData.isItalic())
                    fontStyle += 2; // go from either bold to italic or from plain to italic
                Font f = new Font(cellData.getFontFamily(), fontStyle,cellData.getFontSize()); 
                gc.setFont(f);  
            } 
            else    {
                gc.setFont(table.getLayerFormat().getFont());
            }   

            // draw layer label
            return renderLayerText( gc, labelString, footnoteMarkers, labelRect, table.getLayerFormat(), 
                              table.getCaptionFontProvider(), cellData);
        }
        return null;
    }

    /***
     * Draw a footnote into the given rectangle: the footnote text first, then its
     * marker (followed by ". ") just to the left of the text.
     *
     *  @param graphics - The graphics context to draw on
     *  @param area  - The area to draw into
     *  @param fn - The footnote to print
     *  @param format - The footnote area format, used when the cell has no alignment of its own
     *  @param cellData - The footnote cell data
     */
    protected void drawFootnote(Graphics graphics, Rectangle area, Footnote fn, AreaData format, CellData cellData)  {
        if(fn.getCellData() != null && fn.getCellData().getTextColor() != null)
            graphics.setColor(fn.getCellData().getTextColor());

        int horizAlign = cellData.isAlignmentSet() ? cellData.getHorizontalAlignment() : format.getHorizontalAlignment();
        int align = getHAlign(horizAlign, false);

        int valign = cellData.isAlignmentSet() ? cellData.getVerticalAlignment() : format.getVerticalAlignment();
        String footMarker = "" + fn.getMarker() + ". ";

        // measure the marker
        Rectangle iconR = new Rectangle(0,0,0,0);
        Rectangle textR = new Rectangle(0,0,0,0);
        // Only the marker's text bounds are needed here, to reserve its width to the left of the
        // footnote text. Nothing is drawn by this call.
        SwingUtilities.layoutCompoundLabel(null, graphics.getFontMetrics(), footMarker, null, valign, align, SwingConstants.CENTER, SwingConstants.TRAILING, area, iconR, textR, 5);

        // and then draw the actual text
        area.x += textR.width;
        area.width -= textR.width;

        Rectangle nr = drawWrappedText(graphics, fn.getText(), area, 0, 0, align, valign, cellData.isUnderline());
        // The marker is drawn last, just left of where the wrapped footnote text started, and
        // moved up 1 pixel.
        area.x = nr.x - textR.width;
        area.width = textR.width;
        area.y -= 1;
        drawIconAndText(graphics, null, area, null, footMarker, align, valign, cellData.isUnderline());
    }

    /** Returns the SwingConstants horizontal alignment for the given pivot alignment and cell type.
      * @param pivotAlignment - pivot code for the alignment.
      * @param isNumeric - true if the cell is numeric.
      * @return the alignment to draw with; the code 64173 becomes right for numeric cells and left otherwise.
      */
    protected int getHAlign(int pivotAlignment, boolean isNumeric) {
        int align = pivotAlignment;
        // The code 64173 means "by type": numeric cells align right and others align left. Every
        // other code is passed through unchanged.
        if(pivotAlignment == 64173) {
            align = !isNumeric ? SwingConstants.LEFT : SwingConstants.RIGHT;
        }
        return align;
    }

    // fill the area with the format's background color
    private void drawAreaBknd(Graphics graphics, AreaData format, Rectangle bounds) {
        graphics.setColor(format.getBkndColor());
        graphics.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    // render Area with alternating colored rows.
    private void drawAlternatingRowsBknd(Graphics graphics, AreaData format, Rectangle r, int rowOffset, int numRows) {
        boolean altColor = false;
        // in x,y space, y is what increases when we want to increment a row
        int y = r.y;
        int[] rheights = table.getTableMeasurer().getRowHeights();
        for(int i=rowOffset; i<rowOffset + numRows; i++) {
            // paint the row background if visible
            if(graphics.hitClip(r.x, y, r.width, rheights[i])) {
                if(altColor) {
                    graphics.setColor(format.getAltBkndColor());
                }
                else {
                    graphics.setColor(format.getBkndColor());
                }
                graphics.fillRect(r.x, y, r.width, rheights[i]);
            }
            y += rheights[i];
            // The colour flips for every row, even rows outside the clip, so colours stay tied to
            // the row index and not to what is visible.
            altColor = altColor ? false : true;
        }
    }

    /***
     * render the borders between the regions, and the inner and outer frames.
     *
     * @param graphics
     * @param r the table bounding rectangle
     */
    private void renderOuterBorders(Graphics graphics, Rectangle r)  {

        Stroke basic = null;
        Graphics2D gr2d = null;
        // save graphics data so we can restore it later.
        if(graphics instanceof Graphics2D) {
            gr2d = (Graphics2D)graphics;
            basic = gr2d.getStroke();
        }
        graphics.setColor(Color.black);

        CornerCell corner = table.getCurrentLayer().getCornerCell();
        RowHeader rowHeader = table.getCurrentLayer().getRowHeader();

        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        int[] colWidths = table.getTableMeasurer().getColumnWidths();
        Dimension tablesize = table.getTableSize();

        int cellOffset = table.isTitleShowing() ? 1 : 0;    // row
        Dimension corCellDim = corner.getCornerCellDimension();
        int footnoteHeight = 0;

        // separator line below the title
        if (table.isLayerLabelShowing()) {
            int rectX1 = 1;
            int rectX2 = tablesize.width-2;
            int startPos = r.y + getStartCellPos(cellOffset, rowHeights);
            drawBorderLine(graphics, Borders.Area.title_separator, rectX1, startPos, rectX1+rectX2, startPos);
            cellOffset += table.getlayerLabelRowCount();
        }

        // rows of caption and footnotes below the data area
        int footOffset = cellOffset + corner.getCornerCellDimension().height + rowHeader.getRowHeaderDimension().height;
        // The caption and footnote rows lie after the title, layer labels, corner and row header
        // rows. Their heights are removed from the inner frame.
        int captionHgt = table.isCaptionShowing() ? rowHeights[footOffset] : 0;
        int captionRows = table.isCaptionShowing() ? 1 : 0;
        footOffset += captionRows;
        int capRows = table.getFootnoteRowCount();

        for(int r1=0; r1<capRows; r1++)  {
            // The index is held to the last row so that more footnotes than measured rows cannot
            // step past the array.
            footnoteHeight += rowHeights[Math.min(footOffset, rowHeights.length-1)];
            footOffset++;
        }

        if (corCellDim.height > 0) {
            // Draw the bottom of the corner header
            int rectX1 = r.x;
            int rectY1 = r.y + getStartCellPos(cellOffset + (corCellDim.height), rowHeights);
            int rectX2 = r.width;
            drawBorderLine(graphics, Borders.Area.data_area_top, rectX1, rectY1, rectX1+rectX2, rectY1);
        }
        // Draw the right side of the corner header
        if(corCellDim.width > 0) {
            int rectX1 = r.x + getStartCellPos(corCellDim.width, colWidths);
            int rectY1 = r.y + getStartCellPos(cellOffset, rowHeights);
            int rectX2A = rectX1;
            // The corner's right border runs from the top of the corner down through all rows
            // except caption and footnote rows.
            int rectY2A = getPixelSpan(rowHeights, cellOffset, rowHeights.length-cellOffset-captionRows-capRows);
            drawBorderLine(graphics, Borders.Area.data_area_left, rectX1, rectY1, rectX2A, rectY1+rectY2A);
        }

        // draw the inner frame around the table
        int x = r.x;
        int y = r.y + getStartCellPos(cellOffset, rowHeights);
        int width = r.width;
        // The inner frame stops above the caption and footnotes. Its top is below the title and
        // layer label rows.
        int height = r.height - captionHgt - footnoteHeight - (y - r.y);
        drawInnerBorderRect(graphics, x, y, width, height);

        // Now the table outer borders.
        x = 1;
        y = 1;
        width = tablesize.width - 2;
        height = tablesize.height - 2;
        drawOuterBorderRect(graphics, x, y, width, height);

        // restore the stroke so that the next caller is not affected.
        if(gr2d != null) {
            gr2d.setStroke(basic);
        }
    }

    /***
     * draw the inner frame rect
     *
     * @param graphics
     * @param x
     * @param y
     * @param width
     * @param height
     */
    protected void drawInnerBorderRect(Graphics graphics, int x, int y, int width, int height) {
        drawBorderLine(graphics, Borders.Area.top_inner_frame, x,        y,        x+width, y);//top
        drawBorderLine(graphics, Borders.Area.right_inner_frame, x+width, y,        x+width, y+height );//right
        drawBorderLine(graphics, Borders.Area.bottom_inner_frame, x,        y+height, x+width, y+height );//bottom
        drawBorderLine(graphics, Borders.Area.left_inner_frame, x,        y,        x,       y+height );//left
    }

    /**
     * draw the outer border rect
     */
    protected void drawOuterBorderRect(Graphics graphics, int x, int y, int width, int height) {
        drawBorderLine(graphics, Borders.Area.top_outer_frame, x,       y,        x+width,           y);
        drawBorderLine(graphics, Borders.Area.right_outer_frame, x+width, y,        x+width,           y+height);
        drawBorderLine(graphics, Borders.Area.bottom_outer_frame, x,       y+height, x+width,           y+height);
        drawBorderLine(graphics, Borders.Area.left_outer_frame, x,       y,        x,                 y+height);
    }

    /***
     * Draw one border line with the stroke and color configured for the given area.
     * Nothing is drawn if the area has no stroke.
     */
    protected void drawBorderLine(Graphics graphics, Borders.Area type, int x1, int y1, int x2, int y2) {
        Stroke stroke = table.getTableBorders().getAreaStroke(type);
        if(stroke != null)  {
            graphics.setColor(table.getTableBorders().getAreaColor(type));
            if(graphics instanceof Graphics2D)  {
                Graphics2D graphics2D = (Graphics2D)graphics;
                graphics2D.setStroke(stroke);
            }
            graphics.drawLine(x1, y1, x2, y2);

            // Double-line strokes leave stray pixels at the line ends. Small white rectangles are
            // painted over them after the line is drawn.
            if(stroke instanceof Borders.DoubleLineStroke) {
                // clear the line ends with white
                graphics.setColor(Color.white);
                if(x1 == x2) { // vertical line
                    graphics.fillRect( x1-2, y1-2, 3, 2);
                    graphics.fillRect( x1, y2, 1, 1);
                }
                else if(y1 == y2) { // horizontal line
                    graphics.fillRect( x1-2, y1-1, 1, 2);
                    graphics.fillRect( x2, y1-1, 1, 1);
                }
            }
        }
    }

    /**************************************************************************
     *            *        T I T L   E   &     C A P T I O N s
     **************************************************************************/

    /***
     * render title or caption text with its footnote markers
     *
     * @param graphics2D
     * @param text
     * @param p the area to draw into
     * @param format
     * @param fontProvider
     * @param hdrRow
     * @param hdrCol
     * @param cellData
     */
    private void renderTitleCaption(Graphics graphics2D, String text, Rectangle p, AreaData format, FontProvider fontProvider, int hdrRow, int hdrCol, CellData cellData)  {
        // test for footnotes
        int[] footIds = table.getFootnoteHandler().getCellFootnoteIds(hdrRow, hdrCol);
        boolean hasFootnotes = false;
        if(footIds != null && footIds.length > 0)
            hasFootnotes = true;
        Font fNoteBndFont = null;
        String footnoteText = null;
        Rectangle2D fNoteBnds = null;
        int fbX = 0;

        int valign = cellData != null && cellData.isAlignmentSet() ? cellData.getVerticalAlignment() : format.getVerticalAlignment();

        if(hasFootnotes) {
            // footnote markers are drawn in a smaller font
            fNoteBndFont = fontProvider.getSmallFont();
            footnoteText = table.getFootnoteHandler().getMarkerText(hdrRow, hdrCol);
            fNoteBnds = fNoteBndFont.getStringBounds(footnoteText, table.getFontRenderContext());
            fbX = (int)fNoteBnds.getWidth();

            // adjust p here and for vertical alignment
            p.x -= 4;
            // When the marker text is wider than half the area, the text is top-aligned so the
            // markers can wrap below it.
            if(fbX > p.width/2) valign = SwingConstants.TOP;
        }

        // render the text in the provided space
        Rectangle adjustedBnds = renderText(graphics2D, text, p, hasFootnotes, fbX, getHAlign(cellData != null && cellData.isAlignmentSet() ? cellData.getHorizontalAlignment()
                                                                                             : format.getHorizontalAlignment(), false), 
                                            valign, cellData != null && cellData.isUnderline());

        if(hasFootnotes) {
            FontMetrics fm = graphics2D.getFontMetrics();
            int bndy;
            if(table.getFootnoteHandler().getUseSuperScripts()) {
                // Superscript markers sit half their own height below the top of the text. Regular
                // markers sit on the text's last baseline.
                bndy = (int)(adjustedBnds.y + (fNoteBnds.getHeight() / 2) + 1); /*superscript*/
            }
            else {
                bndy = (int)adjustedBnds.getMaxY() - fm.getDescent(); /*regular foot note*/
            }

            int fhWidth = fm.getHeight();
            // if it fits then put the footnote markers out to the
            // right of the text, otherwise wrap the footnote markers
            // around under the text.
            graphics2D.setFont(fNoteBndFont);
            // Markers stay on the text line if they end no more than 6 pixels past the area's
            // right edge; otherwise they wrap under the text, starting at the end of the text.
            if(adjustedBnds.getMaxX() + fbX < p.getMaxX() + 6) {
                graphics2D.drawString(footnoteText, (int)adjustedBnds.getMaxX(), bndy );
            }
            else {
                // The wrapped markers start on the marker baseline line, moved up by the ascent so
                // the line's top lines up with it.
                p.y = bndy - fm.getAscent() + 1;
                drawWrappedText(graphics2D, footnoteText, p, (int)adjustedBnds.getMaxX()-p.x, fhWidth, getHAlign(cellData != null && cellData.isAlignmentSet() ? cellData.getHorizontalAlignment()
                                                                                       : format.getHorizontalAlignment(), false), cellData != null && cellData.isAlignmentSet() ? cellData.getVerticalAlignment() : format.getVerticalAlignment(), cellData != null && cellData.isUnderline());
            }
        }
    }

    /**
     * Render the text for the given layer label in the specified rectangle.
     * @param graphics2D
     * @param layerLabelText
     * @param labelFootnoteMarkers
     * @param p
     * @param format - the layer label format.
     * @param fontProvider
     * @param cellData
     * @return Rectangle adjusted bounds
     */
    protected Rectangle renderLayerText(Graphics graphics2D, String layerLabelText, String labelFootnoteMarkers, Rectangle p, AreaData format, FontProvider fontProvider, CellData cellData)  {
        Font fNoteBndFont = null;
        boolean hasFootnotes = labelFootnoteMarkers != null && labelFootnoteMarkers.length() != 0 ? true : false;
        Rectangle2D fNoteBnds = null;
        int fbX = 0;

        int valign = cellData != null && cellData.isAlignmentSet() ? cellData.getVerticalAlignment() : format.getVerticalAlignment();
        
        if(hasFootnotes) {
            // footnote markers are drawn in a smaller font
            fNoteBndFont = fontProvider.getSmallFont();
            fNoteBnds = fNoteBndFont.getStringBounds(labelFootnoteMarkers, table.getFontRenderContext());
            fbX = (int)fNoteBnds.getWidth();

            // adjust p here and for vertical alignment
            p.x -= 4;
            if(fbX > p.width/2) valign = SwingConstants.TOP;
        }

        // render the text in the provided space
        Rectangle adjustedBnds = renderText(graphics2D, layerLabelText, p, hasFootnotes, fbX, getHAlign(cellData != null && cellData.isAlignmentSet() ? cellData.getHorizontalAlignment() : format.getHorizontalAlignment(), false), 
                valign, cellData != null && cellData.isUnderline());


        if(hasFootnotes)  {
            FontMetrics fm = graphics2D.getFontMetrics();

            int bndy;
            // std superscript use
            if(table.getFootnoteHandler().getUseSuperScripts()) {
                bndy = (int)(adjustedBnds.y + (fNoteBnds.getHeight()/2) + 1);
            }
            else {
                bndy = (int)adjustedBnds.getMaxY() - fm.getDescent();
            }

            graphics2D.setFont(fNoteBndFont);
            graphics2D.drawString(labelFootnoteMarkers, (int)adjustedBnds.getMaxX(), bndy );
        }
        // The returned width includes the markers, so callers can place the next label after them.
        adjustedBnds.width += fbX;
        return adjustedBnds;
    }

    /**************************************************************************
     *                  R O W     &    C O L U M N   -   H E A D E R < S>
     **************************************************************************/

    /***
     * render HeaderCells.
     *
     * @param gr2d
     * @param comp
     * @param format
     * @param spaceBR
     * @param rowOffset
     * @param colOffset
     * @param doShowBordersLine
     */
    private void renderHeaderCells(Graphics gr2d, TableComponent comp, AreaData format, Rectangle spaceBR, int rowOffset, int colOffset, boolean doShowBordersLine)  {

        HeaderCellData cellData[][] = comp.getCellData();
        int[] colWidths = table.getTableMeasurer().getColumnWidths();
        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        Rectangle iterCellBr = new Rectangle();

        // cell area codes: 4 corner, 5 column header, 6 row header
        int rType = comp instanceof CornerCell ? 4 : (comp instanceof ColumnHeader ? 5 : 6);
        int rowOffset1 = rowOffset;
        int yTop = spaceBR.y + getStartCellPos(rowOffset, rowHeights);
        int xLeft = spaceBR.x + getStartCellPos(colOffset, colWidths);
        Dimension hdrSize;
        if(rType == 5) {
            hdrSize = table.getColumnHeaderSize();
        } 
        else if(rType == 6) {
            hdrSize = table.getRowHeaderSize();
        } 
        else if(rType == 4) {
            hdrSize = table.getCornerSize();
        } 
        else {
            hdrSize = new Dimension();
        }
        Rectangle hdrBR = new Rectangle(xLeft, yTop, hdrSize.width, hdrSize.height);
        ArrayList<Rectangle> dimBorderLines = new ArrayList<Rectangle>();

        gr2d.setColor(format.getTextColor());
        for (HeaderCellData[] cellRow : cellData) {
            // only draw the rows that are showing.
            if (gr2d.hitClip(xLeft, yTop, hdrBR.width, maxRowHeight(cellRow, rowHeights, rowOffset)))  {
                int indx = xLeft;
                for(int c=0, cIndx=colOffset; c<cellRow.length; c++, cIndx++)   {
                    HeaderCellData cell = cellRow[c];
                    if  (cell != null)  {
                        iterCellBr.setRect(indx, yTop,  getPixelSpan(colWidths, cIndx, cell.getColumnSpan()), getPixelSpan(rowHeights, rowOffset, cell.getRowSpan()));
                        // add 2 points above and below since borders may be drawn outside the cell
                        if(gr2d.hitClip(iterCellBr.x, iterCellBr.y - 2, iterCellBr.width, iterCellBr.height + 4)) {

                            // draw backgound color if it has one.
                            if(cell.getBackgroundColor() != null)  {
                                gr2d.setColor(cell.getBackgroundColor());
                                // The background leaves a 1-pixel band at the top and bottom so
                                // adjacent border lines are not painted over.
                                gr2d.fillRect(iterCellBr.x, iterCellBr.y + 1, iterCellBr.width, iterCellBr.height-2);
                            }

                            if(doShowBordersLine) {
                                // draw the outer and inner borders close to the cell data
                                drawHeaderBorder(gr2d, rType, hdrBR, iterCellBr, rowOffset1, rowOffset, cIndx);
                                addDimBorderLines(dimBorderLines, rType, iterCellBr, rowOffset, cIndx);
                            }

                            // render non-empty cells
                            if(cell.getTextColor() != null)
                                gr2d.setColor(cell.getTextColor());
                            boolean isVisible;
                            if(rType == 6) {
                                // A cell in a zero-height row, or a zero-width column, is hidden
                                // unless it spans more than one row or column. Once hidden it
                                // stays hidden on later renders.
                                isVisible = ((rowHeights[rowOffset] == 0) && (cell.getRowSpan() <= 1)) ? false : true;
                            }
                            else {
                                isVisible = ((colWidths[cIndx] == 0) && (cell.getColumnSpan() <= 1)) ? false : true;
                            }
                            cell.setVisible((cell.isVisible() && isVisible) ? true : false);
                            if(cell.isVisible()) {
                                Insets insets = table.getCellInsets(rType, cell);
                                iterCellBr.x += insets.left;
                                iterCellBr.y += insets.top;
                                iterCellBr.width -= insets.left + insets.right;
                                iterCellBr.height -= insets.top + insets.bottom;
                                gr2d.setFont(comp.getCellFont(cell));
                                renderCellContents(gr2d, rType, format, cell, iterCellBr, comp, rowOffset1, rowOffset, cIndx);
                            }
                        }
                    }
                    // The x position steps by one column even for null cells, so later cells stay
                    // aligned when a span leaves gaps.
                    indx += colWidths[cIndx]; // equals getStartCellPos(iX+1)
                } // end for cell
            } // end if vertically visible

            yTop += rowHeights[rowOffset]; // equals getStartCellPosition(rowOffset+1);
            rowOffset += 1;
        }

        // Collected separators run from the header to the data area: rows horizontally to its left
        // edge, columns vertically to its top edge.
        Borders.Area type = rType == 5 ? Borders.Area.vertical_dim_columns : Borders.Area.horizontal_dim_rows;
        Rectangle secondr = table.getDataAreaBounds();

        // draw borders for dim rows
        if(rType == 6) {
            for(Rectangle r : dimBorderLines)
                drawBorderLine(gr2d, type, r.x, r.y, secondr.x, r.y);
        }
        // draw borders for dim columns
        else {
            for(Rectangle r : dimBorderLines)
                drawBorderLine(gr2d, type, r.x, r.y, r.x, secondr.y);
        }
    }

    /***
     * pixel height of the row, taking the largest row span of its cells
     *
     * @param cells
     * @param rowHeights
     * @param row
     * @return int
     */
    protected int maxRowHeight(HeaderCellData[] cells, int[] rowHeights, int row) {
        int maxspan = 1;
        for (HeaderCellData cell : cells) {
            if (cell != null)
                maxspan = Math.max(maxspan, cell.getRowSpan());
        }
        return getPixelSpan(rowHeights, row, maxspan);
    }

    protected void drawHeaderBorder(Graphics graphics2D, int rType, Rectangle hdrBR, Rectangle iterCellBr, int rowOffsetStart, int rowOffset, int colOffset) {
        if((rType == 5) || (rType == 6)) {
            int[] roles = getHeadingRoles(rType, rowOffset, colOffset);
            int role = 0, nextRole = 0, prevRole = 0;
            // Column header roles are indexed by the row within the header, and row header roles
            // by the table column.
            int indx = rType == 5 ?  rowOffset - rowOffsetStart  : colOffset;
            // get current role
            if(roles.length > 0 && indx < roles.length)
                role = roles[indx];
            // get next and prev roles
            if((roles.length > 1) && (indx + 1 < roles.length))
                nextRole = roles[indx+1];
            if((roles.length > 1) && (indx - 1 >= 0))
                prevRole = roles[indx-1];

            if(rType == 6)
                drawRowHeaderBorders(graphics2D, role, nextRole, hdrBR, iterCellBr);
            else
                drawColumnHeaderBorders(graphics2D, role, nextRole, prevRole, hdrBR, iterCellBr);
        }
    }

    /**
     * Returns the total pixel span of {@code itemCount} items starting at {@code itemStart}.
     * Items beyond the end of the array are ignored.
     *
     * @param arr - An array of integer results, each representing the size of an item
     * @param itemStart - Starting item to compute total span of
     * @param itemCount - Number of items to total into a pixel value
     * @return int - The total value of the items you requested.
     *
     * <p> Example -- If the 4 columns have widths of {10, 20, 30, 40} then:
     *   width(0,1) = 10;
     *   width(0,2) = 30;
     *   width(1,2) = 20 + 30;
     *   width(2,2) = 30 + 40.
     */
    protected int getPixelSpan(int[] arr, int itemStart, int itemCount) {
        int rVal = 0;
        // Items past the end of the array add nothing, so spans near the end never overflow it.
        // For example, with widths {10, 20, 30, 40}, (3, 5) gives 40.
        for(int indx = itemStart; indx < itemStart + itemCount && indx < arr.length; indx++) {
            rVal += arr[indx];
        }
        return rVal;
    }

    /**************************************************************************
     *                   D A T A      T A B L E
     **************************************************************************/

    /**
     *  Draw the data cells, then their borders.
     *  Missing cells are looked up as empty cell properties.
     */
    private void renderDataCells(Graphics gr, Rectangle spaceBR, int rowStartIndx, int colStartIndx, Rectangle clipRect) {
        // Render all data items into the given cell rect
        Rectangle iterCellBr = new Rectangle();

        DataCells dtab = table.getCurrentLayer().getDataCells();
        Dimension dbDim = dtab.getDataCellsDimension();
        Dimension pageSize = table.getColumnHeaderSize();

        // these are needed for looking up blank cell data, ie null items in our cache
        TableLayer w = table.getCurrentLayer();
        long rDimH = w.getRowHeadingHandle();
        long cDimH = w.getColumnHeadingHandle();

        int[] colWidths = table.getTableMeasurer().getColumnWidths();
        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        int yTop = spaceBR.y + getStartCellPos(rowStartIndx, rowHeights);
        int xLeft = spaceBR.x + getStartCellPos(colStartIndx, colWidths);

        for(int irow=0; irow<dbDim.height; irow++)  {
            // only go into this section if the row is visible
            if(gr.hitClip(xLeft, yTop, pageSize.width, rowHeights[rowStartIndx + irow]))  {
                CellData[] row = dtab.getDataRow(irow);  
                int hdrIndx = xLeft;
                for(int iCol=0; iCol < dbDim.width && iCol < row.length; iCol++)    {
                    CellData ic = row[iCol];
                    // Null cells are filled with empty-cell properties on the spot and cached back
                    // into the row array. If the lookup fails, the slot goes back to null and the
                    // cell is skipped.
                    if(ic == null)  {
                        // no cell data here, look up the empty cell properties
                        row[iCol] = new CellData();
                        if (!DisplayHeadings.GetEmptyCellProperties(table.getLayerHandle(), rDimH, cDimH, irow, iCol, row[iCol])) {
                            row[iCol] = null; // no data here for this head
                        }
                    }

                    if(row[iCol] != null) {
                        if(row[iCol].isVisible()) {
                            iterCellBr.setRect(hdrIndx, yTop, colWidths[colStartIndx + iCol], rowHeights[rowStartIndx + irow]);
                            // only draw cells inside the clip
                            if(gr.hitClip(iterCellBr.x, iterCellBr.y, iterCellBr.width, iterCellBr.height)) {
                                if(row[iCol].getBackgroundColor() != null) {
                                    gr.setColor(row[iCol].getBackgroundColor());
                                    gr.fillRect(iterCellBr.x, iterCellBr.y, iterCellBr.width, iterCellBr.height);
                                }
                                if(highlightRow >= 0 && irow == highlightRow) {
                                    gr.setColor(HIGHLIGHT_COLOR);
                                    gr.fillRect(iterCellBr.x, iterCellBr.y, iterCellBr.width, iterCellBr.height);
                                }

                                Insets insets = table.getCellInsets(7, row[iCol]); // data cells
                                iterCellBr.x += insets.left;
                                iterCellBr.y += insets.top;
                                iterCellBr.width -= insets.left + insets.right;
                                iterCellBr.height -= insets.top + insets.bottom;
                                gr.setFont(dtab.getCellFont(row[iCol]));
                                renderCellContents(gr, 7, table.getDataFormat(), row[iCol], iterCellBr, dtab, 
                                                    rowStartIndx, rowStartIndx+irow, colStartIndx+iCol);
                            }
                        }
                    }

                    hdrIndx += colWidths[colStartIndx+iCol];
                }
            }

            yTop += rowHeights[rowStartIndx + irow];
        }

        // draw the borders for this data table
        renderDataCellBorders(gr, spaceBR, rowStartIndx, colStartIndx, clipRect);        
    }

    /**
     * Draw the borders for the data cell table.
     *
     * @param gr - the graphics object to draw with
     * @param spaceBR - the table bounding rectangle.
     * @param rowTopIndex - the top index of the row being drawn
     * @param colLeftIndex - the column for the left index
     * @param clipRect - the area limiting the dimension separator lines
     */
    private void renderDataCellBorders(Graphics gr, Rectangle spaceBR, int rowTopIndex, int colLeftIndex, Rectangle clipRect) {
        DataCells dtab = table.getCurrentLayer().getDataCells();
        Dimension dbDim = dtab.getDataCellsDimension();
        int[] colWidths = table.getTableMeasurer().getColumnWidths();
        int[] rowHeights = table.getTableMeasurer().getRowHeights();

        // draw vertical lines b/w cols
        Borders.Area type = Borders.Area.vertical_cat_columns;
        int x = spaceBR.x + getStartCellPos(colLeftIndex, colWidths);
        int y = spaceBR.y + getStartCellPos(rowTopIndex, rowHeights);
        int h = getPixelSpan(rowHeights, rowTopIndex, dbDim.height);
        // A line is drawn after each column up to the last column of the table. The right edge
        // belongs to the frame.
        for(int c=colLeftIndex; c<colWidths.length-1; c++) {
            x += colWidths[c];
            if (gr.hitClip(x, y, 1, h)) {
                drawBorderLine(gr, type, x, y, x, y + h);
            }
        }

        // draw horizontal lines b/w rows
        type = Borders.Area.horizontal_cat_rows;
        x = spaceBR.x + getStartCellPos(colLeftIndex, colWidths);
        h = getPixelSpan(colWidths, colLeftIndex, dbDim.width);
        // Lines go between rows only; the last row's bottom edge is left to the frame.
        for(int iRow=rowTopIndex; iRow<rowTopIndex + dbDim.height-1; iRow++) {  // no line after the last row
            y += rowHeights[iRow];
            if (gr.hitClip(x, y, h, 1)) {
                drawBorderLine(gr, type, x, y, x+h, y);
            }
        }
        
        // draw the dim separator rows
        TableLayer layer = table.getCurrentLayer();
        int rowOffset = 0;
        // The title and layer label rows come before the column header rows.
        rowOffset += table.getTitleCellBounds().height > 0 ? 1 : 0;
        rowOffset += table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0;
        Dimension cornerDim = table.getCornerCellDimensions();

        // draw borders for rows
        ArrayList<Rectangle> rowDimBorderLines = getDimBorderLines(layer.getRowHeader(), rowTopIndex, 0, clipRect);
        // The separators add to member lists that are only emptied by clearDimBorderLines, so
        // every earlier render's lines are drawn again unless that is called.
        mRowDimBorderLines.addAll(rowDimBorderLines);
        drawDimBorderInDataArea(gr, mRowDimBorderLines, true);
        
        ArrayList<Rectangle> colDimBorderLines = getDimBorderLines(layer.getColumnHeader(), rowOffset, cornerDim.width, clipRect);
        mColDimBorderLines.addAll(colDimBorderLines);
        drawDimBorderInDataArea(gr, mColDimBorderLines, false); 
    }

    /**
     * Return the starting position of the item at {@code indx}, i.e. the sum of the sizes
     * of all items before it.
     */
    protected int getStartCellPos(int indx, int[] arr) {
        int rVal  = 0;
        for(int i=0; i<indx && i<arr.length; i++)
            rVal += arr[i];
        return rVal;
    }

    /**
     * Render the contents of the given cell, with its footnote markers.  Used for header and data cells.
     *
     * @param graphics2D - the graphics object to draw with
     * @param rowTypeOfCell - cell area code: 4 corner, 5 column header, 6 row header, 7 data cells
     * @param format - the area format
     * @param cell - the cell to render
     * @param r - the physical position of this cell
     * @param browser - provides the small font for footnote markers.
     * @param rowOffset - the first row of the area, used for alternating row colors
     * @param hdrRow - the row of the given cell in the table
     * @param hdrCol - the column of the given cell in the table
     */
    protected void renderCellContents(Graphics graphics2D, int rowTypeOfCell, AreaData format, CellData cell, Rectangle r, FontProvider browser, int rowOffset, int hdrRow, int hdrCol)       {
        String footnoteText = null;
        Rectangle2D fNoteBnds = null;
        int fbX = 0, fbXm = 0;
        final String footnotemarkers = cell.getMarkers();
        boolean hasMarkers = footnotemarkers != null && footnotemarkers.length() > 0;

        boolean hasFootnotes = false;
        int[] footIds = table.getFootnoteHandler().getCellFootnoteIds(hdrRow, hdrCol);
        if(footIds != null && footIds.length > 0)
            hasFootnotes = true;

        // see if we have a value here
        Font fNoteBndFont = null;
        int align = getHAlign(cell.isAlignmentSet() ? cell.getHorizontalAlignment() : format.getHorizontalAlignment(), cell.isNumeric());
        int valign = cell.isAlignmentSet() ? cell.getVerticalAlignment() : format.getVerticalAlignment();

        // nothing to draw without text, footnotes or markers
        if(cell.getCellText() == null || cell.getCellText().length() == 0) {
            if(!hasFootnotes && !hasMarkers)
                return;
        }

        // measure the footnote bounds so we can exclude
        if(hasFootnotes || hasMarkers) {
            fNoteBndFont = browser.getSmallFont();
            if(hasFootnotes) {
                footnoteText = table.getFootnoteHandler().getMarkerText(hdrRow,hdrCol);
                fNoteBnds = fNoteBndFont.getStringBounds(footnoteText, table.getFontRenderContext());
                fbX = (int)fNoteBnds.getWidth();
            }

            // included footnote markers in the footnote bounds to subtract from the cell rectangle
            if(hasMarkers) {
                fbXm = (int)fNoteBndFont.getStringBounds(footnotemarkers, table.getFontRenderContext()).getWidth();
            }

            // For right-aligned cells the text box moves right by the wider marker width less 4
            // pixels. For example, with marker widths 10 and 6 it moves right by 6 pixels.
            r.x -= (align == SwingConstants.RIGHT ? (Math.max(fbX, fbXm)-4) : 0);

            // If the markers take more than half the cell width, they cannot share the line
            // nicely, so the text is top-aligned to leave room below for wrapped markers.
            if(fbX > r.width/2 || fbXm > r.width/2) // if the bounding rect can't be shared then align top
                valign = SwingConstants.TOP;
        }

        if(valign == SwingConstants.BOTTOM)
            r.y += 2;

        // If we have 'alternating colors' on and the current row is odd # then draw the odd row stuff.
        // The row is counted from the first row of the area.
        if(format.isUseAlternatingRowColors() && ((hdrRow - rowOffset) % 2) == 1) 
            graphics2D.setColor(format.getAltTextColor());
        else
            graphics2D.setColor(format.getTextColor());

        // handle rotated strings for row and column headers.
            AffineTransform saveXform = null;
            // Rotation needs Graphics2D. A plain Graphics draws rotated header text unrotated.
            if((cell instanceof HeaderCellData && ((HeaderCellData)cell).isRotated()) && (graphics2D instanceof Graphics2D) ) {
                // CJK text is stacked one character per line instead of being rotated, and the
                // method returns early, so no footnote markers are drawn for such cells.
                if(TableMeasurer.hasCJK(cell.getCellText())) {
                    renderVerticalCJK(graphics2D, cell, r);
                    return;
                }
                Graphics2D g2d = (Graphics2D)graphics2D;
                saveXform = g2d.getTransform();
                align = SwingConstants.CENTER;
                valign = SwingConstants.CENTER;
                double theta = -90;
                Point pivot = new Point(r.x + r.width/2, r.y + r.height/2);
                // The transform turns by -90 degrees around the cell centre. Width and height of
                // the layout box are swapped, so text laid out horizontally fills the cell
                // vertically.
                g2d.rotate(Math.toRadians(theta), pivot.x, pivot.y);
                r = new Rectangle(pivot.x - r.height/2, pivot.y - r.width/2, r.height, r.width);
            }

            // draw the cell text
            Rectangle nr = renderDataCellText(graphics2D, cell, r, hasFootnotes || hasMarkers, Math.max(fbX, fbXm), align, valign);

            // now draw the footnote markers if any
            if(hasFootnotes) {
                FontMetrics fm = graphics2D.getFontMetrics();

                int bndy;
                // std superscript use
                if(table.getFootnoteHandler().getUseSuperScripts()) {
                    bndy = (int)(nr.y + (fNoteBnds.getHeight()/2) + 1);
                }
                else {
                    bndy = (int)nr.getMaxY() - fm.getDescent();
                }

                int fhWidth = fm.getHeight();
                graphics2D.setFont(fNoteBndFont);
                // Data cells always draw their markers on the text line. Header cells wrap the
                // markers under the text when they would go more than 6 pixels past the right
                // edge.
                if(rowTypeOfCell == 7 || (nr.getMaxX() + fbX <= r.getMaxX() + 6))
                    graphics2D.drawString(footnoteText, (int)nr.getMaxX(), bndy );
                else {
                    CommonUtil.drawWrappedText(graphics2D, footnoteText, r, (int)nr.getMaxX()-r.x, fhWidth, align, valign);
                }
            }

            // also draw any markers
            if (hasMarkers == true) {
                FontMetrics fm = graphics2D.getFontMetrics();
                int bndy = (int)nr.getMaxY() - fm.getDescent();
                int fhWidth = fm.getHeight();
                graphics2D.setFont(fNoteBndFont);
                if(rowTypeOfCell == 7 || (nr.getMaxX() + fbXm <= r.getMaxX() + 6))
                    graphics2D.drawString(footnotemarkers, (int)nr.getMaxX(), bndy );
                else {
                    CommonUtil.drawWrappedText(graphics2D, footnotemarkers, r, (int)nr.getMaxX()-r.x, fhWidth, align, valign); 
                }
            }

            // restore the transformation if we have one.
            if(saveXform != null) 
                ((Graphics2D)graphics2D).setTransform(saveXform);
    }

    // render CJK text vertically, one character per line
    private void renderVerticalCJK(Graphics gr, CellData cell, Rectangle r)    {
        String text = cell.getCellText();
        if(text == null || text.length() == 0)
            return;

        FontMetrics fm = gr.getFontMetrics();
        Rectangle2D charRect = gr.getFont().getStringBounds(text.substring(0,1), table.getFontRenderContext());
        Rectangle2D lineRect = gr.getFont().getStringBounds(text, table.getFontRenderContext());
        // line height is the text height without leading
        int lineHeight = (int)(lineRect.getHeight() - fm.getLeading());
        int xStart = (int)((r.x + r.width / 2)- (charRect.getWidth() / 2));
        // The characters are stacked up from the bottom of the cell. For example, with 3
        // characters and a line height of 12, the first baseline is 36 pixels above the bottom.
        int yStart = (r.y + r.height) - (lineHeight * text.length());
        for( int i=0; i<text.length(); yStart += lineHeight,i++)  {
            gr.drawString(text.substring(i, i+1), xStart, yStart);
        }
    }

    /**
     * Draw one cell worth of text.
     * <p>Text that fits on one line is drawn directly.
     * <p>Otherwise numeric cells are reformatted to fit (unless date or time) and other cells are wrapped.
     *
     * @return the bounds of the drawn text
     */
    private Rectangle renderDataCellText(Graphics gr, CellData ic, Rectangle iterCellBr, boolean useFlippedAlternatives, int fWidth, int align, int valign)    {
        // render non-empty cells.
        String text = ic.getCellText();
        Rectangle2D contentRect = gr.getFont().getStringBounds(text, table.getFontRenderContext());
        if(ic.getTextColor() != null)
            gr.setColor(ic.getTextColor());

        Rectangle rect;
        // Text is wrapped or reformatted when it plus the marker width is wider than the cell, or
        // when it holds a newline; otherwise it goes on one line.
        if((contentRect.getWidth() + fWidth) > iterCellBr.width || text.contains("\n")) {
            if(ic.isNumeric()) {
                // reformat numbers that are not dates or times to fit the cell.
                if(!ic.getSPSSFormat().getFormatType().isDateOrTimeFormat()) {
                    // The reformatter is created once, on first use, and then kept for the life of
                    // this renderer.
                    if(numberReformatter == null) 
                        numberReformatter = new NumberReformatter(); 
                    text = numberReformatter.reformat(ic.getSPSSFormat(), table.getTableLocale(), ic.getNumber(), iterCellBr.width-fWidth, gr.getFont(), table.getFontRenderContext());
                }
                rect = drawIconAndText(gr, null, iterCellBr, null, text, align, valign, ic.isUnderline());
            }
            else {
                rect = drawWrappedText(gr, text, iterCellBr, 0, 0, align, valign, ic.isUnderline());
            }
        }
        else  {
            if(useFlippedAlternatives)
                rect = drawIconAndText(gr, null, iterCellBr, null, text, align, valign, ic.isUnderline());
            else  {
                // fastDraw returns no bounds, so an empty rectangle is returned. Callers then use
                // its max X of 0 when placing markers, but this path runs only when there are no
                // markers.
                fastDraw(gr, text, iterCellBr, contentRect, align, valign, ic.isUnderline());
                rect = new Rectangle();
            }
        }

        return rect;
    }

    /**
     *  Returns the heading roles for a row or column header cell.
     *
     *  @param rowTypeOfCell - 6 for the row header, 5 for the column header
     *  @param rowStartIndex - table row of the cell
     *  @param colStartIndex - table column of the cell
     *  @return the roles, or null for other cell types
     */
    private int[] getHeadingRoles(int rowTypeOfCell, int rowStartIndex, int colStartIndex) {
        int[] rVal = null;
        TableLayer w = table.getCurrentLayer();
        int rowOffset = 0;
        if(table.getTitleCellBounds().height > 0)
            rowOffset++;

        if(table.getLayerCellBounds().height > 0)
            rowOffset += table.getlayerLabelRowCount();

        Dimension corcell = table.getCornerCellDimensions();

        if (rowTypeOfCell == 6) {
            // Row header roles are looked up by the row within the heading, after removing the
            // title, layer label and corner rows.
            rVal = DisplayHeadings.RowHeadingGetRoles(rowStartIndex - (rowOffset + corcell.height), w.getRowHeadingHandle());
        }
        else if(rowTypeOfCell == 5) {
            long colHdrH = w.getColumnHeadingHandle();
            rVal = DisplayHeadings.ColumnHeadingGetRoles(colStartIndex - corcell.width, colHdrH);
        }
        return rVal;
    }

    ///////////////////////////////////////////////////////////
    /////////////////////  LINE DRAWING UTILITIES /////////////
    ///////////////////////////////////////////////////////////
    /***
     * return dimension border lines
     *
     * @param hdr
     * @param rowIndex
     * @param colIndex
     * @param clipRect
     * @return ArrayList
     */
    protected ArrayList<Rectangle> getDimBorderLines(TableComponent hdr, int rowIndex, int colIndex, Rectangle clipRect) {
        ArrayList<Rectangle> dimBorderLines = new ArrayList<Rectangle>();

        // get table info for cell dimensions
        HeaderCellData cellData[][] = hdr.getCellData();
        int[] colWidths = table.getTableMeasurer().getColumnWidths();
        int[] rowHeights = table.getTableMeasurer().getRowHeights();
        int rowOffset = rowIndex;
        int colOffset = colIndex;
        Rectangle tableBr = table.getTableBoundingRect();
        Rectangle dimR = new Rectangle();
        int type = hdr instanceof ColumnHeader ? 5 : 6;

        // create the clipping rect to limit the area containing the dimension separator lines
        Rectangle clip2R;
        if(type == 6)
            clip2R = new Rectangle(tableBr.x, clipRect.y, tableBr.width, clipRect.height);
        else
            clip2R = new Rectangle(clipRect.x, tableBr.y, clipRect.width, tableBr.height);

        int yTop = tableBr.y + getStartCellPos(rowIndex, rowHeights);
        int xLeft = tableBr.x + getStartCellPos(colIndex, colWidths);
        for(HeaderCellData[] row : cellData) {
            int hdrIndx = xLeft;
            for(int c=0, cIndx=colOffset; c<row.length; c++, cIndx++) {
                HeaderCellData cd = row[c];
                // Only cells inside the band of the clip are checked. The band spans the full
                // table in the other direction so separators crossing the clip are found.
                if(clip2R.intersects(hdrIndx, yTop, colWidths[cIndx], rowHeights[rowOffset])) {
                    if(cd != null) {
                        dimR.setRect(hdrIndx, yTop, getPixelSpan(colWidths, cIndx, cd.getColumnSpan()), getPixelSpan(rowHeights, rowOffset, cd.getRowSpan()));
                        addDimBorderLines(dimBorderLines, type, dimR, rowOffset, cIndx);
                    }
                }
                hdrIndx += colWidths[cIndx]; // equals getStartCellPos(iX+1)
            } // end for cell

            yTop += rowHeights[rowOffset]; // equals getStartCellPosition(rowOffset+1);
            rowOffset += 1;
        }
        return dimBorderLines;
    }

    /* Draws the borders of a row header cell.  A category followed by a group gets
     * dimension borders on its right and bottom sides.
     */
    private void drawRowHeaderBorders(Graphics graphics2D, int currRole, int nextRole, Rectangle hdrBR, Rectangle iterCellBr) {        
        // vertical borders
        Borders.Area style = currRole == DisplayHeadings.ROLE_DIMENSION ? Borders.Area.vertical_dim_rows : Borders.Area.vertical_cat_rows;
        // draw the left border
        if(hdrBR.x < iterCellBr.x) {
            // Only edges inside the header get lines here. The header's outer edges are left to
            // the frames.
            drawBorderLine(graphics2D, style, iterCellBr.x, iterCellBr.y, iterCellBr.x, iterCellBr.y + iterCellBr.height); // left line
        }
        // draw the right border
        if((hdrBR.x + hdrBR.width) > (iterCellBr.x + iterCellBr.width))  {
            style = Borders.Area.vertical_cat_rows;
            // A category followed by a group marks the end of a dimension, so that side uses the
            // dimension border style.
            if((currRole == DisplayHeadings.ROLE_CATEGORY) && (nextRole == DisplayHeadings.ROLE_GROUP))
                style = Borders.Area.vertical_dim_rows;
            drawBorderLine(graphics2D, style, iterCellBr.x + iterCellBr.width, iterCellBr.y, iterCellBr.x + iterCellBr.width, iterCellBr.y + iterCellBr.height); // right line
        }

        // horizontal borders
        style = Borders.Area.horizontal_cat_rows;
        // draw the top border if not at the top of the header
        if(hdrBR.y < iterCellBr.y)
            drawBorderLine(graphics2D, style, iterCellBr.x, iterCellBr.y, iterCellBr.x + iterCellBr.width, iterCellBr.y); // top line
        // draw the bottom border if not at the bottom of the header
        if((hdrBR.y + hdrBR.height) > (iterCellBr.y + iterCellBr.height))  {
            if((currRole == DisplayHeadings.ROLE_CATEGORY) && (nextRole == DisplayHeadings.ROLE_GROUP))
                style = Borders.Area.horizontal_dim_rows;
            drawBorderLine(graphics2D, style, iterCellBr.x, iterCellBr.y + iterCellBr.height, iterCellBr.x + iterCellBr.width, iterCellBr.y + iterCellBr.height); // bottom line
        }
    }

    private void drawColumnHeaderBorders(Graphics graphics2D, int currRole, int nextRole, int prevRole, Rectangle hdrBR, Rectangle iterCellBr) {
        Borders.Area style;
        // draw the horizontal borders if not at the bottom of the header
        if((hdrBR.y + hdrBR.height) > (iterCellBr.y + iterCellBr.height))  {
            // check to see if the next row is a group row
            style = Borders.Area.horizontal_cat_columns;

            if((currRole == DisplayHeadings.ROLE_CATEGORY) && (nextRole == DisplayHeadings.ROLE_GROUP))
                style = Borders.Area.horizontal_dim_columns;
            // horizontal
            drawBorderLine(graphics2D, style, iterCellBr.x, iterCellBr.y + iterCellBr.height, iterCellBr.x + iterCellBr.width, iterCellBr.y + iterCellBr.height); // bottom line

            // top line of a group
            style = Borders.Area.horizontal_cat_columns;
            // A group row directly after a category row gets the dimension style on its top edge.
            if((currRole == DisplayHeadings.ROLE_GROUP) && (prevRole == DisplayHeadings.ROLE_CATEGORY))  {
                style = Borders.Area.horizontal_dim_columns;
            }
            // horizontal
            drawBorderLine(graphics2D, style, iterCellBr.x, iterCellBr.y, iterCellBr.x + iterCellBr.width, iterCellBr.y); // top line
        }

        // vertical borders
        style = Borders.Area.vertical_cat_columns;
        // draw the left border if not at the left edge of the header
        if(hdrBR.x < iterCellBr.x)
            drawBorderLine(graphics2D, style, iterCellBr.x, iterCellBr.y, iterCellBr.x, iterCellBr.y + iterCellBr.height); // left line

        // draw the right border if not at the right edge of the header
        if((hdrBR.x + hdrBR.width) > (iterCellBr.x + iterCellBr.width))  {
            if((currRole == DisplayHeadings.ROLE_CATEGORY) && (nextRole == DisplayHeadings.ROLE_GROUP))  {
                style = Borders.Area.vertical_dim_columns;
            }
            drawBorderLine(graphics2D, style, iterCellBr.x + iterCellBr.width, iterCellBr.y, iterCellBr.x + iterCellBr.width, iterCellBr.y + iterCellBr.height); // right line
        }
    }

    /***
     * add dimension border line for row and column headers
     *
     * @param dimBorderLines
     * @param rType
     * @param cellBr
     * @param rowOffset
     * @param cIndx
     */
    protected void addDimBorderLines(ArrayList<Rectangle> dimBorderLines, int rType, Rectangle cellBr, int rowOffset, int cIndx) {
        if((rType == 5) || (rType == 6))  {
            int rowOffset1 = 0;
            rowOffset1 += table.getTitleCellBounds().height > 0 ? 1 : 0;
            rowOffset1 += table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0;
            TableLayer w = table.getCurrentLayer();
            int[] roles = getHeadingRoles(rType, rowOffset, cIndx);
            int role = 0;
            int indx = rType == 5 ? rowOffset - rowOffset1 : cIndx;
            // get role
            if(roles.length > 0 && indx < roles.length)
                role = roles[indx];

            // only category or group roles that are not the last get a separator
            if((indx < roles.length - 1) && (role == DisplayHeadings.ROLE_CATEGORY || role == DisplayHeadings.ROLE_GROUP)) {
                Rectangle tableBr = table.getDataAreaBounds();
                Rectangle dimRect = null;
                if(rType == 6) {
                    if(DisplayHeadings.RowHeadingGetNumDimensions(w.getRowHeadingHandle()) > 1) {
                        dimRect = new Rectangle(cellBr.x, cellBr.y + cellBr.height, tableBr.x-cellBr.x, 0);
                    }
                }
                else if(DisplayHeadings.ColumnHeadingGetNumDimensions(w.getColumnHeadingHandle()) > 1) {
                    dimRect = new Rectangle(cellBr.x + cellBr.width, cellBr.y, 0, tableBr.y - cellBr.y);
                }
                // The same separator can come from several cells; equal rectangles are added only
                // once.
                if(dimRect != null && !dimBorderLines.contains(dimRect))
                    dimBorderLines.add(dimRect);
            }
        }
    }

    /***
     * draw dimension separator line in the data area
     * @param graphics2D
     * @param dimBorderLines
     * @param isRow
     */
    protected void drawDimBorderInDataArea(Graphics graphics2D, ArrayList<Rectangle> dimBorderLines, boolean isRow) {
        Rectangle tableBr = table.getDataAreaBounds();
        for(Rectangle r : dimBorderLines) {
            if(isRow)
                drawBorderLine(graphics2D, Borders.Area.horizontal_dim_rows, tableBr.x, r.y, tableBr.x + tableBr.width, r.y);
            else
                drawBorderLine(graphics2D, Borders.Area.vertical_dim_columns, r.x, tableBr.y, r.x, tableBr.y + tableBr.height);
        }
    }

    /*****************************************************************************
     *                      Text drawing helpers
     *****************************************************************************/
    /***
     * Lay out an optional icon and a text with SwingUtilities and draw them.
     * @param graphics
     * @param currentJComponent
     * @param r
     * @param staticReferenceInstance the icon, may be null
     * @param text
     * @param halign
     * @param valign
     * @param isUnderline
     * @return the text bounds
     */
    protected Rectangle drawIconAndText(Graphics graphics, JComponent currentJComponent, Rectangle r, Icon staticReferenceInstance, String text, int halign, int valign, boolean isUnderline) {
        FontMetrics fm = graphics.getFontMetrics();

        Rectangle iconR = new Rectangle(0,0,0,0);
        Rectangle textR = new Rectangle(0,0,0,0);
        // lay out a placeholder when there is no text
        String lPart = text;
        // A placeholder "o" keeps SwingUtilities from laying out an empty string, so textR still
        // gets a height and vertical position; nothing is drawn for empty text.
        if (text == null || text.length() == 0) {
            lPart = "o";
        }
        String drawString = SwingUtilities.layoutCompoundLabel(currentJComponent, fm, lPart, staticReferenceInstance, valign, halign, SwingConstants.CENTER, SwingConstants.TRAILING, r, iconR, textR, 5);

        if (staticReferenceInstance != null) {  // draw icon
            staticReferenceInstance.paintIcon(currentJComponent, graphics, iconR.x, iconR.y);
        }
        if(text != null && text.length() > 0) {
            if(isUnderline) {
                // attribute the text with an underline attribute
                AttributedString str = new AttributedString(drawString);
                str.addAttribute(TextAttribute.FONT, graphics.getFont());
                str.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, 0, drawString.length());
                // The baseline is the top of the laid-out text box plus the ascent.
                graphics.drawString(str.getIterator(), textR.x, textR.y + fm.getAscent());
            }
            else {
                graphics.drawString(drawString, textR.x, textR.y + fm.getAscent());
            }
        }
        return textR;
    }

    /**
     * Draw text wrapped into the given area, aligned horizontally and vertically.
     * Lines that do not fit vertically are replaced by "..." after the last drawn line.
     *
     * @param text - The text to draw
     * @param areaIn - The area to draw into.
     * @param firstLineIndent - The indentation of the first line.  0 for a regular paragraph
     * @param firstLineHeight - The optional height of the 1st line; 0 to use the line's own height.
     * @return the bounds of the last drawn line
     */
    protected Rectangle drawWrappedText(Graphics graphics, String text, Rectangle areaIn, int firstLineIndent, int firstLineHeight, int align, int valign, boolean isUnderline)   {
        Rectangle outRect = new Rectangle();
        if(text == null || text.length() == 0 || areaIn.width < 0)
            return outRect;

        Graphics2D graphics2D = (Graphics2D)graphics;
        FontRenderContext fc = graphics2D.getFontRenderContext();
        float areaWidth = (float)areaIn.width;
        AttributedString attStr = new AttributedString(text, graphics2D.getFont().getAttributes());
        // separate copy whose iterator supplies the characters of each drawn line
        AttributedString interactedStr = new AttributedString(text, graphics2D.getFont().getAttributes());
        AttributedCharacterIterator attIt = interactedStr.getIterator();
        if(isUnderline)
            attStr.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, 0, text.length());

        LineBreakMeasurer measurer = new LineBreakMeasurer(attStr.getIterator(), BreakIterator.getLineInstance(), fc);
        TextLayout thisRow = null;

        // compute how much space this will eventually occupy
        // so we can place the block vertically
        int totalHeight = 0;
        int hang = firstLineIndent;
        int firstH = firstLineHeight;
        // The first pass only measures the total height of the wrapped block, so the start
        // position can be set from the vertical alignment before anything is drawn.
        while (measurer.getPosition() < text.length()) {
            // lines never run past a newline
            int breaker = text.indexOf('\n', measurer.getPosition()+1);
            if(breaker == -1)
                breaker = text.length();

            // the first line is narrowed by its indentation
            thisRow = measurer.nextLayout((areaWidth - hang)> 0 ? (areaWidth - hang) : 0, breaker, false);
            hang = 0;
            if(firstH != 0)
                totalHeight += firstH;
            else
                totalHeight = (int)(totalHeight + (thisRow.getAscent() + thisRow.getDescent() + thisRow.getLeading())); // line height is ascender + descent + leading

            firstH = 0;
        }

        // Set up the start position according to the vertical alignment.
        Point drawPoint;
        hang = firstLineIndent;
        firstH = firstLineHeight;
        if(valign == SwingConstants.TOP) {
            drawPoint = new Point(areaIn.x + hang, areaIn.y);
        }
        else if(valign == SwingConstants.CENTER) {
            drawPoint = new Point(areaIn.x + hang, areaIn.y + (areaIn.height - totalHeight)/2);
        }
        else {
            drawPoint = new Point(areaIn.x + hang, areaIn.y + (areaIn.height - totalHeight));
        }
        // When the block is taller than the area, the start is pinned to the top so the first
        // lines stay visible; the lines that do not fit are cut off at the bottom.
        drawPoint.y = drawPoint.y < areaIn.y ? areaIn.y : drawPoint.y;

        // rewind the measurer and draw a second time
        measurer.setPosition(0);
        float lastAdvanceX = 0.0f;
        float lastRealDrawX = 0.0f;
        float lastDrawY = 0.0f;
        while (measurer.getPosition() < text.length()) {
            int breaker = text.indexOf('\n', measurer.getPosition()+1);
            if(breaker == -1)
                breaker = text.length();

            thisRow = measurer.nextLayout((areaWidth - hang)> 0 ? (areaWidth - hang): 0, breaker, false);
            boolean isVisualLeft2Right = thisRow.isLeftToRight();

            // move down to the baseline of this line
            drawPoint.y = (int)(drawPoint.y + thisRow.getAscent());

            // no more room, draw an ellipsis after the last line
            if(drawPoint.y > areaIn.getMaxY()) {
                if(isVisualLeft2Right)
                    graphics2D.drawString("...", lastRealDrawX + lastAdvanceX, lastDrawY);
                else
                    graphics2D.drawString("...", lastRealDrawX - lastAdvanceX, lastDrawY);
                break;
            }

            float drawX = 0.0f; // horizontal offset for the alignment
            if(((align == SwingConstants.LEADING) && isVisualLeft2Right) ||
                ((align == SwingConstants.TRAILING) && !isVisualLeft2Right) ||
                (align == SwingConstants.LEFT) || (hang != 0)) {
                drawX = 0.0f;
            }
            else if(((align == SwingConstants.TRAILING) && isVisualLeft2Right) ||
                    ((align == SwingConstants.LEADING) && !isVisualLeft2Right) ||
                    (align == SwingConstants.RIGHT)) {
                drawX = areaWidth - thisRow.getAdvance();
            }
            else if(align == SwingConstants.CENTER) {
                drawX = (areaWidth - thisRow.getAdvance())/2;
            }

            // take the characters of this line from the plain text
            char[] cc = new char[thisRow.getCharacterCount()];
            for(int i=0; i<cc.length; i++) {
                cc[i] = attIt.current();
                attIt.next();
            }
            graphics2D.drawString(new String(cc), drawPoint.x + drawX, drawPoint.y);
            lastAdvanceX = thisRow.getAdvance();
            lastRealDrawX = drawPoint.x + drawX;
            lastDrawY = drawPoint.y;

            hang = 0; // following lines start at the left of the area
            drawPoint.x = areaIn.x;
            outRect.x = (int)lastRealDrawX;
            outRect.y = (int)(lastDrawY - thisRow.getAscent());
            outRect.width = (int)lastAdvanceX + 1;
            outRect.height = (int)(thisRow.getAscent() + thisRow.getDescent() + thisRow.getLeading());

            // Only the first line may have a fixed height. The step to the next line is that
            // height less the ascent already added, so the following line starts firstH below the
            // first line's top.
            if(firstH != 0) {
                // the first line has a given height
                drawPoint.y = (int)(drawPoint.y + (firstH - thisRow.getAscent()));
            }
            else {
                drawPoint.y = (int)(drawPoint.y + (thisRow.getDescent() + thisRow.getLeading()));
            }
            firstH = 0;
        }

        return outRect;
    }

    /***
     * fast Draw of a single line of text
     *
     * @param gr
     * @param text
     * @param r
     * @param bnds the text bounds
     * @param align
     * @param valign
     * @param isUnderline
     */
    protected void fastDraw(Graphics gr, String text, Rectangle r, Rectangle2D bnds, int align, int valign, boolean isUnderline) {
        // nothing to draw into an empty area
        if(r.width == 0 || r.height ==0)
            return;

        int x = r.x;
        if (align == SwingConstants.CENTER) {
            x = (int) (x + (r.width - bnds.getWidth()) / 2.0);
        }
        else if (align == SwingConstants.RIGHT) {
            x = (int) (x + (r.width - bnds.getWidth()));
        }

        int y = r.y;
        if (valign == SwingConstants.CENTER) {
            y = (int) (y + (r.height - bnds.getHeight()) / 2.0);
        }
        else if (valign == SwingConstants.BOTTOM) {
            y = (int) (y + (r.height - bnds.getHeight()));
        }

        if(isUnderline)  {
            // attribute the text with an underline attribute
            AttributedString str = new AttributedString(text);
            str.addAttribute(TextAttribute.FONT, gr.getFont());
            str.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, 0, text.length());
            // Using the maximum ascent puts the baseline low enough that every glyph of the font
            // stays inside the cell's top edge.
            gr.drawString(str.getIterator(), x,  y + gr.getFontMetrics().getMaxAscent());
        }
        else
            gr.drawString(text, x,  y + gr.getFontMetrics().getMaxAscent());
    }

    /**
     * renderText
     * @param graphics
     * @param text
     * @param p
     * @param hasFootnotes
     * @param fbX
     * @param align
     * @param valign
     * @param isUnderline
     * @return Rectangle - the adjusted bounds used to draw the thing.
     */
    protected Rectangle renderText(Graphics graphics, String text, Rectangle p, 
            boolean hasFootnotes, int fbX, int align, int valign, boolean isUnderline)  {
        // if the text fits into the given space then show it using fast drawing.
        if(text == null)
            text = "";
        Rectangle2D bnds = graphics.getFont().getStringBounds(text, table.getFontRenderContext());
        Rectangle adjustedBnds;
        // Text that does not fit is wrapped only if the area is at least 2 pixels taller than one
        // line; otherwise it is laid out on a single line by SwingUtilities, which may shorten it.
        if((bnds.getWidth() + fbX) > p.width || text.contains("\n"))  {
            // Text does not fit into the given space or is multi line:
            // wrap it if there is room for more than one line
            if (p.height >= bnds.getHeight() + 2) {
                adjustedBnds = drawWrappedText(graphics, text, p, 0, 0 , align, valign, isUnderline);
            }
            else {
                adjustedBnds = drawIconAndText(graphics, null, p, null, text, align, valign, isUnderline);
            }
        }
        else  {
            // draw text using fast drawing
            if(hasFootnotes)  {
                adjustedBnds = drawIconAndText(graphics, null, p, null, text, align, valign, isUnderline);
            }
            else {
                fastDraw(graphics, text, p, bnds, align, valign, isUnderline);
                adjustedBnds = new Rectangle(p.x, p.y, (int)bnds.getWidth(), (int)bnds.getHeight());
            }
        }
        return adjustedBnds;
    }

    private int measureLayertextWidth(Graphics gc, CellData cellData, String labelString, String footnoteMarkers, Insets insets) {
        Font labelFontFromProvider = null;
        if (cellData != null && cellData.isStyleSet())   {
            int fontStyle = Font.PLAIN;
            if (cellData.isBold())
                fontStyle++; // go from plain --> bold
            if (cellData.isItalic())
                fontStyle += 2; // go from either bold to italic or from plain to italic
            labelFontFromProvider  = new Font(cellData.getFontFamily(), fontStyle,cellData.getFontSize()); 
        } 
        else{
            labelFontFromProvider = table.getLayerFormat().getFont();
        }

        boolean hasMarkers = footnoteMarkers != null && footnoteMarkers.length() != 0 ? true : false;
        Rectangle2D fNoteBnds = null;
        
        //If there are footnote markers to be added, we need the rectangle bounds of those.
        if (hasMarkers) {
                Font fNoteBndFont = table.getCaptionFontProvider().getSmallFont();
                fNoteBnds = fNoteBndFont.getStringBounds(footnoteMarkers, table.getFontRenderContext());
        }
        Rectangle2D cellTextRect = labelFontFromProvider.getStringBounds(labelString, table.getFontRenderContext());
        int stringWidth = 0;
        //Calculate the required width of the label string and its markers.
        if (hasMarkers) {
            stringWidth = (int)(cellTextRect.getWidth()+fNoteBnds.getWidth());
        }
        else {
            stringWidth = (int)cellTextRect.getWidth();
        }
        // The width covers the label text, its markers in the small font and both insets. It must
        // match the font that drawLayerLabel sets, so both build the font the same way.
        return stringWidth+insets.left + insets.right;
    }
}
