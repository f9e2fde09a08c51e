/*
 * Listens to the table's selection so the up and down buttons stay enabled only while the selected
 * block has room to move. The button actions and the public doInsert, doRemove and moveSelected
 * all stop any cell edit first. They then change the model through AbstractListTableModel or
 * DefaultTableModel, reselect the affected rows and refresh the buttons. Nothing happens until
 * setTable has supplied a table. Switching tables detaches the listener from the old one.
 */
package com.qualara.uitools.controls.row_management_table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Adds, removes and reorders the rows of a table whose model is an AbstractListTableModel (or a
 * DefaultTableModel). The move up and move down buttons act on the selected rows and are enabled
 * only when the selection can move.
 */
public class TableRowManagementHelper implements ListSelectionListener {

	private JTable mTable;
	private JButton mUpButton;
	private JButton mDownButton;

	public TableRowManagementHelper() {
	}

	public TableRowManagementHelper(JTable table, JButton upButton, JButton downButton) {
		setTable(table);
		setMoveUpButton(upButton);
		setMoveDownButton(downButton);
	}

	public void setTable(JTable table) {
		if (mTable != null) {
			// Detaches from the previous table so its selection changes no longer drive these
			// buttons.
			mTable.getSelectionModel().removeListSelectionListener(this);
		}
		mTable = table;
		if (table != null) {
			table.getSelectionModel().addListSelectionListener(this);
		}
		updateButtons();
	}

	public JTable getTable() {
		return mTable;
	}

	public void setMoveUpButton(JButton b) {
		mUpButton = b;
		if (b != null) {
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					moveSelected(-1);
				}
			});
		}
		updateButtons();
	}

	public void setMoveDownButton(JButton b) {
		mDownButton = b;
		if (b != null) {
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					moveSelected(1);
				}
			});
		}
		updateButtons();
	}

	public void valueChanged(ListSelectionEvent e) {
		// Skips the intermediate events fired while a drag is still changing the selection; the
		// final event refreshes the buttons.
		if (!e.getValueIsAdjusting()) {
			updateButtons();
		}
	}

	public void updateButtons() {
		if (mTable == null) {
			return;
		}
		ListSelectionModel sm = mTable.getSelectionModel();
		boolean any = !sm.isSelectionEmpty();
		if (mUpButton != null) {
			mUpButton.setEnabled(any && sm.getMinSelectionIndex() > 0);
		}
		if (mDownButton != null) {
			// With 5 rows and rows 3..4 selected, the max index 4 equals rowCount - 1, so down is
			// disabled while up stays enabled.
			mDownButton.setEnabled(any && sm.getMaxSelectionIndex() < mTable.getRowCount() - 1);
		}
	}

	private void stopEditing() {
		if (mTable.isEditing()) {
			// Commits the value being edited into its current row before rows are inserted,
			// removed or shifted under the editor.
			mTable.getCellEditor().stopCellEditing();
		}
	}

	/** Inserts count new rows at row and selects them. */
	public void doInsert(int row, int count) {
		if (mTable == null || count <= 0 || row < 0) {
			return;
		}
		stopEditing();
		TableModel m = mTable.getModel();
		// Clamps to the row count so an index past the end appends: row 9 on a 4-row model inserts
		// at 4.
		int at = Math.min(row, m.getRowCount());
		if (m instanceof AbstractListTableModel) {
			((AbstractListTableModel) m).insertEntries(at, count);
		} else if (m instanceof DefaultTableModel) {
			for (int i = 0; i < count; i++) {
				((DefaultTableModel) m).insertRow(at + i, new Object[m.getColumnCount()]);
			}
		} else {
			return;
		}
		mTable.setRowSelectionInterval(at, at + count - 1);
		mTable.scrollRectToVisible(mTable.getCellRect(at, 0, true));
		updateButtons();
	}

	/** Removes the selected rows; the row after them (or the last row) is selected next. */
	public void doRemove() {
		if (mTable == null) {
			return;
		}
		stopEditing();
		int[] rows = mTable.getSelectedRows();
		TableModel m = mTable.getModel();
		// Works from the highest index down so each removal leaves the lower indexes still to be
		// removed in place. For the selection {1, 3}, row 3 goes first, then row 1.
		for (int i = rows.length - 1; i >= 0; i--) {
			if (m instanceof AbstractListTableModel) {
				((AbstractListTableModel) m).removeRow(rows[i]);
			} else if (m instanceof DefaultTableModel) {
				((DefaultTableModel) m).removeRow(rows[i]);
			}
		}
		int n = mTable.getRowCount();
		if (rows.length > 0 && n > 0) {
			// After removal, the first removed index holds the row that followed the selection.
			// With 6 rows and {4, 5} removed, n is 4 and next = min(4, 3) = 3, the new last row.
			int next = Math.min(rows[0], n - 1);
			mTable.setRowSelectionInterval(next, next);
		}
		updateButtons();
	}

	/** Moves the selected block of rows one row up (-1) or down (1), keeping it selected. */
	public void moveSelected(int dir) {
		if (mTable == null) {
			return;
		}
		stopEditing();
		ListSelectionModel sm = mTable.getSelectionModel();
		int first = sm.getMinSelectionIndex(), last = sm.getMaxSelectionIndex();
		// first < 0 means nothing is selected. The other two tests stop the top block from moving
		// up and the bottom block from moving down.
		if (first < 0 || first + dir < 0 || last + dir >= mTable.getRowCount()) {
			return;
		}
		TableModel m = mTable.getModel();
		if (m instanceof AbstractListTableModel) {
			((AbstractListTableModel) m).moveRows(first, last, dir);
		} else if (m instanceof DefaultTableModel) {
			((DefaultTableModel) m).moveRow(first, last, first + dir);
		} else {
			return;
		}
		mTable.setRowSelectionInterval(first + dir, last + dir);
		// Scrolls to the edge of the block on the side it moved toward, so the row just pulled
		// into the block's new range is shown.
		mTable.scrollRectToVisible(mTable.getCellRect(dir < 0 ? first + dir : last + dir, 0, true));
		updateButtons();
	}
}
