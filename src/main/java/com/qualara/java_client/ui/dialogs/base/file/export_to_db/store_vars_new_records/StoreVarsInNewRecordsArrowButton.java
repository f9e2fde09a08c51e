/*
 * Moves variables between a source list and column 1 of an export table, in a direction set by the
 * arrow's current orientation. Pointing right, it fills rows from the table's selected row
 * downward with the list's selected variables. Each variable's format width is checked against the
 * width text in column 4, with a confirmation prompt when it is larger, and a variable it replaces
 * goes back to the list. Pointing left, it blanks column 1 of the selected row, returns the old
 * variable to the list and moves the selection to the scroll pane's fixed table. After each move
 * the arrow flips so the next click reverses it.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_records;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBScrollPane;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.StoreInExistingTableModel;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JList;
import javax.swing.JTable;

/**
 * @class StoreVarsInNewRecordsArrowButton
 * 	The extended arrow button for this step - overrides some of the behavior of the parent class.
 *
 */
public class StoreVarsInNewRecordsArrowButton extends ExportToDBArrowButton {

	private JList mList;
	private JTable mTable;
	private BaseWizardDialog mParent;
	private ExportToDBScrollPane mScroll;
	
	public StoreVarsInNewRecordsArrowButton(BaseWizardDialog parent, ButtonOrientation orientation, JList list, ExportToDBScrollPane scroll) {
		super(parent, orientation);
		mParent = parent;
		mList = list;
		mScroll = scroll;
		// The table is the scroll pane's main table, and its model must be a
		// StoreInExistingTableModel for the cast in actionPerformed to succeed.
		mTable = scroll.getMainTable();
		mList.setModel(list.getModel());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Column 1 holds the assigned variable, column 2 the name shown in width warnings, and
		// column 4 the requested width as text.
		StoreInExistingTableModel model = (StoreInExistingTableModel) mTable.getModel();
		if (getArrowOrientation() == ButtonOrientation.right) {
			Object[] variables = mList.getSelectedValues();
			int selectedRow = mTable.getSelectedRow();
			// Nothing moves unless a table row is selected; an empty list selection just skips the
			// loop.
			if ((variables == null) || (selectedRow == -1)) {
				return;
			}
			int selectedColumn = 1;
			// Variable i goes to row selectedRow + i, and the loop stops at the last table row, so
			// extra selected variables stay in the list; with row 5 selected in a six-row table,
			// only the first variable is placed.
			for (int i = 0; i < variables.length && selectedRow + i < mTable.getRowCount(); i++) {
				ISpssVariable var = (ISpssVariable) variables[i];
				boolean isStringFormat = var.getFormat().getFormatType().isStringFormat();
				String requestedWidth = (String) model.getValueAt(selectedRow + i, 4);
				String varName = (String) model.getValueAt(selectedRow+i,2);
				short varWidth = var.getFormat().getWidth(); 
				// A variable already in the row goes back to the list when it is replaced.
				ISpssVariable existing = (ISpssVariable) model.getValueAt(selectedRow + i, selectedColumn);
				// A row whose width text is null or empty takes no variable, and the variable
				// stays in the list.
				if ((requestedWidth != null) && (requestedWidth.length() > 0)) {
					// Integer.parseInt throws NumberFormatException if the width text is not a
					// whole number. A width of 12 against "8" prompts, while 8 against "8" goes
					// straight in.
					if ((varWidth > Integer.parseInt(requestedWidth))) {
						int choice;
						if (isStringFormat) {
							choice = SpssAlertOptionPane.showConfirmDialog(
									mParent, 
									MessageFormat.format(mParent.getResString("ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED"),varName), 
									VersionInfo.getAppVersionString(),
									SpssAlertOptionPane.IconType.eWarning, 
									SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						} else {
							choice = SpssAlertOptionPane.showConfirmDialog(
									mParent, 
									MessageFormat.format(mParent.getResString("ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED"),varName), 
									VersionInfo.getAppVersionString(),
									SpssAlertOptionPane.IconType.eWarning, 
									SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						}
						// The variable leaves the list before the answer is checked, and on Cancel
						// it is added back and reselected.
						VarListModel listModel = (VarListModel) mList.getModel();
						listModel.removeElement((ISpssVariable) variables[i]);
						if (choice == SpssAlertOptionPane.OK_OPTION) {
							// A blank placeholder has an empty name, so only a real variable is
							// returned to the list.
							if (existing.getName().length() > 0)
								listModel.addElement(existing, true);
							model.setValueAt(var, selectedRow+i, selectedColumn);
							mTable.getSelectionModel().setSelectionInterval(selectedRow+i, selectedRow+i);
							mTable.requestFocus();
							setArrowOrientation(ButtonOrientation.left);
						} else {
							mList.requestFocus();
							listModel.addElement(var, true);
							mList.setSelectedValue(var, true);
							setArrowOrientation(ButtonOrientation.right);
						}
					} else {
						if (existing.getName().length() > 0)
							((VarListModel) mList.getModel()).addElement(existing, true);
						model.setValueAt(var, selectedRow+i, selectedColumn);
						mTable.getSelectionModel().setSelectionInterval(selectedRow+i, selectedRow+i);
						VarListModel listModel = (VarListModel) mList.getModel();
						listModel.removeElement((ISpssVariable) variables[i]);
						mTable.requestFocus();
						setArrowOrientation(ButtonOrientation.left);
					}
				}
			}
		} else if (getArrowOrientation() == ButtonOrientation.left) {
			// Only the selected row's variable moves back, whatever is selected in the list.
			int selectedRow = mTable.getSelectedRow();
			if (selectedRow == -1) {
				return;
			}
			
			ISpssVariable var = (ISpssVariable) model.getValueAt(selectedRow,1);
			// The blank SpssVariable marks the row as empty, because emptiness is tested by a
			// zero-length name.
			model.setValueAt(new SpssVariable(), selectedRow, 1);
			VarListModel listModel = (VarListModel) mList.getModel();
			listModel.addElement(var, true);
		
			// Clears the main table's selection and selects the same row in the fixed table's
			// first column instead.
			int column = mTable.getSelectedColumn();
			int row = mTable.getSelectedRow();
			if (column != -1 && row != -1) {
				mTable.removeRowSelectionInterval(row, row);
				mTable.removeColumnSelectionInterval(column,column);
			}
			mScroll.getFixedTable().setRowSelectionInterval(selectedRow, selectedRow);
			mScroll.getFixedTable().setColumnSelectionInterval(0,0);
			
			mList.requestFocus();
			mList.setSelectedValue(var, true);
			setArrowOrientation(ButtonOrientation.right);
		}
	}

}
