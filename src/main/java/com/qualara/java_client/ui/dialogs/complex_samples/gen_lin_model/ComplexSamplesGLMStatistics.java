/*
 * Builds a statistics sub-dialog of eleven check boxes for the complex-samples general linear
 * procedure. init creates the boxes and lays them out as an eight-box parameters panel above a
 * three-box panel. It then turns on the lower three, sets a keyboard focus order and sizes the
 * window. Each box is driven by a ToggleButtonAction made from the parent procedure dialog and a
 * resource key, which ties the box to that parent dialog.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class ComplexSamplesGLMStatistics extends BaseSubDialog {
	/**
	 * Resource keys, one per check box, handed to each box's ToggleButtonAction; the last three
	 * come from outside the common-statistics key prefix.
	 */
	static final String ESTIMATE_CHECK = "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX";
	static final String COVARIANCE_CHECK = "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX"; 
	static final String STD_ERROR_CHECK = "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX";
	static final String CORRELATE_CHECK = "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX";
	static final String CONFIDENCE_CHECK = "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX";
	static final String DESIGN_EFFECT_CHECK = "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX";
	static final String TTEST_CHECK = "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX";
	static final String SQUARE_ROOT_CHECK = "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX";
	static final String MODEL_FIT_CHECK = "IDS_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL";
	static final String POPULATION_CHECK = "IDS_GENERAL_LINEAR_MODEL_POPULATION_CHECK";
	static final String SAMPLE_DESIGN_CHECK = "IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX";
			
	private JCheckBox mEstimateCheck;
	private JCheckBox mCovarianceCheck; 
	private JCheckBox mStdErrorCheck;
	private JCheckBox mCorrelationCheck;
	private JCheckBox mConfidenceCheck;
	private JCheckBox mDesignEffectCheck;
	private JCheckBox mTtestCheck;
	private JCheckBox mSquareRootCheck;
	private JCheckBox mModelFitCheck;
	private JCheckBox mPopulationCheck;
	private JCheckBox mSampleDesignCheck;
	
	/**
	 * Row counts passed to PanelFactory.getGridPanel: four rows for the eight parameter boxes,
	 * three rows for the three lower boxes.
	 */
	private static final int ROWS_IN_MODEL_PANEL = 4;
	private static final int ROWS_IN_NON_MODEL_PANEL = 3;
	
	public ComplexSamplesGLMStatistics(BaseProcedureDialog theParentDlg, String theTitle,boolean modal) {
		super(theParentDlg, theTitle,modal);
	}

	public String getDialogHelpID(){
		return "idh_idd_csgl_stats";	
	}
	//
	//Init Method
	//    
	protected void init() {
		// Base setup runs before anything here touches getViewPanel or mCmdButtonPanel.
		super.init();
		
		// The boxes must exist before setupPanel copies them into its arrays; if this ran later,
		// the panels would be built from null entries.
		initVars();		
		
	  	JPanel aContentPanel = getViewPanel();
		JPanel theMainPanel = setupPanel();

		GridBagConstraints theConstraints = new GridBagConstraints();
		theConstraints.weightx = 1.0;
		theConstraints.weighty = 1.0;
		theConstraints.fill = GridBagConstraints.BOTH;
		// With both weights at 1.0 and BOTH fill, the main panel takes all spare space in the view
		// panel when the dialog is resized.
		DialogUtil.addUsingGBL(aContentPanel, theMainPanel, theConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		// Defaults are applied to the already built boxes; the eight parameter boxes keep the
		// unselected state of a new JCheckBox.
		setDefaults();
        // Runs after layout so it reads the command buttons present at this point.
        setFocusTraversalPolicy();
        // pack comes last so the window size accounts for every panel already added.
        pack();		
	}
	
	/**
	 * Stacks the parameters panel in row 0 over the lower panel in row 1, both with equal weights,
	 * so they share any extra height.
	 */
	private JPanel setupPanel(){
		JPanel aModelPanel = setupModelParameterPanel();
		JPanel aCheckPanel = setupCheckBoxPanel();
		
		JPanel theMainPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints theConstraints = new GridBagConstraints();
		theConstraints.fill = GridBagConstraints.BOTH;
		theConstraints.weightx = 1.0;
		theConstraints.weighty = 1.0;
		
		DialogUtil.addUsingGBL(theMainPanel, aModelPanel, theConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		DialogUtil.addUsingGBL(theMainPanel, aCheckPanel, theConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		return theMainPanel;
		
	}
	
	private void initVars(){
		ToggleButtonAction anEstimateAction = new ToggleButtonAction(mParentDlg, ESTIMATE_CHECK);
		mEstimateCheck = new JCheckBox(anEstimateAction);

		ToggleButtonAction aCovarianceAction = new ToggleButtonAction(mParentDlg, COVARIANCE_CHECK);
		mCovarianceCheck = new JCheckBox(aCovarianceAction);
		
		ToggleButtonAction aStdErrorAction = new ToggleButtonAction(mParentDlg, STD_ERROR_CHECK);
		mStdErrorCheck = new JCheckBox(aStdErrorAction);
		
		ToggleButtonAction aCorrelationAction = new ToggleButtonAction(mParentDlg, CORRELATE_CHECK);
		mCorrelationCheck = new JCheckBox(aCorrelationAction);
		
		ToggleButtonAction aConfidenceAction = new ToggleButtonAction(mParentDlg, CONFIDENCE_CHECK);
		mConfidenceCheck = new JCheckBox(aConfidenceAction);
		
		ToggleButtonAction aDesignEffectAction = new ToggleButtonAction(mParentDlg, DESIGN_EFFECT_CHECK);
		mDesignEffectCheck = new JCheckBox(aDesignEffectAction);
	
		ToggleButtonAction aTtestAction = new ToggleButtonAction(mParentDlg, TTEST_CHECK);
		mTtestCheck = new JCheckBox(aTtestAction);
		
		ToggleButtonAction aSquareRootAction = new ToggleButtonAction(mParentDlg, SQUARE_ROOT_CHECK);
		mSquareRootCheck = new JCheckBox(aSquareRootAction);
		
		ToggleButtonAction aModelFitAction = new ToggleButtonAction(mParentDlg, MODEL_FIT_CHECK);
		mModelFitCheck = new JCheckBox(aModelFitAction);
		
		ToggleButtonAction aPopulationAction = new ToggleButtonAction(mParentDlg, POPULATION_CHECK);
		mPopulationCheck = new JCheckBox(aPopulationAction);
		
		ToggleButtonAction aSampleDesignAction = new ToggleButtonAction(mParentDlg, SAMPLE_DESIGN_CHECK);
		mSampleDesignCheck = new JCheckBox(aSampleDesignAction);

	}
	private void setDefaults(){
		mModelFitCheck.setSelected(true);
		mPopulationCheck.setSelected(true);
		mSampleDesignCheck.setSelected(true);
	}
	
	private JPanel setupModelParameterPanel(){
		// This order decides the grid layout and matches the first eight entries of the focus
		// order in setFocusTraversalPolicy, so change the two together.
		JComponent[] theBoxes = {mEstimateCheck,mStdErrorCheck,mConfidenceCheck,
					mTtestCheck,mCovarianceCheck,mCorrelationCheck,
					mDesignEffectCheck,mSquareRootCheck};
		
		JPanel theGLMModelPanel = PanelFactory.getGridPanel(theBoxes, getResString("IDS_GENERAL_LINEAR_STATISTICS_PARAMETERS_LABEL"), ROWS_IN_MODEL_PANEL);
		
		DialogUtil.createButtonGroup(theGLMModelPanel);
		return theGLMModelPanel;		
	}
	
	private JPanel setupCheckBoxPanel(){
		JComponent[] theBoxes = {mModelFitCheck,mPopulationCheck,mSampleDesignCheck};
		
		// Passes an empty title where the parameters panel passes a resource string.
		JPanel theCheckPanel = PanelFactory.getGridPanel(theBoxes, "", ROWS_IN_NON_MODEL_PANEL);
		
		DialogUtil.createButtonGroup(theCheckPanel);
		return theCheckPanel;		
	}

    /**
     * Tab order runs through the eight parameter boxes in grid order, then the three lower boxes,
     * then each component of mCmdButtonPanel. The command panel is read as it stands when this
     * runs, so a button added to it afterward is left out of the order.
     */
    private void setFocusTraversalPolicy() {
        Vector focusOrder = new Vector();
        focusOrder.add(mEstimateCheck);
        focusOrder.add(mStdErrorCheck);
        focusOrder.add(mConfidenceCheck);
        focusOrder.add(mTtestCheck);
        focusOrder.add(mCovarianceCheck);
        focusOrder.add(mCorrelationCheck);
        focusOrder.add(mDesignEffectCheck);
        focusOrder.add(mSquareRootCheck);
        focusOrder.add(mModelFitCheck);
        focusOrder.add(mPopulationCheck);
        focusOrder.add(mSampleDesignCheck);
        
        int theSize = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < theSize; i++) {
            focusOrder.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }


}
