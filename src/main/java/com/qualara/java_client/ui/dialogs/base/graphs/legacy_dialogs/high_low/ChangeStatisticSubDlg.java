/*
 * Lets the user choose which summary statistic a high-low chart dialog applies to the variable
 * selected in one of its target lists. init builds the radio buttons, check box and three numeric
 * fields, lays them out, sets the tab order and selects the mean. loadState reads the display text
 * of the parent's selected variable, such as "PGT(25)", and turns its prefix and bracketed
 * arguments into a selected radio and filled fields. Item events from the radios switch on the
 * value field, the low/high pair or neither, and these events and every text edit keep Continue
 * enabled only while the needed fields hold text. continuePressed checks that low does not exceed
 * high and that a percentile lies between 1 and 99, and saveState stores the three field texts
 * under keys chosen by which target list was active.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatDocument;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance serves as item listener for every radio button and as document listener for all
 * three text fields, so both kinds of event end in the same enable logic.
 */
public class ChangeStatisticSubDlg extends BaseSubDialog implements ItemListener, DocumentListener {

	/**
	 * Seventeen statistic radios; initVars registers this dialog as item listener on each of them.
	 */
	private JRadioButton mMeanRadio;
	private JRadioButton mModeRadio;
	private JRadioButton mMedianRadio;
	private JRadioButton mStdDeviationRadio;
	private JRadioButton mVarianceRadio;
	private JRadioButton mMinValueRadio;
	private JRadioButton mMaxValueRadio;
	private JRadioButton mNoOfCasesRadio;
	private JRadioButton mSumOfValuesRadio;
	private JRadioButton mCumulativeSumRadio;
	private JRadioButton mPercentageAboveRadio;
	private JRadioButton mPercentageBelowRadio;
	private JRadioButton mPercentileRadio;
	private JRadioButton mNumberAboveRadio;
	private JRadioButton mNumberBelowRadio;
	private JRadioButton mPercentageInsideRadio;
	private JRadioButton mNumberInsideRadio;
	/**
	 * Enabled only while median or percentile is chosen, and ticked by loadValues when the prefix
	 * is GMED or GPTILE; its state is saved as a boolean.
	 */
	private JCheckBox mValuesCheckBox;
	/**
	 * Single numeric argument for the above, below and percentile statistics; for percentile its
	 * text must lie in 1 to 99.
	 */
	private ContextEnabledTextField mValueTextField;
	/**
	 * Low bound for the inside statistics; it is always enabled or disabled together with the high
	 * field, so its enabled state marks an inside statistic.
	 */
	private ContextEnabledTextField mLowTextField;
	private ContextEnabledTextField mHighTextField;
	private JLabel mValueLabel;
	private JLabel mLowLabel;
	private JLabel mHighLabel;
	/**
	 * Built from the filled statistic panel and placed first in the tab order.
	 */
	private SpssButtonGroup mRadioButtonGroup;
	/**
	 * Index of the parent's active target list, 0 to 2; set only by loadCustomState for
	 * separate-variable and clustered parents, so for the other parents it keeps its earlier
	 * value, which starts as 0.
	 */
	private int mListSelectionType;

	/**
	 * Passes straight to the base sub-dialog; the base class decides when init, loadState and
	 * saveState run.
	 */
	public ChangeStatisticSubDlg(BaseProcedureDialog inParent, String inTitle, boolean inModal){
		super(inParent, inTitle, inModal);
	}

	@Override
	public String getDialogHelpID(){
		return "idh_grsf";
	}

	/**
	 * Each insert, removal or attribute change in any of the three fields recomputes whether
	 * Continue is allowed.
	 */
	public void insertUpdate(DocumentEvent e) {
		updateContinue();
	}
	public void removeUpdate(DocumentEvent e) {
		updateContinue();
	}
	public void changedUpdate(DocumentEvent e) {
		updateContinue();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e){
		// Runs for deselection as well as selection, since the state change is never tested; each
		// branch sets the full enabled state of the check box, labels and fields so no earlier
		// choice leaks into the next one.
		if (e.getSource() instanceof JRadioButton){
			// Median and percentile are the only statistics that allow the check box; the value
			// field is first turned off and then turned back on for percentile only.
			if (e.getSource().equals(mPercentileRadio) || e.getSource().equals(mMedianRadio)){
					mValuesCheckBox.setEnabled(true);
					mLowLabel.setEnabled(false);
					mLowTextField.setEnabled(false);
					// setOpaque(false) stops a disabled field from painting its own background,
					// and the enabling branches restore it with setOpaque(true).
					mLowTextField.setOpaque(false);
					mHighLabel.setEnabled(false);
					mHighTextField.setEnabled(false);
					mHighTextField.setOpaque(false);
					mValueLabel.setEnabled(false);
					mValueTextField.setEnabled(false);
					mValueTextField.setOpaque(false);
					// Percentile needs a value, so Continue follows updateContinue, which now sees
					// the value field enabled and tests its text; median needs no input, so
					// Continue is simply enabled.
					if (e.getSource().equals(mPercentileRadio)){
						// PERCENTILE RADIO is selected
						mValueLabel.setEnabled(true);
						mValueTextField.setEnabled(true);
						mValueTextField.setOpaque(true);
						updateContinue();
					} else {
						enableContinue(true);
					}
			} else if (e.getSource().equals(mPercentageAboveRadio) || e.getSource().equals(mPercentageBelowRadio) || e.getSource().equals(mPercentileRadio) || e.getSource().equals(mNumberAboveRadio) || e.getSource().equals(mNumberBelowRadio)){
				mValuesCheckBox.setEnabled(false);
				mValueLabel.setEnabled(true);
				mValueTextField.setEnabled(true);
				mValueTextField.setOpaque(true);
				mLowLabel.setEnabled(false);
				mLowTextField.setEnabled(false);
				mLowTextField.setOpaque(false);
				mHighLabel.setEnabled(false);
				mHighTextField.setEnabled(false);
				mHighTextField.setOpaque(false);
				if (mValueTextField.getText().equals("")) {
					enableContinue(false);
				} else {
					enableContinue(true);
				}
			} else if (e.getSource().equals(mPercentageInsideRadio) || e.getSource().equals(mNumberInsideRadio)){
				mValuesCheckBox.setEnabled(false);
				mValueLabel.setEnabled(false);
				mValueTextField.setEnabled(false);
				mValueTextField.setOpaque(false);
				mLowLabel.setEnabled(true);
				mLowTextField.setEnabled(true);
				mLowTextField.setOpaque(true);
				mHighLabel.setEnabled(true);
				mHighTextField.setEnabled(true);
				mHighTextField.setOpaque(true);
				if (mLowTextField.getText().equals("") || mHighTextField.getText().equals("")){
					enableContinue(false);
				} else {
					enableContinue(true);
				}
			} else {
				mValuesCheckBox.setEnabled(false);
				mValueLabel.setEnabled(false);
				mValueTextField.setEnabled(false);
				mValueTextField.setOpaque(false);
				mLowLabel.setEnabled(false);
				mLowTextField.setEnabled(false);
				mLowTextField.setOpaque(false);
				mHighLabel.setEnabled(false);
				mHighTextField.setEnabled(false);
				mHighTextField.setOpaque(false);
				enableContinue(true);
			}
		}
	}

	/**
	 * Returns false to keep the dialog open after showing a message and focusing the offending
	 * field; true lets it close.
	 */
	public boolean continuePressed(){
		boolean isValid = true;

		// An enabled low field means an inside statistic. Both texts must parse as doubles; low 5
		// with high 3 fails, while low 3 with high 3 passes because only a strictly greater low is
		// rejected.
		if(mLowTextField.isEnabled()){
			if (Double.parseDouble(mLowTextField.getText()) > Double.parseDouble(mHighTextField.getText())){
				isValid = false;
						SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_HILO_INVALID_RANGE_MSG"), VersionInfo.getAppVersionString());
						mLowTextField.requestFocusInWindow();
						mLowTextField.selectAll();
			}
		}else if(mPercentileRadio.isSelected()){
			if (mValueTextField.getText().length() > 0){
				if (!isRangeValid()){
					isValid = false;
					SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getCommonDlgString("ERR_OUT_OF_RANGE_ERROR_MSG"), VersionInfo.getAppVersionString());
					mValueTextField.requestFocusInWindow();
					mValueTextField.selectAll();
				}
			}
		}

		return isValid;
	}

	/**
	 * Order matters: fields must exist before layout and tab order use them, defaults select a
	 * radio whose item event needs every control built, and pack runs last so the 9-column widths
	 * set in setDefaults shape the window.
	 */
	@Override
	protected void init(){
		super.init();

		initVars();
		addComponentsToMainPanel(getViewPanel());
		setTabTraversalPolicy();
		setDefaults();
		pack();
	}

	/**
	 * After the base state is restored, the statistic currently shown on the parent's selected
	 * variable overrides the radio and field contents.
	 */
	@Override
	protected void loadState(DialogDataModel inState){
		super.loadState(inState);

		loadCustomState();
	}

	/**
	 * Only the texts and the check box state are written here; any of them may be empty.
	 */
	@Override
	protected boolean saveState(DialogDataModel inState){
		super.saveState(inState);
		String value = mValueTextField.getText();
		String low = mLowTextField.getText();
		String high = mHighTextField.getText();
		// Each target list gets its own key set, so values for one list do not overwrite another;
		// for example a type of 1 writes the TYPE_TWO keys.
		switch (mListSelectionType){
			case 0: //high target list 
				inState.putString("IDS_HILO_TYPE_ONE_VALUE_LABEL", value);
				inState.putString("IDS_HILO_TYPE_ONE_LOW_LABEL", low);
				inState.putString("IDS_HILO_TYPE_ONE_HIGH_LABEL", high);
				break;
			case 1: //low target list
				inState.putString("IDS_HILO_TYPE_TWO_VALUE_LABEL", value);
				inState.putString("IDS_HILO_TYPE_TWO_LOW_LABEL", low);
				inState.putString("IDS_HILO_TYPE_TWO_HIGH_LABEL", high);
				break;
			case 2: //close target list
				inState.putString("IDS_HILO_TYPE_THREE_VALUE_LABEL", value);
				inState.putString("IDS_HILO_TYPE_THREE_LOW_LABEL", low);
				inState.putString("IDS_HILO_TYPE_THREE_HIGH_LABEL", high);
				break;
			// Reached only for a list type outside 0 to 2, which falls back to the plain keys also
			// used as the text field action names.
			default: inState.putString("IDS_HILO_VALUE_LABEL", value);
			inState.putString("IDS_HILO_STATISTIC_LOW_LABEL", low);
			inState.putString("IDS_HILO_STATISTIC_HIGH_LABEL", high);
		}
		
		// Writes exactly the check box's selected state, true or false.
		if(mValuesCheckBox.isSelected()){
			inState.putBoolean("IDS_HILO_VALUE_CHECK_BOX_STATE", true);
		}else{
			inState.putBoolean("IDS_HILO_VALUE_CHECK_BOX_STATE", false);
		}
		
		return true;
	}

	/**
	 * Picks the parent's target list from its action key, casting the parent to the dialog class
	 * that key belongs to, and takes the formatted display text of the list's selected variable.
	 */
	private void loadCustomState(){
		String idTag = mParentDlg.getIActionKey();
		
		String statValues = null;
		// Groups-of-cases parents have a single variable list, so no list type is read and
		// mListSelectionType keeps its earlier value.
		if (idTag.equals("graphs_legacy_dialogs_high_low_simple_groups_of_cases") || idTag.equals("graphs_legacy_dialogs_high_low_simple_range_bar_groups_of_cases") || idTag.equals("graphs_legacy_dialogs_high_low_difference_area_groups_of_cases")){
			TargetVariableList varList = ((AbstractSummariesForGroupsOfCasesDlg)mParentDlg).getVariableList();
			SpssVariable selectedVar = (SpssVariable)varList.getSelectedValue();
			statValues = ((HighLowCustomVarListModel)varList.getModel()).getVarFormatter().getDisplayText(selectedVar);
		}else if(idTag.equals("graphs_legacy_dialogs_high_low_simple_seperate_variables")){
			mListSelectionType = ((SimpleHLCSeparateVariablesDlg)mParentDlg).getListSelectionType();
			switch (mListSelectionType){
				case 0: //high target list 
					TargetVariableList highVarList = ((SimpleHLCSeparateVariablesDlg)mParentDlg).getHighTargetList();
					SpssVariable selectedVar = (SpssVariable)highVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)highVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 1: //low target list
					TargetVariableList lowVarList = ((SimpleHLCSeparateVariablesDlg)mParentDlg).getLowTargetList();
					selectedVar = (SpssVariable)lowVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)lowVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 2: //close target list
					TargetVariableList closeVarList = ((SimpleHLCSeparateVariablesDlg)mParentDlg).getCloseTargetList();
					selectedVar = (SpssVariable)closeVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)closeVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
			}
		}else if(idTag.equals("graphs_legacy_dialogs_high_low_simple_range_bar_seperate_variables") || idTag.equals("graphs_legacy_dialogs_high_low_difference_area_seperate_variables")){
			mListSelectionType = ((AbstractSummariesOfSeparateVariablesDlg)mParentDlg).getListSelectionType();
			switch (mListSelectionType){
				case 0: //first list 
					TargetVariableList highVarList = ((AbstractSummariesOfSeparateVariablesDlg)mParentDlg).getFirstTargetList();
					SpssVariable selectedVar = (SpssVariable)highVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)highVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 1: //second list
					TargetVariableList lowVarList = ((AbstractSummariesOfSeparateVariablesDlg)mParentDlg).getSecondTargetList();
					selectedVar = (SpssVariable)lowVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)lowVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
			}
		}else if(idTag.equals("graphs_legacy_dialogs_high_low_clustered_groups_of_cases")){
			mListSelectionType = ((ClusteredHLCGroupsOfCasesDlg)mParentDlg).getListSelectionType();
			switch (mListSelectionType){
				case 0: //high target list 
					TargetVariableList highVarList = ((ClusteredHLCGroupsOfCasesDlg)mParentDlg).getHighTargetList();
					SpssVariable selectedVar = (SpssVariable)highVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)highVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 1: //low target list
					TargetVariableList lowVarList = ((ClusteredHLCGroupsOfCasesDlg)mParentDlg).getLowTargetList();
					selectedVar = (SpssVariable)lowVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)lowVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 2: //close target list
					TargetVariableList closeVarList = ((ClusteredHLCGroupsOfCasesDlg)mParentDlg).getCloseTargetList();
					selectedVar = (SpssVariable)closeVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)closeVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
			}
		}else if(idTag.equals("graphs_legacy_dialogs_high_low_clustered_seperate_variables")){
			mListSelectionType = ((ClusteredHLCSeparateVariablesDlg)mParentDlg).getListSelectionType();
			switch (mListSelectionType){
				case 0: //high target list 
					TargetVariableList highVarList = ((ClusteredHLCSeparateVariablesDlg)mParentDlg).getHighTargetList();
					SpssVariable selectedVar = (SpssVariable)highVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)highVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 1: //low target list
					TargetVariableList lowVarList = ((ClusteredHLCSeparateVariablesDlg)mParentDlg).getLowTargetList();
					selectedVar = (SpssVariable)lowVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)lowVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 2: //close target list
					TargetVariableList closeVarList = ((ClusteredHLCSeparateVariablesDlg)mParentDlg).getCloseTargetList();
					selectedVar = (SpssVariable)closeVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)closeVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
			}
		}else if(idTag.equals("graphs_legacy_dialogs_high_low_clustered_range_bar_groups_of_cases")){
			mListSelectionType = ((ClusteredRBGroupsOfCasesDlg)mParentDlg).getListSelectionType();
			switch (mListSelectionType){
				case 0: //first list 
					TargetVariableList firstVarList = ((ClusteredRBGroupsOfCasesDlg)mParentDlg).getFirstTargetList();
					SpssVariable selectedVar = (SpssVariable)firstVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)firstVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 1: //second list
					TargetVariableList secondVarList = ((ClusteredRBGroupsOfCasesDlg)mParentDlg).getSecondTargetList();
					selectedVar = (SpssVariable)secondVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)secondVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
			}
		}else if(idTag.equals("graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables")){
			mListSelectionType = ((ClusteredRBSeparateVariablesDlg)mParentDlg).getListSelectionType();
			switch (mListSelectionType){
				case 0: //first list 
					TargetVariableList firstVarList = ((ClusteredRBSeparateVariablesDlg)mParentDlg).getFirstTargetList();
					SpssVariable selectedVar = (SpssVariable)firstVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)firstVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
				case 1: //second list
					TargetVariableList secondVarList = ((ClusteredRBSeparateVariablesDlg)mParentDlg).getSecondTargetList();
					selectedVar = (SpssVariable)secondVarList.getSelectedValue();
					statValues = ((HighLowCustomVarListModel)secondVarList.getModel()).getVarFormatter().getDisplayText(selectedVar);
					break;
			}
		}

		// Null when the key or list type matched nothing; the controls then keep whatever state
		// they already had.
		if (statValues != null){
			loadValues(statValues);
		}
	}

	/**
	 * Each radio is selected before any text is written, so its item event has already enabled the
	 * right fields, and writing text then fires updateContinue to set Continue from the new
	 * contents. If that radio was already selected no item event fires and the enabled state stays
	 * as it was.
	 */
	private void loadValues(String statValues){
		// The prefix runs up to the first "(", so the text must contain one; "MEAN(x)" gives
		// "MEAN". A prefix matching no branch changes nothing.
		String statType = statValues.substring(0,statValues.indexOf("("));
		// Argument-free statistics blank all three fields and untick the check box so stale
		// numbers are not saved later.
		if (statType.equals("MEAN")){
			mMeanRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("GMED")){
			mMedianRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			mValuesCheckBox.setEnabled(true);
			mValuesCheckBox.setSelected(true);
		}else if(statType.equals("MED")){
			mMedianRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("MODE")){
			mModeRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("N")){
			mNoOfCasesRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("SUM")){
			mSumOfValuesRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("STD")){
			mStdDeviationRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("VAR")){
			mVarianceRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("MIN")){
			mMinValueRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("MAX")){
			mMaxValueRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("CUS")){
			mCumulativeSumRadio.setSelected(true);
			clearValueTextField();
			clearLowHighTextFields();
			deselectValueCheckBox();
		}else if(statType.equals("PGT")){
			mPercentageAboveRadio.setSelected(true);
			clearLowHighTextFields();
			deselectValueCheckBox();
			String valueStr = statValues.substring(statValues.indexOf("(")+1,statValues.indexOf(")"));
			mValueTextField.setText(valueStr);
			mValueTextField.requestFocusInWindow();
			mValueTextField.selectAll();
		}else if(statType.equals("PLT")){
			mPercentageBelowRadio.setSelected(true);
			clearLowHighTextFields();
			deselectValueCheckBox();
			String valueStr = statValues.substring(statValues.indexOf("(")+1,statValues.indexOf(")"));
			mValueTextField.setText(valueStr);
			mValueTextField.requestFocusInWindow();
			mValueTextField.selectAll();
		}else if(statType.equals("GPTILE")){
			mPercentileRadio.setSelected(true);
			clearLowHighTextFields();
			mValuesCheckBox.setEnabled(true);
			mValuesCheckBox.setSelected(true);
			String valueStr = statValues.substring(statValues.indexOf("(")+1,statValues.indexOf(")"));
			mValueTextField.setText(valueStr);
			mValueTextField.requestFocusInWindow();
			mValueTextField.selectAll();
		}else if(statType.equals("PTILE")){
			mPercentileRadio.setSelected(true);
			clearLowHighTextFields();
			deselectValueCheckBox();
			String valueStr = statValues.substring(statValues.indexOf("(")+1,statValues.indexOf(")"));
			mValueTextField.setText(valueStr);
			mValueTextField.requestFocusInWindow();
			mValueTextField.selectAll();
		}else if(statType.equals("NGT")){
			mNumberAboveRadio.setSelected(true);
			clearLowHighTextFields();
			deselectValueCheckBox();
			String valueStr = statValues.substring(statValues.indexOf("(")+1,statValues.indexOf(")"));
			mValueTextField.setText(valueStr);
			mValueTextField.requestFocusInWindow();
			mValueTextField.selectAll();
		}else if(statType.equals("NLT")){
			mNumberBelowRadio.setSelected(true);
			clearLowHighTextFields();
			deselectValueCheckBox();
			String valueStr = statValues.substring(statValues.indexOf("(")+1,statValues.indexOf(")"));
			mValueTextField.setText(valueStr);
			mValueTextField.requestFocusInWindow();
			mValueTextField.selectAll();
		}else if(statType.equals("PIN")){
			mPercentageInsideRadio.setSelected(true);
			clearValueTextField();
			deselectValueCheckBox();
			//first is low, then high
			String lowStr = statValues.substring(statValues.indexOf("(")+1,statValues.indexOf(" "));
			mLowTextField.setText(lowStr);
			String highStr = statValues.substring(statValues.indexOf(" ")+1,statValues.indexOf(")"));
			mHighTextField.setText(highStr);
			mLowTextField.requestFocusInWindow();
			mLowTextField.selectAll();
		}else if(statType.equals("NIN")){
			mNumberInsideRadio.setSelected(true);
			clearValueTextField();
			deselectValueCheckBox();
			//first is low, then high
			String lowStr = statValues.substring(statValues.indexOf("(")+1,statValues.indexOf(" "));
			mLowTextField.setText(lowStr);
			String highStr = statValues.substring(statValues.indexOf(" ")+1,statValues.indexOf(")"));
			mHighTextField.setText(highStr);
			mLowTextField.requestFocusInWindow();
			mLowTextField.selectAll();
		}
	}
	/**
	 * Unticks without changing whether the box is enabled.
	 */
	private void deselectValueCheckBox(){
		mValuesCheckBox.setSelected(false);
	}

	/**
	 * Clearing fires a document event, so Continue is recomputed even when the field is disabled.
	 */
	private void clearValueTextField(){
		mValueTextField.setText("");
	}

	/**
	 * Both bounds are cleared together so a later inside statistic never starts with one stale
	 * bound.
	 */
	private void clearLowHighTextFields(){
		mLowTextField.setText("");
		mHighTextField.setText("");
	}

	/**
	 * BigDecimal compares the typed text exactly, so "1.0" equals 1 and passes, 0.5 fails below
	 * the range and 99.5 fails above it. The caller checks that the text is not empty first.
	 */
	private boolean isRangeValid() {
		BigDecimal enteredValue = new BigDecimal(mValueTextField.getText());
		if (enteredValue.compareTo(new BigDecimal(1))==-1){
			return false;
		}else if(enteredValue.compareTo(new BigDecimal(99))==1){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Starts with every argument input and the check box disabled; the columns give each numeric
	 * field a preferred width of 9 characters.
	 */
	private void setDefaults(){
		mValuesCheckBox.setEnabled(false);
		mLowTextField.setColumns(9);
		mLowLabel.setEnabled(false);
		mLowTextField.setEnabled(false);
		mHighLabel.setEnabled(false);
		mHighTextField.setColumns(9);
		mHighTextField.setEnabled(false);
		mValueTextField.setColumns(9);
		mValueLabel.setEnabled(false);
		mValueTextField.setEnabled(false);
		// Selecting mean fires the item handler's catch-all branch, which disables the inputs
		// again, clears their backgrounds and enables Continue.
		mMeanRadio.setSelected(true);
	}

	/**
	 * Creates every control with its resource key and wires the listeners; it must run before
	 * layout, tab order and defaults, which all read these fields.
	 */
	private void initVars(){
		mMeanRadio = DialogUtil.createRadioButton(this, "IDS_HILO_MEAN_OF_VALUES_RADIO", null);
		mMeanRadio.addItemListener(this);

		mMedianRadio = DialogUtil.createRadioButton(this, "IDS_HILO_MEDIAN_OF_VALUES_RADIO", null);
		mMedianRadio.addItemListener(this);

		mModeRadio = DialogUtil.createRadioButton(this, "IDS_HILO_MODE_OF_VALUES_RADIO", null);
		mModeRadio.addItemListener(this);

		mNoOfCasesRadio = DialogUtil.createRadioButton(this,"IDS_HILO_NUMBER_OF_CASES_RADIO" , null);
		mNoOfCasesRadio.addItemListener(this);

		mSumOfValuesRadio = DialogUtil.createRadioButton(this, "IDS_HILO_SUM_OF_VALUES_RADIO", null);
		mSumOfValuesRadio.addItemListener(this);

		mStdDeviationRadio = DialogUtil.createRadioButton(this, "IDS_HILO_STANDARD_DEVIATION_RADIO", null);
		mStdDeviationRadio.addItemListener(this);

		mVarianceRadio = DialogUtil.createRadioButton(this, "IDS_HILO_VARIANCE_RADIO", null);
		mVarianceRadio.addItemListener(this);

		mMinValueRadio = DialogUtil.createRadioButton(this,"IDS_HILO_MINIMUM_VALUE_RADIO" , null);
		mMinValueRadio.addItemListener(this);

		mMaxValueRadio = DialogUtil.createRadioButton(this,"IDS_HILO_MAXIMUM_VALUE_RADIO" , null);
		mMaxValueRadio.addItemListener(this);

		mCumulativeSumRadio = DialogUtil.createRadioButton(this,"IDS_HILO_CUMULATIVE_SUM_RADIO" , null);
		mCumulativeSumRadio.addItemListener(this);

		mPercentageAboveRadio = DialogUtil.createRadioButton(this, "IDS_HILO_PERCENTAGE_ABOVE_RADIO", null);
		mPercentageAboveRadio.addItemListener(this);

		mNumberAboveRadio = DialogUtil.createRadioButton(this, "IDS_HILO_NUMBER_ABOVE_RADIO", null);
		mNumberAboveRadio.addItemListener(this);

		mPercentageBelowRadio = DialogUtil.createRadioButton(this, "IDS_HILO_PERCENTAGE_BELOW_RADIO", null);
		mPercentageBelowRadio.addItemListener(this);

		mNumberBelowRadio = DialogUtil.createRadioButton(this, "IDS_HILO_NUMBER_BELOW_RADIO", null);
		mNumberBelowRadio.addItemListener(this);
		mNumberBelowRadio.addItemListener(this);

		mPercentileRadio = DialogUtil.createRadioButton(this, "IDS_HILO_PERCENTILE_RADIO", null);
		mPercentileRadio.addItemListener(this);

		mPercentageInsideRadio = DialogUtil.createRadioButton(this, "IDS_HILO_PERCENTAGE_INSIDE_RADIO", null);
		mPercentageInsideRadio.addItemListener(this);

		mNumberInsideRadio = DialogUtil.createRadioButton(this,"IDS_HILO_NUMBER_INSIDE_RADIO" , null);
		mNumberInsideRadio.addItemListener(this);

		mValuesCheckBox = DialogUtil.createCheckBox(this, "IDS_HILO_VALUES_ARE_GROUPED_MIDPOINTS_CHECK", null);
		mValuesCheckBox.addItemListener(this);
		
		mLowTextField = new ContextEnabledTextField();
		// The document listener is attached after setDocument because it belongs to the document
		// object; added earlier it would stay on the replaced document and edits would never reach
		// updateContinue.
		mLowTextField.setDocument(new FloatDocument(true));
		mLowTextField.getDocument().addDocumentListener(this);
		mLowTextField.setAction(new TextFieldAction(this, "IDS_HILO_STATISTIC_LOW_LABEL"));

		mLowLabel = DialogUtil.createLabel(this, "IDS_HILO_STATISTIC_LOW_LABEL");
		// Linking the label lets its mnemonic move focus to the field.
		mLowLabel.setLabelFor(mLowTextField);

		mHighTextField = new ContextEnabledTextField();
		mHighTextField.setDocument(new FloatDocument(true));
		mHighTextField.getDocument().addDocumentListener(this);
		mHighTextField.setAction(new TextFieldAction(this, "IDS_HILO_STATISTIC_HIGH_LABEL"));

		mHighLabel = DialogUtil.createLabel(this, "IDS_HILO_STATISTIC_HIGH_LABEL");
		mHighLabel.setLabelFor(mHighTextField);

		mValueTextField = new ContextEnabledTextField();
		mValueTextField.setDocument(new FloatDocument(true));
		mValueTextField.getDocument().addDocumentListener(this);
		mValueTextField.setAction(new TextFieldAction(this, "IDS_HILO_VALUE_LABEL"));

		mValueLabel = DialogUtil.createLabel(this, "IDS_HILO_VALUE_LABEL");
		mValueLabel.setLabelFor(mValueTextField);
	}

	/**
	 * The statistic panel takes all spare space; the check box sits below it, spanning both
	 * columns, filling only horizontally, with a group gap above.
	 */
	private void addComponentsToMainPanel(JPanel inParent) {

		JPanel statisticPanel = setupStatisticPanel();

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(inParent, statisticPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// Fields written on gbc stay on the shared object, so weighty and fill are reset here
		// before the second add.
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(inParent, mValuesCheckBox, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
	}

	/**
	 * Places low label, low field, high label and high field in one row; one Insets object is
	 * reused and changed between adds.
	 */
	private JPanel setupLowAndHighTextFieldPanel(){
		JPanel lowhighTextFieldsPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		Insets innerInsetsNoGap = DialogUtil.getStandardControlInsets();
		Insets innerInsetsSmGapLeft = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0);

		DialogUtil.addUsingGBL(lowhighTextFieldsPanel, mLowLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGapLeft);
		mLowTextField.setMinimumSize(new Dimension(30,20));
		// Fields sit close to their labels by using the standard control inset on the left instead
		// of the group box margin.
		innerInsetsSmGapLeft.set(DialogUtil.getGroupBoxInnerMargin(), innerInsetsNoGap.left, DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(lowhighTextFieldsPanel, mLowTextField, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGapLeft);

		DialogUtil.addUsingGBL(lowhighTextFieldsPanel, mHighLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGapLeft);
		// the last component also gets a right inset
		innerInsetsSmGapLeft.set(DialogUtil.getGroupBoxInnerMargin(), innerInsetsNoGap.left, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(lowhighTextFieldsPanel, mHighTextField, gbc, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGapLeft);

		return lowhighTextFieldsPanel;
	}

	/**
	 * Two columns of radios in three blocks, with the value field and the low/high row between
	 * them, under a titled border.
	 */
	private JPanel setupStatisticPanel() {

		JPanel statisticPanel = new JPanel(new GridBagLayout());
		statisticPanel.setBorder(new TitledBorder(getResString("IDS_HILO_STATISTIC_FOR_SELECTED_VARIABLES_TITLE_BORDER")));

		GridBagConstraints gbc = new GridBagConstraints();
		int smInnerGap = DialogUtil.getGroupBoxInnerMargin();
		Insets innerInsets = DialogUtil.getStandardControlInsets();
		Insets innerInsetsSmGap = new Insets(smInnerGap, smInnerGap, 0, 0);
		DialogUtil.addUsingGBL(statisticPanel, mMeanRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		innerInsetsSmGap.set(innerInsets.top, smInnerGap, 0, 0);
		DialogUtil.addUsingGBL(statisticPanel, mMedianRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		DialogUtil.addUsingGBL(statisticPanel, mModeRadio, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		DialogUtil.addUsingGBL(statisticPanel, mNoOfCasesRadio, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		innerInsetsSmGap.set(innerInsets.top, smInnerGap, smInnerGap, 0);
		DialogUtil.addUsingGBL(statisticPanel, mSumOfValuesRadio, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);

		// The right column takes extra width, keeping the left column at its preferred size.
		gbc.weightx = 1.0;
		innerInsetsSmGap.set(smInnerGap, innerInsets.left, 0, smInnerGap);
		DialogUtil.addUsingGBL(statisticPanel, mStdDeviationRadio, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		innerInsetsSmGap.set(innerInsets.top, innerInsets.left, 0, smInnerGap);
		DialogUtil.addUsingGBL(statisticPanel, mVarianceRadio, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		DialogUtil.addUsingGBL(statisticPanel, mMinValueRadio, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		DialogUtil.addUsingGBL(statisticPanel, mMaxValueRadio, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		innerInsetsSmGap.set(innerInsets.top, innerInsets.left, smInnerGap, smInnerGap);
		// Giving the last row of this block vertical weight pushes spare height below it instead
		// of spreading it between radios.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(statisticPanel, mCumulativeSumRadio, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);

		// horizontal separator
		JSeparator jsep = new JSeparator();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 0.0;
		// The separator spans both columns and fills its cell so it draws a full-width line
		// between the blocks.
		DialogUtil.addUsingGBL(statisticPanel, jsep, gbc, 0, 5, 2, 1, GridBagConstraints.CENTER, new Insets(0, 3, 5, 3));
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		int smGap = DialogUtil.getGroupBoxInnerMargin();
		innerInsetsSmGap.set(smGap, smGap, 0, 0);
		// The value label is anchored at the end of its cell so it lines up against the field in
		// the right column.
		DialogUtil.addUsingGBL(statisticPanel, mValueLabel, gbc, 0, 6, 1, 1, GridBagConstraints.FIRST_LINE_END, innerInsetsSmGap);
		gbc.weightx = 1.0;
		innerInsetsSmGap.set(smGap, innerInsets.left, 0, 0);
		DialogUtil.addUsingGBL(statisticPanel, mValueTextField, gbc, 1, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		innerInsetsSmGap.set(innerInsets.top, smInnerGap, 0, 0);
		// Above/below percentage radios and percentile fill the left column of the second block;
		// only percentile's row gets vertical weight.
		DialogUtil.addUsingGBL(statisticPanel, mPercentageAboveRadio, gbc, 0, 8, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		DialogUtil.addUsingGBL(statisticPanel, mPercentageBelowRadio, gbc, 0, 9, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		innerInsetsSmGap.set(innerInsets.top, smInnerGap, smInnerGap, 0);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(statisticPanel, mPercentileRadio, gbc, 0, 10, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);

		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
		innerInsetsSmGap.set(innerInsets.top, innerInsets.left, 0, smInnerGap);
		DialogUtil.addUsingGBL(statisticPanel, mNumberAboveRadio, gbc, 1, 8, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		DialogUtil.addUsingGBL(statisticPanel, mNumberBelowRadio, gbc, 1, 9, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		
		JPanel staticOuterPanel = new JPanel(new GridBagLayout());
		Border etchedBorder = BorderFactory.createMatteBorder(1, 1, 0, 1, Color.GRAY);
		staticOuterPanel.setBorder(etchedBorder);
		
		// horizontal separator
		jsep = new JSeparator();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 0.0;
		// Second full-width separator, between the single-value block and the range block.
		DialogUtil.addUsingGBL(statisticPanel, jsep, gbc, 0, 11, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 3, 5, 3));
		
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The low/high row spans both columns and keeps its preferred size because fill is NONE.
		DialogUtil.addUsingGBL(statisticPanel, setupLowAndHighTextFieldPanel(), gbc, 0, 12, 2, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		innerInsetsSmGap.set(innerInsets.top, smInnerGap, 0, 0);
		DialogUtil.addUsingGBL(statisticPanel, mPercentageInsideRadio, gbc, 0, 13, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
		gbc.weighty = 1.0;
		innerInsetsSmGap.set(innerInsets.top, innerInsets.left, 0, smInnerGap);
		DialogUtil.addUsingGBL(statisticPanel, mNumberInsideRadio, gbc, 1, 13, 1, 1, GridBagConstraints.FIRST_LINE_START, innerInsetsSmGap);
	
		// Receives the panel only after every radio has been added to it.
		mRadioButtonGroup = DialogUtil.createButtonGroup(statisticPanel);

		return statisticPanel;
	}

	/**
	 * Tab moves through the radio group, the value field, the low and high fields, then the
	 * command buttons in panel order.
	 */
	private void setTabTraversalPolicy() {
		Vector fpVec = new Vector();
		
		fpVec.add(mRadioButtonGroup);
		fpVec.add(mValueTextField);
		fpVec.add(mLowTextField);
		fpVec.add(mHighTextField);
		
		JButton uButton;
		// Only JButton children of the command panel join the order; any other component there is
		// skipped.
		for (Component button : mCmdButtonPanel.getComponents()) {
			if (button instanceof JButton) {
				uButton = (JButton)button;
				fpVec.add(uButton);
			}
		}
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(fpVec, false));
	}
	
	/**
	 * Keeps Continue in step with the inputs of the current statistic. Low and high are enabled
	 * together, so an enabled low field means both must hold text.
	 */
	private void updateContinue(){
		if (mLowTextField.isEnabled()){
			if(mLowTextField.getText().equals("") || mHighTextField.getText().equals("")){
				enableContinue(false);
			}else{
				enableContinue(true);
			}
		}else if(mValueTextField.isEnabled()){
			if(mValueTextField.getText().equals("")){
				enableContinue(false);
			}else{
				enableContinue(true);
			}
		}
	}

}
