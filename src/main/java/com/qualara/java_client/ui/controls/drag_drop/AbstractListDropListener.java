/*
 * Accepts drops of selected rows from a PlainTable or selected items from a PlainList onto a
 * PlainList target. canDrop checks that the target is usable and that the transfer carries a
 * non-empty selection from the registered source or from no source. itemDropped stops any
 * autoscroll timer, calls importData with an insertion index and, unless mSwapFlag is set, calls
 * finish to remove the moved items from the source. Table drops append at the end, list drops
 * insert before or after the item under the pointer, and drops back onto the dragged selection are
 * ignored.
 */
package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Point;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public abstract class AbstractListDropListener extends AbstractDropListener {


    // Registered source - transfers with a different non-null source are rejected
    private Component mRegisteredSource;


    /**
     * Constructor
     */
    public AbstractListDropListener(PlainList dropTarget, Component registeredSrc) {
        super(dropTarget);
        mRegisteredSource = registeredSrc;
    }

    /**
     * Constructor - when Target has a VarMoveHandler
     */
    public AbstractListDropListener(PlainList dropTarget, IVarMoveHandler varMoveHandler, Component registeredSrc) {
        super(dropTarget, varMoveHandler);
        mRegisteredSource = registeredSrc;
    }

    /**
     * Get the component being used as the registered source of the drag drop transfer.
     */
    public Component getRegisteredSource() {
        return mRegisteredSource;
    }

    /**
     * Determines the target object's ability to receive the dragged object
     *
     * @param adapter - the adapter containing the dragged object
     * @return true if the object "can" be dropped
     */
    public boolean canDrop(DragDropAdapter adapter) {
        boolean canDrop = false;

        // The target must be enabled, showing and allow dragging; otherwise every drop is refused.
        if (mDropTarget.isEnabled() && mDropTarget.isShowing() && ((PlainList) mDropTarget).isDragSupported()) {
            Object data = adapter.getTransferData();
            if (data instanceof PlainTable.TransferData) {
                PlainTable.TransferData tableData = (PlainTable.TransferData) data;
                // A transfer from no source, or from exactly the registered source by identity, is
                // accepted only if it carries at least one selected row.
                if (tableData.getSource() == null || getRegisteredSource() == tableData.getSource()) {
                    Vector selectedData = tableData.getVectorData();
                    canDrop = (selectedData != null && selectedData.size() > 0);
                }
            } else if (data instanceof PlainList.TransferData) {
                PlainList.TransferData listData = (PlainList.TransferData) data;
                if (listData.getSource() == null || getRegisteredSource() == listData.getSource()) {
                    Object[] vars = listData.getVariables();
                    canDrop = (vars != null && vars.length > 0);
                }
            }
        }

        return canDrop;
    }

    /**
     * Imports the dropped items from a PlainTable or PlainList source.
     */
    public void itemDropped(DropEvent event) {
        // Nothing happens when the target or any ancestor is hidden.
        if (!this.isRecursivelyVisible(mDropTarget)) {
            return;
        }

        Component source = event.getSource();

        // Clearing mLastPosition and stopping the timer ends any autoscroll left from
        // dragItemOver.
        if (mLastPosition != null) {
            mLastPosition = null;
            if (mTimer != null) mTimer.stop();
        }

        setHighlightBorder(false);

        // The drop point is rechecked against the visible rect and canDrop, so a drop outside the
        // target or with unusable data imports nothing.
        boolean issueFinish = contains(event.getDropLocation()) && canDrop(event.getDragSourceAdapter());


        // drag from a PlainTable
        if (issueFinish && mDropTarget != null && source instanceof PlainTable) {
            PlainTable sourceTable = (PlainTable) source;

            Object rawTransferData = event.getTransferData();
            // A null payload returns without importing; a payload of the wrong type trips the
            // assert and also returns.
            if (rawTransferData == null) return;
            if (!(rawTransferData instanceof PlainTable.TransferData)) {
                assert false;
                return;
            }

            PlainTable.TransferData transferData = (PlainTable.TransferData) rawTransferData;
            Vector dataVector = transferData.getVectorData();
            int[] selectionsArray = transferData.getSelectedRows();
            ListModel destModel = ((PlainList) mDropTarget).getModel();

            Point component_coords = (Point) event.getDropLocation().clone();
            SwingUtilities.convertPointFromScreen(component_coords, mDropTarget);
            // location starts at -1, so table rows always append after the last item.
            int location = -1;
            int itemCount = destModel.getSize();
            if (location < 0) location = itemCount;  // append at the end

            importData(dataVector, sourceTable, location);
            // importData may set mSwapFlag, in which case finish is skipped; the flag is reset
            // after each drop so it affects only that one.
            if (!mSwapFlag) finish(sourceTable, dataVector.size(), selectionsArray, location);
            mSwapFlag = false;
        }
        // drag from a PlainList
        else if (issueFinish && mDropTarget != null && mDropTarget instanceof PlainList && source instanceof PlainList) {
            PlainList sourceList = (PlainList) source;

            Object rawTransferData = event.getTransferData();
            if (rawTransferData == null) return;
            if (!(rawTransferData instanceof PlainList.TransferData)) {
                assert false;
                return;
            }
            PlainList.TransferData transferData = (PlainList.TransferData) rawTransferData;

            int[] selectionsArray = transferData.getSelectedIndices();
            ListModel destModel = ((PlainList) mDropTarget).getModel();

            Point component_coords = (Point) event.getDropLocation().clone();
            SwingUtilities.convertPointFromScreen(component_coords, mDropTarget);
            // index of the item under the drop point, -1 if no item is hit
            int location = ((PlainList) mDropTarget).locationToIndex(component_coords);

            // A drop onto or beside the dragged selection in the same list returns before
            // importing, leaving the list unchanged.
            if (dropOnSource(sourceList, location, selectionsArray, component_coords)) {
                return;
            }

            int itemCount = destModel.getSize();
            if (location < 0) {
                location = itemCount;  // if no item hit point, add at the end
            } else {
                // a drop on the lower half of an item inserts after it
                if (!((PlainList) mDropTarget).itemInUpperHalf(component_coords)) {
                    location++;
                }
                // After the lower-half increment, dropping on the lower half of the last of 5
                // items (index 4) gives 5; the cap keeps the index at most the item count.
                if (location > itemCount) {
                    location = itemCount;  // don't go beyond the end
                }
            }

            importData(transferData, sourceList, location);
            if (!mSwapFlag) {
                finish(sourceList, transferData.getVariables().length, selectionsArray, location);
            }
            mSwapFlag = false;
        }
    }


    /**
     * Visibility climbs parent by parent; one hidden ancestor makes the result false.
     */
    boolean isRecursivelyVisible(Component c) {
        boolean visible = c.isVisible();
        if (visible && c.getParent() != null) {
            visible = isRecursivelyVisible(c.getParent());
        }
        return visible;
    }


    protected void showDropFeedback(Point component_coords) {
        ((PlainList) mDropTarget).showDropFeedback(component_coords);
    }

    protected void setHighlightBorder(boolean on) {
        ((PlainList) mDropTarget).getFocusHighlighter().setHighlightBorder(false);
    }

    /**
     * Removes the moved items from the source after importData has placed them, printing and
     * swallowing any exception so a failed removal does not abort the drop.
     */
    protected void finish(JComponent component, int exportLen, int[] positions, int location) {
        try {
            if (component instanceof PlainTable) {
                PlainTable table = (PlainTable) component;
                DefaultTableModel model = table.getDefaultTableModel();
                // Indices are removed from last to first so each removal leaves the indices still
                // to remove unchanged; this relies on positions being ascending.
                for (int i = positions.length - 1; i >= 0; i--) {
                    model.removeRow(positions[i]);
                }
            } else if (component instanceof PlainList) {
                PlainList list = (PlainList) component;
                // When the source list is the target and the items were inserted above the
                // original selection, each original sits exportLen places lower; positions {5,6},
                // location 2 and exportLen 2 remove indices 8 then 7.
                boolean shift = ((component == mDropTarget) && (location < positions[0]));
                // The cast requires the source list to use a DefaultListModel; any other model
                // throws and is caught below.
                DefaultListModel listModel = (DefaultListModel) list.getModel();
                for (int i = positions.length - 1; i >= 0; i--) {
                    listModel.removeElementAt(shift ? (positions[i] + exportLen) : positions[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ------------------------- PRIVATE METHODS ------------------------------------
     */

    /**
     * part of variable swapping; PlainList.dropOnSource is generic for any drop that is targeted to the same JList as the source JList
     *
     * @return true if drop source and drop target are equals and the target element is within the source selection range
     */
    private boolean dropOnSource(JComponent sourceComponent, int location, int[] positions, Point component_coords) {
        // Only a drop back into the source list with a known selection can count; positions[0] is
        // read as the first and the last element as the last selected index.
        boolean onSource = ((sourceComponent == mDropTarget) && (positions != null));
        if (onSource) {
            // A location inside the selection range counts as on-source; with positions {3,4,5},
            // location 4 is ignored.
            onSource = ((location >= positions[0]) && (location <= positions[positions.length - 1]));
            if (!onSource) {
                boolean upper = ((PlainList) mDropTarget).itemInUpperHalf(component_coords);
                // Just outside the range the item half decides: the lower half of the item above
                // the selection or the upper half of the item below it would insert at the
                // selection's own edge, so with {3,4,5} the lower half of item 2 or upper half of
                // item 6 counts as on-source.
                if (location == (positions[0] - 1)) {
                    onSource = !upper;
                } else if (location == (positions[positions.length - 1] + 1)) {
                    onSource = upper;
                }
            }
        }
        return onSource;
    }

} // AbstractListDropListener end
