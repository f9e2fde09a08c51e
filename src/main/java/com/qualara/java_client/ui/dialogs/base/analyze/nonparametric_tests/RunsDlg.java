/*
 * Swing dialog that builds NPAR TESTS /RUNS command syntax from a source and target variable list
 * and a set of cut point check boxes. The user moves variables into the target list and picks one
 * or more cut points (median, mode, mean, or a custom value typed into a float field).
 * generateSyntax writes one /RUNS subcommand per selected cut point, each over the same target
 * variables, then adds statistics, missing and method subcommands from flags read out of the
 * dialog data model. The OK and Paste buttons are re-checked from list data, document and item
 * events, and enabled only when the target list is non-empty and a usable cut point is chosen.
 * init must create the controls in initVars before setDefaults and the layout code touch them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Nonparametric Tests Runs dialog.
 *
 */
public class RunsDlg
	extends 	BaseProcedureDialog
	implements ListDataListener, DocumentListener, ItemListener
{
	/**
	 * Passed to setMaxLimitOfList to cap how many variables the target list holds.
	 */
	final static int MAX_LIMIT = 12000;
	/**
	 * MIN_VALUE and MAX_VALUE bound what the custom cut point field accepts, and CUSTOM_PRECISION
	 * sets its decimal places (2).
	 */
	final static float MIN_VALUE = -9999F;
	final static float MAX_VALUE = 99999F;
	/**
	 * Used both as the text field's column count and as both sides of its minimum Dimension.
	 */
	final static int CUSTOM_COLUMN = 5;
	final static int CUSTOM_PRECISION = 2;
	
	// Dialog Components	
	//
	final static String CUSTOM_INT_TEXT = "IDS_INT_TEXTFIELD";
	/**
	 * Resource keys handed to ToggleButtonAction when each cut point check box is built.
	 */
	final static String MEDIAN_CHECK_BOX = "IDS_MEDIAN_CHECK";
	final static String MODE_CHECK_BOX = "IDS_MODE_CHECK";
	final static String MEAN_CHECK_BOX = "IDS_MEAN_CHECK";
	final static String CUSTOM_CHECK_BOX = "IDS_CUSTOM_CHECK";		
	
	/**
	 * Resource keys for the Exact and Options buttons' actions.
	 */
	final String EXACT_BUTTON = "IDS_COMMON_EXACT_BUTTON";
	final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";


	// Nonparametric Tests Dialog State
	//
	private SrcVariableList 	mSrcVarList;
	/**
	 * Its model reports adds and removals to this dialog through the ListDataListener methods.
	 */
	private TargetVariableList 	mTargetVarList;
	private ArrowButton 		mArrowButton;

	private JCheckBox	mMedianCheckBox;
	private JCheckBox	mModeCheckBox;	
	private JCheckBox	mMeanCheckBox;
	private JCheckBox	mCustomCheckBox;	
	/**
	 * The text here goes verbatim between the parentheses of the custom /RUNS subcommand. The
	 * field is enabled only while the custom check box is selected.
	 */
	private FloatTextField	mCustomFloat;
		
	/**
	 * Always constructed, but it only gets an action and a place in the panel when the license
	 * check passes.
	 */
	private JButton		mExactButton;
	private JButton		mOptionsButton;
		

	/**
	 * Constructor for RunsDlg dialog.
	 *
	 * @param parentFrame parent frame.
	 */
	public RunsDlg( JFrame parentFrame ) {
		super( parentFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), 
				AnalyzeResBundle1.getImageFolder() );
				
		// The title comes from the resource bundle named in the super call.
		setTitle( getResString( "IDS_ANALYZE_NONPARA_RUNS_TITLE" ) );				
		setLocationRelativeTo( getParent() );		
	}
	
	
	
	public String getIActionKey() {
		return "analyze_nonparam_tests_runs";
	}
	

	/**
	 * Subcommands come out in a fixed order: median, mean, mode, custom, then statistics, missing
	 * and method. For example, with median and a custom value of 3.5 selected and targets a and b,
	 * it writes /RUNS(MEDIAN)= and /RUNS(3.5)= lines, each followed by the target variable string.
	 */
	public String generateSyntax() {

		StringBuffer buf = SyntaxUtil.startSyntax();
		DialogDataModel model = getDialogDataModel();
		
		//***********************************************************************************
		// Nonparametric Tests Command Syntax
		//***********************************************************************************
		
		// Main Command
		buf.append( SyntaxUtil.getMainCommand( "NPAR TESTS" ) );
		
		// Runs
		if ( mMedianCheckBox.isSelected() ) {
			buf.append( "\n" + SyntaxUtil.getSubCommand( "/RUNS(MEDIAN)=" ) + mTargetVarList.getVariablesStringList() );
		}
		if ( mMeanCheckBox.isSelected() ) {
			buf.append( "\n" + SyntaxUtil.getSubCommand( "/RUNS(MEAN)=" ) + mTargetVarList.getVariablesStringList() );
		}
		if ( mModeCheckBox.isSelected() ) {
			buf.append( "\n" + SyntaxUtil.getSubCommand( "/RUNS(MODE)=" ) + mTargetVarList.getVariablesStringList() );
		}
		if ( mCustomCheckBox.isSelected() ) {
			// The custom cut point text is inserted exactly as typed into the field.
			buf.append( "\n" + SyntaxUtil.getSubCommand( "/RUNS(" ) + mCustomFloat.getText() + ")=" + 
											mTargetVarList.getVariablesStringList() );
		}
		
		// descriptive statistics
		Boolean b =  model.getBoolean( "IDS_NTO_DESCRIPTIVE" );
		// A null flag means the option was never set and is treated as false.
		if (b != null && b) {
			buf.append( "\n" + SyntaxUtil.getSubCommand( "/STATISTICS DESCRIPTIVES" ) );
		}
		
		
		// quartiles
		b =  model.getBoolean( "IDS_NTO_QUARTILES" );
		if (b != null && b) {
			// When DESCRIPTIVES already opened a STATISTICS subcommand, QUARTILES is appended to
			// that line. Otherwise it starts its own /STATISTICS subcommand.
			if (buf.indexOf("STATISTICS") > 0) {
		    	buf.append( " QUARTILES " );
			}
			else {
		    	buf.append( "\n" + SyntaxUtil.getSubCommand( "/STATISTICS QUARTILES " ) );				
			}
		}
			
		
		// missing
	    buf.append( "\n" + SyntaxUtil.getSubCommand( "/MISSING " ) );	
		b =  model.getBoolean( "IDS_NTO_TEST_BY_TEST" );
		// LISTWISE is written only when the flag is explicitly false. A null or true flag gives
		// ANALYSIS, so ANALYSIS is the result when the options were never set.
		if (b != null && b == false) {
	    	buf.append( "LISTWISE" );
		}
		else {
	    	buf.append( "ANALYSIS" );
		}
	
		
		// exact/montecarlo
		b =  model.getBoolean( "IDS_NTO_EXACT_MONTECARLO" );
		// The Monte Carlo and exact branches are tested separately. The confidence level and
		// sample count strings are copied unchanged into CIN(...) and SAMPLES(...).
		if (b != null && b) {
			String s =  model.getString( "IDS_NTO_EXACT_PERCENTAGE" );
	    	buf.append( "\n" + SyntaxUtil.getSubCommand( "/METHOD=MC" ) + " CIN(" + s + ")" );

			s =  model.getString( "IDS_NTO_EXACT_NUMBER_OF_SAMPLES" );
	    	buf.append( " SAMPLES(" + s + ")" );
		}
		
		
		// exact/exact
		b =  model.getBoolean( "IDS_NTO_EXACT_EXACT" );
		if (b != null && b) {
			
			b =  model.getBoolean( "IDS_NTO_EXACT_TIMELIMIT" );
			// Without a time limit flag, TIMER(0) is written.
			if (b != null && b) {
				String s =  model.getString( "IDS_NTO_TIME_LIMIT" );
		    	buf.append( "\n" + SyntaxUtil.getSubCommand( "/METHOD=EXACT" ) + " TIMER(" + s + ")" );
			}
			else {
				buf.append( "\n" + SyntaxUtil.getSubCommand( "/METHOD=EXACT" ) + " TIMER(0)" );
			}	
		}
			
		buf.append( SyntaxUtil.terminateSyntax() );
		return buf.toString();		
	}

		
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#reset()
	 */
	public void reset() {
		// The base state is cleared first. Emptying the target list then fires intervalRemoved,
		// which disables OK and Paste.
		super.reset();
		
		// Clear the variables out of the target list
		mTargetVarList.getModel().removeAll();		
		
		// Clear the checkboxes
		mModeCheckBox.setSelected(false);		
		mMeanCheckBox.setSelected(false);
		// The median box is not cleared here because setDefaults selects it again.
		mCustomCheckBox.setSelected(false);		
		mCustomFloat.setText( "" );		

		// Set the defaults
		setDefaults();
	}	
	

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {		
		return "idh_ntru";
	}

	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */	
	public void intervalAdded( ListDataEvent event ) {
		// An add can make the dialog valid, so the full cut point check is run.
		checkEnableOKPasteCondition();		
	}

	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved( ListDataEvent event ) {
		
		// if list is empty, disable OK and Paste button
		if ( mTargetVarList.getModel().getSize() > 0 ) {
			checkEnableOKPasteCondition();			
		} 
		else {			
			enableOkPaste( false );
		}
	}
	
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged( ListDataEvent event ) {}
	
	
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate( DocumentEvent event ) {
		//
		// condition set to true if custom <-> entry is NOT empty and 
		// target list has one or more variables
		//
		if ( 	mCustomFloat.getText().length() > 0 &&
				mTargetVarList.getModel().getSize() > 0 ) {
			enableOkPaste( true );
		}		
	}	
	

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate( DocumentEvent event ) {
		//
		// condition set to true if custom <-> entry is NOT empty and 
		// target list has one or more variables
		//
		if ( 	mCustomFloat.getText().length() > 0 &&
				mTargetVarList.getModel().getSize() > 0 ) {
			enableOkPaste( true );
		} 
		else {
			enableOkPaste( false );
		}		
	}
	
	
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate( DocumentEvent event ) {}
	
	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged( ItemEvent event ) {
		// Fired by all four cut point check boxes, which each register this dialog as their item
		// listener.
		checkStateOfCheckBox( event );
	}
	
	
	
	/**
	 * Initialize the dialog.
	 */
	protected void init() {
		super.init();
		
		// initVars must run before setDefaults, setUpUI and the focus policy, because all of them
		// use the fields it creates.
		initVars();
		setDefaults();
		setUpUI( getViewPanel() );
		setFocusTraversalPolicy();				

		// The window is packed last, so its size reflects the finished layout.
		pack();
	}
	
	
	/**
	 * Load the dialog's state on open.
	 */
	protected void loadDialogState() {
		super.loadDialogState();	
		
		// focus on source list
		mSrcVarList.requestFocus();		
		// Focus and selection go to the first source variable each time the dialog opens.
		mSrcVarList.setSelectedIndex( 0 );
	}	
	


	/**
	 * Initialize the variables for use in the dialog.
	 */
	protected void initVars() {

		int NO_MASK = 8;
		
		// source list
		mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal );
		// One filter instance is shared by the source and target lists.
		SpssVarFilter f = new SpssVarFilter( NO_MASK, false );	
		mSrcVarList.addVarFilter( f );
		
        // target list
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setDragType( VariableList.VarMoveType.eMoveOriginal );		
		mTargetVarList.getModel().addListDataListener( this );
		mTargetVarList.setMaxLimitOfList( MAX_LIMIT );
		mTargetVarList.addVarFilter( f );
		
		// move into and out of target list
		mArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
		// The arrow button moves variables right from the source list and left from the target
		// list.
		mArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mArrowButton.registerVariableList( mTargetVarList, SpssArrowButton.ButtonOrientation.left );

		// median check box
		mMedianCheckBox = new JCheckBox( new ToggleButtonAction( this, MEDIAN_CHECK_BOX ) );
		// Every check box uses this dialog as its item listener, so any toggle re-runs
		// checkStateOfCheckBox.
		mMedianCheckBox.addItemListener( this );		
		
		// mean check box
		mMeanCheckBox = new JCheckBox( new ToggleButtonAction( this, MEAN_CHECK_BOX ) );
		mMeanCheckBox.addItemListener( this );		

		// mode check box
		mModeCheckBox = new JCheckBox( new ToggleButtonAction( this, MODE_CHECK_BOX ) );
		mModeCheckBox.addItemListener( this );

	    // custom check box
		mCustomCheckBox= new JCheckBox( new ToggleButtonAction( this, CUSTOM_CHECK_BOX ) );
	    mCustomCheckBox.addItemListener( this );	    
	    
	    // custom entry
		mCustomFloat = new FloatTextField( MIN_VALUE, MAX_VALUE, CUSTOM_PRECISION );
		// The text field's action is keyed by CUSTOM_INT_TEXT.
		mCustomFloat.setAction( new TextFieldAction( this, CUSTOM_INT_TEXT ) );
		mCustomFloat.setColumns( CUSTOM_COLUMN );
	    Dimension dim = new Dimension( CUSTOM_COLUMN, CUSTOM_COLUMN );
	    mCustomFloat.setMinimumSize( dim );		
		// Edits to the field drive insertUpdate and removeUpdate.
		mCustomFloat.getDocument().addDocumentListener( this );
	}


	/**
	 * Setup the options button panel: create the buttons and add them to the 
	 * dialog's panel.
	 */
	protected JPanel setupOptionsButtonPanel() {
		
		JPanel btnPnl = super.setupOptionsButtonPanel();
		
        // "Exact..." button
		mExactButton = new JButton();
        // This license test is repeated in setFocusTraversalPolicy. Both must agree, or the focus
        // order would list a button that was never added.
        if ( LicenseManager.getLicenseManager().getStatus( LicenseOption.CYTEL ) == LicenseManager.Status.VALID ) {
        	
		    mExactButton.setAction( new ToggleButtonAction( EXACT_BUTTON ) {
		    	
				// Pressing the button runs the handler directly instead of toggling state.
				public void actionPerformed( ActionEvent e ) {
					runExactSubDialog();
				}
		    });				
		    
		    addOptionsPanelButton( btnPnl, mExactButton );
        }
		
		// "Options..." button
		mOptionsButton = new JButton();
	    mOptionsButton.setAction( new ToggleButtonAction( OPTIONS_BUTTON ) {
	    	
			public void actionPerformed( ActionEvent e ) {
				runOptionsSubDialog();
			}
	    });
	    
	    addOptionsPanelButton( btnPnl, mOptionsButton );
	    
		return btnPnl;
	}	
		

	/**
	 * Helper Function.
	 */
	private void checkEnableOKPasteCondition() {
		
		// Same rule as checkStateOfCheckBox, worked out from current state alone. For example,
		// median and custom selected with an empty field gives false. Custom alone with text 2 and
		// one target variable gives true.
		boolean enableOkPaste = false;
		
		//
		// condition set to true if at least one checkbox is selected and
		// target list has one or more variables.
		//
		if ( 	( mMeanCheckBox.isSelected() || mMedianCheckBox.isSelected() || mModeCheckBox.isSelected() ) ) {		
				enableOkPaste = true;
				
				//
				// Overriding condition: if user checks 'Custom' check box, the int 
				// <-> entry cannot be empty
				//
				if (mCustomCheckBox.isSelected()) {					
					enableOkPaste = ( enableOkPaste && mCustomFloat.getText().length() > 0 );
				}				
		}		
		else if ( mCustomCheckBox.isSelected() ) {
				enableOkPaste = ( mCustomFloat.getText().length() > 0 );
		}
		
		// Overriding condition 
		enableOkPaste = ( enableOkPaste && mTargetVarList.getModel().getSize() > 0 );			
		enableOkPaste( enableOkPaste );
	}
	

	/**
	 * Helper Function.
	 * 
	 * @param event the item event of a cut point check box
	 */
	private void checkStateOfCheckBox( ItemEvent event ) {

		boolean enableOkPaste = false;
		
		// Toggling custom also enables the field and makes it opaque, or disables it and makes it
		// transparent. When custom is turned off, validity then rests on the other three boxes.
		if ( event.getSource() == mCustomCheckBox ) {
			
			if (mCustomCheckBox.isSelected()) {
				mCustomFloat.setEnabled( true );
				mCustomFloat.setOpaque( true );
				enableOkPaste = ( mCustomFloat.getText().length() > 0 );
			} 
			else {
				mCustomFloat.setEnabled( false );
				mCustomFloat.setOpaque( false );
				if ( mMeanCheckBox.isSelected() || mMedianCheckBox.isSelected() || mModeCheckBox.isSelected()) {
					enableOkPaste =  true;
				} 
				else {
					enableOkPaste = false;
				}
			}
			
		} 
		
		// For median, mean or mode events, a selected custom box with an empty field blocks
		// enabling even if a standard cut point is chosen.
		if ( event.getSource() == mMeanCheckBox || event.getSource() == mMedianCheckBox || event.getSource() == mModeCheckBox ) {
			
			if ( mMeanCheckBox.isSelected() || mMedianCheckBox.isSelected() || mModeCheckBox.isSelected() ) {
								
				if ( mCustomCheckBox.isSelected() ) {
					
					if ( mCustomFloat.getText().length() > 0 ) {
						enableOkPaste =  true;
					} else { 
						enableOkPaste =  false;
					}
				} else { 
					enableOkPaste =  true;
				}				
			} 
			else if ( mCustomCheckBox.isSelected() && mCustomFloat.getText().length() > 0 ) {
				enableOkPaste =  true;
			}
		}
		
		// Overriding condition "&&" (enableOkPaste= enableOkPaste && ...)
		enableOkPaste( enableOkPaste && mTargetVarList.getModel().getSize() > 0 );		
	}
	

	/**
	 * Helper Function.
	 */
	private void setDefaults() {
		
		mCustomFloat.setEnabled( false );
		// On first init, this fires checkStateOfCheckBox, because the listeners are already
		// attached. During reset it fires nothing if median is still selected. The explicit
		// enableOkPaste(false) at the end settles the state either way.
		mMedianCheckBox.setSelected( true );
		
		// focus on the source list
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex( 0 );
		mCustomFloat.setOpaque( false );
		enableOkPaste( false );
	}
	
	
	/**
	 * Setup the UI panel (the main panel, called viewPanel).
	 */
	private void setUpUI( JPanel viewPanel ) {
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int nRow = 0;
		int nCol = 0;
				
		// set up the source variable panel
		JPanel srcVarPanel = setUpPanel();		
		
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		gbc.fill = GridBagConstraints.BOTH;

		nRow = 0;
		nCol = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The variable panel sits in row 0 and the cut point panel in row 1. Both fill both
		// directions with full weight.
		DialogUtil.addUsingGBL( viewPanel, srcVarPanel, gbc, nCol, nRow, 1, 1, anchor, null );
		
		// set up the cut point panel
		JPanel modCutPanel = setUpCutPointPanel();
		
		// add button group to the cut point panel
		DialogUtil.createButtonGroup( modCutPanel );

		nRow = 1;
		nCol = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;

		// The top inset separates the cut point group from the variable lists.
		Insets groupButtonInset = new Insets( DialogUtil.getComponentGroupGap(), 0, 0, 0 );
		DialogUtil.addUsingGBL( viewPanel, modCutPanel, gbc, nCol, nRow, 1, 1, anchor, groupButtonInset );		
	}
	
	
	/**
	 * Run Exact Tests sub-dialog.
	 */
	private void runExactSubDialog() {
		
	    new NonParametricTestsExact( this );
	}	


	/**
	 * Run Options sub-dialog.
	 */
	private void runOptionsSubDialog() {
		
		new NonParametricTestsOptions( this,
				/* Title */ getResString( "IDS_NONPARA_RUNS_OPTIONS_TITLE" ), 
				/* Help ID */ "idh_ntru_opt");
	}
	
	
	/**
	 * Helper Function.
	 * 
	 * @return the panel with the source list, arrow button and target list
	 */
	private JPanel setUpPanel() {
		
 		// Column 0 holds the source label and the list spanning rows 1 to 6, column 1 the arrow
 		// button, and column 2 the target label and list spanning 3 columns and 3 rows.
 		JPanel pnl = new JPanel( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();
		
		//
		// Source variables
		//
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		JLabel lab = DialogUtil.createLabel( this, "IDS_ANALYZE_NONPARA_RUN_SOURCE_LABEL" );
		lab.setLabelFor( mSrcVarList );
		
		DialogUtil.addUsingGBL( pnl, lab, gbc, 0, 0, 1, 1, anchor, null );
		
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		JScrollPane sc = new JScrollPane( mSrcVarList );
		// The scroll pane's preferred size is taken from the list's minimum size so the layout
		// starts compact.
		sc.setPreferredSize( mSrcVarList.getMinimumSize() );
		DialogUtil.addUsingGBL( pnl, sc, gbc, 0, 1, 1, 6, anchor, null );
		
		anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0.0d;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowButtonInset = DialogUtil.getArrowButtonInsets();
		
		DialogUtil.addUsingGBL( pnl, mArrowButton, gbc, 1, 1, 1, 1, anchor, arrowButtonInset );
		
		gbc.weightx = 1.0d;
		gbc.weighty = 0.0d;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		lab = DialogUtil.createLabel( this, "IDS_TARGET_LABEL" );
		lab.setLabelFor( mTargetVarList );
		DialogUtil.addUsingGBL( pnl, lab, gbc, 2, 0, 1, 1, anchor, null );
		
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		// The target list's minimum height is six cell heights plus 2, at the shared variable list
		// width.
		JScrollPane sp = new JScrollPane( mTargetVarList );
		mTargetVarList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), 
				mTargetVarList.getFixedCellHeight() * 6 + 2 ) );
		sp.setPreferredSize( mTargetVarList.getMinimumSize() );
		DialogUtil.addUsingGBL( pnl, sp, gbc, 2, 1, 3, 3, anchor, null );
		
		return pnl;
	}
	
	
	/**
	 * Helper Function.
	 * 
	 * @return the cut point panel
	 */
	private JPanel setUpCutPointPanel() {
		
		// A titled 2 by 2 grid: median and mode on top, mean and custom below, with the custom
		// text field in column 2 beside custom.
		JPanel pnl = new JPanel( new GridBagLayout() );
		pnl.setBorder( new TitledBorder( getResString( "IDS_CHECK_BOX_BORDER" ) ) );
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		DialogUtil.addUsingGBL( pnl, mMedianCheckBox, gbc, 0, 0, 1, 1, anchor, standardControlInsets );
		DialogUtil.addUsingGBL( pnl, mModeCheckBox, gbc, 1, 0, 1, 1, anchor, standardControlInsets );
		
		// Giving the second row vertical weight pushes the extra space below the check boxes.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL( pnl, mMeanCheckBox, gbc, 0, 1, 1, 1, anchor, standardControlInsets );
		DialogUtil.addUsingGBL( pnl, mCustomCheckBox, gbc, 1, 1, 1, 1, anchor, standardControlInsets );
		
		gbc.weightx = 1.0;
		// Indents the text field 10 pixels from the custom check box, with a 5 pixel bottom gap.
		Insets standardTextFieldInset = new Insets( 0, 10, 5, 0 );
		DialogUtil.addUsingGBL( pnl, mCustomFloat, gbc, 2, 1, 1, 1, anchor, standardTextFieldInset );		

		return pnl;
	}	

	/**
	 * Set the focus traversal policy.
	 */
	private void setFocusTraversalPolicy() {
	
		// component order vector
		Vector cmpOrderVec = new Vector();
		
		//
		// first row
		//
		cmpOrderVec.add( mSrcVarList );
		cmpOrderVec.add( mArrowButton );
		cmpOrderVec.add( mTargetVarList );
		
		//
		// first column
		//
		cmpOrderVec.add( mMedianCheckBox );
		// The check boxes are ordered column by column: median, mean from column 0, then mode,
		// custom and its field from column 1.
		cmpOrderVec.add( mMeanCheckBox );
		cmpOrderVec.add( mModeCheckBox );
		cmpOrderVec.add( mCustomCheckBox );
		cmpOrderVec.add( mCustomFloat );
	
		if( LicenseManager.getLicenseManager().getStatus( LicenseOption.CYTEL ) == LicenseManager.Status.VALID ) {
			cmpOrderVec.add( mExactButton );	
		}
		cmpOrderVec.add( mOptionsButton );
		
		// add in the command buttons panel
		int count = mCmdButtonPanel.getComponentCount();
		// The inherited command buttons are appended in their container order, after the Exact and
		// Options buttons.
		for( int i=0; i < count; i++ ) {
			cmpOrderVec.add( mCmdButtonPanel.getComponent( i ) ); 						
		}
		
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy( cmpOrderVec, /* lastInTabSeqeucence */ false ) );
	}			
}
