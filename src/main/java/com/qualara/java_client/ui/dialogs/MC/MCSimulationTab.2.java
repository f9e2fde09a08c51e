/*
 * Monte Carlo simulation dialog tab that reacts to clicks, focus changes and table edits on its
 * Swing controls. actionPerformed turns dependent controls on or off as checkboxes and combos
 * change, starts fit and sensitivity runs on the selected simulated field, and copies names chosen
 * in save dialogs into the file fields. Focus events show a help text and image in the sidebar
 * panel and clear them again. tableChanged checks numbers typed into four editable tables, beeps
 * and shows an error on bad input, and adds a blank row to the two list tables. doValidateTab runs
 * the panel validators in a fixed order and stops at the first failure.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.SPSSTextField;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class MCSimulationTab extends BaseMCSimulationTab implements  ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {

	/**
	 * Sidebar whose info text and image focusGained sets and focusLost clears.
	 */
	private SimulationSidebarSelectorPanel mSimulationPanel;

	// Simulated table Field
	private JButton mFitSelectedButton, mFitAllButton, mFitDetaildButton, mSensitivityButton;
	/**
	 * Its model is cast to SimulatedFieldTableModel wherever a field is read, and column 3 is
	 * refired after fitting so the fit state shown there refreshes.
	 */
	private SimulatedFieldTable mSimulatedFieldTable;

	

	// correlation panel
	private JTable mCorrelationTable;
	/**
	 * tableChanged checks that edited cells in columns above 0 hold a number between -1 and 1.
	 */
	private CorrelationTableModel mCorrelationTableModel;
	private JCheckBox mCorrCrosstabCheck;
	


	private JComboBox mTargetCombo;
	/**
	 * For the tail and threshold combos, index 0 turns on the percentile inputs and index 1 turns
	 * on the value inputs; other indexes change nothing.
	 */
	private JComboBox mTailTypeCombo, mTailSideCombo, mThreshTypeCombo;
	private JLabel mTailPercentileLabel, mTailValueLabel, mThreshPercenLabel,  mThreshValuefLabel,  mSeedLabel;
	private FloatTextField mTailPercenField, mTailValueField,  mThreshPercenField, mThreshValueField;
	private JCheckBox mSeedCheck;
	private JButton mGenerateButton;
	private IntTextField mSeedField;

	private JCheckBox mPDF, mCDF;
	private JCheckBox mRefSigmaCheck;
	private JLabel mRefSigmaNumberLabel;
	private NumberSpinner mSigmaValue;
	private JCheckBox mRefPercentileCheck;
	private JLabel mTopLabel;
	private FloatTextField mTopValue;
	private JLabel mBottomLabel;
	private FloatTextField mBottomValue;
	private JCheckBox   mRefCustomCheck, mScatterplots;
	private JLabel mCustomLabel;
	private PlainTable mCustomValueTable;
	/**
	 * One-column list of custom reference values; each cell in column 0 is parsed as a number and
	 * a blank row is added after a valid entry.
	 */
	private DefaultTableModel mValueTableModel;
	private JCheckBox mOverlayCheck, mSliderSetCheck;

	private JCheckBox mBoxPlotCheck, mOverlayResultCheck, mTornadoCharts, mContrToVariCheck, mSensitivityToChangeCheck;
	private FloatTextField mInputStdDevField;
	private JTable mCustPercentList;
	/**
	 * One-column list of custom percentiles; a blank cell is accepted without any error, while
	 * text that fails to parse is cleared.
	 */
	private DefaultTableModel mCustPercentModel;
	private JCheckBox mDescrCheck;
	private JLabel mDescConfLabel;
	private FloatTextField mmDescConfField;
	


	// Limit value panel
	private JTable mLimitRangeTable;
	/**
	 * Columns 2 and 3 hold the low and high limits, which are compared only when column 1 matches
	 * mLimitValues[3].
	 */
	private DefaultTableModel mLimitRangeTableModel;
	private String[] mLimitValues;


	//Save panel
	private JCheckBox mSavePlanFileCheck;
	private FileTextField mPlanNameField;
	private JLabel mSavePlanFileLabel;
	private JButton mBrowsePlanButton;
	private JCheckBox mSaveSimToFileCheck;
	private JButton mBrowseSavButton;

	private FileTextField mSavNameField;
	
	private JButton mBrowseExcelButton;
	private FileTextField mExcelNameField;

	/**
	 * Dispatches on the event source, so each control must have this tab registered as its
	 * listener for its branch to run.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();			
		if (obj == mFitAllButton) {
			runFitAllSub();
		} else if (obj == mFitDetaildButton || obj == mSensitivityButton) {
			// With an empty table, neither a detailed fit nor a sensitivity run starts.
			if(mSimulatedFieldTable.getRowCount() > 0){

				SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
				// getSelectedRow returns -1 when nothing is selected, and a null field from the
				// model makes the handler return without doing anything.
				int selectedRow = mSimulatedFieldTable.getSelectedRow();		
				SimulatedField oSimulatedField = model.getSimulatedField(selectedRow);		

				if (oSimulatedField == null){
					return;
				}
				if(obj == mFitDetaildButton){
					runFitDailtedSub(oSimulatedField, selectedRow);
				}else{
					// A negative index means that no simulated field has iterations yet.
					int indexIteration = SimulationHelper.getIndexOfFieldWithIterations(getSimulatedFieldsList());

					if(indexIteration >=0){
						// A confirmation is shown only when another row already holds the
						// iterations. Reselecting that same row skips the prompt.
						if(indexIteration != selectedRow){
							String message = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_EXISTING_ITERATION"), model.getSimulatedField(indexIteration).getName());
							// A dialog result of 2 cancels the run. Any other answer goes on to
							// the sensitivity analysis with the existing iteration index.
							if(SpssAlertOptionPane.showConfirmDialog(this, message, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == 2){
								return;
							}
						}
					}

					runSensitivityAnalysisSbub(oSimulatedField ,selectedRow, indexIteration);
				}

			}
			return;
		} else if (obj == mFitSelectedButton) {
			int selectedRow = mSimulatedFieldTable.getSelectedRow();
			int selectedCol = mSimulatedFieldTable.getSelectedColumn();
			if(selectedRow >= 0){
				runFitSelectedSub(selectedRow, selectedCol);
			}
		} else if (obj == mTailTypeCombo) {
			int index = mTailTypeCombo.getSelectedIndex();
			// Index 0 enables the percentile label and field and disables the side combo and the
			// value inputs; index 1 does the reverse.
			if(index == 0){
				mTailPercentileLabel.setEnabled(true);
				mTailPercenField.setEnabled(true);

				mTailSideCombo.setEnabled(false);
				mTailValueField.setEnabled(false);
				mTailValueLabel.setEnabled(false);
			}else if (index == 1){
				mTailSideCombo.setEnabled(true);
				mTailValueField.setEnabled(true);
				mTailValueLabel.setEnabled(true);

				mTailPercentileLabel.setEnabled(false);
				mTailPercenField.setEnabled(false);

			}
		} else if (obj == mThreshTypeCombo) {
			int index = mThreshTypeCombo.getSelectedIndex();
			if(index == 0){
				mThreshPercenLabel.setEnabled(true);
				mThreshPercenField.setEnabled(true);
				mThreshValuefLabel.setEnabled(false);
				mThreshValueField.setEnabled(false);

			}else if (index == 1){
				mThreshPercenLabel.setEnabled(false);
				mThreshPercenField.setEnabled(false);
				mThreshValuefLabel.setEnabled(true);
				mThreshValueField.setEnabled(true);

			}
		} else if (obj == mPDF || obj == mCDF) {
			// When both PDF and CDF are unchecked, the reference and PDF panels and the overlay
			// and slider checks are disabled together.
			if (!mPDF.isSelected() && !mCDF.isSelected()) {
				enableDFRefPanel(false);
				enableDFPDFPanel(false);
				mSliderSetCheck.setEnabled(false);
				mOverlayCheck.setEnabled(false);
			} else {
				if (mPDF.isSelected()) {
					enableDFPDFPanel(true);
				} else {
					enableDFPDFPanel(false);
				}
				enableDFRefPanel(true);
				mOverlayCheck.setEnabled(true);
				
				// The slider option is enabled only when the target combo holds at most one item.
				if(mTargetCombo.getItemCount() >1){
					mSliderSetCheck.setEnabled(false);
				}else{
					mSliderSetCheck.setEnabled(true);
				}
			}
			// Runs after both branches so the slider panel follows the state just set.
			enableSliderPanel();
		} else if (obj == mSavePlanFileCheck) {
			if(mSavePlanFileCheck.isSelected()){
				mSavePlanFileLabel.setEnabled(true);
				mPlanNameField.setEnabled(true);
				mBrowsePlanButton.setEnabled(true);
			}else {
				mSavePlanFileLabel.setEnabled(false);
				mPlanNameField.setEnabled(false);
				mBrowsePlanButton.setEnabled(false);
			}
		} else if (obj == mSaveSimToFileCheck) {
			enableSaveSidebarControls(mSaveSimToFileCheck.isSelected(), false);
		} else if (obj == mBrowsePlanButton) {

			// An empty file name leaves the current field text unchanged; this also applies to the
			// two browse branches below.
			String fileName = ((MonteCarloSimulationDlg) mParent).showSaveDialog();
			if (fileName.length() > 0)
				mPlanNameField.setText(fileName);
		} else if (obj == mBrowseSavButton) {
			String fileName = ((MonteCarloSimulationDlg) mParent).showSaveDialog((getResString("IDS_MC_SAVE_DIALOG_TITLE")),
					(getResString("IDS_MC_SAV_FILE_FILTER")), (getResString("IDS_MC_SAV_FILE_EXT")));
			if (fileName.length() > 0)
				mSavNameField.setText(fileName);
		} else if (obj == mBrowseExcelButton) {
			// Filter names and extensions come as two resource arrays passed side by side to the
			// file chooser.
			String[] exelFileFilter = getResStringArray("IDS_MC_EXCEL_FILE_FILTER_ARRAY");
			String[] exelFileExtn = getResStringArray("IDS_MC_EXCEL_FILE_EXT_ARRAY");

			String fileName = SimulationHelper.showSaveFileDialog(mParent,(getResString("IDS_MC_SAVE_DIALOG_TITLE")), exelFileFilter, 
					exelFileExtn, RemoteFileChooser.ChooserOption.GenericWithoutPES);
			if (fileName.length() > 0)
				mExcelNameField.setText(fileName);
		} else if (obj == mSeedCheck) {
			if(mSeedCheck.isSelected()){
				mGenerateButton.setEnabled(true);
				mSeedLabel.setEnabled(true);
				mSeedField.setEnabled(true);
			}else {
				mGenerateButton.setEnabled(false);
				mSeedLabel.setEnabled(false);
				mSeedField.setEnabled(false);
			}
		} else if (obj == mRefSigmaCheck) {
			if(mRefSigmaCheck.isSelected()){
				mRefSigmaNumberLabel.setEnabled(true);
				mSigmaValue.setEnabled(true);
			}else{
				mRefSigmaNumberLabel.setEnabled(false);
				mSigmaValue.setEnabled(false);
			}
		} else if (obj == mRefPercentileCheck) {
			if(mRefPercentileCheck.isSelected()){

				mTopLabel.setEnabled(true);
				mTopValue.setEnabled(true);
				mBottomLabel.setEnabled(true);
				mBottomValue.setEnabled(true);
			}else{
				mTopLabel.setEnabled(false);
				mTopValue.setEnabled(false);
				mBottomLabel.setEnabled(false);
				mBottomValue.setEnabled(false);
			}
		} else if (obj == mRefCustomCheck) {
			if(mRefCustomCheck.isSelected()){

				mCustomLabel.setEnabled(true);
				mCustomValueTable.setEnabled(true);
				// Selects the first cell so the user can start typing values at once.
				mCustomValueTable.selectFirstCell();
			}else{
				mCustomLabel.setEnabled(false);
				mCustomValueTable.setEnabled(false);
			}
		} else if (obj == mDescrCheck) {
			if(mDescrCheck.isSelected()){
				mDescConfLabel.setEnabled(true);
				mmDescConfField.setEnabled(true);
			}else{
				mDescConfLabel.setEnabled(false);
				mmDescConfField.setEnabled(false);
			}
		} else if (obj == mSliderSetCheck) {
			enableSliderPanel();
		} else if (obj == mCorrCrosstabCheck) {
			enableCtgtButtons();
		}
	}

	/**
	 * Tornado, boxplot and scatterplot help are each shared by a group of controls; focus on any
	 * other control leaves the current text in place.
	 */
	@Override
	public void focusGained(FocusEvent e) {

		Object target = e.getSource();

		if (target == mPDF || target == mCDF) {
			if(target == mPDF){
				mSimulationPanel.setInforText(getResString("IDS_MC_DF_PDF_HELP"), new ImageIcon(getResImageURL("IDS_MC_DF_PDF_HELP_IMAGE")));
			}else{
				mSimulationPanel.setInforText(getResString("IDS_MC_DF_CDF_HELP"), new ImageIcon(getResImageURL("IDS_MC_DF_CDF_HELP_IMAGE")));
			}
		}else if (target == mTornadoCharts || target == mContrToVariCheck || target == mSensitivityToChangeCheck || target == mInputStdDevField){
			mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_TORNADO_HELP"), new ImageIcon(getResImageURL("IDS_MC_OUTPUT_TORNADO_HELP_IMAGE")));
		}else if (target == mBoxPlotCheck || target == mOverlayResultCheck){
			mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_BOXPLOT_HELP"), new ImageIcon(getResImageURL("IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE")));
		}else if (target == mScatterplots ){
			mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_SCATTER_PLOT_HELP"), new ImageIcon(getResImageURL("IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE")));
		}
	}

	/**
	 * Clears the sidebar only for the same controls that focusGained fills, using an empty string
	 * and a null icon.
	 */
	@Override
	public void focusLost(FocusEvent e) {
		Object target = e.getSource();
		if (target == mPDF || target == mCDF|| target == mTornadoCharts || target == mContrToVariCheck || target == mSensitivityToChangeCheck || target == mInputStdDevField ||
				target == mBoxPlotCheck || target == mOverlayResultCheck || target == mScatterplots) {
			mSimulationPanel.setInforText("", null);
		}
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		Object source = e.getSource();

		// Only cell updates are checked. The insert event fired by addEmptyRow returns here, so
		// appending a row does not re-enter validation.
		if(e.getType() != TableModelEvent.UPDATE){
			return;
		}
		if(source == mValueTableModel || source == mCustPercentModel || source == mCorrelationTableModel || source == mLimitRangeTableModel){

			int row = e.getFirstRow(); 
			int column = e.getColumn(); 
			double val = 0.0;
			boolean isValidNumber = true;
			String valString = "";	
			try{
				if(source == mCustPercentModel)
				{

					valString = mCustPercentModel.getValueAt(row, 0).toString();
				}
				else if(source == mValueTableModel)
				{
					valString = mValueTableModel.getValueAt(row, 0).toString();
				}else if (source == mLimitRangeTableModel){
					// Only edits to the low or high column are checked; changes to the other
					// columns are ignored.
					if(column != 2&&column!=3) return;
					valString = mLimitRangeTableModel.getValueAt(row, 1).toString();
					// The case-insensitive match on column 1 decides whether both bounds apply.
					// With low 5 and high 3, the cell just edited is blanked, which fires another
					// update that stops at the length check, so no loop follows.
					if(valString.equalsIgnoreCase(mLimitValues[3])){
						Object objectLow = mLimitRangeTableModel.getValueAt(row, 2);
						Object objectHigh = mLimitRangeTableModel.getValueAt(row,3);
						if(objectLow != null &&objectLow.toString().length() >0 && objectHigh != null &&objectHigh.toString().length() >0){
							if(Double.parseDouble(objectLow.toString()) >Double.parseDouble(objectHigh.toString())){
								mLimitRangeTableModel.setValueAt("",row,column);
								Toolkit.getDefaultToolkit().beep();
								SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_LIMIT_TABLE"),VersionInfo.getAppVersionString());
								mLimitRangeTable.requestFocusInWindow();
								return;
							}
						}
					}
					// Limit edits that pass the check return here without parsing or adding rows.
					return;
				}else{
					// Column 0 of the correlation table is not parsed, so edits there raise no
					// error.
					if (column > 0){
						valString = mCorrelationTableModel.getValueAt(row, column).toString();
						isValidNumber = true;
					}else{
						isValidNumber = false;
					}
				}

				if(isValidNumber)
				{
					// A parse failure throws NumberFormatException, which skips the row append and
					// the range check and jumps to the catch block.
					val = Double.parseDouble(valString);
				}

				if(source == mCustPercentModel)
				{
					// A blank row is appended only after a value parses, and only if the last row
					// holds content.
					addEmptyRow(mCustPercentList, mCustPercentModel, new String[]{""});
				}
				else if(source == mValueTableModel)
				{

					addEmptyRow(mCustomValueTable, mValueTableModel, new String[]{""});
				}
				else
				{
					if (isValidNumber){
						// A value such as 1.5 or -2 selects the editor text and shows an error,
						// but the value stays in the cell.
						if( val >1 ||  val < -1 ){
							Component component = mCorrelationTable.getCellEditor(row, column).getTableCellEditorComponent(mCorrelationTable,valString, true, row, column);

							if (component instanceof JTextField ){
								SPSSTextField.setSelectionText((JTextField)component, 0);
							}
							Toolkit.getDefaultToolkit().beep();
							SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_ENTER_NUMBER"),VersionInfo.getAppVersionString());

						}
					}
				}
			}catch(NumberFormatException excetion){
				// A blank percentile cell is allowed and simply ends the handler.
				if(source == mCustPercentModel && valString.trim().length() == 0)
				{
					return;
				}
				Component component = null;
				if(source == mCustPercentModel)
				{
					component = mCustPercentList.getCellEditor(row, 0).getTableCellEditorComponent(mCustPercentList,valString, true, row, 0 );
					// Text that fails to parse is cleared in the percentile list. In the custom
					// value list it is left in place, with its editor text selected.
					mCustPercentList.setValueAt("", row, 0);
				}else if(source == mValueTableModel)
				{
					component = mCustomValueTable.getCellEditor(row, 0).getTableCellEditorComponent(mCustomValueTable,valString, true, row, 0 );
				}
				// No editor component is found for correlation or limit parse failures, so those
				// cases only beep and show the message.
				if (component!=null && (component instanceof JTextField) ){
					SPSSTextField.setSelectionText((JTextField)component, 0);
				}
				Toolkit.getDefaultToolkit().beep();

				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_ENTER_NUMBER"),VersionInfo.getAppVersionString());
			}
		}
	}

	// Appends a blank row once the last row holds any content
	private void addEmptyRow(JTable table, DefaultTableModel modal ,Object[] rowData)
	{
		// For an empty table row is -1, so nothing is appended. Otherwise any non-empty cell in
		// the last row, for example "5", adds the given row.
		int col = table.getColumnCount();
		int row = table.getRowCount()-1;
		Object val = null;
		boolean canAdd = false;
		if(col >=0 && row >= 0)
		{
			for(int i=0; i<col; i++)
			{
				val = modal.getValueAt(row, i);
				if(val != null && val.toString().length()>0)
				{
					canAdd = true;
				}
			}
			if(canAdd)
			{
				modal.addRow(rowData);
			}
		}
	}

	/**
	 * Updates fit states only when the base fit succeeds, and first ends any cell edit still in
	 * progress on the simulated table.
	 */
	@Override
	protected boolean runFitAllSub(){
		boolean success = super.runFitAllSub();
		if(success){
			if(mSimulatedFieldTable.isEditing() && mSimulatedFieldTable.getCellEditor()!=null ){
				mSimulatedFieldTable.getCellEditor().stopCellEditing();

			}
			// Fields whose state is DistributionFitChanged are skipped. Others with at least one
			// fit statistic become MatchedAndFitted unless their name is in mMismatchVars, and
			// column 3 is refreshed in either case.
			for(int i = 0; i< mSimFieldList.size(); i++){

				if(mSimFieldList.get(i).getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionFitChanged){
					ArrayList stats = mSimFieldList.get(i).getAllFitStats();
					if(stats != null && stats.size() > 0){
						if(!mMismatchVars.contains(mSimFieldList.get(i).getName())){
							mSimFieldList.get(i).setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
						}
						((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(i, 3);
					}
				}
			}
			((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());
		}
		// After a success, OK and Paste are enabled or disabled according to
		// validateSimulatedPanel.
		return success;
	}

	/**
	 * Same state update as runFitAllSub but for one row; the base fit takes only the row, and
	 * OK/Paste are reset before the fit state changes.
	 */
	public boolean runFitSelectedSub(int row, int col){
		boolean success = super.runFitSelectedSub(row);
		int selectedRow = row;
		int selectedCol = col;

		if(success){
			((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());
			if(((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(row).getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionFitChanged){

				SimulatedField field = ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(row);
				if(!mMismatchVars.contains(field.getName())){
					((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(selectedRow).setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
				}
				((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 3);
			}
			// Cell editing is stopped after the update here, whereas runFitAllSub stops it before.
			if(mSimulatedFieldTable.isEditing() && mSimulatedFieldTable.getCellEditor()!=null ){
				mSimulatedFieldTable.getCellEditor().stopCellEditing();
			}
		}
		return success;
	}

	/**
	 * Each panel validator runs only if the ones before it passed, so at most one panel reports an
	 * error per call.
	 */
	public boolean doValidateTab()
	{
	
		if(!validateSimulatedPanel())
			return false;

		if(!validateCorrelationPanel())
			return false;

		if(!validateOptionPanel())
			return false;
		
		if(!validateDFunctionPanel())
			return false;

		if(!validateOutputPanel())
			return false;

		if(!validateSavePanel())
			return false;

		return true;
	}
}
