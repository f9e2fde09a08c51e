/*
 * Builds the main meta-analysis dialog for binary outcomes entered as raw counts. Four
 * single-variable target lists take the treatment and control success and failure counts, two more
 * take a study ID and a study label, and radio groups pick the effect-size type, the model and the
 * fixed-effects method. init creates the controls, applies the defaults, syncs enabling and lays
 * out the panels. After that, list-model and radio events re-run processControlStates and
 * setEnabledOkPaste. Option buttons open shared meta-analysis sub-dialogs that keep their settings
 * in the common DialogDataModel. generateSyntax assembles the META BINARY command from the lists,
 * the radios and those sub-dialogs' static syntax helpers, passing each helper a fresh
 * getMainPageInfo snapshot.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.binary_outcomes;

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
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.BinaryMainPageInfo;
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
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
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
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Meta-analysis dialog for binary outcomes given as raw data.
 *
 */
public class MetaBinaryOutcomesRawDataDlg extends
        BaseProcedureDialog implements MetaSrcVarListRetriever, ListDataListener, ItemListener, ActionListener {

    private static final String FILE_TEXT_FIELD_KEY = "IDS_SIMPLE_GROUP_FILE_TEXT_FIELD_KEY";

    /**
     * Identifiers given to the six target lists through setIdentifier in the init helpers; each
     * list is tagged with exactly one of these keys.
     */
    private static final String TREATMENT_SUCCESS_VARLIST_KEY = "IDS_META_BINARY_OUTCOMES_TREATMENT_SUCCESS_VARLIST";
    private static final String TREATMENT_FAILURE_VARLIST_KEY = "IDS_META_BINARY_OUTCOMES_TREATMENT_FAILURE_VARLIST";
    private static final String CONTROL_SUCCESS_VARLIST_KEY = "IDS_META_BINARY_OUTCOMES_CONTROL_SUCCESS_VARLIST";
    private static final String CONTROL_FAILURE_VARLIST_KEY = "IDS_META_BINARY_OUTCOMES_CONTROL_FAILURE_VARLIST";
    private static final String STUDY_ID_VARLIST_KEY = "IDS_META_BINARY_OUTCOMES_STUDY_ID_VARLIST";
    private static final String STUDY_LABEL_VARLIST_KEY = "IDS_META_BINARY_OUTCOMES_STUDY_LABEL_VARLIST";

    /**
     * Resource keys passed to DialogUtil.createRadioButton for the four effect-size radios.
     * getEffectSizeSyntax maps them, in this same order, to LOGOR, LOGPETO, LOGRR and RD.
     */
    private static final String LOG_ODDS_RATIO_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_EFFECT_LOG_ODDS_RATIO_RADIO";
    private static final String PETOS_LOG_ODDS_RATIO_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_EFFECT_PETOS_LOG_ODDS_RATIO_RADIO";
    private static final String LOG_RISK_RATIO_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_EFFECT_LOG_RISK_RATIO_RADIO";
    private static final String RISK_DIFF_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_EFFECT_RISK_DIFF_RADIO";

    /**
     * Resource keys for the two model radios; getModelSyntax writes RANDOM when the random-effects
     * radio is selected and FIXED otherwise.
     */
    private static final String MODEL_RANDOM_EFFECTS_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_RANDOM_EFFECTS_RADIO";
    public static final String MODEL_FIXED_EFFECTS_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_FIXED_EFFECTS_RADIO";

    /**
     * Resource keys for the fixed-effects method radios. They become INV_VAR or MANTEL_HAENSZEL in
     * the INFERENCE subcommand, but only while the method applies.
     */
    public static final String INVERSE_VARIANCE_RADIO =  "IDS_META_BINARY_OUTCOMES_INVERSE_VARIANCE_RADIO";
    public static final String MANTEL_HAENSZEL_RADIO = "IDS_META_BINARY_OUTCOMES_MANTEL_HAENSZEL_RADIO";

    /**
     * Cloned so the insets derived below start from a private copy rather than from the object
     * DialogUtil hands out.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Adds 20 pixels to the left of BASE_INSETS; a base left inset of 5 gives 25. createModelPanel
     * uses it to indent the inverse-variance and Mantel-Haenszel radios under the model radios,
     * and both filler panels also take it.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top,
            BASE_INSETS.left+20, BASE_INSETS.bottom,
            BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top,
            LEVEL_ONE__INSETS.left+20, LEVEL_ONE__INSETS.bottom,
            LEVEL_ONE__INSETS.right);


    /**
     * Source list loaded from the active dataset. Every arrow button registers against it as the
     * right-pointing side, and changes to its selection re-run processControlStates.
     */
    private SrcVariableList mSrcVarList;

    /**
     * Treatment count controls. Each arrow is paired with one single-item target list, and the
     * dialog observes each target's list model.
     */
    private ArrowButton mTreatmentSuccessArrowButton;
    private ArrowButton mTreatmentFailureArrowButton;
    private TargetVariableList mTreatmentFailureTargetVarList;
    private TargetVariableList mTreatmentSuccessTargetVarList;

    /**
     * Control count controls, built in initControlPanelControls with the same pairing of one arrow
     * per single-item target list.
     */
    private ArrowButton mControlSuccessArrowButton;
    private ArrowButton mControlFailureArrowButton;
    private TargetVariableList mControlFailureTargetVarList;
    private TargetVariableList mControlSuccessVarList;

    /**
     * Study ID and study label targets. At least one of them must be filled for OK and Paste to be
     * enabled, and each is written to the syntax only when its text is non-empty.
     */
    private ArrowButton mStudyIDArrowButton;
    private ArrowButton mStudyLabelArrowButton;
    private TargetVariableList mStudyIDTargetVarList;
    private TargetVariableList mStudyLabelTargetVarList;

    /**
     * Effect-size radios. Their item events go to MyEffectSizeRadioListener rather than to the
     * dialog, and a change there can clear plot ranges stored in the data model.
     */
    private SpssButtonGroup mEffectSizeRadioButtonGroup;
    private JRadioButton mLogOddsRatioRadio;
    private JRadioButton mPetosLogOddsRatioRadio;
    private JRadioButton mLogRiskRatioRadio;
    private JRadioButton mRiskDiffRadio;

    /**
     * Model radios. Random effects enables the Inference button. Fixed effects enables the
     * Contrast button and, unless Peto's log odds ratio is chosen, the two method radios.
     */
    private SpssButtonGroup mModelRadioButtonGroup;
    private JRadioButton mRandomEffectsRadio;
    private JRadioButton mFixedEffectsRadio;

    /**
     * Fixed-effects method radios. Choosing Mantel-Haenszel while the method applies disables the
     * Trim and Fill button and drops its syntax.
     */
    private SpssButtonGroup mInverseMantelRadioButtonGroup;
    private JRadioButton mInverseVarianceRadio;
    private JRadioButton mMantelHaenszelRadio;

    /**
     * Kept as fields, unlike the other option buttons, because processControlStates toggles their
     * enabled state. They are null until setupOptionsButtonPanel assigns them.
     */
    private JButton mInferenceButton;
    private JButton mContrastButton;
    private JButton mTrimAndFillButton;

    private static final Insets controlInsets = DialogUtil.getStandardControlInsets();

    /**
     * True while setDefaults or loadDialogState sets controls in code. MyEffectSizeRadioListener
     * checks it so that those changes never clear plot ranges or show the reset warning.
     */
    private boolean mLoadingDialogState = false;

    /**
     * Records whether risk difference was the selected effect size once loadDialogState finishes;
     * setDefaults sets it back to false.
     */
    boolean mLastEffectStateWasRiskDiff = false;

    /**
     * Constructor taking parentFrame.
     *
     * @param parentFrame  parent JFrame.
     * @throws HeadlessException
     */
    public MetaBinaryOutcomesRawDataDlg(JFrame parentFrame) throws HeadlessException
    {
        // The resource bundle name and image folder come from AdvStatsResBundle, so getResString
        // lookups such as the title below resolve against that bundle. The dialog is then
        // positioned relative to its parent.
        super(parentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(),
              AdvStatsResBundle.getImageFolder());
        String str = getResString("IDS_META_BINARY_OUTCOMES_RAWDATA_DLG_TITLE");

        setTitle(str);
        setLocationRelativeTo(getParent());
    }

    /**
     * Serves MetaSrcVarListRetriever by returning the source list's current contents through
     * getAllVariables.
     */
    @Override
    public ArrayList<ISpssVariable> getCurrentSrcVariables() {

        return mSrcVarList.getAllVariables();
    }

    /**
     * Gives the same result as getCurrentSrcVariables, read from the same source list.
     */
    public ArrayList<ISpssVariable> getSrcVariables() {
        return mSrcVarList.getAllVariables();
    }

    /**
     * The syntax order is fixed: an optional dataset declaration, the META BINARY command, DATA
     * with treatment then control counts, optional ID and STUDY, ESTYPE, the criteria and analysis
     * blocks, INFERENCE MODEL, inference or contrast, bias, trim and fill, print, save and plot.
     * Every block reads the current controls or the shared data model at call time.
     */
    @Override
    public String generateSyntax() {

        DialogDataModel dataModel = getDialogDataModel();
        StringBuffer syntax = SyntaxUtil.startSyntax();

        // The declaration block is wrapped in newlines only when the helper returns non-empty
        // text; null and an empty result both leave the syntax untouched.
        String declDatasetSyntax = MetaAnalysisCommonAnalyzeSubDlg.getDeclareDatasetSytnax(dataModel, getMainPageInfo());
        if ((declDatasetSyntax != null) && (declDatasetSyntax.length()>0) ) {
            syntax.append ( "\n");
            syntax.append(declDatasetSyntax);
            syntax.append ( "\n");
        }

        syntax.append(SyntaxUtil.getMainCommand("META BINARY"));
        syntax.append("\n");
        // Example: with treatment counts ts and tf and control counts cs and cf, this part carries
        // TREATMENT=SUCCESS(ts) FAILURE(tf) followed by CONTROL=SUCCESS(cs) FAILURE(cf). The
        // variable names appear as getVariablesStringList renders them.
        syntax.append(SyntaxUtil.getSubCommand("/DATA "));
        syntax.append(getDataSubCommandSyntax(true));
        syntax.append(" ");
        syntax.append(getDataSubCommandSyntax(false));
        syntax.append(" ");

        // ID is written before STUDY. Each call returns an empty string when its list text is
        // empty, so a dialog with only a study label writes just STUDY= and that label here.
        syntax.append(getStudyVariableSyntax(true));
        syntax.append(" ");
        syntax.append(getStudyVariableSyntax(false));
        syntax.append(" ");


        // effect sizes subcommand
        syntax.append(getEffectSizeSyntax());

        // The criteria and analysis helpers read their settings from the shared data model. The
        // analysis helper also receives the source list's model along with the page info.
        syntax.append(MetaAnalysisCommonCriteriaSubDlg.getSubDlgSyntax(dataModel, getMainPageInfo()));
        syntax.append(MetaAnalysisCommonAnalyzeSubDlg.getSubDialogSyntax(dataModel, mSrcVarList.getModel(), getMainPageInfo()));

        syntax.append(getModelSyntax());

        // This branch mirrors processControlStates. The inference block is written for random
        // effects, where the Inference button is enabled, and the contrast block for fixed
        // effects, where the Contrast button is enabled. Settings held under the other
        // sub-dialog's model keys are not written.
        if (!mFixedEffectsRadio.isSelected()) {
            syntax.append(MetaAnalysisCommonInferenceSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo()));
        }
        else {
            syntax.append(MetaAnalysisCommonContrastSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo()));

        }

        syntax.append(MetaAnalysisCommonBiasSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo()));

        // Trim and fill is left out exactly when disableMantelHaenzel is true, which is the same
        // test that disables its button. For example, fixed effects with log odds ratio and
        // Mantel-Haenszel leaves it out, while fixed effects with Peto's log odds ratio keeps it.
        boolean enableTrimAndFillButton = !disableMantelHaenzel();
        if (enableTrimAndFillButton) {
            syntax.append(MetaAnalysisCommonTrimAndFillSubDlg.getSubDialogSyntax(dataModel));
        }

        // The print helper receives the raw fixed-effects and risk-difference flags rather than
        // the page info.
        syntax.append(MetaAnalysisCommonPrintSubDlg.getSubDialogSyntax(dataModel, mFixedEffectsRadio.isSelected(), mRiskDiffRadio.isSelected()));
        syntax.append(MetaAnalysisCommonSaveSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo()));
        syntax.append(getPlotSyntax(dataModel));

        syntax.append(SyntaxUtil.terminateSyntax());

        return syntax.toString();
    }

    /**
     * Builds one DATA group: TREATMENT or CONTROL, then SUCCESS(...) and FAILURE(...) from the
     * matching pair of lists, always ending in a space. Empty lists still produce SUCCESS() and
     * FAILURE(), but setEnabledOkPaste keeps OK and Paste disabled until all four count lists hold
     * a variable.
     */
    private String getDataSubCommandSyntax(boolean treatment) {
        StringBuffer syntax = new StringBuffer("");

        syntax.append(treatment ? "TREATMENT" : "CONTROL");
        syntax.append("=");
        syntax.append(getVariableSyntax("SUCCESS", treatment ? mTreatmentSuccessTargetVarList : mControlSuccessVarList));
        syntax.append(" ");
        syntax.append(getVariableSyntax("FAILURE", treatment ? mTreatmentFailureTargetVarList : mControlFailureTargetVarList));

        syntax.append(" ");

        return syntax.toString();
    }

    /**
     * Wraps the list's variable text in the keyword and parentheses; for example, FAILURE with a
     * list holding tf gives FAILURE(tf).
     */
    private String getVariableSyntax(String variableType, TargetVariableList varList) {
        StringBuffer syntax = new StringBuffer("");

        syntax.append(variableType);
        syntax.append("(");
        syntax.append(varList.getVariablesStringList());
        syntax.append(")");

        return syntax.toString();
    }

    /**
     * Returns a leading space plus ID= or STUDY= and the list text, or an empty string when that
     * text is empty. The check is on the rendered string, not on the list model's size.
     */
    private String getStudyVariableSyntax(boolean id) {
        TargetVariableList varList = (id)?mStudyIDTargetVarList:mStudyLabelTargetVarList;

        StringBuffer syntax = new StringBuffer("");

        if (varList.getVariablesStringList().length()>0) {
            syntax.append(" ");
            syntax.append(id ? "ID" : "STUDY");
            syntax.append("=");
            syntax.append(varList.getVariablesStringList());
        }
        return syntax.toString();
    }

    /**
     * Appends the keyword of every selected effect-size radio, each followed by a space, in the
     * order LOGOR, LOGPETO, LOGRR, RD. With the default log odds ratio the result is ESTYPE=LOGOR
     * plus a trailing space; with no radio selected it would be ESTYPE= alone.
     */
    private String getEffectSizeSyntax() {
        StringBuffer syntax = new StringBuffer("");

        syntax.append("ESTYPE=");

        String str = getEffectSizeTypeSyntax("LOGOR", mLogOddsRatioRadio.isSelected());
        if (str != null) {
            syntax.append(str);
        }
        str = getEffectSizeTypeSyntax("LOGPETO", mPetosLogOddsRatioRadio.isSelected());
        if (str != null) {
            syntax.append(str);
        }
        str = getEffectSizeTypeSyntax("LOGRR", mLogRiskRatioRadio.isSelected());
        if (str != null) {
            syntax.append(str);
        }
        str = getEffectSizeTypeSyntax("RD", mRiskDiffRadio.isSelected());
        if (str != null) {
            syntax.append(str);
        }

        return syntax.toString();
    }

    /**
     * Returns the keyword plus a trailing space when selected and null otherwise, never an empty
     * string. getEffectSizeSyntax relies on the null check to skip unselected types.
     */
    private String getEffectSizeTypeSyntax(String effectSize, boolean isSelected) {
        StringBuffer syntax = new StringBuffer("");

        if (isSelected) {
            syntax.append(effectSize);
            syntax.append(" ");
        }

        return (syntax.toString().length()>0) ? syntax.toString() : null;
    }

    /**
     * Starts on a new line. Random effects gives MODEL=RANDOM. Fixed effects with log risk ratio
     * and inverse variance gives MODEL=FIXED(INV_VAR). Fixed effects with Peto's log odds ratio
     * gives MODEL=FIXED with no method, whichever method radio is selected.
     */
    private String getModelSyntax() {
        StringBuffer syntax = new StringBuffer("");

        syntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/INFERENCE MODEL="));
        syntax.append(mRandomEffectsRadio.isSelected() ? "RANDOM" : "FIXED");
        boolean petoLORSelected = mPetosLogOddsRatioRadio.isSelected();
        // This is the same condition under which processControlStates enables the two method
        // radios, so a method is written only while its radio is enabled.
        if (mFixedEffectsRadio.isSelected() && !petoLORSelected) {
            // not applicable to random effects and petoLOR, so not selected if
            // either true
            syntax.append(mInverseVarianceRadio.isSelected() ? "(INV_VAR)" : "(MANTEL_HAENSZEL)");
        }

        return syntax.toString();
    }

    /**
     * The plot helper's text is dropped when it is blank after trimming, so output made only of
     * whitespace adds nothing. The helper must not return null, because trim is called on its
     * result.
     */
    private String getPlotSyntax(DialogDataModel dataModel) {

        StringBuffer syntax = new StringBuffer("");
        String plotSyntax = MetaAnalysisCommonPlotSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo());
        // only append the plot syntax if it isn't blank
        if (plotSyntax.trim().length()>0) {
            syntax.append(plotSyntax);
        }

        return syntax.toString();

    }

    /**
     * The help ID comes from a fresh getMainPageInfo, so it follows the current study lists and
     * radio selections.
     */
    @Override
    public String getDialogHelpID() {
        return MetaHelpIDHelper.getMainDialogHelp(getMainPageInfo());
    }

    @Override
    public String getIActionKey() {
        return "analyze_meta_analysis_binary_outcomes_rawdata";
    }

    /**
     * Runs the base reset first and then calls removeAll on all six target lists. setDefaults then
     * reloads the source list and restores the default radios, and processControlStates resyncs
     * button and radio enabling with those defaults.
     */
    @Override
    public void reset() {
        super.reset();

        mTreatmentSuccessTargetVarList.removeAll();
        mTreatmentFailureTargetVarList.removeAll();
        mControlFailureTargetVarList.removeAll();
        mControlSuccessVarList.removeAll();
        mStudyIDTargetVarList.removeAll();
        mStudyLabelTargetVarList.removeAll();


        setDefaults();
        processControlStates();
    }

    /**
     * All six target list models report here, so any add, remove or change re-evaluates OK and
     * Paste.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        setEnabledOkPaste();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        setEnabledOkPaste();
    }
    @Override
    public void contentsChanged(ListDataEvent e) {
        setEnabledOkPaste();
    }

    /**
     * Receives events from the model radios and the fixed-effects method radios. Enabling is
     * recomputed before OK and Paste are re-evaluated. The effect-size radios use
     * MyEffectSizeRadioListener instead.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        processControlStates();
        setEnabledOkPaste();
    }

    /**
     * A key missing from the model counts as false, and a null model gives false. One true flag
     * among the ten crop or axis-range flags is enough; for example, a funnel plot with only a Y
     * range set returns true.
     */
    public boolean doesAnyPlotHaveRangeSelected() {
        boolean ret = false;

        DialogDataModel dataModel = getDialogDataModel();
        if (dataModel != null) {
            boolean forestPlotCrop = dataModel.containsBooleanKey("IDS_META_PLOT_FORESTER_CROP_CHECK")?dataModel.getBoolean("IDS_META_PLOT_FORESTER_CROP_CHECK"):false;
            boolean cumForest = dataModel.containsBooleanKey("IDS_META_PLOT_CUMFOREST_CROP_CHECK")?dataModel.getBoolean("IDS_META_PLOT_CUMFOREST_CROP_CHECK"):false;
            boolean bubbleX = dataModel.containsBooleanKey("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS")?dataModel.getBoolean("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS"):false;
            boolean bubbleY = dataModel.containsBooleanKey("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS")?dataModel.getBoolean("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS"):false;
            boolean funnelX = dataModel.containsBooleanKey("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS")?dataModel.getBoolean("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS"):false;
            boolean funnelY = dataModel.containsBooleanKey("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS")?dataModel.getBoolean("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS"):false;
            boolean galbraithX = dataModel.containsBooleanKey("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS")?dataModel.getBoolean("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS"):false;
            boolean galbraithY = dataModel.containsBooleanKey("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS")?dataModel.getBoolean("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS"):false;
            boolean labbeX = dataModel.containsBooleanKey("IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS")?dataModel.getBoolean("IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS"):false;
            boolean labbeY = dataModel.containsBooleanKey("IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS")?dataModel.getBoolean("IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS"):false;

            ret = forestPlotCrop || cumForest || bubbleX || bubbleY || funnelX || funnelY || galbraithX || galbraithY || labbeX || labbeY;
        }

        return ret;
    }

    /**
     * Sets each of the ten crop or axis-range flags to false and empties its pair of bound
     * strings. Nothing happens when the dialog has no data model.
     */
    public void resetPlotModelDependentFields() {
        DialogDataModel dataModel = getDialogDataModel();
        if (dataModel != null) {
            dataModel.putBoolean("IDS_META_PLOT_FORESTER_CROP_CHECK", false);
            dataModel.putString("IDS_META_PLOT_FORESTER_REF_LOWER_BOUND_EDIT", "");
            dataModel.putString("IDS_META_PLOT_FORESTER_REF_UPPER_BOUND_EDIT", "");
            dataModel.putBoolean("IDS_META_PLOT_CUMFOREST_CROP_CHECK", false);
            dataModel.putString("IDS_META_PLOT_CUMFOREST_REF_LOWER_BOUND_EDIT", "");
            dataModel.putString("IDS_META_PLOT_CUMFOREST_REF_UPPER_BOUND_EDIT", "");
            dataModel.putBoolean("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS", false);
            dataModel.putString("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_LOWER", "");
            dataModel.putString("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_UPPER", "");
            dataModel.putBoolean("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS", false);
            dataModel.putString("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_LOWER", "");
            dataModel.putString("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_UPPER", "");
            dataModel.putBoolean("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS", false);
            dataModel.putString("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS_LOWER", "");
            dataModel.putString("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS_UPPER", "");
            dataModel.putBoolean("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS", false);
            dataModel.putString("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS_LOWER", "");
            dataModel.putString("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS_UPPER", "");
            dataModel.putBoolean("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS", false);
            dataModel.putString("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS_LOWER", "");
            dataModel.putString("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS_UPPER", "");
            dataModel.putBoolean("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS", false);
            dataModel.putString("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS_LOWER", "");
            dataModel.putString("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS_UPPER", "");
            dataModel.putBoolean("IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS", false);
            dataModel.putString("IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS_LOWER", "");
            dataModel.putString("IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS_UPPER", "");
            dataModel.putBoolean("IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS", false);
            dataModel.putString("IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS_LOWER", "");
            dataModel.putString("IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS_UPPER", "");
        }
    }

    /**
     * Writes the zero-count criteria back to keep-zeros off and only-zero-counts on in the shared
     * model. Nothing happens when the dialog has no data model.
     */
    public void resetCriteriaModelDependentFields() {
        DialogDataModel dataModel = getDialogDataModel();
        if (dataModel != null) {
            dataModel.putBoolean("IDS_META_KEEP_ZEROS_RADIO", false);
            dataModel.putBoolean("IDS_META_ONLY_ZERO_COUNTS_RADIO", true);

        }
    }


    public void  enableArrowButton() {}

    /**
     * An action event delivered to the dialog only re-evaluates OK and Paste.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        setEnabledOkPaste();
    }

    /*********************************************************************************
     *
     * Component creation methods
     *
     **********************************************************************************/
    /**
     * Creates the panel with the treatment success and failure target lists.
     *
     * @return JPanel containing the treatment group controls
     */
    public JPanel createTreatmentGroupPanel() {

        // The target lists must already exist, since setLabelFor and the scroll panes take them,
        // so this runs after initVars. Each list sits in a scroll pane with both scroll bars off,
        // sized to the list's minimum size. The two createTargetPanel calls pass the returned row
        // along, so success takes rows 0 and 1 and failure takes rows 2 and 3.
        JPanel pnl = new JPanel( new GridBagLayout() );

        pnl.setBorder( BorderFactory.createTitledBorder(
                getResString( "IDS_META_BINARY_OUTCOMES_TREATMENT_GB")));

        JLabel lblTS = DialogUtil.createLabel(this, "IDS_META_BINARY_OUTCOMES_TREATMENT_SUCCESS_VARLIST");
        lblTS.setLabelFor(mTreatmentSuccessTargetVarList);

        JLabel lblTF = DialogUtil.createLabel(this, "IDS_META_BINARY_OUTCOMES_TREATMENT_FAILURE_VARLIST");
        lblTF.setLabelFor(mTreatmentFailureTargetVarList);

        JScrollPane scrollPaneTreatmentSuccess = new JScrollPane( mTreatmentSuccessTargetVarList );
        scrollPaneTreatmentSuccess.setPreferredSize( mTreatmentSuccessTargetVarList.getMinimumSize());
        scrollPaneTreatmentSuccess.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        scrollPaneTreatmentSuccess.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_NEVER );

        JScrollPane scrollPaneTreatmentFailure = new JScrollPane( mTreatmentFailureTargetVarList );
        scrollPaneTreatmentFailure.setPreferredSize( mTreatmentFailureTargetVarList.getMinimumSize());
        scrollPaneTreatmentFailure.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        scrollPaneTreatmentFailure.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_NEVER );

        int row = 0;


        // Treatment success target
        row = createTargetPanel(
                pnl,
                lblTS,
                mTreatmentSuccessArrowButton,
                scrollPaneTreatmentSuccess,
                row);

        // Treatment failure target
        row = createTargetPanel(
                pnl,
                lblTF,
                mTreatmentFailureArrowButton,
                scrollPaneTreatmentFailure,
                row);


        return pnl;
    }

    /**
     * Creates the panel with the control success and failure target lists.
     *
     * @return JPanel containing the control group controls
     */
    public JPanel createControlGroupPanel() {

        // Same layout as the treatment panel, using the control lists and their arrows in rows 0
        // to 3.
        JPanel pnl = new JPanel( new GridBagLayout() );

        pnl.setBorder( BorderFactory.createTitledBorder(
                getResString( "IDS_META_BINARY_OUTCOMES_CONTROL_GB")));

        JLabel lblCS = DialogUtil.createLabel(this, "IDS_META_BINARY_OUTCOMES_CONTROL_SUCCESS_VARLIST");
        lblCS.setLabelFor(mControlSuccessVarList);

        JLabel lblCF = DialogUtil.createLabel(this, "IDS_META_BINARY_OUTCOMES_CONTROL_FAILURE_VARLIST");
        lblCF.setLabelFor(mControlFailureTargetVarList);

        JScrollPane scrollPaneControlSuccess = new JScrollPane( mControlSuccessVarList );
        scrollPaneControlSuccess.setPreferredSize( mControlSuccessVarList.getMinimumSize());
        scrollPaneControlSuccess.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        scrollPaneControlSuccess.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_NEVER );

        JScrollPane scrollPaneControlFailure = new JScrollPane( mControlFailureTargetVarList );
        scrollPaneControlFailure.setPreferredSize( mControlFailureTargetVarList.getMinimumSize());
        scrollPaneControlFailure.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        scrollPaneControlFailure.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_NEVER );

        int row = 0;


        // Control success target
        row = createTargetPanel(
                pnl,
                lblCS,
                mControlSuccessArrowButton,
                scrollPaneControlSuccess,
                row);

        // Control failure target
        row = createTargetPanel(
                pnl,
                lblCF,
                mControlFailureArrowButton,
                scrollPaneControlFailure,
                row);


        return pnl;
    }

    /**
     * Same layout without a titled border: study ID in rows 0 and 1 and study label in rows 2 and
     * 3.
     */
    public JPanel createBottomTwoTargetsPanel() {

        JPanel pnl = new JPanel( new GridBagLayout() );

        JLabel lblStudyID = DialogUtil.createLabel(this, "IDS_META_BINARY_OUTCOMES_STUDY_ID_VARLIST");
        lblStudyID.setLabelFor(mStudyIDTargetVarList);

        JLabel lblStudyLabel = DialogUtil.createLabel(this, "IDS_META_BINARY_OUTCOMES_STUDY_LABEL_VARLIST");
        lblStudyLabel.setLabelFor(mStudyLabelTargetVarList);

        JScrollPane scrollPaneStudyID = new JScrollPane( mStudyIDTargetVarList );
        scrollPaneStudyID.setPreferredSize( mStudyIDTargetVarList.getMinimumSize());
        scrollPaneStudyID.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        scrollPaneStudyID.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_NEVER );

        JScrollPane scrollPaneStudyLabel = new JScrollPane( mStudyLabelTargetVarList );
        scrollPaneStudyLabel.setPreferredSize( mStudyLabelTargetVarList.getMinimumSize());
        scrollPaneStudyLabel.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        scrollPaneStudyLabel.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_NEVER );

        int row = 0;


        // Study ID target
        row = createTargetPanel(
                pnl,
                lblStudyID,
                mStudyIDArrowButton,
                scrollPaneStudyID,
                row);

        // Study label target
        row = createTargetPanel(
                pnl,
                lblStudyLabel,
                mStudyLabelArrowButton,
                scrollPaneStudyLabel,
                row);


        return pnl;
    }


    /**
     * The four radios fill rows 0 to 3 of column 0 with zero horizontal weight. An empty filler in
     * column 1 takes the spare width, so the radios stay at their preferred widths on the left.
     */
    public JPanel createEffectSizesPanel() {

        JPanel pnl = new JPanel( new GridBagLayout() );

        pnl.setBorder( BorderFactory.createTitledBorder(
                getResString( "IDS_META_BINARY_OUTCOMES_EFFFECT_SIZES_GB")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;  // use preferred widths of the radio buttons
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL( pnl, mLogOddsRatioRadio, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS );
        DialogUtil.addUsingGBL( pnl, mPetosLogOddsRatioRadio, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS );
        DialogUtil.addUsingGBL( pnl, mLogRiskRatioRadio, gbc, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS );
        DialogUtil.addUsingGBL( pnl, mRiskDiffRadio, gbc, 0, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS );


        gbc.weightx = 1.0;       // this column gobbles up all the free space
        // filler panel to take up remaining space
        JPanel panel = new JPanel();

        DialogUtil.addUsingGBL( pnl, panel, gbc, 1, 0, 1, 7,
                GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);



        return pnl;
    }

    /**
     * @return  the panel for the Model controls
     */
    public JPanel createModelPanel() {

        // The model radios in rows 0 and 1 use BASE_INSETS. The two method radios in rows 2 and 3
        // use LEVEL_ONE__INSETS and so sit 20 pixels further right. The filler spans only the
        // first two rows.
        JPanel pnl = new JPanel( new GridBagLayout() );

        pnl.setBorder( BorderFactory.createTitledBorder(
                getResString( "IDS_META_BINARY_OUTCOMES_MODEL_GB")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;  // use preferred widths of the radio buttons
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL( pnl, mRandomEffectsRadio, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS );
        DialogUtil.addUsingGBL( pnl, mFixedEffectsRadio, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS );
        DialogUtil.addUsingGBL( pnl, mInverseVarianceRadio, gbc, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS );
        DialogUtil.addUsingGBL( pnl, mMantelHaenszelRadio, gbc, 0, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS );


        gbc.weightx = 1.0;       // this column gobbles up all the free space
        // filler panel to take up remaining space
        JPanel panel = new JPanel();

        DialogUtil.addUsingGBL( pnl, panel, gbc, 1, 0, 1, 2,
                GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);



        return pnl;
    }


    /**
     * Routine to create a target panel consisting of a source/target
     * variable label and a target list box to drop source variables
     * into for analysis.
     *
     * @param containterPanel container panel
     * @param label source/target label
     * @param arrowBtn arrow button
     * @param targetListSpn target list box in a scroll pane
     * @param row panel row to start at
     *
     * @return int panel row to continue at
     */
    private int createTargetPanel(
            JPanel       containterPanel,
            JLabel       label,
            ArrowButton  arrowBtn,
            JScrollPane  targetListSpn,
            int          row) {

        // Places the label at column 1 of the given row. On the next row it places the arrow
        // button at column 0 and the scroll pane across columns 1 and 2. Starting at row 0, this
        // fills rows 0 and 1 and returns 2. The same constraints object is changed between
        // placements, so fill and weights are set before each one.
        GridBagConstraints gbcGB = new GridBagConstraints();

        gbcGB.weightx = 0;
        gbcGB.weighty = 0;
        gbcGB.fill = GridBagConstraints.HORIZONTAL;

        // Set target variable label
        DialogUtil.addUsingGBL(
                containterPanel,
                label,
                gbcGB,
                1,  // column
                row, // row
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                DialogUtil.getStandardControlInsets());

        ++row;

        // The arrow keeps its own size, centred in its cell, with a zero top inset and the group
        // box inner margin on its left.
        gbcGB.fill = GridBagConstraints.NONE;


        Insets arrowBtnBorder = DialogUtil.getArrowButtonInsets();
        Insets arrowBtnInsets =
                new Insets(
                        0,
                        DialogUtil.getGroupBoxInnerMargin(),
                        arrowBtnBorder.bottom,
                        arrowBtnBorder.right);

        // Set arrow button
        DialogUtil.addUsingGBL(
                containterPanel,
                arrowBtn,
                gbcGB,
                0,  // column
                row,
                1,
                1,
                GridBagConstraints.CENTER,
                arrowBtnInsets);

        // Only the list cell gets vertical weight and half the horizontal weight, so extra space
        // in the group goes to the list rather than to the label or the arrow.
        gbcGB.weightx = 0.5;
        gbcGB.weighty = 1.0;
        gbcGB.fill = GridBagConstraints.HORIZONTAL;

        // Set target variable
        DialogUtil.addUsingGBL(
                containterPanel,
                targetListSpn,
                gbcGB,
                1,  // column
                row,
                2,
                1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(
                        0,
                        3,
                        1,
                        DialogUtil.getGroupBoxInnerMargin()));

        ++row;

        return row;
    }


    private int createStdDevOrVarianceTargetPanel(
            JPanel       containterPanel,
            ArrowButton  arrowBtn,
            JRadioButton stdDevRadioBtn,
            JRadioButton varianceRadioBtn,
            JScrollPane  targetListSpn,
            int          row)
    {

        GridBagConstraints gbcGB = new GridBagConstraints();

        gbcGB.weightx = 0;
        gbcGB.weighty = 0;
        gbcGB.fill = GridBagConstraints.HORIZONTAL;

        Insets controlInsets = DialogUtil.getStandardControlInsets();
        // Set the radio buttons above the target list
        DialogUtil.addUsingGBL(
                containterPanel,
                stdDevRadioBtn,
                gbcGB,
                1,  // column
                row, // row
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                controlInsets);
        DialogUtil.addUsingGBL(
                containterPanel,
                varianceRadioBtn,
                gbcGB,
                2,  // column
                row, // row
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                controlInsets);

        ++row;

        gbcGB.fill = GridBagConstraints.NONE;


        Insets arrowBtnBorder = DialogUtil.getArrowButtonInsets();
        Insets arrowBtnInsets =
                new Insets(
                        0,
                        DialogUtil.getGroupBoxInnerMargin(),
                        arrowBtnBorder.bottom,
                        arrowBtnBorder.right);

        // Set arrow button
        DialogUtil.addUsingGBL(
                containterPanel,
                arrowBtn,
                gbcGB,
                0,  // column
                row,
                1,
                1,
                GridBagConstraints.CENTER,
                arrowBtnInsets);

        gbcGB.weightx = 0.5;
        gbcGB.weighty = 1.0;
        gbcGB.fill = GridBagConstraints.HORIZONTAL;

        // Set target variable
        DialogUtil.addUsingGBL(
                containterPanel,
                targetListSpn,
                gbcGB,
                1,  // column
                row,
                2,
                1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(
                        0,
                        3,
                        1,
                        DialogUtil.getGroupBoxInnerMargin()));

        ++row;

        return row;
    }


    /**
     * Creates a titled panel holding an arrow button, a scrolled component
     * and two further components above them.
     *
     * @return JPanel containing the given components
     */
    private JPanel getLabelPanel (
            JComponent[] comps,
            String       title) {

        JPanel innerTargetPanel = new JPanel(new GridBagLayout());
        innerTargetPanel.setBorder(BorderFactory.createTitledBorder(title));

        // Scrolled component
        JScrollPane sPane_ = new JScrollPane(comps[0]);
        sPane_.setPreferredSize(comps[0].getMinimumSize());
        sPane_.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        sPane_.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        Insets insets = null;

        GridBagConstraints gbc = new GridBagConstraints();

        // Add the two top components
        gbc.weightx = 1.0d;
        gbc.weighty = 0;

        DialogUtil.addUsingGBL(
                innerTargetPanel,
                comps[2],
                gbc,
                0,
                0,
                2,
                1,
                GridBagConstraints.FIRST_LINE_START,
                controlInsets);

        DialogUtil.addUsingGBL(
                innerTargetPanel,
                comps[3],
                gbc,
                0,
                1,
                2,
                1,
                GridBagConstraints.FIRST_LINE_START,
                controlInsets);

        // Add arrow button to the left
        gbc.weightx = 0;
        gbc.weighty = 0;


        // One pixel less left spacing around the arrow button on macOS
        Insets arrowBtnBorder = DialogUtil.getArrowButtonInsets();
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            insets =
                    new Insets(
                            DialogUtil.getGroupBoxInnerMargin(),
                            DialogUtil.getGroupBoxInnerMargin(),
                            arrowBtnBorder.bottom,
                            arrowBtnBorder.right);

        } else {
            insets =
                    new Insets(
                            DialogUtil.getGroupBoxInnerMargin(),
                            DialogUtil.getGroupBoxInnerMargin() + 1,
                            arrowBtnBorder.bottom,
                            arrowBtnBorder.right);
        }

        DialogUtil.addUsingGBL(
                innerTargetPanel,
                comps[1],
                gbc,
                0,
                3,
                1,
                1,
                GridBagConstraints.CENTER,
                insets);

        // Add the scrolled component
        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        insets.set(DialogUtil.getGroupBoxInnerMargin() * 2,
                3,
                1,
                DialogUtil.getGroupBoxInnerMargin());

        DialogUtil.addUsingGBL(
                innerTargetPanel,
                sPane_,
                gbc,
                1,
                3,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                insets);

        return innerTargetPanel;
    }

    /*********************************************************************************
     *
     * from BaseDialog
     *
     **********************************************************************************/
    @Override
    public void loadDialogState() {

        // The flag goes up before the base class restores control values, so effect-size changes
        // made while restoring never reset plot ranges. It comes down only after the
        // risk-difference state has been recorded.
        mLoadingDialogState = true;

        super.loadDialogState();

        // Put focus on the first item in the source list.
        mSrcVarList.setSelectedIndex( 0 );
        mSrcVarList.requestFocus();

        // make note of which effect type was in effect
        mLastEffectStateWasRiskDiff = mRiskDiffRadio.isSelected();

        mLoadingDialogState = false;
    }

    /**
     * Initializes the dialog controls and layout.
     *
     */
    @Override
    protected void init()
    {
        // The order matters. initVars creates every control, which setDefaults and
        // processControlStates need. processControlStates also reads the three option-button
        // fields, so setupOptionsButtonPanel must have run by this point. setupComponents adds the
        // configured controls to the view panel, and the focus policy walks the option and command
        // button panels.
        super.init();

        initVars();
        setDefaults();
        processControlStates();
        setupComponents(getViewPanel());
        setFocusTraversalPolicy();

        pack();
    }

    /**
     * Appends nine option buttons in a fixed order after the base panel's own buttons. Each
     * ToggleButtonAction subclass opens one sub-dialog.
     */
    @Override
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel pnl = super.setupOptionsButtonPanel();

        // add the additional buttons to the end of the panel
        ToggleButtonAction criteriaAction = new ToggleButtonAction(this, "IDS_META_COMMON_CRITERIA_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runCriteriaSubDialog();
            }
        };
        JButton criteriaBtn = new JButton(criteriaAction);


        ToggleButtonAction analysisAction = new ToggleButtonAction(this, "IDS_META_COMMON_ANALYSIS_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runAnalysisSubDialog();
            }
        };
        JButton analysisBtn = new JButton(analysisAction);


        ToggleButtonAction inferenceAction = new ToggleButtonAction(this, "IDS_META_COMMON_INFERENCE_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runInferenceSubDialog();
            }
        };
        mInferenceButton = new JButton(inferenceAction);


        ToggleButtonAction contrastAction = new ToggleButtonAction(this, "IDS_META_COMMON_CONTRAST_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runContrastSubDialog();
            }
        };
        mContrastButton = new JButton(contrastAction);


        ToggleButtonAction biasAction = new ToggleButtonAction(this, "IDS_META_COMMON_BIAS_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runBiasSubDialog();
            }
        };
        JButton biasBtn = new JButton(biasAction);


        ToggleButtonAction trimAndFillAction = new ToggleButtonAction(this, "IDS_META_COMMON_TRIM_AND_FILL_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runTrimAndFillSubDialog();
            }
        };
        mTrimAndFillButton = new JButton(trimAndFillAction);


        ToggleButtonAction printAction = new ToggleButtonAction(this, "IDS_META_COMMON_PRINT_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runPrintSubDialog();
            }
        };
        JButton printBtn = new JButton(printAction);


        ToggleButtonAction saveAction = new ToggleButtonAction(this, "IDS_META_COMMON_SAVE_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runSaveSubDialog();
            }
        };
        JButton saveBtn = new JButton(saveAction);


        ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_META_COMMON_PLOT_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent event) {
                runPlotSubDialog();
            }
        };
        JButton plotBtn = new JButton(plotAction);


        // setFocusTraversalPolicy later walks the option panel's components in panel order, so
        // this order also shapes the tab order.
        addOptionsPanelButton(pnl, criteriaBtn);
        addOptionsPanelButton(pnl, analysisBtn);
        addOptionsPanelButton(pnl, mInferenceButton);
        addOptionsPanelButton(pnl, mContrastButton);
        addOptionsPanelButton(pnl, biasBtn);
        addOptionsPanelButton(pnl, mTrimAndFillButton);
        addOptionsPanelButton(pnl, printBtn);
        addOptionsPanelButton(pnl, saveBtn);
        addOptionsPanelButton(pnl, plotBtn);

        return pnl;
    }


    /**
     * Builds its own BinaryMainPageInfo from the study lists and three radios instead of calling
     * getMainPageInfo. None of the setters applied in getMainPageInfo are called on it.
     */
    private void runInferenceSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonInferenceSubDlg(
                    this,
                    createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_INFERENCE_SUB_TITLE")),
                    new BinaryMainPageInfo(MainPageInfo.MetaAnalysisType.BinaryRaw,
                            mStudyIDTargetVarList.getVariablesStringList(),
                            mStudyLabelTargetVarList.getVariablesStringList(),
                            mRiskDiffRadio.isSelected(),
                            mLogRiskRatioRadio.isSelected(),
                            mFixedEffectsRadio.isSelected())));

    }

    /**
     * The sub-dialog receives page info built when the button is pressed, so it holds the study
     * lists and radio values as they were at that moment.
     */
    private void runContrastSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonContrastSubDlg(
                        this,
                        createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_CONTRAST_SUB_TITLE")),
                        getMainPageInfo()));

    }


    private void runBiasSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonBiasSubDlg(
                    this,
                    createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_BIAS_SUB_TITLE")),
                    getMainPageInfo()));

    }

    private void runTrimAndFillSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonTrimAndFillSubDlg(
                    this,
                    createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_TRIM_AND_FILL_SUB_TITLE")),
                    getMainPageInfo()));

    }


    private void runPrintSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonPrintSubDlg(
                    this,
                    createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_PRINT_SUB_TITLE")),
                    getMainPageInfo()));

    }

    /**
     * Also passes whether the analysis settings have a cumulative variable selected. Like the
     * inference sub-dialog, it gets a BinaryMainPageInfo built here without the setters used in
     * getMainPageInfo.
     */
    private void runSaveSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonSaveSubDlg(
                    this,
                    createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_SAVE_SUB_TITLE")),
                    MetaAnalysisCommonAnalyzeSubDlg.hasCumulativeVarSelected(getDialogDataModel()),
                    new BinaryMainPageInfo(MainPageInfo.MetaAnalysisType.BinaryRaw,
                            mStudyIDTargetVarList.getVariablesStringList(),
                            mStudyLabelTargetVarList.getVariablesStringList(),
                            mRiskDiffRadio.isSelected(),
                            mLogRiskRatioRadio.isSelected(),
                            mFixedEffectsRadio.isSelected())));

    }

    private void runPlotSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonPlotSubDlg(
                    this,
                    createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_PLOT_SUB_TITLE")),
                    getMainPageInfo()));

    }

    /**
     * Builds a new object on every call from the current study lists and radios, then adds four
     * flags. The Peto flag comes from its radio. The cumulative-variable, trim-and-fill
     * missing-study and no-adjustment flags are read from the shared data model through the
     * sub-dialog classes.
     */
    protected MainPageInfo getMainPageInfo() {
        BinaryMainPageInfo ret = new BinaryMainPageInfo(MainPageInfo.MetaAnalysisType.BinaryRaw,
                mStudyIDTargetVarList.getVariablesStringList(),
                mStudyLabelTargetVarList.getVariablesStringList(),
                mRiskDiffRadio.isSelected(),
                mLogRiskRatioRadio.isSelected(),
                mFixedEffectsRadio.isSelected());

        ret.setHasHasCumulativeVarSet(MetaAnalysisCommonAnalyzeSubDlg.getHasHasCumulativeVarSet(getDialogDataModel()));
        ret.setPetosLogOddsRatioSelected(mPetosLogOddsRatioRadio.isSelected());
        ret.setTrimAndFillEstimateNumMissingStudies(MetaAnalysisCommonTrimAndFillSubDlg.isTrimAndFillEstimateNumMissingStudiesSelected(getDialogDataModel()));
        ret.setNoAdjustment(MetaAnalysisCommonInferenceSubDlg.isNoAdjustment(getDialogDataModel()));

        return ret;
    }

    private void runAnalysisSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonAnalyzeSubDlg(
                    this,
                    createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_ANALYZE_SUB_TITLE")),
                    getMainPageInfo()));

    }

    private void runCriteriaSubDialog() {
        runSubDialog(
                new MetaAnalysisCommonCriteriaSubDlg(
                    this,
                    createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_CRITERIA_SUB_TITLE")),
                    getMainPageInfo()));

    }


    /**
     * Puts the binary-outcomes main title, a space and the given title together; a main title A
     * and a sub-title B give "A B".
     */
    private String createSubDlgTitle(String title) {
        StringBuffer fullTitle = new StringBuffer(
                getResString("IDS_META_BINARY_OUTCOMES_MAIN_SUB_TITLE"));
        fullTitle.append(" ");
        fullTitle.append(title);
        return fullTitle.toString();
    }

    /**
     * Method where the tab traversal is defined.
     */
    private void setFocusTraversalPolicy()
    {
        // The tab order runs from the source list through each group's arrow and list pairs, then
        // the effect-size group, the model radios, the method group, the option buttons and the
        // command buttons.
        Vector vecTabOrder = new Vector();

        vecTabOrder.add(mSrcVarList);

        // Treatment group
        vecTabOrder.add(mTreatmentSuccessArrowButton);
        vecTabOrder.add(mTreatmentSuccessTargetVarList);
        vecTabOrder.add(mTreatmentFailureArrowButton);
        vecTabOrder.add(mTreatmentFailureTargetVarList);


        // Control group
        vecTabOrder.add(mControlSuccessArrowButton);
        vecTabOrder.add(mControlSuccessVarList);
        vecTabOrder.add(mControlFailureArrowButton);
        vecTabOrder.add(mControlFailureTargetVarList);


        // Two bottom targets
        vecTabOrder.add(mStudyIDArrowButton);
        vecTabOrder.add(mStudyIDTargetVarList);
        vecTabOrder.add(mStudyLabelArrowButton);
        vecTabOrder.add(mStudyLabelTargetVarList);

        // Effect sizes and model options
        vecTabOrder.add(mEffectSizeRadioButtonGroup);
        vecTabOrder.add(mRandomEffectsRadio);
        vecTabOrder.add(mFixedEffectsRadio);
        vecTabOrder.add(mInverseMantelRadioButtonGroup);

        // Add Options buttons
        Component comp = null;
        int componentCount = mOptionButtonPanel.getComponentCount();
        for (int cntr = 0; cntr < componentCount; cntr++) {

            // Only components whose class is exactly JButton are added, because getClass().equals
            // excludes subclasses as well as any other component type. Every component of the
            // command panel, by contrast, is added whatever its type.
            if (mOptionButtonPanel.getComponent( cntr ).getClass().equals( JButton.class )) {
                comp = mOptionButtonPanel.getComponent(cntr);
                vecTabOrder.add(comp);
            }
        }

        // Add cmd buttons
        componentCount = mCmdButtonPanel.getComponentCount();
        for (int cntr = 0; cntr < componentCount; cntr++) {
            comp = mCmdButtonPanel.getComponent(cntr);
            vecTabOrder.add(comp);
        }

        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(
                vecTabOrder, false);
        setFocusTraversalPolicy(dftp);

    }


    private void setupComponents(JPanel pnl)
    {
        //construct a scrollpane to hold the source variable list
        JScrollPane pnlSrc = new JScrollPane( mSrcVarList );
        // The source panel fills column 0 across rows 0 to 3 and grows both ways. Column 1 stacks
        // the treatment, control and study panels in rows 1 to 3, and column 2 holds effect sizes
        // and model in rows 1 and 2. Row 0 of columns 1 and 2 holds nothing.
        pnlSrc.setPreferredSize(mSrcVarList.getMinimumSize());


        JPanel treatmentPanel = createTreatmentGroupPanel();
        JPanel conrolPanel = createControlGroupPanel();
        JPanel bottomTwoPanel = createBottomTwoTargetsPanel();
        JPanel effectSizesPanel = createEffectSizesPanel();
        JPanel modelPanel = createModelPanel();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int spacer = DialogUtil.getGroupBoxInnerMargin();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        // Source label
        JLabel lblSrcVarList = DialogUtil.createLabel(this,
            "IDS_META_BINARY_OUTCOMES_RAWDATA_VARLIST");

        lblSrcVarList.setLabelFor(mSrcVarList);

        // Construct and add the panel holding the list of Source variables
        JPanel pnlSource_ = new JPanel(new GridBagLayout());

        pnlSource_.setBorder(
            BorderFactory.createEmptyBorder());

        DialogUtil.addUsingGBL(
                pnlSource_,
                lblSrcVarList,
                gbc,
                0,  // column
                0,
                1,  // width
                1,  // height
                anchor,
                null);

        // label is row 0 and Source variables is row 1
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int ilMargin = DialogUtil.getComponentGroupGap();

        DialogUtil.addUsingGBL(
                pnlSource_,
                pnlSrc,
                gbc,
                0,  // column
                1,  // row
                1,  // width
                1,  // height
                anchor,
                null);

        DialogUtil.addUsingGBL(
                pnl,
                pnlSource_,
                gbc,
                0,  // column
                0,  // row
                1,  // width
                4,  // height
                anchor,
                null);

        // Only weighty and fill are reset. weightx stays at 1.0 from the source list, so the
        // panels in columns 1 and 2 also share spare horizontal space.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;


        // The left inset of getComponentGroupGap separates each right-hand panel from the column
        // before it.
        Insets colInsets = new Insets(0,
                ilMargin, // left margin
                0,         // bottom margin
                0);       // right margin

        DialogUtil.addUsingGBL( pnl, treatmentPanel, gbc,
                1, 1, 1, 1, anchor, colInsets );


        DialogUtil.addUsingGBL( pnl, conrolPanel, gbc,
                1, 2, 1, 1, anchor, colInsets );


        DialogUtil.addUsingGBL( pnl, bottomTwoPanel, gbc,
                1, 3, 1, 1, anchor, colInsets );


        DialogUtil.addUsingGBL( pnl, effectSizesPanel, gbc,
                2, 1, 1, 1, anchor, colInsets );

        DialogUtil.addUsingGBL( pnl, modelPanel, gbc,
                2, 2, 1, 1, anchor, colInsets );


    }


    /**
     * Enables/disables the OK and Paste buttons depending upon whether both
     * treatment lists and both control lists contain an entry, and the study
     * ID or study label list contains an entry
     *
     */
    private void setEnabledOkPaste() {
        // Example: all four count lists filled plus a study label, but no study ID, enables OK and
        // Paste. Leaving the control failure list empty disables them, whatever else is set.
        boolean treatmentOK =
                mTreatmentSuccessTargetVarList.getModel().getSize() > 0 &&
                mTreatmentFailureTargetVarList.getModel().getSize() > 0;
        boolean controlOK =
                mControlSuccessVarList.getModel().getSize() > 0 &&
                mControlFailureTargetVarList.getModel().getSize() > 0;
        boolean othersOk =
                mStudyIDTargetVarList.getModel().getSize() > 0
                || mStudyLabelTargetVarList.getModel().getSize() > 0;

        enableOkPaste(
                treatmentOK &&
                controlOK &&
                othersOk);
    }

    /*********************************************************************************
     *
     * init methods
     *
     **********************************************************************************/
    /**
     * Initialize variables
     */
    private void initVars()
    {
        // The source list is created first because the arrow buttons built in the init helpers
        // register it. Its selection listener re-runs processControlStates, so enabling follows
        // the selection.
        mSrcVarList = new SrcVariableList(
            VariableList.VarMoveType.eMoveOriginal);

        initTreatmentPanelControls();
        initControlPanelControls();
        initBottomTwoTargetPanelControls();
        initEffectSizesPanelControls();
        initModelPanelControls();

        mSrcVarList.addListSelectionListener(
            new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    processControlStates();
                }
            });


    }


    private void initTreatmentPanelControls() {

        // Target var list for treatment success
        mTreatmentSuccessTargetVarList = new TargetVariableList(
            TargetVariableList.TargetListType.single_item);


        // Dragging uses the same move type as the source list, and the list's model reports to the
        // dialog so that OK and Paste track its contents.
        mTreatmentSuccessTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTreatmentSuccessTargetVarList.getModel().addListDataListener(this);

        mTreatmentSuccessTargetVarList.setIdentifier(TREATMENT_SUCCESS_VARLIST_KEY);
        // The four count lists all get this same filter; the two study lists get none.
        mTreatmentSuccessTargetVarList.addVarFilter(
            new SpssVarFilter(
                8, false));

        mTreatmentSuccessArrowButton = new ArrowButton(
            SpssArrowButton.ButtonOrientation.right);

        // Each arrow is tied to the shared source list with the right orientation and to exactly
        // one target list with the left orientation.
        mTreatmentSuccessArrowButton.registerVariableList(
            mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        mTreatmentSuccessArrowButton.registerVariableList(
                mTreatmentSuccessTargetVarList, SpssArrowButton.ButtonOrientation.left);


        // Target var list for treatment failure
        mTreatmentFailureTargetVarList = new TargetVariableList(
            TargetVariableList.TargetListType.single_item);


        mTreatmentFailureTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTreatmentFailureTargetVarList.getModel().addListDataListener(this);

        mTreatmentFailureTargetVarList.setIdentifier(TREATMENT_FAILURE_VARLIST_KEY);
        mTreatmentFailureTargetVarList.addVarFilter(
            new SpssVarFilter(
                8, false));

        mTreatmentFailureArrowButton = new ArrowButton(
            SpssArrowButton.ButtonOrientation.right);

        mTreatmentFailureArrowButton.registerVariableList(
            mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        mTreatmentFailureArrowButton.registerVariableList(
                mTreatmentFailureTargetVarList, SpssArrowButton.ButtonOrientation.left);
    }


    /**
     * Same pattern as the treatment controls, applied to the control success and failure lists.
     */
    private void initControlPanelControls() {

        // Target var list for control success
        mControlSuccessVarList = new TargetVariableList(
            TargetVariableList.TargetListType.single_item);


        mControlSuccessVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mControlSuccessVarList.getModel().addListDataListener(this);

        mControlSuccessVarList.setIdentifier(CONTROL_SUCCESS_VARLIST_KEY);
        mControlSuccessVarList.addVarFilter(
            new SpssVarFilter(
                8, false));

        mControlSuccessArrowButton = new ArrowButton(
            SpssArrowButton.ButtonOrientation.right);

        mControlSuccessArrowButton.registerVariableList(
            mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        mControlSuccessArrowButton.registerVariableList(
                mControlSuccessVarList, SpssArrowButton.ButtonOrientation.left);


        // Target var list for control failure
        mControlFailureTargetVarList = new TargetVariableList(
            TargetVariableList.TargetListType.single_item);


        mControlFailureTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mControlFailureTargetVarList.getModel().addListDataListener(this);

        mControlFailureTargetVarList.setIdentifier(CONTROL_FAILURE_VARLIST_KEY);
        mControlFailureTargetVarList.addVarFilter(
            new SpssVarFilter(
                8, false));

        mControlFailureArrowButton = new ArrowButton(
            SpssArrowButton.ButtonOrientation.right);

        mControlFailureArrowButton.registerVariableList(
            mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        mControlFailureArrowButton.registerVariableList(
                mControlFailureTargetVarList, SpssArrowButton.ButtonOrientation.left);



    }

    /**
     * The study lists follow the same pattern, but no variable filter is added to them.
     */
    private void initBottomTwoTargetPanelControls() {

        mStudyIDTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);

        mStudyIDTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mStudyIDTargetVarList.getModel().addListDataListener(this);

        mStudyIDTargetVarList.setIdentifier(STUDY_ID_VARLIST_KEY);

        mStudyIDArrowButton = new ArrowButton(
                SpssArrowButton.ButtonOrientation.right);

        mStudyIDArrowButton.registerVariableList(
                mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        mStudyIDArrowButton.registerVariableList(
                mStudyIDTargetVarList, SpssArrowButton.ButtonOrientation.left);


        mStudyLabelTargetVarList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);

        mStudyLabelTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mStudyLabelTargetVarList.getModel().addListDataListener(this);

        mStudyLabelTargetVarList.setIdentifier(STUDY_LABEL_VARLIST_KEY);

        mStudyLabelArrowButton = new ArrowButton(
                SpssArrowButton.ButtonOrientation.right);

        mStudyLabelArrowButton.registerVariableList(
                mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        mStudyLabelArrowButton.registerVariableList(
                mStudyLabelTargetVarList, SpssArrowButton.ButtonOrientation.left);
    }

    private void initEffectSizesPanelControls() {
        mLogOddsRatioRadio = DialogUtil.createRadioButton( this,
                LOG_ODDS_RATIO_RADIO_KEY, null);
        // The effect-size radios report only to MyEffectSizeRadioListener, not to the dialog
        // itself. That listener recomputes control enablement through processControlStates.
        mLogOddsRatioRadio.addItemListener(new MyEffectSizeRadioListener());

        mPetosLogOddsRatioRadio = DialogUtil.createRadioButton( this,
                PETOS_LOG_ODDS_RATIO_RADIO_KEY, null);
        mPetosLogOddsRatioRadio.addItemListener(new MyEffectSizeRadioListener());

        mLogRiskRatioRadio = DialogUtil.createRadioButton( this,
                LOG_RISK_RATIO_RADIO_KEY, null);
        mLogRiskRatioRadio.addItemListener(new MyEffectSizeRadioListener());

        mRiskDiffRadio = DialogUtil.createRadioButton( this,
                RISK_DIFF_RADIO_KEY, null);
        mRiskDiffRadio.addItemListener(new MyEffectSizeRadioListener());

        // The group is filled after every radio has its listener, so later selections, such as the
        // default set in setDefaults, already reach MyEffectSizeRadioListener.
        mEffectSizeRadioButtonGroup = new SpssButtonGroup();
        mEffectSizeRadioButtonGroup.add(mLogOddsRatioRadio);
        mEffectSizeRadioButtonGroup.add(mPetosLogOddsRatioRadio);
        mEffectSizeRadioButtonGroup.add(mLogRiskRatioRadio);
        mEffectSizeRadioButtonGroup.add(mRiskDiffRadio);
    }

    private void initModelPanelControls() {
        // Unlike the effect-size radios, these report to the dialog itself. Its itemStateChanged
        // re-runs processControlStates and re-evaluates OK and Paste.
        mRandomEffectsRadio = DialogUtil.createRadioButton(this, MODEL_RANDOM_EFFECTS_RADIO_KEY, null);
        mRandomEffectsRadio.addItemListener(this);

        mFixedEffectsRadio = DialogUtil.createRadioButton(this, MODEL_FIXED_EFFECTS_RADIO_KEY, null);
        mFixedEffectsRadio.addItemListener(this);

        mModelRadioButtonGroup = new SpssButtonGroup();
        mModelRadioButtonGroup.add(mRandomEffectsRadio);
        mModelRadioButtonGroup.add(mFixedEffectsRadio);

        mInverseVarianceRadio = DialogUtil.createRadioButton( this,
                INVERSE_VARIANCE_RADIO, null);
        mInverseVarianceRadio.addItemListener(this);

        mMantelHaenszelRadio = DialogUtil.createRadioButton( this,
                MANTEL_HAENSZEL_RADIO, null);
        mMantelHaenszelRadio.addItemListener(this);

        mInverseMantelRadioButtonGroup = new SpssButtonGroup();
        mInverseMantelRadioButtonGroup.add(mInverseVarianceRadio);
        mInverseMantelRadioButtonGroup.add(mMantelHaenszelRadio);
    }


    private void setDefaults() {


        // Raising the flag stops the default effect-size selection below from clearing plot ranges
        // or showing the warning. The radio listener still runs processControlStates.
        mLoadingDialogState = true;

        // The source list is reloaded from the active dataset, and its first entry is selected and
        // given focus.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        // OK and Paste are evaluated here against the current target lists, which reset has just
        // cleared.
        setEnabledOkPaste();

        mLogOddsRatioRadio.setSelected(true);
        mLastEffectStateWasRiskDiff = false;

        // The default is random effects with inverse variance. Because fixed effects is not
        // selected, processControlStates leaves both method radios disabled.
        mRandomEffectsRadio.setSelected(true);
        mInverseVarianceRadio.setSelected(true);

        mLoadingDialogState = false;
    }


    /**
     * True only when fixed effects is chosen, Peto's log odds ratio is not, and Mantel-Haenszel is
     * selected. Fixed effects with log risk ratio and Mantel-Haenszel gives true. The same with
     * Peto gives false. Random effects gives false whatever method radio is set. A true result
     * disables the Trim and Fill button and drops its syntax.
     */
    private boolean disableMantelHaenzel() {
        boolean petoLORSelected = mPetosLogOddsRatioRadio.isSelected();
        return (mFixedEffectsRadio.isSelected() && !petoLORSelected && mMantelHaenszelRadio.isSelected());
    }

    /**
     * Reads only the radio states, so the outcome does not depend on which event triggered the
     * call. It ends by re-evaluating OK and Paste.
     */
    public void processControlStates() {

        // Exactly one of Inference and Contrast is enabled whenever one model radio is selected,
        // matching the branch in generateSyntax.
        mInferenceButton.setEnabled(mRandomEffectsRadio.isSelected());
        mContrastButton.setEnabled(mFixedEffectsRadio.isSelected());

        boolean petoLORSelected = mPetosLogOddsRatioRadio.isSelected();
        // Both method radios share one condition: fixed effects without Peto's log odds ratio.
        // With random effects or Peto chosen, both are disabled but keep their selection, which
        // getModelSyntax then ignores.
        boolean enableInverseVariance = mFixedEffectsRadio.isSelected() && !petoLORSelected;
        mInverseVarianceRadio.setEnabled(enableInverseVariance);

        boolean enableMantelHaenszel = mFixedEffectsRadio.isSelected() && !petoLORSelected;
        mMantelHaenszelRadio.setEnabled(enableMantelHaenszel);

        // Example: fixed effects with log odds ratio and Mantel-Haenszel disables Trim and Fill.
        // Switching to inverse variance, to Peto or to random effects enables it again.
        boolean enableTrimAndFillButton = !disableMantelHaenzel();
        mTrimAndFillButton.setEnabled(enableTrimAndFillButton);

        enableArrowButton();

        setEnabledOkPaste();
    }


    /**
     * One instance is attached to each effect-size radio. When not loading and some plot range is
     * set, it clears all plot ranges and shows a warning, then always recomputes control states.
     * When a change deselects one radio and selects another, both listeners fire. The first clears
     * the ranges and warns, and the second finds every flag false, so the warning appears once.
     */
    class MyEffectSizeRadioListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            // reset plot ranges if effect size radio buttons have changed value
            if (!mLoadingDialogState) {
                if (doesAnyPlotHaveRangeSelected()) {
                    resetPlotModelDependentFields();
                    // The warning is shown only after the ranges have been cleared, with this
                    // dialog as its parent.
                    SpssAlertOptionPane.showErrorMessageDialog(MetaBinaryOutcomesRawDataDlg.this, getResString("IDS_META_PLOT_COMMON_RESET_RANGES_WARNING"),"");

                }
            }
            // Runs even while loading, so effect-size changes made in code still update dependent
            // enabling, such as the method radios when Peto's log odds ratio is chosen.
            processControlStates();
        }
    }

}
