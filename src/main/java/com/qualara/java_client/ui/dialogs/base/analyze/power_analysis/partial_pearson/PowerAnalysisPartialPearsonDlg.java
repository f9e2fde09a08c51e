/*
 * Builds and drives a Swing dialog for power analysis of a partial Pearson correlation, where the
 * user either gives a power to estimate the sample size or gives a sample size to estimate power.
 * initVars creates the controls and setupMainPanel lays them out. Document and item listeners call
 * processControlStates on every edit or radio change to switch between the power and sample-size
 * fields and to enable the Plot and OK/Paste buttons. okPastePressed checks cross-field rules
 * before handing off to the base class. generateSyntax then writes a POWER PARTIALCORR command
 * from both the dialog data model and raw field text, adding the plot sub-dialog's syntax when
 * plotting applies. mLoadingDialogState is shared by defaulting, state loading and the partial-out
 * listener, so text set by the code does not clear plot settings.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.partial_pearson;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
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

public class PowerAnalysisPartialPearsonDlg extends BasePowerAnalysisDlg
{

	/**
	 * Action key for the power field; getMainDialogSyntax reads that field's text directly rather
	 * than looking the value up under this key in the model.
	 */
	private static String POWER_KEY = "POWER_KEY";
	
	/**
	 * Cloned copy of the standard control insets, used for the top-level rows of every panel here.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Adds 20 pixels of left indent so the power and sample-size rows sit beneath the radio button
	 * that enables them.
	 */
	private static final Insets LEVEL_ONE_INSETS =  new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

	/**
	 * Serves as the significance field's action key, its label resource key, and the model key
	 * getMainDialogSyntax reads for SIGNIFICANCE=.
	 */
	public final static String POWER_ANALYSIS_CRITERIA_SIG_LEVEL =  "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	/**
	 * Groups the two estimate radios; with mEstimateSampleSizeRadio selected the user supplies a
	 * power, otherwise a sample size.
	 */
	SpssButtonGroup mTestAssumptionsRBGroup;
	private JRadioButton mEstimateSampleSizeRadio;
	private JRadioButton mEstimatePowerRadio;

	private JLabel mPowerLabel;
	private FloatTextField mPowerDoubleEditField;
	private JLabel mSampleSizePairsLabel;
	private IntTextField mSampleSizePairsIntField;

	private JLabel mSignificanceLevelLabel;
	private FloatTextField mSignificanceLevelField;

	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;

	/**
	 * Enabled only in estimate-power mode with a partial-out count entered; see
	 * canEnablePlotButton.
	 */
	JButton mPlotButton;
	
	private JLabel mNumVarsAssumedPartialedOutLabel;
	private IntTextField mNumVarsAssumedPartialedOutIntEdit;
	
	private JLabel mPearsonCorrelationParamLabel;
	private FloatTextField mPearsonCorrelationParamDoubleEdit;

	private JLabel mNullValueLabel;
	private FloatTextField mNullDoubleEdit;
	/**
	 * True while setDefaults or loadDialogState writes fields, so processPlotDependentControl
	 * skips clearing plot settings for those edits made by the code.
	 */
	boolean mLoadingDialogState = false;


	/**
	 * Sets the title, centres the dialog on its parent, applies defaults, then installs the tab
	 * order. setDefaults writes to the controls built in initVars, so they must already exist when
	 * it runs.
	 */
	public PowerAnalysisPartialPearsonDlg(JFrame appFrame)
	{
		super(appFrame,false,AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		
		setTitle(getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_TITLE"));
		setLocationRelativeTo(getParent());

		setDefaults();
		setMyFocusTraversalPolicy();
	}

	/**
	 * Restores every field to its start value: estimate-sample-size mode, empty power, sample
	 * size, partial-out and correlation, null 0, significance 0.05 and a nondirectional test. The
	 * flag stops the partial-out listener from resetting plot fields, but the text changes still
	 * reach processControlStates through the other listeners.
	 */
	private void setDefaults()
	{
		
		mLoadingDialogState = true;
		
		mEstimateSampleSizeRadio.setSelected(true);
		mSampleSizePairsIntField.setText("");
		mPowerDoubleEditField.setText("");
		mNumVarsAssumedPartialedOutIntEdit.setText("");
		mPearsonCorrelationParamDoubleEdit.setText("");
		mNullDoubleEdit.setText("0");  // by default the null value is 0.
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
		
		mLoadingDialogState = false;
		
	}

	/**
	 * Clears the flag before calling processControlStates, so enablement is recomputed only after
	 * all restored values are in place.
	 */
	@Override
	protected void loadDialogState()
	{
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		
		processControlStates();
	}
	
	/**
	 * Recomputes enablement from the current state. In estimate-sample-size mode only the power
	 * label and field are active, otherwise only the sample-size label and field; then the Plot
	 * and OK/Paste buttons follow. Every document and radio listener calls this method, so it runs
	 * on each keystroke.
	 */
	public void processControlStates()
	{
		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		mPowerLabel.setEnabled(estimateSampleSize);
		mPowerDoubleEditField.setEnabled(estimateSampleSize);
		mSampleSizePairsLabel.setEnabled(!estimateSampleSize);
		mSampleSizePairsIntField.setEnabled(!estimateSampleSize);

		mPlotButton.setEnabled(canEnablePlotButton());
		
		enableOkPaste(isValidMainPage());
	}

	/**
	 * Plotting needs a partial-out count and applies only when power is being estimated. For
	 * example, estimate-power mode with partial-out "2" gives true, while the same mode with an
	 * empty partial-out field gives false. The result also decides whether generateSyntax appends
	 * plot syntax and whether okPastePressed checks for a model change.
	 */
	private boolean canEnablePlotButton()
	{
		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		Integer numVarsAssumedPartialedOut = PowerAnalysisPlotSyntaxHelper
				.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);

		boolean canEnable = false;

		if (!estimateSampleSize && null != numVarsAssumedPartialedOut)
		{
			canEnable = true;
		}

		return canEnable;
	}

	/**
	 * Checks only that the needed fields are not blank; whitespace-only text counts as empty.
	 * Partial-out, correlation, significance and null are always required, plus power or sample
	 * size depending on the mode. Numeric ranges are checked later, in okPastePressed.
	 */
	public boolean isValidMainPage()
	{

		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();

		boolean powerEmpty = (mPowerDoubleEditField.getText().trim().length() == 0);
		boolean sampleSizeEmpty = (mSampleSizePairsIntField.getText().trim().length() == 0);
		boolean numVarsAssumedPartialedOutEmpty = (mNumVarsAssumedPartialedOutIntEdit.getText().trim().length() == 0);
		boolean mPearsonCorrelationEmpty = (mPearsonCorrelationParamDoubleEdit.getText().trim().length() == 0);
		boolean mSignificanceLevelFieldEmpty = (mSignificanceLevelField.getText().trim().length() == 0);

		// common settings must be all filled in to be considered valid.
		boolean commmonSettingsMissing = (numVarsAssumedPartialedOutEmpty || mPearsonCorrelationEmpty || mSignificanceLevelFieldEmpty || mNullDoubleEdit.getText().trim().length() == 0);

		boolean fails = false;

		if (estimateSampleSize)
		{
			fails = powerEmpty || commmonSettingsMissing;
		}
		else
		{
			fails = sampleSizeEmpty || commmonSettingsMissing;
		}

		boolean isValid = !fails;

		return isValid;
	}

	/**
	 * Runs the checks in order and stops at the first failure: it shows an error dialog and
	 * returns false so the dialog stays open. Most failures also move focus to the offending
	 * field. Only input that passes every check reaches the base class.
	 */
	@Override
	public boolean okPastePressed()
	{
		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		Integer sampleSize = PowerAnalysisPlotSyntaxHelper
				.getIntegerEditAsValue(mSampleSizePairsIntField);
		Integer numVarsAssumedPartialedOut = PowerAnalysisPlotSyntaxHelper
				.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);

		// When plotting applies, the plot sub-dialog decides whether the stored plot selections no
		// longer fit the model; if so the user is alerted and OK/Paste is refused.
		boolean modelChanged = canEnablePlotButton() && PowerAnalysisPartialPearsonPlotSubDlg
				.doesModelChangeRequireReselections(getDialogDataModel());

		if (modelChanged)
		{
			// alert user to the change
			SpssAlertOptionPane.showErrorMessageDialog(this,
					getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"),"");
			return false;
		}

		// In estimate-power mode the sample size must exceed the partial-out count plus 3. For
		// example, partial-out 2 with N 5 gives 5 >= 5 and fails, while N 6 passes.
		if (!estimateSampleSize)
		{
			// invalid sample size check
			if( numVarsAssumedPartialedOut + 3 >= sampleSize)
			{
				SpssAlertOptionPane.showErrorMessageDialog(this,
					getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_SAMPLE_SIZE_ERROR"),
					"");
				mSampleSizePairsIntField.requestFocusInWindow();
				return false;
			}
		}

		// pearson correlation param must always be in range.
		double pearsonCorrelationParam = PowerAnalysisPlotSyntaxHelper
				.getDoubleEditAsValue(mPearsonCorrelationParamDoubleEdit);
		// The bounds depend on the mode. When estimating sample size, the value 1.0 fails here. In
		// estimate-power mode the next check accepts 1.0 and rejects only values outside the
		// closed range, such as 1.01.
		if( estimateSampleSize && (pearsonCorrelationParam <= -1.0 || pearsonCorrelationParam >= 1.0) )
		{
			// valid range is exclusive: (-1, 1)
			SpssAlertOptionPane.showErrorMessageDialog(this, 
				getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR"), "");
			mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}
		
		// pearson correlation param must always be in range.
		if( !estimateSampleSize && ( pearsonCorrelationParam < -1.0 || pearsonCorrelationParam > 1.0) )
		{
			// valid range is inclusive: [-1, 1]
			SpssAlertOptionPane.showErrorMessageDialog(this,
				getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR")
				,"");
			mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}

		// null param must always be in range.
		double nullParam = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);
		if( estimateSampleSize && ( nullParam <= -1.0 || nullParam >= 1.0) )
		{
			// valid range is exclusive: (-1.0, 1.0)
			SpssAlertOptionPane.showErrorMessageDialog(this,
				getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR")
				,"");
			mNullDoubleEdit.requestFocusInWindow();
			return false;
		}
		
		// null param must always be in range.
		if( !estimateSampleSize && ( nullParam < -1.0 || nullParam > 1.0) )
		{
			// valid range is inclusive: [-1.0, 1.0]
			SpssAlertOptionPane.showErrorMessageDialog(this,
				getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR")
				,"");
			mNullDoubleEdit.requestFocusInWindow();
			return false;
		}
		
		// correlation param and null params cannot be equal.
		if( estimateSampleSize && nullParam == pearsonCorrelationParam )
		{
			SpssAlertOptionPane.showErrorMessageDialog(this, 
				getResString("IDS_POWER_ANALYSIS_PARTIAL_POWER_CORRELATION_EQUAL_NULL_ERROR"), "");
			mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}

		return super.okPastePressed();
	}
	
	/**
	 * Resets the base state and restores the defaults, then disables OK/Paste. The defaults leave
	 * power, partial-out and correlation empty, so isValidMainPage would fail anyway.
	 */
	@Override
	public void reset()
	{
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_power_pearson_partial";
	}

	@Override
	public String getIActionKey()
	{
		return "analyze_power_analysys_compare_proportions_partial_pearson";
	}
	
	/**
	 * Assembles the full command: the start marker, POWER PARTIALCORR, a newline plus the main
	 * parameters, then the plot subcommand when canEnablePlotButton holds and the plot sub-dialog
	 * returns non-blank text, then the terminator. Each optional part is joined only when it is
	 * non-blank, so no empty lines appear.
	 */
	@Override
	public String generateSyntax()
	{
		StringBuffer buffer = SyntaxUtil.startSyntax();
		
		DialogDataModel model = getDialogDataModel();

		buffer.append("POWER PARTIALCORR");
		
		String mainDialogSyntax = getMainDialogSyntax(model);
		if( mainDialogSyntax.trim().length() > 0 )
		{
			buffer.append("\n");
			buffer.append(mainDialogSyntax);
		}
		
		if( canEnablePlotButton() )
		{
			String plotSubDialogSyntax = PowerAnalysisPartialPearsonPlotSubDlg.getSubDialogSyntax(model);
			
			if( plotSubDialogSyntax.trim().length() > 0 )
			{
				buffer.append("\n");
				buffer.append(plotSubDialogSyntax);
			}
		}

		buffer.append(SyntaxUtil.terminateSyntax());

		return buffer.toString();
	}
	
	/**
	 * Draws on two sources. Test direction, significance and sample size come from the model,
	 * under the same keys given to those controls' actions, with fallbacks when absent.
	 * Partial-out, power, null and alternative come straight from the fields. Example: estimate
	 * sample size, power 0.8, partial-out 2, null 0, alternative 0.3, and a model holding 0.05 for
	 * significance give the parameters subcommand followed by " TEST=NONDIRECTIONAL
	 * SIGNIFICANCE=0.05 PARTIALOUT=2 POWER=0.8 NULL=0 ALTERNATIVE=0.3".
	 */
	public String getMainDialogSyntax(DialogDataModel model)
	{
		StringBuffer buffer = new StringBuffer();
	
		boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();

		// parameters
		buffer.append(SyntaxUtil.getSubCommand("/PARAMETERS"));

		// test
		Boolean nondirectional = (model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null) ? 
				model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"): true;	
		// A missing model value counts as nondirectional, which matches the radio selected by
		// setDefaults.
		buffer.append(" TEST=");
		buffer.append(nondirectional ? "NONDIRECTIONAL" : "DIRECTIONAL" );
		
		
		// Add significance level.
		String significanceLevel = 
				(model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null) ?
					model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL): ".05";
		// Without a stored model value the text falls back to .05.
		buffer.append(" SIGNIFICANCE=");
		buffer.append(significanceLevel);

		Integer numberVarsPartializedOut = 
				PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);
		
		// PARTIALOUT= is left out when the partial-out field yields no integer.
		if( null != numberVarsPartializedOut )
		{
			buffer.append(" PARTIALOUT=");
			buffer.append(Integer.toString(numberVarsPartializedOut));
		}
		
		// Only one of POWER= or N= is written, matching the field that processControlStates left
		// editable; the text in the disabled field is ignored.
		if( estimateSampleSize )
		{
			// if estimate sample size then use the POWER keyword
			// Add power value.
			String powerString = mPowerDoubleEditField.getText();
			buffer.append(" POWER=");
			buffer.append(powerString != null ? powerString : "");
		}
		else
		{
			//Add Sample Size
			String sampleSize = (model
					.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null) ? model.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT")
					: "";

			buffer.append(" N=");
			buffer.append(sampleSize);
		}
		
		// Null Param
		String null_param = mNullDoubleEdit.getText();
		// NULL= and ALTERNATIVE= take the raw field text, so the values appear exactly as typed.
		buffer.append(" NULL=");
		buffer.append(null_param);
		
		// Correlation Param
		String correlation_param = mPearsonCorrelationParamDoubleEdit.getText();
		buffer.append(" ALTERNATIVE=");
		buffer.append(correlation_param);
		
		return buffer.toString();
	}

	/**
	 * Adds a Plot button to the base options panel; its overridden actionPerformed opens the plot
	 * sub-dialog. The button is kept in mPlotButton so processControlStates can enable or disable
	 * it.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel()
	{
		JPanel optionPanel = super.setupOptionsButtonPanel();

		// Plot button
		ToggleButtonAction plotBtnAction = new ToggleButtonAction(
				PowerAnalysisPartialPearsonDlg.this,
				"IDS_POWER_ANALYSIS_COMMON_PLOT")
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				runPlotSubDialog();
			}

		};
		mPlotButton = new JButton(plotBtnAction);
		addOptionsPanelButton(optionPanel, mPlotButton);

		return optionPanel;
	}

	/**
	 * The order matters: base setup first, then initVars creates the controls, setupMainPanel
	 * places them, and pack sizes the window. processControlStates runs last because it reads most
	 * of the controls.
	 */
	@Override
	protected void init()
	{
		super.init();
		initVars();
		setupMainPanel(getViewPanel());
		pack();
		
		processControlStates();
	}
	
	/**
	 * Power field that accepts values strictly between 0 and 1, since both endpoints are excluded.
	 * Each edit reruns processControlStates.
	 */
	private FloatTextField getPowerFloatField(JLabel powerLabel)
	{
		FloatTextField textField = new FloatTextField(0.0, 1.0, 5, true);
		textField.setIncludeMinRange(false);
		textField.setIncludeMaxRange(false);
		textField.setAction(new TextFieldAction(PowerAnalysisPartialPearsonDlg.this, POWER_KEY));
		textField.setPreferredSize(new Dimension(50, 25));
		textField.getDocument().addDocumentListener(new MyDocumentListener());
		powerLabel.setLabelFor(textField);
		return textField;
	}
	/**
	 * Significance field over 0 to 1, with minimum and maximum both disallowed through
	 * setAllowMinMax(false, false). Its action key is the model key that getMainDialogSyntax
	 * reads.
	 */
	private FloatTextField getSignificanceLevelFloatField(JLabel sigLabel)
	{
		FloatTextField textField = new FloatTextField(0.0d, 1.0d, 5, true);
		textField.setAllowMinMax(false, false);
		textField.setColumns(8);
		textField.setAction(new TextFieldAction(PowerAnalysisPartialPearsonDlg.this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
		textField.getDocument().addDocumentListener(new MyDocumentListener());
		sigLabel.setLabelFor(textField);
		return textField;
	}

	

	/**
	 * Creates every control before layout. Each radio and text field gets a listener that reruns
	 * processControlStates, and the radios also rebuild the tab order. The two SpssButtonGroups
	 * keep the estimate mode and the test direction mutually exclusive.
	 */
	private void initVars()
	{

		mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(
				this, 
				"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
		// Both radios carry a listener, and item events fire on both select and deselect, so one
		// mode switch calls processControlStates twice.
		mEstimateSampleSizeRadio.addItemListener(new MyRadioItemListener());

		mEstimatePowerRadio = new JRadioButton(
				new ToggleButtonAction(
						this,
						"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));   
		mEstimatePowerRadio.addItemListener(new MyRadioItemListener());


		mTestAssumptionsRBGroup = new SpssButtonGroup();
		mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
		mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

		mPowerLabel = DialogUtil.createLabel(this, 
				"IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
		mPowerDoubleEditField = getPowerFloatField(mPowerLabel);

		mSampleSizePairsLabel = DialogUtil.createLabel(this, 
				"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS");
		mSampleSizePairsIntField = getSampleSizePairsIntField(mSampleSizePairsLabel);
		
		mNumVarsAssumedPartialedOutLabel = DialogUtil.createLabel(this, 
				"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_MUM_VARS_ASSUMED_PARTIALED_OUT_LABEL");
		mNumVarsAssumedPartialedOutIntEdit = getNumVarsAssumedPartialedOutIntEdit(mNumVarsAssumedPartialedOutLabel);
		
		mPearsonCorrelationParamLabel = DialogUtil.createLabel(this, 
				"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_PARAM_LABEL");
		mPearsonCorrelationParamDoubleEdit =  getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);
		
		mNullValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_NULL_VALUE_LABEL");
		mNullDoubleEdit = geNullParamEdit(mNullValueLabel);

		mSignificanceLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		mSignificanceLevelField = getSignificanceLevelFloatField(mSignificanceLevelLabel);

		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());


		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
		

		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
	}

	/**
	 * Its action key doubles as the correlation label's resource key. The field itself takes -1
	 * through 1, and okPastePressed narrows that to an open interval when estimating sample size.
	 */
	private FloatTextField getPearsonCorrelationParamEdit(JLabel label)
	{
		FloatTextField textField = new FloatTextField(-1.0, 1.0, 5, false);
		textField.setAllowMinMax(true, true);  // exclusive bounds are dealt with in validation logic.
		textField.setAction(new TextFieldAction(PowerAnalysisPartialPearsonDlg.this, "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_PARAM_LABEL"));
		textField.setPreferredSize(new Dimension(50, 25));
		
		textField.getDocument().addDocumentListener(new MyDocumentListener());
		label.setLabelFor(textField);
		return textField;
	}
	
	/**
	 * Built the same way as the correlation edit, with the null label's resource key as its action
	 * key.
	 */
	private FloatTextField geNullParamEdit(JLabel label)
	{
		FloatTextField textField = new FloatTextField(-1.0, 1.0, 5, false);
		textField.setAllowMinMax(true, true);  // exclusive bounds are dealt with in validation logic.
		textField.setAction(new TextFieldAction(PowerAnalysisPartialPearsonDlg.this, "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_NULL_VALUE_LABEL"));
		textField.setPreferredSize(new Dimension(50, 25));
		
		textField.getDocument().addDocumentListener(new MyDocumentListener());
		label.setLabelFor(textField);
		return textField;
	}
	

	/**
	 * Accepts non-negative integers only. Its action key is the model key getMainDialogSyntax
	 * reads for N=, and the rule that N must exceed partial-out plus 3 is enforced only in
	 * okPastePressed.
	 */
	private IntTextField getSampleSizePairsIntField(JLabel sampleSizeL)
	{
		IntTextField textField = new IntTextField(0, Integer.MAX_VALUE, true);
		textField.setAllowMinMax(true, true);
		textField.setAction(new TextFieldAction(PowerAnalysisPartialPearsonDlg.this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
		textField.setPreferredSize(new Dimension(50, 25));
		sampleSizeL.setLabelFor(textField);

		textField.getDocument().addDocumentListener(new MyDocumentListener());

		return textField;
	}

	/**
	 * Unlike the other fields, this one uses PlotDependentDocumentListener, because a new
	 * partial-out count can invalidate the stored plot selections.
	 */
	private IntTextField  getNumVarsAssumedPartialedOutIntEdit(JLabel label)
	{
		IntTextField textField = new IntTextField(0, Integer.MAX_VALUE, true);
		textField.setAllowMinMax(true, true);
		textField.setAction(new TextFieldAction(PowerAnalysisPartialPearsonDlg.this, "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_MUM_VARS_ASSUMED_PARTIALED_OUT_LABEL"));
		textField.setPreferredSize(new Dimension(50, 25));
		label.setLabelFor(textField);

		textField.getDocument().addDocumentListener(new PlotDependentDocumentListener());

		return textField;
	}
	
	/**
	 * Builds the focus order for the current state. It includes only the selected radio of each
	 * group and only the enabled power or sample-size field, followed by the option buttons and
	 * every command button. Because the order depends on the selections, MyRadioItemListener
	 * rebuilds it on each radio change.
	 */
	private Vector<Object> setTabTraversal()
	{

		final Vector<Object> traversalVector = new Vector<Object>();

		traversalVector
				.add(mEstimateSampleSizeRadio.isSelected() ? mEstimateSampleSizeRadio
						: mEstimatePowerRadio);
		if (mEstimateSampleSizeRadio.isSelected())
		{
			traversalVector.add(mPowerDoubleEditField);
		}
		else
		{
			traversalVector.add(mSampleSizePairsIntField);
		}
		traversalVector.add(mNumVarsAssumedPartialedOutIntEdit);
		traversalVector.add(mPearsonCorrelationParamDoubleEdit);
		traversalVector.add(mNullDoubleEdit);
		
		traversalVector
				.add(mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB
						: mTestDirectionDirectionalRB);
	
		traversalVector.add(mSignificanceLevelField);

		// Keeps only the JButton children of the options panel and skips any other component
		// there.
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++)
		{
			if (mOptionButtonPanel.getComponent(i) instanceof JButton)
			{
				traversalVector.add(mOptionButtonPanel.getComponent(i));
			}
		}

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			traversalVector.add(mCmdButtonPanel.getComponent(i));
		}
		return traversalVector;

	}

	/**
	 * Places the left panel at column 0, row 0, without stretching. Two empty fillers with weight
	 * 1 absorb the extra room to the right and below, so the controls stay packed at the top left.
	 */
	private void setupMainPanel(JPanel mainPanel)
	{
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0;
		constraints.weighty = 0;

		mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel leftPanel = createLeftPanel();

		mainPanel.setLayout(new GridBagLayout());

		// LEFT PANEL
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, leftPanel, constraints, 0, 0, 1, 1, anchor, BASE_INSETS);

		// FILLER
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), constraints, 2, 0, 1, 2, anchor, BASE_INSETS);

		// FILLER
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), constraints, 0, 1, 2, 1, anchor, BASE_INSETS);

	}

	/**
	 * Stacks the rows in a single column: estimate mode, partial-out, correlation, null, test
	 * direction, then significance. Each label and field pair sits in its own left-aligned
	 * FlowLayout panel so the two stay side by side in one grid cell.
	 */
	private JPanel createLeftPanel()
	{
		JPanel leftPanel = new JPanel(true);
		leftPanel.setLayout(new GridBagLayout());
		GridBagConstraints leftPaneConstraints = new GridBagConstraints();
		leftPaneConstraints.weightx = 1;
		leftPaneConstraints.weighty = 0;
		Insets insets5 = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel alphaParamDistPanel = createSampleSizePowerEditPanel();
		
		// create a panel contain the label and field for numVarsAssumedPartialedOut
		JPanel numVarsAssumedPartialedOutPanel = new  JPanel(new FlowLayout(FlowLayout.LEFT));
		numVarsAssumedPartialedOutPanel.add(mNumVarsAssumedPartialedOutLabel);
		numVarsAssumedPartialedOutPanel.add(mNumVarsAssumedPartialedOutIntEdit);
		
		// create a panel containing the label and field for Pearson correlation param
		JPanel pearsonCorrPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pearsonCorrPanel.add(mPearsonCorrelationParamLabel);
		pearsonCorrPanel.add(mPearsonCorrelationParamDoubleEdit);
		
		JPanel nullPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		nullPanel.add(mNullValueLabel);
		nullPanel.add(mNullDoubleEdit);
		
		JPanel sigLevelPanel = new  JPanel(new FlowLayout(FlowLayout.LEFT));
		sigLevelPanel.add(mSignificanceLevelLabel);
		sigLevelPanel.add(mSignificanceLevelField);

		//top padding
		Insets paddedBaseInsetsTop = new Insets(
				 BASE_INSETS.top + 10, 
				 BASE_INSETS.left,
				 BASE_INSETS.bottom,
				 BASE_INSETS.right);

		leftPaneConstraints.weightx = 0;
		leftPaneConstraints.weighty = 0;
		leftPaneConstraints.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(leftPanel, alphaParamDistPanel, leftPaneConstraints, 0,  0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(leftPanel, numVarsAssumedPartialedOutPanel, leftPaneConstraints, 0,  1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(leftPanel, pearsonCorrPanel, leftPaneConstraints, 0,  2, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(leftPanel, nullPanel, leftPaneConstraints, 0,  3, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(leftPanel, createTestDirectionPanel(), leftPaneConstraints, 0,  4, 1, 1, anchor, BASE_INSETS);
		// Ten extra pixels of top inset set the significance row apart from the test direction box
		// above it.
		DialogUtil.addUsingGBL(leftPanel, sigLevelPanel , leftPaneConstraints, 0,  5, 1, 1, anchor, paddedBaseInsetsTop);

		// filler
		leftPaneConstraints.weightx = 1;
		leftPaneConstraints.weighty = 1;
		leftPaneConstraints.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(leftPanel, new JPanel(), leftPaneConstraints, 0,  3, 1, 1, anchor, insets5);

		return leftPanel;
	}

	/**
	 * Lays out four rows: the sample-size radio, the indented power row, the power radio, then the
	 * indented sample-size row. Each field therefore appears under the radio that enables it.
	 */
	private JPanel createSampleSizePowerEditPanel()
	{

		JPanel alphaParamDistPanel = new JPanel(true);
		alphaParamDistPanel.setLayout(new GridBagLayout());
		GridBagConstraints alphaParamDistConstraints = new GridBagConstraints();
		alphaParamDistConstraints.weightx = 1;
		alphaParamDistConstraints.weighty = 0;

		// add each label and field to their own panel because of the FlowLayout
		JPanel powerLabelEditPnl = new JPanel(new FlowLayout(
				FlowLayout.LEFT));
		powerLabelEditPnl.add(mPowerLabel);
		powerLabelEditPnl.add(mPowerDoubleEditField);
		
		JPanel sampleSizePairsLabelEditPnl = new JPanel(new FlowLayout(
				FlowLayout.LEFT));
		sampleSizePairsLabelEditPnl.add(mSampleSizePairsLabel);
		sampleSizePairsLabelEditPnl.add(mSampleSizePairsIntField);
		
		//combine sample size and power into a horizontal layout
		JPanel horizontalPowerSampleSizePnl = new JPanel(new FlowLayout(
				FlowLayout.LEFT));
		horizontalPowerSampleSizePnl.add(powerLabelEditPnl);
		horizontalPowerSampleSizePnl.add(sampleSizePairsLabelEditPnl);

		int anchor = GridBagConstraints.FIRST_LINE_START;
		alphaParamDistConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(alphaParamDistPanel, mEstimateSampleSizeRadio, 
				alphaParamDistConstraints, 0, 0, 1, 1,
				anchor, BASE_INSETS);

		DialogUtil.addUsingGBL(alphaParamDistPanel, powerLabelEditPnl,
				alphaParamDistConstraints, 0, 1, 1, 1,
				anchor, LEVEL_ONE_INSETS);
		
		DialogUtil.addUsingGBL(alphaParamDistPanel, mEstimatePowerRadio, 
				alphaParamDistConstraints, 0, 2, 1, 1,
				anchor, BASE_INSETS);

		DialogUtil.addUsingGBL(alphaParamDistPanel, sampleSizePairsLabelEditPnl,
				alphaParamDistConstraints, 0, 3, 1, 1,
				anchor, LEVEL_ONE_INSETS);

		return alphaParamDistPanel;
	}

	/**
	 * Titled box with the nondirectional radio above the directional one, both anchored at the top
	 * left.
	 */
	private JPanel createTestDirectionPanel()
	{
		JPanel testDirectionPanel = new JPanel(true);
		testDirectionPanel.setLayout(new GridBagLayout());

		testDirectionPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
		GridBagConstraints testDirectionConstraints = new GridBagConstraints();
		testDirectionConstraints.weightx = 1;
		testDirectionConstraints.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		testDirectionConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionNonDirectionalRB,
				testDirectionConstraints, 0, 0, 1, 1,
				anchor, BASE_INSETS);

		DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionDirectionalRB,
				testDirectionConstraints, 0, 1, 1, 1,
				anchor, BASE_INSETS);

		return testDirectionPanel;
	}

	
	
	/**
	 * Joins the main title and the subtitle with ": ", or with " : " when the locale string is
	 * exactly "fr", following the French spacing before a colon. For example, title "T" and
	 * subtitle "Plot" give "T: Plot".
	 */
	private String getSubDialogTitle(String dialogSubTitle)
	{
		StringBuffer subDialogTitle  = new StringBuffer(getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_TITLE"));
		
		if( ComponentState.getILangLocale().toString().equals("fr") )
		{
			subDialogTitle.append(" : ");
		}
		else
		{
			subDialogTitle.append(": ");
		}
		
		subDialogTitle.append(dialogSubTitle);
		
		return subDialogTitle.toString();
	}
	
	/**
	 * Reruns processControlStates on any insert, removal or attribute change, keeping enablement
	 * in step with every keystroke.
	 */
	class MyDocumentListener implements DocumentListener
	{

		@Override
		public void insertUpdate(DocumentEvent e)
		{
			processControlStates();
		}

		@Override
		public void removeUpdate(DocumentEvent e)
		{
			processControlStates();
		}

		@Override
		public void changedUpdate(DocumentEvent e)
		{
			processControlStates();
		}

	}
	
	/**
	 * Like MyDocumentListener, but routes through processPlotDependentControl, which can also
	 * clear the stored plot settings.
	 */
	class PlotDependentDocumentListener implements DocumentListener
	{

		@Override
		public void insertUpdate(DocumentEvent e)
		{
			processPlotDependentControl();
		}

		@Override
		public void removeUpdate(DocumentEvent e)
		{
			processPlotDependentControl();
		}

		@Override
		public void changedUpdate(DocumentEvent e)
		{
			processPlotDependentControl();
		}
}

	/**
	 * Refreshes enablement and rebuilds the tab order, since setTabTraversal includes only the
	 * selected radios and the enabled field.
	 */
	class MyRadioItemListener implements ItemListener
	{
		 @Override
		 public void itemStateChanged(ItemEvent e) 
		 {
			processControlStates();
			setMyFocusTraversalPolicy();
		 }
	}
	
	/**
	 * Installs a new DialogFocusTraversalPolicy from the current setTabTraversal list; it must be
	 * called again whenever the selections change.
	 */
	public void setMyFocusTraversalPolicy()
	{
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));
	}
	
	/**
	 * Passes the sub-dialog the current partial-out count, which is non-null whenever
	 * canEnablePlotButton has enabled the button, and a title built by getSubDialogTitle.
	 */
	private void runPlotSubDialog()
	{

		String subDialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));

		Integer numVarsAssumedPartialedOut = PowerAnalysisPlotSyntaxHelper
				.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);
		
		PowerAnalysisPartialPearsonPlotSubDlg subDialog = new PowerAnalysisPartialPearsonPlotSubDlg(
				this, 
				subDialogTitle,
				numVarsAssumedPartialedOut);

		runSubDialog(subDialog);
	}

	/**
	 * Delegates to the plot sub-dialog's static reset, using the dialog data model shared with
	 * this dialog.
	 */
	private void resetPlotModelDependentFields()
	{
		PowerAnalysisPartialPearsonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
	}
	
	/**
	 * Enablement is always refreshed, but plot fields are cleared only for user edits. For
	 * example, typing a new partial-out count clears the stored plot selections, while
	 * loadDialogState restoring the same field leaves them intact.
	 */
	private void processPlotDependentControl()
	{
		processControlStates();
		
		if (!mLoadingDialogState)
		{
			resetPlotModelDependentFields();
		}
	}
	
}
