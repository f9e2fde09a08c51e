/*
 * Plot options sub-dialog for the independent binomial power analysis. Check boxes pick 2D
 * power-versus plots (group size ratio, risk difference, risk ratio, odds ratio) and two 3D plots,
 * each with an axis choice; the second 3D plot also takes optional sample-size ranges, and both
 * share rotation angles. The constructor stores the two groups' trial totals and group one's
 * proportion before any control is built, because the group ratio and risk ratio fields take their
 * bounds from them. Every toggle and edit runs enableControls or canEnableContinue, which enable
 * nested controls only under their parent check and keep Continue off while an active range field
 * is blank. continuePressed checks active ranges against their bounds, and the static methods turn
 * the saved DialogDataModel into /PLOT syntax or test and clear its range entries for the parent
 * dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent_binomial;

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

/**
 * 
 * PowerAnalysisIndependentBinomialPlotSubDlg is plot subdialog for independent binomial.
 */
public class PowerAnalysisIndependentBinomialPlotSubDlg extends BaseSubDialog {
	
	public static double TOLERANCE = 1.0e-12;
	
	// Two dimension plot keys
	public static String	PE_VS_GROUP_SIZE_RATIO_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PE_VS_GROUP_SIZE_RATIO_CHECK";
	
	/**
	 * Model key for the check box that lets the user type a group size ratio range. It has effect
	 * only while the group size ratio plot check is on: enableControls, canEnableContinue,
	 * continuePressed and the syntax helper all pair the two flags.
	 */
	public static String	USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK";
	
	/**
	 * Model key for the risk difference plot. Unlike the three ratio plots it has no user range,
	 * so getSubDialogSyntax appends a bare keyword for it.
	 */
	public static String	PE_RISK_DIFF_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_RISK_DIFF_CHECK";
	
	public static String	PE_RISK_RATIO_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_RISK_RATIO_CHECK";
	
	public static String	USER_RISK_RATIO_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_RISK_RATIO_CHECK";
	
	public static String	PE_ODDS_RATIO_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_VERSUS_ODDS_RATIO_CHECK";
	
	public static String	USER_ODDS_RATIO_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_US_PLOT_RANGE_ODDS_RATIO_CHECK";
	
	public static String	DISPLAY_TOOLTIPL_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
	
	/* Range line edit keys for 2D plot*/
	public static String	GROUP_SIZE_LOWER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_GROUP_SIZE_RATIO_LOWER";
	
	/**
	 * Like GROUP_SIZE_LOWER_KEY above, this names a model string entry that
	 * resetPlotModelDependentFields clears and getRangeSyntax receives as a range bound. It also
	 * serves as the resource key for the label beside its field.
	 */
	public static String	GROUP_SIZE_HIGHER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_GROUP_SIZE_RATIO_HIGHER";
	
	public static String	RISK_RATIO_LOWER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_RISK_RATIO_LOWER";
	
	public static String	RISK_RATIO_HIGHER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_RISK_RATIO_UPPER";
	
	public static String	ODDS_RATIO_LOWER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ODDS_RATIO_LOWER";
	
	public static String	ODDS_RATIO_HIGHER_KEY = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_ODDS_RATIO_UPPER";
	
	
	/* Three dimension plot keys*/	
	public static String	THREE_D_PE_VERUS_1_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_3D_PE_VERUS_CHECK";
	
	/**
	 * Of this pair of radio keys, getThreeDVersusoneSyntax reads only the X-axis one. A missing or
	 * false entry therefore yields group one's proportion on the Y axis.
	 */
	public static String	THREE_D_PROPORTION_GROUP_ONE_XAXIS_RADIO = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_GROUP_ONE_XAXIS_RADIO";
	
	public static String	THREE_D_PROPORTION_GROUP_ONE_YAXIS_RADIO = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_GROUP_ONE_YAXIS_RADIO";
	
	public static String	THREE_D_PE_VERUS_2_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_3D_PE_VERUS_CHECK2";
	
	public static String	THREE_D_SIZE_GROUP_ONE_XAXIS_RADIO = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_SIZE_GROUP_ONE_XAXIS_RADIO";
	
	public static String	THREE_D_SIZE_GROUP_ONE_YAXIS_RADIO = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_SIZE_GROUP_ONE_YAXIS_RADIO";
	
	/**
	 * The two user plot range checks and their lower and upper keys belong to the second 3D plot
	 * only. Each range field accepts whole numbers from 2 to 2500 inclusive.
	 */
	public static String	THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK";
	
	public static String	THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER";
	
	public static String	THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_ONE_UPPER";									
	
	public static String	THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK";
	
	public static String	THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER";
	
	public static String	THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_USER_PLOT_RANGE_SIZE_GROUP_TWO_UPPER";
	
	
	/* Rotation keys*/	
	public static String	VERTICAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
	
	/**
	 * The rotation keys hold the angle text. getSubDialogSyntax falls back to 10 and 325 when an
	 * entry is absent. These are the same values setDefaults writes and
	 * get3DVerticalHorizontalRotationDegrees reports as defaults.
	 */
	public static String	HORIZAONTAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";
	
	/**
	 * Cloning gives this class its own Insets instance, so the derived insets below never share an
	 * object with whatever DialogUtil returns.
	 */
	final private static Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();

	/**
	 * First indent level: the standard insets with 20 more pixels on the left. Sub-options use it
	 * so they sit under their parent check box.
	 */
	final private static Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top,  BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);	
	/**
	 * Second indent level, built on the first, adds another 20 pixels on the left, for 40 beyond
	 * the standard insets.
	 */
	final private static Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top,  LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	/**
	 * The constructor replaces these with its arguments before setupPanel runs.
	 * getRiskRatioMinMaxInfo calls doubleValue on the first one, so a null argument would fail
	 * while the risk ratio fields are being built.
	 */
	BigDecimal mProportionsOneValueBD = new BigDecimal(-1);
	BigDecimal mProportionsTwoValueBD = new BigDecimal(-1);
	/**
	 * The two trial totals are summed to derive the group size ratio bounds. For totals 30 and 20
	 * the sum is 50, so the bounds are 1/49 and 49.
	 */
	int mTotalNumberTrialsGroupOne = 1;
	int mTotalNumberTrialsGroupTwo = -1;
	
	/* Panel components*/	
	private JCheckBox mPEGroupRatioSizeCheck;
	
	private JCheckBox mUserGroupRatioSizeCheck;
	
	private JLabel mUserGroupRatioSizeLowerLabel;
	
	private SPSSTextField mUserGroupRatioSizeLowerField;
	
	private JLabel mUserGroupRatioSizeHigherLabel;
	
	private SPSSTextField mUserGroupRatioSizeHigherField;
	
	private JCheckBox mPERiskDiffCheck;
	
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

	private JCheckBox m3DPEVersusCheck;
	
	/**
	 * Only the selected radio of this pair joins the focus order, so setMyFocusTraversalPolicy is
	 * rerun whenever either radio fires.
	 */
	private SpssButtonGroup mSampleSizeGroup; // Contains mProportionGroupOneXAxisRadio & mProportionGroupOneYAxisRadio radios
	
	private JRadioButton mProportionGroupOneXAxisRadio;
	
	private JRadioButton mProportionGroupOneYAxisRadio;
	
	private JCheckBox m3DPEVersusCheck2;
	
	private SpssButtonGroup mSizeGroupOneRadioGroup; // Contains mSizeGroupOneXRadio & mSizeGroupOneYRadio radios 
													// for m3DPEVersusCheck2
		
	private JRadioButton mSizeGroupOneXRadio;
	
	private JRadioButton mSizeGroupOneYRadio;
	
	/**
	 * Enabled only while the second 3D plot check is on. When ticked, it enables the group one
	 * lower and upper range fields below.
	 */
	private JCheckBox m3DUserPlotRangeSizeGroupOneCheck;
	
	private JLabel m3DPlotRangeSizeGroupOneLowerLabel;
	
	private IntTextField m3DPlotRangeSizeGroupOneLowerField;
	
	private JLabel m3DPlotRangeSizeGroupOneHigherLabel;
	
	private IntTextField m3DPlotRangeSizeGroupOneHigherField;	
	
	private JCheckBox m3DUserPlotRangeSizeGroupTwoCheck;
	
	private JLabel m3DPlotRangeSizeGroupTwoLowerLabel;
	
	private IntTextField m3DPlotRangeSizeGroupTwoLowerField;
	
	private JLabel m3DPlotRangeSizeGroupTwoHigherLabel;
	
	private IntTextField m3DPlotRangeSizeGroupTwoHigherField;
	
	private JLabel mVerticalRotationLabel;
	
	private IntTextField mVerticalRotaionField;
	
	private JLabel mVerticalDegreeLabel;
	
	private JLabel mHorizontalRotationLabel;
	
	private IntTextField mHorizontalRotaionField;	
	
	private JLabel mHorizontalDegreeLabel;	
	
	
	/**
	 * New Independent Binomial Plot Dialog.
	 * 
	 * @param parentDlg  The center point for this dialog. 
	 * @param title      The title for this dialog.
	 * @param modal      The modal.
	 */
	public PowerAnalysisIndependentBinomialPlotSubDlg(BaseProcedureDialog parentDlg, String title, boolean modal, int totalNumberTrialsGroupOne,
			int totalNumberTrialsGroupTwo, BigDecimal proportionsOneValueBD, BigDecimal proportionsTwoValueBD) {
		// The base sub-dialog is created with true for its modal flag.
		super(parentDlg, title, true);
		
		// The totals and proportions must be stored before setupPanel. The range fields built
		// there read them once, through the MinMaxInfo getters, to fix their limits.
		mTotalNumberTrialsGroupOne = totalNumberTrialsGroupOne;
		mTotalNumberTrialsGroupTwo = totalNumberTrialsGroupTwo;
		mProportionsOneValueBD = proportionsOneValueBD;
		mProportionsTwoValueBD = proportionsTwoValueBD;
		
		// Builds every control, wires the listeners and lays out the view panel.
		setupPanel();
		// Defaults come after the controls exist. JCheckBox.setSelected does not fire
		// ActionEvents, so MyActionListener never runs here and enableControls must be called
		// explicitly next.
		setDefaults();
		enableControls();
		
		// Centers the dialog over its parent, then rebuilds the focus order. setupPanel built the
		// first order before any radio was selected, so it held the Y-axis radios; setDefaults has
		// since selected the X-axis radios.
		setLocationRelativeTo(parentDlg);
		setMyFocusTraversalPolicy();
		// The final pack sizes the window to its laid-out contents.
		pack();
	}
	
	@Override
	/*
	 * Get the help id of this sub-dialog.
	 * 
	 * @return The help id.
	 */
	public String getDialogHelpID() {
		// Fixed help id for this sub-dialog's help topic.
		return "idh_power_independent_binomial_plot";
	}

	@Override
	protected void loadState(DialogDataModel model) {
		// After the base class restores state from the model, enabled states are recomputed from
		// the restored check boxes, which may differ from the defaults.
		super.loadState(model);
		// This call also refreshes the Continue button through canEnableContinue.
		enableControls();
	}
	/**
	 * This utility public method is called to get the independent binomial plot subdialog syntax.
	 * 
	 * @param model                   The model.
	 * @return                        Returns the independent binomial plot subdialog syntax.
	 * @see DialogDataModel
	 */
	public static String getSubDialogSyntax(DialogDataModel model) {
		// Stays empty when no 2D or 3D plot is checked, so the caller gets an empty string and no
		// /PLOT subcommand at all.
		StringBuffer sbuf = new StringBuffer();
		
		// Get the check box model value
		boolean peVsGroupSizeRatioCheck = (model.getBoolean(PE_VS_GROUP_SIZE_RATIO_CHECK) != null) ?  
				model.getBoolean(PE_VS_GROUP_SIZE_RATIO_CHECK).booleanValue() : false;
		
		// Each flag treats a missing model entry as unchecked, using the same null-to-false
		// pattern as the line above. The syntax therefore never depends on entries that were never
		// stored.
		boolean userPlotRangeGroupSizeRatioCheck = (model.getBoolean(USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK) != null) ?  
				model.getBoolean(USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK).booleanValue() : false;
		
		boolean peRiskDiff = (model.getBoolean(PE_RISK_DIFF_KEY) != null) ?
				model.getBoolean(PE_RISK_DIFF_KEY).booleanValue() : false;
				
		boolean peRiskRatio = (model.getBoolean(PE_RISK_RATIO_KEY) != null) ?
				model.getBoolean(PE_RISK_RATIO_KEY).booleanValue() : false;
			
		boolean userRiskRatio = (model.getBoolean(USER_RISK_RATIO_KEY) != null) ?
				model.getBoolean(USER_RISK_RATIO_KEY).booleanValue() : false;
		
		boolean peOddsRatio = (model.getBoolean(PE_ODDS_RATIO_KEY) != null) ?
				model.getBoolean(PE_ODDS_RATIO_KEY).booleanValue() : false;
				
		boolean userOddsRatio = (model.getBoolean(USER_ODDS_RATIO_KEY) != null) ?
		model.getBoolean(USER_ODDS_RATIO_KEY).booleanValue() : false;

		boolean displayTooltips = (model.getBoolean(DISPLAY_TOOLTIPL_KEY) != null) ?
				model.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue() : false;
				
		boolean threeDPeVersus1 = (model.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null) ?
				model.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false;	
		
		boolean threeDPeVersus2 = (model.getBoolean(THREE_D_PE_VERUS_2_CHECK) != null) ?
				model.getBoolean(THREE_D_PE_VERUS_2_CHECK).booleanValue() : false;	
				
		// Get the 3D rotation values
		String verticalRotation = (model.getString(VERTICAL_ROTATION_KEY) != null) ? 
				model.getString(VERTICAL_ROTATION_KEY) : "10";
				
		// Falls back to the default angles when the model has no rotation text. A stored empty
		// string is not null and would be appended as is.
		String horizontalRotation = (model.getString(HORIZAONTAL_ROTATION_KEY) != null) ? 
				model.getString(HORIZAONTAL_ROTATION_KEY) : "325";
					
		// must at least one 2D/3D plot
		if (threeDPeVersus1 || threeDPeVersus2 || peVsGroupSizeRatioCheck || peRiskDiff || peRiskRatio || peOddsRatio) {
			// Only reached when at least one plot flag is true. The subcommand text comes from
			// SyntaxUtil, and every plot keyword below follows it.
			sbuf.append(SyntaxUtil.getSubCommand("/PLOT"));
			
			// Get the 3D Versus 1 Syntax
			String threeDVersusoneSyntax = getThreeDVersusoneSyntax(model);
			
			// Get the 3D Versus 2 Syntax
			String threeDVersusTwoSyntax = getThreeDVersusTwoSyntax(model);
			
			// The second 3D plot's keywords are appended before the first's. Either piece is an
			// empty string when its plot is off, so the length checks just skip it.
			if (threeDVersusTwoSyntax.length() > 0 ) {
				sbuf.append(threeDVersusTwoSyntax);
			}
				
			if (threeDVersusoneSyntax.length() > 0 ) {
				sbuf.append(threeDVersusoneSyntax);
			}
				
			// Get the 2D versus plot syntax
			sbuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "NRATIO", peVsGroupSizeRatioCheck, 
					userPlotRangeGroupSizeRatioCheck, GROUP_SIZE_LOWER_KEY, GROUP_SIZE_HIGHER_KEY));

			if (peRiskDiff) {
				// for risk difference, there is no range
				sbuf.append(" RISK_DIFF");
			}
		    					
			// The same helper as for NRATIO receives the plot flag and the user-range flag with
			// the two range keys. The helper decides what the RISK_RATIO keyword and its range
			// contribute.
			sbuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "RISK_RATIO", peRiskRatio, 
					userRiskRatio, RISK_RATIO_LOWER_KEY, RISK_RATIO_HIGHER_KEY));
			
			sbuf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "ODDS_RATIO", peOddsRatio, 
					userOddsRatio, ODDS_RATIO_LOWER_KEY, ODDS_RATIO_HIGHER_KEY));
						
			// Get vertical and horizontal rotation syntax
			if ((threeDPeVersus1 || threeDPeVersus2)) {
				// Rotation is emitted only when a 3D plot is chosen. With both 3D checks off, a
				// stored vertical angle of 45 still produces no VROTATE. With one on and defaults,
				// the tail reads " VROTATE(10) HROTATE(325)".
				sbuf.append(" VROTATE(");
				sbuf.append(verticalRotation);
				sbuf.append(")");
						
				sbuf.append(" HROTATE(");
				sbuf.append(horizontalRotation);
				sbuf.append(")");
			}
										
		}
		
		// Returns the assembled subcommand, or an empty string when no plot flag was set.
		return sbuf.toString();
	}
	
	/**
	 * 
	 * This utility method is called by the getSubDialogSyntax so as to extra 3 dimensional versus one plot syntax.
	 * 
	 * @param model                   The model.
	 * @return                        Returns the 3 dimensional versus one syntax.
	 * 
	 * @see DialogDataModel
	 *
	 */
	private static String getThreeDVersusoneSyntax(DialogDataModel model) {
		// 3D Versus 1
		boolean threeDPeVersus1 = (model.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null) ?
				model.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false;
					
		// Missing radio entries read as false, which selects the Y-axis arrangement for group one
		// below.
		boolean proportionGroupOneXAxis = (model.getBoolean(THREE_D_PROPORTION_GROUP_ONE_XAXIS_RADIO) != null) ?
				model.getBoolean(THREE_D_PROPORTION_GROUP_ONE_XAXIS_RADIO).booleanValue() : false;
				
					
		StringBuffer sbuf = new StringBuffer();
				
		// Get the proportion axes syntax			
		if (threeDPeVersus1) {
			// With the check on and the X radio set, the result is " P1_XAXIS P2_YAXIS". Otherwise
			// the two axes swap to " P1_YAXIS P2_XAXIS".
			if (proportionGroupOneXAxis) {
				sbuf.append(" P1_XAXIS P2_YAXIS");
			} else {
				sbuf.append(" P1_YAXIS P2_XAXIS");
			}
		}
	
		// Empty when the first 3D plot is unchecked, which getSubDialogSyntax uses to skip it.
		return sbuf.toString();

	}
	
	/**
	 * 
	 * This utility method is called by the getSubDialogSyntax so as to extra 3 dimensional versus two plot syntax.
	 * 
	 * @param model                   The model.
	 * @return                        Returns the 3 dimensional versus two syntax.
	 * 
	 * @see DialogDataModel
	 *
	 */
	private static String getThreeDVersusTwoSyntax(DialogDataModel model) {
		// 3D Versus 2
		boolean threeDPeVersus2 = (model.getBoolean(THREE_D_PE_VERUS_2_CHECK) != null) ?
				(model.getBoolean(THREE_D_PE_VERUS_2_CHECK)).booleanValue() : false;
				
		// Only the group-one X-axis radio is read. A false value makes group one the Y axis and
		// group two the X axis.
		boolean sizeGroupOneXAxis = (model.getBoolean(THREE_D_SIZE_GROUP_ONE_XAXIS_RADIO) != null) ?
				(model.getBoolean(THREE_D_SIZE_GROUP_ONE_XAXIS_RADIO)).booleanValue() : false;	
		
		boolean userPlotRangeSizeGroupOne = (model.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK) != null) ?
				(model.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK)).booleanValue() : false;
				
		boolean userPlotRangeSizeGroupTwo = (model.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK) != null) ?
				(model.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK)).booleanValue() : false;		
		
		StringBuffer sbuf = new StringBuffer();
		
		// The helper is called with true as its plot flag because this branch already requires the
		// second 3D plot. Each user-range flag then decides whether its lower and upper keys are
		// used.
		if (threeDPeVersus2) {
			// In the X branch, group one's keyword carries the X axis and group two's the Y axis.
			// The else branch swaps them, so group one always sits on the axis chosen by the
			// radio.
			if (sizeGroupOneXAxis) {
				String sizeGroupOneRangeSyntax = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "N1_XAXIS", true, 
						userPlotRangeSizeGroupOne, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER);
				
				String sizeGroupTwoRangeSyntax = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "N2_YAXIS", true, 
						userPlotRangeSizeGroupTwo, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER);
				
				// A space is added before each helper result so the two axis pieces stay separate
				// words in the subcommand.
				sbuf.append(" ");
				sbuf.append(sizeGroupOneRangeSyntax);
				
				sbuf.append(" ");
				sbuf.append(sizeGroupTwoRangeSyntax);
								
			} else {
				String sizeGroupOneRangeSyntax = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "N1_YAXIS", true, 
						userPlotRangeSizeGroupOne, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER);
				
				String sizeGroupTwoRangeSyntax = PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "N2_XAXIS", true, 
						userPlotRangeSizeGroupTwo, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER);
							

				sbuf.append(" ");
				sbuf.append(sizeGroupOneRangeSyntax);
				
				sbuf.append(" ");
				sbuf.append(sizeGroupTwoRangeSyntax);
										
			}
		}
		
		// Empty when the second 3D plot is unchecked.
		return sbuf.toString();
	}
		
		
	protected void setupPanel() {
		// Components must exist first, because enableControls and the layout methods dereference
		// every control field.
		myInitVars();
		// Sets initial enabled states on the fresh, unselected controls. The constructor repeats
		// this after setDefaults.
		enableControls();
		// Lays out the controls in the panel supplied by the base class.
		setupPanel(getViewPanel());
		pack();
		// Builds the focus order at this early stage, while neither radio of each pair is selected
		// yet.
		setMyFocusTraversalPolicy();
	}
	
	/**
	 * Gets the info icon.
	 * 
	 * @return The info icon.
	 */
	private ImageIcon getInfoIcon() {
		// Loads the common dialog resource bundle for the current locale.
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
				ResUtil.getLocale());

		// The icon file name comes from the bundle and is resolved inside the common image folder.
		URL		imageURL		= ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
				+ ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));

		ImageIcon				icon			= new ImageIcon(imageURL);

		
		return icon;
	}
	
	/*
	 * This utility method is called by this subdialog to initialize various variables
	 * associated with this panel.
	 */
	protected void myInitVars() {
		// One local variable is reused for each ToggleButtonAction. Each action is handed to its
		// control right after creation, so reuse is harmless.
		ToggleButtonAction action;
		
			// Check
		action = new ToggleButtonAction(this, PE_VS_GROUP_SIZE_RATIO_CHECK);
		// Every check box also gets a MyActionListener, so any user toggle reruns enableControls
		// and re-evaluates Continue.
		mPEGroupRatioSizeCheck = new JCheckBox(action);
		mPEGroupRatioSizeCheck.addActionListener(new MyActionListener());
		
		action = new ToggleButtonAction(this, USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK);
		mUserGroupRatioSizeCheck = new JCheckBox(action);
		mUserGroupRatioSizeCheck.addActionListener(new MyActionListener());
		
		
			// Lower and Higher Row			
		mUserGroupRatioSizeLowerField = getGroupRatioSizeField(true);
		
		// Label
		mUserGroupRatioSizeLowerLabel =  DialogUtil.createLabel(this, GROUP_SIZE_LOWER_KEY);
		// Ties the label to its field, so the label's mnemonic and accessibility description point
		// at the field.
		mUserGroupRatioSizeLowerLabel.setLabelFor(mUserGroupRatioSizeLowerField);
		
		// Higher
		mUserGroupRatioSizeHigherField = getGroupRatioSizeField(false);		
		
		mUserGroupRatioSizeHigherLabel =  DialogUtil.createLabel(this, GROUP_SIZE_HIGHER_KEY);
		mUserGroupRatioSizeHigherLabel.setLabelFor(mUserGroupRatioSizeHigherField);
				
		// Check
		mPERiskDiffCheck = new JCheckBox(new ToggleButtonAction(this, PE_RISK_DIFF_KEY));
		// Risk difference has no sub-controls, but its listener still reruns enableControls, which
		// refreshes Continue.
		mPERiskDiffCheck.addActionListener(new MyActionListener());
	
		action = new ToggleButtonAction(this, PE_RISK_RATIO_KEY);
		mPERiskRatioCheck = new JCheckBox(action);
		mPERiskRatioCheck.addActionListener(new MyActionListener());
		
		action = new ToggleButtonAction(this, USER_RISK_RATIO_KEY);
		mPEUserSpecifiedRiskRatioCheck = new JCheckBox(action);
		mPEUserSpecifiedRiskRatioCheck.addActionListener(new MyActionListener());
	
			// Lower and Higher Row
		mRiskRatioLowerField = getRiskRatioField(true);
				
		// Label
		mRiskRatioLowerLabel =  DialogUtil.createLabel(this, RISK_RATIO_LOWER_KEY);
		mRiskRatioLowerLabel.setLabelFor(mRiskRatioLowerField);
			
		// Higher
		mRiskRatioHigherField = getRiskRatioField(false);		
			
		mRiskRatioHigherLabel =  DialogUtil.createLabel(this, RISK_RATIO_HIGHER_KEY);
		mRiskRatioHigherLabel.setLabelFor(mRiskRatioHigherField);
		
		// Check
		mPEOddsRatioCheck = new JCheckBox(new ToggleButtonAction(this, PE_ODDS_RATIO_KEY));
		mPEOddsRatioCheck.addActionListener(new MyActionListener());
		
		mPEUserSpecifiedOddsRatioCheck = new JCheckBox(new ToggleButtonAction(this, USER_ODDS_RATIO_KEY));
		mPEUserSpecifiedOddsRatioCheck.addActionListener(new MyActionListener());
			
		// Lower and Higher Row
		mOddsRatioLowerField = getOddsRatioField(true);
				
		// Label
		mOddsRatioLowerLabel =  DialogUtil.createLabel(this, ODDS_RATIO_LOWER_KEY);
		mOddsRatioLowerLabel.setLabelFor(mOddsRatioLowerField);
					
		// Higher
		mOddsRatioHigherField = getOddsRatioField(false);		
					
		mOddsRatioHigherLabel =  DialogUtil.createLabel(this, ODDS_RATIO_HIGHER_KEY);
		mOddsRatioHigherLabel.setLabelFor(mOddsRatioHigherField);
	
		/****************
		   3 D - Panel
		*****************/
		m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
		m3DPEVersusCheck.addActionListener(new MyActionListener());
		
			// Initialize the sample proportion group one radios
		mProportionGroupOneXAxisRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PROPORTION_GROUP_ONE_XAXIS_RADIO));
		// Axis radios get MyRadioActionListener instead, because choosing a radio changes which
		// one belongs in the focus order rather than what is enabled.
		mProportionGroupOneXAxisRadio.addActionListener(new MyRadioActionListener());
				
		mProportionGroupOneYAxisRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PROPORTION_GROUP_ONE_YAXIS_RADIO));
		mProportionGroupOneYAxisRadio.addActionListener(new MyRadioActionListener());
				
		// The two proportion radios share one SpssButtonGroup, and the size radios get their own
		// group below, so each 3D plot keeps its own axis choice.
		mSampleSizeGroup = new SpssButtonGroup();
		mSampleSizeGroup.add(mProportionGroupOneXAxisRadio);
		mSampleSizeGroup.add(mProportionGroupOneYAxisRadio);
		
		
		m3DPEVersusCheck2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK));
		m3DPEVersusCheck2.addActionListener(new MyActionListener());
	
			// Initialize the Size group one radios
		mSizeGroupOneXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_SIZE_GROUP_ONE_XAXIS_RADIO));
		mSizeGroupOneXRadio.addActionListener(new MyRadioActionListener());
				
		mSizeGroupOneYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_SIZE_GROUP_ONE_YAXIS_RADIO));
		mSizeGroupOneYRadio.addActionListener(new MyRadioActionListener());
		
		mSizeGroupOneRadioGroup = new SpssButtonGroup();
		mSizeGroupOneRadioGroup.add(mSizeGroupOneXRadio);
		mSizeGroupOneRadioGroup.add(mSizeGroupOneYRadio);				
		
		// Three dimension versus 2 user plot range size group one
		m3DUserPlotRangeSizeGroupOneCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK));
		m3DUserPlotRangeSizeGroupOneCheck.addActionListener(new MyActionListener());
		
		// The arguments mean lower bound, group one. The field's limits come from
		// getPlotRangeSizeGroupOneMinMaxInfo.
		m3DPlotRangeSizeGroupOneLowerField = getPlotRangeSizeGroupField(true, true);
		
		// Label
		m3DPlotRangeSizeGroupOneLowerLabel =  DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER);
		m3DPlotRangeSizeGroupOneLowerLabel.setLabelFor(m3DPlotRangeSizeGroupOneLowerField);
				
		// Higher
		m3DPlotRangeSizeGroupOneHigherField = getPlotRangeSizeGroupField(false, true);		
				
		m3DPlotRangeSizeGroupOneHigherLabel =  DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER);
		m3DPlotRangeSizeGroupOneHigherLabel.setLabelFor(m3DPlotRangeSizeGroupOneHigherField);
		
		// Three dimension versus 2 user plot range size group two
		m3DUserPlotRangeSizeGroupTwoCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK));
		m3DUserPlotRangeSizeGroupTwoCheck.addActionListener(new MyActionListener());
		
		// Three dimension versus 2 user plot range size group two fields
		m3DPlotRangeSizeGroupTwoLowerField = getPlotRangeSizeGroupField(true, false);
		
		// Label
		m3DPlotRangeSizeGroupTwoLowerLabel =  DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER);
		m3DPlotRangeSizeGroupTwoLowerLabel.setLabelFor(m3DPlotRangeSizeGroupTwoLowerField);
				
		// Higher
		m3DPlotRangeSizeGroupTwoHigherField = getPlotRangeSizeGroupField(false, false);		
				
		m3DPlotRangeSizeGroupTwoHigherLabel =  DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER);
		m3DPlotRangeSizeGroupTwoHigherLabel.setLabelFor(m3DPlotRangeSizeGroupTwoHigherField);
		
		// vertical rotation
		mVerticalRotationLabel =  DialogUtil.createLabel(this, VERTICAL_ROTATION_KEY);
				
		// The vertical angle field accepts 0 to 359 inclusive, and its model key is
		// VERTICAL_ROTATION_KEY.
		mVerticalRotaionField = getDegreeIntField(true);
		
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
		
		// The vertical and horizontal degree labels are built from the same resource key, so both
		// show the same unit text.
		mVerticalDegreeLabel =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
		
		// Horizontal rotation
		mHorizontalRotationLabel =  DialogUtil.createLabel(this, HORIZAONTAL_ROTATION_KEY);
		
		mHorizontalRotaionField = getDegreeIntField(false);
		
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);
		
		mHorizontalDegreeLabel =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
				
	}
	
	/*
	 * This internal utility method is called by this subdialog to build a group size ratio range field.
	 */
	private SPSSTextField getGroupRatioSizeField(boolean isLower) {
		SPSSTextField tempTextField;
		
		// The bounds are fixed from the trial totals at build time. Changing the totals later
		// would not change a field that already exists.
		PlotHelper.MinMaxInfo info = getGroupRatioSizeMinMaxInfo();
		
		tempTextField = new FloatTextField(info.mMinValue, info.mMaxValue, 5, info.mIsPositive);
		
		((FloatTextField)tempTextField).setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		
		// Lower and upper fields differ only in the model key their action is bound to.
		if (isLower) {
			tempTextField.setAction(new TextFieldAction(mParentDlg, GROUP_SIZE_LOWER_KEY));
		} else {
			tempTextField.setAction(new TextFieldAction(mParentDlg, GROUP_SIZE_HIGHER_KEY));
		}
			
		// A fixed preferred size keeps the field narrow inside its FlowLayout row.
		tempTextField.setPreferredSize(new Dimension(50, 25));
		
		// Every keystroke, paste or setText goes through MyDocumentListener, which re-evaluates
		// whether Continue may be enabled.
		tempTextField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return tempTextField;
	}
	
	/*
	 * This internal utility method is called by this subdialog to build the plot range size
	 * group field.
	 * 
	 * @return        Returns the built plot range size group field.
	 */
	private IntTextField getPlotRangeSizeGroupField(boolean isLower, boolean isGroupOne) {
		IntTextField tempTextField;
		
		PlotHelper.MinMaxInfo info;
		
		// Both groups currently get identical limits from separate getters, so one group's range
		// can change without touching the other.
		if (isGroupOne) {
			info = getPlotRangeSizeGroupOneMinMaxInfo();
		}
		else {
			info = getPlotRangeSizeGroupTwoMinMaxInfo();
		}
		
		// The limits are stored as doubles and cast to int. For the size fields they are 2 and
		// 2500.
		tempTextField = new IntTextField((int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive);
			
		tempTextField.setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		
		// The group choice picks the key pair, and isLower picks the key within it.
		String lowerKey = isGroupOne ? THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER : THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER;
		String higherKey = isGroupOne ? THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER : THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER;
		
		if (isLower) {
			tempTextField.setAction(new TextFieldAction(mParentDlg, lowerKey));
		} else {
			tempTextField.setAction(new TextFieldAction(mParentDlg, higherKey));
		}
			
		tempTextField.setPreferredSize(new Dimension(50, 25));
		tempTextField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return tempTextField;
	}	
	
	/*
	 * This utility method is called by the getPlotRangeSizeGroupField() method.
	 */
	private PlotHelper.MinMaxInfo getPlotRangeSizeGroupOneMinMaxInfo() {
		// Group one sample sizes from 2 to 2500 are accepted, with both ends inclusive.
		return new PlotHelper.MinMaxInfo(2, true, 2500, true);
	}
	
	/*
	 * This utility method is called by the getPlotRangeSizeGroupField()
	 * method.
	 */
	private PlotHelper.MinMaxInfo getPlotRangeSizeGroupTwoMinMaxInfo() {
		// Same limits as group one, also inclusive at both ends.
		return new PlotHelper.MinMaxInfo(2, true, 2500, true);
	}	
	
	/*
	 * This internal utility method is called by this subdialog to build a risk ratio range field.
	 */
	private FloatTextField getRiskRatioField(boolean isLower) {
		FloatTextField tempTextField;		
		
		// The lower bound is group one's proportion, exclusive; the upper bound is 10, inclusive.
		// With a proportion of 0.3, a lower value of 0.3 is rejected and 0.31 is allowed.
		PlotHelper.MinMaxInfo info = getRiskRatioMinMaxInfo();
		
		tempTextField = new FloatTextField(info.mMinValue, info.mMaxValue, 5, info.mIsPositive);
		
		tempTextField.setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		
		if (isLower) {
			tempTextField.setAction(new TextFieldAction(mParentDlg, RISK_RATIO_LOWER_KEY));
		} else {
			tempTextField.setAction(new TextFieldAction(mParentDlg, RISK_RATIO_HIGHER_KEY));
		}
			
		tempTextField.setPreferredSize(new Dimension(50, 25));
		
		tempTextField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return tempTextField;
	}
	
	/*
	 * This internal utility method is called by this subdialog to build an odds ratio range field.
	 */
	private FloatTextField getOddsRatioField(boolean isLower) {
		FloatTextField tempTextField;		
		
		// The odds ratio range is fixed at 0.1 to 10, inclusive at both ends, and does not depend
		// on the constructor arguments.
		PlotHelper.MinMaxInfo info = getOddsRatioMinMaxInfo();
		
		tempTextField = new FloatTextField(info.mMinValue, info.mMaxValue, 5, info.mIsPositive);
		
		tempTextField.setAllowMinMax(info.mMinInclusive, info.mMaxInclusive);
		
		if (isLower) {
			tempTextField.setAction(new TextFieldAction(mParentDlg, ODDS_RATIO_LOWER_KEY));
		} else {
			tempTextField.setAction(new TextFieldAction(mParentDlg, ODDS_RATIO_HIGHER_KEY));
		}
			
		tempTextField.setPreferredSize(new Dimension(50, 25));
		
		tempTextField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return tempTextField;
	}
	
	/**
	 * This private method is called to build int degree text field based on the specified boolean.
	 * @param isVertical
	 * @return
	 */
	private IntTextField getDegreeIntField(boolean isVertical) {
		IntTextField tempTextField;		
		
		// Both rotation fields share the 0 to 359 range and differ only in the default carried by
		// the info.
		PlotHelper.MinMaxInfo info = get3DVerticalHorizontalRotationDegrees(isVertical);
		
		tempTextField = new IntTextField((int)info.mMinValue, (int)info.mMaxValue, info.mIsPositive);
		
		// Both ends are allowed, matching the inclusive flags in
		// get3DVerticalHorizontalRotationDegrees, so 0 and 359 are valid angles.
		tempTextField.setAllowMinMax(true, true);
		
		if (isVertical) {
			tempTextField.setAction(new TextFieldAction(mParentDlg, VERTICAL_ROTATION_KEY));
		} else {
			tempTextField.setAction(new TextFieldAction(mParentDlg, HORIZAONTAL_ROTATION_KEY));
		}
			
		tempTextField.setPreferredSize(new Dimension(50, 25));
		
		tempTextField.getDocument().addDocumentListener(new MyDocumentListener());
		
		return tempTextField;
	}
	
		
	
	/*
	 * This utility method is called by this sub-dialog to enable/disable the GUI components
	 * based on the status of the check box within this sub-dialog.
	 */
	private void enableControls() {
			// 2D versus check box
		boolean peGroupSizeRatioChecked = mPEGroupRatioSizeCheck.isSelected();
		
		// The user-range check is enabled only under its parent plot check. Its fields need both
		// checks, so unticking the parent disables them even while the range check stays selected.
		boolean userGroupRatioSize = mUserGroupRatioSizeCheck.isSelected();
		
		// The sub-check keeps its selected state while disabled. canEnableContinue and
		// continuePressed still test the parent check first, so a disabled selection has no
		// effect.
		mUserGroupRatioSizeCheck.setEnabled(peGroupSizeRatioChecked);
		
		// Labels follow their fields so a disabled field never sits beside an enabled-looking
		// caption.
		mUserGroupRatioSizeLowerLabel.setEnabled(peGroupSizeRatioChecked && userGroupRatioSize);
		mUserGroupRatioSizeLowerField.setEnabled(peGroupSizeRatioChecked  && userGroupRatioSize);
		
		mUserGroupRatioSizeHigherLabel.setEnabled(peGroupSizeRatioChecked  && userGroupRatioSize);
		mUserGroupRatioSizeHigherField.setEnabled(peGroupSizeRatioChecked  && userGroupRatioSize);
		
		// Risk ratio
				// 2D versus check box
		boolean peRiskRatioChecked = mPERiskRatioCheck.isSelected();
		
		boolean userSpecifiedRiskRatioChecked = mPEUserSpecifiedRiskRatioCheck.isSelected();
		
		// Risk ratio follows the same two-level rule as the group size ratio above: sub-check
		// under the plot check, fields under both.
		mPEUserSpecifiedRiskRatioCheck.setEnabled(peRiskRatioChecked);
		
		mRiskRatioLowerLabel.setEnabled(peRiskRatioChecked && userSpecifiedRiskRatioChecked);
			
		mRiskRatioLowerField.setEnabled(peRiskRatioChecked && userSpecifiedRiskRatioChecked);
				
		mRiskRatioHigherLabel.setEnabled(peRiskRatioChecked && userSpecifiedRiskRatioChecked);
				
		mRiskRatioHigherField.setEnabled(peRiskRatioChecked && userSpecifiedRiskRatioChecked);
	
	    // Odds ratio
			// 2D versus check box
		boolean peOddsRatioChecked = mPEOddsRatioCheck.isSelected();
		
		boolean userSpecifiedOddsRatioChecked = mPEUserSpecifiedOddsRatioCheck.isSelected();
		
		// Odds ratio repeats that rule with its own check and fields.
		mPEUserSpecifiedOddsRatioCheck.setEnabled(peOddsRatioChecked);
		
		mOddsRatioLowerLabel.setEnabled(peOddsRatioChecked && userSpecifiedOddsRatioChecked);
			
		mOddsRatioLowerField.setEnabled(peOddsRatioChecked && userSpecifiedOddsRatioChecked);
				
		mOddsRatioHigherLabel.setEnabled(peOddsRatioChecked && userSpecifiedOddsRatioChecked);
				
		mOddsRatioHigherField.setEnabled(peOddsRatioChecked && userSpecifiedOddsRatioChecked );
	
		// 3D Panel
		boolean threeDPeVesus1Checked = m3DPEVersusCheck.isSelected();
		// The proportion axis radios depend only on the first 3D plot check.
		mProportionGroupOneXAxisRadio.setEnabled(threeDPeVesus1Checked);
		mProportionGroupOneYAxisRadio.setEnabled(threeDPeVesus1Checked);
		
		boolean threeDPeVesus2Checked = m3DPEVersusCheck2.isSelected();
		
		boolean threePlotRangeSizeGroupOneChecked = m3DUserPlotRangeSizeGroupOneCheck.isSelected();
		
		boolean threePlotRangeSizeGroupTwoChecked = m3DUserPlotRangeSizeGroupTwoCheck.isSelected();
		
		// The second 3D plot governs its axis radios and both range checks. Each range's fields
		// additionally need their own check.
		mSizeGroupOneXRadio.setEnabled(threeDPeVesus2Checked);
		mSizeGroupOneYRadio.setEnabled(threeDPeVesus2Checked);
		
		// Disabling these checks does not clear them. Their range values are ignored anyway while
		// the second 3D plot is off, because every reader tests that check first.
		m3DUserPlotRangeSizeGroupOneCheck.setEnabled(threeDPeVesus2Checked);
		m3DUserPlotRangeSizeGroupTwoCheck.setEnabled(threeDPeVesus2Checked);
		
			// Plot lower and higher label and field for sample size group one
		m3DPlotRangeSizeGroupOneLowerLabel.setEnabled(threeDPeVesus2Checked && 
				threePlotRangeSizeGroupOneChecked);
		
		m3DPlotRangeSizeGroupOneLowerField.setEnabled(threeDPeVesus2Checked && 
				threePlotRangeSizeGroupOneChecked);
					
		m3DPlotRangeSizeGroupOneHigherLabel.setEnabled(threeDPeVesus2Checked && 
				threePlotRangeSizeGroupOneChecked);
	
		m3DPlotRangeSizeGroupOneHigherField.setEnabled(threeDPeVesus2Checked && 
				threePlotRangeSizeGroupOneChecked);
		
			// Plot lower and higher label and field for sample size group two
		m3DPlotRangeSizeGroupTwoLowerLabel.setEnabled(threeDPeVesus2Checked && 
				threePlotRangeSizeGroupTwoChecked);
		
		m3DPlotRangeSizeGroupTwoLowerField.setEnabled(threeDPeVesus2Checked && 
				threePlotRangeSizeGroupTwoChecked);
					
		m3DPlotRangeSizeGroupTwoHigherLabel.setEnabled(threeDPeVesus2Checked && 
				threePlotRangeSizeGroupTwoChecked);
	
		m3DPlotRangeSizeGroupTwoHigherField.setEnabled(threeDPeVesus2Checked && 
				threePlotRangeSizeGroupTwoChecked);
		
		// 3D Vertical and horizontal rotation			
		boolean rotationEnabled = (threeDPeVesus1Checked || threeDPeVesus2Checked);
					
		// The rotation controls are enabled when either 3D plot is checked, which is the same
		// condition getSubDialogSyntax uses for VROTATE and HROTATE.
		mVerticalRotationLabel.setEnabled(rotationEnabled);
		
		mVerticalRotaionField.setEnabled(rotationEnabled);
		mVerticalDegreeLabel.setEnabled(rotationEnabled);
					
		mHorizontalRotationLabel.setEnabled(rotationEnabled);
		
		mHorizontalRotaionField.setEnabled(rotationEnabled);
		mHorizontalDegreeLabel.setEnabled(rotationEnabled);
									
		// Continue is refreshed last, after all enabled states are settled.
		enableContinue(canEnableContinue());
	}
	
	/**
	 * Restores the initial state: all plot checks off, range fields empty, X-axis radios selected
	 * and rotations at 10 and 325. Each setText also fires the document listeners, so Continue is
	 * re-evaluated along the way.
	 */
	private void setDefaults() {
		// Plot default settings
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
		
		// Selecting the X radios here makes the default syntax put group one on the X axis for
		// both 3D plots.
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
		
		// These texts match the fallbacks getSubDialogSyntax uses when the model lacks rotation
		// entries.
		mVerticalRotaionField.setText("10");
		mHorizontalRotaionField.setText("325");
		
	}
	
	/**
	 * Every flag starts true and is only recomputed when its fields are active. An inactive range
	 * can never block Continue, even if its fields are blank.
	 */
	private boolean canEnableContinue() {
		boolean groupSizeLowerFilled = true;
		boolean groupSizeHigherFilled = true;
	
		boolean riskRatioLowerFilled = true;
		boolean riskRatioHigherFilled = true;
		
		boolean oddsRatioLowerFilled = true;
		boolean oddsRatioHigherFilled = true;
		
		boolean verticalRotationFilled = true;
		boolean horizontalRotationFilled = true;
			
		boolean plotRangeSizeGroupOneLowerFilled = true;
		boolean plotRangeSizeGroupOneHigherFilled = true;
		
		boolean plotRangeSizeGroupTwoLowerFilled = true;
		boolean plotRangeSizeGroupTwoHigherFilled = true;
			
		// Blank means empty after trimming, so a field holding only spaces counts as unfilled.
		if (mPEGroupRatioSizeCheck.isSelected() && mUserGroupRatioSizeCheck.isSelected()) {
			groupSizeLowerFilled = mUserGroupRatioSizeLowerField.getText().trim().length() > 0;
			groupSizeHigherFilled = mUserGroupRatioSizeHigherField.getText().trim().length() > 0;
		}
		
		if (mPERiskRatioCheck.isSelected() && mPEUserSpecifiedRiskRatioCheck.isSelected()) {
			riskRatioLowerFilled = mRiskRatioLowerField.getText().trim().length() > 0;
			riskRatioHigherFilled = mRiskRatioHigherField.getText().trim().length() > 0;
		}
		
		if (mPEOddsRatioCheck.isSelected() && mPEUserSpecifiedOddsRatioCheck.isSelected()) {
			oddsRatioLowerFilled = mOddsRatioLowerField.getText().trim().length() > 0;
			oddsRatioHigherFilled = mOddsRatioHigherField.getText().trim().length() > 0;
		}
			
		// The two size ranges are tested only under the second 3D plot. Each range is then tested
		// only when its own check is on.
		if (m3DPEVersusCheck2.isSelected()) {
			if(m3DUserPlotRangeSizeGroupOneCheck.isSelected()) {
				plotRangeSizeGroupOneLowerFilled = m3DPlotRangeSizeGroupOneLowerField.getText().trim().length() > 0;
				plotRangeSizeGroupOneHigherFilled = m3DPlotRangeSizeGroupOneHigherField.getText().trim().length() > 0;
			}
					
			if (m3DUserPlotRangeSizeGroupTwoCheck.isSelected()) {
				plotRangeSizeGroupTwoLowerFilled = m3DPlotRangeSizeGroupTwoLowerField.getText().trim().length() > 0;
				plotRangeSizeGroupTwoHigherFilled = m3DPlotRangeSizeGroupTwoHigherField.getText().trim().length() > 0;
			}
		}
		
		// Rotation values are needed by either 3D plot
		if (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected()) {
			// Rotation fields are required only when a 3D plot will emit VROTATE and HROTATE.
			verticalRotationFilled = mVerticalRotaionField.getText().trim().length() > 0;
			horizontalRotationFilled = mHorizontalRotaionField.getText().trim().length() > 0;
		}
				
		// All twelve flags must hold. For example, with risk ratio and its user range on, a blank
		// upper field makes riskRatioHigherFilled false, and Continue stays disabled whatever else
		// is set.
		return groupSizeLowerFilled && groupSizeHigherFilled && riskRatioLowerFilled && riskRatioHigherFilled
				&& oddsRatioLowerFilled && oddsRatioHigherFilled && plotRangeSizeGroupOneLowerFilled && plotRangeSizeGroupOneHigherFilled
				&& plotRangeSizeGroupTwoLowerFilled && plotRangeSizeGroupTwoHigherFilled && verticalRotationFilled && horizontalRotationFilled;
			
	}
	
	/**
	 * This dialog public method is called to test the specified range values.
	 * @param lowerValue
	 * @param higherValue
	 * @param minMaxInfo
	 * @return
	 */
	public boolean testRangeValues(JComponent fieldOne, JComponent FieldTwo, double lowerValue, double higherValue, PlotHelper.MinMaxInfo minMaxInfo) {
		// Checks run in a fixed order: lower bound, then lower below upper, then upper bound. Only
		// the first failure is reported.
		String message = null;
				
		JComponent focusComponent = null;	
		
		// An inclusive minimum rejects values below it, and an exclusive one also rejects
		// equality. With odds ratio bounds of 0.1 inclusive, 0.05 fails and 0.1 passes.
		if((!minMaxInfo.mMinInclusive && lowerValue <= minMaxInfo.mMinValue) 
				|| (minMaxInfo.mMinInclusive && lowerValue < minMaxInfo.mMinValue)) {
		    message = MessageFormat.format
		               (getResString(minMaxInfo.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR" : 
		                   "IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR"), (Double)minMaxInfo.mMinValue);
		
		    // Lower-bound errors move focus to the first field, where the bad value was typed.
		    focusComponent = fieldOne;
		} else if (lowerValue >= higherValue) {
			    // Equal values also fail here, so a range of 2 to 2 is rejected, and focus goes to
			    // the upper field.
			    message = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
			    focusComponent = FieldTwo;
		} else if ((!minMaxInfo.mMaxInclusive && higherValue >= minMaxInfo.mMaxValue) 
			  || (minMaxInfo.mMaxInclusive && higherValue > minMaxInfo.mMaxValue)) {
			 // With a maximum of 10 inclusive, an upper value of 12 fails here. The bound is
			 // formatted into the message through MessageFormat.
			 message = MessageFormat.format
			            (getResString(minMaxInfo.mMaxInclusive ? "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR" : 
			                 "IDS_POWER_ANALYSIS_UPPER_LESS_ERROR"), (Double)minMaxInfo.mMaxValue);
			  focusComponent = FieldTwo;
		}

		// Shows the message through SpssAlertOptionPane with an empty title, then focuses the
		// field to correct.
		if (message != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this, message, "");
			focusComponent.requestFocusInWindow();
		}
					
		// Returns true only when no rule produced a message.
		return message == null;
	}
	
	/*
	 * This internal utility method is called by the getGroupRatioSizeMinMaxInfo() method.
	 */
	private double getGroupRatioSizeMinValue() {
		// The sum uses double arithmetic, so totals near the int limit do not overflow here.
		double totalSize = mTotalNumberTrialsGroupOne + mTotalNumberTrialsGroupTwo; 
	
		 BigDecimal ulpDE = new BigDecimal(1);
		 BigDecimal valueBD = new BigDecimal(totalSize);
		 BigDecimal twoBD = new BigDecimal(2);
		 valueBD = valueBD.subtract(ulpDE);
		
		 // The minimum is 1 divided by (total minus 1). With totals 30 and 20 that is 1/49, about
		 // 0.0204. The division is done in float before widening to double.
		 return  ulpDE.floatValue() / valueBD.floatValue();
	}
	
	/*
	 * This internal utility method is called by the getGroupRatioSizeMinMaxInfo() method.
	 */
	private double getGroupRatioSizeMaxValue() {
				
		double totalSize = mTotalNumberTrialsGroupOne + mTotalNumberTrialsGroupTwo; 
		
		BigDecimal ulpDE = new BigDecimal(1);
		BigDecimal valueBD = new BigDecimal(totalSize);
		BigDecimal twoBD = new BigDecimal(2);	
		valueBD = valueBD.subtract(ulpDE);
			 		
		// The maximum is the total minus 1, so totals 30 and 20 give 49.
		return valueBD.floatValue();
	}	
	
	/*
	 * This internal utility method is called by this sub-dialog to set the minimum
	 * and maximum information for this sub-dialog.
	 * 
	 * @return  Returns the minimum and maximum information for this sub-dialog.
	 */
	private PlotHelper.MinMaxInfo getGroupRatioSizeMinMaxInfo() {
		PlotHelper.MinMaxInfo info;			
			
		double minValue = getGroupRatioSizeMinValue();
		
		double maxValue = getGroupRatioSizeMaxValue();
		
		// Both group size ratio bounds are exclusive, so testRangeValues rejects a lower value
		// equal to 1/49 or an upper value equal to 49.
		info = new PlotHelper.MinMaxInfo(minValue, false, maxValue, false);
		
		return info;
	}
	
	private PlotHelper.MinMaxInfo getRiskRatioMinMaxInfo() {
		PlotHelper.MinMaxInfo info;			
		
		// The risk ratio lower limit comes from the proportion stored at construction.
		double minValue = mProportionsOneValueBD.doubleValue();;
	
		double maxValue = 10;
		
		info = new PlotHelper.MinMaxInfo(minValue, false, maxValue, true);
		
		return info;
	}
	
	private PlotHelper.MinMaxInfo getOddsRatioMinMaxInfo() {
		PlotHelper.MinMaxInfo info;			
		
		double minValue = 0.1;
	
		double maxValue = 10;
		
		// Unlike the risk ratio, both odds ratio ends are inclusive.
		info = new PlotHelper.MinMaxInfo(minValue, true, maxValue, true);
		
		return info;
	}
	
	/**
	 * This public method is called to get the 3D vertical and horizontal rotation degrees.
	 * @param isVertical
	 * @return
	 */
	public static PlotHelper.MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean isVertical) {
		PlotHelper.MinMaxInfo info;			
				
		double minValue = 0.0;
			
		double maxValue = 359;
			
		// The fifth argument carries the default angle: 10 for vertical, 325 for horizontal. The
		// rest of the info is the same for both.
		info = isVertical ? new PlotHelper.MinMaxInfo(minValue, true, maxValue, true, new Double(10)) :
			
			new PlotHelper.MinMaxInfo(minValue, true, maxValue, true, new Double(325));
			
		return info;
	}
	
	@Override
	/**
	 * This sub-dialog public method is called when ok is pressed.
	 * This method normally reflects the changes into the data model.
	 * @return true if reflect changes good, false otherwise.
	 */
	public boolean continuePressed() {
		// Each later check requires success so far. After the first failed range, no further
		// dialogs appear and false is returned.
		boolean success = true;
		
		// Range checking
		// 2D versus group ratio size
		if (mPEGroupRatioSizeCheck.isSelected() && mUserGroupRatioSizeCheck.isSelected()) {
		
			// Parsing assumes non-empty text. canEnableContinue keeps Continue disabled while an
			// active range field is blank.
			double lower = Double.parseDouble(mUserGroupRatioSizeLowerField.getText());
			double higher = Double.parseDouble(mUserGroupRatioSizeHigherField.getText());
						
			// Get the plot min and max informations
			PlotHelper.MinMaxInfo groupRatioSizeMinMaxInfoo = getGroupRatioSizeMinMaxInfo();
			
			// On failure, testRangeValues has already shown the error and focused the offending
			// field.
			success = success && testRangeValues(mUserGroupRatioSizeLowerField, mUserGroupRatioSizeHigherField, 
					lower, higher, groupRatioSizeMinMaxInfoo);
			
		}
		
		// Risk ratio range checking
		if (success && mPERiskRatioCheck.isSelected() && mPEUserSpecifiedRiskRatioCheck.isSelected()) {
			// Risk ratio values are parsed as doubles and checked against the proportion-based
			// lower limit and the upper limit of 10.
			double lower = Double.parseDouble(mRiskRatioLowerField.getText());
			double higher = Double.parseDouble(mRiskRatioHigherField.getText());
						
			// Get the plot min and max informations
			PlotHelper.MinMaxInfo riskRatioMinMaxInfo = getRiskRatioMinMaxInfo();
		
			success = success && testRangeValues(mRiskRatioLowerField, mRiskRatioHigherField, lower, higher, riskRatioMinMaxInfo);
		}
		
		
		// Odds ratio range checking
		if (success && mPEOddsRatioCheck.isSelected() && mPEUserSpecifiedOddsRatioCheck.isSelected()) {
			// Odds ratio values are checked against the fixed 0.1 to 10 inclusive range.
			double lower = Double.parseDouble(mOddsRatioLowerField.getText());
			double higher = Double.parseDouble(mOddsRatioHigherField.getText());
						
			// Get the plot min and max informations
			PlotHelper.MinMaxInfo oddsRatioMinMaxInfo = getOddsRatioMinMaxInfo();
		
			success = success && testRangeValues(mOddsRatioLowerField, mOddsRatioHigherField, lower, higher, oddsRatioMinMaxInfo);
		}
		
		// 3D - sample size group one range checking
		if (success && m3DPEVersusCheck2.isSelected() && m3DUserPlotRangeSizeGroupOneCheck.isSelected()) {
			// The size fields are read through PowerAnalysisPlotSyntaxHelper as ints, then widened
			// to double for testRangeValues.
			int lower = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue((m3DPlotRangeSizeGroupOneLowerField));
			int higher = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue((m3DPlotRangeSizeGroupOneHigherField));
						
			// Get the plot min and max informations
			PlotHelper.MinMaxInfo plotRangesizeGroupOneMinMaxInfo = getPlotRangeSizeGroupOneMinMaxInfo();
		
			success = success && testRangeValues(m3DPlotRangeSizeGroupOneLowerField, m3DPlotRangeSizeGroupOneHigherField, 
					lower, higher, plotRangesizeGroupOneMinMaxInfo);
		}
		
		// 3D - sample size group two range checking
		if (success && m3DPEVersusCheck2.isSelected() && m3DUserPlotRangeSizeGroupTwoCheck.isSelected()) {
			// Group two uses its own getter, currently the same 2 to 2500 inclusive limits.
			int lower = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue((m3DPlotRangeSizeGroupTwoLowerField));
			int higher = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue((m3DPlotRangeSizeGroupTwoHigherField));
						
			// Get the plot min and max informations
			PlotHelper.MinMaxInfo plotRangesizeGroupTwoMinMaxInfo = getPlotRangeSizeGroupTwoMinMaxInfo();
		
			success = success && testRangeValues(m3DPlotRangeSizeGroupTwoLowerField, m3DPlotRangeSizeGroupTwoHigherField, 
					lower, higher, plotRangesizeGroupTwoMinMaxInfo);
		}
		
			
		// The result is true when every active range passed or no range was active.
		return success;
	}
	
	/**
	 * This static public method is called to check if any model change requires reselections
	 * for the plot range fields on parent dialog.
	 * @param model  contains values for all controls on dialog   
	 * @return      true if reselections are required.     
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel model) {
		// Decides whether the parent dialog must ask for new plot ranges. A null model always
		// yields false.
		boolean reselectionReguired = false;
		
		if (model != null) {
			Boolean peGroupSizeRatioCheckBox = model.getBoolean(PE_VS_GROUP_SIZE_RATIO_CHECK);
			Boolean userPlotRangeGroupSizeRatioCheckBox = model.getBoolean(USER_PLOT_RANGE_GROUP_SIZE_RATIO_CHECK);
			String groupSizeLowerValue = model.getString(GROUP_SIZE_LOWER_KEY);
		
			Boolean riskRatioCheckBox = model.getBoolean(PE_RISK_RATIO_KEY);
			Boolean userRiskRatioCheckBox = model.getBoolean(USER_RISK_RATIO_KEY);
			String riskRatioLowerValue = model.getString(RISK_RATIO_LOWER_KEY);
			
			Boolean threeDim2CheckBox = model.getBoolean(THREE_D_PE_VERUS_2_CHECK);				
			Boolean uesrPlotRangeSizeGroupOneCheckBox = model.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_CHECK);
			String sizeGroupOneLowerValue = model.getString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER);
			Boolean uesrPlotRangeSizeGroupTwoCheckBox = model.getBoolean(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_CHECK);
			String sizeGroupTwoLowerValue = model.getString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER);
			
			
			// A Boolean entry counts as on only when present and true. A range counts as lost only
			// when its lower string is present and empty, so a missing entry never triggers
			// reselection.
			if (peGroupSizeRatioCheckBox != null && peGroupSizeRatioCheckBox &&
				userPlotRangeGroupSizeRatioCheckBox != null && userPlotRangeGroupSizeRatioCheckBox) {
				reselectionReguired = (groupSizeLowerValue != null && groupSizeLowerValue.isEmpty());
			}
			
			// Risk ratio is examined only if the group size ratio did not already require
			// reselection. Odds ratio entries are not examined.
			if (reselectionReguired == false && riskRatioCheckBox != null && riskRatioCheckBox &&
					userRiskRatioCheckBox != null && userRiskRatioCheckBox) {
				reselectionReguired = (riskRatioLowerValue != null && riskRatioLowerValue.isEmpty());
			}
			
			if (reselectionReguired == false &&  threeDim2CheckBox != null && threeDim2CheckBox) {
				// When the group one size range is ticked, only its lower value decides the
				// result. The group two range is tested only when group one's box is not ticked.
				if (uesrPlotRangeSizeGroupOneCheckBox != null && uesrPlotRangeSizeGroupOneCheckBox) {
					reselectionReguired = (sizeGroupOneLowerValue != null && sizeGroupOneLowerValue.isEmpty());
				}
				else if (uesrPlotRangeSizeGroupTwoCheckBox != null && uesrPlotRangeSizeGroupTwoCheckBox) {
					reselectionReguired = (sizeGroupTwoLowerValue != null && sizeGroupTwoLowerValue.isEmpty());
				}
			}
		}
				
		// For example, after resetPlotModelDependentFields with the risk ratio plot and its user
		// range both on, this returns true.
		return reselectionReguired;
	}
	
	/**
	 * This static public method is called to reset the following subdialog model fields used
	 * to model plot range/size values on parent dialog:
	 * GROUP_SIZE_LOWER_KEY
	 * GROUP_SIZE_HIGHER_KEY
	 * RISK_RATIO_LOWER_KEY
	 * RISK_RATIO_HIGHER_KEY
	 * THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER
	 * THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER
	 * THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER
	 * THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER
	 * @param model  contains values for all controls on dialog.   
	 */
	public static void resetPlotModelDependentFields(DialogDataModel model) {
		//Reset 2D plot range group and size fields		
			model.putString(GROUP_SIZE_LOWER_KEY, "");
			// Entries are set to empty strings rather than removed. That is the state
			// doesModelChangeRequireReselections treats as needing reselection when the matching
			// checks are on.
			model.putString(GROUP_SIZE_HIGHER_KEY, "");
			model.putString(RISK_RATIO_LOWER_KEY, "");
			model.putString(RISK_RATIO_HIGHER_KEY, "");
				
		//Reset 3D plot range and size fields
			model.putString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_LOWER, "");
			model.putString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_ONE_HIGHER, "");
			model.putString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_LOWER, "");
			model.putString(THREE_D_USER_PLOT_RANGE_SIZE_GROUP_TWO_HIGHER, "");
	}
	
		
	/****
	  / private Utilties
	*****/

	/*
	 * This utility method is called by this sub-dialog to setup the GUI panel
	 * within this sub-dialog.
	 * 
	 * @param panel        The sub-dialog main panel.
	 */
	private void setupPanel(JPanel panel) {
		// The standard control insets space the two group boxes inside the inner panel.
		Insets standardInsets = DialogUtil.getStandardControlInsets();

		GridBagConstraints c = new GridBagConstraints();
		
		int groupGap = DialogUtil.getComponentGroupGap();

		Insets compGroupInsets = new Insets(groupGap / 2, 0, groupGap / 2, 0);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;

		JPanel jpanel = new JPanel(new GridBagLayout());
		// The 2D group box goes in row 0 and the 3D group box in row 1, both stretching
		// horizontally.
		DialogUtil.addUsingGBL(jpanel, createTwoDimensionalPanel(), c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				standardInsets);
		
		DialogUtil.addUsingGBL(jpanel, createThreeDimensionalPanel(), c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				standardInsets);
		
		// Vertical weight is set only for the final add, so the combined panel, not the individual
		// rows, takes extra height.
		c.weightx = 1;
		c.weighty = 1;

		// The inner panel is placed at row 2 of the view panel with half the component group gap
		// above and below.
		DialogUtil.addUsingGBL(panel, jpanel, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, compGroupInsets);		
	}
	
	/*
	 * This internal utility method is called by setupPanel() to create the Two Dimension Plot panel.
	 * 
	 * @return       The two dimensional panel.
	 */
	private JPanel createTwoDimensionalPanel() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		
		// The 2D box stacks four rows from top to bottom: group size ratio, risk difference, risk
		// ratio and odds ratio.
		jpanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));
		
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 0;

		int xindex = 0;

		DialogUtil.addUsingGBL(jpanel, createUserSpecifiedNumPairsPanel(), c, xindex, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		DialogUtil.addUsingGBL(jpanel, mPERiskDiffCheck, c, xindex, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		DialogUtil.addUsingGBL(jpanel, createUserSpecifiedRiskRatioPanel(), c, xindex, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
				
		DialogUtil.addUsingGBL(jpanel, createUserSpecifiedOddsRatioPanel(), c, xindex, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return jpanel;		
	}
	
	/*
	 * This internal utility method is called by createTwoDimensionalPanel() to create the
	 * group size ratio panel with its user specified range.
	 */
	private JPanel createUserSpecifiedNumPairsPanel() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		int xIndex = 0;		
				
		// A left-aligned flow row holds the range check, lower label and field, upper label and
		// field, and a trailing filler panel from the helper.
		JPanel labelFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		

		labelFieldPanel.add(mUserGroupRatioSizeCheck);
		labelFieldPanel.add(mUserGroupRatioSizeLowerLabel);
		labelFieldPanel.add(mUserGroupRatioSizeLowerField);
		labelFieldPanel.add(mUserGroupRatioSizeHigherLabel);
		labelFieldPanel.add(mUserGroupRatioSizeHigherField);
		labelFieldPanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());			
		
		// Load the panel
		DialogUtil.addUsingGBL(jpanel, mPEGroupRatioSizeCheck, c, xIndex, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		// The range row sits under the plot check at the first indent level, spanning two grid
		// columns like the check.
		DialogUtil.addUsingGBL(jpanel, labelFieldPanel, c, xIndex, 1, 2, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return jpanel;
	}
	
	/*
	 * This internal utility method is called by createTwoDimensionalPanel() to create the
	 * risk ratio panel with its user specified range.
	 */
	private JPanel createUserSpecifiedRiskRatioPanel() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		c.weightx = 1;
		int xIndex = 0;	
		
		// Built the same way as the group size ratio row, using the risk ratio controls.
		JPanel labelFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		labelFieldPanel.add(mPEUserSpecifiedRiskRatioCheck);
		labelFieldPanel.add(mRiskRatioLowerLabel);
		labelFieldPanel.add(mRiskRatioLowerField);
		labelFieldPanel.add(mRiskRatioHigherLabel);
		labelFieldPanel.add(mRiskRatioHigherField);
		labelFieldPanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
		
		DialogUtil.addUsingGBL(jpanel, mPERiskRatioCheck, c, xIndex, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		// Load the panel
		DialogUtil.addUsingGBL(jpanel, labelFieldPanel, c, xIndex, 1, 2, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return jpanel;	
	}

	
	/*
	 * This internal utility method is called by createTwoDimensionalPanel() to create the
	 * odds ratio panel with its user specified range.
	 */
	private JPanel createUserSpecifiedOddsRatioPanel() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		c.weightx = 1;
		int xIndex = 0;		
		
		// The odds ratio row follows the same layout.
		JPanel labelFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		labelFieldPanel.add(mPEUserSpecifiedOddsRatioCheck);
		labelFieldPanel.add(mOddsRatioLowerLabel);
		labelFieldPanel.add(mOddsRatioLowerField);
		labelFieldPanel.add(mOddsRatioHigherLabel);
		labelFieldPanel.add(mOddsRatioHigherField);
		labelFieldPanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
				
		// Load the panel
		DialogUtil.addUsingGBL(jpanel, mPEOddsRatioCheck, c, xIndex, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		DialogUtil.addUsingGBL(jpanel, labelFieldPanel, c, xIndex, 1, 2, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return jpanel;	
	}
	
	/*
	 * This internal utility method is called by setupPanel() to create the Three Dimension Plot panel.
	 * 
	 * @return       The three dimensional panel.
	 */
	private JPanel createThreeDimensionalPanel() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		
		jpanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));
		
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 0;

		int xIndex = 0;
		
		// Each rotation group reads label, angle field, then the degrees label.
		JPanel verticalRoatationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		verticalRoatationPanel.add(mVerticalRotationLabel);
		verticalRoatationPanel.add(mVerticalRotaionField);
		verticalRoatationPanel.add(mVerticalDegreeLabel);
		
		JPanel horizontalRoatationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		horizontalRoatationPanel.add(mHorizontalRotationLabel);
		horizontalRoatationPanel.add(mHorizontalRotaionField);
		horizontalRoatationPanel.add(mHorizontalDegreeLabel);
		
		// A 20-pixel horizontal gap separates the vertical and horizontal rotation groups, and
		// there is no vertical gap.
		JPanel jpanelRotations = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
		jpanelRotations.add(verticalRoatationPanel);
		jpanelRotations.add(horizontalRoatationPanel);
		
		
		// The 3D box stacks the first plot, the second plot and then the shared rotation row.
		DialogUtil.addUsingGBL(jpanel, createThreeDimensionalPEVersus(), c, xIndex, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		DialogUtil.addUsingGBL(jpanel, createThreeDimensionalPEVersus2(), c, xIndex, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		 
		DialogUtil.addUsingGBL(jpanel, jpanelRotations, c, xIndex, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);	
				
		return jpanel;		
	}
	
	/*
	 * This internal utility method is called by the createThreeDimensionalPanel() method.
	 * 
	 * @return         Returns the Three Dimensional PE Versus part of this subdialog.
	 * 
	 */
	private JPanel createThreeDimensionalPEVersus() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 0;
		int xIndex = 0;
		
		DialogUtil.addUsingGBL(jpanel, m3DPEVersusCheck, c, xIndex, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		// The radios are indented one level under their plot check, one per row.
		DialogUtil.addUsingGBL(jpanel, mProportionGroupOneXAxisRadio, c, xIndex, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(jpanel, mProportionGroupOneYAxisRadio, c, xIndex, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
						
		return jpanel;
	}
	
	/*
	 * This internal utility method is called by the createThreeDimensionalPEVersus2() method.
	 * 
	 * @return        Returns the user specified 3D plot range size group one part of this subdialog.
	 */
	private JPanel create3DUserPlotRangeSizeGroupOnePanel() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		int xIndex = 0;
		
				
		// The size group one row holds its check, both bounds with their labels, and a filler
		// panel.
		JPanel labelFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		

		labelFieldPanel.add(m3DUserPlotRangeSizeGroupOneCheck);
		labelFieldPanel.add(m3DPlotRangeSizeGroupOneLowerLabel);
		labelFieldPanel.add(m3DPlotRangeSizeGroupOneLowerField);
		labelFieldPanel.add(m3DPlotRangeSizeGroupOneHigherLabel);
		labelFieldPanel.add(m3DPlotRangeSizeGroupOneHigherField);
		labelFieldPanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());	
		
		// Load the panel
		DialogUtil.addUsingGBL(jpanel, labelFieldPanel, c, xIndex, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return jpanel;
	}	
	
	/*
	 * This internal utility method is called by the createThreeDimensionalPEVersus2() method.
	 * 
	 * @return        Returns the user specified 3D plot range size group two part of this subdialog.
	 */
	private JPanel create3DUserPlotRangeSizeGroupTwoPanel() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		int xIndex = 0;
		
				
		JPanel labelFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		

		labelFieldPanel.add(m3DUserPlotRangeSizeGroupTwoCheck);
		labelFieldPanel.add(m3DPlotRangeSizeGroupTwoLowerLabel);
		labelFieldPanel.add(m3DPlotRangeSizeGroupTwoLowerField);
		labelFieldPanel.add(m3DPlotRangeSizeGroupTwoHigherLabel);
		labelFieldPanel.add(m3DPlotRangeSizeGroupTwoHigherField);
		labelFieldPanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());	
		
		// Load the panel
		DialogUtil.addUsingGBL(jpanel, labelFieldPanel, c, xIndex, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return jpanel;
	}	
	
	
	/*
	 * This internal utility method is called by the createThreeDimensionalPanel() method.
	 * 
	 * @return         Returns the second Three Dimensional PE Versus part of this subdialog.
	 * 
	 */
	private JPanel createThreeDimensionalPEVersus2() {
		JPanel jpanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 0;
		int xIndex = 0;
		
		DialogUtil.addUsingGBL(jpanel, m3DPEVersusCheck2, c, xIndex, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(jpanel, mSizeGroupOneXRadio, c, xIndex, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(jpanel, mSizeGroupOneYRadio, c, xIndex, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		// Both size range rows sit at the first indent level, below the axis radios of the second
		// 3D plot.
		DialogUtil.addUsingGBL(jpanel, create3DUserPlotRangeSizeGroupOnePanel(), c, xIndex, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);	
		DialogUtil.addUsingGBL(jpanel, create3DUserPlotRangeSizeGroupTwoPanel(), c, xIndex, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return jpanel;
	}
	
	/**
	 * This utility method is called by this sub-dialog to create a label
	 * for the specified resource key.
	 */
	private JLabel getRangeLabel(String keyName) {
		// Builds a label from a resource key through DialogUtil, the same way myInitVars creates
		// its labels.
		JLabel type1Label = DialogUtil.createLabel(this, keyName);
	
		return type1Label;
	}
	
	/*
	 * This utility method is called by this sub-dialog to set its transversal
	 * policy and organizing its GUI components to follow the arrangement of the
	 * GUI dialog.
	 */
	private void setMyFocusTraversalPolicy() {
		// Tab order follows the visual layout top to bottom, and labels are left out because they
		// take no input.
		Vector orderVector = new Vector();

		orderVector.add(mPEGroupRatioSizeCheck);
		orderVector.add(mUserGroupRatioSizeCheck);
		orderVector.add(mUserGroupRatioSizeLowerField);
		orderVector.add(mUserGroupRatioSizeHigherField);
		
		orderVector.add(mPERiskDiffCheck);
		
		orderVector.add(mPERiskRatioCheck);
		orderVector.add(mPEUserSpecifiedRiskRatioCheck);
		orderVector.add(mRiskRatioLowerField);
		orderVector.add(mRiskRatioHigherField);
		
		orderVector.add(mPEOddsRatioCheck);
		orderVector.add(mPEUserSpecifiedOddsRatioCheck);
		orderVector.add(mOddsRatioLowerField);
		orderVector.add(mOddsRatioHigherField);
		
		orderVector.add(m3DPEVersusCheck);		
		// Only the selected radio of each pair is listed, so focus lands on the current choice.
		// This is why MyRadioActionListener rebuilds the policy.
		orderVector.add(mProportionGroupOneXAxisRadio.isSelected() ? mProportionGroupOneXAxisRadio : mProportionGroupOneYAxisRadio);
		
		orderVector.add(m3DPEVersusCheck2);
		orderVector.add(mSizeGroupOneXRadio.isSelected() ? mSizeGroupOneXRadio : mSizeGroupOneYRadio);
		
		orderVector.add(m3DUserPlotRangeSizeGroupOneCheck);
		orderVector.add(m3DPlotRangeSizeGroupOneLowerField);
		orderVector.add(m3DPlotRangeSizeGroupOneHigherField);
		
		orderVector.add(m3DUserPlotRangeSizeGroupTwoCheck);
		orderVector.add(m3DPlotRangeSizeGroupTwoLowerField);
		orderVector.add(m3DPlotRangeSizeGroupTwoHigherField);
	
		orderVector.add(mVerticalRotaionField);
		orderVector.add(mHorizontalRotaionField);
		
		// The command buttons from the base class's button panel are appended last, in their panel
		// order.
		int count = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < count; i++) {
			orderVector.add(mCmdButtonPanel.getComponent(i));
		}
		
		// The finished order is handed to DialogFocusTraversalPolicy with false as its second
		// argument.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(orderVector,
				false));
	}
	
	
	/**
	 * Any insertion re-evaluates Continue, as MyDocumentListener does.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	
	/**
	 * Removal re-evaluates Continue the same way.
	 */
	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	
	
	/**
	 * Fired when an axis radio is chosen. It rebuilds the focus order so the newly selected radio
	 * takes the pair's place.
	 */
	class MyRadioActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent ae) {
			setMyFocusTraversalPolicy();
		}
		
	}
	
	/**
	 * Attached to every range and rotation field. All three callbacks re-evaluate Continue, so
	 * typing, deleting or setText all keep it current.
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
			// Attribute changes are handled like text changes, though a blank check does not
			// depend on attributes.
			enableContinue(canEnableContinue());			
		}		
	}
	
	/**
	 * Attached to every check box. Any toggle recomputes enabled states and, through
	 * enableControls, the Continue button.
	 */
	class MyActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent ae) {
			enableControls();
		}		
	}
}
