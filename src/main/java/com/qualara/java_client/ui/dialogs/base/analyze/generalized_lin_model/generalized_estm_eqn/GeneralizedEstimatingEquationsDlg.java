/*
 * Builds the GEE procedure dialog: init creates and orders the tabs, okPastePressed validates
 * them, and generateSyntax joins each tab's fragments into one GENLIN command in a fixed order.
 * Ordering and missing-value options are read from the shared dialog data model by key, and the
 * model tab works from the predictors tab's factor and covariate list models through static
 * accessors. OK and Paste are enabled only while both the type-of-model tab and the response tab
 * allow it.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.EMMeansTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.EstimationTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.ExportTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.GEEVarListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.ModelTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.PredictorsTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.ResponseTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.SaveTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.StatisticsTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.TypeOfModelTab;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.drag_drop.DragPane;

import javax.swing.JFrame;

public class GeneralizedEstimatingEquationsDlg extends BaseTabbedDialog{
    
    private EstimationTab estTab;
    private SaveTab saveTab;
    private ResponseTab mResTab;
    private ExportTab exportTab;
    private PredictorsTab mPredTab;
    private StatisticsTab mStatsTab;
    private ModelTab mModelTab;
    private EMMeansTab mEMeansTab;
    private RepeatedTab mRepeatedTab;
    public  TypeOfModelTab mTypeOfModelTab;
    
    public GeneralizedEstimatingEquationsDlg(JFrame frame) {
        super(frame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_GEE_TITLE"));
        setLocationRelativeTo(frame);
    }
    
    /**
     * Besides the base load, the EM means and export tabs are loaded explicitly with the
     * name/label override.
     */
    public void loadDialogState() {
        super.loadDialogState();
        mEMeansTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
        exportTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
    }

    /**
     * Only the EM means tab gets an explicit save step here in addition to the base save.
     */
    public void saveDialogState() {
        super.saveDialogState();
        mEMeansTab.saveTabState(getDialogDataModel());
    }
    
    /**
     * Emits, in order: a comment line, an optional delete-variables command, an optional DATASET
     * DECLARE, then GENLIN with dependent, BY and WITH parts, /MODEL, type of model, estimation,
     * statistics, EM means, repeated, /MISSING, print, save and export subcommands, then the
     * terminator and any attribute syntax.
     */
    public String generateSyntax() {
        StringBuffer sytaxBuff = SyntaxUtil.startSyntax();
        sytaxBuff.append("* ").append(getResString("IDS_GEM_SYNTAX_TITLE")).append(".");
        sytaxBuff.append("\n");
        String var = saveTab.getDeleteVarsSyntax();
        if (var.length() > 0) {
            sytaxBuff.append(SyntaxUtil.getMainCommand(var));
            sytaxBuff.append("\n");
        }
        // var is reused: from here on it holds the export dataset name, and that is the value the
        // DATASET ACTIVATE test at the end checks.
        var = exportTab.getNewDatasetName();
        if (var.length() > 0) {
            sytaxBuff.append("DATASET DECLARE ").append(var).append(".\n");
        }
        sytaxBuff.append(SyntaxUtil.getMainCommand("GENLIN"));
        sytaxBuff.append(SyntaxUtil.getMainCommandParamters(mResTab.getGeneratedSyntaxForDependentVar()));
        String str = mPredTab.getByCommandSyntax();
        DialogDataModel dialogDataModel = getDialogDataModel();
        if (str != null){
            sytaxBuff.append(" ").append(str);
            // The ORDER clause qualifies the factors, so it is appended only when a BY part
            // exists.
            sytaxBuff.append(getOrderCommand());
        }
        str = mPredTab.getWithCommandSyntax();
        if (str != null) {
            sytaxBuff.append(" ").append(str);
        }
        sytaxBuff.append("\n");
        sytaxBuff.append(SyntaxUtil.getSubCommand("/MODEL"));
        str = mModelTab.getModelCommandSyntax();
        if (str.length() > 0)
            sytaxBuff.append(" ").append(str);
        sytaxBuff.append(" ").append(mModelTab.getInterceptCommandSyntax());
        str= mPredTab.getOffsetCommandSyntax();
        if (str != null) {
            sytaxBuff.append(" ").append(str);
        }
        sytaxBuff.append(mResTab.getGeneratedSyntaxForDistribution());
        sytaxBuff.append("\n");
        
        
        sytaxBuff.append(mTypeOfModelTab.getTypeOfModelTabSyntax());
        sytaxBuff.append("\n");
        str = estTab.getEstimationTabSyntax();
        if (!str.equals("")) {
            sytaxBuff.append(str);
        }
        
        sytaxBuff.append(mStatsTab.getGeneratedSyntaxForModelEffect());
        str = mEMeansTab.getEMMeansCommandSyntax();
        // A newline goes before the EM means block when it is present; otherwise a single newline
        // is added on its own.
        if (str.length() > 0)
            sytaxBuff.append("\n").append(str);
        if (str.length() == 0)
            sytaxBuff.append("\n");
        sytaxBuff.append(mRepeatedTab.getGeneratedSyntax()).append("\n");
        sytaxBuff.append(SyntaxUtil.getSubCommand("/MISSING CLASSMISSING="));
        // A missing key counts as EXCLUDE, so with neither radio stored the output is
        // "CLASSMISSING=EXCLUDE"; INCLUDE is written only when its key is stored as true.
        Boolean b = dialogDataModel.getBoolean("IDS_GLM_OPTIONS_EXCLUDE_RADIO");
        if (b == null || b)
            sytaxBuff.append("EXCLUDE");
        b = dialogDataModel.getBoolean("IDS_GLM_OPTIONS_INCLUDE_RADIO");
        if (b != null && b)
            sytaxBuff.append("INCLUDE");
        sytaxBuff.append("\n");

        sytaxBuff.append(mStatsTab.getGeneratedSyntaxForPrint());
        str = saveTab.getSaveTabSyntax();
        if (!str.equals(""))
            sytaxBuff.append("\n").append(str);
        str = exportTab.getExportTabSyntax();
        if (!str.equals(""))
            sytaxBuff.append("\n").append(str);
        sytaxBuff.append(SyntaxUtil.terminateSyntax());
        sytaxBuff.append(exportTab.getPerAttributesSyntax());
        // Activation is appended only when an export dataset name was given and both
        // isClementineCaller and enableSaveInModeler hold.
        if (var.length() > 0 && CommandLine.isClementineCaller() && RemoteFileChooser.enableSaveInModeler()) {
            sytaxBuff.append("\nDATASET ACTIVATE "+var);
            sytaxBuff.append(SyntaxUtil.terminateSyntax());
        }
        return sytaxBuff.toString();
    }
    
    public boolean okPastePressed() {
        // The static ModelTab calls and the EM means table reload run first, so the checks below
        // see the current effects.
        ModelTab.loadValuesInModel();
        ModelTab.ensureConsistent();
        mEMeansTab.loadDisplayTable();
        // Each check returns false at the first failure, which keeps the dialog open on that
        // problem.
        if (!getRepeatedTab().isValidateTabFields())
            return false;
        if (!getResponseTab().validateTab())
            return false;
        if (!mModelTab.validateTab())
            return false;
        // With no model effects, a yes/no prompt appears; Yes carries on, while No switches the
        // visible tab, depending on whether both predictor lists are empty, and aborts.
        if (ModelTab.getTargetListModel().getSize()<1) {
            String msg = null;
            if (mModelTab.isCheckBoxSelected() == true)
                msg = getResString("ERR_MODEL_NO_EFFECTS_SPECIFIED_MSG");
            else
                msg = getResString("ERR_MODEL_NO_EFFECTS_NO_CHECK_SPECIFIED_MSG");
            
            int dlgResult = SpssAlertOptionPane.showConfirmDialog(this, msg, VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
            if (dlgResult == SpssAlertOptionPane.NO_OPTION) {
                if ((mPredTab.getFactorTargetList().getModel().getSize()<1) && (mPredTab.getCovariateTargetList().getModel().getSize()<1))
                    mTabbedPane.setSelectedIndex(1);
                else 
                    mTabbedPane.setSelectedIndex(2);
                return false;
            }
        }
        if (!mEMeansTab.isValidate())
            return false;
        if (!saveTab.isValidate())
            return false;
        return super.okPastePressed();
    }
    
    public String getIActionKey() {
        return "analyze_generalized_linear_model_gee";
    }
    public void enableOkPaste(boolean b) {
        super.enableOkPaste(b);
    }

    public void updateOKPaste(){
      boolean typeOfModelOk = true;
      boolean responseOk = true;

      // A tab that does not exist yet counts as acceptable, so this can run before init has built
      // every tab.
      if (getTypeOfModelTab()!=null && !getTypeOfModelTab().enableOKPaste())
        typeOfModelOk = false;

      if (getResponseTab()!=null && !getResponseTab().enableOKPaste())
        responseOk = false;

      boolean enable = typeOfModelOk && responseOk;
      
      enableOkPaste(enable);
    }


    /**
     * Adds DragAdapters so highlighted drop targets are updated based on
     * where the cursor is currently located.
     */
    public void pack(){
        // Existing drag adapters are removed before the GEE ones are added, so repeated pack calls
        // do not stack duplicates; nothing changes unless the glass pane is a DragPane.
        super.pack();

        if (getGlassPane() instanceof DragPane) {
            DialogUtil.removeDragAdapters((DragPane)getGlassPane(), this);
            GEEVarListDropListener.addDragAdapters((DragPane)getGlassPane(), this, mVarMoveHandler, this);
        }
    }

    public RepeatedTab getRepeatedTab() { return mRepeatedTab; }
    public ResponseTab getResponseTab() { return mResTab; }
    public EstimationTab getEstimationTab() { return estTab; }
    public SaveTab getSaveTab() { return saveTab; }
    public StatisticsTab getStatisticsTab() { return mStatsTab; }
    public TypeOfModelTab getTypeOfModelTab() { return mTypeOfModelTab; }

    @Override
    protected void init(){
        // The order of addTab calls fixes the tab indices that okPastePressed selects by number.
        super.init();
        estTab = new EstimationTab(this, false);
        saveTab = new SaveTab(this, false);
        mRepeatedTab = new RepeatedTab(this);
        mResTab = new ResponseTab(this, true);
        mTypeOfModelTab = new TypeOfModelTab(this, false);

        addTab(getResString("IDS_GLM_REPEATED"), mRepeatedTab);
        addTab(getResString("IDS_GLM_TYPE_OF_MODEL_TAB_TITLE"), mTypeOfModelTab);
        addTab(getResString("IDS_GLM_RESPONSE"), mResTab);

        mPredTab = new PredictorsTab(this, false);
        addTab(getResString("IDS_GLM_PREDICT_TAB_TITLE"), mPredTab);
        // Created after the predictors tab and given its factor and covariate target list models,
        // so model terms follow the predictors the user chose.
        mModelTab = new ModelTab(this, PredictorsTab.getFactorsTargetListModel(), PredictorsTab.getCovariateTargetListModel(), false);
        addTab(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL"), mModelTab);
        addTab(getResString("IDS_GLM_ESTIMATION_TAB_TITLE"), estTab);
        mStatsTab = new StatisticsTab(this, true);
        addTab(getResString("IDS_GLM_STATISTICS"), mStatsTab); 
        mEMeansTab = new EMMeansTab(this, false);
        addTab(getResString("IDS_GLM_EMMEANS_TAB_TITLE"), mEMeansTab);
        addTab(getResString("IDS_GLM_SAVE_TAB_TITLE"), saveTab);
        
        exportTab = new ExportTab(this, false);
        addTab(getResString("IDS_GLM_EXPORT_TAB_TITLE"), exportTab);

        pack();
    }
    
    public boolean hasSplitVar() {
        // Asks the data source of the active dataset for its number of split variables; any count
        // above zero means split is on.
        LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        int numOfSplitVar = DataMgr.getDataMgr().getDataSource(id).getNSplitVars();
        
        if (numOfSplitVar > 0)
            return true;
        else 
            return false;
        
    }
    
    /**
     * Builds " (ORDER=...)": data order becomes DATA, or ASCENDING with a warning when split
     * variables exist; ASCENDING is added when its key is missing or true, and DESCENDING when
     * true. For example, with only descending stored as true the result is " (ORDER=DESCENDING)",
     * and with no keys stored it is " (ORDER=ASCENDING)".
     */
    private StringBuffer getOrderCommand() {
        StringBuffer orderCmdSyntax = new StringBuffer("");
        DialogDataModel dialogDataModel = getDialogDataModel();
        orderCmdSyntax.append(" (ORDER=");
        Boolean b = dialogDataModel.getBoolean("IDS_GLM_OPTIONS_USE_DATA_ORDER_RADIO");
        if (b != null && b) {
            if (hasSplitVar()) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_GLM_SPLIT_VARIABLE_WARN_MSG"), VersionInfo.getAppVersionString());
                orderCmdSyntax.append("ASCENDING");
            } else {
                orderCmdSyntax.append("DATA"); 
            }
        }
        b = dialogDataModel.getBoolean("IDS_GLM_OPTIONS_ASCENDING_RADIO");
        if (b == null || b)
            orderCmdSyntax.append("ASCENDING");
        b = dialogDataModel.getBoolean("IDS_GLM_OPTIONS_DESCENDING_RADIO");
        if (b != null && b)
            orderCmdSyntax.append("DESCENDING");
        orderCmdSyntax.append(")");
         
        return orderCmdSyntax;
    }

}
