/*
 * Runs a Swing dialog in which the user moves variables from a source list into four single-item
 * target lists (effect size, standard error or variance, study ID, study label) and picks a
 * random- or fixed-effects model, then turns that state into META ES CONTINUOUS command syntax.
 * init creates the controls, applies defaults, refreshes control states and only then lays the
 * controls out into panels. Every list change, radio toggle or source selection reruns the check
 * that enables OK and Paste. Sub-dialogs opened from the option buttons write into the shared
 * DialogDataModel. generateSyntax reads that model back through static helpers on each sub-dialog
 * class, together with a MainPageInfo snapshot of the main page.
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
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonTrimAndFillSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaSrcVarListRetriever;
import com.qualara.java_client.ui.dialogs.base.utilities.MandatoryFieldsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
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
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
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

/**
 * Main Dialog for Analyze->Meta Analysis->Continuous Outcomes->Pre-calculated Effect Size dialog
 *
 */
public class MetaContinuousOutcomesPreCalcEfectSizeDlg extends BaseProcedureDialog implements MetaSrcVarListRetriever,
                                                                                                ListDataListener, ItemListener, ActionListener {
    
    /**
     * Resource keys for labels and radio text; several also serve as identifiers for the target
     * lists built in initTreatmentPanelControls and initBottomTwoTargetPanelControls.
     */
    private static final String EFFECT_SIZE_VARLIST = "IDS_META_CONTINUOUS_PRECALC_EFFECT_SIZE_VARLIST";
    /**
     * Used both as the standard error radio label and as the identifier of the SE/VAR target list.
     */
    private static final String STANDARD_ERROR_RADIO_KEY = "IDS_META_CONTINUOUS_PRECALC_STANDARD_ERROR_RADIO";
    private static final String VARIANCE_RADIO = "IDS_META_CONTINUOUS_PRECALC_VARIANCE_RADIO";      
    private static final String STUDY_ID_VARLIST_KEY = "IDS_META_CONTINUOUS_PRECALC_STUDY_ID_VARLIST";
    private static final String STUDY_LABEL_VARLIST_KEY = "IDS_META_CONTINUOUS_PRECALC_STUDY_LABEL_VARLIST";
    private static final String MODEL_RANDOM_EFFECTS_RADIO_KEY = "IDS_META_CONTINUOUS_PRECALC_RANDOM_EFFECTS_RADIO";
    public static final String MODEL_FIXED_EFFECTS_RADIO_KEY = "IDS_META_CONTINUOUS_PRECALC_FIXED_EFFECTS_RADIO";
    /**
     * Cloned so this constant has its own Insets object, separate from the instance DialogUtil
     * returns.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Indents 20 pixels further left than BASE_INSETS; with a base left of 5 this gives 25.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, 
            BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    /**
     * Indents another 20 pixels past level one; with a base left of 5 this gives 45.
     */
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, 
            LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

    // src list
    private SrcVariableList mSrcVarList;
    
    // treatment group
    private ArrowButton mTreatmentStdDevOrVarianceArrowButton;
    /**
     * Moves variables between the source list and the effect size list, as registered in
     * initTreatmentPanelControls.
     */
    private ArrowButton mTreatmentStudySizeArrowButton;
    /**
     * Single-item list whose variable follows the ES= keyword in the /DATA subcommand.
     */
    private TargetVariableList mEffectSizeTargetVarList;
    /**
     * Single-item list whose keyword is SE or VAR, depending on which of mStdErrorRadio and
     * mVarianceRadio is selected.
     */
    private TargetVariableList mStdErrorOrVarianceTargetVarList;
    /**
     * Selected by setDefaults; its state picks SE over VAR in getEffectSizeSyntax.
     */
    private JRadioButton mStdErrorRadio;
    /**
     * Its state is also passed to the save sub-dialog and its syntax helper, so the save options
     * match variance input.
     */
    private JRadioButton mVarianceRadio;
    /**
     * Groups the two radios so only one of SE and VAR can be selected; also placed in the focus
     * order as a single entry.
     */
    private SpssButtonGroup mTreatmentRadioButtonGroup; 
    
    // 2 target list panel
    private ArrowButton mStudyIDArrowButton;
    /**
     * Registered between the source list and the study label list.
     */
    private ArrowButton mStudyLabelArrowButton;
    /**
     * Optional; an empty study ID list drops ID= from the syntax, but OK stays disabled unless
     * this list or the label list holds a variable.
     */
    private TargetVariableList mStudyIDTargetVarList;
    /**
     * Optional in the same way; feeds STUDY= in the /DATA subcommand.
     */
    private TargetVariableList mStudyLabelTargetVarList;
    
    // model group
    private SpssButtonGroup mModelRadioButtonGroup; 
    /**
     * Default model; when selected, the model subcommand reads RANDOM and the inference sub-dialog
     * button is enabled.
     */
    private JRadioButton mRandomEffectsRadio;
    /**
     * When selected, the contrast button is enabled and generateSyntax emits contrast syntax
     * instead of inference syntax.
     */
    private JRadioButton mFixedEffectsRadio;
    
    // option buttons
    private JButton mInferenceButton;
    /**
     * Created in setupOptionsButtonPanel; processControlStates enables it only while the
     * fixed-effects model is selected, and mInferenceButton only for random effects.
     */
    private JButton mContrastButton;

    // Standard gap between components dialog
    private static final Insets controlInsets = DialogUtil.getStandardControlInsets();

    /**
     * Wraps the effect size list despite its name; assigned in createTreatmentGroupPanel and
     * re-validated on every setEnabledOkPaste call.
     */
    private JScrollPane studySizeScrollPane;
    /**
     * Wraps the SE/VAR list; assigned and validated alongside studySizeScrollPane.
     */
    private JScrollPane stdDevOrVarianceScrollPane;

	/**
	 * Maps the study ID and study label scroll panes to their lists; rebuilt by
	 * createBottomTwoTargetsPanel and validated as one unit.
	 */
	private Map<JScrollPane, TargetVariableList> mandateMap;
    
    /**
     * Passes false for the second base-class flag and the advanced-statistics resource bundle and
     * image folder, then sets the localized title.
     */
    public MetaContinuousOutcomesPreCalcEfectSizeDlg(JFrame parent) throws HeadlessException {
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_META_CONTINUOUS_PRECALC_EFFECT_SIZE_DLG_TITLE"));
        // Centres the dialog over its parent frame.
        setLocationRelativeTo(getParent());
    }

    /**
     * Satisfies MetaSrcVarListRetriever by delegating to getSrcVariables.
     */
    public ArrayList<ISpssVariable> getCurrentSrcVariables() {
        return getSrcVariables();
    }
    
    public ArrayList<ISpssVariable> getSrcVariables() {
        // Returns whatever the source list currently holds.
        return mSrcVarList.getAllVariables();
    }
    
    
    @Override
    public String generateSyntax() {
        // Builds the command text in a fixed order: optional dataset declaration, the main command
        // with /DATA and its variables, then each sub-dialog's portion read from the shared data
        // model.
        DialogDataModel dialogDataModel = getDialogDataModel();
        
        // SyntaxUtil supplies the opening text; terminateSyntax closes it at the end.
        StringBuffer syntax = SyntaxUtil.startSyntax();
        
        // get 'declare' dataset syntax
        String declareSyntax = MetaAnalysisCommonAnalyzeSubDlg
                                .getDeclareDatasetSytnax(dialogDataModel, getMainPageInfo());
        // The declaration is added only when the analyze helper returns non-empty text, and it is
        // fenced by newlines so it stands on its own lines.
        if (declareSyntax != null && declareSyntax.length() > 0) {
            syntax.append("\n");
            syntax.append(declareSyntax);            
            syntax.append("\n");
        }
        
        // add main command, sub-command syntax and effect-size variables
        syntax.append(SyntaxUtil.getMainCommand("META ES CONTINUOUS"));  
        // The /DATA subcommand starts on its own line after the main command.
        syntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/DATA"));
        
        // With effect size es, standard error se, study ID id and no label, these appends produce
        // " ES=es  SE=se" + " " + " ID=id" + " " + "" + " ".
        syntax.append(getEffectSizeSyntax());
        syntax.append(" ");
        // Each call returns an empty string when its list is empty, so a missing ID or label
        // leaves only the separating spaces.
        syntax.append(getStudyVariableSyntax(true));    // get ID
        syntax.append(" ");
        syntax.append(getStudyVariableSyntax(false));   // get STUDY
        // Criteria, analyze, model, then inference (random effects) or contrast (fixed effects),
        // bias, trim-and-fill, print, save and plot syntax follow in that order. The analyze
        // helper gets a fresh MainPageInfo without the extra flags that getMainPageInfo sets.
        syntax.append(" ");

        //Criteria sub-dialog
        syntax.append(MetaAnalysisCommonCriteriaSubDlg
                .getSubDlgSyntax(dialogDataModel, getMainPageInfo()));

        
       //Analyze sub-dialog
        syntax.append(MetaAnalysisCommonAnalyzeSubDlg
                .getSubDialogSyntax(dialogDataModel, mSrcVarList.getModel(),
                        new MainPageInfo(MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize,
                                mStudyIDTargetVarList.getVariablesStringList(),
                                mStudyLabelTargetVarList.getVariablesStringList(),
                                mFixedEffectsRadio.isSelected())));
         
        //Model 
        syntax.append(getModelSyntax());
        
        //Inference or contrast
        if (!mFixedEffectsRadio.isSelected())
        	syntax.append(MetaAnalysisCommonInferenceSubDlg
                .getSubDialogSyntax(dialogDataModel, getMainPageInfo()));
        else
        	syntax.append(MetaAnalysisCommonContrastSubDlg
                    .getSubDialogSyntax(dialogDataModel, getMainPageInfo()));
        	
        //bias sub-dialog
        syntax.append(MetaAnalysisCommonBiasSubDlg
                .getSubDialogSyntax(dialogDataModel, getMainPageInfo()));
        
        //trim and fill sub-dialog
        syntax.append(MetaAnalysisCommonTrimAndFillSubDlg
                .getSubDialogSyntax(dialogDataModel)); 
        
        // Print syntax depends on the model, so it receives the fixed-effects flag; save syntax
        // receives the cumulative-variable flag from the analyze settings and whether variance,
        // rather than standard error, was chosen.
        syntax.append(MetaAnalysisCommonPrintSubDlg
                .getSubDialogSyntax(dialogDataModel, mFixedEffectsRadio.isSelected()));

        //save sub-dialog
        syntax.append(MetaContinuousOutcomesPreCalcSaveSubDlg
                .getSubDialogSyntax(dialogDataModel, 
                        MetaAnalysisCommonAnalyzeSubDlg.
                        		hasCumulativeVarSelected(getDialogDataModel()),
                                        mVarianceRadio.isSelected()));
      //plot sub-dialog
        syntax.append(getPlotSyntax(dialogDataModel));
 
        // add command terminator
        syntax.append(SyntaxUtil.terminateSyntax());

        // Returns the full text, including the terminator appended just above.
        return syntax.toString();
    } 
    
    /*
     * Returns the ES and SE/VAR variable syntax
     */
    private String getEffectSizeSyntax() {
        // Produces " ES=<var>" plus a space plus " SE=<var>" or " VAR=<var>". The second keyword
        // is VAR whenever the standard error radio is not selected.
        StringBuffer syntaxBuffer = new StringBuffer("");
        syntaxBuffer.append(getVariableSyntax(" ES", mEffectSizeTargetVarList));
        syntaxBuffer.append(" ");
        syntaxBuffer.append(getVariableSyntax(
                mStdErrorRadio.isSelected() ? " SE" : " VAR", mStdErrorOrVarianceTargetVarList));
        return syntaxBuffer.toString();
    }
    
    /*
     * Return the variable keyword with variable names
     */
    private String getVariableSyntax(String keyword, TargetVariableList varList) {
        StringBuffer syntaxBuffer = new StringBuffer("");
        syntaxBuffer.append(keyword);
        syntaxBuffer.append("=");
        // setEnabledOkPaste keeps OK and Paste disabled while either treatment list is empty, so
        // this normally appends one variable name.
        syntaxBuffer.append(varList.getVariablesStringList());
        return syntaxBuffer.toString();
    }
    
    
    /*
     * Get syntax for ID and STUDY variables
     */    
    private String getStudyVariableSyntax(boolean isID) {
        // The same method serves both optional lists; isID picks the list and the keyword.
        TargetVariableList varList = isID ? mStudyIDTargetVarList : mStudyLabelTargetVarList;
        StringBuffer syntaxBuffer = new StringBuffer("");
        // An empty list returns an empty string, so the keyword is omitted entirely instead of
        // being written with no value.
        if (varList.getVariablesStringList().length() > 0) {
            syntaxBuffer.append(" ");
            syntaxBuffer.append(isID ? "ID" : "STUDY");
            syntaxBuffer.append("=");
            syntaxBuffer.append(varList.getVariablesStringList());
        }
        return syntaxBuffer.toString();
    }
    
    /**
     * Returns the keyword, an optional "(value)" and a trailing space; for ("K", "2", true, true)
     * it gives "K(2) ", and it returns null rather than an empty string when keywordSelected is
     * false.
     */
    private String getEffectSizeTypeSyntax(String keyword, String value, boolean keywordSelected, boolean valueSpecified) {
        StringBuffer syntaxBuffer = new StringBuffer("");
        if (keywordSelected) {
            syntaxBuffer.append(keyword);
            if (valueSpecified) {
                syntaxBuffer.append("(");
                syntaxBuffer.append(value);
                syntaxBuffer.append(")");
            }
            syntaxBuffer.append(" ");
        }
        
        // Only the keywordSelected-false path leaves the buffer empty, so null means exactly that
        // case.
        return (syntaxBuffer.toString().length() > 0) ? syntaxBuffer.toString() : null;
    }
    
    /*
     * Generates the model subcommand syntax
     */
    private String getModelSyntax() {
        // Emits a newline, the /INFERENCE MODEL= subcommand and RANDOM or FIXED.
        StringBuffer syntaxBuffer = new StringBuffer("");
        syntaxBuffer.append("\n");
        syntaxBuffer.append(SyntaxUtil.getSubCommand("/INFERENCE MODEL="));
        // Any state where random effects is not selected yields FIXED.
        syntaxBuffer.append(mRandomEffectsRadio.isSelected() ? "RANDOM" : "FIXED");
       
        return syntaxBuffer.toString();
    }
    
    /*
     * Generates the plot subcommand syntax
     */
    private String getPlotSyntax(DialogDataModel dialogDataModel) {
        StringBuffer syntaxBuffer = new StringBuffer("");
        // The plot helper's output is used only when it has non-whitespace content;
        // whitespace-only output becomes an empty string.
        String plotSyntax = MetaAnalysisCommonPlotSubDlg.getSubDialogSyntax(dialogDataModel, getMainPageInfo());
        if (plotSyntax.trim().length() > 0) {
            syntaxBuffer.append(plotSyntax);
        }
        return syntaxBuffer.toString();  
    }
    
    /*
     * Get MainPageInfo object with latest main dialog information
     */
    protected MainPageInfo getMainPageInfo() {
        // Builds a new snapshot on each call, so sub-dialogs and helpers see the study lists and
        // model choice as they are at that moment.
        MainPageInfo info = new MainPageInfo(
                MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize, 
                mStudyIDTargetVarList.getVariablesStringList(), 
                mStudyLabelTargetVarList.getVariablesStringList(),
                mFixedEffectsRadio.isSelected());
        // Adds flags read from the shared data model: cumulative-variable state from the analyze
        // settings, trim-and-fill estimation, and the inference no-adjustment choice.
        info.setHasHasCumulativeVarSet(
                MetaAnalysisCommonAnalyzeSubDlg.getHasHasCumulativeVarSet(getDialogDataModel()));
        info.setTrimAndFillEstimateNumMissingStudies(
                MetaAnalysisCommonTrimAndFillSubDlg.isTrimAndFillEstimateNumMissingStudiesSelected(getDialogDataModel()));
        info.setNoAdjustment(MetaAnalysisCommonInferenceSubDlg.isNoAdjustment(getDialogDataModel())); 
        
        return info;
    }

    @Override
    public String getDialogHelpID() {
        // The help topic is chosen from the current page info, so it can vary with model and study
        // variable choices.
        return MetaHelpIDHelper.getMainDialogHelp(getMainPageInfo());
    }
    
    @Override
    public String getIActionKey() {
        // Fixed key identifying this dialog's action.
        return "analyze_meta_analysis_continuous_outcomes_precalc_effect_size";
    }

    @Override
    public void reset() {
        // Base reset runs first; then the four target lists are emptied before setDefaults reloads
        // the source list from the active dataset.
        super.reset(); 
        
        // clear target list boxes
        mEffectSizeTargetVarList.removeAll();
        mStdErrorOrVarianceTargetVarList.removeAll();
        
        mStudyIDTargetVarList.removeAll();
        mStudyLabelTargetVarList.removeAll();
        
        // set defaults
        setDefaults();
        // Re-syncs the inference and contrast buttons and OK/Paste with the restored defaults.
        processControlStates();
    }
    
    /**
     * ListDataListener interface for target lists
     */
    public void intervalAdded(ListDataEvent e) {
        // Each of the four target list models has this dialog as a data listener, so any add,
        // remove or change recomputes OK/Paste.
        setEnabledOkPaste();
    }

    public void intervalRemoved(ListDataEvent e) {
        setEnabledOkPaste();
    }

    public void contentsChanged(ListDataEvent e) {
        setEnabledOkPaste();   
    }

    /**
     * radio buttons listener
     */
    public void itemStateChanged(ItemEvent ie) {
        // Called for every selection and deselection of the four radios, so one toggle within a
        // group runs this twice; both runs recompute the same state.
        processControlStates();
        // processControlStates already calls setEnabledOkPaste, so this repeats that check.
        setEnabledOkPaste();    
    }
    
    /**
     * Intentionally empty hook that processControlStates still calls.
     */
    public void enableArrowButton() {
    }
   
    public void actionPerformed(ActionEvent e) {
        // Recomputes OK/Paste for any action delivered to this listener.
        setEnabledOkPaste();
    }
    
    /*
     * Build treatment group panel with target lists, arrow buttons and radio buttons
     */
    public JPanel createTreatmentGroupPanel() {
        // Lays out four grid rows: effect size label, then its arrow and list, then the SE and
        // variance radios, then their arrow and list.
        JPanel treatmentGroupPanel = new JPanel(new GridBagLayout());
        
        //effect size list
        JLabel label = DialogUtil.createLabel(this, EFFECT_SIZE_VARLIST);
        // Sized to the list's minimum size with both scrollbars off, since each list holds a
        // single item.
        studySizeScrollPane = new JScrollPane (mEffectSizeTargetVarList);
        studySizeScrollPane.setPreferredSize(mEffectSizeTargetVarList.getMinimumSize());
        studySizeScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        studySizeScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // Row counter threaded through the two helpers; it goes 0 to 2 to 4.
        int yPos = 0;
        
        //standard error or variance list
        stdDevOrVarianceScrollPane = new JScrollPane (mStdErrorOrVarianceTargetVarList);
        stdDevOrVarianceScrollPane.setPreferredSize(mStdErrorOrVarianceTargetVarList.getMinimumSize());
        stdDevOrVarianceScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        stdDevOrVarianceScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        
        //validating
        MandatoryFieldsUtil.validateScrollPane(studySizeScrollPane, mEffectSizeTargetVarList);
        // Marks both treatment panes with their mandatory state at build time; setEnabledOkPaste
        // re-runs these calls on every change.
        MandatoryFieldsUtil.validateScrollPane(stdDevOrVarianceScrollPane, mStdErrorOrVarianceTargetVarList);
        
        // Passes the arrow button whose registered list is the effect size list, placed beside its
        // scroll pane.
        yPos = createTargetPanel(treatmentGroupPanel, 
                                    label,
                                    mTreatmentStudySizeArrowButton,
                                    studySizeScrollPane, 
                                    yPos);
        
        // The radios take the label's place on the first of the two rows this call adds.
        yPos = createStdDevOrVarianceTargetPanel(treatmentGroupPanel,
                                    mTreatmentStdDevOrVarianceArrowButton,
                                    mStdErrorRadio,
                                    mVarianceRadio,
                                    stdDevOrVarianceScrollPane,
                                    yPos);
          
        // setupComponents places this panel in column 1, row 1 of the main grid.
        return treatmentGroupPanel;
    }


    public JPanel createBottomTwoTargetsPanel() {
        // Holds the study ID rows 0–1 and study label rows 2–3.
        JPanel bottomPanel = new JPanel(new GridBagLayout());
        // Recreated on each call, so only the panes built in the latest call are tracked.
        mandateMap = new HashMap<>();
        
        JLabel label1 = DialogUtil.createLabel(this, STUDY_ID_VARLIST_KEY);
        JLabel label2 = DialogUtil.createLabel(this, STUDY_LABEL_VARLIST_KEY);
        JScrollPane scrollPane1 = new JScrollPane (mStudyIDTargetVarList);
        scrollPane1.setPreferredSize(mStudyIDTargetVarList.getMinimumSize());
        scrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        
        // Keyed by scroll pane so validation can mark the pane that wraps each list.
        mandateMap.put(scrollPane1, mStudyIDTargetVarList );
        
        JScrollPane scrollPane2 = new JScrollPane (mStudyLabelTargetVarList);
        scrollPane2.setPreferredSize(mStudyLabelTargetVarList.getMinimumSize());
        scrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
       
        mandateMap.put(scrollPane2, mStudyLabelTargetVarList );
        
        // Both panes go in one map, and setEnabledOkPaste re-runs this same call whenever list
        // contents change.
        MandatoryFieldsUtil.validateScrollPane(mandateMap); 
        
        int yPos = 0;
        
        // Each call adds two rows and returns the next free row: 0 to 2, then 2 to 4.
        yPos = createTargetPanel(bottomPanel, label1, mStudyIDArrowButton, scrollPane1, yPos);
        yPos = createTargetPanel(bottomPanel, label2, mStudyLabelArrowButton, scrollPane2, yPos);
        
        return bottomPanel;
    }
    
    
    public JPanel createModelPanel() {
        JPanel modelPanel = new JPanel(new GridBagLayout());
        // Titled border groups the two model radios.
        modelPanel.setBorder( BorderFactory.createTitledBorder(getResString("IDS_META_CONTINUOUS_PRECALC_MODEL_GB")));
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        
        // The returned insets are not kept; the adds below use BASE_INSETS.
        DialogUtil.getStandardControlInsets();
        int row = 0;
      
        // Random effects on row 0, fixed effects on row 1, both in column 0.
        DialogUtil.addUsingGBL(modelPanel, mRandomEffectsRadio, c, 0, row, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        row++;
        DialogUtil.addUsingGBL(modelPanel, mFixedEffectsRadio, c, 0, row, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        // An empty filler panel in column 1 spanning both rows takes all extra width, keeping the
        // radios pinned left.
        c.weightx = 1;
        DialogUtil.addUsingGBL(modelPanel, new JPanel(), c, 1, 0, 1, 2, 
                GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
        
        return modelPanel;
    }
    
    
    /*
     * Creates a labelled target panel and associated arrow button
     */
    private int createTargetPanel(JPanel treatmentGroupPanel, 
                                JLabel label,
                                ArrowButton arrowButton,
                                JScrollPane scrollPane,
                                int yPos) {         
        
        // Places the label at column 1 of row yPos, the arrow button at column 0 of the next row,
        // and the scroll pane at column 1 of that row spanning two columns. Returns yPos + 2.
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        
        //label added regardless of the OS type
        DialogUtil.addUsingGBL(treatmentGroupPanel, label, c, 1, yPos, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());
        // The arrow button keeps its own size instead of stretching.
        c.fill = GridBagConstraints.NONE;  
        
        // Only the bottom and right of the standard arrow insets are kept; the left uses the
        // group-box inner margin and the top is zero.
        Insets abi = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(treatmentGroupPanel, 
                arrowButton, c, 0, yPos + 1, 1, 1, 
                GridBagConstraints.CENTER, 
                new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 
                           abi.bottom,
                           abi.right));
        // Only the scroll pane gets weight, so it absorbs extra width and height in this panel.
        c.weightx = 0.5;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
    
        DialogUtil.addUsingGBL(treatmentGroupPanel, 
                scrollPane, c, 1, yPos + 1, 2, 1, 
                GridBagConstraints.FIRST_LINE_START, 
                new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));
       
        // Two rows consumed: label row and list row.
        yPos +=2;
        
        return yPos;
    }
    
    /*
     * Creates Standard Error OR Variance group target panel and associated arrow button
     */
    private int createStdDevOrVarianceTargetPanel(JPanel panel, 
                                ArrowButton arrowButton,
                                JRadioButton stdErrorRadio, 
                                JRadioButton varianceRadio,
                                JScrollPane scrollPane,
                                int yPos) {         
        
        // Same layout as createTargetPanel, except the SE and variance radios occupy columns 1 and
        // 2 of the first row; this is why the scroll pane spans two columns.
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        
        //standard error and variance radio buttons
        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, stdErrorRadio, c, 1, yPos, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(panel, varianceRadio, c, 2, yPos, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, insets);
        
        
        // Arrow button is not stretched.
        c.fill = GridBagConstraints.NONE;  
        
        Insets abi = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, 
                arrowButton, c, 0, yPos + 1, 1, 1, 
                GridBagConstraints.CENTER, 
                new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 
                           abi.bottom,
                           abi.right));
        // Scroll pane takes the spare space, as in createTargetPanel.
        c.weightx = 0.5;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
    
        DialogUtil.addUsingGBL(panel, 
                scrollPane, c, 1, yPos + 1, 2, 1, 
                GridBagConstraints.FIRST_LINE_START,
                new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin()));
       
        // Returns the next free row for any later controls.
        yPos +=2;
        
        return yPos;
    }
    
    /*
     * Generate a titled panel that includes a target variable list and arrow button
     */
    private JPanel getLabelPanel(JComponent[] comps, String groupBoxLabel) {
        
        // Expects at least four components: index 0 is the list placed in a scroll pane, index 1
        // the arrow button, and indices 2 and 3 header components on rows 0 and 1.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder( BorderFactory.createTitledBorder(groupBoxLabel));
        
        JScrollPane scrollPane = new JScrollPane(comps[0]);
        // Scroll pane sized to the list's minimum size with no scrollbars.
        scrollPane.setPreferredSize(comps[0].getMinimumSize());
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        GridBagConstraints c = new GridBagConstraints();

        // Add the two header components
        c.weightx = 1.0;
        c.weighty = 0.0;
        // Header components span both columns at full horizontal weight.
        DialogUtil.addUsingGBL(panel, comps[2], c, 0, 0, 2, 1,
               GridBagConstraints.FIRST_LINE_START, controlInsets);      
        DialogUtil.addUsingGBL(panel, comps[3], c, 0, 1, 2, 1,
                GridBagConstraints.FIRST_LINE_START, controlInsets);
        
       
        // Add arrow button
        c.weightx = 0.0;
        c.weighty = 0.0;
        // Arrow button and list go on row 3, leaving row 2 empty.
        Insets abi = DialogUtil.getArrowButtonInsets(); 
        
        Insets insets ;
        // Left inset equals the group-box inner margin on macOS and is one pixel wider on other
        // systems.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 
                    DialogUtil.getGroupBoxInnerMargin(), abi.bottom, abi.right);
        } else {
            insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 
                    DialogUtil.getGroupBoxInnerMargin()+1, abi.bottom, abi.right);
        }
        // Arrow button centred in column 0.
        DialogUtil.addUsingGBL(panel, comps[1], c, 0, 3, 1, 1,
                GridBagConstraints.CENTER, insets);

        // Add variable scrollpane
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
       
        // The list row gets a top inset of twice the group-box margin and a three-pixel gap from
        // the arrow.
        insets.set(DialogUtil.getGroupBoxInnerMargin()*2, 3, 1, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(panel, scrollPane, c, 1, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        
        // The caller adds the returned titled panel to its own layout.
        return panel;
    }
  
    /**
     * Loads the dialog state and focuses the source list
     */
    public void loadDialogState() {
        // After the base class restores saved state, the first source variable is selected and the
        // source list takes focus.
        super.loadDialogState();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }
    
    /**
     * Initialize the dialog and variable lists
     */
    @Override
    protected void init() {
        // Controls must exist before setDefaults and processControlStates touch them, and before
        // setupComponents lays them out.
        super.init();
        
        initVars();
        setDefaults();
        processControlStates();
        setupComponents(getViewPanel());
        
        // The focus order is built after layout; it also reads the option and command button
        // panels.
        setFocusTraversalPolicy();

        // Sizes the dialog to the preferred sizes set during layout.
        pack();
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Adds one button per sub-dialog to the base options panel; each button's action opens its
        // sub-dialog.
        JPanel panel = super.setupOptionsButtonPanel();
        
        ToggleButtonAction criteriaAction = new ToggleButtonAction(this, "IDS_META_COMMON_CRITERIA_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runCriteriaSubDialog();
            }
        };
        JButton criteriaButton = new JButton(criteriaAction);

        ToggleButtonAction analysisAction = new ToggleButtonAction(this, "IDS_META_COMMON_ANALYSIS_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runAnalysisSubDialog();
            }
        };
        JButton analyzeButton = new JButton(analysisAction);

        ToggleButtonAction inferenceAction = new ToggleButtonAction(this, "IDS_META_COMMON_INFERENCE_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runInferenceSubDialog();
            }
        };
        // Kept in a field so processControlStates can enable it only for the random-effects model.
        mInferenceButton = new JButton(inferenceAction);

        ToggleButtonAction contrastAction = new ToggleButtonAction(this, "IDS_META_COMMON_CONTRAST_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runContrastSubDialog();
            }
        };
        // Kept in a field so processControlStates can enable it only for the fixed-effects model.
        mContrastButton = new JButton(contrastAction);

        ToggleButtonAction biasAction = new ToggleButtonAction(this, "IDS_META_COMMON_BIAS_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runBiasSubDialog();
            }
        };
        JButton biasButton = new JButton(biasAction);

        ToggleButtonAction trimAndFillAction = new ToggleButtonAction(this, "IDS_META_COMMON_TRIM_AND_FILL_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runTrimAndFillSubDialog();
            }
        };
        JButton trimAndFillButton = new JButton(trimAndFillAction);

        ToggleButtonAction printAction = new ToggleButtonAction(this, "IDS_META_COMMON_PRINT_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runPrintSubDialog();
            }
        };
        JButton printButton = new JButton(printAction);

        ToggleButtonAction saveAction = new ToggleButtonAction(this, "IDS_META_COMMON_SAVE_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runSaveSubDialog();
            }
        };
        JButton saveButton = new JButton(saveAction);

        ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_META_COMMON_PLOT_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runPlotSubDialog();
            }
        };
        JButton plotButton = new JButton(plotAction);

        // The add order sets the on-screen order and, through setFocusTraversalPolicy, the tab
        // order.
        addOptionsPanelButton(panel, criteriaButton);
        addOptionsPanelButton(panel, analyzeButton);
        addOptionsPanelButton(panel, mInferenceButton);
        addOptionsPanelButton(panel, mContrastButton);
        addOptionsPanelButton(panel, biasButton);
        addOptionsPanelButton(panel, trimAndFillButton);
        addOptionsPanelButton(panel, printButton);
        addOptionsPanelButton(panel, saveButton);
        addOptionsPanelButton(panel, plotButton);

        return panel;
    }

    /*
     * Runs the Meta Analysis Inference sub-dialog
     */
    private void runInferenceSubDialog() {
        // Receives a fresh MainPageInfo without the extra data-model flags that getMainPageInfo
        // adds.
        BaseSubDialog subDlg = new MetaAnalysisCommonInferenceSubDlg(this, createSubDlgTitle(
                getResString("IDS_META_CONTINUOUS_OUTCOMES_INFERENCE_SUB_TITLE")),
                new MainPageInfo(MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize, 
                        mStudyIDTargetVarList.getVariablesStringList(), 
                        mStudyLabelTargetVarList.getVariablesStringList(),
                        mFixedEffectsRadio.isSelected()));
        
        runSubDialog(subDlg);
    }

    
    /*
     * Shows the Contrasts sub-dialog 
     */
    private void runContrastSubDialog() {
    	 // Uses the full page snapshot, including the data-model flags.
    	 BaseSubDialog subDlg = new MetaAnalysisCommonContrastSubDlg(this, createSubDlgTitle(
                getResString("IDS_META_CONTINUOUS_OUTCOMES_CONTRAST_SUB_TITLE")),
                getMainPageInfo());
        
        runSubDialog(subDlg);
    	
    }
    
    /*
     * Runs the Meta Analysis Bias sub-dialog
     */
    private void runBiasSubDialog() {
        // Bias options see the current study lists and model through the page snapshot.
        BaseSubDialog subDlg = new MetaAnalysisCommonBiasSubDlg(this, createSubDlgTitle(
                getResString("IDS_META_CONTINUOUS_OUTCOMES_BIAS_SUB_TITLE")),
                getMainPageInfo());
        
        runSubDialog(subDlg);
    }  
    
    /*
     * Runs the Meta Analysis Trim and Fill sub-dialog
     */
    private void runTrimAndFillSubDialog() {
        // Trim-and-fill sees the same full snapshot.
        BaseSubDialog subDlg = new MetaAnalysisCommonTrimAndFillSubDlg(this, createSubDlgTitle(
                getResString("IDS_META_CONTINUOUS_OUTCOMES_TRIM_AND_FILL_SUB_TITLE")),
                getMainPageInfo());
        
        runSubDialog(subDlg);
    }  
    

    private void runPrintSubDialog() {
        // Print options get the full page snapshot.
        BaseSubDialog subDlg = new MetaAnalysisCommonPrintSubDlg(this, createSubDlgTitle(
                getResString("IDS_META_CONTINUOUS_OUTCOMES_PRINT_SUB_TITLE")),
                getMainPageInfo());
        
        runSubDialog(subDlg);
    
    }
    /*
     * Runs the Meta Analysis Save sub-dialog
     */ 
    private void runSaveSubDialog() {
        // Both flags are read when the dialog opens, so the save options reflect the current
        // analyze settings and the SE/VAR choice at that time.
        boolean hasCumulativeVarSelected = MetaAnalysisCommonAnalyzeSubDlg.hasCumulativeVarSelected(getDialogDataModel());
        boolean varianceSelected = mVarianceRadio.isSelected();
        BaseSubDialog subDlg = new MetaContinuousOutcomesPreCalcSaveSubDlg(this, 
                createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_SAVE_SUB_TITLE")),
                hasCumulativeVarSelected,
                varianceSelected);
        
        runSubDialog(subDlg);
    } 
    
    /*
     * Runs the Meta Analysis Plot sub-dialog
     */ 
    private void runPlotSubDialog() {
        // Plot options get the full page snapshot.
        BaseSubDialog subDlg = new MetaAnalysisCommonPlotSubDlg(this, 
                createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_PLOT_SUB_TITLE")),
                getMainPageInfo());
        
        runSubDialog(subDlg);
    }
    
    /*
     * Runs the Meta Analysis Analysis sub-dialog
     */ 
    private void runAnalysisSubDialog() {
        // Like the inference sub-dialog, receives a bare MainPageInfo without the extra flags.
        BaseSubDialog subDlg = new MetaAnalysisCommonAnalyzeSubDlg(this, 
                createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_ANALYZE_SUB_TITLE")),
                new MainPageInfo(MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize, 
                        mStudyIDTargetVarList.getVariablesStringList(), 
                        mStudyLabelTargetVarList.getVariablesStringList(),
                        mFixedEffectsRadio.isSelected()));
        
        runSubDialog(subDlg);
    }
    
    /*
     * Runs the Meta Analysis Criteria sub-dialog
     */
    private void runCriteriaSubDialog() {
        // Criteria options get the full page snapshot.
        BaseSubDialog subDlg = new MetaAnalysisCommonCriteriaSubDlg(this, 
                createSubDlgTitle(getResString("IDS_META_CONTINUOUS_OUTCOMES_CRITERIA_SUB_TITLE")),
                getMainPageInfo());
        
        runSubDialog(subDlg);
    }
    
    /**
     * Return the parent window title specific to each sub-dialog
     * @param subTitle - specific title for each sub-window Ex: Model
     * @return: a concatenated parent window title + sub-window title
     */
    private String createSubDlgTitle(String subTitle) {  
        // For a sub-title such as Model, the title becomes the main sub-title resource, a space,
        // then Model.
        StringBuffer dlgTitle = new StringBuffer(getResString("IDS_META_CONTINUOUS_OUTCOMES_MAIN_SUB_TITLE"));
        dlgTitle.append(" ");
        dlgTitle.append(subTitle);
        
        return dlgTitle.toString();
    } 
    
     /*
     * Set focus orders of dialog components
     **/
      private void setFocusTraversalPolicy() {
        // Tab order follows insertion order: source list, the treatment controls, the study lists,
        // the model radios, then option and command buttons.
        Vector cmpList = new Vector();
     
        cmpList.add(mSrcVarList);
        cmpList.add(mTreatmentStudySizeArrowButton);
        cmpList.add(mEffectSizeTargetVarList);
        // The button group is added as one entry rather than the two radios individually.
        cmpList.add(mTreatmentRadioButtonGroup);
        cmpList.add(mTreatmentStdDevOrVarianceArrowButton);
        cmpList.add(mStdErrorOrVarianceTargetVarList);
        cmpList.add(mStudyIDArrowButton);
        cmpList.add(mStudyIDTargetVarList);
        cmpList.add(mStudyLabelArrowButton);
        cmpList.add(mStudyLabelTargetVarList);
        cmpList.add(mRandomEffectsRadio);
        cmpList.add(mFixedEffectsRadio);

        // Add any sub-dialog buttons in the option panel after the radio button group
        int btnSz = mOptionButtonPanel.getComponentCount();

        // getClass().equals matches only exact JButton instances, so JButton subclasses and
        // non-button components in the option panel are skipped.
        for (int ii = 0; ii < btnSz; ii++) {
            if (mOptionButtonPanel.getComponent(ii).getClass().equals(JButton.class)) {
                cmpList.add(mOptionButtonPanel.getComponent(ii));
            }
        }
            
        //add the command buttons
        btnSz = mCmdButtonPanel.getComponentCount();
        // Every command-panel component is added, in panel order.
        for (int ii = 0; ii < btnSz; ii++) {
            cmpList.add(mCmdButtonPanel.getComponent(ii));
        }
        // The focus policy receives the assembled component list.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(cmpList, false));

      }

    /**
     * Adds all the dialog components to the panel.
     * @param panel - the dialog panel
     */
    private void setupComponents(JPanel panel){
        
        // Source list scroll pane sized to the list's minimum size; unlike the target lists, its
        // scrollbar policies are left as default.
        JScrollPane srcScrollPane = new JScrollPane (mSrcVarList);
        srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        
        JPanel treatmentGroupPanel = createTreatmentGroupPanel();
        JPanel bottomPanel = createBottomTwoTargetsPanel();
        JPanel modelpanel = createModelPanel();
        
        int padding = DialogUtil.getGroupBoxInnerMargin();
        // Add the dialog controls to the dialog
        GridBagConstraints c = new GridBagConstraints();
        // All main-grid components anchor at the top-left corner of their cells.
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets;
        c.fill = GridBagConstraints.NONE;

        // The label is tied to the source list for keyboard access.
        JLabel varLabel = DialogUtil.createLabel(this, "IDS_META_CONTINUOUS_PRECALC_EFFECT_VARLIST");
        varLabel.setLabelFor(mSrcVarList);        
        
        // Holds the source label on row 0 and the source list on row 1.
        JPanel denomPanel = new JPanel(new GridBagLayout());
        denomPanel.setBorder(BorderFactory.createEmptyBorder());     
        DialogUtil.addUsingGBL(denomPanel, varLabel, c, 0, 0, 1, 1,
                anchor, null);
        // These weights and BOTH fill also apply to the denomPanel add below, so the source list
        // grows in both directions.
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        // Left gap between the source column and the right-hand panels.
        padding = DialogUtil.getComponentGroupGap();
        
        DialogUtil.addUsingGBL(denomPanel, srcScrollPane, c, 0, 1, 1, 1,
                anchor, null);

        // The source panel fills column 0 and spans rows 0 to 3; the three right-hand panels sit
        // in column 1, rows 1 to 3.
        DialogUtil.addUsingGBL(panel, denomPanel, c, 0, 0, 1, 4,
                anchor, null);
        
        //treatment standard error or variance target variables panel
        c.weighty = 0;
        // Right-hand panels stretch horizontally only; weighty was reset to 0 just above.
        c.fill = GridBagConstraints.HORIZONTAL;
        // One insets object is shared by the three right-hand panels.
        insets = new Insets(0, padding, 0, 0);
        // Treatment group panel in column 1, row 1.
        DialogUtil.addUsingGBL(panel, treatmentGroupPanel, c, 1, 1, 1, 1, 
                anchor, insets);
        
        // study id and label panel
        DialogUtil.addUsingGBL(panel, bottomPanel, c, 1, 2, 1, 1, 
                anchor, insets);
        
      //model panel
        DialogUtil.addUsingGBL(panel, modelpanel, c, 1, 3, 1, 1, 
                anchor, insets);
        
        
     }
    
    /*
     * Enable the Ok button and paste if conditions are met
     */
    private void setEnabledOkPaste() {
        // treatment area can not be empty
        boolean treatmentAreaValid = (mEffectSizeTargetVarList.getModel().getSize() > 0) 
                                        && (mStdErrorOrVarianceTargetVarList.getModel().getSize() > 0);
        // Refreshes the required-field state of both treatment panes on every check.
        MandatoryFieldsUtil.validateScrollPane(studySizeScrollPane, mEffectSizeTargetVarList);
        MandatoryFieldsUtil.validateScrollPane(stdDevOrVarianceScrollPane,mStdErrorOrVarianceTargetVarList);    
        
        // At least one study id or label should exist
        boolean studyVariableAreaValid = (mStudyIDTargetVarList.getModel().getSize() > 0) ||
        						  (mStudyLabelTargetVarList.getModel().getSize() > 0);
        
        // Refreshes the study ID and label panes as one group.
        MandatoryFieldsUtil.validateScrollPane(mandateMap);
          
        // Example: one effect size, one SE, no ID and one label gives true; an empty SE/VAR list
        // gives false whatever the study lists hold.
        boolean enableOkPaste = treatmentAreaValid && studyVariableAreaValid;
        
        // Passes the result to the base class to enable or disable OK and Paste.
        enableOkPaste(enableOkPaste);
    }
    
    /*
     * Initialize all dialog components
     */
    private void initVars() {
        // src list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        // The target lists and arrow buttons register against mSrcVarList, so it must be created
        // first.
        initTreatmentPanelControls();
        
        initBottomTwoTargetPanelControls();
       
        // Radios get this dialog as item listener here, before setDefaults selects them.
        initModelPanelControls();
 
        // A new source selection also recomputes control states and OK/Paste.
        mSrcVarList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent lse) {
                processControlStates();
            }
        });

    }    
    
    /*
     * Initialize treatment group panel controls
     */
    private void initTreatmentPanelControls() {
        // effect size target list
        mEffectSizeTargetVarList =
            new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Items dragged in or out move instead of being copied, the same move type as the source
        // list.
        mEffectSizeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Any change to this list's model reruns setEnabledOkPaste through the interval and
        // contents callbacks.
        mEffectSizeTargetVarList.getModel().addListDataListener(this);
        // Identifier taken from the effect size label key.
        mEffectSizeTargetVarList.setIdentifier(EFFECT_SIZE_VARLIST);
        // Both treatment lists get the same variable filter; the study lists get none.
        mEffectSizeTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        
        // The button registers the source list with right orientation and the target list with
        // left orientation.
        mTreatmentStudySizeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTreatmentStudySizeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTreatmentStudySizeArrowButton.registerVariableList(mEffectSizeTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        // standard error or variance target list
        mStdErrorOrVarianceTargetVarList =
            new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mStdErrorOrVarianceTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mStdErrorOrVarianceTargetVarList.getModel().addListDataListener(this);
        // Identifier reuses the standard error radio key; no separate key exists for the variance
        // case.
        mStdErrorOrVarianceTargetVarList.setIdentifier(STANDARD_ERROR_RADIO_KEY);
        // Same filter as the effect size list.
        mStdErrorOrVarianceTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        
        // Second treatment arrow pairs the source list with the SE/VAR list.
        mTreatmentStdDevOrVarianceArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTreatmentStdDevOrVarianceArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTreatmentStdDevOrVarianceArrowButton.registerVariableList(mStdErrorOrVarianceTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        // standard error and variance radio buttons
        mStdErrorRadio = DialogUtil.createRadioButton(this, STANDARD_ERROR_RADIO_KEY, null);
        // A toggle reruns processControlStates and setEnabledOkPaste.
        mStdErrorRadio.addItemListener(this);
        
        mVarianceRadio = DialogUtil.createRadioButton(this, VARIANCE_RADIO, null);
        // Same listener as the SE radio.
        mVarianceRadio.addItemListener(this);
        
        // create radio button group
        mTreatmentRadioButtonGroup = new SpssButtonGroup();
        // Only one of SE and VAR can be selected at a time.
        mTreatmentRadioButtonGroup.add(mStdErrorRadio);
        mTreatmentRadioButtonGroup.add(mVarianceRadio);
    }
    
    
    /*
     * Initialize bottom 2 target list controls
     */
    private void initBottomTwoTargetPanelControls() {
        // study id target list
        mStudyIDTargetVarList =
            new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Same move behaviour as the treatment lists.
        mStudyIDTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Adding or removing a study ID reruns setEnabledOkPaste.
        mStudyIDTargetVarList.getModel().addListDataListener(this);
        // Identifier taken from the study ID label key.
        mStudyIDTargetVarList.setIdentifier(STUDY_ID_VARLIST_KEY);
        
        // Arrow pairs the source list with the study ID list.
        mStudyIDArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mStudyIDArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mStudyIDArrowButton.registerVariableList(mStudyIDTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        // labeling variable target list
        mStudyLabelTargetVarList =
            new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Same move behaviour as the study ID list.
        mStudyLabelTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Label changes also rerun setEnabledOkPaste.
        mStudyLabelTargetVarList.getModel().addListDataListener(this);
        // Identifier taken from the study label key.
        mStudyLabelTargetVarList.setIdentifier(STUDY_LABEL_VARLIST_KEY);
        
        // Arrow pairs the source list with the study label list.
        mStudyLabelArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mStudyLabelArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mStudyLabelArrowButton.registerVariableList(mStudyLabelTargetVarList, SpssArrowButton.ButtonOrientation.left);
    }
    
    /*
     * Initialize model panel controls
     */
    private void initModelPanelControls() {
        // add random effects and fixed effects radio buttons
        mRandomEffectsRadio = DialogUtil.createRadioButton(this, MODEL_RANDOM_EFFECTS_RADIO_KEY, null);
        // Toggling the model reruns processControlStates, which swaps which of the inference and
        // contrast buttons is enabled.
        mRandomEffectsRadio.addItemListener(this);
        
        mFixedEffectsRadio = DialogUtil.createRadioButton(this, MODEL_FIXED_EFFECTS_RADIO_KEY, null);
        // Same listener as the random-effects radio.
        mFixedEffectsRadio.addItemListener(this);
        
        // Makes random and fixed effects mutually exclusive.
        mModelRadioButtonGroup = new SpssButtonGroup();
        mModelRadioButtonGroup.add(mRandomEffectsRadio);
        mModelRadioButtonGroup.add(mFixedEffectsRadio);
    }
    
    /*
     * Sets all defaults for this dialog
     */
    private void setDefaults() {
        // Reloading from the active dataset repopulates the source list, including after reset has
        // emptied the target lists.
        mSrcVarList.loadFromActiveDataset();
        // Selects the first source variable and focuses the list.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        // Runs before the radios are selected.
        setEnabledOkPaste();
        
        // Selecting a radio that was not already selected fires itemStateChanged, which re-runs
        // processControlStates and setEnabledOkPaste.
        mStdErrorRadio.setSelected(true);
        // Random effects is the default model, so the inference button starts enabled and the
        // contrast button disabled.
        mRandomEffectsRadio.setSelected(true);
    }
    
    /**
     * process the control states
     *
     */
    public void processControlStates() {
        // Inference is enabled only for random effects and contrast only for fixed effects; the
        // group keeps exactly one enabled after defaults are set.
        mInferenceButton.setEnabled(mRandomEffectsRadio.isSelected());
        mContrastButton.setEnabled(mFixedEffectsRadio.isSelected());
        // Calls the empty hook, then rechecks OK/Paste.
        enableArrowButton();
        setEnabledOkPaste();
    }
}
