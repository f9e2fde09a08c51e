/*
 * A modal sub-dialog where the user picks one summary function for the variable currently selected
 * in the parent ReportSummariesInColumnsDlg data target list, with threshold fields for the three
 * percentage options. The parent's selected list entry is the shared state: loadState reads its
 * stored check value to preselect a radio button, saveState writes the choice and threshold text
 * back, and continuePressed stores the resource-derived summary string on it. The item and
 * document listeners keep the threshold fields enabled only for the percentage options that use
 * them, and keep Continue enabled only when those fields hold text. init must build the controls
 * in initVars before the tab order and panels use them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ReportColumnsDataSummary extends BaseSubDialog implements
		ItemListener, DocumentListener {

	//
	// Constants
	//
	static final String SUM_OF_VALUES = "IDS_REPORT_COLUMN_BREAK_SUM";

	static final String MEAN_OF_VALUES = "IDS_REPORT_COLUMN_BREAK_MEAN";

	static final String MINIMUM_VALUES = "IDS_REPORT_COLUMN_BREAK_MINIMUM";

	static final String MAXIMUM_VALUES = "IDS_REPORT_COLUMN_BREAK_MAXIMUM";

	static final String NUMBER_OF_CASES = "IDS_REPORT_COLUMN_BREAK_CASES";

	static final String PERCENTAGE_ABOVE = "IDS_REPORT_COLUMN_BREAK_PERCENTAGEABOVE";

	static final String PERCENTAGE_BELOW = "IDS_REPORT_COLUMN_BREAK_PERCENTAGEBELOW";

	static final String PERCENTAGE_INSIDE = "IDS_REPORT_COLUMN_BREAK_PERCENTAGEINSIDE";

	static final String STANDARD_DEVIATION = "IDS_REPORT_COLUMN_BREAK_DEVIATION";

	static final String KURTOSIS = "IDS_REPORT_COLUMN_BREAK_KURTOSIS";

	static final String VARIANCE = "IDS_REPORT_COLUMN_BREAK_VARIANCE";

	static final String SKEWNESS = "IDS_REPORT_COLUMN_BREAK_SKEWNESS";

	// Controls Text
	static final String PERCENTAGE_ABOVE_VALUE_TEXT = "IDS_REPORT_COLUMN_PERCINS_ABOVE_TEXT";

	static final String PERCENTAGE_BELOW_VALUE_TEXT = "IDS_REPORT_COLUMN_PERCINS_BELOW_TEXT";

	static final String PERCENTAGE_INSIDE_LOW_TEXT = "IDS_REPORT_COLUMN_PERCINS_LOW_TEXT";

	static final String PERCENTAGE_INSIDE_HIGH_TEXT = "IDS_REPORT_COLUMN_PERCINS_HIGH_TEXT";

	
	//
	// Vars
	//
	private JPanel mValuesPanel;

	/**
	 * Holds the single threshold field that both the Above and the Below options share.
	 */
	private JPanel mPercentageValue;

	private JPanel mPercentageLowHighPanel;

	private JRadioButton mSumOfvalues;

	private JRadioButton mMeanOfValues;

	private JRadioButton mMinimumValues;

	private JRadioButton mMaximumValues;

	private JRadioButton mNumberOfCases;

	private JRadioButton mStandardDeviation;

	private JRadioButton mKurtosis;

	private JRadioButton mVariance;

	private JRadioButton mSkewness;

	private JRadioButton mPercentageAbove;

	private JRadioButton mPercentageBelow;

	private JRadioButton mPercentageInside;

	private SpssButtonGroup mSummaryButtonGroup;

	/**
	 * Label for the shared Above/Below threshold field; it is enabled and disabled together with
	 * that field.
	 */
	private JLabel mPercentageAboveValue;

	private JLabel mPercentageInsideLow;

	private JLabel mPercentageInsideHigh;

	/**
	 * Single threshold entry used by both Above and Below; saveState stores its text as the first
	 * percent value for either one.
	 */
	private FloatTextField mPercentageAboveText;

	private FloatTextField mPercentageInsideLowText;

	private FloatTextField mPercentageInsideHighText;
	
	
	//
	// Constructors
	//
	public ReportColumnsDataSummary(final BaseProcedureDialog modalDlg,
			final String varName) {
		// The title resource is a format string, and the variable name fills its placeholder
		// through String.format.
		super(modalDlg, String.format(modalDlg.getResString("IDS_REPORT_COLUMN_BREAK_SUMMARIES"),
				varName), true);

	}

	// Implementing interface abstractions
	public void itemStateChanged(final ItemEvent e) {
		// getItem is compared by identity with the three percentage buttons; events from the other
		// radio buttons fall through and change nothing.
		final Object source = e.getItem();
		boolean state = (e.getStateChange() == ItemEvent.SELECTED) ? true
				: false;
		// Threshold fields are disabled and transparent until their option is selected, matching
		// their starting state in initVars.
		if (source == mPercentageAbove) {
			mPercentageAboveText.setEnabled(state);
			mPercentageAboveValue.setEnabled(state);
			mPercentageAboveText.setOpaque(state);
			updateContinueButton();
		}
		else if (source == mPercentageBelow){
			// Below drives the same field and label as Above, because both options share one
			// threshold entry.
			mPercentageAboveText.setEnabled(state);
			mPercentageAboveValue.setEnabled(state);
			mPercentageAboveText.setOpaque(state);
			updateContinueButton();
		}
		else if (source == mPercentageInside) {
			// Inside needs two values, so both the low and the high field and their labels follow
			// its selection state.
			mPercentageInsideLowText.setEnabled(state);
			mPercentageInsideLow.setEnabled(state);
			mPercentageInsideHighText.setEnabled(state);
			mPercentageInsideHigh.setEnabled(state);
			mPercentageInsideLowText.setOpaque(state);
			mPercentageInsideHighText.setOpaque(state);
			updateContinueButton();
		}
	}

	/**
	 * All three document callbacks only recheck Continue, so typing in or clearing any threshold
	 * field immediately re-evaluates whether its option has the text it needs.
	 */
	public void insertUpdate(final DocumentEvent e) {
		updateContinueButton();
	}

	public void removeUpdate(final DocumentEvent e) {
		updateContinueButton();
	}

	public void changedUpdate(final DocumentEvent e) {
		updateContinueButton();
	}

	public boolean continuePressed() {
		// Works on the entry selected in the parent's data target list, the same entry that
		// loadState and saveState read.
		final TargetVariableList dataTargetList = ((ReportSummariesInColumnsDlg) mParentDlg)
				.getDataTargetList();
		final ReportSummariesInColumnsDlg.DataColsListVariable var = (ReportSummariesInColumnsDlg.DataColsListVariable) dataTargetList
				.getSelectedValue();
		// Stores the display summary from getSummaryValue, such as the tenth resource element
		// followed by ">" for Above.
		var.setSummary(getSummaryValue());
		
		// Removing the entry and inserting it again at the same index puts the updated object back
		// in its slot, and reselecting that index keeps it as the entry the other methods read.
		final int index = dataTargetList.getSelectedIndex();
		/* remove the selected element */
		dataTargetList.getModel().removeElementAt(index);
		/* re-insert the updated element at the same position */
		dataTargetList.getModel().insertElementAt(var, index);
		dataTargetList.setSelectedIndex(index);
		
		/* Check the validity of values entered in the low and high fields*/
		if (mPercentageInside.isSelected()
				&& !mPercentageInsideLowText.getText().equals("")
				&& !mPercentageInsideHighText.getText().equals("")
				&& Float.valueOf(mPercentageInsideLowText.getText()) > Float
						.valueOf(mPercentageInsideHighText.getText())) {
			// The check runs only for Inside with both fields filled. For example, low "10" and
			// high "5" give 10 > 5, so a warning is shown, the low text is selected and focused,
			// and false is returned; low "5" and high "10" pass.
			SPSSTextField.showWarningDialog(mPercentageInsideLowText,
					getResString("ERR_REPORT_COMPARE_WARNING"), ResUtil
							.getString("IDS_WARNING_TITLE"));
			mPercentageInsideLowText.setSelectionStart(0);
			mPercentageInsideLowText.setSelectionEnd(mPercentageInsideLowText
					.getText().length());
			mPercentageInsideLowText.requestFocus();
			return false;

		}
		return true;
	}

	/**
	 * Help topic identifier for this sub-dialog.
	 */
	public String getDialogHelpID() {

		return "idh_rptc_sumfunct";
	}

	protected void loadState(final DialogDataModel mModel) {
		final TargetVariableList dataTargetList = ((ReportSummariesInColumnsDlg) mParentDlg)
				.getDataTargetList();
		final ReportSummariesInColumnsDlg.DataColsListVariable var = (ReportSummariesInColumnsDlg.DataColsListVariable) dataTargetList
				.getSelectedValue();
		// Maps the stored check value to a radio button. Each test is independent, and a value
		// matching none of them leaves the current selection unchanged. The value must be
		// non-null, because equals is called on it.
		final String buttonvalue = var.getSummaryCheckValue();
		if (buttonvalue.equals("Sum"))
			mSumOfvalues.setSelected(true);
		if (buttonvalue.equals("Mean"))
			mMeanOfValues.setSelected(true);
		if (buttonvalue.equals("Minimum"))
			mMinimumValues.setSelected(true);
		if (buttonvalue.equals("Maximum"))
			mMaximumValues.setSelected(true);
		if (buttonvalue.equals("N"))
			mNumberOfCases.setSelected(true);
		if (buttonvalue.equals("StdDev"))
			mStandardDeviation.setSelected(true);
		if (buttonvalue.equals("Variance"))
			mVariance.setSelected(true);
		if (buttonvalue.equals("Kurtosis"))
			mKurtosis.setSelected(true);
		if (buttonvalue.equals("Skewness"))
			mSkewness.setSelected(true);
		if (buttonvalue.equals("Above")) {
			mPercentageAbove.setSelected(true);
			// Above and Below both fill the shared threshold field from the first stored percent
			// value.
			final String[] values = var.getPercentValues();
			mPercentageAboveText.setText(values[0]);
		}
		if (buttonvalue.equals("Below")) {
			mPercentageBelow.setSelected(true);
			final String[] values = var.getPercentValues();
			mPercentageAboveText.setText(values[0]);
		}
		if (buttonvalue.equals("Inside")) {
			mPercentageInside.setSelected(true);
			final String[] values = var.getPercentValues();
			// Inside takes the low bound from element 0 and the high bound from element 1.
			mPercentageInsideLowText.setText(values[0]);
			mPercentageInsideHighText.setText(values[1]);
		}
	}

	protected boolean saveState(final DialogDataModel model) {
		final TargetVariableList dataTargetList = ((ReportSummariesInColumnsDlg) mParentDlg)
				.getDataTargetList();
		final ReportSummariesInColumnsDlg.DataColsListVariable var = (ReportSummariesInColumnsDlg.DataColsListVariable) dataTargetList
				.getSelectedValue();
		// Writes the check-value tokens that loadState reads back. Because the radio buttons are
		// in one group, at most one of these tests normally matches.
		if (mSumOfvalues.isSelected())
			var.setSummaryCheckValue("Sum");
		if (mMeanOfValues.isSelected())
			var.setSummaryCheckValue("Mean");
		if (mMinimumValues.isSelected())
			var.setSummaryCheckValue("Minimum");
		if (mMaximumValues.isSelected())
			var.setSummaryCheckValue("Maximum");
		if (mNumberOfCases.isSelected())
			var.setSummaryCheckValue("N");
		if (mStandardDeviation.isSelected())
			var.setSummaryCheckValue("StdDev");
		if (mVariance.isSelected())
			var.setSummaryCheckValue("Variance");
		if (mKurtosis.isSelected())
			var.setSummaryCheckValue("Kurtosis");
		if (mSkewness.isSelected())
			var.setSummaryCheckValue("Skewness");
		if (mPercentageAbove.isSelected()) {

			var.setSummaryCheckValue("Above");
			// The second percent value is stored as an empty string for the single-threshold
			// options.
			var.setPercentValues(mPercentageAboveText.getText(), "");
		}

		if (mPercentageBelow.isSelected()) {

			var.setSummaryCheckValue("Below");
			var.setPercentValues(mPercentageAboveText.getText(), "");
		}
		if (mPercentageInside.isSelected()) {
			var.setSummaryCheckValue("Inside");
			// Inside saves the low and high text in the same order that loadState restores them.
			var.setPercentValues(mPercentageInsideLowText.getText(),
					mPercentageInsideHighText.getText());
		}

		return true;
	}

	// Setting up the sub-dialog
	protected void init() {
		// initVars has to run before setTabTraversal and the panel builders, because they read the
		// fields it creates.
		super.init();
		initVars();
		// The tab order is computed here, after super.init(), so it includes the command buttons
		// in mCmdButtonPanel at this point.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));
		final JPanel viewPanel = getViewPanel();
		// Vertical gaps above and below the middle panel only, separating it from the panels in
		// rows 0 and 2.
		final Insets standardInset = new Insets(DialogUtil
				.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(),
				0);
		final int controlAnchor = GridBagConstraints.FIRST_LINE_START;
		final GridBagConstraints c1 = new GridBagConstraints();
		mValuesPanel = setUpValuesPanel();
		mPercentageValue = setUpPercentageValuePanel();
		mPercentageLowHighPanel = setUpPercentageLowHighPanel();
		// All three panels stack in column 0 and stretch both ways, so each group box fills the
		// dialog width.
		c1.fill = GridBagConstraints.BOTH;
		c1.weightx = 1.0D;
		c1.weighty = 1.0D;
		DialogUtil.addUsingGBL(viewPanel, mValuesPanel, c1, 0, 0, 1, 1,
				controlAnchor, null);
		DialogUtil.addUsingGBL(viewPanel, mPercentageValue, c1, 0, 1, 1, 1,
				controlAnchor, standardInset);
		DialogUtil.addUsingGBL(viewPanel, mPercentageLowHighPanel, c1, 0, 2, 1,
				1, controlAnchor, null);
		// pack sizes the dialog to the preferred size of the assembled panels.
		pack();
	}

	//
	// Helper Methods
	//
	private void initVars() {
		final ToggleButtonAction sumOfvaluesAction = new ToggleButtonAction(
				mParentDlg, SUM_OF_VALUES);
		mSumOfvalues = new JRadioButton(sumOfvaluesAction);
		// Sum starts selected, so the group has a choice even when loadState matches no stored
		// value.
		mSumOfvalues.setSelected(true);

		final ToggleButtonAction meanAction = new ToggleButtonAction(
				mParentDlg, MEAN_OF_VALUES);
		mMeanOfValues = new JRadioButton(meanAction);

		final ToggleButtonAction minimumAction = new ToggleButtonAction(
				mParentDlg, MINIMUM_VALUES);
		mMinimumValues = new JRadioButton(minimumAction);

		final ToggleButtonAction maximumAction = new ToggleButtonAction(
				mParentDlg, MAXIMUM_VALUES);
		mMaximumValues = new JRadioButton(maximumAction);

		final ToggleButtonAction numberOfCasesAction = new ToggleButtonAction(
				mParentDlg, NUMBER_OF_CASES);
		mNumberOfCases = new JRadioButton(numberOfCasesAction);

		final ToggleButtonAction stdDeviationAction = new ToggleButtonAction(
				mParentDlg, STANDARD_DEVIATION);
		mStandardDeviation = new JRadioButton(stdDeviationAction);

		final ToggleButtonAction kurtosisAction = new ToggleButtonAction(
				mParentDlg, KURTOSIS);
		mKurtosis = new JRadioButton(kurtosisAction);

		final ToggleButtonAction varianceAction = new ToggleButtonAction(
				mParentDlg, VARIANCE);
		mVariance = new JRadioButton(varianceAction);

		final ToggleButtonAction skewnessAction = new ToggleButtonAction(
				mParentDlg, SKEWNESS);
		mSkewness = new JRadioButton(skewnessAction);

		mPercentageAboveValue = DialogUtil.createLabel(this,
				"IDS_REPORT_COLUMN_BREAK_PERCABOVE_VAL");
		// The label starts disabled, matching its field, until itemStateChanged enables it for
		// Above or Below.
		mPercentageAboveValue.setEnabled(false);
		mPercentageAboveText = new FloatTextField(-9999999D, 99999999D, 15,
				false);
		mPercentageAboveText.setColumns(5);
		mPercentageAboveText.setAction(new TextFieldAction(mParentDlg,
				PERCENTAGE_ABOVE_VALUE_TEXT));
		mPercentageAboveText.setEnabled(false);
		mPercentageAboveText.setOpaque(false);
		// Registering this dialog as document listener makes each edit call updateContinueButton.
		mPercentageAboveText.getDocument().addDocumentListener(this);
		mPercentageAboveValue.setLabelFor(mPercentageAboveText);

		ToggleButtonAction percentageAboveAction = new ToggleButtonAction(
				mParentDlg, PERCENTAGE_ABOVE);
		mPercentageAbove = new JRadioButton(percentageAboveAction);
		// Only the three percentage buttons get the item listener, because only they control the
		// threshold fields.
		mPercentageAbove.addItemListener(this);

		// The variable is reused for the Below action; each JRadioButton keeps the action it was
		// built with.
		percentageAboveAction = new ToggleButtonAction(mParentDlg,
				PERCENTAGE_BELOW);
		mPercentageBelow = new JRadioButton(percentageAboveAction);
		mPercentageBelow.addItemListener(this);

		mPercentageInsideLow = DialogUtil.createLabel(this,
				"IDS_REPORT_COLUMN_BREAK_PERCINS_LOW");
		mPercentageInsideLow.setEnabled(false);
		mPercentageInsideLowText = new FloatTextField(-9999999D, 99999999D, 15,
				false);
		mPercentageInsideLowText.setColumns(5);
		mPercentageInsideLowText.setAction(new TextFieldAction(mParentDlg,
				PERCENTAGE_INSIDE_LOW_TEXT));
		mPercentageInsideLowText.setEnabled(false);
		mPercentageInsideLowText.setOpaque(false);
		// Edits to the low and the high field both trigger the Continue check.
		mPercentageInsideLowText.getDocument().addDocumentListener(this);
		mPercentageInsideLow.setLabelFor(mPercentageInsideLowText);

		mPercentageInsideHigh = DialogUtil.createLabel(this,
				"IDS_REPORT_COLUMN_BREAK_PERCINS_HIGH");
		mPercentageInsideHigh.setEnabled(false);
		mPercentageInsideHighText = new FloatTextField(-9999999D, 99999999D,
				15, false);
		mPercentageInsideHighText.setColumns(5);
		mPercentageInsideHighText.setAction(new TextFieldAction(mParentDlg,
				PERCENTAGE_INSIDE_HIGH_TEXT));
		mPercentageInsideHighText.setEnabled(false);
		mPercentageInsideHighText.setOpaque(false);
		mPercentageInsideHighText.getDocument().addDocumentListener(this);
		mPercentageInsideHigh.setLabelFor(mPercentageInsideHighText);

		final ToggleButtonAction percentageInsideAction = new ToggleButtonAction(
				mParentDlg, PERCENTAGE_INSIDE);
		mPercentageInside = new JRadioButton(percentageInsideAction);
		mPercentageInside.addItemListener(this);

		// Grouping all twelve buttons makes the summary choices mutually exclusive, which
		// saveState and getSummaryValue rely on when they test them one by one.
		mSummaryButtonGroup = new SpssButtonGroup();
		mSummaryButtonGroup.add(mSumOfvalues);
		mSummaryButtonGroup.add(mMeanOfValues);
		mSummaryButtonGroup.add(mMinimumValues);
		mSummaryButtonGroup.add(mMaximumValues);
		mSummaryButtonGroup.add(mNumberOfCases);
		mSummaryButtonGroup.add(mStandardDeviation);
		mSummaryButtonGroup.add(mVariance);
		mSummaryButtonGroup.add(mKurtosis);
		mSummaryButtonGroup.add(mSkewness);
		mSummaryButtonGroup.add(mPercentageAbove);
		mSummaryButtonGroup.add(mPercentageBelow);
		mSummaryButtonGroup.add(mPercentageInside);

	}

	// Setting tab traversal (traversable components)
	private Vector<Object> setTabTraversal() {
		final Vector<Object> traversalOrder = new Vector<Object>();
		// The whole button group is one traversal stop, followed by the three threshold fields and
		// then each command button in panel order.
		traversalOrder.add(mSummaryButtonGroup);
		traversalOrder.add(mPercentageAboveText);
		traversalOrder.add(mPercentageInsideLowText);
		traversalOrder.add(mPercentageInsideHighText);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			traversalOrder.add(mCmdButtonPanel.getComponent(i));
		}
		return traversalOrder;
	}

	// Setting up the Values 1st group Panel
	private JPanel setUpValuesPanel() {
		final JPanel valuesPanel = new JPanel();
		valuesPanel.setLayout(new GridBagLayout());
		valuesPanel.setBorder(BorderFactory.createEtchedBorder());
		final int controlAnchor = GridBagConstraints.FIRST_LINE_START;
		final GridBagConstraints constraints = new GridBagConstraints();
		final Insets standardControlsInsets = DialogUtil
				.getStandardControlInsets();

		// The first column (x = 0) holds Sum through N, and the second column sits at x = 2,
		// leaving x = 1 empty.
		constraints.weightx = 0.0D;
		constraints.weighty = 0.0D;
		DialogUtil.addUsingGBL(valuesPanel, mSumOfvalues, constraints, 0, 0, 1,
				1, controlAnchor, standardControlsInsets);
		DialogUtil.addUsingGBL(valuesPanel, mMeanOfValues, constraints, 0, 1,
				1, 1, controlAnchor, standardControlsInsets);
		DialogUtil.addUsingGBL(valuesPanel, mMinimumValues, constraints, 0, 2,
				1, 1, controlAnchor, standardControlsInsets);
		DialogUtil.addUsingGBL(valuesPanel, mMaximumValues, constraints, 0, 3,
				1, 1, controlAnchor, standardControlsInsets);
		// Giving N vertical weight puts the panel's extra height below the last row, so the rows
		// above stay packed at the top.
		constraints.weighty = 1.0D;
		DialogUtil.addUsingGBL(valuesPanel, mNumberOfCases, constraints, 0, 4,
				1, 1, controlAnchor, standardControlsInsets);

		// The second column takes the horizontal weight, so extra width goes to the right side.
		constraints.weightx = 1.0D;
		constraints.weighty = 0.0D;
		DialogUtil.addUsingGBL(valuesPanel, mStandardDeviation, constraints, 2,
				0, 1, 1, controlAnchor, standardControlsInsets);
		DialogUtil.addUsingGBL(valuesPanel, mVariance, constraints, 2, 1, 1, 1,
				controlAnchor, standardControlsInsets);
		DialogUtil.addUsingGBL(valuesPanel, mKurtosis, constraints, 2, 2, 1, 1,
				controlAnchor, standardControlsInsets);
		DialogUtil.addUsingGBL(valuesPanel, mSkewness, constraints, 2, 3, 1, 1,
				controlAnchor, standardControlsInsets);
		return valuesPanel;
	}

	// Setting up the Values 2nd group Panel
	private JPanel setUpPercentageValuePanel() {
		final JPanel percentageValuePanel = new JPanel();
		percentageValuePanel.setLayout(new GridBagLayout());
		percentageValuePanel.setBorder(BorderFactory.createEtchedBorder());
		final int labelAnchor = GridBagConstraints.FIRST_LINE_END;
		final GridBagConstraints constraints = new GridBagConstraints();
		final Insets standardControlsInsets = DialogUtil
				.getStandardControlInsets();
		final Insets labelInsets = new Insets(DialogUtil
				.getGroupBoxInnerMargin(), 0, 0, DialogUtil
				.getGroupBoxInnerMargin());
		constraints.weightx = 0.0D;
		constraints.weighty = 0.0D;
		// The threshold label is right-aligned in column 0, and the field sits to its right in
		// column 1 and takes the horizontal slack.
		DialogUtil.addUsingGBL(percentageValuePanel, mPercentageAboveValue,
				constraints, 0, 0, 1, 1, labelAnchor, labelInsets);
		final int comboAnchor = GridBagConstraints.FIRST_LINE_START;

		constraints.weightx = 1.0D;
		final Insets componentInsets = new Insets(DialogUtil
				.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(percentageValuePanel, mPercentageAboveText,
				constraints, 1, 0, 1, 1, comboAnchor, componentInsets);
		constraints.weightx = 0.0D;
		// Above sits under the label and Below sits under the field, with Below taking the
		// remaining space in both directions.
		DialogUtil.addUsingGBL(percentageValuePanel, mPercentageAbove,
				constraints, 0, 1, 1, 1, comboAnchor, standardControlsInsets);

		constraints.weightx = 1.0D;
		constraints.weighty = 1.0D;
		DialogUtil.addUsingGBL(percentageValuePanel, mPercentageBelow,
				constraints, 1, 1, 1, 1, comboAnchor, standardControlsInsets);

		return percentageValuePanel;

	}
	// Setting up the Values 3rd group Panel

	private JPanel setUpPercentageLowHighPanel() {
		final JPanel percentLowHighPanel = new JPanel();
		percentLowHighPanel.setLayout(new GridBagLayout());
		percentLowHighPanel.setBorder(BorderFactory.createEtchedBorder());
		final int controlAnchor = GridBagConstraints.FIRST_LINE_START;
		final GridBagConstraints constraints = new GridBagConstraints();
		final Insets standardControlsInsets = DialogUtil
				.getStandardControlInsets();
		final Insets highLowInsets = new Insets(DialogUtil
				.getGroupBoxInnerMargin(), 0, 0, 0);
		final Insets labelInsets = new Insets(DialogUtil
				.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
				0, DialogUtil.getGroupBoxInnerMargin());
		constraints.weightx = 0.0D;
		constraints.weighty = 0.0D;
		// Row 0 alternates label and field for low and high; the high field takes the horizontal
		// weight, so extra width lands at the end of the row.
		DialogUtil.addUsingGBL(percentLowHighPanel, mPercentageInsideLow,
				constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, labelInsets);
		DialogUtil.addUsingGBL(percentLowHighPanel, mPercentageInsideLowText,
				constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				highLowInsets);
		DialogUtil.addUsingGBL(percentLowHighPanel, mPercentageInsideHigh,
				constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, labelInsets);
		constraints.weightx = 1.0D;
		DialogUtil.addUsingGBL(percentLowHighPanel, mPercentageInsideHighText,
				constraints, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				highLowInsets);
		constraints.weighty = 1.0D;
		// The Inside button spans all four columns of row 1 and takes the vertical slack.
		DialogUtil.addUsingGBL(percentLowHighPanel, mPercentageInside,
				constraints, 0, 1, 4, 1, controlAnchor, standardControlsInsets);
		return percentLowHighPanel;
	}

	// Helper Method to set the state of continue button
	private void updateContinueButton() {
		// Options without thresholds are always valid, and only the percentage options require
		// non-empty text.
		boolean valid = true;
		if (mPercentageAbove.isSelected()) {
			// Above and Below both check the shared field, so either option with that field empty
			// disables Continue.
			valid = mPercentageAboveText.getText().length() > 0;
		}
		if (mPercentageBelow.isSelected()) {
			valid = mPercentageAboveText.getText().length() > 0;
		}
		if (mPercentageInside.isSelected()) {
			// Both bounds must be non-empty. For example, low "5" with an empty high gives false,
			// and Continue is disabled.
			valid = mPercentageInsideLowText.getText().length() > 0;
			/* Check if both percentinside low and high entries are filled. */
			if (valid) {
				valid = mPercentageInsideHighText.getText().length() > 0;
			}

		}
		// Only the presence of text is checked here; the low-versus-high comparison happens in
		// continuePressed.
		enableContinue(valid);
	}

	/*
	 * this method returns the summary value for the selected button, taken
	 * from the resource string array. The array preserves the order of the
	 * summary options given in the dialog; the percentage options append a
	 * comparison suffix to the shared percentage entry.
	 */
	private String getSummaryValue() {
		// Stays null if no button is selected, and continuePressed would then store null as the
		// summary.
		String val = null;
		// Indices 0 to 8 follow the button order tested below, and index 9 is the shared
		// percentage entry that receives a comparison suffix.
		String[] summaryFunctionsResArray = getResStringArray("IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS");
		if (mSumOfvalues.isSelected()) {
			val = summaryFunctionsResArray[0];
		} else if (mMeanOfValues.isSelected()) {
			val = summaryFunctionsResArray[1];
		} else if (mMinimumValues.isSelected()) {
			val = summaryFunctionsResArray[2];
		} else if (mMaximumValues.isSelected()) {
			val = summaryFunctionsResArray[3];
		} else if (mNumberOfCases.isSelected()) {
			val = summaryFunctionsResArray[4];
		} else if (mStandardDeviation.isSelected()) {
			val = summaryFunctionsResArray[5];
		} else if (mVariance.isSelected()) {
			val = summaryFunctionsResArray[6];
		} else if (mKurtosis.isSelected()) {
			val = summaryFunctionsResArray[7];
		} else if (mSkewness.isSelected()) {
			val = summaryFunctionsResArray[8];
		} else if (mPercentageAbove.isSelected()) {
			// The suffix tells the three percentage variants apart: ">" for Above, "<" for Below
			// and "<>" for Inside.
			val = summaryFunctionsResArray[9] + ">";
		} else if (mPercentageBelow.isSelected()) {
			val = summaryFunctionsResArray[9] + "<";
		} else if (mPercentageInside.isSelected()) {
			val = summaryFunctionsResArray[9] + "<>";
		}
		return val;

	}
}
