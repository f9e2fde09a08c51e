package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
*	This class defines the variable groups page of the restructure wizard
*	This is the second page
*
*/
public class V2CVarGroupsPage extends AbstractWizardPage 
					implements DocumentListener, ItemListener
{
    
    /** resource key for labels */
    public static final	String    IDS_ONE_GROUP_RADIO = "IDS_REST_V2C_VARGRP_ONE_RADIO";
    public static final String	IDS_MULTIPLE_GROUP_RADIO = "IDS_REST_V2C_VARGRP_MANY_RADIO";
    public static final String	IDS_MULTIPLE_GROUP_TEXT = "IDS_REST_V2C_VARGRP_MANY_TEXT";

    JRadioButton mMultipleRadio;
    ContextEnabledTextField mMultipleText;
    JLabel	mMultipleLabel;
    
    
	private JRadioButton mOneRadio;

	private int mTotalVar;
	private DialogFocusTraversalPolicy	mPolicy;

	/**
	 * Constructor
	 *
	 */
	public V2CVarGroupsPage( BaseWizardDialog dlg )
	{
		// The first argument is this page's key in the wizard, and the false is passed on
		// unchanged to the base page.
		super( "V2CVariableGroups", dlg.getResString("IDS_REST_V2C_VARGRP_TITLE"), dlg, false );
	}
	
	/**
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
	 */
	public void init()
	{
		// Initialize all internal variables
		initVars();

		// GB Layout for laying out each component
		GridBagConstraints	gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;	// Just get maximum real estate for now
	
		// Define our insets which we can use as we progress through the layout
        int groupGap = DialogUtil.getComponentGroupGap();
		Insets	ins = new Insets( 0, groupGap, groupGap, groupGap );

		// Set up header
		JPanel	headerPanel = setupPageHeader();
		DialogUtil.normalizeLabelWidths( headerPanel );
		// Row 0 is the header, row 1 a separator, row 2 the body, and row 3 a closing separator.
		DialogUtil.addUsingGBL( mWizardPage, headerPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );

		// Add a horizontal line between the heading and following stuff
		ins.top = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JSeparator separator = new JSeparator();
		DialogUtil.addUsingGBL( mWizardPage, separator, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );
	
		// Now set up the body
		JPanel	bodyPanel = setupPageBody();
		// Only the body row takes extra height, so the header and separators keep their natural
		// size.
		gbc.weighty = 1;	// get as much height as we can
		ins.top = groupGap;
		DialogUtil.addUsingGBL( mWizardPage, bodyPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );
		
		// Add ending horizontal separator
		gbc.weighty = 0;
		separator = new JSeparator();
		DialogUtil.addUsingGBL( mWizardPage, separator, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );

		setTabTraversalOrder();
	}

	public boolean isMultipleRadioSeleted()
	{
	    return mMultipleRadio.isSelected();
	}
	
	public String getDialogHelpID()
	{
		return	"idh_rdwiz_v2c_step2";
	}

	public String getMultipleTextValue()
	{
	    return mMultipleText.getText();
	}
	
	/**
	 * @return Returns whether mOneRadio is selected.
	 */
	public boolean isOneRadioSelected()
	{
		return	mOneRadio.isSelected();
	}
	/**
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#validate()
	 */
	public boolean validate()
	{
		boolean	valid = true;	// assume innocence until proven guilty
		
		if ( mMultipleRadio.isSelected() )
		{
			// Need to input # of variable groups
			
			//look for valid number of variable groups
			int	records = Integer.parseInt(mMultipleText.getText());
			// Group count must be from 2 up to the number of variables in the active dataset (10
			// when none was found). With 12 variables, 2 through 12 pass and 1 or 13 are rejected.
			if ( records < 2  ||  records > mTotalVar )
			{
				// Not valid group number
				// Tell user the valid range
				SpssAlertOptionPane.showWarningMessageDialog( mWizardDialog,
															 String.format( mWizardDialog.getResString("ERR_REST_MAX_WARNING"), 
															                new Integer(mTotalVar) ), 
															 VersionInfo.getAppVersionString() );
				// Focus returns to the field with its text selected, so the user can type over the
				// rejected number.
				mMultipleText.requestFocus();
				mMultipleText.selectAll();
				valid = false;
			}
		}
			
		return	valid;
	}
	
	public boolean validateOnBack()
	{
		// Going back with an empty count warns here instead of reaching validate(), which parses
		// the text as an int.
		if ( mMultipleRadio.isSelected() &&  mMultipleText.getText().length() == 0 )
		{
			SpssAlertOptionPane.showWarningMessageDialog( mWizardDialog,
														 String.format( mWizardDialog.getResString("ERR_REST_MAX_WARNING"), 
														                new Integer(mTotalVar) ), 
														 VersionInfo.getAppVersionString() );
			mMultipleText.requestFocus();
			return false;
		}
		else
			return validate();
	}
	
	public String	getNextPage()
	{
		// This name must match the key of the next page registered with the wizard.
		return	"V2CSelectVarPage";
	}
	
	public boolean isLastPage()
	{
		return	false;
	}
	
	public boolean	hasNextPage()
	{
		return	true;
	}
	
	/**
	 * DocumentListener
	 */
	public void insertUpdate( DocumentEvent de )
	{
	    // Each keystroke or paste turns Next on or off depending on whether the count field is
	    // empty.
	    if ( mMultipleRadio.isSelected() )
	    {
	        mWizardDialog.enableNext( mMultipleText.getText().length() > 0 );
	    }
	    else
	    {
	        mWizardDialog.enableNext( true );
	    }
	}
	
	/**
	 * ItemListener
	 */
	public void itemStateChanged( ItemEvent ie )
	{
	    // The label and field are usable only while multiple groups is chosen.
	    boolean		enabled = mMultipleRadio.isSelected();
	    
	    mMultipleLabel.setEnabled( enabled );
	    mMultipleText.setEnabled( enabled );
	    mMultipleText.setOpaque( enabled );
	    
        // Next needs a non-empty count only for multiple groups. With one group Next is always
        // allowed.
        if ( mMultipleRadio.isSelected() )
        {
            mWizardDialog.enableNext( mMultipleText.getText().length() > 0 );
        }
        else
        {
            mWizardDialog.enableNext( true );
        }
	}	    

	public void	removeUpdate( DocumentEvent de )
	{
        // Deleting the last digit disables Next while multiple groups is selected.
        if ( mMultipleRadio.isSelected() )
        {
            mWizardDialog.enableNext( mMultipleText.getText().length() > 0 );
        }
        else
        {
            mWizardDialog.enableNext( true );
        }
	}
	
	public void changedUpdate( DocumentEvent de )
	{
        // This only re-checks when multiple groups is selected. Next is left unchanged otherwise.
        if ( mMultipleRadio.isSelected() )
        {
            mWizardDialog.enableNext( mMultipleText.getText().length() > 0 );
        }
	}
	
	protected void aboutToShowPanel()
	{
		super.aboutToShowPanel();
	    
	    // The dialog is shared by all wizard pages, so this page's focus order is reinstalled
	    // every time it is shown.
	    mWizardDialog.setFocusTraversalPolicy( mPolicy );
	    mPolicy.getDefaultComponent( mWizardDialog ).requestFocusInWindow();
	    
        // Coming back to the page with multiple groups selected and an empty count keeps Next
        // disabled.
        if ( mMultipleRadio.isSelected() )
        {
            mWizardDialog.enableNext( mMultipleText.getText().length() > 0 );
        }
	}
	
	// Private methods
	 private void	initVars()
	{
	    SpssButtonGroup	bg = new SpssButtonGroup();

        ToggleButtonAction a = new ToggleButtonAction( mWizardDialog, IDS_ONE_GROUP_RADIO );
        mOneRadio = new JRadioButton( a );
		bg.add( mOneRadio );
		
		a = new ToggleButtonAction( mWizardDialog, IDS_MULTIPLE_GROUP_RADIO );
        mMultipleRadio = new JRadioButton( a );
        
        // Both radios listen, so the field state is recomputed whichever button raises the event.
        // Each switch fires once for the deselected button and once for the selected one.
        mOneRadio.addItemListener( this );
        mMultipleRadio.addItemListener( this );
        
        
        bg.add( mMultipleRadio );
		
		//Need to set action for mMultipleText
		mMultipleText = new ContextEnabledTextField();
		TextFieldAction	textFA = new TextFieldAction( mWizardDialog, IDS_MULTIPLE_GROUP_TEXT );
		
		mMultipleText.setAction( textFA );
		// The digit-only document must be installed before the listener is added and before
		// setDefaults puts "2" in. The listener belongs to the new document, so it would be lost
		// if the document were swapped afterwards.
		mMultipleText.setDocument( new NumDoc() );
		mMultipleText.getDocument().addDocumentListener( this );
		
		mMultipleLabel = DialogUtil.createLabel( mWizardDialog, "IDS_REST_V2C_VARGRP_MANY_LABEL" );
		mMultipleLabel.setLabelFor( mMultipleText );
		
		// Need total # variables
		mTotalVar = getTotalSpssVar(); 
		
		// Now set defaults correctly
		setDefaults();
	}
	
	private int		getTotalSpssVar()
	{
		// Used when there is no designated data window or it has no dataset id.
		int		vars = 10;
		SpssFrame	frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow( DocType.DE_DOC );
		if ( frame instanceof DataFrame )
		{
			LocallyUniqueId	docId = ((DataFrame)frame).getDatasetId();
			if ( docId != null )
			{
				vars = DataMgr.getDataMgr().getDataSource( docId ).columnCount();
			}
		}

		return	vars;
	}

	/**
	 * Sets the default selections for the radio buttons and edit box
	 */
	private void	setDefaults()
	{
        // Selecting mOneRadio through the shared button group leaves mMultipleRadio off. The count
        // field therefore starts disabled.
        mOneRadio.setSelected( true );

		mMultipleText.setColumns( 4 );
		// "2" is the smallest count validate() accepts, so switching to multiple groups starts
		// with a valid value.
		mMultipleText.setText( "2" );
		mMultipleText.setEnabled( false );
		// A non-opaque field shows the panel behind it, so the disabled box blends in until
		// multiple groups is chosen.
		mMultipleText.setOpaque( false );
		mMultipleLabel.setEnabled( false );
	}
	
	private JPanel setupPageHeader()
	{
		// create a new GridBagLayout panel to hold the heading
		JPanel  panel = new JPanel( new GridBagLayout() );
		GridBagConstraints	gbc = new GridBagConstraints();

		// weightx one, weighty zero
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		// User can't resize stuff here.
		gbc.fill = GridBagConstraints.NONE;
		
		// Now set up the insets
        int groupGap = DialogUtil.getComponentGroupGap();
		int mTopMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets	ins = new Insets( mTopMargin, groupGap, 0, groupGap );
		
		// Set up top, bold label for heading
		// Now give it my bold 18 font
		JLabel label = new JLabel( mWizardDialog.getResString( "IDS_REST_V2C_VARGRP_HEAD1" ) );
		// Only the heading line is bold 18 point; later lines keep the default font.
		label.setFont( label.getFont().deriveFont( Font.BOLD, 18 ) );
		DialogUtil.addUsingGBL( panel, label, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, ins );
		
		// 2nd line of heading
		label = new JLabel( mWizardDialog.getResString( "IDS_REST_V2C_VARGRP_HEAD2" ) );
		DialogUtil.addUsingGBL( panel, label, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, ins );
		
		// 3rd line under 2nd line offset and indented
		ins.left = 0;
		label = new JLabel( mWizardDialog.getResString( "IDS_REST_V2C_VARGRP_HEAD3" ) );
		DialogUtil.addUsingGBL( panel, label, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );
		
			// 4th line of intro
			JTextArea	textArea = new JTextArea( mWizardDialog.getResString( "IDS_REST_V2C_VARGRP_HEAD4" ) );
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			textArea.setLineWrap( true );
			textArea.setWrapStyleWord( true );
			textArea.setBorder( null );
			textArea.setOpaque( false );
			// These text areas only wrap long text. They are borderless, see-through and skipped
			// by keyboard focus.
			textArea.setFocusable( false );
			DialogUtil.addUsingGBL( panel, textArea, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );
			
		// 5th line of intro
		gbc.weighty = 1;
		textArea = new JTextArea( mWizardDialog.getResString( "IDS_REST_V2C_VARGRP_HEAD5" ) );
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		textArea.setLineWrap( true );
		textArea.setWrapStyleWord( true );
		textArea.setBorder( null );
		textArea.setOpaque( false );
		textArea.setFocusable( false );
		DialogUtil.addUsingGBL( panel, textArea, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );
			
		// so, we should be done with the text. Now down the right side should
		// be a i icon
		ResourceBundle  rb = ResUtil.getBundle( CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() );
		URL	imageURL = ResUtil.getImageResourceFullPath( CommonDlgResBundle.getImageFolder() + ResUtil.getString( rb, "IDS_INFO_DOT_IMAGE" ) );
		ImageIcon   ii = new ImageIcon( imageURL );
		label = new JLabel( ii );
		gbc.weightx = 0;
		ins.left = groupGap;
		ins.right = DialogUtil.getStandardControlInsets().right;
		// The icon spans rows 2 to 4, so it lines up beside the third, fourth and fifth heading
		// lines.
		DialogUtil.addUsingGBL( panel, label, gbc, 0, 2, 1, 3, GridBagConstraints.FIRST_LINE_START, ins );
		
		// So return to caller
		return	panel;
	}
	
	private JPanel setupPageBody()
	{
		// Create a GB panel to hold the stuff
		JPanel  panel = new JPanel( new GridBagLayout() );

		GridBagConstraints	gbc = new GridBagConstraints();

		// weightx one, weighty zero
		gbc.weightx = 1;
		gbc.weighty = 0;
	
		// User can't resize stuff here.
		gbc.fill = GridBagConstraints.NONE;

		// Now set up the insets
        int gap = DialogUtil.getComponentGroupGap();
		// The doubled left inset indents the body text and radios beyond the icons in column 0.
		Insets	ins = new Insets( gap, gap * 2, 0, gap );

		// First line should define what are the cases
		JLabel label = new JLabel( mWizardDialog.getResString( "IDS_REST_V2C_VARGRP_BODY1" ) );
		DialogUtil.addUsingGBL( panel, label, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );
		
		// Next will be the two radio cases
		ins.top = gap * 2;
		DialogUtil.addUsingGBL( panel, mOneRadio, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );
		
		ins.top = gap;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL( panel, setupMultipleVarPanel(), gbc, 1, 2, 1, 1, GridBagConstraints.LINE_START, ins );
		
		// left side should have an icon
		ImageIcon  ii = new ImageIcon( mWizardDialog.getResImageURL( "IDS_RESTDATA_V2C_ONETRANS_IMAGE" ) );
		label = new JLabel( ii );
		gbc.weightx = 0;
		gbc.weighty = 0;
		ins.left = gap;
		// The one-group icon spans rows 0 and 1, beside the intro text and the one-group radio.
		DialogUtil.addUsingGBL( panel, label, gbc, 0, 0, 1, 2, GridBagConstraints.FIRST_LINE_START, ins );
		
		//	2nd icon
		ii = new ImageIcon( mWizardDialog.getResImageURL( "IDS_RESTDATA_V2C_MULTITRANS_IMAGE" ) );
		label = new JLabel( ii );
		gbc.weighty = 1;
		// The multiple-group icon starts at row 2, beside the panel holding the second radio and
		// its count field.
		DialogUtil.addUsingGBL( panel, label, gbc, 0, 2, 1, 3, GridBagConstraints.FIRST_LINE_START, ins );
		
		// This is it, the body of this page
		return	panel;
	}
	
	/**
	 *	Creates a panel for grouping the multiple groups radio and its edit box
	 */
	private JPanel setupMultipleVarPanel()
	{
		JPanel  panel = new JPanel( new GridBagLayout() );
		GridBagConstraints	gbc = new GridBagConstraints();

		// weightx one, weighty zero
		gbc.weightx = 1;
		gbc.weighty = 0;
	
		// User can't resize stuff here.
		gbc.fill = GridBagConstraints.NONE;
		
        int groupGap = DialogUtil.getComponentGroupGap();
		Insets	ins = new Insets( groupGap, 0, DialogUtil.getStandardControlInsets().bottom, 0 );
		
		// Add radio
		DialogUtil.addUsingGBL( panel, mMultipleRadio, gbc, 0, 0, 2, 1, GridBagConstraints.LAST_LINE_START, ins );
		
		//	Add the prefix label to the edit box
		ins.left = groupGap * 3;
		ins.top = 0;
		gbc.weightx = 0;
		DialogUtil.addUsingGBL( panel, mMultipleLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );
		
		// Add the edit box
		gbc.weightx = 1;
		ins.left = groupGap;
		DialogUtil.addUsingGBL( panel, mMultipleText, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins );


		// Finish
		return	panel;
	}
	
	private void	setTabTraversalOrder()
	{
		Vector	list = new Vector();
		
		// the radios
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add( mOneRadio );
		bg.add( mMultipleRadio );

		// The radios go in as one group entry and the count field follows them. The wizard dialog
		// turns this list into the tab order.
		list.add( bg );
		list.add( mMultipleText );
		
		// The cast requires this page to be hosted by a RestructureDataWizDlg.
		Vector	vTabOrder = ((RestructureDataWizDlg)mWizardDialog).getTabTraversal( list );
		mPolicy = new DialogFocusTraversalPolicy( vTabOrder, false );
	}
	
	
	
	/**
	 * Document that accepts only digits and warns the user otherwise
	 */
	private class	NumDoc extends PlainDocument
	{
        /**
         * The whole insertion is rejected if any character is not a digit. A pasted "12a" inserts
         * nothing, not "12". An empty string passes. Character.isDigit also accepts digits from
         * non-Latin scripts.
         */
        public void insertString( int offset, String str, AttributeSet a ) throws BadLocationException 
        {
        	char[]	chars = str.toCharArray();
        	
        	boolean	allDigits = true;
        	for ( char c : chars )
        	{
        		if ( !Character.isDigit( c ) )
        		{
        			allDigits = false;
        			break;
        		}
        	}
        	
        	if ( allDigits )
        	{
				super.insertString( offset, str, a );
        	}
        	else
        	{
				// The warning quotes the valid group range, not the bad character, so the user is
				// reminded of the limit.
				SpssAlertOptionPane.showWarningMessageDialog( mWizardDialog,
															 String.format( mWizardDialog.getResString("ERR_REST_MAX_WARNING"), 
															                new Integer(mTotalVar) ), 
															 VersionInfo.getAppVersionString() );
        	}
        }
    }
}
