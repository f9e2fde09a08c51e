/*
 * Provides the tabbed dialog for mediation analysis and turns its settings into command text. init
 * builds six tabs: model type, response, mediator, predictors, statistics and plots. updateOKPaste
 * enables OK/Paste only when all six tabs allow it. generateSyntax reads two sources: getters on
 * the tabs, and boolean or string keys in the shared DialogDataModel. From them it builds separate
 * clauses and joins them into one string. The tabs must exist first, so generateSyntax and
 * stateChanged depend on init having run.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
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
import javax.swing.event.ChangeEvent;

/**
 * Overall Logic/Flow of Mediation Analysis
 * 
 * Mediation Analysis is a framework to look at pre-existing relationship among variables in a different way.
 * Each of the testable relationship postulates a flow in which one or more variables causes a mediating variable(s) to change and a resulting in change
 * in the outcome variable.
 * */

public class MediationAnalysisBaseDlg extends BaseTabbedDialog {
	
	/**
	 * Each tab field stays null until init creates it. updateOKPaste treats a null tab as not
	 * ready.
	 */
	MaTypeOfModelTab            mTypeOfModelTab ;
	MaResponseTab               mResponseTab;
	MaMediatorTab               mMediatorTab ;
	MAPredictorsTab             mPredictorsTab;
	MAModelTab                  mModelTab;
	MAStatisticsTab             mStatisticsTab;
    MAPlotsTab                  mPlotsTab;
	
	/**
	 * Passes false for the mode flag and a null help topic. It uses the default analyze bundle to
	 * look up the title, then places the dialog relative to its parent. The other constructors set
	 * no title here.
	 */
	public MediationAnalysisBaseDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), null);
		setTitle(getResString("IDS_MA_TITLE"));
		setLocationRelativeTo(parent);
	}
	
	/**
	 * Leaves the title and position to the caller or superclass.
	 */
	public MediationAnalysisBaseDlg(JFrame parent,boolean mode , String resBundle, String helpTopic) {
		super(parent , mode, resBundle , helpTopic);
	}

	public MediationAnalysisBaseDlg(JFrame parent, boolean mode, String resBundle, String helpTopic,
			StatsHelp.Book helpBook) {
		super(parent, mode, resBundle, helpTopic, helpBook);

	}

	/**
	 * Builds the full command as up to eight pieces, each in its own buffer: bootstrap prefix,
	 * header, outcome clause, /MODEL, /MISSING, /CRITERIA, /PRINT and /PLOT. The outcome clause
	 * follows the header on the same line, and each later piece starts on a new line. The whole
	 * command is appended to the bootstrap buffer, so any bootstrap text comes before it. The
	 * buffer is empty when delta inference is chosen, when bootstrapping is not allowed, or when
	 * no bootstrap model is stored.
	 */
	@Override
//To Generate Syntax
        public String generateSyntax() {
          // Use the SyntaxUtil class to start generating the syntax.
        StringBuffer modelSyntax = SyntaxUtil.startSyntax();
        // This buffer stays empty unless the bootstrap branch below fills it. It is the buffer
        // that is finally returned.
        StringBuffer bootstrapSyntax = new StringBuffer();
        // Receives the command name, then every other clause in the fixed order used at the end.
        StringBuffer syntax = SyntaxUtil.startSyntax();      
        DialogDataModel dialogDataModel = this.getDialogDataModel();
        syntax.append("MEDIATION ANALYSYS");
        // modelSyntax also begins with the startSyntax text. The "\n" puts /MODEL on its own line.
        modelSyntax.append("\n");
        modelSyntax.append("/MODEL ");
        // Each model-type check is a separate if, so the keywords follow whichever options the tab
        // reports. For example, a continuous mediator with a binary outcome gives
        // "MDISTRIBUTION=NORMAL MLINK=IDENTITY ODISTRIBUTION=BINOMIAL OLINK=<link> ". The link
        // comes from getMLinkFunctionValue.
        if(mTypeOfModelTab.isContinousMedTypeSelected()) {
        	modelSyntax.append("MDISTRIBUTION=NORMAL MLINK=IDENTITY ");    
        }
        if(mTypeOfModelTab.isBinaryMedTypeSelected()) {
        	modelSyntax.append("MDISTRIBUTION=BINOMIAL MLINK=LOGIT ");    
        }
        if(mTypeOfModelTab.isContinousOutcomeSelected()) {
        	modelSyntax.append("ODISTRIBUTION=NORMAL OLINK=IDENTITY ");    
        }
        if(mTypeOfModelTab.isBinaryOutcomeSelected()) {
        	modelSyntax.append("ODISTRIBUTION=BINOMIAL OLINK="+mTypeOfModelTab.getMLinkFunctionValue() +" ");    
        }
        if(mTypeOfModelTab.isCountOutcomeSelected()) {
        	modelSyntax.append("ODISTRIBUTION="+ mTypeOfModelTab.getDistributionValueForCountOutcomeType() + " OLINK=LOG ");
        }
        // A weight clause is added only when the tab returns a non-null variable.
        if(mResponseTab.getScaleWeightVar() != null) {
        		modelSyntax.append("OSCALEWEIGHT="+mResponseTab.getScaleWeightVar() +" ");
        }
        if(mMediatorTab.getScaleWeightVar() != null) {
    		modelSyntax.append("MSCALEWEIGHT="+mMediatorTab.getScaleWeightVar() +" ");
        }
        modelSyntax.append("INTERCEPT=Yes ");    
   
        StringBuffer outcomeSyntax = new StringBuffer();
        outcomeSyntax.append("OUTCOME-VAR="+ mResponseTab.getOutcomeTargetVarList().getVariablesStringList() +" ");

        // The outcome reference level is written only when two things are true: the model type is
        // binary outcome, and the response tab's binary option is picked. Otherwise, if the trials
        // option is picked, "OF" and the trials command are written instead.
        if (mTypeOfModelTab.isBinaryOutcomeSelected() && mResponseTab.isBinaryRadioSelected()) { 
        	outcomeSyntax.append("(REFERENCE="+ mResponseTab.getSelectedValueFromRefDialog() + ") ");
        }
        else if (mResponseTab.isNoOfTrialsRadioSelected()) {
        	outcomeSyntax.append("OF ");
        	outcomeSyntax.append(mResponseTab.getTrialsSyntaxCommand());  
        }
        outcomeSyntax.append("BY "+ getFactorsListForSyntax() +" ");
        outcomeSyntax.append("WITH PREDICTOR-VAR=" + mPredictorsTab.getPredictorVariable().getVariablesStringList() +" ");
        
        if(dialogDataModel.getString("IDS_MA_EXP_LEVEL_VALUE") != null && (dialogDataModel.getString("IDS_MA_BASE_LINE_LEVEL_VALUE") != null)
        		 && !dialogDataModel.getString("IDS_MA_EXP_LEVEL_VALUE").trim().isEmpty()
        		 && !dialogDataModel.getString("IDS_MA_BASE_LINE_LEVEL_VALUE").trim().isEmpty()) {
        	 String levelSyntax = "";
        if(dialogDataModel.getString("IDS_MA_EXP_LEVEL_VALUE") != null  )
             levelSyntax += "ELEVEL="+dialogDataModel.getString("IDS_MA_EXP_LEVEL_VALUE").trim()+" ";
        if(!dialogDataModel.getString("IDS_MA_BASE_LINE_LEVEL_VALUE").trim().isEmpty() ) 
        levelSyntax += "BLEVEL="+dialogDataModel.getString("IDS_MA_BASE_LINE_LEVEL_VALUE").trim()+" ";
        outcomeSyntax.append(levelSyntax + " ");
        
        }
       // An interaction flag is always written, TRUE or FALSE, from the dialog model key.
       if(dialogDataModel.getBoolean("IDS_INTERACTION_KEY")) {
    	   outcomeSyntax.append("INTERACTION=TRUE ");
       } else {
    	   outcomeSyntax.append("INTERACTION=FALSE ");    	   
       }
       outcomeSyntax.append("MEDIATOR-VAR=" + mMediatorTab.getMediatorTargetVarList().getVariablesStringList()+ " ");
        // The mediator reference is tied to the binary mediator type as well as the mediator's
        // binary response choice.
        if (mTypeOfModelTab.isBinaryMedTypeSelected() && mMediatorTab.isBinaryResponseSelected()) {
        	 outcomeSyntax.append("(REFERENCE="+ mMediatorTab.getSelectedValueFromRefDialog() + ") ");        	    
      }
       // MLEVEL is always written, whatever mediator type is chosen. The covariate list then
       // closes the outcome clause.
       outcomeSyntax.append("(MLEVEL="+ mMediatorTab.getMediatorLevel() + ") ");
       outcomeSyntax.append(getCovariatesListForSyntax()+ " ");   
          
	       DialogDataModel dataModel = getDialogDataModel();
	       StringBuffer missingSyntax = new StringBuffer();  
	       missingSyntax.append("/MISSING CLASSMISSING=");
	       // A null exclude value counts as selected, so EXCLUDE is the default when the key was
	       // never stored. INCLUDE is appended only when its key is explicitly true.
	       Boolean excludeRadio = dataModel.getBoolean("IDS_MA_OPTIONS_EXCLUDE_RADIO");
	       if(excludeRadio == null || excludeRadio)
		   missingSyntax.append("EXCLUDE");
	       Boolean includeRadio = dataModel.getBoolean("IDS_MA_OPTIONS_INCLUDE_RADIO");
	       if( includeRadio != null && includeRadio)
		   missingSyntax.append("INCLUDE");
	       
	       //CrtieriaSyntax
	       StringBuffer criteriaSyntax = new StringBuffer();
	       criteriaSyntax.append("/CRITERIA ");
	       // Inference type picks how the criteria continue. Delta adds CILEVEL from the
	       // statistics tab, and any other choice writes BOOTSTRAP and tries to build the
	       // bootstrap prefix.
	       if (dataModel.getBoolean("IDS_MA_MODEL_BASED_ESTIMATOR")) {
	    	   criteriaSyntax.append("COVB=MODEL ");
	       } else {
	    	   criteriaSyntax.append("COVB=ROBOUS ");
	       }
	       if (dataModel.getBoolean("IDS_MA_DELTA")) {
	    	   criteriaSyntax.append("INFERENCE_TYPE=DELTA CILEVEL="+mStatisticsTab.getCILevelValue()+" ");
	       } else {
	    	   criteriaSyntax.append("INFERENCE_TYPE=BOOTSTRAP ");
	    	   // The bootstrap settings live as a nested DialogDataModel under
	    	   // BootstrapDlg.DIALOG_KEY. They are read from the dialog's shared model.
	    	   DialogDataModel bootstrapModel = ((DialogDataModel)this.getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY));
	    	   
     	    	int bootstrapIndex = 0;	
     	    	// Bootstrap text is produced only when the version allows it and the current
     	    	// dataset is not in MI mode.
     	    	if(VersionInfo.allowBootstrapping() && !BootstrapDlg.isCurrentDatasetInMIMode()) {
     	    		boolean includeMissing = false;
     	    		int bootstrapCount = 1;     	    		
     	    		Boolean includeChecked = dataModel.getBoolean("IDS_MA_OPTIONS_INCLUDE_RADIO");
     	    		if(includeChecked != null && includeChecked) 
     	    			includeMissing = true;
     	    		
     	    		// Outcome variables are passed on their own. The other list is built up step
     	    		// by step: trials (only when the trials-variable option is picked), then scale
     	    		// weight, then predictors, then covariates. Each part is followed by a space.
     	    		String outcomeVars = mResponseTab.getOutcomeTargetVarList().getVariablesStringList();
     	    		String trialsVars = "";
     	    		if (mResponseTab.isVariableRadioSelected()) {
     	    			trialsVars = mResponseTab.getTrialsTargetVarList().getVariablesStringList() + " ";
     	    					
     	    		}
     	    		String weightVars = trialsVars + mResponseTab.getScaleWeightTargetVarList().getVariablesStringList() + " ";
     	    		String predictorVars = weightVars + mPredictorsTab.getPredictorVariable().getVariablesStringList()+ " ";
     	    		String covariateVars = predictorVars + mPredictorsTab.getCovariatesList().getVariablesStringList()+ " ";
    	      	    // With no stored bootstrap model, no bootstrap text is added, even though
    	      	    // BOOTSTRAP is already in the criteria.
    	      	    if(bootstrapModel != null)
                        bootstrapSyntax.append(BootstrapDlg.getBootstrapSyntax(outcomeVars ,covariateVars,bootstrapModel,includeMissing));	    	      
    	    	}      

	       }     
	       
	    //Print Syntax
	       StringBuffer printSyntax = new StringBuffer();
	       // Each checked print option adds one keyword. If none are checked, "/PRINT " is written
	       // with nothing after it.
	       printSyntax.append("/PRINT ");
	       if (dataModel.getBoolean("IDS_MA_MED_REG_MDL_SUMM")) {
	    	   printSyntax.append("SUMMARY(MEDIATION_MODEL) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_OUT_REG_MDL_SUMM")) {
	    	   printSyntax.append("SUMMARY(OUTCOME_MODEL) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_EXP_LVL_COMP_STAT")) {
	    	   printSyntax.append("EXPO_STATS ");
	       }
	       if (dataModel.getBoolean("IDS_MA_DECOMP_ANALYSIS_RSLT")) {
	    	   printSyntax.append("DECOMP_RESULTS ");
	       }
	       if (dataModel.getBoolean("IDS_MA_INTER_EFFECT_ANALYSIS")) {
	    	   printSyntax.append("INTERACTION_EFFECTS ");
	       }
	       if (dataModel.getBoolean("IDS_MA_RATIO_STAT")) {
	    	   printSyntax.append("RATIO_STATS ");
	       }
	       if (dataModel.getBoolean("IDS_MA_COMP_RATIO_TBL")) {
	    	   printSyntax.append("COMP_RATIOS ");
	       }
	       if (dataModel.getBoolean("IDS_MA_COV_MAT_4_PARAM_EST")) {
	    	   printSyntax.append("COVB ");
	       }
	       if (dataModel.getBoolean("IDS_MA_CASE_PROC_SUMM")) {
	    	   printSyntax.append("CASE_SUMMARY ");
	       }
	       if (dataModel.getBoolean("IDS_MA_DESC_STAT_CHECK")) {
	    	   printSyntax.append("DESCRIPTIVES ");
	       }
	       
	      //Plot Syntax
	       StringBuffer plotSyntax = new StringBuffer();
	       // Every plot option is always written, so the /PLOT clause has a fixed set of eleven
	       // settings. Only the values change with the checkboxes and radios.
	       plotSyntax.append("/PLOT PATHDIAGRAM=");
	       if (dataModel.getBoolean("IDS_MA_HIDE_COV_CHKBOX")) {
	    	   plotSyntax.append("HIDECOVARIATES(TRUE) ");
	       } else {
	    	   plotSyntax.append("HIDECOVARIATES(FALSE) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_SHOW_EFFECT_SIZE")) {
	    	   plotSyntax.append("SHOWEFFECTS(TRUE) ");
	       } else {
	    	   plotSyntax.append("SHOWEFFECTS(FALSE) ");
	       }
	       
	       if (dataModel.getBoolean("IDS_MA_EDGE_SIZE")) {
	    	   plotSyntax.append("EDGESIZE(EFFECTSIZE) ");    		   
	       } else {
	    	   plotSyntax.append("EDGESIZE(UNIFORM) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_EDGE_COLOR")) {
	    	   plotSyntax.append("EDGECOLOR(TYPE) ");
	       } else {
	    	   plotSyntax.append("EDGECOLOR(UNIFORM) ");
	       }	       
	       if (dataModel.getBoolean("IDS_MA_TREND_LINE")) {
	    	   plotSyntax.append("TRENDLINE(TRUE) ");
	       } else {
	    	   plotSyntax.append("TRENDLINE(FALSE) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_CONF_INTERVAL")) {
	    	   plotSyntax.append("SCI(TRUE) ");
	       } else {
	    	   plotSyntax.append("SCI(FALSE) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_RADIO_STACKED")) {
	    	   plotSyntax.append("TYPE(STACKED) ");
	       } else {
	    	   plotSyntax.append("TYPE(GROUPED) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_ERROR_BARS")) {
	    	   plotSyntax.append("ERRORBARS(TRUE) ");
	       } else {
	    	   plotSyntax.append("ERRORBARS(FALSE) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_BAR_CONF_INTERVAL")) {
	    	   plotSyntax.append("BCI(TRUE) ");
	       } else {
	    	   plotSyntax.append("BCI(FALSE) ");
	       }	       
	       if (dataModel.getBoolean("IDS_MA_PATH_COEFF")) {
	    	   plotSyntax.append("COEFFICIENTS(TRUE) ");
	       } else {
	    	   plotSyntax.append("COEFFICIENTS(FALSE) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_SUB_GROUPS")) {
	    	   plotSyntax.append("SUBGROUPS(TRUE) ");
	       } else {
	    	   plotSyntax.append("SUBGROUPS(FALSE) ");
	       }
	       if (dataModel.getBoolean("IDS_MA_FOREST_CI")) {
	    	   plotSyntax.append("FCI(TRUE) ");
	       } else {
	    	   plotSyntax.append("FCI(FALSE) ");
	       }
	      
		// The outcome clause shares the header's line after one space. The model clause supplies
		// its own leading newline.
		syntax.append(" "+outcomeSyntax+"\n");
		syntax.append(modelSyntax);		
		syntax.append("\n"+missingSyntax);
		syntax.append("\n"+criteriaSyntax);
		syntax.append("\n"+printSyntax);
		syntax.append("\n"+plotSyntax);
	
		// Puts the bootstrap command first, ahead of the mediation command, in one returned
		// string.
		bootstrapSyntax.append(syntax);
		
		return bootstrapSyntax.toString();
	}

	/**
	 * Factor list for the BY part of the outcome clause, read from the predictors tab.
	 */
	private String getFactorsListForSyntax() {
		return mPredictorsTab.getFactorsList().getVariablesStringList().toString();
	}
	
	/**
	 * Covariate list that ends the outcome clause.
	 */
	private String getCovariatesListForSyntax() {
		return mPredictorsTab.getCovariatesList().getVariablesStringList().toString();		
   }

	/**
	 * Fixed key that identifies this dialog's action.
	 */
	@Override
	public String getIActionKey() {
		return "analyze_mediation_analysis";
	}
	
	/**
	 * Returns a JPanel In this JPanel , a JLabel with the specified string is
	 * added and with this JLabel a horizontal line separator is added .
	 */
	public static JPanel setUpLinePanel(String sTitle) {
		// Puts the title label in column 0 and a bordered, empty panel in column 1. The top border
		// on that panel draws the line.
		JPanel separatorPanel = new JPanel(new GridBagLayout());

		JLabel jlb = new JLabel(sTitle);
		JPanel jpln = new JPanel();
		DialogUtil.applyTopBorder(jpln);

		GridBagConstraints gbc = new GridBagConstraints();
		// The label keeps zero weight, so it stays at its natural width.
		gbc.weightx = 0;
		gbc.weighty = 0;

		int compOrnt = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(separatorPanel, jlb, gbc, 0, 0, 1, 1, compOrnt,
				null);
		// The line is lowered by gap - 4 and pushed right by gap. For example, a gap of 8 gives
		// insets of top 4 and left 8.
		Insets labelLineIns = new Insets(gap - 4, gap, 0, 0);

		// Weight 1 and horizontal fill are set only before the line is added, so the line, not the
		// label, takes the extra width.
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(separatorPanel, jpln, gbc, 1, 0, 1, 1, compOrnt,
				labelLineIns);

		return separatorPanel;

	}
	
	// Override the method used to initialize the dialog ...
	@Override
	protected void init() {
		// The superclass must be set up before tabs are added to it.
		super.init();

		// Add tabs here
		mTypeOfModelTab = new MaTypeOfModelTab(this);
		mResponseTab = new MaResponseTab(this);
		mMediatorTab = new MaMediatorTab(this);
		mPredictorsTab = new MAPredictorsTab(this);
		mStatisticsTab = new MAStatisticsTab(this);
		// The plots tab receives the response, mediator and predictors tabs, so it has to be
		// created after them.
		mPlotsTab = new MAPlotsTab(this,mResponseTab,mMediatorTab,mPredictorsTab);	
		
		// Tabs are added in this order, which fixes their indices from 0 to 5. stateChanged relies
		// on the plots tab being index 5.
		addTab(this.getResString("IDS_MA_TYPE_OF_MODEL_TAB_TITLE"), mTypeOfModelTab);
		addTab(this.getResString("IDS_MA_RESPONSE"), mResponseTab);
		addTab(this.getResString("IDS_MA_MEDIATOR"), mMediatorTab);
		addTab(this.getResString("IDS_MA_PREDICTOR"), mPredictorsTab);
		addTab(this.getResString("IDS_MA_STATISTICS"), mStatisticsTab);
        addTab(this.getResString("IDS_MA_PLOTS"), mPlotsTab);
		// Runs only after every tab exists, so the first enable state reflects real tab checks.
		updateOKPaste();
		pack();
	}
	// Enables the OK/Paste buttons only when every tab allows it
	public void updateOKPaste() {
		// All six results are combined with AND. A tab that does not exist yet, or that refuses,
		// disables both buttons.
		boolean enable = true;
		boolean b1 = getTypeOfModelTab() == null ? false : getTypeOfModelTab().enableOkPaste();
		boolean b2 = getResponseTab() == null ? false : getResponseTab().enableOkPaste();
		boolean b3 = getMediatorTabTab() == null ? false : getMediatorTabTab().enableOkPaste();
		boolean b4 = getPredictorstab() == null ? false : getPredictorstab().enableOkPaste();
		boolean b5 = getStatisticsTab() == null ? false : getStatisticsTab().enableOkPaste();
		boolean b6 = getPlotsTab() == null ? false : getPlotsTab().enableOkPaste();
		enable = enable && b1;
		enable = enable && b2;
		enable = enable && b3;
		enable = enable && b4;
		enable = enable && b5;
		enable = enable && b6;
		super.enableOkPaste(enable);
	}

	@Override
	public void loadDialogState() {
		super.loadDialogState();
		
	}

	@Override
	public void pack() {
		super.pack();
	}

	@Override
	public boolean okPastePressed() {
		return super.okPastePressed();
	}

	@Override
	public boolean runSubDialog(BaseSubDialog subDlg) {
		subDlg.setVisible(true);
		return subDlg.wasContinuePressed();
	}

	@Override
	public void saveDialogState() {
		super.saveDialogState();
	}
	
	public MaTypeOfModelTab getTypeOfModelTab() {
		return mTypeOfModelTab;
	}
	
	public MaResponseTab getResponseTab() {
		return mResponseTab;
	}
	
	public MaMediatorTab getMediatorTabTab() {
		return mMediatorTab;
	}
	
	public MAPredictorsTab getPredictorstab() {
		return mPredictorsTab;
	}
	
	public MAStatisticsTab getStatisticsTab() {
		return mStatisticsTab;
	}
	
	public MAPlotsTab getPlotsTab() {
		return mPlotsTab;
	}
	
	@Override
	public void stateChanged(ChangeEvent e) {
		// Index 5 is the plots tab, given the order used in init. Selecting it resets that tab's
		// defaults each time. Reordering or adding tabs changes which tab triggers this.
		if(mTabbedPane.getSelectedIndex() == 5) {
			mPlotsTab.setDefaults();
		}
	}
}
