package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class EstimationInitialValues extends BaseSubDialog implements ItemListener, ActionListener, DocumentListener, FocusListener  {
	
	//field keys
	static final String DATASET_RADIO_BUTTON = "IDS_GLM_INITIAL_VALUES_DATASET_RADIO";
	static final String FILE_RADIO_BUTTON = "IDS_GLM_INITIAL_VALUES_FILE_RADIO";
	static final String DATASET_NAME_EDIT_KEY = "IDS_GLM_ESTIMATION_INTIAL_VALUES_DATASET_NAME_EDIT";
	static final String FILE_NAME_EDIT_KEY = "IDS_GLM_ESTIMATION_INTIAL_VALUES_FILE_NAME_EDIT";
	
	//W I D G E T S
	private JRadioButton mDataSetRadio;
	private JRadioButton mFileRadio;
	private JLabel mDataSetNameLabel;
	private JLabel mFileNameLabel;
	private JComboBox mDataSetNameCombo;
	private FileTextField mFileNameEdit;
	private JButton mBrowseButton;
	private SpssButtonGroup mRadioButtonGrp;


	/*
	 * Base constructor.
	 * 
	 * */	
	public EstimationInitialValues(BaseProcedureDialog parentDialog, String title, boolean modal) {
		super(parentDialog, title, modal);
		
		// Centers on the parent. This runs before the resize, so the later widening grows the
		// dialog from that position.
		setLocationRelativeTo(parentDialog);
		
		//Widen the dialog by a fixed offset
		Dimension dialogSize = this.getSize();
		
		// Adds 50 pixels to the width set by the base dialog; the height is unchanged.
		setSize(new Dimension( (dialogSize.width + 50) , (dialogSize.height) ));
	}//constructor
	
	
	/************************* Callback Methods *******************************/
	
	/*
	 * ItemListener method. Handles events caused by radio buttons.
	 * 
	 * @param ItemEvent - object that encapsulates all the data pertaining to the
	 * event that was triggered
	 * */
	public void itemStateChanged(ItemEvent itemEvent)
	{
		if(itemEvent.getSource() == mDataSetRadio)
		{
			boolean state = mDataSetRadio.isSelected();
			
			mDataSetNameCombo.setEnabled(state);
			mDataSetNameCombo.setOpaque(state);
			mDataSetNameLabel.setEnabled(state);
			
			canEnableContinue();
		}
		if(itemEvent.getSource() == mFileRadio)
		{
			boolean state = mFileRadio.isSelected();
			mFileNameEdit.setEnabled(state);
			mFileNameEdit.setOpaque(state);
			mFileNameLabel.setEnabled(state);
			mBrowseButton.setEnabled(state);
			
			canEnableContinue();
		}
	}
	
	/*
	 * @return helpID for this dialog
	 * */
	public String getDialogHelpID() {
		String helpID = "idh_idd_genlin_init_values";
		return helpID;
	}
	

	/*
	 * ActionListener method. Handles browse button.
	 * 
	 * @param ActionEvent - object that encapsulates all the data pertaining to the
	 * event that was triggered
	 * */
	public void actionPerformed(ActionEvent actionEvent) {
		if (actionEvent.getSource() == mBrowseButton)
				showOpenDialog();
	}//actionPerformed
	
	
	/*
	 * FocusListener method. Select all the text in the file name if it's in focus.
	 * 
	 * @param FocusEvent - object that encapsulates all the data pertaining to the
	 * event that was triggered
	 * */
	public void focusGained(FocusEvent e) {
		
		// Focus on the dataset combo needs no action; only the file field selects its text.
		if (e.getSource() == mDataSetNameCombo)
		{
		}
		if (e.getSource() == mFileNameEdit)
			mFileNameEdit.selectAll();
	}//focusGained


	/*
	 * FocusListener method. Does nothing.
	 * 
	 * @param FocusEvent - object that encapsulates all the data pertaining to the
	 * event that was triggered
	 * 
	 * */
	public void focusLost(FocusEvent e) {/* no op */ }
	public void insertUpdate(DocumentEvent e) {
		canEnableContinue();
	}
	public void removeUpdate(DocumentEvent e){
		canEnableContinue();
	}
	public void changedUpdate(DocumentEvent e){
		canEnableContinue();
	}
	
	/*
	 * Validates the selection when Continue is pressed.
	 * @return true if the selected data set is open or the file name is acceptable
	 * */
	public boolean continuePressed() {
		
		if( mDataSetRadio.isSelected() )
		{
			// The combo is only enabled when it has items, so a selected item exists whenever the
			// dataset radio can be chosen.
			String sDataSetName = mDataSetNameCombo.getSelectedItem().toString();
			boolean	bMatchingNameFound = false;
			
			DataMgr dataMgr = DataMgr.getDataMgr();
			
			int nRegisteredSources = dataMgr.dataSourceCount();
			
			for (int nSrcLcv = 0; nSrcLcv < nRegisteredSources; nSrcLcv++)
			{
				// Dataset names are compared without regard to case. Continue is refused if the
				// chosen dataset was closed after the dialog was built.
				if( dataMgr.getDataSource(nSrcLcv).getDatasetName().equalsIgnoreCase(sDataSetName) )
				{
					bMatchingNameFound = true;
					break;
				}
			}
			
			return bMatchingNameFound ? true : false;
		}
		else //File radio button selected
		{
			// Codes 1, 2 and 5 reject the name and send focus back to the field. Codes 0, 3 and 4
			// accept it. Any other code rejects without moving focus.
			short returnValue = FileValidator.evaluateOpenFile(this, mFileNameEdit.getText(), true, true);
			
			//refocus the file name for rejected names
			if(
			   (returnValue == 1)||
			   (returnValue == 2)||
			   (returnValue == 5)
			   )
			{
				mFileNameEdit.requestFocus();
				mFileNameEdit.selectAll();
			}
			
			return (
					(returnValue == 0)||
					(returnValue == 3)||
					(returnValue == 4) 
				   ) ? true : false;
		}
	}
	
	/*
	 * Base overridden method
	 * @return true if successfull
	 * */
	protected boolean saveState(DialogDataModel dataModel)
	{
		// Clearing the file name before the base save keeps a stale file path from being stored
		// alongside a dataset choice.
		if(mDataSetRadio.isSelected())
		{
			mFileNameEdit.setText("");
			dataModel.putString(DATASET_NAME_EDIT_KEY, mDataSetNameCombo.getSelectedItem().toString());
		}
		else
		{
			// Stores an empty dataset name when the file choice is active, so only one of the two
			// sources carries a value.
			dataModel.putString(DATASET_NAME_EDIT_KEY, "");
		}
		
		return super.saveState(dataModel);
	}

	
	/**************************** Initialization Methods **************************************/
	
	/*
	 * Overridden base method; initializes the dialog.
	 * 
	 * */
	protected void init() {
		super.init();
		
		
		// initialize each member variable
		initVars();
		
		// get the main panel & add the content panel we created earlier
		JPanel viewPanel = getViewPanel();
		
		// set up gbl contraints and add the initial values panel
		GridBagConstraints gblConstraints = new GridBagConstraints();
		gblConstraints.weightx = 1;
		gblConstraints.weighty = 1.0;
		gblConstraints.fill = GridBagConstraints.BOTH;
		
		int anchor 	 = GridBagConstraints.FIRST_LINE_START; 
		
		//Setup initial values panel 
		DialogUtil.addUsingGBL(viewPanel, setupInitialValuesPanel(), gblConstraints, 0, 0, 1, 1, anchor, null);

		// Defaults must follow initVars, since they read the combo's item count and set up the
		// radios created there.
		setDefaults();
		// Packing after the defaults sizes the dialog for the final widget state.
		pack();
		setFocusTraversalPolicy();
		
		// Sets Continue for the initial state. When the file choice is forced and the name is
		// empty, Continue starts disabled.
		canEnableContinue();
	}//init
	
	
	/*
	 * All vars assigned tab positions based on standard procedure  
	 * and put in document order.
	 * 
	 * */
	private void setFocusTraversalPolicy()
	{
		Vector focusVector = new Vector();
		
		/********** A D D  W I D G E T S  T O  T H E  P O L I C Y **************/
		
		/*Data Set radio & files radio button*/
		focusVector.add(mRadioButtonGrp);
		
		/*Data Set names combo box*/
		focusVector.add(mDataSetNameCombo);
		
		/*File name text field*/
		focusVector.add(mFileNameEdit);
		
		/*Browse button*/
		focusVector.add(mBrowseButton);
		
		// The command buttons follow the panel widgets in tab order, in the order the command
		// panel holds them.
		int controls = mCmdButtonPanel.getComponentCount();
		
		for(int index = 0; index < controls; index++)
			focusVector.add(mCmdButtonPanel.getComponent(index));
		
		
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy(focusVector, false) );
	}//setFocusTraversalPolicy
	
	
	/*
	 * Helper method
	 * When the file radio is selected, enables Continue only if a file name has been entered.
	 * */
	private void canEnableContinue() {
		// Only the file choice gates Continue. With the dataset choice, Continue is enabled
		// and the name is checked later in continuePressed.
		if( !mDataSetRadio.isSelected() )
			enableContinue( !(mFileNameEdit.getText().equals("")) );
		else
			enableContinue(true);
	}//canEnableContinue

	
	/*
	 * Initialize member variables.
	 */	
	private void initVars() {
		//Data Set name radio
		ToggleButtonAction toggAction = new ToggleButtonAction( this, DATASET_RADIO_BUTTON );
		
		mDataSetRadio = new JRadioButton( toggAction );
		mDataSetRadio.addItemListener( this );
		
		//File radio
		toggAction = new ToggleButtonAction( mParentDlg, FILE_RADIO_BUTTON );
		
		mFileRadio = new JRadioButton( toggAction );
		mFileRadio.addItemListener( this );
		
		mRadioButtonGrp = new SpssButtonGroup();
		mRadioButtonGrp.add( mDataSetRadio );
		mRadioButtonGrp.add( mFileRadio );
		
		//Data set name label
		mDataSetNameLabel = DialogUtil.createLabel( this, "IDS_GLM_INITIAL_VALUES_DATASET_NAME_LABEL");
		
		//File name label
		mFileNameLabel	= DialogUtil.createLabel( this, "IDS_GLM_INITIAL_VALUES_FILE_NAME_RADIO");
		
		//File name text edit box 
		mFileNameEdit = new FileTextField();
		mFileNameEdit.setAction( new TextFieldAction(this, "IDS_GLM_ESTIMATION_INTIAL_VALUES_FILE_NAME_EDIT") );
		mFileNameEdit.getDocument().addDocumentListener(this);
		mFileNameEdit.addFocusListener(this);
		
		//File name label
		mFileNameLabel.setLabelFor(mFileNameEdit);
		
		//Browse button
		mBrowseButton = DialogUtil.createButton(this, "IDS_GLM_INITIAL_VALUES_BROWSE_BUTTON", this);
		
		//Set the currently open data set names into the Data Set names combo box
		DefaultComboBoxModel comboBoxModel = new DefaultComboBoxModel();
		
		SpssFrame[] spssDocs = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
		DataMgr dataMgr = DataMgr.getDataMgr();
		
		if( spssDocs != null )
		{
			for(int x=0; x<spssDocs.length; x++)
			{
				if( ( spssDocs[x].docType() == DocType.DE_DOC ) && ( spssDocs[x] != 
									   SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC) )
					)
				{
					// The frame is a DE_DOC, so the DataFrame cast holds. The combo shows the
					// dataset name looked up by the frame's dataset id.
					comboBoxModel.addElement(dataMgr.findDataDocument(((DataFrame)spssDocs[x]).getDatasetId() )
							.getDatasetName());
				}
			}//for
		}//if
		
		//Dataset name combo
		mDataSetNameCombo = new JComboBox(comboBoxModel);
		mDataSetNameCombo.setAction( new ComboboxAction(this, DATASET_NAME_EDIT_KEY) );
		mDataSetNameCombo.addFocusListener(this);
		
		//Data set name label
		mDataSetNameLabel.setLabelFor(mDataSetNameCombo);
		
		// With no other dataset open, the dataset choice is disabled and the file choice is forced
		// on. Selecting the file radio here fires itemStateChanged before the combo exists, so
		// that listener must not touch fields created later.
		if( comboBoxModel.getSize() == 0 )
		{
			mDataSetRadio.setEnabled(false);
			mDataSetNameCombo.setEnabled(false);
			mDataSetNameLabel.setEnabled(false);
			mFileRadio.setEnabled(true);
			mFileRadio.setSelected(true);
		}
	}//initVars	
	

	/*
	 * Sets defaults for widgets
	 * */
	private void setDefaults()
	{
		// Repeats the empty-combo rule after init, because itemStateChanged only runs on a state
		// change and would not disable the file widgets when the dataset radio starts selected.
		if( mDataSetNameCombo.getItemCount() == 0 )
		{
			mDataSetRadio.setEnabled(false);
			mDataSetNameCombo.setEnabled(false);
			mDataSetNameLabel.setEnabled(false);
			mFileRadio.setEnabled(true);
			mFileRadio.setSelected(true);
		}
		else
		{
			// Selecting the dataset radio fires itemStateChanged, which enables the combo. The
			// file widgets are disabled by hand because the file radio never changed state.
			mDataSetRadio.setSelected(true);
			mFileNameEdit.setEnabled(false);
			mFileNameEdit.setOpaque(false);
			mBrowseButton.setEnabled(false);
		}
	}//setDefaults
	
	
	/*
	 * Gets called from init() when the panel is drawn 
	 * up. This method creates a JPanel and adds the widgets pertaining to 
	 * the Initial Values GroupBox. This method uses the GridBagLayout 
	 * manager to add and set the components.
	 * 
	 * @return panel
	 */
	private JPanel setupInitialValuesPanel()
	{
		int x = 0, y = 0;
		
		// create panel & set tagged border
		JPanel panel = new JPanel( new GridBagLayout() );
		panel.setBorder( new TitledBorder(getResString("IDS_GLM_INITIAL_VALUES_PANEL_TITLE")) );
		
		// Set up the gbl contraints and insets.
		GridBagConstraints gblConstraints = new GridBagConstraints();
		gblConstraints.weightx = 1;
		gblConstraints.weighty = 0.0; //A weight of 0 means that extra space won't be divided between the columns and rows
		gblConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets normInset = DialogUtil.getStandardControlInsets();
		
		int anchor 	 = GridBagConstraints.FIRST_LINE_START; 
		
		//Inner right margin
		int nInnerRightMargin = DialogUtil.getGroupBoxInnerMargin();
		
		//1st radio button 
		DialogUtil.addUsingGBL(panel, mDataSetRadio, gblConstraints, x++, y++, 1, 1, anchor, normInset);
		
		//2nd label for dataset name 
		Insets itemgroupinset = new Insets( normInset.top, (normInset.left + 20), normInset.bottom, normInset.right );
		// The labels and fields of each choice are indented 20 pixels past the radio buttons to
		// show they belong to it.
		DialogUtil.addUsingGBL(panel, mDataSetNameLabel, gblConstraints, 0, y++, 1, 1, anchor, itemgroupinset);
		
		//3rd dataset combo box
		int ncomponentgroupgap = DialogUtil.getComponentGroupGap();
		itemgroupinset.set(normInset.top, (normInset.left + 20), normInset.bottom, nInnerRightMargin);
		DialogUtil.addUsingGBL(panel, mDataSetNameCombo, gblConstraints, 0, y++, 1, 1, anchor, itemgroupinset);
		
		//4th file radio button
		DialogUtil.addUsingGBL(panel, mFileRadio, gblConstraints, 0, y++, 1, 1, anchor, normInset);

		//5th file name label
		itemgroupinset.set(normInset.top, (normInset.left + 20), normInset.bottom, nInnerRightMargin);
		DialogUtil.addUsingGBL(panel, mFileNameLabel, gblConstraints, 0, y++, 1, 1, anchor, itemgroupinset);
		
		//6th text field
		itemgroupinset.set(normInset.top, (normInset.left + 20), ncomponentgroupgap, nInnerRightMargin);
		DialogUtil.addUsingGBL(panel, mFileNameEdit, gblConstraints, 0, y++, 1, 1, anchor, itemgroupinset);
		
		//7th browse button
		gblConstraints.weighty = 1.0;
		gblConstraints.fill    = GridBagConstraints.NONE;
		// The browse button keeps its own size and sits at the right end of its row.
		anchor = GridBagConstraints.FIRST_LINE_END;
		itemgroupinset.set(normInset.top, normInset.left, nInnerRightMargin, nInnerRightMargin);
		DialogUtil.addUsingGBL(panel, mBrowseButton, gblConstraints, 0, y++, 1, 1, anchor, itemgroupinset);
		
		//Normalize the buttons
		UIToolDialogUtil.normalizeButtonWidths(panel);
		
		return panel;
	}//setupInitialValuesPanel
	
	
	/*
	 * Shows the open dialog & processes selected file. Displays the open
	 * dialog using the RemoteFileChooser and puts the selected file path
	 * into the file name field.
	 * 
	 * */
	private void showOpenDialog()
	{
		RemoteFileChooser rfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, 
				RemoteFileChooser.ChooserOption.Generic, 
				com.qualara.java_client.core.comp_util.FileLocationsUtil.getDataFilesDirectoryPath(), true); 
		
		rfc.setDialogTitle(getResString("IDS_GLM_INITIAL_VALUES_OPEN_DLG_TITLE"));
		rfc.setFileFilter(new RefFileFilter(getResString("IDS_GLM_SPSS_DATA_FILE_FILTER"), 
				getResString("IDS_GLM_SPSS_DATA_FILE_FILTER_EXTN")));
		
		//Only the data file filter is offered, not the accept-all filter
		rfc.setAcceptAllFileFilterUsed(false);
		
		//0 means the user approved a selection
		if (rfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
		{
			// The chosen directory is remembered as the data-files directory, so the next browse
			// starts there.
			com.qualara.java_client.core.comp_util.FileLocationsUtil.setDataFilesDirectoryPath(rfc.getCurrentDirectory().getAbsolutePath());
			String sFileSpecification = rfc.getSelectedFilePath();
			// The data-file extension is appended when the chosen path lacks it. For example,
			// "/data/init" with extension ".sav" becomes "/data/init.sav".
			if(!sFileSpecification.endsWith(getResString("IDS_GLM_SPSS_DATA_FILE_FILTER_EXTN")))
			{
				sFileSpecification = sFileSpecification+getResString("IDS_GLM_SPSS_DATA_FILE_FILTER_EXTN"); 
			}
				// Setting the text fires the document listener, which re-checks Continue.
				mFileNameEdit.setText(sFileSpecification);			
		}
	}//showOpenDialog

}//EstimationInitialValues
