/*
 * Collects the settings for a power analysis of one binomial proportion and turns them into
 * command syntax with a /PARAMETERS subcommand, plus plot syntax when plotting applies. The
 * controls are created in initVars and laid out by setupMainPanel from init. The constructor then
 * applies defaults, the focus order, a resize hook and a first enable pass. Almost every listener
 * ends in processControlStates, which enables controls from the sample-size versus power mode,
 * single versus grid power and normal versus binomial estimation, and gates OK/Paste with
 * isValidMainPage. generateSyntax reads both the widgets and the DialogDataModel, under keys that
 * match those given to the controls' actions.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.onesample_binomial;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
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
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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

public class PowerAnalysisOneSampleBinomialDlg extends BasePowerAnalysisDlg {

	/**
	 * Action key for the single power field; unlike the other keys it is not final.
	 */
	private static String POWER_KEY = "POWER_KEY";
	/**
	 * Cloned so this class holds its own Insets object, from which the indented variants below are
	 * derived.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets()
			.clone();
	/**
	 * Indents a nested control 20 pixels past the base inset; with a base left inset of 5 this
	 * gives 25.
	 */
	private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20,
			BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Indents one level further; with a base left inset of 5 this gives 45.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(BASE_INSETS.top, LEVEL_ONE_INSETS.left + 20,
			BASE_INSETS.bottom, BASE_INSETS.right);

    /**
     * Used both as the significance field's action key and label key, and, as an equal string
     * literal, as the data model key that getMainDialogSyntax reads for SIGNIFICANCE.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    /**
     * Test Assumptions group
     */
    private JLabel mPowerLabel;
    private FloatTextField mPowerDoubleEditField;
    /**
     * Makes single power and grid power mutually exclusive; both are enabled only in sample-size
     * mode.
     */
    SpssButtonGroup mSingleOrGridRBGroup;
    private JRadioButton mSinglePowerRadio;
    private JRadioButton mGridPowerRadio;
    /**
     * Opens the grid values sub-dialog; enabled only when grid power is chosen in sample-size
     * mode.
     */
    JButton mGridButton;
    /**
     * Preview of the grid values, refreshed by updateGridExampleText after the grid dialog closes
     * and on every resize.
     */
    JLabel mGridTextExample;
    JPanel mGridExamplePanel;
    
    /**
     * Pairs the estimate-sample-size and estimate-power radios; which one is selected drives most
     * enable rules and the POWER versus N part of the syntax.
     */
    SpssButtonGroup mTestAssumptionsRBGroup;
    private JRadioButton mEstimateSampleSizeRadio;
    private JRadioButton mEstimatePowerRadio;
	private JLabel mTotalNumTrialsLabel;
	private IntTextField mTotalNumTrialsIntField;
	
	JLabel mPopulationProportionLabel;
	private FloatTextField mPopulationProportionFloatEdit;
	
    JLabel mNullFloatLabel;
	private FloatTextField mNullFloatEditField;

    /**
     * Significance Panel Controls
     */
	private FloatTextField mSignificanceLevelField;
	
	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;

	/**
	 * Chooses normal approximation or binomial estimation; this decides between CONTINUITY and
	 * TIMER in the syntax.
	 */
	private SpssButtonGroup mEstimationMethodRBGroup;
	private JRadioButton mNormalApproximationRB;
	private JRadioButton mBinomialEstimationRB;
	private JCheckBox mTimerCheck;
	private IntTextField mTimerIntEdit;
	private JLabel mTimerLabel;

	JButton mPlotButton;
	private JCheckBox mApplyContinuityCorrection;

    /**
     * True while defaults or saved state are being applied.
     */
    boolean mLoadingDialogState = false;
    /**
     * Assigned in setupMainPanel from the panel that createLeftPanel returns.
     */
    JPanel mLeftPanel;

    /**
     * Builds the grid preview from the model's grid syntax, shows the none text when that is
     * blank, and clips it to a third of the dialog width less 115 pixels; a 600 pixel wide dialog
     * allows 85 pixels.
     */
    private void updateGridExampleText(){
		String gridText = getGridText();
		if (gridText.trim().length() == 0) {
			gridText = getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE");
		}
		else
			gridText = gridText.trim();
		// The width is read at call time, which is why the resize listener calls this method
		// again.
		gridText = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(this.getFont()), gridText, getWidth()/3 - (115));
		mGridTextExample.setText(getGridExampleText(gridText));
	}
	
	/**
	 * Returns an empty string when no data model is attached, so callers treat that case as no
	 * grid values.
	 */
	private String getGridText(){
		DialogDataModel dm = getDialogDataModel();
		String gridValue = "";
		if (dm != null)
			gridValue = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dm);
		return gridValue;
	}

	/**
	 * Joins the example prefix text and the values with one space.
	 */
	private String getGridExampleText(String gridyText){
		StringBuffer gridExampleText = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		gridExampleText.append(" ");
		gridExampleText.append(gridyText);
		return gridExampleText.toString();
	}

	/**
	 * Restores the initial choices: sample-size mode, single power, normal approximation without
	 * continuity correction, nondirectional test, null .5, significance 0.05 and timer 5
	 * unchecked. Changing selections and text here can fire the listeners added in initVars, so
	 * processControlStates may run part way through.
	 */
	private void setDefaults(){
		mLoadingDialogState = true;
		
		mEstimateSampleSizeRadio.setSelected(true);
		mTotalNumTrialsIntField.setText("");
		mPowerDoubleEditField.setText("");
		mSinglePowerRadio.setSelected(true);

		mApplyContinuityCorrection.setSelected(false);
		mPopulationProportionFloatEdit.setText("");
		mNullFloatEditField.setText(".5");
		
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);

		mNormalApproximationRB.setSelected(true);

		mTimerCheck.setSelected(false);
		mTimerIntEdit.setText("5");
		
		mLoadingDialogState = false;
	}

	/**
	 * The flag is raised only while the base class restores saved values; the enable pass runs
	 * afterwards so that control states match the restored selections.
	 */
	protected void loadDialogState() {
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		processControlStates();
	}

	/**
	 * The constructor body uses the controls at once, so they must already exist from init by the
	 * time it runs.
	 */
	public PowerAnalysisOneSampleBinomialDlg(JFrame parent) {
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle
				.getImageFolder());
		this.setTitle(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TITLE"));
		this.setLocationRelativeTo(this.getParent());

		// Defaults come before the focus policy because setTabTraversal picks controls by the
		// current selections.
		setDefaults();
        this.setMyFocusTraversalPolicy();
        
        // If the dialog is resized, update the grid example text.
        addComponentListener(new ComponentAdapter() {
        	// Re-clips the grid preview to the new width.
        	public void componentResized(ComponentEvent e) {
        		updateGridExampleText();
        	}
        });

        // The first enable pass, then the first preview text; both rely on the defaults set above.
        processControlStates();
		updateGridExampleText();
	}
	
	/**
	 * Applies the enable rules. In sample-size mode the single/grid radios are live, and either
	 * the power field (single) or the grid button and preview (grid) is enabled; in power mode
	 * only the trials field is. Continuity correction follows normal approximation. For example,
	 * in power mode with binomial estimation the timer check, field and label are all disabled
	 * even if the box is ticked.
	 */
	public void processControlStates() {
		boolean estimateSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
		boolean singlePowerSelected = mSinglePowerRadio.isSelected();
		
		/***Test Assumption controls*/
		mSinglePowerRadio.setEnabled(estimateSampleSizeSelected);
		mGridPowerRadio.setEnabled(estimateSampleSizeSelected);
		
		mPowerLabel.setEnabled( singlePowerSelected && estimateSampleSizeSelected);
		mPowerDoubleEditField.setEnabled(singlePowerSelected && estimateSampleSizeSelected);
		mGridButton.setEnabled( ! singlePowerSelected && estimateSampleSizeSelected);
		mGridTextExample.setEnabled( ! singlePowerSelected && estimateSampleSizeSelected);
		
		mTotalNumTrialsLabel.setEnabled( ! estimateSampleSizeSelected);
		mTotalNumTrialsIntField.setEnabled( ! estimateSampleSizeSelected);

		mApplyContinuityCorrection.setEnabled(mNormalApproximationRB.isSelected());
		
		// Depends on the grid contents held in the model, so a change in the grid sub-dialog
		// requires this pass to be run again.
		mPlotButton.setEnabled( canEnablePlotButton() );
		// The timer applies only to binomial estimation of sample size; its field and label also
		// need the box ticked.
		boolean timerEnable = mEstimateSampleSizeRadio.isSelected() && mBinomialEstimationRB.isSelected();
		mTimerCheck.setEnabled(timerEnable);
		mTimerIntEdit.setEnabled(timerEnable &&mTimerCheck.isSelected());
		mTimerLabel.setEnabled(timerEnable &&mTimerCheck.isSelected());
			
		// Runs last so that OK/Paste reflect the fields as they are after this pass.
		enableOkPaste(isValidMainPage());
	}

	/**
	 * True in power mode with normal approximation, or in sample-size mode when the grid holds
	 * several power values; power mode with binomial estimation gives false, because
	 * isMutiValuePower needs sample-size mode.
	 */
	private boolean canEnablePlotButton(){
		boolean estimateSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
		boolean isNormalEstimation = mNormalApproximationRB.isSelected();
		return ( ! estimateSampleSizeSelected && isNormalEstimation) || (isMutiValuePower());
	}
	
	/**
	 * True only for sample-size mode with grid power, when the grid helper reports more than one
	 * power value in the model.
	 */
	private boolean isMutiValuePower(){
		return mEstimateSampleSizeRadio.isSelected() 
				&& mGridPowerRadio.isSelected() 
				&& PowerAnalysisGridValuesSubDlg.isMultiValuePower(getDialogDataModel());
	}
	
	/**
	 * Checks only that required text is present, not its range. In sample-size mode it needs power
	 * (or non-empty grid syntax), proportion, null and significance; in power mode it needs trials
	 * instead of power. Example: power .8, proportion .3, null .5 and significance 0.05 gives
	 * true; clearing significance gives false.
	 */
	public boolean isValidMainPage() {
		boolean OKEnabled = false;
		boolean estimateSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
		// In grid mode, empty grid syntax counts as missing power.
		boolean singlePowerMissing = mSinglePowerRadio.isSelected() ? mPowerDoubleEditField.getText().trim().length() == 0
				: getGridText().trim().length() == 0;
	
		boolean totalSampleSizeMissing = mTotalNumTrialsIntField.getText().trim().length() == 0;

		boolean populationProportionMissing = mPopulationProportionFloatEdit.getText()
				.trim().length() == 0;
		boolean nullFloatMissing = mNullFloatEditField.getText()
			.trim().length() == 0 ;
		boolean significanceLevelMissing = mSignificanceLevelField.getText().trim().length() == 0;
		
		boolean testingValuesMissing = populationProportionMissing
				|| nullFloatMissing;
		testingValuesMissing = testingValuesMissing || significanceLevelMissing;
		
		// determine if OK button is enabled
		if (estimateSampleSizeSelected){
			OKEnabled = singlePowerMissing || testingValuesMissing;
			OKEnabled = !OKEnabled;
		}
		else{
			OKEnabled = totalSampleSizeMissing || testingValuesMissing;
			OKEnabled = !OKEnabled;
		}
		return OKEnabled;
	}
	
	/**
	 * Opens the grid values sub-dialog with a prefixed title; once runSubDialog returns, it
	 * refreshes the preview and the enable states, since the grid may have changed.
	 */
	class GridButtonAction extends ToggleButtonAction {
		public GridButtonAction() {
			super(PowerAnalysisOneSampleBinomialDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}
		public void actionPerformed(ActionEvent e) {
			String dlgTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg gridSubDlg = new PowerAnalysisGridValuesSubDlg(
					PowerAnalysisOneSampleBinomialDlg.this, dlgTitle);
			runSubDialog(gridSubDlg);
			updateGridExampleText();
			processControlStates();
		}
	}
	
	/**
	 * Re-runs the enable rules on any text change, so OK/Paste follow each keystroke.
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
	 * Re-runs the enable rules through processPlotDependentControl for fields that feed the plot
	 * and the syntax.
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
	
	class MyActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			processControlStates();
		}
	}

	class PlotDependentActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			processPlotDependentControl();
		}
	}
	
	/**
	 * Rebuilds the focus policy as well as the enable states, because the tab order includes only
	 * the selected radio of each group and the controls that belong to it.
	 */
	class MyRadioItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			setMyFocusTraversalPolicy();
		}

		public void actionPerformed(ActionEvent e){
			processControlStates();
			setMyFocusTraversalPolicy();
		}
	}

	/**
	 * Returns null for blank text; text that Double.valueOf cannot parse throws
	 * NumberFormatException.
	 */
	public Double getPopulationProportionFloatEdit(){
		return mPopulationProportionFloatEdit.getText().trim().length()!= 0 ? 
				Double.valueOf(mPopulationProportionFloatEdit.getText().trim()) : null;
	}
	
	public Double getNullFloatEdit(){
		return mNullFloatEditField.getText().trim().length() != 0 ? Double.valueOf(mNullFloatEditField.getText().trim()) : null;
	}
	
	/**
	 * Returns null unless power mode is selected and the trials field is not blank.
	 */
	public Integer getTotalNumPairsValue(){
		return mEstimatePowerRadio.isSelected() && (mTotalNumTrialsIntField.getText().trim().length() != 0) ? 
				Integer.valueOf(mTotalNumTrialsIntField.getText().trim()) : null;
	}

	/**
	 * Adds proportion checks before the base handling. When the helper gives null for either
	 * field, the base class handles it without these checks. In sample-size mode the alternative
	 * must lie strictly between 0 and 1 and differ from the null value; for example .5 against
	 * null .5 shows an error, moves focus to the proportion field and returns false without
	 * calling the base class. Power mode is not checked here.
	 */
	public boolean okPastePressed() {
		boolean estimateSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
		Double popPropValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationProportionFloatEdit);
		Double nullValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullFloatEditField);
		
		if (popPropValue == null || nullValue == null){
			return super.okPastePressed();
		}
			
		if (estimateSampleSizeSelected)
		{	
			if (popPropValue <= 0.0 || popPropValue >= 1.0){
				SpssAlertOptionPane.showErrorMessageDialog(
						PowerAnalysisOneSampleBinomialDlg.this, 
						getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_RANGE_NONINCLUSIVE_ERROR"),
						"");
				mPopulationProportionFloatEdit.requestFocusInWindow();
				return false;	
			}
			else if ( popPropValue.doubleValue() == nullValue.doubleValue()){
				SpssAlertOptionPane.showErrorMessageDialog(
						PowerAnalysisOneSampleBinomialDlg.this, 
						getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_EQUAL_NULL_ERROR"),
						"");
				mPopulationProportionFloatEdit.requestFocusInWindow();
				return false;	
			}
		}
		return super.okPastePressed();
	}
	
	/**
	 * Base reset first, then this dialog's defaults; OK/Paste are disabled afterwards, overriding
	 * whatever the listeners set while the defaults were applied.
	 */
	public void reset() {
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}

	public String getDialogHelpID() {
		return "idh_power_onesample_binomial";
	}
	
	public String getIActionKey() {
		return "analyze_power_analysys_compare_proportions_onesample_binomial";
	}
	
	/**
	 * Starts with the command name, puts the main parameters on a new line, and adds plot syntax
	 * only when canEnablePlotButton holds, so the syntax matches whether the Plot button is
	 * available.
	 */
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		DialogDataModel dm = getDialogDataModel();
		syntax.append("POWER PROPORTIONS ONESAMPLE");
		String subCmd = getMainDialogSyntax(dm);
		if (subCmd.trim().length() > 0) {
			syntax.append("\n");
			syntax.append(subCmd);
		}
		
		if ( canEnablePlotButton()){
			// Passes whether the grid has several power values so that the plot sub-dialog's
			// syntax can match that case.
			subCmd = PowerAnalysisOneSampleBinomialPlotSubDlg.getSubDialogSyntax(dm,isMutiValuePower());
			if (subCmd.trim().length() > 0) {
				syntax.append("\n");
				syntax.append(subCmd);
			}
		}
		
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	/**
	 * Builds /PARAMETERS from the widgets and the model. Example with the defaults, power .8 and
	 * alternative .3, and significance as stored: TEST=NONDIRECTIONAL ESTIMATE=NORMAL
	 * CONTINUITY=FALSE SIGNIFICANCE=... POWER=.8 NULL=.5 ALTERNATIVE=.3.
	 */
	public String getMainDialogSyntax(DialogDataModel dialogDataModel) {
		StringBuffer syntax = new StringBuffer();
		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		syntax.append(SyntaxUtil.getSubCommand("/PARAMETERS"));

		// Read from the model under the nondirectional radio's action key; a missing entry is
		// treated as nondirectional.
		Boolean test = (Boolean) dialogDataModel.getBoolean(
				"IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO");
		boolean bTest = test == null ? true :test.booleanValue();
		syntax.append(" TEST=");
		syntax.append(bTest ? "NONDIRECTIONAL" : "DIRECTIONAL");
		
		String estimate = mBinomialEstimationRB.isSelected() ?  "BINOMIAL" : "NORMAL";
		syntax.append(" ESTIMATE=");
		syntax.append(estimate);

		// CONTINUITY is written only for normal approximation, matching the enable rule for its
		// checkbox.
		if (! mBinomialEstimationRB.isSelected())
		{
			syntax.append(" CONTINUITY=");
			syntax.append(mApplyContinuityCorrection.isSelected() ? "TRUE" : "FALSE");
		}
		
		syntax.append(" SIGNIFICANCE=");
		// Falls back to .05 when the model has no significance entry.
		syntax.append((dialogDataModel
				.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL")) != null ? dialogDataModel
				.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL")
				: ".05");
	
		if (estimateSampleSize)	{		
			syntax.append(" POWER=");
			if (mSinglePowerRadio.isSelected()) {
				String powerEdit = mPowerDoubleEditField.getText();
				syntax.append(powerEdit != null ? powerEdit:"");	
			}
			else{
				// In grid mode the POWER value is the grid helper's syntax, not the text of the
				// single power field.
				syntax.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dialogDataModel));
			}
		}
		else{
			// N is read from the model under the same key that the trials field's action uses; a
			// missing entry writes an empty N=.
			String sampleSize = (dialogDataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT")) != null ? 
					dialogDataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") : "";
			syntax.append(" N=");
			syntax.append(sampleSize);
		}

		String nullFloatEdit = mNullFloatEditField.getText();
		syntax.append(" NULL=");
		syntax.append(nullFloatEdit != null ? nullFloatEdit :"");
		
		String populationProportionEdit = mPopulationProportionFloatEdit.getText();
		syntax.append(" ALTERNATIVE=");
		syntax.append(populationProportionEdit != null? populationProportionEdit : "");
		
		// The enabled check ties TIMER to sample-size mode, since processControlStates enables the
		// box only there.
		if (mBinomialEstimationRB.isSelected() && mTimerCheck.isEnabled() && mTimerCheck.isSelected()){
			String timerIntEdit = mTimerIntEdit.getText();
			syntax.append(" TIMER=");
			syntax.append(timerIntEdit != null? timerIntEdit : "0");
		}
		return syntax.toString();
	}
	
	/**
	 * Appends a Plot button after the base option buttons; processControlStates dereferences
	 * mPlotButton, so it must exist before the first enable pass.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel btnPanel = super.setupOptionsButtonPanel();
		
		ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
			public void actionPerformed(ActionEvent e) {
				runPlotSubDialog();
			}
		};
		mPlotButton = new JButton(plotAction);
		addOptionsPanelButton(btnPanel, mPlotButton);

		return btnPanel;
	}
	
	/**
	 * Controls are created before layout because setupMainPanel adds these fields to panels; pack
	 * then sizes the dialog to the result.
	 */
	protected void init() {
		super.init();
		initVars();
		setupMainPanel(getViewPanel());
		pack();
	}

	/**
	 * Sets up a focus traversal policy
	 */
	private void setMyFocusTraversalPolicy() {
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(
				this.setTabTraversal(), false);
		this.setFocusTraversalPolicy(policy);
	}
	
	/**
	 * Accepts whole numbers from 1 up to Integer.MAX_VALUE, and each edit re-runs the enable
	 * rules.
	 */
	private IntTextField getTimerIntField(JLabel label){
		IntTextField intEdit = new IntTextField(1,Integer.MAX_VALUE,true);
		intEdit.setAllowMinMax(true, true);
		intEdit.setAction(new TextFieldAction(this,"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_LABEL"));
		intEdit.setPreferredSize(new Dimension(50,25));
		label.setLabelFor(intEdit);
		
		intEdit.getDocument().addDocumentListener(new MyDocumentListener());
		return intEdit;
	}
	
	/**
	 * Each label is created before its field so that the field factories can link them with
	 * setLabelFor.
	 */
	private void initVars(){	
		mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
		mEstimateSampleSizeRadio.addItemListener(new MyRadioItemListener());
		mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
		mEstimatePowerRadio.addItemListener(new MyRadioItemListener());
		mTestAssumptionsRBGroup = new SpssButtonGroup();
		mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
		mTestAssumptionsRBGroup.add(mEstimatePowerRadio);
	
		mSinglePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
		// Same handling as MyRadioItemListener: the enable rules and then the focus order.
		mSinglePowerRadio.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});
		mGridPowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
		mGridPowerRadio.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});
		mSingleOrGridRBGroup = new SpssButtonGroup();
		mSingleOrGridRBGroup.add(mSinglePowerRadio);
		mSingleOrGridRBGroup.add(mGridPowerRadio);
		
		mGridButton = new JButton(new GridButtonAction());
		mGridTextExample = new JLabel(getGridExampleText(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));
	
		mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
		// Power accepts values from 0 to 1 with both ends excluded by the two calls below.
		mPowerDoubleEditField = new FloatTextField(0.0,1.0,5,true);
		mPowerDoubleEditField.setIncludeMinRange(false);
		mPowerDoubleEditField.setIncludeMaxRange(false);
		mPowerDoubleEditField.setAction(new TextFieldAction(this,POWER_KEY));
		mPowerDoubleEditField.setPreferredSize(new Dimension(50,25));

		mPowerDoubleEditField.getDocument().addDocumentListener(
				new MyDocumentListener());
		mPowerLabel.setLabelFor(mPowerDoubleEditField);
		
		mTotalNumTrialsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NUM_TRIALS");
		// The factory links the label too, so the setLabelFor below repeats that link.
		mTotalNumTrialsIntField = getTotalNumTrialsIntField(mTotalNumTrialsLabel);
		mTotalNumTrialsLabel.setLabelFor(mTotalNumTrialsIntField);

		mApplyContinuityCorrection =  new JCheckBox(new ToggleButtonAction(this,
				"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_APPLY_CONTINUITY_CORRECTION_CHECK"));
		mApplyContinuityCorrection.addActionListener(new MyActionListener());

		mPopulationProportionLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_LABEL");
		mPopulationProportionFloatEdit = getPopulationProportionFloatEdit(mPopulationProportionLabel);

		mNullFloatLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NULL_LABEL");
		mNullFloatEditField = getNullFloatEdit(mNullFloatLabel);

		/*Significance Panel*/		
		mSignificanceLevelField = new FloatTextField(0.0,1.0,5,true);
		mSignificanceLevelField.setAllowMinMax(false,false);
		mSignificanceLevelField.setColumns(8);
		mSignificanceLevelField.setAction(new TextFieldAction(this,POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());
		
		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
		
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
		
		mNormalApproximationRB = new JRadioButton( new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NORMAL_APPROXIMATION_RB"));
		mNormalApproximationRB.addItemListener(new MyRadioItemListener());

		mBinomialEstimationRB = new JRadioButton( new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_BINOMIAL_ESTIMATION_RB"));
		mBinomialEstimationRB.addItemListener(new MyRadioItemListener());

		mEstimationMethodRBGroup = new SpssButtonGroup();
		mEstimationMethodRBGroup.add(mNormalApproximationRB);
		mEstimationMethodRBGroup.add(mBinomialEstimationRB);

        mTimerCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_CHECK"));
        // Ticking the timer only enables its field and label, through the plot-dependent path.
        mTimerCheck.addActionListener(new PlotDependentActionListener());
        
        mTimerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_LABEL");
        mTimerIntEdit= getTimerIntField(mTimerLabel);
	}
	
	/**
	 * Overloads the public getter of the same name; this one takes a label and builds the
	 * alternative proportion field for the range 0 to 1.
	 */
	private FloatTextField getPopulationProportionFloatEdit(JLabel label){
		FloatTextField pairFloatEdit = new FloatTextField(0.0,1.0,5,false);
		pairFloatEdit.setAllowMinMax(true,true);
		pairFloatEdit.setAction(new TextFieldAction(this,"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_LABEL"));
		pairFloatEdit.setPreferredSize(new Dimension(50,25));
		pairFloatEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		label.setLabelFor(pairFloatEdit);
		return pairFloatEdit;
	}
	
	/**
	 * Overloads the public getter; builds the null proportion field for the range 0 to 1 and links
	 * it to its label.
	 */
	private FloatTextField getNullFloatEdit(JLabel label){
		FloatTextField nullFloatEdit = new FloatTextField(0.0,1.0,5,true);
		nullFloatEdit.setAllowMinMax(true,true);
		nullFloatEdit.setAction(new TextFieldAction(this,"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NULL_LABEL"));
		nullFloatEdit.setPreferredSize(new Dimension(50,25));
		nullFloatEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		label.setLabelFor(nullFloatEdit);
		
		return nullFloatEdit;
	}
	
	/**
	 * Builds a whole-number field from 0 up with the given action key that re-runs the enable
	 * rules on each edit.
	 */
	private IntTextField getTestingValuesIntEdit(String resKey){
		IntTextField intEdit = new IntTextField(0, Integer.MAX_VALUE,true);
		intEdit.setAllowMinMax(true,true);
		intEdit.setAction(new TextFieldAction(this,resKey));
		intEdit.setPreferredSize(new Dimension(50,25));
		intEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return intEdit;
	}
	
	/**
	 * Builds a decimal field for the range -1 to 1 with the given action key that re-runs the
	 * enable rules on each edit.
	 */
	private FloatTextField getCorrelationBetweenPairsEdit(String resKey){
		FloatTextField floatEdit = new FloatTextField(-1.0,1.0,5,false);
		floatEdit.setAllowMinMax(true,true);
		floatEdit.setAction(new TextFieldAction(this,resKey));
		floatEdit.setPreferredSize(new Dimension(50,25));
		floatEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return floatEdit;
	}
	
	/**
	 * Trials start at 1; the action key is the same model key that getMainDialogSyntax reads for
	 * N.
	 */
	private IntTextField getTotalNumTrialsIntField(JLabel label){
		IntTextField intEdit = new IntTextField(1,Integer.MAX_VALUE,true);
		intEdit.setAllowMinMax(true,true);
		intEdit.setAction(new TextFieldAction(this,"IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
		intEdit.setPreferredSize(new Dimension(50,25));
		label.setLabelFor(intEdit);
		
		intEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return intEdit;
	}
	
	/**
	 * Orders tab stops as: the selected mode radio and its controls, proportion, null, the
	 * selected estimation radio with its sub-controls, the selected direction radio, significance,
	 * the JButtons of the option panel, and then every command panel component. In single mode,
	 * for example, the grid button and preview are left out.
	 */
	private Vector<Object> setTabTraversal(){
		Vector<Object> v = new Vector<Object>();
		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		// The selected mode radio is added first, and only once.
		v.add(estimateSampleSize ? mEstimateSampleSizeRadio : mEstimatePowerRadio);
		if(estimateSampleSize){
			if (mSinglePowerRadio.isSelected()){
				v.add(mSinglePowerRadio);
				v.add(mPowerDoubleEditField);
			}
			else{
				v.add(mGridPowerRadio);
				v.add(mGridButton);
				v.add(mGridTextExample);
			}
		}
		else{
			v.add(mTotalNumTrialsIntField);
		}

		v.add(mPopulationProportionFloatEdit);
		v.add(mNullFloatEditField);

		// Only the selected radio is added; adding both radios of a group would give two stops for
		// one choice.
		v.add( mNormalApproximationRB.isSelected() ?  mNormalApproximationRB : mBinomialEstimationRB);
		if (mNormalApproximationRB.isSelected()){
			v.add(mApplyContinuityCorrection);
		}
		else{
			v.add(mTimerCheck);
			v.add(mTimerIntEdit);
		}

		v.add(mTestDirectionNonDirectionalRB.isSelected() ? 
				mTestDirectionNonDirectionalRB : 
				mTestDirectionDirectionalRB);
		
		v.add(mSignificanceLevelField);
		// Only JButtons of the option panel are taken, while every component of the command panel
		// is taken.
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++){
			if ( mOptionButtonPanel.getComponent(i) instanceof JButton)
				v.add(mOptionButtonPanel.getComponent(i));
		}

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
			v.add(mCmdButtonPanel.getComponent(i));

		return v;
	}

	/**
	 * The left column takes 0.9 of the extra width and a filler column takes 0.1, while a
	 * full-width filler row with weighty 1 keeps the content pinned to the top.
	 */
	private void setupMainPanel(JPanel main) {
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 0.0;
		cons.weighty = 0.0;
		// Test assumptions group
		main.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
		int anchor = GridBagConstraints.WEST;

		mLeftPanel = createLeftPanel();

		JPanel rightPanel = createRightPanel();

		main.setLayout(new GridBagLayout());
		cons.fill = GridBagConstraints.NONE;
		cons.weightx = 0.9;cons.weighty = 0.0;
		DialogUtil.addUsingGBL(main, mLeftPanel, cons, 0, 0, 1, 1, anchor, BASE_INSETS);
		cons.weightx = 0.0;
		DialogUtil.addUsingGBL(main, rightPanel, cons, 1, 0, 1, 1, anchor, BASE_INSETS);
		cons.weightx = 0.1; cons.weighty = 1.0;
		// Filler in column 2 that spans both rows.
		DialogUtil.addUsingGBL(main, new JPanel(), cons, 2, 0, 1, 2, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(main, new JPanel(), cons, 0, 1, 2, 1, anchor, BASE_INSETS);
	}
	
	/**
	 * Stacks the estimation method panel above the criteria panel, with an empty panel in row 2.
	 */
	private JPanel createRightPanel(){
		JPanel rightPanel = new JPanel(true);
		rightPanel.setLayout(new GridBagLayout());

		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1.0;
		cons.weighty = 0.0;
		Insets base_insets = DialogUtil.getStandardControlInsets();
		Insets level_one_insets = new Insets(base_insets.top, 20,base_insets.bottom,base_insets.right);
		int anchor = GridBagConstraints.WEST;
		Insets empty_insets = new Insets(0, 0, 0, 0);
		
		cons.weightx = 0.0;
		cons.weighty = 0.0;
		cons.fill = GridBagConstraints.NONE;

		JPanel estimationPanel = createEstimationMethodPanel();
	
		JPanel criteriaPanel = createCriteriaPanel();

		DialogUtil.addUsingGBL(rightPanel, estimationPanel, cons, 0, 0, 1, 1,anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(rightPanel, criteriaPanel, cons, 0, 1, 1, 1,anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(rightPanel, new JPanel(), cons, 0, 2, 1, 1, anchor, base_insets);

		return rightPanel;	
	}
	
	/**
	 * The local mLeftPanel shadows the field; the field gets this panel only through
	 * setupMainPanel's assignment.
	 */
	private JPanel createLeftPanel(){
        JPanel mLeftPanel = new JPanel(true);
		mLeftPanel.setLayout(new GridBagLayout());

		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1.0;
		cons.weighty = 0.0;
		Insets base_insets = DialogUtil.getStandardControlInsets();
		Insets level_one_insets = new Insets(base_insets.top, 20,base_insets.bottom,base_insets.right);
		int anchor = GridBagConstraints.WEST;
	
		JPanel samplePanel = createSampleSizePowerEditPanel();

		JPanel populationProportionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		populationProportionPanel.add(mPopulationProportionLabel);
		populationProportionPanel.add(mPopulationProportionFloatEdit);

		JPanel nullFloatPanel =  new JPanel(new FlowLayout(FlowLayout.LEFT));		
		nullFloatPanel.add(mNullFloatLabel);
		nullFloatPanel.add(mNullFloatEditField);

		// These panels are added again at rows 1 and 2 below; Swing removes a component from its
		// parent before adding it, so those later positions are the ones that take effect.
		DialogUtil.addUsingGBL(mLeftPanel, populationProportionPanel, cons, 0, 4, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(mLeftPanel, nullFloatPanel, cons, 0, 5, 1, 1, anchor, BASE_INSETS);
		
		Insets empty_insets = new Insets(0, 0, 0, 0);
		
		cons.weightx = 0.0;
		cons.weighty = 0.0;
		cons.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(mLeftPanel, samplePanel, cons, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(mLeftPanel, populationProportionPanel, cons, 0, 1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(mLeftPanel, nullFloatPanel, cons, 0, 2, 1, 1, anchor, BASE_INSETS);

		// The filler in row 3 absorbs extra height so the rows above stay at the top.
		cons.weightx = 1.0;cons.weighty = 1.0;
		cons.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(mLeftPanel, new JPanel(), cons, 0, 3, 1, 1, anchor, base_insets);
		return mLeftPanel;
	}
	
	/**
	 * Lays out sample-size mode with indented single and grid power rows, then power mode with its
	 * indented trials row.
	 */
	private JPanel createSampleSizePowerEditPanel(){
		JPanel sampleSizePanel = new JPanel(true);
		sampleSizePanel.setLayout(new GridBagLayout());
	
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1.0;
		cons.weighty = 0.0;

		JPanel singlePowerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		singlePowerPanel.add(mSinglePowerRadio);
		singlePowerPanel.add(mPowerDoubleEditField);
		
		JPanel totalNumTrialsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		totalNumTrialsPanel.add(mTotalNumTrialsLabel);
		totalNumTrialsPanel.add(mTotalNumTrialsIntField);
		
		int anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(sampleSizePanel, mEstimateSampleSizeRadio, cons, 0, 0, 1, 1,anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(sampleSizePanel, singlePowerPanel, cons, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
		DialogUtil.addUsingGBL(sampleSizePanel, createGridPanel(), cons, 0, 2, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(sampleSizePanel, mEstimatePowerRadio, cons, 0, 3, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(sampleSizePanel, totalNumTrialsPanel, cons, 0, 4, 1, 1, anchor, LEVEL_ONE_INSETS);

		return sampleSizePanel;
	}
	
	/**
	 * Places the grid radio and button on one row and the preview one level deeper plus 5 pixels;
	 * with a base left inset of 5 these come to 25 and 50.
	 */
	private JPanel createGridPanel(){
		JPanel gridPanel =  new JPanel(true);
		gridPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints cons = new GridBagConstraints();

		JPanel singlePowerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		singlePowerPanel.add(mGridPowerRadio);
		singlePowerPanel.add(mGridButton);
		
		mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		mGridExamplePanel.add(mGridTextExample);
		
		int anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.NONE;
		
		cons.weightx = 1.0;cons.weighty = 0.0;
		cons.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(gridPanel, singlePowerPanel, cons, 0, 0, 1, 1, anchor, 
				new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
		DialogUtil.addUsingGBL(gridPanel, mGridExamplePanel, cons, 0, 1, 2, 1, anchor, 
				new Insets(LEVEL_TWO_INSETS.top, LEVEL_TWO_INSETS.left + 5, LEVEL_TWO_INSETS.bottom, LEVEL_TWO_INSETS.right));
		
		return gridPanel;
	}
	
	 private JPanel createTestDirectionPanel() {
	        JPanel testDirectionPanel = new JPanel(true);
	        testDirectionPanel.setLayout(new GridBagLayout());
	        testDirectionPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
	        GridBagConstraints cons = new GridBagConstraints();
	        cons.weightx = 1.0;
	        cons.weighty = 0.0;

	        int anchor = GridBagConstraints.WEST;
	        cons.fill = GridBagConstraints.NONE;
	        DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionNonDirectionalRB, cons, 0, 0, 1, 1, anchor, BASE_INSETS);
	        DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionDirectionalRB, cons, 0, 1, 1, 1, anchor, BASE_INSETS);

	        return testDirectionPanel;
	    }
	
	/**
	 * Places the normal approximation radio with the continuity check indented under it, then the
	 * binomial radio with the timer row; the timer row's top and left insets are cut by 5 to line
	 * up with the checkbox above it.
	 */
	private JPanel createEstimationMethodPanel(){
		JPanel estimationPanel = new JPanel(true);
		estimationPanel.setLayout(new GridBagLayout());
		estimationPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_ESTIMATION_METHOD_LABEL")));
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1.0;
		cons.weighty = 0.0;

		int anchor = GridBagConstraints.WEST;
		
		JPanel timerCheckPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		timerCheckPanel.add(mTimerCheck);
		timerCheckPanel.add(mTimerIntEdit);
		timerCheckPanel.add(mTimerLabel);
		
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(estimationPanel, mNormalApproximationRB, cons, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(estimationPanel, mApplyContinuityCorrection, cons, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
		DialogUtil.addUsingGBL(estimationPanel, mBinomialEstimationRB, cons, 0, 2, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(estimationPanel, timerCheckPanel, cons, 0, 3, 1, 1, anchor, new Insets(
				LEVEL_ONE_INSETS.top - 5, LEVEL_ONE_INSETS.left - 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
	
		return estimationPanel;
	}
	
	/**
	 * Puts the test direction box above the significance row, with fillers that take the extra
	 * space.
	 */
	private JPanel createCriteriaPanel() {
		JPanel criteriaPanel = new JPanel(new GridBagLayout());
		GridBagConstraints cons = new GridBagConstraints();

		int compVertGap = DialogUtil.getComponentGroupGap();
		Insets miniPanelInsets = new Insets(compVertGap / 2, 0, compVertGap / 2, 0);

		cons.weightx = 0.0;
		cons.weighty = 0.0;

		int anchor = GridBagConstraints.WEST;

		// Significance Panel
		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

		JPanel significanceLevelPanel = new JPanel(new GridBagLayout());
		
		JLabel levelLabel = DialogUtil.createLabel(this,
				POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		levelLabel.setLabelFor(mSignificanceLevelField);

		JPanel levelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		levelPanel.add(levelLabel);
		levelPanel.add(mSignificanceLevelField);
		
		DialogUtil.addUsingGBL(significanceLevelPanel, createTestDirectionPanel(), cons,0, 0, 1, 1, anchor, BASE_INSETS);

		DialogUtil.addUsingGBL(significanceLevelPanel, levelPanel, cons,
				0, 1, 1, 1, anchor, BASE_INSETS);

		cons.weighty = 1.0;
		DialogUtil.addUsingGBL(significanceLevelPanel, new JPanel(), cons, 2,
				0, 1, 1, anchor, BASE_INSETS);

		// Add the significance panel to the criteria panel
		cons.weighty = 0.0;
		DialogUtil.addUsingGBL(criteriaPanel, significanceLevelPanel, cons, 0,
				0, 1, 1, anchor, BASE_INSETS);

		// make final panel flex
		cons.weightx = 1.0;
		cons.weighty = 1.0;
		DialogUtil
				.addUsingGBL(criteriaPanel, new JPanel(), cons, 0, 1, 1, 1, anchor, BASE_INSETS);
		return criteriaPanel;
	}
	
    /**
     * Joins the dialog title and sub-dialog title with a colon, which gets a leading space only
     * when the locale string is exactly fr; for example, the title and Plot become title: Plot
     * elsewhere.
     */
    private String getSubDialogTitle(String subDlgTitle) {
    	StringBuffer subTitle = new StringBuffer(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TITLE"));
		String colon = ComponentState.getILangLocale().toString().equals("fr") ? " : " : ": ";
		subTitle.append(colon);
		subTitle.append(subDlgTitle);
		return subTitle.toString();
    }

	/**
	 * The multi-value flag is taken when the button is pressed, so the sub-dialog sees the current
	 * grid.
	 */
	private void runPlotSubDialog(){
		String dlgTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		boolean multiValuePower = isMutiValuePower();
		runSubDialog(new PowerAnalysisOneSampleBinomialPlotSubDlg(this, dlgTitle, multiValuePower));
	}
	
	/**
	 * Shared by the plot-dependent listeners; it runs the full enable pass, which also refreshes
	 * the Plot button.
	 */
	private void processPlotDependentControl(){
		processControlStates();
	}
}
