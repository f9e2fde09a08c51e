package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListEntry;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

/**
 * Arrow button of the Sort Cases page. Pointing right it moves the fields selected in the list
 * into the sort table (ascending at first) and takes them out of the list; pointing left it moves
 * the selected sort rows back into the list. Its direction follows the control that last got the
 * focus, and turns round after each move.
 */
@SuppressWarnings("serial")
public class SortCasesArrowButton extends SpssArrowButton {

    private final BaseWizardDialog mParent;
    private final PlainList mSourceList;
    private final PlainTable mTargetTable;

    /**
     * The button listens to its own clicks and to the focus of both controls, so focusGained can
     * point the arrow at the control the user worked in last.
     */
    public SortCasesArrowButton(BaseWizardDialog parent, ButtonOrientation direction, PlainList sourceList, PlainTable targetTable) {
        super(direction);
        mParent = parent;
        mSourceList = sourceList;
        mTargetTable = targetTable;
        addActionListener(this);
        mSourceList.addFocusListener(this);
        mTargetTable.addFocusListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SortCasesTableModel tableModel = (SortCasesTableModel) mTargetTable.getModel();
        SortCasesListModel listModel = (SortCasesListModel) mSourceList.getModel();
        boolean moved = false;

        // Only entries whose column is an SPSSColumn are moved; other entries stay in the list.
        // When none qualify, moved stays false and neither the selection nor the arrow changes.
        if (mArrowOrientation == ButtonOrientation.right) {
            Object[] selected = mSourceList.getSelectedValues();
            for (Object item : selected) {
                DBListEntry entry = (DBListEntry) item;
                if (entry.getColumn() instanceof SPSSColumn) {
                    tableModel.addElement((SPSSColumn) entry.getColumn(), SortDataClass.SORT_ASCENDING);
                    listModel.removeElement(entry);
                    moved = true;
                }
            }
            if (moved) {
                // New sort rows were appended, so the last row is the one added last.
                int last = mTargetTable.getRowCount() - 1;
                mTargetTable.setRowSelectionInterval(last, last);
                mTargetTable.requestFocus();
            }
        } else {
            // Rows are read by index into the sort model, so the table's row order is taken to
            // match the model's.
            int[] rows = mTargetTable.getSelectedRows();
            // from the back, so the other selected indexes stay valid
            for (int i = rows.length - 1; i >= 0; i--) {
                SortDataClass row = tableModel.getValueAtRow(rows[i]);
                DBListEntry entry = new DBListEntry(row.getColumn(), mParent.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG"));
                entry.setUseUserName(true);
                listModel.addElement(entry);
                tableModel.removeElement(row);
                moved = true;
            }
            if (moved) {
                if (mTargetTable.getRowCount() > 0) {
                    // After removal the first removed index can lie past the end. For example,
                    // removing rows {3, 4} of 5 leaves 3 rows, so row 2 is selected.
                    int row = Math.min(rows[0], mTargetTable.getRowCount() - 1);
                    mTargetTable.setRowSelectionInterval(row, row);
                }
                mSourceList.requestFocus();
            }
        }

        // The arrow turns only after something moved, so a click with nothing movable keeps its
        // direction.
        if (moved) {
            setArrowOrientation(mArrowOrientation == ButtonOrientation.right ? ButtonOrientation.left : ButtonOrientation.right);
        }
    }

    @Override
    protected void updateEnable(SrcDestHolder res) {
        // The page enables this button itself.
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Focus on one of the two controls sets the direction directly; focus anywhere else is
        // left to the base class.
        if (e.getSource() == mTargetTable) {
            setArrowOrientation(ButtonOrientation.left);
        } else if (e.getSource() == mSourceList) {
            setArrowOrientation(ButtonOrientation.right);
        } else {
            super.focusGained(e);
        }
    }
}
