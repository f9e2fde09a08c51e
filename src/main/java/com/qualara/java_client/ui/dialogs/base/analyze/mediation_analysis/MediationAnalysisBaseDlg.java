/*
 * Builds a tabbed Swing dialog for a mediation analysis procedure and turns its settings into a
 * single command string. init creates six tab panels and registers them, and updateOKPaste enables
 * OK and Paste only when every tab reports that it is ready. generateSyntax reads the tabs and the
 * shared DialogDataModel, where checkbox states are keyed by resource ids. It assembles a
 * MEDIATION ANALYSIS command with /MEDMODEL, /OUTMODEL and /CRITERIA, plus optional /PRINT, /PLOT
 * and bootstrap blocks, and three private helpers build the outcome, mediator and predictor
 * variable specifications. generateSyntax dereferences the tab fields without null checks, so init
 * must have run before it is called.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Main mediation analysis dialog; each tab owns its controls, while this class combines their
 * values into syntax and gates the OK and Paste buttons.
 */
public class MediationAnalysisBaseDlg extends BaseTabbedDialog {
    
    /**
     * Tab panels are assigned only in init and stay null until then, which is why updateOKPaste
     * checks each getter for null.
     */
    MaTypeOfModelTab mTypeOfModelTab;
    MaDependentVariablesTab mDependentVariablesTab;
    
    /**
     * The predictors tab is also handed to the plots tab, together with the dependent variables
     * tab, when both are constructed in init.
     */
    MAPredictorsTab    mPredictorsTab; 
    MACriteriaTab     mCriteriaTab;    
    MAPlotsTab        mPlotsTab;
    MAPrintTab        mPrintTab;

	public MediationAnalysisBaseDlg(JFrame aFrame) {
		// Non-modal, with the default analyze resource bundle and no help topic; only this
		// constructor sets a title.
		super(aFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), null);
        // initialize dialog title
        setTitle(getResString("IDS_MA_TITLE")); //$NON-NLS-1$
        // Places the dialog relative to the owning frame.
        setLocationRelativeTo(aFrame);
	}
	
	/**
	 * Does not set a title or position, so the caller or subclass has to handle both.
	 */
	public MediationAnalysisBaseDlg(JFrame aFrame, boolean modal, String resourceBundle, String sHelpTopic) {
	    super(aFrame, modal, resourceBundle, sHelpTopic);
	}
	
	public MediationAnalysisBaseDlg(JFrame aFrame, boolean modal, String resourceBundle, String sHelpTopic, StatsHelp.Book aBook) {
	    super(aFrame, modal, resourceBundle, sHelpTopic, aBook);
	}
	
	/**
	 * Generates the syntax string for the mediation analysis procedure.
	 * @return The generated syntax string.
	 */
	@Override
	public String generateSyntax() {
		
	    // medModelSyntax collects both /MEDMODEL and /OUTMODEL. bootStrapSyntax stays empty unless
	    // the bootstrap branch fills it, and its emptiness decides at the end whether it is
	    // appended.
	    StringBuffer medModelSyntax = SyntaxUtil.startSyntax();
        StringBuffer bootStrapSyntax = new StringBuffer();
        
        StringBuffer totalSyntax    = SyntaxUtil.startSyntax();        
        DialogDataModel dialogDataModel = getDialogDataModel();
        // The header and the three variable keywords go straight into totalSyntax, so they come
        // before every subcommand, which is only merged in at the end.
        totalSyntax.append("MEDIATION ANALYSIS "); //$NON-NLS-1$
        
        medModelSyntax.append("\n"); //$NON-NLS-1$
        medModelSyntax.append("/MEDMODEL "); //$NON-NLS-1$
        
        // The two mediator checks are independent; if neither type is selected, /MEDMODEL is
        // written with no distribution text.
        if(mTypeOfModelTab.isContinousMedTypeSelected()){
            medModelSyntax.append("DISTRIBUTION=NORMAL LINK=IDENTITY"); //$NON-NLS-1$
        }
        
        if(mTypeOfModelTab.isBinaryMedTypeSelected()){
            medModelSyntax.append("DISTRIBUTION=BINOMIAL LINK=LOGIT"); //$NON-NLS-1$
        }
        
        // The leading space separates SCALEWEIGHT from the distribution text; the keyword is
        // omitted entirely when no scale weight variable was chosen.
        if(mDependentVariablesTab.getScaleWeightVar()!= null){
            medModelSyntax.append(" SCALEWEIGHT=" + mDependentVariablesTab.getScaleWeightVar()); //$NON-NLS-1$
        }        
    
        medModelSyntax.append("\n"); //$NON-NLS-1$
        medModelSyntax.append("/OUTMODEL "); //$NON-NLS-1$
        
        if(mTypeOfModelTab.isContinousOutcomeSelected()){
            medModelSyntax.append("DISTRIBUTION=NORMAL LINK=IDENTITY"); //$NON-NLS-1$
        }
        
        if(mTypeOfModelTab.isBinaryOutcomeSelected()){
            // A binary outcome takes its link from the model tab, so a LOGIT choice yields
            // "DISTRIBUTION=BINOMIAL LINK=LOGIT ". A count outcome takes its distribution from the
            // tab and always uses LINK=LOG.
            medModelSyntax.append( "DISTRIBUTION=" + "BINOMIAL" + " LINK=" + mTypeOfModelTab.getMLinkFunctionValue() + " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        
        if(mTypeOfModelTab.isCountOutcomeSelected()){
            medModelSyntax.append( "DISTRIBUTION=" + mTypeOfModelTab.getDistributionValueForCountOutcomeType() + " LINK=LOG "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        // The helpers return full variable specifications, including any parenthesized options,
        // and each is followed by a space separator.
        totalSyntax.append("OUTCOMEVAR=" + syntaxForOutComeVariable() + " "); //$NON-NLS-1$ //$NON-NLS-2$
        totalSyntax.append("MEDIATORVAR=" + syntaxMediatorVariable() + " "); //$NON-NLS-1$ //$NON-NLS-2$
        totalSyntax.append("PREDICTORVAR=" + syntaxForPredictorVariable() + " "); //$NON-NLS-1$ //$NON-NLS-2$
        
        // Criteria Syntax
        StringBuffer criteriaSyntax = new StringBuffer();
        criteriaSyntax.append("/CRITERIA "); //$NON-NLS-1$
        // An unchecked model-based estimator falls back to ROBUST, so a COVB value is always
        // written.
        if(dialogDataModel.getBoolean("IDS_MA_MODEL_BASED_ESTIMATOR")){ //$NON-NLS-1$
            criteriaSyntax.append("COVB=MODEL "); //$NON-NLS-1$
        }else{
            criteriaSyntax.append("COVB=ROBUST "); //$NON-NLS-1$
        }
        
        // Only the delta method writes CILEVEL; the bootstrap branch writes just CITYPE and leaves
        // its own settings to the separate bootstrap block.
        if(dialogDataModel.getBoolean("IDS_MA_DELTA")){ //$NON-NLS-1$
            criteriaSyntax.append("CILEVEL=" + mCriteriaTab.getCILevelValue() + " CITYPE=DELTA "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }else{
            criteriaSyntax.append("CITYPE=BOOTSTRAP "); //$NON-NLS-1$
            // The bootstrap sub-dialog keeps its settings as a nested model under
            // MaBootstrapDlg.DIALOG_KEY; if that entry is null, the default bootstrap syntax is
            // used instead.
            DialogDataModel bootstrapSyntaxModel = (DialogDataModel) getDialogDataModel().getObject(MaBootstrapDlg.DIALOG_KEY);
            boolean bIsVersionValid = VersionInfo.allowBootstrapping();
            // When bootstrapping is not allowed or the dataset is in MI mode, CITYPE=BOOTSTRAP is
            // still written but no bootstrap block is produced.
            if (bIsVersionValid && !MaBootstrapDlg.isCurrentDatasetInMIMode()) { // this condition should be put to avoid syntax when bootstrapping not allowed
                if (bootstrapSyntaxModel != null) {
                    bootStrapSyntax.append(MaBootstrapDlg.getBootstrapSyntax(bootstrapSyntaxModel));
                }else{
                    bootStrapSyntax.append(MaBootstrapDlg.getBootstrapDefaultSyntax());
                }
            }
            
        }
        // Checked means causal analysis, anything else means traditional; the key is read exactly
        // as spelled.
        if(dialogDataModel.getBoolean("IDS_MA_CASUAL")){ //$NON-NLS-1$
            criteriaSyntax.append("ANALYSISTYPE=CAUSAL "); //$NON-NLS-1$
        }else{
            criteriaSyntax.append("ANALYSISTYPE=TRADITIONAL "); //$NON-NLS-1$
        }
        
        // The five iteration and convergence settings are written only when the model tab's
        // current variant is not "1", compared case-insensitively.
        if(!mTypeOfModelTab.getCurrentVariant().equalsIgnoreCase("1")){ //$NON-NLS-1$
            criteriaSyntax.append( " MAXITERATIONS=" + mCriteriaTab.getMaxIteration()); //$NON-NLS-1$
            criteriaSyntax.append( " PCONVERGE=" + mCriteriaTab.getConvergenceValue()); //$NON-NLS-1$
            criteriaSyntax.append( " SINGULAR=" + mCriteriaTab.getSingularityValue()); //$NON-NLS-1$
            criteriaSyntax.append( " MAXSTEPHALVING=" + mCriteriaTab.getMaxStepHalvingValue()); //$NON-NLS-1$
            criteriaSyntax.append( " RIDGEPENALTY=" + mCriteriaTab.getRidgePenaltyvalue()); //$NON-NLS-1$
        }

        // Criteria Syntax ends
        
        // Started Syntax generation for Print
        
        StringBuffer printSyntax = new StringBuffer();
        // Each checked print option adds one keyword with a trailing space, in this fixed order.
        printSyntax.append("/PRINT "); //$NON-NLS-1$
        if(dialogDataModel.getBoolean("IDS_MA_MED_REG_MDL_SUMM")){ //$NON-NLS-1$
            printSyntax.append("MEDIATION_REGRESSION_MODEL "); //$NON-NLS-1$
        }
        
        if(dialogDataModel.getBoolean("IDS_MA_OUT_REG_MDL_SUMM")){ //$NON-NLS-1$
            printSyntax.append("OUTCOME_REGRESSION_MODEL "); //$NON-NLS-1$
        }
        
        if(dialogDataModel.getBoolean("IDS_MA_EXP_LVL_COMP_STAT")){ //$NON-NLS-1$
            printSyntax.append("EXPOSURE_STATS "); //$NON-NLS-1$
        }
        
        if(dialogDataModel.getBoolean("IDS_MA_DECOMP_ANALYSIS_RSLT")){ //$NON-NLS-1$
            printSyntax.append("DECOMP_RESULTS "); //$NON-NLS-1$
        }
        
        if(dialogDataModel.getBoolean("IDS_MA_INTER_EFFECT_ANALYSIS")){ //$NON-NLS-1$
            printSyntax.append("INTERACTION_EFFECTS "); //$NON-NLS-1$
        }
        
        if(dialogDataModel.getBoolean("IDS_MA_RATIO_STAT")){ //$NON-NLS-1$
            printSyntax.append("RATIO_STATS "); //$NON-NLS-1$
        }
        
        if(dialogDataModel.getBoolean("IDS_MA_COV_MAT_4_PARAM_EST")){ //$NON-NLS-1$
            printSyntax.append("COV_MATRIX "); //$NON-NLS-1$
        }
        
        if(dialogDataModel.getBoolean("IDS_MA_CASE_PROC_SUMM")){ //$NON-NLS-1$
            printSyntax.append("CASE_SUMMARY "); //$NON-NLS-1$
        }
        
        if(dialogDataModel.getBoolean("IDS_MA_DESC_STAT_CHECK")){ //$NON-NLS-1$
            printSyntax.append("DESCRIPTIVES "); //$NON-NLS-1$
        }
        
        StringBuffer plotSyntax = new StringBuffer();
        
        // /PLOT is opened only if at least one plot is both checked and has its section enabled.
        // For example, a checked scatter plot whose section is disabled, with nothing else
        // checked, leaves plotSyntax empty so it is skipped later; the same paired conditions are
        // repeated below for each plot.
        if(
                ((dialogDataModel.getBoolean("IDS_MA_PATH_DIAGRAM") &&  mPlotsTab.isPathSectionEnabled())) ||
                ((dialogDataModel.getBoolean("IDS_MA_SCATTER_PLOT") &&  mPlotsTab.isScatterPlotSectionEnabled())) ||
                ((dialogDataModel.getBoolean("IDS_MA_BAR_PLOT") &&  mPlotsTab.isBarPlotSectionEnabled())) ||
                ((dialogDataModel.getBoolean("IDS_MA_FOREST_PLOT") && mPlotsTab.isForestPlotSectionEnabled()))
        ){
            
            plotSyntax.append("/PLOT "); //$NON-NLS-1$
                 
            
            if(dialogDataModel.getBoolean("IDS_MA_PATH_DIAGRAM") && mPlotsTab.isPathSectionEnabled()){ //$NON-NLS-1$
                plotSyntax.append("PATH_DIAGRAM"); //$NON-NLS-1$
                
                // The option list opened here is closed either by the EDGE_COLOR text or by the
                // bare ")" below. For example, hide checked with edge color unchecked gives
                // "PATH_DIAGRAM(HIDE_COVARIATE_EFFECTS=TRUE ) ".
                if(dialogDataModel.getBoolean("IDS_MA_HIDE_COV_CHKBOX")){ //$NON-NLS-1$
                    plotSyntax.append("(HIDE_COVARIATE_EFFECTS=TRUE "); //$NON-NLS-1$
                }else{
                    plotSyntax.append("(HIDE_COVARIATE_EFFECTS=FALSE "); //$NON-NLS-1$
                }
                
                if(dialogDataModel.getBoolean("IDS_MA_EDGE_COLOR")){ //$NON-NLS-1$
                    // The uniform versus type-based choice is read only when edge coloring itself
                    // is checked.
                    if(dialogDataModel.getBoolean("IDS_MA_EDGE_COLOR_UNIFORM")){ //$NON-NLS-1$
                        plotSyntax.append("EDGE_COLOR=UNIFORM" + ")" + " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    }else{
                        plotSyntax.append("EDGE_COLOR=TYPE_BASED" + ")" + " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    }
                }else{
                    plotSyntax.append(")" + " "); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            
            if(dialogDataModel.getBoolean("IDS_MA_SCATTER_PLOT") && mPlotsTab.isScatterPlotSectionEnabled()){ //$NON-NLS-1$
                plotSyntax.append("SCATTER_PLOT "); //$NON-NLS-1$
            }
            
            if(dialogDataModel.getBoolean("IDS_MA_BAR_PLOT") && mPlotsTab.isBarPlotSectionEnabled()){ //$NON-NLS-1$
                
                // BAR_PLOT always carries both options: the parenthesis opened with ERROR_BARS is
                // closed after CONFIDENCE_INTERVALS, e.g. "BAR_PLOT(ERROR_BARS=FALSE
                // CONFIDENCE_INTERVALS=TRUE) ".
                plotSyntax.append("BAR_PLOT"); //$NON-NLS-1$
                
                if(dialogDataModel.getBoolean("IDS_MA_ERROR_BARS")){ //$NON-NLS-1$
                    plotSyntax.append("(ERROR_BARS=TRUE "); //$NON-NLS-1$
                }else{
                    plotSyntax.append("(ERROR_BARS=FALSE "); //$NON-NLS-1$
                }
                
                if(dialogDataModel.getBoolean("IDS_MA_BAR_CONF_INTERVAL")){ //$NON-NLS-1$
                    plotSyntax.append("CONFIDENCE_INTERVALS=TRUE) "); //$NON-NLS-1$
                }else{
                    plotSyntax.append("CONFIDENCE_INTERVALS=FALSE) "); //$NON-NLS-1$
                }
            }
            
            if(dialogDataModel.getBoolean("IDS_MA_FOREST_PLOT") && mPlotsTab.isForestPlotSectionEnabled()){ //$NON-NLS-1$
                
                // Same two-option pattern as the bar plot: the parenthesis opened with
                // PATH_COEFFICIENTS is closed after CONFIDENCE_INTERVALS.
                plotSyntax.append("FOREST_PLOT"); //$NON-NLS-1$
                
                if(dialogDataModel.getBoolean("IDS_MA_PATH_COEFF")){ //$NON-NLS-1$
                    plotSyntax.append("(PATH_COEFFICIENTS=TRUE "); //$NON-NLS-1$
                }else{
                    plotSyntax.append("(PATH_COEFFICIENTS=FALSE "); //$NON-NLS-1$
                }
                
                if(dialogDataModel.getBoolean("IDS_MA_FOREST_CI")){ //$NON-NLS-1$
                    plotSyntax.append("CONFIDENCE_INTERVALS=TRUE) "); //$NON-NLS-1$
                }else{
                    plotSyntax.append("CONFIDENCE_INTERVALS=FALSE) "); //$NON-NLS-1$
                }
            }
        }
        
        // medModelSyntax began with a newline, so /MEDMODEL starts on its own line; every later
        // block is prefixed with a newline the same way.
        totalSyntax.append(medModelSyntax);
        totalSyntax.append("\n" + criteriaSyntax);
        
        // Print syntax will be added only if its not empty.
        
        if(!(printSyntax.toString().trim().isEmpty()) ){
            totalSyntax.append("\n" + printSyntax);
        }
        
        // Plot syntax is non-empty only when the /PLOT branch above was taken.
        if(!(plotSyntax.toString().trim().isEmpty()) ){
            totalSyntax.append("\n" + plotSyntax);
        }
        
        // The bootstrap block comes after print and plot, just before the terminator.
        if(!(bootStrapSyntax.toString().trim().isEmpty()) ){
            totalSyntax.append("\n" + bootStrapSyntax);
        }
        
        // Whatever SyntaxUtil.terminateSyntax supplies closes the command.
        totalSyntax.append(SyntaxUtil.terminateSyntax());
        
        return totalSyntax.toString();
    }
    
    // Methods to generate syntax for Target list.
    
    private String syntaxForOutComeVariable(){
        
        // Appends the outcome variable names, then OUT_REFERENCE only for a binary outcome with a
        // non-blank reference value, e.g. " (OUT_REFERENCE=1)" after the names.
        StringBuffer OutComeVarSyntax = SyntaxUtil.startSyntax();
        OutComeVarSyntax.append(mDependentVariablesTab.getOutcomeTargetVarList().getVariablesStringList());
        
        if(mTypeOfModelTab.isBinaryOutcomeSelected() && !(mDependentVariablesTab.getValueFromRefDialogForOutComeVar().trim().isEmpty())){
            OutComeVarSyntax.append(" (OUT_REFERENCE=" + mDependentVariablesTab.getValueFromRefDialogForOutComeVar() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return OutComeVarSyntax.toString();
    }
    
    private String syntaxMediatorVariable(){
        
        StringBuffer mediatorVarSyntax = SyntaxUtil.startSyntax();
        mediatorVarSyntax.append(mDependentVariablesTab.getMediatorTargetVarList().getVariablesStringList());
        
        // The parenthesis opened with MLEVEL is closed below according to the mediator type. With
        // level L and binary reference R the result is " (MLEVEL=L MED_REFERENCE=R)"; with no
        // level and reference R it is "( MED_REFERENCE=R)"; with level L and no reference it is "
        // (MLEVEL=L)"; with neither, nothing is added.
        if(!(mDependentVariablesTab.getMediatorLevel().trim().isEmpty())){
            mediatorVarSyntax.append(" (MLEVEL=" + mDependentVariablesTab.getMediatorLevel()); //$NON-NLS-1$
        }
        
        if(mTypeOfModelTab.isBinaryMedTypeSelected()){
            if((mDependentVariablesTab.getValueFromRefDialogForMediatorVar().trim().isEmpty())){
                if(!(mDependentVariablesTab.getMediatorLevel().trim().isEmpty())){
                    mediatorVarSyntax.append(")"); //$NON-NLS-1$
                }
            }else{
                if((mDependentVariablesTab.getMediatorLevel().trim().isEmpty())){
                    mediatorVarSyntax.append("("); //$NON-NLS-1$
                }
                mediatorVarSyntax.append(" MED_REFERENCE=" + mDependentVariablesTab.getValueFromRefDialogForMediatorVar() +")"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }else{
            // For a non-binary mediator there is no reference, so the only job is to close the
            // MLEVEL parenthesis if one was opened.
            if(!(mDependentVariablesTab.getMediatorLevel().trim().isEmpty())){
                mediatorVarSyntax.append(")"); //$NON-NLS-1$
            }
        }
        
        return mediatorVarSyntax.toString();
    }
    
    private String syntaxForPredictorVariable(){
        
        StringBuffer predictorVariablessynStringBuffer = SyntaxUtil.startSyntax();
        predictorVariablessynStringBuffer.append(mPredictorsTab.getPredictorVariable().getVariablesStringList());
        
        // The INTERACTION flag is always written, inside parentheses, after any baseline syntax
        // from the predictors tab. Factors follow after BY and covariates after WITH, each only
        // when its list is non-blank, e.g. "x (INTERACTION=...) BY f WITH c".
        if(mPredictorsTab.getBaseLineSyntax() != null  ){
            predictorVariablessynStringBuffer.append(" (" + mPredictorsTab.getBaseLineSyntax() + " INTERACTION=" + mPredictorsTab.interactionChkBoxChecked() + ")"  ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }else{
            predictorVariablessynStringBuffer.append(" (INTERACTION="+ mPredictorsTab.interactionChkBoxChecked() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ 
        }
        
        if(!(mPredictorsTab.getFactorsList().getVariablesStringList().trim().isEmpty())){
            predictorVariablessynStringBuffer.append(" BY " + mPredictorsTab.getFactorsList().getVariablesStringList()); //$NON-NLS-1$
        }
        
        if(!(mPredictorsTab.getCovariatesList().getVariablesStringList().trim().isEmpty())){
            predictorVariablessynStringBuffer.append(" WITH " + mPredictorsTab.getCovariatesList().getVariablesStringList()); //$NON-NLS-1$
        }
        
        return predictorVariablessynStringBuffer.toString();
    }
	
	/**
	 * Returns the IAction key string for the IAction command main id that is associated with this dialog.
	 */
	@Override
	public String getIActionKey() {
		// Identifies the command this dialog is bound to.
		return "analyze_mediation_analysis"; //$NON-NLS-1$ 
	}
	
	/*
     *  This method is for setting up line panel
     *  @param label: label which is used at the beginning of the line
     *  @return JPanel : containing panel
     */

   public static JPanel setUpLinePanel(String label)
   {
       // The label sits in column 0, and column 1 holds an empty panel whose top border draws the
       // separator line across the rest of the row.
       JPanel panel = new JPanel(new GridBagLayout());
   
   //generate label
       JLabel jl = new JLabel(label);
   
   //format line Panel
       JPanel linePanel = new JPanel();
       DialogUtil.applyTopBorder(linePanel);
       
       GridBagConstraints gbc = new GridBagConstraints();
       // Zero weight keeps the label at its preferred size; the same constraints object is then
       // changed for the line panel.
       gbc.weightx = 0;
       gbc.weighty = 0;
       final int anchor = GridBagConstraints.FIRST_LINE_START;
       final int iVGap = DialogUtil.getComponentGroupGap();  
   
       DialogUtil.addUsingGBL(panel, jl, gbc, 0, 0, 1, 1, anchor, null);
       // The top inset is four pixels less than the group gap, and the left inset keeps the line
       // one group gap away from the label.
       Insets tempInset = new Insets(iVGap-4, iVGap, 0, 0);
       // Weight 1 with horizontal fill makes the line stretch across all remaining width.
       gbc.weightx = 1;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       DialogUtil.addUsingGBL(panel, linePanel, gbc, 1, 0, 1, 1, anchor,tempInset);
   
       return panel;
   } 

	@Override
	protected void init()
	{   
	    // The base class is initialized before the tabs are built and added.
	    super.init();
	    
	    mTypeOfModelTab         = new MaTypeOfModelTab(this);
	    mDependentVariablesTab  = new MaDependentVariablesTab(this);
	    mPredictorsTab          = new MAPredictorsTab(this);
        mCriteriaTab            = new MACriteriaTab(this);
	    // Must be constructed after the dependent variables and predictors tabs, because it
	    // receives both.
	    mPlotsTab               = new MAPlotsTab(this, mDependentVariablesTab, mPredictorsTab);
	    mPrintTab               = new MAPrintTab(this);
	    
	    // add the tabs to this dialog
	    addTab(getResString("IDS_MA_TYPE_OF_MODEL_TAB_TITLE"), mTypeOfModelTab); //$NON-NLS-1$
	    // Tabs are added in this order, so Print appears before Plots even though the fields
	    // declare plots first.
	    addTab(getResString("IDS_MA_DEPANDENTVARIABLE_TAB"), mDependentVariablesTab); //$NON-NLS-1$
	    addTab(getResString("IDS_MA_PREDICTOR"), mPredictorsTab);
	    addTab(getResString("IDS_MA_CRITERIA"), mCriteriaTab);	    //$NON-NLS-1$
	    addTab(getResString("IDS_MA_PRINT_TAB"), mPrintTab); //$NON-NLS-1$
	    addTab(getResString("IDS_MA_PLOTS"), mPlotsTab); //$NON-NLS-1$	    
	    
        // initialize paste button and ok button correctly
	    updateOKPaste();
	    // Packing after every tab is added sizes the dialog to fit its largest tab.
	    pack();
	}
	
	/**
	 * Both buttons are enabled only if every tab exists and its enableOkPaste returns true; for
	 * example, a predictors tab returning false disables OK and Paste whatever the other tabs say.
	 */
	public void updateOKPaste() {
	    boolean bEnable = false;

	    boolean tabEnabled1 = getTypeOfModelTab() != null && getTypeOfModelTab().enableOkPaste();
	    boolean tabEnabled2 = getDependantVarTab() != null && getDependantVarTab().enableOkPaste();
	    boolean tabEnabled3 = getPredictorstab() != null && getPredictorstab().enableOkPaste();
	    boolean tabEnabled4 = getCriteriaTab() != null && getCriteriaTab().enableOkPaste();
	    boolean tabEnabled5 = getPrintTab() != null && getPrintTab().enableOkPaste();
	    boolean tabEnabled6 = getPlotsTab() != null && getPlotsTab().enableOkPaste();	    

        bEnable = tabEnabled1 && tabEnabled2 && tabEnabled5 && tabEnabled3 && tabEnabled4 && tabEnabled6;	        
        super.enableOkPaste(bEnable);	       
	}

	@Override
	public void loadDialogState()
	{
		super.loadDialogState();	
		
	}
	
	@Override
	public void pack() {
		super.pack();
		
	}
	@Override
	public boolean okPastePressed(){
	    
	    // Adds nothing to the base behavior and returns its result unchanged.
	    boolean bPaste = super.okPastePressed();

	    return bPaste;
	}
	
	@Override
	public boolean runSubDialog(BaseSubDialog dlg) {
	    boolean bRetVal = false;
	    
	    // Shows the sub-dialog, then reports whether Continue was pressed as the return value.
	    dlg.setVisible(true);
	    bRetVal = dlg.wasContinuePressed();
	    
	    return bRetVal;
	}
	
	@Override
    public void saveDialogState() {
      super.saveDialogState();
  }
	
	/**
	 * Like the other tab getters below, this returns null until init has assigned the field.
	 */
	public MaTypeOfModelTab getTypeOfModelTab() {

	    return mTypeOfModelTab;
	}
	
    public MaDependentVariablesTab getDependantVarTab() {
        return mDependentVariablesTab;
    }
    
    public MAPredictorsTab getPredictorstab(){
        return mPredictorsTab;
    }
    
    public MACriteriaTab getCriteriaTab() {

        return mCriteriaTab;
    }
    
    public MAPlotsTab getPlotsTab() {
        return mPlotsTab;
    }
    
    public MAPrintTab getPrintTab() {
        return mPrintTab;
    }
    
}
