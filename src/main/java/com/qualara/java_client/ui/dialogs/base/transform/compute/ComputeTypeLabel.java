/*
 * Builds and runs a sub-dialog where the user picks a label for a computed target variable (typed
 * text or the expression) and its type (numeric, or string with a width). init calls initVars to
 * create the controls, setDefaults to preset them and setUpUI to lay them out, then installs a
 * focus order that ends with three command buttons. Each text field and radio button carries an
 * action keyed to a data-model entry on the parent dialog. The dialog listens to its own radio
 * buttons and width document to toggle the label field and width controls, and to enable Continue
 * only when a string width is present. loadState locks the type choice when the target name
 * matches an existing variable in the parent's source list, and otherwise defers to the base
 * class.
 */
package com.qualara.java_client.ui.dialogs.base.transform.compute;

import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ComputeTypeLabel extends BaseSubDialog implements DocumentListener, ItemListener
{
    private IntTextField mWidthTextField;
    private StringTextField mLabelTextField;
    private JRadioButton mNumericRadioButton;
    private JRadioButton mStringRadioButton;
    private JRadioButton mLabelRadioButton;
    private JRadioButton mUseExpressionRadioButton;
    private JLabel mWidthLabel;
    /**
     * One GridBagConstraints and one Insets are shared by every addUsingGBL call, so weight and
     * fill values set for one control carry over to later ones unless they are reset.
     */
    private GridBagConstraints mConstraints; // Used to make generating the UI a little less verbose
    private Insets mInsets;       
    /**
     * Four slots, filled in initVars in focus order: label group, label field, type group, width
     * field.
     */
    private Object[] mFocusOrder;
 
    public ComputeTypeLabel ( BaseProcedureDialog ParentDlg, String Title, boolean ModalDialog )
    {
        super( ParentDlg, Title, ModalDialog );
        setLocationRelativeTo( getParent() );
    }

    public void setUpUI( JPanel UIPanel )
    {
        // Both panel builders run first because they change the shared constraints; the weights
        // and fill set below then make the two stacked panels, in rows 0 and 1 of column 0,
        // stretch both ways.
        JPanel LabelPanel = setupLabelPanel();
        JPanel TypePanel = setupTypePanel();
        
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        
        int Anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL( UIPanel, LabelPanel, mConstraints, 0, 0, 1, 1, Anchor, null);
        DialogUtil.addUsingGBL( UIPanel, TypePanel, mConstraints, 0, 1, 1, 1, Anchor, null);

    }
    /**
     * Responds to the radio buttons being toggled.
     * @param e
     */
    public void itemStateChanged ( ItemEvent e )
    {
        // The method reads the current selection of every button rather than the event, so the
        // select and deselect events a group fires for one click both lead to the same state.
        if ( mLabelRadioButton.isSelected() )
        {
            mLabelTextField.setEnabled( true );         
            mLabelTextField.setOpaque( true );
        }
        else
        {
            mLabelTextField.setEnabled( false );
            mLabelTextField.setOpaque( false );
        }
        
        // Continue starts out enabled; only the string branch can turn it off, when the width text
        // is empty. For example, string selected with width "" disables it, while switching back
        // to numeric re-enables it.
        enableContinue(true);
         
        if ( mStringRadioButton.isSelected() )
        {
            mWidthLabel.setEnabled( true );
            mWidthTextField.setEnabled( true );
            mWidthTextField.setOpaque( true );
            
                // Check if we can disable the Continue button
                if ( mWidthTextField.getText().length() == 0 )
                {
                enableContinue (false );
                }
                else
                {
                    enableContinue (true );
                }

        }
        else
        {
            mWidthLabel.setEnabled( false );
            mWidthTextField.setEnabled( false );
            mWidthTextField.setOpaque( false );
            enableContinue (true);

        }
    }
  
    /**
     * Overriden from DocumentListener, it allows us to enable the Continue buttons
     *
     */
       public void insertUpdate ( DocumentEvent e )
    {
        // Any insertion leaves the width text non-empty, so Continue can be enabled without
        // checking the length.
        enableContinue( true );
    }

    /**
     * Overriden from DocumentListener, it allows us to disable the Continue button
     *
     */
       public void removeUpdate ( DocumentEvent e )
    {
         // After a deletion the field may be empty, e.g. removing "8" leaves "", which disables
         // Continue.
         if ( mWidthTextField.getText().length() == 0 )
        {
               enableContinue (false );
        }
         else
        {
            enableContinue (true );
        }
    }

    /**
     * Attribute changes never change the text length, so Continue needs no update here.
     */
    public void changedUpdate ( DocumentEvent e )
    {
        
    }
    public String getDialogHelpID () {
        return "idh_comp_typlab";	
    }

    /**
     * Implementation of the BaseSubDialog loadState()
     * @param Destination - The CTL dataModel that is stored in the Compute dataModel
     */
    protected void loadState (DialogDataModel Destination)
    {       
        short Type;
        // The target name is matched case-insensitively against every name in the parent's source
        // list; the cast requires the parent to be a ComputeDlg.
        String VariableName = Destination.getString( "IDS_COMPUTE_TARGET_VARIABLE_LABEL" );
        boolean Found = false;
        VarListModel VariableList = ((ComputeDlg)mParentDlg).getSourceList().getModel();

        // Get the type and label from the control panel.
        for ( int i = 0; i < VariableList.getSize(); ++i )
        {
            if ( VariableList.getElementAt( i ).getName().equalsIgnoreCase( VariableName ) )
            {
                String prevLabel = Destination.getString ( "IDS_CTL_OLDER_COMPUTE_TARGET_VARIABLE_LABEL" );
                // The older-target key holds the target name written by saveState. If it equals
                // the current target, e.g. both "age", the user's saved label text is restored; if
                // the target changed, e.g. to "income", the existing variable's own label is shown
                // instead.
                if ( (prevLabel != null) && (prevLabel.equals (Destination.getString ( "IDS_COMPUTE_TARGET_VARIABLE_LABEL"))) )
                {
                    mLabelTextField.setText( Destination.getString ( "IDS_LABEL_TEXTFIELD" ));
                }
                else
                    {
                        mLabelTextField.setText( VariableList.getElementAt( i ).getLabel() );
                    }

                // An existing variable already has a type, so both type radios and the width field
                // are disabled.
                mLabelRadioButton.setSelected( true );
                mStringRadioButton.setEnabled( false );
                mNumericRadioButton.setEnabled( false );
                mWidthTextField.setOpaque( false );
                mWidthTextField.setEnabled( false );

                // A type of 0 clears the string radio; any other value selects it.
                Type = VariableList.getElementAt( i ).getType();
                if ( Type == 0 )
                {
                    mStringRadioButton.setSelected( false );
                }
                else
                {
                    mStringRadioButton.setSelected( true );
                }
                Found = true;
                break;
            }
        }
        // No existing variable matched, so the base class restores the controls from the saved
        // model.
        if ( !Found )
        {
            super.loadState (Destination );
        }
    }
    
    /**
     *
     * @param Destination - The CTL dataModel that is stored in the Compute dataModel
     */
    protected boolean saveState (DialogDataModel Destination)
    {
        // After the base class saves, the current target name is copied to the older-target key so
        // that the next loadState can tell whether the saved label belongs to the same target; the
        // parent then refreshes its expression label.
        super.saveState( Destination );
        
        Destination.putString( "IDS_CTL_OLDER_COMPUTE_TARGET_VARIABLE_LABEL", Destination.getString( "IDS_COMPUTE_TARGET_VARIABLE_LABEL" ));
        ((ComputeDlg)mParentDlg).updateExpressionLabel();
        
        return true;
    }

    protected void init()
    {
        // initVars must run before setDefaults and setUpUI, because it creates the controls,
        // constraints and insets they use.
        super.init();
        JPanel UIPanel = getViewPanel();

        initVars();
        setDefaults();
        setUpUI ( UIPanel );

        Vector<Object> FocusVector = new Vector<Object>(); 
        for (Object Component:mFocusOrder )
        {
            FocusVector.add( Component );
        }  
        // The first three components of the command button panel follow the dialog's own controls;
        // Container.getComponent throws if the panel has fewer than three.
        FocusVector.add(mCmdButtonPanel.getComponent(0));
        FocusVector.add(mCmdButtonPanel.getComponent(1));
        FocusVector.add(mCmdButtonPanel.getComponent(2));

        setFocusTraversalPolicy ( new DialogFocusTraversalPolicy ( FocusVector, false ));
        pack();
    }
    
   void resetCTLDataModel (DialogDataModel Destination, boolean isString)
    {
        // Writes the default values into the model: empty label, label radio on, width "8",
        // numeric on, and a cleared older-target name. The string flag comes from isString.
        Destination.putString ( "IDS_LABEL_TEXTFIELD", "" );
        Destination.putBoolean ( "IDS_COMPUTE_TYPELABEL_LABEL_RADIO", true );
        Destination.putString ( "IDS_COMPUTE_TYPELABEL_WIDTH_TEXT", "8" );
        Destination.putBoolean ( "IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", true );
        Destination.putString ( "IDS_CTL_OLDER_COMPUTE_TARGET_VARIABLE_LABEL", "" );
        Destination.putBoolean ( "IDS_COMPUTE_TYPELABEL_STRING_RADIO", isString );
    }

    //------------------------------------------------------------------------------
    // PRIVATE METHODS
    //------------------------------------------------------------------------------
 
    /**
     * Lays out the label options using a GridBagLayout.
     * @return - The JPanel that contains the labelling 
     */
    private JPanel setupLabelPanel()
    {
        int Anchor;
        int InsetBuffer;
        Insets StandardInset;
        
        JPanel LabelPanel = new JPanel( new GridBagLayout());
        LabelPanel.setBorder( BorderFactory.createTitledBorder( getResString("IDS_COMPUTE_TYPELABEL_LABEL_PANEL") ));
        
    	// TOP ROW ==========

        InsetBuffer = DialogUtil.getGroupBoxInnerMargin();
        Anchor =  GridBagConstraints.FIRST_LINE_START;
        StandardInset = DialogUtil.getStandardControlInsets();
        
        // Label Option Button (Upper Left)
        mInsets.set( InsetBuffer, InsetBuffer, 0, 0 );
        // setupLabelPanel is the first builder to use the shared constraints, so this control gets
        // their initial values: weight 0 and fill NONE.
        DialogUtil.addUsingGBL( LabelPanel, mLabelRadioButton, mConstraints, 0, 0, 1, 1, Anchor, mInsets );

        // Label Text Box (Upper Right)
        mInsets.set( InsetBuffer, StandardInset.left, 0, InsetBuffer );
        // The label field takes all extra width in the top row and stretches across it.
        mConstraints.weightx = 1;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( LabelPanel, mLabelTextField, mConstraints, 1, 0, 1, 1, Anchor, mInsets );
        
        
        // ROW 2 =========

        // Expression Radio Option (spanning both columns)
        mInsets.set( StandardInset.top, InsetBuffer, InsetBuffer, InsetBuffer );
        // weightx is still 1 from the previous control. weighty 1 puts the spare vertical space in
        // this row, which keeps the rows at the top. The expression radio spans both columns.
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( LabelPanel, mUseExpressionRadioButton, mConstraints, 0, 1, 2, 1, Anchor, mInsets );
        
        return LabelPanel;
    }
 
    /**
     * Lays out the type options using a GridBagLayout.
     * @return - The JPanel that contains type selection
     */
    private JPanel setupTypePanel()
    {
        int Anchor;
        int InsetBuffer;
        Insets StandardInset;
        
        JPanel TypePanel = new JPanel( new GridBagLayout());
        TypePanel.setBorder( BorderFactory.createTitledBorder( getResString("IDS_COMPUTE_TYPELABEL_TYPE_PANEL") ));
        
    	// TOP ROW ==========

        InsetBuffer = DialogUtil.getGroupBoxInnerMargin();
        Anchor =  GridBagConstraints.FIRST_LINE_START;
        // These are reset because setupLabelPanel left weightx and weighty at 1 on the shared
        // constraints.
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        StandardInset = DialogUtil.getStandardControlInsets();
        
        // Numeric Type Radio (Upper Left)
        mInsets.set( InsetBuffer, InsetBuffer, 0, 0 );
        DialogUtil.addUsingGBL( TypePanel, mNumericRadioButton, mConstraints, 0, 0, 1, 1, Anchor, mInsets );
        
        // ROW 2 =========
        
        
        // String Type Radio (Under)
        mInsets.set( StandardInset.top, InsetBuffer, InsetBuffer, InsetBuffer );
        mConstraints.weightx = 0;
        // Giving the second row the vertical weight keeps the numeric radio at the top of the
        // panel.
        mConstraints.weighty = 1;
        DialogUtil.addUsingGBL( TypePanel, mStringRadioButton, mConstraints, 0, 1, 1, 1, Anchor, mInsets );
 
        // String Width Label
        mInsets.set( InsetBuffer, StandardInset.left, 0, 0 );
        DialogUtil.addUsingGBL( TypePanel, mWidthLabel, mConstraints, 1, 1, 1, 1, Anchor, mInsets );
        
         // Width Text Box (Right)
        mInsets.set( InsetBuffer, StandardInset.left, InsetBuffer, InsetBuffer );
        // The width field's cell gets the extra horizontal space, but fill stays NONE, so the
        // field keeps its 5-column width.
        mConstraints.weightx = 1;
        DialogUtil.addUsingGBL( TypePanel, mWidthTextField, mConstraints, 2, 1, 1, 1, Anchor, mInsets );
        
        return TypePanel;
       }
    
    /**
     * This method is called by ComputeTypeLabel.init() - it is purely for setting simple defaults
     */
    private void setDefaults()
    {
        // The item listeners are already registered by initVars, so these selections also run
        // itemStateChanged. Width "8" is preset but disabled, because numeric is the default type.
        mLabelRadioButton.setSelected( true );
        mNumericRadioButton.setSelected( true ); 
        mWidthTextField.setText( "8" );
        mWidthTextField.setEnabled( false );
        mWidthTextField.setOpaque( false );
        mWidthLabel.setEnabled( false );
    }

    /**
     * This method is called by ComputeTypeLabel.init() - it is purely for initial value setting
     */
    private void initVars()
    {
        // The slots are filled out of creation order so that focus follows label group, label
        // text, type group, width.
        mFocusOrder = new Object[4];
        
        mLabelTextField = new StringTextField();
        mLabelTextField.setAction( new TextFieldAction( mParentDlg, "IDS_LABEL_TEXTFIELD" ));
        mLabelTextField.setDocument( new FixedLengthDocument(120) );
        mFocusOrder[1] = mLabelTextField;

        mWidthLabel = DialogUtil.createLabel( this, "IDS_COMPUTE_TYPELABEL_WIDTH_LABEL" );
        // The field is constructed with bounds 1 and 32767, and its document is created with
        // length 5 so it can hold five digits.
        mWidthTextField = new IntTextField( 1, 32767 );
        mWidthTextField.setAction( new TextFieldAction( mParentDlg, "IDS_COMPUTE_TYPELABEL_WIDTH_TEXT" ));
        mWidthTextField.setDocument (new FixedLengthNumericDocument(5, true, false));
        mWidthTextField.setColumns( 5 );
        // The listener is attached after setDocument because replacing the document would drop a
        // listener that was added to the earlier one.
        mWidthTextField.getDocument().addDocumentListener( this );
        // Links the width label to the field for its mnemonic and for accessibility.
        mWidthLabel.setLabelFor( mWidthTextField );
        mFocusOrder[3] = mWidthTextField;
 
        mNumericRadioButton = new JRadioButton( new ToggleButtonAction( mParentDlg, "IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO" ));  
        mStringRadioButton = new JRadioButton( new ToggleButtonAction( mParentDlg, "IDS_COMPUTE_TYPELABEL_STRING_RADIO" )); 
        mLabelRadioButton = new JRadioButton( new ToggleButtonAction( mParentDlg, "IDS_COMPUTE_TYPELABEL_LABEL_RADIO" ));
        mUseExpressionRadioButton = new JRadioButton( new ToggleButtonAction( mParentDlg, "IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO" ));
         
        mConstraints = new GridBagConstraints();
        mInsets = new Insets( 0, 0, 0, 0 );
        
        // Two separate groups let the label choice (text or expression) and the type choice
        // (numeric or string) be made independently. Each group is stored as one focus-order
        // entry.
        SpssButtonGroup LabelGroup = new SpssButtonGroup();
        LabelGroup.add ( mLabelRadioButton );
        LabelGroup.add ( mUseExpressionRadioButton );
        mFocusOrder[0] = LabelGroup;
        
        SpssButtonGroup TypeGroup = new SpssButtonGroup();
        TypeGroup.add ( mNumericRadioButton );
        TypeGroup.add ( mStringRadioButton );
        mFocusOrder[2] = TypeGroup;
 
        // All four radios report to itemStateChanged, so a change in either group re-evaluates
        // both the label field and the width controls.
        mNumericRadioButton.addItemListener( this );
        mStringRadioButton.addItemListener( this );
        mLabelRadioButton.addItemListener( this );
        mUseExpressionRadioButton.addItemListener( this );
     }    
    
}
