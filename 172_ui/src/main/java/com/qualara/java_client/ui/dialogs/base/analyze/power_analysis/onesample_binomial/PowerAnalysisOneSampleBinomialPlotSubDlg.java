/*
 * Builds a modal plot-options sub-dialog for a one-sample binomial power analysis and turns its
 * saved settings into a "/PLOT" syntax fragment. The constructor creates the check boxes, radio
 * buttons and bounded integer fields, binds each one to a string key, lays them out in a
 * two-dimensional group and a three-dimensional group, applies defaults, and then sets enable
 * states and tab order. Whenever a box, radio or text changes, listeners call enableControls or
 * canEnableContinue, which keep dependent controls and the Continue button in step. When Continue
 * is pressed, continuePressed checks the numeric ranges and shows an error if one fails. The
 * static getSubDialogSyntax reads the same keys back from a DialogDataModel, and when the power
 * value is multi-valued, both the dialog and the syntax drop every option except the total-trials
 * plot.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.onesample_binomial;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired.PlotHelper.MinMaxInfo;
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
 * Holds a control for each plot option, plus the multi-value flag that disables most of them; the
 * public static key strings are shared by the controls and the syntax builder.
 */
public class PowerAnalysisOneSampleBinomialPlotSubDlg extends BaseSubDialog {


	/**
	 * Each key below names both the model entry read by getSubDialogSyntax and, for labelled
	 * controls, the resource text used by DialogUtil.createLabel, so renaming one changes both the
	 * storage and the label lookup.
	 */
	public static String PE_NULL_HYPOTHESIS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_PE_NULL_HYPOTHESIS_CHECK";
	public static String PE_ALTERNATINVEL_HYPOTHESIS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_PE_ALTERNATIVE_HYPOTHESIS_CHECK";
	public static String PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK";

	public static String PE_TOTAL_NUM_TRIALS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_PE_TOTAL_NUM_TRIALS_CHECK";
	public static String USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_2D_US_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK" ;
	public static String TWO_D_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_OSB_2D_PLOT_SIZE_LOWER";
	public static String TWO_D_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_OSB_2D_PLOT_SIZE_HIGHER";
	public static String THREE_D_PE_VERUS_1_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PE_VERUS_CHECK";
	public static String THREE_D_PE_TOTAL_NUM_TRIALS_ON_X_RADIO_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_XTOTALTRIALS_YNULLHYPOTHESIS_RADIO";
	public static String THREE_D_PE_TOTAL_NUM_TRIALS_ON_Y_RADIO_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_YTOTALTRIALS_YNULLHYPOTHESIS_RADIO";
	public static String THREE_D_USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_US_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK";
	public static String THREE_D_USER_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PLOT_SIZE_LOWER";
	public static String THREE_D_USER_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PLOT_SIZE_HIGHER";
	public static String THREE_D_PE_VERUS_2_CHECK = "IDS_POWER_ANALYSIS_PLOTS_OSB_3D_PE_VERUS_CHECK2";
	
	public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO = "IDS_POWER_ANALYSIS_PLOTS_OSB_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO";
	public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO = "IDS_POWER_ANALYSIS_PLOTS_OSB_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO";
	
	/**
	 * The rotation keys hold the degree text that getSubDialogSyntax writes into VROTATE and
	 * HROTATE; when a key is absent, it falls back to "10" and "325".
	 */
	public static String VERTICAL_ROTATION_KEY ="IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
	public static String HORIZAONTAL_ROTATION_KEY ="IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";
	
	
	public static String DISPLAY_TOOLTIPL_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
	

	
	/**
	 * A clone of the standard insets, so the indented insets below are derived from a copy of the
	 * object DialogUtil returns rather than from that object itself.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil
	.getStandardControlInsets().clone();	
	/**
	 * Shifts the left inset 20 pixels past BASE_INSETS, so controls that depend on a check box
	 * appear indented beneath it.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(
			BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom,
			BASE_INSETS.right);
	/**
	 * Adds a further 20 pixels of left indent on top of LEVEL_ONE__INSETS, which puts it 40 pixels
	 * past BASE_INSETS.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(
			LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20,
			LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	
	private JCheckBox mPENullHypothesisCheck;
	private JCheckBox mPEAlternativeHypothesisCheck;
	private JCheckBox mPEDiffBetweenHypothesizedCheck;
	/**
	 * Bound to PE_TOTAL_NUM_TRIALS_CHECK; this is the one plot box that enableControls never
	 * disables, so it stays usable when the power value is multi-valued.
	 */
	private JCheckBox mPESampleSizePairsCheck;
	
	private JCheckBox mUserSpecifiedPlotRangeSampleSizeCheck;
	
	private JLabel mPlotRangeOfSampleSizeLowerLabel;
	private SPSSTextField mPlotRangeOfSampleSizeLowerField;
	private JLabel mPlotRangeOfSampleSizeUpperLabel;
	private SPSSTextField mPlotRangeOfSampleSizeUpperField;
	
	/**
	 * Controls for the first 3D plot; the radio pair picks which axis carries the trials count,
	 * and the user range fields bound that axis.
	 */
	private JCheckBox m3DPEVersusCheck;
	private SpssButtonGroup mSampleSizeGroup;
	private JRadioButton mSampleSizeOnXRadio;
	private JRadioButton mSampleSizeOnYRadio;
	private JCheckBox m3DUserPlotRangeSampleSizeCheck;
	private JLabel m3DPlotRangeLowerLabel;
	private SPSSTextField m3DPlotRangeLowerField;
	private JLabel m3DPlotRangeHigherLabel;
	private SPSSTextField m3DPlotRangeUpperField;
	
	/**
	 * Controls for the second 3D plot; its radio pair picks whether the null value goes on the X
	 * axis or the Y axis.
	 */
	private JCheckBox m3DPEVersusCheck2;
	private SpssButtonGroup mHypothesisValueGroup;
	private JRadioButton mHypothesisValueOnXRadio;
	private JRadioButton mHypothesisValueOnYRadio;
	
	private JLabel mVerticalRotationLabel;
	private IntTextField mVerticalRotaionField;
	private JLabel mVerticalDegreeLabel;
	private JLabel mHorizontalRotationLabel;
	private IntTextField mHorizontalRotaionField;
	private JLabel mHorizontalDegreeLabel;
	
	/**
	 * True when the parent analysis has several power values; enableControls, testRangeValues,
	 * continuePressed and getSubDialogSyntax all consult it to suppress most options.
	 */
	private boolean mIsMultiValuePower;
	
	/**
	 * The order matters: setupPanel must create the controls before setDefaults and enableControls
	 * touch them, and setMyFocusTraversalPolicy comes after the defaults so that it includes the
	 * radio buttons setDefaults selected.
	 */
	public PowerAnalysisOneSampleBinomialPlotSubDlg(
			BaseProcedureDialog parentDlg, String title, boolean isMultiValuePower) {
		super(parentDlg, title, true);
		mIsMultiValuePower = isMultiValuePower;
		setupPanel();
	   	setDefaults();
		enableControls();
	   	setLocationRelativeTo(parentDlg);
	   	setMyFocusTraversalPolicy();
		justPack();
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_power_onesample_binomial_plot";
	}
	
	/**
	 * Recomputes the enable states after the superclass restores the control values, because
	 * restoring them alone leaves dependent fields enabled or disabled according to the previous
	 * state.
	 */
	@Override
	protected void loadState(DialogDataModel ddm) {
		super.loadState(ddm);
		enableControls();
	}

	
	/**
	 * Static, so the parent can build syntax from a model without opening the dialog; a missing
	 * boolean key counts as false, and the X-axis radio keys alone decide axis order, with false
	 * sending N and NULL to the Y axis.
	 */
	public static String getSubDialogSyntax(DialogDataModel ddm, boolean isMultiValuePower) {
		
		StringBuffer buffer = new StringBuffer();
		
		boolean peNullHypothesisCheck = ddm.getBoolean(PE_NULL_HYPOTHESIS_CHECK) != null ? ddm.getBoolean(PE_NULL_HYPOTHESIS_CHECK).booleanValue() : false;
		boolean alternativeHypothesisCheck = ddm.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK) != null ? ddm.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK).booleanValue() : false;
		boolean diffBetweenHypothesizedCheck = ddm.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK) != null ? ddm.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK).booleanValue() : false;
		boolean peSampleSizePairsCheck = ddm.getBoolean(PE_TOTAL_NUM_TRIALS_CHECK) != null ? ddm.getBoolean(PE_TOTAL_NUM_TRIALS_CHECK).booleanValue() : false;
		boolean userPlotRangeSampleSizeCheck =ddm.getBoolean(USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK) != null ? ddm.getBoolean(USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK).booleanValue() : false ;
		
		boolean threeDPEVersus1Check = ddm.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null ? ddm.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false;
		boolean threeDSampleSizeOnXRadioCheck = ddm.getBoolean(THREE_D_PE_TOTAL_NUM_TRIALS_ON_X_RADIO_CHECK) != null ? ddm.getBoolean(THREE_D_PE_TOTAL_NUM_TRIALS_ON_X_RADIO_CHECK).booleanValue() : false;
		boolean threeDUserPlotRangeSampleSizeCheck = ddm.getBoolean(THREE_D_USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK) != null ? ddm.getBoolean(THREE_D_USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK).booleanValue() : false;
		boolean threeDPEVersus2Check = ddm.getBoolean(THREE_D_PE_VERUS_2_CHECK) != null ? ddm.getBoolean(THREE_D_PE_VERUS_2_CHECK).booleanValue() : false;
		boolean threeDValueOnXRaioCheck = ddm.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO) != null ? ddm.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO).booleanValue() : false;
		boolean displayTooltipsCheck = ddm.getBoolean(DISPLAY_TOOLTIPL_KEY) != null ? ddm.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue() : false;
		
		// These fallbacks match the text setDefaults puts in the rotation fields and the defaults
		// in get3DVerticalHorizontalRotationDegrees.
		String verticalRotation = ddm.getString(VERTICAL_ROTATION_KEY) != null ? ddm.getString(VERTICAL_ROTATION_KEY) : "10";
		String horizontalRotation = ddm.getString(HORIZAONTAL_ROTATION_KEY) != null ? ddm.getString(HORIZAONTAL_ROTATION_KEY) : "325";
		
		// The user-range flags do not open "/PLOT" on their own; they matter only together with a
		// plot box that is checked.
		if (peNullHypothesisCheck || alternativeHypothesisCheck || diffBetweenHypothesizedCheck ||
				peSampleSizePairsCheck ||  threeDPEVersus1Check || threeDPEVersus1Check || 
				threeDPEVersus2Check || displayTooltipsCheck) {
			buffer.append(SyntaxUtil.getSubCommand("/PLOT"));
			
			String range;
			// In multi-value mode each hypothesis keyword is suppressed even when its key is true
			// in the model.
			if (peNullHypothesisCheck && !isMultiValuePower) {
				buffer.append(" NULL");
			}
			if (alternativeHypothesisCheck && !isMultiValuePower) {
				buffer.append(" ALTERNATIVE");
			}
			if (diffBetweenHypothesizedCheck && !isMultiValuePower) {
				buffer.append(" DIFF");
			}
			// The N range is built even in multi-value mode, but passing false for the user-range
			// flag there keeps the custom lower and upper values out of the syntax.
			range = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N", peSampleSizePairsCheck,
					userPlotRangeSampleSizeCheck && !isMultiValuePower, TWO_D_PLOT_RANGE_LOWER_KEY, TWO_D_PLOT_RANGE_UPPER_KEY);
			buffer.append(range);
			
			// All 3D keywords, including rotation, are emitted only for a single power value.
			if ( ! isMultiValuePower)
			{
				if (threeDPEVersus1Check) {
					// With the trials count on X, the range is labelled N_XAXIS and the difference
					// is paired on Y, giving " DIFF_YAXIS" after the range text; otherwise the two
					// axes swap.
					if (threeDSampleSizeOnXRadioCheck) {
						range = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N_XAXIS", threeDPEVersus1Check,
								threeDUserPlotRangeSampleSizeCheck, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY);
						buffer.append(range);
						buffer.append(" DIFF_YAXIS");
					}
					else {
						range = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N_YAXIS", threeDPEVersus1Check,
								threeDUserPlotRangeSampleSizeCheck, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY);
						buffer.append(range);
						buffer.append(" DIFF_XAXIS");
					}
				}
				
				if (threeDPEVersus2Check) {
					// Model entries that are missing or false take the else branch, so an unset
					// radio produces " NULL_YAXIS ALTERNATIVE_XAXIS".
					if (threeDValueOnXRaioCheck) {
						buffer.append(" NULL_XAXIS ALTERNATIVE_YAXIS");
					}
					else {
						buffer.append(" NULL_YAXIS ALTERNATIVE_XAXIS");
					}
				}
				
				// Rotation is written once even when both 3D plots are checked; with the default
				// values the appended text is " VROTATE(10) HROTATE(325)".
				if (threeDPEVersus1Check || threeDPEVersus2Check) {
					buffer.append(" VROTATE");
					buffer.append("(");
					buffer.append(verticalRotation);
					buffer.append(")");
					buffer.append(" HROTATE");
					buffer.append("(");
					buffer.append(horizontalRotation);
					buffer.append(")");
				}
			}
		}

		// The helper receives the buffer in every case, including one that is empty or holds only
		// "/PLOT" after multi-value filtering removed every keyword.
		return PowerAnalysisPlotSyntaxHelper.clearPlotSyntaxIfOnlyPlotCommand(buffer);
	}
	
	/**
	 * Listeners are attached before layout, and enableControls runs here on freshly built
	 * controls, before setDefaults; the constructor calls it again later.
	 */
	protected void setupPanel() {
    	myInitVars();
    	addListeners();
    	enableControls();
    	setupPanel(getViewPanel());
    	pack();
    }
	
	/**
	 * Each of the six text fields gets its own document listener, so typing into or clearing any
	 * field re-evaluates whether Continue may be enabled.
	 */
	private void addListeners() {
		
		mPlotRangeOfSampleSizeLowerField.getDocument()
		.addDocumentListener(new MyDocumentListener());
    	mPlotRangeOfSampleSizeUpperField.getDocument()
    	.addDocumentListener(new MyDocumentListener());
    	
    	m3DPlotRangeLowerField.getDocument()
    	.addDocumentListener(new MyDocumentListener());
    	m3DPlotRangeUpperField.getDocument()
    	.addDocumentListener(new MyDocumentListener());
    	
    	mVerticalRotaionField.getDocument()
    	.addDocumentListener(new MyDocumentListener());
    	mHorizontalRotaionField.getDocument()
    	.addDocumentListener(new MyDocumentListener());
		
	}
	
	/**
	 * Check boxes get MyActionListener, which reruns enableControls, while radio buttons get
	 * MyRadioActionListener, which rebuilds the tab order around the newly selected radio.
	 */
	protected void myInitVars() {
		
		mPENullHypothesisCheck = new JCheckBox(
				new ToggleButtonAction(this, PE_NULL_HYPOTHESIS_CHECK));
		mPENullHypothesisCheck.addActionListener(new MyActionListener());
		
		mPEAlternativeHypothesisCheck = new JCheckBox(
				new ToggleButtonAction(this, PE_ALTERNATINVEL_HYPOTHESIS_CHECK));
		mPEAlternativeHypothesisCheck.addActionListener(new MyActionListener());
		
		mPEDiffBetweenHypothesizedCheck = new JCheckBox(
				new ToggleButtonAction(this, PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK));
		mPEDiffBetweenHypothesizedCheck.addActionListener(new MyActionListener());
		
		mPESampleSizePairsCheck = new JCheckBox(
				new ToggleButtonAction(this, PE_TOTAL_NUM_TRIALS_CHECK));
		mPESampleSizePairsCheck.addActionListener(new MyActionListener());
		mUserSpecifiedPlotRangeSampleSizeCheck = new JCheckBox(
				new ToggleButtonAction(this, USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK));
		mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
		
		// The range fields are created before their labels so that setLabelFor can link each label
		// to its field for mnemonic focus.
		mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField(true);
		mPlotRangeOfSampleSizeLowerLabel = DialogUtil.createLabel(this,
				TWO_D_PLOT_RANGE_LOWER_KEY);
		mPlotRangeOfSampleSizeLowerLabel.setLabelFor(mPlotRangeOfSampleSizeLowerField);
		
		mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField(false);
		mPlotRangeOfSampleSizeUpperLabel = DialogUtil.createLabel(this,
				TWO_D_PLOT_RANGE_UPPER_KEY);
		mPlotRangeOfSampleSizeUpperLabel.setLabelFor(mPlotRangeOfSampleSizeUpperField);
		

		
		m3DPEVersusCheck = new JCheckBox(
				new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
		m3DPEVersusCheck.addActionListener(new MyActionListener());
		
		// The two axis radios go into one SpssButtonGroup, which keeps their selections mutually
		// exclusive; setDefaults then selects the X option.
		mSampleSizeOnXRadio = new JRadioButton(
				new ToggleButtonAction(this, THREE_D_PE_TOTAL_NUM_TRIALS_ON_X_RADIO_CHECK));
		mSampleSizeOnXRadio.addActionListener(new MyRadioActionListener());
		
		
		mSampleSizeOnYRadio = new JRadioButton(
				new ToggleButtonAction(this, THREE_D_PE_TOTAL_NUM_TRIALS_ON_Y_RADIO_CHECK));
		mSampleSizeOnYRadio.addActionListener(new MyRadioActionListener());
		
		mSampleSizeGroup = new SpssButtonGroup();
		mSampleSizeGroup.add(mSampleSizeOnXRadio);
		mSampleSizeGroup.add(mSampleSizeOnYRadio);
		
			
		m3DUserPlotRangeSampleSizeCheck = new JCheckBox(
				new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_TOTAL_NUM_TRIALS_CHECK));
		m3DUserPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
		
		
		m3DPlotRangeLowerField = get3DPlotRange(true);
		m3DPlotRangeLowerLabel = DialogUtil.createLabel(this,
				THREE_D_USER_PLOT_RANGE_LOWER_KEY);
		m3DPlotRangeLowerLabel.setLabelFor(m3DPlotRangeLowerField);
	
		m3DPlotRangeUpperField = get3DPlotRange(false);
		m3DPlotRangeHigherLabel = DialogUtil.createLabel(this,
				THREE_D_USER_PLOT_RANGE_UPPER_KEY);
		m3DPlotRangeHigherLabel.setLabelFor(m3DPlotRangeUpperField);
		
		m3DPEVersusCheck2 = new JCheckBox(
				new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK));
		m3DPEVersusCheck2.addActionListener(new MyActionListener());
		
		// Same arrangement as the trials-axis pair: an X/Y radio pair in its own group, with the X
		// radio's key the one the syntax builder reads.
		mHypothesisValueOnXRadio = new JRadioButton(
				new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO));
		mHypothesisValueOnXRadio.addActionListener(new MyRadioActionListener());
		
		
		mHypothesisValueOnYRadio = new JRadioButton(
				new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO));
		mHypothesisValueOnYRadio.addActionListener(new MyRadioActionListener());
		
		
		mHypothesisValueGroup = new SpssButtonGroup();
		mHypothesisValueGroup.add(mHypothesisValueOnXRadio);
		mHypothesisValueGroup.add(mHypothesisValueOnYRadio);
		
		
		
		// The rotation fields are bounded to 0 through 359 by getDegreeIntField, and each is
		// followed by a separate degrees unit label.
		mVerticalRotationLabel = DialogUtil.createLabel(this, VERTICAL_ROTATION_KEY);
		mVerticalRotaionField = getDegreeIntField(true);
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
		
		
		mVerticalDegreeLabel =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
		
		mHorizontalRotationLabel = DialogUtil.createLabel(this, HORIZAONTAL_ROTATION_KEY);
		mHorizontalRotaionField = getDegreeIntField(false);
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);
		
		mHorizontalDegreeLabel =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
		
	}
	
	
	/**
	 * Creates an IntTextField bounded by getSamplSizeMinMaxInfo (4 to 5000 inclusive); its
	 * TextFieldAction is tied to the parent dialog under the 2D lower or upper key.
	 */
	private SPSSTextField getPlotRangeOfSampleSizeField(boolean isLow) {
		MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
		SPSSTextField plotRange = new IntTextField((int)samplSizeMinMaxInfo.mMinValue, (int)samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);
		plotRange.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);
		plotRange.setAction(new TextFieldAction(mParentDlg, 
				isLow ? TWO_D_PLOT_RANGE_LOWER_KEY : TWO_D_PLOT_RANGE_UPPER_KEY));
		plotRange.setPreferredSize(new Dimension(50, 25));
		return plotRange;
	}
	
	
	
	/**
	 * Same bounds and size as getPlotRangeOfSampleSizeField, but the action uses the 3D lower or
	 * upper key, so the 3D plot keeps its own range values.
	 */
	private SPSSTextField get3DPlotRange(boolean isLow) {
		MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
		SPSSTextField plotRange = new IntTextField((int)samplSizeMinMaxInfo.mMinValue, (int)samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);
		plotRange.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);
		plotRange.setAction(new TextFieldAction(mParentDlg, 
				isLow ? THREE_D_USER_PLOT_RANGE_LOWER_KEY : THREE_D_USER_PLOT_RANGE_UPPER_KEY));
		plotRange.setPreferredSize(new Dimension(50, 25));
		return plotRange;
	}
	
	
	
	/**
	 * The bounds come from get3DVerticalHorizontalRotationDegrees, and both ends are allowed
	 * explicitly, so 0 and 359 are accepted while 360 is outside the range.
	 */
	private IntTextField getDegreeIntField(boolean isVertical) {
		MinMaxInfo degreeRotationMinMaxInfo = get3DVerticalHorizontalRotationDegrees(isVertical);
		IntTextField degreeField = new IntTextField((int)degreeRotationMinMaxInfo.mMinValue,
				(int)degreeRotationMinMaxInfo.mMaxValue, degreeRotationMinMaxInfo.mIsPositive);
		degreeField.setAllowMinMax(true, true);
		degreeField.setAction(new TextFieldAction(mParentDlg, 
				isVertical ? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY));
		degreeField.setPreferredSize(new Dimension(50, 25));		
		return degreeField;
	}
	
	/**
	 * Derives every enable state from the current selections and the multi-value flag, then
	 * refreshes Continue; the selections are read first, so a control that is disabled but still
	 * checked still counts when its dependents are enabled.
	 */
	private void enableControls() {
		
		boolean sampleSizePairsCheckSetled = mPESampleSizePairsCheck.isSelected();
		boolean userPlotRangeSampleSizeCheckSetled = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
		// The hypothesis plot boxes have no parent box, so only multi-value mode disables them.
		mPENullHypothesisCheck.setEnabled(!mIsMultiValuePower);
		mPEAlternativeHypothesisCheck.setEnabled(!mIsMultiValuePower);
		mPEDiffBetweenHypothesizedCheck.setEnabled(!mIsMultiValuePower);
		
		// The range fields depend on two boxes: "total trials" must be checked to enable "user
		// range", and both must be checked to enable the lower and upper inputs.
		mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled(sampleSizePairsCheckSetled && !mIsMultiValuePower);
		mPlotRangeOfSampleSizeLowerLabel.setEnabled(userPlotRangeSampleSizeCheckSetled && sampleSizePairsCheckSetled && !mIsMultiValuePower);
		mPlotRangeOfSampleSizeLowerField.setEnabled(userPlotRangeSampleSizeCheckSetled && sampleSizePairsCheckSetled && !mIsMultiValuePower);
		
		mPlotRangeOfSampleSizeUpperLabel.setEnabled(userPlotRangeSampleSizeCheckSetled && sampleSizePairsCheckSetled && !mIsMultiValuePower);
		mPlotRangeOfSampleSizeUpperField.setEnabled(userPlotRangeSampleSizeCheckSetled && sampleSizePairsCheckSetled && !mIsMultiValuePower);
		
		
		boolean threedVerus1CheckSelected = m3DPEVersusCheck.isSelected();
		
		// The 3D user-range box needs the first 3D plot, and its fields need that box too; the
		// Y-radio counterpart of the trials axis follows the same rule.
		m3DPEVersusCheck.setEnabled(!mIsMultiValuePower);
		
		mSampleSizeOnXRadio.setEnabled(threedVerus1CheckSelected && !mIsMultiValuePower);
		mSampleSizeOnYRadio.setEnabled(threedVerus1CheckSelected && !mIsMultiValuePower);
		
		
		boolean threeDUserPlotCheckSelected = m3DUserPlotRangeSampleSizeCheck.isSelected();
		
		m3DUserPlotRangeSampleSizeCheck.setEnabled(threedVerus1CheckSelected && !mIsMultiValuePower);
		
		m3DPlotRangeLowerLabel.setEnabled(threedVerus1CheckSelected && threeDUserPlotCheckSelected && !mIsMultiValuePower);
		m3DPlotRangeLowerField.setEnabled(threedVerus1CheckSelected && threeDUserPlotCheckSelected && !mIsMultiValuePower);
		
		m3DPlotRangeHigherLabel.setEnabled(threedVerus1CheckSelected && threeDUserPlotCheckSelected && !mIsMultiValuePower);
		m3DPlotRangeUpperField.setEnabled(threedVerus1CheckSelected && threeDUserPlotCheckSelected && !mIsMultiValuePower);
		
		
		boolean threeDPEcheck2Selected = m3DPEVersusCheck2.isSelected();
		m3DPEVersusCheck2.setEnabled(!mIsMultiValuePower);
		
		mHypothesisValueOnXRadio.setEnabled(threeDPEcheck2Selected && !mIsMultiValuePower);
		mHypothesisValueOnYRadio.setEnabled(threeDPEcheck2Selected && !mIsMultiValuePower);
		
		m3DUserPlotRangeSampleSizeCheck.setEnabled(threedVerus1CheckSelected && !mIsMultiValuePower);
		
		m3DPlotRangeLowerLabel.setEnabled(threedVerus1CheckSelected && threeDUserPlotCheckSelected && !mIsMultiValuePower);
		m3DPlotRangeLowerField.setEnabled(threedVerus1CheckSelected && threeDUserPlotCheckSelected && !mIsMultiValuePower);
		
		m3DPlotRangeHigherLabel.setEnabled(threedVerus1CheckSelected && threeDUserPlotCheckSelected && !mIsMultiValuePower);
		m3DPlotRangeUpperField.setEnabled(threedVerus1CheckSelected && threeDUserPlotCheckSelected && !mIsMultiValuePower);
		
		// The rotation inputs serve both 3D plots, so either 3D box enables them.
		boolean rotationEnable = m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected();
		
		mVerticalRotationLabel.setEnabled(rotationEnable && !mIsMultiValuePower);
		mVerticalRotaionField.setEnabled(rotationEnable && !mIsMultiValuePower);
		mVerticalDegreeLabel.setEnabled(rotationEnable && !mIsMultiValuePower);
		
		mHorizontalRotationLabel.setEnabled(rotationEnable && !mIsMultiValuePower);
		mHorizontalRotaionField.setEnabled(rotationEnable && !mIsMultiValuePower);
		mHorizontalDegreeLabel.setEnabled(rotationEnable && !mIsMultiValuePower);
		
		
		
		
		// Called last, so Continue reflects the selections just read, including any required field
		// that is now empty.
		enableContinue(canEnableContinue());
		
		
		
	}
	
	
	/**
	 * Radios are set to X rather than left unselected, which gives each 3D plot a defined axis
	 * order the first time it is checked.
	 */
	private void setDefaults() {
		
		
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
		mSampleSizeOnXRadio.setSelected(true);
		
		
		m3DUserPlotRangeSampleSizeCheck.setSelected(false);
		
		m3DPlotRangeLowerField.setText("");
		m3DPlotRangeUpperField.setText("");
		
		
		m3DPEVersusCheck2.setSelected(false);
		
		mHypothesisValueOnXRadio.setSelected(true);
		
		// These defaults match the fallback values in getSubDialogSyntax and the default values
		// carried by the rotation MinMaxInfo objects.
		mVerticalRotaionField.setText("10");
		mHorizontalRotaionField.setText("325");
		

	}
	

	
/**
 * Checks only that each active required field is non-empty after trimming; numeric bounds wait
 * until continuePressed. For example, with both 2D boxes checked, a lower value of "10" and an
 * upper value of "  " make seq2 false, which disables Continue.
 */
private boolean canEnableContinue() {
		boolean ok = true;
		boolean seq1  = true;
		boolean seq2  = true;
		
		boolean seq3  = true;
		boolean seq4 = true;
	    
		boolean verticalOk = true;
		boolean horizontalOk = true;
		
		// Each flag stays true unless its group is active, so an empty field inside an unchecked
		// group never blocks Continue.
		if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
			seq1 = mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0;
			seq2  = mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0;
			
	    }
		
		if (m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
			seq3 = m3DPlotRangeLowerField.getText().trim().length() > 0;
			seq4 = m3DPlotRangeUpperField.getText().trim().length() > 0;
			
	    }
		
		// rotation fields are used by either 3D plot
		if(m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected()){
			verticalOk = mVerticalRotaionField.getText().trim().length() > 0;
			horizontalOk = mHorizontalRotaionField.getText().trim().length() > 0;
		}
		
		// Every active group must pass; one empty field is enough to make the result false.
		ok = seq1 && seq2 && seq3 && seq4 && verticalOk && horizontalOk;
		
		return ok;
	}
	
	/**
	 * Runs at most one check, in order: lower bound, lower below upper, upper bound. It reports
	 * the first failure and focuses the field to blame. In multi-value mode it returns true
	 * without checking anything.
	 */
	public boolean testRangeValues(JComponent lowerField, JComponent upperField
			,double lowerValue,double upperValue, MinMaxInfo minMaxInfo) {
		boolean isValid = true;
		JComponent errField = null;
		
		String errMsg = null; // should initially be null every time we test;
		
		if ( ! mIsMultiValuePower) 
		{
			// With the sample-size bounds (4 inclusive to 5000 inclusive), a lower value of 3
			// fails here with the "greater or equal" message on the lower field, while 4 passes.
			if ((((!minMaxInfo.mMinInclusive) && (lowerValue <= minMaxInfo.mMinValue)))
					|| ( minMaxInfo.mMinInclusive && lowerValue < minMaxInfo.mMinValue )) {
				errMsg = minMaxInfo.mMinInclusive ? MessageFormat.format(getResString
						("IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR"), minMaxInfo.mMinValue)
						: MessageFormat.format(getResString
								("IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR"), minMaxInfo.mMinValue);
				errField = lowerField;
			} else if (lowerValue >= upperValue) {
				errMsg = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
				errField = upperField;
			} else if ((( ! minMaxInfo.mMaxInclusive && upperValue >= minMaxInfo.mMaxValue )) 
					|| ( minMaxInfo.mMaxInclusive && upperValue > minMaxInfo.mMaxValue )){
				// An upper value of 6000 fails the inclusive 5000 limit, while 5000 itself passes.
				errMsg = minMaxInfo.mMaxInclusive ? MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR"), minMaxInfo.mMaxValue)
						: MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UPPER_LESS_ERROR"), minMaxInfo.mMaxValue);
				errField = upperField;
			}
			// errMsg is set only by the failing branch, so showing the alert and moving focus
			// happen only when a check failed.
			if (null != errMsg) {
				SpssAlertOptionPane.showErrorMessageDialog(this, errMsg, "");
				errField.requestFocusInWindow();
				isValid = false;
			}
		}
		
		return isValid;
	}
	
	
	/**
	 * Checks a single value against both bounds and, on failure, shows one message that names the
	 * minimum and maximum. Unlike testRangeValues, it ignores the multi-value flag.
	 */
	public boolean testValue(JComponent deField, double deValue, MinMaxInfo minMaxInfo) {
		boolean isValid = true;
		
		String errMsg = null; // should initially be null every time we test;
		
		// For the rotation bounds (0 to 359, both inclusive), −1 and 360 fail, while 0 and 359
		// pass.
		if ((((!minMaxInfo.mMinInclusive) && (deValue <= minMaxInfo.mMinValue)))
				|| ( minMaxInfo.mMinInclusive && deValue < minMaxInfo.mMinValue )
				|| (( ! minMaxInfo.mMaxInclusive && deValue >= minMaxInfo.mMaxValue )) 
				|| (minMaxInfo.mMaxInclusive && deValue > minMaxInfo.mMaxValue)) {
			errMsg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"),
					minMaxInfo.mMinValue, minMaxInfo.mMaxValue);
		}
		
		if (null != errMsg) {
			SpssAlertOptionPane.showErrorMessageDialog(this, errMsg, "");
			deField.requestFocusInWindow();
			isValid = false;
		}
		return isValid;
	}
	
			
	/**
	 * Returns a new object on each call, so callers cannot change the bounds that another field or
	 * check uses.
	 */
	private MinMaxInfo getSamplSizeMinMaxInfo() 
	{
		MinMaxInfo minMaxInfo = new MinMaxInfo(4.0, true, 5000, true);
		return minMaxInfo;
	}
	
	/**
	 * Both axes share the bounds 0 to 359 inclusive and differ only in their fifth argument, 10
	 * for vertical and 325 for horizontal.
	 */
	public static MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean isVertical){
		MinMaxInfo minMaxInfo ;
		
		if(isVertical){
			minMaxInfo = new MinMaxInfo(0, true,359, true, new Double(10.0));
		}else{
			minMaxInfo = new MinMaxInfo(0, true,359, true, new Double(325.0));
		}
		
		return minMaxInfo;
	}
	
	
	/**
	 * Runs the range checks in order and stops at the first failure; in multi-value mode it
	 * returns true without checking anything.
	 */
	@Override
	public boolean continuePressed() {	
		boolean isValid = true;
		if ( ! mIsMultiValuePower)
		{
			// This runs only when the same pair of checks that canEnableContinue uses is true, so
			// the fields it parses are non-empty whenever Continue could be pressed.
			if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
				
				// The 2D fields are parsed as int, while the 3D and rotation fields below are
				// parsed as double; the bound checks in testRangeValues compare in double either
				// way.
				int lower = Integer.parseInt(mPlotRangeOfSampleSizeLowerField.getText());
				int upper = Integer.parseInt(mPlotRangeOfSampleSizeUpperField.getText());
				
				MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
				isValid = testRangeValues(mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField, lower, upper, samplSizeMinMaxInfo);
			}
			
			// The isValid guard skips the 3D range test once the 2D range fails, so the user sees
			// only one error dialog.
			if (isValid && m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
				
				double lower = Double.parseDouble(m3DPlotRangeLowerField.getText());
				double upper = Double.parseDouble(m3DPlotRangeUpperField.getText());
				
				MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
				isValid = testRangeValues(m3DPlotRangeLowerField, m3DPlotRangeUpperField, lower, upper, samplSizeMinMaxInfo);
			}
			
			// This uses the same either-3D-plot condition that enableControls uses for the
			// rotation fields.
			boolean rotationEnable = m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected();
			
			if(isValid && rotationEnable){
				
				double verticalD = Double.parseDouble(mVerticalRotaionField.getText());
				MinMaxInfo vertialMinInfo = get3DVerticalHorizontalRotationDegrees(true);
				isValid = testValue(mVerticalRotaionField, verticalD, vertialMinInfo);	
				
				if(isValid){
					double horizontalD = Double.parseDouble(mHorizontalRotaionField.getText());
					// The horizontal value is tested against the vertical MinMaxInfo; the bounds
					// are identical (0 to 359), so the result is the same as with the horizontal
					// one.
					isValid = testValue(mHorizontalRotaionField, horizontalD, vertialMinInfo);	
				}
					
			}
		}
	
		return isValid;
	}
	
		
	/**
	 * Stacks the 2D group above the 3D group in an inner pane, then places that pane in row 1 of
	 * the view panel with weighty 1, so it absorbs any extra height.
	 */
	private void setupPanel(JPanel viewPanel) {
		Insets cntrInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbPnl = new GridBagConstraints();
		int buttonInsetSize = DialogUtil.getComponentGroupGap();
		// Half the standard group gap goes above the pane and half below it, with no side inset.
		Insets buttonGroupInsets = new Insets(buttonInsetSize / 2, 0,buttonInsetSize / 2, 0);
		
		gbPnl.weightx = 1.0;
		gbPnl.weighty = 0;
		gbPnl.fill = GridBagConstraints.HORIZONTAL;
		
		JPanel pane = new JPanel(new GridBagLayout());
		DialogUtil.addUsingGBL(pane, createTwoDimensionalPanel(), gbPnl, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, cntrInsets);
		DialogUtil.addUsingGBL(pane, createThreeDimensionalPanel(), gbPnl, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, cntrInsets);
		
		
		// Changing weighty from 0 to 1 here applies only to the view-panel placement; the two
		// groups above were added with weighty 0.
		gbPnl.weightx = 1;
		gbPnl.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, pane, gbPnl, 0, 1, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, buttonGroupInsets);
	
		
	}
	
	/**
	 * The three hypothesis boxes take rows 0 to 2; row 3 holds the nested total-trials panel,
	 * which keeps its range controls together.
	 */
	private JPanel createTwoDimensionalPanel() {
		JPanel twoDimensionPanel = new JPanel(new GridBagLayout());
		twoDimensionPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));
		GridBagConstraints gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.HORIZONTAL;
		gb.weightx = 1;
		gb.weighty = 0;
		
	    DialogUtil.addUsingGBL(twoDimensionPanel, mPENullHypothesisCheck,
	    		gb, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
	    DialogUtil.addUsingGBL(twoDimensionPanel, mPEAlternativeHypothesisCheck,
	    		gb, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
	    DialogUtil.addUsingGBL(twoDimensionPanel, mPEDiffBetweenHypothesizedCheck,
	    		gb, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
	    DialogUtil.addUsingGBL(twoDimensionPanel, createPESampleSizePairsPanel(),
	    		gb, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
	    
		return twoDimensionPanel;
	}
	
	/**
	 * Uses fill NONE, so the check and the flow row keep their preferred widths instead of
	 * stretching across the group box.
	 */
	private JPanel createPESampleSizePairsPanel() {
		JPanel sampleSizePairsPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.NONE;
		gb.weightx = 1;
		gb.weighty = 0;
		
		// A spacer given a 100 by 10 minimum size placed after the range fields in the flow row.
		JPanel emptyPanel = new JPanel();
		emptyPanel.setSize(new Dimension(100, 10));
		emptyPanel.setMinimumSize(new Dimension(100, 10));
		
		// The user-range box, labels and fields sit in one left-aligned flow row, indented one
		// level under the total-trials box.
		JPanel secondPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		secondPanel.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		secondPanel.add(mPlotRangeOfSampleSizeLowerLabel);
		secondPanel.add(mPlotRangeOfSampleSizeLowerField);
		secondPanel.add(mPlotRangeOfSampleSizeUpperLabel);
		secondPanel.add(mPlotRangeOfSampleSizeUpperField);
		secondPanel.add(emptyPanel);
		
		DialogUtil.addUsingGBL(sampleSizePairsPanel, mPESampleSizePairsCheck,
				gb, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(sampleSizePairsPanel, secondPanel,
				gb, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return sampleSizePairsPanel;
		
	}
	
	/**
	 * Rows 0 and 1 hold the two 3D plot sections, and row 2 holds the rotation inputs that both
	 * sections use.
	 */
	private JPanel createThreeDimensionalPanel() {
		JPanel threeDimensionPanel = new JPanel(new GridBagLayout());
		threeDimensionPanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));
		GridBagConstraints gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.HORIZONTAL;
		gb.weightx = 1;
		gb.weighty = 0;
		
		JPanel vertialRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		vertialRotationPanel.add(mVerticalRotationLabel);
		vertialRotationPanel.add(mVerticalRotaionField);
		vertialRotationPanel.add(mVerticalDegreeLabel);
		
		JPanel horizontalRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		horizontalRotationPanel.add(mHorizontalRotationLabel);
		horizontalRotationPanel.add(mHorizontalRotaionField);
		horizontalRotationPanel.add(mHorizontalDegreeLabel);
		
		// A 20-pixel horizontal gap separates the vertical and horizontal rotation groups, and
		// there is no vertical gap.
		JPanel rotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
		rotationPanel.add(vertialRotationPanel);
		rotationPanel.add(horizontalRotationPanel);
		
		
		DialogUtil.addUsingGBL(threeDimensionPanel, createThreeDimensionalPEVersus(),
				gb, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(threeDimensionPanel, createThreeDimensionalPEVersus2(),
				gb, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(threeDimensionPanel, rotationPanel,
				gb, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		
		
		return threeDimensionPanel;
	}
	
	/**
	 * The axis radios and the user-range row are indented one level, which shows that they belong
	 * to the check box in row 0.
	 */
	private JPanel createThreeDimensionalPEVersus() {
		JPanel threeDimensionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.HORIZONTAL;
		gb.weightx = 1;
		gb.weighty = 0;
		
		
		DialogUtil.addUsingGBL(threeDimensionPanel, m3DPEVersusCheck,
				gb, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(threeDimensionPanel, mSampleSizeOnXRadio,
				gb, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(threeDimensionPanel, mSampleSizeOnYRadio,
				gb, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(threeDimensionPanel, create3DUserPlotRangeSampleSizePanel(),
				gb, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return threeDimensionPanel;
	}
	
	/**
	 * Mirrors the 2D range row but has no parent check inside it; createThreeDimensionalPEVersus
	 * supplies the indent.
	 */
	private JPanel create3DUserPlotRangeSampleSizePanel() {
		JPanel sampleSizePairsPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.NONE;
		gb.weightx = 1;
		gb.weighty = 0;
		
		JPanel emptyPanel = new JPanel();
		emptyPanel.setSize(new Dimension(100, 10));
		emptyPanel.setMinimumSize(new Dimension(100, 10));
		
		JPanel secondPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		secondPanel.add(m3DUserPlotRangeSampleSizeCheck);
		secondPanel.add(m3DPlotRangeLowerLabel);
		secondPanel.add(m3DPlotRangeLowerField);
		secondPanel.add(m3DPlotRangeHigherLabel);
		secondPanel.add(m3DPlotRangeUpperField);
		secondPanel.add(emptyPanel);
		
		DialogUtil.addUsingGBL(sampleSizePairsPanel, secondPanel,
				gb, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return sampleSizePairsPanel;
		
	}
	
	
	
	/**
	 * Same layout as the first 3D section, minus any range controls.
	 */
	private JPanel createThreeDimensionalPEVersus2() {
		JPanel threeDimensionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gb = new GridBagConstraints();
		gb.fill = GridBagConstraints.HORIZONTAL;
		gb.weightx = 1;
		gb.weighty = 0;
		
		DialogUtil.addUsingGBL(threeDimensionPanel, m3DPEVersusCheck2,
				gb, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(threeDimensionPanel, mHypothesisValueOnXRadio,
				gb, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(threeDimensionPanel, mHypothesisValueOnYRadio,
				gb, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return threeDimensionPanel;
	}
	
	
	
	/**
	 * Lists the tab order explicitly: the 2D controls, the 3D controls, the rotation fields, then
	 * every command button.
	 */
	private void setMyFocusTraversalPolicy() {

		
		Vector<Component> v = new Vector<Component>();

		v.add(mPENullHypothesisCheck);
		v.add(mPEAlternativeHypothesisCheck);
		v.add(mPEDiffBetweenHypothesizedCheck);
		v.add(mPESampleSizePairsCheck);
		v.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		v.add(mPlotRangeOfSampleSizeLowerField);
		v.add(mPlotRangeOfSampleSizeUpperField);
		
		
		v.add(m3DPEVersusCheck);
		// Only the selected radio of each group joins the order, so Tab stops on one radio per
		// group; this is why MyRadioActionListener rebuilds the policy whenever the selection
		// changes.
		v.add(mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio);
		v.add(m3DUserPlotRangeSampleSizeCheck);
		v.add(m3DPlotRangeLowerField);
		v.add(m3DPlotRangeUpperField);
		
		v.add(m3DPEVersusCheck2);
		v.add(mHypothesisValueOnXRadio.isSelected() ?  mHypothesisValueOnXRadio: mHypothesisValueOnYRadio);
		v.add(mVerticalRotaionField);
		v.add(mHorizontalRotaionField);
		
	
		// Command buttons are read from mCmdButtonPanel at call time, in the panel's component
		// order.
		int btnCnt = mCmdButtonPanel.getComponentCount();		
		for (int ii = 0; ii < btnCnt; ii++) {
			v.add(mCmdButtonPanel.getComponent(ii));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}
	
	/**
	 * Like MyDocumentListener, recomputes whether Continue may be enabled after text is inserted.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
		
	}
	
	/**
	 * The removal counterpart; clearing a required field here can disable Continue.
	 */
	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
		
	}
	

	
	/**
	 * Attached to every check box; re-deriving all enable states on each click keeps dependent
	 * fields and Continue consistent.
	 */
	class MyActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			
			enableControls();
			
		}
		
	}
	
	/**
	 * Attached to the axis radios; it rebuilds only the focus order and leaves enable states
	 * alone, because the radios do not affect them.
	 */
	class MyRadioActionListener implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			setMyFocusTraversalPolicy();
			
		}
		
	}
	
	
	/**
	 * All three document events lead to the same recomputation, so attribute changes also refresh
	 * Continue, although its check looks only at trimmed text length.
	 */
	class MyDocumentListener implements DocumentListener {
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
	
	
}
