/*
 * Handles mouse input on a JTable. A press stops any current edit, records the cell and either
 * starts editing there or changes the selection, drags extend the selection, and the release
 * finishes the gesture. mousePressed puts both selection models into value-adjusting mode and
 * mouseReleased takes them out. mDragPressDidSelection tells the release whether the press already
 * did the selection. dispatchComponent holds the editor component that events are reposted to
 * until the release clears it.
 */
package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.uitools.util.EventUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.CellEditor;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;

/**
 * A <code>MouseInputListener</code> for a <code>JTable</code> that handles
 * editing and selection.
 */

public class TableMouseHandler implements MouseInputListener {
    private Component dispatchComponent;

    private JTable mTable = null;

    /**
     * Cell under the last handled press or release; either index is -1 when the point is off the
     * table's rows or columns.
     */
    private int pressedRow;

    private int pressedCol;

    /**
     * False when the press was ignored, which makes mouseReleased do the selection instead.
     */
    private boolean mDragPressDidSelection;

    public TableMouseHandler(JTable table) {
        mTable = table;
    }

    public void mouseClicked(MouseEvent e) {
    }

    // Finds the editor component under the mouse and tells it how many of the
    // clicks it should skip.

    private void setDispatchComponent(MouseEvent e) {
        Component editorComponent = mTable.getEditorComponent();
        Point p = e.getPoint();
        Point p2 = SwingUtilities.convertPoint(mTable, p, editorComponent);
        dispatchComponent = SwingUtilities.getDeepestComponentAt(editorComponent, p2.x, p2.y);
        // Example: if the second press of a double click starts the edit, the skip count is 1.
        EventUtil.setSkipClickCount(dispatchComponent, e.getClickCount() - 1);
    }

    private boolean repostEvent(MouseEvent e) {
        // Reposting needs both a known editor component and an active edit; otherwise the event
        // stays with the table.
        if ((dispatchComponent == null) || (mTable.isEditing() == false)) {
            return false;
        }
        MouseEvent e2 = SwingUtilities.convertMouseEvent(mTable, e, dispatchComponent);
        dispatchComponent.dispatchEvent(e2);
        return true;
    }

    private void setValueIsAdjusting(boolean flag) {
        mTable.getSelectionModel().setValueIsAdjusting(flag);
        mTable.getColumnModel().getSelectionModel().setValueIsAdjusting(flag);
    }

    public void mousePressed(MouseEvent e) {
        if (EventUtil.shouldIgnore(e, mTable)) {
            mDragPressDidSelection = false;
            return;
        }

        mDragPressDidSelection = true;

        // If the current edit refuses to stop, the press changes nothing, and pressedRow and
        // pressedCol keep their earlier values.
        if (mTable.isEditing() && !mTable.getCellEditor().stopCellEditing()) {

            // Try to recover by requesting focus.

            Component editorComponent = mTable.getEditorComponent();
            if ((editorComponent != null) && !editorComponent.hasFocus()) {
                EventUtil.compositeRequestFocus(editorComponent);
            }

            return;

        }

        Point p = e.getPoint();
        pressedRow = mTable.rowAtPoint(p);
        pressedCol = mTable.columnAtPoint(p);
        EventUtil.adjustFocus(mTable);
        setValueIsAdjusting(true);
        adjustSelection(e);

    }

    public void mouseReleased(MouseEvent e) {
        if (!mTable.isEditing()) {
            EventUtil.adjustFocus(mTable);
        }

        // If the press was ignored, do the selection on release instead.
        if (!mDragPressDidSelection) {
            Point p = e.getPoint();

            pressedRow = mTable.rowAtPoint(p);
            pressedCol = mTable.columnAtPoint(p);
            adjustSelection(e);
        }

        repostEvent(e);
        // reset to avoid possible memory leak
        dispatchComponent = null;

        // Ends the adjusting run that mousePressed started.
        setValueIsAdjusting(false);
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {

        if (EventUtil.shouldIgnore(e, mTable)) {
            return;
        }

        repostEvent(e);

        if (mTable.isEditing()) {
            return;
        }

        Point p = e.getPoint();
        int row = mTable.rowAtPoint(p);
        int col = mTable.columnAtPoint(p);

        if ((col == -1) || (row == -1)) {
            return;
        }
        // Extend is always true, so a drag stretches the selection from its anchor; with control
        // held, JTable instead applies the anchor's selection state across the range.
        mTable.changeSelection(row, col, e.isControlDown(), true);
    }

    private void adjustSelection(MouseEvent e) {

        if ((pressedCol == -1) || (pressedRow == -1)) {
            return;
        }

        boolean dragEnabled = mTable.getDragEnabled();

        if (!dragEnabled) {
            // With dragging off, a press first tries to edit the cell; when an edit starts, the
            // press is forwarded to the editor component so it also sees the click.
            if (mTable.editCellAt(pressedRow, pressedCol, e)) {
                setDispatchComponent(e);
                repostEvent(e);
            }
        }

        // Read after editCellAt, so this is the editor just started, or null when no edit is
        // active; a null editor lets the selection change.
        CellEditor editor = mTable.getCellEditor();
        if (dragEnabled || (editor == null) || editor.shouldSelectCell(e)) {
            mTable.changeSelection(pressedRow, pressedCol, e.isControlDown(), e.isShiftDown());
        }
    }

}
