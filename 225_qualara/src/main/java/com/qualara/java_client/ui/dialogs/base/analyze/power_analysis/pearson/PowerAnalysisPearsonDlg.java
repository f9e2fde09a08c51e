/*
 * Builds a Swing dialog for a one-sample Pearson correlation power analysis and turns its settings
 * into a POWER PEARSON ONESAMPLE command. init creates every control in initVars and then lays
 * them out, and setDefaults and the calls after it in the constructor depend on those controls
 * already existing. Listeners on the radio buttons and text fields all end in
 * processControlStates, which recomputes which controls are enabled, whether Plot is available,
 * and whether OK/Paste may be pressed. Grid power values live in the shared dialog data model and
 * are read back through PowerAnalysisGridValuesSubDlg. generateSyntax mixes values read from the
 * data model with text read straight from the fields.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.pearson;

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

/**
 * Power analysis dialog for the one sample Pearson correlation test.
 */
public class PowerAnalysisPearsonDlg extends BasePowerAnalysisDlg {

	/**
	 * Key given to the single-power field's TextFieldAction; getMainDialogSyntax reads the power
	 * from the field text itself, not from the data model under this key.
	 */
	private static String POWER_KEY = "POWER_KEY";

	/**
	 * Standard Insets used on this dialog.
	 **/
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets()
			.clone();

	/**
	 * Indents nested rows: level one adds 20 pixels of left inset to the base insets, and
	 * LEVEL_TWO_INSETS adds another 20 on top of level one.
	 */
	private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom,
			BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20,
			LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);
	
	/**
	 * Same string as the key given to the significance field's TextFieldAction in initVars;
	 * getMainDialogSyntax looks the significance level up in the data model under it.
	 */
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	

	// main dialog under Test Assumptions groupbox
	private JLabel mPowerLabel;
	/**
	 * Enabled only when sample size estimation and single power are both selected; initVars limits
	 * it to the open interval (0, 1).
	 */
	private FloatTextField mPowerDoubleEditField;

	// put single and grid rb into their own button group here...
	SpssButtonGroup mSingleOrGridRBGroup;
	// single power entered in mPowerDoubleEditField
	private JRadioButton mSinglePowerRadio;
	// power values entered in grid values subdialog
	private JRadioButton mGridPowerRadio;
	// button to open grid values subdialog
	JButton mGridButton;
	/**
	 * Shows the grid power values, clipped to the dialog width; it is refreshed on every resize
	 * and after the grid subdialog closes.
	 */
	JLabel mGridTextExample;
	JPanel mGridExamplePanel;

	/**
	 * Holds the two estimation-mode radios; the selected mode decides which inputs are enabled,
	 * which checks okPastePressed applies and whether POWER= or N= is written.
	 */
	SpssButtonGroup mTestAssumptionsRBGroup;
	private JRadioButton mEstimateSampleSizeRadio;
	private JRadioButton mEstimatePowerRadio;

	/**
	 * Label and field for the sample size, used only in power estimation mode; its action key is
	 * the data-model key that getMainDialogSyntax reads for N=.
	 */
	private JLabel mSampleSizePairsLabel;
	private IntTextField mSampleSizePairsIntField;

	// main dialog under Criteria groupbox
	private FloatTextField mSignificanceLevelField;

	// main dialog under Test Direction groupbox
	private SpssButtonGroup mTestDirectionRBGroup;
	/**
	 * The nondirectional radio's resource key is also the data-model key that getMainDialogSyntax
	 * reads to choose the TEST= value.
	 */
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;

	/**
	 * Created in setupOptionsButtonPanel rather than initVars, and enabled according to
	 * canEnablePlotButton.
	 */
	JButton mPlotButton;

	/**
	 * Its resource key is the data-model key that getMainDialogSyntax reads for ADJUST_BIAS=.
	 */
	private JCheckBox mUseBiasCorrectionFormula;

	private JLabel mPearsonCorrelationParamLabel;
	/**
	 * Correlation and null value fields; both accept [-1, 1], and okPastePressed narrows this to
	 * the open interval when sample size is being estimated.
	 */
	private FloatTextField mPearsonCorrelationParamDoubleEdit;
	private JLabel mNullValueLabel;
	private FloatTextField mNullDoubleEdit;

	/**
	 * Set true while setDefaults and loadDialogState change controls, and false at all other
	 * times.
	 */
	boolean mLoadingDialogState = false;

	public PowerAnalysisPearsonDlg(JFrame parent) {
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		
		setTitle(getResString("IDS_POWER_ANALYSIS_PEARSON_TITLE"));
		
		this.setLocationRelativeTo(this.getParent());
		// setDefaults runs before processControlStates so that the first enablement pass sees the
		// default radio selections; the focus policy is built afterwards from those same
		// selections.
		setDefaults();
		processControlStates();
		setMyFocusTraversalPolicy();
		// Replaces the placeholder that initVars put in the grid example label with text taken
		// from the data model.
		updateGridExampleText();

		// re-clip the grid example text whenever the dialog is resized
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				updateGridExampleText();
			}
		});
	}
	
	/**
	 * Gets the grid values as syntax text from the data model; if that text is blank it shows the
	 * "none" resource string instead. The text is clipped with the dialog font to the dialog width
	 * minus 250 pixels and then prefixed with the example caption. With no grid values entered,
	 * the label reads the caption followed by the "none" text.
	 */
	private void updateGridExampleText() {
		// need to get text from grid values subdlg/data model
		// then need to clip to fit..
		String gridText = getGridText();
		String t = gridText.trim().length() == 0 ? getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE") : gridText.trim();	
		
		String clippedText = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(getFont()), t,
				this.getWidth() - 250);
		mGridTextExample.setText(getGridExampleText(clippedText));
	}
	
	/**
	 * Returns an empty string while no data model exists, so callers that test trim().length()
	 * treat a missing model the same as having no grid values.
	 */
	private String getGridText() {
		String s = "";
		DialogDataModel dataModel = (DialogDataModel) getDialogDataModel();
		
		if ( dataModel != null) {
			s = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel);
		}
		
		return s;
	}
	
	/**
	 * Joins the caption and the given text with one space between them.
	 */
	private String getGridExampleText(String s) {
		StringBuffer gridText =new  StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		gridText.append(" ");
		gridText.append(s);
		return gridText.toString();
	}

	/**
	 * Puts the dialog into sample size estimation with single power, bias correction on, a null
	 * value of 0, a significance level of 0.05 and a nondirectional test. Power and correlation
	 * are left blank, so isValidMainPage stays false until the user fills them in.
	 */
	private void setDefaults() {
		mLoadingDialogState = true;
		mEstimateSampleSizeRadio.setSelected(true);
		mSampleSizePairsIntField.setText("");
		mPowerDoubleEditField.setText("");
		mSinglePowerRadio.setSelected(true);		
		mUseBiasCorrectionFormula.setSelected(true);
		mPearsonCorrelationParamDoubleEdit.setText("");
		mNullDoubleEdit.setText("0");
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
		
	
		mLoadingDialogState = false;

	}

	/**
	 * The flag is raised only while the base class restores saved state. Control states are
	 * recomputed afterwards because the restored selections can differ from whatever was enabled
	 * before.
	 */
	@Override
	protected void loadDialogState() {
		mLoadingDialogState = true;

		super.loadDialogState();

		mLoadingDialogState = false;
		processControlStates();
	}

	/**
	 * Derives all enablement from the two radio groups and then refreshes Plot and OK/Paste. For
	 * example, with Estimate power selected: both power radios, the power field, the grid button
	 * and the grid label are disabled, the sample size row is enabled, and Plot is enabled. With
	 * sample size estimation and grid selected: the grid button and label are enabled and the
	 * power field is disabled.
	 */
	public void processControlStates() {
		boolean isSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();		
		boolean isSinglePowerSelected = mSinglePowerRadio.isSelected();

		mSinglePowerRadio.setEnabled(isSampleSizeSelected);
		mGridPowerRadio.setEnabled(isSampleSizeSelected);
		
		// disable direct power entry if not single power (i.e. grid pwr selected)
		mPowerLabel.setEnabled(isSinglePowerSelected && isSampleSizeSelected);
		mPowerDoubleEditField.setEnabled(isSinglePowerSelected && isSampleSizeSelected );

		mGridButton.setEnabled(!isSinglePowerSelected && isSampleSizeSelected);
		mGridTextExample.setEnabled(!isSinglePowerSelected && isSampleSizeSelected);

		mSampleSizePairsLabel.setEnabled(!isSampleSizeSelected);
		mSampleSizePairsIntField.setEnabled(!isSampleSizeSelected);	
		
		

		// Recomputed on every call because grid values, and so the multi-value state, can change
		// after the subdialog closes.
		mPlotButton.setEnabled(canEnablePlotButton());
		enableOkPaste(this.isValidMainPage());

	}
	
	// plot enabled if power estimation or grid values multi values selected
	// need this method so that syntax generator knows to create PLOT subcommand 
	private boolean canEnablePlotButton() {
		// plot enabled when power estimation is selected, or when grid values used result in multi values of power(PLOT
		// would have several data points)
		return mEstimatePowerRadio.isSelected() || isMutiValuePower();
	}

	/**
	 * Returns true only when every field the current mode needs holds non-blank text. Sample size
	 * mode needs the power (the single field, or grid text when grid is selected); power mode
	 * needs the sample size. Both modes also need the correlation, significance and null fields.
	 * Example: sample size mode with power "0.8", correlation ".3", null "0" and significance
	 * ".05" leaves every flag false, so the method returns true. Numeric ranges are not checked
	 * here; okPastePressed checks them.
	 */
	public boolean isValidMainPage() {
		boolean isSampleSizeEstimation = mEstimateSampleSizeRadio.isSelected();
		// each flag below is true when the corresponding entry is missing
		boolean sampleSizeTableValid;
		if (mSinglePowerRadio.isSelected())
			sampleSizeTableValid = mPowerDoubleEditField.getText().trim().length() == 0;

		else
			sampleSizeTableValid = getGridText().trim().length() == 0;

		// This flag tracks the sample size field, which is used only in power estimation mode.
		boolean powerDoubleEditValid = mSampleSizePairsIntField.getText().trim().length() == 0;

		// The correlation field is required whether or not the bias correction box is checked.
		// The significance level and the null value are required in both modes.
		boolean criterialDoubleEditValid = mPearsonCorrelationParamDoubleEdit.getText().trim().length() == 0;
		
		// OR-ing the three checks makes this flag true as soon as any of the three fields is
		// blank.
		criterialDoubleEditValid = criterialDoubleEditValid || mSignificanceLevelField.getText().trim().length() == 0;
		criterialDoubleEditValid = criterialDoubleEditValid || mNullDoubleEdit.getText().trim().length() == 0;
		

		boolean valid = false;

		if (isSampleSizeEstimation)
			valid = sampleSizeTableValid || criterialDoubleEditValid;

		else
			valid = powerDoubleEditValid || criterialDoubleEditValid;

		// The flags mark missing entries, so the result is negated to report validity.
		return !valid;
	}
	
	
	
	/**
	 * Runs the range checks in a fixed order. The first failure shows its message, moves focus to
	 * the offending field and returns false without calling the base class. Example: a correlation
	 * of 1 is rejected in sample size mode because the interval there is open, but it is accepted
	 * in power mode, where both ends are included.
	 */
	@Override
	public boolean okPastePressed() {
		
		

		// check for range error
		// correlation parameter must be in interval (-1,+1) if sample size
		// estimation is being done
		boolean isSampleSizeSelected = mEstimateSampleSizeRadio.isSelected(); 
		
		// check for range error
		double correlationParam = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPearsonCorrelationParamDoubleEdit);
		if (isSampleSizeSelected && (correlationParam <= -1 || correlationParam >= 1)) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR"),
			"");
			 mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}
		// correlation parameter must be in interval [-1,+1] if power estimation
		// is being done
		else if (!isSampleSizeSelected && (correlationParam < -1 || correlationParam > 1)) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR"),
			"");
			 mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}
		
		// null parameter must be in interval (-1,+1) if sample size estimation
		// is being done
		double nullParam = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);
		// The null value uses the same open-or-closed interval rule as the correlation, chosen by
		// the same mode flag.
		if (isSampleSizeSelected && (nullParam <= -1 || nullParam >= 1)) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR"),
			"");
			 mNullDoubleEdit.requestFocusInWindow();
			return false;
		}
		// null parameter must be in interval [-1,+1] if power estimation
		// is being done
		else if (!isSampleSizeSelected && (nullParam < -1 || nullParam > 1)) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR"),
				"");
			 mNullDoubleEdit.requestFocusInWindow();
			return false;
		}
		
		// Only sample size estimation rejects equal values, using an exact double comparison. For
		// example, null 0 with correlation 0 is refused, while 0 with 0.001 passes.
		if (isSampleSizeSelected && nullParam==correlationParam) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_EQUAL_NULL_ERROR"),
					"");
				 mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
				return false;
			}
				

		
		 // Base-class OK/Paste processing runs only after all of the checks above have passed.
		 return super.okPastePressed();
	}

	@Override
	public void reset() {
		// The base reset runs first, and the dialog defaults are then applied on top of it.
		super.reset();

		setDefaults();
		// Text changes made in setDefaults fire the document listeners, which recompute OK/Paste;
		// disabling it here comes last, so the button ends up off after a reset.
		enableOkPaste(false);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_power_pearson";
	}

	@Override
	public String getIActionKey() {
		return "analyze_power_analysys_compare_proportions_pearson";
	}

	/**
	 * Appends the command name, the /PARAMETERS line and, when Plot is available, the plot
	 * subdialog syntax, each on its own line between SyntaxUtil's start and terminator. Blank
	 * sections are skipped so that no empty lines are produced.
	 */
	@Override
	public String generateSyntax() {
		
		
		// get syntax from main dialog and subdialogs
		StringBuffer syntax = SyntaxUtil.startSyntax();


		DialogDataModel dataModel = (DialogDataModel) getDialogDataModel();

	
		syntax.append("POWER PEARSON ONESAMPLE");

		String mainSyntax = getMainDialogSyntax(dataModel);

		if (mainSyntax.trim().length() > 0) {
			syntax.append("\n");
			syntax.append(mainSyntax);
		}

		// plot subdialog
		if (canEnablePlotButton()) {
			// Uses the same rule that enables the Plot button, so plot settings are written only
			// when the user could have opened the plot subdialog; the multi-value flag is passed
			// so the plot syntax can match the power input.
			String plotSyntax = PowerAnalysisPearsonPlotSubDlg.getSubDialogSyntax(dataModel, isMutiValuePower());

			if (plotSyntax.trim().length() > 0) {
				syntax.append("\n");
				syntax.append(plotSyntax);
			}
		}
		
		syntax.append(SyntaxUtil.terminateSyntax());
		
		return syntax.toString();
	}
	
	
	// builds the /PARAMETERS subcommand from the main dialog settings
	public String getMainDialogSyntax(DialogDataModel dataModel) {
		// TEST, ADJUST_BIAS, SIGNIFICANCE and N come from the data model, with defaults
		// NONDIRECTIONAL, TRUE, .05 and empty when a key is absent. POWER, NULL and ALTERNATIVE
		// are read straight from the fields or from the grid syntax. Example in sample size mode
		// with defaults, power .8 and correlation .3, after the subcommand text: "
		// TEST=NONDIRECTIONAL ADJUST_BIAS=TRUE SIGNIFICANCE=0.05 POWER=.8 NULL=0 ALTERNATIVE=.3",
		// where the significance is whatever string the model holds.
		StringBuffer syntax = new StringBuffer();
		
		// if sample size is selected..
		boolean isSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
		syntax.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		
		// A null Boolean means the key was never stored, and the value then defaults to true,
		// which gives NONDIRECTIONAL and TRUE.
		Boolean directionValue = (Boolean) dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null ? (Boolean) dataModel
		 		.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") : Boolean.valueOf(true);
		Boolean useBiasValue = (Boolean) dataModel.getBoolean("IDS_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK") != null ? (Boolean) dataModel
		 		.getBoolean("IDS_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK") : Boolean.valueOf(true);
		 		
		syntax.append(" TEST=");
		syntax.append(directionValue.booleanValue() ? "NONDIRECTIONAL" : "DIRECTIONAL");
		syntax.append(" ADJUST_BIAS=");
		syntax.append(useBiasValue.booleanValue() ? "TRUE" : "FALSE");
	
		// default significance level when not set
		String significanceLevelValue =   dataModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null ? ( String) dataModel
		 	.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) : ".05";
		syntax.append(" SIGNIFICANCE=");
		syntax.append(significanceLevelValue);

		// In sample size mode POWER= takes either the single field text or the full grid values
		// syntax from the data model; otherwise N= is written instead.
		if (isSampleSizeSelected) {
			syntax.append(" POWER=");
			
			if (mSinglePowerRadio.isSelected()) {
				String singlePowerValue = mPowerDoubleEditField.getText() != null ? mPowerDoubleEditField.getText() : "";
				syntax.append(singlePowerValue);
			} else {
				syntax.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel));
			}
		} 
		else {
		
			// Reads the data-model key that the sample size field's TextFieldAction uses; an
			// absent key gives an empty N= value.
			String sampleSizeValue = (String) dataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null ? (String) dataModel
			.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") : "";
			
			syntax.append(" N=");
			syntax.append(sampleSizeValue);
		}
		// Written without further checks; okPastePressed has already range-checked both values
		// before syntax is produced.
		String nullValue = mNullDoubleEdit.getText();
		syntax.append(" NULL=");
		syntax.append(nullValue);
		
		String alternativeValue = mPearsonCorrelationParamDoubleEdit.getText();
		syntax.append(" ALTERNATIVE=");
		syntax.append(alternativeValue);

		return syntax.toString();
	}


	@Override
	protected JPanel setupOptionsButtonPanel() {

		// Adds Plot after the base class's option buttons; its action opens the plot subdialog.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		// plot button
		ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				runPlotSubDialog();
			}
		};
		mPlotButton = new JButton(plotAction);
		addOptionsPanelButton(optionsButtonPanel, mPlotButton);
		return optionsButtonPanel;
	}

	@Override
	protected void init() {
		// Base initialisation runs first; initVars must then create the controls before
		// setupMainPanel places them, and pack sizes the dialog to the finished layout.
		super.init();

		initVars();
		setupMainPanel((JPanel) getViewPanel());

		pack();
	}

	/**
	 * Creates every control and wires its listeners. The estimation and direction radios use
	 * MyRadioItemListener, and the power and significance fields use MyDocumentListener. The
	 * correlation, null and sample size fields use PlotDependentDocumentListener. Every path ends
	 * in processControlStates.
	 */
	private void initVars() {
		// define all components and actions here..

		// test assumptions groupbox
		mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this,
				"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
		mEstimateSampleSizeRadio.addItemListener(new MyRadioItemListener());

		mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this,
				"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
		mEstimatePowerRadio.addItemListener(new MyRadioItemListener());

		mTestAssumptionsRBGroup = new SpssButtonGroup();
		mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
		mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

		// power components
		mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
		// Constructed with bounds 0.0 and 1.0; both endpoints are then excluded, so neither 0 nor
		// 1 is accepted as a power.
		mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
		mPowerDoubleEditField.setIncludeMinRange(false);
		mPowerDoubleEditField.setIncludeMaxRange(false);
		mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));

		mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
		mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
		mPowerLabel.setLabelFor(mPowerDoubleEditField);

		mSinglePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
		// These listeners do the same work as MyRadioItemListener: they recompute states and
		// rebuild the focus order, which lists only the selected power radio.
		mSinglePowerRadio.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});

		mGridPowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
		mGridPowerRadio.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});

		mSingleOrGridRBGroup = new SpssButtonGroup();
		mSingleOrGridRBGroup.add(mSinglePowerRadio);
		mSingleOrGridRBGroup.add(mGridPowerRadio);

		mGridButton = new JButton(new GridButtonAction());		
		// Placeholder shown until the constructor's updateGridExampleText call fills in the real
		// grid text.
		mGridTextExample = new JLabel(getGridExampleText(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));
		

		// possible outcome components
		mSampleSizePairsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PEARSON_SAMPLE_SIZE_PAIRS");
		mSampleSizePairsIntField = getSampleSizePairsIntField(mSampleSizePairsLabel);
		mSampleSizePairsLabel.setLabelFor(mSampleSizePairsIntField);
		
		mUseBiasCorrectionFormula = new JCheckBox(new ToggleButtonAction(this,
		"IDS_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK"));

		// scope components
		mPearsonCorrelationParamLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PEARSON_CORRELATION_PARAM_LABEL");
		mPearsonCorrelationParamDoubleEdit = getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);
		
		mNullValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PEARSON_NULL_VALUE_LABEL");
		mNullDoubleEdit = geNullParamEdit(mNullValueLabel);

		// criteria components
		mSignificanceLevelField = new FloatTextField(0.0, 1d, 5, true);
		// Its action key is POWER_ANALYSIS_CRITERIA_SIG_LEVEL, the key that getMainDialogSyntax
		// reads for SIGNIFICANCE=.
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8);
		mSignificanceLevelField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));
		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());

		// direction components
		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this,
				"IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());

		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this,
				"IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());

		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
	}
	
	/**
	 * Builds the correlation field with bounds -1 and +1; each edit triggers a control-state
	 * refresh, because the field's blank or filled state feeds isValidMainPage.
	 */
	private FloatTextField getPearsonCorrelationParamEdit(JLabel pearsonCorrelationParamLabel) {
		// will allow entry of negative and positive values but with constrained range
		FloatTextField pearsonCorrelationParamEdit = new FloatTextField(-1d, +1d, 5, false);
		pearsonCorrelationParamEdit.setAllowMinMax(true, true);
		pearsonCorrelationParamEdit.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_PEARSON_CORRELATION_PARAM_LABEL"));
		pearsonCorrelationParamEdit.setPreferredSize(new Dimension(50, 25));
		pearsonCorrelationParamEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		pearsonCorrelationParamLabel.setLabelFor(pearsonCorrelationParamEdit);
		return pearsonCorrelationParamEdit;
	}
	
	/**
	 * Built the same way as the correlation field, with bounds -1 and +1, and registered under the
	 * null value key.
	 */
	private FloatTextField geNullParamEdit(JLabel nullParamLabel) {
		// will allow entry of negative and positive values but with constrained range
		FloatTextField nullParamEdit = new FloatTextField(-1d, +1d, 5, false);
		nullParamEdit.setAllowMinMax(true, true);
		nullParamEdit.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_PEARSON_NULL_VALUE_LABEL"));
		nullParamEdit.setPreferredSize(new Dimension(50, 25));
		nullParamEdit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		nullParamLabel.setLabelFor(nullParamEdit);
		return nullParamEdit;
	}
	
	private IntTextField getSampleSizePairsIntField(JLabel sampleSizeLabel) {
		// Constructed with bounds 4 and Integer.MAX_VALUE; its action key is the data-model key
		// that getMainDialogSyntax reads for N=.
		IntTextField sampleSizeField = new IntTextField(4, Integer.MAX_VALUE, true);
		sampleSizeField.setAllowMinMax(true, true);
		sampleSizeField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
		sampleSizeField.setPreferredSize(new Dimension(50, 25));
		sampleSizeLabel.setLabelFor(sampleSizeField);
		sampleSizeField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		
		return sampleSizeField;
	}

	/**
	 * Builds the tab order from the current selections. Only the selected radio of each group is
	 * included, followed by the fields of the active mode, then the fixed fields, then the
	 * JButtons of the options panel and all command buttons. Example in power mode: Estimate
	 * power, sample size, correlation, null, bias check, selected direction radio, significance,
	 * then the buttons.
	 */
	private Vector<Object> setTabTraversal() {

		Vector<Object> v = new Vector<Object>();

		// main dialog Test Assumptions
		v.add(mEstimateSampleSizeRadio.isSelected() ? mEstimateSampleSizeRadio : mEstimatePowerRadio);

		if (mEstimateSampleSizeRadio.isSelected()) {
			if (mSinglePowerRadio.isSelected()) {
				v.add(mSinglePowerRadio);
				v.add(mPowerDoubleEditField);
			} else {
				v.add(mGridPowerRadio);
				v.add(mGridButton);
				v.add(mGridTextExample);
				
			}
		} else
			v.add(mSampleSizePairsIntField);

		v.add(mPearsonCorrelationParamDoubleEdit);
		
		v.add(mNullDoubleEdit);
		
		v.add(mUseBiasCorrectionFormula);
		
		v.add(mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB: mTestDirectionDirectionalRB);
		
		v.add(mSignificanceLevelField);

		// options panel buttons
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			// Only JButtons are taken from the options panel; any other component there is left
			// out of the tab order.
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				v.add(mOptionButtonPanel.getComponent(i));
			}
		}

		// main OK/Paste etc buttons
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}

		return v;
	}

	/**
	 * Puts the left panel at cell (0,0). Two weighted empty panels, one to the right spanning two
	 * rows and one below spanning two columns, take the extra space so the content stays in the
	 * top-left corner.
	 */
	private void setupMainPanel(JPanel panel) {

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel comp1 = createLeftPanel();

		panel.setLayout(new GridBagLayout());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, comp1, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);		

		// this fills remaining space in dialog
		gbc.weightx = 1;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 2, 0, 1, 2, anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 1, 2, 1, anchor, BASE_INSETS);
	}

	/**
	 * Stacks rows 0 to 5 in order: the estimation block, correlation, null value, bias checkbox,
	 * test direction and significance level. The significance row gets 10 extra pixels of top
	 * inset to set it apart.
	 */
	private JPanel createLeftPanel() {

		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets componentGroupInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// sample size power panel
		JPanel m_SampleSizePowerPanel = createSampleSizePowerEditPanel();
				
		
		// correlation and null value panels
		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p1.add(mPearsonCorrelationParamLabel);
		p1.add(mPearsonCorrelationParamDoubleEdit);
		
		JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p2.add(mNullValueLabel);
		p2.add(mNullDoubleEdit);
		
		// sig level..
		JLabel significanceLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		significanceLevelLabel.setLabelFor(mSignificanceLevelField);
		
		JPanel p4 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p4.add(significanceLevelLabel);
		p4.add(mSignificanceLevelField);
		
		Insets criteriaInsets = new Insets(BASE_INSETS.top + 10, BASE_INSETS.left,BASE_INSETS.bottom,BASE_INSETS.right);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, m_SampleSizePowerPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS); 
		DialogUtil.addUsingGBL(panel, p1, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL(panel, p2, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mUseBiasCorrectionFormula, gbc, 0, 3, 1, 1, anchor, BASE_INSETS); 
		
		DialogUtil.addUsingGBL(panel, createTestDirectionPanel(), gbc, 0, 4, 1, 1, anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel, p4, gbc, 0, 5, 1, 1, anchor, criteriaInsets);
		
		// fill remaining space
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// A weighted empty panel that takes up leftover space so the rows keep their preferred
		// sizes.
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 3, 1, 1, anchor, componentGroupInsets);

		
		return panel;
	}
	
	
	/**
	 * Rows from top to bottom: the sample size estimation radio, the indented single power row,
	 * the grid panel, the power estimation radio and the indented sample size row.
	 */
	private JPanel createSampleSizePowerEditPanel(){
		
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p1.add(mSampleSizePairsLabel);
		p1.add(mSampleSizePairsIntField);
		
		// power single
		JPanel p3 = new JPanel(new FlowLayout(FlowLayout.LEFT));		
		p3.add(mSinglePowerRadio);
		p3.add(mPowerDoubleEditField);
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, p3, gbc, 0, 1, 1, 1, anchor,
				new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
		DialogUtil.addUsingGBL(panel, createGridPanel(), gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mEstimatePowerRadio, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, p1, gbc, 0, 4, 1, 1, anchor, LEVEL_ONE_INSETS);
		
		return panel;
	}
	
	
	/**
	 * The grid radio and its button share the first row; the example label sits below, indented to
	 * level two and spanning two columns. The holding panel is kept in mGridExamplePanel.
	 */
	private JPanel createGridPanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();		
		
		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p1.add(mGridPowerRadio);
		p1.add(mGridButton);
		
		mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		mGridExamplePanel.add(mGridTextExample);
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, p1, gbc, 0, 0, 1, 1, anchor, new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom,
				LEVEL_ONE_INSETS.right));		
		DialogUtil.addUsingGBL(panel, mGridExamplePanel, gbc, 0, 1, 2, 1, anchor, new Insets(LEVEL_TWO_INSETS.top, LEVEL_TWO_INSETS.left + 5, LEVEL_TWO_INSETS.bottom,
				LEVEL_TWO_INSETS.right));	
		return panel;
	}

	/**
	 * Puts the two direction radios under a titled border, one per row.
	 */
	private JPanel createTestDirectionPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

		return panel;
	}

	/**
	 * Places the test direction panel and the significance row in one column, with weighted empty
	 * panels taking the rest of the space. It also sets the significance field's preferred and
	 * minimum sizes.
	 */
	private JPanel createCriteriaPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets groupingInsets = new Insets(componentGroupGap / 2, 0, componentGroupGap / 2, 0);

		gbc.weightx = 0;
		gbc.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70,26));
		
		JPanel p1 = new JPanel(new GridBagLayout());
		JLabel significanceLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		significanceLevelLabel.setLabelFor(mSignificanceLevelField);
		JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		p2.add(significanceLevelLabel);
		p2.add(mSignificanceLevelField);

		DialogUtil.addUsingGBL(p1, createTestDirectionPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(p1, p2, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

		gbc.weighty = 1;
		DialogUtil.addUsingGBL(p1, new JPanel(), gbc, 2, 0, 1, 1, anchor, BASE_INSETS);

		gbc.weighty = 0;
	

		DialogUtil.addUsingGBL(panel, p1, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);

		// occupy rest of space
		gbc.weightx = 1;
		gbc.weighty = 1;
	
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

		return panel;
	}

	// prefixes the dialog title to the given subdialog title
	private String getSubDialogTitle(String s) {
		// The separator is " : " when the interface locale string is exactly "fr" and ": "
		// otherwise. Example: the dialog title, then ": ", then the plot title.
		StringBuffer title = new StringBuffer( getResString("IDS_POWER_ANALYSIS_PEARSON_TITLE"));
		
		if (ComponentState.getILangLocale().toString().equals("fr"))
			title.append(" : ");
		else
			title.append(": ");
		title.append(s);
		return title.toString();
	}

	private void setMyFocusTraversalPolicy() {
		// A new policy is built on every call because the tab order depends on which radios are
		// selected at that moment.
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
	}

	private void runPlotSubDialog() {
		String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		// The multi-value state is computed when the subdialog opens and passed to its
		// constructor.
		boolean isMultiValue = isMutiValuePower();
		
		PowerAnalysisPearsonPlotSubDlg dlg = new PowerAnalysisPearsonPlotSubDlg(this, title, isMultiValue);
		
		runSubDialog(dlg);
	}
	
	private boolean isMutiValuePower(){
		// True only in sample size mode with grid power selected, when the grid subdialog's helper
		// reports more than one power value in the data model.
		return mEstimateSampleSizeRadio.isSelected() && mGridPowerRadio.isSelected() 
		&& PowerAnalysisGridValuesSubDlg.isMultiValuePower((DialogDataModel) getDialogDataModel());		
	}

	
	private void processPlotDependentControl() {

		// Edits to the correlation, null and sample size fields go through here and recompute
		// every control state, including the Plot button.
		processControlStates();
	}
	
	// ============================================================
	// NESTED_CLASSES
	// ============================================================

	class GridButtonAction extends ToggleButtonAction {

		public GridButtonAction() {
			super(PowerAnalysisPearsonDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}

		public void actionPerformed(ActionEvent ae) {			
			// Opens the grid values subdialog with the dialog title as prefix of its title.
			String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));			
			PowerAnalysisGridValuesSubDlg dlg = new PowerAnalysisGridValuesSubDlg(PowerAnalysisPearsonDlg.this, title);
			runSubDialog(dlg);
			// After runSubDialog returns, the grid values are read back from the data model to
			// refresh the label; control states are then recomputed because grid values can change
			// OK/Paste validity and Plot availability.
			updateGridExampleText();
			processControlStates();
		}
	}

	class MyDocumentListener implements DocumentListener {

		/**
		 * Every kind of document change, whether insert, remove or attribute change, triggers a
		 * full recomputation of control states.
		 */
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

	class MyRadioItemListener implements ItemListener {

		/**
		 * Swing fires one event for the radio being deselected and one for the radio being
		 * selected, so a single switch runs this work twice; both the enablement and the tab order
		 * depend on the selection.
		 */
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			setMyFocusTraversalPolicy();
		}
	}

}
