package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CategoryMoveInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ReorderInsertBeforeAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ReorderSwapAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Drag-and-drop reordering of categories in the row and column headers of the light table
 * editor. A drag that starts on a selected category of a header and stays in that header shows
 * the "reorder" cursor and a drop line on the editor's glass panel; on release a small menu
 * offers to insert the dragged category before the category under the mouse or to swap the two.
 *
 * Area types: 5 is the column header, 6 the row header.
 */
public class ReorderCatHandler {

    /**
     * Both reorder cursors carry this name, which marks a reorder drag.
     */
    private static final String REORDER_CURSOR_NAME = "reorder";
    private static Cursor sHorzDragCursor;
    private static Cursor sVertDragCursor;

    private final LtEditorInfo mEditorInfo;

    private final JPopupMenu mReorderContextMenu;
    private final ReorderInsertBeforeAction mInsertBeforeAction;
    private final ReorderSwapAction mSwapAction;

    // Where the drag started (table coordinates) and the header it started in.
    private Point mStartPoint;
    private int mStartAreaType;
    private CategoryMoveInfo mSourceMoveInfo;

    public ReorderCatHandler(LtEditorInfo editorInfo) {
        mEditorInfo = editorInfo;

        mReorderContextMenu = new JPopupMenu();
        mInsertBeforeAction = new ReorderInsertBeforeAction(mEditorInfo);
        mReorderContextMenu.add(new JMenuItem(mInsertBeforeAction));
        mSwapAction = new ReorderSwapAction(mEditorInfo);
        mReorderContextMenu.add(new JMenuItem(mSwapAction));
    }

    /**
     * Remembers where a possible drag starts and which category lies there.
     *
     * @param startPoint the press point in table coordinates
     * @param areaType the area type of the press point
     */
    public void setStartPoint(Point startPoint, int areaType) {
        mStartPoint = startPoint;
        mStartAreaType = areaType;
        // Only presses in a row or column header record a source category; anywhere else
        // onDragging returns false.
        mSourceMoveInfo = (areaType == 5 || areaType == 6) ? getMoveInfoAt(startPoint, areaType) : null;
    }

    /**
     * Follows a drag. Handles it (showing the reorder cursor and the drop line) when it started on
     * a category of a row or column header and is still over that header.
     *
     * @param canvas the component the mouse is over
     * @param currentPoint the mouse point in table coordinates
     * @param dropAreaRect the bounds of the header area, in table coordinates
     * @param dropAreaType the area type under the mouse
     * @return true when the drag is a reorder, false when other handlers should treat it
     */
    public boolean onDragging(JComponent canvas, Point currentPoint, Rectangle dropAreaRect, int dropAreaType) {
        // Returning false leaves the drag to the other handlers.
        if (mSourceMoveInfo == null || mStartPoint == null || currentPoint == null) {
            return false;
        }
        // Outside the starting header the drag still counts as a reorder and shows the no-drop
        // cursor.
        if (dropAreaType != mStartAreaType) {
            canvas.setCursor(DragPane.getNoDropCursor());
            return true;
        }

        CategoryMoveInfo target = getMoveInfoAt(currentPoint, dropAreaType);
        // Without a category in the same dimension there is no drop: the no-drop cursor is shown
        // and the drop line removed.
        if (target == null || target.dimensionIndex != mSourceMoveInfo.dimensionIndex) {
            canvas.setCursor(DragPane.getNoDropCursor());
            clearFeedback();
            return true;
        }

        // Row categories move up or down, column categories sideways.
        canvas.setCursor(mStartAreaType == 6 ? getVertDragCursor() : getHorzDragCursor());
        showFeedback(canvas, currentPoint, dropAreaRect);
        return true;
    }

    /**
     * Ends a reorder drag: offers insert-before and swap for the category under the end point.
     *
     * @param canvas the component the mouse was released over
     * @param endPoint the release point in table coordinates
     */
    public void endDragging(JComponent canvas, Point endPoint) {
        // The cursor and the drop line are reset on every release, before the target is checked.
        canvas.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        clearFeedback();

        // The target is looked up with the start area type, so a release over another header finds
        // no category.
        CategoryMoveInfo target = (endPoint != null) ? getMoveInfoAt(endPoint, mStartAreaType) : null;
        if (mSourceMoveInfo == null || target == null || target.dimensionIndex != mSourceMoveInfo.dimensionIndex) {
            return;
        }

        // Both actions get the same pair; the menu item the user picks decides which move is made.
        mInsertBeforeAction.setSourceMoveInfo(mSourceMoveInfo);
        mInsertBeforeAction.setTargetMoveInfo(target);
        mSwapAction.setSourceMoveInfo(mSourceMoveInfo);
        mSwapAction.setTargetMoveInfo(target);

        // The menu is shown at the release point, in canvas coordinates.
        Point shown = toComponent(canvas, endPoint);
        mReorderContextMenu.show(canvas, shown.x, shown.y);
    }

    /**
     * The category at a point of a row (6) or column (5) header, or null when there is none.
     * Rows and columns are those of the header area; the span is the number of leaf rows or
     * columns the category covers.
     */
    CategoryMoveInfo getMoveInfoAt(Point tablePoint, int areaType) {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        if (table == null || tablePoint == null) {
            return null;
        }
        Point cellLoc = table.getHitTester().getCellLocation(tablePoint);
        // A cell of any other area type gives no category.
        if (cellLoc == null || table.getCellAreaType(cellLoc.y, cellLoc.x) != areaType) {
            return null;
        }
        Rectangle span = table.getCellSpanRect(cellLoc.y, cellLoc.x);
        ExCellData cell = LtSelectionProcessor.getTargetNonNullCell(table, span);
        if (cell == null || cell.getCelldata() == null) {
            return null;
        }

        Point relative = LtEditorUtil.convertToAreaRelativeCellLoc(table, areaType, cell.getRow(), cell.getColumn());
        // In the row header the dimension follows the cell's area-relative column, in the column
        // header its area-relative row.
        int dimensionIndex = (areaType == 6)
                ? LtEditorUtil.getDimensionIndex(table, areaType, cell.getRow(), relative.x)
                : LtEditorUtil.getDimensionIndex(table, areaType, cell.getRow(), relative.y);
        if (dimensionIndex < 0) {
            return null;
        }

        CategoryMoveInfo info = new CategoryMoveInfo(cell.getCelldata().getCellText(), dimensionIndex, relative.y, relative.x);
        // The span is the cell's height in the row header and its width in the column header, at
        // least 1; a column category over 3 leaf columns gives 3.
        info.setSpan(Math.max(1, areaType == 6 ? span.height : span.width));
        return info;
    }

    // Drop line before the category under the mouse, and the dragged category outlined.
    private void showFeedback(JComponent canvas, Point currentPoint, Rectangle areaRect) {
        Component glass = mEditorInfo.getEditorFrame() != null ? mEditorInfo.getEditorFrame().getGlassPane() : null;
        // Without the editor's glass panel no feedback is drawn, but the drag is still handled.
        if (!(glass instanceof LtGlassPanel)) {
            return;
        }
        LtGlassPanel glassPanel = (LtGlassPanel) glass;
        // The point goes from table coordinates to canvas coordinates, then to glass panel
        // coordinates.
        Point p = SwingUtilities.convertPoint(canvas, toComponent(canvas, currentPoint), glassPanel);
        Rectangle area = (areaRect != null)
                ? SwingUtilities.convertRectangle(canvas, areaRect, glassPanel)
                : glassPanel.getBounds();

        Line2D.Float line;
        // In the row header the drop line runs across the area at the mouse height; in the column
        // header it runs down the area at the mouse position.
        if (mStartAreaType == 6) {
            line = new Line2D.Float(area.x, p.y, area.x + area.width, p.y);
        } else {
            line = new Line2D.Float(p.x, area.y, p.x, area.y + area.height);
        }
        glassPanel.setReorderDropLine(line);
        // The dragged category is outlined by a 16×16 square centred on the mouse.
        glassPanel.setReorderDragRect(new Rectangle(p.x - 8, p.y - 8, 16, 16));
        glassPanel.setVisible(true);
        glassPanel.repaint();
    }

    private void clearFeedback() {
        Component glass = mEditorInfo.getEditorFrame() != null ? mEditorInfo.getEditorFrame().getGlassPane() : null;
        if (glass instanceof LtGlassPanel) {
            ((LtGlassPanel) glass).reset();
            glass.repaint();
        }
    }

    // Table coordinates to the coordinates of the given component (the canvas offset removed).
    private static Point toComponent(JComponent canvas, Point tablePoint) {
        Point p = new Point(tablePoint);
        if (canvas instanceof LtCanvasComponent) {
            Point offset = ((LtCanvasComponent) canvas).getCanvasOffset();
            if (offset != null) {
                // The canvas offset is subtracted to turn table coordinates into component
                // coordinates.
                p.translate(-offset.x, -offset.y);
            }
        }
        return p;
    }

    /** Cursor for dragging a column category sideways; its name marks a reorder drag. */
    public static Cursor getHorzDragCursor() {
        // Created on first use and then reused.
        if (sHorzDragCursor == null) {
            sHorzDragCursor = createCursor("ReorderHorzDrag", true);
        }
        return sHorzDragCursor;
    }

    /** Cursor for dragging a row category up or down; its name marks a reorder drag. */
    public static Cursor getVertDragCursor() {
        if (sVertDragCursor == null) {
            sVertDragCursor = createCursor("ReorderVertDrag", false);
        }
        return sVertDragCursor;
    }

    private static Cursor createCursor(String imageName, boolean horizontal) {
        Image image = null;
        URL url = LtResUtil.getImageURL(imageName);
        if (url != null) {
            image = new ImageIcon(url).getImage();
        }
        // The drawn arrows span 2 to 14 around the point (8, 8), which is the cursor's hot spot.
        if (image == null) {
            // A double-headed arrow when the resources hold no cursor image.
            BufferedImage drawn = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = drawn.createGraphics();
            g.setColor(Color.black);
            g.setStroke(new BasicStroke(2f));
            if (horizontal) {
                g.drawLine(2, 8, 14, 8);
                g.drawLine(2, 8, 6, 4);
                g.drawLine(2, 8, 6, 12);
                g.drawLine(14, 8, 10, 4);
                g.drawLine(14, 8, 10, 12);
            } else {
                g.drawLine(8, 2, 8, 14);
                g.drawLine(8, 2, 4, 6);
                g.drawLine(8, 2, 12, 6);
                g.drawLine(8, 14, 4, 10);
                g.drawLine(8, 14, 12, 10);
            }
            g.dispose();
            image = drawn;
        }
        // Both loaded and drawn images use the hot spot (8, 8).
        return Toolkit.getDefaultToolkit().createCustomCursor(image, new Point(8, 8), REORDER_CURSOR_NAME);
    }
}
