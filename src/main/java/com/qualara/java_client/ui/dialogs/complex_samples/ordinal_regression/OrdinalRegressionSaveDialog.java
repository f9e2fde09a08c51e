/*
 * Builds and runs a Save sub-dialog with two areas: five check boxes, each enabling a name field
 * for a variable to save, plus a replace-existing option; and an export area that sends the model
 * to a new dataset or a data file, and optionally to an XML file. init creates the components in
 * initVars, lays them out through setMainPanel, then applies setDefaults and the focus order.
 * itemStateChanged keeps enabled states in step with the selections. Both browse buttons share
 * openFileDialog, and a flag decides which path field gets the chosen file. continuePressed checks
 * names, duplicates, the dataset name and the paths, then asks about replacing variables and
 * files.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * This class implements the behavior of the "Save"
 * sub dialog.        				
 * 
 */
public class OrdinalRegressionSaveDialog extends BaseSubDialog implements ItemListener,
        FocusListener
{
    
    //-------------------------------------------------------------------------
    // PROPERTIES
    //-------------------------------------------------------------------------  
  
    /** .rb file tab for Translation */
    public static final String REPLACE_EXIXTING_CHECK = "IDS_CS_ORDINAL_SAVE_REPLACE_CHECK";
    /**
     * Each of these keys is handed to a ToggleButtonAction in initVars, so it selects the
     * resources for one check box or radio button.
     */
    public static final String EXPORT_DATA_CHECK = "IDS_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK";
    public static final String EXPORT_XML_CHECK = "IDS_CS_ORDINAL_SAVE_EXPORT_XML_CHECK";
    public static final String CREATE_DATA_RADIO = "IDS_CS_ORDINAL_SAVE_CREATE_DATA_RADIO";
    public static final String WRITE_DATA_RADIO = "IDS_CS_ORDINAL_SAVE_WRITE_DATA_RADIO";
    public static final String COVARIANCE_RADIO = "IDS_CS_ORDINAL_SAVE_COVARIANCE_RADIO";
    public static final String CORRELATION_RADIO = "IDS_CS_ORDINAL_SAVE_CORRELATION_RADIO";
    public static final String XML_COVARIANCE_RADIO = "IDS_CS_ORDINAL_SAVE_XML_COVARIANCE_RADIO";
    public static final String PARAMETER_ONLY_RADIO = "IDS_CS_ORDINAL_SAVE_PARAMETER_ONLY_RADIO";            
    /**
     * Keys for the two browse buttons; their actions are anonymous subclasses that replace
     * actionPerformed so that it opens the file chooser.
     */
    public static final String DATASET_FILE_BUTTON = "IDS_CS_ORDINAL_SAVE_DATASET_FILE_BUTTON";
    public static final String XML_FILE_BUTTON = "IDS_CS_ORDINAL_SAVE_XML_FILE_BUTTON";    
    
    /**
     * Keys given to TextFieldAction for the XML path field and the data file path field.
     */
    public static final String XML_FILE_FIELD = "IDS_CS_ORDINAL_SAVE_DATA_FILE_PATH";
    public static final String DATASET_FILE_TEXT_FIELD = "IDS_DATASET_FILE_TEXT_FIELD";    
    public static final String SAVE_TEXT_FIELD0 = "IDS_ORDINAL_SAVE_TEXT_FIELD0";
    public static final String SAVE_TEXT_FIELD1 = "IDS_ORDINAL_SAVE_TEXT_FIELD1";
    public static final String SAVE_TEXT_FIELD2 = "IDS_ORDINAL_SAVE_TEXT_FIELD2";
    public static final String SAVE_TEXT_FIELD3 = "IDS_ORDINAL_SAVE_TEXT_FIELD3";
    public static final String SAVE_TEXT_FIELD4 = "IDS_ORDINAL_SAVE_TEXT_FIELD4";
    /**
     * Key for the TextFieldAction of the new dataset name field.
     */
    public static final String DATA_SET_TEXT_FIELD = "IDS_DATA_SET_TEXT_FIELD";    
   
      
    /** mSaveVarsCheck check box for the save variables to working file. */
    private JCheckBox mSaveVarsCheck[];
    /**
     * Name fields for the five save variables. They are index-aligned with mSaveVarsCheck and
     * mSaveLabels, so index i of each array belongs to the same row; itemStateChanged,
     * continuePressed and the layout all rely on that alignment.
     */
    private StringTextField[] mSaveTextField;
    /**
     * The name label headings for text field. Ordered From Top to Bottom.
     */    
    private JLabel[] mSaveLabels;
    
    /**
     * Name of the new dataset; it is enabled and validated only while Export Model is checked and
     * Create is selected.
     */
    private StringTextField mDataSetField;
    private JCheckBox mReplaceCheck;
    private JCheckBox mExportModelCheck;
    private JCheckBox mExportXMLCheck;
    private JRadioButton mCreateDataRadio;
    private JRadioButton mWriteDataRadio;
    private JRadioButton mCovarianceRadio;
    private JRadioButton mCorrelationRadio;
    private JRadioButton mXMLCovarianceRadio;
    private JRadioButton mParameterOnlyRadio;
    /**
     * Browse buttons for the data file and the XML file; each is enabled only while its export
     * option is on.
     */
    private JButton mDataFileButton;
    private JButton mXMLFileButton;
    
      
    //Button groups
    private SpssButtonGroup mDataSetRadioGroup;
    private SpssButtonGroup mDataCovarianceGroup;
    private SpssButtonGroup mXMLCovarianceGroup;
  
    /* Label for the dataset name field */
    private JLabel mDataNameLabel;
    
    /**
     * mFilePath holds the XML export path and mSaveFilePath the data file path. setDefaults makes
     * both non-editable and non-focusable, so only openFileDialog fills them.
     */
    private FileTextField mFilePath;
    private FileTextField mSaveFilePath;
    /**
     * True when the data file browse button opened the chooser last, false after the XML button;
     * openFileDialog reads it to route the chosen path.
     */
    private boolean mIsDataSetFileButtonPressed;
    
    //-------------------------------------------------------------------------
    // CONSTRUCTORS
    //-------------------------------------------------------------------------   
    
    /**
     * General Constructor, calls the super.
     * 
     * @param d Parent.
     * @param t Dialog Title.
     * @param m Modal.
     */
    public OrdinalRegressionSaveDialog(BaseProcedureDialog d, String t, boolean m)
    {
        // Centers the dialog over its parent window.
        super(d, t, m);
        setLocationRelativeTo(getParent());
    }
    
    //-------------------------------------------------------------------------
    // PUBLIC METHODS
    //-------------------------------------------------------------------------
	 /* (non-Javadoc)
	  * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getDialogHelpID()
	  */
	 public String getDialogHelpID()
	 {
		    // Help ID that this dialog reports to the base dialog; the string is returned as is.
		    return "idh_idd_csord_save";
	 }    
	  
    /* (non-Javadoc)
     * @see java.awt.Container#paint(java.awt.Graphics)
     */
    public void paint(Graphics g)
    {
        // Runs on every repaint. Any path field that holds non-blank text is enabled again, so a
        // filled path keeps its enabled look even after its export option is switched off. Empty
        // fields keep whatever state itemStateChanged gave them.
        super.paint(g);
        // While Paint of the dialog, Save File path must retain white background in enabled state
        if (!mSaveFilePath.getText().trim().equals(""))
        {
            mSaveFilePath.setEnabled(true);
            mSaveFilePath.setText(mSaveFilePath.getText());
        }
        //XML file path
        if (!mFilePath.getText().trim().equals(""))
        {
            mFilePath.setEnabled(true);
            mFilePath.setText(mFilePath.getText());
        }
    }
    
    // Implement FocusListener
    /**
     * Handles focus gained events.
     * 
     * @param e
     *            The focus event.
     */
    public void focusGained(FocusEvent e)
    {
    	// Only the five save name fields register this listener, so the cast holds. Selecting all
    	// the text on focus lets the user replace a default name by typing over it.
    	StringTextField textFieldChanged = (StringTextField) e.getSource();;
        for(StringTextField saveField : mSaveTextField)
        {
            if (textFieldChanged == saveField)
            {
            	saveField.selectAll();
            }
        }

    }

    /**
     * Handles focus lost events.
     * 
     * @param e
     *            The focus event.
     */
    public void focusLost(FocusEvent e)
    {
    }
    

    /**
     * Implement ItemListener itemStateChanged when a check box is event occurs.
     * 
     * @param event
     *            the event that occurred
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Check box i controls row i. Its label, and the field's editable, enabled and opaque
        // states, all follow the box, so clearing a box greys out the row and makes the field
        // transparent.
        for (int i = 0; i < mSaveVarsCheck.length; i++)
        { 
            if (event.getSource() == mSaveVarsCheck[i])
            {
                mSaveLabels[i].setEnabled(mSaveVarsCheck[i].isSelected());               
                mSaveTextField[i].setEditable(mSaveVarsCheck[i].isSelected());
                mSaveTextField[i].setEnabled(mSaveVarsCheck[i].isSelected());
                mSaveTextField[i].setOpaque(mSaveVarsCheck[i].isSelected());
            }
        }
        // Toggling Export Model first switches the whole data export group on or off, then limits
        // the file path to the Write-to-file choice.
        if (event.getSource() == mExportModelCheck)
        {
            canEnableExportDataPanel();
            mSaveFilePath.setEnabled(mExportModelCheck.isSelected() && !mCreateDataRadio.isSelected());
        }
        // The XML browse button, both XML radios and the XML path all follow the Export XML check
        // box together.
        if (event.getSource() == mExportXMLCheck)
        {
            mXMLFileButton.setEnabled(mExportXMLCheck.isSelected());
            mXMLCovarianceRadio.setEnabled(mExportXMLCheck.isSelected());
            mParameterOnlyRadio.setEnabled(mExportXMLCheck.isSelected());
            mFilePath.setEnabled(mExportXMLCheck.isSelected());
        }
        // Switching between Create and Write moves the enabled state from the dataset name label
        // to the file path, or back.
        if(event.getSource() == mCreateDataRadio || event.getSource() == mWriteDataRadio)
        {
            mDataNameLabel.setEnabled(mCreateDataRadio.isSelected());
            mSaveFilePath.setEnabled(mExportModelCheck.isSelected() && !mCreateDataRadio.isSelected());            
        }
            // These three lines run for every item event, whatever its source, and after
            // canEnableExportDataPanel, so they override its blanket enabling of mDataSetField.
            // For example, with Export Model checked and Write selected, the name field ends up
            // disabled and the browse button enabled.
            mDataFileButton.setEnabled(mExportModelCheck.isSelected() && !mCreateDataRadio.isSelected());
            mDataSetField.setEnabled(mCreateDataRadio.isSelected() && mExportModelCheck.isSelected());
            mDataSetField.setOpaque(mCreateDataRadio.isSelected() && mExportModelCheck.isSelected());
    }

    /**
     * Check variable names for correctness, ensure that the file names are valid.
     * 
     * @return true If all of the variables in the Save Profiles Panel are
     *         correct.
     */
    public boolean continuePressed()
    {
        // User input validation
        
        for (int i = 0; i < mSaveTextField.length; i++)
        {
            
            // Only checked rows are validated; unchecked rows may hold any text.
            if (mSaveVarsCheck[i].isSelected())
            {
                // A code of 0 or below passes, and so does 100. Any other positive code shows the
                // matching warning, focuses the field and keeps the dialog open.
                int code = VarNameValidator.validateSPSSName(mSaveTextField[i].getText(), true).asInt();
                if (code > 0 && code != 100)
                {
                    DialogUtil.showBadSpssVarNameWarning(code, this);
                    mSaveTextField[i].requestFocus();
                    return false;
                }
            }
        }
             
        // Check for duplicate names among the first three save fields
        if( isDuplicateTextFieldValue(0,1) || isDuplicateTextFieldValue(0,2) || isDuplicateTextFieldValue(1,2))
        {
        	// isDuplicateTextFieldValue has already moved focus to the first field of the matching
        	// pair. The || chain stops at the first duplicate pair it finds.
        	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CS_ORDINAL_DUPLICATE_FIELD_VALUE_ERROR"),
                VersionInfo.getAppVersionString());
            return false;
        }
              
        // The dataset name is checked only when it will be used. Any result other than 1 keeps the
        // dialog open with focus on the name field; the validator gets this dialog as its parent.
        if( mExportModelCheck.isSelected() && mCreateDataRadio.isSelected())
        {
            int validation = DatasetNameValidator.validateDatasetName(mDataSetField.getText(), this);
            if (validation != 1)
            {
                mDataSetField.requestFocus();
                return false;
            }
        }
        
        // Export Data & XML Export: enabled file paths must not be blank
        boolean isblank = ((mDataFileButton.isEnabled() && (mSaveFilePath.getText() != null) && (mSaveFilePath.getText().length() == 0)) ? true : false);
        // Like the data file flag above, this counts a path as blank only when its browse button
        // is enabled and its text is empty. A disabled export therefore never blocks Continue, and
        // text made only of spaces does not count as blank.
        boolean isXMLfileblank = ((mXMLFileButton.isEnabled() && (mFilePath.getText() != null) && (mFilePath.getText().length() == 0)) ? true : false);
        // Continue goes on only when neither active path is blank; otherwise the else branch warns
        // and returns false.
        if (isblank == false && isXMLfileblank == false)
        {
            boolean isContinuePressed = true;
            
            // With Replace unchecked, any checked name that already exists in the active dataset
            // leads to OrdinalRegressionWarningDialog.
            if (mReplaceCheck.isSelected() == false)
            {
                StringBuffer replaceList = getReplaceString("\n");
                // You may have decided not to replace the
                // variable but then you tried to put one of the names
                // in one of the text fields.
                if (replaceList.length() > 0)
                {
                   // The answer is read from the public mIsOkPressed field straight after
                   // construction. OK ticks Replace so the names are overwritten; any other answer
                   // returns false and the dialog stays open.
                   OrdinalRegressionWarningDialog warningDialog = new OrdinalRegressionWarningDialog(this, replaceList.toString());
                   if(warningDialog.mIsOkPressed == true)
                   {
                      mReplaceCheck.setSelected(true);
                   }
                   else
                   {
                      isContinuePressed = false;
                      return isContinuePressed;
                   }
                }
            }
            
            // Ask the user whether existing output files may be replaced
            boolean isBrowseContinue = true;
            boolean isXMLContinue = true;
            //Write output to data file.
            if (mExportModelCheck.isSelected() && mWriteDataRadio.isSelected())
            {
                // Only the Write choice produces a data file, so only then is that path checked.
                // The prompt is made by putting the path into the resource format string.
                isBrowseContinue = showFileAlreadyExistError(String.format(getResString("ERR_CS_ORDINAL_SAVE_FILE_ALREADY_EXISTS"), mSaveFilePath.getText()), mSaveFilePath.getText());
            }
            //Export to XML
            if (isBrowseContinue && mExportXMLCheck.isSelected())
            {
                // The XML file is checked only if the data file was accepted, so cancelling the
                // first prompt skips the second.
                isXMLContinue = showFileAlreadyExistError(String.format(getResString("ERR_CS_ORDINAL_SAVE_FILE_ALREADY_EXISTS"), mFilePath.getText()), mFilePath.getText());
            }
                        
            // Both flags start true, so a prompt that never appears counts as consent.
            return (isBrowseContinue && isXMLContinue);
        }
        else
        {
            // Reached when an enabled path is empty; the dialog stays open.
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CS_ORDINAL_SAVE_FILE_FILED_EMPTY_ERROR"),
                    VersionInfo.getAppVersionString());
            return false;
        }

    }
    
    /**
     * Get the stringBuffer containing the selected save names that already
     * exist as variables in the active dataset.
     * 
     * @return mReplaceString Replace string.
     * 
     * @param character
     *            The separator appended after each name.
     * 
     */
    public StringBuffer getReplaceString(String character)
    {
        // Collects the checked names that findVarIndex finds in the active dataset, each followed
        // by the separator. For example, names A and B with a newline separator give A, newline,
        // B, newline. An empty buffer means nothing would be replaced.
        StringBuffer mReplaceString = new StringBuffer();
        for (int i = 0; i < mSaveTextField.length; i++)
        {
            // The active dataset and its data source are fetched again on each pass of the loop,
            // so every row is checked against the dataset that is active at call time.
            LocallyUniqueId mActiveDataId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            ISpssDataSrc mActiveDataSource = DataMgr.getDataMgr().getDataSource(mActiveDataId);
            if (mSaveVarsCheck[i].isSelected() && mActiveDataSource.findVarIndex(mSaveTextField[i].getText()) != -1)
            {
                mReplaceString.append(mSaveTextField[i].getText()).append(character);
            }
        }

        return mReplaceString;
    }
    
     //-------------------------------------------------------------------------
    // PROTECTED METHODS
    //-------------------------------------------------------------------------
    protected void init()
    {
        // Order matters here. The components must exist before the layout uses them, and
        // setDefaults must come after setMainPanel, because mDataNameLabel is created only inside
        // setupExportDataPanel and setDefaults reaches it through the item handler and
        // canEnableExportDataPanel.
        super.init();
        // Initialize for the variables being used
        initVars();
                      
        // Add the top level panel
        setMainPanel(getViewPanel());
        
        //Set Defaults after adding the top level panel
        setDefaults();
            
        // Set the Focus Traversal Policy
        setFocusTraversalPolicy();
        // pack sizes the dialog to the preferred sizes of the laid-out panels, so it has to come
        // after layout and defaults.
        pack();

    }
    
    //-------------------------------------------------------------------------
    // PRIVATE METHODS
    //-------------------------------------------------------------------------

    /**
     * Enable Export Model panel components depending upon the Export Model Check box selection
     */
    private void canEnableExportDataPanel()
    {        
        // Enables or disables the data radios, the name label and the dataset field together with
        // Export Model. The browse button and the file path are not touched here; itemStateChanged
        // and setDefaults set them afterwards.
        mCreateDataRadio.setEnabled(mExportModelCheck.isSelected());
        mDataNameLabel.setEnabled(mExportModelCheck.isSelected());
        mWriteDataRadio.setEnabled(mExportModelCheck.isSelected());
        mCovarianceRadio.setEnabled(mExportModelCheck.isSelected());
        mCorrelationRadio.setEnabled(mExportModelCheck.isSelected());
        mDataSetField.setEnabled(mExportModelCheck.isSelected());
        mDataSetField.setOpaque(mExportModelCheck.isSelected());
        
    }

    /**
     * Sets the Focus Traversal Policy for the Save Dialog
     *  
     */
    private void setFocusTraversalPolicy()
    {
        // Create a focusTraversal vector Policy
        Vector policyVector = new Vector();

        // Set the focus traverals for the save profiles panel components
        for (int i = 0; i < mSaveLabels.length; i++)
        {
            // Puts each check box right before its name field, so Tab moves across a row before
            // going down to the next.
            policyVector.add(mSaveVarsCheck[i]);
            policyVector.add(mSaveTextField[i]);
        }
        
        // Set the focus traversals for the export panel components
        policyVector.add(mReplaceCheck);
        policyVector.add(mExportModelCheck);
        // Button groups are added as single entries, in the same order as the panels: save rows,
        // Replace, data export, then XML export.
        policyVector.add(mDataSetRadioGroup);
        policyVector.add(mDataSetField);
        policyVector.add(mDataFileButton);
        policyVector.add(mDataCovarianceGroup);        
        policyVector.add(mExportXMLCheck);
        policyVector.add(mXMLFileButton);
        policyVector.add(mXMLCovarianceGroup);
        
        // Add the cmd buttons
        int numButtons = mCmdButtonPanel.getComponentCount();
        // The command buttons come from mCmdButtonPanel, a field this class does not declare, and
        // are added last in their panel order.
        for (int i = 0; i < numButtons; i++)
        {
            policyVector.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(policyVector, false));
    }    

    
    /**
     * initVars
     * 
     * This is called by init().
     */
    private void initVars()
    {       
        
        // All three row arrays have length 5. Each check box's key is the prefix followed by its
        // index, from 0 to 4.
        mSaveVarsCheck = new JCheckBox[5];
        for (int i = 0; i < mSaveVarsCheck.length; i++)
        {
            String checkIndex = "IDS_CS_ORDINAL_SAVE_CHECK" + i;
            mSaveVarsCheck[i] = new JCheckBox(new ToggleButtonAction(this, checkIndex));           
            
        }
        //Store Text fields in array.
        mSaveTextField = new StringTextField[5];      
        for (int i = 0; i < mSaveTextField.length; i++)
        {
            mSaveTextField[i] = new StringTextField();
            // The action keys for the name fields are built the same way, SAVE_TEXT_FIELD followed
            // by the index.
            String saveTextField = "SAVE_TEXT_FIELD" + i;
            mSaveTextField[i].setAction(new TextFieldAction(this,saveTextField ));
        }
          
        //Labels for the save text fields
        mSaveLabels = new JLabel[5];     
        //Replace existing variable check box
        mReplaceCheck = new JCheckBox(new ToggleButtonAction(this, REPLACE_EXIXTING_CHECK));
        
        //ExportModel Check box
        mExportModelCheck = new JCheckBox(new ToggleButtonAction(this, EXPORT_DATA_CHECK));
        //Export to XML check box
        mExportXMLCheck = new JCheckBox(new ToggleButtonAction(this, EXPORT_XML_CHECK));
        //DataSet Text Field
        mDataSetField = new StringTextField();
        // The dataset name field gets its own TextFieldAction under DATA_SET_TEXT_FIELD.
        mDataSetField.setAction(new TextFieldAction(this, DATA_SET_TEXT_FIELD));

        //Radio buttons
        //Create Data set Model 
        mCreateDataRadio = new JRadioButton(new ToggleButtonAction(this, CREATE_DATA_RADIO));
        //Write Data set Model 
        mWriteDataRadio = new JRadioButton(new ToggleButtonAction(this, WRITE_DATA_RADIO));
        //Data Covariance matrix Model 
        mCovarianceRadio = new JRadioButton(new ToggleButtonAction(this, COVARIANCE_RADIO));
        //Data Correlation matrix Model 
        mCorrelationRadio = new JRadioButton(new ToggleButtonAction(this, CORRELATION_RADIO));
        //XML Covariance matrix Model 
        mXMLCovarianceRadio = new JRadioButton(new ToggleButtonAction(this, XML_COVARIANCE_RADIO));
        //XML Parameter only Model 
        mParameterOnlyRadio = new JRadioButton(new ToggleButtonAction(this, PARAMETER_ONLY_RADIO));
        
        //XMLExport path text field
        mFilePath = new FileTextField();
        // The XML path field starts empty and without a border; paint re-enables it once
        // openFileDialog has filled it.
        TextFieldAction xmlPathAction = new TextFieldAction(this, XML_FILE_FIELD);
        mFilePath.setAction(xmlPathAction);        
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
        mFilePath.setText("");
        // Defaults to the XML field; each browse action sets the flag before the chooser opens.
        mIsDataSetFileButtonPressed = false;
       
        // The data file path is set up the same way as the XML path.
        mSaveFilePath = new FileTextField();
        TextFieldAction datasetFilePathAction = new TextFieldAction(this, DATASET_FILE_TEXT_FIELD);
        mSaveFilePath.setAction(datasetFilePathAction);
        mSaveFilePath.setBorder(BorderFactory.createEmptyBorder());
        mSaveFilePath.setText("");
        
        //Action for dataset file browse button
        ToggleButtonAction datasetFileBrowseAction = new ToggleButtonAction(this, DATASET_FILE_BUTTON)
        {
            // Replaces the toggle action's handler. The flag is set first so that openFileDialog
            // writes the chosen file into mSaveFilePath.
            public void actionPerformed(ActionEvent e)
            {             
            	mIsDataSetFileButtonPressed = true;
                openFileDialog(
                		OrdinalRegressionSaveDialog.this.getResString("IDS_CS_ORDINAL_FILE_DIALOG_TITLE"), 
                		OrdinalRegressionSaveDialog.this.getResString("IDS_CS_ORDINAL_FILTER_NAME_TYPE"),
                		OrdinalRegressionSaveDialog.this.getResString("IDS_CS_ORDINAL_FILE_EXTENSION"));                
           }
        };            
        mDataFileButton = new JButton(datasetFileBrowseAction);
                
        // Action for XMLset xml file browse
        ToggleButtonAction xmlFileBrowseAction = new ToggleButtonAction(this, XML_FILE_BUTTON)
        {
            public void actionPerformed(ActionEvent e)
            {
            	// The XML counterpart clears the flag, so the chosen file goes into mFilePath.
            	mIsDataSetFileButtonPressed = false;
                openFileDialog(
                		OrdinalRegressionSaveDialog.this.getResString("IDS_CS_ORDINAL_XML_FILE_DIALOG_TITLE"), 
                		OrdinalRegressionSaveDialog.this.getResString("IDS_CS_ORDINAL_XML_FILTER_NAME_TYPE"),
                		OrdinalRegressionSaveDialog.this.getResString("IDS_CS_ORDINAL_XML_FILE_EXTENSION"));
            }
        };        
        mXMLFileButton = new JButton(xmlFileBrowseAction); 
	         
        //Labels for the save text fields
        mSaveLabels[0] = DialogUtil.createLabel(this, "IDS_CS_ORDINAL_SAVE_NAME_LABEL1");
        mSaveLabels[1] = DialogUtil.createLabel(this, "IDS_CS_ORDINAL_SAVE_NAME_LABEL2");
        mSaveLabels[2] = DialogUtil.createLabel(this, "IDS_CS_ORDINAL_SAVE_NAME_LABEL3");
        mSaveLabels[3] = DialogUtil.createLabel(this, "IDS_CS_ORDINAL_SAVE_ROOT_LABEL1");
        mSaveLabels[4] = DialogUtil.createLabel(this, "IDS_CS_ORDINAL_SAVE_ROOT_LABEL2");
        
        // Add item listeners for each check
        for (JCheckBox checkBox:mSaveVarsCheck) checkBox.addItemListener(this);

        // Create button groups
        mDataSetRadioGroup = new SpssButtonGroup();        
        // The three groups are separate, so choosing in one never clears a choice in another.
        mXMLCovarianceGroup = new SpssButtonGroup();        
        mDataCovarianceGroup = new SpssButtonGroup();
                 
      // Add radio buttons to Data Creation button group
        mDataSetRadioGroup.add(mCreateDataRadio);
        // Create and Write exclude each other; Covariance and Correlation form the second pair,
        // and the two XML radios the third.
        mDataSetRadioGroup.add(mWriteDataRadio);
        //Data Covariance matrix Model
        mDataCovarianceGroup.add(mCovarianceRadio);
        mDataCovarianceGroup.add(mCorrelationRadio); 
        //XML Covariance matrix Model
        mXMLCovarianceGroup.add(mXMLCovarianceRadio);
        mXMLCovarianceGroup.add(mParameterOnlyRadio); 

        //Add Item Listeners for Export Model/XML export check boxes and the create/write dataset radio buttons
        mExportModelCheck.addItemListener(this);
        mExportXMLCheck.addItemListener(this);       
        // Only Export Model, Export XML, Create and Write report here; the covariance and XML
        // radios have no item listener.
        mCreateDataRadio.addItemListener(this);
        mWriteDataRadio.addItemListener(this);
        //Add FocusListener for save varibale text fields  
        for (StringTextField saveField:mSaveTextField) saveField.addFocusListener(this);

    }
    /**
     * Asks for confirmation if the given file already exists.
     *
     * @param warning message shown in the confirmation dialog
     * @param fileName file to check
     * @return false if the user cancelled replacing an existing file
     */
    private boolean showFileAlreadyExistError(String warning, String fileName)
	{
		// Prompts only when validateFile reports no error and a status other than does-not-exist.
		// If the check itself fails, or the file is absent, it returns true without asking. In the
		// prompt, OK returns true and any other result returns false.
		boolean showDialog = false;
        // Check to see if the file exists.
        RemoteFileStatus remoteFileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(fileName);
        boolean errorOccured = remoteFileStatus.errorOccurred();
        if (!errorOccured)
        {
            if (remoteFileStatus.getFileStatus() != RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST)
            {
                showDialog = true;
            }
        }
        if (showDialog)
        {
            if (SpssAlertOptionPane.showConfirmDialog(this, warning,
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
		return true;
	}
	/**
	 * @param title
	 * @param filterType
	 * @param fileExtension
	 */
	private void openFileDialog(String title, String filterType, String fileExtension)
	{
        // Opens a save chooser on the remote file system, starting in the data files directory.
        RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Generic,
                FileLocationsUtil.getDataFilesDirectoryPath(),
                true);                
        
        
        fc.setDialogTitle(title);
        // set the filters
        String fileTypeStr = filterType;
        
        
        // Only the single filter built from the given type label and extension is offered, because
        // the accept-all filter is turned off below.
        fc.setFileFilter(new RefFileFilter(
                fileTypeStr,
                fileExtension));
        // don't use the 'All' filter
        fc.setAcceptAllFileFilterUsed(false);

        int returnVal = fc.showSaveDialog(this);

        // On approval, the current directory is stored, so the next chooser starts there.
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            // Set the last dir
            FileLocationsUtil.setDataFilesDirectoryPath(
                    fc.getCurrentDirectory().getAbsolutePath());
            String fileName = fc.getSelectedFilePath();
            
            // Appends the extension unless the path already ends with it, compared without regard
            // to case. With extension .ext, model.EXT is kept and model becomes model.ext. If the
            // path is shorter than the extension, the offset is negative, regionMatches returns
            // false and the extension is appended.
            if (!fileExtension.regionMatches(true, 0, fileName, fileName.length() - fileExtension.length(), fileExtension.length()))
            {
                // Add the extension
                fileName += fileExtension;
            }
            // The flag set by the pressed button's action decides which path field receives the
            // file.
            if(mIsDataSetFileButtonPressed)
            	mSaveFilePath.setText(fileName);
            else
            	mFilePath.setText(fileName);        
        }
	}
    /**
     * setDefaults
     * 
     * Set the defaults for the save profiles dialog.
     * 
     */
    private void setDefaults()
    {
        // Default names come from resources; they stay in the fields while the rows are unchecked.
        mSaveTextField[0].setText(getResString("IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD0"));
        mSaveTextField[1].setText(getResString("IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD1"));
        mSaveTextField[2].setText(getResString("IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD2"));
        mSaveTextField[3].setText(getResString("IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD3"));
        mSaveTextField[4].setText(getResString("IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD4"));
    
        //Defaults
        for(JCheckBox box:mSaveVarsCheck) 
        {
            // The boxes are already unselected, so setSelected(false) fires no ItemEvent. That is
            // why the labels and fields are disabled one by one below instead of through
            // itemStateChanged.
            box.setSelected(false); 
        }
        for(JLabel savelable : mSaveLabels)
        {
            savelable.setEnabled(false);
        }      
        for(StringTextField saveField : mSaveTextField)
        {
            saveField.setEnabled(false);
            saveField.setEditable(false);
            saveField.setOpaque(false);
        }
        mExportModelCheck.setSelected(false);
        // Selecting Create fires itemStateChanged, which enables mDataNameLabel, so the label must
        // already exist. canEnableExportDataPanel below turns it off again, because Export Model
        // is unchecked.
        mCreateDataRadio.setSelected(true);
        mCovarianceRadio.setSelected(true);
        mExportXMLCheck.setSelected(false);
        mXMLCovarianceRadio.setSelected(true);
        // Each group starts with one radio selected; the XML controls stay off until Export XML is
        // checked.
        mXMLFileButton.setEnabled(false);
        //Enable Export model panel components
        canEnableExportDataPanel();
                
        // The XML radios are disabled here because no item event for Export XML has fired yet.
        mXMLCovarianceRadio.setEnabled(false);
        mParameterOnlyRadio.setEnabled(false);
        // Both path fields are made neither editable nor focusable, so a path can only come from
        // the browse chooser.
        mFilePath.setEditable(false);
        mFilePath.setOpaque(false);
        mFilePath.setFocusable(false);
        mSaveFilePath.setFocusable(false);
        mDataFileButton.setEnabled(false);
        mSaveFilePath.setOpaque(false);
        mSaveFilePath.setEditable(false);
              

    }
    
    /**
     * isDuplicateTextFieldValue method to check for duplication in text field value patterns
     * @param index1
     * @param index2
     * @return Boolean
     */
    private boolean isDuplicateTextFieldValue(int index1, int index2)
    {
    	// A pair counts only when both rows are checked. The comparison is exact and
    	// case-sensitive, so Var and var are not duplicates. On a match, the first field of the
    	// pair gets focus.
    	if(mSaveVarsCheck[index1].isSelected() && mSaveVarsCheck[index2].isSelected())
    	{
    		if(mSaveTextField[index1].getText().equals(mSaveTextField[index2].getText()))
    		{
    			mSaveTextField[index1].requestFocus();
    			return true;    			    			
    		}
    	}
    	return false;    	
    }
    
    /**
     * Method to set the main panel. 
     * @param viewPanel
     */
    private void setMainPanel(JPanel viewPanel)
    {
        // Stacks the save panel above the export panel in one column. Both fill their cells and
        // share the spare space; the export panel gets a top gap of one component group gap.
        GridBagConstraints gbc = new GridBagConstraints();
        
        // The choose variables panel grows in both directions
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.NORTHWEST;   
        int hstrut = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(hstrut, 0, 0, 0);
       
        DialogUtil.addUsingGBL(viewPanel, setSavePanel(), gbc, 0, 0, 1, 1, anchor,null);
        DialogUtil.addUsingGBL(viewPanel, setupExportPanel(), gbc, 0, 1, 1, 1, anchor, insets);
    }
    
    /**    
     * @return A JPanel containing the Save Profiles Panel.
     */
    private JPanel setSavePanel()
    {
        // The check box column goes at (0,0) and the labelled fields at (1,0), taking the spare
        // width. A horizontal separator spans both columns in row 1, and the Replace check box
        // sits in row 2 with weighty 1, so it takes the spare height.
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel varPanel = setupSaveVariablesPanel();
        JPanel textFieldPanel = setupTextFieldPanel();      
        JPanel savePanel = new JPanel(new GridBagLayout());
        savePanel.setBorder(new TitledBorder(getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_SAVE_VARIABLES_LABEL")));
             
        // The choose variables panel grows only in vertical range
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.VERTICAL;
        int anchor = GridBagConstraints.NORTHWEST;   
        int hstrut = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(hstrut, hstrut,0, 0);
        JSeparator binSeparator = new JSeparator(SwingConstants.HORIZONTAL);
       // Save Checkbox Variables panel will added to the savepanel
        DialogUtil.addUsingGBL(savePanel, varPanel, gbc, 0, 0, 1, 1, anchor, insets);
        // From here on, the insets also add a right gap, so the fields keep clear of the panel
        // border.
        insets = new Insets(hstrut,hstrut, 0, hstrut);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
       
        DialogUtil.addUsingGBL(savePanel, textFieldPanel, gbc, 1, 0, 1, 1, anchor, insets);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(savePanel, binSeparator, gbc, 0, 1, 2, 1, anchor, insets);
        
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(savePanel, mReplaceCheck, gbc, 0, 2, 1, 1, anchor, insets);
        
        return savePanel;
    }
    /**
     * Set the save variable panel. The Check Box Group is in this panel
     * 
     * @return A JPanel containg Save profiles panel
     */
    private JPanel setupSaveVariablesPanel()
    {
        // PanelFactory stacks the five check boxes vertically. The loop then adds this dialog as
        // item listener to every component in the panel, each cast to JCheckBox.
        JPanel srcVarList = PanelFactory.getBasicPanel(mSaveVarsCheck, PanelFactory.PanelType.yaxis, null);
        DialogUtil.createButtonGroup(srcVarList);
        for (int i = 0; i < srcVarList.getComponentCount(); i++)
        {
            JCheckBox checkBox = (JCheckBox) srcVarList.getComponent(i);
            checkBox.addItemListener(this);
        }

        return srcVarList;
    }
    /**
     * Set the Text field Panel Panel.The Text field panel is in this panel.
     * 
     * @return A JPanel containing Save profiles panel text field panel
     */
    private JPanel setupTextFieldPanel()
    {
        JPanel textFieldPanel = new JPanel(new GridBagLayout());     
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.NORTHWEST;   
        Insets insets;
        
     
        insets = DialogUtil.getStandardControlInsets();
       
        //Set the labels text field
        for (int i = 0; i < mSaveLabels.length; i++)
        {
            // setLabelFor ties each label to the field with the same index.
            mSaveLabels[i].setLabelFor(mSaveTextField[i]);
        }

        // Add the labels 
        DialogUtil.addUsingGBL(textFieldPanel, mSaveLabels[0], gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(textFieldPanel, mSaveLabels[1], gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(textFieldPanel, mSaveLabels[2], gbc, 0, 2, 1, 1, anchor, insets); 
        DialogUtil.addUsingGBL(textFieldPanel, mSaveLabels[3], gbc, 0, 3, 1, 1, anchor, insets); 
        // Only row 4 gets weighty 1, so extra height collects below the last row instead of
        // spreading the rows apart.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(textFieldPanel, mSaveLabels[4], gbc, 0, 4, 1, 1, anchor, insets);
        
        // Add the textfields
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(textFieldPanel, mSaveTextField[0], gbc, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(textFieldPanel, mSaveTextField[1], gbc, 1, 1, 1, 1,  anchor, insets);
        DialogUtil.addUsingGBL(textFieldPanel, mSaveTextField[2], gbc, 1, 2, 1, 1, anchor, insets); 
        DialogUtil.addUsingGBL(textFieldPanel, mSaveTextField[3], gbc, 1, 3, 1, 1, anchor, insets);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(textFieldPanel, mSaveTextField[4], gbc, 1, 4, 1, 1, anchor, insets);
               
        return textFieldPanel;
    }
    
    /**
     * Export model panel,panel contains both export to Data & XML model panels; returns the export model panel
     *  
     * @return 
     */
    private JPanel setupExportPanel()
    {
    	
    	 // Places the data export panel, a vertical separator and the XML panel side by side. The
    	 // separator has weightx 0, so the two panels share the spare width.
    	 JPanel exportPanel = new JPanel(new GridBagLayout());
    	 exportPanel.setBorder(new TitledBorder(getResString("IDS_EXPORT_MODEL_PANEL_TITLE")));
         GridBagConstraints gbc = new GridBagConstraints();        
         // Create a nested panel
         gbc.weighty = 1.0;
         gbc.fill = GridBagConstraints.BOTH;
         int anchor = GridBagConstraints.NORTHWEST;   
         int hstrut = DialogUtil.getComponentGroupGap();
         Insets insets;                  
       
         insets = new Insets(0, hstrut, hstrut, 0);
         gbc.weightx = 1.0;
         DialogUtil.addUsingGBL(exportPanel, setupExportDataPanel(), gbc, 0, 0, 1, 1, anchor, insets);
         JSeparator binSeparator = new JSeparator(SwingConstants.VERTICAL);
         gbc.weightx = 0.0;              
         DialogUtil.addUsingGBL(exportPanel, binSeparator, gbc, 1, 0, 1, 1, anchor, insets);
         
         insets = new Insets(0, hstrut, hstrut, hstrut);
         gbc.weightx = 1.0;
         DialogUtil.addUsingGBL(exportPanel, setupExportXMLPanel(), gbc, 2, 0, 1, 1, anchor, insets);
      
         return exportPanel;         
    }
    
    /**
     * Export model panel, returns the export model panel
     *  
     * @return 
     */
    private JPanel setupExportDataPanel()
    {
        JPanel dataPanel = new JPanel(new GridBagLayout());
        
        // mDataNameLabel is created here rather than in initVars, so it stays null until this
        // layout step has run.
        mDataNameLabel = DialogUtil.createLabel(this, "IDS_CS_ORDINAL_SAVE_DATA_NAME_LABEL");           
        mDataNameLabel.setLabelFor(mDataSetField);                
        

        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.NORTHWEST;   
        Insets insets = DialogUtil.getStandardControlInsets();
        
        DialogUtil.addUsingGBL(dataPanel, mExportModelCheck, gbc, 0, 0, 1, 1, anchor, insets);
        
        // The left inset builds on the previous one, adding 30 each time. If the standard left
        // inset is L, the Create radio gets L+30 and the name label L+60; after the reset below,
        // Write gets L+30 and the browse button L+60.
        insets = new Insets(0, insets.left + 30, 0, 0);       
        DialogUtil.addUsingGBL(dataPanel, mCreateDataRadio, gbc, 0, 1, 2, 1, anchor, insets);
        
        insets = new Insets(0, insets.left + 30, 0, 0);
        gbc.weightx = 0.0;       
        DialogUtil.addUsingGBL(dataPanel, mDataNameLabel, gbc, 0, 2, 1, 1, anchor, insets);
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets = DialogUtil.getStandardControlInsets();               
        // The name field stretches across column 1 with the standard insets.
        DialogUtil.addUsingGBL(dataPanel, mDataSetField, gbc, 1, 2, 1, 1, anchor, insets);
        
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
                
        insets = new Insets(0, insets.left + 30, 0, 0);       
        DialogUtil.addUsingGBL(dataPanel, mWriteDataRadio, gbc, 0, 3, 2, 1, anchor, insets);
        
        insets = new Insets(0, insets.left + 30, 0, 0);       
        DialogUtil.addUsingGBL(dataPanel, mDataFileButton, gbc, 0, 4, 1, 1, anchor, insets);  
        
        gbc.fill = GridBagConstraints.HORIZONTAL;        
        // The path field sits beside the browse button with no insets and fills the rest of the
        // row.
        DialogUtil.addUsingGBL(dataPanel, mSaveFilePath, gbc, 1, 4, 1, 1, anchor, null);
        
        gbc.fill = GridBagConstraints.NONE;
                
        // The covariance radios get 20 extra pixels on top to set them apart from the file row,
        // and they span three columns.
        insets = new Insets(DialogUtil.getStandardControlInsets().top + 20, 
                DialogUtil.getStandardControlInsets().left,
                DialogUtil.getStandardControlInsets().bottom,
                DialogUtil.getStandardControlInsets().right);
        DialogUtil.addUsingGBL(dataPanel, mCovarianceRadio, gbc, 0, 5, 3, 1, anchor, insets);
          
        gbc.weighty = 1.0;    
      
        // The last row takes weighty 1, so spare height collects below the correlation radio.
        DialogUtil.addUsingGBL(dataPanel, mCorrelationRadio, gbc, 0, 6, 3, 1, anchor, DialogUtil.getStandardControlInsets());        
         
        return dataPanel;
        
    }
    
    /**
     * XML export panel, returns the XML export panel
     *  
     * @return 
     */
    private JPanel setupExportXMLPanel()
    {
        JPanel xmlPanel = new JPanel(new GridBagLayout());
        
            
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.NORTHWEST;   
        Insets insets;
                
        insets = DialogUtil.getStandardControlInsets();
       
        // The Export XML check box spans both columns of the XML panel.
        DialogUtil.addUsingGBL(xmlPanel, mExportXMLCheck, gbc, 0, 0, 2, 1, anchor, insets);
       
        // The Text field will be added 
        insets = DialogUtil.getStandardControlInsets();
        // The browse button is indented 30 to the right of the standard left inset and moved 5
        // down, below the check box.
        insets = new Insets(insets.top+5, insets.left + 30, insets.bottom, insets.right);
        gbc.weightx = 0.0;
                      
        DialogUtil.addUsingGBL(xmlPanel, mXMLFileButton, gbc, 0, 1, 1, 1, anchor, insets);
        
        insets = DialogUtil.getStandardControlInsets();       
        // The path field gets small extra insets around it and fills the rest of row 1.
        insets = new Insets(insets.top + 5, insets.left + 3, insets.bottom +1, insets.right +3);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(xmlPanel, mFilePath, gbc, 1, 1, 1, 1, anchor, insets);
       
        //Covariance Radio
        gbc.fill = GridBagConstraints.NONE;
        // The XML radios get the same extra 20 on top as the data covariance radios.
        insets = new Insets(DialogUtil.getStandardControlInsets().top + 20, 
                DialogUtil.getStandardControlInsets().left,
                DialogUtil.getStandardControlInsets().bottom,
                DialogUtil.getStandardControlInsets().right);
        DialogUtil.addUsingGBL(xmlPanel, mXMLCovarianceRadio, gbc, 0, 2, 2, 1, anchor, insets);
        
        //Parameter model Radio
        gbc.weighty = 1.0;    
              
        // The last row takes weighty 1, so spare height collects below the parameter-only radio.
        DialogUtil.addUsingGBL(xmlPanel, mParameterOnlyRadio, gbc, 0, 3, 2, 1, anchor, DialogUtil.getStandardControlInsets());
        
        return xmlPanel;        
    }
    
    
}
