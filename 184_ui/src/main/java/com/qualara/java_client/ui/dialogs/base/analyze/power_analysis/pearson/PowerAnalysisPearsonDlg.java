/*
 * Builds a Swing dialog for a one-sample Pearson correlation power analysis and turns its controls
 * into a POWER PEARSON ONESAMPLE command. init creates the controls in initVars and lays them out,
 * and the constructor then applies defaults, control states and focus order. Every edit to a text
 * field and every change of test direction calls processControlStates, which enables the Plot,
 * Precision and OK/Paste buttons. On OK or Paste, okPastePressed range-checks the correlation and
 * null values before the base class runs. A shared SharedSampleSizeOrPowerPanel decides between
 * estimating sample size and estimating power, and most validation and syntax building depends on
 * that choice.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.pearson;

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
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The PowerAnalysisPearsonDlg class implements the power analyses Pearson dialog.
 * 
 */
public class PowerAnalysisPearsonDlg extends BasePowerAnalysisDlg {
	private static String POWER_KEY = "POWER_KEY";

	/**
	 * A copy of the standard control insets, so that deriving other insets from it never changes
	 * the shared object that DialogUtil returns.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	private static final Insets LEVEL_ONE_INSETS; // Indentation of 20 pixels
    private static final Insets LEVEL_TWO_INSETS; // Indentation of 40 pixels

    static {
    	// Each level keeps the top, bottom and right insets and only adds to the left. For
    	// example, a base left inset of 5 gives 25 here and 45 for level two.
    	LEVEL_ONE_INSETS = new Insets( BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right );
		LEVEL_TWO_INSETS = new Insets( LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right );
    }
    
  //Controls
    SharedSampleSizeOrPowerPanel mSharedSampleSizeOrPowerPanel;
    
    /**
     * Serves both as the key of the significance field's TextFieldAction and as the key that
     * getMainDialogSyntax reads from the data model, which links the field to the SIGNIFICANCE=
     * value.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
    
    private FloatTextField mSignificanceLevelField;
    private SpssButtonGroup mTestDirectionRBGroup;
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;
    
    JButton mPlotButton;
    JButton mPrecisionButton;
    private JCheckBox mUseBiasCorrectionFormula;
    
    private JLabel mPearsonCorrelationParamLabel;
    private FloatTextField mPearsonCorrelationParamDoubleEdit;
    private JLabel mNullValueLabel;
    private FloatTextField mNullDoubleEdit;

    
    /**
     * True only while setDefaults or loadDialogState is applying values; it is cleared again
     * before either method returns.
     */
    boolean mLoadingDialogState = false;
    
	/**
	 * Constructor for PowerAnalysisPearsonDlg, sets up the dialog content.
	 * 
	 * @param frame parent frame for this dialog
	 * 
	 */
	public PowerAnalysisPearsonDlg(JFrame frame) {
		super(frame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		setTitle(getResString("IDS_POWER_ANALYSIS_PEARSON_TITLE"));
		setLocationRelativeTo(getParent());
		// setDefaults and processControlStates use controls that initVars creates, so init must
		// have run before this point. processControlStates comes after the defaults so that button
		// states match the default values.
		setDefaults();
		processControlStates();
        setMyFocusTraversalPolicy();
        updateGridExampleText();

        // The listener is registered last, so resize events only reach updateGridExampleText after
        // the shared panel has been built.
        this.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				// each time the dialog is resized, invoke updateGridExampleText()
				// since the grid example may need to change based on the new width
				updateGridExampleText();  
			}
        });
	}	
			
	private void updateGridExampleText() {
		mSharedSampleSizeOrPowerPanel.updateGridExampleText();
	}
	
	/**
	 * Returns an empty string when there is no data model. Otherwise it returns the grid-values
	 * syntax that the grid sub-dialog builds from the model.
	 */
	private String getGridText() {
		DialogDataModel ddm = this.getDialogDataModel();
		String gridText = "";
		if (ddm != null) {	
			gridText =  PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(ddm);
		} 
	    return gridText;	
	}
	
	/**
	 * Joins the localized example prefix, one space and the grid text. For example, grid text "0.5
	 * 0.8" becomes the prefix followed by " 0.5 0.8".
	 */
	private String getGridExampleText(String gridText) {
		StringBuffer gridExampleTextSV = new StringBuffer(
					getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
		gridExampleTextSV.append(" ");
		gridExampleTextSV.append(gridText);
		return gridExampleTextSV.toString();
	}
	
	
	/**
	 * Set the default values for all the controls.
	 */
	private void setDefaults() {
		// Raise the loading flag first, so that listeners fired by the setText and setSelected
		// calls below run while it is set.
		mLoadingDialogState = true;     
		mSharedSampleSizeOrPowerPanel.setDefaults();

		mUseBiasCorrectionFormula.setSelected(true);
		mPearsonCorrelationParamDoubleEdit.setText("");
		// The alternative correlation starts empty and the null value starts at 0. Under the
		// equality check in okPastePressed, the user must therefore enter an alternative that
		// differs from 0 before estimating sample size.
		mNullDoubleEdit.setText("0");
		
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
		
		updateGridExampleText();
		
		mLoadingDialogState = false;    
	}
	
	/**
	 * The flag surrounds only the base-class load. processControlStates runs after the flag is
	 * cleared, so buttons and OK/Paste reflect the restored values.
	 */
	protected void loadDialogState() {
		mLoadingDialogState = true;
		super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();

    }
	protected boolean isEstimateSampleSizeSelected() { 
		return mSharedSampleSizeOrPowerPanel.isEstimateSampleSizeSelected();
	}

	protected boolean isPowerSelected() {  
		return mSharedSampleSizeOrPowerPanel.isPowerSelected();
	}
	
	/**
	 * The shared panel updates its own controls first. The Plot and Precision buttons then take
	 * their enablement from the current mode, and OK/Paste follows isValidMainPage. The syntax
	 * methods reuse the same enable rules.
	 */
	public void processControlStates() {   
		mSharedSampleSizeOrPowerPanel.processDialogControlStates();
		mPlotButton.setEnabled(canEnablePlotButton());
        mPrecisionButton.setEnabled(canEnablePrecisionButton());
        enableOkPaste(isValidMainPage());
	}
	
	 /**
	  * Precision is available only when the non-directional test is chosen and sample size is
	  * being estimated. Directional tests and power estimation both disable it.
	  */
	 private boolean canEnablePrecisionButton() { 
		// disabled if direction <> non-directional (precision)
         boolean enabled = mTestDirectionDirectionalRB.isSelected() == false;
         // and enabled only if estimate sample size
         enabled = enabled && isEstimateSampleSizeSelected();

         return enabled;
     }
	
	/**
	 * Plot is available when power is selected or when the shared panel reports multi-value power.
	 * generateSyntax emits plot syntax under the same condition.
	 */
	private boolean canEnablePlotButton() {  
		return isPowerSelected() || isMutiValuePower();
	}

	private boolean isMutiValuePower() {
		return mSharedSampleSizeOrPowerPanel.isMutiValuePower();
	}

	/**
	 * Only the controls of the active mode count. When sample size is estimated, invalid power
	 * controls do not matter, and the other way round. For example, valid sample-size controls,
	 * invalid power controls and three parsable numbers give true. The non-short-circuit |
	 * operators mean every check runs each time.
	 */
	public boolean isValidMainPage()
	{
		boolean estimateSampleSize = isEstimateSampleSizeSelected();
		boolean invalidSampleSize = false;
		boolean invalidPower = false;
		
		boolean invalidOtherParams = false;

		invalidSampleSize = mSharedSampleSizeOrPowerPanel.areEstimateSampleSizeControlsInvalid();

		invalidPower = mSharedSampleSizeOrPowerPanel.arePowerControlsInvalid();
	               
		// The correlation field is checked whether or not the bias-correction box is ticked;
		// okPastePressed then range-checks the value returned by the helper.
		boolean invalidPearsonCorrelationParam = !isDouble(mPearsonCorrelationParamDoubleEdit);
		// The null value and the significance level are parse-checked the same way. Range checks
		// for them happen in okPastePressed or in the field itself, not here.
		boolean invalidDblNullValue = !isDouble(mNullDoubleEdit);
		boolean invalidAlpha = !isDouble(mSignificanceLevelField);
		
		invalidOtherParams = invalidPearsonCorrelationParam| invalidDblNullValue | invalidAlpha;
		
		// Either mode also needs the correlation, null and significance fields to parse; that is
		// what invalidOtherParams covers.
		boolean dataInvalid = estimateSampleSize ? invalidSampleSize | invalidOtherParams : invalidPower | invalidOtherParams;
	        	
		return !dataInvalid;
	}
	
	/**
	 * Checks run in a fixed order: correlation range, then null range, then correlation against
	 * null. The first failure shows its message, moves focus to the field at fault and returns
	 * false without calling the base class. The ranges depend on the mode: estimating sample size
	 * needs strictly between -1 and 1, while estimating power accepts -1 and 1 themselves. For
	 * example, an alternative of 1.0 is rejected when estimating sample size but accepted for
	 * power.
	 */
	public boolean okPastePressed() {
		// checks the ranges of the correlation and null values
		boolean estimateSampleSize = isEstimateSampleSizeSelected();
		
		double pearsonParam = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPearsonCorrelationParamDoubleEdit);
        if (estimateSampleSize && (pearsonParam <= -1.0 || pearsonParam >= 1.0)){
        	SpssAlertOptionPane.showErrorMessageDialog(this, 
        			getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR"),  "");
        	mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}
        else if (!estimateSampleSize && (pearsonParam < -1 || pearsonParam > 1)){
        	SpssAlertOptionPane.showErrorMessageDialog(this, 
        			getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR"),  "");
        	mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;
		}

        // The null value follows the same open-versus-closed range rule as the correlation, with
        // its own messages.
        double nullValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);
        if (estimateSampleSize && (nullValue <= -1.0 || nullValue >= 1.0)){
        	SpssAlertOptionPane.showErrorMessageDialog(this, 
        			getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR"),  "");
        	mNullDoubleEdit.requestFocusInWindow();
			return false;
		}
        else if (!estimateSampleSize && (nullValue < -1 || nullValue > 1)){
        	SpssAlertOptionPane.showErrorMessageDialog(this, 
        			getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR"),  "");
        	mNullDoubleEdit.requestFocusInWindow();
			return false;
		}
		 
        // pearson correlation and null must not be equal
        if (estimateSampleSize && (nullValue == pearsonParam)) {
        	SpssAlertOptionPane.showErrorMessageDialog(this, 
        			getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_EQUAL_NULL_ERROR"),  "");
        	mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
			return false;      
        }
        
        
        // All dialog-specific checks passed, so the base class completes OK/Paste.
        return super.okPastePressed();
	}
	
	/**
	 * Base reset runs first, then the local defaults. OK/Paste is disabled last, so it overrides
	 * any enablement that listeners computed while setDefaults changed the fields.
	 */
	public void reset() {
		super.reset();
        setDefaults();
        enableOkPaste(false);
	}
	public String getDialogHelpID() {
		return "idh_power_pearson";
	}
	public String getIActionKey() {
		return "analyze_power_analysys_compare_proportions_pearson";
	}

	/**
	 * Generates syntax representing the state of the dialog.
	 * 
	 * @return the syntax statement
	 */
	public String generateSyntax() {
		// The command is assembled in order: command name, main parameters, optional plot
		// subcommand, optional precision subcommand and terminator. Each non-blank part starts on
		// its own line.
		StringBuffer syntax = SyntaxUtil.startSyntax();
		DialogDataModel ddm = this.getDialogDataModel();

		syntax.append("POWER PEARSON ONESAMPLE");  
		String mainSyntax = this.getMainDialogSyntax(ddm);
		if (mainSyntax.trim().length() > 0) {
			syntax.append("\n");
			syntax.append(mainSyntax);
		}
		
		// plot is enabled when power chosen
		if (canEnablePlotButton()) {
			String plotSyntax = PowerAnalysisPearsonPlotSubDlg.getSubDialogSyntax(ddm, isMutiValuePower());
			if (plotSyntax.trim().length() > 0) {
				syntax.append("\n");
				syntax.append(plotSyntax);
			}
		}
		
		// The same idea applies to precision: CI syntax is added only for a non-directional test
		// while estimating sample size.
		if (canEnablePrecisionButton()) {
			String precisionSyntax = PowerAnalysisCISubDlg.getSubDialogSyntax(ddm, getCheckboxCIOptionsList());
			if (precisionSyntax.trim().length() > 0) {
				syntax.append("\n");
				syntax.append(precisionSyntax);
			}		
		}
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}
	
	/**
	 * Writes " TEST=", " ADJUST_BIAS=" and " SIGNIFICANCE=" after the /PARAMETERS subcommand, then
	 * the shared panel's fragment, then " NULL=" and " ALTERNATIVE=". With defaults and an
	 * alternative of 0.3 the values are NONDIRECTIONAL, TRUE, 0.05, the panel text, 0 and 0.3.
	 */
	public String getMainDialogSyntax(DialogDataModel ddm) {
		StringBuffer syntax = new StringBuffer();
		boolean estimateSampleSize = isEstimateSampleSizeSelected();
		
		syntax.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
		Boolean temp;
		
		// A missing model entry counts as true for both the direction and the bias flag, matching
		// the defaults that setDefaults selects.
		boolean isNonDirctional = (temp = ddm.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO")) != null ? 
				temp.booleanValue() : true;
		boolean isCorrectBias = (temp = ddm.getBoolean("IDS_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK")) != null ? 
	    		temp.booleanValue() : true;
	    						
		syntax.append(" TEST="); 
		syntax.append(isNonDirctional ? "NONDIRECTIONAL" : "DIRECTIONAL");
		
		syntax.append(" ADJUST_BIAS=");
		syntax.append(isCorrectBias ? "TRUE" : "FALSE");
	    	    		    						
		// Falls back to ".05" when the model has no significance value under this key.
		String sigLevel =  (ddm.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null) ? ddm.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) 
	  			: ".05";
		syntax.append(" SIGNIFICANCE=");
		syntax.append(sigLevel);
		
		// sample size or power
		String sampleSizePower = mSharedSampleSizeOrPowerPanel.getSyntax(this.getDialogDataModel());
		syntax.append(sampleSizePower);

	    // null
	    String nullStr = mNullDoubleEdit.getText();
	    syntax.append(" NULL=");
	    syntax.append(nullStr);
	    
	    //Pearson correlation parameter
	    String pearson = mPearsonCorrelationParamDoubleEdit.getText();
	    syntax.append(" ALTERNATIVE=");
	    syntax.append(pearson);
	    return syntax.toString();
	}
	 /**
     * Hook up the Option buttons (PLOT, PRECISION...) with their actions
     * 
     * @return a button panel of buttons
     */
    protected JPanel setupOptionsButtonPanel() {
    	// The base panel comes first and Plot and Precision are appended after its buttons. The
    	// fields are assigned here, so they are set only once this method has run.
    	JPanel optionButtonPanel = super.setupOptionsButtonPanel();
    	ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
			public void actionPerformed(ActionEvent e) {
				runPlotSubDialog();
			}
		};
		mPlotButton = new JButton(plotAction);
		addOptionsPanelButton(optionButtonPanel, mPlotButton);

		ToggleButtonAction precisionAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PRECISION") {
			public void actionPerformed(ActionEvent e) {
				runPrecisionSubDialog(); 
			}
		};
		
		mPrecisionButton = new JButton(precisionAction);
		addOptionsPanelButton(optionButtonPanel, mPrecisionButton);
		return optionButtonPanel;
    }
    
    /**
     * The title gets the dialog-title prefix, and the CI options come from
     * getCheckboxCIOptionsList, the same source generateSyntax uses for precision syntax.
     */
    private void runPrecisionSubDialog() { 
		String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PRECISION_TITLE"));
		runSubDialog(new PowerAnalysisCISubDlg(this, title, getCheckboxCIOptionsList(), Double.valueOf(0.0), false, Double.valueOf(1.0), true));
	}
    
    /**
     * Returns null, so the precision sub-dialog and its syntax builder both receive null as the
     * option list.
     */
    private ArrayList<CICheckBoxOption> getCheckboxCIOptionsList() { 
    	return null;
    }
		
	/**
	 * Base initialization runs first, then controls are created before the layout that places
	 * them, and pack sizes the dialog to the result.
	 */
	protected void init() {
		super.init();
		initVars();
		setupMainPanel( getViewPanel());
		pack();
	}
	private void initVars() {
		// Created first because the layout, tab order and state logic all delegate to this panel.
		mSharedSampleSizeOrPowerPanel = new SharedSampleSizeOrPowerPanel(this, false, "POWER", "IDS_POWER_ANALYSIS_PEARSON_SAMPLE_SIZE_PAIRS", "N");
		
		mUseBiasCorrectionFormula = new JCheckBox( new ToggleButtonAction(
				PowerAnalysisPearsonDlg.this,
				"IDS_POWER_ANALYSIS_PEARSON_USE_BIAS_CORRECTIONL_CHECK"));
		
		mPearsonCorrelationParamLabel  = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PEARSON_CORRELATION_PARAM_LABEL");
		mPearsonCorrelationParamDoubleEdit = getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);
		mNullValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_PEARSON_NULL_VALUE_LABEL");
		mNullDoubleEdit = geNullParamEdit(mNullValueLabel);
		// The significance field reports edits through MyDocumentListener, so each keystroke
		// re-evaluates OK/Paste and the buttons.
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8);
		mSignificanceLevelField.setAction(new TextFieldAction(this,	POWER_ANALYSIS_CRITERIA_SIG_LEVEL));  
		mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
		
		mTestDirectionNonDirectionalRB = new JRadioButton(
				new ToggleButtonAction( this,
						"IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		// Each radio button has its own listener. A change re-runs control states and rebuilds the
		// focus policy, because the precision rule and the tab stop for the direction group both
		// depend on the selection.
		mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());

		mTestDirectionDirectionalRB = new JRadioButton(
				new ToggleButtonAction( this,
						"IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
		
		// The group keeps the two direction buttons mutually exclusive.
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
		
	}
	
	/**
	 * The TextFieldAction key matches the label key, and each edit triggers processControlStates
	 * through PlotDependentDocumentListener. setLabelFor ties the label to the field for mnemonics
	 * and accessibility.
	 */
	private FloatTextField getPearsonCorrelationParamEdit(JLabel label) {
		FloatTextField pearsonParamDoubleEdit = new FloatTextField(-1.0, 1.0, 5, false);
		pearsonParamDoubleEdit.setAllowMinMax(true, true);  
		pearsonParamDoubleEdit.setAction(new TextFieldAction(this, 	"IDS_POWER_ANALYSIS_PEARSON_CORRELATION_PARAM_LABEL"));
		pearsonParamDoubleEdit.setPreferredSize(new Dimension(50, 25));
		pearsonParamDoubleEdit.getDocument().addDocumentListener( new PlotDependentDocumentListener());
		label.setLabelFor(pearsonParamDoubleEdit);
		return pearsonParamDoubleEdit;
	}
	
	/**
	 * Built the same way as the correlation field, but under the null-value key.
	 */
	private FloatTextField geNullParamEdit(JLabel label) {
		FloatTextField nullParamDoubleEdit = new FloatTextField(-1.0, 1.0, 5, false);
		nullParamDoubleEdit.setAllowMinMax(true, true);  
		nullParamDoubleEdit.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_PEARSON_NULL_VALUE_LABEL"));
		nullParamDoubleEdit.setPreferredSize(new Dimension(50, 25));
		nullParamDoubleEdit.getDocument().addDocumentListener( new PlotDependentDocumentListener());
		label.setLabelFor(nullParamDoubleEdit);
		return nullParamDoubleEdit;
	}
	
	/**
	 * Builds an integer field wired like the other edits: an action key, a fixed preferred size, a
	 * linked label and a listener that re-runs control states.
	 */
	private IntTextField getSampleSizePairsIntField(JLabel sampleSizePairsLabel) {
		IntTextField sampleSizePairsIntField = new IntTextField(4, Integer.MAX_VALUE, true);
		sampleSizePairsIntField.setAllowMinMax(true, true); 
		sampleSizePairsIntField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
		sampleSizePairsIntField.setPreferredSize(new Dimension(50, 25));
		sampleSizePairsLabel.setLabelFor(sampleSizePairsIntField);
		sampleSizePairsIntField.getDocument().addDocumentListener( new PlotDependentDocumentListener());
		
		return sampleSizePairsIntField;
	}
	/**
	 * Set up tab traversal for the dialog.  Called whenever the order of the
	 * controls may have changed (e.g. when the test direction changes).
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> tabTraversalOrder;
		
		// The list starts with the shared panel's controls and then gets this dialog's controls in
		// their on-screen order.
		tabTraversalOrder = mSharedSampleSizeOrPowerPanel.getTabTraversalOrder();

	
		tabTraversalOrder.add(mPearsonCorrelationParamDoubleEdit);
		tabTraversalOrder.add(mNullDoubleEdit);
		tabTraversalOrder.add(mUseBiasCorrectionFormula);
		
		// Only the selected direction button is a tab stop, so Tab passes over the group once.
		// MyRadioItemListener rebuilds this order whenever the selection changes.
		tabTraversalOrder.add(mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB : mTestDirectionDirectionalRB);
		tabTraversalOrder.add(mSignificanceLevelField);
		// from base class
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				tabTraversalOrder.add(mOptionButtonPanel.getComponent(i));
			}
		}
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			tabTraversalOrder.add(mCmdButtonPanel.getComponent(i));
		}
		
		return tabTraversalOrder;
	}

	/**
	 * creates all the controls and lays them out in the Main page of the dialog. 
	 */
	private void setupMainPanel(JPanel vP) {
		// The shared panel lays out its own contents before it is placed inside leftPanel.
		mSharedSampleSizeOrPowerPanel.setupMainPanel();
		GridBagConstraints gbc = new GridBagConstraints();
	
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		vP.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
		int anchor = GridBagConstraints.NORTHWEST;
		JPanel leftPanel = createLeftPanel();
		
		vP.setLayout(new GridBagLayout());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(vP, leftPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// Two empty weighted panels, one in column 2 spanning two rows and one in row 1 spanning
		// two columns, take up extra space so the content stays in the top-left corner when the
		// dialog grows.
		DialogUtil.addUsingGBL(vP, new JPanel(), gbc, 2, 0, 1, 2, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(vP, new JPanel(), gbc, 0, 1, 2 , 1, anchor, BASE_INSETS);
	}

	private JPanel createLeftPanel() {
		JPanel leftPanel = new JPanel(true);
		   
		leftPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.NORTHWEST;
	    
		//Pearson correlation parameter
		JPanel powerCorrPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		powerCorrPanel.add(mPearsonCorrelationParamLabel);
		powerCorrPanel.add(mPearsonCorrelationParamDoubleEdit);
		    
		// null value
	    JPanel nullValPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    nullValPanel.add(mNullValueLabel);
	    nullValPanel.add(mNullDoubleEdit);
	    
	    JLabel sigLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
	    sigLevelLabel.setLabelFor(mSignificanceLevelField);
	    JPanel criteriaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    criteriaPanel.add(sigLevelLabel);
	    criteriaPanel.add(mSignificanceLevelField);

	    // Only the significance row uses this, which gives it 10 extra pixels above so it stands
	    // apart from the test-direction box.
	    Insets topInsets = new Insets( BASE_INSETS.top + 10, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right );
	    
	   gbc.weightx = 0.0;
	   gbc.weighty = 0.0;
	   gbc.fill = GridBagConstraints.NONE;
	   // Rows 0 to 5 hold, in order, the shared panel, correlation, null value, bias checkbox,
	   // test direction and significance level. This matches the tab order built in
	   // setTabTraversal.
	   DialogUtil.addUsingGBL(leftPanel, mSharedSampleSizeOrPowerPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
	   DialogUtil.addUsingGBL(leftPanel, powerCorrPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
	   DialogUtil.addUsingGBL(leftPanel, nullValPanel, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
	   DialogUtil.addUsingGBL(leftPanel, mUseBiasCorrectionFormula, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
	   DialogUtil.addUsingGBL(leftPanel, createTestDirectionPanel(), gbc, 0, 4, 1, 1, anchor, BASE_INSETS);
	   DialogUtil.addUsingGBL(leftPanel, criteriaPanel, gbc, 0, 5, 1, 1, anchor, topInsets);
	   
	   gbc.weightx = 1.0;
	   gbc.weighty = 1.0;
	   gbc.fill = GridBagConstraints.BOTH;
	   DialogUtil.addUsingGBL(leftPanel, new JPanel(), gbc, 0, 3, 1, 1, anchor, defaultInsets);
				    
	   return leftPanel;	
	}
	
	/**
	 * Stacks the two direction buttons in a titled box, non-directional on top.
	 */
	private JPanel createTestDirectionPanel() {
		JPanel testDirPanel = new JPanel(true);
		   
		testDirPanel.setLayout(new GridBagLayout());
		testDirPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		int anchor = GridBagConstraints.NORTHWEST;
		 
		// test direction - using a titled border
		gbc.fill = GridBagConstraints.NONE;
	    // Add the 2 radio buttons for the test direction selection
		DialogUtil.addUsingGBL(testDirPanel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// Places the directional button in row 1, directly below the non-directional one.
		DialogUtil.addUsingGBL(testDirPanel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
				   	
	   return testDirPanel;	
	}

	/**
	 *  Creates the testing criteria panel
	 */
    private JPanel createCriteriaPanel() {
    	// Puts the test-direction box above the significance row, with weighted empty panels
    	// taking up the extra space.
    	JPanel criteriaPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int inset5 = DialogUtil.getComponentGroupGap();
		// Splits the group gap between top and bottom. For example, a gap of 10 gives 5 above and
		// 5 below, with no side insets.
		Insets groupInsets = new Insets(inset5/2, 0, inset5/2, 0);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;   		
		int anchor = GridBagConstraints.NORTHWEST;
		// Fixes the significance field at 26 pixels high, with a preferred width of 100 and a
		// minimum width of 70.
		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));
		JPanel testDirAndSigPanel = new JPanel(new GridBagLayout());
		JLabel sigLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		sigLevelLabel.setLabelFor(mSignificanceLevelField);
		JPanel alphaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		alphaPanel.add(sigLevelLabel);
		alphaPanel.add(mSignificanceLevelField);	
		
		// add the test direction panel
		DialogUtil.addUsingGBL(testDirAndSigPanel, createTestDirectionPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		// add the significance level panel
		DialogUtil.addUsingGBL(testDirAndSigPanel, alphaPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
		
		gbc.weighty = 1.0;			
		DialogUtil.addUsingGBL(testDirAndSigPanel, new JPanel(), gbc, 2, 0, 1, 1, anchor, BASE_INSETS);
		gbc.weighty = 0.0;
		// add test and sig panel to the criteria panel
		DialogUtil.addUsingGBL(criteriaPanel, testDirAndSigPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		DialogUtil.addUsingGBL(criteriaPanel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS); 	
    	return criteriaPanel; 
    }
    
    /**
     * Set up the dialog title for a secondary dialog.
     *
     * @param secondaryTitle The name of the secondary dialog, to be appended to the parent dialog title.
     *
     */
    private String getSubDialogTitle(String secondaryTitle) {
    	// Only a locale whose string form is exactly "fr" gets a space before the colon. For
    	// example, "Title : Plot" in that locale and "Title: Plot" otherwise.
    	StringBuffer subDialogTitle = new StringBuffer(getResString("IDS_POWER_ANALYSIS_PEARSON_TITLE"));
    	if (ComponentState.getILangLocale().toString().equals("fr")) {
    		subDialogTitle.append(" : ");
    	} else {
    		subDialogTitle.append(": ");
    	}
    	subDialogTitle.append(secondaryTitle);
        return subDialogTitle.toString();
    }

	public void setMyFocusTraversalPolicy()
    {
    	Vector<Object> tabTraversogOrder;
    	tabTraversogOrder = setTabTraversal();
		// Replaces the whole focus policy with the current order, so calling this again after a
		// direction change takes effect at once.
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy( tabTraversogOrder, false));
    }
	
	private void runPlotSubDialog() {
		String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		// The plot sub-dialog's x-scale selector is enabled only for multi-value power.
		boolean enableXScaleSelector = isMutiValuePower();
		runSubDialog(new PowerAnalysisPearsonPlotSubDlg(this, title, enableXScaleSelector));
	}
	
	// opens the grid values sub-dialog
	class GridButtonAction extends ToggleButtonAction {
		/**
		 * Registers the action under the grid-button resource key, with this dialog as owner.
		 */
		public GridButtonAction() {
			super(PowerAnalysisPearsonDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
		}
		
		public void actionPerformed(ActionEvent e) {
			String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
			// After runSubDialog returns, the example text and control states are refreshed,
			// because grid values can change both the example and validity.
			PowerAnalysisGridValuesSubDlg dialog = new PowerAnalysisGridValuesSubDlg(PowerAnalysisPearsonDlg.this, title);
			runSubDialog(dialog);
			updateGridExampleText();
			processControlStates();
		}
	}

	/**
	 * Attached to the significance field. Any insert, remove or attribute change re-runs
	 * processControlStates.
	 */
	class MyDocumentListener implements DocumentListener {
		public void insertUpdate(DocumentEvent arg0) {
			processControlStates();
		}
		public void removeUpdate(DocumentEvent arg0) {
			processControlStates();
		}
		public void changedUpdate(DocumentEvent arg0) {
			processControlStates();
		}
	}
	
	/**
	 * Used by the correlation, null and pairs fields. It currently does the same as
	 * processControlStates.
	 */
	private  void processPlotDependentControl() {
		processControlStates();
	}
	
	 /**
	  * Sends every document change on those fields through processPlotDependentControl.
	  */
	 class PlotDependentDocumentListener implements DocumentListener {
		public void insertUpdate(DocumentEvent arg0) { processPlotDependentControl(); }
		public void removeUpdate(DocumentEvent arg0) { processPlotDependentControl(); }
		public void changedUpdate(DocumentEvent arg0) { processPlotDependentControl(); }
	}
	/**
	 * Fires for both selection and deselection, so a single radio switch runs this twice. Both
	 * runs recompute the same states, so the result is the same.
	 */
	class MyRadioItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent arg0) {
			processControlStates();
			setMyFocusTraversalPolicy();
		}
	}

}
