package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is the criteria sub dialog for the Bayesian Univariate Linear Regression dialog box.</BR>
 * 
 */
public class  BULRCriteriaSubDlg extends BaseSubDialog
		                                  implements DocumentListener 
{
	// constants
	static final String INTERVAL_PERCENTAGE = "IDS_INTERVAL_PERCENTAGE_LABEL";
	static final String TOLERANCE = "IDS_TOLERANCE_LABEL";	 
	static final String MAX_ITERATIONS = "IDS_MAX_ITERATIONS_LABEL";

	// Members
	private FloatTextField  mIntervalPercentageField;
	private JLabel mToleranceLabel;
	private FloatTextField  mToleranceField;
	private JLabel mMaxIterationsLabel;
	private IntTextField  mMaxIterationsField;

	private boolean  mIsDistributionRadioSelected;
	private String mDialogHelpID;
	
	/**
	 * Constructor.
	 * 
	 * @param	parent	the parent Dialog
	 * @param	title	the title string for the dialog
	 */
	public BULRCriteriaSubDlg( BaseProcedureDialog parent,
			                   String title, boolean isDistributionRadioSelected)
	{
		// always modal
		super(parent, title, true);
		// The flag must be set before setDefaults, because setDefaults uses it to enable or
		// disable the numerical method controls.
		this.mIsDistributionRadioSelected = isDistributionRadioSelected;
		// setDefaults runs in the constructor after super(), so the fields and labels it touches
		// have to exist by then; this relies on init having run from the base class constructor.
		setDefaults();
		// Listeners are added after the default text is set, so filling in the defaults does not
		// trigger a Continue update.
		addListeners();
		setLocationRelativeTo(parent); 
		setDialogHelpID("idh_bayesian_linear_criteria");
	}
	
	//Constructor taking a specific help ID.
	public BULRCriteriaSubDlg( BaseProcedureDialog parent,
            String title, boolean isDistributionRadioSelected, String helpID)
	{
		// always modal
		super(parent, title, true);
		this.mIsDistributionRadioSelected = isDistributionRadioSelected;
		setDefaults();
		addListeners();
		setLocationRelativeTo(parent); 
		setDialogHelpID(helpID);
	}
	
	public String getDialogHelpID()
	{
		return mDialogHelpID;
	}
	
	public void setDialogHelpID(String helpID)
	{
		this.mDialogHelpID = helpID;
	}	
	
	/**
	 * Return the syntax for the criteria sub dialog.
	 * 
	 * @return String - the syntax for all the criteria options
	 */
	public static String getCriteriaDlgSyntax(DialogDataModel dataModel, boolean isDistirbutionRadioSelected)
	{
		StringBuffer retVal = new StringBuffer();
		
		retVal.append(SyntaxUtil.getSubCommand("/CRITERIA"));
		
		String iPCent = "95";
		// Only a null value falls back to 95; an empty string is passed through as is, unlike TOL
		// and MAXITER, which also treat empty as missing.
		if(dataModel.getString(INTERVAL_PERCENTAGE ) != null)
			iPCent = dataModel.getString(INTERVAL_PERCENTAGE );
		retVal.append( " CILEVEL=").append(iPCent);
		
		// TOL and MAXITER are written only when the distribution radio button is not selected,
		// matching the controls that setEnableStateForNumericMethod disables in that case.
		if( !isDistirbutionRadioSelected)
		{
			String tol = dataModel.getString(TOLERANCE);
			// The fallbacks 0.000001 and 2000 are the same values setDefaults puts in the fields.
			retVal.append( " TOL=").append( tol != null && tol.length()>0 ? tol:"0.000001");
			String maxIter = dataModel.getString(MAX_ITERATIONS);
			retVal.append(" MAXITER=").append(maxIter != null && maxIter.length()>0 ? maxIter:"2000");
		}
		
		// The subcommand ends with a newline so the parent's next subcommand starts on its own
		// line.
		retVal.append( "\n");
		return retVal.toString();
	}

	/**
	 * Initialize the contents pane and associated widgets.
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init()
	{
		super.init();
		// init member vars
		initVars();
		// setup the main pane
		setupPanel(getViewPanel());
		// calculate the size
		pack();
		// Set the focus traversal policy for the dialog box
		setFocusTraversalPolicy();
	}

	/**
	 * Initialize member variables.
	 */
	protected void initVars()
	{
		this.mIntervalPercentageField = new FloatTextField( 0.0, 100.0, 1, true);
		// The percentage must lie strictly between 0 and 100; both endpoints are excluded, so 0
		// and 100 are rejected.
		this.mIntervalPercentageField.setAllowMinMax(false,false);
		this.mIntervalPercentageField.setAction( new TextFieldAction(this.mParentDlg,INTERVAL_PERCENTAGE));
		this.mIntervalPercentageField.setColumns(8);	
				
		// The smallest allowed tolerance is Double.MIN_VALUE, the smallest positive double, so
		// zero is excluded while any positive value up to 0.001 is allowed.
		this.mToleranceField = new FloatTextField(Math.abs(Double.MIN_VALUE), 0.001, 3, true);
		this.mToleranceField.setAction( new TextFieldAction(this.mParentDlg,TOLERANCE));
		this.mToleranceField.setColumns(8);
		
		// At least 1 iteration is required, up to Integer.MAX_VALUE.
		this.mMaxIterationsField = new IntTextField(1,Integer.MAX_VALUE, true);
		this.mMaxIterationsField.setAction( new TextFieldAction(this.mParentDlg,MAX_ITERATIONS ));
		this.mMaxIterationsField.setColumns(8);
	}
	
	private void setDefaults()
	{
		this.mIntervalPercentageField.setText("95");
		this.mToleranceField.setText("0.000001");
		this.mMaxIterationsField.setText("2000");
		setEnableStateForNumericMethod();
	}

	/**
	 * Add the document listeners to the text fields.
	 */
	private void addListeners()
	{
		this.mIntervalPercentageField.getDocument().addDocumentListener(this);
		this.mToleranceField.getDocument().addDocumentListener(this);
		this.mMaxIterationsField.getDocument().addDocumentListener(this);
	}

	private void setupPanel( JPanel panel)
	{	
		// for general use
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.weighty = 0;
		int dir = GridBagConstraints.FIRST_LINE_START; 
	
		JPanel intervalPanel = new JPanel(new GridBagLayout());
		
		JLabel intervalPercentageLabel = DialogUtil.createLabel(this, INTERVAL_PERCENTAGE);
	
		// A fixed preferred size of 100 by 26 and a minimum of 70 by 26 keep the field usable when
		// the panel shrinks.
		this.mIntervalPercentageField.setPreferredSize(new Dimension(100,26)); 
		this.mIntervalPercentageField.setMinimumSize(new Dimension(70,26));
		intervalPercentageLabel.setLabelFor(this.mIntervalPercentageField);
		
		DialogUtil.addUsingGBL(intervalPanel, intervalPercentageLabel, gbc, 0, 0, 1, 1, dir, insets);
		DialogUtil.addUsingGBL(intervalPanel, this.mIntervalPercentageField, gbc, 1, 0, 1, 1, dir, insets);
		
		DialogUtil.addUsingGBL( panel, intervalPanel, gbc, 0, 0, 1, 1, dir, insets);
		//Iteration criteria 
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		JPanel adaptiveMethodPanel = createAdaptiveMethodPanel();
		adaptiveMethodPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NUMERICAL_METHOD_TITLE")));
		gbc.weighty = 1;
		DialogUtil.addUsingGBL( panel, adaptiveMethodPanel, gbc, 0, 1, 1, 1, dir, insets);
	}

	/**
	 * Creates a panel for placing the components for the numerical method group box
	 * @return JPanel
	 */
	private JPanel createAdaptiveMethodPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		// for general use
		GridBagConstraints gbc = new GridBagConstraints();
		// the insets for the controls
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		// for general use
		int dir = GridBagConstraints.FIRST_LINE_START;
		
		mToleranceLabel = DialogUtil.createLabel( this, TOLERANCE);
		
		mToleranceLabel.setLabelFor(this.mToleranceField);
		mMaxIterationsLabel = DialogUtil.createLabel( this, MAX_ITERATIONS);  
		mMaxIterationsLabel.setLabelFor(this.mMaxIterationsField);
		
		// The labels are added before fill and weightx are set, so they keep their natural width;
		// only the fields stretch.
		DialogUtil.addUsingGBL(panel, mToleranceLabel, gbc, 0, 1, 1, 1, dir, insets);
		DialogUtil.addUsingGBL(panel, mMaxIterationsLabel, gbc, 0, 2, 1, 1, dir, insets);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, this.mToleranceField, gbc, 1, 1, 1, 1, dir, insets);
		DialogUtil.addUsingGBL(panel, this.mMaxIterationsField, gbc, 1, 2, 1, 1, dir, insets);
		
		return panel;
	}
	/**
	 * Sets the focus traversal policy. This enables forward and backward traversal of the dialog box using the tab key 
	 */
	private void setFocusTraversalPolicy()
	{
		Vector focusGroup = new Vector();
		focusGroup.add(this.mIntervalPercentageField);	
		focusGroup.add(this.mToleranceField);	
		focusGroup.add(this.mMaxIterationsField);	
		int numButtons = this.mCmdButtonPanel.getComponentCount();
		for(int i=0; i<numButtons; i++)
		{
			focusGroup.add(this.mCmdButtonPanel.getComponent(i));
		}
	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusGroup,false));
	}
	
	/**
	 * Returns whether the Continue button can be enabled, i.e. whether all text fields are non-empty.
	 */
	private boolean canEnableContinue( )
	{		
		boolean enableBln =  (this.mIntervalPercentageField.getText().length()>0);
		if(enableBln == true)
		{
			// A disabled tolerance or iteration field still keeps its default text, so it does not
			// block Continue when the distribution option is selected.
			enableBln = this.mToleranceField.getText().length()>0 && this.mMaxIterationsField.getText().length()>0;
		}
		return  enableBln; 
	}
	
	private void setEnableStateForNumericMethod()
	{
		// When distribution is selected, the numerical method controls are disabled but their
		// values are kept.
		mToleranceLabel.setEnabled(!mIsDistributionRadioSelected);
		mToleranceField.setEnabled(!mIsDistributionRadioSelected);
		mMaxIterationsLabel.setEnabled(!mIsDistributionRadioSelected);
		mMaxIterationsField.setEnabled(!mIsDistributionRadioSelected);
	}
	
	/**
	 * Updates the enable state of the Continue button.
	 */
	public void insertUpdate(DocumentEvent event)	
	{
		enableContinue( canEnableContinue());
	}

	/**
	 * Updates the enable state of the Continue button.
	 */
	public void removeUpdate(DocumentEvent event) 	
	{
		enableContinue( canEnableContinue());
	}

	/**
	 * Updates the enable state of the Continue button.
	 */
	public void changedUpdate(DocumentEvent event)	
	{
		enableContinue( canEnableContinue());
	}
}
