/*
 * Edits define-table cells as text, checks proportion entries before they are committed to the
 * model, and keeps the owning sub-dialog's Continue button in step. getTableCellEditorComponent
 * records the cell and its starting value and loads the trimmed text. Key events then re-run the
 * Continue check. stopCellEditing calls isValid: a proportion outside 0..1 clears the cell, shows
 * a warning and reopens the edit, and any other failure drops the typed text. The Continue state
 * comes from the row data keyed by the current stage page's units value, and is sent to whichever
 * of three stage sub-dialog classes the dialog is.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.IRetrieveFormatCallBack;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarFormatDocument;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;

class CustomTableCellEditor extends AbstractCellEditor implements TableCellEditor,KeyListener,IRetrieveFormatCallBack{

	/**
	 * Its document is a VarFormatDocument that calls back into this editor, so what can be typed
	 * follows mVarFormat.
	 */
	JTextField mCellValueField;
	/**
	 * Cell value at the start of the edit; isValid compares it with the field text to decide
	 * whether the table counts as modified.
	 */
	Object mCellValue;
	private JTable mDefineTable;
	private BaseWizardDialog mBaseDlg;
	private BaseDialog mDialog;
	private DefineTableModel mModel;
	private static final String INCLUSION_PROP_MSG         =    "ERR_SW_INCLUSION_PROP_MSG";
	/**
	 * Reset by every isValid call and set only when a proportion parses but lies outside 0..1;
	 * stopCellEditing uses it to choose between a warning and a silent cancel.
	 */
	private boolean shouldClearValue;

	private static final String      PROPORTION         = "IDS_SW_PROPORTION";
	private static final String      COUNT         = "IDS_SW_COUNT";

	/**
	 * Kept from getTableCellEditorComponent so stopCellEditing can clear and reopen the same cell
	 * after cancelCellEditing has ended the edit.
	 */
	private int mRow, mColumn;
	/**
	 * Handed to the text field's document through getCurrentVarFormat and used to parse cell text
	 * into numbers.
	 */
	private SPSS_Format mVarFormat;

	@Override
	public SPSS_Format getCurrentVarFormat() {
		return mVarFormat;
	}

	/**
	 * The document is created here with this editor as its callback, so it reads the format on
	 * demand rather than copying it.
	 */
	CustomTableCellEditor(JTable iDefineTable, DefineTableModel iModel, BaseWizardDialog iBaseDlg, BaseDialog iDialog, SPSS_Format iStringVarFmt)
	{
		mDefineTable = iDefineTable;
		mBaseDlg = iBaseDlg;
		mDialog = iDialog;
		this.mModel = iModel;
		mVarFormat = iStringVarFmt;
		mCellValueField = new StringTextField();
		mCellValueField.setDocument(new VarFormatDocument(this));
	}


	@Override
	public Component getTableCellEditorComponent(JTable table,Object value,boolean isSelected,int iRow,int iColumn) {
		mRow = iRow;
		mColumn = iColumn;
		mCellValue = value;
		Border theBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
		mCellValueField.setBorder(theBorder);
		// The listener is removed before it is added, so each key event runs enableContinue once.
		mCellValueField.removeKeyListener(this);
		mCellValueField.addKeyListener(this);
		// When the value is null the field's text is not changed.
		if (value !=null) {
			mCellValueField.setText(value.toString().trim());
		}
		return mCellValueField;
	}

	@Override
	public Object getCellEditorValue() {
		// Returns the untrimmed field text; when the edit is valid, stopCellEditing has already
		// written this text to the model.
		return mCellValueField.getText();
	}

	/**
	 * True only if the most recent isValid call rejected an out-of-range proportion.
	 */
	public boolean shouldShowWarningMessage() {
		return shouldClearValue;
	}

	@Override
	public boolean stopCellEditing() {
		// getEditingColumn is -1 when no cell is being edited, and isValid returns false for that
		// column.
		if(!isValid(mDefineTable.getEditingColumn())) {
			if(shouldClearValue) {
				cancelCellEditing();
				// cancelCellEditing only drops the typed text, so the stored cell value is also
				// set to empty here before the warning is shown.
				mDefineTable.setValueAt("", mRow, mColumn);
				SpssAlertOptionPane.showWarningMessageDialog(mBaseDlg,
						mBaseDlg.getResString(INCLUSION_PROP_MSG),
						VersionInfo.getAppVersionString());
				mDefineTable.requestFocusInWindow();
				// Reopens the editor on the same cell so the user can type a new proportion right
				// away.
				mDefineTable.editCellAt(mRow, mColumn, null);
			}
			else {
				cancelCellEditing();
			}
			return false;
		}
		else{
			// The model is written while the table still reports an editing row and column; once
			// super.stopCellEditing ends the edit, JTable resets those to -1.
			mModel.setValueAt(mCellValueField.getText(), mDefineTable.getEditingRow(), mDefineTable.getEditingColumn());
			return super.stopCellEditing();
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		enableContinue();
	}

	@Override
	public void keyPressed(KeyEvent e) {
		enableContinue();
	}

	@Override
	public void keyReleased(KeyEvent e) {
		enableContinue();
	}


	/**
	 * Returns whether the field text may be committed to the given column. For example, with the
	 * proportion column, "1.5" parses but is above 1, so it sets shouldClearValue and returns
	 * false; "0" is accepted and the field becomes empty; blank text returns true. Each branch
	 * also refreshes the Continue button.
	 */
	public boolean isValid(int column) {

		shouldClearValue = false;
		String data = mCellValueField.getText();

		if(column != -1)
		{
			String colName = mDefineTable.getModel().getColumnName(mDefineTable.getEditingColumn());

			Map<String, Vector<Object>> rowDataMap =mModel.getRowData();

			// Any difference from the starting text marks the define table as modified on the
			// matching stage sub-dialog. The match is by exact class, so subclasses are not
			// matched.
			if(!((mCellValue == null ? "" : mCellValue.toString()).equals(mCellValueField.getText()))) {
				if(((Object)mDialog).getClass().equals(SWStage1SampleSizeDefineSubDialog.class))
					((SWStage1SampleSizeDefineSubDialog)mDialog).setDefineTableModifiedFlag(true);
				if(((Object)mDialog).getClass().equals(SWStage2SampleSizeDefineSubDialog.class))
					((SWStage2SampleSizeDefineSubDialog)mDialog).setDefineTableModifiedFlag(true);
				if(((Object)mDialog).getClass().equals(SWStage3SampleSizeDefineSubDialog.class))
					((SWStage3SampleSizeDefineSubDialog)mDialog).setDefineTableModifiedFlag(true);
			}

			// colName is first compared with the proportion header text, then replaced by the
			// stage page's units value, which is the key used to look up rowDataMap.
			if(colName.equals(mBaseDlg.getResString(PROPORTION)))
			{
				if(((Object)mDialog).getClass().equals(SWStage1SampleSizeDefineSubDialog.class))
					colName = ((SWStage1SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID")).getUnitsValue();


				if(((Object)mDialog).getClass().equals(SWStage2SampleSizeDefineSubDialog.class))
					colName = ((SWStage2SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID")).getUnitsValue();


				if(((Object)mDialog).getClass().equals(SWStage3SampleSizeDefineSubDialog.class))
					colName = ((SWStage3SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID")).getUnitsValue();


				if(data!=null && !(data.trim().length()==0))
				{			
					OBS obs = new OBS();
					boolean result = CellValueFormatter.stringToObs(data, getCurrentVarFormat(), obs);
					if(result) {
						Double inclusionProportionDblValue = obs.getNum();
						// The bounds are inclusive, so both 0 and 1 pass.
						if (!(inclusionProportionDblValue >= 0 && inclusionProportionDblValue <= 1))
						{
							shouldClearValue = true;
							mCellValueField.selectAll();
							setEnabledContinue(rowDataMap.get(colName),colName);
							return false;
						}
						else
						{
							setEnabledContinue(rowDataMap.get(colName),colName);
							// If user enters 0 for proportion value value need to change it to ""
							if (inclusionProportionDblValue == 0) {
								mCellValueField.setText("");
							}
							return true;
						}
					}
					else 
					{
						// Text that the formatter cannot parse is rejected without setting
						// shouldClearValue, so stopCellEditing cancels without a warning.
						setEnabledContinue(rowDataMap.get(colName),colName);
						return false;
					}

				}else if(data!=null && data.trim().length()==0)	{	
					setEnabledContinue(rowDataMap.get(colName),colName);
					return true;
				}else
				{
					setEnabledContinue(rowDataMap.get(colName),colName);
					return false;

				}
			}
			else if(colName.equals(mBaseDlg.getResString(COUNT))) {
				if(((Object)mDialog).getClass().equals(SWStage1SampleSizeDefineSubDialog.class))
					colName = ((SWStage1SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID")).getUnitsValue();

				if(((Object)mDialog).getClass().equals(SWStage2SampleSizeDefineSubDialog.class))
					colName = ((SWStage2SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID")).getUnitsValue();


				if(((Object)mDialog).getClass().equals(SWStage3SampleSizeDefineSubDialog.class))
					colName = ((SWStage3SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID")).getUnitsValue();

				setEnabledContinue(rowDataMap.get(colName),colName);
				return true;
			}else
			{
				if(((Object)mDialog).getClass().equals(SWStage1SampleSizeDefineSubDialog.class))
					colName = ((SWStage1SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID")).getUnitsValue();

				if(((Object)mDialog).getClass().equals(SWStage2SampleSizeDefineSubDialog.class))
					colName = ((SWStage2SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID")).getUnitsValue();


				if(((Object)mDialog).getClass().equals(SWStage3SampleSizeDefineSubDialog.class))
					colName = ((SWStage3SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID")).getUnitsValue();


				setEnabledContinue(rowDataMap.get(colName),colName);
				return true;
			}
		}
		return false;
	}

	/**
	 * Enables Continue if at least one non-blank entry passes. The entry is parsed with the
	 * current format, and text that does not parse counts as 0. A proportion must be above 0 and
	 * at most 1, and a count must be above 0. In every case, mModel.checkRowData must accept the
	 * model row at the same index. For example, entries ["", "0.4"] under a proportion key enable
	 * Continue if row 1 passes checkRowData. The result is sent once, after the loop.
	 */
	private void setEnabledContinue(Vector<Object> rowData, String iColName) {

		boolean isContinueEnabled = false;

		for(int count= 0; count < rowData.size(); count++ )
		{
			if(rowData.get(count).toString().trim().length()!=0)
			{

				Vector<Object> checkRowData=mModel.getRowData(count);
				try
				{
					double value = 0;
					OBS obs = new OBS();
					boolean result = CellValueFormatter.stringToObs(rowData.get(count).toString(), getCurrentVarFormat(), obs);
					if (result) {
						value = obs.getNum();
					}
					if(iColName.equals(mBaseDlg.getResString(PROPORTION)))
					{
						// Unlike isValid, this check excludes 0, so a proportion of 0 is allowed
						// into the cell but does not enable Continue.
						if(value > 0 && value <= 1 && mModel.checkRowData(checkRowData))
						{
							isContinueEnabled=true;
						}
					}
					else if(iColName.equals(mBaseDlg.getResString(COUNT)))
					{
						if(value > 0 && mModel.checkRowData(checkRowData))
						{
							isContinueEnabled=true;
						}
					}
					else if(mModel.checkRowData(checkRowData))
					{
						isContinueEnabled=true;
					}
				}catch(NumberFormatException nfe)
				{

					// On a NumberFormatException the state found so far is sent straight away, and
					// the loop then continues with the next entry.
					if(((Object)mDialog).getClass().equals(SWStage1SampleSizeDefineSubDialog.class)){
						((SWStage1SampleSizeDefineSubDialog)mDialog).enableContinue(isContinueEnabled);	
					}
					if(((Object)mDialog).getClass().equals(SWStage2SampleSizeDefineSubDialog.class)){
						((SWStage2SampleSizeDefineSubDialog)mDialog).enableContinue(isContinueEnabled);	
					}
					if(((Object)mDialog).getClass().equals(SWStage3SampleSizeDefineSubDialog.class)){
						((SWStage3SampleSizeDefineSubDialog)mDialog).enableContinue(isContinueEnabled);	
					}
				}
			}
		}

		if(((Object)mDialog).getClass().equals(SWStage1SampleSizeDefineSubDialog.class)){
			((SWStage1SampleSizeDefineSubDialog)mDialog).enableContinue(isContinueEnabled);	
		}
		if(((Object)mDialog).getClass().equals(SWStage2SampleSizeDefineSubDialog.class)){
			((SWStage2SampleSizeDefineSubDialog)mDialog).enableContinue(isContinueEnabled);	
		}
		if(((Object)mDialog).getClass().equals(SWStage3SampleSizeDefineSubDialog.class)){
			((SWStage3SampleSizeDefineSubDialog)mDialog).enableContinue(isContinueEnabled);	
		}
	}



	/**
	 * Enables the Continue Button
	 */
	private void enableContinue() {

		Map<String, Vector<Object>> rowDataMap =mModel.getRowData();
		// The header name is only a fallback; when the dialog is one of the three stage
		// sub-dialogs, the units value below replaces it.
		String colName = mDefineTable.getModel().getColumnName(mDefineTable.getEditingColumn());

		if(((Object)mDialog).getClass().equals(SWStage1SampleSizeDefineSubDialog.class))
			colName = ((SWStage1SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID")).getUnitsValue();

		if(((Object)mDialog).getClass().equals(SWStage2SampleSizeDefineSubDialog.class))
			colName = ((SWStage2SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID")).getUnitsValue();


		if(((Object)mDialog).getClass().equals(SWStage3SampleSizeDefineSubDialog.class))
			colName = ((SWStage3SampleSizePage)mBaseDlg.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID")).getUnitsValue();


		Vector<Object> rowData = rowDataMap.get(colName);
		try
		{
			// Typing updates Continue only when the units value equals the proportion or count
			// text; for any other value the button is left as it is.
			if(colName.equals(mBaseDlg.getResString(PROPORTION)) || colName.equals(mBaseDlg.getResString(COUNT)))
			{
				setEnabledContinue(rowData,colName);
			}
		}catch(NumberFormatException nfe)
		{
			setEnabledContinue(rowData,colName);
		}
	}
}
