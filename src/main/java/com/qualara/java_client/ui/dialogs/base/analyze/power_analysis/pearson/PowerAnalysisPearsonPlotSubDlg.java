/*
 * Collects two- and three-dimensional plot options for a power analysis in a modal sub-dialog, and
 * turns the stored option values into /PLOT syntax. The constructor builds the controls in
 * myInitVars, attaches listeners, lays out the group boxes, applies defaults and then computes the
 * enabled states. While the dialog is open, checkbox actions re-run enableControls, text edits
 * re-check whether Continue may be enabled, and radio actions rebuild the tab order.
 * continuePressed checks the numeric ranges before the dialog is accepted. The static
 * getSubDialogSyntax reads the same keys from a DialogDataModel without needing a dialog instance.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.pearson;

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

public class PowerAnalysisPearsonPlotSubDlg extends BaseSubDialog {

    /**
     * Model keys shared by the control actions and by getSubDialogSyntax; the syntax is built only
     * from values stored under these exact strings, so changing one value breaks the link between
     * saved dialog state and the generated syntax.
     */
    public static String PE_NULL_HYPOTHESIS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PE_NULL_HYPOTHESIS_CHECK";
    public static String PE_ALTERNATINVEL_HYPOTHESIS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PE_ALTERNATIVE_HYPOTHESIS_CHECK";
    public static String PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PE_DIFF_BETWEEN_HYPOTHESIS_CHECK";
    public static String PE_SAMPLE_SIZE_PAIRS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PE_SAMPLE_SIZE_PAIRS_CHECK";
    /**
     * The two-dimensional range keys: the range checkbox key plus the keys that the lower and
     * upper TextFieldActions store under, which getRangeSyntax later receives.
     */
    public static String USER_PLOT_RANGE_SAMPLE_SIZE_CHECK = "IDS_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
    public static String TWO_D_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER";
    public static String TWO_D_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER";

    /**
     * Keys for the first three-dimensional group: its checkbox, the X/Y placement radios for
     * sample size, and its own user range with lower and upper bounds.
     */
    public static String THREE_D_PE_VERUS_1_CHECK = "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK";
    public static String THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO = "IDS_POWER_ANALYSIS_PLOTS_XSAMPLE_YNULLHYPOTHESIS_RADIO";
    public static String THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO = "IDS_POWER_ANALYSIS_PLOTS_YSAMPLE_XNULLHYPOTHESIS_RADIO";
    public static String THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK = "IDS_POWER_ANALYSIS_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
    public static String THREE_D_USER_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER";
    public static String THREE_D_USER_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER";

    /**
     * Keys for the second three-dimensional group, whose radios choose which axis the
     * null-hypothesis value goes on.
     */
    public static String THREE_D_PE_VERUS_2_CHECK = "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK2";
    public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO = "IDS_POWER_ANALYSIS_PLOTS_XNULLHYPOTHESIS_YDIFF_BETWEEN_RADIO";
    public static String THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO = "IDS_POWER_ANALYSIS_PLOTS_YNULLHYPOTHESIS_XYDIFF_BETWEEN_RADIO";

    /**
     * Rotation keys; their defaults 10 and 325 appear in setDefaults, in the fallback values of
     * getSubDialogSyntax and in get3DVerticalHorizontalRotationDegrees, so change all three
     * together.
     */
    public static String VERTICAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
    public static String HORIZAONTAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";

    /**
     * getSubDialogSyntax reads this flag as one of the values that can trigger the /PLOT
     * subcommand.
     */
    public static String DISPLAY_TOOLTIPL_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";


    /**
     * Cloned so this class holds its own mutable Insets instance, which the two indented variants
     * below are derived from.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Each indent level adds 20 pixels on the left; for a base left inset of 5, level one is 25
     * and level two is 45.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

    // region fields
    private JCheckBox mPENullHypothesisCheck;
    private JCheckBox mPEAlternativeHypothesisCheck;
    private JCheckBox mPEDiffBetweenHypothesizedCheck;
    private JCheckBox mPESampleSizePairsCheck;
    /**
     * Only meaningful when mPESampleSizePairsCheck is selected; it enables the two range fields
     * below.
     */
    private JCheckBox mUserSpecifiedPlotRangeSampleSizeCheck;
    private JLabel mPlotRangeOfSampleSizeLowerLabel;
    private SPSSTextField mPlotRangeOfSampleSizeLowerField;
    private JLabel mPlotRangeOfSampleSizeUpperLabel;
    private SPSSTextField mPlotRangeOfSampleSizeUpperField;

    /**
     * Master checkbox of the first 3D group; enableControls enables the sample-size radios and the
     * 3D range controls from its state.
     */
    private JCheckBox m3DPEVersusCheck;
    /**
     * Makes the two sample-size placement radios mutually exclusive.
     */
    private SpssButtonGroup mSampleSizeGroup;
    private JRadioButton mSampleSizeOnXRadio;
    private JRadioButton mSampleSizeOnYRadio;
    private JCheckBox m3DUserPlotRangeSampleSizeCheck;
    private JLabel m3DPlotRangeLowerLabel;
    private SPSSTextField m3DPlotRangeLowerField;
    private JLabel m3DPlotRangeHigherLabel;
    private SPSSTextField m3DPlotRangeUpperField;
    private JCheckBox m3DPEVersusCheck2;
    private SpssButtonGroup mHypothesisValueGroup;
    private JRadioButton mHypothesisValueOnXRadio;
    private JRadioButton mHypothesisValueOnYRadio;
    private JLabel mVerticalRotationLabel;
    /**
     * Rotation entry fields, limited to whole degrees from 0 to 359 by getDegreeIntField.
     */
    private IntTextField mVerticalRotaionField;
    private JLabel mVerticalDegreeLabel;
    private JLabel mHorizontalRotationLabel;
    private IntTextField mHorizontalRotaionField;
    private JLabel mHorizontalDegreeLabel;
    // endregion fields

    public PowerAnalysisPearsonPlotSubDlg(BaseProcedureDialog dlgOwner, String title) {
        // Modal sub-dialog. setupPanel must run first because setDefaults and enableControls
        // dereference the controls that myInitVars creates there.
        super(dlgOwner, title, true);

        setupPanel();
        // setSelected does not fire ActionEvents, so the defaults do not trigger MyActionListener;
        // enableControls is called explicitly afterwards to match the enabled states to the new
        // selections.
        setDefaults();
        enableControls();

        setLocationRelativeTo(dlgOwner);
        // Runs again after setDefaults because the tab order holds only the currently selected
        // radio of each group.
        setFocusTraversalPolicy();

        pack();
    }

    @Override
    public String getDialogHelpID() {
        // Help topic identifier passed to the base dialog's help support.
        return "idh_power_pearson_plot";
    }

    @Override
    protected void loadState(DialogDataModel model) {
        // Recomputes the enabled states and the Continue button from whatever selections the base
        // class restored from the model.
        super.loadState(model);
        enableControls();
    }

    /**
     * Builds the /PLOT subcommand from stored values alone. Missing boolean keys count as false,
     * and missing rotation keys fall back to "10" and "325", the same values setDefaults puts in
     * the fields.
     */
    public static String getSubDialogSyntax(DialogDataModel model) {
        StringBuffer result = new StringBuffer();
        // getBoolean may return null for a key that was never stored, so each flag is checked
        // before unboxing to avoid a NullPointerException.
        boolean plotNull = model.getBoolean(PE_NULL_HYPOTHESIS_CHECK) != null ? model.getBoolean(PE_NULL_HYPOTHESIS_CHECK).booleanValue() : false;
        boolean plotAlternative = model.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK) != null ? model.getBoolean(PE_ALTERNATINVEL_HYPOTHESIS_CHECK).booleanValue() : false;
        boolean plotDiff = model.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK) != null ? model.getBoolean(PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK).booleanValue() : false;
        boolean plotSampleSizePairs = model.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK) != null ? model.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK).booleanValue() : false;
        boolean userPlotRangeSampleSize = model.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null ? model.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false;
        boolean threeDPeVersus1 = model.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null ? model.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false;
        boolean threeDSampleSizeOnX = model.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO) != null ? model.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO).booleanValue() : false;
        boolean threeDUserPlotRangeSampleSize = model.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null ? model.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false;
        boolean threeDPeVersus2 = model.getBoolean(THREE_D_PE_VERUS_2_CHECK) != null ? model.getBoolean(THREE_D_PE_VERUS_2_CHECK).booleanValue() : false;
        boolean threeDNullOnX = model.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO) != null ? model.getBoolean(THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO).booleanValue() : false;
        boolean displayTooltips = model.getBoolean(DISPLAY_TOOLTIPL_KEY) != null ? model.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue() : false;
        // Rotation text is appended as stored, without parsing; continuePressed has already
        // limited it to 0 through 359.
        String verticalRotation = model.getString(VERTICAL_ROTATION_KEY) != null ? model.getString(VERTICAL_ROTATION_KEY) : "10";
        String horizontalRotation = model.getString(HORIZAONTAL_ROTATION_KEY) != null ? model.getString(HORIZAONTAL_ROTATION_KEY) : "325";

        // Returns an empty string unless at least one plot flag is set. With only plotNull and
        // threeDPeVersus2 set and the null value on X, the result is the subcommand followed by "
        // NULL", the range helper output, " NULL_XAXIS ALTERNATIVE_YAXIS VROTATE(10)
        // HROTATE(325)".
        if (plotNull || plotAlternative || plotDiff || plotSampleSizePairs || threeDPeVersus1 || threeDPeVersus1 || threeDPeVersus2 || displayTooltips) {
            result.append(SyntaxUtil.getSubCommand("/PLOT"));
            if (plotNull) {
                result.append(" NULL");
            }
            if (plotAlternative) {
                result.append(" ALTERNATIVE");
            }
            if (plotDiff) {
                result.append(" DIFF");
            }
            // The helper is always called, with plotSampleSizePairs as its plot flag and the
            // user-range flag and 2D bound keys, so whether N and its bounds appear depends on
            // that helper.
            result.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "N", plotSampleSizePairs, userPlotRangeSampleSize, TWO_D_PLOT_RANGE_LOWER_KEY, TWO_D_PLOT_RANGE_UPPER_KEY));
            // Sample size and difference always take opposite axes. When the X radio key is absent
            // or false, the Y branch runs, so N_YAXIS is paired with DIFF_XAXIS.
            if (threeDPeVersus1) {
                if (threeDSampleSizeOnX) {
                    result.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "N_XAXIS", threeDPeVersus1, threeDUserPlotRangeSampleSize, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
                    result.append(" DIFF_YAXIS");
                }
                else {
                    result.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax(model, "N_YAXIS", threeDPeVersus1, threeDUserPlotRangeSampleSize, THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
                    result.append(" DIFF_XAXIS");
                }
            }
            // The null and alternative values take opposite axes; a missing radio key chooses the
            // NULL_YAXIS ALTERNATIVE_XAXIS form.
            if (threeDPeVersus2) {
                if (threeDNullOnX) {
                    result.append(" NULL_XAXIS ALTERNATIVE_YAXIS");
                }
                else {
                    result.append(" NULL_YAXIS ALTERNATIVE_XAXIS");
                }
            }
            // Rotation is written only when a 3D plot is requested; 2D-only requests leave out
            // VROTATE and HROTATE.
            if (threeDPeVersus1 || threeDPeVersus2) {
                result.append(" VROTATE(").append(verticalRotation).append(")");
                result.append(" HROTATE(").append(horizontalRotation).append(")");
            }
        }
        return result.toString();
    }

    protected void setupPanel() {
        // Must come first: addListeners, enableControls and the layout code all dereference the
        // controls created here.
        myInitVars();

        addListeners();

        enableControls();

        // Adds the 2D and 3D group boxes to the base class's view panel.
        setupPanel(getViewPanel());

        // do this so tha the initial size is right
        pack();

        // The constructor sets the focus policy again after defaults change the radio selections.
        setFocusTraversalPolicy();
    }

    private void addListeners() {

        // Each range and rotation field gets its own listener, so any keystroke re-runs
        // canEnableContinue.
        mPlotRangeOfSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
        mPlotRangeOfSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
        m3DPlotRangeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
        m3DPlotRangeUpperField.getDocument().addDocumentListener(new MyDocumentListener());
        mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
        mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());

    }

    protected void myInitVars() {
        // Each checkbox is built on a ToggleButtonAction carrying its model key, and
        // MyActionListener re-runs enableControls on every toggle so dependent controls follow it.
        mPENullHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_NULL_HYPOTHESIS_CHECK));
        mPENullHypothesisCheck.addActionListener(new MyActionListener());
        mPEAlternativeHypothesisCheck = new JCheckBox(new ToggleButtonAction(this, PE_ALTERNATINVEL_HYPOTHESIS_CHECK));
        mPEAlternativeHypothesisCheck.addActionListener(new MyActionListener());
        mPEDiffBetweenHypothesizedCheck = new JCheckBox(new ToggleButtonAction(this, PE_DIFF_BETWEEN_HYPOTHESIZED_CHECK));
        mPEDiffBetweenHypothesizedCheck.addActionListener(new MyActionListener());
        mPESampleSizePairsCheck = new JCheckBox(new ToggleButtonAction(this, PE_SAMPLE_SIZE_PAIRS_CHECK));
        mPESampleSizePairsCheck.addActionListener(new MyActionListener());
        mUserSpecifiedPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
        mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());
        mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField(true);
        mPlotRangeOfSampleSizeLowerLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_LOWER_KEY);
        mPlotRangeOfSampleSizeLowerLabel.setLabelFor(mPlotRangeOfSampleSizeLowerField);
        mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField(false);
        mPlotRangeOfSampleSizeUpperLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_UPPER_KEY);
        mPlotRangeOfSampleSizeUpperLabel.setLabelFor(mPlotRangeOfSampleSizeUpperField);

        m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
        m3DPEVersusCheck.addActionListener(new MyActionListener());
        // Radios use MyRadioActionListener instead, because changing a radio changes the tab order
        // but not any enabled state.
        mSampleSizeOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO));
        mSampleSizeOnXRadio.addActionListener(new MyRadioActionListener());
        mSampleSizeOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO));
        mSampleSizeOnYRadio.addActionListener(new MyRadioActionListener());
        // Button groups keep exactly one radio per pair selected once setDefaults has selected the
        // X radios.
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

        m3DPEVersusCheck2 = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_2_CHECK));
        m3DPEVersusCheck2.addActionListener(new MyActionListener());
        mHypothesisValueOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_X_RADIO));
        mHypothesisValueOnXRadio.addActionListener(new MyRadioActionListener());
        mHypothesisValueOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_NULL_HYPOTHESIS_VALUE_ON_Y_RADIO));
        mHypothesisValueOnYRadio.addActionListener(new MyRadioActionListener());
        mHypothesisValueGroup = new SpssButtonGroup();
        mHypothesisValueGroup.add(mHypothesisValueOnXRadio);
        mHypothesisValueGroup.add(mHypothesisValueOnYRadio);

        mVerticalRotationLabel = DialogUtil.createLabel(this, VERTICAL_ROTATION_KEY);
        // The field is created before setLabelFor so the label can point to it for mnemonic focus.
        mVerticalRotaionField = getDegreeIntField(true);
        mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);

        // Both degree labels use the same resource string and are only enabled or disabled along
        // with the rotation controls.
        mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");

        mHorizontalRotationLabel = DialogUtil.createLabel(this, HORIZAONTAL_ROTATION_KEY);
        mHorizontalRotaionField = getDegreeIntField(false);
        mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);

        mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");
    }

    /**
     * Builds a 3D range field limited to integers in the sample-size bounds (4 to 5000 with both
     * ends inclusive) and bound through TextFieldAction to the lower or upper 3D key.
     */
    private SPSSTextField get3DPlotRange(boolean isLower) {
        SPSSTextField result;

        PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();

        // The bounds are doubles cast to int; both 4 and 5000 are whole numbers, so the cast loses
        // nothing.
        result = new IntTextField((int) samplSizeMinMaxInfo.mMinValue, (int) samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);
        result.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);

        result.setAction(new TextFieldAction(mParentDlg, isLower ? THREE_D_USER_PLOT_RANGE_LOWER_KEY : THREE_D_USER_PLOT_RANGE_UPPER_KEY));

        // A fixed preferred size keeps the field narrow inside the left-aligned FlowLayout row.
        result.setPreferredSize(new Dimension(50, 25));

        return result;
    }

    /**
     * Builds a rotation field bounded 0 to 359. Both ends are accepted, as setAllowMinMax(true,
     * true) specifies, and the field stores under the vertical or horizontal rotation key.
     */
    private IntTextField getDegreeIntField(boolean isVertical) {
        IntTextField result = null;
        PlotHelper.MinMaxInfo info = get3DVerticalHorizontalRotationDegrees(isVertical);
        result = new IntTextField((int) info.mMinValue, (int) info.mMaxValue, info.mIsPositive);

        result.setAllowMinMax(true, true);

        result.setAction(new TextFieldAction(mParentDlg, isVertical ? VERTICAL_ROTATION_KEY : HORIZAONTAL_ROTATION_KEY));

        result.setPreferredSize(new Dimension(50, 25));

        return result;
    }

    /**
     * Same construction as get3DPlotRange, but stores under the 2D lower or upper key.
     */
    private SPSSTextField getPlotRangeOfSampleSizeField(boolean isLower) {
        SPSSTextField result;

        PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();

        result = new IntTextField((int) samplSizeMinMaxInfo.mMinValue, (int) samplSizeMinMaxInfo.mMaxValue, samplSizeMinMaxInfo.mIsPositive);
        result.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);

        result.setAction(new TextFieldAction(mParentDlg, isLower ? TWO_D_PLOT_RANGE_LOWER_KEY : TWO_D_PLOT_RANGE_UPPER_KEY));

        result.setPreferredSize(new Dimension(50, 25));

        return result;
    }

    /**
     * Applies the enable hierarchy. A child is enabled only when every checkbox above it is
     * selected; for example, with sample-size pairs checked and the user range unchecked, the
     * range checkbox is enabled but both fields stay disabled. Disabled controls keep their
     * values, and Continue is refreshed at the end because a disabled group no longer needs its
     * fields filled.
     */
    private void enableControls() {

        boolean showdSampleSizePairs = mPESampleSizePairsCheck.isSelected();
        boolean userSpecifiedPlotRangeSampleSize = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();

        mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled(showdSampleSizePairs);
        mPlotRangeOfSampleSizeLowerLabel.setEnabled(userSpecifiedPlotRangeSampleSize && showdSampleSizePairs);
        mPlotRangeOfSampleSizeLowerField.setEnabled(userSpecifiedPlotRangeSampleSize && showdSampleSizePairs);
        mPlotRangeOfSampleSizeUpperLabel.setEnabled(userSpecifiedPlotRangeSampleSize && showdSampleSizePairs);
        mPlotRangeOfSampleSizeUpperField.setEnabled(userSpecifiedPlotRangeSampleSize && showdSampleSizePairs);

        boolean pEVersus1 = m3DPEVersusCheck.isSelected();
        boolean user3DPlotRangeSize = m3DUserPlotRangeSampleSizeCheck.isSelected();

        mSampleSizeOnXRadio.setEnabled(pEVersus1);
        mSampleSizeOnYRadio.setEnabled(pEVersus1);
        m3DUserPlotRangeSampleSizeCheck.setEnabled(pEVersus1);
        m3DPlotRangeLowerLabel.setEnabled(pEVersus1 && user3DPlotRangeSize);
        m3DPlotRangeLowerField.setEnabled(pEVersus1 && user3DPlotRangeSize);
        m3DPlotRangeHigherLabel.setEnabled(pEVersus1 && user3DPlotRangeSize);
        m3DPlotRangeUpperField.setEnabled(pEVersus1 && user3DPlotRangeSize);

        boolean pEVersus2 = m3DPEVersusCheck2.isSelected();

        // The null-hypothesis axis radios depend only on the second 3D checkbox.
        mHypothesisValueOnXRadio.setEnabled(pEVersus2);
        mHypothesisValueOnYRadio.setEnabled(pEVersus2);
        m3DUserPlotRangeSampleSizeCheck.setEnabled(pEVersus1);
        m3DPlotRangeLowerLabel.setEnabled(pEVersus1 && user3DPlotRangeSize);
        m3DPlotRangeLowerField.setEnabled(pEVersus1 && user3DPlotRangeSize);
        m3DPlotRangeHigherLabel.setEnabled(pEVersus1 && user3DPlotRangeSize);
        m3DPlotRangeUpperField.setEnabled(pEVersus1 && user3DPlotRangeSize);

        // Rotation applies to both 3D groups, so it is enabled when either one is checked.
        boolean degrees = m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected();

        mVerticalRotationLabel.setEnabled(degrees);
        mVerticalRotaionField.setEnabled(degrees);
        mVerticalDegreeLabel.setEnabled(degrees);
        mHorizontalRotationLabel.setEnabled(degrees);
        mHorizontalRotaionField.setEnabled(degrees);
        mHorizontalDegreeLabel.setEnabled(degrees);

        // Enabling or disabling a group changes which fields canEnableContinue requires.
        enableContinue(canEnableContinue());
    }

    /**
     * Resets to no plots, X placement for both radio groups, empty range fields and rotations of
     * 10 and 325. The empty fields do not block Continue while their checkboxes are off.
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
        mVerticalRotaionField.setText("10");
        mHorizontalRotaionField.setText("325");
    }

    /**
     * Allows Continue only if every field in an active group contains non-blank text; the numeric
     * bounds are checked later in continuePressed. For example, with both 2D range checkboxes on
     * and a lower field of "  ", trimming leaves nothing, so the result is false.
     */
    private boolean canEnableContinue() {

        // need to return true if the fields have not been changed
        boolean plotSizeLowerOK = true;
        boolean plotSizeUpperOK = true;
        boolean plotSize3DLowerOK = true;
        boolean plotSize3DUpperOK = true;
        boolean vertialOK = true;
        boolean horizontalOK = true;

        // Uses the same conditions as enableControls, so a disabled field never blocks Continue.
        if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
            plotSizeLowerOK = mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0;
            plotSizeUpperOK = mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0;
        }

        if (m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
            plotSize3DLowerOK = m3DPlotRangeLowerField.getText().trim().length() > 0;
            plotSize3DUpperOK = m3DPlotRangeUpperField.getText().trim().length() > 0;
        }

        // The rotation fields are required whenever either 3D group is checked.
        if (m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected()) {
            vertialOK = mVerticalRotaionField.getText().trim().length() > 0;
            horizontalOK = mHorizontalRotaionField.getText().trim().length() > 0;
        }

        return plotSizeLowerOK && plotSizeUpperOK && plotSize3DLowerOK && plotSize3DUpperOK && vertialOK && horizontalOK;

    }

    /**
     * Document changes only re-check Continue; they never alter which controls are enabled.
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
     * Attached to every checkbox, so toggling any of them recomputes the whole enable hierarchy.
     */
    class MyActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            enableControls();
        }
    }

    /**
     * Rebuilds the tab order so the newly selected radio replaces its partner in the focus cycle.
     */
    class MyRadioActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            setFocusTraversalPolicy();
        }
    }

    /**
     * Tests the lower bound, then lower against upper, then the upper bound, and reports only the
     * first failure. With bounds of 4 to 5000 inclusive: lower 3 gives the greater-or-equal
     * message with 4 and focuses the lower field; lower 10 with upper 10 gives the
     * lower-greater-than-upper message; upper 6000 gives the less-or-equal message with 5000.
     */
    public boolean testRangeValues(JComponent lowerComponent, JComponent upperComponent, double valueLower, double valueUpper, PlotHelper.MinMaxInfo info) {

        JComponent componentInError = null;
        String errorMsg = null;

        // With an inclusive minimum, a value equal to the minimum passes; with an exclusive
        // minimum, it fails.
        if ((!info.mMinInclusive && valueLower <= info.mMinValue) || (info.mMinInclusive && valueLower < info.mMinValue)) {
            errorMsg = info.mMinInclusive ? MessageFormat.format(getResString("IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR"), info.mMinValue) : MessageFormat.format(getResString("IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR"), info.mMinValue);
            componentInError = lowerComponent;
        }
        else if (valueLower >= valueUpper) {
            errorMsg = getResString("IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR");
            componentInError = upperComponent;
        }
        else if ((!info.mMaxInclusive && valueUpper >= info.mMaxValue) || (info.mMaxInclusive && valueUpper > info.mMaxValue)) {
            errorMsg = info.mMaxInclusive ? MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR"), info.mMaxValue) : MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UPPER_LESS_ERROR"), info.mMaxValue);
            componentInError = upperComponent;
        }

        if (errorMsg != null) {
            // The error dialog is shown with an empty title, then focus moves to the field that
            // needs correcting.
            SpssAlertOptionPane.showErrorMessageDialog(this, errorMsg, "");
            componentInError.requestFocusInWindow();
        }

        // True exactly when no check failed, which continuePressed uses to stop further
        // validation.
        return errorMsg == null;
    }

    /**
     * Tests a single value against both bounds and reports every kind of violation with one
     * message naming the range. For example, a rotation of 360 against 0 to 359 inclusive fails
     * because 360 > 359.
     */
    public boolean testValue(JComponent component, double value, PlotHelper.MinMaxInfo info) {
        String errorMsg = null;

        if ((!info.mMinInclusive && value <= info.mMinValue) ||
                (info.mMinInclusive && value < info.mMinValue) ||
                (!info.mMaxInclusive && value >= info.mMaxValue) ||
                (info.mMaxInclusive && value > info.mMaxValue)) {

            // The Double bounds are formatted with MessageFormat's locale number format, so 5000
            // can appear with a grouping separator, as in "5,000".
            errorMsg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"), info.mMinValue, info.mMaxValue);

        }

        if (errorMsg != null) {
            SpssAlertOptionPane.showErrorMessageDialog(this, errorMsg, "");
            component.requestFocusInWindow();
        }

        return errorMsg == null;
    }

    /**
     * Returns a new object on each call with lower bound 4, upper bound 5000 and both inclusive
     * flags set; the field builders and continuePressed share these bounds.
     */
    private PlotHelper.MinMaxInfo getSamplSizeMinMaxInfo() {
        return new PlotHelper.MinMaxInfo(4, true, 5000, true);
    }

    /**
     * Static so field construction and validation use the same 0 to 359 bounds. The fifth argument
     * holds the default angle. Both axes have identical bounds, which is why continuePressed can
     * test the horizontal field with the vertical info.
     */
    public static PlotHelper.MinMaxInfo get3DVerticalHorizontalRotationDegrees(boolean isVerticl) {
        return isVerticl ? new PlotHelper.MinMaxInfo(0, true, 359, true, new Double(10)) : new PlotHelper.MinMaxInfo(0, true, 359, true, new Double(325));
    }

    /**
     * Validates the 2D range, then the 3D range, then the two rotations, stopping at the first
     * failure so at most one error dialog appears. Text is parsed only for active groups, the same
     * conditions under which canEnableContinue has required it to be non-blank.
     */
    @Override
    public boolean continuePressed() {

        boolean rangeOK = true;

        if (mPESampleSizePairsCheck.isSelected() && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {
            // The 2D values are parsed as int and widened to double for testRangeValues; the 3D
            // values below are parsed directly as double.
            int plotSizeLowerValue = Integer.parseInt(mPlotRangeOfSampleSizeLowerField.getText());
            int plotSizeUpperValue = Integer.parseInt(mPlotRangeOfSampleSizeUpperField.getText());
            PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
            rangeOK = testRangeValues(mPlotRangeOfSampleSizeLowerField, mPlotRangeOfSampleSizeUpperField, plotSizeLowerValue, plotSizeUpperValue, samplSizeMinMaxInfo);
        }

        if (rangeOK && m3DPEVersusCheck.isSelected() && m3DUserPlotRangeSampleSizeCheck.isSelected()) {
            double pEVers32LowerRangeVal = Double.parseDouble(m3DPlotRangeLowerField.getText());
            double pEVers32UpperRangeVal = Double.parseDouble(m3DPlotRangeUpperField.getText());
            PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();
            rangeOK = testRangeValues(m3DPlotRangeLowerField, m3DPlotRangeUpperField, pEVers32LowerRangeVal, pEVers32UpperRangeVal, samplSizeMinMaxInfo);
        }

        // Rotation is validated only when a 3D plot is requested, matching when the syntax
        // includes it.
        boolean isVerticalHorizontalRotation = m3DPEVersusCheck.isSelected() || m3DPEVersusCheck2.isSelected();

        if (rangeOK && isVerticalHorizontalRotation) {
            // The horizontal field is checked only if the vertical one passed.
            double verticalDegvalue = Double.parseDouble(mVerticalRotaionField.getText());
            PlotHelper.MinMaxInfo info = get3DVerticalHorizontalRotationDegrees(true);
            rangeOK = testValue(mVerticalRotaionField, verticalDegvalue, info);

            if (rangeOK) {
                double horizontalDegvalue = Double.parseDouble(mHorizontalRotaionField.getText());
                rangeOK = testValue(mHorizontalRotaionField, horizontalDegvalue, info);
            }
        }

        return rangeOK;
    }

    /**
     * Stacks the 2D and 3D group boxes in a column and places that column at grid row 2 of the
     * given panel. Its weighty of 1 lets it take any extra vertical space.
     */
    private void setupPanel(JPanel panel) {

        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        int buffer = DialogUtil.getComponentGroupGap();
        // Half the group gap goes above and below; for a gap of 10, the top and bottom insets are
        // 5 each.
        Insets tempinsets = new Insets(buffer / 2, 0, buffer / 2, 0);

        gbc.weightx = 1;
        gbc.weighty = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        JPanel tempPanel = new JPanel(new GridBagLayout());

        int row = 0;
        DialogUtil.addUsingGBL(tempPanel, createTwoDimensionalPanel(), gbc, 0, row++, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(tempPanel, createThreeDimensionalPanel(), gbc, 0, row++, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 1;

        DialogUtil.addUsingGBL(panel, tempPanel, gbc, 0, 2, 1, 1, anchor, tempinsets);

    }

    /**
     * Titled 2D group: the three hypothesis checkboxes, then the sample-size sub-panel, each in
     * its own row at base insets.
     */
    private JPanel createTwoDimensionalPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 0;

        int row = 0;

        DialogUtil.addUsingGBL(panel, mPENullHypothesisCheck, gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, mPEAlternativeHypothesisCheck, gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, mPEDiffBetweenHypothesizedCheck, gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, createPESampleSizePairsPanel(), gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        return panel;
    }

    /**
     * Two rows: the sample-size checkbox, then an indented flow row holding the range checkbox and
     * both labelled bounds. fill NONE keeps that row at its preferred width.
     */
    private JPanel createPESampleSizePairsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 0;

        int row = 0;

        // An empty 100 by 10 panel placed at the end of the flow row as a spacer.
        JPanel tempPanel = new JPanel();
        tempPanel.setSize(new Dimension(100, 10));
        tempPanel.setMinimumSize(new Dimension(100, 10));

        JPanel tempPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        tempPanel2.add(mUserSpecifiedPlotRangeSampleSizeCheck);
        tempPanel2.add(mPlotRangeOfSampleSizeLowerLabel);
        tempPanel2.add(mPlotRangeOfSampleSizeLowerField);
        tempPanel2.add(mPlotRangeOfSampleSizeUpperLabel);
        tempPanel2.add(mPlotRangeOfSampleSizeUpperField);
        tempPanel2.add(tempPanel);

        DialogUtil.addUsingGBL(panel, mPESampleSizePairsCheck, gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, tempPanel2, gbc, 0, row++, 1, 1, anchor, LEVEL_ONE__INSETS);

        return panel;
    }

    /**
     * Titled 3D group: both 3D sub-groups, then a shared rotation row. That row's FlowLayout
     * leaves a 20-pixel horizontal gap and no vertical gap between the vertical and horizontal
     * rotation sets.
     */
    private JPanel createThreeDimensionalPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 0;

        int row = 0;

        JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        tempPanel.add(mVerticalRotationLabel);
        tempPanel.add(mVerticalRotaionField);
        tempPanel.add(mVerticalDegreeLabel);

        JPanel tempPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        tempPanel2.add(mHorizontalRotationLabel);
        tempPanel2.add(mHorizontalRotaionField);
        tempPanel2.add(mHorizontalDegreeLabel);

        JPanel tempPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
        tempPanel3.add(tempPanel);
        tempPanel3.add(tempPanel2);

        DialogUtil.addUsingGBL(panel, createThreeDimensionalPEVersus(), gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, createThreeDimensionalPEVersus2(), gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, tempPanel3, gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        return panel;
    }

    /**
     * First 3D sub-group: its checkbox, then the two placement radios and the range row, all
     * indented one level.
     */
    private JPanel createThreeDimensionalPEVersus() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 0;

        int row = 0;

        DialogUtil.addUsingGBL(panel, m3DPEVersusCheck, gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, mSampleSizeOnXRadio, gbc, 0, row++, 1, 1, anchor, LEVEL_ONE__INSETS);

        DialogUtil.addUsingGBL(panel, mSampleSizeOnYRadio, gbc, 0, row++, 1, 1, anchor, LEVEL_ONE__INSETS);

        DialogUtil.addUsingGBL(panel, create3DUserPlotRangeSampleSizePanel(), gbc, 0, row++, 1, 1, anchor, LEVEL_ONE__INSETS);

        return panel;
    }

    /**
     * Wraps the 3D range checkbox, labels, fields and trailing spacer in one left-aligned flow
     * row, mirroring the 2D range row.
     */
    private JPanel create3DUserPlotRangeSampleSizePanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 0;

        JPanel tempPanel = new JPanel();
        tempPanel.setSize(new Dimension(100, 10));
        tempPanel.setMinimumSize(new Dimension(100, 10));

        JPanel tempPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        tempPanel2.add(m3DUserPlotRangeSampleSizeCheck);
        tempPanel2.add(m3DPlotRangeLowerLabel);
        tempPanel2.add(m3DPlotRangeLowerField);
        tempPanel2.add(m3DPlotRangeHigherLabel);
        tempPanel2.add(m3DPlotRangeUpperField);
        tempPanel2.add(tempPanel);

        int row = 0;
        DialogUtil.addUsingGBL(panel, tempPanel2, gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        return panel;

    }

    /**
     * Second 3D sub-group: its checkbox above the two indented axis radios.
     */
    private JPanel createThreeDimensionalPEVersus2() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 0;

        int row = 0;

        DialogUtil.addUsingGBL(panel, m3DPEVersusCheck2, gbc, 0, row++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, mHypothesisValueOnXRadio, gbc, 0, row++, 1, 1, anchor, LEVEL_ONE__INSETS);

        DialogUtil.addUsingGBL(panel, mHypothesisValueOnYRadio, gbc, 0, row++, 1, 1, anchor, LEVEL_ONE__INSETS);

        return panel;
    }

    /**
     * Builds the tab order top to bottom, with only the selected radio of each group in the cycle,
     * followed by the command buttons in container order. It must be rebuilt whenever a radio
     * selection changes.
     */
    private void setFocusTraversalPolicy() {
        // Need to do this bit so that things get tabbed in the correct order
        Vector orderVec = new Vector();
        orderVec.add(mPENullHypothesisCheck);
        orderVec.add(mPEAlternativeHypothesisCheck);
        orderVec.add(mPEDiffBetweenHypothesizedCheck);
        orderVec.add(mPESampleSizePairsCheck);
        orderVec.add(mUserSpecifiedPlotRangeSampleSizeCheck);
        orderVec.add(mPlotRangeOfSampleSizeLowerField);
        orderVec.add(mPlotRangeOfSampleSizeUpperField);
        orderVec.add(m3DPEVersusCheck);
        // If the Y radio is selected, Tab moves from m3DPEVersusCheck straight to
        // mSampleSizeOnYRadio.
        orderVec.add(mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio);
        orderVec.add(m3DUserPlotRangeSampleSizeCheck);
        orderVec.add(m3DPlotRangeLowerField);
        orderVec.add(m3DPlotRangeUpperField);
        orderVec.add(m3DPEVersusCheck2);
        orderVec.add(mHypothesisValueOnXRadio.isSelected() ? mHypothesisValueOnXRadio : mHypothesisValueOnYRadio);
        orderVec.add(mVerticalRotaionField);
        orderVec.add(mHorizontalRotaionField);
        // cmd buttons
        int compcount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < compcount; i++) {
            orderVec.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(orderVec, false));
    }

    /**
     * Same body as MyDocumentListener.insertUpdate: recomputes whether Continue may be enabled.
     */
    public void insertUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    /**
     * Recomputes whether Continue may be enabled after text is removed.
     */
    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

}
