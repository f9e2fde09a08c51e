/*
 * Drives dragging rows out of a PlainTable onto a shared DragPane, using ComponentDragAdapter's
 * cycle of arming a drag, starting it and dropping it. mousePressed arms a drag by keeping a press
 * that lands in column 0 of a row. startDrag then clones the table's transfer data and shows a
 * translucent image of up to ten selected rows on the pane at the mouse. mouseReleased hands the
 * drop to the superclass and locks the table's selections around it when the release is not over a
 * table or drag pane. The inherited fields mDndArmedEvent, mTransferData and mDragPane carry state
 * between these calls.
 */
package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class PlainTableDragAdapter extends ComponentDragAdapter {

    /**
     * Table that supplies selections and transfer data; the mouse handlers assert that each event
     * comes from it.
     */
    protected PlainTable mSourceTable = null;

    /**
     * Most rows drawn in the drag image; a larger selection gets one extra row height to hold a
     * text marker.
     */
    private static final int MAX_DRAG_IMAGE_ITEMS = 10;

    public PlainTableDragAdapter(PlainTable sourceTable, DragPane dragPane, String transferDataFlavor) {
        super(dragPane, transferDataFlavor);
        mSourceTable = sourceTable;
    }

    /**
     * Fills mTransferData on the first request, so a caller that asks before a drag starts still
     * gets data; later calls return the same stored object.
     */
    public Object getTransferData() {
        if (mTransferData == null) {
            acquireTransferData();
        }
        return mTransferData;
    }

    public void mousePressed(MouseEvent e) {
        // Clearing this first means any early return below leaves no drag armed from an earlier
        // press.
        mDndArmedEvent = null;
        if (e.isConsumed()) {
            return;
        }
        // Only the left and middle buttons can arm a drag; other presses are left to other
        // listeners.
        if ((e.getButton() != MouseEvent.BUTTON1) && (e.getButton() != MouseEvent.BUTTON2)) {
            return;
        }

        Component comp = e.getComponent();
        if (!(comp instanceof PlainTable)) {
            assert (false);
            return;
        }
        PlainTable table = (PlainTable) comp;
        assert (mSourceTable == table);

        // Only arm a drag on an enabled table that supports dragging.
        if (!table.isEnabled() || !table.isDragSupported()) {
            return;
        }

        // Arm the drag only when the press is inside a row's first cell, and consume the
        // event so later listeners don't see it.

        int mouseRow = mSourceTable.rowAtPoint(e.getPoint());
        // rowAtPoint gives -1 off the rows, and then an empty rectangle is used so the contains
        // test fails.
        Rectangle cellRect = (mouseRow > -1) ? mSourceTable.getCellRect(mouseRow, 0, false) : new Rectangle(0, 0, 0, 0);
        if ((mouseRow > -1) && (cellRect.contains(e.getPoint()))) {
            mDndArmedEvent = e;
            e.consume();
        }
    }

    public void mouseReleased(MouseEvent e) {
        // Without transfer data no drag got under way, so the press is disarmed and the superclass
        // is not called.
        if (mTransferData == null) {
            mDndArmedEvent = null;
            return;
        }

        // When the drop is not over a table, lock the table's selections during the drop
        // and unlock them later on the event thread.

        Point screenPoint = (Point) (e.getPoint().clone());
        SwingUtilities.convertPointToScreen(screenPoint, mSourceTable);

        // overTable is also false when the table has no enclosing JDialog, so such a release locks
        // selections too.
        boolean lockNeeded = !overTable(screenPoint);

        if (lockNeeded) {
            mSourceTable.setLockSelections(true);
        }

        super.mouseReleased(e);

        if (lockNeeded) {
            // invokeLater runs the unlock after the events already queued behind this release, so
            // any selection changes they carry stay blocked.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    mSourceTable.setLockSelections(false);
                }
            });
        }

    }

    protected void acquireTransferData() {
        if (mSourceTable != null) {
            try {
                // A clone is stored rather than the table's own object; if cloning fails, the
                // trace is printed and mTransferData keeps its previous value, possibly null.
                mTransferData = mSourceTable.getTransferData().clone();
            } catch (CloneNotSupportedException cnse) {
                cnse.printStackTrace();
            }
        }
    }

    protected void startDrag(MouseEvent e) {
        if (e == null) {
            return;
        }
        Component comp = e.getComponent();
        if (!(comp instanceof PlainTable)) {
            assert (false);
            return;
        }
        PlainTable table = (PlainTable) comp;
        assert (mSourceTable == table);
        mSourceTable.rowAtPoint(e.getPoint());
        acquireTransferData();

        BufferedImage dragImage = getDragImage(mSourceTable);

        if (dragImage == null) {
            return;
        }

        // The drag point is the mouse position.

        Point dragCoordinate = (Point) (e.getPoint().clone());

        // Convert coordinate so that it's relative to the screen, and then it to
        // the drag pane.

        SwingUtilities.convertPointToScreen(dragCoordinate, mSourceTable);
        // Example: a press at (5, 8) in a table whose screen origin is (100, 200) becomes screen
        // (105, 208), then (55, 158) relative to a pane at screen (50, 50).
        SwingUtilities.convertPointFromScreen(dragCoordinate, mDragPane);

        // In a right-to-left locale the hot spot is the table's right edge (x equals the table
        // width); otherwise it is the image's top-left corner.
        Point hotSpot = (ComponentOrientation.getOrientation(ComponentState.getSPSSLocale()) == ComponentOrientation.RIGHT_TO_LEFT) ? new Point(mSourceTable
                .getWidth(), 0) : new Point(0, 0);
        mDragPane.setDragImage(dragImage, true);
        mDragPane.setDragPoint(dragCoordinate);
        mDragPane.setImageHotSpot(hotSpot);
        mDragPane.setVisible(true);
        mDragPane.repaint();

    }

    protected BufferedImage getDragImage(Component sourceComponent) {

        if (!(sourceComponent instanceof PlainTable)) {
            assert (false);
            return null;
        }
        PlainTable table = (PlainTable) sourceComponent;
        int[] selections = table.getSelectedRows();

        // With nothing selected no image is built, and startDrag returns without showing the pane.
        if (selections.length == 0) {
            return null;
        }
        Vector values = table.getSelectedValues();
        // Width comes from column 0 of the first selected row and height from the table's row
        // height, so every row drawn has the same size.
        Rectangle cellRect = table.getCellRect(selections[0], 0, false);
        Dimension cellSize = new Dimension(cellRect.width, table.getRowHeight());
        boolean tooBig = selections.length > MAX_DRAG_IMAGE_ITEMS;
        // Example: 15 selected rows, width 120 and height 16 give tooBig true, rowsUsed 10 and a
        // 120 by 176 image whose last 16 pixels hold the marker text.
        int rowsUsed = tooBig ? MAX_DRAG_IMAGE_ITEMS : selections.length;
        Dimension imageSize = new Dimension(cellSize.width, cellSize.height * rowsUsed);
        if (tooBig) {
            imageSize.height += cellSize.height;
        }

        BufferedImage dragImage = new BufferedImage(imageSize.width, imageSize.height, BufferedImage.TYPE_INT_ARGB_PRE);

        Graphics2D g = dragImage.createGraphics();
        g.setClip(0, 0, imageSize.width, imageSize.height);
        Point rendererLocation = new Point(0, 0);

        for (int i = 0; i < rowsUsed; i++) {

            Object val = values.get(i);
            Object valueToRender = null;
            // Each selected value is expected to be a row array whose first element is the column
            // 0 value; any other value renders as null.
            if (val instanceof Object[]) {
                Object[] row = (Object[]) val;
                valueToRender = row[0];
            }

            // The renderer is asked for its unselected, unfocused look at the real row index and
            // is placed at the origin, because the graphics translation positions each row.
            JLabel renderer = (JLabel) table.getCellRenderer(selections[i], 0).getTableCellRendererComponent(table, valueToRender, false, false,
                    selections[i], 0);
            renderer.setLocation(new Point(0, 0));
            renderer.setSize(cellSize.width, cellSize.height);

            // Render with 50% transparency.
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, .5f));
            // Opacity is turned off so the renderer's background is not painted, then restored so
            // the renderer keeps its opacity for later painting.
            boolean isOpaque = renderer.isOpaque();
            renderer.setOpaque(false);
            renderer.paint(g);
            renderer.setOpaque(isOpaque);

            // Shifting the origin down one row height puts the next renderer below this one; after
            // the loop the origin sits at the top of the extra row.
            g.translate(0, cellSize.height);
            rendererLocation.y += cellSize.height;
        }

        if (tooBig) {
            String dragImageMessage = ResUtil.getCommonDlgString("IDS_MORE_ELLIPSIS");
            g.setFont(table.getFont());
            // Drawn relative to the translated origin, so baseline 14 falls inside the extra row
            // below the last rendered row.
            g.drawString(dragImageMessage, 2, 14);
        }

        g.dispose();

        return dragImage;
    }

    protected boolean overTable(Point screenPoint) {
        Container parentWindow = mSourceTable.getParent();
        // Walks up to the nearest enclosing JDialog; a table that is not inside a dialog never
        // counts as being under the drop.
        while ((parentWindow != null) && !(parentWindow instanceof JDialog)) {
            parentWindow = parentWindow.getParent();
        }
        if (parentWindow == null) {
            return false;
        }

        Point windowPoint = (Point) screenPoint.clone();
        SwingUtilities.convertPointFromScreen(windowPoint, parentWindow);

        // findComponentAt returns the deepest component at the point, so any JTable in the dialog
        // counts, not just the source, and so does the drag pane.
        Component containingComp = parentWindow.findComponentAt(windowPoint);
        if ((containingComp instanceof JTable) || (containingComp instanceof DragPane)) {
            return true;
        }
        return false;

    }

}
