package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A base dialog for the Discretization sub dialogs of CATPCA and MCA.
 * The subclass creates the controls in initVars() (the grouping panel with its titled border
 * included) and sets their defaults in setDefaults(); this class lays them out, groups the radio
 * buttons and keeps the enabled state of the grouping controls and of the Change button in step
 * with the chosen method, the grouping option and the selected variables. The subclass applies
 * the method to the selected variables in actionPerformed (the Change button).
 */
public abstract class BaseDiscretizationSubDlg extends BaseSubDialog implements ActionListener, ItemListener,
		DocumentListener, ListSelectionListener {

	/** Index of the grouping entry in the method combo box. */
	protected static final int GROUPING_METHOD_INDEX = 1;

	/**
	 * The subclass creates these in initVars(). Until then they are null, which the null guards
	 * below allow for.
	 */
	protected TargetVariableList mVariablesList;
	protected JLabel mVariablesLabel;
	protected JLabel mMethodLabel;
	protected JComboBox mMethodComboBox;
	protected JButton mChangeButton;
	protected JPanel mGroupingPanel;
	protected JRadioButton mNumberOfCategories;
	protected IntTextField mNumberOfCategoriesEdit;
	protected JLabel mDistribution;
	protected JRadioButton mDistributionNormal;
	protected JRadioButton mDistributionUniform;
	protected JRadioButton mEqualIntervals;
	protected ContextEnabledTextField mEqualIntervalsEdit;

	private SpssButtonGroup mNumberEqualButtonGroup;
	private SpssButtonGroup mNormalUniformButtonGroup;

	public BaseDiscretizationSubDlg(BaseProcedureDialog parent, String title, boolean modal) {
		super(parent, title, modal);
	}

	/** Creates the controls (grouping panel included). */
	protected abstract void initVars();

	/** Sets the controls' default values. */
	protected abstract void setDefaults();

	/**
	 * Order matters. initVars() must run before setupGroupingPanel(), which lays out
	 * mGroupingPanel and its radios. The radio groups must exist before getTabTraversal() and
	 * before setDefaults() picks one radio of each pair. Enabling runs after the defaults so it
	 * reflects them, and pack() runs last, once the layout is complete.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		// The radio groups are built from the radios added to the grouping panel, before the
		// defaults select one of each pair.
		setupGroupingPanel();
		setDefaults();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(getTabTraversal(), false));
		enableGroupingPanelComponents(isGroupingMethod());
		pack();
	}

	//--------------------------------------------------------------------------
	// ItemListener
	//--------------------------------------------------------------------------
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		// Changes to the distribution radios do not affect which controls are enabled, so they are
		// ignored here.
		if (source == mMethodComboBox || source == mNumberOfCategories || source == mEqualIntervals) {
			enableGroupingPanelComponents(isGroupingMethod());
		}
	}

	//--------------------------------------------------------------------------
	// DocumentListener
	//--------------------------------------------------------------------------
	public void insertUpdate(DocumentEvent e) {
		updateChangeButton();
	}

	public void removeUpdate(DocumentEvent e) {
		updateChangeButton();
	}

	/**
	 * Attribute changes leave the text, and so the Change button's state, unchanged.
	 */
	public void changedUpdate(DocumentEvent e) {
	}

	//--------------------------------------------------------------------------
	// ListSelectionListener
	//--------------------------------------------------------------------------
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource() == mVariablesList) {
			updateChangeButton();
		}
	}

	/** True when the method combo box shows the grouping method. */
	protected boolean isGroupingMethod() {
		// This is false before initVars() has created the combo box.
		return mMethodComboBox != null && mMethodComboBox.getSelectedIndex() == GROUPING_METHOD_INDEX;
	}

	/**
	 * Enables the grouping controls only for the grouping method; of the two grouping options only
	 * the selected one gets its value field (and the distribution choice for the number of
	 * categories) enabled.
	 */
	protected void enableGroupingPanelComponents(boolean methodIsGrouping) {
		if (mNumberOfCategories == null || mEqualIntervals == null) {
			return;
		}
		boolean byCategories = methodIsGrouping && mNumberOfCategories.isSelected();
		boolean byIntervals = methodIsGrouping && mEqualIntervals.isSelected();

		DialogUtil.enableTitledBorder(mGroupingPanel, methodIsGrouping);
		mNumberOfCategories.setEnabled(methodIsGrouping);
		mEqualIntervals.setEnabled(methodIsGrouping);

		mNumberOfCategoriesEdit.setEnabled(byCategories);
		// A disabled field is made non-opaque, so it shows the panel background instead of its
		// own.
		mNumberOfCategoriesEdit.setOpaque(byCategories);
		mDistribution.setEnabled(byCategories);
		mDistributionNormal.setEnabled(byCategories);
		mDistributionUniform.setEnabled(byCategories);

		mEqualIntervalsEdit.setEnabled(byIntervals);
		mEqualIntervalsEdit.setOpaque(byIntervals);

		// This runs last because updateChangeButton() reads the enabled state of the grouping
		// radios set just above.
		updateChangeButton();
	}

	/**
	 * The Change button needs a selected variable, and for an active grouping option a value in
	 * its field.
	 */
	protected void updateChangeButton() {
		if (mChangeButton == null || mVariablesList == null) {
			return;
		}
		// The grouping radios must exist whenever the button and the list do, since they are not
		// null-checked below.
		boolean selected = mVariablesList.getSelectedIndices().length > 0;
		// Any non-empty text counts, even a single space. The value itself is not checked here.
		if (mNumberOfCategories.isEnabled() && mNumberOfCategories.isSelected()) {
			mChangeButton.setEnabled(selected && mNumberOfCategoriesEdit.getText().length() > 0);
		} else if (mEqualIntervals.isEnabled() && mEqualIntervals.isSelected()) {
			mChangeButton.setEnabled(selected && mEqualIntervalsEdit.getText().length() > 0);
		} else {
			mChangeButton.setEnabled(selected);
		}
	}

	//--------------------------------------------------------------------------
	// Layout
	//--------------------------------------------------------------------------
	private void setupViewPanel(JPanel container) {
		container.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(container, mVariablesLabel, constraints, 0, 0, 1, 1, anchor, null);

		JScrollPane listScrollPane = new JScrollPane(mVariablesList);
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(container, listScrollPane, constraints, 0, 1, 1, 1, anchor, null);

		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// Twice the inner group-box margin separates the method row from the list above.
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0, 0);
		DialogUtil.addUsingGBL(container, setupMethodPanel(), constraints, 0, 2, 1, 1, anchor, insets);

		insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(container, mGroupingPanel, constraints, 0, 3, 1, 1, anchor, insets);
	}

	private JPanel setupMethodPanel() {
		JPanel methodPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(methodPanel, mMethodLabel, constraints, 0, 0, 1, 1, anchor, null);

		constraints.weightx = 1.0;
		Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(methodPanel, mMethodComboBox, constraints, 1, 0, 1, 1, anchor, insets);

		constraints.weightx = 0.0;
		DialogUtil.addUsingGBL(methodPanel, mChangeButton, constraints, 2, 0, 1, 1, anchor, insets);
		return methodPanel;
	}

	private void setupGroupingPanel() {
		// The gridx and gridy constraints below take effect only under a GridBagLayout, so a
		// layout the subclass already set is kept, and any other layout is replaced.
		if (!(mGroupingPanel.getLayout() instanceof GridBagLayout)) {
			mGroupingPanel.setLayout(new GridBagLayout());
		}
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		int gap = DialogUtil.getComponentGroupGap();

		DialogUtil.addUsingGBL(mGroupingPanel, mNumberOfCategories, constraints, 0, 0, 1, 1, anchor,
				new Insets(0, margin, 0, 0));
		DialogUtil.addUsingGBL(mGroupingPanel, mNumberOfCategoriesEdit, constraints, 1, 0, 1, 1, anchor,
				new Insets(margin, gap, 0, 0));

		JPanel distributionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints distConstraints = new GridBagConstraints();
		distConstraints.weightx = 1.0;
		distConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(distributionPanel, mDistribution, distConstraints, 0, 0, 1, 1, anchor,
				new Insets(margin, margin, 0, 0));
		DialogUtil.addUsingGBL(distributionPanel, mDistributionNormal, distConstraints, 1, 0, 1, 1,
				GridBagConstraints.PAGE_START, new Insets(0, margin, 0, 0));
		DialogUtil.addUsingGBL(distributionPanel, mDistributionUniform, distConstraints, 2, 0, 1, 1,
				GridBagConstraints.PAGE_START, new Insets(0, margin, 0, 0));
		// The groups are built by hand: DialogUtil.createButtonGroup would also take in the radios
		// of nested panels and join the two pairs into one group.
		mNormalUniformButtonGroup = new SpssButtonGroup();
		mNormalUniformButtonGroup.add(mDistributionNormal);
		mNormalUniformButtonGroup.add(mDistributionUniform);
		// The distribution row spans both columns and is indented six margins under the categories
		// radio. For example, a margin of 5 gives a 30-pixel indent.
		DialogUtil.addUsingGBL(mGroupingPanel, distributionPanel, constraints, 0, 1, 2, 1, anchor,
				new Insets(margin, margin * 6, 0, 0));

		DialogUtil.addUsingGBL(mGroupingPanel, mEqualIntervals, constraints, 0, 2, 1, 1, anchor,
				new Insets(0, margin, margin, 0));
		// This is set after the other cells are added, so in this panel only the interval field
		// takes extra width.
		constraints.weightx = 1.0;
		DialogUtil.addUsingGBL(mGroupingPanel, mEqualIntervalsEdit, constraints, 1, 2, 1, 1, anchor,
				new Insets(margin, gap, margin, 0));
		mNumberEqualButtonGroup = new SpssButtonGroup();
		mNumberEqualButtonGroup.add(mNumberOfCategories);
		mNumberEqualButtonGroup.add(mEqualIntervals);
	}

	/**
	 * Tab order follows this list, with the command buttons last. The button groups must already
	 * exist, so this runs after setupGroupingPanel().
	 */
	private Vector<Object> getTabTraversal() {
		Vector<Object> vector = new Vector<Object>();
		vector.add(mVariablesList);
		vector.add(mMethodComboBox);
		vector.add(mChangeButton);
		vector.add(mNumberEqualButtonGroup);
		vector.add(mNormalUniformButtonGroup);
		vector.add(mNumberOfCategoriesEdit);
		vector.add(mEqualIntervalsEdit);
		CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, vector);
		return vector;
	}
}
