/*
 * Builds the plot sub-dialog for linear univariate regression power analysis and turns its stored
 * choices into /PLOT syntax. The constructor creates the controls, wires listeners and applies
 * defaults. It then lays out three areas: 2D plots, a 3D plot against partial correlation, and a
 * 3D plot against effect size. Two flags fixed at construction, multi-valued power and
 * specify-effect-size, decide which areas can be enabled; enableControls, canEnableContinue and
 * continuePressed all read them along with the current selections. The static getSubDialogSyntax
 * applies the same enable rules to a DialogDataModel, so syntax can be built without an open
 * dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.univariate_regression;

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
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisUnivariateRegressionLinearPlotSubDlg extends BaseSubDialog {

    // Dialog Sub-dialog PlotSubDLG variables
    public static String PE_MULTIPLE_PARTIAL_CORRELATION_CHECK =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_MULTIPLE_PATRIAL_CORRELATION_CHECK";
    public static String PE_SAMPLE_SIZE_PAIRS_CHECK =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_SAMPLE_SIZE_PAIRS_CHECK";
    public static String PE_EFFECT_SIZE_PAIRS_CHECK =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_EFFECT_SIZE_PAIRS_CHECK";

    /**
     * Sample-size range of the 2D power-versus-sample-size plot. Its bounds are read only when the
     * pairs check and this range check are both on, and only with single-valued power.
     */
    public static String USER_PLOT_RANGE_SAMPLE_SIZE_CHECK =
            "IDS_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
    public static String TWO_D_PLOT_RANGE_LOWER_KEY =
            "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER";
    public static String TWO_D_PLOT_RANGE_UPPER_KEY =
            "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER";

    /**
     * Keys of the first 3D plot, which pairs sample size with partial correlation. It is allowed
     * only when the effect size is not specified and power is single-valued.
     */
    public static String THREE_D_PE_VERUS_1_CHECK =
            "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK";
    /**
     * When this radio's stored value is true, the syntax puts sample size on the X axis and
     * partial correlation on Y. Any other value, including a missing one, swaps the two axes.
     */
    public static String THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_XSAMPLE_YMULTIPARTIALCORR_RADIO";
    public static String THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_YSAMPLE_XMULTIPARTIALCORR_RADIO";

    public static String THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
    public static String THREE_D_USER_PLOT_RANGE_LOWER_KEY =
            "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER";
    public static String THREE_D_USER_PLOT_RANGE_UPPER_KEY =
            "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER";

    // group2 is for 3d group2
    public static String THREE_D_PE_VERUS_GROUP_2_CHECK =
            "IDS_POWER_ANALYSIS_UR_LINEAR_POWER_ESTIMATION_GROUP2_CHECK";
    /**
     * Bounds of the sample-size range for the second 3D plot, which pairs sample size with effect
     * size. It is allowed only when the effect size is specified and power is single-valued.
     */
    public static String SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY =
            "IDS_SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND";
    public static String SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY =
            "IDS_SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND";

    /**
     * A true stored value makes getSubDialogSyntax write the sample-size range as N_XAXIS followed
     * by ES_YAXIS. This is the key of mXAxisMajorRadioGroup2, which setDefaults selects, so that
     * axis order is the default.
     */
    public static String EFFECT_SIZE_ON_Y_RADIO =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_EFFECT_SIZE_ON_Y_RADIO_GROUP2";
    public static String EFFECT_SIZE_ON_X_RADIO =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_EFFECT_SIZE_ON_X_RADIO_GROUP2";

    public static String THREE_D_SAMPLE_SIZE_RANGE_GROUP2_CHECK =
            "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_GROUP2_CHECK";

    // 3D rotation angles
    public static String VERTICAL_ROTATION_KEY =
            "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";//VROTATE
    /**
     * Rotation angles are whole degrees from 0 to 359 inclusive, per
     * get3DVerticalHorizontalRotationDegrees. When the model holds no value, getSubDialogSyntax
     * falls back to 10 vertical and 325 horizontal, the same values setDefaults puts into the
     * fields.
     */
    public static String HORIZAONTAL_ROTATION_KEY =
            "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";//HROTATE

    /**
     * A true stored value for this key is enough on its own for getSubDialogSyntax to start a
     * /PLOT subcommand.
     */
    public static String DISPLAY_TOOLTIPL_KEY =
            "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";// DisplayTooltips

    // Insets for the nesting levels of the controls
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Indents for nested controls: level one adds 20 to the standard left inset and level two adds
     * 40, so a child lines up under its parent check. For example, a standard left inset of 5
     * gives 25 and 45. The base is cloned, so these constants hold their own Insets object rather
     * than the one DialogUtil returns.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20,
            BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20,
            LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

    //Help Id.
    @Override
    public String getDialogHelpID() {
        return "idh_power_regression_plot";
    }

    // Construction
    public PowerAnalysisUnivariateRegressionLinearPlotSubDlg(BaseProcedureDialog parentDlg, String s,
                                                             int minRange, int maxRange, boolean isMultiValuedPower, boolean isSpecifyEffectSize) {
        // Order matters here. setupPanel must create every control before setDefaults writes into
        // them and before enableControls reads their selections, and enableControls runs again so
        // enabled states match the defaults. The focus policy is rebuilt because it depends on
        // which radio of each pair is selected, and pack sizes the window last.
        super(parentDlg, s, true);

        mRangeMinValue = minRange;
        mRangeMaxValue = maxRange;
        mIsMultiValuePower = isMultiValuedPower;
        mIsSpecifyEffectSize = isSpecifyEffectSize; // only applicable when mIsMultiValuePower is false

        setupPanel();
        setDefaults();
        enableControls();
        setLocationRelativeTo(parentDlg);
        setFocusTraversalPolicy();
        pack();
    }

    @Override
    protected void loadState(DialogDataModel dataModel) {
        // The base class restores stored values into the controls. enableControls must follow so
        // that enabled states and the Continue button match the restored selections rather than
        // the defaults.
        super.loadState(dataModel);
        enableControls();
    }

    // Syntax Helpers for this panel
    public static String getSubDialogSyntax(DialogDataModel dataModel, boolean isMultiValuePower, boolean isSpecifyEffectSize) {

        // Static, so it works straight from the model: every flag is read from dataModel, and a
        // missing Boolean counts as false. A check whose area the two power flags disallow is
        // forced to false before use, so a stale true left in the model from another mode writes
        // nothing.
        StringBuffer sb = new StringBuffer();

        boolean isPEMultiplePartialCorrelation =
                canEnablePEMultiplePartialCorellationCheck(isSpecifyEffectSize, isMultiValuePower);
        boolean isTwoDimensionEffectSize =
                canEnableTwoDimensionEffectSizeCheck(isSpecifyEffectSize, isMultiValuePower);

        boolean isPEMultiplePartialCorrelationChecked =
                (isPEMultiplePartialCorrelation && (dataModel.getBoolean(PE_MULTIPLE_PARTIAL_CORRELATION_CHECK) != null))
                        ? dataModel.getBoolean(PE_MULTIPLE_PARTIAL_CORRELATION_CHECK).booleanValue() : false;

        // The pairs check is not gated by any enable rule. A stored true always opens /PLOT, even
        // with multi-valued power; only its user range is then suppressed.
        boolean isPEPairsChecked = (dataModel.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK) != null)
                ? dataModel.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK).booleanValue() : false;

        boolean isEffectSizePairsChecked = (dataModel.getBoolean(PE_EFFECT_SIZE_PAIRS_CHECK) != null)
                ? dataModel.getBoolean(PE_EFFECT_SIZE_PAIRS_CHECK).booleanValue() : false;

        boolean isUserPlotRangeChecked = (dataModel.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null)
                ? dataModel.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false;

        // Same gating pattern as the partial-correlation check: the stored value counts only when
        // canEnableThreeDimensionPowerVersusCheck allows the area, which needs effect size not
        // specified and single-valued power.
        boolean isThreeDimensionGroup1Checked = (canEnableThreeDimensionPowerVersusCheck(isSpecifyEffectSize, isMultiValuePower)
                && dataModel.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null)
                ? dataModel.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false;
        boolean isThreeDPEXOrYisMajor = (dataModel.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO) != null)
                ? dataModel.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO).booleanValue() : false;
        boolean isThreeDRangeChecked = (dataModel.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null)
                ? dataModel.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false;
        boolean isTooltipsChecked = (dataModel.getBoolean(DISPLAY_TOOLTIPL_KEY) != null)
                ? dataModel.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue() : false;

        boolean isThreeDimensionGroup2Checked = (canEnableThreeDimensionPowerVersusCheckGroup2(isSpecifyEffectSize, isMultiValuePower)
                && dataModel.getBoolean(THREE_D_PE_VERUS_GROUP_2_CHECK) != null)
                ? dataModel.getBoolean(THREE_D_PE_VERUS_GROUP_2_CHECK).booleanValue() : false;

        // Missing angles fall back to 10 and 325, matching the field defaults. The stored text is
        // appended as is, with no range check here; continuePressed validates the angles before
        // the dialog closes.
        String vAngle = (dataModel.getString(VERTICAL_ROTATION_KEY) != null)
                ? dataModel.getString(VERTICAL_ROTATION_KEY) : "10";

        String hAngle = (dataModel.getString(HORIZAONTAL_ROTATION_KEY) != null)
                ? dataModel.getString(HORIZAONTAL_ROTATION_KEY) : "325";

        // /PLOT is started only if at least one plot or the tooltip option is requested. Example:
        // single-valued power, effect size not specified, and only the pairs check stored true.
        // This starts /PLOT, appends the N range part, and adds neither PARTIAL_CORR nor ES
        // because those checks are false.
        if ((isPEMultiplePartialCorrelation && isPEMultiplePartialCorrelationChecked)
                || isPEPairsChecked
                || (isTwoDimensionEffectSize && isEffectSizePairsChecked)
                || isThreeDimensionGroup1Checked
                || isThreeDimensionGroup2Checked
                || isTooltipsChecked) {
            sb.append(SyntaxUtil.getSubCommand("/PLOT"));

            // The user range for N is passed only when power is single-valued and the range check
            // is stored on. Otherwise the helper gets false for the range and is told only whether
            // pairs are checked.
            sb.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(dataModel, "N", isPEPairsChecked,
                    !isMultiValuePower && isUserPlotRangeChecked,
                    TWO_D_PLOT_RANGE_LOWER_KEY, TWO_D_PLOT_RANGE_UPPER_KEY));

            if (isPEMultiplePartialCorrelation && isPEMultiplePartialCorrelationChecked) {
                sb.append(" PARTIAL_CORR");
            }
            if (isTwoDimensionEffectSize && isEffectSizePairsChecked) {
                sb.append(" ES");
            }

            // Example: single-valued power, effect size not specified, 3D check true, X radio
            // true, no 3D range. This appends the N_XAXIS part and then PARTIAL_CORR_YAXIS. With
            // the X radio false, it writes N_YAXIS and PARTIAL_CORR_XAXIS instead.
            if (canEnableThreeDimensionPowerVersusCheck(isSpecifyEffectSize, isMultiValuePower)) {
                if (isThreeDimensionGroup1Checked) {
                    if (isThreeDPEXOrYisMajor) {
                        sb.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(dataModel, "N_XAXIS",
                                isThreeDimensionGroup1Checked, isThreeDRangeChecked,
                                THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
                        sb.append("  PARTIAL_CORR_YAXIS");
                    } else {
                        sb.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(dataModel, "N_YAXIS",
                                isThreeDimensionGroup1Checked, isThreeDRangeChecked,
                                THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
                        sb.append(" PARTIAL_CORR_XAXIS");
                    }
                }
            }

            // iSThreeDimensionGroup2Checked is not enabled if mIsMultiValuePower is true
            boolean isPEPairsGroup2Enabled =
                    canEnableThreeDimensionPowerVersusCheckGroup2(isSpecifyEffectSize, isMultiValuePower);

            // A true EFFECT_SIZE_ON_Y_RADIO value puts sample size on X and effect size on Y. A
            // false or missing value gives N_YAXIS and ES_XAXIS.
            boolean ismIsThreeDEffectSize_major = (dataModel.getBoolean(EFFECT_SIZE_ON_Y_RADIO) != null)
                    ? dataModel.getBoolean(EFFECT_SIZE_ON_Y_RADIO).booleanValue() : false;

            boolean isthreeDGroup2RangeChecked = (dataModel.getBoolean(THREE_D_SAMPLE_SIZE_RANGE_GROUP2_CHECK) != null)
                    ? dataModel.getBoolean(THREE_D_SAMPLE_SIZE_RANGE_GROUP2_CHECK).booleanValue() : false;

            // The two 3D areas need opposite values of the specify-effect-size flag. So for any
            // call, at most one of this block and the partial-correlation block above writes axes.
            if (isPEPairsGroup2Enabled && isThreeDimensionGroup2Checked) {
                if (ismIsThreeDEffectSize_major) {
                    sb.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(dataModel, "N_XAXIS",
                            isThreeDimensionGroup2Checked, isthreeDGroup2RangeChecked,
                            SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY, SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY));
                    sb.append("  ES_YAXIS");
                } else {
                    sb.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(dataModel, "N_YAXIS",
                            isThreeDimensionGroup2Checked, isthreeDGroup2RangeChecked,
                            SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY, SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY));
                    sb.append(" ES_XAXIS");
                }
            }

            // Rotation is driven by the stored 3D checks, which already include their enable
            // rules, so VROTATE and HROTATE follow axes written by one of the 3D blocks above.
            if (isThreeDimensionGroup1Checked || isThreeDimensionGroup2Checked) {
                // With the default angles this appends VROTATE(10) HROTATE(325) after whichever 3D
                // axes were written.
                sb.append(" VROTATE(");
                sb.append(vAngle);
                sb.append(")");
                sb.append(" HROTATE(");
                sb.append(hAngle);
                sb.append(")");
            }
        }

        // The assembled buffer, possibly empty, goes through the helper as the last step. Callers
        // receive what the helper returns, not the raw buffer.
        return PowerAnalysisPlotSyntaxHelper.clearPlotSyntaxIfOnlyPlotCommand(sb);
    }

    protected void setupPanel() {
        // Controls must exist before listeners attach to their documents and before enableControls
        // reads them. Layout comes after both steps, so the panels are built from components that
        // already exist.
        myInitVars();
        addListeners();
        enableControls();

        JPanel panel = getViewPanel();
        setupPanel(panel);
        pack();

        setFocusTraversalPolicy();
    }

    private void addListeners() {
        // Every range and rotation field re-checks Continue on each edit, so clearing a required
        // field disables Continue at once. Each field gets its own listener instance.
        mPlotRangeOfSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
        mPlotRangeOfSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());

        m3DPlotRangeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
        m3DPlotRangeUpperField.getDocument().addDocumentListener(new MyDocumentListener());

        mThreeDimensionSampleSizeLowerFieldGroup2.getDocument().addDocumentListener(new MyDocumentListener());
        mThreeDimensionSampleSizeUpperFieldGroup2.getDocument().addDocumentListener(new MyDocumentListener());

        mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
        mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
    }

    protected void myInitVars() {

        // Each check toggles through a ToggleButtonAction bound to its key. It also calls
        // enableControls through MyActionListener, so dependent controls enable or disable as soon
        // as it changes.
        mPEMultiplePartialCorellation = new JCheckBox(new ToggleButtonAction(this, PE_MULTIPLE_PARTIAL_CORRELATION_CHECK));
        mPEMultiplePartialCorellation.addActionListener(new MyActionListener());

        mPESampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, PE_SAMPLE_SIZE_PAIRS_CHECK));
        mPESampleSizeCheck.addActionListener(new MyActionListener());

        mPEEffectSizeCheck = new JCheckBox(new ToggleButtonAction(this, PE_EFFECT_SIZE_PAIRS_CHECK));
        mPEEffectSizeCheck.addActionListener(new MyActionListener());

        mUserSpecifiedPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
        mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());

        // Both 2D bound fields take their limits from the sample-size range passed to the
        // constructor. Each label is tied to its field with setLabelFor, so the label's mnemonic
        // moves focus to that field.
        mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField(true);
        mPlotRangeOfSampleSizeLowerLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_LOWER_KEY);
        mPlotRangeOfSampleSizeLowerLabel.setLabelFor(mPlotRangeOfSampleSizeLowerField);

        mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField(false);
        mPlotRangeOfSampleSizeUpperLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_UPPER_KEY);
        mPlotRangeOfSampleSizeUpperLabel.setLabelFor(mPlotRangeOfSampleSizeUpperField);


        m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
        m3DPEVersusCheck.addActionListener(new MyActionListener());

        mSampleSizeOnXRadio = new JRadioButton(new ToggleButtonAction(this,
                THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO));
        // The radios only rebuild the focus order. setFocusTraversalPolicy includes just the
        // selected radio of the pair, so switching radios must refresh it.
        mSampleSizeOnXRadio.addActionListener(new MyRadioActionListener());

        mSampleSizeOnYRadio = new JRadioButton(new ToggleButtonAction(this,
                THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO));
        mSampleSizeOnYRadio.addActionListener(new MyRadioActionListener());

        // The button group keeps the two radios mutually exclusive; setDefaults selects the X
        // radio.
        mSampleSizeGroup = new SpssButtonGroup();
        mSampleSizeGroup.add(mSampleSizeOnXRadio);
        mSampleSizeGroup.add(mSampleSizeOnYRadio);

        m3DUserPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
        m3DUserPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());

        m3DPlotRangeLowerField = get3DPlotRange(true);
        m3DPlotRangeLowerLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_LOWER_KEY);
        m3DPlotRangeLowerLabel.setLabelFor(m3DPlotRangeLowerField);

        m3DPlotRangeUpperField = get3DPlotRange(false);
        m3DPlotRangeHigherLabel = DialogUtil.createLabel(this, THREE_D_USER_PLOT_RANGE_UPPER_KEY);
        m3DPlotRangeHigherLabel.setLabelFor(m3DPlotRangeUpperField);

        // GROUP 2
        mThreeDimensionPowerVersusCheckGroup2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_GROUP_2_CHECK));
        mThreeDimensionPowerVersusCheckGroup2.addActionListener(new MyActionListener());

        // mXAxisMajorRadioGroup2 is bound to EFFECT_SIZE_ON_Y_RADIO and mYAxisMajorRadioGroup2 to
        // EFFECT_SIZE_ON_X_RADIO. getSubDialogSyntax reads only the first key, so the selection in
        // this group sets the axis order.
        mXAxisMajorRadioGroup2 = new JRadioButton(new ToggleButtonAction(this, EFFECT_SIZE_ON_Y_RADIO));
        mYAxisMajorRadioGroup2 = new JRadioButton(new ToggleButtonAction(this, EFFECT_SIZE_ON_X_RADIO));
        mPowerVersusRBGroup2 = new SpssButtonGroup();
        mPowerVersusRBGroup2.add(mXAxisMajorRadioGroup2);
        mPowerVersusRBGroup2.add(mYAxisMajorRadioGroup2);


        mThreeDimensionSampleSizeRangeCheckGroup2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_SAMPLE_SIZE_RANGE_GROUP2_CHECK));
        mThreeDimensionSampleSizeRangeCheckGroup2.addActionListener(new MyActionListener());

        // Group-2 bound fields use the same constructor range as the other sample-size fields,
        // obtained through get3DSamplSizeMinMaxInfo.
        mThreeDimensionSampleSizeLowerFieldGroup2 = getThreeDimensionSampleSizeRangeFieldGroup2(true);
        mThreeDimensionSampleSizeLowerLabelGroup2 = DialogUtil.createLabel(this, SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY);
        mThreeDimensionSampleSizeLowerLabelGroup2.setLabelFor(mThreeDimensionSampleSizeLowerFieldGroup2);

        mThreeDimensionSampleSizeUpperFieldGroup2 = getThreeDimensionSampleSizeRangeFieldGroup2(false);
        mThreeDimensionSampleSizeUpperLabelGroup2 = DialogUtil.createLabel(this, SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY);
        mThreeDimensionSampleSizeUpperLabelGroup2.setLabelFor(mThreeDimensionSampleSizeUpperFieldGroup2);

        mVerticalRotationLabel = DialogUtil.createLabel(this, VERTICAL_ROTATION_KEY);
        // Rotation fields are integer fields limited to 0 to 359 by
        // get3DVerticalHorizontalRotationDegrees. The degree labels use a resource key directly
        // rather than a class constant.
        mVerticalRotaionField = getDegreeIntField(true);
        mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);
        mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");

        mHorizontalRotationLabel = DialogUtil.createLabel(this, HORIZAONTAL_ROTATION_KEY);
        mHorizontalRotaionField = getDegreeIntField(false);
        mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);
        mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
    }

    /**
     * Shared by every check box. Any toggle can change which dependent controls are allowed, so
     * the whole enabled state is recomputed.
     */
    class MyActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            enableControls();
        }
    }

    class MyRadioActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            setFocusTraversalPolicy();
        }
    }

    /**
     * Any change to a watched field's text, whether an insert, a removal or an attribute change,
     * re-evaluates whether Continue may be pressed.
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
     * Constructor inputs held for the dialog's life. The range bounds limit every sample-size
     * field, and the two flags decide which plot areas can be enabled. Every canEnable rule also
     * needs mIsMultiValuePower false, so mIsSpecifyEffectSize matters only with single-valued
     * power.
     */
    private int mRangeMinValue = 0;
    private int mRangeMaxValue = 0;
    private boolean mIsMultiValuePower = false;
    private boolean mIsSpecifyEffectSize = false;

    private JCheckBox mPEMultiplePartialCorellation;

    private JCheckBox mPESampleSizeCheck;
    private JCheckBox mPEEffectSizeCheck;

    private JCheckBox mUserSpecifiedPlotRangeSampleSizeCheck;
    private JLabel mPlotRangeOfSampleSizeLowerLabel;
    private SPSSTextField mPlotRangeOfSampleSizeLowerField;
    private JLabel mPlotRangeOfSampleSizeUpperLabel;
    private SPSSTextField mPlotRangeOfSampleSizeUpperField;

    private JCheckBox m3DPEVersusCheck;
    private SpssButtonGroup mSampleSizeGroup;
    private JRadioButton mSampleSizeOnXRadio;
    private JRadioButton mSampleSizeOnYRadio;
    private JCheckBox m3DUserPlotRangeSampleSizeCheck;
    private JLabel m3DPlotRangeLowerLabel;
    private SPSSTextField m3DPlotRangeLowerField;
    private JLabel m3DPlotRangeHigherLabel;
    private SPSSTextField m3DPlotRangeUpperField;

    // 3d Group 2
    protected JCheckBox mThreeDimensionPowerVersusCheckGroup2;
    private SpssButtonGroup mPowerVersusRBGroup2;
    private JRadioButton mXAxisMajorRadioGroup2;
    private JRadioButton mYAxisMajorRadioGroup2;

    private JCheckBox mThreeDimensionSampleSizeRangeCheckGroup2;
    private JLabel mThreeDimensionSampleSizeLowerLabelGroup2;
    private SPSSTextField mThreeDimensionSampleSizeLowerFieldGroup2;
    private JLabel mThreeDimensionSampleSizeUpperLabelGroup2;
    private SPSSTextField mThreeDimensionSampleSizeUpperFieldGroup2;

    private JLabel mVerticalRotationLabel;
    private IntTextField mVerticalRotaionField;
    private JLabel mVerticalDegreeLabel;

    private JLabel mHorizontalRotationLabel;
    private IntTextField mHorizontalRotaionField;
    private JLabel mHorizontalDegreeLabel;

    /**
     * Recomputes every control's enabled state from the two constructor flags and the current
     * selections, then updates Continue. A child needs its parent check selected; for example, the
     * 2D bound fields need the pairs check, the range check and single-valued power all true. The
     * two 3D areas are never enabled together, because their rules need opposite
     * specify-effect-size values.
     */
    private void enableControls() {

        boolean isPEpairsEnabled = mPESampleSizeCheck.isSelected();
        boolean isTwoDimensionEffectSizeEnabled =
                canEnableTwoDimensionEffectSizeCheck(mIsSpecifyEffectSize, mIsMultiValuePower);
        // The effect-size 2D check and the partial-correlation check use opposite
        // specify-effect-size rules. With single-valued power exactly one of them is enabled, and
        // with multi-valued power neither is.
        mPEEffectSizeCheck.setEnabled(isTwoDimensionEffectSizeEnabled);

        boolean isUserPlotRangeSamplesizeCheroSelected = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
        boolean isPEMultiplePartialCorrelationEnabled = canEnablePEMultiplePartialCorellationCheck(mIsSpecifyEffectSize, mIsMultiValuePower);
        mPEMultiplePartialCorellation.setEnabled(isPEMultiplePartialCorrelationEnabled);

        // The user range check depends on the pairs check but on no effect-size rule, so it is
        // available in both single-valued modes.
        mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled(isPEpairsEnabled && !mIsMultiValuePower);

        mPlotRangeOfSampleSizeLowerLabel.setEnabled(isUserPlotRangeSamplesizeCheroSelected && isPEpairsEnabled && !mIsMultiValuePower);
        mPlotRangeOfSampleSizeLowerField.setEnabled(isUserPlotRangeSamplesizeCheroSelected && isPEpairsEnabled && !mIsMultiValuePower);
        mPlotRangeOfSampleSizeUpperLabel.setEnabled(isUserPlotRangeSamplesizeCheroSelected && isPEpairsEnabled && !mIsMultiValuePower);
        mPlotRangeOfSampleSizeUpperField.setEnabled(isUserPlotRangeSamplesizeCheroSelected && isPEpairsEnabled && !mIsMultiValuePower);

        boolean is3dPECheckEnabled = canEnableThreeDimensionPowerVersusCheck(mIsSpecifyEffectSize, mIsMultiValuePower);
        // The selection counts only when the check is allowed. A check left selected from before
        // therefore does not enable its children while it is disabled.
        boolean is3dPECheckSelected = is3dPECheckEnabled && m3DPEVersusCheck.isSelected();
        m3DPEVersusCheck.setEnabled(is3dPECheckEnabled);

        boolean isUserPlotRangeSamplesizeCheck3dSelected = m3DUserPlotRangeSampleSizeCheck.isSelected();

        mSampleSizeOnXRadio.setEnabled(is3dPECheckSelected && !mIsMultiValuePower);
        mSampleSizeOnYRadio.setEnabled(is3dPECheckSelected && !mIsMultiValuePower);
        m3DUserPlotRangeSampleSizeCheck.setEnabled(is3dPECheckSelected && !mIsMultiValuePower);

        m3DPlotRangeLowerLabel.setEnabled(is3dPECheckSelected && isUserPlotRangeSamplesizeCheck3dSelected && !mIsMultiValuePower);
        m3DPlotRangeLowerField.setEnabled(is3dPECheckSelected && isUserPlotRangeSamplesizeCheck3dSelected && !mIsMultiValuePower);
        m3DPlotRangeHigherLabel.setEnabled(is3dPECheckSelected && isUserPlotRangeSamplesizeCheck3dSelected && !mIsMultiValuePower);
        m3DPlotRangeUpperField.setEnabled(is3dPECheckSelected && isUserPlotRangeSamplesizeCheck3dSelected && !mIsMultiValuePower);

        m3DUserPlotRangeSampleSizeCheck.setEnabled(is3dPECheckSelected && !mIsMultiValuePower);

        m3DPlotRangeLowerLabel.setEnabled(is3dPECheckSelected && isUserPlotRangeSamplesizeCheck3dSelected && !mIsMultiValuePower);
        m3DPlotRangeLowerField.setEnabled(is3dPECheckSelected && isUserPlotRangeSamplesizeCheck3dSelected && !mIsMultiValuePower);
        m3DPlotRangeHigherLabel.setEnabled(is3dPECheckSelected && isUserPlotRangeSamplesizeCheck3dSelected && !mIsMultiValuePower);
        m3DPlotRangeUpperField.setEnabled(is3dPECheckSelected && isUserPlotRangeSamplesizeCheck3dSelected && !mIsMultiValuePower);

        boolean is3DPEVersesCheckGroup2Enabled = canEnableThreeDimensionPowerVersusCheckGroup2(mIsSpecifyEffectSize, mIsMultiValuePower);
        // Group-2 sample-size controls need both the group rule and the group check selected; the
        // radios below need only the group check and the group rule.
        boolean isSampleSizeEnabled =
                canEnableThreeDimensionPowerVersusCheckGroup2SampleSize(mIsSpecifyEffectSize, mIsMultiValuePower)
                        && mThreeDimensionPowerVersusCheckGroup2.isSelected();

        boolean isThreeDimensionPowerVersusCheckGroup2Selected = mThreeDimensionPowerVersusCheckGroup2.isSelected();
        mThreeDimensionPowerVersusCheckGroup2.setEnabled(is3DPEVersesCheckGroup2Enabled);
        mXAxisMajorRadioGroup2.setEnabled(is3DPEVersesCheckGroup2Enabled && isThreeDimensionPowerVersusCheckGroup2Selected);
        mYAxisMajorRadioGroup2.setEnabled(is3DPEVersesCheckGroup2Enabled && isThreeDimensionPowerVersusCheckGroup2Selected);

        boolean isSampleSizeRangeCheckGroup2Selected = mThreeDimensionSampleSizeRangeCheckGroup2.isSelected();

        mThreeDimensionSampleSizeRangeCheckGroup2.setEnabled(isSampleSizeEnabled && isThreeDimensionPowerVersusCheckGroup2Selected);

        mThreeDimensionSampleSizeLowerLabelGroup2.setEnabled(isSampleSizeEnabled && isThreeDimensionPowerVersusCheckGroup2Selected && isSampleSizeRangeCheckGroup2Selected);
        mThreeDimensionSampleSizeLowerFieldGroup2.setEnabled(isSampleSizeEnabled && isThreeDimensionPowerVersusCheckGroup2Selected && isSampleSizeRangeCheckGroup2Selected);
        mThreeDimensionSampleSizeUpperLabelGroup2.setEnabled(isSampleSizeEnabled && isThreeDimensionPowerVersusCheckGroup2Selected && isSampleSizeRangeCheckGroup2Selected);
        mThreeDimensionSampleSizeUpperFieldGroup2.setEnabled(isSampleSizeEnabled && isThreeDimensionPowerVersusCheckGroup2Selected && isSampleSizeRangeCheckGroup2Selected);

        // The rotation fields serve both 3D areas, so they are enabled when either allowed 3D
        // check is selected. This matches isRotationRequired, which decides whether
        // canEnableContinue and continuePressed test them.
        boolean mIsRotatable =
                (canEnableThreeDimensionPowerVersusCheck(mIsSpecifyEffectSize, mIsMultiValuePower) && m3DPEVersusCheck.isSelected())
                        || (is3DPEVersesCheckGroup2Enabled && mThreeDimensionPowerVersusCheckGroup2.isSelected());
        mHorizontalRotationLabel.setEnabled(mIsRotatable && !mIsMultiValuePower);
        mHorizontalRotaionField.setEnabled(mIsRotatable && !mIsMultiValuePower);
        mHorizontalDegreeLabel.setEnabled(mIsRotatable && !mIsMultiValuePower);
        mVerticalRotationLabel.setEnabled(mIsRotatable && !mIsMultiValuePower);
        mVerticalRotaionField.setEnabled(mIsRotatable && !mIsMultiValuePower);
        mVerticalDegreeLabel.setEnabled(mIsRotatable && !mIsMultiValuePower);

        // Continue is refreshed last so it reflects the enabled states just set; canEnableContinue
        // reads the group-2 check's enabled state.
        enableContinue(canEnableContinue());
    }

    private void setDefaults()
    {
        // Starting state: all checks off, bound fields empty, sample size on X in both 3D areas,
        // rotations at 10 and 325. setSelected fires no action event, so MyActionListener does not
        // run here; the constructor calls enableControls afterwards.
        mPEMultiplePartialCorellation.setSelected(false);
        mPESampleSizeCheck.setSelected(false);
        mPESampleSizeCheck.setSelected(false);
        mUserSpecifiedPlotRangeSampleSizeCheck.setSelected(false);
        mPlotRangeOfSampleSizeLowerField.setText("");
        mPlotRangeOfSampleSizeUpperField.setText("");

        m3DPlotRangeLowerField.setText("");
        m3DPlotRangeUpperField.setText("");
        m3DPEVersusCheck.setSelected (false);
        mSampleSizeOnXRadio.setSelected (true);
        m3DUserPlotRangeSampleSizeCheck.setSelected (false);
        m3DPlotRangeLowerField.setText("");
        m3DPlotRangeUpperField.setText("");
        mVerticalRotaionField.setText("10");// /VROTATE
        mHorizontalRotaionField.setText("325");// /HROTATE
        mXAxisMajorRadioGroup2.setSelected (true);
        mYAxisMajorRadioGroup2.setSelected (false);
        mThreeDimensionPowerVersusCheckGroup2.setSelected(false);
        mThreeDimensionSampleSizeRangeCheckGroup2.setSelected(false);
        mThreeDimensionSampleSizeLowerFieldGroup2.setText("");
        mThreeDimensionSampleSizeUpperFieldGroup2.setText("");
    }

    /**
     * Only decides whether Continue is enabled: each required field must hold non-blank text. A
     * field is required only when its range check and parent check are both on and its area is
     * allowed. Values are not parsed here; continuePressed checks ranges and order. Multi-valued
     * power returns true at once, since every plot range is disabled in that mode.
     */
    private boolean canEnableContinue() {
        boolean isPassing = true;
        boolean is2DlowerOK = true;
        boolean is2DUpperOK = true;
        boolean is3DlowerOK = true;
        boolean is3DUpperOK = true;
        boolean isVRotationOK = true;
        boolean isHRotationOK = true;
        boolean is3DSampleSizeGroup2LowerOK = true;
        boolean is3DSampleSizeGroup2UpperOK = true;

        if (mIsMultiValuePower) {
            return true;
        }

        // Example: pairs check on, range check on, lower field holding spaces, upper "50". The
        // trimmed lower text is empty, so Continue is disabled.
        if (mPESampleSizeCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
            is2DlowerOK = mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0;
            is2DUpperOK = mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0;
        }

        if (canEnableThreeDimensionPowerVersusCheck(mIsSpecifyEffectSize, mIsMultiValuePower)
                && m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
            is3DlowerOK = m3DPlotRangeLowerField.getText().trim().length() > 0;
            is3DUpperOK = m3DPlotRangeUpperField.getText().trim().length() > 0;
        }

        // Rotation fields are required when either 3D plot is both allowed and selected.
        if (isRotationRequired()) {
            isVRotationOK = mVerticalRotaionField.getText().trim().length() > 0;
            isHRotationOK = mHorizontalRotaionField.getText().trim().length() > 0;
        }

        // Group 2 uses the check's own enabled state. This result therefore depends on
        // enableControls having run since the flags or selections last changed.
        if (mThreeDimensionPowerVersusCheckGroup2.isEnabled()
                && mThreeDimensionPowerVersusCheckGroup2.isSelected()
                && canEnableThreeDimensionPowerVersusCheckGroup2SampleSize(mIsSpecifyEffectSize, mIsMultiValuePower)
                && mThreeDimensionSampleSizeRangeCheckGroup2.isSelected()) {
            is3DSampleSizeGroup2LowerOK = mThreeDimensionSampleSizeLowerFieldGroup2.getText().trim().length() > 0;
            is3DSampleSizeGroup2UpperOK = mThreeDimensionSampleSizeUpperFieldGroup2.getText().trim().length() > 0;
        }

        isPassing = is2DlowerOK && is2DUpperOK &&
                is3DlowerOK && is3DUpperOK &&
                isVRotationOK && isHRotationOK &&
                is3DSampleSizeGroup2LowerOK && is3DSampleSizeGroup2UpperOK;

        return isPassing;
    }

    /**
     * True when either 3D area is allowed and its check is selected. At most one branch can hold,
     * because the two areas need opposite specify-effect-size values.
     */
    private boolean isRotationRequired() {
        return (canEnableThreeDimensionPowerVersusCheck(mIsSpecifyEffectSize, mIsMultiValuePower) && m3DPEVersusCheck.isSelected())
                || (canEnableThreeDimensionPowerVersusCheckGroup2(mIsSpecifyEffectSize, mIsMultiValuePower)
                        && mThreeDimensionPowerVersusCheckGroup2.isSelected());
    }

    /**
     * Builds one group-2 bound field limited to the constructor range. Unlike the other
     * sample-size fields, it passes false, false to setAllowMinMax instead of the range's
     * inclusive flags. isLower picks the lower or upper bound key, so both fields share this code.
     */
    private SPSSTextField getThreeDimensionSampleSizeRangeFieldGroup2(boolean isLower) {
        MinMaxInfo minMaxInfo = get3DSamplSizeMinMaxInfo();

        SPSSTextField textField = new IntTextField((int) minMaxInfo.mMinValue, (int) minMaxInfo.mMaxValue, minMaxInfo.mIsPositive);
        textField.setAllowMinMax(false, false);
        textField.setAction(new TextFieldAction(mParentDlg,
                isLower ? SAMPLE_SIZE_3D_GROUP2_LOWER_BOUND_KEY : SAMPLE_SIZE_3D_GROUP2_UPPER_BOUND_KEY));
        textField.setPreferredSize(new Dimension(50, 25));
        return textField;
    }

    /**
     * Builds a 2D bound field with the constructor's inclusive range. isLower picks the model key
     * the field's action uses, and the fixed 50 by 25 preferred size keeps the lower and upper
     * fields the same size in the flow row.
     */
    private SPSSTextField getPlotRangeOfSampleSizeField(boolean isLower) {
        MinMaxInfo minMaxInfo = getSamplSizeMinMaxInfo();

        SPSSTextField textField =
                new IntTextField((int) minMaxInfo.mMinValue, (int) minMaxInfo.mMaxValue, minMaxInfo.mIsPositive);
        textField.setAllowMinMax(minMaxInfo.mMinInclusive, minMaxInfo.mMaxInclusive);
        textField.setAction(new TextFieldAction(mParentDlg,
                isLower ? TWO_D_PLOT_RANGE_LOWER_KEY : TWO_D_PLOT_RANGE_UPPER_KEY));
        textField.setPreferredSize(new Dimension(50, 25));
        return textField;
    }

    /**
     * Same limits and size as the 2D fields, but bound to the partial-correlation 3D range keys.
     */
    private SPSSTextField get3DPlotRange(boolean isLower) {
        MinMaxInfo minMaxInfo = getSamplSizeMinMaxInfo();

        SPSSTextField textField =
                new IntTextField((int) minMaxInfo.mMinValue, (int) minMaxInfo.mMaxValue, minMaxInfo.mIsPositive);
        textField.setAllowMinMax(minMaxInfo.mMinInclusive, minMaxInfo.mMaxInclusive);
        textField.setAction(new TextFieldAction(mParentDlg,
                isLower ? THREE_D_USER_PLOT_RANGE_LOWER_KEY : THREE_D_USER_PLOT_RANGE_UPPER_KEY));
        textField.setPreferredSize(new Dimension(50, 25));
        return textField;
    }

    /**
     * Rotation field limited to 0 to 359. setAllowMinMax(true, true) accepts both ends, matching
     * the inclusive flags that continuePressed later tests.
     */
    private IntTextField getDegreeIntField(boolean isVertical) {
        MinMaxInfo minMaxInfo = get3DVerticalHorizontalRotationDegrees(isVertical);
        IntTextField rotationField =
                new IntTextField((int) minMaxInfo.mMinValue, (int) minMaxInfo.mMaxValue, minMaxInfo.mIsPositive);

        rotationField.setAllowMinMax(true, true);
        rotationField.setAction(new TextFieldAction(mParentDlg,
                (isVertical ? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY)));
        rotationField.setPreferredSize(new Dimension(50, 25));
        return rotationField;
    }

    protected boolean canEnableTwoDimensionEffectSizeCheck() {
        return canEnableTwoDimensionEffectSizeCheck(mIsSpecifyEffectSize, mIsMultiValuePower);
    }

    /**
     * The effect-size 2D plot and the effect-size 3D area share the rule: effect size specified
     * and single-valued power.
     */
    protected static boolean canEnableTwoDimensionEffectSizeCheck(boolean isSpecifyEffectSize,
                                                                  boolean isMultivaluedPower) {
        //2D has to be single-valued even when specify Effect size
        return isSpecifyEffectSize && !isMultivaluedPower;
    }

    protected static boolean canEnableTwoDimensionGroup3Check(boolean isSpecifyEffectSize, boolean isMultivaluedPower) {
        return isSpecifyEffectSize && !isMultivaluedPower;
    }

    /**
     * With single-valued power, a specified effect size enables the effect-size items and disables
     * the partial-correlation items; an unspecified one does the reverse. With multi-valued power
     * every rule in this group returns false.
     */
    protected static boolean canEnablePEMultiplePartialCorellationCheck(boolean isSpecifyEffectSize, boolean isMultivaluedPower) {
        return !isSpecifyEffectSize && !isMultivaluedPower;
    }

    protected static boolean canEnableThreeDimensionPowerVersusCheck(boolean isSpecifyEffectSize, boolean isMultivaluedPower) {
        return !isSpecifyEffectSize && !isMultivaluedPower;
    }

    /**
     * These delegating variants follow their base rule, so changing
     * canEnableThreeDimensionPowerVersusCheck or its group-2 counterpart also changes them.
     */
    protected static boolean canEnableThreeDimensionPowerVersusCheckChildren(boolean isSpecifyEffectSize, boolean isMultivaluedPower) {
        return canEnableThreeDimensionPowerVersusCheck(isSpecifyEffectSize, isMultivaluedPower);
    }

    protected static boolean canEnableThreeDimensionPowerVersusCheckGroup2(boolean isSpecifyEffectSize, boolean isMultivaluedPower) {
        return isSpecifyEffectSize && !isMultivaluedPower;
    }

    protected static boolean canEnableThreeDimensionPowerVersusCheckGroup2SampleSize(boolean isSpecifyEffectSize, boolean isMultivaluedPower) {
        return canEnableThreeDimensionPowerVersusCheckGroup2(isSpecifyEffectSize, isMultivaluedPower);
    }

    protected static boolean canEnableThreeDimensionPowerVersusCheckGroup2EffectSize(boolean isSpecifyEffectSize, boolean isMultivaluedPower) {
        return isSpecifyEffectSize && !isMultivaluedPower;
    }

    //validation methods
    public boolean testRangeValues(JComponent lowerField, JComponent upperField, double lower, double upper,
                                   MinMaxInfo rd) {
        // Checks in a fixed order and reports only the first failure: lower against the minimum,
        // then lower below upper, then upper against the maximum. On failure it shows an error and
        // moves focus to the field at fault. Example with 2 to 100 inclusive: lower 1 fails the
        // minimum test and focuses the lower field; lower 40 with upper 40 fails the order test
        // and focuses the upper field.
        String msg = null;
        JComponent itemRequestingFocus = null;
        if ((!rd.mMinInclusive && lower <= rd.mMinValue) ||
                (rd.mMinInclusive && lower < rd.mMinValue)) {
            msg = getResString(rd.mMinInclusive ? "IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR"
                    : "IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR");
            msg =
                    MessageFormat.format(msg, new Object[]{new Double(rd.mMinValue)});
            itemRequestingFocus = lowerField;


        } else if (lower >= upper) {


            // Equal bounds fail because the test is lower >= upper, so lower must be strictly less
            // than upper.
            msg = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
            itemRequestingFocus = upperField;
        } else if ((!rd.mMaxInclusive && upper >= rd.mMaxValue) ||
                (rd.mMaxInclusive && upper > rd.mMaxValue)) {
            msg = getResString(rd.mMaxInclusive ? "IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR"
                    : "IDS_POWER_ANALYSIS_UPPER_LESS_ERROR");
            msg =
                    MessageFormat.format(msg, new Object[]{new Double(rd.mMaxValue)});
            itemRequestingFocus = upperField;
        }
        if (msg != null) {
            SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");

            itemRequestingFocus.requestFocusInWindow();
        }
        return msg == null;
    }

    /**
     * Single-value form of the same range rule: a violation of either bound gives one message that
     * lists both limits. Example with 0 to 359 inclusive: 360 fails because it exceeds an
     * inclusive maximum, while 0 and 359 pass.
     */
    public boolean testValue(JComponent valueField, double value, MinMaxInfo rd) {
        String msg = null;
        if ((!rd.mMinInclusive && value <= rd.mMinValue) ||
                (rd.mMinInclusive && value < rd.mMinValue) ||
                (!rd.mMaxInclusive && value >= rd.mMaxValue) ||
                (rd.mMaxInclusive && value > rd.mMaxValue)) {
            msg = getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR");
            msg =
                    MessageFormat.format(msg, new Object[]{new Double(rd.mMinValue), new Double(rd.mMaxValue)});
        }
        if (msg != null) {
            SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
            valueField.requestFocusInWindow();
        }

        return msg == null;

    }

    /**
     * Used for the 2D and partial-correlation 3D ranges. Both ends are inclusive, so a value equal
     * to the constructor's minRange or maxRange is accepted.
     */
    private MinMaxInfo getSamplSizeMinMaxInfo() {
        return new MinMaxInfo(mRangeMinValue, true, mRangeMaxValue, true);
    }

    /**
     * Same range as getSamplSizeMinMaxInfo, used for the group-2 fields.
     */
    private MinMaxInfo get3DSamplSizeMinMaxInfo() {
        return new MinMaxInfo(mRangeMinValue, true, mRangeMaxValue, true);
    }

    /**
     * Both rotations share the 0 to 359 inclusive range and differ only in the extra default
     * value: 10 vertical, 325 horizontal. These are the same numbers setDefaults and
     * getSubDialogSyntax use.
     */
    public static MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean isVerticalRotation) {
        return isVerticalRotation ?
                new MinMaxInfo(0.0, true, 359.0, true, new Double(10))
                : new MinMaxInfo(0.0, true, 359.0, true, new Double(325));
    }

    @Override
    public boolean continuePressed() {
        boolean isPassing = true;
        int lowerVal = 0;
        int upperVal = 0;
        double d3LowerVal = 0;
        double d3UpperVal = 0;

        double mVerticalRotaionFieldAngle;
        double mHorizontalRotaionFieldAngle;
        double mThreeDimensionSampleSizeLowerFieldGroup2Angle;
        double mThreeDimensionSampleSizeUpperFieldGroup2Angle;

        if (mIsMultiValuePower) {
            return true;
        }

        if (mPESampleSizeCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
            // The 2D bounds are parsed as int and the later ones as double; testRangeValues takes
            // doubles either way.
            lowerVal = Integer.parseInt(mPlotRangeOfSampleSizeLowerField.getText());
            upperVal = Integer.parseInt(mPlotRangeOfSampleSizeUpperField.getText());
            MinMaxInfo rd = getSamplSizeMinMaxInfo();
            isPassing = testRangeValues(mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField, lowerVal, upperVal, rd);
        }

        if (isPassing == true && canEnableThreeDimensionPowerVersusCheck(mIsSpecifyEffectSize, mIsMultiValuePower)
                && m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
            d3LowerVal = Double.parseDouble(m3DPlotRangeLowerField.getText());
            d3UpperVal = Double.parseDouble(m3DPlotRangeUpperField.getText());
            MinMaxInfo rd = getSamplSizeMinMaxInfo();
            isPassing = testRangeValues(m3DPlotRangeLowerField, m3DPlotRangeUpperField, d3LowerVal, d3UpperVal, rd);
        }

        if (isPassing && isRotationRequired()) {
            mVerticalRotaionFieldAngle = Double.parseDouble(mVerticalRotaionField.getText());
            // The vertical range also serves the horizontal field, because both share 0 to 359 and
            // differ only in default. The horizontal angle is parsed and tested only after the
            // vertical one passes.
            MinMaxInfo rd = get3DVerticalHorizontalRotationDegrees(true);
            isPassing = testValue(mVerticalRotaionField, mVerticalRotaionFieldAngle, rd);
            if (isPassing) {
                mHorizontalRotaionFieldAngle = Double.parseDouble(mHorizontalRotaionField.getText());
                isPassing = testValue(mHorizontalRotaionField, mHorizontalRotaionFieldAngle, rd);
            }
        }


        // Like canEnableContinue, this relies on the group-2 check's enabled state rather than on
        // the static rule.
        if (isPassing
                && mThreeDimensionPowerVersusCheckGroup2.isEnabled()
                && mThreeDimensionPowerVersusCheckGroup2.isSelected()
                && isPassing
                && mThreeDimensionSampleSizeRangeCheckGroup2.isSelected()) {

            mThreeDimensionSampleSizeLowerFieldGroup2Angle =
                    Double.parseDouble(mThreeDimensionSampleSizeLowerFieldGroup2.getText());
            mThreeDimensionSampleSizeUpperFieldGroup2Angle =
                    Double.parseDouble(mThreeDimensionSampleSizeUpperFieldGroup2.getText());
            MinMaxInfo rd = get3DSamplSizeMinMaxInfo();
            isPassing = testRangeValues(mThreeDimensionSampleSizeLowerFieldGroup2,
                    mThreeDimensionSampleSizeUpperFieldGroup2,
                    mThreeDimensionSampleSizeLowerFieldGroup2Angle,
                    mThreeDimensionSampleSizeUpperFieldGroup2Angle, rd);
        }
        return isPassing;
    }

    //layout/UI helper methods

    private void setupPanel(JPanel viewPanel) {
        // Stacks the 2D area, the partial-correlation 3D area and the effect-size 3D area in rows
        // 0 to 2 of one inner panel, each stretched horizontally. The inner panel goes into row 2
        // of the view panel with weighty 1, so it takes any spare height.
        Insets insets = DialogUtil.getStandardControlInsets();

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        int vGap = DialogUtil.getComponentGroupGap();
        // panelInsets splits the group gap between top and bottom; with a gap of 10 this gives 5
        // above and 5 below.
        Insets panelInsets = new Insets(vGap / 2, 0, vGap / 2, 0);
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0D;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        JPanel panelForGROUP3 = new JPanel(new GridBagLayout());

        DialogUtil.addUsingGBL(panelForGROUP3, createTwoDimensionalPanel(), gridBagConstraints, 0, 0, 1, 1, anchor, insets);


        DialogUtil.addUsingGBL(panelForGROUP3, createThreeDimensionalPEVersus(), gridBagConstraints, 0, 1, 1, 1, anchor, insets);

        DialogUtil.addUsingGBL(panelForGROUP3, createThreeDimensionalPanelGroup2(), gridBagConstraints, 0, 2, 1, 1, anchor, insets);

        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0D;
        DialogUtil.addUsingGBL(viewPanel, panelForGROUP3, gridBagConstraints, 0, 2, 1, 1, anchor, panelInsets);

    }

    private JPanel createTwoDimensionalPanel() {

        JPanel group2 = new JPanel(new GridBagLayout());

        // The 2D area is set off by a titled border, while the effect-size 3D area below uses
        // separators.
        TitledBorder tb = BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX"));
        group2.setBorder(tb);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0D;

        DialogUtil.addUsingGBL(group2, mPEMultiplePartialCorellation, gridBagConstraints, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(group2, createPESampleSizePairsPanel(), gridBagConstraints, 0, 1, 1, 1, anchor, BASE_INSETS);

        return group2;
    }

    private JPanel createPESampleSizePairsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0D;

        // FlowLayout keeps the range check, both labels and both fields on one line. The row is
        // indented one level under the pairs check it depends on.
        JPanel sampleSizePairsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sampleSizePairsPanel.add(mUserSpecifiedPlotRangeSampleSizeCheck);
        sampleSizePairsPanel.add(mPlotRangeOfSampleSizeLowerLabel);
        sampleSizePairsPanel.add(mPlotRangeOfSampleSizeLowerField);

        sampleSizePairsPanel.add(mPlotRangeOfSampleSizeUpperLabel);
        sampleSizePairsPanel.add(mPlotRangeOfSampleSizeUpperField);
        sampleSizePairsPanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());

        DialogUtil.addUsingGBL(panel, mPESampleSizeCheck, gridBagConstraints, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, sampleSizePairsPanel, gridBagConstraints, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(panel, mPEEffectSizeCheck, gridBagConstraints, 0, 2, 1, 1, anchor, BASE_INSETS);

        return panel;
    }

    /**
     * Builds the rotation row in a GridBag panel. Its last cell, a plain JPanel with weightx 1,
     * takes the extra width so the rotation controls stay packed at the left.
     */
    private JPanel createDegreesLayout() {
        final JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0D;

        JPanel vPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        vPanel.add(mVerticalRotationLabel);
        vPanel.add(mVerticalRotaionField);
        vPanel.add(mVerticalDegreeLabel);
        JPanel hPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        vPanel.add(mHorizontalRotationLabel);
        vPanel.add(mHorizontalRotaionField);
        vPanel.add(mHorizontalDegreeLabel);

        DialogUtil.addUsingGBL(panel, vPanel, gridBagConstraints, 0, 0, 2, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, hPanel, gridBagConstraints, 1, 0, 1, 1, anchor, LEVEL_TWO_INSETS);

        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0;
        DialogUtil.addUsingGBL(panel, new JPanel(), gridBagConstraints, 2, 0, 1, 1, anchor, LEVEL_TWO_INSETS);
        return panel;
    }

    protected JPanel createThreeDimensionalPanelGroup2() {
        JPanel group2 = new JPanel(new GridBagLayout());



        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0D;

        // row starts at -1 and each ++row moves to the next line, so the first separator lands in
        // row 0. Rows can be inserted without renumbering the ones after them.
        int row = -1;
        JSeparator sep = new JSeparator();
        DialogUtil.addUsingGBL(group2, sep, gridBagConstraints, 0, ++row, 2, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(group2, mThreeDimensionPowerVersusCheckGroup2, gridBagConstraints, 0, ++row, 2, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(group2, mXAxisMajorRadioGroup2, gridBagConstraints, 0, ++row, 2, 1, anchor, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(group2, mYAxisMajorRadioGroup2, gridBagConstraints, 0, ++row, 2, 1, anchor, LEVEL_ONE__INSETS);

        JPanel threeDimLeftPanelGroup2 = createThreeDimLeftPanelGroup2();

        DialogUtil.addUsingGBL(group2, threeDimLeftPanelGroup2, gridBagConstraints, 0, ++row, 1, 1, anchor, LEVEL_ONE__INSETS);
        // An empty JPanel fills column 1 beside the range panel, matching the two-column span of
        // the rows above.
        DialogUtil.addUsingGBL(group2, new JPanel(), gridBagConstraints, 1, row, 1, 1, anchor, BASE_INSETS);

        sep = new JSeparator();
        DialogUtil.addUsingGBL(group2, sep, gridBagConstraints, 0, ++row, 2, 1, anchor, BASE_INSETS);

        JPanel degreesPanel = createDegreesLayout();
        DialogUtil.addUsingGBL(group2, degreesPanel, gridBagConstraints, 0, ++row, 2, 1, anchor, LEVEL_ONE__INSETS);


        return group2;
    }

    private JPanel createThreeDimLeftPanelGroup2() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0D;

        JPanel vPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        vPanel.add(mVerticalRotationLabel);
        vPanel.add(mVerticalRotaionField);
        vPanel.add(mVerticalDegreeLabel);


        int row = -1;

        // The range check and both group-2 bound fields share one FlowLayout row; enableControls
        // enables the fields only when this check is on.
        JPanel sampleSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sampleSizePanel.add(mThreeDimensionSampleSizeRangeCheckGroup2);
        sampleSizePanel.add(mThreeDimensionSampleSizeLowerLabelGroup2);
        sampleSizePanel.add(mThreeDimensionSampleSizeLowerFieldGroup2);

        sampleSizePanel.add(mThreeDimensionSampleSizeUpperLabelGroup2);
        sampleSizePanel.add(mThreeDimensionSampleSizeUpperFieldGroup2);
        sampleSizePanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
        DialogUtil.addUsingGBL(panel, sampleSizePanel, gridBagConstraints, 0, ++row, 2, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, vPanel, gridBagConstraints, 0, ++row, 2, 1, anchor, LEVEL_ONE__INSETS);

        return panel;
    }

    /**
     * Partial-correlation 3D area: the check, its two axis radios and its range row, each child
     * indented one level under the check.
     */
    private JPanel createThreeDimensionalPEVersus() {
        JPanel panel = new JPanel(new GridBagLayout());



        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0D;


        DialogUtil.addUsingGBL(panel, m3DPEVersusCheck, gridBagConstraints, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, mSampleSizeOnXRadio, gridBagConstraints, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(panel, mSampleSizeOnYRadio, gridBagConstraints, 0, 2, 1, 1, anchor, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(panel, create3DUserPlotRangeSampleSizePanel(), gridBagConstraints, 0, 3, 1, 1, anchor, LEVEL_ONE__INSETS);

        return panel;
    }

    private JPanel create3DUserPlotRangeSampleSizePanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0D;

        JPanel sampleSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sampleSizePanel.add(m3DUserPlotRangeSampleSizeCheck);
        sampleSizePanel.add(m3DPlotRangeLowerLabel);
        sampleSizePanel.add(m3DPlotRangeLowerField);

        sampleSizePanel.add(m3DPlotRangeHigherLabel);
        sampleSizePanel.add(m3DPlotRangeUpperField);
        sampleSizePanel.add(PowerAnalysisPlotSyntaxHelper.getEmptyPanel());
        DialogUtil.addUsingGBL(panel, sampleSizePanel, gridBagConstraints, 0, 0, 1, 1, anchor, BASE_INSETS);

        return panel;
    }

    /**
     * Builds the Tab order from scratch each time: 2D controls, then the allowed 3D area, then
     * rotations, then the command buttons. Only the selected radio of each pair is included, so
     * MyRadioActionListener calls this again when a radio changes. The two 3D areas need opposite
     * effect-size flags, so at most one of their blocks is added.
     */
    private void setFocusTraversalPolicy() {


        Vector<Component> ftpVector = new Vector<Component>();

        ftpVector.add(mPEMultiplePartialCorellation);

        ftpVector.add(mPESampleSizeCheck);
        ftpVector.add(mUserSpecifiedPlotRangeSampleSizeCheck);
        ftpVector.add(mPlotRangeOfSampleSizeLowerField);
        ftpVector.add(mPlotRangeOfSampleSizeUpperField);

        ftpVector.add(mPEEffectSizeCheck);

        if (canEnableThreeDimensionPowerVersusCheck(mIsSpecifyEffectSize, mIsMultiValuePower)) {
            ftpVector.add(m3DPEVersusCheck);
            ftpVector.add(mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio);
            ftpVector.add(m3DUserPlotRangeSampleSizeCheck);
            ftpVector.add(m3DPlotRangeLowerField);
            ftpVector.add(m3DPlotRangeUpperField);
        }

        if (canEnableThreeDimensionPowerVersusCheckGroup2(mIsSpecifyEffectSize, mIsMultiValuePower)) {
            ftpVector.add(mThreeDimensionPowerVersusCheckGroup2);
            ftpVector.add(mXAxisMajorRadioGroup2.isSelected() ? mXAxisMajorRadioGroup2 : mYAxisMajorRadioGroup2);
            ftpVector.add(mThreeDimensionSampleSizeRangeCheckGroup2);
            ftpVector.add(mThreeDimensionSampleSizeLowerFieldGroup2);
            ftpVector.add(mThreeDimensionSampleSizeUpperFieldGroup2);
        }

        ftpVector.add(mVerticalRotaionField);
        ftpVector.add(mHorizontalRotaionField);

        // The command buttons come from mCmdButtonPanel, which this class does not declare, and
        // are added in component order after the dialog's own controls.
        int n = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < n; i++) {
            ftpVector.add(mCmdButtonPanel.getComponent(i));
        }
        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(ftpVector, false);
        setFocusTraversalPolicy(dftp);
    }

    /**
     * Clears the 2D and partial-correlation 3D bounds to empty strings and leaves every stored
     * check and the group-2 bounds as they are. Afterwards, doesModelChangeRequireReselections
     * returns true whenever the pairs and range checks of either area are still on.
     */
    public static void resetPlotModelDependentFields(DialogDataModel dM) {
        dM.putString(TWO_D_PLOT_RANGE_LOWER_KEY, "");
        dM.putString(TWO_D_PLOT_RANGE_UPPER_KEY, "");

        dM.putString(THREE_D_USER_PLOT_RANGE_LOWER_KEY, "");
        dM.putString(THREE_D_USER_PLOT_RANGE_UPPER_KEY, "");
    }

    /**
     * Returns true when a range check is on but its stored lower bound is an empty string. A null
     * lower bound gives false, the upper bound is never read, and a null model returns false. When
     * both the 2D and 3D conditions apply, the 3D test runs last and its result replaces the 2D
     * one.
     */
    public static boolean doesModelChangeRequireReselections(DialogDataModel dM) {
        boolean needsReselection = false;
        if (dM != null) {
            Boolean isPairs = dM.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK);
            Boolean isRangeCheckOn = dM.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK);
            String lower = dM.getString(TWO_D_PLOT_RANGE_LOWER_KEY);

            if (isPairs != null && isPairs.booleanValue()) {
                if ((isRangeCheckOn != null && isRangeCheckOn.booleanValue())) {
                    needsReselection = lower != null && lower.isEmpty();
                }
            }

            Boolean is3DPairs = dM.getBoolean(THREE_D_PE_VERUS_1_CHECK);
            Boolean is3DRangeCheckOn = dM.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK);
            String lower3D = dM.getString(THREE_D_USER_PLOT_RANGE_LOWER_KEY);

            if (is3DPairs != null && is3DPairs.booleanValue()) {
                if ((is3DRangeCheckOn != null && is3DRangeCheckOn.booleanValue())) {
                    needsReselection = lower3D != null && lower3D.isEmpty();
                }
            }
        }
        return needsReselection;
    }

    /**
     * Same Continue refresh that MyDocumentListener performs, using the DocumentListener method
     * signatures.
     */
    public void insertUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }
}
