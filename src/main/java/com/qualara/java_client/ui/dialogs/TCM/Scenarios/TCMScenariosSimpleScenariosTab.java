/*
 * Builds one tab of a scenarios dialog where the user first defines a scenario period and then
 * adds, edits, copies and deletes scenarios held in a table. The constructor calls initialize,
 * which creates the controls in initVars, lays them out, clears state through setDefaults, sets
 * the focus order and refreshes which controls are enabled. The field mScenarioPeriodInfo gates
 * every scenario control, and updateEnableStatus is re-run after a period change, a selection
 * change, a delete and a reset. doValidateTab requires a period, at least one row and a passing
 * table check, while appendSyntax and getComputeSyntax turn the period and the table contents into
 * text.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMDefineScenariosTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.row_management_table.TableRowManagementHelper;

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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TCMScenariosSimpleScenariosTab extends BaseProcedureTab
{
	/**
	 * The owning dialog, used as the parent of every child dialog, button, label and error dialog
	 * created here, and as the source of resource strings and images.
	 */
	private TCMScenariosDlg mTCMScenariosDlgParent = null;
	/**
	 * Gating information passed on to the period dialog, the scenario-definition dialogs, the
	 * table and the period syntax builder.
	 */
	private TCMForecastGatingInfo mTCMForecastGatingInfo = null;
	
	protected FocusableTextArea mScenarioInfoText = null;
	protected JButton mDefineScenarioPeriodButton = null;
	protected JLabel mScenariosTableLabel = null;
	protected TCMDefineScenariosTable mScenariosTable = null;
	protected JScrollPane mScenariosScrollPane = null;
	private TableRowManagementHelper mTableRowManagementHelper = null;
	private JButton mDeleteButton = null;
	private JButton mCopyButton = null;
	
	protected JButton mAddScenarioButton = null;
	protected JButton mEditScenarioButton = null;
	
	/**
	 * Currently defined scenario period, null until the user confirms one in the period dialog;
	 * every scenario control's enabled state and the first check in doValidateTab depend on it
	 * being non-null.
	 */
	TCMScenarioPeriodDlg.ScenarioPeriodInfo mScenarioPeriodInfo = null;
	
	public TCMScenariosSimpleScenariosTab(TCMScenariosDlg parent, TCMForecastGatingInfo forecastGatingInfo)
	{
		super(parent, true);
		mTCMScenariosDlgParent = parent;	
		mTCMForecastGatingInfo = forecastGatingInfo;
		
		// Must run after both fields above are set, because initVars hands them to the table and
		// to the dialog listeners it creates.
		initialize();
	}
		
	public boolean doValidateTab()
	{
		// Checks run in order and each later check is skipped once a message exists, so at most
		// one error dialog is shown; for example, with no period and an empty table only the
		// period message appears.
		String warningMessage = null;
		
		//check that the scenario period has been defined
		if(getScenarioPeriodInfo() == null) {
			warningMessage = getResString("IDS_TCM_SCENARIO_A_ACENARIO_PERIOD_MUST_BE_DEFINED_ERROR_MESSAGE");
		}
		
		//check that at least one scenario has been defined
		if(warningMessage == null && getNumScenarios() == 0) {
			warningMessage = getResString("IDS_TCM_SCENARIO_AT_LEAST_ONE_SCENARIO_MUST_BE_DEFINED_ERROR_MESSAGE");
		}
		
		//validate the scenario definitions
		if (warningMessage == null && mScenariosTable.doValidateTable() == false) {
			// A failing table check returns false straight away without showing a dialog from this
			// method.
			return false;
		}					

		//if there's a warning message, display it
		if(warningMessage != null) {
			TCMUtilities.throwErrorDialog(mTCMScenariosDlgParent, warningMessage);
		}

		//the tab is valid only if no warning was raised
		return (warningMessage == null);
	}
	
	public void reset() {
		// Clears the period and the table, which leaves every scenario control disabled.
		setDefaults();
	}
	
	public String getDialogHelpID() {
		return "idh_tcm_scenarios_scenarios";
	}
	/** 
	 * Returns whether this tab can be shown; access is always allowed
	 */
	protected boolean validateTab() {
		return true;
	}

	protected void aboutToShowTab() {
	}

	/**
	* load contents of a Tab Panel from a DialogDataModel Object
	* 
	* @param model
	*            data to load from
	* @param nameLabelOption
	*            input/merge field naming option.
	*/
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption)
	{	
		// Adds nothing to the inherited loading; the period and the scenarios are not restored
		// from the model here.
		super.loadTabState(model, nameLabelOption);
	}

	/**
	* this tab saves nothing to the data model
	* 
	* @param model
	*            the data model.
	*/
	protected void saveTabState(DialogDataModel model)
	{
	}	

	private void initialize()
	{
		// Must come first: the panel builders below place the fields initVars creates and would
		// otherwise add nulls.
		initVars();
		JPanel wrapperPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
		Insets emptyInsets = new Insets(groupBoxInset,0,3,2);		
		JPanel scenarioPeriodPanel = getScenarioPeriodPanel();
		// The period panel stretches only horizontally, while the table panel below gets weighty 1
		// so it takes all extra vertical space.
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(wrapperPanel, scenarioPeriodPanel, gbc, 0, 0, 1, 1, anchor, emptyInsets );
		JPanel scenariosTablePanel = getScenariosTablePanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(wrapperPanel, scenariosTablePanel, gbc, 0, 1, 1, 1, anchor, emptyInsets );		
		// Reuses the BOTH fill and weights of 1 left over from the table panel, so the wrapper
		// fills the whole tab.
		DialogUtil.addUsingGBL(this, wrapperPanel, gbc, 0, 0, 1, 1, anchor, emptyInsets );
		setDefaults();
		setFocusTraversalPolicy();
		updateEnableStatus();
	}
	
	private JPanel getScenarioPeriodPanel()
	{
		JPanel scenarioPeriodPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIO_PERIOD_GRPBX"));

		//gbc
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
		Insets gbInsets = new Insets(0,groupBoxInset,groupBoxInset,groupBoxInset);
		// Same margins as the info panel but with the left one 30 pixels wider, so the define
		// button sits indented under the text.
		Insets indentInsets = new Insets(gbInsets.top,gbInsets.left+30,gbInsets.bottom,gbInsets.right);
		JPanel infoPanel = TCMUtilities.createInfoPanel(mScenarioInfoText);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenarioPeriodPanel, infoPanel,  gbc, 0,0,1,1, anchor, gbInsets);		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( scenarioPeriodPanel, mDefineScenarioPeriodButton,  gbc, 0,1,1,1, anchor, indentInsets );
				
		return scenarioPeriodPanel;
	}
	
	private JPanel getScenariosTablePanel()
	{
		JPanel scenariosTablePanel = PanelFactory.getEmptyPanel("");

		//gbc
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
		Insets gbInsets = new Insets(0,groupBoxInset,groupBoxInset,groupBoxInset);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(scenariosTablePanel, mScenariosTableLabel , gbc, 0, 0, 1, 1, anchor, gbInsets);		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(scenariosTablePanel, mScenariosScrollPane , gbc, 0, 1, 1, 1, anchor, gbInsets);
		// Add and Edit sit in a left-aligned row directly below the table.
		JPanel addEditButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		addEditButtonPanel.add(mAddScenarioButton);
		addEditButtonPanel.add(mEditScenarioButton);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(scenariosTablePanel, addEditButtonPanel, gbc, 0,2,1,1, anchor, gbInsets);
		JPanel cmdButtonPanel = setupAddUpDownRemoveCmdButtonPanel();
		DialogUtil.normalizeLabelWidths(cmdButtonPanel);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.VERTICAL;
		// The delete and copy column goes in grid column 1 beside the scroll pane and stretches
		// vertically with it.
		DialogUtil.addUsingGBL(scenariosTablePanel, cmdButtonPanel, gbc, 1, 1, 1, 1, anchor, gbInsets);
		return scenariosTablePanel;
	}
	
	private void updateEnableStatus()
	{
		//set wether copy & delete buttons should be enabled;
		mCopyButton.setEnabled(mScenarioPeriodInfo != null && mScenariosTable.getSelectedRowCount() > 0);
		mDeleteButton.setEnabled(mScenarioPeriodInfo != null && mScenariosTable.getSelectedRowCount() > 0);
		mEditScenarioButton.setEnabled(mScenarioPeriodInfo != null && mScenariosTable.getSelectedRowCount() == 1);
		//set whether scenarios controls are enabled ( label, add and table)
		mScenariosTableLabel.setEnabled(mScenarioPeriodInfo != null);
		mAddScenarioButton.setEnabled(mScenarioPeriodInfo != null);     
		mScenariosScrollPane.setEnabled(mScenarioPeriodInfo != null);
		mAddScenarioButton.setEnabled(mScenarioPeriodInfo != null);			
	}
	
	public void setDefaults()
	{
		// Drops the period before clearing the table, so the following refresh disables all
		// scenario controls.
		mScenarioPeriodInfo = null;
		mScenariosTable.reset();
		updateEnableStatus();
	}
	
	public TCMForecastGatingInfo.EstimationPeriodType getDefaultEstimationPeriodType()
	{
		return mTCMForecastGatingInfo.getEstmationPeriodType();		
	}
	
	private void initVars()
	{
		mScenarioInfoText = new FocusableTextArea(getResString("IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_INFO_TEXT"),null);
		mDefineScenarioPeriodButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_DEFINE_SCENARIO_PERIOD_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The period dialog is seeded with the current period, which is null the first
				// time.
				TCMScenarioPeriodDlg dlg = new TCMScenarioPeriodDlg(mTCMScenariosDlgParent, mScenarioPeriodInfo, mTCMForecastGatingInfo);
				dlg.setVisible(true);
				if(dlg.wasOkPressed()) {
					// On OK the dialog's result replaces the stored period; if that result is null
					// the table is left unchanged, but the refresh below disables the scenario
					// controls.
					mScenarioPeriodInfo = dlg.getScenarioPeriodInfo();
					
					//apply the new scenario period to the table and warn if it was cleared
					boolean tableWasCleared=false;
					if(mScenarioPeriodInfo != null)
					    tableWasCleared = mScenariosTable.setNewScenarioPeriod(mScenarioPeriodInfo);
					if(tableWasCleared) {
					    SpssAlertOptionPane.showWarningMessageDialog(mTCMScenariosDlgParent, getResString("IDS_TCM_SCENARIOPERIOD_NEW_SCENARIO_PERIOD_WARNING_MESSAGE"), 
		                        VersionInfo.getAppVersionString());
					}
					//update enable status - copy and add scenario button
					updateEnableStatus(); 
				}
			}
		});	
		mScenariosTableLabel = DialogUtil.createLabel(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIOS_TABLE_LABEL");
		mScenariosTable = new TCMDefineScenariosTable(mTCMScenariosDlgParent, mTCMForecastGatingInfo, mTCMScenariosDlgParent.getResourceBundle());
		mScenariosScrollPane = new JScrollPane(mScenariosTable);
		mScenariosScrollPane.setPreferredSize(new Dimension(400,300));
		// Every selection change re-evaluates copy, delete and edit, which depend on how many rows
		// are selected.
		mScenariosTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				updateEnableStatus(); 
			}
		});
		mAddScenarioButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_ADD_SCENARIO_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The definition dialog gets the current period; on Cancel the table is left
				// unchanged.
				TCMScenarioDefinitionDialog dlg = new TCMScenarioDefinitionDialog(mTCMScenariosDlgParent, mTCMForecastGatingInfo, mScenarioPeriodInfo);
				dlg.setVisible(true);
				if(dlg.wasOkPressed()) {
					mScenariosTable.addScenario(dlg.getScenarioDefinitionInfo());
				}
			}
		});	
		mEditScenarioButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_EDIT_SCENARIO_BUTTON", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int selectedRowIndex = mScenariosTable.getSelectedRow();
				// getSelectedRow returns -1 when nothing is selected, in which case the handler
				// does nothing.
				if(selectedRowIndex != -1) {
				    TCMScenarioDefinitionDialog.ScenarioDefinitionInfo scenarioDefinitionInfo = mScenariosTable.getScenarioDefinitionInfoForRow(selectedRowIndex);
					// Editing seeds the dialog with the row's existing definition, and on OK that
					// definition is replaced at the same row index.
					TCMScenarioDefinitionDialog dlg = new TCMScenarioDefinitionDialog(mTCMScenariosDlgParent, scenarioDefinitionInfo, mTCMForecastGatingInfo);
					dlg.setVisible(true);
					if(dlg.wasOkPressed()) {
					    mScenariosTable.editScenario(selectedRowIndex, dlg.getScenarioDefinitionInfo());
					}
				}
			}
		});	
	}
	
	private JPanel setupAddUpDownRemoveCmdButtonPanel() {
		JPanel wrapperPanel = new JPanel(new BorderLayout());
		JPanel cmdButtonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
                
        int inset = DialogUtil.getComponentGroupGap();
        Insets internalCellPadding = new Insets(0,inset,inset,inset);
        
        mDeleteButton = createButton("IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE",
                new ToggleButtonAction(mTCMScenariosDlgParent, "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE") {
                    public void actionPerformed(ActionEvent e) {
                    	// Removes every selected row, then refreshes enablement because the row
                    	// count and the selection may have changed.
                    	mScenariosTable.deleteSelectedRows();
                    	updateEnableStatus();
                    }
                });
        TCMUtilities.addTooltip(mTCMScenariosDlgParent,mDeleteButton,"IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE");
        DialogUtil.addUsingGBL( cmdButtonPanel,mDeleteButton,gbc,0,0,1,1,anchor, internalCellPadding);        
        
        mCopyButton = createButton("IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE",
                new ToggleButtonAction(mTCMScenariosDlgParent, "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE") {
                    public void actionPerformed(ActionEvent e) {
                    	// The copy logic lives in doCopySelectedRow so that it can also reselect
                    	// the new rows.
                    	doCopySelectedRow();
                    }
                });
        TCMUtilities.addTooltip(mTCMScenariosDlgParent,mCopyButton,"IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE");
        // Copy goes in grid row 2 of the button column, with Delete in row 0.
        DialogUtil.addUsingGBL( cmdButtonPanel,mCopyButton,gbc,0,2,1,1,anchor, internalCellPadding);        
        
        // Placing the grid at NORTH keeps the buttons at their preferred size at the top instead
        // of spreading them over the column height.
        wrapperPanel.add(cmdButtonPanel,BorderLayout.NORTH);
		return wrapperPanel;
	}
	
	private void doCopySelectedRow() {
		int[] selectedRows = mScenariosTable.getSelectedRows();
		ArrayList<String> scenarioIDList = new ArrayList<String>();
		// Walks the selected indices from last to first; for example, with rows 1 and 4 selected,
		// row 4 is copied first and then row 1.
		for(int i = selectedRows.length-1; i >= 0; i--) {
			int rowIndex = selectedRows[i];
			String addedScenarioName = mScenariosTable.copyRow(rowIndex);
			// copyRow returns the new scenario's name, or null when no copy was added; only
			// non-null names are collected.
			if(addedScenarioName != null) {
				scenarioIDList.add(addedScenarioName);
			}
		}
		// Selects the copies by name, so afterwards the selection covers the new rows rather than
		// the originals.
		mScenariosTable.selectRowsByScenarioIDNames(scenarioIDList);
	}
		
	private JButton createButton(String imageKey, Action defaultAction ) {
		// The button shows only the image looked up by its key and has no text; callers add a
		// tooltip separately.
		ImageIcon imageIcon = new ImageIcon(mTCMScenariosDlgParent.getResImageURL(imageKey));
		JButton button = new JButton(imageIcon);
		// A null action gives a button with no listener attached.
		if(defaultAction != null) {
			button.addActionListener(defaultAction);	
		}
		return button;
	}
	
	/**returns an ArrayList of strings which contain the names of the fields in the dataModel**/
	public ArrayList<String> getFieldNames(DataModel dataModel) {
		ArrayList<String> fieldNameList = new ArrayList<String>();
		// Names are collected in the order the model's field collection iterates; a model with no
		// fields gives an empty list.
		for(Iterator iter = dataModel.getFields().iterator(); iter.hasNext(); ) {
			Field field = (Field)iter.next();
			fieldNameList.add(field.getName());
		}
		return fieldNameList;
	}

	/**
	 * Sets the focus traversal order from the buttons of the dialog's command button panel
	 */
	private Vector<Object> setFocusTraversalPolicy() {
		//set component order
		Vector<Object> componentOrder = new Vector<Object>();
		//collect the dialog's command buttons
		JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
		for(int i =0; i < cmdButtonPanel.getComponentCount();i++) {
			Component c = cmdButtonPanel.getComponent(i);
			if(c instanceof JButton) {
				componentOrder.add(c);
			}
		}
		
		// The same vector is both passed to setComponentOrder and returned to the caller.
		setComponentOrder(componentOrder);
		return componentOrder;
	}
	
	public TCMScenarioPeriodDlg.ScenarioPeriodInfo getScenarioPeriodInfo() {
		return mScenarioPeriodInfo;
	}
	
	public int getNumScenarios() {
		// Counts table rows, which doValidateTab uses to require at least one scenario.
		return mScenariosTable.getRowCount();
	}
	
	public void addScenario(TCMScenarioDefinitionDialog.ScenarioDefinitionInfo defInfo) {
		mScenariosTable.addScenario(defInfo);
	}
	
	public void appendSyntax(StringBuffer sb) {
		//scenario period syntax
		sb.append(TCMUtilities.getScenarioPeriodSyntax(mTCMForecastGatingInfo,mScenarioPeriodInfo));
		//scenarios syntax
		sb.append(mScenariosTable.getScenarioSyntax());
	}
	
	public String getStartTimesSyntax() {
		return "aStart bStart cStart";
	}
	public String getEndTimesSyntax() {
		return "aEnd baEnd caEnd";
	}
	public boolean isObservationDateTimeField() {
		return true;
	}

	public boolean isScenarioIDUnique(String scenarioID) {
		// An empty table makes any ID unique; otherwise the ID is unique only when the table
		// lookup returns a negative index, so a lookup returning 2 gives false.
		return (mScenariosTable.getModel().getRowCount() == 0 || (mScenariosTable.findRowByScenarioIDName(scenarioID) < 0));		
	}
	
	public boolean hasScenariosBasedOnExpressions() {
		// Delegates to the table, which alone holds the scenario definitions.
		return mScenariosTable.hasScenariosBasedOnExpressions();
	}
	public String getComputeSyntax() {
		// Compute syntax comes entirely from the table's scenarios; the period plays no part in
		// it.
		return mScenariosTable.getComputeSyntax();
	}
	
	public Vector<Object> getComponentOrder() {
		// Clears and rebuilds the inherited order list on each call: info text, period button,
		// table, delete, copy, add, edit. The list returned is that shared field, so a later call
		// changes what earlier callers hold.
		mComponentOrder.clear();
		mComponentOrder.add(mScenarioInfoText);
		mComponentOrder.add(mDefineScenarioPeriodButton);
		mComponentOrder.add(mScenariosTable);		
		//add buttons
    	mComponentOrder.add(mDeleteButton);
    	mComponentOrder.add(mCopyButton);
    	mComponentOrder.add(mAddScenarioButton);
    	mComponentOrder.add(mEditScenarioButton);
		return mComponentOrder;
	}
	
}
