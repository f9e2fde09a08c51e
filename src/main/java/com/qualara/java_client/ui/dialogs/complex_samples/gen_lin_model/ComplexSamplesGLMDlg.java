/*
 * Builds the CSGLM command for a complex-samples general linear model from a main variable panel
 * and six sub-dialogs. init creates the ComplexSamplesCommonMainDialogPanel, lays it out, applies
 * defaults, sets the tab order and installs a move handler for the three target lists. The
 * sub-dialogs and the base class share settings through the DialogDataModel. generateSyntax reads
 * the panel lists, the plan file from ComplexSamplesPlan and those stored settings to assemble the
 * command text. saveDialogState stores the category combo value and a plan file name, and
 * loadDialogState restores state only when that stored name equals the current plan's name.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonDialogType;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonHypothesisTests;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonMainDialogPanel;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonModel;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSave;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSyntaxUtils;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.ComplexSamplesPlanLogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Main dialog for the general linear model; it owns the variable panel and the buttons that open
 * each sub-dialog.
 */
public class ComplexSamplesGLMDlg extends BaseProcedureDialog {
	// ////////
	// DATA //
	// ////////
	protected ComplexSamplesCommonMainDialogPanel mainPanel;

	// Sub dialog buttons
    private JButton 			mModelButton;
    /**
     * All six buttons are assigned only in setupOptionsButtonPanel, and setDefaults and
     * setTabTraversal read them afterwards.
     */
    private JButton				mStatsButton;
    private JButton				mHypoButton;
    private JButton				mEstimateButton;
    private JButton				mSaveButton;
    private JButton				mOptionsButton;

    // ////////////////
    // CONSTRUCTORS //
    // ////////////////
    
	public ComplexSamplesGLMDlg(JFrame parent) {
		// Resource keys passed to getResString are looked up in the ComplexSamplesResBundle bundle
		// named here.
		super(parent, false, ComplexSamplesResBundle.getDefaultResourceBundleName(),
                ComplexSamplesResBundle.getImageFolder());
		this.setTitle(getResString("IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_TITLE_GLM"));		
	}
	
	// /////////////////////////////////////
    // AbstractDialog abstract methods   //
    // these next methods are required   //
    // for inheriting classes            //
    // /////////////////////////////////////
	@Override
    public String getDialogHelpID() {
        return "idh_idd_csgl_main";
    }
	
	@Override
	public void reset() {
		// The base reset runs first, then setDefaults disables the Model button and blanks the
		// category combo, and finally the panel restores its own defaults.
		super.reset();
		setDefaults();		
		mainPanel.setDefaults();
	}
	
	@Override
    public String getIActionKey() {
        return "analyze_complex_samples_glm_main";
    }
	
	@SuppressWarnings("unchecked")
	@Override
	public void saveDialogState() {
		super.saveDialogState();
		
		// Stored under the key that loadDialogState reads back into mainPanel.mComboValue.
		getDialogDataModel().putObject("IDS_LOG_REG_CATEGORY_COMBO_VALUE", mainPanel.mComboValue);
		// Recording the plan file name lets loadDialogState discard the saved state when a
		// different plan is selected later.
		getDialogDataModel().putString("IDS_CS_GLM_PLAN_FILE_NAME", ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName());
	}
	
	@Override
	public String generateSyntax() {
		// Lines are appended in a fixed order. For dependent y, factor a, covariate x and domain
		// variable region with category 2, the head reads "CSGLM y BY a WITH x", then "/PLAN
		// FILE=" with the quoted plan name, then "/DOMAIN VARIABLE=region(2)".
		StringBuffer syntax = SyntaxUtil.startSyntax();
        DialogDataModel model = getDialogDataModel();
        
        syntax.append("* " + getResString("IDS_COMPLEX_SAMPLES_GLM_SYNTAX_TITLE") + ".");
        syntax.append("\n" + SyntaxUtil.getMainCommand("CSGLM "));
        syntax.append(SyntaxUtil.getMainCommandParamters(mainPanel.getVariablesOfDependentList()));
        String factorList = mainPanel.getVariablesOfFactorsList();
        // A factor list made only of blanks counts as empty, so BY is left out rather than emitted
        // with nothing after it.
        if (factorList.trim().length() > 0) {
            syntax.append(" BY ");        	
        	syntax.append(factorList);
        }
        String covariateList = mainPanel.getVariablesOfCovariatesList();
        if (covariateList.trim().length() > 0) {
        	syntax.append(" WITH ");
        	syntax.append(covariateList);
        }
        syntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/PLAN FILE="));
        syntax.append(CharacterUtil.smartQuote(ComplexSamplesPlan.getSelectedPlanFileName()));
        syntax.append("\n");
        // The joint probability text is appended exactly as returned, with no newline added here,
        // and only when it is non-null.
        String jointStr = ComplexSamplesPlan.getJointProbalityValue();
        if (jointStr != null) {
        	syntax.append(jointStr);
        }
        
        // The DOMAIN subcommand is written only when a subpopulation variable is chosen;
        // okPastePressed has already rejected an empty category for that case.
        String subPopulationList = mainPanel.getVariablesOfVariableList();
        if (subPopulationList.trim().length() > 0) {
	        syntax.append(SyntaxUtil.getSubCommand("/DOMAIN VARIABLE="));
	        syntax.append(subPopulationList);
	        syntax.append("(");
	        syntax.append(mainPanel.getSelectedValueOfCategoryCombo());
	        syntax.append(")");
	        syntax.append("\n");
        }
        
        // The raw factor and covariate strings are passed along so the model subcommand can be
        // built from the current lists.
        syntax.append(ComplexSamplesCommonSyntaxUtils.generateModelSyntax(model, factorList, covariateList, 
        		ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL));
        syntax.append(ComplexSamplesCommonSyntaxUtils.generateStatisticSyntax(model, 
        		ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL));        
	    syntax.append(ComplexSamplesCommonSyntaxUtils.generateGLMPrintSyntax(model));
	    syntax.append(ComplexSamplesCommonSyntaxUtils.generateHypothesisTestSyntax(model));
	    syntax.append(ComplexSamplesGLMEstimatedMeans.getEmMeansSyntax(model));	    
	    syntax.append(ComplexSamplesCommonSyntaxUtils.generateGeneralSaveSyntax(model));
	    syntax.append(ComplexSamplesCommonSyntaxUtils.generateMissingValuesSyntax(model));
	    syntax.append(ComplexSamplesCommonSyntaxUtils.generateCriteriaSyntax(model));
	    // Subcommands after DOMAIN come from the shared data model that the sub-dialogs write to,
	    // so their output follows whatever those dialogs last stored.
	    syntax.append(ComplexSamplesCommonSyntaxUtils.commonPerAttributesSyntax());
		
		return syntax.toString();		
	}
	
	/**
     * Enables or disables the model button.
     * @param isEnable disable/enable model button based on this value.
     */
    public void enableModelButton(boolean isEnable) {
    	// Called from outside this class; setDefaults leaves the button disabled until such a call
    	// enables it.
    	mModelButton.setEnabled(isEnable);
    }
    
    // /////////////////////////////////////
    // BaseDialog abstract methods       //
    // these next methods are required   //
    // for inheriting classes            //
    // /////////////////////////////////////
    
    /**
     * Enables or disables the Ok and Paste buttons.
     */
    public void enableOkPasteButtons(boolean shouldEnable) {
        enableOkPaste(shouldEnable);
    }
	
    @Override
    public boolean okPastePressed() {		
		// Validation runs in two steps. A chosen subpopulation variable with no category shows an
		// information message and returns false, and an invalid category value also returns false
		// without a message here.
		if(mainPanel.getVariablesOfVariableList().trim().length() > 0) {
			if(mainPanel.isSubpopulationCategoryEmpty()) {
	    		SpssAlertOptionPane.showInformationMessageDialog(ComplexSamplesGLMDlg.this, 
			    		getResString("IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_MSG"),
			    		VersionInfo.getAppVersionString()); 
	    		return false;
	    	}
		}
		
		if (!(mainPanel.isCategoryValueValid())) {
			return false;
		}
    	
    	return true;
    }
    
	@Override
    protected void loadDialogState() {
		
    	// No stored state, or the stored state belongs to a different plan file.
    	if(getDialogDataModel().getString("IDS_CS_GLM_PLAN_FILE_NAME") == null ||
    			!(ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName().equals(
    					getDialogDataModel().getString("IDS_CS_GLM_PLAN_FILE_NAME")))) {
    		// With no saved state, or state saved for another plan file, base state is not
    		// restored and the dialog is shown with the defaults from init.
    		setVisible(true);
    	}
    	else {
    		super.loadDialogState();
		
        	// A missing saved combo value leaves the category combo disabled.
        	mainPanel.mComboValue = getDialogDataModel().getObject("IDS_LOG_REG_CATEGORY_COMBO_VALUE");
        	if (mainPanel.mComboValue == null) {
        		mainPanel.mCategoryCombo.setEnabled(false);
        	}        		
    	}
    	
    	
    	// Runs in both branches, so focus always lands on the source list with its first entry
    	// selected.
    	mainPanel.mSrcVarList.setSelectedIndex(0);
    	mainPanel.mSrcVarList.requestFocus();
    }
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
    protected void init() {
        // initVars must run before addComponents, setDefaults and the target vector because all
        // three use mainPanel. setDefaults also dereferences mModelButton, so
        // setupOptionsButtonPanel must have run by this point.
        super.init();
        initVars();

        // Add dialog panels
        addComponents(getViewPanel());

        setDefaults();        
        
        // Tab order comes from setTabTraversal: panel components first, then option buttons, then
        // command buttons.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		// Only the dependent, factor and covariate lists are registered as move targets; the
		// subpopulation list is not among them.
		Vector targetComponents = new Vector();
        targetComponents.add(mainPanel.mTargetDependentList);
        targetComponents.add(mainPanel.getFactorList());
        targetComponents.add(mainPanel.getCovariateList());
        
        mVarMoveHandler= new ComplexSamplesPlan.varTargetMoveHandler(
        		getResString("ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ARROW_BUTTON_VALID_MSG"), targetComponents);
        
        // Sizes the window after every panel and button has been added.
        pack();      
	}
	
	@Override
	protected boolean canBeRecalled() {
		// The dialog always reports that it cannot be recalled.
		return false;
	}
	
	@Override
    protected JPanel setupOptionsButtonPanel() {
        // The button labels and actions are paired by array index, so reordering one array without
        // the other mismatches them.
        JPanel panel = super.setupOptionsButtonPanel();

        // buttons
        final String btnSet[] = { "IDS_COMMON_MODEL_BUTTON", "IDS_COMMON_STATS_3DOT",
        		"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON", 
        		"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ESTIMATED_BUTTON", 
        		"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON",                                 
                "IDS_COMMON_OPTIONS_3DOT" };
        // sub-buttons don't perform the complete handling of an action, just instantiate the sub-dialog
        ToggleButtonAction actSet[] = { new ToggleButtonAction(btnSet[0]) {
            // Model, Statistics and Options use the one-argument ToggleButtonAction constructor,
            // while Hypothesis, Estimated and Save also pass this dialog.
            public void actionPerformed(ActionEvent ae) {
            	runModelsSubDialog();
            }
        }, new ToggleButtonAction(btnSet[1]) {
            public void actionPerformed(ActionEvent ae) {
                runStatSubDialog();
            }
        }, new ToggleButtonAction(this, btnSet[2]) {
            public void actionPerformed(ActionEvent ae) {
                runHypoSubDialog();
            }
        }, new ToggleButtonAction(this, btnSet[3]) {
            public void actionPerformed(ActionEvent ae) {
                runEstimateSubDialog();
            }
        }, new ToggleButtonAction(this, btnSet[4]) {
            public void actionPerformed(ActionEvent ae) {
                runSaveSubDialog();
            }
        }, new ToggleButtonAction(btnSet[5]) {
            public void actionPerformed(ActionEvent ae) {
                runOptionSubDialog();
            }
        } };

        //
        // buttons panel
        // ---------------
        mModelButton = new JButton(actSet[0]);
        mStatsButton = new JButton(actSet[1]);
        mHypoButton = new JButton(actSet[2]);
        mEstimateButton = new JButton(actSet[3]);
        mSaveButton = new JButton(actSet[4]);
        mOptionsButton = new JButton(actSet[5]);

        // Add our buttons to panel
        final JButton btnSet2[] = { mModelButton, mStatsButton, mHypoButton, mEstimateButton, mSaveButton, 
        				mOptionsButton };
        // Buttons are added in array order, which setTabTraversal later follows when it walks the
        // option panel.
        for (int i = 0; i < btnSet2.length; ++i) {
            addOptionsPanelButton(panel, btnSet2[i]);
        }

        return panel;
    }
	
	/**
	 * Get the model terms that match the current factor and covariate lists.
	 * @param modelString null is returned when this is blank
	 * @return selected Model string
	 */
	protected Vector<String> getModelString(String modelString) {
		// The modelString argument is only tested for blankness; the terms themselves come from
		// the data model or the factor list.
		Vector<String> matchingModel = new Vector<String>();
		//Needs to get selected model terms only
		DialogDataModel model = getDialogDataModel();
		
		if(modelString.trim().length() == 0) {
			return null;
		}
		
		
		// A missing custom-model flag is treated like false, so the main-effects branch returns
		// every factor name.
		Boolean isCustomized = model.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON");
		
		if(isCustomized != null && isCustomized.booleanValue()) {
			// For customize model
			TargetVariableList covariateTgtList = mainPanel.getCovariateList();
			
			// Stored terms are filtered against the current lists, because factors or covariates
			// may have been removed since the model sub-dialog ran.
			Object[] terms = model.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);		
			
			if (terms != null) {
				for (int idx=0; idx < terms.length; ++idx) {
					String modelTerm = terms[idx].toString();
					//check customized model string could be matched with parent list.
					if (covariateTgtList.getModel() == null || covariateTgtList.getModel().getSize() <=0) {
						
						// With no covariates, an interaction is kept only if every starred part is
						// a current factor. For factors a and b, terms "a*b", "a*c" and "b" yield
						// "a*b" and "b".
						if(modelTerm.contains("*")) {
							StringTokenizer tokens = new StringTokenizer(modelTerm.toString(), "*");
		            		boolean allItemPresent = true;
			            	        		            	
			            	while (tokens.hasMoreTokens()) {
			            		String item = tokens.nextToken().toString();
			            		if (!isItemPresent(item)) {
			            			allItemPresent = false;
			            		}
			            	}			            		    		
			            	
			            	if(allItemPresent) {
			            		matchingModel.add(modelTerm);
			            	}
						}
						else if(isItemPresent(modelTerm)){
							matchingModel.add(modelTerm);
						}
					}
					else {
						// With covariates present, a term is kept only if the loop reaches the
						// last covariate without a match. For covariate x, terms "a", "x" and
						// "a*x" yield only "a", and factor membership is not checked in this
						// branch.
						for (int varIdx=0; varIdx < covariateTgtList.getModel().getSize(); ++varIdx) {
							// Check for a covariate in a custom model
							if (doesModelContainCovariateTerms(modelTerm, covariateTgtList.getModel().getElementAt(varIdx).getName()))
								break;						
														
							if(varIdx == (covariateTgtList.getModel().getSize() - 1)) {
								matchingModel.add(modelTerm);
							}										
						}
					}
				}
			}
		}
		else {
			// For Main effect & interaction model
			matchingModel = getFactorVector();
		}
		
		return matchingModel;
	}
	
	private boolean isItemPresent(String item) {
		// The factor names are rebuilt on each call, and matching uses exact, case-sensitive
		// equals.
		Vector<String> availableItem = getFactorVector(); 
		
		if(availableItem.contains(item)) {
			return true;
		}
		
		return false;
	}
	
	private Vector<String> getFactorVector() {
		// Names are collected in the factor list's display order.
		Vector<String> availableItem = new Vector<String>();
		
		TargetVariableList factorList = mainPanel.getFactorList();
		
		for(int i = 0 ; i < factorList.getModel().getSize() ; ++i) {
			availableItem.add(factorList.getModel().getElementAt(i).getName());
		}
		
		return availableItem;
	}
	
	/**
     * Checks if a model supplied contains a variable in the covariate target
     * list or any of the variables in a interaction term.
     * @param modelTerm the model to check as a String
     * @param covariate the covariate variable to check as a String
     * @return true if the model contains the covariate.
     */
	protected boolean doesModelContainCovariateTerms (String modelTerm, String covariate) {
		
        // Matching is by whole token. For covariate "x", "a*x" and "x" match, but "ax" and "x2" do
        // not.
        StringTokenizer tokens;
        boolean contains = false;
        
        if (modelTerm.contains("*")) {
        	tokens = new StringTokenizer(modelTerm, "*");
    		while( tokens.hasMoreElements() ) {
    			if( tokens.nextElement().equals(covariate)) {
    				contains = true;
    				break;
    			}    				
    		}    		
        } else if (modelTerm.equals(covariate)) contains = true; else contains = false;
        
        return contains;
    }
	
	private void setDefaults() {
		// The category combo is blanked by selecting the empty string.
		mModelButton.setEnabled(false);
		mainPanel.mCategoryCombo.setSelectedItem("");		
	}
	
	//////////////////////////////////////////////
    // Private methods to set up dialog panels //
    //////////////////////////////////////////////
    private void initVars() {
		// The panel is created for the general linear model type, which sets which lists it shows.
		mainPanel = new ComplexSamplesCommonMainDialogPanel(this, ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL);		
		
		String identifierList[] = new String[] {
    		"IDS_SRC_LIST_GLM",
		    "IDS_DEPENDENT_LIST_GLM",
		    "IDS_FACTORS_LIST_GLM",
		    "IDS_COVAR_LIST_GLM",
		    "IDS_VAR_LIST_GLM",
		    "IDS_CAT_COMBO_GLM", 
    	};
		// Six identifiers are assigned, one for each of the lists and the combo named by the keys
		// above.
		mainPanel.setIdentifiersForComponents(identifierList);
    }
    
    private void addComponents(JPanel panel) {
    	// The panel fills a single cell at column 0, row 0. With weight 1 and BOTH fill it grows
    	// with the dialog.
    	int column = 0;
        int row = 0;
        int colSpan = 1;
        int rowSpan = 1;
        int weightx = 1;
        int weighty = 1;
        int padTop = 0;
        int padLeft = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(panel, mainPanel, gbc, column + padLeft, row + padTop, colSpan, rowSpan, 
        		anchor, null);
    	
    }
    
    private Vector<Object> setTabTraversal() {
    	// Panel components come first. From the option panel only JButtons are taken, skipping any
    	// filler components, while every command panel component is taken.
    	Vector<Object> componentVector = new Vector<Object>();
        Vector<?> panelVector = mainPanel.setTabTraversal();

        for (int index = 0; index < panelVector.size(); index++) {
        	componentVector.add(panelVector.elementAt(index));
        }

        // Add options button panel component
        for (int index = 0; index < mOptionButtonPanel.getComponentCount(); index++) {
            if (mOptionButtonPanel.getComponent(index) instanceof JButton) {
            	componentVector.add(mOptionButtonPanel.getComponent(index));
            }
        }

        // Add command button panel component
        for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
        	componentVector.add(mCmdButtonPanel.getComponent(index));
        }

        return componentVector;
    }
	
	// ///////////////////////////
    // Private sub-dialog stuff //
    // ///////////////////////////
	
	private void runModelsSubDialog() {
		// The model sub-dialog gets the live factor and covariate list models, and main effects is
		// the radio button key passed in as its initial choice.
		runSubDialog(new ComplexSamplesCommonModel(this, getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_GLM_TITLE"), 
				mainPanel.getFactorList().getModel(), 
				mainPanel.getCovariateList().getModel(),
				null, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON"));
	}
	 
	private void runStatSubDialog() {
		runSubDialog(new ComplexSamplesGLMStatistics(this, getResString("IDS_GENERAL_LINEAR_MODEL_STATISTIC_TITLE"), true));
	}
	private void runHypoSubDialog() {
		runSubDialog(new ComplexSamplesCommonHypothesisTests(this, 
    			getResString("IDS_COMPLEX_SAMPLES_COMMON_GLM_HYPOTHESIS_TITLE"), true));
	}
	private void runEstimateSubDialog() {
		// Unlike the other five sub-dialogs, this one is constructed directly and is not passed to
		// runSubDialog.
		new ComplexSamplesGLMEstimatedMeans(this, false);
	}	
	private void runSaveSubDialog() {
		runSubDialog(new ComplexSamplesCommonSave(this, getResString("IDS_COMPLEX_SAMPLES_GLM_SAVE_TITLE"), true));
	}
	private void runOptionSubDialog() {
		runSubDialog(new ComplexSamplesGLMOptions(this, getResString("IDS_GENERAL_LINEAR_MODEL_OPTIONS_TITLE"), 
				true));
	}
}
