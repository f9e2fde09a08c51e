/*
 * Builds the file-locations page of the options dialog and keeps it in step with stored
 * preferences. The page covers the startup data and other folders, the session journal, the
 * temporary folder with a recently used file count, and the Python 3 and R runtime homes. initVars
 * must run before initPanel, because the create...Panel helpers place the controls that initVars
 * creates. readPrefs loads the stored values and attaches listeners only at its end; savePrefs
 * validates the folders and journal file before writing anything back. actionPerformed enables
 * each text field and browse button only while the radio button or check box that governs it
 * allows editing, and copies folder-chooser results into the fields. Over a remote data-server
 * connection the folder and runtime controls stay disabled, and readPrefs and savePrefs skip them.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.SpssJournal;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.plugin.RPluginCfg;
import com.qualara.java_client.core.script.engine.PythonUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RefWindowsFileChooserUI;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * Options panel for the file locations.
 */
public class FileLocationsOptionPanel extends OptionPanel
{
    /**
     * Static, so every instance of this panel shares it. The spinner's document listener clears it
     * before pushing typed text into the model, and stateChanged reads it and then sets it back to
     * true. While it is false, stateChanged does not rewrite the editor text, which Swing does not
     * allow from inside the document's own change notification.
     */
    public static boolean sSpinnerChanged = true;
    /**
     * Chooses the stored data and other folders as the startup folders. It is grouped with
     * mLastButton in initVars, and savePrefs turns the choice into FileLocationsUtil.setLastUsed.
     */
    private JRadioButton        mSpecifiedButton;
    private JLabel              mDataFilesLbl;
    private FileTextField       mDataFileText;
    private JButton             mBrowseData;
    private JLabel              mOtherFilesLbl;
    private FileTextField       mOtherFileText;
    private JButton             mBrowseOther;
    private JRadioButton        mLastButton;
    /**
     * Created only when VersionInfo.allowSyntax() is true, like the other journal controls, so
     * every later use checks for null.
     */
    private JCheckBox           mRecordCheck;
    private JRadioButton        mAppendButton;
    private JRadioButton        mOvwrtButton;
    private SpssButtonGroup     mModeButtonGrp;
    private JLabel              mJournalFileLbl;
    private FileTextField       mJournalFileText;
    private JButton             mBrowseJrnl;
    private JLabel              mTempDirLbl;
    private FileTextField       mTempDir;
    private JButton             mBrowseTemp;
    private JLabel              mRecentlyUsedLbl;

    /**
     * Hidden by default; initVars shows it, in a disabled state, only over a remote connection.
     */
    private JLabel              mPython3HomeWarningLbl;
    private JSpinner            mSpinner;
    // Store previous temp dir path in readPrefs()
    private String              mTempDirPath;
    /**
     * Python 3 home read in readPrefs; isDirectoryOK writes it back into mPython3Dir when that
     * field fails validation.
     */
    private String              mPython3DirPath;
    private JLabel              mPython3DirLbl;
    private FileTextField       mPython3Dir;
    private JButton             mBrowsePython3;
    private JRadioButton        mInPython3Button;
    private JRadioButton        mOutPython3Button;
    /**
     * Set in savePrefs from the R field when the external runtime is chosen, and used by
     * isDirectoryOK as the restore value for mRDir; null until savePrefs first takes that branch.
     */
    private String              mRDirPath;
    private JLabel              mRDirLbl;
    private FileTextField       mRDir;
    private JButton             mBrowseR;
    private JRadioButton        mInRButton;
    private JRadioButton        mOutRButton;
    /**
     * Bounds of the recently used file count. Both the spinner model and the document listener use
     * them; the listener flags typed values outside 0 to 10.
     */
    private static final int    MINLIMIT  = 0;
    private static final int    MAXLIMIT  = 10;
    private static final int    STEPSIZE  = 1;

    /**
     * Replaces the spinner's default editor so the panel can listen to its document and focus;
     * other code casts getEditor() to JTextField because of this.
     */
    private ContextEnabledTextField mSpinnerText;
    /**
     * Reads and writes the R runtime settings: the external flag, the runtime home, the default
     * and system default paths, and the version check.
     */
    RPluginCfg                  mRCfg     = new RPluginCfg();

    public FileLocationsOptionPanel(OptionsDlg parentDialog, Preferences pref, String panelHelpID)
    {
        super(parentDialog, pref, panelHelpID);
        this.setOpaque(false);
        // Marks the page as unchanged right after construction.
        setOptionsChanged(false);
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_pref_file_locations";
    }

    @Override
    public void initVars()
    {
        // Creates every control but places none of them; initPanel lays them out later, and the
        // create...Panel helpers expect these fields to be set.
        mDataFileText = new FileTextField();
        mDataFileText.setColumns(45);
        mBrowseData = DialogUtil.createButton(mOptionDialog, "IDS_DATA_BROWSE", this);
        mDataFilesLbl = DialogUtil.createLabel(mOptionDialog, "IDS_DATA_FILES");
        mDataFilesLbl.setLabelFor(mDataFileText);
        mDataFileText.setCaretPosition(0);

        mOtherFileText = new FileTextField();
        mOtherFileText.setColumns(45);
        mBrowseOther = DialogUtil.createButton(mOptionDialog, "IDS_OTHER_BROWSE", this);
        mOtherFilesLbl = DialogUtil.createLabel(mOptionDialog, "IDS_OTHER_FILES");
        mOtherFilesLbl.setLabelFor(mOtherFileText);

        mSpecifiedButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_SPECIFIED_FOLDER", this);

        mLastButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_LAST_FOLDER", this);
        // The two startup choices share one group, so at most one of them is selected at a time.
        SpssButtonGroup startupBtnsGrp = new SpssButtonGroup();
        startupBtnsGrp.add(mSpecifiedButton);
        startupBtnsGrp.add(mLastButton);
        // Journal controls exist only when syntax is allowed; in every other case these fields
        // stay null, which is why later code checks them.
        if (VersionInfo.allowSyntax())
        {
            mRecordCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_RECORD_SYNTAX", this);
            mAppendButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_APPEND", this);
            mOvwrtButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_OVERWRITE", this);
            // Defaults until readPrefs applies the stored journal settings: recording on, append
            // mode.
            mRecordCheck.setSelected(true);

            mAppendButton.setSelected(true);
            mModeButtonGrp = new SpssButtonGroup();
            mModeButtonGrp.add(mAppendButton);
            mModeButtonGrp.add(mOvwrtButton);
            mJournalFileLbl = DialogUtil.createLabel(mOptionDialog, "IDS_JOURNAL_FILE");

            mJournalFileText = new FileTextField();
            mJournalFileText.setColumns(45);

            mJournalFileLbl.setLabelFor(mJournalFileText);
            mBrowseJrnl = DialogUtil.createButton(mOptionDialog, "IDS_SESS_BROWSE", this);
        }

        mTempDirLbl = DialogUtil.createLabel(mOptionDialog, "IDS_TEMP_DIR");
        // Prefilled with the JVM temporary directory; readPrefs replaces it with the stored
        // temp_dir value.
        File aTempFile = new File(System.getProperty("java.io.tmpdir"));
        mTempDir = new FileTextField();
        mTempDir.setText(aTempFile.toString());
        mTempDir.setColumns(45);

        mTempDirLbl.setLabelFor(mTempDir);
        mBrowseTemp = DialogUtil.createButton(mOptionDialog, "IDS_TEMP_BROWSE", this);

        mRecentlyUsedLbl = DialogUtil.createLabel(mOptionDialog, "IDS_FILE_LIST");
        mSpinner = new JSpinner();
        mSpinner.setPreferredSize(new Dimension(50, 22));
        // The model starts at the default count and is bounded to MINLIMIT..MAXLIMIT in steps of
        // STEPSIZE, so the arrows move between 0 and 10.
        mSpinner.setModel(new SpinnerNumberModel(PrefDefaults.DEF_RECENTLY_USED_FILE_LIST, MINLIMIT,
                MAXLIMIT, STEPSIZE));
        mSpinner.setFont(getFont());
        mSpinnerText = new ContextEnabledTextField();
        // The custom editor must be set before the label is bound to getEditor() below; otherwise
        // the label would point at the replaced default editor.
        mSpinner.setEditor(mSpinnerText);
        mSpinnerText.addFocusListener(this);

        mRecentlyUsedLbl.setLabelFor(mSpinner.getEditor());
        OptionsUtil.setSpinnerTextAlignment(mSpinner);

        mPython3DirLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PYTHON3_DIR");
        mPython3Dir = new FileTextField();
        mPython3Dir.setColumns(45);
        mPython3DirLbl.setLabelFor(mPython3Dir);
        mBrowsePython3 = DialogUtil.createButton(mOptionDialog, "IDS_PYTHON3_BROWSE", this);
        mInPython3Button = DialogUtil.createRadioButton(mOptionDialog, "IDS_PYTHON3_INSTALLED", this);
        mOutPython3Button = DialogUtil.createRadioButton(mOptionDialog, "IDS_PYTHON3_OTHER", this);
        SpssButtonGroup BtnsGrpPython3 = new SpssButtonGroup();
        BtnsGrpPython3.add(mInPython3Button);
        BtnsGrpPython3.add(mOutPython3Button);

        mRDirLbl = DialogUtil.createLabel(mOptionDialog, "IDS_R_DIR");
        mRDir = new FileTextField();
        mRDir.setColumns(45);
        mRDirLbl.setLabelFor(mRDir);
        mBrowseR = DialogUtil.createButton(mOptionDialog, "IDS_R_BROWSE", this);
        mInRButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_R_INSTALLED", this);
        mOutRButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_R_OTHER", this);
        SpssButtonGroup BtnsGrpR = new SpssButtonGroup();
        BtnsGrpR.add(mInRButton);
        BtnsGrpR.add(mOutRButton);

        mPython3HomeWarningLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PYTHON3_HOME_WARNING");
        mPython3HomeWarningLbl.setVisible(false);

        // Order of TAB
        mComponentOrder.add(startupBtnsGrp);
        mComponentOrder.add(mDataFileText);
        mComponentOrder.add(mBrowseData);
        mComponentOrder.add(mOtherFileText);
        mComponentOrder.add(mBrowseOther);

        // Journal entries join the tab order only when initVars created them.
        if (mRecordCheck != null)
        {
            mComponentOrder.add(mRecordCheck);
        }
        if (mModeButtonGrp != null)
        {
            mComponentOrder.add(mModeButtonGrp);
        }

        if (mJournalFileText != null)
        {
            mComponentOrder.add(mJournalFileText);
        }

        if (mBrowseJrnl != null)
        {
            mComponentOrder.add(mBrowseJrnl);
        }

        mComponentOrder.add(mTempDir);
        mComponentOrder.add(mBrowseTemp);
        // The spinner adds its editor rather than itself, so tabbing puts focus in the text field.
        mComponentOrder.add(mSpinner.getEditor());

        mComponentOrder.add(BtnsGrpPython3);
        mComponentOrder.add(mPython3Dir);
        mComponentOrder.add(mBrowsePython3);
        mComponentOrder.add(BtnsGrpR);
        mComponentOrder.add(mRDir);
        mComponentOrder.add(mBrowseR);

        // The dialog's command buttons close the tab sequence after this page's controls.
        mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));

        if (DataServerProxy.getDataProxy().isRemoteConnection())
        {
            // Remote connections only allow the last used folder, so disable
            // both Data and Other folders.
            mSpecifiedButton.setEnabled(false);
            mLastButton.setEnabled(false);
            // Last used folder is forced on and both startup buttons are disabled, so the user
            // cannot switch back. readPrefs and savePrefs skip the folder logic on remote
            // connections, so this state remains.
            mLastButton.setSelected(true);

            mDataFileText.setEnabled(false);
            mDataFilesLbl.setEnabled(false);
            mBrowseData.setEnabled(false);

            mOtherFileText.setEnabled(false);
            mOtherFilesLbl.setEnabled(false);
            mBrowseOther.setEnabled(false);

            mDataFilesLbl.setEnabled(false);
            mOtherFilesLbl.setEnabled(false);

            // The warning is the only visible Python change; the Python and R controls below are
            // all disabled.
            mPython3HomeWarningLbl.setVisible(true);
            mPython3HomeWarningLbl.setEnabled(false);
            mPython3Dir.setEnabled(false);
            mPython3DirLbl.setEnabled(false);
            mBrowsePython3.setEnabled(false);
            mInPython3Button.setEnabled(false);
            mOutPython3Button.setEnabled(false);

            mRDir.setEnabled(false);
            mRDirLbl.setEnabled(false);
            mBrowseR.setEnabled(false);
            mInRButton.setEnabled(false);
            mOutRButton.setEnabled(false);
        }
    }

    @Override
    public void initPanel()
    {
        super.initPanel();
        // Places the assembled file-locations panel as one cell that grows in both directions.
        JPanel fileLocationsPane = createFileLocationsPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        OptionsUtil.addUsingGBL(this, fileLocationsPane, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                null);
    }

    @Override
    public void readPrefs()
    {
        // Attaches the listeners installed by addListeners only at the end, so none of the setText
        // and setSelected calls made here reach them.
        Preferences pref = this.mOptionsPrefs;

        // When recording is off, the mode buttons, journal field and browse button are disabled
        // and the check box is cleared. When it is on, they keep the state initVars gave them.
        boolean enableJournalFields = pref.getBoolean("sess_record_syntax", true);
        if (!enableJournalFields)
        {
            if (mRecordCheck != null)
            {
                mRecordCheck.setSelected(false);
            }
            if (mAppendButton != null)
            {
                mAppendButton.setEnabled(false);
            }
            if (mOvwrtButton != null)
            {
                mOvwrtButton.setEnabled(false);
            }
            if (mJournalFileText != null)
            {
                mJournalFileText.setEnabled(false);
            }
            if (mJournalFileText != null)
            {
                mJournalFileText.setOpaque(false);
            }

            if (mBrowseJrnl != null)
            {
                mBrowseJrnl.setEnabled(false);
            }
        }

        String aJournalRecordMode = pref.get("sess_record_mode", PrefDefaults.DEF_SESS_JOURNAL_RECORD_MODE);
        // Maps the stored mode string to its index in SESS_JOURNAL_RECORD_MODE_VALUES, and that
        // index picks the button in the group. savePrefs writes index 0 for append and index 1
        // otherwise.
        int aJournalRecordModeIndex = DialogUtil.getIndexOfItem(
                IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES, aJournalRecordMode);

        if (mModeButtonGrp != null)
        {
            DialogUtil.setSelectedButton(mModeButtonGrp, aJournalRecordModeIndex);
        }

        if (mJournalFileText != null)
        {
            // Shows the canonical form of the stored journal path; if canonicalisation throws, the
            // field keeps its current text. createSessJrnlPanel also sets this field later on the
            // event thread.
            String aFileTextBoxStr = FileLocationsUtil.getJournalFilePathFromPreferences();
            File aFile = new File(aFileTextBoxStr);

            try
            {
                mJournalFileText.setText(aFile.getCanonicalPath());
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // read temp dir
        this.mTempDirPath = pref.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
        File aFile = new File(this.mTempDirPath);
        try
        {
            // mTempDirPath keeps the canonical path with no added separator, while the field shows
            // exactly one trailing separator. For example, a stored temp_dir of /var/tmp gives
            // mTempDirPath /var/tmp and field text /var/tmp/. A path that already ends in the
            // separator, such as a root, is shown unchanged.
            this.mTempDirPath = aFile.getCanonicalPath();
            if (!this.mTempDirPath.endsWith(File.separator))
            {
                mTempDir.setText(mTempDirPath + File.separator);
            }
            else
            {
                mTempDir.setText(mTempDirPath);
            }
        }
        catch (IOException e)
        {
            // On failure mTempDirPath keeps the raw stored value, and the field keeps the text
            // from initVars.
            e.printStackTrace();
        }

        mTempDir.setCaretPosition(0);

        // The stored count goes to both the editor text and the model. The document listener is
        // not attached yet, so setting the text does not feed back into the model here.
        String fileListString = pref.getInt("recently_used_files", PrefDefaults.DEF_RECENTLY_USED_FILE_LIST) + "";
        ((JTextField) mSpinner.getEditor()).setText(fileListString);
        mSpinner.getModel().setValue(Integer.parseInt(fileListString));

        // Folder, Python and R settings load only for a local data server; over a remote
        // connection the disabled state from initVars remains.
        if (!DataServerProxy.getDataProxy().isRemoteConnection())
        {
            // With last used folders, the data and other fields and their browse buttons are
            // disabled and drawn transparent. Otherwise they are enabled and opaque, which matches
            // what actionPerformed does when the startup buttons change.
            if (FileLocationsUtil.isLastUsed())
            {
                mLastButton.setEnabled(true);
                mLastButton.setSelected(true);
                mDataFileText.setEnabled(false);
                mDataFileText.setOpaque(false);
                mBrowseData.setEnabled(false);
                mOtherFileText.setEnabled(false);
                mOtherFileText.setOpaque(false);
                mBrowseOther.setEnabled(false);
            }
            else
            {
                mSpecifiedButton.setEnabled(true);
                mSpecifiedButton.setSelected(true);
                mDataFileText.setEnabled(true);
                mDataFileText.setOpaque(true);
                mBrowseData.setEnabled(true);
                mOtherFileText.setEnabled(true);
                mOtherFileText.setOpaque(true);
                mBrowseOther.setEnabled(true);
            }

            // The stored folder paths are shown in both cases, so switching to specified folders
            // reveals them.
            mDataFileText.setText(FileLocationsUtil.readDataFilesDirectoryPathFromPreferences());
            mOtherFileText.setText(FileLocationsUtil.readOtherFilesDirectoryPathFromPreferences());
        }

        if (!DataServerProxy.getDataProxy().isRemoteConnection())
        {
            // The Python 3 path is shown even without the Python plugin, but the radio buttons and
            // the field's enabled state are set only when the plugin is present.
            mPython3DirPath = PythonUtil.getPythonPath(PythonUtil.PythonVersionEnum.Python3);
            mPython3Dir.setText(mPython3DirPath);
            if (PythonUtil.hasPythonPlugin())
            {
                boolean aIsExternalPython = PythonUtil.isExternalPython(PythonUtil.PythonVersionEnum.Python3);
                if (aIsExternalPython)
                {
                    mOutPython3Button.setSelected(true);
                }
                else
                {
                    mInPython3Button.setSelected(true);
                }

                // The field and browse button are editable only for an external Python.
                mPython3Dir.setEnabled(aIsExternalPython);
                mPython3Dir.setOpaque(aIsExternalPython);
                mBrowsePython3.setEnabled(aIsExternalPython);
            }
        }

        if (!DataServerProxy.getDataProxy().isRemoteConnection())
        {
            // R
            boolean aIsExternalR = mRCfg.isExternalRuntime();
            // External R shows the configured runtime home; built-in R shows the default runtime
            // path in a disabled field.
            if (aIsExternalR)
            {
                mOutRButton.setSelected(true);
                mRDir.setText(mRCfg.getRuntimeHome());
                // On macOS, when the external R is the system default R, the
                // installed option is disabled.
                if (OSInfo.getOSType() == OSInfo.OSType.MAC
                        && mRDir.getText().equals(mRCfg.getSystemDefaultRuntimePath()))
                {
                    mInRButton.setEnabled(false);
                }
            }
            else
            {
                // Enabling here undoes the macOS rule above whenever the built-in runtime is in
                // use.
                mInRButton.setEnabled(true);
                mInRButton.setSelected(true);
                mRDir.setText(mRCfg.getDefaultRuntimePath());
            }

            mRDir.setEnabled(aIsExternalR);
            mRDir.setOpaque(aIsExternalR);
            mBrowseR.setEnabled(aIsExternalR);
        }

        addListeners();
    }

    @Override
    public void savePrefs()
    {
        // Folders and the journal file are validated first. Any failure leaves every preference
        // untouched; isDirectoriesOK has already restored and focused the failing field.
        if (!isDirectoriesOK())
        {
            return;
        }

        // An external Python 3 path that fails the version or bitness check is replaced by the
        // currently stored path. The write below then stores the old path again rather than the
        // rejected one.
        if (!DataServerProxy.getDataProxy().isRemoteConnection() && PythonUtil.hasPythonPlugin()
                && mOutPython3Button.isSelected())
        {
            // Python3
            if (!isPythonOK(mPython3Dir.getText(), PythonUtil.PythonVersionEnum.Python3))
            {
                mPython3Dir.setText(PythonUtil.getPythonPath(PythonUtil.PythonVersionEnum.Python3));
            }
        }

        Preferences pref = this.mOptionsPrefs;

        if (!DataServerProxy.getDataProxy().isRemoteConnection())
        {
            // Specified folders write both paths and clear the last-used flag. Last used only sets
            // the flag and leaves the stored paths as they were.
            if (mSpecifiedButton.isSelected())
            {
                FileLocationsUtil.setLastUsed(false);
                FileLocationsUtil.writeDataFilesDirectoryPathToPreferences(mDataFileText.getText());
                FileLocationsUtil.writeOtherFilesDirectoryPathToPreferences(mOtherFileText.getText());
            }
            else
            {
                FileLocationsUtil.setLastUsed(true);
            }

            // python3
            if (mOutPython3Button.isSelected())
            {
                PythonUtil.updatePythonPath(mPython3Dir.getText(), PythonUtil.PythonVersionEnum.Python3);
            }

            // Python3
            PythonUtil.setExternalPython(mOutPython3Button.isSelected(), PythonUtil.PythonVersionEnum.Python3);

            // R
            if (mOutRButton.isSelected())
            {
                // An R path that isROK rejects leaves both the runtime home and the external flag
                // unchanged; the user sees the mismatch message from isROK.
                mRDirPath = mRDir.getText();
                if (isROK(mRDirPath))
                {
                    mRCfg.setRuntimeHome(mRDirPath);
                    mRCfg.setExternalRuntime(true);
                }
            }
            else
            {
                mRCfg.setExternalRuntime(false);
            }
        }

        // Index 0 of the mode values means append; it is compared again below when configuring the
        // journal.
        String aAppend = IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[0];
        if (mRecordCheck != null && mRecordCheck.isSelected())
        {
            pref.putBoolean("sess_record_syntax", true);
        }
        else
        {
            pref.putBoolean("sess_record_syntax", false);
        }

        // Without the append button, as when syntax is not allowed, the second mode value is
        // stored.
        if (mAppendButton != null && mAppendButton.isSelected())
        {
            pref.put("sess_record_mode", aAppend);
        }
        else
        {
            pref.put("sess_record_mode", IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[1]);
        }

        // Write journal location to pref file
        if (mJournalFileText != null)
        {

            // Only the write of the journal path is followed by a flush in this method. A
            // BackingStoreException from the flush is ignored.
            pref.put("sess_journal_file", mJournalFileText.getText());
            try
            {
                pref.flush();
            }
            catch (BackingStoreException be)
            {
            }
        }
        pref.put("temp_dir", mTempDir.getText());
        // The spinner value is converted to an int through toString and parseInt.
        pref.putInt("recently_used_files", Integer.parseInt(mSpinner.getValue().toString()));

        // The journal singleton is configured from the values just stored, read back from pref:
        // the recording flag, append when the stored mode equals index 0, and the file path when
        // the field exists.
        SpssJournal aSpssJournal = SpssJournal.getInstance();
        aSpssJournal.record(pref.getBoolean("sess_record_syntax", true));
        aSpssJournal.append(pref.get("sess_record_mode",
                PrefDefaults.DEF_SESS_JOURNAL_RECORD_MODE).equals(aAppend));
        if (mJournalFileText != null)
        {
            aSpssJournal.filePath(mJournalFileText.getText());
        }
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Dispatches on the event source. Each branch either toggles dependent controls or opens a
        // chooser and copies the chosen path into a field; the base class handler then runs for
        // every event.
        Object source = e.getSource();
        if (mBrowseJrnl != null && source == mBrowseJrnl)
        {
            // Save-file chooser limited to the journal filter, with the accept-all filter turned
            // off, and started at the current journal path when the field is not blank.
            RemoteFileChooser aSpssFileSaver = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                    RemoteFileChooser.ChooserOption.GenericWithoutPES, null,
                    DataServerProxy.getDataProxy().isRemoteConnection(), false, true);
            aSpssFileSaver.setDialogTitle(getResString("IDS_SAVE_AS"));

            RefFileFilter aSpssFilter = new RefFileFilter(getResString("IDS_JRNL_FILE_FILTER"),
                    getResString("IDS_JNL"));

            aSpssFileSaver.setFileFilter(aSpssFilter);
            aSpssFileSaver.setAcceptAllFileFilterUsed(false);
            if (mJournalFileText.getText().trim().length() != 0)
            {
                aSpssFileSaver.setCurrentDirectory(new File(mJournalFileText.getText()));
            }
            try
            {
                // Prefills the chooser's name box with the canonical name of the current journal
                // file. This happens only when the name contains a dot and the chooser uses
                // RefWindowsFileChooserUI; an IOException skips the prefill and the chooser opens
                // without it.
                File aSelectedFile = new File(new File(mJournalFileText.getText()).getCanonicalPath());

                if (aSelectedFile.getName().lastIndexOf(".") != -1)
                {
                    String aFileName = aSelectedFile.getName();
                    if (aSpssFileSaver.getUI() instanceof RefWindowsFileChooserUI)
                    {
                        ((BasicFileChooserUI) aSpssFileSaver.getUI()).setFileName(aFileName);
                    }
                }
            }
            catch (IOException e1)
            {
            }
            int aActionStatus = aSpssFileSaver.showSaveDialog(mOptionDialog);
            if (aActionStatus == JFileChooser.APPROVE_OPTION)
            {
                // Forces the journal extension from the IDS_JNL resource. If the lowercased path
                // does not contain it, it is appended. If it does, everything from its first
                // occurrence must equal it ignoring case, or it is appended too. So a name ending
                // in the extension is kept, and one with more characters after the extension gets
                // it added.
                String aSelectedFName = aSpssFileSaver.getSelectedFilePath();
                String aFSelLC = aSelectedFName.toLowerCase();
                int aDotIndex = aFSelLC.indexOf(getResString("IDS_JNL"));
                if (aDotIndex == -1)
                {
                    aSelectedFName = aSelectedFName.concat(getResString("IDS_JNL"));
                }
                else
                {
                    String aExt = aFSelLC.substring(aDotIndex);

                    if (aExt.compareToIgnoreCase(getResString("IDS_JNL")) != 0)
                    {
                        aSelectedFName = aSelectedFName.concat(getResString("IDS_JNL"));
                    }
                }

                // Only the field changes here; nothing is written until savePrefs.
                mJournalFileText.setText(aSelectedFName);

            }
        }
        else if (source == mRecordCheck)
        {
            // Recording on enables the mode buttons, journal field and browse button, and
            // recording off disables them. isJournalFileOK skips the field while it is disabled.
            boolean aState = mRecordCheck != null && mRecordCheck.isSelected();
            if (mAppendButton != null)
            {
                mAppendButton.setEnabled(aState);
            }
            if (mOvwrtButton != null)
            {
                mOvwrtButton.setEnabled(aState);
            }
            if (mJournalFileText != null)
            {
                mJournalFileText.setEnabled(aState);
                mJournalFileText.setOpaque(aState);
            }
            if (mBrowseJrnl != null)
            {
                mBrowseJrnl.setEnabled(aState);
            }

        }
        else if (source == mSpecifiedButton || source == mLastButton)
        {
            // Specified folders make the data and other fields editable and opaque. Last used
            // disables them, which also lets isDirectoryOK pass them without any check.
            if (mSpecifiedButton.isSelected())
            {
                mDataFileText.setEnabled(true);
                mDataFileText.setOpaque(true);
                mBrowseData.setEnabled(true);

                mOtherFileText.setEnabled(true);
                mOtherFileText.setOpaque(true);
                mBrowseOther.setEnabled(true);
            }
            else
            {
                mDataFileText.setEnabled(false);
                mDataFileText.setOpaque(false);
                mBrowseData.setEnabled(false);

                mOtherFileText.setEnabled(false);
                mOtherFileText.setOpaque(false);
                mBrowseOther.setEnabled(false);
            }
        }
        else if (source == mBrowseData)
        {
            // Folder chooser started at the current data folder text. Selecting the current
            // directory preselects that folder, so approving at once keeps it.
            RemoteFileChooser aWizFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder,
                    RemoteFileChooser.ChooserOption.GenericWithoutPES, mDataFileText.getText(),
                    DataServerProxy.getDataProxy().isRemoteConnection(), false, true);

            aWizFileChooser.setDialogTitle(getResString("IDS_DEFAULT_DATA_FOLDER_TITLE"));
            aWizFileChooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT"));
            aWizFileChooser.setSelectedFile(aWizFileChooser.getCurrentDirectory());
            if (aWizFileChooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION)
            {

                String aSelectedFile = aWizFileChooser.getSelectedFilePath();
                mDataFileText.setText(aSelectedFile);
            }
        }
        else if (source == mBrowseOther)
        {
            // Same as the data folder branch, for the other files folder.
            RemoteFileChooser aWizFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder,
                    RemoteFileChooser.ChooserOption.GenericWithoutPES, mOtherFileText.getText(),
                    DataServerProxy.getDataProxy().isRemoteConnection(), false, true);
            aWizFileChooser.setDialogTitle(getResString("IDS_DEFAULT_FOLDER_TITLE"));
            aWizFileChooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT"));
            aWizFileChooser.setSelectedFile(aWizFileChooser.getCurrentDirectory());
            if (aWizFileChooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION)
            {

                String aSelectedFile = aWizFileChooser.getSelectedFilePath();
                mOtherFileText.setText(aSelectedFile);
            }
        }
        else if (source == mBrowseTemp)
        {
            // Same pattern for the temp folder; the chosen path is not validated until savePrefs.
            RemoteFileChooser aWizFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder,
                    RemoteFileChooser.ChooserOption.GenericWithoutPES, mTempDir.getText(),
                    DataServerProxy.getDataProxy().isRemoteConnection(), false, true);
            aWizFileChooser.setDialogTitle(getResString("IDS_TEMPORARY_FOLDER_TITLE"));
            aWizFileChooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT"));
            aWizFileChooser.setSelectedFile(aWizFileChooser.getCurrentDirectory());
            if (aWizFileChooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION)
            {

                String aSelectedFile = aWizFileChooser.getSelectedFilePath();
                mTempDir.setText(aSelectedFile);
            }
        }
        else if (source == mInPython3Button || source == mOutPython3Button)
        {
            // Installed Python locks the path field and its browse button; the other choice
            // enables them.
            if (mInPython3Button.isSelected())
            {
                mPython3Dir.setEnabled(false);
                mPython3Dir.setOpaque(false);
                mBrowsePython3.setEnabled(false);
            }
            else
            {
                mPython3Dir.setEnabled(true);
                mPython3Dir.setOpaque(true);
                mBrowsePython3.setEnabled(true);
            }
        }
        else if (source == mBrowsePython3)
        {
            RemoteFileChooser aWizFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder,
                    RemoteFileChooser.ChooserOption.GenericWithoutPES, mPython3Dir.getText(),
                    DataServerProxy.getDataProxy().isRemoteConnection(), false, true);
            aWizFileChooser.setDialogTitle(getResString("IDS_PYTHON3_FOLDER_TITLE"));
            aWizFileChooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT"));
            aWizFileChooser.setSelectedFile(aWizFileChooser.getCurrentDirectory());
            if (aWizFileChooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION)
            {
                String aSelectedFile = aWizFileChooser.getSelectedFilePath();
                // A chosen folder replaces the field only if isPythonOK accepts it. Otherwise
                // isPythonOK has already shown its message, and focus returns to the unchanged
                // field.
                if (isPythonOK(aSelectedFile, PythonUtil.PythonVersionEnum.Python3))
                {
                    mPython3Dir.setText(aSelectedFile);
                }
                else
                {
                    mPython3Dir.requestFocus();
                }
            }
        }
        else if (source == mInRButton || source == mOutRButton)
        {
            // Installed R locks the path field and its browse button; the other choice enables
            // them.
            if (mInRButton.isSelected())
            {
                mRDir.setEnabled(false);
                mRDir.setOpaque(false);
                mBrowseR.setEnabled(false);
            }
            else
            {
                mRDir.setEnabled(true);
                mRDir.setOpaque(true);
                mBrowseR.setEnabled(true);
            }
        }
        else if (source == mBrowseR)
        {
            RemoteFileChooser aWizFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder,
                    RemoteFileChooser.ChooserOption.GenericWithoutPES, mRDir.getText(),
                    DataServerProxy.getDataProxy().isRemoteConnection(), false, true);
            aWizFileChooser.setDialogTitle(getResString("IDS_R_FOLDER_TITLE"));
            aWizFileChooser.setApproveButtonText(getResString("IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT"));
            aWizFileChooser.setSelectedFile(aWizFileChooser.getCurrentDirectory());
            if (aWizFileChooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION)
            {
                String aSelectedFile = aWizFileChooser.getSelectedFilePath();
                // Unlike the Python branch, the R folder is written to the field before the check,
                // so a rejected path stays there. savePrefs checks it again and ignores it if it
                // is still invalid.
                mRDir.setText(aSelectedFile);
                if (!isROK(aSelectedFile))
                {
                    mRDir.requestFocus();
                }
            }
        }

        super.actionPerformed(e);
    }

    @Override
    public void stateChanged(ChangeEvent ce)
    {

        // Handles spinner changes only while the inherited sEnableApplyButton flag is set. It
        // records ERR_COUNTER_CHANGED for the spinner in OptionsDlg.sMessagesDialogs. Unless the
        // change came from typing, it also copies the model value into the editor text, so arrow
        // clicks update the text.
        if (ce.getSource() == mSpinner)
        {

            if (sEnableApplyButton)
            {
                OptionsDlg.sMessagesDialogs.put(mSpinner, getResString("ERR_COUNTER_CHANGED"));
                JTextField aSpinnerText = (JTextField) mSpinner.getEditor();

                if (sSpinnerChanged == true)
                {
                    aSpinnerText.setText(mSpinner.getValue() + "");
                }
                // Reset here so the next arrow click rewrites the text again.
                sSpinnerChanged = true;
            }
        }
        super.stateChanged(ce);
    }

    @Override
    public void itemStateChanged(ItemEvent event)
    {
        super.itemStateChanged(event);
    }

    @Override
    public void focusLost(FocusEvent e)
    {
        // The base handler sees every focus loss; a temporary one, such as focus moving to another
        // window, stops here.
        super.focusLost(e);
        if (e.isTemporary())
        {
            return;
        }

        if (e.getID() == FocusEvent.FOCUS_LOST)
        {

        }

    }

    private boolean isDirectoriesOK()
    {
        // Checks that the data, other and temp folders and the journal file
        // are valid
        boolean aResult = false;

        // Checks the data folder, other folder, temp folder and journal file in that order and
        // stops at the first failure. Each check shows its own message and restores its field. A
        // failing folder gets focus here, but a journal failure focuses nothing.
        if (isDirectoryOK(mDataFileText, mDataFilesLbl.getText()))
        {
            if (isDirectoryOK(mOtherFileText, mOtherFilesLbl.getText()))
            {
                if (isDirectoryOK(mTempDir, mTempDirLbl.getText()))
                {
                    if (isJournalFileOK())
                    {
                        aResult = true;
                    }
                }
                else
                {
                    mTempDir.requestFocus();
                }

            }
            else
            {
                mOtherFileText.requestFocus();
            }
        }
        else
        {
            mDataFileText.requestFocus();
        }
        return aResult;
    }

    private boolean isJournalFileOK()
    {
        // Passes when the journal field is absent or disabled, that is when syntax is not allowed
        // or recording is off.
        boolean aResult = true;
        if (mJournalFileText != null && mJournalFileText.isEnabled())
        {
            if (mJournalFileText.getText().trim().length() > 0)
            {
                File aFile = new File(mJournalFileText.getText().trim());
                // A missing file is probed by creating and then deleting it, which proves the
                // location is writable without leaving a file behind. An existing path must be a
                // regular file, so a folder path fails.
                aResult = false;
                if (!aFile.exists())
                {
                    try
                    {
                        if (aFile.createNewFile())
                        {
                            aFile.delete();
                            aResult = true;
                        }
                    }
                    catch (IOException e)
                    {
                        aResult = false;
                    }
                }
                else
                {
                    if (aFile.isFile())
                    {
                        aResult = true;
                    }
                }
                // On failure the field goes back to the stored journal path, so the next attempt
                // starts from a known value.
                if (!aResult)
                {
                    SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog,
                            getResString("ERR_ACCESS_DENIED"), VersionInfo.getAppVersionString());

                    mJournalFileText.setText(FileLocationsUtil.getJournalFilePathFromPreferences());
                }
            }
            else
            {
                // An empty journal path is refused with the enter-directory message.
                aResult = false;
                SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog,
                        getResString("ERR_ENTER_DIRECTORY"), VersionInfo.getAppVersionString());
                mJournalFileText.setText(FileLocationsUtil.getJournalFilePathFromPreferences());
            }
        }
        return aResult;
    }

    private boolean isDirectoryOK(FileTextField aField, String aStr)
    {
        // Checks whether the folder path in the field is valid
        boolean bResult = false;

        // Disabled fields pass without checks; this is how last-used folders skip validation.
        if (aField.isEnabled())
        {
            if (aField.getText().trim().length() > 0)
            {
                String aFileTextBoxStr = aField.getText().replace("\u200E", "");
                File aFile = new File(aFileTextBoxStr);
                // A path that is not an existing directory, including a regular file or a missing
                // path, gets the invalid-folder message, with the field's label text inserted into
                // the resource pattern.
                if (!aFile.isDirectory())
                {
                    String aMsg = MessageFormat.format(getResString("ERR_DIR_INVALID_FOLDER"), aStr);
                    SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, aMsg,
                            VersionInfo.getAppVersionString());
                }
                else if (!aFile.exists())
                {
                    if (!aFile.mkdir())
                    {
                        SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog,
                                getResString("ERR_ACCESS_DENIED"), VersionInfo.getAppVersionString());
                    }
                    else
                    {
                        bResult = true;
                    }
                }
                else
                {
                    bResult = true;
                }
            }
            else
            {
                SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog,
                        getResString("ERR_ENTER_DIRECTORY"), VersionInfo.getAppVersionString());
                bResult = false;
            }
            // On failure the field is restored by identity. Data and other fields get their values
            // from FileLocationsUtil preferences, and the Python 3 and R fields get
            // mPython3DirPath and mRDirPath. Any other field gets mTempDirPath, which for the temp
            // field is the canonical path read in readPrefs.
            if (!bResult)
            {
                if (mDataFileText.equals(aField))
                {
                    aField.setText(FileLocationsUtil.readDataFilesDirectoryPathFromPreferences());
                }
                else if (mOtherFileText.equals(aField))
                {
                    aField.setText(FileLocationsUtil.readOtherFilesDirectoryPathFromPreferences());
                }
                else if (mPython3Dir.equals(aField))
                {
                    aField.setText(mPython3DirPath);
                }
                else if (mRDir.equals(aField))
                {
                    aField.setText(mRDirPath);
                }
                else
                {
                    aField.setText(mTempDirPath);
                }
                // Caret at the start so the beginning of a long path is visible.
                aField.setCaretPosition(0);
            }
        }
        else
        {
            bResult = true;
        }
        return bResult;
    }

    private Boolean isPythonOK(String pythonPath, PythonUtil.PythonVersionEnum pythonVersionEnum)
    {
        // Passes only for a non-empty path that both PythonUtil version and bitness checks accept;
        // the checks run in that order and stop at the first false. Otherwise it shows
        // ERR_RUNTIME_VERSION_NOT_MATCH, with the supported version string as argument 0 and the
        // path as argument 1.
        Boolean bResult = false;
        String aStr = PythonUtil.getSupportPythonString(pythonVersionEnum);
        Object[] aMsgObjs =
        { aStr, pythonPath };
        if ((pythonPath.length() != 0) && PythonUtil.CheckPythonVersion(pythonPath, pythonVersionEnum)
                && PythonUtil.checkPythonBit(pythonPath))
        {
            bResult = true;
        }
        else
        {
            String aMsg = MessageFormat.format(getResString("ERR_RUNTIME_VERSION_NOT_MATCH"), aMsgObjs);
            SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, aMsg,
                    VersionInfo.getAppVersionString());
        }

        return bResult;
    }

    private boolean isROK(String rPath)
    {
        // An empty path fails without a message. A non-empty path that checkRVersion rejects fails
        // with the same mismatch message as Python, naming the supported R version and the path.
        boolean bResult = false;
        if (rPath.length() > 0)
        {
            if (mRCfg.checkRVersion(rPath))
            {
                bResult = true;
            }
            else
            {
                String aStr = mRCfg.getSupportedVersion();
                Object[] aMsgObjs =
                { aStr, rPath };
                String aMsg = MessageFormat.format(getResString("ERR_RUNTIME_VERSION_NOT_MATCH"), aMsgObjs);
                SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, aMsg,
                        VersionInfo.getAppVersionString());
            }
        }
        return bResult;
    }

    @Override
    protected int getId()
    {
        return 0;
    }

    private void addListeners()
    {
        // Radio buttons and mode buttons get item listeners, and the text fields get key and focus
        // listeners, all pointing at this panel. The spinner gets a change listener and, on its
        // editor, a range-checking document listener plus a focus listener.
        mSpecifiedButton.addItemListener(this);
        mLastButton.addItemListener(this);
        mDataFileText.addKeyListener(this);
        mDataFileText.addFocusListener(this);
        mOtherFileText.addKeyListener(this);
        mOtherFileText.addFocusListener(this);

        // Journal and runtime buttons are attached only when they exist.
        if (mJournalFileText != null)
        {
            mJournalFileText.addKeyListener(this);
            mJournalFileText.addFocusListener(this);
        }
        if (mAppendButton != null)
        {
            mAppendButton.addItemListener(this);
        }
        if (mOvwrtButton != null)
        {
            mOvwrtButton.addItemListener(this);
        }

        mTempDir.addKeyListener(this);
        mTempDir.addFocusListener(this);
        mSpinner.addChangeListener(this);
        // The document listener uses the same 0 to 10 bounds as the spinner model.
        mSpinnerText.getDocument().addDocumentListener(getDocumentListener(MINLIMIT, MAXLIMIT, mSpinner));
        mSpinner.getEditor().addFocusListener(this);

        // Python3
        if (mInPython3Button != null)
        {
            mInPython3Button.addItemListener(this);
        }
        if (mOutPython3Button != null)
        {
            mOutPython3Button.addItemListener(this);
        }
        mPython3Dir.addKeyListener(this);
        mPython3Dir.addFocusListener(this);

        // R
        if (mInRButton != null)
        {
            mInRButton.addItemListener(this);
        }
        if (mOutRButton != null)
        {
            mOutRButton.addItemListener(this);
        }
        mRDir.addKeyListener(this);
        mRDir.addFocusListener(this);
    }

    private JPanel createFileLocationsPanel()
    {
        // Two-column grid. The startup folder panel and, when present, the journal panel share the
        // first row; the temp folder panel spans the second. The Python 3 and R panels share the
        // third, and an empty panel holding all the vertical weight takes the last row so the
        // groups stay at the top.
        JPanel fileLocationsPane = new JPanel();
        fileLocationsPane.setLayout(new GridBagLayout());

        JPanel openSavePane = createOpenSavePanel();
        // Student versions get no journal, Python 3 or R panels; those controls may still be
        // created in initVars but are never placed.
        boolean isStudent = VersionInfo.isStudentVersion();
        JPanel sessJrnlPane = null;
        if (!isStudent)
        {
            sessJrnlPane = createSessJrnlPanel();
        }
        JPanel TempDirPane = createTempDirPanel();
        JPanel Python3DirPane = null;
        if (!isStudent)
        {
            Python3DirPane = createPluginDirPanel(PluginLangNameEnum.Python3);
        }
        JPanel RDirPane = null;
        if (!isStudent)
        {
            RDirPane = createPluginDirPanel(PluginLangNameEnum.R);
        }
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;

        Insets anInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        // Build GUI using standard layout scheme.
        int gblAnchor = GridBagConstraints.FIRST_LINE_START;

        int row = 0;
        // The startup panel spans both columns when no journal panel sits beside it; a student
        // build, for example, places it at column 0 with width 2.
        OptionsUtil.addUsingGBL(fileLocationsPane, openSavePane, gbc, 0, row++, sessJrnlPane != null ? 1 : 2, 1,
                gblAnchor, anInsets);

        if (sessJrnlPane != null)
        {
            OptionsUtil.addUsingGBL(fileLocationsPane, sessJrnlPane, gbc, 1, 0, 1, 1, gblAnchor, anInsets);
        }

        anInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        OptionsUtil.addUsingGBL(fileLocationsPane, TempDirPane, gbc, 0, row++, 2, 1, gblAnchor, anInsets);
        if (!isStudent)
        {
            // row stays the same for both calls so Python 3 and R sit side by side, and it then
            // advances once.
            OptionsUtil.addUsingGBL(fileLocationsPane, Python3DirPane, gbc, 0, row, 1, 1, gblAnchor, anInsets);
            OptionsUtil.addUsingGBL(fileLocationsPane, RDirPane, gbc, 1, row, 1, 1, gblAnchor, anInsets);
            row++;
        }
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;

        JPanel aSpringPanel = new JPanel();
        OptionsUtil.addUsingGBL(fileLocationsPane, aSpringPanel, gbc, 0, row++, 2, 1, gblAnchor, anInsets);

        return fileLocationsPane;
    }

    private JPanel createTempDirPanel()
    {
        // Two rows. The first holds the temp folder label, field and browse button, where only the
        // field grows horizontally; the second holds the recently used label and the spinner,
        // left-aligned.
        JPanel tempDirPane = new JPanel();
        tempDirPane.setLayout(new GridBagLayout());

        int labelTextOverhang = DialogUtil.getGroupBoxInnerMargin();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        Insets anInsets = DialogUtil.getStandardControlInsets();
        gbc.fill = GridBagConstraints.NONE;
        int gblAnchor = GridBagConstraints.FIRST_LINE_START;

        // The temp folder panel
        JPanel aTempDirGroup = new JPanel(new GridBagLayout());
        OptionsUtil.addUsingGBL(aTempDirGroup, mTempDirLbl, gbc, 0, 0, 1, 1, gblAnchor, anInsets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(aTempDirGroup, mTempDir, gbc, 1, 0, 1, 1, gblAnchor, anInsets);
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        OptionsUtil.addUsingGBL(aTempDirGroup, mBrowseTemp, gbc, 2, 0, 1, 1, gblAnchor, anInsets);

        // add temp folder panel
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(tempDirPane, aTempDirGroup, gbc, 0, 0, 1, 1, gblAnchor, anInsets);
        // The temp field is drawn opaque, since nothing in this panel disables it.
        mTempDir.setOpaque(true);

        // Recently used file list
        JPanel aUsedFileGroup = new JPanel();
        aUsedFileGroup.setLayout(new GridBagLayout());
        gbc.weightx = 0;
        OptionsUtil.addUsingGBL(aUsedFileGroup, mRecentlyUsedLbl, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_END,
                anInsets);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
        int aWestAlign = GridBagConstraints.LINE_START;
        // Small left gap between the recently used label and the spinner.
        Insets aSpinnerInsets = new Insets(0, 4, 0, 0);
        OptionsUtil.addUsingGBL(aUsedFileGroup, mSpinner, gbc, 1, 0, 1, 1, aWestAlign, aSpinnerInsets);

        aSpinnerInsets.set(DialogUtil.getComponentGroupGap(), labelTextOverhang, 0, labelTextOverhang);
        OptionsUtil.addUsingGBL(tempDirPane, aUsedFileGroup, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                anInsets);

        return tempDirPane;
    }

    private JPanel createPluginDirPanel(PluginLangNameEnum pluginLangName)
    {
        // Builds one titled group for either runtime by picking that runtime's buttons, label,
        // field and browse button. It lays them out the same way each time: installed button,
        // other button, then the indented folder row.
        String aPluginLangName = "";
        JRadioButton aInRButton = null;
        JRadioButton aOutRButton = null;
        JLabel aRDirLbl = null;
        FileTextField aRDir = null;
        JButton aBrowseR = null;
        if (pluginLangName == PluginLangNameEnum.R)
        {
            aPluginLangName = "IDS_R_FOLDER";

            aInRButton = this.mInRButton;
            aOutRButton = this.mOutRButton;
            aRDirLbl = this.mRDirLbl;
            aRDir = this.mRDir;
            aBrowseR = this.mBrowseR;
        }
        else
        {
            aPluginLangName = "IDS_PYTHON3_FOLDER";
            aInRButton = this.mInPython3Button;
            aOutRButton = this.mOutPython3Button;
            aRDirLbl = this.mPython3DirLbl;
            aRDir = this.mPython3Dir;
            aBrowseR = this.mBrowsePython3;
        }

        JPanel PluginDirPane = new JPanel();
        PluginDirPane.setBorder(BorderFactory.createTitledBorder(getResString(aPluginLangName)));
        PluginDirPane.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int gblAnchor = GridBagConstraints.FIRST_LINE_START;

        Insets anInsets = DialogUtil.getStandardControlInsets();
        // indented insets for the folder row
        Insets aIndentInsets = new Insets(anInsets.top, anInsets.left + 20, 0, 0);

        OptionsUtil.addUsingGBL(PluginDirPane, aInRButton, gbc, 0, 0, 1, 1, gblAnchor, anInsets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        // weighty 1 on the other button's row takes the spare height inside the group.
        OptionsUtil.addUsingGBL(PluginDirPane, aOutRButton, gbc, 0, 1, 1, 1, gblAnchor, anInsets);

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        JPanel aRDirGroup = new JPanel(new GridBagLayout());
        OptionsUtil.addUsingGBL(aRDirGroup, aRDirLbl, gbc, 0, 0, 1, 1, gblAnchor, anInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(aRDirGroup, aRDir, gbc, 1, 0, 1, 1, gblAnchor, anInsets);

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        OptionsUtil.addUsingGBL(aRDirGroup, aBrowseR, gbc, 2, 0, 1, 1, gblAnchor, anInsets);

        OptionsUtil.addUsingGBL(aRDirGroup, mPython3HomeWarningLbl, gbc, 0, 1, 3, 1, gblAnchor, anInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The folder row is indented 20 pixels beyond the standard left inset.
        OptionsUtil.addUsingGBL(PluginDirPane, aRDirGroup, gbc, 0, 2, 1, 1, gblAnchor, aIndentInsets);

        return PluginDirPane;
    }

    private JPanel createOpenSavePanel()
    {
        // Titled group with the specified-folder button, the data and other folder rows indented
        // beneath it, and the last-used button at the bottom.
        JPanel openSavePane = new JPanel();
        openSavePane.setBorder(BorderFactory.createTitledBorder(getResString("IDS_STARTUP_FOLDERS")));
        openSavePane.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int gblAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets anInsets = DialogUtil.getStandardControlInsets();
        int componentGroupGap = DialogUtil.getComponentGroupGap();

        OptionsUtil.addUsingGBL(openSavePane, mSpecifiedButton, gbc, 0, 0, 1, 1, gblAnchor, anInsets);

        // The data file panel
        JPanel aDataFileGroup = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        // wider left inset for the data folder field
        Insets aDataFileInsets = new Insets(anInsets.top, anInsets.left * 3 + anInsets.bottom, anInsets.bottom,
                anInsets.right);
        OptionsUtil.addUsingGBL(aDataFileGroup, mDataFilesLbl, gbc, 0, 0, 1, 1, gblAnchor, anInsets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The data field's left inset is three times the standard left inset plus the bottom
        // inset; with standard insets of 5 on each side that gives 20 pixels.
        OptionsUtil.addUsingGBL(aDataFileGroup, mDataFileText, gbc, 1, 0, 1, 1, gblAnchor, aDataFileInsets);
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        OptionsUtil.addUsingGBL(aDataFileGroup, mBrowseData, gbc, 2, 0, 1, 1, gblAnchor, anInsets);

        mDataFileText.setOpaque(true);

        // add data file panel
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Each folder row is indented by four component group gaps inside the group.
        aDataFileInsets.set(anInsets.top, componentGroupGap * 4, 0, 0);
        OptionsUtil.addUsingGBL(openSavePane, aDataFileGroup, gbc, 0, 1, 1, 1, gblAnchor, aDataFileInsets);

        JPanel anOtherFileGroup = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        OptionsUtil.addUsingGBL(anOtherFileGroup, mOtherFilesLbl, gbc, 0, 0, 1, 1, gblAnchor, anInsets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(anOtherFileGroup, mOtherFileText, gbc, 1, 0, 1, 1, gblAnchor, anInsets);
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        OptionsUtil.addUsingGBL(anOtherFileGroup, mBrowseOther, gbc, 2, 0, 1, 1, gblAnchor, anInsets);

        // Need to match with data files panel.
        mOtherFileText.setOpaque(true);

        // add other file panel
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        aDataFileInsets.set(anInsets.top, componentGroupGap * 4, 0, 0);
        OptionsUtil.addUsingGBL(openSavePane, anOtherFileGroup, gbc, 0, 2, 1, 1, gblAnchor, aDataFileInsets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        // weighty 1 on the last row lets it absorb the spare height of the group.
        OptionsUtil.addUsingGBL(openSavePane, mLastButton, gbc, 0, 3, 1, 1, gblAnchor, anInsets);

        return openSavePane;
    }

    private JPanel createSessJrnlPanel()
    {
        // Titled group with the record check box across two columns, the append and overwrite
        // buttons side by side, and the journal file row below. It is used only for non-student
        // builds and relies on the journal controls that initVars creates when syntax is allowed.
        JPanel sessionJrnlPane = new JPanel();
        sessionJrnlPane.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SESS_JRNL")));
        sessionJrnlPane.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int gblAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets anInsets = DialogUtil.getStandardControlInsets();
        OptionsUtil.addUsingGBL(sessionJrnlPane, mRecordCheck, gbc, 0, 0, 2, 1, gblAnchor, anInsets);

        gbc.weightx = 0;
        OptionsUtil.addUsingGBL(sessionJrnlPane, mAppendButton, gbc, 0, 1, 1, 1, gblAnchor, anInsets);
        gbc.weightx = 1.0;
        OptionsUtil.addUsingGBL(sessionJrnlPane, mOvwrtButton, gbc, 1, 1, 1, 1, gblAnchor, anInsets);

        // The Journal file panel
        gbc.fill = GridBagConstraints.NONE;

        JPanel aJournalFileGroup = new JPanel(new GridBagLayout());
        gbc.weightx = 0;
        OptionsUtil.addUsingGBL(aJournalFileGroup, mJournalFileLbl, gbc, 0, 0, 1, 1, gblAnchor, anInsets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;

        OptionsUtil.addUsingGBL(aJournalFileGroup, mJournalFileText, gbc, 1, 0, 1, 1, gblAnchor, anInsets);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        OptionsUtil.addUsingGBL(aJournalFileGroup, mBrowseJrnl, gbc, 2, 0, 1, 1, gblAnchor, anInsets);

        mJournalFileText.setOpaque(true);

        // add journal file panel
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(sessionJrnlPane, aJournalFileGroup, gbc, 0, 2, 2, 1, gblAnchor, anInsets);

        String aFileTextBoxStr = FileLocationsUtil.getJournalFilePathFromPreferences();
        File aFile = new File(aFileTextBoxStr);
        try
        {
            final String aCanonicalPath = aFile.getCanonicalPath();
            // The canonical path is computed now but set on the event thread later; if
            // canonicalisation throws, the field is not touched here.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    mJournalFileText.setText(aCanonicalPath);
                }
            });
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return sessionJrnlPane;
    }

    /**
     * Fire state change
     */
    private void fireStateChanged()
    {
        // Notifies every change listener on the spinner with a fresh event whose source is
        // mSpinner, so this panel's stateChanged treats it as a spinner change. The document
        // listener calls this when the typed value equals the model's, because SpinnerNumberModel
        // raises no event for an unchanged value.
        ChangeListener[] copyOfChangeListeners = mSpinner.getChangeListeners();
        for (int i = 0, n = copyOfChangeListeners.length; i < n; i++)
        {
            Object obj = copyOfChangeListeners[i];
            ChangeEvent changeEvent = new ChangeEvent(mSpinner);
            ((ChangeListener) obj).stateChanged(changeEvent);
        }
    }

    /**
     * 
     * Spinner document listener
     * 
     */
    private DocumentListener getDocumentListener(final int min, final int max, final JSpinner field)
    {
        return new DocumentListener()
        {

            @Override
            public void insertUpdate(DocumentEvent e)
            {
                // Runs for every insertion and, through removeUpdate, every removal in the spinner
                // editor. It clears sSpinnerChanged so the resulting state change does not rewrite
                // the editor text, and drops any earlier error for the spinner. It then parses the
                // text and pushes the result into the model.
                sSpinnerChanged = false;
                JTextField textField = (JTextField) field.getEditor();
                // Fallback when the text is not a number: text abc, for example, records
                // ERR_NUMBERFORMAT and sets the model to 10.
                int newValue = 10;

                int previousValue = Integer.parseInt(mSpinner.getModel().getValue().toString());
                // Remove file list counter error message
                if (OptionsDlg.sErrorMessagesDialogs.containsKey(field))
                {
                    OptionsDlg.sErrorMessagesDialogs.remove(field);
                }
                try
                {
                    newValue = Integer.parseInt(textField.getText());
                    // Verify that the new value of spinner is between the min
                    // and max value
                    if (newValue < min || newValue > max)
                    {
                        // The error stays in sErrorMessagesDialogs keyed by the spinner, and the
                        // parsed value still goes to the model below.
                        OptionsDlg.sErrorMessagesDialogs.put(field, getResString("ERR_FILE_LIST"));
                    }
                }
                catch (NumberFormatException eNF)
                {
                    OptionsDlg.sErrorMessagesDialogs.put(field, getResString("ERR_NUMBERFORMAT"));
                }

                field.getModel().setValue(newValue);
                // If old value is the same as the
                // new one
                if (newValue == previousValue)
                {
                    // Listeners are fired by hand for an unchanged value, which lets stateChanged
                    // reset sSpinnerChanged while sEnableApplyButton is set.
                    fireStateChanged();
                }
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                // Removals are handled exactly like insertions, so deleting a digit revalidates
                // the remaining text.
                insertUpdate(e);
            }

            // Attribute changes do not alter the text, so nothing is done.
            @Override
            public void changedUpdate(DocumentEvent e)
            {
            }
        };
    }

    /**
     * 
     * Enum class for plugin language names
     * 
     */
    private enum PluginLangNameEnum
    {
        /**
         * Selects which runtime's controls createPluginDirPanel lays out; that method compares by
         * identity, so R picks the R set and any other value picks Python 3.
         */
        Python3("Python3"), R("R");

        private final String mName;

        private PluginLangNameEnum(String pName)
        {
            mName = pName;
        }

        public String getName()
        {
            return mName;
        }
    }
}
