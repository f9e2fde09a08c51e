/*
 * Builds and drives a Swing dialog for a one-sample binomial power analysis and turns its settings
 * into POWER PROPORTIONS ONESAMPLE command syntax. init creates the controls through initVars and
 * lays them out, and the constructor then applies defaults. Every edit, checkbox click or radio
 * change funnels into processControlStates, which enables or disables dependent controls and the
 * OK/Paste buttons. The estimate mode reported by the shared sample-size-or-power panel, the
 * estimation method and the test direction together decide which subdialogs, syntax parts and tab
 * stops are active. okPastePressed adds range checks before handing off to the base class.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.onesample_binomial;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.CICheckBoxOption;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCISubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.SharedSampleSizeOrPowerPanel;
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

public class PowerAnalysisOneSampleBinomialDlg extends BasePowerAnalysisDlg {

	private static String POWER_KEY = "POWER_KEY";
	/**
	 * The clone gives this class its own Insets instance, so the derived constants below are built
	 * from a copy rather than from whatever object DialogUtil hands out.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents a control one step (20 pixels more on the left) under its parent option; the
	 * continuity checkbox and the timer row use this under their radio buttons.
	 */
	private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom,
																BASE_INSETS.right);
	/**
	 * Two indent steps, 40 pixels beyond the base left inset; built from LEVEL_ONE_INSETS, so it
	 * has to be declared after it.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(BASE_INSETS.top, LEVEL_ONE_INSETS.left + 20, BASE_INSETS.bottom,
																BASE_INSETS.right);
	
	/**
	 * Same key as the significance label and the significance TextFieldAction, and the key
	 * getMainDialogSyntax reads from the data model.
	 */
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL= "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	
	 /**
	 *  GUI elements
     **/
	SharedSampleSizeOrPowerPanel mSharedSampleSizeOrPowerPanel;
	JLabel mPopulationProportionLabel;
    private FloatTextField mPopulationProportionFloatEdit;
    JLabel mNullFloatLabel;
    private FloatTextField mNullFloatEditField;
    private FloatTextField mSignificanceLevelField;
	
    private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;
	
	private SpssButtonGroup mEstimationMethodRBGroup;
	private JRadioButton mNormalApproximationRB;
	private JRadioButton mBinomialEstimationRB;
	
	/**
	 * Timer controls are only meaningful for the binomial method in sample-size mode;
	 * processControlStates enables them only there.
	 */
	private JCheckBox mTimerCheck;
	private IntTextField mTimerIntEdit;
	private JLabel mTimerLabel;
	
	JButton mPlotButton;
	JButton mPrecisionButton;
	
	private JCheckBox mApplyContinuityCorrection;
	
	
	/**
	 *  miscellaneous
	 */
	boolean mLoadingDialogState = false;
	
	JPanel mLeftPanel;
	
	/**
	 * Everything from setDefaults on depends on init having already built the controls through
	 * initVars; if it has not, the fields used there are still null.
	 */
	public PowerAnalysisOneSampleBinomialDlg(JFrame parent) {
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		setTitle(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TITLE"));
		setLocationRelativeTo(this.getParent()); // Center by parent
		setDefaults();
		setMyFocusTraversalPolicy();
		// The grid example text is recomputed on each resize, so it can fit the new width of the
		// shared panel.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				updateGridExampleText();
			}
		});	
		// Runs once after defaults so the initial enabled states and the OK/Paste state match the
		// default selections.
		processControlStates();
		updateGridExampleText();
	}
	
	private void updateGridExampleText() {
		mSharedSampleSizeOrPowerPanel.updateGridExampleText();
	}
	
	/**
	 * Falls back to an empty string when no data model exists yet; otherwise the grid subdialog
	 * builds the syntax from the values stored in the model.
	 */
	private String getGridText() {
		DialogDataModel dialogDataModel = getDialogDataModel();
		return (dialogDataModel != null ?
				PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dialogDataModel) : "");
	}

	/**
	 * Prefixes the given text with the localized grid example string and one space, so "3" becomes
	 * "<example text> 3".
	 */
	private String getGridExampleText(String startingString) {
		StringBuffer gridExampleText = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		gridExampleText.append(" ");
		gridExampleText.append(startingString);
		return gridExampleText.toString();
	}
	
	private void setDefaults() {
		// The flag brackets the whole block, so listeners that fire while the fields are filled
		// run with it set to true.
		mLoadingDialogState = true;
		mSharedSampleSizeOrPowerPanel.setDefaults();
		mApplyContinuityCorrection.setSelected(false);
		mPopulationProportionFloatEdit.setText("");
		// Null hypothesis proportion defaults to .5; the alternative proportion is left blank and
		// must be entered before the page is valid.
		mNullFloatEditField.setText(".5");
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
		mNormalApproximationRB.setSelected(true);
		mTimerCheck.setSelected(false);
		mTimerIntEdit.setText("5");
		updateGridExampleText();
		mLoadingDialogState = false;
	}
	
	/**
	 * Flag first, then the base-class restore, then one processControlStates once all restored
	 * values are in place.
	 */
	protected void loadDialogState() {
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		processControlStates();
	}
	
	/**
	 * Central state update reached from every listener. It enables controls from the current
	 * selections and finally sets OK/Paste from isValidMainPage.
	 */
	public void processControlStates() {
		mSharedSampleSizeOrPowerPanel.processDialogControlStates();
		
		boolean isSampleSize = isEstimateSampleSizeSelected();
		
		// Continuity correction applies only to the normal approximation, so it is greyed out
		// whenever binomial estimation is chosen.
		mApplyContinuityCorrection.setEnabled(mNormalApproximationRB.isSelected());
		
		mPlotButton.setEnabled(canEnablePlotButton());
		mPrecisionButton.setEnabled(canEnablePrecisionButton());
		// Timer controls need both sample-size mode and binomial estimation; the edit field and
		// its label also need the timer checkbox ticked.
		boolean enable = isSampleSize && mBinomialEstimationRB.isSelected();
		
		mTimerCheck.setEnabled(enable);
		mTimerIntEdit.setEnabled(enable && mTimerCheck.isSelected());
		mTimerLabel.setEnabled(enable && mTimerCheck.isSelected());
		
		enableOkPaste(isValidMainPage());
	}
	
	/**
	 * Precision is offered only for a nondirectional test in sample-size mode. For example,
	 * directional plus sample size gives false, and nondirectional plus power gives false.
	 */
	private boolean canEnablePrecisionButton() {
		boolean disable = false;
		
		if (mTestDirectionDirectionalRB.isSelected() ||
				!isEstimateSampleSizeSelected()) {
			disable = true;
		}
		
		return !disable;
	}
	
	protected boolean isEstimateSampleSizeSelected() {
		return mSharedSampleSizeOrPowerPanel.isEstimateSampleSizeSelected(); 
	}
	
	protected boolean isPowerSelected() {
		return mSharedSampleSizeOrPowerPanel.isPowerSelected();
	}
	
	/**
	 * True in power mode with the normal approximation, or whenever the shared panel reports
	 * multi-valued power. Sample-size mode with binomial estimation and single-valued power gives
	 * false.
	 */
	private boolean canEnablePlotButton() {
		boolean enable = false;
		
		boolean sampleSizeSelected = isEstimateSampleSizeSelected();
		boolean normalApproximationSelected = mNormalApproximationRB.isSelected();
		
		enable = (!sampleSizeSelected && normalApproximationSelected) || isMutiValuePower();
		return enable;
	}
	
	private boolean isMutiValuePower() {
		return mSharedSampleSizeOrPowerPanel.isMutiValuePower();
	}
	
	/**
	 * The shared panel's check returns true when its controls are invalid. The page is therefore
	 * valid only when that result is false and all three numeric fields hold parsable doubles;
	 * both branches of the ternary apply this same rule.
	 */
	public boolean isValidMainPage() {
		boolean isValid = false;
		
		boolean isSampleSize = isEstimateSampleSizeSelected();
		boolean isGridOKorSample = isSampleSize ? mSharedSampleSizeOrPowerPanel.areEstimateSampleSizeControlsInvalid() :
			mSharedSampleSizeOrPowerPanel.arePowerControlsInvalid();
		
		boolean invalid = (
							(!isDouble(mPopulationProportionFloatEdit)) ||
							(!isDouble(mNullFloatEditField)) ||
							(!isDouble(mSignificanceLevelField))
							);
		
		isValid = isSampleSize ? !isGridOKorSample && !invalid: !isGridOKorSample && !invalid;
		return isValid;
	}
	
	/**
	 * Returns null for blank text; non-blank text that is not a number makes Double.valueOf throw
	 * NumberFormatException.
	 */
	public Double getPopulationProportionFloatEdit() {
		return (mPopulationProportionFloatEdit.getText().trim().length() !=0 ?
				Double.valueOf(mPopulationProportionFloatEdit.getText().trim()) : null);
	}

	public Double getNullFloatEdit() {
		return (mNullFloatEditField.getText().trim().length() !=0 ?
				Double.valueOf(mNullFloatEditField.getText().trim()) : null);		
	}

	
	/**
	 * Adds checks on top of the base class, and they apply only in sample-size mode and only when
	 * both proportions parse. For example, alternative 1 is rejected because the range is open at
	 * both ends, and alternative .5 with null .5 is rejected because the two are equal. Power mode
	 * skips both checks. Focus returns to the alternative field and false stops the dialog from
	 * closing.
	 */
	public boolean okPastePressed() {
		boolean sampleSize = isEstimateSampleSizeSelected();
		
		Double population = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationProportionFloatEdit);
		Double nullVal = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullFloatEditField);
		
		if (population != null && nullVal != null) {
			if (sampleSize &&
					(population <= 0 || population >= 1)) {
				SpssAlertOptionPane.showErrorMessageDialog(this,
						getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_RANGE_NONINCLUSIVE_ERROR"), "");
				mPopulationProportionFloatEdit.requestFocusInWindow();
				return false;
			}
			else if (sampleSize &&
					(population.doubleValue() == nullVal.doubleValue())) {
				SpssAlertOptionPane.showErrorMessageDialog(this,
						getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_EQUAL_NULL_ERROR"), "");
				mPopulationProportionFloatEdit.requestFocusInWindow();
				return false;
			}
		}
		
		return super.okPastePressed();
	}

	/**
	 * The base reset runs first, then the local defaults are reapplied. OK/Paste is then forced
	 * off because the alternative proportion is blank again.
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
	 * Assembles the command name, then the main subcommand, then the plot and precision
	 * subcommands. Each of the last two is added only when the same rule that enables its button
	 * holds, and only if it yields non-blank text, with each part on its own line.
	 */
	public String generateSyntax() {
		StringBuffer retVal = SyntaxUtil.startSyntax();
		DialogDataModel dataModel = getDialogDataModel();
		
		retVal.append("POWER PROPORTIONS ");
		retVal.append("ONESAMPLE");
		
		String masterDlgSyntax = getMainDialogSyntax(dataModel);
		if (masterDlgSyntax.trim().length() > 0) {
			retVal.append("\n");
			retVal.append(masterDlgSyntax);
		}
		
		if (canEnablePlotButton()) {
			String plotSyntax = PowerAnalysisOneSampleBinomialPlotSubDlg.getSubDialogSyntax(dataModel, isMutiValuePower());
			if (plotSyntax.trim().length() > 0) {
				retVal.append("\n");
				retVal.append(plotSyntax);
			}
		}
		
		if (canEnablePrecisionButton()) {
			String precisionSyntax = PowerAnalysisCISubDlg.getSubDialogSyntax(dataModel, getCheckboxCIOptionsList());
			if (precisionSyntax.trim().length() > 0) {
				retVal.append("\n");
				retVal.append(precisionSyntax);
			}
		}
		
		retVal.append(SyntaxUtil.terminateSyntax());
		return retVal.toString();
	}

	/**
	 * Test direction and significance come from the data model, with defaults of nondirectional
	 * and ".05" when absent. The estimation method, continuity, proportions and timer are read
	 * straight from the controls.
	 */
	public String getMainDialogSyntax(DialogDataModel dataModel) {
		StringBuffer retVal = new StringBuffer();
		boolean isSampleSize = isEstimateSampleSizeSelected();
		
		retVal.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		
		Boolean testDirectionNonDirectional = (dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") == null ? 
				true : dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		
		retVal.append(" TEST=");
		retVal.append(testDirectionNonDirectional ? "NONDIRECTIONAL" : "DIRECTIONAL");
		
		String estimate = mBinomialEstimationRB.isSelected() ? "BINOMIAL" : "NORMAL";
		
		retVal.append(" ESTIMATE=");
		retVal.append(estimate);
		
		// CONTINUITY is written only for the normal approximation, matching the checkbox being
		// disabled under binomial estimation.
		if (!mBinomialEstimationRB.isSelected()) {
			retVal.append(" CONTINUITY=");
			retVal.append((mApplyContinuityCorrection.isSelected() ? "TRUE" : "FALSE" ));
		}
		
		String sig = dataModel.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL") == null ?
				".05" : dataModel.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		
		retVal.append(" SIGNIFICANCE=");
		retVal.append(sig);
		
		// The shared panel adds its own keywords between SIGNIFICANCE and NULL, so the keyword
		// order depends on this position.
		retVal.append(mSharedSampleSizeOrPowerPanel.getSyntax(getDialogDataModel()));
		
		// NULL and ALTERNATIVE copy the raw field text, so a value typed as ".5" is written as
		// "NULL=.5".
		String nullStr = mNullFloatEditField.getText();
		retVal.append(" NULL=");
		retVal.append((nullStr != null ? nullStr : ""));
		
		String populationStr = mPopulationProportionFloatEdit.getText();
		retVal.append(" ALTERNATIVE=");
		retVal.append((populationStr != null ? populationStr : ""));
		
		// TIMER is written only if the checkbox is ticked and enabled, and enabled already
		// requires binomial estimation in sample-size mode. A checked box left over from another
		// mode therefore adds nothing.
		if (mBinomialEstimationRB.isSelected() && mTimerCheck.isEnabled() && mTimerCheck.isSelected()) {
			String timerStr = mTimerIntEdit.getText();
			retVal.append(" TIMER=");
			retVal.append((timerStr != null ? timerStr : "0"));
		}
		
		return retVal.toString();
	}
	
	/**
	 * Both buttons are added after the base class's buttons, and setTabTraversal later picks them
	 * up from mOptionButtonPanel in this order.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel rv = super.setupOptionsButtonPanel();
		
		// plots button
		ToggleButtonAction toggleAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
			public void actionPerformed(ActionEvent e) {
				runPlotSubDialog();
			}
		};
		mPlotButton = new JButton(toggleAction);
		addOptionsPanelButton(rv, mPlotButton);
		
		toggleAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PRECISION") {
			public void actionPerformed(ActionEvent e) {
				runPrecisionSubDialog();
			}
		};
		mPrecisionButton = new JButton(toggleAction);
		addOptionsPanelButton(rv, mPrecisionButton);
		return rv;
	}
	
	/**
	 * Uses the same option list as generateSyntax, so the checkboxes shown and the syntax keywords
	 * stay aligned; both a confidence interval and a half-width are required.
	 */
	private void runPrecisionSubDialog() {
		String title = getSubDialogTitle(
				getResString("IDS_POWER_ANALYSIS_COMMON_PRECISION_TITLE"));
		
		PowerAnalysisCISubDlg subDlg = new PowerAnalysisCISubDlg(this,
				title,
				getCheckboxCIOptionsList(),
				Double.valueOf(0D),
				false,
				Double.valueOf(0.5),
				true);
		subDlg.setCIAndHalfWidthRequired(true);
		runSubDialog(subDlg);
	}
	
	/**
	 * Returns eleven entries in a fixed order, each pairing a label key with its syntax keyword.
	 * The two empty options take up slots in that sequence, so inserting or removing entries
	 * shifts every position after them. A new list is built on each call.
	 */
	private ArrayList<CICheckBoxOption> getCheckboxCIOptionsList() {
		ArrayList<CICheckBoxOption> retVal = new ArrayList<CICheckBoxOption>();
		
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_AGRESTI_COULL", "AGRESTI_COULL"));
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_ANSCOMBE", "ANSCOMBE"));
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_CLOPPER_PEARSON", "CLOPPER_PEARSON"));
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_JEFFREYS", "JEFFREYS"));
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_LOGIT", "LOGIT"));
		retVal.add(new CICheckBoxOption()); //placeholder
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_WALD", "WALD"));
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_WALD_CC", "WALDCC", 4));
		retVal.add(new CICheckBoxOption()); //placeholder
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_WILSON_SCORE", "WILSON_SCORE"));
		retVal.add(new CICheckBoxOption("IDS_POWER_ANALYSIS_COMMON_PRECISION_WILSON_SCORE_CC", "WILSON_SCORECC", 4));
		
		return retVal;
	}
	
	protected void init() {
		super.init(); // Call to super init before adding content.
		initVars();
		setupMainPanel(getViewPanel());
		pack();
	}

	 /**
     * Set the focus traversal policy
     */
	public void setMyFocusTraversalPolicy() {
        // Rebuilt by the radio listeners whenever a selection changes, because the tab order
        // depends on which radio buttons are selected.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
    }		
	private IntTextField getTimerIntField(JLabel label) {
		// The timer accepts whole numbers from 1 up to Integer.MAX_VALUE. Edits trigger a full
		// control-state update through MyDocumentListener.
		IntTextField rv = new IntTextField(1, Integer.MAX_VALUE, true);
		rv.setAllowMinMax(true, true);
		rv.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_LABEL"));
		rv.setPreferredSize(new Dimension(50,25));
		label.setLabelFor(rv);
		rv.getDocument().addDocumentListener(new MyDocumentListener());
		return rv;
	}
	
	private void initVars(){
		// Must be created first, since setTabTraversal and setupMainPanel ask this panel for its
		// own tab order and layout.
		mSharedSampleSizeOrPowerPanel = new SharedSampleSizeOrPowerPanel(this, false, "POWER",
										"IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NUM_TRIALS", "N");
		
		mApplyContinuityCorrection = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_APPLY_CONTINUITY_CORRECTION_CHECK"));
		mApplyContinuityCorrection.addActionListener(new MyActionListener());
		
		mPopulationProportionLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_LABEL");		
		mPopulationProportionFloatEdit = getPopulationProportionFloatEdit(mPopulationProportionLabel);
		
		mNullFloatLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NULL_LABEL");		
		mNullFloatEditField = getNullFloatEdit(mNullFloatLabel);
		
		// Significance field limited to the range 0 to 1 and showing 8 columns. Its action key
		// matches the data-model key that getMainDialogSyntax reads.
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8);
		mSignificanceLevelField.setAction(new TextFieldAction(this,
			POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());
		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
		// Each pair sits in its own button group, so only one test direction and one estimation
		// method are selected at a time.
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
		
		mNormalApproximationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NORMAL_APPROXIMATION_RB"));
		mNormalApproximationRB.addItemListener(new MyRadioItemListener());
		mBinomialEstimationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_BINOMIAL_ESTIMATION_RB"));
		mBinomialEstimationRB.addItemListener(new MyRadioItemListener());
		mEstimationMethodRBGroup = new SpssButtonGroup();
		mEstimationMethodRBGroup.add(mNormalApproximationRB);
		mEstimationMethodRBGroup.add(mBinomialEstimationRB);
		
		mTimerCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_CHECK"));
		// The timer checkbox goes through the plot-dependent path, which ends in
		// processControlStates and so also toggles the timer field and label.
		mTimerCheck.addActionListener(new PlotDependentActionListener());
		mTimerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_LABEL");		
		mTimerIntEdit = getTimerIntField(mTimerLabel);
	}

	private FloatTextField getPopulationProportionFloatEdit(JLabel label) {
		// Alternative proportion field for the range 0 to 1. Its syntax value is kept strictly
		// inside that range by okPastePressed in sample-size mode.
		FloatTextField rv = new FloatTextField(0.0, 1.0, 5, false);
		rv.setAllowMinMax(true, true);
		rv.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_LABEL"));
		rv.setPreferredSize(new Dimension(50,25));
		rv.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		label.setLabelFor(rv);
		return rv;
	}
	
	private FloatTextField getNullFloatEdit(JLabel label) {
		FloatTextField rv = new FloatTextField(0.0, 1.0, 5, true);
		rv.setAllowMinMax(true, true);
		rv.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NULL_LABEL"));
		rv.setPreferredSize(new Dimension(50,25));
		rv.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		label.setLabelFor(rv);
		return rv;
	}
	
	/**
	 * Builds a non-negative integer field whose edits flow through the plot-dependent listener;
	 * the caller supplies the action key.
	 */
	private IntTextField getTestingValuesIntEdit(String key) {
		IntTextField rv = new IntTextField(0, Integer.MAX_VALUE, true);
		rv.setAllowMinMax(true, true);
		rv.setAction(new TextFieldAction(this, key));
		rv.setPreferredSize(new Dimension(50,25));
		rv.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return rv;
	}
	
	/**
	 * Builds a field for values from -1 to 1, wired to the plot-dependent listener like the other
	 * proportion inputs.
	 */
	private FloatTextField getCorrelationBetweenPairsEdit(String key) {
		FloatTextField rv = new FloatTextField(-1.0, 1.0, 5, false);
		rv.setAllowMinMax(true, true);
		rv.setAction(new TextFieldAction(this, key));
		rv.setPreferredSize(new Dimension(50,25));
		rv.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return rv;
	}
	
	/**
	 * Builds an integer field of at least 1 bound to the given label, wired to the plot-dependent
	 * listener.
	 */
	private IntTextField getTotalNumTrialsIntField(JLabel label) {
		IntTextField rv = new IntTextField(1, Integer.MAX_VALUE, true);
		rv.setAllowMinMax(true, true);
		rv.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
		rv.setPreferredSize(new Dimension(50,25));
		label.setLabelFor(rv);
		rv.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return rv;
	}
	
	/**
	 * Starts from the shared panel's order and appends the proportions, then only the selected
	 * radio button of each group. The continuity checkbox is added for the normal method, or the
	 * timer check and field for binomial. Last come the JButtons of the options panel and every
	 * command button.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> retVal = mSharedSampleSizeOrPowerPanel.getTabTraversalOrder();
		
		boolean isSampleSize = isEstimateSampleSizeSelected();
		
		retVal.add(mPopulationProportionFloatEdit);
		retVal.add(mNullFloatEditField);
		retVal.add(mNormalApproximationRB.isSelected() ? mNormalApproximationRB : mBinomialEstimationRB);
		
		if (mNormalApproximationRB.isSelected()) {
			retVal.add(mApplyContinuityCorrection);
		}
		else {
			retVal.add(mTimerCheck);
			retVal.add(mTimerIntEdit);
		}
		
		retVal.add(mTestDirectionNonDirectionalRB.isSelected() ?
				mTestDirectionNonDirectionalRB : mTestDirectionDirectionalRB);
		retVal.add(mSignificanceLevelField);
		for (int i=0; i<mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				retVal.add(mOptionButtonPanel.getComponent(i));
			}
		}
		for (int i=0; i<mCmdButtonPanel.getComponentCount(); i++) {
			retVal.add(mCmdButtonPanel.getComponent(i));
		}
		return retVal;
	}
	
	/**
	 * Column 0 holds the left panel (weight .9) and column 1 the right panel. An empty panel in
	 * column 2 spanning both rows and another in row 1 spanning both columns soak up extra space,
	 * keeping the content pinned to the top-left corner.
	 */
	private void setupMainPanel(JPanel mainPanel) {
		mSharedSampleSizeOrPowerPanel.setupMainPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		
		mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final Insets INSETS = BASE_INSETS;
		
		mLeftPanel = createLeftPanel();
		JPanel rightPanel = createRightPanel();
		
		mainPanel.setLayout(new GridBagLayout());
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = .9;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(mainPanel, mLeftPanel, gbc, 0, 0, 1, 1, ANCHOR, INSETS);
		
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(mainPanel, rightPanel, gbc, 1, 0, 1, 1, ANCHOR, INSETS);
		
		gbc.weightx = .1;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 2, 0, 1, 2, ANCHOR, INSETS);
		
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 0, 1, 2, 1, ANCHOR, INSETS);
	}
	
	/**
	 * Stacks the estimation method group above the criteria group, with an empty panel below them.
	 */
	private JPanel createRightPanel() {
		JPanel rv = new JPanel(true);
		rv.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		Insets inset = DialogUtil.getStandardControlInsets();
		Insets leftInsets = new Insets(inset.top, 20, inset.bottom, inset.right);

		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final Insets INSETS = BASE_INSETS;
		final Insets LEFT_INSETS = new Insets(0, 0, 0, 0);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		JPanel estimationMethodPanel = createEstimationMethodPanel();
		JPanel criteriaPanel = createCriteriaPanel();
		
		DialogUtil.addUsingGBL(rv, estimationMethodPanel, gbc, 0, 0, 1, 1, ANCHOR, INSETS);
		DialogUtil.addUsingGBL(rv, criteriaPanel, gbc, 0, 1, 1, 1, ANCHOR, INSETS);
		DialogUtil.addUsingGBL(rv, new JPanel(), gbc, 0, 2, 1, 1, ANCHOR, inset);
		
		return rv;
	}
	
	/**
	 * The two proportion rows are first placed at rows 4 and 5 and then added again at rows 1 and
	 * 2. Swing removes a component from its container before re-adding it, so the later rows are
	 * the ones that apply. The shared panel sits at row 0 and a stretching filler at row 3.
	 */
	private JPanel createLeftPanel() {
		JPanel rv = new JPanel(true);
		rv.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		Insets inset = DialogUtil.getStandardControlInsets();
		Insets leftInsets = new Insets(inset.top, 20, inset.bottom, inset.right);

		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final Insets INSETS = BASE_INSETS;
		
		JPanel proportionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		proportionsPanel.add(mPopulationProportionLabel);
		proportionsPanel.add(mPopulationProportionFloatEdit);
		
		JPanel nullPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		nullPanel.add(mNullFloatLabel);
		nullPanel.add(mNullFloatEditField);
		
		DialogUtil.addUsingGBL(rv, proportionsPanel, gbc, 0, 4, 1, 1, ANCHOR, INSETS);
		DialogUtil.addUsingGBL(rv, nullPanel, gbc, 0, 5, 1, 1, ANCHOR, INSETS);
		
		final Insets LEFT_INSETS = new Insets(0, 0, 0, 0);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rv, mSharedSampleSizeOrPowerPanel, gbc, 0, 0, 1, 1, ANCHOR, INSETS);
		DialogUtil.addUsingGBL(rv, proportionsPanel, gbc, 0, 1, 1, 1, ANCHOR, INSETS);
		DialogUtil.addUsingGBL(rv, nullPanel, gbc, 0, 2, 1, 1, ANCHOR, INSETS);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(rv, new JPanel(), gbc, 0, 3, 1, 1, ANCHOR, inset);
		
		return rv;
	}
	
	/**
	 * Two radio buttons in a titled group; only the selected one appears in the tab order.
	 */
	private JPanel createTestDirectionPanel() {
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final Insets INSETS = BASE_INSETS;
		
		JPanel rv = new JPanel(true);
		rv.setLayout(new GridBagLayout());
		rv.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));

		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rv, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, ANCHOR, INSETS);
		DialogUtil.addUsingGBL(rv, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, ANCHOR, INSETS);

		return rv;
	}
	
	/**
	 * The continuity checkbox sits one indent step under the normal approximation, and the timer
	 * row under the binomial option. The timer row is shifted 5 pixels up and left to offset the
	 * FlowLayout's own gaps.
	 */
	private JPanel createEstimationMethodPanel() {
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final Insets INSETS = BASE_INSETS;
		final Insets LEFT_INSETS = LEVEL_ONE_INSETS;
		
		JPanel rv = new JPanel(true);
		rv.setLayout(new GridBagLayout());
		rv.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_ESTIMATION_METHOD_LABEL")));

		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		
		JPanel timerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		timerPanel.add(mTimerCheck);
		timerPanel.add(mTimerIntEdit);
		timerPanel.add(mTimerLabel);
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rv, mNormalApproximationRB, gbc, 0, 0, 1, 1, ANCHOR, INSETS);
		DialogUtil.addUsingGBL(rv, mApplyContinuityCorrection, gbc, 0, 1, 1, 1, ANCHOR, LEFT_INSETS);
		DialogUtil.addUsingGBL(rv, mBinomialEstimationRB, gbc, 0, 2, 1, 1, ANCHOR, INSETS);
		DialogUtil.addUsingGBL(rv, timerPanel, gbc, 0, 3, 1, 1, ANCHOR,
				new Insets(LEFT_INSETS.top - 5, LEFT_INSETS.left - 5, LEFT_INSETS.bottom, LEFT_INSETS.right));

		return rv;
	}
	
	/**
	 * Puts the test direction group above the significance row. The significance field gets a
	 * fixed preferred height of 26 and a minimum width of 70 so it does not collapse when space is
	 * tight.
	 */
	private JPanel createCriteriaPanel() {
		JPanel rv = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		final int gap = DialogUtil.getComponentGroupGap();
		final Insets SPECIAL_INSETS = new Insets((gap / 2), 0, (gap / 2), 0);
		gbc.weightx = 0;
		gbc.weighty = 0;
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		
		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));
		JPanel ciPanel = new JPanel(new GridBagLayout());
		JPanel ciEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel sigLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		sigLabel.setLabelFor(mSignificanceLevelField);
		ciEditPanel.add(sigLabel);
		ciEditPanel.add(mSignificanceLevelField);
		
		DialogUtil.addUsingGBL(ciPanel, createTestDirectionPanel(), gbc, 0, 0, 1, 1, ANCHOR, BASE_INSETS);
		DialogUtil.addUsingGBL(ciPanel, ciEditPanel, gbc, 0, 1, 1, 1, ANCHOR, BASE_INSETS);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(ciPanel, new JPanel(), gbc, 2, 0, 1, 1, ANCHOR, BASE_INSETS);
		
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(rv, ciPanel, gbc, 0, 0, 1, 1, ANCHOR, BASE_INSETS);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(rv, new JPanel(), gbc, 0, 1, 1, 1, ANCHOR, BASE_INSETS);
		
		return rv;
	}
	
	/**
	 * Builds "main title: subtitle". A locale whose string form is exactly "fr" gets a space
	 * before the colon, for example "Title : Plot".
	 */
	private String getSubDialogTitle(String subDlgTitle) {
		StringBuffer rv = new StringBuffer(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TITLE"));
		boolean french = ComponentState.getILangLocale().toString().equals("fr");
		if (french) {
			rv.append(" : ");
		}
		else {
			rv.append(": ");
		}
		rv.append(subDlgTitle);
		return rv.toString();
	}
	
	/**
	 * Whether power is multi-valued is checked when the subdialog opens, so the plot subdialog
	 * sees the mode in effect at that moment.
	 */
	private void runPlotSubDialog() {
		String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		boolean enable = isMutiValuePower();
		runSubDialog(new PowerAnalysisOneSampleBinomialPlotSubDlg(this, title, enable));
	}
	
	private void processPlotDependentControl() {
		processControlStates();
	}
	
	/**
	 * Opens the grid values subdialog. After runSubDialog returns, it refreshes the example text
	 * and control states so any edited grid values affect validity and the plot button.
	 */
	class GridButtonAction extends ToggleButtonAction {
		public GridButtonAction() {
			super(PowerAnalysisOneSampleBinomialDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}
		
		public void actionPerformed(ActionEvent ae) {
			String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg dlg = new PowerAnalysisGridValuesSubDlg(PowerAnalysisOneSampleBinomialDlg.this, title);
			runSubDialog(dlg);
			updateGridExampleText();
			processControlStates();
		}
	}
	
	
	/**
	 * Used by the significance and timer fields; any text change, including each keystroke,
	 * triggers a full state update.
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
	 * Used by the proportion fields and the other numeric fields built by the helpers above;
	 * routes each text change through processPlotDependentControl.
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
	 * A radio change in a group fires once for the button losing selection and once for the one
	 * gaining it. Each event recomputes states and rebuilds the focus policy so the tab order
	 * follows the new selection.
	 */
	class MyRadioItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			processControlStates();			
		    setMyFocusTraversalPolicy();
		}

		public void actionPerformed(ActionEvent e) {
			processControlStates();			
		    setMyFocusTraversalPolicy();
		}
	}
	
}
