/*
 * Builds a modal sub-dialog that gathers two- and three-dimensional plot choices for a partial
 * Pearson power analysis, and turns the stored choices into a /PLOT subcommand. The constructor
 * creates the controls, attaches listeners, lays them out, applies defaults, sets enable states
 * and then builds the focus order. Each control is bound to a data-model key through
 * ToggleButtonAction or TextFieldAction, and the static methods read or reset those same keys
 * without a dialog instance. Check-box clicks re-run enableControls, text edits re-check whether
 * Continue may be enabled, and radio clicks rebuild the focus order. When the multi-value power
 * flag is set, most controls are disabled, the numeric checks are skipped and most plot keywords
 * are dropped from the syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.partial_pearson;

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
 * Two and three dimensional plot settings sub-dialog.
 */
public class PowerAnalysisPartialPearsonPlotSubDlg extends BaseSubDialog {
	// 2D controls
	public static String PE_NULL_HYPOTHESIS_CHECK= "IDS_POWER_ANALYSIS_PLOTS_PE_NULL_HYPOTHESIS_CHECK";
	/**
	 * Each key string below names a control's entry in the dialog data model. getSubDialogSyntax
	 * and the static reset and reselection helpers read the same strings, so changing a constant
	 * changes where that state is stored and read.
	 */
	public static String PE_ALTERNATINVEL_HYPOTHESIS_CHECK= "IDS_POWER_ANALYSIS_PLOTS_PE_ALTERNATIVE_HYPOTHESIS_CHECK";
	public static String PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK= "IDS_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK";
	public static String PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK= "IDS_POWER_ANALYSIS_PLOTS_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK";
	public static String PE_SAMPLE_SIZE_PAIRS_CHECK= "IDS_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS_CHECK";
	/**
	 * This check gates the two 2D range fields. Its keys below are also passed to
	 * DialogUtil.createLabel for the matching labels, so one string serves as both the label
	 * resource and the field's model key.
	 */
	public static String USER_PLOT_RANGE_SAMPLE_SIZE_CHECK= "IDS_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
	public static String TWO_D_PLOT_RANGE_LOWER_KEY= "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER";
	public static String TWO_D_PLOT_RANGE_UPPER_KEY= "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER";
	 
	// 3D controls 
	public static String THREE_D_PE_VERUS_1_CHECK= "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK";
	/**
	 * The X and Y radios share one button group. getSubDialogSyntax reads only the X key and
	 * treats false as "sample size on Y".
	 */
	public static String THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO= "IDS_POWER_ANALYSIS_PLOTS_XSAMPLE_YNULLHYPOTHESIS_RADIO";
	public static String THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO= "IDS_POWER_ANALYSIS_PLOTS_YSAMPLE_XNULLHYPOTHESIS_RADIO";
	public static String THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK= "IDS_POWER_ANALYSIS_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
	public static String THREE_D_USER_PLOT_RANGE_LOWER_KEY= "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER";
	public static String THREE_D_USER_PLOT_RANGE_UPPER_KEY= "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER";
	public static String THREE_D_PE_VERUS_2_CHECK= "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK2";
	/**
	 * As with the sample-size pair, only the X key is read when syntax is built, and false there
	 * means the null hypothesis value goes on Y.
	 */
	public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO= "IDS_POWER_ANALYSIS_PLOTS_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO";
	public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO= "IDS_POWER_ANALYSIS_PLOTS_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO";
	/**
	 * getSubDialogSyntax falls back to 10 and 325 when these rotation keys are missing, which
	 * matches the text that setDefaults puts in the fields.
	 */
	public static String VERTICAL_ROTATION_KEY= "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
	public static String HORIZAONTAL_ROTATION_KEY= "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";

	/**
	 * getSubDialogSyntax reads this flag as one of the conditions that open the /PLOT subcommand,
	 * but it adds no keyword of its own.
	 */
	public static String DISPLAY_TOOLTIPL_KEY= "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";
	
	/**
	 * The insets are cloned so that this class holds its own Insets object rather than the one
	 * DialogUtil returns. The indented levels below are derived from it.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Each level adds 20 to the left inset. For example, a base left of 5 gives 25 at level one
	 * and 45 at level two.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left+20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	private JCheckBox mPENullHypothesisCheck;
	private JCheckBox mPENumVarsPartialedOutCheck;
	private JCheckBox mPEAlternativeHypothesisCheck;
	private JCheckBox mPEDiffBetweenHypothesizedCheck;
	private JCheckBox mPESampleSizePairsCheck;
	private  JCheckBox mUserSpecifiedPlotRangeSampleSizeCheck;
	private JLabel mPlotRangeOfSampleSizeLowerLabel;
	private SPSSTextField mPlotRangeOfSampleSizeLowerField;
	private JLabel mPlotRangeOfSampleSizeUpperLabel;
	private SPSSTextField mPlotRangeOfSampleSizeUpperField;
	
	private JCheckBox m3DPEVersusCheck;
	private  SpssButtonGroup mSampleSizeGroup;
	private JRadioButton mSampleSizeOnXRadio;
	private JRadioButton mSampleSizeOnYRadio;
	private JCheckBox m3DUserPlotRangeSampleSizeCheck;
	private JLabel m3DPlotRangeLowerLabel;
	private SPSSTextField m3DPlotRangeLowerField;
	private JLabel m3DPlotRangeHigherLabel;
	private SPSSTextField m3DPlotRangeUpperField;
	private JCheckBox m3DPEVersusCheck2;
	private  SpssButtonGroup mHypothesisValueGroup;
	private JRadioButton mHypothesisValueOnXRadio;
	private JRadioButton mHypothesisValueOnYRadio;
	private JLabel mVerticalRotationLabel;
	private IntTextField mVerticalRotaionField;
	private JLabel mVerticalDegreeLabel;
	private JLabel mHorizontalRotationLabel;
	private IntTextField mHorizontalRotaionField;
	private JLabel mHorizontalDegreeLabel;
	
	/**
	 * This count shifts both sample-size bounds in getSamplSizeMinMaxInfo. A value of 3 allows 7
	 * through 5003.
	 */
	private int mNumVarsAssumedPartialedOut = 0;
	/**
	 * When true, enableControls disables most controls, canEnableContinue and continuePressed skip
	 * validation, and getSubDialogSyntax suppresses the 2D keywords and the whole 3D block.
	 */
	private boolean mIsMultiValuePower;
	
	
	public PowerAnalysisPartialPearsonPlotSubDlg(BaseProcedureDialog parentDialog, String title, int iNumVarsAssumedPartialedOut,  boolean bIsMultiValuePower) {
		super(parentDialog, title, true);
	
		// Both fields must be set before setupPanel runs, because myInitVars builds the range
		// fields with bounds that depend on mNumVarsAssumedPartialedOut.
		mNumVarsAssumedPartialedOut = iNumVarsAssumedPartialedOut;
		mIsMultiValuePower = bIsMultiValuePower;
		 // The order matters: setupPanel creates the controls that setDefaults and enableControls
		 // touch. setSelected on a button fires no ActionEvent, so the explicit enableControls
		 // call after setDefaults is what applies the enable rules to the defaults.
		 setupPanel();
		 setDefaults();
		 enableControls();
		 setLocationRelativeTo(parentDialog);
		 // The focus order is rebuilt after setDefaults so that it lists the X radios that the
		 // defaults select.
		 setFocusTraversalPolicy();
	 }
	/**
	 * Returns the help topic identifier for this sub-dialog.
	 */
	public String getDialogHelpID() {
		  return "idh_power_pearson_partial_plot";
	}
	
	/*=============================================================================================================================================
	 * loadState
	 * 
	 */
	protected void loadState(DialogDataModel ddm) {
			// Once the base class has restored the controls from the model, the enable states are
			// recomputed, because restoring does not pass through MyActionListener.
			super.loadState(ddm);
			enableControls();
	}
	/**
	 * The method is static and works from the data model alone, so the parent dialog can build the
	 * syntax without opening this sub-dialog. The bIsMultiValuePower argument plays the role of
	 * the instance field.
	 */
	public static String getSubDialogSyntax(DialogDataModel ddm, boolean bIsMultiValuePower) {
		 StringBuffer buf = new StringBuffer();	//Empty
		 
		// 2D
		Boolean bChecked;
		 // Every flag falls back to false when its key has no entry. A model that never held this
		 // dialog's state therefore opens no /PLOT subcommand.
		 bChecked = (ddm.getBoolean(PE_NULL_HYPOTHESIS_CHECK) != null)?ddm.getBoolean(PE_NULL_HYPOTHESIS_CHECK).booleanValue():false;
		 boolean bPlotNull = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK) != null)?ddm.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK).booleanValue():false;
		 boolean bPlotAlternative = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK) != null)?ddm.getBoolean(PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK).booleanValue():false;
		 boolean bPlotPartialOut = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK) != null)?ddm.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK).booleanValue():false;
		 boolean bPlotDiff = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK) != null)?ddm.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK).booleanValue():false;
		 boolean bPlotSampleSizePairs = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null)?ddm.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue():false;
		 boolean bPlotSampleSizeRange = bChecked.booleanValue();
	 
		 
		 // 3D
		 bChecked = (ddm.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null)?ddm.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue():false;
		 boolean bPlot3DVersus1 = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO) != null)?ddm.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO).booleanValue():false;
		 boolean bPlot3DSampleSizeOnX = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null)?ddm.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue():false;
		 boolean bPlot3DPlotSampleSizeRange = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(THREE_D_PE_VERUS_2_CHECK) != null)?ddm.getBoolean(THREE_D_PE_VERUS_2_CHECK).booleanValue():false;
		 boolean bPlot3DVersus2 = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO) != null)?ddm.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO).booleanValue():false;
		 boolean bPlot3DNullHypoOnX = bChecked.booleanValue();
		 
		 bChecked = (ddm.getBoolean(DISPLAY_TOOLTIPL_KEY) != null)?ddm.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue():false;
		 boolean bPlotShowTooltips = bChecked.booleanValue();
		 
		 // The stored rotation strings are inserted into the syntax as they are, without being
		 // parsed again. Range checking happens only in continuePressed.
		 String strVerticalRotation = ddm.getString(VERTICAL_ROTATION_KEY) != null? ddm.getString(VERTICAL_ROTATION_KEY):"10";
		 String strHorizontalRotation = ddm.getString(HORIZAONTAL_ROTATION_KEY) != null? ddm.getString(HORIZAONTAL_ROTATION_KEY):"325";
		 
		 // build syntax
		if (bPlotNull || bPlotAlternative || bPlotPartialOut || bPlotDiff || bPlotSampleSizePairs || bPlot3DVersus1 || bPlot3DVersus1 || bPlot3DVersus2 || bPlotShowTooltips) {
			// The subcommand opens when any 2D or 3D check or the tooltip flag is set. In
			// multi-value mode the 2D keywords and the 3D block are skipped, so the sample-size
			// call below is the only step that can still add text.
			buf.append(SyntaxUtil.getSubCommand("/PLOT"));
			// Each 2D keyword is added only outside multi-value mode. For example, null and diff
			// checked gives "/PLOT NULL DIFF" followed by any N term.
			if (bPlotNull && !bIsMultiValuePower) buf.append(" NULL");
			if (bPlotAlternative && !bIsMultiValuePower) buf.append(" ALTERNATIVE");
			if (bPlotPartialOut && !bIsMultiValuePower) buf.append(" PARTIALOUT");
			if (bPlotDiff && !bIsMultiValuePower) buf.append(" DIFF");
		 	
			// Sample size
			buf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N", bPlotSampleSizePairs, !bIsMultiValuePower && bPlotSampleSizeRange,  TWO_D_PLOT_RANGE_LOWER_KEY, TWO_D_PLOT_RANGE_UPPER_KEY));
		 	
			// The N term appended just above uses the pairs check as its on-switch, with the user
			// range flag masked off in multi-value mode. The 3D keywords below follow that term.
			if (!bIsMultiValuePower) {
				if (bPlot3DVersus1) {
					// Sample size and difference take opposite axes. X selected gives an N_XAXIS
					// term plus " DIFF_YAXIS", and otherwise an N_YAXIS term plus " DIFF_XAXIS".
					// The 3D user range keys feed the N term.
					if (bPlot3DSampleSizeOnX) {
						buf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N_XAXIS", bPlot3DVersus1, bPlot3DPlotSampleSizeRange, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
					 	buf.append(" DIFF_YAXIS");
					} else {//Y
						buf.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(ddm, "N_YAXIS", bPlot3DVersus1, bPlot3DPlotSampleSizeRange, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
					 	buf.append(" DIFF_XAXIS");
					}	
				}
				if (bPlot3DVersus2) {
					// The null and alternative hypothesis values also take opposite axes. X
					// selected gives " NULL_XAXIS ALTERNATIVE_YAXIS", and otherwise the axes are
					// swapped.
					if (bPlot3DNullHypoOnX) {
						buf.append(" NULL_XAXIS ALTERNATIVE_YAXIS");
					} else {//Y
						buf.append(" NULL_YAXIS ALTERNATIVE_XAXIS");
					}
				}
				// One rotation pair is added when either 3D plot is chosen. With the defaults,
				// this yields " VROTATE(10) HROTATE(325)".
				if (bPlot3DVersus1 || bPlot3DVersus2) {
					buf.append(" VROTATE(");
					buf.append(strVerticalRotation);
					buf.append(")");
					
					buf.append(" HROTATE(");
					buf.append(strHorizontalRotation);
					buf.append(")");
				}
			}
		}
		 
		// The buffer passes through PowerAnalysisPlotSyntaxHelper.clearPlotSyntaxIfOnlyPlotCommand
		// and its result is returned. When no flag was set, the buffer handed over is empty.
		return PowerAnalysisPlotSyntaxHelper.clearPlotSyntaxIfOnlyPlotCommand(buf);
	}

	 
	/*=============================================================================================================================================
	 * Panel
	 * 
	 * 
	 */
	protected void setupPanel() {
		// The controls must exist before listeners are attached, enable states are set or the
		// layout is built. pack sizes the window to the finished layout, and the focus order is
		// set last because it appends the command buttons from mCmdButtonPanel.
		myInitVars();
		addListeners();
		enableControls();
		// The plot panel is placed into the view panel supplied by the base class.
		setupPanel(getViewPanel());
		pack();	
		setFocusTraversalPolicy();
	}
	
	private void addListeners() {
		// Every edit in the four range fields and the two rotation fields re-checks whether
		// Continue can be enabled. These listeners are attached before setDefaults writes text
		// into the fields.
		mPlotRangeOfSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		mPlotRangeOfSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
		m3DPlotRangeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
		m3DPlotRangeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
	
		mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
		mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
	}
	
	/*=============================================================================================================================================
	 * myInitVars
	 * Setup controls
	 * 
	 */
	protected void myInitVars() {
		// Each check box is bound to its model key through a ToggleButtonAction on this dialog. It
		// also gets a MyActionListener, so dependent controls are enabled or disabled as soon as
		// it is clicked.
		mPENullHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_NULL_HYPOTHESIS_CHECK));
		mPENullHypothesisCheck.addActionListener(new MyActionListener());
		mPEAlternativeHypothesisCheck  = new JCheckBox(new ToggleButtonAction(this, PE_ALTERNATINVEL_HYPOTHESIS_CHECK));
		mPEAlternativeHypothesisCheck.addActionListener(new MyActionListener());
		mPENumVarsPartialedOutCheck   = new JCheckBox(new ToggleButtonAction(this,PE_VERSUS_NUM_VARS_PARTIALED_OUT_CHECK));
		mPENumVarsPartialedOutCheck.addActionListener(new MyActionListener());
		mPEDiffBetweenHypothesizedCheck  = new JCheckBox(new ToggleButtonAction(this,PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK));
		mPEDiffBetweenHypothesizedCheck.addActionListener(new MyActionListener());
		mPESampleSizePairsCheck   = new JCheckBox(new ToggleButtonAction(this,PE_SAMPLE_SIZE_PAIRS_CHECK));
		mPESampleSizePairsCheck.addActionListener(new MyActionListener());
		mUserSpecifiedPlotRangeSampleSizeCheck  = new JCheckBox(new ToggleButtonAction(this,USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
		mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
		
		// The field is created before its label so that setLabelFor can point at it. The label is
		// built from the same key the field's action uses.
		mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField(true);
		mPlotRangeOfSampleSizeLowerLabel  = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_LOWER_KEY);
		mPlotRangeOfSampleSizeLowerLabel.setLabelFor(mPlotRangeOfSampleSizeLowerField);
		mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField(false);
		mPlotRangeOfSampleSizeUpperLabel  = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_UPPER_KEY);
		mPlotRangeOfSampleSizeUpperLabel.setLabelFor(mPlotRangeOfSampleSizeUpperField);
		
		
		m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
		m3DPEVersusCheck.addActionListener(new MyActionListener());
		// The radios get MyRadioActionListener rather than the enable listener, because choosing
		// an axis changes which radio belongs in the focus order and not what is enabled.
		mSampleSizeOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO));
		mSampleSizeOnXRadio.addActionListener(new MyRadioActionListener());
		mSampleSizeOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO));
		mSampleSizeOnYRadio.addActionListener(new MyRadioActionListener());
		// The group makes the X and Y radios mutually exclusive, which is why the syntax can read
		// the X key alone.
		mSampleSizeGroup = new SpssButtonGroup();
		mSampleSizeGroup.add(mSampleSizeOnXRadio);
		mSampleSizeGroup.add(mSampleSizeOnYRadio);
		
		m3DUserPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
		m3DUserPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
		
		m3DPlotRangeLowerField = get3DPlotRange(true);
		m3DPlotRangeLowerLabel  = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_LOWER_KEY);
		m3DPlotRangeLowerLabel.setLabelFor(m3DPlotRangeLowerField);
		m3DPlotRangeUpperField = get3DPlotRange(false);
		m3DPlotRangeHigherLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_UPPER_KEY);
		m3DPlotRangeHigherLabel.setLabelFor(m3DPlotRangeUpperField);
		m3DPEVersusCheck2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK));
		m3DPEVersusCheck2.addActionListener(new MyActionListener());
		mHypothesisValueOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO));
		mHypothesisValueOnXRadio.addActionListener(new MyRadioActionListener());
		mHypothesisValueOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO));
		mHypothesisValueOnYRadio.addActionListener(new MyRadioActionListener());
		mHypothesisValueGroup = new SpssButtonGroup();
		mHypothesisValueGroup.add(mHypothesisValueOnXRadio);
		mHypothesisValueGroup.add(mHypothesisValueOnYRadio);
		
		// This literal equals VERTICAL_ROTATION_KEY, so the label resource and the field's model
		// key share one string.
		mVerticalRotationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION");
		mVerticalRotaionField = getDegreeIntField(true);
		mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
		// Both rotation rows use a separately created label built from the same degrees resource.
		mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
		mHorizontalRotationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION");
		mHorizontalRotaionField = getDegreeIntField(false);
		mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);
		mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
	}

	/**
	 * Builds an integer field bounded by the current sample-size limits. It is bound through the
	 * parent dialog's TextFieldAction to the 2D lower or upper key, chosen by bLower.
	 */
	private SPSSTextField getPlotRangeOfSampleSizeField(boolean bLower)
	{  
		PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
		// The MinMaxInfo values are cast to int, and inclusivity follows its flags. With two
		// variables partialed out, the field accepts 6 through 5002.
		IntTextField intField = new IntTextField((int)samplSizeMinMaxInfo.mMinValue, (int)samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);
		intField.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);
		intField.setAction(new TextFieldAction(mParentDlg, bLower?TWO_D_PLOT_RANGE_LOWER_KEY:TWO_D_PLOT_RANGE_UPPER_KEY));
		// A fixed preferred size keeps the field narrow inside its FlowLayout row.
		intField.setPreferredSize(new Dimension(50, 25));

		return intField;
	}
	
	/**
	 * Builds the same kind of field with the same bounds as the 2D builder, but binds it to the 3D
	 * lower or upper key.
	 */
	private SPSSTextField get3DPlotRange(boolean bLower)
	{  
		PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
		IntTextField intField = new IntTextField((int)samplSizeMinMaxInfo.mMinValue, (int)samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);
		intField.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);
		intField.setAction(new TextFieldAction(mParentDlg, bLower?THREE_D_USER_PLOT_RANGE_LOWER_KEY:THREE_D_USER_PLOT_RANGE_UPPER_KEY));
		intField.setPreferredSize(new Dimension(50, 25));

		return intField;
	}
	
	/**
	 * Rotation fields accept 0 to 359 with both ends forced inclusive. The default value carried
	 * in the MinMaxInfo is not applied here; setDefaults writes the starting text.
	 */
	private IntTextField getDegreeIntField(boolean bVertical)
	{
		PlotHelper.MinMaxInfo samplSizeMinMaxInfo = get3DVerticalHorizontalRotationDegrees(bVertical);
		IntTextField intField = new IntTextField((int)samplSizeMinMaxInfo.mMinValue, (int)samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);
		intField.setAllowMinMax(true, true);
		intField.setAction(new TextFieldAction(mParentDlg, bVertical ? VERTICAL_ROTATION_KEY:HORIZAONTAL_ROTATION_KEY));
		intField.setPreferredSize(new Dimension(50, 25));

		return intField;
	}
	
	/*=============================================================================================================================================
	 * enableControls
	 * 
	 * 
	 */
	private void enableControls() {
		// 2D
		boolean bPESampleSizeChecked = mPESampleSizePairsCheck.isSelected();
		// The enable rules form a chain. The user range check needs the pairs check, and the range
		// fields need both checks. For example, pairs checked and range unchecked enables the
		// range check but leaves the fields disabled. Multi-value mode overrides every rule below.
		boolean bPESampleSizeRangeChecked = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
		
		// The pairs check has no setEnabled call here, so it stays usable in multi-value mode.
		// This matches getSubDialogSyntax, which still passes the pairs flag to the N term there.
		mPENullHypothesisCheck.setEnabled(!mIsMultiValuePower);
		mPENumVarsPartialedOutCheck.setEnabled(!mIsMultiValuePower);
		mPEAlternativeHypothesisCheck.setEnabled(!mIsMultiValuePower);
		mPEDiffBetweenHypothesizedCheck.setEnabled(!mIsMultiValuePower);
		mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled(bPESampleSizeChecked && !mIsMultiValuePower);
		mPlotRangeOfSampleSizeLowerLabel.setEnabled(bPESampleSizeRangeChecked && bPESampleSizeChecked && !mIsMultiValuePower);
		mPlotRangeOfSampleSizeLowerField.setEnabled(bPESampleSizeRangeChecked && bPESampleSizeChecked && !mIsMultiValuePower);
		mPlotRangeOfSampleSizeUpperLabel.setEnabled(bPESampleSizeRangeChecked && bPESampleSizeChecked && !mIsMultiValuePower);
		mPlotRangeOfSampleSizeUpperField.setEnabled(bPESampleSizeRangeChecked && bPESampleSizeChecked && !mIsMultiValuePower);

		// 3D
		boolean b3DVersus1Checked = m3DPEVersusCheck.isSelected();
		boolean b3DSampleSizePlotRangeChecked = m3DUserPlotRangeSampleSizeCheck.isSelected();
	
		// In the first 3D group, the axis radios and the range check need m3DPEVersusCheck, and
		// the range fields also need the 3D range check.
		m3DPEVersusCheck.setEnabled(!mIsMultiValuePower);
		m3DPEVersusCheck2.setEnabled(!mIsMultiValuePower);
		mSampleSizeOnXRadio.setEnabled(b3DVersus1Checked && !mIsMultiValuePower);
		mSampleSizeOnYRadio.setEnabled(b3DVersus1Checked && !mIsMultiValuePower);
		m3DUserPlotRangeSampleSizeCheck.setEnabled(b3DVersus1Checked && !mIsMultiValuePower);
		m3DPlotRangeLowerLabel.setEnabled(b3DVersus1Checked && b3DSampleSizePlotRangeChecked && !mIsMultiValuePower);
		m3DPlotRangeLowerField.setEnabled(b3DVersus1Checked && b3DSampleSizePlotRangeChecked && !mIsMultiValuePower);
		m3DPlotRangeHigherLabel.setEnabled(b3DVersus1Checked && b3DSampleSizePlotRangeChecked && !mIsMultiValuePower);
		m3DPlotRangeUpperField.setEnabled(b3DVersus1Checked && b3DSampleSizePlotRangeChecked && !mIsMultiValuePower);
		
		// Versus 2
		boolean b3DNullHypothesisChecked  = m3DPEVersusCheck2.isSelected();
		
		// The hypothesis-axis radios follow the second 3D check in the same way.
		mHypothesisValueOnXRadio.setEnabled(b3DNullHypothesisChecked && !mIsMultiValuePower);
		mHypothesisValueOnYRadio.setEnabled(b3DNullHypothesisChecked && !mIsMultiValuePower);
		m3DUserPlotRangeSampleSizeCheck.setEnabled(b3DVersus1Checked && !mIsMultiValuePower);
		m3DPlotRangeLowerLabel.setEnabled(b3DVersus1Checked && b3DSampleSizePlotRangeChecked && !mIsMultiValuePower);
		m3DPlotRangeLowerField.setEnabled(b3DVersus1Checked && b3DSampleSizePlotRangeChecked && !mIsMultiValuePower);
		m3DPlotRangeHigherLabel.setEnabled(b3DVersus1Checked && b3DSampleSizePlotRangeChecked && !mIsMultiValuePower);
		m3DPlotRangeUpperField.setEnabled(b3DVersus1Checked && b3DSampleSizePlotRangeChecked && !mIsMultiValuePower);
		
		// Rotation: enable if any 3D plot is checked
		boolean bAnyVersusChecked = m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected();	
		// The rotation controls are shared by both 3D plots, so either check enables them. This
		// mirrors the single VROTATE and HROTATE pair in the syntax.
		mVerticalRotationLabel.setEnabled(bAnyVersusChecked && !mIsMultiValuePower);
		mVerticalRotaionField.setEnabled(bAnyVersusChecked && !mIsMultiValuePower);
		mVerticalDegreeLabel.setEnabled(bAnyVersusChecked && !mIsMultiValuePower);
		mHorizontalRotationLabel.setEnabled(bAnyVersusChecked && !mIsMultiValuePower);
		mHorizontalRotaionField.setEnabled(bAnyVersusChecked && !mIsMultiValuePower);
		mHorizontalDegreeLabel.setEnabled(bAnyVersusChecked && !mIsMultiValuePower);
			
		// Continue is re-evaluated last, so a check that exposes an empty required field disables
		// Continue straight away instead of waiting for a text edit.
		boolean bEnableContinue = canEnableContinue();
		enableContinue(bEnableContinue);

	}
	
	/**
	 * Every check is cleared, the range texts are emptied, X is chosen in both radio groups, and
	 * the rotations are set to 10 and 325. No ActionEvent fires for these changes, so callers run
	 * enableControls afterwards.
	 */
	private void setDefaults() {
		// 2D	
		mPENullHypothesisCheck.setSelected(false);
		mPEAlternativeHypothesisCheck.setSelected(false);
		mPENumVarsPartialedOutCheck.setSelected(false);
		mPEDiffBetweenHypothesizedCheck.setSelected(false);
		mPESampleSizePairsCheck.setSelected(false);
		mUserSpecifiedPlotRangeSampleSizeCheck.setSelected(false);
		mPlotRangeOfSampleSizeLowerField.setText("");
		mPlotRangeOfSampleSizeUpperField.setText("");
		m3DPlotRangeLowerField.setText("");
		m3DPlotRangeUpperField.setText("");
		
		// 3D
		m3DPEVersusCheck.setSelected(false);
		// Selecting X through the button group deselects Y, so the sample-size group always starts
		// with an axis chosen.
		mSampleSizeOnXRadio.setSelected(true);
		m3DUserPlotRangeSampleSizeCheck.setSelected(false);
		m3DPlotRangeLowerField.setText("");
		m3DPlotRangeUpperField.setText("");
		m3DPEVersusCheck2.setSelected(false);
		mHypothesisValueOnXRadio.setSelected(true);
		
		// Setting this text fires the document listeners attached in setupPanel, which recompute
		// the Continue state.
		mVerticalRotaionField.setText("10");
		mHorizontalRotaionField.setText("325");
	}
	
	/**
	 * Checks only that required fields are non-blank; bounds are checked later in continuePressed.
	 * For example, with pairs and range checked, a lower of "10" and an empty upper returns false.
	 * Multi-value mode always returns true.
	 */
	private boolean canEnableContinue() {
		boolean bEnabled = true;
		if (mIsMultiValuePower) {
			return true;
		}
		
		// 2D
		boolean bLowerValueSet = true;
		boolean bHigherValueSet = true;
		// The 2D range fields count as required only when both the pairs check and the range check
		// are selected. Otherwise they default to set.
		if (mPESampleSizePairsCheck.isSelected() &&  mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
			bLowerValueSet = mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0;
			bHigherValueSet = mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0;		
		}
		
		// 3D
		boolean bLower3DValueSet = true;
		boolean bHigher3DValueSet = true;
		// The 3D range fields count as required only when the first 3D plot and its range check
		// are both selected.
		if (m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
			bLower3DValueSet = m3DPlotRangeLowerField.getText().trim().length() > 0;
			bHigher3DValueSet = m3DPlotRangeUpperField.getText().trim().length() > 0;
		}
		// Rotation
		boolean bVerticalValueSet = true;
		boolean bHorizontalValueSet = true;
		// The rotation fields are required when either 3D plot is checked, which matches the rule
		// that enables them.
		if (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected()) {
			bVerticalValueSet = mVerticalRotaionField.getText().trim().length() > 0;
			bHorizontalValueSet = mHorizontalRotaionField.getText().trim().length() > 0;
		}
		
		bEnabled = bLowerValueSet && bHigherValueSet && bLower3DValueSet && bHigher3DValueSet && bVerticalValueSet && bHorizontalValueSet;
		
		return bEnabled;
	}
	
	/*=============================================================================================================================================
	 * testRangeValues
	 * Confirms that the lower value lies within the allowed minimum and is less than the upper value, and that the upper value lies within the allowed maximum
	 * 
	 */
	public boolean testRangeValues(JComponent inputMinComponent, JComponent inputMaxComponent, double dMinValue, double dMaxValue , PlotHelper.MinMaxInfo minMaxInfo) {
		// The checks run in a fixed order, and the first failure wins: lower below its bound, then
		// lower not below upper, then upper above its bound. With bounds 4 to 5000 inclusive, 3
		// and 10 fails on lower, 20 and 20 fails on the upper field, and 10 and 6000 fails on
		// upper.
		String strExeptionMesg = null;
		JComponent invalidComponent = null;
		 
		if ((!minMaxInfo.mMinInclusive && dMinValue <= minMaxInfo.mMinValue) || (minMaxInfo.mMinInclusive && dMinValue < minMaxInfo.mMinValue)) {
			// The message resource is chosen by whether the bound is inclusive, and MessageFormat
			// substitutes the bound value into it.
			strExeptionMesg = MessageFormat.format(getResString(minMaxInfo.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR":"IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR" ), minMaxInfo.mMinValue);
			invalidComponent = inputMinComponent;	
		} else if (dMinValue >= dMaxValue) {
			strExeptionMesg = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
			invalidComponent = inputMaxComponent;
		} else if ((!minMaxInfo.mMaxInclusive && dMaxValue >= minMaxInfo.mMaxValue) || (minMaxInfo.mMaxInclusive && dMaxValue > minMaxInfo.mMaxValue)) {
			strExeptionMesg = MessageFormat.format(getResString(minMaxInfo.mMaxInclusive ?  "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR":"IDS_POWER_ANALYSIS_UPPER_LESS_ERROR"), minMaxInfo.mMaxValue);
			invalidComponent = inputMaxComponent;
		}
		
		if (strExeptionMesg != null) {
			// The error dialog appears first, and then focus moves to the field at fault. The
			// method returns true only when no message was set.
			SpssAlertOptionPane.showErrorMessageDialog(this,  strExeptionMesg, "");
			invalidComponent.requestFocusInWindow();
		}
	
		return (strExeptionMesg == null);
	}	
	
	/**
	 * Accepts a single value that lies within both bounds and reports one message naming both
	 * limits. With the rotation bounds of 0 to 359 inclusive, 359 passes and 360 fails.
	 */
	public boolean testValue(JComponent inputComponent, double dValue , PlotHelper.MinMaxInfo minMaxInfo ) {
		String strExeptionMesg = null;

		if ((!minMaxInfo.mMinInclusive && dValue <= minMaxInfo.mMinValue) || (minMaxInfo.mMinInclusive && dValue < minMaxInfo.mMinValue)
					|| (!minMaxInfo.mMaxInclusive && dValue >= minMaxInfo.mMaxValue) || (minMaxInfo.mMaxInclusive && dValue > minMaxInfo.mMaxValue)) {
			strExeptionMesg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR" ), minMaxInfo.mMinValue, minMaxInfo.mMaxValue);
		}
		
		if (strExeptionMesg != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this,  strExeptionMesg, "");
			inputComponent.requestFocusInWindow();
		}
		
		return (strExeptionMesg == null);
	}	
		
			
	/*=============================================================================================================================================
	 * Get min max values for fields
	 * 
	 * 
	 */
	private PlotHelper.MinMaxInfo getSamplSizeMinMaxInfo() {
		// The sample-size bounds are 4 plus the partialed-out count up to 5000 plus that count,
		// both inclusive. A count of 0 gives 4 to 5000.
		return new PlotHelper.MinMaxInfo(4 + mNumVarsAssumedPartialedOut, true, 5000 + mNumVarsAssumedPartialedOut, true);
	}
	
	/**
	 * Both rotations span 0 to 359 inclusive. The fifth argument carries 10 for vertical and 325
	 * for horizontal, the same values setDefaults uses.
	 */
	public static PlotHelper.MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean bVertical) {
	 	return (bVertical)?new PlotHelper.MinMaxInfo(0, true, 359, true, new Double(10)):  new PlotHelper.MinMaxInfo(0, true, 359, true, new Double(325));		
	}
	
	/*=============================================================================================================================================
	 * continuePressed
	 * 
	 * 
	 */
	public boolean continuePressed() {
		// validate   fields and data
		boolean bPassed = true;
		// Validation is skipped in multi-value mode. Each later step runs only if the previous one
		// passed, so at most one error dialog appears per press.
		if (!mIsMultiValuePower) {
			// 2D: lower and upper
			if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
				// canEnableContinue reports false while either of these fields is blank, and that
				// result feeds enableContinue.
				int iLower = Integer.parseInt(mPlotRangeOfSampleSizeLowerField.getText());  // already int
				int iHigher = Integer.parseInt(mPlotRangeOfSampleSizeUpperField.getText());
				PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
				bPassed = testRangeValues(mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField, iLower, iHigher, samplSizeMinMaxInfo);			
			}
			// 3D
			if (bPassed && m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
				// The 3D bounds are parsed as doubles but checked against the same integer
				// sample-size limits as the 2D range.
				double dLower = Double.parseDouble(m3DPlotRangeLowerField.getText());
				double dHigher = Double.parseDouble(m3DPlotRangeUpperField.getText());
				PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
				bPassed = testRangeValues(m3DPlotRangeLowerField, m3DPlotRangeUpperField, dLower, dHigher, samplSizeMinMaxInfo);			
			}
			// Rotation: check if any 3D plot is checked
			boolean bAnyVersusChecked = m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected();	
			// Both rotation values are checked against the vertical MinMaxInfo. testValue reads
			// only the bounds and inclusivity, and those are the same for both, 0 to 359.
			if (bPassed && bAnyVersusChecked) {	
				// Vertical
				double dVerticalDegree =  Double.parseDouble(mVerticalRotaionField.getText());
				PlotHelper.MinMaxInfo rotationMinMaxInfo = get3DVerticalHorizontalRotationDegrees(true);
			 	bPassed = testValue(mVerticalRotaionField, dVerticalDegree, rotationMinMaxInfo );
			 	if (bPassed) { // Horizontal
					double dHorizontalDegree =  Double.parseDouble(mHorizontalRotaionField.getText());
					bPassed = testValue(mHorizontalRotaionField, dHorizontalDegree, rotationMinMaxInfo );
			 	}
			}
		}

		// A false result means an error was shown and focus was moved to the field at fault.
		return bPassed;
	}
	
	
	/*=============================================================================================================================================
	 * setupPanel
	 * 
	 * 
	 */
	private void setupPanel(JPanel parent)
	{
		// The 2D and 3D group boxes are stacked in rows 0 and 1 of one sub-panel. That sub-panel
		// sits in row 2 of the view panel and takes the extra vertical space through weighty 1.
		Insets is = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		// Half the group gap goes above and half below. A gap of 10 gives 5 and 5.
		Insets componentInsets = new Insets(componentGroupGap/2,0,componentGroupGap/2,0);

		// parent
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JPanel subpanel = new JPanel(new GridBagLayout());
	
		DialogUtil.addUsingGBL(subpanel, createTwoDimensionalPanel(), gbc, 0, 0, 1, 1,  GridBagConstraints.FIRST_LINE_START, is);	
		DialogUtil.addUsingGBL(subpanel, createThreeDimensionalPanel(), gbc, 0, 1, 1, 1,  GridBagConstraints.FIRST_LINE_START, is);	
		gbc.weightx = 1;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(parent, subpanel, gbc, 0, 2, 1, 1,  GridBagConstraints.FIRST_LINE_START, componentInsets);	
	}

	/**
	 * The four hypothesis and partial-out checks occupy rows 0 to 3 with base insets, and the
	 * sample-size block takes row 4.
	 */
	private JPanel createTwoDimensionalPanel()
	{
		JPanel subPanel = new JPanel(new GridBagLayout());
		subPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
	
		DialogUtil.addUsingGBL(subPanel, mPENullHypothesisCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(subPanel, mPEAlternativeHypothesisCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);		
		DialogUtil.addUsingGBL(subPanel, mPENumVarsPartialedOutCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(subPanel, mPEDiffBetweenHypothesizedCheck, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(subPanel, createPESampleSizePairsPanel(), gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

		return subPanel;
	}
	
	/**
	 * The pairs check sits on row 0. Its range row is indented one level beneath it, and fill NONE
	 * keeps that row at its natural width.
	 */
	private JPanel createPESampleSizePairsPanel()
	{
		JPanel subPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		JPanel spacer = new JPanel();
		// The spacer closes the range row after the upper field.
		spacer.setSize(new Dimension(100, 10));
		spacer.setMinimumSize(new Dimension(100, 10));
		JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rangePanel.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		rangePanel.add(mPlotRangeOfSampleSizeLowerLabel);
		rangePanel.add(mPlotRangeOfSampleSizeLowerField);
		rangePanel.add(mPlotRangeOfSampleSizeUpperLabel);
		rangePanel.add(mPlotRangeOfSampleSizeUpperField);
		rangePanel.add(spacer);
		DialogUtil.addUsingGBL(subPanel, mPESampleSizePairsCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(subPanel, rangePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		
		return subPanel;
	}
	
	
	/**
	 * The 3D box holds the two plot groups and then one rotation row. That row places the vertical
	 * and horizontal flow panels side by side with a 20-pixel gap.
	 */
	private JPanel createThreeDimensionalPanel()
	{
		JPanel subPanel = new JPanel(new GridBagLayout());
		subPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		JPanel rotationLeftpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rotationLeftpanel.add(mVerticalRotationLabel);
		rotationLeftpanel.add(mVerticalRotaionField);
		rotationLeftpanel.add(mVerticalDegreeLabel);
		JPanel rotationRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rotationRightPanel.add(mHorizontalRotationLabel);
		rotationRightPanel.add(mHorizontalRotaionField);
		rotationRightPanel.add(mHorizontalDegreeLabel);
		FlowLayout layout = new FlowLayout();
		layout.setAlignment(FlowLayout.LEFT);
		layout.setHgap(20);
		layout.setVgap(0);
		JPanel rotationPanel = new JPanel(layout);
		rotationPanel.add(rotationLeftpanel);
		rotationPanel.add(rotationRightPanel);
		
		DialogUtil.addUsingGBL(subPanel, createThreeDimensionalPEVersus(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(subPanel, createThreeDimensionalPEVersus2(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(subPanel, rotationPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return subPanel;
	}
	
	/**
	 * The first 3D plot check is followed by its axis radios and its range row, each indented one
	 * level so they read as belonging to it.
	 */
	private JPanel createThreeDimensionalPEVersus()
	{
		JPanel subPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(subPanel, m3DPEVersusCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(subPanel, mSampleSizeOnXRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(subPanel, mSampleSizeOnYRadio, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(subPanel, create3DUserPlotRangeSampleSizePanel(), gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

		return subPanel;
	}
	
	/**
	 * Places the 3D range check, the labels, the fields and a spacer in a single left-aligned row,
	 * mirroring the 2D range row.
	 */
	private JPanel create3DUserPlotRangeSampleSizePanel()
	{
		JPanel subPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;

		gbc.weightx = 1;
		gbc.weighty = 0;
		JPanel spacer = new JPanel();
		spacer.setSize(new Dimension(100, 10));
		spacer.setMinimumSize(new Dimension(100, 10));
		JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		rangePanel.add(m3DUserPlotRangeSampleSizeCheck);
		rangePanel.add(m3DPlotRangeLowerLabel);
		rangePanel.add(m3DPlotRangeLowerField);
		rangePanel.add(m3DPlotRangeHigherLabel);
		rangePanel.add(m3DPlotRangeUpperField);
	
		rangePanel.add(spacer);
		DialogUtil.addUsingGBL(subPanel, rangePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		return subPanel;
	}
	
	/**
	 * The second 3D plot check is followed by its two hypothesis-axis radios, indented one level.
	 */
	private JPanel createThreeDimensionalPEVersus2()
	{
		JPanel subPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		DialogUtil.addUsingGBL(subPanel, m3DPEVersusCheck2, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		DialogUtil.addUsingGBL(subPanel, mHypothesisValueOnXRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
		DialogUtil.addUsingGBL(subPanel, mHypothesisValueOnYRadio, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

		return subPanel;
	}
	/*
	 * Traversal order; only the selected radio button of each group is included.
	 */
	private void setFocusTraversalPolicy()
	{
		// 2D
		Vector<java.awt.Component> order = new Vector<>();
		// Controls are listed top to bottom as laid out, including ones that may be disabled at
		// the moment.
		order.add(mPENullHypothesisCheck);
		order.add(mPEAlternativeHypothesisCheck);
		order.add(mPENumVarsPartialedOutCheck);
		order.add(mPEDiffBetweenHypothesizedCheck);
		order.add(mPESampleSizePairsCheck);
		order.add(mUserSpecifiedPlotRangeSampleSizeCheck);
		order.add(mPlotRangeOfSampleSizeLowerField);
		order.add(mPlotRangeOfSampleSizeUpperField);
		
		// 3D
		order.add(m3DPEVersusCheck);
		// The list holds whichever radio of each group is selected. This is why
		// MyRadioActionListener rebuilds the policy on every radio click.
		order.add(mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio);
		order.add(m3DUserPlotRangeSampleSizeCheck);
		order.add(m3DPlotRangeLowerField);
		order.add(m3DPlotRangeUpperField);
		order.add(m3DPEVersusCheck2);
		order.add(mHypothesisValueOnXRadio.isSelected() ? mHypothesisValueOnXRadio : mHypothesisValueOnYRadio);
		order.add(mVerticalRotaionField);
		order.add(mHorizontalRotaionField);
		
		// Push buttons
		int iButtons = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < iButtons; i++) {
			order.add(mCmdButtonPanel.getComponent(i));				
		}
		
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(order, false);
		this.setFocusTraversalPolicy(policy);
	}
	
	
//----------------------------------------------------------------------------------------------------------------------------
// Plot Range Dependencies
//----------------------------------------------------------------------------------------------------------------------------
	public static	void resetPlotModelDependentFields (DialogDataModel ddm)
	{
	
		// Blanks the four range strings in the model, while the checks and rotations stay as they
		// are. A dialog loaded from this model then shows empty range fields, and with the
		// matching checks still set, canEnableContinue returns false until they are filled.
		ddm.putString(PowerAnalysisPartialPearsonPlotSubDlg.TWO_D_PLOT_RANGE_LOWER_KEY, "");
		ddm.putString(PowerAnalysisPartialPearsonPlotSubDlg.TWO_D_PLOT_RANGE_UPPER_KEY, "");
			
		ddm.putString(PowerAnalysisPartialPearsonPlotSubDlg.THREE_D_USER_PLOT_RANGE_LOWER_KEY, "");
		ddm.putString(PowerAnalysisPartialPearsonPlotSubDlg.THREE_D_USER_PLOT_RANGE_UPPER_KEY, "");
	}
	
	/**
	 * Reads the stored checks and lower range values to decide whether the user must pick the
	 * ranges again. A null model gives false.
	 */
	public static boolean doesModelChangeRequireReselections (DialogDataModel ddmOld) 
	{
		boolean bReselectionNeeded = false;
		if (ddmOld != null) {
			// 2 D
			Boolean bPlotPESampleSizePairs = ddmOld.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK);
			Boolean bPlotUserRangeChecked = ddmOld.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK);
		
			String strPlotRangeLower = ddmOld.getString(TWO_D_PLOT_RANGE_LOWER_KEY);
			// With both 2D checks true, the flag becomes true exactly when the stored lower value
			// is an empty string. A null lower value gives false.
			if (bPlotPESampleSizePairs != null && bPlotPESampleSizePairs.booleanValue() && bPlotUserRangeChecked != null && bPlotUserRangeChecked.booleanValue()) {
				bReselectionNeeded = strPlotRangeLower != null && strPlotRangeLower.isEmpty();
			} // else leave false; 
			
			// 3 D
			Boolean bPlot3DVersus1Checked = ddmOld.getBoolean(THREE_D_PE_VERUS_1_CHECK);
			Boolean bPlot3DUserRangeChecked = ddmOld.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK);
			
			String strPlot3DRangeLower = ddmOld.getString(THREE_D_USER_PLOT_RANGE_LOWER_KEY);
			// With both 3D checks true, the flag is set again from the 3D lower value by the same
			// empty-string rule, and that value is what the method returns.
			if (bPlot3DVersus1Checked != null && bPlot3DVersus1Checked.booleanValue() && bPlot3DUserRangeChecked != null && bPlot3DUserRangeChecked.booleanValue()) {
				bReselectionNeeded = strPlot3DRangeLower != null && strPlot3DRangeLower.isEmpty();
			} // else leave false; 
		}
		
		return bReselectionNeeded;
	}
	
	/**
	 * Recomputes the Continue state in the same way MyDocumentListener does.
	 */
	public void insertUpdate(DocumentEvent e) {
		boolean bEnableContinue = canEnableContinue();
		enableContinue(bEnableContinue);
	}
	
	/**
	 * Recomputes the Continue state on text removal, matching insertUpdate above.
	 */
	public void removeUpdate(DocumentEvent e) {
		boolean bEnableContinue = canEnableContinue();
		enableContinue(bEnableContinue);
	}
	
	/*=============================================================================================================================================
	 * DocumentListener
	 * Required implementation for the notification of changes
	 * 
	 */
	class MyDocumentListener implements DocumentListener {
		
		/**
		 * Attached to the six numeric fields in addListeners. Inserts, removals and attribute
		 * changes all recompute whether Continue can be enabled.
		 */
		public void insertUpdate(DocumentEvent e) {
			boolean bEnableContinue = canEnableContinue();
			enableContinue(bEnableContinue);
		}
		
		public void removeUpdate(DocumentEvent e) {
			boolean bEnableContinue = canEnableContinue();
			enableContinue(bEnableContinue);
		}

		/**
		 * Swing calls changedUpdate for attribute changes rather than text edits, but it is
		 * handled the same way.
		 */
		public void changedUpdate(DocumentEvent e) {
			boolean bEnableContinue = canEnableContinue();
			enableContinue(bEnableContinue);
		}
	}
	
	/*=============================================================================================================================================
	 * ActionListener
	 * Required implementation for the notification of changes
	 * 
	 */
	class MyActionListener implements ActionListener {
		
	    /**
	     * Runs the full enableControls pass, which also refreshes the Continue state.
	     */
	    public void actionPerformed(ActionEvent e) {
	    	enableControls();
	    }
	}
	
	class MyRadioActionListener implements ActionListener {
		
	    /**
	     * Rebuilds the focus order so that it lists the radio just selected in each group.
	     */
	    public void actionPerformed(ActionEvent e) {
	    	setFocusTraversalPolicy();
	    }
	}
}
