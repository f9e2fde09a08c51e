package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A base dialog for the Missing Values sub dialogs of CATPCA and MCA.
 * The subclass creates the controls in initVars() (the random category radios are optional: MCA
 * has none) and sets defaults and listeners in setDefaults(); this class lays them out, groups the
 * radio buttons and keeps the enabled state of the strategy options and of the Change button in
 * step with the selections. The subclass applies the chosen treatment to the selected variables
 * of both lists in actionPerformed (the Change button).
 */
public abstract class BaseMissingSubDlg extends BaseSubDialog implements ActionListener, ItemListener,
		ListSelectionListener, FocusListener {

	/** Each of the two lists takes half the standard variable list height. */
	public final static Dimension LIST_DIMENSION = new Dimension(DialogUtil.getVarListWidth(),
			DialogUtil.getVarListHeight() / 2);

	protected TargetVariableList mAnalysisVariables;
	protected TargetVariableList mSupplementaryVariables;
	/** The variable list that last had the focus. */
	protected TargetVariableList mCurrentTargetList;
	protected JLabel mAnalysisVarsLabel;
	protected JLabel mSupplementaryVarsLabel;
	protected JButton mChangeButton;
	protected JPanel mMissingValuesStrategyPanel;
	protected JPanel mStrategyPanel;

	protected JRadioButton mMissingValuesExclude;
	protected JRadioButton mExcludeMode;
	protected JRadioButton mExcludeExtraCat;
	protected JRadioButton mExcludeRandomCat;
	protected JRadioButton mMissingValuesImpute;
	protected JRadioButton mImputeMode;
	protected JRadioButton mImputeExtraCat;
	protected JRadioButton mImputeRandomCat;
	protected JRadioButton mExcludeObjects;

	private SpssButtonGroup mTreatmentGroup;
	private SpssButtonGroup mExcludeGroup;
	private SpssButtonGroup mImputeGroup;

	public BaseMissingSubDlg(BaseProcedureDialog parent, String title, boolean modal) {
		super(parent, title, modal);
	}

	/** Creates the controls (the two strategy panels included). */
	protected abstract void initVars();

	/** Sets models, listeners and default selections. */
	protected abstract void setDefaults();

	/**
	 * Order matters. createButtonGroups() needs the radios from initVars(), and it runs before
	 * setDefaults() so that selecting a default deselects the rest of its group. getTabTraversal()
	 * needs the groups too. updateStrategyOptions() runs after the defaults so the enabled states
	 * match them.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		createButtonGroups();
		setDefaults();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(getTabTraversal(), false));
		updateStrategyOptions();
		pack();
	}

	//--------------------------------------------------------------------------
	// ItemListener
	//--------------------------------------------------------------------------
	public void itemStateChanged(ItemEvent e) {
		// Any item change from a registered source re-evaluates all strategy options.
		updateStrategyOptions();
	}

	//--------------------------------------------------------------------------
	// ListSelectionListener
	//--------------------------------------------------------------------------
	public void valueChanged(ListSelectionEvent e) {
		updateChangeButton();
	}

	//--------------------------------------------------------------------------
	// FocusListener
	//--------------------------------------------------------------------------
	public void focusGained(FocusEvent e) {
		// Only the two lists change the current list. Focusing a radio or the Change button keeps
		// the last list, so the "exclude objects" rule does not flip while the user works in the
		// options.
		if (e.getSource() == mAnalysisVariables || e.getSource() == mSupplementaryVariables) {
			mCurrentTargetList = (TargetVariableList) e.getSource();
			updateStrategyOptions();
		}
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Enables the sub options of the exclude and impute treatments only for the selected one.
	 * Excluding objects applies to analysis variables only, so it is offered while the analysis
	 * list is the current list.
	 */
	protected void updateStrategyOptions() {
		if (mMissingValuesExclude == null || mMissingValuesImpute == null) {
			return;
		}
		boolean exclude = mMissingValuesExclude.isSelected();
		boolean impute = mMissingValuesImpute.isSelected();
		setEnabled(mExcludeMode, exclude);
		setEnabled(mExcludeExtraCat, exclude);
		setEnabled(mExcludeRandomCat, exclude);
		setEnabled(mImputeMode, impute);
		setEnabled(mImputeExtraCat, impute);
		setEnabled(mImputeRandomCat, impute);
		boolean analysisCurrent = mCurrentTargetList == null || mCurrentTargetList == mAnalysisVariables;
		// "Exclude objects" is about to be disabled, so its selection moves to Exclude first. A
		// disabled radio is not left as the chosen treatment.
		if (!analysisCurrent && mExcludeObjects.isSelected()) {
			mMissingValuesExclude.setSelected(true);
		}
		mExcludeObjects.setEnabled(analysisCurrent);
		updateChangeButton();
	}

	/** The Change button needs a selected variable in either list. */
	protected void updateChangeButton() {
		if (mChangeButton == null || mAnalysisVariables == null || mSupplementaryVariables == null) {
			return;
		}
		// Either list is enough, since the subclass applies the change to the selected variables
		// of both lists.
		mChangeButton.setEnabled(mAnalysisVariables.getSelectedIndices().length > 0
				|| mSupplementaryVariables.getSelectedIndices().length > 0);
	}

	/**
	 * This null-tolerant helper exists because the random category radios are absent for MCA.
	 */
	private static void setEnabled(JRadioButton button, boolean enable) {
		if (button != null) {
			button.setEnabled(enable);
		}
	}

	private void createButtonGroups() {
		mTreatmentGroup = new SpssButtonGroup();
		mTreatmentGroup.add(mMissingValuesExclude);
		mTreatmentGroup.add(mMissingValuesImpute);
		// The three treatments are mutually exclusive. Sub-options get their own groups, so
		// picking a sub-option does not clear its treatment.
		mTreatmentGroup.add(mExcludeObjects);
		mExcludeGroup = createGroup(mExcludeMode, mExcludeExtraCat, mExcludeRandomCat);
		mImputeGroup = createGroup(mImputeMode, mImputeExtraCat, mImputeRandomCat);
	}

	private static SpssButtonGroup createGroup(JRadioButton... buttons) {
		SpssButtonGroup group = new SpssButtonGroup();
		for (JRadioButton button : buttons) {
			// Absent radios, such as MCA's random category options, are skipped, so a group may
			// hold only two buttons.
			if (button != null) {
				group.add(button);
			}
		}
		return group;
	}

	//--------------------------------------------------------------------------
	// Layout
	//--------------------------------------------------------------------------
	private void setupViewPanel(JPanel container) {
		container.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();

		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(container, mAnalysisVarsLabel, constraints, 0, 0, 1, 1, anchor, null);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(container, createScrollPane(mAnalysisVariables), constraints, 0, 1, 1, 1, anchor, null);

		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(container, mSupplementaryVarsLabel, constraints, 0, 2, 1, 1, anchor,
				new Insets(gap, 0, 0, 0));
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(container, createScrollPane(mSupplementaryVariables), constraints, 0, 3, 1, 1, anchor,
				null);

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// This fills the two strategy panels the subclass created, before the outer one is placed.
		setupStrategyPanels();
		DialogUtil.addUsingGBL(container, mStrategyPanel, constraints, 0, 4, 1, 1, anchor,
				new Insets(gap, 0, 0, 0));
	}

	private JScrollPane createScrollPane(TargetVariableList list) {
		JScrollPane scrollPane = new JScrollPane(list);
		scrollPane.setPreferredSize(LIST_DIMENSION);
		return scrollPane;
	}

	/**
	 * The treatment radios go in the missing value strategy panel, each sub option indented below
	 * its treatment; the strategy panel holds the Change button and that panel.
	 */
	private void setupStrategyPanels() {
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		// For example, a margin of 5 indents the sub-options by 30 pixels.
		int indent = margin * 6;
		// The row number advances only for buttons that exist, so a missing random category radio
		// leaves no empty row.
		int row = 0;
		constraints.weightx = 1.0;
		JPanel panel = mMissingValuesStrategyPanel;
		DialogUtil.addUsingGBL(panel, mMissingValuesExclude, constraints, 0, row++, 1, 1, anchor,
				new Insets(0, margin, 0, margin));
		for (JRadioButton button : new JRadioButton[] { mExcludeMode, mExcludeExtraCat, mExcludeRandomCat }) {
			if (button != null) {
				DialogUtil.addUsingGBL(panel, button, constraints, 0, row++, 1, 1, anchor,
						new Insets(0, indent, 0, margin));
			}
		}
		DialogUtil.addUsingGBL(panel, mMissingValuesImpute, constraints, 0, row++, 1, 1, anchor,
				new Insets(margin, margin, 0, margin));
		for (JRadioButton button : new JRadioButton[] { mImputeMode, mImputeExtraCat, mImputeRandomCat }) {
			if (button != null) {
				DialogUtil.addUsingGBL(panel, button, constraints, 0, row++, 1, 1, anchor,
						new Insets(0, indent, 0, margin));
			}
		}
		DialogUtil.addUsingGBL(panel, mExcludeObjects, constraints, 0, row++, 1, 1, anchor,
				new Insets(margin, margin, margin, margin));

		GridBagConstraints outer = new GridBagConstraints();
		outer.weightx = 1.0;
		outer.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mStrategyPanel, mMissingValuesStrategyPanel, outer, 0, 0, 1, 1, anchor,
				new Insets(0, margin, margin, margin));
		outer.weightx = 0.0;
		outer.fill = GridBagConstraints.NONE;
		// The Change button sits to the right of the option panel at its preferred size, with no
		// fill.
		DialogUtil.addUsingGBL(mStrategyPanel, mChangeButton, outer, 1, 0, 1, 1, anchor,
				new Insets(0, 0, margin, margin));
	}

	/**
	 * Tab order follows this list, with the command buttons last. It needs the button groups, so
	 * it runs after createButtonGroups().
	 */
	private Vector<Object> getTabTraversal() {
		Vector<Object> vector = new Vector<Object>();
		vector.add(mAnalysisVariables);
		vector.add(mSupplementaryVariables);
		vector.add(mTreatmentGroup);
		vector.add(mExcludeGroup);
		vector.add(mImputeGroup);
		vector.add(mChangeButton);
		CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, vector);
		return vector;
	}
}
