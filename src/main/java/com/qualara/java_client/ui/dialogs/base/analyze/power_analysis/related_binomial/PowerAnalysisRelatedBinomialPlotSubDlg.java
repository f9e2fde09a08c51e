/*
 * Builds a dialog of plot options for a related-binomial power analysis and turns the stored
 * choices into the text of a /PLOT subcommand. The constructor takes the parent's inputs (two
 * proportions or two counts, a pair total and a correlation) and uses them once, while creating
 * the risk-ratio and odds-ratio fields, to compute the ranges those fields accept. Check boxes and
 * text fields are tied to string keys of a DialogDataModel. The static getSubDialogSyntax and the
 * reset helpers read and write the model by the same keys without an instance. Check box toggles
 * rerun enableControls, text edits recheck Continue, and continuePressed finally checks each
 * active lower bound against its upper bound.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_binomial;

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
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisRelatedBinomialPlotSubDlg extends BaseSubDialog {

	// Model keys
	public static String PE_TOTAL_NUM_PAIRS_CHECK = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VS_TOTAL_NUM_PAIRS_CHECK";
	/**
	 * Model keys for the plot check boxes. The PE_ keys each turn on one plot token, and the USER_
	 * keys turn on a user-specified range for the plot they belong to. The same strings are given
	 * to the check box actions and read back in getSubDialogSyntax, so renaming one side alone
	 * breaks the link.
	 */
	public static String USER_TOTAL_NUM_PAIRS_CHECK = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_TOTAL_NUM_PAIRS_CHECK";
	public static String PE_RISK_DIFF_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_RISK_DIFF_CHECK";
	public static String PE_RISK_RATIO_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_RISK_RATIO_CHECK";
	public static String USER_RISK_RATIO_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_RISK_RATIO_CHECK";
	public static String PE_ODDS_RATIO_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_VERSUS_ODDS_RATIO_CHECK";
	public static String USER_ODDS_RATIO_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_US_PLOT_RANGE_ODDS_RATIO_CHECK";
	public static String PE_CORRELATION_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_CORRELATION_MATCHED_PAIRS";
	public static String PE_DISCORDANT_PROPORTIONS_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_DISCORDANT_PROPORTIONS_CHECK";
	public static String PE_MARGINAL_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PE_VERSUS_MARGINAL_PROPORTIONS_CHECK";
	
	/**
	 * When this key holds true, it is enough on its own to make getSubDialogSyntax open the /PLOT
	 * subcommand.
	 */
	public static String DISPLAY_TOOLTIPL_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";

	
	/**
	 * Keys for the range text. getSubDialogSyntax passes each lower/higher pair to
	 * PowerAnalysisPlotSyntaxHelper.getRangeSyntax, and resetPlotModelDependentFields blanks the
	 * risk-ratio pair.
	 */
	public static String TOTAL_NUM_PAIRS_LOWER_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_TOTAL_NUM_PAIRS_LOWER";
	public static String TOTAL_NUM_PAIRS_HIGHER_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_TOTAL_NUM_PAIRS_HIGHER";
	public static String RISK_RATIO_LOWER_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_RISK_RATIO_LOWER";
	public static String RISK_RATIO_HIGHER_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_RISK_RATIO_UPPER";
	public static String ODDS_RATIO_LOWER_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_ODDS_RATIO_LOWER";
	public static String ODDS_RATIO_HIGHER_KEY = "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_ODDS_RATIO_UPPER";

	/**
	 * Keys for the 3-D rotation angles in degrees. When the model holds no value,
	 * getSubDialogSyntax writes 10 and 325, the same numbers setDefaults puts in the fields.
	 */
	public static String VERTICAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
	public static String HORIZAONTAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";
	
	/**
	 * Cloned so that the two indented insets below are derived from this class's own copy rather
	 * than from the object getStandardControlInsets returns. LEVEL_ONE__INSETS adds 20 pixels of
	 * left indent and LEVEL_TWO_INSETS adds 40. The range rows use level one so that they sit
	 * under their plot check box.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	/**
	 * True when the parent supplied proportions, in which case mValue1 and mValue2 must hold
	 * Double values. When false, they must hold Integer counts, which are divided by
	 * mTotalNumPairsValue in the bound calculations.
	 */
	boolean mIsProportionsSelected = false;
	/**
	 * Selects the marginal form of the bound formulas, which also unboxes mCorrelationValue. It
	 * alone decides whether the correlation and marginal plot check boxes are enabled.
	 */
	boolean mIsMarginal = false;
	
	/**
	 * The parent inputs are stored by the constructor and read only by the risk-ratio and
	 * odds-ratio bound calculations. Those calculations run once, while the fields are created in
	 * myInitVars.
	 */
	Object mValue2 = 0;
	Object mValue1 = 0;
	Double mCorrelationValue = null;
	Integer mTotalNumPairsValue = null;
	
	private JCheckBox mPERiskDiffCheck;
	private JCheckBox mPEVersusCorrelationBetweenMatchedPairs;
	private JCheckBox mPEDiffBetweenHypothesizedValue;
	private JCheckBox mPESampleSizeinPairsCheck;
	private JCheckBox mUserSpecifiedPlotRangeOfSampleSizeCheck;
	private JLabel mSampleSizeLowerLabel;
	private SPSSTextField mSampleSizeLowerField;
	private JLabel mSampleSizeHigherLabel;
	private SPSSTextField mSampleSizeHigherField;
	
	private JCheckBox mPERiskRatioCheck;
	private JCheckBox mPEUserSpecifiedRiskRatioCheck;
	private JLabel mRiskRatioLowerLabel;
	private FloatTextField mRiskRatioLowerField;
	private JLabel mRiskRatioHigherLabel;
	private FloatTextField mRiskRatioHigherField;
	
	private JCheckBox mPEOddsRatioCheck;
	private JCheckBox mPEUserSpecifiedOddsRatioCheck;
	private JLabel mOddsRatioLowerLabel;
	private FloatTextField mOddsRatioLowerField;
	private JLabel mOddsRatioHigherLabel;
	private FloatTextField mOddsRatioHigherField;
	
	private JCheckBox mPEDiscordantProportionsCheck;
	private JCheckBox mPEMarginalProportionsCheck;
	
	private SpssButtonGroup mPowerVersusRBGroup;
	private JLabel mVerticalRotationLabel;
	private IntTextField mVerticalRotaionField;
	private JLabel mVerticalDegreeLabel;
	private JLabel mHorizontalRotationLabel;
	private IntTextField mHorizontalRotaionField;
	private JLabel mHorizontalDegreeLabel;
	private JLabel mTwoDimGroupboxLabel;
	private JLabel mThreeDimGroupboxLabel;
	private JLabel mTooltipGroupboxLabel;

	
	/**
	 * Stores the parent's inputs before calling setupPanel, because setupPanel creates the range
	 * fields and their limits are computed from these values. setDefaults then clears the
	 * pair-count and risk-ratio selections and writes the rotation defaults. enableControls runs
	 * again so that enabled states and Continue match those defaults before the dialog is placed
	 * and packed.
	 */
	public PowerAnalysisRelatedBinomialPlotSubDlg(BaseProcedureDialog parent, String resBundleName, 
			boolean IsProportionsSelected, boolean isMarginal, Object value1, Object value2, Integer numPairs, Double correlationVal) {

		super(parent, resBundleName, true);

		mIsProportionsSelected = IsProportionsSelected;
		mIsMarginal = isMarginal;
		mValue1 = value1;
		mValue2 = value2;
		mCorrelationValue = correlationVal;
		mTotalNumPairsValue = numPairs;

		// Order matters here. setupPanel must run first because setDefaults and enableControls
		// dereference the controls it creates.
		setupPanel();
		setDefaults();
		enableControls();
		setLocationRelativeTo(parent);
		pack();
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_power_related_binomial_plot";
	}
	
	/**
	 * Once super.loadState has applied the model, the enabled states are recomputed so that they
	 * follow the check states as they stand after loading.
	 */
	@Override
	protected void loadState(DialogDataModel model) {
		super.loadState(model);
		enableControls();
	}
	
	/**
	 * Static so that the parent can build syntax from the model alone; any boolean key that is
	 * missing counts as false. The result is empty unless at least one plot flag or the tooltip
	 * flag is on. For example, with only PE_RISK_DIFF_KEY and PE_DISCORDANT_PROPORTIONS_KEY true
	 * and no rotation strings stored, the subcommand is followed by whatever getRangeSyntax
	 * returns for the three ranges, interleaved with " RISK_DIFF", then " DISCORDANT VROTATE(10)
	 * HROTATE(325)".
	 */
	public static String getSubDialogSyntax(DialogDataModel model, boolean isMarginal) {
		StringBuffer buf = new StringBuffer();

		boolean bPESampleSizeinPairsCheck = model.getBoolean(PE_TOTAL_NUM_PAIRS_CHECK) != null ? model.getBoolean(PE_TOTAL_NUM_PAIRS_CHECK) : false;
		boolean bUserSpecifiedPlotRangeOfSampleSizeCheck = model.getBoolean(USER_TOTAL_NUM_PAIRS_CHECK) != null ? model.getBoolean(USER_TOTAL_NUM_PAIRS_CHECK) : false;
		
		boolean bPERiskDiffCheck = model.getBoolean(PE_RISK_DIFF_KEY) != null ? model.getBoolean(PE_RISK_DIFF_KEY) : false;

		boolean bPERiskRatioCheck = model.getBoolean(PE_RISK_RATIO_KEY) != null ? model.getBoolean(PE_RISK_RATIO_KEY) : false;
		boolean bPEUserSpecifiedRiskRatioCheck =  model.getBoolean(USER_RISK_RATIO_KEY) != null ?  model.getBoolean(USER_RISK_RATIO_KEY) : false;
		
		boolean bPEOddsRatioCheck = model.getBoolean(PE_ODDS_RATIO_KEY) != null ? model.getBoolean(PE_ODDS_RATIO_KEY) : false;
		boolean bPEUserSpecifiedOddsRatioCheck =  model.getBoolean(USER_ODDS_RATIO_KEY) != null ?  model.getBoolean(USER_ODDS_RATIO_KEY) : false;
		
		// Outside the marginal case this stays false even if the model still holds true from an
		// earlier marginal run, so no CORRELATION token is written.
		boolean bPEVersusCorrelationBetweenMatchedPairs = false;
		// enable correlation plot for marginal case only
		if (isMarginal)
			bPEVersusCorrelationBetweenMatchedPairs = model.getBoolean(PE_CORRELATION_KEY) != null ?  model.getBoolean(PE_CORRELATION_KEY) : false;
		boolean bPEDiscordantProportionsCheck = model.getBoolean(PE_DISCORDANT_PROPORTIONS_KEY) != null ? model.getBoolean(PE_DISCORDANT_PROPORTIONS_KEY) : false;
		boolean bPEMarginalProportionsCheck = false;
		
		// enable marginal plot for marginal case only
		if (isMarginal)
			bPEMarginalProportionsCheck = model.getBoolean(PE_MARGINAL_KEY) != null ? model.getBoolean(PE_MARGINAL_KEY) : false;
		
		boolean bTooltipCheck = model.getBoolean(DISPLAY_TOOLTIPL_KEY) != null ? model.getBoolean(DISPLAY_TOOLTIPL_KEY) : false;
			
		// Rotation text is appended exactly as stored, with no numeric check in this method. The 0
		// to 359 limit is kept by the integer fields.
		String sVerticalRotationVal = model.getString(VERTICAL_ROTATION_KEY) != null ? model.getString(VERTICAL_ROTATION_KEY) : "10";
		String sHorizontalRotationVal = model.getString(HORIZAONTAL_ROTATION_KEY) != null ? model.getString(HORIZAONTAL_ROTATION_KEY) : "325";
		
		// The tooltip flag only decides whether the subcommand is opened; no token for it is
		// appended below.
		if (bPESampleSizeinPairsCheck || bPERiskDiffCheck || bPERiskRatioCheck 
				|| bPEOddsRatioCheck || bPEVersusCorrelationBetweenMatchedPairs || bPEDiscordantProportionsCheck
				|| bPEMarginalProportionsCheck|| bTooltipCheck) {
			buf.append(SyntaxUtil.getSubCommand("/PLOT"));
				
			// Tokens come out in the order of these appends: pair-count range, RISK_DIFF,
			// risk-ratio range, odds-ratio range, CORRELATION, DISCORDANT, MARGINAL, then the two
			// rotations.
			buf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "NPAIRS", bPESampleSizeinPairsCheck, bUserSpecifiedPlotRangeOfSampleSizeCheck, 
					TOTAL_NUM_PAIRS_LOWER_KEY, TOTAL_NUM_PAIRS_HIGHER_KEY));
			
			if (bPERiskDiffCheck) {
				buf.append(" RISK_DIFF");
			}
			
			buf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "RISK_RATIO", bPERiskRatioCheck, 
					bPEUserSpecifiedRiskRatioCheck, RISK_RATIO_LOWER_KEY, RISK_RATIO_HIGHER_KEY));
			
			buf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "ODDS_RATIO", bPEOddsRatioCheck, 
					bPEUserSpecifiedOddsRatioCheck, ODDS_RATIO_LOWER_KEY, ODDS_RATIO_HIGHER_KEY));

			if (bPEVersusCorrelationBetweenMatchedPairs) {
				buf.append(" CORRELATION");
			}
			
			if (bPEDiscordantProportionsCheck) {
				buf.append(" DISCORDANT");
			}
			if (bPEMarginalProportionsCheck) {
				buf.append(" MARGINAL");
			}
			// The rotation angles are written once when either 3-D plot is chosen. This matches
			// enableControls, which enables the rotation fields when either of those boxes is
			// checked.
			if (bPEDiscordantProportionsCheck || bPEMarginalProportionsCheck) {
				buf.append(" VROTATE(");
				buf.append(sVerticalRotationVal);
				buf.append(")");
				buf.append(" HROTATE(");
				buf.append(sHorizontalRotationVal);
				buf.append(")");
				
			}
		}	
		return buf.toString();
	}
	
	/**
	 * The controls must exist before the listeners and enableControls touch them, and the layout
	 * must be built before pack sizes the dialog. The focus order is set last because it also
	 * reads the command buttons from mCmdButtonPanel.
	 */
	protected void setupPanel() {

		myInitVars();
		addListeners();	
		enableControls();		
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
		
	}
	
	/**
	 * Each range and rotation field gets its own listener so that every keystroke re-evaluates
	 * canEnableContinue. Without these listeners, emptying a required field would leave Continue
	 * enabled until some check box was toggled.
	 */
	private void addListeners() {
		mSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());	
		mSampleSizeHigherField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mRiskRatioLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mRiskRatioHigherField.getDocument().addDocumentListener(new MyDocumentListener());
		mOddsRatioLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mOddsRatioHigherField.getDocument().addDocumentListener(new MyDocumentListener());
		mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
	}
		
	/**
	 * Loads the info-dot image whose file name is looked up in the common dialog resource bundle
	 * for the current locale, resolved under the common image folder.
	 */
	private ImageIcon getInfoIcon() {
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		ImageIcon icon = new ImageIcon(url);
		return icon;
	}
	
	/**
	 * Each check box is built from a ToggleButtonAction given its model key and also receives a
	 * MyActionListener, so any toggle reruns enableControls. Each range label is tied to its field
	 * with setLabelFor. The range fields take their accepted limits from the parent inputs at this
	 * point, so this must run after the constructor has stored them.
	 */
	protected void myInitVars() {
		
		mPESampleSizeinPairsCheck = new JCheckBox(new ToggleButtonAction(this, PE_TOTAL_NUM_PAIRS_CHECK));
		mPESampleSizeinPairsCheck.addActionListener(new MyActionListener());
		
		mUserSpecifiedPlotRangeOfSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, USER_TOTAL_NUM_PAIRS_CHECK));
		mUserSpecifiedPlotRangeOfSampleSizeCheck.addActionListener(new MyActionListener());
		
		mSampleSizeLowerField = getTotalNumPairsField(true);
		mSampleSizeLowerLabel = DialogUtil.createLabel(this, TOTAL_NUM_PAIRS_LOWER_KEY);
		mSampleSizeLowerLabel.setLabelFor(mSampleSizeLowerField);

		mSampleSizeHigherField = getTotalNumPairsField(false);
		mSampleSizeHigherLabel = DialogUtil.createLabel(this, TOTAL_NUM_PAIRS_HIGHER_KEY);
		mSampleSizeHigherLabel.setLabelFor(mSampleSizeHigherField);
		
		mPERiskDiffCheck = new JCheckBox(new ToggleButtonAction(this, PE_RISK_DIFF_KEY));
		mPERiskDiffCheck.addActionListener(new MyActionListener());
	
		mPERiskRatioCheck = new JCheckBox(new ToggleButtonAction(this, PE_RISK_RATIO_KEY));
		mPERiskRatioCheck.addActionListener(new MyActionListener());
		
		mPEUserSpecifiedRiskRatioCheck =  new JCheckBox(new ToggleButtonAction(this, USER_RISK_RATIO_KEY));
		mPEUserSpecifiedRiskRatioCheck.addActionListener(new MyActionListener());
		
		mRiskRatioLowerField = getRiskRatioField(true);
		mRiskRatioLowerLabel = DialogUtil.createLabel(this, RISK_RATIO_LOWER_KEY);
		mRiskRatioLowerLabel.setLabelFor(mRiskRatioLowerField);

		mRiskRatioHigherField = getRiskRatioField(false);
		mRiskRatioHigherLabel = DialogUtil.createLabel(this, RISK_RATIO_HIGHER_KEY);
		mRiskRatioHigherLabel.setLabelFor(mRiskRatioHigherField);
		
		mPEOddsRatioCheck =  new JCheckBox(new ToggleButtonAction(this, PE_ODDS_RATIO_KEY));
		mPEOddsRatioCheck.addActionListener(new MyActionListener());
		
		mPEUserSpecifiedOddsRatioCheck = new JCheckBox(new ToggleButtonAction(this, USER_ODDS_RATIO_KEY));
		mPEUserSpecifiedOddsRatioCheck.addActionListener(new MyActionListener());
		
		mOddsRatioLowerField = getOddsRatioField(true);
		mOddsRatioLowerLabel = DialogUtil.createLabel(this, ODDS_RATIO_LOWER_KEY);
		mOddsRatioLowerLabel.setLabelFor(mOddsRatioLowerField);

		mOddsRatioHigherField = getOddsRatioField(false);
		mOddsRatioHigherLabel = DialogUtil.createLabel(this, ODDS_RATIO_HIGHER_KEY);
		mOddsRatioHigherLabel.setLabelFor(mOddsRatioHigherField);

		mPEVersusCorrelationBetweenMatchedPairs =  new JCheckBox(new ToggleButtonAction(this, PE_CORRELATION_KEY));
		mPEVersusCorrelationBetweenMatchedPairs.addActionListener(new MyActionListener());

		mPEDiscordantProportionsCheck =  new JCheckBox(new ToggleButtonAction(this, PE_DISCORDANT_PROPORTIONS_KEY));
		mPEDiscordantProportionsCheck.addActionListener(new MyActionListener());
		
		mPEMarginalProportionsCheck =  new JCheckBox(new ToggleButtonAction(this, PE_MARGINAL_KEY));
		mPEMarginalProportionsCheck.addActionListener(new MyActionListener());
		
		mVerticalRotationLabel = DialogUtil.createLabel(this, VERTICAL_ROTATION_KEY);
		mVerticalRotaionField = getDegreeIntField(true);
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
		mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");

		mHorizontalRotationLabel = DialogUtil.createLabel(this, HORIZAONTAL_ROTATION_KEY);
		mHorizontalRotaionField = getDegreeIntField(false);
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);
		mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
	}
	
	/**
	 * Builds an integer field limited to 2 through 2500 inclusive, using
	 * getTotalNumPairsMinMaxInfo. The lower and higher fields get identical limits; bLowerLimit
	 * only chooses which model key the field's action uses.
	 */
	private SPSSTextField getTotalNumPairsField(boolean bLowerLimit) {
		PlotHelper.MinMaxInfo info = getTotalNumPairsMinMaxInfo();
		SPSSTextField field = new IntTextField((int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive);
		field.setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		field.setAction(new TextFieldAction(mParentDlg, bLowerLimit ? 
				TOTAL_NUM_PAIRS_LOWER_KEY : TOTAL_NUM_PAIRS_HIGHER_KEY));
		field.setPreferredSize(new Dimension(50, 25));
		return field;
	}
	
	/**
	 * For the lower field (bLowerLimit true), derives the smallest accepted risk ratio from the
	 * group proportions; for the upper field it returns 0.1. In the count case each count is first
	 * divided by the pair total, so 30 of 100 pairs gives 0.3. In the non-marginal example, P1 =
	 * 0.3 gives 0.3 / 0.7 ≈ 0.4286, while any P1 above 0.5 falls back to 0.1.
	 */
	private double calculateRiskRatioLowerUpperMinValue(boolean bLowerLimit) {
		double dDefaultMaxValue = 10;  
		double dMinValue;
		if (bLowerLimit) {
			if (mIsProportionsSelected) {
				// get double value.
				double dFirstGroupProportion = (Double)mValue1;
				double dSecondGroupProportion = (Double)mValue2;

				if (mIsMarginal) {
					// Delta = P2 (1 - P1) - rho*Math.sqrt(P2 (1-P2) P1 (1-P1)) + P1 - P2
					// minimum RR is Delta/(1-Delta) when Delta <= 0.5
					double dRiskRatioLowerBound;
					// Example: P1 = 0.4, P2 = 0.3 and rho = 0.2 give 0.3 * 0.6 = 0.18, minus 0.2 *
					// sqrt(0.0504) ≈ 0.0449, plus 0.1. That makes Delta ≈ 0.2351 and the bound
					// 0.2351 / 0.7649 ≈ 0.3074. A Delta above 0.5 takes the 0.1 default instead.
					double dDelta = dSecondGroupProportion * (1 - dFirstGroupProportion)
									- mCorrelationValue * Math.sqrt(dSecondGroupProportion * (1 - dSecondGroupProportion) * dFirstGroupProportion* (1 - dFirstGroupProportion))
										+ dFirstGroupProportion - dSecondGroupProportion;
					if (dDelta <= 0.5)
						dRiskRatioLowerBound = dDelta / (1 - dDelta);
					else
						dRiskRatioLowerBound = 0.1;  // default
					dMinValue = dRiskRatioLowerBound;
				}
				else
				{
					double dRRLowerBound = dFirstGroupProportion <=0.5 ? (dFirstGroupProportion / (1 - dFirstGroupProportion)) : 0.1;
					dMinValue = dRRLowerBound;
				}
			}
			else {
				// user specified.
				if (mIsMarginal) {
					// Counts become proportions by dividing by the pair total. The double casts
					// keep the division from truncating, so 30 and 100 give 0.3 rather than 0.
					double dFirstGroupProportion = ((double)(Integer)mValue1)/((double)(int)mTotalNumPairsValue);
					double dSecondGroupProportion = ((double)(Integer)mValue2)/((double)(int)mTotalNumPairsValue);
					double dDelta = dSecondGroupProportion * (1 - dFirstGroupProportion)
							- mCorrelationValue * Math.sqrt(dSecondGroupProportion * (1 - dSecondGroupProportion) * dFirstGroupProportion* (1 - dFirstGroupProportion))
								+ dFirstGroupProportion - dSecondGroupProportion;
					double dRiskRatioLowerBound;
					if (dDelta <= 0.5)
						dRiskRatioLowerBound = dDelta / (1 - dDelta);
					else
						dRiskRatioLowerBound = 0.1; // default
					dMinValue = dRiskRatioLowerBound;

				}
				else {
					// use first group marginal 
					double dFirstGroupProportion = ((double)(Integer)mValue1)/((double)(int)mTotalNumPairsValue);
					double dRRLowerBound = dFirstGroupProportion <=0.5 ? (dFirstGroupProportion / (1 - dFirstGroupProportion)) : 0.1;
					dMinValue = dRRLowerBound;
				}
			}
		}
		else {
			dMinValue = 0.1;   // user specify.default min value
		}
		return dMinValue;
	}
	
	/**
	 * Derives the largest accepted risk ratio; the result does not depend on bLowerLimit. In the
	 * marginal branch, Delta omits the P1 - P2 term, which is added only in the test. With P1 =
	 * 0.4, P2 = 0.3 and rho = 0.2, Delta ≈ 0.1351, and since Delta + 0.1 ≈ 0.2351 is not above
	 * 0.5, the default 10 is returned. In the non-marginal branch, P1 = 0.6 and P2 = 0.3 give 0.7
	 * / 0.3 ≈ 2.333, and any P1 at or below 0.5 returns 10.
	 */
	private double calculateRiskRatioLowerUpperMaxValue(boolean bLowerLimit) {
		double dDefaultMaxValue = 10;  
		double dMaxValue;
		if (mIsProportionsSelected) {
			// get double value.
			double dFirstGroupProportion = (Double)mValue1;
			double dSecondGroupProportion = (Double)mValue2;

			if (mIsMarginal) {
				// Delta = P2 (1 - P1) - rho*Math.sqrt(P2 (1-P2) P1 (1-P1))
				double dRiskRatioUpperBound;
				double dDelta = dSecondGroupProportion * (1 - dFirstGroupProportion)
								- mCorrelationValue * Math.sqrt(dSecondGroupProportion * (1 - dSecondGroupProportion) * dFirstGroupProportion* (1 - dFirstGroupProportion));
				if (dDelta + dFirstGroupProportion - dSecondGroupProportion > 0.5)
					dRiskRatioUpperBound = (1 - dDelta) / dDelta;
				else 
					dRiskRatioUpperBound = dDefaultMaxValue; // default 10.
				dMaxValue =  dRiskRatioUpperBound;
			}
			else
			{
				// The float casts compute this ratio in single precision before it is widened back
				// to double, so the result can differ in its last digits from the count branch
				// below, which stays in double.
				double dRRUpperBound = dFirstGroupProportion > 0.5 ? (float)(1-dSecondGroupProportion) / (float)dSecondGroupProportion : dDefaultMaxValue; 
				dMaxValue = dRRUpperBound;
			} // if (mIsMarginal)
		} // if (mIsProportionSelected)
		else {
			// user specified.
			if (mIsMarginal) {
				double dFirstGroupProportion = ((double)(Integer)mValue1)/((double)(int)mTotalNumPairsValue);
				double dSecondGroupProportion = ((double)(Integer)mValue2)/((double)(int)mTotalNumPairsValue);
				double dDelta = dSecondGroupProportion * (1 - dFirstGroupProportion)
						- mCorrelationValue * Math.sqrt(dSecondGroupProportion * (1 - dSecondGroupProportion) * dFirstGroupProportion* (1 - dFirstGroupProportion));

				double dRiskRatioUpperBound;
				if (dDelta + dFirstGroupProportion - dSecondGroupProportion > 0.5)
					dRiskRatioUpperBound = (1 - dDelta) / dDelta;
				else
					dRiskRatioUpperBound = dDefaultMaxValue; // default
				
				dMaxValue = dRiskRatioUpperBound;
			}
			else {
				// use first and second group marginals
				double dFirstGroupProportion = ((double)(Integer)mValue1)/((double)(int)mTotalNumPairsValue);
				double dSecondGroupProportion = ((double)(Integer)mValue2)/((double)(int)mTotalNumPairsValue);
				double dRRUpperBound = dFirstGroupProportion > 0.5 ? (1-dSecondGroupProportion) / dSecondGroupProportion : dDefaultMaxValue; 
				dMaxValue = dRRUpperBound;
			}
		}
		return dMaxValue;
	}
	
	/**
	 * Squares the odds of the relevant proportion. In the non-marginal case, P1 = 0.3 gives (0.3 /
	 * 0.7)^2 ≈ 0.1837. In the marginal case the risk-ratio Delta is used, so Delta ≈ 0.2351 gives
	 * about 0.3074^2 ≈ 0.0945. Unlike the risk-ratio bound, there is no 0.5 cutoff and no 0.1
	 * fallback.
	 */
	private double calculateOddsRatioLowerUpperMinValue() {
		double dDefaultMaxValue = 10;
		double dMinValue;
		if (mIsProportionsSelected) {
			// get double value.
			double dFirstGroupProportion = (Double)mValue1;
			double dSecondGroupProportion = (Double)mValue2;

			if (mIsMarginal) {
				// Delta = P2 (1 - P1) - rho*Math.sqrt(P2 (1-P2) P1 (1-P1)) + P1 - P2
				double dOddsRatioLowerBound;
				double dDelta = dSecondGroupProportion * (1 - dFirstGroupProportion)
								- mCorrelationValue * Math.sqrt(dSecondGroupProportion * (1 - dSecondGroupProportion) * dFirstGroupProportion* (1 - dFirstGroupProportion))
									+ dFirstGroupProportion - dSecondGroupProportion;
				dOddsRatioLowerBound =  Math.pow((dDelta/(1-dDelta)), 2);
				dMinValue = dOddsRatioLowerBound;
			}
			else
			{
				double dORLowerBound = Math.pow((dFirstGroupProportion/(1-dFirstGroupProportion)),  2);
				dMinValue = dORLowerBound;
			}
		}
		else {
			// user specified.
			if (mIsMarginal) {
				double dFirstGroupProportion = ((double)(Integer)mValue1)/((double)(int)mTotalNumPairsValue);
				double dSecondGroupProportion = ((double)(Integer)mValue2)/((double)(int)mTotalNumPairsValue);
				double dDelta = dSecondGroupProportion * (1 - dFirstGroupProportion)
						- mCorrelationValue * Math.sqrt(dSecondGroupProportion * (1 - dSecondGroupProportion) * dFirstGroupProportion* (1 - dFirstGroupProportion))
							+ dFirstGroupProportion - dSecondGroupProportion;
				double dOddsRatioLowerBound;
				dOddsRatioLowerBound =  Math.pow((dDelta/(1-dDelta)), 2);
				dMinValue = dOddsRatioLowerBound;
			}
			else {
				// use first group marginal 
				double dFirstGroupProportion = ((double)(Integer)mValue1)/((double)(int)mTotalNumPairsValue);
				double dORLowerBound = Math.pow((dFirstGroupProportion/(1-dFirstGroupProportion)),  2);
				dMinValue = dORLowerBound;
			}
		}
		return dMinValue;
	}
	
	
	/**
	 * Builds a decimal field for one side of the risk-ratio range. bLowerLimit picks both the
	 * limits from getRiskRatioMinMaxInfo and the model key the field's action uses.
	 */
	private FloatTextField getRiskRatioField(boolean bLowerLimit) {
		PlotHelper.MinMaxInfo info = getRiskRatioMinMaxInfo(bLowerLimit);
		FloatTextField field = new FloatTextField(info.mMinValue, info.mMaxValue, 5, info.mIsPositive);
		field.setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		field.setAction(new TextFieldAction(mParentDlg, bLowerLimit ? RISK_RATIO_LOWER_KEY : RISK_RATIO_HIGHER_KEY));
		field.setPreferredSize(new Dimension(50, 25));
		return field;
	}
	/**
	 * Both odds-ratio fields get identical limits because getOddsRatioMinMaxInfo takes no side;
	 * bLowerLimit only chooses the model key.
	 */
	private FloatTextField getOddsRatioField(boolean bLowerLimit) {
		PlotHelper.MinMaxInfo info = getOddsRatioMinMaxInfo();
		FloatTextField field = new FloatTextField(info.mMinValue, info.mMaxValue, 5, info.mIsPositive);
		field.setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		field.setAction(new TextFieldAction(mParentDlg, bLowerLimit ? ODDS_RATIO_LOWER_KEY : ODDS_RATIO_HIGHER_KEY));
		field.setPreferredSize(new Dimension(50, 25));
		return field;
	}
	
	/**
	 * Rotation fields accept whole degrees from 0 to 359 with both ends allowed, for either axis.
	 */
	private IntTextField getDegreeIntField(boolean bVerticalRotation) {
		PlotHelper.MinMaxInfo info = get3DVerticalHorizontalRotationDegrees(bVerticalRotation);
		IntTextField field = new IntTextField((int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive);
		field.setAllowMinMax(true, true);
		field.setAction(new TextFieldAction(mParentDlg, bVerticalRotation ? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY));
		field.setPreferredSize(new Dimension(50, 25));
		return field;
	}
	
	/**
	 * Keeps a three-level dependency for each range. A user-range check box is enabled only while
	 * its plot box is checked, and its labels and fields only while both boxes are checked.
	 * Unchecking the plot box therefore disables the range even if the range box stays selected.
	 * The correlation and marginal plot boxes follow mIsMarginal alone. The method ends by
	 * refreshing Continue, since enabling a field can make its emptiness matter.
	 */
	private void enableControls() {
		boolean isSampleSizeInPairsChecked = mPESampleSizeinPairsCheck.isSelected();
		boolean isUserSpecifiedNumPairsChecked = mUserSpecifiedPlotRangeOfSampleSizeCheck.isSelected();
		mUserSpecifiedPlotRangeOfSampleSizeCheck.setEnabled(isSampleSizeInPairsChecked);
		mSampleSizeLowerLabel.setEnabled(isSampleSizeInPairsChecked	&& isUserSpecifiedNumPairsChecked);
		mSampleSizeLowerField.setEnabled(isSampleSizeInPairsChecked	 && isUserSpecifiedNumPairsChecked);
		mSampleSizeHigherLabel.setEnabled(isSampleSizeInPairsChecked && isUserSpecifiedNumPairsChecked);
		mSampleSizeHigherField.setEnabled(isSampleSizeInPairsChecked && isUserSpecifiedNumPairsChecked);
		
		boolean isRiskRatioChecked = mPERiskRatioCheck.isSelected();
		boolean isUserSpecifiedRiskRatioChecked = mPEUserSpecifiedRiskRatioCheck.isSelected();
		mPEUserSpecifiedRiskRatioCheck.setEnabled(isRiskRatioChecked);		
		mRiskRatioLowerLabel.setEnabled(isRiskRatioChecked && isUserSpecifiedRiskRatioChecked);
		mRiskRatioLowerField.setEnabled(isRiskRatioChecked && isUserSpecifiedRiskRatioChecked);
		mRiskRatioHigherLabel.setEnabled(isRiskRatioChecked && isUserSpecifiedRiskRatioChecked);
		mRiskRatioHigherField.setEnabled(isRiskRatioChecked && isUserSpecifiedRiskRatioChecked);
		
		boolean isOddsRatioChecked =  mPEOddsRatioCheck.isSelected();
		boolean isUserSpecifiedOddsRatioChecked =  mPEUserSpecifiedOddsRatioCheck.isSelected();
		mPEUserSpecifiedOddsRatioCheck.setEnabled(isOddsRatioChecked);
		mOddsRatioLowerLabel.setEnabled(isOddsRatioChecked && isUserSpecifiedOddsRatioChecked);
		mOddsRatioLowerField.setEnabled(isOddsRatioChecked && isUserSpecifiedOddsRatioChecked);
		mOddsRatioHigherLabel.setEnabled(isOddsRatioChecked && isUserSpecifiedOddsRatioChecked);
		mOddsRatioHigherField.setEnabled(isOddsRatioChecked && isUserSpecifiedOddsRatioChecked);

		mPEVersusCorrelationBetweenMatchedPairs.setEnabled(mIsMarginal);
		mPEMarginalProportionsCheck.setEnabled(mIsMarginal);
		
		// enabling vertical and horizontal rotation fields
		boolean is3DPlotChecked = mPEDiscordantProportionsCheck.isSelected() || mPEMarginalProportionsCheck.isSelected();
		mVerticalRotationLabel.setEnabled(is3DPlotChecked);
		mVerticalRotaionField.setEnabled(is3DPlotChecked);
		mVerticalDegreeLabel.setEnabled(is3DPlotChecked);

		mHorizontalRotationLabel.setEnabled(is3DPlotChecked);
		mHorizontalRotaionField.setEnabled(is3DPlotChecked);
		mHorizontalDegreeLabel.setEnabled(is3DPlotChecked);
		
		
		enableContinue(canEnableContinue());
	}
	
	/**
	 * Clears the pair-count and risk-ratio selections and their range text. It writes the rotation
	 * defaults 10 and 325, which getSubDialogSyntax also falls back to when the model holds none.
	 */
	private void setDefaults() {
		mPESampleSizeinPairsCheck.setSelected(false);
		mUserSpecifiedPlotRangeOfSampleSizeCheck.setSelected(false);
		mSampleSizeLowerField.setText("");
		mSampleSizeHigherField.setText("");
		mPERiskRatioCheck.setSelected(false);
		mPEUserSpecifiedRiskRatioCheck.setSelected(false);
		mRiskRatioLowerField.setText("");
		mRiskRatioHigherField.setText("");
		
		//set to default for 3-D plot
		mVerticalRotaionField.setText("10");
		mHorizontalRotaionField.setText("325");
	}
	
	/**
	 * Each pair of flags starts true and is tested only while its range or 3-D plot is active, so
	 * inactive fields never block Continue. Only non-blank text is required here; whether the
	 * lower value is below the upper one is left to continuePressed. Example: with the risk ratio
	 * and its user range checked and the higher field blank, b4 becomes false and Continue is
	 * disabled.
	 */
	private boolean canEnableContinue() {
		boolean b1 = true;
		boolean b2 = true;
		
		boolean b3 = true;
		boolean b4 = true;
		
		boolean b5 = true;
		boolean b6 = true;

		boolean b7 = true;
		boolean b8 = true;

				
		if (mPESampleSizeinPairsCheck.isSelected() && mUserSpecifiedPlotRangeOfSampleSizeCheck.isSelected()) {
			b1 = (mSampleSizeLowerField.getText().trim().length() > 0);
			b2 = (mSampleSizeHigherField.getText().trim().length() > 0);

		}
		if(mPERiskRatioCheck.isSelected() && mPEUserSpecifiedRiskRatioCheck.isSelected()) {
			b3 = (mRiskRatioLowerField.getText().trim().length() > 0);
			b4 = (mRiskRatioHigherField.getText().trim().length() > 0);
		}
		if(mPEOddsRatioCheck.isSelected() && mPEUserSpecifiedOddsRatioCheck.isSelected()) {
			b5 = (mOddsRatioLowerField.getText().trim().length() > 0);
			b6 = (mOddsRatioHigherField.getText().trim().length() > 0);	
		}
		if(mPEDiscordantProportionsCheck.isSelected() || mPEMarginalProportionsCheck.isSelected()) {
			b7 = (mVerticalRotaionField.getText().trim().length() > 0);
			b8 = (mHorizontalRotaionField.getText().trim().length() > 0);
		}

		return (b1 && b2 && b3 && b4 && b5 && b6 && b7 && b8);
	}
	
	/**
	 * Shows an error and moves focus to the upper field when the lower value is not strictly below
	 * it. Equal values such as 10 and 10 fail, just as 12 and 10 do. Returns false in that case so
	 * that continuePressed stops.
	 */
	public boolean testRangeValues(JComponent Comp1, JComponent Comp2, double dLower, double dHigher) {

		boolean isValid = true;
		String msg = null;
		
		JComponent errorComp = null;
		msg = null;
		if (dLower >= dHigher) {
			msg = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
			errorComp = Comp2;
		}
			
		if ((msg != null)) {
			SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
			errorComp.requestFocusInWindow();

			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Checks dValue against a MinMaxInfo, treating each end as inclusive or exclusive by its flag.
	 * With a minimum of 2 inclusive, 2 passes and 1.9 fails; with a minimum of 0 exclusive, 0
	 * fails. On failure the message shows both limits and focus returns to comp.
	 */
	public boolean testValue(JComponent comp, double dValue, PlotHelper.MinMaxInfo info) {
		boolean isValid = true;
		String msg = null;

		if (!info.mMinInclusive && dValue <= info.mMinValue || 
				info.mMinInclusive && dValue < info.mMinValue || 
				!info.mMaxInclusive && dValue >= info.mMaxValue || 
				info.mMaxInclusive && dValue > info.mMaxValue) {
			msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"), 
					info.mMinValue, info.mMaxValue);
		}

		if (msg != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
			comp.requestFocusInWindow();
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Fixed limits of 2 to 2500 pairs, both inclusive, independent of the parent inputs.
	 */
	private PlotHelper.MinMaxInfo getTotalNumPairsMinMaxInfo() {
		double min = 2.0;  // default
		double max = 2500.0;
		
		return new PlotHelper.MinMaxInfo(min, true, max, true);
	}
	
	/**
	 * The lower field takes calculateRiskRatioLowerUpperMinValue(true) as its minimum. The upper
	 * field starts at 0.1 and is raised to that same minimum, so it never accepts less than the
	 * lower field does. Example: non-marginal P1 = 0.3 gives the lower field [0.4286, 10] and the
	 * upper field [max(0.1, 0.4286), 10], the same range. If the derived minimum is below 0.1, the
	 * upper field keeps 0.1.
	 */
	private PlotHelper.MinMaxInfo getRiskRatioMinMaxInfo(boolean bLowerMinimum) {
		double min = calculateRiskRatioLowerUpperMinValue(bLowerMinimum);
		double max = calculateRiskRatioLowerUpperMaxValue(bLowerMinimum);
		
		if (bLowerMinimum)
			max = Math.min(max, calculateRiskRatioLowerUpperMaxValue(false));
		else
			min = Math.max(min, calculateRiskRatioLowerUpperMinValue(true));
			
		return new PlotHelper.MinMaxInfo(min, true, max, true);
	}
	/**
	 * The accepted odds-ratio span is always ten units wide above the derived minimum. For
	 * example, non-marginal P1 = 0.3 gives 0.1837 to 10.1837.
	 */
	private PlotHelper.MinMaxInfo getOddsRatioMinMaxInfo() {
		double min = calculateOddsRatioLowerUpperMinValue();  //get the value
		double max = min + 10;

		return new PlotHelper.MinMaxInfo(min, true, max, true);
	}
	
	/**
	 * Static so that callers can read the rotation limits without an instance. Both axes allow 0
	 * to 359 inclusive, and the fifth argument carries 10 for vertical and 325 for horizontal,
	 * matching the defaults used in setDefaults and getSubDialogSyntax.
	 */
	public static PlotHelper.MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean bVerticalRotation) {
		if (bVerticalRotation)
			return new PlotHelper.MinMaxInfo(0.0, true, 359.0, true, new Double(10.0));
		else
			return new PlotHelper.MinMaxInfo(0.0, true, 359.0, true, new Double(325.0));
	}
	
	/**
	 * Runs the lower-below-upper check for each active user range in turn. Once one check fails,
	 * isValid short-circuits the rest, so at most one error dialog appears. Parsing relies on
	 * canEnableContinue having required non-blank text before Continue could be pressed. The pair
	 * count is parsed as an integer and widened to double for the comparison; rotation values are
	 * not compared here.
	 */
	@Override
	public boolean continuePressed() {
		boolean isValid = true;
		
		// if the user specified range is ticked, check that lower < higher for each range
		double dLower;
		double dHigher;
		if (mPESampleSizeinPairsCheck.isSelected() && mUserSpecifiedPlotRangeOfSampleSizeCheck.isSelected()) {
			dLower = Integer.parseInt(mSampleSizeLowerField.getText()) ;
			dHigher = Integer.parseInt(mSampleSizeHigherField.getText());
			isValid = testRangeValues(mSampleSizeLowerField, mSampleSizeHigherField,	dLower, dHigher);
		}
		if (isValid && mPERiskRatioCheck.isSelected() && mPEUserSpecifiedRiskRatioCheck.isSelected()) {
			dLower =Double.parseDouble(mRiskRatioLowerField.getText());
			dHigher =Double.parseDouble(mRiskRatioHigherField.getText());
			isValid = testRangeValues(mRiskRatioLowerField,mRiskRatioHigherField,dLower,dHigher);
		
		}
		if (isValid && mPEOddsRatioCheck.isSelected() && mPEUserSpecifiedOddsRatioCheck.isSelected()) {
			dLower = Double.parseDouble(mOddsRatioLowerField.getText());
			dHigher = Double.parseDouble(mOddsRatioHigherField.getText());
			isValid = testRangeValues(mOddsRatioLowerField, mOddsRatioHigherField, dLower, dHigher);
		}
		return isValid;
	}
	
	/**
	 * Returns true only when both risk-ratio check keys hold true and the stored lower-limit
	 * string exists and is empty. A null model or any missing key gives false. Right after
	 * resetPlotModelDependentFields blanks the limits, this reports true whenever the risk-ratio
	 * user range is on.
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel model) {
		boolean bDoesReselectionsRequired = false;
		if(model != null) {
			Boolean isRRvsScaleOn= model.getBoolean(PE_RISK_RATIO_KEY);
			Boolean isRRScaleValueUnChange= model.getBoolean(USER_RISK_RATIO_KEY);
			
			String sRRLowerLimit = model.getString(RISK_RATIO_LOWER_KEY);
			
			if ((isRRvsScaleOn != null) && (isRRScaleValueUnChange != null) &&
					isRRvsScaleOn && isRRScaleValueUnChange)
				bDoesReselectionsRequired = sRRLowerLimit != null && sRRLowerLimit.isEmpty() ? true : false ;
		}
		return bDoesReselectionsRequired;
	}
	
	/**
	 * Blanks both risk-ratio limits, whose accepted range is derived from the parent's
	 * proportions, counts and correlation. The odds-ratio and pair-count limits are left as
	 * stored.
	 */
	public static void resetPlotModelDependentFields(DialogDataModel model) {

		model.putString(RISK_RATIO_LOWER_KEY, "");
		model.putString(RISK_RATIO_HIGHER_KEY, "");
			
	}
	
	/**
	 * Stacks the 2-D group above the 3-D group in one column panel. That column is placed at row 2
	 * of the view panel with weighty 1 so it takes spare height, and the half-gap insets add space
	 * above and below it.
	 */
	private void setupPanel(JPanel panel) {
		
		Insets INSETS = DialogUtil.getStandardControlInsets();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int gap = DialogUtil.getComponentGroupGap();
		int GAP_GBL_INSETS = gap / 2;
		Insets gapInsets = new Insets(GAP_GBL_INSETS, 0, GAP_GBL_INSETS, 0);

		
		JPanel firstColumnPanel = new JPanel(gbl);
		
		
		DialogUtil.addUsingGBL(firstColumnPanel, createTwoDimensionalPanel(), c, 0, 0, 1, 1, anchor, INSETS);
													
		DialogUtil.addUsingGBL(firstColumnPanel, createThreeDimensionalPanel(), c, 0, 1, 1, 1, anchor, INSETS);
		
		c.weightx = 1.0;
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, firstColumnPanel, c, 0, 2, 1, 1, anchor, gapInsets);
		
	}
	

	/**
	 * Rows are assigned with ++row so that each control lands one row below the previous one:
	 * pair-count group, risk difference, risk-ratio group, odds-ratio group, then correlation.
	 */
	private JPanel createTwoDimensionalPanel() {

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		int colSpan = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int row = 0;
		int col = 0;

		JPanel twoDimensionPanel = new JPanel(gbl);
		twoDimensionPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.weighty = 0.0;

		
		DialogUtil.addUsingGBL(twoDimensionPanel, createUserSpecifiedNumPairsPanel(), c, col,row, colSpan, 1,
				anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(twoDimensionPanel, mPERiskDiffCheck, c, col,++row, colSpan, 1,
				anchor, BASE_INSETS);
				
		DialogUtil.addUsingGBL(twoDimensionPanel, createUserSpecifiedRiskRatioPanel(), c, col,++row, colSpan, 1,
				anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(twoDimensionPanel, createUserSpecifiedOddsRatioPanel(), c, col,++row, colSpan, 1,
				anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(twoDimensionPanel, mPEVersusCorrelationBetweenMatchedPairs, c, col,++row, colSpan, 1,
				anchor, BASE_INSETS);
		
		
		return twoDimensionPanel;

	}
	
	/**
	 * Places the plot check box in row 0 and the indented user-range row beneath it. The empty
	 * panel added last, with weightx and weighty of 1, takes the spare space so that the check box
	 * and range row stay at the top left.
	 */
	private JPanel createUserSpecifiedNumPairsPanel() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.fill =GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 0.0;
		c.weighty = 0.0;

		JPanel numPairsPanel = new JPanel(gbl);
		JPanel lowerUpperRange = new JPanel(new FlowLayout(FlowLayout.LEFT));
		lowerUpperRange.add(mUserSpecifiedPlotRangeOfSampleSizeCheck);
		lowerUpperRange.add(mSampleSizeLowerLabel);
		lowerUpperRange.add(mSampleSizeLowerField);
		lowerUpperRange.add(mSampleSizeHigherLabel);
		lowerUpperRange.add(mSampleSizeHigherField);
		
		// just add a panel to ensure right inset.
		lowerUpperRange.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
	
  
		DialogUtil.addUsingGBL(numPairsPanel, mPESampleSizeinPairsCheck, c, 0,0, 2, 1,
				anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(numPairsPanel, lowerUpperRange, c, 0, 1, 2, 1,
				anchor, LEVEL_ONE__INSETS);
	
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;  // distribute full width
		c.weighty = 1.0;  // distribute remaining height
		DialogUtil.addUsingGBL(numPairsPanel, new JPanel(), c, 1, 0, 2, 1,
				anchor, BASE_INSETS);

		return numPairsPanel;
	}
	
	/**
	 * Same two-row shape as the pair-count panel, but without a filler cell. weightx is set to 1
	 * before both adds, so the check box row and the range row share the width.
	 */
	private JPanel createUserSpecifiedRiskRatioPanel() {
		
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.fill =GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 0.0;
		c.weighty = 0.0;

		JPanel userSpecifiedRiskRatioPanel = new JPanel(gbl);

		c.weightx = 1.0;
		JPanel lowerUpperRange = new JPanel(new FlowLayout(FlowLayout.LEFT));
		lowerUpperRange.add(mPEUserSpecifiedRiskRatioCheck);
		lowerUpperRange.add(mRiskRatioLowerLabel);
		lowerUpperRange.add(mRiskRatioLowerField);
		lowerUpperRange.add(mRiskRatioHigherLabel);
		lowerUpperRange.add(mRiskRatioHigherField);
		lowerUpperRange.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());

		
		DialogUtil.addUsingGBL(userSpecifiedRiskRatioPanel, mPERiskRatioCheck, c, 0,0, 2, 1,
				anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(userSpecifiedRiskRatioPanel, lowerUpperRange, c, 0, 1, 2, 1,
				anchor, LEVEL_ONE__INSETS);

		return userSpecifiedRiskRatioPanel;
		
	}
	
	/**
	 * Same layout as the risk-ratio panel, built from the odds-ratio check boxes, labels and
	 * fields.
	 */
	private JPanel createUserSpecifiedOddsRatioPanel() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		c.fill =GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 0.0;
		c.weighty = 0.0;

		JPanel userSpecifiedRiskRatioPanel = new JPanel(gbl);

		c.weightx = 1.0;
		JPanel lowerUpperRange = new JPanel(new FlowLayout(FlowLayout.LEFT));
		lowerUpperRange.add(mPEUserSpecifiedOddsRatioCheck);
		lowerUpperRange.add(mOddsRatioLowerLabel);
		lowerUpperRange.add(mOddsRatioLowerField);
		lowerUpperRange.add(mOddsRatioHigherLabel);
		lowerUpperRange.add(mOddsRatioHigherField);
		
		// just add a panel to ensure right inset.
		lowerUpperRange.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());

		DialogUtil.addUsingGBL(userSpecifiedRiskRatioPanel, mPEOddsRatioCheck, c, 0,0, 2, 1,
				anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(userSpecifiedRiskRatioPanel, lowerUpperRange, c, 0, 1, 2, 1,
				anchor, LEVEL_ONE__INSETS);

		return userSpecifiedRiskRatioPanel;
	}
	
	/**
	 * Lists the two 3-D plot boxes, then one row that holds the vertical and horizontal rotation
	 * groups side by side, 20 pixels apart.
	 */
	private JPanel createThreeDimensionalPanel() {

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		int colSpan = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int row = 0;
		int col = 0;

		// add 3-dim check box panel
		
		JPanel threeDimensionsPanel = new JPanel(gbl);
		threeDimensionsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.weighty = 0.0;
	
		JPanel verticalRotationPanel = new JPanel( new FlowLayout(FlowLayout.LEFT));
		verticalRotationPanel.add(mVerticalRotationLabel);
		verticalRotationPanel.add(mVerticalRotaionField);
		verticalRotationPanel.add(mVerticalDegreeLabel);
	
		JPanel horizontalRotationPanel = new JPanel( new FlowLayout(FlowLayout.LEFT));
		horizontalRotationPanel.add(mHorizontalRotationLabel);
		horizontalRotationPanel.add(mHorizontalRotaionField);
		horizontalRotationPanel.add(mHorizontalDegreeLabel);

		JPanel rotationPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 20, 0));
		rotationPanel.add(verticalRotationPanel);
		rotationPanel.add(horizontalRotationPanel);
	
		
		DialogUtil.addUsingGBL(threeDimensionsPanel, mPEDiscordantProportionsCheck, c, col,row, colSpan, 1,
				anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(threeDimensionsPanel, mPEMarginalProportionsCheck, c, col,++row, colSpan, 1,
				anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(threeDimensionsPanel, rotationPanel, c, col,++row, colSpan, 1,
				anchor, BASE_INSETS);
		
		return threeDimensionsPanel;

	}
	
	private JLabel getRangeLabel(String sKey) {
		return DialogUtil.createLabel(this, sKey);
	}
	
	/**
	 * Tab order follows the visual order of the check boxes and fields, with labels left out. The
	 * command buttons from mCmdButtonPanel are appended so that focus reaches them last.
	 */
	private void setFocusTraversalPolicy() {
		
		Vector vec = new Vector();
		vec.add(mPESampleSizeinPairsCheck);
		vec.add(mUserSpecifiedPlotRangeOfSampleSizeCheck);
		vec.add(mSampleSizeLowerField);
		vec.add(mSampleSizeHigherField);

		vec.add(mPERiskDiffCheck);
		vec.add(mPERiskRatioCheck);
		vec.add(mPEUserSpecifiedRiskRatioCheck);
		vec.add(mRiskRatioLowerField);
		vec.add(mRiskRatioHigherField);
		
		vec.add(mPEOddsRatioCheck);
		vec.add(mPEUserSpecifiedOddsRatioCheck);
		vec.add(mOddsRatioLowerField);
		vec.add(mOddsRatioHigherField);
		
		vec.add(mPEVersusCorrelationBetweenMatchedPairs);		
		vec.add(mPEDiscordantProportionsCheck);
		vec.add(mPEMarginalProportionsCheck);
		vec.add(mVerticalRotaionField);
		vec.add(mHorizontalRotaionField);
		
		int nCompCount = mCmdButtonPanel.getComponentCount();
		for (int index = 0; index < nCompCount; index++)
			vec.add(mCmdButtonPanel.getComponent(index));		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}
	
	/**
	 * Re-evaluates Continue on text insertion, the same way MyDocumentListener does for the fields
	 * it is attached to.
	 */
	public void insertUpdate(DocumentEvent e) {
		
		enableContinue(canEnableContinue());

	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	
	/**
	 * Attached to every range and rotation field. All three document events, including attribute
	 * changes, re-evaluate Continue so that it follows the field text.
	 */
	class MyDocumentListener implements DocumentListener {
		@Override
		public void insertUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());

		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());

		}
	}

	/**
	 * Attached to every check box, so a toggle reruns enableControls, which in turn refreshes
	 * Continue.
	 */
	class MyActionListener implements ActionListener  {

		@Override
		public void actionPerformed(ActionEvent e) {
			enableControls();
		}
		
	}

}
