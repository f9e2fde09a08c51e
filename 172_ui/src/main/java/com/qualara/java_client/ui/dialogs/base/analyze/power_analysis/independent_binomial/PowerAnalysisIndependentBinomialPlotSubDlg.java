/*
 * Collects plot choices for an independent-binomial power analysis in a Swing sub-dialog and turns
 * the saved choices into "/PLOT" syntax text. The constructor takes both groups' trial counts, the
 * two proportions and a single- or multi-value flag. It then builds the controls, binds each one
 * to a DialogDataModel key through ToggleButtonAction or TextFieldAction, applies defaults and
 * sets enabled states. Checkbox clicks re-run enableControls and text edits re-run
 * canEnableContinue. continuePressed checks each active user range against bounds derived from the
 * trial counts, the group one proportion or fixed limits. The static methods work from a
 * DialogDataModel alone, and each one that reads PE_VS_GROUP_SIZE_RATIO_CHECK first reassigns that
 * shared static from its mode flag.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent_binomial;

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
import java.math.BigDecimal;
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
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisIndependentBinomialPlotSubDlg extends BaseSubDialog {
	
	
	public static double TOLERANCE = 1E-12;
	
	/**
	 * Not final: the constructor, getSubDialogSyntax and doesModelChangeRequireReselections each
	 * overwrite it with getPEVsGroupSizeRatioCheckText(isMultiValuePower), so the key this
	 * checkbox is bound to and read back from depends on the mode passed by the most recent
	 * caller.
	 */
	public static String PE_VS_GROUP_SIZE_RATIO_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PE_VS_GROUP_SIZE_RATIO_CHECK";
	/**
	 * Each key below is read back from the DialogDataModel by the static syntax and reselection
	 * methods. The lower/higher range keys also serve as the label resource ids passed to
	 * DialogUtil.createLabel in myInitVars.
	 */
	public static String USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK";
	public static String PE_RISK_DIFF_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_RISK_DIFF_CHECK";
	public static String PE_RISK_RATIO_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_RISK_RATIO_CHECK";
	public static String USER_RISK_RATIO_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_RISK_RATIO_CHECK";
	public static String PE_ODDS_RATIO_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_ODDS_RATIO_CHECK";
	public static String USER_ODDS_RATIO_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_ODDS_RATIO_CHECK";
	public static String DISPLAY_TOOLTIPL_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
	/**
	 * Range value keys: the group size, risk ratio and 3D size range lower/higher keys are the
	 * ones resetPlotModelDependentFields blanks; the odds ratio keys are left alone there.
	 */
	public static String GROUP_SIZE_LOWER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_GROUP_SIZE_RATIO_LOWER";
	public static String GROUP_SIZE_HIGHER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_GROUP_SIZE_RATIO_HIGHER";
	public static String RISK_RATIO_LOWER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_RISK_RATIO_LOWER";
	public static String RISK_RATIO_HIGHER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_RISK_RATIO_UPPER";
	public static String ODDS_RATIO_LOWER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ODDS_RATIO_LOWER";
	public static String ODDS_RATIO_HIGHER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ODDS_RATIO_UPPER";
	/**
	 * The two 3D checkbox keys, the axis radio keys and the 3D size range keys feed
	 * getThreeDVersusoneSyntax and getThreeDVersusTwoSyntax.
	 */
	public static String THREE_D_PE_VERUS_1_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_3D_PE_VERUS_CHECK";
	public static String THREE_D_PROPORTION_GROUP_ONE_XAXIS_RADIO = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_GROUP_ONE_XAXIS_RADIO";
	public static String THREE_D_PROPORTION_GROUP_ONE_YAXIS_RADIO = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_GROUP_ONE_YAXIS_RADIO";
	public static String THREE_D_PE_VERUS_2_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_3D_PE_VERUS_CHECK2";
	public static String THREE_D_SIZE_GROUP_ONE_XAXIS_RADIO = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_SIZE_GROUP_ONE_XAXIS_RADIO";
	public static String THREE_D_SIZE_GROUP_ONE_YAXIS_RADIO = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_SIZE_GROUP_ONE_YAXIS_RADIO";
	public static String THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK";
	public static String THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER";
	public static String THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_UPPER";
	public static String THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK";
	public static String THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER";
	public static String THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_UPPER";
	/**
	 * The same string is passed as a literal to DialogUtil.createLabel for the rotation label, so
	 * the label id and the model key are identical.
	 */
	public static String VERTICAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
	public static String HORIZAONTAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";
	/**
	 * Cloned so the derived indent constants below are built from a private copy of the standard
	 * control insets.
	 */
	private static final Insets 	BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * LEVEL_ONE__INSETS indents a nested control 20 pixels past BASE_INSETS; it is used for the
	 * range rows and radio buttons that sit under a parent checkbox.
	 */
	private static final Insets	LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20,
																  BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Indents a further 20 pixels past LEVEL_ONE__INSETS, 40 pixels past the base in total.
	 */
	private static final Insets	LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20,
																  LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	/**
	 * independent proportions One
	 */
	BigDecimal  mProportionsOneValueBD = new BigDecimal(-1);
	/**
	 * Starts at -1 and is replaced by the constructor argument; only the group one proportion
	 * feeds a bound (the risk ratio lower limit).
	 */
	BigDecimal  mProportionsTwoValueBD = new BigDecimal(-1);
	/**
	 * independent-Binomial number of trials Group One
	 */
	int 	mTotalNumberTrialsGroupOne = 1;
	/**
	 * independent-Binomial number of trials Group two
	 */
	int 	mTotalNumberTrialsGroupTwo = -1;
	
	/**
	 * Flag to determine if dialog is being used for single or multi value
	 * TRUE // multi value
	 * FALSE // single value
	 */
	boolean mIsMultiValuePower = false;
	/*
	 * Components for PE VS Group Size Ratio
	 */
	private JCheckBox		mPEGroupRatioSizeCheck;

	/**
	 * Sub-option of mPEGroupRatioSizeCheck; enableControls enables it only while that check is
	 * selected and the dialog is in single-value mode.
	 */
	private JCheckBox		mUserGroupRatioSizeCheck;
	private JLabel		mUserGroupRatioSizeLowerLabel;
	/**
	 * Declared as SPSSTextField but holds the FloatTextField built by getGroupRatioSizeField,
	 * bounded by getGroupRatioSizeMinMaxInfo.
	 */
	private SPSSTextField 			mUserGroupRatioSizeLowerField;
	private JLabel		mUserGroupRatioSizeHigherLabel;
	/**
	 * Upper end of the group size ratio range; canEnableContinue requires it to be non-empty when
	 * the user range is active.
	 */
	private SPSSTextField 			mUserGroupRatioSizeHigherField;
	
	/*
	 * Components for PE Risk Difference
	 */
	private JCheckBox		mPERiskDiffCheck;
	
	/*
	 * Components for PE Risk Ratio
	 */
	private JCheckBox		mPERiskRatioCheck;
	/**
	 * User range option for the risk ratio plot, enabled only while mPERiskRatioCheck is selected
	 * in single-value mode.
	 */
	private JCheckBox		mPEUserSpecifiedRiskRatioCheck;
	private JLabel		mRiskRatioLowerLabel;
	/**
	 * Float fields bounded by getRiskRatioMinMaxInfo at creation, so their lower limit comes from
	 * the group one proportion.
	 */
	private FloatTextField 			mRiskRatioLowerField;
	private JLabel		mRiskRatioHigherLabel;
	private FloatTextField 			mRiskRatioHigherField;
	
	/*
	 * Components for PE Odds Ratio
	 */
	private JCheckBox		mPEOddsRatioCheck;
	/**
	 * User range option for the odds ratio plot, enabled only while mPEOddsRatioCheck is selected
	 * in single-value mode.
	 */
	private JCheckBox		mPEUserSpecifiedOddsRatioCheck;
	private JLabel		mOddsRatioLowerLabel;
	/**
	 * Float fields bounded by the fixed 0.1 to 10 range from getOddsRatioMinMaxInfo.
	 */
	private FloatTextField 			mOddsRatioLowerField;
	private JLabel		mOddsRatioHigherLabel;
	private FloatTextField 			mOddsRatioHigherField;

	/*
	 * Components for 3D PE Versus One
	 */
	private JCheckBox		m3DPEVersusCheck;
	/**
	 * Makes the two proportion axis radios mutually exclusive; setDefaults selects the X-axis one.
	 */
	private SpssButtonGroup 		mSampleSizeGroup;
	private JRadioButton	mProportionGroupOneXAxisRadio;
	/**
	 * When this radio is selected, or no axis key is stored, getThreeDVersusoneSyntax emits the
	 * P1_YAXIS/P2_XAXIS ordering.
	 */
	private JRadioButton	mProportionGroupOneYAxisRadio;
	
	/*
	 * Components for 3D PE Versus Two
	 */
	private JCheckBox		m3DPEVersusCheck2;
	/**
	 * Makes the two size axis radios mutually exclusive; the X-axis radio is the default.
	 */
	private SpssButtonGroup 		mSizeGroupOneRadioGroup;
	private JRadioButton	mSizeGroupOneXRadio;
	private JRadioButton	mSizeGroupOneYRadio;
	/**
	 * Group one size range option, only meaningful while m3DPEVersusCheck2 is selected;
	 * canEnableContinue and continuePressed check it only in that case.
	 */
	private JCheckBox		m3DUserPlotRangeSizeGroupOneCheck;
	private JLabel		m3DPlotRangeSizeGroupOneLowerLabel;
	/**
	 * Integer fields limited to 2 through 2500 inclusive for both groups.
	 */
	private IntTextField m3DPlotRangeSizeGroupOneLowerField;
	private JLabel		m3DPlotRangeSizeGroupOneHigherLabel;
	private IntTextField m3DPlotRangeSizeGroupOneHigherField;
	/**
	 * Group two counterpart; its fields share the same 2 to 2500 limits.
	 */
	private JCheckBox		m3DUserPlotRangeSizeGroupTwoCheck;
	private JLabel		m3DPlotRangeSizeGroupTwoLowerLabel;
	private IntTextField m3DPlotRangeSizeGroupTwoLowerField;
	private JLabel		m3DPlotRangeSizeGroupTwoHigherLabel;
	private IntTextField m3DPlotRangeSizeGroupTwoHigherField;
	
	/*
	 * Components for Rotation
	 */
	private JLabel		mVerticalRotationLabel;
	/**
	 * Rotation degree fields accept 0 through 359; setDefaults fills 10 (vertical) and 325
	 * (horizontal).
	 */
	private IntTextField mVerticalRotaionField;
	private JLabel		mVerticalDegreeLabel;
	private JLabel		mHorizontalRotationLabel;
	/**
	 * Horizontal rotation field, bound to HORIZAONTAL_ROTATION_KEY.
	 */
	private IntTextField mHorizontalRotaionField;
	private JLabel		mHorizontalDegreeLabel;
	
	/**
	 * 
	 * @param pd
	 * @param title
	 * @param isModeless
	 * @param totalNumberTrialsGroupOne
	 * @param totalNumberTrialsGroupTwo
	 * @param proportionsOneValue
	 * @param proportionsTwoValue
	 * @param isMultiValuePower	 
	 */
	public PowerAnalysisIndependentBinomialPlotSubDlg(BaseProcedureDialog pd, String title, boolean isModeless,
												int totalNumberTrialsGroupOne, int totalNumberTrialsGroupTwo, 
			  									BigDecimal proportionsOneValue, BigDecimal proportionsTwoValue, boolean isMultiValuePower) {
		// The remaining arguments are stored before setupPanel because the field builders read the
		// trial counts and group one proportion to set their bounds.
		super(pd, title, true);
		mTotalNumberTrialsGroupOne = totalNumberTrialsGroupOne;
		mTotalNumberTrialsGroupTwo = totalNumberTrialsGroupTwo;
		mProportionsOneValueBD = proportionsOneValue;
		mProportionsTwoValueBD = proportionsTwoValue;
		mIsMultiValuePower = isMultiValuePower;
		// Must run before setupPanel, since myInitVars binds mPEGroupRatioSizeCheck to whatever
		// key this static holds at that moment.
		PE_VS_GROUP_SIZE_RATIO_CHECK = getPEVsGroupSizeRatioCheckText(isMultiValuePower);
		// setupPanel creates every component, and setDefaults and enableControls dereference them,
		// so this order cannot be changed.
		setupPanel();
		setDefaults();
		// Called again after setDefaults so the enabled states match the default selections rather
		// than the blank state seen inside setupPanel.
		enableControls();
		
		setLocationRelativeTo(pd);
		setMyFocusTraversalPolicy();
		// Final pack after positioning so the dialog is sized to its completed layout.
		pack();
	}

	/**
	 * Help topic id returned to the dialog framework for this sub-dialog.
	 */
	public String getDialogHelpID() {
		return "idh_power_independent_binomial_plot";
	}
	
	@Override
	protected void loadState(DialogDataModel dataModel) {
		// After the base class restores the stored values, enableControls re-derives every enabled
		// state and the Continue button from the restored selections.
		super.loadState(dataModel);
		enableControls();
	}
	/**
	 * get the syntax string for the sub-dialog (/PLOT...)
	 * @return
	 */
	public static String getSubDialogSyntax(DialogDataModel ddm, boolean isMultiValuePower) {
		// Builds the whole /PLOT clause from model values alone, so it can run without a dialog
		// instance; returns an empty string when no plot is chosen.
		StringBuffer buff = new StringBuffer();
		// Reassigns the shared key first so the group size check is read under the key that
		// matches this mode.
		PE_VS_GROUP_SIZE_RATIO_CHECK = getPEVsGroupSizeRatioCheckText(isMultiValuePower);
		// Each flag falls back to false when the model has no entry for its key, so an unopened
		// sub-dialog contributes nothing.
		boolean peGroupSizeRatioSelected = (ddm.getBoolean(PE_VS_GROUP_SIZE_RATIO_CHECK) != null) ? ddm.getBoolean(PE_VS_GROUP_SIZE_RATIO_CHECK).booleanValue() : false;
		boolean userGroupSizeRatioSelected = (ddm.getBoolean(USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK) != null) ? ddm.getBoolean(USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK).booleanValue() : false;
		boolean peRiskDiffSelected = (ddm.getBoolean(PE_RISK_DIFF_KEY) != null) ? ddm.getBoolean(PE_RISK_DIFF_KEY).booleanValue() : false;
		boolean peRiskRatioSelected = (ddm.getBoolean(PE_RISK_RATIO_KEY) != null) ? ddm.getBoolean(PE_RISK_RATIO_KEY).booleanValue() : false;
		boolean userSpecifiedRiskRatioSelected = (ddm.getBoolean(USER_RISK_RATIO_KEY) != null) ? ddm.getBoolean(USER_RISK_RATIO_KEY).booleanValue() : false;
		boolean peOddsRatioSelected = (ddm.getBoolean(PE_ODDS_RATIO_KEY) != null) ? ddm.getBoolean(PE_ODDS_RATIO_KEY).booleanValue() : false;
		boolean userSpecifiedOddsRatioSelected = (ddm.getBoolean(USER_ODDS_RATIO_KEY) != null) ? ddm.getBoolean(USER_ODDS_RATIO_KEY).booleanValue() : false;
		boolean tooltipsSelected = (ddm.getBoolean(DISPLAY_TOOLTIPL_KEY) != null) ? ddm.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue() : false;
		boolean threeDPEVersus1Selected = (ddm.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null) ? ddm.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false;
		boolean threeDPEVersus2Selected = (ddm.getBoolean(THREE_D_PE_VERUS_2_CHECK) != null) ? ddm.getBoolean(THREE_D_PE_VERUS_2_CHECK).booleanValue() : false;
		// Missing rotations fall back to "10" and "325", the same values setDefaults puts in the
		// fields.
		String verticalRotationDegrees = ddm.getString(VERTICAL_ROTATION_KEY) != null ? ddm.getString(VERTICAL_ROTATION_KEY) : "10";
		String horizontalRotationDegress = ddm.getString(HORIZAONTAL_ROTATION_KEY) != null ? ddm.getString(HORIZAONTAL_ROTATION_KEY) : "325";	
		
		// The subcommand appears only if at least one plot checkbox is on; user range checks or
		// the tooltip flag alone never produce output.
		if (threeDPEVersus1Selected || threeDPEVersus2Selected || peGroupSizeRatioSelected || peRiskDiffSelected || peRiskRatioSelected || peOddsRatioSelected ) {
			buff.append(SyntaxUtil.getSubCommand("/PLOT"));
			// 3D plots exist only in single-value mode; in multi-value mode their flags still open
			// /PLOT but add no 3D text.
			if (!isMultiValuePower) {
				String threeDPEVerusOneSyntax = getThreeDVersusoneSyntax(ddm);
				String threeDPEVerusTwoSyntax = getThreeDVersusTwoSyntax(ddm);
				// The versus-two text (group sizes) is appended before the versus-one text
				// (proportions).
				if (threeDPEVerusTwoSyntax.length() > 0)
					buff.append(threeDPEVerusTwoSyntax);
				
				if (threeDPEVerusOneSyntax.length() > 0)
					buff.append(threeDPEVerusOneSyntax);
			}
			
			// In multi-value mode the group size option is written under "TOTAL_N" with the user
			// range forced off; in single-value mode it is "NRATIO" with the user range flag from
			// the model.
			buff.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, (isMultiValuePower ? "TOTAL_N" : "NRATIO") , peGroupSizeRatioSelected, 
															 (isMultiValuePower ? false : userGroupSizeRatioSelected),
															 GROUP_SIZE_LOWER_KEY, GROUP_SIZE_HIGHER_KEY));
			// Risk difference, risk ratio, odds ratio and rotation keywords are written only in
			// single-value mode.
			if (!isMultiValuePower) {
				if (peRiskDiffSelected)
					buff.append(" RISK_DIFF");
				// Risk ratio and odds ratio go through the same helper as the group size option,
				// each with its own selected and user-range flags and lower/higher keys.
				buff.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "RISK_RATIO" , peRiskRatioSelected, 
																 userSpecifiedRiskRatioSelected,
																 RISK_RATIO_LOWER_KEY, RISK_RATIO_HIGHER_KEY));
				buff.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "ODDS_RATIO" , peOddsRatioSelected, 
																 userSpecifiedOddsRatioSelected,
																 ODDS_RATIO_LOWER_KEY, ODDS_RATIO_HIGHER_KEY));
	
				// Rotation is written once if either 3D plot is on; with defaults this appends "
				// VROTATE(10) HROTATE(325)".
				if (threeDPEVersus1Selected || threeDPEVersus2Selected) {
					buff.append(" VROTATE(");
					buff.append(verticalRotationDegrees);
					buff.append(")");
					buff.append(" HROTATE(");
					buff.append(horizontalRotationDegress);
					buff.append(")");
				}
			}
		}
		
		return buff.toString();
	}
	
	/**
	 * Returns the axis keywords for the proportion-versus plot, or an empty string when its
	 * checkbox is off.
	 */
	private static String getThreeDVersusoneSyntax(DialogDataModel ddm) {
		StringBuffer buff = new StringBuffer();
		boolean threeDPEVersus1Selected = (ddm.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null) ? ddm.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false;
		// A missing radio key counts as not selected, which picks the Y-axis ordering.
		boolean proportionGroupOneXAxisSelected = (ddm.getBoolean(THREE_D_PROPORTION_GROUP_ONE_XAXIS_RADIO) != null) ? ddm.getBoolean(THREE_D_PROPORTION_GROUP_ONE_XAXIS_RADIO).booleanValue() : false;
		if (threeDPEVersus1Selected) {
			// X radio on gives " P1_XAXIS P2_YAXIS"; otherwise the order is " P1_YAXIS P2_XAXIS".
			if (proportionGroupOneXAxisSelected) {
				buff.append(" P1_XAXIS");
				buff.append(" P2_YAXIS");
			}
			else {
				buff.append(" P1_YAXIS");
				buff.append(" P2_XAXIS");
			}
		}
		
		return buff.toString();
	}

	/**
	 * Returns range text for both group size axes of the second 3D plot, or an empty string when
	 * that plot is off.
	 */
	private static String getThreeDVersusTwoSyntax(DialogDataModel ddm) {
		StringBuffer buff = new StringBuffer();
		boolean threeDPEVersus2Selected = (ddm.getBoolean(THREE_D_PE_VERUS_2_CHECK) != null) ? ddm.getBoolean(THREE_D_PE_VERUS_2_CHECK).booleanValue() : false;
		// Missing model entries read as false, so by default group one takes the Y axis and
		// neither custom range is used.
		boolean sizeGroupOneXAxisSelected = (ddm.getBoolean(THREE_D_SIZE_GROUP_ONE_XAXIS_RADIO) != null) ? ddm.getBoolean(THREE_D_SIZE_GROUP_ONE_XAXIS_RADIO).booleanValue() : false;
		boolean userSpecifiedGroupOneSelected = (ddm.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK) != null) ? ddm.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK).booleanValue() : false;
		boolean userSpecifiedGroupTwoSelected = (ddm.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK) != null) ? ddm.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK).booleanValue() : false;
		if (threeDPEVersus2Selected) {
			if (sizeGroupOneXAxisSelected) {
				// The helper is always told the plot is selected here; only the user range flag
				// varies, choosing between custom lower/higher keys and no custom range.
				String groupOneRange = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N1_XAXIS" , true, userSpecifiedGroupOneSelected,
																			  THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER);
				String groupTwoRange = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N2_YAXIS" , true, userSpecifiedGroupTwoSelected,
																			  THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER);
				// Each axis part is preceded by a space before being appended.
				buff.append(" ");
				buff.append(groupOneRange);
				buff.append(" ");
				buff.append(groupTwoRange);
			}
			else {
				// Same as the X-axis branch but with the axis roles swapped: N1 on Y, N2 on X.
				String groupOneRange = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N1_YAXIS" , true, userSpecifiedGroupOneSelected,
																			  THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER);
				String groupTwoRange = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N2_XAXIS" , true, userSpecifiedGroupTwoSelected,
																			  THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER);
				buff.append(" ");
				buff.append(groupOneRange);
				buff.append(" ");
				buff.append(groupTwoRange);
			}
		}
		
		return buff.toString();
	}

	/**
	 * do the UI layout
	 */
	protected void setupPanel() {

		// Components must exist before enableControls reads them; at this point nothing has
		// defaults yet, so the constructor calls enableControls again later.
		myInitVars();
		enableControls();
		// Lays out the freshly created components in the base class view panel.
		setupPanel(getViewPanel());
		pack();
		// Built after layout so the traversal order covers the command buttons already in
		// mCmdButtonPanel.
		setMyFocusTraversalPolicy();
	}
	
	/**
	 * Loads the info-dot image named in the common dialog resource bundle for the current locale.
	 */
	private ImageIcon getInfoIcon()
	{
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// The image path is the common image folder plus the file name found under
		// IDS_INFO_DOT_IMAGE.
		URL ImageUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		ImageIcon infoIcon = new ImageIcon(ImageUrl);
		
		// Returns a new ImageIcon on every call.
		return infoIcon;
	}
	
	/**
	 * Initialize all UI Util stuff (buttons, labels, checkboxes, etc.)
	 */
	protected void myInitVars() {
		
		// group size ratio controls
		
		mPEGroupRatioSizeCheck = new JCheckBox(new ToggleButtonAction(this, PE_VS_GROUP_SIZE_RATIO_CHECK));
		// Every plot checkbox gets a MyActionListener so toggling it re-runs enableControls and
		// the Continue check.
		mPEGroupRatioSizeCheck.addActionListener(new MyActionListener());
		
		mUserGroupRatioSizeCheck = new JCheckBox(new ToggleButtonAction(this, USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK));
		mUserGroupRatioSizeCheck.addActionListener(new MyActionListener());
		// Each range field is created before its label so setLabelFor can point the label at it.
		mUserGroupRatioSizeLowerField = getGroupRatioSizeField(true);
		mUserGroupRatioSizeLowerLabel = DialogUtil.createLabel(this, GROUP_SIZE_LOWER_KEY);
		mUserGroupRatioSizeLowerLabel.setLabelFor(mUserGroupRatioSizeLowerField);
		mUserGroupRatioSizeHigherField = getGroupRatioSizeField(false);
		mUserGroupRatioSizeHigherLabel = DialogUtil.createLabel(this, GROUP_SIZE_HIGHER_KEY);
		mUserGroupRatioSizeHigherLabel.setLabelFor(mUserGroupRatioSizeHigherField);
		// The risk difference plot has no range fields, only this checkbox.
		mPERiskDiffCheck = new JCheckBox(new ToggleButtonAction(this, PE_RISK_DIFF_KEY));
		mPERiskDiffCheck.addActionListener(new MyActionListener());
		
		mPERiskRatioCheck = new JCheckBox(new ToggleButtonAction(this, PE_RISK_RATIO_KEY));
		mPERiskRatioCheck.addActionListener(new MyActionListener());
		mPEUserSpecifiedRiskRatioCheck = new JCheckBox(new ToggleButtonAction(this, USER_RISK_RATIO_KEY));
		mPEUserSpecifiedRiskRatioCheck.addActionListener(new MyActionListener());
		// Risk ratio fields read the group one proportion at this moment; a later change to that
		// proportion is not reflected until the fields are rebuilt.
		mRiskRatioLowerField = getRiskRatioField(true);
		mRiskRatioLowerLabel = DialogUtil.createLabel(this, RISK_RATIO_LOWER_KEY);
		mRiskRatioLowerLabel.setLabelFor(mRiskRatioLowerField);
		mRiskRatioHigherField = getRiskRatioField(false);
		mRiskRatioHigherLabel = DialogUtil.createLabel(this, RISK_RATIO_HIGHER_KEY);
		mRiskRatioHigherLabel.setLabelFor(mRiskRatioHigherField);
		
		mPEOddsRatioCheck = new JCheckBox(new ToggleButtonAction(this, PE_ODDS_RATIO_KEY));
		mPEOddsRatioCheck.addActionListener(new MyActionListener());
		mPEUserSpecifiedOddsRatioCheck = new JCheckBox(new ToggleButtonAction(this, USER_ODDS_RATIO_KEY));
		mPEUserSpecifiedOddsRatioCheck.addActionListener(new MyActionListener());
		mOddsRatioLowerField = getOddsRatioField(true);
		mOddsRatioLowerLabel = DialogUtil.createLabel(this, ODDS_RATIO_LOWER_KEY);
		mOddsRatioLowerLabel.setLabelFor(mOddsRatioLowerField);
		mOddsRatioHigherField = getOddsRatioField(false);
		mOddsRatioHigherLabel = DialogUtil.createLabel(this, ODDS_RATIO_HIGHER_KEY);
		mOddsRatioHigherLabel.setLabelFor(mOddsRatioHigherField);
		
		// First 3D plot: a checkbox plus an exclusive pair of axis radios.
		m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
		m3DPEVersusCheck.addActionListener(new MyActionListener());
		// Radios use MyRadioActionListener, which rebuilds the focus order because only the
		// selected radio of each group is in it.
		mProportionGroupOneXAxisRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PROPORTION_GROUP_ONE_XAXIS_RADIO));
		mProportionGroupOneXAxisRadio.addActionListener(new MyRadioActionListener());
		mProportionGroupOneYAxisRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PROPORTION_GROUP_ONE_YAXIS_RADIO));
		mProportionGroupOneYAxisRadio.addActionListener(new MyRadioActionListener());
		
		mSampleSizeGroup = new SpssButtonGroup();
		mSampleSizeGroup.add(mProportionGroupOneXAxisRadio);
		mSampleSizeGroup.add(mProportionGroupOneYAxisRadio);
		
		// Second 3D plot: axis radios plus independent group one and group two size range rows.
		m3DPEVersusCheck2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK));
		m3DPEVersusCheck2.addActionListener(new MyActionListener());
		mSizeGroupOneXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_SIZE_GROUP_ONE_XAXIS_RADIO));
		mSizeGroupOneXRadio.addActionListener(new MyRadioActionListener());
		mSizeGroupOneYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_SIZE_GROUP_ONE_YAXIS_RADIO));
		mSizeGroupOneYRadio.addActionListener(new MyRadioActionListener());
		
		mSizeGroupOneRadioGroup = new SpssButtonGroup();
		mSizeGroupOneRadioGroup.add(mSizeGroupOneXRadio);
		mSizeGroupOneRadioGroup.add(mSizeGroupOneYRadio);
		
		m3DUserPlotRangeSizeGroupOneCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK));
		m3DUserPlotRangeSizeGroupOneCheck.addActionListener(new MyActionListener());
		// The boolean arguments are (isLow, isGroupOne); they pick the lower or higher model key
		// and the group's bounds.
		m3DPlotRangeSizeGroupOneLowerField = getPlotRangeSizeGroupField(true, true);
		m3DPlotRangeSizeGroupOneLowerLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER);
		m3DPlotRangeSizeGroupOneLowerLabel.setLabelFor(m3DPlotRangeSizeGroupOneLowerField);
		m3DPlotRangeSizeGroupOneHigherField = getPlotRangeSizeGroupField(false, true);
		m3DPlotRangeSizeGroupOneHigherLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER);
		m3DPlotRangeSizeGroupOneHigherLabel.setLabelFor(m3DPlotRangeSizeGroupOneHigherField);
		
		m3DUserPlotRangeSizeGroupTwoCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK));
		m3DUserPlotRangeSizeGroupTwoCheck.addActionListener(new MyActionListener());
		m3DPlotRangeSizeGroupTwoLowerField = getPlotRangeSizeGroupField(true, false);
		m3DPlotRangeSizeGroupTwoLowerLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER);
		m3DPlotRangeSizeGroupTwoLowerLabel.setLabelFor(m3DPlotRangeSizeGroupTwoLowerField);
		m3DPlotRangeSizeGroupTwoHigherField = getPlotRangeSizeGroupField(false, false);
		m3DPlotRangeSizeGroupTwoHigherLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER);
		m3DPlotRangeSizeGroupTwoHigherLabel.setLabelFor(m3DPlotRangeSizeGroupTwoHigherField);
		
		// Same string as VERTICAL_ROTATION_KEY; the degree label that follows is shared text for
		// both axes.
		mVerticalRotationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION");
		mVerticalRotaionField = getDegreeIntField(true);
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
		mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
		mHorizontalRotationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION");
		// false selects the horizontal variant: the 325 default and HORIZAONTAL_ROTATION_KEY.
		mHorizontalRotaionField = getDegreeIntField(false);
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);
		mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
	}
	
	/**
	 * create a single group size ratio field
	 * @param isLow - flag determining if the field is for a low or high setting
	 * @return
	 */
	private SPSSTextField getGroupRatioSizeField(boolean isLow) {
		// Bounds come from the current trial counts, so they are fixed when the field is built.
		MinMaxInfo groupRatioSizeMinMaxInfo = getGroupRatioSizeMinMaxInfo();
		// Min and max come from MinMaxInfo; the setAllowMinMax call below copies its inclusive
		// flags, which for this range are both false.
		FloatTextField floatField = new FloatTextField(groupRatioSizeMinMaxInfo.mMinValue, groupRatioSizeMinMaxInfo.mMaxValue, 5, groupRatioSizeMinMaxInfo.mIsPositive);
		floatField.setAllowMinMax(groupRatioSizeMinMaxInfo.mMinInclusive, groupRatioSizeMinMaxInfo.mMaxInclusive);
		// The action binds the field text to the lower or higher group size key depending on
		// isLow.
		floatField.setAction(new TextFieldAction(mParentDlg, isLow ? GROUP_SIZE_LOWER_KEY : GROUP_SIZE_HIGHER_KEY));
	
		floatField.setPreferredSize(new Dimension(50, 25));
		// Every edit re-evaluates whether Continue may be enabled.
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return floatField;
	}
	
	/**
	 * create a single plot range size group field
	 * @param isLow - flag determining if the field is for a low or high setting
	 * @param isGroupOne - flag indicating if this is for group one or two
	 * @return
	 */
	private IntTextField getPlotRangeSizeGroupField(boolean isLow, boolean isGroupOne) {
		
		// Both groups currently share the same 2 to 2500 bounds, but each has its own MinMaxInfo
		// getter.
		MinMaxInfo plotRangeMinMaxInfo = isGroupOne ? getPlotRangeSizeGroupOneMinMaxInfo() : getPlotRangeSizeGroupTwoMinMaxInfo();
		// MinMaxInfo stores doubles, so the bounds are cast to int for the integer field.
		IntTextField intField = new IntTextField((int)plotRangeMinMaxInfo.mMinValue, (int)plotRangeMinMaxInfo.mMaxValue, plotRangeMinMaxInfo.mIsPositive);
		intField.setAllowMinMax(plotRangeMinMaxInfo.mMinInclusive, plotRangeMinMaxInfo.mMaxInclusive);
		String lowerKey = isGroupOne ? THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER : THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER;
		String higherKey = isGroupOne ? THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER : THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER;
		// Picks one of four keys from the two flags, for example (false, false) gives
		// THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER.
		intField.setAction(new TextFieldAction(mParentDlg, isLow ? lowerKey : higherKey));
	
		intField.setPreferredSize(new Dimension(50, 25));
		intField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return intField;
	}
	
	/**
	 * Group one size range: 2 to 2500, both ends inclusive, also used by continuePressed.
	 */
	private MinMaxInfo getPlotRangeSizeGroupOneMinMaxInfo() {
		return new MinMaxInfo(2, true, 2500, true);	
	}
	
	/**
	 * Group two size range, identical to group one.
	 */
	private MinMaxInfo getPlotRangeSizeGroupTwoMinMaxInfo() {
		return new MinMaxInfo(2, true, 2500, true);
	}
	
	/**
	 * create a single risk ratio field
	 * @param isLow - flag determining if the field is for a low or high setting
	 * @return
	 */
	private FloatTextField getRiskRatioField(boolean isLow) {
		// Lower bound is the group one proportion (exclusive) and upper bound is 10 (inclusive).
		MinMaxInfo riskRatioMinMaxInfo = getRiskRatioMinMaxInfo();
		FloatTextField floatField = new FloatTextField(riskRatioMinMaxInfo.mMinValue, riskRatioMinMaxInfo.mMaxValue, 5, riskRatioMinMaxInfo.mIsPositive);
		floatField.setAllowMinMax(riskRatioMinMaxInfo.mMinInclusive, riskRatioMinMaxInfo.mMaxInclusive);
		// isLow chooses between the risk ratio lower and higher model keys.
		floatField.setAction(new TextFieldAction(mParentDlg, isLow ? RISK_RATIO_LOWER_KEY : RISK_RATIO_HIGHER_KEY));
	
		floatField.setPreferredSize(new Dimension(50, 25));
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return floatField;
	}
	
	/**
	 * create a single odds ratio field
	 * @param isLow - flag determining if the field is for a low or high setting
	 * @return
	 */
	private FloatTextField getOddsRatioField(boolean isLow) {
		// Fixed bounds of 0.1 to 10, both inclusive, independent of the main dialog values.
		MinMaxInfo oddsRatioMinMaxInfo = getOddsRatioMinMaxInfo();
		FloatTextField floatField = new FloatTextField(oddsRatioMinMaxInfo.mMinValue, oddsRatioMinMaxInfo.mMaxValue, 5, oddsRatioMinMaxInfo.mIsPositive);
		floatField.setAllowMinMax(oddsRatioMinMaxInfo.mMinInclusive, oddsRatioMinMaxInfo.mMaxInclusive);
		// isLow chooses between the odds ratio lower and higher model keys.
		floatField.setAction(new TextFieldAction(mParentDlg, isLow ? ODDS_RATIO_LOWER_KEY : ODDS_RATIO_HIGHER_KEY));
	
		floatField.setPreferredSize(new Dimension(50, 25));
		floatField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return floatField;
	}
	
	/**
	 * get field for rotation degrees
	 * @param isVertical - determines if it is vertical or horizontal
	 * @return
	 */
	private IntTextField getDegreeIntField(boolean isVertical) {
		// Uses the public static range helper, so the limits match what other callers of
		// get3DVerticalHorizontalRotationDegrees see.
		MinMaxInfo degreeMinMaxInfo = get3DVerticalHorizontalRotationDegrees(isVertical);
		IntTextField intField = new IntTextField((int)degreeMinMaxInfo.mMinValue, (int)degreeMinMaxInfo.mMaxValue, degreeMinMaxInfo.mIsPositive);
		// Both ends are always allowed, matching the inclusive flags that helper returns.
		intField.setAllowMinMax(true, true);
		// isVertical chooses between the vertical and horizontal rotation keys.
		intField.setAction(new TextFieldAction(mParentDlg, (isVertical ? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY)));
	
		intField.setPreferredSize(new Dimension(50, 25));
		intField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return intField;
	}
	
	/**
	 * enable/disable controls
	 */
	private void enableControls() {
		// enableGroupRatioControls and enableSpecifiedGroupRatioControls are reused below for each
		// section's parent check and user-range check in turn.
		boolean enableGroupRatioControls = mPEGroupRatioSizeCheck.isSelected();
		boolean enableSpecifiedGroupRatioControls = mUserGroupRatioSizeCheck.isSelected();
		// Multi-value mode disables every plot checkbox except mPEGroupRatioSizeCheck, which is
		// never disabled here.
		mPERiskDiffCheck.setEnabled(!mIsMultiValuePower);
		mPERiskRatioCheck.setEnabled(!mIsMultiValuePower);
		mPEOddsRatioCheck.setEnabled(!mIsMultiValuePower); 
		// Range fields need the parent plot check, its user range check and single-value mode all
		// true.
		mUserGroupRatioSizeCheck.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mUserGroupRatioSizeLowerLabel.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mUserGroupRatioSizeLowerField.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mUserGroupRatioSizeHigherLabel.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mUserGroupRatioSizeHigherField.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		
		// Risk ratio section: the same parent/user-range rule applied to its own controls.
		enableGroupRatioControls = mPERiskRatioCheck.isSelected();
		enableSpecifiedGroupRatioControls = mPEUserSpecifiedRiskRatioCheck.isSelected();
		mPEUserSpecifiedRiskRatioCheck.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mRiskRatioLowerLabel.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mRiskRatioLowerField.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mRiskRatioHigherLabel.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mRiskRatioHigherField.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		
		// Odds ratio section, same rule.
		enableGroupRatioControls = mPEOddsRatioCheck.isSelected();
		enableSpecifiedGroupRatioControls = mPEUserSpecifiedOddsRatioCheck.isSelected();
		mPEUserSpecifiedOddsRatioCheck.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mOddsRatioLowerLabel.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mOddsRatioLowerField.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mOddsRatioHigherLabel.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		mOddsRatioHigherField.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		
		// Radios for the first 3D plot follow its checkbox; both 3D checkboxes are available only
		// in single-value mode.
		enableGroupRatioControls = m3DPEVersusCheck.isSelected();
		m3DPEVersusCheck.setEnabled(!mIsMultiValuePower);
		m3DPEVersusCheck2.setEnabled(!mIsMultiValuePower);
		mProportionGroupOneXAxisRadio.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mProportionGroupOneYAxisRadio.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		
		// Second 3D plot: its group one and group two range rows are gated independently by their
		// own checks.
		enableGroupRatioControls = m3DPEVersusCheck2.isSelected();
		enableSpecifiedGroupRatioControls = m3DUserPlotRangeSizeGroupOneCheck.isSelected();
		boolean enablePlotRangeControlsGroupTwo = m3DUserPlotRangeSizeGroupTwoCheck.isSelected();
		mSizeGroupOneXRadio.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mSizeGroupOneYRadio.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		m3DUserPlotRangeSizeGroupOneCheck.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		m3DUserPlotRangeSizeGroupTwoCheck.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		m3DPlotRangeSizeGroupOneLowerLabel.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		m3DPlotRangeSizeGroupOneLowerField.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		m3DPlotRangeSizeGroupOneHigherLabel.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		m3DPlotRangeSizeGroupOneHigherField.setEnabled(enableGroupRatioControls && enableSpecifiedGroupRatioControls && !mIsMultiValuePower);
		m3DPlotRangeSizeGroupTwoLowerLabel.setEnabled(enableGroupRatioControls && enablePlotRangeControlsGroupTwo && !mIsMultiValuePower);
		m3DPlotRangeSizeGroupTwoLowerField.setEnabled(enableGroupRatioControls && enablePlotRangeControlsGroupTwo && !mIsMultiValuePower);
		m3DPlotRangeSizeGroupTwoHigherLabel.setEnabled(enableGroupRatioControls && enablePlotRangeControlsGroupTwo && !mIsMultiValuePower);
		m3DPlotRangeSizeGroupTwoHigherField.setEnabled(enableGroupRatioControls && enablePlotRangeControlsGroupTwo && !mIsMultiValuePower);
		
		//either threeD check box on enable the rotation field		
		enableGroupRatioControls =  m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected() ? true : false;
		mVerticalRotationLabel.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mVerticalRotaionField.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mVerticalDegreeLabel.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mHorizontalRotationLabel.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mHorizontalRotaionField.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);
		mHorizontalDegreeLabel.setEnabled(enableGroupRatioControls && !mIsMultiValuePower);		
		
		// update the Continue button
		enableContinue(canEnableContinue());
	}
	
	/**
	 * set default values
	 */
	private void setDefaults() {
		// Everything starts unchecked with empty range fields, so no range is required until the
		// user opts in.
		mPEGroupRatioSizeCheck.setSelected(false);
		mUserGroupRatioSizeCheck.setSelected(false);
		mUserGroupRatioSizeLowerField.setText("");
		mUserGroupRatioSizeHigherField.setText("");
		mPERiskDiffCheck.setSelected(false);
		mPERiskRatioCheck.setSelected(false);
		mPEUserSpecifiedRiskRatioCheck.setSelected(false);
		mRiskRatioLowerField.setText("");
		mRiskRatioHigherField.setText("");
		mPEOddsRatioCheck.setSelected(false);
		mPEUserSpecifiedOddsRatioCheck.setSelected(false);
		mOddsRatioLowerField.setText("");
		mOddsRatioHigherField.setText("");
		// The X-axis radios are preselected so each radio group always has one choice.
		mProportionGroupOneXAxisRadio.setSelected(true);
		mSizeGroupOneXRadio.setSelected(true);
		m3DPEVersusCheck.setSelected(false);
		m3DPEVersusCheck2.setSelected(false);
		
		m3DUserPlotRangeSizeGroupOneCheck.setSelected(false);
		m3DPlotRangeSizeGroupOneLowerField.setText("");
		m3DPlotRangeSizeGroupOneHigherField.setText("");
		m3DUserPlotRangeSizeGroupTwoCheck.setSelected(false);
		m3DPlotRangeSizeGroupTwoLowerField.setText("");
		m3DPlotRangeSizeGroupTwoHigherField.setText("");
		// These match the defaults in get3DVerticalHorizontalRotationDegrees and the fallbacks in
		// getSubDialogSyntax.
		mVerticalRotaionField.setText("10");
		mHorizontalRotaionField.setText("325");
	}
	
	/**
	 * determines if the Continue button in this subdialog can be enabled.
	 */
	private boolean canEnableContinue() {
		// Every flag starts true, so a section that is switched off never blocks Continue.
		boolean canEnableGroupSizeRatioLower = true;
		boolean canEnableGroupSizeRatioHigher = true;
		
		boolean canEnableRiskRatioLower = true;
		boolean canEnableRiskRatioHigher = true;
		
		boolean canEnableOddsRatioLower = true;
		boolean canEnableOddsRatioHigher = true;
		
		boolean canEnableVerticalRotation = true;
		boolean canEnableHorizontalRotation = true;
		
		boolean canGroupOnePlotRangeLower = true;
		boolean canGroupOnePlotRangeHigher = true;
		boolean canGroupTwoPlotRangeLower = true;
		boolean canGroupTwoPlotRangeHigher = true;
		
		// the multi value flow has no required fields
		if (mIsMultiValuePower)
			return true;
		
		// Only checks that the text is non-empty; bounds and ordering are checked later by
		// continuePressed.
		if(mPEGroupRatioSizeCheck.isSelected() && mUserGroupRatioSizeCheck.isSelected()) {
			canEnableGroupSizeRatioLower = mUserGroupRatioSizeLowerField.getText().trim().length() > 0;
			canEnableGroupSizeRatioHigher = mUserGroupRatioSizeHigherField.getText().trim().length() > 0;
		}
		
		// Risk ratio fields are required only when both its plot and user range checks are on.
		if (mPERiskRatioCheck.isSelected() && mPEUserSpecifiedRiskRatioCheck.isSelected()) {
			canEnableRiskRatioLower = mRiskRatioLowerField.getText().trim().length() > 0;
			canEnableRiskRatioHigher = mRiskRatioHigherField.getText().trim().length() > 0;
		}
		
		// Odds ratio fields are required under the same two-check rule.
		if (mPEOddsRatioCheck.isSelected() && mPEUserSpecifiedOddsRatioCheck.isSelected()) {
			canEnableOddsRatioLower = mOddsRatioLowerField.getText().trim().length() > 0;
			canEnableOddsRatioHigher = mOddsRatioHigherField.getText().trim().length() > 0;
		}
		
		// The size range rows count only while the second 3D plot is on; a checked range row under
		// an unchecked plot is ignored.
		if (m3DPEVersusCheck2.isSelected()) {
			if (m3DUserPlotRangeSizeGroupOneCheck.isSelected()) {
				canGroupOnePlotRangeLower = m3DPlotRangeSizeGroupOneLowerField.getText().trim().length() > 0;
				canGroupOnePlotRangeHigher = m3DPlotRangeSizeGroupOneHigherField.getText().trim().length() > 0;
			}
			
			if (m3DUserPlotRangeSizeGroupTwoCheck.isSelected()) {
				canGroupTwoPlotRangeLower = m3DPlotRangeSizeGroupTwoLowerField.getText().trim().length() > 0;
				canGroupTwoPlotRangeHigher = m3DPlotRangeSizeGroupTwoHigherField.getText().trim().length() > 0;
			}
		}
		
		// Rotation fields must hold text whenever either 3D plot is chosen, even though they start
		// filled with defaults.
		if (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected()) {
			canEnableVerticalRotation = mVerticalRotaionField.getText().trim().length() > 0;
			canEnableHorizontalRotation = mHorizontalRotaionField.getText().trim().length() > 0;
		}
		
		// Continue is enabled only if all twelve flags are true; for example, a user risk ratio
		// range with a blank upper field fails on canEnableRiskRatioHigher.
		return canEnableGroupSizeRatioLower && canEnableGroupSizeRatioHigher && canEnableRiskRatioLower && canEnableRiskRatioHigher && canEnableOddsRatioLower && canEnableOddsRatioHigher &&
				canGroupOnePlotRangeLower && canGroupOnePlotRangeHigher && canGroupTwoPlotRangeLower && canGroupTwoPlotRangeHigher && canEnableVerticalRotation && canEnableHorizontalRotation;
	}
	
	/**
	 * test to ensure the lower field is < the higher field.
	 * @param	lowerField - lower field of range
	 * @param	higherField - higher field of range
	 * @param	lower - lower value of range
	 * @param	higher - higher value of range
	 * @param   minMaxInfo - minMaxInfo for the field pair
	 * @return
	 */
	public boolean testRangeValues(JComponent lowerField, JComponent higherField, double lower, double higher, MinMaxInfo minMaxInfo) {
		// Reports at most one problem: lower against the minimum, then lower against higher, then
		// higher against the maximum, in that order.
		boolean rc = true;
		String errorMessage = null;
		
		// only do range check for single value
		if (mIsMultiValuePower) 
			return true;
		// ensure lower is > minium value for MinMaxInfo if necessary
		JComponent focusField = null;
		// The inclusive flag decides whether the minimum itself is allowed; with the odds ratio
		// range (0.1 inclusive) a lower of 0.1 passes and 0.05 fails.
		if ((!minMaxInfo.mMinInclusive && lower <= minMaxInfo.mMinValue) ||
			 (minMaxInfo.mMinInclusive && lower < minMaxInfo.mMinValue)) {
			// The message id and the formatted minimum tell the user whether the bound is "greater
			// than" or "greater or equal".
			String stringID = minMaxInfo.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR";
			errorMessage = MessageFormat.format(getResString(stringID), new Object[] { Double.valueOf(minMaxInfo.mMinValue)});
			focusField = lowerField;
		}
		// ensure lower < higher
		else if (lower >= higher) {
			errorMessage = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
			focusField = higherField;
		}
		// ensure higher is < maximum value
		else if ((!minMaxInfo.mMaxInclusive && higher >= minMaxInfo.mMaxValue) ||
			    (minMaxInfo.mMaxInclusive && higher > minMaxInfo.mMaxValue)) {
			String stringID = minMaxInfo.mMaxInclusive ? "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR" : "IDS_POWER_ANALYSIS_UPPER_LESS_ERROR";
			// The maximum is formatted into the message the same way as the minimum.
			errorMessage = MessageFormat.format(getResString(stringID), new Object[] { Double.valueOf(minMaxInfo.mMaxValue)});
			focusField = higherField;
		}
		
		if (errorMessage != null) {
			// Shows the error on this dialog, then moves focus to the field that must change.
			SpssAlertOptionPane.showErrorMessageDialog(this, errorMessage,"");
			focusField.requestFocusInWindow();
			rc = false;
		}
		
		return rc;
	}
	
	/**
	 * get the minimum group size ratio value
	 * @return
	 */
	private double getGroupRatioSizeMinValue() {
		// Minimum ratio is 1/(n1+n2-1); for 20 and 30 trials that is 1/49, about 0.0204.
		double totalN = mTotalNumberTrialsGroupOne + mTotalNumberTrialsGroupTwo;
		BigDecimal one = new BigDecimal(1);
		BigDecimal two = new BigDecimal(2);
		BigDecimal totalNumPairsMinusOne = new BigDecimal(totalN).subtract(one);
		// The division is done in float and widened to double, so the bound has float precision.
		double minA = one.floatValue()/totalNumPairsMinusOne.floatValue();
	    return minA;
	}
	
	/**
	 * get the maximum group size ratio value
	 * @return
	 */
	private double getGroupRatioSizeMaxValue() {
		// Maximum ratio is n1+n2-1; for 20 and 30 trials that is 49.
		double totalN = mTotalNumberTrialsGroupOne + mTotalNumberTrialsGroupTwo;
		BigDecimal one = new BigDecimal(1);
		BigDecimal two = new BigDecimal(2);
		BigDecimal totalNumPairsMinusOne = new BigDecimal(totalN).subtract(one);
		BigDecimal maxA = totalNumPairsMinusOne;
	    // Returned through floatValue, matching the float precision of the minimum.
	    return maxA.floatValue();
	}
	
	/**
	 * Combines the derived minimum and maximum into one MinMaxInfo used both to build the fields
	 * and to validate them.
	 */
	private MinMaxInfo getGroupRatioSizeMinMaxInfo() {
		// both endpoints are excluded
		double minValue = getGroupRatioSizeMinValue();
		// Recomputed on every call from the current trial counts.
		double maxValue = getGroupRatioSizeMaxValue();

		// Both endpoints are exclusive, so with 20 and 30 trials a range of 0.0204 to 49 itself is
		// rejected.
		return new MinMaxInfo(minValue, false, maxValue, false);	
	}
	
	/**
	 * get the minimum/maximum relative risk ratio values
	 * @return
	 */
	private MinMaxInfo getRiskRatioMinMaxInfo() {
		// the lower bound is the group one proportion (exclusive)
		double minValue = mProportionsOneValueBD.doubleValue();		
		// The fixed risk ratio maximum of 10 is inclusive, while the proportion-based minimum is
		// not.
		double maxValue = 10;
	    // For a group one proportion of 0.3, the lower value must exceed 0.3 and the higher may be
	    // at most 10.
	    return new MinMaxInfo(minValue, false, maxValue, true);
	}
	
	
	/**
	 * Used both when building the odds ratio fields and in continuePressed.
	 */
	private MinMaxInfo getOddsRatioMinMaxInfo() {
		double minValue = 0.1;		
		double maxValue = 10;
	    return new MinMaxInfo(minValue, true, maxValue, true);
	}
	
	/**
	 * Public and static so callers outside the dialog can read the same limits and defaults.
	 */
	public static MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean isVertical) {
		MinMaxInfo minMaxInfo;
		if(isVertical)
			minMaxInfo = new MinMaxInfo(0.0, true, 359.0, true, new Double(10.0));
		else
			minMaxInfo = new MinMaxInfo(0.0, true, 359.0, true, new Double(325.0));
		// The fifth MinMaxInfo argument carries the default shown in the field: 10 for vertical,
		// 325 for horizontal.
		return minMaxInfo;
	}
	
	/**
	 * Runs checks only in single-value mode; each check runs only if the previous ones passed, so
	 * the first failure stops validation and keeps the dialog open.
	 */
	public boolean continuePressed() {
		boolean rc = true;
		if (!mIsMultiValuePower) {
			if (mPEGroupRatioSizeCheck.isSelected() && mUserGroupRatioSizeCheck.isSelected()) {
				// Parsing relies on canEnableContinue having kept Continue disabled until both
				// fields hold text.
				double lower = Double.parseDouble(mUserGroupRatioSizeLowerField.getText());
				double higher = Double.parseDouble(mUserGroupRatioSizeHigherField.getText());
				// Bounds are recomputed here from the trial counts, the same way the fields were
				// built.
				MinMaxInfo mmi = getGroupRatioSizeMinMaxInfo();
				rc = testRangeValues(mUserGroupRatioSizeLowerField, mUserGroupRatioSizeHigherField, lower, higher, mmi);
			}
			
			if (rc && mPERiskRatioCheck.isSelected() && mPEUserSpecifiedRiskRatioCheck.isSelected()) {
				double lower = Double.parseDouble(mRiskRatioLowerField.getText());
				double higher = Double.parseDouble(mRiskRatioHigherField.getText());
				MinMaxInfo mmi = getRiskRatioMinMaxInfo();
				rc = testRangeValues(mRiskRatioLowerField, mRiskRatioHigherField, lower, higher, mmi);
			}
			
			if (rc && mPEOddsRatioCheck.isSelected() && mPEUserSpecifiedOddsRatioCheck.isSelected()) {
				double lower = Double.parseDouble(mOddsRatioLowerField.getText());
				double higher = Double.parseDouble(mOddsRatioHigherField.getText());
				MinMaxInfo mmi = getOddsRatioMinMaxInfo();
				rc = testRangeValues(mOddsRatioLowerField, mOddsRatioHigherField, lower, higher, mmi);
			}
			
			// Integer size ranges are read through the helper and widened to double for
			// testRangeValues.
			if (rc && m3DPEVersusCheck2.isSelected() && m3DUserPlotRangeSizeGroupOneCheck.isSelected()) {
				int lower = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(m3DPlotRangeSizeGroupOneLowerField);
				int higher = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(m3DPlotRangeSizeGroupOneHigherField);
				MinMaxInfo mmi = getPlotRangeSizeGroupOneMinMaxInfo();
				rc = testRangeValues(m3DPlotRangeSizeGroupOneLowerField, m3DPlotRangeSizeGroupOneHigherField, (double)lower, (double)higher, mmi);
			}
			
			// Group two is checked only if group one's check passed or was skipped.
			if (rc && m3DPEVersusCheck2.isSelected() && m3DUserPlotRangeSizeGroupTwoCheck.isSelected()) {
				int lower = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(m3DPlotRangeSizeGroupTwoLowerField);
				int higher = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(m3DPlotRangeSizeGroupTwoHigherField);
				MinMaxInfo mmi = getPlotRangeSizeGroupTwoMinMaxInfo();
				rc = testRangeValues(m3DPlotRangeSizeGroupTwoLowerField, m3DPlotRangeSizeGroupTwoHigherField, (double)lower, (double)higher, mmi);
			}
		}
		
		return rc;
	}
	
	/**
	 * Reports whether the stored model still has an active user range whose lower value is an
	 * empty string, such as after resetPlotModelDependentFields cleared it.
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel dataModel, boolean isMultiValuePower) {
		// Reassigns the shared key so the group size check is read under the key for this mode.
		PE_VS_GROUP_SIZE_RATIO_CHECK = getPEVsGroupSizeRatioCheckText(isMultiValuePower);
		boolean requireReselections = false;
		// A null model never needs reselection.
		if (dataModel != null) {
			Boolean peGroupSizeRatioChecked = dataModel.getBoolean(PE_VS_GROUP_SIZE_RATIO_CHECK);
			Boolean userGroupSizeRatioChecked = dataModel.getBoolean(USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK);
			String groupSizeRatioLowerValue = dataModel.getString(GROUP_SIZE_LOWER_KEY);
			Boolean peRiskRatioChecked = dataModel.getBoolean(PE_RISK_RATIO_KEY);
			Boolean userRiskRatioChecked = dataModel.getBoolean(USER_RISK_RATIO_KEY);
			String riskRatioLowerValue = dataModel.getString(RISK_RATIO_LOWER_KEY);
			Boolean threeDPeVersus2Checked = dataModel.getBoolean(THREE_D_PE_VERUS_2_CHECK);
			Boolean groupOneRangeChecked = dataModel.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK);
			String groupOneRangeLowerValue = dataModel.getString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER);
			Boolean groupTwoRangeChecked = dataModel.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK);
			String groupTwoRangeLowerValue = dataModel.getString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER);
			
			// Only the lower value is examined; a missing (null) value does not count, only an
			// empty string does.
			if (peGroupSizeRatioChecked != null && peGroupSizeRatioChecked &&
				userGroupSizeRatioChecked != null && userGroupSizeRatioChecked)
				requireReselections = groupSizeRatioLowerValue != null && groupSizeRatioLowerValue.isEmpty();
			
			// Later sections are checked only if no earlier one already requires reselection; odds
			// ratio ranges are not checked at all.
			if (!requireReselections) {
				if (peRiskRatioChecked != null && peRiskRatioChecked &&
					userRiskRatioChecked != null && userRiskRatioChecked)
					requireReselections = riskRatioLowerValue != null && riskRatioLowerValue.isEmpty();
			}
				
			// For the second 3D plot, group two's range is consulted only when group one's range
			// check is off.
			if (!requireReselections) {
				if (threeDPeVersus2Checked != null && threeDPeVersus2Checked) {
					if (groupOneRangeChecked != null && groupOneRangeChecked)
						requireReselections = groupOneRangeLowerValue != null && groupOneRangeLowerValue.isEmpty();
					else if (groupTwoRangeChecked != null && groupTwoRangeChecked)
						requireReselections = groupTwoRangeLowerValue != null && groupTwoRangeLowerValue.isEmpty();
				}
			}
		}
		
		// Example: risk ratio plot and user range both stored true with RISK_RATIO_LOWER stored as
		// "" gives true.
		return requireReselections;
	}
	
	/**
	 * clear the model values of the plot range fields that depend on the main dialog's values
	 * @param dataModel - the model.
	 */
	public static void resetPlotModelDependentFields(DialogDataModel dataModel) {
		// Blanks the range values whose bounds depend on the main dialog's trial counts or
		// proportions; the odds ratio and rotation values, whose bounds are fixed, are left
		// unchanged.
		dataModel.putString(GROUP_SIZE_LOWER_KEY, "");
		dataModel.putString(GROUP_SIZE_HIGHER_KEY, "");
		dataModel.putString(RISK_RATIO_LOWER_KEY, "");
		dataModel.putString(RISK_RATIO_HIGHER_KEY, "");
		// The 3D size range values are cleared as well, for both groups.
		dataModel.putString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER, "");
		dataModel.putString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER, "");
		dataModel.putString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER, "");
		dataModel.putString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER, "");
	}

	/**
	 * layout the dialog panel
	 * @param panel
	 */
	private void setupPanel(JPanel panel) {
		  // The 2D panel goes in row 0 and the 3D panel in row 1 of an inner grid, which is then
		  // placed in the view panel.
		  Insets insets = DialogUtil.getStandardControlInsets();
		    GridBagConstraints gbc = new GridBagConstraints();
		    int gap = DialogUtil.getComponentGroupGap();
		    // Half the component group gap above and below separates the inner panel from its
		    // surroundings.
		    Insets edgeInsets = new Insets(gap/2, 0, gap/2, 0);
		    gbc.weightx = 1;
		    gbc.weighty = 0.0;
		    int anchor = GridBagConstraints.FIRST_LINE_START;
		    gbc.fill = GridBagConstraints.HORIZONTAL;
		    
		    // sub panel containing 2 and 3D panels
		    JPanel subPanel = new JPanel(new GridBagLayout());
		    DialogUtil.addUsingGBL(subPanel, createTwoDimensionalPanel(), gbc, 0, 0, 1, 1, anchor, insets);
		    DialogUtil.addUsingGBL(subPanel, createThreeDimensionalPanel(), gbc, 0, 1, 1, 1, anchor, insets);
		    
		    gbc.weightx = 1;
		    // Vertical weight 1 lets the inner panel take any extra height of the view panel.
		    gbc.weighty = 1.0;
		    
		    //add sub panels to main panel
		    DialogUtil.addUsingGBL(panel, subPanel, gbc, 0, 2, 1, 1, anchor, edgeInsets);
	}
	
	private JPanel createTwoDimensionalPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		// Titled group box holding the group size, risk difference, risk ratio and odds ratio
		// options in rows 0 to 3.
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	  
	    // Each option panel spans the full width because fill is HORIZONTAL.
	    DialogUtil.addUsingGBL(panel, createUserSpecifiedNumPairsPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(panel, mPERiskDiffCheck, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(panel, createUserSpecifiedRiskRatioPanel(), gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(panel, createUserSpecifiedOddsRatioPanel(), gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
	    return panel;
	}
	
	private JPanel createUserSpecifiedNumPairsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.NONE;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    
	    // The user range check, labels, fields and a trailing empty panel share one left-aligned
	    // flow row.
	    JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    rangePanel.add(mUserGroupRatioSizeCheck);
	    rangePanel.add(mUserGroupRatioSizeLowerLabel);
	    rangePanel.add(mUserGroupRatioSizeLowerField);
	    rangePanel.add(mUserGroupRatioSizeHigherLabel);
	    rangePanel.add(mUserGroupRatioSizeHigherField);
	    rangePanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
	    
	    // The plot check sits on row 0 and the range row on row 1, indented by LEVEL_ONE__INSETS
	    // to show it depends on the check.
	    DialogUtil.addUsingGBL(panel, mPEGroupRatioSizeCheck, gbc, 0, 0, 2, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(panel, rangePanel, gbc, 0, 1, 2, 1, anchor, LEVEL_ONE__INSETS);
		return panel;
	}
	
	private JPanel createUserSpecifiedRiskRatioPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.NONE;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    // weightx is set twice; the value in effect for the layout calls below is 1.0.
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    gbc.weightx = 1.0;
	    // Same check-then-indented-range layout as the group size panel.
	    JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    rangePanel.add(mPEUserSpecifiedRiskRatioCheck);
	    rangePanel.add(mRiskRatioLowerLabel);
	    rangePanel.add(mRiskRatioLowerField);
	    rangePanel.add(mRiskRatioHigherLabel);
	    rangePanel.add(mRiskRatioHigherField);
	    rangePanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
	    DialogUtil.addUsingGBL(panel, mPERiskRatioCheck, gbc, 0, 0, 2, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(panel, rangePanel, gbc, 0, 1, 2, 1, anchor, LEVEL_ONE__INSETS);
		return panel;
	}
	
	private JPanel createUserSpecifiedOddsRatioPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.NONE;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    // As in the risk ratio panel, weightx ends at 1.0.
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;

	    gbc.weightx = 1.0;
	    // The odds ratio range row follows the same pattern.
	    JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    rangePanel.add(mPEUserSpecifiedOddsRatioCheck);
	    rangePanel.add(mOddsRatioLowerLabel);
	    rangePanel.add(mOddsRatioLowerField);
	    rangePanel.add(mOddsRatioHigherLabel);
	    rangePanel.add(mOddsRatioHigherField);
	    rangePanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
	    DialogUtil.addUsingGBL(panel, mPEOddsRatioCheck, gbc, 0, 0, 2, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(panel, rangePanel, gbc, 0, 1, 2, 1, anchor, LEVEL_ONE__INSETS);
		return panel;
	}
	
	private JPanel createThreeDimensionalPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		// Titled group box for the two 3D plots and the shared rotation controls.
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));
		
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    
	    // construct Vertical Rotation 
	    JPanel verticalRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    verticalRotationPanel.add(mVerticalRotationLabel);
	    verticalRotationPanel.add(mVerticalRotaionField);
	    verticalRotationPanel.add(mVerticalDegreeLabel);
	    
	    //  construct horizontal rotation
	    JPanel horizontalRotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    horizontalRotationPanel.add(mHorizontalRotationLabel);
	    horizontalRotationPanel.add(mHorizontalRotaionField);
	    horizontalRotationPanel.add(mHorizontalDegreeLabel);
	    
	    // Both rotation rows sit side by side with a 20 pixel horizontal gap.
	    JPanel rotationsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
	    rotationsPanel.add(verticalRotationPanel);
	    rotationsPanel.add(horizontalRotationPanel);
	     
		// Rows: first 3D plot, second 3D plot, then the rotation fields shared by both.
		DialogUtil.addUsingGBL(panel, createThreeDimensionalPEVersus(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, createThreeDimensionalPEVersus2(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, rotationsPanel, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		return panel;
	}
	
	private JPanel createThreeDimensionalPEVersus() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    // Checkbox on row 0, with the two axis radios indented below it.
	    DialogUtil.addUsingGBL(panel, m3DPEVersusCheck, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(panel, mProportionGroupOneXAxisRadio, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
	    DialogUtil.addUsingGBL(panel, mProportionGroupOneYAxisRadio, gbc, 0, 2, 1, 1, anchor, LEVEL_ONE__INSETS);
		return panel;
	}
	
	/**
	 * Wraps the group one size range row so it can be placed indented under the second 3D plot.
	 */
	private JPanel create3DUserPlotRangeSizeGroupOnePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.NONE;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    
	    JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    rangePanel.add(m3DUserPlotRangeSizeGroupOneCheck);
	    rangePanel.add(m3DPlotRangeSizeGroupOneLowerLabel);
	    rangePanel.add(m3DPlotRangeSizeGroupOneLowerField);
	    rangePanel.add(m3DPlotRangeSizeGroupOneHigherLabel);
	    rangePanel.add(m3DPlotRangeSizeGroupOneHigherField);
	    rangePanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
	    DialogUtil.addUsingGBL(panel, rangePanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		return panel;
	}
	
	/**
	 * Same wrapper for group two's size range row.
	 */
	private JPanel create3DUserPlotRangeSizeGroupTwoPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.NONE;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    
	    JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    rangePanel.add(m3DUserPlotRangeSizeGroupTwoCheck);
	    rangePanel.add(m3DPlotRangeSizeGroupTwoLowerLabel);
	    rangePanel.add(m3DPlotRangeSizeGroupTwoLowerField);
	    rangePanel.add(m3DPlotRangeSizeGroupTwoHigherLabel);
	    rangePanel.add(m3DPlotRangeSizeGroupTwoHigherField);
	    rangePanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
	    DialogUtil.addUsingGBL(panel, rangePanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		return panel;
	}
	
	/**
	 * Rows 0 to 4: checkbox, two axis radios, then the group one and group two range rows, all but
	 * the checkbox indented.
	 */
	private JPanel createThreeDimensionalPEVersus2() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    DialogUtil.addUsingGBL(panel, m3DPEVersusCheck2, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(panel, mSizeGroupOneXRadio, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
	    DialogUtil.addUsingGBL(panel, mSizeGroupOneYRadio, gbc, 0, 2, 1, 1, anchor, LEVEL_ONE__INSETS);
	    DialogUtil.addUsingGBL(panel, create3DUserPlotRangeSizeGroupOnePanel(), gbc, 0, 3, 1, 1, anchor, LEVEL_ONE__INSETS);
	    DialogUtil.addUsingGBL(panel, create3DUserPlotRangeSizeGroupTwoPanel(), gbc, 0, 4, 1, 1, anchor, LEVEL_ONE__INSETS);
		return panel;
	}

	/**
	 * Creates a label from a resource id through DialogUtil.createLabel.
	 */
	private JLabel getRangeLabel(String stringID)
	{
		return DialogUtil.createLabel(this, stringID);
	}
	
	private void setMyFocusTraversalPolicy() {
		// Lists the tab order explicitly, top to bottom through the 2D then 3D controls.
		Vector comps = new Vector();
		comps.add(mPEGroupRatioSizeCheck);
		comps.add(mUserGroupRatioSizeCheck);
		comps.add(mUserGroupRatioSizeLowerField);
		comps.add(mUserGroupRatioSizeHigherField);
		comps.add(mPERiskDiffCheck);
		comps.add(mPERiskRatioCheck);
		comps.add(mPEUserSpecifiedRiskRatioCheck);
		comps.add(mRiskRatioLowerField);
		comps.add(mRiskRatioHigherField);
		comps.add(mPEOddsRatioCheck);
		comps.add(mPEUserSpecifiedOddsRatioCheck);
		comps.add(mOddsRatioLowerField);
		comps.add(mOddsRatioHigherField);
		comps.add(m3DPEVersusCheck);
		// Only the currently selected radio of each pair is in the order, so Tab visits one button
		// per group; radio changes rebuild this list.
		comps.add(mProportionGroupOneXAxisRadio.isSelected() ? mProportionGroupOneXAxisRadio : mProportionGroupOneYAxisRadio);
		comps.add(m3DPEVersusCheck2);
		comps.add(mSizeGroupOneXRadio.isSelected() ? mSizeGroupOneXRadio : mSizeGroupOneYRadio);
		comps.add(m3DUserPlotRangeSizeGroupOneCheck);
		comps.add(m3DPlotRangeSizeGroupOneLowerField);
		comps.add(m3DPlotRangeSizeGroupOneHigherField);
		comps.add(m3DUserPlotRangeSizeGroupTwoCheck);
		comps.add(m3DPlotRangeSizeGroupTwoLowerField);
		comps.add(m3DPlotRangeSizeGroupTwoHigherField);
		comps.add(mVerticalRotaionField);
		comps.add(mHorizontalRotaionField);
		// Command buttons from the base class panel are appended last, in their panel order.
		int numButtons = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < numButtons; ++i)
			comps.add(mCmdButtonPanel.getComponent(i));
		
		// Replaces any earlier policy each time it is rebuilt.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
	}
	
	/**
	 * Attached to every plot checkbox; a click updates enabled states, which also updates
	 * Continue.
	 */
	class MyActionListener implements ActionListener {	
		/**
		 * The event itself is not inspected; every click re-evaluates the whole dialog.
		 */
		public void actionPerformed(ActionEvent arg0) {
			enableControls();
		}		
	}
	
	class MyRadioActionListener implements ActionListener {	
		/**
		 * Rebuilt on every radio click, since the selected radio is what enters the traversal
		 * list.
		 */
		public void actionPerformed(ActionEvent arg0) {
			// the focus order contains only the selected radio button of each group
			setMyFocusTraversalPolicy();
		}		
	}
	
	/**
	 * Attached to every text field; any insert, removal or attribute change re-checks whether
	 * Continue may be enabled.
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

	/**
	 * Same Continue re-check as MyDocumentListener, declared on the dialog itself.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}


	/**
	 * Removal triggers the same re-check.
	 */
	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	
	/**
	 * Multi-value mode uses the group size key, and single-value mode uses the group size ratio
	 * key.
	 */
	static String getPEVsGroupSizeRatioCheckText(boolean isMultiValuePower) {
	return isMultiValuePower ?
					"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PE_VS_GROUP_SIZE_CHECK" :
					"IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PE_VS_GROUP_SIZE_RATIO_CHECK";
	}
}
