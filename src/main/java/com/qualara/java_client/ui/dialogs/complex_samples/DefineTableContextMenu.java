/*
 * Builds the right-click menu for a define table and carries out its cut, copy, paste, delete,
 * undo, redo and per-column sort actions against a DefineTableModel. The constructor creates the
 * items and stacks through initVars, then wires them in createContextMenu. getContextMenu must be
 * called on each right-click so that mRowIndex and mColumnIndex name the cell that actionPerformed
 * will act on. Each edit pushes a CellInformation record onto its own stack and a label onto
 * mUndoSubMenuStack. Undo and redo pop these labels to pick which record stack to walk by its
 * position counter, and the system clipboard carries text from cut or copy to paste.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Acts as the single ActionListener for every item it creates, so actionPerformed tells the
 * actions apart by comparing the event source with each item field.
 */
public class DefineTableContextMenu implements ActionListener {

	/**
	 * Resource keys resolved through mBaseDlg.getResString for item labels; getMenuNemonic also
	 * appends "_KEY" to some of them to look up mnemonics.
	 */
	private static final String UNDO_KEY = "IDS_CS_DEFINE_UNDO";
	private static final String REDO_KEY = "IDS_CS_DEFINE_REDO";
	private static final String COPY_KEY = "IDS_CS_DEFINE_COPY";
	private static final String CUT_KEY = "IDS_CS_DEFINE_CUT";
	private static final String PASTE_KEY = "IDS_CS_DEFINE_PASTE";
	private static final String DELETE_KEY = "IDS_CS_DEFINE_DELETE";
	/**
	 * These undo and redo labels double as command tags: actionPerformed matches a popped label
	 * against the resolved text of these keys, so two keys resolving to the same text could not be
	 * told apart.
	 */
	private static final String REDO_PASTE_DATA_KEY = "IDS_CS_DEFINE_REDO_PASTE";
	private static final String UNDO_PASTE_DATA_KEY = "IDS_CS_DEFINE_UNDO_PASTE";
	private static final String REDO_CUT_DATA_KEY = "IDS_CS_DEFINE_REDO_CUT_DATA";
	private static final String UNDO_CUT_DATA_KEY = "IDS_CS_DEFINE_UNDO_CUT_DATA";
	private static final String REDO_CLEAR_CELLS_KEY = "IDS_CS_DEFINE_REDO_CLEAR_CELLS";
	private static final String UNDO_CLEAR_CELLS_KEY = "IDS_CS_DEFINE_UNDO_CLEAR_CELLS";
	private static final String REDO_INSERT_ROWS_KEY = "IDS_CS_DEFINE_REDO_INSERT_ROWS";
	private static final String UNDO_INSERT_ROWS_KEY = "IDS_CS_DEFINE_UNDO_INSERT_ROWS";
	private static final String SORT_BY_KEY = "IDS_CS_DEFINE_SORT_BY";
	private static final String ASCENDING_KEY = "IDS_CS_DEFINE_ASCENDING";
	private static final String DESCENDING_KEY = "IDS_CS_DEFINE_DSCENDING";

	private JTable mDefineTable;
	private DefineTableModel mModel;
	/**
	 * Cell chosen by the latest getContextMenu call; every action reads these rather than the
	 * table's current selection.
	 */
	private int mRowIndex;
	private int mColumnIndex;

	/**
	 * Label stacks for undo and redo; createContextMenu seeds each with the plain Undo or Redo
	 * label, which the refresh code treats as the empty state.
	 */
	private Stack<String> mUndoSubMenuStack;
	private Stack<String> mRedoSubMenuStack;
	/**
	 * Per-action history of CellInformation records; cut, paste and delete entries are read by
	 * index through the matching StackPos counter rather than popped, so redo can step forward
	 * over them again.
	 */
	private Stack<CellInformation> mCutData;
	private Stack<CellInformation> mPasteData;
	private Stack<CellInformation> mCopyData;
	private Stack<CellInformation> mDeleteData;
	/**
	 * For each paste, holds the copied or cut value and its editor values placed at the paste
	 * target; handed out through getPastedData.
	 */
	private Stack<CellInformation> mEditorData;

	private JMenuItem mUndoMenu;
	private JMenuItem mCutMenu;
	private JMenuItem mPasteMenu;
	private JMenuItem mDeleteMenu;
	private JMenuItem mRedoMenu;
	private JMenuItem mSortAscMenu;
	private JMenuItem mSortDesMenu;
	private JMenuItem mCopyMenu;
	private JPopupMenu mContextMenu;
	/**
	 * 0 until the first getContextMenu call stores the model's row count in mRowCount, then 1, so
	 * mRowCount keeps the count seen on that first right-click.
	 */
	private int mCheck;

	/**
	 * Index of the next record to undo in mCutData, mDeleteData and mPasteData; an action sets it
	 * to the top index, undo lowers it, redo raises it, and -1 means every record has been undone.
	 */
	private int mCutDataStackPos;
	private int mDeleteDataStackPos;
	private int mPasteDataStackPos;
	/**
	 * Row count captured on the first right-click; sorting keeps mRowCount - 4 values, and the
	 * insert-rows undo compares the current count against it.
	 */
	private Integer mRowCount;
	private BaseDialog mBaseDlg;
	/**
	 * Mode set by setFlag and read by setDefaults, where 0, 1 and 2 choose which item groups are
	 * enabled.
	 */
	private int mFlag;
	/**
	 * True after a copy and false after a cut, so paste and redo paste know whether mCopyData or
	 * mCutData holds the source value.
	 */
	private boolean mIsCopyMenuPressed;
	private boolean mIsPasteMenuPressed;
	/**
	 * Maps a column name to the values stored as a cell's editor values in every CellInformation
	 * built here.
	 */
	private Map<String, Vector<Object>> mCellMap;

	/**
	 * initVars must run before createContextMenu, since the latter adds listeners to, and pushes
	 * labels onto, objects the former creates.
	 */
	public DefineTableContextMenu(BaseDialog baseDlg, JTable defineTable,
			DefineTableModel model,
			Map<String, Vector<Object>> cellMap) {
		mDefineTable = defineTable;
		mModel = model;
		mBaseDlg = baseDlg;
		mCellMap = cellMap;
		initVars();
		createContextMenu();
	}

	/**
	 * Runs the clicked item's action on the cell stored by getContextMenu; each block below checks
	 * the source against one item, so only the matching block does anything.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object menu = ae.getSource();

		if (null != mModel) {

			// Cut puts the cell text on the clipboard, blanks the cell and records the old value
			// so undo can restore it; a null cell becomes an empty clipboard string.
			if (menu.equals(mCutMenu)) {
				Object value = mModel.getValueAt(mRowIndex, mColumnIndex);

				// saving data into clipboard
				setClipboardContents(value == null ? "" : value.toString());

				mModel.setValueAt("", mRowIndex, mColumnIndex);

				// enabling Undo menu item
				mUndoMenu.setText(mBaseDlg
						.getResString(UNDO_CUT_DATA_KEY));
				mUndoMenu.setEnabled(true);

				// recording the cut cell together with its column's cell map values
				String colName = mModel.getColumnName(mColumnIndex);
				Vector<Object> cellMap = mCellMap.get(colName);
				CellInformation objInfo = new CellInformation(value, cellMap,
						mColumnIndex, mRowIndex);
				// pushing data in stack
				mCutData.push(objInfo);
				mUndoSubMenuStack.push(mBaseDlg
						.getResString(UNDO_CUT_DATA_KEY));
				// The counter points at the record just pushed, so the next undo of a cut restores
				// this one.
				mCutDataStackPos = mCutData.size() - 1;
				// After a cut, later pastes and redo paste take their source value from mCutData
				// instead of mCopyData.
				mIsCopyMenuPressed = false;

			}// end of Cut Menu Item

			// Copy leaves the cell unchanged, so it pushes no undo label; it only records the
			// value for paste and redo paste.
			if (menu.equals(mCopyMenu)) {

				Object value = mModel.getValueAt(mRowIndex, mColumnIndex);
				setClipboardContents(value == null ? "" : value.toString());

				String colName = mModel.getColumnName(mColumnIndex);
				Vector<Object> cellMap = mCellMap.get(colName);
				CellInformation objInfo = new CellInformation(value, cellMap,
						mColumnIndex, mRowIndex);
				mCopyData.push(objInfo);
				mIsCopyMenuPressed = true;

			}// end of Copy Menu Item

			if (menu.equals(mPasteMenu)) {
				// Paste is refused, and its item disabled, when the clipboard holds no text or the
				// model reports the target cell as not editable.
				if (!isClipboardContainingText(this)
						|| !mModel.isCellEditable(mRowIndex, mColumnIndex))
					mPasteMenu.setEnabled(false);
				else {
					mIsPasteMenuPressed = true;
					String val = DefineTableModel
							.getClipboardContents(this);

					// The value is read before pasteValues, so the record pushed below holds what
					// the cell had before the paste, which undo paste writes back.
					Object value = mModel.getValueAt(mRowIndex, mColumnIndex);
					mModel.pasteValues(val, mRowIndex, mColumnIndex);

					mUndoSubMenuStack.push(mBaseDlg
							.getResString(UNDO_PASTE_DATA_KEY));
					mUndoMenu.setText(mBaseDlg
							.getResString(UNDO_PASTE_DATA_KEY));
					// enabling undo menu item
					mUndoMenu.setEnabled(true);

					// recording the previous cell value together with its
					// column's cell map values
					String colName = mModel.getColumnName(mColumnIndex);
					Vector<Object> cellMap = mCellMap.get(colName);
					CellInformation objInfo = new CellInformation(value,
							cellMap, mColumnIndex, mRowIndex);
					// pushing data in stack
					mPasteData.push(objInfo);
					mPasteDataStackPos = mPasteData.size() - 1;

					// if copy menu is pressed...
					if (mIsCopyMenuPressed) {
						// The record pushed to mEditorData pairs the source value and editor
						// values with the paste target's coordinates; if no copy or cut has been
						// recorded yet, nothing is pushed.
						if (!mCopyData.isEmpty()) {
							CellInformation obj = mCopyData.peek();
							// same data is fetched from stack and is pushed
							// onto
							// another stack for Undo Paste menu
							CellInformation objCopy = new CellInformation(
									obj.getCellValue(),
									obj.getCellEditorValues(), mColumnIndex,
									mRowIndex);
							mEditorData.push(objCopy);
						}
					}
					// if cut menu is pressed...
					else {

						if (!mCutData.isEmpty()) {
							CellInformation obj = mCutData.peek();
							// same data is fetched from stack and is pushed onto
							// another stack for Undo Paste menu
							CellInformation objCut = new CellInformation(obj
									.getCellValue(), obj.getCellEditorValues(),
									mColumnIndex, mRowIndex);
							mEditorData.push(objCut);
						}

					}

				}// if is container
			}// end of paste menu item

			// Delete blanks the cell like cut but leaves the clipboard alone, and records the old
			// value under the clear-cells label.
			if (menu.equals(mDeleteMenu)) {

				Object value = mModel.getValueAt(mRowIndex, mColumnIndex);

				mModel.setValueAt("", mRowIndex, mColumnIndex);

				String colName = mModel.getColumnName(mColumnIndex);
				Vector<Object> cellMap = mCellMap.get(colName);
				CellInformation objInfo = new CellInformation(value, cellMap,
						mColumnIndex, mRowIndex);

				// pushing data in stack
				mDeleteData.push(objInfo);
				mUndoSubMenuStack.push(mBaseDlg
						.getResString(UNDO_CLEAR_CELLS_KEY));
				mUndoMenu.setText(mBaseDlg
						.getResString(UNDO_CLEAR_CELLS_KEY));

				// enabling Undo menu item
				mUndoMenu.setEnabled(true);
				mDeleteDataStackPos = mDeleteData.size() - 1;
			}// end of Delete Menu Item

			if (menu.equals(mUndoMenu)) {

				// The top undo label names the action to reverse; each branch pushes the matching
				// redo label so redo can replay it.
				String strCopy = mUndoSubMenuStack.pop();
				// when Undo menu is pressed
				if (strCopy.equals(mBaseDlg
						.getResString(UNDO_CUT_DATA_KEY)) && mCutDataStackPos >= 0) {
					// Example: after two cuts the counter is 1; the first undo restores entry 1
					// and leaves 0, the next restores entry 0 and leaves -1, after which this
					// branch no longer matches.
					CellInformation obj = mCutData.get(mCutDataStackPos);
					mModel.setValueAt(obj.getCellValue(), obj.getRowIndex(),
							obj.getColumnIndex());

					mRedoSubMenuStack.push(mBaseDlg
							.getResString(REDO_CUT_DATA_KEY));
					mCutDataStackPos--;
				} else if (strCopy.equals(mBaseDlg
						.getResString(UNDO_PASTE_DATA_KEY)) && mPasteDataStackPos >= 0) {
					CellInformation obj = mPasteData
							.get(mPasteDataStackPos);
					mModel.setValueAt(obj.getCellValue(), obj.getRowIndex(),
							obj.getColumnIndex());

					mRedoSubMenuStack.push(mBaseDlg
							.getResString(REDO_PASTE_DATA_KEY));
					mPasteDataStackPos--;
				} else if (strCopy.equals(mBaseDlg
						.getResString(UNDO_CLEAR_CELLS_KEY))) {
					// undo for data deletion
					CellInformation obj = mDeleteData.get(mDeleteDataStackPos);
					mModel.setValueAt(obj.getCellValue(), obj.getRowIndex(),
							obj.getColumnIndex());

					mRedoSubMenuStack.push(mBaseDlg
							.getResString(REDO_CLEAR_CELLS_KEY));
					mDeleteDataStackPos--;

				} else if (strCopy.equals(mBaseDlg
						.getResString(UNDO_INSERT_ROWS_KEY))) {
					// undo after sorting: removes the four trailing rows
					if (mModel.getRowCount() >= mRowCount) {
						int rowCount = mModel.getRowCount();
						mModel.deleteRow(rowCount - 1);
						mModel.deleteRow(rowCount - 2);
						mModel.deleteRow(rowCount - 3);
						mModel.deleteRow(rowCount - 4);
						mModel.fireTableDataChanged();
						mDefineTable.invalidate();
					}
					mRedoSubMenuStack.push(mBaseDlg
							.getResString(REDO_INSERT_ROWS_KEY));

				}
				// Refreshes both items from their stacks. Because of the seeded base label, a size
				// of 1 is the empty state, and the item then shows the plain label and is
				// disabled. Example: after one cut and its undo, the undo stack is [Undo] and undo
				// is disabled, while the redo stack is [Redo, redo-cut label] and redo is enabled
				// with that label.
				if (mRedoSubMenuStack.size() > 1
						&& mRedoSubMenuStack.peek() != null) {
					mRedoMenu.setText(mRedoSubMenuStack.peek());
					mRedoMenu.setEnabled(true);
				} else if (mRedoSubMenuStack.size() > 0
						&& mRedoSubMenuStack.peek() != null) {
					mRedoMenu.setText(mRedoSubMenuStack.peek());
					mRedoMenu.setEnabled(false);
				}

				if (mUndoSubMenuStack.size() > 1
						&& mUndoSubMenuStack.peek() != null) {
					mUndoMenu.setText(mUndoSubMenuStack.peek());
					mUndoMenu.setEnabled(true);

				} else if (mUndoSubMenuStack.size() > 0
						&& mUndoSubMenuStack.peek() != null) {
					mUndoMenu.setText(mUndoSubMenuStack.peek());
					mUndoMenu.setEnabled(false);
				}
			}// end of undo item

			if (menu.equals(mRedoMenu)) {

				// Redo pops the label pushed by the matching undo and replays that action on the
				// record just above the current counter.
				String strCopy = mRedoSubMenuStack.pop();

				if (strCopy.equals(mBaseDlg
						.getResString(REDO_CUT_DATA_KEY)) && mCutDataStackPos < mCutData.size() - 1) {

					// This branch runs only while the counter is below the top index, so the
					// raised counter always names an existing record.
					mCutDataStackPos++;
					CellInformation obj = mCutData.get(mCutDataStackPos);
					mModel.setValueAt("", obj.getRowIndex(), obj
							.getColumnIndex());

					mUndoSubMenuStack.push(mBaseDlg
							.getResString(UNDO_CUT_DATA_KEY));
				} else if (strCopy.equals(mBaseDlg
						.getResString(REDO_PASTE_DATA_KEY))) {

					// The counter is raised before reading, so it selects the record that the last
					// undo paste restored.
					mPasteDataStackPos++;
					// With nothing copied since the last cut, redo re-applies the last cut value,
					// which is what the paste recorded. Otherwise the top copied value is written
					// both to its source cell and to the paste target.
					if (!mIsCopyMenuPressed && mPasteDataStackPos >= 0) {
						CellInformation objCut = mCutData.peek();
						CellInformation objPaste = mPasteData
								.get(mPasteDataStackPos);

						mModel.setValueAt(objCut.getCellValue(), objPaste
								.getRowIndex(), objPaste.getColumnIndex());
					} else {
						CellInformation objCopy = mCopyData.peek();
						mModel.setValueAt(objCopy.getCellValue(), objCopy
								.getRowIndex(), objCopy.getColumnIndex());
						CellInformation objPaste = mPasteData
								.get(mPasteDataStackPos);

						mModel.setValueAt(objCopy.getCellValue(), objPaste
								.getRowIndex(), objPaste.getColumnIndex());
					}

					mUndoSubMenuStack.push(mBaseDlg
							.getResString(UNDO_PASTE_DATA_KEY));
				} else if (strCopy.equals(mBaseDlg
						.getResString(REDO_CLEAR_CELLS_KEY))) {
					// Raises the counter back to the record the last undo clear restored, and
					// blanks that cell again.
					mDeleteDataStackPos++;
					CellInformation obj = mDeleteData.get(mDeleteDataStackPos);
					mModel.setValueAt("", obj.getRowIndex(), obj
							.getColumnIndex());
					mUndoSubMenuStack.push(mBaseDlg
							.getResString(UNDO_CLEAR_CELLS_KEY));

				} else if (strCopy.equals(mBaseDlg
						.getResString(REDO_INSERT_ROWS_KEY))) {

					// Redo of the sort label appends four rows at the end of the model, matching
					// the four its undo removed; only rows are added here and no sort runs.
					int insertRow = mModel.getRowCount();
					mModel.addRow(insertRow);
					mModel.addRow(insertRow + 1);
					mModel.addRow(insertRow + 2);
					mModel.addRow(insertRow + 3);

					mModel.fireTableDataChanged();
					mDefineTable.invalidate();
				}

				if (mRedoSubMenuStack.size() > 1
						&& mRedoSubMenuStack.peek() != null) {
					mRedoMenu.setText(mRedoSubMenuStack.peek());
					mRedoMenu.setEnabled(true);
				} else if (mRedoSubMenuStack.size() > 0
						&& mRedoSubMenuStack.peek() != null) {
					mRedoMenu.setText(mRedoSubMenuStack.peek());
					mRedoMenu.setEnabled(false);
				}

				if (mUndoSubMenuStack.size() > 1
						&& mUndoSubMenuStack.peek() != null) {
					mUndoMenu.setText(mUndoSubMenuStack.peek());
					mUndoMenu.setEnabled(true);

				} else if (mUndoSubMenuStack.size() > 0
						&& mUndoSubMenuStack.peek() != null) {
					mUndoMenu.setText(mUndoSubMenuStack.peek());
					mUndoMenu.setEnabled(false);
				}

			}// end of redo menu item

			// Sorts only the clicked column's vector in the model's row data, so other columns
			// keep their order. The vector is cut to mRowCount - 4 entries before sorting and four
			// empty strings are appended afterwards, so the last four rows end up blank. Example:
			// with mRowCount 10, six values are sorted and rows 6 to 9 are blank.
			if (menu.equals(mSortAscMenu)) {

				// get the rows...
				Map rowData = mModel.getRowData();
				String colName = mModel.getColumnName(mColumnIndex);

				Vector vec = (Vector) rowData.get(colName);
				vec.setSize(mRowCount - 4);

				// sorting each column...
				Collections.sort(vec, new ColumnComparision(true));
				for (int i = 0; i < 4; i++) {
					vec.add("");
				}

				// putting the sorted rows into rowData...
				rowData.put(colName, vec);
				// The whole table is reported as changed because values moved between rows; the
				// clicked cell is then reselected, through PlainTable's three-argument form when
				// the table is one.
				mModel.fireTableDataChanged();
				mDefineTable.invalidate();
				mDefineTable.setRowSelectionAllowed(true);
				mDefineTable.setColumnSelectionAllowed(true);
				mDefineTable.setColumnSelectionInterval(mColumnIndex,
						mColumnIndex);
				if (mDefineTable instanceof PlainTable)
					((PlainTable) mDefineTable).setRowSelectionInterval(
							mRowIndex, mRowIndex, mColumnIndex);
				else
					mDefineTable.setRowSelectionInterval(mRowIndex,
							mRowIndex);

				// Pushing the insert-rows label makes an undo after a sort take the row-deleting
				// branch above.
				mUndoSubMenuStack.push(mBaseDlg
						.getResString(UNDO_INSERT_ROWS_KEY));
				mUndoMenu.setText(mBaseDlg
						.getResString(UNDO_INSERT_ROWS_KEY));
				mUndoMenu.setEnabled(true);
			}// sort ascendingly

			// Same steps as the ascending sort, with the comparator given false.
			if (menu.equals(mSortDesMenu)) {
				// get the rows...
				Map rowData = mModel.getRowData();
				String colName = mModel.getColumnName(mColumnIndex);

				Vector vec = (Vector) rowData.get(colName);
				vec.setSize(mRowCount - 4);

				// sorting each column...
				Collections.sort(vec, new ColumnComparision(false));
				for (int i = 0; i < 4; i++) {
					vec.add("");
				}

				// putting the sorted rows into rowData...
				rowData.put(colName, vec);
				mModel.fireTableDataChanged();
				mDefineTable.invalidate();
				mDefineTable.setRowSelectionAllowed(true);
				mDefineTable.setColumnSelectionAllowed(true);
				mDefineTable.setColumnSelectionInterval(mColumnIndex,
						mColumnIndex);
				if (mDefineTable instanceof PlainTable)
					((PlainTable) mDefineTable).setRowSelectionInterval(
							mRowIndex, mRowIndex, mColumnIndex);
				else
					mDefineTable.setRowSelectionInterval(mRowIndex,
							mRowIndex);

				mUndoSubMenuStack.push(mBaseDlg
						.getResString(UNDO_INSERT_ROWS_KEY));
				mUndoMenu.setText(mBaseDlg
						.getResString(UNDO_INSERT_ROWS_KEY));
				mUndoMenu.setEnabled(true);

			}// sort descendingly
		}// not being null
	}

	/**
	 * Adds the items in menu order, with separators after the edit group and after undo and redo;
	 * undo and redo start disabled. The two base labels pushed last are what the refresh code
	 * falls back to once every action has been undone.
	 */
	void createContextMenu() {
		mCutMenu.addActionListener(this);
		mContextMenu.add(mCutMenu);

		mCopyMenu.addActionListener(this);
		mContextMenu.add(mCopyMenu);

		mPasteMenu.addActionListener(this);
		mContextMenu.add(mPasteMenu);

		mDeleteMenu.addActionListener(this);
		mContextMenu.add(mDeleteMenu);

		mContextMenu.addSeparator();

		mUndoMenu.setEnabled(false);
		mUndoMenu.addActionListener(this);
		mContextMenu.add(mUndoMenu);

		mRedoMenu.setEnabled(false);
		mRedoMenu.addActionListener(this);
		mContextMenu.add(mRedoMenu);

		mContextMenu.addSeparator();

		mSortAscMenu.addActionListener(this);
		mContextMenu.add(mSortAscMenu);

		mSortDesMenu.addActionListener(this);
		mContextMenu.add(mSortDesMenu);

		mUndoSubMenuStack.push(mBaseDlg
				.getResString(UNDO_KEY));
		mRedoSubMenuStack.push(mBaseDlg
				.getResString(REDO_KEY));
	}

	/**
	 * True once any paste has gone through; nothing in this class sets it back.
	 */
	public boolean isPasteMenuPressed() {

		return mIsPasteMenuPressed;
	}

	/**
	 * Picks the enable mode that setDefaults applies on the next getContextMenu call.
	 */
	public void setFlag(int flag) {
		this.mFlag = flag;
	}

	/**
	 * Returns the live mEditorData stack, not a copy, so callers see later pastes and any change
	 * they make is shared with this menu.
	 */
	public Stack<CellInformation> getPastedData() {
		return mEditorData;
	}

	/**
	 * Stores the target cell, relabels the sort items with the column name, and enables cut, copy
	 * and delete when the cell text is non-empty or the cell is in the last column. setDefaults
	 * runs last and may override those states.
	 */
	public JPopupMenu getContextMenu(int rowIndex, int columnIndex) {
		int columnCount;
		this.mRowIndex = rowIndex;
		this.mColumnIndex = columnIndex;
		columnCount = mModel.getColumnCount();

		mSortAscMenu.setText(mBaseDlg
				.getResString(SORT_BY_KEY)
				+ mModel.getColumnName(mColumnIndex)
				+ mBaseDlg
						.getResString(ASCENDING_KEY));
		mSortDesMenu.setText(mBaseDlg
				.getResString(SORT_BY_KEY)
				+ mModel.getColumnName(mColumnIndex)
				+ mBaseDlg
						.getResString(DESCENDING_KEY));

		mCutMenu
				.setEnabled((mModel != null && !(mModel
						.getValueAt(rowIndex, columnIndex).toString().equals("")))
						|| columnIndex == columnCount - 1);

		mCopyMenu
				.setEnabled((mModel != null && !(mModel
						.getValueAt(rowIndex, columnIndex).toString().equals("")))
						|| columnIndex == columnCount - 1);

		mDeleteMenu
				.setEnabled((mModel != null && !(mModel
						.getValueAt(rowIndex, columnIndex).toString().equals("")))
						|| columnIndex == columnCount - 1);

		if (mCheck == 0) {
			mRowCount = mModel.getRowCount();
			mCheck = 1;
		}

		// With mFlag 0 this re-enables cut, copy and delete even for an empty cell; for values
		// other than 0, 1 and 2 the per-cell states set above stand.
		setDefaults();

		return mContextMenu;
	}

	/**
	 * checks the contents of clipboard
	 * 
	 * @param component the requestor of the clipboard contents
	 * @return true if the clipboard holds text
	 */
	private static boolean isClipboardContainingText(Object component) {

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard systemClipboard = toolkit.getSystemClipboard();
		Transferable clipboardContent = systemClipboard.getContents(component);

		// Either the generic string flavor or plain Unicode text counts as text; a null
		// transferable means an empty clipboard and gives false.
		return (clipboardContent != null)
				&& (clipboardContent
						.isDataFlavorSupported(DataFlavor.stringFlavor) || clipboardContent
						.isDataFlavorSupported(DataFlavor
								.getTextPlainUnicodeFlavor()));

	}

	/**
	 * sets content in the clipboard
	 * 
	 * @param contents the text to put on the clipboard
	 */
	private static void setClipboardContents(String contents) {
		// The selection is passed both as the contents and as their owner.
		StringSelection stringSelection = new StringSelection(contents);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Clipboard systemClipboard = toolkit.getSystemClipboard();
		systemClipboard.setContents(stringSelection, stringSelection);
	}

	/**
	 * Creates every stack and item that createContextMenu uses. Each labelled item gets a mnemonic
	 * from getMenuNemonic. All but the sort items also get an accelerator: Z, X, V, Y and C with
	 * the platform's menu shortcut modifier, and plain Delete for delete.
	 */
	private void initVars() {

		mUndoSubMenuStack = new Stack<String>();
		mRedoSubMenuStack = new Stack<String>();
		mCutData = new Stack<CellInformation>();
		mPasteData = new Stack<CellInformation>();
		mDeleteData = new Stack<CellInformation>();
		mCopyData = new Stack<CellInformation>();
		mEditorData = new Stack<CellInformation>();
		mUndoMenu = new JMenuItem(mBaseDlg
				.getResString(UNDO_KEY));
		// intValue is called on the looked-up value, so every key used here needs an Integer entry
		// in the resource bundle.
		Integer nemonic = getMenuNemonic(UNDO_KEY);
		mUndoMenu.setMnemonic(nemonic.intValue());
		mUndoMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
		mCutMenu = new JMenuItem(mBaseDlg
				.getResString(CUT_KEY));
		nemonic = getMenuNemonic(CUT_KEY);
		mCutMenu.setMnemonic(nemonic.intValue());
		mCutMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));

		mPasteMenu = new JMenuItem(mBaseDlg
				.getResString(PASTE_KEY));
		nemonic = getMenuNemonic(PASTE_KEY);
		mPasteMenu.setMnemonic(nemonic.intValue());
		mPasteMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
		mDeleteMenu = new JMenuItem(mBaseDlg
				.getResString(DELETE_KEY));
		nemonic = getMenuNemonic(DELETE_KEY);
		mDeleteMenu.setMnemonic(nemonic.intValue());
		mDeleteMenu.setAccelerator(KeyStroke.getKeyStroke(
				KeyEvent.VK_DELETE, 0));

		mRedoMenu = new JMenuItem(mBaseDlg
				.getResString(REDO_KEY));
		nemonic = getMenuNemonic(REDO_KEY);
		mRedoMenu.setMnemonic(nemonic.intValue());
		mRedoMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));

		// Sort items get no text here, because getContextMenu sets it for each column.
		mSortAscMenu = new JMenuItem();
		nemonic = getMenuNemonic(ASCENDING_KEY);
		mSortAscMenu.setMnemonic(nemonic.intValue());
		mSortDesMenu = new JMenuItem();
		nemonic = getMenuNemonic(DESCENDING_KEY);
		mSortDesMenu.setMnemonic(nemonic.intValue());
		mCopyMenu = new JMenuItem(mBaseDlg
				.getResString(COPY_KEY));
		nemonic = getMenuNemonic(COPY_KEY);
		mCopyMenu.setMnemonic(nemonic.intValue());
		mCopyMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));

		mContextMenu = new JPopupMenu();

		mCheck = 0;

	}

	
	/**
	 * Looks up the key plus "_KEY" in the complex-samples bundle for the current locale, for
	 * example IDS_CS_DEFINE_CUT_KEY for CUT_KEY, and casts the result to Integer.
	 */
	private Integer getMenuNemonic(String key) {

		Integer nemonic = null;

		ResourceBundle rb = ResUtil.getBundle(
				ComplexSamplesResBundle.getDefaultResourceBundleName(),
				ResUtil.getLocale());
		nemonic = (Integer) ResUtil.getObject(key + "_KEY", rb);

		return nemonic;
	}

	
	/**
	 * Applies mFlag: 0 enables everything, 1 disables the four edit items but keeps sorting, and 2
	 * disables both groups and puts a fixed resource string in the sort labels instead of the
	 * column name. Undo and redo are not touched here.
	 */
	private void setDefaults() {
		if (mFlag == 0) {
			setEnabledSubMenu(true);
			setEnabledSortByMenu(true);
		} else if (mFlag == 1 || mFlag == 2) {
			setEnabledSubMenu(false);
			setEnabledSortByMenu(true);
		}
		if (mFlag == 2) {
			setEnabledSortByMenu(false);
			mSortAscMenu.setText(mBaseDlg
					.getResString(SORT_BY_KEY)
					+ mBaseDlg
							.getResString("IDS_PFA_PERCENTAGE_S")
					+ mBaseDlg
							.getResString(ASCENDING_KEY));
			mSortDesMenu.setText(mBaseDlg
					.getResString(SORT_BY_KEY)
					+ mBaseDlg
							.getResString("IDS_PFA_PERCENTAGE_S")
					+ mBaseDlg
							.getResString(DESCENDING_KEY));
		}
	}

	
	/**
	 * Switches the four edit items together; enabling here also re-enables a paste item that an
	 * earlier refused paste disabled.
	 */
	private void setEnabledSubMenu(boolean enable) {
		mCopyMenu.setEnabled(enable);
		mCutMenu.setEnabled(enable);
		mDeleteMenu.setEnabled(enable);
		mPasteMenu.setEnabled(enable);
	}

	
	/**
	 * Switches both sort items together, so ascending and descending are always in the same state.
	 */
	private void setEnabledSortByMenu(boolean enable) {
		mSortAscMenu.setEnabled(enable);
		mSortDesMenu.setEnabled(enable);
	}
}
