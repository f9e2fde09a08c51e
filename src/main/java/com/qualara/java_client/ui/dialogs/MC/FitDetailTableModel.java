/*
 * Adapts a vector of FitDetailTableItem rows to a Swing table whose columns are chosen row,
 * distribution, fit text, parameters and refit flag. The vector is held by reference, so edits
 * through setValueAt change the caller's items, and getTableData hands back that same vector. An
 * edit that leaves a row selected clears the selection on every other row.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;

import java.util.Vector;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class FitDetailTableModel extends AbstractTableModel {
	private FitSelectSubDlg mParent;

	private Vector<FitDetailTableItem> mData;

	private String[] COLUMN_NAMES;

	private SpssButtonGroup mButtonGroup;

	private Vector<JRadioButton> mButtons;

	private JTable mTable;

	public FitDetailTableModel(BaseSubDialog parent, Vector<FitDetailTableItem> data, JTable table, String[] columnNames) {
		// The cast throws ClassCastException unless parent is a FitSelectSubDlg, which supplies
		// the distribution type for column 1 edits.
		mParent = (FitSelectSubDlg) parent;
		mData = data;
		mTable = table;
		COLUMN_NAMES = columnNames;
	}

	public int getRowCount() {
		return mData.size();
	}

	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/**
	 * Unlike getValueAt, an out-of-range row yields null instead of an exception.
	 */
	public FitDetailTableItem getValue(int row) {
		if (row < 0 || row >= mData.size())
			return null;

		return mData.get(row);
	}

	public Object getValueAt(int row, int col) {
		FitDetailTableItem it = mData.get(row);
		switch (col) {
		case 0:
			return it.getSelected();
		case 1:
			return it.getDistribution();
		case 2:
			return it.getFitStatsStr();
		case 3:
			return it.getParameters();
		case 4:
			return it.getRefit();
		default:
			return null;
		}
	}

	/**
	 * Linear scan by exact string match; returns the first matching row, or -1 if there is none.
	 */
	public int getDistRowIndex(String distribution) {
		for (int i = 0; i < mData.size(); ++i) {
			FitDetailTableItem it = mData.get(i);
			if (it.getDistribution().equals(distribution)) {
				return i;
			}
		}

		return -1;
	}

	public void setData(Vector<FitDetailTableItem> data) {
		mData = data;
		fireTableDataChanged();
	}

	public void setValueAt(Object value, int row, int col) {
		FitDetailTableItem it = mData.get(row);
		if (col == 0 || col == 4) {
			Boolean bVal = (Boolean) value;
			if (col == 0 && bVal.booleanValue() == true) {
				it.setSelected(bVal.booleanValue());
			} else {
				it.setFitted(bVal.booleanValue());
			}
		} else if (col == 1) {
			String strVal = value.toString();
			it.setDistribution(strVal, mParent.getDistributionType(strVal));
		} else if (col == 2) {
			it.setFitStatsStr(value.toString());
		} else if (col == 3) {
			it.setParameters(value.toString());
		}

		// If trying to select a row
		if (it.getSelected()) {
			// Runs after an edit to any column, so whenever the edited row ends up selected, every
			// other row is cleared.
			updateData(row);
		}
	}

	/**
	 * Make only one member active.
	 */
	private void updateData(int row) {
		for (int i = 0; i < mData.size(); i++) {
			FitDetailTableItem it = mData.get(i);
			if (i == row)
				it.setSelected(true);
			else
				it.setSelected(false);
			mData.set(i, it);
		}

		// Fires a full data change because rows other than the edited one may have lost their
		// selection mark.
		fireTableDataChanged();
	}

	public boolean isCellEditable(int row, int col) {
		if (col == 4) {// Refit, editable unless empirical
			if (mData.get(row).getDistributionType() == SimulationHelper.DistributionType.EMPIRICAL)
				return false;
			return true;

		} else if (col == 0) {// Selection, editable once parameters exist
			if (mData.get(row).getParameters().length() > 0)
				return true;
			return false;
		} else
			return false; // otherwise, not editable
	}

	public String getColumnName(int col) {
		return COLUMN_NAMES[col];
	}

	public Vector<FitDetailTableItem> getTableData() {
		return mData;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		if (columnIndex == 0) {
			// Column 0 reports JRadioButton so the table looks up the renderer and editor
			// registered for that class; column 4 uses Boolean to get the standard check box.
			return JRadioButton.class;
		} else if (columnIndex == 4) {// Refit CheckBox
			return Boolean.class;
		}

		return super.getColumnClass(columnIndex);
	}
}
