/*
 * Builds a dialog tab where the user first defines a scenario period and then fills two tables of
 * multi-dimensional scenarios, one for individual scenarios and one for group scenarios. The
 * constructor calls initialize, which creates every control and its listener in initVars, stacks
 * three group boxes vertically, clears all state and then sets the enable states. The shared
 * scenario period held in mScenarioPeriodInfo gates the tab: while it is null, the scenario
 * buttons stay disabled and doValidateTab fails, and confirming a new period passes it to both
 * tables. Add and edit handlers open TCMMultiDimScenarioDefinitionDialog and write the result back
 * into the matching table, with mEditRowIndex recording which row an edit targets. The public
 * syntax methods combine the period syntax and both tables' output, individual table first.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMMultiDimScenariosTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TCMScenariosMultiDimScenariosTab extends BaseProcedureTab {
	private int numIndividualScenarios;

	private TCMScenariosDlg mTCMScenariosDlgParent;
	/**
	 * Gating information handed to the period dialog, both tables and every scenario definition
	 * dialog; it also supplies the default estimation period type.
	 */
	private TCMForecastGatingInfo mTCMForecastGatingInfo;

	protected FocusableTextArea mScenarioInfoText;
	protected JButton mDefineScenarioPeriodButton;

	protected TCMMultiDimScenariosTable mIndividualScenariosTable;
	protected JScrollPane mIndividualScenariosScrollPane;
	protected FocusableTextArea mIndividualScenariosTableInfoText;
	private JButton mDeleteIndividualScenarioButton;
	private JButton mCopyIndividualScenarioButton;
	protected JButton mAddIndividualScenarioButton;
	protected JButton mEditIndividualButton;

	protected FocusableTextArea mGroupScenariosTableInfoText;
	protected TCMMultiDimScenariosTable mGroupScenariosTable;
	protected JScrollPane mGroupScenariosScrollPane;
	private JButton mDeleteGroupScenarioButton;
	private JButton mCopyGroupScenarioButton;
	protected JButton mAddGroupScenarioButton;
	protected JButton mEditGroupButton;

	/**
	 * Null until the user confirms the period dialog, and set back to null by setDefaults;
	 * updateEnableStatus and doValidateTab both test it.
	 */
	TCMScenarioPeriodDlg.ScenarioPeriodInfo mScenarioPeriodInfo;

	/**
	 * -1 means no edit is in progress; the edit handlers set it to the selected row while their
	 * dialog is open and put it back to -1 afterwards, and addIndividualScenario and
	 * addGroupScenario use it to choose between appending and replacing.
	 */
	int mEditRowIndex = -1;

	/**
	 * Checks run in a fixed order and stop at the first failure, showing one error dialog: the
	 * period must exist, then at least one scenario must exist in either table (0 individual and 2
	 * group passes), then each table validates itself; the || short-circuits, so the group table
	 * is not checked once the individual table fails.
	 */
	public boolean doValidateTab() {
		if(getScenarioPeriodInfo() == null) {
			TCMUtilities.throwErrorDialog(mTCMScenariosDlgParent, getResString("IDS_TCM_SCENARIO_A_ACENARIO_PERIOD_MUST_BE_DEFINED_ERROR_MESSAGE"));
			return false;
		}
		
		//-- scenarios must be defined
		if((getNumIndividualScenarios() == 0) && (getNumGroupScenarios() == 0)) {
			TCMUtilities.throwErrorDialog(mTCMScenariosDlgParent, getResString("IDS_TCM_MULTI_DIM_SCENARIO_AT_LEAST_ONE_SCENARIO_MUST_BE_DEFINED_ERROR_MESSAGE"));
			return false;
		}

		if(!mIndividualScenariosTable.doValidateTable() ||
				!mGroupScenariosTable.doValidateTable())
			return false;

		return true;
	}
	
	public void reset() {
		setDefaults();
	}
	
	public String getDialogHelpID() {
		return "idh_tcm_scenarios_scenarios";
	}
	
	/**
	 * Always passes; the checks that report errors to the user live in doValidateTab.
	 */
	protected boolean validateTab() {
		return true;
	}
	
	protected void loadTabState(DialogDataModel model,
			BaseProcedureDialog.NameLabelOption nameLabelOption) {
		super.loadTabState(model, nameLabelOption);
	}
	
	protected void saveTabState(DialogDataModel model) {
	}
	
	/**
	 * Creates an instance of TCMScenariosMultiDimScenariosTab
	 * 
	 * @param parent
	 */
	public TCMScenariosMultiDimScenariosTab(TCMScenariosDlg parent, TCMForecastGatingInfo tcmForecastGatingInfo) {
		super(parent, true);
		
		mTCMScenariosDlgParent = parent;
		mTCMForecastGatingInfo = tcmForecastGatingInfo;
		initialize();
	}
	
	private void initialize() {
		// Must come first: the panel builders below place components that only exist once initVars
		// has created them.
		initVars();
		
		JPanel scenariosPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int generalGBInsets = DialogUtil.getGroupBoxInnerMargin();	
		Insets insets =  new Insets(generalGBInsets, 0, 3, 2);
		
		// The period box goes on row 0 with weighty 0 so it keeps its height; the two table boxes
		// on rows 1 and 2 both get weighty 1 and split any extra vertical space equally.
		JPanel scenarioPeriodPanel = getScenarioPeriodPanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenariosPanel, scenarioPeriodPanel, gbc, 0, 0, 1, 1, anchor, insets);
		
		JPanel individualScenariosTablePanel = getIndividualScenariosTablePanel();
		gbc.weightx = 1;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(scenariosPanel, individualScenariosTablePanel, gbc, 0, 1, 1, 1, anchor, insets);

		JPanel groupScenariosTablePanel = getGroupScenariosTablePanel();
		gbc.weightx = 1;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(scenariosPanel, groupScenariosTablePanel, gbc, 0, 2, 1, 1, anchor, insets);

		
		// gbc still carries fill BOTH and weights of 1 from the group-table row, so the whole
		// scenarios panel stretches with the tab.
		DialogUtil.addUsingGBL(this, scenariosPanel, gbc, 0, 0, 1, 1, anchor, insets);
		
		// Clears the period and both tables; with the period null, every add, edit, copy and
		// delete control ends up disabled.
		setDefaults();
		setFocusTraversalPolicy();
		updateEnableStatus();
	}
	
	private JPanel getScenarioPeriodPanel() {
		JPanel scenarioPeriodPanel = PanelFactory.getEmptyPanel(this.getResString("IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIO_PERIOD_GRPBX"));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int generalGBInsets = DialogUtil.getGroupBoxInnerMargin();
		Insets inset =  new Insets(0, generalGBInsets, generalGBInsets, generalGBInsets);
		// Same as inset but 30 pixels further in on the left, so the define button sits indented
		// beneath the info text.
		Insets indentedInset =  new Insets(inset.top, inset.left + 30, inset.bottom, inset.right);

		JPanel infoPanel = TCMUtilities.createInfoPanel(mScenarioInfoText);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioPeriodPanel, infoPanel, gbc, 0, 0, 1, 1, anchor, inset);

		// define scenario period button
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// fill NONE with weightx 0 keeps the button at its preferred width instead of stretching
		// across the box.
		DialogUtil.addUsingGBL(scenarioPeriodPanel, mDefineScenarioPeriodButton, gbc, 0, 1, 1, 1, anchor, indentedInset);
		
		return scenarioPeriodPanel;
	}
	
	private JPanel getIndividualScenariosTablePanel() {
		JPanel scenariosTablePanel = PanelFactory.getEmptyPanel(this.getResString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_GRPBX_TEXT"));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int generalGBInsets = DialogUtil.getGroupBoxInnerMargin();
		Insets inset =  new Insets(0, generalGBInsets, generalGBInsets, generalGBInsets);
		
		JPanel infoPanel = TCMUtilities.createInfoPanel(mIndividualScenariosTableInfoText);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenariosTablePanel, infoPanel, gbc, 0, 0, 1, 1, anchor, inset);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Row 1, column 0 with both weights at 1, so the table's scroll pane takes all the space
		// the info text and button row leave.
		DialogUtil.addUsingGBL(scenariosTablePanel, mIndividualScenariosScrollPane, gbc, 0, 1, 1, 1, anchor, inset);
		
		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		btnPanel.add(mAddIndividualScenarioButton);
		btnPanel.add(mEditIndividualButton);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenariosTablePanel, btnPanel, gbc, 0, 2, 1, 1, anchor, inset);

		// The copy and delete column goes into column 1 on the same row as the table and fills
		// vertically beside it; normalizeLabelWidths runs on it before it is placed.
		JPanel commandPanel = setupIndividualScenarioCopyDeleteCmdButtonPanel();
		DialogUtil.normalizeLabelWidths(commandPanel);
		
		gbc.weightx = 0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.VERTICAL;		
		DialogUtil.addUsingGBL(scenariosTablePanel, commandPanel, gbc, 1, 1, 1, 1, anchor, inset);

		return scenariosTablePanel;
	}
	
	/**
	 * Mirrors getIndividualScenariosTablePanel cell for cell, differing only in the title, info
	 * text, table and buttons it places.
	 */
	private JPanel getGroupScenariosTablePanel() {
		JPanel scenariosTablePanel = PanelFactory.getEmptyPanel(this.getResString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_GRPBX_TEXT"));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int generalGBInsets = DialogUtil.getGroupBoxInnerMargin();
		Insets inset =  new Insets(0, generalGBInsets, generalGBInsets, generalGBInsets);
		
		JPanel infoPanel = TCMUtilities.createInfoPanel(mGroupScenariosTableInfoText);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenariosTablePanel, infoPanel, gbc, 0, 0, 1, 1, anchor, inset);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(scenariosTablePanel, mGroupScenariosScrollPane, gbc, 0, 1, 1, 1, anchor, inset);
		
		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		btnPanel.add(mAddGroupScenarioButton);
		btnPanel.add(mEditGroupButton);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenariosTablePanel, btnPanel, gbc, 0, 2, 1, 1, anchor, inset);

		JPanel commandPanel = setupGroupScenarioCopyDeleteCmdButtonPanel();
		DialogUtil.normalizeLabelWidths(commandPanel);
		
		gbc.weightx = 0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.VERTICAL;		
		DialogUtil.addUsingGBL(scenariosTablePanel, commandPanel, gbc, 1, 1, 1, 1, anchor, inset);

		return scenariosTablePanel;
	}
	
	/**
	 * Enables or disables components based on scenario period defined
	 */
	private void updateEnableStatus() {
		// Copy and delete need a period and at least one selected row, and edit needs exactly one;
		// with a period and 2 rows selected, copy and delete are enabled but edit is not, while
		// add depends on the period alone.
		mCopyIndividualScenarioButton.setEnabled((mScenarioPeriodInfo != null) && (mIndividualScenariosTable.getSelectedRowCount() > 0));
		mDeleteIndividualScenarioButton.setEnabled((mScenarioPeriodInfo != null) && (mIndividualScenariosTable.getSelectedRowCount() > 0));
		mEditIndividualButton.setEnabled((mScenarioPeriodInfo != null) && (mIndividualScenariosTable.getSelectedRowCount() == 1));
		mAddIndividualScenarioButton.setEnabled(mScenarioPeriodInfo != null);
		mIndividualScenariosScrollPane.setEnabled(mScenarioPeriodInfo != null);
		mAddIndividualScenarioButton.setEnabled(mScenarioPeriodInfo != null);

		// Same rules applied to the group table, using that table's own selection count.
		mCopyGroupScenarioButton.setEnabled((mScenarioPeriodInfo != null) && (mGroupScenariosTable.getSelectedRowCount() > 0));
		mDeleteGroupScenarioButton.setEnabled((mScenarioPeriodInfo != null) && (mGroupScenariosTable.getSelectedRowCount() > 0));
		mEditGroupButton.setEnabled((mScenarioPeriodInfo != null) && (mGroupScenariosTable.getSelectedRowCount() == 1));
		mAddGroupScenarioButton.setEnabled(mScenarioPeriodInfo != null);
		mGroupScenariosScrollPane.setEnabled(mScenarioPeriodInfo != null);
		mAddGroupScenarioButton.setEnabled(mScenarioPeriodInfo != null);
	}

	/**
	 * Also reached through reset; clearing the period first means the final updateEnableStatus
	 * disables the scenario controls.
	 */
	public void setDefaults() {
		mScenarioPeriodInfo = null;
		mIndividualScenariosTable.reset();
		mGroupScenariosTable.reset();
		updateEnableStatus();
	}

	public TCMForecastGatingInfo.EstimationPeriodType getDefaultEstimationPeriodType() {
		return mTCMForecastGatingInfo.getEstmationPeriodType();
	}

	protected void aboutToShowTab() {
	}
	
	/**
	 * initializes member variables
	 */
	private void initVars() {
		// Add stuff for individual scenario entry
		mScenarioInfoText = new FocusableTextArea(getResString("IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_INFO_TEXT"), null);
		
		// The period dialog opens seeded with the current period info, which is null the first
		// time.
		mDefineScenarioPeriodButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_DEFINE_SCENARIO_PERIOD_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent ex) {
//-- popup dialog to allow user to define the scenario period
				TCMScenarioPeriodDlg dialog = new TCMScenarioPeriodDlg(mTCMScenariosDlgParent, mScenarioPeriodInfo, mTCMForecastGatingInfo);
				dialog.setVisible(true);

				// Cancelling leaves the period, the tables and the enable states exactly as they
				// were.
				if(dialog.wasOkPressed()) {
					// The dialog may hand back null; the tables are then not notified and no
					// warning can be shown.
					mScenarioPeriodInfo = dialog.getScenarioPeriodInfo();

					boolean showWarningMessage = false;

					if(null != mScenarioPeriodInfo) {
						// Both tables are told about the new period. Their return values
						// decide whether the user is warned about the changed period.
						showWarningMessage = mIndividualScenariosTable.setNewScenarioPeriod(mScenarioPeriodInfo);
						// The call sits to the left of || so it always runs, even when the
						// individual table already asked for a warning; true from either table
						// produces one warning dialog.
						showWarningMessage = mGroupScenariosTable.setNewScenarioPeriod(mScenarioPeriodInfo) || showWarningMessage;
					}

					if(showWarningMessage) { // warn user about the new scenario period
						SpssAlertOptionPane.showWarningMessageDialog(mTCMScenariosDlgParent, getResString("IDS_TCM_SCENARIOPERIOD_NEW_SCENARIO_PERIOD_WARNING_MESSAGE"), VersionInfo.getAppVersionString());
					}
					// The period may have just gone from null to defined, so the add and
					// selection-dependent buttons are reevaluated.
					updateEnableStatus();
				}
			}
		});

		// The final false builds the individual table; the group table is built with true,
		// matching the flags later passed to getScenarioSyntax and to the add dialogs.
		mIndividualScenariosTable = new TCMMultiDimScenariosTable(mTCMScenariosDlgParent, mTCMForecastGatingInfo,
				mTCMScenariosDlgParent.getResourceBundle(), false);
		mIndividualScenariosScrollPane = new JScrollPane(mIndividualScenariosTable);
		mIndividualScenariosScrollPane.setPreferredSize(new Dimension(600, 70));
		// Every selection change in the table re-runs updateEnableStatus, so copy, delete and edit
		// follow the current selection.
		mIndividualScenariosTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	updateEnableStatus();
            }});

		mAddIndividualScenarioButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_ADD_SCENARIO_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Resetting the index makes any addIndividualScenario callback during this dialog
				// append rather than replace a row.
				mEditRowIndex = -1;
				TCMMultiDimScenarioDefinitionDialog multiDimScenarioDlg =
					new TCMMultiDimScenarioDefinitionDialog(mTCMScenariosDlgParent, mTCMForecastGatingInfo, mScenarioPeriodInfo, false);
				multiDimScenarioDlg.setVisible(true);
				if(multiDimScenarioDlg.wasOkPressed()) {
					// A row is appended only when the user confirms; cancelling adds nothing.
					mIndividualScenariosTable.addScenario(multiDimScenarioDlg.getScenarioDefinitionInfo());
				}
			}
		});
		
		mEditIndividualButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_EDIT_SCENARIO_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getSelectedRow gives -1 when nothing is selected, and the guard then skips the
				// dialog.
				mEditRowIndex = mIndividualScenariosTable.getSelectedRow();
				if(mEditRowIndex != -1) {
					TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenarioDefinitionInfo = mIndividualScenariosTable.getScenarioDefinitionInfoForRow(mEditRowIndex);
					
					TCMMultiDimScenarioDefinitionDialog multiDimScenarioDlg = new TCMMultiDimScenarioDefinitionDialog(mTCMScenariosDlgParent, scenarioDefinitionInfo, mTCMForecastGatingInfo);
					
					multiDimScenarioDlg.setVisible(true);
					
					if(multiDimScenarioDlg.wasOkPressed()) {
						// Replaces the row captured before the dialog opened, using the dialog's
						// edited info.
						mIndividualScenariosTable.editScenario(mEditRowIndex, multiDimScenarioDlg.getScenarioDefinitionInfo());
					}
					// Restored whether the user pressed OK or cancelled, so later callbacks append
					// again.
					mEditRowIndex = -1;
				}
			}
		});

		mIndividualScenariosTableInfoText = new FocusableTextArea(getResString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_INFO_TEXT"), null);

		// Add stuff for group scenario entry
		mGroupScenariosTable = new TCMMultiDimScenariosTable(mTCMScenariosDlgParent, mTCMForecastGatingInfo,
				mTCMScenariosDlgParent.getResourceBundle(), true);
		mGroupScenariosScrollPane = new JScrollPane(mGroupScenariosTable);
		// Preferred size 800 by 70, wider than the individual pane's 600 by 70.
		mGroupScenariosScrollPane.setPreferredSize(new Dimension(800, 70));
		mGroupScenariosTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	updateEnableStatus();
            }});
		
		mGroupScenariosTableInfoText = new FocusableTextArea(getResString("IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_INFO_TEXT"), null);
		
		// Group add and edit handlers follow the individual ones step for step, passing true and
		// acting on the group table.
		mAddGroupScenarioButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_ADD_SCENARIO_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mEditRowIndex = -1;
				TCMMultiDimScenarioDefinitionDialog multiDimScenarioDlg =
					new TCMMultiDimScenarioDefinitionDialog(mTCMScenariosDlgParent, mTCMForecastGatingInfo, mScenarioPeriodInfo, true);
				multiDimScenarioDlg.setVisible(true);
				if(multiDimScenarioDlg.wasOkPressed()) {
					mGroupScenariosTable.addScenario(multiDimScenarioDlg.getScenarioDefinitionInfo());
				}
			}
		});
		
		mEditGroupButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_EDIT_SCENARIO_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mEditRowIndex = mGroupScenariosTable.getSelectedRow();
				if(mEditRowIndex != -1) {
					TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo groupScenarioDefinitionInfo = mGroupScenariosTable.getScenarioDefinitionInfoForRow(mEditRowIndex);
					
					TCMMultiDimScenarioDefinitionDialog multiDimScenarioDlg = new TCMMultiDimScenarioDefinitionDialog(mTCMScenariosDlgParent, groupScenarioDefinitionInfo, mTCMForecastGatingInfo);
					
					multiDimScenarioDlg.setVisible(true);
					
					if(multiDimScenarioDlg.wasOkPressed()) {
						mGroupScenariosTable.editScenario(mEditRowIndex, multiDimScenarioDlg.getScenarioDefinitionInfo());
					}
					// Restored after either outcome, as in the individual edit handler.
					mEditRowIndex = -1;
				}
			}
		});
	}
	
	/**
	 * Builds the icon column beside the individual table: delete at grid row 0 and copy at grid
	 * row 2, with nothing in row 1; placing the grid in BorderLayout.NORTH keeps the buttons at
	 * their preferred height at the top while the column stretches.
	 */
	private JPanel setupIndividualScenarioCopyDeleteCmdButtonPanel() {
		JPanel copyDeleteCmdButtonPanel = new JPanel(new BorderLayout());
		JPanel copyDeleteButtonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int generalGBInsets = DialogUtil.getComponentGroupGap();
		Insets inset =  new Insets(0, generalGBInsets,
				generalGBInsets, generalGBInsets);
		
		// The ToggleButtonAction is only registered as an action listener by createButton;
		// clicking deletes whichever rows are selected in the individual table.
		mDeleteIndividualScenarioButton = createButton("IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE", new ToggleButtonAction(mTCMScenariosDlgParent, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE") {
			@Override
			public void actionPerformed(ActionEvent e) {
				mIndividualScenariosTable.deleteSelectedRows();
			}
		});
		TCMUtilities.addTooltip(mTCMScenariosDlgParent, mDeleteIndividualScenarioButton, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE");
		DialogUtil.addUsingGBL(copyDeleteButtonPanel, mDeleteIndividualScenarioButton, gbc, 0,0, 1,1, anchor, inset);

		mCopyIndividualScenarioButton = createButton("IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE", new ToggleButtonAction(mTCMScenariosDlgParent, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE") {
			public void actionPerformed(ActionEvent e) {
				// Copies the currently selected individual rows within the table.
				mIndividualScenariosTable.doCopySelectedRows();
			}
		});
		TCMUtilities.addTooltip(mTCMScenariosDlgParent, mCopyIndividualScenarioButton, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE");
		DialogUtil.addUsingGBL(copyDeleteButtonPanel, mCopyIndividualScenarioButton, gbc, 0,2, 1,1, anchor, inset);
		
		copyDeleteCmdButtonPanel.add(copyDeleteButtonPanel, BorderLayout.NORTH);
		
		return copyDeleteCmdButtonPanel;
	}
	
	/**
	 * Same layout as the individual column, wired to the group table's delete and copy operations.
	 */
	private JPanel setupGroupScenarioCopyDeleteCmdButtonPanel() {
		JPanel copyDeleteCmdButtonPanel = new JPanel(new BorderLayout());
		JPanel copyDeleteButtonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int generalGBInsets = DialogUtil.getComponentGroupGap();
		Insets inset =  new Insets(0, generalGBInsets,
				generalGBInsets, generalGBInsets);
		
		mDeleteGroupScenarioButton = createButton("IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE", new ToggleButtonAction(mTCMScenariosDlgParent, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE") {
			@Override
			public void actionPerformed(ActionEvent e) {
				mGroupScenariosTable.deleteSelectedRows();
			}
		});
		TCMUtilities.addTooltip(mTCMScenariosDlgParent, mDeleteGroupScenarioButton, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE");
		DialogUtil.addUsingGBL(copyDeleteButtonPanel, mDeleteGroupScenarioButton, gbc, 0,0, 1,1, anchor, inset);

		mCopyGroupScenarioButton = createButton("IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE", new ToggleButtonAction(mTCMScenariosDlgParent, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE") {
			public void actionPerformed(ActionEvent e) {
				mGroupScenariosTable.doCopySelectedRows();
			}
		});
		TCMUtilities.addTooltip(mTCMScenariosDlgParent, mCopyGroupScenarioButton, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE");
		DialogUtil.addUsingGBL(copyDeleteButtonPanel, mCopyGroupScenarioButton, gbc, 0,2, 1,1, anchor, inset);
		
		copyDeleteCmdButtonPanel.add(copyDeleteButtonPanel, BorderLayout.NORTH);
		
		return copyDeleteCmdButtonPanel;
	}
	
	/**
	 * The icon comes from the parent dialog's image resource named imageName, and the button
	 * carries no text, which is why each caller adds a tooltip; a null action leaves the button
	 * without a listener.
	 */
	private JButton createButton(String imageName, Action action ) {
		ImageIcon icon = new ImageIcon(mTCMScenariosDlgParent.getResImageURL(imageName));
		JButton button = new JButton(icon);
		if(null != action) {
			button.addActionListener(action);
		}
		return button;
	}
	
	/**
	 * Walks the data model's fields in iterator order and collects each name; a model with no
	 * fields yields an empty list.
	 */
	public ArrayList<String> getFieldNames(DataModel dm) {
		ArrayList<String> fieldNameList = new ArrayList<String>();
		
		for (Iterator iterator = dm.getFields().iterator(); iterator.hasNext();) {
			Field field = (Field) iterator.next();
			fieldNameList.add(field.getName());
		}
		
		return fieldNameList;
	}
	
	/**
	 * Collects only the JButton children of the parent's command panel, in their component order,
	 * and hands that list to setComponentOrder; the same vector is returned.
	 */
	private Vector<Object> setFocusTraversalPolicy() {
		Vector<Object> order = new Vector<Object>();
		JPanel cmdPanel = mParent.getCmdButtonPanel();

		for(int i=0; i<cmdPanel.getComponentCount(); i++) {
			Component comp = cmdPanel.getComponent(i);
			if(comp instanceof JButton) {
				order.add(comp);
			}
		}
		setComponentOrder(order);
		
		return order;
	}
	
	public TCMScenarioPeriodDlg.ScenarioPeriodInfo getScenarioPeriodInfo() {
		return mScenarioPeriodInfo;
	}
	
	public int getNumIndividualScenario() {
		return mIndividualScenariosTable.getRowCount();
	}
	
	public int getNumGroupScenario() {
		return mGroupScenariosTable.getRowCount();
	}
	
	/**
	 * Callback route for a finished scenario definition: with mEditRowIndex below 0 the info is
	 * appended, otherwise it replaces that row, so with row 2 under edit the call overwrites row
	 * 2.
	 */
	public void addIndividualScenario(TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenarioDefinionInfo) {
		if(mEditRowIndex < 0) {
			mIndividualScenariosTable.addScenario(scenarioDefinionInfo);
		} else {
			mIndividualScenariosTable.editScenario(mEditRowIndex, scenarioDefinionInfo);	
		}
	}
	
	/**
	 * Same add-or-replace choice as addIndividualScenario, applied to the group table.
	 */
	public void addGroupScenario(TCMMultiDimScenarioDefinitionDialog.MultiDimScenarioDefinitionInfo scenarioDefinionInfo) {
		if(mEditRowIndex < 0) {
			mGroupScenariosTable.addScenario(scenarioDefinionInfo);
		} else {
			mGroupScenariosTable.editScenario(mEditRowIndex, scenarioDefinionInfo);	
		}
	}
	
	/*
	 * get additional syntax created from this tab:
	 * scenario period syntax followed by the individual and group scenario syntax
	 */
	public void appendSyntax(StringBuffer stringBuffer) {
		// Appends to whatever the caller's buffer already holds; the period syntax is built from
		// the gating info and the current period.
		stringBuffer.append(TCMUtilities.getScenarioPeriodSyntax(mTCMForecastGatingInfo, mScenarioPeriodInfo));
		stringBuffer.append(mIndividualScenariosTable.getScenarioSyntax(false));
		stringBuffer.append(mGroupScenariosTable.getScenarioSyntax(true));
	}
	
	/**
	 * Returns true whatever the tab's state.
	 */
	public boolean isObservationDateTimeField() {
		boolean observationDateTimeFlag = true;
		return observationDateTimeFlag;
	}
	
	/**
	 * An empty table counts as unique without being asked; otherwise only the table chosen by
	 * isGroupScenario searches for the ID, so the other table's IDs are not consulted.
	 */
	public boolean isScenarioIDUnique(String scenarioID, boolean isGroupScenario) {
		boolean scenarioIDUnique = false;
		
		if(isGroupScenario) {
			scenarioIDUnique = (mGroupScenariosTable.getModel().getRowCount() == 0) || mGroupScenariosTable.isScenarioIDUnique(scenarioID, -1);
		} else {
			scenarioIDUnique = (mIndividualScenariosTable.getModel().getRowCount() == 0) || mIndividualScenariosTable.isScenarioIDUnique(scenarioID, -1);
		}
		
		return scenarioIDUnique;
	}

	/**
	 * True when either table reports a scenario based on expressions; the group table is asked
	 * only if the individual one says no.
	 */
	public boolean hasScenariosBasedOnExpressions() {
		return mIndividualScenariosTable.hasScenariosBasedOnExpressions() ||
			mGroupScenariosTable.hasScenariosBasedOnExpressions();
	}

	/**
	 * The individual table gets its IDs first with no list to avoid, and the group table then
	 * receives the individual table's scenario ID list, so this order has to be kept.
	 */
	public void prepForSyntaxGeneration() {
		mIndividualScenariosTable.generateUniqueSyntaxExpressionIDs(null);
		mGroupScenariosTable.generateUniqueSyntaxExpressionIDs(mIndividualScenariosTable.getScenarioIDList());
	}

	/**
	 * Concatenates the individual table's compute syntax followed by the group table's into a new
	 * string.
	 */
	public String getComputeSyntax() {
		StringBuffer computeSyntax = new StringBuffer();

		computeSyntax.append(mIndividualScenariosTable.getComputeSyntax());
		computeSyntax.append(mGroupScenariosTable.getComputeSyntax());

		return computeSyntax.toString();
	}
	
	/**
	 * Row count of the individual table; doValidateTab uses this and getNumGroupScenarios to
	 * require at least one scenario.
	 */
	public int getNumIndividualScenarios() {
		return mIndividualScenariosTable.getRowCount();
	}
	
	public int getNumGroupScenarios() {
		return mGroupScenariosTable.getRowCount();
	}

	/**
	 * Clears and rebuilds the shared order list on every call: period info and define button
	 * first, then for each table its info text, the table and its buttons.
	 */
	public Vector<Object> getComponentOrder() {
		mComponentOrder.clear();
		
		mComponentOrder.add(mScenarioInfoText);
		mComponentOrder.add(mDefineScenarioPeriodButton);
		mComponentOrder.add(mIndividualScenariosTableInfoText);
		mComponentOrder.add(mIndividualScenariosTable);
		mComponentOrder.add(mDeleteIndividualScenarioButton);
		mComponentOrder.add(mCopyIndividualScenarioButton);
		mComponentOrder.add(mAddIndividualScenarioButton);
		mComponentOrder.add(mDeleteIndividualScenarioButton);
		mComponentOrder.add(mEditIndividualButton);
		
		mComponentOrder.add(mGroupScenariosTableInfoText);
		mComponentOrder.add(mGroupScenariosTable);
		mComponentOrder.add(mDeleteGroupScenarioButton);
		mComponentOrder.add(mCopyGroupScenarioButton);
		mComponentOrder.add(mAddGroupScenarioButton);
		mComponentOrder.add(mDeleteGroupScenarioButton);
		mComponentOrder.add(mEditGroupButton);
		
		return mComponentOrder;
	}
}
