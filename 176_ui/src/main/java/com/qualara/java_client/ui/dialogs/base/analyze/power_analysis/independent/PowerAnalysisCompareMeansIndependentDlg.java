/*
 * Builds and runs a Swing dialog for power analysis of an independent-samples t test, and turns
 * the user's choices into a "POWER MEANS INDEPENDENT" command. initVars creates the controls and
 * wires their listeners, and setupMainPanel lays them out. Every edit or radio change ends in
 * processControlStates, which enables only the inputs of the selected options and enables OK/Paste
 * once isValidMainPage finds the required fields filled. okPastePressed runs cross-field checks
 * before handing off to the base class, and generateSyntax assembles the /PARAMETERS subcommand,
 * plus a plot subcommand when both group sizes are set. The mLoadingDialogState flag, shared with
 * the listeners, stops plot-dependent settings from being reset while defaults or saved state are
 * applied.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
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

/**
 * Dialog whose two modes are chosen by a pair of radios: estimate sample size, which needs power
 * and group-size ratio, or estimate power, which needs both group sizes. The population-mean,
 * standard-deviation, test-direction and significance inputs are shared by both modes.
 */
public class PowerAnalysisCompareMeansIndependentDlg extends BasePowerAnalysisDlg
{
    SpssButtonGroup mTestAssumptionsRBGroup;
    private JRadioButton mEstimateSampleSizeRadio;
    private JRadioButton mEstimatePowerRadio;
    /**
     * Action keys for the power and ratio fields. getMainDialogSyntax reads these two fields' text
     * directly instead of looking it up in the dialog data model.
     */
    private static final String POWER_EDIT_KEY="POWER_EDIT_KEY";
    private static final String GROUP_RATIO_EDIT_KEY="GROUP_RATIO_EDIT_KEY";
    private JLabel mSampleSizeGroupOneLabel;
    private IntTextField mSampleSizeGroupOneIntField;
    private JLabel mSampleSizeGroupTwoLabel;
    private IntTextField mSampleSizeGroupTwoIntField;
    private JLabel mPowerLabel;
    private FloatTextField mPowerDoubleEditField;
    private JLabel mPowerGroupSizeLabel;
    private FloatTextField mPowerGroupSizeDoubleEditField;
    private FloatTextField mSignificanceLevelField;
    private SpssButtonGroup mTestDirectionRBGroup;
    private JRadioButton  mTestDirectionNonDirectionalRB;
    private JRadioButton  mTestDirectionDirectionalRB;
    /**
     * Created in setupOptionsButtonPanel. processControlStates enables it only when
     * canEnablePlotButton holds, so runPlotSubDialog can rely on both group sizes being present.
     */
    JButton mPlotButton;

    // POPULATION MEANS
    private SpssButtonGroup mMeanDiffRBGroup;
    /**
     * Selecting this radio means the mean is given as one difference. Selecting
     * mPopulationMeanForGroupOneRB instead means it is given as two group means. mMeanDiffRBGroup
     * keeps the two exclusive.
     */
    private JRadioButton mPopulationMeanDiffRB;
    private FloatTextField mPopulationMeanDiffEdit;
    private JRadioButton mPopulationMeanForGroupOneRB;
    private FloatTextField mPopulationMeanForGroupOneEdit;
    private JLabel mPopulationMeanForGroupTwoLabel;
    private FloatTextField mPopulationMeanForGroupTwoEdit;

    //POPULATION STANDARD DEVIATIONS ARE
    private JLabel mPopulationStdDeviationsAreLabel;
    private SpssButtonGroup mStdDeviationsRBGroup;
    /**
     * Equal radio means one pooled SD. The not-equal radio means one SD per group.
     * mStdDeviationsRBGroup keeps the two exclusive.
     */
    private JRadioButton mStdDeviationsEqualRB;
    private JLabel mStdDeviationsEqualLabel;
    private FloatTextField mStdDeviationsEqualEdit;
    private JRadioButton mStdDeviationsNotEqualRB;
    private JLabel mStdDeviationsNotEqualGroupOneLabel;
    private FloatTextField mStdDeviationsNotEqualGroupOneEdit;
    private JLabel mStdDeviationsNotEqualGroupTwoLabel;
    private FloatTextField mStdDeviationsNotEqualGroupTwoEdit;

    /**
     * True while setDefaults or loadDialogState change controls in code.
     * processPlotDependentControl and MyItemListener check it so that these changes do not clear
     * settings in the plot sub-dialog model.
     */
    boolean mLoadingDialogState = false;

    /**
     * setDefaults dereferences the controls that initVars creates during init(), so those controls
     * must already exist when the constructor body runs.
     */
    public PowerAnalysisCompareMeansIndependentDlg(final JFrame frame)
    {
        super(frame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE"));
        setLocationRelativeTo(getParent());
        setDefaults();
    }
    /**
     * Used both as the resource key for the significance label and as the action key of the
     * significance field, which is also the key getMainDialogSyntax reads from the data model.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL="IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";


    /**
     * Cloned so the derived insets below are built from this class's own Insets object, not the
     * one DialogUtil returns.
     */
    private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
    /**
     * Same as BASE_INSETS with 20 extra pixels on the left. It indents the sub-controls placed
     * under each radio button.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
    /**
     * Puts every control into its starting state. The flag is raised for the whole method because
     * selecting radios and setting text fire the item and document listeners, and those must not
     * reset plot settings here.
     */
    private void setDefaults()
    {
        mLoadingDialogState = true;
        mEstimateSampleSizeRadio.setSelected(true);
        mSampleSizeGroupOneIntField.setText("");
        mSampleSizeGroupTwoIntField.setText("");
        mPowerDoubleEditField.setText("");
        // A ratio of 1 means equal group sizes. It is the only numeric input prefilled apart from
        // the significance level.
        mPowerGroupSizeDoubleEditField.setText("1");
        mPopulationMeanDiffRB.setSelected(true);
        mPopulationMeanDiffEdit.setText("");
        mPopulationMeanForGroupOneEdit.setText("");
        mPopulationMeanForGroupTwoEdit.setText("");
        mStdDeviationsEqualRB.setSelected(true);
        mStdDeviationsEqualEdit.setText("");
        mStdDeviationsNotEqualGroupOneEdit.setText("");
        mStdDeviationsNotEqualGroupTwoEdit.setText("");
        // Default significance level. It matches the ".05" fallback that getMainDialogSyntax uses
        // when the model has no value.
        mSignificanceLevelField.setText("0.05");
        mTestDirectionNonDirectionalRB.setSelected(true);
        mLoadingDialogState = false;
    }

    /**
     * The flag is cleared before processControlStates so that enabling reflects the restored
     * selections. Only the base restore is shielded from plot resets.
     */
    protected void loadDialogState()
    {
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();
    }

    /**
     * Enables each control according to the three radio groups, then enables OK/Paste. It runs
     * after every document or item event, so it must stay cheap and free of side effects beyond
     * enabling.
     */
    public void processControlStates()
    {

        // all radio items go together
        boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        // Power and ratio are editable only in sample-size mode. The two group sizes are editable
        // only in power mode, so exactly one of the two input sets is active.
        mPowerLabel.setEnabled(isEstimateSampleSize);
        mPowerDoubleEditField.setEnabled(isEstimateSampleSize);
        mPowerGroupSizeLabel.setEnabled(isEstimateSampleSize);
        mPowerGroupSizeDoubleEditField.setEnabled(isEstimateSampleSize);
        mSampleSizeGroupOneLabel.setEnabled(!isEstimateSampleSize);
        mSampleSizeGroupOneIntField.setEnabled(!isEstimateSampleSize);
        mSampleSizeGroupTwoLabel.setEnabled(!isEstimateSampleSize);
        mSampleSizeGroupTwoIntField.setEnabled(!isEstimateSampleSize);
        // The plot button needs power mode and two parsable group sizes. Typing in a size field
        // therefore toggles it on each keystroke.
        mPlotButton.setEnabled(canEnablePlotButton());

        // all radio items go together
        boolean popMeanDiffIsSelected = mPopulationMeanDiffRB.isSelected();
        // Difference mode enables the single difference edit. Otherwise the two group-mean edits
        // and the second-mean label are enabled.
        mPopulationMeanDiffEdit.setEnabled(popMeanDiffIsSelected);
        mPopulationMeanForGroupOneEdit.setEnabled(!popMeanDiffIsSelected);
        mPopulationMeanForGroupTwoLabel.setEnabled(!popMeanDiffIsSelected);
        mPopulationMeanForGroupTwoEdit.setEnabled(!popMeanDiffIsSelected);

        boolean equalRadioButtonSelected = mStdDeviationsEqualRB.isSelected();
        // Equal mode enables the pooled SD label and edit. Otherwise the two per-group SD labels
        // and edits are enabled.
        mStdDeviationsEqualLabel.setEnabled(equalRadioButtonSelected);
        mStdDeviationsEqualEdit.setEnabled(equalRadioButtonSelected);
        mStdDeviationsNotEqualGroupOneLabel.setEnabled(!equalRadioButtonSelected);
        mStdDeviationsNotEqualGroupOneEdit.setEnabled(!equalRadioButtonSelected);
        mStdDeviationsNotEqualGroupTwoLabel.setEnabled(!equalRadioButtonSelected);
        mStdDeviationsNotEqualGroupTwoEdit.setEnabled(!equalRadioButtonSelected);

        //OK, Paste enabling
        boolean enableOkPaste = (isValidMainPage() && isValidContrastPage() && isValidPlotPage());
        enableOkPaste(enableOkPaste);
    }


    /**
     * True only in power mode with both group sizes parsed to integers. For example, power mode
     * with 30 and 40 gives true, and an empty second field gives null and so false.
     */
    private boolean canEnablePlotButton()
    {
        Integer intValForGroup1 = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizeGroupOneIntField);
        Integer intValForGroup2 = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizeGroupTwoIntField);
        return (!mEstimateSampleSizeRadio.isSelected() && intValForGroup1 != null && intValForGroup2 != null);
    }

    /**
     * Checks only that the required fields are non-blank, not their values. Power/ratio blanks
     * count in sample-size mode, size blanks count in power mode, and mean, SD and significance
     * blanks count in both. Trace: sample-size mode with power "0.8", ratio "1", difference "0.5",
     * pooled SD "1" and significance "0.05" sets no flag, so isValidMainPage is false and the
     * method returns true.
     */
    public boolean isValidMainPage()
    {
        boolean isValidMainPage = false;
        boolean isInvalidMainPage = false;
        boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        boolean isInvalidPowerEdit = false;
        boolean isInvalidSampleSizeEdit = false;
        boolean isInvalidMeanEdit = false;
        boolean isInvalidStdDevEdit = false;
        boolean isInvalidSigLevelEdit = false;

        // power and sample size edits
        if (mPowerDoubleEditField.getText().trim().length() == 0 ||
                mPowerGroupSizeDoubleEditField.getText().trim().length() == 0)
        {
            // Either power or ratio being blank marks the power pair incomplete. The flag matters
            // only in sample-size mode.
            isInvalidPowerEdit = true;
        }
        if (mSampleSizeGroupOneIntField.getText().trim().length() == 0 ||
                mSampleSizeGroupTwoIntField.getText().trim().length() == 0)
        {
            isInvalidSampleSizeEdit = true;
        }

        // mean diff edits
        if (mPopulationMeanDiffRB.isSelected())
        {
            if (mPopulationMeanDiffEdit.getText().trim().length() == 0)
            {
                isInvalidMeanEdit = true;
            }
        }
        else if (mPopulationMeanForGroupOneRB.isSelected())
        {
            if (mPopulationMeanForGroupOneEdit.getText().trim().length() == 0 ||
                    mPopulationMeanForGroupTwoEdit.getText().trim().length() == 0)
            {
                isInvalidMeanEdit = true;
            }
        }

        // standard deviation edits
        if (mStdDeviationsEqualRB.isSelected())
        {
            if (mStdDeviationsEqualEdit.getText().trim().length() == 0)
            {
                isInvalidStdDevEdit = true;
            }
        }
        else if (mStdDeviationsNotEqualRB.isSelected())
        {
            if (mStdDeviationsNotEqualGroupOneEdit.getText().trim().length() == 0 ||
                    mStdDeviationsNotEqualGroupTwoEdit.getText().trim().length() == 0)
            {
                isInvalidStdDevEdit = true;
            }
        }
        if (mSignificanceLevelField.getText().trim().length() == 0)
        {
            isInvalidSigLevelEdit = true;
        }
        // True if any mode-independent group (mean, SD or significance) has a blank field.
        isInvalidMainPage = !(isInvalidMeanEdit == false && isInvalidStdDevEdit == false && isInvalidSigLevelEdit == false);
        if (isEstimateSampleSize)
        {
            // Despite its name, this local is true when the page is incomplete. The return value
            // below inverts it back.
            isValidMainPage = !(isInvalidPowerEdit == false && isInvalidMainPage == false);
        }
        else
        {
            isValidMainPage = !(isInvalidSampleSizeEdit == false && isInvalidMainPage == false);
        }
        return !isValidMainPage;
    }
    public boolean isValidContrastPage() {return true;}
    public boolean isValidPlotPage() {return true;}

    /**
     * Runs cross-field checks in a fixed order and stops at the first failure: plot selections
     * invalidated by the model, equal unequal-SDs, then, in sample-size mode only, a zero
     * difference or equal means. An error dialog is shown and false returned unless the base class
     * processes the action.
     */
    public boolean okPastePressed()
    {
        boolean performActionProcessed = false;
        // Are we specifying parameters for power or sample size
        boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        // make sure none of the plot selections invalidated by change to the model
        boolean plotChanged = (canEnablePlotButton()
                && PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(), PlotTypeEnum.INDEPENDENT_TTEST));
        if (plotChanged)
        {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
        }
        //make sure the two std.deviations aren't the same
        else if (mStdDeviationsNotEqualRB.isSelected() &&
                mStdDeviationsNotEqualGroupOneEdit.getText().trim().equalsIgnoreCase(mStdDeviationsNotEqualGroupTwoEdit.getText().trim()))
        {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_INDEPENDENT_DUPLICATE_STD_DEVIATIONS_ERROR"), "");
            mStdDeviationsNotEqualGroupOneEdit.requestFocusInWindow();
        }
        else if (isEstimateSampleSize)
        {
            // make sure that the diff and the means are valid
            if ( mPopulationMeanDiffRB.isSelected() )
            {
                // isValidMainPage keeps OK disabled while this field is blank under the difference
                // option, so the text parsed here is non-empty. Any value parsing to 0.0, such as
                // "0" or "-0.0", is rejected.
                Double mean = mPopulationMeanDiffEdit.getText().trim().length()!=0 ?
                        Double.valueOf(mPopulationMeanDiffEdit.getText().trim()) : null;
                if (mean.doubleValue() == 0.0)
                {
                    SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_MEAN_DIFF_CANNOT_BE_ZERO"), "");
                    mPopulationMeanDiffEdit.requestFocusInWindow();
                }
                else
                {
                    performActionProcessed = super.okPastePressed();
                }
            }
            else
            {
                // Two equal group means, for example 5 and 5.0, give a zero difference and are
                // rejected with focus moved to the first mean.
                Double meanOne = mPopulationMeanForGroupOneEdit.getText().trim().length()!=0 ?
                        Double.valueOf(mPopulationMeanForGroupOneEdit.getText().trim()) : null;
                Double meanTwo = mPopulationMeanForGroupTwoEdit.getText().trim().length()!=0 ?
                        Double.valueOf(mPopulationMeanForGroupTwoEdit.getText().trim()) : null;
                if (meanOne.doubleValue() == meanTwo.doubleValue())
                {
                    SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_MEAN_CANNOT_BE_EQUAL"), "");
                    mPopulationMeanForGroupOneEdit.requestFocusInWindow();
                }
                else
                {
                    performActionProcessed = super.okPastePressed();
                }
            }
        }
        else
        {
            // In power mode the mean values are not checked here.
            performActionProcessed = super.okPastePressed();
        }
        return performActionProcessed;
    }


    /**
     * The base reset runs first, then the defaults are reapplied. OK/Paste is forced off last
     * because the defaults leave required fields blank.
     */
    public void reset()
    {
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }

    public String getDialogHelpID()
    {
        return "idh_power_independent";
    }

    public String getIActionKey()
    {
        return "analyze_power_analysys_compare_means_independent_ttest";
    }

    /**
     * Builds the command as the header line, then the /PARAMETERS text on a new line, then an
     * optional plot subcommand, and finally the terminator from SyntaxUtil.
     */
    public String generateSyntax()
    {
        StringBuffer syntax = SyntaxUtil.startSyntax();

        DialogDataModel model = getDialogDataModel();

        boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();

        syntax.append("POWER MEANS INDEPENDENT");
        String mainDialogSyntax = getMainDialogSyntax(model);
        if (mainDialogSyntax.trim().length() > 0)
        {
            syntax.append("\n");
            syntax.append(mainDialogSyntax);
        }
        // The plot subcommand is added under the same condition that enables the plot button, and
        // only if the sub-dialog produces non-blank text for this model.
        if (canEnablePlotButton())
        {
            String plotSubCommandSyntax = PowerAnalysisCommonPlotSubDlg.getSubDialogSyntax(model, PlotTypeEnum.INDEPENDENT_TTEST);
            if (plotSubCommandSyntax.trim().length() > 0)
            {
                syntax.append("\n");
                syntax.append(plotSubCommandSyntax);
            }
        }
        syntax.append(SyntaxUtil.terminateSyntax());
        return syntax.toString();
    }

    /**
     * Builds the /PARAMETERS text. The test direction, significance, means and, in equal mode, the
     * SD are read from the data model under the same keys their controls' actions were created
     * with. Power, ratio, group sizes and the unequal-SD numbers are read from the fields
     * themselves.
     */
    public String getMainDialogSyntax(DialogDataModel model)
    {
        StringBuffer sb = new StringBuffer();
        boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        sb.append( SyntaxUtil.getSubCommand("/PARAMETERS") );
        // A missing model entry counts as nondirectional, matching the default radio set in
        // setDefaults.
        Boolean isNonDirectional = model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO")!=null?model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"): true;
        sb.append(" TEST=");
        sb.append(isNonDirectional ? "NONDIRECTIONAL" :"DIRECTIONAL");
        sb.append(" SIGNIFICANCE=");
        sb.append(model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL)!=null?model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL): ".05");
        // Sample-size mode, for example " POWER=0.8 NRATIO=1". The text is appended as typed,
        // without trimming.
        if (estimateSampleSize)
        {
            // add power value and group ration
            String power = mPowerDoubleEditField.getText();
            String groupSizeRatio = mPowerGroupSizeDoubleEditField.getText();
            sb.append(" POWER=");
            sb.append(power);
            sb.append(" NRATIO=");
            sb.append(groupSizeRatio);
        }
        else
        {
            // Power mode writes both sizes after N=, for example " N=30 40".
            String sampOne = mSampleSizeGroupOneIntField.getText();
            String sampTwo = mSampleSizeGroupTwoIntField.getText();
            sb.append(" N=");
            sb.append(sampOne);
            sb.append(" ");
            sb.append(sampTwo);
        }
        // Difference mode is the default when the model has no entry. It writes one value, for
        // example " MEAN=0.5". Otherwise it writes both group means, for example " MEAN=10 12".
        boolean usingPopulationMeansDiff = model.getBoolean("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB")!=null?model.getBoolean("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB") : true;
        sb.append(" MEAN=");
        if (usingPopulationMeansDiff)
        {
            sb.append(model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_EDIT")!=null?model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_EDIT") :"");
        }
        else
        {
            String group1 = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_FIELD")!=null?model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_FIELD"): "";
            String group2 = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD")!=null?model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD"):"";
            sb.append( group1);
            sb.append(" ");
            sb.append(group2);
        }
        sb.append(" SD=");
        // Equal mode writes one pooled SD. A missing model string becomes an empty value.
        boolean isEqualPopulationSd =
                model.getBoolean("IDS_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB")!=null?model.getBoolean("IDS_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB") : true;
        if (isEqualPopulationSd)
        {
            sb.append( model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_EQUAL_EDIT") !=null?model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_EQUAL_EDIT"):"");
        }
        else
        {
            // These parsed values only decide whether the second SD is written. Both fields are
            // non-blank whenever OK is enabled in unequal mode, because isValidMainPage requires
            // them.
            Double sdOne = mStdDeviationsNotEqualGroupOneEdit.getText().trim().length()!=0 ?
                    Double.valueOf(mStdDeviationsNotEqualGroupOneEdit.getText().trim()) : null;
            Double sdTwo = mStdDeviationsNotEqualGroupTwoEdit.getText().trim().length()!=0 ?
                    Double.valueOf(mStdDeviationsNotEqualGroupTwoEdit.getText().trim()) : null;
            String group1SD =  model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_EDIT")!=null?model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_EDIT") : "";
            String group2SD = model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_EDIT")!=null? model.getString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_EDIT"):"";
            sb.append(group1SD);
            // Values 2 and 3 give " SD=2 3". Texts "2" and "2.0", which pass the text check in
            // okPastePressed, parse to the same number and give " SD=2".
            if (sdOne.doubleValue() != sdTwo.doubleValue())
            {
                sb.append(" ");
                sb.append(group2SD);
            }
        }
        return sb.toString();
    }

    /**
     * Create the option panel.
     */
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel panel = super.setupOptionsButtonPanel();

        ToggleButtonAction plotHandler = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT")
        {
            public void actionPerformed(final ActionEvent event)
            {
                runPlotSubDialog();
            }
        };

        mPlotButton = new JButton(plotHandler);
        addOptionsPanelButton(panel,mPlotButton);
        return panel;
    }

    /**
     * Order matters. Controls must exist before setupMainPanel places them, pack sizes the
     * laid-out dialog, processControlStates sets the enabling, and the focus policy comes last
     * because setTabTraversal walks the option and command button panels.
     */
    protected void init()
    {
        super.init();
        initVars();
        setupMainPanel(getViewPanel());

        pack();
        processControlStates();
        setMyFocusTraversalPolicy();
    }

    /**
     * Creates every input control, gives each an action keyed to its model entry, and attaches the
     * listeners that keep enabling, validation, focus order and plot settings in step.
     */
    private void initVars()
    {
        mSampleSizeGroupOneLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT");
        mSampleSizeGroupOneIntField = getGroupIntField(true, mSampleSizeGroupOneLabel);

        // The size fields get this listener on top of the MyDocumentListener added in
        // getGroupIntField. Editing a size therefore both refreshes the dialog and resets plot
        // fields tied to sample size.
        mSampleSizeGroupOneIntField.getDocument().addDocumentListener( new SampleSizeGroupDocumentListener() );

        mSampleSizeGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT");
        mSampleSizeGroupTwoIntField = getGroupIntField(false, mSampleSizeGroupTwoLabel);
        mSampleSizeGroupTwoIntField.getDocument().addDocumentListener( new SampleSizeGroupDocumentListener() );

        // Both mode radios refresh enabling and rebuild the focus order, since the set of editable
        // fields changes with the mode.
        mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        mEstimateSampleSizeRadio.addItemListener( new ItemListener() {
            public void itemStateChanged( ItemEvent event )
            {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        mEstimatePowerRadio = new JRadioButton( new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO" ) );
        mEstimatePowerRadio.addItemListener( new ItemListener() {
            public void itemStateChanged( ItemEvent event )
            {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        // Local group, kept only for mutual exclusion. Code elsewhere reads the radios' own
        // selected state.
        SpssButtonGroup estimateGroup = new SpssButtonGroup();
        estimateGroup.add( mEstimateSampleSizeRadio );
        estimateGroup.add( mEstimatePowerRadio );


        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL" );
        // Power must lie strictly between 0 and 1, with both ends excluded.
        mPowerDoubleEditField = new FloatTextField(0.0d, 1.0d, 5, true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_EDIT_KEY));
        mPowerDoubleEditField.setPreferredSize( new Dimension( 50, 25) );

        mPowerDoubleEditField.getDocument().addDocumentListener( new MyDocumentListener());
        mPowerLabel.setLabelFor( mPowerDoubleEditField);

        mPowerGroupSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_GROUP_SIZE_RATIO" );
        // The group-size ratio accepts 0.01 to 100 with both ends included.
        mPowerGroupSizeDoubleEditField = new FloatTextField(0.01d, 100.0d, 5, true);
        mPowerGroupSizeDoubleEditField.setIncludeMinRange(true);
        mPowerGroupSizeDoubleEditField.setIncludeMaxRange(true);
        mPowerGroupSizeDoubleEditField.setAction(new TextFieldAction(this, GROUP_RATIO_EDIT_KEY));
        mPowerGroupSizeDoubleEditField.setPreferredSize(new Dimension(50, 25));
        mPowerGroupSizeDoubleEditField.getDocument().addDocumentListener( new MyDocumentListener());
        mPowerGroupSizeLabel.setLabelFor( mPowerGroupSizeDoubleEditField);

        mPopulationMeanDiffRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB"));
        // Passing false means changing the mean option does not reset plot settings. The SD radios
        // below pass true because their choice also feeds the plot sub-dialog.
        mPopulationMeanDiffRB.addItemListener( new MyItemListener(false));

        mPopulationMeanDiffEdit = getPopulationMeanDiffEdit( "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_EDIT" );

        mPopulationMeanForGroupOneRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_RB"));
        mPopulationMeanForGroupOneRB.addItemListener( new MyItemListener(false) );
        mPopulationMeanForGroupOneEdit = getPopulationMeanDiffEdit( "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_FIELD" );

        mPopulationMeanForGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL");
        mPopulationMeanForGroupTwoEdit = getPopulationMeanDiffEdit( "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD" );
        mPopulationMeanForGroupTwoLabel.setLabelFor(mPopulationMeanForGroupTwoEdit);

        mMeanDiffRBGroup = new SpssButtonGroup();
        mMeanDiffRBGroup.add(mPopulationMeanDiffRB);
        mMeanDiffRBGroup.add(mPopulationMeanForGroupOneRB);

        mPopulationStdDeviationsAreLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_STD_DEVIATIONS_ARE_LABEL"));

        mStdDeviationsEqualRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB"));
        mStdDeviationsEqualRB.addItemListener( new MyItemListener(true));
        mStdDeviationsEqualLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_LABEL" );
        mStdDeviationsEqualEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_EQUAL_EDIT", mStdDeviationsEqualLabel);


        mStdDeviationsNotEqualRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_INDEPENDENT_NOT_EQUAL_FOR_TWO_GROUPS_RB"));
        mStdDeviationsNotEqualRB.addItemListener( new MyItemListener(true));
        mStdDeviationsNotEqualGroupOneLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_LABEL" );
        mStdDeviationsNotEqualGroupOneEdit =getPopulationStdDevEdit("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_EDIT", mStdDeviationsNotEqualGroupOneLabel);

        mStdDeviationsNotEqualGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_LABEL" );
        mStdDeviationsNotEqualGroupTwoEdit =getPopulationStdDevEdit("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_EDIT", mStdDeviationsNotEqualGroupTwoLabel);

        mStdDeviationsRBGroup = new SpssButtonGroup();
        mStdDeviationsRBGroup.add(mStdDeviationsEqualRB);
        mStdDeviationsRBGroup.add(mStdDeviationsNotEqualRB);

        // The significance field is bounded by 0 and 1. Its action key is also used for its label
        // and for the model lookup in getMainDialogSyntax.
        mSignificanceLevelField = new FloatTextField(0.0d, 1.0d, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
        mSignificanceLevelField.getDocument().addDocumentListener( new MyDocumentListener());

        mTestDirectionNonDirectionalRB = new JRadioButton( new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO" ) );
        // The direction radios use action listeners, so only user clicks reset plot fields.
        // Changes made in code, as in setDefaults, do not fire this.
        mTestDirectionNonDirectionalRB.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                processPlotDependentControl(false);
            }
        });
        mTestDirectionDirectionalRB = new JRadioButton( new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO" ) );
        mTestDirectionDirectionalRB.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                processPlotDependentControl(false);
            }
        });
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add( mTestDirectionNonDirectionalRB );
        mTestDirectionRBGroup.add( mTestDirectionDirectionalRB );
    }

    /**
     * Refreshes enabling first, then, outside loading, tells the plot sub-dialog model to reset
     * fields tied to this model. The flag says whether the change came from a sample-size edit.
     */
    private void processPlotDependentControl(boolean fromSampleSizeEdit)
    {
        processControlStates();
        if (!mLoadingDialogState)
        {
            PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel(), PlotTypeEnum.INDEPENDENT_TTEST, Boolean.valueOf(fromSampleSizeEdit));
        }
    }

    /**
     * Builds an SD edit whose lower bound 0 is excluded, so zero or negative deviations are out of
     * range. It binds the optional label to the edit for mnemonic and accessibility.
     */
    private FloatTextField getPopulationStdDevEdit( String key, JLabel label )
    {
        FloatTextField edit = new FloatTextField(0.0d, Double.NaN, 5, true);
        edit.setIncludeMinRange(false);
        edit.setIncludeMaxRange(false);
        edit.setAction(new TextFieldAction(this, key));
        edit.setPreferredSize( new Dimension(50, 25));

        edit.getDocument() .addDocumentListener( new MyDocumentListener());
        if ( label != null)
        {
            label.setLabelFor( edit );
        }
        return edit;
    }

    /**
     * Mean edits span the whole double range with both ends allowed, so negative means and
     * differences are accepted. A zero difference is caught later in okPastePressed.
     */
    private FloatTextField getPopulationMeanDiffEdit( String key )
    {
        FloatTextField edit = new FloatTextField(-Double.MAX_VALUE, Double.MAX_VALUE, 5, false);
        edit.setAllowMinMax(true, true);
        edit.setAction(new TextFieldAction(this, key));
        edit.setPreferredSize( new Dimension(50, 25));

        edit.getDocument() .addDocumentListener( new MyDocumentListener());
        return edit;
    }



    /**
     * Group sizes are integers starting at 1. The flag picks which model key the field's action
     * uses, and the given label is bound to the field.
     */
    private IntTextField getGroupIntField(boolean isGroupOne, JLabel field)
    {
        IntTextField groupEdit = new IntTextField(1, Integer.MAX_VALUE, true);
        groupEdit.setAllowMinMax(false, true);
        groupEdit.setAction(new TextFieldAction(this,
                (isGroupOne ? "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT" : "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT")) );
        groupEdit.setPreferredSize(new Dimension(50, 25));
        field.setLabelFor( groupEdit );
        groupEdit.getDocument().addDocumentListener( new MyDocumentListener());
        return groupEdit;
    }

    /**
     * Every kind of change in a size field is treated as a sample-size change for the plot reset.
     */
    class SampleSizeGroupDocumentListener implements DocumentListener{


        public void insertUpdate(DocumentEvent e) {
            processPlotDependentControl( true );
        }

        public void removeUpdate(DocumentEvent e) {
            processPlotDependentControl( true );
        }

        public void changedUpdate(DocumentEvent e) {
            processPlotDependentControl( true);
        }

    }

    /**
     * Item listener for the mean and SD radios. The constructor flag decides whether a selection
     * change also resets plot-dependent fields, and the reset is skipped while state is being
     * loaded.
     */
    class MyItemListener implements ItemListener
    {
        boolean mChangeEffectsPlotModel;
        public MyItemListener(boolean plotModelEffect)
        {
            mChangeEffectsPlotModel = plotModelEffect;
        }
        public void itemStateChanged( ItemEvent event )
        {
            if (mChangeEffectsPlotModel && !mLoadingDialogState)
                PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel(), PlotTypeEnum.INDEPENDENT_TTEST, Boolean.valueOf(false));
            processControlStates();
            setMyFocusTraversalPolicy();
        }
    }

    /**
     * Plain refresh for every other edit field: enabling, validation and focus order. It never
     * touches plot settings.
     */
    class MyDocumentListener implements DocumentListener
    {
        public void insertUpdate(DocumentEvent arg0) {
            processDocEvent();
        }
        public void removeUpdate(DocumentEvent arg0) {
            processDocEvent();
        }
        public void changedUpdate(DocumentEvent arg0) {
            processDocEvent();
        }
    }

    /**
     * A new policy is built each time because the traversal list depends on the current radio
     * selections.
     */
    private void setMyFocusTraversalPolicy()
    {
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));
    }

    /**
     * Lists, in tab order, the selected radio of each group followed by its own edit fields, so
     * disabled inputs are skipped. For example, sample-size mode with the difference option and
     * equal SDs gives: sample-size radio, power, ratio, difference radio, difference edit, equal
     * radio, pooled SD, then direction and significance, then the buttons.
     */
    private Vector<Object> setTabTraversal()
    {
        Vector<Object> tabControls = new Vector<Object>();
        if ( mEstimateSampleSizeRadio.isSelected() )
        {
            tabControls.add(mEstimateSampleSizeRadio);
            tabControls.add(mPowerDoubleEditField);
            tabControls.add(mPowerGroupSizeDoubleEditField);
        }
        else
        {
            tabControls.add(mEstimatePowerRadio);
            tabControls.add(mSampleSizeGroupOneIntField);
            tabControls.add(mSampleSizeGroupTwoIntField);
        }
        if ( mPopulationMeanDiffRB.isSelected() )
        {
            tabControls.add(mPopulationMeanDiffRB);
            tabControls.add(mPopulationMeanDiffEdit);
        }
        else
        {
            tabControls.add(mPopulationMeanForGroupOneRB);
            tabControls.add(mPopulationMeanForGroupOneEdit);
            tabControls.add(mPopulationMeanForGroupTwoEdit);
        }
        if ( mStdDeviationsEqualRB.isSelected() )
        {
            tabControls.add(mStdDeviationsEqualRB);
            tabControls.add(mStdDeviationsEqualEdit);
        }
        else
        {
            tabControls.add(mStdDeviationsNotEqualRB);
            tabControls.add(mStdDeviationsNotEqualGroupOneEdit);
            tabControls.add(mStdDeviationsNotEqualGroupTwoEdit );
        }
        tabControls.add(mTestDirectionNonDirectionalRB);
        tabControls.add(mSignificanceLevelField);

        // Only JButton children of the options panel are added, so other components there are not
        // tab stops. All children of the command panel are added.
        for( int i = 0; i < mOptionButtonPanel.getComponentCount(); i++)
        {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton)
            {
                tabControls.add( mOptionButtonPanel.getComponent(i) );
            }
        }
        for( int i = 0; i <  mCmdButtonPanel.getComponentCount(); i++)
        {
            tabControls.add(mCmdButtonPanel.getComponent(i) );
        }

        return tabControls;
    }



    /**
     * Stacks the main column inside the titled border: mode panel in row 0, difference row in row
     * 1, group-means row in row 2, SD panel in row 3 and the direction/significance panel in row
     * 4.
     */
    private void setupMainPanel( JPanel mainPanel){
        JPanel outerPanel = new JPanel(true);
        mainPanel.setLayout( new GridBagLayout() );
        mainPanel.setBorder( new TitledBorder( getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX" )));
        GridBagConstraints gbcMain = new GridBagConstraints();
        gbcMain.weightx = 1.0;
        gbcMain.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        Insets indentInsets =  new Insets(insets.top, 20, insets.bottom, insets.right);
        int anchor = GridBagConstraints.WEST;


        JPanel powerCriteriaPanel = createSampleSizePowerEditPanel();
        JPanel effectsPanel = createCriteriaPanel();
        JPanel populationMeanDiffPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );
        populationMeanDiffPanel.add(mPopulationMeanDiffRB);
        populationMeanDiffPanel.add(mPopulationMeanDiffEdit);

        JPanel popMeansPanel = new JPanel( new FlowLayout(FlowLayout.LEFT));
        popMeansPanel.add(mPopulationMeanForGroupOneRB);
        popMeansPanel.add(mPopulationMeanForGroupOneEdit);
        popMeansPanel.add(mPopulationMeanForGroupTwoLabel);
        popMeansPanel.add(mPopulationMeanForGroupTwoEdit);

        JPanel populationEqualStdDevs = new JPanel( new FlowLayout(FlowLayout.LEFT) );
        populationEqualStdDevs.add(mStdDeviationsEqualLabel);
        populationEqualStdDevs.add(mStdDeviationsEqualEdit);

        JPanel populationNotEqualStdDevs = new JPanel( new FlowLayout(FlowLayout.LEFT));
        populationNotEqualStdDevs.add(mStdDeviationsNotEqualGroupOneLabel);
        populationNotEqualStdDevs.add(mStdDeviationsNotEqualGroupOneEdit);
        populationNotEqualStdDevs.add(mStdDeviationsNotEqualGroupTwoLabel);
        populationNotEqualStdDevs.add(mStdDeviationsNotEqualGroupTwoEdit);


        gbcMain.weightx = 0.0d;
        gbcMain.weighty = 0.0d;
        gbcMain.fill = GridBagConstraints.NONE;
        // add powerCriteriaPanel (same as group sample panel for independent structure)
        DialogUtil.addUsingGBL(mainPanel, powerCriteriaPanel, gbcMain, 0, 0, 1, 1, anchor, BASE_INSETS );
        // add population mean diff panel or population mean for group one
        DialogUtil.addUsingGBL(mainPanel, populationMeanDiffPanel, gbcMain, 0, 1, 1, 1, anchor, BASE_INSETS );
        DialogUtil.addUsingGBL(mainPanel, popMeansPanel, gbcMain, 0, 2, 1, 1, anchor, BASE_INSETS );

        //Standard Deviation
        DialogUtil.addUsingGBL(mainPanel, createPopulationStdDevationsArePanel(), gbcMain, 0, 3, 1, 1, anchor, BASE_INSETS);


        // add effects panel
        DialogUtil.addUsingGBL(mainPanel, effectsPanel, gbcMain, 0, 4, 1, 1, anchor, BASE_INSETS );

        // add empty panel
        gbcMain.weightx = 1.0d;
        // The filler gets full weight and BOTH fill so that extra dialog space goes to it rather
        // than stretching the input rows.
        gbcMain.weighty = 1.0d;
        gbcMain.fill = GridBagConstraints.BOTH;
        JPanel emptyPanel = new JPanel();
        DialogUtil.addUsingGBL(mainPanel, emptyPanel, gbcMain, 0, 4, 1, 1, anchor, insets );
    }

    /**
     * Four rows: the sample-size radio, its indented power and ratio fields, the power radio, then
     * its indented group-size fields. Each set of fields sits directly under the radio that
     * enables it.
     */
    private JPanel createSampleSizePowerEditPanel()
    {
        JPanel panel = new JPanel(true);
        panel.setLayout( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        JPanel groupSizePhantomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        groupSizePhantomPanel.add( mSampleSizeGroupOneLabel);
        groupSizePhantomPanel.add( mSampleSizeGroupOneIntField);
        groupSizePhantomPanel.add( mSampleSizeGroupTwoLabel);
        groupSizePhantomPanel.add( mSampleSizeGroupTwoIntField);

        JPanel powerPhantomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        powerPhantomPanel.add(mPowerLabel);
        powerPhantomPanel.add(mPowerDoubleEditField);
        powerPhantomPanel.add(mPowerGroupSizeLabel);
        powerPhantomPanel.add(mPowerGroupSizeDoubleEditField);

        int anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, powerPhantomPanel, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(panel, mEstimatePowerRadio, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, groupSizePhantomPanel, gbc, 0, 3, 1, 1, anchor, LEVEL_ONE_INSETS );
        return panel;
    }


    /**
     * Titled panel with the equal radio and its indented pooled-SD row, then the not-equal radio
     * and its indented per-group SD row. A weighted filler in row 4 keeps the rows packed at the
     * top.
     */
    private JPanel createPopulationStdDevationsArePanel()
    {
        JPanel panel = new JPanel(true);
        panel.setLayout( new GridBagLayout() );
        panel.setBorder( new TitledBorder( getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_STD_DEVIATIONS_ARE_LABEL") ));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        Insets indentInsets =  new Insets(insets.top, 20, insets.bottom, insets.right);
        int anchor = GridBagConstraints.WEST;

        JPanel populationEqualStdDevs = new JPanel( new FlowLayout(FlowLayout.LEFT) );
        populationEqualStdDevs.add(mStdDeviationsEqualLabel);
        populationEqualStdDevs.add(mStdDeviationsEqualEdit);

        JPanel populationNotEqualStdDevs = new JPanel( new FlowLayout(FlowLayout.LEFT));
        populationNotEqualStdDevs.add(mStdDeviationsNotEqualGroupOneLabel);
        populationNotEqualStdDevs.add(mStdDeviationsNotEqualGroupOneEdit);
        populationNotEqualStdDevs.add(mStdDeviationsNotEqualGroupTwoLabel);
        populationNotEqualStdDevs.add(mStdDeviationsNotEqualGroupTwoEdit);



        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mStdDeviationsEqualRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, populationEqualStdDevs, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(panel, mStdDeviationsNotEqualRB, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, populationNotEqualStdDevs, gbc, 0, 3, 1, 1, anchor, LEVEL_ONE__INSETS);

        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.BOTH;
        JPanel emptyPanel = new JPanel();
        DialogUtil.addUsingGBL(panel, emptyPanel, gbc, 0, 4, 1, 1, anchor, insets);
        return panel;
    }

    /**
     * Titled panel stacking the nondirectional and directional radios vertically.
     */
    private JPanel createTestDirectionPanel()
    {
        JPanel panel = new JPanel(true);
        panel.setLayout( new GridBagLayout() );
        panel.setBorder( new TitledBorder( getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL") ));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.WEST;

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        return panel;
    }

    /**
     * Column with the test-direction panel above the significance label and field. The weighted
     * empty panels take up leftover space so the criteria stay at the top-left.
     */
    private JPanel createCriteriaPanel()
    {
        JPanel panel = new JPanel( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();
        Insets constraintInsets = new Insets( gap/2, 0, gap/2, 0 );

        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;
        int anchor = GridBagConstraints.WEST;

        // The preferred and minimum sizes keep the significance field readable when the dialog is
        // narrowed.
        mSignificanceLevelField.setPreferredSize( new Dimension(100, 26));
        mSignificanceLevelField.setMinimumSize( new Dimension(70, 26));
        JPanel criteriaPanel = new JPanel(new GridBagLayout());
        JLabel sigLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);

        sigLevelLabel.setLabelFor( mSignificanceLevelField );
        JPanel phanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT) );
        phanPanel.add( sigLevelLabel );
        phanPanel.add( mSignificanceLevelField );

        DialogUtil.addUsingGBL(criteriaPanel, createTestDirectionPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(criteriaPanel, phanPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        gbc.weighty = 1.0d;
        DialogUtil.addUsingGBL(criteriaPanel, new JPanel(), gbc, 2, 0, 1, 1, anchor, BASE_INSETS);
        gbc.weighty = 0.0d;
        DialogUtil.addUsingGBL(panel, criteriaPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);

        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        return panel;
    }
    /**
     * Appends the given name to the dialog title. The French locale gets a space before the colon,
     * so "Title : Plot" there and "Title: Plot" elsewhere.
     */
    private String getSubDialogTitle( String name){
        StringBuffer stitle = new StringBuffer(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE") );

        if(ComponentState.getILangLocale().toString().equals( "fr"))
        {
            stitle.append(" : ");
        }
        else
        {
            stitle.append(": ");
        }
        stitle.append(name);
        return stitle.toString();
    }

    /**
     * Opens the plot sub-dialog with the current direction, SD option and combined sample size. It
     * is reached only through the plot button, which is enabled only when both sizes parse, so
     * both Integer values are present.
     */
    private void runPlotSubDialog()
    {
        String dialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));

        boolean usingEqualStdDevs = mStdDeviationsEqualRB.isSelected();
        boolean isDirectional = getTestDirection();
        PowerAnalysisCommonPlotSubDlg plotsubDialog = null;
        Integer samplesizeOne = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue( mSampleSizeGroupOneIntField );
        Integer samplesizeTwo = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue( mSampleSizeGroupTwoIntField);
        // The sub-dialog receives the total of both groups. For example, sizes 30 and 40 pass 70.
        int totalSamplesize = samplesizeOne.intValue() + samplesizeTwo.intValue();

        plotsubDialog = new PowerAnalysisCommonPlotSubDlg(this, dialogTitle, PlotTypeEnum.INDEPENDENT_TTEST, isDirectional,  usingEqualStdDevs, totalSamplesize);


        runSubDialog( plotsubDialog );
    }
    /**
     * Returns true when the directional radio is selected, which is what the plot sub-dialog
     * constructor takes as its direction flag.
     */
    private boolean getTestDirection()
    {
        boolean isDirectionalRB = mTestDirectionDirectionalRB.isSelected();
        return isDirectionalRB;
    }

    /**
     * Shared handler for ordinary edits. Focus order is rebuilt as well as enabling, matching what
     * the radio listeners do.
     */
    private void processDocEvent()
    {
        processControlStates();
        setMyFocusTraversalPolicy();
    }
}
