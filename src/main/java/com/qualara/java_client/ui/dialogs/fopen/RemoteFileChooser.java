package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.fopen.RemoteFileSystemView;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.IFileBrowseCallback;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderResponseMsg;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionPasswordDlg;
import com.qualara.java_client.ui.dialogs.base.file.SaveDataVariablesDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.DlgKeyPressListener;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.EncodingValidator;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.CoderResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.filechooser.FileView;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FileChooserUI;

/**
 * <p>
 * The class <code>RemoteFileChooser</code> provides a simple mechanism for the
 * user to choose a file.
 * </p>
 * <p>
 * The RemoteFileChooser has separate types and options. These are used to
 * determine how a dialog is layed out and also provides the user with
 * additional information or features regarding their selection.
 * </p>
 * <p>
 * If the remote server is a SPSS-Server then UI layout may be changed to
 * reflect the additional options of a DACCDlg. This includes controls for
 * setting variable label write options, value label write options, variable
 * names write options as well as control for encryption when saving.
 * </p>
 * <p>
 * In general, the usage of the RemoteFileChooser is:
 * <ul>
 * <li>user instantiates an instance of dialog.</li>
 * <li>user specifies desired options in the constructor.</li>
 * <li>user specifies desired file filters.</li>
 * <li>user activates dialog using one of the show dialog methods.</li>
 * <li>the File of Directory that was chosen can be retrieved using
 *     getSelectedFile() or getCurrentDirectory()</li>
 * <li>if a SPSS-SERVER DACCDlg type of save, then the save specific flags
 *     should be retrieved using appropriate getter methods.</li>
 * </ul>
 * </p>
 * <p>
 * The class provides four types of dialogs:
 * <ol>
 * <li>Open File Dialog</li>
 * <li>Save File Dialog</li>
 * <li>Open Folder Dialog</li>
 * <li>Open or Create File Dialog</li>
 * </ol>
 *
 * @see com.qualara.java_client.ui.dialogs.fopen.ChooserUIFactory
 *
 */
public class RemoteFileChooser extends JFileChooser {

    /**
     * Result codes of canWriteFile. Only WRITE_PERMISSION enables the New Folder button, and only
     * NO_WRITE_PERMISSION on a "\\" UNC path raises the security privileges alert in canProceed.
     */
    private static final byte WRITE_PERMISSION      = 0x00;
    private static final byte NO_WRITE_PERMISSION   = 0x01;
    private static final byte INVALID_RESOURCE      = 0x02;

    /** Allowable types of File Choosers. */
    public enum ChooserType {OpenFile, SaveFile, OpenFolder, OpenCreateFile};

    /** Allowable File Chooser Options. */
    public enum ChooserOption {Generic, Data, DataWithEncryption, Syntax, Output, Script, ExportDimensions, GenericWithPaste, GenericWithoutPES, Workbook};

    /**
     * Desktop property key for the native "show hidden files" setting. setup() reads it once, and
     * WeakPCL follows later changes to it.
     */
    protected static final String SHOW_HIDDEN_PROP = "awt.file.showHiddenFiles";

    protected RemoteFileChooser.ChooserType mChooserType = RemoteFileChooser.ChooserType.OpenFile;

    private DacType mDacType = DacType.DAC_UNKNOWN;

    protected PropertyChangeListener mShowFilesListener = null;

    protected boolean mUseFileHiding = true;

    /** Stores the default extension of the selected file. */
    protected String mDefaultExt = null;

    /** Stores all possible filter types. */
    protected Vector<RefFileFilter> mFilters = new Vector<RefFileFilter>(5);

    /** Determines whether the all file filter should be used. */
    protected boolean mUseAcceptAllFileFilter = true;

    /** The current directory being displayed by the dialog. */
    protected RefFile mCurrentDirectory = null;

    /** Determines the type of File Chooser Dlg. (ex: Generic, Syntax or Data). */
    protected ChooserOption mChooserOption = ChooserOption.Generic;

    /** Determines whether Session Lock Command is selected. */
    protected boolean mLockEnabled = false;

    /** Determines whether Paste Command is selected. */
    protected boolean mPasteSelected = false;

    /** Determines if the remote server is enabled. */
    protected boolean mUseServerFileSystem = false;

    /**
     * FileView taken from the installed UI in server mode. getName, getDescription,
     * getTypeDescription, getIcon and isTraversable use it when the FileView set on the chooser
     * returns null.
     */
    protected transient FileView mUIFileView = null;

    /** Defines root folder on the remote server. */
    protected transient RefFile mDefaultServerDir;

    /** Determines whether DACCDlg Save As Dialog is to be displayed. */
    protected boolean mUseSaveAsFileChooserUI = false;

    /** Determines whether the last selected file should be used for initializing the file chooser */
    protected boolean mShowLastSelectedFile = false;

    /** True if and only if the Quaqua UI for file chooser is in use. */
    protected boolean mUseQuaqua = false;

    /**
     * Filter that showDialog re-selects every time the dialog is shown. It is set through
     * setFileFilter(ff, true).
     */
    public RefFileFilter mDefaultFileFilter;
    protected Component  mParentComponent;
    /**
     * Held weakly so the chooser does not keep a disposed dialog alive. getDialogComponent falls
     * back to mParentComponent once it is cleared.
     */
    protected WeakReference<Component> mDialogReference;

    /** The name of the selected encoding (either an actual encoding charset or "As Declared"). */
    protected String  mEncodingSelection      = "";

    /**
     * Used only while the Quaqua UI is in use. Otherwise these values live in
     * RefWindowsFileChooserUI.
     */
    protected boolean mIsMinStringWidths      = false;
    protected boolean mReaderLock             = false;
    protected boolean mIsEncryptFileWithPassword = false;
    protected boolean mStoreModelSystemFile   = false;
    protected String  mEncryptFilePassword    = null;
    protected String  mPythonVersionSelection = "";

    /**
     * Cleared for good once a save hits an existing file while the content-product filter is
     * selected. After that, later saves with this chooser also skip the overwrite prompt.
     */
    protected boolean mOverwriteAlert               = true;

    /**
     * Standard save controls for MAC.
     */
    protected JCheckBox mWriteCheckBox;
    protected JRadioButton mWriteNamesRB;
    protected JRadioButton mWriteLabelsRB;

    protected JCheckBox mSaveValueLabelsCheckBox;
    protected JCheckBox mSaveValueLabelsToFileCheckBox;
    protected SaveDataVariablesDlg mSaveVariables;
    private FilenameTextFieldPrompter mFilenamePrompter = null;
    private boolean mAllowPesButton = true;
    private boolean mShowDownloadInfoMsg = false;

    private static IFileBrowseCallback sFileBrowseCallback = null;

    //Extended to add capability to check for escape event triggered from CMD window
    RemoteFileDialog mDialog;
    /**
     * Registered globally on every showDialog call. It removes itself only after an Escape key
     * event.
     */
    MyAWTKeyEventListener mMyAWTKeyEventListener = new MyAWTKeyEventListener();
    private boolean mActivateKeyboardMonitor = false;
    private boolean mShowMacNativeFileDialogs = false;

    /**
     * Creates a RemoteFileChooser pointing to the given directory.
     */
    public RemoteFileChooser(ChooserType chooserType, ChooserOption chooserOption, String initialCurrentDirPath, boolean useServerFileSystem) {
        this(chooserType, chooserOption, initialCurrentDirPath, useServerFileSystem, false);
    }

    /**
     * The constructor allows for the instantiation of a RemoteFileChooser with
     * specific ChooserType, ChooserOption.  Also, the path to the initial current
     * directory is specified.
     *
     * @param chooserType specifies the type of dialog that is to be used
     *        (ex: OpenFile, SaveFile, OpenFolder)
     * @param chooserOption specifies the option that defines UI elements and file filter.
     * @param initialCurrentDirPath The path to use as the current directory.
     */
    public RemoteFileChooser(ChooserType chooserType, ChooserOption chooserOption, String initialCurrentDirPath, boolean useServerFileSystem, boolean useSaveAsFileChooserUI) {
    	this(chooserType, chooserOption, initialCurrentDirPath, useServerFileSystem, useSaveAsFileChooserUI, false);
    }

    public RemoteFileChooser(ChooserType chooserType, ChooserOption chooserOption, String initialCurrentDirPath, boolean useServerFileSystem, boolean useSaveAsFileChooserUI, boolean showLastSelectedFile) {
        this(chooserType, chooserOption, initialCurrentDirPath, useServerFileSystem, useSaveAsFileChooserUI, showLastSelectedFile, true);
    }

    public RemoteFileChooser(ChooserType chooserType, ChooserOption chooserOption, String initialPath, boolean useServerFileSystem, boolean useSaveAsFileChooserUI, boolean showLastSelectedFile, boolean allowPesButton) {
        this(chooserType, chooserOption, initialPath, useServerFileSystem, useSaveAsFileChooserUI, showLastSelectedFile, allowPesButton, false);
    }

    /**
     * A chooser for a document of the given data access type (the format of the data file being
     * saved or opened, DAC_UNKNOWN when there is none); getDacType tells it to the code that sets
     * up the filters.
     */
    public RemoteFileChooser(ChooserType chooserType, ChooserOption chooserOption, String initialCurrentDirPath, boolean useServerFileSystem, boolean useSaveAsFileChooserUI, boolean showLastSelectedFile, boolean allowPesButton, boolean showDownloadInfoMsg, DacType dacType) {
        this(chooserType, chooserOption, initialCurrentDirPath, useServerFileSystem, useSaveAsFileChooserUI, showLastSelectedFile, allowPesButton, showDownloadInfoMsg);
        mDacType = dacType == null ? DacType.DAC_UNKNOWN : dacType;
    }

    /** The data access type of the document the chooser is for (DAC_UNKNOWN when not given). */
    public DacType getDacType() {
        return mDacType;
    }

    public RemoteFileChooser(ChooserType chooserType, ChooserOption chooserOption, String initialCurrentDirPath, boolean useServerFileSystem, boolean useSaveAsFileChooserUI, boolean showLastSelectedFile, boolean allowPesButton, boolean showDownloadInfoMsg) {
        // The null path makes JFileChooser start its own setup. The setup override returns early
        // there because mFilters is still null while the superclass constructor runs; the real
        // setup happens below.
        super((String)null);
        mChooserType = chooserType;
        mChooserOption = chooserOption;
        mUseSaveAsFileChooserUI = useSaveAsFileChooserUI;
        mShowLastSelectedFile = showLastSelectedFile;
        mUseQuaqua = ChooserUIFactory.isUseQuaqua();
        mAllowPesButton = allowPesButton;
        mShowDownloadInfoMsg = showDownloadInfoMsg;

        // Without a processor the constructor stops here, so no UI or file system view is
        // installed. Callers must not use such an instance as a working chooser.
        if((useServerFileSystem) && (!ComponentState.getProcessorAvailable()) && !(CommandLine.isClementineCaller() && enableSaveInModeler())) {
            displayProcessorLostCommunicationAlert(null); 
            return;
        }

        DataServerProxy proxy = DataServerProxy.getDataProxy();
        // Server mode needs both a remote connection and the caller's request. Every override
        // below branches on this flag.
        mUseServerFileSystem = proxy.isRemoteConnection() && useServerFileSystem;

        mDefaultExt = "";

        // The selection mode must be set before setup() creates the UI.
        if (mChooserType == RemoteFileChooser.ChooserType.OpenFolder) {
            // folders only; the selection mode must be set before the UI is created.
            setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

            // initialize options because we don't rely on anyone else to do it.
            setAcceptAllFileFilterUsed(false);
            // The empty extension makes this folder filter match any extension.
            setFileFilter(new RefFileFilter(CoreResUtil.getString("IDS_FILE_FOLDER_FILTER"), ""));  // any extension will work
        } else {
            setFileSelectionMode(JFileChooser.FILES_ONLY);
        }

        // setTitle runs before the server flag affects any UI, but it reads mUseServerFileSystem,
        // so it must stay after the line that sets that flag.
        setTitle();

        setup(null);                    // create and setup UI

        String temp;
        temp = initialCurrentDirPath;
        if (mUseServerFileSystem) {
            RemoteFileSystemView rfsv = (RemoteFileSystemView)this.getFileSystemView();
            rfsv.setFoldersOnlyMode(
                    (mChooserType == RemoteFileChooser.ChooserType.OpenFolder));
            // Returns null when the server path is invalid. In that case the chooser falls back to
            // the server default directory through setCurrentDirectory(null).
            mCurrentDirectory = (RefFile)rfsv.getDirectoryForPath(temp);

            //If invalid directory is given, reset initial directory to root
            if (mCurrentDirectory == null) {
                // mDefaultServerDir is cleared so that setCurrentDirectory(null) fetches the
                // server default directory again.
                mCurrentDirectory = null;
                mDefaultServerDir = null;
                temp = "";
                rfsv.textEditString(temp);
            } else {
                rfsv.textEditString(temp);

                // Preloads the listing of the starting directory and tells the UI which directory
                // is current.
                rfsv.getFiles(mCurrentDirectory, true);
                firePropertyChange(DIRECTORY_CHANGED_PROPERTY, null, mCurrentDirectory);
            }
        }
        ComponentState.trace1("Initial file chooser path requested: " + temp , ComponentState.TRACE_GENERAL);
        // A null or empty path selects the default directory. On the server this is the remote
        // default directory.
        if (temp == null || temp.length() == 0) {
        	setCurrentDirectory(null);
        } else {
        	setCurrentDirectory(this.getFileSystemView().createFileObject(temp));
        }

        // For the DACCDlg Dialog, set up to handle ApproveButtonMnemonic
        //  using a Keyboard Event Listener
        FileDialogKeyAdapter approveButtonMnemonicAdapter = new FileDialogKeyAdapter(this);
        approveButtonMnemonicAdapter.addDlgKeyPressListener(new DlgKeyPressListener());

        // The filename prompter is attached only for local, non-subscription use, and the
        // environment variable can switch it off. When it is absent, mFilenamePrompter stays null,
        // and code that assumes Quaqua save mode would then fail with a NullPointerException.
        if (null == System.getenv("spss.no.file.dialog.prompter") && !mUseServerFileSystem && !VersionInfo.IsSPSSSubscription()) {
            // Walks the component tree. The last JTextField found becomes the prompted field.
            scan(this);
            if( null!=mFilenamePrompter) {
                this.addPropertyChangeListener(mFilenamePrompter.getDirectoryChangedListener());
                mFilenamePrompter.setRemoteFileSystemView( mUseServerFileSystem );
            }
        }

    }

    public int showSaveDialog(Component parent, String pathToUseForDefault, String password) throws HeadlessException {
        this.setDialogType(SAVE_DIALOG);
        return showDialog(parent, null, pathToUseForDefault, password);
    }

    public int showSaveDialog(Component parent, String pathToUseForDefault) throws HeadlessException {
    	this.setDialogType(SAVE_DIALOG);
    	return showDialog(parent, null, pathToUseForDefault);
    }

    public boolean isSaveDataAsFileChooser() {
        return mUseSaveAsFileChooserUI;
    }

    /**
     * Get the the Dialog Type Option of the RemoteFileChooser.
     * Valid types are:
     *  <TABLE BORDER="0" CLASS="tab">
     *    <TBODY>
     *    <TR>
     *         <TD>OpenFile</TD>
     *    </TR>
     *    <TR>
     *         <TD>SaveFile</TD>
     *    </TR>
     *    <TR>
     *         <TD>OpenFolder</TD>
     *    </TR>
     *    <TR>
     *         <TD>OpenCreateFile</TD>
     *    </TR>
     *    </TBODY>
     *  </TABLE>
     *
     * @see com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserType
     * @return A RemoteFileChooser.ChooserType used by the dialog.
     */
    public ChooserType getChooserType() {
        return mChooserType;
    }


    /**
     * Get the the Dialog Type Option of the RemoteFileChooser.
     * Valid types are:
     *  <TABLE BORDER="0" CLASS="tab">
     *    <TBODY>
     *    <TR>
     *         <TD>Generic</TD>
     *    </TR>
     *    <TR>
     *         <TD>Data</TD>
     *    </TR>
     *    <TR>
     *         <TD>Syntax</TD>
     *    </TR>
     *    <TR>
     *         <TD>Output</TD>
     *    </TR>
     *    <TR>
     *         <TD>Script</TD>
     *    </TR>
     *    </TBODY>
     *  </TABLE>
     *
     * @see com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserOption
     * @return A RemoteFileChooser.ChooserOption used by the dialog.
     */
    public ChooserOption getChooserOption() {
        return mChooserOption;
    }

    /**
     * Set the Dialog Option of the RemoteFileChooser.
     * Valid types are:
     *  <TABLE BORDER="0" CLASS="tab">
     *    <TBODY>
     *    <TR>
     *         <TD>Generic</TD>
     *    </TR>
     *    <TR>
     *         <TD>Data</TD>
     *    </TR>
     *    <TR>
     *         <TD>Syntax</TD>
     *    </TR>
     *    <TR>
     *         <TD>Output</TD>
     *    </TR>
     *    <TR>
     *         <TD>Script</TD>
     *    </TR>
     *    </TBODY>
     *  </TABLE>
     *
     * @see com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserOption
     * @param chooserOption A RemoteFileChooser.ChooserOption.
     */
    @Deprecated
    public void setChooserOption(ChooserOption chooserOption) {
        this.mChooserOption = chooserOption;
        this.updateUI();
    }

    /**
     * Get the default selected file extension.
     *
     * @return  The default extension.
     */
    @Deprecated
    public String getDefaultExt() {
        return mDefaultExt;
    }

    /**
     * Set the default selected file extension.
     *
     * @param ext    The desired default extension.
     */
    public void setDefaultExt(String ext) {
        this.mDefaultExt = ext;
    }

    /**
     * Get whether Paste is Captured.
     */
    public boolean isPasteSelected() {
        return mPasteSelected;
    }

    /**
     * Set whether Paste is Captured .
     * @param pasteSelected
     */
    public void setPasteSelected(boolean pasteSelected) {
        this.mPasteSelected = pasteSelected;
    }

    /**
     * Get whether session lock is selected.
     * @return Flag indicating session is locked.
     */
    public boolean isLockSelected() {
        return mLockEnabled;
    }

    /**
     * Set Session Locked Flag.
     * @param lock a boolean indicating Session is to be locked.
     */
    public void setLockSelected(boolean lock) {
        this.mLockEnabled = lock;
    }

    /**
     * If a remote server file system is used, returns true.
     * @return Flag indicating that MainApp is connected to SPSS-Server.
     */
    public boolean isServerFileSystem() {
        return mUseServerFileSystem;
    }

    /**
     * Set whether a remote server file system is used.
     * @param b Flag indicating whether a remote server file system is used.
     */
    @Deprecated
    public void setUseServerFileSystem(boolean b) {
        this.mUseServerFileSystem = b;
    }

    public boolean getAllowPesButton() {
        return mAllowPesButton;
    }

    /**
     * The method name starts with an uppercase letter, unlike the other getters. Callers use it as
     * written.
     */
    public boolean ShowDownloadInfoMsg() {
        return mShowDownloadInfoMsg;
    }

    public void doHelp() {
        DataServerProxy proxy = DataServerProxy.getDataProxy();
        if (proxy.isRemoteConnection()) {
            StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_file_open_dacc_id");
        }
        else {
            StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_fopen_help_button");
        }
    }

    /**
     * Reset the cached files vector.
     *
     */
    public void rescanCurrentDirectory() {
        // The remote view caches listings, so the cache is cleared before the UI is asked to
        // rescan.
        FileSystemView fsv = this.getFileSystemView();
        if (fsv instanceof RemoteFileSystemView) {
            ((RemoteFileSystemView)fsv).reset();
        }
        this.getUI().rescanCurrentDirectory(this);
    }


    /**
     * Bring up the custom file chooser dialog.
     *
     * @param parent	Component that is the parent of the Dialog.
     * @return int  Constant indicating whether the selection that was made
     * 				was valid or not.
     * @throws HeadlessException
     * @see javax.swing.JFileChooser#showDialog(java.awt.Component, java.lang.String)
     */
    public int showDialog (Component parent, String approveButtonText) throws HeadlessException {
    	return showDialog (parent, approveButtonText, null, null);
    }

    public int showDialog (Component parent, String approveButtonText, String pathToUseForDefault, String password) throws HeadlessException {
        // Registered before the early returns below. On those paths the listener stays installed
        // until an Escape key is seen.
        Toolkit.getDefaultToolkit().addAWTEventListener(mMyAWTKeyEventListener, AWTEvent.KEY_EVENT_MASK);
        // Without a processor the method returns 128. That value matches neither APPROVE_OPTION
        // nor CANCEL_OPTION, so callers must check for APPROVE_OPTION rather than for
        // CANCEL_OPTION.
        if ((!ComponentState.getProcessorAvailable()) && !CommandLine.isClementineCaller() && CommonState.getApplicationType() != CommonState.AppType.MODELER && CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)
            return 128; // return some value other  than APPROVE_OPTION or CANCEL_OPTION

        // When called from Modeler with a parent that is not an SpssFrame, browsing is handed to
        // the registered callback. If no callback is registered, the result is 128.
        if (!(parent instanceof SpssFrame) && CommandLine.isClementineCaller()) {
            IFileBrowseCallback fileBrowseCallback = RemoteFileChooser.getFileBrowseCallback();
            if (fileBrowseCallback != null) {
                return fileBrowseCallback.browseForServerFile(parent, this.getDialogType(),
                        this.getDialogTitle(), this.getChoosableFileFilters(), pathToUseForDefault, approveButtonText);
            }
            return 128;
        }

        // An earlier selection is kept only when no default path is given and
        // mShowLastSelectedFile is true.
        if (pathToUseForDefault != null || !mShowLastSelectedFile) {
            setFileNameTextField(pathToUseForDefault);
        }

        if (password != null && password.length() != 0) {
            setEncryptFileWithPassword(true);
            setEncryptFilePassword(password);
        }

        if (mDefaultFileFilter != null) {
            this.setFileFilter(mDefaultFileFilter);
        }

        String retPath = null;
        // Reads whatever text the user or setFileNameTextField left in the field. It gets LRM
        // marks below if the path needs bidi handling.
        if (mUseQuaqua && getDialogType() == SAVE_DIALOG) {
            retPath = mFilenamePrompter.getPrompterTextField().getText();
        }
        else if (this.getUI() instanceof RefWindowsFileChooserUI) {
            retPath = getRefWindowsFileChooserUI().getFileNameTextField().getText();
        }

        if (retPath != null && retPath.length() > 0 && FileTextField.isPathBidiProcessingNeeded(retPath)) {
            if (mUseQuaqua && getDialogType() == SAVE_DIALOG) {
                mFilenamePrompter.getPrompterTextField().setText(FileTextField.insertLRM(retPath));
            }
            else if (this.getUI() instanceof RefWindowsFileChooserUI) {
                getRefWindowsFileChooserUI().getFileNameTextField().setText(FileTextField.insertLRM(retPath));
            }
        }
        int result = CANCEL_OPTION;

        final int type = getDialogType();
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            // Reads the user preference, falling back to PrefDefaults when it is unset. Server
            // mode always forces the Swing dialog.
            mShowMacNativeFileDialogs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
                    "options").node(
                    "general").getBoolean("mac_native_file_dialogs"
                     , PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS);
            // The OS file dialog is not used when running in client-server mode.
            mShowMacNativeFileDialogs = mShowMacNativeFileDialogs && !mUseServerFileSystem;
        }
        if (mShowMacNativeFileDialogs) {
            // use the native AWT file dialog

            JFrame dialogParent = parent instanceof JFrame ? (JFrame) parent : null;

            int java_dialog_typ = FileDialog.SAVE;
            // Folder choosing uses LOAD together with the directory system property set below.
            if (type == JFileChooser.OPEN_DIALOG || getChooserType() == ChooserType.OpenFolder) {
                java_dialog_typ = FileDialog.LOAD;
            }
            FileDialog fd = new FileDialog(dialogParent, getDialogTitle(), java_dialog_typ);

            if (getChooserType() == ChooserType.OpenFolder) {
                // This is a JVM-wide property. It is cleared after the dialog closes so that later
                // native dialogs pick files again.
                System.setProperty("apple.awt.fileDialogForDirectories", "true");
            }
            fd.setDirectory(this.getCurrentDirectory().getAbsolutePath());

            // Set the file filter to allow only files with certain extensions (e.g. .txt) to show up
            fd.setFilenameFilter(new FileDialogFilter(this.getChoosableFileFilters()));

            // SetFile will determine what filename shows up
            if (type == JFileChooser.SAVE_DIALOG) {
                if(retPath != null && retPath.length() > 0 ) {
                    fd.setFile(retPath);
                }
            }

            // Trigger use of native mac java file dialog for opening both files and folders
            fd.setVisible(true);

            String fileChosen = fd.getDirectory();
            String name = fd.getFile();
            // Both the directory and the name are null when the native dialog is cancelled. The
            // result then stays CANCEL_OPTION.
            if (fileChosen != null && name != null) {
                File file = new File(fileChosen + name);
                setSelectedFile(file);
                // approveSelection skips canProceed and the size saving when native dialogs are
                // on. The native dialog has already made the choice.
                approveSelection();
                setCurrentDirectory(new File(fileChosen));
                result = APPROVE_OPTION;
            }

            // Turn off the folder choice again
            if (getChooserType() == ChooserType.OpenFolder) {
                System.clearProperty("apple.awt.fileDialogForDirectories");
            }

            return result;
        }

        // On the Swing path the remote cache is cleared and the mnemonics are restored after the
        // dialog closes. The native path above returns without doing either.
        result = super.showDialog(parent, approveButtonText);
        FileSystemView fsv = this.getFileSystemView();
        if (fsv instanceof RemoteFileSystemView) {
            ((RemoteFileSystemView)fsv).reset();
        }
        onDispose();
        return result;
    }

    public int showDialog (Component parent, String approveButtonText, String pathToUseForDefault) throws HeadlessException {
    	return showDialog (parent, approveButtonText, pathToUseForDefault, null);
    }

    /**
     * Resets the UI property to a value from the current look and feel.
     *
     * @see JFileChooser#updateUI
     */
    @Override
    public void updateUI() {
        installStrings();
        if (mUseServerFileSystem) {
            // The accept-all filter is taken out and put back around setUI. This keeps it in
            // mFilters with the server-mode description after the UI is rebuilt.
            if (this.isAcceptAllFileFilterUsed()) {
                removeChoosableFileFilter(getAcceptAllFileFilter());
            }
            if (getFileSystemView() == null) {
                // Files should be treated as folders
                // so that the items in a directory are displayed
                RemoteFileSystemView fsv = RemoteFileSystemView.getFileSystemView();
                setFileSystemView(fsv);
            }
            // setUI ignores its argument and always installs the UI from ChooserUIFactory.
            setUI(null);
            mUIFileView = getUI().getFileView(this);
            if (this.isAcceptAllFileFilterUsed()) {
                addChoosableFileFilter(getAcceptAllFileFilter());
            }
        }
        else {
            super.updateUI ();
        }
    }

    @Override
    public String getName(File f) {
        String filename = null;
        if (f instanceof RefFile) {
            if(this.getFileView() != null) {
                filename = this.getFileView().getName(f);
            }
            if (filename == null && mUIFileView != null) {
                filename = mUIFileView.getName(f);
            }
        }
        else {
            filename = super.getName(f);
        }

        return filename;
    }

    @Override
    public String getDescription(File f) {
        String directoryDescription = f.getName();

        if (f instanceof RefFile) {
            if(this.getFileView() != null) {
                directoryDescription = this.getFileView().getDescription(f);
            }
            if (directoryDescription == null && mUIFileView != null) {
                directoryDescription = mUIFileView.getDescription(f);
            }
        }
        else {
            directoryDescription = super.getDescription(f);
        }

        return directoryDescription;
    }

    @Override
    public String getTypeDescription(File f) {
        String directoryTypeDescription = null;
        if (f instanceof RefFile) {
            if(this.getFileView() != null) {
                directoryTypeDescription = this.getFileView().getTypeDescription(f);
            }
            if (directoryTypeDescription == null && mUIFileView != null) {
                directoryTypeDescription = mUIFileView.getTypeDescription(f);
            }
        }
        else {
            directoryTypeDescription = super.getTypeDescription(f);
        }

        return directoryTypeDescription;
    }

    @Override
    public Icon getIcon(File f) {
        Icon directoryIcon = null;
        // On the Mac, local files also go through the file views. This lets large native icons be
        // scaled down below.
        if((!(f instanceof RefFile)) && (OSInfo.getOSType() != OSInfo.OSType.MAC)) {
            directoryIcon = super.getIcon(f);
        }
        else {
            if(this.getFileView() != null) {
                directoryIcon = this.getFileView().getIcon(f);
            }
            if (directoryIcon == null && mUIFileView != null) {
                directoryIcon = mUIFileView.getIcon(f);
            }
            // shrink large (Mac) icons to 16 x 16
            if (directoryIcon instanceof ImageIcon) {
                // Icons taller than 26 pixels are scaled to 16 x 16. For example, a 32-pixel Mac
                // icon is drawn at 16 x 16.
                if (directoryIcon.getIconHeight() > 26) {
                    ImageIcon icon = (ImageIcon)directoryIcon;
                    directoryIcon = resizeImage(icon, 16, 16);
                }
            }
        }

        return directoryIcon;
    }

    @Override
    public boolean isTraversable(File f) {
        Boolean traversable = null;
        if (f instanceof RefFile) {
            if (this.getFileView() != null) {
                traversable = this.getFileView().isTraversable(f);
            }
            if (traversable == null && mUIFileView != null) {
                traversable = mUIFileView.isTraversable(f);
            }
            if (traversable == null) {
                traversable = this.getFileSystemView().isTraversable(f);
            }
        }
        else {
            traversable = super.isTraversable(f);
        }
        // A null answer from every source counts as not traversable.
        return (traversable != null && traversable.booleanValue());
    }

    /**
     * Set the selected file.
     */
    @Override
    public void setSelectedFile(File file) {
        if(file != null) {
            String filePath = file.getAbsolutePath();
            // U+200E (left-to-right mark) is inserted for bidi display. It is stripped before path
            // handling and added back below when it is still needed.
            if (filePath.length() > 0 && filePath.indexOf('\u200E') != -1) {
                filePath = FileTextField.removeLRM(filePath);
            }
            // A ":\" found at index 4 or later marks a repository path embedded after a local
            // prefix. For example, "C:\work\spss:\folder" keeps only "spss:\folder", the text
            // after the last separator that comes before the match.
            if (mChooserType == RemoteFileChooser.ChooserType.OpenFolder && filePath.indexOf(":\\", 4) > -1) {
                int pos = filePath.indexOf(":\\", 4);
                int lastSepPos = filePath.lastIndexOf(File.separator, pos-1);
                file = new File(filePath.substring(lastSepPos +1));
            }
            if (FileTextField.isPathBidiProcessingNeeded(file.getAbsolutePath())) {
                String lrmPathString = FileTextField.insertLRM(file.getAbsolutePath());
                file = new File(lrmPathString);
            }
        }
        super.setSelectedFile(file);
    }

    @Override
    public void approveSelection() {
        String fileName = null;
        try {
            if(getChooserType().equals(RemoteFileChooser.ChooserType.SaveFile) ||
        	   getChooserType().equals(RemoteFileChooser.ChooserType.OpenCreateFile))
            {
                File selectedFile = getSelectedFile();
                // A default extension is appended only to names that do not exist yet, so existing
                // files keep their names.
                boolean createDesiredExtension = !selectedFile.exists();

                if ((selectedFile instanceof RefFile)
                        && ((RefFile)selectedFile).isDirectory()) {
                    createDesiredExtension = false;
                }

                if(createDesiredExtension) {
                    String name = null;
                    RemoteFileChooser.ChooserOption option = this.getChooserOption();

                    String extension = "";
                    if(option.equals(RemoteFileChooser.ChooserOption.Data)) {
                        Object ff = getFileFilter();
                        if (ff instanceof RefFileFilter) {
                            extension = "." + ((RefFileFilter)ff).getExtension();
                        }
                        else {
                            // Used only when the selected filter is not a RefFileFilter. The
                            // Syntax branch below falls back to the syntax extension.
                            extension = ".sav";
                        }
                    } else {
                        if(option.equals(RemoteFileChooser.ChooserOption.Syntax)) {
                            Object ff2 = getFileFilter();
                            if (ff2 instanceof RefFileFilter) {
                                extension = "." + ((RefFileFilter)ff2).getExtension();
                            }
                            else {
                                extension = ".sps";
                            }
                        } else {
                            if(option.equals(RemoteFileChooser.ChooserOption.Output)) {
                                Object ff3 = getFileFilter();
                                if (ff3 instanceof RefFileFilter) {
                                    extension = "." + ((RefFileFilter)ff3).getExtension();
                                }
                                else {
                                    extension = ".spv";
                                }
                            } else {
                                if(option.equals(RemoteFileChooser.ChooserOption.Script)) {
                                    extension = getScriptFileDefaultExtension();
                                } else {
                    	            Object ff4 = getFileFilter();
                                    // For other options, an extension is added only when the
                                    // filter has a non-empty extension. The accept-all filter adds
                                    // none.
                                    if (ff4 instanceof RefFileFilter && (((RefFileFilter)ff4).getExtension().length() > 0)) {
                                        extension = "." + ((RefFileFilter)ff4).getExtension();
                                    }
                                }
                            }
                        }
                    }
                    name = selectedFile.getName();
                    fileName = name;

                    String quote = "\"";
                    boolean nameExtractedQuoted = false;
                    if ((name.startsWith(quote)) &&  (name.endsWith(quote)))
                        nameExtractedQuoted = true;

                    boolean nameEnteredQuoted = false;
                    // This assumes the RefWindowsFileChooserUI is installed. With any other UI,
                    // the cast inside getRefWindowsFileChooserUI throws.
                    String nameEntered = getRefWindowsFileChooserUI().GetEnteredText();
                    if (nameEntered != null)
                    {
                        if ((nameEntered.startsWith(quote)) && (nameEntered.endsWith(quote)))
                            nameEnteredQuoted = true;
                    }

                    String newFileName;
                    // A quoted name is taken as typed: the quotes are stripped and no extension is
                    // appended. The "\" separator is hard-coded.
                    if ((nameExtractedQuoted) || (nameEnteredQuoted))
                    {
                        if (nameExtractedQuoted)
                            name = name.substring(1, name.length()-1);

                        newFileName = getDirectoryName(selectedFile, isServerFileSystem()) + "\\" + name;
                        fileName = newFileName;
                        setSelectedFile(new File(newFileName));

                    }
                    else {
                        // The check ignores case. For example, "report.SAV" with ".sav" gets no
                        // second extension, while "report" becomes "report.sav".
                        if ((extension.length() > 0) && !hasDesiredExtension (name, extension)) {
                            if(this.isServerFileSystem()) {
                                // getCanonicalPath can throw IOException. The catch below shows
                                // the cannot-save-in-folder alert and aborts the approval.
                                String path = selectedFile.getCanonicalPath();
                                newFileName = path + extension;
                                fileName = newFileName;
                                setSelectedFile(new RefFile(newFileName));
                            }
                            else {
                                String path = selectedFile.getAbsolutePath();
                                newFileName = path + extension;
                                fileName = newFileName;
                                setSelectedFile(new File(newFileName));
                            }
                        }
                    }
                }
            }
        }
        catch(IOException ioe) {
            displayCannotSaveInFolderAlert(getDialogComponent());
            return;
        }

        ComponentState.trace1("Selected file chooser path: " + fileName, ComponentState.TRACE_GENERAL);
        // With native Mac dialogs, canProceed is skipped and JFileChooser's approval is never
        // called. The native branch sets the result itself.
        if((!mShowMacNativeFileDialogs) && (canProceed(getDialogComponent()))) {
            //  Save PersistentSettings for this FileChooser dialog when we exit
            //   via the "Open" or "OK" button.
            ProcedureDlgMgr.getMgr().saveDialogSize(this.getClass().getName(), mDialog.getSize());
            ProcedureDlgMgr.getMgr().saveDialogLocation(this.getClass().getName(), mDialog.getLocation());

            super.approveSelection();
        }
    }

    /**
     * Check fileName for the desired extension
     * @param fileName
     * @param extension
     * @return true if fileName has desired extension
     */
    private boolean hasDesiredExtension(String fileName, String extension) {
        String ext = "";
        int sep = fileName.lastIndexOf('.');
        // sep > 0 ignores a leading dot, so ".sav" alone counts as having no extension.
        if (sep > 0) {
            ext = fileName.substring(sep).trim().toLowerCase(ComponentState.getSystemLocale());
        }
        return ext.equals(extension);
    }

    /**
     * Get the default extension of the current scripting language.
     * @return
     */
    private String getScriptFileDefaultExtension() {
        String ext = "";
        IScriptLanguageMgr langMgr = ScriptLanguageMgr.getInstance();
        // An empty result means no extension is appended, which is the case when no script
        // language is registered.
        if (!langMgr.getAllLanguages().isEmpty()) {
            Vector<String> exts = langMgr.getDefaultLanguage().getFileExtensions();
            if (!exts.isEmpty()) {
                ext = "." + exts.get(0);
            }
        }
        return ext;
    }

    /**
     * Display Cannot Save In Folder Alert Dlg.
     */
    private void displayCannotSaveInFolderAlert(Component parent) {
        if (parent instanceof Window) {
            SpssAlertOptionPane.showWarningMessageDialog((Window) parent,
                    CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"),
                    VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane.showWarningMessageDialog((JComponent) parent,
                    CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"),
                    VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"),
                    VersionInfo.getAppVersionString(), JOptionPane.WARNING_MESSAGE);
        }
    }

    @Override
    public void setFileSystemView(FileSystemView fsv) {
        if (mUseServerFileSystem && (!(fsv instanceof RemoteFileSystemView))) {
            // A non-remote view is rejected in server mode. getFileSystemView sets the view on
            // every call, so a wrong view would otherwise replace the remote one.
            assert false;
            return;
        }
        super.setFileSystemView(fsv);
    }

    @Override
    public FileFilter[] getChoosableFileFilters() {
        if (mUseServerFileSystem) {
            // Returns a copy, so callers cannot change mFilters through the array.
            RefFileFilter retVal[] = new RefFileFilter[(mFilters != null ? mFilters.size() : 0)];
            if (mFilters != null) {
                mFilters.copyInto(retVal);
            }
            return retVal;
        }
        else {
            return super.getChoosableFileFilters();
        }
    }

    @Override
    public void addChoosableFileFilter(FileFilter filter) {
        if (mUseServerFileSystem && (filter instanceof RefFileFilter)) {
            RefFileFilter newFilter = (RefFileFilter)filter;
            // Duplicates are detected through RefFileFilter equality. Even when the filter is
            // already present, it still becomes the selected filter.
            if (!mFilters.contains(newFilter)) {
                FileFilter[] old = getChoosableFileFilters();
                mFilters.addElement(newFilter);
                firePropertyChange(CHOOSABLE_FILE_FILTER_CHANGED_PROPERTY, old, getChoosableFileFilters());
            }

            //Now, make the new filter the current filter.
            this.setFileFilter(filter);
        }
        else {
            super.addChoosableFileFilter(filter);
        }
    }

    @Override
    public boolean removeChoosableFileFilter(FileFilter f) {
        if (!mUseServerFileSystem) {
            return super.removeChoosableFileFilter(f);
        }
        else {
            if (!(f instanceof RefFileFilter)) {
                assert false;
                return false;
            }
            if (hasFilter((RefFileFilter)f)) {
                // The current filter is cleared before it is removed, so the chooser never selects
                // a filter that is no longer in the list.
                if (this.getFileFilter() == f) {
                setFileFilter(null);
                }
                FileFilter[] old = getChoosableFileFilters();
                // getFilterIndex matches on description and extension. That is how the fresh
                // accept-all filter instances created by getAcceptAllFileFilter can remove earlier
                // ones.
                mFilters.removeElementAt(getFilterIndex((RefFileFilter)f));
                firePropertyChange(CHOOSABLE_FILE_FILTER_CHANGED_PROPERTY, old, getChoosableFileFilters());
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void resetChoosableFileFilters() {
        if (mUseServerFileSystem) {
            RefFileFilter[] filters = (RefFileFilter[])getChoosableFileFilters();
            this.setFileFilter(null);
            mFilters.removeAllElements();
            if (isAcceptAllFileFilterUsed()) {
                addChoosableFileFilter(getAcceptAllFileFilter());
            }
            firePropertyChange(CHOOSABLE_FILE_FILTER_CHANGED_PROPERTY, filters, getChoosableFileFilters());
        }
        else {
            super.resetChoosableFileFilters();
        }
    }

    @Override
    public FileFilter getAcceptAllFileFilter() {
        if (mUseServerFileSystem) {
            RefFileFilter filter = null;
            String temp = CoreResUtil.getString("IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT");
            // A new instance is created on every call. It is matched to earlier instances by
            // description and extension, not by identity.
            filter = new RefFileFilter(temp, "");
            return filter;
        }
        else {
            return super.getAcceptAllFileFilter();
        }
    }

    @Override
    public boolean isAcceptAllFileFilterUsed() {
        if (mUseServerFileSystem) {
            return mUseAcceptAllFileFilter;
        }
        else {
            return super.isAcceptAllFileFilterUsed();
        }
    }

    @Override
    public void setAcceptAllFileFilterUsed(boolean b) {
        if (mUseServerFileSystem) {
            boolean old = mUseAcceptAllFileFilter;

            mUseAcceptAllFileFilter = b;

            if(!mUseAcceptAllFileFilter)
                removeChoosableFileFilter(getAcceptAllFileFilter());
            else {
                // Removing before re-adding keeps a single accept-all entry in the list.
                removeChoosableFileFilter(getAcceptAllFileFilter());
                addChoosableFileFilter(getAcceptAllFileFilter());
            }

            firePropertyChange(ACCEPT_ALL_FILE_FILTER_USED_CHANGED_PROPERTY, old, mUseAcceptAllFileFilter);
        }
        else {
            super.setAcceptAllFileFilterUsed(b);
        }
    }

    @Override
    public File getCurrentDirectory() {
        if (mUseServerFileSystem) {
            return mCurrentDirectory;
        }
        else {
            return super.getCurrentDirectory();
        }
    }

    /**
     * Checks the status of the specified file..
     *
     * @param fileName String providing the desired file name.
     * @return RemoteFileStatus object with attribute values describing
     *         the status of the file.
     */
    public RemoteFileStatus validateServerFile(String fileName) {
        RemoteFileStatus fileStatus = null;

        File currentFile = this.getCurrentDirectory();
        if(currentFile instanceof RefFile) {

            RefFile currentDir = (RefFile)currentFile;

            RemoteFileSystemView rfsv =(RemoteFileSystemView)this.getFileSystemView();
            Vector pathNodes = currentDir.getPathNodes();
            // An empty node list is the server root. The method then returns null, and canProceed
            // treats that null as a failed validation.
            if(pathNodes.isEmpty()) {
                return fileStatus;
            }

            //If the parent directory name is the same as the fileName, use a null fileName since we know:
            // - it exists
            // - it is a directory
            String parentDirName = ((DirEntryNode)pathNodes.get(pathNodes.size()-1)).getNodeName();
            // When the typed name equals the current folder's name, an empty name is sent, so the
            // server validates the folder itself.
            if (fileName.compareToIgnoreCase(parentDirName) == 0) {
                fileName = "";
            }

            int selectionMode = this.getChooserType() == ChooserType.SaveFile
            			|| this.getChooserType() == ChooserType.OpenCreateFile ?
            			JFileChooser.SAVE_DIALOG : JFileChooser.OPEN_DIALOG;

            // the server expects 2 for a save and 1 for an open
            OpenFolderResponseMsg openFolder = rfsv.validateFile(currentDir.getPathNodes(), fileName,
                    selectionMode == JFileChooser.SAVE_DIALOG ? 2 : 1);
            fileStatus = new RemoteFileStatus();

            if(openFolder.errorExists() != 0) {
                short returnCode = (short)openFolder.errorExists();
                String errorMessage = openFolder.getError().getText1();
                // Code 2011 is reported as 2010, with the server text placed into that error's
                // resource message.
                if(returnCode == 2011) {
                    //If it is too long a filepath... modify error number and message
                    returnCode = 2010;
                    errorMessage = String.format(ResUtil.getComponentString(DataMgr.getErrorResId(returnCode)), errorMessage);
                }
                ErrorDispatcher.getErrorDispatcher().dispatchError(returnCode, errorMessage);
                fileStatus.setErrorOccurred(true);
            }
            else {
                //Check the file_state attribute and determine the type of error.
                if((openFolder.fileState() == 0 || openFolder.fileState() == 1) ||                        //File found
                   (openFolder.fileState() == 2 && selectionMode == JFileChooser.SAVE_DIALOG)) {           //Operation is save and path is found.
                    fileStatus = RemoteFileSysUtil .getRemoteFileSysUtil().validateFile( openFolder.getPathString());
                    if (!fileStatus.errorOccurred()) {
                        Vector nodeVector = openFolder.getSelectedNodePath();
                        if(nodeVector.isEmpty()) {
                            return fileStatus;
                        }
                        RefFile parentDir = new RefFile( (DirEntryNode) nodeVector.get(nodeVector.size() - 1), nodeVector);

                        File newFile = null;
                        boolean isDirectory = fileStatus.getFilePathIsDirectory();
                        if(isDirectory) {
                            // Picking a folder in a file dialog navigates into it and clears the
                            // name field.
                            if(mChooserType != RemoteFileChooser.ChooserType.OpenFolder) {
                                this.getRefWindowsFileChooserUI().getFileNameTextField().setText("");
                            }
                            else {
                                parentDir = new RefFile( openFolder.getPathString());
                            }
                        }
                        else {
                            if(selectionMode == JFileChooser.OPEN_DIALOG) {
                                newFile = new RefFile( openFolder.getPathString());
                            }
                            else {
                                newFile = new RefFile( openFolder.getPathString());
                                parentDir = new RefFile( (DirEntryNode) nodeVector.get(nodeVector.size() - 1), nodeVector);
                            }
                        }

                        // Navigates to the resolved parent. In file modes the resolved file is
                        // also selected, and a directory leaves the selection null.
                        this.setCurrentDirectory(parentDir);
                        if(mChooserType != RemoteFileChooser.ChooserType.OpenFolder) {
                            this.setSelectedFile(newFile);
                        }
                    }
                }
                else {
                    //Both file and path are invalid.
                    fileStatus.setFileStatus(RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST);
                    fileStatus.setParentDirStatus(RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST);
                }
            }
        }
        return fileStatus;
    }

      /**
       * Checks the status of the specified file..
       *
       * @param fileName String providing the desired file name.
       * @return RemoteFileStatus object with attribute values describing
       *         the status of the file.
       */
      public RemoteFileStatus getServerFileStatus(String fileName) {
          RemoteFileStatus fileStatus = null;

          File currentFile = this.getCurrentDirectory();
          if(currentFile instanceof RefFile) {

              RefFile currentDir = (RefFile)currentFile;

              RemoteFileSystemView rfsv =(RemoteFileSystemView)this.getFileSystemView();
              Vector pathNodes = currentDir.getPathNodes();
              if(pathNodes.isEmpty()) {
                  return fileStatus;
              }

              //If the parent directory name is the same as the fileName, use a null fileName since we know:
              // - it exists
              // - it is a directory
              String parentDirName = ((DirEntryNode)pathNodes.get(pathNodes.size()-1)).getNodeName();
              if (fileName.compareToIgnoreCase(parentDirName) == 0) {
                  fileName = "";
              }

              int selectionMode = ((this.getChooserType() == ChooserType.SaveFile)
            		  				|| (this.getChooserType() == ChooserType.OpenCreateFile))?
            					   JFileChooser.SAVE_DIALOG:JFileChooser.OPEN_DIALOG;

              // the server expects 2 for a save and 1 for an open
              OpenFolderResponseMsg openFolder = rfsv.validateFile(pathNodes, fileName,
                      selectionMode == JFileChooser.SAVE_DIALOG ? 2 : 1);
              fileStatus = new RemoteFileStatus();

              if(openFolder.errorExists() != 0) {
                  ErrorDispatcher.getErrorDispatcher().dispatchError((short)openFolder.errorExists(), openFolder.getError().getText1());
                  fileStatus.setErrorOccurred(true);
              }
              else {
                  //Check the file_state attribute and determine the type of error.
                  if((openFolder.fileState() == 0 || openFolder.fileState() == 1) ||                        //File found
                     (openFolder.fileState() == 2 && selectionMode == JFileChooser.SAVE_DIALOG)) {           //Operation is save and path is found.
                      fileStatus = RemoteFileSysUtil .getRemoteFileSysUtil().validateFile( openFolder.getPathString());
                  }
                  else {
                    //Both file and path are invalid.
                    fileStatus.setFileStatus(RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST);
                    fileStatus.setParentDirStatus(RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST);
                  }

              }
          }
          return fileStatus;
      }

      /**
       * Sets the current directory.
       * @param dir   File object of the new directory.
       */
      @Override
      public void setCurrentDirectory(File dir) {
    	  // This is null while JFileChooser's constructor calls back here, before the fields are
    	  // initialised. Returning early avoids using a half-built object.
    	  if(mFilters == null)
    		  return;

          if (this.mUseServerFileSystem) {
              // An empty or null directory means: go to the default directory the first time, then
              // go to the parent of the current directory.
              assert (dir == null) || (dir instanceof RefFile);
              RefFile oldDirectory = mCurrentDirectory;

              if ((dir == null) || (dir.getPath().length() == 0)) {
                  if (mDefaultServerDir == null) {
                      mDefaultServerDir = (RefFile)this.getFileSystemView().getDefaultDirectory();
                      dir = mDefaultServerDir;
                  }
                  else if (mCurrentDirectory != null) {
                      dir = mCurrentDirectory.getParentFile();
                  }
                  else {
                      dir = mDefaultServerDir;
                  }
              }

              // Setting the same directory again does nothing and does not trigger a rescan.
              if (mCurrentDirectory != null && mCurrentDirectory.equals(dir)) {
                  return;
              }

              RemoteFileSystemView rfsv =(RemoteFileSystemView)this.getFileSystemView();
              // Climbs until it reaches a traversable ancestor. If none is found, dir becomes null
              // and the typed text is cleared.
              while (dir != null) {
                  if (isTraversable(dir)) {
                      break;
                  } else {
                      dir = rfsv.getParentDirectory(dir);
                  }
              }

              if(mFilters != null && dir != null) {
                  String fileName = getRefWindowsFileChooserUI().getFileNameTextField().getText();
                  rfsv.textEditString(fileName);

                  RefFile refDirectory = (RefFile)dir;
                  // A RefFile built only from a path has no nodes. It is resolved on the server,
                  // and the unresolved file is kept if that fails.
                  if ((refDirectory.getPathNodes() == null) || (refDirectory.getPathNodes().size() == 0)) {
                      try {
                          refDirectory = (RefFile)rfsv.getDirectoryForPath((dir).getPath());
                      } catch (Exception e){
                          e.printStackTrace();
                          refDirectory = (RefFile)dir;
                      }
                  }
              mCurrentDirectory = refDirectory;
              firePropertyChange(DIRECTORY_CHANGED_PROPERTY, oldDirectory, mCurrentDirectory);
              }
              else {
                  rfsv.textEditString("");
              }

              rescanCurrentDirectory();
          }
          else {
              super.setCurrentDirectory(dir);
          }

          // enable or disable the NewFolder button
          if (dir != null && !mUseQuaqua && !mUseServerFileSystem) {

              if (this.canWriteFile(dir.getAbsolutePath()) == RemoteFileChooser.WRITE_PERMISSION) {
                  ((RefWindowsFileChooserUI)this.getUI()).enableNewFolderButton(true);
              }
              else {
                  ((RefWindowsFileChooserUI)this.getUI()).enableNewFolderButton(false);
              }
          }

          // In subscription mode, Up is allowed only below "/UserData/", never at that root.
          if(VersionInfo.IsSPSSSubscription()) {
            if(dir != null) {
              ((RefWindowsFileChooserUI)this.getUI()).enableUpFolderButton(dir.getAbsolutePath().startsWith("/UserData/") && !dir.getAbsolutePath().equalsIgnoreCase("/UserData/"));
            }
          }
      }

    /**
     * Returns the state of the file hiding property of the dialog.
     * If true, then files that are hidden are not shown in the dialog;
     * if false, they are shown.  The default is true.
     *
     * @see java.awt.Window#setVisible
     * @see JFileChooser#setFileHidingEnabled
     */
    @Override
    public boolean isFileHidingEnabled() {
        if (mUseServerFileSystem) {
            return mUseFileHiding;
        }
        else {
            return super.isFileHidingEnabled();
        }
    }

    /**
     * Sets file hiding.  Hiding hidden files is enabled by default.
     * Otherwise hidden files will be shown in the dialog.
     *
     * @param b   The desired setting.
     */
    @Override
    public void setFileHidingEnabled(boolean b) {
        if (mUseServerFileSystem) {
            // Dump showFilesListener since we'll ignore it from now on
            if (mShowFilesListener != null) {
                // An explicit setting overrides the desktop property. The listener is removed so
                // later desktop changes do not undo it.
                Toolkit.getDefaultToolkit().removePropertyChangeListener(SHOW_HIDDEN_PROP, mShowFilesListener);
                mShowFilesListener = null;
            }
            boolean oldValue = mUseFileHiding;
            mUseFileHiding = b;

            RemoteFileSystemView rfsv =(RemoteFileSystemView)this.getFileSystemView();
            rfsv.reset();

            firePropertyChange(FILE_HIDING_CHANGED_PROPERTY, oldValue, mUseFileHiding);
        }
        else {
            super.setFileHidingEnabled(b);
        }
    }

    @Override
    public FileSystemView getFileSystemView() {
        FileSystemView fsv;

        if (mUseServerFileSystem) {
            fsv = RemoteFileSystemView.getFileSystemView();
        }
        else {
            fsv = FileSystemView.getFileSystemView();
        }

        // Every call sets the view again. Because of this, setFileSystemView's server check runs
        // on each read.
        this.setFileSystemView(fsv);
        return fsv;
    }

    /**
     * Sets the file filter.
     *
     * @param ff            The file filter to use.
     * @param setDefault    Default file filter
     */
    public void setFileFilter(FileFilter ff, boolean setDefault) {
        setFileFilter(ff);
        if (setDefault && (ff instanceof RefFileFilter)) {
            mDefaultFileFilter = (RefFileFilter)ff;
        }
    }

    /**
     * Sets the file filter.
     *
     * @param ff    The file filter to use.
     */
    @Override
    public void setFileFilter(FileFilter ff) {
        if (ff == null) {
            super.setFileFilter(null);
            return;
        }
        if (ff instanceof RefFileFilter) {
            super.setFileFilter(ff);
            if (ChooserOption.Script == mChooserOption) {
                // Python version controls are enabled only for filters whose description contains
                // "python", in any letter case.
                boolean isPythonFileFilter = ff.getDescription().toLowerCase().contains("python");
                getRefWindowsFileChooserUI().setPythonVersionControlsEnabled(isPythonFileFilter);
            }
            return;
        }

        // A non-RefFileFilter whose description matches an existing filter is selected as it is.
        for (FileFilter filter:getChoosableFileFilters()) {
            if (ff.getDescription().equals(filter.getDescription())) {
                super.setFileFilter(ff);
                return;
            }
        }

        // Any other filter's description is treated as a typed path pattern. For example,
        // "C:\data\*.csv" moves to "C:\data\", selects "*.csv" in the name field and installs a
        // PatternFileFilter for that pattern.
        String prefix = "";
        String extension = ff.getDescription();
        int index =ff.getDescription().lastIndexOf(File.separator);

        if (index>-1) {
             prefix = ff.getDescription().substring(0, index+1);
             extension = ff.getDescription().substring(index+1, ff.getDescription().length());
             setCurrentDirectory(new File(prefix));
        } else {
            extension = ff.getDescription();
        }
        String newFileName = extension;
        // Deferred so the selection is made after the directory change has updated the UI.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                setSelectedFile(new File(newFileName));
            }
        });

        ComponentState.trace1("File Filter Value: " + extension , 1024);

        // A "*.*" pattern matches everything, so no pattern filter is added for it.
        if (ff.getDescription().lastIndexOf("*.*") > -1) {
            super.setFileFilter(ff);
            return;
        }

        FilenameTextFieldPrompter.PatternFileFilter filter = new FilenameTextFieldPrompter.PatternFileFilter(extension);
        addChoosableFileFilter(filter);
        super.setFileFilter(filter);
    }

    /**
     * @return parent component
     */
    public Component getParentComponent() {
        return mParentComponent;
    }

    public Component getDialogComponent() {
        Component parent = null;
        if (mDialogReference != null) {
            parent = mDialogReference.get();
        }
        if (parent != null) {
            return parent;
        }
        return mParentComponent;
    }

    /**
     * The following methods get and set the state of the Save OS specific
     *  controls (Mac/Windows) that are associated with a DACCDlg.dlg when
     *  using the SPSS Dual-Access (DACC) mode.
     */
    /**
     * Use this method to set the state of the Save Checkboxes
     * (also used by Mac only).
     *
     * @param writeBox
     * @param saveValueLabels
     * @param saveValueLabelsToFile
     */
    @Deprecated
    public void setSaveCheckBoxes( JCheckBox writeBox,
                                     JCheckBox saveValueLabels,
                                     JCheckBox saveValueLabelsToFile) {

        this.mWriteCheckBox = writeBox;
        this.mSaveValueLabelsCheckBox = saveValueLabels;
        this.mSaveValueLabelsToFileCheckBox = saveValueLabelsToFile;

    }

    @Deprecated
    public void setSaveVariablesDlg(SaveDataVariablesDlg variablesDlgDlg) {
        this.mSaveVariables = variablesDlgDlg;
    }

    /**
     * Use this method to get the state of the 'Write Out Names or Write
     *  Out Labels' checkbox (also used by Mac only).
     * @return the RemoteFileChooser write check box
     */
    public JCheckBox getWriteCheckBox() {
        return mWriteCheckBox;
    }

    /**
     * @return Use this method to get the state of the 'Write Out Labels'
     *         checkbox (Mac only).
     */
    public JRadioButton getWriteVarLabelsRB() {
        return mWriteLabelsRB;
    }

    /**
     * Use this method to get the state of the 'Save Value Labels'
     *  checkbox (also used by Mac only)
     *   The return value of this method is valid only when isSaveDataAsFileChooser() method returns true.
     *     It can return "null" values under all other conditions.
     * @return the RemoteFileChooser save value label check box.
     */
    public JCheckBox getSaveValueLabelsCheckBox() {
        return mSaveValueLabelsCheckBox;
    }

    /**
     * Use this method to get the state of the 'Save Value Labels To a
     *   Seperate File' checkbox (also used by Mac only)
     *   The return value of this method is valid only when isSaveDataAsFileChooser() returns true.
     *   It can return "null" values under all other conditions.
     *
     * @return the RemoteFileChooser save value label to file checkbox.
     */
    public JCheckBox getSaveValueLabelsToFileCheckBox() {
        return mSaveValueLabelsToFileCheckBox;
    }

    /**
     * Use this method to get the state of the 'Minimize String Widths'
     *  checkbox associated with a .dlg
     *
     * @return
     */
    public boolean getIsMinimizeStringWidths() {
        // With Quaqua, the value lives in this chooser's fields. Otherwise it is read from the
        // Windows UI's controls.
        if (mUseQuaqua) return mIsMinStringWidths;
        return getRefWindowsFileChooserUI().getIsMinimizeStringWidths();
    }

    /**
     * Use this method to set the state of the 'Minimize String Widths'
     *  checkbox associated with a .dlg
     *
     * @param isMinStringWidths boolean  the minimize string width will be used for the
     *    file if true.
     */
    @Deprecated
    public void setIsMinimizeStringWidths(boolean isMinStringWidths) {
        if (mUseQuaqua) {
            mIsMinStringWidths = isMinStringWidths;
        }
        else {
            getRefWindowsFileChooserUI().setIsMinimizeStringWidths(isMinStringWidths);
        }
    }

    /**
     * Use this method to get the state of the 'Reader Lock'
     *  checkbox associated with a .dlg
     * @return true if readerLock is set for the file and false if not.
     */
    public boolean readerLock() {
        if (mUseQuaqua) return mReaderLock;
        return getRefWindowsFileChooserUI().readerLock();
    }

    /**
     * Use this method to set the state of the 'Reader Lock'
     *  checkbox associated with a .dlg
     * @param readerLock boolean  readerLock will be used for the file
     *                            if true.
     */
    public void readerLock(boolean readerLock) {
        if (mUseQuaqua) {
            mReaderLock = readerLock;
        }
        else {
            getRefWindowsFileChooserUI().readerLock(readerLock);
        }
    }

    /**
     * Use this method to get the value of the 'encrypt with password'
     * radio button setting.
     */
    public boolean isEncryptFileWithPassword() {
        if (mUseQuaqua) return mIsEncryptFileWithPassword;
        return getRefWindowsFileChooserUI().isEncryptFileWithPasswordSelected();
    }

    /**
     * Use this method to set the value of the 'encrypt with password'
     * radio button setting associated with a DACCDlg.dlg
     * @param saveEncrypted boolean  the file is encrypted when saved if true.
     */
    public void setEncryptFileWithPassword(boolean saveEncrypted) {
        if (mUseQuaqua) {
            mIsEncryptFileWithPassword = saveEncrypted;
        }
        else {
            getRefWindowsFileChooserUI().selectEncryptFileWithPassword(saveEncrypted);
        }

    }

    /**
     * Gets the file encryption password
     * @return Returns the encryption password.
     */
    public String getEncryptFilePassword() {
        if (mUseQuaqua) return mEncryptFilePassword;
        return getRefWindowsFileChooserUI().getEncryptFilePassword();
    }

    /**
     * Use this method to set the file encryption password.
     * @param password
     */
    public void setEncryptFilePassword(String password) {
        if (mUseQuaqua) {
            mEncryptFilePassword = password;
        }
        else {
            getRefWindowsFileChooserUI().setEncryptFilePassword(password);
        }
    }

    /**
     * @return flag indicating whether the user wants to store the systems files in a model file.
     */
    public boolean getStoreModelSystemFileFlag() {
        if (mUseQuaqua) return mStoreModelSystemFile;
        return getRefWindowsFileChooserUI().getStoreModelSystemFileFlag();
    }

    /**
     * @return The Variables to drop syntax.
     */
    public String getDropVariablesSyntax() {
        if(mSaveVariables == null)
            return null;
        else
             return mSaveVariables.getDropSyntaxString();
    }

    /**
     * @return The Variables to keep syntax.
     */
    public String  getKeptVariablesString() {
        if(mSaveVariables == null)
            return null;
        else
             return mSaveVariables.getKeepSyntaxString();
    }

    public boolean isEncodingSelectionEnabled() {
        boolean retVal = false;
        // getUI() can be null before the UI is installed, and then the method reports false.
        RefWindowsFileChooserUI myUI = (RefWindowsFileChooserUI)getUI();
        if (myUI != null) {
            retVal = myUI.isEncodingEnabled();
        }
        return retVal;
    }

    /**
     * @return the encoding selected in the chooser
     *         or "" if no encoding is available (i.e.
     *         on a Mac OS, or scripting/non-data chooser)
     */
    public String getEncodingSelection() {
        String temp;
        if (mUseQuaqua) { // Mac OS
            temp = mEncodingSelection;
        }
        else {
            temp = ((RefWindowsFileChooserUI)getUI()).getSelectedEncoding();
        }
        return temp;
    }

    /**
     * mEncodingSelection can be set to "Locale" or a charset name.
     * @param encStr local or one of the charset strings
     */
    public void setEncodingSelection(String encStr) {
        if (mUseQuaqua) { // Mac OS
            mEncodingSelection = encStr;
        }
        else {
            ((RefWindowsFileChooserUI)getUI()).setSelectedEncoding(encStr);
        }

    }

    public static void setFilebrowseCallback(IFileBrowseCallback fileBrowseCallback){
        sFileBrowseCallback = fileBrowseCallback;
    }

    public static IFileBrowseCallback getFileBrowseCallback(){
        return sFileBrowseCallback;
    }

    public static boolean enableSaveInModeler() {
        // Outside Modeler this is always true. Inside Modeler it needs a callback that does not
        // come from a model node.
        return !CommandLine.isClementineCaller() || (
                getFileBrowseCallback() != null
                    && !getFileBrowseCallback().isFromModelerModelNode());
    }

    /**
     * @return The name selected Python version (can be empty string)
     */
    public String getPythonVersionSelection() {

        String pySelection;

        if (mUseQuaqua) { // Mac OS
            pySelection = mPythonVersionSelection;
        }
        else {
            pySelection = ((RefWindowsFileChooserUI)getUI()).getSelectedPythonVersion();
        }

        return pySelection;
    }

    /**
     * @param pyStr The name selected Python version
     */
    public void setPythonVersionSelection(String pyStr) {

        if (mUseQuaqua) { // Mac OS
            mPythonVersionSelection = pyStr;
        }
        else {
            ((RefWindowsFileChooserUI)getUI()).setSelectedPythonVersion(pyStr);
        }
    }

    /**
     * Set the visible state of the python version control
     *
     * @param isVisible
     */
    public void setPythonVersionControlsVisible(boolean isVisible) {
        ((RefWindowsFileChooserUI)getUI()).setPythonVersionControlsVisible(isVisible);
    }

    /**
     *  Sets the strings that will be used by the different L&Fs
     *   This is required to add the right keyboard mnemonics.
     */
    protected void installStrings() {

        // Shell folders are used only for local browsing, and never on the Mac.
        putClientProperty("FileChooser.useShellFolder", !mUseServerFileSystem);

        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            // Turn off Shell Folder
            putClientProperty("FileChooser.useShellFolder", false);
        }

        // Set up the UIManager String Strings
        UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT"));
        if ((hasResource("IDS_FILE_CHOOSER_LOOK_IN_LABEL_KEY"))) {
            UIManager.getDefaults().put("FileChooser.lookInLabelMnemonic", CoreResUtil.getDlgAccessKey("IDS_FILE_CHOOSER_LOOK_IN_LABEL"));
        }

        UIManager.getDefaults().put("FileChooser.fileNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT"));
        if ((hasResource("IDS_FILE_CHOOSER_FILE_NAME_LABEL_KEY"))) {
            UIManager.getDefaults().put("FileChooser.fileNameLabelMnemonic", CoreResUtil.getDlgAccessKey("IDS_FILE_CHOOSER_FILE_NAME_LABEL"));
        }

        UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));
        if ((hasResource("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_KEY"))) {
            UIManager.getDefaults().put("FileChooser.filesOfTypeLabelMnemonic", CoreResUtil.getDlgAccessKey("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL"));
        }

        UIManager.getDefaults().put("FileChooser.saveInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT"));

        UIManager.getDefaults().put("FileChooser.acceptAllFileFilterText", CoreResUtil.getString("IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT"));
        // Marks the chooser read-only in server mode.
        UIManager.getDefaults().put("FileChooser.readOnly", mUseServerFileSystem);

        if(CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT") != null) {
            UIManager.getDefaults().put("FileChooser.openButtonText", CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT"));
        }
        if(CoreResUtil.getString("IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT") != null) {
            UIManager.getDefaults().put("FileChooser.cancelButtonText", CoreResUtil.getString("IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT"));
        }
        if(CoreResUtil.getString("IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT") != null) {
            UIManager.getDefaults().put("FileChooser.upFolderToolTipText", CoreResUtil.getString("IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT"));
        }
        if(CoreResUtil.getString("IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT") != null) {
            UIManager.getDefaults().put("FileChooser.detailsViewButtonToolTipText", CoreResUtil.getString("IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT"));
        }
        if(CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT") != null) {
            UIManager.getDefaults().put("FileChooser.saveButtonText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT"));
        }
        if(CoreResUtil.getString("IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT") != null) {
            UIManager.getDefaults().put("FileChooser.newFolderToolTipText", CoreResUtil.getString("IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT"));
        }
        if(CoreResUtil.getString("IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT") != null) {
            UIManager.getDefaults().put("FileChooser.listViewButtonToolTipTextlist", CoreResUtil.getString("IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT"));
        }
        if ((hasResource("IDK_FILE_CHOOSER_OPEN_BUTTON_KEY"))) {
            UIManager.getDefaults().put("FileChooser.openButtonMnemonic", CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_OPEN_BUTTON"));
        }

        UIManager.getDefaults().put("FileChooser.cancelButtonMnemonic", CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_CANCEL_BUTTON"));


        // Mac: set placeholder mnemonics; other platforms: convert the mnemonic key values
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            // On the Mac, mnemonics get the placeholder '#' instead of the resource access keys.
            UIManager.getDefaults().put("FileChooser.lookInLabelMnemonic", (int)'#');
            UIManager.getDefaults().put("FileChooser.fileNameLabelMnemonic", (int)'#');
            UIManager.getDefaults().put("FileChooser.filesOfTypeLabelMnemonic", (int)'#');

            UIManager.getDefaults().put("FileChooser.saveButtonMnemonic", (int)'#');
            UIManager.getDefaults().put("FileChooser.openButtonMnemonic", (int)'#');

            UIManager.getDefaults().put("FileChooser.newFolderTitleText", UIManager.getString("FileChooser.win32.newFolder"));
        }
        else {
            // The access keys are converted to the SPSS form here. onDispose converts them back
            // after the dialog closes, so the two calls must stay paired.
            convertMnemonicKeyValues(true);
        }


        if(getChooserType().equals(RemoteFileChooser.ChooserType.SaveFile)) {
            UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT"));
            if ((hasResource("IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_KEY"))) {
                UIManager.getDefaults().put("FileChooser.filesOfTypeLabelMnemonic", CoreResUtil.getDlgAccessKey("IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL"));
            }
        }

        if (this.mChooserType == RemoteFileChooser.ChooserType.OpenFolder) {
            UIManager.getDefaults().put("FileChooser.fileNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT"));
            if ((hasResource("IDS_FILE_CHOOSER_FOLDER_LABEL_KEY"))) {
                UIManager.getDefaults().put("FileChooser.fileNameLabelMnemonic", CoreResUtil.getDlgAccessKey("IDS_FILE_CHOOSER_FOLDER_LABEL"));
            }
        }
    }

    /* Some look and feels require the mnemonic key values to be converted to SPSS style mnemonic values */
    public void convertMnemonicKeyValues(boolean convertToSPSS) {
        UIToolDialogUtil.CommonLAFFileChooser.convertMnemonicKeyValues("FileChooser.lookInLabelMnemonic", convertToSPSS);
        UIToolDialogUtil.CommonLAFFileChooser.convertMnemonicKeyValues("FileChooser.fileNameLabelMnemonic", convertToSPSS);
        UIToolDialogUtil.CommonLAFFileChooser.convertMnemonicKeyValues("FileChooser.filesOfTypeLabelMnemonic", convertToSPSS);
    }

    private boolean hasResource(String key) {
        ResourceBundle bundle = CoreResUtil.getBundle(null, null);
        boolean result = false;
        if (null!=bundle) {
        try {
            // A missing key throws MissingResourceException. It is reported as false, not as an
            // error.
            result = bundle.getObject(key)!=null;
        } catch(MissingResourceException e) {
            result = false;
        } catch(Exception e) {
            e.printStackTrace();
            result = false;
        }
        }
        return result;
    }

    /**
     * Sets the L&F implementation of the file chooser.
     * The given UI is ignored; the UI comes from ChooserUIFactory.
     *
     * @see javax.swing.JFileChooser#setUI
     * @see javax.swing.JComponent#setUI
     */
    @Override
    protected void setUI(ComponentUI newUI) {
        if (mUseQuaqua) {
            super.setUI(ChooserUIFactory.getMacChooserUI(this, mChooserType == ChooserType.SaveFile));
        }
        else {
            super.setUI(ChooserUIFactory.getChooserUI(this));
        }
    }

    /**
     * Tests whether or not a designated filter is contained within
     * the set of filters managed by this file chooser.
     *
     * @param  f  The <code>RefFileFilter</code> to be tested.
     *
     * @return  <code>true</code> if the filter is managed by this file chooser;
     *          <code>false</code> otherwise.
     */
    protected boolean hasFilter(RefFileFilter f) {
        // Always false outside server mode, because mFilters is used only in server mode.
        return mUseServerFileSystem && (getFilterIndex(f) > -1);
    }

    /**
     * Tests whether or not a designated filter is contained within
     * the set of filters managed by this file chooser.
     *
     * @param  f  The <code>RefFileFilter</code> to be tested.
     *
     * @return  index of the filter's location in the list managed by
     *          this file chooser (zero-based), <code>-1</code>, otherwise.
     */
    protected int getFilterIndex(RefFileFilter f) {
        RefFileFilter filter;
        for (int k = 0; k < mFilters.size(); k++) {
            filter = mFilters.get(k);
            if (filter.getDescription().equals(f.getDescription())
             && filter.getExtension().equals(f.getExtension())) {
                return k;
            }
        }
        return -1;
    }

    /**
     * Sets up to the base implementation, or, for the server file system
     * and Mac, the remote file view and file system view.
     */
    @Override
    protected void setup(FileSystemView view) {
        // Called from JFileChooser's constructor before the fields are initialised. The
        // constructor calls setup again afterwards.
        if(mFilters == null) {
            return;
        }

        // Both server mode and the Mac use RemoteFileView and the custom updateUI path.
        if ((mUseServerFileSystem) || (OSInfo.getOSType() == OSInfo.OSType.MAC)) {

            assert (view == null) || (view instanceof RemoteFileSystemView);

            // Listen for changes in the native showHiddenFiles property.
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            Object showFiles = toolkit.getDesktopProperty(SHOW_HIDDEN_PROP);
            if (showFiles instanceof Boolean) {
                // Hidden files are hidden exactly when the desktop property says not to show them.
                mUseFileHiding = !((Boolean)showFiles).booleanValue();
                // The listener holds the chooser weakly, so the global Toolkit registration does
                // not keep the chooser alive.
                mShowFilesListener = new WeakPCL(this);
                toolkit.addPropertyChangeListener(SHOW_HIDDEN_PROP, mShowFilesListener);
            }

            setFileView(new RemoteFileView());

            if (view == null) {
                // Files should be treated as folders
                // so that the items in a directory are displayed
                view = RemoteFileSystemView.getFileSystemView();
            }

            setFileSystemView(view);

            updateUI();
        }
        else {
            super.setup(view);
            if (ComponentState.isBtdRtlOrLtr())
            {
                setFileView(new FileViewBidi());
            }
        }
    }

    /**
     * Gets the stored File filter string appended
     * to the file filter String
     *
     * @return The current File Filter string
     */
    @Deprecated
    protected String getFilterString() {
        String retVal = "";
        Object ff = getFileFilter();
        RefFileFilter fileFilter = (ff instanceof RefFileFilter)? (RefFileFilter)ff: null;
        if (fileFilter != null) {
        	retVal = "*." + fileFilter.getExtension();
        }
        return retVal;
    }


    /**
     * Creates and return a new dialog wrapping <code>this</code>.
     */
    @Override
    protected JDialog createDialog(Component parent) throws HeadlessException {
        String title = getUI ().getDialogTitle (this);
        getAccessibleContext ().setAccessibleDescription (title);

        mParentComponent = parent;
        RemoteFileDialog dialog;
        if (parent instanceof JDialog) {
            dialog = new RemoteFileDialog((JDialog)parent, title);
        } else {
            Frame frame = JOptionPane.getFrameForComponent(parent);
            dialog = new RemoteFileDialog(frame, title);
        }
        // Alerts use this dialog as their owner. getDialogComponent falls back to the caller's
        // parent once it is collected.
        mDialogReference = new WeakReference<Component>(dialog);
        dialog.setComponentOrientation(this.getComponentOrientation ());

        Container contentPane = dialog.getContentPane ();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(this, BorderLayout.CENTER);

        if(JDialog.isDefaultLookAndFeelDecorated()) {
            boolean supportsWindowDecorations =
            UIManager.getLookAndFeel().getSupportsWindowDecorations();
            if(supportsWindowDecorations) {
                dialog.getRootPane().setWindowDecorationStyle(JRootPane.FILE_CHOOSER_DIALOG);
            }
        }
        dialog.pack ();

        Dimension windowSize =
            ProcedureDlgMgr.getMgr().getDialogSize (this.getClass ().getName ());
        // A saved size or location replaces the packed size and the centring. This happens after
        // pack, so the minimum size comes from the packed layout.
        if (windowSize != null) {
            dialog.setSize (windowSize);
        }

        Point windowLocation =
            ProcedureDlgMgr.getMgr().getDialogLocation (this.getClass ().getName ());
        if (windowLocation != null) {
            dialog.setLocation (windowLocation);
        }
        else {
            dialog.setLocationRelativeTo(parent);
        }

        // the Quaqua UI needs an update once it has been constructed
        if (mUseQuaqua) super.getUI().update(null,null);

        // set default button
        JButton defaultButton = getApproveButton();

        if (defaultButton!=null) {
            dialog.getRootPane().setDefaultButton(defaultButton);
        }

        //Extended to add capability to check for escape event triggered from CMD window
        mDialog = dialog;
        return dialog;

    }

    protected void setFocusOnFileNameTextField() {
        getRefWindowsFileChooserUI().getFileNameTextField().requestFocusInWindow();
        getRefWindowsFileChooserUI().getFileNameTextField().selectAll();
    }

    public void setFileNameTextField(String pathToUseForDefault) {
        String defaultStr = (pathToUseForDefault != null)? pathToUseForDefault : "";
        if (FileTextField.isPathBidiProcessingNeeded(defaultStr)) {
            defaultStr = FileTextField.insertLRM(defaultStr);
        }
        if (mUseQuaqua && getDialogType() == SAVE_DIALOG) {
            // In Quaqua save mode mFilenamePrompter must be set, or this line throws a
            // NullPointerException.
            mFilenamePrompter.getPrompterTextField().setText(defaultStr);
        }
        else if (this.getUI() instanceof RefWindowsFileChooserUI) {
            getRefWindowsFileChooserUI().getFileNameTextField().setText(defaultStr);
        }
    }

    /**
     * @return the selected file's absolute path, or its PES URI
     */
    public String getSelectedFilePath() {
        if (CommandLine.isClementineCaller()) {
            IFileBrowseCallback fileBrowseCallback = RemoteFileChooser.getFileBrowseCallback();
            if (fileBrowseCallback != null) {
                return fileBrowseCallback.getSelectedFilePath();
            }
        }
        File fileSelected = getSelectedFile();
        String path = null;

        if (fileSelected != null) {
            if (mChooserType == RemoteFileChooser.ChooserType.OpenFolder) {
                String fileSelectedPath = fileSelected.getPath();
                // Repository folder paths such as "x:\..." at index 4 or later are returned
                // unchanged, without turning them into an absolute path.
                if (fileSelectedPath.indexOf(":\\", 4) > -1) {
                    return fileSelectedPath;
                }
            }

            path = fileSelected.getAbsolutePath();
            // Local paths that map to repository files are reported by their URI.
            PesFile pesFile = PES_Repository.getPesFile(path);
            if (pesFile != null) {
                path = pesFile.getUri();
            }
        }

        return path;
    }

    /**
     * @return the selected file's name
     */
    public String getSelectedFileName() {
        String fileName = null;

        File fileSelected = getSelectedFile();
        if (fileSelected != null) {

            fileName = fileSelected.getName();
            PesFile pesFile = PES_Repository.getPesFile(fileSelected.getAbsolutePath());
            if (pesFile != null) {
                fileName = pesFile.getUri();
            }
        }

        return fileName;
    }

    @Override
    public File getSelectedFile() {
        File fileSelected = super.getSelectedFile();

        if (fileSelected != null) {
        	String path = fileSelected.getPath();
        	if (path.length() > 0 && path.indexOf('\u200E') != -1) {
        		path = FileTextField.removeLRM(path);
        		fileSelected = new File(path);
        	}
        }

        // Names of 2 or more characters wrapped in double quotes lose the quotes. For example,
        // "\"a b.sav\"" becomes "a b.sav" in the same parent directory.
        if (getChooserType().equals(ChooserType.OpenFile) && (fileSelected != null) && (fileSelected.getName().length() > 1)) {
            //  The selected file name may be encapsulated with double quotes
            //   in order to handle any spaces that might be in the path and file names.
            //  Now we must strip away the double quotes around the file name.
            StringBuffer fileName = new StringBuffer (fileSelected.getName());

            if (((fileName.charAt(0) == '"') && (fileName.charAt(fileName.length()-1) == '"'))) {
                fileName = fileName.deleteCharAt (0).deleteCharAt (fileName.length()-1);
                // File.getParent may return null; treat it as no parent.
                String parentPath = fileSelected.getParent();
                StringBuilder sb = new StringBuilder(parentPath != null ? parentPath : "");
                if (sb.length()<1) {
                    fileSelected = new File (fileName.toString());
                } else {
                    fileSelected = new File (sb.toString() + File.separatorChar + fileName.toString());
                }
            }
        }

        if (!isServerFileSystem() && OSInfo.getOSType() == OSInfo.OSType.WIN &&
                getChooserType() == ChooserType.SaveFile &&
                fileSelected != null) {

            // For Windows saves, library paths are turned into a physical folder.
            fileSelected = LocalFileSysUtil.getLocalFileSysUtil().getPhysicalLocationFromWin7LibraryPath (fileSelected);
        }

        return fileSelected;
    }


    @Override
    public void setFileSelectionMode(int mode) {
        super.setFileSelectionMode(mode);
    }

    /**
     * Performs the canProceed function for the open and save functions.
     *  If the dialog is a save dialog, write permission and overwriting
     *   are checked. If the dialog is an open dialog, then the requested
     *   file is checked to see that it exists.
     * @return boolean
     */
    public boolean canProceed(Component parent) {

        boolean proceed = true;     //  Specifies if the operation should continue.
        boolean fileExists = false; //  Specifies if the selected file exists.
        boolean readOnly = false;   //  Specifies if the target location is read only.
        boolean isDirectory = false;//  Specifies if the selected path is a directory.

        boolean isLibraryRoot = false; //Specifies if the selected windows 7 library is the root library
        boolean isLibraryEmpty = false; //Specifies if the selected windows 7 library is empty

        String absolutePath = getSelectedFilePath();
        //Selected absolutepath will be trimmed to remove the keyword "KEYBOARDMONITOR" as the dummy path
        //absolutepath will be entered into the mini buffer.
        mActivateKeyboardMonitor = this.isActivateKeyboardMonitor(absolutePath);
        if (mActivateKeyboardMonitor)
            return true;

        if(getChooserType() == ChooserType.OpenFolder) { // check for folders in the PES repository
            // Repository folders are checked only for existence, and the result is returned at
            // once.
            if (absolutePath.indexOf(":\\", 4) > -1) {
                int pos = absolutePath.indexOf(":\\", 4);
                String pesPath = "/" + absolutePath.substring(pos + 2);
                try {
                    return PES_Repository.getRepository().getFolder(pesPath) != null;
                } catch (Exception e) {
                    e.printStackTrace();
                    displayFolderDoesNotExistAlert(absolutePath, parent);
                    return false;
                }
            }
        }

        PesFile pesFile = PES_Repository.getPesFile(absolutePath);
        if (pesFile != null) {
            absolutePath = pesFile.getUri();
            fileExists = pesFile.existsInPES();
            if (fileExists) {
                readOnly = !pesFile.canWriteToPesFile();
            }
            else {
                readOnly = !pesFile.canWriteToPesFileFolder();
            }
        }
        else if (this.isServerFileSystem()) {
            absolutePath = this.getSelectedFilePath();

            if (absolutePath == null) {
                // Pressed open or save without selecting anything
                return false;
            }

            // Paths that are not UNC are reduced to the selected name. The server resolves that
            // name relative to the current folder.
            if( !absolutePath.startsWith("\\\\")) {

                String selectedFile = this.getSelectedFileName();
                if (selectedFile.length() > 0) {
                    absolutePath = selectedFile;
                }
            }

            RemoteFileStatus fileStatus = this.validateServerFile(absolutePath);
            proceed = fileStatus != null && !fileStatus.errorOccurred(); //File selected poorly

            if (proceed) {
                fileExists = (fileStatus.getFileStatus() != RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST);
                readOnly = (fileStatus.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY);
                isDirectory = fileStatus.getFilePathIsDirectory();
            }
        }
        else {
            fileExists = this.getSelectedFile().exists();
            File parent_path = this.getSelectedFile().getParentFile();
            // Without a parent directory, the location is treated as writable.
            readOnly = (parent_path != null && !parent_path.canWrite());

            if ((OSInfo.getOSType() == OSInfo.OSType.WIN) &&
                (getChooserType() == ChooserType.SaveFile || getChooserType() == ChooserType.OpenCreateFile)) {

                try {
                    // The Windows probe replaces the canWrite check above. A denial on a UNC share
                    // stops the operation with a specific alert.
                    int windowsFilePermission = this.canWriteFile(this.getCurrentDirectory().getCanonicalPath());
                    if(windowsFilePermission == WRITE_PERMISSION) {
                        readOnly = false;
                    }
                    else {
                        readOnly = true;
                        if (this.getCurrentDirectory().getCanonicalPath().startsWith("\\\\")
                            && windowsFilePermission == NO_WRITE_PERMISSION) {
                            displaySecurityPrivilegesAlert(parent);
                            return false;
                        }
                    }
                }
                //Windows 7 library path cannot be converted using the getCanonicalPath call. It is not a physical location.
                catch (Exception e) {
                    if (LocalFileSysUtil.getLocalFileSysUtil().isPathAWindows7LibraryPath(this.getCurrentDirectory())) {
                        if (LocalFileSysUtil.getLocalFileSysUtil().isPathWindows7RootLibraryPath(this.getCurrentDirectory())) {
                            readOnly = true;
                            isLibraryRoot = true;
                        }
                        else if (LocalFileSysUtil.getLocalFileSysUtil().isWindows7LibraryEmpty(this.getCurrentDirectory())) {
                            readOnly = true;
                            isLibraryEmpty = true;
                        }
                        else {
                            readOnly = false;
                        }
                    }
                    else {
                        readOnly = true;
                    }
                }

            }
        }

        // Choosing a directory in file modes fails silently, because validateServerFile has
        // already navigated into it.
        if(isDirectory && getChooserType() != ChooserType.OpenFolder) {
            return false;
        }

        if(!proceed) {
            if(!ComponentState.getProcessorAvailable()) {
                displayProcessorLostCommunicationAlert(parent);
            }
        }
            // This runs even when proceed is false, so a save can still ask for a password or an
            // overwrite confirmation after a server error.
            if(this.mChooserType == ChooserType.SaveFile) {

            if(readOnly) {
                if (isLibraryRoot) {
                    displayWin7LibraryRootAlert(parent);
                }
                else if (isLibraryEmpty) {
                    displayWin7LibraryEmptyAlert(parent);
                }
                else {
                    displayDirectoryReadOnlyAlert(parent, true);
                }
                proceed = false;
            }
            else if(fileExists) {
            	// For an existing file, the password dialog is shown only when there is a parent
            	// component. For a new file it is always shown.
            	if (parent != null && this.isEncryptFileWithPassword()) {
            		proceed = this.doEncryptPasswordDlg(parent);
            	}

            	//Do not display a warning dialog for a SPSS Statistics Contents Product File.
            	if (this.getRefWindowsFileChooserUI().getSelectedFileTypeDescription().
            	     equals(CoreResUtil.getString("IDS_SAVE_SAV_CP_FILE_FILTER"))) {
            	     this.mOverwriteAlert = false;
            	}

                if(proceed && mOverwriteAlert) {
                    proceed = displayConfirmFileExistsAlert(getSelectedFilePath(), parent);

                    if(!proceed) {
                        setFocusOnFileNameTextField();
                        this.getRefWindowsFileChooserUI().setErrorOccurred(true);
                    }

                }
           }
            else {
            	if (this.isEncryptFileWithPassword()) {
            		proceed = this.doEncryptPasswordDlg(parent);
            	}
        	  proceed = (proceed) ? checkEncoding(absolutePath, parent) : false;
            }
        }
        else if((this.mChooserType == ChooserType.OpenFile) ||
                (this.mChooserType == ChooserType.OpenCreateFile) ||
                (this.mChooserType == ChooserType.OpenFolder)) {
            if(this.mChooserType == ChooserType.OpenCreateFile) {
                if (readOnly) {
                    displayDirectoryReadOnlyAlert(parent, false);
                    proceed = false;
                } else {
                    try {
                        // createNewFile returns false when the file already exists, and then the
                        // dialog proceeds only if the file was found to exist.
                        if (this.getSelectedFile().createNewFile()) {
                            fileExists = true;
                            proceed = true;
                        } else {
                            proceed = fileExists;
                        }
                    } catch (IOException ioe) {
                        displayCannotCreateFileAlert(absolutePath, parent);
                        proceed = false;
                    }
                }
            }

            if(this.mChooserType == ChooserType.OpenFile && this.mChooserOption == ChooserOption.Syntax) {
                SyntaxEncodingMarkerUtils markerUtils = new SyntaxEncodingMarkerUtils();
                String encoding = null;
                // The combo index is mapped to an encoding name. Any other index leaves the
                // encoding null.
                switch(getRefWindowsFileChooserUI().getEncodingComboBoxSelectedItem()) {
                    case 0: encoding = "UTF-8";
                            break;
                    case 1: encoding = "Locale";
                            break;
                    case 2: encoding = "As Declared";
                            break;
                }
                //Validate syntax file marker data
                BitSet validationResults = markerUtils.getDocumentEncodingMarkerValidation(getSelectedFile(), encoding);
                // Bits 0 to 3 must all be set before bit 4 is checked. If bit 4 is clear, the user
                // confirms before opening.
                if(validationResults.get(0)
                    && validationResults.get(1)
                    && validationResults.get(2)
                    && validationResults.get(3)) {

                    if(validationResults.get(4) == false) {
                        //Put a warning up
                        proceed = displayConfirmBadEncodingAlert(parent);
                    }
                }
            }

            if(proceed && !fileExists) {
                if(this.mChooserType == ChooserType.OpenFolder) {
                    displayFolderDoesNotExistAlert(absolutePath, parent);
                }
                else {
                    displayFileDoesNotExistAlert(absolutePath, parent);
                }
                proceed = false;
            }
            else {
            	// The encoding check runs only when the file exists or proceed is already false. A
            	// failed check overrides a positive result.
            	if (!checkEncoding(absolutePath, parent)) return false;
            }
        }
        return proceed;

    }

    /** this is a custom message to activate the keyboard monitor
     *  when the file dialog is launched from DII
     *
     */
    public boolean isActivateKeyboardMonitor(String keyName) {
        return (keyName.endsWith("KEYBOARDMONITOR"));
    }

    /**
     * Handle custom RemoteFileDialog messages
     * if the CMD token with the appended keyword "KEYBOARDMONITOR" is present, remove extra
     * keyword appended with the dummy file before dii writes the string into the mini buffer.
     * @param keyName
     */
    public String trimActivateKeyboardMonitorKeyword(String keyName)
    {
        String trimmedString = keyName;
        if (keyName.endsWith("KEYBOARDMONITOR")){
            int pos = keyName.indexOf("KEYBOARDMONITOR");
            // pos > 0 leaves a bare "KEYBOARDMONITOR" unchanged. Only the first occurrence, and
            // everything after it, is cut off.
            if (pos > 0){
                trimmedString = keyName.substring(0, pos);
            }

        }
        return trimmedString;
    }

    /* true if KEYBOARDMONITOR keyword is appended to the token*/
    public boolean isActivateKeyboardMonitor() {
        return mActivateKeyboardMonitor;
    }


    /*
     * Returns the SpssFrame owning the given component, or null.
     */
    private SpssFrame getSpssFrame(Component parent) {
        Frame frame = JOptionPane.getFrameForComponent(parent);
        SpssFrame spssFrame = null;
        if (frame instanceof SpssFrame) {
            spssFrame = (SpssFrame)frame;
        }
        return spssFrame;
    }

    private boolean doEncryptPasswordDlg(Component parent) {
	      boolean status = true;
		  // the password dialog is owned by the SpssFrame of the parent component
		  SpssFrame frame = getSpssFrame(parent); 
		  
		  
		  EncryptionPasswordDlg encryptionDlg = new EncryptionPasswordDlg(frame);
		  encryptionDlg.setEncryptFilePassword(this.getEncryptFilePassword());

		  if(this.getChooserOption() == ChooserOption.Syntax) {
			  encryptionDlg.useSyntaxCaution(true);
		  }
		  else {
			  encryptionDlg.useSyntaxCaution(false);
		  }

		  encryptionDlg.requestFocus();
		  // Kept on top so the password prompt is not hidden behind the modal chooser. setVisible
		  // blocks until the user closes it.
		  encryptionDlg.setAlwaysOnTop(true);
		  encryptionDlg.setVisible(true);

		  if(!encryptionDlg.isOkSelected()) {
			  // Cancel pressed
			  status = false;
		  }
		  else {
			  String password = encryptionDlg.getEncryptFilePassword();
			  // After OK, a null password keeps the one already stored.
			  if (password != null) {
				  this.setEncryptFilePassword(password);
			  }
		  }

		  return status;
    }

    /**
     * Displays a Security Privileges Alert.
     *
     */
    private void displaySecurityPrivilegesAlert(Component parent) {
        if (parent instanceof Window) {
            SpssAlertOptionPane.showWarningMessageDialog((Window) parent,
                    (this.getSelectedFile().getName() + "\n"
                            + CoreResUtil.getString("ERR_SECURITY_PRIVILEGES_OVER_NETWORK")),
                            VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane
                    .showWarningMessageDialog((JComponent) parent,
                            (this.getSelectedFile().getName() + "\n" + CoreResUtil
                                    .getString("ERR_SECURITY_PRIVILEGES_OVER_NETWORK")),
                                    VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    (this.getSelectedFile().getName() + "\n" + CoreResUtil
                            .getString("ERR_SECURITY_PRIVILEGES_OVER_NETWORK")),
                            VersionInfo.getAppVersionString(), JOptionPane.WARNING_MESSAGE);
        }
    }


    private void displayProcessorLostCommunicationAlert(Component parent) {
        String msgStr = CoreResUtil.getString("ERR_processorLostCommunication");
        if (parent instanceof Window) {
            SpssAlertOptionPane.showWarningMessageDialog((Window) parent, msgStr, VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane.showWarningMessageDialog((JComponent) parent, msgStr, VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    msgStr, VersionInfo.getAppVersionString(),
                    JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Display Confirm File Exists Alert DDlg.
     *
     * @return boolean True if OK is pressed, false if cancel is pressed.
     */
    private boolean displayConfirmFileExistsAlert(String absolutePath, Component parent) {

        PesFile pesFile = PES_Repository.getPesFile(absolutePath);
        String msg = absolutePath + "\n" ;
        if (pesFile != null) {
            msg += CoreResUtil.getString("ERR_FILE_PES_EXIST_WARNING_MESSAGE");
        }
        else {
            msg += CoreResUtil.getString("ERR_FILE_EXIST_WARNING_MESSAGE");
        }

        boolean isOkSelected = false;
        if (parent instanceof Window) {
            isOkSelected = SpssAlertOptionPane.showConfirmDialog(
                        (Window) parent,
                        msg,
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eWarning,
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION;

        } else if (parent instanceof JComponent) {
            isOkSelected = SpssAlertOptionPane.showConfirmDialog(
                        (JComponent)parent,
                        msg,
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eWarning,
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION;

        } else { // fall back
            int status = JOptionPane.showConfirmDialog(
                    this,
                    msg,
                    VersionInfo.getAppVersionString(), JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE, new javax.swing.ImageIcon(ResUtil.getImageResource("warning_core.png")));   //$NON-NLS-1$
            isOkSelected = (status == JOptionPane.YES_OPTION);
        }

        return isOkSelected;
    }

    /**
     * Display Cannot Create New File Message.
     *
     */
    private void displayCannotCreateFileAlert(String absolutePath, Component parent) {
        String msg = absolutePath + "\n" + CoreResUtil.getString("ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE");
        if (parent instanceof Window) {
            SpssAlertOptionPane.showWarningMessageDialog((Window) parent,
                    msg, VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane.showWarningMessageDialog((JComponent) parent,
                    msg, VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    msg, VersionInfo.getAppVersionString(), JOptionPane.OK_OPTION);
        }
    }

    public static boolean displayConfirmFileInUseAlert(String absolutePath, Component component) {
        String title = CoreResUtil.getString("IDS_FILE_IN_USE_STRING");
        String fileNameWithinAbsolutePath = absolutePath
                .substring(absolutePath.lastIndexOf(File.separatorChar) + 1);
        String msgStr = MessageFormat.format(CoreResUtil.getString("ERR_FILE_IN_USE_WARNING_MESSAGE"),
                fileNameWithinAbsolutePath);
        boolean isYesSelected = false;
        if (component instanceof Window) {
            isYesSelected = SpssAlertOptionPane.showConfirmDialog((Window) component, msgStr, title,
                    SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION;
        } else if (component instanceof JComponent) {
            isYesSelected = SpssAlertOptionPane
                    .showConfirmDialog((JComponent) component, msgStr, title,
                            SpssAlertOptionPane.IconType.eQuestion,
                            SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION;
        } else { // fall back
            isYesSelected = SpssAlertOptionPane.showConfirmDialog(new JFrame(),
                    msgStr, title, SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION;
        }
        return isYesSelected;

    }

    /**
     * Display File Does Not Exist Alert Dltd.
     *
     */
    private void displayFileDoesNotExistAlert(String absolutePath, Component parent) {
        String msg = absolutePath + "\n"
        	+ CoreResUtil.getString("ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE");

        if (parent instanceof Window) {
            SpssAlertOptionPane.showWarningMessageDialog((Window) parent, msg, VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane.showWarningMessageDialog((JComponent) parent, msg, VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    msg, VersionInfo.getAppVersionString(), JOptionPane.PLAIN_MESSAGE, new javax.swing.ImageIcon(ResUtil.getImageResource("warning_core.png"))); //$NON-NLS-1$
        }
    }

    /**
     * Display Folder Does Not Exist Alert.
     *
     */
    private void displayFolderDoesNotExistAlert(String absolutePath, Component parent) {
        String msg = absolutePath + "\n"
        	+ CoreResUtil.getString("ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE");

        if (parent instanceof Window) {
            SpssAlertOptionPane.showWarningMessageDialog((Window) parent, msg, VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane.showWarningMessageDialog((JComponent) parent, msg, VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    msg, VersionInfo.getAppVersionString(), JOptionPane.PLAIN_MESSAGE, new javax.swing.ImageIcon(ResUtil.getImageResource("warning_core.png"))); //$NON-NLS-1$
        }
    }

    /**
     * Display Directory is Read Only Alert.
     *
     */
    private void displayDirectoryReadOnlyAlert(Component parent, boolean isSave) {
        String file = this.getSelectedFile().getPath();
        if (this.getSelectedFile().getParent() != null) {
            file = this.getSelectedFile().getParent();
        }

        String msg;
        if (isSave) {
            msg = String.format(CoreResUtil
                    .getString("ERR_FILE_READ_ONLY_FILE_MESSAGE"), file);
        } else {
            msg = file + "\n" + CoreResUtil.getString("ERR_DIR_READ_ONLY_ERROR_MESSAGE");
        }

        if (parent instanceof Window) {
            SpssAlertOptionPane.showErrorMessageDialog((Window) parent, msg, VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane.showErrorMessageDialog((JComponent) parent, msg, VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    msg, VersionInfo.getAppVersionString(), JOptionPane.OK_OPTION);
        }
    }

    /**
     * Display Windows 7 Library Root Alert.
     *
     */
    private void displayWin7LibraryRootAlert(Component parent) {
        LocalFileSysUtil.getLocalFileSysUtil();

        String msg = CoreResUtil.getString("ERR_WIN7_LIBRARY_ROOT_ERROR_MESSAGE");

        if (parent instanceof Window) {
            SpssAlertOptionPane.showErrorMessageDialog((Window) parent, msg, VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane.showErrorMessageDialog((JComponent) parent, msg, VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    msg, VersionInfo.getAppVersionString(), JOptionPane.OK_OPTION);
        }
    }

    /**
     * Display Windows 7 Library Empty Alert.
     *
     */
    private void displayWin7LibraryEmptyAlert(Component parent) {

        String msg = CoreResUtil.getString("ERR_WIN7_LIBRARY_EMPTY_ERROR_MESSAGE");

        if (parent instanceof Window) {
            SpssAlertOptionPane.showErrorMessageDialog((Window) parent, msg, VersionInfo.getAppVersionString());
        } else if (parent instanceof JComponent) {
            SpssAlertOptionPane.showErrorMessageDialog((JComponent) parent, msg, VersionInfo.getAppVersionString());
        } else { // fall back
            JOptionPane.showMessageDialog(this,
                    msg, VersionInfo.getAppVersionString(), JOptionPane.OK_OPTION);
        }
    }
    /**
     * Display Confirm Bad Encoding Alert DDlg.
     *
     * @return boolean True if OK is pressed, false if cancel is pressed.
     */
    private boolean displayConfirmBadEncodingAlert(Component parent) {
        String title = CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE");
        String msg = CoreResUtil.getString("IDS_SYNTAX_ENCODING_ERROR");
        boolean isOkSelected = false;

        if (parent instanceof Window) {
            isOkSelected = SpssAlertOptionPane.showConfirmDialog(
                    (Window) parent,
                    msg,
                    title,
                    SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION;

        } else if (parent instanceof JComponent) {
            isOkSelected = SpssAlertOptionPane.showConfirmDialog(
                    (JComponent)parent,
                    msg,
                    title,
                    SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION;
        } else { // fall back
            isOkSelected = SpssAlertOptionPane.showConfirmDialog(
                    new JFrame(),
                    msg,
                    title,
                    SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION;
        }

        return isOkSelected;
    }

    /**
     * Checks to see if the open file can be corectly encoded.
     *
     * @param path  Full file path to the open file.
     * @return boolean  true if the file can be encoded, false otherwise.
     */
    private boolean checkEncoding(String path, Component parent) {

        EncodingValidator encValidator = new EncodingValidator(ComponentState.getCurrentCharset());
        if(!encValidator.validateString(path)) {
            // OVERFLOW and an unmappable character get different messages. Any parent that is not
            // a Window is cast to JComponent.
            String msgStr = encValidator.getResult().equals(CoderResult.OVERFLOW)?
            		UIToolResUtil.getString("ERR_STRING_OVERFLOW_MSG"):
            			UIToolResUtil.getString("ERR_STRING_UNMAPPABLE_MSG");

            if (parent instanceof Window) {
                SpssAlertOptionPane.showErrorMessageDialog((Window) parent, msgStr, VersionInfo.getAppVersionString());
            }
            else {
                SpssAlertOptionPane.showErrorMessageDialog((JComponent) parent, msgStr, VersionInfo.getAppVersionString());
            }
            JTextField fileName = null;
            if (getUI() instanceof RefWindowsFileChooserUI) {
            	fileName = this.getRefWindowsFileChooserUI().getFileNameTextField();
            }
            if (fileName != null) {
            	fileName.selectAll();
            	fileName.requestFocus();
            }
            return false;
        }
        return true;
    }

    /**
     * Sets the title of the remote file chooser dialog based on its type and option
     */
    private void setTitle() {
        if(mChooserType.equals(ChooserType.OpenFile)) {
            if(mChooserOption.equals(RemoteFileChooser.ChooserOption.Data)) {
                if(mUseServerFileSystem)
                    setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE"));
                else
                    setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE"));
            } else if(mChooserOption.equals(RemoteFileChooser.ChooserOption.Syntax)) {
                setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE"));
            } else if(mChooserOption.equals(RemoteFileChooser.ChooserOption.Output)) {
                setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE"));
            } else if(mChooserOption.equals(ChooserOption.Script)) {
                setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE"));
            }
        } else
        if(mChooserType.equals(ChooserType.SaveFile)) {
            if(mChooserOption.equals(RemoteFileChooser.ChooserOption.Data)) {
                if(mUseServerFileSystem)
                    setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE"));
                else
                    setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE"));
            } else if(mChooserOption.equals(ChooserOption.Syntax)) {
                setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE"));
            } else if(mChooserOption.equals(ChooserOption.Output)) {
                setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE"));
            } else if(mChooserOption.equals(ChooserOption.Script)) {
                setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE"));
            }
        }
    }

    /**
     * Checks the write permissions of the specified directory.
     *
     * @param fullPath The full path of the folder.
     * @return byte representing the write status of the folder.  Constants have been
     *         defined for 0 = write permission, 1 = no write permission and 2 = invalid
     *         resource was provided.
     */
    private byte canWriteFile(String fullPath) {
        byte writeStatus = WRITE_PERMISSION;
        File newFile = null;

        if(mUseServerFileSystem) {
        	RemoteFileStatus fileStatus = this.getServerFileStatus(fullPath);
            // null means the server could not check the path, for example at the root.
            if(fileStatus == null) {
            	writeStatus = INVALID_RESOURCE;
            }
            else {
            	RemoteFileStatus.FileNodeStatus nodeStatus;

            if(fileStatus.getFilePathIsDirectory()) {
                nodeStatus = fileStatus.getFileStatus();
            }
            else {
                nodeStatus = fileStatus.getParentDirStatus();
            }

                if(nodeStatus == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST) {
                writeStatus = INVALID_RESOURCE;
            }
                else {
            		writeStatus = (nodeStatus == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE)?
                           							WRITE_PERMISSION: NO_WRITE_PERMISSION;
                }
            }
        }
        else
        {
            try {
                FileOutputStream fos = null;
                if(OSInfo.getOSType() == OSInfo.OSType.WIN) {
                    // Create a file object for a file in the directory checking the write permission for
                    newFile = new File(fullPath + "\\spss_dummy");
                    fos = new FileOutputStream(newFile);
                    // make the file hidden on Windows to avoid user confusion
                    Files.setAttribute(newFile.toPath(), "dos:hidden", true, LinkOption.NOFOLLOW_LINKS);
                }
                else {
                    // Create a file object for a file in the directory checking the write permission for
                    newFile = new File(fullPath + File.separator + ".spss_dummy");
                    fos = new FileOutputStream(newFile);
                }
                fos.flush();
                fos.close();
                // Attempt to remove the newFile.  If it can't be removed
                // immediately, then it will be removed at exit.
                if(!newFile.delete()) {
                    newFile.deleteOnExit();
                }
            }
            catch(FileNotFoundException fnfe) {
                writeStatus = NO_WRITE_PERMISSION;
            }
            catch(IOException ioe) {
                writeStatus = INVALID_RESOURCE;
            }
            finally {
                // This runs on every path, so a probe file left behind by a failure is still
                // removed, at the latest on exit.
                if(newFile != null && newFile.exists() && !newFile.delete()) {
                    newFile.deleteOnExit();
                }
            }
        }

        return writeStatus;
    }

    /**
     * Get an instance of the RefWindowsFileChooserUI.
     *
     * @return RefWindowsFileChooserUI
     */
    private RefWindowsFileChooserUI getRefWindowsFileChooserUI() {
        return (RefWindowsFileChooserUI)this.getUI();
    }

    public void setOverwriteAlert(boolean b) {
        mOverwriteAlert = b;
    }

    /**
     * @return directory name from specified File
     */
    public static String getDirectoryName(File file, boolean useServerFileSystem) {
        String fullPath = null;
        fullPath = file.getAbsolutePath();
        if (useServerFileSystem) {
            try {
                fullPath = file.getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return getDirectoryName(fullPath);
    }

    /**
     * @return directory name from specified file name
     */
    public static String getDirectoryName(String fullPath) {
        String dirName = fullPath;
        // Both kinds of separator are taken into account. For example, "/srv/data/a.sav" gives
        // "/srv/data". A separator only at index 0 keeps the whole string.
        int pos = Math.max(fullPath.lastIndexOf(File.separatorChar),
                fullPath.lastIndexOf('/'));
        if (pos > 0) {
            dirName = fullPath.substring(0, pos);
        }
        return dirName;
    }

    private void scan(Container c) {
        int count = c.getComponentCount();
        for (int i = 0; i < count; i++) {
            Component c1 = c.getComponent(i);
            if (c1 instanceof JTextField) {
                JTextField field = (JTextField)c1;
                mFilenamePrompter = new FilenameTextFieldPrompter(
                        field, true);
                mFilenamePrompter.setAssociatedFileChooser(this);
                mFilenamePrompter.setCurrentDirectory(getCurrentDirectory());
            }
            if (c1 instanceof Container) {
                scan((Container)c1);
            }
        }
    }

    public JButton getApproveButton() {
        FileChooserUI ui = this.getUI();
        // The UI supplies the button directly when it can. Otherwise the component tree is
        // searched for the approve text.
        if (ui instanceof RefWindowsFileChooserUI) {
            return ((RefWindowsFileChooserUI)ui).getApproveButton(this);
        }
        String approveButtonText = this.getUI().getApproveButtonText(this);
    	JButton approveButton;
        for (Component c : this.getComponents()) {
            approveButton = searchByText(c, approveButtonText);
            if (approveButton != null) return approveButton;
        }
        return null;
    }

    /**
     * @param c Component, a component to search
     * @param approveButtonText String, the text of a approve or open button to search for
     * @return JButton a button with text 'approveButtonText'
     */
    private JButton searchByText(Component c, String approveButtonText) {
        if (c instanceof JButton) {
            //check if the text is equal to open_Button's text
            JButton button = (JButton)c;
            if (approveButtonText.equals(button.getText())) {
                return button;
            } else {
                return null;
            }
        }
        if (c instanceof Container) {
            Container c1 = (Container)c;
            int count = c1.getComponentCount();
            for (int j = 0; j < count; j++) {
                Component c2 = c1.getComponent(j);
                JButton button = searchByText(c2, approveButtonText);
                if (button != null) return button;
            }
        }
        return null;
    }

    /**
     * helper method to resize the image on the icon
     * @param imageIcon the ImageIcon to be resized
     * @param newWidth absolute width value of the new dimension
     * @param newHeight absolute height value of the new dimension
     * @return imageIcon after resizing
     */
    private ImageIcon resizeImage(ImageIcon imageIcon, int newWidth, int newHeight) {
        Image img = imageIcon.getImage();
        Image newImg = img.getScaledInstance(newWidth, newHeight, java.awt.Image.SCALE_SMOOTH);
        return new ImageIcon(newImg);
    }

    /**
     * @deprecated
     *
     * A convenience function to executes a client file system-based File Chooser dialog to
     * select a Folder.
     *
     *  @param parent parent component if any
     *  @param dialogTitle A String to use as the title of the dialog
     *  @param initialPath A String  that specifies that initial directory to
     *         use.
     *  @param open     True if an "Open" chooser is required, false if save.
     */
    @Deprecated
    public static RemoteFileChooser showClientSelectFolderDialog(Component parent, String dialogTitle, String initialPath, boolean open) {
        RemoteFileChooser fileChooser = null;

        if(open) {
            fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.Generic, initialPath, false);
        } else {
            fileChooser = new RemoteFileChooser.SaveFolderChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.Generic, initialPath, false);
        }

        return RemoteFileChooser.chooseDirectoryFolder(parent, dialogTitle, fileChooser);
    }

    /**
     * @deprecated
     *
     * A convenience function to executes a server file system-based File Chooser dialog to
     * select a Folder.
     *
     *  @param parent parent component if any
     *  @param dialogTitle A String to use as the title of the dialog
     *  @param initialPath A String  that specifies that initial directory to
     *         use.
     *  @param open     True if an "Open" chooser is required, false if save.
     */
    @Deprecated
    public static RemoteFileChooser showServerSelectFolderDialog(Component parent, String dialogTitle, String initialPath, boolean open) {
        RemoteFileChooser fileChooser = null;

        if(open)
            fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.Generic, initialPath, true);
        else
            fileChooser = new RemoteFileChooser.SaveFolderChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.Generic, initialPath, true);

        return RemoteFileChooser.chooseDirectoryFolder(parent, dialogTitle, fileChooser);
    }

    /**
     * Converts the mnemonics back to their initial values (not on Mac).
     */
    public void onDispose() {
        if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
            convertMnemonicKeyValues(false);
        }
    }

    /**
     * Returns the remote file chooser.
     *
     * @param parent
     * @param dialogTitle
     * @param fileChooser
     * @return the chooser if a folder was approved, null otherwise
     */
    private static RemoteFileChooser chooseDirectoryFolder(Component parent, String dialogTitle, RemoteFileChooser fileChooser) {
        // -1 matches neither APPROVE_OPTION nor CANCEL_OPTION, so a missing bundle or an exception
        // returns null.
        int result = -1;
        fileChooser.setDialogTitle(dialogTitle);

        ResourceBundle bundle = CoreResUtil.getBundle(null, null);
        try {
            if(null!=bundle) {
                // The mnemonic is set only when the bundle exists and the OS is not the Mac.
                if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
                      fileChooser.setApproveButtonMnemonic(
                      CoreResUtil
                              .getDlgAccessKey(bundle, "IDK_FILE_FOLDER")
                              .intValue());
                }
                result = fileChooser.showDialog(parent, CoreResUtil.getString("IDS_FILE_FOLDER_TEXT"));

                //Reset the strings for the next time the dialog is used.
                if(fileChooser instanceof RemoteFileChooser.SaveFolderChooser)
                    ((RemoteFileChooser.SaveFolderChooser)fileChooser).resetStrings();
            }
        }
         catch(MissingResourceException e) {
             e.printStackTrace();
         }
        catch (Exception e) {
            e.printStackTrace();
        }

         return result == JFileChooser.APPROVE_OPTION ? fileChooser : null;
    }

    //Extended to add capability to check for escape event triggered from CMD window
    private class RemoteFileDialog extends JDialog {

    private ResizeConstrainer mResizeConstrainer = null;

    public RemoteFileDialog(JDialog parent, String title) {
        super(parent, title, true);
     }

    public RemoteFileDialog(Frame parent, String title) {
        super(parent, title, true);
     }

    @Override
    public void pack() {
        // The listener is detached during pack so the resize caused by pack is not constrained.
        // The larger of the packed and current sizes then becomes the minimum.
        removeComponentListener(mResizeConstrainer);
        super.pack();
        Dimension packedSize = getSizeConstraints();
        Dimension currentSize = getSize();
        currentSize.width  = currentSize.width > packedSize.width ? currentSize.width : packedSize.width;
        currentSize.height = currentSize.height > packedSize.height ? currentSize.height : packedSize.height;
        setSizeConstraints(currentSize);
        addComponentListener(mResizeConstrainer);
    }

    public Dimension getSizeConstraints() {
        if (mResizeConstrainer == null) {
            // A zero minimum places no limit until pack sets a real one.
            mResizeConstrainer = new ResizeConstrainer(this, new Dimension(0,0));
        }
        return mResizeConstrainer.getSizeConstraints();
    }

    public void setSizeConstraints(Dimension size) {
        if (mResizeConstrainer == null) {
            mResizeConstrainer = new ResizeConstrainer(this, size);
        }
        else {
            mResizeConstrainer.setSizeConstraints(size);
        }
    }

    }

    private class ResizeConstrainer extends ComponentAdapter {
        private Component   mComponent = null;
        private Dimension   mSizeConstraints = null;

        public ResizeConstrainer(Component resizableComponent, Dimension constraints) {
            mComponent = resizableComponent;
            // Copies are stored and returned, so callers cannot change the constraint.
            mSizeConstraints = (Dimension)constraints.clone();
        }

        @Override
        public void componentResized(ComponentEvent e) {
            if (mSizeConstraints != null) {
                boolean   sizeChanged = false;
                Dimension myDim = mComponent.getSize();
                // Check both height and width.
                if (myDim.width < mSizeConstraints.width) {
                    myDim.width = mSizeConstraints.width;
                    sizeChanged = true;
                }
                if (myDim.height < mSizeConstraints.height) {
                    myDim.height = mSizeConstraints.height;
                    sizeChanged = true;
                }
                // do the actual resize if needed.
                if (sizeChanged) {
                    mComponent.setSize(myDim);
                }
            }
        }

        public Dimension getSizeConstraints() {
            return (Dimension)mSizeConstraints.clone();
        }

        public void setSizeConstraints(Dimension constraints) {
            mSizeConstraints = (Dimension)constraints.clone();
        }
    }

    // Weak reference property change listener
    private static class WeakPCL implements PropertyChangeListener {
        WeakReference<RemoteFileChooser> jfcRef;

        public WeakPCL(RemoteFileChooser jfc) {
            jfcRef = new WeakReference<RemoteFileChooser>(jfc);
        }

        public void propertyChange(PropertyChangeEvent ev) {
            assert ev.getPropertyName().equals(SHOW_HIDDEN_PROP);
            RemoteFileChooser jfc = jfcRef.get();
            // Once the chooser has been collected, the listener removes itself from the global
            // Toolkit.
            if (jfc == null) {
                // Our JFileChooser is no longer around, so we no longer need to
                // listen for PropertyChangeEvents.
                Toolkit.getDefaultToolkit().removePropertyChangeListener(SHOW_HIDDEN_PROP, this);
            }
            else {
                boolean oldValue = jfc.isFileHidingEnabled();
                jfc.mUseFileHiding = !((Boolean)ev.getNewValue()).booleanValue();
                jfc.firePropertyChange(FILE_HIDING_CHANGED_PROPERTY, oldValue, jfc.mUseFileHiding);
            }
        }
    }

    private class MyAWTKeyEventListener implements AWTEventListener {

        @Override
        public void eventDispatched(AWTEvent event) {
            if (event.getSource() instanceof Component) {
                // Any Escape key event anywhere in the application disposes the dialog and
                // unregisters this listener.
                if ((event instanceof KeyEvent) && (((KeyEvent)event).getKeyCode() == KeyEvent.VK_ESCAPE)) {
                    if(mDialog != null)
                        mDialog.dispose();

                    Toolkit.getDefaultToolkit().removeAWTEventListener(
                        mMyAWTKeyEventListener);
                }
            }
        }

    }

    private static class SaveFolderChooser extends RemoteFileChooser {
        public SaveFolderChooser(ChooserType t, ChooserOption o, String initialPath,  boolean useServRemote) {
            super(t, o, initialPath, useServRemote);
        }

        @Override
        protected void installStrings() {
            super.installStrings();

            // Set up the UIManager String Strings
            UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT"));
            UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT"));
            UIManager.getDefaults().put("FileChooser.fileNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT"));
        }

        /**
         * Make sure the UI string are restored to their defaults
         * for the next time the dialog is summoned.
         */
        public void resetStrings() {
            UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT"));
            UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));
            // The file name label is reset to the folder text, not to the file name text installed
            // for other choosers.
            UIManager.getDefaults().put("FileChooser.fileNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT"));
        }
    }

    private class FileDialogFilter implements FilenameFilter {

        FileFilter[] fileFiltersArray;

        public FileDialogFilter (FileFilter[] fileFiltersArray) {
            this.fileFiltersArray = fileFiltersArray;
        }

        @Override
        public boolean accept(File dir, String name) {
            for (int j=0; j< fileFiltersArray.length; j++) {
                FileFilter fileFilter0= fileFiltersArray[j];

                // In open dialogs, the accept-all filter is skipped when other filters exist, so
                // only the specific extensions are listed.
                boolean askingForAllFiles = RemoteFileChooser.this.getDialogType() == JFileChooser.OPEN_DIALOG ? true : false;

                if (askingForAllFiles) {
                    if (fileFiltersArray.length > 1) {
                        FileFilter allFileFilter = getRefWindowsFileChooserUI().getAcceptAllFileFilter(RemoteFileChooser.this);
                        if (fileFilter0.equals(allFileFilter))  {
                            continue;
                        }
                    }
                }

                // Filters are tested on the bare name, without the directory, so checks that
                // depend on the path see only the name.
                File dummyFile = new File(name);
               if (fileFilter0.accept(dummyFile)) {
                   return true;
               }
            }
            return false;
        }
    }

} // end class RemoteFileChooser
