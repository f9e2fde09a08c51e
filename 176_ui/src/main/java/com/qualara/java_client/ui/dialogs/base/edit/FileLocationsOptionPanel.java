/*
 * Builds the File Locations tab of the options dialog, which covers the startup folders for data
 * and other files, the session journal, the temporary folder and recent-file count, and the Python
 * 2 and Python 3 home folders. The controls are created in initVars, arranged by initPanel through
 * the create*Panel helpers, and filled from preferences in readPrefs, which attaches the listeners
 * last. savePrefs first validates the folder and journal fields and stops on the first failure;
 * otherwise it writes to the preferences node, FileLocationsUtil, PythonUtil and the SpssJournal
 * singleton. actionPerformed keeps dependent fields enabled or disabled and runs the folder and
 * file choosers. The static sSpinnerChanged flag is shared by the spinner's document listener and
 * stateChanged, so typed text and spinner clicks don't overwrite each other.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.SpssJournal;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.script.engine.PythonUtil;
import com.qualara.java_client.core.script.engine.PythonUtil.PythonVersionEnum;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RefWindowsFileChooserUI;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * The panel passes itself as the listener for its own controls. Each overridden handler does the
 * panel-specific work first and then calls the OptionPanel implementation.
 */
public class FileLocationsOptionPanel extends OptionPanel {

	// flag to check the value of the spinner.
	public static boolean sSpinnerChanged = true;

	/**
	 * With mLastButton this forms the startup-folder group. Its selected state decides whether
	 * savePrefs stores the two folder paths or only the last-used flag.
	 */
	private JRadioButton  mSpecifiedButton;
	private JLabel        mDataFilesLbl;
	/**
	 * Data startup folder. isDirectoryOK checks it only while enabled, that is, only in
	 * specified-folder mode.
	 */
	private FileTextField mDataFileText;
	private JButton       mBrowseData;
	private JLabel        mOtherFilesLbl;
	private FileTextField mOtherFileText;
	private JButton       mBrowseOther;		

	/**
	 * When selected, the data and other folder controls are disabled. Under a remote connection
	 * initVars forces it selected and disables both radio buttons.
	 */
	private JRadioButton     mLastButton;
	/**
	 * This and the other journal controls up to mBrowseJrnl stay null unless
	 * VersionInfo.allowSyntax() is true. That is why every later use of them is null-checked.
	 */
	private JCheckBox        mRecordCheck;
	private JRadioButton     mAppendButton;
	private JRadioButton     mOvwrtButton;
	/**
	 * Append is added first and overwrite second. This matches positions 0 and 1 of
	 * SESS_JOURNAL_RECORD_MODE_VALUES, which readPrefs uses as a selection index and savePrefs
	 * uses to write the mode.
	 */
	private SpssButtonGroup  mModeButtonGrp;
	private JLabel           mJournalFileLbl;
	/**
	 * Journal file path. It is validated by isJournalFileOK only while enabled, which means only
	 * while recording is checked.
	 */
	private FileTextField    mJournalFileText;
	private JButton          mBrowseJrnl;

	private JLabel            mTempDirLbl;
	/**
	 * Temporary folder field. On a failed check isDirectoryOK restores it from mTempDirPath.
	 */
	private FileTextField     mTempDir;
	private JButton           mBrowseTemp;

	private JLabel           mRecentlyUsedLbl;

	/**
	 * Hidden by default. initVars shows it only under a remote connection, where the Python folder
	 * controls are disabled.
	 */
	private JLabel mPythonHomeWarningLbl;

	/**
	 * Holds the recently-used-files count. Its model is bounded by MINLIMIT and MAXLIMIT, and its
	 * editor is mSpinnerText.
	 */
	private JSpinner mSpinner;

	/**
	 * Canonical temp path without a forced trailing separator, set in readPrefs. isDirectoryOK
	 * uses it as the restore value for any field other than the data, other and Python folders.
	 */
	private String mTempDirPath;

	/**
	 * External Python 2 path read in readPrefs, used to restore mPythonDir after a failed check.
	 * It is assigned only when an external Python 2 path exists, so it can stay null.
	 */
	private String mPythonDirPath;
	private JLabel mPythonDirLbl;
	private FileTextField mPythonDir;
	private JButton mBrowsePython;
	private JRadioButton mInPythonButton;
	private JRadioButton mOutPythonButton;
	/**
	 * Checkbox that enables the Python 2 folder field and browse button. savePrefs stores its
	 * state as the Python 2 external flag.
	 */
	private JCheckBox mOutPython2Check;
	/**
	 * Python 3 path read in readPrefs whenever the connection is local, even without the plugin.
	 * It is the restore value for mPython3Dir.
	 */
	private String mPython3DirPath;
	private JLabel mPython3DirLbl;
	private FileTextField mPython3Dir;
	private JButton mBrowsePython3;
	/**
	 * Installed and external choices for Python 3. Selecting the external button enables
	 * mPython3Dir and its browse button.
	 */
	private JRadioButton mInPython3Button;
	private JRadioButton mOutPython3Button;

	/**
	 * Bounds and step of the spinner model. The same MINLIMIT and MAXLIMIT bound the range check
	 * in the spinner text's document listener.
	 */
	private static final int MINLIMIT = 0;
	private static final int MAXLIMIT = 10;
	private static final int STEPSIZE = 1;

	/**
	 * Replaces the spinner's default editor. Its document is watched by the listener from
	 * getDocumentListener, so typed text is pushed into the model as the user types.
	 */
	private ContextEnabledTextField mSpinnerText;
	
	/**
	 * Constructor
	 *
	 */
	public FileLocationsOptionPanel(OptionsDlg parent, Preferences prefs, String name)
	{
		// The panel starts with no pending changes. Controls are not built here; initVars creates
		// them later.
		super(parent, prefs, name);
		setOpaque(false);
		setOptionsChanged(false);
	}

	@Override
	public String getDialogHelpID()
	{
		// Help topic key this tab reports to the options dialog.
		return "idh_pref_file_locations"; //$NON-NLS-1$
	}
	
	/**
	 * Creates every control, sets default selections, records component order and applies the
	 * remote-connection and Python-plugin restrictions. The layout helpers and readPrefs read
	 * these fields, so they must exist before those run.
	 */
	public void initVars() {
		
		mDataFileText = new FileTextField();
		// Forty-five columns sets the preferred width of the path field. GridBagLayout then
		// stretches it horizontally in the layout helpers.
		mDataFileText.setColumns(45);
		mBrowseData = DialogUtil.createButton(mOptionDialog, "IDS_DATA_BROWSE", this);  //$NON-NLS-1$
		mDataFilesLbl = DialogUtil.createLabel(mOptionDialog, "IDS_DATA_FILES");  //$NON-NLS-1$
		mDataFilesLbl.setLabelFor(mDataFileText);
		mDataFileText.setCaretPosition(0);

		mOtherFileText = new FileTextField();
		mOtherFileText.setColumns(45);
		mBrowseOther = DialogUtil.createButton(mOptionDialog, "IDS_OTHER_BROWSE", this);  //$NON-NLS-1$
		mOtherFilesLbl = DialogUtil.createLabel(mOptionDialog, "IDS_OTHER_FILES");  //$NON-NLS-1$
		mOtherFilesLbl.setLabelFor(mOtherFileText);
		
		mSpecifiedButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_SPECIFIED_FOLDER", this);  //$NON-NLS-1$
		mLastButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_LAST_FOLDER", this);  //$NON-NLS-1$
		SpssButtonGroup locationGroup = new SpssButtonGroup();
		locationGroup.add(mSpecifiedButton);
		locationGroup.add(mLastButton);
		
	    // Journal controls are built only when syntax is allowed; otherwise these fields stay
	    // null.
	    if (VersionInfo.allowSyntax()) {
			mRecordCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_RECORD_SYNTAX", this);  //$NON-NLS-1$
	    	mAppendButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_APPEND", this);  //$NON-NLS-1$
	    	mOvwrtButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_OVERWRITE", this);  //$NON-NLS-1$
		    
		    // Default values to be selected
		    mRecordCheck.setSelected(true);
		    // Record on and append are only initial states. readPrefs clears the record check when
		    // the stored flag is false and selects the stored mode.
		    mAppendButton.setSelected(true);

			mModeButtonGrp = new SpssButtonGroup();
			mModeButtonGrp.add(mAppendButton);
			mModeButtonGrp.add(mOvwrtButton);
			mJournalFileLbl = DialogUtil.createLabel(mOptionDialog, "IDS_JOURNAL_FILE");  //$NON-NLS-1$
		    mJournalFileText = new FileTextField();
		    mJournalFileText.setColumns(45);
		    mJournalFileLbl.setLabelFor(mJournalFileText);
		    mBrowseJrnl = DialogUtil.createButton(mOptionDialog, "IDS_SESS_BROWSE", this);  //$NON-NLS-1$
	    }

	    mTempDirLbl = DialogUtil.createLabel(mOptionDialog, "IDS_TEMP_DIR"); //$NON-NLS-1$
	    // Seeds the temp field with the JVM's java.io.tmpdir. readPrefs replaces it with the
	    // stored temp_dir preference.
	    File file = new File(System.getProperty("java.io.tmpdir"));

		mTempDir = new FileTextField();
		mTempDir.setText(file.toString());
		mTempDir.setColumns(45);
	   	mTempDirLbl.setLabelFor(mTempDir);
	    mBrowseTemp = DialogUtil.createButton(mOptionDialog, "IDS_TEMP_BROWSE", this);  //$NON-NLS-1$

	   	mRecentlyUsedLbl = DialogUtil.createLabel(mOptionDialog, "IDS_FILE_LIST"); //$NON-NLS-1$
	   	
 		// Recently used Files SpinBox
	    mSpinner = new JSpinner();
	    mSpinner.setPreferredSize(new Dimension(50, 22));
		// Model arguments are initial value, minimum 0, maximum 10 and step 1. SpinnerNumberModel
		// does not itself reject out-of-range values set later through setValue; the document
		// listener reports those instead.
		mSpinner.setModel(new SpinnerNumberModel(PrefDefaults.DEF_RECENTLY_USED_FILE_LIST,MINLIMIT, MAXLIMIT, STEPSIZE));
		mSpinner.setFont(getFont());
		mSpinnerText = new ContextEnabledTextField();
		mSpinner.setEditor(mSpinnerText);
	    // Receives focus events from the editor so the base class's focus handling applies to the
	    // typed count.
	    mSpinnerText.addFocusListener(this);
	    mRecentlyUsedLbl.setLabelFor(mSpinner.getEditor());
		// Applies the shared alignment helper to the spinner text.
		OptionsUtil.setSpinnerTextAlignment(mSpinner);

		// Python folder
	    mPythonDirLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PYTHON_DIR"); //$NON-NLS-1$

		mPythonDir = new FileTextField();
		mPythonDir.setColumns(45);
	   	mPythonDirLbl.setLabelFor(mPythonDir);
	    mBrowsePython = DialogUtil.createButton(mOptionDialog, "IDS_PYTHON_BROWSE", this);  //$NON-NLS-1$

		mInPythonButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_PYTHON_INSTALLED", this);  //$NON-NLS-1$
		mOutPythonButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_PYTHON_OTHER", this);  //$NON-NLS-1$
		// Python 2 uses a checkbox, shown in its panel, rather than the radio pair used for Python
		// 3.
		mOutPython2Check = DialogUtil.createCheckBox(mOptionDialog, "IDS_PYTHON_OTHER", this);  //$NON-NLS-1$    
		
		//for Python3
	    mPython3DirLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PYTHON3_DIR"); //$NON-NLS-1$

		mPython3Dir = new FileTextField();
		mPython3Dir.setColumns(45);
	   	mPython3DirLbl.setLabelFor(mPython3Dir);
	    mBrowsePython3 = DialogUtil.createButton(mOptionDialog, "IDS_PYTHON3_BROWSE", this);  //$NON-NLS-1$

		mInPython3Button = DialogUtil.createRadioButton(mOptionDialog, "IDS_PYTHON_INSTALLED", this);  //$NON-NLS-1$
		mOutPython3Button = DialogUtil.createRadioButton(mOptionDialog, "IDS_PYTHON3_OTHER", this);  //$NON-NLS-1$
		// Python 3 installed and external buttons are mutually exclusive.
		SpssButtonGroup python3Group = new SpssButtonGroup();
		python3Group.add(mInPython3Button);
		python3Group.add(mOutPython3Button);
		
		// Label stays hidden unless the remote branch below makes it visible.
		mPythonHomeWarningLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PYTHON_HOME_WARNING"); //$NON-NLS-1$
		mPythonHomeWarningLbl.setVisible(false);
		
		// Records the panel's components in order. Whole button groups are single entries, journal
		// entries are added only when they were created, and the list ends with the dialog's
		// command buttons.
		mComponentOrder.add(locationGroup);
		mComponentOrder.add(mDataFileText);
		mComponentOrder.add(mBrowseData);
		mComponentOrder.add(mOtherFileText);
		mComponentOrder.add(mBrowseOther);
    	if(mRecordCheck!= null)
			mComponentOrder.add(mRecordCheck);
    	if(mModeButtonGrp!= null)
	    	mComponentOrder.add(mModeButtonGrp);
    	if(mJournalFileText!= null)
			mComponentOrder.add(mJournalFileText);
    	if (mBrowseJrnl!=null) 
    		mComponentOrder.add(mBrowseJrnl);
    	mComponentOrder.add(mTempDir);
		mComponentOrder.add(mBrowseTemp);
		mComponentOrder.add(mSpinner.getEditor());
		mComponentOrder.add(mOutPython2Check);
		mComponentOrder.add(mPythonDir);
		mComponentOrder.add(mBrowsePython);
		mComponentOrder.add(python3Group);
		mComponentOrder.add(mPython3Dir);
		mComponentOrder.add(mBrowsePython3);
		mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
		
		// Under a remote connection the startup folders are fixed to last used and cannot be
		// edited, and all Python controls are disabled with the warning label shown.
		if (DataServerProxy.getDataProxy().isRemoteConnection()) {
			mSpecifiedButton.setEnabled(false);
			mLastButton.setEnabled(false);
			mLastButton.setSelected(true);

			// disable the browse 
			mDataFileText.setEnabled(false);
			mDataFilesLbl.setEnabled(false);
			mBrowseData.setEnabled(false);
			mOtherFileText.setEnabled(false);
			mOtherFilesLbl.setEnabled(false);
			mBrowseOther.setEnabled(false);
			mDataFilesLbl.setEnabled(false);
			mOtherFilesLbl.setEnabled(false);
			//Python home is not supported in remote servicing casees.
			mPythonDir.setEnabled(false);
			mPythonDirLbl.setEnabled(false);
			mBrowsePython.setEnabled(false);
			mOutPython2Check.setEnabled(false);
			mPythonHomeWarningLbl.setVisible(true);
			mPythonHomeWarningLbl.setEnabled(false);

			mPython3Dir.setEnabled(false);
			mPython3DirLbl.setEnabled(false);
			mBrowsePython3.setEnabled(false);
			mInPython3Button.setEnabled(false);
			mOutPython3Button.setEnabled(false);
		}		

		// Without the Python plugin, every Python control is disabled and the Python 2 checkbox is
		// cleared. readPrefs and savePrefs also skip their Python steps in this case.
		if (PythonUtil.hasPythonPlugin()==false) {		
			mPythonDir.setEnabled(false);
			mPythonDirLbl.setEnabled(false);
			mBrowsePython.setEnabled(false);
			mOutPython2Check.setSelected(false);
			mOutPython2Check.setEnabled(false);

			mPython3Dir.setEnabled(false);
			mPython3DirLbl.setEnabled(false);
			mBrowsePython3.setEnabled(false);
			mInPython3Button.setEnabled(false);
			mOutPython3Button.setEnabled(false);
		}
	}
	
	public void initPanel() {  
		// Base setup runs first; the combined panel then fills this panel at cell 0,0 with both
		// weights 1.
		super.initPanel();

		JPanel filePanel = createFileLocationsPanel();

		GridBagConstraints gblConstraints = new GridBagConstraints();
	    gblConstraints.weightx = 1.0;
	    gblConstraints.weighty = 1.0;
	    gblConstraints.fill = GridBagConstraints.BOTH;
	   
   	    OptionsUtil.addUsingGBL(this, filePanel, gblConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
	}
		
	/**
	 * Loads the stored values into the controls created by initVars and ends by attaching
	 * listeners. Programmatic selections and spinner updates made here therefore don't reach this
	 * panel's item, change or document handlers.
	 */
	public void	readPrefs() {
		
		Preferences recPrefs = mOptionsPrefs;

		// Only a stored false changes anything here. Then the record check is cleared and its
		// dependent controls are disabled; a true value leaves the initVars defaults in place.
		if (!recPrefs.getBoolean("sess_record_syntax", true)) { //$NON-NLS-1$			
			if (mRecordCheck != null) 			mRecordCheck.setSelected(false);			
			if (mAppendButton != null) 			mAppendButton.setEnabled(false);
			if (mOvwrtButton!= null)   			mOvwrtButton.setEnabled(false);
			if (mJournalFileText!= null)   		mJournalFileText.setEnabled(false);
			if (mJournalFileText!= null)   		mJournalFileText.setOpaque(false);
			if (mBrowseJrnl!= null)    			mBrowseJrnl.setEnabled(false);
		}
		String jounralRecordModeDefaultString = PrefDefaults.DEF_SESS_JOURNAL_RECORD_MODE;
		// Read the journal record mode flag value from the preferences if it exists
		String jounralRecordModePrefString = recPrefs.get("sess_record_mode", jounralRecordModeDefaultString);  //$NON-NLS-1$
		// Maps the stored mode string to its position in SESS_JOURNAL_RECORD_MODE_VALUES. For
		// example, the first value gives 0, which selects the append button, the first button
		// added to the group.
		int selButton = DialogUtil.getIndexOfItem(IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES, jounralRecordModePrefString);
		
		if (mModeButtonGrp != null) 
			DialogUtil.setSelectedButton(mModeButtonGrp, selButton);

		if (mJournalFileText!= null) {
			// The journal path is shown in canonical form. If canonicalisation throws, the error
			// is printed and the field keeps its earlier text.
			String jounralFoldDefString = FileLocationsUtil.getJournalFilePathFromPreferences();

			File foler = new File(jounralFoldDefString);

			try {
				mJournalFileText.setText(foler.getCanonicalPath());
			}catch (IOException e) {
				e.printStackTrace();
			}
		}

	    // Canonicalises the stored temp path and shows it with a trailing separator. For example,
	    // "/tmp" is kept in mTempDirPath as "/tmp" but displayed as "/tmp/". If canonicalisation
	    // throws, the field is left unchanged and mTempDirPath keeps the raw preference value.
	    mTempDirPath = recPrefs.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR); //$NON-NLS-1$		
	    File file = new File(mTempDirPath);
		try {
			mTempDirPath = file.getCanonicalPath();
			if(!mTempDirPath.endsWith(File.separator))
				mTempDir.setText(mTempDirPath + File.separator);
			else
				mTempDir.setText(mTempDirPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Caret at 0 keeps the start of a long path visible.
		mTempDir.setCaretPosition(0);
	    
	    // The stored count is turned into text and written to both the editor and the model. For
	    // example, stored 4 becomes "4" and then the model value 4.
	    String values = recPrefs.getInt("recently_used_files", PrefDefaults.DEF_RECENTLY_USED_FILE_LIST)+ ""; //$NON-NLS-1$ //$NON-NLS-2$
		((JTextField)mSpinner.getEditor()).setText(values);
		mSpinner.getModel().setValue(Integer.parseInt(values));
		
		// Folder mode, folder paths and Python settings are read only for local connections. In
		// the remote case the initVars setup stands.
		if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
			
			// Last-used mode disables the data and other folder fields and browse buttons;
			// specified mode enables them.
			if (FileLocationsUtil.isLastUsed()) {
				mLastButton.setEnabled(true);	
				mLastButton.setSelected(true);
				
				// disable the browse 
				mDataFileText.setEnabled(false);
				mDataFileText.setOpaque(false);
				mBrowseData.setEnabled(false);
				mOtherFileText.setEnabled(false);
				mOtherFileText.setOpaque(false);
				mBrowseOther.setEnabled(false);
			}
			else {
				mSpecifiedButton.setEnabled(true);
				mSpecifiedButton.setSelected(true);
				
				// enable the browse 
				mDataFileText.setEnabled(true);
				mDataFileText.setOpaque(true);
				mBrowseData.setEnabled(true);
				mOtherFileText.setEnabled(true);
				mOtherFileText.setOpaque(true);
				mBrowseOther.setEnabled(true);
			}
			
			// Both stored paths are loaded in either mode, so switching to specified shows the
			// saved folders.
			mDataFileText.setText(FileLocationsUtil.readDataFilesDirectoryPathFromPreferences());
			mOtherFileText.setText(FileLocationsUtil.readOtherFilesDirectoryPathFromPreferences());

			// Python 3 path is loaded before the plugin check, so mPython3DirPath holds a restore
			// value even without the plugin.
			mPython3DirPath = PythonUtil.getPythonPath(PythonVersionEnum.Python3);
			mPython3Dir.setText(mPython3DirPath);

			if (PythonUtil.hasPythonPlugin()) {
				boolean isExternalPython2 = PythonUtil.isExternalPython(PythonVersionEnum.Python2);
				boolean isExternalPython3 = PythonUtil.isExternalPython(PythonVersionEnum.Python3);
	
				// Python 2 counts as external only when the flag is set and a path is stored.
				// Otherwise the checkbox is cleared and the field is emptied and disabled.
				if (isExternalPython2 && PythonUtil.getExternalPythonPath(PythonVersionEnum.Python2) != null) {
					mOutPython2Check.setSelected(true);
					mPythonDirPath = PythonUtil.getExternalPythonPath(PythonVersionEnum.Python2);		
					mPythonDir.setText(mPythonDirPath);
					mPythonDir.setEnabled(true);
					mPythonDir.setOpaque(true);
					mBrowsePython.setEnabled(true);
				}
				else {
					mOutPython2Check.setSelected(false);
					mPythonDir.setText("");
					mPythonDir.setEnabled(false);
					mPythonDir.setOpaque(false);
					mBrowsePython.setEnabled(false);
				}
	
				// The radio choice and the field's enabled state both follow the stored external
				// flag for Python 3.
				if (isExternalPython3) {
					mOutPython3Button.setSelected(true);
				}
				else {
					mInPython3Button.setSelected(true);
				}
				
				mPython3Dir.setEnabled(isExternalPython3);
				mPython3Dir.setOpaque(isExternalPython3);
				mBrowsePython3.setEnabled(isExternalPython3);			
			}
		}
		
		// Runs last, after every value above is in place.
		addListeners();
	}

	/**
	 * Validates, corrects the Python paths, then writes every setting and pushes the journal
	 * settings to SpssJournal. The journal is read back from the preferences just written.
	 */
	public void	savePrefs() {

		// On any validation failure nothing is saved. The validators have already shown a message,
		// restored the bad field and focused it.
		if (!isDirectoriesOK()) {
			return;
		}

		//call PythonUtil.CheckPythonVersion to check the path
		//if the Python 3 path is wrong, set mPython3Dir to the default path
		if (!DataServerProxy.getDataProxy().isRemoteConnection() && PythonUtil.hasPythonPlugin()) {
			// Python 2 is checked only when its external checkbox is set; Python 3 is always
			// checked, whichever radio is selected. A failed Python 2 check only shows a message
			// and saving continues. A failed Python 3 check replaces the field with PythonUtil's
			// current Python 3 path.
			for (PythonVersionEnum versionEnum : PythonVersionEnum.values()) {
				if(!versionEnum.equals(PythonVersionEnum.Python2) || mOutPython2Check.isSelected())
				{
					FileTextField dir = versionEnum.equals(PythonVersionEnum.Python2) ? mPythonDir: mPython3Dir;
					if(!isPythonOK(dir.getText(), versionEnum) && versionEnum.equals(PythonVersionEnum.Python3))
					{
						dir.setText(PythonUtil.getPythonPath(versionEnum));
					}
				}
			}
		}

		Preferences recPrefs = mOptionsPrefs;
		if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
			// Specified mode stores both folder paths. Last-used mode stores only the flag,
			// leaving the saved paths untouched.
			if (mSpecifiedButton.isSelected()) {
				FileLocationsUtil.setLastUsed(false);
				FileLocationsUtil.writeDataFilesDirectoryPathToPreferences(mDataFileText.getText());
				FileLocationsUtil.writeOtherFilesDirectoryPathToPreferences(mOtherFileText.getText());
			}
			else {
				FileLocationsUtil.setLastUsed(true);
			}

			// The Python 2 path is stored only when external is chosen, but the external flag is
			// always written. The same pattern follows for Python 3.
			if (mOutPython2Check.isSelected()) {
				PythonUtil.updatePythonPath(mPythonDir.getText(), PythonVersionEnum.Python2);
			}
			PythonUtil.setExternalPython(mOutPython2Check.isSelected(), PythonVersionEnum.Python2);
			
			if (mOutPython3Button.isSelected()) {
				PythonUtil.updatePythonPath(mPython3Dir.getText(), PythonVersionEnum.Python3);
			}
			PythonUtil.setExternalPython(mOutPython3Button.isSelected(), PythonVersionEnum.Python3);
		}

		// Without journal controls mRecordCheck is null, so recording is stored as false.
		if (mRecordCheck != null && mRecordCheck.isSelected()) {
			recPrefs.putBoolean("sess_record_syntax", true); //$NON-NLS-1$
		}
		else {
			recPrefs.putBoolean("sess_record_syntax", false); //$NON-NLS-1$
		}

		// Writes value 0 (append) only when the append button exists and is selected. Every other
		// case, including no journal controls, writes value 1.
		if (mAppendButton != null && mAppendButton.isSelected()) {
			// if append button is selected set preference to append
			recPrefs.put("sess_record_mode", IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[0]); //$NON-NLS-1$
		}
		else {
			// otherwise write "overwrite" as preference option value
			recPrefs.put("sess_record_mode", IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[1]); //$NON-NLS-1$
		}

		// Journal path and flush happen only when the journal field exists. A failed flush is
		// ignored, and the temp and count entries put below are not covered by this flush.
		if (mJournalFileText!=null){
			recPrefs.put("sess_journal_file", mJournalFileText.getText()); //$NON-NLS-1$
			try {
				recPrefs.flush();
			}  
			catch (BackingStoreException bse) {
			}
		}

		recPrefs.put("temp_dir", mTempDir.getText());
		
		// The spinner value goes through its string form. For example, Integer 5 becomes "5" and
		// then is stored as 5.
		recPrefs.putInt("recently_used_files", Integer.parseInt(mSpinner.getValue().toString())); //$NON-NLS-1$	

		// The journal receives the values just stored, not the control states. Append is on only
		// when the stored mode equals value 0.
		SpssJournal journal = SpssJournal.getInstance();
		journal.record(recPrefs.getBoolean("sess_record_syntax", true)); //$NON-NLS-1$
		journal.append(recPrefs.get("sess_record_mode",				 //$NON-NLS-1$
			PrefDefaults.DEF_SESS_JOURNAL_RECORD_MODE).equals(IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[0]));
		// mJournalFileText is null when syntax is not allowed, so the path is only set when the
		// journal controls exist.
		if (mJournalFileText != null)
			journal.filePath(mJournalFileText.getText());
	}

	/**
	 * Dispatches on the event source: browse buttons open choosers, and toggles enable or disable
	 * their dependent controls. Every event then reaches the base class.
	 */
	public void actionPerformed(ActionEvent e) {

		RemoteFileChooser fchooser = null;
		Object source = e.getSource();
	
		// The null check covers the case where journal controls were never created.
		if (mBrowseJrnl != null && source == mBrowseJrnl) {

			fchooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
					 RemoteFileChooser.ChooserOption.GenericWithoutPES, null, DataServerProxy.getDataProxy().isRemoteConnection(),
					 false, true);
			// A save chooser limited to the journal filter, with the accept-all filter turned off.
			fchooser.setDialogTitle(getResString("IDS_SAVE_AS")); //$NON-NLS-1$
			FileFilter jrnlFileFilter = new RefFileFilter(getResString("IDS_JRNL_FILE_FILTER"), getResString("IDS_JNL")); //$NON-NLS-1$ //$NON-NLS-2$
			fchooser.setFileFilter(jrnlFileFilter);
			fchooser.setAcceptAllFileFilterUsed(false);
			
			// start in journal folder.
			File jrnlfile = null;
			// A blank field leaves the chooser's starting folder unchanged.
			if (mJournalFileText.getText().trim().length() != 0) {
				jrnlfile = new File(mJournalFileText.getText());
				fchooser.setCurrentDirectory(jrnlfile);
			}
			
			try {
				// A name containing a dot is treated as a file name and prefilled in the chooser.
				// This happens only when the chooser's UI is a RefWindowsFileChooserUI; for
				// example, a path ending in "run.x" prefills "run.x". If canonicalisation fails,
				// no name is prefilled.
				jrnlfile = new File(new File(mJournalFileText.getText()).getCanonicalPath());
				
				//if there is a file name, set it in the dialog
				if (jrnlfile.getName().lastIndexOf(".") != -1) { //$NON-NLS-1$
					String fileName =  jrnlfile.getName();
					if (fchooser.getUI() instanceof RefWindowsFileChooserUI) {
						BasicFileChooserUI ui = (BasicFileChooserUI)fchooser.getUI();
						ui.setFileName(fileName);
					}
				}
			} catch (IOException e1) {			
			}

			// display a File Save dialog
			if (fchooser.showSaveDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION) {

				// Adds the journal extension unless the lower-cased path already ends with it. The
				// extension is searched from its first occurrence, so a path holding it earlier
				// followed by other text, such as the extension plus ".bak", gets it appended
				// again.
				String fname = fchooser.getSelectedFilePath();
				String fname_lower = fname.toLowerCase();
				int index = fname_lower.indexOf(getResString("IDS_JNL")); //$NON-NLS-1$

				//	filename does not have extension at all - no match
				if (index == -1) {
					fname += getResString("IDS_JNL"); //$NON-NLS-1$
				} 
				// filename does have extension, but it does not match the 'proper' one we want
				else {	
					String fname_tmp = fname_lower.substring(index);		
					if (fname_tmp.compareToIgnoreCase(getResString("IDS_JNL")) != 0) // not equal to 'proper' //$NON-NLS-1$
						fname += getResString("IDS_JNL"); //$NON-NLS-1$		
				}
				mJournalFileText.setText(fname);
			}
		}
		else if (source == mRecordCheck){		
			
			// Record on enables the mode buttons, journal path and its browse button; record off
			// disables them. Each control is null-checked.
			boolean isSelected = (mRecordCheck != null && mRecordCheck.isSelected());

			if (mAppendButton != null) 
				mAppendButton.setEnabled(isSelected);

			if(mOvwrtButton != null)
				mOvwrtButton.setEnabled(isSelected);

			if (mJournalFileText!= null) {
				mJournalFileText.setEnabled(isSelected);
				mJournalFileText.setOpaque(isSelected);
			}
			if (mBrowseJrnl!= null)
				mBrowseJrnl.setEnabled(isSelected);
		}
		else if (source == mSpecifiedButton || source ==mLastButton) {

			// The state is read from the specified button, so events from either radio give the
			// same result.
			if (mSpecifiedButton.isSelected()){		
				mDataFileText.setEnabled(true);
				mDataFileText.setOpaque(true);
				mBrowseData.setEnabled(true);
				mOtherFileText.setEnabled(true);
				mOtherFileText.setOpaque(true);
				mBrowseOther.setEnabled(true);
			}
			else {
				mDataFileText.setEnabled(false);
				mDataFileText.setOpaque(false);
				mBrowseData.setEnabled(false);
				mOtherFileText.setEnabled(false);
				mOtherFileText.setOpaque(false);
				mBrowseOther.setEnabled(false);
			}
		}
		else if (source == mBrowseData) {
			// Folder chooser starting at the field's current text, with the current directory
			// preselected. The chosen path replaces the field text only on approval. The other,
			// temp and Python browsers below follow the same pattern.
			fchooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.GenericWithoutPES, 
				 mDataFileText.getText(), DataServerProxy.getDataProxy().isRemoteConnection(),
				 false, true);
			fchooser.setDialogTitle(getResString("IDS_DEFAULT_DATA_FOLDER_TITLE")); //$NON-NLS-1$
			fchooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT")); //$NON-NLS-1$
			fchooser.setSelectedFile(fchooser.getCurrentDirectory());

			if (fchooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION ) {
				
				String dirname = fchooser.getSelectedFilePath();
				mDataFileText.setText(dirname);
			}
		}
		else if (source == mBrowseOther) {
			fchooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.GenericWithoutPES, 
				 mOtherFileText.getText(), DataServerProxy.getDataProxy().isRemoteConnection(),
				 false, true);
			fchooser.setDialogTitle(getResString("IDS_DEFAULT_FOLDER_TITLE")); //$NON-NLS-1$
			fchooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT")); //$NON-NLS-1$
			fchooser.setSelectedFile(fchooser.getCurrentDirectory());

			if (fchooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION ) {
				
				String dirname = fchooser.getSelectedFilePath();
				mOtherFileText.setText(dirname);
			}
		}
		else if (source == mBrowseTemp) {
			fchooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.GenericWithoutPES, 
					 mTempDir.getText(), DataServerProxy.getDataProxy().isRemoteConnection(),
					 false, true);
			fchooser.setDialogTitle(getResString("IDS_TEMPORARY_FOLDER_TITLE")); //$NON-NLS-1$
			fchooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT")); //$NON-NLS-1$
			fchooser.setSelectedFile(fchooser.getCurrentDirectory());
		
			if (fchooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION ) {
				String dirname = fchooser.getSelectedFilePath();
				mTempDir.setText(dirname);
			}
		}
		else if (source == mOutPython2Check) {
			// The checkbox state directly drives the Python 2 field and browse button.
			if (mOutPython2Check.isSelected()) {
				mPythonDir.setEnabled(true);
				mPythonDir.setOpaque(true);
				mBrowsePython.setEnabled(true);
			}
			else {
				mPythonDir.setEnabled(false);
				mPythonDir.setOpaque(false);
				mBrowsePython.setEnabled(false);
			}
		}
		else if (source == mBrowsePython) {
			fchooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.GenericWithoutPES, 
					 mPythonDir.getText(), DataServerProxy.getDataProxy().isRemoteConnection(),
					 false, true);
			fchooser.setDialogTitle(getResString("IDS_PYTHON_FOLDER_TITLE")); //$NON-NLS-1$
			fchooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT")); //$NON-NLS-1$
			fchooser.setSelectedFile(fchooser.getCurrentDirectory());

			if (fchooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION ) {				
				String dirname = fchooser.getSelectedFilePath();
				
				// A rejected folder is not written to the field. isPythonOK has already shown the
				// message, and focus returns to the field.
				if (isPythonOK(dirname, PythonVersionEnum.Python2)) {
					mPythonDir.setText(dirname);
				} else {
					mPythonDir.requestFocus();
				}
			}
		}
		else if (source == mInPython3Button || source == mOutPython3Button) {
			// The Python 3 field is editable only when the external button is selected.
			if (mInPython3Button.isSelected()) {
				mPython3Dir.setEnabled(false);
				mPython3Dir.setOpaque(false);
				mBrowsePython3.setEnabled(false);					
			}
			else {
				mPython3Dir.setEnabled(true);
				mPython3Dir.setOpaque(true);
				mBrowsePython3.setEnabled(true);										
			}
		}
		else if (source == mBrowsePython3) {
			fchooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.GenericWithoutPES, 
					 mPython3Dir.getText(), DataServerProxy.getDataProxy().isRemoteConnection(),
					 false, true);
			fchooser.setDialogTitle(getResString("IDS_PYTHON3_FOLDER_TITLE")); //$NON-NLS-1$
			fchooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT")); //$NON-NLS-1$
			fchooser.setSelectedFile(fchooser.getCurrentDirectory());

			if (fchooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION ) {				
				String dirname = fchooser.getSelectedFilePath();
				
				// Same validation as Python 2, using the Python 3 version rule.
				if (isPythonOK(dirname, PythonVersionEnum.Python3)) {
					mPython3Dir.setText(dirname);
				} else {
					mPython3Dir.requestFocus();
				}
			}
		}
		// Runs for every source, after the panel-specific handling above.
		super.actionPerformed(e);
	}

	/**
	 * Handles spinner changes; other sources go straight to the base class.
	 */
	public void	stateChanged(ChangeEvent e) { 

		if (e.getSource() == mSpinner) { 

			// Records the counter-changed message for the spinner in the dialog's shared message
			// map, keyed by the spinner.
			if(sEnableApplyButton) {
				OptionsDlg.sMessagesDialogs.put(mSpinner,getResString("ERR_COUNTER_CHANGED")); //$NON-NLS-1$
			    JTextField t = (JTextField)mSpinner.getEditor();
				// The document listener clears sSpinnerChanged when the change came from typed
				// text. In that case the editor text is left alone; a change from the arrows
				// rewrites the text to the model value.
				if (sSpinnerChanged) {
					t.setText((mSpinner.getValue())+ ""); //$NON-NLS-1$
				}
				// Reset so the next change that does not come from typing updates the text again.
				sSpinnerChanged = true;
			}
		}
		super.stateChanged(e);
	}

	public void	itemStateChanged(ItemEvent e) {		
		// No panel-specific item handling; the base class handles it.
		super.itemStateChanged(e);
	}

	public void	focusLost(FocusEvent e) {
	
		// Focus handling is left to the base class.
		super.focusLost(e);

		if (!e.isTemporary() && e.getID() == FocusEvent.FOCUS_LOST) {
			return;
	    }
	}

	/**
	 * Check the rule for directory.
	 *	Non-empty directory 
	 *	valid directory 
	 *	can be created or already exists.
	 * 
	 * @return true if rules are passed otherwise, false.
	 */
	private boolean isDirectoriesOK() {

		// Checks the data, other and temp folders and then the journal file, stopping at the first
		// failure and focusing that field. Disabled fields pass, so in last-used mode only the
		// temp folder and journal are checked.
		if (isDirectoryOK(mDataFileText, mDataFilesLbl.getText())) {
			if (isDirectoryOK(mOtherFileText, mOtherFilesLbl.getText())) {
				if (isDirectoryOK(mTempDir,mTempDirLbl.getText())) {
					return isJournalFileOK();
				}
				else {
					mTempDir.requestFocus();
				}
			}
			else {
				mOtherFileText.requestFocus();
			}
		}
		else {
			mDataFileText.requestFocus();
		}
		return false;
	}

	/**
	 * Check the rule for journal file path.
	 *	Non-empty file path 
	 *	valid file location 
	 *	can be created or already exists.
	 * 
	 * @return true if rules are passed otherwise, false.
	 */
	private boolean isJournalFileOK() {
		
		// Passes when there is no journal field or it is disabled. On failure it shows a message
		// and restores the stored path.
		boolean isFileOK = true;
		if ((mJournalFileText != null) && mJournalFileText.isEnabled()) {
			// A whitespace-only path counts as empty.
			if (mJournalFileText.getText().trim().length() > 0) {				
				File file = new File(mJournalFileText.getText().trim());				
				isFileOK = false;
				// A missing file is created and deleted again to test that it can be written. If
				// createNewFile returns false, the check fails.
				if (!file.exists()) {
					// An IOException from createNewFile also fails the check. For example, a
					// missing parent folder makes the file impossible to create.
					try {						
						if (file.createNewFile()) {
							file.delete();
							isFileOK = true;
						}
					} 
					catch (IOException e) {
						isFileOK = false;
					}
				}			
				else if(file.isFile()){
					isFileOK = true;
				}
				if (!isFileOK) {
					SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, 
									getResString("ERR_ACCESS_DENIED"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
					mJournalFileText.setText(FileLocationsUtil.getJournalFilePathFromPreferences());
				}
			}
			else {
				isFileOK = false;
				SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, 
								getResString("ERR_ENTER_DIRECTORY"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mJournalFileText.setText(FileLocationsUtil.getJournalFilePathFromPreferences());
			}
		}
		return isFileOK;
	}
	
	/**
	 * Check the rule for directory.
	 *	Non-empty directory 
	 *	valid directory 
	 *	can be created or already exists.
	 * 
	 * @return true if rules are passed otherwise, false.
	 */
	private boolean isDirectoryOK(FileTextField textField, String message) {
		
		// Disabled fields pass unchecked. Enabled fields must be non-blank and name an existing
		// folder; otherwise a message is shown, the field is restored from its remembered value
		// and the result is false.
		boolean isDirectoryOK = false;			//set default to false
		if (textField.isEnabled()) {
			if (textField.getText().trim().length() > 0) {

				// U+200E characters are removed before the text is used as a path.
				File file = new File(textField.getText().replace("\u200E", ""));  //$NON-NLS-1$

				boolean value = file.isDirectory();
				if(!value) {
					// The field's label text fills argument {0} of the invalid-folder message.
					String errmsg = MessageFormat.format(getResString("ERR_DIR_INVALID_FOLDER"),  //$NON-NLS-1$
							new Object[] {message});

					SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, 
							errmsg, VersionInfo.getAppVersionString()); //$NON-NLS-1$
				}
				else {
					if (!file.exists()) {
						if (file.mkdir()) {
							isDirectoryOK = true;
						}
						else {
							SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, 
									getResString("ERR_ACCESS_DENIED"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
						}
					}
					else {
						isDirectoryOK = true;
					}
				}
			}
			else {
				SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, 
						getResString("ERR_ENTER_DIRECTORY"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
			}
			// Restore source depends on the field. Data and other folders come from preferences,
			// the Python fields from the paths remembered in readPrefs, and any other field from
			// mTempDirPath.
			if (isDirectoryOK == false) {
				// restore the previous value of the field
				if (mDataFileText.equals(textField))
					textField.setText(FileLocationsUtil.readDataFilesDirectoryPathFromPreferences());
				else if (mOtherFileText.equals(textField))
					textField.setText(FileLocationsUtil.readOtherFilesDirectoryPathFromPreferences());
				else if(mPythonDir.equals(textField))
					textField.setText(mPythonDirPath);
				else if(mPython3Dir.equals(textField))
					textField.setText(mPython3DirPath);
				else
					textField.setText(mTempDirPath);

				// Caret at 0 keeps the start of the restored path visible.
				textField.setCaretPosition(0);
			}
		}
		else {
			isDirectoryOK = true;
		}
		return isDirectoryOK;
	}

	/**
	 * Accepts a non-empty path that PythonUtil.CheckPythonVersion approves for the given version.
	 * Otherwise it shows a message and returns false.
	 */
	private Boolean isPythonOK(String path, PythonVersionEnum pVersion) {
		
		Boolean isPythonOK = false;
		String supportPython = PythonUtil.getSupportPythonString(pVersion);
		// In the mismatch message, {0} is the supported-version text and {1} is the rejected path.
		Object[] params = {supportPython, path};
		// An empty path fails before CheckPythonVersion is called.
		if (path.length() == 0 || !PythonUtil.CheckPythonVersion(path, pVersion)) {

			String errmsg = MessageFormat.format(getResString("ERR_PYTHON_VERSION_NOT_MATCH"), params);			 //$NON-NLS-1$

			SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, 
					errmsg, VersionInfo.getAppVersionString()); //$NON-NLS-1$
		}
		else {
			isPythonOK = true;
		}

		return isPythonOK;
	}

	@Override
	protected int getId() {
		// This panel reports id 0 to its base class.
		return 0;
	}
	
	/**
	 * Called from readPrefs after values are loaded. The panel listens for item changes on the
	 * toggles, key and focus events on the path fields, and changes on the spinner.
	 */
	private void addListeners() {
		
		mSpecifiedButton.addItemListener(this);
		mLastButton.addItemListener(this);

		mDataFileText.addKeyListener(this);
		mDataFileText.addFocusListener(this);
		mOtherFileText.addKeyListener(this);
		mOtherFileText.addFocusListener(this);
		
		// Journal and mode listeners are added only when those controls exist.
		if(mJournalFileText!= null){
			mJournalFileText.addKeyListener(this);
			mJournalFileText.addFocusListener(this);
		}

		if(mAppendButton != null)
			mAppendButton.addItemListener(this);

		if(mOvwrtButton != null)
			mOvwrtButton.addItemListener(this);

		mTempDir.addKeyListener(this);
		mTempDir.addFocusListener(this);
		mSpinner.addChangeListener(this);
		// The document listener range-checks typed text against the same bounds as the spinner
		// model.
		mSpinnerText.getDocument().addDocumentListener(getDocumentListener(MINLIMIT, MAXLIMIT,mSpinner));
		mSpinner.getEditor().addFocusListener(this);

		if (mOutPython2Check != null)
			mOutPython2Check.addItemListener(this);
		mPythonDir.addKeyListener(this);
		mPythonDir.addFocusListener(this);

		if (mInPython3Button != null)
			mInPython3Button.addItemListener(this);
		if (mOutPython3Button != null)
			mOutPython3Button.addItemListener(this);
		mPython3Dir.addKeyListener(this);
		mPython3Dir.addFocusListener(this);
	}

	/**
	 * Create the panel holding all file location groups.
	 */
	private JPanel createFileLocationsPanel() {

		// Stacks the groups in one column and ends with an empty filler row. The order is startup
		// folders, the journal group when the build is not a student version, temp and recent
		// files, then Python 2 and Python 3.
		JPanel fileLocPanel = new JPanel();
		fileLocPanel.setLayout(new GridBagLayout());

		JPanel startFoldersPanel = createOpenSavePanel();
		JPanel jrnlPanel =  null;
		if (!VersionInfo.isStudentVersion()) 
			jrnlPanel =  createSessJrnlPanel();

		JPanel tempDirPanel = createTempDirPanel();
		JPanel python2DirPanel = createPythonDirPanel(PythonVersionEnum.Python2);
		JPanel python3DirPanel = createPythonDirPanel(PythonVersionEnum.Python3);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		Insets top_large_margin = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		
		// groupNum is the next free row. With the journal group the rows run 0 to 4 and the filler
		// sits in row 5; without it the filler sits in row 4.
		int groupNum = 0;
		OptionsUtil.addUsingGBL(fileLocPanel, startFoldersPanel, gbc, 0, groupNum, 1, 1, GridBagConstraints.FIRST_LINE_START, top_large_margin);
		groupNum++;
		
		if (jrnlPanel!=null) {
			OptionsUtil.addUsingGBL(fileLocPanel, jrnlPanel, gbc, 0, groupNum, 2, 1, GridBagConstraints.FIRST_LINE_START, top_large_margin);
			groupNum++;
		}
		
		top_large_margin = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		OptionsUtil.addUsingGBL(fileLocPanel, tempDirPanel, gbc, 0, groupNum, 2, 1, GridBagConstraints.FIRST_LINE_START, top_large_margin);
		groupNum++;

		OptionsUtil.addUsingGBL(fileLocPanel, python2DirPanel, gbc, 0, groupNum, 2, 1, GridBagConstraints.FIRST_LINE_START, top_large_margin);
		groupNum++;

		OptionsUtil.addUsingGBL(fileLocPanel, python3DirPanel, gbc, 0, groupNum, 2, 1, GridBagConstraints.FIRST_LINE_START, top_large_margin);
		groupNum++;

		// The filler takes all extra height, keeping the groups packed at the top.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
	
		//Absorb extra space.
		OptionsUtil.addUsingGBL(fileLocPanel, new JPanel(), gbc, 0, groupNum, 2, 1, GridBagConstraints.FIRST_LINE_START, top_large_margin);
	
		return fileLocPanel;
	}

	/**
	 * Builds the temp-folder group. The first row holds the label, field and browse button, and
	 * the field takes the extra width. The second row holds the recent-files label and spinner.
	 */
	private JPanel createTempDirPanel()
	{
		JPanel tmpDirPanel = new JPanel();
		
		tmpDirPanel.setLayout(new GridBagLayout());
		
		int marginSize = DialogUtil.getGroupBoxInnerMargin();
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;

		Insets top_right_bottom_left_small_margin = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.NONE;
		//Panel
		JPanel tmpSubPanel = new JPanel(new GridBagLayout());
		OptionsUtil.addUsingGBL(tmpSubPanel, mTempDirLbl, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
	
		// Only the path field gets horizontal weight, so it alone grows with the dialog.
		OptionsUtil.addUsingGBL(tmpSubPanel, mTempDir, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
	
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
	
		OptionsUtil.addUsingGBL(tmpSubPanel, mBrowseTemp, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		//add subpanel
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		OptionsUtil.addUsingGBL(tmpDirPanel, tmpSubPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		
		// set the opaque true
		mTempDir.setOpaque(true);
					
		JPanel spinPanel = new JPanel();	
		spinPanel.setLayout(new GridBagLayout());
		
		// The label is anchored to the line end and the spinner to the line start with a 4-pixel
		// gap, so the two sit next to each other.
		gbc.weightx = 0.0;
		OptionsUtil.addUsingGBL(spinPanel, mRecentlyUsedLbl, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_END, top_right_bottom_left_small_margin);

		gbc.fill = GridBagConstraints.NONE;		
		gbc.weightx = 1.0;
		Insets leftMargin = new Insets(0, 4, 0 ,0);
		OptionsUtil.addUsingGBL(spinPanel, mSpinner, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, leftMargin);	
		
		Insets top_large_margin = new Insets(DialogUtil.getComponentGroupGap(), marginSize, 0, marginSize);
		OptionsUtil.addUsingGBL(tmpDirPanel, spinPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		return tmpDirPanel;
	}

	/**
	 * Builds one Python group from the control set for the given version. Python 3 puts the
	 * installed and external radios in rows 0 and 1; Python 2 puts only its checkbox in row 1.
	 * Both place the folder row and the warning label below.
	 */
	private JPanel createPythonDirPanel(final PythonVersionEnum pVersion)
	{
		JLabel pythonDirLbl;
		FileTextField pythonDir;
		JButton browsePython;
		JRadioButton inPythonButton;
		JRadioButton outPythonButton;
		JCheckBox outPythonCheck;
		String title;

		// Any version other than Python2 falls through to the Python 3 controls.
		switch(pVersion) {
		case Python2:
			title = "IDS_PYTHON_FOLDER";
			inPythonButton = mInPythonButton;
			outPythonButton = mOutPythonButton;
			outPythonCheck = mOutPython2Check;
			pythonDirLbl = mPythonDirLbl;
			pythonDir = mPythonDir;
			browsePython = mBrowsePython;
			break;
		case Python3:
		default:
			title = "IDS_PYTHON3_FOLDER";
			inPythonButton = mInPython3Button;
			outPythonButton = mOutPython3Button;
			outPythonCheck = mOutPython2Check;
			pythonDirLbl = mPython3DirLbl;
			pythonDir = mPython3Dir;
			browsePython = mBrowsePython3;
			break;
		}

		JPanel pythonPanel = new JPanel();
		Border etchedBorder = BorderFactory.createTitledBorder(getResString(title));
		pythonPanel.setBorder(etchedBorder);
		pythonPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbcPython = new GridBagConstraints();
		gbcPython.weightx = 1.0;
		gbcPython.weighty = 0.0;
		gbcPython.fill = GridBagConstraints.NONE;

		Insets top_right_bottom_left_small_margin = DialogUtil.getStandardControlInsets();

		// Indents the folder row 20 pixels beyond the standard left inset, placing it under its
		// checkbox or radio.
		Insets insetsL20 = new Insets(top_right_bottom_left_small_margin.top,
                top_right_bottom_left_small_margin.left+20,
				0, 0);

		if (pVersion.equals(PythonVersionEnum.Python3)) {
			OptionsUtil.addUsingGBL(pythonPanel, inPythonButton, gbcPython, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		}
		
		gbcPython.weightx = 1.0;
		gbcPython.weighty = 1.0;
		gbcPython.fill = GridBagConstraints.NONE;
			
		if (pVersion.equals(PythonVersionEnum.Python3)) {
			OptionsUtil.addUsingGBL(pythonPanel, outPythonButton, gbcPython, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		}
		
		if (pVersion.equals(PythonVersionEnum.Python2)) {
			OptionsUtil.addUsingGBL(pythonPanel, outPythonCheck, gbcPython, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		}

		gbcPython.weightx = 0.0;
		gbcPython.weighty = 0.0;
		gbcPython.fill = GridBagConstraints.NONE;
		int iPythonOrder = 0;
		JPanel subPanel = new JPanel(new GridBagLayout());
		
		OptionsUtil.addUsingGBL(subPanel, pythonDirLbl, gbcPython, 0, iPythonOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		
		gbcPython.weightx = 1.0;
		gbcPython.fill = GridBagConstraints.HORIZONTAL;
		OptionsUtil.addUsingGBL(subPanel, pythonDir, gbcPython, 1, iPythonOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		gbcPython.weightx = 0.0;
		gbcPython.fill = GridBagConstraints.NONE;
		// The post-increment moves the warning label to the row below. There it spans the label,
		// field and button columns.
		OptionsUtil.addUsingGBL(subPanel, browsePython, gbcPython, 2, iPythonOrder++, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		OptionsUtil.addUsingGBL(subPanel, mPythonHomeWarningLbl, gbcPython, 0, iPythonOrder, 3, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);

		gbcPython.weightx = 1.0;
		gbcPython.fill = GridBagConstraints.HORIZONTAL;

		OptionsUtil.addUsingGBL(pythonPanel, subPanel, gbcPython, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insetsL20);

		return pythonPanel;
	}

	/*
	 * Create Startup Folders panel.
	 */
	private JPanel createOpenSavePanel()
	{
		// Startup Folder panel
		JPanel startupFolderPanel = new JPanel();

		// Lays out the startup-folder group top to bottom: specified radio, data row, other row,
		// then last-used radio.
		javax.swing.border.Border startupFolderLoweredBorder = 
						javax.swing.BorderFactory.createTitledBorder( 
						getResString("IDS_STARTUP_FOLDERS")); //$NON-NLS-1$  			

		startupFolderPanel.setBorder(startupFolderLoweredBorder);
		startupFolderPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbcStart = new GridBagConstraints();
	    gbcStart.weightx = 1.0;
	    gbcStart.weighty = 0.0;
	    gbcStart.fill = GridBagConstraints.NONE;
		
		Insets top_right_bottom_left_small_margin = DialogUtil.getStandardControlInsets();
		int groupGap = DialogUtil.getComponentGroupGap();
		int startFoldOrder = 0;
		OptionsUtil.addUsingGBL(startupFolderPanel, mSpecifiedButton, gbcStart, 0, startFoldOrder++, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);

		gbcStart.fill = GridBagConstraints.NONE;
		gbcStart.weightx = 0.00;
		// The data field's left inset is three standard left insets plus the bottom inset. The
		// same Insets object is then reset to indent each sub-row by four group gaps.
		Insets l20_t4 = new Insets(top_right_bottom_left_small_margin.top,
									(top_right_bottom_left_small_margin.left * 3) + top_right_bottom_left_small_margin.bottom,
									top_right_bottom_left_small_margin.bottom,
									top_right_bottom_left_small_margin.right);									

		int iDataOrder = 0;

		// Panel for Specified Folders radio button
		JPanel dataPanel = new JPanel(new GridBagLayout());
		OptionsUtil.addUsingGBL(dataPanel, mDataFilesLbl, gbcStart, 0, iDataOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		
		gbcStart.weightx = 1.0;
		gbcStart.fill = GridBagConstraints.HORIZONTAL;
									
		OptionsUtil.addUsingGBL(dataPanel, mDataFileText, gbcStart, 1, iDataOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, l20_t4);
		gbcStart.weightx = 0.0;
		gbcStart.fill = GridBagConstraints.NONE;
									
		OptionsUtil.addUsingGBL(dataPanel, mBrowseData, gbcStart, 2, iDataOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);

		mDataFileText.setOpaque(true);

		gbcStart.weightx = 1.0;
		gbcStart.fill = GridBagConstraints.HORIZONTAL;
		l20_t4.set(top_right_bottom_left_small_margin.top,
				   groupGap * 4,
				   0, 0);
		OptionsUtil.addUsingGBL(startupFolderPanel, dataPanel, gbcStart, 0, startFoldOrder++, 1, 1, GridBagConstraints.FIRST_LINE_START, l20_t4);

		// Panel for Specified Folders radio button
		JPanel otherPanel = new JPanel(new GridBagLayout());
		gbcStart.fill = GridBagConstraints.NONE;
		gbcStart.weightx = 0.0;
		OptionsUtil.addUsingGBL(otherPanel, mOtherFilesLbl, gbcStart, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		
		gbcStart.weightx = 1.0;
		gbcStart.fill = GridBagConstraints.HORIZONTAL;
	
		OptionsUtil.addUsingGBL(otherPanel, mOtherFileText, gbcStart, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
	
		gbcStart.weightx = 0.0;
		gbcStart.fill = GridBagConstraints.NONE;
	
		OptionsUtil.addUsingGBL(otherPanel, mBrowseOther, gbcStart, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);

		mOtherFileText.setOpaque(true);
	
		gbcStart.weightx = 1.0;
		gbcStart.fill = GridBagConstraints.HORIZONTAL;
	
		l20_t4.set(top_right_bottom_left_small_margin.top,
				   groupGap * 4,
				   0, 0);
	
		OptionsUtil.addUsingGBL(startupFolderPanel, otherPanel, gbcStart, 0, startFoldOrder++, 1, 1, GridBagConstraints.FIRST_LINE_START, l20_t4);

		gbcStart.weightx = 1.0;
		gbcStart.weighty = 1.0;
		// Extra vertical space goes to the last-used row, keeping the earlier rows together at the
		// top.
		gbcStart.fill = GridBagConstraints.NONE;

		OptionsUtil.addUsingGBL(startupFolderPanel, mLastButton, gbcStart, 0, startFoldOrder++, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
	
		return startupFolderPanel;
	}
	
	/**
	 * Create the panel for the session journal.
	 */
	private JPanel createSessJrnlPanel() {
		// Session journal panel
		JPanel sessJrnPanel = new JPanel();
		// Builds the journal group: record checkbox, then the append and overwrite radios, then
		// the file label, field and browse button. It is called only for non-student builds and
		// uses the journal fields initVars creates.
		javax.swing.border.Border jrnlLoweredBdr = 
					javax.swing.BorderFactory.createTitledBorder( getResString("IDS_SESS_JRNL" ) );			
		sessJrnPanel.setBorder(jrnlLoweredBdr );
		sessJrnPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbcars = new GridBagConstraints();
	    gbcars.weightx = 1.0;
	    gbcars.weighty = 0.0;
	    gbcars.fill = GridBagConstraints.HORIZONTAL;
	   	int iSessOrder = 0;
	   	Insets top_right_bottom_left_small_margin = DialogUtil.getStandardControlInsets();
		OptionsUtil.addUsingGBL(sessJrnPanel, mRecordCheck, gbcars, 0, iSessOrder++, 2, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);

		gbcars.weightx = 0.0;
		OptionsUtil.addUsingGBL(sessJrnPanel, mAppendButton, gbcars, 0, iSessOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);

		gbcars.weightx = 1.0;
	
		OptionsUtil.addUsingGBL(sessJrnPanel, mOvwrtButton, gbcars, 1, iSessOrder++, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);				

		gbcars.fill = GridBagConstraints.NONE;
		int iSubOrder = 0;
		JPanel sessJrnlSubPanel = new JPanel(new GridBagLayout());
		gbcars.weightx = 0.0;
	
		OptionsUtil.addUsingGBL(sessJrnlSubPanel, mJournalFileLbl, gbcars, 0, iSubOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		
		gbcars.fill = GridBagConstraints.HORIZONTAL;	
		gbcars.weightx = 1.0;
		OptionsUtil.addUsingGBL(sessJrnlSubPanel, mJournalFileText, gbcars, 1, iSubOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
	
		gbcars.fill = GridBagConstraints.NONE;
		gbcars.weightx = 0.0;
		OptionsUtil.addUsingGBL(sessJrnlSubPanel, mBrowseJrnl, gbcars, 2, iSubOrder, 1, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);
		
		// set the opaque true
		mJournalFileText.setOpaque(true);
		
		gbcars.weightx = 1.0;
		gbcars.weighty = 1.0;
		gbcars.fill = GridBagConstraints.HORIZONTAL;
	
		OptionsUtil.addUsingGBL(sessJrnPanel, sessJrnlSubPanel, gbcars, 0, iSessOrder, 2, 1, GridBagConstraints.FIRST_LINE_START, top_right_bottom_left_small_margin);			

		// Loads the stored journal path in canonical form and sets it after the events already
		// queued have run. If canonicalisation throws, the error is printed and the field is left
		// as it is.
		String jounralFoldDefString = FileLocationsUtil.getJournalFilePathFromPreferences();

		File foler = new File(jounralFoldDefString);
		
		try {
			final String canonicalFilePath = foler.getCanonicalPath();
			
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					mJournalFileText.setText(canonicalFilePath);
				}});		
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return sessJrnPanel;
	}


	/**
	 * Fire the state change explicitly.
	 */
	private void fireStateChanged() {

		// Calls every change listener on the spinner with a new event. This is needed when typed
		// text equals the current model value, because SpinnerNumberModel fires only when the
		// value actually changes.
		ChangeListener[] mListeners = mSpinner.getChangeListeners();
		for (Object mListener1 : mListeners) {
			Object listener = mListener1;
			ChangeEvent changeEvent = new ChangeEvent(mSpinner); 
			((ChangeListener)listener).stateChanged(changeEvent);
		}
	}

	/**
	 * Setup the Document Listener.
	 * 
		 * @param min minimum number in the range
		 * @param max maximum number in the range
		 * @param sCounter spinner whose editor text is checked
		 * @return DocumentListener that validates the spinner text
		 */
		private DocumentListener getDocumentListener(final int min, final int max, final JSpinner sCounter)
		{
			// The listener turns each edit into a model value and records an error entry for the
			// spinner when the text is out of range or not a number. It clears sSpinnerChanged so
			// stateChanged leaves the editor text alone.
			return new DocumentListener(){
				public void insertUpdate(DocumentEvent e) {

					sSpinnerChanged = false;
					JTextField tFile = (JTextField)sCounter.getEditor();
					// 10 is the value pushed into the model when the text fails to parse. val is
					// the model value before this edit.
					int cval = 10;
					int val = Integer.parseInt(mSpinner.getModel().getValue().toString());
	
					// Clears any earlier error for this spinner, so only the latest text decides
					// whether an error stands.
					if(OptionsDlg.sErrorMessagesDialogs.containsKey(sCounter)){
						OptionsDlg.sErrorMessagesDialogs.remove(sCounter);
					}
					
					try {
						cval = Integer.parseInt(tFile.getText());
	
						// Out-of-range values are still pushed into the model below. For example,
						// "12" records ERR_FILE_LIST and sets the model to 12, and "a" records
						// ERR_NUMBERFORMAT and sets it to 10.
						if(cval < min || cval > max)  {
							OptionsDlg.sErrorMessagesDialogs.put(sCounter,getResString("ERR_FILE_LIST")); //$NON-NLS-1$
						}
					}
					catch(NumberFormatException exc) {
						OptionsDlg.sErrorMessagesDialogs.put(sCounter,getResString("ERR_NUMBERFORMAT")); //$NON-NLS-1$
					}
					// remember.. its not fired by Spinner only
					sCounter.getModel().setValue(cval);
					// Typed text equal to the current value changes nothing in the model, so
					// listeners are notified by hand. For example, retyping "4" when the value is
					// 4 still reaches stateChanged.
					if(cval == val) {
						fireStateChanged();
					}
				}
				public void removeUpdate(DocumentEvent e) { 
					// Deletions are checked the same way as insertions. An emptied field fails to
					// parse and sets the fallback value.
					insertUpdate(e);
				}
				// Attribute changes don't alter the text, so they are ignored.
				public void changedUpdate(DocumentEvent e) { }
			};
		}
}
