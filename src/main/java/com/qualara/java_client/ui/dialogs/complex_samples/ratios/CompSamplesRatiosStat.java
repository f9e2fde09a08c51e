package com.qualara.java_client.ui.dialogs.complex_samples.ratios;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Sub-dialog for ratio statistics. Check boxes choose statistics. The confidence level and t-test
 * value fields are enabled only while their check box is selected, and Continue tracks whether the
 * enabled fields are filled.
 */
public class CompSamplesRatiosStat extends BaseSubDialog implements
	ItemListener, FocusListener, DocumentListener {


	/** 
	 * 'Std Error' choice check box 
	 */
	private JCheckBox mStdErrorCheck;		
	/** 
	 * 'Confidence Interval' choice check box 
	 */
	private JCheckBox mConfIntervalCheck;		
	/** 
	 * 'Coefficient of Variation' choice check box 
	 */
	private JCheckBox mCoeffOfVarCheck;		
	/** 
	 * 'Unweighted Count' choice check box 
	 */
	private JCheckBox mUnweightedCountCheck;		
	/** 
	 * 'Population Size' choice check box 
	 */
	private JCheckBox mPoplnSizeCheck;		
	/** 
	 * 'Design Effect' choice check box 
	 */
	private JCheckBox mDesignEffCheck;		
	/** 
	 * 'Square Root of Design Effect' choice check box 
	 */
	private JCheckBox mSqRtDesignEffCheck;		
	/** 
	 * 'T-test' choice check box 
	 */
	private JCheckBox mTtestCheck;			
	/** 
	 * Caption label for the 'level' label associated with the 'Confidence interval' 
	 * check box. 
	 */
	private JLabel mLevelPerLabel;	
	/** 
	 * Caption label for the 'Test Value' label associated with the 'T-test' 
	 * check box. 
	 */
	private JLabel mTestValLabel;
	/** 
	 * Text field: Level value.
	 */
	private JTextField mLevelPerText;			
	/** 
	 * Text field: Test value.
	 */
	private JTextField mTestValText;			
	
	/** 
	 * Nested panel containing the statistics group box.
	 */
	private JPanel mStatPanel;						
	
	/** 
	 * Resource keys
	 */
	static final String STANDARD_ERROR_CHECK = 	
			"IDS_CS_RATIOS_STAT_STD_ERROR_CHECK";  
	static final String CONFIDENCE_INTERVAL_CHECK =
			"IDS_CS_RATIOS_STAT_CONF_INT_CHECK";		
	static final String COEFFICIENT_OF_VAR_CHECK = 
			"IDS_CS_RATIOS_STAT_COEFF_OF_VAR_CHECK";
	static final String UNWEIGHTED_COUNT_CHECK = 
			"IDS_CS_RATIOS_STAT_UNWT_COUNT_CHECK";
	static final String POPULATION_SIZE_CHECK = 
			"IDS_CS_RATIOS_STAT_POPLN_SIZE_CHECK";
	static final String DESIGN_EFFECT_CHECK = 
			"IDS_CS_RATIOS_STAT_DESIGN_EFFECT_CHECK";
	static final String SQUARE_ROOT_OF_DESIGN_EFFECT_CHECK = 
			"IDS_CS_RATIOS_STAT_SQRT_DESIGN_EFFECT_CHECK";
	static final String TTEST_CHECK = 
			"IDS_CS_RATIOS_STAT_TTEST_CHECK";
	static final String LEVEL_PER_TEXT = 
			"IDS_LEVEL_PER_TEXT";
	static final String TEST_VALUE_TEXT = 
			"IDS_TEST_VALUE_TEXT";	

	/**
	 * String that represents the initial level value
	 */
	private static final String DEFAULT_LEVEL_VALUE = "95";

	/**
	 * Constructor
	 */
	public CompSamplesRatiosStat( BaseProcedureDialog ipbasedlg) {	
		
		super(ipbasedlg,ipbasedlg.getResString("IDS_CS_RATIOS_STAT_TITLE"),true);
			}

	/**
	 * The IIDH of the help file for this dialog, sans the boilerplate.
	 *
	 * @return A String identifying the help topic; this will be an IIDH of
	 *			the form <b>idh_idd_xxxx</b>
	 */
	public String getDialogHelpID() {
		
		return "idh_idd_csan_ratio_stat";
	}
	
	/**
	 * Handles item events for the confidence interval and t-test check
	 * boxes. They enable/disable their associated label and text field,
	 * and the continue button state is updated.
	 * @param	ipevt	Reference to the abstract event class
	 */
	public void itemStateChanged(ItemEvent ipevt) {
		
		// Only the two check boxes that own a text field register this listener, so any other
		// source just updates Continue.
		Object o = ipevt.getSource();
		
		if ( o == mConfIntervalCheck ) {
			
			if ( mConfIntervalCheck.isSelected() )
				enableConfInterval( true );
			
			else enableConfInterval( false );
		}
		else if (o == mTtestCheck) {
			
			if (mTtestCheck.isSelected())
				enableTestVal( true );
			
			else enableTestVal( false );			
		}
		
		// Toggling a check box changes whether its field counts toward validity, so Continue is
		// rechecked every time.
		setContinueEnabled();
	}
	
	// ========================================================================
	// Event Methods following
	// ========================================================================

	/*
	 * Handles the lost focus event (implementation of FocusListener).
	 */
	public void focusLost( FocusEvent ipEvt )
	{
	}	
	
	/*
	 * Handles all focus gained (implementation of FocusListener)
	 */
	public void focusGained( FocusEvent ipEvt )
	{
		// The cast relies on this listener being added only to the two text fields in initVars.
		final JTextField tf = (JTextField)ipEvt.getSource();

		// Select field contents
		tf.setSelectionStart(0);
		// Selecting all text on focus lets a typed value replace the old one.
		tf.setSelectionEnd( tf.getText().length() );
	}

	// ========================================================================
	// Implementation of DocumentListener follows. The methods are just used
	// to set the continue button state.
	// ========================================================================

	public void insertUpdate( DocumentEvent ipEvt ) { setContinueEnabled(); }
	/**
	 * Every edit re-evaluates Continue, so emptying an enabled field disables it at once.
	 */
	public void removeUpdate( DocumentEvent ipEvt ) { setContinueEnabled(); }
	public void changedUpdate( DocumentEvent ipEvt ) { setContinueEnabled(); }
	
	/** 
	 * Overridden continuePressed() handler. If no check box is selected on
	 * the statistics panel, a warning is shown and the dialog stays open.
	 */
	public boolean continuePressed() {
		
		// Returning false keeps the dialog open after the warning.
		if (!recursiveCheckBoxSelection(mStatPanel)) {
			SpssAlertOptionPane.showWarningMessageDialog(this, 
				getResString("ERR_CS_RATIOS_STAT_CHECKBOX_SELECTION_WARNING"), 
					VersionInfo.getAppVersionString());
			return false;
		}
		return true;
	}
	
	/**
	 * Initialize the dialog, set visual components
	 */
	protected void init() {
	
		super.init();		
		// Order matters: the components must exist for layout, and setDefaults calls
		// enableConfInterval, which needs both fields and labels.
		initVars();
		addComponents(getViewPanel());		
		setDefaults();		
		
		// tab traversal
		setFocusTraversalPolicy(
			new DialogFocusTraversalPolicy(setTabTraversal(), false));
		
		pack();
	}
	
	/**
	 * Initialize all the dialog major JComponents in CompSamplesRatiosStat
	 */
	protected void initVars(){	
		
		ToggleButtonAction	actButton;
		
		// gbox CheckBoxes
		actButton = new ToggleButtonAction(this, STANDARD_ERROR_CHECK); // 0
		mStdErrorCheck	= new JCheckBox( actButton );
		actButton = new ToggleButtonAction(this, CONFIDENCE_INTERVAL_CHECK); //1
		mConfIntervalCheck	= new JCheckBox( actButton );
		// Item listeners are added only to the check boxes with dependent fields.
		mConfIntervalCheck.addItemListener( this );
		actButton = new ToggleButtonAction(this, COEFFICIENT_OF_VAR_CHECK); //2
		mCoeffOfVarCheck	= new JCheckBox( actButton );		
		actButton = new ToggleButtonAction(this, UNWEIGHTED_COUNT_CHECK); //3
		mUnweightedCountCheck = new JCheckBox( actButton );		
		actButton = new ToggleButtonAction(this, POPULATION_SIZE_CHECK); //4
		mPoplnSizeCheck	= new JCheckBox( actButton );		
		actButton = new ToggleButtonAction(this, DESIGN_EFFECT_CHECK); //5
		mDesignEffCheck	= new JCheckBox( actButton );
		actButton = new ToggleButtonAction(this, SQUARE_ROOT_OF_DESIGN_EFFECT_CHECK); //6
		mSqRtDesignEffCheck	= new JCheckBox( actButton );
		
		actButton = new ToggleButtonAction(this, TTEST_CHECK); // 7
		mTtestCheck	= new JCheckBox( actButton );
		mTtestCheck.addItemListener( this );
		
		// labels
		mLevelPerLabel = DialogUtil.createLabel(this,"IDS_CS_RATIOS_STAT_LEVEL_LABEL");		
		        
		// FloatTextfields, add doclisteners and focuslisteners
		mLevelPerText = new FloatTextField( 0.0, 100.0, -1, true );
		((FloatTextField)mLevelPerText).setIncludeMaxRange( false );
		((FloatTextField)mLevelPerText).setIncludeMinRange( false );
		mLevelPerText.setAction(new TextFieldAction(this, LEVEL_PER_TEXT));
		// setLabelFor ties the label's mnemonic to the field.
		mLevelPerLabel.setLabelFor(mLevelPerText);
		mLevelPerText.addFocusListener( this );
		mLevelPerText.getDocument().addDocumentListener(this);
		
		mTestValLabel	= 
				DialogUtil.createLabel(this,"IDS_CS_RATIOS_STAT_TEST_VAL_LABEL");
		// The test value gets no range, so any float is allowed, including negatives and zero.
		mTestValText	= new FloatTextField( false );
		mTestValText.setAction(new TextFieldAction(this, TEST_VALUE_TEXT));
		mTestValLabel.setLabelFor(mTestValText);
		// Add focus and document listeners
		mTestValText.addFocusListener(this);
		mTestValText.getDocument().addDocumentListener(this);
		
	}
	/**
	 * This is just a utility method that assists in assuring that one or more
	 * nested advanced statistics checkboxes are selected. Is this overkill?
	 * Perhaps...
	 */
	private boolean recursiveCheckBoxSelection( Container ipc ){
		
		boolean bret = false; // default
		// Only the direct children of the given container count toward the result.
		for ( Component c : ipc.getComponents() )	{
		
			if (c instanceof JCheckBox) 
				
				if ( ((JCheckBox)c).isSelected() )
					bret = true;
				
			if (c instanceof Container)
				recursiveCheckBoxSelection( (Container)c );
		}
		return bret;		
	}
	
	/**
	 * Adds the component(s) to the view panel.
	 * @param ipPanel JPanel
	 */
	private void addComponents(JPanel ipPanel) {
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// stat panel
		mStatPanel = setupStatisticsPanel();
		// The statistics box fills the top cell and takes all extra space.
		DialogUtil.addUsingGBL(ipPanel, mStatPanel, constraints, 0, 0, 1, 1,
			anchor, null);
		
		// for tabbing
		DialogUtil.createButtonGroup( mStatPanel );
		
		// The t-test row keeps its natural size, with no weight and no fill, so it does not
		// stretch under the statistics box.
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		// The left inset is the group-box inner margin, so the t-test check box lines up with the
		// check boxes inside the titled box.
		Insets ratiosTTestGap = new Insets(
			DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(),
			0, 0);		
		// add t-test panel
		DialogUtil.addUsingGBL(ipPanel, setupTtestPanel(), constraints, 0, 1, 1, 1,
			anchor, ratiosTTestGap);
		
	}	
	
	/**
	 * Sets the t-test Panel.
	 * @return JPanel
	 */
	private JPanel setupTtestPanel() {
		
		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.weightx = 0;
		constraints.weighty = 0;		
		Insets std = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// t-test CheckBox (upper left)
		DialogUtil.addUsingGBL(panel, mTtestCheck, constraints, 0, 0, 1, 1,
			anchor, std);

		// The top inset uses the standard left inset value.
		Insets ttestTTestGap = new Insets(std.left,std.left,std.bottom,std.right);
		DialogUtil.addUsingGBL(panel, setupLabelTextPanel(mTestValLabel,
			mTestValText), constraints, 1, 0, 1, 1, anchor, ttestTTestGap);
		
		return(panel);
	}
	
	/**
	 * Sets up the Statistics panel.  
	 * @return JPanel
	 */
	private JPanel setupStatisticsPanel() {
	
		JPanel panel = new JPanel(new GridBagLayout(), true);		
		GridBagConstraints constraints = new GridBagConstraints();		
		panel.setBorder(new TitledBorder(getResString("IDS_CS_RATIOS_STAT_STATISTICS_PANEL")));		
		constraints.weightx = 0;
		constraints.weighty = 0;		
		Insets std = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// checkboxes
		DialogUtil.addUsingGBL(panel, mStdErrorCheck, constraints, 0, 0, 1, 1, anchor, std);
		DialogUtil.addUsingGBL(panel, mConfIntervalCheck, constraints, 0, 1, 1, 1, anchor, std);
		// The level row sits below the confidence check box with eight standard left insets, so it
		// looks nested under that box. The same insets also space out column two.
		Insets confIntLevelGap = new Insets(std.top,8*std.left,std.bottom,std.right);
		DialogUtil.addUsingGBL(panel, setupLabelTextPanel(mLevelPerLabel,
			mLevelPerText), constraints, 0, 2, 1, 1, anchor,
				confIntLevelGap);
		// A weight of 1 on the last row of column one pushes the rows up when the box grows
		// taller.
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(panel,mCoeffOfVarCheck,constraints,0,3,1,1,anchor,std);
		constraints.weighty = 0;
		
		// checkboxes column two		
		constraints.weightx = 1;
		DialogUtil.addUsingGBL(panel,mUnweightedCountCheck,constraints,1,0,1,1,anchor,confIntLevelGap);
		DialogUtil.addUsingGBL(panel,mPoplnSizeCheck,constraints,1,1,1,1,anchor,confIntLevelGap);
		DialogUtil.addUsingGBL(panel,mDesignEffCheck,constraints,1,2,1,1,anchor,confIntLevelGap);
		constraints.weighty = 1;
		// A weight of 1 on the last row of column two keeps its rows top-aligned, matching column
		// one.
		DialogUtil.addUsingGBL(panel,mSqRtDesignEffCheck,constraints,1,3,1,1,anchor,confIntLevelGap);
		
		return(panel);
	}
	
	/**
	 * Builds a label followed by its field on one row, with no stretching, for the level and test
	 * value rows.
	 */
	private JPanel setupLabelTextPanel( JLabel ipLabel, JTextField ipText ){
		
		JPanel panel = new JPanel(new GridBagLayout(), true);		
		GridBagConstraints constraints = new GridBagConstraints();		
		constraints.weightx = 0;
		constraints.weighty = 0;		
		Insets std = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;		
		DialogUtil.addUsingGBL(panel, ipLabel, constraints, 0, 0, 1, 1, anchor, std);
		DialogUtil.addUsingGBL(panel, ipText, constraints, 1, 0, 1, 1, anchor, std);
		return(panel);
	}
	
	/**
	 * Enables the conf interval level label & text & default if necessary
	 * @param ipEnable boolean
	 */
	private void enableConfInterval( boolean ipEnable ) {
		
		mLevelPerLabel.setEnabled( ipEnable );
		// The disabled field also turns non-opaque, so it shows the panel background.
		mLevelPerText.setEnabled( ipEnable );			
		// The default level of 95 fills an empty field on enable and on disable, so turning on
		// confidence intervals starts valid.
		if ( mLevelPerText.getText().length() < 1 )
			mLevelPerText.setText( DEFAULT_LEVEL_VALUE );
		mLevelPerText.setOpaque( ipEnable );

	}
	
	/**
	 * Enables the test value label & text
	 * @param ipEnable boolean
	 */
	private void enableTestVal( boolean ipEnable ) {
		
		mTestValLabel.setEnabled( ipEnable );
		mTestValText.setEnabled( ipEnable );
		mTestValText.setOpaque( ipEnable );

	}
	

	/**
	 * Sets the Continue button correctly. Note: it is assumed that any
	 * values in the text fields have been already been limited/sanity checked.
	 */
	private void setContinueEnabled() {		
		
		// Test for the content edits and set the continue button
		if ( ( getLevelTextStatus() ) && ( getTestValueTextStatus() ) ) 							
			enableContinue(true);		
		else enableContinue(false);		
	}
	
	/**
	 * Retrieves the state of the level percentage.
	 * @return boolean true if the statistics level is valid
	 */
	private boolean getLevelTextStatus() {		
		
		boolean bret = true;		// default
		
		// Only emptiness is tested here, because the float field enforces the numeric range.
		if (mConfIntervalCheck.isSelected() )			
			bret = mLevelPerText.getText().length() > 0;
		return bret;
	}
	
	/**
	 * Retrieves the state of the Test Value text.
	 * @return boolean true if the test value is valid
	 */
	private boolean getTestValueTextStatus() {		
		
		boolean bret = true;		// default
		
		// Only emptiness is tested here, because the float field accepts only floats.
		if (mTtestCheck.isSelected() )			
			bret = mTestValText.getText().length() > 0;
		return bret;
	}
	
	/**
	 * Set all default options for the dialog
	 */
	private void setDefaults() {
		
		// Both dependent fields start disabled. As a side effect, the level field is prefilled
		// with 95.
		enableConfInterval( false );
		enableTestVal( false );
		// Standard error is preselected so that at least one statistic is chosen at start.
		mStdErrorCheck.setSelected(true);
	}
	
	/**
	 * Sets the tab traversal order for the dialog
	 */
	private Vector<Object> setTabTraversal() {
		
		Vector<Object> v = new Vector<Object>();
		// The tab order follows column one, then column two, then the t-test row, then the command
		// buttons.
		v.add ( mStdErrorCheck );
		v.add ( mConfIntervalCheck );
		v.add ( mLevelPerText );
		v.add ( mCoeffOfVarCheck );
		v.add ( mUnweightedCountCheck );
		v.add ( mPoplnSizeCheck );
		v.add ( mDesignEffCheck );
		v.add ( mSqRtDesignEffCheck );
		v.add ( mTtestCheck );		
		v.add ( mTestValText );
		for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ )
			v.add(mCmdButtonPanel.getComponent( i ));
		
		return v;
	}
}
