/*
 * Builds a modal sub-dialog that collects plot settings for a parametric survival model, and turns
 * the stored settings into command syntax. The constructor lays out the controls and fills the
 * covariate and factor lists from the main page's info object. It then seeds a map from variable
 * name to VarInfo with default modes and applies the default control values. That map is shared
 * state: selecting list rows copies a variable's mode and value into the radio buttons and edit
 * fields, and radio or text edits write back into every selected variable, unless mIgnoreChange or
 * mIsLoadingState is set. saveState stores the map in the data model, and the static
 * getSubDialogSyntax later reads the model to emit RESIDUALPLOT and FUNCTIONPLOT subcommands.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.plot;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.SurvivalParametricHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.select_cat.SelectCategorySubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements MathStatCallback through getStaticMathStatText and getVarNameToValueMap near the end.
 * The cell renderers of both variable lists are built with this instance.
 */
public class SurvivalParametricCommonPlotSubDlg extends BaseSubDialog implements MathStatCallback {

	/**
	 * A cloned copy of the standard control insets. Every GridBag placement here, and every
	 * derived inset, starts from it.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Each indent level adds 20 pixels on the left: a base left inset of 5 gives 25 here and 45 at
	 * level two.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left+20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	/**
	 * These keys serve two purposes: they name resource strings for labels and actions, and they
	 * key the DialogDataModel entries. The static getSubDialogSyntax reads the model back under
	 * the same keys.
	 */
	private static String COX_SNELL_DISPLAY_THE_PLOT_CHECK = "IDS_PARAMETRIC_PLOT_COX_SNELL_DISPLAY_THE_PLOT_CHECK";
	private static String NUM_BIN_CUT_POINTS_EDIT_LABEL = "IDS_PARAMETRIC_PLOT_NUM_BIN_CUT_POINTS_EDIT_LABEL";
	
	private static String SURVIVAL_CHECK = "IDS_PARAMETRIC_PLOT_SURVIVAL_CHECK";	
	private static String HAZARD_CHECK = "IDS_PARAMETRIC_PLOT_HAZARD_CHECK";
	private static String DENSITY_CHECK = "IDS_PARAMETRIC_PLOT_DENSITY_CHECK";

	
	private static String NUM_POINTS_TO_DISPLAY_EDIT_LABEL =  "IDS_PARAMETRIC_PLOT_ESTIMATE_NUM_POINTS_TO_DISPLAY_EDIT_LABEL";
	
	private static String COVARIATE_MEAN_RADIO = "IDS_PARAMETRIC_PLOT_COVARIATE_MEAN_RADIO";
	private static String COVARIATE_VALUE_RADIO = "IDS_PARAMETRIC_PLOT_COVARIATE_VALUE_RADIO";
	private static String COVARIATE_CHANGE_BUTTON = "IDS_PARAMETRIC_PLOT_COVARIATE_CHANGE_BUTTON";
	
	private static String FACTOR_PROPOTION_RADIO = "IDS_PARAMETRIC_PLOT_FACTOR_PROPORTION_RADIO";
	private static String FACTOR_VALUE_RADIO = "IDS_PARAMETRIC_PLOT_FACTOR_VALUE_RADIO";
	private static String SELECT_CAT_BUTTON = "IDS_PARAMETRIC_PLOT_FACTOR_SELECT_CAT_BUTTON";
	private static String FACTOR_CHANGE_BUTTON = "IDS_PARAMETRIC_PLOT_FACTOR_CHANGE_BUTTON";
	
	private static String MAX_NUM_LINES_IN_CHART_EDIT_LABEL =  "IDS_PARAMETRIC_PLOT_MAX_NUM_LINES_IN_CHART_EDIT_LABEL";	
	
	private static String COVARIATE_VAR_LIST_KEY = "IDS_PARAMETRIC_PLOT_COVARIATE_VALUES_FOR_PLOT_GRPBOX";	
	
	private static String FACTOR_VAR_LIST_KEY = "IDS_PARAMETRIC_PLOT_FACTOR_VALUES_FOR_PLOT_GRPBOX";	
	
	/**
	 * Model key only, with no resource text: saveState stores the name-to-VarInfo map under it,
	 * and loadState and getSubDialogSyntax read it back.
	 */
	private static String VAR_NAME_TO_VALUE_INFO_MAP = "VAR_NAME_TO_VALUE_INFO_MAP";
	
	/**
	 * Also keys the single-item target list, whose contents the model returns as a variable array.
	 * The first element becomes the PLOTBY variable.
	 */
	private static  String SEPARATE_LINES_FOR_VARLIST = "IDS_PARAMETRIC_PLOT_SEPERATE_LINES_FOR_VARLIST";
	
	private JCheckBox mCoxSnellCheck;	
	private JLabel mNumBinningCutPointsEditLabel;	
	/**
	 * Range 1 to 10000, default 100. Only enabled in ATF mode while the Cox-Snell check is on.
	 */
	private IntTextField mNumBinningCutPointsEdit;
	private JCheckBox mSurvivalCheck;
	private JCheckBox mHazardlCheck;
	private JCheckBox mDensityCheck;
	private JLabel mNumPointsToDisplayEditLabel;	
	/**
	 * Range 1 to 200, default 100. Enabled only while at least one function plot type is checked.
	 */
	private IntTextField mNumPointsToDisplayEdit;
		
	
	private JRadioButton mCovariateMeanRadio;
	private JRadioButton mCovariateUserValueRadio;
	/**
	 * Replaced by a fresh group in initVars, so this initial instance never holds buttons.
	 */
	private SpssButtonGroup mCovariateButtonGroup = new SpssButtonGroup();
	private FloatTextField mCovariateUserValueEdit;
	private JPanel mCovariatePanel;
	private SrcVariableList mCovariateVarList;
	private JLabel mCovariateVarListLabel;
	JScrollPane mCovariateSrollPane;
	
	private JPanel mFactorPanel;
	private JPanel mFactorVarListPanel;
	private JPanel mFactorsTargetPanel;
	// list of all factors
	private SrcVariableList mFactorSrcVarList;
	private JLabel mFactorVarListLabel;
	JScrollPane mFactorSrollPane;
	private ArrowButton mFactorSeparateLinesForArrowButton;
	private JLabel mFactorSeparateLinesForTargetVarListLabel;
	/**
	 * Holds at most one factor, moved there from mFactorSrcVarList with the arrow button.
	 */
	private TargetVariableList mFactorSeparateLinesForTargetVarList;
	private JRadioButton mFactorProportionRadio;
	private JRadioButton mFactorUserValueRadio;
	private SpssButtonGroup mFactorButtonGroup = new SpssButtonGroup();
	/**
	 * Set to read-only in initVars: its text arrives only from the category dialog, and its
	 * document listener copies that text into the selected factor's VarInfo.
	 */
	private JTextField mFactorUserValueEdit;
	private JButton mFactorSelectCatButton;

	
	private JLabel mMaxNumLinesInChartEditLabel;
	/**
	 * Range 1 to Integer.MAX_VALUE, default 10. Required and enabled only when the target list
	 * holds a factor.
	 */
	private IntTextField mMaxNumLinesInChartEdit;
	
	// map of var name to VarInfo object
	HashMap<String,VarInfo> mVarNameToValueInfoMap = new HashMap<String,VarInfo>();
	
	/**
	 * Supplies the covariate and factor lists, the ATF flag that decides whether the Cox-Snell
	 * group exists, and the help ID.
	 */
	private MainPageInfo mMainPageInfo;

	/**
	 * Set around programmatic setSelected and setText calls so that the radio and document
	 * listeners skip writing those values back into the map.
	 */
	private boolean mIgnoreChange;
	/**
	 * True for the whole of loadState, so that restoring controls and selecting the first rows
	 * cannot overwrite restored VarInfo entries.
	 */
	private boolean mIsLoadingState = false;
	
	
	/**
	 *  var info object
	 * contains an enum identifying which mode is turned on for a single variable
	 * and the user value (only used for user-value mode)
	 */
	public class VarInfo {
		/**
		 * One of MEAN, PROPORTION or USERVALUE. Only USERVALUE entries contribute to the PATTERN
		 * syntax.
		 */
		private MathStat mMathStat = null;
		/**
		 * Stays null until a value is typed for a covariate or chosen through the category dialog
		 * for a factor.
		 */
		private String mValue = null;
		public VarInfo(MathStat mathStat) {
			this.mMathStat = mathStat;
			mValue = null;
		}
		public VarInfo(MathStat mathStat, String value) {
			this.mMathStat = mathStat;
			mValue = value;
		}		
		public MathStat getMathStat() {
			return mMathStat;
		}
		public void setMathStat(MathStat mathStat) {
			mMathStat = mathStat;
		}
		public String getValue() {
			return mValue;
		}
		public void setValue(String value) {
			mValue = value;
		}
		
	}

	/**
	 * Order matters here: myInit creates the lists before initVarLists fills them. The map must
	 * also be seeded before setDefaults, because selecting the first rows runs
	 * processListSelection, which looks up each selected name in the map.
	 */
	public SurvivalParametricCommonPlotSubDlg(BaseProcedureDialog baseProcedureDialog,String title, MainPageInfo mainPageInfo) {
		super(baseProcedureDialog, title, true);
		mMainPageInfo = mainPageInfo;
		myInit();
		initVarLists(mainPageInfo);
		initVarNameToValueMap(mainPageInfo, true);
		setDefaults();
		pack();
		setLocationRelativeTo(baseProcedureDialog);
	}

	/**
	 * Covariates default to MEAN and factors to PROPORTION. When clearExiting is true and one name
	 * appears in both lists, the factor loop runs second, so its PROPORTION entry wins.
	 */
	private void initVarNameToValueMap(MainPageInfo mainPageInfo, boolean clearExiting) {
		// when clearing, every var gets its default value;
		// otherwise only vars missing from the map get one
		if ( mainPageInfo.getCovariateVariables() != null ) {
			for (int x = 0 ; x < mainPageInfo.getCovariateVariables().size() ; x++) {
				ISpssVariable var = mainPageInfo.getCovariateVariables().get(x);
				String name = var.getName();
				// Example with clearExiting false: a restored map holding only a covariate age set
				// to USERVALUE "40" keeps that entry, while a newly added covariate weight gets
				// MEAN.
				if ( clearExiting || (!clearExiting && mVarNameToValueInfoMap.get(name) == null)) {
					mVarNameToValueInfoMap.put(name, new VarInfo(MathStat.MEAN));
				}
			}
		}
		if ( mainPageInfo.getFactorVariables() != null ) {
			for (int x = 0 ; x < mainPageInfo.getFactorVariables().size() ; x++) {
				ISpssVariable var = mainPageInfo.getFactorVariables().get(x);
				String name = var.getName();
				if ( clearExiting || (!clearExiting && mVarNameToValueInfoMap.get(name) == null)) {
					mVarNameToValueInfoMap.put(var.getName(), new VarInfo(MathStat.PROPORTION));
				}
			}
		}
	}
	/**
	 * Runs from the constructor and again on every loadState, so both lists follow the main page's
	 * current order. A null list from the main page leaves the matching list empty.
	 */
	private void initVarLists(MainPageInfo mainPageInfo) {
		//clear out the var lists before loading...
		mFactorSrcVarList.removeAll();
		mCovariateVarList.removeAll();
		
		if ( mainPageInfo.getCovariateVariables() != null ) {
			for (int x = 0 ; x < mainPageInfo.getCovariateVariables().size() ; x++) {
				ISpssVariable var = mainPageInfo.getCovariateVariables().get(x);
				mCovariateVarList.getModel().addElement(var);
			}
		}
		if ( mainPageInfo.getFactorVariables() != null ) {
			for (int x = 0 ; x < mainPageInfo.getFactorVariables().size() ; x++) {
				ISpssVariable var = mainPageInfo.getFactorVariables().get(x);
				mFactorSrcVarList.getModel().addElement(var);
			}
		}
	}

	@Override
	public String getDialogHelpID() {
		// The help ID depends on the main page info rather than being fixed for this dialog.
		return SurvivalParametricHelpIDHelper.getPrintDialogHelp(mMainPageInfo);
	}

	/**
	 * Static, so it needs only the stored model and the main page info, not a live dialog.
	 * Example: with survival and hazard checked, 100 points, covariate age set to USERVALUE 40 and
	 * group in the target list with max 10, the text after FUNCTIONPLOT is " SURVIVAL HAZARD
	 * POINTS(100) PATTERN(age=40) PLOTBY(group) MAX_CATEGORIES(10)".
	 */
	public static String getSubDialogSyntax(DialogDataModel model, MainPageInfo mainPageInfo) {
		StringBuffer syntax = new StringBuffer();
		StringBuilder functionPlotSB = new StringBuilder();
		StringBuilder residualPlotSB = new StringBuilder();
		// Tests only whether SURVIVAL_CHECK is present in the model, not its value: a stored false
		// still yields 0 and lets syntax be built.
		int noParameterTableFlag = model.getBoolean(SURVIVAL_CHECK) == null ? 1:0;	
		
		boolean displayCoxSnellPlot = false;
		boolean displaySurvivalPlot = false;
		boolean displayHazardPlot = false;
		boolean displayDensityPlot = false;	
		
		String numPointsToDisplayValue = null;
		String numBinningCutPointsValue = null;
		HashMap varNameToValueInfoMap = null;
		ISpssVariable[] std_byList = null;
		String maxNumVarsToDisplay = null;
		
		// A key that is missing from the model counts as false for each of the four checks.
		displayCoxSnellPlot = ((model.getBoolean(COX_SNELL_DISPLAY_THE_PLOT_CHECK) != null) ? (model.getBoolean(COX_SNELL_DISPLAY_THE_PLOT_CHECK)).booleanValue() : false);
		displaySurvivalPlot = ((model.getBoolean(SURVIVAL_CHECK) != null) ? (model.getBoolean(SURVIVAL_CHECK)).booleanValue() : false);
		displayHazardPlot = ((model.getBoolean(HAZARD_CHECK) != null) ? (model.getBoolean(HAZARD_CHECK)).booleanValue() : false);
		displayDensityPlot = ((model.getBoolean(DENSITY_CHECK) != null) ? (model.getBoolean(DENSITY_CHECK)).booleanValue() : false);
		// Both branches yield the model's string, so an absent key gives null, and POINTS is then
		// left out.
		numPointsToDisplayValue = (model.getString(NUM_POINTS_TO_DISPLAY_EDIT_LABEL) != null) ? model.getString(NUM_POINTS_TO_DISPLAY_EDIT_LABEL) : null;
		numBinningCutPointsValue = (model.getString(NUM_BIN_CUT_POINTS_EDIT_LABEL) != null) ? model.getString(NUM_BIN_CUT_POINTS_EDIT_LABEL) : null;
		// Null until saveState has run for this model; the PATTERN part is then skipped.
		varNameToValueInfoMap = (HashMap)model.getObject(VAR_NAME_TO_VALUE_INFO_MAP);
		std_byList = model.getVarArray(SEPARATE_LINES_FOR_VARLIST);
		maxNumVarsToDisplay = (model.getString(MAX_NUM_LINES_IN_CHART_EDIT_LABEL) != null) ? model.getString(MAX_NUM_LINES_IN_CHART_EDIT_LABEL) : null;
		
		//build residual plot subcommand
		
		if (noParameterTableFlag == 0 ) { // nothing is written until the plot settings have been stored
			// Needs both ATF mode and the Cox-Snell check. The cut point text is copied verbatim,
			// so a field holding 100 gives CUTPOINTS(100).
			if ( mainPageInfo.isATF() && displayCoxSnellPlot ) {
				//residualPlot
				residualPlotSB.append(SyntaxUtil.getSubCommand("/RESIDUALPLOT"));
				residualPlotSB.append(" CUTPOINTS(");
				residualPlotSB.append(numBinningCutPointsValue);
				residualPlotSB.append(")");			
			}
			
			// some one was checked (function plot)...
			if ( displaySurvivalPlot || displayDensityPlot || displayHazardPlot ) {					
				// The keywords always come out in the order SURVIVAL, HAZARD, DENSITY, whatever
				// order the boxes were checked in.
				if ( displaySurvivalPlot ) {
					functionPlotSB.append(" SURVIVAL");
				}
				if ( displayHazardPlot ) {
					functionPlotSB.append(" HAZARD");
				}
				if ( displayDensityPlot ) {
					functionPlotSB.append(" DENSITY");
				}
				// points
				if ( numPointsToDisplayValue != null && numPointsToDisplayValue.length() > 0 ) {
					functionPlotSB.append(" POINTS(");
					functionPlotSB.append(numPointsToDisplayValue);
					functionPlotSB.append(")");
				}
				
				// user value... pattern subcommand 
				if ( varNameToValueInfoMap != null ) {
					// Adds the PATTERN clause only for variables switched to a user value; mean or
					// proportion variables add nothing.
					String patternSyntax = getPatternSyntax(mainPageInfo.getCovariateVariables(),mainPageInfo.getFactorVariables(),varNameToValueInfoMap);
					if ( patternSyntax != null && patternSyntax.length() > 0) {
						functionPlotSB.append(patternSyntax);
					}
				}
				//PLOTBY
				if ( std_byList.length > 0) {
					functionPlotSB.append(" PLOTBY(");
					functionPlotSB.append(std_byList[0].getName());
					functionPlotSB.append(")");
					// Max categories
					if ( maxNumVarsToDisplay != null &&  maxNumVarsToDisplay.length() > 0) {
						functionPlotSB.append(" MAX_CATEGORIES(");
						functionPlotSB.append(maxNumVarsToDisplay);	
						functionPlotSB.append(")");	
					}
				}
				// start off function plot subcommand ...
				if ( functionPlotSB.toString().length() > 0) {
					syntax.append(SyntaxUtil.getSubCommand("/FUNCTIONPLOT"));						
					syntax.append(functionPlotSB.toString());
				}
			}
		}

		//finalize syntax with residual plot, function plot sub commands
		
		StringBuilder full = new StringBuilder();
		// The residual plot comes first, then the function plot, each on its own line. When
		// neither was built, the result is the empty string.
		if (residualPlotSB != null && residualPlotSB.toString().trim().length() > 0) {
			full.append("\n");
			full.append(residualPlotSB.toString());
		}
		if ( syntax != null && syntax.toString().trim().length() > 0 ) {
			full.append("\n");
			full.append(syntax.toString());
		}
		return full.toString();
	}

	/**
	 * Walks covariates first, then factors, in list order, and writes only USERVALUE entries.
	 * Covariate values are written bare and factor values in single quotes. Example: age=USERVALUE
	 * "40", sex=USERVALUE "1", bmi=MEAN yields " PATTERN(age=40 sex='1')"; with no USERVALUE
	 * entries it returns "".
	 */
	private static String getPatternSyntax(ArrayList<ISpssVariable> covariateList, ArrayList<ISpssVariable> factorList, HashMap<String, VarInfo> varNameToValueInfoMap) {
		StringBuffer syntax = new StringBuffer();
		
		//covariates
		for (int x = 0 ; x < covariateList.size() ; x++) {
			ISpssVariable varInfo = covariateList.get(x);
			VarInfo varValueInfo = varNameToValueInfoMap.get(varInfo.getName());
			// just user-value controlled vars
			if ( varValueInfo != null && varValueInfo.getMathStat() == MathStat.USERVALUE) {
				syntax.append(varInfo.getName());	
				syntax.append("=");
				syntax.append(varValueInfo.getValue());
				syntax.append(" ");
			}
		}
		
		//factors
		for (int x = 0 ; x < factorList.size() ; x++) {
			ISpssVariable varInfo = factorList.get(x);
			VarInfo varValueInfo = varNameToValueInfoMap.get(varInfo.getName());
			// just user-value controlled vars
			if ( varValueInfo != null && varValueInfo.getMathStat() == MathStat.USERVALUE) {
				syntax.append(varInfo.getName());	
				// The stored category text goes between the quotes unchanged.
				syntax.append("='");
				syntax.append(varValueInfo.getValue());
				syntax.append("' ");
			}
		}
		
		// finalize
		StringBuffer syntaxToReturn = new StringBuffer();
		if ( syntax.toString().length() > 0) {
			syntaxToReturn.append(" PATTERN(");
			// The trim drops the space left after the last name=value pair.
			syntaxToReturn.append(syntax.toString().trim());
			syntaxToReturn.append(")");
		}
		return syntaxToReturn.toString();
	}

	@Override
	protected void init() {
		super.init();
	}
	/**
	 * Controls must exist before setupPanel places them, and the focus policy comes last because
	 * it lists the placed components and the command buttons.
	 */
	protected void myInit() {
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}

	/**
	 * Creates every control and attaches its listeners. Many listeners call processControlStates,
	 * which relies on panels assigned later in setupPanel.
	 */
	protected void initVars() {		

		//cox-snell 
		mCoxSnellCheck = new JCheckBox(new ToggleButtonAction(this,COX_SNELL_DISPLAY_THE_PLOT_CHECK)); 
		// Each plot check recomputes enablement and rebuilds the focus order through
		// MyItemListener.
		mCoxSnellCheck.addItemListener(new MyItemListener());
		
		mNumBinningCutPointsEditLabel = DialogUtil.createLabel(this,NUM_BIN_CUT_POINTS_EDIT_LABEL); 
		mNumBinningCutPointsEdit = getNumBinningCutPointsEditField();
		
		mNumBinningCutPointsEditLabel.setLabelFor(mNumBinningCutPointsEdit);
		
		//type
		mSurvivalCheck = new JCheckBox(new ToggleButtonAction(this,SURVIVAL_CHECK));
		mSurvivalCheck.addItemListener(new MyItemListener());
		mHazardlCheck = new JCheckBox(new ToggleButtonAction(this,HAZARD_CHECK));
		mHazardlCheck.addItemListener(new MyItemListener());
		mDensityCheck = new JCheckBox(new ToggleButtonAction(this,DENSITY_CHECK));
		mDensityCheck.addItemListener(new MyItemListener());
		
		mNumPointsToDisplayEditLabel  = DialogUtil.createLabel(this,NUM_POINTS_TO_DISPLAY_EDIT_LABEL); 
		mNumPointsToDisplayEdit = getNumPointsToDisplayEditField();
		mNumPointsToDisplayEditLabel.setLabelFor(mNumPointsToDisplayEdit);
		
		// covariates..
		mCovariateMeanRadio = new JRadioButton(new ToggleButtonAction(this,COVARIATE_MEAN_RADIO));
		mCovariateMeanRadio.addItemListener(new CovariateMeanRadioListener());			
		
		mCovariateUserValueRadio = new JRadioButton(new ToggleButtonAction(this,COVARIATE_VALUE_RADIO));
		mCovariateUserValueRadio.addItemListener(new CovariateUserValueRadioListener());
		
		// Replaces the group created at the field declaration; the radios are added only to this
		// one.
		mCovariateButtonGroup = new SpssButtonGroup();
		mCovariateButtonGroup.add(mCovariateMeanRadio);
		mCovariateButtonGroup.add(mCovariateUserValueRadio);
		// float text field
		mCovariateUserValueEdit = SurvivalParametricHelper.createMaxValuesFloatTextField(mParentDlg,COVARIATE_VALUE_RADIO);
		mCovariateUserValueEdit.getDocument().addDocumentListener(new CovariateDocumentListener());		
		
				
		
		//factors 
		mFactorUserValueEdit = new JTextField(10);
		// Read-only, so the text changes only through setText after the category dialog. Each
		// change still fires FactorDocumentListener, which stores the text.
		mFactorUserValueEdit.setEditable(false);
 		mFactorUserValueEdit.getDocument().addDocumentListener(new FactorDocumentListener());
 		
		mFactorProportionRadio = new JRadioButton(new ToggleButtonAction(this,FACTOR_PROPOTION_RADIO));
		mFactorProportionRadio.addItemListener(new FactorModeRadioListener());
		
		mFactorUserValueRadio = new JRadioButton(new ToggleButtonAction(this,FACTOR_VALUE_RADIO));
		mFactorUserValueRadio.addItemListener(new FactorUserValueRadioListener());
		
		// narrow button, about as tall as the edit field
		mFactorSelectCatButton = DialogUtil.createButton(this, SELECT_CAT_BUTTON, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// how did it get enabled... if nothing is selected... 
				ISpssVariable selectedVariable = (ISpssVariable)mFactorSrcVarList.getSelectedValue();
				if ( selectedVariable != null ) {
					SelectCategorySubDialog selCatDlg = new SelectCategorySubDialog(mParentDlg,getResString("IDS_PARAMETRIC_COMMON_SELECT_CAT_FOR") + selectedVariable.getName(), selectedVariable, mMainPageInfo,false);
					selCatDlg.setVisible(true);
					// Cancel leaves the field untouched. On Continue, setText fires
					// FactorDocumentListener, which writes the category text into the selected
					// factor and marks it USERVALUE.
					if ( selCatDlg.wasContinuePressed() ) {						
						String catAsString = selCatDlg.getSelectedCategoryNameStringRepresentation();
						mFactorUserValueEdit.setText(catAsString);
					}
				}
			}
			
		});
		
		// Example: an edit field 22 pixels high gives a 20 by 21 button.
		mFactorSelectCatButton.setPreferredSize(new Dimension(20,(int)mFactorUserValueEdit.getPreferredSize().getHeight()-1));
		
        
		mFactorButtonGroup = new SpssButtonGroup();
		mFactorButtonGroup.add(mFactorProportionRadio);
		mFactorButtonGroup.add(mFactorUserValueRadio);		
		
		//covariate list
		mCovariateVarList = new SrcVariableList(VariableList.VarMoveType.eDoNothing);
		mCovariateVarListLabel = DialogUtil.createLabel(this,COVARIATE_VAR_LIST_KEY); 
		// var list identifiers and stuff..
		mCovariateVarListLabel.setLabelFor(mCovariateVarList);
		mCovariateVarList.setShowIcon(false);
		mCovariateVarList.setShowVarLabels(false, true);
		mCovariateVarList.setDragSupported(false);
		// The renderer gets this dialog as its MathStatCallback.
		mCovariateVarList.setCellRenderer(new CustomVarListCellRenderer(this));
		mCovariateVarList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent event) {
				// Loads the selected covariates' shared mode and value into the radios and the
				// value field.
				processListSelection(mCovariateVarList);
			}
		});
		mCovariateSrollPane = new JScrollPane(mCovariateVarList);
		mCovariateSrollPane.setPreferredSize(new Dimension(150, 125));

		//factor  src list; top left area
		mFactorSrcVarList = new MyFactorVariableList();
		mFactorVarListLabel = DialogUtil.createLabel(this,FACTOR_VAR_LIST_KEY); 
		// var list identifiers and stuff..
		mFactorVarListLabel.setLabelFor(mFactorSrcVarList);
		mFactorSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// This lambda and the next listener both run on each selection change, and
		// processListSelection also ends in processControlStates.
		mFactorSrcVarList.addListSelectionListener(event -> processControlStates());
		
		mFactorSrcVarList.setIdentifier(FACTOR_VAR_LIST_KEY);
		mFactorSrcVarList.setShowIcon(false);
		mFactorSrcVarList.setShowVarLabels(false, true);
		mFactorSrcVarList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent event) {
				processListSelection(mFactorSrcVarList);
			}
		});
		mFactorSrcVarList.setCellRenderer(new CustomVarListCellRenderer(this));	
		mFactorSrollPane = new JScrollPane(mFactorSrcVarList);
		mFactorSrollPane.setPreferredSize(new Dimension(150, 125));


		// top right area: some kind of variable list.. single item
		mFactorSeparateLinesForTargetVarListLabel = DialogUtil.createLabel(this,SEPARATE_LINES_FOR_VARLIST);
		// single Item List, with label... 
		mFactorSeparateLinesForTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mFactorSeparateLinesForTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Any add, remove or change in the target list runs processTargetListchange, which seeds
		// the moved factor's entry and refreshes enablement.
		mFactorSeparateLinesForTargetVarList.getModel().addListDataListener(new MyListDataListener());
		mFactorSeparateLinesForTargetVarList.setIdentifier(SEPARATE_LINES_FOR_VARLIST);
		mFactorSeparateLinesForTargetVarList.setShowIcon(false);
		mFactorSeparateLinesForTargetVarList.setShowVarLabels(false,true);
		
		mFactorSeparateLinesForArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// One arrow button serves both directions: right moves a factor into the target list, left
		// moves it back.
		mFactorSeparateLinesForArrowButton.registerVariableList(mFactorSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFactorSeparateLinesForArrowButton.registerVariableList(mFactorSeparateLinesForTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		//max num var display is just  numeric edit field		
		mMaxNumLinesInChartEditLabel  = DialogUtil.createLabel(this,MAX_NUM_LINES_IN_CHART_EDIT_LABEL);
		mMaxNumLinesInChartEdit = getMaxNumVarsToDisplayEditField();
		mMaxNumLinesInChartEditLabel.setLabelFor(mMaxNumLinesInChartEdit);		
	}
	
	/**
	 * Copies map state into the controls, never the other way: every write goes through the
	 * ignore-change helpers or the flag. Assumes every listed name has a map entry, which
	 * initVarNameToValueMap and processTargetListchange supply. Example: age and weight both
	 * USERVALUE "40" shows the user radio and "40". If weight is MEAN with a null value instead,
	 * both radios are cleared and the field is blanked.
	 */
	private void processListSelection(VariableList varList) {

		boolean isCovariateList = (varList == mCovariateVarList);

		ISpssVariable[] list = varList.getSelectedValues();
		if ( list.length > 0) {
			VarInfo varInfoObj = mVarNameToValueInfoMap.get(list[0].getName());
			
			JTextField uservalueEdit = null;
			JRadioButton activeRadio = null;
			SpssButtonGroup btnGroup = null;
			Object value = null;
								
			if ( isCovariateList ) {
				uservalueEdit = mCovariateUserValueEdit;
				btnGroup = mCovariateButtonGroup;
				// Any mode other than USERVALUE shows the mean radio; for factors, the proportion
				// radio.
				activeRadio = varInfoObj.getMathStat() == MathStat.USERVALUE ? mCovariateUserValueRadio : mCovariateMeanRadio;
			} else {
				uservalueEdit = mFactorUserValueEdit;
				btnGroup = mFactorButtonGroup;			
				activeRadio = varInfoObj.getMathStat() == MathStat.USERVALUE ? mFactorUserValueRadio : mFactorProportionRadio;
			}
			
			// just one selected...set text as value of itself.
			if ( list.length == 1 ) {	
				setRadioSelectedIgnoreChange(activeRadio);
				setTextFieldTextIgnoreChange(uservalueEdit, varInfoObj.getValue());
				
			// several entries selected, compare the others with the first one
			} else {				
				//selection models or modes changed?
				boolean buttonsNotConsistent = false;					
				//User values differ?
				boolean valuesDiffer = false;						
				for (int x = 1 ; x < list.length ; x++) {    //start at position 1.. item 0 is source selection anyway...
					VarInfo comparisonVarInfoObj = mVarNameToValueInfoMap.get(list[x].getName());
					if ( varInfoObj.getMathStat() != comparisonVarInfoObj.getMathStat() ) {
						buttonsNotConsistent = true;
					}
					if ((varInfoObj.getValue() == null && comparisonVarInfoObj.getValue() != null ) || ( varInfoObj.getValue() != null && comparisonVarInfoObj.getValue() == null) || (!varInfoObj.getValue().equalsIgnoreCase(comparisonVarInfoObj.getValue()))	) {
						valuesDiffer = true;			
					}
					
					// Once both flags are set, later items cannot change the outcome, so the loop
					// stops early.
					if ( buttonsNotConsistent == true && valuesDiffer == true ) {
						break;
					}					
				}								
				
				// work in ignore-change mode because its easier
				//selection models or modes changed?
				if ( buttonsNotConsistent == true ) {		
					// deselect whatever is in group...
					mIgnoreChange = true;
					// clearSelection still fires the radio listeners. Their processControlStates
					// runs, but processRadioChange returns early while the flag is set.
					btnGroup.clearSelection();
					mIgnoreChange = false;
				} else {
					setRadioSelectedIgnoreChange(activeRadio);
				}
				
				//User values differ?
				if ( valuesDiffer == true ) {
					mIgnoreChange = true;
					setTextFieldTextIgnoreChange(uservalueEdit, "");
					mIgnoreChange = false;
				} else {						
					setTextFieldTextIgnoreChange(uservalueEdit, varInfoObj.getValue());
				}				
			}
		}
		
		// always do..
		processControlStates();
	}
	
	/**
	 * Creates the IntTextField
	 * @return the IntTextField
	 */
	private IntTextField getNumBinningCutPointsEditField() { 
		// Allowed cut points are 1 to 10000.
		return SurvivalParametricHelper.createIntEditField(mParentDlg,NUM_BIN_CUT_POINTS_EDIT_LABEL,1,10000,false,true,new MyDocumentListener());		
	}	
	
	/**
	 * Creates the IntTextField
	 * @return the IntTextField
	 */
	private IntTextField getNumPointsToDisplayEditField() { 
		// Allowed display points are 1 to 200.
		return SurvivalParametricHelper.createIntEditField(mParentDlg,NUM_POINTS_TO_DISPLAY_EDIT_LABEL,1,200,false,true,new MyDocumentListener());		
	}	
	
	/**
	 * Creates the IntTextField
	 * @return the IntTextField
	 */
	private IntTextField getMaxNumVarsToDisplayEditField() { 
		// Allowed line counts are 1 up to Integer.MAX_VALUE.
		return SurvivalParametricHelper.createIntEditField(mParentDlg,MAX_NUM_LINES_IN_CHART_EDIT_LABEL, 1, Integer.MAX_VALUE, true, true, new MyDocumentListener() );
	}
	
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		boolean result = false;
		result = super.saveState(dataModel);
		dataModel.putObject(VAR_NAME_TO_VALUE_INFO_MAP, mVarNameToValueInfoMap);
		return result;
	}
	
	@Override
	protected void loadState(DialogDataModel model)           {
		mIsLoadingState = true;
		super.loadState(model);			
		
		// reload the var lists from the main page
		initVarLists(mMainPageInfo);
		
		HashMap tempHash = (HashMap)model.getObject(VAR_NAME_TO_VALUE_INFO_MAP);

		if ( tempHash != null) {
			// The stored map replaces the one built in the constructor.
			mVarNameToValueInfoMap = tempHash;
			
			// need to remove the vars that were removed from the list
			ArrayList<ISpssVariable>  allValidVars = 
					SurvivalParametricHelper.combineVarLists(mCovariateVarList.getAllVariables(), mFactorSrcVarList.getAllVariables() );
			
			removeUnusedFromMap(allValidVars);	
			
			// Keeps the separate-lines factor from showing in both the source list and the target
			// list.
			removeSeparateLinesVarFromFactorVarLists(model.getVarArray(SEPARATE_LINES_FOR_VARLIST));
			
			// false keeps the restored entries and only adds defaults for names the map lacks.
			initVarNameToValueMap(mMainPageInfo,false);
		}
		
		processControlStates();
		//  select the first item in the panel...
		if ( mCovariateVarList.getAllVariables().size() > 0 ) {
			mCovariateVarList.setSelectedIndex(0);
		}
		if ( mFactorSrcVarList.getAllVariables().size() > 0 ) {
			mFactorSrcVarList.setSelectedIndex(0);
		}
		mIsLoadingState = false;
	}

	// if the std var list has a value, its probably in the var list for the factors
	private void removeSeparateLinesVarFromFactorVarLists(ISpssVariable[] std_byList) {
		if ( std_byList != null && std_byList.length > 0 ) {
			ISpssVariable	dummyVar = std_byList[0];				
			mFactorSrcVarList.getModel().removeElement(dummyVar);
			
		}		
	}

	/**
	 * Drops entries for variables no longer listed. Example: keys {age, sex, group} with valid
	 * variables {age, group} removes only sex.
	 */
	private void removeUnusedFromMap(ArrayList<ISpssVariable> allValidVars) {  		
		Iterator it = mVarNameToValueInfoMap.keySet().iterator();
		ArrayList badVars= new ArrayList();
		while( it.hasNext()) {
			String keyName = (String) it.next();
			ISpssVariable var = null;
			var = SurvivalParametricHelper.findVariable(keyName,allValidVars);
			// no variable found but it existed in map.. forget it...
			if ( var == null ) {
				badVars.add(keyName);
			}
		}
		// careful not to modify iterator by removing from map while using it... save,work, then remove..
		for (int x = 0 ; x < badVars.size() ; x++) {
			mVarNameToValueInfoMap.remove(badVars.get(x));
		}     
	}

	/**
	 * All plot types start unchecked, with 100 cut points, 100 display points, 10 max lines and
	 * the mean radio on.
	 */
	private void setDefaults () {
		mCoxSnellCheck.setSelected(false);
		mNumBinningCutPointsEdit.setText(String.valueOf(100));
		mSurvivalCheck.setSelected(false);
		mHazardlCheck.setSelected(false);
		mDensityCheck.setSelected(false);
		mNumPointsToDisplayEdit.setText(String.valueOf(100));
		mIgnoreChange = true;
		// With an empty list nothing is selected, and processControlStates keeps that list's
		// radios disabled.
		if ( mCovariateVarList.getModel().getSize() > 0 ) {
			mCovariateVarList.setSelectedIndex(0);
		}
		mIgnoreChange = false;
		mIgnoreChange = true;
		if ( mFactorSrcVarList.getModel().getSize() > 0 ) {
			mFactorSrcVarList.setSelectedIndex(0);
		}
		mIgnoreChange = false;
		// This call is not wrapped in the ignore flag. If it changes the button's state, the mean
		// listener sets every selected covariate to MEAN.
		mCovariateMeanRadio.setSelected(true);
		mMaxNumLinesInChartEdit.setText(String.valueOf(10));
		
		//  select the first item in the panel...
		if ( mCovariateVarList.getAllVariables().size() > 0 ) {
			mCovariateVarList.setSelectedIndex(0);
		}
		if ( mFactorSrcVarList.getAllVariables().size() > 0 ) {
			mFactorSrcVarList.setSelectedIndex(0);
		}
	}

	/**
	 * With no function plot type checked, Continue is always allowed. With one checked, all of
	 * these must hold: the points field is non-empty; if Cox-Snell is checked, the main page is
	 * ATF and cut points are non-empty; if the target list holds a factor, max lines is non-empty;
	 * and no USERVALUE entry is blank. Example: survival checked and covariate age USERVALUE ""
	 * gives false.
	 */
	private boolean canEnableContinue() {
		boolean canEnable = true;
		boolean plotSelected = mSurvivalCheck.isSelected()	|| mHazardlCheck.isSelected() || mDensityCheck.isSelected();
		boolean targetVarListItemSelected = mFactorSeparateLinesForTargetVarList.getModel().getSize() > 0;
		// without any plot type there is nothing to check
		if ( plotSelected ) {
		
			boolean numPointDisplayNotZero = mNumPointsToDisplayEdit.getText().trim().length() > 0;
			boolean numBinningCutPointsNotZero = !mCoxSnellCheck.isSelected() || (mCoxSnellCheck.isSelected() && mMainPageInfo.isATF() && mNumBinningCutPointsEdit.getText().trim().length() > 0);			
			boolean maxNumLinesDisplayNotZero = !targetVarListItemSelected || (targetVarListItemSelected && mMaxNumLinesInChartEdit.getText().trim().length() > 0);	
			boolean covariateUserValueNotEmpty = !doesCovariateHaveEmptyUserValues();
			boolean factorUserValueNotEmpty = !doesFactorHaveEmptyUserValues();
					
			canEnable = numPointDisplayNotZero && numBinningCutPointsNotZero && maxNumLinesDisplayNotZero && covariateUserValueNotEmpty && factorUserValueNotEmpty; 
		}
		return canEnable;
	}
	
	/**
	 * Returns true at the first covariate in USERVALUE mode whose value is null or only
	 * whitespace. Names without a map entry are skipped.
	 */
	private boolean doesCovariateHaveEmptyUserValues() {
		boolean emptyValues = false;
		ArrayList variables = mCovariateVarList.getAllVariables();
		for (int i = 0; i < variables.size(); i++) {
			VarInfo info = mVarNameToValueInfoMap.get(((ISpssVariable)variables.get(i)).getName());
			// something about this var?
			if ( info != null ) {
				if ( info.getMathStat() == MathStat.USERVALUE && 
						(info.getValue() == null || info.getValue().trim().length() == 0 )) {
					emptyValues = true; //we can short circuit on first failure
					break;
				}
			}
		}		
		return emptyValues;
	}
	
	/**
	 * Checks only factors still in the source list; the factor moved to the target list is not
	 * examined.
	 */
	private boolean doesFactorHaveEmptyUserValues() {
		boolean emptyValues = false;
		ArrayList variables = mFactorSrcVarList.getAllVariables();
		for (int i = 0; i < variables.size(); i++) {
			VarInfo info = mVarNameToValueInfoMap.get(((ISpssVariable)variables.get(i)).getName());
			// something about this var?
			if ( info != null ) {
				if ( info.getMathStat() == MathStat.USERVALUE && 
						(info.getValue() == null || info.getValue().trim().length() == 0 )) {
					emptyValues = true; //we can short circuit on first failure
					break;
				}
			}
		}		
		return emptyValues;
	}
	
	
	/**
	 * Recomputes enablement from the current selections and then sets Continue. Everything in the
	 * function plot group needs at least one plot type checked. The radios also need a list
	 * selection, and the value fields need the user-value radio as well.
	 */
	public void processControlStates() {
		// cox snell settings...
		if ( mMainPageInfo.isATF() ) {
			mNumBinningCutPointsEditLabel.setEnabled(mCoxSnellCheck.isSelected());
			mNumBinningCutPointsEdit.setEnabled(mCoxSnellCheck.isSelected());
		}
		
		//numPointsToDisplay edit (& label)... breakdown into subcomponents...
		boolean plottingEnabled = (mSurvivalCheck.isSelected() || mHazardlCheck.isSelected() || mDensityCheck.isSelected());
		mNumPointsToDisplayEditLabel.setEnabled(plottingEnabled);
		mNumPointsToDisplayEdit.setEnabled(plottingEnabled);
		
		//Covariates:
		//covariate list
		boolean coVarListHasItems = mCovariateVarList.getModel().getSize() > 0;
		boolean coVarListHasSelection = coVarListHasItems && mCovariateVarList.getSelectedValues().length > 0;
		
		boolean uservalueSelected = mCovariateUserValueRadio.isSelected();

		mCovariatePanel.setEnabled(plottingEnabled);
		mCovariateVarListLabel.setEnabled(plottingEnabled);		
		mCovariateVarList.setEnabled(plottingEnabled);
		mCovariateMeanRadio.setEnabled(plottingEnabled && coVarListHasSelection);
		mCovariateUserValueRadio.setEnabled(plottingEnabled && coVarListHasSelection);
				
		// also disabled if user value is not selected from the buttons OR When No item in covariate list is selected && disabled if plotting not enabled		
		mCovariateUserValueEdit.setEnabled(plottingEnabled && uservalueSelected && coVarListHasSelection);
			
		//Factors
		boolean factorVarListHasItems = mFactorSrcVarList.getModel().getSize() > 0;
		boolean factorVarListHasSelection = factorVarListHasItems && mFactorSrcVarList.getSelectedValues().length > 0;
		boolean uservalueSelectedForFactor = mFactorUserValueRadio.isSelected();	
		
		mFactorPanel.setEnabled(plottingEnabled);
		mFactorVarListPanel.setEnabled(plottingEnabled);
		mFactorVarListLabel.setEnabled(plottingEnabled);		
		mFactorSrcVarList.setEnabled(plottingEnabled);		
		mFactorProportionRadio.setEnabled(plottingEnabled && factorVarListHasSelection);
		mFactorUserValueRadio.setEnabled(plottingEnabled && factorVarListHasSelection);
		// also disabled if user value is not selected from the buttons OR When No item in factor list is selected && disabled if plotting not enabled		
		mFactorUserValueEdit.setEnabled(plottingEnabled && uservalueSelectedForFactor && factorVarListHasSelection);
		// The select-category button follows the same rule as the factor value field, since that
		// field is filled only through it.
		mFactorSelectCatButton.setEnabled(plottingEnabled && uservalueSelectedForFactor && factorVarListHasSelection);
		
		mFactorsTargetPanel.setEnabled(plottingEnabled);
		boolean targetVarListItemSelected = mFactorSeparateLinesForTargetVarList.getModel().getSize() > 0;
		boolean factorVarListItems = mFactorSrcVarList.getModel().getSize() > 0;		
		// Enabled when there is something to move: a factor already in the target list to move
		// back, or factors in the source list to move in.
		mFactorSeparateLinesForArrowButton.setEnabled(plottingEnabled && (targetVarListItemSelected || factorVarListItems));
		mFactorSeparateLinesForTargetVarListLabel.setEnabled(plottingEnabled && (targetVarListItemSelected|| factorVarListItems));
		mFactorSeparateLinesForTargetVarList.setEnabled(plottingEnabled && (targetVarListItemSelected|| factorVarListItems));
		
		// Max Categories 
		mMaxNumLinesInChartEdit.setEnabled(plottingEnabled && targetVarListItemSelected);
		mMaxNumLinesInChartEditLabel.setEnabled(plottingEnabled && targetVarListItemSelected);
					
		// the continue to enable/disable.. 
		boolean canEnableContinue = canEnableContinue();
		enableContinue(canEnableContinue);	
	}

	/**
	 * Rows run from top to bottom: the Cox-Snell group (ATF only), then the function plots group,
	 * then a filler with weighty 1 that takes the extra height so the groups stay at the top.
	 */
	private void setupPanel(JPanel viewPanel) {
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
						
		gbcManager.weightx = 0.7;
		gbcManager.weighty = 0.0;
		gbcManager.fill = GridBagConstraints.HORIZONTAL;
		int rowManager = 0;
		
		// cox-snell
		if ( mMainPageInfo.isATF() ) {			
			// rowManager++ keeps the rows contiguous whether or not the Cox-Snell row is present.
			DialogUtil.addUsingGBL(viewPanel, getCoxSnellPanel(), gbcManager, 0, rowManager++, 1, 1, anchor, BASE_INSETS);
		}
		
		// Function Plots
		DialogUtil.addUsingGBL(viewPanel, getFunctionPlotsPanel(), gbcManager, 0, rowManager++, 1, 1, anchor, BASE_INSETS);
		
		
		//bottom filler panel
		gbcManager.weightx = 0.0;
		gbcManager.weighty = 1.0;
		gbcManager.fill = GridBagConstraints.VERTICAL;		
		DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbcManager, 0, rowManager++, 1, 2, anchor, BASE_INSETS);
	}

	/**
	 * The check sits in column 0 and the cut point label and field in column 1. A weightx 1 filler
	 * in column 2 takes the spare width, keeping both to the left.
	 */
	private JPanel getCoxSnellPanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		grpBoxPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_PLOT_COX_SNELL_GRPBOX")));
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int row = 0;
		
		JPanel numPointsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		numPointsPanel.add(mNumBinningCutPointsEditLabel);
		numPointsPanel.add(mNumBinningCutPointsEdit);
		// The check gets 4 extra pixels of top inset compared with the flow panel beside it.
		Insets inset = new Insets(BASE_INSETS.top + 4, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);
		DialogUtil.addUsingGBL(grpBoxPanel, mCoxSnellCheck, gbcManager, 0, row, 1, 1, anchor, inset);
		DialogUtil.addUsingGBL(grpBoxPanel, numPointsPanel, gbcManager, 1, row, 1, 1, anchor, BASE_INSETS);
		
		//upper left filler panel
		gbcManager.fill = GridBagConstraints.HORIZONTAL;
		gbcManager.weightx = 1.0;
		gbcManager.weighty = 0.0;
		DialogUtil.addUsingGBL(grpBoxPanel, new JPanel(), gbcManager, 2, row, 1, 1, anchor, BASE_INSETS);
		
		return grpBoxPanel;
	}
	
	/**
	 * The three plot type checks sit side by side, with a filler in column 3 taking the spare
	 * width.
	 */
	private JPanel getTypePanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		grpBoxPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_PLOT_TYPE_GRPBOX")));
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int row = 0;		
		DialogUtil.addUsingGBL(grpBoxPanel, mSurvivalCheck, gbcManager, 0, row, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(grpBoxPanel, mHazardlCheck, gbcManager, 1, row, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(grpBoxPanel, mDensityCheck, gbcManager, 2, row, 1, 1, anchor, BASE_INSETS);
		//upper left filler panel
		gbcManager.fill = GridBagConstraints.HORIZONTAL;
		gbcManager.weightx= 1.0;
		gbcManager.weighty = 0.0;
		DialogUtil.addUsingGBL(grpBoxPanel, new JPanel(), gbcManager, 3, row, 1, 1, anchor, BASE_INSETS);		
		return grpBoxPanel;
	}
	
	/**
	 * The points label and field sit in a left-aligned flow panel, followed by a filler column.
	 */
	private JPanel getNumPointsToDisplayPanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;		
		JPanel numPointsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		numPointsPanel.add(mNumPointsToDisplayEditLabel);
		numPointsPanel.add(mNumPointsToDisplayEdit);
		//upper left filler panel
		gbcManager.fill = GridBagConstraints.HORIZONTAL;
		gbcManager.weightx= 1.0;
		gbcManager.weighty = 0.0;
		DialogUtil.addUsingGBL(grpBoxPanel, numPointsPanel, gbcManager, 0, 0, 1, 1, anchor, BASE_INSETS);	
		DialogUtil.addUsingGBL(grpBoxPanel, new JPanel(), gbcManager, 1, 0, 1, 1, anchor, BASE_INSETS);	
		return grpBoxPanel;
	}
	
	/**
	 * A 2 by 2 grid: plot types and points on the first row, covariates and factors on the second.
	 * mCovariatePanel and mFactorPanel are assigned here, and processControlStates later toggles
	 * them.
	 */
	private JPanel getFunctionPlotsPanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		grpBoxPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_PLOT_FUNCTION_PLOTS_GRPBOX")));
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		mCovariatePanel = getCovariateVarListPanel();
		mFactorPanel = getFactorValuesForPlotPanel();
		
		gbcManager.fill = GridBagConstraints.HORIZONTAL;
		gbcManager.weightx = 1.0;
		gbcManager.weighty = 0.0;
		
		// type
		int row = 0;
		DialogUtil.addUsingGBL(grpBoxPanel, getTypePanel(), gbcManager, 0, row, 1, 1, anchor, BASE_INSETS);	
		// numpointsToDisplay
		DialogUtil.addUsingGBL(grpBoxPanel, getNumPointsToDisplayPanel(), gbcManager, 1, row, 1, 1, anchor, BASE_INSETS);
		// Covariates
		DialogUtil.addUsingGBL(grpBoxPanel, mCovariatePanel, gbcManager, 0, ++row, 1, 1, anchor, BASE_INSETS);
		//Factors
		DialogUtil.addUsingGBL(grpBoxPanel, mFactorPanel, gbcManager, 1, row, 1, 1, anchor, BASE_INSETS);
		
		
		//upper left filler panel
		gbcManager.weightx = 1.0;
		gbcManager.weighty = 0.0;
		DialogUtil.addUsingGBL(grpBoxPanel, new JPanel(), gbcManager, 1, 0, 1, 1, anchor, BASE_INSETS);
		
		return grpBoxPanel;
	}

	/**
	 * The list spans both columns of row 0; below it come the mean and user-value radios, then the
	 * value field in column 1.
	 */
	private JPanel getCovariateVarListPanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		grpBoxPanel.setBorder(BorderFactory.createTitledBorder(getResString(COVARIATE_VAR_LIST_KEY)));	
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel secondRowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		secondRowPanel.add(mCovariateMeanRadio);
		secondRowPanel.add(mCovariateUserValueRadio);

		
		// var list spans both columns
		gbcManager.fill = GridBagConstraints.BOTH;
		gbcManager.weightx = 1.0;
		gbcManager.weighty = 1.0;		
		DialogUtil.addUsingGBL(grpBoxPanel, mCovariateSrollPane, gbcManager, 0, 0, 2, 1, anchor, BASE_INSETS);

		gbcManager.fill = GridBagConstraints.NONE;
		gbcManager.weightx = 0.0;
		gbcManager.weighty = 0.0;		
		DialogUtil.addUsingGBL(grpBoxPanel, secondRowPanel, gbcManager, 0, 1, 1, 1, GridBagConstraints.SOUTHEAST, BASE_INSETS);
		
		gbcManager.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.SOUTHWEST;
		Insets inset = new Insets(BASE_INSETS.top, BASE_INSETS.left, BASE_INSETS.bottom + 15, BASE_INSETS.right);
		gbcManager.weightx = 1.0;
		gbcManager.weighty = 0.0;		
		DialogUtil.addUsingGBL(grpBoxPanel, mCovariateUserValueEdit, gbcManager, 1, 1, 1, 1, anchor, BASE_INSETS);
		
		return grpBoxPanel;
	}

	/**
	 * Factor source controls go on the left and the separate-lines target controls on the right,
	 * with equal weights so they share the width.
	 */
	private JPanel getFactorValuesForPlotPanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		grpBoxPanel.setBorder(BorderFactory.createTitledBorder(getResString(FACTOR_VAR_LIST_KEY)));	
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// left..
		mFactorVarListPanel = getFactorVarListPanel();
				
		// right.. for separate lines.. includes max num var .. and label and arrowbutton
		mFactorsTargetPanel = getFactorsTargetPanel();
		
		gbcManager.fill = GridBagConstraints.BOTH;
		gbcManager.weightx = 1.0;
		gbcManager.weighty = 1.0;
		int col = 0;
		DialogUtil.addUsingGBL(grpBoxPanel, mFactorVarListPanel, gbcManager, col++, 0, 1, 1, anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(grpBoxPanel, mFactorsTargetPanel, gbcManager, col++, 0, 1, 1, anchor, BASE_INSETS);
		
		return grpBoxPanel;
	}

	/**
	 * Same layout as the covariate panel, except that the value field shares a zero-gap flow panel
	 * with the select-category button.
	 */
	private JPanel getFactorVarListPanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		radioPanel.add(mFactorProportionRadio);
		radioPanel.add(mFactorUserValueRadio);
		
		JPanel editButtonPanel = new JPanel (new FlowLayout(FlowLayout.LEFT,0,0));
		editButtonPanel.add(mFactorUserValueEdit);
		editButtonPanel.add(mFactorSelectCatButton);
		
		// var list spans both columns
		gbcManager.fill = GridBagConstraints.BOTH;
		gbcManager.weightx = 1.0;
		gbcManager.weighty = 1.0;		
		DialogUtil.addUsingGBL(grpBoxPanel, mFactorSrollPane, gbcManager, 0, 0, 2, 1, anchor, BASE_INSETS);
		
		gbcManager.fill = GridBagConstraints.NONE;
		gbcManager.weightx = 0.0;
		gbcManager.weighty = 0.0;	
		DialogUtil.addUsingGBL(grpBoxPanel, radioPanel, gbcManager, 0, 1, 1, 1, GridBagConstraints.SOUTHEAST, BASE_INSETS);
		
				
		gbcManager.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.SOUTHWEST;
		Insets inset = new Insets(BASE_INSETS.top, BASE_INSETS.left, BASE_INSETS.bottom + 10, BASE_INSETS.right);
		gbcManager.weightx = 1.0;
		gbcManager.weighty = 0.0;		
		DialogUtil.addUsingGBL(grpBoxPanel, editButtonPanel, gbcManager, 1, 1, 1, 1, anchor, BASE_INSETS);
		
		return grpBoxPanel;
	}

	/**
	 * The label is at column 1, row 0, and the arrow at column 0 spanning rows 1 and 2. The target
	 * list and max lines panel sit at column 1, row 2, beside the arrow.
	 */
	private JPanel getFactorsTargetPanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbcManager = new GridBagConstraints();
		
		JScrollPane targetScroller = new JScrollPane(mFactorSeparateLinesForTargetVarList);
		targetScroller.setPreferredSize(mFactorSeparateLinesForTargetVarList.getMinimumSize());
		targetScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		targetScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		
		// label goes horizontal
		gbcManager.weightx = 0.0;
		gbcManager.weighty = 0.0;
		gbcManager.fill = GridBagConstraints.NONE;
		Insets inset = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(grpBoxPanel, mFactorSeparateLinesForTargetVarListLabel, gbcManager, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

		// transfer arrow
		gbcManager.fill = GridBagConstraints.NONE;
		// A fresh Insets with the same values, so the arrow does not share the label's object.
		inset = new Insets(inset.top,inset.left,inset.bottom,inset.right);
		DialogUtil.addUsingGBL(grpBoxPanel, mFactorSeparateLinesForArrowButton, gbcManager, 0, 1, 1, 2, GridBagConstraints.NORTH, inset);
		
		// target list with max num text field
		gbcManager.weightx = .5;
		gbcManager.weighty = 1.0;
		gbcManager.fill = GridBagConstraints.HORIZONTAL;
		inset = new Insets(0,3,1,DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(grpBoxPanel, getMaxNumLinesToDisplayPanel(), gbcManager, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);
			
		return grpBoxPanel;
	}
	
	/**
	 * Stacks the target list, the max lines label with 10 extra pixels on top, and the max lines
	 * field. A bottom filler with weighty 1 takes the spare height.
	 */
	private JPanel getMaxNumLinesToDisplayPanel() {
		JPanel grpBoxPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbcManager = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbcManager.weightx = 0.5;
		gbcManager.weighty = 1.0;	
		gbcManager.fill = GridBagConstraints.HORIZONTAL;	
		
		
		DialogUtil.addUsingGBL(grpBoxPanel, mFactorSeparateLinesForTargetVarList, gbcManager, 0, 0, 1, 1, anchor, BASE_INSETS);
		
		gbcManager.weightx = 0.0;
		gbcManager.weighty = 0.0;
		gbcManager.fill = GridBagConstraints.NONE;
		Insets inset = new Insets(BASE_INSETS.top + 10, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);		
		DialogUtil.addUsingGBL(grpBoxPanel, mMaxNumLinesInChartEditLabel, gbcManager, 0, 1, 1, 1, anchor, inset);
		
		gbcManager.weightx = 1;
		gbcManager.weighty = 0.0;
		gbcManager.fill = GridBagConstraints.HORIZONTAL;	
		DialogUtil.addUsingGBL(grpBoxPanel, mMaxNumLinesInChartEdit, gbcManager, 0, 2, 1, 1, anchor, BASE_INSETS);
		
		
		// fill the bottom
		gbcManager.weightx = 0.0;
		gbcManager.weighty = 1.0;
		gbcManager.fill = GridBagConstraints.VERTICAL;		
		DialogUtil.addUsingGBL(grpBoxPanel, new JPanel(), gbcManager, 0, 3, 1, 2, anchor, BASE_INSETS);
	
		return grpBoxPanel;
	}

	/**
	 * Tab order follows the layout: Cox-Snell (ATF only), plot types, points, the covariate
	 * controls, the factor controls, then the command buttons. Each check or radio listener
	 * rebuilds this policy.
	 */
	private void setFocusTraversalPolicy() {
		Vector componentOrder = new Vector();

		if ( mMainPageInfo.isATF() ) {
			componentOrder.add(mCoxSnellCheck);
			componentOrder.add(mNumBinningCutPointsEdit);			
		}
		componentOrder.add(mSurvivalCheck);
		componentOrder.add(mHazardlCheck);
		componentOrder.add(mDensityCheck);
		componentOrder.add(mNumPointsToDisplayEdit);
		
		componentOrder.add(mCovariateVarList);	
		componentOrder.add(mCovariateButtonGroup);
		componentOrder.add(mCovariateUserValueEdit);
		
		componentOrder.add(mFactorSrcVarList);
		componentOrder.add(mFactorButtonGroup);
		componentOrder.add(mFactorSelectCatButton);
		componentOrder.add(mFactorSeparateLinesForArrowButton);
		componentOrder.add(mFactorSeparateLinesForTargetVarList);
		componentOrder.add(mMaxNumLinesInChartEdit);
				
		// The command buttons come from the base class's button panel and always come last.
		Component[] cmds = mCmdButtonPanel.getComponents();
		for (int i = 0; i < cmds.length; i++) {
			componentOrder.add(cmds[i]);
		}

		DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(
				componentOrder, false);
		this.setFocusTraversalPolicy(focusPolicy);
	}

	/**
	 * Determines if the exponentiated stats check should be enabled
	 */
	private static boolean canEnableDisplayExponentiatedStatsCheck(
			DialogDataModel dataModel,
			boolean displayParamCovariateCorrelationMatrix,
			boolean paramCoeffChecked, boolean nullModelDisplayLogLike,
			boolean finalModelDisplayLogLike) {

		// Returns true for any arguments; none of the parameters are read.
		return true;
	}

	@Override
	public String getStaticMathStatText(MathStat value) {
		String mathStatText = "";
		if ( value == MathStat.MEAN ) {
			mathStatText = getResString("IDS_PARAMETRIC_PLOT_MATH_STAT_MEAN");
	 	} else if ( value == MathStat.PROPORTION )	{		
	 		mathStatText = getResString("IDS_PARAMETRIC_PLOT_MATH_STAT_PROPORTION");	
	 	}
		return mathStatText;
	}

	@Override
	public HashMap<String,VarInfo> getVarNameToValueMap() {
		// Returns the field itself, so the caller sees the dialog's current map and any change
		// made to it.
		return mVarNameToValueInfoMap;
	}

	/**
	 * Resets the flag to false rather than to its earlier value, so calling this inside an outer
	 * ignore block ends that block as well.
	 */
	private void setRadioSelectedIgnoreChange(JRadioButton radioButton) {
		mIgnoreChange = true;		
		radioButton.setSelected(true);		
		mIgnoreChange = false;
	}
	
	/**
	 * Resets the flag to false rather than to its earlier value, as setRadioSelectedIgnoreChange
	 * does.
	 */
	private void setTextFieldTextIgnoreChange(JTextField uservalueEdit,	String value) {
		mIgnoreChange = true;		
		uservalueEdit.setText(value);		
		mIgnoreChange = false;
	}
	
	/**
	 * selected true sets USERVALUE on every selected variable; false restores MEAN for covariates
	 * or PROPORTION for factors. Stored values are kept either way. Example: clicking the
	 * user-value radio fires SELECTED on it (USERVALUE) and DESELECTED on the mean radio, whose
	 * listener passes the inverse, so it also yields USERVALUE.
	 */
	private void processRadioChange(boolean isCovariates, boolean selected) {
		// not loading state, and not due to internal processing
		
		if ( mIgnoreChange == false && mIsLoadingState == false) {
			ISpssVariable[] selectedVariables = null;
			if (isCovariates) {
				selectedVariables = mCovariateVarList.getSelectedValues();
			} else {
				selectedVariables = mFactorSrcVarList.getSelectedValues();
			}
			for (int x = 0 ; x < selectedVariables.length ; x++) {
				VarInfo varInfo = mVarNameToValueInfoMap.get(selectedVariables[x].getName());
				
				MathStat regularMathStat = isCovariates ? MathStat.MEAN : MathStat.PROPORTION;
				// Assumes each selected name has a map entry.
				varInfo.setMathStat(selected ? MathStat.USERVALUE : regularMathStat);
			}
			if (isCovariates) {
				// Repainting refreshes the rows so their text shows the new mode.
				mCovariateVarList.repaint();
			} else {
				mFactorSrcVarList.repaint();
			}
			
		}
	}

	/**
	 * Every selected variable gets the full field text and USERVALUE mode. Empty text still sets
	 * USERVALUE, and canEnableContinue then blocks Continue. Example: with two covariates
	 * selected, typing "4" then "0" fires twice and leaves both at "40".
	 */
	private void processValueChange(String new_userValueText,boolean isCovariates ) {
		// not loading state, and not due to internal processing
		if ( mIgnoreChange == false && mIsLoadingState == false) {
			ISpssVariable[] selectedVariables = null;
			if ( isCovariates ) {
				selectedVariables = mCovariateVarList.getSelectedValues();
			} else {
				selectedVariables = mFactorSrcVarList.getSelectedValues();				
			}
			for (int x = 0 ; x < selectedVariables.length ; x++) {
				VarInfo varInfo = mVarNameToValueInfoMap.get(selectedVariables[x].getName());
				varInfo.setValue(new_userValueText);
				varInfo.setMathStat(MathStat.USERVALUE);
			}
			if ( isCovariates ) {
				mCovariateVarList.repaint();
			} else {
				mFactorSrcVarList.repaint();
			}
		}
	}
	
	/**
	 * Gives the factor now in the target list a fresh PROPORTION entry, replacing any user value
	 * it had. When the list is emptied, the map is left as it is.
	 */
	private void processTargetListchange() {
		ArrayList targetVars = mFactorSeparateLinesForTargetVarList.getAllVariables();
		if ( targetVars != null && targetVars.size() > 0) {
			ISpssVariable stdDummyVar = (ISpssVariable) targetVars.get(0);
			mVarNameToValueInfoMap.put(stdDummyVar.getName(),new VarInfo(MathStat.PROPORTION));
		}
		processControlStates();
	}
			
	///////////////////////// Listeners
	
	private class MyListDataListener implements ListDataListener {		

		@Override
		public void intervalAdded(ListDataEvent arg0) {			
			processTargetListchange();
		}
		@Override
		public void intervalRemoved(ListDataEvent arg0) {
			processTargetListchange();
		}
		@Override
		public void contentsChanged(ListDataEvent arg0) {
			processTargetListchange();
		}
   }	
	
	/**
	 * Used by the three integer fields: an edit only rechecks Continue, with no map update.
	 */
	class MyDocumentListener implements	DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent e) {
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
	
	/**
	 * Each event passes the field's whole current text. When setText replaces old text with a
	 * remove followed by an insert, the last event leaves the final text in the map.
	 */
	class FactorDocumentListener implements	DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent e) {
			processValueChange(mFactorUserValueEdit.getText(),false);
			processControlStates();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			processValueChange(mFactorUserValueEdit.getText(),false);
			processControlStates();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			processValueChange(mFactorUserValueEdit.getText(),false);
			processControlStates();
		}				
	}
	
	/**
	 * Runs on every keystroke in the covariate value field, writing the partial text each time;
	 * the last event holds the final value.
	 */
	class CovariateDocumentListener implements DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent e) {
			processValueChange(mCovariateUserValueEdit.getText(),true);
			processControlStates();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			processValueChange(mCovariateUserValueEdit.getText(),true);
			processControlStates();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			processValueChange(mCovariateUserValueEdit.getText(),true);
			processControlStates();
		}				
	}

	/**
	 * Factor source list limited to single selection. loadFromActiveDataset returns 1 without
	 * adding anything, so the list is filled only by initVarLists.
	 */
	class MyFactorVariableList extends SrcVariableList {
		public MyFactorVariableList() {
			super(VariableList.VarMoveType.eMoveOriginal);
			this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		
		@Override
		public int loadFromActiveDataset() {
			return 1;
		}
		
	}
	
	/**
	 * Enablement is refreshed first, then the selected factors' modes are updated, then the focus
	 * order is rebuilt.
	 */
	class FactorUserValueRadioListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			processRadioChange(false, e.getStateChange() == ItemEvent.SELECTED);		    
			setFocusTraversalPolicy();
		}		
	}
	
	class FactorModeRadioListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			// Passes the inverse state, so the proportion radio losing its selection means user
			// value was chosen.
			processRadioChange(false, e.getStateChange() != ItemEvent.SELECTED);
			setFocusTraversalPolicy();
		}		
	}
	
	class CovariateUserValueRadioListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			processRadioChange(true, e.getStateChange() == ItemEvent.SELECTED);
			setFocusTraversalPolicy();
		}		
	}
	
	class CovariateMeanRadioListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			// Passes the inverse state: deselecting mean sets USERVALUE, selecting it sets MEAN.
			processRadioChange(true, e.getStateChange() != ItemEvent.SELECTED);
			setFocusTraversalPolicy();
		}
	}
	
	/**
	 * Shared by the Cox-Snell and plot type checks, which change only enablement and focus order,
	 * not the map.
	 */
	class MyItemListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			setFocusTraversalPolicy();
		}		
	}
		
}
