/*
 * Shows the Criteria sub-dialog for the Bayesian dialogs and turns a dialog data model into
 * MISSING and CRITERIA syntax. initVars builds the controls, setupPanel and
 * createNumericalMethodPanel lay them out, and then the constructor applies defaults and registers
 * this object as item and document listener. Item events decide which numeric-method inputs are
 * enabled, and text edits recheck through canEnableContinue whether Continue may be enabled. The
 * static getCommonCriteriaDlgSyntax reads values back by the same string keys the controls are
 * built with, and falls back to the field defaults 95, 0.000001, 2000 and 10000.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The &quot;Criteria&quot; sub-dialog for Bayesian Statistics dialog.
 */
public class CommonCriteriaSubDlg extends BaseSubDialog implements ItemListener, DocumentListener {

    /**
     * These keys are passed to the labels and actions of the controls. All of them except
     * EXCLUDE_ANALYSIS and ADAPTIVE_QUADRATURE are also read as data model keys in
     * getCommonCriteriaDlgSyntax, so a key must stay the same in both places.
     */
    public static final String INTERVAL_PERCENTAGE = "IDS_INTERVAL_PERCENTAGE_LABEL";
    public static final String EXCLUDE_ANALYSIS = "IDS_EXCLUDE_ANALYSIS_RADIO";
    public static final String EXCLUDE_LISTWISE = "IDS_EXCLUDE_LISTWISE_RADIO";
    public static final String ADAPTIVE_QUADRATURE = "IDS_ADAPTIVE_QUADRATURE";
    public static final String MONTE_APPROXIMATION = "IDS_MONTE_APPROXIMATION";
    public static final String TOLERANCE = "IDS_TOLERANCE_LABEL";
    public static final String MAX_ITERATIONS = "IDS_MAX_ITERATIONS_LABEL";
    public static final String NUMBER_MC_SAMPLES = "IDS_NUMBER_MC_SAMPLES_LABEL";
    public static final String SET_CUSTOM_SEED = "IDS_SET_CUSTOM_SEED";
    public static final String MCA_SEED_CUSTOM = "IDS_MCA_SEED_CUSTOM_LABEL";

    private FloatTextField mIntervalPercentageField;
    private JRadioButton mAnalysisRadio;
    private JRadioButton mListwiseRadio;
    private SpssButtonGroup mMissingValuesGroup;

    private JRadioButton mAdaptiveRadio;
    private JRadioButton mMonteRadio;
    private SpssButtonGroup mNumericMethodGroup;

    private JLabel mToleranceLabel;
    private FloatTextField mToleranceField;

    private JLabel mNumberLabel;
    private IntTextField mNumberField;

    private JLabel mMaxIterationsLabel;
    private IntTextField mMaxIterationsField;

    private JCheckBox mSetSeedCheck;
    private JLabel mSeedCustomLabel;
    private IntTextField mSeedCustomField;

    /**
     * When true, the numeric method radios and all their inputs stay disabled, and Continue
     * depends only on the interval field.
     */
    private boolean mIsDistributionSelected;

    /**
     * Creates new instance of sub-Dialog
     * 
     * @param dialog
     *            the parent Dialog
     * @param title
     *            the title of Dialog
     * @param isDistributionSelected
     *            whether a distribution was selected
     */
    public CommonCriteriaSubDlg(BaseProcedureDialog dialog, String title, boolean isDistributionSelected) {
        super(dialog, title, true);
        // The flag is assigned before setDefaults, which reads it. setDefaults and addListeners
        // work on controls made by initVars and createNumericalMethodPanel, so those controls must
        // already exist here.
        mIsDistributionSelected = isDistributionSelected;
        setDefaults();
        // Defaults are written before the listeners are attached, so filling the fields fires no
        // document events. The enable states come from the explicit calls inside setDefaults.
        addListeners();
        setLocationRelativeTo(dialog);
    }

    public String getDialogHelpID() {
        return "idh_bayesian_onesample_criteria";
    }

    /**
     * generates syntax block for main dialog
     *
     * @param dialogModel
     *            the dialog's data model
     * @return Syntax string
     */
    public static String getCommonCriteriaDlgSyntax(DialogDataModel dialogModel, boolean isBQuantsSelected) {
        // Example: MONTE_APPROXIMATION true, SET_CUSTOM_SEED true, MCA_SEED_CUSTOM "2000000", an
        // empty NUMBER_MC_SAMPLES and isBQuantsSelected false give " CILEVEL=95 METHOD=MCA
        // SEED=2000000 MCSAMPLES=10000" after the CRITERIA subcommand.
        StringBuffer syntax = new StringBuffer();

        syntax.append(SyntaxUtil.getSubCommand("/MISSING SCOPE="));
        // When the key is absent, listwise is taken as false, so SCOPE defaults to ANALYSIS.
        Boolean isListwise = dialogModel.containsBooleanKey(EXCLUDE_LISTWISE) ? dialogModel
                .getBoolean(EXCLUDE_LISTWISE) : false;
        syntax.append(((isListwise != null) && isListwise.booleanValue()) ? "LISTWISE" : "ANALYSIS").append("\n");

        syntax.append(SyntaxUtil.getSubCommand("/CRITERIA"));
        String intervalParam = dialogModel.getString(INTERVAL_PERCENTAGE);
        // Only a null value falls back to 95.
        if (intervalParam == null)
            intervalParam = "95";
        syntax.append(" CILEVEL=").append(intervalParam);

        // When isBQuantsSelected is true, the CRITERIA line carries only CILEVEL, with no METHOD
        // or its options.
        if (!isBQuantsSelected) {
            Boolean usingMcaFlag = dialogModel.containsBooleanKey(MONTE_APPROXIMATION) ? dialogModel
                    .getBoolean(MONTE_APPROXIMATION) : false;
            syntax.append(" METHOD=");
            boolean usingMcaFlagBV = ((usingMcaFlag != null) && usingMcaFlag.booleanValue()) ? true : false;
            // MCA is written only when MONTE_APPROXIMATION is present and true. Any other state
            // gives AGL.
            syntax.append((usingMcaFlagBV) ? "MCA" : "AGL");

            if (!usingMcaFlagBV) {
                // For AGL, a null or empty tolerance becomes 0.000001 and a null or empty
                // iteration count becomes 2000. These match the defaults in setDefaults.
                String tolerance = dialogModel.getString(TOLERANCE);
                syntax.append(" TOL=").append((tolerance == null || tolerance.length() <= 0) ? "0.000001" : tolerance);
                String maxIterations = dialogModel.getString(MAX_ITERATIONS);
                syntax.append(" MAXITER=").append(
                        (maxIterations == null || maxIterations.length() <= 0) ? "2000" : maxIterations);
            } else {
                Boolean isSeedCustom = dialogModel.getBoolean(SET_CUSTOM_SEED);
                String seedValueCustom = dialogModel.getString(MCA_SEED_CUSTOM);
                // The custom seed is used only when the check flag is true and the seed text is
                // non-empty. Otherwise SEED=RANDOM is written, even though the field itself
                // defaults to 2000000.
                syntax.append(" SEED=")
                        .append(
                                (isSeedCustom != null && isSeedCustom.booleanValue() && seedValueCustom.length() > 0) ? seedValueCustom
                                        : "RANDOM");
                String numberMcsamplesVal = dialogModel.getString(NUMBER_MC_SAMPLES);
                syntax.append(" MCSAMPLES=").append(
                        (numberMcsamplesVal == null || numberMcsamplesVal.length() <= 0) ? "10000"
                                : numberMcsamplesVal);
            }
        }

        syntax.append("\n");
        return syntax.toString();
    }

    /**
     * Initializes the variables and lays out the dialog
     */
    protected void init() {
        // Controls are created before setupPanel lays them out. pack comes before the focus
        // policy, and the focus policy also lists the command buttons.
        super.init();
        initVars();
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    /**
     * Creates and sets up all field and control data for this Dialog.
     */
    protected void initVars() {
        // The interval percentage field is built with the bounds 0.0 and 100.0.
        mIntervalPercentageField = new FloatTextField(0.0, 100.0, 1, true);
        mIntervalPercentageField.setAllowMinMax(false, false);
        mIntervalPercentageField.setColumns(8);
        mIntervalPercentageField.setAction(new TextFieldAction(mParentDlg, INTERVAL_PERCENTAGE));
        // Missing values section
        mAnalysisRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_ANALYSIS));
        mListwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_LISTWISE));
        mMissingValuesGroup = new SpssButtonGroup();
        mMissingValuesGroup.add(mAnalysisRadio);
        mMissingValuesGroup.add(mListwiseRadio);
        // Numeric method section
        mAdaptiveRadio = new JRadioButton(new ToggleButtonAction(this, ADAPTIVE_QUADRATURE));
        mMonteRadio = new JRadioButton(new ToggleButtonAction(this, MONTE_APPROXIMATION));
        mNumericMethodGroup = new SpssButtonGroup();
        mNumericMethodGroup.add(mAdaptiveRadio);
        mNumericMethodGroup.add(mMonteRadio);

        // Double.MIN_VALUE is already the smallest positive double, so Math.abs leaves it
        // unchanged. The range is that value up to 0.001, and the default 0.000001 lies inside it.
        mToleranceField = new FloatTextField(Math.abs(Double.MIN_VALUE), 0.001d, 3, true);
        mToleranceField.setAction(new TextFieldAction(mParentDlg, TOLERANCE));
        mToleranceField.setColumns(8);
        mMaxIterationsField = new IntTextField(1, Integer.MAX_VALUE, true);
        mMaxIterationsField.setAction(new TextFieldAction(mParentDlg, MAX_ITERATIONS));
        mMaxIterationsField.setColumns(8);

        mSetSeedCheck = new JCheckBox(new ToggleButtonAction(this, SET_CUSTOM_SEED));
        // The seed label is made here, unlike the other method labels, because setLabelFor below
        // needs it to exist.
        mSeedCustomLabel = DialogUtil.createLabel(this, MCA_SEED_CUSTOM);
        mSeedCustomField = new IntTextField(1, Integer.MAX_VALUE, true);
        mSeedCustomField.setAction(new TextFieldAction(mParentDlg, MCA_SEED_CUSTOM));
        mSeedCustomField.setColumns(8);
        mSeedCustomLabel.setLabelFor(mSeedCustomField);

        // The sample count range is 1000 to 1000000, and the default 10000 lies inside it.
        mNumberField = new IntTextField(1000, 1000000, true);
        mNumberField.setAction(new TextFieldAction(mParentDlg, NUMBER_MC_SAMPLES));
        mNumberField.setColumns(8);
    }

    private void addListeners() {
        // Radio and check toggles go to itemStateChanged.
        mAnalysisRadio.addItemListener(this);
        mListwiseRadio.addItemListener(this);
        mAdaptiveRadio.addItemListener(this);
        mMonteRadio.addItemListener(this);
        mSetSeedCheck.addItemListener(this);

        // Edits in any of these five fields recheck whether Continue can be enabled.
        mIntervalPercentageField.getDocument().addDocumentListener(this);
        mToleranceField.getDocument().addDocumentListener(this);
        mMaxIterationsField.getDocument().addDocumentListener(this);
        mSeedCustomField.getDocument().addDocumentListener(this);
        mNumberField.getDocument().addDocumentListener(this);
    }

    private void setDefaults() {
        // These defaults mirror the fallbacks used in getCommonCriteriaDlgSyntax. The seed is the
        // exception: its fallback there is RANDOM.
        mIntervalPercentageField.setText("95");
        mAnalysisRadio.setSelected(true);

        mAdaptiveRadio.setSelected(true);
        mToleranceField.setText("0.000001");
        mMaxIterationsField.setText("2000");

        mSeedCustomField.setText("2000000");
        mNumberField.setText("10000");

        // With a distribution selected, both radios are disabled and every tolerance, iteration
        // and Monte Carlo input is disabled. Without one, Adaptive is selected, so tolerance and
        // iterations are enabled and the Monte Carlo inputs are disabled.
        setEnabledForNumericMethodGroup(!mIsDistributionSelected);
        onMonteRadio(false);
    }

    private void setEnabledForNumericMethodGroup(boolean enabled) {
        mAdaptiveRadio.setEnabled(enabled);
        mMonteRadio.setEnabled(enabled);
        // The tolerance and iteration inputs follow !mIsDistributionSelected and the Adaptive
        // selection, not the enabled argument. In setDefaults the two agree.
        onAdaptiveRadio((!mIsDistributionSelected && mAdaptiveRadio.isSelected()));
    }

    private void onAdaptiveRadio(boolean enabled) {
        mToleranceLabel.setEnabled(enabled);
        mToleranceField.setEnabled(enabled);
        mMaxIterationsLabel.setEnabled(enabled);
        mMaxIterationsField.setEnabled(enabled);
    }

    private void onMonteRadio(boolean enabled) {
        // The seed field is enabled here, but onSetCustomSeed below sets it again, so the last
        // call decides. Example: Monte selected, no distribution and the check cleared leave the
        // seed field disabled.
        mSeedCustomField.setEnabled(enabled && !mIsDistributionSelected);
        mNumberLabel.setEnabled(enabled && !mIsDistributionSelected);
        mNumberField.setEnabled(enabled && !mIsDistributionSelected);

        mSetSeedCheck.setEnabled(enabled && !mIsDistributionSelected);
        onSetCustomSeed(enabled && !mIsDistributionSelected && mSetSeedCheck.isSelected());
    }

    private void onSetCustomSeed(boolean enable) {
        mSeedCustomLabel.setEnabled(enable);
        mSeedCustomField.setEnabled(enable);
    }

    /**
     * The content grid has three rows: interval (row 0), missing values (row 1) and numerical
     * method (row 2). Each row gets half the group gap above and below.
     */
    private void setupPanel(JPanel content) {
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints c = new GridBagConstraints();
        final int standardGap = DialogUtil.getComponentGroupGap();
        final Insets generalSectionsInsets = new Insets(standardGap / 2, 0, standardGap / 2, 0);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        mIntervalPercentageField.setPreferredSize(new Dimension(100, 26));
        mIntervalPercentageField.setMinimumSize(new Dimension(70, 26));
        JPanel intervalPanel = new JPanel(new GridBagLayout());
        JLabel lblInterval = DialogUtil.createLabel(this, INTERVAL_PERCENTAGE);
        DialogUtil.addUsingGBL(intervalPanel, lblInterval, c, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(intervalPanel, mIntervalPercentageField, c, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(content, intervalPanel, c, 0, 0, 1, 1, anchor, generalSectionsInsets);
        lblInterval.setLabelFor(mIntervalPercentageField);

        // Missing Values panel
        c.weightx = 1.0;
        // The constraints object is shared across sections, so the weightx of 1.0 set above still
        // applies to the later section panels.
        c.fill = GridBagConstraints.BOTH;
        JPanel missingValuesPanel = new JPanel(new GridBagLayout());
        c.fill = GridBagConstraints.HORIZONTAL;
        missingValuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MISSING_VALUES_TITLE")));
        DialogUtil.addUsingGBL(missingValuesPanel, mAnalysisRadio, c, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(missingValuesPanel, mListwiseRadio, c, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(content, missingValuesPanel, c, 0, 1, 1, 1, anchor, generalSectionsInsets);

        // Numerical method panel
        JPanel numericMethodPanel = createNumericalMethodPanel();
        numericMethodPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NUMERICAL_METHOD_TITLE")));
        c.fill = GridBagConstraints.BOTH;
        // Only the numerical method section gets weighty, so it takes any extra vertical space.
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(content, numericMethodPanel, c, 0, 2, 1, 1, anchor, generalSectionsInsets);
    }

    private JPanel createNumericalMethodPanel() {
        // Grid rows, top to bottom: Adaptive radio (0); tolerance (1) and iterations (2), with
        // labels spanning columns 0-1 and fields in column 2; Monte radio (3); seed check (4);
        // seed label and field in columns 0 and 1 (5); sample count (6).
        JPanel radioPanel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 1.0;
        // A copy is taken so the label and control insets below are derived from the standard
        // insets without changing that object.
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(radioPanel, mAdaptiveRadio, c, 0, 0, 3, 1, anchor, insets);

        mToleranceLabel = DialogUtil.createLabel(this, TOLERANCE);
        mToleranceLabel.setLabelFor(mToleranceField);
        mMaxIterationsLabel = DialogUtil.createLabel(this, MAX_ITERATIONS);
        mMaxIterationsLabel.setLabelFor(mMaxIterationsField);
        mNumberLabel = DialogUtil.createLabel(this, NUMBER_MC_SAMPLES);
        // Labels under a radio are indented by 25 pixels, the seed check by 20 and the seed label
        // by 46.
        Insets labelInsets = new Insets(insets.top, insets.left + 25, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(radioPanel, mToleranceLabel, c, 0, 1, 2, 1, anchor, labelInsets);
        DialogUtil.addUsingGBL(radioPanel, mMaxIterationsLabel, c, 0, 2, 2, 1, anchor, labelInsets);
        DialogUtil.addUsingGBL(radioPanel, mSeedCustomLabel, c, 0, 5, 1, 1, anchor, new Insets(insets.top,
                insets.left + 46, insets.bottom, insets.right));
        DialogUtil.addUsingGBL(radioPanel, mNumberLabel, c, 0, 6, 2, 1, anchor, labelInsets);

        DialogUtil.addUsingGBL(radioPanel, mMonteRadio, c, 0, 3, 3, 1, anchor, insets);
        DialogUtil.addUsingGBL(radioPanel, mSetSeedCheck, c, 0, 4, 3, 1, anchor, new Insets(insets.top,
                insets.left + 20, insets.bottom, insets.right));
        DialogUtil.addUsingGBL(radioPanel, mSeedCustomField, c, 1, 5, 1, 1, anchor, insets);

        // Value fields take the remaining width
        c.weightx = 1.0;
        // Only these three column-2 fields carry weightx, so column 2 takes any extra width.
        DialogUtil.addUsingGBL(radioPanel, mToleranceField, c, 2, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(radioPanel, mMaxIterationsField, c, 2, 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(radioPanel, mNumberField, c, 2, 6, 1, 1, anchor, insets);
        mNumberLabel.setLabelFor(mNumberField);

        return radioPanel;
    }

    private void setFocusTraversalPolicy() {
        // Focus follows this order: interval field, the two radio groups, the numeric fields and
        // check, then each command button in panel order.
        Vector comps = new Vector();

        comps.add(mIntervalPercentageField);
        comps.add(mMissingValuesGroup);
        comps.add(mNumericMethodGroup);
        comps.add(mToleranceField);
        comps.add(mMaxIterationsField);
        comps.add(mSetSeedCheck);
        comps.add(mSeedCustomField);
        comps.add(mNumberField);

        // The action buttons are added to the focus list
        final int nComps = mCmdButtonPanel.getComponentCount();
        // Every component in the command button panel is appended after the dialog's own controls.
        for (int i = 0; i < nComps; i++) {
            comps.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
    }

    private boolean canEnableContinue() {
        // Only non-empty text is checked here. Example: Monte selected, the seed check set and the
        // seed field empty gives false even if the sample count is filled.
        boolean canEnable = mIntervalPercentageField.getText().length() > 0;
        // With a distribution selected, only the interval field matters.
        if (canEnable && !mIsDistributionSelected) {
            if (mAdaptiveRadio.isSelected()) {
                canEnable = mToleranceField.getText().length() > 0 && mMaxIterationsField.getText().length() > 0;
            } else {
                if (mSetSeedCheck.isSelected())
                    canEnable = mSeedCustomField.getText().length() > 0;
                if (canEnable) {
                    canEnable = mNumberField.getText().length() > 0;
                }
            }
        }
        return canEnable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void itemStateChanged(ItemEvent event) {
        // The Missing-values radios also send events here, but only the method radios and the seed
        // check change enable states.
        Object obj = event.getSource();
        if (obj == mMonteRadio || obj == mAdaptiveRadio) {
            // Switching radios also deselects the other radio. Reacting only to SELECTED runs the
            // update once, and reads both radio states to set both input sets.
            if (event.getStateChange() == ItemEvent.SELECTED) {
                onMonteRadio(mMonteRadio.isSelected());
                onAdaptiveRadio(mAdaptiveRadio.isSelected());
            }
        } else if (obj == mSetSeedCheck) {
            // The check is enabled only while Monte is selected without a distribution, so
            // toggling it only affects the seed inputs in that case.
            onSetCustomSeed(mSetSeedCheck.isSelected());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Each text change in a watched field recomputes the Continue state from the current
        // control values.
        enableContinue(canEnableContinue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }
}
