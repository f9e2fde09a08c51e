/*
 * Lets the user choose which summary statistics, and for non-scale variables which total
 * statistics, apply to the canvas nodes in a NodeSelections. For each area, the available
 * statistics sit in a SummaryStatTree and the chosen ones sit in a four-column SummaryDisplayTable
 * (statistic, label, format, decimals). Items move between them through arrow buttons or drag and
 * drop, handled by the inner drop listener and arrow button classes. Those classes, together with
 * cell edits, the totals check box and the confidence-level field, set the shared mDirtyFlag.
 * Apply to Selection records a SummaryStatEdit on the table canvas, Apply to All saves to every
 * node of the statistic type, and both clear the flag. The constructor needs a non-empty
 * selection, and loadState fills the trees before moving each node's current statistics into the
 * tables.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.TreeDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.tables.NodeSelections;
import com.qualara.uitools.canvas.tables.StatFormat;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.canvas.tables.undo.SummaryStatEdit;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.border.ComponentTitledPane;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Also acts as the TableModelListener that addDragAdapters attaches to each target table's model,
 * so row inserts and deletes re-evaluate the Apply buttons.
 */
public class SummaryStatSubDlg extends BaseSubDialog implements ITableStats, TableModelListener {

    // ==================== nested classes ==========================
    public static class StatHolder {
        /**
         * Statistic name shown in the Display column; toString returns it, so both the table cell
         * and createStatPack's theRowData[0].toString() yield this name.
         */
        String mName;
        /**
         * Statistic code handed to each StatPack built from a table row by createStatPack and
         * getStatistics.
         */
        int mStat;
        /**
         * Order index carried from a StatPack into the row by createTableRowData and back by
         * createStatPack; getStatistics and getTotalsStatistics do not pass it on.
         */
        int mOrderIdx;

        StatHolder(String name, int stat, int orderIdx) {
            mName = name;
            mStat = stat;
            mOrderIdx = orderIdx;
        }

        @Override
        public String toString() {
            return mName;
        }
    }

    // ------------ display table of the chosen statistics ---------------
    private class SummaryDisplayTable extends SummaryDisplayBaseTable {
        /**
         * Maps a column index to its display column kind: 0 name, 1 label, 2 format, 3 decimals;
         * any other index gives null.
         */
        @Override
        public DisplayColumnType getDisplayColumnTypes(int col) {
            DisplayColumnType type = null;
            switch (col) {
            case COLUMN_NAME:
                type = DisplayColumnType.eColumnStatName;
                break;
            case COLUMN_LABEL:
                type = DisplayColumnType.eColumnStatLabel;
                break;
            case COLUMN_FORMAT:
                type = DisplayColumnType.eColumnStatFormat;
                break;
            case COLUMN_DECIMAL:
                type = DisplayColumnType.eColumnStatDecimals;
                break;
            }
            return type;
        }

        /**
         * Inverse of getDisplayColumnTypes; a type not among the four gives -1.
         */
        @Override
        public int getColumnIndex(DisplayColumnType type) {
            int index = -1;
            if (type == DisplayColumnType.eColumnStatName)
                index = COLUMN_NAME;
            else if (type == DisplayColumnType.eColumnStatLabel)
                index = COLUMN_LABEL;
            else if (type == DisplayColumnType.eColumnStatFormat)
                index = COLUMN_FORMAT;
            else if (type == DisplayColumnType.eColumnStatDecimals)
                index = COLUMN_DECIMAL;
            return index;
        }

        /**
         * mDirtyFlag is set before delegating, so any request to edit a cell marks the dialog
         * changed whatever super.editCellAt returns.
         */
        public boolean editCellAt(int row, int column, EventObject e) {
            mDirtyFlag = true;
            return super.editCellAt(row, column, e);
        }
    }

    // --- Inner class drop listener for the stat trees ---
    private class SummaryTreeDropListener extends AbstractDropListener {
        /**
         * The component paired with this tree, which addDragAdapters passes as the tree's target
         * table.
         */
        private Component mRegisteredSource;

        public SummaryTreeDropListener(SummaryStatTree target, Component registeredSource) {
            super(target);
            mRegisteredSource = registeredSource;
        }

        /**
         * Variant used by addDragAdapters, which also supplies the dialog's move handler.
         */
        public SummaryTreeDropListener(SummaryStatTree target, IVarMoveHandler handler,
                                       Component registeredSource) {
            super(target, handler);
            mRegisteredSource = registeredSource;
        }

        // --- AbstractDropListener ---
        public boolean canDrop(DragDropAdapter theDragSource) {
            // A drop is accepted only when the tree is enabled, showing and supports dragging, and
            // the payload is a PlainTable.TransferData holding a non-empty vector; a drag that
            // starts from a tree therefore never lands on a tree.
            boolean isDataOK = false;
            if (mDropTarget.isEnabled() && mDropTarget.isShowing() &&
                ((SummaryStatTree)mDropTarget).isDragSupported() ) {
                    Object transferData = theDragSource.getTransferData();
                    if (transferData instanceof PlainTable.TransferData) {
                        Vector v = (Vector) ((PlainTable.TransferData)transferData).getVectorData();
                        if (v != null && v.size() > 0)
                            isDataOK = true;
                    }
            }
            return isDataOK;
        }

        /**
         * No drop position feedback is drawn on the tree.
         */
        protected void showDropFeedback(Point pt) {}

        /**
         * The tree never shows a highlight border while a drag is over it.
         */
        protected void setHighlightBorder(boolean set) {}

        /**
         * Clears the last hover position and stops the timer left over from dragging over the
         * tree, then imports the dropped rows and normally removes them from the source table.
         */
        public void itemDropped(DropEvent e) {
            Component sourceComp = e.getSource();

            if (mLastPosition != null) {
                mLastPosition = null;
                if (mTimer != null)
                    mTimer.stop();
            }

            setHighlightBorder(false);
            // The drop point and the payload are checked again here because the drop may end
            // outside the tree or after the tree's state has changed.
            if (!(contains(e.getDropLocation()) && canDrop(e.getDragSourceAdapter())))
                return; // if data is not okay to drop to the tree

            // Only drops whose source is a PlainTable are handled; anything else is ignored.
            if ( mDropTarget != null && sourceComp instanceof PlainTable) {
                PlainTable table = (PlainTable)sourceComp;
                Object transferObj = e.getTransferData();
                if (transferObj == null)
                    return;
                if (!(transferObj instanceof PlainTable.TransferData)) {
                    // canDrop has already required this type, so reaching here breaks that rule.
                    assert (false);
                    return;
                }
                PlainTable.TransferData dataObj = (PlainTable.TransferData)transferObj;
                Vector v = dataObj.getVectorData();
                int[] selRows = dataObj.getSelectedRows();

                // The insert index is -1 because importData for the tree ignores it and lets
                // insertNode place each node.
                importData(v, table, -1);
                // mSwapFlag is inherited; while it is set the source rows are kept, and it is
                // reset so it affects only this one drop.
                if (!mSwapFlag)
                    finish(table, v.size(), selRows, -1);
                mSwapFlag = false;
            }
        }

        /**
         * Removes the dragged rows from the source table, walking selRows from its end. With
         * selRows {1, 3}, row 3 goes first and row 1 second; removing row 1 first would shift the
         * old row 3 to index 2.
         */
        protected void finish(JComponent source, int count, int[] selRows, int dropIdx) {
            if (source instanceof PlainTable) {
                DefaultTableModel model = ((PlainTable)source).getDefaultTableModel();
                for (int i = selRows.length - 1; i >= 0; i-- ) {
                    model.removeRow(selRows[i]);
                }
            }
        }

        /**
         * Turns each Object[] row into a StatPack with createStatPack and inserts it into the tree
         * selected. The tree's selection is cleared first so only the new nodes end up selected.
         * Entries that are not Object[] are skipped, and insertIndex is not used.
         */
        protected void importData(Object transferObj, JComponent sourceComp, int insertIndex) {
            if (! (transferObj instanceof Vector))
                return;
            SummaryStatTree tree = (SummaryStatTree)mDropTarget;
            tree.clearSelection();
            for (Iterator iter=((Vector)transferObj).iterator(); iter.hasNext();) {
                Object object = iter.next();
                if (object instanceof Object[]) {
                    Object[] rowData = (Object[])object;
                    tree.insertNode(createStatPack(rowData), true/*select*/);
                }
            }
            // Reset focus onto the tree afterwards.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    tree.requestFocusInWindow();
                }
            });
            // A completed import counts as an unapplied change for CloseAction.
            mDirtyFlag = true;
        }
    } // --- end of dropListener ---

    // ------ inner class SummaryTableDropListener ------------
    private class SummaryTableDropListener extends AbstractTableDropListener {
        public SummaryTableDropListener(PlainTable target, Component registeredSource) {
            super(target, registeredSource);
        }

        public SummaryTableDropListener(PlainTable target, IVarMoveHandler handler,
                                        Component registeredSource) {
    super(target, handler, registeredSource);
        }

        /**
         * Handles two payloads. Rows from a PlainTable are inserted one after another starting at
         * insertIdx. StatPack items from a SummaryStatTree become rows with their default labels
         * and are each added to the selection; with insertIdx 2 and three items they land in rows
         * 2, 3 and 4, and those rows are selected.
         */
        protected void importData(Object transferData, JComponent sourceComp, int insertIdx) {
            if ((sourceComp instanceof PlainTable) && (transferData instanceof Vector)) {
                for (Iterator iter = ((Vector)transferData).iterator(); iter.hasNext();) {
                    // sequantial add the table rows
                    Object[] rowData = (Object[])iter.next();
                    ((DefaultTableModel)((PlainTable)mDropTarget).getModel()).insertRow(insertIdx++, rowData);
                }
            } else if (sourceComp instanceof SummaryStatTree && transferData instanceof Vector) {
                ((PlainTable)mDropTarget).clearSelection();
                for (Iterator iter=((Vector)transferData).iterator(); iter.hasNext();) {
                    Object object = iter.next();
                    if (object instanceof StatPack) {
                        StatPack node = (StatPack)object;
                        // true makes the row use the statistic's default display label rather than
                        // any label stored on the node.
                        Object[] rowData = createTableRowData(node, true );
                        ((DefaultTableModel)((PlainTable)mDropTarget).getModel()).insertRow(insertIdx++, rowData);
                        ((PlainTable)mDropTarget).getSelectionModel().addSelectionInterval(insertIdx-1, insertIdx-1);
                    }
                }
            }
            // Reset focus onto the table afterwards.
            final PlainTable varTable = (PlainTable)mDropTarget;
            // Focus moves to the table only after the current drop processing has finished.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    varTable.requestFocus();
                }
            });
            // Any import, including a reorder within the table, marks the dialog changed.
            mDirtyFlag = true;
        }
    }

    /**
     * Inner class, a subclass of AbstractListTableArrowButton,
     * custom-defined for this dialog, when either clicked or pressed,
     * moving the selected items between tree and table.
     */
    private class SummaryListTableArrowButton extends AbstractListTableArrowButton {
        /**
         * Default constructor.
         */
        public SummaryListTableArrowButton() {
            super();
        }

        /**
         * Creates a button for one direction; setupCommonPanel decides which components it serves.
         */
        public SummaryListTableArrowButton(SpssArrowButton.ButtonOrientation orientation) {
            super(orientation);
        }

        /**
         * This function is called by parent class when moving vars from table to tree (or list)
         * with parameter target a list, a tree or a table.
         */
        protected boolean moveSelectedRowsToList(int[] targetRows, PlainTable sourceTab, Object target) {
            // clear selections
            if (target instanceof SummaryStatTree)
                ((SummaryStatTree)target).clearSelection();
            // Walks targetRows from last to first. Each row's four cells are read into an
            // Object[], converted to a StatPack, and the row is removed, so lower indexes stay
            // valid. The table selection then moves to the row above the removed one.
            int i = 0;
            // Collects the StatPacks in reverse table order; they are reversed below before
            // insertion.
            ArrayList lists = new ArrayList();
            for (i = targetRows.length - 1; i >= 0; i--) {
                int targetRow = targetRows[i];
                // bypass checking null value in table

                StatHolder statHolder = (StatHolder)sourceTab.getValueAt(targetRow, 0/*col*/);
                // The label cell is converted with toString, so the label column must hold a
                // value.
                String statLabel = sourceTab.getValueAt(targetRow, 1/*col*/).toString();
                SummaryDisplayBaseTable.StatFormatItem formatItem =
                    (SummaryDisplayBaseTable.StatFormatItem)sourceTab.getValueAt(targetRow, 2/*col*/);
                Integer decimal = (Integer) sourceTab.getValueAt(targetRow, 3/*col*/);
                Object[] rowData = new Object[] {statHolder, statLabel, formatItem, decimal};

                // The label read above is placed in the row, but createStatPack does not pass it
                // to the StatPack.
                StatPack node = createStatPack(rowData);
                lists.add(node);

                ((DefaultTableModel)sourceTab.getModel()).removeRow(targetRow);
                sourceTab.getSelectionModel().setSelectionInterval(targetRow - 1, targetRow - 1);
            }

            // re-sort lists with the original order of SrcList
            Collections.reverse(lists);
            for (Iterator iter = lists.iterator(); iter.hasNext();) {
                StatPack node = (StatPack)iter.next();
                if (target instanceof PlainList) {
                    // A PlainList target keeps its items in ascending statistic-code order via
                    // findInsertIndex, and each inserted item is added to the list's selection.
                    int insertIdx = findInsertIndex((PlainList)target, node);
                    ((DefaultListModel) ((PlainList)target).getModel()).insertElementAt(node, insertIdx);
                    ((PlainList)target).addSelectionInterval(insertIdx, insertIdx);
                } else if (target instanceof SummaryStatTree) {
                    ((SummaryStatTree)target).insertNode(node, true);
                }
            }
            mDirtyFlag = true;
            // The move is always reported as done once the loop finishes.
            return true;
        }

        /**
         * This function moves a tree node or list item to the table using its default label.
         */
        protected void moveSelectedListItemToTable(Object target, Object sourceTab, PlainTable table) {
            // Acts only when the item is a StatPack coming from a PlainList or SummaryStatTree. It
            // appends a row with the default label, then removes the item from the list model or
            // removes the matching node from the tree.
            if ((sourceTab instanceof PlainList || sourceTab instanceof SummaryStatTree)
                    && target instanceof StatPack) {
                StatPack node = (StatPack)target;
                Object[] rowData = createTableRowData(node, true);

                ((DefaultTableModel) table.getModel()).addRow(rowData);
                if (sourceTab instanceof PlainList)
                    ((DefaultListModel) ((PlainList)sourceTab).getModel()).removeElement(target);
                else {
                    // The tree node is looked up from the StatPack because removeNode works on the
                    // tree's own DefaultMutableTreeNode.
                    DefaultMutableTreeNode treeNode = ((SummaryStatTree)sourceTab).searchNode(node);
                    ((SummaryStatTree)sourceTab).removeNode(treeNode, true);
                }
            }
            mDirtyFlag = true;
        }

        /**
         * After any move, the Apply buttons are re-evaluated against the new row counts.
         */
        protected void updateOtherControls() {
            updateCmdButtons();
        }
    }

    /**
     * Content of the titled pane under the totals check box. It has the same tree, table and arrow
     * layout as the main statistics panel, built by the shared setupCommonPanel.
     */
    private class SummaryTotalInnerPanel extends JPanel {
        private SummaryStatTree mSummaryTotalSrcTree;
        private SummaryDisplayTable mSummaryTotalTargetTable;
        private JLabel mSummaryTotalStatLabel;
        private JLabel mSummaryTotalDisplayLabel;
        private SummaryListTableArrowButton mTotalSideArrowButton;
        private SummaryListTableArrowButton mTotalUpArrowButton;
        private SummaryListTableArrowButton mTotalDownArrowButton;

        public SummaryTotalInnerPanel() {
            // GridBag layout is required because setupCommonPanel places its children with grid
            // constraints.
            super(new GridBagLayout(), true);
            mTotalSideArrowButton = new SummaryListTableArrowButton();
            mTotalUpArrowButton = new SummaryListTableArrowButton(SpssArrowButton.ButtonOrientation.up );
            mTotalDownArrowButton = new SummaryListTableArrowButton(SpssArrowButton.ButtonOrientation.down);
            mSummaryTotalSrcTree = new SummaryStatTree();
            mSummaryTotalStatLabel = new JLabel( getResString("IDS_STAT_LIST") );
            // Mnemonics are not set on Mac OS.
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mSummaryTotalStatLabel.setDisplayedMnemonic( getDlgAccessKey("IDK_STAT_LIST_TOTAL_KEY").intValue());
            }
            mSummaryTotalDisplayLabel = new JLabel( getResString("IDS_DISPLAY") );
            if ( OSInfo.getOSType() != OSInfo.OSType.MAC ) {
                mSummaryTotalDisplayLabel.setDisplayedMnemonic( getDlgAccessKey("IDK_DISPLAY_TOTAL_KEY").intValue());
            }
            mSummaryTotalTargetTable = new SummaryDisplayTable();
            SummaryStatSubDlg.this.setupCommonPanel(this, mTotalSideArrowButton, mTotalUpArrowButton, mTotalDownArrowButton,
                mSummaryTotalSrcTree, mSummaryTotalTargetTable, mSummaryTotalStatLabel, mSummaryTotalDisplayLabel);
            // The panel starts disabled; the dialog's constructor enables it when the first node
            // already has total statistics.
            setChildrenEnabled(false);
        }

        /**
         * Enables or disables every child. When enabling, the up and down buttons take their state
         * from the totals table's selection through setEnableState rather than being switched on
         * outright; when disabling, they are simply turned off.
         */
        public void setChildrenEnabled( boolean flag) {
            mSummaryTotalSrcTree.setEnabled(flag);
            mSummaryTotalTargetTable.setEnabled(flag);
            mSummaryTotalStatLabel.setEnabled(flag);
            mSummaryTotalDisplayLabel.setEnabled(flag);
            mTotalSideArrowButton.setEnabled(flag);
            if (flag) {
                mTotalUpArrowButton.setEnableState(mSummaryTotalTargetTable, SpssArrowButton.ButtonOrientation.up);
                mTotalDownArrowButton.setEnableState(mSummaryTotalTargetTable, SpssArrowButton.ButtonOrientation.down);
            } else {
                mTotalUpArrowButton.setEnabled(flag);
                mTotalDownArrowButton.setEnabled(flag);
            }
        }
    }

    // ==================== constants ============================
    private static final String HELP_ID = "idh_idd_summary_stats";

    // resource keys
    private static final String SUMMARY_SRC_LIST = "IDS_SUMMARY_SRC_LIST";
    private static final String SUMMARY_TOTAL_SRC_LIST = "IDS_SUMMARY_TOTAL_SRC_LIST";

    // stat codes offered for categorical numeric variables
    private static final int[] NUMERIC_CATS = {
        0, 23, 24, 25, 1, 26, 27, 28, 200, 2, 35, 36, 37, 3, 47, 48, 49, 4, 104,
        105, 106, 5, 95, 96, 97, 6, 59, 60, 61, 9, 38, 39, 40, 10, 50, 51, 52, 11, 107, 108, 109, 12, 98, 99, 100,
        13, 62, 63, 64, 16, 41, 42, 43, 17, 53, 54, 55, 18, 110, 111, 112, 19, 101, 102, 103, 20, 65, 66, 67, 7, 83,
        84, 85, 8, 71, 72, 73, 14, 86, 87, 88, 15, 74, 75, 21, 89, 90, 91, 22, 77, 78, 79
    };

    // stat codes offered for totals of categorical numeric variables
    private static final int[] NUMERIC_CAT_TOTALS = {
        0, 23, 24, 25, 1, 26, 27, 28, 2, 35, 36, 37, 3, 47, 48, 49, 4, 104,
        105, 106, 5, 95, 96, 97, 6, 59, 60, 61, 300, 301, 337, 338, 302, 340, 341, 303, 304, 305, 306, 352, 353,
        307, 354, 355, 308, 356, 357, 309, 358, 359, 310, 360, 361, 311, 312, 313, 314, 343, 344, 345, 315, 29, 30,
        31, 201, 316, 32, 33, 34, 202, 317, 318, 325, 326, 327, 319, 349, 350, 351, 320, 113, 114, 115, 321, 334,
        335, 336, 322, 346, 347, 348, 9, 38, 39, 40, 10, 50, 51, 52, 11, 107, 108, 109, 12, 98, 99, 100, 13, 62, 63,
        64, 16, 41, 42, 43, 17, 53, 54, 55, 18, 110, 111, 112, 19, 101, 102, 103, 20, 65, 66, 67, 7, 83, 84, 85, 8,
        71, 72, 73, 323, 331, 332, 333, 324, 328, 329, 330, 14, 86, 87, 88, 15, 74, 75, 52, 21, 89, 90, 91, 22, 77,
        78, 79
    };

    // stat codes offered for categorical string variables
    private static final int[] STRING_CATS = {
        0, 23, 24, 25, 1, 26, 27, 28, 2, 35, 36, 37, 3, 47, 48, 49, 4, 104, 105,
        106, 5, 95, 96, 97, 6, 59, 60, 61, 9, 38, 39, 40, 10, 50, 51, 52, 11, 107, 108, 109, 12, 98, 99, 100, 13,
        62, 63, 64, 16, 41, 42, 43, 17, 53, 54, 55, 18, 110, 111, 112, 19, 101, 102, 103, 20, 65, 66, 67, 7, 83, 84,
        85, 8, 71, 72, 73, 14, 86, 87, 88, 15, 74, 75, 52, 21, 89, 90, 91, 22, 77, 78, 79
    };

    // stat codes offered for multiple response sets
    private static final int[] MRVAR_CATS = {
        0, 23, 24, 25, 1, 26, 27, 28, 200, 400, 2, 35, 36, 37, 3, 47, 48, 49, 4,
        104, 105, 106, 5, 95, 96, 97, 6, 59, 60, 61, 401, 402, 403, 404, 405, 408, 409, 410, 411, 412, 415, 416,
        417, 418, 419, 9, 38, 39, 40, 10, 50, 51, 52, 11, 107, 108, 109, 12, 98, 99, 100, 13, 62, 63, 64, 16, 41,
        42, 43, 17, 53, 54, 55, 18, 110, 111, 112, 19, 101, 102, 103, 20, 65, 66, 67, 7, 83, 84, 85, 8, 71, 72, 73,
        406, 407, 413, 414, 420, 421, 14, 86, 87, 88, 15, 74, 75, 52, 21, 89, 90, 91, 22, 77, 78, 79
    };

    // stat codes offered for scale variables
    private static final int SCALE_VARS[] = {
        0, 23, 24, 25, 1, 26, 27, 28, 200, 300, 301, 337, 338, 312, 302, 340, 341,
        303, 304, 305, 306, 352, 353, 307, 354, 355, 308, 356, 357, 309, 358, 359, 310, 360, 361, 311, 313, 314,
        343, 344, 345, 315, 29, 30, 31, 201, 316, 32, 33, 34, 202, 317, 2, 35, 36, 37, 3, 47, 48, 49, 4, 104, 105,
        106, 5, 95, 96, 97, 6, 59, 60, 61, 318, 325, 326, 327, 319, 349, 350, 351, 320, 113, 114, 115, 321, 334,
        335, 336, 322, 346, 347, 348, 9, 38, 39, 40, 10, 50, 51, 52, 11, 107, 108, 109, 12, 98, 99, 100, 13, 62, 63,
        64, 16, 41, 42, 43, 17, 53, 54, 55, 18, 110, 111, 112, 19, 101, 102, 103, 20, 65, 66, 67, 7, 83, 84, 85, 8,
        71, 72, 73, 323, 331, 332, 333, 324, 328, 329, 330, 14, 86, 87, 88, 15, 74, 75, 76, 21, 89, 90, 91, 22, 77,
        78, 79
    };

    // table column indices
    private static final int COLUMN_NAME      = 0;
    /**
     * Column indexes shared by the header array in init, createTableRowData, createStatPack and
     * the data-vector reads in getStatistics and getTotalsStatistics; moving a column means
     * changing all of them.
     */
    private static final int COLUMN_LABEL     = 1;
    private static final int COLUMN_FORMAT    = 2;
    private static final int COLUMN_DECIMAL   = 3;

    // Sub-dialog controls
    private SummaryStatTree mSummarySrcTree;

    /**
     * Table of the chosen statistics for the cells; getStatistics reads it back when applying.
     */
    private SummaryDisplayTable mSummaryTargetTable;
    /**
     * Moves items between mSummarySrcTree and mSummaryTargetTable in either direction.
     */
    private SummaryListTableArrowButton mSideArrowButton;
    /**
     * Up and down buttons reorder rows in mSummaryTargetTable and start disabled.
     */
    private SummaryListTableArrowButton mUpArrowButton;
    private SummaryListTableArrowButton mDownArrowButton;

    private JCheckBox mSummaryTotalCheck;  // to control enable and disable of associtated panels
    /**
     * Taken from the first selected node. It picks the statistic code lists in loadAvailableStats
     * and is the type saved by Apply to All.
     */
    private StatPack.StatType mStatType;
    /**
     * Totals tree, table and arrows, enabled and disabled as one group by the check box.
     */
    private SummaryTotalInnerPanel mTotalInnerPanel;
    /**
     * Hidden when mHasTotalPane is false, so scale variables show no totals section.
     */
    private ComponentTitledPane mTitledPane;
    /**
     * Decides whether the totals controls appear, join the focus order and count in
     * updateCmdButtons and getTotalsStatistics.
     */
    private boolean mHasTotalPane;
    /**
     * Nodes the settings apply to; element 0 supplies the type, the starting statistics and the
     * totals state.
     */
    private NodeSelections mSelections;
    /**
     * Set only when exactly one node is selected; with several it stays null and is passed that
     * way to loadTreeModel.
     */
    private ICanvasVariable mCanvasVar;
    /**
     * Built from a MessageFormat pattern whose placeholder the constructor fills with the node
     * label or the multiple-variables text.
     */
    private JLabel mVariableLabel;

    private ApplySelectionAction mApplySelectionAction;
    private ApplyAllAction mApplyAllAction;
    /**
     * Computed once in the constructor and ANDed into Apply to All's enabled state by
     * updateCmdButtons.
     */
    private boolean mCanApplyAllEnabled;

    private FloatTextField mConfidenceIntervalLevelEdit;
    /**
     * Text copied into the confidence-level field by loadState; setInitialConfidenceIntervalLevel
     * replaces it.
     */
    private String mInitConfidenceIntervalLevelValue = "95";

    /**
     * Set by cell edits, drops, arrow moves, the totals check box and range checks on the level
     * field. The Apply actions and loadState clear it, and CloseAction checks it.
     */
    private boolean mDirtyFlag;

    // =========================== constructor =============================
    public SummaryStatSubDlg(CTablesMainDlg mainDlg, NodeSelections selections) {
        // The controls touched below (mVariableLabel, mApplyAllAction, mTitledPane,
        // mSummaryTotalCheck) are dereferenced here, so the base construction must already have
        // built them through init and setupCmdButtonPanel.
        super(mainDlg, mainDlg.getResString("IDS_SUMMARY_STAT_TITLE"), false/*resizeable*/);
        mDirtyFlag = false;
        // Throws NoSuchElementException when the selection is null or empty, because everything
        // below reads element 0.
        if (! (selections.mSelectedNodes != null && selections.mSelectedNodes.length != 0))
            throw new NoSuchElementException("TreeNode selections");
        mStatType = selections.mSelectedNodes[0].getStatType();

        mSelections = selections;
        // Scale variables have no totals section. It is also hidden when the first node has a
        // total or subtotal inside a complex category expression.
        mHasTotalPane = mStatType != StatPack.StatType.eST_Scale;
        // check if a subtotal/total is selected in a complex category expression
        if (mSelections.mSelectedNodes[0].hasTotalsSubtotalInCompExp()) {
            mHasTotalPane = false;
        }
        String headStr = getResString("IDS_SELECTED_VAR_LABEL").trim();
        // With several nodes the header names no variable and mCanvasVar stays null; with one node
        // the header shows that node's label.
        if (mSelections.mSelectedNodes.length > 1) {
            headStr = MessageFormat.format(headStr, getResString("IDS_MULTIPLE_VARS"));
        } else {
            mCanvasVar = mSelections.mSelectedNodes[0].getNodeVar();
            headStr = MessageFormat.format(headStr, mSelections.mSelectedNodes[0].getNodeLabel());
        }
        mVariableLabel.setText(headStr);
        CTablesMainDlg ctablesDlg = mainDlg;
        // Apply to All is offered only when the assign-variables tab reports more nodes of this
        // statistic type on the source dimension than are selected.
        mCanApplyAllEnabled = ctablesDlg.getAssignVarsTab().hasMorethanSelectedOnSrcDimension(mStatType,
                                        mSelections.mSelectedNodes);

        mApplyAllAction.setEnabled(mCanApplyAllEnabled);

        // Visibility is set before pack so the dialog is sized without a hidden totals pane.
        mTitledPane.setVisible(mHasTotalPane);
        pack();
        if (mHasTotalPane) {
            // The check box starts ticked only if the first node already has total statistics, and
            // the totals controls are enabled to match.
            boolean contentsExist = (mSelections.mSelectedNodes[0].getTotalsStatistics().size() > 0);
            mSummaryTotalCheck.setSelected( contentsExist );
            mTotalInnerPanel.setChildrenEnabled(contentsExist);
        }
        // Rebuilt here because the focus order includes the totals controls only when
        // mHasTotalPane is true, which is decided in this constructor.
        setFocusTraversalPolicy();
        setLocationRelativeTo(getParent());
    }

    /**
     * Help topic identifier for this dialog.
     */
    public String getDialogHelpID() { return HELP_ID; }

    /**
     * Override base implementation to add the drag'n'drop related listeners.
     */
    public void pack() {
        // After layout, attaches drag sources and drop listeners to every tree and table, walking
        // recursively from the dialog itself, but only when the glass pane is a DragPane.
        super.pack();
        if (getGlassPane() instanceof DragPane)
            addDragAdapters( (DragPane)getGlassPane(), this, mVarMoveHandler );
    }

    /**
     * Returns the field's raw text; no parsing or range check is done here.
     */
    public String getConfidenceIntervalLevel() {
        return mConfidenceIntervalLevelEdit.getText();
    }

    /**
     * The value reaches the field only when loadState copies it in.
     */
    public void setInitialConfidenceIntervalLevel(String input) {
        mInitConfidenceIntervalLevelValue = input;
    }

    /**
     * Fills both trees with the statistic codes for mStatType, then moves the first node's current
     * statistics into the Display table. Totals come from the node's totals list, or from its
     * regular list when that is empty. The dirty state is cleared at the end so loading counts as
     * no change.
     */
    protected void loadState(DialogDataModel model) {
        super.loadState(model);
        loadAvailableStats(mStatType);
        TreeNode selectedNode = mSelections.mSelectedNodes[0];

        // move statList to displayStat according to caltab settings
        Vector statList = selectedNode.getStatistics();
        // moveToDisplay also removes each shown statistic from the tree, so no statistic is listed
        // on both sides.
        moveToDisplay(statList, mSummarySrcTree, mSummaryTargetTable);
        Vector totStatList = selectedNode.getTotalsStatistics();
        if ( totStatList.size() == 0)  // if contents in totStatList are empty, set it the default list
            totStatList = statList;
        moveToDisplay(totStatList, mTotalInnerPanel.mSummaryTotalSrcTree, mTotalInnerPanel.mSummaryTotalTargetTable);

        // always select and show first items of statList tabs
        mSummarySrcTree.selectNode(mSummarySrcTree.getBranchNodes()[0], false);
        mTotalInnerPanel.mSummaryTotalSrcTree.selectNode(mTotalInnerPanel.mSummaryTotalSrcTree.getBranchNodes()[0], false);

        // force input with the passed or default value
        mConfidenceIntervalLevelEdit.setText(mInitConfidenceIntervalLevelValue);
        mSummarySrcTree.requestFocusInWindow();
        // Cleared after all the moves and text changes above, since those can set the flags.
        mDirtyFlag = false;
        mSummaryTargetTable.setDirtyTable(false);
        mTotalInnerPanel.mSummaryTotalTargetTable.setDirtyTable(false);
    }

    /**
     * Lays out rows 0–3 of mViewPanel: variable label, main statistics panel, totals pane and
     * confidence-interval panel. Each target table then gets its own empty model with the same
     * four headers.
     */
    protected void init() {

        // create table headers
        String[] headers = new String[] {
                getResString("IDS_STAT_NAME"),
                getResString("IDS_STAT_LABEL"),
                getResString("IDS_STAT_FORMAT"),
                getResString("IDS_STAT_DECIMALS")};
        super.init();

        // summary panel
        setupSummaryPanel(mViewPanel);
        // total inner panel
        setupSummaryTotalPanel(mViewPanel);

        // confidence interval panel
        setupConfidenceIntervalPanel(mViewPanel);

        // The (Object[][]) null cast selects the data-array constructor and gives a model with
        // zero rows and these column names.
        DefaultTableModel dm = new DefaultTableModel((Object[][]) null, headers);
        mSummaryTargetTable.setModel(dm);

        dm = new DefaultTableModel((Object[][]) null, headers);
        mTotalInnerPanel.mSummaryTotalTargetTable.setModel(dm);

        // Renderers and the decimals width are set after setModel because setting the model
        // recreates the table columns.
        mSummaryTargetTable.setupCellRenderer();
        mTotalInnerPanel.mSummaryTotalTargetTable.setupCellRenderer();
        // The decimals column holds a small number, so its preferred width is kept narrow.
        mSummaryTargetTable.getColumnModel().getColumn(COLUMN_DECIMAL).setPreferredWidth(20);
        mTotalInnerPanel.mSummaryTotalTargetTable.getColumnModel().getColumn(COLUMN_DECIMAL).setPreferredWidth(20);
        // Built once here; the constructor rebuilds it once it knows whether the totals pane is
        // present.
        setFocusTraversalPolicy();
    }

    /**
     * Overridden function to show a custom cmd button panel.
     **/
    protected JPanel setupCmdButtonPanel() {
        // Builds Apply to Selection, Apply to All, Close and Help buttons. They are added to the
        // panel only when DialogUtil.areCommandButtonsBelow is true; on Mac OS the order is Help
        // at the far left, then Close, Apply to All and Apply to Selection, and elsewhere the four
        // are centred in the reverse order.
        JPanel cmdButtonPanel = new JPanel(true);
        Insets cmdButtonInsets = DialogUtil.getStandardButtonInsets();
        boolean sameLineFlag = DialogUtil.areCommandButtonsBelow();

        // Create command buttons.
        mApplySelectionAction = new ApplySelectionAction();
        JButton applySelectionCmdButton = new JButton(mApplySelectionAction);

        mApplyAllAction = new ApplyAllAction();
        JButton applyAllCmdButton = new JButton(mApplyAllAction);

        JButton okButton = new JButton(new CloseAction());

        JButton helpButton = new JButton(createHelpAction());

        // Set up the panel.
        if (sameLineFlag) {
            cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // Arrange the buttons horizontally in the pane.
            int vGap = (cmdButtonInsets.left + cmdButtonInsets.right);
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                cmdButtonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets insets = new Insets(0, vGap, 0, 0);
                int anchor;

                anchor = GridBagConstraints.FIRST_LINE_START;

                // Far left is "Help".
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                // Help gets column 0; the later buttons take weightx 1.0 on Close so the remaining
                // buttons are pushed to the right edge.
                DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gbc, 0, 0, 1, 1, anchor, null);

                // 1st group "Close".
                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cmdButtonPanel, okButton, gbc, 1, 0, 1, 1, anchor, insets);

                // 2nd group "Apply to All" and "Apply to Selection".
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(cmdButtonPanel, applyAllCmdButton, gbc,
                       2, 0, 1, 1, anchor, insets);

                DialogUtil.addUsingGBL(cmdButtonPanel, applySelectionCmdButton, gbc,
                       3, 0, 1, 1, anchor, insets);
            } else {
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, vGap, 0));

                cmdButtonPanel.add(applySelectionCmdButton);
                cmdButtonPanel.add(applyAllCmdButton);
                cmdButtonPanel.add(okButton);
                cmdButtonPanel.add(helpButton);
            }
        }

        // Pressing Enter triggers Apply to Selection.
        getRootPane().setDefaultButton(applySelectionCmdButton);

        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

        return cmdButtonPanel;
    }

    //----------------- helper functions below -----------------------
    private void moveToDisplay(Vector statList, SummaryStatTree summaryTree, SummaryDisplayTable summaryTable) {
        for (Iterator iter = statList.iterator(); iter.hasNext();) {
            StatPack node = (StatPack)iter.next();
            Object[] item = createTableRowData( node, false);
            ((DefaultTableModel)summaryTable.getModel()).addRow(item);
            for (Iterator iter1 = statList.iterator(); iter1.hasNext();) {
                StatPack pack = (StatPack)iter1.next();
                DefaultMutableTreeNode treeNode = summaryTree.searchNode(pack);
                if (treeNode != null)
                    summaryTree.removeNode(treeNode, false); // do not select
            }
        }
        summaryTable.getSelectionModel().setSelectionInterval(
             summaryTable.getSelectedRowCount()-1, summaryTable.getSelectedRowCount()-1);
    }

    /**
     * Checks for SummaryStatTree and PlainTable before Container, because both are containers and
     * would otherwise only be descended into. Each tree gets a TreeDragAdapter as mouse listener
     * plus a drop listener paired with its table. Each table gets a PlainTableDragAdapter, a drop
     * listener paired with its tree, and this dialog as listener on its model.
     */
    private void addDragAdapters( DragPane glassPane, Component comp, IVarMoveHandler handler ) {
        Component targetComp = null;
        if (comp instanceof SummaryStatTree) {
            SummaryStatTree tree = (SummaryStatTree)comp;
            if (tree == mSummarySrcTree)
                targetComp = mSummaryTargetTable;
            else if (tree == mTotalInnerPanel.mSummaryTotalSrcTree)
                targetComp = mTotalInnerPanel.mSummaryTotalTargetTable;

            TreeDragAdapter tda = new TreeDragAdapter(tree, glassPane, "SummaryStatTree");
            tree.addMouseListener(tda);
            tree.addMouseMotionListener(tda);
            // add drop target support
            glassPane.addDropListener(new SummaryTreeDropListener(tree, handler, targetComp) );
        } else if (comp instanceof PlainTable) {
            PlainTable table = (PlainTable)comp;
            if (table == mSummaryTargetTable)
                targetComp = mSummarySrcTree;
            else if (table == mTotalInnerPanel.mSummaryTotalTargetTable)
                targetComp = mTotalInnerPanel.mSummaryTotalSrcTree;

            // The drag adapter is installed through DialogUtil.modifyMouseInputListeners rather
            // than added directly.
            DialogUtil.modifyMouseInputListeners(table, new PlainTableDragAdapter(table, glassPane, "PlainTable"));
            // add drop target support
            glassPane.addDropListener(new SummaryTableDropListener(table, handler, targetComp));
            // update the command buttons when rows are added or removed
            table.getModel().addTableModelListener(this);
        } else if (comp instanceof Container) { // include JTable in JScrollPane
            // Other containers, such as the scroll panes around the tables, are searched
            // recursively.
            Component comps[] = ((Container)comp).getComponents();
            for (int i = 0; i < comps.length; i++) {
                addDragAdapters(glassPane, comps[i], handler);
            }
        }
    }

    /**
     * Row 0 holds mVariableLabel, whose text is still the raw pattern until the constructor
     * formats it. Row 1 holds the tree, table and arrow panel, which takes all extra space.
     */
    private JPanel setupSummaryPanel( JPanel theContainer) {
        JPanel panelFocusableByTabs = new JPanel( new GridBagLayout(), true );

        String tmp = getResString("IDS_SELECTED_VAR_LABEL");
        mVariableLabel = new JLabel( tmp );
        JLabel leftLabel = DialogUtil.createLabel( this, "IDS_STAT_LIST" );
        JLabel rightLabel = DialogUtil.createLabel( this, "IDS_DISPLAY" );

        // create control instances of corresponding classes
        mSideArrowButton = new SummaryListTableArrowButton( SpssArrowButton.ButtonOrientation.right );
        mUpArrowButton = new SummaryListTableArrowButton( SpssArrowButton.ButtonOrientation.up );
        mDownArrowButton = new SummaryListTableArrowButton( SpssArrowButton.ButtonOrientation.down );
        mSummarySrcTree = new SummaryStatTree();
        mSummaryTargetTable = new SummaryDisplayTable();
        setupCommonPanel(panelFocusableByTabs, mSideArrowButton, mUpArrowButton,
                         mDownArrowButton, mSummarySrcTree, mSummaryTargetTable, leftLabel, rightLabel);

        // lay out the variable label and the stat panel
        GridBagConstraints gbc = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int statBuffer = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(0, 0, statBuffer, 0);
        DialogUtil.addUsingGBL(theContainer, mVariableLabel, gbc, 0, 0, 1, 1, anchor, insets);

        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        insets = new Insets(0, 0, statBuffer, 0);
        DialogUtil.addUsingGBL(theContainer, panelFocusableByTabs, gbc, 0, 1, 1, 1, anchor, insets);
        return panelFocusableByTabs;
    }

    /**
     * Wraps the totals panel in a ComponentTitledPane whose title is the check box and places it
     * in grid row 2.
     */
    private void setupSummaryTotalPanel(JPanel theContainer) {
        mTotalInnerPanel = new SummaryTotalInnerPanel();

        ToggleButtonAction totalCheckAction = new ToggleButtonAction(mParentDlg, "IDS_TOTAL_CHECK") {
            public void actionPerformed(ActionEvent e) {
                JCheckBox button = (JCheckBox) e.getSource();
                // The check box switches the whole total panel and re-evaluates the command
                // buttons; its item listener also marks the dialog dirty.
                mTotalInnerPanel.setChildrenEnabled(button.isSelected());
                updateCmdButtons();
            }
        };

        mSummaryTotalCheck = new JCheckBox(totalCheckAction);
        // Any change of the check box's state marks the dialog changed; Swing fires this also for
        // setSelected calls that change the state.
        mSummaryTotalCheck.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                mDirtyFlag = true;
            }
        });
        mTitledPane = new ComponentTitledPane(mSummaryTotalCheck, mTotalInnerPanel, DialogUtil.getGroupBoxInnerMargin());

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0; //same as above
        DialogUtil.addUsingGBL(theContainer, mTitledPane, gbc, 0, 2, 1, 1, anchor, insets);
    }

    /**
     * Builds the confidence-level group in grid row 3, spanning two columns. The field's bounds
     * are 0.0 and 100.0, and both are excluded by the two setInclude calls below, so 95 passes
     * while 0 and 100 do not.
     */
    private JPanel setupConfidenceIntervalPanel(JPanel theContainer) {
        JPanel panelFocusableByTabs = new JPanel( new GridBagLayout(), true );  // doubleBuffered
        TitledBorder titledBorder = BorderFactory.createTitledBorder(getResString("IDS_CONFI_INTERVALS_GROUP"));
        panelFocusableByTabs.setBorder( titledBorder );

        JLabel statLabel = DialogUtil.createLabel( this, "IDS_CONFI_INTERVALS_LEVEL" );

        mConfidenceIntervalLevelEdit = new FloatTextField(  0.0, 100.0, 2, true ) {
            // Every range check marks the dialog changed, then runs the base check with the
            // argument false.
            public boolean checkRange() {
                mDirtyFlag = true;
                return super.checkRange(false);
            }
        };
        mConfidenceIntervalLevelEdit.setIncludeMinRange(false);
        mConfidenceIntervalLevelEdit.setIncludeMaxRange(false);
        statLabel.setLabelFor(mConfidenceIntervalLevelEdit);
        // Six columns is enough width for a level such as 99.99.
        mConfidenceIntervalLevelEdit.setColumns(6);

        // add all components
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Fixed 3-pixel top and bottom padding around the label and the field.
        int statBuffer = 3;
        int cmpGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(statBuffer, cmpGap, statBuffer, cmpGap/2);
        DialogUtil.addUsingGBL(panelFocusableByTabs, statLabel, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        insets = new Insets(statBuffer, cmpGap, statBuffer, cmpGap/2);
        DialogUtil.addUsingGBL(panelFocusableByTabs, mConfidenceIntervalLevelEdit, gbc, 1, 0, 1, 1, anchor, insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Horizontal fill with the weightx of 1.0 left on gbc lets the group stretch across the
        // dialog.
        DialogUtil.addUsingGBL(theContainer, panelFocusableByTabs, gbc, 0, 3, 2, 1, anchor, null);

        return panelFocusableByTabs;
    }
    /**
     * Lays out a source tree, a target table and their arrow buttons in the given panel.
     */
    private void setupCommonPanel( JPanel            theParentPanel,
                            SummaryListTableArrowButton     theSideButton,
                            SummaryListTableArrowButton     theUpArrowButton,
                            SummaryListTableArrowButton     theDownArrowButton,
                            SummaryStatTree         theSrcTree,
                            JTable              theTargetTable,
                            JLabel              theVarLabel,
                            JLabel              theTargetLabel) {
        // The side button is registered with both the tree (right) and the table (left), so one
        // button moves items either way; the up and down buttons serve only the table.
        theSideButton.registerComponents(theSrcTree, SpssArrowButton.ButtonOrientation.right);
        theSideButton.registerComponents(theTargetTable, SpssArrowButton.ButtonOrientation.left);

        // The up and down buttons start disabled; setEnableState turns them on later from the
        // table's selection.
        theUpArrowButton.setEnabled(false);
        theDownArrowButton.setEnabled(false);

        theUpArrowButton.registerComponents(theTargetTable, SpssArrowButton.ButtonOrientation.up);
        theDownArrowButton.registerComponents(theTargetTable, SpssArrowButton.ButtonOrientation.down);

        theVarLabel.setLabelFor(theSrcTree);
        theTargetLabel.setLabelFor(theTargetTable);

        // The tree and table have fixed preferred and minimum sizes of 250×200 and 580×200, so the
        // dialog, which is not resizable, opens at a known size.
        JScrollPane scrollSrcTree = new JScrollPane(theSrcTree);
        scrollSrcTree.setPreferredSize(new Dimension(250, 200));
        scrollSrcTree.setMinimumSize(new Dimension(250, 200));

        JScrollPane scrollTarget = new JScrollPane(theTargetTable);
        scrollTarget.setPreferredSize(new Dimension(580, 200));
        scrollTarget.setMinimumSize(new Dimension(580, 200));

        // add components to corresponding panel, to keep aligned safely, put buttons in a panel as well
        GridBagConstraints gbc = new GridBagConstraints();

        int anchor      = GridBagConstraints.FIRST_LINE_START;
        Insets insets   = new Insets(0, 0, 0, 0);
        // Grid: column 0 is the tree, column 1 the side button, column 2 the table and column 3
        // the up and down buttons. Labels sit in row 0, and the tree and table span rows 1–2 with
        // all extra space.
        DialogUtil.addUsingGBL(theParentPanel, theVarLabel, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(theParentPanel, theTargetLabel, gbc, 2, 0, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill    = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(theParentPanel, scrollSrcTree, gbc, 0, 1, 1, 2, anchor, insets);
        DialogUtil.addUsingGBL(theParentPanel, scrollTarget, gbc, 2, 1, 1, 2, anchor, insets);

        GridBagConstraints gbc1 = new GridBagConstraints();
        // Cloned so that changing bottom does not alter the Insets object returned by
        // getArrowButtonInsets.
        Insets ins = (Insets) DialogUtil.getArrowButtonInsets().clone();
        ins.bottom = DialogUtil.getStandardButtonInsets().bottom ; // align such that the highlighted border know
        anchor = GridBagConstraints.NORTHWEST;
        DialogUtil.addUsingGBL(theParentPanel, theSideButton, gbc1, 1, 1, 1, 1, anchor, ins);

        Insets upArrowInsets = new Insets(ins.top, ins.left, ins.bottom, 0);
        // put up/down button at a place appealing more naturally
        upArrowInsets.left = 6;
        DialogUtil.addUsingGBL(theParentPanel, theUpArrowButton, gbc1, 3, 1, 1, 1, anchor, upArrowInsets);

        Insets downArrowInsets = new Insets(0, 20, ins.bottom, 0);
        downArrowInsets.left = 6;
        DialogUtil.addUsingGBL(theParentPanel, theDownArrowButton, gbc1, 3, 2, 1, 1, anchor, downArrowInsets);

    }
    /**
     * Chooses the code lists for the two trees: leafDef loads the main tree and branchDef the
     * totals tree. Only categorical numeric variables use a different list for totals. Any other
     * type asserts and returns, leaving both trees unloaded.
     */
    private void loadAvailableStats(StatPack.StatType statType) {
        int[] branchDef, leafDef;
        switch(statType) {
        case eST_CategoricalNumeric:
            leafDef = NUMERIC_CATS;
            branchDef = NUMERIC_CAT_TOTALS;
            break;
        case eST_CategoricalString:
            leafDef = STRING_CATS;
            branchDef = STRING_CATS;
            break;
        case eST_Scale:
            leafDef = SCALE_VARS;
            branchDef = SCALE_VARS;
            break;
        case eST_MultipleResponse:
            leafDef = MRVAR_CATS;
            branchDef = MRVAR_CATS;
            break;
        default:
            assert(false);
            return;
        }

        mSummarySrcTree.loadTreeModel(leafDef, mCanvasVar);
        mTotalInnerPanel.mSummaryTotalSrcTree.loadTreeModel(branchDef, mCanvasVar);
    }

    /**
     * Builds a StatPack from the holder's code and order index, the holder name, the format held
     * in the column-2 StatFormatItem and the column-3 Integer decimals. The column-1 label is not
     * passed.
     */
    private StatPack createStatPack(Object[] theRowData) {
        /** Format of array theRowData
         index|column type|column content
         0       name       name
         1       selectable labels
         2       format     popup list with format items
         3       decimal    number of decimals
         */
        StatHolder holder = (StatHolder)theRowData[0]; // column

        StatFormat format = ((SummaryDisplayBaseTable.StatFormatItem)theRowData[2]).mStatFormat;
        StatPack result = new StatPack(holder.mStat, theRowData[0].toString(),
                                       format, ((Integer)theRowData[3]).intValue(), holder.mOrderIdx);
        return result;
    }

    /**
     * Inverse of createStatPack. The decimals are stored both inside the StatFormatItem and as the
     * column-3 Integer. useDefaultLabel chooses the default display label (moves from a tree) over
     * the node's own label (loading saved settings).
     */
    private Object[] createTableRowData(StatPack node, boolean useDefaultLabel) {
        Object[] result = new Object[4];
        result[0] = new StatHolder(node.getStatName(), node.getStatValue(), node.getOrderIndex());
        result[1] = useDefaultLabel ? node.getDefaultDisplayStatLabel() : node.getStatLabel();
        result[2] = new SummaryDisplayBaseTable.StatFormatItem(node.getStatFormat(), node.getDecimals());
        result[3] = Integer.valueOf(node.getDecimals());
        return result;
    }

    /**
     * Focus runs in order through the tree, side arrow, table and up and down arrows of the main
     * panel; then, only when the totals pane exists, the check box and the totals equivalents;
     * then the level field and every command button in panel order.
     */
    private void setFocusTraversalPolicy() {
        Vector order = new Vector();
        // summary stat panel, first panel
        order.add(mSummarySrcTree);
        order.add(mSideArrowButton);
        order.add(mSummaryTargetTable);
        order.add(mUpArrowButton);
        order.add(mDownArrowButton);

        if (mHasTotalPane) {
            order.add(mSummaryTotalCheck);
            order.add(mTotalInnerPanel.mSummaryTotalSrcTree);
            order.add(mTotalInnerPanel.mTotalSideArrowButton);
            order.add(mTotalInnerPanel.mSummaryTotalTargetTable);
            order.add(mTotalInnerPanel.mTotalUpArrowButton);
            order.add(mTotalInnerPanel.mTotalDownArrowButton);
        }

        order.add(mConfidenceIntervalLevelEdit);

        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            Object obj = mCmdButtonPanel.getComponent(i);
            order.add(obj);
        }
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy(order, false) );
    }

    /**
     * Returns the index of the first item whose statistic code is larger, or the list size to
     * append. For codes [1, 5, 9], inserting 6 gives 2, inserting 10 gives 3, and inserting 5 also
     * gives 2, after the existing 5.
     */
    private int findInsertIndex(PlainList list, StatPack theNode) {
        int value = theNode.getStatValue();
        DefaultListModel model = (DefaultListModel) list.getModel();
        // append at the end unless an item with a larger stat value is found
        int index = model.size();
        for (int i = 0; i < model.size(); i++) {
            if (value < ((StatPack)model.get(i)).getStatValue()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Turns each row of the main table's data vector into a StatPack with the code, the column-1
     * label, the column-2 format and the column-3 decimals. The decimals are parsed from toString,
     * so the cell may hold an Integer or a numeric string.
     */
    private Vector<StatPack> getStatistics() {
        Vector<StatPack> result = new Vector<StatPack>();
        Vector v = ((DefaultTableModel) mSummaryTargetTable.getModel()).getDataVector();
        for (Iterator iter = v.iterator(); iter.hasNext();) {
            Vector item = (Vector)iter.next();
            StatHolder holder = (StatHolder) item.get(0); // column
            Integer decimal = Integer.valueOf( item.get(3/*column*/).toString());
            StatFormat format = ((SummaryDisplayBaseTable.StatFormatItem)item.get(2)).mStatFormat;
            StatPack node = new StatPack(holder.mStat, item.get(1).toString(), format, decimal.intValue());
            result.add(node);
        }
        return result;
    }

    /**
     * Same conversion for the totals table. The result is empty when the totals pane is absent or
     * unticked, so applying with the box unticked sends no totals.
     */
    private Vector<StatPack> getTotalsStatistics() {
        Vector<StatPack> result = new Vector<StatPack>();
        if (mHasTotalPane && mSummaryTotalCheck.isSelected()) {
            Vector v = ((DefaultTableModel) mTotalInnerPanel.mSummaryTotalTargetTable.getModel()).getDataVector();
            for (Iterator iter = v.iterator(); iter.hasNext();) {
                Vector item = (Vector)iter.next();
                StatHolder holder = (StatHolder) item.get(0); // column
                Integer decimal = Integer.valueOf( item.get(3/*column*/).toString());
                StatFormat format = ((SummaryDisplayBaseTable.StatFormatItem)item.get(2)).mStatFormat;
                StatPack node = new StatPack(holder.mStat, item.get(1).toString(), format, decimal.intValue());
                result.add(node);
            }
        }
        return result;
    }

    /**
     * Both Apply buttons need at least one row in the main table and, with totals ticked, one in
     * the totals table; Apply to All also needs mCanApplyAllEnabled. With 2 main rows, the box
     * ticked and 0 totals rows, both are disabled.
     */
    private void updateCmdButtons() {
        boolean flag = mSummaryTargetTable.getRowCount() > 0;
        if ( flag ) { // if paste button is enabled and content button still needs check
            if (mHasTotalPane && mSummaryTotalCheck.isSelected() )
                flag = mTotalInnerPanel.mSummaryTotalTargetTable.getRowCount() > 0;
        }
        mApplySelectionAction.setEnabled(flag);
        mApplyAllAction.setEnabled(flag & mCanApplyAllEnabled);
    }

    // ========================== TableModelListener interface implementation ===========================
    public void tableChanged(TableModelEvent e) {
        Object source = e.getSource();
        int column = e.getColumn();
        if (!(source instanceof DefaultTableModel))
            return;

        DefaultTableModel srcModel = (DefaultTableModel) source;
        if (e.getType() == TableModelEvent.INSERT || e.getType() == TableModelEvent.DELETE) {
            updateCmdButtons();
        } else if (e.getType() == TableModelEvent.UPDATE) { // when a cell of the table is changed by user
            if (column == COLUMN_FORMAT) {
                // get the table of the associated model and repaint
                Component tab = ((DefaultTableModel) mSummaryTargetTable.getModel()) == srcModel ?
                                 mSummaryTargetTable : mTotalInnerPanel.mSummaryTotalTargetTable;
                tab.repaint();
            }
        }
    }

    // ========================== action class ===============================
    class ApplySelectionAction extends AbstractAction {
        /**
         * The mnemonic is set only off Mac OS.
         */
        ApplySelectionAction() {
            putValue(NAME, getResString("IDS_APPLY_SELECTION"));
            if ( OSInfo.getOSType() != OSInfo.OSType.MAC )
                putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_APPLY_SELECTION_KEY"));
        }

        /**
         * Ends any open cell edit first so the typed value is in the model before getStatistics
         * reads it; only one table's editor is stopped.
         */
        public void actionPerformed(ActionEvent event) {
            if (mSummaryTargetTable.isEditing()) {
                mSummaryTargetTable.getCellEditor().stopCellEditing();
            } else if (mTotalInnerPanel.mSummaryTotalTargetTable.isEditing()) {
                mTotalInnerPanel.mSummaryTotalTargetTable.getCellEditor().stopCellEditing();
            }
            Vector<StatPack> statList = getStatistics(); // retrieve from displayed table manually
            Vector<StatPack> totalStatList = getTotalsStatistics();
            Container container = getParent();
            // Nothing is applied unless the parent window is a CTablesMainDlg.
            if (!(container instanceof CTablesMainDlg))
                return;
        CTablesMainDlg mainDlg = (CTablesMainDlg)container;
        TableCanvas canvas = mainDlg.getAssignVarsTab().getTableCanvas();
        // The edit is built with the canvas's undo manager and the current selections, and is not
        // stored by this dialog.
        new SummaryStatEdit(canvas.getUndoManager(), canvas,mSelections, statList, totalStatList);
        // After the statistics are applied, the level text goes to the assign-variables tab; the
        // dirty flags are then cleared.
        mainDlg.getAssignVarsTab().postSummaryStatApply(mConfidenceIntervalLevelEdit.getText());
        mDirtyFlag = false;
        mSummaryTargetTable.setDirtyTable(false);
        mTotalInnerPanel.mSummaryTotalTargetTable.setDirtyTable(false);
        }
    } // end class ApplySelectionAction

    class ApplyAllAction extends AbstractAction {
        ApplyAllAction() {
            putValue(NAME, getResString("IDS_APPLY_ALL"));
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
                putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_APPLY_ALL_KEY"));
        }

        /**
         * Like Apply to Selection, but saves the lists to every node of mStatType through
         * saveStatsToAllNodes. The dirty state is cleared only when the parent is a
         * CTablesMainDlg.
         */
        public void actionPerformed(ActionEvent event) {
            // stop editing before saving
            if (mSummaryTargetTable.isEditing()) {
                mSummaryTargetTable.getCellEditor().stopCellEditing();
            } else if (mTotalInnerPanel.mSummaryTotalTargetTable.isEditing()) {
                mTotalInnerPanel.mSummaryTotalTargetTable.getCellEditor().stopCellEditing();
            }
            Vector statList = getStatistics(); // retrieve from displayed table manually
            Vector totalStatList = getTotalsStatistics();
            Container container = getParent();
            if (container instanceof CTablesMainDlg) {
                CTablesMainDlg mainDlg = (CTablesMainDlg)container;
                mainDlg.getAssignVarsTab().saveStatsToAllNodes(mStatType, statList, totalStatList);
                mainDlg.getAssignVarsTab().postSummaryStatApply(mConfidenceIntervalLevelEdit.getText());
                mDirtyFlag = false;
                mSummaryTargetTable.setDirtyTable(false);
                mTotalInnerPanel.mSummaryTotalTargetTable.setDirtyTable(false);
            }
        }
    }

    class CloseAction extends AbstractAction {
        CloseAction( ) {
            putValue(NAME, getResString("IDS_CLOSE"));
        }

        /**
         * With unapplied changes, asks Continue or Cancel, with Cancel as the default.
         * showOptionDialog returns the chosen index, so Continue returns 0, which equals
         * OK_OPTION, and closes the dialog. Cancel or closing the prompt (CLOSED_OPTION, -1) keeps
         * it open.
         */
        public void actionPerformed(ActionEvent e) {
            if(mDirtyFlag) {
                Object[] options = {UIToolResUtil.getString("IDS_CONTINUE"),
                                        UIToolResUtil.getString("IDS_CANCEL") };
                            int ret = JOptionPane.showOptionDialog(SummaryStatSubDlg.this,
                                        getResString("IDS_NOT_APPLY_ALERT_MSG" ),
                                      getTitle(),
                                      JOptionPane.OK_CANCEL_OPTION,
                                      JOptionPane.WARNING_MESSAGE,
                                      null,
                                      options,
                                      options[1]);
                if (ret == JOptionPane.OK_OPTION) {
                    dispose();
                } else {
                    return;
                }
            }
            dispose();
        }
    } // end class CloseAction


} // end SummaryStatSubDlg
