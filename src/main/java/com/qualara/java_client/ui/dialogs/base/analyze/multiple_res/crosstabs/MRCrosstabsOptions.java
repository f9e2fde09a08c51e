/*
 * Builds the options sub-dialog of the Multiple Response Crosstabs dialog: three cell-percentage
 * checkboxes, a match-variables checkbox, a Cases/Responses radio pair for the percentage base,
 * and two missing-value exclusion checkboxes. init runs the base setup, creates the controls, lays
 * them out, builds the focus order and then packs. The layout and focus steps both read fields
 * that initVars fills, so it must run first. This class is added as an item listener of the
 * match-variables checkbox, which ties the percentage base to that checkbox.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.crosstabs;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The options sub-dialog of the Multiple Response Crosstabs dialog
 */
public class MRCrosstabsOptions extends BaseSubDialog implements ItemListener {
	// ------------------------------------------------------
	// RESOURCE KEYS

	static final String ROW_CHECKBOX_KEY = "IDS_MR_CROSSTABS_ROW";
	static final String COLUMN_CHECKBOX_KEY = "IDS_MR_CROSSTABS_COLUMN";
	static final String TOTAL_CHECKBOX_KEY = "IDS_MR_CROSSTABS_TOTAL";
	static final String MATCH_VAR_CHECKBOX_KEY = "IDS_MR_CROSSTABS_MATCH_VARIABLES";
	static final String CASES_RADIO_KEY = "IDS_MR_CROSSTABS_CASES";
	static final String RESPONSES_RADIO_KEY = "IDS_MR_CROSSTABS_RESPONSES";
	static final String EXCLUDE_DICHO_CHECKBOX_KEY = "IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES";
	static final String EXCLUDE_CATEGORY_CHECKBOX_KEY = "IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES";

	// ------------------------------------------------------
	// PER INSTANCE MEMBER VARIABLES

	private JCheckBox mRowCheck;
	private JCheckBox mColumnCheck;
	private JCheckBox mTotalCheck;
	private JCheckBox mMatchVariableCheck;
	private JRadioButton mCasesRadio;
	private JRadioButton mResponsesRadio;
	private JCheckBox mExcludeDichotomyCheck;
	private JCheckBox mExcludeCategoryCheck;
	private SpssButtonGroup mPercentPanelButtonGrp;

	// ----------------------------------------------------------
	// CTOR
	public MRCrosstabsOptions(MultiResCrossTabsDlg parent) {
		// The title comes from the parent dialog's resource strings, so the parent has to be built
		// before this sub-dialog.
		super(parent, parent.getResString("IDS_MR_CROSSTABS_OPTIONS_SUBDIALOG_TITLE"), true);
		return;
	}

	// -----------------------------------------------------------------------------------------------
	// ABSTRACT BASE OVERRIDES

	@Override
	public String getDialogHelpID() {
		return "idh_mulc_opt";
	}

	@Override
	public void itemStateChanged(ItemEvent ev) {
		// Checking match-variables selects Responses and disables Cases, so percentages cannot be
		// based on cases while variables are matched. Unchecking re-enables Cases and passes false
		// to the Responses radio, which is grouped with Cases in setupOptionsPanel.
		if (ev.getSource() == mMatchVariableCheck) {
			mCasesRadio.setEnabled(!mMatchVariableCheck.isSelected());
			mResponsesRadio.setSelected(mMatchVariableCheck.isSelected());
		}
		return;
	}

	@Override
	protected void init() {
		super.init();

		// The controls must exist before the layout and focus steps run, because both read the
		// member fields set here.
		initVars();

		setupOptionsPanel(getViewPanel());

		setFocusTraversalPolicy();

		// Packing comes after layout so the window is sized to the finished panel.
		pack();
		return;
	}

	// ---------------------------------------------------------------------
	// HELPERS

	/**
	 * Initialize the member radio buttons and checkboxes
	 */
	private void initVars() {

		ToggleButtonAction rowCheckCommand = new ToggleButtonAction(this, ROW_CHECKBOX_KEY);
		mRowCheck = new JCheckBox(rowCheckCommand);

		ToggleButtonAction columnCheckCommand = new ToggleButtonAction(this, COLUMN_CHECKBOX_KEY);
		mColumnCheck = new JCheckBox(columnCheckCommand);

		ToggleButtonAction totalCheckCommand = new ToggleButtonAction(this, TOTAL_CHECKBOX_KEY);
		mTotalCheck = new JCheckBox(totalCheckCommand);

		// ------------------------------------------

		ToggleButtonAction matchVarCheckCommand = new ToggleButtonAction(this, MATCH_VAR_CHECKBOX_KEY);
		// Each control gets its label from the resource key passed to its ToggleButtonAction.
		mMatchVariableCheck = new JCheckBox(matchVarCheckCommand);
		// This registration is what makes itemStateChanged respond to this checkbox.
		mMatchVariableCheck.addItemListener(this);

		// ------------------------------------------

		ToggleButtonAction casesRadioCommand = new ToggleButtonAction(this, CASES_RADIO_KEY);
		mCasesRadio = new JRadioButton(casesRadioCommand);
		// Cases is the default percentage base until match-variables is checked.
		mCasesRadio.setSelected(true);

		ToggleButtonAction responsesRadioCommand = new ToggleButtonAction(this, RESPONSES_RADIO_KEY);
		mResponsesRadio = new JRadioButton(responsesRadioCommand);

		// ---- EXCLUDE CHECKBOX ----
		// There is one checkbox for each missing value type
		ToggleButtonAction dichotomyChecklistCommand = new ToggleButtonAction(this, EXCLUDE_DICHO_CHECKBOX_KEY);
		mExcludeDichotomyCheck = new JCheckBox(dichotomyChecklistCommand);

		ToggleButtonAction categoryChecklistCommand = new ToggleButtonAction(this, EXCLUDE_CATEGORY_CHECKBOX_KEY);
		mExcludeCategoryCheck = new JCheckBox(categoryChecklistCommand);
		return;
	}

	/**
	 * Create the one functional panel. Mostly customized BasicPanels with a vertical and
	 * horizontal axis and a single check.
	 *
	 * @param panel current instance of the primary panel.
	 */
	private void setupOptionsPanel(JPanel panel) {

		// ----- cell percentages panel -----

		JPanel cellPercentagesPanel = PanelFactory.getBasicPanel(
				new JComponent[] { mRowCheck, mColumnCheck, mTotalCheck }, PanelFactory.PanelType.xaxis,
				getResString("IDS_MR_CROSSTABS_CELL_PERCENTAGE"));
		// The returned group is discarded here. Only the percentage-base group is kept, because
		// the focus order needs it.
		DialogUtil.createButtonGroup(cellPercentagesPanel);

		// ----- percentage based on panel -----

		JPanel percentsBasedOnPanel = PanelFactory.getBasicPanel(new JComponent[] { mCasesRadio, mResponsesRadio },
				PanelFactory.PanelType.xaxis, getResString("IDS_MR_CROSSTABS_PERCENTAGE_BASED_ON"));
		// This group is stored so setFocusTraversalPolicy can add the radio pair as a single focus
		// entry.
		mPercentPanelButtonGrp = DialogUtil.createButtonGroup(percentsBasedOnPanel);

		// ----- exclude cases panel -----

		JPanel excludePanel = PanelFactory.getBasicPanel(
				new JComponent[] { mExcludeDichotomyCheck, mExcludeCategoryCheck }, PanelFactory.PanelType.yaxis,
				getResString("IDS_MR_CROSSTABS_MISSING_VALUES"));
		DialogUtil.createButtonGroup(excludePanel);

		// ----- add to panel -----

		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 1;
		gc.weighty = 1;

		// spaced horizontal control groups
		int hgap = DialogUtil.getComponentGroupGap();
		// Every row is anchored to the top-left of its cell in the single layout column.
		int scope = GridBagConstraints.FIRST_LINE_START;
		gc.fill = GridBagConstraints.BOTH;

		// #1) cell percentages
		DialogUtil.addUsingGBL(panel, cellPercentagesPanel, gc, 0, 0, 1, 1, scope, null);

		// #2) match case variables
		gc.weighty = 0;
		// The checkbox sits below the cell-percentage panel with a group gap above it. Its left
		// inset is reduced by the standard control inset; with a gap of 12 and an inset of 4, the
		// left inset is 8.
		Insets componentInsets = new Insets(hgap, hgap - DialogUtil.getStandardControlInsets().left, 0, 0);
		// The checkbox keeps its natural size and takes no vertical weight, so extra height goes
		// to the three panels.
		gc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mMatchVariableCheck, gc, 0, 1, 1, 1, scope, componentInsets);

		// #3) percentages based on
		// restore
		gc.weighty = 1;
		gc.fill = GridBagConstraints.BOTH;
		// The same Insets object is reset so that the last two panels get only the top gap, with
		// no left offset.
		componentInsets.set(hgap, 0, 0, 0);

		DialogUtil.addUsingGBL(panel, percentsBasedOnPanel, gc, 0, 2, 1, 1, scope, componentInsets);

		// #4) exclude cases
		DialogUtil.addUsingGBL(panel, excludePanel, gc, 0, 3, 1, 1, scope, componentInsets);

		return;
	}

	/**
	 * Create the focus traversal using the sequence of created member check boxes,
	 * radio buttons and button group.
	 */
	private void setFocusTraversalPolicy() {

		Vector order = new Vector<>();
		order.add(mRowCheck);
		order.add(mColumnCheck);
		order.add(mTotalCheck);
		order.add(mMatchVariableCheck);
		// The whole radio group goes in as one entry rather than each radio, placed between
		// match-variables and the exclusion checkboxes to match the visual order.
		order.add(mPercentPanelButtonGrp);
		order.add(mExcludeDichotomyCheck);
		order.add(mExcludeCategoryCheck);

		// The command buttons of the base dialog come last, in the order their panel holds them.
		for (int index = 0, limit = mCmdButtonPanel.getComponentCount(); index < limit; ++index) {
			order.add(mCmdButtonPanel.getComponent(index));
		}

		DialogFocusTraversalPolicy policyVector = new DialogFocusTraversalPolicy(order, false/* check_visibility */);
		setFocusTraversalPolicy(policyVector);
		return;
	}
}
