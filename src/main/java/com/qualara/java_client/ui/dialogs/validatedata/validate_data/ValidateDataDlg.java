package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.CrossVariableRule;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.RulesUtil;
import com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.CharacterUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

/**
 * Validate Data dialog main class
 */
public class ValidateDataDlg extends BaseTabbedDialog { 
	private VariablesTab mVariablesTab;
	private BasicChecksTab mBasicChecksTab;
	private SingleVarRulesTab mSingleVarRulesTab;
	private CrossVarRulesTab mCrossVarRulesTab;
	private SaveTab mSaveTab;
	private StringBuffer mValLabelsFormatSyntax = new StringBuffer();
	private Set<String> mModelVarNames = new HashSet<String>();
	private String      mSortCasesSyntax;
	private Set<String> mVarNames = new HashSet<String>();
	private boolean     mSyntaxResult = true;
	private boolean     mValDataSyntax = true;
	
	// names already handed out by generateSPSSName
	ArrayList<String> mUniqueAddedVariableNames = new ArrayList<String>();
	
	/**
	 * Constructor
	 * 
	 * @param frame JFrame
	 */
	public ValidateDataDlg(JFrame frame) {
		super(frame, true, ValidateDataResBundle.getDefaultResourceBundleName(), ValidateDataResBundle.getImageFolder());
		setTitle(getResString("IDS_VLD_CAPTION"));
		setLocationRelativeTo(getParent());
	}

	/**
	 * Gets unique I-action key
	 * 
	 * @return String
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getIActionKey()
	 */
	@Override
	public String getIActionKey() {
		return "data_validation_validate_data";
	}

	/**
	 * Overrides parent to validate minimum specification.
	 * 
	 * @return boolean
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#okPastePressed()
	 */
    @Override
    public boolean okPastePressed() {
    	boolean res = super.okPastePressed();
    	if (res) {
    		// Also sets mValDataSyntax, which later decides whether the VALIDATEDATA command and
    		// the sort syntax are emitted at all.
    		res = validateMinSpec();
    	}
    	return res;
    }

	/**
	 * Generates validation syntax
	 * 
	 * @return String
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseAbstractDialog#generateSyntax()
	 */
	@Override
	public String generateSyntax() {
		StringBuffer sb = new StringBuffer();
		mSyntaxResult = true;
		mSortCasesSyntax = null;
		// collect the variable names in use so that generated names don't clash with them
		mVarNames.addAll(mVariablesTab.getVarNames());
		
		// As we may ask to replace some variables in the data editor...
		// compose a delete command for these. If the replace options isn't checked
		// and there are names found in the data editor... put up a prompt to get
		// replace options. This has to be done first so the target variable names are known.
		String deleteSyn = generateDeleteFromSaveSyntax();
		if (mSyntaxResult) {
			// generate save syntax for output variables from save tab
			String saveSyn = generateSaveSyntax();
			// when rules are applied and the outcome variables are not to be kept,
			// wrap the computations in a TEMPORARY block
			String tempSyn = generateTemporarySyntax();
			// An empty TEMPORARY string means outcome variables are kept, so the rule tabs are
			// told to write permanent syntax; a non-empty one means they are dropped after the
			// next procedure.
			mSingleVarRulesTab.setTemporary(tempSyn.length() <= 0);
			mSingleVarRulesTab.generateSyntax();
            mCrossVarRulesTab.setTemporary(tempSyn.length() <= 0);
			mCrossVarRulesTab.generateSyntax();
			
			sb.append(deleteSyn);
			sb.append(mCrossVarRulesTab.getDatafileDeleteSyntax());
			sb.append(mCrossVarRulesTab.getDatafileAttribSyntax());
			sb.append(mSingleVarRulesTab.getDatafileDeleteSyntax());
			sb.append(mSingleVarRulesTab.getDeleteLinksSyntax());
			// The single-variable rule attribute and link syntax follows the cross-variable
			// delete/attrib pair, and all deletes precede TEMPORARY so they apply permanently.
			sb.append(mSingleVarRulesTab.getDatafileAttribSyntax());
			sb.append(mSingleVarRulesTab.getVarAttribLinksSyntax());
			// TEMPORARY must come after every DELETE VARIABLES and attribute command and before
			// the COMPUTE blocks, so only the rule computations are transient.
			sb.append(tempSyn);
			sb.append(mSingleVarRulesTab.getComputeSyntax());
			sb.append(mCrossVarRulesTab.getComputeSyntax());
			// Passing true only when no TEMPORARY is emitted makes value labels, format, width and
			// level get written for kept outcome variables alone.
			sb.append(generateVarAttrOutcomeVarValLabelsFormatSyntax(tempSyn.length() <= 0));
			sb.append(mSingleVarRulesTab.getVarLabelsSyntax());
			sb.append(mCrossVarRulesTab.getVarLabelsSyntax());
			// Filled as a side effect of the previous call, so that call must run first; otherwise
			// stale or empty label syntax would be appended.
			sb.append(mValLabelsFormatSyntax);
			
			if (mValDataSyntax) {
    			sb.append(getValidateDataSyntax(saveSyn));
			}
			sb.append(generateSummariesSyntax());

			// Sort syntax is appended only after VALIDATEDATA has produced the violations variable
			// it sorts on.
			if (mValDataSyntax && mSortCasesSyntax != null) {
				sb.append(mSortCasesSyntax);
			}
			sb.append("\n");
		}
		
		// adjust syntax string to avoid a beginning blank line
		if (sb.indexOf("\n") == 0) {
			sb.replace(0, 1, "");
		}
		return sb.toString();
	}
	
	/**
	 * Gets the Cross-Variable Rules tab.
	 * 
	 * @return CrossVarRulesTab
	 */
	public CrossVarRulesTab getCrossVarRulesTab() {
		return mCrossVarRulesTab;
	}

	/**
	 * Gets the Single-Variable Rules tab.
	 * 
	 * @return SingleVarRulesTab
	 */
	public SingleVarRulesTab getSingleVarRulesTab() {
		return mSingleVarRulesTab;
	}

	/**
	 * Gets the Basic Checks tab.
	 * 
	 * @return BasicChecksTab
	 */
	public BasicChecksTab getBasicChecksTab() {
		return mBasicChecksTab;
	}

	/**
	 * Gets the Variables tab.
	 * 
	 * @return VariablesTab
	 */
	public VariablesTab getVariablesTab() {
		return mVariablesTab;
	}

	/**
	 * Resets to initial state by loading all rules definitions defined 
	 * as system and custom rules and also rule selections if any. Also
	 * redo the pruning on the vars list in case the user added, deleted
	 * and/or recoded vars since the last time we were opened.
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseAbstractDialog#reset()
	 */
	@Override
	public void reset() {
		super.reset();
		loadRules();
		loadCrossRulesSelections();
		// Pruning runs after the rules reload so the variable list reflects additions, deletions
		// and recodes since the last opening.
		mVariablesTab.pruneSourceList();
		mSaveTab.populateSummaryData();
	}

	/**
	 * Initializes tab panels for the dialog
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog#init()
	 */
	@Override
	protected void init() {
		super.init();
		mVariablesTab = new VariablesTab(this);
		mBasicChecksTab = new BasicChecksTab(this);
		mSingleVarRulesTab = new SingleVarRulesTab(this);
		mCrossVarRulesTab = new CrossVarRulesTab(this);
		OutputTab outputTab = new OutputTab(this);
		mSaveTab = new SaveTab(this);
		
		addTab(getResString("IDS_VLD_VARIABLES_CAPTION"), mVariablesTab);
		addTab(getResString("IDS_VLD_BC_CAPTION"), mBasicChecksTab);
		addTab(getResString("IDS_VLD_SVR_CAPTION"), mSingleVarRulesTab);
		addTab(getResString("IDS_VLD_CVR_CAPTION"), mCrossVarRulesTab);
		addTab(getResString("IDS_VLD_OUT_CAPTION"), outputTab);
		addTab(getResString("IDS_VLD_SAVE_CAPTION"), mSaveTab);

		this.enableOkPaste(true);
		loadRules();
		pack();
	}

	/**
	 * Overrides parent implementation to refresh the vars list source in
	 * Vars tab, in case the user has added, deleted and/or recoded vars.
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseAbstractDialog#loadDialogState()
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		mVariablesTab.pruneSourceList();
	}
	
	/**
	 * Restores the selected cross-variable rules from the dialog model.
	 * If no selection was stored, all rules are selected.
	 */
	private void loadCrossRulesSelections() {
		List crossVarRulesModel = mCrossVarRulesTab.getCrossVariableRules();
		if (crossVarRulesModel != null && !crossVarRulesModel.isEmpty()) {
			Set selCrossVarsSet = new HashSet();
			// Stored selections are rule names; names that match no loaded rule are dropped
			// silently, and the first match wins.
			Object[] arr = getDialogDataModel().getArray("IDS_SELECTED_CROSS_VARIABLE_RULES");
			if (arr != null) {
				for (Object obj : arr) {
					if (obj != null) {
						String sel = (String) obj;
						for (Object cvr : crossVarRulesModel) {
							CrossVariableRule cvrObj = (CrossVariableRule) cvr;
							if (cvrObj.getName().equals(sel)) {
								selCrossVarsSet.add(cvrObj);
								break;
							}
						}
					}
				}
			} else {
				selCrossVarsSet.addAll(crossVarRulesModel);
			}
			mCrossVarRulesTab.setSelectedRules(selCrossVarsSet);
		}
	}

	/**
	 * Validates the minimum specification required to produce syntax: an
	 * analysis or case identifier variable, an applied single or cross
	 * variable rule, or modified rule definitions. If it is not met an
	 * alert is shown and the dialog stays open.
	 *     
	 * @return boolean
	 */
	private boolean validateMinSpec() {
		// VALIDATEDATA is only worth emitting when there is something for it to check: analysis or
		// ID variables, or applied rules.
		mValDataSyntax = mVariablesTab.isAnalysisVarPresent() || mVariablesTab.isCaseIdentifierVarSelected() || 
				mSingleVarRulesTab.isSingleRulesApplied() || mCrossVarRulesTab.isCrossRulesApplied();
		
		// Modified rule definitions alone still count as valid, because their attribute syntax is
		// worth running even without VALIDATEDATA.
		boolean valid = mValDataSyntax || mSingleVarRulesTab.isRulesModified() || mCrossVarRulesTab.isRulesModified();
		if (!valid) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_VLD_VD_MIN_SPEC_ALERT"), VersionInfo.getAppVersionString());
		}
		return valid;
	}

	/**
	 * Composes a delete command for these. If the replace options isn't checked
	 * and there are names found in the data editor... put up a prompt to get replace options.
	 * This has to be done first so the target variable names are known.
	 * 
	 * @return String
	 */
	private String generateDeleteFromSaveSyntax() {
		// Part 1: collect the output variable names that already exist; if there are some
		// and the replace option is not checked, prompt the user to replace them.
		String conflictsStr = getPersistentConflictNames();
		boolean hasConflicts = false;
		if (conflictsStr.length() > 0) {
			Boolean replaceFlag = getDialogDataModel().getBoolean("IDS_VLD_SAVE_REPLACE");
			if (replaceFlag != null && replaceFlag.booleanValue()) {
				hasConflicts = true;
			} else {
				int nUserResponse = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_VLD_SAVE_REPLACE_VARS"), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				// Index 0 is the OK button; the choice is stored so later runs replace without
				// asking again.
				if (SpssAlertOptionPane.OK_OPTION == nUserResponse) {
					hasConflicts = true;
					getDialogDataModel().putBoolean("IDS_VLD_SAVE_REPLACE", true);
				} else {
					mSyntaxResult = false; // no syntax is generated if the user chose not to replace
				}
			}
		}

		StringBuffer buf = new StringBuffer();
		// Part 1a: previously loaded rule outcome variables are always deleted
		List<String> effectOnlyVarNamesList = mSingleVarRulesTab.getSingleVarLoadedOutComeVars();
		for (String varName : effectOnlyVarNamesList) {
			buf.append(" ").append(varName);
		}

		effectOnlyVarNamesList = mCrossVarRulesTab.getCrossVarLoadedOutComeVars();
		for (String varName : effectOnlyVarNamesList) {
			buf.append(" ").append(varName);
		}

		// Part 2: if we found some conflicts and they wanted to replace, add them to our deletes
		if (hasConflicts) {
			buf.append(" ").append(conflictsStr);
		}

		// Without any names no DELETE VARIABLES command is produced, and the result is an empty
		// string.
		if (buf.length() > 0) {
			String vars = buf.toString().trim();
			buf.delete(0, buf.length());
			buf.append(SyntaxUtil.getMainCommand("DELETE VARIABLES"));
			buf.append(SyntaxUtil.getMainCommandParamters(vars));
			buf.append(".");
		}
		return buf.toString();
	}

	/**
	 * Retrieves and collects the possible conflicting output variable
	 * names....computed based on the save options user selected and
	 * checks if they are contained in the list of data editor variables
	 * and if yes we have a conflict.
	 * 
	 * @return String
	 */
	private String getPersistentConflictNames() {
		mModelVarNames.clear();
		mModelVarNames.addAll(mVariablesTab.loadModalVarNames());
		SerializableObject[] saveSummaryVarsTM = getDialogDataModel().getSerializableArray(
				"IDS_VLD_SAVE_SUMMARY_VARS_TABLE_MODEL");
		List<SummaryVariable> arr = new ArrayList<SummaryVariable>();
		// The table model rows are positional: 0 empty cases, 1 duplicate IDs, 2 incomplete IDs, 3
		// rule violations. The checks below index by that order.
		if (saveSummaryVarsTM != null && saveSummaryVarsTM.length > 0) {
			for (SerializableObject so : saveSummaryVarsTM) {
			    // rows are kept in their fixed order, so no need to filter on name.
				arr.add((SummaryVariable) so);
			}
		}
		
		// compose the names of the possible conflicts
		StringBuffer possConflicts = new StringBuffer();
		if (isCheckedForEmptyCases()) {
			addToConflictNamesList(arr.get(0).getName(), possConflicts);
		}
		if (isCheckedForDupIDs()) {
			addToConflictNamesList(arr.get(1).getName(), possConflicts);
		}
		if (isCheckedForIncompleteIDs()) {
			addToConflictNamesList(arr.get(2).getName(), possConflicts);
		}
		// The violations variable can only conflict when rules are applied, since only then is it
		// saved.
		if (getSingleVarRulesTab().isSingleRulesApplied() || getCrossVarRulesTab().isCrossRulesApplied()) {
			if (isCheckedForRuleViolations()) {
				addToConflictNamesList(arr.get(3).getName(), possConflicts);
			}
		}
		return possConflicts.toString();
	}

	private void addToConflictNamesList(final String varName, StringBuffer possConflicts) {
		if (varName == null || varName.length() < 1) {
			return;
		}
		// The model set is compared in lower case, while the data source lookup receives the name
		// as given.
		if (mVariablesTab.isNameInDataSource(varName) || mModelVarNames.contains(varName.toLowerCase())) {
			possConflicts.append(" ").append(varName);
		}
	}

	/**
	 * Composes the save syntax based on the
	 * selections made by the user in the save tab.
	 * 
	 * @return String
	 */
	private String generateSaveSyntax() {
		StringBuffer sb = new StringBuffer();
		// figure out whether any save options are checked at all...if so, then create
		// a /SAVE subcommand...if not then don't save anything from this run.
		SerializableObject[] saveSummaryVarsTM = getDialogDataModel().getSerializableArray(
				"IDS_VLD_SAVE_SUMMARY_VARS_TABLE_MODEL");

		List<SummaryVariable> arr = new ArrayList<SummaryVariable>();
		if (saveSummaryVarsTM != null && saveSummaryVarsTM.length > 0) {
			for (SerializableObject so : saveSummaryVarsTM) {
				arr.add((SummaryVariable) so);
			}
		}

		// Names are added in lower case so generateUniqueSpssName treats them as taken when it
		// builds a temporary violations name.
		if (isCheckedForEmptyCases()) { // need to collect these variables for labels later...
			sb.append(" EMPTYCASE(").append(arr.get(0).getName()).append(")");
			mVarNames.add(arr.get(0).getName().toLowerCase());
		}
		if (isCheckedForDupIDs()) { // need to collect these variables for labels later...
			sb.append(" DUPLICATEID(").append(arr.get(1).getName()).append(")");
			mVarNames.add(arr.get(1).getName().toLowerCase());
		}
		if (isCheckedForIncompleteIDs()) { // need to collect these variables for labels later...
			sb.append(" INCOMPLETEID(").append(arr.get(2).getName()).append(")");
			mVarNames.add(arr.get(2).getName().toLowerCase());
		}
		if (getSingleVarRulesTab().isSingleRulesApplied() || getCrossVarRulesTab().isCrossRulesApplied()) {
			// Guards index 3, which the other summary rows do not need because their checks
			// already verify the array length.
			if (arr.size() > 3) {
				if (arr.get(3).isSelected()) {
					sb.append(" RULEVIOLATIONS(").append(arr.get(3).getName()).append(")");
					Boolean moveCasesFlag = getDialogDataModel().getBoolean("IDS_VLD_OUT_MOVE_CHECK");
					if (moveCasesFlag != null && moveCasesFlag.booleanValue()) {
						generateSortCasesSyntax(arr.get(3).getName(), false);
					}
					mVarNames.add(arr.get(3).getName());
				} else {
					// sorting needs a violations variable, so save a temporary one
					Boolean moveCasesFlag = getDialogDataModel().getBoolean("IDS_VLD_OUT_MOVE_CHECK");
					if (moveCasesFlag != null && moveCasesFlag.booleanValue()) {
						String validVarName = VarNameValidator.generateUniqueSpssName(getResString("IDS_VLD_SAVE_VIOLATIONS_NAME"), mVarNames, true);
						sb.append(" RULEVIOLATIONS(").append(validVarName).append(")");
						generateSortCasesSyntax(validVarName, true);
					}
				}
			}
		}
		if (sb.length() > 0) {
			// The /SAVE subcommand is written only when at least one keyword was added; otherwise
			// nothing is saved from this run.
			sb.insert(0, "\n" + SyntaxUtil.getSubCommand("/SAVE"));
		}
		return sb.toString();
	}

	/**
	 * Composes summary command and subcommands based on user's
	 * selection of categorical and scale variable counts.
	 * 
	 * @return String - syntax
	 */
	private String generateSummariesSyntax() {
		StringBuffer sb = new StringBuffer();
		Boolean b = getDialogDataModel().getBoolean("IDS_VLD_OUT_DISPLAY_CHECK");

		if (b != null && b.booleanValue()) {
			if (mVariablesTab.isAnalysisVarPresent()) {
				List catVarsList = mVariablesTab.getCatVarsList();
				int size = catVarsList.size();
				if (size > 0) {
					sb.append("\n").append("* ").append(getResString("IDS_VLD_SUMCAT_COMMENT")).append(".");
					sb.append("\n").append(SyntaxUtil.getMainCommand("FREQUENCIES"));
					sb.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
					for (int idx = 0; idx < size; idx++) {
						if (idx > 0) {
							sb.append(" ");
						}
						sb.append(((ISpssVariable) catVarsList.get(idx)).getName());
					}
					sb.append(".");
				}
	
				List scaleVarsList = mVariablesTab.getScaleVarsList();
				size = scaleVarsList.size();
				if (size > 0) {
					sb.append("\n").append("* ").append(getResString("IDS_VLD_SUMSCALE_COMMENT")).append(".");
					sb.append("\n").append(SyntaxUtil.getMainCommand("DESCRIPTIVES"));
					sb.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
					for (int idx = 0; idx < size; idx++) {
						if (idx > 0) {
							sb.append(" ");
						}
						sb.append(((ISpssVariable) scaleVarsList.get(idx)).getName());
					}
					sb.append(".");
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Generates the VALIDATEDATA command and its subcommands based on 
	 * the selections made in Basic checks and Single and Cross variable
	 * rules tabs. 
	 * 
	 * @param saveSyn
	 * @return String
	 */
	private String getValidateDataSyntax(String saveSyn) {
		StringBuffer sb = new StringBuffer();
		sb.append("\n").append("* ").append(getResString("IDS_VLD_VALDATA_SYN_COMMENT")).append(".");
		sb.append(mVariablesTab.generateSyntax());
		sb.append(mCrossVarRulesTab.getCrossRulesSyntax());
		sb.append(generateBasicChecksSyntax());
		sb.append(generateOutputSyntax());
		sb.append(saveSyn);
		sb.append(".");
		return sb.toString();
	}

	/**
	 * Generates the syntax for the /CASEREPORT and /RULESUMMARIES
	 * subcommands of ValidateData.
	 *  
	 * @return String
	 */
	private String generateOutputSyntax() {
		StringBuffer sb = new StringBuffer();
		
		//  /CASEREPORT
		sb.append("\n").append(SyntaxUtil.getSubCommand("/CASEREPORT DISPLAY="));
		
		// the 'list all' option is on by default
		Boolean displayAll = getDialogDataModel().getBoolean("IDS_VLD_OUT_LISTALL_CHECK");
		// A missing setting means the default on state; the case report is listed only when rules
		// are applied as well.
		boolean displayAllFlag = true;
		if (displayAll != null) {
			displayAllFlag = displayAll.booleanValue();
		}
		if ((mSingleVarRulesTab.isSingleRulesApplied() || mCrossVarRulesTab.isCrossRulesApplied()) && displayAllFlag) {

			sb.append("YES");
			sb.append(" MINVIOLATIONS=");
			String minNumberOfViolationsStr = getDialogDataModel().getString("IDS_VLD_OUT_MIN_NUM_EDIT");
			// Empty or missing edits fall back to MINVIOLATIONS=1 and FIRSTN(100).
			if (minNumberOfViolationsStr != null && minNumberOfViolationsStr.length() > 0) {
				sb.append(minNumberOfViolationsStr);
			} else {
				sb.append(1);
			}

			sb.append(" CASELIMIT=FIRSTN(");
			String maxNumberOfViolationsStr = getDialogDataModel().getString("IDS_VLD_OUT_MAX_NUM_EDIT");
			if (maxNumberOfViolationsStr != null && maxNumberOfViolationsStr.length() > 0) {
				sb.append(maxNumberOfViolationsStr);
			} else {
				sb.append(100);
			}
			sb.append(")");
		} else {
			// no rules applied or list all checkbox is off
			sb.append("NO");
		}

		//  /RULESUMMARIES
		if (mSingleVarRulesTab.isSingleRulesApplied()) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/RULESUMMARIES"));
			StringBuffer rulesSummaries = new StringBuffer();
			Boolean byVarCheckFlag = getDialogDataModel().getBoolean("IDS_VLD_OUT_SUM_VIOL_VAR_CHECK");
			// The by-variable summary defaults to on, while the by-rule summary defaults to off;
			// if both are off NONE is written.
			boolean byVarFlag = true;
			if (byVarCheckFlag != null) {
				byVarFlag = byVarCheckFlag.booleanValue();
			}
			if (byVarFlag) {
				rulesSummaries.append(" BYVARIABLE");
			}
			Boolean byRuleCheckFlag = getDialogDataModel().getBoolean("IDS_VLD_OUT_SUM_VIOL_RULE_CHECK");
			if (byRuleCheckFlag != null) {
				if (byRuleCheckFlag.booleanValue()) {
					rulesSummaries.append(" BYRULE");
				}
			}
			if (rulesSummaries.length() == 0) {
				rulesSummaries.append(" NONE");
			}
			sb.append(rulesSummaries.toString());
		}
		return sb.toString();
	}

	/**
	 * Generates the syntax for the /VARCHECKS, /IDCHECKS and /CASECHECKS
	 * subcommands of ValidateData.
	 * 
	 * @return String
	 */
	private String generateBasicChecksSyntax() {
		StringBuffer sb = new StringBuffer();
		
		// VARCHECKS
		if (mVariablesTab.isAnalysisVarPresent()) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/VARCHECKS STATUS="));
			Boolean autoCheckFlag = getDialogDataModel().getBoolean("IDS_VLD_BC_FLAG_VAR_CHECK");
			if (autoCheckFlag != null && autoCheckFlag.booleanValue()) {
				sb.append("ON");
				// categorical statistics only matter when nominal or ordinal variables are present
				boolean doStats = false;
				boolean isNominalOrOrdinal = checkContainsMeasurementLevel(MeasurementLevel.nominal) || checkContainsMeasurementLevel(MeasurementLevel.ordinal);
				if (isNominalOrOrdinal) {
					doStats = true;
				}
				boolean isScale = checkContainsMeasurementLevel(MeasurementLevel.scale);
				
				if (doStats || isScale) {
					sb.append(" PCTMISSING=");
					String maxPercentMissingStr = getDialogDataModel().getString("IDS_VLD_BC_MAX_MIS_VAL_EDIT");
					// Unlike the output edits, an empty string here is written as is; only a
					// missing value takes the default.
					if (maxPercentMissingStr != null) {
						sb.append(maxPercentMissingStr);
					} else {
						sb.append("70");
					}
				}
					
				if (doStats) {
					sb.append(" PCTEQUAL=");
					String maxPercentCasesSingleCatStr = getDialogDataModel().getString("IDS_VLD_BC_MAX_CASES_SINGLE_CAT_EDIT");
					if (maxPercentCasesSingleCatStr != null) {
						sb.append(maxPercentCasesSingleCatStr);
					} else {
						sb.append("95");
					}
				}
					
				if (doStats) {
					sb.append(" PCTUNEQUAL=");
					String maxPercentCasesInAllButOneCatStr = getDialogDataModel().getString("IDS_VLD_BC_MAX_CAT_COUNTONE_EDIT");
					if (maxPercentCasesInAllButOneCatStr != null) {
						sb.append(maxPercentCasesInAllButOneCatStr);
					} else {
						sb.append("90");
					}
				}
				
				if (isScale) {
					sb.append(" CV=");
					String minCoefOfVarStr = getDialogDataModel().getString("IDS_VLD_BC_MIN_COEF_VAR_EDIT");
					if (minCoefOfVarStr != null) {
						sb.append(minCoefOfVarStr);
					} else {
						sb.append("0.001");
					}

					sb.append(" STDDEV=");
					String minStdDevStr = getDialogDataModel().getString("IDS_VLD_BC_MIN_STD_DEV_EDIT");
					if (minStdDevStr != null) {
						sb.append(minStdDevStr);
					} else {
						sb.append("0");
					}
				}
			} else {
				sb.append("OFF");
			}
		}
		
		// IDCHECKS
		if (mVariablesTab.isCaseIdentifierVarSelected()) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/IDCHECKS"));
			StringBuffer idChecks = new StringBuffer();
			Boolean alertMissingIdsFlag = getDialogDataModel().getBoolean("IDS_VLD_BC_FLAG_INCOMLETE_CHECK");
			// A missing flag counts as checked, so both ID checks are on by default; both off
			// gives NONE.
			if (alertMissingIdsFlag != null) {
				if (alertMissingIdsFlag.booleanValue()) {
					idChecks.append(" INCOMPLETE");
				}
			} else {
				idChecks.append(" INCOMPLETE");
			}
			Boolean alertDuplicateIdsFlag = getDialogDataModel().getBoolean("IDS_VLD_BC_FLAG_DUPLICATE_CHECK");
			if (alertDuplicateIdsFlag != null) {
				if (alertDuplicateIdsFlag.booleanValue()) {
					idChecks.append(" DUPLICATE");
				}
			} else {
				idChecks.append(" DUPLICATE");
			}
			if (idChecks.length() == 0) {
				idChecks.append(" NONE");
			}
			sb.append(idChecks.toString());
		}
		
		// CASECHECKS
		sb.append("\n").append(SyntaxUtil.getSubCommand("/CASECHECKS REPORTEMPTY="));
		Boolean emptyCasesFlag = getDialogDataModel().getBoolean("IDS_VLD_BC_FLAG_EMPTY_CHECK");
		if (emptyCasesFlag != null) {
			if (emptyCasesFlag.booleanValue()) {
				sb.append("YES");
				// the scope is only given when there are analysis variables
				if (mVariablesTab.isAnalysisVarPresent()) {
					sb.append(" SCOPE=");
					Integer scopeFlagIdx = getDialogDataModel().getInteger("IDS_VLD_BC_DEFINE_CASES_COMBO");
					if (scopeFlagIdx != null) {
						// Combo index 0 means all variables; any other index means analysis
						// variables only.
						if (scopeFlagIdx.intValue() == 0) {
							sb.append("ALLVARS");
						} else {
							sb.append("ANALYSISVARS");
						}
					} else { // default scope is all variables
						sb.append("ALLVARS");
					}
				}
			} else {
				sb.append("NO");
			}
		} else { // on by default, for all variables
			// A missing flag means the check is on by default with all variables in scope.
			sb.append("YES SCOPE=ALLVARS");
		}
		return sb.toString();
	}
	
	/**
	 * Generates the VARIABLE ATTRIBUTE command that marks the rule outcome
	 * variables and, when no TEMPORARY block is used, stores the value labels,
	 * format, width and level syntax for them.
	 * 
	 * @param tempSyn true if no TEMPORARY block is generated
	 * @return String
	 */
	private String generateVarAttrOutcomeVarValLabelsFormatSyntax(boolean tempSyn) {
		String varList = getListOutVars();
		StringBuffer sb = new StringBuffer();
		if (varList.length() > 0) {
			sb.append("\n").append("* ").append(getResString("IDS_VLD_MARK_RULE_OUT_COMMENT")).append(".");
			sb.append("\n").append(SyntaxUtil.getMainCommand("VARIABLE ATTRIBUTE"));
			sb.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")).append(varList);
			sb.append(" ATTRIBUTE=$VD.RuleOutcomeVar(\"Yes\").");

			// Cleared on every call so repeated generation does not accumulate label syntax.
			mValLabelsFormatSyntax.setLength(0);
			if (tempSyn) {
				mValLabelsFormatSyntax.append("\n").append(SyntaxUtil.getMainCommand("VALUE LABELS"));
				mValLabelsFormatSyntax.append(SyntaxUtil.getMainCommandParamters(varList));
				mValLabelsFormatSyntax.append(" 1 ").append(CharacterUtil.smartQuote(getResString("IDS_VLD_LABEL_INVALID")));
				mValLabelsFormatSyntax.append(" 0 ").append(CharacterUtil.smartQuote(getResString("IDS_VLD_LABEL_VALID")));
				mValLabelsFormatSyntax.append(SyntaxUtil.terminateSyntax());
				mValLabelsFormatSyntax.append(SyntaxUtil.getMainCommand("FORMAT"));
				mValLabelsFormatSyntax.append(SyntaxUtil.getMainCommandParamters(varList));
				mValLabelsFormatSyntax.append(" (F1.0).");
				mValLabelsFormatSyntax.append("\n").append(SyntaxUtil.getMainCommand("VARIABLE WIDTH "));
				mValLabelsFormatSyntax.append(SyntaxUtil.getMainCommandParamters(varList)).append(" (4).");
				mValLabelsFormatSyntax.append("\n").append(SyntaxUtil.getMainCommand("VARIABLE LEVEL "));
				mValLabelsFormatSyntax.append(SyntaxUtil.getMainCommandParamters(varList));
				mValLabelsFormatSyntax.append(" (NOMINAL).");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Gets the list of outcome vars from single and cross var rules tabs;
	 * three or more vars are written as a "first TO last" range.
	 * @return String
	 */
	private String getListOutVars() {
		String singleVarRuleOutcomeVars = mSingleVarRulesTab.getOutcomeVarsList().trim();
		String crossVarRuleOutcomeVars = mCrossVarRulesTab.getOutcomeVarsList().trim();
		String allRuleOutComeVars;
		if (crossVarRuleOutcomeVars.length() > 0) {
			if (singleVarRuleOutcomeVars.length() > 0) {
				allRuleOutComeVars = singleVarRuleOutcomeVars+" "+crossVarRuleOutcomeVars;
			} else {
				allRuleOutComeVars = crossVarRuleOutcomeVars;			
			}
		} else {
			allRuleOutComeVars = singleVarRuleOutcomeVars;
		}
		if (allRuleOutComeVars.length() > 0) {
			// Three or more names become a "first TO last" range, for example "a b c d" gives "a
			// TO d". This relies on the outcome variables being adjacent in the file in that
			// order.
			int space1 = allRuleOutComeVars.indexOf(' '), space2;
			if (space1 > -1 && (space2 = allRuleOutComeVars.indexOf(' ', space1+1)) > -1) { // means there are at least three vars involved
				String firstOutcomeVar = allRuleOutComeVars.substring(0, space1).trim();
				String lastOutcomeVar = allRuleOutComeVars.substring(allRuleOutComeVars.lastIndexOf(' ')+1).trim();
				if (firstOutcomeVar.length() > 0 && lastOutcomeVar.length() > 0) {
					allRuleOutComeVars = firstOutcomeVar+" TO "+lastOutcomeVar;
				}
			}
		}
		return allRuleOutComeVars;
	}

	/**
	 * Generates the TEMPORARY command when rules are applied and the
	 * outcome variables are not to be kept in the dataset.
	 * @return String
	 */
	private String generateTemporarySyntax() {
		StringBuffer sb = new StringBuffer();
		if (getSingleVarRulesTab().isSingleRulesApplied() || getCrossVarRulesTab().isCrossRulesApplied()) {
			Boolean b = getDialogDataModel().getBoolean("IDS_VLD_SAVE_INDICATOR");
			// A missing setting counts as off, so outcome variables are dropped unless the user
			// asked to keep them.
			if (b == null || !b.booleanValue()) { // off by default
				sb.append("\n").append(SyntaxUtil.getMainCommand("TEMPORARY."));
			}
		}
		return sb.toString();
	}

	/**
	 * Composes Sort cases command for bringing the outcome
	 * violations to top of the saved dataset in the data editor.
	 * 
	 * @param varName
	 * @param eraseWhenDone deletes the variable after sorting
	 */
	private void generateSortCasesSyntax(final String varName, boolean eraseWhenDone) {
		StringBuffer sb = new StringBuffer();
		// An empty name leaves any earlier mSortCasesSyntax in place.
		if (varName.length() > 0) {
			sb.append("\n").append(SyntaxUtil.getMainCommand("SORT CASES "));
			sb.append(SyntaxUtil.getMainCommandParamters(varName)).append("(D).");
			if (eraseWhenDone) {
				sb.append("\n").append(SyntaxUtil.getMainCommand("DELETE VARIABLES ")).append(SyntaxUtil.getMainCommandParamters(varName)).append(".");
			}
			mSortCasesSyntax = sb.toString();
		}
	}

	/**
	 * Checks if the empty cases check is on and its summary variable
	 * is selected for saving.
	 * @return boolean
	 */
	private boolean isCheckedForEmptyCases() {
		boolean b = false;
		SerializableObject[] saveSummaryVarsTM = getDialogDataModel().getSerializableArray(
				"IDS_VLD_SAVE_SUMMARY_VARS_TABLE_MODEL");
		if (saveSummaryVarsTM != null && saveSummaryVarsTM.length > 0) {
			SerializableObject so = saveSummaryVarsTM[0];
			if (so != null) {
				SummaryVariable sv = (SummaryVariable) so;
				Boolean summaryCheckFlag = getDialogDataModel().getBoolean("IDS_VLD_BC_FLAG_EMPTY_CHECK");
				b = (summaryCheckFlag != null && summaryCheckFlag.booleanValue() && sv.isSelected());
			}
		}
		return b;
	}

	/**
	 * Checks if the duplicate IDs check is on and its summary variable
	 * is selected for saving.
	 * @return boolean
	 */
	private boolean isCheckedForDupIDs() {
		boolean b = false;
		// only if we have a case identifier var...is it an issue
		if (getVariablesTab().isCaseIdentifierVarSelected()) {
			SerializableObject[] saveSummaryVarsTM = getDialogDataModel().getSerializableArray(
					"IDS_VLD_SAVE_SUMMARY_VARS_TABLE_MODEL");
			if (saveSummaryVarsTM != null && saveSummaryVarsTM.length > 0) {
				// Only length > 0 is checked before reading index 1, unlike the neighbouring
				// checks which test the length they need.
				SerializableObject so = saveSummaryVarsTM[1];
				if (so != null) {
					SummaryVariable sv = (SummaryVariable) so;
					Boolean summaryCheckFlag = getDialogDataModel().getBoolean("IDS_VLD_BC_FLAG_DUPLICATE_CHECK");
					b = (summaryCheckFlag != null && summaryCheckFlag.booleanValue() && sv.isSelected());
				}
			}
		}
		return b;
	}

	/**
	 * Checks if the incomplete IDs check is on and its summary variable
	 * is selected for saving.
	 * @return boolean
	 */
	private boolean isCheckedForIncompleteIDs() {
		boolean b = false;
		// only if we have a case identifier var...is it an issue
		if (getVariablesTab().isCaseIdentifierVarSelected()) {
			SerializableObject[] saveSummaryVarsTM = getDialogDataModel().getSerializableArray(
					"IDS_VLD_SAVE_SUMMARY_VARS_TABLE_MODEL");
			if (saveSummaryVarsTM != null && saveSummaryVarsTM.length > 2) {
				SerializableObject so = saveSummaryVarsTM[2];
				if (so != null) {
					SummaryVariable sv = (SummaryVariable) so;
					Boolean summaryCheckFlag = getDialogDataModel().getBoolean("IDS_VLD_BC_FLAG_INCOMLETE_CHECK");
					b = (summaryCheckFlag != null && summaryCheckFlag.booleanValue() && sv.isSelected());
				}
			}
		}
		return b;
	}

	/**
	 * Checks if the rule violations summary variable is selected for saving.
	 * @return boolean
	 */
	private boolean isCheckedForRuleViolations() {
		boolean b = false;
		SerializableObject[] saveSummaryVarsTM = getDialogDataModel().getSerializableArray(
				"IDS_VLD_SAVE_SUMMARY_VARS_TABLE_MODEL");
		if (saveSummaryVarsTM != null && saveSummaryVarsTM.length > 3) {
			SerializableObject so = saveSummaryVarsTM[3];
			if (so != null) {
				SummaryVariable sv = (SummaryVariable) so;
				b = sv.isSelected();
			}
		}
		return b;
	}

	/**
	 * Checks if the given measurement level is contained
	 * in the analysis variables list.
	 *  
	 * @param ml
	 * @return boolean
	 */
	private boolean checkContainsMeasurementLevel(MeasurementLevel ml) {
		boolean exists = false;
		VarListModel vlm = getVariablesTab().getAnalysisTargetVarList().getModel();
		int domainVarsCount = vlm.getSize();
		 
		// Stops at the first variable with the requested level.
		for (int idx = 0; idx < domainVarsCount && !exists; idx++) {
			MeasurementLevel var_ml = vlm.getElementAt(idx).getMeasurementLevel();
			if (var_ml.equals(ml)) {
				exists = true;
			}				
		}
		return exists;
	}

	/**
	 * Reads default list and custom rules and writes them
	 * to table models and checkbox selection state.
	 */
	private void loadRules() {
		List crossVarRules = RulesUtil.loadCrossVarRules();
		// An empty rule list leaves the tab's current rules unchanged rather than clearing them.
		if (!crossVarRules.isEmpty()) {
			mCrossVarRulesTab.setRules(crossVarRules);
		}
		List singleVarRules = RulesUtil.loadSingleVarRules();
		if (!singleVarRules.isEmpty()) {
			mSingleVarRulesTab.setRules(singleVarRules);
			Map rulesSelectionMap = RulesUtil.loadSelectionsMap(mVariablesTab.getAllVars(), singleVarRules);
			mSingleVarRulesTab.setRuleSelections(rulesSelectionMap);
		}

		// Get the single variable rule outcome variables already loaded.
		List allSingleVarLoadedOutComeVars = RulesUtil.loadSingleVarOutcomeVars();
		mSingleVarRulesTab.setSingleVarLoadedOutComeVars(allSingleVarLoadedOutComeVars);
		// Get the cross variable rule outcome variables already loaded.
		List allCrossVarLoadedOutComeVars = RulesUtil.loadCrossVarOutcomeVars();
		mCrossVarRulesTab.setCrossVarLoadedOutComeVars(allCrossVarLoadedOutComeVars);
	}

	/**
	 * Generates a variable name that is neither in the active data source
	 * nor already handed out by this dialog.
	 * 
	 * @param referenceStr
	 * @return String
	 */
	public String generateSPSSName(String referenceStr) {
		LocallyUniqueId activeDocId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc activeDataSrc = DataMgr.getDataMgr().getDataSource(activeDocId);
		String newName = VarNameValidator.generateSPSSName(activeDataSrc, referenceStr, 0);
		int incrementer = 0;
		// When the generated name is taken, plain "V0", "V1", and so on are tried until one is
		// free in both the data source and this dialog's list.
		while (mUniqueAddedVariableNames.contains(newName) || activeDataSrc.findVarIndex(newName) != -1) {
			newName = "V" + incrementer;
			incrementer++;
		}
		// Recorded so later calls within this dialog never return the same name even before it
		// exists in the data.
		mUniqueAddedVariableNames.add(newName);
		return newName;
	}

}
