/*
 * Builds a modal sub-dialog of print options for parametric survival models and turns its saved
 * choices into a "/PRINT" subcommand. The constructor creates checkboxes, radio buttons and two
 * integer fields, lays them out and applies defaults. Item changes run processControlStates, which
 * enables controls from the factor and covariate lists in MainPageInfo and from the L1
 * regularization flag in the parent dialog's model, then recomputes whether Continue may be
 * pressed. Text edits in the two integer fields only recompute Continue. The static
 * getSubDialogSyntax reads the same property keys from a DialogDataModel, so controls and syntax
 * builder must keep sharing those keys.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SurvivalParametricCommonPrintSubDlg extends BaseSubDialog {
   
	
    // default border insets
    private static final Insets BASE_INSETS = (Insets) DialogUtil
            .getStandardControlInsets().clone();
    // base insets set for controls underneath the defined row labels
    private static final Insets LEVEL_ONE__INSETS = new Insets(
            BASE_INSETS.top,
            BASE_INSETS.left + 20,
            BASE_INSETS.bottom,
            BASE_INSETS.right);

    // for second level indent under check boxes          
    private static final Insets LEVEL_TWO_INSETS = new Insets(
            LEVEL_ONE__INSETS.top,
            LEVEL_ONE__INSETS.left + 20,
            LEVEL_ONE__INSETS.bottom,
            LEVEL_ONE__INSETS.right);
    
    
    
    /**
     * Property names for saving state and setting/getting values.
     */
    
    private static String FACTOR_ENCODING_DETAILS_CHECK = "IDS_PARAMETRIC_PRINT_FACTOR_ENCODING_CHECK";
    private static String INITIAL_VALUESASSIGNED_TO_REGRESSION_PARAMS_CHECK = "IDS_PARAMETRIC_PRINT_INITIAL_VALUESASSIGNED_TO_REGRESSION_PARAMS_CHECK";
    private static String MODEL_ITERATION_HISTORY_CHECK = "IDS_PARAMETRIC_PRINT_MODEL_ITERATION_HISTORY_CHECK";
 	/**
 	 * Used three ways: as the label's resource key, as the key given to the steps field when it is
 	 * created, and as the model key from which getSubDialogSyntax reads the step count.
 	 */
 	private static String NUM_STEPS_EDIT_LABEL = "IDS_PARAMETRIC_PRINT_ESTIMATE_NUM_STEPS_EDIT_LABEL";
	private static String SELECTION_RESULTS_CONTAINING_CHECK = "IDS_PARAMETRIC_PRINT_SELECTION_RESULTS_CONTAINING_CHECK";
	private static String BOTH_SELECTED_AND_UNSELECTED_VARS = "IDS_PARAMETRIC_PRINT_BOTH_SELECTED_AND_UNSELECTED_VARS";
	private static String ONLY_SELECTED_VARS = "IDS_PARAMETRIC_PRINT_ONLY_SELECTED_VARS";
	private static String ONLY_UNSELECTED_VARS = "IDS_PARAMETRIC_PRINT_ONLY_UNSELECTED_VARS";
	/**
	 * Like the steps key, this names both the label and the field created for the maximum number
	 * of variables.
	 */
	private static String MAX_NUM_VARS_TO_DISPLAY_EDIT_LABEL = "IDS_PARAMETRIC_PRINT_MAX_NUM_VARS_TO_DISPLAY_EDIT_LABEL";
	

	/**
	 * Of these three checkboxes only the iteration history one drives other controls, through its
	 * item listener.
	 */
	private JCheckBox mFactorEncodingDetailsCheck,mInitialValuesAssignedToRegressionCheck,mModelInterationCheck;
	private JLabel mNumStepsEditLabel;
	private IntTextField mNumStepsEdit;
	
	private JCheckBox mSelectionResultsContainingCheck;
	/**
	 * The three radios share one button group, so selecting one clears the others; only the "only
	 * unselected" choice can enable the maximum-variables field.
	 */
	private JRadioButton mBothSelectedAndUnselectedRadio,mOnlySelectedRadio,mOnlyUnselectedRadio;
	private SpssButtonGroup mSelectionResultsButtonGroup = new SpssButtonGroup();
	
	private JLabel mMaxNumVarsToDisplayEditLabel;
	private IntTextField mMaxNumVarsToDisplayEdit;
	
	
	/**
	 * Supplies the factor and covariate lists that decide which print options can be enabled, and
	 * also selects the help topic.
	 */
	private MainPageInfo mMainPageInfo;
	/**
	 * Base constructor.
	 * 
	 * @param parentDlg - the parent dialog
	 */
	public SurvivalParametricCommonPrintSubDlg(BaseProcedureDialog parentDlg,
			String title, MainPageInfo mainPage) {
		super(parentDlg, title, true);
		// Assigned before myInit and setDefaults because item listeners fired while defaults are
		// applied call processControlStates, which reads this field.
		this.mMainPageInfo = mainPage;
		myInit();
		// Must follow myInit, since it sets values on components that initVars creates.
		setDefaults();
		setLocationRelativeTo(parentDlg);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return SurvivalParametricHelpIDHelper.getPrintDialogHelp(mMainPageInfo);
	}
	/**
	 * Returns the static syntax for this data model instance.
	 *
	 * @param dataModel - the data model to extract syntax from
	 *
	 * @return String object containing syntax corresponding to this data model.
	 */
	public static String getSubDialogSyntax( DialogDataModel dataModel, MainPageInfo mainPage){
		// sb collects the option keywords and sbuff the finished subcommand, which stays empty
		// when no keyword applies.
		StringBuilder sb = new StringBuilder();
		StringBuffer sbuff = new StringBuffer();
		 // A key never stored in the model yields null, which is treated as unchecked.
		 boolean factorEncodingDetails = dataModel.getBoolean(FACTOR_ENCODING_DETAILS_CHECK) != null ? 
				 dataModel.getBoolean(FACTOR_ENCODING_DETAILS_CHECK).booleanValue() : false;
		 boolean initialValues = dataModel.getBoolean(INITIAL_VALUESASSIGNED_TO_REGRESSION_PARAMS_CHECK) != null ? 
				 dataModel.getBoolean(INITIAL_VALUESASSIGNED_TO_REGRESSION_PARAMS_CHECK).booleanValue() : false;
		 boolean modelIterationHistory =  dataModel.getBoolean(MODEL_ITERATION_HISTORY_CHECK) !=null ?  
				 dataModel.getBoolean(MODEL_ITERATION_HISTORY_CHECK).booleanValue() : false;
		 String steps =  dataModel.getString(NUM_STEPS_EDIT_LABEL)!=null ? dataModel.getString(NUM_STEPS_EDIT_LABEL): null;
		 
		 // Variable presence is checked here as well as in processControlStates, so a checkbox
		 // value saved earlier emits no keyword once the matching variable lists are empty.
		 boolean factorsPresent = mainPage.getFactorVariables()!=null && mainPage.getFactorVariables().size()>0;
		 boolean covariatesPresent = mainPage.getCovariateVariables()!=null && mainPage.getCovariateVariables().size()>0;
		 
		 if(factorsPresent && factorEncodingDetails){
			 sb.append(" ENCODING");
		 }
		 if((covariatesPresent || factorsPresent) && initialValues){
			 sb.append(" INITIALS");
		 }
		 
		 // The step count is written as stored, so a stored "5" gives " HISTORY(5)".
		 if(modelIterationHistory){
			  sb.append(" HISTORY");
			  sb.append("(");
			  sb.append(steps);
			  sb.append(")");
		 }
		 // Example: factors present, encoding and history checked, steps "5" gives sb " ENCODING
		 // HISTORY(5)", so the result is a newline, then what SyntaxUtil.getSubCommand returns for
		 // "/PRINT ", then that text; with nothing applicable the result is an empty string.
		 if(sb.toString().trim().length() > 0){
				sbuff.append("\n");
				sbuff.append(SyntaxUtil.getSubCommand("/PRINT "));
				sbuff.append(sb.toString());
		}
		return sbuff.toString();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init(){
		super.init();
	}
	/**
	 * Called internally during construction to initialize dependant
	 * components of this instance.
	 */
	protected void myInit(){
		
		// Order matters: components are created, laid out into the view panel and sized by pack
		// before the focus order is built, and that order also walks the command button panel.
		initVars();
		setupPanel(getViewPanel());
		pack();

		setFocusTraversalPolicy();
	}

	/**
	 * Called during instance construction. Initializes variables
	 * which are dependant on the parent dialog instance data model
	 */
	protected void initVars(){
		
		// create components
		   mFactorEncodingDetailsCheck = new JCheckBox(new ToggleButtonAction(this, FACTOR_ENCODING_DETAILS_CHECK) );
		   // Each checkbox is bound to its property key through a ToggleButtonAction.
		   mInitialValuesAssignedToRegressionCheck = new JCheckBox(new ToggleButtonAction(this, INITIAL_VALUESASSIGNED_TO_REGRESSION_PARAMS_CHECK) );
		   mModelInterationCheck= new JCheckBox(new ToggleButtonAction(this, MODEL_ITERATION_HISTORY_CHECK) );
		   // Toggling iteration history has to enable or disable the steps label and field, hence
		   // the listener.
		   mModelInterationCheck.addItemListener(new MyItemListener());
		   mNumStepsEditLabel = DialogUtil.createLabel(this, NUM_STEPS_EDIT_LABEL);
		 
		   mNumStepsEdit =   getNumStepsEditField();
		   // Linking label and field lets the label's mnemonic move focus to the field.
		   mNumStepsEditLabel.setLabelFor(mNumStepsEdit);
		  
		   mSelectionResultsContainingCheck= new JCheckBox(new ToggleButtonAction(this, SELECTION_RESULTS_CONTAINING_CHECK) );
		   // The feature-selection check and each radio get a listener so any change re-runs the
		   // enabling rules.
		   mSelectionResultsContainingCheck.addItemListener(new MyItemListener());
		   mBothSelectedAndUnselectedRadio = new JRadioButton(new ToggleButtonAction(this, BOTH_SELECTED_AND_UNSELECTED_VARS));
		   mBothSelectedAndUnselectedRadio.addItemListener(new MyItemListener());
		   mOnlySelectedRadio =new JRadioButton(new ToggleButtonAction(this, ONLY_SELECTED_VARS));  
		   mOnlySelectedRadio.addItemListener(new MyItemListener());
		   mOnlyUnselectedRadio = new JRadioButton(new ToggleButtonAction(this, ONLY_UNSELECTED_VARS));
		   mOnlyUnselectedRadio.addItemListener(new MyItemListener());
		   mSelectionResultsButtonGroup = new SpssButtonGroup();
   		   mSelectionResultsButtonGroup.add(mBothSelectedAndUnselectedRadio);
           mSelectionResultsButtonGroup.add(mOnlySelectedRadio);
           mSelectionResultsButtonGroup.add(mOnlyUnselectedRadio);
           
           mMaxNumVarsToDisplayEditLabel = DialogUtil.createLabel(this, MAX_NUM_VARS_TO_DISPLAY_EDIT_LABEL);
           mMaxNumVarsToDisplayEdit =   getMaxNumVarsToDisplayEditField();
           mMaxNumVarsToDisplayEditLabel.setLabelFor(mMaxNumVarsToDisplayEdit);

	}

	private IntTextField getNumStepsEditField(){
		// Passes bounds 1 and 99999999 to the helper; the document listener re-checks Continue on
		// every edit of the field.
		return SurvivalParametricHelper.createIntEditField(mParentDlg, NUM_STEPS_EDIT_LABEL, 1, 99999999, true, true, new MyDocumentListener());
	}
	private IntTextField getMaxNumVarsToDisplayEditField(){
		// Same as the steps field except for the upper bound, Integer.MAX_VALUE.
		return SurvivalParametricHelper.createIntEditField(mParentDlg, MAX_NUM_VARS_TO_DISPLAY_EDIT_LABEL, 1,Integer.MAX_VALUE, true, true, new MyDocumentListener());
	}

	/**
	 * This method retrieves saved state in the model from a previous
	 * instance of this dialog.
	 * 
	 * @param dataModel - the data model instance
	 */
	protected void loadState(DialogDataModel dataModel){
		super.loadState(dataModel);
		// Re-applies the enabling rules after the base class restores saved values, so enabled
		// states match the restored selections even when no item listener fired.
		processControlStates();
	}

	/**
	 * Sets all control states to their default values.
	 */
	private void setDefaults(){
		// Defaults: all three print checks off, one history step, feature selection off with both
		// selected and unselected variables chosen, and 30 variables shown.
		mFactorEncodingDetailsCheck.setSelected(false);
		mInitialValuesAssignedToRegressionCheck.setSelected(false);
		mModelInterationCheck.setSelected(false);
		mNumStepsEdit.setText("1");
		
		
		mSelectionResultsContainingCheck.setSelected(false);
		mBothSelectedAndUnselectedRadio.setSelected(true);
		mMaxNumVarsToDisplayEdit.setText("30");
	}
	
	/**
	 * Called internally during construction to layout
	 * this instances child components
	 *
	 * @param viewPanel - the view panel to lay sub-components out within.
	 */
	private void setupPanel(JPanel viewPanel){
		GridBagConstraints c = new GridBagConstraints();
		// instance all default GBL settings
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// The print panel takes horizontal weight and stretches sideways to fill the row.
		c.weightx = .7;
		c.weighty = 0; 
		c.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(viewPanel, getAlternatingDirectionPanel(), c,
				0, 0, 1, 1, anchor, BASE_INSETS);		
		
		c.weightx = .3;
		c.weightx = 0;
		
		// The empty panel in row 1 takes all spare height, keeping the print panel at the top when
		// the dialog grows.
		c.weighty = 1; 
		c.fill = GridBagConstraints.VERTICAL;
		DialogUtil.addUsingGBL(viewPanel, new JPanel(), c,
				0, 1, 1, 1, anchor, BASE_INSETS);	
	}
	
	 /**
	  * Builds the titled group of print checkboxes, one per row in column 0, with the steps row
	  * indented beneath the iteration history check.
	  */
	 private JPanel getAlternatingDirectionPanel(){
	        // creates the panel
	        JPanel retPanel = new JPanel(new GridBagLayout());
	        // creates the border for the panel
	        retPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_PLOT_SURVEY_ANALYSIS_TITLE")));
	        // default gbl constraints
	        GridBagConstraints c = new GridBagConstraints();
	        // default anchor for controls
	        int anchor = GridBagConstraints.FIRST_LINE_START;
	        // A left-aligned flow panel keeps the steps label and field together on one row.
	        JPanel numSteps = new JPanel(new FlowLayout(FlowLayout.LEFT));
	        numSteps.add(mNumStepsEditLabel);
	        numSteps.add(mNumStepsEdit);
	        
	        
	        // adds the factor encoding check at the top
	        DialogUtil.addUsingGBL(retPanel, mFactorEncodingDetailsCheck, c,
	                0, 0, 1, 1, anchor, BASE_INSETS);
	        
			DialogUtil.addUsingGBL(retPanel, mInitialValuesAssignedToRegressionCheck, c,
					0, 1, 1, 1, anchor, BASE_INSETS);
	        
			// adds the iteration history check
	        DialogUtil.addUsingGBL(retPanel, mModelInterationCheck, c,
	                0, 2, 1, 1, anchor, BASE_INSETS);
	         
	        // adds the number of steps field indented under the iteration history check
	        DialogUtil.addUsingGBL(retPanel, numSteps, c,
	                0, 3, 1, 1, anchor, LEVEL_ONE__INSETS);
	        
	        // sets constraints for the glue panel
	        c.fill = GridBagConstraints.HORIZONTAL;
	        // The empty panel in column 1, spanning three rows with weightx 1, absorbs spare width
	        // so the controls stay at the left.
	        c.weightx = 1.0;
	        c.weighty = 0.0;
	        
	      
	        DialogUtil.addUsingGBL(retPanel, new JPanel(), c,
	                1, 0, 1, 3, anchor, BASE_INSETS);
	        return retPanel;
	    }
	 /**
	  * Builds the titled feature-selection group: its check, the three radios indented beneath it,
	  * and the maximum-variables row.
	  */
	 private JPanel getFeatureSelectionPanel(){
	        // creates the panel
	        JPanel retPanel = new JPanel(new GridBagLayout());
	        // creates the border for the panel
	        retPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_PLOT_FEATURE_SELECTION_TITLE")));
	        // default gbl constraints
	        GridBagConstraints c = new GridBagConstraints();
	        // default anchor for controls
	        int anchor = GridBagConstraints.FIRST_LINE_START;
	        // A left-aligned flow panel keeps the maximum-variables label and field on one row.
	        JPanel maxNumVars = new JPanel(new FlowLayout(FlowLayout.LEFT));
	        maxNumVars.add(mMaxNumVarsToDisplayEditLabel);
	        maxNumVars.add(mMaxNumVarsToDisplayEdit);
	        
	        
	        // adds the selection results check at the top
	        DialogUtil.addUsingGBL(retPanel, mSelectionResultsContainingCheck, c,
	                0, 0, 1, 1, anchor, BASE_INSETS);
	        
	        
	        // adds the radio buttons indented under the check
	        DialogUtil.addUsingGBL(retPanel, mBothSelectedAndUnselectedRadio, c,
	                0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
	        
	        DialogUtil.addUsingGBL(retPanel, mOnlySelectedRadio, c,
	                0, 2, 1, 1, anchor, LEVEL_ONE__INSETS);
	        
	        DialogUtil.addUsingGBL(retPanel, mOnlyUnselectedRadio, c,
	                0, 3, 1, 1, anchor, LEVEL_ONE__INSETS);
	         
	        // adds the maximum number of variables field under the radio buttons
	        DialogUtil.addUsingGBL(retPanel, maxNumVars, c,
	                0, 4, 1, 1, anchor, LEVEL_ONE__INSETS);
	        
	        // sets constraints for the glue panel
	        c.fill = GridBagConstraints.HORIZONTAL;
	        // The empty panel in column 1, spanning four rows, takes spare width so the indented
	        // controls stay at the left.
	        c.weightx = 1.0;
	        c.weighty = 0.0;
	        
	      
	        DialogUtil.addUsingGBL(retPanel, new JPanel(), c,
	                1, 0, 1, 4, anchor, BASE_INSETS);
	        return retPanel;
	    }
	
	
	/**
	 * Rebuilds the keyboard focus order: print controls top to bottom, then the feature-selection
	 * controls, then the command buttons.
	 */
	private void setFocusTraversalPolicy(){
		
		Vector fcs = new Vector();
		
		fcs.add(mFactorEncodingDetailsCheck);
		fcs.add(mInitialValuesAssignedToRegressionCheck);
		
		fcs.add(mModelInterationCheck);
		fcs.add(mNumStepsEdit);
		fcs.add(mSelectionResultsContainingCheck);
		
		// The radio group enters the order as a single entry rather than as its three buttons.
		fcs.add(mSelectionResultsButtonGroup);
		fcs.add(mMaxNumVarsToDisplayEdit);
		
		
		// Now add command pushbutton panel objects into the vector
		int numCmdPBs = mCmdButtonPanel.getComponentCount();
		// Command buttons are appended in panel order, so focus reaches them after every option
		// control.
		for( int i=0; i < numCmdPBs; i++){
			fcs.add( mCmdButtonPanel.getComponent(i) );
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(fcs, false));
	}

	private static boolean canEnableDisplayExponentiatedStatsCheck(
			DialogDataModel dataModel,
			boolean hasTechnology,
			boolean hasFreqVar,
			boolean hasDecimalValues,
			boolean weightInEffect){
		
		boolean enable = true;
		
		return enable;
	}
	
	/**
	 * Continue is blocked only by an empty required field. Example: history checked with a blank
	 * steps field makes the first test true, so the result is false.
	 */
	private boolean canEnableContinue(){
		boolean enable = true;
		
		// A flag missing from the parent model counts as false.
		boolean doL1SymantecsSet = mParentDlg.getDialogDataModel().getBoolean(SurvivalParametricCommonEstimateSubDlg.APPLY_L1_REG_CHECK)!=null? mParentDlg.getDialogDataModel().getBoolean(SurvivalParametricCommonEstimateSubDlg.APPLY_L1_REG_CHECK)
				.booleanValue():false;
		// Feature-selection output counts only when both the parent's L1 flag and this dialog's
		// check are set; only then does a blank maximum-variables field block Continue.
		boolean displayFeatureSelectionResults = doL1SymantecsSet && mSelectionResultsContainingCheck.isSelected();
		boolean isModelIterationSelectedAndStepsNotEntered = mModelInterationCheck.isSelected()? mNumStepsEdit.getText().trim().length()==0: false;
		boolean isDisplayFeatureSelectionResultsSelectedAndMaxVAriblesNotEntered = displayFeatureSelectionResults? mMaxNumVarsToDisplayEdit.getText().trim().length()==0: false;

		
		enable=!(isModelIterationSelectedAndStepsNotEntered || isDisplayFeatureSelectionResultsSelectedAndMaxVAriblesNotEntered); 
		
		return enable;
	}

	/**
	 * Recomputes each control's enabled state from the variable lists, the parent model and
	 * current selections, then updates Continue; runs after loading state and on every item
	 * change.
	 */
	public void processControlStates(){
		
		  boolean hasFactorVariables = mMainPageInfo.getFactorVariables()!=null && mMainPageInfo.getFactorVariables().size()>0;
		  boolean hasCovariateVariables = mMainPageInfo.getCovariateVariables()!=null && mMainPageInfo.getCovariateVariables().size()>0;
		 
		   
		  
		  // Example: no factors but some covariates disables encoding yet leaves initial values
		  // enabled, matching the keywords getSubDialogSyntax will emit.
		  mFactorEncodingDetailsCheck.setEnabled(hasFactorVariables);
		   mInitialValuesAssignedToRegressionCheck.setEnabled(hasCovariateVariables || hasFactorVariables);
		  mModelInterationCheck.setEnabled(true);
		  boolean modelIterationSelected = mModelInterationCheck.isSelected();
		  mNumStepsEditLabel.setEnabled(modelIterationSelected);
		  mNumStepsEdit.setEnabled(modelIterationSelected);
		  
		  // The L1 regularization flag lives in the parent dialog's model, under the key defined
		  // by SurvivalParametricCommonEstimateSubDlg.
		  boolean doL1SymantecsSet = mParentDlg.getDialogDataModel().getBoolean(SurvivalParametricCommonEstimateSubDlg.APPLY_L1_REG_CHECK)!=null? mParentDlg.getDialogDataModel().getBoolean(SurvivalParametricCommonEstimateSubDlg.APPLY_L1_REG_CHECK)
					.booleanValue():false;
		 
		  
		  
		  // Without that flag the check is disabled, and the radios stay disabled even if the
		  // check remains selected.
		  boolean displayFeatureSelectionResults = doL1SymantecsSet && mSelectionResultsContainingCheck.isSelected();
		   mSelectionResultsContainingCheck.setEnabled(doL1SymantecsSet);
		   mBothSelectedAndUnselectedRadio.setEnabled(displayFeatureSelectionResults);
		   mOnlySelectedRadio.setEnabled(displayFeatureSelectionResults);
		   mOnlyUnselectedRadio.setEnabled(displayFeatureSelectionResults);
		   
		   
		     
		   boolean unselectedvarsSelected = mOnlyUnselectedRadio.isSelected();
		   // The maximum-variables row is enabled only for the "only unselected" choice while
		   // feature-selection output is on.
		   mMaxNumVarsToDisplayEditLabel.setEnabled(displayFeatureSelectionResults && unselectedvarsSelected);
		   mMaxNumVarsToDisplayEdit.setEnabled(displayFeatureSelectionResults && unselectedvarsSelected);
                        
       
		// Continue is recomputed on every item change as well as on text edits, since a toggle can
		// add or remove a required field.
		enableContinue(canEnableContinue());
	}
	/**
	 * Reacts to each checkbox or radio change by re-running the enabling rules and then rebuilding
	 * the focus order.
	 */
	class MyItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent ie) {
			processControlStates();
			setFocusTraversalPolicy();
		}
	}
	/**
	 * Keeps Continue in step with the two integer fields: inserts, removals and attribute changes
	 * all re-run the same check.
	 */
	class MyDocumentListener implements DocumentListener {

		/*
		 * (non-Javadoc) @see
		 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
		 */
		public void insertUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		/*
		 * (non-Javadoc) @see
		 * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
		 */
		public void removeUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

		/*
		 * (non-Javadoc) @see
		 * javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
		 */
		public void changedUpdate(DocumentEvent e) {
			enableContinue(canEnableContinue());
		}

	}
	
}
