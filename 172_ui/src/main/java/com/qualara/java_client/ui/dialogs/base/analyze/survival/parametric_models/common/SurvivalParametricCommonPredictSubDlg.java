/*
 * Runs the prediction sub-dialog for parametric survival models. In it the user picks how scoring
 * time values are defined: by the model, at regular intervals, or from a dataset variable. The
 * user also picks which predicted quantities to save, under which variable names, and a past-time
 * variable for conditional survival. Controls write their state into a DialogDataModel through
 * actions keyed by the string constants below, and saveState and loadState store the two variable
 * combos by name. The static getSubDialogSyntax turns that stored model into a /PREDICT subcommand
 * without a dialog instance, and the static reset methods let the calling dialog clear stored
 * choices that clash with its current time variable. Both combos carry a blank first item:
 * itemStateChanged removes it on user selection, saveState or the reset sentinel puts it back, and
 * two loading flags keep programmatic population from triggering the removal.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens directly to item events from both variable combos and all seven save checkboxes. The
 * three time-value radios use MyItemListener instead, which only refreshes control states.
 */
public class SurvivalParametricCommonPredictSubDlg extends BaseSubDialog implements ItemListener {

	/**
	 * A copy of the standard insets, so the indented variants derived from it below do not share
	 * the object that DialogUtil returns.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indentation steps of 20 pixels on the left per level. With a base left inset of 5, level one
	 * is 25 and level two is 45.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	/**
	 * Default output variable names. setDefaults shows them in the name fields,
	 * setDefaultsForEmptyTextFields refills blank fields with them, and appendSaveSyntax falls
	 * back to them when the stored custom name is blank.
	 */
	private static String DEFAULT_SURVIVAL = "PredSurvival";
	private static String DEFAULT_UNCONDITIONAL_SURVIVAL = "PredUncondSurvival";
	private static String DEFAULT_HAZARD = "PredHazard";
	private static String DEFAULT_UNCONDITIONAL_HAZARD = "PredUncondHazard";
	private static String DEFAULT_PRED_CUM_HAZARD = "PredCumHazard";
	private static String DEFAULT_UNCONDITIONAL_PRED_CUM_HAZARD = "PredUncondCumHazard";
	private static String DEFAULT_PRED_CONDITIONAL_SURVIVAL = "PredConditionalSurvival";
	
	// Local keys (aligned with UI element names)
	private static String TIME_VALUES_DEFINED_BY_RADIO = "IDS_PARAMETRIC_PREDICT_TIME_VALUES_DEFINED_BY_RADIO";
	/**
	 * Data model keys: the controls store their state under them through their actions, and the
	 * static methods read them back without a dialog instance. Renaming one breaks the link
	 * between stored state and generated syntax.
	 */
	private static String REGULAR_INTERVALS_RADIO = "IDS_PARAMETRIC_PREDICT_REGULAR_INTERVALS_RADIO";
	private static String TIME_DURATION_RADIO = "IDS_PARAMETRIC_PREDICT_TIME_DURATION_RADIO";
	private static String TIME_INTERVAL_EDIT_LABEL = "IDS_PARAMETRIC_PREDICT_TIME_INTERVAL_EDIT_LABEL";
	private static String NUM_TIME_PERIODS_EDIT_LABEL = "IDS_PARAMETRIC_PREDICT_NUM_TIME_PERIODS_EDIT_LABEL";
	/**
	 * Keys under which saveState stores, and loadState reads, the selected names of the time
	 * duration and past survival time combos.
	 */
	private static String TIME_DURATION_KEY = "TIME_FIELD_FOR_FUTURE_TIME_KEY";
	private static String PAST_SURVIVAL_TIME_KEY = "TIME_FIELD_FOR_PAST_SURVIVAL_TIME_KEY";
	/**
	 * Each save-item key holds two values in the data model: the checkbox's boolean and, through
	 * the TextFieldAction on the matching text field, the custom variable name as a string.
	 */
	private static String SURVIVAL_CHECKBOX = "IDS_PARAMETRIC_PREDICT_SURVIVAL_CHECKBOX";
	private static String UNCONDITIONAL_SURVIVAL_CHECKBOX = "IDS_PARAMETRIC_PREDICT_UNCONDITIONAL_SURVIVAL_CHECKBOX";
	private static String HAZARD_CHECKBOX = "IDS_PARAMETRIC_PREDICT_HAZARD_CHECKBOX";
	private static String UNCONDITIONAL_HAZARD_CHECKBOX = "IDS_PARAMETRIC_PREDICT_UNCONDITIONAL_HAZARD_CHECKBOX";
	private static String CUM_HAZARD_CHECKBOX = "IDS_PARAMETRIC_PREDICT_CUM_HAZARD_CHECKBOX";
	private static String UNCONDITIONAL_CUM_HAZARD_CHECKBOX = "IDS_PARAMETRIC_PREDICT_UNCONDITIONAL_CUM_HAZARD_CHECKBOX";
	private static String CONDITIONAL_SURVIVAL_CHECKBOX = "IDS_PARAMETRIC_PREDICT_CONDITIONAL_SURVIVAL_CHECKBOX";
	private static String PAST_SURVIVAL_TIME_LABEL = "IDS_PARAMETRIC_PREDICT_PAST_SURVIVAL_TIME_LABEL";
	
	private JLabel mSaveHeaderLabel;
	private JLabel mItemToSaveHeaderLabel;
	private JLabel mCustomVarNameLabel;
	private JRadioButton mTimeValuesDefinedByRadio;
	private JRadioButton mRegularIntervalsRadio;
	private JLabel mTimeIntervalEditLabel;
	private FloatTextField mTimeIntervalEdit;
	private JLabel mNumTimePeriodsEditLabel;
	private IntTextField mNumTimePeriodsEdit;
	private JRadioButton mTimeDurationRadio;
	private JComboBox mTimeDurationCombo;
	/**
	 * Replaced by a new group in initVars; that later instance is the one holding the three
	 * radios.
	 */
	private SpssButtonGroup mTimeValuesButtonGroup = new SpssButtonGroup();
	private JCheckBox mSurvivalCheck;
	private JLabel mSurvivalLabel;
	private JTextField mSurvivalTextField;
	private JCheckBox mUnconditionalSurvivalCheck;
	private JLabel mUnconditionalSurvivalLabel;
	private JTextField mUnconditionalSurvivalTextField;
	private JCheckBox mHazardCheck;
	private JLabel mHazardLabel;
	private JTextField mHazardTextField;
	private JCheckBox mUnconditionalHazardCheck;
	private JLabel mUnconditionalHazardLabel;
	private JTextField mUnconditionalHazardTextField;
	private JCheckBox mCumulativeHazardCheck;
	private JLabel mCumulativeHazardLabel;
	private JTextField mCumulativeHazardTextField;
	private JCheckBox mUnconditionalCumulativeHazardCheck;
	private JLabel mUnconditionalCumulativeHazardLabel;
	private JTextField mUnconditionalCumulativeHazardTextField;
	private JCheckBox mConditionalSurvivalCheck;
	private JLabel mConditionalSurvivalLabel;
	private JTextField mConditionalSurvivalTextField;
	private JLabel mPastSurvivalTimeLabel;
	private JComboBox mPastSurvivalTimeCombo;
	
	/**
	 * Supplies the variable lists for the combos, the ATF versus shared-frailty choice used by
	 * layout, validation and syntax, and the help ID.
	 */
	private MainPageInfo mMainPageInfo;
	/**
	 * initComboboxes sets the first flag and loadState the second. While either is true,
	 * itemStateChanged ignores events, so programmatic selection neither strips the blank combo
	 * item nor refreshes controls partway through.
	 */
	private boolean mIsLoadingState = false;					// TRUE/FALSE indicates whether the combo boxes are being populated
	private boolean mLoadingDialogState = false;				// TRUE/FALSE indicates whether the dialog state is being loaded
	
	/**
	 * Sentinel that the reset methods write in place of a variable name. selectComboVariable
	 * treats it as a request to select the blank entry, re-inserting that entry first if it was
	 * removed.
	 */
	private static String RESET_RESERVED_VARNAME = "123RESERVED_VAR_NAME";
	
	/**
	 * Constructor
	 * @param parentDlg		the calling parent dialog
	 * @param title			the dialog title
	 * @param mainPageInfo	misc info about the calling dialog
	 */
	public SurvivalParametricCommonPredictSubDlg(BaseProcedureDialog parentDlg, String title, MainPageInfo mainPageInfo) {
	
		super(parentDlg, title, true);
		
		mMainPageInfo = mainPageInfo;
		
		// myInit must run first, because it creates the combos and other controls that
		// initComboboxes, setDefaults and processControlStates work on.
		myInit();
		
		// Variables already used as survival or start time and as end time are kept out of both
		// combos.
		ArrayList<ISpssVariable> srcVars = mMainPageInfo.getSurvivalOrStartTimeVariables();
		ArrayList<ISpssVariable> endTimeVar = mMainPageInfo.getEndTimeVariables();
		// Null saved names make selectComboVariable choose index 0, which is the blank entry that
		// initComboboxes adds at the top.
		initComboboxes(srcVars, endTimeVar, null, null);
		setDefaults();
		// Run after setDefaults, so enablement reflects the defined-by radio and the unchecked
		// boxes. That leaves the interval fields, the duration combo, every name field and the
		// past time combo disabled.
		processControlStates();
		setLocationRelativeTo(parentDlg);
	}
	
	/**
	 * Defines custom load state functionality
	 */
	protected void loadState(DialogDataModel dataModel) {
		
		// The base class restores control state first. The combos are then re-selected by stored
		// name, because their items are rebuilt from the current dataset and positions can differ.
		super.loadState(dataModel);
		
		// Suppresses itemStateChanged while selections are set, so restoring a saved name neither
		// removes the blank first item nor refreshes controls mid-load.
		mLoadingDialogState = true;
		
		String timeDuration = dataModel.getString(TIME_DURATION_KEY);
		String pastSurvivalTime = dataModel.getString(PAST_SURVIVAL_TIME_KEY);
		
		// A stored sentinel selects the blank entry. A name missing from the combo leaves the
		// current selection unchanged.
		SurvivalParametricCommonPredictSubDlg.this.selectComboVariable(mTimeDurationCombo, timeDuration);
		SurvivalParametricCommonPredictSubDlg.this.selectComboVariable(mPastSurvivalTimeCombo, pastSurvivalTime);
		
		mLoadingDialogState = false;
		
		// One refresh after both combos are set, since events during loading were ignored.
		processControlStates();
		
	}
	
	/**
	 * Reset the calling parent fields as necessary
	 * @param dataModel		dialog data model
	 * @return				true if calling parent fields were reset
	 */
	public static boolean resetMainPageDependentFields(DialogDataModel dataModel) {
		
		boolean retVal = false;
		
		// Acts only when the model already holds a defined-by radio value, that is, once this
		// sub-dialog's state has been stored. Otherwise it returns false and changes nothing.
		if (dataModel != null && dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_VALUES_DEFINED_BY_RADIO) != null) {

			// Restores the default time choice and unchecks conditional survival. The stored combo
			// names stay, but getSubDialogSyntax no longer emits them, because the duration radio
			// and the conditional checkbox that gate them are now off.
			dataModel.putBoolean(TIME_VALUES_DEFINED_BY_RADIO, true);
			dataModel.putBoolean(REGULAR_INTERVALS_RADIO, false);
			dataModel.putBoolean(TIME_DURATION_RADIO, false);
			dataModel.putBoolean(CONDITIONAL_SURVIVAL_CHECKBOX, false);
		
			// True tells the caller the stored state was changed.
			retVal = true;
			
		}
		
		return retVal;
		
	}

	/**
	 * Reset the "Time Duration" fields (only when applicable)
	 * @param dataModel		dialog data model
	 * @param currTimeVar	current time variable selected in calling parent dialog's Time combo, 
	 * 						which may or may not match what's returned from the data model
	 * @return				true if "Time Duration" fields were reset
	 */
	public static boolean resetTimeDurationFields(DialogDataModel dataModel, String currTimeVar) {
		
		boolean retVal = false;
		
		if (dataModel != null && dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_VALUES_DEFINED_BY_RADIO) != null) {

			// A missing value counts as not selected.
			boolean isTimeDurationSelected = (dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_DURATION_RADIO) != null) ? 
							 dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_DURATION_RADIO).booleanValue() : false;

			String timeDurationVarFromDataModel = dataModel.getString(TIME_DURATION_KEY);
			
			// Resets when the duration radio is on and either no current time variable is given or
			// it equals the stored duration variable ignoring case. Example: stored AGE with
			// currTimeVar age resets. Stored AGE with currTimeVar WEIGHT does not, and neither
			// does a stored null name with a non-null currTimeVar.
			if (
					isTimeDurationSelected && 
					(
							(currTimeVar == null) || 
							(currTimeVar != null && timeDurationVarFromDataModel != null && currTimeVar.equalsIgnoreCase(timeDurationVarFromDataModel))
					)
				)
			{
				
				dataModel.putBoolean(TIME_VALUES_DEFINED_BY_RADIO, true);
				dataModel.putBoolean(REGULAR_INTERVALS_RADIO, false);
				dataModel.putBoolean(TIME_DURATION_RADIO, false);
				// Writing the sentinel makes the next loadState select the blank entry in the
				// duration combo.
				dataModel.putString(TIME_DURATION_KEY, RESET_RESERVED_VARNAME);
				retVal = true;
				
			}
			
		}
		
		return retVal;
	
	}
	
	/**
	 * Reset the "Past survival time" fields (only when applicable)
	 * @param dataModel		dialog data model
	 * @param currTimeVar	current time variable selected in calling parent dialog's Time combo, 
	 * 						which may or may not match what's returned from the data model
	 * @return				true if "Past survival time" fields were reset
	 */
	public static boolean resetPastTimeFields(DialogDataModel dataModel, String currTimeVar) {
		
		boolean retVal = false;
		
		// Gated on the conditional survival key rather than the defined-by key. With no stored
		// value nothing changes and false is returned.
		if (dataModel != null && dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.CONDITIONAL_SURVIVAL_CHECKBOX) != null) {

			boolean isPastTimeSelected = (dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.CONDITIONAL_SURVIVAL_CHECKBOX) != null) ? 
							 dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.CONDITIONAL_SURVIVAL_CHECKBOX).booleanValue() : false;

			String pastTimeVarFromDataModel = dataModel.getString(PAST_SURVIVAL_TIME_KEY);
			
			// Same matching rule as resetTimeDurationFields. When the box is checked, a null
			// currTimeVar resets it; otherwise the stored past-time name must match currTimeVar
			// ignoring case.
			if (
					isPastTimeSelected && 
					(
							(currTimeVar == null) || 
							(currTimeVar != null && pastTimeVarFromDataModel != null && currTimeVar.equalsIgnoreCase(pastTimeVarFromDataModel))
					)
				)
			{
				
				// Only conditional survival is unchecked; the time value radios are left as they are.
				dataModel.putBoolean(CONDITIONAL_SURVIVAL_CHECKBOX, false);
				// Sentinel so the next loadState selects the blank entry in the past survival time
				// combo.
				dataModel.putString(PAST_SURVIVAL_TIME_KEY, RESET_RESERVED_VARNAME);
				retVal = true;
				
			}
			
		}
		
		return retVal;
	
	}

	/**
	 * Defines custom save state functionality
	 */
	protected boolean saveState(DialogDataModel dataModel) {
		
		// Re-insert the blank option at the top of the "Time Duration" and "Past Survival Time" combos before saving
		mTimeDurationCombo.insertItemAt("", 0);
		mPastSurvivalTimeCombo.insertItemAt("", 0);
		// Stores the selected item's text as it is. A blank selection is stored as an empty
		// string, and loadState re-selects that only if the combo still has a blank entry, because
		// findVarIndex then matches it.
		dataModel.putString(TIME_DURATION_KEY, (String)mTimeDurationCombo.getSelectedItem());
		dataModel.putString(PAST_SURVIVAL_TIME_KEY, (String)mPastSurvivalTimeCombo.getSelectedItem());
		
		// The base state is saved after the combo names have been written into the model.
		return super.saveState(dataModel);
		
	}
	
	/**
	 * Initialize the "Time Duration" and "Past Survival Time" combo boxes
	 * @param survivalVars		List of survival/start time variables (excluded from the combos)
	 * @param endTimeVars		List of end time variables (excluded from the combos)
	 * @param timeDurationVar	saved value for time duration variable
	 * @param pastSurvivalVar	saved value for past survival time variable
	 */
	private void initComboboxes(ArrayList<ISpssVariable> survivalVars, ArrayList<ISpssVariable> endTimeVars, String timeDurationVar, String pastSurvivalVar) {
		
		// Candidates come from the active dataset's full variable list, with names left in their
		// original case.
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
		Vector varNames = dataSrc.getALLVARIABLES().getVariableNames(IVariableSet.ChangeCase.kNoChange);
		ArrayList<String> timeVars = new ArrayList<String>();
		// Survival or start time variables and end time variables are merged into one exclusion
		// list.
		ArrayList<ISpssVariable> intervalSurvivalVars = SurvivalParametricHelper.combineVarLists(survivalVars, endTimeVars);
		
		// Build a list of candidate time variables (numeric variables not already used as survival/end time)
		for (int i = 0; i < varNames.size(); i++)
		{
			
			String thisVar = (String) varNames.get(i);
			// Case-insensitive lookup. A negative index means the variable is neither a survival
			// nor an end time variable, so it may be offered.
			int indexOfThisVar = findVarIndex(intervalSurvivalVars, thisVar);
			
			if (indexOfThisVar < 0)
			{
				int thisVarIndexInAllVars = dataSrc.findVarIndex(thisVar);
				// Only variables whose type code is 0 are kept. Example: take variables T, AGE and
				// CITY, with T as survival time, AGE of type 0 and CITY of another type. Both
				// combos then hold a blank entry followed by AGE.
				if (dataSrc.getVariable(thisVarIndexInAllVars).getType() == 0)
				{
					timeVars.add(thisVar);
				}
				
			}
			
		}
		
		// Adding and selecting items fires item events. This flag stops itemStateChanged from
		// removing the blank entry while it is being set up.
		mIsLoadingState = true;
		
		// Populate the combo boxes with the candidate time variables
		mTimeDurationCombo.removeAllItems();
		mPastSurvivalTimeCombo.removeAllItems();
		// The blank first entry stands for no variable chosen. canEnableContinue treats a blank
		// selection as incomplete when the matching radio or checkbox is on.
		mTimeDurationCombo.addItem("");
		mPastSurvivalTimeCombo.addItem("");
		for (int i = 0; i < timeVars.size(); i++) {
			mTimeDurationCombo.addItem(timeVars.get(i));
			mPastSurvivalTimeCombo.addItem(timeVars.get(i));
		}
		
		// Select the appropriate items based on saved values for the time duration and past survival time variables
		SurvivalParametricCommonPredictSubDlg.this.selectComboVariable(mTimeDurationCombo, timeDurationVar);
		SurvivalParametricCommonPredictSubDlg.this.selectComboVariable(mPastSurvivalTimeCombo, pastSurvivalVar);
		
		mIsLoadingState = false;
		
	}
	
	/**
	 * Helper to  select an item in a JComboBox based on its value
	 * @param comboBox	the JComboBox
	 * @param varName	the item to select
	 */
	private void selectComboVariable(JComboBox comboBox, String varName) {
		
		// For the sentinel, a blank entry is re-inserted at the top if itemStateChanged had
		// removed it, so the selection below lands on a blank.
		if (varName != null && varName.equalsIgnoreCase(RESET_RESERVED_VARNAME) 
			&& comboBox.getItemCount() > 0 && comboBox.getItemAt(0).toString().trim().length() > 0)
		{
			comboBox.insertItemAt("", 0);
		}
		
		// Select the appropriate items based on saved values for the time duration and past survival time variables
		if (varName != null && !varName.equalsIgnoreCase(RESET_RESERVED_VARNAME)) {
			int varIndex = findVarIndex(comboBox, varName);
			if (varIndex != -1)
			{
				comboBox.setSelectedIndex(varIndex);
			}
		}
		else
		{
			// Null and the sentinel both select index 0. That is the blank entry unless the first
			// item is a variable, which happens for null after the blank was removed.
			comboBox.setSelectedIndex(0);
		}
		
	}

	/**
	 * Find a variable in a JComboBox based on its value
	 * @param comboBox	the JComboBox
	 * @param varName	the item to find
	 * @return			the index of the variable in the list (or -1 if not found)
	 */
	public static int findVarIndex(JComboBox comboBox, String varName) {
		
		int retVal = -1;
		
		if (comboBox != null) {
			
			for (int i = 0; i < comboBox.getItemCount(); i++) {
				String currVar = (String) comboBox.getItemAt(i);
				if (currVar.equalsIgnoreCase(varName)) {
					retVal = i;
					break;
				}
			}
			
		}
		
		return retVal;
		
	}

	/**
	 * Find a variable in a list based on its value
	 * @param varList	the list of ISpssVariable objects to search
	 * @param varName	the item to find
	 * @return			the index of the variable in the list (or -1 if not found)
	 */
	public static int findVarIndex(ArrayList<ISpssVariable> varList, String varName) {
		
		int retVal = -1;
		
		if (varList != null) {
			
			for (int i = 0; i < varList.size(); i++) {
				String currVar = (String) varList.get(i).getName();
				if (currVar.equalsIgnoreCase(varName)) {
					retVal = i;
					break;
				}
			}
			
		}
		
		return retVal;
		
	}

	/**
	 * Find a variable in a list based on its value
	 * @param varList	the list of String objects to search
	 * @param varName	the item to find
	 * @return			the index of the variable in the list (or -1 if not found)
	 */
	public static int findVarIndexInStringList(ArrayList<String> varList, String varName) {
		
		int retVal = -1;
		
		if (varList != null) {
			
			for (int i = 0; i < varList.size(); i++) {
				String currVar = (String) varList.get(i);
				if (currVar.equalsIgnoreCase(varName)) {
					retVal = i;
					break;
				}
			}
			
		}
		
		return retVal;
		
	}

	/**
	 * The help topic is chosen from the calling dialog's info.
	 */
	public String getDialogHelpID() {
		return SurvivalParametricHelpIDHelper.getPredictDialogHelp(mMainPageInfo);
	}
	
	/**
	 * Generate syntax based on state of the sub-dialog
	 * @param dataModel	data model
	 * @param info		misc info about the calling dialog
	 * @return			the PREDICT subcommand syntax (empty if nothing to generate)
	 */
	public static String getSubDialogSyntax(DialogDataModel dataModel, MainPageInfo info) {
		
		StringBuilder sub = new StringBuilder();
		
		// Retrieve state of individual controls
		boolean timeValuesDefinedBy = (dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_VALUES_DEFINED_BY_RADIO) != null) ? 
					 dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_VALUES_DEFINED_BY_RADIO).booleanValue() : false;
		// Each missing boolean counts as false.
		boolean regularIntervalsRadio = (dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.REGULAR_INTERVALS_RADIO) != null) ? 
					 dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.REGULAR_INTERVALS_RADIO).booleanValue() : false;
		boolean timeDurationRadio = (dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_DURATION_RADIO) != null) ? 
					 dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_DURATION_RADIO).booleanValue() : false;
		boolean conditionalSurvivalCheckbox = (dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.CONDITIONAL_SURVIVAL_CHECKBOX) != null) ? 
					 dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.CONDITIONAL_SURVIVAL_CHECKBOX).booleanValue() : false;
		// The interval and period texts are read under the same keys that getTimeIntervalEditField
		// and getNumTimePeriodsEdit pass to the edit field factories.
		String timeIntervalEditLabel = (dataModel.getString(SurvivalParametricCommonPredictSubDlg.TIME_INTERVAL_EDIT_LABEL) != null) ? 
					 dataModel.getString(SurvivalParametricCommonPredictSubDlg.TIME_INTERVAL_EDIT_LABEL) : null;
		String numTimePeriodsEdtiLabel = (dataModel.getString(SurvivalParametricCommonPredictSubDlg.NUM_TIME_PERIODS_EDIT_LABEL) != null) ? 
					 dataModel.getString(SurvivalParametricCommonPredictSubDlg.NUM_TIME_PERIODS_EDIT_LABEL) : null;
		String timeDuration = dataModel.getString(SurvivalParametricCommonPredictSubDlg.TIME_DURATION_KEY);
		String pastSurvivalTime = dataModel.getString(SurvivalParametricCommonPredictSubDlg.PAST_SURVIVAL_TIME_KEY);
		
		// Iterate through predictions
		
		if ( (dataModel.getBoolean(SurvivalParametricCommonPredictSubDlg.TIME_VALUES_DEFINED_BY_RADIO) != null) ? true : false) {
			
			if (regularIntervalsRadio) {
				sub.append(" ");
				sub.append("FUTUREINTERVALS");
				sub.append("(");
				sub.append("BETWEEN=");
				sub.append(timeIntervalEditLabel);
				sub.append(" ");
				sub.append("PERIODS=");
				sub.append(numTimePeriodsEdtiLabel);
				sub.append(")");
			}
		
			// Puts the stored duration variable name, taken as it is, inside FUTUREDURATION(...).
			if (timeDurationRadio) {
				sub.append(" ");
				sub.append("FUTUREDURATION");
				sub.append("(");
				sub.append(timeDuration);
				sub.append(")");
			}
		
			// The same checkbox drives both this PASTTIME clause and the CONDITIONALSURVIVAL save
			// item further down.
			if (conditionalSurvivalCheckbox) {
				sub.append(" ");
				sub.append("PASTTIME");
				sub.append("(");
				sub.append(pastSurvivalTime);
				sub.append(")");
			}
			
			// Save items follow in a fixed order. The unconditional ones appear only for
			// shared-frailty models, matching the gate in validateVariableNames.
			appendSaveSyntax(dataModel, sub, "SURVIVAL", DEFAULT_SURVIVAL, SurvivalParametricCommonPredictSubDlg.SURVIVAL_CHECKBOX);
			if (info.isSharedFrailty()) {
				appendSaveSyntax(dataModel, sub, "UNCONDSURVIVAL", DEFAULT_UNCONDITIONAL_SURVIVAL, SurvivalParametricCommonPredictSubDlg.UNCONDITIONAL_SURVIVAL_CHECKBOX);
			}
			appendSaveSyntax(dataModel, sub, "HAZARD", DEFAULT_HAZARD, SurvivalParametricCommonPredictSubDlg.HAZARD_CHECKBOX);
			if (info.isSharedFrailty()) {
				appendSaveSyntax(dataModel, sub, "UNCONDHAZARD", DEFAULT_UNCONDITIONAL_HAZARD, SurvivalParametricCommonPredictSubDlg.UNCONDITIONAL_HAZARD_CHECKBOX);
			}
			appendSaveSyntax(dataModel, sub, "CUMHAZARD", DEFAULT_PRED_CUM_HAZARD, SurvivalParametricCommonPredictSubDlg.CUM_HAZARD_CHECKBOX);
			if (info.isSharedFrailty()) {
				appendSaveSyntax(dataModel, sub, "UNCONDCUMHAZARD", DEFAULT_UNCONDITIONAL_PRED_CUM_HAZARD, SurvivalParametricCommonPredictSubDlg.UNCONDITIONAL_CUM_HAZARD_CHECKBOX);
			}
			appendSaveSyntax(dataModel, sub, "CONDITIONALSURVIVAL", DEFAULT_PRED_CONDITIONAL_SURVIVAL, SurvivalParametricCommonPredictSubDlg.CONDITIONAL_SURVIVAL_CHECKBOX);
			
		}
		
		StringBuffer buf = new StringBuffer();
		// Whitespace-only content counts as empty, so a model with everything off returns an empty
		// string and no /PREDICT line.
		if (sub.toString().trim().length() > 0) {
			buf.append("\n");
			buf.append(SyntaxUtil.getSubCommand("/PREDICT"));
			buf.append(sub.toString());
		}
		
		return buf.toString();
		
	}
	
	public boolean continuePressed() {
		
		boolean retVal = true;
		
		// Make sure that the time duration and past survival time variables are not the same
		String currTime = mTimeDurationRadio.isSelected() ? (String) (mTimeDurationCombo.getSelectedItem()) : null;
		String currSurvivalTime = mConditionalSurvivalCheck.isSelected() ? (String) (mPastSurvivalTimeCombo.getSelectedItem()) : null;
		if (currTime != null && currSurvivalTime != null && currTime.equalsIgnoreCase(currSurvivalTime)) {
			SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, mParentDlg.getResString("IDS_PARAMETRIC_PREDICT_DUPLICATE_TIME_VAR_MSG"), VersionInfo.getAppVersionString());
			retVal = false;
			mTimeDurationCombo.requestFocusInWindow();
		}
		
		// validateVariableNames is evaluated before retVal, so the name checks, and any messages
		// they raise, still run after a duplicate warning.
		return validateVariableNames() && retVal;
		
	}
	
	/**
	 * Helper that handles variable name validation
	 * @param checkBox calling check box
	 * @param textField	calling text field
	 * @return whether the text field contains a valid variable name or not
	 */
	public boolean validateVariableName(JCheckBox checkBox, JTextField textField)
	{
		boolean retVal = true;
		if (checkBox.isSelected())
		{
			Vector<String> names = getOtherVariableNames(checkBox);
			retVal = VariableNameValidationHelper.isValidVarName(mParentDlg, textField, names);
		}
		
		return retVal;
	}
	
	/**
	 * Helper that determines whether all of the text fields contain valid variable names
	 * @return whether all text fields contain valid variable names or not
	 */
	public boolean validateVariableNames()
	{
		if (mSurvivalCheck.isSelected())
		{
			if (!validateVariableName(mSurvivalCheck, mSurvivalTextField))
			{
				return false;
			}
		}
		if (mMainPageInfo.isSharedFrailty() && mUnconditionalSurvivalCheck.isSelected())
		{
			if (!validateVariableName(mUnconditionalSurvivalCheck, mUnconditionalSurvivalTextField))
			{
				return false;
			}
		}
		if (mHazardCheck.isSelected())
		{
			if (!validateVariableName(mHazardCheck, mHazardTextField))
			{
				return false;
			}
		}
		if (mMainPageInfo.isSharedFrailty() && mUnconditionalHazardCheck.isSelected())
		{
			if (!validateVariableName(mUnconditionalHazardCheck, mUnconditionalHazardTextField))
			{
				return false;
			}
		}
		if (mCumulativeHazardCheck.isSelected())
		{
			if (!validateVariableName(mCumulativeHazardCheck, mCumulativeHazardTextField))
			{
				return false;
			}
		}
		if (mMainPageInfo.isSharedFrailty() && mUnconditionalCumulativeHazardCheck.isSelected())
		{
			if (!validateVariableName(mUnconditionalCumulativeHazardCheck, mUnconditionalCumulativeHazardTextField))
			{
				return false;
			}
		}
		if (mConditionalSurvivalCheck.isSelected())
		{
			if (!validateVariableName(mConditionalSurvivalCheck, mConditionalSurvivalTextField))
			{
				return false;
			}
		}
		
		return true;
		
	}
	
	/**
	 * Helper that returns the value of the 'other' selected text fields for variable name validation
	 * @param checkBox	calling check box
	 * @return Vector of variable names
	 */
	public Vector<String> getOtherVariableNames(JCheckBox checkBox)
	{
		Vector<String> retVal = new Vector<String>();
		if (checkBox != mSurvivalCheck && mSurvivalCheck.isSelected())
		{
			retVal.add(mSurvivalTextField.getText());
		}
		if (mMainPageInfo.isSharedFrailty() && (checkBox != mUnconditionalSurvivalCheck && mUnconditionalSurvivalCheck.isSelected()))
		{
			retVal.add(mUnconditionalSurvivalTextField.getText());
		}
		if (checkBox != mHazardCheck && mHazardCheck.isSelected())
		{
			retVal.add(mHazardTextField.getText());
		}
		if (mMainPageInfo.isSharedFrailty() && (checkBox != mUnconditionalHazardCheck && mUnconditionalHazardCheck.isSelected()))
		{
			retVal.add(mUnconditionalHazardTextField.getText());
		}
		if (checkBox != mCumulativeHazardCheck && mCumulativeHazardCheck.isSelected())
		{
			retVal.add(mCumulativeHazardTextField.getText());
		}
		if (mMainPageInfo.isSharedFrailty() && (checkBox != mUnconditionalCumulativeHazardCheck && mUnconditionalCumulativeHazardCheck.isSelected()))
		{
			retVal.add(mUnconditionalCumulativeHazardTextField.getText());
		}
		if (checkBox != mConditionalSurvivalCheck && mConditionalSurvivalCheck.isSelected())
		{
			retVal.add(mConditionalSurvivalTextField.getText());
		}
		return retVal;
	}
	
	/**
	 * Helper to append saved items to syntax
	 * @param dataModel				dialog state data model
	 * @param sub					syntax buffer
	 * @param cmdName				name of the saved item
	 * @param defaultVarName		name of the default variable name
	 * @param savedItemCheckboxKey	key into state data model for the checkbox
	 */
	private static void appendSaveSyntax(DialogDataModel dataModel, StringBuilder sub, String cmdName, String defaultVarName, String savedItemCheckboxKey) {
		
		boolean useSavedItem = (dataModel.containsBooleanKey(savedItemCheckboxKey)) ? dataModel.getBoolean(savedItemCheckboxKey).booleanValue() : false;
		if (useSavedItem)
		{
			sub.append(" ");
			sub.append(cmdName);
			String overrideVarName = dataModel.getSafeString(savedItemCheckboxKey);
			if (overrideVarName.trim().length() > 0)
			{
				defaultVarName = overrideVarName;
			}
			sub.append("(");
			sub.append(defaultVarName);
			sub.append(")");
		}
		
	}

	/**
	 * Custom initialization of the UI elements
	 */
	protected void myInit() {
		// Order matters: controls are created before the layout places them, pack sizes the dialog
		// from that layout, and the focus order, which lists the created controls, is set last.
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}

	/**
	 * Each edit in the period count field re-evaluates, through MyDocumentListener, whether
	 * Continue may be enabled.
	 */
	private IntTextField getNumTimePeriodsEdit() {
		return SurvivalParametricHelper.createIntEditField(mParentDlg, (String)NUM_TIME_PERIODS_EDIT_LABEL, 2, 100, true, true, new MyDocumentListener());
	}

	/**
	 * Sets up the Time Interval edit field
	 * @return			configured Time Interval edit field
	 */
	private FloatTextField getTimeIntervalEditField() {
		// Float field for the interval between scoring times. It is wired like the period count
		// field, so clearing it disables Continue while regular intervals is selected.
		return SurvivalParametricHelper.createFloatEditField(mParentDlg, (String)TIME_INTERVAL_EDIT_LABEL, 0.0, Double.NaN, false, false, new MyDocumentListener());
	}

	protected void initVars() {
		
		mSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_PARAMETRIC_PREDICT_SAVE_HEADER");
		mItemToSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_PARAMETRIC_PREDICT_ITEM_TO_SAVE_HEADER");
		mCustomVarNameLabel = DialogUtil.createLabel(this, "IDS_PARAMETRIC_PREDICT_CUST_VAR_NAME_HEADER");
		
		// Each radio stores its state through a ToggleButtonAction under its key, and its
		// MyItemListener refreshes enablement when it toggles.
		mTimeValuesDefinedByRadio = new JRadioButton(new ToggleButtonAction(this, TIME_VALUES_DEFINED_BY_RADIO));
		mTimeValuesDefinedByRadio.addItemListener(new MyItemListener());
		mRegularIntervalsRadio = new JRadioButton(new ToggleButtonAction(this, REGULAR_INTERVALS_RADIO));
		mRegularIntervalsRadio.addItemListener(new MyItemListener());
		mTimeDurationRadio = new JRadioButton(new ToggleButtonAction(this, TIME_DURATION_RADIO));
		mTimeDurationRadio.addItemListener(new MyItemListener());
		
		mTimeIntervalEditLabel = DialogUtil.createLabel(this, (String)TIME_INTERVAL_EDIT_LABEL);
		mTimeIntervalEdit = getTimeIntervalEditField();
		
		mNumTimePeriodsEditLabel = DialogUtil.createLabel(this, (String)NUM_TIME_PERIODS_EDIT_LABEL);
		mNumTimePeriodsEdit = getNumTimePeriodsEdit();
		
		// The group built here is the one that setFocusTraversalPolicy puts first in the focus
		// order.
		mTimeValuesButtonGroup = new SpssButtonGroup();
		mTimeValuesButtonGroup.add(mTimeValuesDefinedByRadio);
		mTimeValuesButtonGroup.add(mRegularIntervalsRadio);
		mTimeValuesButtonGroup.add(mTimeDurationRadio);
		
		// Placeholder items; the combos are repopulated in initComboboxes
		String[] timeVars = {"", "Sample1", "Mac", "Cheese", "Sample2"};
		mTimeDurationCombo = new JComboBox(timeVars);
		// Fixes the preferred size at what the initial items need, so repopulating the combo in
		// initComboboxes does not change its width.
		mTimeDurationCombo.setPreferredSize(mTimeDurationCombo.getPreferredSize());
		// The ComboboxAction stores the selection under the duration key, while the dialog's own
		// itemStateChanged handles removing the blank entry.
		mTimeDurationCombo.setAction(new ComboboxAction(this, TIME_DURATION_KEY));
		mTimeDurationCombo.addItemListener(this);
		
		mPastSurvivalTimeLabel = DialogUtil.createLabel(this, (String)PAST_SURVIVAL_TIME_LABEL);
		String[] pastSurvivalTimeVars = {"Sample3", "Sample4"};
		mPastSurvivalTimeCombo = new JComboBox(pastSurvivalTimeVars);
		// Takes the duration combo's size, so both variable combos have the same width.
		mPastSurvivalTimeCombo.setPreferredSize(mTimeDurationCombo.getPreferredSize());
		mPastSurvivalTimeCombo.setAction(new ComboboxAction(this, PAST_SURVIVAL_TIME_KEY));
		
		mSurvivalCheck = DialogUtil.createCheckBox(this, (String)SURVIVAL_CHECKBOX);
		// The checkbox text is cleared. The separate label, linked by setLabelFor, shows the
		// caption in the next column of the predictions panel.
		mSurvivalCheck.setText("");
		mSurvivalCheck.addItemListener(this);
		mSurvivalLabel = DialogUtil.createLabel(this, (String)SURVIVAL_CHECKBOX);
		mSurvivalLabel.setLabelFor(mSurvivalCheck);
		mSurvivalTextField = new JTextField();
		mSurvivalTextField.setPreferredSize(new Dimension(150, 25));
		// The custom name is stored under the checkbox's key, where appendSaveSyntax reads it
		// back.
		mSurvivalTextField.setAction(new TextFieldAction(this, SURVIVAL_CHECKBOX));
		// Leaving the field refills blank name fields with their default names.
		mSurvivalTextField.addFocusListener(new MyFocusListener());
		
		mUnconditionalSurvivalCheck = DialogUtil.createCheckBox(this, (String)UNCONDITIONAL_SURVIVAL_CHECKBOX);
		mUnconditionalSurvivalCheck.setText("");
		mUnconditionalSurvivalCheck.addItemListener(this);
		mUnconditionalSurvivalLabel = DialogUtil.createLabel(this, (String)UNCONDITIONAL_SURVIVAL_CHECKBOX);
		mUnconditionalSurvivalLabel.setLabelFor(mUnconditionalSurvivalCheck);
		mUnconditionalSurvivalTextField = new JTextField();
		mUnconditionalSurvivalTextField.setPreferredSize(new Dimension(150, 25));
		mUnconditionalSurvivalTextField.setAction(new TextFieldAction(this, UNCONDITIONAL_SURVIVAL_CHECKBOX));
		mUnconditionalSurvivalTextField.addFocusListener(new MyFocusListener());
		
		mHazardCheck = DialogUtil.createCheckBox(this, (String)HAZARD_CHECKBOX);
		mHazardCheck.setText("");
		mHazardCheck.addItemListener(this);
		mHazardLabel = DialogUtil.createLabel(this, (String)HAZARD_CHECKBOX);
		mHazardLabel.setLabelFor(mHazardCheck);
		mHazardTextField = new JTextField();
		mHazardTextField.setPreferredSize(new Dimension(150, 25));
		mHazardTextField.setAction(new TextFieldAction(this, HAZARD_CHECKBOX));
		mHazardTextField.addFocusListener(new MyFocusListener());
		
		mUnconditionalHazardCheck = DialogUtil.createCheckBox(this, (String)UNCONDITIONAL_HAZARD_CHECKBOX);
		mUnconditionalHazardCheck.setText("");
		mUnconditionalHazardCheck.addItemListener(this);
		mUnconditionalHazardLabel = DialogUtil.createLabel(this, (String)UNCONDITIONAL_HAZARD_CHECKBOX);
		mUnconditionalHazardLabel.setLabelFor(mUnconditionalHazardCheck);
		mUnconditionalHazardTextField = new JTextField();
		mUnconditionalHazardTextField.setPreferredSize(new Dimension(150, 25));
		mUnconditionalHazardTextField.setAction(new TextFieldAction(this, UNCONDITIONAL_HAZARD_CHECKBOX));
		mUnconditionalHazardTextField.addFocusListener(new MyFocusListener());
		
		mCumulativeHazardCheck = DialogUtil.createCheckBox(this, (String)CUM_HAZARD_CHECKBOX);
		mCumulativeHazardCheck.setText("");
		mCumulativeHazardCheck.addItemListener(this);
		mCumulativeHazardLabel = DialogUtil.createLabel(this, (String)CUM_HAZARD_CHECKBOX);
		mCumulativeHazardLabel.setLabelFor(mCumulativeHazardCheck);
		mCumulativeHazardTextField = new JTextField();
		mCumulativeHazardTextField.setPreferredSize(new Dimension(150, 25));
		mCumulativeHazardTextField.setAction(new TextFieldAction(this, CUM_HAZARD_CHECKBOX));
		mCumulativeHazardTextField.addFocusListener(new MyFocusListener());
		
		mUnconditionalCumulativeHazardCheck = DialogUtil.createCheckBox(this, (String)UNCONDITIONAL_CUM_HAZARD_CHECKBOX);
		mUnconditionalCumulativeHazardCheck.setText("");
		mUnconditionalCumulativeHazardCheck.addItemListener(this);
		mUnconditionalCumulativeHazardLabel = DialogUtil.createLabel(this, (String)UNCONDITIONAL_CUM_HAZARD_CHECKBOX);
		mUnconditionalCumulativeHazardLabel.setLabelFor(mUnconditionalCumulativeHazardCheck);
		mUnconditionalCumulativeHazardTextField = new JTextField();
		mUnconditionalCumulativeHazardTextField.setPreferredSize(new Dimension(150, 25));
		mUnconditionalCumulativeHazardTextField.setAction(new TextFieldAction(this, UNCONDITIONAL_CUM_HAZARD_CHECKBOX));
		mUnconditionalCumulativeHazardTextField.addFocusListener(new MyFocusListener());
		
		mConditionalSurvivalCheck = DialogUtil.createCheckBox(this, (String)CONDITIONAL_SURVIVAL_CHECKBOX);
		mConditionalSurvivalCheck.setText("");
		mConditionalSurvivalCheck.addItemListener(this);
		mConditionalSurvivalLabel = DialogUtil.createLabel(this, (String)CONDITIONAL_SURVIVAL_CHECKBOX);
		mConditionalSurvivalLabel.setLabelFor(mConditionalSurvivalCheck);
		mConditionalSurvivalTextField = new JTextField();
		mConditionalSurvivalTextField.setPreferredSize(new Dimension(150, 25));
		mConditionalSurvivalTextField.setAction(new TextFieldAction(this, CONDITIONAL_SURVIVAL_CHECKBOX));
		mConditionalSurvivalTextField.addFocusListener(new MyFocusListener());
		
		// Registered after all other controls are built; from here on both combos route their item
		// events to itemStateChanged.
		mPastSurvivalTimeCombo.addItemListener(this);
		
	}

	private void setDefaults() {
		// Start state: time values defined by the model, empty interval fields, and every save
		// item unchecked with its default name.
		mTimeValuesDefinedByRadio.setSelected(true);
		mTimeIntervalEdit.setText("");
		mNumTimePeriodsEdit.setText("");
		mSurvivalCheck.setSelected(false);
		mSurvivalTextField.setText(DEFAULT_SURVIVAL);
		mUnconditionalSurvivalCheck.setSelected(false);
		mUnconditionalSurvivalTextField.setText(DEFAULT_UNCONDITIONAL_SURVIVAL);
		mHazardCheck.setSelected(false);
		mHazardTextField.setText(DEFAULT_HAZARD);
		mUnconditionalHazardCheck.setSelected(false);
		mUnconditionalHazardTextField.setText(DEFAULT_UNCONDITIONAL_HAZARD);
		mCumulativeHazardCheck.setSelected(false);
		mCumulativeHazardTextField.setText(DEFAULT_PRED_CUM_HAZARD);
		mUnconditionalCumulativeHazardCheck.setSelected(false);
		mUnconditionalCumulativeHazardTextField.setText(DEFAULT_UNCONDITIONAL_PRED_CUM_HAZARD);
		mConditionalSurvivalCheck.setSelected(false);
		mConditionalSurvivalTextField.setText(DEFAULT_PRED_CONDITIONAL_SURVIVAL);
	}
	
	/**
	 * Derives each control's enablement from the current selections, then updates the Continue
	 * button. Checkboxes and their captions stay enabled; each name field follows its checkbox.
	 */
	public void processControlStates() {
		
		// State of the regular interval and time duration fields
		boolean enabled = mRegularIntervalsRadio.isSelected();
		mTimeIntervalEditLabel.setEnabled(enabled);
		mTimeIntervalEdit.setEnabled(enabled);
		mNumTimePeriodsEditLabel.setEnabled(enabled);
		mNumTimePeriodsEdit.setEnabled(enabled);
		// The duration combo follows its radio; disabling it does not change the selected value.
		enabled = mTimeDurationRadio.isSelected();
		mTimeDurationCombo.setEnabled(enabled);
		
		// Survival controls
		boolean currChecked = mSurvivalCheck.isSelected();
		mSurvivalCheck.setEnabled(true);
		mSurvivalLabel.setEnabled(true);
		mSurvivalTextField.setEnabled(currChecked);
		
		// Unconditional survival controls
		currChecked = mUnconditionalSurvivalCheck.isSelected();
		mUnconditionalSurvivalCheck.setEnabled(true);
		mUnconditionalSurvivalLabel.setEnabled(true);
		mUnconditionalSurvivalTextField.setEnabled(currChecked);
		
		// Hazard controls
		currChecked = mHazardCheck.isSelected();
		mHazardCheck.setEnabled(true);
		mHazardLabel.setEnabled(true);
		mHazardTextField.setEnabled(currChecked);
		
		// Unconditional hazard controls
		currChecked = mUnconditionalHazardCheck.isSelected();
		mUnconditionalHazardCheck.setEnabled(true);
		mUnconditionalHazardLabel.setEnabled(true);
		mUnconditionalHazardTextField.setEnabled(currChecked);
		
		// Cumulative hazard controls
		currChecked = mCumulativeHazardCheck.isSelected();
		mCumulativeHazardCheck.setEnabled(true);
		mCumulativeHazardLabel.setEnabled(true);
		mCumulativeHazardTextField.setEnabled(currChecked);
		
		// Unconditional cumulative hazard controls
		currChecked = mUnconditionalCumulativeHazardCheck.isSelected();
		mUnconditionalCumulativeHazardCheck.setEnabled(true);
		mUnconditionalCumulativeHazardLabel.setEnabled(true);
		mUnconditionalCumulativeHazardTextField.setEnabled(currChecked);
		
		// Conditional survival controls
		currChecked = mConditionalSurvivalCheck.isSelected();
		mConditionalSurvivalCheck.setEnabled(true);
		mConditionalSurvivalLabel.setEnabled(true);
		mConditionalSurvivalTextField.setEnabled(currChecked);
		// The past survival time label and combo follow the conditional survival checkbox.
		mPastSurvivalTimeLabel.setEnabled(currChecked);
		mPastSurvivalTimeCombo.setEnabled(currChecked);
		
		// Continue is recomputed from the same selections, so a newly enabled but empty field, or
		// a blank combo, disables it.
		enableContinue(canEnableContinue());
		
	}
	
	/**
	 * Places two side-by-side panels in row 0 and a filler in row 1 that takes all extra height,
	 * which keeps the panels at the top.
	 */
	private void setupPanel(JPanel mainViewPanel) {
		
		// GridBag constraint to align contents to top/left
		int alignToTopAndLeft = GridBagConstraints.NORTHWEST;
		
		// Control starting Insets
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		
		GridBagConstraints gridBag = new GridBagConstraints();
		gridBag.weightx = 1.0;
		gridBag.weighty = 0.0;
		gridBag.fill = GridBagConstraints.BOTH;
		
		// Time Values for Scoring
		JPanel timeValuesForScoringPanel = getTimeValuesForScoringPanel();
		DialogUtil.addUsingGBL(mainViewPanel, timeValuesForScoringPanel, gridBag, 0, 0, 1, 1, alignToTopAndLeft, controlInsets);
		
		// Predictions panel depends on whether the model is ATF or shared frailty
		JPanel predictionsPanel = mMainPageInfo.isATF() ? getATFPredictionsPanel() : getSharedFrailtyPredictionsPanel();
		DialogUtil.addUsingGBL(mainViewPanel, predictionsPanel, gridBag, 1, 0, 1, 1, alignToTopAndLeft, controlInsets);

		// "Filler panel"
		JPanel fillerPanel = new JPanel();
		// Filler: no horizontal weight, full vertical weight.
		gridBag.fill = GridBagConstraints.VERTICAL;
		gridBag.weightx = 0.0;
		gridBag.weighty = 1.0;
		DialogUtil.addUsingGBL(mainViewPanel, fillerPanel, gridBag, 0, 1, 1, 1, alignToTopAndLeft, BASE_INSETS);
		
	}

	/**
	 * Generates the controls for specifying time values for scoring
	 * @return			the configured panel
	 */
	private JPanel getTimeValuesForScoringPanel() {
		
		// Grid rows: 0 the defined-by radio, 1 the regular intervals radio, 2 the interval and
		// period fields side by side, 3 the duration radio with its combo, 4 a filler taking spare
		// height.
		JPanel timeValuesForScoringPanel = new JPanel(new GridBagLayout());
		timeValuesForScoringPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_PREDICT_TIME_VALUES_FOR_SCORING_GRPBOX")));
		GridBagConstraints gridBag = new GridBagConstraints();
		
		// GridBag constraint to align all controls to top/left
		int alignToTopAndLeft = GridBagConstraints.NORTHWEST;
		
		JPanel timeIntervalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		timeIntervalPanel.add(mTimeIntervalEditLabel);
		timeIntervalPanel.add(mTimeIntervalEdit);
		
		JPanel numTimePeriodsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		numTimePeriodsPanel.add(mNumTimePeriodsEditLabel);
		numTimePeriodsPanel.add(mNumTimePeriodsEdit);
		
		// The radio and its combo share one row through a left-aligned flow panel.
		JPanel timeVarPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		timeVarPanel.add(mTimeDurationRadio);
		timeVarPanel.add(mTimeDurationCombo);
		
		// Defined By radio group
		DialogUtil.addUsingGBL(timeValuesForScoringPanel, mTimeValuesDefinedByRadio, gridBag, 0, 0, 2, 1, alignToTopAndLeft, BASE_INSETS);
		DialogUtil.addUsingGBL(timeValuesForScoringPanel, mRegularIntervalsRadio, gridBag, 0, 1, 2, 1, alignToTopAndLeft, BASE_INSETS);
		// Indented one level so the interval field sits under the regular intervals radio.
		DialogUtil.addUsingGBL(timeValuesForScoringPanel, timeIntervalPanel, gridBag, 0, 2, 1, 1, alignToTopAndLeft, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(timeValuesForScoringPanel, numTimePeriodsPanel, gridBag, 1, 2, 1, 1, alignToTopAndLeft, BASE_INSETS);
		DialogUtil.addUsingGBL(timeValuesForScoringPanel, timeVarPanel, gridBag, 0, 3, 2, 1, alignToTopAndLeft, BASE_INSETS);
		
		// "Filler panel"
		gridBag.fill = GridBagConstraints.VERTICAL;
		gridBag.weightx = 0.0;
		gridBag.weighty = 1.0;
		JPanel fillerPanel = new JPanel();
		DialogUtil.addUsingGBL(timeValuesForScoringPanel, fillerPanel, gridBag, 0, 4, 1, 1, alignToTopAndLeft, BASE_INSETS);
		
		return timeValuesForScoringPanel;
		
	}

	/**
	 * Generates the controls for specifying predictions (for ATF)
	 * @return			the configured panel
	 */
	private JPanel getATFPredictionsPanel() {
		
		// Three columns of checkboxes, captions and name fields, for survival, hazard, cumulative
		// hazard and conditional survival in rows 1 to 4. The past survival time row spans the
		// last two columns below them.
		JPanel predictionsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBag = new GridBagConstraints();
		
		// GridBag constraint to align all controls to top/left
		int alignToTopAndLeft = GridBagConstraints.NORTHWEST;
		
		// "Section header" controls
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		// Headers get 5 extra pixels below and item rows 5 extra above, and the caption and name
		// columns get 10 extra on the left.
		Insets saveItemsPanelHeaderInsets = new Insets(controlInsets.top, controlInsets.left + 10, controlInsets.bottom + 5, controlInsets.right);
		Insets saveItemsPanelInsets = new Insets(controlInsets.top + 5, controlInsets.left + 10, controlInsets.bottom, controlInsets.right);
		Insets varNamesHeaderInsets = new Insets(controlInsets.top, controlInsets.left + 10, controlInsets.bottom + 5, controlInsets.right);
		predictionsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_PREDICT_PREDICTIONS_GRPBOX")));
		
		// "Section header" controls
		DialogUtil.addUsingGBL(predictionsPanel, mSaveHeaderLabel, gridBag, 0, 0, 1, 1, alignToTopAndLeft, controlInsets);
		
		// "Section" controls
		DialogUtil.addUsingGBL(predictionsPanel, mSurvivalCheck, gridBag, 0, 1, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mHazardCheck, gridBag, 0, 2, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mCumulativeHazardCheck, gridBag, 0, 3, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mConditionalSurvivalCheck, gridBag, 0, 4, 1, 1, alignToTopAndLeft, controlInsets);
		
		// "Section header" controls
		DialogUtil.addUsingGBL(predictionsPanel, mItemToSaveHeaderLabel, gridBag, 1, 0, 1, 1, alignToTopAndLeft, saveItemsPanelHeaderInsets);
		
		// "Section" controls
		DialogUtil.addUsingGBL(predictionsPanel, mSurvivalLabel, gridBag, 1, 1, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mHazardLabel, gridBag, 1, 2, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mCumulativeHazardLabel, gridBag, 1, 3, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mConditionalSurvivalLabel, gridBag, 1, 4, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);

		// "Section header" controls
		gridBag.weightx = 1.0;
		// From here the name column takes the extra width and stretches horizontally. These
		// constraints also apply to the past time row added below.
		gridBag.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(predictionsPanel, mCustomVarNameLabel, gridBag, 2, 0, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		
		// "Section" controls
		DialogUtil.addUsingGBL(predictionsPanel, mSurvivalTextField, gridBag, 2, 1, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mHazardTextField, gridBag, 2, 2, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mCumulativeHazardTextField, gridBag, 2, 3, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mConditionalSurvivalTextField, gridBag, 2, 4, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		
		// The past time label and combo sit together in one flow panel under the conditional
		// survival row.
		JPanel reusedPastTimePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		reusedPastTimePanel.add(mPastSurvivalTimeLabel);
		reusedPastTimePanel.add(mPastSurvivalTimeCombo);
		
		DialogUtil.addUsingGBL(predictionsPanel, reusedPastTimePanel, gridBag, 1, 5, 2, 1, alignToTopAndLeft, saveItemsPanelInsets);
		
		return predictionsPanel;
		
	}

	/**
	 * Generates the controls for specifying predictions (for Shared Frailty)
	 * @return			the configured panel
	 */
	private JPanel getSharedFrailtyPredictionsPanel() {
		
		// Same three-column layout as the ATF panel, with the unconditional items interleaved
		// after survival, hazard and cumulative hazard in rows 1 to 7 and the past time row at 8.
		JPanel predictionsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBag = new GridBagConstraints();
		
		// GridBag constraint to align all controls to top/left
		int alignToTopAndLeft = GridBagConstraints.NORTHWEST;
		
		// "Section header" controls
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		Insets saveItemsPanelHeaderInsets = new Insets(controlInsets.top, controlInsets.left + 10, controlInsets.bottom + 5, controlInsets.right);
		Insets saveItemsPanelInsets = new Insets(controlInsets.top + 5, controlInsets.left + 10, controlInsets.bottom, controlInsets.right);
		Insets varNamesHeaderInsets = new Insets(controlInsets.top, controlInsets.left + 10, controlInsets.bottom + 5, controlInsets.right);
		predictionsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_PREDICT_PREDICTIONS_GRPBOX")));
		
		// "Section header" controls
		DialogUtil.addUsingGBL(predictionsPanel, mSaveHeaderLabel, gridBag, 0, 0, 1, 1, alignToTopAndLeft, controlInsets);
		
		// "Section" controls
		DialogUtil.addUsingGBL(predictionsPanel, mSurvivalCheck, gridBag, 0, 1, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalSurvivalCheck, gridBag, 0, 2, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mHazardCheck, gridBag, 0, 3, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalHazardCheck, gridBag, 0, 4, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mCumulativeHazardCheck, gridBag, 0, 5, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalCumulativeHazardCheck, gridBag, 0, 6, 1, 1, alignToTopAndLeft, controlInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mConditionalSurvivalCheck, gridBag, 0, 7, 1, 1, alignToTopAndLeft, controlInsets);
		
		// "Section header" controls
		DialogUtil.addUsingGBL(predictionsPanel, mItemToSaveHeaderLabel, gridBag, 1, 0, 1, 1, alignToTopAndLeft, saveItemsPanelHeaderInsets);
		
		// "Section" controls
		DialogUtil.addUsingGBL(predictionsPanel, mSurvivalLabel, gridBag, 1, 1, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalSurvivalLabel, gridBag, 1, 2, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mHazardLabel, gridBag, 1, 3, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalHazardLabel, gridBag, 1, 4, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mCumulativeHazardLabel, gridBag, 1, 5, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalCumulativeHazardLabel, gridBag, 1, 6, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mConditionalSurvivalLabel, gridBag, 1, 7, 1, 1, alignToTopAndLeft, saveItemsPanelInsets);

		// "Section header" controls
		gridBag.weightx = 1.0;
		// The name column stretches horizontally and takes the extra width, as in the ATF panel.
		gridBag.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(predictionsPanel, mCustomVarNameLabel, gridBag, 2, 0, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		
		// "Section" controls
		DialogUtil.addUsingGBL(predictionsPanel, mSurvivalTextField, gridBag, 2, 1, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalSurvivalTextField, gridBag, 2, 2, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mHazardTextField, gridBag, 2, 3, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalHazardTextField, gridBag, 2, 4, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mCumulativeHazardTextField, gridBag, 2, 5, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mUnconditionalCumulativeHazardTextField, gridBag, 2, 6, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		DialogUtil.addUsingGBL(predictionsPanel, mConditionalSurvivalTextField, gridBag, 2, 7, 1, 1, alignToTopAndLeft, varNamesHeaderInsets);
		
		JPanel reusedPastTimePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		reusedPastTimePanel.add(mPastSurvivalTimeLabel);
		reusedPastTimePanel.add(mPastSurvivalTimeCombo);
		
		DialogUtil.addUsingGBL(predictionsPanel, reusedPastTimePanel, gridBag, 1, 8, 2, 1, alignToTopAndLeft, saveItemsPanelInsets);
		
		return predictionsPanel;
		
	}

	/**
	 * Handles events from both combos and all seven checkboxes, ignoring them during programmatic
	 * loading.
	 */
	public void itemStateChanged(ItemEvent e) {
		
		if (!mIsLoadingState && !mLoadingDialogState) {
			
			// The first event outside loading on a combo whose top item is blank removes that
			// blank. After that, a blank can be chosen again only once saveState or the reset
			// sentinel restores it.
			if (e.getSource() == mTimeDurationCombo && mTimeDurationCombo.getItemAt(0).toString().length() == 0) {
				mTimeDurationCombo.removeItemAt(0);
			}
			
			if (e.getSource() == mPastSurvivalTimeCombo && mPastSurvivalTimeCombo.getItemAt(0).toString().length() == 0) {
				mPastSurvivalTimeCombo.removeItemAt(0);
			}
			
			// Refreshes enablement for both combo and checkbox changes.
			processControlStates();
			
		}

	}
	
	private void setFocusTraversalPolicy() {
		
		// Focus order: the time value radio group, the interval fields and duration combo, then
		// each save checkbox followed by its name field, then the past survival time combo, and
		// last the command buttons.
		Vector newFocusOrder = new Vector();
		
		// Time values controls
		newFocusOrder.add(mTimeValuesButtonGroup);
		newFocusOrder.add(mTimeIntervalEdit);
		newFocusOrder.add(mNumTimePeriodsEdit);
		newFocusOrder.add(mTimeDurationCombo);
		
		// Prediction controls
		newFocusOrder.add(mSurvivalCheck);
		newFocusOrder.add(mSurvivalTextField);
		newFocusOrder.add(mUnconditionalSurvivalCheck);
		newFocusOrder.add(mUnconditionalSurvivalTextField);
		newFocusOrder.add(mHazardCheck);
		newFocusOrder.add(mHazardTextField);
		newFocusOrder.add(mUnconditionalHazardCheck);
		newFocusOrder.add(mUnconditionalHazardTextField);
		newFocusOrder.add(mCumulativeHazardCheck);
		newFocusOrder.add(mCumulativeHazardTextField);
		newFocusOrder.add(mUnconditionalCumulativeHazardCheck);
		newFocusOrder.add(mUnconditionalCumulativeHazardTextField);
		newFocusOrder.add(mConditionalSurvivalCheck);
		newFocusOrder.add(mConditionalSurvivalTextField);
		newFocusOrder.add(mPastSurvivalTimeCombo);

		// Command buttons are appended in their panel's component order.
		int componentCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < componentCount; i++) {
			newFocusOrder.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(newFocusOrder, false));
		
	}

	protected class MyFocusListener implements FocusListener {

		public void focusGained(FocusEvent arg0) {
			// No default implementation
		}

		/**
		 * Fires when any of the seven name fields loses focus.
		 */
		public void focusLost(FocusEvent arg0) {
			setDefaultsForEmptyTextFields();
		}
		
	}
	
	/**
	 * Covers the survival, hazard, cumulative hazard and conditional survival fields, replacing
	 * each blank or whitespace-only text with its default name.
	 */
	private void setDefaultsForEmptyTextFields() {
		
		// Set defaults for predicted values controls if user left the field blank
		if (mSurvivalTextField.getText().trim().length() == 0) {
			mSurvivalTextField.setText(SurvivalParametricCommonPredictSubDlg.DEFAULT_SURVIVAL);
		}
		if (mHazardTextField.getText().trim().length() == 0) {
			mHazardTextField.setText(SurvivalParametricCommonPredictSubDlg.DEFAULT_HAZARD);
		}
		if (mCumulativeHazardTextField.getText().trim().length() == 0) {
			mCumulativeHazardTextField.setText(SurvivalParametricCommonPredictSubDlg.DEFAULT_PRED_CUM_HAZARD);
		}
		if (mConditionalSurvivalTextField.getText().trim().length() == 0) {
			mConditionalSurvivalTextField.setText(SurvivalParametricCommonPredictSubDlg.DEFAULT_PRED_CONDITIONAL_SURVIVAL);
		}
		
	}
	
	private boolean canEnableContinue() {
		
		// Each flag is true only when its control is active and still empty. Example: regular
		// intervals selected with interval 1.5 and an empty period count sets periodsIsEmpty, so
		// Continue is disabled.
		boolean intervalIsEmpty = mRegularIntervalsRadio.isSelected() && (mTimeIntervalEdit.getText().trim().length() == 0) ? true : false;
		boolean periodsIsEmpty = mRegularIntervalsRadio.isSelected() && (mNumTimePeriodsEdit.getText().trim().length() == 0) ? true : false;
		// These two flags mean selected but blank: a chosen duration radio, or a checked
		// conditional survival box, whose combo shows the blank entry blocks Continue.
		boolean timeDurationSelected = mTimeDurationRadio.isSelected() && (mTimeDurationCombo.getSelectedItem().toString().length() == 0) ? true : false;
		boolean pastSurvivalTimeSelected = mConditionalSurvivalCheck.isSelected() && (mPastSurvivalTimeCombo.getSelectedItem().toString().length() == 0) ? true : false;
		
		// Continue is allowed only when none of the four incomplete states holds.
		return !(intervalIsEmpty || timeDurationSelected || periodsIsEmpty || pastSurvivalTimeSelected);
	
	}
	
	/**
	 * Custom handler to listen to state/enablement modifications
	 */
	class MyDocumentListener implements DocumentListener {

		/**
		 * Every kind of document change rechecks Continue, so typing into or clearing an interval
		 * field updates the button at once.
		 */
		public void insertUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		public void removeUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		public void changedUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}
		
	}
	
	/**
	 * Custom handler to listen to state/enablement modifications
	 */
	class MyItemListener implements ItemListener {
		/**
		 * Only refreshes enablement. Unlike the enclosing class's itemStateChanged, it does no
		 * combo handling and is not gated by the loading flags.
		 */
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
		}
		
	}

}
