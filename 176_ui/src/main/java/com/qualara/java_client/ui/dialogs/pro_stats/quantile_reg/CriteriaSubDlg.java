/*
 * Builds the criteria sub-dialog for quantile regression. It collects quantile values typed one at
 * a time into a sorted list, a from/to/by grid, or both. It also holds the estimation method,
 * post-estimation and bandwidth choices, numeric method limits, missing-value handling and a
 * confidence interval. The constructor creates the controls, lays them out, applies defaults and
 * only then attaches listeners. Every edit, toggle or list change reruns canEnableContinue to gate
 * the Continue button. continuePressed then checks the grid order and strips list values that the
 * grid already covers, and the inner QuantileWidget uses the same grid expansion to reject
 * duplicates at entry time.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.quantile_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Criteria sub-dialog for the Quantile Regression Algorithm
 */
public class CriteriaSubDlg extends BaseSubDialog implements DocumentListener,
IACRListener, ItemListener {

	/** Variables **/
	private JCheckBox mQuantileSingleCheck;
	/**
	 * Field where a single quantile is typed for the widget to add to the list; its document
	 * listener keeps the Continue state current.
	 */
	private FloatTextField mQuantilesField;
	private JCheckBox mQuantileGridCheck;
	/**
	 * Kept as fields because onSpecifyGridCheck enables and disables them with the grid fields;
	 * they are created only in createQuantilePanel, not in initVars.
	 */
	private JLabel mFromLabel, mToLabel, mByLabel;
	/**
	 * Grid bounds and step; getAllQuantileValuesInGrid parses all three, so they must hold numbers
	 * whenever the grid is expanded.
	 */
	private FloatTextField mQuantilesFromField, mQuantilesToField,
	mQuantilesByField;

	/**
	 * List widget holding single quantile values as strings; its model is cast to DefaultListModel
	 * throughout and kept in ascending order by the listener from addListDataListenerToACRList.
	 */
	private QuantileWidget mACRWidget;

	/**
	 * Groups make their radio buttons exclusive and also act as single stops in the focus order
	 * built in setFocusTraversalPolicy.
	 */
	private SpssButtonGroup mEstimationRadioGroup;
	private JRadioButton mAutoRadio, mSimplexRadio, mInteriorPointRadio;

	/**
	 * Numeric method inputs; Continue stays disabled while any of them is empty.
	 */
	private FloatTextField mToleranceField, mConvergenceField;
	private IntTextField mMaxIterationField;

	private JCheckBox mIidCheck;
	private SpssButtonGroup mBandwidthRadioGroup;
	private JRadioButton mBofingerRadio, mHallSheatherRadio;

	private SpssButtonGroup mMissingRadioGroup;
	private JRadioButton mExcludeRadio, mIncludeRadio;

	/**
	 * Confidence interval percentage, defaulting to 95 and placed in its own row below the
	 * missing-value panel.
	 */
	private FloatTextField mIntervalField;

	CriteriaSubDlg(BaseProcedureDialog parent, String helpId) {
		super(parent, helpId, true);

		initVars();
		// setupPanel must run before setDefaults because the grid labels that onSpecifyGridCheck
		// disables are created there and would otherwise still be null.
		setupPanel(getViewPanel());
		pack();
		setDefaults();
		// Listeners attach after the defaults, so the setSelected and setText calls in setDefaults
		// fire no itemStateChanged or document events; setDefaults calls the enable helpers
		// directly instead.
		addListeners();

		// Runs last because it reads the widget's child components and the inherited command
		// button panel, which exist only once the layout is built.
		setFocusTraversalPolicy();
		setLocationRelativeTo(parent);
	}

	/**
	 *
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_quantile_criteria";
	}

	/**
	 * continuePressed. Called when the Continue button is pressed. Validates
	 * the grid range and removes quantile values that duplicate grid values.
	 *
	 * @return boolean
	 */
	@Override
	public boolean continuePressed() {
		// The grid fields are parsed directly here, relying on canEnableContinue having kept
		// Continue disabled while any of them is empty.
		if (mQuantileGridCheck.isSelected()) {
			// BigDecimal compares the exact typed decimals, so equal bounds such as 0.5 and 0.50
			// pass and only a to value below from is rejected.
			BigDecimal fromNumber = new BigDecimal(mQuantilesFromField
					.getText());
			BigDecimal toNumber = new BigDecimal(mQuantilesToField.getText());

			if (toNumber.compareTo(fromNumber) < 0) { // from value must be
				// smaller than to value
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_FROM_VALUE_OUT_OF_RANGE"),
								VersionInfo.getAppVersionString());
				// Selecting and focusing the from field points the user at the value to correct,
				// and returning false keeps the dialog open.
				mQuantilesFromField.selectAll();
				mQuantilesFromField.requestFocus();
				return false;
			} else if (mQuantileSingleCheck.isSelected()) {
				// filter out duplicate quantile values if Quantile(s) AND Grid are
				// checked
				ArrayList<Double> quantileGridValues = getAllQuantileValuesInGrid();
				boolean removed = false;
				DefaultListModel aModel = (DefaultListModel) mACRWidget
						.getList().getModel();

				// Walks from the end so that removing entry i does not shift the indices still to
				// be visited.
				for (int i = aModel.getSize() - 1; i >= 0; i--) {
					String eachEntry = (String) aModel.getElementAt(i);

					// List entries are parsed as doubles and matched against the
					// BigDecimal-derived grid doubles, so an entry 0.2 equals the grid value 0.2.
					if (quantileGridValues
							.contains(Double.parseDouble(eachEntry))) {
						removed = true;
						aModel.remove(i);
					}
				}

				// Returning false after a removal keeps the dialog open, so the user sees the
				// shortened list and must press Continue again.
				if (removed) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_DUPLICATE_QUANTILE_REMOVE_VALUE"),
							VersionInfo.getAppVersionString());
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * initVars. Initialize the variables
	 */
	private void initVars() {
		// Each control is built with an action tied to the parent dialog and a resource key for
		// its text.
		mQuantileSingleCheck = new JCheckBox(new ToggleButtonAction(mParentDlg,
				"IDS_QUANTILE_VALUES_SINGLE_CHECK"));

		mQuantilesField = new FloatTextField(0.0, 1.0, 4, true);
		mQuantilesField.setColumns(10);
		mQuantilesField.setAction(new TextFieldAction(mParentDlg,
				"IDS_QUANTILE_VALUES_FIELD"));

		// QuantileWidget is handed mQuantilesField as the field its add, change and remove
		// commands work with, and its three mnemonics come from the dialog's access keys.
		mACRWidget = new QuantileWidget(mQuantilesField);
		mACRWidget.setAddMnemonic(getDlgAccessKey("IDK_QUANTILE_VALUES_ADD_KEY"));
		mACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_QUANTILE_VALUES_CHANGE_KEY"));
		mACRWidget.setRemoveMnemonic(getDlgAccessKey("IDK_QUANTILE_VALUES_REMOVE_KEY"));

		mQuantileGridCheck = new JCheckBox(new ToggleButtonAction(mParentDlg,
				"IDS_QUANTILE_VALUES_GRID_CHECK"));

		mQuantilesFromField = new FloatTextField(0.0, 1.0, 4, true);
		mQuantilesFromField.setColumns(10);
		mQuantilesFromField.setAction(new TextFieldAction(mParentDlg,
				"IDS_QUANTILE_VALUES_FROM_FIELD"));

		mQuantilesToField = new FloatTextField(0.0, 1.0, 4, true);
		mQuantilesToField.setColumns(10);
		mQuantilesToField.setAction(new TextFieldAction(mParentDlg,
				"IDS_QUANTILE_VALUES_TO_FIELD"));

		// The step field's range starts at 0.01 rather than 0, unlike the from and to fields, and
		// setIncludeMaxRange(false) is applied to its upper bound of 1.0.
		mQuantilesByField = new FloatTextField(0.01, 1.0, 4, true);
		mQuantilesByField.setAction(new TextFieldAction(mParentDlg,
				"IDS_QUANTILE_VALUES_BY_FIELD"));
		mQuantilesByField.setIncludeMaxRange(false);
		mQuantilesByField.setColumns(10);

		mAutoRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
				"IDS_ESTIMATION_AUTO_RADIO"));
		mSimplexRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
				"IDS_ESTIMATION_SIMPLEX_RADIO"));
		mInteriorPointRadio = new JRadioButton(new ToggleButtonAction(
				mParentDlg, "IDS_ESTIMATION_INTERIOR_POINT_RADIO"));

		mEstimationRadioGroup = new SpssButtonGroup();
		mEstimationRadioGroup.add(mAutoRadio);
		mEstimationRadioGroup.add(mSimplexRadio);
		mEstimationRadioGroup.add(mInteriorPointRadio);

		mIidCheck = new JCheckBox(new ToggleButtonAction(mParentDlg,
				"IDS_POSTESTIMATION_IID"));

		mBofingerRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
				"IDS_POSTESTIMATION_BOFINGER_RADIO"));
		mHallSheatherRadio = new JRadioButton(new ToggleButtonAction(
				mParentDlg, "IDS_POSTESTIMATION_HALLSHEATHER_RADIO"));

		mBandwidthRadioGroup = new SpssButtonGroup();
		mBandwidthRadioGroup.add(mBofingerRadio);
		mBandwidthRadioGroup.add(mHallSheatherRadio);

		// Tolerance and convergence share the range 0 to 0.001 with setIncludeMinRange(false); the
		// defaults of 1e-12 and 1e-6 in setDefaults lie strictly inside it.
		mToleranceField = new FloatTextField(0.0, 0.001, 3, true);
		mToleranceField.setIncludeMinRange(false);
		mToleranceField.setAction(new TextFieldAction(mParentDlg,
				"IDS_NUMERIC_METHOD_TOLERANCE"));
		mToleranceField.setColumns(10);

		mConvergenceField = new FloatTextField(0.0, 0.001, 3, true);
		mConvergenceField.setIncludeMinRange(false);
		mConvergenceField.setIncludeMaxRange(true);
		mConvergenceField.setAction(new TextFieldAction(mParentDlg,
				"IDS_NUMERIC_METHOD_CONVERGENCE"));
		mConvergenceField.setColumns(10);

		// Iteration count is bounded below by 1 and above by Integer.MAX_VALUE.
		mMaxIterationField = new IntTextField(1, Integer.MAX_VALUE, true);
		mMaxIterationField.setAction(new TextFieldAction(mParentDlg,
				"IDS_NUMERIC_METHOD_MAXITERATION"));
		mMaxIterationField.setColumns(10);

		mExcludeRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
		"IDS_MISSING_EXCLUDE"));
		mIncludeRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
		"IDS_MISSING_INCLUDE"));

		mMissingRadioGroup = new SpssButtonGroup();
		mMissingRadioGroup.add(mExcludeRadio);
		mMissingRadioGroup.add(mIncludeRadio);

		// Both setIncludeMinRange(false) and setIncludeMaxRange(false) are applied to the 0 to 100
		// range; the default 95 lies strictly inside it.
		mIntervalField = new FloatTextField(0.0, 100.0, 3, true);
		mIntervalField.setIncludeMinRange(false);
		mIntervalField.setIncludeMaxRange(false);
		mIntervalField.setAction(new TextFieldAction(mParentDlg,
				"IDS_QUANTILE_CONFIDENCE_INTERVAL"));
	}

	/**
	 * addListeners. Set the action listeners.
	 */
	private void addListeners() {
		// Together with the ACR listener added in createQuantilePanel, these cover every input
		// canEnableContinue reads, so any edit or toggle re-evaluates Continue.
		mQuantileSingleCheck.addItemListener(this);
		mQuantileGridCheck.addItemListener(this);

		mQuantilesField.getDocument().addDocumentListener(this);

		mQuantilesFromField.getDocument().addDocumentListener(this);
		mQuantilesToField.getDocument().addDocumentListener(this);
		mQuantilesByField.getDocument().addDocumentListener(this);

		mToleranceField.getDocument().addDocumentListener(this);
		mConvergenceField.getDocument().addDocumentListener(this);
		mMaxIterationField.getDocument().addDocumentListener(this);
		mIntervalField.getDocument().addDocumentListener(this);
	}

	/**
	 * setDefaults. Set the default selection for all the UI controls.
	 */
	private void setDefaults() {
		mQuantileSingleCheck.setSelected(true);
		mQuantilesField.setText("");

		mQuantileGridCheck.setSelected(false);

		mAutoRadio.setSelected(true);

		mIidCheck.setSelected(true);
		mBofingerRadio.setSelected(true);

		mToleranceField.setText("0.000000000001");
		mConvergenceField.setText("0.000001");
		mIntervalField.setText("95");

		mExcludeRadio.setSelected(true);

		mMaxIterationField.setText("2000");

		// Applied directly because item listeners are not attached yet, leaving the single group
		// enabled and the grid group disabled. The list is then cleared and seeded with 0.5, and
		// the sort listener, already installed by setupPanel, rewrites the entry through
		// Float.toString.
		onSpecifySingleCheck(true);
		onSpecifyGridCheck(false);

		((DefaultListModel) mACRWidget.getList().getModel())
		.removeAllElements();
		((DefaultListModel) mACRWidget.getList().getModel()).add(0, "0.5");
	}

	/**
	 * Lays out all sub-panels in the given parent panel.
	 *
	 * @param parent
	 */
	private void setupPanel(JPanel parent) {
		// One constraints object with weight 1 and BOTH fill serves every panel. The group gap is
		// split into half above and half below each panel, so stacked panels end up one full gap
		// apart.
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets parms = new Insets(gap / 2, 0, gap / 2, 0);

		gbc.weighty = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(parent, createQuantilePanel(), gbc, 0, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		DialogUtil.addUsingGBL(parent, createEstimationPanel(), gbc, 0, 1, 2,
				1, GridBagConstraints.FIRST_LINE_START, parms);

		// The postestimation and numeric method panels share row 2 in columns 0 and 1, while the
		// other panels span both columns.
		DialogUtil.addUsingGBL(parent, createPostestimationPanel(), gbc, 0, 2,
				1, 1, GridBagConstraints.FIRST_LINE_START, parms);

		DialogUtil.addUsingGBL(parent, createNumericMethodPanel(), gbc, 1, 2,
				1, 1, GridBagConstraints.FIRST_LINE_START, parms);

		DialogUtil.addUsingGBL(parent, createMissingPanel(), gbc, 0, 3, 2, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		// percent confidence intervals
		JPanel panelForIntervalRange = new JPanel(new FlowLayout(
				FlowLayout.LEADING, 20, 0));
		// The interval row uses a leading flow layout with a 20 pixel gap between label and field;
		// setLabelFor ties the label's mnemonic to the field.
		JLabel inervalLabel = DialogUtil.createLabel(this,
		"IDS_QUANTILE_INTEVAL_LABEL");
		inervalLabel.setLabelFor(mIntervalField);
		panelForIntervalRange.add(inervalLabel);
		panelForIntervalRange.add(mIntervalField);

		DialogUtil.addUsingGBL(parent, panelForIntervalRange, gbc, 0, 4, 2, 1,
				GridBagConstraints.FIRST_LINE_START, parms);
	}

	/**
	 * Quantile Value panel
	 *
	 * @return JPanel
	 */
	private JPanel createQuantilePanel() {
		// Cloned, and csInsets and tgclInsets are cloned again from it, so the indents added below
		// never alter the Insets obtained from DialogUtil.
		Insets parms = (Insets) DialogUtil.getStandardControlInsets().clone();

		// tmpGbc is reused and mutated from call to call, so each fill and weight setting stays in
		// force for later controls until changed; reordering these calls changes the layout.
		GridBagConstraints tmpGbc = new GridBagConstraints();
		JPanel mainPanel = new JPanel();

		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_QUANTILE_VALUES_TITLE")));

		// Define the Quantile Value(s) section
		JPanel quantileValuesPanel = new JPanel();
		quantileValuesPanel.setLayout(new GridBagLayout());

		// Set layout for the quantile value field
		mQuantilesField.setPreferredSize(new Dimension(100, 26));

		// Process the ui control mapping for Quantile Value(s)
		DialogUtil.addUsingGBL(quantileValuesPanel, mQuantileSingleCheck,
				tmpGbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, parms);

		JLabel quantileValuesLabel = DialogUtil.createLabel(this,
		"IDS_QUANTILE_VALUES_LABEL");

		quantileValuesLabel.setLabelFor(mQuantilesField);

		tmpGbc.fill = GridBagConstraints.NONE;
		tmpGbc.weightx = 0;
		Insets csInsets = (Insets) parms.clone();
		// Indents the label 25 pixels further than the checkbox in the row above, marking it as
		// part of that checkbox's group.
		csInsets.left += 25;
		DialogUtil
		.addUsingGBL(quantileValuesPanel, quantileValuesLabel, tmpGbc, 0,
				1, 1, 1, GridBagConstraints.FIRST_LINE_START, csInsets);

		tmpGbc.fill = GridBagConstraints.HORIZONTAL;
		tmpGbc.weightx = 1;
		tmpGbc.weighty = 1;
		Insets tgclInsets = (Insets) parms.clone();
		tgclInsets.right += 3;
		DialogUtil
		.addUsingGBL(quantileValuesPanel, mQuantilesField, tmpGbc, 1, 1,
				1, 1, GridBagConstraints.FIRST_LINE_START, tgclInsets);

		tmpGbc.weighty = 1;
		tmpGbc.fill = GridBagConstraints.BOTH;

		// Set inset for ACR window
		int inset = DialogUtil.getGroupBoxInnerMargin();
		// The widget gets a fixed 20 pixel left margin and the group box inner margin at the
		// bottom and right.
		Insets acrInsets = new Insets(parms.top, 20, inset, inset);

		// Add ACR widget into quantile panel
		DialogUtil.addUsingGBL(quantileValuesPanel, mACRWidget, tmpGbc, 0, 2,
				2, 1, GridBagConstraints.FIRST_LINE_START, acrInsets);
		mACRWidget.addACRListener(this);

		// Installed here, before setDefaults seeds the list, so the default value also passes
		// through the sort.
		addListDataListenerToACRList();


		// Define the Specify Grid section
		JPanel specifyGridPanel = new JPanel();
		specifyGridPanel.setLayout(new GridBagLayout());

		// Set layout for from,to,by numeric field
		mQuantilesFromField.setPreferredSize(new Dimension(100, 26));
		mQuantilesToField.setPreferredSize(new Dimension(100, 26));
		mQuantilesByField.setPreferredSize(new Dimension(100, 26));

		DialogUtil.addUsingGBL(specifyGridPanel, mQuantileGridCheck,
				tmpGbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, parms);

		// Process the ui control mapping for Specify Grid
		mFromLabel = DialogUtil.createLabel(this,
		"IDS_QUANTILE_VALUES_FROM_LABEL");
		mFromLabel.setLabelFor(mQuantilesFromField);

		mToLabel = DialogUtil.createLabel(this,
		"IDS_QUANTILE_VALUES_TO_LABEL");
		mToLabel.setLabelFor(mQuantilesToField);

		mByLabel = DialogUtil.createLabel(this,
		"IDS_QUANTILE_VALUES_BY_LABEL");
		mByLabel.setLabelFor(mQuantilesByField);

		// The labels take their natural size; the fields added next get weightx 1 so they absorb
		// horizontal growth.
		tmpGbc.fill = GridBagConstraints.NONE;
		tmpGbc.weightx = 0;
		csInsets = (Insets) parms.clone();
		csInsets.left += 25;
		DialogUtil.addUsingGBL(specifyGridPanel, mFromLabel, tmpGbc, 0, 1, 1,
				1, GridBagConstraints.FIRST_LINE_START, csInsets);
		DialogUtil.addUsingGBL(specifyGridPanel, mToLabel, tmpGbc, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, csInsets);
		DialogUtil.addUsingGBL(specifyGridPanel, mByLabel, tmpGbc, 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, csInsets);

		tmpGbc.weightx = 1;
		tgclInsets = (Insets) parms.clone();
		tgclInsets.right += 3;
		DialogUtil.addUsingGBL(specifyGridPanel, mQuantilesFromField, tmpGbc,
				1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, tgclInsets);
		DialogUtil.addUsingGBL(specifyGridPanel, mQuantilesToField, tmpGbc, 1,
				2, 1, 1, GridBagConstraints.FIRST_LINE_START, tgclInsets);
		DialogUtil.addUsingGBL(specifyGridPanel, mQuantilesByField, tmpGbc, 1,
				3, 1, 1, GridBagConstraints.FIRST_LINE_START, tgclInsets);


		// The two sub-panels sit side by side in one row of the titled panel, laid out with the
		// NONE fill and weightx 1 last set for the grid fields.
		DialogUtil.addUsingGBL(mainPanel, quantileValuesPanel, tmpGbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);
		DialogUtil.addUsingGBL(mainPanel, specifyGridPanel, tmpGbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		return mainPanel;
	}

	/**
	 * Estimation panel
	 *
	 * @return JPanel
	 */
	private JPanel createEstimationPanel() {
		Insets parms = DialogUtil.getStandardControlInsets();

		GridBagConstraints tmpGbc = new GridBagConstraints();
		tmpGbc.fill = GridBagConstraints.HORIZONTAL;
		tmpGbc.weightx = 1;

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_ESTIMATION_TITLE")));

		// Process the ui control mapping
		DialogUtil.addUsingGBL(mainPanel, mAutoRadio, tmpGbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);
		DialogUtil.addUsingGBL(mainPanel, mSimplexRadio, tmpGbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		// Giving only the last radio a vertical weight lets its row absorb extra height, keeping
		// the three buttons packed at the top.
		tmpGbc.weighty = 1;
		DialogUtil.addUsingGBL(mainPanel, mInteriorPointRadio, tmpGbc, 0, 2,
				1, 1, GridBagConstraints.FIRST_LINE_START, parms);

		return mainPanel;
	}


	/**
	 * Postestimation panel
	 *
	 * @return JPanel
	 */
	private JPanel createPostestimationPanel() {
		Insets parms = DialogUtil.getStandardControlInsets();

		GridBagConstraints tmpGbc = new GridBagConstraints();
		tmpGbc.fill = GridBagConstraints.BOTH;
		tmpGbc.weightx = 1;
		tmpGbc.weighty = 1;

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_POSTESTIMATION_TITLE")));

		// Process the ui control mapping
		DialogUtil.addUsingGBL(mainPanel, mIidCheck, tmpGbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		// The two bandwidth radios share a titled flow row below the iid check.
		JPanel bandwidthPanel = new JPanel();

		// Set the border
		bandwidthPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
		bandwidthPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_BANDWIDTH_TITLE")));

		bandwidthPanel.add(mBofingerRadio);
		bandwidthPanel.add(mHallSheatherRadio);

		DialogUtil.addUsingGBL(mainPanel, bandwidthPanel, tmpGbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		return mainPanel;
	}

	/**
	 * Numeric Method panel
	 * @return JPanel
	 */
	private JPanel createNumericMethodPanel() {
		Insets parms = DialogUtil.getStandardControlInsets();

		GridBagConstraints tmpGbc = new GridBagConstraints();

		// Set layout for the tolerance, convergence, and iteration textfield
		mToleranceField.setPreferredSize(new Dimension(100, 26));
		mConvergenceField.setPreferredSize(new Dimension(100, 26));
		mMaxIterationField.setPreferredSize(new Dimension(100, 26));

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_QUANTILE_NUMERICAL_TITLE")));

		// Process the ui control mapping
		tmpGbc.fill = GridBagConstraints.NONE;
		tmpGbc.weightx = 0;

		JLabel toleranceLabel = DialogUtil.createLabel(this,
		"IDS_QUANTILE_TOLERANCE_LABEL");
		toleranceLabel.setLabelFor(mToleranceField);
		DialogUtil.addUsingGBL(mainPanel, toleranceLabel, tmpGbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		JLabel convergenceLabel = DialogUtil.createLabel(this,
		"IDS_QUANTILE_CONVERGENCE_LABEL");
		convergenceLabel.setLabelFor(mConvergenceField);
		DialogUtil.addUsingGBL(mainPanel, convergenceLabel, tmpGbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		JLabel iterationLabel = DialogUtil.createLabel(this,
		"IDS_QUANTILE_ITERATION_LABEL");
		iterationLabel.setLabelFor(mMaxIterationField);

		DialogUtil.addUsingGBL(mainPanel, iterationLabel, tmpGbc, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		tmpGbc.weightx = 1;
		DialogUtil.addUsingGBL(mainPanel, mToleranceField, tmpGbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);
		DialogUtil.addUsingGBL(mainPanel, mConvergenceField, tmpGbc, 1, 1, 1,
				1, GridBagConstraints.FIRST_LINE_START, parms);
		DialogUtil.addUsingGBL(mainPanel, mMaxIterationField, tmpGbc, 1, 2, 1,
				1, GridBagConstraints.FIRST_LINE_START, parms);

		return mainPanel;
	}

	/**
	 * Missing panel
	 *
	 * @return JPanel
	 */
	private JPanel createMissingPanel() {
		Insets parms = DialogUtil.getStandardControlInsets();

		GridBagConstraints tmpGbc = new GridBagConstraints();
		tmpGbc.fill = GridBagConstraints.HORIZONTAL;
		tmpGbc.weightx = 1;
		tmpGbc.weighty = 1;

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_QUANTILE_MISSING_TITLE")));

		// Both radios sit in column 1, with column 0 left empty.
		DialogUtil.addUsingGBL(mainPanel, mExcludeRadio, tmpGbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);
		DialogUtil.addUsingGBL(mainPanel, mIncludeRadio, tmpGbc, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, parms);

		return mainPanel;
	}


	/**
	 * addListDataListenerToACRList. This method add a list data listener to the quantile acr
	 * list. The main reason is to sort the list accordingly once there is an update
	 * on the list model.
	 */
	private void addListDataListenerToACRList(){
		// Only intervalAdded acts: after any insert it rebuilds the whole model in ascending
		// numeric order, while removal and change events are left alone.
		mACRWidget.getList().getModel().addListDataListener(new ListDataListener(){

			@Override
			public void intervalAdded(ListDataEvent event) {
				if(event.getSource() instanceof DefaultListModel){
					DefaultListModel model = (DefaultListModel) event.getSource();

					int unsortedCount = 0;
					// Detaching first matters because removeAllElements and addElement below fire
					// events on this same model; without it each re-added element would re-enter
					// intervalAdded.
					model.removeListDataListener(this); // remove itself to prevent endless call
					Object[] unsortedArray = ((model.toArray()));
					unsortedCount = unsortedArray.length;
					float[] unsortedFloatArray = new float[unsortedCount];

					for(int idx=0; idx < unsortedArray.length; idx++){
						// Every entry must parse as a float. Sorting numerically rather than by
						// text keeps 1.0E-4, the Float.toString form of 0.0001, ahead of 0.5,
						// where a string sort would place it after.
						unsortedFloatArray[idx] = Float.parseFloat((String)unsortedArray[idx]);
					}

					Arrays.sort(unsortedFloatArray);
					model.removeAllElements(); // remove all as we are going to insert them again

					for (float item: unsortedFloatArray) {
						// Each value is rewritten with Float.toString, so an entry typed as 0.50
						// comes back as 0.5.
						model.addElement(Float.toString(item));
					}

					model.addListDataListener(this); // add it right back
				}
			}
			@Override
			public void intervalRemoved(ListDataEvent event) {

			}
			@Override
			public void contentsChanged(ListDataEvent event) {

			}

		});
	}

	/**
	 * Builds the Tab order explicitly: the quantile controls, the widget's children and its list,
	 * the grid fields, each radio group as one entry, the numeric fields, the interval, then every
	 * command button.
	 */
	private void setFocusTraversalPolicy() {
		// Vector to store the focus sequence.
		Vector pFocusSeq = new Vector();

		// Quantile Values.
		pFocusSeq.add(mQuantileSingleCheck);
		pFocusSeq.add(mQuantilesField);

		// Only the first three children of the widget are copied, with the loop stopping one short
		// of the child count.
		Component[] cArray = new Component[3];
		for (int i=0; i< (mACRWidget.getComponentCount()-1); i++)
			cArray[i] = mACRWidget.getComponent(i);
		pFocusSeq.add(cArray[0]);
		pFocusSeq.add(cArray[1]);
		pFocusSeq.add(cArray[2]);

		pFocusSeq.add(mACRWidget.getList());

		pFocusSeq.add(mQuantileGridCheck);
		pFocusSeq.add(mQuantilesFromField);
		pFocusSeq.add(mQuantilesToField);
		pFocusSeq.add(mQuantilesByField);

		// Estimation radio buttons
		pFocusSeq.add(mEstimationRadioGroup);

		// Postestimation controls
		pFocusSeq.add(mIidCheck);
		pFocusSeq.add(mBandwidthRadioGroup);

		// Numeric method
		pFocusSeq.add(mToleranceField);
		pFocusSeq.add(mConvergenceField);
		pFocusSeq.add(mMaxIterationField);

		// Missing values and confidence interval
		pFocusSeq.add(mMissingRadioGroup);
		pFocusSeq.add(mIntervalField);

		int nCount = mCmdButtonPanel.getComponentCount();
		for (int i=0; i<nCount; i++) {
			pFocusSeq.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(pFocusSeq, false));
	}


	/**
	 * canEnableContinue. Only enabled when at least one quantile option is
	 * checked and complete, and all numeric fields are filled in.
	 *
	 * @return boolean
	 */
	private boolean canEnableContinue() {
		// Example: with single checked and an empty list this returns false even if the grid is
		// complete, and with neither box checked it returns false whatever the numeric fields
		// hold. Only emptiness is tested; ranges and from/to order are left to the fields and
		// continuePressed.
		boolean quantileOpted = (mQuantileSingleCheck.isSelected() || mQuantileGridCheck
				.isSelected());

		if (quantileOpted) {
			if (mQuantileSingleCheck.isSelected()) {
				// at least one quantile in the list
				if (mACRWidget.getList().getModel().getSize() <= 0)
					return false;
			}

			if (mQuantileGridCheck.isSelected()) {
				if (!(mQuantilesFromField.getText().length() > 0
						&& mQuantilesToField.getText().length() > 0 && mQuantilesByField
						.getText().length() > 0))
					return false;
			}
		}

		return quantileOpted && mToleranceField.getText().length() > 0
		&& mIntervalField.getText().length() > 0
		&& mConvergenceField.getText().length() > 0
		&& mMaxIterationField.getText().length() > 0;
	}

	/**
	 * Enable the single quantile value(s) group
	 *
	 * @param isSingle
	 *            : turn the enable/disable state
	 */
	private void onSpecifySingleCheck(boolean isSingle) {
		// Disabling the group leaves the list contents intact, so unchecking and rechecking keeps
		// earlier entries.
		mQuantilesField.setEnabled(isSingle);
		mACRWidget.setEnabled(isSingle);
	}

	/**
	 * Enable the grid format value(s) group
	 *
	 * @param isGrid
	 *            : turn the enable/disable state
	 */
	private void onSpecifyGridCheck(boolean isGrid) {
		// Field text is kept when the group is disabled; canEnableContinue and continuePressed
		// ignore it while the grid box is unchecked.
		mFromLabel.setEnabled(isGrid);
		mToLabel.setEnabled(isGrid);
		mByLabel.setEnabled(isGrid);
		mQuantilesFromField.setEnabled(isGrid);
		mQuantilesToField.setEnabled(isGrid);
		mQuantilesByField.setEnabled(isGrid);
	}

	/**
	 * Generate the quantile values in grid
	 *
	 * @return ArrayList<Double>
	 */
	private ArrayList<Double> getAllQuantileValuesInGrid() {
		// Each value is computed as from plus i times by in BigDecimal from the decimal strings,
		// not by repeated double addition. So 0.1 to 0.3 by 0.1 yields exactly 0.3 rather than
		// 0.30000000000000004, which would fail both the value <= to test and the contains checks.
		double from = Double.parseDouble(mQuantilesFromField.getText());
		double to = Double.parseDouble(mQuantilesToField.getText());
		double by = Double.parseDouble(mQuantilesByField.getText());

		ArrayList<Double> aList = new ArrayList<Double>();
		int i = 0;
		double value;

		while (true) {
			BigDecimal fromNumber = new BigDecimal(String.valueOf(from));
			BigDecimal byNumber = new BigDecimal(String.valueOf(by));

			value = (new BigDecimal(String.valueOf(i))).multiply(byNumber)
			.add(fromNumber).doubleValue();

			// The upper bound is inclusive: for 0.1 to 0.3 by 0.1 the loop stops when i = 3 gives
			// 0.4.
			if (value <= to) {
				aList.add(value);

			} else
				break;

			i++;

			// The loop ends once i passes 50, so at most 51 values are produced (i from 0 to 50),
			// whatever the range.
			if (i > 50) // defensive programming
				break;
		}

		return aList;
	}

	/**
	 * itemStateChanged. ItemListener listener method, called when items are
	 * checked in other areas. ItemEvent e - the item event
	 */
	public void itemStateChanged(ItemEvent e) {
		// Only the two quantile checkboxes are registered as item sources; Continue is
		// re-evaluated after either toggles.
		Object source = e.getSource();
		boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;

		if (source == mQuantileSingleCheck) { // Single quantile value(s) checks
			onSpecifySingleCheck(isSelected);

		} else if (source == mQuantileGridCheck) { // Specify grid checks
			onSpecifyGridCheck(isSelected);
		}
		enableContinue(canEnableContinue());
	}

	/**
	 * insertUpdate. DocumentListener listener method, called when data in the
	 * document changes; part of the Document interface. DocumentEvent e - the
	 * document event
	 */
	@Override
	public void insertUpdate(DocumentEvent event) {
		// All three document callbacks do the same thing, recomputing Continue from the current
		// text of every watched field.
		enableContinue(canEnableContinue());
	}

	/**
	 * removeUpdate. DocumentListener listener method, called when data in the
	 * document changes; part of the Document interface. DocumentEvent e - the
	 * document event
	 */
	@Override
	public void removeUpdate(DocumentEvent event) {
		enableContinue(canEnableContinue());
	}

	/**
	 * changedUpdate. DocumentListener listener method, called when data in the
	 * document changes; part of the Document interface. DocumentEvent e - the
	 * document event
	 */
	@Override
	public void changedUpdate(DocumentEvent event) {
		enableContinue(canEnableContinue());
	}

	@Override
	public void listChanged(ACREvent event) {
		// Runs on list changes reported by the widget, keeping the non-empty-list rule in
		// canEnableContinue current.
		enableContinue(canEnableContinue());
	}

	/**
	 * Extends the list widget so duplicate detection compares numbers and also takes the grid into
	 * account.
	 */
	class QuantileWidget extends ACRWidget {
		public QuantileWidget(JTextField txtField) {
			super(txtField);

		}

		/**
		 * isDuplicate. Override the ACRWidget super class check. Returns a
		 * boolean true if the item is already in the list.
		 *
		 * @param item
		 *            the text field value in question
		 * @return boolean
		 */
		@Override
		public boolean isDuplicate(String item) {
			boolean duplicate = false;

			// number comparison removes the precision differences
			// unless duplicates are allowed
			if (!mAllowDuplicates) {
				// Both sides pass through removeLocale and Float.valueOf, so 0.5 and 0.50 count as
				// equal; the check is skipped when the inherited mAllowDuplicates is set.
				for (int i = 0; i < mItemList.getModel().getSize(); i++) {
					if (Float.valueOf(UIToolResUtil.removeLocale(
							mItemList.getModel().getElementAt(i).toString()))
							.equals(Float.valueOf(UIToolResUtil
									.removeLocale(item)))) {
						duplicate = true;
						break;
					}
				}
			}

			// The grid check runs whatever mAllowDuplicates holds, and only when all three grid
			// fields are filled, since getAllQuantileValuesInGrid parses them. Example: grid 0.1
			// to 0.5 by 0.1 rejects 0.3, computed as 2 times 0.1 plus 0.1.
			if (mQuantileGridCheck.isSelected()) {
				if (mQuantilesFromField.getText().length() > 0
						&& mQuantilesToField.getText().length() > 0
						&& mQuantilesByField.getText().length() > 0) {

					// filter out the quantile value that duplicates with the
					// quantile grid value setting
					ArrayList<Double> quantileValuesInGrid = getAllQuantileValuesInGrid();
					if (quantileValuesInGrid.contains(Double
							.parseDouble(UIToolResUtil.removeLocale(item)))) {
						duplicate = true;
					}
				}

			}

			// The warning is raised here, once per rejected item, using the outer dialog's
			// resource string for the message.
			if (duplicate) {
				// show a duplicate alert
				SpssAlertOptionPane.showWarningMessageDialog(this,
						CriteriaSubDlg.this.getResString("ERR_DUPLICATE_QUANTILE_VALUE"),
						VersionInfo.getAppVersionString());
			}

			return duplicate;
		}
	}
}
