/*
 * Collects plot options for a power analysis in a Swing sub-dialog with a two-dimensional group
 * and a three-dimensional group, checks them, and turns the saved options into a /PLOT subcommand.
 * The constructor builds the controls, lays them out, applies defaults, then sets which controls
 * are enabled and the focus order. After that, check-box actions rerun enableControls, radio
 * actions rebuild the focus order, and edits in the six text fields rerun canEnableContinue, so
 * Continue stays disabled while a required field is blank. continuePressed parses the enabled
 * fields and checks their ranges, stopping at the first failure. The static methods work on a
 * DialogDataModel alone, through the same key constants the controls use.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.univariate_regression;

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
 * 2D and 3D plots sub dialog for power analysis
 */
public class PowerAnalysisUnivariateRegressionLinearPlotSubDlg extends BaseSubDialog {

    /**
     * Each of these strings is a DialogDataModel key that the static methods read or write.
     * Several are also passed to ToggleButtonAction, TextFieldAction or DialogUtil.createLabel, so
     * the value a control is built with must match the key getSubDialogSyntax reads.
     */
    public static String PE_MULTIPLE_PARTIAL_CORRELATION_CHECK = "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_MULTIPLE_PATRIAL_CORRELATION_CHECK";
    public static String PE_SAMPLE_SIZE_PAIRS_CHECK = "IDS_POWER_ANALYSIS_PLOTS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS_CHECK";
    public static String USER_PLOT_RANGE_SAMPLE_SIZE_CHECK = "IDS_POWER_ANALYSIS_PLOTS_2D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
    /**
     * Lower and upper bounds of the user-specified 2D sample-size range. These keys also serve as
     * the label resource keys and as the TextFieldAction keys of the two 2D range fields.
     */
    public static String TWO_D_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_LOWER";
    public static String TWO_D_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_2D_PLOT_SIZE_HIGHER";

    /**
     * Key of the check box that turns on the whole 3D group. In getSubDialogSyntax it gates the 3D
     * axis tokens and the rotation terms.
     */
    public static String THREE_D_PE_VERUS_1_CHECK = "IDS_POWER_ANALYSIS_PLOTS_3D_PE_VERUS_CHECK";
    /**
     * The X and Y radio keys decide which axis carries the sample size. Only the X key is read
     * when syntax is built.
     */
    public static String THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO = "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_XSAMPLE_YMULTIPARTIALCORR_RADIO";
    public static String THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO = "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_YSAMPLE_XMULTIPARTIALCORR_RADIO";

    public static String THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK = "IDS_POWER_ANALYSIS_UR_LINEAR_PLOTS_3D_US_PLOT_RANGE_SAMPLE_SIZE_CHECK";
    public static String THREE_D_USER_PLOT_RANGE_LOWER_KEY = "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_LOWER";
    public static String THREE_D_USER_PLOT_RANGE_UPPER_KEY = "IDS_POWER_ANALYSIS_PLOTS_3D_PLOT_SIZE_HIGHER";
    /**
     * Rotation keys, whose values are read as strings and written out unchanged inside
     * VROTATE(...) and HROTATE(...).
     */
    public static String VERTICAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION";
    public static String HORIZAONTAL_ROTATION_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION";
    /**
     * Read only by getSubDialogSyntax, where a true value is enough on its own to emit the /PLOT
     * subcommand.
     */
    public static String DISPLAY_TOOLTIPL_KEY = "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DISPLAY_TOOLTIPS_CHECK";

    // Insets in effect for a control that belongs to a left margin
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();

    // Insets for a level one control that belongs to the same group
    private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

    /**
     * Two indent steps of 20 pixels each past BASE_INSETS, so its left inset is 40 more than the
     * standard control inset.
     */
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

    /**
     * Controls of the 2D group. The user-range check box and its two fields depend on
     * mPESampleSizeCheck through enableControls.
     */
    private JCheckBox mPEMultiplePartialCorellation;
    private JCheckBox mPESampleSizeCheck;
    private JCheckBox mUserSpecifiedPlotRangeSampleSizeCheck;
    private JLabel mPlotRangeOfSampleSizeLowerLabel;
    private SPSSTextField mPlotRangeOfSampleSizeLowerField;
    private JLabel mPlotRangeOfSampleSizeUpperLabel;
    private SPSSTextField mPlotRangeOfSampleSizeUpperField;


    /**
     * Controls of the 3D group. The radios, the user-range check box and its fields depend on
     * m3DPEVersusCheck.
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
     * Rotation controls, enabled only while the 3D check box is selected. Each degree field
     * accepts 0 to 359.
     */
    private JLabel mVerticalRotationLabel;
    private IntTextField mVerticalRotaionField;
    private JLabel mVerticalDegreeLabel;
    private JLabel mHorizontalRotationLabel;
    private IntTextField mHorizontalRotaionField;
    private JLabel mHorizontalDegreeLabel;


    /**
     * Inclusive bounds for every sample-size range field, both 2D and 3D, taken from the
     * constructor. They are also used again by continuePressed when it checks the entered values.
     */
    private int mRangeMinValue = 0;
    private int mRangeMaxValue = 0;



    /**
     * Constructor
     */
    public PowerAnalysisUnivariateRegressionLinearPlotSubDlg(BaseProcedureDialog parentDialog, String title, int rangeMinValue, int rangeMaxValue) {
        super(parentDialog, title, true);

        // These must be set before setupPanel, because the range fields created there read their
        // bounds through getSamplSizeMinMaxInfo.
        mRangeMinValue = rangeMinValue;
        mRangeMaxValue = rangeMaxValue;

        // Creates every control and attaches the listeners. setDefaults and enableControls below
        // dereference those controls, so this call must come first.
        setupPanel();

        // Setting text here fires the document listeners, and selecting the X radio here lets the
        // focus policy below pick it as the focusable radio.
        setDefaults();

        enableControls();
        setLocationRelativeTo(parentDialog);
        // Rebuilt after setDefaults so the traversal order includes whichever radio button is now
        // selected.
        setFocusTraversalPolicy();
        pack();
    }


    public String getDialogHelpID() {
        return "idh_power_regression_plot";
    }


    /**
     * Loads the fields etc, from the model contained in the dialog
     *
     * @param dataModel the DialogDataModel which is containing the model for the sub-dialog
     */
    protected void loadState(DialogDataModel dataModel) {
        // After the base class loads the model, the check-box states may differ from the defaults.
        // Enabled states and the Continue button are recomputed to match them.
        super.loadState(dataModel);
        enableControls();
    }



    /**
     * Generates the Plots sub-dialog syntax
     *
     * @param dataModel the DialogDataModel for the dialog
     * @return syntax for the Plots sub-dialog
     */
    public static String getSubDialogSyntax(DialogDataModel dataModel) {
        // Works only on the model, so it can run without an instance. Each Boolean falls back to
        // false when its key is absent, and each rotation falls back to the dialog's default
        // degrees.
        StringBuffer subCmdSyntax = new StringBuffer();

        boolean mIsPEMultiplePartialCorellationCheck = (dataModel.getBoolean(PE_MULTIPLE_PARTIAL_CORRELATION_CHECK) != null
                ? 	dataModel.getBoolean(PE_MULTIPLE_PARTIAL_CORRELATION_CHECK).booleanValue() : false);

        boolean mIsPESampleSizeCheck = (dataModel.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK) != null
                ?	dataModel.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK).booleanValue() : false);
        boolean mIsUserPlotRangeSampleSizeCheck = (dataModel.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null
                ?	dataModel.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false);

        boolean mIs3DPEVersusIsSampleSizeCheck = (dataModel.getBoolean(THREE_D_PE_VERUS_1_CHECK) != null
                ?	dataModel.getBoolean(THREE_D_PE_VERUS_1_CHECK).booleanValue() : false);
        // An absent X-radio key reads as false, which sends the 3D branch below to the N_YAXIS
        // case.
        boolean mIs3DPEVersusSampleSizeOnXRadio = (dataModel.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO) != null
                ?  dataModel.getBoolean(THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO).booleanValue() : false);
        boolean mIs3DUserPlotRangeSampleSizeCheck = (dataModel.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK) != null
                ?  dataModel.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK).booleanValue() : false);
        boolean mIsDisplayTooltipCehck = (dataModel.getBoolean(DISPLAY_TOOLTIPL_KEY) != null
                ?  dataModel.getBoolean(DISPLAY_TOOLTIPL_KEY).booleanValue() : false);

        // The fallbacks "10" and "325" match the texts setDefaults puts into the rotation fields.
        String sVerticalRotation =  (dataModel.getString(VERTICAL_ROTATION_KEY) != null ? dataModel.getString(VERTICAL_ROTATION_KEY) : "10" );
        String sHorizontalRotation =  (dataModel.getString(HORIZAONTAL_ROTATION_KEY) != null ? dataModel.getString(HORIZAONTAL_ROTATION_KEY) : "325" );

        // /PLOT is written only when the 2D multiple partial correlation box, the 2D sample-size
        // box, the 3D box or the tooltip key is true. The user-range checks alone never start the
        // subcommand.
        if (mIsPEMultiplePartialCorellationCheck
                || mIsPESampleSizeCheck
                || (mIs3DPEVersusIsSampleSizeCheck )
                || (mIs3DPEVersusIsSampleSizeCheck )
                || mIsDisplayTooltipCehck ) {
            subCmdSyntax.append(SyntaxUtil.getSubCommand("/PLOT"));



            // The 2D range call is made once /PLOT is written, even when the PE sample-size box is
            // off. Its flags and the two bound keys are passed through for the helper to use.
            subCmdSyntax.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax (dataModel, "N", mIsPESampleSizeCheck, mIsUserPlotRangeSampleSizeCheck , TWO_D_PLOT_RANGE_LOWER_KEY, TWO_D_PLOT_RANGE_UPPER_KEY));
            if (mIsPEMultiplePartialCorellationCheck) {
                subCmdSyntax.append(" PARTIAL_CORR");
            }


            if (mIs3DPEVersusIsSampleSizeCheck) {
                // Example: with the 3D box on and the X radio key true, this appends the N_XAXIS
                // range syntax followed by PARTIAL_CORR_YAXIS. With the X key false or absent, it
                // appends N_YAXIS followed by PARTIAL_CORR_XAXIS.
                if (mIs3DPEVersusSampleSizeOnXRadio)  {

                    subCmdSyntax.append(PowerAnalysisPlotSyntaxHelper.getRangeSyntax (dataModel, "N_XAXIS", mIs3DPEVersusIsSampleSizeCheck, mIs3DUserPlotRangeSampleSizeCheck , THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
                    subCmdSyntax.append("  PARTIAL_CORR_YAXIS");


                } else {

                    subCmdSyntax.append( PowerAnalysisPlotSyntaxHelper.getRangeSyntax (dataModel, "N_YAXIS", mIs3DPEVersusIsSampleSizeCheck, mIs3DUserPlotRangeSampleSizeCheck , THREE_D_USER_PLOT_RANGE_LOWER_KEY, THREE_D_USER_PLOT_RANGE_UPPER_KEY));
                    subCmdSyntax.append(" PARTIAL_CORR_XAXIS");

                }
            }

            // Rotation is written only for a 3D plot. With no rotation keys stored, the output
            // ends in " VROTATE(10) HROTATE(325)".
            if (mIs3DPEVersusIsSampleSizeCheck) {


                subCmdSyntax.append(" VROTATE(");
                subCmdSyntax.append(sVerticalRotation);
                subCmdSyntax.append(")");

                subCmdSyntax.append(" HROTATE(");
                subCmdSyntax.append(sHorizontalRotation);
                subCmdSyntax.append(")");
            }
        }

        return subCmdSyntax.toString();
    }


    /**
     * Sets up the display panels, fields, buttons etc for the dialog
     */
    protected void setupPanel() {
        // Controls must exist before listeners are attached and before enableControls reads their
        // selection state. Layout then places the already-built controls into the view panel.
        myInitVars();
        addListeners ( );
        enableControls();
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    private void addListeners ( ) {
        // A separate listener is attached to each document. Every insert, removal or attribute
        // change reruns canEnableContinue, so Continue follows field blankness as the user types.
        mPlotRangeOfSampleSizeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
        mPlotRangeOfSampleSizeUpperField.getDocument().addDocumentListener(new MyDocumentListener());

        m3DPlotRangeLowerField.getDocument().addDocumentListener(new MyDocumentListener());
        m3DPlotRangeUpperField.getDocument().addDocumentListener(new MyDocumentListener());

        mVerticalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
        mHorizontalRotaionField.getDocument().addDocumentListener(new MyDocumentListener());
    }


    /**
     * Creates the dialog controls
     */
    protected void myInitVars ( ) {
        // Each check box gets MyActionListener, so toggling it reruns enableControls and updates
        // the dependent controls and Continue.
        mPEMultiplePartialCorellation = new JCheckBox(new ToggleButtonAction(this, PE_MULTIPLE_PARTIAL_CORRELATION_CHECK));
        mPEMultiplePartialCorellation.addActionListener(new MyActionListener());

        mPESampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, PE_SAMPLE_SIZE_PAIRS_CHECK));
        mPESampleSizeCheck.addActionListener(new MyActionListener());

        mUserSpecifiedPlotRangeSampleSizeCheck = new JCheckBox(new ToggleButtonAction(this, USER_PLOT_RANGE_SAMPLE_SIZE_CHECK));
        mUserSpecifiedPlotRangeSampleSizeCheck.addActionListener(new MyActionListener());



        // The field is created before its label so that setLabelFor can link the label to an
        // existing component.
        mPlotRangeOfSampleSizeLowerField = getPlotRangeOfSampleSizeField(true);
        mPlotRangeOfSampleSizeLowerLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_LOWER_KEY);
        mPlotRangeOfSampleSizeLowerLabel.setLabelFor(mPlotRangeOfSampleSizeLowerField);

        mPlotRangeOfSampleSizeUpperField = getPlotRangeOfSampleSizeField(false);
        mPlotRangeOfSampleSizeUpperLabel = DialogUtil.createLabel(this, TWO_D_PLOT_RANGE_UPPER_KEY);
        mPlotRangeOfSampleSizeUpperLabel.setLabelFor(mPlotRangeOfSampleSizeUpperField);



        m3DPEVersusCheck = new JCheckBox(new ToggleButtonAction(this, THREE_D_PE_VERUS_1_CHECK));
        m3DPEVersusCheck.addActionListener(new MyActionListener());
        mSampleSizeOnXRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_X_RADIO));
        // The radios get MyRadioActionListener instead, since changing the selected radio changes
        // which button belongs in the focus order.
        mSampleSizeOnXRadio.addActionListener(new MyRadioActionListener());
        mSampleSizeOnYRadio = new JRadioButton(new ToggleButtonAction(this, THREE_D_PE_SAMPLE_SIZE_ON_Y_RADIO));
        mSampleSizeOnYRadio.addActionListener(new MyRadioActionListener());

        // Grouping the radios makes them mutually exclusive. setDefaults selects X.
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

        // Rotation


        mVerticalRotationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_VERTICAL_ROTATION" );

        mVerticalRotaionField = getDegreeIntField( true);
        mVerticalRotationLabel.setLabelFor(mVerticalRotaionField);

        mVerticalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");


        mHorizontalRotationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_HORIZONTAL_ROTATION" );

        mHorizontalRotaionField = getDegreeIntField( false);
        mHorizontalRotationLabel.setLabelFor(mHorizontalRotaionField);

        mHorizontalDegreeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_DEGREES");



    }

    /**
     * Builds an integer field bounded by mRangeMinValue and mRangeMaxValue, both inclusive through
     * getSamplSizeMinMaxInfo. Its TextFieldAction is keyed by the 2D lower or upper key, chosen by
     * isLower.
     */
    private SPSSTextField getPlotRangeOfSampleSizeField(boolean isLower) {

        PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();

        SPSSTextField thisField = new IntTextField((int) samplSizeMinMaxInfo.mMinValue, (int) samplSizeMinMaxInfo.mMaxValue,
                samplSizeMinMaxInfo.mIsPositive);
        thisField.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);

        String sBundleKey = isLower ? TWO_D_PLOT_RANGE_LOWER_KEY :  TWO_D_PLOT_RANGE_UPPER_KEY;
        thisField.setAction(new TextFieldAction(mParentDlg, sBundleKey));
        thisField.setPreferredSize(new Dimension(50, 25));
        return (thisField);
    }

    /**
     * Same bounds and size as the 2D range field. Only the keys differ, being the 3D lower and
     * upper keys.
     */
    private SPSSTextField get3DPlotRange(boolean isLower) {

        PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();

        SPSSTextField thisField = new IntTextField((int) samplSizeMinMaxInfo.mMinValue, (int) samplSizeMinMaxInfo.mMaxValue,
                samplSizeMinMaxInfo.mIsPositive);
        thisField.setAllowMinMax(samplSizeMinMaxInfo.mMinInclusive, samplSizeMinMaxInfo.mMaxInclusive);

        String sBundleKey = isLower ? THREE_D_USER_PLOT_RANGE_LOWER_KEY :  THREE_D_USER_PLOT_RANGE_UPPER_KEY;
        thisField.setAction(new TextFieldAction(mParentDlg, sBundleKey));

        thisField.setPreferredSize(new Dimension(50, 25));
        return (thisField);
    }

    /**
     * Builds an integer field limited to 0 through 359, with both ends allowed. The action key is
     * the vertical or horizontal rotation key.
     */
    private IntTextField getDegreeIntField (boolean isVerticalRotation) {

        PlotHelper.MinMaxInfo samplSizeMinMaxInfo =get3DVerticalHorizontalRotationDegrees (isVerticalRotation );

        IntTextField thisField = new IntTextField((int) samplSizeMinMaxInfo.mMinValue, (int) samplSizeMinMaxInfo.mMaxValue,
                samplSizeMinMaxInfo.mIsPositive);
        thisField.setAllowMinMax(true, true);

        String sBundleKey = isVerticalRotation ? VERTICAL_ROTATION_KEY :  HORIZAONTAL_ROTATION_KEY;
        thisField.setAction(new TextFieldAction(mParentDlg, sBundleKey));
        thisField.setPreferredSize(new Dimension(50, 25));
        return (thisField);
    }


    /**
     * Enables the various dialog controls
     */
    private void enableControls() {
        // 2D hierarchy: the user-range box is enabled only while the PE sample-size box is
        // checked, and its labels and fields are enabled only while both boxes are checked.
        boolean isPESampleSizePairsChecked = mPESampleSizeCheck.isSelected();
        boolean isUserDefinedSampleSizeSelected = mUserSpecifiedPlotRangeSampleSizeCheck.isSelected();
        mUserSpecifiedPlotRangeSampleSizeCheck.setEnabled(isPESampleSizePairsChecked);
        mPlotRangeOfSampleSizeLowerLabel.setEnabled(isUserDefinedSampleSizeSelected && isPESampleSizePairsChecked);
        mPlotRangeOfSampleSizeLowerField.setEnabled(isUserDefinedSampleSizeSelected && isPESampleSizePairsChecked);
        mPlotRangeOfSampleSizeUpperLabel.setEnabled(isUserDefinedSampleSizeSelected && isPESampleSizePairsChecked);
        mPlotRangeOfSampleSizeUpperField.setEnabled(isUserDefinedSampleSizeSelected && isPESampleSizePairsChecked);


        // 3D hierarchy: the radios and the user-range box follow the 3D box, and the range labels
        // and fields need both the 3D box and the 3D user-range box.
        boolean is3DPEVersusChecked = m3DPEVersusCheck.isSelected();
        boolean is3DUserDefinedSampleSizeSelected = m3DUserPlotRangeSampleSizeCheck.isSelected();
        mSampleSizeOnXRadio.setEnabled(is3DPEVersusChecked);
        mSampleSizeOnYRadio.setEnabled(is3DPEVersusChecked);
        m3DUserPlotRangeSampleSizeCheck.setEnabled(is3DPEVersusChecked);
        m3DPlotRangeLowerLabel.setEnabled(is3DPEVersusChecked && is3DUserDefinedSampleSizeSelected);
        m3DPlotRangeLowerField.setEnabled(is3DPEVersusChecked && is3DUserDefinedSampleSizeSelected);
        m3DPlotRangeHigherLabel.setEnabled(is3DPEVersusChecked && is3DUserDefinedSampleSizeSelected);
        m3DPlotRangeUpperField.setEnabled(is3DPEVersusChecked && is3DUserDefinedSampleSizeSelected);

        m3DUserPlotRangeSampleSizeCheck.setEnabled(is3DPEVersusChecked);
        m3DPlotRangeLowerLabel.setEnabled(is3DPEVersusChecked && is3DUserDefinedSampleSizeSelected);
        m3DPlotRangeLowerField.setEnabled(is3DPEVersusChecked && is3DUserDefinedSampleSizeSelected);
        m3DPlotRangeHigherLabel.setEnabled(is3DPEVersusChecked && is3DUserDefinedSampleSizeSelected);
        m3DPlotRangeUpperField.setEnabled(is3DPEVersusChecked && is3DUserDefinedSampleSizeSelected);

        // The rotation controls follow the same 3D check box as the group above.
        boolean isRotationEnabled = m3DPEVersusCheck.isSelected();
        mVerticalRotationLabel.setEnabled(isRotationEnabled);
        mVerticalRotaionField.setEnabled(isRotationEnabled);
        mVerticalDegreeLabel.setEnabled(isRotationEnabled);

        mHorizontalRotationLabel.setEnabled(isRotationEnabled);
        mHorizontalRotaionField.setEnabled(isRotationEnabled);
        mHorizontalDegreeLabel.setEnabled(isRotationEnabled);

        // Disabling a group also removes its blank-field requirement in canEnableContinue, so
        // Continue is recomputed after every state change.
        enableContinue( canEnableContinue() );

    }


    /**
     * Set default states for the check boxes and fields
     */
    private void setDefaults() {
        // All check boxes start cleared and all range fields start blank. The range fields only
        // become required once their check boxes are selected.
        mPEMultiplePartialCorellation.setSelected(false);
        mPESampleSizeCheck.setSelected(false);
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

        // These defaults match the fallbacks in getSubDialogSyntax and the default values in
        // get3DVerticalHorizontalRotationDegrees.
        mVerticalRotaionField.setText("10");
        mHorizontalRotaionField.setText("325");

    }

    /**
     * Checks only that each required field is non-blank after trimming. Parsing and range checks
     * wait for continuePressed. Example: PE sample size and user range checked, lower "5", upper
     * "" gives false, and Continue is disabled.
     */
    private boolean canEnableContinue ( ) {
        boolean isSampleSizePairsLowerOK = true;
        boolean isSampleSizePairsUpperOK = true;

        boolean is3DPlotRangeLowerOK = true;
        boolean is3DPlotRangeUpperOK = true;

        boolean is3DVerticalOK = true;
        boolean is3DHorizontalOK = true;



        // Range fields count only when both their group box and their user-range box are checked,
        // which matches the enabled state set by enableControls.
        if (mPESampleSizeCheck.isSelected()
                && mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {


            isSampleSizePairsLowerOK = mPlotRangeOfSampleSizeLowerField.getText().trim().length() > 0;
            isSampleSizePairsUpperOK = mPlotRangeOfSampleSizeUpperField.getText().trim().length() > 0;
        }

        if (m3DPEVersusCheck.isSelected()
                && m3DUserPlotRangeSampleSizeCheck.isSelected()) {

            is3DPlotRangeLowerOK =  m3DPlotRangeLowerField.getText().trim().length() > 0;
            is3DPlotRangeUpperOK =   m3DPlotRangeUpperField.getText().trim().length() > 0;

        }

        // Both rotation fields are required whenever the 3D box is checked, whatever the
        // user-range box holds.
        if (m3DPEVersusCheck.isSelected()) {
            is3DVerticalOK = mVerticalRotaionField.getText().trim().length() > 0;
            is3DHorizontalOK = mHorizontalRotaionField.getText().trim().length() > 0;
        }





        return(isSampleSizePairsLowerOK && isSampleSizePairsUpperOK
                && is3DPlotRangeLowerOK && is3DPlotRangeUpperOK
                && is3DVerticalOK && is3DHorizontalOK)  ;

    }


    /**
     * compares two range values and checks  whether the second one is properly greater
     * than the first one and whether both lie within the allowed range
     * Puts up an appropriately worded error message and requests focus to be returned
     * to the component holding the improper value
     *
     * @param lowerValueTextField 	reference to the first component (which contains the lower value)
     * @param higherValueTextField 	reference to the second component
     * @param firstValue  			lowerValue
     * @param secondValue   		upperValue
     * @param minMaxInfo   		allowed range
     * @return boolean -- true OK; false improper values
     */
    public boolean testRangeValues(JComponent lowerValueTextField, JComponent higherValueTextField, double firstValue, double secondValue,
                                   PlotHelper.MinMaxInfo minMaxInfo ) {

        // The tests run in order: lower bound, then lower below upper, then upper bound. Only the
        // first problem found is reported. Example: bounds 2 to 100 inclusive. A lower value of 1
        // fails the first test with focus on the lower field. Values 5 and 5 fail the second test
        // with focus on the upper field. Values 5 and 101 fail the third.
        boolean bIsOk = true;
        String errMsg = null;
        JComponent focusTo = null;
        // An exclusive minimum rejects a value equal to it, while an inclusive minimum rejects
        // only values below it.
        if (   (!minMaxInfo.mMinInclusive && firstValue <= minMaxInfo.mMinValue)
                || (minMaxInfo.mMinInclusive && firstValue < minMaxInfo.mMinValue)) {

            errMsg = (minMaxInfo.mMinInclusive)
                    ? 	MessageFormat.format(getResString("IDS_POWER_ANALYSIS_LOWER_GREATER_EQUAL_ERROR"), minMaxInfo.mMinValue)
                    :	MessageFormat.format(getResString("IDS_POWER_ANALYSIS_LOWER_GREATER_ERROR"), minMaxInfo.mMinValue)	;
            focusTo = lowerValueTextField;

        } else if (firstValue >= secondValue)	{
            errMsg = getResString( "IDS_POWER_ANALYSIS_INPUT_LOWER_GREATER_THAN_UPPER_ERROR" );
            focusTo = higherValueTextField ;

        }  else if ( ( !minMaxInfo.mMaxInclusive && secondValue >= minMaxInfo.mMaxValue )
                || ( minMaxInfo.mMaxInclusive &&  secondValue > minMaxInfo.mMaxValue   ) )   {

            errMsg = (minMaxInfo.mMaxInclusive)
                    ? 	MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UPPER_LESS_EQUAL_ERROR"), minMaxInfo.mMaxValue)
                    :	MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UPPER_LESS_ERROR"), minMaxInfo.mMaxValue);
            focusTo = higherValueTextField;
        }

        // Every branch that sets errMsg also sets focusTo, so focusTo is non-null here.
        if (errMsg != null) {
            SpssAlertOptionPane.showErrorMessageDialog(this, errMsg, "");
            focusTo.requestFocusInWindow();
            bIsOk = false;
        }

        return(bIsOk);
    }


    /**
     * Validates a single value against both bounds and reports one message holding both limits.
     * Example: with 0 to 359 inclusive, 360 fails the upper test and focus returns to the field.
     */
    public boolean testValue(JComponent fieldComponent, double fieldvalue,
                             PlotHelper.MinMaxInfo minMaxInfo ) {

        boolean bIsOk = true;
        String errMsg = null;
        if (   (!minMaxInfo.mMinInclusive && fieldvalue <= minMaxInfo.mMinValue)
                || (minMaxInfo.mMinInclusive && fieldvalue < minMaxInfo.mMinValue)) {

            errMsg =  MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"),minMaxInfo.mMinValue, minMaxInfo.mMaxValue) ;

        }  else if ( ( !minMaxInfo.mMaxInclusive && fieldvalue >= minMaxInfo.mMaxValue )
                || ( minMaxInfo.mMaxInclusive &&  fieldvalue > minMaxInfo.mMaxValue   ) )   {

            errMsg =    MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INPUT_RANGE_ERROR"),minMaxInfo.mMinValue, minMaxInfo.mMaxValue);
        }

        if (errMsg != null) {
            SpssAlertOptionPane.showErrorMessageDialog(this, errMsg, "");
            fieldComponent.requestFocusInWindow();
            bIsOk = false;
        }

        return(bIsOk);
    }

    /**
     * Both ends are inclusive, so the constructor's min and max values are themselves accepted.
     */
    private PlotHelper.MinMaxInfo getSamplSizeMinMaxInfo() {

        PlotHelper.MinMaxInfo samplSizeMinMaxInfo  =  new PlotHelper.MinMaxInfo
                (mRangeMinValue, true, mRangeMaxValue, true);

        return (samplSizeMinMaxInfo);
    }


    /**
     * Both rotations allow 0 through 359 inclusive. The fifth argument carries the default, 10
     * degrees for vertical or 325 for horizontal.
     */
    public static PlotHelper.MinMaxInfo get3DVerticalHorizontalRotationDegrees (boolean isVertical) {

        return (isVertical ?  new PlotHelper.MinMaxInfo(0.0, true, 359.0, true, new Double (10.0))
                : 	new PlotHelper.MinMaxInfo(0.0, true, 359.0, true,  new Double (325.0))) ;

    }

    /**
     *  Handles the continue button for the dialog
     *  Checks the validity of the input entered
     */
    public boolean continuePressed() {
        // The groups are checked in order, 2D range, 3D range, then rotation. Each later check
        // runs only while bIsOk is still true, so at most one error dialog appears.
        boolean bIsOk = true;


        if ( mPESampleSizeCheck.isSelected()
                &&  mUserSpecifiedPlotRangeSampleSizeCheck.isSelected()) {

            // Integer.parseInt throws NumberFormatException on a blank string. This code relies on
            // Continue being disabled by canEnableContinue while these required fields are blank.
            int lowerValue = Integer.parseInt(	mPlotRangeOfSampleSizeLowerField.getText());
            int higherValue = Integer.parseInt(	mPlotRangeOfSampleSizeUpperField.getText());


            PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();

            bIsOk = testRangeValues(mPlotRangeOfSampleSizeLowerField
                            ,  mPlotRangeOfSampleSizeUpperField, lowerValue, higherValue,
                    samplSizeMinMaxInfo
            );

        }


        if (bIsOk && m3DPEVersusCheck.isSelected()
                &&  m3DUserPlotRangeSampleSizeCheck.isSelected()) {

            // The 3D range is parsed as double but tested against the same sample-size bounds as
            // the 2D range.
            double lowerValue = Double.parseDouble(	m3DPlotRangeLowerField.getText());
            double higherValue = Double.parseDouble(	 m3DPlotRangeUpperField.getText());


            PlotHelper.MinMaxInfo samplSizeMinMaxInfo = getSamplSizeMinMaxInfo();


            bIsOk = testRangeValues(m3DPlotRangeLowerField
                            ,	 m3DPlotRangeUpperField, lowerValue, higherValue,
                    samplSizeMinMaxInfo
            );

        }

        if (bIsOk && m3DPEVersusCheck.isSelected()) {

            double vertical = Double.parseDouble(       mVerticalRotaionField.getText());

            // The vertical bounds are reused for the horizontal field. Both rotations share the 0
            // to 359 range and differ only in their default.
            PlotHelper.MinMaxInfo minMaxInfo = get3DVerticalHorizontalRotationDegrees (true);


            bIsOk = testValue (mVerticalRotaionField, vertical, minMaxInfo) ;

            if (bIsOk) {

                double horizontal = Double.parseDouble(       mHorizontalRotaionField.getText());
                bIsOk = testValue (mHorizontalRotaionField, horizontal, minMaxInfo) ;

            }


        }




        return(bIsOk);
    }



    /**
     * Sets up the Plots panel
     */
    private void setupPanel(JPanel dialogPanel) {
        // The 2D panel goes in row 0 and the 3D panel in row 1 of plotPanel. plotPanel is then
        // added to the dialog panel with weighty 1.0 so it takes any spare vertical space.
        int gridY = 0;
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        int verticalConponentGroupInset =  DialogUtil.getComponentGroupGap();
        // Half the standard group gap above and half below, with no horizontal inset.
        Insets componentGroupInsets = new Insets(verticalConponentGroupInset / 2, 0, verticalConponentGroupInset / 2, 0);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        JPanel plotPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(plotPanel, createTwoDimensionalPanel(), gbc, 0, gridY++, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(plotPanel, createThreeDimensionalPanel(), gbc, 0, gridY++, 1, 1, anchor, insets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(dialogPanel, plotPanel, gbc, 0, gridY++, 1, 1, anchor, componentGroupInsets);
    }

    private JPanel createTwoDimensionalPanel() {
        int grdY = 0;
        JPanel mTwoDimensionalPanel = new JPanel(new GridBagLayout());
        mTwoDimensionalPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_TWO_DIM_GRPBOX")));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // The multiple partial correlation box and the sample-size sub-panel stack at the group's
        // base indent.
        DialogUtil.addUsingGBL(mTwoDimensionalPanel, mPEMultiplePartialCorellation, gbc, 0, grdY++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(mTwoDimensionalPanel, createPESampleSizePairsPanel(), gbc, 0, grdY++, 1, 1, anchor, BASE_INSETS);
        return mTwoDimensionalPanel;
    }

    private JPanel createPESampleSizePairsPanel() {
        int grdY = 0;
        JPanel mPESampleSizePairsPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // NONE keeps the flow row at its preferred width instead of stretching it across the
        // panel.
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        JPanel extra = new JPanel(new FlowLayout(FlowLayout.LEFT));



        extra.add(mUserSpecifiedPlotRangeSampleSizeCheck);
        extra.add(mPlotRangeOfSampleSizeLowerLabel);
        extra.add(mPlotRangeOfSampleSizeLowerField);
        extra.add(mPlotRangeOfSampleSizeUpperLabel);
        extra.add(mPlotRangeOfSampleSizeUpperField);
        extra.add (PowerAnalysisPlotSyntaxHelper.getEmptyPanel());

        DialogUtil.addUsingGBL(mPESampleSizePairsPanel, mPESampleSizeCheck, gbc, 0, grdY++, 1, 1, anchor, BASE_INSETS);
        // The user-range row sits one indent level under the PE sample-size box it depends on.
        DialogUtil.addUsingGBL(mPESampleSizePairsPanel, extra, gbc, 0, grdY++, 1, 1, anchor, LEVEL_ONE__INSETS);

        return mPESampleSizePairsPanel;
    }



    private JPanel createThreeDimensionalPanel() {
        int grdY = 0;
        JPanel mThreeDimensionalPanel = new JPanel(new GridBagLayout());
        mThreeDimensionalPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_PLOT_COMMON_THREE_DIM_GRPBOX")));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        JPanel verticalRrotatiobPanel = new JPanel(new FlowLayout(FlowLayout.LEFT) ) ;
        verticalRrotatiobPanel.add(mVerticalRotationLabel);
        verticalRrotatiobPanel.add(mVerticalRotaionField);
        verticalRrotatiobPanel.add(mVerticalDegreeLabel);

        JPanel horizontalRrotatiobPanel = new JPanel(new FlowLayout(FlowLayout.LEFT)) ;
        horizontalRrotatiobPanel.add(mHorizontalRotationLabel);
        horizontalRrotatiobPanel.add(mHorizontalRotaionField);
        horizontalRrotatiobPanel.add(mHorizontalDegreeLabel);

        // Places the vertical and horizontal rotation rows side by side with a 20 pixel gap
        // between them.
        JPanel rotationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0)) ; //HGAP = 20
        rotationPanel.add(verticalRrotatiobPanel);
        rotationPanel.add(horizontalRrotatiobPanel);

        DialogUtil.addUsingGBL(mThreeDimensionalPanel, createThreeDimensionalPEVersus(), gbc, 0, grdY++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(mThreeDimensionalPanel, rotationPanel, gbc, 0, grdY++, 1, 1, anchor, BASE_INSETS);
        return mThreeDimensionalPanel;
    }


    /**
     * Stacks the 3D check box, then the two radios and the user-range row, each indented one level
     * under it.
     */
    private JPanel createThreeDimensionalPEVersus() {

        int grdY = 0;
        JPanel mThreeDimensionalPEVersusPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        DialogUtil.addUsingGBL(mThreeDimensionalPEVersusPanel, m3DPEVersusCheck, gbc, 0, grdY++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(mThreeDimensionalPEVersusPanel, mSampleSizeOnXRadio, gbc, 0, grdY++, 1, 1, anchor, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(mThreeDimensionalPEVersusPanel, mSampleSizeOnYRadio, gbc, 0, grdY++, 1, 1, anchor, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(mThreeDimensionalPEVersusPanel, create3DUserPlotRangeSampleSizePanel(), gbc, 0, grdY++, 1, 1, anchor, LEVEL_ONE__INSETS);

        return mThreeDimensionalPEVersusPanel;
    }


    /**
     * Holds the 3D user-range box, its labels and fields in one left-aligned flow row. The caller
     * applies the level-one indent.
     */
    private JPanel create3DUserPlotRangeSampleSizePanel() {
        int grdY = 0;
        JPanel the3DUserPlotRangeSampleSizePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        JPanel extra = new JPanel(new FlowLayout(FlowLayout.LEFT));

        extra.add(m3DUserPlotRangeSampleSizeCheck);
        extra.add(m3DPlotRangeLowerLabel);
        extra.add(m3DPlotRangeLowerField);
        extra.add(m3DPlotRangeHigherLabel);
        extra.add(m3DPlotRangeUpperField);
        extra.add (PowerAnalysisPlotSyntaxHelper.getEmptyPanel());

        DialogUtil.addUsingGBL(the3DUserPlotRangeSampleSizePanel, extra, gbc, 0, grdY++, 1, 1, anchor, BASE_INSETS);

        return the3DUserPlotRangeSampleSizePanel;
    }

    /**
     * Lists the components in tab order: the 2D controls, the 3D controls, the rotation fields,
     * then every component of the command button panel in its own order.
     */
    private void setFocusTraversalPolicy() {
        Vector<Component> componentOrderVector = new Vector<Component>();

        componentOrderVector.add (mPEMultiplePartialCorellation )  ;

        componentOrderVector.add( mPESampleSizeCheck);
        componentOrderVector.add( mUserSpecifiedPlotRangeSampleSizeCheck);
        componentOrderVector.add(mPlotRangeOfSampleSizeLowerField );
        componentOrderVector.add(mPlotRangeOfSampleSizeUpperField);



        componentOrderVector.add(m3DPEVersusCheck );

        // can only focus on one radio button
        Component selectedButton = (mSampleSizeOnXRadio.isSelected() ? mSampleSizeOnXRadio : mSampleSizeOnYRadio);

        componentOrderVector.add(selectedButton);

        componentOrderVector.add(m3DUserPlotRangeSampleSizeCheck );

        componentOrderVector.add(m3DPlotRangeLowerField );
        componentOrderVector.add(m3DPlotRangeUpperField );

        componentOrderVector.add(mVerticalRotaionField);
        componentOrderVector.add(mHorizontalRotaionField);

        int cmdComponent = mCmdButtonPanel.getComponentCount();
        for (int compCount = 0; compCount < cmdComponent; compCount++) {
            componentOrderVector.add(mCmdButtonPanel.getComponent(compCount));
        }
        DialogFocusTraversalPolicy myPolicy = new DialogFocusTraversalPolicy(componentOrderVector, false);
        setFocusTraversalPolicy(myPolicy);
    }


    /**
     * Writes empty strings, not nulls, into all four range keys.
     * doesModelChangeRequireReselections tests for empty strings, so after this reset any group
     * whose user-range boxes are still true reports that reselection is needed.
     */
    public static void resetPlotModelDependentFields(DialogDataModel dataModel) {
        dataModel.putString(PowerAnalysisUnivariateRegressionLinearPlotSubDlg.TWO_D_PLOT_RANGE_LOWER_KEY, "");
        dataModel.putString(PowerAnalysisUnivariateRegressionLinearPlotSubDlg.TWO_D_PLOT_RANGE_UPPER_KEY, "");
        dataModel.putString(PowerAnalysisUnivariateRegressionLinearPlotSubDlg.THREE_D_USER_PLOT_RANGE_LOWER_KEY, "");
        dataModel.putString(PowerAnalysisUnivariateRegressionLinearPlotSubDlg.THREE_D_USER_PLOT_RANGE_UPPER_KEY, "");

    }


    /**
     * Returns false for a null model. A group counts only when both its Boolean keys are present
     * and true, and it then reports true only if its lower-range string is present and empty.
     */
    public static boolean doesModelChangeRequireReselections(DialogDataModel model) {
        boolean returnStatus = false;

        if (model != null) {

            Boolean plotSampleSizePairs = model.getBoolean(PE_SAMPLE_SIZE_PAIRS_CHECK);
            Boolean plotUserPlotRangeSampleSize = model.getBoolean(USER_PLOT_RANGE_SAMPLE_SIZE_CHECK);
            String plotRangeLower = model.getString(TWO_D_PLOT_RANGE_LOWER_KEY);

            if ((plotSampleSizePairs != null && plotSampleSizePairs.booleanValue())
                    && (plotUserPlotRangeSampleSize != null && plotUserPlotRangeSampleSize.booleanValue())
            ) {
                returnStatus = (plotRangeLower != null && plotRangeLower.isEmpty());
            }

            Boolean physStatusUnivarREPeVersusSampleSize3D = model.getBoolean(THREE_D_PE_VERUS_1_CHECK);
            Boolean physStatusUnivarRaneralNum3DUSerPlotRange = model.getBoolean(THREE_D_USER_PLOT_RANGE_SAMPLE_SIZE_CHECK);
            String physStatusUnivarRaneralNum3DPlotRangeLeft = model.getString(THREE_D_USER_PLOT_RANGE_LOWER_KEY);
            // This block assigns returnStatus directly, so when both groups are active the 3D
            // lower-range test decides the result.
            if ((physStatusUnivarREPeVersusSampleSize3D != null && physStatusUnivarREPeVersusSampleSize3D.booleanValue())
                    && (physStatusUnivarRaneralNum3DUSerPlotRange != null && physStatusUnivarRaneralNum3DUSerPlotRange.booleanValue())
            ) {
                returnStatus = (physStatusUnivarRaneralNum3DPlotRangeLeft != null && physStatusUnivarRaneralNum3DPlotRangeLeft.isEmpty());
            }

        }
        return (returnStatus);
    }


    /**
     * Same Continue refresh as MyDocumentListener, for document events delivered to the dialog
     * itself.
     */
    public void insertUpdate(DocumentEvent eve) {
        enableContinue( canEnableContinue() );
    }

    public void removeUpdate(DocumentEvent eve) {
        enableContinue( canEnableContinue() );
    }


    class MyRadioActionListener implements ActionListener {
        public void actionPerformed(ActionEvent eve){

            // A radio change alters which button is reachable by Tab, so the whole order is
            // rebuilt.
            setFocusTraversalPolicy();
        }
    }

    class MyDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent eve){
            enableContinue( canEnableContinue() );

        }
        public void removeUpdate(DocumentEvent eve){
            enableContinue( canEnableContinue() );
        }
        /**
         * Attribute-only changes also rerun the check, so Continue reflects every kind of document
         * event.
         */
        public void changedUpdate(DocumentEvent eve){
            enableContinue( canEnableContinue() );
        }
    }


    class MyActionListener implements ActionListener {
        /**
         * Shared by every check box. One enableControls pass recomputes all dependent enabled
         * states and Continue.
         */
        public void actionPerformed(ActionEvent evt){
            enableControls();
        }
    }


}
