/*
 * Collects the inputs for a one-sample Spearman correlation power analysis in a Swing dialog and
 * turns them into POWER SPEARMAN ONESAMPLE command syntax. Controls are built in init, given
 * starting values by setDefaults, and every text edit or radio change runs processControlStates,
 * which enables the Plot and Precision buttons and OK/Paste from the current selections.
 * okPastePressed checks sample size and correlation ranges before the base class accepts the
 * dialog. generateSyntax then joins the main /PARAMETERS text with the plot and precision
 * sub-dialog syntax, taking most values from the DialogDataModel and the null and alternative
 * values from the live text fields.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.spearman;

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
import java.text.MessageFormat;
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

@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class PowerAnalysisSpearmanDlg extends BasePowerAnalysisDlg {

	private static String POWER_KEY="POWER_KEY";

	// Insets.clone gives a separate copy, so the derived insets below are computed from it without
	// touching the object DialogUtil returns.
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	// One indent step of 20 pixels to the left; with a standard left inset of 5 this gives 25, and
	// the next level gives 45.
	private static final Insets LEVEL_ONE_INSETS =	new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

	// Resource key for the significance label; the same string is the action key of the
	// significance field and the model key read in getMainDialogSyntax.
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL="IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";


	SharedSampleSizeOrPowerPanel mSharedSampleSizeOrPowerPanel;

	private FloatTextField mSignificanceLevelField;

	private JLabel mEstimateVarianceByMethodLabel;
	SpssButtonGroup mEstimateVarianceByMethodRBGroup;

	private JRadioButton mBonettWrightRadio;
	private JRadioButton mFiellerHartleyPearsonRadio;
	private JRadioButton mCarusoCliffRadio;

	private SpssButtonGroup mTestDirectionRBGroup;

	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;


	JButton mPlotButton;

	JButton mPrecisionButton;

	private JLabel mPearsonCorrelationParamLabel;

	private FloatTextField mCorrelationParamDoubleEdit;

	private JLabel mNullValueLabel;

	private FloatTextField mNullDoubleEdit;
	
	// Raised while defaults or saved state are being applied to the controls, and lowered again
	// when that is done.
	boolean mLoadingDialogState=false;

	// The controls used by setDefaults and processControlStates are created in init, so init must
	// already have run when this body starts. The focus policy is built after the defaults because
	// setTabTraversal includes only the radio buttons that are selected at that moment.
	public PowerAnalysisSpearmanDlg(JFrame parent) {
		super(parent,false,AdvStatsResBundle.getDefaultResourceBundleName(),AdvStatsResBundle.getImageFolder());
		setTitle(getResString("IDS_POWER_ANALYSIS_SPEARMAN_TITLE"));
		setLocationRelativeTo(getParent());
		setDefaults();
		processControlStates();
		setMyFocusTraversalPolicy();
		updateGridExampleText();
		// The grid example text depends on the dialog's width, so it is rebuilt on every resize.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e)
			{
				updateGridExampleText();
			}
		});
		
	}

	private void updateGridExampleText() {
		mSharedSampleSizeOrPowerPanel.updateGridExampleText();
		
		
	}

	// Returns an empty string when there is no data model yet, instead of asking the grid
	// sub-dialog to build syntax from nothing.
	private String getGridText() {
		DialogDataModel model=getDialogDataModel();
		return model!=null?PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model):"";		
	}

	// Puts the localized example caption, a space, and the grid syntax together, for example the
	// caption followed by " 0.8 0.9".
	private String getGridExampleText(String gridText) {
		StringBuffer gridExample=new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		gridExample.append(" "); //$NON-NLS-1$
		gridExample.append(gridText);
		return gridExample.toString();
	}

	// The correlation field starts empty, so isValidMainPage fails and OK/Paste stay disabled
	// until the user types an alternative value. The other defaults are null 0, significance 0.05,
	// a nondirectional test and the Bonett-Wright variance method.
	private void setDefaults() {
		mLoadingDialogState=true;
		mSharedSampleSizeOrPowerPanel.setDefaults();
		mCorrelationParamDoubleEdit.setText("");
		mNullDoubleEdit.setText("0");
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
		mBonettWrightRadio.setSelected(true);
		updateGridExampleText();
		mLoadingDialogState=false;
	}

	protected boolean isEstimateSampleSizeSelected() {
		return mSharedSampleSizeOrPowerPanel.isEstimateSampleSizeSelected();
	}

	protected boolean isPowerSelected() {
		return mSharedSampleSizeOrPowerPanel.isPowerSelected();
	}


	protected void loadDialogState() {
		mLoadingDialogState = true;
		super.loadDialogState();
	    mLoadingDialogState = false;
		processControlStates();
	}

	// Central refresh, called from every listener: it lets the shared panel update its own
	// controls first, then derives the button states from the values that panel now reports.
	public void processControlStates() 
	{
		mSharedSampleSizeOrPowerPanel.processDialogControlStates();
		mPlotButton.setEnabled(canEnablePlotButton());
		mPrecisionButton.setEnabled(canEnablePrecisionButton());
		enableOkPaste(isValidMainPage());
	}

	// Precision is offered only when the test is nondirectional and the sample size is being
	// estimated; a directional test or power mode turns it off.
	private boolean canEnablePrecisionButton() {
		boolean disableCI=(mTestDirectionDirectionalRB.isSelected()||!isEstimateSampleSizeSelected());		
		return !disableCI;
	}

	// Plot is available in power mode or when the shared panel reports multi-valued power.
	private boolean canEnablePlotButton() {
		return isPowerSelected()||isMutiValuePower();
	}

	private boolean isMutiValuePower() {
		return mSharedSampleSizeOrPowerPanel.isMutiValuePower();
	}

	// Only the controls of the active mode are checked: estimate mode ignores invalid power
	// controls and power mode ignores invalid sample size controls. The correlation, null and
	// significance fields must parse as numbers in both modes, so an empty correlation field
	// blocks OK/Paste.
	public boolean isValidMainPage() {
		boolean estimateButtonSelected = isEstimateSampleSizeSelected();
		boolean estiamteInValid = mSharedSampleSizeOrPowerPanel.areEstimateSampleSizeControlsInvalid();
		boolean powerInValid = mSharedSampleSizeOrPowerPanel.arePowerControlsInvalid();
		boolean correlationInValid = !isDouble(mCorrelationParamDoubleEdit);
		boolean nullInvalid = !isDouble(mNullDoubleEdit);
		boolean sigLevelInvalid = !isDouble(mSignificanceLevelField);
		boolean tempControlsInvalid = (correlationInValid || nullInvalid || sigLevelInvalid);
		boolean inValid = estimateButtonSelected ?
				(estiamteInValid || tempControlsInvalid):
					(powerInValid || tempControlsInvalid);
			return !inValid;
	}

	// Range checks that the field types cannot express run in a fixed order, and the first failure
	// shows an error and stops the OK/Paste.
	public boolean okPastePressed()
	{
		boolean estimateSampleButtonSelected=isEstimateSampleSizeSelected();
		// The smallest number of pairs allowed depends on the variance method: 3 for Caruso-Cliff
		// and 4 for Bonett-Wright or Fieller-Hartley-Pearson.
		int minimumSampleSize=mCarusoCliffRadio.isSelected()?3:4;

		Integer sampleSizeValue=PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSharedSampleSizeOrPowerPanel.getSampleSizeIntField(),!estimateSampleButtonSelected);
		// A null value skips the check; with Caruso-Cliff selected, 3 pairs pass, while with the
		// other methods 3 is rejected and the message names 4.
		if (sampleSizeValue!=null&&sampleSizeValue<minimumSampleSize)
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,MessageFormat.format(getResString("IDS_POWER_ANALYSIS_SPEARMAN_SAMPLE_SIZE_PAIRS_RANGE_ERROR"),minimumSampleSize),"");
			return false;
		}
		
		double correlationValue=PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mCorrelationParamDoubleEdit);
		// In estimate mode the alternative correlation must lie strictly between -1 and 1, so 1.0
		// is rejected here while power mode accepts it below.
		if (estimateSampleButtonSelected&&(correlationValue<=-1.0||correlationValue>=1.0))
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR"),"");
			return false;
		}
		// In power mode the endpoints are allowed: 1.0 passes and 1.01 is rejected.
		if (!estimateSampleButtonSelected&&(correlationValue<-1.0||correlationValue>1.0))
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR"),"");
			return false;
		}
		
		// The null value gets the same open and closed range rules as the correlation, depending
		// on the mode.
		double nullValue=PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);
		if (estimateSampleButtonSelected&&(nullValue<=-1.0||nullValue>=1.0))
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR"),"");
			return false;
		}
		if (!estimateSampleButtonSelected&&(nullValue<-1.0||nullValue>1.0))
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR"),"");
			return false;
		}
		
		// When the sample size is estimated, a null equal to the alternative is rejected (for
		// example both 0.3), and focus moves to the correlation field so the user can change it.
		if (estimateSampleButtonSelected&&nullValue==correlationValue)
		{
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_EQUAL_NULL_ERROR"),"");
			mCorrelationParamDoubleEdit.requestFocusInWindow();
		    return false;
		}
		// The base class continues the OK/Paste only after every check above has passed.
		return super.okPastePressed();
	}

	// After the base reset and the defaults, OK/Paste is switched off explicitly because the
	// correlation field is empty again.
	public void reset()
	{
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}
	
	public String getDialogHelpID()
	{
		return "idh_power_spearman"; //$NON-NLS-1$
	}


	@Override
	public String getIActionKey() {
		return "analyze_power_analysys_correlations_spearman";
	}

	// Output is the start text, the command name, then the main, plot and precision sections, each
	// on a new line and only when it is not blank, then the terminator.
	public String generateSyntax() 
	{
		StringBuffer syntax = SyntaxUtil.startSyntax();
		DialogDataModel model=getDialogDataModel();
		syntax.append("POWER SPEARMAN ONESAMPLE"); //$NON-NLS-1$
		String mainDialgoSyntax=getMainDialogSyntax(model);
		if (mainDialgoSyntax.trim().length() > 0)
		{
			syntax.append("\n"); //$NON-NLS-1$
			syntax.append(mainDialgoSyntax);
		}
		// Plot and precision syntax use the same conditions that enable their buttons, so settings
		// from a sub-dialog whose button is disabled are left out.
		if (canEnablePlotButton())
		{
			String plotDialogSyntax =PowerAnalysisSpearmanPlotSubDlg.getSubDialogSyntax(model,isMutiValuePower());
			if (plotDialogSyntax.trim().length() > 0)
			{
				syntax.append("\n"); //$NON-NLS-1$
				syntax.append(plotDialogSyntax);
			}
		}
		if (canEnablePrecisionButton())
		{
			ArrayList<CICheckBoxOption> checkboxOptionList=getCheckboxCIOptionsList();
			String precisionDialogSyntax =PowerAnalysisCISubDlg.getSubDialogSyntax(model,checkboxOptionList);
			if (precisionDialogSyntax.trim().length() > 0)
			{
				syntax.append("\n"); //$NON-NLS-1$
				syntax.append(precisionDialogSyntax);
			}
		}
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}


	private ArrayList<CICheckBoxOption> getCheckboxCIOptionsList() {
		return null;
	}

	// Builds text such as "/PARAMETERS TEST=NONDIRECTIONAL SIGNIFICANCE=0.05 VARIANCE=BW", then
	// the shared panel's syntax, then NULL and ALTERNATIVE.
	public String getMainDialogSyntax(DialogDataModel model) 
	{
		StringBuffer syntax = new StringBuffer();

		isEstimateSampleSizeSelected();
		
	
		syntax.append(SyntaxUtil.getSubCommand("/PARAMETERS")); //$NON-NLS-1$
		// A missing model entry counts as nondirectional, so TEST=NONDIRECTIONAL is written until
		// the model says otherwise.
		Boolean nonDirectionalSelected=(model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO")!=null)?model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"):true;
		syntax.append(" TEST="); //$NON-NLS-1$
	    syntax.append(nonDirectionalSelected?"NONDIRECTIONAL":"DIRECTIONAL"); //$NON-NLS-1$ //$NON-NLS-2$
		// The significance is copied as stored text, with ".05" when the model has no entry for
		// it.
		String sigLevel=(model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL)!=null)?(model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL)):".05"; //$NON-NLS-1$
		syntax.append(" SIGNIFICANCE="); //$NON-NLS-1$
		syntax.append(sigLevel);

		// Bonett-Wright wins if its flag is true or missing; otherwise Fieller-Hartley-Pearson is
		// written if its flag is true or missing, and CC only when both flags are false.
		Boolean BonettWrightSelected=(model.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO")!=null)?model.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO"):true;
		Boolean FiellerHartleyPearsoniSelected=(model.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO")!=null)?model.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO"):true;
		syntax.append(" VARIANCE="); //$NON-NLS-1$
		if (BonettWrightSelected)
		{
			syntax.append("BW"); //$NON-NLS-1$ 
		}
		else {
			syntax.append(FiellerHartleyPearsoniSelected?"FHP":"CC"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// The shared panel reads the current model and adds the sample size or power terms between
		// VARIANCE and NULL.
		syntax.append(mSharedSampleSizeOrPowerPanel.getSyntax(getDialogDataModel()));
		
		// NULL and ALTERNATIVE are taken from the text fields as typed, not from the model, so "0"
		// in the null field produces NULL=0.
		String nullValueText=mNullDoubleEdit.getText();
		syntax.append(" NULL="); //$NON-NLS-1$
		syntax.append(nullValueText);

		String alternativeValueText=mCorrelationParamDoubleEdit.getText();
		syntax.append(" ALTERNATIVE="); //$NON-NLS-1$
		syntax.append(alternativeValueText);
		return syntax.toString();
	}
	
	
	// Adds Plot and Precision after the base option buttons and keeps references to them, so
	// processControlStates can enable or disable them.
	protected JPanel setupOptionsButtonPanel()
	{
		JPanel panel = super.setupOptionsButtonPanel();
        ToggleButtonAction a = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent actionevent) 
			{
				runPlotSubDialog();
			}
		};
		mPlotButton = new JButton(a);	
		addOptionsPanelButton(panel,mPlotButton);
        a = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PRECISION") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent actionevent) 
			{
				runPrecisionSubDialog();
			}
		};
		mPrecisionButton = new JButton(a);
		addOptionsPanelButton(panel,mPrecisionButton);

		return panel;
	}
	
	
	private void runPrecisionSubDialog()
	{
		String title=getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PRECISION_TITLE"));
		ArrayList<CICheckBoxOption> optionsList=getCheckboxCIOptionsList();
		// The precision sub-dialog gets a title with the Spearman prefix, the options list, and
		// the fixed values 0.0 and 1.0 with their flags.
		PowerAnalysisCISubDlg precisionDialog=new PowerAnalysisCISubDlg(this,title,optionsList,Double.valueOf(0.0),false,Double.valueOf(1.0),true);
		runSubDialog(precisionDialog);
	}


	// The base setup runs first, then the controls are created, then placed in the view panel, and
	// pack sizes the window to the result.
	@Override
	protected void init() {
		super.init();
		initVars();
		setupMainPanel(getViewPanel());
		pack();
	}

	//init
	private void initVars() 
	{
       // Power
        mSharedSampleSizeOrPowerPanel=new SharedSampleSizeOrPowerPanel(this,false,"POWER","IDS_POWER_ANALYSIS_PEARSON_SAMPLE_SIZE_PAIRS","N");
        
        mPearsonCorrelationParamLabel =DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_SPEARMAN_CORRELATION_PARAM_LABEL");
       
	    mCorrelationParamDoubleEdit=getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);


        mNullValueLabel =DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_SPEARMAN_NULL_VALUE_LABEL");
	    mNullDoubleEdit=geNullParamEdit(mNullValueLabel);
        
        
	    mEstimateVarianceByMethodLabel=new JLabel(getResString("IDS_POWER_ANALYSIS_SPEARMAN_ESTIMATE_VARIANCE_BY_METHOD_LABEL")); //$NON-NLS-1$
	    
	    // Each radio has an item listener, so every selection change refreshes the button states
	    // and rebuilds the focus order.
	    mBonettWrightRadio=new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO")); //$NON-NLS-1$
		mBonettWrightRadio.addItemListener(new MyRadioItemListener());
		
	    mFiellerHartleyPearsonRadio=new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO")); //$NON-NLS-1$
		mFiellerHartleyPearsonRadio.addItemListener(new MyRadioItemListener());
		
	    mCarusoCliffRadio=new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_SPEARMAN_CARUSO_CLIFF_RADIO")); //$NON-NLS-1$
		mCarusoCliffRadio.addItemListener(new MyRadioItemListener());	
		
		
		// This group holds the three variance method radios so only one of them is selected at a
		// time.
		mTestDirectionRBGroup=new SpssButtonGroup();
		
		mTestDirectionRBGroup.add(mBonettWrightRadio);
		mTestDirectionRBGroup.add(mFiellerHartleyPearsonRadio);
		mTestDirectionRBGroup.add(mCarusoCliffRadio);

		
		// Constructed with 0.0 and 1.0 and setAllowMinMax(false, false), unlike the correlation
		// and null fields, which allow both ends.
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8); // size of field
		mSignificanceLevelField.setAction(new TextFieldAction(this,"IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL")); //$NON-NLS-1$
		// Each keystroke in the significance field re-runs processControlStates, so OK/Paste
		// follows whether the text is a number.
		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
		
	    mTestDirectionNonDirectionalRB=new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO")); //$NON-NLS-1$
        mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());

	    mTestDirectionDirectionalRB=new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO")); //$NON-NLS-1$
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());	

		// The field now refers to a new group holding the two direction radios; the variance
		// radios stay in the group created above.
		mTestDirectionRBGroup=new SpssButtonGroup();
		
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);

	}



	// Built with bounds -1 to 1 and both ends allowed; okPastePressed narrows this to the open
	// interval when the sample size is estimated.
	private FloatTextField getPearsonCorrelationParamEdit(JLabel label) {
		FloatTextField field = new FloatTextField(-1d, 1, 5, false);
		field.setAllowMinMax(true, true);
		field.setAction(new TextFieldAction(this,"IDS_POWER_ANALYSIS_SPEARMAN_CORRELATION_PARAM_LABEL")); //$NON-NLS-1$
		field.setPreferredSize(new Dimension(50, 25));
		field.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		label.setLabelFor(field);
		return field;
	}
	
	// Same bounds and listener as the correlation field, so editing either one refreshes the
	// dialog state.
	private FloatTextField geNullParamEdit(JLabel label) {
		FloatTextField field = new FloatTextField(-1d, 1, 5, false);
		field.setAllowMinMax(true, true);
		field.setAction(new TextFieldAction(this,"IDS_POWER_ANALYSIS_SPEARMAN_NULL_VALUE_LABEL")); //$NON-NLS-1$
		field.setPreferredSize(new Dimension(50, 25));
		field.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		label.setLabelFor(field);
		return field;
	}


	// Accepts the whole int range; the lower limit of 3 or 4 pairs is checked in okPastePressed.
	private IntTextField getSampleSizePairsIntField(JLabel label) 
	{
		IntTextField field = new IntTextField(Integer.MIN_VALUE, Integer.MAX_VALUE, true);
		field.setAllowMinMax(true, true);
		field.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT")); //$NON-NLS-1$
		field.setPreferredSize(new Dimension(50, 25));
		label.setLabelFor(field);
		field.getDocument().addDocumentListener(new PlotDependentDocumentListener());
		return field;
	}

	
	
	// Tab order: shared panel controls, correlation, null, the selected variance radio, the
	// selected direction radio, significance, option panel buttons, then every command button.
	// Only the selected radio of each group is a stop, so the order becomes stale when the
	// selection changes, which is why the radio listener rebuilds it.
	private Vector<Object> setTabTraversal()
	{
		Vector tabTraversaVec =mSharedSampleSizeOrPowerPanel.getTabTraversalOrder();

		tabTraversaVec.add(mCorrelationParamDoubleEdit);
		tabTraversaVec.add(mNullDoubleEdit);
		
		
		if (mBonettWrightRadio.isSelected())
		{
			tabTraversaVec.add(mBonettWrightRadio);	
		}
		else {
			tabTraversaVec.add(mFiellerHartleyPearsonRadio.isSelected()?mFiellerHartleyPearsonRadio:mCarusoCliffRadio);	
			
		}
		


		tabTraversaVec.add(mTestDirectionNonDirectionalRB.isSelected()?mTestDirectionNonDirectionalRB:mTestDirectionDirectionalRB);	
		tabTraversaVec.add(mSignificanceLevelField);

		// Only JButton children of the option panel are added, so any labels or spacers in that
		// panel get no tab stop.
		for (int lcv = 0; lcv < mOptionButtonPanel.getComponentCount(); lcv++) {
			if (mOptionButtonPanel.getComponent(lcv) instanceof JButton) {
				tabTraversaVec.add(mOptionButtonPanel.getComponent(lcv));
			}
		}

		for (int lcv = 0; lcv < mCmdButtonPanel.getComponentCount(); lcv++) {
			tabTraversaVec.add(mCmdButtonPanel.getComponent(lcv));
		}

		return tabTraversaVec;
	}
	

	// The content panel sits at the top left without stretching, and the empty panels to its right
	// and below take all the extra space, so the controls stay in the corner when the dialog
	// grows.
	private void setupMainPanel(JPanel mainPanel) {
		mSharedSampleSizeOrPowerPanel.setupMainPanel();
		GridBagConstraints gbc =new GridBagConstraints();
		gbc.weightx=0.0;
		gbc.weighty=0.0;
		
		mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

		int defaultAnchor=GridBagConstraints.FIRST_LINE_START;

		JPanel leftPanel = createLeftPanel();				
		mainPanel.setLayout(new GridBagLayout());
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, leftPanel, gbc, 0, 0, 1, 1, defaultAnchor, BASE_INSETS);
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 0+2, 0, 1, 2, defaultAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 0, 0+1, 2, 1, defaultAnchor, BASE_INSETS);
	}



	// Rows from top to bottom: shared sample size or power panel, correlation, null, variance
	// method, test direction with 10 extra pixels above it, and significance level.
	private JPanel createLeftPanel() {
		JPanel leftPanel = new JPanel(true);
		leftPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc =new GridBagConstraints();
		gbc.weightx=1.0;
		gbc.weighty=0.0;
		Insets insets = DialogUtil.getStandardControlInsets();
		int defaultAnchor=GridBagConstraints.FIRST_LINE_START;
	    
	    JPanel correlationPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
	    correlationPanel.add(mPearsonCorrelationParamLabel);
	    correlationPanel.add(mCorrelationParamDoubleEdit);
	    
	    JPanel nullPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
	    nullPanel.add(mNullValueLabel);
	    nullPanel.add(mNullDoubleEdit);

	    JLabel sigLevelLabel =DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
	    sigLevelLabel.setLabelFor(mSignificanceLevelField);
		JPanel sigLevelPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
		sigLevelPanel.add(sigLevelLabel);
		sigLevelPanel.add(mSignificanceLevelField);

		
		Insets endInsets = new Insets(BASE_INSETS.top + 10, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);
		
		gbc.weightx=0.0;
		gbc.weighty=0.0;
		gbc.fill=GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(leftPanel, mSharedSampleSizeOrPowerPanel, gbc, 0, 0, 1, 1, defaultAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(leftPanel, correlationPanel, gbc, 0, 0+1, 1, 1, defaultAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(leftPanel, nullPanel, gbc, 0, 0+2, 1, 1, defaultAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(leftPanel, createEstimateVarianceByMethodPanel(), gbc, 0, 0+3, 1, 1, defaultAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(leftPanel, createTestDirectionPanel(), gbc, 0, 0+4, 1, 1, defaultAnchor, endInsets);
		DialogUtil.addUsingGBL(leftPanel, sigLevelPanel, gbc, 0, 0+5, 1, 1, defaultAnchor, BASE_INSETS);
		
		gbc.weightx = 1; gbc.weighty = 1; gbc.fill = GridBagConstraints.BOTH;
		// This filler goes into row 3 with weight 1 and BOTH fill, which lets extra vertical space
		// collect inside the stack.
		DialogUtil.addUsingGBL(leftPanel, new JPanel(), gbc, 0, 0+3, 1, 1, defaultAnchor, insets);
		return leftPanel;
	}

	
	// A plain grid with the caption label in row 0 and the three method radios in rows 1 to 3,
	// with no border.
	private JPanel createEstimateVarianceByMethodPanel() 
	{
		JPanel estimateVarianceByMethodPanel=new JPanel(true);
		estimateVarianceByMethodPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc =new GridBagConstraints();
		gbc.weightx=1.0;
		gbc.weighty=0.0;
		int defaultAnchor=GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;

	    DialogUtil.addUsingGBL(estimateVarianceByMethodPanel, mEstimateVarianceByMethodLabel, gbc, 0, 0, 1, 1, defaultAnchor, BASE_INSETS);
	    
	    DialogUtil.addUsingGBL(estimateVarianceByMethodPanel, mBonettWrightRadio, gbc, 0, 1, 1, 1, defaultAnchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(estimateVarianceByMethodPanel, mFiellerHartleyPearsonRadio, gbc, 0, 2, 1, 1, defaultAnchor, BASE_INSETS);
	    DialogUtil.addUsingGBL(estimateVarianceByMethodPanel, mCarusoCliffRadio, gbc, 0, 3, 1, 1, defaultAnchor, BASE_INSETS);

		return estimateVarianceByMethodPanel;
	}
	
	// Creates a bordered panel each time it is called, with the nondirectional radio above the
	// directional one.
	private JPanel createTestDirectionPanel() {
		JPanel leftPanel = new JPanel(true);
		leftPanel.setLayout(new GridBagLayout());
		leftPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
		GridBagConstraints gbc =new GridBagConstraints();
		gbc.weightx=1.0;
		gbc.weighty=0.0;
		int defaultAnchor=GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;

        
        DialogUtil.addUsingGBL(leftPanel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, defaultAnchor, BASE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, defaultAnchor, BASE_INSETS);
		return leftPanel;
	}

	
	// Places the test direction panel above a significance row and gives the field a preferred
	// size of 100 by 26 and a minimum of 70 by 26; an empty panel with weight 1 below takes the
	// extra height.
	private JPanel createCriteriaPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets i = new Insets(gap / 2, 0, gap / 2, 0);
		
		gbc.weightx=0.0;
		gbc.weighty=0.0;
		int defaultAnchor=GridBagConstraints.FIRST_LINE_START;
		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));
		JPanel sigInfoPanel=new JPanel(new GridBagLayout());
    	JLabel sigLevelLabel =DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
        sigLevelLabel.setLabelFor(mSignificanceLevelField);
		JPanel sigLevelPanel=new JPanel(new FlowLayout(FlowLayout.LEFT));
		sigLevelPanel.add(sigLevelLabel);
		sigLevelPanel.add(mSignificanceLevelField);

		DialogUtil.addUsingGBL(sigInfoPanel, createTestDirectionPanel(), gbc, 0, 0, 1, 1, defaultAnchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(sigInfoPanel, sigLevelPanel, gbc, 0, 0+1, 1, 1, defaultAnchor, BASE_INSETS);

		gbc.weighty=1.0;

		
		DialogUtil.addUsingGBL(sigInfoPanel, new JPanel(), gbc, 0+2, 0, 1, 1, defaultAnchor, BASE_INSETS);

		
		gbc.weighty=0.0;
	    DialogUtil.addUsingGBL(panel, sigInfoPanel, gbc, 0, 0, 1, 1, defaultAnchor, BASE_INSETS);
	    gbc.weightx=1.0;
	    gbc.weighty=1.0;
	    DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 0+1, 1, 1, defaultAnchor, BASE_INSETS);

		return panel;
	}

	// French titles get a space before the colon, following French spacing rules: "Title : Plot"
	// in French and "Title: Plot" elsewhere.
	private String getSubDialogTitle(String subDialogTitle) {
		StringBuffer title=new StringBuffer(getResString("IDS_POWER_ANALYSIS_SPEARMAN_TITLE"));
		title.append(ComponentState.getILangLocale().toString().equals("fr")?" : ":": "); //$NON-NLS-1$ //$NON-NLS-2$
		title.append(subDialogTitle);
		return title.toString();
	}


	// Replaces the whole focus policy with one built from the current selections; it is called at
	// construction and after every radio change.
	public void setMyFocusTraversalPolicy()
	{
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
	}


	// The plot sub-dialog is told whether power is multi-valued, read when it opens.
	private void runPlotSubDialog() 
	{
		String title=getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		boolean multiValuePower=isMutiValuePower();
		PowerAnalysisSpearmanPlotSubDlg plotDialog=new PowerAnalysisSpearmanPlotSubDlg(this,title,multiValuePower);
		runSubDialog(plotDialog);
	}

	private void processPlotDependentControl() 
	{
		processControlStates();
	}	


	
	//-----------------------Grid Values Sub Dlg ----------------------------//

	class GridButtonAction extends ToggleButtonAction
	{
		public GridButtonAction() {
			super(PowerAnalysisSpearmanDlg.this,"IDS_POWER_ANALYSIS_GRID_BUTTON");//$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent evt)
		{
			String gridTitle=getSubDialogTitle(PowerAnalysisSpearmanDlg.this.getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg gridDialog=new PowerAnalysisGridValuesSubDlg(PowerAnalysisSpearmanDlg.this,gridTitle);
			runSubDialog(gridDialog);
			updateGridExampleText();
			processControlStates();
		}
	}



	// Attached to the significance field; every insert, remove or attribute change runs the full
	// state refresh.
	class MyDocumentListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent documentevent) {
			processControlStates();
		}

		public void removeUpdate(DocumentEvent documentevent) {
			processControlStates();
		}

		public void changedUpdate(DocumentEvent documentevent) {
			processControlStates();
		}
	}

	// Attached to the correlation and null fields and sends every change to
	// processPlotDependentControl, which in turn runs the full state refresh.
	class PlotDependentDocumentListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent documentevent) {
			processPlotDependentControl();
		}

		public void removeUpdate(DocumentEvent documentevent) {
			processPlotDependentControl();
		}

		public void changedUpdate(DocumentEvent documentevent) {
			processPlotDependentControl();
		}
	}



	// Besides refreshing the states, each selection change rebuilds the focus policy so the newly
	// selected radio becomes the tab stop for its group.
	class MyRadioItemListener implements ItemListener
	{
		public MyRadioItemListener() {
			super();
		}

		public void itemStateChanged(ItemEvent itemevent)
		{
			processControlStates();
			setMyFocusTraversalPolicy();
		}

	}

}
