/*
 * Collects the prediction settings of a parametric survival procedure in a modal sub-dialog: how
 * future time values are chosen, which predicted quantities are saved and under what names, and a
 * past survival time variable for conditional survival. Controls are bound to DialogDataModel
 * keys. loadState and saveState also carry the two combo selections, and processControlStates
 * re-derives which controls and which Continue state apply after each change. Static methods work
 * on a stored model alone, either to reset settings that depend on main-page variables or to build
 * the PREDICT subcommand text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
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

public class SurvivalParametricCommonPredictSubDlg 
	extends  BaseSubDialog implements ItemListener{

	/**
	 * A clone of the standard control insets; the indented insets below are derived from it.
	 */
	private static final Insets              	BASE_INSETS    =  
												 (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents a control 20 pixels further left than BASE_INSETS, as used for the time-interval
	 * field row under the regular-intervals radio.
	 */
	private static final Insets              	LEVEL_ONE__INSETS= new Insets( BASE_INSETS.top, 
															   BASE_INSETS.left + 20, 
															   BASE_INSETS.bottom, 
															   BASE_INSETS.right);

	/**
	 * Adds another 20 pixels to LEVEL_ONE__INSETS, for 40 pixels beyond the base left inset.
	 */
	private static final Insets              	LEVEL_TWO_INSETS = new Insets( LEVEL_ONE__INSETS.top, 
															   LEVEL_ONE__INSETS.left + 20, 
															   LEVEL_ONE__INSETS.bottom, 
															   LEVEL_ONE__INSETS.right);
	/**
	 * Default names for the four saved items. The name fields are set to these, and
	 * getSubDialogSyntax falls back to them when a stored name is blank.
	 */
	private static String DEFAULT_SURVIVAL = "PredSurvival";
	private static String DEFAULT_HAZARD   = "PredHazard";
	private static String DEFAULT_PRED_CUM_HAZARD   = "PredCumHazard";
	private static String DEFAULT_PRED_CONDITIONAL_SURVIVAL   = "PredConditionalSurvival";
	/**
	 * Each of these strings serves both as the resource key for a control's text and as the
	 * DialogDataModel key of that control's value, which getSubDialogSyntax and the reset methods
	 * read back.
	 */
	private static String TIME_VALUES_DEFINED_BY_RADIO = "IDS_PARAMETRIC_PREDICT_TIME_VALUES_DEFINED_BY_RADIO";
	private static String REGULAR_INTERVALS_RADIO = "IDS_PARAMETRIC_PREDICT_REGULAR_INTERVALS_RADIO";
	private static String TIME_DURATION_RADIO = "IDS_PARAMETRIC_PREDICT_TIME_DURATION_RADIO";
	private static String TIME_INTERVAL_EDIT_LABEL = "IDS_PARAMETRIC_PREDICT_TIME_INTERVAL_EDIT_LABEL";
	private static String NUM_TIME_PERIODS_EDIT_LABEL = "IDS_PARAMETRIC_PREDICT_NUM_TIME_PERIODS_EDIT_LABEL";
	
	/**
	 * Data-model keys under which the selected duration and past-survival-time variable names are
	 * stored by saveState and read by loadState.
	 */
	private static String TIME_DURATION_KEY = "TIME_FIELD_FOR_FUTURE_TIME_KEY";
	private static String PAST_SURVIVAL_TIME_KEY = "TIME_FIELD_FOR_PAST_SURVIVAL_TIME_KEY";
	
	private static String SURVIVAL_CHECKBOX = "IDS_PARAMETRIC_PREDICT_SURVIVAL_CHECKBOX";
	private static String HAZARD_CHECKBOX = "IDS_PARAMETRIC_PREDICT_HAZARD_CHECKBOX";
	private static String CUM_HAZARD_CHECKBOX = "IDS_PARAMETRIC_PREDICT_CUM_HAZARD_CHECKBOX";
	private static String CONDITIONAL_SURVIVAL_CHECKBOX = "IDS_PARAMETRIC_PREDICT_CONDITIONAL_SURVIVAL_CHECKBOX";
	
	private static String PAST_SURVIVAL_TIME_LABEL = "IDS_PARAMETRIC_PREDICT_PAST_SURVIVAL_TIME_LABEL";

	/**
	 * Sentinel that the reset methods store as the combo selection. On the next load,
	 * selectComboVariable treats it as "select the blank first item" instead of searching for a
	 * variable of that name.
	 */
	private static String RESET_RESERVED_VARNAME = "123RESERVED_VAR_NAME";
	
	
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
	private SpssButtonGroup mTimeValuesButtonGroup = new SpssButtonGroup();
	
	
	private JCheckBox mSurvivalCheck;
	private JLabel mSurvivalLabel;
	private JTextField mSurvivalTextField;
	private JCheckBox mHazardCheck;
	private JLabel mHazardLabel;
	private JTextField mHazardTextField;
	private JCheckBox mCumulativeHazardCheck;
	private JLabel mCumulativeHazardLabel;
	private JTextField mCumulativeHazardTextField;
	private JCheckBox mConditionalSurvivalCheck;
	private JLabel mConditionalSurvivalLabel;
	private JTextField mConditionalSurvivalTextField;
	private JLabel mPastSurvivalTimeLabel;
	private JComboBox mPastSurvivalTimeCombo;
	
	/**
	 * Main page information, including the candidate survival/start time
	 * and end time variables.
	 */
	private MainPageInfo mMainPageInfo;
	
	/**
	 * True while populating the combo boxes
	 */
	private boolean mIsLoadingState = false;
	/**
	 * True while loadState restores combo selections. Like mIsLoadingState, it stops
	 * itemStateChanged from removing blank items or refreshing control states mid-load.
	 */
	private boolean mLoadingDialogState = false;

	/**
	 * The combos must already exist when initComboboxes runs, so the controls have to be built by
	 * init before this point. Passing null for both selections leaves the blank first item
	 * selected in each combo.
	 */
	public SurvivalParametricCommonPredictSubDlg(BaseProcedureDialog parentDlg, String title, MainPageInfo mainPageInfo){
		super( parentDlg, title, true );
		mMainPageInfo = mainPageInfo;
		initComboboxes(mainPageInfo.getSurvivalOrStartTimeVariables(), 
					   mainPageInfo.getEndTimeVariables(),
					   null, // future time
					   null); // past time
		setDefaults();
		processControlStates();
		setLocationRelativeTo(parentDlg);
	}

	
	@Override
	protected void loadState(DialogDataModel dataModel){
		// The base class restores the bound controls first; this override then restores the two
		// combo selections, which are keyed by name and not by index.
		super.loadState(dataModel);
		mLoadingDialogState = true;
		String timeDuration = dataModel.getString(TIME_DURATION_KEY);
		String pastSurvivalTime = dataModel.getString(PAST_SURVIVAL_TIME_KEY);
		
		selectComboVariable(mTimeDurationCombo, timeDuration);
		selectComboVariable(mPastSurvivalTimeCombo, pastSurvivalTime);
		mLoadingDialogState = false;
		// Refreshed only after the flag is cleared, so enablement reflects the final restored
		// selections.
		processControlStates();
	}
	
	@Override
	protected boolean saveState(DialogDataModel dataModel){
		// Insert an empty item at the top of each combo before storing the selections
		mTimeDurationCombo.insertItemAt("", 0);
		// Inserting at index 0 does not change which item is selected, so the stored values are
		// still the user's picks. Each combo keeps a blank top entry after saving.
		mPastSurvivalTimeCombo.insertItemAt("", 0);
		
		dataModel.putString(TIME_DURATION_KEY, (String)mTimeDurationCombo.getSelectedItem());
		dataModel.putString(PAST_SURVIVAL_TIME_KEY, (String)mPastSurvivalTimeCombo.getSelectedItem());
		return super.saveState(dataModel);
	}

	/**
	 * If the data model has been initialized, selects the "time values
	 * defined by" radio, clears the regular intervals and time duration
	 * radios and unchecks the conditional survival check box.
	 * @param dataModel
	 * @return boolean - reset or not
	 */
	public static boolean resetMainPageDependentFields(DialogDataModel dataModel){
		// Changes the model only if the time-values radio key is present, i.e. the sub-dialog's
		// state has been saved at least once. A null model or a never-saved model returns false.
		boolean wasReset = false;
		if (dataModel != null && 
			dataModel.getBoolean(TIME_VALUES_DEFINED_BY_RADIO) != null){
			dataModel.putBoolean(TIME_VALUES_DEFINED_BY_RADIO, true);
			dataModel.putBoolean(REGULAR_INTERVALS_RADIO, false);
			dataModel.putBoolean(TIME_DURATION_RADIO, false);
			dataModel.putBoolean(CONDITIONAL_SURVIVAL_CHECKBOX, false);
			wasReset = true;
		}
		return wasReset;
	}
	
	/**
	 * Resets the time duration settings if time duration is selected and
	 * var is null or matches the stored time duration variable.
	 *   
	 * @param dataModel
	 * @param var - var from main page
	 * @return boolean - reset or not
	 */
	public static boolean resetTimeDurationFields(DialogDataModel dataModel, String var){
		// Example: duration radio stored true, stored duration "TIME2", var "time2": the names
		// match case-insensitively, so the radios go back to "time values defined by" and true is
		// returned. With var null, any stored duration selection is reset.
		boolean wasReset= false;
		if(dataModel != null && 
		   dataModel.getBoolean(TIME_VALUES_DEFINED_BY_RADIO) != null){
			boolean durationSelected = dataModel.getBoolean(TIME_DURATION_RADIO) != null ?
					dataModel.getBoolean(TIME_DURATION_RADIO).booleanValue() : false;
			String currentDuration = dataModel.getString(TIME_DURATION_KEY);
			
			if (durationSelected && 
					(var == null || 
					 (var != null && 
					  currentDuration != null &&  
					  var.equalsIgnoreCase(currentDuration)))){
				dataModel.putBoolean(TIME_VALUES_DEFINED_BY_RADIO, true);
				dataModel.putBoolean(REGULAR_INTERVALS_RADIO, false);
				dataModel.putBoolean(TIME_DURATION_RADIO, false);
				
				// Store the reserved variable name so the combo selection
				// is cleared on the next load.
				dataModel.putString(TIME_DURATION_KEY, RESET_RESERVED_VARNAME);
				wasReset = true;
			}
		}
		return wasReset;
	}
	
	/**
	 * Resets the past survival time settings if conditional survival is
	 * checked and var is null or matches the stored past time variable.
	 * @param dataModel
	 * @param var - var from main page
	 * @return boolean - reset or not
	 */
	public static boolean resetPastTimeFields(DialogDataModel dataModel, String var){
		// Only a true conditional-survival flag triggers a reset. Either var is null, or it
		// matches the stored past-time variable case-insensitively; the flag is then cleared and
		// the sentinel stored, so the past-time combo is blanked on next load.
		boolean wasReset= false;
		if(dataModel != null && 
		   dataModel.getBoolean(CONDITIONAL_SURVIVAL_CHECKBOX) != null){
			boolean pastTimeSelected = dataModel.getBoolean(CONDITIONAL_SURVIVAL_CHECKBOX) != null ? 
					dataModel.getBoolean(CONDITIONAL_SURVIVAL_CHECKBOX).booleanValue() : false;
			String currentPastTimeVar = dataModel.getString(PAST_SURVIVAL_TIME_KEY);
				
			if (pastTimeSelected && 
					(var == null || 
					(var != null && 
					 currentPastTimeVar != null &&  
					 var.equalsIgnoreCase(currentPastTimeVar)))){
				dataModel.putBoolean(CONDITIONAL_SURVIVAL_CHECKBOX, false);
				dataModel.putString(PAST_SURVIVAL_TIME_KEY, RESET_RESERVED_VARNAME);
				wasReset = true;
			}		
		}
		return wasReset;
	}


	private void initComboboxes(ArrayList<ISpssVariable> survivalOrStartTimeVars, 
								ArrayList<ISpssVariable> endTimeVars,
								String timeDurationVar,
								String pastTimeVar) {
		/**
		 *  Fill both time combos with the numeric variables of the active
		 *  dataset that are not survival/start or end time candidates.
		 */
		LocallyUniqueId datasetUlid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		// Variables come from the dataset that ProcedureDlgMgr reports as active when the dialog
		// is built, not from the main page's own lists.
		ISpssDataSrc activeDs = DataMgr.getDataMgr().getDataSource(datasetUlid);
		IVariableSet varSet = activeDs.getALLVARIABLES();
		Vector allVars = varSet.getVariableNames( IVariableSet.ChangeCase.kNoChange );
		
		ArrayList<String> varnames = new ArrayList<String>();
		// Variables already offered as survival/start or end times on the main page are skipped,
		// matched case-insensitively by name through findVarIndex.
		ArrayList<ISpssVariable> candidates = SurvivalParametricHelper.combineVarLists(survivalOrStartTimeVars, endTimeVars);
		for(int i=0; i < allVars.size(); i++){
		   String tmpName = (String)allVars.get(i);
		   if (findVarIndex(candidates, tmpName) < 0){
			  // Only add numeric types (not string types);
			  ISpssVariable var = activeDs.getVariable(activeDs.findVarIndex(tmpName));
			  // A type of 0 is the only type accepted, so only variables whose type reports 0
			  // reach the combos.
			  if (var.getType() == 0){
				  varnames.add(tmpName);
			  }
		   }
		}

		// Set before clearing so the item events fired by removeAllItems and addItem do not reach
		// itemStateChanged's blank-removal and state refresh.
		mIsLoadingState = true;
		mTimeDurationCombo.removeAllItems();
		mPastSurvivalTimeCombo.removeAllItems();
		// Both combos get the same list, in dataset order, led by a blank entry. The blank lets
		// canEnableContinue see "nothing chosen" as an empty string.
		mTimeDurationCombo.addItem("");
		mPastSurvivalTimeCombo.addItem("");
		
		for(int i=0; i < varnames.size(); i++){
			mTimeDurationCombo.addItem(varnames.get(i));
			mPastSurvivalTimeCombo.addItem(varnames.get(i));
		}

		// Select the given variables, if any
		selectComboVariable(mTimeDurationCombo, timeDurationVar);
		selectComboVariable(mPastSurvivalTimeCombo, pastTimeVar);

		mIsLoadingState = false;		
	}
	
	/**
	 * Selects the given variable in the combo. The reserved reset name
	 * (or null) selects the first item; for the reserved name an empty
	 * item is first inserted at the top if not already present.
	 * @param jc
	 * @param var
	 */
	private void selectComboVariable(JComboBox jc, String var){
		/**
		 * For the reserved name, put an empty item at the top of the list
		 * if the first item is not already empty.
		 */
		if (var != null && 
			var.equalsIgnoreCase(RESET_RESERVED_VARNAME) && 
			jc.getItemCount() > 0 && 
			jc.getItemAt(0).toString().trim().length() > 0){
			jc.insertItemAt("", 0);
		}

		// Three outcomes follow: a real name is searched case-insensitively and selected if found
		// (if not found, the selection stays as it was); the sentinel or null selects index 0,
		// which after the insert above is the blank entry.
		if(var != null && 
		   !var.equalsIgnoreCase(RESET_RESERVED_VARNAME)){
			int index = findVarIndex(jc,var);
		    if (index != -1){
		    	jc.setSelectedIndex(index);
		    }
		}
		else{
			jc.setSelectedIndex(0);
		}
	}
	
	/**
	 * 
	 * Find the index of a given variable if it exists
	 * @param jc
	 * @param var
	 * @return int - index, -1 == variable not found in list
	 */
	public static int findVarIndex(JComboBox jc, String var){
		int pos = -1;
		if (jc != null){
			for(int index=0; index < jc.getItemCount(); index++){
				// Items are cast to String, so this matches only combos that hold strings; the
				// first case-insensitive match wins, e.g. "age" finds "AGE".
				if (((String)jc.getItemAt(index)).equalsIgnoreCase(var)){
					pos=index;
					break;
				}
			}
		}
		return pos;
	}
	
	public static int findVarIndex(ArrayList<ISpssVariable> varList, String var){
		int pos = -1;
		if (varList != null){
			for(int index=0; index < varList.size(); index++){
				// Compares var against each variable's getName ignoring case; the first match's
				// position is returned.
				if (varList.get(index).getName().equalsIgnoreCase(var)){
					pos=index;
					break;
				}
			}
		}
		return pos;
	}
	
	public static int findVarIndexInStringList(ArrayList<String> varList, String var){
		int pos = -1;
		if (varList != null){
			for(int index=0; index < varList.size(); index++){
				// Same first-match, case-insensitive search as the other findVarIndex overloads,
				// over plain names.
				if (varList.get(index).equalsIgnoreCase(var)){
					pos=index;
					break;
				}
			}
		}
		return pos;
	}
	
	@Override
	public String getDialogHelpID(){
		return "TEST";
	}
	
	public static String getSubDialogSyntax(DialogDataModel dataModel, 
											MainPageInfo mainPageInfo){
  	    StringBuilder savePred = new StringBuilder();
		// A missing key counts as false for every flag, so a model that was never saved yields no
		// time-value or item syntax.
		boolean timeValuesDefinedBy = dataModel.getBoolean(TIME_VALUES_DEFINED_BY_RADIO) != null ? 
				(dataModel.getBoolean(TIME_VALUES_DEFINED_BY_RADIO)).booleanValue() : false;
		boolean periodsFlag = dataModel.getBoolean(REGULAR_INTERVALS_RADIO) != null ? 
				(dataModel.getBoolean(REGULAR_INTERVALS_RADIO)).booleanValue() : false;
		boolean durationFlag = dataModel.getBoolean(TIME_DURATION_RADIO) != null ? 
				(dataModel.getBoolean(TIME_DURATION_RADIO)).booleanValue() : false;
		boolean conditionalSurvivalFlag = dataModel.getBoolean(CONDITIONAL_SURVIVAL_CHECKBOX) != null? 
				(dataModel.getBoolean(CONDITIONAL_SURVIVAL_CHECKBOX)).booleanValue() : false;
		String intervalEdit = dataModel.getString(TIME_INTERVAL_EDIT_LABEL) != null ? 
				dataModel.getString(TIME_INTERVAL_EDIT_LABEL) : null;
		String timePeriodsEdit = dataModel.getString(NUM_TIME_PERIODS_EDIT_LABEL) != null ? 
				dataModel.getString(NUM_TIME_PERIODS_EDIT_LABEL) : null;
		String timeDrtnCombo = dataModel.getString(TIME_DURATION_KEY);
		String pastSurvivalTimeCombo = dataModel.getString(PAST_SURVIVAL_TIME_KEY);
		
		/**
		 * If control does not appear to have been initialized
		 * just ignore and dont write the syntax. 
		 */
		if (dataModel.getBoolean(TIME_VALUES_DEFINED_BY_RADIO) != null){
			if (periodsFlag){
				savePred.append(" FUTUREINTERVALS");
				savePred.append("(");
				savePred.append("BETWEEN=").append(intervalEdit);
				savePred.append(" PERIODS=").append(timePeriodsEdit);
				savePred.append(")");
		     }
			if (durationFlag){
				savePred.append(" FUTUREDURATION");
				savePred.append("(");
				savePred.append(timeDrtnCombo);
				savePred.append(")");	
			}
			// PASTTIME is driven by the same conditional-survival check that also saves the
			// CONDITIONALSURVIVAL item below, so the two always appear together.
			if (conditionalSurvivalFlag){
				savePred.append(" PASTTIME");
				savePred.append("(");
				savePred.append(pastSurvivalTimeCombo);
				savePred.append(")");	
			}			
			
			appendSaveSyntax(dataModel, savePred, "SURVIVAL", DEFAULT_SURVIVAL, SURVIVAL_CHECKBOX);
			appendSaveSyntax(dataModel, savePred, "HAZARD",   DEFAULT_HAZARD, HAZARD_CHECKBOX);
			appendSaveSyntax(dataModel, savePred, "CUMHAZARD",   DEFAULT_PRED_CUM_HAZARD, CUM_HAZARD_CHECKBOX);
			appendSaveSyntax(dataModel, 
					         savePred, 
					         "CONDITIONALSURVIVAL",   
					         DEFAULT_PRED_CONDITIONAL_SURVIVAL,
					         CONDITIONAL_SURVIVAL_CHECKBOX);
		}

		StringBuffer temp = new StringBuffer();
		// With nothing selected the result is an empty string, so callers can append it
		// unconditionally without emitting a bare PREDICT subcommand.
		if (savePred.toString().trim().length() > 0){
			temp.append("\n");
			temp.append(SyntaxUtil.getSubCommand("/PREDICT"));
			temp.append(savePred.toString());
		}
		// Save as is, results will include PREDICT sub cmd	
		return temp.toString();
	}
	
	@Override
	public boolean continuePressed() {
		   /**
		    * Do a check to see if the variables are set to the same thing
		    * true ==> OK to continue, false ==> dups exist.
		    */
		 boolean goodToContinue = true;
		 // A combo's value counts only when its radio or check box is selected, so a hidden or
		 // disabled selection cannot trigger the duplicate warning.
		 String futureDurationVarName = mTimeDurationRadio.isSelected() ? (String)mTimeDurationCombo.getSelectedItem() : null;
		 String pastSurvivalTimeVarName = mConditionalSurvivalCheck.isSelected() ? (String)mPastSurvivalTimeCombo.getSelectedItem() : null;
		 
		  // Example: duration "AGE" and past time "age" match ignoring case, so a warning is shown
		  // and focus returns to the duration combo.
		  if (futureDurationVarName != null && 
			  pastSurvivalTimeVarName != null && 
			  futureDurationVarName.equalsIgnoreCase(pastSurvivalTimeVarName)) {
			 SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, 
					                                      mParentDlg.getResString("IDS_PARAMETRIC_PREDICT_DUPLICATE_TIME_VAR_MSG"), 
					                                      VersionInfo.getAppVersionString());
			 mTimeDurationCombo.requestFocusInWindow();
			 goodToContinue = false;
		  }
		  
		  
		  
		// validateVariableNames is evaluated first and always runs, even when a duplicate time
		// variable was already found.
		return validateVariableNames() && goodToContinue;
	}

	/**
	 * Validate the name of a variable to be saved against the names of the
	 * other checked variables to be saved
	 * @param checkBox the checkbox corresponding to the variable name to be validated
	 * @param field the text field corresponding to the variable name to be validated
	 * @return true if the name is valid or the checkbox is not selected
	 */
		
	public boolean validateVariableName(JCheckBox checkBox, JTextField field)
	{
		// first make sure that the current name is not a duplicate of another variable
		
		if(checkBox.isSelected())
		{
			// The current field is checked against the names of the other checked items only, so
			// an unchecked item's name can never cause a clash.
			Vector otherVarNames = getOtherVariableNames(checkBox);
			if (!VariableNameValidationHelper.isValidVarName(mParentDlg, field, otherVarNames))
			{
				return false;
			}
			else
			{
				return true;
			}
		}	
		return true;
	}
	

	
	/**
	 * Checks run in display order: survival, hazard, cumulative hazard, then conditional survival.
	 * The first invalid name stops the checks and returns false.
	 */
	public boolean validateVariableNames()
	{
		// see if we really need to check these names
		
		if(mSurvivalCheck.isSelected())
		{
			if (!validateVariableName(mSurvivalCheck, mSurvivalTextField))return false;
		}
		if(mHazardCheck.isSelected())
		{
			if (!validateVariableName(mHazardCheck, mHazardTextField))return false;
		}
		if(mCumulativeHazardCheck.isSelected())
		{
			if (!validateVariableName(mCumulativeHazardCheck, mCumulativeHazardTextField)) return false;
		}
		if(mConditionalSurvivalCheck.isSelected())
		{
			if (!validateVariableName(mConditionalSurvivalCheck, mConditionalSurvivalTextField)) return false;
		}
		return true;
	}
	
	public Vector<String> getOtherVariableNames(JCheckBox checkBox)
	{
		// get the names of other checked variables
		
		Vector otherVarNames = new Vector<String>();
		// Identity comparison excludes the passed check box itself. Each other item contributes
		// its field text only while its box is checked.
		if(checkBox != mSurvivalCheck)
		{
			if(mSurvivalCheck.isSelected())otherVarNames.add(mSurvivalTextField.getText());
		}
		if(checkBox != mHazardCheck)
		{
			if(mHazardCheck.isSelected())otherVarNames.add(mHazardTextField.getText());
		}
		if(checkBox != mCumulativeHazardCheck)
		{
			if(mCumulativeHazardCheck.isSelected())otherVarNames.add(mCumulativeHazardTextField.getText());
		}
		if(checkBox != mConditionalSurvivalCheck)
		{
			if(mConditionalSurvivalCheck.isSelected())otherVarNames.add(mConditionalSurvivalTextField.getText());
		}
		
		return otherVarNames;
	}
	
	private static void appendSaveSyntax(DialogDataModel dataModel, 
										 StringBuilder savePred, 
										 String label, 
											   String predVarName, 
											   String checkBox) {
		// Append the keyword and variable name of a checked saved item
			
		boolean predCheck = dataModel.containsBooleanKey(checkBox) ? dataModel.getBoolean(checkBox).booleanValue() : false;
		if (predCheck) {
			savePred.append(" ");
			savePred.append(label);
			String tempStr = dataModel.getSafeString(checkBox);
			// A whitespace-only or empty stored name falls back to the default, e.g. "  " becomes
			// PredHazard.
			predVarName = tempStr.trim().length() > 0 ? tempStr : predVarName;
			savePred.append("(");
		    savePred.append(predVarName);
		    savePred.append(")");  
		}
	}
	
	@Override
	protected void init() {
		// Controls must be created by initVars before setupPanel lays them out. Packing before the
		// focus policy is built means the command button panel is in place when its buttons are
		// collected.
		super.init();
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}
	
	
	/**
	 * @return IntTextField
	 */
	private IntTextField getNumTimePeriodsEdit(){
		// The field is given a length limit of maxlen and the other fixed arguments, plus a
		// document listener so every edit re-evaluates whether Continue may be enabled.
		int maxlen = 2;
		IntTextField tenPct = SurvivalParametricHelper.createIntEditField(mParentDlg, 
				  						                                  NUM_TIME_PERIODS_EDIT_LABEL, 
				  						                                  maxlen, 
				  						                                  100, 
				  						                                  true,
				  						                                  true, 
				  						                                  new MyDocumentListener());
		return tenPct;
	}
	
	/**
	 * @return FloatTextField
	 */
	private FloatTextField getTimeIntervalEditField(){
		// The listener re-checks Continue on every edit, since an empty interval with regular
		// intervals selected disables it.
		FloatTextField tempTextField =  
			SurvivalParametricHelper.createFloatEditField(mParentDlg, 
						            TIME_INTERVAL_EDIT_LABEL, 0.0, Double.NaN, false, false,
						            new MyDocumentListener());
		return tempTextField;
	}
	
	protected void initVars(){
		mSaveHeaderLabel = DialogUtil.createLabel(this,"IDS_PARAMETRIC_PREDICT_SAVE_HEADER");
		mItemToSaveHeaderLabel = DialogUtil.createLabel(this,"IDS_PARAMETRIC_PREDICT_ITEM_TO_SAVE_HEADER");
		mCustomVarNameLabel = DialogUtil.createLabel(this,"IDS_PARAMETRIC_PREDICT_CUST_VAR_NAME_HEADER");
		
		// Each radio writes its state to the data model through its action under its key, and its
		// item listener refreshes control enablement when the selection moves.
		mTimeValuesDefinedByRadio = new JRadioButton(new ToggleButtonAction(this,
		           TIME_VALUES_DEFINED_BY_RADIO));		
		mTimeValuesDefinedByRadio.addItemListener(new MyItemListener());
		
		mRegularIntervalsRadio = new JRadioButton(new ToggleButtonAction(this,
		           REGULAR_INTERVALS_RADIO));
		mRegularIntervalsRadio.addItemListener(new MyItemListener());
		
		mTimeDurationRadio = new JRadioButton(new ToggleButtonAction(this,
		           TIME_DURATION_RADIO));
		mTimeDurationRadio.addItemListener(new MyItemListener());
		
		mTimeIntervalEditLabel = DialogUtil.createLabel(this,TIME_INTERVAL_EDIT_LABEL);
		mTimeIntervalEdit = getTimeIntervalEditField();
		
		mNumTimePeriodsEditLabel = DialogUtil.createLabel(this,NUM_TIME_PERIODS_EDIT_LABEL);
		mNumTimePeriodsEdit = getNumTimePeriodsEdit();
		
		// Putting the three radios in one group makes them mutually exclusive, which
		// getSubDialogSyntax relies on when it tests each flag separately.
		mTimeValuesButtonGroup = new SpssButtonGroup();
		mTimeValuesButtonGroup.add(mTimeValuesDefinedByRadio);
		mTimeValuesButtonGroup.add(mRegularIntervalsRadio);
		mTimeValuesButtonGroup.add(mTimeDurationRadio);
		
		/**
		 * Duration fields comboboxes
		 */
		String[] temps = new String[]{"", "Scoobie", "Mac", "Cheese", "Marlo"};
		// These initial items are replaced by initComboboxes when the constructor runs. The action
		// binds the selection to TIME_DURATION_KEY, and the dialog's own itemStateChanged handles
		// blank removal.
		mTimeDurationCombo = new JComboBox(temps);
		mTimeDurationCombo.setPreferredSize(mTimeDurationCombo.getPreferredSize());
		mTimeDurationCombo.setAction(new ComboboxAction(this, TIME_DURATION_KEY));
		mTimeDurationCombo.addItemListener(this);	
		
		/**
		 * Past survival time combo variables
		 */
		mPastSurvivalTimeLabel = DialogUtil.createLabel(this,PAST_SURVIVAL_TIME_LABEL);
		temps = new String[]{"Oswin", "Perla"};
		mPastSurvivalTimeCombo = new JComboBox(temps);
		// Copies the duration combo's preferred size so both time-variable combos line up at the
		// same width.
		mPastSurvivalTimeCombo.setPreferredSize(mTimeDurationCombo.getPreferredSize());
		mPastSurvivalTimeCombo.setAction(new ComboboxAction(this, PAST_SURVIVAL_TIME_KEY));

		/** 
		 * Predictions (items)  --- check boxes, labels and name fields
		 */
		mSurvivalCheck   = DialogUtil.createCheckBox(this, SURVIVAL_CHECKBOX);
		// The check box text is cleared because the matching label in the next column shows the
		// item's text and is tied to the box with setLabelFor.
		mSurvivalCheck.setText("");
		mSurvivalCheck.addItemListener(this);
		mSurvivalLabel   = DialogUtil.createLabel(this, SURVIVAL_CHECKBOX);
		mSurvivalLabel.setLabelFor(mSurvivalCheck);
		mSurvivalTextField = new JTextField();
		mSurvivalTextField.setPreferredSize(new Dimension(150, 25));
		// The name field's action stores its text under the check box's key; appendSaveSyntax
		// reads the name from there.
		mSurvivalTextField.setAction(new TextFieldAction(this,SURVIVAL_CHECKBOX));
		// On losing focus, any blank name field is refilled with its default, so a name can never
		// be saved as empty text.
		mSurvivalTextField.addFocusListener(new MyFocusListener());
		
		mHazardCheck   = DialogUtil.createCheckBox(this, HAZARD_CHECKBOX);
		mHazardCheck.setText("");
		mHazardCheck.addItemListener(this);
		mHazardLabel   = DialogUtil.createLabel(this, HAZARD_CHECKBOX);
		mHazardLabel.setLabelFor(mHazardCheck);
		mHazardTextField = new JTextField();
		mHazardTextField.setPreferredSize(new Dimension(150, 25));
		mHazardTextField.setAction(new TextFieldAction(this,HAZARD_CHECKBOX));
		mHazardTextField.addFocusListener(new MyFocusListener());
		
		mCumulativeHazardCheck = DialogUtil.createCheckBox(this, CUM_HAZARD_CHECKBOX);
		mCumulativeHazardCheck.setText("");
		mCumulativeHazardCheck.addItemListener(this);
		mCumulativeHazardLabel = DialogUtil.createLabel(this,CUM_HAZARD_CHECKBOX);
		mCumulativeHazardLabel.setLabelFor(mCumulativeHazardCheck);
		mCumulativeHazardTextField = new JTextField();
		mCumulativeHazardTextField.setPreferredSize(new Dimension(150, 25));
		mCumulativeHazardTextField.setAction(new TextFieldAction(this,CUM_HAZARD_CHECKBOX));
		mCumulativeHazardTextField.addFocusListener(new MyFocusListener());
		
		mConditionalSurvivalCheck = DialogUtil.createCheckBox(this, CONDITIONAL_SURVIVAL_CHECKBOX);
		mConditionalSurvivalCheck.setText("");
		mConditionalSurvivalCheck.addItemListener(this);
		mConditionalSurvivalLabel = DialogUtil.createLabel(this,CONDITIONAL_SURVIVAL_CHECKBOX);
		mConditionalSurvivalLabel.setLabelFor(mConditionalSurvivalCheck);
		mConditionalSurvivalTextField = new JTextField();
		mConditionalSurvivalTextField.setPreferredSize(new Dimension(150, 25));		
		mConditionalSurvivalTextField.setAction(new TextFieldAction(this,CONDITIONAL_SURVIVAL_CHECKBOX));
		mConditionalSurvivalTextField.addFocusListener(new MyFocusListener());
		
	    // Registered after all controls exist, so the first item events from this combo reach a
	    // fully built dialog.
	    mPastSurvivalTimeCombo.addItemListener(this);

	}
	
	private void setDefaults(){
		// Starting state: no future-time option and no saved items. The name fields hold the
		// defaults, ready for when a box is checked.
		mTimeValuesDefinedByRadio.setSelected(true);
		mTimeIntervalEdit.setText("");
		mNumTimePeriodsEdit.setText("");
		mSurvivalCheck.setSelected(false);
		mSurvivalTextField.setText(DEFAULT_SURVIVAL);
		mHazardCheck.setSelected(false);
		mHazardTextField.setText(DEFAULT_HAZARD);

		mCumulativeHazardCheck.setSelected(false);
		mCumulativeHazardTextField.setText(DEFAULT_PRED_CUM_HAZARD);

		mConditionalSurvivalCheck.setSelected(false);
		mConditionalSurvivalTextField.setText(DEFAULT_PRED_CONDITIONAL_SURVIVAL);
	}
	
	public void processControlStates(){
		/**
		 * Time Values for scoring block
		 */
		boolean timeIntervalSelected = mRegularIntervalsRadio.isSelected();
		mTimeIntervalEditLabel.setEnabled(timeIntervalSelected);
		mTimeIntervalEdit.setEnabled(timeIntervalSelected);
		
		mNumTimePeriodsEditLabel.setEnabled(timeIntervalSelected);
		mNumTimePeriodsEdit.setEnabled(timeIntervalSelected);

		boolean timeDrtnSelected = mTimeDurationRadio.isSelected();
		mTimeDurationCombo.setEnabled(timeDrtnSelected);
	
		/**
		 * Prediction items block
		 */
		boolean saveSurvival = mSurvivalCheck.isSelected();
		// Item check boxes and labels stay enabled; only each name field follows its box. The
		// conditional-survival box also gates the past-time label and combo.
		mSurvivalCheck.setEnabled(true);
		mSurvivalLabel.setEnabled(true);
		mSurvivalTextField.setEnabled(saveSurvival);
		
		boolean saveHazardCheck = mHazardCheck.isSelected();
		mHazardCheck.setEnabled(true);
		mHazardLabel.setEnabled(true);
		mHazardTextField.setEnabled(saveHazardCheck);
		
		boolean saveCumulativeHazardCheck = mCumulativeHazardCheck.isSelected();
		mCumulativeHazardCheck.setEnabled(true);
		mCumulativeHazardLabel.setEnabled(true);
		mCumulativeHazardTextField.setEnabled(saveCumulativeHazardCheck);
		
		boolean saveConditionalSurvivalCheck = mConditionalSurvivalCheck.isSelected();
		mConditionalSurvivalCheck.setEnabled(true);
		mConditionalSurvivalLabel.setEnabled(true);
		mConditionalSurvivalTextField.setEnabled(saveConditionalSurvivalCheck);
		mPastSurvivalTimeLabel.setEnabled(saveConditionalSurvivalCheck);
		mPastSurvivalTimeCombo.setEnabled(saveConditionalSurvivalCheck);
		
		// Runs last so the Continue button reflects the enablement just applied.
		boolean btnEnabled = this.canEnableContinue();
		enableContinue(btnEnabled);		
	}
	

	private void setupPanel(final JPanel mainPanel) {
    
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gblc = new GridBagConstraints();
		int anchor = GridBagConstraints.WEST;

		gblc.weightx = 1;
		gblc.weighty = 0;
		gblc.fill = GridBagConstraints.BOTH;
		int gridx = 0;
	    int gridy = 0;	
		
		// The two group boxes sit side by side in row 0, each getting an equal share of horizontal
		// space (weightx 1).
		DialogUtil.addUsingGBL(mainPanel, getTimeValuesForScoringPanel(), 
		        gblc, gridx++, gridy, 1, 1, anchor, insets);	
		DialogUtil.addUsingGBL(mainPanel, getPredictionsPanel(),     
		        gblc, gridx++, gridy, 1, 1, anchor, insets);	
	    gblc.fill = GridBagConstraints.VERTICAL;
	    gblc.weightx = 0.0;
	    gblc.weighty = 1.0;	   
		// The empty panel in row 1 takes all vertical slack (weighty 1), which keeps the group
		// boxes at the top when the dialog grows.
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), 
		        gblc, 0, ++gridy, 1, 1, anchor, BASE_INSETS);		
	}
	/**
	 * Builds the "time values for scoring" group box
	 * @return JPanel
	 */
	private JPanel getTimeValuesForScoringPanel(){
		JPanel temp = new JPanel(new GridBagLayout());
		temp.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_PARAMETRIC_PREDICT_TIME_VALUES_FOR_SCORING_GRPBOX")));
		GridBagConstraints gblc = new GridBagConstraints();
		int anchor = GridBagConstraints.WEST;
		
		/**
		 * Set up time interval panel
		 */
		JPanel timeIntervalsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		timeIntervalsPanel.add(mTimeIntervalEditLabel);
		timeIntervalsPanel.add(mTimeIntervalEdit);
		
		/**
		 * Set up time periods panel
		 */
		JPanel numTimePeriodsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		numTimePeriodsPanel.add(mNumTimePeriodsEditLabel);
		numTimePeriodsPanel.add(mNumTimePeriodsEdit);
		
		/**
		 * Set up radio/combo panel
		 */
	    JPanel timeDurationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    timeDurationPanel.add(mTimeDurationRadio);
	    timeDurationPanel.add(mTimeDurationCombo);
		
	    int gridx = 0;
	    int gridy = 0;	
	    // Row layout: defined-by radio (row 0), regular-intervals radio (row 1), interval and
	    // period fields side by side (row 2), duration radio with combo (row 3), then an empty
	    // filler.
	    DialogUtil.addUsingGBL(temp, mTimeValuesDefinedByRadio, gblc, gridx, gridy++, 2, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(temp, mRegularIntervalsRadio,    gblc, gridx, gridy++, 2, 1, anchor, BASE_INSETS);
	    // gridx++ places the interval field in column 0 with LEVEL_ONE__INSETS indentation and
	    // moves the period field into column 1 of the same row.
	    DialogUtil.addUsingGBL(temp, timeIntervalsPanel,   		gblc, gridx++, gridy, 1, 1, anchor, LEVEL_ONE__INSETS);
	    DialogUtil.addUsingGBL(temp, numTimePeriodsPanel,       gblc, gridx, gridy++, 1, 1, anchor, BASE_INSETS);		 
	    gridx=0;
		DialogUtil.addUsingGBL(temp, timeDurationPanel, gblc, gridx, gridy++, 2, 1, anchor, BASE_INSETS);	
		gridx=0;

	    gblc.fill = GridBagConstraints.VERTICAL;
	    gblc.weightx = 0.0;
	    gblc.weighty = 1.0;    
	    // The filler absorbs extra height inside the group so the rows stay packed at the top.
	    DialogUtil.addUsingGBL(temp, new JPanel(), 
	                           gblc, 
	                           gridx, gridy++,   
	                           1, 1, anchor, BASE_INSETS);		
		
		return temp;
	}
	
	private JPanel getPredictionsPanel(){
		JPanel mPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gblc = new GridBagConstraints();
		Insets insets1 = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.WEST;
		
		/**
		 * First column header and items
		 */
		Insets saveHeaderInset = insets1; 
		Insets saveHeaderSubItemInsets = new Insets(insets1.top, insets1.left + 10, insets1.bottom + 5, insets1.right);
		Insets saveSubItemInsets = new Insets(insets1.top + 5, insets1.left + 10,  insets1.bottom,     insets1.right);
		Insets saveCustVarInsets = new Insets(insets1.top, insets1.left + 10,  insets1.bottom + 5, insets1.right);
		
		mPanel.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_PARAMETRIC_PREDICT_PREDICTIONS_GRPBOX")));
		// Columns: check box (0), item label (1), custom name field (2). Row 0 holds the headers
		// and rows 1 to 4 the four items.
		DialogUtil.addUsingGBL(mPanel, mSaveHeaderLabel,     		 gblc,  0, 0, 1, 1, anchor, saveHeaderInset);
		DialogUtil.addUsingGBL(mPanel, mSurvivalCheck,				 gblc,  0, 1, 1, 1, anchor, saveHeaderInset);
		DialogUtil.addUsingGBL(mPanel, mHazardCheck,                 gblc,  0, 2, 1, 1, anchor, saveHeaderInset);
		DialogUtil.addUsingGBL(mPanel, mCumulativeHazardCheck,       gblc,  0, 3, 1, 1, anchor, saveHeaderInset);
		DialogUtil.addUsingGBL(mPanel, mConditionalSurvivalCheck,    gblc,  0, 4, 1, 1, anchor, saveHeaderInset);
	 			
		/**
		 * Second column header and items
		 */
		DialogUtil.addUsingGBL(mPanel, mItemToSaveHeaderLabel,       gblc, 1, 0, 1, 1, anchor, saveHeaderSubItemInsets);
		DialogUtil.addUsingGBL(mPanel, mSurvivalLabel,  		     gblc, 1, 1, 1, 1, anchor, saveSubItemInsets);
		DialogUtil.addUsingGBL(mPanel, mHazardLabel,                 gblc, 1, 2, 1, 1, anchor, saveSubItemInsets);
		DialogUtil.addUsingGBL(mPanel, mCumulativeHazardLabel,       gblc, 1, 3, 1, 1, anchor, saveSubItemInsets);
		DialogUtil.addUsingGBL(mPanel, mConditionalSurvivalLabel,    gblc, 1, 4, 1, 1, anchor, saveSubItemInsets);
		
		
		/**
		 * Third column header and items
		 */	    
	    gblc.weightx = 1.0;
	    gblc.fill = GridBagConstraints.HORIZONTAL;
	    DialogUtil.addUsingGBL(mPanel, mCustomVarNameLabel,             gblc, 2, 0, 1, 1, anchor, saveCustVarInsets);
		DialogUtil.addUsingGBL(mPanel, mSurvivalTextField,              gblc, 2, 1, 1, 1, anchor, saveCustVarInsets);
		DialogUtil.addUsingGBL(mPanel, mHazardTextField,                gblc, 2, 2, 1, 1, anchor, saveCustVarInsets);
		DialogUtil.addUsingGBL(mPanel, mCumulativeHazardTextField,      gblc, 2, 3, 1, 1, anchor, saveCustVarInsets);
		DialogUtil.addUsingGBL(mPanel, mConditionalSurvivalTextField,   gblc, 2, 4, 1, 1, anchor, saveCustVarInsets);
		
		/**
		 * Past Survival Time combo
		 *  
		 */
		JPanel pastSurvivalTimePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pastSurvivalTimePanel.add(mPastSurvivalTimeLabel);
		pastSurvivalTimePanel.add(mPastSurvivalTimeCombo);
	    // The past survival time label and combo share row 5, spanning the label and name columns
	    // below the conditional-survival item.
	    DialogUtil.addUsingGBL(mPanel,  pastSurvivalTimePanel,       gblc, 1, 5, 2, 1, anchor, saveSubItemInsets);

		return mPanel;
	}
	
	/**
	 * Should be close to component appearance left to right, 
	 * top to bottom.
	 */
	private void setFocusTraversalPolicy(){
		Vector order = new Vector();
		int count;
		
		// The button group is placed as one entry, ahead of the fields it governs. The command
		// buttons are appended last, in panel order.
		order.add(mTimeValuesButtonGroup);
		order.add(mTimeIntervalEdit);
		order.add(mNumTimePeriodsEdit);
		order.add(mTimeDurationCombo);
		
		order.add(mSurvivalCheck);
		order.add(mSurvivalTextField);
		order.add(mHazardCheck);
		order.add(mHazardTextField);
		order.add(mCumulativeHazardCheck);
		order.add(mCumulativeHazardTextField);
		order.add(mConditionalSurvivalCheck);
		order.add(mConditionalSurvivalTextField);
		order.add(mPastSurvivalTimeCombo);
		
		count = mCmdButtonPanel.getComponentCount();
	    for( int i = 0; i < count; i++){
		   order.add(mCmdButtonPanel.getComponent( i ) );
	    }
		
	    setFocusTraversalPolicy( new DialogFocusTraversalPolicy( order, false ));	
	}
	
	private void setDefaultsForEmptyTextFields(){
		// A field counts as empty after trimming, so whitespace-only text is replaced too. All
		// four fields are checked whichever one lost focus.
		if (mSurvivalTextField.getText().trim().length() == 0){
			mSurvivalTextField.setText(DEFAULT_SURVIVAL);
		}
		if (mHazardTextField.getText().trim().length() == 0){
			mHazardTextField.setText(DEFAULT_HAZARD);
		}
		if (mCumulativeHazardTextField.getText().trim().length() == 0){
			mCumulativeHazardTextField.setText(DEFAULT_PRED_CUM_HAZARD);
		}
		if (mConditionalSurvivalTextField.getText().trim().length() == 0){
			mConditionalSurvivalTextField.setText(DEFAULT_PRED_CONDITIONAL_SURVIVAL);
		}
	}
	
	/**
	 * checks to make sure a checked entry box is not zero length.
	 * @return
	 */
	private boolean canEnableContinue(){
		// Example: regular intervals selected with interval "2" but periods left blank, so
		// emptyNumTimePeriodsEdit is true and Continue is disabled.
		boolean emptyIntervalEdit = mRegularIntervalsRadio.isSelected() && 
									 mTimeIntervalEdit.getText().trim().length() == 0 ? true : false;

	    boolean emptyNumTimePeriodsEdit = mRegularIntervalsRadio.isSelected() && 
	                                       mNumTimePeriodsEdit.getText().trim().length() == 0 ? true : false;

				  
		// The blank combo entry counts as no selection, so choosing the duration radio without a
		// variable disables Continue.
		boolean emptyDrtnCombo = mTimeDurationRadio.isSelected() &&
		                         mTimeDurationCombo.getSelectedItem().toString().length() == 0 ? 
		                         true : false;
		
		
		boolean emptyPastTimeCombo = mConditionalSurvivalCheck.isSelected() && 
									 mPastSurvivalTimeCombo.getSelectedItem().toString().length() == 0 ? true : false;
                         
		boolean btnEnabled = !(emptyIntervalEdit ||  emptyDrtnCombo || emptyNumTimePeriodsEdit || emptyPastTimeCombo);
		return btnEnabled;
	}

	@Override
	public void itemStateChanged(ItemEvent anItemEvent) {
		// Ignored during either loading phase, so programmatic repopulation does not strip blank
		// entries or churn control states.
		if (!mIsLoadingState && !mLoadingDialogState) {
			// Once the user changes a combo, its leading blank entry is removed, so the blank
			// can't be picked again. The removal's own event finds a non-blank first item and
			// removes nothing more.
			if (anItemEvent.getSource() == mTimeDurationCombo &&
				mTimeDurationCombo.getItemAt(0).toString().length() == 0) {
				mTimeDurationCombo.removeItemAt(0);
			}
			if (anItemEvent.getSource() == mPastSurvivalTimeCombo &&
				mPastSurvivalTimeCombo.getItemAt(0).toString().length() == 0) {
				mPastSurvivalTimeCombo.removeItemAt(0);
			}
			processControlStates();
		}
	}
	
	
	/**
	 * Used by the three time-value radios, which only need enablement refreshed and no combo
	 * handling.
	 */
	class MyItemListener implements ItemListener {
		@Override
		public void itemStateChanged( ItemEvent event ){
			processControlStates();
		}
	}
	
	/**
	 * Attached to the interval and period fields; every insert, removal or attribute change
	 * re-evaluates the Continue button.
	 */
	class MyDocumentListener implements DocumentListener{
		@Override
		public void insertUpdate(DocumentEvent e){
			enableContinue(canEnableContinue());
		}
		@Override
		public void removeUpdate(DocumentEvent e){
			enableContinue(canEnableContinue());
		}
		@Override
		public void changedUpdate(DocumentEvent e){
			enableContinue(canEnableContinue());
		}
	}
	
	/**
	 * Attached to the four name fields; only losing focus matters, and it restores defaults in any
	 * blank name field.
	 */
	protected class MyFocusListener
	implements FocusListener{
		@Override
		public void focusGained(FocusEvent e){
		}
		@Override
		public void focusLost(FocusEvent e){
			/**
			 * When a name field loses focus, put the default name back
			 * into any empty name field.
			 */
			setDefaultsForEmptyTextFields();
		}
	}
}
