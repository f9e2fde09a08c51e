/*
 * Draws a pivot table on a Swing panel and overlays a set of selected cell areas on it. Painting
 * fills the background, renders the table with a renderer built from the editor info's table, then
 * tints the stored selection areas. Nothing is painted while the editor info reports a locked
 * header. Selections are added by cell rectangle through select, selectCell or addSelectionRect,
 * and removed with clearSelection. highlightTableHeader rebuilds the selection from a list of
 * English header texts, searching only the row, column or layer dimensions whose heading text is
 * "Statistics".
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class PivotTableCanvas extends JPanel {
    /**
     * True for null, empty or whitespace-only text; used to skip cells that have no English text
     * before matching them against selected values.
     */
    public static final Predicate<String> IS_NULL_OR_BLANK = value -> (value == null || value.trim().isEmpty());
    /**
     * Selection areas in insertion order, each holding its cell locations and the rectangle it was
     * built from; shared by the selection methods and read on every repaint.
     */
    private transient ArrayList<SelectionArea> selectedAreas = new ArrayList<>();
    /**
     * Supplies the table, its lock state and the rectangle-to-cell mapping; every method reads the
     * table through it, so it must be set before the first paint.
     */
    private transient LtEditorInfo ltEditorInfo;

    public PivotTableCanvas(LtEditorInfo ltEditorInfo) {
        this.ltEditorInfo = ltEditorInfo;
        // Opaque so Swing does not paint what lies behind the panel, and focusable so the panel
        // can take keyboard focus.
        setOpaque(true);
        setFocusable(true);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // A locked header leaves only what super.paintComponent drew.
        if (!ltEditorInfo.isLockedHeader()) {
            Graphics2D g2d = (Graphics2D) g;
            Rectangle clip = g.getClipBounds();
            Dimension tsize = ltEditorInfo.getLightPivotTable().getTableSize();
            // Order matters: background first, then the table, then the translucent selection, so
            // the selection tints the cells instead of being covered by them.
            renderBackgroundAreas(g2d, new Rectangle(tsize), clip);
            (new SimpleRenderer(ltEditorInfo.getLightPivotTable())).render(g2d);
            paintSelection(g2d);
        }
    }

    /**
     * Fills from the origin to the far corner of the visible clip with white, or with a dark grey
     * when the FlatLaf dark look and feel is active; the table rectangle argument is not read. The
     * caller's paint is restored afterwards.
     */
    protected void renderBackgroundAreas(Graphics2D g, Rectangle tableRect, Rectangle visibleRect) {
        Paint orig = g.getPaint();
        Color color = Color.white;

        if (UIManager.getLookAndFeel().getClass().getCanonicalName().equals("com.formdev.flatlaf.FlatDarkLaf")) {
            color = new Color(27, 27, 27);
        }
	    
        g.setPaint(color);
        // Example: a clip at (100, 50) sized 200x80 fills from (0, 0) to (300, 130).
        g.fillRect(0, 0, (int) visibleRect.getMaxX(), (int) visibleRect.getMaxY());
        g.setPaint(orig);
    }

    /**
     * Merges the cell rectangles of each stored area into one bounding rectangle, then fills it at
     * 30 percent opacity for a primary area or outlines it for a secondary area. The composite,
     * paint and stroke are saved first and restored at the end, so later drawing on the same
     * Graphics is unaffected.
     */
    public void paintSelection(Graphics2D g) {
        // Nothing is drawn when the list is empty or its first entry is null.
        if (selectedAreas == null || selectedAreas.isEmpty() || selectedAreas.get(0) == null) {
            return;
        }
        Composite oc = g.getComposite();
        Paint op = g.getPaint();
        Stroke os = g.getStroke();
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f));
        g.setColor(new Color(0, 0x78, 0xd7));

        for (SelectionArea area : selectedAreas) {
            if (area == null) {
                continue;
            }
            Rectangle r = null;
            // Point.x is the column and Point.y the row, so they are swapped for getCellRect(row,
            // col). Example: two 50x20 cells in one row at x 0 and x 50 merge into a single 100x20
            // rectangle.
            for (Point coord : area.getCellLocs()) {
                Rectangle cr = ltEditorInfo.getLightPivotTable().getCellRect(coord.y, coord.x);
                // r stays null until some cell yields a rectangle; null rectangles never enter the
                // union.
                if (r == null) {
                    r = cr;
                } else {
                    if (cr != null) {
                        r = r.union(cr);
                    }
                }
            }

            // An area none of whose cells has a rectangle is skipped.
            if (r == null) {
                continue;
            }
            if (area.isSecondary()) {
                // Secondary areas get an opaque 2px outline inset by 2px; the translucent
                // composite is restored afterwards for any primary area drawn after this.
                g.setComposite(oc);
                g.setColor(new Color(0, 0x78, 0xd7));
                g.setStroke(new BasicStroke(2));
                // Example: r at (10, 10) sized 100x20 draws the outline at (12, 12) sized 96x16.
                g.drawRect(r.x + 2, r.y + 2, r.width - 4, r.height - 4);
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f));
            } else {
                g.fill(r);
            }
        }
        g.setComposite(oc);
        g.setPaint(op);
        g.setStroke(os);
    }

    /**
     * Adds the rectangle as an area unless an existing area already covers it, then schedules a
     * repaint.
     */
    public void select(Rectangle rect) {
        addSelectionRect(rect);
        repaint();
    }

    /**
     * Builds the area from the cells that the editor info maps to the rectangle. No repaint
     * happens here, so a caller adding many rectangles repaints once at the end.
     */
    public void addSelectionRect(Rectangle rect) {
        if (!selectionContains(rect)) {
            selectedAreas.add(new SelectionArea(ltEditorInfo.getCellLocs(rect), rect));
        }
    }

    public void clearSelection() {
        selectedAreas.clear();
        repaint();
    }

    /**
     * True when a stored area's rectangle fully contains the given one, so duplicates and
     * rectangles inside a larger area are not added again; a larger rectangle that encloses an
     * existing area is still added.
     */
    private boolean selectionContains(Rectangle rect) {
        boolean contains = false;
        for (SelectionArea area : selectedAreas) {
            if (area.getRect().contains(rect)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Selects the single cell at the given row and column through select.
     */
    public void selectCell(int row, int col) {
        select(ltEditorInfo.getLightPivotTable().getCellRect(row, col));
    }

    /**
     * Replaces the selection with header cells whose English text is in selectedValues. A missing
     * table returns before clearing, so the old selection stays; an empty list or a missing
     * current layer leaves nothing selected. It is synchronized so two calls cannot interleave
     * their clear and add steps. Any exception is printed and the panel still repaints.
     */
    public synchronized void highlightTableHeader(List<String> selectedValues) {
        LightPivotTable lightPivotTable = ltEditorInfo.getLightPivotTable();
        if (lightPivotTable == null) {
            return;
        }
        clearSelection();
        if(null == selectedValues || selectedValues.isEmpty()) {
            return;
        }
        
        if (lightPivotTable.getCurrentLayer() == null) {
            return;
        }
        try {
            int numRowStatsFound = 0, numColumnStatsFound = 0, numLayerStatsFound = 0;
            // One cell object is refilled for each dimension lookup below, so only its latest text
            // is meaningful.
            HeaderCellData cell = new HeaderCellData();
            long[] rows = lightPivotTable.getPivotTable().GetRowDimensions(lightPivotTable.getTableHandle());
            if (rows != null) {
                int rowDims = lightPivotTable.getDisplayHeadings().RowHeadingGetNumDimensions(
                        lightPivotTable.getCurrentLayer().getRowHeadingHandle());
                // Scans up to the dimension count that the current row heading reports and stops
                // at the first Statistics heading; the counters act as flags, where 1 means found.
                for (int i = 0; i < rowDims; i++) {
                    lightPivotTable.getCellText().fillInCellDataEx(cell, lightPivotTable.getTableHandle(), rows[i],
                            lightPivotTable.getCellFormatter());
                    if ("Statistics".equals(cell.getEnglishCellText())) {
                        numRowStatsFound = 1;
                        break;
                    }
                }
            }

            long[] cols = lightPivotTable.getPivotTable().GetColumnDimensions(lightPivotTable.getTableHandle());
            if (cols != null) {
                int colDims = lightPivotTable.getDisplayHeadings()
                        .ColumnHeadingGetNumDimensions(lightPivotTable.getCurrentLayer().getColumnHeadingHandle());
                for (int i = 0; i < colDims; i++) {
                    lightPivotTable.getCellText().fillInCellDataEx(cell, lightPivotTable.getTableHandle(), cols[i],
                            lightPivotTable.getCellFormatter());
                    if ("Statistics".equals(cell.getEnglishCellText())) {
                        numColumnStatsFound = 1;
                        break;
                    }
                }
            }

            // Layer dimensions are walked straight from the array, without a heading count.
            long dim[] = lightPivotTable.getPivotTable().GetLayerDimensions(lightPivotTable.getTableHandle());
            if (dim != null) {
                for (long i : dim) {
                    lightPivotTable.getCellText().fillInCellDataEx(cell, lightPivotTable.getTableHandle(), i,
                            lightPivotTable.getCellFormatter());
                    if ("Statistics".equals(cell.getEnglishCellText())) {
                        numLayerStatsFound = 1;
                        break;
                    }
                }
            }

            // One grid row for a visible title. Layer label rows count only when the layer area
            // has height. Together these offsets place the layer labels and body headers in grid
            // rows.
            int titleRows = lightPivotTable.getTitleCellBounds().height > 0 ? 1 : 0;
            int layerRows = lightPivotTable.getLayerCellBounds().height > 0 ? lightPivotTable.getlayerLabelRowCount() : 0;

            if (layerRows > 0) {
                if (numLayerStatsFound != 0 && dim != null) {
                    int maxLayerColumns = (lightPivotTable.getLayerCellBounds().width > 0) ? 
                        lightPivotTable.getTableCellDimensions().width : 0;
                
                    // Each layer row pairs with the layer dimension at the same index, and only a
                    // row whose dimension is Statistics is searched.
                    for (int layerRow = 0; layerRow < layerRows && layerRow < dim.length; layerRow++) {
                        lightPivotTable.getCellText().fillInCellDataEx(cell, lightPivotTable.getTableHandle(), 
                            dim[layerRow], lightPivotTable.getCellFormatter());
                        if ("Statistics".equals(cell.getEnglishCellText())) {
                            for (int col = 0; col < maxLayerColumns; col++) {
                                CellData layerCell = lightPivotTable.getLayerLabelCellAt(titleRows + layerRow, col);
                                if (layerCell == null || IS_NULL_OR_BLANK.test(layerCell.getEnglishCellText())) {
                                    continue;
                                }
                                // A matching label at column col selects every cell from column 0
                                // to col in that row. Each cell is tried on its own, so one
                                // failure does not stop the rest.
                                if (selectedValues.contains(layerCell.getEnglishCellText())) {
                                    for (int k = 0; k <= col; k++) {
                                        try {
                                            Rectangle cellRect = lightPivotTable.getCellRect(titleRows + layerRow, k);
                                            if (cellRect != null) {
                                                addSelectionRect(cellRect);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Dimension cellDims = lightPivotTable.getTableCellDimensions();
            int columns = cellDims.width;
            int rowz = cellDims.height;

            // Walks the whole cell grid; only header cells with matching text qualify.
            if (numRowStatsFound != 0 || numColumnStatsFound != 0) {
                for (int r = 0; r < rowz; r++) {
                    for (int c = 0; c < columns; c++) {
                        CellData data = lightPivotTable.getCell(r, c);
                        if (data == null || IS_NULL_OR_BLANK.test(data.getEnglishCellText())) {
                            continue;
                        }
                        if (selectedValues.contains(data.getEnglishCellText())) {
                            if (data instanceof HeaderCellData) {
                                HeaderCellData hCell = (HeaderCellData) data;
                                boolean shouldSelect = false;
                                int layerOffset = titleRows + layerRows;
                            
                                // Example: with a title and two layer rows, layerOffset is 3. With
                                // row Statistics, a match qualifies from row 3 down and left of
                                // the row header width; otherwise, with column Statistics, it
                                // qualifies in rows from 3 up to 3 plus the column header height.
                                if (numRowStatsFound != 0 && c < lightPivotTable.getRowHeaderCellDimensions().width && r >= layerOffset) {
                                    shouldSelect = true;
                                } else if (numColumnStatsFound != 0 && r >= layerOffset && r < layerOffset + lightPivotTable.getColumnHeaderCellDimensions().height) {
                                    shouldSelect = true;
                                }
                                if (shouldSelect) {
                                    Rectangle cellRect = lightPivotTable.getCellRect(r, c);
                                    if (null != cellRect) {
                                        addSelectionRect(cellRect);
                                    }

                                    // A spanned header also selects each covered cell, clipped to
                                    // the grid. Example: rowspan 3 at row 5 in a 7-row grid
                                    // selects rows 5 and 6. Duplicate rectangles are rejected by
                                    // addSelectionRect.
                                    int rowspan = hCell.getRowSpan();
                                    if (rowspan > 1) {
                                        for (int k = r; k < r + rowspan && k < rowz; k++) {
                                            cellRect = lightPivotTable.getCellRect(k, c);
                                            if (null != cellRect) {
                                                addSelectionRect(cellRect);
                                            }
                                        }
                                    }
                                    int colspan = hCell.getColumnSpan();
                                    if (colspan > 1) {
                                        for (int k = c; k < c + colspan && k < columns; k++) {
                                            cellRect = lightPivotTable.getCellRect(r, k);
                                            if (null != cellRect) {
                                                addSelectionRect(cellRect);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Repaints even after an exception, so whatever was selected before it still shows.
        repaint();
    }
}
