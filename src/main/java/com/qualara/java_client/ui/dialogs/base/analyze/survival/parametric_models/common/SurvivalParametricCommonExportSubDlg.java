/*
 * Shows a sub-dialog where one check box turns on exporting the model to a file whose path is
 * picked through a save chooser. The check box's state decides whether the path field and browse
 * button are enabled, and continuePressed refuses to close while the box is checked with a blank
 * path. The static getSubDialogSyntax works without an instance: it reads the same two keys from a
 * DialogDataModel and builds the /OUTFILE MODEL= syntax text. The constructor builds the controls,
 * applies defaults and then syncs their enabled states, and it must run in that order.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * SurvivalParametricCommonExportSubDlg handles the common options of Export extension
 */
@SuppressWarnings("serial")
public class SurvivalParametricCommonExportSubDlg extends BaseSubDialog implements ListDataListener, ItemListener {
	    
	/**
	 * A cloned copy of the standard insets, so the constants below derive from it rather than from
	 * the shared object; each level adds 20 only to the left, e.g. a standard left of 5 gives 25
	 * and 45.
	 */
	private final static Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone(); 
	private final static Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private final static Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	/**
	 * These keys are shared by the instance controls and the static syntax builder, so renaming
	 * one affects both.
	 */
	private static String MODEL_INFO_TO_XML_FILE_CHECKBOX = "IDS_PARAMETRIC_EXPORT_MODEL_INFO_TO_XML_FILE_CHECKBOX";
	private static String DATA_FILE_PATH_KEY = "DATA_FILE_PATH_KEY";
		
	//Check-buttons
	private JCheckBox mExportModelToXMLFileCheck;
	
	//Custom Objects
	private FileTextField mStaticDataFilePath;
	
	//Buttons
	private JButton mDataFileBrowseButton;
	
	/**
	 * Used only to choose the help ID.
	 */
	private MainPageInfo mMainPageInfo;
	
	/**
	 * Constructor for Export common controls.
	 */
	public SurvivalParametricCommonExportSubDlg(BaseProcedureDialog parent, String caption, MainPageInfo mainPageInfo) {

		super(parent, caption, true);		
		this.mMainPageInfo = mainPageInfo;
		// The controls must exist before setDefaults and processControlStates touch them, so
		// reordering these calls would dereference null fields.
		myInit();	
		setDefaults();
		processControlStates();
		setLocationRelativeTo(parent);
		setSize(new Dimension(200,100));
	}
	
	
	public String getDialogHelpID() {
		// The help topic depends on the main page's settings, not on this dialog's controls.
		return SurvivalParametricHelpIDHelper.getInferenceDialogHelp(mMainPageInfo);
	}
	
	
	public static String getSubDialogSyntax(DialogDataModel dataModel, MainPageInfo mainPageInfo) {
		
		StringBuilder exportSubCmd = new StringBuilder();
		
		// This is true only when getBoolean returns non-null and, if containsBooleanKey holds, the
		// stored value is true; a non-null value without that key also counts as checked.
		boolean modelInfoToXMLChecked = (dataModel.getBoolean(MODEL_INFO_TO_XML_FILE_CHECKBOX) != null && 
				(dataModel.containsBooleanKey(MODEL_INFO_TO_XML_FILE_CHECKBOX)?
						dataModel.getBoolean(MODEL_INFO_TO_XML_FILE_CHECKBOX).booleanValue(): true));
		if(modelInfoToXMLChecked) {
			// For example, with the box checked this yields a newline, the /OUTFILE subcommand
			// text and MODEL= followed by the quoted path; unchecked yields an empty string.
			String filePath = CharacterUtil.smartQuote(dataModel.getString(DATA_FILE_PATH_KEY));
			exportSubCmd.append("MODEL").append("=").append(filePath);
		}
		
		StringBuffer exportBuffer = new StringBuffer();
		// Appends the subcommand only when there is something to export, so the caller can append
		// the result unconditionally.
		if(exportSubCmd.toString().trim().length() > 0){
			exportBuffer.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE "));
			exportBuffer.append(exportSubCmd.toString());
		}
		return exportBuffer.toString(); 
	}

	
	/**
	 * Initialize
	 */
	protected void init() {
		super.init();
	}
	/**
	 * Extension specific initialization
	 */
	protected void myInit() {

		// setupPanel places the components initVars creates, and the focus policy reads the
		// command button panel, so this order is required.
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}
	
	/**
	 * Initialize the dialog.
	 */
	protected void initVars() {
		//Check-buttons
		mExportModelToXMLFileCheck = DialogUtil.createCheckBox(this, MODEL_INFO_TO_XML_FILE_CHECKBOX);
		mExportModelToXMLFileCheck.addItemListener(this);
		
		//Custom Objects
		mStaticDataFilePath = new FileTextField();
		// The path is read-only here and changes only through the save chooser in showSaveDialog.
		mStaticDataFilePath.setEditable(false);
		mStaticDataFilePath.setOpaque(false);
		mStaticDataFilePath.setBorder(BorderFactory.createEmptyBorder());
		// Binds the field to DATA_FILE_PATH_KEY, the key getSubDialogSyntax later reads.
		mStaticDataFilePath.setAction(new TextFieldAction(mParentDlg, DATA_FILE_PATH_KEY));
		
		//Buttons
		mDataFileBrowseButton = DialogUtil.createButton(mParentDlg, "IDS_PARAMETRIC_BROWSE", new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// The browse button is the only way to set the path.
				showSaveDialog();	
			}
		});
	}
	
	private void showSaveDialog(){
		// The chooser opens in the last remembered data-files directory.
		RemoteFileChooser spssDataFileChooser = new RemoteFileChooser(
				RemoteFileChooser.ChooserType.SaveFile, 
				RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),true);
		
		// only SPSS Files are permitted
		spssDataFileChooser.setFileFilter(new RefFileFilter(
				getResString("IDS_PARAMETRIC_SPSS_DATA_FILE_FILTER"),
				getResString("IDS_PARAMETRIC_SPSS_DATA_FILE_FILTER_EXTN")));
		// Removing the accept-all filter leaves the SPSS data filter as the only choice.
		spssDataFileChooser.setAcceptAllFileFilterUsed(false);
		 
		int returnValue;
		
		// Launch save dialog
		returnValue = spssDataFileChooser.showSaveDialog(this);
			
		// 0 means the user approved the selection
		if( returnValue == JFileChooser.APPROVE_OPTION){
			
			// Remembers the chosen directory so the next chooser, here or elsewhere, starts there.
			FileLocationsUtil.setDataFilesDirectoryPath(spssDataFileChooser.getCurrentDirectory().getAbsolutePath());
			// get the selected file name
			String strfileName = spssDataFileChooser.getSelectedFilePath();
			/* If the entered file name does not end with the SPSS data file extension add it */
			if(!strfileName.endsWith(getResString("IDS_PARAMETRIC_SPSS_DATA_FILE_FILTER_EXTN"))) {
				// endsWith is case-sensitive, so a name whose extension differs only in case gets
				// the extension appended again; a name without it, such as "model", gets the
				// extension added.
				strfileName += getResString("IDS_PARAMETRIC_SPSS_DATA_FILE_FILTER_EXTN");
			}
			mStaticDataFilePath.setText(strfileName);
		}
	}
	/*
	 * (Non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent event) {
		// Every check box toggle re-syncs the dependent controls.
		processControlStates();
	}
	
	/**
	 * Enables the file path and browse button according to the export check box.
	 */
	public void processControlStates() {
		
		//FileTextField 
		boolean selectionState = mExportModelToXMLFileCheck.isSelected();
		// Both controls follow the box, so an unchecked box leaves the path and browse button
		// disabled even if a path is set.
		mStaticDataFilePath.setEnabled(selectionState);
		
		//Other Buttons
		mDataFileBrowseButton.setEnabled(selectionState);
	
	}
	
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);		
	}

	protected boolean saveState(DialogDataModel dataModel) {
		return super.saveState(dataModel);
	}
	

	/**
	 * Set the default state of the dialog.
	 */
	private void setDefaults() {
		// Unchecked by default, so processControlStates starts with the path and browse button
		// disabled.
		mExportModelToXMLFileCheck.setSelected(false);
	}
	
    public boolean continuePressed() {        
        // Returning false keeps the sub-dialog open.
        return doValidate();
    }
    
    private boolean doValidate(){
    	boolean doValidate = true;
    	
    	String filePath = mStaticDataFilePath.getText();
		// A path of only spaces counts as blank; an unchecked box skips the check whatever the
		// path holds.
		if(mExportModelToXMLFileCheck.isSelected() && filePath.trim().length() == 0){
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("IDS_PARAMETRIC_EXPORT_SPECIFY_DATASET_MSG"),
					VersionInfo.getAppVersionString());
			doValidate = false;
		}
    	return doValidate;
    }
	
	//Method to set up the panel and add objects onto it
	private void setupPanel(JPanel holdingPanel){
		GridBagConstraints gridBag = new GridBagConstraints();
	    Insets blankInsets  = DialogUtil.getStandardControlInsets();
		int anchorMode  = GridBagConstraints.SOUTHWEST;
	    
	    //Add the Export as XML panel
		gridBag.fill = GridBagConstraints.BOTH;
		// Weight 1 in both directions lets the export group take the extra space, shared with the
		// filler row below.
		gridBag.weightx = 1;
		gridBag.weighty = 1;
		DialogUtil.addUsingGBL(holdingPanel, getExportAsXMLPanel(), gridBag, 
							   0, 0, 1, 1, anchorMode, blankInsets);
		
		//Add a JPanel for aligning to top
	    gridBag.fill = GridBagConstraints.VERTICAL;
	    gridBag.weightx = 0;
	    gridBag.weighty = 1;
	    // An empty filler in row 1 takes vertical space so the group stays near the top.
	    DialogUtil.addUsingGBL(holdingPanel, new JPanel(), gridBag, 0, 1, 1, 1, anchorMode, blankInsets);
		
	}
		
	//Method to set up the Export as XML panel and its objects
	private JPanel getExportAsXMLPanel(){
		JPanel holdingPanel = new JPanel(true);
		holdingPanel.setLayout(new GridBagLayout());
		// A titled border groups the check box, path and browse button.
		holdingPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORT_AS_XML_GRPBOX")));
		
		GridBagConstraints gridBag = new GridBagConstraints();
	    Insets blankInsets  = DialogUtil.getStandardControlInsets();
		int anchorMode  = GridBagConstraints.FIRST_LINE_START;
	    
		//Add the export check button
		gridBag.fill = GridBagConstraints.HORIZONTAL;
		gridBag.weightx = 1;
		DialogUtil.addUsingGBL(holdingPanel, mExportModelToXMLFileCheck, gridBag, 
				               0, 0, 1, 1, anchorMode, BASE_INSETS);
		//Add the file path field
		DialogUtil.addUsingGBL(holdingPanel, mStaticDataFilePath, gridBag, 
				               0, 1, 1, 1, anchorMode, LEVEL_ONE__INSETS);
		
		//Add the browse push Button
		gridBag.weightx = 0;
		gridBag.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(holdingPanel, mDataFileBrowseButton, gridBag, 
				               0, 2, 1, 1, anchorMode, LEVEL_ONE__INSETS);
		
		//Add a JPanel for aligning to top
		gridBag.fill = GridBagConstraints.VERTICAL;
	    gridBag.weightx = 0;
	    gridBag.weighty = 1;
	    // The empty panel in row 3 absorbs leftover height so the three controls stay at the top
	    // of the group.
	    DialogUtil.addUsingGBL(holdingPanel, new JPanel(), gridBag, 0, 3, 1, 1, anchorMode, blankInsets);
		
		return holdingPanel;
	}
	
	//Method to set the focus traversal policy 
	private void setFocusTraversalPolicy(){
		// The focus order is the check box, the browse button, then each command button in panel
		// order; the read-only path field is left out.
		Vector<Component> focusOrdering = new Vector<Component>();
		focusOrdering.add(mExportModelToXMLFileCheck);
		focusOrdering.add(mDataFileBrowseButton);
		
		int buttonCount = mCmdButtonPanel.getComponentCount();
		for( int i = 0; i < buttonCount; i++ ){
		    focusOrdering.add( mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrdering, false));
		
	}
	
	//------------------------methods for implementing Listener interface.------------------------------------
	/*
	 * (Non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		// Any added or removed list interval recomputes the enabled states, just as a check box
		// change does.
		processControlStates();
	}
	
	/*
	 * (Non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		// Removal is handled the same way as addition.
		processControlStates();
	}
	
	/*
	 * (Non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
		//DO nothing
	}
	
	//-----------------------------------------------------------------
	//MyActionListener used to trap events
	class MyActionListener implements ActionListener {
		public void actionPerformed(ActionEvent event){
			processControlStates();
		}
	}
}
