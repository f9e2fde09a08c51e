/*
 * Builds a dialog for meta-analysis of binary outcomes from precomputed effect sizes and turns its
 * state into META ES BINARY command syntax. The user moves variables from one source list into
 * four single-item target lists: effect size, standard error or variance, study ID and study
 * label. The user also picks one effect-size type and a random- or fixed-effects model.
 * generateSyntax assembles the /DATA and /INFERENCE parts from these controls and appends the
 * sections that the shared meta-analysis sub-dialog classes produce from the same DialogDataModel.
 * getMainPageInfo snapshots the current choices and is handed to those classes and to each
 * sub-dialog it opens. Item and list-data listeners keep the Inference/Contrast buttons and
 * OK/Paste in step with the controls.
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
import com.qualara.java_client.ui.dialogs.base.utilities.MandatoryFieldsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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

import javax.swing.Action;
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
 * Serves as its own ListDataListener, ItemListener and ActionListener, so changes to the target
 * lists and to most radio buttons all arrive at the handlers below. MetaSrcVarListRetriever lets
 * other code read the source variables.
 */
public class MetaBinaryOutcomesPreCalcEfectSizeDlg extends BaseProcedureDialog implements MetaSrcVarListRetriever, ListDataListener, ItemListener, ActionListener {

	/**
	 * Resource keys for labels and radio captions. Some are also used as list identifiers in the
	 * init methods.
	 */
	private static final String EFFECT_SIZE_VARLIST = "IDS_META_BINARY_PRECALC_EFFECT_SIZE_VARLIST";
    private static final String STANDARD_ERROR_RADIO_KEY = "IDS_META_BINARY_PRECALC_STANDARD_ERROR_RADIO";
	private static final String VARIANCE_RADIO = "IDS_META_BINARY_PRECALC_VARIANCE_RADIO";
	private static final String STUDY_ID_VARLIST_KEY = "IDS_META_BINARY_PRECALC_STUDY_ID_VARLIST";
	private static final String STUDY_LABEL_VARLIST_KEY = "IDS_META_BINARY_PRECALC_STUDY_LABEL_VARLIST";
	private static final String LOG_ODDS_RATIO_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_EFFECT_LOG_ODDS_RATIO_RADIO";
 	private static final String PETOS_LOG_ODDS_RATIO_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_EFFECT_PETOS_LOG_ODDS_RATIO_RADIO";
    private static final String LOG_RISK_RATIO_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_EFFECT_LOG_RISK_RATIO_RADIO";
	private static final String RISK_DIFF_RADIO_KEY = "IDS_META_BINARY_OUTCOMES_EFFECT_RISK_DIFF_RADIO";
	private static final String MODEL_RANDOM_EFFECTS_RADIO_KEY = "IDS_META_BINARY_PRECALC_RANDOM_EFFECTS_RADIO";

	/**
	 * Public, unlike the other keys, so code outside this class can refer to the fixed-effects
	 * radio key.
	 */
	public static final String MODEL_FIXED_EFFECTS_RADIO_KEY = "IDS_META_BINARY_PRECALC_FIXED_EFFECTS_RADIO";

	/**
	 * A private clone of the standard insets, so deriving the indented insets below never changes
	 * the object that DialogUtil returns.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Base insets indented a further 20 pixels on the left. Used for the filler panels in the
	 * model and effect-size group boxes.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Indented 20 pixels past LEVEL_ONE__INSETS, which is 40 past the base insets.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left+20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	/**
	 * Pool of dataset variables that every arrow button moves from. It is filled by
	 * loadFromActiveDataset in setDefaults.
	 */
	private SrcVariableList mSrcVarList;

	private ArrowButton mTreatmentStdDevOrVarianceArrowButton;
	private ArrowButton mTreatmentStudySizeArrowButton;
	/**
	 * Holds the one effect-size variable. It must be non-empty for OK/Paste to be enabled.
	 */
	private TargetVariableList mEffectSizeTargetVarList;
	/**
	 * Holds the one standard-error or variance variable. Which of the two it means is chosen only
	 * by mStdErrorRadio/mVarianceRadio when syntax is written (SE= or VAR=).
	 */
	private TargetVariableList mStdErrorOrVarianceTargetVarList;
	private JRadioButton mStdErrorRadio;
	private JRadioButton mVarianceRadio;
	/**
	 * Groups the standard error and variance radios so that exactly one of them is selected after
	 * setDefaults.
	 */
	private SpssButtonGroup mTreatmentRadioButtonGroup;

	private ArrowButton mStudyIDArrowButton;
	private ArrowButton mStudyLabelArrowButton;
	private TargetVariableList mStudyIDTargetVarList;
	private TargetVariableList mStudyLabelTargetVarList;

	/**
	 * Holds the four effect-size radios. Only one can be selected, so getEffectSizeSyntax emits a
	 * single ESTYPE keyword.
	 */
	private SpssButtonGroup mEffectSizeRadioButtonGroup;
	private JRadioButton mLogOddsRatioRadio;
	private JRadioButton mPetosLogOddsRatioRadio;
	private JRadioButton mLogRiskRatioRadio;
	private JRadioButton mRiskDiffRadio;

	/**
	 * Random and fixed effects are exclusive, and the choice drives both the /INFERENCE MODEL
	 * value and which of Inference or Contrast is enabled.
	 */
	private SpssButtonGroup mModelRadioButtonGroup;
	private JRadioButton mRandomEffectsRadio;
	private JRadioButton mFixedEffectsRadio;

    /**
     * Kept as fields, unlike the other option buttons, because processControlStates enables
     * exactly one of them according to the model radio.
     */
    private JButton mInferenceButton;
    private JButton mContrastButton;
    
    private static final Insets controlInsets = DialogUtil.getStandardControlInsets();
    
    /**
     * True while setDefaults or loadDialogState sets controls programmatically. It stops
     * MyEffectSizeRadioListener from clearing plot ranges and showing its warning during those
     * steps.
     */
    private boolean mLoadingDialogState = false;
    
    /**
     * Records whether risk difference was selected after the last load of saved state or after
     * defaults.
     */
    boolean mLastEffectStateWasRiskDiff = false;
    
    /**
     * Kept as fields so setEnabledOkPaste can re-run the mandatory-field check on these panes
     * every time a list changes.
     */
    private JScrollPane studyEffectSizeScrollPane;
    private JScrollPane stdDevOrVarianceScrollPane;
    /**
     * Created in createBottomTwoTargetsPanel and passed again to MandatoryFieldsUtil on every
     * setEnabledOkPaste call, so the study ID and study label panes are checked as one pair.
     */
    private Map<JScrollPane, TargetVariableList> mandateMap;
    /**
	 * @throws java.awt.HeadlessException
	 */
	public MetaBinaryOutcomesPreCalcEfectSizeDlg(JFrame parentFrame) throws HeadlessException {
		// Resources and images come from the advanced-statistics bundle. That bundle is also where
		// getResString looks up every key in this class.
		super(parentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());

		setTitle(getResString("IDS_META_BINARY_PRECALC_EFFECT_SIZE_DLG_TITLE"));

		// Centers the dialog on its parent frame.
		setLocationRelativeTo(getParent());
	}
	
	/**
	 * Implements MetaSrcVarListRetriever by returning whatever variables are currently left in the
	 * source list.
	 */
	public ArrayList<ISpssVariable> getCurrentSrcVariables() {
		return getSrcVariables();
	}
	
	public ArrayList<ISpssVariable> getSrcVariables() {
		return mSrcVarList.getAllVariables();
	}
	
	/**
	 * Emits, in order: an optional dataset declaration, the main command, /DATA with the target
	 * variables, study variables and ESTYPE, then the criteria and analysis sections, the model
	 * line, either the inference or the contrast section, and finally the bias, trim-and-fill,
	 * print, save and plot sections. Each common section is built from the shared DialogDataModel
	 * plus a fresh getMainPageInfo snapshot.
	 */
	public String generateSyntax() {
		
		DialogDataModel dataModel = getDialogDataModel();
		StringBuffer strBuff = SyntaxUtil.startSyntax();
		
		// DECLARE DATAFILE
		String declareDatafileSyntax = MetaAnalysisCommonAnalyzeSubDlg.getDeclareDatasetSytnax(dataModel, getMainPageInfo());
		// The declaration is optional, so a null or empty result adds nothing, not even blank
		// lines.
		if ( declareDatafileSyntax != null && declareDatafileSyntax.length() > 0) {
			strBuff.append("\n");
			strBuff.append(declareDatafileSyntax);
			strBuff.append("\n");
		}
		
		// Everything after this line belongs to the META ES BINARY command until terminateSyntax
		// closes it.
		strBuff.append(SyntaxUtil.getMainCommand("META ES BINARY"));
		strBuff.append("\n");
		strBuff.append(SyntaxUtil.getSubCommand("/DATA "));
		
		// Fragments are joined with single spaces, and an empty study fragment still leaves its
		// separator. With no study label, for example, two spaces come before ESTYPE=.
		strBuff.append(getTargetListsSyntax());
		strBuff.append(" ");
		strBuff.append(getStudyVariableSyntax(true));
		strBuff.append(" ");
		strBuff.append(getStudyVariableSyntax(false));
		strBuff.append(" ");
		strBuff.append(getEffectSizeSyntax());
		
		// The criteria and analysis sections come straight after ESTYPE, so whatever they return
		// must begin its own subcommand.
		strBuff.append(MetaAnalysisCommonCriteriaSubDlg.getSubDlgSyntax(dataModel, getMainPageInfo()));
		strBuff.append(MetaAnalysisCommonAnalyzeSubDlg.getSubDialogSyntax(dataModel, mSrcVarList.getModel(), getMainPageInfo()));

		// Only one of the two sections is written. A fixed model adds the contrast section and any
		// other state adds the inference section, which matches the button that
		// processControlStates leaves enabled.
		strBuff.append(getModelSyntax());
		if ( !mFixedEffectsRadio.isSelected()) {
			strBuff.append(MetaAnalysisCommonInferenceSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo()));
		} else {
			strBuff.append(MetaAnalysisCommonContrastSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo()));
		}

		strBuff.append(MetaAnalysisCommonBiasSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo()));
		strBuff.append(MetaAnalysisCommonTrimAndFillSubDlg.getSubDialogSyntax(dataModel));
		// The print section also depends on whether the model is fixed and whether risk difference
		// is the chosen effect size.
		strBuff.append(MetaAnalysisCommonPrintSubDlg.getSubDialogSyntax(dataModel, mFixedEffectsRadio.isSelected(), mRiskDiffRadio.isSelected()));
		strBuff.append(MetaAnalysisCommonSaveSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo()));
		strBuff.append(getPlotSyntax(dataModel));

		// Closes the command, so nothing may be appended after this.
		strBuff.append(SyntaxUtil.terminateSyntax());

		return strBuff.toString();
	}
	
	/**
	 * Produces the ES part followed by the SE or VAR part, for example " ES=" plus the effect-size
	 * list text, a space, then " SE=" plus the second list text.
	 */
	private String getTargetListsSyntax() {
		StringBuffer strBuff = new StringBuffer("");
		strBuff.append(getVariableSyntax(" ES", mEffectSizeTargetVarList));
		strBuff.append(" ");
		// The same target list is written as SE or as VAR depending only on the radio, so
		// switching the radio never needs the variable to be moved.
		strBuff.append(getVariableSyntax(( mStdErrorRadio.isSelected() ? " SE" : " VAR"), mStdErrorOrVarianceTargetVarList));
		return strBuff.toString();
	}
	
	/**
	 * Writes prefix, "=", and the list text with no check, so an empty list still produces
	 * "prefix=". OK/Paste stays disabled until both lists used here are filled.
	 */
	private String getVariableSyntax(String prefix, TargetVariableList targetVarList ) {
		StringBuffer strBuff = new StringBuffer("");
		strBuff.append(prefix);
		strBuff.append("=");
		strBuff.append(targetVarList.getVariablesStringList());
		return strBuff.toString();
	}
	
	/**
	 * true selects the study ID list and writes ID=, false selects the study label list and writes
	 * STUDY=. An empty list yields "", so the keyword is left out.
	 */
	private String getStudyVariableSyntax(boolean isStudyVariable ) {
		TargetVariableList tListList = isStudyVariable ? mStudyIDTargetVarList : mStudyLabelTargetVarList;
		StringBuffer strBuff = new StringBuffer("");
		// Tests the text from getVariablesStringList, not the model size, so the keyword is
		// written only when that text is non-empty.
		if ( tListList.getVariablesStringList().length() > 0) {
			strBuff.append(" ");
			strBuff.append(( isStudyVariable ? "ID" : "STUDY"));
			strBuff.append("=");
			strBuff.append(tListList.getVariablesStringList());
		}
		return strBuff.toString();
	}
	
	/**
	 * Appends the keyword of each selected radio. With log risk ratio chosen, the three unselected
	 * calls return null and the result is "ESTYPE=LOGRR ". If no radio were selected, only
	 * "ESTYPE=" would remain.
	 */
	private String getEffectSizeSyntax() {
		StringBuffer strBuff = new StringBuffer("");
		strBuff.append("ESTYPE=");
		
		String lodRat = getEffectSizeTypeSyntax("LOGOR", mLogOddsRatioRadio.isSelected() );
		if ( lodRat != null ) {
			strBuff.append(lodRat);
		}
		String pLodRat = getEffectSizeTypeSyntax("LOGPETO", mPetosLogOddsRatioRadio.isSelected() );
		if ( pLodRat != null ) {
			strBuff.append(pLodRat);
		}
		String lRiskRat = getEffectSizeTypeSyntax("LOGRR", mLogRiskRatioRadio.isSelected() );
		if ( lRiskRat != null ) {
			strBuff.append(lRiskRat);
		}
		String riskDiff = getEffectSizeTypeSyntax("RD", mRiskDiffRadio.isSelected() );
		if ( riskDiff != null ) {
			strBuff.append(riskDiff);
		}

		return strBuff.toString();
	}
	
	/**
	 * Returns key plus a trailing space when selected, otherwise null rather than "". The callers
	 * skip null.
	 */
	private String getEffectSizeTypeSyntax(String key, boolean isSelected ) {
		StringBuffer strBuff = new StringBuffer("");
		if ( isSelected ) {
			strBuff.append(key);
			strBuff.append(" ");
		} 
		return ( strBuff.toString().length() > 0 ? strBuff.toString() : null );
	}
	
	/**
	 * Starts on a new line. Random gives RANDOM, and any other state, including no selection,
	 * gives FIXED.
	 */
	private String getModelSyntax() {
		StringBuffer strBuff = new StringBuffer("");
		strBuff.append("\n");
		strBuff.append(SyntaxUtil.getSubCommand("/INFERENCE MODEL="));
		strBuff.append(( mRandomEffectsRadio.isSelected() ? "RANDOM" : "FIXED"));
		return strBuff.toString();
	}
	
	/**
	 * A plot section that is empty or only whitespace is dropped, so no stray blank text follows
	 * the save section.
	 */
	private String getPlotSyntax(DialogDataModel dataModel) {
		StringBuffer strBuff = new StringBuffer("");
		String plotSyntax = MetaAnalysisCommonPlotSubDlg.getSubDialogSyntax(dataModel, getMainPageInfo());
		if ( plotSyntax.trim().length() > 0 ) {
			strBuff.append(plotSyntax);
		}
		return strBuff.toString();
	}
	
	/**
	 * Built anew on every call from the live controls and the data model, so sub-dialogs and
	 * syntax always see the current choices. Besides the constructor arguments, it records the
	 * variance radio, the cumulative-variable flag, the trim-and-fill estimate option and the
	 * no-adjustment option.
	 */
	protected MainPageInfo getMainPageInfo() {
		BinaryMainPageInfo mainPageInfo = new BinaryMainPageInfo(MainPageInfo.MetaAnalysisType.BinaryEffectSize, mStudyIDTargetVarList.getVariablesStringList(),mStudyLabelTargetVarList.getVariablesStringList(), mRiskDiffRadio.isSelected(), mLogRiskRatioRadio.isSelected(), mFixedEffectsRadio.isSelected());
		mainPageInfo.setVarianceSelected(mVarianceRadio.isSelected());
		mainPageInfo.setHasHasCumulativeVarSet(MetaAnalysisCommonAnalyzeSubDlg.getHasHasCumulativeVarSet(getDialogDataModel()));
		mainPageInfo.setTrimAndFillEstimateNumMissingStudies( MetaAnalysisCommonTrimAndFillSubDlg.isTrimAndFillEstimateNumMissingStudiesSelected(getDialogDataModel()));
		mainPageInfo.setNoAdjustment(MetaAnalysisCommonInferenceSubDlg.isNoAdjustment(getDialogDataModel()));
		return mainPageInfo;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {
		// The help topic depends on the current choices, because it is looked up from a fresh
		// page-info snapshot.
		return MetaHelpIDHelper.getMainDialogHelp(getMainPageInfo());
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getIActionKey()
	 */
	public String getIActionKey() {
		return "analyze_meta_analysis_binary_outcomes_precalc_effect_size";
	}
	
	/**
	 * The target lists are emptied before setDefaults runs, so the reloaded source list and the
	 * emptied targets start from the same state.
	 */
	public void reset() {
		super.reset();
	
		mEffectSizeTargetVarList.removeAll();
		mStdErrorOrVarianceTargetVarList.removeAll();
		mStudyIDTargetVarList.removeAll();
		mStudyLabelTargetVarList.removeAll();
		
		// processControlStates then re-evaluates button enablement for the default model radio.
		setDefaults();
		
		processControlStates();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		// Any add, remove or change in a target list's model re-checks whether OK/Paste may be
		// enabled.
		setEnabledOkPaste();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		setEnabledOkPaste();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
		setEnabledOkPaste();
	}
	
	/**
	 * Determine if any plot has an axis range supplied
	 * 
	 * @return true if any axis has a range of values; false otherwise
	 */
	public boolean doesAnyPlotHaveRangeSelected() {
		// Reads eight flags: the forest and cumulative-forest crop flags and the X/Y range flags
		// for bubble, funnel and Galbraith plots. A flag that is absent from the model counts as
		// false. Returns false when there is no data model.
		boolean hasAnyRangeSet = false;
		
		DialogDataModel dataModel = this.getDialogDataModel();
		// getBoolean is only reached after containsBooleanKey confirms the key, so a missing key
		// never has to be unboxed.
		if (dataModel != null) {
			// Forester range
			boolean hasForesterRangeSelected = dataModel.containsBooleanKey("IDS_META_PLOT_FORESTER_CROP_CHECK") ? dataModel.getBoolean("IDS_META_PLOT_FORESTER_CROP_CHECK").booleanValue() : false;
			
			// Cumulative forester range
			boolean hasCumulativeForesterRangeSelected = dataModel.containsBooleanKey("IDS_META_PLOT_CUMFOREST_CROP_CHECK") ? dataModel.getBoolean("IDS_META_PLOT_CUMFOREST_CROP_CHECK").booleanValue() : false;
			
			// Bubble ranges
			boolean hasBubbleXRangeSelected = dataModel.containsBooleanKey("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS") ? dataModel.getBoolean("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS").booleanValue() : false;
			boolean hasBubbleYRangeSelected = dataModel.containsBooleanKey("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS") ? dataModel.getBoolean("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS").booleanValue() : false;
			
			// Funnel ranges
			boolean hasFunnelXRangeSelected = dataModel.containsBooleanKey("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS") ? dataModel.getBoolean("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS").booleanValue() : false;
			boolean hasFunnelYRangeSelected = dataModel.containsBooleanKey("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS") ? dataModel.getBoolean("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS").booleanValue() : false;
			
			// Galbraith ranges
			boolean hasGalbraithXRangeSelected = dataModel.containsBooleanKey("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS") ? dataModel.getBoolean("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS").booleanValue() : false;
			boolean hasGalbraithYRangeSelected = dataModel.containsBooleanKey("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS") ? dataModel.getBoolean("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS").booleanValue() : false;
			
			hasAnyRangeSet = hasForesterRangeSelected || hasCumulativeForesterRangeSelected ||
							 hasBubbleXRangeSelected || hasBubbleYRangeSelected ||
							 hasFunnelXRangeSelected || hasFunnelYRangeSelected ||
							 hasGalbraithXRangeSelected || hasGalbraithYRangeSelected;
		}
		
		return hasAnyRangeSet;
	}
	
	/**
	 * Reset axis ranges on all plots
	 */
	public void resetPlotModelDependentFields() {
		// Sets every range flag to false and every lower/upper bound string to "". Each flag
		// checked by doesAnyPlotHaveRangeSelected is cleared, so it returns false right after
		// this. Does nothing if there is no data model.
		DialogDataModel dataModel = this.getDialogDataModel();
		if (dataModel != null) {
			// Forester range
			dataModel.putBoolean("IDS_META_PLOT_FORESTER_CROP_CHECK", false);
			dataModel.putString("IDS_META_PLOT_FORESTER_REF_LOWER_BOUND_EDIT", "");
			dataModel.putString("IDS_META_PLOT_FORESTER_REF_UPPER_BOUND_EDIT", "");
			
			// Cumulative forester range
			dataModel.putBoolean("IDS_META_PLOT_CUMFOREST_CROP_CHECK", false);
			dataModel.putString("IDS_META_PLOT_CUMFOREST_REF_LOWER_BOUND_EDIT", "");
			dataModel.putString("IDS_META_PLOT_CUMFOREST_REF_UPPER_BOUND_EDIT", "");
			
			// Bubble ranges
			dataModel.putBoolean("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS", false);
			dataModel.putString("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_LOWER", "");
			dataModel.putString("IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_UPPER", "");
			dataModel.putBoolean("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS", false);
			dataModel.putString("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_LOWER", "");
			dataModel.putString("IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_UPPER", "");
			
			// Funnel ranges
			dataModel.putBoolean("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS", false);
			dataModel.putString("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS_LOWER", "");
			dataModel.putString("IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS_UPPER", "");
			dataModel.putBoolean("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS", false);
			dataModel.putString("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS_LOWER", "");
			dataModel.putString("IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS_UPPER", "");
			
			// Galbraith ranges
			dataModel.putBoolean("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS", false);
			dataModel.putString("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS_LOWER", "");
			dataModel.putString("IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS_UPPER", "");
			dataModel.putBoolean("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS", false);
			dataModel.putString("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS_LOWER", "");
			dataModel.putString("IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS_UPPER", "");
			
			// L'abbe ranges
			dataModel.putBoolean("IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS", false);
			dataModel.putString("IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS_LOWER", "");
			dataModel.putString("IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS_UPPER", "");
			dataModel.putBoolean("IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS", false);
			dataModel.putString("IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS_LOWER", "");
			dataModel.putString("IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS_UPPER", "");
		}
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		// Reached from the SE/variance radios, the model radios and the Peto radio. It refreshes
		// the Inference/Contrast buttons and then OK/Paste.
		processControlStates();
		setEnabledOkPaste();
	}
	
	public void enableArrowButton() {		
	}
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Action events only re-check OK/Paste.
		setEnabledOkPaste();
	}
	
	public JPanel createTreatmentGroupPanel() {
		// Lays out the effect-size target in rows 0–1 and the SE/variance radios and target in
		// rows 2–3. Both scroll panes are stored in fields and get their mandatory-field marking
		// here.
		JPanel treatmentGroupTargetPanel = new JPanel(new GridBagLayout());

		JLabel treatmentStudySizeLabel = DialogUtil.createLabel(this, EFFECT_SIZE_VARLIST);
		studyEffectSizeScrollPane = new JScrollPane(mEffectSizeTargetVarList);
		studyEffectSizeScrollPane.setPreferredSize(mEffectSizeTargetVarList.getMinimumSize());
		studyEffectSizeScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		studyEffectSizeScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		//Check mandatory field and add required label
		MandatoryFieldsUtil.validateScrollPane(studyEffectSizeScrollPane, mEffectSizeTargetVarList);
		
		stdDevOrVarianceScrollPane = new JScrollPane(mStdErrorOrVarianceTargetVarList);
		stdDevOrVarianceScrollPane.setPreferredSize(mStdErrorOrVarianceTargetVarList.getMinimumSize());
		stdDevOrVarianceScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		stdDevOrVarianceScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		//Check mandatory field and add required label
		MandatoryFieldsUtil.validateScrollPane(stdDevOrVarianceScrollPane, mStdErrorOrVarianceTargetVarList);
		
		// runningRow threads through the helpers: createTargetPanel turns 0 into 2, and
		// createStdDevOrVarianceTargetPanel turns 2 into 4.
		int runningRow = 0;
		runningRow = createTargetPanel(treatmentGroupTargetPanel,treatmentStudySizeLabel,mTreatmentStudySizeArrowButton,studyEffectSizeScrollPane,runningRow);
		runningRow = createStdDevOrVarianceTargetPanel(treatmentGroupTargetPanel,mTreatmentStdDevOrVarianceArrowButton,mStdErrorRadio,mVarianceRadio,stdDevOrVarianceScrollPane,runningRow);
		
		return treatmentGroupTargetPanel;
	}
	
	public JPanel createBottomTwoTargetsPanel() {
		JPanel bottomTargetPanel = new JPanel(new GridBagLayout());

		JLabel studyIDLabel = DialogUtil.createLabel(this, STUDY_ID_VARLIST_KEY);
		JLabel studyLabelLabel = DialogUtil.createLabel(this, STUDY_LABEL_VARLIST_KEY);
		JScrollPane studyIDScrollPane = new JScrollPane(mStudyIDTargetVarList);
		studyIDScrollPane.setPreferredSize(mStudyIDTargetVarList.getMinimumSize());
		studyIDScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		studyIDScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		JScrollPane studyLabelScrollPane = new JScrollPane(mStudyLabelTargetVarList);
		studyLabelScrollPane.setPreferredSize(mStudyLabelTargetVarList.getMinimumSize());
		studyLabelScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		studyLabelScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		// Each entry pairs one study pane with the other study list, and all entries are validated
		// in a single call. setEnabledOkPaste repeats the same call when the lists change.
		mandateMap = new HashMap<JScrollPane, TargetVariableList>();
		mandateMap.put(studyLabelScrollPane, mStudyIDTargetVarList);
		mandateMap.put(studyIDScrollPane, mStudyLabelTargetVarList);
		MandatoryFieldsUtil.validateScrollPane(mandateMap);
		
		int runningRow = 0;
		// Study ID takes rows 0–1 and study label takes rows 2–3 of this panel.
		runningRow = createTargetPanel(bottomTargetPanel,studyIDLabel,mStudyIDArrowButton,studyIDScrollPane,runningRow);
		runningRow = createTargetPanel(bottomTargetPanel,studyLabelLabel,mStudyLabelArrowButton,studyLabelScrollPane,runningRow);
		
		return bottomTargetPanel;
	}

	
	public JPanel createModelPanel() {
		// Stacks the random and fixed radios in column 0 inside a titled border.
		final JPanel modelPanel = new JPanel(new GridBagLayout());
		
		modelPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_BINARY_PRECALC_MODEL_GB")));

		GridBagConstraints	gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int row = 0;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(modelPanel,mRandomEffectsRadio,gbc,0,row++,1,1,GridBagConstraints.FIRST_LINE_START,BASE_INSETS);
		DialogUtil.addUsingGBL(modelPanel,mFixedEffectsRadio,gbc,0,row++,1,1,GridBagConstraints.FIRST_LINE_START,BASE_INSETS);
		
		gbc.weightx = 1.0;
		// An empty panel with weightx 1 in column 1, spanning both radio rows, takes up the spare
		// width so the radios stay at the left.
		DialogUtil.addUsingGBL(modelPanel,new JPanel(),gbc,1,0,1,2,GridBagConstraints.FIRST_LINE_START,LEVEL_ONE__INSETS);

		return modelPanel;

	}
	
	/**
	 * Puts the label at (1,row), the arrow at (0,row+1) and the scroll pane at (1,row+1) two
	 * columns wide, then returns row+2. For row 0 that is label row 0, arrow and pane row 1,
	 * return 2.
	 */
	private int createTargetPanel(JPanel label_control_Panel, JLabel label, ArrowButton arrowButton, JScrollPane scrollPane, int runningRow) {
		int controlColumn = 1;
		int arrowColumn = 0;
		int controlGridWidth = 1;
		int controlGridHeight = 1;
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets standardInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(label_control_Panel,label,gbc,controlColumn,runningRow,controlGridWidth,controlGridHeight,GridBagConstraints.FIRST_LINE_START,standardInsets);
		
		gbc.fill = GridBagConstraints.NONE;
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		runningRow++;
		// Zero top inset and the group-box margin on the left, while the bottom and right come
		// from the standard arrow insets.
		Insets leftInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom, arrowInsets.right );
		DialogUtil.addUsingGBL(label_control_Panel, arrowButton, gbc, arrowColumn, runningRow, controlGridWidth, controlGridHeight, GridBagConstraints.CENTER, leftInsets );
		
		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The pane spans columns 1–2, so it lines up under a label, or under the pair of radios in
		// createStdDevOrVarianceTargetPanel.
		controlGridWidth = 2;
		
		Insets spaceInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(label_control_Panel, scrollPane, gbc, controlColumn, runningRow, controlGridWidth, controlGridHeight, GridBagConstraints.FIRST_LINE_START, spaceInsets );
		// Pre-increment returns the first free row below the pane.
		return ++runningRow;	
	}
	
	/**
	 * Same grid as createTargetPanel, but the standard-error and variance radios take the label
	 * row, in columns 1 and 2, instead of a label.
	 */
	private int createStdDevOrVarianceTargetPanel(JPanel label_control_Panel, ArrowButton arrowButton, JRadioButton stdErrorRadio, JRadioButton varianceRadio, JScrollPane scrollPane, int runningRow) {
		int controlColumn = 1;
		int arrowColumn = 0;
		int controlGridWidth = 1;
		int controlGridHeight = 1;
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(label_control_Panel,stdErrorRadio,gbc,controlColumn,runningRow,controlGridWidth,controlGridHeight,GridBagConstraints.FIRST_LINE_START,standardInsets);
		// The variance radio goes one column to the right, which is why the pane below spans two
		// columns.
		DialogUtil.addUsingGBL(label_control_Panel,varianceRadio,gbc,controlColumn+1,runningRow,controlGridWidth,controlGridHeight,GridBagConstraints.FIRST_LINE_START,standardInsets);
		
		gbc.fill = GridBagConstraints.NONE;
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		runningRow++;
		Insets leftInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom, arrowInsets.right );
		DialogUtil.addUsingGBL(label_control_Panel, arrowButton, gbc, arrowColumn, runningRow, controlGridWidth, controlGridHeight, GridBagConstraints.CENTER, leftInsets );
		
		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		controlGridWidth = 2;
		
		Insets spaceInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(label_control_Panel, scrollPane, gbc, controlColumn, runningRow, controlGridWidth, controlGridHeight, GridBagConstraints.FIRST_LINE_START, spaceInsets );
		return ++runningRow;
	}
	
	/**
	 * Expects at least four components: [0] is wrapped in a scroll pane at column 1 of row 3, [1]
	 * goes at column 0 of row 3, and [2] and [3] fill rows 0 and 1 across two columns. Fewer than
	 * four entries throws ArrayIndexOutOfBoundsException.
	 */
	private JPanel getLabelPanel(JComponent[] controlArray, String panelTitle) {
		JPanel labelPanel = new JPanel(new GridBagLayout());
        labelPanel.setBorder(BorderFactory.createTitledBorder(panelTitle));
        
        JScrollPane labelScrollPane = new JScrollPane(controlArray[0]);
        labelScrollPane.setPreferredSize(controlArray[0].getMinimumSize());
        labelScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        labelScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        DialogUtil.addUsingGBL(labelPanel, controlArray[2], gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets );
        DialogUtil.addUsingGBL(labelPanel, controlArray[3], gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets );
        
		gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        
        Insets insets;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		
		// On macOS the left inset is the group-box margin, and elsewhere it is one pixel more.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom, arrowInsets.right);  			
		}
		else {
			insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin()+1, arrowInsets.bottom, arrowInsets.right); 
		}
        DialogUtil.addUsingGBL(labelPanel, controlArray[1], gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, insets );
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Reuses the same Insets object with new values for the scroll pane: a double margin on
        // top, 3 on the left, 1 on the bottom, and the margin on the right.
        insets.set(DialogUtil.getGroupBoxInnerMargin()*2, 3, 1, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(labelPanel, labelScrollPane, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        return labelPanel;
	}
	
    public void loadDialogState() {
    	// Raised before the base class restores saved control values, so restoring an effect-size
    	// radio does not trigger the plot-range warning.
    	mLoadingDialogState = true;
		super.loadDialogState();
		
		// After the restore, the first source variable is selected and the list takes focus.
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		
		// Taken after the restore, so it reflects the saved effect-size selection.
		mLastEffectStateWasRiskDiff = mRiskDiffRadio.isSelected();
		
		mLoadingDialogState = false;
    	
    }	
	
	/**
	 * Init
	 */
	protected void init() {
		// Order matters: controls are created before setDefaults touches them, and defaults and
		// control states are set before the layout and focus policy that use the final set of
		// components. pack then sizes the window to that layout.
		super.init();
		initVars();
        setDefaults();
        processControlStates();
        // Builds the three-column layout inside the panel supplied by the base class.
        setupComponents(getViewPanel());
        setFocusTraversalPolicy();
        pack();
	}
	
    protected JPanel setupOptionsButtonPanel() {
    	// Adds nine sub-dialog buttons to the base options panel. Each one wraps a
    	// ToggleButtonAction whose actionPerformed opens the matching sub-dialog.
    	JPanel splitOptBtnPnl = super.setupOptionsButtonPanel();     
        
    	Action    criteriaDlg = new ToggleButtonAction(this, "IDS_META_COMMON_CRITERIA_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runCriteriaSubDialog();
        	}
        };
          
    	JButton critButton = new JButton(criteriaDlg);
    	
    	Action    analysisDlg = new ToggleButtonAction(this, "IDS_META_COMMON_ANALYSIS_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runAnalysisSubDialog();
        	}
        };
          
    	JButton analButton = new JButton(analysisDlg);

    	Action    inferenceDlg = new ToggleButtonAction(this, "IDS_META_COMMON_INFERENCE_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runInferenceSubDialog();
        	}
        };  
        // Stored in a field so processControlStates can enable this button only for random
        // effects.
        mInferenceButton = new JButton(inferenceDlg);    	

    	Action    contrastDlg = new ToggleButtonAction(this, "IDS_META_COMMON_CONTRAST_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runContrastSubDialog();
        	}
        };  
        mContrastButton = new JButton(contrastDlg);    	
        
    	Action    biasDlg = new ToggleButtonAction(this, "IDS_META_COMMON_BIAS_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runBiasSubDialog();
        	}
        };
        
    	JButton biasButton = new JButton(biasDlg);

    	Action    trimAndFillDlg = new ToggleButtonAction(this, "IDS_META_COMMON_TRIM_AND_FILL_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runTrimAndFillSubDialog();
        	}
        };
        
    	JButton trimAndFillButton = new JButton(trimAndFillDlg);
    	
    	Action    printDlg = new ToggleButtonAction(this, "IDS_META_COMMON_PRINT_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runPrintSubDialog();
        	}
        };
        
    	JButton printButton = new JButton(printDlg);
    	
    	Action    saveDlg = new ToggleButtonAction(this, "IDS_META_COMMON_SAVE_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runSaveSubDialog();
        	}
        };
        
    	JButton saveButton = new JButton(saveDlg);

    	Action    plotDlg = new ToggleButtonAction(this, "IDS_META_COMMON_PLOT_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.runPlotSubDialog();
        	}
        };
        
    	JButton plotButton = new JButton(plotDlg);

        
        // This order sets both the on-screen order and the option-button part of the focus cycle
        // built in setFocusTraversalPolicy.
        addOptionsPanelButton(splitOptBtnPnl, critButton);
        addOptionsPanelButton(splitOptBtnPnl, analButton);
        addOptionsPanelButton(splitOptBtnPnl, mInferenceButton);
        addOptionsPanelButton(splitOptBtnPnl, mContrastButton);
        addOptionsPanelButton(splitOptBtnPnl, biasButton);
        addOptionsPanelButton(splitOptBtnPnl, trimAndFillButton);
        addOptionsPanelButton(splitOptBtnPnl, printButton);
        addOptionsPanelButton(splitOptBtnPnl, saveButton);
        addOptionsPanelButton(splitOptBtnPnl, plotButton);
        
        return splitOptBtnPnl;
    }
    
    private void runInferenceSubDialog() {
    	// Builds a BinaryMainPageInfo directly instead of calling getMainPageInfo. The variance,
    	// cumulative-variable, trim-and-fill and no-adjustment settings that getMainPageInfo adds
    	// are therefore not set on what this sub-dialog receives.
    	runSubDialog(new MetaAnalysisCommonInferenceSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_INFERENCE_SUB_TITLE") ),  new BinaryMainPageInfo(MainPageInfo.MetaAnalysisType.BinaryEffectSize, mStudyIDTargetVarList.getVariablesStringList(), mStudyLabelTargetVarList.getVariablesStringList(), mRiskDiffRadio.isSelected(), mLogRiskRatioRadio.isSelected(), mFixedEffectsRadio.isSelected())));
    }
    
    private void runContrastSubDialog() {
    	runSubDialog(new MetaAnalysisCommonContrastSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_CONTRAST_SUB_TITLE") ),  getMainPageInfo()));
    }
    
    private void runBiasSubDialog() {
    	runSubDialog(new MetaAnalysisCommonBiasSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_BIAS_SUB_TITLE") ),  getMainPageInfo()));
    }
    
    private void runTrimAndFillSubDialog() {
    	runSubDialog(new MetaAnalysisCommonTrimAndFillSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_TRIM_AND_FILL_SUB_TITLE") ),  getMainPageInfo()));
    }
    
    private void runPrintSubDialog() {
    	runSubDialog(new MetaAnalysisCommonPrintSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_PRINT_SUB_TITLE") ),  getMainPageInfo()));
    }
    
    private void runSaveSubDialog() {
    	// The save sub-dialog is also told whether a cumulative variable is selected in the
    	// analysis settings held by the data model.
    	boolean hasCumVarSetSelected = MetaAnalysisCommonAnalyzeSubDlg.hasCumulativeVarSelected(getDialogDataModel());
    	runSubDialog(new MetaAnalysisCommonSaveSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_SAVE_SUB_TITLE") ), hasCumVarSetSelected, getMainPageInfo()));
    }
    
    private void runPlotSubDialog() {
    	runSubDialog(new MetaAnalysisCommonPlotSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_PLOT_SUB_TITLE") ),  getMainPageInfo()));
    }

    private void runAnalysisSubDialog() {
    	runSubDialog(new MetaAnalysisCommonAnalyzeSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_ANALYZE_SUB_TITLE") ),  getMainPageInfo()));
    }

    private void runCriteriaSubDialog() {
    	runSubDialog(new MetaAnalysisCommonCriteriaSubDlg(this, createSubDlgTitle( getResString("IDS_META_CONTINUOUS_OUTCOMES_CRITERIA_SUB_TITLE") ),  getMainPageInfo()));
    }
    
    private String createSubDlgTitle(String subTitle) {
    	// Sub-dialog titles are the shared binary-effects title, a space, then the sub-dialog's
    	// own title.
    	StringBuffer strBuff = new StringBuffer(getResString("IDS_META_BINARY_EFFECTS_MAIN_SUB_TITLE"));
    	strBuff.append(" ");
    	strBuff.append(subTitle);
    	return strBuff.toString();
    }
	
	private void setFocusTraversalPolicy() { 

        // Tab order runs down the source list, the targets with their arrow buttons and radios,
        // then the effect-size and model controls, the option buttons and the command buttons.
        Vector focusCycleVector = new Vector();
        focusCycleVector.add(mSrcVarList);
        focusCycleVector.add(mTreatmentStudySizeArrowButton);
        focusCycleVector.add(mEffectSizeTargetVarList );
        focusCycleVector.add(mTreatmentRadioButtonGroup );
        focusCycleVector.add(mTreatmentStdDevOrVarianceArrowButton );
        focusCycleVector.add(mStdErrorOrVarianceTargetVarList );        
        focusCycleVector.add(mStudyIDArrowButton );
        focusCycleVector.add(mStudyIDTargetVarList );        
        focusCycleVector.add(mStudyLabelArrowButton );
        focusCycleVector.add(mStudyLabelTargetVarList );        
        focusCycleVector.add(mEffectSizeRadioButtonGroup );        
        focusCycleVector.add(mRandomEffectsRadio );        
        focusCycleVector.add(mFixedEffectsRadio );        

        // add the plain option buttons to the focus cycle vector
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            // The class must equal JButton exactly, so subclasses of JButton and any other
            // component in the option panel are left out of the cycle.
            if (mOptionButtonPanel.getComponent(i).getClass().equals(JButton.class)) {
                focusCycleVector.add(mOptionButtonPanel.getComponent(i));
            }
        }

        // add the command buttons to the vector
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            // Every command button is included, in panel order.
            focusCycleVector.add(mCmdButtonPanel.getComponent(i));
        }

        // The second argument is passed as false, and the vector order above becomes the traversal
        // order.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusCycleVector, false));

    }
	
    private void setupComponents(JPanel parent) {
        // The source list fills column 0 over four rows. The treatment and study panels go in
        // column 1 and the effect-size and model panels in column 2, at rows 1 and 2.
        JScrollPane srcListScrollPane = new JScrollPane(mSrcVarList);
        srcListScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        JPanel cenPanel1 = createTreatmentGroupPanel();
		JPanel cenPanel2 = createBottomTwoTargetsPanel();
		JPanel rightPanel1 = createEffectSizesPanel();
		JPanel rightPanel2 = createModelPanel();
		
		int groupBoxGroupInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        GridBagConstraints gbcParent = new GridBagConstraints();
        int labelAlign = GridBagConstraints.FIRST_LINE_START;
        
		
        gbcParent.fill = GridBagConstraints.NONE;
		JLabel varListLabel = DialogUtil.createLabel(this, "IDS_META_BINARY_PRECALC_EFFECT_VARLIST");
		varListLabel.setLabelFor(mSrcVarList);
		
		// 1st column panel
		JPanel colOnePanel = new JPanel( new GridBagLayout());
		colOnePanel.setBorder( BorderFactory.createEmptyBorder() );
		DialogUtil.addUsingGBL(colOnePanel,varListLabel,gbcParent,0,0,1,1,labelAlign, null );
		gbcParent.weightx=1;
		gbcParent.weighty=1;
		gbcParent.fill = GridBagConstraints.BOTH;
		int componentGroupMargin = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(colOnePanel,srcListScrollPane,gbcParent,0,1,1,1,labelAlign, null );
		
		// Spanning four rows with fill BOTH and weights of 1 lets the source list grow with the
		// dialog while the other columns keep their natural height.
		DialogUtil.addUsingGBL(parent,colOnePanel,gbcParent,0,0,1,4, labelAlign, null);
		
		// 2nd column panel
		gbcParent.weighty=0;
		gbcParent.fill=GridBagConstraints.HORIZONTAL;
		Insets col2Insets = new Insets(0, componentGroupMargin, 0, 0);
		DialogUtil.addUsingGBL(parent,cenPanel1,gbcParent,1,1,1,1, labelAlign, col2Insets);
		DialogUtil.addUsingGBL(parent,cenPanel2,gbcParent,1,2,1,1, labelAlign, col2Insets);
		
		// 3rd col
		DialogUtil.addUsingGBL(parent,rightPanel1,gbcParent,2,1,1,1, labelAlign, col2Insets);
		DialogUtil.addUsingGBL(parent,rightPanel2,gbcParent,2,2,1,1, labelAlign, col2Insets);
		

    }
    
	public JPanel createEffectSizesPanel() {
		// Stacks the four effect-size radios in rows 0–3 of column 0 inside a titled border.
		final JPanel effectSizesPanel = new JPanel(new GridBagLayout());
		
		effectSizesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_BINARY_OUTCOMES_EFFFECT_SIZES_GB")));

		GridBagConstraints	gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int row = 0;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(effectSizesPanel,mLogOddsRatioRadio,gbc,0,row++,1,1,GridBagConstraints.FIRST_LINE_START,BASE_INSETS);
		DialogUtil.addUsingGBL(effectSizesPanel,mPetosLogOddsRatioRadio,gbc,0,row++,1,1,GridBagConstraints.FIRST_LINE_START,BASE_INSETS);
		DialogUtil.addUsingGBL(effectSizesPanel,mLogRiskRatioRadio,gbc,0,row++,1,1,GridBagConstraints.FIRST_LINE_START,BASE_INSETS);
		DialogUtil.addUsingGBL(effectSizesPanel,mRiskDiffRadio,gbc,0,row++,1,1,GridBagConstraints.FIRST_LINE_START,BASE_INSETS);
		
		gbc.weightx = 1.0;
		// The filler spans seven rows at weightx 1, pushing the radios to the left edge.
		DialogUtil.addUsingGBL(effectSizesPanel,new JPanel(),gbc,1,0,1,7,GridBagConstraints.FIRST_LINE_START,LEVEL_ONE__INSETS);

		return effectSizesPanel;
	}  
	
	private void setEnabledOkPaste() { 
        // Refreshes the required-field marking on both treatment panes and on the study pair.
        boolean isEnabled = mEffectSizeTargetVarList.getModel().getSize() > 0 && mStdErrorOrVarianceTargetVarList.getModel().getSize() > 0;
        MandatoryFieldsUtil.validateScrollPane(this.stdDevOrVarianceScrollPane, mStdErrorOrVarianceTargetVarList);
        MandatoryFieldsUtil.validateScrollPane(this.studyEffectSizeScrollPane, mEffectSizeTargetVarList);
        
        // A study variable is required, but either one is enough. For example, an ID with no label
        // passes this test.
        isEnabled = ( mStudyIDTargetVarList.getModel().getSize() > 0 || mStudyLabelTargetVarList.getModel().getSize() > 0 );
        MandatoryFieldsUtil.validateScrollPane(this.mandateMap);
        
        // OK/Paste needs three things together: a non-empty effect-size list, a non-empty
        // SE/variance list, and at least one study list that is non-empty.
        enableOkPaste( (mEffectSizeTargetVarList.getModel().getSize() > 0 && mStdErrorOrVarianceTargetVarList.getModel().getSize() > 0 && isEnabled ));
    }

    private void initVars() {
		// The source list is created first because every arrow button registered in the init
		// methods below refers to it.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		
		initTreatmentPanelControls();
		initBottomTwoTargetPanelControls();
		initEffectSizesPanelControls();
		initModelPanelControls();
		
		// A change of selection in the source list re-runs processControlStates, which in turn
		// re-checks OK/Paste.
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                MetaBinaryOutcomesPreCalcEfectSizeDlg.this.processControlStates();
            }
        });
    }
    
    private void initEffectSizesPanelControls() {
		// Log odds, log risk and risk difference each get their own MyEffectSizeRadioListener,
		// which handles the plot-range reset and the warning.
		mLogOddsRatioRadio = DialogUtil.createRadioButton(this,LOG_ODDS_RATIO_RADIO_KEY, null);
    	mLogOddsRatioRadio.addItemListener(new MyEffectSizeRadioListener());
    	
    	mPetosLogOddsRatioRadio = DialogUtil.createRadioButton(this,PETOS_LOG_ODDS_RATIO_RADIO_KEY, null);
    	// The Peto radio is wired to the dialog's own itemStateChanged instead, so selecting it
    	// re-checks control states but does not run the plot-range check.
    	mPetosLogOddsRatioRadio.addItemListener(this);
    	
    	mLogRiskRatioRadio = DialogUtil.createRadioButton(this,LOG_RISK_RATIO_RADIO_KEY, null);
    	mLogRiskRatioRadio.addItemListener(new MyEffectSizeRadioListener());
    	
    	mRiskDiffRadio = DialogUtil.createRadioButton(this,RISK_DIFF_RADIO_KEY, null);
    	mRiskDiffRadio.addItemListener(new MyEffectSizeRadioListener());

		// The button group makes the four radios exclusive, so switching fires a deselect event on
		// one and a select event on another.
		mEffectSizeRadioButtonGroup = new SpssButtonGroup();
		mEffectSizeRadioButtonGroup.add(mLogOddsRatioRadio);
		mEffectSizeRadioButtonGroup.add(mPetosLogOddsRatioRadio);
		mEffectSizeRadioButtonGroup.add(mLogRiskRatioRadio);
		mEffectSizeRadioButtonGroup.add(mRiskDiffRadio);
	}
    
    private void initTreatmentPanelControls() {		
    	// Single-item lists hold at most one variable each, which matches the single name written
    	// after ES= and SE=/VAR=.
    	mEffectSizeTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mEffectSizeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Registers the dialog so that adding or removing the variable re-checks OK/Paste.
		mEffectSizeTargetVarList.getModel().addListDataListener(this);
		mEffectSizeTargetVarList.setIdentifier("IDS_META_BINARY_PRECALC_EFFECT_SIZE_VARLIST");
		// The effect-size and SE/variance lists both get a SpssVarFilter, while the study lists
		// get none.
		mEffectSizeTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        mTreatmentStudySizeArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The arrow is tied to the source list on one side and the target on the other, so it can
        // move the selected variable in either direction.
        mTreatmentStudySizeArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTreatmentStudySizeArrowButton.registerVariableList(mEffectSizeTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        mStdErrorOrVarianceTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStdErrorOrVarianceTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mStdErrorOrVarianceTargetVarList.getModel().addListDataListener(this);
		// This list is identified by the standard-error radio key, whether it holds a standard
		// error or a variance.
		mStdErrorOrVarianceTargetVarList.setIdentifier("IDS_META_BINARY_PRECALC_STANDARD_ERROR_RADIO");
		mStdErrorOrVarianceTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        mTreatmentStdDevOrVarianceArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTreatmentStdDevOrVarianceArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTreatmentStdDevOrVarianceArrowButton.registerVariableList(mStdErrorOrVarianceTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        mStdErrorRadio = DialogUtil.createRadioButton(this,STANDARD_ERROR_RADIO_KEY, null);
    	mStdErrorRadio.addItemListener(this);
    	
    	mVarianceRadio = DialogUtil.createRadioButton(this,VARIANCE_RADIO, null);
    	mVarianceRadio.addItemListener(this);
    	
    	// Groups the SE/variance radios. Both are wired to the dialog's itemStateChanged.
    	mTreatmentRadioButtonGroup = new SpssButtonGroup();
    	mTreatmentRadioButtonGroup.add(mStdErrorRadio);
    	mTreatmentRadioButtonGroup.add(mVarianceRadio);
    }

    private void initBottomTwoTargetPanelControls() {
    	// The study ID and label lists are set up like the treatment lists but without a variable
    	// filter.
    	mStudyIDTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStudyIDTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mStudyIDTargetVarList.getModel().addListDataListener(this);
		mStudyIDTargetVarList.setIdentifier(STUDY_ID_VARLIST_KEY);
        mStudyIDArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mStudyIDArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mStudyIDArrowButton.registerVariableList(mStudyIDTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        mStudyLabelTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStudyLabelTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mStudyLabelTargetVarList.getModel().addListDataListener(this);
		mStudyLabelTargetVarList.setIdentifier(STUDY_LABEL_VARLIST_KEY);
        mStudyLabelArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mStudyLabelArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mStudyLabelArrowButton.registerVariableList(mStudyLabelTargetVarList, SpssArrowButton.ButtonOrientation.left);
    }
    
	private void initModelPanelControls() {
    	// Both model radios go to the dialog's itemStateChanged, which enables Inference or
    	// Contrast.
    	mRandomEffectsRadio = DialogUtil.createRadioButton(this,MODEL_RANDOM_EFFECTS_RADIO_KEY, null);
    	mRandomEffectsRadio.addItemListener(this);
    	
    	mFixedEffectsRadio = DialogUtil.createRadioButton(this,MODEL_FIXED_EFFECTS_RADIO_KEY, null);
    	mFixedEffectsRadio.addItemListener(this);
	
		mModelRadioButtonGroup = new SpssButtonGroup();
		mModelRadioButtonGroup.add(mRandomEffectsRadio);
		mModelRadioButtonGroup.add(mFixedEffectsRadio);
    }

	private void setDefaults() {
		
		// Raised so the setSelected calls below, which fire item events, do not clear plot ranges
		// or show the warning.
		mLoadingDialogState = true;
		
		// Refills the source list from the active dataset, then selects and focuses its first
		// entry.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		setEnabledOkPaste();
		
		// The defaults are standard error, log odds ratio and random effects.
		mStdErrorRadio.setSelected(true);
		
		// Log odds ratio is the default, so the risk-difference marker starts false.
		mLogOddsRatioRadio.setSelected(true);
		mLastEffectStateWasRiskDiff = false;
		
		mRandomEffectsRadio.setSelected(true);

		
		// Cleared only after every default has been applied, so later user clicks on effect-size
		// radios reach the plot-range check.
		mLoadingDialogState = false;
	}
	
    /*
     * Process intra-control states. This method handles cases where a control
     * may need to be disabled/enabled based on states of other controls.
     */
    public void processControlStates() {
    	// The random radio enables Inference and the fixed radio enables Contrast, matching the
    	// section generateSyntax writes for each model.
    	mInferenceButton.setEnabled(mRandomEffectsRadio.isSelected());
    	mContrastButton.setEnabled(mFixedEffectsRadio.isSelected());
		enableArrowButton();
		setEnabledOkPaste();
    }
    
    /**
     * Effect Size State Radio Button Listener.
     * 
     */
    class MyEffectSizeRadioListener implements ItemListener {
    	/* (non-Javadoc)
    	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
    	 */
    	public void itemStateChanged(ItemEvent e) {
    		
    		// when the effect size changes, warn the user that
    		// any range set on a plot will be disregarded
	    	if(!MetaBinaryOutcomesPreCalcEfectSizeDlg.this.mLoadingDialogState && MetaBinaryOutcomesPreCalcEfectSizeDlg.this.doesAnyPlotHaveRangeSelected()) {
	    		// Disregard the user setting ranges for the plots
				MetaBinaryOutcomesPreCalcEfectSizeDlg.this.resetPlotModelDependentFields();
				
				// Runs on the first item event of a switch, whether deselect or select. Because
				// the ranges have just been cleared, the second event of the same switch finds no
				// range set, so the message appears only once.
				SpssAlertOptionPane.showErrorMessageDialog(
				 		MetaBinaryOutcomesPreCalcEfectSizeDlg.this, 
		        		MetaBinaryOutcomesPreCalcEfectSizeDlg.this.getResString("IDS_META_PLOT_COMMON_RESET_RANGES_WARNING"), 
		        		"");
	    	}
    	}
    }
 }
