/*
 * A simulation tab that keeps a simulated-field table, a correlation table, a target limit-range
 * table and the sampling-criteria controls in step with each other. There are two ways to fill it.
 * reloadSimulation loads a plan's predictors, targets and criteria. updateSimulatedTable syncs the
 * table with the field arrays and group table it is passed. Both rebuild the limit-range rows,
 * refresh the fit buttons and output sidebar, and re-validate so the parent
 * MonteCarloSimulationDlg can enable OK/Paste. Removing an input also drops its correlation row,
 * and saveTabState writes the controls' state into a DialogDataModel under fixed string keys.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener,
IFrequencyScannerListener, FocusListener, TableModelListener {

	/**
	 * Its selected index picks the help id in getDialogHelpID, and its info text shows the help
	 * for the current distribution.
	 */
	private SimulationSidebarSelectorPanel mSimulationPanel;
	/**
	 * updateFitButtons enables or disables these three buttons for the simulated field in the
	 * selected or given row.
	 */
	private JButton mFitSelectedButton, mFitDetaildButton, mSensitivityButton;
	private SimulatedFieldTable mSimulatedFieldTable;
	private JLabel mSimulatedFieldTableLabel;
	/**
	 * Empty by default; the table label gets the formatted stamp appended only when a plan
	 * supplies a non-empty value.
	 */
	private String mPlanTimeStamp = "";
	private JTable mCorrelationTable;
	
    //correlation panel
    private CorrelationTableModel mCorrelationTableModel;
    private StringTextField mCorrExcludeMesg;
    /**
     * Saved as a boolean under its own key in saveTabState.
     */
    private boolean mCorrelationModified;
    
    //For options panel Criteria
    private JComboBox mTargetCombo;
    private Vector<String> mTargetNames = new Vector<String>();
    private JRadioButton mTailButton;
    private JComboBox mTailTypeCombo, mTailSideCombo;
    private FloatTextField mTailPercenField;
    private IntTextField mTailFreq;
    private FloatTextField mTailValueField;
    private NumberSpinner mBinNumber;
    private JRadioButton mThresholdButton;
    private JComboBox mThreshTypeCombo;
    private FloatTextField mThreshPercenField, mThreshConfField;
    private FloatTextField mThreshValueField;
    private JTable mFormatTable;
    
    // for box plot reference values
    private JCheckBox mRefCustomCheck;
    private PlainTable mCustomValueTable;
    
    //for intervals
    private JCheckBox mSliderSetCheck;
    private NumberSpinner mIntervalValue;
    private JTable mCustPercentList;
    
    //=====end for option panel
    
	private JTable mLimitRangeTable;
	private DefaultTableModel mLimitRangeTableModel;
	/**
	 * The choice index depends on which bounds are finite. Index 0 means no bounds and is also the
	 * default for new rows. Index 1 means low bound only, 2 means high bound only, and 3 means
	 * both. Each limit-range row holds four cells: name, choice, low, high.
	 */
	private String[] mLimitValues;
	private FileTextField mPlanNameField;
			
	/**
	 * Targets from the last loaded plan; they fill the limit-range table only when no scale field
	 * names are supplied.
	 */
	private ArrayList<SimulationPlanHandler.TargetField> mTargetFromPlan = null;
	/**
	 * Replaces the predictor rows, records the plan's targets and time stamp, then splits the
	 * given fields. Scale fields become limit-range rows; other fields with a type above zero
	 * become selectable output names. It selects the first cell before refreshing the fit buttons,
	 * so those buttons reflect row 0.
	 */
	public void reloadSimulation(ArrayList<SimulatedField> predictors, ArrayList<SimulationPlanHandler.TargetField> targets, ArrayList<SimulationPlanHandler.SamplingCriteria> samplingCriteria, String planTimeStamp, ArrayList<SimulatedField> fields) {
		SimulatedFieldTableModel simTableModel = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		simTableModel.setSimulatedPredictors(predictors);
		mTargetFromPlan = targets;
		mPlanTimeStamp = planTimeStamp;
		if (mPlanTimeStamp.length() > 0) {
			// The stamp is formatted with the resource pattern in the locale from ComponentState,
			// then appended after the label's current text.
			String stampStr = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_SIMULATED_FIELD_TIME_STAMP"),
					mPlanTimeStamp);
			stampStr = mSimulatedFieldTableLabel.getText() + stampStr;
			mSimulatedFieldTableLabel.setText(stampStr);
		}

		mSimulatedFieldTable.setRowSelectionInterval(0, 0);
		mSimulatedFieldTable.setColumnSelectionInterval(0, 0);
		// The five fractions add up to 1.0 (.12 + .2 + .05 + .2 + .43), so every column gets a
		// share of the table width.
		SimulationHelper.setupColumnWidths(mSimulatedFieldTable, new double[]{.12, .2, .05, .2, .43});
		
		Vector<String> scaleNames = new Vector<String>();
		Vector<String> selectableNames = new Vector<String>();
		// Old limit rows are cleared first, or the new rows would be appended below the stale
		// ones.
		mLimitRangeTableModel.setRowCount(0);
		if (fields != null && fields.size() > 0) {
			for (int i = 0; i < fields.size(); ++i) {
				SimulatedField field = fields.get(i);
				if (field.getMeasurementLevel() == MeasurementLevel.scale) {
					scaleNames.add(field.getName());
				} else {
					if (field.getType() > 0) {
						selectableNames.add(field.getName());
					}
				}
			}
		}
		// If any scale field exists, each gets a default row and the plan's stored bounds are not
		// used. Only when scaleNames is empty do the plan targets and their bounds fill the table.
		fillLimitRangeTable(scaleNames, mTargetFromPlan);

		updateFitButtons();
		updateOutputSidebar(selectableNames);
		// Only the first sampling criterion in the list affects the option controls.
		updateOptionControlFromPlan(samplingCriteria);
		enableFitAllButton();
		boolean ok = validateSimulatedPanel();
		((MonteCarloSimulationDlg)mParent).enableOkPaste(ok);
	}
	
	@Override
	public String getDialogHelpID() {
		// Sidebar indexes 0 through 5 map to the six help ids in order; any other index, such as
		// -1 with nothing selected, returns "none".
		int panelIndex = mSimulationPanel.getSelectedIndex();
		String id = "none";
		if(panelIndex == 0) {
			id = "idh_simulation_inputs";
		} else if(panelIndex == 1) {
			id = "idh_simulation_correlations";
		} else if(panelIndex == 2) {
			id = "idh_simulation_options";
		} else if(panelIndex == 3) {
			id = "idh_simulation_densityfunctions";
		} else if(panelIndex == 4) {
			id = "idh_simulation_output";
		} else if(panelIndex == 5) {
			id = "idh_simulation_save";
		}
		return id;
	}
	
	private boolean mHasSimPlan = false;
	public void setFromSimPlan(boolean sp) {
		mHasSimPlan = sp;
	}
	
	String getCorrelationPanelHelpText() {
		return getResString("IDS_MC_CORRELATION_PANEL_HELP");
	}
	
	String getSavePanelHelpText() {
		return getResString("IDS_MC_SAVE_PANEL_HELP");
	}
	
	String getOptionPanelHelpText() {
		return getResString("IDS_MC_OPTION_PANEL_HELP");
	}
	
	void updateSimulatedPanelHelp() {
		// Stays NONE when the table is empty or nothing is selected, which clears the info text
		// and icon.
		SimulationHelper.DistributionType type = SimulationHelper.DistributionType.NONE;
		if (mSimulatedFieldTable.getRowCount() > 0) {
			SimulatedField sf = mSimulatedFieldTable.getSelectedField();
			if (sf != null) {
				type = sf.getDistributionType();
			}
		}
		updateDistParamHelpText(type);
	}
	
	void enableOKPaste() {
		((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());
	}
	
	@Override
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption displayFullNames) {
		// The base state loads first, and then the density-function and save panels refresh from
		// it.
		super.loadTabState(model, displayFullNames);
		updataDFPanelControls();
		updateSavePanelControls();
		
		// Only a local connection gets the default plan path filled in; on a remote connection the
		// field keeps its current text.
		if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
			mPlanNameField.setText(SimulationHelper.getDefaultSimplanPath(false));
		}
	}
	
	@Override
	protected void saveTabState(DialogDataModel model) {
		//simulated field, format and limit tables
		model.putObject("IDS_MC_SIMULATION_TABLE_KEY", mSimulatedFieldTable);
		model.putObject("IDS_MC_SIMALATION_FORMAT", mFormatTable);
		model.putObject("IDS_MC_SIMULATION_TARGET_LIMIT_TABLE", mLimitRangeTable);
		//correlation panel
		model.putObject("IDS_MC_CORRELATION_TABLE_KEY", mCorrelationTable);
		model.putBoolean("IDS_MC_CORRELATION_TABLE_CHANGED", mCorrelationModified);
		
		//option panel
		//criteria box
		model.putArray("IDS_MC_SIMALATION_TARGET_NAMES", mTargetNames.toArray());
		// The spinner values are stored as their toString text.
		model.putString("IDS_MC_EMPERICAL_BINS", mBinNumber.getModel().getValue().toString());
		
		//output panel
		model.putString("IDS_MC_OUTPUT_INTERVAL_VALUE", mIntervalValue.getModel().getValue().toString());
		model.putObject("IDS_MC_OUTPUT_CUSTOM_PERCENT_TABLE_KEY", mCustPercentList);

		//criteria target
		if (mTargetCombo.getSelectedItem() != null)
			model.putString("IDS_MC_OPTION_CRITERIA_TARGET_NAME", mTargetCombo.getSelectedItem().toString());
		//Threshold and Tail
		model.putInteger("IDS_MC_OPTION_CRITERIA_TTHRESH_TYPE", mThreshTypeCombo.getSelectedIndex());
		model.putInteger("IDS_MC_OPTION_CRITERIA_TAIL_TYPE", mTailTypeCombo.getSelectedIndex());
		model.putString("IDS_MC_OPTION_CRITERIA_TAIL_FREQ", mTailFreq.getText());
		model.putInteger("IDS_MC_OPTION_CRITERIA_TAIL_SIDE", mTailSideCombo.getSelectedIndex());

		// custom values
		if (mRefCustomCheck.isSelected()) {
			String values = "";
			for (int i=0; i < mCustomValueTable.getRowCount(); i++) {
				Object value = mCustomValueTable.getValueAt(i, 0);
				if (value != null && value.toString().length() > 0) {
					values += value.toString() + " ";
				}
			}
			model.putString("IDS_MC_DF_CUSTOM_REF_VALUES", values);
		}
		
		// The base class saves its own state after this tab's keys are written.
		super.saveTabState(model);
	}
	
	//remove input variables from sim table and its related correlation
	void removeInput(Vector<SimulatedField> vec) {
		// A null or empty vector returns at once, before any refresh of the buttons or OK/Paste.
		if (vec == null || vec.size() <= 0) return;
		SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (SimulatedField f : vec) {
			model.deleteOneSimulatedField(f);
			MeasurementLevel level = f.getMeasurementLevel();
			// Only non-FIXED scale or ordinal fields have a correlation row; this is the same test
			// updateSimulatedTable uses when it adds one.
			if (f.getDistributionType() != SimulationHelper.DistributionType.FIXED
					&& (level == MeasurementLevel.scale || level == MeasurementLevel.ordinal)) {
				mCorrelationTableModel.removeOneRow(f.getName());
			}
				 
		}
		updateFitButtons();
		// Null is passed because no new selectable names come with a removal.
		updateOutputSidebar(null);
		enableFitAllButton();
		boolean ok = validateSimulatedPanel();
		((MonteCarloSimulationDlg)mParent).enableOkPaste(ok);
	}
	
	//Note: this is not for distribution selector row check event
	void removeOneInput(String varName) {
		if (varName == null || varName.length() <= 0) return;
		SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		if (model != null) {
			// An unknown name gives a negative row and nothing is removed; a match goes through
			// removeInput as a one-element vector.
			int row = model.findRowIndex(varName);
			if (row >= 0) {
				Vector<SimulatedField> vec = new Vector<SimulatedField>();
				vec.add(model.getSimulatedField(row));
				removeInput(vec);
			}
		}
	}

	/**
	 * Syncs the table with the caller's fields. An empty field array with a group table returns at
	 * once. All three arguments absent means remove every row. With groups, the names kept are
	 * those inside all group arrays. Without groups or targets, the kept names are those in
	 * sf_vars. New fields are added, and existing ones merge their related model names.
	 */
	void updateSimulatedTable(Object[] sf_vars, Hashtable<String, Object[]> sf_groups,
			Hashtable<String, SimulatedField> targetFields) {
		
		if ((sf_vars == null || sf_vars.length == 0) && sf_groups != null) {
			return;
		}
		
		boolean removeAllFlag = false;
		// Example: sf_vars empty, sf_groups null and targetFields null sets the flag, so names
		// stays empty and every current row is collected for removal.
		if ((sf_vars == null || sf_vars.length == 0) && sf_groups == null && targetFields == null) {
			removeAllFlag = true;
		}
		
		//find raw names from sim fields
		Vector<String> names = new Vector<String>();
		if (sf_groups != null) {
			Enumeration<String> keys = sf_groups.keys();
			while(keys.hasMoreElements()) {
				Object[] vars = sf_groups.get(keys.nextElement());
				for (Object v : vars) {
					String raw = ((SimulatedField)v).getName();
					if (!names.contains(raw)) {
						names.add(raw);
					}
				}
			}
		} else {
			// When targetFields is non-null and there are no groups, names stays empty and no rows
			// are removed below.
			if (!removeAllFlag && sf_groups == null && targetFields == null) {
				for (Object sim : sf_vars) {
					if (!names.contains(((SimulatedField)sim).getName())) {
						names.add(((SimulatedField)sim).getName());
					}
				}
			}
		}

		
		Vector<SimulatedField> removals = new Vector<SimulatedField>();
		SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		//remove ones that got deleted from controller
		for (int i = 0; i < mSimulatedFieldTable.getRowCount() && (removeAllFlag || names.size() > 0); i++) {
			if (!names.contains((String)model.getValueAt(i, 0))) {
				removals.add(model.getSimulatedField(i));
			}
		}

		//clear the parameter cell image cache before updating the table
		((SimulatedFieldTable.ParametersTableCell)(mSimulatedFieldTable.getColumnModel().getColumn(4)).
				getCellRenderer()).getImageMap().clear();
		
		if (removals.size() > 0) {
			for (int i = 0; i < removals.size(); i++) {
				model.deleteOneSimulatedField(removals.get(i));
			}
		}
		// The name-to-row map is built after the deletions, so its indexes match the current
		// model.
		for (int i = 0; i < mSimulatedFieldTable.getRowCount(); i++) {
			table.put((String)model.getValueAt(i, 0), Integer.valueOf(i));
		}
		//add only new ones
		String corrExcluded = "";
		// This loop is skipped when sf_vars is null. Callers reaching it pass a
		// non-empty array, or a null sf_vars together with a null group table.
		if (sf_vars != null)
		for (Object object : sf_vars) {
			SimulatedField sim = (SimulatedField)object;
			Integer row = table.get(sim.getName());
			// A field is added only if it has no row yet and is not itself a key in the group
			// table.
			if (row == null && (sf_groups == null || sf_groups.get(sim.getName()) == null)) {
				model.addOneSimulatedField(sim);
				MeasurementLevel level = sim.getMeasurementLevel();
				if (sim.getDistributionType() != SimulationHelper.DistributionType.FIXED
						&& (level == MeasurementLevel.scale || level == MeasurementLevel.ordinal)) {
					mCorrelationTableModel.addOneRow(sim.getName());
				} else {
					// Example: excluded fields A and B build " A, B,". The trailing comma is
					// trimmed below, giving " A, B" after the resource message.
					corrExcluded += " "+sim.getName()+",";
				}
			} else if(row != null) {
				//update related models
				ArrayList<String> names2 = sim.getRelatedModelNames();
				// For a field already in the table, its related model names are copied onto the
				// row's existing field instead of replacing it.
				int index = row.intValue();
				for (String relatedName : names2) {
					model.getSimulatedField(index).addRelatedModelName(relatedName);
				}
			}
		}
		if (corrExcluded.length() > 0) {
			if (corrExcluded.charAt(corrExcluded.length() - 1) == ',') {
				corrExcluded = corrExcluded.substring(0, corrExcluded.length() - 1);
			}
			mCorrExcludeMesg.setText(getResString("IDS_MC_CORRELATIOM_EXCLUDE_MESG") + corrExcluded);
		} else {
			mCorrExcludeMesg.setText("");
		}
		
		Vector<String> scaleNames = new Vector<String>();
		Vector<String> selectableNames = new Vector<String>();
		mLimitRangeTableModel.setRowCount(0);
		// Scale targets go to the limit-range table; other targets with a type above zero become
		// selectable output names.
		if (targetFields != null && targetFields.size() > 0) {
			Enumeration<String> keys = targetFields.keys();
			while (keys.hasMoreElements()) {
				String key = keys.nextElement();
				SimulatedField field = targetFields.get(key);
				if (field != null) {
					if (field.getMeasurementLevel() == MeasurementLevel.scale) {
						scaleNames.add(key);
					} else if (field.getType() > 0) {
						selectableNames.add(key);
					}
				}
			}
			//enable slider check if only one selected
			mSliderSetCheck.setEnabled(targetFields.size() == 1);
		}
		// Null plan targets mean an empty scaleNames leaves the limit-range table empty.
		fillLimitRangeTable(scaleNames, null);

		
		// When no rows remain, the selection, buttons and OK/Paste state are left untouched.
		if (mSimulatedFieldTable.getRowCount() > 0) {
			mSimulatedFieldTable.setRowSelectionInterval(0, 0);
			mSimulatedFieldTable.setColumnSelectionInterval(0, 0);
			updateFitButtons();
			updateOutputSidebar(selectableNames);
			enableFitAllButton();
			boolean ok = validateSimulatedPanel();
			((MonteCarloSimulationDlg)mParent).enableOkPaste(ok);
		}
	}
	
	private void fillLimitRangeTable(Vector<String> scaleVarNames, ArrayList<SimulationPlanHandler.TargetField> st) {
		// Each scale name gets choice 0 with blank bounds. With no scale names and no plan
		// targets, no rows are added and setModel is not called.
		if (scaleVarNames.size() > 0) {
			for (int i = 0; i < scaleVarNames.size(); ++i) {
				Vector<String> data = new Vector<String>();
				data.add(scaleVarNames.get(i));
				data.add(mLimitValues[0]);
				data.add("");
				data.add("");
				mLimitRangeTableModel.addRow(data);
			}
			mLimitRangeTable.setModel(mLimitRangeTableModel);
		} else if (st != null) {
			fillRangeFromPlanTarget(st);
		}
	}
	
	private void fillRangeFromPlanTarget(ArrayList<SimulationPlanHandler.TargetField> st) {
		// Non-scale targets are skipped. For example, a low of 0.0 with a high of positive
		// infinity gives choice 1, "0.0" and a blank high cell.
		for (SimulationPlanHandler.TargetField t : st) {
			if (t.getMLevel() == MeasurementLevel.scale) {
				Vector<String> data = new Vector<String>();
				data.add(t.getName());
				double low = t.getLowValue();
				double high = t.getHighValue();
				if (low != Double.NEGATIVE_INFINITY && high != Double.POSITIVE_INFINITY) {
					data.add(mLimitValues[3]);
					data.add(String.valueOf(low));
					data.add(String.valueOf(high));
				} else if (low != Double.NEGATIVE_INFINITY) {
					data.add(mLimitValues[1]);
					data.add(String.valueOf(low));
					data.add("");				
				} else if (high != Double.POSITIVE_INFINITY) {
					data.add(mLimitValues[2]);
					data.add("");
					data.add(String.valueOf(high));
				} else {
					data.add(mLimitValues[0]);
					data.add("");
					data.add("");
				}
				mLimitRangeTableModel.addRow(data);
			}
		}
		mLimitRangeTable.setModel(mLimitRangeTableModel);
	}
	
	/**
	 * update options panel controls from plan file
	 * 
	 */
	private void updateOptionControlFromPlan(ArrayList<SimulationPlanHandler.SamplingCriteria> samplings) {
		if (samplings == null || samplings.size() == 0)
			return;
		
		SimulationPlanHandler.SamplingCriteria sc = samplings.get(0);//only the first criteria is used
		MonteCarloSimulationDlg.CriteriaType type = sc.getCriteriaType();
		MonteCarloSimulationDlg.CriteriaUnit unit = sc.getCriteriaUnit();
		// Any type other than tail selects the threshold button. Percent units use combo index 0
		// and the percent field; any other unit uses index 1 and the value field.
		if (type == MonteCarloSimulationDlg.CriteriaType.tail) {
			mTailButton.setSelected(true);
			if (unit == MonteCarloSimulationDlg.CriteriaUnit.percent) {
				mTailTypeCombo.setSelectedIndex(0);
				mTailPercenField.setText(String.valueOf(sc.getThreshold()));
			} else {
				mTailTypeCombo.setSelectedIndex(1);
				mTailValueField.setText(String.valueOf(sc.getThreshold()));
				// The side combo is set to 1 for "right" (compared case-insensitively) and to
				// 0 otherwise.
				if (sc.getTailSide().equalsIgnoreCase("right")) {
					mTailSideCombo.setSelectedIndex(1);
				} else {
					mTailSideCombo.setSelectedIndex(0);
				}
			}
			// The tail frequency is set for both units, but the side combo is set only for the
			// value unit.
			mTailFreq.setText(Integer.toString(sc.getTailFrequency()));
		} else {
			mThresholdButton.setSelected(true);
			if (unit == MonteCarloSimulationDlg.CriteriaUnit.percent) {
				mThreshTypeCombo.setSelectedIndex(0);
				mThreshPercenField.setText(String.valueOf(sc.getThreshold()));
			} else {
				mThreshTypeCombo.setSelectedIndex(1);
				mThreshValueField.setText(String.valueOf(sc.getThreshold()));
			}
			// The confidence level is set only for threshold criteria.
			mThreshConfField.setText(String.valueOf(sc.getConfLevel()));
		}
	}
	
	public void updateFitButtons() {
		// Null makes the overload use the table's selected field and row.
		updateFitButtons(null);
	}
	/**
	 * Update the fit buttons based on the current scanned variables and selected distribution
	 */
	public void updateFitButtons(SimulatedField field) {
		// Returns without touching the buttons when the table is empty or the field's row cannot
		// be found.
		if (mSimulatedFieldTable.getRowCount() == 0) return;
		int row = -1;
		if (field == null) {
			field = mSimulatedFieldTable.getSelectedField();
			row = mSimulatedFieldTable.getSelectedRow();
		} else {
			row = ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).findRowIndex(field);
		}
		if (row < 0) return; 
		// The Boolean in column 2 is read as a deleted flag; when it is true, all three buttons
		// are disabled.
		boolean deleted = ((Boolean)mSimulatedFieldTable.getModel().getValueAt(row, 2)).booleanValue();
		if (field != null) {
			if (deleted) {
				mFitSelectedButton.setEnabled(false);
				mFitDetaildButton.setEnabled(false);
				mSensitivityButton.setEnabled(false);
			} else {  
				//check sensitivity button
				boolean sensitivityFlag = true;
				SimulationHelper.DistributionType dist = field.getDistributionType();
				// Sensitivity stays enabled unless the distribution is EMPIRICAL or has no
				// parameters, for example a null or empty parameter list.
				if (dist == SimulationHelper.DistributionType.EMPIRICAL) {
					sensitivityFlag = false;
				} else {
					ArrayList<?> params = field.getParametersFor(dist);
					if (params == null || params.size() == 0) {
						sensitivityFlag = false;
					}
				}
				mSensitivityButton.setEnabled(sensitivityFlag);
				//fit selected
				if (field.getMappedName().length() > 0 
						&& (field.getDistributionType() != SimulationHelper.DistributionType.FIXED)) {
			    	mFitSelectedButton.setEnabled(true);
				} else {
					mFitSelectedButton.setEnabled(false);
				}
				//fit detail
				if (field.getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionNotSet && field.getAllFitStats().size() > 0) {
					String varName = field.getMappedName();
					if (mScannedVarMap != null && mScannedVarMap.get(varName) != null) {
						mFitDetaildButton.setEnabled(true);
					} else {
						mFitDetaildButton.setEnabled(false);
					}
				} else {
					mFitDetaildButton.setEnabled(false);
				}
			}
			updateDistParamHelpText(field.getDistributionType());
			enableFitAllButton();
		}
	}
	
	void updateCorrelationTable() {
		// Keeps the selected field's correlation row in step with its distribution: FIXED or
		// MULTINOMIAL removes the row, and any other distribution adds one if it is missing.
		if (mSimulatedFieldTable.getRowCount() == 0) return;
		SimulatedField field = mSimulatedFieldTable.getSelectedField();
		if (mCorrelationTableModel.hasRow(field.getName())) {
			//remove cor row if dist is fixed or multinomial
			if (field.getDistributionType() == SimulationHelper.DistributionType.FIXED
					|| field.getDistributionType() == SimulationHelper.DistributionType.MULTINOMIAL) {
				mCorrelationTableModel.removeOneRow(field.getName());
			}
		} else {
			//add cor row for other dist
			if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED 
					&& field.getDistributionType() != SimulationHelper.DistributionType.MULTINOMIAL) {
				mCorrelationTableModel.addOneRow(field.getName());
			}
		}
		// The exclude message is rebuilt from getExcludeVarNames after every change to the rows.
		mCorrExcludeMesg.setText(getExcludeVarNames());
	}
	
	public void updateDistParamHelpText(SimulationHelper.DistributionType type) {
		// NONE clears the text and icon without re-validating; any other type shows its help and
		// icon and refreshes OK/Paste.
		if (type == SimulationHelper.DistributionType.NONE) {
			mSimulationPanel.setInforText("", null);
		} else {
			String helpText = SimulationHelper.getDistributionHelpText(type);
			mSimulationPanel.setInforText(helpText, SimulationHelper.getDistributionHelpIcon(type));
			((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());
		}
	}
	
	public void updateSimulationPanelControlsForCreateData(boolean forCreate) {	
		// Passes the same flag to the advanced, density-function, output and save panels in that
		// order.
		updateAdvancedPanelForCreateData(forCreate);
		updateDFunctionForCreateData(forCreate);
		updateOutputPanelForCreateData(forCreate);
		updateSavePanelForCreateData(forCreate);
	}

}
