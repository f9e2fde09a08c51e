/*
 * Builds and runs a modal dialog that defines one scenario, or a scenario group, for a
 * multi-dimension forecast. The user picks a root series, meaning a metric plus its dimension
 * values, optionally picks affected target series, enters a scenario ID, and gives either
 * per-period scenario values in a date-time or cyclic table or an expression. Construction stores
 * the context fields, builds every widget in initVars, lays them out, copies an existing
 * definition into the widgets in edit mode, and sets the tab order. After most user actions
 * updateEnableStatus runs again to keep the controls consistent. Continue and Apply snapshot the
 * inputs into a cloned MultiDimScenarioDefinitionInfo, validate it with canCloseDialog, and then
 * either close the dialog or pass the definition to the parent dialog. The Read button queries the
 * backend on a worker thread, behind a progress dialog, to fill the root field's values into the
 * scenario table.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.BaseMoveListModel;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.MeasurementLevelButtonType;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SimpleMoveList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.controls.SrcMoveList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.TCM.Scenarios.TCMScenarioPeriodDlg.ScenarioPeriodInfo;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.SpecifyScenarioValuesCyclicTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.SpecifyScenarioValuesCyclicTableModel;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.SpecifyScenarioValuesCyclicTableModel.SpecifyScenarioValuesCyclicTableInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.SpecifyScenarioValuesDateTimeTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.SpecifyScenarioValuesDateTimeTableModel;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.SpecifyScenarioValuesDateTimeTableModel.SpecifyScenarioValuesDateTimeTableInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMInteractiveCallRunnable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMInteractiveCallRunnable.InteractiveCallReturn;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSelectDimensionValuesTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSelectDimensionValuesTable.RowData;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MultiFieldChooserDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Extends BaseDialog but overrides init() to do nothing, so the base setup runs only from the
 * private init(...), after the constructor arguments have been stored in fields.
 */
public class TCMMultiDimScenarioDefinitionDialog extends BaseDialog {
	
	private static final String ALL_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_ALL_SRC_VARLIST";
	private static final String INCLUDE_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_INCLUDE_SRC_VARLIST";
	private static final String EXCLUDE_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_EXCLUDE_SRC_VARLIST";
	private static final String SRC_VAR_LIST = "IDS_TCM_SCENARIO_DEFINITION_SRC_VARLIST";
	
	static final String ROOT_FIELD_TARGET_LIST_KEY = "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_TARGET_VARLIST";
	static final String AFFECTED_TARGETS__TARGET_LIST_KEY = "IDS_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_TARGET_VARLIST";
	
	


	static final int ALL_ID = 0;
	static final int INCLUDE_ID = 1;
	static final int EXCLUDE_ID = 2;

	static final int NUM_TABS = 3;

	
	/**
	 * Set to true only by OKAction, after canCloseDialog accepts the inputs. It is read through
	 * wasOkPressed, so Cancel or closing the window leaves it false.
	 */
	private boolean mOkToContinue;

	
	/**
	 * Sentinel error text that canCloseDialog uses when TCMUtilities.isExpressionValid rejects the
	 * expression. For this value canCloseDialog does not show its own error dialog, but it still
	 * returns false.
	 */
	public static final String EXPRESSION_PARSER_ERROR = "EXPRESSION_PARSER_ERROR" ;
	
	TCMScenariosDlg mParentScenariosDlg;
	/**
	 * Chooses the layout and the validation path. In group mode no scenario-values table, Read
	 * button or radio buttons are created, so those fields stay null and later code checks them
	 * for null or branches on this flag.
	 */
	boolean mIsGroup = false;
	/**
	 * Copied from the gating info. It decides whether the date-time or the cyclic table pair is
	 * built, and which model supplies the intervals and active variable. Outside group mode
	 * exactly one of the two pairs is non-null.
	 */
	boolean mIsDateTimeType = true;
	TCMForecastGatingInfo mTCMForecastGatingInfo;
	ScenarioPeriodInfo mScenarioPeriodInfo;
	
	
	/**
	 * Both group texts are created in every mode, but they are laid out only in group mode.
	 * updateEnableStatus therefore guards mGroupExpressionInfoText with a null check only as a
	 * precaution.
	 */
	protected FocusableTextArea mGroupInfoText;
	protected FocusableTextArea mGroupExpressionInfoText;
		
	
	/**
	 * Info text under the affected-targets checkbox. Its message is formatted with the parent's
	 * maximum auto-detect target count, and it is enabled only while the checkbox is ticked.
	 */
	protected FocusableTextArea mInfoText;		
	
	JLabel mScenarioIDTextFieldLabel;
	JTextField mScenarioIDTextField;
	
	SpecifyScenarioValuesCyclicTableModel mCyclicPeriodTableModel;
	SpecifyScenarioValuesCyclicTable mCyclicPeriodTable;
	JScrollPane mCyclicPeriodTableScrollPane;
	
	SpecifyScenarioValuesDateTimeTableModel mDateTimeTableModel;
	SpecifyScenarioValuesDateTimeTable mDateTimeTable;
	JScrollPane mDateTimeTableScrollPane;
			
	
	JButton mReadButton;
	JLabel mForcasteInfoText;
	JRadioButton mSpecifyScenarioValuesRB;
	JRadioButton mSpecifyExpressionForScenarioValuesRB;
	SpssButtonGroup mSpecifyScenariosRadioButtonGroup;

	JLabel mExpressionTextFieldLabel;
	JTextField mExpressionTextField;
	JButton mExpressionButton;
	
	
	
	JButton mOkButton;

	/**
	 * Holds the definition passed in for edit, or null for add. OKAction replaces it with the
	 * newly built snapshot before validating, and getScenarioDefinitionInfo returns whatever it
	 * holds.
	 */
	MultiDimScenarioDefinitionInfo mScenarioDefinitionInfo;
	
	/**
	 * True when the dialog was built with an existing definition. In that mode the Apply button is
	 * omitted, the scenario ID field stays disabled, and the ID required and uniqueness checks are
	 * skipped.
	 */
	boolean mEditMode;
	
	JCheckBox mSpecifyAffectedTargetsCB;	
	
	// Field Chooser Support
	private JLabel mSelectRootSeriesDimValuesTableLabel;
	private JScrollPane mSelectRootSeriesDimValuesTableScrollPane;
	private TCMSelectDimensionValuesTable mSelectRootSeriesDimValuesTable;
	private JButton mRootFieldChooserButton;
	
	private JLabel mSelectTargetSeriesDimValuesTableLabel;
	private JScrollPane mSelectTargetSeriesDimValuesTableScrollPane;
	private TCMSelectDimensionValuesTable mSelectTargetSeriesDimValuesTable;
	private JButton mTargetFieldChooserButton;
	private JButton mTargetDeleteButton;
	private JButton mTargetCopyButton;
	/**
	 * Active metric used only in group mode. Outside group mode the active variable lives in the
	 * date-time or cyclic table model instead; see getActiveMetric and setActiveMetric.
	 */
	private ISpssVariable mActiveMetric;
	
	
	/**
	 * Worker thread started by processRead for the backend call. The Read button listener
	 * interrupts it and clears it once processRead returns, whether the read succeeded or not.
	 */
	Thread mTcmInteractiveThread = null;	 
	
	/**
	 * Add-mode constructor. Passing a null definition to init makes mEditMode false and gives
	 * empty defaults. The title is passed as an empty string and set later, once the group flag is
	 * known.
	 */
	public TCMMultiDimScenarioDefinitionDialog(TCMScenariosDlg parentSpssDlg, // Show Add
			TCMForecastGatingInfo forecastGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo, boolean isGroup)
			throws HeadlessException {
		
		super(parentSpssDlg, "", true, TCMUtilities.getTCMResBundle(), TCMResBundle.getImageFolder());
		init(parentSpssDlg, null, forecastGatingInfo, scenarioPeriodInfo, isGroup); 
    } 
	
	/**
	 * Edit-mode constructor. The scenario period and the group flag come from the definition being
	 * edited, so it must be non-null here.
	 */
	public TCMMultiDimScenarioDefinitionDialog(TCMScenariosDlg parentSpssDlg, //Show Edit
			MultiDimScenarioDefinitionInfo scenarioDefinitionInfo, TCMForecastGatingInfo forecastGatingInfo)
			throws HeadlessException {

		super(parentSpssDlg, "", true, TCMUtilities.getTCMResBundle(), TCMResBundle.getImageFolder());     
		init(parentSpssDlg, scenarioDefinitionInfo, forecastGatingInfo, scenarioDefinitionInfo.getScenarioPeriodInfo(), scenarioDefinitionInfo.isGroup());
	}
	
	/**
	 * Order matters here. Fields are stored first because super.init() and initVars read mIsGroup,
	 * mIsDateTimeType and the gating info. Widgets are built before setDefault writes values into
	 * them. setTabTraversal reads mCmdButtonPanel, so it runs after super.init().
	 */
	private void init(TCMScenariosDlg parentSpssDlg, MultiDimScenarioDefinitionInfo scenarioDefinitionInfo,
			TCMForecastGatingInfo forecastGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo, boolean isGroup) {
		mParentScenariosDlg = parentSpssDlg;
		mIsGroup = (scenarioDefinitionInfo == null) ? isGroup : scenarioDefinitionInfo.isGroup();
		mIsDateTimeType = forecastGatingInfo.isDateTimeType();
		mTCMForecastGatingInfo = forecastGatingInfo;
		mScenarioPeriodInfo = scenarioPeriodInfo;
		mScenarioDefinitionInfo = scenarioDefinitionInfo;
		mEditMode = (scenarioDefinitionInfo == null) ? false : true;
		// Calls the base implementation directly, which bypasses the empty override above.
		super.init();
		initializeVarsAndLayout(scenarioDefinitionInfo);
		setTitle(getResString((mIsGroup) ?
				"IDS_TCM_SCENARIO_GROUP_DEFINITION_DLG_TITLE" : "IDS_TCM_SCENARIO_DEFINITION_DLG_TITLE"));
		setDefault(scenarioDefinitionInfo);		
		pack();
		setLocationRelativeTo(mParentScenariosDlg);
		// The traversal vector built by setTabTraversal fixes the Tab order across the series
		// tables, the definition controls and then the command buttons.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		getRootPane().setDefaultButton(mOkButton);
	} 
	
	public String getDialogHelpID() {
		return (mIsGroup) ? "idh_tcm_scenarios_scenariogroupdef" : "idh_tcm_scenarios_scenariodef";
	}
	
	public TCMScenariosDlg getparentTCMScenariosDlg() {
		return mParentScenariosDlg;
	} 
	
	public boolean wasOkPressed() {
		return mOkToContinue;
	}
	
	@Override
	protected void init() {
		// do nothing here (not ready to init until data passed into constructor)
	} 
	 
	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	} 
	
	/**
	 * Builds Continue, Cancel, Apply and Help in one of three arrangements, chosen by where
	 * command buttons go and by the operating system. Apply exists only in add mode, so every
	 * arrangement checks applyButton for null before adding it.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = new JPanel(true) ;
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		boolean buttonsBelow = DialogUtil.areCommandButtonsBelow() ;
		
		OKAction okAction = new OKAction();
		mOkButton = new JButton(okAction);

		CancelAction cancelAction = new CancelAction();
		JButton cancelButton = new JButton(cancelAction);

		JButton applyButton = null;
		// In edit mode Apply is left out, so the dialog can only commit through Continue.
		if (!mEditMode){
			ApplyAction applyAction = new ApplyAction();
			applyButton = new JButton(applyAction);
		}

		HelpAction helpAction = new HelpAction();
		JButton helpButton = new JButton(helpAction);
		DialogUtil.setupMacHelpButton(helpButton);

		if (buttonsBelow) {
			cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			// In a horizontal row the gap between buttons is the sum of the left and right
			// standard insets. In the vertical column below, the sum of the top and bottom insets
			// is used instead.
			int buttonGap = buttonInsets.left + buttonInsets.right;

			// On a Mac the order is Help at the far left, then Cancel, Apply and Continue, with
			// Continue last. Other systems center a row that starts with Continue and ends with
			// Help.
			if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
				int x = 0;
				cmdButtonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets leftInset = new Insets(0, buttonGap, 0, 0);

				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gbc, x++, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

				int alignment = GridBagConstraints.FIRST_LINE_END;

				// Cancel gets all of the extra horizontal weight while keeping its natural size.
				// That weight pushes Cancel, Apply and Continue to the right edge and leaves Help
				// at the left.
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, gbc, x++, 0, 1, 1, alignment, leftInset);

				if ( applyButton != null ) {
					gbc.fill = GridBagConstraints.HORIZONTAL;
					gbc.weightx = 0.0;
					DialogUtil.addUsingGBL(cmdButtonPanel, applyButton, gbc, x++, 0, 1, 1, alignment, leftInset);
				}

				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(cmdButtonPanel, mOkButton, gbc, x, 0, 1, 1, alignment, leftInset);
			}
			else {
				cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));

				cmdButtonPanel.add(mOkButton);
				cmdButtonPanel.add(cancelButton);

				if ( applyButton != null ) {
					cmdButtonPanel.add(applyButton);
				}
				cmdButtonPanel.add(helpButton);
			}
		}
		else {
			cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

			int buttonGap = buttonInsets.top + buttonInsets.bottom;

			// In the side placement the buttons stack top-down with struts between them, plus a
			// double-height strut before Continue.
			cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
			cmdButtonPanel.add(Box.createVerticalStrut(buttonGap * 2));
			cmdButtonPanel.add(mOkButton);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
			cmdButtonPanel.add(cancelButton);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));

			if ( applyButton != null ) {
				cmdButtonPanel.add(applyButton);
				cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
			}
			cmdButtonPanel.add(helpButton);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
		}

		// Continue is made the default button here and again at the end of init, so Enter triggers
		// OKAction.
		getRootPane().setDefaultButton(mOkButton);

		DialogUtil.createCmdButtonGroup(cmdButtonPanel);

		return cmdButtonPanel ;
	}

	/**
	 * Widgets must exist before initLayout places them, so initVars runs first.
	 */
	private void initializeVarsAndLayout(MultiDimScenarioDefinitionInfo def) {
		
		initVars(def);
		initLayout();
		setTabPolicy();
	} 
	
	/**
	 * Stacks the rows in the view panel. The group info panel appears only in group mode, then the
	 * series panel, then the definitions panel. Because y is incremented only when a row is added,
	 * no empty row is left in front of the series panel outside group mode.
	 */
	private void initLayout() {

		// get center view panel
		JPanel viewPanel = getViewPanel();

		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;

		int y = 0;

		gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;

		// component insets
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();

		insets = new Insets(0, 2, 2, 2);

		Insets targetIndentInsets = new Insets(insets.top, insets.left + 30 /* indent */, insets.bottom, insets.right);
		
		
		JPanel infoPanel =TCMUtilities.createInfoPanel(mGroupInfoText);
		
		if (mIsGroup) {
		
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(viewPanel, infoPanel,
					gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
			
		}
		
		JPanel selectRootSeriesAndAffectedTargetsSeriesPanel =  getSelectRootSeriesAndAffectedTargetsSeriesPanel();
		gbc.weightx = 1;
		// The series panel and the definitions panel both have weighty 1, so they share any extra
		// vertical space equally when the dialog grows.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, selectRootSeriesAndAffectedTargetsSeriesPanel,
				gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// Group mode uses the simpler panel with only the ID and expression. Otherwise the full
		// panel with radio buttons, values table and Read button is used.
		JPanel scenarioDefinitionsPanel = (mIsGroup) ? createGroupScenarioDefinitionsPanel() : createScenarioDefinitionsPanel();
		

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, scenarioDefinitionsPanel,
				gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	} 

   /**
    * Four rows: the root table block, the affected-targets checkbox, the info text, and the target
    * table block. The last two are indented 30 pixels to show they depend on the checkbox. Each
    * table block has weighty .5, so the two tables split extra height evenly.
    */
   public JPanel getSelectRootSeriesAndAffectedTargetsSeriesPanel() {
	   JPanel selectSeriesPanel  = PanelFactory.getEmptyPanel(getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_AND_AFFECTED_TARGETS_SERIES_GRPBX"));
		
		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;
		
		gbc = new GridBagConstraints();
		
		// component insets
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();

		insets = new Insets(0, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);

		Insets targetIndentInsets = new Insets(insets.top, insets.left + 30 /* indent */, insets.bottom, insets.right);
		
		JPanel rootTablePanel = getSelectRootSeriesDimensionValuesTablePanel();
	    gbc.weightx = 1;
		gbc.weighty = .5;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(selectSeriesPanel , rootTablePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(selectSeriesPanel , mSpecifyAffectedTargetsCB, gbc, 0, 1, 1,1, GridBagConstraints.FIRST_LINE_START, insets);
		
		JPanel infoPanel =TCMUtilities.createInfoPanel(mInfoText);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(selectSeriesPanel, infoPanel, gbc, 0, 2, 1,1, GridBagConstraints.FIRST_LINE_START, targetIndentInsets);
		
		
		
		JPanel targetTablePanel = getSelectTargetSeriesDimensionValuesTablePanel();
		gbc.weightx = 1;
		gbc.weighty = .5;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(selectSeriesPanel , targetTablePanel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, targetIndentInsets);

		return (selectSeriesPanel ) ;
		
		
	} 
   
	/**
	 * Label in row 0, the table's scroll pane in row 1 column 0 taking all spare space, and the
	 * chooser button column beside it in row 1 column 1, stretched only vertically.
	 */
	public JPanel getSelectRootSeriesDimensionValuesTablePanel() {
		
		JPanel selectSeriesPanel = PanelFactory.getEmptyPanel(null);
		
		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;
		
		int x = 0;
		
		gbc = new GridBagConstraints();
		
		// component insets
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		insets = new Insets(0, componentGroupGap, componentGroupGap, componentGroupGap);
		
		gbc.weightx = 0; 
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(selectSeriesPanel , mSelectRootSeriesDimValuesTableLabel, gbc, x , 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(selectSeriesPanel, mSelectRootSeriesDimValuesTableScrollPane, gbc, x, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		JPanel buttonPanel = setupRootSeriesCmdButtonPanel();
		
		DialogUtil.normalizeLabelWidths(buttonPanel);
		
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.VERTICAL;

		DialogUtil.addUsingGBL(selectSeriesPanel, buttonPanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return (selectSeriesPanel) ;	
	}
	
	/**
	 * Same grid as the root block, but the button column holds three buttons: chooser, delete and
	 * copy.
	 */
	public JPanel getSelectTargetSeriesDimensionValuesTablePanel() {
		
		JPanel selectSeriesPanel = PanelFactory.getEmptyPanel("");
		JPanel buttonPanel;
		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;
		
		int x = 0;
		
		gbc = new GridBagConstraints();
		
		// component insets
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		insets = new Insets(0, componentGroupGap, componentGroupGap, componentGroupGap);
		
		gbc.weightx = 0; 
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(selectSeriesPanel , mSelectTargetSeriesDimValuesTableLabel, gbc, x , 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(selectSeriesPanel, mSelectTargetSeriesDimValuesTableScrollPane, gbc, x, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		buttonPanel = setupTargetSeriesCmdButtonPanel();
		
		DialogUtil.normalizeLabelWidths(buttonPanel);
		
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.VERTICAL;

		DialogUtil.addUsingGBL(selectSeriesPanel, buttonPanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return (selectSeriesPanel) ;	
	}
	
	/**
	 * Placing the button grid at BorderLayout.NORTH keeps the buttons at their preferred height,
	 * aligned with the top of the table, instead of stretching them over the table's height.
	 */
	private JPanel setupRootSeriesCmdButtonPanel() {

		JPanel cmdButtonPanel = new JPanel(new BorderLayout()) ;

		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;

		int y = 0;

		JPanel buttonPanel = new JPanel(new GridBagLayout());
		gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;  

		// component insets
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		insets = new Insets(0, componentGroupGap, componentGroupGap, componentGroupGap);


		// Root Metric Field chooser button
		mRootFieldChooserButton = createButton("IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE",
				new ToggleButtonAction(mParentScenariosDlg, "IDS_TCM_FORCASTING_MULTI_FIELD_CHOOSER_BUTTON") {   
			public void actionPerformed(ActionEvent actionEvent) {

				processFieldChooserButtonPressed(TCMMultiDimScenarioDefinitionDialog.this.getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SELECT_ROOT_METRIC_DLG_TITLE"), mSelectRootSeriesDimValuesTable);
		
			}                                                                        
		});
		TCMUtilities.addTooltip(mParentScenariosDlg, mRootFieldChooserButton, "IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE"); 
		DialogUtil.addUsingGBL(buttonPanel, mRootFieldChooserButton, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		
	
		cmdButtonPanel.add(buttonPanel, BorderLayout.NORTH);
		return (cmdButtonPanel) ;
	} 
	
	/**
	 * Creates the three target-table buttons. Their enabled state is driven by updateEnableStatus
	 * from the checkbox and the target row count.
	 */
	private JPanel setupTargetSeriesCmdButtonPanel() {

		JPanel cmdButtonPanel = new JPanel(new BorderLayout()) ;

		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;

		int y = 0;

		JPanel buttonPanel = new JPanel(new GridBagLayout());
		gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;  

		// component insets
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		insets = new Insets(0, componentGroupGap, componentGroupGap, componentGroupGap);


		// Target Metric Field chooser button
		mTargetFieldChooserButton = createButton("IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE",
				new ToggleButtonAction(mParentScenariosDlg, "IDS_TCM_FORCASTING_MULTI_FIELD_CHOOSER_BUTTON") {    
			public void actionPerformed(ActionEvent actionEvent) {

				processFieldChooserButtonPressed(TCMMultiDimScenarioDefinitionDialog.this.getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ADD_TARGET_METRIC_ENTRIES_DLG_TITLE"), mSelectTargetSeriesDimValuesTable);
	
			}                                                                        
		});
		TCMUtilities.addTooltip(mParentScenariosDlg, mTargetFieldChooserButton, "IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE"); 
		DialogUtil.addUsingGBL(buttonPanel, mTargetFieldChooserButton, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	
	
		
		// delete button
		mTargetDeleteButton = createButton("IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE",
				new ToggleButtonAction(mParentScenariosDlg, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE") {   
			public void actionPerformed(ActionEvent actionEvent) {
				// Deletion and copying are done by the target table itself, on its current row
				// selection.
				mSelectTargetSeriesDimValuesTable.deleteSelectedRows();
				
			}                                                                        
		});
		TCMUtilities.addTooltip(mParentScenariosDlg, mTargetDeleteButton, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE");
		DialogUtil.addUsingGBL(buttonPanel, mTargetDeleteButton, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// copy button
		mTargetCopyButton = createButton("IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE",
				new ToggleButtonAction(mParentScenariosDlg, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE") {   
			public void actionPerformed(ActionEvent actionEvent) {				
				mSelectTargetSeriesDimValuesTable.doCopyTargetSeriesSelectedRows();
				
			}                                                                        
		});
		TCMUtilities.addTooltip(mParentScenariosDlg, mTargetCopyButton, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE");
		DialogUtil.addUsingGBL(buttonPanel, mTargetCopyButton, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		cmdButtonPanel.add(buttonPanel, BorderLayout.NORTH);
		return (cmdButtonPanel) ;
	} 
	
	/**
	 * Opens a multi-field chooser over the metric variables. TCMUtilities.getMetricVariables gets
	 * true when the table is the target table. The names already in the table are passed in so
	 * they start out selected. After setVisible returns, the chosen fields are applied only when
	 * the chooser reports Continue.
	 */
	private void processFieldChooserButtonPressed(String dlgTitle, TCMSelectDimensionValuesTable table) { 
		
		Vector<ISpssVariable> allVarsList = TCMUtilities.getMetricVariables(mTCMForecastGatingInfo, table == mSelectTargetSeriesDimValuesTable);
		
		// List of initially selected variables
		Vector selectedVarsList = table.getSelectedVariableNames();
	
		
		// The root table passes list type 0 and measurement-level buttons for nominal, ordinal and
		// range fields. The target table passes list type 2, no level buttons, and an apply
		// callback.
		boolean isRootTable = (table == mSelectRootSeriesDimValuesTable);
		// Set up the field chooser list
		int listType = (isRootTable) ? 0 : 2; 
		
		MeasurementLevelButtonType[] measurementLevelButtonTypes = (isRootTable) ? 
				new MeasurementLevelButtonType[]{
			MeasurementLevelButtonType.ALL_NOMINALS, 
			MeasurementLevelButtonType.ALL_ORDINALS,
			MeasurementLevelButtonType.ALL_RANGES} : null;
		// For the target table, Apply inside the chooser adds the fields at once through the same
		// processFieldChooserNewFields path, without closing the chooser.
		MultiFieldChooserDlg.ApplyCallBackHandler applyCallBackHandler = (isRootTable) ? null :
			new MultiFieldChooserDlg.ApplyCallBackHandler() {
				public void processApply(ISpssVariable[] newFields) {
					processFieldChooserNewFields(table, newFields);
				}
			};
		MultiFieldChooserDlg fieldChooserDlg = new MultiFieldChooserDlg(mParentScenariosDlg, dlgTitle, allVarsList, selectedVarsList, measurementLevelButtonTypes, listType, applyCallBackHandler);
		
		fieldChooserDlg.setVisible(true);

		if (fieldChooserDlg.continuePressed()) {
			
				ISpssVariable[] newMetrics = fieldChooserDlg.getSelectedFields();
				processFieldChooserNewFields(table, newMetrics);
			
		}		

	} 
	
	private Vector<ISpssVariable> getMetricVariables(TCMSelectDimensionValuesTable currentTable) {
		ArrayList<String> metricFieldNames =  (currentTable == mSelectRootSeriesDimValuesTable) ? mTCMForecastGatingInfo.getMetricFieldNames(TCMForecastGatingInfo.ListType.ALL_METRICS) :
			mTCMForecastGatingInfo.getMetricFieldNames(TCMForecastGatingInfo.ListType.TARGET_METRICS);
		

		Vector<ISpssVariable> allVarsList = new Vector<ISpssVariable>();
		
		for (String metricFieldName : metricFieldNames) {
			
			ISpssVariable variable = TCMUtilities.findVariableInActiveDataset(metricFieldName);
			if (variable != null) {
				allVarsList.add(variable);
			}

		} 
		
		return allVarsList;
	}
	
	/**
	 * Does nothing for a null or empty array. If the root table already has exactly one row, row 0
	 * is switched to the first new field and that field becomes active. Otherwise all new fields
	 * are appended and the first becomes active. Afterwards row 0 is selected if nothing is
	 * selected.
	 */
	private void processFieldChooserNewFields( TCMSelectDimensionValuesTable currentTable, ISpssVariable[] newMetrics) {
		if ((newMetrics != null) && (newMetrics.length > 0)) {
			ISpssVariable[] metrics = null;
			if ((newMetrics != null) && (newMetrics.length > 0)) {
				metrics = newMetrics;
			}		
			
			// if root table and one metric is already displayed, replace it with newMetric
			ISpssVariable metric = (metrics != null && metrics.length > 0) ? metrics[0] : null;
			if ((metric != null) && (currentTable == mSelectRootSeriesDimValuesTable) &&
				(mSelectRootSeriesDimValuesTable.getRowCount() == 1)) {
					
				currentTable.renameVariable(0, metric); // change row 0 to new metric
				// Despite its name, oldMetricName holds the newly chosen metric's name. The
				// expression is cleared when the previously active metric differs from it. For
				// example, switching the root from A to B clears the expression, while choosing A
				// again keeps it.
				String oldMetricName = metric.getName(); 				
				String prevActiveMetricName = getActiveMetric();

				setActiveMetric(metric);
				
				if (prevActiveMetricName != null) {
					if (!(prevActiveMetricName.equals(oldMetricName))) {
						mExpressionTextField.setText("");
					}	
				}

			}
			else {
				
				currentTable.addNewVariables(metrics);
				setActiveMetric(metric);

			}
			
			// if no selected metric, default selection to row 0
			if (currentTable.getSelectedRows().length == 0){
				currentTable.getSelectionModel().setSelectionInterval(0, 0);
				currentTable.getSelectionModel().setAnchorSelectionIndex(0);
			}
			

			
		}

	} 
	
	/**
	 * Returns the active metric's name, or null when none is set. Outside group mode the name is
	 * read from whichever table model exists, and editing on that table is stopped. In group mode
	 * it comes from mActiveMetric.
	 */
	private String getActiveMetric() {
		String activeMetricName = null;
		
			if (!mIsGroup) {
				if (mDateTimeTableModel != null) {
					activeMetricName = (mDateTimeTableModel.getActiveVariable() != null) ? mDateTimeTableModel.getActiveVariable().getName() : null;
					TCMUtilities.stopTableEditing(mDateTimeTable);
				}
				else {

					activeMetricName = (mCyclicPeriodTableModel.getActiveVariable() != null) ? mCyclicPeriodTableModel.getActiveVariable().getName() : null;
				
					TCMUtilities.stopTableEditing(mCyclicPeriodTable);
				}
			}
			else {
				//Groups don't have Root interval scenario values
				//For Groups only the expression type uses the active metric
				activeMetricName = (mActiveMetric != null) ? mActiveMetric.getName() : null;
			}
			
		return activeMetricName;
	}
	
	/**
	 * Stores the active metric where getActiveMetric will read it back. The cyclic model also
	 * needs the gating and period info, while the date-time model takes only the variable.
	 */
	private void setActiveMetric(ISpssVariable var) {
		
		if (!mIsGroup) {
			if (mDateTimeTableModel != null) {
				mDateTimeTableModel.setActiveVariable(var);
			}
			else {
				mCyclicPeriodTableModel.setActiveVariable(mTCMForecastGatingInfo, mScenarioPeriodInfo, var);
			}
		}
		else {
			mActiveMetric = var;
		}
	}
	
	

	
	private void doCopyTargetSeriesSelectedRows() {
		
		int selectedRows[] = mSelectTargetSeriesDimValuesTable.getSelectedRows();
		ArrayList<TCMSelectDimensionValuesTable.RowData> rowDataArray = new ArrayList<TCMSelectDimensionValuesTable.RowData>();
		ArrayList<TCMSelectDimensionValuesTable.RowData> selectedRowDatas = new ArrayList<TCMSelectDimensionValuesTable.RowData>();
		for (int j = selectedRows.length-1; j >= 0; --j) {
			
			int row = selectedRows[j];
			
			TCMSelectDimensionValuesTable.RowData rowData = mSelectTargetSeriesDimValuesTable.copyRow(row);
			if (rowData != null) {
				selectedRowDatas.add(rowData);
			}
			
		}
		
		selectRowsByRowData(selectedRowDatas);
	}
	
	// Add the selected row to the selection model
	public void selectRowsByRowData(ArrayList<TCMSelectDimensionValuesTable.RowData> rowDatas) {
		mSelectTargetSeriesDimValuesTable.clearSelection();
		for (TCMSelectDimensionValuesTable.RowData rowData : rowDatas) {
			int row = mSelectTargetSeriesDimValuesTable.findRowByRowData(rowData);
			if (row != -1) {
				mSelectTargetSeriesDimValuesTable.getSelectionModel().addSelectionInterval(row,  row);
			}
		}
	}
	
	
	private Vector<ISpssVariable> getUnusedVarsList(Vector<ISpssVariable> allVarsList){
		Vector<ISpssVariable> unsedMetricVarsList = new Vector<ISpssVariable>();
		ISpssVariable variable;
		
		for (int i=0; i<allVarsList.size(); ++i) {

			variable = allVarsList.get(i);
			
			if (!mSelectRootSeriesDimValuesTable.containsVariable(variable.getName())) {
					
					unsedMetricVarsList.add(variable);
			}
		}
		
		
		return unsedMetricVarsList;
	}
		
	/**
	 * Builds an icon-only button. The action is attached as a listener only, so none of the
	 * action's own properties, such as its name, appear on the button.
	 */
	private JButton createButton(String imageName, Action action) {
		ImageIcon icon = new ImageIcon(mParentScenariosDlg.getResImageURL(imageName));
		JButton button = new JButton(icon);
		if (action != null) {
			button.addActionListener(action);
		}
		return button;
	}
	
	/**
	 * Row 0 holds the ID label, the ID field and a spacer panel. Row 1 is left empty, which
	 * GridBagLayout collapses. The rows below hold the values radio button, the values table, the
	 * Read row, the expression radio button and the expression panel. The table and the Read row
	 * are indented under their radio button.
	 */
	private JPanel createScenarioDefinitionsPanel() {		
	
		
		JPanel scenarioDefnsPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX"));
		
		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;
		
		int x = 0;
		int y = 0;


		gbc = new GridBagConstraints();
				
		// component insets
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(0, groupBoxInnerMargin, 0, groupBoxInnerMargin);
		Insets targetIndentInsets = new Insets(insets.top, insets.left + 30 /* indent */, insets.bottom, insets.right);		
		

		//scenarioIDPanel components
		
		y=0;
		x=0;
		
		gbc.weightx = 0;
		gbc.weighty = 0;	
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, mScenarioIDTextFieldLabel, gbc, x, y, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, mScenarioIDTextField, gbc, x+1, y, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		
			
		JPanel buttonPanel = new JPanel();		
		buttonPanel.setSize(new Dimension(75, 20));
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL; 
		DialogUtil.addUsingGBL(scenarioDefnsPanel, buttonPanel, gbc, x+2, y, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		
		//scenario values components
		x=0;
		y = 2;

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, mSpecifyScenarioValuesRB, gbc, 0, y, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		y++;
		
		//scenario values table
		JTable component = (mTCMForecastGatingInfo.isDateTimeType()) ? mDateTimeTable : mCyclicPeriodTable;	
		
		JScrollPane tablePane = (mTCMForecastGatingInfo.isDateTimeType()) ? mDateTimeTableScrollPane : mCyclicPeriodTableScrollPane;	
		
		Dimension dimension = component.getPreferredSize();		
		// A fixed 300 by 80 preferred size keeps the scroll pane from growing to the table's full
		// preferred size. The table then scrolls inside it.
		tablePane.setPreferredSize(new Dimension(300,80));
			
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, tablePane, gbc, 0, y, 2, 1, GridBagConstraints.FIRST_LINE_START, targetIndentInsets);
		y++;
		

		JPanel readButtonPanel = createForecastTextReadButtonPanel();
		
		gbc.weightx = 1;
		gbc.weighty = 0;	
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, readButtonPanel, gbc, 0, y, 2, 1, GridBagConstraints.FIRST_LINE_START, targetIndentInsets);
		y++;
		

		//expression panel components
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, mSpecifyExpressionForScenarioValuesRB, gbc, 0, y, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		y++;
			
		JPanel expressionPanel = createExpressionPanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, expressionPanel, gbc, 0, y, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
	


		return (scenarioDefnsPanel) ;
		
	} 
	
	/**
	 * Group layout has just the scenario ID row, where the label names a prefix, and the
	 * expression panel. Groups have no per-period values table or Read button.
	 */
	private JPanel createGroupScenarioDefinitionsPanel() {		
			
		JPanel scenarioDefnsPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX"));
		
		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;
		
		int x = 0;
		int y = 0;
		
		gbc = new GridBagConstraints();
		
		// component insets
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(0, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		Insets targetIndentInsets = new Insets(insets.top, insets.left + 30 /* indent */, insets.bottom, insets.right);
		
		//scenarioPanel components
				
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, mScenarioIDTextFieldLabel, gbc, x, y, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, mScenarioIDTextField, gbc, x+1, y, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		JPanel buttonPanel = new JPanel();		
		buttonPanel.setSize(new Dimension(75, 20));
		
		gbc.weightx = 1;
		gbc.weighty = 0;	
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, buttonPanel, gbc, x+2, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		
		//expression panel components
		
		JPanel expressionPanel = createGroupExpressionPanel();
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefnsPanel, expressionPanel, gbc, 0, y++, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
	
		
		
		return (scenarioDefnsPanel) ;
		
	} 
	
	/**
	 * The forecast info label sits at the left at its natural size. The Read button is
	 * right-aligned in a flow panel that takes the remaining width.
	 */
	private JPanel createForecastTextReadButtonPanel() {
		
		JPanel forcastTextReadButtonPanel = PanelFactory.getEmptyPanel("");
		
		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;
		
		int x = 0;
		int y = 0;
		
		gbc = new GridBagConstraints();
		
		// component insets
		
		insets = new Insets(0, 0, 0,0);
		Insets buttonInsets = new Insets(0, 0, 0, 0);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(forcastTextReadButtonPanel, mForcasteInfoText, gbc, x, y, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		x++;
		
		
		// create flow panel with right-aligned read button
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(mReadButton);
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(forcastTextReadButtonPanel, buttonPanel, gbc, x, y, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets);
		
		
		
		return (forcastTextReadButtonPanel) ;
	}

	/**
	 * The expression label, the field and the equation button share one row. Only the field
	 * stretches horizontally.
	 */
	private JPanel createExpressionPanel() {
		
		JPanel expressionPanel = PanelFactory.getEmptyPanel("");
		
		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;
		
		int x = 0;
		int y = 0;
		
		gbc = new GridBagConstraints();
		
		// component insets
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(0, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		Insets targetIndentInsets = new Insets(insets.top, insets.left + 30 /* indent */, insets.bottom, insets.right);
		
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(expressionPanel, mExpressionTextFieldLabel, gbc, x, y, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		x++;
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(expressionPanel, mExpressionTextField, gbc, x, y, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		x++;
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(expressionPanel, mExpressionButton, gbc, x, y, 1,1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return (expressionPanel) ;
	} 
	

	
	/**
	 * In the group version the label sits on its own row. The field and button go on the next row,
	 * and x-- moves back to column 0 so the info text lands under the field.
	 */
	private JPanel createGroupExpressionPanel() {
		
		JPanel GroupExpressionPanel = PanelFactory.getEmptyPanel("");		
		
		// pseudo layout manager
		GridBagConstraints gbc;
		Insets insets;
		
		int x = 0;
		int y = 0;
		
		gbc = new GridBagConstraints();
		
		// component insets
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(0, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		Insets targetIndentInsets = new Insets(insets.top, insets.left + 30, insets.bottom, insets.right);
		
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(GroupExpressionPanel, mExpressionTextFieldLabel, gbc, x, y, 1,1, GridBagConstraints.FIRST_LINE_START, insets);
		y++;
		      
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(GroupExpressionPanel, mExpressionTextField, gbc, x, y, 1,1, GridBagConstraints.FIRST_LINE_START, insets);
		x++;
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(GroupExpressionPanel, mExpressionButton, gbc, x, y, 1,1, GridBagConstraints.FIRST_LINE_START, insets);
		x--;
		y++;
		
				
		JPanel infoPanel =TCMUtilities.createInfoPanel(mGroupExpressionInfoText);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(GroupExpressionPanel, infoPanel, gbc, x, y, 1,1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return (GroupExpressionPanel) ;
	}
	
	/**
	 * In edit mode the expression, checkbox and ID are copied from the definition, and the stored
	 * isSpecifyScenarioValuesForRootField flag sets the final radio choice. In add mode the ID is
	 * cleared and per-period values are preselected. The radio buttons are null in group mode,
	 * hence the null checks. updateEnableStatus then brings every control in line with these
	 * values.
	 */
	private void setDefault(MultiDimScenarioDefinitionInfo scenarioDefinitionInfo) {
		
		if (scenarioDefinitionInfo != null) { // Edit mode - copy scenarioDefinition values
			
			if (scenarioDefinitionInfo.getExpression() != null) { 
				mExpressionTextField.setText(scenarioDefinitionInfo.getExpression());
			}
			
			mSpecifyAffectedTargetsCB.setSelected(scenarioDefinitionInfo.isAffectedTargetsSelected());
			
			if (scenarioDefinitionInfo.getScenarioID() != null){ 
				mScenarioIDTextField.setText(scenarioDefinitionInfo.getScenarioID());
			}

			// The radio choice made here from the presence of an expression is overwritten a few
			// lines below by the stored flag.
			if (scenarioDefinitionInfo.getExpression() != null) { 
				if (mSpecifyScenarioValuesRB != null) mSpecifyScenarioValuesRB.setSelected(false);
				
				if (mSpecifyExpressionForScenarioValuesRB != null) mSpecifyExpressionForScenarioValuesRB.setSelected(true);
				
				mExpressionTextField.setText(scenarioDefinitionInfo.getExpression());
			}
			
			boolean isSpecifyScenarioValuesForRootField = scenarioDefinitionInfo.isSpecifyScenarioValuesForRootField(); 
			
			if (mSpecifyScenarioValuesRB != null) mSpecifyScenarioValuesRB.setSelected(isSpecifyScenarioValuesForRootField);
			
			if (mSpecifyExpressionForScenarioValuesRB != null) mSpecifyExpressionForScenarioValuesRB.setSelected(!isSpecifyScenarioValuesForRootField);
		}
		else { // Add mode
		
			mScenarioIDTextField.setText("");
			
			if (mSpecifyScenarioValuesRB != null) mSpecifyScenarioValuesRB.setSelected(true);
			
			if (mSpecifyExpressionForScenarioValuesRB != null) mSpecifyExpressionForScenarioValuesRB.setSelected(false);
		}

		
		updateEnableStatus();
					
	}
	
	/**
	 * Creates every widget and model that initLayout places and the listeners that keep enabling
	 * consistent. Table models come from the gating and period info in add mode, or from the
	 * stored table info in edit mode. The radio buttons, Read button and values table are made
	 * only outside group mode.
	 */
	private void initVars(MultiDimScenarioDefinitionInfo scenarioDefinitionInfo) {
	 
		mGroupInfoText = new FocusableTextArea(getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_GROUP_INFO_TEXT"), null);
		mGroupExpressionInfoText = new FocusableTextArea(getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_GROUP_EXPRESSION_INFO_TEXT"), null);
		
		mSpecifyAffectedTargetsCB = DialogUtil.createCheckBox(this, "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_CHECK",
				new ActionListener() {
					public void actionPerformed(ActionEvent actionEvent) {
						updateEnableStatus();
					}
		});	
	
		mScenarioIDTextFieldLabel = DialogUtil.createLabel(this,
				(mIsGroup) ? "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_LABEL" :
					"IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL");
			
			mScenarioIDTextField = new JTextField();	
			mScenarioIDTextFieldLabel.setLabelFor(mScenarioIDTextField);
			// MessageFormat puts the parent's maximum auto-detect target count into the message's
			// placeholder.
			String info1 = MessageFormat.format(
					getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_INFO_TEXT"),
							mParentScenariosDlg.getMaxAutoDetectTargets());
			mInfoText = new FocusableTextArea(info1, null);
			int rowCount = 0;
			
			if (!mIsGroup) {
			
				if (mIsDateTimeType) {
					
					mDateTimeTableModel = (scenarioDefinitionInfo == null) ? new SpecifyScenarioValuesDateTimeTableModel(mParentScenariosDlg.getResourceBundle(), mTCMForecastGatingInfo, mScenarioPeriodInfo, false) : 
						new SpecifyScenarioValuesDateTimeTableModel(mParentScenariosDlg.getResourceBundle(), scenarioDefinitionInfo.getSpecifyScenarioValuesDateTimeTableInfo());
					mDateTimeTable = new SpecifyScenarioValuesDateTimeTable(mParentScenariosDlg.getResourceBundle(), mDateTimeTableModel);
							
					mDateTimeTableScrollPane = new JScrollPane(mDateTimeTable);
				}
				else {
					mCyclicPeriodTableModel = (scenarioDefinitionInfo == null) ? new SpecifyScenarioValuesCyclicTableModel(mParentScenariosDlg.getResourceBundle(), mTCMForecastGatingInfo, mScenarioPeriodInfo, false) : 
						new SpecifyScenarioValuesCyclicTableModel(mParentScenariosDlg.getResourceBundle(), scenarioDefinitionInfo.getSpecifyScenarioValuesCyclicTableInfo());
					mCyclicPeriodTable = new SpecifyScenarioValuesCyclicTable(mParentScenariosDlg.getResourceBundle(), mCyclicPeriodTableModel);
							
					mCyclicPeriodTableScrollPane = new JScrollPane(mCyclicPeriodTable);						
				}	
		
				
			
				// Picks the Read button label from the model's intervals. With both read and
				// forecast intervals the combined label is used, with only read intervals the read
				// label, and otherwise the forecast label. processRead makes the same three-way
				// choice for its progress message.
				boolean readIntervals = hasReadIntervals();
				boolean forecastIntervals = hasForecastIntervals();
			
				String readButtonResKey;
			
				if (readIntervals && forecastIntervals) {
					readButtonResKey = "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON";
				
				}
				else if (readIntervals) {
					readButtonResKey = "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON";
				
				}
				else {
					readButtonResKey = "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON";
				
				}
			
				// Runs the backend read. On success, the forecast info text is set when forecast
				// intervals exist and cleared otherwise. In every case the worker thread is then
				// interrupted and its reference dropped, because processRead leaves the reference
				// set on its failure paths.
				mReadButton = DialogUtil.createButton(this, readButtonResKey, new ActionListener() {
		          		  public void actionPerformed(ActionEvent actionEvent) {
		          			  if (processRead()) {
			          			  String forcastText =  (hasForecastIntervals()) ? 
			          				getResString("IDS_TCM_SCENARIO_DEFINITION_FORECAST_INFO_TEXT") : "";   
			          			  mForcasteInfoText.setText(forcastText);
		          			  }
		          			  if  (mTcmInteractiveThread != null) {
		          				mTcmInteractiveThread.interrupt();
		          				mTcmInteractiveThread = null;
		          			  }
		          		  }
		      	});
				// The tooltip key is derived by appending "_TOOLTIP" to whichever label key was
				// chosen.
				mReadButton.setToolTipText(getResString(readButtonResKey + "_TOOLTIP"));
				mForcasteInfoText =new JLabel();
		
				mSpecifyScenarioValuesRB = DialogUtil.createRadioButton(this,
					"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB",
					new ActionListener() {
						public void actionPerformed(ActionEvent actionEvent) {
							updateEnableStatus();
						}	
			});	
		
				mSpecifyExpressionForScenarioValuesRB = DialogUtil.createRadioButton(this,
					"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB",
					new ActionListener() {
						public void actionPerformed(ActionEvent actionEvent) {
							updateEnableStatus();
						}	
			});	

			// Grouping the two radio buttons makes the per-period values mode and the expression
			// mode mutually exclusive.
			mSpecifyScenariosRadioButtonGroup = new SpssButtonGroup();
			mSpecifyScenariosRadioButtonGroup.add(mSpecifyScenarioValuesRB);
			mSpecifyScenariosRadioButtonGroup.add(mSpecifyExpressionForScenarioValuesRB);
			
		}

		mExpressionTextFieldLabel = DialogUtil.createLabel(this,
					(mIsGroup) ? "IDS_TCM_SCENARIO_DEFINITION_GROUP_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_LABEL" :
						"IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_LABEL");
				
		mExpressionTextField = new JTextField();
		mExpressionTextFieldLabel.setLabelFor(mExpressionTextField);
		
		
		mExpressionButton = createButton("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE",
				new ToggleButtonAction(mParentScenariosDlg, "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE") {    
			public void actionPerformed(ActionEvent actionEvent) {
	 
				
				// The equation sub-dialog starts from the current expression text. Its result
				// replaces the field only when Continue was pressed, and enabling is refreshed
				// either way.
				TCMEquationSubDlg tcmEquationSubDlg = new TCMEquationSubDlg(mParentScenariosDlg, mTCMForecastGatingInfo, mExpressionTextField.getText());
				tcmEquationSubDlg.setVisible(true);
				if (tcmEquationSubDlg. wasContinuePressed() == true) {
					mExpressionTextField.setText(tcmEquationSubDlg.getEquation());
				}
				updateEnableStatus();		

			}                                                                        
		});
		TCMUtilities.addTooltip(mParentScenariosDlg, mExpressionButton, "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE");
		
		// Field Chooser support for Root Table
		mSelectRootSeriesDimValuesTableLabel = DialogUtil.createLabel(mParentScenariosDlg,
			"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_TABLE_LABEL");
			
		// In edit mode the single stored root row is wrapped in a one-element list, because the
		// table takes a list of rows. In add mode the table gets null.
		TCMSelectDimensionValuesTable.RowData rootTableRowData
			= (scenarioDefinitionInfo != null && scenarioDefinitionInfo.getRootTableRowData() != null) ?
				scenarioDefinitionInfo.getRootTableRowData() : null;
		ArrayList<TCMSelectDimensionValuesTable.RowData> rootTableRowDatas = null;
		if (rootTableRowData != null) {
			rootTableRowDatas = new ArrayList<TCMSelectDimensionValuesTable.RowData>();
			
		}
		if (rootTableRowDatas != null) {
			rootTableRowDatas.add(rootTableRowData);
		}
		
	
		
		boolean isGroupMode = mIsGroup;
		
		// The root table is built with the group flag and its negation as separate arguments, so
		// its behaviour differs between group and single scenarios.
		mSelectRootSeriesDimValuesTable = 
			new TCMSelectDimensionValuesTable(mParentScenariosDlg, mTCMForecastGatingInfo, mParentScenariosDlg.getResourceBundle(), rootTableRowDatas,
					getResString("IDS_TCM_FORCASTING_ROOT_METRIC_TABLE_COLUMN"), false, isGroupMode, 
					(!mIsGroup), false);		
		
		mSelectRootSeriesDimValuesTableScrollPane = new JScrollPane(mSelectRootSeriesDimValuesTable);
		mSelectRootSeriesDimValuesTableScrollPane.setPreferredSize(new Dimension(600, 55));
		// Selection changes and model changes on the root table both re-run updateEnableStatus.
		// Completing the root row's dimension values is what enables the ID, radio and expression
		// controls.
		mSelectRootSeriesDimValuesTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			 public void valueChanged(ListSelectionEvent lse) { 
				 updateEnableStatus();
			 } 
			});
		
		mSelectRootSeriesDimValuesTable.getModel().addTableModelListener(new MyTableModelListener());

		mSelectRootSeriesDimValuesTableLabel.setLabelFor(mSelectRootSeriesDimValuesTable);
			
		// Field Chooser support for target Table
		mSelectTargetSeriesDimValuesTableLabel = DialogUtil.createLabel(mParentScenariosDlg,
			"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_SERIES_TABLE_LABEL");
			
		// The target rows are handed to the table straight from the stored definition. In add mode
		// the list is null.
		ArrayList<TCMSelectDimensionValuesTable.RowData> targetTableRowDatas
			= (scenarioDefinitionInfo != null && scenarioDefinitionInfo.getTargetTableRowDatas() != null) ?
				scenarioDefinitionInfo.getTargetTableRowDatas() : null;

	
		mSelectTargetSeriesDimValuesTable =
			 new TCMSelectDimensionValuesTable(mParentScenariosDlg, mTCMForecastGatingInfo, mParentScenariosDlg.getResourceBundle(), targetTableRowDatas,
					 getResString("IDS_TCM_FORCASTING_TARGET_METRIC_TABLE_COLUMN"), 
					 false, true, false, true);	
		
		mSelectTargetSeriesDimValuesTableScrollPane = new JScrollPane(mSelectTargetSeriesDimValuesTable);
		// The 600-pixel preferred widths give the root and target tables the same width. The root
		// table is slightly shorter, 55 pixels against 60, since it holds one row.
		mSelectTargetSeriesDimValuesTableScrollPane.setPreferredSize(new Dimension(600, 60));
		
		mSelectTargetSeriesDimValuesTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			 public void valueChanged(ListSelectionEvent lse) { 
				 updateEnableStatus();
			 } 
			});
		
		mSelectTargetSeriesDimValuesTableLabel.setLabelFor(mSelectTargetSeriesDimValuesTable);	
				
	} 
	
	
	
	
	/**
	 * In group mode no table model exists, so both interval checks default to true. processRead
	 * then always takes the combined read-and-forecast progress message, though the Read button
	 * itself is absent in that mode.
	 */
	protected boolean hasReadIntervals() {
		boolean ret = true;
		if (!mIsGroup) {
			if (mIsDateTimeType) {
				ret = mDateTimeTableModel.hasReadIntervals();
			}
			else {
				ret = mCyclicPeriodTableModel.hasReadIntervals();
			}
		}
		return ret;
	}
	
	protected boolean hasForecastIntervals() {
		boolean ret = true;
		if (!mIsGroup) {
			if (mIsDateTimeType) {
				ret = mDateTimeTableModel.hasForecastIntervals();
			}
			else {
				ret = mCyclicPeriodTableModel.hasForecastIntervals();
			}
		}
		return ret;
	}
	
	/**
	 * Recomputes every enabled state from the current inputs. The target controls follow the
	 * checkbox, and delete and copy also need at least one target row. The root series counts as
	 * complete only when it has a row and, outside group mode, all of its dimension values are
	 * set. Continue stays enabled because validation happens on click.
	 */
	private void updateEnableStatus() {
		
		mInfoText.setEnabled(true);
		boolean selectedTargetSeries = mSpecifyAffectedTargetsCB.isSelected();
		mInfoText.setEnabled(selectedTargetSeries);
		
		mSelectTargetSeriesDimValuesTableLabel.setEnabled(mSpecifyAffectedTargetsCB.isSelected());
		mSelectTargetSeriesDimValuesTable.setEnabled(mSpecifyAffectedTargetsCB.isSelected());
		mTargetDeleteButton.setEnabled(mSpecifyAffectedTargetsCB.isSelected() && 
				(mSelectTargetSeriesDimValuesTable.getRowCount() > 0));
		mTargetCopyButton.setEnabled(mSpecifyAffectedTargetsCB.isSelected() &&
				(mSelectTargetSeriesDimValuesTable.getRowCount() > 0));
		mTargetFieldChooserButton.setEnabled(mSpecifyAffectedTargetsCB.isSelected());	
		
		
		// Worked example, outside group mode: a root row with dimensions Region and Product but
		// only Region filled makes areAllRootDimensionValuesDefined false. That disables the ID
		// field, both radio buttons, the table, Read and the expression. With no root row the
		// result is false in every mode.
		boolean hasRootSeriesDimensionValues = (mSelectRootSeriesDimValuesTable.getModel().getRowCount() > 0) ?
				(mIsGroup) ?
						true : areAllRootDimensionValuesDefined() : false;
						
				mScenarioIDTextFieldLabel.setEnabled(hasRootSeriesDimensionValues);
				// The ID field stays disabled in edit mode, so an existing scenario's ID cannot be
				// changed here. setScenarioID on the definition is the only other way to set it.
				mScenarioIDTextField.setEnabled( (mEditMode) ? false : hasRootSeriesDimensionValues);
				
		if (!mIsGroup) {
			// Middle Btn Group
			mSpecifyScenarioValuesRB.setEnabled(hasRootSeriesDimensionValues);
			JScrollPane tablePane = (mTCMForecastGatingInfo.isDateTimeType()) ? mDateTimeTableScrollPane : mCyclicPeriodTableScrollPane;	
			tablePane.setEnabled(hasRootSeriesDimensionValues && mSpecifyScenarioValuesRB.isSelected());
			JTable component = (mTCMForecastGatingInfo.isDateTimeType()) ? mDateTimeTable : mCyclicPeriodTable;	
			
			tablePane.setEnabled(hasRootSeriesDimensionValues && mSpecifyScenarioValuesRB.isSelected());
			component.setEnabled(hasRootSeriesDimensionValues && mSpecifyScenarioValuesRB.isSelected());
		
			mReadButton.setEnabled(hasRootSeriesDimensionValues && mSpecifyScenarioValuesRB.isSelected());
			mForcasteInfoText.setEnabled(hasRootSeriesDimensionValues && mSpecifyScenarioValuesRB.isSelected());
			mSpecifyExpressionForScenarioValuesRB.setEnabled(hasRootSeriesDimensionValues);
		}
		
		// In group mode the expression is the only way to define the scenario, so it is enabled as
		// soon as the root is complete. Otherwise the expression radio button must also be
		// selected.
		boolean hasExpression = (mIsGroup) ? hasRootSeriesDimensionValues : 
			(hasRootSeriesDimensionValues && mSpecifyExpressionForScenarioValuesRB.isSelected());

		mExpressionTextFieldLabel.setEnabled(hasExpression);
		mExpressionTextField.setEnabled(hasExpression);
		mExpressionButton.setEnabled(hasExpression);
		if (mGroupExpressionInfoText != null) mGroupExpressionInfoText.setEnabled(hasExpression);
		
		mOkButton.setEnabled(true);
		
		
	} 
	
	private SrcMoveList createScrVarList(String owner, SimpleMoveList.ListMoveType listMoveType) {
		SrcMoveList list = new SrcMoveList(listMoveType);
		list.setIdentifier(owner);
		return list;
	} 	
	
	private void setTabPolicy() {
	} 
	
	
	
	private void setDefaults() {
	} 
	
	 
	
	/**
	 * Snapshots the widgets into a new definition. The root row is the first root table row, or
	 * null when the table is empty. The per-period values flag is false when the radio button is
	 * null, as in group mode. Outside group mode the table info comes from the model for the
	 * current time type.
	 */
	private MultiDimScenarioDefinitionInfo createScenarioDefinition() {
			
		MultiDimScenarioDefinitionInfo scenarioDefinition = null;
	
		String expression = mExpressionTextField.getText();
		
		if (mIsDateTimeType) {
			
			SpecifyScenarioValuesDateTimeTableInfo specifyScenarioValuesDateTimeTableInfo = (mDateTimeTableModel != null) ? mDateTimeTableModel.getSpecifyScenarioValuesDateTimeTableInfo() : null;
																																					
			TCMUtilities.stopTableEditing(mDateTimeTable);
			
			RowData rootTableRowData = (mSelectRootSeriesDimValuesTable.getModel().getRowCount() > 0) ? 
					mSelectRootSeriesDimValuesTable.getRowDatas().get(0) : null;
					
	
			
			ArrayList<TCMSelectDimensionValuesTable.RowData> targetTableRowDatas
			= (mSelectTargetSeriesDimValuesTable != null) ?
					mSelectTargetSeriesDimValuesTable.getRowDatas() : null;
			scenarioDefinition = new MultiDimScenarioDefinitionInfo (specifyScenarioValuesDateTimeTableInfo, mScenarioPeriodInfo, rootTableRowData, targetTableRowDatas, 
		    		 mScenarioIDTextField.getText(), expression, mSpecifyAffectedTargetsCB.isSelected(),
		    		 (mSpecifyScenarioValuesRB != null) ? mSpecifyScenarioValuesRB.isSelected() : false);
		}
		else {
			
			TCMUtilities.stopTableEditing(mCyclicPeriodTable);
			
			SpecifyScenarioValuesCyclicTableInfo specifyScenarioValuesCyclicTableInfo = (mCyclicPeriodTableModel != null) ? (mCyclicPeriodTableModel != null) ? mCyclicPeriodTableModel.getCyclicTableInfo() : null : null;
						
			RowData rootTableRowData = (mSelectRootSeriesDimValuesTable.getModel().getRowCount() > 0) ? 
					mSelectRootSeriesDimValuesTable.getRowDatas().get(0) : null;
					
			ArrayList<TCMSelectDimensionValuesTable.RowData> targetTableRowDatas
			= (mSelectTargetSeriesDimValuesTable != null) ?
					mSelectTargetSeriesDimValuesTable.getRowDatas() : null;
			boolean specifyScenarioValuesForRootField = (mSpecifyScenarioValuesRB != null) ? mSpecifyScenarioValuesRB.isSelected() : false;
			
			scenarioDefinition = new MultiDimScenarioDefinitionInfo (specifyScenarioValuesCyclicTableInfo, mScenarioPeriodInfo, rootTableRowData, targetTableRowDatas, 
		    		 mScenarioIDTextField.getText(), expression, mSpecifyAffectedTargetsCB.isSelected(),
		    		 specifyScenarioValuesForRootField);
		    		
			
			
		}
		
		// Both constructors force mIsGroup to false, so the real flag must be applied after
		// construction.
		scenarioDefinition.setIsGroup(mIsGroup);
	
		// The returned copy holds its own RowData instances, list and table info objects, not the
		// ones built above.
		return cloneMultiDimScenarioDefinitionInfo(scenarioDefinition);
	} 
	
	/**
	 * If any clone step throws CloneNotSupportedException, the stack trace is printed and the
	 * uncloned definition is returned instead.
	 */
	private MultiDimScenarioDefinitionInfo cloneMultiDimScenarioDefinitionInfo(MultiDimScenarioDefinitionInfo scenarioDefinition) {
		MultiDimScenarioDefinitionInfo cloneScenarioDefinition = scenarioDefinition;
		// support original and edited versions if Edit
		try {
			cloneScenarioDefinition = (MultiDimScenarioDefinitionInfo) scenarioDefinition.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return cloneScenarioDefinition;
	}
	
	
	/**
	 * Non-static inner class, so every definition keeps a reference to the dialog that created it.
	 * Each constructor stores only one of the two table infos, and the other stays null. The
	 * value-text, period-update and all-values-defined methods choose the date-time info when it
	 * is non-null and otherwise use the cyclic one.
	 */
	public class MultiDimScenarioDefinitionInfo implements Cloneable {
		SpecifyScenarioValuesDateTimeTableInfo mSpecifyScenarioValuesDateTimeTableInfo;
		SpecifyScenarioValuesCyclicTableInfo mSpecifyScenarioValuesCyclicTableInfo;
		
		ScenarioPeriodInfo mScenarioPeriodInfo;
		RowData mRootTableRowData; 
		ArrayList<RowData> mTargetTableRowDatas;
		
		
		String mScenarioID;
		String mExpression;
		boolean mSpecifyScenarioValuesForRootField;
		boolean mAffectedTargetsSelected;
		boolean mIsGroup;
		
		
		/**
		 * Sets mIsGroup to false, and the cyclic constructor below does the same. Callers must
		 * call setIsGroup afterwards to mark a group.
		 */
		public MultiDimScenarioDefinitionInfo (SpecifyScenarioValuesDateTimeTableInfo specifyScenarioValuesDateTimeTableInfo, ScenarioPeriodInfo scenarioPeriodInfo, RowData rootTableRowData, ArrayList<RowData> targetTableRowDatas, 
				String scenarioID, String expression, boolean affectedTargetsSelected, boolean specifyScenarioValuesForRootField) {
			mIsGroup = false;
			mSpecifyScenarioValuesDateTimeTableInfo = specifyScenarioValuesDateTimeTableInfo;
			init(scenarioPeriodInfo, rootTableRowData, targetTableRowDatas, scenarioID, expression, affectedTargetsSelected, specifyScenarioValuesForRootField);
		}
		
		public MultiDimScenarioDefinitionInfo (SpecifyScenarioValuesCyclicTableInfo specifyScenarioValuesCyclicTableInfo, ScenarioPeriodInfo scenarioPeriodInfo, RowData rootTableRowData, ArrayList<RowData> targetTableRowDatas, 
				String scenarioID, String expression, boolean affectedTargetsSelected, boolean specifyScenarioValuesForRootField) {
			mIsGroup = false;
			mSpecifyScenarioValuesCyclicTableInfo = specifyScenarioValuesCyclicTableInfo;
			init(scenarioPeriodInfo, rootTableRowData, targetTableRowDatas, scenarioID, expression, affectedTargetsSelected, specifyScenarioValuesForRootField);
		}
		
		private void init(ScenarioPeriodInfo scenarioPeriodInfo, RowData rootTableRowData, ArrayList<RowData> targetTableRowDatas, 
				String scenarioID, String expression, boolean affectedTargetsSelected, boolean specifyScenarioValuesForRootField) {			
			mScenarioPeriodInfo = scenarioPeriodInfo;
			mRootTableRowData = rootTableRowData; 
			mTargetTableRowDatas = targetTableRowDatas;
			mScenarioID = scenarioID;
			mExpression = expression;
			mAffectedTargetsSelected = affectedTargetsSelected;
			mSpecifyScenarioValuesForRootField = specifyScenarioValuesForRootField;
		}
		
		public boolean isAffectedTargetsSelected() {
			return mAffectedTargetsSelected;
		}

		public boolean isSpecifyScenarioValuesForRootField() {
			return mSpecifyScenarioValuesForRootField;
		}

		public void setScenarioID(String scenarioID) {
			mScenarioID = scenarioID;
		}

		public RowData getRootTableRowData() {
			return mRootTableRowData;

		}

		public ArrayList<TCMSelectDimensionValuesTable.RowData> getTargetTableRowDatas() {
			return mTargetTableRowDatas;
		}

		public String getScenarioID() {
			return mScenarioID;
		}

		public String getExpression() {
			return mExpression;
		}
		
		public String getScenarioValuesText() {
			String resultText = "";
			if (mSpecifyScenarioValuesDateTimeTableInfo != null) { 
				resultText = getScenarioDateTimeValuesText();
			}
			else {
				resultText = getScenarioCyclicTimeValuesText();
			}
			
			return resultText;
		}
		
		/**
		 * Joins the scenario values with single spaces. A null value adds nothing, but its
		 * separator is still added, so the positions stay countable. For example, values 1.5, null
		 * and 3 give "1.5  3" with two spaces.
		 */
		public String getScenarioDateTimeValuesText() {
			StringBuffer sb = new StringBuffer();
			
			ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData>  rowDatas = mSpecifyScenarioValuesDateTimeTableInfo.getRowDatas();

			for (int i=0; i<rowDatas.size(); ++i) {
				SpecifyScenarioValuesDateTimeTableInfo.RowData rowData = rowDatas.get(i);
				if (i>0) sb.append(" ");
				if (rowData.getScenarioValue() != null)
					sb.append(rowData.getScenarioValue());
			}
			
			return sb.toString();
		}
		
		public String getScenarioCyclicTimeValuesText() {
			StringBuffer sb = new StringBuffer();
			
			ArrayList<SpecifyScenarioValuesCyclicTableInfo.RowData>  rowDatas = mSpecifyScenarioValuesCyclicTableInfo.getRowDatas();

			for (int i=0; i<rowDatas.size(); ++i) {
				SpecifyScenarioValuesCyclicTableInfo.RowData rowData = rowDatas.get(i);
				if (i>0) sb.append(" ");
				if (rowData.getScenarioValue() != null)
					sb.append(rowData.getScenarioValue());
			}
			
			return sb.toString();
		}

		public ScenarioPeriodInfo getScenarioPeriodInfo() {
			
			return mScenarioPeriodInfo;
		}
		
		public SpecifyScenarioValuesDateTimeTableInfo getSpecifyScenarioValuesDateTimeTableInfo() {
			return mSpecifyScenarioValuesDateTimeTableInfo;
		}
		
		public SpecifyScenarioValuesCyclicTableInfo getSpecifyScenarioValuesCyclicTableInfo() {
			return mSpecifyScenarioValuesCyclicTableInfo;
		}
		
		
		/**
		 * Replaces only the period reference and always reports success. Unlike
		 * setNewScenarioPeriod, it leaves the table info's rows untouched.
		 */
		public boolean setScenarioPeriod(ScenarioPeriodInfo newScenarioPeriodInfo) {
			mScenarioPeriodInfo = newScenarioPeriodInfo;
			return true;
		}
		
		/**
		 * Stores the new period and also passes it to the table info, returning that update's
		 * result. The date-time info is used when present, otherwise the cyclic one.
		 */
		public boolean setNewScenarioPeriod(TCMForecastGatingInfo forecastgatingInfo, ScenarioPeriodInfo newScenarioPeriodInfo) {
			mScenarioPeriodInfo = newScenarioPeriodInfo;
			
			if (mSpecifyScenarioValuesDateTimeTableInfo != null) {
				return mSpecifyScenarioValuesDateTimeTableInfo.updateNewScenarioPeriodInfo(forecastgatingInfo, newScenarioPeriodInfo, false);
			}
			else {
				return mSpecifyScenarioValuesCyclicTableInfo.updateNewScenarioPeriodInfo(forecastgatingInfo, newScenarioPeriodInfo, false);
			}
		}
		
		public boolean areAllScenarioValuesDefined() {
			if (mSpecifyScenarioValuesDateTimeTableInfo != null) {
				return mSpecifyScenarioValuesDateTimeTableInfo.areAllScenarioValuesDefined();
			}
			else {
				return mSpecifyScenarioValuesCyclicTableInfo.areAllScenarioValuesDefined();
			}
		}
		
		/**
		 * super.clone copies the strings and flags. The period, the root row, each target row and
		 * whichever table info is present are then cloned separately. The target list is always a
		 * new list: a null source becomes an empty list, and null entries are dropped. For
		 * example, [r1, null, r2] becomes [copy of r1, copy of r2].
		 */
		public Object clone() throws CloneNotSupportedException {
			MultiDimScenarioDefinitionInfo md = (MultiDimScenarioDefinitionInfo)super.clone();
			md.mScenarioPeriodInfo = (ScenarioPeriodInfo) this.mScenarioPeriodInfo.clone();
			md.mRootTableRowData = (this.mRootTableRowData != null) ? (TCMSelectDimensionValuesTable.RowData) this.mRootTableRowData.clone() : null;
			
			md.mTargetTableRowDatas  = new ArrayList<TCMSelectDimensionValuesTable.RowData>();
			
			if  (this.mTargetTableRowDatas != null) {
				for (RowData rowData : this.mTargetTableRowDatas) {
					if (rowData != null) 
						md.mTargetTableRowDatas.add((RowData) rowData.clone());
				}
			}
			
			if (mSpecifyScenarioValuesDateTimeTableInfo != null) {
				md.mSpecifyScenarioValuesDateTimeTableInfo = (SpecifyScenarioValuesDateTimeTableInfo) mSpecifyScenarioValuesDateTimeTableInfo.clone();
			}
			
			if (mSpecifyScenarioValuesCyclicTableInfo != null) {
				md.mSpecifyScenarioValuesCyclicTableInfo = (SpecifyScenarioValuesCyclicTableInfo) mSpecifyScenarioValuesCyclicTableInfo.clone();
			}
			
			md.mScenarioPeriodInfo = (this.mScenarioPeriodInfo != null)? (ScenarioPeriodInfo) this.mScenarioPeriodInfo.clone() : null;
			
			
			return md;
		}

		
		public boolean isGroup() {
			return mIsGroup;
		}

		public void setIsGroup(boolean isGroup) {
			this.mIsGroup = isGroup;
		}
		
		
		
	}
	
	/**
	 * Returns the date-time pane when it exists, otherwise the cyclic pane. In group mode both are
	 * null.
	 */
	public JScrollPane getActiveTableScrollPane() {
		JScrollPane ret = (mDateTimeTableScrollPane != null) ? mDateTimeTableScrollPane : mCyclicPeriodTableScrollPane;
		
		return ret;
		
	}

	
	 /**
	  * Starts a worker thread that runs doCallBackend through TCMInteractiveCallRunnable, then
	  * shows the status dialog. After setVisible returns, the read counts as cancelled if
	  * isWorkDone is false, and as failed if a connect error was recorded. Both cases interrupt
	  * the worker and return false, and only success clears mTcmInteractiveThread here.
	  */
	 private boolean processRead() {
		String progresbarKey;
		SpssProgressDlg statusDlg;
		
		if (hasReadIntervals() && hasForecastIntervals()) {
			progresbarKey = "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_PROGRESSBAR";
		}
		else if (hasReadIntervals()) {
			progresbarKey = "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON_PROGRESS_BAR";
		}
		else {
			progresbarKey = "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_PROGRESSBAR";
		}
		
		statusDlg = new SpssProgressDlg(mParentScenariosDlg, VersionInfo.getAppVersionString());
		
		statusDlg.setMessage(getResString(progresbarKey));
		statusDlg.setLocationRelativeTo(this);

        TCMInteractiveCallRunnable tcmInteractiveCallRunnable = new TCMInteractiveCallRunnable(statusDlg, new TCMInteractiveCallRunnable.InteractiveCallbackMethod() { 

			public InteractiveCallReturn callBackend(){
				return doCallBackend();
			}
        });
        mTcmInteractiveThread = new Thread(tcmInteractiveCallRunnable);
        mTcmInteractiveThread.start();

        statusDlg.setVisible(true); 
        
        if (statusDlg.isWorkDone() ==  false) {
      
        	 mTcmInteractiveThread.interrupt();
        	
        	return false;
        }
        if (tcmInteractiveCallRunnable.getConnectErrorType() != InteractiveCallReturn.NO_ERROR) {
        	 mTcmInteractiveThread.interrupt();
        	
        	return false;
        }
        mTcmInteractiveThread.interrupt();
        mTcmInteractiveThread = null;
        return true;
	}
	
	/**
	 * Runs as the worker's callback. It collects the active dataset id, the model file path, the
	 * date-time field, the model's start and end intervals, and the root metric name with its
	 * dimension names and values from root row 0. getScenarioInfo fills the two vectors as output
	 * parameters. On success they are passed to the active table model, and on error a warning is
	 * shown and BACKEND_ERROR returned.
	 */
	public TCMInteractiveCallRunnable.InteractiveCallReturn doCallBackend() {
		
		TCMInteractiveCallRunnable.InteractiveCallReturn processError = TCMInteractiveCallRunnable.InteractiveCallReturn.NO_ERROR;


		Vector<Double> scenarioRootValues = new Vector<Double>();
		Vector<Double> scenarioRootLabels = new Vector<Double>();
		
		LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		String modelFileName = mTCMForecastGatingInfo.getModelFilePath();

	    String dateTimeField = mTCMForecastGatingInfo.getDateTimeField();

    	String startInterval = getStartInterval();    	   	
    	String endInterval = getEndInterval();
    	
    	// the roots table contains only one row, so only the first row
	    // is needed for the backend call

    	
	    RowData rowData = (mSelectRootSeriesDimValuesTable.getRowDatas().size() > 0) ? mSelectRootSeriesDimValuesTable.getRowDatas().get(0): null;
	    
	    
	    // An empty root table gives a null metric name, but the dimension names and values are
	    // still taken from the table for row 0.
	    String rootMetricVarName = (rowData != null) ? rowData.getVarName() : null;
	    Vector<String> dimensionNames = TCMUtilities.convertListToVector(mSelectRootSeriesDimValuesTable.getDimensionNames());
	    Vector<String> dimensionValues = TCMUtilities.getDimensionValuesVector(mSelectRootSeriesDimValuesTable, dimensionNames, 0);
	    

		ASMapsError asMapsError = SysFileProxy.getSysFileProxy().getScenarioInfo(id,  modelFileName, 
				dateTimeField,startInterval, endInterval, null,null, null, rootMetricVarName, dimensionNames, dimensionValues,
				scenarioRootValues, scenarioRootLabels);
		
		if (asMapsError.getHasError() == true) {
			
			String errorMessage = asMapsError.getMessage();
			String errRootMetricVarName = rootMetricVarName;
			// The backend message is swapped for a dedicated resource message when it contains
			// that specific code and the root metric is not in the target metric list. In every
			// case the backend's explanation is appended after the message.
			if (asMapsError.getMessage().contains("AEQTC0201E") && 
					(mTCMForecastGatingInfo.getMetricFieldNames(TCMForecastGatingInfo.ListType.TARGET_METRICS).contains(errRootMetricVarName) == false)) {
				errorMessage = getResString("IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_UNIQUE_CASE_ERROR");
			}
			String explain = asMapsError.getExplain();
			SpssAlertOptionPane.showWarningMessageDialog(this, errorMessage + " " + explain,
					VersionInfo. getAppVersionString());
			processError = TCMInteractiveCallRunnable.InteractiveCallReturn.BACKEND_ERROR;
		}
		else {
			if (mDateTimeTableModel != null) {
				mDateTimeTableModel.setRootFieldValue(scenarioRootValues, scenarioRootLabels);
			}
			else {
				mCyclicPeriodTableModel.setRootFieldValue(scenarioRootValues, scenarioRootLabels);
			}
		}
	
		return processError;
	}
	
	/**
	 * Both interval getters read the model for the current time type. That model exists only
	 * outside group mode, which is also the only mode with a Read button.
	 */
	private String getStartInterval() {
		return (mIsDateTimeType)  ? mDateTimeTableModel.getModelStartInterval() : mCyclicPeriodTableModel.getModelStartInterval();
	}
	
	private String getEndInterval() {
		return (mIsDateTimeType)  ? mDateTimeTableModel.getModelEndInterval() : mCyclicPeriodTableModel.getModelEndInterval();
	}
	
	/**
	 * Returns the date-time model's start time as an ISO 8601 string formatted for the field's
	 * date-time type. It returns null for cyclic data or when the model has no start time, and the
	 * end-time variant below works the same way.
	 */
	private String getDateTimeModelStartTime() {
		Long modelStartTime = (mIsDateTimeType)  ? mDateTimeTableModel.getModelStartTime() : null;
		return (modelStartTime != null) ? TCMUtilities.formatDateValueToISO8601( modelStartTime, mTCMForecastGatingInfo.getDateTimeInfo().getDateTimeType()) : null;
	}
	
	private String getDateTimeModelEndTime() {		
		Long modelEndTime =  (mIsDateTimeType)  ? mDateTimeTableModel.getModelEndTime() : null;
		return (modelEndTime != null) ? TCMUtilities.formatDateValueToISO8601( modelEndTime ,  mTCMForecastGatingInfo.getDateTimeInfo().getDateTimeType()) : null;
	}
	
	
    protected void processCancelAction() {
    	// currently don't want to return any values from this dlg
    }
     
    protected void processContinueAction(ActionEvent actionEvent) {
    	// currently don't want to return any values from this dlg
    }
    
    /**
     * Called by Continue and Apply before createScenarioDefinition. It runs
     * TCMUtilities.stopTableEditing on the root table, the target table and the values table for
     * the current time type.
     */
    private void stopAllTableEdits() {
    	TCMUtilities.stopTableEditing(mSelectRootSeriesDimValuesTable);
	    TCMUtilities.stopTableEditing(mSelectTargetSeriesDimValuesTable);
	    TCMUtilities.stopTableEditing((mTCMForecastGatingInfo.isDateTimeType()) ? mDateTimeTable : mCyclicPeriodTable);
    }
    
   /**
    * The Tab order runs: group info text (groups only), the root table and its chooser, the
    * checkbox and info text, the target table and its three buttons, and the ID field. Next come
    * the radio buttons, values table and Read button (single scenarios only), then the expression
    * field and button, and the group expression info. Last come every command button component in
    * panel order, so on a Mac Help comes first.
    */
   private Vector<Object> setTabTraversal() {
	  Vector<Object> traversalOrder = new Vector<Object>();
	  
	  if (mIsGroup) {
		  traversalOrder.add(mGroupInfoText); 
	  }
	  traversalOrder.add(mSelectRootSeriesDimValuesTable);
	  traversalOrder.add(mRootFieldChooserButton);
	  traversalOrder.add(mSpecifyAffectedTargetsCB);
	  traversalOrder.add(mInfoText);
	  traversalOrder.add(mSelectTargetSeriesDimValuesTable);
	  traversalOrder.add(mTargetFieldChooserButton);  
	  traversalOrder.add(mTargetDeleteButton);  
	  traversalOrder.add(mTargetCopyButton); 
	  traversalOrder.add(mScenarioIDTextField);
	  
	  if (!mIsGroup) {
		  traversalOrder.add(mSpecifyScenarioValuesRB);
		  traversalOrder.add((mTCMForecastGatingInfo.isDateTimeType()) ? mDateTimeTable : mCyclicPeriodTable);

		  traversalOrder.add(mReadButton);
		  traversalOrder.add(mSpecifyExpressionForScenarioValuesRB);
	  }
	  
	  traversalOrder.add(mExpressionTextField);
	  traversalOrder.add(mExpressionButton);
	  
	  if (mIsGroup) {
		  	traversalOrder.add(mGroupExpressionInfoText);
	  }
	  for (int i=0; i<mCmdButtonPanel.getComponentCount(); ++i) {
		  traversalOrder.add(mCmdButtonPanel.getComponent(i)); 
	  }
		  
	  
	return traversalOrder;
		   
   }

  
   /**
    * Adds no checks of its own; the result is exactly canCloseDialog's, including any error dialog
    * it shows.
    */
   boolean areAllFieldsValid(MultiDimScenarioDefinitionInfo scenariosDefinitionInfo) {

		boolean isValid = true; 

		isValid =  canCloseDialog(scenariosDefinitionInfo); 
	

		return isValid ;
	} 

   /**
    * In group mode this is always true. Otherwise row 0 must have at least as many dimension
    * values as the table has dimension names. For example, names [Region, Product] with values
    * [East] gives 1 < 2, so the result is false, and a null vector is also false.
    */
   public boolean areAllRootDimensionValuesDefined() {
	   
	   boolean allRootDimensionValuesDefined = true;
	   
	   if (!mIsGroup) {

		   Vector<String> rootDimensionValuesVector =
				   TCMUtilities.getDimensionValuesVector(mSelectRootSeriesDimValuesTable, 0);
	
		   if ((rootDimensionValuesVector == null) ||
						   (rootDimensionValuesVector.size() <
								mSelectRootSeriesDimValuesTable.getDimensionNames().size())) {
			   allRootDimensionValuesDefined = false;
		   }
	   }
	
		return allRootDimensionValuesDefined;
   }
   
	/**
	 * Checks run in order and only the first failure is kept. The order is: a root row exists, its
	 * dimension values are complete, target rows exist when the checkbox is ticked, and in add
	 * mode the ID is non-blank and unique. Last, either all per-period values are defined, or the
	 * expression is non-empty and parses. Every failure except the parser sentinel shows an error
	 * dialog.
	 */
	boolean canCloseDialog(MultiDimScenarioDefinitionInfo scenariosDefinitionInfo) {
		
		String errorMessage = null;
		
		if (mSelectRootSeriesDimValuesTable.getModel().getRowCount() == 0) {
			errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_ROOT_METRIC_REQUIRED_ERROR_MESSAGE");
		}
		
		if ((errorMessage == null) && (!areAllRootDimensionValuesDefined())) {			
			errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE"); 
		}
		
		if ((errorMessage == null) && mSpecifyAffectedTargetsCB.isSelected() && (mSelectTargetSeriesDimValuesTable.getModel().getRowCount() == 0)) {
			errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_ONE_OR_MORE_AFFECTED_TARGETS_MUST_BE_SPECIFIED_ERROR_MESSAGE"); 
		}
		if (errorMessage == null && !mEditMode) {
	   		// Blankness is tested on the trimmed text, so an ID of only spaces counts as missing.
	   		// The uniqueness check then uses the untrimmed text.
	   		if (mScenarioIDTextField.getText().trim().length() == 0) {
	   			errorMessage = (mIsGroup) ?  getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_REQUIRED_ERROR_MESSAGE") :
								getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_IS_REQUIRED_ERROR_MESSAGE"); 
			}
	   		else {
	   			String scenarioID = mScenarioIDTextField.getText();
	   			if (isScenarioIDUnique(scenarioID) == false) {
	   				errorMessage = MessageFormat.format(getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE"), scenarioID);
	   			}
	   		}
	   	}
		
		// In group mode the radio button is null, so the expression branch always applies there.
		// The scenario-values check applies only when the per-period radio button exists and is
		// selected.
		if ((mSpecifyScenarioValuesRB != null) && (mSpecifyScenarioValuesRB.isSelected())) {
	
			if ((errorMessage == null) && (!scenariosDefinitionInfo.areAllScenarioValuesDefined())) {
				errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE");
			}	
		}
		else if (errorMessage == null){
			String expression  = mExpressionTextField.getText();
			if (expression.length() == 0) {
				errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_REQUIRED_ERROR_MESSAGE");
			}
			else if (!TCMUtilities.isExpressionValid(this, expression)) {
				errorMessage = EXPRESSION_PARSER_ERROR;
			}
		}

		if ((errorMessage != null) && (!errorMessage.equals(EXPRESSION_PARSER_ERROR))) {
   			
   			TCMUtilities.throwErrorDialog(this, errorMessage);
   		}
		
		return (errorMessage == null);
	} 

	/**
	 * Uniqueness is decided by the parent dialog, which also receives the group flag.
	 */
	private boolean isScenarioIDUnique(String newScenarioID) {
		return mParentScenariosDlg.isScenarioIDUnique(newScenarioID, mIsGroup);
		
	}


	/**
	 * Attached to the root table's model only, so that adding, removing or renaming the root row
	 * re-runs updateEnableStatus.
	 */
	class MyTableModelListener implements TableModelListener {
 		  public void tableChanged(TableModelEvent tableModelEvent) {
 			  updateEnableStatus();
 		  }
 	}; 
 	
	class HelpAction extends AbstractAction {

		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent actionEvent) {
			doHelp();
		}
	} 

	/**
	 * Closes without touching mOkToContinue or mScenarioDefinitionInfo. wasOkPressed stays false,
	 * and the definition keeps whatever it held before.
	 */
	class CancelAction extends AbstractAction { 

		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent actionEvent) {
			dispose();
		}
	} 
	
	/**
	 * Commits table edits, builds and validates a definition, and on success hands it to the
	 * parent's edit or add method, chosen by mode. The dialog stays open, so several scenarios can
	 * be added in one session.
	 */
	class ApplyAction extends AbstractAction { 

		ApplyAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_APPLY"));
		}

		public void actionPerformed(ActionEvent actionEvent) {
			 stopAllTableEdits();
		
			 MultiDimScenarioDefinitionInfo scenarioDefn = createScenarioDefinition();
			 if (areAllFieldsValid(scenarioDefn)) { 
				 if (mEditMode) {
					 mParentScenariosDlg.editScenario(scenarioDefn, mIsGroup); 
				 }
				 else {
					 mParentScenariosDlg.addScenario(scenarioDefn, mIsGroup); 
				 }
			 }

	
			
		}
	} 
	 
	/**
	 * Stores the new snapshot in mScenarioDefinitionInfo before validation, so a rejected attempt
	 * replaces the previous value while the dialog stays open. Only a passing check sets
	 * mOkToContinue and closes the dialog.
	 */
	class OKAction extends AbstractAction {

		OKAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent actionEvent) {
			stopAllTableEdits();
		
			mScenarioDefinitionInfo = createScenarioDefinition();
			if (canCloseDialog(mScenarioDefinitionInfo)) {
				mOkToContinue = true;
				dispose();
			}
		}
	}
	
		
	/**
	 * Callers should check wasOkPressed first. After Cancel this may still be the edited input, or
	 * an earlier rejected snapshot from a failed Continue.
	 */
	public MultiDimScenarioDefinitionInfo getScenarioDefinitionInfo() {
		return mScenarioDefinitionInfo;
	
	}
 	
 	
	/**
	 * Panel showing a wrapped description with an icon label beside it. It can take focus itself
	 * and draws a dashed focus rectangle while focused.
	 */
	public class HelpPanel extends JPanel {

 		private JTextArea mInfoDesc;
		private JLabel mHelpIconLabel;

		public HelpPanel() {
			setLayout(new GridBagLayout());
			setBorder(new EmptyBorder(0,0,0,0));

			initLayout(getFont());

			// add a listener so we can show when the panel has focus
			addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent focusEvent) {
					repaint();
				}

				public void focusLost(FocusEvent focusEvent) {
					repaint();
				}
			});
		} 

		protected void initLayout(Font font) {

			// The text area is non-opaque, so the panel background shows through. It wraps at word
			// boundaries and cannot take focus, so focus lands on the panel rather than on the
			// text.
			mInfoDesc = new JTextArea();
			mInfoDesc.setOpaque(false);
			mInfoDesc.setFont(font);
			mInfoDesc.setLineWrap(true);
			mInfoDesc.setWrapStyleWord(true);
			mInfoDesc.setText("");
			mInfoDesc.setFocusable(false);

			mHelpIconLabel = new JLabel();
			setHelpText(); 
			
			GridBagConstraints gbc = new GridBagConstraints();
			DialogUtil.getGroupBoxInnerMargin();

			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			// The description takes all spare space in column 0. The icon label keeps its natural
			// size in column 1.
			DialogUtil.addUsingGBL(this, mInfoDesc, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

			gbc.weightx = 0;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mHelpIconLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		}
		
		/**
		 * The accessible name and description are both set to the description text, so assistive
		 * tools read the same words shown on screen.
		 */
		public void setHelpText() {
			
			mInfoDesc.setText(getResString("IDS_SIMULATION_SELECTION_DESCRIPTION")); 
			// make sure help text and icon label are enabled to get them to show
			mInfoDesc.setEnabled(true);  
			mHelpIconLabel.setEnabled(true);  
			
			// set accessibilty values to the help text
			getAccessibleContext().setAccessibleName(mInfoDesc.getText());
			getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
		}

		public void paintComponent(Graphics g) {
			super.paintComponent(g);

			// paint focus marker when we have focus
			if (hasFocus()) {
				paintFocus(g);
			}
		} 

		/**
		 * Draws a dashed rectangle over the panel's full bounds, using the look-and-feel colour
		 * registered under "ToggleButton.focus".
		 */
		public void paintFocus(Graphics g) {
			g.setColor(UIManager.getColor("ToggleButton.focus")); 
			Rectangle rect = new Rectangle(0, 0, getBounds().width, getBounds().height);
			BasicGraphicsUtils.drawDashedRect( g, rect.x, rect.y, rect.width, rect.height);
		} 
	}

	/**
	 * List model that remembers the last element removed through removeElement, so that element
	 * can be fetched afterwards.
	 */
	class MyTCMVarListModel extends VarListModel {
 		private ISpssVariable mRemovedVar = null;
 		
 		public MyTCMVarListModel(VariableList listVars) {
 			super(listVars);
 		}
 		
 		/**
 		 * Remove the given element, but keep a reference to it.
 		 */
 		public boolean removeElement(ISpssVariable elem) {
 			mRemovedVar = null;
 			int indexOfVar = mVariables.indexOf(elem);
 			boolean removed = mVariables.removeElement(elem);
 			if (indexOfVar >= 0) {
 				mRemovedVar = elem;
 				fireIntervalRemoved(this, indexOfVar, indexOfVar);
 			}
 			
 			return removed;
 		} 
 		
 		public ISpssVariable getRemovedVar() {
 			return mRemovedVar;
 		}
 	}
 	
 	/**
 	 * The same remove-and-remember behaviour as the variable list model above, for any object held
 	 * in a move list. Only the first match is removed, an interval-removed event fires for its
 	 * former index, and getRemovedVar returns null when the element was absent.
 	 */
 	class TCMMoveListModel extends BaseMoveListModel {
 		private Object mRemovedVar = null;
 		
 		public TCMMoveListModel(SimpleMoveList listVars) {
 			super(listVars);
 		}
 		
 		/**
 		 * Remove the given element, but keep a reference to it.
 		 */
 		public boolean removeElement(Object elem) {
 			mRemovedVar = null;
 			int indexOfVar = mListObjects.indexOf(elem);
 			boolean removed = mListObjects.removeElement(elem);
 			if (indexOfVar >= 0) {
 				mRemovedVar = elem;
 				fireIntervalRemoved(this, indexOfVar, indexOfVar);
 			}
 			
 			return removed;
 		}
 		
 		public Object getRemovedVar() {
 			return mRemovedVar;
 		}
 	}
	
}
