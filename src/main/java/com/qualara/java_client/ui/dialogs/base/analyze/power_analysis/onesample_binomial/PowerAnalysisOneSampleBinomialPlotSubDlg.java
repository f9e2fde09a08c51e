/*
 * Builds a modal plot-options sub-dialog for a one-sample binomial power analysis, validates what
 * the user enters, and turns the stored choices into plot syntax. The constructor lays out check
 * boxes, radio pairs and integer fields for one two-dimensional group and two three-dimensional
 * plots, then applies defaults and enable states. Action listeners and document listeners send
 * every toggle or edit back through enableControls or canEnableContinue, so Continue is enabled
 * only when each required field has text. continuePressed checks numeric ranges against MinMaxInfo
 * bounds and reports whether they passed. The static getSubDialogSyntax reads the same model keys
 * to build the /PLOT subcommand.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.onesample_binomial;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired.PlotHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *         Plot options dialog for the one-sample binomial power analysis
 */
public class PowerAnalysisOneSampleBinomialPlotSubDlg extends BaseSubDialog {

	/**
	 * The keys below are shared by the controls' actions, the label lookups and
	 * getSubDialogSyntax, so renaming one changes both the stored entry and what the syntax
	 * builder reads.
	 */
	public static String PE_NULL_HYPOTHESIS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_PE_NULL_HYPOTHESIS_CHECK";

	public static String PE_ALTERNATINVEL_HYPOTHESIS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_PE_ALTERNATIVE_HYPOTHESIS_CHECK";

	public static String PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK";

	public static String PE_TOTAL_NUM_TRIALS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_PE_TOTAL_NUM_TRIALS_CHECK";

	public static String USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_2D_US_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK";

	/**
	 * The range keys serve as label resource IDs through DialogUtil.createLabel and as the keys
	 * given to the range fields' TextFieldAction.
	 */
	public static String TWO_D_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_OSB_2D_PLOT_SIZE_LOWER";

	public static String TWO_D_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_OSB_2D_PLOT_SIZE_HIGHER";

	public static String THREE_D_PE_VERUS_1_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PE_VERUS_CHECK";

	/**
	 * getSubDialogSyntax reads only the X-axis key of each radio pair and treats false as the
	 * Y-axis choice.
	 */
	public static String THREE_D_PE_TOTAL_NUM_TRIALS_ON_X_RADIO_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_XTOTALTRIALS_YNULLHYPOTHESIS_RADIO";

	public static String THREE_D_PE_TOTAL_NUM_TRIALS_ON_Y_RADIO_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_YTOTALTRIALS_YNULLHYPOTHESIS_RADIO";

	public static String THREE_D_USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_US_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK";

	public static String THREE_D_USER_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PLOT_SIZE_LOWER";

	public static String THREE_D_USER_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PLOT_SIZE_HIGHER";

	public static String THREE_D_PE_VERUS_2_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PE_VERUS_CHECK2";

	public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO = "IDS_POWER_ANALYSIS_PLOTS_OSB_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO";

	public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO = "IDS_POWER_ANALYSIS_PLOTS_OSB_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO";

	/**
	 * Rotation values are stored as strings, and the syntax builder writes them unchanged inside
	 * VROTATE and HROTATE.
	 */
	public static String VERTICAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";

	public static String HORIZAONTAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";

	/**
	 * In this class the tooltip flag is read only by getSubDialogSyntax, where a true value alone
	 * is enough to open the /PLOT subcommand.
	 */
	public static String DISPLAY_TOOLTIPL_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
	
	/**
	 * Cloned so this class holds its own Insets object, and the derived indents below are computed
	 * from that copy.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents nested controls 20 pixels more on the left than BASE_INSETS, for example the radio
	 * buttons under their parent check box.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Adds another 20 pixels, which puts it 40 pixels beyond BASE_INSETS.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	/*****************************************************************************************************
	 * 
	 * Constructor
	 * 
	 *****************************************************************************************************/
	/**
	 * CTOR
	 * 
	 * @param dlg
	 * @param title
	 */
	public PowerAnalysisOneSampleBinomialPlotSubDlg(BaseProcedureDialog dlg, String title) {
		super(dlg, title, true);
		// The order of these calls matters. setupPanel creates every control that setDefaults and
		// enableControls touch. enableControls has to follow setDefaults so that enable states
		// match the default selections. The focus policy is built last because it reads the
		// command-button panel's components and the current radio selections.
		setupPanel();
		setDefaults();
		enableControls();
		setLocationRelativeTo(dlg);
		setMyFocusTraversalPolicy();
		justPack();
	}

	/*****************************************************************************************************
	 * 
	 * Overridden base class methods
	 * 
	 *****************************************************************************************************/
	/**
	 * This function returns the help context ID<br>
	 * <br>
	 * 
	 * @return String The Help Id context
	 */
	public String getDialogHelpID() {
		return "idh_power_onesample_binomial_plot";
	}

	protected void loadState(DialogDataModel queryModel) {
		super.loadState(queryModel);
		// Enable states depend on the check-box selections, so they are recomputed from whatever
		// the base load left in the controls.
		enableControls();
	}

	/**
	 * Static, so it works from the model alone. Missing booleans count as false, and missing
	 * rotations fall back to "10" and "325", the same values setDefaults writes. Example: with the
	 * null and difference checks on and the first 3D plot set to trials on X, the output is the
	 * /PLOT subcommand, then " NULL", " DIFF", the N text from getRangeSyntax, the N_XAXIS text,
	 * and finally " DIFF_YAXIS VROTATE(10) HROTATE(325)".
	 */
	public static String getSubDialogSyntax(DialogDataModel queryModel) {
		StringBuffer syntaxBuf = new StringBuffer();
		
		boolean statePEVSAlpha = queryModel.getBoolean(PE_NULL_HYPOTHESIS_CHECK) != null ? queryModel.getBoolean(PE_NULL_HYPOTHESIS_CHECK) : false;
		boolean statePEVSBeta = queryModel.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK) != null ? queryModel.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK) : false;
		boolean statePEvsN1 = queryModel.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK) != null ? queryModel.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK) : false;
		boolean statePEvsN2 = queryModel.getBoolean(PE_TOTAL_NUM_TRIALS_CHECK) != null ? queryModel.getBoolean(PE_TOTAL_NUM_TRIALS_CHECK) : false;
		boolean usPlotRange = queryModel.getBoolean(USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK) != null ? queryModel.getBoolean(USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK) : false;

		boolean threeDPEverus1 = queryModel.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null ? queryModel.getBoolean(THREE_D_PE_VERUS_1_CHECK) : false;
		boolean threeDXtrialRange = queryModel.getBoolean(THREE_D_PE_TOTAL_NUM_TRIALS_ON_X_RADIO_CHECK) != null ? queryModel.getBoolean(THREE_D_PE_TOTAL_NUM_TRIALS_ON_X_RADIO_CHECK) : false;
		boolean threeDusPlotRange = queryModel.getBoolean(THREE_D_USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK) != null ? queryModel.getBoolean(THREE_D_USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK) : false;

		boolean threeDPEverus2 = queryModel.getBoolean(THREE_D_PE_VERUS_2_CHECK) != null ? queryModel.getBoolean(THREE_D_PE_VERUS_2_CHECK) : false;
		boolean threeDXHypotValue = queryModel.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO) != null ? queryModel.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO) : false;

		boolean showTips = queryModel.getBoolean(DISPLAY_TOOLTIPL_KEY) != null ? queryModel.getBoolean(DISPLAY_TOOLTIPL_KEY) : false;

		String verticalRotate = queryModel.getString(VERTICAL_ROTATION_KEY) != null ? queryModel.getString(VERTICAL_ROTATION_KEY) : "10";
		String horizontalRotate = queryModel.getString(HORIZAONTAL_ROTATION_KEY) != null ? queryModel.getString(HORIZAONTAL_ROTATION_KEY) : "325";

		// The subcommand is written only when a plot check or the tooltip flag is true; otherwise
		// the method returns an empty string. The user-range flags alone do not open it.
		if (statePEVSAlpha || statePEVSBeta || statePEvsN1 || statePEvsN2 || threeDPEverus1 || threeDPEverus1 || threeDPEverus2 || showTips) {
			syntaxBuf.append(SyntaxUtil.getSubCommand("/PLOT"));
			if (statePEVSAlpha) {
				syntaxBuf.append(" NULL");
			}
			if (statePEVSBeta) {
				syntaxBuf.append(" ALTERNATIVE");
			}
			if (statePEvsN1) {
				syntaxBuf.append(" DIFF");
			}
			
			// Called whenever the block is entered, with the 2D trials flag and the user-range
			// flag; the helper decides what text, if any, those flags produce.
			syntaxBuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(queryModel, "N", statePEvsN2, usPlotRange, TWO_D_PLOT_RANGE_LOWER_KEY, TWO_D_PLOT_RANGE_UPPER_KEY));
			
			// The first 3D plot puts total trials on the chosen axis and the hypothesis difference
			// on the other. Because only the X radio key is read, a false or missing value means
			// trials go on Y.
			if (threeDPEverus1) {
				if (threeDXtrialRange) { // total number of trials on the X-axis
					syntaxBuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(queryModel, "N_XAXIS", threeDPEverus1, threeDusPlotRange, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
					syntaxBuf.append(" DIFF_YAXIS");
				} else {
					syntaxBuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(queryModel, "N_YAXIS", threeDPEverus1, threeDusPlotRange, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
					syntaxBuf.append(" DIFF_XAXIS");
				}
			}

			// The second 3D plot puts the null value on one axis and the alternative on the other,
			// chosen by the X radio key.
			if (threeDPEverus2) {
				if (threeDXHypotValue) {
					syntaxBuf.append(" NULL_XAXIS ALTERNATIVE_YAXIS");
				} else {
					syntaxBuf.append(" NULL_YAXIS ALTERNATIVE_XAXIS");
				}
			}
			
			// Rotation text is emitted only when a 3D plot is requested, and it is copied as a
			// string, so a stored "45" becomes " VROTATE(45)".
			if (threeDPEverus1 || threeDPEverus2) {
				syntaxBuf.append(" VROTATE(");
				syntaxBuf.append(verticalRotate);
				syntaxBuf.append(")");
				syntaxBuf.append(" HROTATE(");
				syntaxBuf.append(horizontalRotate);
				syntaxBuf.append(")");
			}
		}
		return syntaxBuf.toString();
	}

	/*****************************************************************************************************
	 * 
	 * Related public dialog functions
	 * 
	 *****************************************************************************************************/
	/**
	 * Initialize the UI for this DLG
	 */
	protected void setupPanel() {

		// myInitVars must run first because addListeners and enableControls dereference the fields
		// it creates; the layout step then places those same instances.
		myInitVars();
		addListeners();
		enableControls();
		setupPanel(getViewPanel());
		pack();
	}

	private void addListeners() {
		// Each range and rotation field gets its own MyDocumentListener, so typing or clearing
		// text re-evaluates canEnableContinue at once instead of waiting for the next toggle.
		mPlotRangeOfSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mPlotRangeOfSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		m3DPlotRangeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		m3DPlotRangeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
	}

	protected void myInitVars() {
		
		// 2D dimensions
		mPENullHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_NULL_HYPOTHESIS_CHECK));
		// Each check box carries a model action plus a MyActionListener; the listener re-runs
		// enableControls so that dependent controls follow the new selection.
		mPENullHypothesisCheck.addActionListener(new MyActionListener());

		mPEAlternativeHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_ALTERNATINVEL_HYPOTHESIS_CHECK));
		mPEAlternativeHypothesisCheck.addActionListener(new MyActionListener());

		mPEDiffBetweenHypothesizedCheck = new JCheckBox(new ToggleButtonAction(this, PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK));
		mPEDiffBetweenHypothesizedCheck.addActionListener(new MyActionListener());

		// Bound to PE_TOTAL_NUM_TRIALS_CHECK; in enableControls and canEnableContinue it gates the
		// 2D user-range check and the lower and upper fields.
		mPESampleSizePairsCheck = new JCheckBox(new ToggleButtonAction(this, PE_TOTAL_NUM_TRIALS_CHECK));
		mPESampleSizePairsCheck.addActionListener(new MyActionListener());

		mUserSpecifiedPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK));
		mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());

		mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField(true);
		mPlotRangeOfSampleSizeLowerLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_LOWER_KEY);
		mPlotRangeOfSampleSizeLowerLabel.setLabelFor(mPlotRangeOfSampleSizeLowerField);

		mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField(false);
		mPlotRangeOfSampleSizeUpperLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_UPPER_KEY);
		mPlotRangeOfSampleSizeUpperLabel.setLabelFor(mPlotRangeOfSampleSizeUpperField);
		
		// First 3D dimension
		m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
		m3DPEVersusCheck.addActionListener(new MyActionListener());

		mSampleSizeOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_TOTAL_NUM_TRIALS_ON_X_RADIO_CHECK));
		// Radios use MyRadioActionListener instead of enableControls: switching axes changes no
		// enable state, but it does change which button belongs in the focus order.
		mSampleSizeOnXRadio.addActionListener(new MyRadioActionListener());

		mSampleSizeOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_TOTAL_NUM_TRIALS_ON_Y_RADIO_CHECK));
		mSampleSizeOnYRadio.addActionListener(new MyRadioActionListener());

		// Grouping makes the two radios mutually exclusive, which is why reading only the X key is
		// enough for the syntax builder.
		mSampleSizeGroup = new SpssButtonGroup();
		mSampleSizeGroup.add(mSampleSizeOnXRadio);
		mSampleSizeGroup.add(mSampleSizeOnYRadio);
		
		m3DUserPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK));
		m3DUserPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
		
		m3DPlotRangeLowerField = get3DPlotRange(true);
		m3DPlotRangeLowerLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_LOWER_KEY);
		m3DPlotRangeLowerLabel.setLabelFor(m3DPlotRangeLowerField);
		
		m3DPlotRangeUpperField = get3DPlotRange(false);
		m3DPlotRangeHigherLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_UPPER_KEY);
		m3DPlotRangeHigherLabel.setLabelFor(m3DPlotRangeUpperField);

		// Second 3D dimension
		m3DPEVersusCheck2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK));
		m3DPEVersusCheck2.addActionListener(new MyActionListener());

		mHypothesisValueOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO));
		mHypothesisValueOnXRadio.addActionListener(new MyRadioActionListener());
		
		mHypothesisValueOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO));
		mHypothesisValueOnYRadio.addActionListener(new MyRadioActionListener());
		
		mHypothesisValueGroup = new SpssButtonGroup();
		mHypothesisValueGroup.add(mHypothesisValueOnXRadio);
		mHypothesisValueGroup.add(mHypothesisValueOnYRadio);

		// 3D vertical rotation
		mVerticalRotationLabel = DialogUtil.createLabel(this, VERTICAL_ROTATION_KEY);
		// Passing true selects the vertical bounds; both rotation fields accept 0 to 359.
		mVerticalRotaionField = getDegreeIntField(true);
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
		
		// The degree labels use a fixed resource ID, not a model key.
		mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
		
		// 3D horizontal rotation
		mHorizontalRotationLabel = DialogUtil.createLabel(this, HORIZAONTAL_ROTATION_KEY);
		mHorizontalRotaionField = getDegreeIntField(false);
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);

		mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
	}

	/**
	 * Builds an IntTextField bounded by getSamplSizeMinMaxInfo (4 and 5000) and binds it to the
	 * lower or upper 2D key. The double bounds are cast to int, which is exact for these whole
	 * numbers.
	 */
	private SPSSTextField getPlotRangeOfSampleSizeField(boolean lowerSide) {
		PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
		SPSSTextField itf = new IntTextField((int) samplSizeMinMaxInfo.mMinValue, (int) samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);
		itf.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);
		itf.setAction(new TextFieldAction(mParentDlg, lowerSide ? TWO_D_PLOT_RANGE_LOWER_KEY : TWO_D_PLOT_RANGE_UPPER_KEY));
		itf.setPreferredSize(new Dimension(50, 25));
		return itf;
	}
	
	/**
	 * Built the same way as the 2D range field but bound to the 3D range keys, so both range pairs
	 * share the same sample-size bounds.
	 */
	private SPSSTextField get3DPlotRange(boolean lowerSide) {
		PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
		SPSSTextField iff = new IntTextField((int)samplSizeMinMaxInfo.mMinValue, (int)samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);		
		iff.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);
		iff.setAction(new TextFieldAction(mParentDlg, lowerSide ? THREE_D_USER_PLOT_RANGE_LOWER_KEY : THREE_D_USER_PLOT_RANGE_UPPER_KEY));
		iff.setPreferredSize(new Dimension(50, 25));
		return iff;
	}

	/**
	 * Unlike the range fields, both ends are forced inclusive here, which matches the true flags
	 * passed in get3DVerticalHorizontalRotationDegrees.
	 */
	private IntTextField getDegreeIntField(boolean verticalDegrees) {
		PlotHelper.MinMaxInfo info = get3DVerticalHorizontalRotationDegrees(verticalDegrees);
		IntTextField itf = new IntTextField((int) info.mMinValue, (int) info.mMaxValue, info.mIsPositive);
		itf.setAllowMinMax(true, true);
		itf.setAction(new TextFieldAction(mParentDlg, verticalDegrees ? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY));
		itf.setPreferredSize(new Dimension(50, 25));
		return itf;
	}

	private void enableControls() {
		// Two-level gating applies. The user-range check is enabled only when the trials plot is
		// selected, and the labels and fields only when both are selected. For example, checking
		// user range and then unchecking the trials plot disables the fields but leaves the range
		// check selected.
		boolean enabled = mPESampleSizePairsCheck.isSelected();
		boolean userSelectedRange = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
		mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled(enabled);
		mPlotRangeOfSampleSizeLowerLabel.setEnabled(userSelectedRange && enabled);
		mPlotRangeOfSampleSizeLowerField.setEnabled(userSelectedRange && enabled);
		mPlotRangeOfSampleSizeUpperLabel.setEnabled(userSelectedRange && enabled);
		mPlotRangeOfSampleSizeUpperField.setEnabled(userSelectedRange && enabled);
		
		// The first 3D plot follows the same pattern: its axis radios and user-range check follow
		// the plot check, and the range labels and fields need both checks.
		enabled = m3DPEVersusCheck.isSelected();
		userSelectedRange = m3DUserPlotRangeSampleSizeCheck.isSelected();
		mSampleSizeOnXRadio.setEnabled(enabled);
		mSampleSizeOnYRadio.setEnabled(enabled);
		m3DUserPlotRangeSampleSizeCheck.setEnabled(enabled);
		m3DPlotRangeLowerLabel.setEnabled(enabled && userSelectedRange);
		m3DPlotRangeLowerField.setEnabled(enabled && userSelectedRange);
		m3DPlotRangeHigherLabel.setEnabled(enabled && userSelectedRange);
		m3DPlotRangeUpperField.setEnabled(enabled && userSelectedRange);
		
		// The second 3D plot gates only its own axis radios; it has no range fields.
		boolean hypothesisEnabled = m3DPEVersusCheck2.isSelected();
		mHypothesisValueOnXRadio.setEnabled(hypothesisEnabled);
		mHypothesisValueOnYRadio.setEnabled(hypothesisEnabled);

		m3DUserPlotRangeSampleSizeCheck.setEnabled(enabled);
		m3DPlotRangeLowerLabel.setEnabled(enabled && userSelectedRange);
		m3DPlotRangeLowerField.setEnabled(enabled && userSelectedRange);
		m3DPlotRangeHigherLabel.setEnabled(enabled && userSelectedRange);
		m3DPlotRangeUpperField.setEnabled(enabled && userSelectedRange);
		
		// The rotation controls serve both 3D plots, so they are enabled when either plot is
		// selected.
		enabled = (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected());
		mVerticalRotationLabel.setEnabled(enabled);
		mVerticalRotaionField.setEnabled(enabled);
		mVerticalDegreeLabel.setEnabled(enabled);
		mHorizontalRotationLabel.setEnabled(enabled);
		mHorizontalRotaionField.setEnabled(enabled);
		mHorizontalDegreeLabel.setEnabled(enabled);
		
		// Continue is refreshed last, because turning a gate off can remove a blank-field
		// requirement and turning it on can add one.
		enableContinue(canEnableContinue());
	}

	private void setDefaults() {
		// The defaults leave every plot off and the range fields blank, select the X-axis radios,
		// and set rotations to 10 and 325. Blank range fields do not block Continue while their
		// gates are off.
		mPENullHypothesisCheck.setSelected(false);
		mPEAlternativeHypothesisCheck.setSelected(false);
		mPEDiffBetweenHypothesizedCheck.setSelected(false);

		mPESampleSizePairsCheck.setSelected(false);
		mUserSpecifiedPlotRangeSampleSizeCheck.setSelected(false);
		mPlotRangeOfSampleSizeLowerField.setText("");
		mPlotRangeOfSampleSizeUpperField.setText("");

		m3DPlotRangeLowerField.setText("");
		m3DPlotRangeUpperField.setText("");

		m3DPEVersusCheck.setSelected(false);
		
		// Selecting one radio in each group ensures the focus policy always finds a selected
		// button to include.
		mSampleSizeOnXRadio.setSelected(true);

		m3DUserPlotRangeSampleSizeCheck.setSelected(false);
		m3DPlotRangeLowerField.setText("");
		m3DPlotRangeUpperField.setText("");

		m3DPEVersusCheck2.setSelected(false);
		
		mHypothesisValueOnXRadio.setSelected(true);

		mVerticalRotaionField.setText("10");
		mHorizontalRotaionField.setText("325");
	}

	private boolean canEnableContinue() {
		
		// Each flag starts true, so a field counts as missing only when its gates are on; the
		// gates match those in enableControls. Example: with the first 3D plot and its user range
		// on, a lower value of "10" and an empty upper field make m3DPlRUpper false, and Continue
		// is disabled.
		boolean rangeOfELower = true, rangeOfEUpper = true;
		boolean m3DPlRLower = true, m3DPlRUpper = true;
		boolean m3DVRotaion = true, m3DHRotaion = true;
		
		if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
			// Because the text is trimmed, a field containing only spaces counts as empty.
			rangeOfELower = (mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0);
			rangeOfEUpper = (mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0);
		}

		if (m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
			m3DPlRLower = (m3DPlotRangeLowerField.getText().trim().length() > 0);
			m3DPlRUpper = (m3DPlotRangeUpperField.getText().trim().length() > 0);
		}
		
		if (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected()) {
			m3DVRotaion = (mVerticalRotaionField.getText().trim().length() > 0);
			m3DHRotaion = (mHorizontalRotaionField.getText().trim().length() > 0);
		}

		return (rangeOfELower && rangeOfEUpper && m3DPlRLower && m3DPlRUpper && m3DVRotaion && m3DHRotaion);
	}

	/**
	 * Runs the checks in a fixed order and reports only the first failure: lower value against the
	 * minimum, then lower less than upper, then upper against the maximum. With bounds 4 and 5000,
	 * a lower value of 3 fails the first check and focuses the lower field. Values 10 and 10 fail
	 * the second check and focus the upper field. Values 10 and 6000 fail the third. If all pass,
	 * it returns true and shows no dialog.
	 */
	public boolean testRangeValues(JComponent compFirst, JComponent compSecond, double firstValue, double secondValue, PlotHelper.MinMaxInfo info) {
		boolean valueOk = true;		
		String messageStringID = null;
		JComponent errorCompt = null;
		// With an inclusive minimum the value may equal it, so 4 passes; otherwise it must be
		// greater than the minimum.
		if (( !info.mMinInclusive && (firstValue <= info.mMinValue)) || info.mMinInclusive && ( firstValue < info.mMinValue)) {
			messageStringID = info.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR";
			// The resource text is a MessageFormat pattern that receives the bound, so
			// messageStringID now holds the formatted message rather than an ID.
			messageStringID = MessageFormat.format(getResString(messageStringID), info.mMinValue);
			errorCompt = compFirst;
		} else if (firstValue >= secondValue) {
			messageStringID = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
			errorCompt = compSecond;
		} else if ((!info.mMaxInclusive && (secondValue >= info.mMaxValue)) || info.mMaxInclusive && ( secondValue > info.mMaxValue)) {
			messageStringID = info.mMaxInclusive ? "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_UPPER_LESS_ERROR";
			messageStringID = MessageFormat.format(getResString(messageStringID), info.mMaxValue);
			errorCompt = compSecond;
		}

		if(messageStringID != null) {
			
			SpssAlertOptionPane.showErrorMessageDialog(this, messageStringID, "");
			// After the error box is shown, focus moves to the field that caused it.
			errorCompt.requestFocusInWindow();
			valueOk = false;
		}
		
		return valueOk;
	}

	/**
	 * Checks a single value against both bounds and reports one combined range message with the
	 * minimum and maximum. With 0 to 359 inclusive, a rotation of 360 fails because 360 > 359,
	 * while 359 passes.
	 */
	public boolean testValue(JComponent compValue, double value, PlotHelper.MinMaxInfo info) {
		boolean valueOk = true;
		String messageStringID = null;
		if (( !info.mMinInclusive && (value <= info.mMinValue)) || info.mMinInclusive && ( value < info.mMinValue)
		|| (!info.mMaxInclusive && (value >= info.mMaxValue)) || info.mMaxInclusive && ( value > info.mMaxValue)) {

			messageStringID = "IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR";
			messageStringID = MessageFormat.format(getResString(messageStringID), info.mMinValue, info.mMaxValue);			
		}

		if(messageStringID != null) {
			
			SpssAlertOptionPane.showErrorMessageDialog(this, messageStringID, "");
			compValue.requestFocusInWindow();
			valueOk = false;
		}
		
		return valueOk;
	}
	
	private PlotHelper.MinMaxInfo getSamplSizeMinMaxInfo() {
		// Built from 4 and 5000 with true flags. Both field construction and Continue validation
		// call this method, so a change here affects both.
		PlotHelper.MinMaxInfo info = new PlotHelper.MinMaxInfo(4., true, 5000., true);
		return info;
	}

	public static PlotHelper.MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean vRotation) {
		// The fifth argument carries the default value: 10 for vertical and 325 for horizontal.
		// The bounds are the same for both.
		PlotHelper.MinMaxInfo rotationInfo = vRotation ? new PlotHelper.MinMaxInfo(0D, true, 359D, true, new Double(10D)) : new PlotHelper.MinMaxInfo(0D, true, 359D, true, new Double(325D));
		return (rotationInfo);
	}

	/*****************************************************************************************************
	 * 
	 * Overridden base class functions
	 * 
	 *****************************************************************************************************/
	public boolean continuePressed() {
		// Checks run in order: 2D range, 3D range, vertical rotation, horizontal rotation. Each
		// runs only if the earlier ones passed, so at most one error box appears per press.
		boolean transferData = true;

		if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
			// Parsing relies on canEnableContinue having kept Continue disabled while any required
			// field was blank.
			int firstValue = Integer.parseInt(mPlotRangeOfSampleSizeLowerField.getText());
			int secondValue = Integer.parseInt(mPlotRangeOfSampleSizeUpperField.getText());
			PlotHelper.MinMaxInfo info = getSamplSizeMinMaxInfo();
			transferData = testRangeValues(mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField, firstValue, secondValue, info);
		}

		if (transferData && m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
			// The 3D range is parsed as double, while the 2D range is parsed as int; both reach
			// testRangeValues as doubles.
			double firstValue = Double.parseDouble(m3DPlotRangeLowerField.getText());
			double secondValue = Double.parseDouble(m3DPlotRangeUpperField.getText());
			PlotHelper.MinMaxInfo info = getSamplSizeMinMaxInfo();
			transferData = testRangeValues(m3DPlotRangeLowerField, m3DPlotRangeUpperField, firstValue, secondValue, info);
		}

		boolean three3Dspecified = (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected());
		
		if (transferData && three3Dspecified) {
			double rotationValue = Double.parseDouble(mVerticalRotaionField.getText());
			// The vertical bounds are reused for the horizontal field. This works because both
			// rotation infos use 0 to 359 and differ only in their defaults.
			PlotHelper.MinMaxInfo info = PowerAnalysisOneSampleBinomialPlotSubDlg.get3DVerticalHorizontalRotationDegrees(true);
			transferData = testValue(mVerticalRotaionField, rotationValue, info);

			if (transferData) {
				
				rotationValue = Double.parseDouble(mHorizontalRotaionField.getText());
				transferData = testValue(mHorizontalRotaionField, rotationValue, info);
			}
		}
		
		return transferData;
	}

	/*****************************************************************************************************
	 * 
	 * The DLG's layout
	 * 
	 *****************************************************************************************************/
	private void setupPanel(JPanel thisPanel) {
		Insets insets = DialogUtil.getStandardControlInsets();

		GridBagConstraints gbc_ = new GridBagConstraints();
		int compGroupPadding = DialogUtil.getComponentGroupGap();
		// Adds half the group gap above and below the whole dimension panel.
		final Insets GROUP_INSETS = new Insets(compGroupPadding / 2, 0, compGroupPadding / 2, 0);

		gbc_.weightx = 1.0;
		gbc_.weighty = 0.0;
		gbc_.fill = GridBagConstraints.HORIZONTAL;

		JPanel chartDimensionPanel = new JPanel(new GridBagLayout());

		// The two titled group boxes are stacked: the 2D group in row 0 and the 3D group in row 1.
		DialogUtil.addUsingGBL(chartDimensionPanel, createTwoDimensionalPanel(), gbc_, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(chartDimensionPanel, createThreeDimensionalPanel(), gbc_, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// Add everything into the main panel
		gbc_.weightx = 1.0;
		// A weighty of 1 lets the dimension panel take any extra vertical space in the view panel.
		gbc_.weighty = 1.0;
		DialogUtil.addUsingGBL(thisPanel, chartDimensionPanel, gbc_, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, GROUP_INSETS);
	}

	private JPanel createTwoDimensionalPanel() {

		// Caption
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		// Add components to the group
		DialogUtil.addUsingGBL(panel, mPENullHypothesisCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mPEAlternativeHypothesisCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mPEDiffBetweenHypothesizedCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		// The trials check and its range row sit in a nested panel, so the row can be indented
		// under the check.
		DialogUtil.addUsingGBL(panel, createPESampleSizePairsPanel(), gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		return panel;
	}

	private JPanel createPESampleSizePairsPanel() {

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// NONE keeps the check and the flow row at their preferred widths instead of stretching
		// them.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		JPanel tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel sideSPacePan = new JPanel();
		// An empty panel placed after the upper field to end the row.
		sideSPacePan.setSize(new Dimension(100, 10));
		sideSPacePan.setMinimumSize(new Dimension(100, 10));

		tmpPanel.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		tmpPanel.add(mPlotRangeOfSampleSizeLowerLabel);
		tmpPanel.add(mPlotRangeOfSampleSizeLowerField);
		tmpPanel.add(mPlotRangeOfSampleSizeUpperLabel);
		tmpPanel.add(mPlotRangeOfSampleSizeUpperField);
		tmpPanel.add(sideSPacePan);

		DialogUtil.addUsingGBL(panel, mPESampleSizePairsCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		// LEVEL_ONE__INSETS indents the range row under the trials check.
		DialogUtil.addUsingGBL(panel, tmpPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		return panel;
	}

	private JPanel createThreeDimensionalPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		JPanel rotationPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rotationPanel1.add(mVerticalRotationLabel);
		rotationPanel1.add(mVerticalRotaionField);
		rotationPanel1.add(mVerticalDegreeLabel);
		JPanel rotationPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rotationPanel2.add(mHorizontalRotationLabel);
		rotationPanel2.add(mHorizontalRotaionField);
		rotationPanel2.add(mHorizontalDegreeLabel);
		// Places the vertical and horizontal rotation groups side by side with a 20-pixel
		// horizontal gap.
		JPanel rotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
		rotationPanel.add(rotationPanel1);
		rotationPanel.add(rotationPanel2);
		
		// Add components to group
		DialogUtil.addUsingGBL(panel, createThreeDimensionalPEVersus(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, createThreeDimensionalPEVersus2(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, rotationPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return panel;
	}

	private JPanel createThreeDimensionalPEVersus() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		DialogUtil.addUsingGBL(panel, m3DPEVersusCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		// The axis radios and the range row are indented under the first 3D check.
		DialogUtil.addUsingGBL(panel, mSampleSizeOnXRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(panel, mSampleSizeOnYRadio, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(panel, create3DUserPlotRangeSampleSizePanel(), gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return panel;
	}

	private JPanel create3DUserPlotRangeSampleSizePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// NONE keeps the range row at its preferred width.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		JPanel tmpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JPanel sideSPacePan = new JPanel();
		sideSPacePan.setSize(new Dimension(100, 10));
		sideSPacePan.setMinimumSize(new Dimension(100, 10));
		
		tmpPanel.add(m3DUserPlotRangeSampleSizeCheck);
		tmpPanel.add(m3DPlotRangeLowerLabel);
		tmpPanel.add(m3DPlotRangeLowerField);
		tmpPanel.add(m3DPlotRangeHigherLabel);
		tmpPanel.add(m3DPlotRangeUpperField);
		tmpPanel.add(sideSPacePan);
		
		DialogUtil.addUsingGBL(panel, tmpPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return panel;
	}

	private JPanel createThreeDimensionalPEVersus2() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(panel, m3DPEVersusCheck2, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		// The hypothesis-axis radios are indented under the second 3D check.
		DialogUtil.addUsingGBL(panel, mHypothesisValueOnXRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(panel, mHypothesisValueOnYRadio, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return panel;
	}
	
	/*****************************************************************************************************
	 * 
	 * Focus traversal policy
	 * 
	 *****************************************************************************************************/
	private void setMyFocusTraversalPolicy() {
		// Add all components that should have a particular order
		Vector<Component> order = new Vector<Component>();

		// Tab order follows the layout from top to bottom and leaves out the labels. For each
		// radio group, only the currently selected button is included, which is why the policy is
		// rebuilt whenever a radio action fires.
		order.add(mPENullHypothesisCheck);
		order.add(mPEAlternativeHypothesisCheck);
		order.add(mPEDiffBetweenHypothesizedCheck);
		order.add(mPESampleSizePairsCheck);
		order.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		order.add(mPlotRangeOfSampleSizeLowerField);
		order.add(mPlotRangeOfSampleSizeUpperField);
		order.add(m3DPEVersusCheck);
		Component current = mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio;
		order.add(current);
		order.add(m3DUserPlotRangeSampleSizeCheck);
		order.add(m3DPlotRangeLowerField);
		order.add(m3DPlotRangeUpperField);
		order.add(m3DPEVersusCheck2);
		current = mHypothesisValueOnXRadio.isSelected() ? mHypothesisValueOnXRadio : mHypothesisValueOnYRadio;
		order.add(current);
		order.add(mVerticalRotaionField);
		order.add(mHorizontalRotaionField);
		// Add buttons in correct order
		int compCount = mCmdButtonPanel.getComponentCount();
		// Command buttons are appended in panel order, so tabbing ends at the dialog buttons.
		for (int i = 0; i < compCount; i++) {
			current = mCmdButtonPanel.getComponent(i);
			order.add(current);
		}
		// Each call installs a new policy in place of the previous one.
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(order, false);
		setFocusTraversalPolicy(policy);
	}

	/**
	 * Recomputes Continue the same way the insert handler of MyDocumentListener does.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	/*****************************************************************************************************
	 * 
	 * General components
	 * 
	 *****************************************************************************************************/
	// 2D plots
	private JCheckBox mPENullHypothesisCheck;
	private JCheckBox mPEAlternativeHypothesisCheck;
	private JCheckBox mPEDiffBetweenHypothesizedCheck;

	/**
	 * These two checks are the gates for the 2D trials plot and its user range.
	 */
	private JCheckBox mPESampleSizePairsCheck, mUserSpecifiedPlotRangeSampleSizeCheck;
	private JLabel  mPlotRangeOfSampleSizeLowerLabel;
	private JLabel mPlotRangeOfSampleSizeUpperLabel;
	/**
	 * Declared as SPSSTextField but built as IntTextField by getPlotRangeOfSampleSizeField.
	 */
	private SPSSTextField mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField;


	// First 3D plot
	private JCheckBox  m3DPEVersusCheck;
	/**
	 * Makes the trials-axis radios mutually exclusive.
	 */
	private SpssButtonGroup mSampleSizeGroup;
	private JRadioButton  mSampleSizeOnXRadio, mSampleSizeOnYRadio;
	
	private JCheckBox m3DUserPlotRangeSampleSizeCheck;
	private JLabel m3DPlotRangeLowerLabel;
	private SPSSTextField m3DPlotRangeLowerField;
	private JLabel   m3DPlotRangeHigherLabel;
	private SPSSTextField m3DPlotRangeUpperField;
	
	// Second 3D plot
	private JCheckBox m3DPEVersusCheck2;
	private SpssButtonGroup mHypothesisValueGroup;
	private JRadioButton mHypothesisValueOnXRadio, mHypothesisValueOnYRadio;

	// 3D rotations
	private JLabel   mVerticalRotationLabel;
	/**
	 * Declared as IntTextField and built by getDegreeIntField with bounds 0 to 359.
	 */
	private IntTextField  mVerticalRotaionField;
	private JLabel   mVerticalDegreeLabel;
	private JLabel   mHorizontalRotationLabel;
	private IntTextField  mHorizontalRotaionField;
	private JLabel   mHorizontalDegreeLabel;
	
	/**
	 * Rebuilds only the focus order, so that the newly selected radio replaces the old one in the
	 * tab sequence.
	 */
	class MyRadioActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			setMyFocusTraversalPolicy();
		}
	}
	
	class MyDocumentListener implements DocumentListener {

		/**
		 * All three callbacks recompute Continue, so any insert, removal or attribute change in a
		 * watched field updates the button.
		 */
		public void insertUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		public void removeUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		public void changedUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}
	}
	
	class MyActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Recomputes every enable state and Continue, since any check box may gate other
			// controls.
			enableControls();
		}
	}
}
