/*
 * Drives dragging items out of a ModelTermsList onto a shared DragPane, following
 * ComponentDragAdapter's cycle of arming a drag, starting it and dropping it. mousePressed arms a
 * drag by keeping a press that lands on a list cell. startDrag makes sure the item under the mouse
 * is selected, clones the list's transfer data and shows a translucent image of up to ten selected
 * items at the mouse. mouseReleased passes the drop to the superclass and locks the list's
 * selections around it unless the release is over a ModelTermsList. The inherited fields
 * mDndArmedEvent, mTransferData and mDragPane carry state between calls.
 */
package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.ModelTermsList;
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

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

public class TermsListDragAdapter extends ComponentDragAdapter {

    /**
     * List that supplies selections and transfer data; the handlers assert that each event comes
     * from it.
     */
    private ModelTermsList mTermsList = null;

    /**
     * Most items drawn in the drag image; a larger selection gets one more row to hold a text
     * marker.
     */
    private static final int MAX_DRAG_IMAGE_ITEMS = 10;

    public TermsListDragAdapter(ModelTermsList termsList, DragPane dragPane, String transferDataFlavor) {
        super(dragPane, transferDataFlavor);
        mTermsList = termsList;
    }

    /**
     * Fills mTransferData on the first request and returns the same stored object afterwards.
     */
    public Object getTransferData() {
        if (mTransferData == null) {
            acquireTransferData();
        }
        return mTransferData;
    }

    public void mousePressed(MouseEvent e) {
        // Cleared up front so any early return leaves no drag armed.
        mDndArmedEvent = null;
        if (e.isConsumed()) {
            return;
        }
        // Only the left and middle buttons can arm a drag.
        if ((e.getButton() != MouseEvent.BUTTON1) && (e.getButton() != MouseEvent.BUTTON2)) {
            return;
        }

        Component comp = e.getComponent();
        if (!(comp instanceof ModelTermsList)) {
            assert (false);
            return;
        }
        ModelTermsList list = (ModelTermsList) comp;
        assert (mTermsList == list);

        int mouseRow = mTermsList.locationToIndex(e.getPoint());
        // locationToIndex returns the nearest index, so a press below the last item maps to that
        // item; the contains test keeps such a press from arming a drag. For -1, an empty
        // rectangle makes the test fail.
        Rectangle cellRect = (mouseRow > -1) ? mTermsList.getCellBounds(mouseRow, mouseRow) : new Rectangle(0, 0, 0, 0);
        if ((mouseRow > -1) && (cellRect.contains(e.getPoint()))) {
            mDndArmedEvent = e;
            e.consume();
        }

    }

    /**
     * Exposes the source list as a plain JList.
     */
    public JList getSourceList() {
        return mTermsList;
    }

    public void mouseReleased(MouseEvent e) {
        // Without transfer data no drag got under way, so the press is disarmed and the superclass
        // is not called.
        if (mTransferData == null) {
            mDndArmedEvent = null;
            return;
        }

        // When the drop is not over a terms list, lock the list's selections during the drop
        // and unlock them later on the event thread.

        Point screenPoint = (Point) (e.getPoint().clone());
        SwingUtilities.convertPointToScreen(screenPoint, mTermsList);

        // Only a ModelTermsList under the release avoids the lock; a release when the list has no
        // enclosing JDialog also locks.
        boolean lockNeeded = !overVarList(screenPoint);

        if (lockNeeded) {
            mTermsList.setLockSelections(true);
        }

        super.mouseReleased(e);

        if (lockNeeded) {
            // invokeLater runs the unlock after the events already queued behind this release, so
            // any selection changes they carry stay blocked.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    mTermsList.setLockSelections(false);
                }
            });
        }
    }

    protected void startDrag(MouseEvent e) {
        if (e == null) {
            return;
        }
        Component comp = e.getComponent();
        if (!(comp instanceof ModelTermsList)) {
            assert (false);
            return;
        }

        ModelTermsList list = (ModelTermsList) comp;
        assert (mTermsList == list);

        int rowUnderMouse = mTermsList.locationToIndex(e.getPoint());

        // If the row under the mouse is not selected, select only it, or add it to the
        // selection when control or shift is held down.

        if (!mTermsList.isSelectedIndex(rowUnderMouse)) {
            if (!e.isControlDown() && !e.isShiftDown()) {
                mTermsList.setSelectedIndex(rowUnderMouse);
            } else {
                mTermsList.addSelectionInterval(rowUnderMouse, rowUnderMouse);
            }

        }

        // The selection is adjusted first so the transfer data is taken afterwards and the image,
        // built from the selection, includes the item being dragged.
        acquireTransferData();

        BufferedImage dragImage = getDragImage(mTermsList);

        if (dragImage == null) {
            return;
        }

        // The drag point is the mouse position.

        Point dragCoordinate = (Point) (e.getPoint().clone());

        // Convert coordinate so that it's relative to the screen, and then it to
        // the drag pane.

        SwingUtilities.convertPointToScreen(dragCoordinate, mTermsList);
        // Example: a press at (4, 30) in a list whose screen origin is (200, 100) becomes screen
        // (204, 130), then (154, 80) relative to a pane at screen (50, 50).
        SwingUtilities.convertPointFromScreen(dragCoordinate, mDragPane);

        // In a right-to-left locale the hot spot is the list's right edge; otherwise it is the
        // image's top-left corner.
        Point hotSpot = (ComponentOrientation.getOrientation(ComponentState.getSPSSLocale()) == ComponentOrientation.RIGHT_TO_LEFT) ? new Point(mTermsList
                .getWidth(), 0) : new Point(0, 0);
        mDragPane.setDragImage(dragImage, true);
        mDragPane.setDragPoint(dragCoordinate);
        mDragPane.setImageHotSpot(hotSpot);
        mDragPane.setVisible(true);
        mDragPane.repaint();

    }

    protected void acquireTransferData() {
        if (mTermsList != null) {
            try {
                // A clone is stored rather than the list's own object; if cloning fails, the trace
                // is printed and mTransferData keeps its previous value.
                mTransferData = mTermsList.getTransferData().clone();
            } catch (CloneNotSupportedException cnse) {
                cnse.printStackTrace();
            }
        }
    }

    protected BufferedImage getDragImage(Component sourceComponent) {

        if (!(sourceComponent instanceof JList)) {
            assert (false);
            return null;
        }
        JList list = (JList) sourceComponent;
        int[] selections = list.getSelectedIndices();

        // With nothing selected no image is built, and startDrag returns before showing the pane.
        if (selections.length == 0) {
            return null;
        }
        Object[] values = list.getSelectedValues();
        // Width is that of the bounds spanning the first through the last selected index, and
        // height is the list's fixed cell height, shared by every item drawn.
        Rectangle cellRect = list.getCellBounds(selections[0], selections[selections.length - 1]);
        Dimension cellSize = new Dimension(cellRect.width, list.getFixedCellHeight());
        boolean tooBig = selections.length > MAX_DRAG_IMAGE_ITEMS;
        // Example: 12 selected items, width 150 and height 18 give rowsUsed 10 and a 150 by 198
        // image whose last row holds the marker.
        int rowsUsed = tooBig ? MAX_DRAG_IMAGE_ITEMS : selections.length;
        Dimension imageSize = new Dimension(cellSize.width, cellSize.height * rowsUsed);
        if (tooBig) {
            imageSize.height += cellSize.height;
        }

        list.getSelectedValue();
        BufferedImage dragImage = new BufferedImage(imageSize.width, imageSize.height, BufferedImage.TYPE_INT_ARGB_PRE);

        Graphics2D g = dragImage.createGraphics();
        g.setClip(0, 0, imageSize.width, imageSize.height);
        Point rendererLocation = new Point(0, 0);

        for (int i = 0; i < rowsUsed; i++) {

            // Both arrays follow the selection in increasing index order, so values[i] matches
            // selections[i]; the renderer is asked for its unselected, unfocused look.
            JLabel renderer = (JLabel) (list.getCellRenderer().getListCellRendererComponent(list, values[i], selections[i], false, false));
            renderer.setLocation(new Point(0, 0));
            // The renderer is sized 10 pixels wider than the cell; the clip set above trims
            // anything past the image width.
            renderer.setSize(cellSize.width + 10, cellSize.height);
            renderer.setAlignmentX(1);

            // Render with 50% transparency.
            g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, .5f));

            boolean isOpaque = renderer.isOpaque();
            // Opacity is turned off so no background is painted, then restored for the list's own
            // painting.
            renderer.setOpaque(false);
            renderer.paint(g);
            renderer.setOpaque(isOpaque);

            // Moves the origin down one cell height for the next item; after the loop it sits at
            // the top of the extra row.
            g.translate(0, cellSize.height);
            rendererLocation.y += cellSize.height;
        }

        if (tooBig) {
            String dragImageMessage = ResUtil.getCommonDlgString("IDS_MORE_ELLIPSIS");
            g.setFont(list.getFont());
            // Baseline 14 is relative to the translated origin, so the text lands in the extra
            // row.
            g.drawString(dragImageMessage, 2, 14);
        }

        g.dispose();

        return dragImage;
    }

    private boolean overVarList(Point screenPoint) {
        Container parentWindow = mTermsList.getParent();
        // Walks up to the nearest enclosing JDialog; a list that is not inside one never counts as
        // being under the drop.
        while ((parentWindow != null) && !(parentWindow instanceof JDialog)) {
            parentWindow = parentWindow.getParent();
        }
        if (parentWindow == null) {
            return false;
        }

        Point windowPoint = (Point) screenPoint.clone();
        SwingUtilities.convertPointFromScreen(windowPoint, parentWindow);

        Component containingComp = parentWindow.findComponentAt(windowPoint);
        // findComponentAt returns the deepest component, and only a ModelTermsList there counts,
        // unlike the table adapter, which also accepts any JTable or the drag pane.
        if (containingComp instanceof ModelTermsList) {
            return true;
        }
        return false;

    }

}
