/*
 * Collects the statistics output options for a multinomial logistic regression dialog. The options
 * are a case-processing checkbox, a model and a parameter group of checkboxes, a confidence-level
 * field, and two radio buttons that choose how subpopulations are defined; the second of these
 * enables a source/target variable-list pair. init calls initVars to create every control, then
 * lays out the panels that reuse those fields, so initVars must run first. loadState nulls the
 * list keys, runs the base load, then rebuilds both lists from the parent's factor and covariate
 * lists and writes the chosen variables back under "IDS_SUBPOPULATIONS_VARIABLES". saveState
 * writes that key from the target list. The Continue button's state is recomputed by
 * checkConditionsAndEnableContinue from list, document and item listeners.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class MultinomialLogisticRegressionStatistics extends BaseSubDialog implements ItemListener
{
	/**
	 * Serves both as the identifier of mTargetVariableList and as a key that loadState nulls in
	 * the model before the base load.
	 */
	static public String MULTINOMIAL_SUBPOPULATIONS_TARGET_LIST_KEY 	= "IDS_SUBPOPULATIONS1";

	final static String IDS_CONFIDENCE_INTERVAL 		=	"IDS_CONFIDENCE_INTERVAL";	
	
	/**
	 * Starting text of mConfidenceIntervalField; initVars sets it before attaching the document
	 * listener.
	 */
	final static String CONFILEVEL_TEXT	= "95";
	
	final static String VAR_LIST_RADIO_BUTTON_KEY = "IDS_PATTERNS_BY_GIVEN_LIST";
	
	/**
	 * Moves variables between the two lists only while itemStateChanged has registered them, which
	 * happens only while the given-list radio button is selected.
	 */
	private ArrowButton          	mArrowButton;
	
	/**
	 * Created empty in initVars and filled with the label and field in setupParametersPanel; its
	 * enabled state follows mConfidencePanelCheckBox.
	 */
	private JPanel					mConfidenceFieldPanel;
	private FloatTextField			mConfidenceIntervalField;
	private JCheckBox 				mConfidencePanelCheckBox;
	private SrcVariableList     	mSrcVariableList;
	private TargetVariableList  	mTargetVariableList;
	/**
	 * Built in initVars and disabled there, so it stays disabled until mVarListsRadioButton is
	 * selected.
	 */
	private JPanel               	mVarListsPanel;
	private JRadioButton			mVarListsRadioButton;
	private JCheckBox                mCaseProcessingCheckBox;

	private JCheckBox				mLikelihoodCheckBox;
	private JCheckBox 				mCorrelationCheckBox;
	private JCheckBox 				mCovariancesCheckBox;
	
	private JCheckBox 				mPseudoCheckBox;
	private JCheckBox 				mStepSummaryCheckBox;
	private JCheckBox 				mModelFittingCheckBox;
	private JCheckBox				mInformationCriteriaCheckBox;
	private JCheckBox 				mCellProbabilityCheckBox;
	private JCheckBox 				mClassificationCheckBox;
	private JCheckBox 				mGoodnessCheckBox;
	private JCheckBox 				mMonotonocityCheckBox;
	
	/**
	 * Selected by default in setupSubpopulationsPanel; setFocusTraversalPolicy puts it and
	 * mVarListsRadioButton into one SpssButtonGroup.
	 */
	private JRadioButton			mCoavriatesRadioButton;

	/**
	 * Constructor
	 * @param dialog the parent dialog
	 */
	public MultinomialLogisticRegressionStatistics(MultinomialLogisticRegressionDlg dialog)
	{
		super(dialog, dialog.getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE"), true);
		setLocationRelativeTo(dialog);
	}

    /**
     * Override to covariant return correction
     * @return the parent dilog
     */
    public MultinomialLogisticRegressionDlg getParent()
    {
        // Narrows the return type so initVars and loadSoursrTargetList can call getFactorsList and
        // getCovariatesList and pass the parent to the actions without casting at each use.
        return (MultinomialLogisticRegressionDlg)super.getParent();
    }

    /**
     * List of variables selected
     * @return list of variables selected
     */
    public TargetVariableList getTargetVariableList()
    {
    	return mTargetVariableList;
    }
    
	// ========================================
	//  ItemListener implementation
	// ========================================

	/**
	 * ItemListener implementation
	 *
	 * @param e the item event
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// Only events from mVarListsRadioButton are handled, on both selection and deselection, so
		// switching to the other radio button reaches this code through the deselect event of this
		// one.
		Object source = e.getItem();
		boolean isOn = (e.getStateChange() == ItemEvent.SELECTED);
		if (source == mVarListsRadioButton)
		{
			setComponentEnableState(mVarListsPanel, isOn);
			if(isOn)
			{
				// The source list is registered with a right-pointing orientation and the target
				// with a left-pointing one, so the arrow button moves variables toward the list
				// opposite the one selected.
				mArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
				mArrowButton.registerVariableList(mTargetVariableList, SpssArrowButton.ButtonOrientation.left);
			}
			else
			{
				mArrowButton.unRegisterVariableList(mSrcVariableList);
				mArrowButton.unRegisterVariableList(mTargetVariableList);
			}
            // Opacity mirrors the enabled state; initVars makes both lists non-opaque to match the
            // initially disabled panel.
            mSrcVariableList.setOpaque(isOn);
            getTargetVariableList().setOpaque(isOn);
			// The Continue rule depends on this radio button, so turning it on with an empty
			// target list disables Continue at once.
			checkConditionsAndEnableContinue();
		}
	}

	/**
	 * Provide the help ID for context-sensitive help.
	 *
	 * @return the help ID for context-sensitive help
	 */
	public String getDialogHelpID()
	{
	    return "idh_mnlr_stat";
	}

	/**
	 * Perform common initialization tasks
	 */
	@Override
	protected void init()
	{
		// super.init runs first; setFocusTraversalPolicy, reached through initVars, reads the
		// components of mCmdButtonPanel.
		super.init();
		// Every field used by the setup methods below is created here, so this call must stay
		// ahead of them.
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// Case processing summary is on by default and sits alone in the first row, filling only
		// horizontally.
		mCaseProcessingCheckBox.setSelected(true);
		DialogUtil.addUsingGBL(getViewPanel(), mCaseProcessingCheckBox, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);

		// The three titled panels after the first row get vertical weight and fill in both
		// directions, so they share extra height when the dialog grows.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(getViewPanel(), setupModelPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, null);
		DialogUtil.addUsingGBL(getViewPanel(), setupParametersPanel(), gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, null);		
		DialogUtil.addUsingGBL(getViewPanel(), setupSubpopulationsPanel(), gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, null);

		pack();
	}

    /**
     * loadState
     */
    @Override
    protected void loadState(DialogDataModel model)
    {
        //Clear the list entries in the model
    	model.putArray("IDS_FACTORS_AND_COVARIATES", null);
    	// Puts null under the source key and under both the array and variable-array forms of the
    	// target key before the base load; the list contents then come from loadSoursrTargetList
    	// instead.
    	model.putArray(MULTINOMIAL_SUBPOPULATIONS_TARGET_LIST_KEY, null);
    	model.putVarArray(MULTINOMIAL_SUBPOPULATIONS_TARGET_LIST_KEY, null);
    	
    	super.loadState(model);

    	// Runs after the base load, so the value it reads under "IDS_SUBPOPULATIONS_VARIABLES" is
    	// whatever the model holds at that point.
    	loadSoursrTargetList(model);	
    }

    /**
     * loads source and target lists from the model and updates the model with the target list
     * @param model
     */
    public void loadSoursrTargetList(DialogDataModel model)
    {
        // Reset for each variable; it marks that the variable went to the target list, so it is
        // not also added to the source list.
        boolean fDoWeHaveIt = false;
		//get vars from Factors and Covariates lists and insert them into the Source list in Subpopulations dialog 
    	VarListModel varListModel = getParent().getFactorsList().getModel();
    	VarListModel varListModelCov = getParent().getCovariatesList().getModel();
    	
    	//factors
        for(int i = 0; i < varListModel.getSize(); i++)
        {
        	ISpssVariable var = varListModel.getElementAt(i);
        	
            fDoWeHaveIt = false;

            //update target list if necessary
            ISpssVariable[] subpopulationsVariables =
                model.getVarArray("IDS_SUBPOPULATIONS_VARIABLES");
            if (subpopulationsVariables != null)
            {
	            for (ISpssVariable subpopulationsVariable : subpopulationsVariables)
	            {
	                // Matching against saved subpopulation variables uses getId, while the
	                // source-list duplicate check in varListContains compares getName.
	                if (subpopulationsVariable.getId().equals(var.getId()))
	                {
	                    // The parent's variable object itself is added here, whereas the source
	                    // list receives a new factor or covariate wrapper.
	                    mTargetVariableList.getModel().addElement(var);
	                    fDoWeHaveIt = true;
	                    break;
	                }
	            }
            }
            // Example: factors [a, b], covariates [c] and saved subpopulation variables [b] give
            // target [b] and source [factor a, covariate c], and [b] is stored back. Loading again
            // skips a and c in the source because the names are already present.
            if (!fDoWeHaveIt && !varListContains(mSrcVariableList, var))
    	    {
    	    	// The cast means every element of the parent's factor list must be an
    	    	// SpssVariable, otherwise a ClassCastException is thrown.
    	    	mSrcVariableList.getModel().addElement(new SpssFactorVariable((SpssVariable)var));
    	    }
        }
        
        //covariates
        for(int i = 0; i < varListModelCov.getSize(); i++)
        {
            ISpssVariable var = varListModelCov.getElementAt(i);
            fDoWeHaveIt = false;

            //update target list if necessary
            ISpssVariable[] subpopulationsVariables =
                model.getVarArray("IDS_SUBPOPULATIONS_VARIABLES");
            if (subpopulationsVariables != null)
            {
	            for (ISpssVariable subpopulationsVariable : subpopulationsVariables)
	            {
	                if (subpopulationsVariable.getId().equals(var.getId()))
	                {
	                    mTargetVariableList.getModel().addElement(var);
	                    fDoWeHaveIt = true;
	                    break;
	                }
	            }
            }

    	    if (!fDoWeHaveIt && !varListContains(mSrcVariableList, var))
    	    {
    	    	// Same as the factor branch, but the variable is wrapped as a covariate; factors
    	    	// are processed first, so they come before covariates in the source list.
    	    	mSrcVariableList.getModel().addElement(new SpssCovariateVariable((SpssVariable) var));
    	    }
        }

		//update subpopulation variables
		int count = mTargetVariableList.getModel().getSize();
		// The array is sized to the target list, so an empty list stores a zero-length array
		// rather than null.
		ISpssVariable[] varArr = new ISpssVariable[count];
		for(int i = 0; i < count; i++)
		{
			varArr[i] = mTargetVariableList.getModel().getElementAt(i);
		}
		model.putVarArray("IDS_SUBPOPULATIONS_VARIABLES", varArr);
    }
    
    public VarListModel getModel()
    {
        // Returns the same model as getTargetVariableList().getModel().
        return mTargetVariableList.getModel();
    }

    /**
     * Save to model. If successfully saved, close the dialog.
     */
    @Override
    protected boolean saveState(DialogDataModel model)
    {
    	// Written before super.saveState, under the same key that loadSoursrTargetList reads when
    	// the dialog is loaded again.
    	int count = mTargetVariableList.getModel().getSize();
    	ISpssVariable[] varArr = new ISpssVariable[count];
    	for(int i = 0; i < count; i++){
    		varArr[i] = mTargetVariableList.getModel().getElementAt(i);
    	}		
    	model.putVarArray("IDS_SUBPOPULATIONS_VARIABLES", varArr);
    	boolean retVal = super.saveState(model);
    	// The parent's validation runs only when subpopulations come from the given list; the base
    	// save result is returned either way.
    	if(mVarListsRadioButton.isSelected())
        {
            ((MultinomialLogisticRegressionDlg)mParentDlg).validateModelSubDialogDataModel();
        }
    	
    	return retVal;
    }

    /**
     * Checks if the input list contains the input variable (used to allow laoding the dialog again
     * from the backend)
     * @param list - source panel to analyse
     * @param variable - loking for item
     * @return boolean
     */
    private boolean varListContains(SrcVariableList list, ISpssVariable variable)
    {
	    // Linear scan that stops at the first name match; an empty list returns false.
	    boolean retVal = false;
	    
	    VarListModel varListModel = list.getModel();
	    for(int i = 0; i< varListModel.getSize(); i++)
	    {
	    	ISpssVariable var = varListModel.getElementAt(i);
	    	if(var.getName().equals(variable.getName()))
	    	{
	    		retVal = true;
	    		break;
	    	}
	    }
	    
	    return retVal;
    }
    
    /**
     * Enables/disable continue button
     */
    private void checkConditionsAndEnableContinue()
    {
        // Starts true, so the first test always runs; each later test runs only if everything
        // before it passed.
        boolean valid = true;
        
        if(valid)
        {
        	// With the given-list radio button selected, at least one target variable is required;
        	// otherwise the list is ignored. Example: radio on and target empty gives false, and
        	// Continue is disabled whatever the confidence field holds.
        	valid = mTargetVariableList.getModel().getSize() > 0 || !mVarListsRadioButton.isSelected();
        }

        if (valid)
        {
        	// Only emptiness of the confidence text is tested, and only while the parameter
        	// estimates checkbox is selected.
        	valid = !mConfidenceIntervalField.getText().equals("") || !this.mConfidencePanelCheckBox.isSelected(); 
        }

        enableContinue(valid);
    }


    // ========================================
    //  Implementation Details
    // ========================================

	/**
	 * private convenience method to initialize our instance variables
	 */
	private void initVars()
	{
		mSrcVariableList = new SrcVariableList();
		// Starts non-opaque to match the disabled list panel; itemStateChanged switches opacity
		// together with enablement.
		mSrcVariableList.setOpaque(false);
		mSrcVariableList.setIdentifier("IDS_FACTORS_AND_COVARIATES");    
		
		mTargetVariableList = new TargetVariableList();
		mTargetVariableList.setOpaque(false);
		mTargetVariableList.setIdentifier(MULTINOMIAL_SUBPOPULATIONS_TARGET_LIST_KEY);	
		// Any add, remove or change in the target list re-runs the Continue check, including the
		// additions made in loadSoursrTargetList.
		mTargetVariableList.getModel().addListDataListener(new ListDataListener()
		{
			public void contentsChanged(ListDataEvent event)
			{
				checkConditionsAndEnableContinue();
			}

			public void intervalAdded(ListDataEvent event)
			{
				checkConditionsAndEnableContinue();
			}

			public void intervalRemoved(ListDataEvent event)
			{
				checkConditionsAndEnableContinue();
			}
		});
		
		mArrowButton = new ArrowButton();
	
		// The covariates radio button gets no item listener; its effect reaches this dialog only
		// through the deselect event of mVarListsRadioButton.
		mCoavriatesRadioButton = new JRadioButton(new ToggleButtonAction(getParent(), "IDS_PATTERNS_BY_FACTORS"));
		mVarListsRadioButton = new JRadioButton(new ToggleButtonAction(getParent(), "IDS_PATTERNS_BY_GIVEN_LIST"));
		mVarListsRadioButton.addItemListener(this);
		
		mConfidenceIntervalField = new FloatTextField(0.0, 99.99999, 5);
		// The text is set before the document listener is attached; a check fired now would read
		// mConfidencePanelCheckBox, which is still null.
		mConfidenceIntervalField.setText(CONFILEVEL_TEXT);
		mConfidenceIntervalField.setAction(new TextFieldAction(getParent(), IDS_CONFIDENCE_INTERVAL));
		
		mConfidenceIntervalField.getDocument().addDocumentListener(new DocumentListener()
		{        
            public void changedUpdate(DocumentEvent e)
            {
                checkConditionsAndEnableContinue();    
            }

            public void insertUpdate(DocumentEvent e)
            {   
                checkConditionsAndEnableContinue();    
            }

            public void removeUpdate(DocumentEvent e)
            {
                checkConditionsAndEnableContinue();    
            }
        });
		
		mConfidencePanelCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_PARAMETER_ESTIMATES"));
		// Selected before its listener is attached, because the listener uses
		// mConfidenceFieldPanel, which is created only a few lines later.
		mConfidencePanelCheckBox.setSelected(true);
		mConfidencePanelCheckBox.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				boolean isOn = (e.getStateChange() == ItemEvent.SELECTED);	
				setComponentEnableState(mConfidenceFieldPanel, isOn);
				checkConditionsAndEnableContinue();	
			}
		});
		mConfidenceFieldPanel = new JPanel(new GridBagLayout());

        // Must follow the creation of both lists and the arrow button, since this call wraps them
        // in scroll panes; disabling it matches the covariates radio button being the default.
        mVarListsPanel = setupRestOfSubpopulationsPanel();
        setComponentEnableState(mVarListsPanel, false);
        
        mCaseProcessingCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_CASE_PROCESSING_SUMMARY"));
        
        mLikelihoodCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_LIKELIHOOD_RATIO_TESTS"));
        mCorrelationCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_ASMPTOTIC_CORRELATIONS"));
        mCovariancesCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_ASMPTOTIC_COVARIANCES"));
        
        mPseudoCheckBox =  new JCheckBox(new ToggleButtonAction(getParent(), "IDS_PSEUDO_R_SQUARE"));
        mStepSummaryCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_STEP_SUMMARY"));
        mModelFittingCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_MODEL_FITTING_INFORMATION"));
        mInformationCriteriaCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_INFORMATION_CRITERIA"));
        
        mCellProbabilityCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_CELL_PROBABLITIES"));
        mClassificationCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_CLASSIFICATION_TABLE"));
        mGoodnessCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_GOODNESS_OF_FIT"));
        mMonotonocityCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_MONOTONICITY_MEASURE"));
        
        
        //Group the Model check boxes
        SpssButtonGroup modelButtonGroup = new SpssButtonGroup();
		// The eight model checkboxes share one SpssButtonGroup, and the four parameter checkboxes
		// share another one below.
		modelButtonGroup.add(mPseudoCheckBox);
		modelButtonGroup.add(mStepSummaryCheckBox);
		modelButtonGroup.add(mModelFittingCheckBox);
		modelButtonGroup.add(mInformationCriteriaCheckBox);
		modelButtonGroup.add(mCellProbabilityCheckBox);
		modelButtonGroup.add(mClassificationCheckBox);
		modelButtonGroup.add(mGoodnessCheckBox);
		modelButtonGroup.add(mMonotonocityCheckBox);
		
       //Group the Parameter check boxes
        SpssButtonGroup parameterButtonGroup = new SpssButtonGroup();
		parameterButtonGroup.add(mConfidencePanelCheckBox);
		parameterButtonGroup.add(mLikelihoodCheckBox);
		parameterButtonGroup.add(mCorrelationCheckBox);
		parameterButtonGroup.add(mCovariancesCheckBox);
		
		// Called last because the traversal order lists every control created above.
		setFocusTraversalPolicy();
	}

    /**
     * does the GUI lifting to setup the Model Panel subset of this dialog
     * @return JPanel
     */
    private JPanel setupModelPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints();
    	panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MULTINOMIAL_LOGISTIC_MODEL")));
    	
    	gbc.weightx = 1;
    	gbc.fill = GridBagConstraints.HORIZONTAL;	
    	// Pseudo R-square, step summary and model fitting start selected; the other five model
    	// options start cleared.
    	mPseudoCheckBox.setSelected(true);
    	DialogUtil.addUsingGBL(panel, mPseudoCheckBox, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	mStepSummaryCheckBox.setSelected(true);
    	DialogUtil.addUsingGBL(panel, mStepSummaryCheckBox, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	mModelFittingCheckBox.setSelected(true);
	    DialogUtil.addUsingGBL(panel, mModelFittingCheckBox, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	DialogUtil.addUsingGBL(panel, mInformationCriteriaCheckBox, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
   
    	// The second column holds the other four checkboxes in rows 0 to 3, beside the first
    	// column.
    	DialogUtil.addUsingGBL(panel, mCellProbabilityCheckBox, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	DialogUtil.addUsingGBL(panel, mClassificationCheckBox, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	DialogUtil.addUsingGBL(panel, mGoodnessCheckBox, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	DialogUtil.addUsingGBL(panel, mMonotonocityCheckBox, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	
    	gbc.weighty = 1;
    	gbc.fill = GridBagConstraints.BOTH;
    	// An empty panel in row 4 takes all extra height, so the checkboxes stay at the top of the
    	// panel.
    	DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 4, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	
    	return panel;
    }

    /**
     * does the GUI lifting to setup the Parameters Panel subset of this dialog
     * @return JPanel
     */
    private JPanel setupParametersPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints();
    	panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MULTINOMIAL_LOGISTIC_PARAMETERS")));
    	
    	gbc.weightx = 1;
    	gbc.fill = GridBagConstraints.HORIZONTAL;	
    	DialogUtil.addUsingGBL(panel, mConfidencePanelCheckBox, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	// Likelihood ratio tests start selected; the parameter estimates checkbox was already
    	// selected in initVars.
    	mLikelihoodCheckBox.setSelected(true);
    	DialogUtil.addUsingGBL(panel, mLikelihoodCheckBox, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
	    DialogUtil.addUsingGBL(panel, mCorrelationCheckBox, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	DialogUtil.addUsingGBL(panel, mCovariancesCheckBox, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	
    	// Separate constraints with default weight and fill, so the label and field keep their
    	// natural sizes, side by side.
    	GridBagConstraints confidenceGBC = new GridBagConstraints();
    	JLabel confidenceIntervalLabel = DialogUtil.createLabel(this, "IDS_PARAMETER_CONFIDENCE_INTERVAL");
    	confidenceIntervalLabel.setLabelFor(mConfidenceIntervalField);
        DialogUtil.addUsingGBL(mConfidenceFieldPanel, confidenceIntervalLabel, confidenceGBC, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(mConfidenceFieldPanel, mConfidenceIntervalField,confidenceGBC, 1, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

    	// Placed in column 1 of row 0, next to the parameter estimates checkbox that enables it.
    	DialogUtil.addUsingGBL(panel, mConfidenceFieldPanel, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	
    	gbc.weighty = 1;
    	gbc.fill = GridBagConstraints.BOTH;
    	
    	DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 4, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	
    	return panel;
    }
    
    /**
     * setup the rest of subpopulations panel
     * @return JPanel
     */
    private JPanel setupRestOfSubpopulationsPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        JScrollPane sourceScrollPane = new JScrollPane(mSrcVariableList);
        // The preferred size is taken from each list's minimum size, so the scroll panes start
        // small and grow through the weights.
        sourceScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
        
        gbc.weightx = 1.0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
    	// Source in column 0, arrow in column 1, target in column 2, all in row 1; row 0 holds
    	// only the target label.
    	DialogUtil.addUsingGBL(panel, sourceScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

        JScrollPane targetScrollPane = new JScrollPane(mTargetVariableList);
        targetScrollPane.setPreferredSize(mTargetVariableList.getMinimumSize());
        DialogUtil.addUsingGBL(panel, targetScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

        // Zero weight and no fill keep the arrow button at its own size between the two growing
        // lists.
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getArrowButtonInsets());

        JLabel targetLabel = DialogUtil.createLabel(this, "IDS_SUBPOPULATIONS");
        targetLabel.setLabelFor(mTargetVariableList);
        
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, targetLabel, gbc, 2, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
        
	    return panel;
    }
    
    /**
     * setup subpopulations panel
     * @return JPanel
     */
    private JPanel setupSubpopulationsPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints();
    	panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DEFINE_SUBPOPULATIONS")));
    	
    	gbc.weightx = 1;
    	gbc.fill = GridBagConstraints.HORIZONTAL;	
    	// Default choice, matching mVarListsPanel being disabled in initVars.
    	mCoavriatesRadioButton.setSelected(true);
    	DialogUtil.addUsingGBL(panel, mCoavriatesRadioButton, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
    	DialogUtil.addUsingGBL(panel, mVarListsRadioButton, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
    	gbc.weighty = 1;
    	gbc.fill = GridBagConstraints.BOTH;
    	DialogUtil.addUsingGBL(panel, mVarListsPanel, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
    	
    	return panel;
    }


    /**
     * Set the focus traversal policy
     */
    private void setFocusTraversalPolicy()
    {
    	// The order of this vector is the focus order, following the layout from top to bottom.
    	Vector v = new Vector();
    
    	v.add(mCaseProcessingCheckBox);
    	
    	v.add(mPseudoCheckBox);
    	v.add(mStepSummaryCheckBox);
    	v.add(mModelFittingCheckBox);
    	v.add(mInformationCriteriaCheckBox);
    	v.add(mCellProbabilityCheckBox);
    	v.add(mClassificationCheckBox);
    	v.add(mGoodnessCheckBox);
    	v.add(mMonotonocityCheckBox);
    		
    	v.add(mConfidencePanelCheckBox);
    	v.add(mConfidenceIntervalField);
    	v.add(mLikelihoodCheckBox);
    	v.add(mCorrelationCheckBox);
    	v.add(mCovariancesCheckBox);
        
    	// The two subpopulation radio buttons are joined in one group here, and the group, not
    	// each button, is added as a single focus entry.
    	SpssButtonGroup subpopButtonGroup = new SpssButtonGroup();
		subpopButtonGroup.add(mCoavriatesRadioButton);
		subpopButtonGroup.add(mVarListsRadioButton);
		v.add(subpopButtonGroup);
		
    	v.add(mSrcVariableList);
    	v.add(mArrowButton);
    	v.add(mTargetVariableList);
    	
        // add the standard buttons
        int buttonCount = mCmdButtonPanel.getComponentCount();
    
        for (int i = 0; i < buttonCount; i++)
            v.add(mCmdButtonPanel.getComponent(i));

    	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }
}
