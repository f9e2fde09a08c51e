/*
 * Builds the Output tab of a codebook procedure dialog: checkboxes pick which variable and file
 * properties to report, a combo and two radios set the variable display order, and a checkbox with
 * a number field sets a category limit. initPanel creates the controls (initVars), applies their
 * starting state (setDefaults) and lays them out (addComponents), and that order matters because
 * the later steps read fields that initVars assigns. getSyntax turns the current control state
 * into /VARINFO, an optional /FILEINFO and /OPTIONS subcommand text, and validateTab rejects
 * states that the syntax cannot express. The display-order combo holds the resource entries
 * followed by custom attribute names found on the active dataset's variables, so an index past
 * DISP_ORDER_VARLIST stands for an attribute.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.codebook;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import info.clearthought.layout.TableLayout;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Registered as item listener only on the suppress-display checkbox, so it can keep the
 * max-categories label and field enabled in step with that box.
 */
public class OutputTab extends BaseProcedureTab implements ItemListener 
{
    
    /**
     * Resource keys for the variable-information checkboxes; initVars builds each checkbox from a
     * ToggleButtonAction made with its key.
     */
    private static final String IDS_CODEBOOK_OUTPUT_VAR_POSITION_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_POSITION_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_LABEL_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_LABEL_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_TYPE_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_TYPE_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_FORMAT_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_FORMAT_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_MEASLEVEL_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_MEASLEVEL_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_ROLE_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_ROLE_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_VAL_LABELS_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_VALUE_LABELS_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_MISS_VALUES_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_MISSING_LABELS_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_CUST_ATTRIB_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_CUST_ATTRIB_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_VAR_RESV_ATTRIB_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_VAR_RESV_ATTRIB_LABEL";
    
    /**
     * Resource keys for the file-information checkboxes, the display-order combo and radios, the
     * suppress checkbox and the max-categories field, each bound to its control in initVars.
     */
    private static final String IDS_CODEBOOK_OUTPUT_FILE_FILE_NAME_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_FILE_FILE_NAME_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_FILE_LOCATION_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_FILE_LOCATION_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_FILE_NUM_CASES_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_FILE_NUM_CASES_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_FILE_LABEL_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_FILE_LABEL_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_FILE_DOCUMENTS_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_FILE_DOCUMENTS_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_FILE_WEIGHT_STAT_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_FILE_WEIGHT_STAT_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_FILE_CUST_ATTRIB_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_FILE_CUST_ATTRIB_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_FILE_RESV_ATTRIB_CHECKBOX_KEY = "IDS_CODEBOOK_OUTPUT_FILE_RESV_ATTRIB_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_DISP_ORDER_COMBO_KEY = "IDS_CODEBOOK_DISP_ORDER_COMBOBOX";
    private static final String IDS_CODEBOOK_OUTPUT_DISP_ORDER_ASCENDING_RADIO_KEY = "IDS_CODEBOOK_OUTPUT_ASCENDING_RADIO_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_DISP_ORDER_DESCENDING_RADIO_KEY = "IDS_CODEBOOK_OUTPUT_DESCENDING_RADIO_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_SUPRESS_DISPLAY_CHECK_KEY = "IDS_CODEBOOK_OUTPUT_SUPPRESS_DISPLAY_LABEL";
    private static final String IDS_CODEBOOK_OUTPUT_MAX_CATEGORIES_EDIT_KEY = "IDS_CODEBOOK_OUTPUT_MAX_CATS_EDIT";
    /**
     * Text placed in the max-categories field by setDefaults; it is a string because it goes
     * straight into setText.
     */
    private static final String DEFAULT_MAX_CATS_VALUE = "200";
    
    /**
     * Combo indices that getSyntax maps to fixed VARORDER keywords (0 ALPHA, 1 FILE, 2 MEASURE, 3
     * VARLIST); any index above 3 is read as a custom attribute name that addCustomAttributes
     * appended.
     */
    private static final int DISP_ORDER_ALPHA = 0;
    private static final int DISP_ORDER_FILE = 1;
    private static final int DISP_ORDER_MEASLEVEL = 2;
    private static final int DISP_ORDER_VARLIST = 3;
    
    /**
     * Variable-information choices; each selected box adds one keyword to /VARINFO, and
     * validateTab refuses the tab when all ten are cleared.
     */
    private JCheckBox mVarPositionCheck;
    private JCheckBox mVarLabelCheck;
    private JCheckBox mVarTypeCheck;
    private JCheckBox mVarFormatCheck;
    private JCheckBox mVarMeasLevelCheck;
    private JCheckBox mVarRoleCheck;
    private JCheckBox mVarValueLabelsCheck;
    private JCheckBox mVarMissingValuesCheck;
    private JCheckBox mVarCustAttribCheck;
    private JCheckBox mVarResvAttribCheck;
    
    /**
     * File-information choices; /FILEINFO is written only when at least one of these eight is
     * selected.
     */
    private JCheckBox mFileFileNameCheck;
    private JCheckBox mFileLocationCheck;
    private JCheckBox mFileNumCasesCheck;
    private JCheckBox mFileLabelCheck;
    private JCheckBox mFileDocumentsCheck;
    private JCheckBox mFileWeightStatusCheck;
    private JCheckBox mFileCustAttribCheck;
    private JCheckBox mFileResvAttribCheck;
    private JComboBox mDisplayOrderCombo;
    /**
     * Makes the ascending and descending radios mutually exclusive, so getSyntax can treat "not
     * ascending" as descending.
     */
    private SpssButtonGroup mDispOrderButtonGroup;
    private JRadioButton mAscendingRadio;
    private JRadioButton mDescendingRadio;
    /**
     * Gates both the MAXCATS keyword in getSyntax and the enabled state of the max-categories
     * label and field.
     */
    private SpssMultiLineCheckBox mSuppressDisplayCheck;
    private IntTextField mMaxCatsEdit;
    private JLabel mMaxCatsLabel;
    
    /**
     * Pixel spacing used for the gaps of the outer grid and for the vertical gap of the radio row.
     */
    private static int gap = 3;
    
    
    /**
     * Fields stay null until initPanel runs; the constructor only hands the parent dialog and a
     * flag to the base class.
     */
    public OutputTab( BaseTabbedDialog aParent )
    {
        super(aParent, true);
    }
    
    /**
     * The listener fires on both select and deselect, so a single handler covers enabling and
     * disabling.
     */
    public void itemStateChanged( ItemEvent aEvent ) 
    {
    	// Toggle the Max Cats label & edit box when Suppress Display checkbox change state
    	if( aEvent.getSource() == mSuppressDisplayCheck )
    	{
    		// Both widgets follow the checkbox: unchecking it disables the field, and getSyntax
    		// then leaves MAXCATS out and validateTab skips the number check.
    		mMaxCatsLabel.setEnabled( mSuppressDisplayCheck.isSelected() );
    		mMaxCatsEdit.setEnabled( mSuppressDisplayCheck.isSelected() );
    	}
    }
    
    /**
	 * Set the tab to its initial state
	 */
	public void reset() 
	{
		// Base reset runs first, then setDefaults restores every control and rebuilds the combo,
		// so attribute entries reflect the dataset active at reset time.
		super.reset();
		setDefaults();
	}
    
    /**
     * Get the help ID for the Codebook dialog
     *
     * @return String The help ID
     */
	public String getDialogHelpID() 
	{
        return "idh_codebook_output";
    }
    
    protected void initPanel() 
    {    	
        // Order is required: setDefaults and addComponents both read the controls that initVars
        // creates, and calling them earlier would hit null fields.
        super.initPanel();
        initVars();
        setDefaults();
        addComponents(this);
    }  
   
    /**
     * Perform tasks when tab is about to be shown.
     */
    protected void aboutToShowTab() 
    {
        // Rebuilt each time the tab is shown, so the focus order picks up whatever command buttons
        // the dialog holds at that moment.
        setFocusTraversalPolicy();
        
        SwingUtilities.invokeLater( new Runnable()
        {
            public void run()
            {
            }
        });
        
    }
    
    /**
     * Matches the first entry of the focus order built in setFocusTraversalPolicy.
     */
    protected JComponent getDefaultFocusComponent() 
    {
        return mVarPositionCheck;
    }
    
    /**
     * Builds three subcommand lines from the control state; with the defaults it yields the
     * /VARINFO text followed by POSITION LABEL TYPE FORMAT MEASURE ROLE VALUELABELS MISSING
     * ATTRIBUTES, no /FILEINFO, and /OPTIONS VARORDER=VARLIST SORT=ASCENDING MAXCATS=200.
     */
    String getSyntax() 
    {
        StringBuffer buffer = new StringBuffer();
        
        // VARINFO sub command
        buffer.append(SyntaxUtil.getSubCommand( "/VARINFO" ));
        // Keywords are appended in a fixed order, each with its own leading space, so the output
        // order never depends on the order the user clicked the boxes.
        if ( mVarPositionCheck.isSelected() ) 
        {
            buffer.append( " POSITION");
        }
        if (mVarLabelCheck.isSelected() ) 
        {
            buffer.append( " LABEL" );
        }
        if (mVarTypeCheck.isSelected() ) 
        {
            buffer.append(" TYPE" );
        }
        if (mVarFormatCheck.isSelected() ) 
        {
            buffer.append(" FORMAT" );
        }
        if ( mVarMeasLevelCheck.isSelected() ) 
        {
            buffer.append( " MEASURE" );
        }
        if (mVarRoleCheck.isSelected() ) 
        {
            buffer.append( " ROLE" );
        }
        if (mVarValueLabelsCheck.isSelected() ) 
        {
            buffer.append( " VALUELABELS" );
        }
        if (mVarMissingValuesCheck.isSelected()) 
        {
            buffer.append(" MISSING" );
        }        
        if (mVarCustAttribCheck.isSelected() ) 
        {
            buffer.append( " ATTRIBUTES" );
        }        
        if (mVarResvAttribCheck.isSelected() ) 
        {
            buffer.append( " RESERVEDATTRIBUTES" );
        }
        
        // Ends the /VARINFO line; the /OPTIONS line at the end gets no trailing newline.
        buffer.append( "\n" );
        
        // FILEINFO sub command
        if( fileVarItemChecked() )
        {
            buffer.append(SyntaxUtil.getSubCommand( "/FILEINFO" ));
            if ( mFileFileNameCheck.isSelected() ) 
            {
                buffer.append( " NAME" );
            }
            if (mFileLocationCheck.isSelected() ) 
            {
                buffer.append( " LOCATION" );
            }
            if (mFileNumCasesCheck.isSelected() ) 
            {
                buffer.append(" CASECOUNT" );
            }
            if (mFileLabelCheck.isSelected() ) 
            {
                buffer.append(" LABEL" );
            }
            if ( mFileDocumentsCheck.isSelected() ) 
            {
                buffer.append( " DOCUMENTS" );
            }
            if (mFileWeightStatusCheck.isSelected() ) 
            {
                buffer.append( " WEIGHT" );
            }
            if (mFileCustAttribCheck.isSelected() ) 
            {
                buffer.append( " ATTRIBUTES" );
            }
            if (mFileResvAttribCheck.isSelected() ) 
            {
                buffer.append( " RESERVEDATTRIBUTES" );
            }
            buffer.append( "\n" );
        }          
        
        // OPTIONS sub command
        buffer.append(SyntaxUtil.getSubCommand( "/OPTIONS" ));
        buffer.append( " VARORDER=" );
        // Exactly one of the following branches matches a non-negative index, since the fixed
        // indices are checked for equality and the attribute case covers everything above 3.
        int selectedIndex = mDisplayOrderCombo.getSelectedIndex();
        if( selectedIndex == DISP_ORDER_ALPHA )
        {
            buffer.append( "ALPHA" );
        }
        if( selectedIndex == DISP_ORDER_FILE )
        {
            buffer.append( "FILE" );
        }
        if( selectedIndex == DISP_ORDER_MEASLEVEL )
        {
            buffer.append( "MEASURE" );
        }
        if( selectedIndex == DISP_ORDER_VARLIST )
        {
            buffer.append( "VARLIST" );
        }
        // An attribute entry is written with its combo text, so selecting index 5 holding
        // "Priority" produces VARORDER=ATTRIBUTE(Priority).
        if( selectedIndex > DISP_ORDER_VARLIST )
        {
            buffer.append( "ATTRIBUTE(" + mDisplayOrderCombo.getItemAt( selectedIndex ) + ")" );
        }
        buffer.append( " SORT=" );
        // Descending is written whenever ascending is not selected; the button group means this is
        // the descending radio being on.
        if( mAscendingRadio.isSelected() )
        {
            buffer.append( "ASCENDING" );
        }
        else
        {
            buffer.append( "DESCENDING" );
        }
        // The field text goes in verbatim; validateTab is the step that checks it is a number of
        // at least 1.
        if( mSuppressDisplayCheck.isSelected() )
        {
        	buffer.append( " MAXCATS=" + mMaxCatsEdit.getText() );
        }
        
        return buffer.toString();
     
    }
    
    // checks whether one of the checkboxs in the File Information panel is checked
    boolean fileVarItemChecked()
    {
        if( mFileFileNameCheck.isSelected() || 
            mFileLocationCheck.isSelected() ||
            mFileNumCasesCheck.isSelected() ||
            mFileLabelCheck.isSelected() ||
            mFileDocumentsCheck.isSelected() ||
            mFileWeightStatusCheck.isSelected() ||
            mFileCustAttribCheck.isSelected() ||
            mFileResvAttribCheck.isSelected() 
            )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Runs two checks in order; the first failure shows a warning titled with the application
     * version, moves focus to the offending control and returns false without running the second
     * check.
     */
    protected boolean validateTab()
    {
        // The parenthesized OR is compared to false, so the warning appears only when all ten
        // variable boxes are cleared.
        if( 
            (mVarPositionCheck.isSelected() || 
             mVarLabelCheck.isSelected() ||
             mVarTypeCheck.isSelected() ||
             mVarFormatCheck.isSelected() ||
             mVarMeasLevelCheck.isSelected() ||
             mVarRoleCheck.isSelected() ||
             mVarValueLabelsCheck.isSelected() ||
             mVarMissingValuesCheck.isSelected() ||
             mVarCustAttribCheck.isSelected() ||
             mVarResvAttribCheck.isSelected()
            ) == false )
        {
            SpssAlertOptionPane.showWarningMessageDialog( mParent, getResString( "ERR_CODEBOOK_OUTPUT_VAR_INFO_ERR_MSG" ),
                    VersionInfo.getAppVersionString() );
            mVarPositionCheck.requestFocusInWindow();
            return false;
        }
    	// Validate that max cats edit has a valid number in it.
    	if( mSuppressDisplayCheck.isSelected() && mMaxCatsEdit.isEnabled() )
    	{
    		String	catsText = mMaxCatsEdit.getText();
    		if( catsText.length() == 0 || Integer.valueOf( catsText ).intValue() < 1 )
    		{
    			SpssAlertOptionPane.showWarningMessageDialog( mParent, getResString( "ERR_CODEBOOK_OUTPUT_MAX_CATS_ERR_MSG" ),
                                                            VersionInfo.getAppVersionString() );
    			mMaxCatsEdit.requestFocusInWindow();
                        return false;
    		}    		
    	}
    	return true;
    }
  
    /**
     * Creates every control and binds each to an action built from the parent dialog and its
     * resource key; the one action variable is reassigned for each new checkbox.
     */
    private void initVars()
    {
        ToggleButtonAction action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_POSITION_CHECKBOX_KEY );
        mVarPositionCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_LABEL_CHECKBOX_KEY );
        mVarLabelCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_TYPE_CHECKBOX_KEY );
        mVarTypeCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_FORMAT_CHECKBOX_KEY );
        mVarFormatCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_MEASLEVEL_CHECKBOX_KEY );
        mVarMeasLevelCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_ROLE_CHECKBOX_KEY );
        mVarRoleCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_VAL_LABELS_CHECKBOX_KEY );
        mVarValueLabelsCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_MISS_VALUES_CHECKBOX_KEY );
        mVarMissingValuesCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_CUST_ATTRIB_CHECKBOX_KEY );
        mVarCustAttribCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_VAR_RESV_ATTRIB_CHECKBOX_KEY );
        mVarResvAttribCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_FILE_FILE_NAME_CHECKBOX_KEY );
        mFileFileNameCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_FILE_LOCATION_CHECKBOX_KEY );
        mFileLocationCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_FILE_NUM_CASES_CHECKBOX_KEY );
        mFileNumCasesCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_FILE_LABEL_CHECKBOX_KEY );
        mFileLabelCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_FILE_DOCUMENTS_CHECKBOX_KEY );
        mFileDocumentsCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_FILE_WEIGHT_STAT_CHECKBOX_KEY );
        mFileWeightStatusCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_FILE_CUST_ATTRIB_CHECKBOX_KEY );
        mFileCustAttribCheck = new JCheckBox( action );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_FILE_RESV_ATTRIB_CHECKBOX_KEY );
        mFileResvAttribCheck = new JCheckBox( action );
        
        // The combo is filled here from the resource array, but setDefaults clears and refills it,
        // so entries added here do not persist past the defaults step.
        mDisplayOrderCombo = new JComboBox( getResStringArray( "IDS_CODEBOOK_OUTPUT_DISPLAY_ORDER_COMBO_ARRAY" ));
        ComboboxAction caction = new ComboboxAction( mParent, IDS_CODEBOOK_OUTPUT_DISP_ORDER_COMBO_KEY );
        mDisplayOrderCombo.setAction( caction );
        
        // Both radios join one group, which gives the exclusive choice that getSyntax relies on.
        mDispOrderButtonGroup = new SpssButtonGroup();
        mAscendingRadio = new JRadioButton( new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_DISP_ORDER_ASCENDING_RADIO_KEY ));
        mDescendingRadio = new JRadioButton( new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_DISP_ORDER_DESCENDING_RADIO_KEY ));
        mDispOrderButtonGroup.add( mAscendingRadio );
        mDispOrderButtonGroup.add( mDescendingRadio );
        
        action = new ToggleButtonAction( mParent, IDS_CODEBOOK_OUTPUT_SUPRESS_DISPLAY_CHECK_KEY );
        mSuppressDisplayCheck = new SpssMultiLineCheckBox( action );
        // The only control this tab listens to; its changes drive itemStateChanged.
        mSuppressDisplayCheck.addItemListener( this );
        
        mMaxCatsEdit = new IntTextField( true );
        mMaxCatsLabel = DialogUtil.createLabel( mParent, "IDS_CODEBOOK_OUTPUT_MAX_NUM_CATS_LABEL" );
        // Ties the label to the field, so the label's mnemonic, if any, moves focus to the field.
        mMaxCatsLabel.setLabelFor( mMaxCatsEdit );
        TextFieldAction taction = new TextFieldAction( mParent, IDS_CODEBOOK_OUTPUT_MAX_CATEGORIES_EDIT_KEY );
        mMaxCatsEdit.setAction( taction );
    }
    
    /**
     * Starting state: every variable item on except reserved attributes, every file item off,
     * VARLIST order ascending, and the category limit on at 200.
     */
    private void setDefaults()
    {
        mVarPositionCheck.setSelected( true );
        mVarLabelCheck.setSelected( true );
        mVarTypeCheck.setSelected( true );
        mVarFormatCheck.setSelected( true );
        mVarMeasLevelCheck.setSelected( true );
        mVarRoleCheck.setSelected( true );
        mVarValueLabelsCheck.setSelected( true );
        mVarMissingValuesCheck.setSelected( true );
        mVarCustAttribCheck.setSelected( true );
        mVarResvAttribCheck.setSelected( false );
        
        mFileFileNameCheck.setSelected( false );
        mFileLocationCheck.setSelected( false );
        mFileNumCasesCheck.setSelected( false );
        mFileLabelCheck.setSelected( false );
        mFileDocumentsCheck.setSelected( false );
        mFileWeightStatusCheck.setSelected( false );
        mFileCustAttribCheck.setSelected( false );
        mFileResvAttribCheck.setSelected( false );
                
        // Clearing before refilling stops repeated resets from piling up duplicate entries.
        if( mDisplayOrderCombo.getItemCount() > 0 )
        {
        	mDisplayOrderCombo.removeAllItems();
        }
        String[] aComboData = getResStringArray( "IDS_CODEBOOK_OUTPUT_DISPLAY_ORDER_COMBO_ARRAY" );
    	for( int i = 0; i < aComboData.length; i++ )
        {
            mDisplayOrderCombo.addItem( aComboData[ i ] );
        }
        // The selection is set before attribute names are appended, so adding them leaves VARLIST
        // as the chosen entry.
        mDisplayOrderCombo.setSelectedIndex( DISP_ORDER_VARLIST );
        addCustomAttributes( mDisplayOrderCombo );
                
        mAscendingRadio.setSelected( true );
            
        // Enabled states are set directly because setSelected fires no item event when the box is
        // already checked, so the listener alone would not guarantee them.
        mSuppressDisplayCheck.setSelected(  true );
        mMaxCatsEdit.setText( DEFAULT_MAX_CATS_VALUE );
        mMaxCatsLabel.setEnabled( mSuppressDisplayCheck.isSelected() );
        mMaxCatsEdit.setEnabled( mSuppressDisplayCheck.isSelected() );
    }
    
    // Identify any custom attributes currently defined for the active dataset and add
    // them to the provided combo
    private void addCustomAttributes( JComboBox aCombo )
    {
    	LocallyUniqueId luid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
    	ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource( luid );
    	for( int i = 0; i < datasrc.columnCount(); i++ )
    	{
    		IDatasourceAttributes attrib = datasrc.getVariable( i ).getAttributes();
    		// Variables without an attribute collection are skipped.
    		if( attrib != null )
    		{
    			for( int j = 0; j < attrib.size(); j++ )
    			{
    				// The duplicate check also compares against the fixed resource entries, so an
    				// attribute whose name equals one of those labels is not added.
    				if( isStringInCombo( attrib.name( j ), aCombo ) == false && isSystemAttribute( attrib.name( j )) == false )
    				{
    					aCombo.addItem( attrib.name( j ));
    				}
    			}
    		}
    	}
    }
    
    // check to see if the given attribute name is already in the Display Order Combobox
    private boolean isStringInCombo( String aAttrib, JComboBox aCombo  )
    {
    	boolean itemExists = false;
    	for( int i = 0; i < aCombo.getItemCount() && itemExists == false; i++ )
    	{
    		if( aAttrib.equals( aCombo.getItemAt( i )))
    		{
    			itemExists = true;
    		}
    	}
    	return itemExists;
    }
    
    // See if this is a system attribute (begins with $ or @)
    private boolean isSystemAttribute( String aAttrib )
    {
    	boolean isSystem = false;
    	if( aAttrib.startsWith( "$" ) || aAttrib.startsWith( "@" ))
    	{
    		isSystem = true;
    	}
    	return isSystem;
    }
    
    /**
     * Lays the four panels in a two-by-two grid: variable info top left, file info top right,
     * display order bottom left, category limit bottom right; the top row takes spare height and
     * the bottom row keeps its preferred height.
     */
    private void addComponents( JPanel p )
    {
        double gColumnPrefs[] = { TableLayout.FILL, TableLayout.FILL };
        double gRowPrefs[] = { TableLayout.FILL, TableLayout.PREFERRED };
        TableLayout gLayout = new TableLayout( gColumnPrefs, gRowPrefs );
        p.setLayout( gLayout );
        gLayout.setHGap( gap );
        gLayout.setVGap( gap );

        p.add( createVarInfoPanel(), "0, 0, 0, 0" );
        p.add( createFileInfoPanel(), "1, 0, 0, 0" );
        p.add( createVarDisplayOrderPanel(), "0, 1, 0, 0" );
        p.add( createMaxCatsPanel(), "1, 1, 0, 0" );
    }
    
    /**
     * Stacks the suppress checkbox above a row holding the max-categories label and field, inside
     * a titled panel.
     */
    private JPanel createMaxCatsPanel()
    {
    	JPanel maxCatsPanel = new JPanel();
    	maxCatsPanel.add( mMaxCatsLabel );
    	maxCatsPanel.add( mMaxCatsEdit );
    	
    	return PanelFactory.getBasicPanel( new JComponent[] { mSuppressDisplayCheck, maxCatsPanel }, 
 	           PanelFactory.PanelType.yaxis, getResString( "IDS_CODEBOOK_OUTPUT_MAX_CATS_LABEL" ));
    }
    
    /**
     * Stacks the order label, the combo and a row with the two radios, which are spread across two
     * equal columns with a 20 pixel gap.
     */
    private JPanel createVarDisplayOrderPanel()
    {
    	JLabel displayOrderLabel = DialogUtil.createLabel( mParent, "IDS_CODEBOOK_OUTPUT_DISPLAY_ORDER_LABEL" );
    	displayOrderLabel.setLabelFor( mDisplayOrderCombo );
    	JPanel ascDescOrderPanel = new JPanel();
    	double gColumnPrefs[] = { TableLayout.FILL, TableLayout.FILL };
        double gRowPrefs[] = { TableLayout.PREFERRED };
        TableLayout gLayout = new TableLayout( gColumnPrefs, gRowPrefs );
        ascDescOrderPanel.setLayout( gLayout );
        gLayout.setHGap( 20 );
        gLayout.setVGap( gap );
        ascDescOrderPanel.add( mAscendingRadio, "0, 0, 0, 0" );
        ascDescOrderPanel.add( mDescendingRadio, "1, 0, 0, 0" );
    	
    	return PanelFactory.getBasicPanel( new JComponent[] { displayOrderLabel, mDisplayOrderCombo, 
    			                           ascDescOrderPanel },
 	                                       PanelFactory.PanelType.yaxis, getResString( "IDS_CODEBOOK_OUTPUT_VAR_DISP_ORDER_LABEL" ));
    }
    
    /**
     * Stacks the eight file-information checkboxes in a titled panel, in the same order getSyntax
     * writes their keywords.
     */
    private JPanel createFileInfoPanel()
    {
        JPanel panel = PanelFactory.getBasicPanel( new JComponent[] { mFileFileNameCheck, 
                                                                      mFileLocationCheck, 
                                                                      mFileNumCasesCheck, 
                                                                      mFileLabelCheck, 
                                                                      mFileDocumentsCheck, 
                                                                      mFileWeightStatusCheck, 
                                                                      mFileCustAttribCheck, 
                                                                      mFileResvAttribCheck 
                                                                }, PanelFactory.PanelType.yaxis, getResString( "IDS_CODEBOOK_OUTPUT_FILE_INFO_LABEL" ));
        DialogUtil.createButtonGroup( panel );
        return panel;
    }
    
    private JPanel createVarInfoPanel()
    {
    	// Width handed to the multi-line message label, larger on macOS.
    	int width = 220;
        if( OSInfo.getOSType() == OSInfo.OSType.MAC )
        {
        	width = 250;
        }
        SpssMultiLineLabel mustSelectLabel = new SpssMultiLineLabel( getResString( "IDS_CODEBOOK_OUTPUT_VAR_MUST_SEL_MSG" ), null, width  );
        // A blank label that separates the checkbox list from the message below it.
        JLabel spacer = new JLabel( " " );
        JPanel panel = PanelFactory.getBasicPanel( new JComponent[] { mVarPositionCheck, 
                                                                      mVarLabelCheck, 
                                                                      mVarTypeCheck, 
                                                                      mVarFormatCheck, 
                                                                      mVarMeasLevelCheck, 
                                                                      mVarRoleCheck, 
                                                                      mVarValueLabelsCheck, 
                                                                      mVarMissingValuesCheck, 
                                                                      mVarCustAttribCheck, 
                                                                      mVarResvAttribCheck,
                                                                      spacer,
                                                                      mustSelectLabel
                                                                }, PanelFactory.PanelType.yaxis, getResString( "IDS_CODEBOOK_OUTPUT_VAR_INFO_LABEL" ));
        DialogUtil.createButtonGroup( panel );
        
        return panel;
    }
    
    /**
     * Tab order follows the screen: variable boxes, file boxes, display-order controls, limit
     * controls, then each JButton in the dialog's command panel, then the tabbed pane.
     */
    private void setFocusTraversalPolicy()
    {
    	Vector aOrder = new Vector();
    	aOrder.add( mVarPositionCheck );
    	aOrder.add( mVarLabelCheck );
    	aOrder.add( mVarTypeCheck );
    	aOrder.add( mVarFormatCheck );
    	aOrder.add( mVarMeasLevelCheck );
    	aOrder.add( mVarRoleCheck );
    	aOrder.add( mVarValueLabelsCheck );
    	aOrder.add( mVarMissingValuesCheck );
    	aOrder.add( mVarCustAttribCheck );
    	aOrder.add( mVarResvAttribCheck );
    	aOrder.add( mFileFileNameCheck );
    	aOrder.add( mFileLocationCheck );
    	aOrder.add( mFileNumCasesCheck );
    	aOrder.add( mFileLabelCheck );
    	aOrder.add( mFileDocumentsCheck );
    	aOrder.add( mFileWeightStatusCheck );
    	aOrder.add( mFileCustAttribCheck );
    	aOrder.add( mFileResvAttribCheck );
    	aOrder.add( mDisplayOrderCombo );
    	aOrder.add( mAscendingRadio );
    	aOrder.add( mDescendingRadio );
    	aOrder.add( mSuppressDisplayCheck );
    	aOrder.add( mMaxCatsEdit );
    	
    	// add buttons from cmd button panel
        JPanel p = ((BaseTabbedDialog)mParent).getCmdButtonPanel();
        for( int i = 0; i < p.getComponentCount(); i++ )
        {
            Component aComp = p.getComponent( i );
            if( aComp instanceof JButton )
            {
            	aOrder.add( aComp );
            }
        }
    	
        // add tabs so if user shift-control-tabs they can get into
        // the tab folder
        aOrder.add( ((CodebookDlg)mParent).getTabbedPane() );
        
        // set the focus order
     	setComponentOrder( aOrder );
    }
    
    // enables the OK and Paste buttons of the dialog
    private void checkEnableOKPaste()
    {
        CodebookDlg aDlg = (CodebookDlg)mParent;
        aDlg.enableOkPaste( true );
    }
}
