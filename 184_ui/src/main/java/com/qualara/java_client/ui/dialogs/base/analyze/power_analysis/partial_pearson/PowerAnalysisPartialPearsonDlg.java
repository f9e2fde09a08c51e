package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.partial_pearson;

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
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog for power analysis of partial Pearson correlation.
 * 
 */
public class PowerAnalysisPartialPearsonDlg  extends BasePowerAnalysisDlg {

	/**
	 * Action key used for the power text field's TextFieldAction.
	 */
	private static String POWER_KEY = "POWER_KEY";


	// layout parameters
	private static final Insets BASE_INSETS = (Insets) DialogUtil
			.getStandardControlInsets().clone();

			/**
			 * First indent level, 20 pixels further right than the base insets.
			 */
			private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top,
					BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

			/**
			 * Second indent level, another 20 pixels beyond the first.
			 */
			private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top,
					LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);


	// Sig Level common control
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

	// Shared   sample size 
	SharedSampleSizeOrPowerPanel mSharedSampleSizeOrPowerPanel ;
	/**	 label for significance level field */
	private JLabel mSignificanceLevelLabel ; 
	/**	 criteria significance level */
	private FloatTextField mSignificanceLevelField; 

	private SpssButtonGroup mTestDirectionRBGroup ;
	private JRadioButton mTestDirectionNonDirectionalRB ;
	private JRadioButton mTestDirectionDirectionalRB ;

	// buttons
	JButton mPlotButton;
	JButton mPrecisionButton;



	/**	 label for number of variables assumed partialed out */
	private JLabel mNumVarsAssumedPartialedOutLabel;
	/**	 edit box for number of variables assumed partialed out	 */
	private IntTextField mNumVarsAssumedPartialedOutIntEdit; 
	/**	 label for pearson correlation parameter field	 */
	private JLabel mPearsonCorrelationParamLabel; 
	/**	 edit box for pearson correlation parameter 	 */
	private FloatTextField mPearsonCorrelationParamDoubleEdit;
	/**	 label for null value	 */
	private JLabel mNullValueLabel; 
	/**	 edit box for null value 	 */
	private FloatTextField mNullDoubleEdit ;


	/** Flag: true while loading or resetting dialog state, so plot dependent fields are not reset. */
	boolean mLoadingDialogState = false;




	/**
	 * Create the dialog.
	 * @param frame The parent frame.
	 */
	public PowerAnalysisPartialPearsonDlg ( JFrame frame ) {
		super(frame, false, AdvStatsResBundle.getDefaultResourceBundleName(),
				AdvStatsResBundle.getImageFolder());

		// set the title of the dialog.
		setTitle( getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_TITLE") );

		// center the dialog on the parent frame
		setLocationRelativeTo( getParent() );

		// set default values for variables
		setDefaults();

		// Control states are computed after the defaults are set, so button and OK/Paste
		// enablement matches the empty initial fields.
		processControlStates();

		// set the focus traversal order
		setMyFocusTraversalPolicy() ;

		updateGridExampleText();
		// Recomputes the grid example text whenever the dialog is resized.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				updateGridExampleText();
			}
		});

	}

	private void updateGridExampleText() {
		mSharedSampleSizeOrPowerPanel.updateGridExampleText();

	}
	private String getGridText() {
		DialogDataModel m = getDialogDataModel();
		// Returns an empty string when no data model exists yet.
		return m != null ? PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(m) : "";
	}

	private String getGridExampleText(String gridSyntax) {
		StringBuffer buff = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		buff.append(" "); 
		buff.append(gridSyntax);
		return buff.toString();	}


	/**
	 * Set default values for dialog variables. This is special, separate
	 * method since it is called both when the dialog is opened and when it
	 * is reset.
	 */
	private void setDefaults () {
		// Raising the flag first keeps the document listeners on the partialed-out field from
		// clearing plot selections while defaults are written into the controls.
		mLoadingDialogState = true;

		mSharedSampleSizeOrPowerPanel.setDefaults();			
		mNumVarsAssumedPartialedOutIntEdit.setText("");
		mPearsonCorrelationParamDoubleEdit.setText("");
		// Defaults: null correlation 0, significance 0.05, nondirectional test. Partials and the
		// alternative start empty and must be filled in before OK is enabled.
		mNullDoubleEdit.setText("0");
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
		updateGridExampleText();
		// The flag is cleared only after every field is set, so later user edits do reset the
		// plot-dependent fields.
		mLoadingDialogState = false;

	}

	/**
	 * 
	 * @return true/false
	 */
	protected boolean isEstimateSampleSizeSelected() {
		return mSharedSampleSizeOrPowerPanel.isEstimateSampleSizeSelected() ;
	}

	/**
	 * 
	 * @return true/false
	 */
	protected boolean isPowerSelected() {
		return mSharedSampleSizeOrPowerPanel.isPowerSelected() ;
	}



	/**
	 * Set control states from dialog state.
	 */
	@Override
	protected void loadDialogState() {
		// Restoring saved state fires the same document listeners as typing would, so the flag
		// stops the restore from wiping the plot selections it just loaded.
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		// Called after the flag is cleared so buttons and OK/Paste reflect the restored values.
		processControlStates();
	}

	/** 
	 * Set the enabled state of the dialog controls and buttons that depend on the current state
	 * of the dialog.
	 */
	public void processControlStates () {

		mSharedSampleSizeOrPowerPanel.processDialogControlStates();

		//	 enable new buttons
		mPlotButton.setEnabled(canEnablePlotButton());
		mPrecisionButton.setEnabled(canEnablePrecisionButton());

		// get valid status of main page and set state used by base dialog class
		boolean isValid = isValidMainPage();
		enableOkPaste( isValid );

	}

	private boolean canEnablePrecisionButton() {
		// Precision is offered only for a nondirectional test while sample size is being
		// estimated.
		return !mTestDirectionDirectionalRB.isSelected()  && isEstimateSampleSizeSelected() ? true : false ;
	}

	private boolean canEnablePlotButton() {
		boolean showSampleSize =  isEstimateSampleSizeSelected();
		Integer value = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);

		// enable button if edit displays an integer , or it is a grid dependent power plot
		return  !showSampleSize  && value  != null || isMutiValuePower() ? true : false; 
	}

	private boolean isMutiValuePower() {
		return mSharedSampleSizeOrPowerPanel.isMutiValuePower() ;
	}


	/** 
	 * Checks for valid main page
	 * 
	 */
	public boolean isValidMainPage() {
		// determine valid state for OK button
		boolean isWorthless = isEstimateSampleSizeSelected() ;
		boolean sampleSizeOrPowerParamInvalid = isWorthless  ?
				mSharedSampleSizeOrPowerPanel.areEstimateSampleSizeControlsInvalid() :
					mSharedSampleSizeOrPowerPanel.arePowerControlsInvalid() ;

				// Each parameter field must parse as a number before OK/Paste is enabled. Range
				// checks are left to okPastePressed.
				boolean sizeInvalid = !isInteger(mNumVarsAssumedPartialedOutIntEdit);
				boolean corrInvalid=!isDouble(mPearsonCorrelationParamDoubleEdit);
				boolean nullInvalid = !isDouble(mNullDoubleEdit); 
				boolean sigLevelInvalid = !isDouble(mSignificanceLevelField) ; 

				boolean otherParamsInvalid =   sigLevelInvalid || nullInvalid || corrInvalid || sizeInvalid ;

				boolean isInvalid = isWorthless  ? 
						sampleSizeOrPowerParamInvalid || otherParamsInvalid :
							sampleSizeOrPowerParamInvalid || otherParamsInvalid  ;

						return isInvalid ? false : true ;

	}

	/**
	 * OK or Paste button pressed.
	 * Perform OK/paste related range checking that can be done after the dialog is closed, i.e. the dialog data model
	 * must be valid in order to do the range checking. If the data model is inconsistent, warn the user.
	 */
	public boolean okPastePressed () {

		boolean isPlotError =false;

		boolean showSampleSize =  isEstimateSampleSizeSelected() ;
		Integer sampleSize = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSharedSampleSizeOrPowerPanel.getSampleSizeIntField());
		Integer partials = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);

		// Error: value based plot when model changes
		isPlotError = canEnablePlotButton() && PowerAnalysisPartialPearsonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel()) ;
		if (isPlotError)
		{
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"),"");
			return false  ;		}

		// Error: sample size must exceed reserved degrees of freedom
		if (!showSampleSize && partials.intValue() + 3 >= sampleSize.intValue()) {
			SpssAlertOptionPane.showErrorMessageDialog(this,
					getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_SAMPLE_SIZE_ERROR"),"");
			// assign focus to offending control
			mSharedSampleSizeOrPowerPanel.getSampleSizeIntField().requestFocusInWindow();
			return false;
		}

		double correlationParameter= PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPearsonCorrelationParamDoubleEdit);


		// out of bound correlation parameter
		if(showSampleSize && (correlationParameter <= -1.0 || correlationParameter >=1.0 ) )
		{
			// bad correlation parameter (should be the mutually exclusive opposite of the previous test
			SpssAlertOptionPane.showErrorMessageDialog(	this,
					getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR"), "");
			// assign focus to offending control
			mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}
		// In power mode the endpoints -1 and 1 are accepted, so this test and the previous one use
		// different boundary comparisons and error strings.
		if(!showSampleSize && (correlationParameter < -1.0 || correlationParameter > 1.0 ) )
		{
			// bad correlation parameter (should be the mutually exclusive opposite of the previous test
			SpssAlertOptionPane.showErrorMessageDialog(	this,
					getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR"), "");
			// assign focus to offending control
			mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}

		// " Null value not in range between -1 and 1"
		double nullvalue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);
		// The null value follows the same rule as the correlation: open interval when estimating
		// sample size, closed interval in power mode.
		if(showSampleSize && (nullvalue <= -1.0 || nullvalue >=1.0 ) )
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,
					getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR"), "");
			// assign focus to offending control
			mNullDoubleEdit.requestFocusInWindow();
			return false;
		}
		if(!showSampleSize && (nullvalue < -1.0 || nullvalue > 1.0 ) )
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,
					getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR"), "");
			// assign focus to offending control
			mNullDoubleEdit.requestFocusInWindow();
			return false;
		}

		// "pearson null value and parameter both equal"
		boolean pearsonNullValParamSame = showSampleSize && (nullvalue == correlationParameter) ;
		if (pearsonNullValParamSame) {
			SpssAlertOptionPane.showErrorMessageDialog(this,				
					getResString("IDS_POWER_ANALYSIS_PARTIAL_POWER_CORRELATION_EQUAL_NULL_ERROR"), "");
			// assign focus to offending control
			mPearsonCorrelationParamDoubleEdit.requestFocusInWindow(); 
			return false;
		}

		//		 no range check errors -> apply this(OK) procedure
		return super.okPastePressed();
	}

	/**
	 * Reset dialog to its defaults.
	 */
	public void reset () {

		super.reset();

		setDefaults();
		// After a reset the partialed-out and correlation fields are empty, so OK/Paste starts
		// disabled.
		enableOkPaste(false);
	}

	/**
	 * Get the dialog help topic id.
	 * @return The dialog help topic id.
	 */
	public String getDialogHelpID () {
		return "idh_power_pearson_partial";
	}

	/**
	 * Get the action key for this dialog.
	 * @return The action key.
	 */
	public String getIActionKey () {
		return "analyze_power_analysys_compare_proportions_partial_pearson" ;
	}

	/**
	 * Get the string of syntax that will be generated by this dialog.
	 * @return The syntax for the POWER PARTIALCORR procedure and its subcommands.
	 */
	public String generateSyntax () {

		StringBuffer syntax = SyntaxUtil.startSyntax();
		DialogDataModel dataModel = getDialogDataModel();

		syntax.append("POWER PARTIALCORR");
		String mainSyntax = getMainDialogSyntax(dataModel);
		// A blank main section is skipped, so no empty line follows the command name.
		if (mainSyntax.trim().length() > 0) {
			syntax.append("\n");
			syntax.append(mainSyntax);
		}

		// plot if necessary
		if (canEnablePlotButton()) {
			String plotSyntax = PowerAnalysisPartialPearsonPlotSubDlg.getSubDialogSyntax(dataModel, isMutiValuePower());
			if (plotSyntax.trim().length() > 0) {
				syntax.append("\n");
				syntax.append(plotSyntax);
			}
		}

		// CI if necessary
		if ( canEnablePrecisionButton())
		{
			String  ciSubcommandSyntax = PowerAnalysisCISubDlg.getSubDialogSyntax(dataModel, getCheckboxCIOptionsList());
			if (ciSubcommandSyntax.trim().length() > 0 ) {
				syntax.append("\n");
				syntax.append(ciSubcommandSyntax);
			}

		}
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	private ArrayList<CICheckBoxOption> getCheckboxCIOptionsList() {
		return null;
	}

	/** 
	 * Get the syntax for the main dialog.
	 * @param inModel Data model for retrieving main dialog state information
	 */
	public String getMainDialogSyntax (DialogDataModel inModel) {

		StringBuffer buff = new StringBuffer();

		// The return value is not used here; the panel's getSyntax produces the sample-size or
		// power portion.
		isEstimateSampleSizeSelected();

		buff.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		// construct test syntax portion
		Boolean nonTestVal = inModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null ? 
				inModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO").booleanValue() : true;
		buff.append(" TEST=");
		buff.append(nonTestVal? "NONDIRECTIONAL" :"DIRECTIONAL");
		String sigLevelValue = inModel.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL") != null ? 
				inModel.getString ("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL") : ".05";
				buff.append(" SIGNIFICANCE=");
				buff.append(sigLevelValue);

				// add number of variables
				Integer numVarsPartialedOut = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);
				// PARTIALOUT is omitted when the field does not hold an integer.
				if (numVarsPartialedOut != null )
				{
					buff.append(" PARTIALOUT=");
					buff.append(numVarsPartialedOut);
				}
				// add sample size or power parameter
				buff.append(mSharedSampleSizeOrPowerPanel.getSyntax(getDialogDataModel()));

				// NULL value and Pearson corr parameter always present
				String nullVal = mNullDoubleEdit.getText();
				buff.append(" NULL=");
				buff.append(nullVal);

				String pearsonParamVal = mPearsonCorrelationParamDoubleEdit.getText();
				buff.append(" ALTERNATIVE=");
				buff.append(pearsonParamVal);    

				return buff.toString();
	}



	/**
	 * Setup the option buttons panel.
	 */
	protected JPanel setupOptionsButtonPanel () {

		JPanel outerPanel = super.setupOptionsButtonPanel();

		// add new buttons
		ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
			public void actionPerformed ( ActionEvent e ) {
				runPlotSubDialog();
			}
		};
		mPlotButton = new JButton(plotAction);
		addOptionsPanelButton(outerPanel, mPlotButton) ;

		ToggleButtonAction precisionAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PRECISION") {
			public void actionPerformed ( ActionEvent e ) {
				runPrecisionSubDialog();
			}
		};
		mPrecisionButton = new JButton(precisionAction);
		addOptionsPanelButton(outerPanel, mPrecisionButton) ;


		return outerPanel;
	}





	/**
	 * Run Precision subdialog.
	 */
	private void runPrecisionSubDialog () {

		String dialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PRECISION_TITLE"));
		runSubDialog(new PowerAnalysisCISubDlg(this, dialogTitle, getCheckboxCIOptionsList(), Double.valueOf(0.0), false, Double.valueOf(1.0), true));
	}




	/**
	 * Perform initialization for the Partial Pearson Correlation power dialog.
	 */
	protected void init () {

		// perform base class initialization
		super.init();

		// create GUI elements
		initVars();

		// draw main panel
		setupMainPanel(getViewPanel());

		// call pack to make all the controls appear
		pack();
	}



	private FloatTextField getPowerFloatField(JLabel inLabel ) {

		// Power is limited to the open interval (0, 1), with both ends excluded.
		FloatTextField floatTextField = new FloatTextField(0.0, 1.0, 5, true);
		floatTextField.setIncludeMinRange(false);
		floatTextField.setIncludeMaxRange(false);
		floatTextField.setAction(new TextFieldAction(this, POWER_KEY));
		floatTextField.setPreferredSize(new Dimension(50,25));
		floatTextField.getDocument().addDocumentListener(new MyDocumentListener());
		inLabel.setLabelFor(floatTextField);
		return floatTextField;

	}    
	private FloatTextField getSignificanceLevelFloatField(JLabel inLabel ) {

		// Significance uses the range 0 to 1, and setAllowMinMax(false, false) is applied to both
		// ends.
		FloatTextField floatTextField = new FloatTextField(0.0, 1.0, 5, true);
		floatTextField.setAllowMinMax(false, false);
		floatTextField.setColumns(8);
		floatTextField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
		floatTextField.getDocument().addDocumentListener(new MyDocumentListener());
		inLabel.setLabelFor(floatTextField);
		return floatTextField;

	}    
	/**
	 * Create the controls of the dialog.
	 */
	private void initVars () {

		// The shared panel must exist before setDefaults and setupMainPanel, because both call
		// into it.
		mSharedSampleSizeOrPowerPanel=
				new SharedSampleSizeOrPowerPanel(this, false, "POWER",
						"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS","N" ) ;

		mNumVarsAssumedPartialedOutLabel = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_MUM_VARS_ASSUMED_PARTIALED_OUT_LABEL");
		mNumVarsAssumedPartialedOutIntEdit = getNumVarsAssumedPartialedOutIntEdit(mNumVarsAssumedPartialedOutLabel);

		mPearsonCorrelationParamLabel = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_PARAM_LABEL");
		mPearsonCorrelationParamDoubleEdit = getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);

		mNullValueLabel = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_PARTIAL_PEARSON_NULL_VALUE_LABEL");
		mNullDoubleEdit = geNullParamEdit(mNullValueLabel);

		// Significance
		mSignificanceLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		mSignificanceLevelField = getSignificanceLevelFloatField(mSignificanceLevelLabel);


		// Direction... NonDirectional | directional radio
		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());
		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());

		mTestDirectionRBGroup  =  new SpssButtonGroup () ; 

		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);

	}



	private FloatTextField getPearsonCorrelationParamEdit(JLabel inLabel ) {

		// The field accepts -1 through 1 inclusive. The stricter open-interval rule for
		// sample-size estimation is enforced in okPastePressed.
		FloatTextField floatTextField = new FloatTextField(-1.0, 1.0, 5, false);
		floatTextField.setAllowMinMax(true, true);
		floatTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_PARAM_LABEL"));
		floatTextField.setPreferredSize(new Dimension(50,25));
		floatTextField.getDocument().addDocumentListener(new MyDocumentListener());
		inLabel.setLabelFor(floatTextField);
		return floatTextField;
	}

	private FloatTextField geNullParamEdit(JLabel inLabel ) {

		FloatTextField floatTextField = new FloatTextField(-1.0, 1.0, 5, false);
		floatTextField.setAllowMinMax(true, true);
		floatTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_NULL_VALUE_LABEL"));
		floatTextField.setPreferredSize(new Dimension(50,25));
		floatTextField.getDocument().addDocumentListener(new MyDocumentListener());
		inLabel.setLabelFor(floatTextField);
		return floatTextField;
	}

	private IntTextField getSampleSizePairsIntField(JLabel inLabel ) {

		IntTextField intTextField = new IntTextField(0, Integer.MAX_VALUE, true) ;
		intTextField.setAllowMinMax(true, true);
		intTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
		intTextField.setPreferredSize(new Dimension(50,25));
		inLabel.setLabelFor(intTextField);
		intTextField.getDocument().addDocumentListener(new MyDocumentListener());
		return intTextField;
	}     
	private IntTextField getNumVarsAssumedPartialedOutIntEdit(JLabel inLabel ) {

		IntTextField intTextField = new IntTextField(0, Integer.MAX_VALUE, true) ;
		intTextField.setAllowMinMax(true, true);
		intTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_MUM_VARS_ASSUMED_PARTIALED_OUT_LABEL"));
		intTextField.setPreferredSize(new Dimension(50,25));
		inLabel.setLabelFor(intTextField);
		// This field uses the plot-dependent listener because plot choices depend on its value.
		// Editing it resets those choices unless state is being loaded.
		intTextField.getDocument().addDocumentListener(new PlotDependentDocumentListener());		
		return intTextField;
	}


	/**
	 * Create tab order traversal vector of order controls.
	 * @return tab order Vector
	 */
	private Vector<Object> setTabTraversal(){

		// get tab traversals from shared panel
		Vector<Object> v = mSharedSampleSizeOrPowerPanel.getTabTraversalOrder() ;

		v.add( mNumVarsAssumedPartialedOutIntEdit );    
		v.add( mPearsonCorrelationParamDoubleEdit );
		v.add( mNullDoubleEdit );

		// Only the selected radio button is placed in the tab order. Changing the selection
		// therefore requires rebuilding the traversal policy.
		v.add (  mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB :  mTestDirectionDirectionalRB );

		v.add ( mSignificanceLevelField );

		// Add the option buttons to the tab order traversal vector.
		for(int i = 0; i < mOptionButtonPanel.getComponentCount(); i++){
			// Only JButtons from the options panel enter the tab order. Other components in that
			// panel are skipped.
			if(mOptionButtonPanel.getComponent(i) instanceof JButton){
				v.add(mOptionButtonPanel.getComponent(i));
			}
		}

		// Add the command buttons to the tab order traversal vector.
		for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++){
			v.add(mCmdButtonPanel.getComponent(i));
		}

		return v;
	}

	private  void setupMainPanel(JPanel inParentPanel) {

		// let shared panel add its sample size groupbox 
		mSharedSampleSizeOrPowerPanel.setupMainPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		JPanel leftPanel = null;

		// set panel border
		TitledBorder paramBorder = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX"));
		inParentPanel.setBorder(paramBorder);

		// align top and left
		int anchor = GridBagConstraints.NORTHWEST;
		leftPanel = createLeftPanel();

		// use GridBagLayout
		inParentPanel.setLayout(new GridBagLayout());
		// add panels to main panel            
		gbc.fill = GridBagConstraints.NONE;

		// add left panel to upper left
		DialogUtil.addUsingGBL(inParentPanel, leftPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);        

		// line these up-left
		// constrain right column to always resize horizontally
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// This weighted filler in column 2 absorbs extra width. It keeps the left panel pinned to
		// the top-left corner.
		DialogUtil.addUsingGBL(inParentPanel, new JPanel(), gbc, 2, 0, 1, 2, anchor, BASE_INSETS);        

		// This weighted filler in row 1 absorbs extra height below the controls.
		DialogUtil.addUsingGBL(inParentPanel, new JPanel(), gbc, 0, 1, 2, 1, anchor, BASE_INSETS);        

	}


	private JPanel createLeftPanel() {

		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		Insets anchorInsets =    DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.NORTHWEST;

		// horizontal boxlines
		JPanel numVarsPanel= new JPanel(new FlowLayout(FlowLayout.LEFT));
		numVarsPanel.add(mNumVarsAssumedPartialedOutLabel);
		numVarsPanel.add(mNumVarsAssumedPartialedOutIntEdit);

		JPanel correlationParamPanel= new JPanel(new FlowLayout(FlowLayout.LEFT));
		correlationParamPanel.add(mPearsonCorrelationParamLabel);
		correlationParamPanel.add(mPearsonCorrelationParamDoubleEdit);

		JPanel nullValPanel= new JPanel(new FlowLayout(FlowLayout.LEFT));
		nullValPanel.add(mNullValueLabel);
		nullValPanel.add(mNullDoubleEdit);

		JPanel critPanel= new JPanel(new FlowLayout(FlowLayout.LEFT));
		critPanel.add(mSignificanceLevelLabel); 
		critPanel.add(mSignificanceLevelField);

		// adjust insets            
		Insets mainInsets =    new Insets(BASE_INSETS.top+10, BASE_INSETS.left , BASE_INSETS.bottom, BASE_INSETS.right);
		int idx = 0 ;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// shared sample size or power panel
		DialogUtil.addUsingGBL(panel, mSharedSampleSizeOrPowerPanel, gbc, 0, idx++, 1, 1, anchor, BASE_INSETS);    
		DialogUtil.addUsingGBL(panel, numVarsPanel, gbc, 0, idx++, 1, 1, anchor, BASE_INSETS);	    
		DialogUtil.addUsingGBL(panel, correlationParamPanel, gbc, 0, idx++, 1, 1, anchor, BASE_INSETS);  
		DialogUtil.addUsingGBL(panel, nullValPanel, gbc, 0, idx++, 1, 1, anchor, BASE_INSETS);  
		DialogUtil.addUsingGBL(panel, createTestDirectionPanel(), gbc, 0, idx++, 1, 1, anchor, BASE_INSETS);        	        
		DialogUtil.addUsingGBL(panel, critPanel, gbc, 0, idx++, 1, 1, anchor, mainInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 3, 1, 1, anchor, anchorInsets);

		return panel;
	}

	/**
	 * Setup the panel that contains tests direction radio buttons.
	 * @return The panel.
	 */
	private JPanel createTestDirectionPanel () {

		JPanel testDirectionPanel = new JPanel(true);
		testDirectionPanel.setLayout(new GridBagLayout());

		TitledBorder testDirectionBorder = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL"));
		testDirectionPanel.setBorder(testDirectionBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		int anchor = GridBagConstraints.NORTHWEST;

		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

		return testDirectionPanel;     
	}


	/**
	 * Create the sub dialog title by inserting the sub dialog's title inside the parent dialogs title.
	 * @param inSubDialogTitle The sub dialog title.
	 * @return The string to be used as the sub dialog title.
	 */
	private String getSubDialogTitle (String inSubDialogTitle) {
		StringBuffer buff = new StringBuffer(getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_TITLE"));
		// The locale string is compared exactly to "fr", so only that locale gets a space before
		// the colon.
		if (ComponentState.getILangLocale().toString().equals("fr")) {
			buff.append(" : ");		// add space before colon for French
		}
		else {
			buff.append(": ");
		}
		buff.append(inSubDialogTitle);
		return buff.toString();
	}

	/**
	 * Construct the vector of tab order components to traverse in the proper order
	 * and install it as the focus traversal policy. The OK & Cancel buttons are at the bottom of the vector.
	 */
	public void setMyFocusTraversalPolicy () {
		// Create a vector of controls in tab order traversal.
		Vector<Object> tabTraversalControls = setTabTraversal();
		// Installs the tab order built above. It must be rebuilt whenever the set of tabbable
		// controls changes.
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(tabTraversalControls, false);
		setFocusTraversalPolicy(policy);
	}


	private void runPlotSubDialog () {
		String dialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		// With multiple power values the plot does not depend on the partialed-out field, so 0 is
		// passed instead of the field's value.
		Integer value =  0 ;   // grid values dont depend on this control
		if (!isMutiValuePower() )
		{
			value = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue
					( mNumVarsAssumedPartialedOutIntEdit );
		}

		boolean   bMultiValue = isMutiValuePower() ;
		runSubDialog(new PowerAnalysisPartialPearsonPlotSubDlg(this, dialogTitle,value ,bMultiValue));
	}


	private void resetPlotModelDependentFields() {
		PowerAnalysisPartialPearsonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel()) ;
	}
	private void processPlotDependentControl() {
		processControlStates();
		// Control states are refreshed on every edit, but plot fields in the model are reset only
		// for user edits, not during load or reset.
		if (!mLoadingDialogState) {
			resetPlotModelDependentFields();
		}
	}
	/**
	 * Grid action.
	 */
	class GridButtonAction extends ToggleButtonAction {
		public GridButtonAction () {
			super(PowerAnalysisPartialPearsonDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}
		public void actionPerformed ( ActionEvent e ) {
			String dialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg d = new PowerAnalysisGridValuesSubDlg(PowerAnalysisPartialPearsonDlg.this, dialogTitle); 
			runSubDialog(d);
			// The example text and button states are refreshed after the grid subdialog closes,
			// since it can change the power values.
			updateGridExampleText();
			processControlStates();
		}
	}

	class MyDocumentListener implements DocumentListener {
		MyDocumentListener() { }
		public void insertUpdate(DocumentEvent e) { processControlStates(); }
		public void removeUpdate(DocumentEvent e) { processControlStates(); }
		public void changedUpdate(DocumentEvent e) { processControlStates(); }
	}

	class PlotDependentDocumentListener implements DocumentListener {
		PlotDependentDocumentListener() { }
		public void insertUpdate(DocumentEvent e) {processPlotDependentControl();  }
		public void removeUpdate(DocumentEvent e) { processPlotDependentControl();  }
		public void changedUpdate(DocumentEvent e) { processPlotDependentControl();  }
	}
	/**
	 * Item listener for the test direction radio buttons.
	 */
	class MyRadioItemListener implements ItemListener {
		MyRadioItemListener() { }
		public void itemStateChanged(ItemEvent e) {
			processControlStates();
			// The traversal policy is rebuilt here because the tab order holds only the currently
			// selected direction button.
			setMyFocusTraversalPolicy();
		}

	}


}
