/*
 * Accepts drags onto the expression column of a CNFExpressionTable and turns each drop into text
 * inserted through updateExpressionAt. While a drag passes over the table, dragItemOver checks the
 * cell under the pointer and canDrop to choose a hand or no-drop cursor and to toggle the
 * highlight border. Two payloads are understood: variable lists from a PlainList, whose entries
 * are inserted one after another, and leaf tree nodes wrapping a ColumnWrapper, which supply a
 * quoted, qualified column name. The insertion is queued on the event thread rather than done
 * inside the drop call.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.gui.ColumnWrapper;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

class CNFTableDropListener extends AbstractTableDropListener {

    public CNFTableDropListener(CNFExpressionTable dropTarget, Component targetWidget) {
        super(dropTarget, targetWidget);
    }

    public Cursor dragItemOver(Point p, DragDropAdapter adapter) {
        Cursor cursor = null;
        boolean showHighlightBorder = false;

        // The drag point arrives in screen coordinates and is copied before conversion, so the
        // caller's point stays unchanged.
        Point tmpPoint = (Point) p.clone();
        SwingUtilities.convertPointFromScreen(tmpPoint, mDropTarget);
        if (!(mDropTarget instanceof CNFExpressionTable)) {
            return DragPane.getNoDropCursor();
        }
        CNFExpressionTable table = (CNFExpressionTable) mDropTarget;
        int rowIndexUnderMouse = table.rowAtPoint(tmpPoint);
        int columnIndexUnderMouse = table.columnAtPoint(tmpPoint);
        // Only expression cells accept drops. rowAtPoint gives -1 below the last row, and
        // isCellEditable treats -1 as editable, so that case passes here; itemDropped rejects it.
        if(columnIndexUnderMouse != CNFExpressionTable.NewFieldsTableModel.EXPRESSION_COLUMN) {
            return DragPane.getNoDropCursor();
        }
        if (!table.isCellEditable(rowIndexUnderMouse, columnIndexUnderMouse)) {
            return DragPane.getNoDropCursor();
        } else {
            // contains gets the original screen point, and an empty table accepts a drop anywhere.
            // When the point falls outside, feedback is cleared and the returned cursor is null.
            if (contains(p) || (mDropTarget instanceof JTable && ((JTable) mDropTarget).getRowCount() == 0)) {
                mCanImport = canDrop(adapter);
                if (mCanImport) {
                    showHighlightBorder = true;
                    cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
                } else {
                    showDropFeedback(null);
                    cursor = DragPane.getNoDropCursor();
                }
            } else {
                showDropFeedback(null);
            }
            setHighlightBorder(showHighlightBorder);

            return cursor;
        }
    }

    @Override
    protected void importData(Object transferData, JComponent comp, int action) {
    }

    @Override
    public void itemDropped(DropEvent dropEvent) {
        if (!(mDropTarget instanceof CNFExpressionTable)) {
            return;
        }

        Point p = (Point) dropEvent.getDropLocation().clone();

        SwingUtilities.convertPointFromScreen(p, mDropTarget);
        CNFExpressionTable table = (CNFExpressionTable) mDropTarget;
        int rowIndexUnderMouse = table.rowAtPoint(p);
        int columnIndexUnderMouse = table.columnAtPoint(p);
        // Make sure the drop happens within the target table
        if(rowIndexUnderMouse < 0 || columnIndexUnderMouse != CNFExpressionTable.NewFieldsTableModel.EXPRESSION_COLUMN || !table.isCellEditable(rowIndexUnderMouse, columnIndexUnderMouse)) {
            return;
        }

        // Handle the source that comes from the variable list
        Object data = dropEvent.getTransferData();
        if (data instanceof PlainList.TransferData) {
        	PlainList.TransferData transData = (PlainList.TransferData)data;
            // Each variable gets its own queued call, and the calls run in order, so each lands
            // where the previous one left the caret: dropping A then B with no placeholders
            // involved yields "AB".
            for (Object obj : transData.getVariables()) {
                final Object selectedObject = obj;
                SwingUtilities.invokeLater(new Runnable(){
                    public void run() {
                        table.updateExpressionAt(selectedObject.toString(),
                            rowIndexUnderMouse, columnIndexUnderMouse);
                    }
                });
            }
        } else if (data instanceof DefaultMutableTreeNode) { // Handle the source that comes from the tree
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) data;
            assert(node.isLeaf());
            ColumnWrapper selectedItem = (ColumnWrapper) node.getUserObject();
            final String fullNodeName = selectedItem.getColumn().getQuotedQualifiedColumnName();
            // An open edit is committed first, so the editor's text matches the model and
            // updateExpressionAt keeps its caret and selection instead of restarting the edit.
            if(table.isEditing()) {
                table.getCellEditor().stopCellEditing();
            }
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    table.updateExpressionAt(fullNodeName,
                        rowIndexUnderMouse, columnIndexUnderMouse);
                }
            });
        }
    }

    /**
     * Drops are accepted only while the table is enabled, showing and drag-enabled. A variable
     * list must have no source or the registered source and must carry at least one variable. A
     * tree payload must be a leaf node, and any other payload is refused.
     */
    public boolean canDrop(DragDropAdapter adapter) {
        boolean canDrop = false;
        if (mDropTarget.isEnabled() && mDropTarget.isShowing() && ((CNFExpressionTable) mDropTarget).isDragSupported()) {
            Object data = adapter.getTransferData();
            if (data != null && data instanceof PlainList.TransferData) {
            	PlainList.TransferData transData = (PlainList.TransferData) data;
                if (transData.getSource() == null || getRegisteredSource() == transData.getSource()) {
                    canDrop = transData.getVariables() != null && transData.getVariables().length > 0;
                }
            } else if (data != null && data instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) data;
                canDrop = node.isLeaf();
            }
        }

        return canDrop;
    }

}
