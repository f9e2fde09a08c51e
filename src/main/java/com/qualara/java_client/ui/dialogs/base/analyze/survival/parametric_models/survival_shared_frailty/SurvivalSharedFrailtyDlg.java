/*
 * Builds the SURVREG RECURRENT command for a shared frailty survival model from variables the user
 * moves out of one source list into target lists for time, status, subject, interval, fixed
 * factors and covariates. Every target list model reports changes back to this dialog, which then
 * recomputes the Define Event button and the OK / Paste state. The two time radio buttons send the
 * time variables back to the source and show or hide the end time controls. getMainPageInfo takes
 * a fresh snapshot of the targets on each call, and the static sub-dialog syntax getters and every
 * sub dialog read that snapshot. init must create the controls in initVars before it sets defaults
 * or lays them out.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.survival_shared_frailty;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.CategoryManager;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricCommonCriteriaSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricCommonDefineEventSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricCommonEstimateSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricCommonExportSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricCommonPredictSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricCommonPrintSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricSrcVarListRetriever;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model.SurvivalParametricCommonModelSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.plot.SurvivalParametricCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Main dialog for the shared frailty procedure. It serves its source variables to sub dialogs as a
 * SurvivalParametricSrcVarListRetriever. It listens to the data models of its own target lists and
 * to the two time radio buttons. Its actionPerformed only refreshes the OK / Paste state.
 */
public class SurvivalSharedFrailtyDlg
	extends BaseProcedureDialog
	implements SurvivalParametricSrcVarListRetriever, ListDataListener, ItemListener, ActionListener {

	// target var list factory keys
	private static final String START_TIME_LABEL_KEY = "IDS_PARAMETRIC_SFM_START_TIME_VARLIST";
	/**
	 * Serves two purposes: it is the identifier of the end time list and the resource key of that
	 * list's label.
	 */
	private static final String END_TIME_VARLIST_KEY = "IDS_PARAMETRIC_SFM_END_TIME_VARLIST";
	/**
	 * Serves two purposes: it is the resource key of the Survival Time radio button and the
	 * identifier of the shared survival / start time list.
	 */
	private static final String SURVIVALE_TIME_RADIO_KEY = "IDS_PARAMETRIC_SFM_SURVIVAL_TIME_RADIO";
	/**
	 * Used only as the resource key of the Start / End Time radio button.
	 */
	private static final String START_END_TIME_RADIO = "IDS_PARAMETRIC_SFM_START_END_TIME_RADIO";
	/**
	 * Identifier checked in intervalRemoved, so removing the status variable can be told apart
	 * from removals in other lists. It is also the resource key of the status label.
	 */
	private static final String STATUS_VARLIST_KEY = "IDS_PARAMETRIC_SFM_STATUS_VARLIST";
	/**
	 * Identifier and label resource key for the covariates list.
	 */
	private static final String COVARITES_VARLIST_KEY = "IDS_PARAMETRIC_SFM_COVARIATES_VARLIST";
	/**
	 * Identifier and label resource key for the fixed factors list.
	 */
	private static final String FIXED_FACTORS_VARLIST_KEY = "IDS_PARAMETRIC_SFM_FIXED_FACTORS_VARLIST";
	/**
	 * Identifier and label resource key for the subject list.
	 */
	private static final String SUBJECT_VARLIST_KEY = "IDS_PARAMETRIC_SFM_SUBJECT_VARLIST";
	/**
	 * Identifier and label resource key for the interval list.
	 */
	private static final String INTERVAL_VARLIST_KEY = "IDS_PARAMETRIC_SFM_INTERVAL_VARLIST";

	// global panel variables
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Standard insets indented 20 pixels on the left. For example, a base left inset of 5 gives 25
	 * here.
	 */
	private static final Insets LEVEL_ONE__INSETS	= new Insets(BASE_INSETS.top,BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Indents another 20 pixels beyond LEVEL_ONE__INSETS. With a base left inset of 5, the left
	 * inset here is 45.
	 */
	private static final Insets LEVEL_TWO_INSETS	= new Insets(LEVEL_ONE__INSETS.top,LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	//---------------------------------------------------------------
	//	Global control variables
	//---------------------------------------------------------------
	
	private JLabel mSrcLabel;
	/**
	 * Single source list shared by every arrow button; each button registers it as the list that
	 * moves variables to the right.
	 */
	private SrcVariableList mSrcVarList;
	
	/**
	 * Default mode: a single survival time variable, with no end time list and no start time
	 * label.
	 */
	private JRadioButton mSurvivalTimeRadio;
	private JRadioButton mStartEndRadio;
	/**
	 * Keeps the two time radio buttons mutually exclusive. The group as a whole is one stop in the
	 * focus order.
	 */
	private SpssButtonGroup mSurvivalOrStartEndRadioButtonGroup;
	/**
	 * Moves variables between the source and the shared survival / start time list.
	 */
	private ArrowButton mSurvivalOrStartEndTimeArrowButton;
	/**
	 * In survival time mode this one list holds the survival time. In start / end mode the same
	 * list holds the start time, and mStartTimeLabel is shown above it.
	 */
	private TargetVariableList mSurvivalOrStartEndTimeTargetVarList;	
	
	JLabel mEndTimeLabel;
	/**
	 * Visible only while the Start / End Time radio is selected; showHideEndTimeControls switches
	 * it.
	 */
	JLabel mStartTimeLabel;
	private ArrowButton mEndTimeArrowButton;
	/**
	 * Its variable is written to the syntax only in start / end mode, and only when the first time
	 * list is not empty.
	 */
	private TargetVariableList mEndTimeTargetVarList;
	// mEndTargetPanel is used for visibility purpose.
	// Only apply for End Time, not on start time.
	private JPanel mEndTargetPanel;	


	JLabel mStatusLabel;
	private ArrowButton mStatusArrowButton;
	/**
	 * Single-item list. The type of its first variable sets isTimeStatus in MainPageInfo. Removing
	 * its variable clears the settings that depend on Define Event.
	 */
	private TargetVariableList mStatusTargetVarList;	
	/**
	 * Enabled only while the status list has a variable; processControlStates sets this on every
	 * list change.
	 */
	private JButton mStatusDefineEventButton;

	JLabel mCovariatesLabel;
	private ArrowButton mCovariatesArrowButton;
	/**
	 * Multi-item list limited by the numeric filter. Its variables follow WITH in the syntax.
	 */
	private TargetVariableList mCovariatesTargetVarList;	

	JLabel mFixedFactorsLabel;
	private ArrowButton mFixedFactorsArrowButton;
	/**
	 * Has no numeric filter. Its variables reach the syntax only through MainPageInfo: the BY
	 * clause comes from the model sub dialog's getByCategorySyntax, not from this list directly.
	 */
	private TargetVariableList mFixedFactorsTargetVarList;
	
	JLabel mSubjectLabel;
	private ArrowButton mSubjectArrowButton;
	/**
	 * Only the first variable is passed on, as the subject variable of MainPageInfo. A non-empty
	 * subject list is always required for OK / Paste.
	 */
	private TargetVariableList mSubjectTargetVarList;

	JLabel mIntervalLabel;
	private ArrowButton mIntervalArrowButton;
	/**
	 * Only the first variable is passed to MainPageInfo. This list must be filled only in survival
	 * time mode.
	 */
	private TargetVariableList mIntervalTargetVarList;
	
	/**
	 * Estimate and Predict buttons are kept as fields; the other option buttons exist only as
	 * locals in setupOptionsButtonPanel.
	 */
	private JButton mEstimateButton;
	private JButton mPredictButton;
	
	/**
	 * Created in the constructor after the controls exist. The same instance goes into every
	 * MainPageInfo, so all sub dialogs share it, and reset keeps it.
	 */
	private CategoryManager mCategoryManager;
		
	public SurvivalSharedFrailtyDlg(JFrame parent)
		throws HeadlessException
	{
		// The controls are used right after this call returns, so they must already exist by then.
		super(
			parent,
			false,
			AnalyzeResBundle1.getDefaultResourceBundleName(),
			AnalyzeResBundle1.getImageFolder());

		setTitle(getResString("IDS_PARAMETRIC_SFM_DIALOG_TITLE") );
		setLocationRelativeTo(getParent());
		
		// Survival time is the starting mode, so the end time panel and start label are hidden
		// before the first pack.
		mSurvivalTimeRadio.setSelected(true);
		showHideEndTimeControls();
		
		// Created after super returns. Any MainPageInfo built before this line carries a null
		// category manager.
		mCategoryManager = new CategoryManager();
		
		// Sizes the window only after the end time controls have been hidden, so the hidden panel
		// takes no space in the layout.
		justPack();		
	}

	//
	//	Public methods
	//	

	/**
	 * Used for getting and using the currently
	 * available source variables for sub dialog use.
	 */
	public ArrayList<ISpssVariable> getCurrentSrcVariables() {
		// Returns whatever the source list holds right now. Variables sent back by
		// returnVariablesToSrc reappear here.
		return mSrcVarList.getAllVariables();
	}	

	/**
	 * Used for getting all the available source variables for sub dialog use.
	 */
	public ArrayList<ISpssVariable> getSrcVariables() {
		// Reads the same source list as getCurrentSrcVariables and returns the same result.
		return mSrcVarList.getAllVariables();
	}	
	
	/**
	 * Returns the syntax to display.
	 * 
	 * @return String
	 */
	public String generateSyntax() {

		// The syntax is built in a fixed order: main command, time variables, BY factors, WITH
		// covariates, a newline with /STATUS, then the criteria, model, estimate, print, predict,
		// plot and export sub-dialog syntax. Example: time t, factors grp, covariate age and
		// status cens give the main command followed by " t BY grp WITH age", then a new line
		// holding the /STATUS subcommand.
		DialogDataModel dlgData = getDialogDataModel();
		StringBuffer syntax = SyntaxUtil.startSyntax();
		
		// The main command text itself comes from SyntaxUtil.getMainCommand, which formats it.
		syntax.append(SyntaxUtil.getMainCommand("SURVREG RECURRENT"));
		
		// This part adds its own leading space, so no separator is added here. The BY and WITH
		// parts below get one from this method.
		syntax.append(getSurvivalOrStartEndVariableSyntax());
		
		String factorSyntax = getFixedFactorsVariableSyntax(dlgData);
		// An empty factor part adds nothing, so the syntax never holds a bare "BY".
		if (factorSyntax.length() > 0) {
			syntax.append(" ");	
			syntax.append(factorSyntax);
		}

		String covariateSyntax = getCovariatesVariableSyntax();
		// Same guard for covariates: an empty list writes no "WITH".
		if (covariateSyntax.length() > 0) {
			syntax.append(" ");
			syntax.append(covariateSyntax);
		}
		
		// The status part goes on its own line; with no status variable, neither the newline nor
		// /STATUS is written.
		String statusSyntax = getStatusVariableSyntax(dlgData);
		if (statusSyntax.length() > 0) {
			syntax.append("\n");
			syntax.append(statusSyntax);
		}
		
		// Each getMainPageInfo call builds a new snapshot from the current lists, so every sub
		// dialog's syntax sees the same target state.
		syntax.append(SurvivalParametricCommonCriteriaSubDlg.getSubDlgSyntax(dlgData, getMainPageInfo()));
		syntax.append(SurvivalParametricCommonModelSubDlg.getSubDialogSyntax(dlgData, getMainPageInfo()));
		syntax.append(SurvivalParametricCommonEstimateSubDlg.getSubDialogSyntax(dlgData, getMainPageInfo()));
		syntax.append(SurvivalParametricCommonPrintSubDlg.getSubDialogSyntax(dlgData, getMainPageInfo()));
		syntax.append(SurvivalParametricCommonPredictSubDlg.getSubDialogSyntax(dlgData, getMainPageInfo()));
		syntax.append(SurvivalParametricCommonPlotSubDlg.getSubDialogSyntax(dlgData, getMainPageInfo()));
		syntax.append(SurvivalParametricCommonExportSubDlg.getSubDialogSyntax(dlgData, getMainPageInfo()));
				
		syntax.append(SyntaxUtil.terminateSyntax());
	
		return syntax.toString();
	}

	//
	//	Get the syntax for Survival Time variables.
	//
	//	Start Time / End Time will be included here
	//	as well.
	//
	private String getSurvivalOrStartEndVariableSyntax()
	{
		// Writes nothing, not even the end time, when the first time list is empty. Example in
		// start / end mode: start t0 and end t1 give " t0 t1". In survival mode, t gives " t".
		StringBuffer syntax = new StringBuffer("");
		
		// Both appends rely on getVariablesStringList returning a String; the length check decides
		// whether anything is written.
		if(mSurvivalOrStartEndTimeTargetVarList.getVariablesStringList().length() > 0)
		{
			syntax.append(" ");
			syntax.append(mSurvivalOrStartEndTimeTargetVarList.getVariablesStringList());
			
			//	+ End Time
			if ( mStartEndRadio.isSelected() )
			{
				// End time is added only in start / end mode. In survival mode the end time list
				// is emptied whenever the radio changes, so it holds nothing to write.
				syntax.append(" ");
				syntax.append(mEndTimeTargetVarList.getVariablesStringList());
			}
		}
	
		return syntax.toString();
	}

	//
	//	Get the syntax for covariate variables.
	//
	private String getCovariatesVariableSyntax()
	{
		// Returns "WITH " followed by the covariate names as one string, for example "WITH age
		// weight". An empty list gives "".
		StringBuffer syntax = new StringBuffer("");
		
		if(mCovariatesTargetVarList.getVariablesStringList().length() > 0)
		{
			// No leading space here, because generateSyntax adds it.
			syntax.append("WITH ");
			syntax.append(mCovariatesTargetVarList.getVariablesStringList());
		}
	
		return syntax.toString();
	}

	//
	//	Get the syntax for factor variables.
	//
	private String getFixedFactorsVariableSyntax(DialogDataModel dlgData)
	{
		StringBuffer syntax = new StringBuffer("");
		
		// The factor list comes from the model sub dialog's stored data, read through a fresh
		// MainPageInfo, not from mFixedFactorsTargetVarList.
		String factorSyntax = SurvivalParametricCommonModelSubDlg.getByCategorySyntax(dlgData, getMainPageInfo());
		
		// A null or empty result gives "", which is why generateSyntax checks the length.
		if(factorSyntax != null && factorSyntax.length() > 0)
		{	
			syntax.append("BY ");
			syntax.append(factorSyntax);
		}
	
		return syntax.toString();
	}
	
	//
	//	Get the syntax for the Status Variable
	//
	private String getStatusVariableSyntax(DialogDataModel dlgData)
	{
		// Builds the /STATUS subcommand: "VARIABLE=" plus the status name, followed at once by the
		// define event sub dialog's syntax with no separator added here.
		StringBuffer syntax = new StringBuffer("");
		
		if(mStatusTargetVarList.getVariablesStringList().length() > 0)
		{
			// The subcommand text is formatted by SyntaxUtil.getSubCommand from "/STATUS ".
			syntax.append( SyntaxUtil.getSubCommand("/STATUS ") );
					
			if ( mStatusTargetVarList.getVariablesStringList().length() > 0 )
			{				
				syntax.append("VARIABLE=");
				syntax.append(mStatusTargetVarList.getVariablesStringList());
				
				// Whatever the define event sub dialog stored in the data model is appended right
				// after the variable name.
				syntax.append(SurvivalParametricCommonDefineEventSubDlg.getSubDialogSyntax(dlgData, getMainPageInfo()));
			} 
		}
		
		return syntax.toString();
	}	
	
	protected MainPageInfo getMainPageInfo()
	{
		// Stays false when there is no status variable. Otherwise it is true when the first status
		// variable's getType() is not 0.
		boolean isTimeStatus = false;
		if(mStatusTargetVarList.getVariablesStringList().length() > 0){
			ISpssVariable statusVar = mStatusTargetVarList.getAllVariables().get(0);
			// Only the first variable counts; the list is single-item.
			isTimeStatus = (statusVar.getType() != 0) ;
		}
		
		// subject (aka case identifier)
		ISpssVariable subjectVariable = null;
		// The subject and interval lists are single-item too, so each passes at most its first
		// variable, or null when it is empty or null.
		ArrayList<ISpssVariable> subjectVars = mSubjectTargetVarList.getAllVariables();
		if (subjectVars != null && subjectVars.size() > 0)
			subjectVariable = subjectVars.get(0);
		
		// interval variable
		ISpssVariable intervalVariable = null;		
		ArrayList<ISpssVariable> intervalVars = mIntervalTargetVarList.getAllVariables();
		if (intervalVars != null && intervalVars.size() > 0)
			intervalVariable = intervalVars.get(0);
		
		// A new snapshot on every call. Strata is always null for this procedure, and the type is
		// fixed to SharedFrailty.
		MainPageInfo mainPageInfo = new MainPageInfo(this, 
													 MainPageInfo.SurvivalParametricType.SharedFrailty,
													 isTimeStatus,
													 mStartEndRadio.isSelected(), 
													 mCovariatesTargetVarList.getAllVariables(),
													 mFixedFactorsTargetVarList.getAllVariables(),
													 mSurvivalOrStartEndTimeTargetVarList.getAllVariables(),
													 mEndTimeTargetVarList.getAllVariables(),
													 null,	// strata
													 subjectVariable,
													 intervalVariable,
													 mCategoryManager);
		return mainPageInfo;
	}
	
	//
	//	Get the help ID from the main page
	//
	public String getDialogHelpID() {
		// The help ID is worked out from a fresh MainPageInfo, so it follows the current mode and
		// targets.
		return SurvivalParametricHelpIDHelper.getMainDialogHelp(getMainPageInfo());
	}
	
	/**
	 * Fixed action key for this procedure.
	 */
	public String getIActionKey()
	{
		return("analyze_survival_parametric_models_shared_frailty");
	}

	public void reset()
	{
	    // The base class resets first; then all seven target lists are emptied before setDefaults
	    // reloads the source list from the active dataset.
	    super.reset();
	    
	    // The end time list is emptied along with the others, whichever mode was active.
	    mEndTimeTargetVarList.removeAll();
	    mSurvivalOrStartEndTimeTargetVarList.removeAll();
	    mStatusTargetVarList.removeAll();
	    mCovariatesTargetVarList.removeAll();
	    mFixedFactorsTargetVarList.removeAll();
	    mSubjectTargetVarList.removeAll();
	    mIntervalTargetVarList.removeAll();
	    // setDefaults selects survival time, hides the end time controls, reloads and focuses the
	    // source list, and refreshes OK / Paste.
	    setDefaults();
	    mSurvivalTimeRadio.setSelected(true);
	    showHideEndTimeControls();
	    processControlStates();
	    
	}

	//---------------------------------------------------------------
	//	ListDataListener Interface Methods
	//---------------------------------------------------------------
	
	/** 
	 * Updates the control states and the OK / Paste buttons.
	 */
	public void contentsChanged(ListDataEvent lde)
	{
		// Any change in any target list's model comes here, since this dialog is registered on
		// each of them.
		processControlStates();
		setEnabledOkPaste();
	}

	/** 
	 * Updates the control states and the OK / Paste buttons.
	 */
	public void intervalAdded(ListDataEvent lde)
	{
		processControlStates();
		setEnabledOkPaste();
	}
		
	/** intervalRemoved
	 * Updates the control states and the OK / Paste buttons, and
	 * resets the model dependent fields when the status variable is removed.
	 */
	public void intervalRemoved(ListDataEvent lde)
	{
		// Control states are refreshed before the define event settings are possibly cleared
		// below.
		processControlStates();
		setEnabledOkPaste();
		
		boolean resetDependencies = false;
		// Assumes every model that reports to this dialog is a VarListModel; any other source
		// would throw ClassCastException.
		VarListModel varListModel = (VarListModel)lde.getSource();
		// The source model must be the status list (the one setIdentifier gave the status key to),
		// so removing from other lists leaves the dependent fields alone.
		if (varListModel == mStatusTargetVarList.getModel() && SurvivalSharedFrailtyDlg.STATUS_VARLIST_KEY.equals(mStatusTargetVarList.getIdentifier())) 
		{
			resetDependencies = true;
		}
		
		//	Remove field(s) dependencies.
		if(resetDependencies) {
			// Clears the settings in the dialog data model that depend on the status variable,
			// through the define event sub dialog's static reset.
			resetModelDependentFields(true);		
		}		
	}	

	//---------------------------------------------------------------
	//	ItemListener Interface Methods:
	//
	//		Handle user clicks on the Survival Time
	//		and Start / End Time radio buttons.
	//---------------------------------------------------------------	
	public void itemStateChanged(ItemEvent e)
	{
		// A radio change fires for both the button being deselected and the one being selected, so
		// this body can run twice per switch; the second pass finds both time lists already empty.
		// Calls to setSelected in setDefaults and reset also come here when the state changes.
		if( e.getItem() == mSurvivalTimeRadio ||
			e.getItem() == mStartEndRadio )
		{
			// Both time lists go back to the source, so a variable chosen as the survival time
			// never silently becomes the start time, or the other way round.
			returnVariablesToSrc( mSurvivalOrStartEndTimeTargetVarList);
			returnVariablesToSrc( mEndTimeTargetVarList);
			showHideEndTimeControls();

			// Repacks so the window grows or shrinks with the end time panel.
			justPack();
		}
			
		// The focus order is rebuilt because the end time arrow and list join it only in start /
		// end mode.
		setFocusTraversalPolicy();
		processControlStates();
		setEnabledOkPaste();
	}
	
	private void returnVariablesToSrc(TargetVariableList tvl)
	{
		// A null or empty list is left alone.
		if(tvl != null &&
               tvl.getAllVariables().size() > 0 )
		{
			ArrayList<ISpssVariable> variableList = tvl.getAllVariables();
			for(int i=0; i<variableList.size(); ++i){
			    ISpssVariable var = variableList.get(i);
			    // Each variable goes back into the source model before the target is cleared, so
			    // no variable is lost during the move.
			    mSrcVarList.getModel().addElement(var, true);
			}
			// The target is emptied only after every variable has been copied back.
			tvl.removeAll();
		}		
	}

	private void resetModelDependentFields(boolean isTargetChanged) {		
		// With false nothing happens; only the status removal path calls this, and it passes true.
		if(isTargetChanged) {
			SurvivalParametricCommonDefineEventSubDlg.resetModelDependentFields(getDialogDataModel(), isTargetChanged);
		}
	}	
	
	/**
	 *  Hide the objects associated with the 
	 *  End Time target. If start / end time
	 *  is selected, then the objects are shown.
	 */
	private void showHideEndTimeControls()
	{
		// Survival time mode hides both the start label and the end time panel; start / end mode
		// shows them.
		boolean hideEndTimeVars = mSurvivalTimeRadio.isSelected();
		
		mStartTimeLabel.setVisible(!hideEndTimeVars);
		
		// The null check matters because setDefaults runs in init before setupComponents has
		// created mEndTargetPanel.
		if (mEndTargetPanel != null) {
			mEndTargetPanel.setVisible(!hideEndTimeVars);
		}
	}	
	
	/**
	 * Hook for enabling the arrow buttons; currently does nothing.
	 */
	public void enableArrowButton(){}

	
	//---------------------------------------------------------------
	//	ActionListener Interface Methods:
	//
	//		Update the OK / Paste buttons.
	//---------------------------------------------------------------		
	public void actionPerformed(ActionEvent e) {
		// Only refreshes the OK / Paste state.
		setEnabledOkPaste();
	}

	//---------------------------------------------------------------
	//	Panel Creation Methods
	//---------------------------------------------------------------
	
	/** 
	 * Time group box creation and assembly.
	 */
	public JPanel createTimeGroupPanel()
	{
		// Lays out the time group in rows. Radios sit at row 0, the start label at row 1, and the
		// arrow and survival list at row 2. The end time controls end up in mEndTargetPanel, which
		// is placed at row 5.
		JPanel timeGroupPanel = new JPanel(new GridBagLayout());
		
		timeGroupPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_SFM_TIME_GB")));
		
		// scrollpanes added to end and survival time targets
		JScrollPane endTimeScrollpane = new JScrollPane(mEndTimeTargetVarList);
		// Each scroll pane prefers its list's minimum size and never shows scrollbars, so a
		// single-item target stays one fixed small box.
		endTimeScrollpane.setPreferredSize(mEndTimeTargetVarList.getMinimumSize());
		endTimeScrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		endTimeScrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		JScrollPane survivalTimeScrollpane = new JScrollPane(mSurvivalOrStartEndTimeTargetVarList);
		survivalTimeScrollpane.setPreferredSize(mSurvivalOrStartEndTimeTargetVarList.getMinimumSize());
		survivalTimeScrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		survivalTimeScrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		// create survival/start-end time radio buttons
		int row = createSurvivalOrStartEndTimeTargetPanel( timeGroupPanel,
		                                                   mStartTimeLabel,
		                                                   mSurvivalOrStartEndTimeArrowButton,
		                                                   mSurvivalTimeRadio,
		                                                   mStartEndRadio,
		                                                   survivalTimeScrollpane,
			                                               0);

		// create end time target panel
		row = createTargetPanel(timeGroupPanel,
		                        mEndTimeLabel,
		                        mEndTimeArrowButton,
		                        endTimeScrollpane,
		                        row);
		
		// Create the hidden target panel
		mEndTargetPanel = createEndTargetPanel(mEndTimeLabel,
		                                       mEndTimeArrowButton,
		                                       endTimeScrollpane); 
		
		// specific constraints with full weighting and fill.
		GridBagConstraints gbc = new GridBagConstraints();
		// Full weight and fill let the end time panel take any spare space in the group.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		// the actual target panel is added to the time panel such that it expands to
		// fit all available space but also in such a way that it can be resized for end 
		// and start/end purposes.
		Insets externalArrowButtonInsets = DialogUtil.getStandardControlInsets();
		// Because a Swing component has only one parent, createEndTargetPanel took the end label,
		// arrow and scroll pane out of timeGroupPanel. So mEndTargetPanel alone holds them and its
		// visibility controls them. With row 4 from createTargetPanel, the panel goes at row 5
		// across two columns with zero insets.
		DialogUtil.addUsingGBL(timeGroupPanel, mEndTargetPanel, gbc,
		                       0, row + 1, 2, 1,
		                       GridBagConstraints.FIRST_LINE_START,
		                       new Insets(0,0,0,0));		
		
		return timeGroupPanel;	
	}

	/** 
	 * Status panel creation and assembly.
	 */
	public JPanel createStatusGroupPanel()
	{
		// The status label sits at row 0, the arrow and list at row 1, and the Define Event button
		// at row 2.
		JPanel statusPanel = new JPanel(new GridBagLayout());
		
		// scrollpane added to target
		JScrollPane statusScrollpane = new JScrollPane(mStatusTargetVarList);
		statusScrollpane.setPreferredSize(mStatusTargetVarList.getMinimumSize());
		statusScrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		statusScrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		// Returns 2 for a start row of 0.
		int row = createTargetPanel(statusPanel,
		                            mStatusLabel, mStatusArrowButton,
		                            statusScrollpane,
		                            0);
		
		// specific constraints no weighting settings, horizontal fill. 
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// the define button is placed with negative insets.
		Insets baseInsets = DialogUtil.getStandardControlInsets();
		// Column 1, row 2. The -15 top and 15 bottom insets move the button 15 pixels up toward
		// the status list while its cell keeps the same total height.
		DialogUtil.addUsingGBL(statusPanel, mStatusDefineEventButton, gbc,
				               1, row, 1, 1,
				               GridBagConstraints.FIRST_LINE_START,
				               new Insets(-15, 2, 15, 0));
		
		return statusPanel;
	}

	/** 
	 * Create the Subject and Interval targets for inclusion
	 * in the view panel.
	 */
	public JPanel createSubjectIntervalTargetsPanel()
	{		
		// Subject uses rows 0 and 1; interval uses rows 2 and 3, because each createTargetPanel
		// call takes two rows.
		JPanel labels = new JPanel(new GridBagLayout());
		
		JScrollPane subjectScrollpane = new JScrollPane(mSubjectTargetVarList);
		subjectScrollpane.setPreferredSize(mSubjectTargetVarList.getMinimumSize());
		subjectScrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		subjectScrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		JScrollPane intervalScrollpane = new JScrollPane(mIntervalTargetVarList);
		intervalScrollpane.setPreferredSize(mIntervalTargetVarList.getMinimumSize());
		intervalScrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		intervalScrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		// create subject target panel
		int row = createTargetPanel(labels,
		                            mSubjectLabel,
		                            mSubjectArrowButton,
		                            subjectScrollpane, 
		                            0);
		
		// create interval target panel
		row = createTargetPanel(labels,
		                        mIntervalLabel,
		                        mIntervalArrowButton,
		                        intervalScrollpane, 
		                        row);		
		// The group has no border of its own.
		return labels;
	}	
	
	/** 
	 * Create the Fixed Factor and Covariate targets for inclusion
	 * in the view panel.
	 */
	public JPanel createCovariateFactorTargetsPanel()
	{		
		// Fixed factors take rows 0 and 1 and covariates rows 2 and 3, so factors appear first
		// even though covariates come first in the focus order.
		JPanel labels = new JPanel(new GridBagLayout());
		
		JScrollPane covariatesScrollpane = new JScrollPane(mCovariatesTargetVarList);
		covariatesScrollpane.setPreferredSize(mCovariatesTargetVarList.getMinimumSize());
		covariatesScrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		covariatesScrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		JScrollPane fixedFactorsScrollpane = new JScrollPane(mFixedFactorsTargetVarList);
		fixedFactorsScrollpane.setPreferredSize(mFixedFactorsTargetVarList.getMinimumSize());
		fixedFactorsScrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		fixedFactorsScrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		// create fixed factor target panel
		int row = createTargetPanel(labels,
		                            mFixedFactorsLabel,
		                            mFixedFactorsArrowButton,
		                            fixedFactorsScrollpane, 
		                            0);
		
		// create covariate target panel
		row = createTargetPanel(labels,
		                        mCovariatesLabel,
		                        mCovariatesArrowButton,
		                        covariatesScrollpane, 
		                        row);
		
		// Returned without a border, like the subject / interval panel.
		return labels;
	}
	
	/** 
	 * Panel creation for target panels that are not hidden in the GUI.
	 * 
	 * Uses standard layout views to create the panel, adds the target list, label, and
	 * adds the external arrow button.
	 * 
	 * The arrow button panel is assumed to be reliant on the internal vertical centering
	 * of a JPanel.
	 */
	private int createTargetPanel(JPanel mainPanel,
			                      JLabel varListLabel,
			                      ArrowButton arrowButton,
			                      JScrollPane varListTargetScrollPane,
			                      int row)
	{
		// specific constraints no weighting settings, horizontal fill.
		GridBagConstraints gbc = new GridBagConstraints();
		// Each call uses two rows and returns the next free one. The label goes at row in column
		// 1; the arrow goes at row+1 in column 0; the list spans columns 1 and 2 at row+1.
		// Example: row 2 puts the label at 2 and the list at 3, and returns 4.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// add the target list label
		DialogUtil.addUsingGBL(mainPanel, varListLabel, gbc,
		                       1, row, 1, 1,
		                       GridBagConstraints.FIRST_LINE_START,
		                       DialogUtil.getStandardControlInsets());
		
		// external arrow panel has no fill.
		gbc.fill = GridBagConstraints.NONE;
		
		// get the external arrow panel insets so theywork with the target panel.
		Insets externalArrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// No fill, centered in column 0. The left inset is the group box margin, so the arrow
		// keeps its distance from the group border.
		DialogUtil.addUsingGBL(mainPanel, arrowButton, gbc,
		                       0, row + 1, 1, 1,
		                       GridBagConstraints.CENTER,
		                       new Insets(0,
		                                  DialogUtil.getGroupBoxInnerMargin(),
		                                  externalArrowButtonInsets.bottom,
		                                  externalArrowButtonInsets.right));
		
		// the target list is now weighted and has expanding horizontal settings.		
		gbc.weightx = .5;
		// weighty 1.0 gives the list row the spare vertical space, and weightx 0.5 shares the
		// width with the other columns.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// note: for target list the insets account for variable list spacing.
		DialogUtil.addUsingGBL(mainPanel, varListTargetScrollPane, gbc,
		                       1, row + 1, 2, 1,
		                       GridBagConstraints.FIRST_LINE_START,
		                       new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));	
		// Two rows used: the label row and the arrow / list row.
		return row + 2;
	}		
	
	/**
	 * Uses the same arrow and list layout as createTargetPanel, but inside its own panel starting
	 * at row 0, with the label spanning two columns. Returning the panel lets
	 * showHideEndTimeControls hide all three controls at once.
	 */
	private JPanel createEndTargetPanel(JLabel varListLabel,
									  ArrowButton arrowButton,
									  JScrollPane varListTargetScrollPane)
	{
		// create panel
		JPanel mainPanel = new JPanel(new GridBagLayout());

		// specific constraints no weighting settings, horizontal fill.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		int row = 0;
		// add the target list label
		Insets varListBaseLabelInsets = DialogUtil.getStandardControlInsets();
		// The label spans columns 1 and 2 here, unlike createTargetPanel where it spans one.
		DialogUtil.addUsingGBL(mainPanel, varListLabel, gbc,
		                       1, row, 2, 1,
		                       GridBagConstraints.FIRST_LINE_START,
		                       varListBaseLabelInsets);
		
		// external arrow panel has no fill.
		gbc.fill = GridBagConstraints.NONE;
		
		// get the external arrow panel insets
		Insets externalArrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// The arrow sits in column 0 of row 1, centered against the list.
		DialogUtil.addUsingGBL(mainPanel, arrowButton, gbc,
		                       0, row + 1, 1, 1,
		                       GridBagConstraints.CENTER,
		                       new Insets(0,
		                                  DialogUtil.getGroupBoxInnerMargin(),
		                                  externalArrowButtonInsets.bottom,
		                                  externalArrowButtonInsets.right));
		
		// the target list is now weighted and has expanding horizontal settings. 
		gbc.weightx = .5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// note: for target list the insets account for variable list spacing.
		DialogUtil.addUsingGBL(mainPanel, varListTargetScrollPane, gbc,
		                       1, row + 1, 2, 1,
		                       GridBagConstraints.FIRST_LINE_START,
		                       new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));
		// The caller places and shows or hides this panel as a whole.
		return mainPanel;
	}
	
	/**
	 * Adds the survival / start-end time radio buttons, the target list label,
	 * the arrow button and the target list to the panel.
	 * 
	 * @param mainPanel
	 * @param varListLabel
	 * @param arrowButton
	 * @param radioOption1
	 * @param radioOption2
	 * @param varListTargetScrollPane
	 * @param row
	 * @return the row of the target list
	 */
	private int createSurvivalOrStartEndTimeTargetPanel(JPanel mainPanel,
			                                            JLabel varListLabel,
			                                            ArrowButton arrowButton,
			                                            JRadioButton radioOption1,
			                                            JRadioButton radioOption2,
			                                            JScrollPane varListTargetScrollPane,
			                                            int row)
	{
		// specific constraints no weighting settings, horizontal fill.
		GridBagConstraints gbc = new GridBagConstraints();
		// Uses three rows: radios at row, label at row+1, arrow and list at row+2. It returns
		// row+2, the list's row, so with row 0 the result is 2.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		Insets baseLabelInsets = DialogUtil.getStandardControlInsets();
		// FlowLayout.LEFT puts both radio buttons side by side on one left-aligned line.
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		radioPanel.add(radioOption1);
		radioPanel.add(radioOption2);
		// The radio line sits in column 1, above the label, so it lines up with the label and list
		// rather than the arrow column.
		DialogUtil.addUsingGBL(mainPanel, radioPanel, gbc,
		                       1, row, 1, 1,
		                       GridBagConstraints.FIRST_LINE_START,
		                       baseLabelInsets);
		
		// add the target list label BENEATH the radio buttons.
		DialogUtil.addUsingGBL(mainPanel, varListLabel, gbc,
		                       1, row + 1, 1, 1,
		                       GridBagConstraints.FIRST_LINE_START,
		                       baseLabelInsets);
		
		
		// external arrow panel has no fill.
		gbc.fill = GridBagConstraints.NONE;
		
		// get the external arrow panel insets
		Insets externalArrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// The arrow is centered in column 0 on the list's row, two rows below the radios.
		DialogUtil.addUsingGBL(mainPanel, arrowButton, gbc,
		                       0, row + 2, 1, 1,
		                       GridBagConstraints.CENTER,
		                       new Insets(0,
		                                  DialogUtil.getGroupBoxInnerMargin(),
		                                  externalArrowButtonInsets.bottom,
		                                  externalArrowButtonInsets.right));
		
		// the target list is now weighted and has expanding horizontal settings. 
		gbc.weightx = .5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// note: for target list the insets account for variable list spacing.
		DialogUtil.addUsingGBL(mainPanel, varListTargetScrollPane, gbc,
		                       1, row + 2, 2, 1,
		                       GridBagConstraints.FIRST_LINE_START,
		                       new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));
		
		// Returns the list's row, as the javadoc states, rather than row+3.
		return row + 2;
	}
	
	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#loadDialogState
	 */
	public void loadDialogState() {

		// load the state and default the focus to the 1st source variable in the list
		super.loadDialogState();
		// After the base class restores the saved state, focus and selection go to the first
		// source variable.
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	/** 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#init
	 */
	protected void init() {

		// Order matters. Controls are created in initVars before setDefaults and
		// processControlStates use them. setupComponents needs the controls to place them.
		// setFocusTraversalPolicy comes after the view is built, and it needs the option and
		// command button panels.
		super.init();
		// Creates every list, label, arrow and radio button, and registers this dialog as a
		// listener on them.
		initVars();
		
		// Selecting the survival radio here fires itemStateChanged for the first time, before
		// setupComponents has built the view.
		setDefaults();
		processControlStates();
		// Builds the view once; mEndTargetPanel exists only after this call.
		setupComponents(getViewPanel());
		// The first focus order is built here; itemStateChanged rebuilds it on later mode changes.
		setFocusTraversalPolicy();

		// Sizes the window to fit the newly built view.
		this.pack();
	}


	/**
	 * Gets the command and options button panel and adds buttons for various subdialogs.
	 * 
	 * @return JPanel - the base options button panel with buttons added for various subdialogs
	 */
	protected JPanel setupOptionsButtonPanel()
	{
		// ensure the standard panel is setup first.
		JPanel buttonPanel = super.setupOptionsButtonPanel();
		
		// Criteria
		ToggleButtonAction criteriaAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_CRITERIA_BUTTON") 
		{
			// Each option action opens its sub dialog with a MainPageInfo taken at click time, so
			// the sub dialog sees the current targets.
			public void actionPerformed(ActionEvent e) {
				runCriteriaSubDialog();
			}
		};
		// The criteria, model, print, plot and export buttons are locals; only estimate and
		// predict are kept in fields.
		JButton criteriaButton = new JButton(criteriaAction);
		
		// Model
		ToggleButtonAction modelAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_MODEL_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) {
				runModelSubDialog();
			}
		};
		JButton modelButton = new JButton(modelAction);
		
		// Estimate
		ToggleButtonAction estimateAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_ESTIMATE_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) {
				runEstimateSubDialog();
			}
		};
		// Kept in a field along with mPredictButton, unlike the other option buttons.
		mEstimateButton = new JButton(estimateAction);

		// Print
		ToggleButtonAction printAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_PRINT_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) {
				runPrintSubDialog();
			}
		};
		JButton printButton = new JButton(printAction);
	
		// Predict
		ToggleButtonAction predictAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_PREDICT_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) {
				runPredictSubDialog();
			}
		};
		mPredictButton = new JButton(predictAction);
	
		// Plot
		ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_PLOT_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) {
				runPlotSubDialog();
			}
		};
		JButton plotButton = new JButton(plotAction);

		// Export
		ToggleButtonAction exportAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_EXPORT_BUTTON") 
		{
			public void actionPerformed(ActionEvent e) {
				runExportSubDialog();
			}
		};
		JButton exportButton = new JButton(exportAction);
	
		// Buttons are added in this order. setFocusTraversalPolicy walks mOptionButtonPanel in
		// panel order, so this order also sets their tab order.
		addOptionsPanelButton(buttonPanel, criteriaButton);
		addOptionsPanelButton(buttonPanel, modelButton);
		addOptionsPanelButton(buttonPanel, mEstimateButton);
		addOptionsPanelButton(buttonPanel, printButton);
		addOptionsPanelButton(buttonPanel, mPredictButton);
		addOptionsPanelButton(buttonPanel, plotButton);
		addOptionsPanelButton(buttonPanel, exportButton);

		return buttonPanel;
	}
	
	/**
	 * Like the other run methods below, it builds the sub dialog with this dialog as parent, a
	 * title from createSubDlgTitle and a fresh MainPageInfo, then hands it to the base class's
	 * runSubDialog.
	 */
	private void runEstimateSubDialog() {
		runSubDialog(new SurvivalParametricCommonEstimateSubDlg(this, 
																createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_ESTIMATE_SUB_TITLE")), 
																getMainPageInfo()));
	}

	/**
	 * Opens the Predict sub dialog.
	 */
	private void runPredictSubDialog() {
		runSubDialog(new SurvivalParametricCommonPredictSubDlg(this, 
															   createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_PREDICT_SUB_TITLE")), 
															   getMainPageInfo()));
	}

	/**
	 * Opens the Export sub dialog.
	 */
	private void runExportSubDialog(){
		runSubDialog(new SurvivalParametricCommonExportSubDlg(this, 
																createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_EXPORT_SUB_TITLE")), 
																getMainPageInfo()));
	}
	
	/**
	 * Opens the Print sub dialog.
	 */
	private void runPrintSubDialog(){
		runSubDialog(new SurvivalParametricCommonPrintSubDlg(this, 
																createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_PRINT_SUB_TITLE")), 
																getMainPageInfo()));
	}
	
	/**
	 * Opens the Plot sub dialog.
	 */
	private void runPlotSubDialog()
	{
		runSubDialog(new SurvivalParametricCommonPlotSubDlg(this,
															createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_PLOT_SUB_TITLE")),
															getMainPageInfo()));
	}

	/**
	 * Opens the Model sub dialog. Its stored data later supplies the BY clause through
	 * getByCategorySyntax.
	 */
	private void runModelSubDialog()
	{
		runSubDialog(new SurvivalParametricCommonModelSubDlg(this,
															 createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_MODEL_SUB_TITLE")),
															 getMainPageInfo() ));
	}

	/**
	 * Opens the Criteria sub dialog.
	 */
	private void runCriteriaSubDialog() {
		runSubDialog(new SurvivalParametricCommonCriteriaSubDlg(this, 
																createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_CRITERIA_SUB_TITLE")), 
																getMainPageInfo()));
	}
	
	/**
	 * Reached only from the status Define Event button, which processControlStates enables only
	 * while a status variable is present.
	 */
	private void runDefineEventSubDialog(){
		runSubDialog(new SurvivalParametricCommonDefineEventSubDlg(this, 
																   createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_DEFINE_EVENT_SUB_TITLE")), 
																   getMainPageInfo()));
	}

	/**
	 * Joins the dialog title and the sub-dialog title with a colon and no space. For example, a
	 * title "Shared Frailty" and a suffix "Estimate" give "Shared Frailty:Estimate".
	 */
	private String createSubDlgTitle(String postFix)
	{
		StringBuffer sb = new StringBuffer(getResString("IDS_PARAMETRIC_SFM_DIALOG_TITLE"));
		sb.append(":");
		sb.append(postFix);
		
		return sb.toString();
	}

	/**
	 * The hidden targets need logic to be added to the focus traversal due to the way
	 * that they operate.
	 */
	private void setFocusTraversalPolicy()
	{
		// Tab order: source list, radio group, time arrow and list, end time arrow and list (start
		// / end mode only), subject, interval, status with Define Event, covariates, fixed
		// factors, option buttons, then command buttons.
		Vector focusVector = new Vector<>();
		
		focusVector.add(mSrcVarList);
		focusVector.add(mSurvivalOrStartEndRadioButtonGroup);	
		focusVector.add(mSurvivalOrStartEndTimeArrowButton);	
		focusVector.add(mSurvivalOrStartEndTimeTargetVarList);
		
		// The end time controls are left out in survival mode, so tabbing never lands on hidden
		// components.
		if ( mStartEndRadio.isSelected() )
		{
			focusVector.add(mEndTimeArrowButton);
			focusVector.add(mEndTimeTargetVarList);
		}
		
		// subject / interval
		focusVector.add(mSubjectArrowButton);
		focusVector.add(mSubjectTargetVarList);

		focusVector.add(mIntervalArrowButton);
		focusVector.add(mIntervalTargetVarList);
		
		// status / define event
		focusVector.add(mStatusArrowButton);		
		focusVector.add(mStatusTargetVarList);
		focusVector.add(mStatusDefineEventButton);		
		
		focusVector.add(mCovariatesArrowButton);				
		focusVector.add(mCovariatesTargetVarList);
		
		focusVector.add(mFixedFactorsArrowButton);	
		focusVector.add(mFixedFactorsTargetVarList);
		
		// Only components whose class is exactly JButton are taken from the option panel.
		// Subclasses and any other component types are skipped.
		for (int btnIndex=0; btnIndex < mOptionButtonPanel.getComponentCount(); btnIndex++) 
		{
			// Class equality rather than instanceof is what excludes JButton subclasses.
			Class c = mOptionButtonPanel.getComponent(btnIndex).getClass();
			
			if (c.equals(JButton.class)) {
				focusVector.add(mOptionButtonPanel.getComponent(btnIndex));
			}
		}		
		
		// Every command panel component is added, whatever its type.
		for (int cmdButtonIndex = 0; cmdButtonIndex < mCmdButtonPanel.getComponentCount(); cmdButtonIndex++) {
			focusVector.add(mCmdButtonPanel.getComponent(cmdButtonIndex));
		}
		
		// The policy is replaced as a whole on each call with a new DialogFocusTraversalPolicy
		// built from this vector.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector,false));
	}
	
	/**
	 * Setup all the compoments in the desired layout for the top-level of the dialog window
	 * (the view).
	 * 
	 * @param viewPanel - the panel that is used to aggregate groups and layout controls etc
	 */
	private void setupComponents(JPanel viewPanel){

		//---------------------------------------------------------------
		//	Main view layout for controls (other than regular targets)
		//---------------------------------------------------------------
		
		// base component panels, including one for aggregating groups.
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		// The source scroll pane prefers the list's minimum size, and the BOTH fill below lets it
		// grow with the window.
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		// Creating the time group also creates mEndTargetPanel, which showHideEndTimeControls
		// needs from then on.
		JPanel jpnlTimeGroup	    = createTimeGroupPanel();
		JPanel jpnlStatusGroup	    = createStatusGroupPanel();		
		JPanel jpnlCovariateFactors	= createCovariateFactorTargetsPanel();
		JPanel jpnlSubjectInterval	= createSubjectIntervalTargetsPanel();
		
		DialogUtil.getGroupBoxInnerMargin();
		
		// used in a reused fashion elsewhere.
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbc.fill = GridBagConstraints.NONE;
		// Holds the source label at row 0 and the source list at row 1.
		JPanel externalGroup = new JPanel(new GridBagLayout());
		externalGroup.setBorder(BorderFactory.createEmptyBorder());
		
		// add the source panel stuff
		DialogUtil.addUsingGBL(externalGroup, mSrcLabel, gbc,
				               0, 0, 1, 1,
				               anchor,
				               null);

		// assemble the external panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
	
		// Full weight in both directions so the source list takes spare space.
		DialogUtil.addUsingGBL(externalGroup, scrollPane, gbc,
			               0, 1, 1, 1,
			               anchor,
			               null);

		int marginRightOfGroups = DialogUtil.getComponentGroupGap();
		// The source group spans six rows of column 0, so it sits beside all four target groups in
		// column 1. The gbc still carries the full weight and BOTH fill set above.
		DialogUtil.addUsingGBL(viewPanel, externalGroup, gbc,
	               0, 0, 1, 6,
	               anchor,
	               null);
		
		// target panel groups
		
		gbc.weighty = 0.0;
		// The target groups keep weightx 1.0 but get weighty 0, so spare height goes to the source
		// list. Each sits in column 1, rows 1 to 4, with a left gap from getComponentGroupGap.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets groupRightGap = new Insets(0, marginRightOfGroups, 0, 0);
		// Top to bottom: time, subject / interval, status, then factors / covariates. Row 0 of
		// column 1 holds nothing.
		DialogUtil.addUsingGBL(viewPanel, jpnlTimeGroup, gbc,
		               1, 1, 1, 1,
		               anchor,
		               groupRightGap);
		
		// subject/interval panel
		DialogUtil.addUsingGBL(viewPanel, jpnlSubjectInterval, gbc,
                1, 2, 1, 1,
                anchor,
                groupRightGap);	
		
		DialogUtil.addUsingGBL(viewPanel, jpnlStatusGroup, gbc,
	               1, 3, 1, 1,
	               anchor,
	               groupRightGap);
		
		// factors / covariates panel
		DialogUtil.addUsingGBL(viewPanel, jpnlCovariateFactors, gbc,
                1, 4, 1, 1,
                anchor,
                groupRightGap);
	}

	/**
	 * OK / Paste needs all four: time variables complete for the mode, at least one covariate or
	 * factor, a subject, and an interval in survival mode. Example: survival mode with time t,
	 * covariate age and subject id but no interval stays disabled. The same targets in start / end
	 * mode with an end time filled are enough. No status variable is needed.
	 */
	private void setEnabledOkPaste() {
		
		boolean isEndTimeVarsEnabled = false;
		
		// Survival mode needs only the first time list; start / end mode needs both the start and
		// end lists.
		if(mSurvivalTimeRadio.isSelected()) {
			isEndTimeVarsEnabled = mSurvivalOrStartEndTimeTargetVarList.getModel().getSize() > 0 ? true : false;	
		} else {
			isEndTimeVarsEnabled = mSurvivalOrStartEndTimeTargetVarList.getModel().getSize() > 0 &&
			                       mEndTimeTargetVarList.getModel().getSize() > 0 ? true : false;
		}
	
		// Either list alone is enough.
		boolean isCovariateOrFactorsEnabled = mCovariatesTargetVarList.getModel().getSize() > 0 ||
                							  mFixedFactorsTargetVarList.getModel().getSize() > 0? true : false;	

		boolean isSubjectVarsEnabled = mSubjectTargetVarList.getModel().getSize() > 0 ? true : false;
		
		// True at once in start / end mode. In survival mode it needs an interval variable.
		boolean isIntervalVarsEnabled = (mStartEndRadio.isSelected() ||
										 (mSurvivalTimeRadio.isSelected() &&
										  mIntervalTargetVarList.getModel().getSize() > 0)) ? true : false;
		
		// Enabled only when every condition holds.
		enableOkPaste(isEndTimeVarsEnabled && isCovariateOrFactorsEnabled && isIntervalVarsEnabled && isSubjectVarsEnabled);	
	}
	
	private void initVars(){

		// The source list is created first because every arrow button created next registers it.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcLabel = DialogUtil.createLabel(this, "IDS_META_CONTINUOUS_OUTCOMES_SOURCE_VARLIST");
		mSrcLabel.setLabelFor(mSrcVarList);
	
		// The end time and radio controls are created here, so setDefaults can select the survival
		// radio afterwards.
		initEndTimePanelControls();
		initStatusPanelControls();	
		initBottomTwoTargetPanelControls();
		
		// A change in source selection also re-runs processControlStates, which refreshes OK /
		// Paste.
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent arg0) {
				processControlStates();
			}
		});
		
		
	}

	private void initEndTimePanelControls()
	{

		// survival time / end time panel arrow buttons, variable lists, and radio buttons
		mEndTimeTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);		
		// The end time list is single-item, allowing only one end time variable.
		mEndTimeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Registering this dialog makes every add or remove here refresh the control states and OK
		// / Paste.
		mEndTimeTargetVarList.getModel().addListDataListener(this);
		// Same key as the end time label's resource.
		mEndTimeTargetVarList.setIdentifier(END_TIME_VARLIST_KEY);
		// The time lists accept only variables that pass the numeric filter.
		mEndTimeTargetVarList.addVarFilter(getNumericFilter());		
		
		// The same arrow moves variables right from the source and left back from the end time
		// list.
		mEndTimeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mEndTimeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mEndTimeArrowButton.registerVariableList(mEndTimeTargetVarList, SpssArrowButton.ButtonOrientation.left);
			
		// The start time label is not attached to a list; only its visibility changes.
		mStartTimeLabel = DialogUtil.createLabel(this, START_TIME_LABEL_KEY);
		mEndTimeLabel = DialogUtil.createLabel(this, END_TIME_VARLIST_KEY);
		mEndTimeLabel.setLabelFor(mEndTimeTargetVarList);
		
		// single item target restricted to numeric variables.
		mSurvivalOrStartEndTimeTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSurvivalOrStartEndTimeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSurvivalOrStartEndTimeTargetVarList.getModel().addListDataListener(this);
		// Uses the survival radio's key as its identifier.
		mSurvivalOrStartEndTimeTargetVarList.setIdentifier(SURVIVALE_TIME_RADIO_KEY);
		mSurvivalOrStartEndTimeTargetVarList.addVarFilter(getNumericFilter());
		mSurvivalOrStartEndTimeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mSurvivalOrStartEndTimeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mSurvivalOrStartEndTimeArrowButton.registerVariableList(mSurvivalOrStartEndTimeTargetVarList, SpssArrowButton.ButtonOrientation.left);		
		
		// This dialog is added as item listener, so later setSelected calls reach
		// itemStateChanged.
		mSurvivalTimeRadio	= DialogUtil.createRadioButton(this, SURVIVALE_TIME_RADIO_KEY, null);
		mSurvivalTimeRadio.addItemListener(this);
		mStartEndRadio		= DialogUtil.createRadioButton(this, START_END_TIME_RADIO, null );
		mStartEndRadio.addItemListener(this);
		// Grouping makes selecting one radio deselect the other, which fires an item event for
		// each.
		mSurvivalOrStartEndRadioButtonGroup = new SpssButtonGroup();
			mSurvivalOrStartEndRadioButtonGroup.add(mSurvivalTimeRadio);
			mSurvivalOrStartEndRadioButtonGroup.add(mStartEndRadio);
	}	
	
	private SpssVarFilter getNumericFilter()
	{
		// Returns a new filter on each call, so the survival, end time, covariate and interval
		// lists each hold their own instance.
		return new SpssVarFilter(8, false);
	}
	
	private void initStatusPanelControls()
	{
		
		// status panel arrow buttons, variable list, and define event button
		mStatusTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStatusTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mStatusTargetVarList.getModel().addListDataListener(this);
		// intervalRemoved checks this identifier to decide whether to clear the settings that
		// depend on Define Event.
		mStatusTargetVarList.setIdentifier(STATUS_VARLIST_KEY);

		mStatusArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mStatusArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mStatusArrowButton.registerVariableList(mStatusTargetVarList, SpssArrowButton.ButtonOrientation.left);	
		
		mStatusLabel = DialogUtil.createLabel(this, STATUS_VARLIST_KEY);
		mStatusLabel.setLabelFor(mStatusTargetVarList);
		
		// The button text comes from its own key, while the action is built with a separate key. A
		// click opens the define event sub dialog.
		mStatusDefineEventButton = DialogUtil.createButton(this, "IDS_PARAMETRIC_SFM_STATUS_DEFINE_BUTTON", new ToggleButtonAction(this, "IDS_COX_REG_DEFINE_EVENT_3DOT") 
		{
			public void actionPerformed(ActionEvent e) {
				runDefineEventSubDialog();
			}
		});
		
	}
	
	private void initBottomTwoTargetPanelControls(){

		// Covariates and fixed factors are normal lists and can take several variables, unlike the
		// single-item lists.
		mCovariatesTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mCovariatesTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovariatesTargetVarList.getModel().addListDataListener(this);
		mCovariatesTargetVarList.setIdentifier(COVARITES_VARLIST_KEY);
		// Only covariates get the numeric filter; fixed factors do not.
		mCovariatesTargetVarList.addVarFilter(getNumericFilter());		
		// make the target list as 3x the size of a cell
		mCovariatesTargetVarList.setMinimumSize(new Dimension( DialogUtil.getVarListWidth(),
					                                           mCovariatesTargetVarList.getFixedCellHeight() * 3));
		
		// Covariate arrow wiring follows the same right / left pattern as the other targets.
		mCovariatesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mCovariatesArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mCovariatesArrowButton.registerVariableList(mCovariatesTargetVarList, SpssArrowButton.ButtonOrientation.left);	
		
		mCovariatesLabel = DialogUtil.createLabel(this, COVARITES_VARLIST_KEY);
		mCovariatesLabel.setLabelFor(mCovariatesTargetVarList);

		// Fixed factors use the same three-cell minimum height but accept any variable type.
		mFixedFactorsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mFixedFactorsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFixedFactorsTargetVarList.getModel().addListDataListener(this);
		mFixedFactorsTargetVarList.setIdentifier(FIXED_FACTORS_VARLIST_KEY);
		// make the target list as 3x the size of a cell
		mFixedFactorsTargetVarList.setMinimumSize(new Dimension( DialogUtil.getVarListWidth(),
					                                             mFixedFactorsTargetVarList.getFixedCellHeight() * 3));
		
		mFixedFactorsLabel = DialogUtil.createLabel(this, FIXED_FACTORS_VARLIST_KEY);
		mFixedFactorsLabel.setLabelFor(mFixedFactorsTargetVarList);

		mFixedFactorsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mFixedFactorsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mFixedFactorsArrowButton.registerVariableList(mFixedFactorsTargetVarList, SpssArrowButton.ButtonOrientation.left);	

			
		// Single-item subject list with no filter, so any variable type may identify subjects.
		mSubjectTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);		
		mSubjectTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSubjectTargetVarList.getModel().addListDataListener(this);
		mSubjectTargetVarList.setIdentifier(SUBJECT_VARLIST_KEY);
		
		mSubjectLabel = DialogUtil.createLabel(this, SUBJECT_VARLIST_KEY);
		mSubjectLabel.setLabelFor(mSubjectTargetVarList);
	
		mSubjectArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mSubjectArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mSubjectArrowButton.registerVariableList(mSubjectTargetVarList, SpssArrowButton.ButtonOrientation.left);	

			
		// Single-item interval list limited by the numeric filter.
		mIntervalTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);		
		mIntervalTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mIntervalTargetVarList.getModel().addListDataListener(this);
		mIntervalTargetVarList.setIdentifier(INTERVAL_VARLIST_KEY);
		mIntervalTargetVarList.addVarFilter(getNumericFilter());
		
		mIntervalLabel = DialogUtil.createLabel(this, INTERVAL_VARLIST_KEY);
		mIntervalLabel.setLabelFor(mIntervalTargetVarList);
		
		mIntervalArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			mIntervalArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mIntervalArrowButton.registerVariableList(mIntervalTargetVarList, SpssArrowButton.ButtonOrientation.left);	
	}

	private void setDefaults(){
		// Survival time is the default mode, and showHideEndTimeControls hides the end time
		// controls for it.
		mSurvivalTimeRadio.setSelected(true);
		showHideEndTimeControls();
		
		// Disabled until a status variable arrives; processControlStates turns it back on.
		mStatusDefineEventButton.setEnabled(false);
		
		// Fills the source list from the active dataset, then selects and focuses its first entry.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		
		// Refreshes OK / Paste for the default state.
		setEnabledOkPaste();
	}
		
	public void processControlStates(){

		// The Define Event button follows whether the status list has a variable.
		mStatusDefineEventButton.setEnabled(mStatusTargetVarList.getVariablesStringList().length() > 0);
		
		// Hook for subclasses; here it has an empty body.
		enableArrowButton();
		
		setEnabledOkPaste();
	}	
}
