/*
 * Builds the main dialog for a meta-analysis of continuous outcomes from raw per-study data, and
 * turns its settings into META CONTINUOUS command syntax. The user moves variables from the source
 * list into single-item target lists: group size, mean, and standard deviation or variance for
 * both the treatment and the control group, plus a study ID or label. List and item events lead to
 * setEnabledOkPaste, which enables OK and Paste once the required lists are filled.
 * processControlStates keeps the effect-size check boxes and the Inference/Contrast option buttons
 * in step with the radios. generateSyntax reads these controls and appends text from static
 * methods of the shared meta-analysis sub-dialogs, which take their settings from the dialog data
 * model. init must create the controls before setDefaults and processControlStates touch them, and
 * must lay them out before building the focus order.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.continuous_outcomes;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonAnalyzeSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonBiasSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonContrastSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonCriteriaSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonInferenceSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonPrintSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonSaveSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonTrimAndFillSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaSrcVarListRetriever;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MetaContinuousOutcomesRawDataDlg extends BaseProcedureDialog implements MetaSrcVarListRetriever, ListDataListener, ItemListener, ActionListener
{
    /**
     * Resource keys for labels, radios and check boxes; the varlist keys and the two
     * standard-deviation radio keys are also set as identifiers on the matching target lists, so
     * renaming one changes both the text lookup and the list's identity.
     */
    private final static String FILE_TEXT_FIELD_KEY = "IDS_SIMPLE_GROUP_FILE_TEXT_FIELD_KEY";
    private final static String TREATMENT_STUDY_SIZE_VARLIST_KEY = "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_STUDY_SIZE_VARLIST";
    private final static String TREATMENT_MEAN_VARLIST_KEY = "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_MEAN_VARLIST";
    private final static String TREATMENT_STANDARD_DEV_RADIO_KEY = "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_STANDARD_DEV_RADIO";
    private final static String TREATMENT_VARIANCE_RADIO = "IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_VARIANCE_RADIO";
    private final static String CONTROL_STUDY_SIZE_VARLIST_KEY = "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_STUDY_SIZE_VARLIST";
    private final static String CONTROL_MEAN_VARLIST_KEY = "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_MEAN_VARLIST";
    private final static String CONTROL_STANDARD_DEV_RADIO_KEY = "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_STANDARD_DEV_RADIO";
    private final static String CONTROL_VARIANCE_RADIO = "IDS_META_CONTINUOUS_OUTCOMES_CONTROL_VARIANCE_RADIO";
    private final static String STUDY_ID_VARLIST_KEY = "IDS_META_CONTINUOUS_OUTCOMES_STUDY_ID_VARLIST";
    private final static String STUDY_LABEL_VARLIST_KEY = "IDS_META_CONTINUOUS_OUTCOMES_STUDY_LABEL_VARLIST";
    private final static String COHENS_RADIO_KEY = "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_COHEN_RADIO";
    private final static String HEDGES_RADIO_KEY = "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_HEDGES_RADIO";
    private final static String GLASS_DELTA_RADIO_KEY = "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_GLASS_DELTA_RADIO";
    private final static String UNSTANDARDIZED_MEAN_DIFF_RADIO_KEY = "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_UNSTANDARDIZED_MEAN_DIFF_RADIO";
    private final static String COHENS_CHECK_KEY = "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_COHEN_CHECK";
    private final static String HEDGES_CHECK_KEY = "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_HEDGES_CHECK";
    private final static String GLASS_DELTA_CHECK_KEY = "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_GLASS_DELTA_CHECK";
    private final static String UNSTANDARDIZED_MEAN_DIFF_CHECK_KEY = "IDS_META_CONTINUOUS_OUTCOMES_EFFECT_SIZES_UNSTANDARDIZED_MEAN_DIFF_CHECK";
    private final static String MODEL_RANDOM_EFFECTS_RADIO_KEY = "IDS_META_CONTINUOUS_OUTCOMES_RANDOM_EFFECTS_RADIO";
    public final static String MODEL_FIXED_EFFECTS_RADIO_KEY = "IDS_META_CONTINUOUS_OUTCOMES_FIXED_EFFECTS_RADIO";
    /**
     * A private clone of the standard control insets, so the derived insets below do not share the
     * object DialogUtil returns; used as the flush-left indent for the effect-size and model
     * radios.
     */
    private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
    /**
     * Adds 20 to the left edge so each adjustment check box sits indented under its radio; with a
     * base left of 5 the check box starts at 25.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(
        BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(
            LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

    // Controls
    // Src Var
    private JLabel mSrcLabel;
    /**
     * Holds the variables loaded from the active dataset; every arrow button registers this list
     * as its source side.
     */
    private SrcVariableList mSrcVarList;

    // Treatment Group
    private ArrowButton mTreatmentStdDevOrVarianceArrowButton;
    private ArrowButton mTreatmentStudySizeArrowButton;
    private ArrowButton mTreatmentMeansArrowButton;
    JLabel mTreatmentStudySizeLabel;
    JLabel mTreatmentMeansLabel;
    JLabel mControlStudySizeLabel;
    JLabel mControlMeansLabel;
    JLabel mStudyIDLabel;
    JLabel mStudyLabelLabel;
    /**
     * Single-item target lists whose variable names fill the TREATMENT= part of /DATA, and whose
     * sizes decide in setEnabledOkPaste whether OK and Paste are enabled.
     */
    private TargetVariableList mTreatmentMeansTargetVarList;
    private TargetVariableList mTreatmentStudySizeTargetVarList;
    private TargetVariableList mTreatmentStdDevOrVarianceTargetVarList;
    /**
     * Decide whether the third treatment list is written as STD(...) or VAR(...); they share
     * mTreatmentRadioButtonGroup.
     */
    private JRadioButton mTreatmentStdDevRadio;
    private JRadioButton mTreatmentVarianceRadio;
    private SpssButtonGroup mTreatmentRadioButtonGroup;

    // Control Group
    private ArrowButton mControlStdDevOrVarianceArrowButton;
    private ArrowButton mControlStudySizeArrowButton;
    private ArrowButton mControlMeansArrowButton;
    /**
     * Control-group counterparts of the treatment lists, feeding the CONTROL= part of /DATA.
     */
    private TargetVariableList mControlMeansTargetVarList;
    private TargetVariableList mControlStudySizeTargetVarList;
    private TargetVariableList mControlStdDevOrVarianceTargetVarList;
    /**
     * Pick STD or VAR for the control group's third list, the same way as the treatment pair.
     */
    private JRadioButton mControlStdDevRadio;
    private JRadioButton mControlVarianceRadio;
    private SpssButtonGroup mControlRadioButtonGroup;

    // Bottom Two Targets
    private ArrowButton mStudyIDArrowButton;
    private ArrowButton mStudyLabelArrowButton;
    /**
     * Study ID and study label lists; OK and Paste need at least one of them filled, and each is
     * written to the syntax only when non-empty.
     */
    private TargetVariableList mStudyIDTargetVarList;
    private TargetVariableList mStudyLabelTargetVarList;

    // Effect Sizes
    private SpssButtonGroup mEffectSizeRadioButtonGroup;
    /**
     * One radio per effect-size type, each paired with a check box that appends an adjustment
     * keyword; processControlStates enables a check box only while its own radio is selected.
     */
    private JRadioButton mCohensRadio;
    private JCheckBox mCohensCheck;
    private JRadioButton mHedgesRadio;
    private JCheckBox mHedgesCheck;
    private JRadioButton mGlassDeltaRadio;
    private JCheckBox mGlassDeltaCheck;
    private JRadioButton mUnstandardizedMeanDiffRadio;
    private JCheckBox mUnstandardizedMeanDiffCheck;

    // Model
    private SpssButtonGroup mModelRadioButtonGroup;
    /**
     * Random versus fixed: this choice sets /INFERENCE MODEL, which of the Inference and Contrast
     * buttons is enabled, and which of their sub-dialog syntaxes generateSyntax writes.
     */
    private JRadioButton mRandomEffectsRadio;
    private JRadioButton mFixedEffectsRadio;

    // Option buttons enabled by model selection
    private JButton mInferenceButton;
    private JButton mContrastButton;

    private static final Insets controlInsets = DialogUtil.getStandardControlInsets();

    /**
     * Sets the title from the resource bundle and positions the dialog relative to its parent; the
     * controls are created later, in init.
     */
    public MetaContinuousOutcomesRawDataDlg(JFrame parent) throws HeadlessException
    {
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(),
                AdvStatsResBundle.getImageFolder());

        setTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_RAWDATA_DLG_TITLE"));

        setLocationRelativeTo(getParent());
    }

    // Implements MetaSrcVarListRetriever interface
    public ArrayList<ISpssVariable> getCurrentSrcVariables() { return(mSrcVarList.getAllVariables()); }

    /**
     * Both retriever methods hand the sub-dialogs the variables currently in the source list.
     */
    public ArrayList<ISpssVariable> getSrcVariables() { return(mSrcVarList.getAllVariables()); }

    /**
     * Assembles the command in a fixed order: optional DECLARE DATASET, META CONTINUOUS, /DATA
     * with both groups and the study variables, ESTYPE, then criteria, analysis, /INFERENCE MODEL,
     * inference or contrast, bias, trim-and-fill, print, save and plot text, then the terminator.
     * Example: with treatment n1/m1/s1, control n2/m2 with variance v2, ID id, no label and
     * Cohen's d adjusted, /DATA is followed by TREATMENT=N(n1) MEAN(m1) STD(s1) CONTROL=N(n2)
     * MEAN(m2) VAR(v2)  ID=id  ESTYPE=COHEN_D(ADJUST).
     */
    public String generateSyntax()
    {
        DialogDataModel model = getDialogDataModel();

        StringBuffer syntax = SyntaxUtil.startSyntax();

        // generate DECLARE DATASET syntax for the dataset name
        String dataSetNameSyntax = MetaAnalysisCommonAnalyzeSubDlg.getDeclareDatasetSytnax(model, getMainPageInfo());
        // The declaration goes in only when the analysis sub-dialog yields non-empty text, wrapped
        // in newlines so it stands as its own command ahead of META CONTINUOUS.
        if (dataSetNameSyntax != null && dataSetNameSyntax.length() > 0)
        {
            syntax.append("\n");
            syntax.append(dataSetNameSyntax);
            syntax.append("\n");
        }
        syntax.append(SyntaxUtil.getMainCommand("META CONTINUOUS"));
        syntax.append("\n");

        syntax.append(SyntaxUtil.getSubCommand("/DATA "));
        syntax.append(getDataSubCommandSyntax(true));
        syntax.append(" ");
        syntax.append(getDataSubCommandSyntax(false));
        syntax.append(" ");
        // The study parts carry their own leading space and are empty when their list is empty, so
        // these separators can leave runs of two spaces in the /DATA line.
        syntax.append(getStudyVariableSyntax(true));
        syntax.append(" ");
        syntax.append(getStudyVariableSyntax(false));
        syntax.append(" ");

        syntax.append(getEffectSizeSyntax());

        // syntax from the criteria sub dialog
        syntax.append(MetaAnalysisCommonCriteriaSubDlg.getSubDlgSyntax(model, getMainPageInfo()));

        // syntax from the analysis sub dialog
        syntax.append(MetaAnalysisCommonAnalyzeSubDlg.getSubDialogSyntax(model, mSrcVarList.getModel(), getMainPageInfo()));

        // syntax for /INFERENCE MODEL subcommand
        syntax.append(getModelSyntax());

        // syntax from the inference sub dialog for random effects, contrast sub dialog for fixed effects
        if (!mFixedEffectsRadio.isSelected())
        {
            // Random effects writes the inference sub-dialog's settings; fixed effects writes the
            // contrast sub-dialog's instead, so whatever the other one holds in the data model is
            // left out.
            syntax.append(MetaAnalysisCommonInferenceSubDlg.getSubDialogSyntax(model, getMainPageInfo()));
        }
        else
        {
            syntax.append(MetaAnalysisCommonContrastSubDlg.getSubDialogSyntax(model, getMainPageInfo()));
        }
        // syntax from the bias sub dialog
        syntax.append(MetaAnalysisCommonBiasSubDlg.getSubDialogSyntax(model, getMainPageInfo()));

        // syntax from the trim and fill sub dialog
        syntax.append(MetaAnalysisCommonTrimAndFillSubDlg.getSubDialogSyntax(model));

        // syntax from the print sub dialog
        syntax.append(MetaAnalysisCommonPrintSubDlg.getSubDialogSyntax(model, mFixedEffectsRadio.isSelected()));

        // syntax from the save sub dialog
        syntax.append(MetaAnalysisCommonSaveSubDlg.getSubDialogSyntax(model, getMainPageInfo()));

        // syntax from the plot sub dialog
        syntax.append(getPlotSyntax(model));

        syntax.append(SyntaxUtil.terminateSyntax());

        return( syntax.toString());
    }

    /**
     * Builds one group's assignment from its three lists, with the flag picking the treatment or
     * control fields. The third keyword follows that group's standard-deviation radio, STD when it
     * is selected and VAR otherwise, for example CONTROL=N(n2) MEAN(m2) VAR(v2).
     */
    private String getDataSubCommandSyntax(boolean isTreatment)
    {
        StringBuffer syntax = new StringBuffer("");

        syntax.append(isTreatment ? "TREATMENT" : "CONTROL");
        syntax.append("=");

        syntax.append(getVariableSyntax("N", isTreatment ? mTreatmentStudySizeTargetVarList : mControlStudySizeTargetVarList));
        syntax.append(" ");
        syntax.append(getVariableSyntax("MEAN", isTreatment ? mTreatmentMeansTargetVarList : mControlMeansTargetVarList));
        syntax.append(" ");

        // The list and the radio are chosen together, so the STD/VAR keyword always comes from the
        // same group as the variable it wraps.
        TargetVariableList tvList = isTreatment ? mTreatmentStdDevOrVarianceTargetVarList : mControlStdDevOrVarianceTargetVarList;
        JRadioButton stdDevRadio = isTreatment ? mTreatmentStdDevRadio : mControlStdDevRadio;
        syntax.append(getVariableSyntax(stdDevRadio.isSelected() ? "STD" : "VAR", tvList));

        return( syntax.toString());
    }

    /**
     * Wraps the list's variable-name string in keyword parentheses, e.g. MEAN(m1); an empty list
     * would give MEAN(), and OK and Paste stay disabled until each of these lists holds a
     * variable.
     */
    private String getVariableSyntax(String keyword, TargetVariableList tvList)
    {
        StringBuffer syntax = new StringBuffer("");

        syntax.append(keyword);
        syntax.append("(");
        syntax.append(tvList.getVariablesStringList());
        syntax.append(")");

        return( syntax.toString());
    }

    /**
     * Returns " ID=name" or " STUDY=name" with a leading space when the chosen list holds a
     * variable, and an empty string when it is empty, so an unassigned list adds nothing.
     */
    private String getStudyVariableSyntax(boolean isId)
    {
        TargetVariableList tvList = isId ? mStudyIDTargetVarList : mStudyLabelTargetVarList;

        StringBuffer syntax = new StringBuffer("");
        if (tvList.getVariablesStringList().length() > 0)
        {
            syntax.append(" ");
            syntax.append(isId ? "ID" : "STUDY");
            syntax.append("=");
            syntax.append(tvList.getVariablesStringList());
        }

        return( syntax.toString());
    }

    /**
     * Appends, after ESTYPE=, each of the four types whose radio is selected. Cohen's d and
     * Hedges' g take ADJUST, Glass's delta takes TREAT and the unstandardized difference takes
     * UNEQUAL, each only when its check box is ticked.
     */
    private String getEffectSizeSyntax()
    {
        StringBuffer syntax = new StringBuffer("");

        syntax.append("ESTYPE=");

        String line;
        line = getEffectSizeTypeSyntax("COHEN_D", "ADJUST", mCohensRadio.isSelected(), mCohensCheck.isSelected());
        if (line != null)
        {
            syntax.append(line);
        }

        line = getEffectSizeTypeSyntax("HEDGES_G", "ADJUST", mHedgesRadio.isSelected(), mHedgesCheck.isSelected());
        if (line != null)
        {
            syntax.append(line);
        }

        line = getEffectSizeTypeSyntax("GLASS_DELTA", "TREAT", mGlassDeltaRadio.isSelected(), mGlassDeltaCheck.isSelected());
        if (line != null)
        {
            syntax.append(line);
        }

        line = getEffectSizeTypeSyntax("MEAN_DIFF", "UNEQUAL", mUnstandardizedMeanDiffRadio.isSelected(), mUnstandardizedMeanDiffCheck.isSelected());
        if (line != null)
        {
            syntax.append(line);
        }

        return( syntax.toString());
    }

    /**
     * Returns null rather than an empty string for an unselected type, which is what the != null
     * checks in getEffectSizeSyntax test. Example: ("GLASS_DELTA", "TREAT", true, true) gives
     * "GLASS_DELTA(TREAT) ", with the box unticked it gives "GLASS_DELTA ", and with the radio off
     * it gives null; the trailing space separates it from what follows.
     */
    private String getEffectSizeTypeSyntax(String typeKeyword, String adjustKeyword, boolean selected, boolean addAdjust)
    {
        StringBuffer syntax = new StringBuffer("");

        if (selected)
        {
           syntax.append(typeKeyword);

            if (addAdjust)
            {
                syntax.append("(");
                syntax.append(adjustKeyword);
                syntax.append(")");
            }
            syntax.append(" ");
         }

        return( syntax.toString().length() > 0 ? syntax.toString() : null);
    }

    /**
     * Starts the subcommand on a new line and writes RANDOM only while the random radio is
     * selected; any other state, including neither radio selected, becomes FIXED.
     */
    private String getModelSyntax()
    {
        StringBuffer syntax = new StringBuffer("");

        syntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/INFERENCE MODEL="));
        syntax.append(mRandomEffectsRadio.isSelected() ? "RANDOM" : "FIXED");

        return( syntax.toString());
    }

    /**
     * Builds a new MainPageInfo on every call from the current ID and label lists and the
     * fixed-effects radio, so sub-dialogs, help and syntax always see the latest main-page state.
     */
    protected MainPageInfo getMainPageInfo()
    {
        MainPageInfo ret = new MainPageInfo(MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw,
                mStudyIDTargetVarList.getVariablesStringList(), mStudyLabelTargetVarList.getVariablesStringList(), mFixedEffectsRadio.isSelected());

        // The three extra flags come from the shared data model through static helpers of the
        // analysis, trim-and-fill and inference sub-dialog classes: whether a cumulative variable
        // is set, whether missing studies are estimated, and the no-adjustment choice.
        ret.setHasHasCumulativeVarSet(MetaAnalysisCommonAnalyzeSubDlg.getHasHasCumulativeVarSet(getDialogDataModel()));
        ret.setTrimAndFillEstimateNumMissingStudies(
            MetaAnalysisCommonTrimAndFillSubDlg.isTrimAndFillEstimateNumMissingStudiesSelected(getDialogDataModel()));
        ret.setNoAdjustment(MetaAnalysisCommonInferenceSubDlg.isNoAdjustment(getDialogDataModel()));

        return( ret);
    }

    /**
     * Keeps plot text only when it has content after trimming, so a plot sub-dialog that returns
     * just whitespace adds nothing to the command.
     */
    private String getPlotSyntax(DialogDataModel model)
    {
        StringBuffer syntax = new StringBuffer("");

        String subdlgSyntax = MetaAnalysisCommonPlotSubDlg.getSubDialogSyntax(model, getMainPageInfo());
        if (subdlgSyntax.trim().length() > 0)
        {
            syntax.append(subdlgSyntax);
        }

        return( syntax.toString());
    }

    /**
     * The help topic depends on the main-page state, so it is worked out from a fresh MainPageInfo
     * on each request.
     */
    public String getDialogHelpID() {
        return(MetaHelpIDHelper.getMainDialogHelp(getMainPageInfo()));
    }

    public String getIActionKey()
    {
        return("analyze_meta_analysis_continuous_outcomes_rawdata");
    }

    /**
     * Empties all eight target lists, then setDefaults reloads the source list from the active
     * dataset and restores the default radios; processControlStates then syncs the check boxes and
     * option buttons and rechecks OK and Paste.
     */
    public void reset() {
        super.reset();

        mTreatmentStudySizeTargetVarList.removeAll();
        mTreatmentMeansTargetVarList.removeAll();
        mTreatmentStdDevOrVarianceTargetVarList.removeAll();
        mControlMeansTargetVarList.removeAll();
        mControlStudySizeTargetVarList.removeAll();
        mControlStdDevOrVarianceTargetVarList.removeAll();
        mStudyIDTargetVarList.removeAll();
        mStudyLabelTargetVarList.removeAll();

        setDefaults();

        processControlStates();
    }

    // Implements ListDataListener interface
    public void intervalAdded(ListDataEvent lse)
    {
        // Every target list registers this dialog on its model, so any add, remove or change in a
        // list rechecks whether OK and Paste may be enabled.
        setEnabledOkPaste();
    }

    public void intervalRemoved(ListDataEvent lde)
    {
        setEnabledOkPaste();
    }

    public void contentsChanged(ListDataEvent e)
    {
        setEnabledOkPaste();
    }

    // Implements ItemListener
    public void itemStateChanged(ItemEvent e) {
        // Fired by the radios that registered this dialog; control states are refreshed before OK
        // and Paste are rechecked.
        processControlStates();
        setEnabledOkPaste();
    }

    public void enableArrowButton() {
    }

    // Implement ActionListener
    public void actionPerformed(ActionEvent e)
    {
        // Any action routed to this dialog only rechecks OK and Paste.
        setEnabledOkPaste();
    }

    /**
     * Lays out the three treatment lists in a titled grid, each in a scroll pane sized to the
     * list's minimum size with both scroll bars off. Each helper takes the next free row and
     * returns the row after the two it used: group size on rows 0–1, means on rows 2–3, then the
     * STD/VAR radios on row 4 and the third list on row 5.
     */
    public JPanel createTreatmentGroupPanel() {

        JPanel topPanel = new JPanel(new GridBagLayout());
        topPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_CONTINUOUS_OUTCOMES_TREATMENT_GB")));

        JScrollPane studyScrollPane = new JScrollPane(mTreatmentStudySizeTargetVarList);
        studyScrollPane.setPreferredSize(mTreatmentStudySizeTargetVarList.getMinimumSize());
        studyScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        studyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane meansScrollPane = new JScrollPane(mTreatmentMeansTargetVarList);
        meansScrollPane.setPreferredSize(mTreatmentMeansTargetVarList.getMinimumSize());
        meansScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        meansScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane sdOrVarianceScrollPane = new JScrollPane(mTreatmentStdDevOrVarianceTargetVarList);
        sdOrVarianceScrollPane.setPreferredSize(mTreatmentStdDevOrVarianceTargetVarList.getMinimumSize());
        sdOrVarianceScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        sdOrVarianceScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        int y;
        y  = createTargetPanel(topPanel, mTreatmentStudySizeLabel, mTreatmentStudySizeArrowButton, studyScrollPane, 0);
        y = createTargetPanel(topPanel, mTreatmentMeansLabel, mTreatmentMeansArrowButton, meansScrollPane, y);
        y = createStdDevOrVarianceTargetPanel(topPanel, mTreatmentStdDevOrVarianceArrowButton, mTreatmentStdDevRadio, mTreatmentVarianceRadio, sdOrVarianceScrollPane, y);

        return( topPanel);
    }

    /**
     * Mirrors createTreatmentGroupPanel row for row with the control fields and a control title,
     * using rows 0–1, 2–3 and 4–5.
     */
    public JPanel createControlGroupPanel() {

        JPanel topPanel = new JPanel(new GridBagLayout());
        topPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_CONTINUOUS_OUTCOMES_CONTROL_GB")));

        JScrollPane studyScrollPane = new JScrollPane(mControlStudySizeTargetVarList);
        studyScrollPane.setPreferredSize(mControlStudySizeTargetVarList.getMinimumSize());
        studyScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        studyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane meansScrollPane = new JScrollPane(mControlMeansTargetVarList);
        meansScrollPane.setPreferredSize(mControlMeansTargetVarList.getMinimumSize());
        meansScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        meansScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane sdOrVarianceScrollPane = new JScrollPane(mControlStdDevOrVarianceTargetVarList);
        sdOrVarianceScrollPane.setPreferredSize(mControlStdDevOrVarianceTargetVarList.getMinimumSize());
        sdOrVarianceScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        sdOrVarianceScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        int y;
        y = createTargetPanel(topPanel, mControlStudySizeLabel, mControlStudySizeArrowButton, studyScrollPane, 0);
        y = createTargetPanel(topPanel, mControlMeansLabel, mControlMeansArrowButton, meansScrollPane, y);
        y = createStdDevOrVarianceTargetPanel(topPanel, mControlStdDevOrVarianceArrowButton, mControlStdDevRadio, mControlVarianceRadio, sdOrVarianceScrollPane, y);

        return( topPanel);
    }

    /**
     * Untitled panel for the ID and label lists, which take rows 0–1 and 2–3 of its grid.
     */
    public JPanel createBottomTwoTargetsPanel() {

        JPanel topPanel = new JPanel(new GridBagLayout());

        JScrollPane idScrollPane = new JScrollPane(mStudyIDTargetVarList);
        idScrollPane.setPreferredSize(mStudyIDTargetVarList.getMinimumSize());
        idScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        idScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JScrollPane labelScrollPane = new JScrollPane(mStudyLabelTargetVarList);
        labelScrollPane.setPreferredSize(mStudyLabelTargetVarList.getMinimumSize());
        labelScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        labelScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        int y;
        y = createTargetPanel(topPanel, mStudyIDLabel, mStudyIDArrowButton, idScrollPane, 0);
        y = createTargetPanel(topPanel, mStudyLabelLabel, mStudyLabelArrowButton, labelScrollPane, y);

        return( topPanel);
    }

    /**
     * Stacks the four radios at the base indent, each with its check box one level indented on the
     * row below, filling rows 0 through 7 of column 0.
     */
    public JPanel createEffectSizesPanel() {

        JPanel topPanel = new JPanel(new GridBagLayout());
        topPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_CONTINUOUS_OUTCOMES_EFFFECT_SIZES_GB")));

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets controlInsets = DialogUtil.getStandardControlInsets();

        int y = 0;

        DialogUtil.addUsingGBL(topPanel, mCohensRadio, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(topPanel, mCohensCheck, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(topPanel, mHedgesRadio, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(topPanel, mHedgesCheck, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(topPanel, mGlassDeltaRadio, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(topPanel, mGlassDeltaCheck, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(topPanel, mUnstandardizedMeanDiffRadio, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(topPanel, mUnstandardizedMeanDiffCheck, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

        // Do spacing panels
        gbc.weightx = 1.0;

        // The blank panel in column 1 has weightx 1.0, so it takes the spare width and keeps the
        // radios and check boxes pinned to the left edge.
        DialogUtil.addUsingGBL(topPanel, new JPanel(), gbc, 1, 0, 1, 7, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

        return( topPanel);
    }

    /**
     * Places the two model radios on rows 0 and 1; y has reached 2 when the spacer is added, so
     * the spacer spans both rows in column 1 and takes the spare width.
     */
    public JPanel createModelPanel() {

        JPanel topPanel = new JPanel(new GridBagLayout());
        topPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_CONTINUOUS_OUTCOMES_MODEL_GB")));

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets controlInsets = DialogUtil.getStandardControlInsets();

        int y = 0;

        DialogUtil.addUsingGBL(topPanel, mRandomEffectsRadio, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(topPanel, mFixedEffectsRadio, gbc, 0, y++, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        // Do spacing panels
        gbc.weightx = 1.0;

        DialogUtil.addUsingGBL(topPanel, new JPanel(), gbc, 1, 0, 1, y, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

        return( topPanel);
    }

    /**
     * Uses a three-column grid: the arrow button in column 0 and the list across columns 1–2. The
     * label sits on row y above the list, the arrow and scroll pane share row y+1, and the
     * returned y+2 is the first free row for the next call.
     */
    private int createTargetPanel(JPanel parentPanel, JLabel label, ArrowButton arrowBtn, JScrollPane scrollPane, int y)
    {
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(parentPanel, label, gbc, 1, y, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());

        gbc.fill = GridBagConstraints.NONE;
        Insets tempInsets = DialogUtil.getArrowButtonInsets();
        // The arrow button has no top padding and takes its left padding from the group-box
        // margin, so it lines up inside the titled border; its bottom and right padding come from
        // the standard arrow insets.
        DialogUtil.addUsingGBL(parentPanel, arrowBtn, gbc, 0, y + 1, 1, 1, GridBagConstraints.CENTER, new Insets(0, DialogUtil.getGroupBoxInnerMargin(), tempInsets.bottom, tempInsets.right));

        gbc.weightx = 0.5;
        // weighty 1.0 on the scroll pane sends extra height to the list rows rather than to the
        // label rows.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(parentPanel, scrollPane, gbc, 1, y + 1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));

        return( y + 2);
    }

    /**
     * Same shape as createTargetPanel, but row y holds the two radios side by side in columns 1
     * and 2 instead of a label, which is why the list below spans both columns.
     */
    private int createStdDevOrVarianceTargetPanel(JPanel parentPanel, ArrowButton arrowBtn, JRadioButton radio1, JRadioButton radio2, JScrollPane scrollPane, int y)
    {
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets controlInsets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(parentPanel, radio1, gbc, 1, y, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
        DialogUtil.addUsingGBL(parentPanel, radio2, gbc, 2, y, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);

        gbc.fill = GridBagConstraints.NONE;
        Insets tempInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(parentPanel, arrowBtn, gbc, 0, y + 1, 1, 1, GridBagConstraints.CENTER, new Insets(0, DialogUtil.getGroupBoxInnerMargin(), tempInsets.bottom, tempInsets.right));

        gbc.weightx = 0.5;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(parentPanel, scrollPane, gbc, 1, y + 1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));

        return( y + 2);
    }

    private JPanel getLabelPanel(JComponent components[], String labelStr)
    {
        JPanel labelParmPanel = new JPanel(new GridBagLayout());
        labelParmPanel.setBorder(BorderFactory.createTitledBorder(labelStr));

        JScrollPane scrollPane = new JScrollPane(components[0]);
        scrollPane.setPreferredSize(components[0].getMinimumSize());

        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        DialogUtil.addUsingGBL(labelParmPanel, components[2], gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);

        DialogUtil.addUsingGBL(labelParmPanel, components[3], gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        Insets tempInsets = DialogUtil.getArrowButtonInsets();
        Insets arrowButtonInsets;
        if (OSCheck.getOSType() == OSInfo.OSType.MAC)
        {
            arrowButtonInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), tempInsets.bottom, tempInsets.right);
        }
        else
        {
        arrowButtonInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() + 1, tempInsets.bottom, tempInsets.right);
        }
        DialogUtil.addUsingGBL(labelParmPanel, components[1], gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        arrowButtonInsets.set(DialogUtil.getGroupBoxInnerMargin() * 2, 3, 1, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(labelParmPanel, scrollPane, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, arrowButtonInsets);

        return( labelParmPanel);
    }

    /**
     * After the base class restores saved state, selects the first source variable and gives the
     * source list focus.
     */
    public void loadDialogState() {
        super.loadDialogState();

        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    /**
     * The order matters: initVars creates every control; setDefaults and processControlStates then
     * read and set them, and processControlStates also needs mInferenceButton and mContrastButton
     * from setupOptionsButtonPanel to exist by this point. setupComponents places the controls,
     * the focus order is built once everything exists, and pack sizes the window last.
     */
    protected void init() {
        super.init();

        initVars();
        setDefaults();
        processControlStates();
        setupComponents(getViewPanel());
        setFocusTraversalPolicy();

        pack();
    }

    /**
     * Adds one button for each shared sub-dialog, each backed by a ToggleButtonAction whose key
     * gives its resource text and whose actionPerformed opens that sub-dialog; the order of the
     * addOptionsPanelButton calls sets the on-screen order.
     */
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel buttonPanel = super.setupOptionsButtonPanel();

        ToggleButtonAction toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_CRITERIA_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runCriteriaSubDialog();
            }
        };
        JButton criteriaSubDlgButton = new JButton(toggleBtnAction);

        toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_ANALYSIS_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runAnalysisSubDialog();
            }
        };
        JButton analysisSubDlgButton = new JButton(toggleBtnAction);

        toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_INFERENCE_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runInferenceSubDialog();
            }
        };
        // Stored in a field rather than a local so processControlStates can enable it only under
        // random effects.
        mInferenceButton = new JButton(toggleBtnAction);

        toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_CONTRAST_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runContrastSubDialog();
            }
        };
        // Stored in a field so processControlStates can enable it only under fixed effects.
        mContrastButton = new JButton(toggleBtnAction);

        toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_BIAS_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runBiasSubDialog();
            }
        };
        JButton biasSubDlgButton = new JButton(toggleBtnAction);

        toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_TRIM_AND_FILL_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runTrimAndFillSubDialog();
            }
        };
        JButton trimAndFillSubDlgButton = new JButton(toggleBtnAction);

        toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_PRINT_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runPrintSubDialog();
            }
        };
        JButton printSubSubDlgButton = new JButton(toggleBtnAction);

        toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_SAVE_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runSaveSubDialog();
            }
        };
        JButton saveSubDlgButton = new JButton(toggleBtnAction);

        toggleBtnAction = new ToggleButtonAction(this, "IDS_META_COMMON_PLOT_BUTTON") {
            public void actionPerformed(ActionEvent e)
            {
                runPlotSubDialog();
            }
        };
        JButton plotSubDlgButton = new JButton(toggleBtnAction);

        addOptionsPanelButton(buttonPanel, criteriaSubDlgButton);
        addOptionsPanelButton(buttonPanel, analysisSubDlgButton);
        addOptionsPanelButton(buttonPanel, mInferenceButton);
        addOptionsPanelButton(buttonPanel, mContrastButton);
        addOptionsPanelButton(buttonPanel, biasSubDlgButton);
        addOptionsPanelButton(buttonPanel, trimAndFillSubDlgButton);
        addOptionsPanelButton(buttonPanel, printSubSubDlgButton);
        addOptionsPanelButton(buttonPanel, saveSubDlgButton);
        addOptionsPanelButton(buttonPanel, plotSubDlgButton);

        return( buttonPanel);
    }

    /**
     * Passes a MainPageInfo built only from its constructor arguments, so unlike getMainPageInfo
     * it carries no cumulative, trim-and-fill or no-adjustment flags.
     */
    private void runInferenceSubDialog()
    {
        runSubDialog(new MetaAnalysisCommonInferenceSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_INFERENCE_SUB_TITLE")),
                new MainPageInfo(MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw,
                        mStudyIDTargetVarList.getVariablesStringList(), mStudyLabelTargetVarList.getVariablesStringList(), mFixedEffectsRadio.isSelected())));
    }

    private void runContrastSubDialog()
    {
        // Like the other sub-dialogs opened below, this one gets a fresh getMainPageInfo
        // reflecting the current ID, label, model and stored sub-dialog flags.
        runSubDialog(new MetaAnalysisCommonContrastSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_CONTRAST_SUB_TITLE")), getMainPageInfo()));
    }

    private void runBiasSubDialog()
    {
        runSubDialog(new MetaAnalysisCommonBiasSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_BIAS_SUB_TITLE")), getMainPageInfo()));
    }

    private void runTrimAndFillSubDialog()
    {
        runSubDialog(new MetaAnalysisCommonTrimAndFillSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_TRIM_AND_FILL_SUB_TITLE")), getMainPageInfo()));
    }

    private void runPrintSubDialog()
    {
        runSubDialog(new MetaAnalysisCommonPrintSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_PRINT_SUB_TITLE")), getMainPageInfo()));
    }

    private void runSaveSubDialog()
    {
        // Receives as a separate argument whether the analysis sub-dialog has a cumulative
        // variable selected, plus a MainPageInfo built without the extra flags getMainPageInfo
        // adds.
        runSubDialog(new MetaAnalysisCommonSaveSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_SAVE_SUB_TITLE")),
                MetaAnalysisCommonAnalyzeSubDlg.hasCumulativeVarSelected(getDialogDataModel()),
                new MainPageInfo(MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw,
                        mStudyIDTargetVarList.getVariablesStringList(), mStudyLabelTargetVarList.getVariablesStringList(), mFixedEffectsRadio.isSelected())));
    }

    private void runPlotSubDialog()
    {
        runSubDialog(new MetaAnalysisCommonPlotSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_PLOT_SUB_TITLE")), getMainPageInfo()));
    }

    private void runAnalysisSubDialog()
    {
        runSubDialog(new MetaAnalysisCommonAnalyzeSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_ANALYZE_SUB_TITLE")), getMainPageInfo()));
    }

    private void runCriteriaSubDialog()
    {
        runSubDialog(new MetaAnalysisCommonCriteriaSubDlg(this, createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_CRITERIA_SUB_TITLE")), getMainPageInfo()));
    }

    /**
     * Prefixes the shared main sub-title and a space to the short label; a main title "M" and
     * short label "Plots" give "M Plots".
     */
    private String createSubDlgTitle(String shortLabel)
    {
        StringBuffer buf = new StringBuffer(getResString("IDS_META_CONTINUOUS_OUTCOMES_MAIN_SUB_TITLE"));
        buf.append(" ");
        buf.append(shortLabel);

        return( buf.toString());
    }

    /**
     * Lists components in tab order: the source list, each group's arrow/list pairs in layout
     * order with each radio group entered as one item where its radios appear, then the
     * effect-size radios and check boxes, the model radios, the option buttons and the command
     * buttons.
     */
    private void setFocusTraversalPolicy()
    {
        // raw Vector: the button groups are added alongside the components
        Vector orderList = new Vector<>();

        orderList.add(mSrcVarList);

        orderList.add(mTreatmentStudySizeArrowButton);
        orderList.add(mTreatmentStudySizeTargetVarList);
        orderList.add(mTreatmentMeansArrowButton);
        orderList.add(mTreatmentMeansTargetVarList);
        orderList.add(mTreatmentRadioButtonGroup);
        orderList.add(mTreatmentStdDevOrVarianceArrowButton);
        orderList.add(mTreatmentStdDevOrVarianceTargetVarList);

        orderList.add(mControlStudySizeArrowButton);
        orderList.add(mControlStudySizeTargetVarList);
        orderList.add(mControlMeansArrowButton);
        orderList.add(mControlMeansTargetVarList);
        orderList.add(mControlRadioButtonGroup);
        orderList.add(mControlStdDevOrVarianceArrowButton);
        orderList.add(mControlStdDevOrVarianceTargetVarList);

        orderList.add(mStudyIDArrowButton);
        orderList.add(mStudyIDTargetVarList);
        orderList.add(mStudyLabelArrowButton);
        orderList.add(mStudyLabelTargetVarList);

        orderList.add(mEffectSizeRadioButtonGroup);
        orderList.add(mCohensCheck);
        orderList.add(mHedgesCheck);
        orderList.add(mGlassDeltaCheck);
        orderList.add(mUnstandardizedMeanDiffCheck);

        orderList.add(mRandomEffectsRadio);
        orderList.add(mFixedEffectsRadio);

        // Takes only option-panel components whose class is exactly JButton, so subclasses and any
        // fillers are left out of the order; every command-panel component is taken.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
          if (mOptionButtonPanel.getComponent(i).getClass().equals(JButton.class)) {
                orderList.add(mOptionButtonPanel.getComponent(i));
            }
        }

        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
                orderList.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(orderList, false));
    }

    /**
     * Main grid: the source panel fills column 0 across four rows with weight 1.0 both ways;
     * column 1 stacks the treatment, control and ID/label panels in rows 1–3; column 2 holds
     * effect sizes and model in rows 1–2; row 0 of columns 1 and 2 stays empty.
     */
    private void setupComponents(JPanel mainPanel)
    {
        // Source
        JScrollPane srcScrollPane = new JScrollPane(mSrcVarList);
        srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        JPanel treatmentGroupPanel = createTreatmentGroupPanel();
        JPanel controlGroupPanel = createControlGroupPanel();
        JPanel bottomTwoTargetsPanel = createBottomTwoTargetsPanel();
        JPanel effectSizesPanel = createEffectSizesPanel();
        JPanel modelPanel = createModelPanel();
        int groupMargin = DialogUtil.getGroupBoxInnerMargin();
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        // The label keeps its natural size, while the source scroll pane below it fills both
        // directions.
        gbc.fill = GridBagConstraints.NONE;
        JPanel srcPanel = new JPanel(new GridBagLayout());
        srcPanel.setBorder(BorderFactory.createEmptyBorder());
        DialogUtil.addUsingGBL(srcPanel, mSrcLabel, gbc, 0, 0, 1, 1, anchor, null);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int compGap = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(srcPanel, srcScrollPane, gbc, 0, 1, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(mainPanel, srcPanel, gbc, 0, 0, 1, 4, anchor, null);

        // weighty goes back to 0 so that only the source column grows vertically; weightx is not
        // reset, so the side panels are added with weightx 1.0 as well.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Leaves one component-group gap to the left of each side panel and no gap on the other
        // sides.
        Insets horzSpaceInsets = new Insets(0, compGap, 0, 0);
        
        DialogUtil.addUsingGBL(mainPanel, treatmentGroupPanel, gbc, 1, 1, 1, 1, anchor, horzSpaceInsets);
        DialogUtil.addUsingGBL(mainPanel, controlGroupPanel, gbc, 1, 2, 1, 1, anchor, horzSpaceInsets);
        DialogUtil.addUsingGBL(mainPanel, bottomTwoTargetsPanel, gbc, 1, 3, 1, 1, anchor, horzSpaceInsets);
        DialogUtil.addUsingGBL(mainPanel, effectSizesPanel, gbc, 2, 1, 1, 1, anchor, horzSpaceInsets);
        DialogUtil.addUsingGBL(mainPanel, modelPanel, gbc, 2, 2, 1, 1, anchor, horzSpaceInsets);

    }

    /**
     * OK and Paste need all three treatment lists and all three control lists to hold a variable,
     * and at least one of ID or label. Example: six group lists filled, ID empty and label set
     * gives true && true && (false || true), so they are enabled; emptying the control means list
     * disables them again.
     */
    private void setEnabledOkPaste()
    {
        boolean assignedTreatmentVars = mTreatmentStudySizeTargetVarList.getModel().getSize() > 0 &&
            mTreatmentMeansTargetVarList.getModel().getSize() > 0 &&
            mTreatmentStdDevOrVarianceTargetVarList.getModel().getSize() > 0;
        boolean assignedControlVars = mControlStudySizeTargetVarList.getModel().getSize() > 0 &&
            mControlMeansTargetVarList.getModel().getSize() > 0 &&
            mControlStdDevOrVarianceTargetVarList.getModel().getSize() > 0;
        boolean idVariableAssigned = mStudyIDTargetVarList.getModel().getSize() > 0 ||
            mStudyLabelTargetVarList.getModel().getSize() > 0;

        enableOkPaste(assignedTreatmentVars && assignedControlVars && idVariableAssigned);
    }

    /**
     * Builds the source list first because every arrow button registers it; the selection listener
     * below reruns processControlStates whenever the source selection changes.
     */
    private void initVars()
    {
        // Src
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcLabel = DialogUtil.createLabel(this, "IDS_META_CONTINUOUS_OUTCOMES_SOURCE_VARLIST");
        mSrcLabel.setLabelFor(mSrcVarList);

        initTreatmentPanelControls();
        initControlPanelControls();
        initBottomTwoTargetPanelControls();
        initEffectSizesPanelControls();
        initModelPanelControls();

        mSrcVarList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent lse)
            {
                processControlStates();
            }
        });
    }

    /**
     * Each of the three lists holds a single item, moves the original variable when dragged,
     * reports model changes to this dialog, and carries its resource key as identifier. Each arrow
     * button registers the source list for rightward moves and its own target list for leftward
     * ones.
     */
    private void initTreatmentPanelControls()
    {
        // Move controls
        mTreatmentStudySizeTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mTreatmentStudySizeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTreatmentStudySizeTargetVarList.getModel().addListDataListener(this);
        mTreatmentStudySizeTargetVarList.setIdentifier(TREATMENT_STUDY_SIZE_VARLIST_KEY);

        // All six group lists get a filter built with these same arguments; the ID and label lists
        // get none.
        SpssVarFilter varFilter = new SpssVarFilter(8, false);
        mTreatmentStudySizeTargetVarList.addVarFilter(varFilter);

        mTreatmentStudySizeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTreatmentStudySizeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTreatmentStudySizeArrowButton.registerVariableList(mTreatmentStudySizeTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        mTreatmentStudySizeLabel = DialogUtil.createLabel(this, TREATMENT_STUDY_SIZE_VARLIST_KEY);
        mTreatmentStudySizeLabel.setLabelFor(mTreatmentStudySizeTargetVarList);

        mTreatmentMeansTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mTreatmentMeansTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTreatmentMeansTargetVarList.getModel().addListDataListener(this);
        mTreatmentMeansTargetVarList.setIdentifier(TREATMENT_MEAN_VARLIST_KEY);

        varFilter = new SpssVarFilter(8, false);
        mTreatmentMeansTargetVarList.addVarFilter(varFilter);

        mTreatmentMeansArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTreatmentMeansArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTreatmentMeansArrowButton.registerVariableList(mTreatmentMeansTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        mTreatmentMeansLabel = DialogUtil.createLabel(this, TREATMENT_MEAN_VARLIST_KEY);
        mTreatmentMeansLabel.setLabelFor(mTreatmentMeansTargetVarList);

        mTreatmentStdDevOrVarianceTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mTreatmentStdDevOrVarianceTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTreatmentStdDevOrVarianceTargetVarList.getModel().addListDataListener(this);
        mTreatmentStdDevOrVarianceTargetVarList.setIdentifier(TREATMENT_STANDARD_DEV_RADIO_KEY);

        varFilter = new SpssVarFilter(8, false);
        mTreatmentStdDevOrVarianceTargetVarList.addVarFilter(varFilter);

        mTreatmentStdDevOrVarianceArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTreatmentStdDevOrVarianceArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTreatmentStdDevOrVarianceArrowButton.registerVariableList(mTreatmentStdDevOrVarianceTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        // The two radios share one button group, and getDataSubCommandSyntax checks only whether
        // the standard-deviation radio is selected.
        mTreatmentStdDevRadio = DialogUtil.createRadioButton(this, TREATMENT_STANDARD_DEV_RADIO_KEY, null);
        mTreatmentStdDevRadio.addItemListener(this);

        mTreatmentVarianceRadio = DialogUtil.createRadioButton(this, TREATMENT_VARIANCE_RADIO, null);
        mTreatmentVarianceRadio.addItemListener(this);

        mTreatmentRadioButtonGroup = new SpssButtonGroup();
        mTreatmentRadioButtonGroup.add(mTreatmentStdDevRadio);
        mTreatmentRadioButtonGroup.add(mTreatmentVarianceRadio);
    }

    /**
     * Mirrors initTreatmentPanelControls with the control fields and control keys.
     */
    private void initControlPanelControls()
    {
        // Move controls
        mControlStudySizeTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mControlStudySizeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mControlStudySizeTargetVarList.getModel().addListDataListener(this);
        mControlStudySizeTargetVarList.setIdentifier(CONTROL_STUDY_SIZE_VARLIST_KEY);

        SpssVarFilter varFilter = new SpssVarFilter(8, false);
        mControlStudySizeTargetVarList.addVarFilter(varFilter);

        mControlStudySizeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mControlStudySizeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mControlStudySizeArrowButton.registerVariableList(mControlStudySizeTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        mControlStudySizeLabel = DialogUtil.createLabel(this, CONTROL_STUDY_SIZE_VARLIST_KEY);
        mControlStudySizeLabel.setLabelFor(mControlStudySizeTargetVarList);

        mControlMeansTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mControlMeansTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mControlMeansTargetVarList.getModel().addListDataListener(this);
        mControlMeansTargetVarList.setIdentifier(CONTROL_MEAN_VARLIST_KEY);

        varFilter = new SpssVarFilter(8, false);
        mControlMeansTargetVarList.addVarFilter(varFilter);

        mControlMeansArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mControlMeansArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mControlMeansArrowButton.registerVariableList(mControlMeansTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        mControlMeansLabel = DialogUtil.createLabel(this, CONTROL_MEAN_VARLIST_KEY);
        mControlMeansLabel.setLabelFor(mControlMeansTargetVarList);

        mControlStdDevOrVarianceTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mControlStdDevOrVarianceTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mControlStdDevOrVarianceTargetVarList.getModel().addListDataListener(this);
        mControlStdDevOrVarianceTargetVarList.setIdentifier(CONTROL_STANDARD_DEV_RADIO_KEY);

        varFilter = new SpssVarFilter(8, false);
        mControlStdDevOrVarianceTargetVarList.addVarFilter(varFilter);

        mControlStdDevOrVarianceArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mControlStdDevOrVarianceArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mControlStdDevOrVarianceArrowButton.registerVariableList(mControlStdDevOrVarianceTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        mControlStdDevRadio = DialogUtil.createRadioButton(this, CONTROL_STANDARD_DEV_RADIO_KEY, null);

        mControlVarianceRadio = DialogUtil.createRadioButton(this, CONTROL_VARIANCE_RADIO, null);

        mControlRadioButtonGroup = new SpssButtonGroup();
        mControlRadioButtonGroup.add(mControlStdDevRadio);
        mControlRadioButtonGroup.add(mControlVarianceRadio);
    }

    /**
     * The ID and label lists are set up like the group lists, single-item and moving the original
     * variable, but without a variable filter.
     */
    private void initBottomTwoTargetPanelControls()
    {
        // Move controls
        mStudyIDTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mStudyIDTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mStudyIDTargetVarList.getModel().addListDataListener(this);
        mStudyIDTargetVarList.setIdentifier(STUDY_ID_VARLIST_KEY);

        mStudyIDArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mStudyIDArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mStudyIDArrowButton.registerVariableList(mStudyIDTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        mStudyIDLabel = DialogUtil.createLabel(this, STUDY_ID_VARLIST_KEY);
        mStudyIDLabel.setLabelFor(mStudyIDTargetVarList);

        mStudyLabelTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mStudyLabelTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mStudyLabelTargetVarList.getModel().addListDataListener(this);
        mStudyLabelTargetVarList.setIdentifier(STUDY_LABEL_VARLIST_KEY);

        mStudyLabelLabel = DialogUtil.createLabel(this, STUDY_LABEL_VARLIST_KEY);
        mStudyLabelLabel.setLabelFor(mStudyLabelTargetVarList);

        mStudyLabelArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mStudyLabelArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mStudyLabelArrowButton.registerVariableList(mStudyLabelTargetVarList,
                SpssArrowButton.ButtonOrientation.left);
    }

    /**
     * The radios report item changes so processControlStates can enable the matching check box;
     * the check boxes get no listener because their state is read only when syntax is generated.
     */
    private void initEffectSizesPanelControls()
    {
        mCohensRadio = DialogUtil.createRadioButton(this, COHENS_RADIO_KEY, null);
        mCohensRadio.addItemListener(this);

        mHedgesRadio = DialogUtil.createRadioButton(this, HEDGES_RADIO_KEY, null);
        mHedgesRadio.addItemListener(this);

        mGlassDeltaRadio = DialogUtil.createRadioButton(this, GLASS_DELTA_RADIO_KEY, null);
        mGlassDeltaRadio.addItemListener(this);

        mUnstandardizedMeanDiffRadio = DialogUtil.createRadioButton(this, UNSTANDARDIZED_MEAN_DIFF_RADIO_KEY, null);
        mUnstandardizedMeanDiffRadio.addItemListener(this);

        mEffectSizeRadioButtonGroup = new SpssButtonGroup();
        mEffectSizeRadioButtonGroup.add(mCohensRadio);
        mEffectSizeRadioButtonGroup.add(mHedgesRadio);
        mEffectSizeRadioButtonGroup.add(mGlassDeltaRadio);
        mEffectSizeRadioButtonGroup.add(mUnstandardizedMeanDiffRadio);

        mCohensCheck = DialogUtil.createCheckBox(this, COHENS_CHECK_KEY, null);
        mHedgesCheck = DialogUtil.createCheckBox(this, HEDGES_CHECK_KEY, null);
        mGlassDeltaCheck = DialogUtil.createCheckBox(this, GLASS_DELTA_CHECK_KEY, null);
        mUnstandardizedMeanDiffCheck = DialogUtil.createCheckBox(this, UNSTANDARDIZED_MEAN_DIFF_CHECK_KEY, null);
    }

    /**
     * Both model radios notify this dialog so the Inference and Contrast buttons change enablement
     * whenever the model changes.
     */
    private void initModelPanelControls()
    {
        mRandomEffectsRadio = DialogUtil.createRadioButton(this, MODEL_RANDOM_EFFECTS_RADIO_KEY, null);
        mRandomEffectsRadio.addItemListener(this);

        mFixedEffectsRadio = DialogUtil.createRadioButton(this, MODEL_FIXED_EFFECTS_RADIO_KEY, null);
        mFixedEffectsRadio.addItemListener(this);

        mModelRadioButtonGroup = new SpssButtonGroup();
        mModelRadioButtonGroup.add(mRandomEffectsRadio);
        mModelRadioButtonGroup.add(mFixedEffectsRadio);
    }


    /**
     * Reloads the source list from the active dataset and selects its first entry, then restores
     * the defaults: standard deviation for both groups, Cohen's d and random effects. Turning on a
     * radio that was off fires an item event, which reruns processControlStates for the radios
     * that have this dialog as listener.
     */
    private void setDefaults()
    {
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        // controls
        setEnabledOkPaste();

        mTreatmentStdDevRadio.setSelected(true);
        mControlStdDevRadio.setSelected(true);
        mCohensRadio.setSelected(true);

        mRandomEffectsRadio.setSelected(true);
    }

    /**
     * Enables each adjustment check box only while its own radio is selected, Inference only under
     * random effects and Contrast only under fixed effects, then rechecks OK and Paste.
     */
    public void processControlStates()
    {
        mCohensCheck.setEnabled(mCohensRadio.isSelected());
        mHedgesCheck.setEnabled(mHedgesRadio.isSelected());
        mGlassDeltaCheck.setEnabled(mGlassDeltaRadio.isSelected());
        mUnstandardizedMeanDiffCheck.setEnabled(mUnstandardizedMeanDiffRadio.isSelected());

        mInferenceButton.setEnabled(mRandomEffectsRadio.isSelected());
        mContrastButton.setEnabled(mFixedEffectsRadio.isSelected());

        enableArrowButton();

        setEnabledOkPaste();
    }

}
