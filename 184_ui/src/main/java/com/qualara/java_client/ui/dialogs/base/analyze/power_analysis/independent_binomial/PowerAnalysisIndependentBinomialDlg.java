/*
 * Builds and runs a Swing dialog that collects the inputs for a power analysis comparing two
 * independent binomial proportions, and turns them into POWER PROPORTIONS INDEPENDENT command
 * syntax. The controls are created in initVars and laid out by setupMainPanel, both called from
 * init, while the constructor applies defaults, computes enable states and builds the focus order.
 * Every listener on a control calls processControlStates, which recomputes what is enabled and
 * whether OK/Paste is allowed; the plot-dependent listeners also clear the plot sub-dialog's model
 * fields unless mLoadingDialogState is set. okPastePressed checks cross-field rules before handing
 * over to the base class, and generateSyntax joins the main subcommand with plot and precision
 * syntax read from the shared DialogDataModel. The sample-size-or-power panel holds the top
 * controls and is asked for mode, validity, syntax and focus order.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent_binomial;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.CICheckBoxOption;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCISubDlg;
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
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class represents the Independent Binomial Power Analysis dialog.
 *
 */
public class PowerAnalysisIndependentBinomialDlg extends BasePowerAnalysisDlg {

    /**
     * Action key handed to the TextFieldAction of fields built by getPowerFloatField.
     */
    private static String POWER_KEY = "POWER_KEY";

    /**
     * Insets.clone returns a copy, so the derived constants below start from their own values
     * rather than from the object DialogUtil returns.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Indents nested controls by 20 pixels more than the base insets. For example, a base left
     * inset of 5 gives 25 here and 45 for LEVEL_TWO_INSETS.
     */
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(BASE_INSETS.top, LEVEL_ONE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

    /**
     * Resource key used both for the significance label and for the significance field's
     * TextFieldAction.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    //    Control ivars  -----------------
    // top panel
    SampleSizeOrPowerIndependentBinomialPanel mSharedSampleSizeOrPowerPanel;

    private JLabel mProportionParamsGroupOneLabel;
    /**
     * Edits in this field pass through PlotDependentDocumentListener, so they also clear the plot
     * sub-dialog fields. The group two field only refreshes control states.
     */
    private FloatTextField mProportionParamsGroupOneField;

    private JLabel mProportionParamsGroupTwoLabel;
    private FloatTextField mProportionParamsGroupTwoField;

    // left panel
    private SpssButtonGroup mTestMethodRBGroup;
    /**
     * The four test method buttons share mTestMethodRBGroup. Each is created as plot-dependent, so
     * switching into or out of Fisher's test with the normal approximation clears the plot fields.
     */
    private JRadioButton mChiSquareTestRB;
    private JRadioButton mTTestRB;
    private JRadioButton mLikelihoodRatioTestRB;
    private JRadioButton mFishersTestRB;

    /**
     * Each of these check boxes is enabled only while its own test method is selected, and its
     * value reaches syntax only with that test.
     */
    private JCheckBox mChiStandardDeviationIsPooledCheck;
    private JCheckBox mChiApplyContinuityCorretionCheck;
    private JCheckBox mTTestStandardDeviationIsPooleCheck;

    private JLabel mSignificanceLevelLabel;
    /**
     * Significance level text, copied as typed into the SIGNIFICANCE= keyword. Its limits are set
     * in createSignificanceLevelFloatField.
     */
    private FloatTextField mSignificanceLevelField;

    // right panel
    private SpssButtonGroup mTestDirectionRBGroup;
    /**
     * The direction is written to syntax from the data model entry keyed by the non-directional
     * button's resource key, not from these buttons directly.
     */
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;

    private SpssButtonGroup mEstimationMethodRBGroup;
    /**
     * Both estimation buttons are disabled, and normal approximation is forced, while Fisher's
     * test is combined with sample size estimation.
     */
    private JRadioButton mNormalApproximationRB;
    private JRadioButton mBinomialEstimationRB;
    /**
     * The timer check box is enabled only when estimating sample size with binomial estimation;
     * the field and label also need the check box ticked.
     */
    private JCheckBox mTimerCheck;
    private IntTextField mTimerIntEdit;
    private JLabel mTimerLabel;

    /**
     * Records whether the last radio click entered the Fisher plus normal approximation
     * combination, so MyRadioActionListener can spot the click that leaves it.
     */
    private boolean mOldFisherAndNormalSelected = false;

    //--------- Buttons ---------
    JButton mPlotButton;
    /**
     * Enabled only for a non-directional test while sample size is being estimated; see
     * canEnablePrecisionButton.
     */
    JButton mPrecisionButton;

    /**
     * True while defaults or saved state are being applied, so the plot-dependent listeners fired
     * by those programmatic changes do not clear the plot sub-dialog fields.
     */
    boolean mLoadingDialogState = false;

    public PowerAnalysisIndependentBinomialDlg(JFrame owner) {
        super(owner, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        this.setTitle(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TITLE"));
        setLocationRelativeTo(getParent());
        // Defaults are applied before processControlStates so the first enable pass sees the
        // default selections.
        setDefaults();
        processControlStates();
        // The focus order contains only the selected radio buttons, so it is built after the
        // defaults pick them.
        setMyFocusTraversalPolicy();
        updateGridExampleText();
    }

    private void updateGridExampleText() {
        mSharedSampleSizeOrPowerPanel.updateGridExampleText();
    }

    /**
     * Get the syntax pertaining to the Grid if it exists
     */
    private String getGridText() {
        // Stays empty when there is no data model; otherwise the grid sub-dialog builds the syntax
        // from the model's stored values.
        String retText = "";
        DialogDataModel dde = getDialogDataModel();
        // Get the syntax for the grid
        if (dde != null) {
            retText = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dde);
        }
        return retText;
    }

    private String getGridExampleText(String text) {
        // Yields the localized example prefix, one space, then the given text.
        StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
        sb.append(" ");
        sb.append(text);
        return sb.toString();
    }

    protected boolean isEstimateSampleSizeSelected() {
        return mSharedSampleSizeOrPowerPanel.isEstimateSampleSizeSelected();
    }

    protected boolean isPowerSelected() {
        return mSharedSampleSizeOrPowerPanel.isPowerSelected();
    }

    private void setDefaults() {
        // Set first because every setText and setSelected below fires listeners, and
        // plot-dependent ones would otherwise clear the plot fields.
        mLoadingDialogState = true;
        mSharedSampleSizeOrPowerPanel.setDefaults();
        // Both proportions start blank, so the user has to enter them before the page can be
        // valid.
        mProportionParamsGroupOneField.setText("");
        mProportionParamsGroupTwoField.setText("");

        mChiSquareTestRB.setSelected(true);
        mChiStandardDeviationIsPooledCheck.setSelected(true);
        mChiApplyContinuityCorretionCheck.setSelected(false);
        mTTestStandardDeviationIsPooleCheck.setSelected(true);
        // Default significance level of 0.05, which falls within the field's 0 to 1 limits.
        mSignificanceLevelField.setText("0.05");

        mTestDirectionNonDirectionalRB.setSelected(true);
        mTimerCheck.setSelected(false);
        // The timer value is filled in even though the timer starts unticked, so ticking it later
        // yields a usable number.
        mTimerIntEdit.setText("5");
        // Normal approximation is the default estimation method, and chi-square is the default
        // test, with pooling on and continuity correction off.
        mNormalApproximationRB.setSelected(true);
        updateGridExampleText();
        // Cleared only after the grid example text is refreshed, so that refresh is also treated
        // as loading.
        mLoadingDialogState = false;
    }

    /**
     * Saved values are restored with the flag set so the restore does not clear the plot fields.
     * Control states are recomputed afterwards, once all values are present.
     */
    protected void loadDialogState() {
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();
    }

    /**
     * Central recomputation of enable states, reached from every document, item and action
     * listener in this class. It reads only the current control values, so calling it repeatedly
     * is harmless.
     */
    public void processControlStates() {
        // The shared panel is updated first because isEstimateSampleSizeSelected below reads its
        // state.
        mSharedSampleSizeOrPowerPanel.processDialogControlStates();

        boolean isEstimateSampleSize = isEstimateSampleSizeSelected();
        // This flag is true when Fisher's test is selected.
        boolean isTestBinomial = mFishersTestRB.isSelected();

        // Chi-square options
        mChiStandardDeviationIsPooledCheck.setEnabled(mChiSquareTestRB.isSelected());
        // The chi-square options and the T-test option are enabled only with their own test.
        mChiApplyContinuityCorretionCheck.setEnabled(mChiSquareTestRB.isSelected());

        // T-Test StandardDeviationIsPooled
        mTTestStandardDeviationIsPooleCheck.setEnabled(mTTestRB.isSelected());

        // Fisher's test with sample size estimation forces the normal approximation
        boolean isBinomialEstimationDisabled = isTestBinomial && isEstimateSampleSize;
        // Fisher's test plus sample size estimation disables both estimation buttons; the
        // selection is forced to normal approximation at the end of this method.
        mNormalApproximationRB.setEnabled(!isBinomialEstimationDisabled);
        mBinomialEstimationRB.setEnabled(!isBinomialEstimationDisabled);

        // The timer applies only when estimating sample size with binomial estimation. The field
        // and label additionally need the check box ticked; for example, sample size mode,
        // binomial selected and box unticked enables only the box.
        boolean isTiming = isEstimateSampleSizeSelected() && mBinomialEstimationRB.isSelected();
        mTimerCheck.setEnabled(isTiming);
        mTimerIntEdit.setEnabled(isTiming && mTimerCheck.isSelected());
        mTimerLabel.setEnabled(isTiming && mTimerCheck.isSelected());

        // Options buttons
        mPlotButton.setEnabled(canEnablePlotButton());
        // Both buttons follow the same rules that generateSyntax uses to decide whether plot and
        // precision syntax is written.
        mPrecisionButton.setEnabled(canEnablePrecisionButton());

        // OK and Paste follow isValidMainPage, so any field edit can turn them on or off.
        boolean enableOks = isValidMainPage();
        enableOkPaste(enableOks);

        // Forced after the enable pass. If binomial had been selected, the timer enables above
        // were computed from the old choice; selecting normal fires MyRadioItemListener, which
        // runs this method again with the new choice. On that second pass normal is already
        // selected, so setSelected fires no further item event and the recursion stops.
        if (isBinomialEstimationDisabled) {
            mNormalApproximationRB.setSelected(true);
        }
    }

    private boolean canEnablePrecisionButton() {
        boolean isPrecisionEnabled = false;
        // With the flag starting false, this yields true only for a non-directional test while
        // sample size is being estimated.
        isPrecisionEnabled |= !mTestDirectionDirectionalRB.isSelected() && isEstimateSampleSizeSelected();
        return isPrecisionEnabled;
    }


    private boolean isOnlyBinomialEstimationDisabled() {
        // Same condition that processControlStates uses to disable both estimation buttons:
        // Fisher's test while estimating sample size.
        return mFishersTestRB.isSelected() && isEstimateSampleSizeSelected();
    }

    /**
     * Outside multi-value power, the plot needs a test other than Fisher's, normal approximation,
     * power mode with a power value, and both trial counts and both proportions parseable. For
     * example, chi-square, normal, power 0.8, trials 50 and 60, and proportions 0.3 and 0.4 enable
     * it. Multi-value power enables the plot regardless, even with Fisher's test.
     */
    private boolean canEnablePlotButton() {
        boolean isEnabled = false;
        // Plot does not apply when Fisher's Test is selected
        if (!mFishersTestRB.isSelected()) {
            boolean isEstimateSampleSize = isEstimateSampleSizeSelected();
            Double parPower = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSharedSampleSizeOrPowerPanel.getPowerGroupSizeDoubleEditField());
            // The power value is treated as missing only in power mode; in sample size mode the
            // check is false, but that mode is rejected on the next line anyway.
            boolean isMissingPower = !isEstimateSampleSize ? parPower == null : false;

            Integer totalGrpOneTrialsInt = getTotalNumberTrialsValue(true);
            Integer totalGrpTwoTrialsInt = getTotalNumberTrialsValue(false);
            Float propGrpOne = getProportionsFloatValue(true);
            Float propGrpTwo = getProportionsFloatValue(false);

            isEnabled = mNormalApproximationRB.isSelected() && ! isMissingPower && !isEstimateSampleSize && totalGrpOneTrialsInt != null && totalGrpTwoTrialsInt != null
                    && propGrpOne != null && propGrpTwo != null;
        }
        // ORed in after the other checks, so multi-value power turns the plot on whatever the
        // other controls hold.
        isEnabled |=isMutiValuePower();
        return isEnabled;
    }

    private boolean isMutiValuePower() {
        return mSharedSampleSizeOrPowerPanel.isMutiValuePower();
    }

    /**
     * Proportions and significance must parse as numbers in both modes. Mode-specific checks are
     * left to the shared panel: sample size controls in estimate mode, power controls otherwise.
     * Equal proportions are not rejected here; okPastePressed does that.
     */
    public boolean isValidMainPage() {
        boolean isInvalid = true;
        boolean isEstimateSampleSizeSelected = isEstimateSampleSizeSelected();
        boolean arePowerControlsInvalid = false;
        boolean areOtherParamsInvalid = false;
        boolean couldBeDouble = isDouble(mProportionParamsGroupOneField) && isDouble(mProportionParamsGroupTwoField);
        areOtherParamsInvalid |= !couldBeDouble;
        couldBeDouble = isDouble(mSignificanceLevelField);
        areOtherParamsInvalid |= !couldBeDouble;

        if (isEstimateSampleSizeSelected) {
            isInvalid = mSharedSampleSizeOrPowerPanel.areEstimateSampleSizeControlsInvalid() || areOtherParamsInvalid;
        } else {
            arePowerControlsInvalid |= mSharedSampleSizeOrPowerPanel.arePowerControlsInvalid();
            isInvalid = arePowerControlsInvalid || areOtherParamsInvalid;
        }

        return !isInvalid;
    }

    private void resetPlotModelDependentFields() {
        // Clears the plot sub-dialog's model-dependent values held in the data model. This is
        // called whenever a plot-dependent input changes outside loading.
        PowerAnalysisIndependentBinomialPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
    }

    /**
     * Returns 0 rather than null in multi-value power mode, so the null checks in
     * canEnablePlotButton pass. Otherwise it parses the shared panel's first or second sample-size
     * field, passing whether power mode is selected, and may return null when the field cannot be
     * read.
     */
    public Integer getTotalNumberTrialsValue(boolean isGroupOne) {
        Integer totalNumberTrials = null;
        if (isMutiValuePower()) {
            totalNumberTrials = Integer.valueOf(0);
        }
        else {
            if (isGroupOne) {
                totalNumberTrials = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSharedSampleSizeOrPowerPanel.getSampleSizeValueIntField(), isPowerSelected());
            } else {
                totalNumberTrials = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSharedSampleSizeOrPowerPanel.getSampleSizeValueIntField2(), isPowerSelected());
            }
        }
        return totalNumberTrials;
    }

    public Float getProportionsFloatValue(boolean isGroupOne) {
        // Float counterpart of getProportionsValue, used by the plot-enable check; returns null
        // when the helper cannot read the field.
        Float propsValue = isGroupOne ? PowerAnalysisPlotSyntaxHelper.getDoubleEditAsFlaotValue(mProportionParamsGroupOneField) : PowerAnalysisPlotSyntaxHelper.getDoubleEditAsFlaotValue(mProportionParamsGroupTwoField);
        return propsValue;
    }

    public Double getProportionsValue(boolean isGroupOne) {
        // Double value of a proportion field as read by the helper; null means unparsable, and
        // okPastePressed skips its proportion checks in that case.
        Double propsValue = isGroupOne ? PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mProportionParamsGroupOneField) : PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mProportionParamsGroupTwoField);
        return propsValue;
    }

    public Double getSignificanceLevel() {
        // Significance as a Double read by the helper, or null when the field cannot be read.
        return PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSignificanceLevelField);
    }


    /**
     * Validates in a fixed order and returns false, after showing a message, on the first failure;
     * only when everything passes does the base class run. The first check is whether a plot model
     * change needs reselections. After that come the mode-specific proportion and trial checks.
     */
    public boolean okPastePressed() {
        String key = null;
        // Only checked when the plot button is enabled; a positive answer blocks OK/Paste with the
        // reset-effects-plot message in the final else branch.
        boolean isReselectionNeeded = canEnablePlotButton() && PowerAnalysisIndependentBinomialPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(), isMutiValuePower());
        
        Integer totalNumberTrialsPopOne = getTotalNumberTrialsValue(true);
        Integer totalNumberTrialsPopTwo = getTotalNumberTrialsValue(false);
        Double proportionPopOne = getProportionsValue(true);
        Double proportionPopTwo = getProportionsValue(false);
        boolean isTTestSelected = mTTestRB.isSelected();
        boolean isFishersTestSelected = mFishersTestRB.isSelected();
        boolean isNormalApproximationSelected = mNormalApproximationRB.isSelected();
        boolean isEstimateSampleSize = isEstimateSampleSizeSelected();

        if (isReselectionNeeded) {
            key = "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT";
        }
        // A null key means no plot reselection is needed, so the main checks run; otherwise the
        // outer else shows the message for that key.
        if (key == null) {
            if (isEstimateSampleSize) {
                // In sample size mode equal proportions are rejected; for example, 0.3 and 0.3
                // show the equal-parameters error and move focus to the group two field.
                if (proportionPopOne != null && proportionPopTwo != null && proportionPopOne.doubleValue() == proportionPopTwo.doubleValue()) {
                    key = "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_PROPORTION_PARAMS_EQUAL_ERROR";
                    SpssAlertOptionPane.showErrorMessageDialog(this, getResString(key), "");
                    mProportionParamsGroupTwoField.requestFocusInWindow();
                    return false;
                }
            } else if (isFishersTestSelected && isNormalApproximationSelected && proportionPopOne != null && proportionPopTwo != null) {
                // Fisher's test with the normal approximation: ensure the numbers of trials are large enough
                key = "";

                // When group one's proportion is larger, group one needs at least ceil(0.5 / p1)
                // trials and group two at least ceil(0.5 / (1 - p2)). For example, p1 = 0.4 gives
                // ceil(1.25) = 2, and p2 = 0.2 gives ceil(0.625) = 1. The trial counts are unboxed
                // here, so this path relies on both being present.
                if (proportionPopOne.doubleValue() > proportionPopTwo.doubleValue()) {
                    int popOneTotalNumberTrialsMinimum = (int) Math.ceil(0.5D / proportionPopOne);
                    if (totalNumberTrialsPopOne.intValue() < popOneTotalNumberTrialsMinimum) {
                        SpssAlertOptionPane.showErrorMessageDialog(this,
                            MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_ONE_ERROR"), new Object[] { Integer.valueOf(popOneTotalNumberTrialsMinimum) }),
                            "");
                        // Only the group one failure moves focus; the group two failure leaves it
                        // where it was.
                        mSharedSampleSizeOrPowerPanel.getSampleSizeValueIntField().requestFocusInWindow();
                        return false;
                    }
                    // Computed in float arithmetic after casting 1 - p2 to float, unlike the
                    // double division for group one.
                    int popTwoTotalNumberTrialsMinimum = (int) Math.ceil(0.5F / (float) (1.0D - proportionPopTwo));
                    if (totalNumberTrialsPopTwo.intValue() < popTwoTotalNumberTrialsMinimum) {
                        SpssAlertOptionPane.showErrorMessageDialog(this,
                            MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_TWO_ERROR"), new Object[] { Integer.valueOf(popTwoTotalNumberTrialsMinimum) }),
                            "");
                        return false;
                    }

                } else if (proportionPopOne.doubleValue() < proportionPopTwo.doubleValue()) {
                    // When group two's proportion is larger, group one needs 0.5 / (1 - p2) trials
                    // and group two 0.5 / p2. The integer count is compared with the unrounded
                    // minimum, which for whole numbers rejects the same counts as the rounded one.
                    // For example, p2 = 0.8 gives 2.5 (shown as 3) for group one and 0.625 (shown
                    // as 1) for group two.
                    double popOneTotalNumberTrialsMinimum = 0.5F / (float) (1.0D - proportionPopTwo);
                    int popOneTotalNumberTrialsMinimumLong = (int) Math.ceil(popOneTotalNumberTrialsMinimum);
                    if (totalNumberTrialsPopOne.intValue() < popOneTotalNumberTrialsMinimum) {
                        SpssAlertOptionPane.showErrorMessageDialog(this,
                            MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_ONE_ERROR_2"), new Object[] { Integer.valueOf(popOneTotalNumberTrialsMinimumLong) }),
                            "");
                        return false;
                    }
                    double popTwoTotalNumberTrialsMinimum = 0.5D / proportionPopTwo;
                    int popTwoTotalNumberTrialsMinimumLong = (int) Math.ceil(popTwoTotalNumberTrialsMinimum);
                    if (totalNumberTrialsPopTwo.intValue() < popTwoTotalNumberTrialsMinimum) {
                        SpssAlertOptionPane.showErrorMessageDialog(this,
                            MessageFormat.format(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PLOTS_TOTAL_NUM_TRIALS_GROUP_TWO_ERROR_2"), new Object[] { Integer.valueOf(popTwoTotalNumberTrialsMinimumLong) }),
                            "");
                        return false;
                    }
                }
            }
        } else {
            // Reached only when key was set by the plot reselection check.
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString(key), "");
            return false;
        }

        // All of this dialog's checks passed, so the base class finishes the OK/Paste handling.
        return super.okPastePressed();
    }

    /**
     * Overrides super (to add defaults)
     */
    public void reset() {
        // Base reset runs before the defaults so the defaults are what remain. OK/Paste is then
        // disabled outright, since the defaults leave both proportions blank.
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }

    /**
     * Required to return unique help ID.
     */
    public String getDialogHelpID() {
        String helpID = "idh_power_independent_binomial";
        return helpID;
    }

    /**
     * Required to return unique IAction key.
     */
    public String getIActionKey() {
        return "analyze_power_analysys_compare_proportions_independent_binomial";
    }

    /**
     * Joins the command name, the main parameters, optional plot syntax and optional precision
     * syntax, each on a new line, then terminates the command. For example, the defaults plus
     * proportions 0.3 and 0.4 give parameters including TEST=NONDIRECTIONAL SIGNIFICANCE=0.05, the
     * shared panel's part, PROPORTIONS=0.3 0.4 METHOD=CHISQ ESTIMATE=NORMAL POOLED=TRUE.
     */
    public String generateSyntax() {
        StringBuffer sb = SyntaxUtil.startSyntax();
        DialogDataModel dde = getDialogDataModel();
        sb.append("POWER PROPORTIONS INDEPENDENT");

        String mainSyntax = getMainDialogSyntax(dde);
        // Blank text from getMainDialogSyntax is skipped so no empty line is added.
        if (mainSyntax.trim().length() > 0) {
            sb.append("\n");
            sb.append(mainSyntax);
        }

        // Plots subdialog
        if (canEnablePlotButton()) {
            String plotSyntax = PowerAnalysisIndependentBinomialPlotSubDlg.getSubDialogSyntax(dde, isMutiValuePower());
            if (plotSyntax.trim().length() > 0) {
                sb.append("\n");
                sb.append(plotSyntax);
            }
        }

        // The precision syntax is built from the same option list the precision sub-dialog shows,
        // so both agree on the available intervals.
        if (canEnablePrecisionButton()) {
            String ciSyntax = PowerAnalysisCISubDlg.getSubDialogSyntax(dde, getCheckboxCIOptionsList());
            if (ciSyntax.trim().length() > 0) {
                sb.append("\n");
                sb.append(ciSyntax);
            }
        }

        sb.append(SyntaxUtil.terminateSyntax());
        return sb.toString();
    }


    /**
     * Builds the /PARAMETERS subcommand. Direction comes from the data model, while most other
     * values are read straight from the controls; text fields are copied verbatim, without
     * reformatting.
     */
    public String getMainDialogSyntax(DialogDataModel dde) {
        StringBuffer sb = new StringBuffer();

        // Parameters subcommand
        boolean isEstimateSampleSize = isEstimateSampleSizeSelected();

        sb.append(SyntaxUtil.getSubCommand("/PARAMETERS"));

        // A missing model entry counts as non-directional, matching the default button selection.
        Boolean nonDirectionalBoolean = dde.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO");
        boolean hypothesizedIsNonDirection = nonDirectionalBoolean != null ? nonDirectionalBoolean.booleanValue() : true;

        sb.append(" TEST=");
        sb.append(hypothesizedIsNonDirection ? "NONDIRECTIONAL" : "DIRECTIONAL");

        String sig = mSignificanceLevelField.getText();
        sb.append(" SIGNIFICANCE=");
        sb.append(sig);

        // The shared panel writes the power or sample size keywords here, between SIGNIFICANCE and
        // PROPORTIONS.
        sb.append(mSharedSampleSizeOrPowerPanel.getSyntax(getDialogDataModel()));

        // Proportions
        String proportionsGrouOneText = mProportionParamsGroupOneField.getText();
        // Both proportions are written space separated in group order, for example PROPORTIONS=0.3
        // 0.4.
        String proportionsGrouTwoText = mProportionParamsGroupTwoField.getText();
        sb.append(" PROPORTIONS=");
        sb.append(proportionsGrouOneText);
        sb.append(" ");
        sb.append(proportionsGrouTwoText);

        // Test Method
        sb.append(getTestMethodSyntax());

        // Estimation method
        String estimateMethod = mBinomialEstimationRB.isSelected() ? "BINOMIAL" : "NORMAL";
        sb.append(" ESTIMATE=");
        sb.append(estimateMethod);

        // TIMER is written only when binomial is selected and the check box is both enabled and
        // ticked; the enable already requires sample size mode. A null text would be written as 0.
        if (mBinomialEstimationRB.isSelected() && mTimerCheck.isEnabled() && mTimerCheck.isSelected()) {
            String timerStr = mTimerIntEdit.getText();
            sb.append(" TIMER=");
            sb.append(timerStr != null ? timerStr : "0");
        }
        
        boolean chiIsSelected = mChiSquareTestRB.isSelected();
        boolean tTestIsSelected = mTTestRB.isSelected();

        boolean chiGroupStdDevPoolingIsSelected = mChiStandardDeviationIsPooledCheck.isSelected();
        boolean chiApplyContinuitySelected = mChiApplyContinuityCorretionCheck.isSelected();
        boolean tTestGroupStdDevPoolingIsSelected = mTTestStandardDeviationIsPooleCheck.isSelected();

        // Chi Square Options
        if (chiIsSelected) {
            if (chiApplyContinuitySelected) {
                sb.append(" CONTINUITY=TRUE");
            }
            String chiPooledStr = chiGroupStdDevPoolingIsSelected ? "TRUE" : "FALSE";
            sb.append(" POOLED=");
            sb.append(chiPooledStr);
        }

        // T-Test Options
        if (tTestIsSelected) {
            String tTestPooledStr = tTestGroupStdDevPoolingIsSelected ? "TRUE" : "FALSE";
            sb.append(" POOLED=");
            sb.append(tTestPooledStr);
        }

        return sb.toString();
    }

    // Test Method

    private String getTestMethodSyntax() {
        StringBuffer sb = new StringBuffer();

        boolean chiIsSelected = mChiSquareTestRB.isSelected();
        boolean tTestIsSelected = mTTestRB.isSelected();
        boolean likelihoodRatioTestIsSelected = mLikelihoodRatioTestRB.isSelected();

        if (chiIsSelected) {
            sb.append(" METHOD=CHISQ");
        } else if (tTestIsSelected) {
            sb.append(" METHOD=T");
        } else if (likelihoodRatioTestIsSelected) {
            sb.append(" METHOD=LRT");
        } else {
            sb.append(" METHOD=FISHER");
        }

        return sb.toString();
    }

    /**
     * Create a panel that will contain the PLOTS, PRECISION, etc.. buttons
     */
    protected JPanel setupOptionsButtonPanel() {
    	JPanel optionPanel = super.setupOptionsButtonPanel();
    	
    	ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            public void actionPerformed(ActionEvent e) {
                runPlotSubDialog();
            }
        };
        mPlotButton = new JButton(plotAction);
        addOptionsPanelButton(optionPanel, mPlotButton);
      
    	ToggleButtonAction precisionAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PRECISION") {
            public void actionPerformed(ActionEvent e) {
                runPrecisionSubDialog();
            }
        };
        mPrecisionButton = new JButton(precisionAction);
        addOptionsPanelButton(optionPanel, mPrecisionButton);     
    	
    	return optionPanel;
    }

    /**
     * Run the precision sub dialog
     */
    private void runPrecisionSubDialog() {
        String title = getResString("IDS_POWER_ANALYSIS_COMMON_PRECISION_TITLE");
        title = getSubDialogTitle(title);
        PowerAnalysisCISubDlg subDialog = new PowerAnalysisCISubDlg(this, title, getCheckboxCIOptionsList(), 0.0D, false, 1.0D,
            true);
        subDialog.setCIAndHalfWidthRequired(true);
        runSubDialog(subDialog);
    }

    /**
     * A new list is built on each call, and the same content serves both the precision sub-dialog
     * and generateSyntax, so editing it changes both. Each filled entry pairs a resource key with
     * an upper-case string.
     */
    private ArrayList<CICheckBoxOption> getCheckboxCIOptionsList() {
        ArrayList<CICheckBoxOption> list = new ArrayList<CICheckBoxOption>();
        list.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_AGRESTI_CAFFO", "AGRESTI_CAFFO"));
        list.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_BROWN_LI_JEFFREYS", "BROWN_LI_JEFFREYS"));
        list.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_C_L_BAYESIAN", "CARLIN_LOUIS"));
        list.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_HAUCK_ANDERSON", "HAUCK_ANDERSON"));
        list.add(new CICheckBoxOption());
        list.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_NEWCOMB", "NEWCOMBE"));
        list.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_NEWCOMB_CC", "NEWCOMBECC", 4));
        list.add(new CICheckBoxOption());
        list.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_WALD", "WALD"));
        list.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_WALD_CC", "WALDCC", 4));
        return list;
    }

    /**
     * Inits the components on the dialog
     */
    protected void init() {
        super.init();
        initVars();
        setupMainPanel(getViewPanel()); // Call this after initVars
        pack();
    }

    /**
     * Rebuilt after every radio change, because only the selected button of each group and the
     * controls that apply to it are included. The list starts from the shared panel's order.
     */
    public void setMyFocusTraversalPolicy() {
        Vector order = mSharedSampleSizeOrPowerPanel.getTabTraversalOrder();
        order.add(mProportionParamsGroupOneField);
        order.add(mProportionParamsGroupTwoField);
        order.add(mSignificanceLevelField);

        if (mChiSquareTestRB.isSelected()) {
            order.add(mChiSquareTestRB);
            order.add(mChiStandardDeviationIsPooledCheck);
            order.add(mChiApplyContinuityCorretionCheck);
        } else if (mTTestRB.isSelected()) {
            order.add(mTTestRB);
            order.add(mTTestStandardDeviationIsPooleCheck);
        } else {
            // Whichever of likelihood ratio or Fisher's test is selected stands for the test group
            // when neither chi-square nor the T-test is chosen.
            order.add(mLikelihoodRatioTestRB.isSelected() ? mLikelihoodRatioTestRB : mFishersTestRB);
        }

        order.add(mNormalApproximationRB.isSelected() ? mNormalApproximationRB : mBinomialEstimationRB);

        // The timer controls are reachable by Tab only with binomial estimation selected.
        if (mBinomialEstimationRB.isSelected()) {
            order.add(mTimerCheck);
            order.add(mTimerIntEdit);
        }

        order.add(mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB : mTestDirectionDirectionalRB);

        // Only button children of the options panel are added; any other child is skipped.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                order.add(mOptionButtonPanel.getComponent(i));
            }
        }

        // Every child of the command button panel is added, in panel order.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            order.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    /**
     * Built with 1 and Integer.MAX_VALUE as its limits. Its document listener refreshes control
     * states but never clears the plot fields.
     */
    private IntTextField getTimerIntField(JLabel label) {
        IntTextField intEdit = new IntTextField(1, Integer.MAX_VALUE, true);
        intEdit.setAllowMinMax(true, true);
        TextFieldAction defaultFieldAction = new TextFieldAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_LABEL");
        intEdit.setAction(defaultFieldAction);
        intEdit.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(intEdit);
        intEdit.getDocument().addDocumentListener(new MyDocumentListener());
        return intEdit;
    }

    /**
     * Initialize the variables to allow the dialog to be shown
     */
    private void initVars() {
        // Created first; the layout and the later state checks all ask this panel for its fields
        // and modes.
        mSharedSampleSizeOrPowerPanel = new SampleSizeOrPowerIndependentBinomialPanel(this);

        mProportionParamsGroupOneLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_ONE_LABEL");
        // Each label is created before its field because the field builder calls setLabelFor on
        // it.
        mProportionParamsGroupOneField = getProportionParamsFloatField(true, mProportionParamsGroupOneLabel);

        mProportionParamsGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_TWO_LABEL");
        mProportionParamsGroupTwoField = getProportionParamsFloatField(false, mProportionParamsGroupTwoLabel);

        // left panel
        mTestMethodRBGroup = new SpssButtonGroup();
        // Every test method button is created plot-dependent, so its clicks can clear the plot
        // fields on a Fisher and normal approximation transition.
        mChiSquareTestRB = createRadioButton(mTestMethodRBGroup, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_SQUARED_TEST_RADIO", true);
        mChiStandardDeviationIsPooledCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_CHI_STANDARD_DEVIATION_CHECK"));
        // Ticking or unticking any test option refreshes states and, outside loading, clears the
        // plot fields.
        mChiStandardDeviationIsPooledCheck.addActionListener(new PlotDependentActionListener());
        
        mChiApplyContinuityCorretionCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_APPLY_CORRECTIOON_CHECK"));
        mChiApplyContinuityCorretionCheck.addActionListener(new PlotDependentActionListener());
        
        mTTestRB = createRadioButton(mTestMethodRBGroup, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_RADIO", true);
        mTTestStandardDeviationIsPooleCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TTEST_STANDARD_DEVIATION_CHECK"));
        mTTestStandardDeviationIsPooleCheck.addActionListener(new PlotDependentActionListener());
        
        mLikelihoodRatioTestRB = createRadioButton(mTestMethodRBGroup, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_LIKELIHOOD_RATIO_RADIO", true);
        mFishersTestRB = createRadioButton(mTestMethodRBGroup, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_FISHER_RADIO", true);

        mSignificanceLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
        mSignificanceLevelField = createSignificanceLevelFloatField(mSignificanceLevelLabel);
      
        // right panel
        mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        // Direction buttons are not plot-dependent, so their clicks never clear the plot fields
        // directly.
        mTestDirectionNonDirectionalRB.addActionListener(new MyRadioActionListener(false));
        mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());

        mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        mTestDirectionDirectionalRB.addActionListener(new MyRadioActionListener(false));
        mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
        mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);

        // Estimate method
        mNormalApproximationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NORMAL_APPROXIMATION_RB"));
        // Estimation buttons are plot-dependent because the normal approximation combined with
        // Fisher's test changes the plot model.
        mNormalApproximationRB.addActionListener(new MyRadioActionListener(true));
        mNormalApproximationRB.addItemListener(new MyRadioItemListener());

        mBinomialEstimationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_BINOMIAL_ESTIMATION_RB"));
        mBinomialEstimationRB.addActionListener(new MyRadioActionListener(true));
        mBinomialEstimationRB.addItemListener(new MyRadioItemListener());

        mEstimationMethodRBGroup = new SpssButtonGroup();
        mEstimationMethodRBGroup.add(mNormalApproximationRB);
        mEstimationMethodRBGroup.add(mBinomialEstimationRB);

        // Timer
        mTimerCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_CHECK"));
        // The timer check box is plot-dependent; the timer field is not.
        mTimerCheck.addActionListener(new PlotDependentActionListener());
        mTimerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TIMER_LABEL");
        mTimerIntEdit = getTimerIntField(mTimerLabel);
    }

    /**
     * Built with 0 and 1 as limits and five as the fourth argument. Its document listener only
     * refreshes control states.
     */
    private FloatTextField createSignificanceLevelFloatField(JLabel label) {
        FloatTextField floatEdit = new FloatTextField(0.0D, 1.0D, 5, true);
        floatEdit.setAllowMinMax(false, false);
        floatEdit.setColumns(8);
        TextFieldAction defaultFieldAction = new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
        floatEdit.setAction(defaultFieldAction);
        floatEdit.setPreferredSize(new Dimension(100, 26));
        floatEdit.setMinimumSize(new Dimension(70, 26));
        label.setLabelFor(floatEdit);
        floatEdit.getDocument().addDocumentListener(new MyDocumentListener());
        return floatEdit;
    }


    /**
     * Built with 0 and 1 as its limits, with setIncludeMinRange and setIncludeMaxRange both set
     * false. It uses the POWER_KEY action and refreshes states on each edit.
     */
    private FloatTextField getPowerFloatField(JLabel label) {
        FloatTextField floatEdit = new FloatTextField(0.0D, 1.0D, 5, true);
        floatEdit.setIncludeMinRange(false);
        floatEdit.setIncludeMaxRange(false);
        TextFieldAction defaultFieldAction = new TextFieldAction(this, POWER_KEY);
        floatEdit.setAction(defaultFieldAction);
        floatEdit.setPreferredSize(new Dimension(50, 25));
        floatEdit.getDocument().addDocumentListener(new MyDocumentListener());
        label.setLabelFor(floatEdit);
        return floatEdit;
    }

    /**
     * Each button gets an action listener carrying the plot-dependent flag plus an item listener;
     * both lead to processControlStates and a rebuilt focus order.
     */
    private JRadioButton createRadioButton(SpssButtonGroup spssButtonGroup, String buttonString, boolean isPlotDependent) {
        JRadioButton radioButton = new JRadioButton(new ToggleButtonAction(this, buttonString));
        radioButton.addActionListener(new MyRadioActionListener(isPlotDependent));
        radioButton.addItemListener(new MyRadioItemListener());
        spssButtonGroup.add(radioButton);
        return radioButton;
    }

    /**
     * Edits here refresh states and, outside loading, clear the plot fields.
     */
    private IntTextField createNumTrialsGroupIntField(boolean isGroupOne, JLabel label) {
        IntTextField intEdit = new IntTextField(1, Integer.MAX_VALUE, true);
        intEdit.setAllowMinMax(true, true);
        TextFieldAction defaultFieldAction = new TextFieldAction(this,
            isGroupOne ? "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_ONE_LABEL" : "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TOTAL_NUM_TRIALS_GROUP_TWO_LABEL");
        intEdit.setAction(defaultFieldAction);
        intEdit.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(intEdit);
        intEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        return intEdit;
    }

    /**
     * Both proportion fields are built with 0 and 1 as limits. Only the group one field clears the
     * plot fields on edit; group two only refreshes states.
     */
    private FloatTextField getProportionParamsFloatField(boolean isGroupOne, JLabel label) {
        FloatTextField floatEdit = new FloatTextField(0.0D, 1.0D, 5, false);
        floatEdit.setAllowMinMax(false, false);
        TextFieldAction defaultFieldAction = new TextFieldAction(this,
            isGroupOne ? "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_ONE_LABEL" : "IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_PROPORTION_PARAMS_GROUP_TWO_LABEL");
        floatEdit.setAction(defaultFieldAction);
        floatEdit.setPreferredSize(new Dimension(50, 25));
        if (isGroupOne) {
            floatEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        } else {
            floatEdit.getDocument().addDocumentListener(new MyDocumentListener());
        }
        label.setLabelFor(floatEdit);
        return floatEdit;
    }

    /**
     * Built with 0.01 and 100 as limits. It has no document listener, so edits do not refresh
     * control states.
     */
    private FloatTextField getGroupSizeFloatField(String key) {
        FloatTextField floatEdit = new FloatTextField(0.01D, 100.0D, 5, false);
        floatEdit.setAllowMinMax(true, true);
        TextFieldAction defaultFieldAction = new TextFieldAction(this, key);
        floatEdit.setAction(defaultFieldAction);
        floatEdit.setPreferredSize(new Dimension(50, 25));
        return floatEdit;
    }

    /**
     * The shared panel builds its own layout first, since createTopPanel adds it. Anchor 23 is
     * GridBagConstraints.FIRST_LINE_START and fill 0 is NONE, so the panels keep their preferred
     * size at the top-left.
     */
    private void setupMainPanel(JPanel mainPanel) {
        mSharedSampleSizeOrPowerPanel.setupMainPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0D;
        gbc.weighty = 0.0D;
        mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
        int anchor = 23;
        Insets spacingInsets = BASE_INSETS;

        JPanel topPanel = createTopPanel();
        JPanel bottomPanel = createBottomPanel();

        mainPanel.setLayout(new GridBagLayout());
        gbc.fill = 0;
        // The top panel sits in row 0 and the bottom panel in row 1 of column 0.
        DialogUtil.addUsingGBL(mainPanel, topPanel, gbc, 0, 0, 1, 1, anchor, spacingInsets);
        DialogUtil.addUsingGBL(mainPanel, bottomPanel, gbc, 0, 1, 1, 1, anchor, spacingInsets);

        // Add filler panel to allow controls to be propertly displayed
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        // These empty panels carry all the weight, one in the right column spanning both rows and
        // one below spanning both columns, so extra space goes to them rather than stretching the
        // content.
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 1, 0, 1, 2, anchor, spacingInsets);
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 0, 2, 2, 1, anchor, spacingInsets);
    }

    /**
     * Places the test method panel and the estimation and direction panel side by side. Weighted
     * empty panels fill the space to the right and below.
     */
    private JPanel createBottomPanel() {
        GridBagConstraints gbc;

        JPanel bottomPanel = new JPanel(true);
        bottomPanel.setLayout(new GridBagLayout());

        gbc = new GridBagConstraints();
        gbc.weightx = 0.0D;
        gbc.weighty = 0.0D;

        int anchor = 23;
        Insets spacingInsets = BASE_INSETS;

        JPanel leftPanel = createLeftPanel();
        JPanel rightPanel = createRightPanel();

        gbc.fill = 0;
        DialogUtil.addUsingGBL(bottomPanel, leftPanel, gbc, 0, 0, 1, 1, anchor, spacingInsets);
        DialogUtil.addUsingGBL(bottomPanel, rightPanel, gbc, 1, 0, 1, 1, anchor, spacingInsets);

        // Add filler panel to allow controls to be propertly displayed
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        DialogUtil.addUsingGBL(bottomPanel, new JPanel(), gbc, 2, 0, 1, 2, anchor, spacingInsets);
        DialogUtil.addUsingGBL(bottomPanel, new JPanel(), gbc, 0, 1, 2, 1, anchor, spacingInsets);
        return bottomPanel;
    }

 
    /**
     * Stacks the estimation method panel above the test direction panel, with an empty panel in
     * row 2.
     */
    private JPanel createRightPanel() {
        JPanel rightPanel = new JPanel(true);
        rightPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 0.0D;

        Insets baseInsets = DialogUtil.getStandardControlInsets();
        Insets levelOneInsets = new Insets(baseInsets.top, 20, baseInsets.bottom, baseInsets.right);

        int anchor = 23;
        Insets spacingInsets = new Insets(0, 0, 0, 0);

        gbc.weightx = 0.0D;
        gbc.weighty = 0.0D;
        gbc.fill = 0;
        JPanel estimatePanel = createEstimationMethodPanel();
        JPanel directionalityPanel = createTestDirectionPanel();
        DialogUtil.addUsingGBL(rightPanel, estimatePanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(rightPanel, directionalityPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(rightPanel, new JPanel(), gbc, 0, 2, 1, 1, anchor, baseInsets);

        return rightPanel;
    }

    /**
     * Lists the four test methods in rows 0 to 6, each option check box indented by
     * LEVEL_ONE_INSETS under its own test.
     */
    private JPanel createLeftPanel() {
        JPanel leftPanel = new JPanel(true);
        leftPanel.setLayout(new GridBagLayout());
        leftPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_METHOD_GRPBOX")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 0.0D;

        Insets baseInsets = DialogUtil.getStandardControlInsets();
        Insets levelOneInsets = new Insets(baseInsets.top, 20, baseInsets.bottom, baseInsets.right);

        int anchor = 23;
        Insets spacingInsets = new Insets(0, 0, 0, 0);

        gbc.weightx = 0.0D;
        gbc.weighty = 0.0D;
        gbc.fill = 0;
        DialogUtil.addUsingGBL(leftPanel, mChiSquareTestRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, mChiStandardDeviationIsPooledCheck, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, mChiApplyContinuityCorretionCheck, gbc, 0, 2, 1, 1, anchor, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, mTTestRB, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, mTTestStandardDeviationIsPooleCheck, gbc, 0, 4, 1, 1, anchor, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, mLikelihoodRatioTestRB, gbc, 0, 5, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, mFishersTestRB, gbc, 0, 6, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(leftPanel, new JPanel(), gbc, 0, 4, 1, 1, anchor, baseInsets);

        return leftPanel;
    }

    /**
     * Stacks the shared panel, the proportions row and the significance row. The filler in row 4
     * uses fill 1, GridBagConstraints.BOTH, with full weight to absorb extra space.
     */
    private JPanel createTopPanel() {
        GridBagConstraints gbc;

        JPanel topPanel = new JPanel(true);
        topPanel.setLayout(new GridBagLayout());

        gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 0.0D;

        Insets baseInsets = DialogUtil.getStandardControlInsets();

        int anchor = 23;

        gbc.weightx = 0.0D;
        gbc.weighty = 0.0D;
        gbc.fill = 0;
        DialogUtil.addUsingGBL(topPanel, mSharedSampleSizeOrPowerPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(topPanel, createProportionParamPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(topPanel, createSignificanceLevelPanel(), gbc, 0, 2, 1, 1, anchor, BASE_INSETS);

        // Add filler panel to allow controls to be properly displayed
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = 1;
        DialogUtil.addUsingGBL(topPanel, new JPanel(), gbc, 0, 4, 1, 1, anchor, baseInsets);

        return topPanel;
    }

    private JPanel createSignificanceLevelPanel() {
        JPanel significanceLevelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        significanceLevelPanel.add(mSignificanceLevelLabel);
        significanceLevelPanel.add(mSignificanceLevelField);
        return significanceLevelPanel;
    }

    private JPanel createProportionParamPanel() {
        // A left-aligned flow row: group one label and field, then group two label and field.
        JPanel replicationsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        replicationsPanel.add(mProportionParamsGroupOneLabel);
        replicationsPanel.add(mProportionParamsGroupOneField);
        replicationsPanel.add(mProportionParamsGroupTwoLabel);
        replicationsPanel.add(mProportionParamsGroupTwoField);
        return replicationsPanel;
    }

    /**
     * The two direction buttons stacked in a titled panel.
     */
    private JPanel createTestDirectionPanel() {
        JPanel testDirectionPanel = new JPanel(true);
        testDirectionPanel.setLayout(new GridBagLayout());
        testDirectionPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 0.0D;

        int anchor = 23;
        gbc.fill = 0;
        DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        return testDirectionPanel;
    }

    private JPanel createEstimationMethodPanel() {
        JPanel estimationPanel = new JPanel(true);
        estimationPanel.setLayout(new GridBagLayout());
        estimationPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_ESTIMATION_METHOD_LABEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 0.0D;

        int anchor = 23;
        // The check box, field and label share one left-aligned row, so they wrap together under
        // the binomial button.
        JPanel timerOptionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        timerOptionsPanel.add(mTimerCheck);
        timerOptionsPanel.add(mTimerIntEdit);
        timerOptionsPanel.add(mTimerLabel);

        gbc.fill = 0;
        DialogUtil.addUsingGBL(estimationPanel, mNormalApproximationRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(estimationPanel, mBinomialEstimationRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

        // Pulls the timer row 5 pixels up and left of the level-one indent; for example, level-one
        // insets of top 5 and left 25 become 0 and 20.
        DialogUtil.addUsingGBL(estimationPanel, timerOptionsPanel, gbc, 0, 2, 1, 1, anchor, new Insets(LEVEL_ONE_INSETS.top - 5, LEVEL_ONE_INSETS.left - 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));

        return estimationPanel;
    }

    /**
     * Joins the dialog title and the given text with a colon. A French locale gets a space before
     * the colon, so "Title : Plot" rather than "Title: Plot".
     */
    private String getSubDialogTitle(String key) {
        StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_BINOMIAL_TITLE"));
        if (ComponentState.getILangLocale().toString().equals("fr")) {
            sb.append(" : ");
        } else {
            sb.append(": ");
        }
        sb.append(key);
        return sb.toString();
    }

    /**
     * Opens the plot sub-dialog with the current trials and proportions and whether Fisher's test
     * with normal approximation is chosen.
     */
    private void runPlotSubDialog() {
        String title = getResString("IDS_POWER_ANALYSIS_COMMON_PLOT");
        title = getSubDialogTitle(title);

        boolean isNormalAndFisher = mNormalApproximationRB.isSelected() && mFishersTestRB.isSelected();

        // new BigDecimal throws on text that is not a number, so this relies on the button being
        // enabled only when both proportions parse or in multi-value mode, where zero is passed
        // instead.
        BigDecimal proportionPopOne = isMutiValuePower() ? new BigDecimal(0) : new BigDecimal(mProportionParamsGroupOneField.getText());
        BigDecimal proportionPopTwo = isMutiValuePower() ? new BigDecimal(0) : new BigDecimal(mProportionParamsGroupTwoField.getText());

        PowerAnalysisIndependentBinomialPlotSubDlg mPlotSubDlg = new PowerAnalysisIndependentBinomialPlotSubDlg(this, title, isNormalAndFisher,
                getTotalNumberTrialsValue(true), getTotalNumberTrialsValue(false), proportionPopOne, proportionPopTwo, isMutiValuePower());
        runSubDialog(mPlotSubDlg);
    }


    /**
     * Action that runs the grid values sub dialog.
     *
     */
    class GridButtonAction extends ToggleButtonAction {

        public GridButtonAction() {
            super(PowerAnalysisIndependentBinomialDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
        }

        /**
         * After the grid sub-dialog closes, the example text and all enable states are refreshed
         * so they reflect whatever the sub-dialog stored.
         */
        public void actionPerformed(ActionEvent evt) {
            String caption = PowerAnalysisIndependentBinomialDlg.this.getSubDialogTitle(PowerAnalysisIndependentBinomialDlg.this.getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
            PowerAnalysisGridValuesSubDlg subDlg = new PowerAnalysisGridValuesSubDlg(PowerAnalysisIndependentBinomialDlg.this, caption);
            PowerAnalysisIndependentBinomialDlg.this.runSubDialog(subDlg);
            PowerAnalysisIndependentBinomialDlg.this.updateGridExampleText();
            PowerAnalysisIndependentBinomialDlg.this.processControlStates();
        }
    }

    /**
     * Class to handle the processing of text fields changing.
     *
     */
    class MyDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            processControlStates();
        }

        public void removeUpdate(DocumentEvent e) {
            processControlStates();
        }

        public void changedUpdate(DocumentEvent e) {
            processControlStates();
        }
    }


    /**
     * Used by fields whose values feed the plot model; each change also clears the plot fields
     * unless loading.
     */
    class PlotDependentDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }

        public void removeUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }

        public void changedUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }
    }


    class MyRadioActionListener implements ActionListener {

        /**
         * False for the direction buttons, true for test method and estimation buttons.
         */
        boolean isPlotModelDependent = false;

        public MyRadioActionListener(boolean isPlotModelDependent) {
            this.isPlotModelDependent = isPlotModelDependent;
        }

        public void actionPerformed(ActionEvent e) {
            processControlStates();
            setMyFocusTraversalPolicy();

            String cmd = e.getActionCommand();
            // The event's action command is matched against the Fisher and normal buttons'
            // commands to tell which of them was clicked.
            boolean isFisher = cmd.equalsIgnoreCase(mFishersTestRB.getActionCommand());
            boolean isNormal = cmd.equalsIgnoreCase(mNormalApproximationRB.getActionCommand());

            // Fisher's test together with the normal approximation changes the plot model
            boolean oldOrNewFisherAndNormal = (isFisher && mNormalApproximationRB.isSelected()) || isNormal && mFishersTestRB.isSelected();

            // Plot fields are cleared when that combination is entered, or when it was held and
            // this click leaves it. For example, clicking binomial while Fisher plus normal was
            // held clears them, then clears the flag.
            if (isPlotModelDependent && (oldOrNewFisherAndNormal || (mOldFisherAndNormalSelected && !oldOrNewFisherAndNormal))) {
                resetPlotModelDependentFields();
            }
            // Recomputed on every click, including direction buttons, and true only when the click
            // itself was Fisher or normal approximation.
            mOldFisherAndNormalSelected = (isFisher && mNormalApproximationRB.isSelected()) || isNormal && mFishersTestRB.isSelected();
        }
    }

    class MyRadioItemListener implements ItemListener {
        /**
         * Also fires for programmatic selection changes, such as setDefaults or the forced normal
         * selection, so states and focus order follow those too.
         */
        public void itemStateChanged(ItemEvent e) {
            processControlStates();
            setMyFocusTraversalPolicy();
        }
    }


    class PlotDependentActionListener implements ActionListener {
        /**
         * Used by the test option check boxes and the timer check box.
         */
        public void actionPerformed(ActionEvent e) {
            processPlotDependentControl();
        }
    }


    /**
     * States are always recomputed; the plot fields are cleared only outside setDefaults and
     * loadDialogState, so restoring values keeps the saved plot settings.
     */
    private void processPlotDependentControl() {
        processControlStates();
        if (!mLoadingDialogState) {
            resetPlotModelDependentFields();
        }
    }

}
