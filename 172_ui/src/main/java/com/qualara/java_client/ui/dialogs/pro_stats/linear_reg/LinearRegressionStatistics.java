/*
 * Builds a statistics-options sub-dialog for linear regression from checkboxes, two radio buttons
 * and two numeric fields, and keeps Continue enabled only while each active numeric field holds
 * text. init runs initVars, setDefaults and setupUI in that order. initVars creates the controls
 * and registers the dialog as item, document and focus listener. setDefaults sets the starting
 * selections and disabled states and creates the focus list. The setup helpers then lay the
 * controls out and append them to that list, after which the command buttons are appended and a
 * traversal policy is installed. Item events turn the outlier and confidence-level controls on or
 * off, and every edit or toggle re-runs the Continue check.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/****************************************************************************
/* A popup subdialog for defining statistics options for the linear
/* regression procedure.
/*
/****************************************************************************/
@SuppressWarnings("serial")

public class LinearRegressionStatistics extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener {
	
	/** Resource key for the confidence level label **/
	static final String LEVEL_PER_TEXT = "IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL";
	
	/**
	 * Lower and upper bounds given to the outliers FloatTextField, which defaults to 3 in
	 * setDefaults.
	 */
	private static final double MIN_VALUE = 0.01;
	private static final double MAX_VALUE = 999;
	
	/**
	 * Passed as the third argument to both the outliers FloatTextField and its
	 * FixedLengthNumericDocument, so the field and its document share one limit.
	 */
	private static final int MAX_PRECISION = 3;
	
	// Defaults
	private static final String DEFAULT_LEVEL_VALUE = "95";
	
	// Min and max values for level per number
	private static final double MIN_LEVEL_VALUE = 50;
	/**
	 * The level field is built with these bounds plus setIncludeMinRange(true) and
	 * setIncludeMaxRange(false), so 50 is configured as inclusive and 100 as exclusive.
	 */
	private static final double MAX_LEVEL_VALUE = 100;
	
	/**
	This is the class constructor.  The call to super sets the
	dialog title.
	**/
	
	public LinearRegressionStatistics( BaseProcedureDialog parent ) {
		// The title comes from a resource key looked up on the parent dialog; the third argument
		// true is handed unchanged to BaseSubDialog.
		super( parent, parent.getResString( "IDS_REG_LINEAR_STATISTICS_DLG_TITLE" ), true );
	}
	
	/**
	Return the help context ID for this dialog.
	**/
	
	public String getDialogHelpID() {
		return( "idh_regr_sta" );
	}
	

	/**
	 * Typing in either numeric field fires insertUpdate or removeUpdate on its document, and both
	 * re-check whether Continue may stay enabled.
	 */
	public void insertUpdate( DocumentEvent e ) {
		setEnableContinue();
	}
	
	public void removeUpdate( DocumentEvent e ) {
		setEnableContinue();
	}
	
	/**
	 * Swing fires changedUpdate only for attribute changes, which cannot change text length, so
	 * there is nothing to re-check.
	 */
	public void changedUpdate( DocumentEvent e ) {
	}
	
	public void itemStateChanged( ItemEvent e ) {
	
		// The casewise checkbox gates the whole outlier group; on re-enable the text field follows
		// the current radio choice instead of being forced on, so an earlier "all cases" choice is
		// kept.
		if( e.getSource() == mCasewiseCheckBox ) {
			if( mCasewiseCheckBox.isSelected() ) {
				mOutliersRadioButton.setEnabled(true);
				
				if( mOutliersRadioButton.isSelected() ) {
					mOutliersTextField.setEnabled(true);
					// Opacity is tied to the enabled state throughout, so the field's background
					// is painted only while it accepts input.
					mOutliersTextField.setOpaque(true);
				}
				else {
					mOutliersTextField.setEnabled(false);
					mOutliersTextField.setOpaque(false);
				}
				
				mStdDevLabel.setEnabled(true);
				mAllCasesRadioButton.setEnabled(true);
			}
			else {
				mOutliersRadioButton.setEnabled(false);
				mOutliersTextField.setEnabled(false);
				mOutliersTextField.setOpaque(false);
				mStdDevLabel.setEnabled(false);
				mAllCasesRadioButton.setEnabled(false);
			}
		}
		
		else if( e.getSource() == mAllCasesRadioButton ) {
			mOutliersTextField.setEnabled(false);
			mOutliersTextField.setOpaque(false);
		}
	
		else if( e.getSource() == mOutliersRadioButton ) {
			mOutliersTextField.setEnabled(true);
			mOutliersTextField.setOpaque(true);
		}
		else if(e.getSource() == mConfIntervalCheck) {
			enableConfInterval(mConfIntervalCheck.isSelected());
		}
		// Runs after every branch because these toggles decide whether an empty field counts
		// against Continue.
		setEnableContinue();
	}
	
	/**
	 * Used to enable and disable the edit box for entering the Level value.
	 * An empty box is filled with the default level.
	 * @param enable - whether the level controls are enabled.
	 */
	private void enableConfInterval(boolean enable){
		mLevelPerLabel.setEnabled(enable);
		mLevelPerText.setEnabled(enable);
		
		// The refill runs on both enable and disable, so an empty field is restored to 95 whenever
		// the checkbox is toggled; setDefaults relies on this to seed the initial value.
		if(mLevelPerText.getText().length() < 1) mLevelPerText.setText(DEFAULT_LEVEL_VALUE);
		mLevelPerText.setOpaque(enable);
	}
	
	/**
	 * Order matters: initVars must create the controls before setDefaults touches them, and
	 * setDefaults must create mFocus before the setupUI helpers append to it, or a
	 * NullPointerException follows.
	 */
	protected void init() {
		super.init();
		
		initVars();
		setDefaults();
		
		// Add components to main view panel
		setupUI( getViewPanel() );
		
		// Ensure buttons are last in focus traversal
		for(Component c: mCmdButtonPanel.getComponents()){
			// Only JButton children of mCmdButtonPanel are appended, and only after all content
			// controls, so the buttons come last in traversal.
			if(c instanceof JButton)
				mFocus.add(c);
		}	
		// The policy walks mFocus in insertion order; the second argument is false.
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy( mFocus, false ) );
		
		// Sizes the dialog to the preferred size of the finished layout, so it must follow
		// setupUI.
		pack();
	}
	
	/*****************************************************    
	methods to initialize variables
	/******************************************************/	
	private void initVars() {
		// mConstraints and mInsets are shared, mutable layout state; setupUI and
		// setupResidualsPanel overwrite fields before each addUsingGBL call, so every call sees
		// whatever was set last.
		mConstraints = new GridBagConstraints(); 
		mAnchor = GridBagConstraints.FIRST_LINE_START; 
		mInsets = new Insets( 0, 0, 0, 0 );
		
		// Regression Coefficients panel
		
		mEstimatesCheckBox = new JCheckBox( new ToggleButtonAction( this, "IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX" ) );
		mModelFitCheckBox = new JCheckBox( new ToggleButtonAction( this,  "IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX"  ) );
		
		// Residuals panel
		mCasewiseCheckBox = 
			new JCheckBox( new ToggleButtonAction( this, "IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX" ) );
		// Only the casewise checkbox, the two outlier radios and the confidence checkbox register
		// this item listener; estimates, model fit and covariance toggles do not affect enabling
		// or Continue.
		mCasewiseCheckBox.addItemListener( this );
		
		// Residual Button Group
		mOutliersRadioButton = 
			new JRadioButton( new ToggleButtonAction( this, "IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON" ) );
		mOutliersRadioButton.addItemListener( this );
			
		mAllCasesRadioButton= 
			new JRadioButton( new ToggleButtonAction( this, "IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON" ) );
		mAllCasesRadioButton.addItemListener( this );
	
		mOutliersTextField = new FloatTextField( MIN_VALUE, MAX_VALUE, MAX_PRECISION, true);
		mOutliersTextField.setAction(
				new TextFieldAction( this, "IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL" ) );
		mOutliersTextField.setDocument( 
	            new FixedLengthNumericDocument( MAX_PRECISION, true, true ) );
		mOutliersTextField.getDocument().addDocumentListener( this );
		
		mStdDevLabel = new JLabel( getResString( "IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL" ) );
		
		ToggleButtonAction action = new ToggleButtonAction( this, 
				"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX" );
		mConfIntervalCheck = new JCheckBox( action );
		mConfIntervalCheck.addItemListener(this);
		
		mLevelPerLabel = DialogUtil.createLabel( this, LEVEL_PER_TEXT );
		// Built with -1 in the position where the outliers field gets MAX_PRECISION; the field is
		// typed as JTextField, hence the casts below.
		mLevelPerText = new FloatTextField(MIN_LEVEL_VALUE, MAX_LEVEL_VALUE, -1, true);
		((FloatTextField)mLevelPerText).setIncludeMaxRange(false);
		((FloatTextField)mLevelPerText).setIncludeMinRange(true);
		mLevelPerText.setAction(new TextFieldAction(this, LEVEL_PER_TEXT));
		mLevelPerLabel.setLabelFor(mLevelPerText);
		// This is the only component given the focus listener, which keeps the cast in focusGained
		// valid.
		mLevelPerText.addFocusListener(this);
		mLevelPerText.getDocument().addDocumentListener(this);
		
		mCovarianceMatrixCheck = 
			new JCheckBox( new ToggleButtonAction( this, 
					"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX" ) );
	}
	
	/********************************************************************************************
	 * This method sets the default dialog state.
	 ********************************************************************************************/
	private void setDefaults(){
		// Disables the level controls and, because the field starts empty, fills it with 95.
		enableConfInterval(false);
		
		mEstimatesCheckBox.setSelected( true );
		
		mModelFitCheckBox.setSelected( true );
	
		// disabled while "Casewise Diagnostics" is not checked
		mOutliersRadioButton.setSelected( true );
		mOutliersRadioButton.setEnabled( false );	

		mAllCasesRadioButton.setEnabled( false );
		
		mOutliersTextField.setText( "3" );
		mOutliersTextField.setEnabled( false );
		mOutliersTextField.setOpaque( false );
		
		mStdDevLabel.setEnabled( false );
		
		// Created last here but before setupUI, whose helpers fill it.
		mFocus = new Vector<Object>();
	}
	
	/**
	Add all subcomponents to the dialog, using layout managers in a
	hierarchical fashion.
	**/
	
	private void setupUI( JPanel panel ) {
		
		JPanel residualsPanel, checkboxPanel;
		JPanel regCoeffsPanel, uiPanel = new JPanel( new GridBagLayout() );

		// The call order also fixes focus order: coefficient controls, then the right-hand
		// checkbox column, then residuals controls.
		regCoeffsPanel = setupRegressionCoefficientsPanel();
		checkboxPanel = setupCheckboxPanel();
		residualsPanel = setupResidualsPanel();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		
		
		// setupResidualsPanel has just changed weights and fill on the shared constraints, so they
		// are reset before placing the panels.
		mConstraints.weightx = 1.0; mConstraints.weighty = 1.0; mConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( uiPanel, regCoeffsPanel, mConstraints, 0, 0, 1, 1, mAnchor, null );
		mInsets.set( 0, margin, 0, 0 );
		// Grid: coefficients at column 0 row 0, the checkbox column at column 1 row 0 with a left
		// gap of one group-box margin, and residuals on row 1 spanning both columns.
		DialogUtil.addUsingGBL( uiPanel, checkboxPanel, mConstraints, 1, 0, 1, 1, mAnchor, mInsets );
		DialogUtil.addUsingGBL( uiPanel, residualsPanel, mConstraints, 0, 1, 2, 1, mAnchor, null );
		
		mConstraints.weightx = 1.0; mConstraints.weighty = 1.0; mConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( panel, uiPanel, mConstraints, 0, 0, 1, 1, mAnchor, null ); 
	}
	
	/*****************************************************    
	Set up Regression Coefficients section
	/******************************************************/
	private JPanel setupRegressionCoefficientsPanel() {
		
		JPanel regCoefficientsPanel = new JPanel( new GridBagLayout(), true );
		GridBagConstraints gbc = new GridBagConstraints();
		regCoefficientsPanel.setBorder( new TitledBorder( 
				getResString( "IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL" ) ) );

		// A fresh local GridBagConstraints keeps this panel independent of the shared
		// mConstraints.
		gbc.weightx = 0.0; 
		gbc.weighty = 0.0; 
		
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL( regCoefficientsPanel, mEstimatesCheckBox, gbc, 0, 0, 1, 1, anchor, insets );
		DialogUtil.addUsingGBL( regCoefficientsPanel, mConfIntervalCheck, gbc, 0, 1, 1, 1, anchor, insets );
		// A left inset eight times the standard one indents the level row under the
		// confidence-interval checkbox.
		Insets adjInsets = new Insets(insets.top, insets.left * 8, insets.bottom, insets.right);
		JPanel confIntPanel = setupLabelTextPanel(mLevelPerLabel, mLevelPerText);
		DialogUtil.addUsingGBL( regCoefficientsPanel, confIntPanel, gbc, 0, 2, 1, 1
				   		, anchor, adjInsets);
		
		// Giving only the last row vertical weight lets it absorb spare height, keeping the rows
		// above packed at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL( regCoefficientsPanel, mCovarianceMatrixCheck, gbc, 0, 3, 1, 1
				   , anchor, insets );
		

		// add components to list for setting up focus traversal order
		mFocus.add(mEstimatesCheckBox);
		// Order here mirrors the visual rows, with the level field following its checkbox.
		mFocus.add(mConfIntervalCheck);
		mFocus.add(mLevelPerText);
		mFocus.add(mCovarianceMatrixCheck);
		
		return regCoefficientsPanel;
	}
	
	/**
	 * Create a panel with a label and a text box side by side.
	 * 
	 * The caller is responsible for calling JLabel's setLabelFor
	 * for accessibility.
	 * 
	 * @param label - Label for the text box.
	 * @param textBox - Component for text entry.
	 * @return - Panel with data in the indicated layout.
	 */
	private JPanel setupLabelTextPanel(JLabel label, JTextField textBox){
		// Zero weights keep the label and field at preferred size, side by side in one row.
		JPanel panel = new JPanel( new GridBagLayout(), true );
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 0; gbc.weighty = 0;
				
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL( panel, label, gbc, 0, 0, 1, 1, anchor, insets );
		DialogUtil.addUsingGBL( panel, textBox, gbc, 1, 0, 1, 1, anchor, insets );
		
		return panel;
	}
	
	/*****************************************************    
	 * Set up "Residuals" section
	/******************************************************/
	private JPanel setupResidualsPanel(){
		JPanel residualsPanel = new JPanel( new GridBagLayout() );
		
		residualsPanel.setBorder( BorderFactory.createTitledBorder( 
								getResString( "IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL" ) ));
				
		// Weights and fill on the shared mConstraints are changed below and stay that way after
		// return, which is why setupUI resets them.
		mConstraints.weightx = 0.0; mConstraints.weighty = 0.0;
		int inset1 = DialogUtil.getComponentGroupGap();
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		int inset3 = DialogUtil.getGroupBoxInnerMargin();
		
		// create PRESS checkbox; its label is set directly rather than from resources
		ToggleButtonAction action = new ToggleButtonAction( this, "IDS_REG_LINEAR_STATISTICS_PRESS_CHECKBOX" );
		// Overwriting Action.NAME sets the visible text directly instead of taking it from the
		// resource key.
		action.putValue(Action.NAME, "PRESS"); //$NON-NLS-1$
		JCheckBox mPressCheckBox = new JCheckBox( action );
		JCheckBox durbinWatsonCheckBox = new JCheckBox( new ToggleButtonAction( this, 
				"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX" ) );
		
		// Rows 0 to 2 stack the PRESS, Durbin-Watson and casewise checkboxes with the group-box
		// margin on both sides.
		mInsets.set( controlInsets.bottom, inset3, 0, inset3 );
		DialogUtil.addUsingGBL( residualsPanel, mPressCheckBox, mConstraints, 0, 0, 1, 1, mAnchor, mInsets );
		DialogUtil.addUsingGBL( residualsPanel, durbinWatsonCheckBox, mConstraints, 0, 1, 1, 1, mAnchor, mInsets );
		DialogUtil.addUsingGBL( residualsPanel, mCasewiseCheckBox, mConstraints, 0, 2, 1, 1, mAnchor, mInsets );

		// A left inset of twice the component-group gap indents the outlier radios under the
		// casewise checkbox.
		mInsets.set( controlInsets.top, inset1 + inset1, 0, 0 );
		mConstraints.weightx = 0.0; mConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( residualsPanel, mOutliersRadioButton, mConstraints, 0, 3, 1, 1, mAnchor, mInsets );
		
		mInsets.set( controlInsets.top, controlInsets.left, 0, 0 );
		DialogUtil.addUsingGBL( residualsPanel, mOutliersTextField, 
				mConstraints, 1, 3, 1, 1, mAnchor, mInsets );

		mInsets.set( controlInsets.top, inset3, 0, inset3 );
		// The label alone takes horizontal weight and fill, so spare width goes to column 2 and
		// the radio and field stay at preferred size.
		mConstraints.weightx = 1.0; mConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL( residualsPanel, mStdDevLabel, mConstraints, 2, 3, 1, 1, mAnchor, mInsets );
		
		mInsets.set( controlInsets.top, inset1 + inset1, inset3, inset3 );
		// Vertical weight on the bottom row pushes spare height below the controls; its bottom
		// inset closes the group box.
		mConstraints.weightx = 0.0; mConstraints.fill = GridBagConstraints.NONE; mConstraints.weighty = 1.0;
		DialogUtil.addUsingGBL( residualsPanel, mAllCasesRadioButton, mConstraints, 0, 4, 1, 1, mAnchor, mInsets );
		
		// Both radios share one button group.
		SpssButtonGroup mOutliersGroup = new SpssButtonGroup();
		mOutliersGroup.add( mOutliersRadioButton );
		mOutliersGroup.add( mAllCasesRadioButton );
		
		// add components to list for setting up focus traversal order
		mFocus.add(mPressCheckBox);
		mFocus.add(durbinWatsonCheckBox);
		mFocus.add(mCasewiseCheckBox);
		// The group object is appended in place of the two radios, which is why mFocus holds
		// Object rather than Component.
		mFocus.add(mOutliersGroup);
		mFocus.add(mOutliersTextField);
		
		return residualsPanel;
	}
	
	private JPanel setupCheckboxPanel(){
		
		JCheckBox mRSquaredCheckBox = new JCheckBox( new ToggleButtonAction( this, "IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX" ) );
		JCheckBox mDescriptivesCheckbox = new JCheckBox( new ToggleButtonAction( this, 
				"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX" ) );
		JCheckBox mPartialCorrelationsCheckbox = new JCheckBox( new ToggleButtonAction( this, 
				"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX" ) );
		JCheckBox mCollinearityDiagnosticsCheckbox = new JCheckBox( new ToggleButtonAction( this, 
				"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX" ) );
		JCheckBox mCaseWiseMinusCheckBox = new JCheckBox( new ToggleButtonAction( this, 
				"IDS_REG_LINEAR_STATISTICS_SELECTION_CHECKBOX" ) );
		
		// The six checkboxes are stacked top to bottom with PanelFactory's y-axis panel type.
		JPanel r = PanelFactory.getBasicPanel( 
				new JComponent[] { mModelFitCheckBox, mRSquaredCheckBox, mDescriptivesCheckbox, 
							mPartialCorrelationsCheckbox, mCollinearityDiagnosticsCheckbox, mCaseWiseMinusCheckBox
											}, 
						   PanelFactory.PanelType.yaxis, null );
		
		// add components to list for setting up focus traversal order
		mFocus.add(mModelFitCheckBox);
		mFocus.add(mRSquaredCheckBox);
		mFocus.add(mDescriptivesCheckbox);
		mFocus.add(mPartialCorrelationsCheckbox);
		mFocus.add(mCollinearityDiagnosticsCheckbox);
		mFocus.add(mCaseWiseMinusCheckBox);
		
		return r;
	}
	
	
	private void setEnableContinue() {
	    // Continue needs both checks to pass; either one failing disables it.
	    if( getOutliersTextStatus() && getLevelTextStatus() ) {
	    	enableContinue( true );
	    } else {
	    	enableContinue( false );
	    }
	    
	  }

	
	private boolean getOutliersTextStatus() {
	    boolean result = true;

	    // Text is required only when casewise diagnostics is checked and the outliers radio is
	    // chosen; for example, with both set and the field empty the result is false and Continue
	    // is disabled, while choosing "all cases" makes it true again.
	    if( mCasewiseCheckBox.isSelected() && mOutliersRadioButton.isSelected() ) {
	      result = ( mOutliersTextField.getText().length() > 0 );
		}

	    return result;
	  }
	
	private boolean getLevelTextStatus() {
		boolean result = true;
		if(mConfIntervalCheck.isSelected()){
			// Only emptiness is tested; an unchecked confidence box always passes regardless of
			// the field's content.
			result = mLevelPerText.getText().length() > 0;
		}
		return result;
	}
	
	/*****************************************************    
	 * FocusListener interface Implementation. Selects the whole
	 * text of a field when it gains focus.
	/******************************************************/
	@Override
	public void focusLost(FocusEvent e) {
	}

	@Override
	public void focusGained(FocusEvent e) {
		// Safe cast because mLevelPerText is the only component with this listener.
		JTextField text = (JTextField)e.getSource();
		text.setSelectionStart(0);
		// Selecting from 0 to the text length highlights the whole value so typing replaces it.
		text.setSelectionEnd(text.getText().length());
	}
	
	/*********************
	 * Instance Variables
	 *********************/
	/****************************** 
	  Regression Coefficients panel
	/*******************************/
	private JCheckBox mEstimatesCheckBox;
	private JCheckBox mModelFitCheckBox;
	
	/*********************************************
	 *           Residuals Panel and general
	 *error response widgets and values
	/**********************************************/
	private JCheckBox mCasewiseCheckBox;
	private JRadioButton mOutliersRadioButton;
	private JRadioButton mAllCasesRadioButton;
	/**
	 * Typed as FloatTextField, unlike mLevelPerText below, which is declared as JTextField and
	 * must be cast.
	 */
	private FloatTextField mOutliersTextField;
	private JLabel mStdDevLabel;

	private JLabel mLevelPerLabel;  
	private JCheckBox mConfIntervalCheck;
	private JTextField mLevelPerText;
	private JCheckBox mCovarianceMatrixCheck;
	
	// Components in focus traversal order
	private Vector<Object> mFocus;
	
	/***********************************   
	 *Instance variables for layout support
	/************************************/
	private GridBagConstraints mConstraints;
	/**
	 * Set to FIRST_LINE_START in initVars and used for every placement through the shared
	 * constraints.
	 */
	private int mAnchor;
	private Insets mInsets;
	
}
