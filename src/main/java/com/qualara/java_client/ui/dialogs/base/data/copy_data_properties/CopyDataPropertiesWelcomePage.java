/*
 * Builds and drives the first step of a wizard that picks where data properties are copied from.
 * The source can be another open dataset chosen from a list, an external data file typed in or
 * picked through a chooser, or the active dataset. initVars gathers the non-active open data
 * frames into a sorted title list with a title-to-id map and creates the widgets;
 * setupSelectDataSourcePanel lays them out and applies setDefaults. The item and list-selection
 * listeners keep enablement, the dialog's Next/Finish buttons and the selected dataset id in step.
 * For the external choice, validate reads the file's variable blocks and keeps throwaway variables
 * and the password for later pages before getNextPage moves to "step2".
 */
package com.qualara.java_client.ui.dialogs.base.data.copy_data_properties;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * This module represents the welcome page (start step) of the 'Copy Data Properties' wizard dialog.
 * 
 *
 */
public class CopyDataPropertiesWelcomePage extends CopyDataPropertiesAbstractPage implements ItemListener {
	/**
	 * Registers this page under id "step1" with its title resource key and the owning wizard
	 * dialog.
	 */
	public CopyDataPropertiesWelcomePage(CopyDataPropertiesDlg dlg) {
		super("step1", "IDS_COPY_DATA_PROPERTRIES_STEP1_TITLE", dlg);
	}

	/**
	 * Returns the path field text as it stands, whether typed or filled by openRemoteFile; it is
	 * empty if nothing was entered.
	 */
	public String getExternalFilename() {
		return mFilePathField.getText();
	}

	@Override
	public String getNextPage() {
		// setDefaultStates on the source page runs only on the first advance, guarded by
		// mNextPageFirstTime, while setDefaults below runs on every advance.
		if (mNextPageFirstTime) {
			getDialog().getChooseSourcePage().setDefaultStates();
			mNextPageFirstTime = false;
		}
		getDialog().getChooseSourcePage().setDefaults();
		
		return "step2"; // id of the next page
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_cdpstart";
	}
	
	/**
	 * Filled only by validate when the external option is selected, with a new list on each
	 * validation; it is null until then.
	 */
	public List<ISpssVariable> getRemoteFileVariables() {
		return mRemoteFileVariables;
	}

    /**
     * Set by the list listener when a row is picked, set by the item listener when the active
     * dataset is chosen, and cleared to null when the list selection empties; choosing the
     * external file leaves it unchanged.
     */
    public LocallyUniqueId getSelectedDataSet() {
        return mSelectedDataSet;
    }

    @Override
	public boolean hasNextPage() {
		// With the open-datasets option, Next needs a non-empty title list and a selected row
		// (index -1 means none); the other two options always allow it.
		if (mOpenDatasetsButton.isSelected()) {
			return !(mDatasetTitles.isEmpty() || (mOpenDatasetList.getSelectedIndex() == -1));
		} else {
			return true;
		}
	}

    public boolean isActiveDatasetButtonSelected() {
        return mActiveDatasetButton.isSelected();
    }

	@Override
	public boolean isLastPage() {
		// Uses the same rule as hasNextPage, so the open-datasets option counts as last only once
		// a row is selected.
		if (mOpenDatasetsButton.isSelected()) {
			return !(mDatasetTitles.isEmpty() || (mOpenDatasetList.getSelectedIndex() == -1));
		} else {
			return true;
		}
	}

	public boolean isOpenDatasetsButtonSelected() {
		return mOpenDatasetsButton.isSelected();
	}

    public boolean isOpenExternalDatasetButtonSelected() {
        return mOpenExternalButton.isSelected();
    }

    // ItemListener

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Only SELECTED events are handled; each branch sets every widget, so the matching
        // deselection events need no work.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (e.getItem() == mOpenDatasetsButton) {
                mOpenDatasetList.setEnabled(true);
                mFilePathField.setEnabled(false);
                mFilePathField.setOpaque(false);
                mBrowseButton.setEnabled(false);
                // Next follows the current list selection; Finish stays off because this choice
                // needs the following pages.
                getDialog().enableNext(mOpenDatasetList.getSelectedIndex() != -1);
                getDialog().enableFinish(false);
            }
            else if (e.getItem() == mOpenExternalButton) {
                mOpenDatasetList.setEnabled(false);
                mFilePathField.setEnabled(true);
                mFilePathField.setOpaque(true);
                mBrowseButton.setEnabled(true);
                // Both Next and Finish are enabled at once; the path itself is checked only later,
                // in validate.
                getDialog().enableNext(true);
                getDialog().enableFinish(true);
            }
            else { // ActiveDatasetButton
                mOpenDatasetList.setEnabled(false);
                mFilePathField.setEnabled(false);
                mFilePathField.setOpaque(false);
                mBrowseButton.setEnabled(false);
                getDialog().enableNext(true);
                getDialog().enableFinish(false);

                // Captures the active dataset id at the moment this option is chosen.
                mSelectedDataSet = SpssMgr.getSpssMgr().getActiveClientDatasetId();
            }
        }
    }

    /**
	 * Validate UI values <BR>
	 * 
	 * @return true if validation of are successful
	 */
	@Override
	public boolean validate() {
		// Only the external option does work here; the other two options always pass validation.
		if (mOpenExternalButton.isSelected()) {
			mRemoteFileVariables = new ArrayList<ISpssVariable>();

            boolean openDlgSuccess = true;

			// An empty path opens the chooser first; if it is cancelled, validation fails without
			// any message.
			if (mFilePathField.getText().equals("")) {
				openDlgSuccess = openRemoteFile();
			}

            if (openDlgSuccess) {
                String filename = mFilePathField.getText();

                short rc = 0;
                Vector<VariableBlock> variableInfo = new Vector<VariableBlock>();

                // testOpenEncryptedData decides whether the file can be read; if it already
                // produced variable blocks they are reused, otherwise SysFileProxy fills
                // variableInfo and its return code rc is checked below.
                DocUtil.DataEncryptionTestResults dataEncryptionTestResults =
						DocUtil.testOpenEncryptedData(((CopyDataPropertiesDlg)mWizardDialog).getParentFrame(), filename);

				if (dataEncryptionTestResults.isCanContinue()) {
					if (dataEncryptionTestResults.getVarBlocks() != null){
						variableInfo = dataEncryptionTestResults.getVarBlocks();
					}
					else {
						rc = SysFileProxy.getSysFileProxy().getSysFileVarInfo(filename, variableInfo);
					}
				}
				else {
					// An error is shown only when the password dialog was confirmed; otherwise
					// validation fails silently.
					if (dataEncryptionTestResults.isPasswordDlgOKPressed()) {
						SpssAlertOptionPane.showInformationMessageDialog(
								this.getDialog(),
								String.format(getResString("ERR_FILE_OPENING_ERROR_MSG"), filename),
								VersionInfo.getAppVersionString());
					}

					return false;
				}
				
				// rc stays 0 when the blocks came from the encryption test, so that path always
				// reaches the saving branch.
				if (rc == 0) {
					//
					// Save remote variable information
					//
					mPassword = dataEncryptionTestResults.getMangledPassword();
                    LocallyUniqueId activeDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
					// Variables are made through the active dataset's data source only to get
					// objects of the right type for each block; the index written into varIndex is
					// not used here.
					ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeDatasetId);
					for (VariableBlock varBlk : variableInfo) {
						ISpssDataSrc.ReturnIndex varIndex = new ISpssDataSrc.ReturnIndex();
						ISpssVariable var = dataSrc.makeVariable(varBlk.getDiType(), varIndex);

						// since this variable object is not being added to the Dictionary,
						// it is basically throwaway, hence set some properties for informational purposes:
						var.setName(varBlk.getVarName());
						var.setLabel(varBlk.getVarLabel());
						var.setMeasurementLevel(varBlk.getVarLevel());
						mRemoteFileVariables.add(var);
					}
				}
				else {
					SpssAlertOptionPane.showInformationMessageDialog(
							this.getDialog(),
							String.format(getResString("ERR_FILE_OPENING_ERROR_MSG"), filename),
							VersionInfo.getAppVersionString());
					return false;
				}

				return true;
			}
			else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	protected void aboutToShowPanel() {
		// Focus starts on the external option when there are no other open datasets, since the
		// open-datasets button is disabled in that case.
		if (mDatasetTitles.isEmpty()) {
			mOpenExternalButton.requestFocus();
		} else {
			mOpenDatasetsButton.requestFocus();
		}
		// Installs the policy built by setTabTraversalOrder, so Tab follows this page's order
		// while it is showing.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
	}

	/**
	 * Initalize private members
	 */
	@Override
	protected void initVars() {
        // The active dataset id is used both to leave the active frame out of the list and to
        // label the active dataset button.
        LocallyUniqueId activeDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        DataMgr dataMgr = DataMgr.getDataMgr();
        IDataDocument activeDataDocument = dataMgr.findDataDocument(activeDatasetId);

        mDatasetIds = new ArrayList<LocallyUniqueId>();
		mDatasetTitles = new Vector<String>();
		mMapOfDatasetTitlesToDatasetIds = new HashMap<String, LocallyUniqueId>();
        // Walks every open document and keeps only data frames whose dataset is not the active
        // one.
        Iterator<SpssFrame> frameIterator = java.util.Arrays.asList(SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()).iterator();
        while (frameIterator.hasNext()) {
			SpssFrame  frame = frameIterator.next();
			if (frame instanceof DataFrame && ((DataFrame)frame).getDatasetId() != activeDatasetId) {
                LocallyUniqueId datasetId = ((DataFrame)frame).getDatasetId();
                mDatasetIds.add(datasetId);
				IDataDocument document = dataMgr.findDataDocument(datasetId);
				// A title reads "docName [datasetName]", for example "Survey [DataSet2]"; two
				// frames with the same title share one map key, and the later id wins.
				String documentInfo = document.getDocName() + " [" + document.getDatasetName() + "]";
				mDatasetTitles.add(documentInfo);
				mMapOfDatasetTitlesToDatasetIds.put(documentInfo, datasetId);
				// Sorting after each insert keeps the titles ordered, so list rows no longer line
				// up with mDatasetIds; the listener maps a row to its id through the title map
				// instead.
				Collections.sort(mDatasetTitles);
			}
		}

		// Setup buttons
		mOpenDatasetsButton = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_OPEN_DATASET"));
		mOpenExternalButton = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_OPEN_EXTERNAL_DATASET"));
		mActiveDatasetButton = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_ACTIVE_DATASET"));
		mOpenDatasetsButton.addItemListener(this);
		mOpenExternalButton.addItemListener(this);
		mActiveDatasetButton.addItemListener(this);

		if (activeDataDocument != null) {
			// The active button's label gains the active document's title in the same "name
			// [dataset]" form.
			mActiveDatasetButton.setText(mActiveDatasetButton.getText() + " ( " + activeDataDocument.getDocName() + " [" + activeDataDocument.getDatasetName() + "] )");
		}

		// Setup dataset list
		mOpenDatasetList = new JList<String>(mDatasetTitles);
		mOpenDatasetList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mOpenDatasetList.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
            @Override
            public void valueChanged(ListSelectionEvent event) {
                // Keeps Next and mSelectedDataSet in step with the selection; -1 means no row is
                // selected.
                if (mOpenDatasetList.getSelectedIndex() != -1) {
                    getDialog().enableNext(true);
                    mSelectedDataSet = mMapOfDatasetTitlesToDatasetIds.get(mOpenDatasetList.getSelectedValue().toString());
                }
                else {
                    getDialog().enableNext(false);
                    mSelectedDataSet = null;
                }
            }
        });
	
		// setup the file path edit box
		mFilePathField = new FileTextField();
		mFilePathField.setDocument(new FixedLengthDocument(30000));
		mFilePathField.setColumns(0);
		mFilePathField.setFocusable(true);
	
		mBrowseButton = new JButton(new ToggleButtonAction(getDialog(), "IDS_BROWSE_BUTTON"));
		// Browse ignores openRemoteFile's result, so cancelling leaves the path field unchanged.
		mBrowseButton.addActionListener(new ActionListener() {
			    @Override
			public void actionPerformed(ActionEvent e) {
				openRemoteFile();
			}
		});

		// deal with enabling/disabling of UI based on what components
		// are filled and checked
		if (mDatasetTitles.isEmpty()) {
			mOpenDatasetsButton.setEnabled(false);
		}

		if ((activeDataDocument == null) || activeDataDocument.isDocumentEmpty()) {
			mActiveDatasetButton.setEnabled(false);
		}
	
		// The traversal order can only be built once all the components above exist.
		setTabTraversalOrder();
	}

	/**
	 * Opens the chooser in the last data-files directory, in remote mode when the data proxy
	 * reports a remote connection, and shows only the data file filter; returns true only on
	 * approval, after storing the directory and path.
	 */
	protected boolean openRemoteFile() {
		// Create a file chooser
		RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Data, FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
		RefFileFilter dataFileFilter = new RefFileFilter(getResString("IDS_SPSS_DATAFILE_FILTER"), getResString("IDS_SPSS_DATAFILE_EXT"));
		
		fc.setApproveButtonText(this.getResString("IDS_SPSS_DATAFILE_OPEN"));
		fc.addChoosableFileFilter(dataFileFilter);
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(dataFileFilter);

		//
		// display the dialog and return the selection result
		//
		int returnVal = fc.showOpenDialog(this.getDialog());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			// Save in file path
			FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
			fc.setCurrentDirectory(fc.getSelectedFile());
			mFilePathField.setText(fc.getSelectedFilePath());
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	protected void setDefaults() {
		// With, say, two other open datasets, the open-datasets option is selected and the list
		// enabled while the path field and Browse are off; with none, the external option and its
		// controls are enabled instead. The active dataset is never the default.
		boolean isDatasetTitlesEmpty = mDatasetTitles.isEmpty();
		mOpenDatasetsButton.setSelected(!isDatasetTitlesEmpty);
		mOpenExternalButton.setSelected(isDatasetTitlesEmpty);
		mOpenDatasetList.setEnabled(!isDatasetTitlesEmpty);
		mFilePathField.setEnabled(isDatasetTitlesEmpty);
		mFilePathField.setOpaque(isDatasetTitlesEmpty);
		mBrowseButton.setEnabled(isDatasetTitlesEmpty);
	}

	@Override
	protected JPanel setupPageBody() {
		JPanel mainPanel = new JPanel(new GridBagLayout());

		// Define a constraint that will be used to position subcomponents of
		// the panel
		GridBagConstraints gbc = new GridBagConstraints();
		// Fill BOTH with weights of 1 lets the source panel take all of the page body's space.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		// Setup source selection section
		JPanel sourcePanel = setupSelectDataSourcePanel();
		DialogUtil.addUsingGBL(mainPanel, sourcePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		return mainPanel;
	}

	@Override
	protected JPanel setupPageHeader() {
		// Create header panel with the following:
		// Welcome label, welcome message and info image
		JPanel page = new JPanel(new GridBagLayout());

		// Create the info image displayed on the left side of the
		// welcome message
	
		ResourceBundle stringResources = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// The info image URL joins the common image folder with an image name looked up in the
		// common dialog resource bundle.
		URL holderImgURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(stringResources, "IDS_INFO_DOT_IMAGE"));
		ImageIcon infoImage = new ImageIcon(holderImgURL);

		// Constraint that will be used in all methods below to position
		// subcomponents (what is displayed last overrides previous fields)
		GridBagConstraints gbc = new GridBagConstraints();

		// Setup Welcome Label
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		Insets in = DialogUtil.getStandardControlInsets();
		// The welcome label sits at column 1, row 0, and the message at column 1, row 1, leaving
		// column 0 of row 1 for the image beside the message.
		DialogUtil.addUsingGBL(page, new JLabel(getResString("IDS_COPY_DATA_PROPERTRIES_STEP1_WELCOME")), gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, in);

		in = (Insets) in.clone();
		in.top = DialogUtil.getComponentGroupGap();
		in.bottom = 0;
		JTextArea textArea = new JTextArea(getResString("IDS_COPY_DATA_PROPERTRIES_STEP1_MESSAGE"));
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setFocusable(false);
		// The minimum size keeps the wrapped message from collapsing when the layout shrinks.
		textArea.setMinimumSize(new Dimension(280,115));
		DialogUtil.addUsingGBL(page, textArea, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, in);

		// No fill and zero weight keep the image at its natural size, centred in its cell.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(page, new JLabel(infoImage), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, in);

		// return a reference to the fully setup header panel
		return page;
	}


    /**
	 * Setup and return panel for choosing data sources
	 * 
	 * @return JPanel holding data source radio buttons
	 */
	protected JPanel setupSelectDataSourcePanel() {
		JPanel mainPanel = new JPanel(new GridBagLayout());
		
		// Define a constraint that will be used to position subcomponents of
		// the panel
		GridBagConstraints gbc = new GridBagConstraints();
		mainPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CHOOSE_SOURCE")));
	
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		Insets in = (Insets) DialogUtil.getStandardControlInsets().clone();

		// Add the 3 radio buttons
		DialogUtil.addUsingGBL(mainPanel, mOpenDatasetsButton, gbc, 0, 0, 2, 1, GridBagConstraints.PAGE_START, in);
		DialogUtil.addUsingGBL(mainPanel, mOpenExternalButton, gbc, 0, 2, 2, 1, GridBagConstraints.PAGE_START, in);
		DialogUtil.addUsingGBL(mainPanel, mActiveDatasetButton, gbc, 0, 4, 2, 1, GridBagConstraints.PAGE_START, in);

		// Add the dataset list + open external file path edit box
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		// Inputs are indented by twice the group gap, and their bottom inset separates them from
		// the next button.
		in.left = 2 * DialogUtil.getComponentGroupGap();
		in.bottom = 2 * DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(mainPanel, new JScrollPane(mOpenDatasetList), gbc, 0, 1, 1, 1, GridBagConstraints.PAGE_START, in);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		// The path field's top inset is four less than the group gap, while its bottom inset stays
		// at twice the gap.
		in.top = DialogUtil.getComponentGroupGap() - 4;
		DialogUtil.addUsingGBL(mainPanel, mFilePathField, gbc, 0, 3, 1, 1, GridBagConstraints.PAGE_START, in);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// Browse gets the standard left inset and no top inset, keeping the bottom inset set
		// earlier.
		in.left = DialogUtil.getStandardControlInsets().left;
		in.top = 0;

		// Add the Browse button next to the file path edit box
		DialogUtil.addUsingGBL(mainPanel, mBrowseButton, gbc, 1, 3, 1, 1, GridBagConstraints.PAGE_START, in);

		// apply default selection and enabled states
		setDefaults();

		// return reference to the choose panel
		return mainPanel;
	}
	
	/**
	 * Force a pre-determined tab traversal order
	 */
	private void setTabTraversalOrder() {
		// The three radio buttons are grouped as a single tab stop, followed by the path field and
		// Browse; the dialog's getTabTraversal returns the vector the policy uses, and the dataset
		// list is not added here.
		Vector componentTraversal = new Vector();
		SpssButtonGroup group = new SpssButtonGroup();
	
		group.add(mOpenDatasetsButton);
		group.add(mOpenExternalButton);
		group.add(mActiveDatasetButton);
	
		componentTraversal.add(group); // group
		componentTraversal.add(mFilePathField); // Open External
		componentTraversal.add(mBrowseButton); // Open External
	
		componentTraversal = ((CopyDataPropertiesDlg)mWizardDialog).getTabTraversal(componentTraversal);
		mPolicy = new DialogFocusTraversalPolicy(componentTraversal, false);
	}

	public String getPassword() {
		return mPassword;
	}

	private JRadioButton mOpenDatasetsButton;
	private JRadioButton mOpenExternalButton;
	private JRadioButton mActiveDatasetButton;
	private JList<String> mOpenDatasetList;
	private FileTextField mFilePathField;
	private JButton mBrowseButton;
	private DialogFocusTraversalPolicy mPolicy;
    /**
     * Filled in frame order, unlike the sorted titles, and not read anywhere in this class.
     */
    private List<LocallyUniqueId> mDatasetIds;
	private Vector<String> mDatasetTitles;
	private String mPassword;
	private List<ISpssVariable> mRemoteFileVariables;
	/**
	 * Cleared by the first getNextPage call, so the source page's initial states are set only
	 * once.
	 */
	private boolean mNextPageFirstTime = true;

	/**
	 * Maps each list title to its dataset id for the list-selection listener.
	 */
	HashMap<String, LocallyUniqueId> mMapOfDatasetTitlesToDatasetIds;
    private LocallyUniqueId mSelectedDataSet;

}
