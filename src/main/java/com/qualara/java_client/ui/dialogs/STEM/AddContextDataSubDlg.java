package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddContextDataSubDlg extends BaseDialog
                                implements ActionListener,
                                           ItemListener,
                                           ListSelectionListener,
                                           DocumentListener
{
	// text entry field for user input of context file name
	private static final int FILE_FIELD_LENGTH = 40;

	// size of list for open data set
	private static final int LIST_WIDTH = 200;
	private static final int LIST_HEIGHT = 80;

	private String  sMapAssocDefault;
   
	//These strings are used as keys to retrieve resource strings from the STEM dialog resource bundle
	static final String STEM_OPEN_DATASET_LIST = "IDS_STEM_OPEN_DATASET_LIST";
	static final String STEM_MAP_DATA_LIST = "IDS_STEM_MAP_DATA_LIST";
	static final String STEM_FILE_TEXT = "IDS_STEM_FILE_TEXT";

	//default role id
	private String sDefaultContextID = "Context";
	private String sDefaultEventID = "Event Data";
	private String sDefaultPointID = "Point Density";

	// Back pointer to the parent
	private BaseWizardDialog mSTEMWizardDlg;

	protected ContinueAction mContinueAction;

	// grouped controls
	private FocusableTextArea   mContextDataInfo;
	private JRadioButton        mOpenDatasetRadio;
	private JRadioButton        mMapDataRadio;
	private JRadioButton        mCustomFileRadio;

	private SpssButtonGroup     mButtonGroup;

	private SerializableList    mOpenDatasetList;  // list of open data sets
	private JScrollPane         mOpenDatasetScroll;

	private SerializableList    mMapDataList;  // list of context data files
	private JScrollPane         mMapDataScroll;

	private FileTextField       mCustomFileText;
	private JButton             mCustomBrowseButton;

	private FocusableTextArea   mDatasetInfo;

	//output
	private ContextDataItem mSelectedFile;    // selected context data item

	private Vector<ContextDataItem> mMapDataFiles;
	private boolean mIsContinuePressed;  
	private boolean mIsAssocatePressed;
	private String mDisplayPrj;
	private Vector <ContextDataItem> mOpenDataset;
	

	private String mRoleString; // role id
	private boolean mIsContextSource;
	private boolean mIsGSAR;

	private boolean mCanEnableAssocButton;

	public AddContextDataSubDlg (BaseWizardDialog dialog, Vector<ContextDataItem> contextDataFiles, boolean bSource, String roleString)
	{
		super (dialog,
		       dialog.getResString("IDS_STEM_ADD_CONTEXT_SUB_TITLE"),
		       true,
		       ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
		       STEMResBundle.getImageFolder());

		mSTEMWizardDlg = dialog;

		mSelectedFile = null;
		mMapDataFiles = contextDataFiles;
		mRoleString = roleString;
		mIsContextSource = bSource;
		mCanEnableAssocButton = true;
		mIsGSAR = ((STEMWizardDlg)mSTEMWizardDlg).getStepOnePage().isGSARSelected();

		// set lists
		updateMapDataList();
		updateOpenDataSetList();
		mIsContinuePressed = false;
		mIsAssocatePressed = false;
		mDisplayPrj = "";
		// Context Data From Open Data is default 
		if (mOpenDatasetList.getModel().getSize() > 0)
			mOpenDatasetRadio.setSelected(true);
		else
			mCustomFileRadio.setSelected(true);

		// disable Assoc Map/Table if no map open
		if (mIsGSAR && !((STEMWizardDlg)mSTEMWizardDlg).getGeoRelationPage().hasMap())
			mCanEnableAssocButton = false;

		// Center this dialog in parent window.
		setLocationRelativeTo(getParent());

		// Set to empty here; initVars, run earlier from the base class init, has already loaded
		// the resource default, so the items built in the constructor got that value and later
		// ones get "".
		sMapAssocDefault = "";
	}  // end constructor

	@Override
   	public void doHelp()
   	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_add_data_source");
	} // doHelp

	////////////////////////////////////////////////////////////////////
	////// handle clicks
	////////////////////////////////////////////////////////////////////
	@Override
	public void actionPerformed(ActionEvent e)
	{  
		// The browse button is the only action source registered here, so every action event opens
		// the chooser; the remote flag it returns is not used.
		isSelectedFileOnRemoteHost(
				"IDS_STEM_ADD_CONTEXT_SUB_BROWSE_FILE_TITLE",
				"IDS_STEM_ADD_CONTEXT_SUB_FILE_FILTER",
				"IDS_STEM_ADD_CONTEXT_SUB_FILE_EXTENSION",
				(JTextField)mCustomFileText);

		setContinueEnabled();
	}  // end actionPerformed

	///////////////////////////////
	////// handle ItemEvents
	///////////////////////////////
	public void itemStateChanged (ItemEvent e)
	{
		Object target = e.getSource();
		// The three radios share a button group, so each change fires one deselect and one select
		// event and enableControls runs twice; that is harmless.
		if (target == mOpenDatasetRadio)
			enableControls();
		else if (target == mMapDataRadio)
			enableControls();
		else if (target == mCustomFileRadio)
			enableControls();
	}  // end itemStateChanged

	// handle list selection changes
	@Override
	public void valueChanged (ListSelectionEvent e)
	{
		setContinueEnabled();
	}  // end valueChanged

	// handle insert changes in the file names fields
	@Override
	public void insertUpdate (DocumentEvent e)
	{
		setContinueEnabled();
	}  // end insertUpdate

	// handle removal changes in the file names fields
	@Override
	public void removeUpdate (DocumentEvent e)
	{
		setContinueEnabled();
	}  // end removeUpdate

	// handle changed
	@Override
	public void changedUpdate (DocumentEvent e)
	{
		setContinueEnabled();
	}  // end changedUpdate

	// overrides the initialization method
	@Override
	protected void init ()
	{
		super.init();
		initVars();
		addComponents(getViewPanel());

		// Set desired tabbing order for components.
		super.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		setDefault();
		pack();
	}  // end init method

	// set the default values for user entry fields
	private void setDefault()
	{
		enableControls();
	}  // end setDefault

	// Open Dataset List
	private void updateOpenDataSetList()
	{
		DefaultListModel<String> model = new DefaultListModel<String>();

		// get the open data source names from the frame and add them 
		// to the model
		for (String dataSetName : getDataSetList())
			model.addElement(dataSetName);

		// now add the model to the list
		mOpenDatasetList.setModel(model);

		if (model.getSize() == 0)
		{ // no data set
			// With no datasets, both the radio and the list stay disabled; enableControls does not
			// enable the list again because this radio can never be selected.
			mOpenDatasetRadio.setEnabled(false);
			mOpenDatasetList.setEnabled(false);
		}
	} // updateOpenDataSetList

	// Context Data File List
	private void updateMapDataList()
	{
		DefaultListModel<String> model = new DefaultListModel<String>();
		Iterator<ContextDataItem> nameIter = mMapDataFiles.iterator();

		// get the context data file names from context data items and add them 
		// to the model
		while (nameIter.hasNext())
		{
			ContextDataItem item = nameIter.next();
			model.addElement(item.getContextDataSourceName());
		}
		// now add the model to the list
		mMapDataList.setModel(model);

		// The list is empty when no context data items were passed in; the list must not be null.
		if (mMapDataFiles.size() == 0)
		{ // no data set
			mMapDataRadio.setEnabled(false);
			mMapDataList.setEnabled(false);
		}
	} // updateMapDataList

	// enable controls 
	private void enableControls()
	{  
		if (mOpenDatasetRadio.isSelected())
		{  // open data set from currently open data sources
			mOpenDatasetList.setEnabled(true);
			mMapDataList.setEnabled(false);
			mCustomFileText.setEnabled(false);
			mCustomFileText.setOpaque(false);
			mCustomBrowseButton.setEnabled(false);
		}  // end if
		else if (mMapDataRadio.isSelected())
		{  // link context data file 
			mMapDataList.setEnabled(true);
			mOpenDatasetList.setEnabled(false);
			mCustomFileText.setEnabled(false);
			mCustomFileText.setOpaque(false);
			mCustomBrowseButton.setEnabled(false);
		}  // end else if
		else if (mCustomFileRadio.isSelected())
		{  // choose from file
			mOpenDatasetList.setEnabled(false);
			mMapDataList.setEnabled(false);
			mCustomFileText.setEnabled(true);
			mCustomFileText.setOpaque(true);
			mCustomBrowseButton.setEnabled(true);
		}  // end else if

		setContinueEnabled();
	}  // end enableControls

	// enable continue button
	private void setContinueEnabled()
	{  
		if (mOpenDatasetRadio.isSelected())
		{  // open data set from currently open data sources
			if (mOpenDatasetList.getSelectedIndex() > -1)
				mContinueAction.setEnabled(true);
			else
				mContinueAction.setEnabled(false);
		}  // end if - open data source
		else if (mMapDataRadio.isSelected())
		{  // link context data file 
			if (mMapDataList.getSelectedIndex() > -1)
				mContinueAction.setEnabled(true);
			else
				mContinueAction.setEnabled(false);
		}  // end else if - link context data files
		else if (mCustomFileRadio.isSelected())
		{  // choose from file
			// must have a file in the text box
			if (   (mCustomFileText.getText() != null)
				&& (mCustomFileText.getDocument().getLength() > 0) )
				mContinueAction.setEnabled(true);
			else
				mContinueAction.setEnabled(false);
		}

	}  // end setContinueEnabled

	// add components to dialog
	private void addComponents (JPanel panel)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int iThisRow = 0;
		int iAnchor = GridBagConstraints.FIRST_LINE_START;
		int n = DialogUtil.getGroupBoxInnerMargin();
		// One inset for each row in the order added below; list and file rows get a left indent of
		// 3n to sit under their radio buttons.
		Insets ins[] = new Insets[] {new Insets(2,  0,  2,  n * 2), 
		                             new Insets(2,  0,  2,  n * 2), 
		                             new Insets(0,  n * 3,  n,  n * 2),
		                             new Insets(2,  0,  2,  n * 2), 
		                             new Insets(0,  n * 3,  n,  n * 2),
		                             new Insets(n,  0,  2,  n * 2), 
		                             new Insets(0,  n * 3,  2,  n * 2),
		                             new Insets(0,  n * 3,  n,  n * 2), };

		// title for data sources
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel,
		                       mContextDataInfo,
		                       gbc,
		                       0, iThisRow++, 1, 1,
		                       iAnchor,
		                       ins[0]);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// options :
		// open data set
		DialogUtil.addUsingGBL(panel,
		                       mOpenDatasetRadio,
		                       gbc,
		                       0, iThisRow++, 1, 1,
		                       iAnchor,
		                       ins[1]);

		// open data set list
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel,
		                       mOpenDatasetScroll,
		                       gbc,
		                       0, iThisRow++, 1, 1,
		                       iAnchor,
		                       ins[2]);

		// map data files used as context data
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel,
		                       mMapDataRadio,
		                       gbc,
		                       0, iThisRow++, 1, 1,
		                       iAnchor,
		                       ins[3]);

		//  data file list
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel,
		                       mMapDataScroll,
		                       gbc,
		                       0, iThisRow++, 1, 1,
		                       iAnchor,
		                       ins[4]);

		// choose custom file
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel,
		                       mCustomFileRadio,
		                       gbc,
		                       0, iThisRow++, 1, 1,
		                       iAnchor,
		                       ins[5]);

		// data file name
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JPanel filePanel = PanelFactory.getBasicPanel(new JComponent [] {mCustomFileText, mCustomBrowseButton},
		                                              PanelFactory.PanelType.xaxis,
		                                              "");
		DialogUtil.addUsingGBL(panel,
		                       filePanel,
		                       gbc,
		                       0, iThisRow++, 1, 1,
		                       iAnchor,
		                       ins[6]);

		gbc.weightx = 0.0;
		// Only this last row takes extra vertical space, so the rows above stay packed at the top.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel,
		                       mDatasetInfo,
		                       gbc,
		                       0, iThisRow++, 1, 1,
		                       iAnchor,
		                       ins[7]);

	}  // end addComponents

///////////////////////////////////////////////////////////////
	///////////////////  button actions
///////////////////////////////////////////////////////////////
	/**
	 * Establish the desired tab ordering for components in this particular dialog. 
	 * Components are found in the order established by the tab order of components 
	 * in the dialog.
	 */
	private Vector<Object> setTabTraversal()
	{
		// Stuff the tab sequence into a Vector which will then be handed into the 
		// DialogFocusTraversalPolicy object for consumption. Enter the components in the
		// order please.
		Vector<Object> savedSubDlgTabOrder = new Vector<>();
		savedSubDlgTabOrder.add(mContextDataInfo);
		savedSubDlgTabOrder.add(mOpenDatasetRadio);
		savedSubDlgTabOrder.add(mOpenDatasetList);
		savedSubDlgTabOrder.add(mMapDataRadio);
		savedSubDlgTabOrder.add(mMapDataList);
		savedSubDlgTabOrder.add(mCustomFileRadio);
		savedSubDlgTabOrder.add(mCustomFileText);
		savedSubDlgTabOrder.add(mCustomBrowseButton);
		savedSubDlgTabOrder.add(mDatasetInfo);

		// Add in the component order for the Continue, Cancel and Help buttons.
		int componentCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < componentCount; i++)
			savedSubDlgTabOrder.add(mCmdButtonPanel.getComponent(i));

		return savedSubDlgTabOrder;
	}

	/**
	 * Create the command buttons and panel for the dialog.
	 * @returns The panel containing the command buttons.
	 */
	@Override
	protected JPanel setupCmdButtonPanel()
	{ // setupCmdButtonPanel
		JPanel             panel;
		JButton            cancelButton;
		JButton            continueButton;
		JButton            helpButton;
		Insets             buttonInsets;
		boolean            isCmdBtnBelow;

		// Panel holding the command buttons
		panel = new JPanel(true);

		// Get the margins currently being used for buttons.
		buttonInsets = DialogUtil.getStandardButtonInsets();

		// Check if command buttons should appear on the bottom or the right side
		isCmdBtnBelow = DialogUtil.areCommandButtonsBelow();

		// Create buttons
		continueButton = new JButton(mContinueAction = new ContinueAction());
		cancelButton = new JButton(new AddContextDataSubDlg.CancelAction());
		helpButton = new JButton(new AddContextDataSubDlg.HelpAction());

		DialogUtil.setupMacHelpButton(helpButton);

		if (isCmdBtnBelow)
		{ 
			/*
			 * Use the defined main button gap to determine the space across the
			 * top of the command button panel. This will in turn determine the
			 * minimum space to the left and right of the command button panel.
			 */
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));

			// Add the value for the button insets to establish the space
			// between the command buttons rather than the main button gap.
			int hgap = buttonInsets.left + buttonInsets.right;

			// On the Mac, Help sits at the left and Cancel and Continue on the right; gridx 3
			// leaves column 2 empty.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{

				panel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();

				Insets btnInsets = new Insets(0, hgap, 0, 0);
				int iAnchor = GridBagConstraints.FIRST_LINE_START;

				// Help button
				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(panel, helpButton, gbc, 0, 0, 1, 1, iAnchor, null);
				
				iAnchor = GridBagConstraints.FIRST_LINE_END;

				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				
				// Cancel button
				DialogUtil.addUsingGBL(panel, cancelButton, gbc, 1, 0, 1, 1, iAnchor, btnInsets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				
				// Continue button
				DialogUtil.addUsingGBL(panel, continueButton, gbc, 3, 0, 1, 1, iAnchor, btnInsets);
			}
			else
			{
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, hgap, 0));
				panel.add(continueButton);
				panel.add(cancelButton);
				panel.add(helpButton);
			}
		}
		else
		{
			/*
			 * Use the defined main button gap to determine the space to the
			 * left the command button panel. This will in turn determine the
			 * minimum space to the above, below and right of the command button
			 * panel.
			 */
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(),
			                                0, 0));
			// Add the value for the button insets to establish the space
			// between the command buttons rather than the main button gap.
			int vgap = buttonInsets.top + buttonInsets.bottom;

			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(Box.createVerticalStrut(vgap * 2));
			panel.add(continueButton);
			panel.add(Box.createVerticalStrut(vgap));
			panel.add(cancelButton);
			panel.add(Box.createVerticalStrut(vgap));
			panel.add(helpButton);
			panel.add(Box.createVerticalStrut(vgap));
		}
		// Remove all button defaulting for the dialog.
		getRootPane().setDefaultButton(null);

		// Must run after every button has been added to the panel.
		DialogUtil.createCmdButtonGroup(panel);

		return panel;
	}

	// continue button

	/**
	 * Process selected file as context data.
	 * For a custom file, variables with unknown measurement level are reported to the user.
	 * @return false if the user stops on a file with unknown measurement levels
	 */
	private boolean processContinue()
	{
		mSelectedFile = null;

		// open dataset
		if (mOpenDatasetRadio.isSelected())
		{  
			int selectedIx = mOpenDatasetList.getSelectedIndex();
			if (selectedIx >= 0)
			{
				// mOpenDataset is filled in the same order as the list model in getDataSetList, so
				// a list index points straight to the matching item.
				mSelectedFile = mOpenDataset.get(selectedIx);
				// Open dataset items start with no variables; they are read from the open frame on
				// first use and then kept on the item.
				if (mSelectedFile.getSpssVars().size()==0)
				{
					String datasetSourceFileName = mSelectedFile.getDataSourceFullName();
					LocallyUniqueId datasetUID = mSelectedFile.getDatasetUID();
					mSelectedFile.setSpssVars(getVarsFromDataset(datasetSourceFileName,datasetUID));
				}
			}
		} 
		// from mapdata file
		else if (mMapDataRadio.isSelected())
		{  
			int selectedIx = mMapDataList.getSelectedIndex();
			if (selectedIx >= 0)
			{
				mSelectedFile = mMapDataFiles.get(selectedIx);
			}
		} 
		// custom file
		else if (mCustomFileRadio.isSelected())
		{  
			// Get the locally stored file name, check if it is encrpted
			// if encrypted, get passwd and decrypt
			// if not encrypted, proceed with no prompt for passwd
			String dataFileName = mCustomFileText.getText();
			String pathAndFileName = new File(dataFileName).getName();
			// Cuts the last four characters, sized for a dot and a three-letter extension such as
			// ".sav"; a name shorter than four characters throws StringIndexOutOfBoundsException.
			String dataSourceName = pathAndFileName.substring(0,pathAndFileName.length() - 4);
			dataSourceName = STEMUtil.removeSpaceFrom(dataSourceName);
			
			// check if the selected file is encrypted, if it is, ask for passwd 
			// to decrypt the file
			DocUtil.DataEncryptionTestResults result = DocUtil.testOpenEncryptedData(getParentFrame(), dataFileName);
			boolean isValidFormat = result.isCanContinue();
			Vector<ISpssVariable> spssVars = new Vector<ISpssVariable>();
			
			if (isValidFormat)
			{
				// collect the variables, alert on unknown measurement level
				Vector<VariableBlock> varBlocks = result.getVarBlocks();
				for (int i=0; i<varBlocks.size(); i++) {
					 VariableBlock vb = varBlocks.get(i);
					 if (vb.getVarLevel()== MeasurementLevel.unknown) {
							 // unknown measurement level
							 if (SpssAlertOptionPane.showConfirmDialog(this,
									 getResString("IDS_STEM_ADD_CONTEXT_SUB_ERROR_MESG"),
									 VersionInfo.getAppVersionString(),
									 SpssAlertOptionPane.OptionType.YES_NO_OPTION)==SpssAlertOptionPane.NO_OPTION)
							 {
								 mCustomFileText.requestFocusInWindow();
								 return false;
							 } 	
				      }
					 else {
						 // valid measureemnt level variable
						 ISpssVariable iSpssVariable = new SpssVariable();
						 iSpssVariable.setName(vb.getVarName());
						 iSpssVariable.setMeasurementLevel(vb.getVarLevel());
						 iSpssVariable.setLabel(vb.getVarLabel());
						 FormatType formatType = FormatType.fromInteger(vb.getFormatType());
						 SPSS_Format spssFormat = new SPSS_Format();
						 spssFormat.setFormatType(formatType);
						 iSpssVariable.setFormat(spssFormat);
						 iSpssVariable.setType((short)vb.getDiType());
						 // Ids come from the shared generator on STEMDataSourcePage, so variables
						 // from different sources do not repeat an id.
						 iSpssVariable.setId(STEMDataSourcePage.sIdGenerator.next());
						 spssVars.add(iSpssVariable);
					}
				}
			}
			// The item is built even when the format test fails; it then carries an empty variable
			// list.
			mSelectedFile = new ContextDataItem(dataSourceName, dataFileName, pathAndFileName, false, mIsContextSource, "",
					ContextDataItem.DataType.FILE, sMapAssocDefault);
			mSelectedFile.setSpssVars(spssVars);
		}
		// Runs for all three sources, so every chosen item gets a display id and a context role
		// flag.
		if (mSelectedFile != null)
		{ 
			String roleId = getDisplaySourceId();
			mSelectedFile.setDisplayID(roleId);
			// the source id is only set for context data
			if (mIsContextSource)
			{
				mSelectedFile.setSourceId(roleId);
				mSelectedFile.setIsRoleContext(true);
			}
			else 
				mSelectedFile.setIsRoleContext(false);
		}
		return true;
	}  // end processContinue
// get SPSS variables from the open dataset matching the file path or the dataset id
	private Vector<ISpssVariable> getVarsFromDataset(String datasetSourceFileName,LocallyUniqueId datasetUID)
	{ // getVarsFromDataset
		SpssFrame[] openDocs = null;
		ISpssDataSrc dataSetSource = null;
		Vector<ISpssVariable> spssVar = null;
		// get all the frames
		openDocs = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
		// find frame of the document
		for (SpssFrame f : openDocs)
		{
			if (f.docType().equals(DocType.DE_DOC))
			{ 
				File fileSpec = f.getCoreDocument().getFileSpec();
				// first look if has associated (saved) file 
				if ((fileSpec != null) && fileSpec.getAbsolutePath().equals(datasetSourceFileName))
				{ // found the saved file
					dataSetSource = (((DataFrame)f).getDataSource());
					break;  // have the dataSetFrame
				}
				else  // has no saved file name
				{
					// The id match is tried only when no file path was passed, that is for a
					// dataset that was never saved.
					if ((datasetSourceFileName.length() == 0) && datasetUID != null)
					{ // the data set Id passed
						dataSetSource = (((DataFrame)f).getDataSource());
						LocallyUniqueId frameDatasetUID = dataSetSource.getDataSetId();

						// When the ids differ, dataSetSource keeps this frame's source; if no
						// later frame matches, the last data frame checked is the one used.
						if (frameDatasetUID.equals(datasetUID))
						{ // found data set by id
							break;  // found the document
						}
					}
				}
			}
		}

		if (dataSetSource != null)
		{ // found dataset
			spssVar = new Vector<ISpssVariable>();
			int nCols = dataSetSource.columnCount();
			for (int i = 0; i < nCols; i++)
				spssVar.add(i, dataSetSource.getVariable(i));
		}
		// Returns null when no open frame matched, and that null is then set as the item's
		// variables.
		return spssVar;
	}  // end getVarsFromDataset


	/**
	 * get parent frame
	 */
	protected JFrame getParentFrame()
	{ // getParentFrame
		JFrame     parentFrame;
		// find our parenting frame
		if (mSTEMWizardDlg.getParent() instanceof JFrame)
			parentFrame = (JFrame)mSTEMWizardDlg.getParent();
		else  // current frame could be null
			parentFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
		return parentFrame;
	}  // end getParentFrame


	// continue button
	public boolean continuePressed()
	{  
		return mIsContinuePressed;
	}  // end continuePressed

	// associate button
	public boolean AssocatePressed()
	{  
		return mIsAssocatePressed;
	}  // end associatePressed
	
	/**
	 * Queries the user about the what file to open and puts the file name
	 * selected by the user into the given text field.
	 *
	 * @param chooserTitleIDS  The chooser dialog title.
	 * @param filterNamesIDS   The filter names for the chooser type.
	 * @param filterExtensionsIDS The filter extensions for the chooser type.
	 * @param fileTextField    The field receiving the selected file path.
	 * @return true if the chooser shows the server file system.
	 */
	private boolean isSelectedFileOnRemoteHost(String chooserTitleIDS, String filterNamesIDS,
	                                    String filterExtensionsIDS, JTextField fileTextField)
	{ // isSelectedFileOnRemoteHost
		RemoteFileChooser      fileChooser;

		String                 filters[];
		String                 extensions[];
		int                    nI;

		// show file open dialog box
		fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic,
		                                    FileLocationsUtil.getDataFilesDirectoryPath(),
		                                    DataServerProxy.getDataProxy().isRemoteConnection());		                                     
		fileChooser.setDialogTitle(getResString(chooserTitleIDS));
		//get filters and extensions
		filters = getResStringArray(filterNamesIDS);
		extensions = getResStringArray(filterExtensionsIDS);

		// set file filters on RefFileChooser: can be multiple, the first one is set as the selected filter
		for (nI = 1; nI < filters.length; nI++)
			fileChooser.addChoosableFileFilter(new RefFileFilter(filters[nI], extensions[nI]));
		fileChooser.setFileFilter(new RefFileFilter(filters[0], extensions[0]));
		fileChooser.setAcceptAllFileFilterUsed(false);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// display the dialog
		if (fileChooser.showOpenDialog(getParent()) == JFileChooser.APPROVE_OPTION)
		{  
			// remember the current directory of the chooser
			FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
			// display the file path		
			fileTextField.setText(fileChooser.getSelectedFilePath());			
		}  // end if -

		// Gives the chooser's file-system kind even when the user cancels.
		return fileChooser.isServerFileSystem();
	}  // end isSelectedFileOnRemoteHost

	// get fresh list of data set names from frame, based on of open data sources
	private Vector<String> getDataSetList()
	{  
		LocallyUniqueId activeId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc activeSource = DataMgr.getDataMgr().getDataSource(activeId);
		// Fails when there is no active dataset; activeDatasetName is never used afterwards.
		String activeDatasetName = activeSource.getDatasetName();
		
		SpssFrame[] openDocs = null;
		Vector<String> datasetsList = new Vector<String>();
		int nI = 0;

		// get all the frames
		openDocs = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
	    // Rebuilt on every call, so it always lines up with the list model returned here.
	    mOpenDataset = new Vector <ContextDataItem>();
		for (SpssFrame f : openDocs)
		{
			// find the frame with a data set: don't include empty data
			// and data sets that have been used
			if (f instanceof DataFrame)
			{ 
				DataFrame dataFrame = (DataFrame)f;
				String documentName = dataFrame.getCoreDocument().getDocName();
				File fileSpec = dataFrame.getCoreDocument().getFileSpec();
				// Empty documents and datasets already used on the context page are left out, so
				// the same dataset cannot be added twice.
				if (   !dataFrame.getCoreDocument().isDocumentEmpty()
				    && !((STEMWizardDlg)mSTEMWizardDlg).getContextPage().isDataSetUsed(dataFrame.getDatasetId()))
				{ // check dataset

					// add to data set list
					// Display the document name followed by the dataset name
					String datasetName = dataFrame.getDatasetName();
					String fileFullPath = "";
					if (fileSpec != null)
					{ // file saved
						fileFullPath = fileSpec.getAbsolutePath(); 
					}
					// Shown as "document [dataset]", for example "Untitled1 [DataSet1]".
					String dataSourceNameToDisplay = documentName + " [" + datasetName + "]"; //$NON-NLS-1$ //$NON-NLS-2$

					datasetsList.addElement(dataSourceNameToDisplay);
					String dataSourceName = STEMUtil.removeSpaceFrom(datasetName);
					ContextDataItem dataItem = new ContextDataItem(dataSourceName,fileFullPath, dataSourceNameToDisplay, true, mIsContextSource,"",
							ContextDataItem.DataType.DATASET, sMapAssocDefault);
					dataItem.setDataSetName(datasetName);
					dataItem.setDatasetUID(dataFrame.getDatasetId());
					mOpenDataset.add(nI, dataItem); 
					nI++;
				} //  end of check dataset
			}  // end if
		}  // end for-loop
		return datasetsList;
	}  // end getDataSetList
//	 get the role id dependent on the type (context, event data, or point density)
// this id is used as the display id, and as the source id for context data
	private String getDisplaySourceId()
	{
		String sourceId = mRoleString;
		// Context sources get an id from the wizard that is kept unique; event and point density
		// roles use fixed resource strings.
		if(mIsContextSource)
			sourceId = ((STEMWizardDlg)mSTEMWizardDlg).findUniqueId(mRoleString);
		else if (mIsGSAR)
			sourceId = getResString("IDS_STEM_FIELDS_SOURCE_EVENT_DATA_ID");
		else
			sourceId = getResString("IDS_STEM_FIELDS_SOURCE_PINT_DENSITY_ID");

		return sourceId;
	}

	/*
	 * Get the selected file name.
	 * 
	 * When Continue button under the sub dialog pressed
	 * A. The user selected a file name from the list of open data sources
	 * B. The user selected a file name from the map data list
	 * C. The user selected file name from custom file text field (selected by browse)
	 * 
	 * @return the selected file, or null if no file selected
	 * 
	 */
	public ContextDataItem getSelectedFile()
	{  
		return mSelectedFile;
	}  // end getSelectedFile

	public String getDisplayPrj()
	{
		return mDisplayPrj;
	}

	/*
	 * 	associate 
	 */
	private boolean runAssociateSub()
	{
		ContextDataItem item = getSelectedFile();
		// Reached only when the item has not been processed yet; processing it here also counts as
		// a Continue, and the result of processContinue is not checked.
		if (item == null)
		{ // go process the file
			processContinue();
			item = getSelectedFile();
			mIsContinuePressed = true;
		}
		boolean result = false;
		// The map ids and keys come from the geo-relation page of the wizard, so that page must be
		// set up before this runs.
		Vector allMapIds = ((STEMWizardDlg)mSTEMWizardDlg).getGeoRelationPage().getAllMapIds();
		Hashtable mapKeys = ((STEMWizardDlg)mSTEMWizardDlg).getGeoRelationPage().getMapKeys();
		boolean isDisplayProjection = false; // display projection
		// the roles offered depend on whether GSAR or STP is selected
		String[] roles;
		if (mIsGSAR)
			roles = mSTEMWizardDlg.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY");
		else //STP
			roles = mSTEMWizardDlg.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_STP_ARRARY");

		DataMapAssociationSubDlg assocDlg = new DataMapAssociationSubDlg(mSTEMWizardDlg,
				                                                         item,
				                                                         allMapIds,
		                                                                mapKeys,
		                                                                mIsGSAR,
		                                                                isDisplayProjection,
		                                                                roles);
		assocDlg.setVisible(true);
		if (assocDlg.continuePressed())
		{
			mDisplayPrj = assocDlg.getDisplayProjection();
			result = true;
		}
		return result;
	}

	// initialize forms controls
	private void initVars()
	{  
		sDefaultContextID = getResString("IDS_STEM_FIELDS_SOURCE_CONTEXT_ID");
		sDefaultEventID = getResString("IDS_STEM_FIELDS_SOURCE_EVENT_DATA_ID");
		sDefaultPointID = getResString("IDS_STEM_FIELDS_SOURCE_PINT_DENSITY_ID");
		
		sMapAssocDefault = getResString("IDS_STEM_CONTEXT_DATA_MAP_ASSOC_DEFAULT");

		mContextDataInfo = new FocusableTextArea(getResString("IDS_STEM_ADD_CONTEXT_SUB_INFO"), null);

		// choose a data source
		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_STEM_ADD_CONTEXT_SUB_OPEN_RADIO"); //$NON-NLS-1$
		mOpenDatasetRadio = new JRadioButton(action);
		mOpenDatasetRadio.addItemListener(this);

		//  list of currently open data sets
		mOpenDatasetList = new SerializableList(STEM_OPEN_DATASET_LIST);
		mOpenDatasetScroll = new JScrollPane(mOpenDatasetList);
		mOpenDatasetScroll.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
		mOpenDatasetList.addListSelectionListener(this);

		// Context data source from map data files
		action = new ToggleButtonAction(this, "IDS_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO"); //$NON-NLS-1$
		mMapDataRadio = new JRadioButton(action);
		mMapDataRadio.addItemListener(this);

		mMapDataList = new SerializableList(STEM_MAP_DATA_LIST);
		mMapDataScroll = new JScrollPane(mMapDataList);
		mMapDataScroll.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
		mMapDataList.addListSelectionListener(this);

		// choose a custom file 
		action = new ToggleButtonAction(this, "IDS_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO"); //$NON-NLS-1$
		mCustomFileRadio = new JRadioButton(action);
		mCustomFileRadio.addItemListener(this);

		// user's file name
		mCustomFileText = new FileTextField();
		mCustomFileText.setAction(new TextFieldAction(this, STEM_FILE_TEXT));
		mCustomFileText.setColumns(FILE_FIELD_LENGTH);
		mCustomFileText.getDocument().addDocumentListener(this);

		// button for browse for file name
		action = new ToggleButtonAction(this, "IDS_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON"); //$NON-NLS-1$
		mCustomBrowseButton = new JButton(action);
		mCustomBrowseButton.addActionListener(this);

		// logical and visual connection between the three radio buttons
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mOpenDatasetRadio);
		mButtonGroup.add(mMapDataRadio);
		mButtonGroup.add(mCustomFileRadio);

		// explains what this is about
		mDatasetInfo = new FocusableTextArea(getResString("IDS_STEM_ADD_CONTEXT_SUB_INFO1"), null);
		
	}  // end initVars
	class AssociateAction extends AbstractAction
	{  
		AssociateAction()
		{  
			this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_ASSOCIATION"));
			this.putValue(Action.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_ASSOCIATION"));
		}

		@Override
		public void actionPerformed (ActionEvent e)
		{  
			// Not wired to any button here; it runs the association and then closes the dialog
			// whatever the result.
			mIsAssocatePressed = runAssociateSub();
			AddContextDataSubDlg.this.dispose();
		}  // end actionPerformed
	}  

	/**
	 * Action class for help action
	 */
	protected class HelpAction extends AbstractAction
	{
		HelpAction()
		{
			this.putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP"));
		}

		@Override
		public void actionPerformed(ActionEvent evt)
		{
			doHelp();
		}
	}

	/**
	 * Action class for cancel action
	 */
	protected class CancelAction extends AbstractAction
	{
		protected CancelAction()
		{
			this.putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
		}

		@Override
		public void actionPerformed(ActionEvent evt)
		{
			// processCancel closes the dialog without setting mSelectedFile, so callers should
			// check continuePressed first.
			mIsContinuePressed = false;
			processCancel();
		}
	}

	class ContinueAction extends AbstractAction
	{
		ContinueAction()
		{
			this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
			this.putValue(Action.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_CONTINUE"));
		}

		@Override
		public void actionPerformed(ActionEvent evt)
		{
			// stay in the dialog if the user stopped on the selected file
			if (!processContinue())
				return;
			mIsContinuePressed = true;
			// run association if user wants immediately 
			ContextDataItem item = getSelectedFile();
			// only datasets and files are associated with a map
			if (mCanEnableAssocButton 
					&& (item.getDataType() == ContextDataItem.DataType.DATASET || item.getDataType() == ContextDataItem.DataType.FILE))
				mIsAssocatePressed = runAssociateSub();
			// Closes the dialog in every case; the caller reads the result through
			// continuePressed, AssocatePressed, getSelectedFile and getDisplayPrj.
			AddContextDataSubDlg.this.dispose();
		}
	}
}  // end AddContextDataSubDlg.java
