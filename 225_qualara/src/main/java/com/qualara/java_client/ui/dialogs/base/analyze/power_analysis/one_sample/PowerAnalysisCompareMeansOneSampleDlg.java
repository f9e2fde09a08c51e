/*
 * Builds and runs a Swing dialog for a one-sample means power analysis and turns its settings into
 * POWER MEANS ONESAMPLE command syntax. The user chooses between estimating sample size and
 * estimating power. Sample-size mode takes either one power value or a grid of values from a
 * sub-dialog; power mode takes a sample size. Population mean, null value, standard deviation,
 * significance level and test direction are needed in both modes. Each control is bound to a key
 * in the shared DialogDataModel, which the grid and plot sub-dialogs also read and write. Every
 * radio change, text edit and sub-dialog return goes back through processControlStates, which
 * enables the controls for the chosen mode and turns OK/Paste on only when the required fields are
 * filled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.one_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisCompareMeansOneSampleDlg extends BasePowerAnalysisDlg
{
	// Registration keys
	private static String POWER_KEY = "POWER_KEY"; //$NON-NLS$

	// Model keys
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"; //$NON-NLS$
	
	/**
	 * A clone, so this dialog's layout constants do not share the standard insets instance.
	 */
	private final static Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents nested rows 20 pixels beyond the base left inset. For example, a base left inset of
	 * 5 gives 25 here and 45 at level two.
	 */
	private final static Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top,BASE_INSETS.left+20,BASE_INSETS.bottom,BASE_INSETS.right);
	private final static Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top,LEVEL_ONE_INSETS.left+20,LEVEL_ONE_INSETS.bottom,LEVEL_ONE_INSETS.right);

	/**
	 * Groups the two mode radios (estimate sample size or estimate power) so only one can be
	 * selected.
	 */
	SpssButtonGroup mTestAssumptionsRBGroup;
	private JRadioButton mEstimateSampleSizeRadio;
	private JRadioButton mEstimatePowerRadio;
	/**
	 * Groups the single-value and grid power radios, which matter only in sample-size mode.
	 */
	SpssButtonGroup mSingleOrGridRBGroup;
	private JRadioButton mSinglePowerRadio;
	private JRadioButton mGridPowerRadio;
	private JLabel mPowerLabel;
	private FloatTextField mPowerDoubleEditField;
	JButton mGridButton;
	JLabel mGridTextExample;
	JPanel mGridExamplePanel;
	private JLabel mSampleSizeLabel;
	private IntTextField mSampleSizeIntField;
	private JLabel mPopulationStdDeviationLabel;
	private FloatTextField mPopulationStdDeviationEdit;
	private JLabel mPopulationMeanLabel;
	private FloatTextField mPopulationMeanEdit;
	private JLabel mNullValueLabel;
	private FloatTextField mNullValueEdit;
	private FloatTextField mSignificanceLevelField;
	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;
	
	boolean mLoadingDialogState = false;
	
	/**
	 * Created in setupOptionsButtonPanel rather than initVars, and processControlStates enables or
	 * disables it.
	 */
	JButton mPlotButton;

    public PowerAnalysisCompareMeansOneSampleDlg(JFrame owner)
    {
        super(owner, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_ONE_SAMPLE_TTTEST_TITLE"));
        setLocationRelativeTo(getParent());
        // The calls below dereference the controls from initVars and the plot button, so they
        // depend on the view having been built during base construction.
        justPack();
        this.setSize(new Dimension(600, 250));
        processControlStates();
        setMyFocusTraversalPolicy();
        updateGridExampleText();
        setDefaults();
	// The grid example label is clipped to the dialog width, so it must be re-clipped whenever the
	// window is resized.
	addComponentListener(new java.awt.event.ComponentAdapter()
	{
  	public void componentResized(java.awt.event.ComponentEvent evt)
  	{
  		updateGridExampleText();
  	}
	});        
	pack();
	justPack();
    }

    /**
     * Puts the dialog in sample-size mode with a single power value, a null value of 0,
     * significance 0.05 and a nondirectional test, and clears the remaining fields. The cleared
     * mean and standard deviation leave the main page invalid until the user fills them.
     */
    private void setDefaults()
    {
        mLoadingDialogState = true;
        
        mEstimateSampleSizeRadio.setSelected(true);
        
        mPowerDoubleEditField.setText("");

        mSinglePowerRadio.setSelected(true);
    
        mSampleSizeIntField.setText("");

        mPopulationStdDeviationEdit.setText("");

        mPopulationMeanEdit.setText("");

        mNullValueEdit.setText("0");

        mSignificanceLevelField.setText("0.05");

        mTestDirectionNonDirectionalRB.setSelected(true);
        
        mLoadingDialogState = false;
    }  

    /**
     * The flag is raised only while the base class restores saved values. The enable states and
     * the grid example are then recomputed from the restored selections.
     */
    protected void loadDialogState()
    {
    	mLoadingDialogState = true;
    	super.loadDialogState();
    	mLoadingDialogState = false;
    	processControlStates();
    	updateGridExampleText();
    }
    
    /**
     * Recomputes enable states from the two radio groups. In sample-size mode with single
     * selected, only the power field is active. With grid selected, the grid button and example
     * are active instead. In power mode, the single/grid radios and both power inputs are disabled
     * and the sample size field is enabled.
     */
    public void processControlStates()
    {
    	boolean sampleSize = mEstimateSampleSizeRadio.isSelected();
    	boolean single = mSinglePowerRadio.isSelected();

    	mSinglePowerRadio.setEnabled(sampleSize);
    	mGridPowerRadio.setEnabled(sampleSize);
    	
    	mPowerLabel.setEnabled(single && sampleSize);
    	mPowerDoubleEditField.setEnabled(single && sampleSize);
    	
    	mGridButton.setEnabled(!single && sampleSize);
    	mGridTextExample.setEnabled(!single && sampleSize);

    	mSampleSizeLabel.setEnabled(!sampleSize);
    	mSampleSizeIntField.setEnabled(!sampleSize);
    	
    	// The plot button follows canEnablePlotButton, so it can change when the grid values in
    	// the model change, not only when a radio changes.
    	mPlotButton.setEnabled(canEnablePlotButton());
    	
    	boolean mainPageOK = isValidMainPage();
    	boolean contrastOK = isValidContrastPage();
    	boolean plotsOK = isValidPlotPage();
    	// OK and Paste need all three pages valid. The contrast and plot pages always report true
    	// here, so the main page alone decides.
    	enableOkPaste(mainPageOK && contrastOK && plotsOK);    	
    }
    
    /**
     * Plotting is offered in power mode, or in sample-size mode when the grid holds several power
     * values.
     */
    private boolean canEnablePlotButton()
    {
    	boolean canEnable = mEstimatePowerRadio.isSelected() || isMutiValuePower();
    	return canEnable;
    }
    
    /**
     * Checks only that the required text is non-empty; range checks are left to the typed fields.
     * For example, in sample-size mode with single power selected and a blank power field,
     * invalidPower is true and the page fails even if every population field is filled.
     */
    public boolean isValidMainPage()
    {
    	boolean sampleSize = mEstimateSampleSizeRadio.isSelected();
    	boolean single = mSinglePowerRadio.isSelected();
    	
    	// In grid mode the power input is the grid syntax built from the model, so an empty grid
    	// counts as missing power.
    	boolean invalidPower = single ? mPowerDoubleEditField.getText().trim().length() == 0 : (getGridText().trim().length() == 0);
    	boolean invalidSampleSize = mSampleSizeIntField.getText().trim().length() == 0;
    	boolean invalidPopulationValues = mPopulationStdDeviationEdit.getText().trim().length() == 0 ||
    	mPopulationMeanEdit.getText().trim().length() == 0 ||
    	mNullValueEdit.getText().trim().length() == 0 ||
    	mSignificanceLevelField.getText().trim().length() == 0;
    	
    	// Sample-size mode ignores the sample size field, and power mode ignores the power and
    	// grid inputs. Mean, null value, standard deviation and significance are required in both
    	// modes.
    	boolean invalidPage = sampleSize ?  (invalidPower || invalidPopulationValues) : (invalidSampleSize || invalidPopulationValues);
    	
    	return !invalidPage;
    }
	  
    public boolean isValidContrastPage()
    {
    	return true;
    }
    
    public boolean isValidPlotPage()
    {
    	return true;
    }
    
	/**
	 * Returning false stops the base OK/Paste handling. Both checks here run before the base class
	 * acts.
	 */
	public boolean okPastePressed()
	{ 
		boolean requiredChanged = false;
		// Plot settings are checked only when the plot is available, because only then does plot
		// syntax get generated.
		if (canEnablePlotButton())	{
			requiredChanged = PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(), PlotTypeEnum.ONE_TTEST);
		}

		if (requiredChanged) {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
			return false;
		}
		// The equal-value check applies only in sample-size mode. For example, mean 5 and null 5
		// give a zero difference, so the dialog shows an error and focus moves to the mean field.
		if (mEstimateSampleSizeRadio.isSelected()){
			Double mean = mPopulationMeanEdit.getText().trim().length() != 0 
										? Double.valueOf(mPopulationMeanEdit.getText().trim()) : null;
			Double nullValue = mNullValueEdit.getText().trim().length() != 0 
										? Double.valueOf(mNullValueEdit.getText().trim()) : null;
			if (mean.doubleValue() == nullValue.doubleValue()){
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString(
							"IDS_POWER_ANALYSIS_ONE_SAMPLE_MEAN_NULL_EQUAL_ERROR"), ""); 

				mPopulationMeanEdit.requestFocusInWindow();

				return false;
			}
		}
	
		return super.okPastePressed();
	}

	/**
	 * After the base reset the defaults leave required fields blank, so OK/Paste is turned off
	 * directly. The grid example is refreshed because the grid text comes from the model.
	 */
	public void reset(){
		super.reset();
    	setDefaults();
    	enableOkPaste(false);
    	updateGridExampleText();
	}

/* Assistance Support */
 	public String getDialogHelpID(){
 		return "idh_power_onesample";
	}

	public String getIActionKey(){
    	return "analyze_power_analysys_compare_means_one_ttest";
	}

/* Syntax and parser support */  
	public String generateSyntax(){
		// Assembles the command header, the /PARAMETERS subcommand and, when plotting is
		// available, the plot sub-dialog syntax. Each part goes on its own line and is added only
		// if non-blank.
		StringBuffer sb = SyntaxUtil.startSyntax();
		DialogDataModel model = getDialogDataModel();
		boolean sampleSize = mEstimateSampleSizeRadio.isSelected();

    	sb.append("POWER MEANS ONESAMPLE"); //$NON-NLS$

		String syntax = getMainDialogSyntax(model);
		if (syntax.trim().length() > 0){
	    	sb.append("\n"); //$NON-NLS$
	    	sb.append(syntax);
		}
		
		if (canEnablePlotButton()){
			// Passes whether the power grid has several values, so the plot syntax matches the
			// power specification.
			syntax = PowerAnalysisCommonPlotSubDlg.getSubDialogSyntax(model, PlotTypeEnum.ONE_TTEST, isMutiValuePower());
			if (syntax.trim().length() > 0){
				sb.append("\n"); //$NON-NLS$
				sb.append(syntax);
			}
		}
		
		sb.append(SyntaxUtil.terminateSyntax());

		return sb.toString();
	}

	/**
	 * Builds the /PARAMETERS subcommand mostly from the data model, with defaults when a key is
	 * missing. For example, a nondirectional test, significance 0.05, single power 0.8, SD 2, mean
	 * 5 and null 0 yield TEST=NONDIRECTIONAL SIGNIFICANCE=0.05 POWER=0.8 SD=2 MEAN=5 NULL=0.
	 */
	public String getMainDialogSyntax(DialogDataModel model)
	{
		StringBuffer params = new StringBuffer();
		boolean sampleSize = mEstimateSampleSizeRadio.isSelected();
		
		params.append(SyntaxUtil.getSubCommand("/PARAMETERS")); //$NON-NLS$

		// A missing direction entry in the model is treated as nondirectional.
		Boolean nondirectional = (model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null)
				?  model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO").booleanValue() : true;
		params.append(" TEST="); //$NON-NLS$
		params.append(nondirectional ? "NONDIRECTIONAL" : "DIRECTIONAL"); //$NON-NLS$ //$NON-NLS$
		
		// A missing significance entry falls back to .05.
		String sig = (model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null)
				?   model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) : ".05"; //$NON-NLS$
		params.append(" SIGNIFICANCE="); //$NON-NLS$
		params.append(sig);
				
		if (sampleSize){
			params.append(" POWER="); //$NON-NLS$
			if(mSinglePowerRadio.isSelected()){
				// The single power value is taken from the field's text, not from the model.
				String powerValue = mPowerDoubleEditField.getText();
				params.append(powerValue != null ? powerValue : "" ); //$NON-NLS$
			}
			else{
				// In grid mode POWER= is followed by the grid values syntax kept in the model by
				// the grid sub-dialog.
				params.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model));
			}
		}
		else {
			// In power mode the sample size comes from the model. If it is missing, the output is
			// a bare N=.
			String size = (model.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE_EDIT") != null)
					?   model.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE_EDIT") :  ""; //$NON-NLS$
			params.append(" N="); //$NON-NLS$
			params.append(size);					
		}
		
		String sd = (model.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV_EDIT") != null)
				?   model.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV_EDIT") :  ""; //$NON-NLS$
		params.append(" SD="); //$NON-NLS$
		params.append(sd);					

		String sm = (model.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN_EDIT") != null)
				?   model.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN_EDIT") :  ""; //$NON-NLS$
		params.append(" MEAN="); //$NON-NLS$
		params.append(sm);	
		
		String sn = (model.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE_EDIT") != null)
				?   model.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE_EDIT") :  ""; //$NON-NLS$
		params.append(" NULL="); //$NON-NLS$
		params.append(sn);	

		return params.toString();
	}	  
	  
	/** Adds the "Plot..." button to the options button panel of the base class.
	 */
	protected JPanel setupOptionsButtonPanel(){
		// The plot button is added after the base class's option buttons, and the reference is
		// kept so processControlStates can toggle it.
		JPanel panel = super.setupOptionsButtonPanel();

		ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") 
		{
			public void actionPerformed(ActionEvent e) {
				runPlotSubDialog();
			}
		};
		mPlotButton = new JButton(plotAction);
		addOptionsPanelButton(panel, mPlotButton);

		return panel;
	}

	
	/* Dialog GUI-related method calls */
	protected void init(){
		// initVars must run before setupMainPanel, since the layout methods place the controls
		// that initVars creates.
		super.init();
		initVars();
		setupMainPanel(getViewPanel());
		pack();
	}	
	
    private void setMyFocusTraversalPolicy()
    {    	    	
		// Rebuilt after each mode change or edit, because the tab order includes only the controls
		// for the current mode.
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(policy);
    }

	/**
	 * Creates every input control and binds it to its model key through a TextFieldAction or
	 * ToggleButtonAction. Text fields get a MyDocumentListener, so each keystroke refreshes enable
	 * states and tab order.
	 */
	private void initVars()
	{
		mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
		// All four mode radios share this listener body, so selecting any of them recomputes
		// enable states and the tab order.
		mEstimateSampleSizeRadio.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});			

		mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
		mEstimatePowerRadio.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});			
		
		mTestAssumptionsRBGroup = new SpssButtonGroup();
		mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
		mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

		mSinglePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
		mSinglePowerRadio.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});			

		mGridPowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
		mGridPowerRadio.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt)
			{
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
		// The power field is created with bounds 0.0 and 1.0.
		mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
		mPowerDoubleEditField.setIncludeMinRange(false);
		mPowerDoubleEditField.setIncludeMaxRange(false);
		mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
		mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
		mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
		mPowerLabel.setLabelFor(mPowerDoubleEditField);

		mSampleSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE");
		mSampleSizeIntField = getSampleSizeIntField(mSampleSizeLabel);

		mPopulationStdDeviationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV");
		mPopulationStdDeviationEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV_EDIT", mPopulationStdDeviationLabel);

		mPopulationMeanLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN");
		mPopulationMeanEdit = getMaxRangeFloatEdit("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN_EDIT", mPopulationMeanLabel);

		mNullValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE");
		mNullValueEdit = getMaxRangeFloatEdit("IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE_EDIT", mNullValueLabel);
		
		// The significance field is created with bounds 0.0 and 1.0 and is bound to the shared
		// significance key.
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
		mSignificanceLevelField.setAllowMinMax(false,false);
 		mSignificanceLevelField.setColumns(8);
 		mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
 		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());

		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		// Changing direction goes through processDirectionChange, which resets the plot settings
		// that depend on the test direction.
		mTestDirectionNonDirectionalRB.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent arg0)
			{
				processDirectionChange();
			}
		});

		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent arg0)
			{
				processDirectionChange();
			}
		});
		  	
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);

	}

	/**
	 * Shows the grid values, or the resource text for no grid, after the example prefix. The text
	 * is clipped to the dialog width minus 250 pixels; a 600-pixel-wide dialog leaves 350 pixels.
	 */
	private void updateGridExampleText()
	{
  	String text = getGridText();
  	text = text.trim().length() == 0 ? getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE") : text.trim();
  	
  	text = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(getFont()), 
  																		text, getWidth() - 250);

  	mGridTextExample.setText(getGridExampleText(text));
  }
	
	/**
	 * Returns an empty string when there is no data model yet, so callers can trim it safely.
	 */
	private String getGridText()
	{
		DialogDataModel model = getDialogDataModel();
		String text = model != null ? PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model) : ""; //$NON-NLS$
		return text;
	}	

	private String getGridExampleText(String text)
	{
		StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		sb.append(" "); //$NON-NLS$
		sb.append(text);
		return sb.toString();
	}
	
	/**
	 * Clears the one-sample plot fields in the model that depend on direction, so the plot
	 * sub-dialog is rebuilt from the new direction.
	 */
	private void processDirectionChange()
	{
		DialogDataModel model = getDialogDataModel();
		PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(model, PlotTypeEnum.ONE_TTEST);
	}
	
	/**
	 * The standard deviation field has a lower bound of 0.0 and a NaN upper bound.
	 */
	private FloatTextField getPopulationStdDevEdit(final String modelKey, JLabel label)
	{
		FloatTextField TextField = new FloatTextField(0.0, Double.NaN, 5, true);
		TextField.setIncludeMinRange(false);
		TextField.setIncludeMaxRange(false);
		TextField.setAction(new TextFieldAction(this, modelKey));
		TextField.setPreferredSize(new Dimension(50, 25));
		TextField.getDocument().addDocumentListener(new MyDocumentListener());
		if (label != null){
			label.setLabelFor(TextField);
		}
		return TextField;
	}
	
	/**
	 * Builds the mean and null value fields with bounds of plus and minus Double.MAX_VALUE.
	 */
	private FloatTextField getMaxRangeFloatEdit(final String modelKey, JLabel label)
	{
		double extent = Double.MAX_VALUE;
		FloatTextField TextField = new FloatTextField(-extent, extent, 5, false);
		TextField.setAllowMinMax(true,true);
		TextField.setAction(new TextFieldAction(this, modelKey));
		TextField.setPreferredSize(new Dimension(50, 25));
		TextField.getDocument().addDocumentListener(new MyDocumentListener());
		if (label != null){
			label.setLabelFor(TextField);
		}
		return TextField;
	}
		
	/**
	 * The sample size field starts at a minimum of 1 and is bound to the sample size model key,
	 * which getMainDialogSyntax reads for N=.
	 */
	private IntTextField getSampleSizeIntField(JLabel label)
	{
		IntTextField TextField = new IntTextField(1, Integer.MAX_VALUE, true);
		TextField.setAllowMinMax(false, true);
		TextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE_EDIT"));
		TextField.setPreferredSize(new Dimension(50, 25));
		label.setLabelFor(TextField);
		TextField.getDocument().addDocumentListener(new MyDocumentListener());
		return TextField;
	}
	
	/**
	 * Lists focus order for the current mode: the active mode radio and its input first, then
	 * mean, null value, standard deviation, the nondirectional radio and significance. After those
	 * come the JButtons in the options panel and every component in the command panel.
	 */
	private Vector<Object> setTabTraversal()
  {
  	Vector<Object> components = new Vector<Object>();

  	// Only the selected branch's controls are listed, so disabled inputs from the other mode are
  	// skipped.
  	if (mEstimateSampleSizeRadio.isSelected()) {
  		components.add(mEstimateSampleSizeRadio);
  	
  		if (mSinglePowerRadio.isSelected()){
  			components.add(mSinglePowerRadio);
  			components.add(mPowerDoubleEditField);
  		}
  		else {
  			components.add(mGridPowerRadio);
  			components.add(mGridButton);
  			components.add(mGridTextExample);
  		}
  	} 
  	else {
  		components.add(mEstimatePowerRadio);
  		components.add(mSampleSizeIntField);
  	}
  
		components.add(mPopulationMeanEdit);
		components.add(mNullValueEdit);
		components.add(mPopulationStdDeviationEdit);
		// Only the nondirectional radio is listed; the directional one is not in the focus list.
		components.add(mTestDirectionNonDirectionalRB);
		components.add(mSignificanceLevelField);
		
		for(int i = 0;i < mOptionButtonPanel.getComponentCount();++i){
      if(mOptionButtonPanel.getComponent(i) instanceof JButton)
        components.add(mOptionButtonPanel.getComponent(i));
		}
		
		for(int i = 0;i < mCmdButtonPanel.getComponentCount();++i){
			components.add(mCmdButtonPanel.getComponent(i));
    }
		
    return components;
  }		

	/**
	 * Stacks the mode panel, mean/null row, standard deviation row and criteria panel in rows 1
	 * through 4 of column 0. Weighted empty panels in column 1 and row 5 take up extra space so
	 * the content stays in the top-left corner.
	 */
	private void setupMainPanel(JPanel panel){
		panel.setLayout(new GridBagLayout());
		TitledBorder border = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX"));
		panel.setBorder(border);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.weighty = 0;
		int anchor = GridBagConstraints.NORTHWEST;

		JPanel samplePowerSizePanel = createSampleSizePowerEditPanel();
		JPanel populationMeanNullPanel = createPopulationMeanNullPanel();

		JPanel populationStdDevPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		populationStdDevPanel.add(mPopulationStdDeviationLabel);
		populationStdDevPanel.add(mPopulationStdDeviationEdit);
		JPanel criteriaPanel = createCriteriaPanel();

		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, samplePowerSizePanel, c, 0, 1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, populationMeanNullPanel, c, 0, 2, 1, 1, anchor, BASE_INSETS);
		c.weightx = 0;
		DialogUtil.addUsingGBL(panel, populationStdDevPanel, c, 0, 3, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, criteriaPanel, c, 0, 4, 1, 1, anchor, BASE_INSETS);
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, new JPanel(), c, 1, 0, 1, 4, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, new JPanel(), c, 0, 5, 1, 1, anchor, BASE_INSETS);
	 }

	 /**
	  * Arranges the sample-size radio, the single power row, the grid panel, the power radio and
	  * the sample size row top to bottom. The inputs are indented beneath their mode radio.
	  */
	 private JPanel createSampleSizePowerEditPanel()
	 {
		 JPanel panel = new JPanel(true);
		 panel.setLayout(new GridBagLayout());
		 GridBagConstraints c = new GridBagConstraints();
		 c.weightx = 1;
		 c.weighty = 0;
		 
		 JPanel sampleSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		 sampleSizePanel.add(mSampleSizeLabel);
		 sampleSizePanel.add(mSampleSizeIntField);
		 
		 JPanel singlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		 singlePanel.add(mSinglePowerRadio);				
		 singlePanel.add(mPowerDoubleEditField);
		 
		 int anchor = GridBagConstraints.NORTHWEST;
		 c.fill = GridBagConstraints.NONE;
		 c.weightx = 0;
		 c.weighty = 0;
		 c.fill = GridBagConstraints.NONE;
		 DialogUtil.addUsingGBL(panel, mEstimateSampleSizeRadio, c, 0, 0, 1, 1, anchor, BASE_INSETS);
		 DialogUtil.addUsingGBL(panel, singlePanel, c, 0, 1, 1, 1, anchor, new Insets(LEVEL_ONE_INSETS.top,LEVEL_ONE_INSETS.left+5,LEVEL_ONE_INSETS.bottom,LEVEL_ONE_INSETS.right));
		 DialogUtil.addUsingGBL(panel, createGridPanel(), c, 0, 2, 1, 1, anchor, BASE_INSETS);
		 DialogUtil.addUsingGBL(panel, mEstimatePowerRadio, c, 0, 3, 1, 1, anchor, BASE_INSETS);
		 DialogUtil.addUsingGBL(panel, sampleSizePanel, c, 0, 4, 1, 1, anchor, LEVEL_ONE_INSETS);
		 
		 return panel;
	 }
	 	
	/**
	 * Puts the grid radio and its button on one row and the example label on the next, indented to
	 * the second level.
	 */
	private JPanel createGridPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());		
		GridBagConstraints c = new GridBagConstraints();
		JPanel gridPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	 	gridPanel.add(mGridPowerRadio);
	 	gridPanel.add(mGridButton);
	 	mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	 	mGridExamplePanel.add(mGridTextExample);
	 	int anchor = GridBagConstraints.NORTHWEST;
	 	c.fill = GridBagConstraints.NONE;
	 	c.weightx = 1;
	 	c.weighty = 0;
	 	c.fill = GridBagConstraints.NONE;
	 	DialogUtil.addUsingGBL(panel, gridPanel, c, 0, 0, 1, 1, anchor, new Insets(LEVEL_ONE_INSETS.top,LEVEL_ONE_INSETS.left+5,LEVEL_ONE_INSETS.bottom,LEVEL_ONE_INSETS.right));
	 	DialogUtil.addUsingGBL(panel, mGridExamplePanel, c, 0, 1, 2, 1, anchor, new Insets(LEVEL_TWO_INSETS.top,LEVEL_TWO_INSETS.left+5,LEVEL_TWO_INSETS.bottom,LEVEL_TWO_INSETS.right));

		return panel;
	}	
	 
	 /**
	  * Places the mean and null value inputs side by side; the null value cell uses the level-one
	  * indent.
	  */
	 private JPanel createPopulationMeanNullPanel()
	 {
		 JPanel panel = new JPanel(true);
		 panel.setLayout(new GridBagLayout());
		 GridBagConstraints c = new GridBagConstraints();
		 c.weightx = 1;
		 c.weighty = 0;
		 
		 JPanel populationMeanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		 populationMeanPanel.add(mPopulationMeanLabel);
		 populationMeanPanel.add(mPopulationMeanEdit);
		 
		 JPanel nullValuePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		 nullValuePanel.add(mNullValueLabel);
		 nullValuePanel.add(mNullValueEdit);
		 
		 int anchor = GridBagConstraints.NORTHWEST;
		 c.fill = GridBagConstraints.NONE;
		 DialogUtil.addUsingGBL(panel, populationMeanPanel, c, 0, 0, 1, 1, anchor, BASE_INSETS);
		 DialogUtil.addUsingGBL(panel, nullValuePanel, c, 1, 0, 1, 1, anchor, LEVEL_ONE_INSETS);
		
		 return panel;
	 }
	 
	 /**
	  * Stacks the two direction radios inside a titled border.
	  */
	 private JPanel createTestDirectionPanel()
	 {
		 JPanel panel = new JPanel(true);
		 panel.setLayout(new GridBagLayout());
		 TitledBorder border = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL"));
			 panel.setBorder(border);
		 GridBagConstraints c = new GridBagConstraints();
		 c.weightx = 1;
		 c.weighty = 0;
		
		 Insets controlInsets = DialogUtil.getStandardControlInsets();
		 int anchor = GridBagConstraints.NORTHWEST;
		 c.fill = GridBagConstraints.NONE;
		 DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, c, 0, 0, 1, 1, anchor, BASE_INSETS);
		 DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, c, 0, 1, 1, 1, anchor, BASE_INSETS);

		 return panel;		
	 }
	 
	 /**
	  * Puts the direction panel above the significance row. The significance field has a fixed
	  * preferred width of 100 and a minimum of 70. Weighted empty panels absorb the remaining
	  * space.
	  */
	 private JPanel createCriteriaPanel()
	 {
		 JPanel panel = new JPanel(new GridBagLayout());		
		 GridBagConstraints c = new GridBagConstraints();
		 int gap = DialogUtil.getComponentGroupGap() / 2;
		 Insets insets = new Insets(gap,0,gap,0);
		 c.weightx = 0;
		 c.weighty = 0;
		 int anchor = GridBagConstraints.NORTHWEST;
		 mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		 mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));
		 
		 JPanel intemPnl = new JPanel(new GridBagLayout());
		 
		 JLabel significanceLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		 significanceLevelLabel.setLabelFor(mSignificanceLevelField);
	 	 JPanel sigPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	 	 sigPanel.add(significanceLevelLabel);
	 	 sigPanel.add(mSignificanceLevelField);
		 
		 
		 DialogUtil.addUsingGBL(intemPnl, createTestDirectionPanel(), c, 0, 0, 1, 1, anchor, BASE_INSETS);				  		
		 DialogUtil.addUsingGBL(intemPnl, sigPanel, c, 0, 1, 1, 1, anchor, BASE_INSETS);
		 c.weighty = 1;
		 DialogUtil.addUsingGBL(intemPnl, new JPanel(), c, 2, 0, 1, 1, anchor, BASE_INSETS);
		         
		 c.weighty = 0;
		 DialogUtil.addUsingGBL(panel, intemPnl, c, 0, 0, 1, 1, anchor, BASE_INSETS);
		 c.weightx = 1;
		 c.weighty = 1;
		 DialogUtil.addUsingGBL(panel, new JPanel(), c, 0, 1, 1, 1, anchor, BASE_INSETS);
		 return panel;		
	 }	
	 
	/**
	 * Joins the dialog title with a sub-dialog name. For a French locale it uses a space before
	 * the colon, giving Title : Plot instead of Title: Plot.
	 */
	private String getSubDialogTitle(String name)
	{		
		 StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_ONE_SAMPLE_TTTEST_TITLE"));
		 if (ComponentState.getILangLocale().toString().equals("fr"))
		 {
			sb.append(" : "); //$NON-NLS$
		 }
		 else
		 {
		    sb.append(": "); //$NON-NLS$
		 }
		 sb.append(name);
		 return sb.toString();
	}  	

	/**
	 * Passes the current direction and whether the grid holds several power values, so the plot
	 * sub-dialog matches the main settings.
	 */
	private void runPlotSubDialog()
  {
  	String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		boolean directional = getTestDirection();
		boolean multiValue = isMutiValuePower();
  	PowerAnalysisCommonPlotSubDlg subDialog = new PowerAnalysisCommonPlotSubDlg(this, title, PlotTypeEnum.ONE_TTEST, directional, false, -1, multiValue);
  	runSubDialog(subDialog);
  }  
	
	/**
	 * True only in sample-size mode with grid selected and a grid in the model that holds more
	 * than one power value.
	 */
	private boolean isMutiValuePower()
	{
		boolean isMulti = mEstimateSampleSizeRadio.isSelected() && mGridPowerRadio.isSelected() 
										&& PowerAnalysisGridValuesSubDlg.isMultiValuePower(getDialogDataModel());
	  return isMulti;
	}
	
	private boolean getTestDirection()
	{
		return mTestDirectionDirectionalRB.isSelected();
	}
	
	/**
	 * Shared by every text field listener, so each edit re-runs validation and rebuilds the tab
	 * order.
	 */
	private void processDocEvent(){
		processControlStates();
		setMyFocusTraversalPolicy();
	}
  	 
	/**
	 * Sends insert, remove and attribute changes alike to processDocEvent.
	 */
	class MyDocumentListener implements DocumentListener
	{
		public void insertUpdate(DocumentEvent e){
			processDocEvent();
		}
		
		public void removeUpdate(DocumentEvent e){
			processDocEvent();		
		}
		
		public void changedUpdate(DocumentEvent e){
			processDocEvent();
		}
	}    
	
	/**
	 * Opens the grid values sub-dialog on the shared model. After it returns, the example text and
	 * enable states are refreshed, since new grid values can change both page validity and whether
	 * plotting is offered.
	 */
	class GridButtonAction extends ToggleButtonAction
	{
		public GridButtonAction()
		{
			super(PowerAnalysisCompareMeansOneSampleDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON"); //$NON-NLS$
		}
		
		public void actionPerformed(ActionEvent e)
		{  		
			String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			PowerAnalysisGridValuesSubDlg subDialog = new PowerAnalysisGridValuesSubDlg(PowerAnalysisCompareMeansOneSampleDlg.this, title);
			runSubDialog(subDialog);
			updateGridExampleText();
			processControlStates();
		}
	}	

}
