/*
 * Builds and drives a Swing dialog for a power analysis that compares the means of two independent
 * groups, and turns its settings into a POWER MEANS INDEPENDENT command. The controls are created
 * in initVars and laid out by init, and the constructor then applies defaults, enables or disables
 * controls and sets the tab order. Every radio change and text edit goes back through
 * processControlStates, which switches fields on or off for the chosen mode and decides whether
 * OK/Paste is allowed. okPastePressed adds checks that compare fields against each other before
 * handing off to the base class, and generateSyntax then reads both the live controls and the
 * shared DialogDataModel. The Grid and Plot buttons open sub-dialogs that share that same model,
 * and the mLoadingDialogState flag stops plot settings from being reset while values are pushed
 * into the controls by code.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisCompareMeansIndependentDlg extends BasePowerAnalysisDlg {

    /**
     * Action keys for the power and group-ratio fields. getMainDialogSyntax reads these two fields
     * straight from the controls, not from the model by key.
     */
    private static final String POWER_EDIT_KEY = "POWER_EDIT_KEY";
    private static final String GROUP_RATIO_EDIT_KEY = "GROUP_RATIO_EDIT_KEY";
    /**
     * The significance field's action uses this key, and getMainDialogSyntax reads the model by
     * the same key, falling back to ".05" when the model has no value for it.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    /**
     * Cloned so this class owns a separate Insets object. Each indent level below adds 20 pixels
     * to its left edge: with a base left of 5, level one is 25 and level two is 45.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Holds the same values as LEVEL_ONE_INSETS. Only the standard deviation panel uses this
     * constant.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(
            BASE_INSETS.top,
            BASE_INSETS.left + 20,
            BASE_INSETS.bottom,
            BASE_INSETS.right);
    private static final Insets LEVEL_ONE_INSETS = new Insets(
            BASE_INSETS.top,
            BASE_INSETS.left + 20,
            BASE_INSETS.bottom,
            BASE_INSETS.right);
    /**
     * Indents one more level, 20 pixels past LEVEL_ONE_INSETS. The grid example label uses it.
     */
    private static final Insets LEVEL_TWO_INSETS = new Insets(
            LEVEL_ONE_INSETS.top,
            LEVEL_ONE_INSETS.left + 20,
            LEVEL_ONE_INSETS.bottom,
            LEVEL_ONE_INSETS.right);

    // --- Main Page Components...
    // --- Test Assumptions...
    SpssButtonGroup mTestAssumptionsRBGroup;
    /**
     * Chooses the mode. Everywhere in this class, mEstimateSampleSizeRadio.isSelected() decides
     * which inputs are live, validated and written to syntax. The power radio is its partner in a
     * button group.
     */
    private JRadioButton mEstimateSampleSizeRadio;
    private JRadioButton mEstimatePowerRadio;

    // --- Sample Size...
    private JLabel mSampleSizeGroupOneLabel;
    /**
     * The two group sizes are used only when estimating power. They are emitted as "N=a b", and
     * changing them resets fields of the plot model that depend on them.
     */
    private IntTextField mSampleSizeGroupOneIntField;
    private JLabel mSampleSizeGroupTwoLabel;
    private IntTextField mSampleSizeGroupTwoIntField;

    // --- Power...
    SpssButtonGroup mSingleOrGridRBGroup;
    /**
     * Single value or grid of power values. Both radios are enabled only while estimating sample
     * size.
     */
    private JRadioButton mSinglePowerRadio;
    private JRadioButton mGridPowerRadio;
    /**
     * The grid button opens PowerAnalysisGridValuesSubDlg. The label below it shows a clipped
     * preview of the grid syntax, and mGridExamplePanel holds that label once createGridPanel has
     * run.
     */
    JButton mGridButton;
    JLabel mGridTextExample;
    JPanel mGridExamplePanel;
    private JLabel mPowerLabel;
    /**
     * The target power field. It is required only in single-power mode and is emitted after
     * POWER=.
     */
    private FloatTextField mPowerDoubleEditField;
    private JLabel mPowerGroupSizeLabel;
    /**
     * Group size ratio, defaulting to "1" and emitted as NRATIO in sample-size mode.
     */
    private FloatTextField mPowerGroupSizeDoubleEditField;

    // --- Criteria...
    private FloatTextField mSignificanceLevelField;
    /**
     * Test direction pair. The choice reaches the syntax through the model key of the
     * nondirectional radio, and it also decides whether the plot sub-dialog treats the test as
     * one-sided.
     */
    private SpssButtonGroup mTestDirectionRBGroup;
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;

    /**
     * Created in setupOptionsButtonPanel rather than initVars. processControlStates dereferences
     * it, so the options panel must be built before the first state pass.
     */
    JButton mPlotButton;

    /**
     * Two ways to give the means: a single difference, or a mean for each group. Switching between
     * them does not reset the plot model.
     */
    private SpssButtonGroup mMeanDiffRBGroup;
    private JRadioButton mPopulationMeanDiffRB;
    private FloatTextField mPopulationMeanDiffEdit;
    private JRadioButton mPopulationMeanForGroupOneRB;
    private FloatTextField mPopulationMeanForGroupOneEdit;
    private JLabel mPopulationMeanForGroupTwoLabel;
    private FloatTextField mPopulationMeanForGroupTwoEdit;

    private JLabel mPopulationStdDeviationsAreLabel;
    /**
     * Two ways to give standard deviations: one pooled value, or one for each group. Switching
     * between them resets fields of the plot model.
     */
    private SpssButtonGroup mStdDeviationsRBGroup;
    private JRadioButton mStdDeviationsEqualRB;
    private JLabel mStdDeviationsEqualLabel;
    private FloatTextField mStdDeviationsEqualEdit;
    private JRadioButton mStdDeviationsNotEqualRB;
    private JLabel mStdDeviationsNotEqualGroupOneLabel;
    private FloatTextField mStdDeviationsNotEqualGroupOneEdit;
    private JLabel mStdDeviationsNotEqualGroupTwoLabel;
    private FloatTextField mStdDeviationsNotEqualGroupTwoEdit;

    /**
     * True while defaults or saved state are being written into controls. Listeners check it so
     * that these writes made by code do not reset plot settings the user already chose.
     */
    boolean mLoadingDialogState = false;

    /**
     * The controls must already exist when this body runs, because setDefaults dereferences them
     * straight after super.
     */
    public PowerAnalysisCompareMeansIndependentDlg(JFrame parent) {
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());

        setTitle(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE"));
        setLocationRelativeTo(getParent());

        // Defaults come first so that the next processControlStates call enables controls to match
        // them. updateGridExampleText runs last and shows the resource "none" text when the model
        // gives no grid values.
        setDefaults();
        processControlStates();
        setMyFocusTraversalPolicy();
        updateGridExampleText();
    }

    /**
     * Makes the grid preview fit the dialog. Blank grid syntax becomes the "none" text, and
     * anything else is clipped to the dialog width minus 250 pixels: a 600-pixel dialog leaves a
     * 350-pixel budget.
     */
    private void updateGridExampleText() {
        String gridText = getGridText();
        String stringToUse = gridText.trim().length() == 0 ? getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE") : gridText.trim();
        String clippedString = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(
                getFontMetrics(getFont()),
                stringToUse,
                getWidth() - 250);
        mGridTextExample.setText(getGridExampleText(clippedString));
    }

    /**
     * Returns "" when no data model exists yet, so callers can trim the result and check its
     * length without a null check.
     */
    private String getGridText() {
        DialogDataModel dialogDataModel = getDialogDataModel();
        return dialogDataModel != null ? PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dialogDataModel) : "";
    }

    /**
     * Joins the localized example prefix, one space and the given grid text.
     */
    private String getGridExampleText(String aGridTextStmt) {
        StringBuffer buff = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
        buff.append(" ");
        buff.append(aGridTextStmt);
        return buff.toString();
    }

    /**
     * Setting text fires each field's document listeners, so processControlStates runs repeatedly
     * in here. The flag keeps the sample-size listeners from resetting the plot model during these
     * writes.
     */
    private void setDefaults() {
        mLoadingDialogState = true;
        mEstimateSampleSizeRadio.setSelected(true);
        mSampleSizeGroupOneIntField.setText("");
        mSampleSizeGroupTwoIntField.setText("");
        mPowerDoubleEditField.setText("");
        // A ratio of 1 is filled in, unlike the other numeric fields, which start empty and so
        // leave OK/Paste disabled until the user fills them.
        mPowerGroupSizeDoubleEditField.setText("1");
        mSinglePowerRadio.setSelected(true);
        mPopulationMeanDiffRB.setSelected(true);
        mPopulationMeanDiffEdit.setText("");
        mPopulationMeanForGroupOneEdit.setText("");
        mPopulationMeanForGroupTwoEdit.setText("");
        mStdDeviationsEqualRB.setSelected(true);
        mStdDeviationsEqualEdit.setText("");
        mStdDeviationsNotEqualGroupOneEdit.setText("");
        mStdDeviationsNotEqualGroupTwoEdit.setText("");
        mSignificanceLevelField.setText("0.05");
        // setSelected does not fire ActionEvents, so selecting this default skips the
        // test-direction action listeners and their plot reset.
        mTestDirectionNonDirectionalRB.setSelected(true);
        mLoadingDialogState = false;
    }

    /**
     * The flag covers the base class's restore so restored values do not trigger plot-model
     * resets. processControlStates then runs once more with the flag cleared, so the enabled
     * states match the restored selections.
     */
    @Override
    protected void loadDialogState() {
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();
    }

    /**
     * Enablement follows three radio choices. In sample-size mode, the power inputs and ratio are
     * live and the group sizes are off; power mode is the reverse. Example: sample-size mode with
     * grid chosen enables the grid button and preview and disables the single power field.
     * OK/Paste is then tied to page validity.
     */
    public void processControlStates() {
        boolean sample_size_enabled = mEstimateSampleSizeRadio.isSelected();
        boolean single_power_selected = mSinglePowerRadio.isSelected();

        mSinglePowerRadio.setEnabled(sample_size_enabled);
        mGridPowerRadio.setEnabled(sample_size_enabled);
        mPowerLabel.setEnabled(single_power_selected && sample_size_enabled);
        mPowerDoubleEditField.setEnabled(single_power_selected && sample_size_enabled);
        mGridButton.setEnabled(!single_power_selected && sample_size_enabled);
        mGridTextExample.setEnabled((!single_power_selected && sample_size_enabled));
        mPowerGroupSizeLabel.setEnabled(sample_size_enabled);
        mPowerGroupSizeDoubleEditField.setEnabled(sample_size_enabled);

        mSampleSizeGroupOneLabel.setEnabled(!sample_size_enabled);
        mSampleSizeGroupOneIntField.setEnabled(!sample_size_enabled);
        mSampleSizeGroupTwoLabel.setEnabled(!sample_size_enabled);
        mSampleSizeGroupTwoIntField.setEnabled(!sample_size_enabled);

        // The plot button needs either two parsed group sizes in power mode or a grid with several
        // power values in sample-size mode.
        mPlotButton.setEnabled(canEnablePlotButton());

        boolean mean_diff_selected = mPopulationMeanDiffRB.isSelected();
        mPopulationMeanDiffEdit.setEnabled(mean_diff_selected);
        mPopulationMeanForGroupOneEdit.setEnabled(!mean_diff_selected);
        mPopulationMeanForGroupTwoLabel.setEnabled(!mean_diff_selected);
        mPopulationMeanForGroupTwoEdit.setEnabled(!mean_diff_selected);

        boolean assume_eq_grp_std_dev_selected = mStdDeviationsEqualRB.isSelected();
        mStdDeviationsEqualLabel.setEnabled(assume_eq_grp_std_dev_selected);
        mStdDeviationsEqualEdit.setEnabled(assume_eq_grp_std_dev_selected);
        mStdDeviationsNotEqualGroupOneLabel.setEnabled(!assume_eq_grp_std_dev_selected);
        mStdDeviationsNotEqualGroupOneEdit.setEnabled(!assume_eq_grp_std_dev_selected);
        mStdDeviationsNotEqualGroupTwoLabel.setEnabled(!assume_eq_grp_std_dev_selected);
        mStdDeviationsNotEqualGroupTwoEdit.setEnabled(!assume_eq_grp_std_dev_selected);

        // The contrast and plot pages always report valid, so in practice only isValidMainPage
        // decides OK/Paste.
        boolean pageOneValid = isValidMainPage();
        boolean pageTwoValid = isValidContrastPage();
        boolean pageThreeValid = isValidPlotPage();
        boolean pagesAreValid = pageOneValid && pageTwoValid && pageThreeValid;
        enableOkPaste(pagesAreValid);
    }

    /**
     * Example: in power mode with sizes "20" and "30", the first condition is true. With the
     * second size blank it is false, and the result then rests on isMutiValuePower, which is false
     * outside sample-size mode.
     */
    private boolean canEnablePlotButton() {
        Integer groupOneSize = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizeGroupOneIntField);
        Integer groupTwoSize = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizeGroupTwoIntField);
        boolean sizeProvideValue = !mEstimateSampleSizeRadio.isSelected() && groupOneSize != null && groupTwoSize != null;
        return sizeProvideValue || isMutiValuePower();
    }

    /**
     * Empty text after trimming counts as missing. Numeric ranges are left to the text field
     * classes, and comparisons between fields are left to okPastePressed.
     */
    public boolean isValidMainPage() {
        // Holds the sample-size radio's state, so the first branch of the choice at the end covers
        // the estimate-sample-size mode.
        boolean estimatePowerSelected = mEstimateSampleSizeRadio.isSelected();

        // In single mode, the power field must be filled. In grid mode, the grid syntax built from
        // the model must be non-empty instead.
        boolean invalidEstimatePowerField = mSinglePowerRadio.isSelected() ?
                mPowerDoubleEditField.getText().trim().length() == 0 : getGridText().trim().length() == 0;

        boolean invalidTestAssumptionsField =
                (mSampleSizeGroupOneIntField.getText().trim().length() == 0) ||
                        (mSampleSizeGroupTwoIntField.getText().trim().length() == 0);

        // Checks only the fields of the mean option that is selected. Under group means, both
        // group fields are needed.
        boolean invalidPopulationMeanField =
                (mPopulationMeanDiffRB.isSelected() && (mPopulationMeanDiffEdit.getText().trim().length() == 0)) ||
                        (mPopulationMeanForGroupOneRB.isSelected() &&
                                ((mPopulationMeanForGroupOneEdit.getText().trim().length() == 0) ||
                                        (mPopulationMeanForGroupTwoEdit.getText().trim().length() == 0)));

        // Checks the standard deviation fields the same way: one pooled value, or both group
        // values when unequal is chosen.
        boolean invalidStdDeviationField =
                (mStdDeviationsEqualRB.isSelected() && (mStdDeviationsEqualEdit.getText().trim().length() == 0)) ||
                        (mStdDeviationsNotEqualRB.isSelected() &&
                                ((mStdDeviationsNotEqualGroupOneEdit.getText().trim().length() == 0) ||
                                        (mStdDeviationsNotEqualGroupTwoEdit.getText().trim().length() == 0)));

        boolean invalidSigLvlEdit = mSignificanceLevelField.getText().trim().length() == 0;

        boolean invalidPopulationField = invalidSigLvlEdit || invalidPopulationMeanField || invalidStdDeviationField;

        // Example: in sample-size mode with power "0.8", mean difference "2", pooled SD "1" and
        // significance "0.05", the page is valid even though both group sizes are blank, because
        // those fields count only in power mode.
        boolean invalidMainPage =
                estimatePowerSelected ?
                        (invalidEstimatePowerField || invalidPopulationField) :
                        (invalidTestAssumptionsField || invalidPopulationField);

        return !invalidMainPage;
    }

    /**
     * Always valid. Kept so processControlStates can combine three page checks.
     */
    public boolean isValidContrastPage() {
        return true;
    }

    public boolean isValidPlotPage() {
        return true;
    }

    @Override
    public boolean okPastePressed() {
        boolean estimate = mEstimateSampleSizeRadio.isSelected();

        // Stops when the plot is in use and the plot sub-dialog reports that model changes require
        // its selections to be made again.
        boolean resetModel = canEnablePlotButton() && PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(), PlotTypeEnum.INDEPENDENT_TTEST);
        if (resetModel) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
            return false;
        }

        // Compares the two unequal standard deviations as trimmed text, ignoring case. "1.5"
        // against "1.5" is rejected, while "1.5" against "1.50" passes this check.
        if (mStdDeviationsNotEqualRB.isSelected() &&
                (mStdDeviationsNotEqualGroupOneEdit.getText().trim()).equalsIgnoreCase(mStdDeviationsNotEqualGroupTwoEdit.getText().trim())) {
            String message = getResString("IDS_POWER_ANALYSIS_INDEPENDENT_DUPLICATE_STD_DEVIATIONS_ERROR");
            SpssAlertOptionPane.showErrorMessageDialog(this, message, "");
            mStdDeviationsNotEqualGroupOneEdit.requestFocusInWindow();
            return false;
        }

        // The mean checks run only in sample-size mode. In power mode, equal or zero means go
        // straight to the base class.
        if (estimate) {
            if (mPopulationMeanDiffRB.isSelected()) {
                // Expects a non-empty field, which isValidMainPage requires before OK/Paste is
                // enabled. A difference of 0 is rejected.
                Double meanDiffValue = mPopulationMeanDiffEdit.getText().trim().length() == 0 ? null : Double.valueOf(mPopulationMeanDiffEdit.getText().trim());
                if (meanDiffValue.doubleValue() == 0.0) {
                    String message = this.getResString("IDS_POWER_ANALYSIS_RELATED_MEAN_DIFF_CANNOT_BE_ZERO");
                    SpssAlertOptionPane.showErrorMessageDialog(this, message, "");
                    mPopulationMeanDiffEdit.requestFocusInWindow();
                    return false;
                }
            } else {
                // Both group means are required by isValidMainPage under this option, so both
                // parse here.
                Double meanGroupOne = mPopulationMeanForGroupOneEdit.getText().trim().length() == 0 ? null : Double.valueOf(mPopulationMeanForGroupOneEdit.getText().trim());
                Double meanGroupTwo = mPopulationMeanForGroupTwoEdit.getText().trim().length() == 0 ? null : Double.valueOf(mPopulationMeanForGroupTwoEdit.getText().trim());
                // Compares numerically, so "2" and "2.0" count as equal and are rejected, unlike
                // the text comparison of the standard deviations.
                if (meanGroupOne.doubleValue() == meanGroupTwo.doubleValue()) {
                    String message = this.getResString("IDS_POWER_ANALYSIS_RELATED_MEAN_CANNOT_BE_EQUAL");
                    SpssAlertOptionPane.showErrorMessageDialog(this, message, "");
                    mPopulationMeanForGroupOneEdit.requestFocusInWindow();
                    return false;
                }
            }
        }
        return super.okPastePressed();
    }

    /**
     * The base reset runs first and setDefaults refills the controls. enableOkPaste(false) comes
     * last so it overrides whatever the listener-driven state passes decided while defaults were
     * being set.
     */
    public void reset() {
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }

    public String getDialogHelpID() {
        return "idh_power_independent";
    }

    public String getIActionKey() {
        return "analyze_power_analysys_compare_means_independent_ttest";
    }

    /**
     * Builds the command text: the command name, then on new lines the main parameters and the
     * plot subcommand, each added only when it is not blank, wrapped by SyntaxUtil's start and
     * end.
     */
    public String generateSyntax() {
        StringBuffer buff = SyntaxUtil.startSyntax();
        String syntax;
        DialogDataModel model = getDialogDataModel();
        Boolean sample_size = mEstimateSampleSizeRadio.isSelected();

        buff.append("POWER MEANS INDEPENDENT");
        syntax = this.getMainDialogSyntax(model);
        if (syntax.trim().length() > 0) {
            buff.append("\n");
            buff.append(syntax);
        }

        // Uses the same condition as the plot button, so plot syntax is emitted only when the Plot
        // button is enabled. The multi-value flag tells the plot syntax builder which kind of
        // input it is plotting.
        if (this.canEnablePlotButton()) {
            syntax = PowerAnalysisCommonPlotSubDlg.getSubDialogSyntax(
                    model,
                    PlotTypeEnum.INDEPENDENT_TTEST,
                    isMutiValuePower());

            if (syntax.trim().length() > 0) {
                buff.append("\n");
                buff.append(syntax);
            }
        }

        buff.append(SyntaxUtil.terminateSyntax());

        return buff.toString();
    }

    /**
     * True only in sample-size mode with grid chosen and the grid sub-dialog reporting several
     * power values in the model. A single grid value is not enough.
     */
    private boolean isMutiValuePower() {
        return mEstimateSampleSizeRadio.isSelected() &&
                mGridPowerRadio.isSelected() &&
                PowerAnalysisGridValuesSubDlg.isMultiValuePower(getDialogDataModel());
    }

    /**
     * Reads from two sources. Direction, significance, means and the pooled or first-group SD come
     * from the model under each control's action key, while power, ratio, group sizes and the
     * unequal-SD comparison come from the controls. Missing model keys fall back to
     * nondirectional, ".05", the mean-difference form and the equal-SD form.
     */
    public String getMainDialogSyntax(DialogDataModel model) {
        StringBuffer buff = new StringBuffer();
        Boolean estimate_sample_size = mEstimateSampleSizeRadio.isSelected();

        buff.append(SyntaxUtil.getSubCommand("/PARAMETERS"));

        Boolean bool = model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null ?
                model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") : true;
        // Example: with no stored value, the default of true gives "TEST=NONDIRECTIONAL
        // SIGNIFICANCE=.05".
        buff.append(" TEST=").append(bool ? "NONDIRECTIONAL" : "DIRECTIONAL");

        String text = model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null ?
                model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) : ".05";
        buff.append(" SIGNIFICANCE=").append(text);

        // Sample-size mode writes POWER= as the single field's text or as the grid syntax, and
        // always adds NRATIO. Power mode writes N=, for example "N=20 30".
        if (estimate_sample_size) {
            buff.append(" POWER=");
            if (mSinglePowerRadio.isSelected()) {
                text = mPowerDoubleEditField.getText();
                buff.append(text != null ? text : "");
            } else {
                buff.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model));
            }
            text = mPowerGroupSizeDoubleEditField.getText();
            buff.append(" NRATIO=").append(text);
        } else {
            String sampleSizeOne = mSampleSizeGroupOneIntField.getText();
            String sampleSizeTwo = mSampleSizeGroupTwoIntField.getText();
            buff.append(" N=").append(sampleSizeOne).append(" ").append(sampleSizeTwo);
        }

        // The mean-difference radio's model value picks the form: "MEAN=2" for a difference, or
        // "MEAN=5 3" for the two group means in order.
        bool = model.getBoolean("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB") != null ?
                model.getBoolean("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB") : true;
        buff.append(" MEAN=");
        if (bool) {
            text = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_EDIT") != null ?
                    model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_EDIT") : "";
            buff.append(text);
        } else {
            String text2 = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_FIELD") != null ?
                    model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_FIELD") : "";
            text = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD") != null ?
                    model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD") : "";

            buff.append(text2).append(" ").append(text);
        }


        // Pooled SD gives one value. For unequal SDs, both fields must hold numbers, since they
        // are parsed here to decide whether the second value is written.
        bool = model.getBoolean("IDS_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB") != null ?
                model.getBoolean("IDS_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB") : true;
        buff.append(" SD=");
        if (bool) {
            text = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_EQUAL_EDIT") != null ?
                    model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_EQUAL_EDIT") : "";
            buff.append(text);
        } else {
            double sdGroupOne = mStdDeviationsNotEqualGroupOneEdit.getText().trim().length() == 0 ?
                    (Double) null : Double.valueOf(mStdDeviationsNotEqualGroupOneEdit.getText().trim());
            double sdGroupTwo = mStdDeviationsNotEqualGroupTwoEdit.getText().trim().length() == 0 ?
                    (Double) null : Double.valueOf(mStdDeviationsNotEqualGroupTwoEdit.getText().trim());

            String sdGroupOneText = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_EDIT") != null ?
                    model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_EDIT") : "";
            String sdGroupTwoText = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_EDIT") != null ?
                    model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_EDIT") : "";
            buff.append(sdGroupOneText);
            // Writes the second SD only when the two parsed numbers differ. Group values 1.5 and 2
            // give "SD=1.5 2", while 1.5 and 1.50 collapse to "SD=1.5".
            if (sdGroupOne != sdGroupTwo) {
                buff.append(" ").append(sdGroupTwoText);
            }
        }

        return buff.toString();
    }

    /**
     * Adds a Plot button to the base options panel that opens runPlotSubDialog.
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Specify custom Options panel.
        JPanel panel = super.setupOptionsButtonPanel();

        // Add Plot as custom option button.
        ToggleButtonAction buttonAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            public void actionPerformed(ActionEvent aE) {
                runPlotSubDialog();
            }
        };
        mPlotButton = new JButton(buttonAction);
        addOptionsPanelButton(panel, mPlotButton);
        return panel;
    }

    /**
     * The base class sets up first and the controls are created before layout, because
     * setupMainPanel places the fields built by initVars. pack then sizes the dialog to the
     * result.
     */
    protected void init() {
        super.init();
        initVars();
        setupMainPanel(getViewPanel());
        pack();
    }

    /**
     * Creates every control and attaches its listeners. Each sample-size field gets two document
     * listeners, a MyDocumentListener from getGroupIntField and a SampleSizeGroupDocumentListener.
     * One keystroke therefore refreshes states twice and also resets plot fields that depend on
     * the sizes.
     */
    private void initVars() {
        // Sample size.
        mSampleSizeGroupOneLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT");
        mSampleSizeGroupOneIntField = getGroupIntField(true, mSampleSizeGroupOneLabel);
        mSampleSizeGroupOneIntField.getDocument().addDocumentListener(new SampleSizeGroupDocumentListener());
        mSampleSizeGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT");
        mSampleSizeGroupTwoIntField = getGroupIntField(false, mSampleSizeGroupTwoLabel);
        mSampleSizeGroupTwoIntField.getDocument().addDocumentListener(new SampleSizeGroupDocumentListener());

        // Estimate related radios.
        mEstimateSampleSizeRadio = new JRadioButton(
                new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        // Mode changes refresh enablement and rebuild the tab order, because the traversal list
        // includes only the controls of the active branch.
        mEstimateSampleSizeRadio.addItemListener(
                new ItemListener() {
                    public void itemStateChanged(ItemEvent aE) {
                        processControlStates();
                        setMyFocusTraversalPolicy();
                    }
                }
        );

        mEstimatePowerRadio = new JRadioButton(
                new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(
                new ItemListener() {
                    public void itemStateChanged(ItemEvent aE) {
                        processControlStates();
                        setMyFocusTraversalPolicy();
                    }
                }
        );
        // Local button group that ties the two mode radios together so only one is selected.
        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mEstimateSampleSizeRadio);
        group.add(mEstimatePowerRadio);

        // Power stuff...
        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
        // Power bounds of 0 and 1, with both include flags turned off for the endpoints.
        mPowerDoubleEditField = new FloatTextField(0.0d, 1.0d, 5, true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_EDIT_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
        mPowerLabel.setLabelFor(mPowerDoubleEditField);

        // Group size.
        mPowerGroupSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_GROUP_SIZE_RATIO");
        // Ratio bounds of 0.01 to 100, with both endpoints included.
        mPowerGroupSizeDoubleEditField = new FloatTextField(0.01d, 100.0d, 5, true);
        mPowerGroupSizeDoubleEditField.setIncludeMinRange(true);
        mPowerGroupSizeDoubleEditField.setIncludeMaxRange(true);
        mPowerGroupSizeDoubleEditField.setAction(new TextFieldAction(this, GROUP_RATIO_EDIT_KEY));
        mPowerGroupSizeDoubleEditField.setPreferredSize(new Dimension(50, 25));
        mPowerGroupSizeDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
        mPowerGroupSizeLabel.setLabelFor(mPowerGroupSizeDoubleEditField);

        // Single or Grid radios and stuff.
        mSinglePowerRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
        mSinglePowerRadio.addItemListener(
                new ItemListener() {
                    public void itemStateChanged(ItemEvent aE) {
                        processControlStates();
                        setMyFocusTraversalPolicy();
                    }
                }
        );

        mGridPowerRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
        mGridPowerRadio.addItemListener(
                new ItemListener() {
                    public void itemStateChanged(ItemEvent aE) {
                        processControlStates();
                        setMyFocusTraversalPolicy();
                    }
                }
        );

        mSingleOrGridRBGroup = new SpssButtonGroup();
        mSingleOrGridRBGroup.add(mSinglePowerRadio);
        mSingleOrGridRBGroup.add(mGridPowerRadio);

        // The grid button shares this class's sub-dialog title format through GridButtonAction.
        mGridButton = new JButton(new GridButtonAction());

        // Starts with the "none" preview. updateGridExampleText replaces it after construction and
        // after each grid dialog.
        mGridTextExample = new JLabel(getGridExampleText(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));

        // Population mean difference radios.
        mPopulationMeanDiffRB = new JRadioButton(new ToggleButtonAction(
                this, "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB"));
        // Created with false, so switching the mean form refreshes the dialog without touching the
        // plot model.
        mPopulationMeanDiffRB.addItemListener(new MyItemListener(false));
        mPopulationMeanDiffEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_EDIT");

        mPopulationMeanForGroupOneRB = new JRadioButton(new ToggleButtonAction(
                this, "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_RB"));
        mPopulationMeanForGroupOneRB.addItemListener(new MyItemListener(false));
        mPopulationMeanForGroupOneEdit = getPopulationMeanDiffEdit(
                "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_FIELD");
        mPopulationMeanForGroupTwoLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL");
        mPopulationMeanForGroupTwoEdit = getPopulationMeanDiffEdit(
                "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD");
        mPopulationMeanForGroupTwoLabel.setLabelFor(mPopulationMeanForGroupTwoEdit);

        // Wire-up groups.
        mMeanDiffRBGroup = new SpssButtonGroup();
        mMeanDiffRBGroup.add(mPopulationMeanDiffRB);
        mMeanDiffRBGroup.add(mPopulationMeanForGroupOneRB);

        // Equal or Not Equal stdeviation group.
        mPopulationStdDeviationsAreLabel = new JLabel(
                getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_STD_DEVIATIONS_ARE_LABEL"));

        mStdDeviationsEqualRB = new JRadioButton(new ToggleButtonAction(
                this, "IDS_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB"));
        // Created with true, so switching between pooled and per-group SDs also resets fields of
        // the plot model, unless state is loading.
        mStdDeviationsEqualRB.addItemListener(new MyItemListener(true));
        mStdDeviationsEqualLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_LABEL");
        mStdDeviationsEqualEdit = getPopulationStdDevEdit(
                "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_EQUAL_EDIT",
                mStdDeviationsEqualLabel);

        mStdDeviationsNotEqualRB = new JRadioButton(new ToggleButtonAction(
                this, "IDS_POWER_ANALYSIS_INDEPENDENT_NOT_EQUAL_FOR_TWO_GROUPS_RB"));
        mStdDeviationsNotEqualRB.addItemListener(new MyItemListener(true));
        mStdDeviationsNotEqualGroupOneLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_LABEL");
        mStdDeviationsNotEqualGroupOneEdit =
                getPopulationStdDevEdit(
                        "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_EDIT",
                        mStdDeviationsNotEqualGroupOneLabel);
        mStdDeviationsNotEqualGroupTwoLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_LABEL");
        mStdDeviationsNotEqualGroupTwoEdit =
                getPopulationStdDevEdit(
                        "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_EDIT",
                        mStdDeviationsNotEqualGroupTwoLabel);

        mStdDeviationsRBGroup = new SpssButtonGroup();
        mStdDeviationsRBGroup.add(mStdDeviationsEqualRB);
        mStdDeviationsRBGroup.add(mStdDeviationsNotEqualRB);

        // Significance.
        mSignificanceLevelField = new FloatTextField(0.0d, 1.0d, 5, true);
        // Significance bounds of 0 and 1, with both endpoint flags set to false.
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this,
                "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());

        // Test direction.
        mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(
                this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        // Uses an ActionListener, which fires on user clicks but not on setSelected. Defaults and
        // restores therefore do not reach the plot reset here, and the false argument marks the
        // change as not coming from the sample-size fields.
        mTestDirectionNonDirectionalRB.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent aE) {
                        processPlotDependentControl(false);
                    }
                }
        );
        mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(
                this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        mTestDirectionDirectionalRB.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent aE) {
                        processPlotDependentControl(false);
                    }
                }
        );

        // Group.
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
        mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
    }

    /**
     * Refreshes the controls first, then resets the plot model's dependent fields unless state is
     * loading. The argument tells the plot sub-dialog whether the change came from a sample-size
     * field.
     */
    private void processPlotDependentControl(boolean inSampleSizeEditCtrl) {
        processControlStates();
        if (!mLoadingDialogState) {
            PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(
                    getDialogDataModel(),
                    PlotTypeEnum.INDEPENDENT_TTEST,
                    inSampleSizeEditCtrl);
        }
    }

    /**
     * Builds a standard deviation field with a lower bound of 0 that is not included, wired to the
     * model under inKey. The label is optional, and when given it is linked so its mnemonic
     * focuses the field.
     */
    private FloatTextField getPopulationStdDevEdit(String inKey, JLabel inLabel) {
        FloatTextField edit = new FloatTextField(
                0.0d,
                Double.NaN,
                5,
                true);
        edit.setIncludeMinRange(false);
        edit.setIncludeMaxRange(false);
        edit.setAction(
                new TextFieldAction(
                        this,
                        inKey));
        edit.setPreferredSize(new Dimension(50, 25));
        edit.getDocument().addDocumentListener(new MyDocumentListener());
        if (inLabel != null) {
            inLabel.setLabelFor(edit);
        }
        return edit;
    }

    /**
     * Used for the mean difference and both group means. The bounds of plus and minus
     * Double.MAX_VALUE admit any finite value, including negatives. The field refreshes the dialog
     * on each edit but does not reset the plot.
     */
    private FloatTextField getPopulationMeanDiffEdit(String inKey) {
        FloatTextField edit = new FloatTextField(
                -Double.MAX_VALUE,
                Double.MAX_VALUE,
                5,
                false);
        edit.setAllowMinMax(true, true);
        edit.setAction(
                new TextFieldAction(
                        this,
                        inKey));
        edit.setPreferredSize(new Dimension(50, 25));
        edit.getDocument().addDocumentListener(new MyDocumentListener());
        return edit;
    }

    /**
     * Group sizes run from 1 to Integer.MAX_VALUE. The action key is picked by firstGroup so each
     * field stores under its own model key.
     */
    private IntTextField getGroupIntField(boolean firstGroup, JLabel label) {
        IntTextField intField = new IntTextField(1, Integer.MAX_VALUE, true);
        intField.setAllowMinMax(false, true);
        intField.setAction(
                new TextFieldAction(this,
                        firstGroup ?
                                "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT" :
                                "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT"));
        intField.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(intField);
        intField.getDocument().addDocumentListener(new MyDocumentListener());
        return intField;
    }

    /**
     * Rebuilt after each change, because setTabTraversal lists only the controls of the currently
     * selected options.
     */
    private void setMyFocusTraversalPolicy() {
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(policy);
    }

    /**
     * Orders focus as the mode block, the mean block, the SD block, direction, significance, the
     * JButtons on the options panel, then every command button. Example: power mode with group
     * means and unequal SDs goes power radio, two sizes, group-one radio, two means, unequal
     * radio, two SDs.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> v = new Vector<Object>();

        // Estimate sample size stuff.
        if (mEstimateSampleSizeRadio.isSelected()) {
            v.add(mEstimateSampleSizeRadio);
            if (mSinglePowerRadio.isSelected()) {
                v.add(mSinglePowerRadio);
                v.add(mPowerDoubleEditField);
            } else {
                v.add(mGridPowerRadio);
                v.add(mGridButton);
                v.add(mGridTextExample);
            }
            v.add(mPowerGroupSizeDoubleEditField);
        } else {
            v.add(mEstimatePowerRadio);
            v.add(mSampleSizeGroupOneIntField);
            v.add(mSampleSizeGroupTwoIntField);
        }
        // Population mean difference stuff.
        if (mPopulationMeanDiffRB.isSelected()) {
            v.add(mPopulationMeanDiffRB);
            v.add(mPopulationMeanDiffEdit);
        } else {
            v.add(mPopulationMeanForGroupOneRB);
            v.add(mPopulationMeanForGroupOneEdit);
            v.add(mPopulationMeanForGroupTwoEdit);
        }
        // Population std dev stuff.
        if (mStdDeviationsEqualRB.isSelected()) {
            v.add(mStdDeviationsEqualRB);
            v.add(mStdDeviationsEqualEdit);
        } else {
            v.add(mStdDeviationsNotEqualRB);
            v.add(mStdDeviationsNotEqualGroupOneEdit);
            v.add(mStdDeviationsNotEqualGroupTwoEdit);
        }
        // Test Direction...
        v.add(mTestDirectionNonDirectionalRB);
        // Significance level stuff.
        v.add(mSignificanceLevelField);

        // Custom options panel.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                v.add(mOptionButtonPanel.getComponent(i));
            }
        }
        // Cmd Buttons.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            v.add(mCmdButtonPanel.getComponent(i));
        }
        return v;
    }

    /**
     * Stacks five rows in the titled view panel: the sample size and power block, the mean
     * difference row, the group means row, the SD panel and the criteria panel. A filler with
     * weights of 1 takes up spare space.
     */
    private void setupMainPanel(JPanel inPanel) {
        JPanel panel = new JPanel(true);
        inPanel.setLayout(new GridBagLayout());
        inPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;

        Insets base_insets = DialogUtil.getStandardControlInsets();

        Insets level_one_insets = new Insets(base_insets.top, 20, base_insets.bottom, base_insets.right);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int y = 0;

        JPanel samplePowerPanel = createSampleSizePowerEditPanel();
        JPanel criteriaPanel = createCriteriaPanel();
        JPanel meanDiffPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        meanDiffPanel.add(mPopulationMeanDiffRB);
        meanDiffPanel.add(mPopulationMeanDiffEdit);
        JPanel meanGrpsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        meanGrpsPanel.add(mPopulationMeanForGroupOneRB);
        meanGrpsPanel.add(mPopulationMeanForGroupOneEdit);
        meanGrpsPanel.add(mPopulationMeanForGroupTwoLabel);
        meanGrpsPanel.add(mPopulationMeanForGroupTwoEdit);
        JPanel stdDeviationEqualPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        stdDeviationEqualPanel.add(mStdDeviationsEqualLabel);
        stdDeviationEqualPanel.add(mStdDeviationsEqualEdit);
        JPanel stdDeviationNotEqualPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        stdDeviationNotEqualPanel.add(mStdDeviationsNotEqualGroupOneLabel);
        stdDeviationNotEqualPanel.add(mStdDeviationsNotEqualGroupOneEdit);
        stdDeviationNotEqualPanel.add(mStdDeviationsNotEqualGroupTwoLabel);
        stdDeviationNotEqualPanel.add(mStdDeviationsNotEqualGroupTwoEdit);

        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        // Each row anchors top-left without fill, so panels keep their preferred size.
        DialogUtil.addUsingGBL(inPanel, samplePowerPanel, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(inPanel, meanDiffPanel, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(inPanel, meanGrpsPanel, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(inPanel, createPopulationStdDevationsArePanel(), c, 0, y++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(inPanel, criteriaPanel, c, 0, y, 1, 1, anchor, BASE_INSETS);

        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        JPanel filler = new JPanel();
        DialogUtil.addUsingGBL(inPanel, filler, c, 0, y, 1, 1, anchor, base_insets);
    }

    /**
     * Rows, top to bottom: estimate sample size, single power (level one plus 5), the grid panel,
     * the ratio (level one), estimate power, and the two group sizes (level one). Indents show
     * which inputs belong to which mode radio.
     */
    private JPanel createSampleSizePowerEditPanel() {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;

        JPanel sampleSizeEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sampleSizeEditPanel.add(mSampleSizeGroupOneLabel);
        sampleSizeEditPanel.add(mSampleSizeGroupOneIntField);
        sampleSizeEditPanel.add(mSampleSizeGroupTwoLabel);
        sampleSizeEditPanel.add(mSampleSizeGroupTwoIntField);

        JPanel groupSizeEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        groupSizeEditPanel.add(mPowerGroupSizeLabel);
        groupSizeEditPanel.add(mPowerGroupSizeDoubleEditField);

        JPanel singleEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        singleEditPanel.add(mSinglePowerRadio);
        singleEditPanel.add(mPowerDoubleEditField);

        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        int y = 0;
        DialogUtil.addUsingGBL(panel, mEstimateSampleSizeRadio, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        // Five pixels more than level one, matching the indent createGridPanel gives the grid
        // radio row.
        Insets level_one_plus_five = new Insets(
                LEVEL_ONE_INSETS.top,
                LEVEL_ONE_INSETS.left + 5,
                LEVEL_ONE_INSETS.bottom,
                LEVEL_ONE_INSETS.right);
        DialogUtil.addUsingGBL(panel, singleEditPanel, c, 0, y++, 1, 1, anchor, level_one_plus_five);

        JPanel gridPanel = createGridPanel();
        DialogUtil.addUsingGBL(panel, gridPanel, c, 0, y++, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, groupSizeEditPanel, c, 0, y++, 1, 1, anchor, LEVEL_ONE_INSETS);

        DialogUtil.addUsingGBL(panel, mEstimatePowerRadio, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, sampleSizeEditPanel, c, 0, y++, 1, 1, anchor, LEVEL_ONE_INSETS);

        return panel;
    }

    /**
     * Puts the grid radio and its button on one row. The preview spans two columns below them,
     * indented to level two plus 5 pixels.
     */
    private JPanel createGridPanel() {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        JPanel powerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        powerPanel.add(mGridPowerRadio);
        powerPanel.add(mGridButton);
        mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        mGridExamplePanel.add(mGridTextExample);

        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        int y = 0;
        DialogUtil.addUsingGBL(
                panel, powerPanel, c, 0, y, 1, 1, anchor,
                new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
        y++;
        DialogUtil.addUsingGBL(
                panel, mGridExamplePanel, c, 0, y, 2, 1, anchor,
                new Insets(LEVEL_TWO_INSETS.top, LEVEL_TWO_INSETS.left + 5, LEVEL_TWO_INSETS.bottom, LEVEL_TWO_INSETS.right));
        return panel;
    }

    /**
     * A titled panel with each SD radio followed by its fields indented one level. The trailing
     * filler with weights of 1 pushes the content to the top.
     */
    private JPanel createPopulationStdDevationsArePanel() {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        panel.setBorder(new TitledBorder(getResString(
                "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_STD_DEVIATIONS_ARE_LABEL")));

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;

        Insets base_insets = DialogUtil.getStandardControlInsets();

        Insets level_one_insets = new Insets(base_insets.top, 20, base_insets.bottom, base_insets.right);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int y = 0;

        JPanel stdDeviationEquals = new JPanel(new FlowLayout(FlowLayout.LEFT));
        stdDeviationEquals.add(mStdDeviationsEqualLabel);
        stdDeviationEquals.add(mStdDeviationsEqualEdit);

        JPanel stdDeviationNotEquals = new JPanel(new FlowLayout(FlowLayout.LEFT));
        stdDeviationNotEquals.add(mStdDeviationsNotEqualGroupOneLabel);
        stdDeviationNotEquals.add(mStdDeviationsNotEqualGroupOneEdit);
        stdDeviationNotEquals.add(mStdDeviationsNotEqualGroupTwoLabel);
        stdDeviationNotEquals.add(mStdDeviationsNotEqualGroupTwoEdit);

        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mStdDeviationsEqualRB, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, stdDeviationEquals, c, 0, y++, 1, 1, anchor, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(panel, mStdDeviationsNotEqualRB, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, stdDeviationNotEquals, c, 0, y++, 1, 1, anchor, LEVEL_ONE__INSETS);

        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        JPanel filler = new JPanel();
        DialogUtil.addUsingGBL(panel, filler, c, 0, y, 1, 1, anchor, base_insets);

        return panel;
    }

    /**
     * A titled panel holding the two direction radios, one above the other.
     */
    private JPanel createTestDirectionPanel() {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());

        TitledBorder border = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL"));
        panel.setBorder(border);

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;
        Insets insets = DialogUtil.getStandardControlInsets();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int y = 0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        return panel;
    }

    /**
     * Places the direction panel above the significance row inside an inner panel, with fillers
     * absorbing extra space to the right and below.
     */
    private JPanel createCriteriaPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(gap / 2, 0, gap / 2, 0);
        c.weightx = 0;
        c.weighty = 0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int y = 0;

        // The minimum size is smaller than the preferred size, so GridBagLayout can shrink the
        // field to 70 pixels when space is short.
        mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
        mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

        JPanel levelAndDirectionPanel = new JPanel(new GridBagLayout());

        JLabel sigLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
        sigLevelLabel.setLabelFor(mSignificanceLevelField);
        JPanel levelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        levelPanel.add(sigLevelLabel);
        levelPanel.add(mSignificanceLevelField);

        DialogUtil.addUsingGBL(levelAndDirectionPanel, createTestDirectionPanel(), c, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(levelAndDirectionPanel, levelPanel, c, 0, 1, 1, 1, anchor, BASE_INSETS);

        c.weighty = 1;
        JPanel filler = new JPanel();
        DialogUtil.addUsingGBL(levelAndDirectionPanel, filler, c, 2, 0, 1, 1, anchor, BASE_INSETS);
        c.weighty = 0;

        DialogUtil.addUsingGBL(panel, levelAndDirectionPanel, c, 0, y++, 1, 1, anchor, BASE_INSETS);
        c.weightx = 1;
        c.weighty = 1;
        filler = new JPanel();
        DialogUtil.addUsingGBL(panel, filler, c, 0, y, 1, 1, anchor, BASE_INSETS);

        return panel;
    }

    /**
     * Joins the dialog title and the sub-dialog name. Only a locale whose string is exactly "fr"
     * gets a space before the colon, as in "… : Plot"; every other locale, including "fr_CA", gets
     * "…: Plot".
     */
    private String getSubDialogTitle(String aTitle) {
        StringBuffer buff = new StringBuffer(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE"));
        if (ComponentState.getILangLocale().toString().equals("fr")) {
            buff.append(" : ");
        } else {
            buff.append(": ");
        }
        buff.append(aTitle);
        return buff.toString();
    }

    /**
     * Passes the plot dialog the SD form, the direction and the total sample size. With
     * multi-value power both sizes become 0, giving a total of 0; otherwise the sizes are added,
     * as in 20 + 30 = 50, which needs both to parse, as the Plot button's enabling condition
     * requires.
     */
    private void runPlotSubDialog() {
        String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
        boolean std_deviations_are_equal = mStdDeviationsEqualRB.isSelected();
        // True when the directional radio is selected; the plot dialog receives it as its
        // one-sided flag.
        boolean is_one_sided_test = getTestDirection();
        boolean is_multi_value_power = isMutiValuePower();
        Integer sizeGroupOne = is_multi_value_power ? 0 : PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizeGroupOneIntField);
        Integer sizeGroupTwo = is_multi_value_power ? 0 : PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizeGroupTwoIntField);

        PowerAnalysisCommonPlotSubDlg subDlg = new PowerAnalysisCommonPlotSubDlg(
                this,
                title,
                PlotTypeEnum.INDEPENDENT_TTEST,
                is_one_sided_test,
                std_deviations_are_equal,
                sizeGroupOne + sizeGroupTwo,
                is_multi_value_power);
        runSubDialog(subDlg);
    }

    private boolean getTestDirection() {
        return mTestDirectionDirectionalRB.isSelected();
    }

    /**
     * Listens to the mean and SD radios. Each radio switch delivers a deselect event and a select
     * event, so this runs twice per switch, resetting plot fields only when built with true and no
     * state is loading.
     */
    class MyItemListener implements ItemListener {

        boolean mChangeEffectsPlotModel;

        public MyItemListener(boolean changeEffectsPlotModel) {
            mChangeEffectsPlotModel = changeEffectsPlotModel;
        }

        public void itemStateChanged(ItemEvent e) {
            if (mChangeEffectsPlotModel && !mLoadingDialogState) {
                PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(
                        getDialogDataModel(),
                        PlotTypeEnum.INDEPENDENT_TTEST,
                        false);
            }
            // Do normal processing.
            processControlStates();
            setMyFocusTraversalPolicy();
        }
    }

    /**
     * The shared refresh for text edits: re-evaluate enablement and validity, then rebuild the tab
     * order.
     */
    private void processDocEvent() {
        processControlStates();
        setMyFocusTraversalPolicy();
    }

    /**
     * Attached to every numeric field. Any insert, remove or attribute change refreshes the dialog
     * but never resets the plot model.
     */
    class MyDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent aE) {
            processDocEvent();
        }

        public void removeUpdate(DocumentEvent aE) {
            processDocEvent();
        }

        public void changedUpdate(DocumentEvent aE) {
            processDocEvent();
        }
    }

    /**
     * Attached only to the two sample-size fields. It marks the change as a size edit, which
     * processPlotDependentControl passes on when resetting the plot model.
     */
    class SampleSizeGroupDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent aE) {
            processPlotDependentControl(true);
        }

        public void removeUpdate(DocumentEvent aE) {
            processPlotDependentControl(true);
        }

        public void changedUpdate(DocumentEvent aE) {
            processPlotDependentControl(true);
        }
    }

    /**
     * Opens the grid values sub-dialog, which writes to the shared model. After runSubDialog
     * returns, the preview text and control states are refreshed so the new grid affects validity
     * and the Plot button.
     */
    class GridButtonAction extends ToggleButtonAction {
        public GridButtonAction() {
            super(PowerAnalysisCompareMeansIndependentDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
        }

        @Override
        public void actionPerformed(ActionEvent aActionEvent) {
            String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
            PowerAnalysisGridValuesSubDlg subDlg = new PowerAnalysisGridValuesSubDlg(
                    PowerAnalysisCompareMeansIndependentDlg.this, title);
            runSubDialog(subDlg);
            updateGridExampleText();
            processControlStates();
        }
    }
}
