/*
 * Builds the Plots tab: an independent variable importance checkbox above a titled node
 * performance panel that holds six checkboxes in one button group and a percentile increment
 * combobox. setDefaults enables each checkbox from the growing method, whether the dependent
 * variable is categorical, whether a target category is defined and whether profit is customized,
 * all read through the parent TreeDlg and its data model. The percentile label and combobox are
 * enabled only while an enabled node performance checkbox is selected, and itemStateChanged keeps
 * that in step as boxes change. The first focused control follows the same enablement tests.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * "Plots" tab of the tree Output subdialog.
 */

public class TreeOutputPlots extends BaseProcedureTab implements ItemListener {
	public TreeOutputPlots(BaseTabbedSubDialog c) {
		super(c, true);
	}

	/**
	 * Events from disabled boxes are ignored. The changed box's own state is ORed with a rescan of
	 * all six boxes, so deselecting the last selected box disables the increment controls.
	 */
	public void itemStateChanged(ItemEvent e) {
		JCheckBox check = (JCheckBox) e.getSource();
		if (check.isEnabled()) {
			// enable the percentile increment label and its combobox only if
			// any of the enabled node performance checkboxes is checked
			boolean isEnabled = check.isSelected() || isAnyCheckBoxEnabled();
			mPercentileIncLbl.setEnabled(isEnabled);
			mPercentileIncCombo.setEnabled(isEnabled);
		}
	}

	public String getDialogHelpID() {
		return "idh_idd_output_plot";
	}

	/**
	 * Returns the JComponent that gets keyboard focus by default when this
	 * tab is visible.
	 */
	public JComponent getDefaultFocusComponent() {
		// Repeats the tests of setDefaults in priority order: CRT picks variable importance, then
		// gain, then mean for a non-categorical dependent, then average profit. Each branch except
		// the final fallback returns a box that setDefaults enables. Example: a non-CRT method and
		// a dependent whose level value is 3 skip the first two tests and return the mean box.
		DialogDataModel get_dm = ((TreeDlg) mParent.getParent())
				.getDialogDataModel();

		ISpssVariable variable = ((TreeDlg) mParent.getParent())
				.getDependentVariable();
		boolean isCategorical = true;
		if (variable != null) {
			isCategorical = (variable.getMeasurementLevel().value() != 3);
		}

		boolean answerIsTrue = ((TreeDlg) mParent.getParent())
				.isTargetCategoryDefined();
		boolean isProfitCustomized = false;
		Boolean checkBox = get_dm.getBoolean("IDS_TREE_OPT_PROFIT_CUSTOM");
		if (checkBox != null)
			isProfitCustomized = checkBox.booleanValue();

		String growingMethod = getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY")[get_dm
				.getInteger("IDS_TREE_GROWING_METHOD_COMBOBOX").intValue()];
		if (growingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_CRT_ITEM"))) {
			return mVarImpToModelCheck;
		} else if (isCategorical && answerIsTrue) {
			return mGainCheck;
		} else if (!isCategorical) {
			return mMeanCheck;
		} else if (isCategorical && isProfitCustomized) {
			return mAvgProfitCheck;
		}
		return mVarImpToModelCheck;
	}

	/**
	 * The focus order is rebuilt on every showing, and invokeLater defers the focus request until
	 * events already queued have been handled.
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();

		setFocusTraversalPolicy();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getDefaultFocusComponent().requestFocus();
			}
		});

	}

	/**
	 * initVars must run first because the layout code adds the components it creates, and
	 * setDefaults comes last so enablement is applied to components already placed.
	 */
	protected void initPanel() {
		super.initPanel();
		initVars();

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int grpHeight = DialogUtil.getComponentGroupGap();
		Insets stdInsets = DialogUtil.getStandardDialogInsets();
		// The importance box gets the group gap below it, separating it from the node performance
		// panel.
		Insets tmpInsets = new Insets(stdInsets.top, stdInsets.left,
				grpHeight, stdInsets.right);

		DialogUtil.addUsingGBLOnSpssTab(this, mVarImpToModelCheck, constraints,
				0, 0, 1, 1, anchor, tmpInsets);

		// The node performance panel takes all extra height, and its top inset is zero because the
		// gap above it comes from the previous row's bottom inset.
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		tmpInsets.set(0, stdInsets.left, stdInsets.bottom, stdInsets.right);
		DialogUtil.addUsingGBLOnSpssTab(this, setupNodePerformancePanel(),
				constraints, 0, 1, 1, 1, anchor, tmpInsets);
		setDefaults();
		setFocusTraversalPolicy();
	}

	/**
	 * Every checkbox is built on a ToggleButtonAction keyed by its constant. All except the
	 * importance box also report to itemStateChanged, so only the six grouped boxes drive the
	 * increment controls.
	 */
	protected void initVars() {
		ToggleButtonAction action;

		action = new ToggleButtonAction(mParent,
				VAR_IMPORTANCE_TO_MODEL_CHECKBOX);
		mVarImpToModelCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent, GAIN_CHECKBOX);
		mGainCheck = new JCheckBox(action);
		mGainCheck.addItemListener(this);

		action = new ToggleButtonAction(mParent, INDEX_CHECKBOX);
		mIndexCheck = new JCheckBox(action);
		mIndexCheck.addItemListener(this);

		action = new ToggleButtonAction(mParent, RESPONCE_CHECKBOX);
		mResponceCheck = new JCheckBox(action);
		mResponceCheck.addItemListener(this);

		action = new ToggleButtonAction(mParent, MEAN_CHECKBOX);
		mMeanCheck = new JCheckBox(action);
		mMeanCheck.addItemListener(this);

		action = new ToggleButtonAction(mParent, AVG_PROFIT_CHECKBOX);
		mAvgProfitCheck = new JCheckBox(action);
		mAvgProfitCheck.addItemListener(this);

		action = new ToggleButtonAction(mParent, ROI_CHECKBOX);
		mROICheck = new JCheckBox(action);
		mROICheck.addItemListener(this);

		mPercentileIncLbl = DialogUtil.createLabel(mParent,
				"IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT");
		// Six choices against a maximum row count of 5 means the popup list scrolls.
		mPercentileIncCombo = new JComboBox(new String[] { "1%", "2%", "5%",
				"10%", "20%", "25%" });
		mPercentileIncCombo.setAction(new ComboboxAction(mParent, PERCENTILE_INC_COMBO));
		mPercentileIncCombo.setMaximumRowCount(5);
		mPercentileIncLbl.setLabelFor(mPercentileIncCombo);

		// create the button group to make the check boxes mutually exclusive
		SpssButtonGroup group = new SpssButtonGroup();
		group.add(mGainCheck);
		group.add(mIndexCheck);
		group.add(mResponceCheck);
		group.add(mMeanCheck);
		group.add(mAvgProfitCheck);
		group.add(mROICheck);
	}

	/**
	 * Tab order runs through the importance box, the six node performance boxes and the combobox,
	 * then every JButton in the parent dialog's command panel in panel order; other components in
	 * that panel are skipped. The cast requires mParent to be a TreeOutput.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> v = new Vector<Component>();
		v.add(mVarImpToModelCheck);
		v.add(mGainCheck);
		v.add(mIndexCheck);
		v.add(mResponceCheck);
		v.add(mMeanCheck);
		v.add(mAvgProfitCheck);
		v.add(mROICheck);
		v.add(mPercentileIncCombo);

		TreeOutput dialog = (TreeOutput) this.mParent;
		JPanel cmdPanel = dialog.getCmdButtonPanel();
		Component c;
		for (int i = 0; i < cmdPanel.getComponentCount(); i++) {
			c = cmdPanel.getComponent(i);
			if (c instanceof JButton) {
				v.add(c);
			}
		}

		setComponentOrder(v);
	}

	/**
	 * Rows 0 to 5 hold the checkboxes, row 6 holds a top-bordered separator panel with the group
	 * gap above it, and row 7 holds the increment row.
	 */
	private JPanel setupNodePerformancePanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_TREE_OUTPUT_NODE_PERFORMANCE")));

		JPanel topBorderPanel = new JPanel();
		DialogUtil.applyTopBorder(topBorderPanel);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int grpHeight = DialogUtil.getComponentGroupGap();
		Insets stdInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBLOnSpssTab(panel, mGainCheck, constraints, 0, 0,
				1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBLOnSpssTab(panel, mIndexCheck, constraints, 0, 1,
				1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBLOnSpssTab(panel, mResponceCheck, constraints, 0,
				2, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBLOnSpssTab(panel, mMeanCheck, constraints, 0, 3,
				1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBLOnSpssTab(panel, mAvgProfitCheck, constraints, 0,
				4, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBLOnSpssTab(panel, mROICheck, constraints, 0, 5, 1,
				1, anchor, stdInsets);

		DialogUtil.addUsingGBLOnSpssTab(panel, topBorderPanel, constraints, 0,
				6, 1, 1, anchor, new Insets(grpHeight, stdInsets.left, 0, stdInsets.right));

		// Only the last row has vertical weight and no fill, so spare height collects there and
		// the checkboxes stay packed at the top.
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBLOnSpssTab(panel, setupComboboxPanel(),
				constraints, 0, 7, 1, 1, anchor, stdInsets);

		return panel;
	}

	private JPanel setupComboboxPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The left inset puts the group gap between the label and the combobox; the label itself
		// is added with null insets.
		Insets tmpInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0,
				0);

		DialogUtil.addUsingGBLOnSpssTab(panel, mPercentileIncLbl, constraints,
				0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBLOnSpssTab(panel, mPercentileIncCombo, constraints,
				1, 0, 1, 1, anchor, tmpInsets);

		return panel;
	}

	/**
	 * Importance is enabled only for CRT. Gain, index and response need a categorical dependent
	 * with a target category. Mean needs a non-categorical one. Average profit and ROI need a
	 * categorical dependent with customized profit. Example: a categorical dependent with a target
	 * defined and profit not customized enables gain, index and response only.
	 */
	private void setDefaults() {
		DialogDataModel dm = ((TreeDlg) mParent.getParent())
				.getDialogDataModel();

		ISpssVariable var = ((TreeDlg) mParent.getParent())
				.getDependentVariable();
		boolean isCategorical = true;
		if (var != null) {
			isCategorical = (var.getMeasurementLevel().value() != 3);
		}

		boolean answerIsTrue = ((TreeDlg) mParent.getParent())
				.isTargetCategoryDefined();
		boolean isProfitCustomized = false;
		Boolean checkBox = dm.getBoolean("IDS_TREE_OPT_PROFIT_CUSTOM");
		if (checkBox != null)
			isProfitCustomized = checkBox.booleanValue();
		String growingMethod = getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY")[dm
				.getInteger("IDS_TREE_GROWING_METHOD_COMBOBOX").intValue()];
		mVarImpToModelCheck.setEnabled(growingMethod
				.equals(getResString("IDS_TREE_GROWING_METHOD_CRT_ITEM")));
		mGainCheck.setEnabled(isCategorical && answerIsTrue);
		mIndexCheck.setEnabled(isCategorical && answerIsTrue);
		mResponceCheck.setEnabled(isCategorical && answerIsTrue);
		mMeanCheck.setEnabled(!isCategorical);
		mAvgProfitCheck.setEnabled(isCategorical && isProfitCustomized);
		mROICheck.setEnabled(isCategorical && isProfitCustomized);

		// && binds tighter than ||, so a box counts only when it is both enabled and selected, the
		// same test as isAnyCheckBoxEnabled.
		boolean isPercentileIncrementEnabled = mGainCheck.isEnabled()
				&& mGainCheck.isSelected() || mIndexCheck.isEnabled()
				&& mIndexCheck.isSelected() || mResponceCheck.isEnabled()
				&& mResponceCheck.isSelected() || mMeanCheck.isEnabled()
				&& mMeanCheck.isSelected() || mAvgProfitCheck.isEnabled()
				&& mAvgProfitCheck.isSelected() || mROICheck.isEnabled()
				&& mROICheck.isSelected();
		mPercentileIncLbl.setEnabled(isPercentileIncrementEnabled);
		mPercentileIncCombo.setEnabled(isPercentileIncrementEnabled);

		// default: 10% (index == 3)
		mPercentileIncCombo.setSelectedIndex(3);
	}
	
	/*
	 * Returns true if any enabled node performance check box is selected.
	 */
	private boolean isAnyCheckBoxEnabled() {
		if (mGainCheck.isEnabled() && mGainCheck.isSelected() || 
			mIndexCheck.isEnabled() && mIndexCheck.isSelected() || 
			mResponceCheck.isEnabled() && mResponceCheck.isSelected() ||
			mMeanCheck.isEnabled() && mMeanCheck.isSelected() || 
			mAvgProfitCheck.isEnabled() && mAvgProfitCheck.isSelected() || 
			mROICheck.isEnabled() && mROICheck.isSelected()) {
			return true;
		}
		return false;
	} 

	/**
	 * Keys passed to the ToggleButtonAction and ComboboxAction instances created in initVars.
	 */
	static final String PERCENTILE_INC_COMBO = "IDS_TREEOUTPUTPLOT_PERCENT_INC_COMBO";
	static final String VAR_IMPORTANCE_TO_MODEL_CHECKBOX = "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL";
	static final String GAIN_CHECKBOX = "IDS_TREE_OUTPUT_GAIN";
	static final String INDEX_CHECKBOX = "IDS_TREE_OUTPUT_INDEX";
	static final String RESPONCE_CHECKBOX = "IDS_TREE_OUTPUT_RESPONSE";
	static final String MEAN_CHECKBOX = "IDS_TREE_OUTPUT_MEAN";
	static final String AVG_PROFIT_CHECKBOX = "IDS_TREE_OUTPUT_AVERAGE_PROFIT";
	static final String ROI_CHECKBOX = "IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)";

	/**
	 * Assigned in initVars; they are null until initPanel has called it, so the focus and
	 * enablement methods depend on that call having run.
	 */
	private JCheckBox mVarImpToModelCheck;
	private JLabel mPercentileIncLbl;
	private JComboBox mPercentileIncCombo;
	private JCheckBox mGainCheck;
	private JCheckBox mIndexCheck;
	private JCheckBox mResponceCheck;
	private JCheckBox mMeanCheck;
	private JCheckBox mAvgProfitCheck;
	private JCheckBox mROICheck;
}
