/*
 * Lets the user choose where appended cases come from: another open dataset picked from a list, or
 * an external data file typed in or picked with the remote file chooser. init calls initVars to
 * build and wire the controls, then lays them out; loadDialogState fills the list from open data
 * windows and calls setDefault to choose a radio button. The item, document and list-selection
 * listeners enable mDefineButton only when the chosen source has a selection or a non-empty file
 * name. continuePressed stores the choice in package-visible static fields, so the values outlive
 * this dialog instance.
 */
package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * AddCasesGating - The add cases<br>
 * this dialog allows the user to append cases from different sources.
 *
 */
@SuppressWarnings("serial")
public class AddCasesGating extends BaseGatingDialog implements ItemListener, DocumentListener, ListSelectionListener {

	private static final String SAVE_BROWSE_KEY = "IDS_ADD_CASES_BROWSE";
	private static final String ADD_CASES_EXTERNAL_RADIO_KEY = "IDS_ADD_CASES_EXTERNAL_RADIO";
	private static final String ADD_CASES_OPEN_DATASET_RADIO_KEY = "IDS_ADD_CASES_OPEN_DATASET_RADIO";

	private FileTextField mFileNameText;
	private JRadioButton mOpenDataSetRadioButton;
	private JRadioButton mExternalSorceRadioButton;
	private PlainList mList; // list of open datasets
	private JButton mBrowseButton;

	/**
	 * Holds the dataset name when an open dataset is chosen, or the typed file path when an
	 * external file is chosen.
	 */
	static String sFILE_NAME_KEY; // the dataset name if opened dataset chosen or file path if .sav selected
	static String sMANGLED_PASSWORD; // mangled password from the encryption test of the external file
	static Vector<VariableBlock> sVARBLOCKS_FROM_ENCRYPTEDFILE; // variable blocks from the encryption test of the external file
	/**
	 * Set to the selected dataset's id for an open dataset, and reset to null when an external
	 * file is chosen.
	 */
	static LocallyUniqueId sLOCALLY_UNIQUE_DATASETID_KEY = null;
	/**
	 * Kept parallel to the list model: loadDialogState adds to both in the same loop, so list
	 * index i maps to mLocalIds.get(i).
	 */
	Vector<LocallyUniqueId> mLocalIds;
	private SpssButtonGroup mButtonGroup;
	/**
	 * Maps each list display string "docName[datasetName]" to its dataset name; two windows with
	 * the same display string share one entry, and the later one wins.
	 */
	private Hashtable<String, String> mFilenameAndSetName = null;

	/**
	 * AddCasesGating.
	 * Constructor
	 *
	 * @param aFrame the owning frame
	 *
	 */
	public AddCasesGating(JFrame aFrame) throws HeadlessException {
		super(aFrame, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		// The title names the active dataset, e.g. base title + " Doc1[Set1]" for document Doc1
		// holding dataset Set1.
		LocallyUniqueId dataDocID = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		IDataDocument aDataDoc = DataMgr.getDataMgr().findDataDocument(dataDocID);
		setTitle(getResString("IDS_ADD_CASES_BASE_TITLE") + " " + aDataDoc.getDocName() + "[" + aDataDoc.getDatasetName() + "]");
		setLocationRelativeTo(getParent());
		pack();
	}

	/**
	 * Handle item changes - radio buttons
	 */
	// WHEN TO ENABLE/DISABLE TEXT FIELDS AND BROWSE
	public void itemStateChanged(ItemEvent arg0) {
		// The two blocks are checked independently; each sets the enabled and opaque state of its
		// own source's controls and disables the other source's controls.
		if (this.mOpenDataSetRadioButton.isSelected()) {
			mFileNameText.setEnabled(false);
			mFileNameText.setOpaque(false);
			mBrowseButton.setEnabled(false);
			mList.setEnabled(true);
			mList.setOpaque(true);
			// In open-dataset mode, define needs a non-empty list with a selected row.
			if (mList.getModel().getSize() > 0 && !mList.isSelectionEmpty()) {
				mDefineButton.setEnabled(true);
			} else {
				mDefineButton.setEnabled(false);
			}
		}
		if (this.mExternalSorceRadioButton.isSelected()) {
			mFileNameText.setEnabled(true);
			mFileNameText.setOpaque(true);
			mBrowseButton.setEnabled(true);
			mList.setEnabled(false);
			mList.setOpaque(false);
			// In external-file mode, define needs a non-empty file name.
			if (mFileNameText.getText().length() > 0) {
				mDefineButton.setEnabled(true);
			} else {
				mDefineButton.setEnabled(false);
			}
		}
	}

	/**
	 * Handle document changes  filename text field
	 */
	public void insertUpdate(DocumentEvent arg0) {
		// All three DocumentListener methods apply the same rule, so any edit re-evaluates define:
		// enabled only while external mode is selected and the field holds text.
		if (this.mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() > 0) {
			this.mDefineButton.setEnabled(true);
		} else {
			this.mDefineButton.setEnabled(false);
		}
	}

	public void removeUpdate(DocumentEvent arg0) {
		if (this.mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() > 0) {
			this.mDefineButton.setEnabled(true);
		} else {
			this.mDefineButton.setEnabled(false);
		}
	}

	public void changedUpdate(DocumentEvent arg0) {
		if (this.mExternalSorceRadioButton.isSelected() && mFileNameText.getDocument().getLength() > 0) {
			this.mDefineButton.setEnabled(true);
		} else {
			this.mDefineButton.setEnabled(false);
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		// A selection change enables define only while open-dataset mode is selected, so selecting
		// a row in file mode has no effect.
		if (!mList.isSelectionEmpty() && this.mOpenDataSetRadioButton.isSelected()) {
			this.mDefineButton.setEnabled(true);
		} else {
			this.mDefineButton.setEnabled(false);
		}
	}

	@Override
	public String getNextProcDlgActionKey() {
		return "data_merge_files_continue_add_cases";
	}

	@Override
	public String getIActionKey() {
		return "data_merge_files_add_cases";
	}

	@Override
	public String getDialogHelpID() {
		return "IDH_IDD_ADD_GATING";
	}

	/**
	 * Act on continue button pressed; store the chosen dataset or the system file name
	 */
	public boolean continuePressed() {
		boolean validated = true;
		if (this.mOpenDataSetRadioButton.isSelected()) { // get by index and look up hash Set Name/File Name
			// getSelectedIndex picks the id from mLocalIds, which relies on its order matching the
			// list model.
			sLOCALLY_UNIQUE_DATASETID_KEY = mLocalIds.get(mList.getSelectedIndex());
			// The selected display string, e.g. "Doc1[Set1]", is looked up to get the bare dataset
			// name "Set1".
			sFILE_NAME_KEY = mFilenameAndSetName.get(mList.getSelectedValue().toString());
		}
		if (this.mExternalSorceRadioButton.isSelected()) {
			Vector<VariableBlock> aEncryptedFileVarBlocks = new Vector<VariableBlock>();
			// Tests whether the typed file can be opened, including the encrypted case; the
			// results carry whether to continue, the mangled password and the variable blocks.
			DocUtil.DataEncryptionTestResults results = DocUtil.testOpenEncryptedData(getParentFrame(), mFileNameText.getText());
			validated = results.isCanContinue();
			if (validated) {
				sMANGLED_PASSWORD = results.getMangledPassword();
				sVARBLOCKS_FROM_ENCRYPTEDFILE = results.getVarBlocks();
				sFILE_NAME_KEY = mFileNameText.getText();
				// Clearing the dataset id separates an external-file choice from a stale
				// open-dataset choice.
				sLOCALLY_UNIQUE_DATASETID_KEY = null;
			} else {
				// the password dialog was confirmed but the file still cannot be used
				if (results.isPasswordDlgOKPressed()) {
					SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_ADD_CASES_RENAME_INVALID_FILENAME_ERROR"), VersionInfo.getAppVersionString());
					this.mFileNameText.requestFocus();
					this.mFileNameText.selectAll();
					return false;
				}
			}
		}
		return validated;
	}

	@Override
	protected void init() {
		// initVars creates the controls that setupExportPanel and setTabTraversalOrder use, so it
		// must run before both.
		super.init();
		initVars();
		JPanel aViewPanel = getViewPanel();
		int vpad = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, vpad, 0);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(aViewPanel, setupExportPanel(), c, 0, 0, 1, 1, anchor, insets);
		setTabTraversalOrder();
		pack();
	}

	/**
	 * doLoadRemote
	 * brings remote (server) file chooser list
	 */
	private void doLoadRemote() {
		// The chooser starts in the stored data-files directory, and the proxy's
		// isRemoteConnection decides whether the chooser works in remote mode.
		RemoteFileChooser aLoadDlg = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic
			, FileLocationsUtil.getDataFilesDirectoryPath()
			, DataServerProxy.getDataProxy().isRemoteConnection());
		RefFileFilter dataSetNameFilter = new RefFileFilter(getResString("IDS_ADD_CASES_BASE_FILE_DESC")
			, getResString("IDS_ADD_CASES_BASE_FILE_EXT"));
		aLoadDlg.addChoosableFileFilter(dataSetNameFilter);
		// Only the resource-defined data-file filter is offered; the accept-all filter is removed.
		aLoadDlg.setAcceptAllFileFilterUsed(false);
		aLoadDlg.setFileFilter(dataSetNameFilter);
		aLoadDlg.setDialogTitle(getResString("IDS_ADD_CASES_OPEN_FILE_TITLE"));
		int aResult = aLoadDlg.showOpenDialog(getParent());
		if (aResult == JFileChooser.APPROVE_OPTION) {
			// Stores the directory so the next browse opens in the same place.
			FileLocationsUtil.setDataFilesDirectoryPath(aLoadDlg.getCurrentDirectory().getAbsolutePath());
			aLoadDlg.setCurrentDirectory(aLoadDlg.getSelectedFile());
			// Setting the text fires the document listener, which enables define when external
			// mode is selected.
			mFileNameText.setText(aLoadDlg.getSelectedFilePath());
		}
		// Focus returns to the browse button whether the chooser was approved or cancelled.
		mBrowseButton.requestFocus();
	} // end, doLoadRemote

	/**
	 * Generate the current UI.
	 */
	private JPanel setupExportPanel() {
		JPanel refPanel = new JPanel(true);
		refPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		Insets aStdInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JTextArea topLabel = new JTextArea(getResString("IDS_ADD_CASES_BASE_TOP_LABEL"));
		// The wrapping text area gets a minimum width equal to the full label text's width in the
		// dialog font.
		int labelWidth = getFontMetrics(getFont()).stringWidth(getResString("IDS_ADD_CASES_BASE_TOP_LABEL"));
		topLabel.setMinimumSize(new Dimension(labelWidth, topLabel.getHeight()));
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		topLabel.setLineWrap(true);
		topLabel.setWrapStyleWord(true);
		topLabel.setBorder(null);
		topLabel.setOpaque(false);
		topLabel.setFocusable(false);
		// The top label spans both grid columns, above the radio button in row 1.
		DialogUtil.addUsingGBL(refPanel, topLabel, c, 0, 0, 2, 1, anchor, null);
		DialogUtil.addUsingGBL(refPanel, mOpenDataSetRadioButton, c, 0, 1, 1, 1, anchor, aStdInsets);
		JScrollPane aScrollPane = new JScrollPane(mList);
		int vpad = DialogUtil.getComponentGroupGap();
		// Sized in multiples of the group gap; a gap of 10 gives a 300 by 100 list.
		aScrollPane.setPreferredSize(new Dimension(vpad * 30, vpad * 10));
		// Indents the list and file field three group gaps from the left.
		Insets listDataSetInsets = new Insets(0, vpad * 3, 0, 0); // indent below the radio buttons
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty =  1;
		DialogUtil.addUsingGBL(refPanel, aScrollPane, c, 0, 2, 1, 1, anchor, listDataSetInsets);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		DialogUtil.addUsingGBL(refPanel, this.mExternalSorceRadioButton, c, 0, 3, 1, 1, anchor, aStdInsets);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 0;
		// The file field goes in row 5 and column 0, with the browse button beside it in column 1.
		DialogUtil.addUsingGBL(refPanel, mFileNameText, c, 0, 5, 1, 1, anchor, listDataSetInsets);
		c.fill = GridBagConstraints.NONE;
		// The same Insets object is changed to top -3 and a left gap of one group gap before the
		// browse button is added.
		listDataSetInsets.set(-3, vpad, 0, 0);
		DialogUtil.addUsingGBL(refPanel, mBrowseButton, c, 1, 5, 1, 1, anchor, listDataSetInsets);
		mBrowseButton.addItemListener(this);
		JLabel bottomLabel = new JLabel(getResString("IDS_ADD_CASES_BASE_BOTTOM_LABEL"));
		DialogUtil.addUsingGBL(refPanel, bottomLabel, c, 0, 6, 2, 1, anchor, null);
		c.gridy = 1;
		return refPanel;
	} // end, setupExportPanel

	/**
	 * setDefault runs here while the list is still empty, so it selects the external option;
	 * loadDialogState calls it again after filling the list.
	 */
	private void initVars() {
		mFileNameText = new FileTextField();
		this.mFileNameText.setColumns(30);
		this.mFileNameText.setFocusable(true);
		this.mFileNameText.getDocument().addDocumentListener(this);
		mButtonGroup = new SpssButtonGroup();
		ToggleButtonAction action = new ToggleButtonAction(this, ADD_CASES_EXTERNAL_RADIO_KEY);
		mExternalSorceRadioButton = new JRadioButton(action);
		mExternalSorceRadioButton.addItemListener(this);
		mButtonGroup.add(this.mExternalSorceRadioButton);
		ToggleButtonAction openDataSetAction = new ToggleButtonAction(this, ADD_CASES_OPEN_DATASET_RADIO_KEY);
		mOpenDataSetRadioButton = new JRadioButton(openDataSetAction);
		mOpenDataSetRadioButton.addItemListener(this);
		mButtonGroup.add(mOpenDataSetRadioButton);
		// The browse action overrides actionPerformed to open the remote file chooser.
		ToggleButtonAction browseAction = new ToggleButtonAction(this, SAVE_BROWSE_KEY) {
			public void actionPerformed(ActionEvent e) {
				doLoadRemote();
			}
		};
		this.mBrowseButton = new JButton(browseAction);
		DefaultListModel dsetNames = new DefaultListModel();
		mList = new PlainList(dsetNames, "", PlainList.DragType.eNoAutoDrag);
		// Single selection means one index and one entry in mLocalIds per choice.
		mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mList.addListSelectionListener(this);
		setDefault();
	}

	@Override
	protected void loadDialogState() {
		// Collects data windows other than the designated data window whose dataset name is
		// non-empty, in getOpenDocuments order.
		SpssFrame[]  activeDsets = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
		DataMgr aDataMgr = DataMgr.getDataMgr();
		mLocalIds = new Vector<LocallyUniqueId>();
		DefaultListModel dsetList = (DefaultListModel) mList.getModel();
		mFilenameAndSetName = new Hashtable<String, String>(); // Link from rendering string in model to actual setname
		if (activeDsets != null) {
			for (SpssFrame theDoc : activeDsets) {
				// The designated data window and frames of other document types are skipped.
				if (theDoc.docType() == DocType.DE_DOC && theDoc != SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC)) {
					LocallyUniqueId aDocID = ((DataFrame) theDoc).getDatasetId();
					IDataDocument aDoc = aDataMgr.findDataDocument(aDocID);
					if (aDoc.getDatasetName().length() != 0) { // valid dataset name to use in command spec
						// The display string joins document and dataset names, e.g. "Doc1[Set1]".
						String dlgTitle = aDoc.getDocName() + "[" + aDoc.getDatasetName() + "]";
						mFilenameAndSetName.put(dlgTitle, aDoc.getDatasetName());
						dsetList.addElement(dlgTitle);
						mLocalIds.add(((DataFrame) theDoc).getDatasetId());
					}
				}
			}
		}
		// Re-running setDefault after the list is filled picks open-dataset mode when any
		// qualifying dataset exists.
		setDefault();
		// The dialog is shown only after the list and default selection are in place.
		this.setVisible(true);
	}

	/**
	 * Select the open dataset option if other datasets are open; otherwise select the external file option.
	 */
	private void setDefault() {
		// Radio selection and focus are deferred with invokeLater, while list, field and browse
		// enablement is applied at once; selecting the radio later fires itemStateChanged, which
		// sets define.
		if (mList.getModel().getSize() > 0) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mOpenDataSetRadioButton.requestFocus();
					mOpenDataSetRadioButton.setSelected(true);
					mOpenDataSetRadioButton.setEnabled(true);
				}
			});
			mList.setEnabled(true);
			mFileNameText.setEnabled(false);
			mBrowseButton.setEnabled(false);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mExternalSorceRadioButton.requestFocus();
					mExternalSorceRadioButton.setSelected(true);
					// With no other open datasets, the open-dataset option is disabled so the user
					// can only pick a file.
					mOpenDataSetRadioButton.setEnabled(false);
				}
			});
			mList.setEnabled(false);
			mFileNameText.setEnabled(true);
			mBrowseButton.setEnabled(true);
		}


	}

	private void setTabTraversalOrder() {
		// Focus order runs button group, list, file field and browse button, then each command
		// button in panel order.
		Vector order = new Vector();
		order.add(mButtonGroup);
		order.add(mList);
		order.add(this.mFileNameText);
		order.add(mBrowseButton);

		Component[] buttons = mCmdButtonPanel.getComponents();
		for (int i = 0; i < buttons.length; i++) {
			order.add(buttons[i]);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}
}
