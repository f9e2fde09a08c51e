/*
 * Drives a Swing dialog that collects inputs for a power analysis of means in related (paired)
 * samples and turns them into a POWER MEANS RELATED command. initVars builds the controls and
 * setupMainPanel lays them out. Every radio change and every edit runs processControlStates, which
 * enables the fields for the chosen options and enables OK/Paste only when isValidMainPage holds;
 * the tab order is then rebuilt. okPastePressed adds value checks the field ranges cannot express.
 * generateSyntax reads the data model to write the command, adding plot syntax only when power is
 * estimated, while mLoadingDialogState keeps programmatic radio changes from resetting the plot
 * model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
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
import java.awt.FocusTraversalPolicy;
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

public class PowerAnalysisCompareMeansRelatedDlg extends BasePowerAnalysisDlg {
    /**
     * Action key of the power field; getMainDialogSyntax takes the power straight from the field
     * text rather than from the model under this key.
     */
    private static String POWER_KEY = "POWER_KEY";
    /**
     * Private copy of the standard insets, so nothing done to this static value reaches the object
     * DialogUtil returned.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Same insets shifted 20 pixels right, used for rows that sit under a radio button: the power
     * row, the pairs row and the correlation row.
     */
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    /**
     * Shared key for the significance level: it names the label, is the field's action key, and is
     * the model key read back in getMainDialogSyntax.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    /**
     * Estimate-sample-size versus estimate-power choice; the selected button decides which of the
     * power or sample-size fields is enabled, required by isValidMainPage and written to syntax.
     */
    SpssButtonGroup mTestAssumptionsRBGroup;
    private JRadioButton mEstimateSampleSizeRadio;
    private JRadioButton mEstimatePowerRadio;
    private JLabel mPowerLabel;
    private FloatTextField mPowerDoubleEditField;
    private JLabel mSampleSizeLabel;
    private IntTextField mSampleSizeIntField;
    private JLabel mSampleSizePairsLabel;
    private JLabel mSignificanceLevelLabel;

    private FloatTextField mSignificanceLevelField;

    private SpssButtonGroup mTestDirectionRBGroup;
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;

    /**
     * Opens the plot sub-dialog; processControlStates enables it only while power is estimated,
     * the same condition as canEnablePlotButton.
     */
    JButton mPlotButton;
    /**
     * Chooses between a single mean difference and two separate group means.
     */
    private SpssButtonGroup mMeanDiffRBGroup;
    private JRadioButton mPopulationMeanDiffRB;
    private FloatTextField mPopulationMeanDiffEdit;
    private JRadioButton mPopulationMeanForGroupOneRB;
    private FloatTextField mPopulationMeanForGroupOneEdit;
    private JLabel mPopulationMeanForGroupTwoLabel;
    private FloatTextField mPopulationMeanForGroupTwoEdit;

    /**
     * Chooses between one standard deviation and two group standard deviations plus a correlation;
     * changing it resets the plot model's dependent fields through MyItemListener(true).
     */
    private SpssButtonGroup mPopulationStdDeviationsRBGroup;
    private JRadioButton mPopulationStdDeviationMeanDiffRB;
    private FloatTextField mPopulationStdDeviationMeanDiffEdit;
    private JRadioButton mPopulationStdDeviationForGroupOneRB;
    private FloatTextField mPopulationStdDeviationForGroupOneEdit;
    private JLabel mPopulationStdDeviationForGroupTwoLabel;
    private FloatTextField mPopulationStdDeviationForGroupTwoEdit;

    private JLabel mPearsonLabel;
    private FloatTextField mPearsonEditField;

    /**
     * True while setDefaults or loadDialogState set controls programmatically; MyItemListener then
     * skips its plot model reset, so restoring state does not clear plot settings through that
     * listener.
     */
    boolean mLoadingDialogState;

    /**
     * Builds the dialog and applies defaults. setDefaults dereferences the controls created by
     * initVars, so they must already exist when this body runs; the focus policy is rebuilt
     * afterwards because the tab order depends on which radios setDefaults selected.
     */
    public PowerAnalysisCompareMeansRelatedDlg(JFrame parentFrame) {
        super(parentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        mLoadingDialogState = false;
        setTitle(getResString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_TTTEST_TITLE"));
        setLocationRelativeTo(getParent());
        setDefaults();

        setMyFocusTraversalPolicy();
    }

    /**
     * Puts every control in its starting state: estimate sample size, mean difference, single
     * standard deviation, correlation 0.5, significance 0.05 and a nondirectional test, with the
     * other value fields blank. The loading flag is raised around the work so the
     * standard-deviation radio listener does not reset the plot model.
     */
    private void setDefaults() {
        mLoadingDialogState = true;
        mEstimateSampleSizeRadio.setSelected(true);
        mPowerDoubleEditField.setText("");
        mSampleSizeIntField.setText("");

        mPopulationMeanDiffRB.setSelected(true);
        mPopulationMeanDiffEdit.setText("");
        mPopulationMeanForGroupOneEdit.setText("");
        mPopulationMeanForGroupTwoEdit.setText("");

        mPopulationStdDeviationMeanDiffRB.setSelected(true);
        mPopulationStdDeviationMeanDiffEdit.setText("");
        mPopulationStdDeviationForGroupOneEdit.setText("");
        mPopulationStdDeviationForGroupTwoEdit.setText("");
        mPearsonEditField.setText("0.5");

        mSignificanceLevelField.setText("0.05");
        mTestDirectionNonDirectionalRB.setSelected(true);
        mLoadingDialogState = false;
    }

    /**
     * Restores saved state with the loading flag raised, then lowers it before
     * processControlStates so enabling and OK/Paste gating reflect the restored values.
     */
    protected void loadDialogState() {
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();
    }


    /**
     * Central refresh run after every radio change and edit. The estimate choice enables either
     * power or sample size, and the plot button only when estimating power; each mean and
     * deviation group enables only its selected side, with the correlation tied to the
     * two-deviation side. The contrast and plot checks here always return true, so the main page
     * alone decides OK/Paste.
     */
    public void processControlStates() {
        boolean bEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        mPowerLabel.setEnabled(bEstimateSampleSize);
        mPowerDoubleEditField.setEnabled(bEstimateSampleSize);
        mSampleSizeLabel.setEnabled(!bEstimateSampleSize);
        mSampleSizeIntField.setEnabled(!bEstimateSampleSize);
        mPlotButton.setEnabled(!bEstimateSampleSize);

        boolean bDiff = mPopulationMeanDiffRB.isSelected();
        mPopulationMeanDiffEdit.setEnabled(bDiff);
        mPopulationMeanForGroupOneEdit.setEnabled(!bDiff);
        mPopulationMeanForGroupTwoLabel.setEnabled(!bDiff);
        mPopulationMeanForGroupTwoEdit.setEnabled(!bDiff);

        boolean bStdDevDiff = mPopulationStdDeviationMeanDiffRB.isSelected();
        mPopulationStdDeviationMeanDiffEdit.setEnabled(bStdDevDiff);
        mPopulationStdDeviationForGroupOneEdit.setEnabled(!bStdDevDiff);
        mPopulationStdDeviationForGroupTwoLabel.setEnabled(!bStdDevDiff);
        mPopulationStdDeviationForGroupTwoEdit.setEnabled(!bStdDevDiff);

        mPearsonLabel.setEnabled(!bStdDevDiff);
        mPearsonEditField.setEnabled(!bStdDevDiff);

        boolean validMainPage = isValidMainPage();
        boolean validContrastPage = isValidContrastPage();
        boolean validPlotPage = isValidPlotPage();
        enableOkPaste(validMainPage && validContrastPage && validPlotPage);
    }

    /**
     * Plotting applies only when power is estimated; the same test guards the plot-reset check in
     * okPastePressed and the plot syntax in generateSyntax.
     */
    private boolean canEnablePlotButton() {
        return (!mEstimateSampleSizeRadio.isSelected());
    }

    /**
     * Since && binds tighter than ||, this reads: the single deviation is selected and blank, or
     * the two-deviation option is selected and any of group one, group two or the correlation is
     * blank. Blank means empty after trimming, so a field holding only spaces counts as missing.
     */
    public boolean isInvalidStdDeviations() {
        return (mPopulationStdDeviationMeanDiffRB.isSelected() && mPopulationStdDeviationMeanDiffEdit.getText().trim().length() == 0 ||
                mPopulationStdDeviationForGroupOneRB.isSelected() && (mPopulationStdDeviationForGroupOneEdit.getText().trim().length() == 0 ||
                mPopulationStdDeviationForGroupTwoEdit.getText().trim().length() == 0 || mPearsonEditField.getText().trim().length() == 0));
    }

    /**
     * Requires the target field for the chosen mode (power when estimating sample size, number of
     * pairs when estimating power), the selected mean inputs, valid deviations and a significance
     * level. Only emptiness is checked here. Example: estimating power with 30 pairs, difference
     * 1, deviation 2 and significance 0.05 is valid even with the power field blank.
     */
    public boolean isValidMainPage() {
        boolean bEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        boolean bPowerValueEmpty = mPowerDoubleEditField.getText().trim().length() == 0;
        boolean bSampleSizeEmpty = mSampleSizeIntField.getText().trim().length() == 0;
        boolean bMeanDiffInvalid = (mPopulationMeanDiffRB.isSelected() && mPopulationMeanDiffEdit.getText().trim().length() == 0) ||
                (mPopulationMeanForGroupOneRB.isSelected() && (mPopulationMeanForGroupOneEdit.getText().trim().length() == 0
                        || mPopulationMeanForGroupTwoEdit.getText().trim().length() == 0));

        boolean bStdDevInvalid = isInvalidStdDeviations();
        boolean bSigLevelEmpty = mSignificanceLevelField.getText().trim().length() == 0;
        boolean bInputInvalid = (bMeanDiffInvalid || bStdDevInvalid || bSigLevelEmpty);

        // The field not in use is ignored: a blank power field does not matter while power is
        // being estimated, and a blank pairs field does not matter while sample size is.
        boolean bInvalid = bEstimateSampleSize ? bPowerValueEmpty || bInputInvalid :  bSampleSizeEmpty || bInputInvalid;
        return !bInvalid;
    }

    /**
     * Always valid; processControlStates does not consult it.
     */
    public boolean isValidCriteriaPage() {
        return true;
    }

    public boolean isValidContrastPage() {
        return true;
    }

    public boolean isValidPlotPage() {
        return true;
    }

    /**
     * Runs value checks in a fixed order and stops at the first failure, showing a message and,
     * for value errors, moving focus to the offending field. The base class is called only when
     * every check passes, because && short-circuits on false.
     */
    public boolean okPastePressed() {
        boolean selected = mEstimateSampleSizeRadio.isSelected();
        // When estimating power, asks the plot sub-dialog whether the current model invalidates
        // its selections; if so an error is shown and nothing else is checked.
        boolean needPlotReset = canEnablePlotButton() &&
                PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(this.getDialogDataModel(), PlotTypeEnum.RELATED_TTEST);
        boolean invalidStdDevs = isInvalidStdDeviations();
        boolean okPaste = false;
        if (needPlotReset) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
        } else if (!invalidStdDevs && mPopulationStdDeviationForGroupOneRB.isSelected()) {
            // Reached only with the two-deviation option and no blank inputs, so these parses see
            // non-empty text and stdOne and stdTwo are not null when unboxed below.
            Double pearson =  mPearsonEditField.getText().trim().length() != 0 ? new Double(mPearsonEditField.getText().trim()) : null;
            Double stdOne = mPopulationStdDeviationForGroupOneEdit.getText().trim().length() != 0 ? new Double(mPopulationStdDeviationForGroupOneEdit.getText().trim()) : null;
            Double stdTwo = mPopulationStdDeviationForGroupTwoEdit.getText().trim().length() != 0 ? new Double(mPopulationStdDeviationForGroupTwoEdit.getText().trim()) : null;
            boolean sameStdDev = (stdOne.doubleValue() == stdTwo.doubleValue());
            // A correlation of 0 is rejected outright, and 1 only when both deviations are equal.
            // Example: deviations 2 and 2 with correlation 1 fail with the second message, while 2
            // and 3 with correlation 1 pass.
            boolean invalidPearson = (pearson != null && (pearson.doubleValue()==0 || (pearson.doubleValue()==1 && sameStdDev)));
            if (invalidPearson) {
                SpssAlertOptionPane.showErrorMessageDialog(this,
                        pearson.doubleValue() == 0 ? getResString("IDS_POWER_ANALYSIS_RELATED_INVALID_PEARSON_ERROR") : getResString("IDS_POWER_ANALYSIS_RELATED_INVALID_PEARSON_ERROR1"), "");
                mPearsonEditField.requestFocusInWindow();
            } else {
                okPaste = true;
            }
        } else {
            okPaste = true;
        }
        // The mean checks run only when estimating sample size; when estimating power, a zero
        // difference or equal means go through.
        if (okPaste && selected) {
            if (mPopulationMeanDiffRB.isSelected()) {
                // Relies on isValidMainPage having required a non-empty difference before OK/Paste
                // were enabled; exactly 0, such as 0.0, is rejected while 0.001 passes.
                Double zeroValue = mPopulationMeanDiffEdit.getText().trim().length() != 0 ? new Double(mPopulationMeanDiffEdit.getText().trim()) : null;
                if (zeroValue.doubleValue() == 0) {
                    SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_MEAN_DIFF_CANNOT_BE_ZERO"), "");
                    mPopulationMeanDiffEdit.requestFocusInWindow();
                    okPaste = false;
                }
            }
            else {
                Double doubleOne = mPopulationMeanForGroupOneEdit.getText().trim().length() != 0 ? new Double(mPopulationMeanForGroupOneEdit.getText().trim()) : null;
                Double doubleTwo = mPopulationMeanForGroupTwoEdit.getText().trim().length() != 0 ? new Double(mPopulationMeanForGroupTwoEdit.getText().trim()) : null;
                // Equal group means give a zero difference and are rejected; for example, 5 and 5
                // fail while 5 and 5.5 pass.
                if (doubleOne.doubleValue() == doubleTwo.doubleValue()) {
                    SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_MEAN_CANNOT_BE_EQUAL"), "");
                    mPopulationMeanForGroupOneEdit.requestFocusInWindow();
                    okPaste = false;
                }
            }
        }

        return okPaste && super.okPastePressed();
    }

    /**
     * Clears base state, restores defaults, then disables OK/Paste explicitly, since the defaults
     * leave power and the mean and deviation fields blank.
     */
    public void reset() {
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }

    public String getDialogHelpID() {
        return "idh_power_related";
    }

    public String getIActionKey() {
        return "analyze_power_analysys_compare_means_paired_ttest";
    }

    /**
     * Builds the command: POWER MEANS RELATED, then the parameters on a new line if non-blank,
     * then plot syntax on another line only when power is estimated and the plot sub-dialog
     * produced text, then the terminator.
     */
    public String generateSyntax() {
        StringBuffer buf = SyntaxUtil.startSyntax();
        DialogDataModel dataModel = this.getDialogDataModel();
        boolean bEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        buf.append("POWER MEANS RELATED");

        // the main dlg syntax
        String mainSyntax = getMainDialogSyntax(dataModel);
        if (mainSyntax.trim().length() > 0) {
            buf.append("\n");
            buf.append(mainSyntax);
        }

        if (canEnablePlotButton()) {
            // plot sub dlg syntax
            String strPlot = PowerAnalysisCommonPlotSubDlg.getSubDialogSyntax(dataModel, PlotTypeEnum.RELATED_TTEST);
            if (strPlot.trim().length() > 0) {
                buf.append("\n");
                buf.append(strPlot);
            }
        }

        buf.append(SyntaxUtil.terminateSyntax());
        return buf.toString();
    }

    /**
     * Writes the /PARAMETERS subcommand from data model values stored under the same keys the
     * controls' actions use, except power, read from the field text. Missing booleans default to
     * nondirectional, a single deviation and a mean difference; missing strings become empty or,
     * for significance, .05. Example: power 0.8, deviation 2, difference 1 and model significance
     * 0.05 give TEST=NONDIRECTIONAL SIGNIFICANCE=0.05 POWER=0.8 SD=2 MEAN=1.
     */
    public String getMainDialogSyntax(DialogDataModel dataModel) {
        StringBuffer buf = new StringBuffer();
        boolean bEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        buf.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
        Boolean nonDirectionalRB = dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO");
        boolean nondirectional = nonDirectionalRB != null ? nonDirectionalRB.booleanValue() : true;
        buf.append(" TEST=");
        buf.append(nondirectional ? "NONDIRECTIONAL" : "DIRECTIONAL");

        String significance = dataModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
        if (significance == null) {
            significance = ".05";
        }

        buf.append(" SIGNIFICANCE=");
        buf.append(significance);

        // Exactly one of POWER or NPAIRS is written, mirroring which field isValidMainPage
        // required.
        if (bEstimateSampleSize) {
            String power = mPowerDoubleEditField.getText();
            buf.append(" POWER=");
            buf.append(power != null ? power : "");
        } else {
            String pairs = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT");
            if (pairs == null) { pairs=""; }
            buf.append(" NPAIRS=");
            buf.append(pairs);
        }
        // With two deviations, SD takes both values separated by a space and RHO follows; with
        // one, RHO is omitted. Example: 2 and 3 with correlation 0.5 give SD=2 3 RHO=0.5.
        Boolean sdBool = dataModel.getBoolean("IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_MEAN_DIFF_RB");
        boolean sd = sdBool!=null?sdBool.booleanValue():true;
        buf.append(" SD=");
        if (sd) {
            String poolSD = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_EQUAL_EDIT");
            if (poolSD == null) { poolSD=""; }
            buf.append(poolSD);
        } else {
            String groupOnePooledStdDev = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_ONE_EDIT");
            if (groupOnePooledStdDev == null) { groupOnePooledStdDev=""; }
            String groupTwoPooledStdDev = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_EDIT");
            if (groupTwoPooledStdDev == null) { groupTwoPooledStdDev=""; }
            buf.append(groupOnePooledStdDev);
            buf.append(" ");
            buf.append(groupTwoPooledStdDev);

            String pearson = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_PEARSON_EDIT");
            if (pearson == null) { pearson=""; }
            buf.append(" RHO=");
            buf.append(pearson);
        }

        // MEAN takes either the single difference or both group means separated by a space, for
        // example MEAN=5 5.5.
        Boolean meanDiffBool = dataModel.getBoolean("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_RB");
        boolean meanDiff = meanDiffBool != null ? meanDiffBool.booleanValue() : true;

        buf.append(" MEAN=");
        if (meanDiff) {
            String meanDiffString = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_EDIT");
            if (meanDiffString == null) { meanDiffString=""; }
            buf.append(meanDiffString);
        }
        else {
            String meanGroupOne = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_FIELD");
            if (meanGroupOne == null) { meanGroupOne = ""; }
            String meanGroupTwo = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD");
            if (meanGroupTwo == null) { meanGroupTwo = ""; }
            buf.append(meanGroupOne);
            buf.append(" ");
            buf.append(meanGroupTwo);
        }
        return buf.toString();
    }

    /**
     * Adds the Plot button to the base options panel; its action opens the plot sub-dialog through
     * runPlotSubDialog.
     */
    protected JPanel setupOptionsButtonPanel() {
        JPanel p = super.setupOptionsButtonPanel();
        ToggleButtonAction a;

        a = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            public void actionPerformed(ActionEvent evt) {
                runPlotSubDialog();
            }
        };
        mPlotButton = new JButton(a);
        addOptionsPanelButton(p, mPlotButton);
        return p;
    }

    /**
     *  Initializes the dialog after all ui has been hooked up.
     */
    protected void init() {
        // Controls must exist (initVars) before the focus policy reads them and before
        // setupMainPanel places them; processControlStates runs once the layout is packed, and the
        // focus policy is rebuilt last from the resulting state.
        super.init();
        initVars();
        FocusTraversalPolicy ftp =
                new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(ftp);
        setupMainPanel(this.getViewPanel());
        pack();
        processControlStates();
        setMyFocusTraversalPolicy();
    }

    /**
     * Rebuilds the focus policy from the current selections; needed after every state change
     * because setTabTraversal lists only the active side of each choice.
     */
    private void setMyFocusTraversalPolicy() {
        FocusTraversalPolicy ftp =
                new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(ftp);
    }

    /**
     * Creates every control with its range, listeners and action key; these keys are the same
     * strings getMainDialogSyntax reads from the data model. Edits feed MyDocumentListener; the
     * mean radios use MyItemListener(false) and the deviation radios MyItemListener(true), so only
     * a change of deviation option resets the plot model.
     */
    private void initVars()
    {
        mSampleSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE");
        mSampleSizeIntField = getSampleSizeIntField(mSampleSizeLabel);
        // the main dialog box
        mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        // Both estimate radios refresh state and the tab order, which swaps the power field for
        // the sample-size field.
        mEstimateSampleSizeRadio.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });

        mTestAssumptionsRBGroup = new SpssButtonGroup();
        mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
        mTestAssumptionsRBGroup.add(mEstimatePowerRadio);
        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
        // Power must lie strictly between 0 and 1, both ends excluded.
        mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
        mPowerLabel.setLabelFor(mPowerDoubleEditField);

        mSampleSizePairsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_PAIRS_LABEL");

        // population means
        mPopulationMeanDiffRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_RB"));
        mPopulationMeanDiffRB.addItemListener(new MyItemListener(false));
        mPopulationMeanDiffEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_EDIT");

        mPopulationMeanForGroupOneRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_RB"));
        mPopulationMeanForGroupOneRB.addItemListener(new MyItemListener(false));
        mPopulationMeanForGroupOneEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_FIELD");
        mPopulationMeanForGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL");
        mPopulationMeanForGroupTwoEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD");
        mPopulationMeanForGroupTwoLabel.setLabelFor(mPopulationMeanForGroupTwoEdit);

        mMeanDiffRBGroup = new SpssButtonGroup();
        mMeanDiffRBGroup.add(mPopulationMeanDiffRB);
        mMeanDiffRBGroup.add(mPopulationMeanForGroupOneRB);

        mPopulationStdDeviationMeanDiffRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_MEAN_DIFF_RB"));
        mPopulationStdDeviationMeanDiffRB.addItemListener(new MyItemListener(true));
        mPopulationStdDeviationMeanDiffEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_EQUAL_EDIT", null);

        mPopulationStdDeviationForGroupOneRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_GROUP_ONE_RB"));
        mPopulationStdDeviationForGroupOneRB.addItemListener(new MyItemListener(true));
        mPopulationStdDeviationForGroupOneEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_ONE_EDIT", null);

        mPopulationStdDeviationForGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_LABEL");
        mPopulationStdDeviationForGroupTwoEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_EDIT", mPopulationStdDeviationForGroupTwoLabel);

        mPopulationStdDeviationsRBGroup = new SpssButtonGroup();
        mPopulationStdDeviationsRBGroup.add(mPopulationStdDeviationMeanDiffRB);
        mPopulationStdDeviationsRBGroup.add(mPopulationStdDeviationForGroupOneRB);

        mPearsonLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_PEARSON_LABEL");
        mPearsonEditField = getPearsonEdit(mPearsonLabel);

        // and criteria
        // significance level
        mSignificanceLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
        // Significance field spans 0 to 1 like the power field and is eight columns wide.
        mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
        mSignificanceLevelLabel.setLabelFor(mSignificanceLevelField);

        // test direction radio buttons
        mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        // Direction changes use action events, which Swing fires on user clicks but not on
        // setSelected, so setDefaults choosing Nondirectional does not reset the plot model.
        mTestDirectionNonDirectionalRB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                processDirectionChange();
            }
        });
        mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        mTestDirectionDirectionalRB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                processDirectionChange();
            }
        });
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
        mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);

    }

    /**
     * A new test direction invalidates plot settings that depend on the model, so those fields are
     * reset in the shared data model.
     */
    private void processDirectionChange() {
        PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(this.getDialogDataModel(), PlotTypeEnum.RELATED_TTEST);
    }

    // a real numeric editbox
    private FloatTextField getPearsonEdit(JLabel label) {
        // Correlation field spanning -1 to 1; okPastePressed further rejects 0, and 1 when the two
        // deviations are equal.
        FloatTextField edit = new FloatTextField(-1.0, 1.0, 5, false);
        edit.setAllowMinMax(true, true);
        edit.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_PEARSON_EDIT"));
        edit.setPreferredSize(new Dimension(50, 25));
        edit.getDocument().addDocumentListener(new MyDocumentListener());
        if (label != null) {
            label.setLabelFor(edit);
        }
        return edit;
    }

    /**
     * Builds a deviation field that must be above 0, the lower bound excluded; the label, when
     * given, is linked to it so its mnemonic moves focus there.
     */
    private FloatTextField getPopulationStdDevEdit(String assocKey, JLabel label) {
        FloatTextField edit = new FloatTextField(0.0, Double.NaN, 5, true);
        edit.setIncludeMinRange(false);
        edit.setIncludeMaxRange(false);
        edit.setAction(new TextFieldAction(this, assocKey));
        edit.setPreferredSize(new Dimension(50, 25));
        edit.getDocument().addDocumentListener(new MyDocumentListener());
        if (label != null) {
            label.setLabelFor(edit);
        }
        return edit;
    }

    /**
     * Builds a mean field over the whole double range, negatives included; used for the difference
     * and both group means.
     */
    private FloatTextField getPopulationMeanDiffEdit(String assocKey) {
        FloatTextField edit = new FloatTextField(-Double.MAX_VALUE, Double.MAX_VALUE, 5, false);
        edit.setAllowMinMax(true, true);
        edit.setAction(new TextFieldAction(this, assocKey));
        edit.setPreferredSize(new Dimension(50, 25));
        edit.getDocument().addDocumentListener(new MyDocumentListener());
        return edit;
    }

    /**
     * Number-of-pairs field bounded from 1 to Integer.MAX_VALUE, bound to the model key that
     * NPAIRS is written from.
     */
    private IntTextField getSampleSizeIntField(JLabel label) {
        IntTextField dre = new IntTextField(1, Integer.MAX_VALUE, true);
        dre.setAllowMinMax(false, true);
        dre.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
        dre.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(dre);
        dre.getDocument().addDocumentListener(new MyDocumentListener());
        return dre;
    }

    /**
     * Lists focus order from current selections: the chosen estimate radio and its field, the
     * chosen mean option and its fields, the chosen deviation option and its fields with the
     * correlation, then direction, significance, the option panel's buttons and every
     * command-panel component. Controls on the unselected side are left out, so the order must be
     * rebuilt whenever a selection changes.
     */
    private Vector<Object> setTabTraversal() {
        Vector vec = new Vector();
        // based on what's enabled and disabled, set TAB traversal
        if (mEstimateSampleSizeRadio.isSelected()) {
            vec.add(mEstimateSampleSizeRadio);
            vec.add(mPowerDoubleEditField);
        } else {
            vec.add(mEstimatePowerRadio);
            vec.add(mSampleSizeIntField);
        }
        if (mPopulationMeanDiffRB.isSelected()) {
            vec.add(mPopulationMeanDiffRB);
            vec.add(mPopulationMeanDiffEdit);
        } else {
            vec.add(mPopulationMeanForGroupOneRB);
            vec.add(mPopulationMeanForGroupOneEdit);
            vec.add(mPopulationMeanForGroupTwoEdit);
        }
        if (mPopulationStdDeviationMeanDiffRB.isSelected()) {
            vec.add(mPopulationStdDeviationMeanDiffRB);
            vec.add(mPopulationStdDeviationMeanDiffEdit);
        } else {
            vec.add(mPopulationStdDeviationForGroupOneRB);
            vec.add(mPopulationStdDeviationForGroupOneEdit);
            vec.add(mPopulationStdDeviationForGroupTwoEdit);
            vec.add(mPearsonEditField);
        }
        // Only the Nondirectional radio is listed, not the Directional one.
        vec.add(mTestDirectionNonDirectionalRB);

        vec.add(mSignificanceLevelField);

        for(int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                vec.add(mOptionButtonPanel.getComponent(i));
            }
        }
        for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            vec.add(mCmdButtonPanel.getComponent(i));
        }
        return vec;

    }


    /**
     * Stacks the estimate, means, deviations and criteria panels in rows 0 to 3 at their natural
     * size, then puts a weighted empty panel in row 5 that takes the spare space so the rows stay
     * at the top.
     */
    private void setupMainPanel(JPanel viewPanel) {

        JPanel mainPanel = new JPanel(true);
        viewPanel.setLayout(new GridBagLayout());
        TitledBorder tb = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX"));
        viewPanel.setBorder(tb);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        Insets groupInsets = new Insets(insets.top, 20, insets.bottom, insets.right);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel err = createSampleSizePowerEditPanel();
        JPanel mean = createMeanPanel();
        JPanel varianceCovariance = createPopulationStdDevationsPanel();
        JPanel criteria = createCriteriaPanel();

        Insets noInsets = new Insets(0, 0, 0, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, err, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(viewPanel, mean, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(viewPanel, varianceCovariance, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(viewPanel, criteria, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);

        // fill up the space.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbc, 0, 5, 1, 1, anchor, insets);
    }

    /**
     * Places each estimate radio above its input row, which is indented with LEVEL_ONE_INSETS; the
     * pairs label follows the sample-size field.
     */
    private JPanel createSampleSizePowerEditPanel()  {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        JPanel sampleSizeJP = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sampleSizeJP.add(mSampleSizeLabel);
        sampleSizeJP.add(mSampleSizeIntField);
        sampleSizeJP.add(mSampleSizePairsLabel);

        JPanel powerJP = new JPanel(new FlowLayout(FlowLayout.LEFT));
        powerJP.add(mPowerLabel);
        powerJP.add(mPowerDoubleEditField);

        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, powerJP, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(panel, mEstimatePowerRadio, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, sampleSizeJP, gbc, 0, 3, 1, 1, anchor, LEVEL_ONE_INSETS);
        return panel;
    }

    /**
     * Puts the difference option and its field on one row, and the two-group option with both mean
     * fields on the next.
     */
    private JPanel createMeanPanel() {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        TitledBorder tb = new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEANS_GRPBOX"));
        panel.setBorder(tb);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel meanJP = new JPanel(new FlowLayout(FlowLayout.LEFT));
        meanJP.add(mPopulationMeanDiffRB);
        meanJP.add(mPopulationMeanDiffEdit);

        JPanel meanJP2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        meanJP2.add(mPopulationMeanForGroupOneRB);
        meanJP2.add(mPopulationMeanForGroupOneEdit);
        meanJP2.add(mPopulationMeanForGroupTwoLabel);
        meanJP2.add(mPopulationMeanForGroupTwoEdit);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(panel, meanJP, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, meanJP2, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        return panel;
    }

    /**
     * Three rows: single deviation, two deviations, and the indented correlation row beneath them,
     * with a weighted spacer in row 4 taking spare space.
     */
    private JPanel createPopulationStdDevationsPanel() {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        TitledBorder tb = new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEVIATIONS_GRPBOX"));
        panel.setBorder(tb);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        Insets groupInsets = new Insets(insets.top, 20, insets.bottom, insets.right);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        mainPanel.add(mPopulationStdDeviationMeanDiffRB);
        mainPanel.add(mPopulationStdDeviationMeanDiffEdit);


        JPanel groupOneJP = new JPanel(new FlowLayout(FlowLayout.LEFT));
        groupOneJP.add(mPopulationStdDeviationForGroupOneRB);
        groupOneJP.add(mPopulationStdDeviationForGroupOneEdit);
        groupOneJP.add(mPopulationStdDeviationForGroupTwoLabel);
        groupOneJP.add(mPopulationStdDeviationForGroupTwoEdit);

        JPanel pearsonJP = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pearsonJP.add(mPearsonLabel);
        pearsonJP.add(mPearsonEditField);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(panel, mainPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, groupOneJP, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, pearsonJP, gbc, 0, 2, 1, 1, anchor, LEVEL_ONE_INSETS);

        // fill up the space.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 4, 1, 1, anchor, insets);
        return panel;
    }

    /**
     * Stacks the two direction radios in a titled box; used by createCriteriaPanel.
     */
    private JPanel createTestDirectionPanel() {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        TitledBorder tb = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL"));
        panel.setBorder(tb);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        return panel;

    }

    /**
     * Places the direction box above the significance row, adds a vertically weighted spacer in
     * column 2, and adds a spacer below with both weights so the group stays top-left.
     */
    private JPanel createCriteriaPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int grpGap = DialogUtil.getComponentGroupGap();
        Insets groupInsets = new Insets(grpGap / 2, 0, grpGap / 2, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Dimension dim;
        // Fixes the significance field at 100 pixels preferred and 70 minimum width, 26 high.
        dim = new Dimension(100, 26);
        mSignificanceLevelField.setPreferredSize(dim);
        dim = new Dimension(70, 26);
        mSignificanceLevelField.setMinimumSize(dim);

        JPanel powerPanel = new JPanel(new GridBagLayout());
        JPanel significancePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        significancePanel.add(mSignificanceLevelLabel);
        significancePanel.add(mSignificanceLevelField);
        DialogUtil.addUsingGBL(powerPanel, createTestDirectionPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(powerPanel, significancePanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

        // fill extra space
        // give the spacers a weight
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(powerPanel, new JPanel(), gbc, 2, 0, 1, 1, anchor, BASE_INSETS);
        gbc.weighty = 0;

        DialogUtil.addUsingGBL(panel, powerPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);


        // fill the remaining horizontal and vertical space
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        return panel;
}
    /**
     * Joins the dialog title and a description with a colon; for the locale string exactly fr a
     * space goes before it, giving Title : Plot, otherwise Title: Plot. A locale string such as
     * fr_FR does not match.
     */
    private String getSubDialogTitle(String strDesc) {
        StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_TTTEST_TITLE"));
        //the :
        String loc = ComponentState.getILangLocale().toString();
        if (loc.equals("fr")) {
            sb.append(" : ");
        } else {
            sb.append(": ");
        }
        sb.append(strDesc);
        return sb.toString();
    }

    private void runPlotSubDialog()
    {
        // Passes the current test direction and whether a single deviation is chosen, so the
        // sub-dialog works from the same settings as the main dialog.
        String plotString = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
        boolean sdEqual = mPopulationStdDeviationMeanDiffRB.isSelected();
        boolean nondirectional = getTestDirection();
        PowerAnalysisCommonPlotSubDlg subDlg = new PowerAnalysisCommonPlotSubDlg(this, plotString, PlotTypeEnum.RELATED_TTEST, nondirectional, sdEqual, -1);
        runSubDialog(subDlg);
    }

    /**
     * Returns true when the Directional radio is selected.
     */
    private boolean getTestDirection() {
        return mTestDirectionDirectionalRB.isSelected();
    }

    /**
     * Every edit re-runs validation and the tab order so OK/Paste track the fields keystroke by
     * keystroke.
     */
    private void processDocEvent() {
        processControlStates();
        setMyFocusTraversalPolicy();
    }

    /**
     * Routes insert, remove and attribute-change events alike to processDocEvent.
     */
    class MyDocumentListener implements DocumentListener
    {

        public void insertUpdate(DocumentEvent e) {
            processDocEvent();
        }

        public void removeUpdate(DocumentEvent e) {
            processDocEvent();
        }

        public void changedUpdate(DocumentEvent e) {
            processDocEvent();
        }
    }

    /**
     * Radio listener whose flag decides whether a change resets the plot model; the reset is
     * skipped while mLoadingDialogState is set, but the control refresh and tab order always run.
     */
    class MyItemListener implements ItemListener
    {
        boolean mChangeEffectsPlotModel;
        public MyItemListener(boolean changeEffectsPlotModel) { mChangeEffectsPlotModel = changeEffectsPlotModel; }
        public void itemStateChanged(ItemEvent e) {
            if (mChangeEffectsPlotModel && !mLoadingDialogState) {
                PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(
                        PowerAnalysisCompareMeansRelatedDlg.this.getDialogDataModel(), PlotTypeEnum.RELATED_TTEST);
            }
            PowerAnalysisCompareMeansRelatedDlg.this.processControlStates();
            PowerAnalysisCompareMeansRelatedDlg.this.setMyFocusTraversalPolicy();
        }
    }
}
