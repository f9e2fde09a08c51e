package com.qualara.java_client.ui.dialogs.pro_stats.probit;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog reacts to check box, radio button and document changes, enabling the Continue button
 * only while the required fields are filled in.
 */
public class ProbitAnalysisOptions extends BaseSubDialog implements ItemListener,DocumentListener {

	// Constants
	/**<b>STATISTICS keys</b> */
	public static final String FREQUENCIES_KEY = "IDS_PROBIT_FREQUECIES"		;
	/**<b>STATISTICS keys</b> */
	public static final String REL_MEDIAN_KEY = "IDS_PROBIT_MEDIAN"				;
	/**<b>STATISTICS keys</b> */
	public static final String PARALLELISM_KEY = "IDS_PROBIT_PARALLELISM"		;
	/**<b>STATISTICS keys</b> */
	public static final String FIDUCIAL_KEY = "IDS_PROBIT_FIDUCIAL"				;
	/**<b>Natural Response keys</b> */
	public static final String CAL_FRM_DATA_KEY = "IDS_PROBIT_CAL_DATA"			;
	/**<b>Natural Response keys</b> */
	public static final String VALUE_KEY = "IDS_PROBIT_VALUE"				    ;
	
	// action keys of the text fields and combo boxes
	public static final String VALUE_TEXT_KEY = "IDS_PA_VALUE_TEXT";
	public static final String MAX_ITERATION_KEY = "IDS_PA_MAX_ITR";
	public static final String STEP_LIMIT_KEY = "IDS_PA_STEP_LIM";
	public static final String OPTIMALITY_KEY = "IDS_PA_OPT_TOL";
	public static final String SIGNIFICANCE_KEY = "IDS_PA_SIGNIFICANCE";
	
	/**
	 * The last entry has trailing spaces, which carry into the combo text; initVars swaps '.' for
	 * the locale decimal separator before display.
	 */
	public static String[] STEP_LIMIT_COMBO = {"1", ".1", ".01", ".001    "} ; 
	

    
	/**
	 *  <b>Maximum Iterations Values </b>
	 */
	private static final String MAX_ITERATION_VALUE= "20";
	
	/**
	 *  <b>Default significance value</b>
	 */
	private static final	String SIGNIFICANCE_VALUE	= ".15";

	/** Contains Statistics : Frequency of occurrence */
    private JCheckBox mFrequencyCheck;
	/** <b>Statistics :</b> Relative Median Potency, enabled for a single covariate with factors */
    private JCheckBox mRelativeMedianCheck; 
	/** This check box is enabled if the factor list has elements */
    private JCheckBox mParallelismCheck;
	/** This check box is enabled if the covariate list has one element */
    private JCheckBox mFiducialCheck; 
    /** Radio Button for Natural Response None */
    private JRadioButton	mNoneRadio;
    /** Radio Button for Natural Response Calculate from Data */
    private JRadioButton	mCalculateRadio;
    /** Radio Button for Natural Response Value entered in text box */
    private JRadioButton	mValueRadio;
    /** Integer text field allows numeric only */
    private IntTextField mMaxIterationField;
    /** Fixed Length Numeric Document represent the Value to enter */
    private FloatTextField mValueField;
    /** Fixed Length Numeric Document represent the Significance value  to enter */
    private FloatTextField mSignificanceField;
	/** This Label enabled if user select Fiducial 	*/
    private JLabel mSignificanceLabel;
	/** Contains Optimality Tolerance values in combo box*/
    private JComboBox mOptimalityCombo;
	/** Contains Step Limit values in combo box*/
    private JComboBox mStepLimitCombo; 
	/**<b>Button group for Statistics</b>	*/ 
    private SpssButtonGroup mGrpStatistics;
	/**<b>Button group for NaturalResponse</b>	*/ 
    private SpssButtonGroup mGrpNaturalResponse;

	/** constructor with parent dialog , title and modality
	 * @param parent
	 * @param title
	 * @param modal
	 */
	public ProbitAnalysisOptions(BaseProcedureDialog parent, String title, boolean modal)

	{
		super(parent, title, modal);
		setLocationRelativeTo(getParent());
	}
	

	public String getDialogHelpID() {
		return "idh_5440";
	}
	
	
    public void itemStateChanged(ItemEvent e) {
        // The Continue button's state is recalculated on every selection change so it matches the
        // visible field state.
        updateContinueButton();
        
        // The value field is editable and opaque only while the Value radio button is selected.
        mValueField.setEnabled(mValueRadio.isSelected());
        mValueField.setOpaque(mValueRadio.isSelected());
		
		/* significance is only available for fiducial intervals 
		with a single covariate */
		
        mSignificanceLabel.setEnabled(mFiducialCheck.isSelected() && ((ProbitAnalysisDlg)mParentDlg).isCovariateHasOneElement());
		// This rule must match the label rule above and the Continue check, which only tests
		// whether fiducial is checked.
		mSignificanceField.setEnabled(mFiducialCheck.isSelected() && ((ProbitAnalysisDlg)mParentDlg).isCovariateHasOneElement());
		mSignificanceField.setOpaque(mFiducialCheck.isSelected() && ((ProbitAnalysisDlg)mParentDlg).isCovariateHasOneElement());
    }

	public void insertUpdate(DocumentEvent e) {
	    
	    updateContinueButton();
	}

	public void removeUpdate(DocumentEvent e) {
	    updateContinueButton();
	    
	}

	public void changedUpdate(DocumentEvent e) {
	   
	    updateContinueButton();
	}	
	
	
    
	/**
	 * initVars must run before setDefaults and setUpUI because both use the controls it creates;
	 * the focus policy needs the finished buttons.
	 */
	protected void init() {
	       super.init();        

	        JPanel mainPanel = getViewPanel();
	        
	        initVars();
	        setDefaults();
	        setUpUI(mainPanel);
	        setFocusTraversalPolicy();
	        pack();
	    }
	    
	    
	    private void setUpUI(JPanel mainPanel)
	    {
	        GridBagConstraints c = new GridBagConstraints();
	        c.weightx = 1.0; c.weighty = 1.0;
	        c.fill = GridBagConstraints.BOTH;
	        
	        int iAnc = GridBagConstraints.LINE_START;
	        
	        Insets in = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
	        //-Add the child panels in the top-bottom order
	        DialogUtil.addUsingGBL(mainPanel, setUpStatisticsPanel(), c, 0, 0, 1, 1, iAnc, in);
	        DialogUtil.addUsingGBL(mainPanel, setUpNatrualResponsePanel(), c,  0, 1, 1, 1, iAnc, in);
	        
	        // The last panel gets no insets so no gap is left below the dialog contents.
	        DialogUtil.addUsingGBL(mainPanel, setUpCriteriaPanel(), c, 0, 2, 1, 1, iAnc, null);
	    }
	    
	    
	    
	    
	    /**
	     * The order of this list is the Tab order; the button group stands in for its three radio
	     * buttons.
	     */
	    private void setFocusTraversalPolicy()
	    {
	        Vector vec = new Vector();
	        
	        vec.add(mFrequencyCheck);
	        vec.add(mRelativeMedianCheck);
	        vec.add(mParallelismCheck);
	        vec.add(mFiducialCheck);
	        vec.add(mSignificanceField);
	        vec.add(mGrpNaturalResponse);
	        vec.add(mValueField);
	        vec.add(mMaxIterationField);
	        vec.add(mStepLimitCombo);
	        vec.add(mOptimalityCombo);
	        
	        //-Add the buttons as well.
	        for( int i=0, cButtons = mCmdButtonPanel.getComponentCount(); i < cButtons; i++ ) {
	        	vec.add(mCmdButtonPanel.getComponent(i));
	        }
	         
	        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	        
	    }

	    /**
		 * To check the enable condition and call super method
		 */
		private void updateContinueButton() {
			
			// Each enabled text field that is needed must be non-empty: the value field for Value,
			// significance for fiducial, and maximum iterations always.
			boolean enable = true;
			
			if(mValueRadio.isSelected())
				enable = mValueField.getText().length() > 0;
	        
			if(mFiducialCheck.isSelected())
				enable = enable && mSignificanceField.getText().length() > 0;
			
			enable = enable && (mMaxIterationField.getText().length() > 0);
			enableContinue(enable);
	        
		}    
		
        
	    /**
		 *  <b>STATISTICS</b>
		 *	- Frequency of occurrence
		 *  - Relative Median Potency
		 *  - Parallelism test
		 *  - Fiducial confidence intervals with their significance
		 *  @return JPanel
		 */
		private JPanel setUpStatisticsPanel()
	    {
	        JPanel subPanel = new JPanel(new GridBagLayout());
	        subPanel.setBorder(BorderFactory.createTitledBorder(
	        		getResString("IDS_PROBIT_STATISTICS")));
	        
	        //-Frequencies of occurences check
	        GridBagConstraints c = new GridBagConstraints();
	        c.weightx = 0; c.weighty = 0;
	        int iAnc = GridBagConstraints.LINE_START;
	        
	        Insets in = DialogUtil.getStandardControlInsets();
	        
	        DialogUtil.addUsingGBL(subPanel, mFrequencyCheck, c, 0, 0, 1, 1, iAnc, in);       
	        
	        //-Relative median check box
	        DialogUtil.addUsingGBL(subPanel, mRelativeMedianCheck, c, 0, 1, 1, 1, iAnc, in);        
	        
	         
	        //-Parallelism check box
	       
	        DialogUtil.addUsingGBL(subPanel, mParallelismCheck, c, 0, 2, 1, 1, iAnc, in);                   	                    
	               
	        //-Fiducial Interval check box
	       
	        DialogUtil.addUsingGBL(subPanel, mFiducialCheck, c, 0, 3, 1, 1, iAnc, in);                  
	        
	        //-Significance - only for fiducial
	       
	        in = new Insets(in.top, DialogUtil.getComponentGroupGap() + 2, DialogUtil.getComponentGroupGap(), 0);
	                
	        DialogUtil.addUsingGBL(subPanel, mSignificanceLabel, c, 0, 4, 1, 1, iAnc, in);
	        
	        in = new Insets(in.top, DialogUtil.getComponentGroupGap() + 2, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap() );
	        
	        c.weighty = 1.0; c.weightx = 1.0;
	        
	        DialogUtil.addUsingGBL(subPanel, mSignificanceField, c, 1, 4, 1, 1, iAnc, in);
	               
	        
	        return subPanel;
	    }
	  /**
	   * <b>Natural Response</b> panel
	   * @return JPanel
		 */
		private JPanel setUpNatrualResponsePanel()
	    {
	        JPanel subPanel = new JPanel(new GridBagLayout());
	        subPanel.setBorder(BorderFactory.createTitledBorder(
	        		getResString("IDS_PROBIT_NATURAL_RESPONSE")));
	        
	        //First, add those to the top...
	        GridBagConstraints c = new GridBagConstraints();
	        c.weightx = 0; c.weighty = 0;
	        int iAnc = GridBagConstraints.LINE_START;
	        
	        Insets in =	DialogUtil.getStandardControlInsets();
	        
	        DialogUtil.addUsingGBL(subPanel, mNoneRadio, c, 0, 0, 1, 1, iAnc, in);        
	        DialogUtil.addUsingGBL(subPanel, mCalculateRadio, c, 1, 0, 1, 1, iAnc, in);        
	        DialogUtil.addUsingGBL(subPanel, mValueRadio, c, 2, 0, 1, 1, iAnc, in);        
	        
	        //The value should be somewhere towards right
	        c.weightx = 1.0; c.weighty = 1.0;
	        in = new Insets(in.top + 3, DialogUtil.getComponentGroupGap() -5, in.bottom, DialogUtil.getComponentGroupGap());
	        DialogUtil.addUsingGBL(subPanel, mValueField, c, 3, 0, 1, 1, iAnc, in);
	        
	        return subPanel;
	    }
	  
	  /**
	   * <b>Criteria</b> panel
	   * @return JPanel
	   */
	    private JPanel setUpCriteriaPanel()
	    {
	        JPanel subPanel = new JPanel(new GridBagLayout());
	        subPanel.setBorder(BorderFactory.createTitledBorder(
	                    getResString("IDS_PROBIT_CRITERIA")));
	        
	        //-Labels
	        JLabel lblMaxIt = DialogUtil.createLabel(this, "IDS_PROBIT_MAX_ITERATIONS");
	        lblMaxIt.setLabelFor(mMaxIterationField);
	        
	        JLabel lblSTLimit = DialogUtil.createLabel(this, "IDS_PROBIT_STEP_LIMIT");
	        lblSTLimit.setLabelFor(mStepLimitCombo);
	        
	        JLabel lblOptTol = DialogUtil.createLabel(this, "IDS_PROBIT_OPTIMALITY");
	        lblOptTol.setLabelFor(mOptimalityCombo);
	        
	        
	        //-Add the Max iterations,Step limit, Optimality group
	        GridBagConstraints c = new GridBagConstraints();
	        int nGap = DialogUtil.getComponentGroupGap();        
	        c.weightx = 0; c.weighty = 0;
	        
	        int iAnc = GridBagConstraints.LINE_START;
	        
	        Insets in = new Insets(nGap, nGap, 0, nGap);
	        
	        DialogUtil.addUsingGBL(subPanel, lblMaxIt, c, 0, 0, 1, 1, iAnc, in);
	        in.set(nGap, nGap, 0, 0);
	        DialogUtil.addUsingGBL(subPanel, mMaxIterationField, c, 1, 0, 1, 1, iAnc, in);
	        
	        in.set(nGap, nGap, 0, nGap);
	        DialogUtil.addUsingGBL(subPanel, lblSTLimit, c, 0, 1, 1, 1, iAnc, in);
	        in.set(nGap, nGap, 0, 0);
	        c.weightx = 1.0;
	        DialogUtil.addUsingGBL(subPanel, mStepLimitCombo, c, 1, 1, 1, 1, iAnc, in);
	        c.weightx = 0;
	        
	        in.set(nGap, nGap, nGap, nGap);
	        DialogUtil.addUsingGBL(subPanel, lblOptTol, c, 0, 2, 1, 1, iAnc, in);
	        
	        c.weightx = 1.0; c.weighty = 1.0;
	        in.set(nGap, nGap, nGap, 0);
	        DialogUtil.addUsingGBL(subPanel, mOptimalityCombo, c, 1, 2, 1, 1, iAnc, in);        
	        
	        
	        return subPanel;
	    }
	    
	    
	    /** Set Default State
	     * - Default checks and radios
	     */
	    private void setDefaults() {
	    	
	    	//Frequency Check
	        mFrequencyCheck.setSelected(true);
	        
	        // The defaults depend on the parent's current covariate and factor lists, so the cast
	        // assumes the parent is a ProbitAnalysisDlg.
	        ProbitAnalysisDlg parent = (ProbitAnalysisDlg)mParentDlg;
	        
	        // mRelativeMedianCheck checkbox is enabled if the Covariate list has only one ELEMENT and Factors are set
			mRelativeMedianCheck.setEnabled(parent.isCovariateHasOneElement() && parent.isFactorHasElement());

			// mFiducialCheck checkbox ENABLED if Covariate list has only one ELEMENT 
			mFiducialCheck.setEnabled(parent.isCovariateHasOneElement());
			
			// significance field is enabled once the user checks fiducial intervals
			mSignificanceField.setEnabled( false );
			// label: Enabled only for single covariate
			mSignificanceLabel.setEnabled(parent.isCovariateHasOneElement()); 
			//Parallelism check will be enabled if Factors list has at least one element.
	        mParallelismCheck.setEnabled(parent.isFactorHasElement());
			
	        // These are selected even when the check boxes are disabled above.
	        mRelativeMedianCheck.setSelected(true);
			
	        mFiducialCheck.setSelected(true);
						
	        mNoneRadio.setSelected(true);
				
			//Natural response field
	        mValueField.setEnabled(false);
	        mValueField.setOpaque(false);
		
	        mOptimalityCombo.setSelectedIndex(0);
	        // Index 1 selects the second step limit entry, ".1" in the current locale.
	        mStepLimitCombo.setSelectedIndex(1);
	        mMaxIterationField.setText(MAX_ITERATION_VALUE);
	        mSignificanceField.setText(SIGNIFICANCE_VALUE);
	    
	        // Continue starts enabled because the defaults fill every required field.
	        this.enableContinue(true);
	    } 
	    
	    
	    /**
		 * initiates the required Variables
		 */
		private void initVars() {
			
			
	        //-Contains Statistics
	        mFrequencyCheck = new JCheckBox(
	        		new ToggleButtonAction(this, FREQUENCIES_KEY));
	        mRelativeMedianCheck = new JCheckBox(
	        		new ToggleButtonAction(this, REL_MEDIAN_KEY));       
			mParallelismCheck =  new JCheckBox(
					new ToggleButtonAction(this, PARALLELISM_KEY));	  
			mFiducialCheck =  new JCheckBox(
					new ToggleButtonAction(this, FIDUCIAL_KEY));

			// Var
	        mNoneRadio =new JRadioButton(new ToggleButtonAction(this, "IDS_PROBIT_NONE"));
			mCalculateRadio = new JRadioButton(new ToggleButtonAction(this, CAL_FRM_DATA_KEY));
			mValueRadio = new JRadioButton(new ToggleButtonAction(this, VALUE_KEY));
			
			// Maximum iterations are limited to 1 through 999.
			mMaxIterationField= new IntTextField(1, 999, true);	
			mMaxIterationField.setColumns(4);
			//Text Fields
			mSignificanceField = new FloatTextField(0d, 1.0d, 3, true);
			// Natural response values must be between .0001 and .9999; the document below limits
			// input to five characters.
			mValueField = new FloatTextField(.0001, .9999, 4, true);
			mSignificanceField.setColumns(4);
			mValueField.setColumns(5);
			// Replacing the document drops any listener on the old one, so listeners are added
			// afterward.
			mValueField.setDocument( new FixedLengthNumericDocument( 5,true, true ));
			
	        mSignificanceLabel =
				DialogUtil.createLabel(this, "IDS_PROBIT_SIGNIFICANCE");
	        mSignificanceLabel.setLabelFor(mSignificanceField);
	                
            mOptimalityCombo = new JComboBox( getResStringArray("IDS_PROBIT_OPT_TOLERANCE_VALUES"));
			mOptimalityCombo.setAction( new ComboboxAction( mParentDlg, OPTIMALITY_KEY ));
			
			Vector step_limit_vec = new Vector();
			
			// use the locale's decimal separator in the step limit values
			
        	DecimalFormatSymbols dfs = new DecimalFormatSymbols( UIToolResUtil.getSPSSLocale() );
			String strStepLimitVal = null;
			for( String strVal : STEP_LIMIT_COMBO ) {
				strStepLimitVal = strVal;
				if( dfs.getDecimalSeparator() != '.' ) {
					strStepLimitVal = strVal.replace( '.', dfs.getDecimalSeparator() );
				}
				step_limit_vec.add( strStepLimitVal );
			}
			        	        
	        mStepLimitCombo = new JComboBox(step_limit_vec);
        
			// Seventeen rows let the optimality tolerance list show without scrolling.
			mOptimalityCombo.setMaximumRowCount(17);
			
			mGrpStatistics = new SpssButtonGroup();
			mGrpStatistics.add(mFrequencyCheck);
			mGrpStatistics.add(mRelativeMedianCheck);
			mGrpStatistics.add(mParallelismCheck);
	        mGrpStatistics.add(mFiducialCheck);
	        
	        mGrpNaturalResponse = new SpssButtonGroup();
	        mGrpNaturalResponse.add(mValueRadio);
	        mGrpNaturalResponse.add(mNoneRadio);
	        mGrpNaturalResponse.add(mCalculateRadio);
			
			// Combo actions go to the parent dialog rather than this subdialog.
			mStepLimitCombo.setAction(new ComboboxAction(mParentDlg, STEP_LIMIT_KEY ));
			
			mValueField.setAction( new TextFieldAction( mParentDlg, VALUE_TEXT_KEY ));
			mMaxIterationField.setAction( new TextFieldAction( mParentDlg, MAX_ITERATION_KEY ));
			mSignificanceField.setAction( new TextFieldAction( mParentDlg, SIGNIFICANCE_KEY ));
			
			/* listeners*/
			mValueField.getDocument().addDocumentListener(this);
			mSignificanceField.getDocument().addDocumentListener(this);
			mMaxIterationField.getDocument().addDocumentListener(this);

			/* listener which alters both significance field and value field */
			mValueRadio.addItemListener(this);
			mFiducialCheck.addItemListener(this);
			mCalculateRadio.addItemListener(this);
		}
	    
		
		
}
