/*
 * Builds and configures the Swing controls for two tabs of a simulation dialog. The option tab
 * covers the simulated case count, the target, stopping criteria, the cases used for fitting, the
 * scale-field fit test and the seed. The distribution-function tab covers PDF/CDF, reference
 * lines, a custom value table, overlay and grouping. The two init methods only create widgets, set
 * their ranges, text and actions, and pair each label with its control through setLabelFor. Many
 * controls register this object as an item, action, focus or table-model listener, so user changes
 * flow back into this class. Every field stays null until its init method has run.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * One instance is the shared listener for many different controls, so each listener callback it
 * receives may come from any of them and has to tell them apart by event source.
 */
public class MCSimulationTab extends BaseMCSimulationTab implements
		ItemListener, ActionListener, IFrequencyScannerListener, FocusListener,
		TableModelListener {

	// ////////////////////////////////////////////////////////////////////
	//
	// option tab variables
	//
	// ////////////////////////////////////////////////////////////////////

	// number of simulation cases to generate
	private JLabel mNumOfSCasesLabel;
	/**
	 * Constructed with the bounds 1000 and Integer.MAX_VALUE, and right-aligned like the other
	 * numeric inputs in this tab.
	 */
	private IntTextField mNumOfScasesField;
	// range of the randomly generated seed
	private static int sMAX_NUM = Integer.MAX_VALUE;
	private static int sMIN_NUM = 1;

	// target variable
	private JLabel mTargetLabel;
	private DefaultComboBoxModel mTargetComboModel;
	private JComboBox mTargetCombo;
	/**
	 * Starts empty and is handed to mTargetComboModel as its item list, so the target combo opens
	 * with no items and no selection.
	 */
	private Vector<String> mTargetNames = new Vector<String>();
	private JLabel mNumLabelEnd;

	// criteria for stopping
	private StringTextField mStopCriteriaLabel;
	private JRadioButton mNoneButton;
	private JRadioButton mTailButton;
	private JLabel mTailTypeLabel;
	private JComboBox mTailTypeCombo;
	private JLabel mTailSideLabel;
	private JComboBox mTailSideCombo;
	private JLabel mTailPercentileLabel;
	private FloatTextField mTailPercenField;
	private JLabel mTailFreqLabel;
	private NumberSpinner mTailFreq;
	private JLabel mTailValueLabel;
	private FloatTextField mTailValueField;
	private JLabel mBinSpinnderLabel;
	private NumberSpinner mBinNumber;

	private JRadioButton mThresholdButton;

	private SpssButtonGroup mCriteriaGroup;
	// Threshold
	private JLabel mThreshTypeLabel;
	private JComboBox mThreshTypeCombo;
	private JLabel mThreshPercenLabel;
	private FloatTextField mThreshPercenField;
	private JLabel mThreshConfLabel;
	private FloatTextField mThreshConfField;
	private JLabel mThreshValuefLabel;
	private FloatTextField mThreshValueField;

	// number of cases to use to fit distribution
	private StringTextField mNumCasesToUseLabel;
	private JRadioButton mNCasesButton;
	private JRadioButton mAllCases;
	private SpssButtonGroup mCasesButtonGroup;
	private JLabel mNLabel;
	private IntTextField mLimitNCaseField;

	// scale field search
	private StringTextField mFitForScaleFieldsLabel;
	private JRadioButton mAndersonDarlingButton;
	private JRadioButton mScaleKSButton;
	private SpssButtonGroup mFitScaleGroup;

	// set seed
	private JCheckBox mSeedCheck;
	private JButton mGenerateButton;
	private JLabel mSeedLabel;
	private IntTextField mSeedField;

	// ////////////////////////////////////////////////////////////////////////
	//
	// distribution functions
	//
	// ////////////////////////////////////////////////////////////////////////

	private JCheckBox mPDF;
	private JCheckBox mCDF;

	// reference lines
	private JCheckBox mRefMeanCheck;
	private JCheckBox mRefMedianCheck;
	private JCheckBox mRefSigmaCheck;
	private JLabel mRefSigmaNumberLabel;
	private NumberSpinner mSigmaValue;

	private JCheckBox mRefPercentileCheck;
	private JLabel mTopLabel;
	private FloatTextField mTopValue;
	private JLabel mBottomLabel;
	private FloatTextField mBottomValue;

	private JCheckBox mRefCustomCheck;
	private JLabel mCustomLabel;
	private PlainTable mCustomValueTable;
	private DefaultTableModel mValueTableModel;

	// bottom
	private JCheckBox mOverlayCheck;
	private StringTextField mCatGroupLabel;
	private JRadioButton mPredCatCheck;
	private JRadioButton mPredProbCheck;
	private JRadioButton mBothPredProb;
	private SpssButtonGroup mCatButtonGroup;

	private StringTextField mGroupingLabel;
	private JRadioButton mCatGroupButton;
	private JRadioButton mIterGroupButton;
	private SpssButtonGroup mGroupingGroup;

	private void initOptionVars() {

		// number of simulation cases to generate
		mNumOfSCasesLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL");

		// A TextFieldAction keyed by a resource id is attached, matching the pattern that every
		// text input in this method follows.
		mNumOfScasesField = new IntTextField(1000, Integer.MAX_VALUE);
		mNumOfScasesField.setAction(new TextFieldAction(mParent, "IDS_MC_NUM_CASES_TO_GENERATE"));
		mNumOfScasesField.setHorizontalAlignment(JTextField.RIGHT);
		mNumOfSCasesLabel.setLabelFor(mNumOfScasesField);

		mNumLabelEnd = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL");

		// target
		mTargetLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_TARGET_COMBO_LABEL");
		// mTargetNames is still empty when the model is built here, so targets must be added later
		// through the model or the vector.
		mTargetComboModel = new DefaultComboBoxModel(mTargetNames);
		mTargetCombo = new JComboBox(mTargetComboModel);
		mTargetCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TARGET_COMBO"));
		// The ComboboxAction set just above and this listener are both called on each selection
		// change in the target combo.
		mTargetCombo.addActionListener(this);
		mTargetLabel.setLabelFor(mTargetCombo);

		// stop criteria
		mStopCriteriaLabel = new StringTextField();
		// The leading space indents the heading text. The field is focusable but not editable, and
		// without opacity or a border it reads as a plain label. The same setup is repeated for
		// each StringTextField heading below.
		mStopCriteriaLabel.setText(" "
				+ getResString("IDS_MC_OPTION_STOP_CRITERIA_LABEL"));
		mStopCriteriaLabel.setEnabled(true);
		mStopCriteriaLabel.setFocusable(true);
		mStopCriteriaLabel.setEditable(false);
		mStopCriteriaLabel.setOpaque(false);
		mStopCriteriaLabel.setBorder(BorderFactory.createEmptyBorder());
		// The stop-criteria radio buttons send item events to this object, so a selection change
		// reaches it as one item deselected and another selected.
		mNoneButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE",
				null);
		mNoneButton.addItemListener(this);
		mTailButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL",
				null);
		mTailButton.addItemListener(this);
		mTailTypeLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_TYPE");
		mTailTypeCombo = new JComboBox(
				getResStringArray("IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY"));
		mTailTypeCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TAIL_TYPE_COMBO"));
		// Tail-type changes reach this object. The tail-side combo below gets only its action and
		// no listener.
		mTailTypeCombo.addActionListener(this);
		mTailTypeLabel.setLabelFor(mTailTypeCombo);
		mTailSideLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_SIDE");
		mTailSideCombo = new JComboBox(
				getResStringArray("IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY"));
		mTailSideCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TAIL_SIDE_COMBO"));
		mTailSideLabel.setLabelFor(mTailSideCombo);
		mTailPercentileLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_PERCENTILE");
		// Bounded by 1.0 and 100.0, with the precision argument 2 and the two true flags. It is
		// also given 10 columns.
		mTailPercenField = new FloatTextField(1.0, 100.0, 2, true, true);
		mTailPercenField.setHorizontalAlignment(JTextField.RIGHT);
		mTailPercenField.setColumns(10);
		mTailPercenField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_TAIL_PERCENTILE_VALUE"));
		mTailPercentileLabel.setLabelFor(mTailPercenField);
		mTailFreqLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_FREQ");
		// The spinner model starts at 1, ranges from 1 to 100 and steps by 1. The editor field is
		// built with the same 1 to 100 bounds, so typed and spun values share one range.
		SpinnerNumberModel tailFreqModel = new SpinnerNumberModel(1, 1, 100, 1);
		IntTextField tailFrqField = new IntTextField(1, 100, true);
		tailFrqField.setHorizontalAlignment(JTextField.RIGHT);
		mTailFreq = new NumberSpinner(tailFrqField, tailFreqModel);
		mTailFreqLabel.setLabelFor(mTailFreq.getEditor());
		mTailValueLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_VALUE");
		// Only the precision argument is given, so unlike the percentile field this value has no
		// range set here.
		mTailValueField = new FloatTextField(2);
		mTailValueField.setHorizontalAlignment(JTextField.RIGHT);
		mTailValueField.setColumns(10);
		mTailValueField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_OPTION_TAIL_VALUE"));
		mTailValueLabel.setLabelFor(mTailValueField);
		mThresholdButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD",
				null);
		mThresholdButton.addItemListener(this);
		// Grouping None, Tail and Threshold makes them mutually exclusive. Nothing here selects
		// one, so the initial choice has to be set elsewhere.
		mCriteriaGroup = new SpssButtonGroup();
		mCriteriaGroup.add(mNoneButton);
		mCriteriaGroup.add(mTailButton);
		mCriteriaGroup.add(mThresholdButton);
		mThreshTypeLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE");
		mThreshTypeCombo = new JComboBox(
				getResStringArray("IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY"));
		mThreshTypeCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_THRESH_TYPE_COMBO"));
		// Threshold-type changes reach this object through actionPerformed, just as the target and
		// tail-type combos do.
		mThreshTypeCombo.addActionListener(this);
		mThreshTypeLabel.setLabelFor(mThreshTypeCombo);
		mThreshPercenLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_THRESH_PERCENTILE");
		// Given the bounds 0.0 and Double.MAX_VALUE. setIncludeMinRange(false) is then applied to
		// this field, unlike the tail percentile field, which keeps its defaults.
		mThreshPercenField = new FloatTextField(0.0, Double.MAX_VALUE, 2, true,
				true);
		mThreshPercenField.setIncludeMinRange(false);
		mThreshPercenField.setHorizontalAlignment(JTextField.RIGHT);
		mThreshPercenField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_PERCENTILE"));
		mThreshPercenField.setColumns(10);
		mThreshPercenLabel.setLabelFor(mThreshPercenField);
		mThreshValuefLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_THRESH_VALUE");
		mThreshValueField = new FloatTextField(2);
		mThreshValueField.setHorizontalAlignment(JTextField.RIGHT);
		mThreshValueField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_VALUE"));
		mThreshValueField.setColumns(10);
		mThreshValuefLabel.setLabelFor(mThreshValueField);
		mThreshConfLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE");
		// Bounded by 50.0 and 100.0 with the precision argument 3. This is the only float field
		// here that passes 3 rather than 2, and setIncludeMaxRange(false) follows.
		mThreshConfField = new FloatTextField(50.0, 100.0, 3, true, true);
		mThreshConfField.setIncludeMaxRange(false);
		mThreshConfField.setHorizontalAlignment(JTextField.RIGHT);
		mThreshConfField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_CONFIDENCE"));
		mThreshConfField.setColumns(10);
		mThreshConfLabel.setLabelFor(mThreshConfField);

		// numCasesToUse options
		mNumCasesToUseLabel = new StringTextField();
		mNumCasesToUseLabel.setText(" "
				+ getResString("IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL"));
		mNumCasesToUseLabel.setEnabled(true);
		mNumCasesToUseLabel.setFocusable(true);
		mNumCasesToUseLabel.setEditable(false);
		mNumCasesToUseLabel.setOpaque(false);
		mNumCasesToUseLabel.setBorder(BorderFactory.createEmptyBorder());
		// Limit-to-N and All-cases form a two-way choice. Both send item events to this object.
		mNCasesButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_LIMIT_TO_N_LABEL", null);
		mNCasesButton.addItemListener(this);
		mAllCases = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_ALL_CASE_LABEL", null);
		mAllCases.addItemListener(this);
		mCasesButtonGroup = new SpssButtonGroup();
		mCasesButtonGroup.add(mNCasesButton);
		mCasesButtonGroup.add(mAllCases);
		// Constructed only with the boolean flag, so no numeric range is set for the case limit
		// here.
		mLimitNCaseField = new IntTextField(true);
		mLimitNCaseField.setHorizontalAlignment(JTextField.RIGHT);
		mLimitNCaseField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_LIMIT_CASE_NUM"));
		mNLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_LIMIT_TO_N_FIELD");
		mNLabel.setLabelFor(mLimitNCaseField);

		// field for scale
		mFitForScaleFieldsLabel = new StringTextField();
		mFitForScaleFieldsLabel.setText(" "
				+ getResString("IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL"));
		mFitForScaleFieldsLabel.setEnabled(true);
		mFitForScaleFieldsLabel.setFocusable(true);
		mFitForScaleFieldsLabel.setEditable(false);
		mFitForScaleFieldsLabel.setOpaque(false);
		mFitForScaleFieldsLabel.setBorder(BorderFactory.createEmptyBorder());
		// The Anderson-Darling and scale K-S buttons form their own two-way group with item
		// listeners on both.
		mAndersonDarlingButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_ANDERSON_DARLING_LABEL",
				null);
		mAndersonDarlingButton.addItemListener(this);
		mScaleKSButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_KS_SCALE_LABEL", null);
		mScaleKSButton.addItemListener(this);
		mFitScaleGroup = new SpssButtonGroup();
		mFitScaleGroup.add(mAndersonDarlingButton);
		mFitScaleGroup.add(mScaleKSButton);

		// bin spinner
		mBinSpinnderLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_EMPIRICAL_BIN_LABEL");
		// The bin spinner starts at 100 and allows 10 to 1000 in steps of 1. The editor field uses
		// the same bounds.
		SpinnerNumberModel binFreqModel = new SpinnerNumberModel(100, 10, 1000, 1);
		IntTextField binFreqField = new IntTextField(10, 1000, true);
		binFreqField.setHorizontalAlignment(JTextField.RIGHT);
		mBinNumber = new NumberSpinner(binFreqField, binFreqModel);
		mBinNumber.setAlignmentX(Component.RIGHT_ALIGNMENT);
		mBinSpinnderLabel.setLabelFor(mBinNumber.getEditor());

		// seed
		mSeedCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OPTION_SEED_CHECK",
				null);
		// The seed check box uses an ActionListener rather than an ItemListener, so
		// actionPerformed receives its clicks together with the combo and check box events.
		mSeedCheck.addActionListener(this);
		mSeedLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_SEED_FIELD_LABEL");
		// Constructed only with the boolean flag, so the seed value has no range set here. Its
		// text comes either from typing or from the generate button.
		mSeedField = new IntTextField(true);
		mSeedField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_SEED_VALUE"));
		mSeedField.setColumns(10);
		mSeedLabel.setLabelFor(mSeedField);

		// The button carries its ToggleButtonAction as its action, and the anonymous listener
		// added below also runs on each press.
		ToggleButtonAction genAction = new ToggleButtonAction(mParent, "IDS_MC_OPTION_SEED_GENERATE_BUTTON");
		mGenerateButton = new JButton(genAction);
		mGenerateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// random seed between sMIN_NUM and sMAX_NUM
				Integer seed = (int) (Math.random()
						* (sMAX_NUM - sMIN_NUM + 1)) + sMIN_NUM;
				mSeedField.setText(seed.toString());
				// Focus moves to the seed field so the generated value is shown in the control
				// that now holds it.
				mSeedField.requestFocusInWindow();
			}
		});

	}

	/**
	 * Creates the distribution-function tab controls in the same style as initOptionVars and uses
	 * the same mParent and resource-key helpers.
	 */
	private void initDFunctionVars() {

		mPDF = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_PDF_CHECK", null);
		// PDF and CDF report both clicks and focus changes to this object. They are the only
		// controls in this file that register this object as a FocusListener.
		mPDF.addActionListener(this);
		mPDF.addFocusListener(this);
		mCDF = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_CDF_CHECK", null);
		mCDF.addActionListener(this);
		mCDF.addFocusListener(this);

		// reference lines

		mRefMeanCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_MEAN_CHECK",
				null);
		mRefMedianCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK",
				null);
		mRefSigmaCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK",
				null);
		// The sigma, percentile and custom check boxes notify this object, which can react to
		// their toggling, unlike mean and median.
		mRefSigmaCheck.addActionListener(this);
		mRefSigmaNumberLabel = DialogUtil.createLabel(mParent, "IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL");
		// The sigma count starts at 3 and allows 1 to 10 in steps of 1. The editor field is
		// bounded the same way and carries its own TextFieldAction.
		SpinnerNumberModel sliderModel = new SpinnerNumberModel(3, 1, 10, 1);
		IntTextField sigmaField = new IntTextField(1, 10, true);
		sigmaField.setHorizontalAlignment(JTextField.RIGHT);
		sigmaField.setAction(new TextFieldAction(mParent, "IDS_MC_DF_SIGMA_LEVEL_VALUE"));
		mSigmaValue = new NumberSpinner(sigmaField, sliderModel);
		mRefSigmaNumberLabel.setLabelFor(mSigmaValue.getEditor());

		mRefPercentileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK",
				null);
		mRefPercentileCheck.addActionListener(this);
		mTopLabel = DialogUtil.createLabel(mParent, "IDS_MC_DFUNCTIONS_REF_TOP_LABEL");
		// The top and bottom fields meet at 50.0: the top is bounded by 50.0 and 100.0 with
		// setIncludeMaxRange(false), and the bottom by 0.0 and 50.0 with
		// setIncludeMinRange(false).
		mTopValue = new FloatTextField(50.0, 100.0, 2, true, true);
		mTopValue.setIncludeMaxRange(false);
		mTopValue.setHorizontalAlignment(JTextField.RIGHT);
		mTopValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_PERCENTILE_TOP_VALUE"));
		mTopValue.setColumns(10);
		mTopLabel.setLabelFor(mTopValue);
		mBottomLabel = DialogUtil.createLabel(mParent, "IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL");
		mBottomValue = new FloatTextField(0.0, 50.0, 2, true, true);
		mBottomValue.setIncludeMinRange(false);
		mBottomValue.setHorizontalAlignment(JTextField.RIGHT);
		mBottomValue.setColumns(10);
		mBottomValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_PERCENTILE_BOTTOM_VALUE"));
		mBottomLabel.setLabelFor(mBottomValue);

		mRefCustomCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK",
				null);
		mRefCustomCheck.addActionListener(this);
		mCustomLabel = DialogUtil.createLabel(mParent, "IDS_MC_DFUNCTIONS_REF_VALUE_LABEL");

		// single-column table holding the custom reference values
		mValueTableModel = new DefaultTableModel(new String[] { " " }, 1) {
			@Override
			public boolean isCellEditable(int nRow, int nCol) {
				return true;
			}
		};

		mCustomValueTable = new PlainTable();

		mCustomValueTable.setModel(mValueTableModel);
		// Rows are 22 pixels high. Only whole rows can be selected, and only one at a time.
		mCustomValueTable.setRowHeight(22);
		mCustomValueTable.setColumnSelectionAllowed(false);
		mCustomValueTable.setRowSelectionAllowed(true);

		mCustomValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		mCustomValueTable.getTableHeader().setReorderingAllowed(false);
		mCustomValueTable.getTableHeader().setResizingAllowed(true);

		// A dark gray grid outlines the cells of the custom value table.
		mCustomValueTable.setGridColor(Color.darkGray);

		mCustomValueTable.getTableHeader().setReorderingAllowed(false);
		mCustomValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mCustomLabel.setLabelFor(mCustomValueTable);
		// The listener is attached to the model installed above, so each cell edit or row change
		// fires tableChanged on this object.
		mCustomValueTable.getModel().addTableModelListener(this);

		// The overlay check box and the three categorical radio buttons below register no
		// listener, so only their selection state records the user's choice.
		mOverlayCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_OVERLAY_CHECK",
				null);
		mCatGroupLabel = new StringTextField();
		mCatGroupLabel.setText(" "
				+ getResString("IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL"));
		mCatGroupLabel.setEnabled(true);
		mCatGroupLabel.setFocusable(true);
		mCatGroupLabel.setEditable(false);
		mCatGroupLabel.setOpaque(false);
		mCatGroupLabel.setBorder(BorderFactory.createEmptyBorder());
		mPredCatCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_PRED_CAT_CHECK",
				null);
		mPredProbCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_PRED_PROB_CHECK",
				null);
		mBothPredProb = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK",
				null);
		// Predicted category, predicted probability and both form one exclusive group. No default
		// is selected here.
		mCatButtonGroup = new SpssButtonGroup();
		mCatButtonGroup.add(mPredCatCheck);
		mCatButtonGroup.add(mPredProbCheck);
		mCatButtonGroup.add(mBothPredProb);
		mGroupingLabel = new StringTextField();
		mGroupingLabel.setText(" "
				+ getResString("IDS_MC_DFUNCTIONS_GROUPING_LABEL"));
		mGroupingLabel.setEnabled(true);
		mGroupingLabel.setFocusable(true);
		mGroupingLabel.setEditable(false);
		mGroupingLabel.setOpaque(false);
		mGroupingLabel.setBorder(BorderFactory.createEmptyBorder());
		mCatGroupButton = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON",
				null);
		// The grouping buttons by category and by iteration send item events to this object. They
		// are the last controls this file connects to its listeners.
		mCatGroupButton.addItemListener(this);
		mIterGroupButton = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON",
				null);
		mIterGroupButton.addItemListener(this);
		mGroupingGroup = new SpssButtonGroup();
		mGroupingGroup.add(mCatGroupButton);
		mGroupingGroup.add(mIterGroupButton);

	}

}
