/*
 * Builds and runs a modal dialog where the user defines one forecasting scenario. A scenario has a
 * root field taken from the active dataset's variables, optional affected target fields, a
 * scenario ID, and either per-period values typed into a table or an expression. Construction
 * stores the gating and period info, creates every control in initVars, lays them out, then loads
 * either blank defaults or a cloned existing definition through setDefault. After each list,
 * checkbox or radio change, updateEnableStatus reruns to keep the controls consistent. Only one
 * table/model pair is built, date-time or cyclic, chosen by the gating info's date-time flag;
 * later methods choose between the pairs with that flag or with null checks. The Read button
 * queries the backend on a worker thread behind a modal progress dialog, and Continue and Apply
 * snapshot the controls into a ScenarioDefinitionInfo, validate it, and then close the dialog or
 * hand the definition to the parent.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BaseMoveListModel;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SimpleMoveList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcMoveList;
import com.qualara.java_client.ui.controls.TargetMoveList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VarSourceSortingPanel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.VariableSelectorPanel;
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
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMInteractiveCallRunnable.InteractiveCallbackMethod;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSrcVariableList;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMVarlistCellRenderer;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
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
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;

public class TCMScenarioDefinitionDialog extends BaseDialog {
	private final static String ALL_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_ALL_SRC_VARLIST";
	private final static String INCLUDE_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_INCLUDE_SRC_VARLIST";
	private final static String EXCLUDE_SRC_VAR_LIST = "IDS_TCM_SELECT_DIM_EXCLUDE_SRC_VARLIST";
	private final static String SRC_VAR_LIST = "IDS_TCM_SCENARIO_DEFINITION_SRC_VARLIST";
    final static String ROOT_FIELD_TARGET_LIST_KEY = "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_TARGET_VARLIST";
    final static String AFFECTED_TARGETS__TARGET_LIST_KEY = "IDS_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_TARGET_VARLIST";
	final static int ALL_ID = 0;
    final static int INCLUDE_ID = 1;
    final static int EXCLUDE_ID = 2;
    final static int NUM_TABS = 3;
    /**
     * Set only by the Continue action once validation passes. Cancel leaves it false, and
     * wasOkPressed reports it.
     */
    private boolean mOkToContinue;
    /**
     * Sentinel message used by canCloseDialog when expression parsing failed.
     * TCMUtilities.isExpressionValid has already shown its own dialog in that case, so this value
     * keeps a second dialog from appearing.
     */
    public final static String EXPRESSION_PARSER_ERROR = "EXPRESSION_PARSER_ERROR";
    
    
	TCMScenariosDlg mParentScenariosDlg;
	/**
	 * Chooses which table/model pair initVars builds: the date-time pair when true, the cyclic
	 * pair otherwise. The fields of the pair not chosen stay null.
	 */
	boolean mIsDateTimeType = true;
	TCMForecastGatingInfo mTCMForecastGatingInfo;
	ScenarioPeriodInfo mScenarioPeriodInfo;
	
	JCheckBox mSpecifyAffectedTargetsCB;
	protected FocusableTextArea mInfoText;
	protected FocusableTextArea mInfoText2;
	
   //All vars src
    protected TCMSrcVariableList mSrcVariableList;
    protected JScrollPane mSrcScrollPane;
    protected JLabel mSrcListLabel;
    
    VariableSelectorPanel mSelectorPanel;

    protected JPanel mFieldsAndDimensionsPanel;
    VarSourceSortingPanel mSortPanel;
	
    //Affected Targets
    private JLabel mAffectedTargetsTargetVarListLabel;
    protected TargetVariableList mAffectedTargetsTargetVarList;
    protected JScrollPane mAffectedTargetsTargetVarListScrollPane;
    
    //Root Field
    private JLabel mRootFieldTargetVarListLabel;
    protected TargetVariableList mRootFieldTargetVarList;
   
    private ArrowButton mRootFieldDimArrowButton;
    private ArrowButton mAffectedTargetsDimArrowButton;
    
    //Scenario Definitions
    JLabel mScenarioIDTextFieldLabel;
    JTextField mScenarioIDTextField;

    // Specify Scenario Values Tables
    SpecifyScenarioValuesCyclicTableModel mCyclicPeriodTableModel;
    SpecifyScenarioValuesCyclicTable mCyclicPeriodTable;
    JScrollPane mCyclicPeriodTableScrollPane;
    
    SpecifyScenarioValuesDateTimeTableModel mDateTimeTableModel;
    SpecifyScenarioValuesDateTimeTable mDateTimeTable;
    JScrollPane mDateTimeTableScrollPane;
    
    // Read button
    JButton mReadButton;
    JLabel mForcasteInfoText;
    
    JRadioButton mSpecifyScenarioValuesRB;
    JRadioButton mSpecifyExpressionForScenarioValuesRB;	
    SpssButtonGroup mSpecifyScenariosRadioButtonGroup;
    
    // Expression
    JLabel mExpressionTextFieldLabel;
    JTextField mExpressionTextField;
    JButton mExpressionButton;
    
    // ok button
    JButton mOkButton;
    
    // Layout objects
    JLabel mRootFieldTargetVarListInfoLabel;
    
	/**
	 * Snapshot built by the most recent Continue press, returned by getScenarioDefinitionInfo
	 * whether or not that press passed validation.
	 */
	ScenarioDefinitionInfo mScenarioDefinitionInfo;
    /**
     * True when the dialog was opened on an existing definition. In that mode Apply is not
     * created, the scenario ID field stays disabled and canCloseDialog skips the ID checks.
     */
    boolean mEditMode;
    // define a worker thread for Read/Forecast
    Thread mTCMInteractiveThread = null;
    
	/**
	 * Opens the dialog for a new scenario. No definition is passed, so edit mode is off and the
	 * table model is seeded from the given period info.
	 */
	public TCMScenarioDefinitionDialog(TCMScenariosDlg parentScenariosDlg,  TCMForecastGatingInfo  tCMForecastGatingInfo,
			ScenarioPeriodInfo scenarioPeriodInfo)
	throws HeadlessException {
		super(parentScenariosDlg, "", true, TCMUtilities.getTCMResBundle(), TCMResBundle.getImageFolder());
		init(parentScenariosDlg, null, tCMForecastGatingInfo, scenarioPeriodInfo);
	}
	
	/**
	 * Opens the dialog on an existing definition. Its period info is taken from the definition
	 * itself rather than passed separately.
	 */
	public TCMScenarioDefinitionDialog(TCMScenariosDlg parentScenariosDlg, ScenarioDefinitionInfo scenarioDefinitionInfo,
			TCMForecastGatingInfo  tCMForecastGatingInfo) throws HeadlessException {
		super(parentScenariosDlg, "", true, TCMUtilities.getTCMResBundle(), TCMResBundle.getImageFolder());
		try {
			// Works on a clone so that table and period edits made here stay out of the caller's
			// object. If cloning throws, the original object is used instead.
			scenarioDefinitionInfo = (ScenarioDefinitionInfo) scenarioDefinitionInfo.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		init(parentScenariosDlg, scenarioDefinitionInfo, tCMForecastGatingInfo, scenarioDefinitionInfo.getScenarioPeriodInfo());
	}
	
	/**
	 * Stores the parent, gating info, period info and edit flag before anything is built, because
	 * initVars reads them to choose and seed the table model. Controls are created before layout,
	 * and defaults are loaded after layout. The focus policy is set last because setTabTraversal
	 * walks the finished command button panel. setDefault calls updateEnableStatus, which uses
	 * mOkButton from setupCmdButtonPanel, so that panel must exist before setDefault runs.
	 */
	private void init(TCMScenariosDlg parentScenariosDlg, ScenarioDefinitionInfo scenarioDefinitionInfo,
			TCMForecastGatingInfo tCMForecastGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo) {
		mParentScenariosDlg = parentScenariosDlg;
		
		mIsDateTimeType = tCMForecastGatingInfo.isDateTimeType();
		mTCMForecastGatingInfo = tCMForecastGatingInfo;
		mScenarioPeriodInfo = scenarioPeriodInfo;
		mEditMode = scenarioDefinitionInfo != null; 
		
		super.init();
		
		initializeVarsAndLayout(scenarioDefinitionInfo);
		setTitle(getResString("IDS_TCM_SCENARIO_DEFINITION_DLG_TITLE"));
		setDefault(scenarioDefinitionInfo);
		
		pack();
		
		setLocationRelativeTo(mParentScenariosDlg);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
	}

	public TCMScenariosDlg getparentTCMScenariosDlg() {
		return mParentScenariosDlg;
	}

	public String getDialogHelpID() {
        return "idh_tcm_scenarios_scenariodef";
    }

	public boolean wasOkPressed() {
		return mOkToContinue;
	}
	
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }
    
    /**
     * Empty override of the no-argument init. Setup runs through the private four-argument init,
     * which calls super.init() directly.
     */
    protected void init()
    {
    }
	
    /**
     * Builds Continue, Cancel and Help, plus Apply for a new scenario only. When buttons sit below
     * the view, Mac puts Help first and pushes Cancel, Apply and Continue to the right. Other
     * systems center Continue, Cancel, Apply and Help in one row. When buttons sit at the side
     * they stack vertically. In every layout Continue becomes the root pane's default button, so
     * Enter triggers it.
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel btnPanel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        boolean usePanelForAlignment = DialogUtil.areCommandButtonsBelow();
        Action action = new OKAction();
        mOkButton = new JButton(action);
        
        // No Apply button in edit mode
        JButton applyBtn = mEditMode ? null : new JButton(new ApplyAction());
        JButton cancelBtn = new JButton(new CancelAction());
        JButton helpBtn = new JButton(new HelpAction());


        DialogUtil.setupMacHelpButton(helpBtn);
        if( usePanelForAlignment )
        {   btnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // Horizontal spacing is the sum of the standard left and right button insets. For
            // example, insets of 6 and 6 give a 12-pixel gap.
            int gap = buttonInsets.left + buttonInsets.right;
            if(OSInfo.getOSType() == OSInfo.OSType.MAC)
            {   // GBL doesn't like insets width to be larger then possible horizontal span
    //  - should likely have an addUsingGBL of an empty panel with horizontal weight 1.0 after help button
                int x = 0;
                btnPanel.setLayout(new GridBagLayout());
                GridBagConstraints constraints = new GridBagConstraints();
                Insets insets = new Insets( 0, gap, 0, 0);
                int anchor = GridBagConstraints.FIRST_LINE_START;

                // help button comes first
                constraints.weightx = 0.0;
                constraints.weighty = 1.0;
                constraints.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(btnPanel, helpBtn, constraints, x++, 0, 1, 1, anchor, null);
                
                anchor = GridBagConstraints.FIRST_LINE_END;
                // Cancel alone takes the spare width and is anchored to the end of its cell. Help
                // therefore stays at the left, and the remaining buttons follow Cancel on the
                // right.
                constraints.weightx = 1.0;
                constraints.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(btnPanel, cancelBtn, constraints, x++, 0, 1, 1, anchor, insets);
                if( applyBtn != null )
                {
                	constraints.fill = GridBagConstraints.HORIZONTAL;
                	constraints.weightx = 0.0;
                    DialogUtil.addUsingGBL(btnPanel, applyBtn, constraints, x++, 0, 1, 1, anchor, insets);
                }
                constraints.fill = GridBagConstraints.HORIZONTAL;
                constraints.weightx = 0.0;
                DialogUtil.addUsingGBL(btnPanel, mOkButton, constraints, x++, 0, 1, 1, anchor, insets);
            }
            else
            {   btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
                
                btnPanel.add(mOkButton);
    
                btnPanel.add(cancelBtn);
                if( applyBtn != null ) btnPanel.add(applyBtn);
                btnPanel.add(helpBtn);
            }
        }
        else
        {   
            btnPanel.setBorder(new EmptyBorder( 0, DialogUtil.getMainButtonGap(), 0, 0));
            // In the side layout the gap is the sum of the top and bottom insets, and the leading
            // strut is twice that. Insets of 3 and 3 give a 12-pixel strut before Continue and 6
            // pixels between buttons.
            int gap = buttonInsets.top + buttonInsets.bottom;
            btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.Y_AXIS));
            btnPanel.add(Box.createVerticalStrut(gap*2));
            btnPanel.add(mOkButton);
            btnPanel.add(Box.createVerticalStrut(gap));

            btnPanel.add(cancelBtn);
            btnPanel.add(Box.createVerticalStrut(gap));
            if( applyBtn != null )
            {
                btnPanel.add(applyBtn);
                btnPanel.add(Box.createVerticalStrut(gap));
            }
            btnPanel.add(helpBtn);
            btnPanel.add(Box.createVerticalStrut(gap));
       }

        getRootPane().setDefaultButton(mOkButton);
        DialogUtil.createCmdButtonGroup(btnPanel);
        return btnPanel;
    }
    
	/**
	 * Order matters: initVars creates every control and model that initLayout then places.
	 */
	private void initializeVarsAndLayout(ScenarioDefinitionInfo scenarioDefinitionInfo) {
		initVars(scenarioDefinitionInfo);
		initLayout();
		setTabPolicy();
	}
	
	/**
	 * Stacks the field-selection group above the scenario-definition group. Both rows have
	 * vertical weight 1, so extra height is split equally between them.
	 */
	private void initLayout() {
		GridBagConstraints  constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		
		int gbi = DialogUtil.getGroupBoxInnerMargin();
        Insets defaultInnerInsets = new Insets(0, gbi, gbi, gbi);
        Insets subsequentRowInnerInsets = new Insets(defaultInnerInsets.top, defaultInnerInsets.left+30, defaultInnerInsets.bottom, defaultInnerInsets.right);
		
        JPanel viewPanel = getViewPanel();
        
        //Top half
        JPanel rootAndTargetFieldsPanel = createRootAndTargetFieldsPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, rootAndTargetFieldsPanel, constraints, 0, 0, 1, 1, anchor, defaultInnerInsets);

        //Bottom half
        JPanel scenarioDefinitionsPanel = createScenarioDefinitionsPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, scenarioDefinitionsPanel, constraints, 0, 1, 1, 1, anchor, defaultInnerInsets);
		
	}
	
    /**
     * Puts the source list on the left and the root and affected target lists on the right. Each
     * side has horizontal weight 0.5, so extra width is shared equally.
     */
    private JPanel createRootAndTargetFieldsPanel()
    {
    	JPanel rootAndTargetFieldsPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIO_DEFINITION_ROOT_AND_TARGET_FIELDS_GRPBX"));
    	GridBagConstraints  constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int gbi = DialogUtil.getGroupBoxInnerMargin();
        Insets defaultInnerInsets = new Insets(0, gbi, gbi, gbi);
        Insets subsequentRowInnerInsets = new Insets(defaultInnerInsets.top, defaultInnerInsets.left+30, defaultInnerInsets.bottom, defaultInnerInsets.right);
		
    	//Left half
        JPanel srcDialogPanel = createSrcListPanel();
		constraints.weightx = 0.5;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(rootAndTargetFieldsPanel, srcDialogPanel, constraints, 0, 0, 1, 1, anchor, defaultInnerInsets);

        //Right half
        JPanel targetDialogPanel = createTargetListPanel();
		constraints.weightx = 0.5;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(rootAndTargetFieldsPanel, targetDialogPanel, constraints, 1, 0, 1, 1, anchor, defaultInnerInsets);

        return rootAndTargetFieldsPanel;
    }    

    
	/**
	 * Stacks the source label, sort controls, scrolling source list, selector panel and info label
	 * in one column. Only the list row grows vertically.
	 */
	private JPanel createSrcListPanel() {
		JPanel srcListPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints  constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int gbi = DialogUtil.getGroupBoxInnerMargin();
		Insets rowInsets = new Insets(0, gbi, gbi, gbi);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		
		rowInsets.set(gbi, gbi, 1, gbi);
		DialogUtil.addUsingGBL(srcListPanel, mSrcListLabel, constraints, 0, 0, 1, 1, anchor, rowInsets);

		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		rowInsets.set(0, gbi, gbi, gbi);
		DialogUtil.addUsingGBL(srcListPanel, mSortPanel, constraints, 0, 1, 1, 1, anchor, null);
		
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		rowInsets.set(0, 0, 0,  0);
		DialogUtil.addUsingGBL(srcListPanel, mSrcScrollPane, constraints, 0, 2, 1, 1, anchor, null);
		
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		rowInsets.set(0, gbi, gbi,  gbi);
		DialogUtil.addUsingGBL(srcListPanel, mSelectorPanel, constraints, 0, 3, 1, 1, anchor, null);
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(srcListPanel, mRootFieldTargetVarListInfoLabel, constraints, 0, 4, 1, 1, anchor, null);
		
		return srcListPanel;
	}

	/**
	 * Lays out a three-column grid: arrow buttons in column 0, the root and affected target lists
	 * in column 1, and a fixed 175-by-20 spacer in column 2 beside the root list. The
	 * affected-targets checkbox, info text and label span columns 1 and 2. Rows below the checkbox
	 * use a left inset 30 pixels deeper so they read as belonging to it. Only the affected targets
	 * scroll pane has vertical weight, so it absorbs any extra height.
	 */
	private JPanel createTargetListPanel() {
		JPanel rightPannel = PanelFactory.getEmptyPanel("");
		GridBagConstraints  constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		int gbi = DialogUtil.getGroupBoxInnerMargin();
        Insets defaultInnerInsets = new Insets(0, gbi, gbi, gbi);
        Insets subsequentRowInnerInsets = new Insets(defaultInnerInsets.top, defaultInnerInsets.left+30, defaultInnerInsets.bottom, defaultInnerInsets.right);
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		
        //Root Field
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rightPannel, mRootFieldTargetVarListLabel, constraints, 1, 0, 1, 1, anchor, defaultInnerInsets);
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rightPannel, mRootFieldDimArrowButton, constraints, 0, 1, 1, 1, anchor, defaultInnerInsets);

		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(rightPannel, mRootFieldTargetVarList, constraints, 1, 1, 1, 1, anchor, defaultInnerInsets);
	
		// fixed-size spacer next to the root field list
		JPanel dummypanel = new JPanel();
		dummypanel.setSize(new Dimension(175, 20));
		dummypanel.setPreferredSize(new Dimension(175, 20));
		dummypanel.setMinimumSize(new Dimension(175, 20));
		constraints.weightx = 0.33;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(rightPannel, dummypanel, constraints, 2, 1, 1, 1, anchor, defaultInnerInsets);

		
		//Affected Targets
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rightPannel, mSpecifyAffectedTargetsCB, constraints, 1, 2, 2, 1, anchor, defaultInnerInsets);
		
		JPanel infoTextPanel = TCMUtilities.createInfoPanel(mInfoText);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(rightPannel, infoTextPanel, constraints, 1, 3, 2, 1, anchor, subsequentRowInnerInsets);

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rightPannel, mAffectedTargetsTargetVarListLabel, constraints, 1, 4, 2, 1, anchor, subsequentRowInnerInsets);
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rightPannel, mAffectedTargetsDimArrowButton, constraints, 0, 5, 1, 1, anchor, subsequentRowInnerInsets);

		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(rightPannel, mAffectedTargetsTargetVarListScrollPane, constraints, 1, 5, 1, 1, GridBagConstraints.CENTER, subsequentRowInnerInsets);

		
		return rightPannel;
	}    
	
	/**
	 * Builds the scenario group in rows: ID, info text, the values radio button with its table and
	 * Read row, then the expression radio button with its expression row. Only the table matching
	 * the gating info's date-time flag is added, and its scroll pane prefers 250 by 150 pixels.
	 */
	private JPanel createScenarioDefinitionsPanel()
	{
		JPanel scenarioDefinitionPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX"));
		GridBagConstraints  constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int gbi = DialogUtil.getGroupBoxInnerMargin();
        Insets defaultInnerInsets = new Insets(0, gbi, 0, gbi);
        Insets subsequentRowInnerInsets = new Insets(defaultInnerInsets.top, defaultInnerInsets.left+30, defaultInnerInsets.bottom, defaultInnerInsets.right);

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, mScenarioIDTextFieldLabel, constraints, 0, 0, 1, 1, anchor, defaultInnerInsets);
		
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, mScenarioIDTextField, constraints, 1, 0, 1, 1, anchor, defaultInnerInsets);
		
		// spacer next to the scenario ID field
		JPanel dummypanel = new JPanel();
		dummypanel.setSize(new Dimension(75, 20));
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, dummypanel, constraints, 2, 0, 1, 1, anchor, defaultInnerInsets);
		
		JPanel infoText2Panel = TCMUtilities.createInfoPanel(mInfoText2);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, infoText2Panel, constraints, 0, 1, 3, 1, anchor, defaultInnerInsets);
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, mSpecifyScenarioValuesRB, constraints, 0, 2, 2, 1, anchor, defaultInnerInsets);
		
		JTable activeTable = (mTCMForecastGatingInfo.isDateTimeType()? mDateTimeTable : mCyclicPeriodTable);
		JScrollPane activeTableScrollPane = (mTCMForecastGatingInfo.isDateTimeType()? mDateTimeTableScrollPane : mCyclicPeriodTableScrollPane);
		Dimension tablePreferredSize = activeTable.getPreferredSize();
		activeTableScrollPane.setPreferredSize(new Dimension(250, 150));

		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, activeTableScrollPane, constraints, 0, 3, 2, 1,
				anchor, subsequentRowInnerInsets);		
		
		JPanel forecastTextReadButtonPanel = createForecastTextReadButtonPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, forecastTextReadButtonPanel, constraints, 0, 4, 2, 1, anchor, subsequentRowInnerInsets);		
		
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, mSpecifyExpressionForScenarioValuesRB, constraints, 0, 5, 2, 1, anchor, defaultInnerInsets);
		
		JPanel expressionPanel = createExpressionPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioDefinitionPanel, expressionPanel, constraints, 0, 6, 2, 1, anchor, subsequentRowInnerInsets);
		
		return scenarioDefinitionPanel;
	}

	/**
	 * Places the forecast info label at the left, and the Read button right-aligned inside a flow
	 * panel that takes the spare width.
	 */
	private JPanel createForecastTextReadButtonPanel() {
		JPanel forecastTextReadButtonPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints  constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int gbi = 0;
        Insets defaultInnerInsets = new Insets(0, gbi, gbi, gbi);
		Insets subsequentRowInnerInsets = new Insets(0, 0, 0, 0); 

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(forecastTextReadButtonPanel, mForcasteInfoText, constraints, 0, 0, 1, 1, anchor, defaultInnerInsets);
		
		JPanel rbPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		rbPanel.add(mReadButton);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(forecastTextReadButtonPanel, rbPanel, constraints, 1, 0, 1, 1, anchor, subsequentRowInnerInsets);
		
		return forecastTextReadButtonPanel;
		
	}

	/**
	 * One row: the expression label, a text field that takes the spare width, and the button that
	 * opens the equation builder.
	 */
	private JPanel createExpressionPanel() {
		JPanel expressionPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints  constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int gbi = DialogUtil.getGroupBoxInnerMargin();
        Insets defaultInnerInsets = new Insets(0, gbi, gbi, gbi);
        Insets subsequentRowInnerInsets = new Insets(defaultInnerInsets.top, defaultInnerInsets.left+30, defaultInnerInsets.bottom, defaultInnerInsets.right);

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(expressionPanel, mExpressionTextFieldLabel, constraints, 0, 0, 1, 1, anchor, defaultInnerInsets);
		
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(expressionPanel, mExpressionTextField, constraints, 1, 0, 1, 1, anchor, defaultInnerInsets);
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(expressionPanel, mExpressionButton, constraints, 2, 0, 1, 1, anchor, defaultInnerInsets);
		
		return expressionPanel;
	}
	
	/**
	 * Clears both target lists and reloads the source list from the active dataset before moving
	 * anything, so the lists start from the current dataset. In edit mode each stored variable is
	 * removed from the source list and added to its target list. Adding the root field fires the
	 * root list's data listener, which points the active table model at it.
	 */
	private void setDefault(ScenarioDefinitionInfo scenarioDefinitionInfo) {
        mRootFieldTargetVarList.removeAll();
        mAffectedTargetsTargetVarList.removeAll();
        
        mSrcVariableList.loadFromActiveDataset();
        
        if (scenarioDefinitionInfo != null)
        {
        	// move the stored variables from the source list into the target lists
			if(scenarioDefinitionInfo.getRootFieldVar() != null)
			{
				mSrcVariableList.getModel().removeElement(scenarioDefinitionInfo.getRootFieldVar());
				mRootFieldTargetVarList.getModel().addElement((scenarioDefinitionInfo.getRootFieldVar()));
			}
			// The affected-targets checkbox is ticked only when at least one affected target was
			// stored. A null or empty array leaves it as created.
			if(scenarioDefinitionInfo.getAffectedTargetsVars() != null && scenarioDefinitionInfo.getAffectedTargetsVars().length > 0)
			{
				mSpecifyAffectedTargetsCB.setSelected(true);
				for (ISpssVariable var : scenarioDefinitionInfo.getAffectedTargetsVars()) {
					mSrcVariableList.getModel().removeElement(var);
					mAffectedTargetsTargetVarList.getModel().addElement(var);
				}
				
			}
			if(scenarioDefinitionInfo.getExpression() != null)
			{
				mExpressionTextField.setText(scenarioDefinitionInfo.getExpression());
			}
			if (scenarioDefinitionInfo.getScenarioID()!= null) {
				mScenarioIDTextField.setText(scenarioDefinitionInfo.getScenarioID());
			}
			if(scenarioDefinitionInfo.getExpression() != null)
			{
				mSpecifyScenarioValuesRB.setSelected(false);
				mSpecifyExpressionForScenarioValuesRB.setSelected(true);
				mExpressionTextField.setText(scenarioDefinitionInfo.getExpression());
			}

    		// The final radio state comes from the stored flag and overrides the choice made from
    		// the expression above. For a definition saved in values mode that carries an
    		// expression, the values button ends up selected while the expression text stays in
    		// its field.
    		boolean specifyScenarioValuesSelected = scenarioDefinitionInfo.isSpecifyScenarioValuesForRootField();
    		mSpecifyScenarioValuesRB.setSelected(specifyScenarioValuesSelected);
    		mSpecifyExpressionForScenarioValuesRB.setSelected(!specifyScenarioValuesSelected);

        }
        else
        {
    		// New scenarios start with an empty ID, values mode selected and the affected-targets
    		// checkbox cleared.
    		mScenarioIDTextField.setText("");

    		mSpecifyScenarioValuesRB.setSelected(true);
    		mSpecifyExpressionForScenarioValuesRB.setSelected(false);
    		mSpecifyAffectedTargetsCB.setSelected(false);
        }
    	
    	// Runs last so the enable states reflect the lists and radio buttons just loaded.
    	updateEnableStatus();
	}
	
	private void initVars(ScenarioDefinitionInfo scenarioDefinitionInfo) {
        mSpecifyAffectedTargetsCB = DialogUtil.createCheckBox(this, "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_CHECKBOX_LABEL", new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
            	updateEnableStatus();
            }
		});

		// The info text is the resource pattern filled in with the parent's maximum number of
		// automatically detected targets.
		String infoMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_INFO_LABEL");
		String infoText = MessageFormat.format(
				infoMessage,
				Integer.valueOf(mParentScenariosDlg.getMaxAutoDetectTargets()));
		mInfoText = new FocusableTextArea(infoText,null);
		 //All vars src
		mSrcVariableList = new TCMSrcVariableList(
				VariableList.VarMoveType.eMoveOriginal,
				mTCMForecastGatingInfo, true, false);
		mSrcVariableList.setIdentifier(SRC_VAR_LIST);
		mSrcVariableList.setContextMenuFlags(mSrcVariableList.getContextMenuFlags()
				| 8);

		mSrcVariableList.addVarFilter(new SpssVarFilter(
				16, false, false));
		
		mSrcVariableList.setDragSupported(true);
		mSrcVariableList.setCellRenderer(new TCMVarlistCellRenderer(mSrcVariableList, mTCMForecastGatingInfo));
		// The source list is sized to the standard variable list width plus 175 pixels and three
		// rows tall, and its scroll pane prefers that size.
		mSrcVariableList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth()+175, mSrcVariableList.getFixedCellHeight()*3));

		mSrcListLabel = DialogUtil.createLabel(this, "IDS_TCM_SCENARIO_DEFINITION_FUNCTION_FIELD_LIST_LABEL");
		mSrcListLabel.setLabelFor(mSrcVariableList);
		mSrcScrollPane = new JScrollPane(mSrcVariableList);
		
		mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
    	mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);


		mSelectorPanel = new VariableSelectorPanel(mSrcVariableList, this, false);
		
		mSortPanel = new VarSourceSortingPanel(mSrcVariableList, this, true);

		//Root Field List

		mRootFieldTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		// MyTCMVarListModel records the last variable removed, which getRemovedVar then returns.
		mRootFieldTargetVarList.setModel(new MyTCMVarListModel(mRootFieldTargetVarList));
		mRootFieldTargetVarList.setDragType (VariableList.VarMoveType.eMoveOriginal);
		mRootFieldTargetVarList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		mRootFieldTargetVarList.setIdentifier(ROOT_FIELD_TARGET_LIST_KEY);
		mRootFieldTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth()+75,
	                mRootFieldTargetVarList.getFixedCellHeight()*2));
		mRootFieldTargetVarList.setPreferredSize(mRootFieldTargetVarList.getMinimumSize());
		mRootFieldTargetVarList.setDragSupported(true);
        
        // Selection changes rerun updateEnableStatus so the controls that depend on the root field
        // follow it.
        mRootFieldTargetVarList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	updateEnableStatus();
            }
        });
        
        // use the following listener to update the specify values table when
        // the target is set.  
        mRootFieldTargetVarList.getModel().addListDataListener(new ListDataListener() {
            public void	intervalAdded(ListDataEvent e)
            {
            	ArrayList<ISpssVariable> newVars = TCMUtilities.getVariablesFromListDataEvent(mRootFieldTargetVarList, e);
            	if (newVars != null && newVars.size() > 0) {
            		Object modelVariableObject = null;
            		String origVarName = newVars.get(0).getName();
            		String modelVariableName;
            		if (mDateTimeTableModel != null)
            		{
            			modelVariableName = mDateTimeTableModel.getActiveVariable() != null ? mDateTimeTableModel.getActiveVariable().getName() : null;
                		TCMUtilities.stopTableEditing(mDateTimeTable);
            			mDateTimeTableModel.setActiveVariable(newVars.get(0));
            		}
            		else
            		{
            			modelVariableName = mCyclicPeriodTableModel.getActiveVariable() != null ? mCyclicPeriodTableModel.getActiveVariable().getName() : null;
                		TCMUtilities.stopTableEditing(mCyclicPeriodTable);
            			// The cyclic model also takes the gating and period info to rebuild its
            			// rows for the new variable.
            			mCyclicPeriodTableModel.setActiveVariable(mTCMForecastGatingInfo, mScenarioPeriodInfo, newVars.get(0));
            		}
            		if (modelVariableName != null && !modelVariableName.equals(origVarName))
            		{
            			mExpressionTextField.setText("");
            		}
            	}
            }
            public void	intervalRemoved(ListDataEvent e){}
            public void	contentsChanged(ListDataEvent e)
            {
            }
        });

        mRootFieldTargetVarListLabel = DialogUtil.createLabel(this, "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_SRC_LABEL");
        mRootFieldTargetVarListLabel.setLabelFor(mRootFieldTargetVarList);

		mRootFieldTargetVarListInfoLabel = DialogUtil.createLabel(this, "IDS_TCM_SCENARIO_DEFINITION_FIELDS_LIST_TARGET_FIELD_INFO_TEXT");

		// Affected Targets List
		mAffectedTargetsTargetVarList = new TargetVariableList();
		mAffectedTargetsTargetVarList.setModel(new MyTCMVarListModel(mAffectedTargetsTargetVarList));
		mAffectedTargetsTargetVarList.setDragType (VariableList.VarMoveType.eMoveOriginal);
		mAffectedTargetsTargetVarList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		mAffectedTargetsTargetVarList.setIdentifier(AFFECTED_TARGETS__TARGET_LIST_KEY);
		mAffectedTargetsTargetVarList.setDragSupported(true);
		mAffectedTargetsTargetVarList.addVarFilter(new MyVariableSetFilter());
		
        mAffectedTargetsTargetVarList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	updateEnableStatus();
            }
        });

		mAffectedTargetsTargetVarListScrollPane = new JScrollPane(mAffectedTargetsTargetVarList);
		// Sized to the standard variable list width plus 75 pixels, and four rows plus 2 pixels
		// tall. The scroll pane uses that size as both its preferred and minimum size.
		mAffectedTargetsTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth()+75,
				mAffectedTargetsTargetVarList.getFixedCellHeight()*4+2));		
		mAffectedTargetsTargetVarListScrollPane.setPreferredSize(mAffectedTargetsTargetVarList.getMinimumSize());
		mAffectedTargetsTargetVarListScrollPane.setMinimumSize(mAffectedTargetsTargetVarList.getMinimumSize());
		mAffectedTargetsTargetVarListLabel = DialogUtil.createLabel(this, "IDS_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_SRC_LABEL");
		mAffectedTargetsTargetVarListLabel.setLabelFor(mAffectedTargetsTargetVarList);

		// Pairs the source list with the root list. The affected-targets button below pairs the
		// source list with the affected targets list, and its TCMAffectedTargetArrowButton type
		// adds the target-metric check.
		mRootFieldDimArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRootFieldDimArrowButton.registerVariableList(mSrcVariableList,
				SpssArrowButton.ButtonOrientation.right);
		mRootFieldDimArrowButton.registerVariableList(mRootFieldTargetVarList,
				SpssArrowButton.ButtonOrientation.left);

		mAffectedTargetsDimArrowButton = new TCMAffectedTargetArrowButton(SpssArrowButton.ButtonOrientation.right);
		mAffectedTargetsDimArrowButton.registerVariableList(mSrcVariableList,
				SpssArrowButton.ButtonOrientation.right);
		mAffectedTargetsDimArrowButton.registerVariableList(mAffectedTargetsTargetVarList,
				SpssArrowButton.ButtonOrientation.left);
		
		//Scenario Definitions
		
		mScenarioIDTextFieldLabel = DialogUtil.createLabel(this, "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL");
		mScenarioIDTextField = new JTextField();
		mScenarioIDTextFieldLabel.setLabelFor(mScenarioIDTextField);
		
		mInfoText2 = new FocusableTextArea(getResString("IDS_TCM_SCENARIO_DEFINITION_INFO_LABEL_2"), null);
		
		// Only one table/model pair is created. A new scenario seeds the model from the gating and
		// period info, while an edited scenario rebuilds it from the stored table info.
		if (mIsDateTimeType)
		{
			mDateTimeTableModel = (scenarioDefinitionInfo == null? 
					new SpecifyScenarioValuesDateTimeTableModel(mParentScenariosDlg.getResourceBundle(), mTCMForecastGatingInfo, mScenarioPeriodInfo, true):
					new SpecifyScenarioValuesDateTimeTableModel(mParentScenariosDlg.getResourceBundle(), scenarioDefinitionInfo.getSpecifyScenarioValuesDateTimeTableInfo()));
			mDateTimeTable = new SpecifyScenarioValuesDateTimeTable(mParentScenariosDlg.getResourceBundle(), mDateTimeTableModel);
			mDateTimeTableScrollPane = new JScrollPane(mDateTimeTable);
		}
		else
		{
			mCyclicPeriodTableModel = (scenarioDefinitionInfo == null? 
					new SpecifyScenarioValuesCyclicTableModel(mParentScenariosDlg.getResourceBundle(), mTCMForecastGatingInfo, mScenarioPeriodInfo, true):
					new SpecifyScenarioValuesCyclicTableModel(mParentScenariosDlg.getResourceBundle(), scenarioDefinitionInfo.getSpecifyScenarioValuesCyclicTableInfo()));
			mCyclicPeriodTable = new SpecifyScenarioValuesCyclicTable(mParentScenariosDlg.getResourceBundle(), mCyclicPeriodTableModel);
			mCyclicPeriodTableScrollPane = new JScrollPane(mCyclicPeriodTable);
		}
		
		String buttonKey;
		
		// The table models must already exist here because both interval checks read them. Read
		// and forecast intervals together select the combined label, read intervals alone select
		// the read label, and every other case, including neither kind, selects the forecast
		// label.
		boolean hasReadIntervals = hasReadIntervals();
		boolean hasForecastIntervals = hasForecastIntervals();
		if (hasReadIntervals && hasForecastIntervals)
			buttonKey = "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON";
		else if (hasReadIntervals)
			buttonKey = "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON";
		else 
			buttonKey = "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON";
		mReadButton = DialogUtil.createButton(this, buttonKey, new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
            	// processRead blocks until the progress dialog closes. On success the info label
            	// shows the forecast text when the active model has forecast intervals and is
            	// emptied otherwise. A read that did not finish leaves the label unchanged.
            	if( processRead() )
            	{
            		String labelText = "";
            		boolean hasForecastIntervals = mIsDateTimeType? mDateTimeTableModel.hasForecastIntervals() : mCyclicPeriodTableModel.hasForecastIntervals();
            		if (hasForecastIntervals)
            			labelText = getResString("IDS_TCM_SCENARIO_DEFINITION_FORECAST_INFO_TEXT");
            		mForcasteInfoText.setText(labelText);
            	}
            	
        		// Interrupts and drops a worker that processRead left referenced, which happens
        		// when the progress dialog closed before the work was done.
        		if(mTCMInteractiveThread!=null)
        		{
       	            mTCMInteractiveThread.interrupt();
       	            mTCMInteractiveThread=null;
        		}
            }
        });
		// The tooltip key is the button key plus _TOOLTIP, so each of the three label keys needs a
		// matching tooltip resource.
		String toolTipKey = "_TOOLTIP";
		mReadButton.setToolTipText(getResString(buttonKey + toolTipKey));
		
		mForcasteInfoText = new JLabel();
		
		mSpecifyScenarioValuesRB = DialogUtil.createRadioButton(this, "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB", new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
            	updateEnableStatus();
            }
		});

		mSpecifyExpressionForScenarioValuesRB = DialogUtil.createRadioButton(this, "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB", new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
            	updateEnableStatus();
            }
		});
		// setDefault sets both buttons explicitly, one selected and one cleared, rather than
		// relying on the group for the starting state.
		mSpecifyScenariosRadioButtonGroup = new SpssButtonGroup();
		mSpecifyScenariosRadioButtonGroup.add(mSpecifyScenarioValuesRB);
		mSpecifyScenariosRadioButtonGroup.add(mSpecifyExpressionForScenarioValuesRB);
		
		// Expression
		mExpressionTextFieldLabel = DialogUtil.createLabel(this, "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_LABEL");
		mExpressionTextField = new JTextField();
		mExpressionTextFieldLabel.setLabelFor(mExpressionTextField);
		// Opens the equation builder seeded with the current expression. Its result replaces the
		// text only when the user continues, and enable states are refreshed either way.
		mExpressionButton = createButton("IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", new ToggleButtonAction(mParentScenariosDlg, "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE")
				{
            public void actionPerformed(ActionEvent actionEvent)
            {
				TCMEquationSubDlg dlg = new TCMEquationSubDlg(mParentScenariosDlg, mTCMForecastGatingInfo, mExpressionTextField.getText());
				dlg.setVisible(true);
				if(dlg.wasContinuePressed())
				{
					mExpressionTextField.setText(dlg.getEquation());
				}
	         	updateEnableStatus();

           }

			});
		TCMUtilities.addTooltip(mParentScenariosDlg, mExpressionButton,"IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE");

	}
	
	protected boolean hasReadIntervals() {
		// The leading false || leaves the condition equal to mIsDateTimeType, so this asks
		// whichever table model was built whether it has read intervals.
		boolean hasReadIntervals = false || mIsDateTimeType? mDateTimeTableModel.hasReadIntervals() : mCyclicPeriodTableModel.hasReadIntervals();
		return hasReadIntervals;
	}

	protected boolean hasForecastIntervals() {
		// Same pattern as hasReadIntervals: the flag picks the model that answers.
		boolean hasForecastIntervals = false || mIsDateTimeType? mDateTimeTableModel.hasForecastIntervals() : mCyclicPeriodTableModel.hasForecastIntervals();
		return hasForecastIntervals;
	}
	/**
	 * Method for enable/disable page components
	 * 
	 */
	private void updateEnableStatus() {
		// Recomputes every control's enabled state from three inputs: the affected-targets
		// checkbox, whether the root list holds a field, and which radio button is selected. The
		// affected-targets label, info text, list and arrow follow the checkbox alone. Without a
		// root field the whole scenario area is disabled. With one, the table, Read button and
		// forecast label follow the values button, and the expression row follows the expression
		// button. Continue stays enabled throughout, and missing input is reported by
		// canCloseDialog when Continue is pressed.
		mInfoText.setEnabled(mSpecifyAffectedTargetsCB.isSelected());
		mAffectedTargetsTargetVarListLabel.setEnabled(mSpecifyAffectedTargetsCB.isSelected());
		mAffectedTargetsTargetVarList.setEnabled(mSpecifyAffectedTargetsCB.isSelected());
		
		boolean noRootField = mRootFieldTargetVarList.getModel().getSize() == 0;
		
		mScenarioIDTextFieldLabel.setEnabled(!noRootField);
		// The ID can be typed only for a new scenario. In edit mode the field stays disabled even
		// when a root field is present.
		mScenarioIDTextField.setEnabled(!mEditMode && !noRootField);

		mInfoText2.setEnabled(!noRootField);
		mSpecifyScenarioValuesRB.setEnabled(!noRootField);
		
		JScrollPane activeTableScrollPane = (mTCMForecastGatingInfo.isDateTimeType()? mDateTimeTableScrollPane : mCyclicPeriodTableScrollPane);
		activeTableScrollPane.setEnabled(!noRootField && mSpecifyScenarioValuesRB.isSelected());
		JTable activeTable = (mTCMForecastGatingInfo.isDateTimeType()? mDateTimeTable : mCyclicPeriodTable);
		activeTableScrollPane.setEnabled(!noRootField && mSpecifyScenarioValuesRB.isSelected());
		activeTable.setEnabled(!noRootField && mSpecifyScenarioValuesRB.isSelected());
		
		mReadButton.setEnabled(!noRootField && mSpecifyScenarioValuesRB.isSelected());
		
		mForcasteInfoText.setEnabled(!noRootField && mSpecifyScenarioValuesRB.isSelected());
		
		mSpecifyExpressionForScenarioValuesRB.setEnabled(!noRootField);
		
		mExpressionTextFieldLabel.setEnabled(!noRootField && mSpecifyExpressionForScenarioValuesRB.isSelected());
		mExpressionTextField.setEnabled(!noRootField && mSpecifyExpressionForScenarioValuesRB.isSelected());
		mExpressionButton.setEnabled(!noRootField && mSpecifyExpressionForScenarioValuesRB.isSelected());

		mAffectedTargetsDimArrowButton.setEnabled(mSpecifyAffectedTargetsCB.isSelected());
		
		mOkButton.setEnabled(true);
	}
	/**
	 * Wraps a move list in a scroll pane with a preferred width of 300 pixels and scroll bars
	 * shown only as needed.
	 */
	private JScrollPane createScrVarListScrollPane(SrcMoveList list) {
		JScrollPane scrollPane = new JScrollPane(list);
		scrollPane.setPreferredSize(new Dimension(300, 0));
    	scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    	scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        return scrollPane;
	}
	
	private JScrollPane createTargetrVarListScrollPane(TargetMoveList list) {
		JScrollPane scrollPane = new JScrollPane(list);
		scrollPane.setPreferredSize(new Dimension(300, 400));
    	scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    	scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        return scrollPane;
	}
	
	private SrcMoveList createScrVarList(String id, SimpleMoveList.ListMoveType listMoveType) {
		SrcMoveList srcVarList = new SrcMoveList(listMoveType);
		srcVarList.setIdentifier(id);
	
		return srcVarList;
	}

	/**
	 * Builds an icon-only button from the parent's image resource. The action is attached only as
	 * a listener, so its name and other properties are not applied to the button.
	 */
	private JButton createButton(String imageKey, Action action) {
		URL imageURL = mParentScenariosDlg.getResImageURL(imageKey);
		Icon icon = new ImageIcon(imageURL);
		JButton button = new JButton(icon);
		if (action != null) {
			button.addActionListener(action);
		}

		return button;
	}
	
	private void setTabPolicy() {
	}
	
	private void setDefaults() {
	}
	/**
	 * Snapshots the controls into a new definition. The root field is the first root list entry,
	 * or null when the list is empty. Every affected target entry is copied. The expression text,
	 * checkbox state and radio state are stored whichever mode is selected. The table info is
	 * cloned so later table edits do not change the returned object; if cloning throws, the
	 * definition carries null table info.
	 */
	private ScenarioDefinitionInfo createScenarioDefinition() {
		ISpssVariable var = null;
		if (mRootFieldTargetVarList.getModel().getSize() > 0)
		{
			var = mRootFieldTargetVarList.getModel().getElementAt(0);
		}
		// Every entry in the affected-targets list is stored, whether selected or not.
		ISpssVariable[] vars = new ISpssVariable[mAffectedTargetsTargetVarList.getModel().getSize()];
		for (int i = 0; i < vars.length; i++)
		{
			vars[i] = mAffectedTargetsTargetVarList.getModel().getElementAt(i);
		}
		String expression = mExpressionTextField.getText();
		
		ScenarioDefinitionInfo scenarioDefinition;
		if (mDateTimeTableModel != null)
		{
			SpecifyScenarioValuesDateTimeTableInfo specifyScenarioValuesDateTimeTableInfo = null;
			try {
				specifyScenarioValuesDateTimeTableInfo = (SpecifyScenarioValuesDateTimeTableInfo) mDateTimeTableModel.getSpecifyScenarioValuesDateTimeTableInfo().clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			TCMUtilities.stopTableEditing(mDateTimeTable);
			scenarioDefinition = new ScenarioDefinitionInfo(
					specifyScenarioValuesDateTimeTableInfo,
					mScenarioPeriodInfo,
					var,
					vars,
					mScenarioIDTextField.getText(),
					expression,
					mSpecifyAffectedTargetsCB.isSelected(), mSpecifyScenarioValuesRB.isSelected());
		}
		else
		{
			// stop editing of the table so its changes are committed before cloning
			TCMUtilities.stopTableEditing(mCyclicPeriodTable);
			SpecifyScenarioValuesCyclicTableModel.SpecifyScenarioValuesCyclicTableInfo cycleTableInfo = null;
			try {
				cycleTableInfo = (SpecifyScenarioValuesCyclicTableModel.SpecifyScenarioValuesCyclicTableInfo) mCyclicPeriodTableModel.getCyclicTableInfo().clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			scenarioDefinition = new ScenarioDefinitionInfo(
					cycleTableInfo,
					mScenarioPeriodInfo,
					var,
					vars,
					mScenarioIDTextField.getText(),
					expression,
					mSpecifyAffectedTargetsCB.isSelected(), mSpecifyScenarioValuesRB.isSelected());
		}
		
		return scenarioDefinition;
	}
	
	/**
	 * Returns whichever scroll pane was built; only one of the two is non-null.
	 */
	public JScrollPane getActiveTableScrollPane() {
		return (mDateTimeTableScrollPane != null ? mDateTimeTableScrollPane : mCyclicPeriodTableScrollPane);
	}

	/**
	 * Starts doCallBackend on a new worker thread and shows the modal progress dialog, whose
	 * setVisible call blocks until the dialog closes. If the dialog reports the work done, the
	 * worker is interrupted and dropped and the result is true. Otherwise it is interrupted but
	 * kept in mTCMInteractiveThread, and the result is false. The progress message uses the same
	 * three-way choice as the Read button label, with progress-bar keys.
	 */
	private boolean processRead() {
        boolean success=true;
		String buttonKey;
		boolean hasReadIntervals = hasReadIntervals();
		boolean hasForecastIntervals = hasForecastIntervals();
		if (hasReadIntervals && hasForecastIntervals)
			buttonKey = "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_PROGRESSBAR";
		else if (hasReadIntervals())
			buttonKey = "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON_PROGRESS_BAR";
		else 
			buttonKey = "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_PROGRESSBAR";

		SpssProgressDlg progressDlg = new SpssProgressDlg(mParentScenariosDlg,
				VersionInfo.getAppVersionString());
        progressDlg.setMessage(getResString(buttonKey)); //$NON-NLS-1$
        progressDlg.setLocationRelativeTo(this);
        TCMInteractiveCallRunnable callRunnable;
        callRunnable = new TCMInteractiveCallRunnable(
        		progressDlg, 
        		new InteractiveCallbackMethod()
        		{
                    public InteractiveCallReturn callBackend()
                    {
                    	InteractiveCallReturn returnValue = doCallBackend();
                    	return returnValue;
                    }
        		});
        mTCMInteractiveThread = new Thread(callRunnable);
        mTCMInteractiveThread.start();
        progressDlg.setVisible(true);
        
        if(progressDlg.isWorkDone()==false)
        {
            mTCMInteractiveThread.interrupt();
            success=false;
        }
        else
        {
            mTCMInteractiveThread.interrupt();
            mTCMInteractiveThread=null;
            success=true;
        }
		
		return success;
	}

	/**
	 * Reads the current scenario values of the root field from the backend
	 * and loads them into the active table. Shows a warning on backend error.
	 * 
	 * @return NO_ERROR on success, BACKEND_ERROR otherwise.
	 */
	public InteractiveCallReturn doCallBackend() {
		// Runs on the worker thread started by processRead. It sends the active dataset ID, model
		// file path, date-time field name, the model's start and end intervals and the root field
		// name, with the other parameters null. The backend fills the value and type vectors. On
		// error it shows a warning combining the message and explanation and returns
		// BACKEND_ERROR; otherwise both vectors are loaded into the active table model.
		InteractiveCallReturn ret = InteractiveCallReturn.NO_ERROR;
		java.util.Vector<Double> valuesVector = new java.util.Vector<Double>();
		java.util.Vector<Double> typesVector = new java.util.Vector<Double>();
		
		LocallyUniqueId activeClientDataSetID = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		String modelFilePath = mTCMForecastGatingInfo.getModelFilePath();
		String dateTimeFieldName = mTCMForecastGatingInfo.getDateTimeField();
		String dateTimeModelStartInterval = getStartInterval();
		String dateTimeModelEndInterval = getEndInterval();
		// Null when no root field is set. updateEnableStatus disables the Read button in that
		// state.
		String dateTimeRootFieldName = (mRootFieldTargetVarList.getModel().getSize() > 0? mRootFieldTargetVarList.getModel().
				getElementAt(0).getName() : null);
		
		// get current scenario values
		ASMapsError error1 = SysFileProxy.getSysFileProxy().getScenarioInfo(activeClientDataSetID, modelFilePath, dateTimeFieldName,
				dateTimeModelStartInterval, dateTimeModelEndInterval, null, null, null, dateTimeRootFieldName, null, null,
				valuesVector, typesVector);

		if (error1.getHasError())
		{
			String message = error1.getMessage();
			String explain = error1.getExplain();
			SpssAlertOptionPane.showWarningMessageDialog(this, message + " " + explain, VersionInfo.getAppVersionString());
			ret = InteractiveCallReturn.BACKEND_ERROR;
		}
		else
		{
			// Tests which model exists rather than the date-time flag. The two agree because
			// initVars builds only the matching model.
			if (mDateTimeTableModel != null)
			{
				mDateTimeTableModel.setRootFieldValue(valuesVector, typesVector);
			}
			else
			{
				mCyclicPeriodTableModel.setRootFieldValue(valuesVector, typesVector);
			}
		}
		
		return ret;
	}
	
	/**
	 * Start and end interval strings come from whichever table model was built.
	 */
	private String getStartInterval() {
		return (mIsDateTimeType? mDateTimeTableModel.getModelStartInterval() : mCyclicPeriodTableModel.getModelStartInterval());
	}

	private String getEndInterval() {
		return (mIsDateTimeType? mDateTimeTableModel.getModelEndInterval() : mCyclicPeriodTableModel.getModelEndInterval());
	}
	/**
	 * For date-time models only, formats the model start time with
	 * TCMUtilities.formatDateValueToISO8601 using the gating info's date-time type. A cyclic
	 * model, or a null start time, gives null.
	 */
	private String getDateTimeModelStartTime() {
		Long dateTimeValue = (mIsDateTimeType? mDateTimeTableModel.getModelStartTime() : null); 
		String dateTimeModelStartTime = (dateTimeValue != null ?
				TCMUtilities.formatDateValueToISO8601(dateTimeValue, mTCMForecastGatingInfo.getDateTimeInfo().getDateTimeType()) : null);
		return dateTimeModelStartTime;
	}

	/**
	 * Same as the start-time helper, applied to the model's end time.
	 */
	private String getDateTimeModelEndTime() {
		Long dateTimeValue = (mIsDateTimeType? mDateTimeTableModel.getModelEndTime() : null); 
		String dateTimeModelEndTime = (dateTimeValue != null ?
				TCMUtilities.formatDateValueToISO8601(dateTimeValue, mTCMForecastGatingInfo.getDateTimeInfo().getDateTimeType()) : null);
		return dateTimeModelEndTime;
	}

	/**
	 * Lists the components in tab order: sort and source controls, root field, affected targets,
	 * the scenario area, then every component of the command button panel in the order that panel
	 * holds them. The command panel must therefore be built before this runs.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> traversal = new Vector<Object>();
		traversal.addAll(mSortPanel.getTabTraversalComponent());
		traversal.add(mSrcVariableList);
		traversal.addAll(mSelectorPanel.getTabTraversalComponent());
		traversal.add(mRootFieldDimArrowButton);

		traversal.add(mRootFieldTargetVarList);
		
		traversal.add(mSpecifyAffectedTargetsCB);
		traversal.add(mInfoText);
		traversal.add(mAffectedTargetsDimArrowButton);
		traversal.add(mAffectedTargetsTargetVarList);
		
		traversal.add(mScenarioIDTextField);
		traversal.add(mInfoText2);
		traversal.add(mSpecifyScenarioValuesRB);
		JTable activeTable = (mTCMForecastGatingInfo.isDateTimeType()? mDateTimeTable : mCyclicPeriodTable);
		traversal.add(activeTable);
		traversal.add(mReadButton);
		traversal.add(mSpecifyExpressionForScenarioValuesRB);
		traversal.add(mExpressionTextField);
		traversal.add(mExpressionButton);
        
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			Component component = mCmdButtonPanel.getComponent(i);
			traversal.add(component);
		}

		return traversal;
	}

	/**
	 * Left empty; Cancel acts through CancelAction.
	 */
	protected void processCancelAction()
    {   
    }

    /**
     * Left empty; Continue acts through OKAction.
     */
    protected void processContinueAction(ActionEvent actionEvent)
    {
    }

	/**
	 * Wrapper used by Apply. It returns canCloseDialog's result, including any error dialog that
	 * method shows.
	 */
	boolean areAllFieldsValid(ScenarioDefinitionInfo scenarioDefinitionInfo) {
    	boolean validFlag = false;
    	
        validFlag = canCloseDialog(scenarioDefinitionInfo);

    	return validFlag;
    }

	/**
	 * Checks inputs in a fixed order and reports only the first failure. The order is: a root
	 * field is present; affected targets are non-empty when the checkbox is ticked; for a new
	 * scenario, the ID is non-blank and unique; then either all table values are defined or the
	 * expression is non-empty and parses, depending on the radio button. For example, a root field
	 * with the checkbox ticked and no affected targets yields only the affected-targets message,
	 * even if the ID is also blank. Returns true only when no message was set.
	 */
	boolean canCloseDialog(ScenarioDefinitionInfo scenarioDefinitionInfo) {
		String errorMessage = null;
		if (mRootFieldTargetVarList.getModel().getSize() == 0)
		{
			errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_REQUIRED_ERROR_MESSAGE");
		}
		if (errorMessage == null && mSpecifyAffectedTargetsCB.isSelected() && mAffectedTargetsTargetVarList.getModel().getSize() == 0)
		{
			errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_ONE_OR_MORE_AFFECTED_TARGETS_MUST_BE_SPECIFIED_ERROR_MESSAGE");
		}
		if (errorMessage == null && !mEditMode)
		{
			// Blankness is tested on the trimmed text, but uniqueness is checked by the parent
			// against the text as typed.
			if(mScenarioIDTextField.getText().trim().length() == 0)
			{
				errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_IS_REQUIRED_ERROR_MESSAGE");
			}
			else
			{
				String scenarioID = mScenarioIDTextField.getText();
				if (!isScenarioIDUnique(scenarioID))
				{
					errorMessage = MessageFormat.format(
							getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE"),
							scenarioID);
				}
			}
		}
		if (mSpecifyScenarioValuesRB.isSelected())
		{
			// Values are checked on the definition passed in, which holds a table snapshot, not on
			// the live table model.
			if (errorMessage == null && !scenarioDefinitionInfo.areAllScenarioValuesDefined())
			{
				errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE");
			}
		}
		else
		{
			if (errorMessage == null)
			{
				String expression = mExpressionTextField.getText();
				// Only an empty string counts as missing here; text made of spaces goes on to the
				// parser.
				if (expression.length() == 0)
				{
					errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_REQUIRED_ERROR_MESSAGE");
				}
				else if (!TCMUtilities.isExpressionValid(this, expression))
				{
					// this method throws its own error dialogs, so make sure not to over write them here
					errorMessage = EXPRESSION_PARSER_ERROR;
				}
			}
		}
		if (errorMessage != null && !errorMessage.equals(EXPRESSION_PARSER_ERROR))
		{
			TCMUtilities.throwErrorDialog(this, errorMessage);
		}
		return (errorMessage == null);
	}
	
	private boolean isScenarioIDUnique(String scenarioID) {
		return mParentScenariosDlg.isScenarioIDUnique(scenarioID);
	}

	public ScenarioDefinitionInfo getScenarioDefinitionInfo() {
		return mScenarioDefinitionInfo;
	}
	
	/**
	 * Holds one scenario as the dialog and its parent exchange it. Each constructor sets one of
	 * the two table infos and leaves the other null, and the value-reading methods branch on which
	 * one is non-null. As an inner class, each instance also keeps a reference to the dialog that
	 * created it.
	 */
	public class ScenarioDefinitionInfo implements Cloneable{
		SpecifyScenarioValuesDateTimeTableModel.SpecifyScenarioValuesDateTimeTableInfo mSpecifyScenarioValuesDateTimeTableInfo;
		SpecifyScenarioValuesCyclicTableModel.SpecifyScenarioValuesCyclicTableInfo mSpecifyScenarioValuesCyclicTableInfo;
		ScenarioPeriodInfo mScenarioPeriodInfo;
		ISpssVariable mRootFieldVar;
		ISpssVariable[] mAffectedTargetsVars;
		String mScenarioID;
		/**
		 * Generated lazily by getExpressionID and then kept for the object's lifetime.
		 */
		String mExpressionID = null;
		String mExpression;
		boolean mSpecifyScenarioValuesForRootField;
		boolean mAffectedTargetsSelected;
		
		public ScenarioDefinitionInfo(SpecifyScenarioValuesDateTimeTableModel.SpecifyScenarioValuesDateTimeTableInfo specifyScenarioValuesDateTimeTableInfo,
				ScenarioPeriodInfo scenarioPeriodInfo,
				ISpssVariable rootFieldVar,
				ISpssVariable[] affectedTargetsVars,
				String scenarioID,
				String expression,
				boolean affectedTargetsSelected, boolean specifyScenarioValuesForRootField) {
			mSpecifyScenarioValuesDateTimeTableInfo = specifyScenarioValuesDateTimeTableInfo;
			init(scenarioPeriodInfo, rootFieldVar, affectedTargetsVars, scenarioID, expression, affectedTargetsSelected, specifyScenarioValuesForRootField);
		}
		
		public ScenarioDefinitionInfo(SpecifyScenarioValuesCyclicTableModel.SpecifyScenarioValuesCyclicTableInfo specifyScenarioValuesCyclicTableInfo,
				ScenarioPeriodInfo scenarioPeriodInfo,
				ISpssVariable rootFieldVar,
				ISpssVariable[] affectedTargetsVars,
				String scenarioID,
				String expression,
				boolean affectedTargetsSelected, boolean specifyScenarioValuesForRootField) {
			mSpecifyScenarioValuesCyclicTableInfo = specifyScenarioValuesCyclicTableInfo;
			init(scenarioPeriodInfo, rootFieldVar, affectedTargetsVars, scenarioID, expression, affectedTargetsSelected, specifyScenarioValuesForRootField);
		}
		
		/**
		 * Shared by both constructors, which differ only in which table info they store.
		 */
		private void init(ScenarioPeriodInfo scenarioPeriodInfo, ISpssVariable rootFieldVar, ISpssVariable[] affectedTargetsVars,
				String scenarioID, String expression, boolean affectedTargetsSelected, boolean specifyScenarioValuesForRootField) {
			
			mScenarioPeriodInfo = scenarioPeriodInfo;
			mRootFieldVar = rootFieldVar;
			mAffectedTargetsVars = affectedTargetsVars;
			mScenarioID =scenarioID;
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

		public ISpssVariable getRootFieldVar() {
			return mRootFieldVar;
		}

		public ISpssVariable[] getAffectedTargetsVars() {
			return mAffectedTargetsVars;
		}

		public String getScenarioID() {
			return mScenarioID;
		}

		public String getExpression() {
			return mExpression;
		}

		/**
		 * Chooses the text builder by which table info is set; a definition without date-time info
		 * uses the cyclic text.
		 */
		public String getScenarioValuesText() {
			String scenarioValuesText = "";
			if (mSpecifyScenarioValuesDateTimeTableInfo != null)
			{
				scenarioValuesText = getScenarioDateTimeValuesText();
			}
			else
			{
				scenarioValuesText = getScenarioCyclicTimeValuesText();
			}
			return scenarioValuesText;
		}

		/**
		 * Joins the scenario values of all rows with single spaces. A row without a value adds
		 * nothing, but its separator stays, so values 1.5, none and 3 give 1.5, two spaces, then
		 * 3.
		 */
		public String getScenarioDateTimeValuesText() {
			StringBuffer buf = new StringBuffer();
			ArrayList<SpecifyScenarioValuesDateTimeTableInfo.RowData> rowDatas = mSpecifyScenarioValuesDateTimeTableInfo.getRowDatas();
			for (int i = 0; i < rowDatas.size(); i++) {
				SpecifyScenarioValuesDateTimeTableInfo.RowData rowData = rowDatas.get(i);
				if (i > 0)
				{
					buf.append(" ");
				}
				if (rowData.getScenarioValue() != null)
				{
					buf.append(rowData.getScenarioValue());
				}
			}
			return buf.toString();
		}

		/**
		 * Same joining rule as the date-time version, applied to the cyclic rows.
		 */
		public String getScenarioCyclicTimeValuesText() {
			StringBuffer buf = new StringBuffer();
			ArrayList<SpecifyScenarioValuesCyclicTableInfo.RowData> rowDatas = mSpecifyScenarioValuesCyclicTableInfo.getRowDatas();
			for (int i = 0; i < rowDatas.size(); i++) {
				SpecifyScenarioValuesCyclicTableInfo.RowData rowData = rowDatas.get(i);
				if (i > 0)
				{
					buf.append(" ");
				}
				if (rowData.getScenarioValue() != null)
				{
					buf.append(rowData.getScenarioValue());
				}
			}
			return buf.toString();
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
		 * Replaces only the period reference, leaves the table info rows untouched, and always
		 * returns true.
		 */
		public boolean setScenarioPeriod(ScenarioPeriodInfo scenarioPeriodInfo) {
			mScenarioPeriodInfo = scenarioPeriodInfo;
			return true;
		}
		
		/**
		 * Replaces the period and has the stored table info adjust its rows to it, returning the
		 * table info's result.
		 */
		public boolean setNewScenarioPeriod(TCMForecastGatingInfo forecastGatingInfo, ScenarioPeriodInfo scenarioPeriodInfo) {
			mScenarioPeriodInfo = scenarioPeriodInfo;
			if (mSpecifyScenarioValuesDateTimeTableInfo != null)
			{
				return mSpecifyScenarioValuesDateTimeTableInfo.updateNewScenarioPeriodInfo(forecastGatingInfo, scenarioPeriodInfo, true);
			}
			else
			{
				return mSpecifyScenarioValuesCyclicTableInfo.updateNewScenarioPeriodInfo(forecastGatingInfo, scenarioPeriodInfo, true);
			}
		}
		
		/**
		 * Answers from the stored table snapshot, not from the dialog's live table.
		 */
		public boolean areAllScenarioValuesDefined() {
			if (mSpecifyScenarioValuesDateTimeTableInfo != null)
			{
				return mSpecifyScenarioValuesDateTimeTableInfo.areAllScenarioValuesDefined();
			}
			else
			{
				return mSpecifyScenarioValuesCyclicTableInfo.areAllScenarioValuesDefined();
			}
		}
		
		/**
		 * Object.clone copies fields shallowly. The table info and period info are then cloned
		 * again so the copy can be edited separately. The root variable and the affected target
		 * array are shared with the original.
		 */
		public Object clone() throws CloneNotSupportedException {
			ScenarioDefinitionInfo clonedInfo = 
				(ScenarioDefinitionInfo) super.clone();
			if(mSpecifyScenarioValuesDateTimeTableInfo != null)
			{
				clonedInfo.mSpecifyScenarioValuesDateTimeTableInfo = (SpecifyScenarioValuesDateTimeTableInfo) mSpecifyScenarioValuesDateTimeTableInfo.clone();
			}
			if(mSpecifyScenarioValuesCyclicTableInfo != null)
			{
				clonedInfo.mSpecifyScenarioValuesCyclicTableInfo = (SpecifyScenarioValuesCyclicTableInfo) mSpecifyScenarioValuesCyclicTableInfo.clone();
			}
			clonedInfo.mScenarioPeriodInfo = (ScenarioPeriodInfo) mScenarioPeriodInfo.clone();
			
			return clonedInfo;
		}

		/**
		 * Fetched from TCMUtilities on the first call and reused afterwards. A clone made after
		 * that call keeps the same ID; a clone made before it gets its own ID on first use.
		 */
		public String getExpressionID() {
			if (mExpressionID == null) {
				mExpressionID = TCMUtilities.getExpressionID();
			}
			return mExpressionID;
		}
	}
	
	/**
	 * Arrow button that only accepts target metric fields as affected targets.
	 */
	protected class TCMAffectedTargetArrowButton
	extends ArrowButton
	{
		public TCMAffectedTargetArrowButton(SpssArrowButton.ButtonOrientation orientation)
		{
			super(orientation);
		}

	    /**
	     *  Shows an error and rejects the move if any variable is not a target metric field.
	     *  
	     */
	    public boolean showFilterError( VariableList src,
		    ISpssVariable[] vars,
		    JComponent constraintParent)
	    {
	    	// The base filter check runs first. Only if it passes is each variable's name looked
	    	// up among the gating info's target metric names. The first name not found shows the
	    	// non-target error against the parent dialog and stops the loop, so the whole move is
	    	// rejected with a single message even when several variables fail.
	    	boolean canInclude = super.showFilterError(src, vars, constraintParent);
	    	if (canInclude)
	    	{
	    		for (int i=0; i<vars.length; i++)	{
	    			ISpssVariable var = vars[i];
	    			ArrayList<String> targetVarNames = mTCMForecastGatingInfo.getMetricFieldNames(TCMForecastGatingInfo.ListType.TARGET_METRICS);
	    			canInclude = targetVarNames.contains(var.getName());
	    			if(canInclude == false)
	    			{
			    		String errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_NON_TARGET_ERROR");
				    	TCMUtilities.throwErrorDialog(TCMScenarioDefinitionDialog.this.mParentScenariosDlg,errorMessage);
	    				break;
	    			}
	    		}
	    	}
	    	return canInclude;
	    }
	}

	private class MyVariableSetFilter implements IVarFilter
	{
		/**
		 * Accepts a variable only if its name is among the target metric names. The error dialog
		 * is shown on every rejection, so each rejected field produces its own dialog.
		 */
		public boolean canIncludeVariable(ISpssVariable var)
		{
			ArrayList<String> targetVarNames = mTCMForecastGatingInfo.getMetricFieldNames(TCMForecastGatingInfo.ListType.TARGET_METRICS);
			boolean canInclude = targetVarNames.contains(var.getName());
			if(canInclude == false)
			{
	    		String errorMessage = getResString("IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_NON_TARGET_ERROR");
		    	TCMUtilities.throwErrorDialog(TCMScenarioDefinitionDialog.this.mParentScenariosDlg,errorMessage);
			}
			return canInclude;
		}
	}
	class MyTCMVarListModel
	extends VarListModel
	{
		private ISpssVariable mRemovedVar = null;
		public MyTCMVarListModel(VariableList list)
		{   super(list);
		}

		/**
		 *  Remove the specified item from the model and remember it as the removed variable
		 *
		 * @param obj - the variable to remove from the model list
		 */
		public boolean removeElement(ISpssVariable obj)
		{   mRemovedVar = null;
		    // The index is taken before removal so the removed-interval event reports the
		    // variable's original position; removing b from a, b, c reports the interval 1 to 1.
		    // mRemovedVar is reset first, so it stays null when the variable was not in the list,
		    // and no event fires then.
		    int i = mVariables.indexOf(obj);
		    boolean rc = mVariables.removeElement(obj);
		    if(i >= 0)
		    {   mRemovedVar = obj;
		        fireIntervalRemoved(this, i, i);
		    }
		    return rc;
		}

		public ISpssVariable getRemovedVar()
		{   return mRemovedVar;
		}
	}

	class TCMMoveListModel extends BaseMoveListModel
	{
	    private Object mRemovedVar = null;
	    public TCMMoveListModel( SimpleMoveList list )
	    {   super(list);
	    }

	    /**
	     *  Remove the specified item from the model
	     *
	     * @param obj - the object to remove from the model list
	     */
	    public boolean removeElement( Object obj )
	    {   mRemovedVar = null;
	        // Same bookkeeping as MyTCMVarListModel.removeElement, for a move list model holding
	        // plain objects.
	        int i = mListObjects.indexOf(obj);
	        boolean rc = mListObjects.removeElement(obj);
	        if( i >= 0 )
	        {   mRemovedVar = obj;
	            fireIntervalRemoved(this, i, i);
	        }
	        return rc;
	    }

	    public Object getRemovedVar()
	    {   return mRemovedVar;
	    }
	}
	
    // define the actions the control panel buttons performs
    class OKAction extends AbstractAction{
    	OKAction(){
            super();
            putValue(Action.NAME, ResUtil
                    .getCommonDlgString("IDS_CONTINUE")); //$NON-NLS-1$
    	}

        /**
         * Commits any cell edit in progress, snapshots the controls, and closes only when
         * validation passes. mScenarioDefinitionInfo keeps the last snapshot even when validation
         * fails, so callers use wasOkPressed to learn whether it was accepted.
         */
        public void actionPerformed(ActionEvent ae)
        {   
        	TCMUtilities.stopTableEditing(mTCMForecastGatingInfo.isDateTimeType()? mDateTimeTable : mCyclicPeriodTable);
        	mScenarioDefinitionInfo = createScenarioDefinition();
	        if(canCloseDialog(mScenarioDefinitionInfo)) {
	        	mOkToContinue = true;
	    		dispose(); 
	        }
        }
    }
    
    class ApplyAction extends AbstractAction{
    	ApplyAction()
        {
            super();
            putValue(Action.NAME, ResUtil
                    .getCommonDlgString("IDS_APPLY")); //$NON-NLS-1$
         }

        /**
         * Adds a validated definition to the parent without closing, so several scenarios can be
         * defined in one session. Because the ID must be unique among the parent's scenarios, a
         * second Apply with the same ID is rejected.
         */
        public void actionPerformed(ActionEvent ae)
        {   
        	TCMUtilities.stopTableEditing(mTCMForecastGatingInfo.isDateTimeType()? mDateTimeTable : mCyclicPeriodTable);
        	ScenarioDefinitionInfo newDefinitionInfo = createScenarioDefinition();
        	if(areAllFieldsValid(newDefinitionInfo)) {
        		mParentScenariosDlg.addScenario(newDefinitionInfo);
        	}
        }
    }

    class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL")); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent ae)
        {   
    		// Closes without building a definition, so mOkToContinue stays false.
    		dispose();
        }
    }

    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP")); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent ae)
        {   TCMScenarioDefinitionDialog.this.doHelp();
        }
    }
    
    /**
     * A panel that shows the selection description text with an icon label beside it, and draws a
     * dashed focus rectangle while the panel has focus.
     */
    public class HelpPanel extends JPanel
	{
		private JTextArea mInfoDesc;
		private JLabel mHelpIconLabel;

		public HelpPanel()
	    {   super();
	        setLayout(new GridBagLayout());
	        setBorder(new EmptyBorder(0,0,0,0));

	        initLayout(this.getFont());

            // Repaints on every focus change so paintComponent adds or removes the focus
            // rectangle.
            addFocusListener(new FocusAdapter() {   public void focusGained(FocusEvent e) {
                                                        repaint();
                                                    }
                                                    public void focusLost(FocusEvent e) {
                                                        repaint();
                                                    }
            });
	    }

	    protected void initLayout(Font font)
	    {
	        mInfoDesc = new JTextArea();
	        mInfoDesc.setOpaque(false);
	        mInfoDesc.setFont(font);
	        mInfoDesc.setLineWrap(true);
	        mInfoDesc.setWrapStyleWord(true);
	        mInfoDesc.setText(""); //$NON-NLS-1$
	        // The text area is transparent and not focusable, so focus lands on the panel itself
	        // and the panel's own rectangle marks it.
	        mInfoDesc.setFocusable(false);


	        mHelpIconLabel = new JLabel(); //$NON-NLS-1$
	        setHelpText();

	        GridBagConstraints constraints = new GridBagConstraints();
	        int anchor = GridBagConstraints.FIRST_LINE_START;
	        int gbi = DialogUtil.getGroupBoxInnerMargin();

	        // help text fills the panel, icon to its right
	        constraints.weightx = 1.0;
	        constraints.weighty = 1.0;
	        constraints.fill = GridBagConstraints.BOTH;
	        DialogUtil.addUsingGBL(this, mInfoDesc, constraints, 0, 0, 1, 1, anchor, null);

	        constraints.weightx = 0.0;
	        constraints.weighty = 1.0;
	        constraints.fill = GridBagConstraints.NONE;
	        DialogUtil.addUsingGBL(this, mHelpIconLabel, constraints, 1, 0, 1, 1, anchor, null);
	    }

	    public void setHelpText()
	    {
	        mInfoDesc.setText(getResString("IDS_SIMULATION_SELECTION_DESCRIPTION")); //$NON-NLS-1$

	        mInfoDesc.setEnabled(true);
	        mHelpIconLabel.setEnabled(true);

	        // The description text also becomes the panel's accessible name and description, so
	        // assistive tools announce the same wording.
	        getAccessibleContext().setAccessibleName(mInfoDesc.getText());
	        getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
	    }

	    /**
	     *  Paints the panel and, when focused, a focus rectangle around it.
	     *
	     */
	    public void paintComponent(Graphics g)
	    {
	        // The focus rectangle is painted after the normal painting so it sits on top of the
	        // background.
	        super.paintComponent(g);    // must do or lose focus rect

	        // paint it's own focus rect
	        if (hasFocus())
	        {   paintFocus(g);
	        }
	    }

	    /**
	     * Paint focus borders around the target area
	     */
	    public void paintFocus(Graphics g)
	    {   g.setColor(UIManager.getColor("ToggleButton.focus"));
	        // The rectangle spans the panel's full width and height from its own origin, drawn in
	        // the look and feel's toggle-button focus color.
	        Rectangle r = new Rectangle(0,0,getBounds().width,getBounds().height);
	        BasicGraphicsUtils.drawDashedRect( g,r.x, r.y,r.width, r.height);
	    }
	}
}
