/*
 * Builds the statistics tab of the Cox regression dialog as four stacked panels of checkboxes and
 * one combo box, and sets a focus order that ends in the dialog's command buttons. The constructor
 * calls initializePanel, which creates every control in initVars, applies setDefaults, builds the
 * panels and then sets the focus order. The proportional hazards checkbox works as a master
 * switch: itemStateChanged enables or disables the time function label, the combo and two
 * dependent checkboxes to match it. setDefaults starts those controls disabled, and reset simply
 * applies the defaults again.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This tab provides the statistics settings of the Complex Samples Cox Regression dialog.
 */
@SuppressWarnings("serial")
public class CSCoxRegStatsTab extends BaseProcedureTab implements ItemListener{	

	 /** Action name of the time function combo box. */
	  public static final String TIME_FUNCTION = "TIMEFUNC_COMBO";
	
	/** Checkbox used to indicate preference to display sample design. */
	  private JCheckBox mSampleDesignCheckBox;
	  /** Checkbox used to indicate preference to display the event summary. */
	  private JCheckBox mEventCheckBox;
	  /** Checkbox used to indicate preference to display the risk set. */
	  private JCheckBox mRiskSetCheckBox;
	  /** Checkbox used to indicate preference to display Estimate. */
	  private JCheckBox mEstimateCheckBox;
	  /** Checkbox used to indicate preference to display exponentiated estimate. */
	  private JCheckBox mExponentiatedCheckBox;
	  /** Checkbox used to indicate preference to display standard error. */
	  private JCheckBox mStdErrorCheckBox;
	  /** Checkbox used to indicate preference to display confidence interval. */
	  private JCheckBox mConfIntervalCheckBox;
	  /** Checkbox used to indicate preference to display t test. */
	  private JCheckBox mTCheckBox;
	  /** Checkbox used to indicate preference to display covariances. */
	  private JCheckBox mCovarianceCheckBox;
	  /** Checkbox used to indicate preference to display correlations. */
	  private JCheckBox mCorrelationsCheckBox;
	  /** Checkbox used to indicate preference to display design effects. */
	  private JCheckBox mDesignCheckBox;
	  
	  /** Checkbox used to indicate preference to display square root design effects. */
	  private JCheckBox mSquareRootCheckBox;
	  
	  /**
	   * Titled group panel created in initVars and filled by setupModelAssumPanel with the hazards
	   * checkbox and the controls that depend on it.
	   */
	  private JPanel mModelAssumPanel;
	  
	  /** Checkbox used to indicate preference to display the test of proportional hazards. */
	  private JCheckBox mTestOfHazardsCheckBox;
	  
	  /**
	   * Enabled only while the hazards test checkbox is selected.
	   */
	  private JLabel mTimeFunctionLabel;
	  
	  /**
	   * Its choices come from a resource string array, and its action carries the TIME_FUNCTION
	   * name.
	   */
	  private JComboBox mTimeFunctionCombo;
	  
	 /** Checkbox used to indicate preference to display the parameter estimates of the test. */
	  private JCheckBox mParEstimatesCheckBox;
	  /** Checkbox used to indicate preference to display the covariance matrix of the test. */
	  private JCheckBox mCovMatrixCheckBox;
	  /** Checkbox used to indicate preference to display the baseline function. */
	  private JCheckBox mBaselineCheckBox;
	  
	  /**
	   * Tab order built by setFocusTraversalPolicy: this tab's controls from top to bottom, then
	   * the parent's command buttons.
	   */
	  private Vector<Object> mFocus;

		  
  /**
   * initializePanel has to run here because every control field is null until initVars assigns it.
   */
  public CSCoxRegStatsTab(BaseTabbedDialog parent)
  {
    super(parent, true);

    initializePanel();
  }
  

  /**
   * Only events from the hazards checkbox are handled. The dependents change only their enabled
   * state, so their own selections survive being disabled and enabled again.
   */
  public void itemStateChanged(ItemEvent event) 
  {
    if(event.getSource().equals(mTestOfHazardsCheckBox))
    {
    	boolean testexists=mTestOfHazardsCheckBox.isSelected();
    	mTimeFunctionLabel.setEnabled(testexists);
    	mTimeFunctionCombo.setEnabled(testexists);
    	mParEstimatesCheckBox.setEnabled(testexists);
    	mCovMatrixCheckBox.setEnabled(testexists);
    }

  }
  


  public String getDialogHelpID()
  {
    return "idh_cscoxreg_statistics";
  }

  /**
   * The hazards checkbox is set unselected, which fires itemStateChanged only if it was selected
   * before.
   */
  public void reset()
  {
    setDefaults();
  }

  public JComponent getDefaultFocusComponent()
  {
    return(mSampleDesignCheckBox);
  }

  private void initializePanel()
  {
    // initVars must run first, because setDefaults and every panel builder use the controls it
    // creates.
    initVars();
    setDefaults();
    
    GridBagConstraints baseGBC = new GridBagConstraints();
    baseGBC.weightx = 1.0;
    baseGBC.weighty = 1.0;
    baseGBC.fill = GridBagConstraints.BOTH;

    int labelAnchor = GridBagConstraints.FIRST_LINE_START;

    	// Every stacked panel gets the same top inset, the group box inner margin, so the gaps
    	// between them are equal.
    	int tworowsTopGaps = DialogUtil.getGroupBoxInnerMargin();
	    Insets panelsInsets = new Insets(tworowsTopGaps, 0, 0, 0);

	    // The panels go in rows 0 to 3 of one column, each with weight 1.0 both ways, so extra
	    // space is shared among them.
	    DialogUtil.addUsingGBL(this, setupUpperPanel(), baseGBC, 0, 0, 1, 1, labelAnchor, panelsInsets);
	    DialogUtil.addUsingGBL(this, setupParametersPanel(),baseGBC, 0, 1, 1, 1, labelAnchor, panelsInsets);
	    DialogUtil.addUsingGBL(this, setupModelAssumPanel(),baseGBC, 0, 2, 1, 1, labelAnchor, panelsInsets);
	    DialogUtil.addUsingGBL(this, setupBottomPanel(),   baseGBC, 0, 3, 1, 1, labelAnchor, panelsInsets);
	    
	 // Runs last because it gathers the command buttons from the parent dialog after this tab's
	 // own controls.
	 setFocusTraversalPolicy();    

  }
  
  /** Setups panel for other upper checkboxes. */
  private JPanel setupUpperPanel()
  {
    JPanel mainPanel =
        PanelFactory.getGridPanel(
            new JComponent[] { mSampleDesignCheckBox, mEventCheckBox, mRiskSetCheckBox},
              "", 3);

    DialogUtil.createButtonGroup(mainPanel);

    return mainPanel;
  }
  

  /** Setups panel for parameter statistics controls. */
  private JPanel setupParametersPanel()
  {
    JPanel mainPanel =
        PanelFactory.getGridPanel(
            new JComponent[] { mEstimateCheckBox, mExponentiatedCheckBox, mStdErrorCheckBox,
            		mConfIntervalCheckBox, mTCheckBox, mCovarianceCheckBox,
            		mCorrelationsCheckBox, mDesignCheckBox, mSquareRootCheckBox },
             getResString("IDS_LOGISTIC_REGRESSION_STATISTICS_PARAMETERS_LABEL"),
              5);
    DialogUtil.createButtonGroup(mainPanel);

    return mainPanel;
  }
  
  /**
   * Fills mModelAssumPanel as one column: the hazards checkbox on row 0, then the time function
   * row and the two dependent checkboxes. The dependents are indented by the component group gap
   * plus the grouping indent so they read as part of the hazards checkbox.
   */
  private JPanel setupModelAssumPanel()
  {
  	GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0f;
    constraints.weighty = 0.0f;
    int anchor = GridBagConstraints.FIRST_LINE_START;


    int groupGap = DialogUtil.getComponentGroupGap();
    int stdIndent=DialogUtil.getGroupingIndent();
    Insets embedInsets = DialogUtil.getStandardControlInsets();
    Insets indentedStdInsets = new Insets(embedInsets.top,groupGap+stdIndent, 0, 0);
    Insets indentedStdInsets2 = new Insets(embedInsets.top,groupGap+stdIndent,0, 0);

    // Ties the label to the combo, so activating the label's mnemonic moves focus to the combo.
    mTimeFunctionLabel.setLabelFor(this.mTimeFunctionCombo);
    
    // Label, a strut one main-button-gap wide, and the combo sit in one left-aligned flow row.
    JPanel mainPanel=new JPanel();
    mainPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
    mainPanel.add(mTimeFunctionLabel);
    mainPanel.add(Box.createHorizontalStrut(DialogUtil.getMainButtonGap()));
    mainPanel.add(mTimeFunctionCombo);
  
    // Horizontal weight lets each row take the panel width, while fill NONE keeps every control at
    // its preferred size.
    constraints.weightx = 1.0;
    DialogUtil.addUsingGBL(mModelAssumPanel, this.mTestOfHazardsCheckBox, constraints, 0, 0, 1, 1, anchor,
        embedInsets);
    DialogUtil.addUsingGBL(mModelAssumPanel,  mainPanel, constraints, 0, 1, 1, 1, anchor,
    		indentedStdInsets);    
    DialogUtil.addUsingGBL(mModelAssumPanel, this.mParEstimatesCheckBox, constraints, 0, 2, 1, 1, anchor,
        indentedStdInsets2);
    // Only the last row gets vertical weight, so spare height collects below the covariance matrix
    // checkbox and the rows stay packed at the top.
    constraints.weighty = 1.0;
    DialogUtil.addUsingGBL(mModelAssumPanel, this.mCovMatrixCheckBox, constraints, 0, 3, 1, 1, anchor,
        indentedStdInsets);
    
  	return(mModelAssumPanel);
  }
  
  
  
  

  /** Setups panel for other bottom checkboxes. */
  private JPanel setupBottomPanel()
  {
    JPanel mainPanel =
        PanelFactory.getGridPanel(
            new JComponent[] { mBaselineCheckBox}, "",
            1);
    DialogUtil.createButtonGroup(mainPanel);

    return mainPanel;
  }  

  
  /**
   * Sets the Tab order top to bottom as laid out, then adds each JButton on the parent's command
   * panel and skips anything else there.
   */
  private void setFocusTraversalPolicy()
  {
    mFocus.add(mSampleDesignCheckBox);
    mFocus.add(mEventCheckBox);
    mFocus.add(mRiskSetCheckBox);
    mFocus.add(mEstimateCheckBox);
    mFocus.add(mExponentiatedCheckBox);
    mFocus.add(mStdErrorCheckBox);
    mFocus.add(mConfIntervalCheckBox);
    mFocus.add(mTCheckBox);
    mFocus.add(mCovarianceCheckBox);
    mFocus.add(mCorrelationsCheckBox);
    mFocus.add(mDesignCheckBox);
    mFocus.add(mSquareRootCheckBox);
    mFocus.add(mTestOfHazardsCheckBox);
    mFocus.add(mTimeFunctionCombo);
    mFocus.add(mParEstimatesCheckBox);
    mFocus.add(mCovMatrixCheckBox);
    mFocus.add(mBaselineCheckBox);
    
    // This cast requires the parent dialog to be a CSCoxRegressionDlg.
    JPanel cmdButtons=((CSCoxRegressionDlg)mParent).getCmdButtonPanel();
    for(int i=0;i<cmdButtons.getComponentCount();i++)
    {
      Component comp=cmdButtons.getComponent(i);
      if(comp instanceof JButton)
      {
        mFocus.add(comp);
      }
    }

    setComponentOrder(mFocus);
  }	

  
	/**
	 * Instantiates and configures the components used on the tabbed panel.<br>
	 */
	  private void initVars()
	  {
	    // Created here so that setFocusTraversalPolicy has a list to fill.
	    mFocus = new Vector<Object>();
	    mSampleDesignCheckBox = DialogUtil.createCheckBox(mParent, "IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX", null);
	    mEventCheckBox = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_STAT_EVENT_CHECK", null);
	    mRiskSetCheckBox = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_STAT_RISKSET_CHECK", null);
	    mEstimateCheckBox = DialogUtil.createCheckBox(mParent,"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX", null);	    
	    mExponentiatedCheckBox = DialogUtil.createCheckBox(mParent,"IDS_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX", null);
	    mStdErrorCheckBox = DialogUtil.createCheckBox(mParent,"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX", null);
	    mConfIntervalCheckBox = DialogUtil.createCheckBox(mParent,"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX", null);
	    mTCheckBox = DialogUtil.createCheckBox(mParent,"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX", null);
	    mCovarianceCheckBox = DialogUtil.createCheckBox(mParent, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX", null);
	    mCorrelationsCheckBox = DialogUtil.createCheckBox(mParent,"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX", null);
	    mDesignCheckBox = DialogUtil.createCheckBox(mParent,"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX", null);
	    mSquareRootCheckBox = DialogUtil.createCheckBox(mParent,"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX", null);
	    mModelAssumPanel=PanelFactory.getEmptyPanel(getResString("IDS_CSCOX_STAT_MODEL_LABEL"));
	    mTestOfHazardsCheckBox=DialogUtil.createCheckBox(mParent,"IDS_CSCOX_STAT_PROPHAZ_CHECK",null);
	    // Registered at creation, so every later selection change, including those made in
	    // setDefaults, reaches itemStateChanged.
	    mTestOfHazardsCheckBox.addItemListener(this);
	    mTimeFunctionLabel=DialogUtil.createLabel(mParent,"IDS_CSCOX_STAT_TIMEFUNC_LABEL");
	    
	    ComboboxAction timeFuncAction=new ComboboxAction(mParent, TIME_FUNCTION);
	    mTimeFunctionCombo=new JComboBox<String>(getResStringArray("IDS_CSCOX_STAT_TIMEFUNC_COMBO"));
	    // setAction binds the ComboboxAction named TIME_FUNCTION, which runs when the combo fires
	    // an action event.
	    mTimeFunctionCombo.setAction(timeFuncAction);
	    
	    mParEstimatesCheckBox=DialogUtil.createCheckBox(mParent,"IDS_CSCOX_STAT_PARESTIM_CHECK",null);
	    mCovMatrixCheckBox=DialogUtil.createCheckBox(mParent,"IDS_CSCOX_STAT_COVMATRIX_CHECK",null);
	    mBaselineCheckBox=DialogUtil.createCheckBox(mParent, "IDS_CSCOX_STAT_BASELINE_CHECK",null);
	
  }
  
  
  /**
   * Sample design and event summary start selected and everything else unselected. The dependent
   * controls are disabled here directly, because on the first call the hazards checkbox is already
   * unselected and no item event fires.
   */
  private void setDefaults()
  {
      mSampleDesignCheckBox.setSelected(true);
      
      mEventCheckBox.setSelected(true);
      
      mTimeFunctionLabel.setEnabled(false);
      // Choosing index 0 before disabling keeps the combo on its first choice even while it is
      // greyed out.
      mTimeFunctionCombo.setSelectedIndex(0);
      mTimeFunctionCombo.setEnabled(false);
      
      mParEstimatesCheckBox.setEnabled(false);
      mCovMatrixCheckBox.setEnabled(false);
      
      mRiskSetCheckBox.setSelected(false);
      mEstimateCheckBox.setSelected(false);
      mExponentiatedCheckBox.setSelected(false);
      mStdErrorCheckBox.setSelected(false);
      mConfIntervalCheckBox.setSelected(false);
      mTCheckBox.setSelected(false);
      mCovarianceCheckBox.setSelected(false);
      mCorrelationsCheckBox.setSelected(false);
      mDesignCheckBox.setSelected(false);
      mSquareRootCheckBox.setSelected(false);
      mTestOfHazardsCheckBox.setSelected(false);
      mParEstimatesCheckBox.setSelected(false);
      mCovMatrixCheckBox.setSelected(false);
      mBaselineCheckBox.setSelected(false);
      
      
  }

}
