/*
 * Builds the criteria settings panel and turns the stored settings into command syntax. The
 * constructor records which analysis the procedure runs (posterior distribution only, Bayes factor
 * only, or both, and whether it is loglinear), fills in defaults and only then attaches listeners.
 * Those flags decide which fields are enabled, and the same rules decide which keywords the static
 * syntax methods write. Field edits go to the parent dialog's model under the keys shared with
 * CommonCriteriaSubDlg. Every checkbox or text change re-runs the Continue check, which only looks
 * at enabled fields.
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
 * Criteria sub dialog of the Bayesian Pearson correlation and of the Bayesian loglinear models:
 * credible interval level, missing values (correlation only), the numerical method settings
 * (tolerance, maximum iterations) and the Monte Carlo sampling of the posterior distribution
 * (seed, number of samples).
 * The settings share the keys of CommonCriteriaSubDlg; each procedure keeps them in its own model.
 */
public class PearsonCriteriaSubDlg extends BaseSubDialog implements ItemListener, DocumentListener {

    /**
     * Aliases of the CommonCriteriaSubDlg keys, so both sub dialogs read and write the same model
     * entries.
     */
    static final String INTERVAL_PERCENTAGE = CommonCriteriaSubDlg.INTERVAL_PERCENTAGE;
    static final String EXCLUDE_ANALYSIS = CommonCriteriaSubDlg.EXCLUDE_ANALYSIS;
    static final String EXCLUDE_LISTWISE = CommonCriteriaSubDlg.EXCLUDE_LISTWISE;
    static final String TOLERANCE = CommonCriteriaSubDlg.TOLERANCE;
    static final String MAX_ITERATIONS = CommonCriteriaSubDlg.MAX_ITERATIONS;
    static final String NUMBER_MC_SAMPLES = CommonCriteriaSubDlg.NUMBER_MC_SAMPLES;
    static final String SET_CUSTOM_SEED = CommonCriteriaSubDlg.SET_CUSTOM_SEED;
    static final String MCA_SEED_CUSTOM = CommonCriteriaSubDlg.MCA_SEED_CUSTOM;

    /**
     * Defaults used both to fill the fields and, in addCriteriaSyntax, whenever the model holds a
     * null or empty string for a key.
     */
    private static final String DEFAULT_CILEVEL = "95";
    private static final String DEFAULT_TOLERANCE = "0.000001";
    private static final String DEFAULT_MAX_ITERATIONS = "2000";
    private static final String DEFAULT_MC_SAMPLES = "10000";

    private FloatTextField mIntervalPercentageField;
    private JRadioButton mAnalysisRadio;
    private JRadioButton mListwiseRadio;
    private SpssButtonGroup mMissingValuesGroup;
    private JLabel mToleranceLabel;
    private FloatTextField mToleranceField;
    private JLabel mMaxIterationsLabel;
    private IntTextField mMaxIterationsField;
    private JCheckBox mSetSeedCheck;
    private JLabel mSeedCustomLabel;
    private IntTextField mSeedCustomField;
    private JLabel mNumberLabel;
    private IntTextField mNumberField;
    private JPanel mMissingValuesPanel;

    /**
     * Analysis flags, fixed for the life of the dialog; updateEnabling and canEnableContinue read
     * them.
     */
    private boolean mIsBayesFactorSelected;
    private boolean mIsDistributionSelected;
    private boolean mIsLogLinear;
    private String mHelpID;

    public PearsonCriteriaSubDlg(BaseProcedureDialog dialog, String title, boolean isBayesFactorSelected,
            boolean isDistributionSelected, boolean isLogLinear) {
        // Picks the loglinear or the Pearson help topic from the flag, unless a caller passes its
        // own through the other constructor.
        this(dialog, title, isBayesFactorSelected, isDistributionSelected, isLogLinear,
                isLogLinear ? "idh_bayesian_loglinear_criteria" : "idh_bayesian_pearson_criteria");
    }

    public PearsonCriteriaSubDlg(BaseProcedureDialog dialog, String title, boolean isBayesFactorSelected,
            boolean isDistributionSelected, boolean isLogLinear, String helpID) {
        super(dialog, title, true);
        mIsBayesFactorSelected = isBayesFactorSelected;
        mIsDistributionSelected = isDistributionSelected;
        mIsLogLinear = isLogLinear;
        mHelpID = helpID;
        // the loglinear procedure has no missing values choice
        mMissingValuesPanel.setVisible(!mIsLogLinear);
        // Defaults are set before listeners are added, so these setText calls do not trigger the
        // Continue check; updateEnabling at the end of setDefaults applies the flags.
        setDefaults();
        addListeners();
        setLocationRelativeTo(dialog);
    }

    @Override
    public String getDialogHelpID() {
        return mHelpID;
    }

    /**
     * Syntax of the criteria of the Bayesian correlation.
     * @param dialogModel the procedure's model
     * @param isDistributionSelected posterior distribution only (no Bayes factor)
     * @param isBayesFactorSelected Bayes factor only (no posterior distribution)
     * @return /MISSING and /CRITERIA subcommands
     */
    public static String getCriteriaDlgSyntax(DialogDataModel dialogModel, boolean isDistributionSelected,
            boolean isBayesFactorSelected) {
        StringBuffer syntax = new StringBuffer();
        // Always passes isLogLinear as false, so this entry point writes the /MISSING subcommand
        // and ties TOL and MAXITER to the Bayes factor.
        addCriteriaSyntax(dialogModel, syntax, isDistributionSelected, isBayesFactorSelected, false);
        syntax.append("\n");
        return syntax.toString();
    }

    /**
     * Appends the criteria syntax. The credible interval and the Monte Carlo sampling belong to
     * the posterior distribution, so they are left out when only Bayes factors are computed;
     * the numerical method settings belong to the Bayes factor (and to every loglinear fit).
     */
    public static void addCriteriaSyntax(DialogDataModel dialogModel, StringBuffer syntax,
            boolean isDistributionSelected, boolean isBayesFactorSelected, boolean isLogLinear) {
        // Loglinear models have no missing values choice, so /MISSING is written only for the
        // correlation.
        if (!isLogLinear) {
            // A missing key counts as not listwise, so an untouched model gives SCOPE=ANALYSIS.
            Boolean isListwise = dialogModel.containsBooleanKey(EXCLUDE_LISTWISE)
                    ? dialogModel.getBoolean(EXCLUDE_LISTWISE) : Boolean.FALSE;
            syntax.append(SyntaxUtil.getSubCommand("/MISSING SCOPE="));
            syntax.append((isListwise != null && isListwise.booleanValue()) ? "LISTWISE" : "ANALYSIS").append("\n");
        }
        syntax.append(SyntaxUtil.getSubCommand("/CRITERIA"));
        // Example with an empty model, distribution only, not loglinear: after /CRITERIA come
        // CILEVEL=95, then no TOL or MAXITER, then SEED=RANDOM and MCSAMPLES=10000.
        if (!isBayesFactorSelected) {
            syntax.append(" CILEVEL=").append(valueOr(dialogModel.getString(INTERVAL_PERCENTAGE), DEFAULT_CILEVEL));
        }
        // Example for Bayes factor only: CILEVEL, SEED and MCSAMPLES are skipped and only
        // TOL=0.000001 MAXITER=2000 follow /CRITERIA when nothing is stored; a loglinear fit
        // always gets these two.
        if (!isDistributionSelected || isLogLinear) {
            syntax.append(" TOL=").append(valueOr(dialogModel.getString(TOLERANCE), DEFAULT_TOLERANCE));
            syntax.append(" MAXITER=").append(valueOr(dialogModel.getString(MAX_ITERATIONS), DEFAULT_MAX_ITERATIONS));
        }
        if (!isBayesFactorSelected) {
            // A stored seed is written only when the custom seed flag is true and the seed text is
            // non-empty; otherwise SEED=RANDOM, even if a seed value is stored.
            Boolean isSeedCustom = dialogModel.getBoolean(SET_CUSTOM_SEED);
            String seed = dialogModel.getString(MCA_SEED_CUSTOM);
            syntax.append(" SEED=").append((isSeedCustom != null && isSeedCustom.booleanValue()
                    && seed != null && seed.length() > 0) ? seed : "RANDOM");
            syntax.append(" MCSAMPLES=").append(valueOr(dialogModel.getString(NUMBER_MC_SAMPLES), DEFAULT_MC_SAMPLES));
        }
    }

    /**
     * Treats null and empty alike, so a cleared field falls back to the default in syntax.
     */
    private static String valueOr(String value, String defaultValue) {
        return (value == null || value.length() == 0) ? defaultValue : value;
    }

    @Override
    protected void init() {
        super.init();
        // Controls must exist before setupPanel places them, and pack must follow the layout so
        // the dialog is sized to it.
        initVars();
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    protected void initVars() {
        // Credible interval level in percent, from 0 to 100 with one decimal;
        // setAllowMinMax(false, false) is applied to both bounds.
        mIntervalPercentageField = new FloatTextField(0.0, 100.0, 1, true);
        mIntervalPercentageField.setAllowMinMax(false, false);
        mIntervalPercentageField.setColumns(8);
        // Text fields bind their key through mParentDlg, while the radio buttons and checkbox
        // below bind through this dialog.
        mIntervalPercentageField.setAction(new TextFieldAction(mParentDlg, INTERVAL_PERCENTAGE));

        mAnalysisRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_ANALYSIS));
        mListwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_LISTWISE));
        mMissingValuesGroup = new SpssButtonGroup();
        mMissingValuesGroup.add(mAnalysisRadio);
        mMissingValuesGroup.add(mListwiseRadio);

        mToleranceLabel = DialogUtil.createLabel(this, TOLERANCE);
        // Math.abs(Double.MIN_VALUE) is the smallest positive double, so the tolerance must be
        // above zero and at most 0.001.
        mToleranceField = new FloatTextField(Math.abs(Double.MIN_VALUE), 0.001d, 3, true);
        mToleranceField.setAction(new TextFieldAction(mParentDlg, TOLERANCE));
        mToleranceField.setColumns(8);
        mToleranceLabel.setLabelFor(mToleranceField);

        mMaxIterationsLabel = DialogUtil.createLabel(this, MAX_ITERATIONS);
        mMaxIterationsField = new IntTextField(1, Integer.MAX_VALUE, true);
        mMaxIterationsField.setAction(new TextFieldAction(mParentDlg, MAX_ITERATIONS));
        mMaxIterationsField.setColumns(8);
        mMaxIterationsLabel.setLabelFor(mMaxIterationsField);

        mSetSeedCheck = new JCheckBox(new ToggleButtonAction(this, SET_CUSTOM_SEED));
        mSeedCustomLabel = DialogUtil.createLabel(this, MCA_SEED_CUSTOM);
        mSeedCustomField = new IntTextField(1, Integer.MAX_VALUE, true);
        mSeedCustomField.setAction(new TextFieldAction(mParentDlg, MCA_SEED_CUSTOM));
        mSeedCustomField.setColumns(8);
        mSeedCustomLabel.setLabelFor(mSeedCustomField);

        mNumberLabel = DialogUtil.createLabel(this, NUMBER_MC_SAMPLES);
        // Number of Monte Carlo samples is bounded from 1000 to 1000000; the default of 10000 lies
        // inside this range.
        mNumberField = new IntTextField(1000, 1000000, true);
        mNumberField.setAction(new TextFieldAction(mParentDlg, NUMBER_MC_SAMPLES));
        mNumberField.setColumns(8);
        mNumberLabel.setLabelFor(mNumberField);
    }

    private void addListeners() {
        mSetSeedCheck.addItemListener(this);
        mIntervalPercentageField.getDocument().addDocumentListener(this);
        mToleranceField.getDocument().addDocumentListener(this);
        mMaxIterationsField.getDocument().addDocumentListener(this);
        mSeedCustomField.getDocument().addDocumentListener(this);
        mNumberField.getDocument().addDocumentListener(this);
    }

    /**
     * The analysis radio is selected, so missing values default to ANALYSIS, matching the syntax
     * default.
     */
    private void setDefaults() {
        mIntervalPercentageField.setText(DEFAULT_CILEVEL);
        mAnalysisRadio.setSelected(true);
        mToleranceField.setText(DEFAULT_TOLERANCE);
        mMaxIterationsField.setText(DEFAULT_MAX_ITERATIONS);
        // The seed field gets a value, but the seed checkbox is not set here, so the field stays
        // disabled until the box is checked.
        mSeedCustomField.setText("2000000");
        mNumberField.setText(DEFAULT_MC_SAMPLES);
        updateEnabling();
    }

    /** Enables the settings that apply to the chosen analysis. */
    private void updateEnabling() {
        // posterior covers the credible interval and Monte Carlo settings; numeric covers
        // tolerance and iterations, and is true for every loglinear fit, as in addCriteriaSyntax.
        boolean posterior = !mIsBayesFactorSelected;
        boolean numeric = !mIsDistributionSelected || mIsLogLinear;
        mIntervalPercentageField.setEnabled(posterior);
        mToleranceLabel.setEnabled(numeric);
        mToleranceField.setEnabled(numeric);
        mMaxIterationsLabel.setEnabled(numeric);
        mMaxIterationsField.setEnabled(numeric);
        mSetSeedCheck.setEnabled(posterior);
        // The seed label and field need both a posterior analysis and the seed box checked, so
        // itemStateChanged must call this method again when the box toggles.
        mSeedCustomLabel.setEnabled(posterior && mSetSeedCheck.isSelected());
        mSeedCustomField.setEnabled(posterior && mSetSeedCheck.isSelected());
        mNumberLabel.setEnabled(posterior);
        mNumberField.setEnabled(posterior);
    }

    private void setupPanel(JPanel content) {
        content.setLayout(new GridBagLayout());
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints c = new GridBagConstraints();
        final int gap = DialogUtil.getComponentGroupGap();
        final Insets sectionInsets = new Insets(gap / 2, 0, gap / 2, 0);
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        // The interval label and field share a row in their own panel, placed in the first row of
        // the content.
        JPanel intervalPanel = new JPanel(new GridBagLayout());
        JLabel lblInterval = DialogUtil.createLabel(this, INTERVAL_PERCENTAGE);
        lblInterval.setLabelFor(mIntervalPercentageField);
        DialogUtil.addUsingGBL(intervalPanel, lblInterval, c, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(intervalPanel, mIntervalPercentageField, c, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(content, intervalPanel, c, 0, 0, 1, 1, anchor, sectionInsets);

        // From here the constraints stretch horizontally, so the missing values panel fills the
        // content width.
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        mMissingValuesPanel = new JPanel(new GridBagLayout());
        mMissingValuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MISSING_VALUES_TITLE")));
        DialogUtil.addUsingGBL(mMissingValuesPanel, mAnalysisRadio, c, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(mMissingValuesPanel, mListwiseRadio, c, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(content, mMissingValuesPanel, c, 0, 1, 1, 1, anchor, sectionInsets);

        JPanel numericPanel = new JPanel(new GridBagLayout());
        numericPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NUMERICAL_METHOD_TITLE")));
        GridBagConstraints n = new GridBagConstraints();
        n.fill = GridBagConstraints.HORIZONTAL;
        // Labels span two columns and the fields sit in column 2 with all extra width; the seed
        // label is indented 20 pixels under its checkbox, and its field sits in column 1.
        DialogUtil.addUsingGBL(numericPanel, mToleranceLabel, n, 0, 0, 2, 1, anchor, insets);
        DialogUtil.addUsingGBL(numericPanel, mMaxIterationsLabel, n, 0, 1, 2, 1, anchor, insets);
        DialogUtil.addUsingGBL(numericPanel, mSetSeedCheck, n, 0, 2, 3, 1, anchor, insets);
        DialogUtil.addUsingGBL(numericPanel, mSeedCustomLabel, n, 0, 3, 1, 1, anchor,
                new Insets(insets.top, insets.left + 20, insets.bottom, insets.right));
        DialogUtil.addUsingGBL(numericPanel, mSeedCustomField, n, 1, 3, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(numericPanel, mNumberLabel, n, 0, 4, 2, 1, anchor, insets);
        n.weightx = 1.0;
        DialogUtil.addUsingGBL(numericPanel, mToleranceField, n, 2, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(numericPanel, mMaxIterationsField, n, 2, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(numericPanel, mNumberField, n, 2, 4, 1, 1, anchor, insets);

        // Only the numerical method panel takes extra height, as it is added with weighty 1.0 and
        // fills both ways.
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(content, numericPanel, c, 0, 2, 1, 1, anchor, sectionInsets);
    }

    private void setFocusTraversalPolicy() {
        // Tab order follows the layout top to bottom; the missing values group is added as one
        // entry, then the command buttons in panel order.
        Vector<Object> comps = new Vector<Object>();
        comps.add(mIntervalPercentageField);
        comps.add(mMissingValuesGroup);
        comps.add(mToleranceField);
        comps.add(mMaxIterationsField);
        comps.add(mSetSeedCheck);
        comps.add(mSeedCustomField);
        comps.add(mNumberField);
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            comps.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
    }

    /** Continue needs every enabled field filled in. */
    private boolean canEnableContinue() {
        // A disabled field never blocks Continue, even if empty; an enabled empty field always
        // does.
        if (mIntervalPercentageField.isEnabled() && mIntervalPercentageField.getText().length() == 0) {
            return false;
        }
        if (mToleranceField.isEnabled() && mToleranceField.getText().length() == 0) {
            return false;
        }
        if (mMaxIterationsField.isEnabled() && mMaxIterationsField.getText().length() == 0) {
            return false;
        }
        if (mSeedCustomField.isEnabled() && mSeedCustomField.getText().length() == 0) {
            return false;
        }
        // Example: for Bayes factor only, the interval, seed and sample fields are disabled, so
        // only the tolerance and iteration fields must be non-empty.
        return !mNumberField.isEnabled() || mNumberField.getText().length() > 0;
    }

    @Override
    public void itemStateChanged(ItemEvent event) {
        // Only the seed checkbox is listened to; it changes which fields are enabled, so enabling
        // is updated before the Continue check reads isEnabled.
        if (event.getSource() == mSetSeedCheck) {
            updateEnabling();
            enableContinue(canEnableContinue());
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        // Any text insert, removal or attribute change in the five watched fields re-runs the same
        // Continue check.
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
