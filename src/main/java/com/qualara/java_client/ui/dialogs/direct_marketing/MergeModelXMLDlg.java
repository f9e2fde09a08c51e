/*
 * A modal dialog collects three file paths (a model XML or ZIP, a transformation XML and an output
 * file) and builds a TMS MERGE command from them. One document listener is shared by the three
 * path fields, so OK and Paste stay enabled only while all three fields hold text. The browse
 * buttons open a RemoteFileChooser and write the chosen path back into the field. okPastePressed
 * checks the fields in a fixed order and stops at the first failure. generateSyntax reads the
 * fields as they stand, and the DialogDataModel keeps their text between openings under three
 * string keys.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MergeModelXMLDlg extends BaseProcedureDialog implements FocusListener, ActionListener {

	/**
	 * These keys are shared by saveDialogState, which writes each field's text under its key, and
	 * loadDialogState, which reads it back into the same field.
	 */
	static final String MODEL_XML_FILE_TEXT_KEY = "IDK_MODEL_XML_FILE_TEXT";
	static final String TRANSFORMATION_XML_FILE_TEXT_KEY = "IDK_TRANSFORMATION_XML_FILE_TEXT";
	static final String SAVED_MERGED_XML_FILE_TEXT_KEY = "IDK_SAVED_MERGED_XML_FILE_TEXT";

	/**
	 * validateFileExtension returns one of these: ERROR for a rejected extension, EXT_XML for
	 * "xml" in any letter case, and EXT_ZIP for "zip" only when the caller allows zip input.
	 */
	private static enum ExtValidation {
		ERROR, EXT_XML, EXT_ZIP
	};

	private JTextArea mInfoTextArea;
	private JLabel mInputGroupboxLabel;
	private JLabel mModelXMLFileLabel;
	private JLabel mTransformationXMLFileLabel;
	private JLabel mSavedMergedXMLFileLabel;
	private FileTextField mModelXMLFileText;
	private FileTextField mTransformationXMLFileText;
	private FileTextField mSavedMergedXMLFileText;
	private JButton mModelBrowseButton;
	private JButton mTransformationBrowseButton;
	private JButton mSavedMergedBrowseButton;
	/**
	 * Each insert, removal or attribute change in any of the three path documents re-runs
	 * enableUIItems, so the OK and Paste state follows every keystroke and every programmatic
	 * setText that changes the text.
	 */
	private class TextFieldListener implements DocumentListener {
		public void insertUpdate(DocumentEvent e) {
			enableUIItems();
		}

		public void removeUpdate(DocumentEvent e) {
			enableUIItems();
		}

		public void changedUpdate(DocumentEvent e) {
			enableUIItems();
		}
	}

	/**
	 * Closing the window does nothing by default; the window listener added in init disposes the
	 * dialog instead. If the dialog manager holds a stored size for this action key, that size is
	 * applied and the dialog is centred on its owner.
	 */
	public MergeModelXMLDlg(JFrame owner) {
		super(owner, true, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());
		this.setTitle(getResString("IDS_MERGE_XML_TITLE"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		Dimension prefSize = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
		if (prefSize != null) {
			this.setSize(prefSize);
			this.setLocationRelativeTo(this.getParent());
		}
	}

	/**
	 * Each field's text is smart-quoted as it stands. Whatever validateFileField has written back
	 * (trimmed text, an appended ".xml") is what appears here. For example, fields "a.zip",
	 * "t.xml" and "m.xml" give the TMS MERGE line, then a /MODEL INFILE= line, a /TRANSFORMATIONS
	 * INFILE= line and a /DESTINATION OUTFILE= line, each carrying its quoted path.
	 */
	@Override
	public String generateSyntax() {
		StringBuffer buffer = SyntaxUtil.startSyntax();
		buffer.append(SyntaxUtil.getMainCommand("TMS MERGE"));
		buffer.append("\n");
		buffer.append(SyntaxUtil.getMainCommandParamters("/MODEL INFILE="));
		buffer.append(CharacterUtil.smartQuote(this.mModelXMLFileText.getText()));
		buffer.append("\n");
		buffer.append(SyntaxUtil.getMainCommandParamters("/TRANSFORMATIONS INFILE="));
		buffer.append(CharacterUtil.smartQuote(this.mTransformationXMLFileText.getText()));
		buffer.append("\n");
		buffer.append(SyntaxUtil.getMainCommandParamters("/DESTINATION OUTFILE="));
		buffer.append(CharacterUtil.smartQuote(this.mSavedMergedXMLFileText.getText()));		
		buffer.append(SyntaxUtil.terminateSyntax());
		return buffer.toString();
	}

	/**
	 * The constructor uses this key to look up the stored dialog size.
	 */
	@Override
	public String getIActionKey() {
		return "utilities_merge_model_xml";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_merge_model_xml";
	}

	/**
	 * The order matters: initVars must create the controls before setupMainPanel places them and
	 * before enableUIItems reads their text. The focus policy is built after that, because
	 * setTabTraversal lists those controls and the command panel's buttons.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		setupMainPanel(getViewPanel());
		enableUIItems();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(this.setTabTraversal(), false));
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
	}

	@Override
	protected JPanel setupCmdButtonPanel() {
		// Setting OK as the root pane's default button lets Enter in a text field trigger OK.
		JPanel panel = super.setupCmdButtonPanel();
		getRootPane().setDefaultButton(getOkButton());
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
	}
	@Override
	protected void loadDialogState() {
		// A key with no stored value returns null and leaves its field untouched, so only fields
		// saved earlier are overwritten.
		DialogDataModel dataModel = this.getDialogDataModel();
		String modelXMLfile = dataModel.getString(MODEL_XML_FILE_TEXT_KEY);
		if (modelXMLfile != null) {
			mModelXMLFileText.setText(modelXMLfile);
		}
		String transformationXMLfile = dataModel.getString(TRANSFORMATION_XML_FILE_TEXT_KEY);
		if (transformationXMLfile != null) {
			mTransformationXMLFileText.setText(transformationXMLfile);
		}
		String savedMergedXMLfile = dataModel.getString(SAVED_MERGED_XML_FILE_TEXT_KEY);
		if (savedMergedXMLfile != null) {
			mSavedMergedXMLFileText.setText(savedMergedXMLfile);
		}
		
	}

	@Override
	protected void saveDialogState() {
		// The raw text is stored even when empty, so an empty field is restored as empty rather
		// than skipped on load.
		DialogDataModel dataModel = this.getDialogDataModel();
		dataModel.putString(MODEL_XML_FILE_TEXT_KEY, this.mModelXMLFileText.getText());
		dataModel.putString(TRANSFORMATION_XML_FILE_TEXT_KEY, this.mTransformationXMLFileText.getText());
		dataModel.putString(SAVED_MERGED_XML_FILE_TEXT_KEY, this.mSavedMergedXMLFileText.getText());
	}
	private void initVars() {
		// A single listener instance serves all three fields, because each event only needs to
		// re-run enableUIItems.
		TextFieldListener textFieldListener = new TextFieldListener();

		// Information Text
		this.mInfoTextArea = new JTextArea(getResString("IDS_MERGE_MESSAGE_LABEL"));
		// The text area is read-only, transparent and not focusable, so it acts as a wrapped
		// multi-line label and the tab order skips it.
		mInfoTextArea.setEditable(false);
		mInfoTextArea.setOpaque(false);
		mInfoTextArea.setFocusable(false);
		mInfoTextArea.setWrapStyleWord(true);
		mInfoTextArea.setLineWrap(true);

		// Input XML File Path
		this.mInputGroupboxLabel = DialogUtil.createLabel(this, "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL");
		this.mModelXMLFileText = new FileTextField();
		this.mModelXMLFileText.setColumns(45);
		this.mModelXMLFileLabel = DialogUtil.createLabel(this, "IDS_MERGE_XML_MODEL_LABEL");
		this.mModelXMLFileLabel.setLabelFor(this.mModelXMLFileText);
		this.mModelXMLFileText.getDocument().addDocumentListener(textFieldListener);
		this.mModelXMLFileText.addFocusListener(this);

		this.mTransformationXMLFileText = new FileTextField();
		this.mTransformationXMLFileText.setColumns(45);
		this.mTransformationXMLFileLabel = DialogUtil.createLabel(this, "IDS_MERGE_XML_TRANSFORMATION_LABEL");
		this.mTransformationXMLFileLabel.setLabelFor(this.mTransformationXMLFileText);
		this.mTransformationXMLFileText.getDocument().addDocumentListener(textFieldListener);
		this.mTransformationXMLFileText.addFocusListener(this);

		// Output Merged Model
		this.mSavedMergedXMLFileText = new FileTextField();
		this.mSavedMergedXMLFileText.setColumns(45);
		this.mSavedMergedXMLFileLabel = DialogUtil.createLabel(this, "IDS_MERGE_XML_SAVED_MERGE_LABEL");
		this.mSavedMergedXMLFileLabel.setLabelFor(this.mSavedMergedXMLFileText);
		this.mSavedMergedXMLFileText.getDocument().addDocumentListener(textFieldListener);
		this.mSavedMergedXMLFileText.addFocusListener(this);

		// Browse buttons
		this.mModelBrowseButton = DialogUtil.createButton(this, "IDS_MERGE_XML_MODEL_BROWSE_BUTTON", this);
		this.mTransformationBrowseButton = DialogUtil.createButton(this, "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON", this);
		this.mSavedMergedBrowseButton = DialogUtil.createButton(this, "IDS_MERGE_XML_SAVED_BROWSE_BUTTON", this);

	}

	private void setupMainPanel(JPanel parentPanel) {
		// The method works on a copy of the standard insets and only reads its bottom value.
		Insets insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		GridBagConstraints gbc = new GridBagConstraints();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets controlInsets = new Insets(0, margin, margin, margin);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Information text
		gbc.weighty = 1.0;
		// Row 0 holds the info text. It is the only component given vertical weight, so it takes
		// any extra height when the dialog grows.
		DialogUtil.addUsingGBL(parentPanel, this.mInfoTextArea, gbc, 0, 0, 1, 1, anchor, controlInsets);

		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
		// Input XML file panel
		DialogUtil.addUsingGBL(parentPanel, setupInputXMLFilesPanel(), gbc, 0, 1, 2, 1, anchor, new Insets(0, margin, insets.bottom, margin));

		// Output Merged Model text and browse button
		gbc.weightx = 0.0;
		// Rows 2 and 3 repeat the input layout for the output: a label above the field, with the
		// browse button in column 1. Only the field gets horizontal weight, so the button keeps
		// its width on resize.
		DialogUtil.addUsingGBL(parentPanel, this.mSavedMergedXMLFileLabel, gbc, 0, 2, 1, 1, anchor, controlInsets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(parentPanel, this.mSavedMergedXMLFileText, gbc, 0, 3, 1, 1, anchor, new Insets(0, margin, insets.bottom, margin));
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(parentPanel, this.mSavedMergedBrowseButton, gbc, 1, 3, 1, 1, anchor, new Insets(0, margin, insets.bottom, margin));

	}
	/**
	 * An inner grid holds, for each input, a label row followed by a field row with its browse
	 * button beside it. It is returned wrapped in a group box titled by mInputGroupboxLabel.
	 */
	private JPanel setupInputXMLFilesPanel() {

		// Model XML file panel
		JPanel xmlFilesPanel = new JPanel();
		xmlFilesPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets inputControlInsets = new Insets(0, margin, margin, margin);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// 1. Model Text and browse button
		// Model Text box
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(xmlFilesPanel, this.mModelXMLFileLabel, gbc, 0, 0, 1, 1, anchor, inputControlInsets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(xmlFilesPanel, this.mModelXMLFileText, gbc, 0, 1, 1, 1, anchor, inputControlInsets);
		// Model browse button
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(xmlFilesPanel, this.mModelBrowseButton, gbc, 1, 1, 1, 1, anchor, inputControlInsets);

		// 2. Transformation Text and browse button
		// Transformation XML file text
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(xmlFilesPanel, this.mTransformationXMLFileLabel, gbc, 0, 2, 1, 1, anchor, inputControlInsets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(xmlFilesPanel, this.mTransformationXMLFileText, gbc, 0, 3, 1, 1, anchor, inputControlInsets);
		// Transformation XML browse button
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(xmlFilesPanel, this.mTransformationBrowseButton, gbc, 1, 3, 1, 1, anchor, inputControlInsets);

		// Return a panel by wrapping the XML file text and browse buttons in a groupbox
		return OptionsUtil.setupControlOnBorder(xmlFilesPanel, this.mInputGroupboxLabel);

	}

	/**
	 * Tab order runs top to bottom, each path field followed by its browse button, then the
	 * command buttons in the order the button panel holds them.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> comps = new Vector<Object>();
		comps.add(this.mModelXMLFileText);
		comps.add(this.mModelBrowseButton);
		comps.add(this.mTransformationXMLFileText);
		comps.add(this.mTransformationBrowseButton);
		comps.add(this.mSavedMergedXMLFileText);
		comps.add(this.mSavedMergedBrowseButton);
		comps.addAll(new Vector<Component>(Arrays.asList(this.getCmdButtonPanel().getComponents())));
		return comps;
	}

	/**
	 * OK and Paste are also disabled explicitly. Clearing a field that is already empty may fire
	 * no document event, so enableUIItems would not run.
	 */
	private void setDefaults() {
		this.mModelXMLFileText.setText("");
		this.mTransformationXMLFileText.setText("");
		this.mSavedMergedXMLFileText.setText("");
		this.getOkButton().setEnabled(false);
		this.getPasteButton().setEnabled(false);
	}

	void enableUIItems() {
		// Whitespace counts as text here, so a field holding only " " enables OK. Trimming happens
		// later, in validateFileField.
		boolean haveFileText = ((mModelXMLFileText.getText().length() > 0) && (mTransformationXMLFileText.getText().length() > 0) && (mSavedMergedXMLFileText
				.getText().length() > 0));
		this.getOkButton().setEnabled(haveFileText);
		this.getPasteButton().setEnabled(haveFileText);
	}

	public void reset() {
		super.reset();
		this.setDefaults();
	}
	/**
	 * Arguments per field: the model allows zip and gets no extension appended; the transformation
	 * gets ".xml" appended and is checked as an open file; the output gets ".xml" appended and is
	 * checked as a save path. The else-if chain stops at the first failing field, so at most one
	 * warning appears and focus lands on that field.
	 */
	public boolean okPastePressed() {
		boolean retVal = true;
		if (!this.validateFileField(this.mModelXMLFileText, true, false)) {
			retVal = false;
		} else if( !this.validateFileField(this.mTransformationXMLFileText, false, false))
		{
			retVal = false;
		}else if( !this.validateFileField(this.mSavedMergedXMLFileText, false, true))
	{
			retVal = false;
		}else {
			retVal = true;
		}
		return retVal;
	}
	protected boolean cancelPressed() {
		// Cancel never vetoes closing.
		return true;
	}

	public void focusGained(final FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}


	/**
	 * Only the last dot counts. "m.XML" gives "XML", and both "model." and "model" give "". For
	 * "dir.v2\model", the lastIndexOf call returns the dot inside the folder name, so the result
	 * is "v2\model".
	 */
	private String getFileNameExt(String aFilePath) {
		String fileExt = "";
		int lastDotIdx = aFilePath.lastIndexOf(".");
		if ((lastDotIdx >= 0) && (lastDotIdx < (aFilePath.length() - 1))) {
			fileExt = aFilePath.substring(aFilePath.lastIndexOf(".") + 1);
		}
		return fileExt;
	}

	/**
	 * inFilePath marks the model field, which may hold a zip and gets no extension added.
	 * saveFilePath selects the save-path check and save-path message. A null or disabled field is
	 * never valid. A field that is empty after trimming returns false without any warning.
	 */
	private boolean validateFileField(FileTextField field, boolean inFilePath, boolean saveFilePath) {
		boolean valid = false;
		if ((field != null) && (field.isEnabled())) {
			// remove leading and trailing spaces and newline
			field.setText(field.getText().trim());
			if (field.getText().length() > 0) {
				String fileExt;
				// For the transformation and output fields, a path with no extension gets ".xml",
				// so "out" becomes "out.xml". A path such as "out.txt" keeps its extension and
				// then fails the extension check below.
				if (!inFilePath) {
					fileExt = getFileNameExt(field.getText());
					if (fileExt == null || fileExt.equals("")) {
						field.setText(field.getText() + ".xml");
					}
				}
				ExtValidation validExt = validateFileExtension(field.getText(), inFilePath);
				if (validExt != ExtValidation.ERROR) { // valid ext
					valid = validatePath(field.getText(), saveFilePath);
					// The zip contents are opened only after the path check has passed, so the
					// archive is known to exist before validateZipfile reads it.
					if (valid && inFilePath && (validExt == ExtValidation.EXT_ZIP)) {
						valid = validateZipfile(new File(field.getText()));
						if (!valid) {
							SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED"), VersionInfo
									.getAppVersionString());
						}
					}
				} else {
					// On a rejected extension, the output field shows the invalid save path
					// message. Both input fields show the core file-not-found message with the
					// field text formatted into it.
					if (saveFilePath) {
						SpssAlertOptionPane
								.showWarningMessageDialog(this, getResString("ERR_MERGE_XML_INVALID_SAVE_FILE_PATH"), VersionInfo.getAppVersionString());
					} else
						SpssAlertOptionPane.showWarningMessageDialog(this, String.format(CoreResUtil.getString("ERR_FILE_NOT_FOUND_MESSAGE"),
								field.getText()), VersionInfo.getAppVersionString());
				}
			}
		}
		// Focus goes back to the field on every failure, including an empty or disabled field, so
		// the user lands on the field to correct.
		if ((field != null) && !valid) {
			field.requestFocusInWindow();
		}
		return valid;
	}

	private ExtValidation validateFileExtension(String filepath, boolean zipFile) {
		// Anything other than "xml", or "zip" when allowed, stays ERROR; this includes the empty
		// extension returned for names without one.
		ExtValidation ret = ExtValidation.ERROR;
		String ext = getFileNameExt(filepath);
		if (ext != null) {
			if (ext.equalsIgnoreCase("xml")) {
				ret = ExtValidation.EXT_XML;
			} else {
				if (zipFile && ext.equalsIgnoreCase("zip")) {
					ret = ExtValidation.EXT_ZIP;
				}
			}
		}
		return ret;
	}

	private boolean validatePath(String path, boolean saveFilePath) {
		boolean valid = true;
		// Save paths go through FileValidator.validatePath. Open paths go through
		// validateOpenFile, and then FileValidator.result() is read. A result code of 2 turns the
		// outcome into a failure with an invalid file specification warning, even if
		// validateOpenFile returned true.
		if (saveFilePath) {
			valid = FileValidator.validatePath(this, path, true, true);

		} else {
			valid = FileValidator.validateOpenFile(this, path, true, true);
			int nResult = FileValidator.result();
			if (nResult == 2) {
				valid = false;
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MERGE_XML_INVALID_FILE_SPECIFICATION"), VersionInfo.getAppVersionString());
			}
		}
		return valid;
	}

	// Note: only one entry from the Zip file is permissible, else error is reported.
	// The name of the xml file is expected to be "file_no_key.xml".
	private boolean validateZipfile(File zipGFile) {
		// The method returns false on any IOException from opening or reading the archive. An
		// archive with no entries never enters the loop and returns true.
		boolean ret = true;
		try {
			ZipFile zipfile = new ZipFile(zipGFile, ZipFile.OPEN_READ);
			Enumeration enumeration = zipfile.entries();

			boolean initDone = false;

			// The first pass sets initDone. A second pass therefore means a second entry and fails
			// before that entry is read. The name comparison ignores case, so "FILE_NO_KEY.XML"
			// passes, while an entry stored under a folder, such as "x/file_no_key.xml", fails.
			while (enumeration.hasMoreElements()) {
				if (initDone) // If more than one entry, then it is unsupported.
				{
					ret = false;
					break;
				}
				initDone = true;
				ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();
				if (zipEntry.isDirectory()) // If directory exists , then it is unsupported.
				{
					ret = false; // Unsupported
					break;
				}
				String fileName = zipEntry.getName();
				if (!fileName.equalsIgnoreCase("file_no_key.xml")) {
					ret = false; // Unsupported if the filename is not "file_no_key.xml"
					break;
				}

			}
			zipfile.close();
		} catch (IOException ioe) {
			ret = false;
			ioe.printStackTrace();
		}

		return ret;
	}
	

	/**
	 * Each browse button maps to its own field and chooser title. Only the output button opens a
	 * save chooser, and all three start from the data files directory.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == this.mModelBrowseButton) {
			processBrowseButton(mModelXMLFileText, getResString("IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE"), false, FileLocationsUtil
					.getDataFilesDirectoryPath());
		} else if (source == this.mTransformationBrowseButton) {
			processBrowseButton(mTransformationXMLFileText, getResString("IDS_MERGE_XML_FILE_CHOOSE_TITLE"), false,FileLocationsUtil
					.getDataFilesDirectoryPath() );
		} else if (source == this.mSavedMergedBrowseButton) {
			processBrowseButton(mSavedMergedXMLFileText, getResString("IDS_MERGE_XML_FILE_SAVE_TITLE"), true, FileLocationsUtil
					.getDataFilesDirectoryPath());
		}
	}

	/**
	 * When the field already names an existing file or directory, that path replaces the default
	 * start folder. The title decides the filter: the model chooser uses the xml-or-zip extension
	 * and filter resources, and the other two use the xml ones.
	 */
	private RemoteFileChooser processBrowseButton(FileTextField outputField, String dialogTitle, boolean saveFile, String folder) {
		RemoteFileChooser rf = null;
		boolean useFilter = true;
		String path = outputField.getText().trim();
		if (path.length() > 0) {
			File file = new File(path);
			if (file.isDirectory() || file.isFile()) {
				folder = path;
			}
		}
		if (dialogTitle.equals(getResString("IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE"))) {
			rf = showFileDialog(saveFile, getResString("IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION"), getResString("IDS_MERGE_XML_OR_ZIP_FILE_FILTER"),
					dialogTitle, folder, useFilter);
		} else {
			rf = showFileDialog(saveFile, getResString("IDS_MERGE_XML_FILE_EXTENSION"), getResString("IDS_MERGE_XML_FILE_FILTER"), dialogTitle, folder,
					useFilter);
		}

		// A null chooser means the user cancelled, and the field keeps its old text.
		if (null != rf) {
			String newPath = rf.getSelectedFilePath();
			String sLower = newPath.toLowerCase();

			// The returned path is checked against the xml extension resource only for the
			// transformation chooser's title; model and output paths are written back exactly as
			// chosen.
			if (dialogTitle.equals(getResString("IDS_MERGE_XML_FILE_CHOOSE_TITLE"))) {
				int nPos = sLower.indexOf(getResString("IDS_MERGE_XML_FILE_EXTENSION"));
				if (nPos == -1) {
					newPath = "." + newPath.concat(getResString("IDS_MERGE_XML_FILE_EXTENSION"));
				} else {
					String strResult = sLower.substring(nPos);
					if (strResult.compareToIgnoreCase(getResString("IDS_MERGE_XML_FILE_EXTENSION")) != 0) {
						newPath = "." + newPath.concat(getResString("IDS_MERGE_XML_FILE_EXTENSION"));
					}
				}
			}
			outputField.setText(newPath);
		}
		return rf;
	}

	/**
	 * private method to show a file dialog
	 */
	private RemoteFileChooser showFileDialog(boolean saveFile, String aExt, String aFilter, String title, String currentDir, boolean allFiles) {
		RemoteFileChooser fc;
		if (saveFile) {
			fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, currentDir, true, false, true,
					allFiles);
		} else {
			fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, currentDir, true, false, true,
					allFiles);
		}
		fc.setDialogTitle(title);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		RefFileFilter gFilter;
		if (aExt.contains(":")) {
			gFilter = new RefFileFilter(aFilter, aExt, ":");
		} else {
			gFilter = new RefFileFilter(aFilter, aExt);
		}

		fc.addChoosableFileFilter(gFilter);
		if (saveFile) {
			fc.setAcceptAllFileFilterUsed(false);
			if (currentDir.trim().length() != 0) {
				fc.setCurrentDirectory(new RefFile(currentDir));
			}

		} else {
			fc.setAcceptAllFileFilterUsed(true);
		}
		fc.setFileFilter(gFilter);

		int returnVal;
		if (saveFile) {
			returnVal = fc.showSaveDialog(MergeModelXMLDlg.this);
		} else {
			returnVal = fc.showOpenDialog(MergeModelXMLDlg.this);
		}

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			return fc;
		} else {
			fc = null;
		}
		return fc;

	}

}
