/*
 * Builds and drives the main dialog for the complex-samples logistic regression procedure. A
 * shared main panel holds the dependent, factor, covariate and domain variable lists, and six
 * option buttons each open a sub-dialog that writes into the same dialog data model. init lays out
 * the panel, sets defaults, the focus order and a variable move handler. saveDialogState stores
 * the category combo value and plan file name, and loadDialogState restores the saved state only
 * when that stored name still equals the plan dialog's current selection. generateSyntax combines
 * panel contents and data model entries into one CSLOGISTIC command text.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.CommonReferenceCategory;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonDialogType;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonHypothesisTests;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonMainDialogPanel;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonModel;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSave;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSyntaxUtils;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesOddsRatios;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesUtils;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Dialog for the logistic regression procedure; most settings live in the inherited dialog data
 * model, and the sub-dialogs read and fill that model.
 */
public class LogisticRegressionDlg extends BaseProcedureDialog {
	
	private ComplexSamplesCommonMainDialogPanel mainPanel;
	private JButton mModelButton;
	private JButton mStatsButton = null;
	private JButton mHypoButton = null;
	private JButton mOddsRatiosButton = null;
	private JButton mSaveButton = null;
	private JButton mOptionsButton = null;
	static boolean sMakeReferenceCatButtonVisible = true;
	
	public LogisticRegressionDlg(JFrame parent) {
		super(parent, false, ComplexSamplesResBundle.getDefaultResourceBundleName(), ComplexSamplesResBundle.getImageFolder());
		setTitle(getResString("IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_TITLE_REGRESSION"));
	}
	
	public String getDialogHelpID () {
		return "idh_idd_cslr_main";
	}
	
	/**
	 * Runs the base reset first, then disables the Model button and clears the category combo, and
	 * finally restores the main panel's own defaults.
	 */
	public void reset() {
		super.reset();
		setDefaults();
		mainPanel.setDefaults();
	}	
	
	public String getIActionKey(){
		return "analyze_complex_samples_logit_regr_main";
	}
	
	public void saveDialogState() {
		super.saveDialogState();
		
		// These two entries are what loadDialogState later compares and restores; the plan file
		// name decides whether any saved state is reloaded at all.
		getDialogDataModel().putObject("IDS_LOG_REG_CATEGORY_COMBO_VALUE", mainPanel.mComboValue);
		getDialogDataModel().putString("IDS_LOG_REG_PLAN_FILE_NAME", ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName());
	}
	
	/**
	 * Appends sections in a fixed order: main command with the dependent list and reference
	 * category, then BY factors and WITH covariates, plan file, domain, and then the model,
	 * statistics, hypothesis, odds ratio, save, missing value, option, print and attribute
	 * sections from shared helpers.
	 */
	public String generateSyntax() {
		StringBuffer sbSyntax = SyntaxUtil.startSyntax();
		
		DialogDataModel ddm = getDialogDataModel();
		Boolean tempBoolean = null;
		
		//=== Main dialog
		sbSyntax.append("* " + getResString("IDS_COMPLEX_SAMPLES_LOGISTICS_REGRESSION_SYNTAX_TITLE")+ ".");
		sbSyntax.append("\n");
		sbSyntax.append(SyntaxUtil.getMainCommand("CSLOGISTIC "));
		
		//-- DependentList
		String varsOfDependentList = mainPanel.getVariablesOfDependentList();
		sbSyntax.append(SyntaxUtil.getMainCommandParamters(varsOfDependentList) + "(");
		tempBoolean = ddm.getBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON");
		// A null entry means no reference category choice was stored, so it falls back to HIGH,
		// the same default validateDialogDataModel writes.
		if (tempBoolean == null || (tempBoolean != null && tempBoolean == true)) {
			sbSyntax.append("HIGH"); 			
		} else {
			tempBoolean = ddm.getBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON");
			if (tempBoolean) {
				sbSyntax.append("LOW");
				
			} else {
				// Neither highest nor lowest is selected, so the custom value from the combo is
				// written as stored between the parentheses.
				String refCatValue = ddm.getString("IDS_LOGISTIC_REF_CAT_COMBO_VALUE");
				sbSyntax.append(refCatValue);
			}
		}
		sbSyntax.append(")");
		
		//-- FactorList
		String varsOfFactorsList = mainPanel.getVariablesOfFactorsList();
		// An empty or blank factor list leaves out the whole BY clause; covariates are handled the
		// same way with WITH.
		if (varsOfFactorsList.trim().length() > 0) {
			sbSyntax.append(" BY ");
			sbSyntax.append(varsOfFactorsList);	
		}
		
		//-- CovariatesList
		String varsOfCovariatesList = mainPanel.getVariablesOfCovariatesList();
		if (varsOfCovariatesList.trim().length() > 0) {
			sbSyntax.append(" WITH ");
			sbSyntax.append(varsOfCovariatesList);
		}
		
		//=== Plan File Subdialog
		
		sbSyntax.append("\n" + SyntaxUtil.getSubCommand("/PLAN FILE="));
		sbSyntax.append(CharacterUtil.smartQuote(ComplexSamplesPlan.getSelectedPlanFileName()));
		
		sbSyntax.append(" ");
		String probValue = ComplexSamplesPlan.getJointProbalityValue();
		// The joint probability text goes on its own line; one trailing newline is removed first,
		// so for example "X\n" becomes "X" and no blank line appears before the next subcommand.
		if (probValue != null) {
			if (probValue.endsWith("\n")) 
				probValue = probValue.substring(0, probValue.length() - 1);

			sbSyntax.append("\n");
			sbSyntax.append(probValue);
		}
		
		//=== Main dialog
		//-- VariableList
		String varsOfVariableList = mainPanel.getVariablesOfVariableList();
		// The DOMAIN subcommand is written only when a subpopulation variable is present, followed
		// by the category chosen in the combo in parentheses.
		if (varsOfVariableList.trim().length() > 0) {
			sbSyntax.append("\n");
			sbSyntax.append(SyntaxUtil.getSubCommand("/DOMAIN VARIABLE="));
			sbSyntax.append(varsOfVariableList);
			sbSyntax.append("(");
			sbSyntax.append(mainPanel.getSelectedValueOfCategoryCombo());
			sbSyntax.append(")");
		}
		
		//=== Model
		sbSyntax.append("\n");
		// The factor and covariate strings are passed on so the model section can build its
		// effects from the same variables named in BY and WITH.
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.generateModelSyntax(ddm, varsOfFactorsList, varsOfCovariatesList, ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION));
		//=== Statistics
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.generateStatisticSyntax(ddm, ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION));
		//=== Hypothesis Test
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.generateHypothesisTestSyntax(ddm));
		//=== Odds Ratios
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.generateLogisticOddsRatiosSyntax(ddm, this, mainPanel.getFactorList().getModel().getShowVarLabels()));
		//=== Save
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.generateLogisticSaveSyntax(ddm));
		//=== Missing Values
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.generateMissingValuesSyntax(ddm));
		//=== Options
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.generateOptionsSyntax(ddm, ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION));
		//=== Print
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.generateLogisticPrintSyntax(ddm));
		//=== PerAttributes
		sbSyntax.append(ComplexSamplesCommonSyntaxUtils.commonPerAttributesSyntax());
		
		return sbSyntax.toString();
	}

	public void enableModelButton(boolean enabled)
	{
		mModelButton.setEnabled(enabled);
	}
	
	public void enableOkPasteButtons(boolean enabled)
	{
		enableOkPaste(enabled);
	}
	
	/**
	 * Returning false keeps the dialog open and stops OK or Paste; only when both checks pass is
	 * the base handling run.
	 */
	public boolean okPastePressed(){
		/*
		 * The "ok" cannot be pressed 
		 * in case: variables are in the Variable box 
		 * and the subpopulation category drop down list is empty.
 		 */
		if (mainPanel.getVariablesOfVariableList().trim().length() > 0 && mainPanel.isSubpopulationCategoryEmpty()) {
			// A domain variable with no category to choose from would produce an empty category in
			// the DOMAIN subcommand, so the user is warned here.
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_MSG"), VersionInfo.getAppVersionString());
			return false;
		}
		// Rejects without a message from this dialog when the main panel finds the chosen category
		// value invalid.
		if (!mainPanel.isCategoryValueValid()) {
		    return false;
		}
		return super.okPastePressed();
	}
	
	public ComplexSamplesCommonMainDialogPanel getMainPanel(){
		return mainPanel;
	}
	
	/* Resets the reference category settings when there is no dependent variable,
	 * and keeps only the still valid odds ratio factors and covariates.
	 */
	protected boolean validateDialogDataModel(boolean bPasteBtnPressed){
		// The base result is not used; this method returns true after its own cleanup.
		super.validateDialogDataModel(bPasteBtnPressed);
		DialogDataModel ddm = this.getDialogDataModel();
		// With no dependent variable stored, every reference category entry is cleared, HIGH is
		// selected again, and the reference category button is disabled.
		if (ddm.getVarArray("IDS_DEPENDENT_LIST_LOGI") == null) {
			ddm.putInteger(CommonReferenceCategory.VALUE_KEY, null);
			ddm.putString("IDS_LOGISTIC_REF_CAT_COMBO_VALUE", null);
			ddm.putBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON", true);
			ddm.putBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON", null);
			ddm.putBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON", null);
			mainPanel.getRefCatButton().setEnabled(false);
		}

		final String ODDS_RATIO_FACTOR = "OddsRatioFactor";
		final String ODDS_RATIO_COVARIATE = "OddsRatioCovariate";
		// Keeps only those stored odds ratio variables that are still found under the factor and
		// covariate list keys.
		ArrayList<ISpssVariable> factors = ComplexSamplesUtils.getValidVariables(ddm, ODDS_RATIO_FACTOR, "IDS_FACTORS_LIST_LOGI");
		ArrayList<ISpssVariable> covariates = ComplexSamplesUtils.getValidVariables(ddm, ODDS_RATIO_COVARIATE, "IDS_COVAR_LIST_LOGI");
		
		// An empty result is stored as null rather than an empty array, for both factors and
		// covariates.
		if(factors.size() == 0) {
			ddm.putVarArray(ODDS_RATIO_FACTOR, null);
		} else {
			ddm.putVarArray(ODDS_RATIO_FACTOR, factors.toArray(new ISpssVariable[factors.size()]));
		}
		if(covariates.size() == 0)
		{
			ddm.putVarArray(ODDS_RATIO_COVARIATE, null);
		} else {
			ddm.putVarArray(ODDS_RATIO_COVARIATE, covariates.toArray(new ISpssVariable[covariates.size()]));
		}
		
		// Brings the odds ratio table data in line with the variable sets just stored.
		ComplexSamplesUtils.validateTableContents(ddm, "FACTOR_TABLE_ID", ODDS_RATIO_FACTOR, "FactorTableData");
		ComplexSamplesUtils.validateTableContents(ddm, "COVARIATE_TABLE_ID", ODDS_RATIO_COVARIATE, "CovariateTableData");
		
		return true;
	}
	
	protected void loadDialogState(){

		
		// Saved state is reloaded only if a plan file name was saved and it equals the plan
		// dialog's current selection; otherwise the dialog is just shown with its current
		// contents.
		if ((null != getDialogDataModel().getString("IDS_LOG_REG_PLAN_FILE_NAME")) &&
			(ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName().equals
			(getDialogDataModel().getString("IDS_LOG_REG_PLAN_FILE_NAME")))) {
				
			super.loadDialogState();	
				
			Object temp = getDialogDataModel().getObject("IDS_LOG_REG_CATEGORY_COMBO_VALUE");
						
			if (temp != null) {
				mainPanel.mCategoryCombo.setSelectedItem(temp);
			} else {
				// No saved category value, so the combo is disabled instead of showing a stale
				// choice.
				mainPanel.mCategoryCombo.setEnabled(false);
			}
		} else {
			setVisible(true);
		}
		
		// Runs on both paths, so the first source variable is always selected after loading.
		mainPanel.mSrcVarList.setSelectedIndex(0);
	}
	
	protected void init() {
		super.init();
		// initVars must run before addComponents and setDefaults, because both use mainPanel,
		// which initVars creates.
		initVars();
		addComponents(getViewPanel());
		setDefaults();
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		
		// The three target lists given to the move handler are dependent, factors and covariates,
		// together with the message text for an invalid arrow-button move.
		Vector varTargetVector = new Vector();	
		varTargetVector.add(mainPanel.mTargetDependentList);
		varTargetVector.add(mainPanel.getFactorList());
		varTargetVector.add(mainPanel.getCovariateList());
		mVarMoveHandler = new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ARROW_BUTTON_VALID_MSG"), varTargetVector);
		
		pack();
	}
	
	protected boolean canBeRecalled() {
		return false;
	}
	
	/**
	 * Creates the six option buttons and assigns the fields; setDefaults and enableModelButton
	 * dereference mModelButton, so they need this to have run first.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();
		
		//------ Create the 'Model' button
		ToggleButtonAction modelAction = new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runModelsSubDialog();
			}
		};
		//------ Create the 'Statistics' button
		ToggleButtonAction statsAction = new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runStatSubDialog();
			}
		}; 
		//------ Create the 'Hypothesis Tests' button
		ToggleButtonAction hypoAction = new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runHypoSubDialog();
			}
		}; 
		//------ Create the 'Odds Ratios' button
		ToggleButtonAction oddsRatiosAction = new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ODDS_RATIOS_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runOddsRatiosSubDialog();
			}
		}; 		
		//------ Create the 'Save' button
		ToggleButtonAction saveAction = new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runSaveSubDialog();
			}
		}; 
		//------ Create the 'Options' button
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runOptionSubDialog();
			}
		}; 
		
		mModelButton = new JButton(modelAction);
		mStatsButton = new JButton(statsAction);
		mHypoButton = new JButton(hypoAction);
		mOddsRatiosButton = new JButton(oddsRatiosAction);
		mSaveButton = new JButton(saveAction);
		mOptionsButton = new JButton(optionsAction);
		
		// The order of these calls fixes the button order on the panel, which setTabTraversal also
		// follows for focus.
		addOptionsPanelButton(panel, mModelButton);
		addOptionsPanelButton(panel, mStatsButton);
		addOptionsPanelButton(panel, mHypoButton);
		addOptionsPanelButton(panel, mOddsRatiosButton);
		addOptionsPanelButton(panel, mSaveButton);
		addOptionsPanelButton(panel, mOptionsButton);
		
		return panel;
	}
	
	
	//--------------------------------------------------
	private void setDefaults(){
		mModelButton.setEnabled(false);	
		mainPanel.mCategoryCombo.setSelectedItem("");
	}
	
	private void initVars(){
		mainPanel = new ComplexSamplesCommonMainDialogPanel(this, ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION);
		// These identifiers become data model keys; for example the dependent and factor list ids
		// are read back in validateDialogDataModel.
		String [] idForComponents = {	"IDS_SRC_LIST_LOGI",
				"IDS_DEPENDENT_LIST_LOGI", 
				"IDS_FACTORS_LIST_LOGI", 
				"IDS_COVAR_LIST_LOGI",
				"IDS_VAR_LIST_LOGI",
				"IDS_CAT_COMBO_LOGI"};
		mainPanel.setIdentifiersForComponents(idForComponents);
	}
	
	private void addComponents(JPanel viewPanel){
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		gbc.fill = GridBagConstraints.BOTH;
		
		// add main panel
		DialogUtil.addUsingGBL(viewPanel, mainPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);	
	}
	
	/**
	 * Focus order is the main panel's sequence, then only the JButton components of the option
	 * panel, then every component of the command button panel.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> vecTab = new Vector<Object>();
		
		Vector<Object> vecTabMain =  mainPanel.setTabTraversal();
		for (int i = 0; i < vecTabMain.size(); i++){
			vecTab.add(vecTabMain.elementAt(i));
		}
		
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton){
				vecTab.add(mOptionButtonPanel.getComponent(i));
			}
		}

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			vecTab.add(mCmdButtonPanel.getComponent(i));
		}

		return vecTab;
	}
	
	//------ Sub-dialogs
	private void runModelsSubDialog()
	{	
		// Each click makes a new sub-dialog; the model dialog receives the current factor and
		// covariate list models and the main effects radio button key.
		runSubDialog(new ComplexSamplesCommonModel(this, getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_TITLE"),mainPanel.getFactorList().getModel(), mainPanel.getCovariateList().getModel(), null, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON"));
	}
	
	private void runStatSubDialog()
	{	
		// The statistics and options sub-dialogs use logistic-specific classes, while the
		// hypothesis, odds ratio and save ones are shared complex-samples classes.
		runSubDialog(new LogisticRegressionStatistics(this, getResString("IDS_LOGISTIC_REGRESSION_STATISTICS_TITLE"), true ));
	}
	
	private void runHypoSubDialog()
	{	
		runSubDialog(new ComplexSamplesCommonHypothesisTests(this, getResString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TITLE"), true));
	}	
	
	private void runOddsRatiosSubDialog()
	{
		runSubDialog(new ComplexSamplesOddsRatios(this, getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_TITLE"), true));
	}
	
	private void runSaveSubDialog()
	{
		runSubDialog(new ComplexSamplesCommonSave(this, getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_TITLE"),true));
	}
	
	private void runOptionSubDialog()
	{
		runSubDialog(new LogisticRegressionOptions(this, getResString("IDS_LOGISTIC_REGRESSION_OPTIONS_TITLE"), true));
	}
}
