package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.SPSSTextField;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Monte Carlo Simulation tab
 */
public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener,
		IFrequencyScannerListener, FocusListener, TableModelListener {

	private boolean mHasSimPlan = false;
	private SimulationSidebarSelectorPanel mSimulationPanel;
	private SimulatedFieldTable mSimulatedFieldTable;
	private JLabel mSimulatedFieldTableLabel;
	private String mPlanTimeStamp = "";
	private JTable mCorrelationTable;
	private CorrelationTableModel mCorrelationTableModel;
	private StringTextField mCorrExcludeMesg;
	private boolean mCorrelationModified;
	private JComboBox mTargetCombo;
	private Vector<String> mTargetNames = new Vector<String>();
	private JRadioButton mTailButton;
	private JComboBox mTailTypeCombo;
	private JComboBox mTailSideCombo;
	// textfields for tail criteria
	private FloatTextField mTailPercenField;
	private NumberSpinner mTailFreq;
	private FloatTextField mTailValueField;
	private NumberSpinner mBinNumber;
	private JRadioButton mThresholdButton;
	private JComboBox mThreshTypeCombo;
	// textfields for threshold criteria
	private FloatTextField mThreshPercenField;
	private FloatTextField mThreshConfField;
	private FloatTextField mThreshValueField;
	// checkboxes in distribution function panel
	private JCheckBox mPDF;
	private JCheckBox mCDF;
	private JCheckBox mRefCustomCheck;
	private PlainTable mCustomValueTable;
	private DefaultTableModel mValueTableModel;
	// checkboxes in output panel
	private JCheckBox mBoxPlotCheck;
	private JCheckBox mOverlayResultCheck;
	private JCheckBox mTornadoCharts;
	private JCheckBox mContrToVariCheck;// Contribution to uncertainty
	private JCheckBox mSensitivityToChangeCheck;// Sensitivity to changes
	private FloatTextField mInputStdDevField;
	private JCheckBox mScatterplots;
	private NumberSpinner mIntervalValue;// summary of percenties left box
	private JTable mCustPercentList;// summary of percenties right box
	private DefaultTableModel mCustPercentModel;
	private JTable mFormatTable;//Format Tab Table
	// textfields in save panel
	private FileTextField mPlanNameField;
	private ArrayList<SimulationPlanHandler.TargetField> mTargetFromPlan = null;
	

	/*
	 * FocusListener interface implementation updates the help panel for the
	 * controls in the distribution function and output panels.
	 */

	/** 
	 * Invoked when a component gains the keyboard focus.
	 */
	@Override
	public void focusGained(FocusEvent e) {
		Object src = e.getSource();
		if (src == mPDF || src == mCDF) {
			if (src == mPDF)// Probability density function
			{
				mSimulationPanel.setInforText(getResString("IDS_MC_DF_PDF_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_DF_PDF_HELP_IMAGE")));
			} else// Cumulative distribution function
			{
				mSimulationPanel.setInforText(getResString("IDS_MC_DF_CDF_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_DF_CDF_HELP_IMAGE")));
			}
		} else if (src == mTornadoCharts || src == mContrToVariCheck || src == mSensitivityToChangeCheck
				|| src == mInputStdDevField || src == mBoxPlotCheck || src == mOverlayResultCheck
				|| src == mScatterplots) {
			if (src == mTornadoCharts || src == mContrToVariCheck || src == mSensitivityToChangeCheck
					|| src == mInputStdDevField) {
				mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_TORNADO_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_OUTPUT_TORNADO_HELP_IMAGE")));
			} else if (src == mBoxPlotCheck || src == mOverlayResultCheck) {
				mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_BOXPLOT_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE")));
			} else {
				mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_SCATTER_PLOT_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE")));
			}
		}
	}

	/**
	 * Invoked when a component loses the keyboard focus.
	 */
	@Override
	public void focusLost(FocusEvent e) {
		Object src = e.getSource();
		if (src == mPDF || src == mCDF || src == mTornadoCharts || src == mContrToVariCheck
				|| src == mSensitivityToChangeCheck || src == mInputStdDevField || src == mBoxPlotCheck
				|| src == mOverlayResultCheck || src == mScatterplots) {
			mSimulationPanel.setInforText("", null);
		}
	}

	/**
	 * This method is called whenever the contents of a table changes.
	 */
	public void tableChanged(TableModelEvent e) {
		Object src = e.getSource();

		// Only cell edits are checked; inserted or deleted rows pass straight through. All three
		// models feed this one listener, so the source decides which table is being validated.
		if (e.getType() == TableModelEvent.UPDATE
				&& (src == mValueTableModel || src == mCustPercentModel || src == mCorrelationTableModel)) {
			int row = e.getFirstRow();
			int col = e.getColumn();
			String data = "";
			boolean needConvert = true;
			try {
				if (src == mCustPercentModel) {
					data = mCustPercentModel.getValueAt(row, 0).toString();
				} else if (src == mValueTableModel) {
					data = mValueTableModel.getValueAt(row, 0).toString();
				} else {
					// Column 0 of the correlation table holds the row name, not a coefficient, so
					// it is never parsed. An edit there skips both the number check and the range
					// check.
					if (col > 0) {
						data = mCorrelationTableModel.getValueAt(row, col).toString();
					} else {
						needConvert = false;
					}
				}

				// first column of correlation table is row name
				double dData = 0;
				if (needConvert == true)
					dData = Double.parseDouble(data);

				// A value that parses as a number keeps the table growing. Whenever the last row
				// holds text, a fresh blank row is appended for the next entry.
				if (src == mCustPercentModel) {
					addEmptyRow(mCustPercentList, mCustPercentModel, new String[] { "" });
				} else if (src == mValueTableModel) {
					addEmptyRow(mCustomValueTable, mValueTableModel, new String[] { "" });
				} else {
					if (needConvert == true) {
						// for correlation table: has to be between [-1, 1]
						if (dData > 1 || dData < -1) {
							TableCellEditor ce = mCorrelationTable.getCellEditor(row, col);
							// Asking the editor for its component again lets the entered text be
							// selected, so the user can retype over it directly.
							Component c = ce.getTableCellEditorComponent(mCorrelationTable, data, true, row, col);

							if (c instanceof JTextField) {
								SPSSTextField.setSelectionText((JTextField) c, 0);
							}
							Toolkit.getDefaultToolkit().beep();
							SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_ENTER_NUMBER"),
									VersionInfo.getAppVersionString());
						}
					}
				}
			} catch (NumberFormatException ex) {
				// Only the custom percentile and reference value tables reach this point with an
				// editor. Correlation column 0 is never parsed, so it can throw nothing, and a bad
				// correlation value leaves c null. In that case the beep and dialog still run, but
				// nothing is selected.
				Component c = null;
				if (src == mCustPercentModel) {
					if (data.length() == 0)
						return;
					TableCellEditor ce = mCustPercentList.getCellEditor(row, 0);
					c = ce.getTableCellEditorComponent(mCustPercentList, data, true, row, 0);
					// Unlike the reference value table, an unparseable percentile is cleared from
					// its cell. That setValueAt fires tableChanged again with an empty string,
					// which returns above.
					mCustPercentList.setValueAt("", row, 0);
				} else if (src == mValueTableModel) {
					TableCellEditor ce = mCustomValueTable.getCellEditor(row, 0);
					c = ce.getTableCellEditorComponent(mCustomValueTable, data, true, row, 0);
				}

				if (c != null) {
					if (c instanceof JTextField) {
						SPSSTextField.setSelectionText((JTextField) c, 0);
					}
				}
				Toolkit.getDefaultToolkit().beep();
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_ENTER_NUMBER"),
						VersionInfo.getAppVersionString());
			}
		}
	}

	/**
	 * Append an empty row to the table when its last row is not empty
	 */
	private void addEmptyRow(JTable table, DefaultTableModel model, Object[] values) {
		// A row counts as empty only if every column is null or a zero-length string. One
		// non-blank cell is enough to trigger the append.
		boolean lastRowIsEmpty = true;
		int col = table.getColumnCount();
		int row = table.getRowCount() - 1;

		// A table with no rows is left untouched, so this never creates the first row.
		// getColumnCount is never negative, so the row test is the check that actually matters.
		if (col < 0 || row < 0)
			return;

		for (int c = 0; c < col; c++) {
			Object obj = model.getValueAt(row, c);
			if (obj != null && obj.toString().length() > 0) {
				lastRowIsEmpty = false;
				break;
			}
		}

		if (!lastRowIsEmpty) {
			model.addRow(values);
		}
	}

	/**
	 * Run Fit All button in simulation panel
	 */
	@Override
	protected boolean runFitAllSub() {
		boolean success = super.runFitAllSub();
		if (success) {
			// Stop any pending cell edit in the simulated field table
			if (mSimulatedFieldTable.isEditing())
				if (mSimulatedFieldTable.getCellEditor() != null)
					mSimulatedFieldTable.getCellEditor().stopCellEditing();

			for (int i = 0; i < mSimFieldList.size(); i++) {
				// Fields whose fit was changed by hand keep their state. Re-marking them as fitted
				// would overwrite the user's choice.
				if (mSimFieldList.get(i).getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionFitChanged) {
					ArrayList fitResult = mSimFieldList.get(i).getAllFitStats();
					// Only fields that actually got fit statistics are marked as fitted. Column 3
					// is then repainted to show the new state.
					if (fitResult != null && fitResult.size() > 0) {
						mSimFieldList.get(i).setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
						(((SimulatedFieldTableModel) mSimulatedFieldTable.getModel())).fireTableCellUpdated(i, 3);
					}
				}
			}

			// Fitting can change whether the inputs are complete, so OK/Paste is re-enabled from
			// the simulated panel alone.
			boolean enableOK = validateSimulatedPanel();
			((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
		}
		return success;
	}
	/**
	 * Run fit for the given row of the simulated field table
	 */
	public boolean runFitSelectedSub(int row, int state) {
		
		// The state argument is not used; only the row is passed to the base fit.
		boolean success = super.runFitSelectedSub(row);
		
		if (success) {
			boolean enableOK = validateSimulatedPanel();
			((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
			// The OK state is computed before the row's fit state is changed. That order matters
			// only if validation depends on the fit state.
			if (((SimulatedFieldTableModel) mSimulatedFieldTable.getModel()).getSimulatedField(row)
					.getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionFitChanged) {
				((SimulatedFieldTableModel) mSimulatedFieldTable.getModel()).getSimulatedField(row)
						.setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
				(((SimulatedFieldTableModel) mSimulatedFieldTable.getModel())).fireTableCellUpdated(row, 3);
			}
			
			if (mSimulatedFieldTable.isEditing())
				if (mSimulatedFieldTable.getCellEditor() != null)
					mSimulatedFieldTable.getCellEditor().stopCellEditing();
		}
		return success;
	}

	/**
	 * Validate all panels in order to enable or disable the OK button
	 */
	public boolean doValidateTab() {
		// The panels are checked in sidebar order, and the first failing panel ends the check.
		// Later panels are not validated once one fails.
		if (!validateSimulatedPanel())
			return false;
		if (!validateCorrelationPanel())
			return false;
		if (!validateOptionPanel())
			return false;
		if (!validateDFunctionPanel())
			return false;
		if (!validateOutputPanel())
			return false;
		if (!validateSavePanel())
			return false;
		return true;
	}

	/**
	 * Reloading the dialog items with a new simulation plan.
	 */
	public void reloadSimulation(ArrayList<SimulatedField> simFieldList,
			ArrayList<SimulationPlanHandler.TargetField> targets, ArrayList<SimulationPlanHandler.SamplingCriteria> criteria,
			String timeStamp) {
		// Update Simulated field list
		((SimulatedFieldTableModel) mSimulatedFieldTable.getModel()).setSimulatedPredictors(simFieldList);
		// Update targets
		mTargetFromPlan = targets;
		mPlanTimeStamp = timeStamp;
		// The time stamp is appended to the label text that is already there. Reloading again with
		// a non-empty stamp appends another one instead of replacing the first.
		if (mPlanTimeStamp.length() > 0) {
			timeStamp = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_SIMULATED_FIELD_TIME_STAMP"),
					mPlanTimeStamp);
			String text = mSimulatedFieldTableLabel.getText() + timeStamp;
			mSimulatedFieldTableLabel.setText(text);
		}

		// Highlight to the first row and first column
		mSimulatedFieldTable.setRowSelectionInterval(0, 0);
		mSimulatedFieldTable.setColumnSelectionInterval(0, 0);

		// Update column width
		SimulationHelper.setupColumnWidths(mSimulatedFieldTable, new double[] { 0.12, 0.2, 0.05, 0.2, 0.43 });

		// Update fit buttons
		updateFitButtons();
		updateOutputSidebar();
		// Update option page: simulation stop criteria
		updateOptionControlFromPlan(criteria);

		// Enable the Fit All button
		enableFitAllButton();

		// Validate the simulation tab to enable OK button
		boolean enableOK = validateSimulatedPanel();
		((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
	}
	
	
	
	@Override
	public String getDialogHelpID() {
		// These indexes follow the sidebar panel order: inputs, correlations, options, density
		// functions, output, save. Any other index returns "none".
		int idx = mSimulationPanel.getSelectedIndex();
		if (idx == 0)
			return "idh_simulation_inputs";
		else if (idx == 1)
			return "idh_simulation_correlations";
		else if (idx == 2)
			return "idh_simulation_options";
		else if (idx == 3)
			return "idh_simulation_densityfunctions";
		else if (idx == 4)
			return "idh_simulation_output";
		else if (idx == 5)
			return "idh_simulation_save";
		else
			return "none";
	}

	public void setFromSimPlan(boolean hasPlan) {
		mHasSimPlan = hasPlan;
	}
	
	String getCorrelationPanelHelpText(){return getResString("IDS_MC_CORRELATION_PANEL_HELP");}
	String getSavePanelHelpText(){return getResString("IDS_MC_SAVE_PANEL_HELP");}
	String getOptionPanelHelpText(){return getResString("IDS_MC_OPTION_PANEL_HELP");}	
	void updateSimulatedPanelHelp(){
		// If there are no rows or no selection, the help falls back to the NONE distribution text.
		SimulationHelper.DistributionType type = SimulationHelper.DistributionType.NONE;
		if (mSimulatedFieldTable.getRowCount() > 0) {
			SimulatedField sf = mSimulatedFieldTable.getSelectedField();
			if (sf != null) {
				type = sf.getDistributionType();
			}
		}
		updateDistParamHelpText(type);
	}
	
	void enableOKPaste(){ ((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());}

	//load the whole tab state
	@Override
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption){
		super.loadTabState(model, nameLabelOption);
		updataDFPanelControls();
		updateSavePanelControls();
		// A default plan path is filled in only for a local server, since a local path means
		// nothing on a remote connection.
		if (!DataServerProxy.getDataProxy().isRemoteConnection()){
			mPlanNameField.setText(SimulationHelper.getDefaultSimplanPath(false));
		}
	}
		
	//Save the simulated field table and the format table
	@Override
	protected void saveTabState(DialogDataModel model){
		// The tables themselves are stored, not copies of their values. Some keys are spelled
		// unusually, so they must match exactly wherever they are read back.
		model.putObject("IDS_MC_SIMULATION_TABLE_KEY", mSimulatedFieldTable);
		model.putObject("IDS_MC_SIMALATION_FORMAT", mFormatTable );
		//Save the correlation matrix table
		model.putObject("IDS_MC_CORRELATION_TABLE_KEY", mCorrelationTable);
		model.putBoolean("IDS_MC_CORRELATION_TABLE_CHANGED", mCorrelationModified);
		model.putArray("IDS_MC_SIMALATION_TARGET_NAMES", mTargetNames.toArray());
		model.putString("IDS_MC_EMPERICAL_BINS", mBinNumber.getModel().getValue().toString());
		model.putString("IDS_MC_OUTPUT_INTERVAL_VALUE", mIntervalValue.getModel().getValue().toString());
		model.putObject("IDS_MC_OUTPUT_CUSTOM_PERCENT_TABLE_KEY", mCustPercentList);
		//Save stop criteria in option panel
		if (mTargetCombo.getSelectedItem() != null)
			model.putString("IDS_MC_OPTION_CRITERIA_TARGET_NAME", mTargetCombo.getSelectedItem().toString());	
		
		model.putInteger("IDS_MC_OPTION_CRITERIA_TTHRESH_TYPE", mThreshTypeCombo.getSelectedIndex());
		model.putInteger("IDS_MC_OPTION_CRITERIA_TAIL_TYPE", mTailTypeCombo.getSelectedIndex());
		model.putString("IDS_MC_OPTION_CRITERIA_TAIL_FREQ", mTailFreq.getModel().getValue().toString());
		model.putInteger("IDS_MC_OPTION_CRITERIA_TAIL_SIDE", mTailSideCombo.getSelectedIndex());
		//Save reference values in distribution function panel
		if (mRefCustomCheck.isSelected()){
			String refValues = "";
			for (int row = 0; row < mCustomValueTable.getRowCount(); row++){
				Object obj = mCustomValueTable.getValueAt(row, 0);
				if (obj != null && obj.toString().length() > 0){
					refValues += obj.toString() + " ";
				}
			}
			model.putString("IDS_MC_DF_CUSTOM_REF_VALUES", refValues);
		}
		
		// The base class saves its own state after this tab's entries.
		super.saveTabState(model);
	}
	
	/**
	 * Delete the selected variables from the simulated input list
	 */
	void removeInput(Vector<SimulatedField> selectedVariables) {
		if (selectedVariables != null && selectedVariables.size() > 0) {
		    SimulatedFieldTableModel model = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
			for (SimulatedField field : selectedVariables) {
				model.deleteOneSimulatedField(field);
				
				// Maintain the correlation table
				MeasurementLevel measure = field.getMeasurementLevel();
				// This is the same rule used when adding fields, so removal only touches rows that
				// were actually added to the correlation table.
				if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED
						&& (measure == MeasurementLevel.scale || measure == MeasurementLevel.ordinal)) {
					mCorrelationTableModel.removeOneRow(field.getName());
				}
			}

			// Update the fit buttons and the output sidebar
			updateFitButtons();
			updateOutputSidebar();
			enableFitAllButton();

			// Revalidate to enable or disable OK/Paste
			boolean enableOK = validateSimulatedPanel();
			((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
		}
	}
	
	/**
	 * Update the dialog controls when input variables are added to the simulated input list. 
	 * Fields already in the list or present in the given target table are skipped.
	 */
	void updateSimulatedTable(Object[] simFielList, Hashtable<String, Object[]> targetVramTable) {
		if (simFielList == null || simFielList.length == 0)
			return;
		
		// Record all existing variables in "Input" panel
		SimulatedFieldTableModel model = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
		// The map is keyed by the variable name in column 0, and it is used only to test whether a
		// name is already present.
		Hashtable<String, Integer> InputTable = new Hashtable<String, Integer>();
		for (int i = 0; i < mSimulatedFieldTable.getRowCount(); i++) {
			InputTable.put((String) (model.getValueAt(i, 0)), i);
		}

		// Add un-duplicated items to "Input" panel
		String errorVarForCor = "";
		for (Object obj : simFielList) {
			SimulatedField field = (SimulatedField) obj;
			// A field is skipped if it is already an input or if its name appears in the target
			// table. targetVramTable must not be null.
			if (InputTable.get(field.getName()) == null && targetVramTable.get(field.getName()) == null) {
				model.addOneSimulatedField(field);
				// Only non-fixed scale or ordinal fields go into the correlation table; the others are
				// collected to inform the user that they were excluded.
				MeasurementLevel lvl = field.getMeasurementLevel();
				if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED &&
					(lvl == MeasurementLevel.scale || lvl == MeasurementLevel.ordinal)) {
					mCorrelationTableModel.addOneRow(field.getName());
				} else {
					errorVarForCor += " " + field.getName() + ",";
				}
			}
		}
		
		// The names are collected as " a, b," and the trailing comma is dropped, giving " a, b"
		// after the message prefix.
		if (errorVarForCor.length() > 0) {
			if (errorVarForCor.charAt(errorVarForCor.length() - 1) == ',') {
				errorVarForCor = errorVarForCor.substring(0, errorVarForCor.length() - 1);
			}
			mCorrExcludeMesg.setText(getResString("IDS_MC_CORRELATIOM_EXCLUDE_MESG") + errorVarForCor);
		} else {
			// Adding only correlatable fields clears any exclusion message left from an earlier
			// add.
			mCorrExcludeMesg.setText("");
		}

		// Highlight to the first row in the "Variable" column
		mSimulatedFieldTable.setRowSelectionInterval(0, 0);
		mSimulatedFieldTable.setColumnSelectionInterval(0, 0);

		// Update the fit buttons and the output sidebar
		updateFitButtons();
		updateOutputSidebar();
		enableFitAllButton();

		// Revalidate to enable or disable OK/Paste
		boolean enableOK = validateSimulatedPanel();
		((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
	}
	
	private void updateOptionControlFromPlan(ArrayList<SimulationPlanHandler.SamplingCriteria> criteriaList) {
		// Only the first criterion in the list is applied, and an empty or null list leaves the
		// controls as they are.
		if (criteriaList == null || criteriaList.size() == 0)
			return;

		// Tail or Threshold
		SimulationPlanHandler.SamplingCriteria criteria = criteriaList.get(0);
		MonteCarloSimulationDlg.CriteriaType type = criteria.getCriteriaType();
		MonteCarloSimulationDlg.CriteriaUnit unit = criteria.getCriteriaUnit();

		if (type == MonteCarloSimulationDlg.CriteriaType.tail) {
			mTailButton.setSelected(true);
			if (unit == MonteCarloSimulationDlg.CriteriaUnit.percent) {
				mTailTypeCombo.setSelectedIndex(0);
				mTailPercenField.setText(String.valueOf(criteria.getThreshold()));
			} else {
				// A value-type tail uses index 1. The side is set to index 1 for "right" and to
				// index 0 otherwise. getTailSide must not be null here.
				mTailTypeCombo.setSelectedIndex(1);
				mTailValueField.setText(String.valueOf(criteria.getThreshold()));

				String side = criteria.getTailSide();
				if (side.equalsIgnoreCase("right")) {
					mTailSideCombo.setSelectedIndex(1);
				} else {
					mTailSideCombo.setSelectedIndex(0);
				}
			}

			mTailFreq.setValue(criteria.getTailFrequency());
		} else {
			// thresh is default
			mThresholdButton.setSelected(true);
			if (unit == MonteCarloSimulationDlg.CriteriaUnit.percent) {
				mThreshTypeCombo.setSelectedIndex(0);
				mThreshPercenField.setText(String.valueOf(criteria.getThreshold()));
			} else {
				mThreshTypeCombo.setSelectedIndex(1);
				mThreshValueField.setText(String.valueOf(criteria.getThreshold()));
			}

			mThreshConfField.setText(String.valueOf(criteria.getConfLevel()));
		}
	}
	
	/**
	 * Update the fit buttons without a specific field
	 */
	public void updateFitButtons() {
		// Passing null means no particular field is targeted; how that is handled is up to the
		// overload.
		updateFitButtons(null);
	}
}
