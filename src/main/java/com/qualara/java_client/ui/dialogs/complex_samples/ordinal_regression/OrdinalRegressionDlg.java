/*
 * Runs the main Complex Samples ordinal regression dialog. It pairs a shared variable-list panel
 * with six buttons that open sub-dialogs for model, statistics, hypothesis tests, odds ratios,
 * save and options. All settings flow through the dialog data model, which the sub-dialogs fill
 * and the syntax helpers read. generateSyntax turns that model and the panel's lists into an
 * optional DELETE VARIABLES, an optional DATASET DECLARE and a CSORDINAL command. Saved state is
 * restored only when it was stored for the plan file that is currently selected, and the odds
 * ratios button tracks the link combo so that it is usable only for the first link, which is
 * LOGIT.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonDialogType;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonHypothesisTests;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonMainDialogPanel;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonModel;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSyntaxUtils;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesOddsRatios;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesUtils;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.ComplexSamplesPlanLogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class creates Dialog for Ordinal Regression
 */
public class OrdinalRegressionDlg extends BaseProcedureDialog implements ListDataListener, ItemListener {
	
	/** The main panel. */
	private ComplexSamplesCommonMainDialogPanel mainPanel;
	
	/** The m model button. */
	private JButton mModelButton;
	
	/** The m odds ratios button. */
	private JButton mOddsRatiosButton;
	
	/** The m ordinal save dialog. */
	private OrdinalRegressionSaveDialog mOrdinalSaveDialog;

	/**
	 * Instantiates a new ordinal regression dlg.
	 * 
	 * @param frame
	 *            the frame
	 */
	public OrdinalRegressionDlg(JFrame frame) {
		super(frame, false, ComplexSamplesResBundle.getDefaultResourceBundleName(), ComplexSamplesResBundle.getImageFolder());
		this.setTitle(getResString("IDS_CS_ORDINAL_COMMON_MAIN_DIALOG_TITLE"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		// Fires when entries leave the dependent list model, which setDefaults registers this
		// dialog on. Storing true makes generateSyntax write ASCENDING again, because only an
		// explicitly stored false gives DESCENDING.
		getDialogDataModel().putBoolean("IDS_LOGISTIC_PROBABILITY_VALUE", true);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void itemStateChanged(ItemEvent evt) {
		// Index 0 of the link combo is LOGIT in generateSyntax, so odds ratios can be opened only
		// for that link. generateSyntax also emits odds ratios syntax only while this button is
		// enabled.
		mOddsRatiosButton.setEnabled(mainPanel.mLinkCombo.getSelectedIndex() == 0);		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_csord_main";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void reset() {
		// The base state is reset first, then this dialog's and the panel's defaults are restored
		// on top of it.
		super.reset();
		setDefaults();
		mainPanel.setDefaults();
		// Clearing the stored replace string lets generateSyntax fall back to existingVarString
		// when no save dialog has been opened since.
		getDialogDataModel().putString("IDS_ORDINAL_REG_REPLACE_STRING", null);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getIActionKey() {
		// Matches the key that the ordinal plan dialog returns from getNextProcDlgActionKey, so
		// the plan step leads to this dialog.
		return "analyze_complex_samples_ordinal_regr_main";
	}	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void saveDialogState() {
		super.saveDialogState();	
		// The category combo value and the plan file name are stored so that loadDialogState can
		// restore the category, but only when the same plan is still selected.
		getDialogDataModel().putObject("IDS_LOG_REG_CATEGORY_COMBO_VALUE", mainPanel.mComboValue);
		getDialogDataModel().putString("IDS_CS_ORD_REG_PLAN_FILE_NAME", ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName());
	}	
	
	/**
	 * Generate syntax of Ordinal Regression Dialog.
	 * 
	 * @return the string
	 */
	@Override
	public String generateSyntax() {
		
	    StringBuffer buf = SyntaxUtil.startSyntax();
	    DialogDataModel model = getDialogDataModel();
		
		//prepend * to the comment title
		buf.append("* "+ getResString("IDS_CS_PLAN_ORDINAL_SYNTAX_TITLE") + ".");
		
		//Delete existing variables.
		String replaceString;
		// Chooses the source of the names to delete. If no save dialog was opened and no string is
		// stored, the names are computed from the active dataset. If a save dialog exists, it is
		// asked. Otherwise the stored string is used.
		if ( mOrdinalSaveDialog == null && getDialogDataModel().getString("IDS_ORDINAL_REG_REPLACE_STRING") == null ) {
			replaceString = existingVarString(" ");
		} else if ( mOrdinalSaveDialog != null ) {
			replaceString = mOrdinalSaveDialog.getReplaceString(" ").toString();
		} else {
			replaceString = getDialogDataModel().getString("IDS_ORDINAL_REG_REPLACE_STRING");
		}
		// An empty string means no save name collides with an existing variable, so no DELETE is
		// written. For example, if "a" and "b" collide, the string "a b " is trimmed to give
		// "DELETE VARIABLES a b.".
		if ( replaceString.length() > 0 )
			buf.append("\n" + "DELETE VARIABLES " + replaceString.trim() + ".");
		buf.append("\n");
		
		//Save  - Export Model Information to XML File.
		Boolean ordSave = model.getBoolean("IDS_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK");
		// A null flag counts as unchecked, so a DATASET DECLARE for the name in the text field is
		// written only when export is checked and the create-dataset radio is chosen.
		if ( ordSave != null && ordSave == true ) { //Export model info
			Boolean dataSetRadio = model.getBoolean("IDS_CS_ORDINAL_SAVE_CREATE_DATA_RADIO");
			if ( dataSetRadio == true ) { //Create dataset
				buf.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
				String dataSetName = model.getString("IDS_DATA_SET_TEXT_FIELD");
				buf.append(SyntaxUtil.getMainCommandParamters(dataSetName));
				buf.append(SyntaxUtil.terminateSyntax());
			}
		}		

		// Main command
	    buf.append(SyntaxUtil.getMainCommand("CSORDINAL "));
	    
	    //Dependent Variables
	    String depVars = mainPanel.getVariablesOfDependentList();
	    // The dependent list is followed by the category order in parentheses. For example,
	    // "rating" with the flag stored as false becomes "rating (DESCENDING)". A null or true
	    // flag gives ASCENDING.
	    buf.append(SyntaxUtil.getMainCommandParamters(depVars) + " (");
	    Boolean sortDirection = model.getBoolean("IDS_LOGISTIC_PROBABILITY_VALUE");
	    if (sortDirection != null && (sortDirection == null || sortDirection == false)) {
	    	buf.append("DESCENDING");
	    } else {
	    	buf.append("ASCENDING");
	    }
	    buf.append(")");
	    
	    //Factor Variables
	    String factors = mainPanel.getVariablesOfFactorsList();
	    // BY and WITH are appended only when their lists are not blank. For example, factors "sex"
	    // and covariates "age" give "... BY sex WITH age".
	    if (factors.trim().length() > 0) {
	       buf.append(" BY ");
	    	buf.append(factors);
	    }

	    //Covariate Variables
	    String covariates = mainPanel.getVariablesOfCovariatesList();
	    if (covariates.trim().length() > 0) {
    		buf.append(" WITH ");
	    	buf.append(covariates);
	    }
	    
	    //Plan
	        buf.append("\n" + SyntaxUtil.getSubCommand("/PLAN FILE="));
	        buf.append(CharacterUtil.smartQuote(ComplexSamplesPlan.getSelectedPlanFileName()));
	        
	        // One trailing newline is stripped from the joint probability text because the link
	        // line below begins with its own newline, so no blank line appears between them.
	        String joinProbValue = ComplexSamplesPlan.getJointProbalityValue();
	        if (joinProbValue != null) {
	        	if (joinProbValue.endsWith("\n"))
	        		joinProbValue = joinProbValue.substring(0, joinProbValue.length() - 1);
	        	buf.append("\n");
	            buf.append(joinProbValue);
	        }
		
		//Distributions
	    int selectedIndex = mainPanel.mLinkCombo.getSelectedIndex() ;
	    String dis = "LOGIT";
	    if (selectedIndex == 1){
	    	dis = "CAUCHIT";
	    } else if (selectedIndex == 2) {
	    	dis = "CLOGLOG";
	    } else if (selectedIndex == 3) {
	    	dis = "NLOGLOG";
	    } else if (selectedIndex == 4) {
	    	dis = "PROBIT";
	    }
	    buf.append("\n" + SyntaxUtil.getSubCommand("/LINK FUNCTION=") + dis + "\n");

	    //Variable
	    String variable = mainPanel.getVariablesOfVariableList();
	    // The DOMAIN subcommand is written only when a subpopulation variable is set. The chosen
	    // category goes in parentheses, as in "region(2)".
	    if (variable.trim().length() > 0) {
		    buf.append(SyntaxUtil.getSubCommand("/DOMAIN VARIABLE="));
		    buf.append(variable);
		    buf.append("(");
		    String selectedCategory = mainPanel.getSelectedValueOfCategoryCombo();
	    	buf.append(selectedCategory);
	    	buf.append(")" + "\n");
	    }
		
		//Model
		buf.append(ComplexSamplesCommonSyntaxUtils.generateModelSyntax(model, factors, covariates, ComplexSamplesCommonDialogType.ORDINAL_REGRESSION));
		
		//Statistics
		buf.append(ComplexSamplesCommonSyntaxUtils.generateStatisticSyntax(model, ComplexSamplesCommonDialogType.ORDINAL_REGRESSION));
		
		//Hypothesis Tests
		buf.append(ComplexSamplesCommonSyntaxUtils.generateHypothesisTestSyntax(model));

		//Ordinal Save
		buf.append(ComplexSamplesCommonSyntaxUtils.getOrdinalSaveDialogSyntax(model));
        
		//OddsRatios
		if (mOddsRatiosButton.isEnabled()) {
		    // Passes whether the factor list shows variable labels along with the model and this
		    // dialog.
		    buf.append(ComplexSamplesCommonSyntaxUtils.generateLogisticOddsRatiosSyntax(model, this, getMainPanel().getFactorList().getModel().getShowVarLabels()));
		}
		
		//Missing Values
		buf.append(ComplexSamplesCommonSyntaxUtils.generateMissingValuesSyntax(model));
		
		//Options
		buf.append(ComplexSamplesCommonSyntaxUtils.generateOptionsSyntax(model, ComplexSamplesCommonDialogType.ORDINAL_REGRESSION));
		
		//Print
		buf.append(ComplexSamplesCommonSyntaxUtils.generateLogisticPrintSyntax(model));
		
		//Per attributes
		buf.append(ComplexSamplesCommonSyntaxUtils.commonPerAttributesSyntax());
	    
		return(buf.toString());
	}
	
	/**
	 * Returns existing variables in data set separated by given separator.
	 * 
	 * @param separator
	 *            the separator
	 * @return the string
	 */
	private String existingVarString(String separator) {
		// Walks the five save slots, 0 to 4. Each slot whose check is true and whose name exists
		// in the active dataset (findVarIndex is not -1) contributes that name followed by the
		// separator. The result keeps a trailing separator, and it is empty when nothing collides.
		StringBuffer buf = new StringBuffer();
		DialogDataModel dataModel = getDialogDataModel();
		LocallyUniqueId dataId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataId);
		for ( int i = 0; i < 5; i++ ) {
			Boolean checked = dataModel.getBoolean("IDS_CS_ORDINAL_SAVE_CHECK" + i);
			if ( checked != null && checked == true ) {
				String name = dataModel.getString("SAVE_TEXT_FIELD" + i);
				if ( name != null ) {
					//Is it an existing variable?
					if ( dataSrc.findVarIndex(name) != -1 ) {
						buf.append(name).append(separator);
					}
				}
			}
		}
		return(buf.toString());
	}
	
	/**
	 * Enable model button.
	 * 
	 * @param enable
	 *            the enable
	 */
	public void enableModelButton(boolean enable) {
		mModelButton.setEnabled(enable);
	}
	
	/**
	 * Enable ok paste buttons.
	 * 
	 * @param enable
	 *            the enable
	 */
	public void enableOkPasteButtons(boolean enable){
		enableOkPaste(enable);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean okPastePressed() {
		//Check '' sub population category
		if ( mainPanel.getVariablesOfVariableList().trim().length() > 0 &&
				mainPanel.isSubpopulationCategoryEmpty() ) {
			// A subpopulation variable without a category value shows this warning and cancels
			// OK/Paste.
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_MSG"), 
					VersionInfo.getAppVersionString());
			return false;
		}
		
		//Check category value
		if ( !mainPanel.isCategoryValueValid() ) {
			return false;
		}
		
		//Check variable name duplication
		String replaceString = existingVarString("\n");
		if ( replaceString.length() > 0 ) { //If warning dialog occurs
			OrdinalRegressionWarningDialog warnDialog = new OrdinalRegressionWarningDialog(this, replaceString.toString());
			// Declining the warning cancels OK/Paste. Accepting it records in the model that
			// existing variables are to be replaced.
			if ( warnDialog.mIsOkPressed == false ) {
				return false;
			} else {
				getDialogDataModel().putBoolean("IDS_CS_ORDINAL_SAVE_REPLACE_CHECK", true);
			}
		}
		
		return(super.okPastePressed());
	}
	
	/**
	 * Returns the main panel.
	 * 
	 * @return the main panel
	 */
	public ComplexSamplesCommonMainDialogPanel getMainPanel() {
		return mainPanel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void loadDialogState() {
		// Saved state is reloaded only if a plan file name was stored and it equals the current
		// selection. Otherwise the saved state is skipped and the dialog is simply shown.
		if (getDialogDataModel().getString("IDS_CS_ORD_REG_PLAN_FILE_NAME") != null && 
				ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName().equals(getDialogDataModel().getString("IDS_CS_ORD_REG_PLAN_FILE_NAME"))) {
			super.loadDialogState();
			
			// Restores the stored category, or disables the combo when none was stored.
			Object categoryValues = getDialogDataModel().getObject("IDS_LOG_REG_CATEGORY_COMBO_VALUE");
			if (categoryValues != null) {
				mainPanel.mCategoryCombo.setSelectedItem(categoryValues);
			} else {
				mainPanel.mCategoryCombo.setEnabled(false);
			}
		} else {
			this.setVisible(true);
		}
		// Runs in both branches, so the first source variable is always selected on load.
		mainPanel.mSrcVarList.setSelectedIndex(0);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean validateDialogDataModel(boolean forRun) {
		super.validateDialogDataModel(forRun);
		
		DialogDataModel model = getDialogDataModel();
		// Keeps only the odds ratio factors and covariates that are still valid against the factor
		// and covariate lists. An empty result is stored as null instead of an empty array.
		ArrayList validFactors = ComplexSamplesUtils.getValidVariables(model, "OddsRatioFactor", "IDS_FACTORS_LIST_LOGI");
		ArrayList validCovariates = ComplexSamplesUtils.getValidVariables(model, "OddsRatioCovariate", "IDS_COVAR_LIST_LOGI");
		
		if (validFactors.size() == 0) {
			model.putVarArray("OddsRatioFactor", null);
		} else {
			model.putVarArray("OddsRatioFactor", (ISpssVariable[])validFactors.toArray(new ISpssVariable[validFactors.size()]));
		}
		
		if (validCovariates.size() == 0) {
			model.putVarArray("OddsRatioCovariate", null);
		} else {
			model.putVarArray("OddsRatioCovariate", (ISpssVariable[])validCovariates.toArray(new ISpssVariable[validCovariates.size()]));
		}
		
		// Brings the odds ratio factor and covariate tables into line with the pruned arrays.
		ComplexSamplesUtils.validateTableContents(model, "FACTOR_TABLE_ID", "OddsRatioFactor", "FactorTableData");
		ComplexSamplesUtils.validateTableContents(model, "COVARIATE_TABLE_ID", "OddsRatioCovariate", "CovariateTableData");
		// Returns true whatever the base validation returns.
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void init() {
		super.init();
		// initVars must run before addComponents and setDefaults, because both use mainPanel.
		initVars();
		// Add the components to the view panel
		addComponents(getViewPanel());
		setDefaults();
		// The focus policy uses the order built by setTabTraversal, so the option and command
		// button panels must already hold their buttons.
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		Vector hmm = new Vector();
		hmm.add(mainPanel.mTargetDependentList);
		hmm.add(mainPanel.getFactorList());
		hmm.add(mainPanel.getCovariateList());
		// The move handler is given the dependent, factor and covariate target lists and the
		// message that goes with them.
		mVarMoveHandler = new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ARROW_BUTTON_VALID_MSG"), hmm);
		this.pack();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean canBeRecalled() {
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel oP = super.setupOptionsButtonPanel();
		
		// get actions
		ToggleButtonAction modelAct = new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runModelsSubDialog();
			}
		};
		
		ToggleButtonAction statsAct = new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(new OrdinalRegressionStatistics(OrdinalRegressionDlg.this, getResString("IDS_ORDINAL_REGRESSION_STATISTICS_TITLE"), true));
			}
		};

		ToggleButtonAction hypoAct = new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(new ComplexSamplesCommonHypothesisTests(OrdinalRegressionDlg.this, getResString("IDS_CS_ORDINAL_HYPO_TEXT_TITLE"), true));
			}
		};

		ToggleButtonAction oddsAct = new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ODDS_RATIOS_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runOddsRatiosSubDialog();
			}
		};

		ToggleButtonAction saveAct = new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new save dialog is created on each click and kept in mOrdinalSaveDialog, so
				// that generateSyntax can ask the most recent one for its replace string.
				mOrdinalSaveDialog = new OrdinalRegressionSaveDialog(OrdinalRegressionDlg.this, getResString("IDS_CS_ORDINAL_SAVE_DIALOG_TITLE"), true);
				runSubDialog(mOrdinalSaveDialog);
			}
		};

		ToggleButtonAction optionAct = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(new OrdinalRegressionOptions(OrdinalRegressionDlg.this, getResString("IDS_CS_ORDINAL_OPTIONS_TITLE"), true));
			}
		};
		
		// create buttons

		mModelButton = new JButton(modelAct);
		JButton statsBtn = new JButton(statsAct);
		JButton hypoBtn = new JButton(hypoAct);
		// Kept as a field because itemStateChanged and generateSyntax both use its enabled state.
		mOddsRatiosButton = new JButton(oddsAct);
		JButton saveBtn = new JButton(saveAct);
		JButton optionBtn = new JButton(optionAct);
		
		// add buttons
		addOptionsPanelButton(oP, mModelButton);
		addOptionsPanelButton(oP, statsBtn);
		addOptionsPanelButton(oP, hypoBtn);
		addOptionsPanelButton(oP, mOddsRatiosButton);
		addOptionsPanelButton(oP, saveBtn);
		addOptionsPanelButton(oP, optionBtn);
		
		return oP;
	}
	
	/**
	 * Sets the defaults.
	 */
	private void setDefaults() {
		//set model button to be disabled if no variable is added to the category variable list initially
		mModelButton.setEnabled(false);
		// Registers the listener that resets the order flag whenever dependent variables are
		// removed.
		mainPanel.getDependentVariableList().getModel().addListDataListener(this);
		mainPanel.mCategoryCombo.setSelectedItem("");
		// Selects LOGIT, the link for which odds ratios are available.
		mainPanel.mLinkCombo.setSelectedIndex(0);
	}
	
	/**
	 * Inits the vars.
	 */
	private void initVars() {
		// The identifiers are assigned to the panel's source, dependent, factor, covariate and
		// subpopulation lists and to the category combo. validateDialogDataModel checks odds ratio
		// variables against the factor and covariate identifiers.
		mainPanel = new ComplexSamplesCommonMainDialogPanel(this, ComplexSamplesCommonDialogType.ORDINAL_REGRESSION);
		String[] componentIDs = { "IDS_SRC_LIST_LOGI",
				"IDS_DEPENDENT_LIST_LOGI",
				"IDS_FACTORS_LIST_LOGI",
				"IDS_COVAR_LIST_LOGI",
				"IDS_VAR_LIST_LOGI",
		        "IDS_CAT_COMBO_LOGI"
		};
		mainPanel.setIdentifiersForComponents(componentIDs);
		// Lets itemStateChanged enable or disable odds ratios whenever the link changes.
		mainPanel.mLinkCombo.addItemListener(this);
	}
	
	/**
	 * Adds the components.
	 * 
	 * @param panel
	 *            the panel
	 */
	private void addComponents(JPanel panel) {
		// Set the layout constraints

		GridBagConstraints gbc = new GridBagConstraints();

		// The main panel fills the whole view and grows in both directions from cell 0,0.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int fill = GridBagConstraints.BOTH;
		gbc.fill = fill;
		// Add main panel
		DialogUtil.addUsingGBL(panel, mainPanel, gbc, 0, 0, 1, 1, anchor, null);
	}
	
	/**
	 * Sets the tab traversal.
	 * 
	 * @return the vector< object>
	 */
	private Vector<Object> setTabTraversal() {
		
		// The order is the main panel's own components first, then only the JButtons of the
		// options panel, then every component of the command button panel.
		Vector<Object> tabOrder = new Vector<Object>();

		// get the tab traversal of main panel and add that to dialog's
		Vector pnlOrder = mainPanel.setTabTraversal();
		for(int pc = 0; pc < pnlOrder.size(); pc++) {
			tabOrder.add(pnlOrder.elementAt(pc));
		}
		
		// now add the buttons on this panel
		for(int bc = 0; bc < mOptionButtonPanel.getComponentCount(); bc++) {
			if(mOptionButtonPanel.getComponent(bc) instanceof JButton) {
				tabOrder.add(mOptionButtonPanel.getComponent(bc));
			}
		}
		
		for(int cBtn = 0; cBtn < mCmdButtonPanel.getComponentCount(); cBtn++) {
			Component comp = mCmdButtonPanel.getComponent(cBtn);
			tabOrder.add(comp);
		}
		return tabOrder;
	}

	/**
	 * Run models sub dialog.
	 */
	private void runModelsSubDialog() {
		// Passes the live factor and covariate list models, so that the model sub-dialog works
		// from the current selections. The last argument names the main-effects radio button.
		runSubDialog(new ComplexSamplesCommonModel(this,
				getResString("IDS_CS_ORDINAL_MODEL_TITLE"), mainPanel
						.getFactorList().getModel(), mainPanel
						.getCovariateList().getModel(), null,
						"IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON"));
	}
	
	/**
	 * Run odds ratios sub dialog.
	 */
	private void runOddsRatiosSubDialog() {
		runSubDialog(new ComplexSamplesOddsRatios(this, getResString("IDS_CS_ORDINAL_ODDS_RATIOS_TITLE"), true));
	}
}
