/*
 * Tabbed dialog that gathers generalized linear model settings across nine tabs and turns them
 * into command syntax. init creates the tabs, with ModelTab built after PredictorsTab and given
 * its list models, then adds them in display order; the final pack reinstalls drag and drop on
 * every variable list. okPastePressed refreshes and validates the tabs and cross-tab rules, may
 * send the user to a tab or to a bootstrap subdialog, and only otherwise defers to the base class.
 * generateSyntax reads each tab and the shared DialogDataModel to emit, in order, optional
 * bootstrap, delete and dataset commands, then the GENLIN command with its subcommands, then
 * trailing commands.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.drag_drop.DragPane;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Tabbed dialog for Generalized Linear Models; generates GENLIN syntax.
 */
public class GeneralizedLinearModelsDlg extends BaseTabbedDialog {

	// Tabs
	/*package*/ EstimationTab estTab;
	/**
	 * Tab panels are created in init; the package-private ones are also reachable from other
	 * classes in this package.
	 */
	private ExportTab exportTab;
	private EMMeansTab mEMeansTab;
	/*package*/ SaveTab saveTab;
	private PredictorsTab mPredTab;
	private ModelTab mModelTab;
	private StatisticsTab mStatsTab;
	/*package*/ ResponseTab mResTab;
	/*package*/ TypeOfModelTab mTypeOfModelTab;
	
	/**
	 * Constructor.
	 * @param owner Owner frame for dialog
	 */
	public GeneralizedLinearModelsDlg(JFrame owner) {
		// Resources and images come from the analyze bundle; the title is looked up in it.
		super(owner, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());

		String title = getResString("IDS_GLM_TITLE");
		setTitle(title);
		setLocationRelativeTo(owner);
	}
	
	/**
	 * Requests focus and, for a text field, selects all of its text so typing replaces it; other
	 * components only get the focus request.
	 */
	public static void setSelectionText(JComponent focusedComponent){
        focusedComponent.requestFocusInWindow();
        if(focusedComponent instanceof JTextField){
            ((JTextField)focusedComponent).setSelectionStart(0);
            ((JTextField)focusedComponent).setSelectionEnd(((JTextField)focusedComponent).getText().length());
        }
        
    }

@Override
	public void loadDialogState() {
		// After the base state is loaded, only the EM means and export tabs are filled here, using
		// the name/label override.
		super.loadDialogState();

		// Initialize tabs with the appropriate info from DataModel

		mEMeansTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
		exportTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
	}

	@Override
	public void saveDialogState() {
		super.saveDialogState();
		// Besides the base state, only the EM means tab is saved here.
		mEMeansTab.saveTabState(getDialogDataModel());
	}

	@Override
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		DialogDataModel data = getDialogDataModel();
		// Bootstrap settings are stored in the dialog data model under the bootstrap key and may
		// be null.
		DialogDataModel bootstrapDataModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
		boolean syntaxUsesBootstrap = false;
		
		// When bootstrapping is allowed and the dataset is not in MI mode, this collects the
		// dependents and a space-separated list of the other model variables for the bootstrap
		// prefix. The trial variable is added only with its radio set, and the offset only with
		// the predictor-variable radio set. The prefix is written only if a bootstrap model
		// exists.
		if(VersionInfo.allowBootstrapping() && !BootstrapDlg.isCurrentDatasetInMIMode() ) {
		    boolean missingIncludeOn = false;

		    syntaxUsesBootstrap = true;
		    Boolean missingInclude = data.getBoolean("IDS_GLM_OPTIONS_INCLUDE_RADIO");
		    if(missingInclude != null && missingInclude.booleanValue()) {
		        missingIncludeOn = true;
		    }
            String dependentVariables = mResTab.getDependentVariableList().getVariablesStringList();
            String factorsCovariates = "";
            if(mResTab.isVariableRadioSelected()) {
                factorsCovariates = mResTab.getTrialVariableList().getVariablesStringList() + " ";
            }
            factorsCovariates += mResTab.getScaleWeightVariableList().getVariablesStringList() + " ";
            factorsCovariates += mPredTab.getFactorTargetList().getVariablesStringList() + " ";
            factorsCovariates += mPredTab.getCovariateTargetList().getVariablesStringList() + " ";
            Boolean predVar = data.getBoolean("IDS_GLM_PREDICT_VARIABLE_RADIO");
            if(predVar != null && predVar.booleanValue()) {
                factorsCovariates += mPredTab.getOffsetTargetList().getVariablesStringList();
            }
            if(bootstrapDataModel != null) {
                syntax.append(BootstrapDlg.getBootstrapSyntax(dependentVariables, factorsCovariates, bootstrapDataModel, missingIncludeOn));
            }

		}

		// starts with documentation comment
		syntax.append("* ").append(getResString("IDS_GLM_SYNTAX_TITLE")).append(".").append("\n");

		// Save tab - if delete variables specified, put out that command first
		String deleteSyntax = saveTab.getDeleteVarsSyntax();
		// Variable deletion from the Save tab is emitted as its own command before GENLIN.
		if (deleteSyntax.length() > 0) {
			syntax.append(SyntaxUtil.getMainCommand(deleteSyntax)).append("\n");
		}
		String newDS = exportTab.getNewDatasetName();
		// A new dataset name is declared before the main command and is reused at the end for
		// activation.
		if (newDS.length() > 0) {
			syntax.append("DATASET DECLARE ").append(newDS).append(".").append("\n");
		}
		syntax.append(SyntaxUtil.getMainCommand("GENLIN"));

		// Response tab - all pieces not related to distribution
		syntax.append(SyntaxUtil.getMainCommandParamters(mResTab.getGeneratedSyntaxForDependentVar()));
		// by keyword, variables
		String byCommandSyntax = mPredTab.getByCommandSyntax();
		// The ORDER keyword is written only when a BY clause exists. Data order is replaced by
		// ASCENDING, with a warning, when the active dataset has split variables. A missing
		// ascending flag is treated as ascending.
		if (byCommandSyntax != null) {
			syntax.append(" ").append(byCommandSyntax);
			// sort order of factor categories
			syntax.append(" (ORDER=");
			Boolean isUseDataOrder = (data.getBoolean("IDS_GLM_OPTIONS_USE_DATA_ORDER_RADIO"));
			if (isUseDataOrder != null && isUseDataOrder.booleanValue()) {
				// data order is not used with split files
				if ((hasSplitVar())){
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_GLM_SPLIT_VARIABLE_WARN_MSG"), VersionInfo.getAppVersionString());
					syntax.append("ASCENDING"); //default
				} else { 
					syntax.append("DATA");
				}
			}
			Boolean isAscendingDataOrder = (data.getBoolean("IDS_GLM_OPTIONS_ASCENDING_RADIO"));
			if (isAscendingDataOrder == null || isAscendingDataOrder.booleanValue()) {
				syntax.append("ASCENDING"); //default
			}
			Boolean isDescendingDataOrder = (data.getBoolean("IDS_GLM_OPTIONS_DESCENDING_RADIO"));
			if (isDescendingDataOrder != null && isDescendingDataOrder.booleanValue()) {
				syntax.append("DESCENDING");
			}
			syntax.append(")");
		}
		// with keyword, variables
		String withCommandSyntax = mPredTab.getWithCommandSyntax();
		if (withCommandSyntax != null) {
			syntax.append(" ").append(withCommandSyntax);
		}
		//newline so subcommands are on separate lines, makes easier to read
		syntax.append("\n");
		// Model effects, intercept, the optional offset and the Response tab's distribution all
		// share the /MODEL line.
		syntax.append(SyntaxUtil.getSubCommand("/MODEL"));

		// Model subcommand -- in Model tab and distribution parts in Response tab
		String modelStr = mModelTab.getModelCommandSyntax();
		if (modelStr.length() > 0) {
			syntax.append(" ").append(modelStr);
		}
		syntax.append(" ").append(mModelTab.getInterceptCommandSyntax());
		
		// add offset 
		String offset = mPredTab.getOffsetCommandSyntax();
		if (offset != null) {
			syntax.append(" ").append(offset);
		}
		
		syntax.append(mResTab.getGeneratedSyntaxForDistribution());

		// Type of Model
		syntax.append("\n");
		syntax.append(mTypeOfModelTab.getTypeOfModelTabSyntax());

		// Estimation subcommand
		syntax.append("\n");
		String estSubCommandStr = estTab.getEstimationTabSyntax();
			if (!estSubCommandStr.equals(""))
				syntax.append("").append(estSubCommandStr);

		// Model effect statistics
		syntax.append(mStatsTab.getGeneratedSyntaxForModelEffect());
		
		// EM Means subcommand
		String emMeansCommand = mEMeansTab.getEMMeansCommandSyntax();
		// When EM means syntax is present it starts on a new line and /MISSING follows it
		// directly; otherwise a lone newline comes before /MISSING.
		if(emMeansCommand.length() > 0){
			syntax.append("\n").append(emMeansCommand);
		}

		if (emMeansCommand.length() == 0)
			syntax.append("\n");
		// Missing keyword always included
		syntax.append(SyntaxUtil.getSubCommand("/MISSING CLASSMISSING="));
		Boolean missingExclude = data.getBoolean("IDS_GLM_OPTIONS_EXCLUDE_RADIO");
		// A missing exclude flag defaults to EXCLUDE.
		if(missingExclude == null || missingExclude.booleanValue()) {
			syntax.append("EXCLUDE");
		}
		Boolean missingInclude = data.getBoolean("IDS_GLM_OPTIONS_INCLUDE_RADIO");
		if(missingInclude != null && missingInclude.booleanValue()) {
			syntax.append("INCLUDE");
		}
		syntax.append("\n");

		// Print tab items
		syntax.append(mStatsTab.getGeneratedSyntaxForPrint());

		// Save 
		String saveTabSyntax = saveTab.getSaveTabSyntax();
		if (!saveTabSyntax.equals("")) {
			syntax.append("\n").append(saveTabSyntax);
		}

		// EXPORT subcommand
		String exportTabSyntaxEl = exportTab.getExportTabSyntax();
		if (!exportTabSyntaxEl.equals("")) {
			syntax.append("\n").append(exportTabSyntaxEl);
		}

		// Terminate after all subcommands
		syntax.append(SyntaxUtil.terminateSyntax());
		
		// Per-attributes syntax and the bootstrap restore come after the main command's
		// terminator.
		syntax.append(exportTab.getPerAttributesSyntax());
		
		// Restore syntax is written only when the bootstrap prefix was eligible and a bootstrap
		// model exists.
		if(syntaxUsesBootstrap && bootstrapDataModel != null) {
		    syntax.append(BootstrapDlg.getRestoreSyntax(bootstrapDataModel)); 
		}	
		// When called from Modeler, make the newly declared dataset active
		if (newDS.length() > 0 && CommandLine.isClementineCaller() && RemoteFileChooser.enableSaveInModeler()) {
			syntax.append("\nDATASET ACTIVATE " + newDS);
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		return syntax.toString();
	}
	
	/**
	 * Any failed check returns false before the base class is reached, so nothing is run or
	 * pasted.
	 */
	@Override
	public boolean okPastePressed() {

		// Model and EM means state are refreshed first, so the validations below see the current
		// selections.
		ModelTab.loadValuesInModel();
		ModelTab.ensureConsistent();
		mEMeansTab.loadDisplayTable();

		// Make sure to handle tab validation here
		if(!getTypeOfModelTab().validateTab())return false;
		if(!getResponseTab().validateTab())return false;
		if(!mModelTab.validateTab())return false;
		if(!mStatsTab.validateTab())return false;

		// An empty effects list asks for confirmation, with the wording depending on the model
		// tab's checkbox. Yes continues; No switches tab and cancels.
		if(ModelTab.getTargetListModel().getSize()<1){
			String msgStr = null;
			if (mModelTab.isCheckBoxSelected()) {
				msgStr = getResString("ERR_MODEL_NO_EFFECTS_SPECIFIED_MSG");
			} else {
				msgStr = getResString("ERR_MODEL_NO_EFFECTS_NO_CHECK_SPECIFIED_MSG");
			}
			int o = SpssAlertOptionPane.showConfirmDialog(this, msgStr,
					VersionInfo.getAppVersionString(), 
					SpssAlertOptionPane.IconType.eWarning, 
					SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			if(o == SpssAlertOptionPane.NO_OPTION){
				//Return to the Predictors or Response tab
				if(mPredTab.getFactorTargetList().getModel().getSize()<1 && mPredTab.getCovariateTargetList().getModel().getSize()<1){
					// Tab indices follow the order in init: 1 is the Response tab and 2 is the
					// Predictors tab.
					mTabbedPane.setSelectedIndex(1);
				}else{
					mTabbedPane.setSelectedIndex(2);
				}
				return false;
			}
		}
		
		if(!mEMeansTab.isValidate()) return false;
		if(!saveTab.isValidate()) return false;
		//-----------------------------------------------------------------------------
		//
		// Maximum likelihood estimation is not allowed for these model types
		//
		//-----------------------------------------------------------------------------
		if ((estTab != null) && estTab.isMaxLikelihoodSelected()) {
			boolean getErrorMsg = false;
			String modelType = mTypeOfModelTab.getSelectedModelType();
			if (modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_POISSON_LOGLINEAR") ||
				modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_NEGBIN_LOGLINK") ||
				modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_LOGISTIC") ||
				modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_PROBIT") ||
				modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_LOGISTIC") ||
				modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_PROBIT") ||
				modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_INTERVAL_SURVIVAL")) {
				getErrorMsg = true;
			}
			if (!getErrorMsg && modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_CUSTOM")) {
				if (mTypeOfModelTab.isMultinomialSelected()
						|| mTypeOfModelTab.isNegBinomialSelected()
						|| mTypeOfModelTab.isPoissonSelected()
						|| mTypeOfModelTab.isBinomialSelected()) {
					getErrorMsg = true;
				}
			}
			if (getErrorMsg) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_GLM_ESTIMATION_MAX_LIKELIHOOD_ERR_MSG"),
						VersionInfo.getAppVersionString());
				mTabbedPane.setSelectedIndex(4);
				return false;
			}
		}
		
		// When this condition holds, the bootstrap subdialog opens instead and this press returns
		// false.
		if(VersionInfo.allowBootstrapping() && !BootstrapDlg.isCurrentDatasetInMIMode() && BootstrapDlg.isStrataVariableListEmpty(this)) {
            runSubDialog(new BootstrapDlg(this));
            return false;
        } 
		
		return super.okPastePressed();
	}
	
	@Override
    public String getIActionKey() {
		 return "analyze_generalized_linear_model_glm";
	}
	
	/**
	 * @return Returns the TypeOfModelTab.
	 */
	public TypeOfModelTab getTypeOfModelTab() {
		return mTypeOfModelTab;
	}
	public ResponseTab getResponseTab() {
		return mResTab;
	}
	/**
	 * @return Returns the estTab.
	 */
	public EstimationTab getEstimationTab() {
		return estTab;
	}
	
	/**
	 * @return Returns the saveTab.
	 */
	public SaveTab getSaveTab() {
		return saveTab;
	}
	
	@Override
	protected void enableOkPaste(boolean value) {
		super.enableOkPaste(value);
	}
	
	/**
	 * OK/Paste is enabled unless either tab vetoes; a tab that does not exist yet counts as
	 * allowing.
	 */
	public void updateOKPaste() {
		boolean isDependentVariable = false;
		boolean isModelType = false;

		if (getTypeOfModelTab() != null && !getTypeOfModelTab().enableOKPaste()) {
			isModelType = false;
		} else {
			isModelType = true;
		}
		
		if (getResponseTab() != null && !getResponseTab().enableOKPaste()) {
			isDependentVariable = false;
		} else {
			isDependentVariable = true;
		}
		
		boolean enabled = isModelType && isDependentVariable;
		this.enableOkPaste(enabled);
	}
	
	@Override
	protected void init() {
		super.init();
		
		// Create tabs and other panels first

		//Response tab
		mResTab = new ResponseTab(this, false);
		// Predictors lists
		mPredTab = new PredictorsTab(this, true);
		// Model tab
		mModelTab = new ModelTab(this, PredictorsTab.getFactorsTargetListModel(), PredictorsTab.getCovariateTargetListModel(), true);
		//Estimation tab
		estTab = new EstimationTab(this, true);
		// Statistics tab
		mStatsTab = new StatisticsTab(this, false);
		mEMeansTab = new EMMeansTab(this, true);
		// Save tab
		saveTab = new SaveTab(this, true);
		// Export tab
		exportTab = new ExportTab(this, true);
		// Type of Model tab
		mTypeOfModelTab = new TypeOfModelTab(this, true);
		
		// Add created tabs to dialog
		addTab(getResString("IDS_GLM_TYPE_OF_MODEL_TAB_TITLE"), mTypeOfModelTab);
		addTab(getResString("IDS_GLM_RESPONSE"), mResTab);
		addTab(getResString("IDS_GLM_PREDICT_TAB_TITLE"), mPredTab);
		addTab(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL"), mModelTab);
		addTab(getResString("IDS_GLM_ESTIMATION_TAB_TITLE"), estTab);
		addTab(getResString("IDS_GLM_STATISTICS"), mStatsTab);
		addTab(getResString("IDS_GLM_EMMEANS_TAB_TITLE"), mEMeansTab);
		addTab(getResString("IDS_GLM_SAVE_TAB_TITLE"), saveTab);
		addTab(getResString("IDS_GLM_EXPORT_TAB_TITLE"), exportTab);
		
		// Packing last means the drag adapters reach every list in the tabs just added.
		pack();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JDialog#pack()
	 */
	@Override
	public void pack() {
		// On each pack, adapters are removed and reinstalled over the whole dialog, which picks up
		// any list added since the last pack; nothing is done unless the glass pane is a DragPane.
		super.pack();
		if (getGlassPane() instanceof DragPane) {
			DialogUtil.removeDragAdapters((DragPane) getGlassPane(), this);
        	GZLMVarListDropListener.addDragAdapters((DragPane) getGlassPane(), this, mVarMoveHandler, this);
        }
	}
	/**
	 * True when the active client dataset has at least one split variable.
	 */
	public boolean hasSplitVar(){
		LocallyUniqueId mClientDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		return (DataMgr.getDataMgr().getDataSource(mClientDatasetId).getNSplitVars()>0);
	}
	
}
