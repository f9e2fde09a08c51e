package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.IRetrieveFormatCallBack;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.VarFormatDocument;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;

/**
 * This class acts as a cell editor for the define tables in the PFAS's three define pages. 
 * A text field is used as the editor component.  Restrictions specific to table values are imposed
 * on the user's input.  The input is restricted by
 * a VarFormatDocument, and then is processed by other means and acted upon.
 * 
 */
 class CustomTableCellEditor extends AbstractCellEditor implements TableCellEditor, KeyListener, IRetrieveFormatCallBack
{
	private static final String INCLUSION_PROP_MSG = "ERR_PFA_INCLUSION_PROP_WARN_MSG";
	private static final String PROPORTION = "IDS_PFA_PROPORTION";
	private static final String COUNT = "IDS_PFA_COUNT";
	
	JTextField mCellValueField;
	Object mCellValue;//save the original value of mCellValueField,the content should not contain format.
	private JTable mDefineTable;
	private BaseWizardDialog mBaseDlg;
	private BaseDialog mDialog;
	private DefineTableModel mModel; 
	private boolean shouldClearValue;//the flag to judge whether to do something after proportion is entered illegally. 
	                                 //For example,Clear the invalid value when press escape or add Warning message when press OK button.
	private int mRow;
	private int mColumn;
    private SPSS_Format mVarFormat;
    
	CustomTableCellEditor(JTable table,DefineTableModel model,BaseWizardDialog dlg, BaseDialog baseDialog, SPSS_Format sType)
	{
		mDefineTable = table;
		mBaseDlg = dlg;
		mDialog = baseDialog;
		mModel = model;
		mVarFormat = sType;
		
 		mCellValueField = new ContextEnabledTextField();
		mCellValueField.setDocument(new VarFormatDocument(this));
	}
	
	@Override 
	public SPSS_Format getCurrentVarFormat(){
   		return this.mVarFormat;
	}
	
	/**
	 * Listen to the content of the text field and process specified user inputs
	 * 
	 * @param JTable table The define table
	 * @param Object value The new object that will be the string representation of the edited value.
	 * @param boolean isSelected True if the cell is to be rendered with highlighting otherwise false.
	 * @param int row The row of the cell to render.
	 * @param int column The column of the cell to render.
	 * @return Component (the field that is editing a cell)
	 */
    public Component getTableCellEditorComponent(JTable table, Object value, 
			boolean isSelected, int row, int column) {
    	
    	mRow = row;
    	mColumn = column;
    	// get the input value, for example value =10.12345 ,return "10.12345"
    	mCellValue = (value ==null) ? null : value.toString().trim(); 
		Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
		mCellValueField.setBorder(border);
		
		// The listener is removed before it is added, so each key event runs enableContinue once.
		mCellValueField.removeKeyListener(this);
		mCellValueField.addKeyListener(this);
		if (value != null )
		{
			 //disable selecting column when one cell is editing
			mDefineTable.setColumnSelectionAllowed(false);
			mCellValueField.setText(value.toString());
			mCellValueField.selectAll();
		}
       	return mCellValueField;
    }
    
	 /**
	  * Gets the cell's value.
	  * @return the value of this cell.
	  */
	 public Object getCellEditorValue() {
		 return mCellValueField.getText();
	 }
	 
	 /**
	  * if shouldClearValue is ture,invalid value should be cleared when pressing escape key
	  * if shouldClearValue is true,warning message should be shown when pressing enter key
	  * 
	  * @return boolean indicate whether validity check is needed
	  */
	 public boolean shouldShowWarningMessage(){
		 return shouldClearValue;
	 }
	 
	 /**
	  * escape button is pressed. so cancel operation is performed by restoring table cell value to originally entered value.
	  */
	 public void  cancelCellEditing()
	 {
		 mCellValueField.setText(((mCellValue == null) ? "" : mCellValue.toString()));
		 mModel.setValueAt(((mCellValue == null) ? "" : mCellValue.toString()), mRow, mColumn);
		 super.cancelCellEditing();
	 }
	 
	 /**
	  * if value is invalid,cancel current operation; an out-of-range proportion is also cleared and reported.
	  *@return boolean
	  */
	 public boolean stopCellEditing()
	 {
		 // getEditingColumn is -1 when no cell is being edited; isValid then returns false without
		 // setting shouldClearValue, so only the original text is restored.
		 int col = mDefineTable.getEditingColumn();
		 if(!isValid(col)){
			 // Only an out-of-range proportion sets shouldClearValue; the cell is blanked, the
			 // warning is shown, and editing restarts on the same cell, so the user cannot leave
			 // with that value.
			 if(shouldShowWarningMessage()){//value is invalid: clear it, show warning message and edit the cell again
				 cancelCellEditing();
				 mDefineTable.setValueAt("", mRow, mColumn);
				 SpssAlertOptionPane.showWarningMessageDialog(this.mBaseDlg, mBaseDlg.getResString(INCLUSION_PROP_MSG), VersionInfo.getAppVersionString());
				 mDefineTable.requestFocusInWindow();
				 // Returning false keeps the editor open, and the editCellAt call above puts the
				 // caret back in the cleared cell after the modal warning closes.
				 mDefineTable.editCellAt(mRow, mColumn, null);
				 return false;

			 }else{//otherwise,restore the original value.
			     cancelCellEditing();
			     return false;
			 }
		 }else{//value is valid
		        return super.stopCellEditing();
		 }
	 }	 
	 public void keyTyped(KeyEvent e)
	 {
		enableContinue();
		 
	 }
	 public void keyPressed(KeyEvent e)
	 {
		 enableContinue();
	 }
	 
	 public void keyReleased(KeyEvent e)
	 {
		 enableContinue();
		
	 }
	 private void changeSelection(final int row,final int col){
		 SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
		            mDefineTable.changeSelection(row, col, false, false);
		            mDefineTable.getEditorComponent().requestFocus(); 
		        } 
		    }); 
	 }
	
	 /**
	  * Validates the value in the text field for the editing column and updates the
	  * state of the continue button.
	  * @param col,the editing column
	  * return boolean,whether it is valid or not
	  */
	public boolean isValid(int col){
		//validate the proportion value in the table
		shouldClearValue = false;//each time check validity of data, this needs to be reset.
		
		boolean containInnerLetter = false;
		String fieldValue = mCellValueField.getText();
		
		if((fieldValue != null) && (fieldValue.trim().length() > 0)){
		
			// a leading letter makes the value invalid;
			// letters after the first character are flagged.
			if (Character.isLetter(fieldValue.charAt(0)))
				return false;
			if(fieldValue.length()>1){				
				for(int j=1;j<fieldValue.length();j++){
					if (Character.isLetter(fieldValue.charAt(j)))
						containInnerLetter = true;
				}
			}
		}		
		
		// This check comes after the letter scan, so a leading letter returns false even when
		// there is no editing column.
		if (col  == -1)	{//return if current editing column is invalid		
			return false;
		}

		String colName = mDefineTable.getModel().getColumnName(col);
		Map rowdataMap = mModel.getRowData();
		
		// mCellValue is null when the edit started on an empty cell; it is then compared as empty text.
		String strCellVal = (mCellValue == null) ? "" : mCellValue.toString();
		if (!strCellVal.equals(mCellValueField.getText()))// if the table cell value is changed, mark the define table as modified.
		{
			// Exact class comparison is used, so a subclass of one of the three stage dialogs is
			// not marked as modified.
			if(mDialog.getClass().equals(PFAStage1DefineSubDialog.class)){
				((PFAStage1DefineSubDialog)mDialog).setDefineTableModifiedFlag(true);
			}
			if(mDialog.getClass().equals(PFAStage2DefineSubDialog.class)){
				((PFAStage2DefineSubDialog)mDialog).setDefineTableModifiedFlag(true);
			}
			if(mDialog.getClass().equals(PFAStage3DefineSubDialog.class)){
				((PFAStage3DefineSubDialog)mDialog).setDefineTableModifiedFlag(true);
			}
		}
		// Column titles are compared with localized resource strings, so this test depends on the
		// same resource text being used for both the header and the lookup.
		if(!colName.equals(mBaseDlg.getResString(PROPORTION))){	//Units is "Counts" or "Cases" or "Clusters"	
			if(!containInnerLetter && colName.equals(mBaseDlg.getResString(COUNT))){//units value is "Counts"
				if(mDialog.getClass().equals(PFAStage1DefineSubDialog.class)){
					// colName is replaced by the units value of the stage's size page and is then
					// used as the key into the row data map, so the map key comes from that page,
					// not from the column header.
					colName = ((PFAStage1SizePage)mBaseDlg.getWizardModel().getPage("STAGE1_SIZE_PAGE_ID")).getUnitsValue();//unit may not be combo only
				}
				if(mDialog.getClass().equals(PFAStage2DefineSubDialog.class)){
					colName = ((PFAStage2SizePage)mBaseDlg.getWizardModel().getPage("STAGE2_SIZE_PAGE_ID")).getUnitsValue();//unit may not be combo only
				}
				if(mDialog.getClass().equals(PFAStage3DefineSubDialog.class)){
					colName = ((PFAStage3SizePage)mBaseDlg.getWizardModel().getPage("STAGE3_SIZE_PAGE_ID")).getUnitsValue();//unit may not be combo only
				}			

				setEnabledContinue((Vector) rowdataMap.get(colName),colName);	

				// In any column other than Proportion, isValid always returns true; only the
				// Continue button state changes.
				return true;
			}else{ //units value is "Cases" or "Clusters", or the value contains letters
				if(mDialog.getClass().equals(PFAStage1DefineSubDialog.class)){
					colName = ((PFAStage1SizePage)mBaseDlg.getWizardModel().getPage("STAGE1_SIZE_PAGE_ID")).getUnitsValue();
				}
				if(mDialog.getClass().equals(PFAStage2DefineSubDialog.class)){
					colName = ((PFAStage2SizePage)mBaseDlg.getWizardModel().getPage("STAGE2_SIZE_PAGE_ID")).getUnitsValue();
				}
				if(mDialog.getClass().equals(PFAStage3DefineSubDialog.class)){
					colName = ((PFAStage3SizePage)mBaseDlg.getWizardModel().getPage("STAGE3_SIZE_PAGE_ID")).getUnitsValue();
				}			
				setEnabledContinue((Vector) rowdataMap.get(colName),colName);	
			
			}
			return true;
		}
			
		//coluName is "Proportions" ! 		
			if(mDialog.getClass().equals(PFAStage1DefineSubDialog.class)){
				colName = ((PFAStage1SizePage)mBaseDlg.getWizardModel().getPage("STAGE1_SIZE_PAGE_ID")).getUnitsValue();
			}
			if(mDialog.getClass().equals(PFAStage2DefineSubDialog.class)){
				colName = ((PFAStage2SizePage)mBaseDlg.getWizardModel().getPage("STAGE2_SIZE_PAGE_ID")).getUnitsValue();
			}
			if(mDialog.getClass().equals(PFAStage3DefineSubDialog.class)){
				colName = ((PFAStage3SizePage)mBaseDlg.getWizardModel().getPage("STAGE3_SIZE_PAGE_ID")).getUnitsValue();
			}			
	
		// containInnerLetter==false && text != null ==> legal characters case
		
		if (fieldValue != null && (!containInnerLetter) && (fieldValue.trim().length() != 0))
		{
			Double dText = Double.valueOf(0.0);
			double doubleOBS = 0.0;
			OBS obs = new OBS();
			if(CellValueFormatter.stringToObs(fieldValue, this.getCurrentVarFormat(), obs))		
			{
				doubleOBS = obs.getNum();	
				// A proportion must lie in [0, 1], both ends included; for example 0.35 is
				// accepted, while 1.2 or -0.1 sets shouldClearValue.
				if (((doubleOBS >= 0.0d) && (doubleOBS <= 1.0d)))
				{
					setEnabledContinue((Vector) rowdataMap.get(colName),colName);
					// An entry of exactly 0 is accepted but the field is blanked, so a zero
					// proportion is stored as an empty cell.
					if(doubleOBS == 0.0){
						mCellValueField.setText("");
					}
					return true;
				}
				else{//invalid value, so clear the value
					shouldClearValue = true;
					mCellValueField.selectAll();
					setEnabledContinue((Vector) rowdataMap.get(colName),colName);
					return false;
				}
			}
			else{
				// Text that cannot be parsed in the current format is rejected without setting
				// shouldClearValue, so the original value is restored rather than cleared.
				setEnabledContinue((Vector) rowdataMap.get(colName),colName);
				return false;
			}

		}

		else if (fieldValue != null && fieldValue.trim().length() == 0)
		{
			setEnabledContinue((Vector) rowdataMap.get(colName),colName);
			return true;
		}
		else if (containInnerLetter)
		{
			setEnabledContinue((Vector) rowdataMap.get(colName),colName);
			return false;
		}
		return false;
	}
	
	/**
	 * set which button is enabled.
	 * 
	 * @param vector,the vector which contains the data of the column
	 * @param colName,the selected combo's value
	 */
	private void setEnabledContinue(Vector vector, String colName){
		boolean enabled = false;
		int isValidNum = 0;
		int enterDataCount = 0;
		double unitsData = 0.0;
		Vector<Object> rowdataList = new Vector<Object>();
		// Empty cells are skipped. isValidNum and enterDataCount are counted but never read, and
		// Continue is enabled if at least one row qualifies.
		for(int cnt = 0; cnt < vector.size(); cnt++){
			if(vector.get(cnt).toString().trim().length() == 0){
			} else {				
				rowdataList = mModel.getRowData(cnt);
				try{				
					unitsData = 0.0;
					OBS obs = new OBS();
	        		if(CellValueFormatter.stringToObs(vector.get(cnt).toString(), this.getCurrentVarFormat(), obs))
	        			unitsData = obs.getNum();	
					isValidNum++;
					if(colName.equals(mBaseDlg.getResString(PROPORTION))){
						// Proportion and Count rows need a value above zero, so a row holding 0
						// does not enable Continue even when its other data pass checkRowData.
						if(unitsData > 0 && mModel.checkRowData(rowdataList)){
							enabled = true;	
							enterDataCount++;
						}
					} else if (colName.equals(mBaseDlg.getResString(COUNT))){
						if(unitsData > 0 && mModel.checkRowData(rowdataList)){
							enabled = true;	
							enterDataCount++;
						}
					} else {						
						if(mModel.checkRowData(rowdataList)){
							enabled = true;	
							enterDataCount++;
						}
					}
				} catch (NumberFormatException e){					
					if(mDialog.getClass().equals(PFAStage1DefineSubDialog.class)){
						((PFAStage1DefineSubDialog) mDialog).enableContinue(enabled);
					}
					if(mDialog.getClass().equals(PFAStage2DefineSubDialog.class)){
						((PFAStage2DefineSubDialog) mDialog).enableContinue(enabled);
					}
					if(mDialog.getClass().equals(PFAStage3DefineSubDialog.class)){
						((PFAStage3DefineSubDialog) mDialog).enableContinue(enabled);
					}
				}
			}
		}
		
		if(mDialog.getClass().equals(PFAStage1DefineSubDialog.class)){
			((PFAStage1DefineSubDialog) mDialog).enableContinue(enabled);
		}
		if(mDialog.getClass().equals(PFAStage2DefineSubDialog.class)){
			((PFAStage2DefineSubDialog) mDialog).enableContinue(enabled);
		}
		if(mDialog.getClass().equals(PFAStage3DefineSubDialog.class)){
			((PFAStage3DefineSubDialog) mDialog).enableContinue(enabled);
		}
	}
	
	/**
	 * Called from every key event; it writes the text being typed into the model before the edit
	 * is stopped, so the Continue check sees the new value.
	 */
	private void enableContinue()
	{
		//1.Get the rowdata and col from current position. 2. enable and disable "continue" button.
		Map rowdataMap = mModel.getRowData();
		
		String colName = mDefineTable.getModel().getColumnName(mDefineTable.getEditingColumn());//unit string
		if(mDialog.getClass().equals(PFAStage1DefineSubDialog.class)){
			colName = ((PFAStage1SizePage)mBaseDlg.getWizardModel().getPage("STAGE1_SIZE_PAGE_ID")).getUnitsValue();
		}
		if(mDialog.getClass().equals(PFAStage2DefineSubDialog.class)){
			colName = ((PFAStage2SizePage)mBaseDlg.getWizardModel().getPage("STAGE2_SIZE_PAGE_ID")).getUnitsValue();
		}
		if(mDialog.getClass().equals(PFAStage3DefineSubDialog.class)){
			colName = ((PFAStage3SizePage)mBaseDlg.getWizardModel().getPage("STAGE3_SIZE_PAGE_ID")).getUnitsValue();
		}			
		Vector vector = (Vector) rowdataMap.get(colName);
		
		// The lead row and column are read before setValueAt, then selected again afterwards, so
		// that the selection and focus stay on the edited cell after the model update.
		int selRow = mDefineTable.getSelectionModel().getLeadSelectionIndex();
		int selCol = mDefineTable.getColumnModel().getSelectionModel().getLeadSelectionIndex();	
		
		try {			
			if (colName.equals(mBaseDlg.getResString(PROPORTION)) || colName.equals(mBaseDlg.getResString(COUNT))) {				
				// The model is written only when the units value is Proportion or Count; for other
				// units only the Continue state is updated, from the stored data.
				mModel.setValueAt(mCellValueField.getText(), mDefineTable.getEditingRow(), mDefineTable.getEditingColumn());
				if (selRow>-1 && selCol>-1)
				{
					if(mDefineTable instanceof PlainTable){	
						((PlainTable)mDefineTable).setRowSelectionInterval(selRow,selRow,selCol);
						mDefineTable.setColumnSelectionInterval(selCol, selCol);
					}else {
						mDefineTable.setRowSelectionInterval(selRow, selRow);
						mDefineTable.setColumnSelectionInterval(selCol,selCol);
					}
					mDefineTable.getSelectionModel().setValueIsAdjusting(false);
					mDefineTable.getColumnModel().getSelectionModel().setValueIsAdjusting(false);
				}				
				setEnabledContinue(vector,colName);							
			}			
		} catch (NumberFormatException e) {
			// A NumberFormatException here blanks the edited cell in the model, and the Continue
			// state is then computed again without it.
			mModel.setValueAt("", mDefineTable.getEditingRow(), mDefineTable.getEditingColumn());
			if (selRow>-1 && selCol>-1)
			{
				if(mDefineTable instanceof PlainTable){	
					((PlainTable)mDefineTable).setRowSelectionInterval(selRow,selRow,selCol);
					mDefineTable.setColumnSelectionInterval(selCol, selCol);
				}else {
					mDefineTable.setRowSelectionInterval(selRow, selRow);
					mDefineTable.setColumnSelectionInterval(selCol,selCol);
				}
				mDefineTable.getSelectionModel().setValueIsAdjusting(false);
				mDefineTable.getColumnModel().getSelectionModel().setValueIsAdjusting(false);
			}
			setEnabledContinue(vector,colName);
		}
	}
	
	private void enableComponent(boolean isEnable){
		if(mDialog.getClass().equals(PFAStage1DefineSubDialog.class)){
			((PFAStage1DefineSubDialog) mDialog).enableContinue(isEnable);
		} else if(mDialog.getClass().equals(PFAStage2DefineSubDialog.class)){
			((PFAStage2DefineSubDialog) mDialog).enableContinue(isEnable);
		} else if(mDialog.getClass().equals(PFAStage3DefineSubDialog.class)){
			((PFAStage3DefineSubDialog) mDialog).enableContinue(isEnable);
		}		
	}	
}
