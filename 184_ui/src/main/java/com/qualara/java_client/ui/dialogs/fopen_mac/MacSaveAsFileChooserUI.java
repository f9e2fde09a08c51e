/*
 * Builds a Save-as control area for a Quaqua Leopard file chooser and places it under the
 * directory browser. The chooser must be a RemoteFileChooser, and its option and type decide which
 * parts appear: a kept-variables row, a file-type combo with export check boxes, an encoding
 * combo, a reader-lock check box, a PES button, and a help/new-folder/paste/cancel/save row. This
 * UI also listens to its own file-type combo, so each filter change re-enables check boxes, caps
 * the kept-variables count and rewrites the file name's extension. The Variables, PES, help, paste
 * and save actions all share this UI's fields. Both approve actions write the reader-lock choice
 * back to the chooser, and the save action also writes the encoding. Calling update with null
 * graphics and a null component sets the default button, enlarges the window and hands the check
 * boxes and variables dialog to the chooser.
 */
package com.qualara.java_client.ui.dialogs.fopen_mac;

import ch.randelshofer.quaqua.leopard.QuaquaLeopardFileChooserUI;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.SaveDataVariablesDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserOption;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserType;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.PerStoreAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * MacSaveAsFileChooserUI - This class extends the Quaqua file chooser UI and creates a custom panel which is
 * appended to the bottom of the directory browser.  This panel is custom to the save as functionality.
 * Additionally, environment variables in local file names are expanded before the selection is approved.
 */
public class MacSaveAsFileChooserUI extends QuaquaLeopardFileChooserUI implements java.awt.event.ActionListener
{
	/**
	 * Cast from the JFileChooser in installComponents. Every option check and every write-back of
	 * user choices goes through it.
	 */
	protected RemoteFileChooser mFileChooser;
    /**
     * Number of variables found in the designated data window. It is set only when the variables
     * row is built and otherwise stays 0. It is the total shown in the Keeping label and the count
     * that is capped when no variables dialog exists.
     */
    protected int mTotalVariables;
    /**
     * Null until the Variables button opens the dialog. Once set, its keep count replaces
     * mTotalVariables in every kept-count calculation, and saveDataMembers hands it to the
     * chooser.
     */
    protected SaveDataVariablesDlg mSaveVariables;
    /**
     * Checked after each approve. When it is true, the persistent-state save is skipped and the
     * flag is reset to false.
     */
    protected boolean mErrorOccurred;
    
	// variables panel
    protected JPanel mVariablesPanel;
	/**
	 * Created even when the variables row is hidden, because setKeepLabelText and the file-type
	 * handler write to it in every case.
	 */
	protected JLabel mKeepVarsLabel;
	protected JButton mVariablesButton;
	/**
	 * Stays null unless the variables row is built, and uninstallComponents relies on that null to
	 * skip the listener removal.
	 */
	protected VariablesAction mVariablesAction = null;
	
	// Format panel
	protected JPanel mFormatPanel;
	protected JPanel mSpringPanel;
	protected JLabel mFileTypes;
	protected JComboBox mFileTypeComboBox;
	/**
	 * Shared between the file-type combo and the chooser's property-change listeners, so filter
	 * changes made on the chooser appear in the combo.
	 */
	protected QuaquaLeopardFileChooserUI.FilterComboBoxModel mFilterComboBoxModel;
	/**
	 * saveDataMembers hands these three boxes to the chooser. Choosers without the variables row
	 * get detached, unlabelled boxes, so neither that call nor the file-type handler meets null.
	 */
	protected JCheckBox mWriteCheckBox;
	protected JCheckBox mSaveValueLabels;
	protected JCheckBox mSaveValueLabelsToFile;
	
	// PES Button
	protected JPanel mPESPanel;
	protected JButton mPESButton;
	
	// Buttons panel
	protected JPanel mButtonsPanel;
	protected JButton mHelpButton;
	protected HelpSelectedAction mHelpAction = null;
	protected JButton mNewFolderButton;
	protected JButton mPasteButton;
	/**
	 * Passed into the PES store dialog and true only for Data and Output choosers, which are also
	 * the only ones that get a Paste button.
	 */
	protected boolean mPasteEnabled = false;
	protected ApprovePasteSelectionAction mPasteAction = null;	
	protected JButton mCancelButton;
	protected JButton mSaveButton;
	
	// Controls panel (individual buttons panels are children of this one)
	protected JPanel mControlsPanel;

	// Encoding combobox
	protected JLabel mEncodingLabel;
	protected JComboBox mEncodingComboBox;
	/**
	 * Last encoding written by the save action: either "UTF-8" or the current charset name from
	 * ComponentState.
	 */
	protected String mSelectedEncoding;

	// Smart reader only panel
	protected JCheckBox mReaderLockCheckbox;

    public MacSaveAsFileChooserUI(JFileChooser b)
    {
        // Only passes the chooser up; the RemoteFileChooser cast happens later, in
        // installComponents.
        super(b);
    }
    /**
     * Builds every bottom panel after the superclass components exist, then adds them to the
     * chooser's SOUTH region. The four flags computed first decide which optional parts are
     * created, and the fields for parts that are not built stay null.
     */
    @Override
	public void installComponents(JFileChooser chooser)
    {
    	super.installComponents(chooser);
        
    	// Any other JFileChooser type would throw ClassCastException here, and all the option and
    	// type checks below need RemoteFileChooser methods.
    	mFileChooser = (RemoteFileChooser) chooser;
    	
    	// show Paste button?
    	boolean bPasteButton = mFileChooser.getChooserOption() == ChooserOption.Data ||
    						   mFileChooser.getChooserOption() == ChooserOption.Output;
    	// Kept in a field because PesStoreAction reads it later, long after this method returns.
    	mPasteEnabled = bPasteButton;
    	
    	// No PES for dimension exports, scripts, folder selection or generic choosers without PES.
    	boolean bPESButton = VersionInfo.allowPES() && mFileChooser.getAllowPesButton() &&
    						 mFileChooser.getChooserOption() != ChooserOption.ExportDimensions &&
    						 mFileChooser.getChooserOption() != ChooserOption.Script &&
    						 mFileChooser.getChooserType() != RemoteFileChooser.ChooserType.OpenFolder
    						 && mFileChooser.getChooserOption() != ChooserOption.GenericWithoutPES;
    	
    	// The variables row and the three labelled export check boxes appear only for Data and
    	// ExportDimensions choosers.
    	boolean bVariablesButton = mFileChooser.getChooserOption() == ChooserOption.Data ||
    							   mFileChooser.getChooserOption() == ChooserOption.ExportDimensions;

    	// Add the smart reader lock option if this is not smartreader and we are saving output
    	boolean bReaderLockOption = !VersionInfo.isSmartReader() && mFileChooser.getChooserType() == ChooserType.SaveFile && mFileChooser.getChooserOption() == ChooserOption.Output;
    	
    	// Get the gap between layout groups into an Insets for use below
    	int iGroupGap = DialogUtil.getComponentGroupGap();
    	// Only the bottom inset carries the group gap, so each component added with these insets
    	// leaves that space below itself.
    	Insets componentGroupGap = new java.awt.Insets( 0, 0, iGroupGap, 0 );

        // *************************
        // Variables panel
        // *************************
        mVariablesPanel = new JPanel();
        mKeepVarsLabel = new JLabel();
        if (bVariablesButton){
	        mVariablesPanel.setLayout(new FlowLayout(FlowLayout.TRAILING));
	        // Counted once here; later handlers reuse this total rather than scanning the data
	        // source again.
	        mTotalVariables = getTotalVarCount();
	        // The label starts with every variable kept, for example 40 kept out of 40.
	        setKeepLabelText(mTotalVariables);
	        mVariablesPanel.add(mKeepVarsLabel);
	        // A fixed 60-pixel gap separates the label from the button, while the TRAILING
	        // FlowLayout keeps the whole group at the right edge.
	        mVariablesPanel.add(Box.createHorizontalStrut(60));
	        mVariablesAction = new VariablesAction();
	        mVariablesButton = new JButton((String)mVariablesAction.getValue(Action.NAME));
	        mVariablesButton.addActionListener(mVariablesAction);
	        mVariablesPanel.add(mVariablesButton);
		}
        
        
        // *************************
        // Format panel
        // *************************
        mFormatPanel = new JPanel();
        mFormatPanel.setLayout(new GridBagLayout());
        // add a gap at the top of the checkbox panel
        mFormatPanel.setBorder(new javax.swing.border.EmptyBorder(new Insets(6, 0, 0, 0)));
		
        // spring panel seems not being used anywhere 
        mSpringPanel = new javax.swing.JPanel();
        mSpringPanel.setLayout(null);
      
		// File types label and Combo box
        //
		mFileTypes = new JLabel();
        mFileTypes.setHorizontalAlignment(SwingConstants.RIGHT);
		mFileTypes.setText(UIManager.getString("FileChooser.filesOfTypeLabelText"));
		mFileTypeComboBox = new JComboBox();
    	// Stored in a field before the combo uses it, because installListeners later registers
    	// this same model object with the chooser.
    	this.mFilterComboBoxModel = createFilterComboBoxModel();        
        mFileTypeComboBox.setModel(mFilterComboBoxModel);
        mFileTypeComboBox.setRenderer(createFilterComboBoxRenderer());
        // Registers this UI, so actionPerformed runs on every file-type selection to adjust the
        // check boxes, the label and the extension.
        mFileTypeComboBox.addActionListener(this);  
        
        // Label + combo panel
        if ( !bVariablesButton && !bReaderLockOption )
        {
            // Make the 2 components pleasantly fall into place
            GridBagConstraints constraints = new GridBagConstraints();
            // With neither the variables row nor the reader lock, the label and combo sit centred
            // with no fill. Otherwise, in the next branch, the label fills horizontally and both
            // are anchored west.
            int labelAnchor = java.awt.GridBagConstraints.CENTER;
            DialogUtil.addUsingGBL( mFormatPanel, mFileTypes, constraints,    0, 0, 1, 1,
                                    labelAnchor, new java.awt.Insets(0,0,0,6) );
            constraints.ipadx = 20;
            DialogUtil.addUsingGBL( mFormatPanel, mFileTypeComboBox, constraints, 1, 0, 1, 1,
                                    labelAnchor, new java.awt.Insets(4, 0, 0, 0) );
        }
        else
        {
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
            constraints.weightx = 0.5;
            int labelAnchor = java.awt.GridBagConstraints.WEST;
            DialogUtil.addUsingGBL( mFormatPanel, mFileTypes, constraints,    0, 0, 1, 1,
                                    labelAnchor, new java.awt.Insets(0,0,0,6) );
            // A fresh constraints object keeps the label's horizontal fill and weight off the
            // combo, which gets only the extra internal width.
            GridBagConstraints constraintsCombo = new GridBagConstraints();
            constraintsCombo.ipadx = 20;
            DialogUtil.addUsingGBL( mFormatPanel, mFileTypeComboBox, constraintsCombo, 1, 0, 1, 1,
                                    labelAnchor, new java.awt.Insets(4, 0, 0, 0) );
        }
        
        // label + check box panel
        GridBagConstraints constraints = new GridBagConstraints();
        // These fill and weight settings apply to the three check boxes, placed in column 1 at
        // rows 1 to 3 directly under the combo.
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0.5;
        if (bVariablesButton) {
	        // check boxes start disabled; they are enabled per selected file type
	        mWriteCheckBox = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET"));
	        // The write-names box starts checked but disabled. actionPerformed enables it for the
	        // delimited and spreadsheet filters.
	        mWriteCheckBox.setSelected(true);
	        mWriteCheckBox.setEnabled(false);
	        mSaveValueLabels = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_SAVE_VALUE_LABELS"));
	        mSaveValueLabels.setEnabled(false);
	        mSaveValueLabelsToFile = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE"));
	        mSaveValueLabelsToFile.setEnabled(false);
	        DialogUtil.addUsingGBL( mFormatPanel, mWriteCheckBox, constraints, 1, 1, 1, 1,
	        						java.awt.GridBagConstraints.WEST, new java.awt.Insets(4, 0, 0, 0) );
	        DialogUtil.addUsingGBL( mFormatPanel, mSaveValueLabels, constraints, 1, 2, 1, 1,
									java.awt.GridBagConstraints.WEST, new java.awt.Insets(4, 0, 0, 0) );
	        DialogUtil.addUsingGBL( mFormatPanel, mSaveValueLabelsToFile, constraints, 1, 3, 1, 1,
									java.awt.GridBagConstraints.WEST, new java.awt.Insets(4, 0, 0, 0) );        
	   }else{
	        mWriteCheckBox = new JCheckBox();
	        mSaveValueLabels = new JCheckBox();
	        mSaveValueLabelsToFile = new JCheckBox();
		}
		
		// PES button panel
		if( bPESButton )
		{
	        mPESPanel = new JPanel();
	        GridBagConstraints pesConstraints = new GridBagConstraints();
	        int pesAnchor = java.awt.GridBagConstraints.CENTER;
	        mPESButton = new JButton( CoreResUtil.getString("IDS_FILE_CHOOSER_STORE_FILE_TO_PES") );
	        PesStoreAction storeAction = new PesStoreAction();
	        mPESButton.addActionListener(storeAction);
	        DialogUtil.addUsingGBL( mPESPanel, mPESButton, pesConstraints, 0, 0, 1, 1,
	        						pesAnchor, componentGroupGap );
	        mPESButton.setEnabled(bPESButton);
		}
		
        // Buttons panel
		// help, new folder and (optional) paste buttons, followed by the cancel/save panel
        mButtonsPanel = new JPanel( new GridBagLayout() );
        
        // New Folder button		
        mNewFolderButton = new JButton();
        mNewFolderButton.setText(UIManager.getString("FileChooser.newFolderTitleText"));
        mNewFolderButton.addActionListener(getNewFolderAction());
        // Cancel button
        mCancelButton = new JButton();
        mCancelButton.setText(cancelButtonText);
        // Cancel reuses the base cancel action. Save, below, gets ApproveOpenSelectionAction, so
        // name expansion and choice recording run before approval.
        mCancelButton.addActionListener(getCancelSelectionAction());
		// Save button        
        mSaveButton = new JButton();
        ResourceBundle commonDlgRb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
				ResUtil.getLocale());
        mSaveButton.setText(commonDlgRb.getString("IDS_COMMON_SAVE_DLG_BUTTON"));
        ApproveOpenSelectionAction osAction = new ApproveOpenSelectionAction();
        mSaveButton.addActionListener(osAction);

        // Button layout panel
        GridBagConstraints buttonConstraints = new GridBagConstraints();
        buttonConstraints.fill = java.awt.GridBagConstraints.NONE;
        buttonConstraints.weightx = 0.0;
        buttonConstraints.weighty = 0.0;
        // Help, New Folder and the optional Paste button take columns 0 to 2 at the line start;
        // Cancel and Save share column 3.
        int buttonAnchor = java.awt.GridBagConstraints.LINE_START;
        // Add help button
        mHelpAction = new HelpSelectedAction();
        mHelpButton = new JButton(CoreResUtil.getString("IDS_FILE_CHOOSER_HELP_BUTTON"));
        mHelpButton.addActionListener(mHelpAction);
        DialogUtil.addUsingGBL( mButtonsPanel, mHelpButton, buttonConstraints, 0, 0, 1, 1,
        						buttonAnchor, componentGroupGap );
        // Add new folder button
        DialogUtil.addUsingGBL( mButtonsPanel, mNewFolderButton, buttonConstraints, 1, 0, 1, 1,
        						buttonAnchor, componentGroupGap );
        if( bPasteButton )
        {
        	mPasteAction = new ApprovePasteSelectionAction();
        	mPasteButton = new JButton((String)mPasteAction.getValue(Action.NAME));
        	mPasteButton.addActionListener(mPasteAction);
        	DialogUtil.addUsingGBL(mButtonsPanel, mPasteButton, buttonConstraints,
        						  2, 0, 1, 1, buttonAnchor, componentGroupGap);
        }
        // Add Ok and Cancel buttons
        int okCancelAnchor = java.awt.GridBagConstraints.LINE_END;
        JPanel okCancelPanel = new JPanel();
        okCancelPanel.add(mCancelButton);
        okCancelPanel.add(mSaveButton);
        // The weight is raised only for the last cell, so spare width goes to the Cancel/Save
        // panel, which LINE_END pushes to the right edge.
        buttonConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL( mButtonsPanel, okCancelPanel, buttonConstraints, 3, 0, 1, 1,
        						okCancelAnchor, componentGroupGap );
                
        // *************************
        // Controls panel
        // *************************
        // The controls panel contains a Y BoxLayout with the individual panels
        // added to it from top to bottom
        mControlsPanel = new JPanel();
        // Panels stack top to bottom in the order they are added: variables, format, encoding,
        // reader lock, PES, buttons.
        mControlsPanel.setLayout(new BoxLayout(mControlsPanel, BoxLayout.Y_AXIS));
        
        if( bVariablesButton)
        	mControlsPanel.add(mVariablesPanel);
        
        mControlsPanel.add(mFormatPanel);
        
        // *************************
        // Encoding panel
        // *************************
	    if( hasEncodingCombo(mFileChooser) )
		{
	        GridBagConstraints encodingConstraints = new GridBagConstraints();
	        encodingConstraints.weightx = 0.0;
	        encodingConstraints.weighty = 1.0;
	        encodingConstraints.fill = java.awt.GridBagConstraints.NONE;
	        int encodingAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;
	        
	        JPanel encodingPanel = new JPanel();
	        
	        // Encoding label
	        mEncodingLabel = new JLabel( CoreResUtil.getString("IDS_FILE_CHOOSER_ENCODING_LABEL") );
	        DialogUtil.addUsingGBL(encodingPanel, mEncodingLabel, encodingConstraints,
					  0, 0, 1, 1, encodingAnchor, componentGroupGap);
	        
			// Encoding combo box
	        String[] encodingStrings = new String[] { CoreResUtil.getString("IDS_UNICODE_UTF8"),
                									  CoreResUtil.getString("IDS_LOCAL_ENCODING")
                							};
	        mEncodingComboBox = new JComboBox( encodingStrings );
	        mEncodingComboBox.setEditable(false);
	        encodingConstraints.weightx = 1.0;
	        DialogUtil.addUsingGBL(encodingPanel, mEncodingComboBox, encodingConstraints,
					  			  1, 0, 1, 1, encodingAnchor, componentGroupGap);
	        // Add accelerator
	        mEncodingLabel.setLabelFor(mEncodingComboBox);

	        mControlsPanel.add( encodingPanel );
	        // See if we have a previous encoding selection in the file chooser (i.e., the user chose UTF8)
	        String encodingSelection = mFileChooser.getEncodingSelection();
	        // Only a stored selection exactly equal to "UTF-8" selects index 0; null or any other
	        // name selects the local encoding.
	        mEncodingComboBox.setSelectedIndex( encodingSelection != null && encodingSelection.equals("UTF-8") ? 0 : 1);
		}
	    
	    // *************************
	    // Reader Lock panel
	    // *************************
	    GridBagConstraints locationConstraints = new GridBagConstraints();
	    locationConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    if( bReaderLockOption )
	    {
	    	// The box starts with the chooser's current reader-lock value. The approve actions and
	    	// saveDataMembers copy its state back.
	    	mReaderLockCheckbox = new JCheckBox( ResUtil.getCommonDlgString( "IDS_FILE_CHOOSER_SMARTREADER_LOCK" ),
	    			mFileChooser.readerLock() );
	    	mControlsPanel.add( mReaderLockCheckbox );
	    }
	    
	    // *************************
	    // Building up
	    // *************************
	    
	    // Add the PES button
	    if( bPESButton )
	    	mControlsPanel.add( mPESPanel );
	    
	    // Add the buttons
        mControlsPanel.add(mButtonsPanel);
        
        chooser.add(mControlsPanel, java.awt.BorderLayout.SOUTH);  
    } // end of installComponents
    

    /*
	 * With no graphics and no component, set the default button, enlarge the
	 * dialog window and save the data members; otherwise paint as usual.
    */
    public void update(Graphics g, JComponent c)
    {
        // Null graphics and a null component act as a signal rather than a paint request; only in
        // that case is the window resized and the state handed over.
        if (g == null && c == null)
        {
// <BEGIN MAC-SPECIFIC>
            JRootPane rp = mFileChooser.getRootPane();
            // Without a root pane the chooser is not yet in a window, so the default button and
            // resizing are skipped, but saveDataMembers still runs.
            if (rp != null)
            {
            	rp.setDefaultButton(mSaveButton);
            	Window w = SwingUtilities.getWindowAncestor(mFileChooser);
            	Dimension d = w.getSize();
            	// Compound assignment truncates back to int, so a window 600 wide and 400 high
            	// becomes 660 by 540, and a height of 401 gives 541 because 541.35 is truncated.
            	d.height *= 1.35;
            	d.width *= 1.1;
            	w.setSize( d );
            }
// <END MAC-SPECIFIC>
        	saveDataMembers(); // for Save we must not restore the members
        }
        else{
        	// Every real paint request goes straight to the superclass.
        	super.update(g, c);
        }
    }
    /*
     * Get the maximum number of allowable variables for this file type.
     */
    public int getMaxAllowedVars(){  
    	// The maximum is chosen by matching the localized filter description, so these resource
    	// strings must stay identical to the descriptions the filters report. Any other selected
    	// item keeps the full total.
    	Object selectedItem = mFileTypeComboBox.getSelectedItem();
    	if (!(selectedItem instanceof RefFileFilter)) return mTotalVariables;
    	String currentFilter = ((RefFileFilter)selectedItem).getDescription();    
        int max = mTotalVariables;
        // The six spreadsheet filters listed here share a cap of 256 (the else branch). Otherwise
        // the chained checks set specific caps: XLS_X 16000, DBASE_4 255, DBASE_3 128, DBASE_2 32,
        // SPSS_PC 500. Any filter that matches none keeps mTotalVariables. The cap does not depend
        // on the total, so with 40 variables and the XLS_97 filter the result is still 256.
        if ( !currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_2_FILE_FILTER")) &&
        	 !currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_3_FILE_FILTER")) &&
        	 !currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_1_FILE_FILTER")) &&
        	 !currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_S_FILE_FILTER")) &&
        	 !currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SYLK_FILE_FILTER")) &&
        	 !currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_97_FILE_FILTER"))){
        	if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_X_FILE_FILTER")) ){
        		max = 16000;
        	}else{ 
        		if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_4_FILE_FILTER"))){
        			max = 255;
        		}else{
        			if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_3_FILE_FILTER"))){
        				max = 128;
        			}else{
        				if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_2_FILE_FILTER"))){
		        			max = 32;
				        }else{
				        	if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SPSS_PC_FILE_FILTER"))){
				        		max = 500;
				        	}
				        }
        			}
        		}        		 		
        	}        		 
        	
        }else{
			max = 256;
        } 
        return max;
    }    
    
	/*
	 * Respond to the file type combo box selections.
	 */
	public void actionPerformed(ActionEvent e){
		// Only events from the file-type combo with a RefFileFilter selected are handled. Any
		// other source or item leaves the check boxes, label and name unchanged.
		if (e.getSource().equals(mFileTypeComboBox)
				&& mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter) {	
			//get selected file type
			String currentFilter = ((RefFileFilter) mFileTypeComboBox.getSelectedItem()).getDescription();
			String currentExtension = ((RefFileFilter) mFileTypeComboBox.getSelectedItem()).getExtension();
			int keptVars = 0;
			// enable or disable  variable name and value label check boxes
			if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_TAB_DELIMITED_FILE_FILTER")) || 
				 currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER")) ||
                 currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_97_FILE_FILTER")) ||
                 currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_X_FILE_FILTER")) ){	
				mWriteCheckBox.setEnabled(true);				
				mSaveValueLabels.setEnabled(true);
				mSaveValueLabelsToFile.setEnabled(false);
				// calc the max keep variable label text
				if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_97_FILE_FILTER"))){
					if (mSaveVariables != null){
						// The cap applies to the dialog's keep count when the dialog exists, else
						// to the total: keeping 300 under XLS_97 shows 256, keeping 100 shows 100.
						keptVars = mSaveVariables.getKeepCount() > 256 ? 256 : mSaveVariables.getKeepCount();
					}else{
						keptVars = mTotalVariables > 256  ? 256 : mTotalVariables;
					}
				}else{
					if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_X_FILE_FILTER"))){
						if (mSaveVariables != null){
							keptVars = mSaveVariables.getKeepCount() > 16000 ? 16000 : mSaveVariables.getKeepCount();
						}else{
							keptVars = mTotalVariables > 16000  ? 16000 : mTotalVariables;
						}
					}else{
						if (mSaveVariables != null) keptVars = mSaveVariables.getKeepCount();
						else keptVars = mTotalVariables;
					} 
				}
			}else{
		        // The older spreadsheet filters allow only the variable-names box, and cap the
		        // count at 256 as XLS_97 does.
		        if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_2_FILE_FILTER")) || 
		        	 currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_3_FILE_FILTER")) ||
		        	 currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_1_FILE_FILTER")) ||
		        	 currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_S_FILE_FILTER")) ||
		        	 currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SYLK_FILE_FILTER")) ){
		        	mWriteCheckBox.setEnabled(true);
		        	mSaveValueLabels.setEnabled(false);
		        	mSaveValueLabelsToFile.setEnabled(false);
					// calc the max keep variable label text
					if (mSaveVariables != null){
						keptVars = mSaveVariables.getKeepCount() > 256 ? 256 : mSaveVariables.getKeepCount();
					}else{
						keptVars = mTotalVariables > 256  ? 256 : mTotalVariables;
					}
		        }else{
		        	// The SAS filters allow only saving value labels to a file, and do not cap the
		        	// kept count.
		        	if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SAS_V6_WIN_FILE_FILTER")) || 
		        	     currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER")) ||
		        	     currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER")) ||
		 	             currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER")) || 
		 	             currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER")) ||
		 	             currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER")) ||
		 	             currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SAS_V9_WIN_FILE_FILTER")) ||
		 	             currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER"))){
		        		mWriteCheckBox.setEnabled(false);
		        		mSaveValueLabels.setEnabled(false);
		        		mSaveValueLabelsToFile.setEnabled(true);
						// calc the max keep variable label text
						if (mSaveVariables != null){
							keptVars = mSaveVariables.getKeepCount();
						}else{
							keptVars = mTotalVariables;
						}
		        	}else{
		        		// All remaining filters disable every box. The DBASE and SPSS_PC filters
		        		// still cap the count, at the same limits as getMaxAllowedVars.
		        		mWriteCheckBox.setEnabled(false);
		        		mSaveValueLabels.setEnabled(false);
			        	mSaveValueLabelsToFile.setEnabled(false);
			        	if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_4_FILE_FILTER"))){
			        		if (mSaveVariables != null){
			        			keptVars = mSaveVariables.getKeepCount() > 255 ? 255 : mSaveVariables.getKeepCount();
			        		}else{
			        			keptVars = mTotalVariables > 255  ? 255 : mTotalVariables;
			        		}
			        	}else{
							if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_3_FILE_FILTER"))){
								if (mSaveVariables != null){
									keptVars = mSaveVariables.getKeepCount() > 128 ? 128 : mSaveVariables.getKeepCount();
								}else{
									keptVars = mTotalVariables > 128  ? 128 : mTotalVariables;
								}
							}else{
								if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_2_FILE_FILTER"))){
									if (mSaveVariables != null){
										keptVars = mSaveVariables.getKeepCount() > 32 ? 32 : mSaveVariables.getKeepCount();
									}else{
										keptVars = mTotalVariables > 32  ? 32 : mTotalVariables;
									}
								}else{
									if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SPSS_PC_FILE_FILTER"))){
										if (mSaveVariables != null){
											keptVars = mSaveVariables.getKeepCount() > 500 ? 500 : mSaveVariables.getKeepCount();
										}else{
											keptVars = mTotalVariables > 500  ? 500 : mTotalVariables;
										}
									}else{
										// no limit for other file types
										if (mSaveVariables != null){
											keptVars = mSaveVariables.getKeepCount();
										}else{
											keptVars = mTotalVariables;
										}
									}
								}
							}
			            }
					}
				}
	        }
			// update the label text 
			setKeepLabelText(keptVars);
			// update the "file name"
			String filenameText = getFileName();		
			// Replaces everything after the last dot with the filter's extension: "data.sav"
			// becomes "data.csv", "a.b.c" becomes "a.b.csv", and a name with no dot, such as
			// "data", gets ".csv" appended.
			int index = filenameText.lastIndexOf( '.' );
			if( index < 0 )
			{
				index = filenameText.length();
			}
			// An empty name, or one whose only dot is its first character such as ".profile",
			// gives index 0 and is left unchanged.
			if( index > 0 )
			{
				filenameText = filenameText.substring( 0, index ) + ".";
				filenameText += currentExtension;
				setFileName(filenameText);
			}
		}
    }
    /**
     * Also registers the filter combo model as a property listener on the chooser so it follows
     * filter changes. The model is assigned in installComponents, which must already have run.
     */
    @Override
    protected void installListeners(JFileChooser chooser){
    	super.installListeners(chooser);
        chooser.addPropertyChangeListener(mFilterComboBoxModel);
    }
    /**
     * Removes the same model object that installListeners added.
     */
    @Override
    protected void uninstallListeners(JFileChooser chooser)
    {
    	super.uninstallListeners(chooser);
        chooser.removePropertyChangeListener(mFilterComboBoxModel);
    }
    /**
     * Returns the custom Save button, so base-class code that asks for the approve button works on
     * the button actually shown.
     */
    @Override
    protected JButton getApproveButton(JFileChooser chooser){
        return mSaveButton;
    }
    /**
     * After the superclass teardown, removes listeners from the custom buttons. The paste and
     * variables buttons are touched only when their actions, and so the buttons, were created.
     */
    @Override
    public void uninstallComponents(JFileChooser chooser)
    {
    	super.uninstallComponents(chooser);
        mCancelButton.removeActionListener(getCancelSelectionAction());
        mSaveButton.removeActionListener(getApproveSelectionAction());
        mNewFolderButton.removeActionListener(getNewFolderAction());
        if( mHelpAction != null )    mHelpButton.removeActionListener(mHelpAction);
        if( mPasteAction != null)    mPasteButton.removeActionListener(mPasteAction);
        if( mVariablesAction != null) mVariablesButton.removeActionListener(mVariablesAction);
    }
	/**
	 *  get the total number of variables for current active data window
	 */
    protected int getTotalVarCount(){
    	// Returns 0 when the designated data-editor window is not a DataFrame.
    	int keptVars = 0;
		DataFrame dataFrame;
			SpssFrame window = SpssFrameMgr.getSpssFrameMgr()
					.getDesignatedWindow(DocType.DE_DOC);
			if (window instanceof DataFrame) {
				dataFrame = (DataFrame) window;
				LocallyUniqueId id = dataFrame.getDatasetId();
				ISpssDataSrc mSrc = DataMgr.getDataMgr()
						.getDataSource(id);
				IVariableSet set = mSrc.getALLVARIABLES();
				Vector varVector = set.getVariableNames(IVariableSet.ChangeCase.kNoChange);
				int numVars = mSrc.columnCount();
				// Runs columnCount times over the all-variables name list and counts the names the
				// data source can still resolve to an index. With 5 columns and one unresolved
				// name the result is 4.
				for (int i = 0; i < numVars; i++) {
					int index = mSrc.findVarIndex((String)varVector.get(i));
					if (index != -1){
						keptVars++;
					}
				}
			}
        return keptVars;    
    }

	/*
	 * Save some user selections to transfer back to the original UI class.
	 */
	protected void saveDataMembers(){
		// Hands over the three check-box components themselves rather than their boolean states.
		mFileChooser.setSaveCheckBoxes(mWriteCheckBox,      // IS_PRINT_EXCEL_VARIABLE_NAMES,
				                       mSaveValueLabels,    // IS_EXCEL_PRINT_VALLABLES,
				                       mSaveValueLabelsToFile); 
		// Passes null when the Variables dialog was never opened.
		mFileChooser.setSaveVariablesDlg(mSaveVariables);
		
		// The reader lock is copied back only when its check box was built.
		if( mReaderLockCheckbox != null )	mFileChooser.readerLock( mReaderLockCheckbox.isSelected() );
	}
	
	/*
	 * Little helper to set the "Keeping" label in one place.
	 */
	private void setKeepLabelText(int keptVars){
		// Formats the resource pattern with the given kept count as the first argument and
		// mTotalVariables as the second. MessageFormat applies locale number formatting to both.
		String keepVarsText = MessageFormat.format
							  (ResUtil.getCommonDlgString("IDS_SAVE_FILE_KEEPING_LABEL"),
							  keptVars, mTotalVariables);
		mKeepVarsLabel.setText(keepVarsText);
	}
	
	// Determine if the parent Save dialog should have the encoding combo included
	// (i.e., for Syntax files)
	protected boolean hasEncodingCombo(RemoteFileChooser fileChooser)
	{
		// Only the Syntax option gets the encoding row. The save action repeats this test before
		// it reads the combo, so the two must stay in step.
		return fileChooser.getChooserOption() == ChooserOption.Syntax;
	}
	
	// Detect the encoding of the selected file
	protected String getEncoding(RemoteFileChooser fileChooser )
	{
		String encodingReturn = null;
    	try {
			// Opens the chooser's selected file and lets CharacterUtil inspect the stream. On
			// IOException the stack trace is printed and null is returned.
			java.io.FileInputStream fileInputStream = new java.io.FileInputStream( fileChooser.getSelectedFile() );
			encodingReturn = CharacterUtil.getEncoding( fileInputStream );
			fileInputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return encodingReturn;
	}
	
   	/*
   	 * Update the 'Keep ... variables" label when the user continues in the
   	 * SaveDataVariablesDlg.
   	 */
   	private void updateKeptVarsCount()
   	{
   		// Needs mSaveVariables to be non-null; VariablesAction calls this only after creating the
   		// dialog. With no RefFileFilter selected, the uncapped keep count is shown.
   		if (!(mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter)) {
   			setKeepLabelText(mSaveVariables.getKeepCount());
   			return;
   		}
   		String currentFilter = ((RefFileFilter)mFileTypeComboBox.getSelectedItem()).getDescription();
   		int keptVars = mSaveVariables.getKeepCount();
        if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_2_FILE_FILTER")) || 
        		currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_3_FILE_FILTER")) ||
        		currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_1_FILE_FILTER")) ||
        		currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_WK_S_FILE_FILTER")) ||
        		currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SYLK_FILE_FILTER")) ||
        		currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_97_FILE_FILTER"))){
        	   // Applies the same caps as getMaxAllowedVars to the dialog's keep count: keeping
        	   // 300 under XLS_X stays 300, while under DBASE_2 it becomes 32.
        	   keptVars = keptVars < 256 ? keptVars : 256;
        }else{
        	if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_XLS_X_FILE_FILTER")) ){
        		keptVars = keptVars < 16000 ? keptVars : 16000;
        	}else{ 
        		if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_4_FILE_FILTER"))){
        			keptVars = keptVars < 255 ? keptVars : 255;
        		}else{
        			if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_3_FILE_FILTER"))){
        				keptVars = keptVars < 128 ? keptVars : 128;
        			}else{
        				if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_DBASE_2_FILE_FILTER"))){
        					keptVars = keptVars < 32 ? keptVars : 32;
				        }else{
				        	if ( currentFilter.equals( CoreResUtil.getString( "IDS_SAVE_SPSS_PC_FILE_FILTER"))){
				        		keptVars = keptVars < 500 ? keptVars : 500;
				        	}
				        }
        			}
        		}        		 		
        	}    		
        }
        setKeepLabelText(keptVars);
   	}   	
	
	/********************************************
	 * Local Classes button action inner classes
	 ********************************************/
	protected class VariablesAction extends AbstractAction
	{
		protected VariablesAction()
		{
			// installComponents reads this name through Action.NAME to label the Variables button.
			this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_SAVE_FILE_VARIABLES_BUTTON"));
		}
		public void actionPerformed(java.awt.event.ActionEvent ae)
		{
			//get default selection
    		SpssFrame dw = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
    		// A new dialog is built on every click, replacing any earlier dialog and the choices
    		// made in it.
    		mSaveVariables = new SaveDataVariablesDlg(dw, MacSaveAsFileChooserUI.this);
    		// The cap has to be set before showing the dialog, because setVisible blocks until the
    		// modal dialog closes.
    		mSaveVariables.setMaxAllowedVars(getMaxAllowedVars());
    		mSaveVariables.setVisible(true); //modal so stay here until User acts  		
    		//save to the filechooser
    		mFileChooser.setSaveVariablesDlg(mSaveVariables);	
    		if ( mSaveVariables.wasContinuePressed()){
    			updateKeptVarsCount();
    		}
		}
	}	
	
	// Store the current file name to PES
	protected class PesStoreAction extends AbstractAction
	{
		public void actionPerformed(java.awt.event.ActionEvent ae)
		{
			PerStoreAction perAction = new PerStoreAction();
			// Get the filter for this chooser
			JFileChooser fileChooser = getFileChooser();
			
			// Now, get the binding for PER mime types
			String currentFilter = fileChooser.getFileFilter().getDescription();
			String fileName = getFileName();
			// A null file name becomes an empty string before it is passed on.
			if( fileName == null )	fileName = "";
			
			PerStoreAction.DialogResult rval = perAction.doStoreDialog(ae, PES_Repository.MapFilterToMimeType(currentFilter), fileName, mPasteEnabled);
			if( rval == PerStoreAction.DialogResult.CANCEL )
			{
				// do nothing...
				return;
			}
			else
			{
				// On any result other than CANCEL, the name field takes the dialog's URI name, and
				// the matching button is clicked so the normal approve path runs. A PASTE result
				// needs mPasteButton, which exists only when mPasteEnabled is true.
				setFileName( perAction.GetURIName() );
		    	if( rval == PerStoreAction.DialogResult.PASTE)
		    		mPasteButton.doClick();
		    	else
		    		mSaveButton.doClick();
			}
		} // end of actionPerformed
	}
	
	protected class HelpSelectedAction extends AbstractAction
	{
		public void actionPerformed(java.awt.event.ActionEvent ae)
		{
			RemoteFileChooser rfc = (RemoteFileChooser)getFileChooser();
			// Help is left entirely to the chooser's doHelp.
			rfc.doHelp();
		}
	}	
	
	protected class ApprovePasteSelectionAction extends javax.swing.plaf.basic.BasicFileChooserUI.ApproveSelectionAction
	{
		protected ApprovePasteSelectionAction()
		{
            // The Paste button's label is read from this Action.NAME.
            this.putValue(Action.NAME, CoreResUtil.getString("IDS_FILE_CHOOSER_PASTE_BUTTON"));
		}
		
		public void actionPerformed(java.awt.event.ActionEvent ae)
		{
			RemoteFileChooser rfc = (RemoteFileChooser)getFileChooser();
			// When a file rather than a directory is selected, the chooser is flagged as a paste
			// and setCurrentDirectory is given that file, which JFileChooser resolves to its
			// parent folder. With a directory selected, neither step runs.
			if( !isDirectorySelected() )
			{
				rfc.setPasteSelected(true);
				File dirFile = rfc.getSelectedFile();
				if( dirFile != null )
					rfc.setCurrentDirectory(dirFile);
			}
			
			// The reader lock is recorded before approval, so the chooser already holds it when
			// the selection is approved.
			if( mReaderLockCheckbox != null )	rfc.readerLock( mReaderLockCheckbox.isSelected() );
			
			super.actionPerformed(ae);
			
			if( !mErrorOccurred ) {
				// After an approve with no error flagged, null is stored under
				// SAVE_DATA_VARIABLES.
				ProcedureDlgMgr.getMgr().savePersistentState("SAVE_DATA_VARIABLES", null);
			} else {
				mErrorOccurred = false;
			}
		}
	}	

	/*
	 * Expands environment variables in local file names and records the
	 * encoding and reader lock choices before approving the selection.
	 */
	protected class ApproveOpenSelectionAction extends QuaquaApproveSelectionAction
	{
		protected ApproveOpenSelectionAction() { super(); }

		public void actionPerformed(java.awt.event.ActionEvent ae)
		{
			RemoteFileChooser pfc = (RemoteFileChooser)getFileChooser();
			
			// get the current file name from the JTextField
			String fileNameText = getFileName();

			// Only local paths are expanded; server paths keep the typed text. The expanded name
			// is written back to the field so that super.actionPerformed approves the expanded
			// form.
			if( !pfc.isServerFileSystem() )
			{
				String envExpandedName = LocalFileSysUtil.getLocalFileSysUtil().ExpandEnvVars(fileNameText);
				setFileName(envExpandedName);
			}
			
			// Record the chosen encoding in the file chooser
			if( hasEncodingCombo(pfc) )
			{
				// Note that 0 is UTF-8
				mSelectedEncoding = ComponentState.getCurrentCharsetName();
				// The default is the current charset name; index 0 in the combo overrides it with
				// "UTF-8".
				if( mEncodingComboBox.getSelectedIndex() == 0 )
			    	mSelectedEncoding = "UTF-8";
				pfc.setEncodingSelection( mSelectedEncoding );
			}
			
			// The reader lock is copied only when its box was built, and always before the base
			// approval runs.
			if( mReaderLockCheckbox != null )	pfc.readerLock( mReaderLockCheckbox.isSelected() );
			
			super.actionPerformed(ae);
			
			// Same ending as the paste action: save the state on success, otherwise clear the
			// error flag for the next attempt.
			if( !mErrorOccurred )
			{
				ProcedureDlgMgr.getMgr().savePersistentState("SAVE_DATA_VARIABLES", null);
			}
			else
			{
				mErrorOccurred = false;
			}
		}
	}	
} // end of class MacSaveAsFileChooserUI
// end of MacSaveAsFileChooserUI.java
