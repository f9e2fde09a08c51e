/*
 * Builds a sub-dialog of meta-analysis criteria and turns the values stored under its string keys
 * into a /CRITERIA subcommand. The constructor reads MainPageInfo to choose which sections appear:
 * the missing-data scope group unless the type is Regression, and the keep/drop and zero-count
 * adjustment groups only when isBinaryRaw() is true. After the controls are built, defaults are
 * set and enabled states are refreshed, and only then are document listeners attached, so the
 * default setText calls never reach the Continue check. The static getSubDlgSyntax works from a
 * DialogDataModel alone and uses the same fallback values that setDefaults puts in the fields.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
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

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MetaAnalysisCommonCriteriaSubDlg extends BaseSubDialog implements DocumentListener {
	
	/**
	 * Each constant is passed as the id of a control's action and to DialogUtil.createLabel, and
	 * getSubDlgSyntax reads the model under the same string, so a renamed key must change in every
	 * one of those places.
	 */
	public static final String CONFIDENCE_INTERVAL = "IDS_META_CONFIDENCE_INTERVAL";
	public static final String EXCLUDE_ANALYSIS = "IDS_META_EXCLUDE_ANALYSIS_RADIO";
	public static final String EXCLUDE_LISTWISE = "IDS_META_EXCLUDE_LISTWISE_RADIO";
	public static final String USER_EXCLUDE = "IDS_META_EXCLUDE_RADIO";
	public static final String USER_INCLUDE  = "IDS_META_INCLUDE_RADIO";
	
	public static final String MAX_ITERATIONS = "IDS_META_MAX_ITERATIONS";
	public static final String STEP_HALVINGS = "IDS_META_STEP_HALVINGS";
	public static final String CONVERGENCE = "IDS_META_CONVERGENCE";
	
	
	public static final String ONLY_ZERO_COUNTS = "IDS_META_ONLY_ZERO_COUNTS_RADIO";
	public static final String IFALL_RADIO = "IDS_META_IFALL_RADIO";
	public static final String ALL_COUNTS = "IDS_META_ALL_COUNTS_RADIO";
	public static final String KEEP_ZEROS_RADIO = "IDS_META_KEEP_ZEROS_RADIO";
	public static final String ADDED_VALUE_EDIT = "IDS_META_ADDED_VALUE_EDIT";
	
	public static final String KEEP_IN_META_ANALYSIS_RADIO = "IDS_META_KEEP_IN_META_ANALYSIS_RADIO";
	public static final String DROP_FROM_META_ANALYSIS_RADIO = "IDS_META_DROP_FROM_META_ANALYSIS_RADIO";
	
	
	
	
	private FloatTextField mConfidenceIntervalField;
	
	private JRadioButton mAnalysisRadio;
	private JRadioButton mListwiseRadio;
	private SpssButtonGroup mMissingDataGroup;
	private JRadioButton mExcludeRadio;
	private JRadioButton mIncludeRadio;
	private SpssButtonGroup mMissingValuesGroup;
	
	private  IntTextField mMaxIterationsField;
	private IntTextField mStepHalvingsField;
	private FloatTextField mConvergenceField;
	
	/**
	 * Set once in the constructor from mainPageInfo.isBinaryRaw(); it decides whether the
	 * right-hand binary panel is laid out, put in the focus order and required by
	 * canEnableContinue.
	 */
	private boolean mDoKeepDropAndAdjustZero;
	/**
	 * True for every type except Regression; it gates the missing-data group in the layout, in the
	 * focus order and in the SCOPE keyword of the syntax.
	 */
	private boolean mDoMissingDataScope;
	private boolean mIsRiskDiffSelected;
	private SpssMultiLineRadioButton mAllCountsRadio;
	
	private SpssMultiLineRadioButton mOnlyZeroCountsRadio;
	private SpssMultiLineRadioButton mIFallRadio;
	private SpssMultiLineRadioButton mKeepZerosRadio;
	private SpssButtonGroup mAdjustZeroCountsGroup;
	
	/**
	 * Stays null unless createAdjustZeroCountsPanel runs, which only happens for binary raw data,
	 * so processControlStates must null-check it.
	 */
	JLabel  mAddedValueEditLabel;
	private FloatTextField mAddedValueDoubleField;
	
	private JRadioButton mKeepInMetaAnalysisRadio;
	private JRadioButton mDropFromMetaAnalysisRadio;
	private SpssButtonGroup mKeepDropRadioGroup;
	
	private MainPageInfo mMainPageInfo;
	/**
	 * The steps run in this order because setDefaults needs the controls from myInit,
	 * processControlStates needs the default radio selection, and addListeners comes last.
	 */
	public MetaAnalysisCommonCriteriaSubDlg(BaseProcedureDialog parentDlg, String title, MainPageInfo mainPageInfo) {
		super(parentDlg, title, true);
		mMainPageInfo = mainPageInfo;
		mDoKeepDropAndAdjustZero = mainPageInfo.isBinaryRaw(); 
		mDoMissingDataScope = mainPageInfo.mType != MainPageInfo.MetaAnalysisType.Regression;
		myInit();
		setDefaults();
		processControlStates();
		addListeners();
		setLocationRelativeTo(parentDlg);
	}
	
	/**
	 * Compares the type directly so it can be used from the static syntax code without a dialog
	 * instance.
	 */
	private static boolean isBinaryRaw(MainPageInfo mainPageInfo) {
		return (mainPageInfo.mType == MainPageInfo.MetaAnalysisType.BinaryRaw);
	}
	
	/**
	 * True only for the BinaryRaw type with risk difference selected; the type check comes before
	 * the cast, so other MainPageInfo subclasses are never cast.
	 */
	private static boolean doKeepSyntax(MainPageInfo mainPageInfo) {
		boolean b = false;
		if (isBinaryRaw(mainPageInfo)) {
			BinaryMainPageInfo binInfo = (BinaryMainPageInfo)mainPageInfo;
			b = binInfo.mIsRiskDifferenceSelected;
		}
		return b;
	}

	@Override
	public String getDialogHelpID() {
		return MetaHelpIDHelper.getCriteriaDialogHelp(mMainPageInfo);
	}
	
	/**
	 * Empty or missing model values fall back to the defaults. For a non-Regression, non-binary
	 * model with no keys set, the text after the subcommand is " CILEVEL=95 SCOPE=AVAILABLE
	 * CLASSMISSING=EXCLUDE MAXITER=100 MAXSTEP=5 CONVERGENCE=0.000001", preceded by a newline.
	 */
	public static String getSubDlgSyntax(DialogDataModel model, MainPageInfo mainPageInfo) {
		StringBuilder sb = new StringBuilder();
		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/CRITERIA"));
		String str = model.getString(CONFIDENCE_INTERVAL);
		sb.append(" CILEVEL=").append(	 (str != null &&  str.length() > 0) ? str : "95");
		
		boolean isBinaryRaw = mainPageInfo.isBinaryRaw();
		boolean bDoMissingDataScope = mainPageInfo.mType != MainPageInfo.MetaAnalysisType.Regression;
		if (bDoMissingDataScope) {
			// A null listwise flag counts as false, so SCOPE defaults to AVAILABLE, matching the
			// analysis radio that setDefaults selects.
			boolean doListwise =  model.getBoolean(EXCLUDE_LISTWISE) != null ? model.getBoolean(EXCLUDE_LISTWISE) : false;
			sb.append(" SCOPE=");
			sb.append(doListwise ? "LISTWISE" : "AVAILABLE");
		}
		// Unlike the other flags, a null exclude flag counts as true, so CLASSMISSING defaults to
		// EXCLUDE.
		boolean doExclude = model.getBoolean(USER_EXCLUDE) != null ? model.getBoolean(USER_EXCLUDE) : true;
		sb.append(" CLASSMISSING=");
		sb.append(doExclude ? "EXCLUDE" : "INCLUDE");
		
		String maxIterStr = model.getString(MAX_ITERATIONS);
		sb.append(" MAXITER=").append((maxIterStr != null && maxIterStr.length() > 0) ? maxIterStr : "100");
		
		String stepHalvingsStr = model.getString(STEP_HALVINGS);
		sb.append(" MAXSTEP=").append((stepHalvingsStr != null && stepHalvingsStr.length() > 0) ? stepHalvingsStr : "5");
		
		String convergeStr = model.getString(CONVERGENCE);		
		sb.append(" CONVERGENCE=").append(convergeStr != null && convergeStr.length() > 0 ? convergeStr :"0.000001"); 
		
		// add binary raw stuff
		if (isBinaryRaw) {
			boolean onlyZeroCounts = model.getBoolean(ONLY_ZERO_COUNTS) != null ? model.getBoolean(ONLY_ZERO_COUNTS) : false;
			boolean iFallRadio = model.getBoolean(IFALL_RADIO) != null ? model.getBoolean(IFALL_RADIO) : false;
			boolean doAllCountsRadio = model.getBoolean(ALL_COUNTS) != null ? model.getBoolean(ALL_COUNTS) : false;
			boolean isKeepZeroCountsRadio = model.getBoolean(KEEP_ZEROS_RADIO) != null ? model.getBoolean(KEEP_ZEROS_RADIO) : false;
			
			// The checks run in a fixed order, IFALL, then ALL, then KEEP, then ONLY. KEEP also
			// needs doKeepSyntax, so a true keep-zeros flag without risk difference selected still
			// writes ONLY.
			sb.append(" ZEROCOUNTS=");
			if (iFallRadio)
			    sb.append("IFALL");
			else
				if (doAllCountsRadio)
			        sb.append("ALL");
			   else
				   if (doKeepSyntax(mainPageInfo) && isKeepZeroCountsRadio)
					   sb.append("KEEP");
				   else
			           sb.append("ONLY");
			
			// ADD is left out whenever the keep-zeros flag is true, just as processControlStates
			// disables the added-value field for that radio; otherwise an empty value writes
			// ADD=0.5.
			if (! isKeepZeroCountsRadio) {
			    String str2 = model.getString(ADDED_VALUE_EDIT);
			    sb.append(" ADD=").append((str2 != null && str2.length() > 0) ?
			    		  str2 : "0.5");
			}
			
			// A missing keep flag counts as false and writes DROP=TRUE; DROP=FALSE appears only
			// when the keep radio's value is stored as true.
			boolean isKeepStudiesRadio = model.getBoolean(KEEP_IN_META_ANALYSIS_RADIO) != null ? 
			    model.getBoolean(KEEP_IN_META_ANALYSIS_RADIO) : false;
			sb.append(" DROP=");
			sb.append(isKeepStudiesRadio ? "FALSE" : "TRUE");
		}
		return sb.toString();
	}
	
	@Override
	protected void init() {
		super.init();
	}
	
	/**
	 * pack runs after setupPanel so sizes come from the finished layout. The focus policy is set
	 * last because it reads the base dialog's command button panel.
	 */
	protected void myInit() {
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}
	
	protected void initVars() {
		// Built with the bounds 0.0 and 100.0, then setAllowMinMax(false, false) is applied to
		// both ends; the actual range rules live in FloatTextField.
		mConfidenceIntervalField = new FloatTextField(0.0, 100.0, 1, true);		
		mConfidenceIntervalField.setAllowMinMax(false, false);
		mConfidenceIntervalField.setColumns(8);		
		mConfidenceIntervalField.setAction(new TextFieldAction(mParentDlg, CONFIDENCE_INTERVAL));
		
		// Radio actions take this sub-dialog, while text-field actions take mParentDlg. The button
		// groups keep each pair mutually exclusive.
		mAnalysisRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_ANALYSIS));
		mListwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_LISTWISE));
		mMissingDataGroup = new SpssButtonGroup();
		mMissingDataGroup.add(mAnalysisRadio);
		mMissingDataGroup.add(mListwiseRadio);
		
		mExcludeRadio = new JRadioButton(new ToggleButtonAction(this, USER_EXCLUDE));
		mIncludeRadio = new JRadioButton(new ToggleButtonAction(this, USER_INCLUDE));
		mMissingValuesGroup = new SpssButtonGroup();
		mMissingValuesGroup.add(mExcludeRadio);
		mMissingValuesGroup.add(mIncludeRadio);
		
		mMaxIterationsField = new IntTextField(0, Integer.MAX_VALUE, true);
		mMaxIterationsField.setAllowMinMax(true, false);
		mMaxIterationsField.setAction(new TextFieldAction(mParentDlg, MAX_ITERATIONS));
		mMaxIterationsField.setColumns(8);
		
		mStepHalvingsField = new IntTextField(0, 1000000, true);
		mMaxIterationsField.setAllowMinMax(true, false);
		mStepHalvingsField.setAction(new TextFieldAction(mParentDlg, STEP_HALVINGS));
		mStepHalvingsField.setColumns(8);
		
		// Double.NaN is passed as the upper bound, and both range ends are marked as not included.
		mConvergenceField = new FloatTextField(0.0, Double.NaN, 3, true);		
		mConvergenceField.setIncludeMinRange(false);
		mConvergenceField.setIncludeMaxRange(false);		
		mConvergenceField.setAction(new TextFieldAction(mParentDlg, CONVERGENCE));
		mConvergenceField.setColumns(8);
		
		// binary raw
		mOnlyZeroCountsRadio = this.createMultiLineRadio(ONLY_ZERO_COUNTS, 315);
		mOnlyZeroCountsRadio.addItemListener(new MyItemListener());
		
		mIFallRadio = this.createMultiLineRadio(IFALL_RADIO, 315);
		mIFallRadio.addItemListener(new MyItemListener());
		
		mAllCountsRadio = this.createMultiLineRadio(ALL_COUNTS, 315);
		mAllCountsRadio.addItemListener(new MyItemListener());
		
		mKeepZerosRadio = this.createMultiLineRadio(KEEP_ZEROS_RADIO, 315);
		mKeepZerosRadio.addItemListener(new MyItemListener());
		
		// All four zero-count radios share one group, so exactly one of the ZEROCOUNTS flags is
		// selected in the dialog at a time.
		mAdjustZeroCountsGroup = new SpssButtonGroup();
		mAdjustZeroCountsGroup.add(mAllCountsRadio);
		mAdjustZeroCountsGroup.add(mOnlyZeroCountsRadio);
		mAdjustZeroCountsGroup.add(mIFallRadio);
		mAdjustZeroCountsGroup.add(mKeepZerosRadio);
		
		mKeepInMetaAnalysisRadio = new JRadioButton(new ToggleButtonAction(this, KEEP_IN_META_ANALYSIS_RADIO));
		mDropFromMetaAnalysisRadio = new JRadioButton(new ToggleButtonAction(this, DROP_FROM_META_ANALYSIS_RADIO));
		
		mKeepDropRadioGroup = new SpssButtonGroup();
		mKeepDropRadioGroup.add(mKeepInMetaAnalysisRadio);
		mKeepDropRadioGroup.add(mDropFromMetaAnalysisRadio);
		
		// The added value is built with the bounds 0.0 and 1.0, with the lower end excluded and
		// the upper end included.
		mAddedValueDoubleField = new FloatTextField(0.0, 1.0, 3, true);
		mAddedValueDoubleField.setIncludeMinRange(false);
		mAddedValueDoubleField.setIncludeMaxRange(true);
		mAddedValueDoubleField.setAction(new TextFieldAction(mParentDlg, ADDED_VALUE_EDIT));		
		mAddedValueDoubleField.setColumns(8);
	}
	
	protected SpssMultiLineRadioButton createMultiLineRadio(String id, int labelWidth){
		return new SpssMultiLineRadioButton(new ToggleButtonAction(this, id), labelWidth);
	}
	
	/**
	 * Every text field's document reports to this dialog, so any edit re-runs canEnableContinue.
	 */
	private void addListeners() {
		mConfidenceIntervalField.getDocument().addDocumentListener(this);
		mConvergenceField.getDocument().addDocumentListener(this);
		mMaxIterationsField.getDocument().addDocumentListener(this);
		mStepHalvingsField.getDocument().addDocumentListener(this);
		mAddedValueDoubleField.getDocument().addDocumentListener(this);
	}
	
	/**
	 * These values match the fallbacks in getSubDlgSyntax, so an untouched dialog and an empty
	 * model produce the same CILEVEL, MAXITER, MAXSTEP, CONVERGENCE and ADD values.
	 */
	private void setDefaults() {
		mConfidenceIntervalField.setText("95");
		
		mAnalysisRadio.setSelected(true);
		mExcludeRadio.setSelected(true);
		
		mConvergenceField.setText("0.000001");
		mMaxIterationsField.setText("100");
		mStepHalvingsField.setText("5");
		mAddedValueDoubleField.setText("0.5");
		
		mKeepInMetaAnalysisRadio.setSelected(true);
		mOnlyZeroCountsRadio.setSelected(true);
	}

	/**
	 * The keep-zeros radio is enabled only when doKeepSyntax holds. The added-value label and
	 * field are disabled while keep-zeros is selected. Switching from keep-zeros back to "only
	 * zero counts" enables them again.
	 */
	public void processControlStates() {
		mKeepZerosRadio.setEnabled(doKeepSyntax(mMainPageInfo));
		// the added value only applies when zero counts are adjusted
		boolean b = ! mKeepZerosRadio.isSelected();
		if (mAddedValueEditLabel != null)
		    mAddedValueEditLabel.setEnabled(b);
		
		mAddedValueDoubleField.setEnabled(b);
	}

	private void setupPanel(JPanel aViewPanel) {
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();

		// add spacing between vertical groups
		int vGroupSpacing = DialogUtil.getComponentGroupGap() / 2;
		Insets bottomInset = new Insets(vGroupSpacing, 0, vGroupSpacing, 0);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		mConfidenceIntervalField.setPreferredSize(new Dimension(100,26));
		mConfidenceIntervalField.setMinimumSize(new Dimension(70,26));
		
		JPanel upperLeftPanel = new JPanel(new GridBagLayout());
		int row = 0;
		
		JLabel confidenceLabel = DialogUtil.createLabel(this, CONFIDENCE_INTERVAL);
		// The label insets are cloned before top is raised by 3, so the shared standard insets are
		// not changed.
		Insets labelInsets = (Insets)stdInsets.clone();
		labelInsets.top += 3;
		DialogUtil.addUsingGBL(upperLeftPanel, confidenceLabel, gbc, 0, row,
				1, 1, anchor, labelInsets);
		DialogUtil.addUsingGBL(upperLeftPanel,
				mConfidenceIntervalField, gbc, 1, row, 1, 1,
				anchor, stdInsets);
	
		confidenceLabel.setLabelFor(mConfidenceIntervalField);
		
		row++;
		
		// The same gbc is reused for every later addUsingGBL call in this method, so this weightx
		// and the fill values set below carry over to each section that follows.
		gbc.weightx = 1.0; // use all available horizontal space
		gbc.fill = GridBagConstraints.BOTH;
		
		JPanel missingDataPanel = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.HORIZONTAL;
		missingDataPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_MISSING_DATA_TITLE")));
		DialogUtil.addUsingGBL(missingDataPanel, mAnalysisRadio, gbc, 0, 0, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBL(missingDataPanel, mListwiseRadio, gbc, 0, 1, 1, 1, anchor, stdInsets);
		
		JPanel missingValuesPanel = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.HORIZONTAL;
		missingValuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_MISSING_VALUES_TITLE")));
		DialogUtil.addUsingGBL(missingValuesPanel, mExcludeRadio, gbc, 0, 0, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBL(missingValuesPanel, mIncludeRadio, gbc, 0, 1, 1, 1, anchor, stdInsets);
		
		// Rows restart at zero for the outer panel. Column 0 holds, in order, the confidence row,
		// the optional missing-data group, the missing-values group and the iteration group.
		row = 0;
		DialogUtil.addUsingGBL(aViewPanel, upperLeftPanel, gbc, 0, row++, 1, 1,
				anchor, bottomInset);
		if (mDoMissingDataScope) {
			DialogUtil.addUsingGBL(aViewPanel, missingDataPanel, gbc, 0, row++, 1, 1,
					anchor, bottomInset);
		}
		DialogUtil.addUsingGBL(aViewPanel, missingValuesPanel, gbc, 0, row++, 1, 1,
				anchor, bottomInset);
		JPanel iterationSectionPanel = createIterationPanel(); 
		iterationSectionPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_ITERATIONS_TITLE")));
		gbc.fill = GridBagConstraints.BOTH;
		// With weighty 1.0 the iteration group, and the binary panel added after it with the same
		// gbc, take up the extra vertical space.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(aViewPanel,	iterationSectionPanel, gbc, 0, row++, 1, 1, anchor, bottomInset);
		
		// The binary panel sits in column 1 from row 1. With the scope group shown it spans 3
		// rows, covering missing data, missing values and iterations. Without it, it spans 1 row,
		// which is the missing-values row.
		if (mDoKeepDropAndAdjustZero) {
			int nRows = 1;
			if (mDoMissingDataScope){
			    nRows = 3;
			}
			JPanel panel = createBinaryRightSidePanel();
			DialogUtil.addUsingGBL(aViewPanel,
				panel, gbc, 1, 1, 1, nRows,
				anchor, bottomInset);
		}
	}
	
	/**
	 * Labels go in column 0 and fields in column 1, on rows 0 to 2, so each label lines up with
	 * its field.
	 */
	private JPanel createIterationPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
	
		gbc.weighty = 1.0;
		Insets stdInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JLabel maxIterationsLabel = DialogUtil.createLabel(this, MAX_ITERATIONS);		
		maxIterationsLabel.setLabelFor(mMaxIterationsField);
		
		JLabel stepHalvingsLabel = DialogUtil.createLabel(this, STEP_HALVINGS);		
		stepHalvingsLabel.setLabelFor(mStepHalvingsField);
		
		JLabel convergenceLabel = DialogUtil.createLabel(this, CONVERGENCE);		
		convergenceLabel.setLabelFor(mConvergenceField);		
		
		DialogUtil.addUsingGBL(panel, maxIterationsLabel, gbc, 0, 0, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBL(panel, stepHalvingsLabel, gbc, 0, 1, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBL(panel, convergenceLabel, gbc, 0, 2, 1, 1, anchor, stdInsets);
		
		DialogUtil.addUsingGBL(panel, mMaxIterationsField, gbc, 1, 0, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBL(panel, mStepHalvingsField, gbc, 1, 1, 1, 1, anchor, stdInsets);
		DialogUtil.addUsingGBL(panel, mConvergenceField, gbc, 1, 2, 1, 1, anchor, stdInsets);
		
		return panel;
	}
	
	/**
	 * The keep/drop group goes on row 0 and the zero-count group on row 1. A weighted empty panel
	 * below them takes the spare space so both groups stay at the top.
	 */
	private JPanel createBinaryRightSidePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
	
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		Insets stdInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel studiesWithnbCasesPanel = createKeepDropMetaAnalysisPanel();
		DialogUtil.addUsingGBL(panel, studiesWithnbCasesPanel, gbc, 0, 0, 1, 1,
				anchor, stdInsets);

		JPanel adjustZeroCountsPanel = createAdjustZeroCountsPanel();
		DialogUtil.addUsingGBL(panel, adjustZeroCountsPanel, gbc, 0, 1, 1, 1,
				anchor, stdInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 5, 1, 1, anchor, stdInsets);
		return panel;

		
	}

	/**
	 * The four radios are placed one per row in the same order as the focus group, followed by a
	 * FlowLayout row that keeps the added-value label and field on one line.
	 */
	private JPanel createAdjustZeroCountsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_ADJUST_ZERO_COUNTS_GRPBOX")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		Insets stdInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		mAddedValueEditLabel = DialogUtil.createLabel(this, ADDED_VALUE_EDIT);
		
		mAddedValueEditLabel.setLabelFor(mAddedValueDoubleField);
		
		JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p.add(mAddedValueEditLabel);
		p.add(mAddedValueDoubleField);
		
		
		Insets radioInsets = stdInsets;
		Insets valueSpinnerInsets = new Insets(stdInsets.top, stdInsets.left+25, stdInsets.bottom, stdInsets.right);
		int row = 0;
		DialogUtil.addUsingGBL(panel, mOnlyZeroCountsRadio, gbc, 0, row++, 1, 1, anchor, radioInsets);
		DialogUtil.addUsingGBL(panel, mIFallRadio, gbc, 0, row++, 1, 1, anchor, radioInsets);
		DialogUtil.addUsingGBL(panel, mAllCountsRadio, gbc, 0, row++, 1, 1, anchor, radioInsets);
		DialogUtil.addUsingGBL(panel, mKeepZerosRadio, gbc, 0, row++, 1, 1, anchor, radioInsets);
	
		DialogUtil.addUsingGBL(panel, p, gbc, 0, row++, 1, 1, anchor, radioInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The weighted empty filler takes the remaining height so the controls above stay packed
		// at the top.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, row++, 1, 1, anchor, stdInsets);
		
		return panel;
	}
	
	private JPanel createKeepDropMetaAnalysisPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_STUDIES_WOTH_NO_CASES_GRPBOX")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
	
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		Insets stdInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// control to link with the label.
		JLabel keepInMetaAnalysisLabel = DialogUtil.createLabel(this, KEEP_IN_META_ANALYSIS_RADIO);
		keepInMetaAnalysisLabel.setLabelFor(mKeepInMetaAnalysisRadio);
		JLabel dropFromMetaAnalysisLabel = DialogUtil.createLabel(this, DROP_FROM_META_ANALYSIS_RADIO);
		dropFromMetaAnalysisLabel.setLabelFor(mDropFromMetaAnalysisRadio);

		Insets radioInsets = stdInsets;
		Insets valueSpinnerInsets = new Insets(stdInsets.top, stdInsets.left+25, stdInsets.bottom, stdInsets.right);
		DialogUtil.addUsingGBL(panel, mKeepInMetaAnalysisRadio, gbc, 0, 0, 1, 1, anchor, radioInsets);
		DialogUtil.addUsingGBL(panel, mDropFromMetaAnalysisRadio, gbc, 0, 1, 1, 1, anchor, radioInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The filler panel on row 2 takes the extra space below the two radios.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 2, 1, 1, anchor, stdInsets);
		
		return panel;
	}
	
	 
	/**
	 * The focus order follows the visible layout and includes the optional groups under the same
	 * flags that setupPanel uses. The command buttons go last, in their panel's order.
	 */
	private void setFocusTraversalPolicy() {
		
		
		Vector vOrder = new Vector();
		vOrder.add(mConfidenceIntervalField);
		if (mDoMissingDataScope) {
			vOrder.add(mMissingDataGroup);
		}
		vOrder.add(mMissingValuesGroup);
		vOrder.add(mMaxIterationsField);
		vOrder.add(mStepHalvingsField);
		vOrder.add(mConvergenceField);
		if (mDoKeepDropAndAdjustZero) {
			vOrder.add(mKeepDropRadioGroup);
			vOrder.add(mAdjustZeroCountsGroup);
			vOrder.add(mAddedValueDoubleField);
		}
		
		int compCount = mCmdButtonPanel .getComponentCount();
		for (int i = 0; i < compCount; i++) {
			vOrder.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vOrder, false));
	}
	
	/**
	 * Checks only that the text is not empty; a non-empty value is never range-checked here. The
	 * added-value field counts only for binary raw data, so clearing it in any other dialog leaves
	 * Continue enabled.
	 */
	private boolean canEnableContinue() {
		
		boolean b = mConfidenceIntervalField.getText().length() > 0  && mConvergenceField.getText().length() > 0 &&
		mMaxIterationsField.getText().length() > 0   && mStepHalvingsField.getText().length() > 0; 
		boolean b2 = mAddedValueDoubleField.getText().length() > 0 && mAddedValueDoubleField.getText().length() > 0;
		
		if (mDoKeepDropAndAdjustZero) {
			return b && b2;
		} else {
			return b;
		}
	}
		
	
	/**
	 * Insert, remove and attribute changes all re-run the same check, so typing, deleting or
	 * pasting updates Continue at once.
	 */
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
	
	
	/**
	 * Inner class, so it can call processControlStates on this dialog whenever a zero-count radio
	 * is selected or deselected.
	 */
	class MyItemListener implements ItemListener{

		@Override
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			
		}
		
	}
	

}
