/*
 * Builds the logistic regression options sub-dialog: iteration limits, two optional convergence
 * criteria, a data point check, an iteration history step, and a shared missing-values and
 * confidence panel. init, which overrides the base dialog's init, calls initVars to create the
 * controls and attach this object as their listener. It then calls setDefaults, lays out the
 * estimation group and the shared panel, and fixes the tab order. Checkbox toggles reach
 * itemStateChanged, which enables or disables the dependent controls, and every toggle or text
 * edit re-runs enableContinueButton to gate the continue button. The layout helpers share
 * mConstraints and mInsets and change them before each add, so the order of those assignments
 * matters.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonDialogType;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonOptionsPanel;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSyntaxUtils;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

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
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance is both the ItemListener of the four checkboxes and the DocumentListener of every
 * numeric field's document, so all state changes funnel into this class.
 */
public class LogisticRegressionOptions extends BaseSubDialog implements ItemListener, DocumentListener {
	/**
	 * Used both as the resource key of the label built in setupEstimationPanel and as the key of
	 * the field's TextFieldAction.
	 */
	public static final String MAX_ITERATION_KEY = "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL";

	public static final String MAX_STEP_KEY = "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL";

	public static final String MIN_PARAMETER_KEY = "MIN_CHANGE_PARAMETER_KEY";

	public static final String MIN_LOG_KEY = "MIN_CHANGE_LOG_KEY";

	public static final String TYPE_PARAMETER_KEY = "TYPE_PARAMETER_KEY";

	public static final String TYPE_LOG_KEY = "TYPE_LOG_KEY";

	/**
	 * Serves as both the label resource key and the TextFieldAction key of the start iteration
	 * field, as INCREMENT_KEY does for the increment field.
	 */
	public static final String START_ITERATION_KEY = "IDS_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL";

	public static final String INCREMENT_KEY = "IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL";

	public static final String LIMIT_PARA_CHECKBOX_KEY = "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX";

	public static final String LIMIT_LOG_CHECKBOX_KEY = "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX";

	/*
	 * Key for "Check Data Points in Logistic.." checkbox
	 */
	public static final String CHECK_DATA_POINTS_CHECKBOX = "IDS_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX";

	/**
	 * setDefaults writes this value into its field as text, as it does for the other numeric
	 * defaults below.
	 */
	public static final int MAX_ITERATIONS = 100;

	public static final int MAX_STEP_ITERATIONS = 5;

	/**
	 * Kept as a string so setDefaults writes it into the float field exactly as given, without
	 * number formatting.
	 */
	public static final String MIN_PARAMETER = "0.000001";

	public static final int START_ITERATION = 20;

	/**
	 * Besides being the default increment text, this value is passed as the first bound of the
	 * increment IntTextField in initVars, where the other int fields pass 0.
	 */
	public static final int INCREMENT = 1;

	private IntTextField mMaxIterationTextfield;

	private IntTextField mMaxStepTextfield;

	/**
	 * The two min-change labels are multi-line labels, so they are enabled through
	 * DialogUtil.enableHTMLComponent instead of setEnabled.
	 */
	private JLabel mMinChangeParameterLabel;

	private FloatTextField mMinChangeParameterTextfield;

	private JLabel mTypeParameterLabel;

	private JComboBox mTypeParameterComboBox;

	private JLabel mMinChangeLogLabel;

	private FloatTextField mMinChangeLogTextfield;

	private JLabel mTypeLogLabel;

	private JComboBox mTypeLogComboBox;

	private JCheckBox mCheckDataPointsCheckBox;

	private JLabel mStartIterationLabel;

	private IntTextField mStartIterationTextField;

	private JCheckBox mDisplayHistoryCheckBox;

	private JLabel mIncrementLabel;

	private IntTextField mIncrementTextField;

	/**
	 * Created first in initVars, because enableContinueButton reads its confidence field and init
	 * places it and its confidence panel to the right of the estimation group.
	 */
	private ComplexSamplesCommonOptionsPanel mMissingValuesPanel;

	private JCheckBox mLimitParameterEstimatesCheckBox;

	private JCheckBox mLimitLogLikelihoodCheckBox;

	/**
	 * Shared by every layout call, so values set for one add stay in force for the next until
	 * reassigned; each layout method therefore resets weightx, weighty and fill when it starts.
	 */
	private GridBagConstraints mConstraints;

	private Insets mInsets;

	public LogisticRegressionOptions(BaseProcedureDialog parentDlg, String title, boolean modal) {
		super(parentDlg, title, modal);
		setLocationRelativeTo(getParent());
	}

	public String getDialogHelpID() {
		return "idh_idd_cslr_options";
	}

	public void itemStateChanged(ItemEvent itemEvent) {
		// The cast holds because only the four checkboxes register this object as an ItemListener.
		JCheckBox source = (JCheckBox) itemEvent.getSource();
		JComponent[] arr;

		if (source == mLimitParameterEstimatesCheckBox) {
			arr = new JComponent[] { mMinChangeParameterTextfield, mTypeParameterLabel, mTypeParameterComboBox };
			// The label is kept out of arr and enabled separately, because it is a multi-line
			// label handled by DialogUtil.enableHTMLComponent.
			DialogUtil.enableHTMLComponent(mMinChangeParameterLabel, mLimitParameterEstimatesCheckBox.isSelected());
			setStateOfComponents(arr, mLimitParameterEstimatesCheckBox);
		} else if (source == mLimitLogLikelihoodCheckBox) {
			arr = new JComponent[] { mMinChangeLogTextfield, mTypeLogLabel, mTypeLogComboBox };
			DialogUtil.enableHTMLComponent(mMinChangeLogLabel, mLimitLogLikelihoodCheckBox.isSelected());
			setStateOfComponents(arr, mLimitLogLikelihoodCheckBox);
		} else if (source == mCheckDataPointsCheckBox) {
			arr = new JComponent[] { mStartIterationLabel, mStartIterationTextField };
			setStateOfComponents(arr, mCheckDataPointsCheckBox);
		} else if (source == mDisplayHistoryCheckBox) {
			arr = new JComponent[] { mIncrementLabel, mIncrementTextField };
			setStateOfComponents(arr, mDisplayHistoryCheckBox);
		}
		// Runs after every toggle, because unchecking a box removes its field from the emptiness
		// test in enableContinueButton.
		enableContinueButton();

	}

	/**
	 * All three document callbacks re-check the continue button, so typing, deleting or any other
	 * document change is seen at once.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	public void changedUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	protected void init() {
		super.init();
		JPanel viewPanel = getViewPanel();
		// initVars must run before setDefaults, since setDefaults writes into the fields created
		// there, and the resulting document and item events call enableContinueButton, which reads
		// those fields and mMissingValuesPanel.
		initVars();
		setDefaults();

		JPanel estimationPanel = setupEstimationPanel();

		// weightx, weighty and fill set here also stay in force for the two adds of the shared
		// panel below.
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		int justify = 23;
		DialogUtil.addUsingGBL(viewPanel, estimationPanel, mConstraints, 0, 0, 1, 2, justify, null);

		int xGap = DialogUtil.getComponentGroupGap();
		// The left inset of one component-group gap separates the right-hand column from the
		// estimation group.
		mInsets.set(0, xGap, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, mMissingValuesPanel, mConstraints, 1, 0, 1, 1, justify, mInsets);

		DialogUtil.addUsingGBL(viewPanel, mMissingValuesPanel.setupConfidencePanel(), mConstraints, 1, 1, 1, 1, justify, mInsets);

		// Order in this list is the tab order; labels are left out, so focus moves only between
		// editable controls and buttons.
		Vector compList = new Vector();
		compList.add(mMaxIterationTextfield);
		compList.add(mMaxStepTextfield);
		compList.add(mLimitParameterEstimatesCheckBox);
		compList.add(mMinChangeParameterTextfield);
		compList.add(mTypeParameterComboBox);
		compList.add(mLimitLogLikelihoodCheckBox);
		compList.add(mMinChangeLogTextfield);
		compList.add(mTypeLogComboBox);
		compList.add(mCheckDataPointsCheckBox);
		compList.add(mStartIterationTextField);
		compList.add(mDisplayHistoryCheckBox);
		compList.add(mIncrementTextField);
		compList.addAll(mMissingValuesPanel.getTabTraversalComponents());
		compList.add(mMissingValuesPanel.getConfidenceTextField());

		// Only JButton children of the command button panel are appended, so focus reaches the
		// buttons after the last option control.
		for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
			Component comp = mCmdButtonPanel.getComponent(index);
			if (comp instanceof JButton) {
				compList.add(comp);
			}
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compList, false));

		// pack runs after every component is added, so the dialog is sized to the finished layout.
		pack();

	}

	/**
	 * setting default value
	 */
	private void setDefaults() {
		// selectAll makes the first keystroke replace the default iteration count.
		mMaxIterationTextfield.setText(Integer.valueOf(MAX_ITERATIONS).toString());
		mMaxIterationTextfield.selectAll();
		mMaxStepTextfield.setText(Integer.valueOf(MAX_STEP_ITERATIONS).toString());
		mMinChangeParameterTextfield.setText(MIN_PARAMETER);
		mStartIterationTextField.setText(Integer.valueOf(START_ITERATION).toString());
		mIncrementTextField.setText(Integer.valueOf(INCREMENT).toString());
		mLimitParameterEstimatesCheckBox.setSelected(true);
		mCheckDataPointsCheckBox.setSelected(true);
		// The log-likelihood and increment controls start disabled because their checkboxes are
		// left unselected; opacity is cleared with the text fields, matching what
		// setStateOfComponents does.
		mMinChangeLogTextfield.setEnabled(false);
		mMinChangeLogTextfield.setOpaque(false);
		mTypeLogLabel.setEnabled(false);
		DialogUtil.enableHTMLComponent(mMinChangeLogLabel, false);
		mTypeLogComboBox.setEnabled(false);
		mIncrementLabel.setEnabled(false);
		mIncrementTextField.setEnabled(false);
		mIncrementTextField.setOpaque(false);
		// Enabling continue directly overrides the last result of enableContinueButton, which the
		// setText calls above trigger while some fields are still empty.
		enableContinue(true);
	}

	/**
	 * Method to initialize different controls
	 * 
	 */
	private void initVars() {
		mMissingValuesPanel = new ComplexSamplesCommonOptionsPanel(ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION,
				this, mParentDlg.getDialogDataModel());
		// The confidence field is watched as well, because enableContinueButton requires it to be
		// non-empty.
		mMissingValuesPanel.getConfidenceTextField().getDocument().addDocumentListener(this);
		// Each int field gets a TextFieldAction keyed by its constant, five columns, and this
		// object as the listener of its document.
		mMaxIterationTextfield = new IntTextField(0, Integer.MAX_VALUE, true);
		mMaxIterationTextfield.setAction(new TextFieldAction(this, MAX_ITERATION_KEY));
		mMaxIterationTextfield.setColumns(5);
		mMaxIterationTextfield.getDocument().addDocumentListener(this);

		mMaxStepTextfield = new IntTextField(0, Integer.MAX_VALUE, true);
		mMaxStepTextfield.setAction(new TextFieldAction(this, MAX_STEP_KEY));
		mMaxStepTextfield.setColumns(5);
		mMaxStepTextfield.getDocument().addDocumentListener(this);

		mLimitParameterEstimatesCheckBox = new JCheckBox(new ToggleButtonAction(this, LIMIT_PARA_CHECKBOX_KEY));
		mLimitParameterEstimatesCheckBox.addItemListener(this);

		// Setting label with single or multiline
		mMinChangeParameterLabel = DialogUtil.createMultiLineLabel(this, "IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL", 70);

		mMinChangeParameterTextfield = new FloatTextField(0, Double.MAX_VALUE, Integer.MAX_VALUE, true);
		mMinChangeParameterTextfield.setAction(new TextFieldAction(this, MIN_PARAMETER_KEY));
		mMinChangeParameterTextfield.setColumns(5);
		mMinChangeParameterTextfield.getDocument().addDocumentListener(this);
		// setLabelFor ties the label to its field, so the label's mnemonic moves focus to the
		// field.
		mMinChangeParameterLabel.setLabelFor(mMinChangeParameterTextfield);
		mTypeParameterLabel = DialogUtil.createLabel(this, "IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL");
		// Both type combo boxes load the same resource array but are separate instances, so each
		// keeps its own selection.
		mTypeParameterComboBox = new JComboBox(getResStringArray("IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO"));
		mTypeParameterComboBox.setAction(new ComboboxAction(this, TYPE_PARAMETER_KEY));
		mTypeParameterLabel.setLabelFor(mTypeParameterComboBox);

		mLimitLogLikelihoodCheckBox = new JCheckBox(new ToggleButtonAction(this, LIMIT_LOG_CHECKBOX_KEY));
		mLimitLogLikelihoodCheckBox.addItemListener(this);
		// Setting label with single or multiline
		mMinChangeLogLabel = DialogUtil.createMultiLineLabel(this, "IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL",
				70);

		mMinChangeLogTextfield = new FloatTextField(0, Double.MAX_VALUE, Integer.MAX_VALUE, true);
		mMinChangeLogTextfield.setAction(new TextFieldAction(this, MIN_LOG_KEY));
		mMinChangeLogTextfield.setColumns(5);
		mMinChangeLogTextfield.getDocument().addDocumentListener(this);
		mMinChangeLogLabel.setLabelFor(mMinChangeLogTextfield);
		mTypeLogLabel = DialogUtil.createLabel(this, "IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL");
		mTypeLogComboBox = new JComboBox(getResStringArray("IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO"));
		mTypeLogComboBox.setAction(new ComboboxAction(this, TYPE_LOG_KEY));
		mTypeLogLabel.setLabelFor(mTypeLogComboBox);

		mCheckDataPointsCheckBox = new JCheckBox(new ToggleButtonAction(this, CHECK_DATA_POINTS_CHECKBOX));
		mCheckDataPointsCheckBox.addItemListener(this);
		mStartIterationLabel = DialogUtil.createLabel(this, START_ITERATION_KEY);
		mStartIterationTextField = new IntTextField(0, Integer.MAX_VALUE, true);
		mStartIterationTextField.setAction(new TextFieldAction(this, START_ITERATION_KEY));
		mStartIterationTextField.setColumns(5);
		mStartIterationTextField.getDocument().addDocumentListener(this);
		mStartIterationLabel.setLabelFor(mStartIterationTextField);

		mDisplayHistoryCheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX"));
		mDisplayHistoryCheckBox.addItemListener(this);
		mIncrementLabel = DialogUtil.createLabel(this, INCREMENT_KEY);
		mIncrementTextField = new IntTextField(INCREMENT, Integer.MAX_VALUE, true);
		mIncrementTextField.setAction(new TextFieldAction(this, INCREMENT_KEY));
		mIncrementTextField.setColumns(5);
		mIncrementTextField.getDocument().addDocumentListener(this);
		mIncrementLabel.setLabelFor(mIncrementTextField);

		// Created last, but before setupEstimationPanel and the helper panels, which all depend on
		// them.
		mConstraints = new GridBagConstraints();
		mInsets = new Insets(0, 0, 0, 0);
	}

	/**
	 * Method to set up panel for estimation
	 * 
	 * @return JPanel on "Estimation" key
	 */
	private JPanel setupEstimationPanel() {
		JPanel estimationPanel = new JPanel(new GridBagLayout());
		estimationPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LOGISTIC_REGRESSION_OPTIONS_ESTIMATION_LABEL")));
		int justification = 23;
		int border = DialogUtil.getGroupBoxInnerMargin();
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		// Resets the values left from init's layout, so the labels keep their preferred size.
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		JLabel label = DialogUtil.createLabel(this, MAX_ITERATION_KEY);
		label.setLabelFor(mMaxIterationTextfield);
		// Setting mInsets
		mInsets.set(border, border, 0, 0);
		DialogUtil.addUsingGBL(estimationPanel, label, mConstraints, 0, 0, 1, 1, justification, mInsets);
		mInsets.set(border, stdInsets.left, 0, border);
		// weightx 1 on the text field, and 0 on its label, lets the field column take the extra
		// width.
		mConstraints.weightx = 1;
		DialogUtil.addUsingGBL(estimationPanel, mMaxIterationTextfield, mConstraints, 1, 0, 1, 1, justification, mInsets);

		label = DialogUtil.createLabel(this, MAX_STEP_KEY);
		label.setLabelFor(mMaxStepTextfield);
		// Setting mInsets
		int gap = 15;
		mInsets.set(gap, border, 0, 0);
		mConstraints.weightx = 0;
		DialogUtil.addUsingGBL(estimationPanel, label, mConstraints, 0, 1, 1, 1, justification, mInsets);
		mInsets.set(gap, stdInsets.left, 0, border);
		mConstraints.weightx = 1;
		DialogUtil.addUsingGBL(estimationPanel, mMaxStepTextfield, mConstraints, 1, 1, 1, 1, justification, mInsets);
		// Setting mInsets
		mInsets.set(gap, border, 0, border);
		// The checkbox spans three cells, so it sits above the whole min-change row.
		DialogUtil.addUsingGBL(estimationPanel, mLimitParameterEstimatesCheckBox, mConstraints, 0, 2, 3, 1, justification,
				mInsets);

		JPanel panel = setupMinChangeParameterEstimatesPanel();
		// The helper changed weightx, weighty and fill, so they are set again; HORIZONTAL lets the
		// sub-panel stretch across the group.
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(estimationPanel, panel, mConstraints, 0, 3, 3, 1, justification, mInsets);
		// Fill returns to NONE so the following checkbox keeps its preferred width.
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		// Setting mInsets
		mInsets.set(10, border, 0, border);
		DialogUtil.addUsingGBL(estimationPanel, mLimitLogLikelihoodCheckBox, mConstraints, 0, 4, 3, 1, justification,
				mInsets);

		panel = setupMinChangeLogLikelihoodPanel();
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(estimationPanel, panel, mConstraints, 0, 5, 3, 1, justification, mInsets);
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		// Setting mInsets
		mInsets.set(10, border, 0, border);
		DialogUtil.addUsingGBL(estimationPanel, mCheckDataPointsCheckBox, mConstraints, 0, 6, 3, 1, justification,
				mInsets);

		mConstraints.weightx = 0;
		// Setting mInsets
		mInsets.set(border, 22, 0, 0);
		DialogUtil.addUsingGBL(estimationPanel, mStartIterationLabel, mConstraints, 0, 7, 1, 1, justification, mInsets);
		mConstraints.weightx = 1;
		// Setting mInsets
		mInsets.set(border, stdInsets.left, 0, border);
		DialogUtil.addUsingGBL(estimationPanel, mStartIterationTextField, mConstraints, 1, 7, 1, 1, justification, mInsets);

		// Setting mInsets
		mInsets.set(10, border, 0, border);
		DialogUtil.addUsingGBL(estimationPanel, mDisplayHistoryCheckBox, mConstraints, 0, 8, 3, 1, justification, mInsets);
		mConstraints.weightx = 0;
		// weighty 1 on the last row sends any extra vertical space below the controls instead of
		// between rows.
		mConstraints.weighty = 1;
		// Setting mInsets
		mInsets.set(border, 22, 0, 0);
		DialogUtil.addUsingGBL(estimationPanel, mIncrementLabel, mConstraints, 0, 9, 1, 1, justification, mInsets);
		mConstraints.weightx = 1;
		// Setting mInsets
		mInsets.set(border, stdInsets.left, border, border);
		DialogUtil.addUsingGBL(estimationPanel, mIncrementTextField, mConstraints, 1, 9, 1, 1, justification, mInsets);

		// Create a group
		DialogUtil.createButtonGroup(estimationPanel);
		return estimationPanel;
	}

	/**
	 * Method that initializes components for "Min Change in Parameter Estimates"
	 * 
	 * @return The panel for "Min Change in Parameter Estimates"
	 */
	private JPanel setupMinChangeParameterEstimatesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		int justification = 23;
		int border = DialogUtil.getGroupBoxInnerMargin();
		// Eight columns override the five set in initVars, so this call must come after initVars
		// to take effect.
		mMinChangeParameterTextfield.setColumns(8);
		// Setting mInsets
		mInsets.set(0, 13, 0, 0);
		DialogUtil.addUsingGBL(panel, mMinChangeParameterLabel, mConstraints, 0, 0, 1, 1, justification, mInsets);
		// Setting mInsets
		mInsets.set(border, border, 0, 0);
		DialogUtil.addUsingGBL(panel, mMinChangeParameterTextfield, mConstraints, 1, 0, 1, 1, justification, mInsets);
		mInsets.set(border, 10, 0, 0);
		DialogUtil.addUsingGBL(panel, mTypeParameterLabel, mConstraints, 2, 0, 1, 1, justification, mInsets);
		// Only the combo box, the last column, gets weightx 1, so the label, field and type label
		// stay packed at the left.
		mConstraints.weightx = 1;
		mInsets.set(border, 10, 0, 0);
		DialogUtil.addUsingGBL(panel, mTypeParameterComboBox, mConstraints, 3, 0, 1, 1, justification, mInsets);
		return panel;
	}

	/**
	 * Method that initializes components for "Min Change in Log-Likelihood"
	 * 
	 * @return The panel for "Min Change in Log-Likelihood"
	 */
	private JPanel setupMinChangeLogLikelihoodPanel() {
		// Mirrors the parameter-estimates panel for the log-likelihood controls, with the same
		// indents and column widths.
		JPanel panel = new JPanel(new GridBagLayout());
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		int justification = 23;
		int border = DialogUtil.getGroupBoxInnerMargin();
		mMinChangeLogTextfield.setColumns(8);
		// Setting mInsets
		mInsets.set(0, 13, 0, 0);
		DialogUtil.addUsingGBL(panel, mMinChangeLogLabel, mConstraints, 0, 0, 1, 1, justification, mInsets);
		// Setting mInsets
		mInsets.set(border, border, 0, 0);
		DialogUtil.addUsingGBL(panel, mMinChangeLogTextfield, mConstraints, 1, 0, 1, 1, justification, mInsets);
		mInsets.set(border, 10, 0, 0);
		DialogUtil.addUsingGBL(panel, mTypeLogLabel, mConstraints, 2, 0, 1, 1, justification, mInsets);
		mConstraints.weightx = 1;
		mInsets.set(border, 10, 0, 0);
		DialogUtil.addUsingGBL(panel, mTypeLogComboBox, mConstraints, 3, 0, 1, 1, justification, mInsets);
		return panel;
	}

	/**
	 * Set enable property for components
	 * 
	 * @param compArray
	 *            - Array of components
	 * @param checkbox
	 *            - Check box, which will enable/disable components
	 */
	private void setStateOfComponents(JComponent[] compArray, JCheckBox checkbox) {
		// Each component is enabled to match the checkbox; only those that are JTextField
		// instances also get opacity, so a disabled field shows the background behind it.
		boolean state = checkbox.isSelected();
		for (int cntr = 0; cntr < compArray.length; cntr++) {
			compArray[cntr].setEnabled(state);
			if (compArray[cntr] instanceof JTextField) {
				compArray[cntr].setOpaque(state);
			}
		}
	}

	/**
	 * Method to enable or disable continue button
	 */
	private void enableContinueButton() {
		// A worked case: max iterations "100", max step "5" and a non-empty confidence field pass
		// the first test, but if Limit Parameter Estimates is checked and its min-change field is
		// empty, selected becomes false.
		boolean selected;
		if ((mMaxIterationTextfield.getText().length() > 0) && (mMaxStepTextfield.getText().length() > 0)
				&& (mMissingValuesPanel.getConfidenceTextField().getText().length() > 0)) {
			// A field counts only while its checkbox is checked; for example, clearing the start
			// iteration field blocks continue, and unchecking Check Data Points then fires
			// itemStateChanged, and this re-check turns continue back on.
			if (((mLimitParameterEstimatesCheckBox.isSelected()) && (ComplexSamplesCommonSyntaxUtils.isEnabledTextFieldEmpty(mMinChangeParameterTextfield)))
					|| ((mLimitLogLikelihoodCheckBox.isSelected())
							&& (ComplexSamplesCommonSyntaxUtils.isEnabledTextFieldEmpty(mMinChangeLogTextfield)))
					|| ((mCheckDataPointsCheckBox.isSelected())
							&& (ComplexSamplesCommonSyntaxUtils.isEnabledTextFieldEmpty(mStartIterationTextField)))
					|| ((mDisplayHistoryCheckBox.isSelected())
							&& (ComplexSamplesCommonSyntaxUtils.isEnabledTextFieldEmpty(mIncrementTextField)))) {
				selected = false;
			} else {
				selected = true;
			}

		} else {
			// Max iterations, max step and the confidence value are always required, whatever the
			// checkboxes say.
			selected = false;
		}
		enableContinue(selected);
	}

}
