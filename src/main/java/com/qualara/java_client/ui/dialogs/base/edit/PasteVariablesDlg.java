package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog for getting the user options when pasting new variables.
 *  
 */
public class PasteVariablesDlg extends BaseDialog
{
    // ******************* Constructors ****************************
    
	public PasteVariablesDlg( SpssFrame parentFrame )
	{
		// The true argument is passed to the base dialog as its second constructor argument.
		// Strings come from the edit bundle in the current locale.
		super( 	parentFrame            , 
				true                   , 
				ResUtil.getBundle( EditResBundle.getDefaultResourceBundleName(), 
				ResUtil.getLocale() )  , 
				EditResBundle.getImageFolder() 
			);
		
		// The title key is looked up in the edit resource bundle passed to the base dialog.
		setTitle( getResString( "IDS_PASTE_VARIABLES_TITLE" ) );
		
		// This is called after the title is set, but before init has packed the dialog to its
		// final size.
		setLocationRelativeTo( getParent() );
	}

	
	// ******************* Public Methods **************************
	
	/**
	 *  Implements abstract class in base dialog.  Gets the help
	 *  from the book.
	 */
	public void doHelp()
	{
	    StatsHelp.getStatsHelp().showHelp( StatsHelp.Book.BASE, getDialogHelpID() );
	}

	/**
	 *  Returns the help book manual identifier name for this dialog.
	 * @return The dialogs help book manual identifier.
	 */
	public String getDialogHelpID()
	{
		return "idh_idd_pastevars";
	}
	
	
	public StringTextField getVariableNameTextField()
	{
		return mVarNameTextField;
	}

	public boolean isOkPressed()
	{
		return mIsOkPressed;
	}
	/**
	 * This is null unless OK passed validation.
	 */
	public DataModel getData()
	{
		return mDataModel;
	}
	
	/**
	 * This returns the count field itself, not a parsed number. Its text can change until the
	 * dialog is disposed.
	 */
	public IntTextField getNumberOfVarsCreated()
	{
		return mNumberSpinnerTextField;
	}
	
    // ******************* Protected Methods ******************************
    
    /**
     *  Override the default method to change the behavior of the
     *   help button in each os.
     *  Overrides default method which sets up the OK, Cancel, Help buttons
	 *	for the dialog.
	 *
     */ 
    protected JPanel setupCmdButtonPanel()  
    {
		JPanel cmdButtonPanel = new JPanel( true ) ;		

		Insets  btnInsets = DialogUtil.getStandardButtonInsets();
		cmdButtonPanel.setBorder( new EmptyBorder( DialogUtil.getMainButtonGap(), 0, 0, 0 ) );
		
		//  Create the buttons but use a special version of the help
		//    button so that it looks different
		JButton okBtn      = new JButton( new OkAction() );
		JButton cancelBtn  = new JButton( new CancelAction() );
        JButton helpBtn    = new JButton( new HelpAction() );
        
        DialogUtil.setupMacHelpButton( helpBtn );

		//
		//  Create a panel to put it all in
		//
		int horizontalInset = btnInsets.left + btnInsets.right;
		// On Mac, Help sits at the left, and Cancel and OK are right-aligned with OK last. Cancel
		// alone takes the extra horizontal weight, which pushes the pair to the right edge.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			cmdButtonPanel.setLayout(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			int rowLoc = 0;
			Insets gapIns = null;
			c.weightx = 0.0;
			c.weighty = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(cmdButtonPanel, helpBtn, c, 0, rowLoc, 1, 1, anchor, gapIns );
			
			anchor = GridBagConstraints.FIRST_LINE_END;
			// The same left gap, the sum of the standard left and right button insets, separates
			// Cancel from Help and OK from Cancel.
			gapIns = new Insets(0, horizontalInset, 0, 0);
			c.weightx = 1.0;			
			c.fill = GridBagConstraints.NONE;			
			DialogUtil.addUsingGBL(cmdButtonPanel, cancelBtn, c, 1, rowLoc, 1, 1, anchor, gapIns );
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx = 0.0;
			DialogUtil.addUsingGBL(cmdButtonPanel, okBtn, c, 2, rowLoc, 1, 1, anchor, gapIns );
		}
		else
		{
			// On other platforms the buttons are centered in the order OK, Cancel, Help, with the
			// same horizontal gap.
			cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, horizontalInset , 0));
			cmdButtonPanel.add( okBtn );
			cmdButtonPanel.add( cancelBtn );
			cmdButtonPanel.add( helpBtn );
		}
		
		//  Pressing enter in a dialog will trigger the default set here.
		JRootPane rootPane = this.getRootPane(); 	   
		// Pressing Enter anywhere in the dialog runs OkAction, including its validation.
		rootPane.setDefaultButton( okBtn );

		//  Tie the comps together for an "either or" effect
		DialogUtil.createCmdButtonGroup( cmdButtonPanel );
		
		return cmdButtonPanel;
    }
	
	/** 
     *  Initializes those instance variables necessary before creating the UI, 
     *  intializes the UI, then initialize default values for the controls, and 
     *  set tab order.
     */
    protected void init()
    {
    	// initVars must run before setupUI, because setupUI places controls that initVars creates.
    	// setTabTraversal must run after the command button panel exists, because it reads that
    	// panel's buttons.
    	super.init();
        JPanel viewPanel = getViewPanel();
        //  Initialize those instance variables that must be initialized 
        //   in order to create the UI.
        initVars();

        //  Initialize the UI.
        setupUI( viewPanel );

        //  Setup tab traversal.
        setTabTraversal();

        //  Set defaults.
        setDefaults();
        
		//  Finally, calculate the best size.  This allows
		//    "pack" to consider the messages that
		//    were set above
		pack() ;
    }
    
    // ******************* Private Methods *****************************
    
    /**
     *  Validates values for the VARNAME TEXT control
     *  Result: If its a bad varname then it displays a messagebox
     *
     */
    private boolean isValidVarName()
    {
	
    boolean result = true;
    	
	int intvarNameError = VarNameValidator.validateSPSSName( 
    	mVarNameTextField.getText(), true).asInt();
	
	// Any result other than 100 from the validator is passed on as an error code. The warning's
	// return value decides whether the name is still accepted.
	if( intvarNameError != 100 )
	{
	    //  Show a different message depending on the kind of error.
	    
	    result = DialogUtil.showBadSpssVarNameWarning( intvarNameError, this ) ;
	    
	    // A false result keeps the dialog open. It puts focus back on the name with its text
	    // selected so the user can retype it.
	    if ( result == false )
	    {
	    	//  Force focus to the textfield.
		    mVarNameTextField.requestFocus();
		    mVarNameTextField.selectAll();
	    }

	}
    	return result;
    }
    
    /**
     *  Validates values for the NUMBER TEXT control and VARNAME SUFFIX
     *  Result: If its empty then it displays messagebox and returns false
     *          otherwise it just returns true
     *
     */
    private boolean isTextFieldsEmpty()
    {
    	boolean isValid = true;
    	
       	// The number of variables is checked before the suffix, so only the first empty field is
       	// reported and focused. Both cases use the same ERR_NUMBERFORMAT message.
       	if (mNumberSpinnerTextField.getText().equals("")) 
    	{
			SpssAlertOptionPane.showWarningMessageDialog(this, 
				getResString("ERR_NUMBERFORMAT"),
				VersionInfo.getAppVersionString() );
			mNumberSpinnerTextField.requestFocus();
			isValid = false;
    	} 
		else if(mNameSpinnerTextField.getText().equals(""))
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, 
					getResString("ERR_NUMBERFORMAT"),
					VersionInfo.getAppVersionString() );
			mNameSpinnerTextField.requestFocus();
			isValid = false;
    	}

    	return isValid;
    }
    
    /**
     *  Sets up the default values for the dialog.
     *
     */
    private void setDefaults()
    {
    	//  Give focus to the number of variables spinner and 
    	//   select the whole number.
		mNumberSpinnerTextField.requestFocus();
		mNumberSpinnerTextField.selectAll();
    }
    
    /**
     *  Sets the Tabbing Order for the objects
     *
     */
    private void setTabTraversal()
    {
		//  The traversal policy takes a vector of components and sets up the 
		//    tab traversal in the order they appear in the vector.
		Vector traversalOrder = new Vector() ;
		
		//  Add in the main controls of the dialog.
		traversalOrder.add( mNumberSpinnerTextField );
		traversalOrder.add( mVarNameTextField );
		traversalOrder.add( mNameSpinnerTextField );
		
		//   Add in the buttons from the cmdButtonPanel.
		traversalOrder.addAll( Arrays.asList( mCmdButtonPanel.getComponents() ) );
    	
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy( traversalOrder, false ) );
    }
    
    /**
     *  Sets up the Instance variables.
     *  All controls and LayoutManagers are instantiated.
     *
     */
    private void initVars()
    {
		// mConstraints and mInsets are shared by every addUsingGBL call and are changed before
		// each one. Changing the order of the setup calls changes the weights, fill and insets
		// that later components inherit.
		mConstraints = new GridBagConstraints();
		mInsets = new Insets( 0, 0, 0, 0 );

		// For the numberofvariables spinner box
        mNumberSpinnerTextField = new IntTextField( 1, 9999 );
        // The document limits input to 4 characters, which matches the upper bound of 9999 on the
        // field and the spinner model.
        mNumberSpinnerTextField.setDocument( new FixedLengthNumericDocument( 4, true,false ) );

        // For the VarNameTextBox
        mVarNameTextField = new StringTextField( 10 );

        //For the VarNamNumberSpinnerTextField
        mNameSpinnerTextField = new IntTextField( 0, 9999 );
        // The suffix allows 0, while the variable count starts at 1. This matches the minimums of
        // the two spinner models.
        mNameSpinnerTextField.setDocument( new FixedLengthNumericDocument( 4, true,false ) );
        
    }
    
    /**
     *  Creates all of the controls, panels, and containers, and adds them to 
     *  the view panel.
     *
     * @param viewPanel  View panel to add all of the controls, panels, and containers to.
     */
    private void setupUI( JPanel viewPanel )
    {
    	int anchor = GridBagConstraints.NORTHWEST;

		JPanel numberPanel   = setupNumberOfVariablesPanel();
		JPanel varNamesPanel = setupVariableNamesPanel();

		//  Fill in all of the GUI elements to the 
		//    main panel, the content panel of this 
		//    dialog.
		//  Add in the content
		mConstraints.fill    = GridBagConstraints.HORIZONTAL;
		mConstraints.weightx = 1.0 ;
    	DialogUtil.addUsingGBL( viewPanel, numberPanel, mConstraints, 0, 0, 1, 1, anchor, null );
    	// Only the second panel gets vertical weight, so extra height goes below the variable name
    	// row.
    	mConstraints.weighty = 1.0 ;
    	DialogUtil.addUsingGBL( viewPanel, varNamesPanel, mConstraints, 0, 1, 1, 1, anchor, null );
    	
    }
    
    /**
     *  Creates a panel that has the number of variables label and spinner.
     *
     * @return JPanel  Panel with the number of variables controls.
     */
    private JPanel setupNumberOfVariablesPanel()
    {
		JPanel panel = new JPanel( new GridBagLayout() );
		
		//setup the label for the number of variables spinner.
		JLabel varsNumLabel = DialogUtil.createLabel( this, "IDS_PASTE_VARIABLES_NO_OF_VARIABLES" );
		varsNumLabel.setLabelFor( mNumberSpinnerTextField );
		//use varNumLabel in the gridbag using the other constraints
		int anchor = GridBagConstraints.NORTHWEST ;
		
		int inset = DialogUtil.getGroupBoxInnerMargin();
		
		//1. Setup spinner label.
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		// The label gets the group margin on its top and left. The spinner then gets a right
		// margin to close the row.
		mInsets.set( inset, inset, 0, 0 );
		DialogUtil.addUsingGBL( panel, varsNumLabel, mConstraints, 0, 0, 1, 1, anchor, mInsets );
		
		//2. Setup number spinner.
		//Create a spinner model.
		SpinnerNumberModel sNumberModel = new SpinnerNumberModel( 1, 1, 9999, 1 );
		NumberSpinner numberSpinner = new NumberSpinner( mNumberSpinnerTextField, sNumberModel );
		mInsets.set( inset, controlInsets.left, 0, inset );
		// The spinner column takes the extra width. The weightx of 1.0 set in setupUI still
		// applies to the label.
		mConstraints.weightx = 1.0;
		DialogUtil.addUsingGBL( panel, numberSpinner, mConstraints, 1, 0, 1, 1, anchor, mInsets );
		
		return panel;
		
    }

    private JPanel setupVariableNamesPanel()
    {
    	JPanel panel = new JPanel( new GridBagLayout() );

    	//  Setup the label for the variable names group.
    	JLabel varName = DialogUtil.createLabel( this, "IDS_PASTE_VARIABLES_VARIABLE_NAME" );
    	varName.setLabelFor( mVarNameTextField );
    	int anchor = GridBagConstraints.NORTHWEST ;
    	
    	int inset = DialogUtil.getGroupBoxInnerMargin();
    	//  Top inset for this row is twice the group box margin.
    	int labelInset = inset + inset;
    	Insets controlInsets = DialogUtil.getStandardControlInsets();
    	
    	// The weight and insets left over from setupNumberOfVariablesPanel are reset here before
    	// the label is added.
    	mConstraints.weightx = 0.0;
    	mInsets.set( labelInset, inset, 0, 0 );
    	DialogUtil.addUsingGBL( panel, varName, mConstraints, 0, 0, 1, 1, anchor, mInsets );
    	
    	//  Setup the variable name text.
    	mConstraints.weightx = 1.0 ;
    	// The name field stretches to take the row's extra width. The suffix spinner after it is
    	// reset to NONE with zero weight so it keeps its preferred size.
    	mConstraints.fill = GridBagConstraints.BOTH;
    	mInsets.set( labelInset, controlInsets.left, 0, 0 );
    	DialogUtil.addUsingGBL( panel, mVarNameTextField, mConstraints, 1, 0, 1, 1, anchor, mInsets );
    	
    	//  Setup its spinner.
    	SpinnerNumberModel sNumberModel = new SpinnerNumberModel( 1, 0, 9999, 1 );
		NumberSpinner varNameNumberSpinner = new NumberSpinner( mNameSpinnerTextField, sNumberModel );
		
		mConstraints.weightx = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		mInsets.set( labelInset, inset, 0, inset );
		DialogUtil.addUsingGBL( panel, varNameNumberSpinner, mConstraints, 2, 0, 1, 1, anchor, mInsets );
		
		return panel;
    }
    
    // ******************* Inner Classes ****************************
    
    /**
     * Holds the data that this dialog modifies.
     *
     */
    public class DataModel
    {
		/**
		 * Constructor to set the data.
		 *
		 */
		private DataModel( String newName, int newSuffix, int vars )
		{
			mVarName            = newName;
			mSuffixNo           = newSuffix;
			mNoOfVariables      = vars;
		}
		
		/**
		 * Returns the variable name that was entered in the control.
		 *
		 * @return String Variable name set in the variable name edit control.
		 */
		public String getVarName()
		{
			return mVarName;    
		}
		
		/**
		 * Returns the variable name suffix that was entered in the control.
		 *
		 * @return int Variable name suffix set in the variable name suffix edit control.
		 */
		public int getVariableSuffix()
		{
			return mSuffixNo;    
		}
		

		/**
		 * Returns the number of variables that the user had set in the spinner.
		 *
		 * @return int  Number of variables to create.
		 */
		public int getNoOfVariablesToCreate()
		{
			return mNoOfVariables;    
		}
		
		
	    private String    mVarName;
	    private int       mSuffixNo;
	    private int       mNoOfVariables;
    }

    private class HelpAction extends AbstractAction {
        HelpAction() {
            putValue( NAME, ResUtil.getCommonDlgString( "IDS_HELP" ) ) ;
            // The accelerator is stored on the action. Whether F1 actually triggers it depends on
            // how the button or key bindings use the action.
            putValue( ACCELERATOR_KEY, KeyEvent.VK_F1 ) ;
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    private class OkAction extends AbstractAction {
        OkAction() {
            putValue( NAME, ResUtil.getCommonDlgString( "IDS_OK" ) ) ;
        }

        public void actionPerformed(ActionEvent pAction) {
        	
        	// Both checks must pass before anything is read. The name check runs first, so when
        	// both fields are bad only the name warning is shown. isTextFieldsEmpty returns true
        	// when both numeric fields hold text, despite its name.
        	if(isValidVarName() && isTextFieldsEmpty())
        	{
        		
        		// This flag and mDataModel are set only on a successful OK. After Cancel or
        		// closing the window, isOkPressed stays false and getData returns null.
        		mIsOkPressed = true;
        		
        		String varName          = 	PasteVariablesDlg.this.mVarNameTextField.getText();
				// parseInt is reached only after isTextFieldsEmpty has confirmed both fields are
				// non-empty. The fixed-length numeric documents limit each field to at most 4
				// characters, so the parsed value stays within 0 to 9999.
				int    varSuffix        = 	Integer.parseInt( PasteVariablesDlg.this.mNameSpinnerTextField.getText() );
				int    noOfVariables    = 	Integer.parseInt( PasteVariablesDlg.this.mNumberSpinnerTextField.getText() );
        		mDataModel              =   new DataModel(varName, varSuffix, noOfVariables);
        		dispose();
        	}      	
        }
    }

    private class CancelAction extends AbstractAction {
        CancelAction() {
            putValue( NAME, ResUtil.getCommonDlgString( "IDS_CANCEL" ) ) ;
        }

        public void actionPerformed(ActionEvent pAction) {
            // Cancel only disposes the dialog, so mIsOkPressed stays false and no DataModel is
            // built.
            dispose();      
        }
    }

	// ******************* Instance Variables - Controls ***********************
    //  Number of variables that will be created.
    private IntTextField                mNumberSpinnerTextField;  
    //  Variable name.
    private StringTextField             mVarNameTextField;
    //  Variable name suffix.
    private IntTextField                mNameSpinnerTextField;

	// ******************* Instance Variables - Non Controls ***********************
	
	//  Used to set constraints for GridbagLayout additions.
	private GridBagConstraints mConstraints ;
	
	//  Used to set insets for gridbaglayout additions.
	private Insets mInsets;

	//  Set to true if okay is actually pressed
	private boolean mIsOkPressed;

	// ******************* Instance Variables - Holder ***********************
	private DataModel mDataModel;

}
