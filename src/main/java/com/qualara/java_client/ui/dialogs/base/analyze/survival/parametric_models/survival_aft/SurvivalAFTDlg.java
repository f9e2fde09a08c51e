package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.survival_aft;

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
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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
 * AFT model dialog - Analyze->Survival->Parametric Models->Accelerated Failure Time
 */
public class SurvivalAFTDlg extends BaseProcedureDialog implements
		SurvivalParametricSrcVarListRetriever, ListDataListener, ItemListener, ActionListener {

	// widget keys
	private static final String START_TIME_LABEL_KEY = "IDS_PARAMETRIC_ATF_START_TIME_VARLIST";
	private static final String END_TIME_VARLIST_KEY = "IDS_PARAMETRIC_ATF_END_TIME_VARLIST";
	private static final String SURVIVALE_TIME_RADIO_KEY = "IDS_PARAMETRIC_ATF_SURVIVAL_TIME_RADIO";
	private static final String START_END_TIME_RADIO = "IDS_PARAMETRIC_ATF_START_END_TIME_RADIO";
	private static final String STATUS_VARLIST_KEY = "IDS_PARAMETRIC_ATF_STATUS_VARLIST";
	private static final String COVARITES_VARLIST_KEY = "IDS_PARAMETRIC_ATF_COVARIATES_VARLIST";
	private static final String FIXED_FACTORS_VARLIST_KEY = "IDS_PARAMETRIC_ATF_FIXED_FACTORS_VARLIST";
	private static final String LEFT_TRUNCATION_VARLIST_KEY = "IDS_PARAMETRIC_ATF_LEFT_TRUNCATION_VARLIST";


	/**
	 * The standard insets are cloned so the derived constants do not share a mutable Insets object
	 * with DialogUtil.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Each level indents 20 pixels more than the one above it. With a base left inset of 5, for
	 * example, level one is 25 and level two is 45.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom,
			BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20,
			LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	// controls
	private JLabel mSrcLabel;
	private SrcVariableList mSrcVarList; // source var list

	private JRadioButton mSurvivalTimeRadio; // radio Survival Time
	private JRadioButton mStartEndRadio; // radio Start, End time
	private SpssButtonGroup mSurvivalOrStartEndRadioButtonGroup; // radio
																 // Survival,
																 // Start or
																 // End Time
																 // button group
	private ArrowButton mSurvivalOrStartEndTimeArrowButton; // arrow button
															// Survival or Start
															// time
	private TargetVariableList mSurvivalOrStartEndTimeTargetVarList; // survival
																	 // or
																	 // start
																	 // time
																	 // target
																	 // variable
																	 // time
																	 // list

	JLabel mEndTimeLabel; // label End Time
	JLabel mStartTimeLabel; // label Start Time
	private ArrowButton mEndTimeArrowButton; // arrow button End Time
	private TargetVariableList mEndTimeTargetVarList; // end time target
														// variable time list

	JLabel mStatusLabel;
	private ArrowButton mStatusArrowButton;
	private TargetVariableList mStatusTargetVarList;
	private JButton mStatusDefineEventButton; // button define event
	JLabel mCovariatesLabel;
	private ArrowButton mCovariatesArrowButton;
	private TargetVariableList mCovariatesTargetVarList;

	JLabel mFixedFactorsLabel;
	private ArrowButton mFixedFactorsArrowButton;
	private TargetVariableList mFixedFactorsTargetVarList;

	JLabel mLeftTruncationLabel; // label Left Truncation
	private ArrowButton mLeftTruncationArrowButton; // arrow button Left
													// Truncation
	private TargetVariableList mLeftTruncationTargetVarList; // left
															 // truncation
															 // target time
															 // list

	private JButton mEstimateButton;
	private JButton mPredictButton;
	private JPanel mEndTargetPanel; // end time panel
	private CategoryManager mCategoryManager; // category manager with
											  // categorical vars
	private boolean mThrowPredictWarning = false;
	private boolean mLoadingDialogState = false;

	/**
	 * Constructor.
	 * 
	 * @param theParent parent frame
	 */
	public SurvivalAFTDlg(JFrame theParent) throws HeadlessException {
		// The fields used just below, such as mSurvivalTimeRadio, are created in initVars()
		// through init(), so they must already exist once this call returns.
		super(theParent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_PARAMETRIC_ATF_DIALOG_TITLE"));
		setLocationRelativeTo(getParent());
		mSurvivalTimeRadio.setSelected(true); // select survival time button
		changeEndTimeSelectionMode();
		// The category manager is created only after init() has run. Any getMainPageInfo() call
		// made during init() passes a null manager to MainPageInfo.
		mCategoryManager = new CategoryManager(); // initialize new category
												  // manager
		justPack();
	}

	@Override
	protected void init() {
		super.init();
		// Order matters here. The controls must exist before setDefaults() and
		// processControlStates() touch them, and setFocusTraversalPolicy() reads the option and
		// command button panels, so it runs after the layout is built.
		initVars();
		setDefaults();
		processControlStates();
		JPanel mainPanel = getViewPanel();
		setupComponents(mainPanel);
		setFocusTraversalPolicy();
		pack();
	}

	@Override
	public ArrayList<ISpssVariable> getCurrentSrcVariables() {
		return mSrcVarList.getAllVariables();
	}

	public ArrayList<ISpssVariable> getSrcVariables() {
		return mSrcVarList.getAllVariables();
	}

	@Override
	public String generateSyntax() {
		DialogDataModel theDataModel = getDialogDataModel();
		StringBuffer theVbuffer = SyntaxUtil.startSyntax();
		// The syntax is built in a fixed order: main command, time variable(s), BY factors, WITH
		// covariates, then the status subcommand on a new line, then each sub-dialog's
		// subcommands. A survival time t, factor f and covariate c give roughly "SURVREG AFT t BY
		// f WITH c".
		String theSyntaxString = SyntaxUtil.getMainCommand("SURVREG AFT").toString(); //$NON-NLS-1$
		theVbuffer.append(theSyntaxString);

		String theSubSyntaxString = getSurvivalOrStartEndVariableSyntax(); // time
																		   // variables
																		   // syntax
		theVbuffer.append(theSubSyntaxString);

		theSubSyntaxString = getFixedFactorsVariableSyntax(theDataModel); // fixed
																		  // factor
																		  // var
																		  // syntax
		if (theSubSyntaxString.length() > 0) {
			theVbuffer.append(" ").append(theSubSyntaxString);
		}

		theSubSyntaxString = getCovariatesVariableSyntax(); // covariates var
															// syntax
		if (theSubSyntaxString.length() > 0) {
			theVbuffer.append(" ").append(theSubSyntaxString);
		}

		theSubSyntaxString = getStatusVariableSyntax(theDataModel); // status
																	// var syntax
		if (theSubSyntaxString.length() > 0) {
			theVbuffer.append("\n").append(theSubSyntaxString);
		}

		theSubSyntaxString = SurvivalParametricCommonCriteriaSubDlg.getSubDlgSyntax(theDataModel, getMainPageInfo()); // criteria
																													  // sub
																													  // command
		theVbuffer.append(theSubSyntaxString);

		theSubSyntaxString = SurvivalParametricCommonModelSubDlg.getSubDialogSyntax(theDataModel, getMainPageInfo());
		theVbuffer.append(theSubSyntaxString);

		theSubSyntaxString = SurvivalParametricCommonEstimateSubDlg.getSubDialogSyntax(theDataModel, getMainPageInfo());
		theVbuffer.append(theSubSyntaxString);

		theSubSyntaxString = SurvivalParametricCommonPrintSubDlg.getSubDialogSyntax(theDataModel, getMainPageInfo());
		theVbuffer.append(theSubSyntaxString);

		theSubSyntaxString = SurvivalParametricCommonPredictSubDlg.getSubDialogSyntax(theDataModel, getMainPageInfo());
		theVbuffer.append(theSubSyntaxString);

		theSubSyntaxString = SurvivalParametricCommonPlotSubDlg.getSubDialogSyntax(theDataModel, getMainPageInfo());
		theVbuffer.append(theSubSyntaxString);

		theSubSyntaxString = SurvivalParametricCommonExportSubDlg.getSubDialogSyntax(theDataModel, getMainPageInfo());
		theVbuffer.append(theSubSyntaxString);

		theVbuffer.append(SyntaxUtil.terminateSyntax());

		return theVbuffer.toString();

	}

	// get time variable syntax
	private String getSurvivalOrStartEndVariableSyntax() {
		StringBuffer theVbuffer = new StringBuffer("");
		// The end time is appended only when a start time is present and start/end mode is
		// selected, giving " start end". In survival mode only " t" is emitted.
		if (mSurvivalOrStartEndTimeTargetVarList.getVariablesStringList().length() > 0) {
			theVbuffer.append(" ").append(mSurvivalOrStartEndTimeTargetVarList.getVariablesStringList());
			if (mStartEndRadio.isSelected()) {
				theVbuffer.append(" ").append(mEndTimeTargetVarList.getVariablesStringList());
			}
		}
		return theVbuffer.toString();
	}

	// get covariates variable syntax
	private String getCovariatesVariableSyntax() {
		StringBuffer theVbuffer = new StringBuffer("");
		if (mCovariatesTargetVarList.getVariablesStringList().length() > 0) {
			// This returns an empty string when there are no covariates, and generateSyntax() then
			// skips the leading space.
			theVbuffer.append("WITH ").append(mCovariatesTargetVarList.getVariablesStringList());
		}
		return theVbuffer.toString();
	}

	// get fixed factors variable syntax
	private String getFixedFactorsVariableSyntax(DialogDataModel theDataModel) {
		StringBuffer theVbuffer = new StringBuffer("");
		// The factor list comes from the model sub-dialog's category syntax rather than from
		// mFixedFactorsTargetVarList directly. An empty or null result leaves out the BY clause.
		String theSubSyntaxString = SurvivalParametricCommonModelSubDlg.getByCategorySyntax(theDataModel, getMainPageInfo());
		if (theSubSyntaxString != null && theSubSyntaxString.length() > 0) {
			theVbuffer.append("BY ").append(theSubSyntaxString);
		}
		return theVbuffer.toString();
	}

	// get status variable syntax
	private String getStatusVariableSyntax(DialogDataModel theDataModel) {
		StringBuffer theVbuffer = new StringBuffer("");
		if (mStatusTargetVarList.getVariablesStringList().length() > 0) {
			// The status subcommand, and the define-event syntax appended to it, is emitted only
			// when a status variable is present.
			theVbuffer.append(SyntaxUtil.getSubCommand("/STATUS ")); //$NON-NLS-1$
			if (mStatusTargetVarList.getVariablesStringList().length() > 0) {
				theVbuffer.append("VARIABLE=").append(mStatusTargetVarList.getVariablesStringList());
				String theSubSyntaxString = SurvivalParametricCommonDefineEventSubDlg.getSubDialogSyntax(theDataModel, getMainPageInfo());
				theVbuffer.append(theSubSyntaxString);
			}
		}
		return theVbuffer.toString();
	}

	// get truncates variable syntax
	private String getTruncatesVariableSyntax() {
		StringBuffer theVbuffer = new StringBuffer("");
		if ((mLeftTruncationTargetVarList.getVariablesStringList().length() > 0) && (mLeftTruncationTargetVarList.getVariablesStringList().length() > 0)) {
			theVbuffer.append("LEFTTRUNCATE=").append(mLeftTruncationTargetVarList.getVariablesStringList());
		}
		return theVbuffer.toString();
	}

	/**
	 * Get main page data
	 * 
	 * @return current main page info
	 */
	protected MainPageInfo getMainPageInfo() {
		// status var exists and its type is non-zero
		boolean theStatusVarExist = (mStatusTargetVarList.getVariablesStringList().length() > 0);
		if (theStatusVarExist) {
			ArrayList<ISpssVariable> theStatusVarList = mStatusTargetVarList.getAllVariables();
			ISpssVariable theStatusVar = theStatusVarList.get(0);
			theStatusVarExist = (theStatusVar.getType() != 0);
		}

		// current left truncate variable
		ISpssVariable theCurrentLeftTruncate = null;
		ArrayList<ISpssVariable> theLeftTruncateVarList = mLeftTruncationTargetVarList.getAllVariables();
		// With no left truncation variable, null is passed to MainPageInfo.
		if (theLeftTruncateVarList != null && theLeftTruncateVarList.size() > 0) {
			theCurrentLeftTruncate = theLeftTruncateVarList.get(0);
		}

		// create current main page
		MainPageInfo theMainPageInfo = new MainPageInfo(this, MainPageInfo.SurvivalParametricType.ATF,
				theStatusVarExist, // status var exist
				mStartEndRadio.isSelected(), // start-end time selected
				mCovariatesTargetVarList.getAllVariables(), // current
															// covariate
															// variables
				mFixedFactorsTargetVarList.getAllVariables(), // current
															  // fixed
															  // factor
															  // variables
				mSurvivalOrStartEndTimeTargetVarList.getAllVariables(), // current
																		// survival
																		// or
																		// start
																		// variable
				mEndTimeTargetVarList.getAllVariables(), // current end
														 // time variable
				theCurrentLeftTruncate, // current left truncated variable
				null,
				null,
				mCategoryManager); // current category manager with categorical
								   // vars

		return theMainPageInfo;
	}

	@Override
	public String getDialogHelpID() {
		// The help topic depends on the current main page state, so it is worked out again on
		// every request.
		return SurvivalParametricHelpIDHelper.getMainDialogHelp(getMainPageInfo());
	}

	@Override
	public String getIActionKey() {
		return "analyze_survival_parametric_models_aft";
	}

	// reset all target var lists and related widget states to default
	@Override
	public void reset() {
		super.reset();
		// All target lists are emptied before setDefaults() reloads the source list from the
		// active dataset.
		mEndTimeTargetVarList.removeAll();
		mSurvivalOrStartEndTimeTargetVarList.removeAll();
		mStatusTargetVarList.removeAll();
		mCovariatesTargetVarList.removeAll();
		mFixedFactorsTargetVarList.removeAll();
		mLeftTruncationTargetVarList.removeAll();

		setDefaults();

		// setDefaults() already selects survival time, so this repeats it after the lists are
		// cleared and the source is reloaded.
		mSurvivalTimeRadio.setSelected(true);
		changeEndTimeSelectionMode();

		processControlStates();
	}

	// move all target var back to src list
	private void returnVariablesToSrc(TargetVariableList theVarList) {
		if (theVarList == null || theVarList.getAllVariables().size() <= 0)
			return;
		ArrayList<ISpssVariable> theVarsToMove = theVarList.getAllVariables();
		for (int i = 0; i < theVarsToMove.size(); i++) {
			ISpssVariable theTempVar = theVarsToMove.get(i);
			// The variables are added back to the source before removeAll(), so each moved
			// variable ends up in exactly one list.
			mSrcVarList.getModel().addElement(theTempVar, true);
		}
		theVarList.removeAll();
	}

	// reset define event fields when model changed
	private void resetModelDependentFields(boolean theIgnoreResetDefineEvent) {
		if (theIgnoreResetDefineEvent) {
			DialogDataModel theDataModel = getDialogDataModel();
			SurvivalParametricCommonDefineEventSubDlg.resetModelDependentFields(theDataModel, theIgnoreResetDefineEvent);
		}
	}

	// show or hide end time label and target var list by current model
	private void changeEndTimeSelectionMode() {
		boolean isSurvivalSelected = mSurvivalTimeRadio.isSelected();
		// In survival mode the start label and end time controls are hidden. The survival list
		// itself stays visible and serves as the start time list in start/end mode.
		mStartTimeLabel.setVisible(!isSurvivalSelected);
		// setDefaults() runs from init() before setupComponents() builds mEndTargetPanel, so the
		// panel is still null on that first pass. Without this check the first call would throw.
		if (mEndTargetPanel != null)
			mEndTargetPanel.setVisible(!isSurvivalSelected);
	}

	// hook for enabling arrow buttons; does nothing in this dialog
	public void enableArrowButton() {
	}

	// action performed
	@Override
	public void actionPerformed(ActionEvent theActionEvent) {
		// Every registered action event just refreshes Ok/Paste.
		setEnabledOkPaste(); // enable or disable ok button
	}

	// create time group panel in main dlg
	public JPanel createTimeGroupPanel() {
		JPanel theTimePanel = new JPanel(new GridBagLayout());
		theTimePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_ATF_TIME_GB")));

		// create target var list end time scroll pane
		JScrollPane theEndTimeScrollPane = new JScrollPane(mEndTimeTargetVarList);
		// Each single-item list's scroll pane is sized to the list's minimum size, with scrollbars
		// turned off, so the list does not grow a scrollbar.
		theEndTimeScrollPane.setPreferredSize(mEndTimeTargetVarList.getMinimumSize());
		theEndTimeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		theEndTimeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// create target var list survival or start time scroll pane
		JScrollPane theSurvivalScrollPane = new JScrollPane(mSurvivalOrStartEndTimeTargetVarList);
		theSurvivalScrollPane.setPreferredSize(mSurvivalOrStartEndTimeTargetVarList.getMinimumSize());
		theSurvivalScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		theSurvivalScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// add survival or start time control to time panel
		int theRow = createSurvivalOrStartEndTimeTargetPanel(theTimePanel, mStartTimeLabel, mSurvivalOrStartEndTimeArrowButton,
				mSurvivalTimeRadio, mStartEndRadio, theSurvivalScrollPane, 0);
		// add end time control to time panel
		theRow = createTargetPanel(theTimePanel, mEndTimeLabel, mEndTimeArrowButton, theEndTimeScrollPane, theRow);

		// create end time panel
		mEndTargetPanel = createEndTargetPanel(mEndTimeLabel, mEndTimeArrowButton, theEndTimeScrollPane);

		// layout end time panel in time panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		Insets theInsets = DialogUtil.getStandardControlInsets();
		// The end time panel spans two columns below the survival/start rows. Its visibility is
		// switched as a whole by changeEndTimeSelectionMode().
		DialogUtil.addUsingGBL(theTimePanel, mEndTargetPanel, gbc, 0, theRow + 1, 2, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 0, 0, 0));
		return theTimePanel;
	}

	// create status group panel in main dlg
	public JPanel createStatusGroupPanel() {
		int theRow = 0;
		JPanel theStatusPanel = new JPanel(new GridBagLayout());
		// create target var list status scroll pane
		JScrollPane theScrollPane = new JScrollPane(mStatusTargetVarList);
		theScrollPane.setPreferredSize(mStatusTargetVarList.getMinimumSize());
		theScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		theScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// add status control to status panel
		theRow = createTargetPanel(theStatusPanel, mStatusLabel, mStatusArrowButton, theScrollPane, theRow);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets theInsets = DialogUtil.getStandardControlInsets();
		// The negative top inset pulls the Define Event button up by 15 pixels so it sits next to
		// the status list, and the matching bottom inset keeps the row height.
		theInsets = new Insets(-15, 2, 15, 0);
		DialogUtil.addUsingGBL(theStatusPanel, mStatusDefineEventButton, gbc, 1, theRow, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);
		return theStatusPanel;
	}

	// create bottom three target vars list panel in main dialog
	public JPanel createBottomThreeTargetsPanel() {
		JPanel theThreeTargetsPanel = new JPanel(new GridBagLayout());

		// create target var list covariates scroll pane
		JScrollPane theCovaritesVarListScrollPane = new JScrollPane(mCovariatesTargetVarList);
		theCovaritesVarListScrollPane.setPreferredSize(mCovariatesTargetVarList.getMinimumSize());
		theCovaritesVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		theCovaritesVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// create fixed factors control scroll pane
		JScrollPane theFixedFactorsVarListScrollPane = new JScrollPane(mFixedFactorsTargetVarList);
		theFixedFactorsVarListScrollPane.setPreferredSize(mFixedFactorsTargetVarList.getMinimumSize());
		theFixedFactorsVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		theFixedFactorsVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// create left truncation control scroll pane
		JScrollPane theLeftTruncationScrollPane = new JScrollPane(mLeftTruncationTargetVarList);
		theLeftTruncationScrollPane.setPreferredSize(mLeftTruncationTargetVarList.getMinimumSize());
		theLeftTruncationScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		theLeftTruncationScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		// add all target var lists to panel
		int theRow = 0;
		theRow = createTargetPanel(theThreeTargetsPanel, mFixedFactorsLabel, mFixedFactorsArrowButton,
				theFixedFactorsVarListScrollPane, theRow);
		theRow = createTargetPanel(theThreeTargetsPanel, mCovariatesLabel, mCovariatesArrowButton, theCovaritesVarListScrollPane,
				theRow);
		theRow = createTargetPanel(theThreeTargetsPanel, mLeftTruncationLabel, mLeftTruncationArrowButton,
				theLeftTruncationScrollPane, theRow);

		return theThreeTargetsPanel;
	}

	// add label, arrow button and target list to the panel, return the next free row
	private int createTargetPanel(JPanel thePanel, JLabel theLabel, ArrowButton theArrowButton, JScrollPane theScrollPane, int theRow) {
		// create gridbag constraint object
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// add label at theRow
		DialogUtil.addUsingGBL(thePanel, theLabel, gbc, 1, theRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
				DialogUtil.getStandardControlInsets());

		// add arrow button at theRow + 1
		gbc.fill = GridBagConstraints.NONE;
		Insets theArrowBtnInsets = DialogUtil.getArrowButtonInsets();
		// The arrow button sits in column 0 and the list starts in column 1, spanning two columns,
		// so all arrows line up on the left.
		DialogUtil.addUsingGBL(thePanel, theArrowButton, gbc, 0, theRow + 1, 1, 1, GridBagConstraints.CENTER, new Insets(0,
				DialogUtil.getGroupBoxInnerMargin(), theArrowBtnInsets.bottom, theArrowBtnInsets.right));

		// add target var list at theRow + 1
		gbc.weightx = 0.5;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets theInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(thePanel, theScrollPane, gbc, 1, theRow + 1, 2, 1, GridBagConstraints.FIRST_LINE_START, theInsets);

		// Each target block uses two grid rows, one for the label and one for the arrow button
		// plus list, so the next block starts two rows down.
		return theRow + 2;
	}

	// create end time target panel in main dlg
	private JPanel createEndTargetPanel(JLabel theLabel, ArrowButton theArrowButton, JScrollPane theScrollPane) {
		JPanel theTargetPanel = new JPanel(new GridBagLayout());

		// create gridbag constraint object
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// add label at theRow
		int theRow = 0;
		Insets theInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(theTargetPanel, theLabel, gbc, 1, theRow, 2, 1, GridBagConstraints.FIRST_LINE_START, theInsets);

		// add arrow button at theRow + 1
		gbc.fill = GridBagConstraints.NONE;
		Insets theArrowBtnInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(theTargetPanel, theArrowButton, gbc, 0, theRow + 1, 1, 1, GridBagConstraints.CENTER, new Insets(0,
				DialogUtil.getGroupBoxInnerMargin(), theArrowBtnInsets.bottom, theArrowBtnInsets.right));

		// add target var list at theRow + 1
		gbc.weightx = 0.5;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		theInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(theTargetPanel, theScrollPane, gbc, 1, theRow + 1, 2, 1, GridBagConstraints.FIRST_LINE_START, theInsets);

		return theTargetPanel;
	}

	// create survival or start time target panel in main dlg
	private int createSurvivalOrStartEndTimeTargetPanel(JPanel theTimePanel, JLabel theLabel, ArrowButton theArrowButton, JRadioButton theSurvivalTimeRadio, JRadioButton theStartEndRadio, JScrollPane theScrollPane, int theRow) {
		// create gridbag constraint object
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets theInsets = DialogUtil.getStandardControlInsets();

		// create temp panel to hold two radio buttons
		JPanel theSurvivalStartTimePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		theSurvivalStartTimePanel.add(theSurvivalTimeRadio);
		theSurvivalStartTimePanel.add(theStartEndRadio);

		// radio panel at theRow, label at theRow + 1
		DialogUtil.addUsingGBL(theTimePanel, theSurvivalStartTimePanel, gbc, 1, theRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
				theInsets);
		DialogUtil.addUsingGBL(theTimePanel, theLabel, gbc, 1, theRow + 1, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);

		// add arrow button at theRow + 2
		gbc.fill = GridBagConstraints.NONE;
		Insets theArrowBtnInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(theTimePanel, theArrowButton, gbc, 0, theRow + 2, 1, 1, GridBagConstraints.CENTER, new Insets(0,
				DialogUtil.getGroupBoxInnerMargin(), theArrowBtnInsets.bottom, theArrowBtnInsets.right));

		// add target var list at theRow + 2
		gbc.weightx = 0.5;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		theInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(theTimePanel, theScrollPane, gbc, 1, theRow + 2, 2, 1, GridBagConstraints.FIRST_LINE_START, theInsets);

		return theRow + 2;
	}

	// create survival or start time target panel without the label row
	private int createSurvivalOrStartEndTimeTargetPanelGOOD(JPanel theTimePanel, ArrowButton theArrowButton, JRadioButton theSurvivalTimeRadio, JRadioButton theStartEndRadio, JScrollPane theScrollPane, int theRow) {
		// create gridbag constraint object
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets theInsets = DialogUtil.getStandardControlInsets();

		// create temp panel to hold two radio buttons
		JPanel theSurvivalStartTimePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		theSurvivalStartTimePanel.add(theSurvivalTimeRadio);
		theSurvivalStartTimePanel.add(theStartEndRadio);

		DialogUtil.addUsingGBL(theTimePanel, theSurvivalStartTimePanel, gbc, 1, theRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
				theInsets);

		// add arrow button at theRow + 1
		gbc.fill = GridBagConstraints.NONE;
		Insets theArrowBtnInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(theTimePanel, theArrowButton, gbc, 0, theRow + 1, 1, 1, GridBagConstraints.CENTER, new Insets(0,
				DialogUtil.getGroupBoxInnerMargin(), theArrowBtnInsets.bottom, theArrowBtnInsets.right));

		// add target var list at theRow + 1
		gbc.weightx = 0.5;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		theInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(theTimePanel, theScrollPane, gbc, 1, theRow + 1, 2, 1, GridBagConstraints.FIRST_LINE_START, theInsets);

		return theRow + 2;
	}

	// load dialog and source variable list and values
	@Override
	public void loadDialogState() {
		// This flag suppresses the item and list-data handlers during the restore. It must be
		// cleared at the end, or later user edits would be ignored.
		mLoadingDialogState = true;
		super.loadDialogState();
		changeEndTimeSelectionMode();
		// select the first variable of source list
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		justPack();
		mLoadingDialogState = false;
	}

	// create option group panel in main dlg
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		ToggleButtonAction theToggleAction = null;
		JButton theToggleButton = null;

		// criteria option button and action
		theToggleAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_CRITERIA_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent theActionEvent) {
				runCriteriaSubDialog();
			}
		};
		theToggleButton = new JButton(theToggleAction);

		// add to button list
		addOptionsPanelButton(optionsButtonPanel, theToggleButton);

		// model option button and action
		theToggleAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_MODEL_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent theActionEvent) {
				runModelSubDialog();
			}
		};
		theToggleButton = new JButton(theToggleAction);

		// add to button list
		addOptionsPanelButton(optionsButtonPanel, theToggleButton);

		// estimate option button and action
		theToggleAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_ESTIMATE_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent theActionEvent) {
				runEstimateSubDialog();
			}
		};
		mEstimateButton = new JButton(theToggleAction);

		// add to button list
		addOptionsPanelButton(optionsButtonPanel, mEstimateButton);

		// print option button and action
		theToggleAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_PRINT_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent theActionEvent) {
				runPrintSubDialog();
			}
		};
		theToggleButton = new JButton(theToggleAction);

		// add to button list
		addOptionsPanelButton(optionsButtonPanel, theToggleButton);

		// predict option button and action
		theToggleAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_PREDICT_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent theActionEvent) {
				runPredictSubDialog();
			}
		};
		mPredictButton = new JButton(theToggleAction);

		// add to button list
		addOptionsPanelButton(optionsButtonPanel, mPredictButton);

		// plot option button and action
		theToggleAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_PLOT_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent theActionEvent) {
				runPlotSubDialog();
			}
		};
		theToggleButton = new JButton(theToggleAction);

		// add to button list
		addOptionsPanelButton(optionsButtonPanel, theToggleButton);

		// export option button and action
		theToggleAction = new ToggleButtonAction(this, "IDS_PARAMETRIC_COMMON_EXPORT_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent theActionEvent) {
				runExportSubDialog();
			}
		};
		theToggleButton = new JButton(theToggleAction);

		// add to button list
		addOptionsPanelButton(optionsButtonPanel, theToggleButton);

		return optionsButtonPanel;
	}

	// estimate sub dialog launch
	private void runEstimateSubDialog() {
		SurvivalParametricCommonEstimateSubDlg theEstimateDialog = new SurvivalParametricCommonEstimateSubDlg(this,
				createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_ESTIMATE_SUB_TITLE")), getMainPageInfo());
		runSubDialog(theEstimateDialog);
	}

	// predict sub dialog launch
	private void runPredictSubDialog() {
		SurvivalParametricCommonPredictSubDlg thePredictDialog = new SurvivalParametricCommonPredictSubDlg(this,
				createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_PREDICT_SUB_TITLE")), getMainPageInfo());
		runSubDialog(thePredictDialog);
		// Visiting the Predict sub-dialog counts as reviewing the reset fields, so the pending
		// Ok/Paste block is dropped.
		mThrowPredictWarning = false;
	}

	// export sub dialog launch
	private void runExportSubDialog() {
		SurvivalParametricCommonExportSubDlg theExportDialog = new SurvivalParametricCommonExportSubDlg(this,
				createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_EXPORT_SUB_TITLE")), getMainPageInfo());
		runSubDialog(theExportDialog);
	}

	// print sub dialog launch
	private void runPrintSubDialog() {
		SurvivalParametricCommonPrintSubDlg thePrintDialog = new SurvivalParametricCommonPrintSubDlg(this,
				createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_PRINT_SUB_TITLE")), getMainPageInfo());
		runSubDialog(thePrintDialog);
	}

	// plot sub dialog launch
	private void runPlotSubDialog() {
		SurvivalParametricCommonPlotSubDlg thePlotDialog = new SurvivalParametricCommonPlotSubDlg(this,
				createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_PLOT_SUB_TITLE")), getMainPageInfo());
		runSubDialog(thePlotDialog);
	}

	// model sub dialog launch
	private void runModelSubDialog() {
		SurvivalParametricCommonModelSubDlg theModelDialog = new SurvivalParametricCommonModelSubDlg(this,
				createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_MODEL_SUB_TITLE")), getMainPageInfo());
		runSubDialog(theModelDialog);
	}

	// criteria sub dialog launch
	private void runCriteriaSubDialog() {
		SurvivalParametricCommonCriteriaSubDlg theCriteriaDialog = new SurvivalParametricCommonCriteriaSubDlg(this,
				createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_CRITERIA_SUB_TITLE")), getMainPageInfo());
		runSubDialog(theCriteriaDialog);
	}

	// define event sub dialog launch
	private void runDefineEventSubDialog() {
		SurvivalParametricCommonDefineEventSubDlg theDefineEventDialog = new SurvivalParametricCommonDefineEventSubDlg(this,
				createSubDlgTitle(getResString("IDS_PARAMETRIC_COMMON_DEFINE_EVENT_SUB_TITLE")), getMainPageInfo());
		runSubDialog(theDefineEventDialog);
	}

	// create title for sub dlg
	private String createSubDlgTitle(String theTitle) {
		// The sub-dialog title is this dialog's title, a colon, then the sub-title, for example
		// "Main:Criteria" with no space after the colon.
		StringBuffer theTitleString = new StringBuffer(getResString("IDS_PARAMETRIC_ATF_DIALOG_TITLE"));
		theTitleString.append(":").append(theTitle);
		return theTitleString.toString();

	}

	// set focus traversal policy of dialog controls
	private void setFocusTraversalPolicy() {
		Vector<Object> theComponents = new Vector<Object>();

		theComponents.add(mSrcVarList);

		// start, end time selection radios setup
		theComponents.add(mSurvivalOrStartEndRadioButtonGroup);
		theComponents.add(mSurvivalOrStartEndTimeArrowButton);
		theComponents.add(mSurvivalOrStartEndTimeTargetVarList);

		// end time setup if exists
		if (mStartEndRadio.isSelected()) {
			theComponents.add(mEndTimeArrowButton);
			theComponents.add(mEndTimeTargetVarList);
		}

		// status setup
		theComponents.add(mStatusArrowButton);
		theComponents.add(mStatusTargetVarList);
		theComponents.add(mStatusDefineEventButton);

		// covariates setup
		theComponents.add(mCovariatesArrowButton);
		theComponents.add(mCovariatesTargetVarList);

		// fixed factors setup
		theComponents.add(mFixedFactorsArrowButton);
		theComponents.add(mFixedFactorsTargetVarList);

		// left truncation time setup if and only if survival selected
		if (mSurvivalTimeRadio.isSelected()) {
			theComponents.add(mLeftTruncationArrowButton);
			theComponents.add(mLeftTruncationTargetVarList);
		}


		// add option buttons
		int theNumComponents = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < theNumComponents; ++i) {
			// The class match is exact, so only plain JButtons in the options panel join the focus
			// cycle. Subclasses and other components are skipped.
			if (mOptionButtonPanel.getComponent(i).getClass().equals(JButton.class)) {
				theComponents.add(mOptionButtonPanel.getComponent(i));
			}
		}

		// add command buttons
		theNumComponents = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < theNumComponents; ++i)
			theComponents.add(mCmdButtonPanel.getComponent(i));

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(theComponents, false));

	}

	// set the main dlg: src, target panels and option panel
	private void setupComponents(JPanel mainPanel) {
		JScrollPane theScrollPane = new JScrollPane(mSrcVarList);

		JPanel theTimePanel = createTimeGroupPanel();
		JPanel theStatusPanel = createStatusGroupPanel();
		JPanel theThreeTargetsPanel = createBottomThreeTargetsPanel();

		int theNormalGap = DialogUtil.getGroupBoxInnerMargin();

		// The source list's scroll pane takes the list's minimum size as its preferred size and
		// spans four grid rows beside the target panels.
		theScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;

		// create source var list panel contains source var label + source var scroll
		// pane
		JPanel theSrcListPanel = new JPanel(new GridBagLayout());
		theSrcListPanel.setBorder(BorderFactory.createEmptyBorder());
		DialogUtil.addUsingGBL(theSrcListPanel, mSrcLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int theGroupGap = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(theSrcListPanel, theScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// add source var list panel to parent panel
		DialogUtil.addUsingGBL(mainPanel, theSrcListPanel, gbc, 0, 0, 1, 4, GridBagConstraints.FIRST_LINE_START, null);

		// add an array of target list panels to parent panel

		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The target group panels sit in column 1, separated from the source list by the component
		// group gap.
		Insets theInsets = new Insets(0, theGroupGap, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, theTimePanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);
		DialogUtil.addUsingGBL(mainPanel, theStatusPanel, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);
		DialogUtil.addUsingGBL(mainPanel, theThreeTargetsPanel, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);

	}

	// enable Ok / Paste if the time variables and at least one predictor exist
	private void setEnabledOkPaste() {

		// time setup
		boolean validTimeExists = false;
		if (mSurvivalTimeRadio.isSelected()) {
			validTimeExists = (mSurvivalOrStartEndTimeTargetVarList.getModel().getSize() > 0);
		}
		else {
			// In start/end mode both the start and end lists must hold a variable. In survival
			// mode only the first list counts, and the end list is ignored even if it is filled.
			validTimeExists = (mSurvivalOrStartEndTimeTargetVarList.getModel().getSize() > 0 && mEndTimeTargetVarList.getModel().getSize() > 0);
		}

		// predictors setup
		boolean validPredictorExists = true;
		// Ok/Paste needs the time variable(s) plus at least one covariate or fixed factor. The
		// status and left truncation variables are optional for enabling.
		validPredictorExists = (mCovariatesTargetVarList.getModel().getSize() > 0 || mFixedFactorsTargetVarList.getModel().getSize() > 0);

		boolean isOkExist = validTimeExists && validPredictorExists;

		enableOkPaste(isOkExist);
	}

	// initialize main dlg controls
	private void initVars() {

		// init source var list and label Source variables:
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcLabel = DialogUtil.createLabel(this, "IDS_META_CONTINUOUS_OUTCOMES_SOURCE_VARLIST"); // label source variables
		mSrcLabel.setLabelFor(mSrcVarList);

		// init time target var lists, labels, arrow buttons and radios
		initEndTimePanelControls();

		// init status target var list, label and arrow button
		initStatusPanelControls();

		// init bottom three target var lists, labels and arrow buttons
		initBottomTwoTargetPanelControls();

		// set src var list listener - processControlStates() when src var list
		// selection changed
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent theListSelectionEvent) {
				// Any change of source selection refreshes the control states and the Ok/Paste
				// state.
				processControlStates(); // reset different widget state, ok /
										// paste button state
			}
		});

	}

	// set time target var lists, labels, arrow buttons and radios
	private void initEndTimePanelControls() {
		// end time varlist, its data model and label
		mEndTimeTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mEndTimeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// This dialog listens to every target list model, so moves in or out of any list refresh
		// Ok/Paste and the focus order.
		mEndTimeTargetVarList.getModel().addListDataListener(this); // set data model listener
		mEndTimeTargetVarList.setIdentifier(END_TIME_VARLIST_KEY);
		// Time, covariate and left truncation lists accept only variables that pass the numeric
		// filter. Status and fixed factor lists have no filter.
		mEndTimeTargetVarList.addVarFilter(getNumericFilter()); // numeric filter

		// init end time arrow button
		mEndTimeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow button is registered with the source list and one target, so it moves
		// variables in either direction between that pair.
		mEndTimeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mEndTimeArrowButton.registerVariableList(mEndTimeTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// init start/end time label
		mStartTimeLabel = DialogUtil.createLabel(this, START_TIME_LABEL_KEY);
		mEndTimeLabel = DialogUtil.createLabel(this, END_TIME_VARLIST_KEY);

		mEndTimeLabel.setLabelFor(mEndTimeTargetVarList); // set label for target
														  // var list

		// survival time varlist, its data model and label
		mSurvivalOrStartEndTimeTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSurvivalOrStartEndTimeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSurvivalOrStartEndTimeTargetVarList.getModel().addListDataListener(this); // set data model
																				   // listener
		mSurvivalOrStartEndTimeTargetVarList.setIdentifier(SURVIVALE_TIME_RADIO_KEY);
		mSurvivalOrStartEndTimeTargetVarList.addVarFilter(getNumericFilter()); // numeric filter

		// init survival time arrow button
		mSurvivalOrStartEndTimeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSurvivalOrStartEndTimeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSurvivalOrStartEndTimeArrowButton.registerVariableList(mSurvivalOrStartEndTimeTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// init survival time button
		mSurvivalTimeRadio = DialogUtil.createRadioButton(this, SURVIVALE_TIME_RADIO_KEY, null);
		// Both radios report to itemStateChanged(). A switch fires events for the radio that loses
		// selection and the one that gains it, so the handler can run twice per click.
		mSurvivalTimeRadio.addItemListener(this);

		mStartEndRadio = DialogUtil.createRadioButton(this, START_END_TIME_RADIO, null);
		mStartEndRadio.addItemListener(this);

		// set up button group for radios
		mSurvivalOrStartEndRadioButtonGroup = new SpssButtonGroup();
		mSurvivalOrStartEndRadioButtonGroup.add(mSurvivalTimeRadio);
		mSurvivalOrStartEndRadioButtonGroup.add(mStartEndRadio);
	}

	// return numeric var filter
	private SpssVarFilter getNumericFilter() {
		// A new filter is returned on each call, so no two lists share a filter instance.
		return new SpssVarFilter(8, false);
	}

	// set status target var list, label and arrow button
	private void initStatusPanelControls() {
		// init status target var list
		mStatusTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStatusTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mStatusTargetVarList.getModel().addListDataListener(this); // set data model listener
		mStatusTargetVarList.setIdentifier(STATUS_VARLIST_KEY);


		// init arrow button status
		mStatusArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mStatusArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mStatusArrowButton.registerVariableList(mStatusTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// init label status and set label to status target var
		mStatusLabel = DialogUtil.createLabel(this, STATUS_VARLIST_KEY);
		mStatusLabel.setLabelFor(mStatusTargetVarList);

		// init define event button
		mStatusDefineEventButton = DialogUtil.createButton(this, "IDS_PARAMETRIC_ATF_STATUS_DEFINE_BUTTON", new ToggleButtonAction(
				this, "IDS_COX_REG_DEFINE_EVENT_3DOT") {
			@Override
			public void actionPerformed(ActionEvent theActionEvent) {
				runDefineEventSubDialog();
			}
		});

	}

	// set bottom three target var lists, labels and arrow buttons
	private void initBottomTwoTargetPanelControls() {

		// init covariates target var list
		mCovariatesTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mCovariatesTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovariatesTargetVarList.getModel().addListDataListener(this); // set data model listener
		mCovariatesTargetVarList.setIdentifier(COVARITES_VARLIST_KEY);
		mCovariatesTargetVarList.addVarFilter(getNumericFilter()); // numeric filter
		// The covariates list is made three rows tall at the standard list width. The fixed
		// factors list below gets the same size.
		mCovariatesTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovariatesTargetVarList
				.getFixedCellHeight() * 3));

		// init arrow button covariates
		mCovariatesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrowButton.registerVariableList(mCovariatesTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// init covariates label
		mCovariatesLabel = DialogUtil.createLabel(this, COVARITES_VARLIST_KEY);
		mCovariatesLabel.setLabelFor(mCovariatesTargetVarList); // set label for
																// covariates target
																// var list

		// init fixed factors target var list
		mFixedFactorsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mFixedFactorsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFixedFactorsTargetVarList.getModel().addListDataListener(this); // set data model listener
		mFixedFactorsTargetVarList.setIdentifier(FIXED_FACTORS_VARLIST_KEY);
		mFixedFactorsTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFixedFactorsTargetVarList
				.getFixedCellHeight() * 3));

		// init fixed factors label
		mFixedFactorsLabel = DialogUtil.createLabel(this, FIXED_FACTORS_VARLIST_KEY);
		mFixedFactorsLabel.setLabelFor(mFixedFactorsTargetVarList); // set label for
																	// fixed factors target
																	// var list

		// init arrow button factors
		mFixedFactorsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mFixedFactorsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFixedFactorsArrowButton.registerVariableList(mFixedFactorsTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// init left truncation target var list
		mLeftTruncationTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mLeftTruncationTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mLeftTruncationTargetVarList.getModel().addListDataListener(this); // set data model listener
		mLeftTruncationTargetVarList.setIdentifier(LEFT_TRUNCATION_VARLIST_KEY);
		mLeftTruncationTargetVarList.addVarFilter(getNumericFilter()); // numeric filter

		// init left truncation label
		mLeftTruncationLabel = DialogUtil.createLabel(this, LEFT_TRUNCATION_VARLIST_KEY);
		mLeftTruncationLabel.setLabelFor(mLeftTruncationTargetVarList); // set label for left-truncate
		// var list

		// init left truncation arrow button
		mLeftTruncationArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mLeftTruncationArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mLeftTruncationArrowButton.registerVariableList(mLeftTruncationTargetVarList, SpssArrowButton.ButtonOrientation.left);

	}

	// set all controls to default state
	private void setDefaults() {

		mSurvivalTimeRadio.setSelected(true); // select survival time button
		changeEndTimeSelectionMode();

		// Define Event starts disabled. processControlStates() enables it once a status variable
		// is present.
		mStatusDefineEventButton.setEnabled(false);

		// select the first variable of source list
		mSrcVarList.loadFromActiveDataset();
		// Selecting index 0 fires the source selection listener, which refreshes the control
		// states.
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		// get current status of Ok, Paste buttons
		setEnabledOkPaste();

	}

	@Override
	public boolean okPastePressed() {

		// AFT model, kill Run if there is a change in the predictor variables; throw
		// error message
		if (mThrowPredictWarning) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_PARAMETRIC_PREDICT_MODEL_CHANGE_WARNING"), "");
			mThrowPredictWarning = false;
			return false;
		}
		else
			return (super.okPastePressed() && true);
	}

	// set state of various widget
	public void processControlStates() {

		// define event button state
		mStatusDefineEventButton.setEnabled(mStatusTargetVarList.getVariablesStringList().length() > 0);
		// enable left truncation list
		mLeftTruncationTargetVarList.setEnabled(mSurvivalTimeRadio.isSelected());
		// enable arrow button
		enableArrowButton();

		// enable / disable ok paste button
		setEnabledOkPaste();
	}

	// reset predict fields that depend on the time variables
	private void resetModelDependentFields(String theVariableToLeave) {
		// Both resets always run, even when the first one already reported a change. Either one
		// returning true is enough to arm the predict warning.
		if (SurvivalParametricCommonPredictSubDlg.resetTimeDurationFields(getDialogDataModel(), theVariableToLeave)) {
			mThrowPredictWarning = true;
		}
		if (SurvivalParametricCommonPredictSubDlg.resetPastTimeFields(getDialogDataModel(), theVariableToLeave)) {
			mThrowPredictWarning = true;
		}
	}

	// item changed of any radio button
	@Override
	public void itemStateChanged(ItemEvent theItemEvent) {
		// Radio and list events fired while loadDialogState() restores saved values are ignored.
		// Otherwise restoring the radio would move the restored time variables back to the source
		// list and reset the predict fields.
		if (!mLoadingDialogState) {
			// state change of survival or start- end time selection radio
			if (theItemEvent.getItem() == mSurvivalTimeRadio || theItemEvent.getItem() == mStartEndRadio) {
				// Switching between survival time and start/end time empties the time, end time
				// and left truncation lists into the source list, so no variable stays in a list
				// that has become hidden or disabled.
				returnVariablesToSrc(mSurvivalOrStartEndTimeTargetVarList); // back time
																			// variable
																			// to src
				returnVariablesToSrc(mEndTimeTargetVarList); // back end time
															 // variable to src
				returnVariablesToSrc(mLeftTruncationTargetVarList); // back left
																	// truncated
																	// variable to
																	// src

				// render survival or start - end time controls
				changeEndTimeSelectionMode();

				resetModelDependentFields(null);
				justPack();
			}
			// The focus order and control states are refreshed for any radio event outside a
			// restore, not only for the time radios.
			setFocusTraversalPolicy(); // reset focus traversal policy
			processControlStates(); // reset different widget state, ok / paste button
									// state
			setEnabledOkPaste(); // reset Ok / paste button state
		}
	}

	// process event when list data changed due to model change,
	// theRemoval indicates that data is removed from data model
	private void processPossibleModelChange(ListDataEvent theListDataEvent, boolean theRemoval) {
		// This is skipped during the restore. Only changes to the survival/start list or the end
		// time list are meant to reset the predict time fields.
		if (!mLoadingDialogState) {
			// get current data model
			VarListModel theCurrentDataModel = null;
			if (theListDataEvent.getSource() instanceof VarListModel) {
				theCurrentDataModel = (VarListModel) theListDataEvent.getSource();
			}
			// time target var model state change, reset all dependent fields in model
			if (theCurrentDataModel != null && theCurrentDataModel == mSurvivalOrStartEndTimeTargetVarList.getModel()
					|| theCurrentDataModel == mEndTimeTargetVarList.getModel()) {
				// variable moved into or out of the time target list
				ISpssVariable theVarToExclude = ((VarListModel) theListDataEvent.getSource()).getMovedVar();
				// When the event reports no moved variable, nothing is reset.
				String theVarMoved = "";
				if (theVarToExclude != null) {
					// On removal, null is passed so no variable is kept in the predict fields. On
					// addition, the moved variable's name is passed as the one to keep.
					theVarMoved = theRemoval ? null : theVarToExclude.getName();
					resetModelDependentFields(theVarMoved);
				}
			}
		}
	}

	// data model set change listener - list data added when a variable is added to
	// a target variable list
	@Override
	public void intervalAdded(ListDataEvent theListDataEvent) {
		// The possible predict reset runs first, so the control refresh below sees the new list
		// contents.
		processPossibleModelChange(theListDataEvent, false);

		setFocusTraversalPolicy(); // reset focus traversal policy
		processControlStates(); // reset different widget state, ok /
								// paste button state
		setEnabledOkPaste(); // reset Ok / paste button state

	}

	// data model set change listener - list data removed when a variable is removed
	// from a target variable list
	@Override
	public void intervalRemoved(ListDataEvent theListDataEvent) {
		processPossibleModelChange(theListDataEvent, true);

		setFocusTraversalPolicy(); // reset focus traversal policy

		processControlStates(); // reset different widget state, ok /
								// paste button state
		setEnabledOkPaste(); // reset Ok / paste button state

	}

	// data model set change listener - list contents changed
	@Override
	public void contentsChanged(ListDataEvent theListDataEvent) {
		// A contents change does not run the predict reset and does not rebuild the focus order.
		// Only the control states and Ok/Paste are refreshed.
		processControlStates(); // reset different widget state, ok /
								// paste button state
		setEnabledOkPaste(); // reset Ok / paste button state

	}

}
