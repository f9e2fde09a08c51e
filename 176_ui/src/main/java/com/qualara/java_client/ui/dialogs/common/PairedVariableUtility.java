/*
 * Static helpers that drive a three-column pair table (row number, first variable, second
 * variable) alongside a source variable list, and that save, validate and restore its contents
 * through a DialogDataModel. Cells in columns 1 and 2 hold either an ISpssVariable or an empty
 * string, and the table ends with one placeholder row whose variable cells are empty strings; most
 * methods skip that last row and append a fresh one after changing rows. Adding and removing show
 * warning dialogs and move focus between the table and the list. Pairs are stored as VarPair
 * objects under PAIRED_TARGET_TABLE_KEY; validateTableData drops pairs whose variables are absent
 * from the active dataset, and loadTableData rebuilds rows from what remains.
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

public class PairedVariableUtility {

	/**
	 * Key under which the pair array is written and read by the save, load and validate methods.
	 */
	public static final String PAIRED_TARGET_TABLE_KEY = "PAIRED_TTEST_TARGET_LIST";
	
	/**
	 * Returns true only when every row except the trailing placeholder holds a variable in both
	 * columns 1 and 2; the first empty-string cell makes it false, and a table holding just the
	 * placeholder returns true.
	 */
	public static boolean isBlankCellAvailable(PlainTable table){
		
			for(int j = 0; j < table.getModel().getRowCount() -1; j++){
				for(int i = 1; i<3;i++){
					if(table.getValueAt(j, i) instanceof String){
						return false;
					}
				}
			}
			
			return true;
	}
	
	/**
	 * Looks for two non-placeholder rows with the same first name and the same second name in the
	 * same order, so (a,b) and (b,a) do not match; on the first match it warns, focuses the table,
	 * selects the later row and returns true. The casts require every row above the placeholder to
	 * hold variables in both columns.
	 */
	public static boolean isDuplicatePairAvailable(PlainTable table){
		
		String varName1;
		String varName2;
		// Excludes the placeholder; for rows (a,b),(c,d),(a,b) plus the placeholder, rowCnt is 3
		// and row 2 is the one reported.
		int rowCnt = table.getModel().getRowCount() -1;
		for(int j = 0; j < rowCnt  ; j++){
			varName1 = ((ISpssVariable)table.getValueAt(j, 1)).getName();
			varName2 = ((ISpssVariable)table.getValueAt(j, 2)).getName();
			for(int k = j+1; k < rowCnt; k++ ){
				if(((ISpssVariable)table.getValueAt(k, 1)).getName().equals(varName1)
						&&((ISpssVariable)table.getValueAt(k, 2)).getName().equals(varName2)){
					String message = ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING");
		    		SpssAlertOptionPane.showWarningMessageDialog((JComponent)table.getParent(),message, VersionInfo.getAppVersionString());
		    		
		    		table.requestFocus();
		    		table.setRowSelectionInterval(k, k);
		    		
		    		return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Removes the current selection: a row-style selection (two or three columns, or one starting
	 * at column 0) deletes rows, while a single selected variable column clears cells or deletes
	 * rows. Column 0 is renumbered afterwards so numbers run 1..n.
	 */
	public static void removeElementFromTable(PlainTable table, SrcVariableList theSrcList){
		int []selectedCols = table.getSelectedColumns();
		int []selectedRows = table.getSelectedRows();
		//에러팝업을 띠워야 하는지 여부
		boolean stEmptyRow = true;
		String message = "";
		if(selectedCols.length == 3 || (selectedCols.length == 2) || selectedCols[0] == 0){
    		// Walks the selected rows bottom-up so removing one row does not shift the indices of
    		// selected rows still to be removed.
    		for(int k = selectedRows.length - 1; k >= 0; k--){
        			//에러 메세지 없이 삭제하면 됨, 둘중에 아무것이나 있고 나머지는 비어있는 경우 ...
        			if((table.getValueAt(selectedRows[k], 1) instanceof String)
        					&& (table.getValueAt(selectedRows[k], 2) instanceof String)
        					&& (stEmptyRow == true)){

        				message = ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING");
    		    		SpssAlertOptionPane.showWarningMessageDialog((JComponent)table.getParent(),message, VersionInfo.getAppVersionString());
    		    		stEmptyRow = false;
        			}
        			((DefaultTableModel)table.getModel()).removeRow(selectedRows[k]);
    		}
    		//빈 row가 삭제되었으면 새로운 빈 row를 추가한다.
    		if(stEmptyRow == false){
    			// Removing an all-empty row can take out the trailing blank row, so a new one is
    			// appended before renumbering.
    			message = Integer.toString(table.getModel().getRowCount() + 1);
    			Object[] columnData= {message, "",""};
    			((DefaultTableModel)table.getModel()).addRow(columnData);
    		}
			// Renumbers column 0 from 1 because removals leave gaps; removing row 2 of 4 leaves
			// 1,3,4, which becomes 1,2,3.
			for(int i=0; i < table.getModel().getRowCount(); i++){
				table.getModel().setValueAt(Integer.toString(i+1), i, 0);
			}
			theSrcList.requestFocus();
		}else if(selectedCols.length == 1){
			for(int k = selectedRows.length - 1; k >= 0; k--){
				// rIdx is the partner of the selected column: column 1 checks column 2 and column
				// 2 checks column 1.
				int rIdx = (selectedCols[0] == 1)?2:1;
				// If the partner is empty, a row with a variable in the selected cell is deleted
				// outright rather than left empty; a row empty in both cells warns and returns at
				// once, without renumbering or clearing the selection.
				if((table.getValueAt(selectedRows[k], rIdx) instanceof String)){
					if(!(table.getValueAt(selectedRows[k], 1) instanceof String)
							|| !(table.getValueAt(selectedRows[k], 2) instanceof String)){
							((DefaultTableModel)table.getModel()).removeRow(selectedRows[k]);
					}else{
						message = ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING");
			    		SpssAlertOptionPane.showWarningMessageDialog((JComponent)table.getParent(),message, VersionInfo.getAppVersionString());
			    		return;
					}
				}else{
					// The partner holds a variable, so only this cell goes back to the
					// empty-string marker and the row stays.
					table.getModel().setValueAt("", selectedRows[k], selectedCols[0]);
				}
			}
			for(int i=0; i < table.getModel().getRowCount(); i++){
				table.getModel().setValueAt(Integer.toString(i+1), i, 0);
			}
			//초기화
			table.clearSelection();
			
			table.repaint();
			theSrcList.requestFocus();
		}
	}
	
	/**
	 * Same as the three-argument form with the type check applied.
	 */
	public static void addElementToTable(PlainTable table, SrcVariableList theSrcList){
		
		addElementToTable(table, theSrcList, false);
	}

	/**
	 * Unless bIgnoreRuleString is true, any selected variable with a type above zero shows an
	 * information message and nothing is added. More than two selected gives a warning, exactly
	 * one fills the first empty cell through addSingleColumn, and the remaining case writes the
	 * first two selected variables as a new pair.
	 */
	public static void addElementToTable(PlainTable table, SrcVariableList theSrcList, boolean bIgnoreRuleString){
		String message = "";
		
		ISpssVariable [] v = theSrcList.getSelectedValues();
		
		if(bIgnoreRuleString == false){
    		for(ISpssVariable addedV : v){
        		if(addedV.getType() > 0){
        			message = ResUtil.getCommonDlgString("ERR_FILTER_STRING_MSG");
            		SpssAlertOptionPane.showInformationMessageDialog((JComponent)table.getParent(),message, VersionInfo.getAppVersionString());
            		theSrcList.requestFocus();
        			return;
        		}
        		
        	}
		}
		
		if(theSrcList.getSelectedIndices().length > 2){
			message = ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING");
    		SpssAlertOptionPane.showWarningMessageDialog((JComponent)table.getParent(),message, VersionInfo.getAppVersionString());
    		theSrcList.requestFocus();
		}else if(theSrcList.getSelectedIndices().length == 1){
			boolean bDuplicated = addSingleColumn(table, theSrcList);

			//폴리시 상 에러 메세지를 줘야 한다.
			//중복될 경우 줄을 추가하면 안된다.
			if(bDuplicated == false){
				//row를 추가해 줄 필요가 있는지 체크
				if(needToAddRow(table) == false){
					message = Integer.toString(table.getModel().getRowCount() + 1);
					Object[] columnData= {message, "",""};
					((DefaultTableModel)table.getModel()).addRow(columnData);
					table.requestFocus();
				}
			}
			
			// After a duplicate, addSingleColumn has already reselected the variable in the list,
			// so focus goes there; otherwise it goes to the table.
			if(bDuplicated == true){
				theSrcList.requestFocus();
			}else{
				table.requestFocus();
			}
		}else{
			// The first two selected variables are cloned and written into the last row, the
			// placeholder; if cloning throws, the message is traced and that cell receives null.
			ISpssVariable selectedVar1=null, selectedVar2 = null;
			try {
				selectedVar1 = v[0].clone();
				selectedVar2 = v[1].clone();
				} catch (CloneNotSupportedException e) {
				TraceSettings.trace(e.getMessage());
				}
			int j=1;
			
			Object[] columnData={selectedVar1, selectedVar2};
			// j starts at 1, so the two passes write columnData[0] to column 1 and columnData[1]
			// to column 2.
			for(int k =0; k < 2; k++){
				table.getModel().setValueAt(columnData[j-1], table.getRowCount() - 1, j);
				j = j +1;
			};
			message = Integer.toString(table.getModel().getRowCount() + 1);
			Object[] newColumnData= {message, "",""};
			((DefaultTableModel)table.getModel()).addRow(newColumnData);
			// Once the new placeholder is appended, the filled row is second to last; it is
			// selected across columns 1 and 2.
			int rowCtn = table.getRowCount() - 2;
			table.setRowSelectionInterval(rowCtn, rowCtn);
			table.setColumnSelectionInterval(1, 2);

			table.requestFocus();
		}
	}
	
	/**
	 * Builds the variable part of a paired command from all rows but the placeholder. With rows
	 * (a,b) and (c,d), bPaired true gives "a c WITH b d (PAIRED)", while false swaps the sides and
	 * gives "b d WITH a c (PAIR)". Every such row must hold variables in both columns for the
	 * casts.
	 */
	public static String getSyntaxString(PlainTable table, boolean bPaired){
		
		String targetVarStr1 = "";
		String targetVarStr2 = "";
		int iStart = bPaired?1:2;
		int iEnd = bPaired?2:1;
		String varNameStr = bPaired?"(PAIRED)":"(PAIR)";
		
		for(int i = 0; i < table.getRowCount() -1; i++){ //마지막 row는 blank이므로 확인하지 않는다.
				targetVarStr1 = targetVarStr1 + ((ISpssVariable) table.getValueAt(i, iStart)).getName() + " ";
				targetVarStr2 = targetVarStr2 + ((ISpssVariable) table.getValueAt(i, iEnd)).getName() + " ";
		}
		varNameStr = targetVarStr1 + "WITH " + targetVarStr2 + varNameStr;
		
		return varNameStr;
	}
	
	/**
	 * Returns true if some row has empty strings in both columns 1 and 2; only i == 1 can match,
	 * since the partner checked is column i + 1.
	 */
	private static boolean needToAddRow(PlainTable table){
		//두 셀이 모두 비어있는 row가 있는지 체크
		for(int j = 0; j < table.getModel().getRowCount(); j++){
			for(int i = 1; i < 3 ; i++){
				if(table.getValueAt(j,i) instanceof String && i != 2
						&& table.getValueAt(j,i + 1) instanceof String){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Places the single selected variable into the first empty cell, scanning rows top-down and
	 * column 1 before 2, and selects that cell. If the cell's partner already holds a variable
	 * with the same id, nothing is placed: it warns, reselects the variable in the source list and
	 * returns true. Returns false when the variable is placed or no empty cell exists.
	 */
	private static boolean addSingleColumn(PlainTable table, SrcVariableList theSrcList){
		
		String message = "";
		ISpssVariable [] v = theSrcList.getSelectedValues();
		
		for(int j = 0; j < table.getModel().getRowCount(); j++){
			boolean bTF = false;
			ISpssVariable _v=null;
			for(int i = 1; i < 3 ; i++){
				if(table.getValueAt(j,i) instanceof String){
					// Partner of the empty cell: column 2 for column 1, column 1 for column 2.
					Object var = (i==1)?table.getValueAt(j, i+1):table.getValueAt(j, i-1);
					if(var instanceof ISpssVariable)
					{
						bTF = true;
						_v = (ISpssVariable)var;
					}
					if(bTF == true){
						if(_v.getId().equals(v[0].getId())){
							message = ResUtil.getCommonDlgString("ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING");
				    		SpssAlertOptionPane.showWarningMessageDialog((JComponent)table.getParent(),message, VersionInfo.getAppVersionString());
				    		
				    		
				    		int index = theSrcList.getModel().findElementIndex(v[0]);
				    		
				    		theSrcList.requestFocus();
				    		theSrcList.setSelectedIndex(index);
				    		return true;
						}else{
							table.setValueAt(v[0],j,i);
							table.setCellSelectionEnabled(true);
							table.setColumnSelectionInterval(i,i);
							table.setRowSelectionInterval(j, j);
							return false;
						}
					}
					// The partner is empty too, so the variable goes in with no duplicate check.
					table.setValueAt(v[0],j,i);
					table.setCellSelectionEnabled(true);
					table.setColumnSelectionInterval(i,i);
					table.setRowSelectionInterval(j, j);
					return false;
				}
		    }
			
		}
		return false;
	}
	
	/**
	 * save the table data 
	 */
	public static void saveTableData(DialogDataModel theModel,PlainTable table)
	{
		Object varObj1;
		Object varObj2;
		ISpssVariable var1;
		ISpssVariable var2;
		VarPair varPair;

		// One slot per row except the trailing placeholder; a cell that holds no variable is
		// stored as null in its VarPair.
		SerializableObject[] objArray = new SerializableObject[table.getRowCount() - 1];
		new ArrayList<VarPair>();

		for (int i = 0; i < table.getRowCount() - 1; i++){
			varObj1 = table.getValueAt(i, 1);
			if (!(varObj1 instanceof ISpssVariable))
			{
				varObj1 = null;
			}
			var1 = (ISpssVariable)varObj1;
			varObj2 = table.getValueAt(i, 2);
			if (!(varObj2 instanceof ISpssVariable))
			{
				varObj2 = null;
			}
			var2 = (ISpssVariable)varObj2;
			varPair = new VarPair(var1, var2);
			objArray[i] = varPair;
		}
		theModel.putSerializableArray(PAIRED_TARGET_TABLE_KEY, objArray);
	}

	/**
	 * load the table data
	 */
	public static void loadTableData(DialogDataModel theModel,PlainTable table)
	{
		boolean multipleRows = false;
		
		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr.getDataMgr().getDataSource(activeDatasetId);

		// Nothing is loaded when the stored array is missing, empty or does not start with a
		// VarPair, leaving the table unchanged.
		SerializableObject[] pairedList = theModel.getSerializableArray(PAIRED_TARGET_TABLE_KEY);
		
		VarPair varPair;
		boolean firstRow = true;
	
		if (pairedList == null || pairedList.length == 0 || !(pairedList[0] instanceof VarPair)) {
			return;
		}

		ArrayList<Object> varRowList = new ArrayList<Object>();
 
		for (SerializableObject obj : pairedList) {
			varRowList.clear();
			if (obj instanceof VarPair){

				varPair = (VarPair)obj;

				ISpssVariable variable = varPair.getFirstVar();
				// A missing variable in either slot ends the whole loop, so pairs after the first
				// incomplete one are not loaded.
				if (variable == null)
					break;
				else
					varRowList.add(variable);

				variable = varPair.getSecondVar();
				if (variable == null)
					break;
				else
					varRowList.add(variable);
			}

			// The first complete pair fills row 0, the initial placeholder, rather than adding a
			// row, so row 0 must exist.
			if (firstRow == true) {
				int varCount = varRowList.size();
				if (varCount > 1) {
					for (int col = 0; col < varCount; col++) {
						table.setValueAt(varRowList.get(col), 0, col + 1);
					}
					firstRow = false;
					multipleRows = true;
				}
			} else {
				// Later pairs first remove the first row whose column 1 is an empty string, then
				// append the pair as a row numbered one past the remaining count.
				if (varRowList.size() > 1) {
					int rowCnt = table.getModel().getRowCount();
					for(int i = 0; i < rowCnt; i++){
						if(table.getValueAt(i, 1).equals("")){
							((DefaultTableModel)table.getModel()).removeRow(i);
							break;
						}
					}
					
					String message = Integer.toString(table.getModel().getRowCount() + 1);
					
					Object[] columnData = { message, varRowList.get(0),varRowList.get(1) };
					((DefaultTableModel)table.getModel()).addRow(columnData);
					multipleRows = true;
				}
			}
		}

		// Loading leaves no trailing blank row, so one is added; starting from the single initial
		// row, two pairs give rows 1 and 2 plus placeholder 3.
		if (multipleRows) {
			//table에 빈 row를 생성해 준다.
			String message = Integer.toString(table.getModel().getRowCount() + 1);
			Object[] columnData= {message, "",""};
			((DefaultTableModel)table.getModel()).addRow(columnData);
		}
	}

	/**
	 * reset the table data
	 */
	public static void resetTable(PlainTable table){
		
		// Deletes rows from the end down, then appends one placeholder numbered 1, since the row
		// count is then zero.
		for(int i = table.getRowCount() - 1; i >= 0; i--){
			((DefaultTableModel)table.getModel()).removeRow(i);
		}
		//table에 빈 row를 생성해 준다.
		String message = Integer.toString(table.getModel().getRowCount() + 1);
		Object[] columnData= {message, "",""};
		((DefaultTableModel)table.getModel()).addRow(columnData);
	}

	/**
	 * validate the table data when loaded
	 */
	public static void validateTableData(DialogDataModel theModel)
	{

		// A pair is dropped when either variable is null or findVarIndex cannot find its id in the
		// active dataset. The pruned array goes back under the same key, or null when the stored
		// array was missing, empty or did not start with a VarPair; if every pair is dropped, an
		// empty array is stored.
		SerializableObject[] pairedList = theModel.getSerializableArray(PAIRED_TARGET_TABLE_KEY);
		
		VarPair varPair;
		ArrayList<SerializableObject> newList = null;

		if (pairedList == null || pairedList.length == 0 || !(pairedList[0] instanceof VarPair)) {
			 newList = null;
		}else{

			newList = new ArrayList<SerializableObject>(Arrays.asList(pairedList));
			
			int totalPairs = pairedList.length;
			
			LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(activeDatasetId);
			int varIndex;
			
			// Iterates from the end so each removal by index from newList, which starts as a copy
			// in the same order, does not shift the pairs still to be checked.
			for (int col = totalPairs-1; col >=0; col--) {
				
				varPair = (VarPair)pairedList[col];
				
				ISpssVariable var1 = varPair.getFirstVar();
				
				varIndex = (var1 != null)?theDataSource.findVarIndex(var1.getId()):-1;
				
				if(varIndex == -1){
					newList.remove(col);
				}else{
					ISpssVariable var2 = varPair.getSecondVar();
					
					varIndex = (var2 != null)?theDataSource.findVarIndex(var2.getId()):-1;
					
					if(varIndex == -1){
						newList.remove(col);
					}
				}
			}
		}
		
		if(newList != null){
			pairedList = newList.toArray(new SerializableObject[newList.size()]);
			theModel.putSerializableArray(PAIRED_TARGET_TABLE_KEY, pairedList);
		}else{
			pairedList = null;
			theModel.putSerializableArray(PAIRED_TARGET_TABLE_KEY, pairedList);
		}

	}
	
	//Paired data를 model에 저장하기 위한 cls, variable 2개를 필드로 가진다.
	public static class VarPair implements SerializableObject {
		
		/**
		 * Either may be null: saveTableData stores null for empty cells, and readVersionedObject
		 * leaves null when a bag fails to read.
		 */
		private ISpssVariable mFirstVar;
		private ISpssVariable mSecondVar;

		public VarPair() {
			this(null, null);
		}

		public VarPair(ISpssVariable aFirstVar, ISpssVariable aSecondVar) {
			mFirstVar = aFirstVar;
			mSecondVar = aSecondVar;
		}

		public ISpssVariable getFirstVar() {
			return mFirstVar;
		}

		public ISpssVariable getSecondVar() {
			return mSecondVar;
		}

		@Override
		public String getClassName()
		{
			// Binary name of this nested class, with $ between outer and nested class names.
			return "com.qualara.java_client.ui.dialogs.common.PairedVariableUtility$VarPair";
		}

		@Override
		public boolean writeVersionedObject(ObjectOutputStream aOutStream, int aVersion)
			throws Exception
		{
			// Writes the first variable, then the second, each wrapped in a VarInfoBag; both
			// writes run, and the result is false if either reports failure.
			boolean result = true;

			VarInfoBag info = new VarInfoBag(mFirstVar);
			result &= info.writeVersionedObject(aOutStream, aVersion);

			info = new VarInfoBag(mSecondVar);
			result &= info.writeVersionedObject(aOutStream, aVersion);

			return result;
		}

		@Override
		public boolean readVersionedObject(ObjectInputStream aInputStream, int aVersion)
			throws Exception
		{
			// Reads in the same order as writeVersionedObject; a bag that fails to read leaves its
			// variable null, and the second bag is still read after the first fails.
			mFirstVar = null;
			VarInfoBag info = new VarInfoBag();
			boolean success = info.readVersionedObject(aInputStream, aVersion);
			if (success)
				mFirstVar = DialogDataModel.varBagToVariable(info);

			mSecondVar = null;
			info = new VarInfoBag();
			boolean result = info.readVersionedObject(aInputStream, aVersion);
			if (result)
				mSecondVar = DialogDataModel.varBagToVariable(info);

			return success && result;
		}
	}
	


}
