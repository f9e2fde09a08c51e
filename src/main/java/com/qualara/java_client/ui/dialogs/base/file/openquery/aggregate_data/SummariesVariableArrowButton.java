/*
 * Arrow button for the summaries table: pointing right it appends the source list's selected
 * entries as table rows, and pointing left it deletes the table's selected rows. Focus on the
 * table points it left and focus anywhere else points it right. An action flips the arrow when it
 * makes a selection.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListEntry;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JList;
import javax.swing.JTable;

public class SummariesVariableArrowButton extends SpssArrowButton implements FocusListener {
    private JList mSourceList;
    private JTable mTargetTable;

    public SummariesVariableArrowButton(ButtonOrientation direction, JList sourceList, JTable targetList) {
	super(direction);

	mSourceList = sourceList;
	mTargetTable = targetList;

	mSourceList.addFocusListener(this);
	mTargetTable.addFocusListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
	boolean selectionMade = false;
	AggregateDataPage.SummariesVarsTableModel model = (AggregateDataPage.SummariesVarsTableModel) mTargetTable.getModel();

	if (mArrowOrientation == ButtonOrientation.right) {
	    Object[] selectedValues = mSourceList.getSelectedValues();
	    int numRows = mTargetTable.getRowCount();

	    for (Object item : selectedValues) {
		// Each list value must be a DBListEntry; its column becomes the new row.
		model.addRow(((DBListEntry) item).getColumn());
		numRows++;
	    }

	    mTargetTable.requestFocus();
	    if (selectedValues.length >= 1) {
		selectionMade = true;
		// numRows counts one added row per item, so this selects the last appended row: 3 rows
		// plus 2 added gives row 4.
		mTargetTable.setRowSelectionInterval(numRows - 1, numRows - 1);
	    }
	} else {
	    int[] selectedRows = mTargetTable.getSelectedRows();
	    int numSelectedRows = selectedRows.length;
	    // Row just above the first selected one, or 0: selected rows {2, 3} leave row 1 selected
	    // after deletion, and {0} leaves row 0.
	    int currentMaxSelectedRow = 0;
	    if (numSelectedRows > 0) {
		if (selectedRows[0] > 0) {
		    currentMaxSelectedRow = selectedRows[0] - 1;
		}
	    }

	    // Set even when no rows are selected, so the left action always flips the arrow.
	    selectionMade = true;
	    // Delete from back to front so the remaining selected indices stay valid.
	    for (int ndx = numSelectedRows - 1; ndx >= 0; ndx--) {
		model.deleteRow(selectedRows[ndx]);
	    }

	    if (mTargetTable.getRowCount() > 0) {
		mTargetTable.setRowSelectionInterval(currentMaxSelectedRow, currentMaxSelectedRow);
	    }

	    mSourceList.requestFocus();
	    if (mSourceList.getModel().getSize() > 0) {
		mSourceList.setSelectedIndex(0);
	    }
	}

	if (selectionMade) {
	    mArrowOrientation = mArrowOrientation == ButtonOrientation.right ? ButtonOrientation.left : ButtonOrientation.right;
	    setArrowOrientation(mArrowOrientation);
	}
    }

    @Override
    protected void updateEnable(SrcDestHolder res) {
	// Do nothing. We process our own events in this case.
    }

    @Override
    public void focusGained(FocusEvent e) {
	if (e.getSource() == mTargetTable) {
	    setArrowOrientation(ButtonOrientation.left);
	} else {
	    setArrowOrientation(ButtonOrientation.right);
	}
    }
}
