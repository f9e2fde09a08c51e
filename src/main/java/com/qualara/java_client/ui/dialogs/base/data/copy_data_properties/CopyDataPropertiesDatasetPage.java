package com.qualara.java_client.ui.dialogs.base.data.copy_data_properties;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.IExtension;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.sysfilemsg.SystemFileSetsResponse;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

/**
 * This class implements page 4 of the <em>Copy Data Properties</em> wizard.
 * 
 *         This page lists the dataset properties that can be copied: multiple response sets,
 *         variable sets, documents and custom attributes, each with a checkbox and a
 *         Replace / Merge radio button pair, followed by the weight specification and the
 *         file label checkboxes.  A property can only be checked if the source provides a
 *         valid value for it.
 * 
 */

public class CopyDataPropertiesDatasetPage extends CopyDataPropertiesAbstractPage implements ItemListener {

	private JCheckBox mMultipleResponseSetsCheckbox;
	private JRadioButton mMultipleResponseSetsReplace;
	private JRadioButton mMultipleResponseSetsMerge;
	
	private JCheckBox mVariableSetsCheckbox;
	private JRadioButton mVariableSetsReplace;
	private JRadioButton mVariableSetsMerge;

	private JCheckBox mDocumentsCheckbox;
	private JRadioButton mDocumentsReplace;
	private JRadioButton mDocumentsMerge;
	
	private JCheckBox mCustomAttributesCheckbox;
	private JRadioButton mCustomAttributesReplace;
	private JRadioButton mCustomAttributesMerge;
    
	private JCheckBox mWeightSpecification;
	private JCheckBox mFileLabel;
	
	/**
	 * Counts the enabled checkboxes on this page that are currently selected, as changed by
	 * itemStateChanged. Zero means nothing on this page is chosen.
	 */
	private int mNoOfBoxesChecked;
	
	private DialogFocusTraversalPolicy mPolicy;

	/**
	 * Constructor
	 * @param dlg Reference to parent dialog
	 */
	public CopyDataPropertiesDatasetPage(CopyDataPropertiesDlg dlg) {
		// Registered under step4. getNextPage returns step5.
		super("step4", "IDS_COPY_DATA_PROPERTRIES_STEP4_TITLE", dlg);
	}

	/*
	 * Methods to determine page behaviour
	 */
	/**
	 * Returns whether the user selected to replace custom attributes.  If not, these are merged.
	 * @return <code>true</code> if the Replace radio button is selected, <code>false</code> otherwise
	 */
	public boolean areCustomAttributesToReplace () {
		return mCustomAttributesReplace.isSelected();
	}
	
	/**
	 * Returns whether the user selected to replace documents.  If not, these are merged.
	 * @return <code>true</code> if the Replace radio button is selected, <code>false</code> otherwise
	 */
	public boolean areDocumentsToReplace () {
		return mDocumentsReplace.isSelected();
	}
    
	/**
	 * Returns whether the user selected to replace multiple response sets.
	 * @return <code>true</code> if the Replace radio button is selected, <code>false</code> otherwise
	 */
	public boolean areMultipleResponseSetsToReplace () {
		return mMultipleResponseSetsReplace.isSelected();
	}
	
	/**
	 * Returns whether the user selected to replace variable sets.
	 * @return <code>true</code> if the Replace radio button is selected, <code>false</code> otherwise
	 */
	public boolean areVariableSetsToReplace () {
		return mVariableSetsReplace.isSelected();
	}
	
	@Override
	public String getNextPage() {
		return "step5";
	}
	
	/**
	 * @return The topic id
	 */
	@Override
	public String getDialogHelpID () {
		return "idh_idd_cdpdatasetprop";
	}
	
	/**
	 * Read by the dialog to decide whether this page has any selection.
	 */
	public int getNoOfBoxesChecked () {
	    return mNoOfBoxesChecked;
	}
	
	/**
	 * Returns whether the user selected to copy custom attributes.
	 * @return <code>true</code> if the checkbox is selected and enabled, <code>false</code> otherwise
	 */
	public boolean isCustomAttributesEnabledAndSelected() {
		// A checked box that has since been disabled does not count as a request to copy.
		return mCustomAttributesCheckbox.isSelected() && mCustomAttributesCheckbox.isEnabled();
	}
	
	/**
	 * Returns whether the user selected to copy documents.
	 * @return <code>true</code> if the checkbox is selected and enabled, <code>false</code> otherwise
	 */
	public boolean isDocumentsEnabledAndSelected() {
		return mDocumentsCheckbox.isSelected() && mDocumentsCheckbox.isEnabled();
	}
	
	/**
	 * Returns whether the user selected to copy the file label.
	 * @return <code>true</code> if the checkbox is selected and enabled, <code>false</code> otherwise
	 */
	public boolean isFileLabelEnabledAndSelected () {
		return mFileLabel.isSelected() && mFileLabel.isEnabled ();
	}
	
	/**
	 * Returns whether the user selected to copy multiple response sets.
	 * @return <code>true</code> if the checkbox is selected and enabled, <code>false</code> otherwise
	 */
	public boolean isMultipleResponseSetsEnabledAndSelected() {
		return mMultipleResponseSetsCheckbox.isSelected() && mMultipleResponseSetsCheckbox.isEnabled();
	}
	
	/**
	 * Returns whether the user selected to copy variable sets.
	 * @return <code>true</code> if the checkbox is selected and enabled, <code>false</code> otherwise
	 */
	public boolean isVariableSetsEnabledAndSelected() {
		return mVariableSetsCheckbox.isSelected() && mVariableSetsCheckbox.isEnabled();
	}
	
    /**
     * Returns whether the user selected an enabled weight.
     * @return <code>true</code> if the checkbox is selected and enabled, <code>false</code> otherwise
     */
	public boolean isWeightSpecificationEnabledAndSelected () {
		return mWeightSpecification.isSelected() && mWeightSpecification.isEnabled ();

	}
	
    /**
     * Respond to a check box being selected or deselected.  This is used to display the status of the Finish button.  If no check boxes are selected, Finish is 
     * disabled.
     * 
     * @param e
     *            The item that was acted on
     * 
     */

	@Override
	public void itemStateChanged(ItemEvent e) {
	    
	    // Not disabled checkbox selected
	    if (e.getStateChange() == ItemEvent.SELECTED &&  ((JCheckBox)e.getSource()).isEnabled ()) 
	        mNoOfBoxesChecked++;
	    // Not disabled checkbox deselected 
	    else if (e.getStateChange() == ItemEvent.DESELECTED && ((JCheckBox)e.getSource()).isEnabled ())
            mNoOfBoxesChecked--;
	    
        // Runs after every state change, even ignored ones, so the buttons always follow the
        // current count.
        checkConditionsAndEnableFinish ();

	}
	
	/*
	 * Methods that determine behaviours
	 */

	/**
	 * Resets the finish page before this page is left
	 */
	protected void aboutToHidePanel() {
		// Leaving this page resets the finish page, so it is rebuilt from the choices made here.
		getDialog().getFinishPage().setDefaults();
	}
	
	protected void aboutToShowPanel() {
		checkConditionsAndEnableFinish ();
		// The policy is set on every show because the wizard's other pages install their own
		// policies on the same dialog.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
    
	}
	
	/**
	 * Initializes the various dialog controls and registers listeners
	 */
	protected void initVars() {
		
		mMultipleResponseSetsCheckbox = new JCheckBox (new ToggleButtonAction (getDialog(), "IDS_MULTIPLE_RESPONSE_SETS"));
		mMultipleResponseSetsReplace = new JRadioButton (new ToggleButtonAction (getDialog(), "IDS_REPLACE_RADIO"));
		mMultipleResponseSetsMerge = new JRadioButton (new ToggleButtonAction (getDialog(), "IDS_MERGE_RADIO"));
		
		mMultipleResponseSetsCheckbox.addItemListener (
		        new ItemListener () {
                    public void itemStateChanged(ItemEvent e) {
		                // The Replace and Merge pair is usable only while its checkbox is both
		                // selected and enabled. Deselecting the checkbox or disabling it greys out
		                // the pair.
		                boolean isEnabled = e.getStateChange() == ItemEvent.SELECTED && mMultipleResponseSetsCheckbox.isEnabled();
		                mMultipleResponseSetsReplace.setEnabled (isEnabled);
		                mMultipleResponseSetsMerge.setEnabled (isEnabled);
		                }
		        });
		
		mVariableSetsCheckbox = new JCheckBox (new ToggleButtonAction (getDialog(), "IDS_VARIABLE_SETS"));
		mVariableSetsReplace = new JRadioButton (new ToggleButtonAction (getDialog(), "IDS_REPLACE_RADIO"));
		mVariableSetsMerge = new JRadioButton (new ToggleButtonAction (getDialog(), "IDS_MERGE_RADIO"));
		
        mVariableSetsCheckbox.addItemListener (
                new ItemListener () {
                    public void itemStateChanged(ItemEvent e) {
                        boolean isEnabled = e.getStateChange() == ItemEvent.SELECTED && mVariableSetsCheckbox.isEnabled();
                        mVariableSetsReplace.setEnabled (isEnabled);
                        mVariableSetsMerge.setEnabled (isEnabled);
                        }
                });
        
		mDocumentsCheckbox = new JCheckBox (new ToggleButtonAction (getDialog(), "IDS_DATASET_DOCUMENTS"));
		mDocumentsReplace = new JRadioButton (new ToggleButtonAction (getDialog(), "IDS_REPLACE_RADIO"));
		mDocumentsMerge = new JRadioButton (new ToggleButtonAction (getDialog(), "IDS_MERGE_RADIO"));

        mDocumentsCheckbox.addItemListener (
                new ItemListener () {
                    public void itemStateChanged(ItemEvent e) {
                        boolean isEnabled = e.getStateChange() == ItemEvent.SELECTED && mDocumentsCheckbox.isEnabled();
                        mDocumentsReplace.setEnabled (isEnabled);
                        mDocumentsMerge.setEnabled (isEnabled);
                        }
                });

		mCustomAttributesCheckbox = new JCheckBox (new ToggleButtonAction (getDialog(), "IDS_DATASET_CUSTOM_ATTRIBUTES"));
		mCustomAttributesReplace = new JRadioButton (new ToggleButtonAction (getDialog(), "IDS_REPLACE_RADIO"));
		mCustomAttributesMerge = new JRadioButton (new ToggleButtonAction (getDialog(), "IDS_MERGE_RADIO"));

        mCustomAttributesCheckbox.addItemListener (
                new ItemListener () {
                    public void itemStateChanged(ItemEvent e) {
                        boolean isEnabled = e.getStateChange() == ItemEvent.SELECTED &&  mCustomAttributesCheckbox.isEnabled();
                        mCustomAttributesReplace.setEnabled (isEnabled);
                        mCustomAttributesMerge.setEnabled (isEnabled);
                        }
                });		
		
		// The four property checkboxes share one SpssButtonGroup, and weight and file label share
		// a second one.
		SpssButtonGroup group1 = new SpssButtonGroup ();
		group1.add(mMultipleResponseSetsCheckbox);
		group1.add(mVariableSetsCheckbox);
		group1.add(mDocumentsCheckbox);
		group1.add(mCustomAttributesCheckbox);
		
		mWeightSpecification = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_WEIGHT_SPECIFICATION"));
        mFileLabel = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_FILE_LABEL"));
		   
        SpssButtonGroup group2 = new SpssButtonGroup ();   
        group2.add (mWeightSpecification);
        group2.add (mFileLabel);
        
        // This page is added as a listener after each checkbox's own pair listener, so it runs on
        // the same events for all six boxes, including weight and file label.
        mMultipleResponseSetsCheckbox.addItemListener(this);
        mVariableSetsCheckbox.addItemListener(this);
        mDocumentsCheckbox.addItemListener(this);
        mCustomAttributesCheckbox.addItemListener(this);
        mWeightSpecification.addItemListener(this);
        mFileLabel.addItemListener(this);

        // Must run after every control above exists, because the traversal vector holds references
        // to them.
        setTabTraversalOrder();
        
	}

	/**
	 * Enables the controls according to the dataset properties that the source
	 * can provide
	 */
	protected void setDefaults() {
		// if the properties would be copied from the active dataset itself
		// don't allow anything to be checked or enabled
		if (getDialog ().getWelcomePage().isActiveDatasetButtonSelected()) {
			mMultipleResponseSetsCheckbox.setEnabled(false);
			mMultipleResponseSetsReplace.setEnabled(false);
			mMultipleResponseSetsMerge.setEnabled(false);
			
			mVariableSetsCheckbox.setEnabled(false);
			mVariableSetsReplace.setEnabled(false);
			mVariableSetsMerge.setEnabled(false);
	
			mDocumentsCheckbox.setEnabled(false);
			mDocumentsReplace.setEnabled(false);
			mDocumentsMerge.setEnabled(false);
			
			mCustomAttributesCheckbox.setEnabled(false);
			mCustomAttributesReplace.setEnabled(false);
			mCustomAttributesMerge.setEnabled(false);
			
			mWeightSpecification.setEnabled (false);
            mFileLabel.setEnabled(false);
		}
		else {
			// Each validity check queries the data source or the external file again. The multiple
			// response sets, documents and custom attributes checks run three times per call.
			mMultipleResponseSetsCheckbox.setEnabled(areMultipleResponseSetsValid());
			mMultipleResponseSetsReplace.setEnabled(areMultipleResponseSetsValid());
			mMultipleResponseSetsMerge.setEnabled(areMultipleResponseSetsValid());
			
			mVariableSetsCheckbox.setEnabled(areVariableSetsValid());
			// The variable sets pair follows the checkbox's selected and enabled state. The other
			// pairs follow only whether the source offers that property.
			mVariableSetsReplace.setEnabled(mVariableSetsCheckbox.isSelected() && mVariableSetsCheckbox.isEnabled());
			mVariableSetsMerge.setEnabled(mVariableSetsCheckbox.isSelected() && mVariableSetsCheckbox.isEnabled());
			
			mDocumentsCheckbox.setEnabled(areDocumentsValid());
			mDocumentsReplace.setEnabled(areDocumentsValid());
			mDocumentsMerge.setEnabled(areDocumentsValid());
			
			mCustomAttributesCheckbox.setEnabled(areCustomAttributesValid());
			mCustomAttributesReplace.setEnabled(areCustomAttributesValid());
			mCustomAttributesMerge.setEnabled(areCustomAttributesValid());
			
			mWeightSpecification.setEnabled (isWeightSpecificationValid ());
			mFileLabel.setEnabled(isFileLabelValid());
		}
	}
	
	/**
	 * Set the default value for the replace / merge properties of the checkboxes leading into this dataset properties page.
	 */
	public void setDefaultStates() {
	    
        // Only the Replace buttons are selected. The Merge buttons are assumed to share a group
        // with them, so they become deselected.
        mMultipleResponseSetsReplace.setSelected(true);
        mVariableSetsReplace.setSelected(true);
        mDocumentsReplace.setSelected(true);
        mCustomAttributesReplace.setSelected(true);

	}
	
	/*
	 * Methods the provide the layout for the pages
	 */
	
    /**
     * Sets up the GUI layout for the body of the page: the properties to copy panel and a filler panel.
     * 
     * @return A reference to the panel
     */
	protected JPanel setupPageBody() {
        
		// Column 0 holds the properties panel with horizontal fill. Column 1 holds an empty panel
		// that takes extra space, which keeps the properties panel at its top-left corner.
		JPanel topPanel = new JPanel (new GridBagLayout ());
        GridBagConstraints gbc = new GridBagConstraints ();

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(topPanel, setupPropertiesToCopyPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardDialogInsets());
		
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(topPanel, new JPanel(), gbc, 1, 0, 1, 2, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardDialogInsets());

       return topPanel;

	}

    /**
     * Sets up the header part of the page: the two welcome lines, followed by an info icon
     * next to the step message.
     * 
     * @return a reference to the panel
     */

	protected JPanel setupPageHeader() {
		
	    JPanel topPanel = new JPanel (new GridBagLayout ());
        GridBagConstraints gbc = new GridBagConstraints ();

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		
		ResourceBundle uiBundle = ResUtil.getBundle (CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale ());
		
	    // The info icon file name comes from the common dialog resource bundle and is resolved
	    // inside its image folder.
	    URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                + ResUtil.getString (uiBundle, "IDS_INFO_DOT_IMAGE"));
        
	    Icon image1 = new ImageIcon (imageURL);
	    
	    DialogUtil.addUsingGBL(topPanel, new JLabel (getResString("IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME")),
				gbc, 0, 0, 2, 1, GridBagConstraints.LINE_START, null);
	    
	    // Add a small gap between the lines
	    Insets insets = new Insets (DialogUtil.getStandardDialogInsets().top, 0,
                DialogUtil.getStandardDialogInsets().bottom, 0);
	    
	    DialogUtil.addUsingGBL(topPanel, new JLabel (getResString("IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME2")),
	                gbc, 0, 1, 2, 1, GridBagConstraints.LINE_START, insets);

	    // A non-editable-looking, unfocusable wrapped text area shows the long step message. Its
	    // minimum size keeps it from collapsing to one line in the grid.
	    JTextArea area = new JTextArea (getResString("IDS_COPY_DATA_PROPERTRIES_STEP4_MESSAGE"));
	    area.setLineWrap (true);
	    area.setWrapStyleWord (true);
	    area.setBorder (null);
	    area.setOpaque (false);
	    area.setFocusable (false);
	    area.setMinimumSize (new Dimension (280, 90));
	    
        DialogUtil.addUsingGBL(topPanel, area, gbc, 1, 2, 1, 1, GridBagConstraints.LINE_START, null);

        // The icon column uses no fill and no horizontal weight, so the message text in column 1
        // gets all the extra width.
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
	    
        DialogUtil.addUsingGBL(topPanel, new JLabel (image1), gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
	    
	    return topPanel;
	}

	
	/**
	 * Sets up the focus policy for the dialog.  It creates a vector of the available dialog controls in the order
	 * they should be traversed and lets the dialog build the final traversal order from it
	 */
	private void setTabTraversalOrder () {
		
        Vector tabTraversal = new Vector ();
        
        // Multiple response sets.
        tabTraversal.add(mMultipleResponseSetsCheckbox);
        
        // Each Replace / Merge pair is put in its own SpssButtonGroup and added as one traversal
        // entry, so the pair is reached as a single tab stop after its checkbox.
        SpssButtonGroup group = new SpssButtonGroup ();
        group.add(mMultipleResponseSetsReplace);
        group.add(mMultipleResponseSetsMerge);
        tabTraversal.add(group);
        
        // Variable sets
        tabTraversal.add(mVariableSetsCheckbox);
        
        group = new SpssButtonGroup ();
        group.add(mVariableSetsReplace);
        group.add(mVariableSetsMerge);
        tabTraversal.add(group);

        // Documents
        tabTraversal.add(mDocumentsCheckbox);
        
        group = new SpssButtonGroup ();
        group.add(mDocumentsReplace);
        group.add(mDocumentsMerge);
        tabTraversal.add(group);

        // Custom Attributes
        tabTraversal.add(mCustomAttributesCheckbox);

        group = new SpssButtonGroup ();
        group.add(mCustomAttributesReplace);
        group.add(mCustomAttributesMerge);
        tabTraversal.add(group);

        // Weight
        tabTraversal.add (mWeightSpecification);
        
        // File label
        tabTraversal.add (mFileLabel);
        
	    // The dialog builds the final order from this page's list, and the resulting policy is
	    // installed each time the page is shown.
	    tabTraversal = ((CopyDataPropertiesDlg)mWizardDialog).getTabTraversal (tabTraversal); 
		mPolicy = new DialogFocusTraversalPolicy (tabTraversal, false);
				
	}	
	
	/**
	 * Check if the source dataset or file has custom attributes
	 * 
	 * @return <code>true</code>if the source has custom attributes,
	 *         <code>false</code> otherwise
	 */
	private boolean areCustomAttributesValid() {

		if (getDialog ().getWelcomePage().isOpenDatasetsButtonSelected()) {
            
            // Get the attributes for the open dataset
			ISpssDataSrc theSelectedDataset = DataMgr.getDataMgr ().getDataSource (getDialog ().getWelcomePage().getSelectedDataSet ());
			// A null attribute set is treated the same as an empty one.
			IDatasourceAttributes  theAttributes = theSelectedDataset.getAttributes();
			if (theAttributes != null && theAttributes.size() > 0) {
				return true;
			}
			return false;
		} 
		else {
            
	        // Get the attributes for the external file
			SysFileProxy theProxy = SysFileProxy.getSysFileProxy ();
			DatasourceAttributes theAttributes = new DatasourceAttributes ();
			// The proxy fills the supplied attribute object for the named file, using the password
			// given on the welcome page.
			theProxy.getFileAttributesInfo(getDialog ().getWelcomePage().getExternalFilename(), theAttributes, getDialog ().getWelcomePage().getPassword());
			if (theAttributes.size() > 0) {
			return true;
			} 
			return false;
		}
	}

	/**
	 * Check if the datatset has documents that could be added to the active dataset
	 * 
	 * @return <code>true</code> if the dataset has documents to copy over, <code>false</code> otherwise
	 */
	private boolean areDocumentsValid () {
        
		if (getDialog ().getWelcomePage().isOpenDatasetsButtonSelected()) {
            
            // Get the documents for the open dataset
			DataMgr theDataMgr  = DataMgr.getDataMgr();
			ISpssDataSrc theSelectedDataset = theDataMgr.getDataSource (getDialog ().getWelcomePage().getSelectedDataSet ());
			IExtension theDocument = theSelectedDataset.getExtension (ExtensionType.kDocument);
			// A document extension that exists but has zero length counts as no documents.
			if (theDocument != null && theDocument.length() > 0) {
				return true;
			}
			return false;
		} 
		else {
		
            // Get the documents for the external file
			SysFileProxy theProxy = SysFileProxy.getSysFileProxy ();

			Vector theAttributes = new Vector ();
			// The proxy fills the vector. Any entry at all counts as a document to copy.
			theProxy.getSysDocumentInfo(getDialog ().getWelcomePage().getExternalFilename(), theAttributes, getDialog ().getWelcomePage().getPassword());
			
			if (theAttributes.size() > 0) {
				return true;
			} 
			return false;
		}	
	}

	/**
	 * Check if the datatset has a multiple response set whose variables all exist in the active dataset
	 * or, for an external file, are all among the selected source variables
	 *
	 * @return <code>true</code> if the dataset has a multiple response set that could be copied, <code>false</code> otherwise
	 */
	private boolean areMultipleResponseSetsValid () {

		// The active dataset is the copy target. Set variables are looked up there by name.
		LocallyUniqueId theDataid = ProcedureDlgMgr.getMgr ().getActiveDatasetId ();
		ISpssDataSrc theActiveDataset = DataMgr.getDataMgr ().getDataSource (theDataid);

		boolean theResult = false;
		boolean theValid;
		
		// Get the list of multiple response set names from the source dataset
		if (getDialog ().getWelcomePage ().isOpenDatasetsButtonSelected()) {
		    
			DataMgr theDataMgr  = DataMgr.getDataMgr ();
			ISpssDataSrc theSelectedDataset = theDataMgr.getDataSource (getDialog ().getWelcomePage().getSelectedDataSet());
			Vector theMRSets = theSelectedDataset.getVariableSets (ISpssDataSrc.VarSetsType.kMultipleResponseSets);

            // Loop through the multiple response sets                
			Iterator theIterator = theMRSets.iterator ();
			while (theIterator.hasNext ()) {
                
				IVariableSet theMRSet = (IVariableSet) theIterator.next ();
				// A set qualifies only if every one of its variables exists in the active dataset.
				// The first such set makes the result true and stops the search. A set with no
				// variables also qualifies.
				theValid = true;
				
                // Check if all the set's names are in the active dataset
                
				Vector theNames = theMRSet.getVariableNames ();
				Iterator theInnerIterator = theNames.iterator ();
				while (theInnerIterator.hasNext ()) {
				    String name = (String) theInnerIterator.next ();
					if (theActiveDataset.findVarIndex (name) != -1) {
						theValid = true;
					} else {
						theValid = false;
						break;
					}
				}
				
				if (theValid) {
					theResult = true;
					break;
				}
			}
		} else {

			SysFileProxy theProxy = SysFileProxy.getSysFileProxy ();
			Vector   theSetList = new Vector ();
			String   theVariableName;
			int      theSetIndex,theVarIndex;

            // Get the set names from the external file
			theProxy.getSysSetVarInfo (getDialog ().getWelcomePage().getExternalFilename(), theSetList, 1, getDialog ().getWelcomePage().getPassword());
	        
			// Collect the names of the selected source variables
            ISpssVariable[] indice = getDialog ().getChooseSourcePage ().getSelectedSourceList().getSelectedValues ();
			// Names are compared with exact, case-sensitive matching via contains.
			ArrayList theNames = new ArrayList();

			for (int i=0; i<indice.length; i++) {
				theNames.add (indice[i].getName());
			}
			
			for (theSetIndex = 0; theSetIndex < theSetList.size (); theSetIndex++) {
				
				SystemFileSetsResponse.SetBlock theSet = (SystemFileSetsResponse.SetBlock) theSetList.get (theSetIndex);
				theValid = true;
				
				for (theVarIndex=0; theVarIndex < theSet.mVarList.size(); theVarIndex++) {
				
					VariableBlock theVar = theSet.mVarList.get (theVarIndex);
                    theVariableName = theVar.getVarName ();
					if (!theNames.contains (theVariableName)) {
						theValid = false;
						break;
						
					}
				} 

				if (theValid) {
					theResult = true;
					break;
				}
			}
		}
		
		return theResult;
	}

	/**
	 * Check if the the dataset has variable sets to copy. A variable set is invalid if it is the All variables set
	 * or references a variable that is neither in the active dataset nor among the selected source variables
	 * 
	 * @return <code>true</code> if the dataset has variable sets to copy, <code>false</code> otherwise
	 */
	private boolean areVariableSetsValid() {

		LocallyUniqueId theDataid = ProcedureDlgMgr.getMgr ().getActiveDatasetId ();
		ISpssDataSrc  theActiveDataset = DataMgr.getDataMgr ().getDataSource (theDataid);
		boolean theResult = false;
		boolean theValid;
		Iterator theIterator;
		Iterator theInnerIterator;
		
		// Get the list of variable set names from the source dataset
		if (getDialog ().getWelcomePage ().isOpenDatasetsButtonSelected()) { //copy from open dataset
		    
			DataMgr theDataMgr  = DataMgr.getDataMgr ();
			ISpssDataSrc theSelectedDataset = theDataMgr.getDataSource (getDialog ().getWelcomePage().getSelectedDataSet());
			Vector theSets = theSelectedDataset.getVariableSets (ISpssDataSrc.VarSetsType.kVariableSet);

            // Check if all the set's names are in the active dataset
			theIterator = theSets.iterator ();
			while (theIterator.hasNext ()) {
                
				IVariableSet theSet = (IVariableSet) theIterator.next ();
				
				// Ignore the All Variables set
				if (theSet.getName ().equals (CoreResUtil.getString ("IDS_VSETS_ALLVARIABLES"))) {
					continue;
				}
				
				theValid = true;
				Vector theNames = theSet.getVariableNames ();
				theInnerIterator = theNames.iterator ();
				while (theInnerIterator.hasNext ()) {

				    String name = (String) theInnerIterator.next ();
					// A variable missing from the active dataset is still acceptable if a source
					// variable with that name is selected, because it will be created. Only when
					// both checks fail is the set rejected.
					if (theActiveDataset.findVarIndex (name) == -1) {
					    if (!isSourceCreateItemSelected(name)) {
                            theValid = false;
                            break;
					    }
					}
				}
				
				if (theValid) {
					theResult = true;
					break;
				}
			}
		} 
		else {
		    
			// Get the set names from the external file	
			SysFileProxy theProxy = SysFileProxy.getSysFileProxy ();
			Vector  theSetList = new Vector ();
			String  theVariableName;
			int     theSetIndex,theVarIndex;
			
			// Same rule as the open dataset branch, applied to the set blocks read from the
			// external file.
			theProxy.getSysSetVarInfo(getDialog ().getWelcomePage().getExternalFilename(), theSetList, 0, getDialog ().getWelcomePage().getPassword());
			
			// Check if all the set's names are in the active dataset
			for (theSetIndex = 0; theSetIndex < theSetList.size (); theSetIndex++) {
				
				SystemFileSetsResponse.SetBlock theSet = (SystemFileSetsResponse.SetBlock) theSetList.get (theSetIndex);

				// Ignore the All Variables set
				if (theSet.mVarName.equals (CoreResUtil.getString ("IDS_VSETS_ALLVARIABLES")))
                    continue;
				
				theValid = true;
				for (theVarIndex=0; theVarIndex < theSet.mVarList.size(); theVarIndex++) {
				
					VariableBlock theVar = theSet.mVarList.get (theVarIndex);
                    theVariableName = theVar.getVarName ();
					if (theActiveDataset.findVarIndex(theVariableName) == -1) {
					        if (!isSourceCreateItemSelected(theVariableName)){
					                theValid = false;
                            break;
                        }
					} 

				}
				if (theValid) {
					theResult = true;
					break;
				}
			}
		}
		return theResult;
	}
 
	/**
	 * Check if a variable with the given name (ignoring case) is selected in the source variable list
	 * 
	 * @return <code>true</code> if such a variable is selected, <code>false</code> otherwise
	 */
	private boolean isSourceCreateItemSelected (String sourceDataSetVariableName) {
        
	    boolean retValue = false;
        SrcVariableList sourceVariableList = getDialog ().getChooseSourcePage ().getSelectedSourceList ();
        // Only selected rows of the source list are considered. Null list entries are skipped.
        int selectedSourceIndexList[] = sourceVariableList.getSelectedIndices();

        for (int i=0; i<selectedSourceIndexList.length; i++) {
            ISpssVariable selectedSourceVariable = sourceVariableList.getModel ().getElementAt(selectedSourceIndexList[i]);
            // The comparison ignores case, unlike the contains check used for external multiple
            // response sets.
            if (selectedSourceVariable != null && sourceDataSetVariableName.equalsIgnoreCase(selectedSourceVariable.getName())) {
                retValue = true;
                break;
            }
        }
	    return retValue;
	}

    /**
     * Decides if finish button is enabled and the class sets the enabled state of the finish button with the answer.
     */
	private void checkConditionsAndEnableFinish () {

	    // enableFinish is true when no box on this page is checked, so both buttons below get its
	    // negation: they are enabled only while at least one box counts as checked.
	    boolean enableFinish = mNoOfBoxesChecked == 0;
	    
	    // Unless the source page applies dataset properties only, boxes on the variables page also
	    // count. Next and Finish stay disabled only when both pages have nothing checked.
	    if (!getDialog().getChooseSourcePage().isApplyDatasetPropertiesOnlyRadioSelected())
            enableFinish = enableFinish && !getDialog ().getVariablesPage().areAnyCheckboxesSelected();
        
	    // Disable Next and Finish if no box is checked on this page and, unless only dataset
	    // properties are applied, none on the variables page either.
	    getDialog().enableNext(!enableFinish);
	    getDialog().enableFinish(!enableFinish);
	    
	}
	
    /**
     * Check if the dataset has a file label
     * 
     * @return <code>true</code> if the dataset has a file label, <code>false</code> otherwise
     */

	private boolean isFileLabelValid() {
	    
        // A one-element array lets the proxy return the label through its parameter. If nothing is
        // written, the empty value counts as no label.
        String fileLabel[] = {""};

        if (getDialog ().getWelcomePage().isOpenDatasetsButtonSelected()) {
            
            // Get the label from the open dataset
	        DataMgr theDataMgr  = DataMgr.getDataMgr ();
	        ISpssDataSrc theSelectedDataset = theDataMgr.getDataSource (getDialog ().getWelcomePage().getSelectedDataSet());
	        fileLabel[0] = theSelectedDataset.getLabel();
        }
        else {
            
            // Get the file label from the external file
            SysFileProxy theProxy = SysFileProxy.getSysFileProxy ();
            theProxy.getFileLabelInfo (getDialog ().getWelcomePage().getExternalFilename(), fileLabel, getDialog ().getWelcomePage().getPassword());
        }
        
        // A null or empty label means there is nothing to copy, so the checkbox is disabled.
        if (fileLabel[0] == null || fileLabel[0].length() == 0)
            return false;
        return true;
        
	}
	
    /**
     * Check if the dataset has both a weight variable and the weight variable exists in the active dataset
     * 
     * @return <code>true</code> if the dataset has a valid weight variable, <code>false</code> otherwise
     */

	private boolean isWeightSpecificationValid() {
		   
	     LocallyUniqueId theDataid = ProcedureDlgMgr.getMgr ().getActiveDatasetId ();
	     ISpssDataSrc  theActiveDataset = DataMgr.getDataMgr ().getDataSource (theDataid);
	         
         // Get the weight variable from the dataset
        if (getDialog ().getWelcomePage().isOpenDatasetsButtonSelected()) {
            
	        DataMgr theDataMgr  = DataMgr.getDataMgr ();
	        ISpssDataSrc theSelectedDataset = theDataMgr.getDataSource (getDialog ().getWelcomePage().getSelectedDataSet());

	        // The weight can be copied only if the source has a weight variable and that variable
	        // also exists in the active dataset.
	        LocallyUniqueId weightVarId = theSelectedDataset.getWeightVarId();
            if (weightVarId != null && theActiveDataset.findVarIndex (weightVarId) != -1)
                return true;
        }
        else {
            
            // Get the weight variable from the external file
            SysFileProxy theProxy = SysFileProxy.getSysFileProxy ();	
            VariableBlock weightVarBlock = new VariableBlock ();
            theProxy.getWeightVarInfo(getDialog ().getWelcomePage().getExternalFilename(), weightVarBlock, getDialog ().getWelcomePage().getPassword());
            // The proxy fills the block in place. An empty name means the file has no weight
            // variable.
            if (weightVarBlock.getVarName().length() > 0 && theActiveDataset.findVarIndex(weightVarBlock.getVarName()) != -1)
                return true;
        }
        return false;
	}

	/**
	 * Lays out the various dialog controls in the properties to copy panel
	 * 
	 * @return Reference to the layout panel
	 */

	private JPanel setupPropertiesToCopyPanel () {
        
		JPanel thePanel = new JPanel(new GridBagLayout ());
		GridBagConstraints gbc = new GridBagConstraints ();

        thePanel.setBorder (BorderFactory.createTitledBorder (getResString( "IDS_DATASET_PROPERTIES_TO_COPY")));

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        
        // Multiple response sets
        DialogUtil.addUsingGBL(thePanel, mMultipleResponseSetsCheckbox,
                gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(thePanel, mMultipleResponseSetsReplace, gbc, 1, 0, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(thePanel, mMultipleResponseSetsMerge, gbc, 2, 0, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Variable sets
		DialogUtil.addUsingGBL(thePanel, mVariableSetsCheckbox, gbc, 0, 1, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(thePanel, mVariableSetsReplace, gbc, 1, 1, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(thePanel, mVariableSetsMerge, gbc, 2, 1, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		// Documents
		DialogUtil.addUsingGBL(thePanel, mDocumentsCheckbox, gbc, 0, 2, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(thePanel, mDocumentsReplace, gbc, 1, 2, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(thePanel, mDocumentsMerge, gbc, 2, 2, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Custom attributes
		DialogUtil.addUsingGBL(thePanel, mCustomAttributesCheckbox, gbc, 0, 3, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(thePanel, mCustomAttributesReplace, gbc, 1, 3, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(thePanel, mCustomAttributesMerge, gbc, 2, 3, 1, 1, 
		        GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
	        
		// Add a horizontal seperator
        DialogUtil.addUsingGBL(thePanel, new JSeparator (), gbc, 0, 4, 3, 1, 
                GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Weight specification
        DialogUtil.addUsingGBL(thePanel, mWeightSpecification, gbc, 0, 5, 1, 1, 
                GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
        
        // File label
        DialogUtil.addUsingGBL(thePanel, mFileLabel, gbc, 0, 6, 1, 1, 
                GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		return thePanel;
	}
}
