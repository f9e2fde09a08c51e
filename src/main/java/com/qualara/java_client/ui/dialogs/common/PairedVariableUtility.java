/*
 * Keeps a three-column table of variable pairs in step with what the user does. Column 0 holds the
 * 1-based row number as a string. Columns 1 and 2 hold either an ISpssVariable or the empty
 * string, which marks an empty cell. The last row is normally a blank placeholder, so most loops
 * stop at rowCount - 1. addElementToTable and removeElementFromTable move variables between a
 * SrcVariableList and the table, then renumber column 0. isBlankCellAvailable,
 * isDuplicatePairAvailable and getSyntaxString read the filled rows. saveTableData,
 * validateTableData and loadTableData carry the pairs through a DialogDataModel as VarPair objects
 * under one shared key.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.TraceSettings;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;

/**
 * Utility class to handle table for paired variables
 */

public class PairedVariableUtility {
	
	/**
	 * Key in the DialogDataModel under which saveTableData writes the VarPair array, and under
	 * which validateTableData and loadTableData read it back.
	 */
	public final static String PAIRED_TARGET_TABLE_KEY = "PAIRED_TTEST_TARGET_LIST";

	/**
	 * Returns true only when every row except the trailing placeholder has a variable in both
	 * columns 1 and 2. A table with zero or one row therefore returns true.
	 */
	public static  boolean isBlankCellAvailable(PlainTable table) {
		boolean blankCellAvailable = true;
		for (int row = 0; row < table.getModel().getRowCount() - 1; row++) {
			for (int col = 1; col < 3; col++) {
				if (table.getValueAt(row, col) instanceof String) {
					blankCellAvailable = false;
					// This break leaves only the column loop, so the row scan goes on, but the
					// result can no longer become true.
					break;
				}
			}
		}
		return blankCellAvailable;
	}
	
	/**
	 * Compares every pair of filled rows by variable name, keeping column order, so (a,b) and
	 * (b,a) do not count as duplicates. The casts need every row but the last to hold two
	 * variables, which a true result from isBlankCellAvailable ensures.
	 */
	public static boolean isDuplicatePairAvailable(PlainTable table) {
		int row = 0;
		int totalRows = table.getModel().getRowCount() - 1;
		while (row < totalRows) {
			ISpssVariable var1 = (ISpssVariable) table.getValueAt(row, 1);
			ISpssVariable var2 = (ISpssVariable) table.getValueAt(row, 2);
			String name1 = var1.getName();
			String name2 = var2.getName();
			for (int i = row + 1; i < totalRows; i++) {
				String newVar1 = ((ISpssVariable) table.getValueAt(i, 1)).getName();
				String newVar2 = ((ISpssVariable) table.getValueAt(i, 2)).getName();
				if (newVar1.equals(name1) && newVar2.equals(name2)) {
					SpssAlertOptionPane.showWarningMessageDialog(
							(JComponent) table.getParent(), 
							ResUtil.getCommonDlgString(
							"ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING"), 
							VersionInfo.getAppVersionString());
					table.requestFocus();
					// Selects the later of the two matching rows, so the user sees which entry to
					// remove. Only the first duplicate found is reported.
					table.setRowSelectionInterval(i, i);
					return true;
				}
			}
			row++;
		}
		return false;
	}
	
	/**
	 * Removes whole rows when the selection spans two or three columns or starts at the number
	 * column. When exactly one pair column is selected, it empties just that cell, or removes the
	 * row if the cell's partner is already empty.
	 */
	public static void removeElementFromTable(PlainTable table, SrcVariableList list) {
		int[] selectedCols = table.getSelectedColumns();
		int[] selectedRows = table.getSelectedRows();
		boolean valid = true;
		
		if (selectedCols.length == 3 || selectedCols.length == 2 || selectedCols[0] == 0) {
			// Walks the selected rows from the highest index down, so that each removeRow leaves
			// the indices still to be visited unchanged.
			for (int i = selectedRows.length - 1; i >= 0; i--) {
				if ((table.getValueAt(selectedRows[i], 1) instanceof String) &&
					(table.getValueAt(selectedRows[i], 2) instanceof String) &&
					valid) {
					// The flag keeps the warning to one per call, even when several selected rows
					// are fully empty.
					valid = false;
					SpssAlertOptionPane.showWarningMessageDialog(
							(JComponent) table.getParent(), 
							ResUtil.getCommonDlgString(
							"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING"), 
							VersionInfo.getAppVersionString());
				}

				((DefaultTableModel) table.getModel()).removeRow(selectedRows[i]);
			}
			
			// An empty row that was removed is most likely the trailing placeholder, so a fresh
			// blank row is appended to keep one at the end.
			if (!valid) {
				Object[] values = {Integer.toString(table.getModel().getRowCount() + 1), "", ""};
				((DefaultTableModel) table.getModel()).addRow(values);
			}
			// Renumbers column 0 after removals. For example, deleting row "2" of rows "1","2","3"
			// leaves "1","2".
			for (int i = 0; i < table.getModel().getRowCount(); i++) {
				table.getModel().setValueAt(Integer.toString(i + 1), i, 0);
			}
			list.requestFocus();
		} else if (selectedCols.length == 1) {
			for (int i = selectedRows.length - 1; i >= 0; i--) {
				if (selectedCols[0] == 1) {
					// Column 1 is selected. If its partner in column 2 is empty, the whole row
					// goes, since nothing would remain in it; otherwise only the selected cell is
					// blanked.
					if (table.getValueAt(selectedRows[i], 2) instanceof String) {
						if ((table.getValueAt(selectedRows[i], 1) instanceof String) &&
							(table.getValueAt(selectedRows[i], 2) instanceof String)) {
							SpssAlertOptionPane.showWarningMessageDialog(
									(JComponent) table.getParent(), 
									ResUtil.getCommonDlgString(
									"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING"), 
									VersionInfo.getAppVersionString());
							// Returns at once, so rows already removed earlier in this loop stay
							// gone, but column 0 is not renumbered.
							return;
						} else {
							((DefaultTableModel) table.getModel()).removeRow(selectedRows[i]);
						}
					} else {
						table.getModel().setValueAt("", selectedRows[i], selectedCols[0]);
					}
				} else {
					// Same rule mirrored for a selection in column 2, whose partner is column 1.
					if (table.getValueAt(selectedRows[i], 1) instanceof String) {
						if ((table.getValueAt(selectedRows[i], 1) instanceof String) && 
							(table.getValueAt(selectedRows[i], 2) instanceof String)) {
							SpssAlertOptionPane.showWarningMessageDialog(
									(JComponent) table.getParent(), 
									ResUtil.getCommonDlgString(
									"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING"), 
									VersionInfo.getAppVersionString());
							return;
						} else {
							((DefaultTableModel) table.getModel()).removeRow(selectedRows[i]);
						}
					} else {
						table.getModel().setValueAt("", selectedRows[i], selectedCols[0]);
					}
				}
			}

			for (int i = 0; i < table.getModel().getRowCount(); i++) {
				table.getModel().setValueAt(Integer.toString(i + 1), i, 0);
			}
			table.clearSelection();
			table.repaint();
			list.requestFocus();
		}
	}
	
	/**
	 * Applies the rule that rejects string variables.
	 */
	public static void addElementToTable(PlainTable table, SrcVariableList list) {
		addElementToTable(table, list, false);
	}

	/**
	 * As addElementToTable(table, list); with ignoreStringRule string variables may be added too.
	 */
	public static void addElementToTable(PlainTable table, SrcVariableList list, boolean ignoreStringRule) {
		ISpssVariable[] vars = list.getSelectedValues();
		
		// With ignoreStringRule set, the loop runs over an empty array, so no type check is done.
		// Otherwise any selected variable with getType() > 0 aborts the whole add.
		for (ISpssVariable var : ignoreStringRule ? new ISpssVariable[0] : vars)
		{
			if (var.getType() > 0)
			{
				SpssAlertOptionPane.showInformationMessageDialog((JComponent) table.getParent(),
						ResUtil.getCommonDlgString("ERR_FILTER_STRING_MSG"),
						VersionInfo.getAppVersionString());
				list.requestFocus();
				return;
			}
		}
		// Selecting more than two variables is refused. Exactly one fills a single empty cell. Two
		// fill the trailing blank row as a new pair.
		if (list.getSelectedIndices().length > 2) {
			SpssAlertOptionPane.showWarningMessageDialog(
					(JComponent) table.getParent(), 
					ResUtil.getCommonDlgString(
					"ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING"), 
					VersionInfo.getAppVersionString());
			list.requestFocus();
		} else if (list.getSelectedIndices().length == 1) {
			boolean returnFlag = addSingleColumn(table, list);
			// A blank row is appended only if addSingleColumn did not reject the variable and no
			// fully empty row is left. For example, filling the second cell of the last row leaves
			// no blank row, so a new one is added.
			if (!returnFlag && !needToAddRow(table)) {
				Object[] values = {Integer.toString(table.getModel().getRowCount() + 1), "", ""};
				((DefaultTableModel) table.getModel()).addRow(values);
				table.requestFocus();
			}
			if (returnFlag) {
				list.requestFocus();
			} else {
				table.requestFocus();
			}
		} else {
			// The table stores clones, so later changes to the table cells do not affect the
			// variable objects held by the list.
			ISpssVariable var1 = null, var2 = null;
			try {
	            var1 = vars[0].clone();
	            var2 = vars[1].clone();
            } catch (CloneNotSupportedException e) {
            	TraceSettings.trace(e.getMessage());
            }
			Object[] values = {var1, var2};
			
			for (int i = 1; i < 3; i++) {
				// Writes into the last row, on the assumption that it is the blank placeholder. A
				// new placeholder is then appended after it.
				table.getModel().setValueAt(values[i - 1], table.getRowCount() - 1, i);
			}
			Object[] rowValues = {Integer.toString(table.getModel().getRowCount() + 1), "","" };
			((DefaultTableModel) table.getModel()).addRow(rowValues);
			
			// After the append, the filled pair sits at rowCount - 2, and that row's two pair
			// columns are selected.
			int row = table.getRowCount() - 2;
			table.setRowSelectionInterval(row, row);
			table.setColumnSelectionInterval(1, 2);
			table.requestFocus();
		}
	}
	
	/**
	 * Joins the names in each pair column, skipping the placeholder row. For rows (a,b) and (c,d),
	 * ttest gives "a c WITH b d (PAIRED)", and otherwise "b d WITH a c (PAIR)" with the columns
	 * swapped.
	 */
	public static String getSyntaxString(PlainTable table, boolean ttest) {
		String s1, s2, term;
		s1 = "";
		s2 = "";
		int firstColumn = (ttest) ? 1 : 2;
		int secondColumn = (ttest) ? 2 : 1;
		term = (ttest) ? "(PAIRED)" : "(PAIR)";
		
		for (int i = 0; i < table.getRowCount() - 1; i++) {
			s1 = s1 +  ((ISpssVariable) table.getValueAt(i, firstColumn)).getName() + " ";
			s2 = s2 +  ((ISpssVariable) table.getValueAt(i, secondColumn)).getName() + " ";
		}
		return s1 + "WITH " + s2 + term;
	}
	
	// Helper methods
	
	private static boolean needToAddRow(PlainTable table) {
		for (int row = 0; row < table.getModel().getRowCount(); row++) {
			for (int col = 1; col < 3; col++) {
				if (table.getValueAt(row, col) instanceof String) {
					if ((col != 2) && (table.getValueAt(row, col + 1) instanceof String)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Scans rows from the top and, within a row, column 1 before column 2, looking for the first
	 * empty cell. It places the single selected variable there. Returns true only when the
	 * variable is rejected because the same variable already fills the other cell of that row.
	 */
	private static boolean addSingleColumn(PlainTable table, SrcVariableList list) {
		boolean duplicateFlag = false;
		boolean catchFlag = false;
		ISpssVariable var = null;
		Object containSameVariable = null;
		int col = 1;
		int row = 0;
		ISpssVariable[] vars = list.getSelectedValues();
		
		while (!duplicateFlag && row < table.getModel().getRowCount()) {
			col = 1;
			catchFlag = false;
			while (!catchFlag && col < 3) {
				if (table.getValueAt(row, col) instanceof String) {
					catchFlag = true;
					break;
				}
				col++;
			}
			// Looks at the partner cell, which is the other pair column of the same row. For
			// example, if row 0 holds (x, ""), then col is 2 and the partner is x.
			if (catchFlag) {
				if (col == 1) {
					containSameVariable = table.getValueAt(row, col + 1);
				} else {
					containSameVariable = table.getValueAt(row, col - 1);
				}
				if (containSameVariable instanceof ISpssVariable) {
					duplicateFlag = true;
					var = (ISpssVariable) containSameVariable;
				}
				// Variables are compared by id, so a row can never pair a variable with itself.
				// After the rejection, the variable is selected again in the source list.
				if (duplicateFlag && var.getId().equals(vars[0].getId())) {
					SpssAlertOptionPane.showWarningMessageDialog(
							(JComponent) table.getParent(),
							ResUtil.getCommonDlgString(
							"ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING"),
							VersionInfo.getAppVersionString());
					
					int index = list.getModel().findElementIndex(vars[0]);
					list.requestFocus();
					list.setSelectedIndex(index);
					return true;
				}				
				// Only the first empty cell found is filled, and the break stops the row scan. If
				// the table has no empty cell, nothing is placed and false is returned.
				table.setValueAt(vars[0], row, col);
				table.setCellSelectionEnabled(true);
				table.setColumnSelectionInterval(col, col);
				table.setRowSelectionInterval(row, row);
				break;
			}
			row++;
		}
		return false;
	}
	
	/**
	 * Save ISpssVariables to a serializable object list.
	 * 
	 * @param model	The model to keep the serialized object
	 * @param table	The data to be saved
	 */
	public static void saveTableData(DialogDataModel model, PlainTable table) {
		// The array leaves out the trailing placeholder row. Empty cells are stored as null
		// members of a VarPair.
		SerializableObject[] data = new SerializableObject[table.getRowCount() - 1];
		ArrayList<VarPair> target = new ArrayList<VarPair>();
		
		for (int i = 0; i < table.getRowCount() - 1; i++) {
			Object first = table.getValueAt(i, 1);
			first = (first instanceof ISpssVariable) ? first : null;
			Object second = table.getValueAt(i, 2);
			second = (second instanceof ISpssVariable) ? second : null;
			data[i] = new VarPair((ISpssVariable)first, (ISpssVariable)second);
		}
		
		model.putSerializableArray(PAIRED_TARGET_TABLE_KEY, data);
	}
	
	/**
	 * Load the ISpssVariables into the target list
	 * with the serializable objects in the model.
	 * 
	 * @param model	The model to keep the serialized object
	 * @param table	The data to be loaded
	 */
	public static void loadTableData(DialogDataModel model, PlainTable table) {
		boolean needAdd = false;
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);

		// Reading is skipped unless the stored array is non-empty and starts with a VarPair.
		SerializableObject[] data = model.getSerializableArray(PAIRED_TARGET_TABLE_KEY);
		if (data != null && data.length > 0 && data[0] instanceof VarPair) {
			int pairNum = 0;
			ArrayList<ISpssVariable> list = new ArrayList<ISpssVariable>();
			for (SerializableObject pairObj : data) {
				list.clear();
				if (pairObj instanceof VarPair) {
					VarPair vp = (VarPair) pairObj;
					// The first pair with a missing member ends loading, so any pairs stored after
					// it are dropped.
					if (vp.getFirstVar() == null || vp.getSecondVar() == null) {
						break;
					}
					list.add(vp.getFirstVar());
					list.add(vp.getSecondVar());
				}
				// The first pair is written into row 0, which must already exist, for example as
				// the blank row left by resetTable.
				if (pairNum == 0) {
					int len = list.size();
					if (len > 1) {
						for (int column = 0; column < len; column++) {
							table.setValueAt(list.get(column), 0, column + 1);
						}
						needAdd = true;
					}
				} else {
					if (list.size() > 1) {
						int totalRow = table.getModel().getRowCount();
						// Drops the first row whose column 1 is still "", such as a placeholder,
						// before the pair is appended as a new numbered row.
						for (int i = 0; i < totalRow; i++) {
							Object name = table.getValueAt(i, 1);
							if (name.equals("")) {
								((DefaultTableModel) table.getModel()).removeRow(i);
								break;
							}
						}
						Object[] values = {Integer.toString(table.getModel().getRowCount() + 1), list.get(0), list.get(1)};
						((DefaultTableModel) table.getModel()).addRow(values);
						needAdd = true;
					}
				}
				pairNum++;
			}
		} else {
			return;
		}

		// Once at least one pair has been loaded, a blank placeholder row is appended at the end.
		if (needAdd) {
			Object[] values = {Integer.toString(table.getModel().getRowCount() + 1), "", ""};
			((DefaultTableModel) table.getModel()).addRow(values);
		}
	}
	
	/**
	 * Removes rows bottom-up and leaves exactly one blank row numbered "1", because the row count
	 * is 0 when the number is computed.
	 */
	public static void resetTable(PlainTable table) {
		for (int i = table.getRowCount() - 1; i >= 0; i--) {
			((DefaultTableModel) table.getModel()).removeRow(i);
		}
		Object[] values = {Integer.toString(table.getModel().getRowCount() + 1), "", ""};
		((DefaultTableModel) table.getModel()).addRow(values);
	}
	
	/**
	 * Drops each stored pair whose first or second variable is null or whose id is not found in
	 * the active dataset (findVarIndex gives -1). Writes null when there is no VarPair array to
	 * check.
	 */
	public static void validateTableData(DialogDataModel model) {
		SerializableObject[] data = model.getSerializableArray(PAIRED_TARGET_TABLE_KEY);
		ArrayList<SerializableObject> newList = null;
		
		if (data != null && data.length > 0 && data[0] instanceof VarPair) {
			newList = new ArrayList<SerializableObject>(Arrays.asList(data));
			int totalRows = data.length;
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);

			int varIdx;
			// Walks from the last index down, so removing index i from newList never shifts
			// entries still to be checked. For example, with p1 and p2 invalid in [p0,p1,p2],
			// index 2 is removed and then index 1, leaving [p0].
			for (int i = totalRows - 1; i >= 0; i--) {
				VarPair vp = (VarPair) data[i];
				ISpssVariable var1 = vp.getFirstVar();
				varIdx = var1 != null ? ds.findVarIndex(var1.getId()) : -1;
				if (varIdx != -1) {
					ISpssVariable var2 = vp.getSecondVar();
					varIdx = var2 != null ? ds.findVarIndex(var2.getId()) : -1;
					if (varIdx == -1) {
						newList.remove(i);
					}
				} else {
					newList.remove(i);
				}
			}
		}

		if (newList != null) {
			model.putSerializableArray(PAIRED_TARGET_TABLE_KEY,
					newList.toArray(new SerializableObject[newList.size()]));
		} else {
			model.putSerializableArray(PAIRED_TARGET_TABLE_KEY, null);
		}
	}
	
	/**
	 * This class is to save/load the pair of variables used 
	 * in paired t test to be serializable.
	 * The pair is in format (var1, var2).
	 */
	public static class VarPair implements SerializableObject {
		private ISpssVariable mFirstVar;
		private ISpssVariable mSecondVar;
		
		/**
		 * Constructor
		 */
		public VarPair() {
			this(null, null);
		}
		
		/**
		 * Constructor
		 */
		public VarPair(ISpssVariable var1, ISpssVariable var2) {
			mFirstVar = var1;
			mSecondVar = var2;
		}
		
		/**
		 * Get the first variable of the pair.
		 */
		public ISpssVariable getFirstVar() {
			return mFirstVar;
		}
		
		/**
		 * Get the second variable of the pair.
		 */
		public ISpssVariable getSecondVar() {
			return mSecondVar;
		}
		
		////-----------------------------------------------------------------------------
		// SerializableObject Interface Implementation Methods
		////-----------------------------------------------------------------------------

		/**
		* Gets the name of the class.
		* @return String
		*         The name of the class implementing this interface.
		*/
		public String getClassName() {
			// This is the binary name of this nested class, with the outer and inner class names
			// joined by '$'. It must be kept in step with the package and class names.
			return "com.qualara.java_client.ui.dialogs.common.PairedVariableUtility$VarPair";
		}

		/**
		* Writes an object storing its internal structure.
		* @param	theStream
		*			ObjectOutputStream
		*			The stream in which the object will be serialized.
		* @param	versionNumber
		*			A number identifying the version for the layout of the internal structure of the binary object version.
		* @return boolean
		*			true	If writing the object is successful.
		* @exception	Exception
		*/
		public boolean writeVersionedObject(ObjectOutputStream theStream, int versionNumber) throws Exception {
			boolean success = true;
			// The &= operator does not short-circuit, so both bags are always written. The stream
			// therefore always carries two entries, and success means both writes succeeded.
			success &= new VarInfoBag(mFirstVar).writeVersionedObject(theStream, versionNumber);
			success &= new VarInfoBag(mSecondVar).writeVersionedObject(theStream, versionNumber);
			return success;
		}
	
		/**
		* Reads an object stored as internal structure.
		* @param	theStream
		*			ObjectInputStream
		*			The stream in which the object is serialized.
		* @param	versionNumber
		*			A number identifying the version for the layout of the internal structure of the binary object version.
		* @return boolean
		*			true	If reading the object is successful.
		* @exception	Exception
		*/
		public boolean readVersionedObject(ObjectInputStream theStream, int versionNumber) throws Exception {
	
			boolean gotVar1 = false;
			mFirstVar = null;
			
			VarInfoBag varBag1 = new VarInfoBag();
			// The second bag is read even when the first read fails, so the stream stays aligned.
			// The result is true only when both members were read back.
			gotVar1 = varBag1.readVersionedObject(theStream, versionNumber);
			if (gotVar1) {
				mFirstVar = DialogDataModel.varBagToVariable(varBag1);
			}
			
			boolean gotVar2 = false;
			mSecondVar = null;
			
			VarInfoBag varBag2 = new VarInfoBag();
			gotVar2 = varBag2.readVersionedObject(theStream, versionNumber);
			if (gotVar2) {
				mSecondVar = DialogDataModel.varBagToVariable(varBag2);
			}
			
			return gotVar1 && gotVar2;
		}
	}
}
