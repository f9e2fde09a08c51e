/*
 * Opens one recently used file from its stored path, choosing a route by kind. Data files go
 * through DacMgr with checks for an already open or locked copy, repository URIs are fetched to a
 * local cache first, and other files open as output (decrypted with a password when needed), as
 * scripts, or as syntax in a detected encoding. Paths that can't be read produce a warning and are
 * removed from the recent lists. mUpdateMRU, set through updateMRU, decides whether this action
 * edits those lists, and openOutputFile opens an unencrypted output file directly and returns the
 * document.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public class MRUAction extends SpssAction {

    /**
     * Chooses the data route in actionPerformed and which recent list a missing path is removed
     * from.
     */
    private boolean mIsData = false;
    private String mFullPath = null;

    /**
     * Constructor for MRUAction.
     * @param number position in the list
     * @param fileName file name from path
     * @param fullPath full file path
     * @param isData true if data file
     */
    public MRUAction(int number, String fileName, String fullPath, boolean isData) {
        super("file_MRUF");

        mIsData = isData;
        mFullPath = fullPath;

        // The menu text is the position then the file name, e.g. 3 and report.sav give "3
        // report.sav"; the full path becomes the tool tip.
        this.putValue("Name", String.format("%d %s", number, fileName)); // number and file name.
        this.putValue("ShortDescription", fullPath); // full path as a tool tip.

        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // add mnemonic for number, on windows/linux
            if (number < 10) {
                // number + '0' is the character code of the digit, e.g. 3 gives 51, the code of
                // '3'.
                this.putValue("MnemonicKey", number + '0'); // 0 to 9
            }
        }
    }

    /**
     * Sets only the path and kind, with no menu text, tool tip or mnemonic.
     */
    public MRUAction(String fullPath, boolean isData) {
        super("file_MRUF");

        mIsData = isData;
        mFullPath = fullPath;
    }

    public void actionPerformed(ActionEvent event) {
        File theFile;
        // A data path on a remote data-server connection is wrapped in RefFile; every other path
        // becomes a local File.
        if (mIsData && DataServerProxy.getDataProxy().isRemoteConnection()) {
            theFile = new RefFile(mFullPath);
        } else {
            theFile = new File(mFullPath);
        }

        // A repository URI needs a login: with none, the connect action is run, and if the count
        // is still zero the open is abandoned; once logged in, the backend connection is made if
        // it is missing.
        if (PES_Repository.isPesUri(mFullPath)) {
            if (PESBrowser.getLoginCount() == 0) {
                // pop up pes signin
                PerConnectAction perConnectAction = new PerConnectAction();
                perConnectAction.actionPerformed(event);
            }

            if (PESBrowser.getLoginCount() == 0) {
                // still not logged in
                return; // presumably cancel was pressed...
            }

            if (PESBrowser.getLoginCount() > 0) {
                // second time only get Backend
                if (!PerConnectAction.isBackendPESConnected()) {
                    PerConnectAction.doBackendPESConnect();
                }
            }

            // Now Retrieve from the PES URI

            PesFile theRemoteFile = new PesFile(mFullPath);
            // The file is fetched into a cache; a null cache file means the fetch failed, and the
            // returned text is shown as the warning.
            String ret = PES_Repository.RetrieveFromPES(theRemoteFile);

            theFile = theRemoteFile.getCacheFile(); // be sure
            // RetrieveFromPES
            // got the file!
            if (theFile == null) {
                SpssAlertOptionPane.showWarningMessageDialog(
                        getFrame(((Container) event.getSource()).getParent()), ret, VersionInfo.getAppVersionString());
                return;
            }
        }

        if (theFile.canRead()) {
            if (mIsData) {
                // open data in new window
                String datasetName = null;
                String cmd = "";
                // The user's reply about an already open copy decides the path: revert keeps the
                // data set name so that data set is closed first, cancel stops, and other replies
                // open normally.
                SpssFrameMgr.OpenInfo openInfo = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(mFullPath);

                if (openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert) {
                    datasetName = openInfo.getDataSetName();
                } else if (openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel) {
                    return;
                }

                if ((datasetName != null) && (datasetName.length() > 0)) {
                    // For data set DataSet1 this runs "DATASET CLOSE DataSet1." before the file is
                    // reopened.
                    cmd = cmd + "DATASET CLOSE " + datasetName + ".\n";
                    // add this to the revert...
                    SyntaxMgr.getSyntaxMgr().executeSyntax(cmd);
                }

                SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
                SpssFrame targetFrame = mgr.getDesignatedWindow(DocType.DE_DOC);

                // The in-use check runs only when no data set name came back; when the file is
                // writeable but locked, the user must confirm or the open stops.
                if (openInfo.getDataSetName() == null) // no need to prompt if this is a revert operation
                {
                    RemoteFileStatus status = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(this.mFullPath);
                    if (!status.errorOccurred() &&
                        status.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED) {
                        boolean confirmed = RemoteFileChooser.displayConfirmFileInUseAlert(this.mFullPath, targetFrame);
                        if (!confirmed)
                            return;
                    }
                }

                DacMgrUICallback callback = new DacMgrUICallback(targetFrame);
                DacMgr.getDacMgr().openRecentData(mFullPath, callback);
            } else {
                // A true result from checkForOpenDocument ends the action with nothing reopened.
                if (SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(mFullPath)) {
                    return;
                }

                // start prompt for password....
                if (mFullPath.endsWith(ResUtil.getCommonDlgString("IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION")))// output
                // file
                {
                    String password = null;
                    File outputDocs = theFile;

                    // An encrypted output file is decrypted into a temporary decrypt*.spv file in
                    // the temp path that is deleted on exit; a cancelled prompt, a failed temp
                    // file or a wrong password each end the action.
                    if (OutputCrypt.isEncrypted(theFile.getAbsolutePath())) {
                        EncryptionEnterPasswordDlg enterPasswordDlg = new EncryptionEnterPasswordDlg(
                                getFrame(((Container) event.getSource()).getParent()), theFile.getName());
                        enterPasswordDlg.setVisible(true);
                        if (!enterPasswordDlg.isOkSelected()) {
                            return;
                        }

                        password = enterPasswordDlg.getEncryptFilePassword();
                        String tempPath = PrefsMgr.getPrefsMgr().getTempPath();

                        try {
                            outputDocs = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tempPath));
                            tempPath = outputDocs.getAbsolutePath();
                            outputDocs.deleteOnExit();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }

                        boolean decryptSucceeded = OutputCrypt.decrypt(password, theFile.getAbsolutePath(), tempPath);
                        if (false == decryptSucceeded) {
                            String errorMsg = String
                                    .format(ComponentState.getSPSSLocale(), CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED"));
                            SpssAlertOptionPane.showErrorMessageDialog(
                                    getFrame(((Container) event.getSource()).getParent()),
                                    errorMsg,
                                    VersionInfo.getAppVersionString());
                            return;
                        }
                    }

                    // The document is opened from the original file and the readable copy, which
                    // is the same file when not encrypted; the password is stored on the document
                    // only when one was entered.
                    IOutputDocument outputDoc = OutputManager.getOutputManager().openDocument(theFile, outputDocs, null, true);
                    if (outputDoc != null && password != null) {
                        outputDoc.setPassword(password, false);
                    }
                } else if (isScriptFile(mFullPath)) {
                    try {
                        ScriptEngine.getScriptEngine().openScript(mFullPath);
                    } catch (ScriptingFrameworkException e) {
                        SpssAlertOptionPane.showWarningMessageDialog(getFrame((Container) event.getSource()),
                                e.getMessage(),
                                VersionInfo.getAppVersionString());
                    }
                } else {
                    if (SyntaxCrypt.isEncrypted(theFile.getAbsolutePath()))
                        SyntaxUtil.openEncryptedSyntaxDocument(theFile);
                    else {
                        // The syntax file's encoding marker picks the charset; a file without a
                        // marker opens through the overload that takes no charset.
                        SyntaxEncodingMarkerUtils smu = new SyntaxEncodingMarkerUtils();
                        String encodingMarkerValue = smu.getDocumentEncodingMarkerValue(theFile);
                        if (encodingMarkerValue != null) {
                            Charset charset = null;
                            try {
                                charset = Charset.forName(encodingMarkerValue);
                            } catch (UnsupportedCharsetException uce) {
                                // Try to extract the encoding name from the part of the
                                // encoding marker value before the first ':'
                                int index = encodingMarkerValue.indexOf(":");
                                // If the whole marker is not a supported charset, the text before
                                // the first ':' is tried, e.g. "UTF-8:xyz" retries "UTF-8"; a
                                // marker starting with ':' or failing again falls back to
                                // ISO_8859-1.
                                if (index > 0) {
                                    try {
                                        charset = Charset.forName(encodingMarkerValue.substring(0, index));
                                    } catch (IllegalArgumentException e1) {
                                        charset = null;
                                    }
                                }
                            }

                            if (charset == null) {
                                charset = Charset.forName("ISO_8859-1");
                            }
                            SyntaxMgr.getSyntaxMgr().openSyntaxDocument(theFile, charset);
                        } else if (encodingMarkerValue == null)
                            SyntaxMgr.getSyntaxMgr().openSyntaxDocument(theFile);

                    }
                    // Only this syntax route records the path in the recent list within this
                    // method; the output and script routes do not add it here.
                    if (mUpdateMRU)
                        MRUMgr.getMRUMgr().addOtherDocumentPath(mFullPath);
                }
            }
        } else {
            // With a null event the warning has no owner frame; the message replaces %s with the
            // full path.
            SpssAlertOptionPane.showWarningMessageDialog(
                    null == event ? null : getFrame((Container) event.getSource()),
                    ResUtil.getCommonDlgString("ERR_FILE_NOT_FOUND").replace("%s", mFullPath),
                    VersionInfo.getAppVersionString());
            // A missing file is dropped from the data list or the other-documents list, matching
            // the kind it was stored as.
            if (mUpdateMRU) {
                if (mIsData) {
                    MRUMgr.getMRUMgr().removeDataDocumentPath(mFullPath);
                } else {
                    MRUMgr.getMRUMgr().removeOtherDocumentPath(mFullPath);
                }
            }
        }
    }

    /** Whether opening through this action changes the recent files list (off when restoring documents). */
    private boolean mUpdateMRU = true;

    public void updateMRU(boolean updateMRU) {
        mUpdateMRU = updateMRU;
    }

    /**
     * Opens the output document of the file and returns it; null when it can't be opened. An
     * encrypted file needs the password prompt of a user action, so without an event it is not
     * opened.
     */
    public IOutputDocument openOutputFile(ActionEvent e, File f) {
        if (f == null || !f.canRead()) {
            return null;
        }
        // An encrypted file goes through actionPerformed with the event, which works on mFullPath
        // rather than f, and null is returned either way.
        if (OutputCrypt.isEncrypted(f.getAbsolutePath())) {
            if (e != null) {
                actionPerformed(e);
            }
            return null;
        }
        IOutputDocument od = OutputManager.getOutputManager().openDocument(f, f, null, true);
        // The path is added to the recent list only when a document was opened and updates are on.
        if (od != null && mUpdateMRU) {
            MRUMgr.getMRUMgr().addOtherDocumentPath(f.getAbsolutePath());
        }
        return od;
    }

    private boolean isScriptFile(String filename) {
        // Get the extension
        int dotIndex = filename.lastIndexOf('.');
        // The extension starts at the last '.', so "/tmp/run.py" gives ".py" and "py" is looked
        // up; a path with no dot, or ending in a bare dot, is not treated as a script.
        String extension = dotIndex >= 0 ? filename.substring(dotIndex).trim() : "";
        IScriptLanguage scriptLanguage = null;

        if ((extension != null) && (!extension.equals("")) && (extension.length() > 1)) {
            IScriptLanguageMgr scriptLanguageMgr = ScriptLanguageMgr.getInstance();
            IScriptLanguage defaultScriptLanguage = scriptLanguageMgr.getDefaultLanguage();
            // As a side effect, the selected Python version in both the language manager and the
            // script engine is set to the default language's name, or cleared when the default is
            // not Python.
            if (defaultScriptLanguage.isPython()) {
                scriptLanguageMgr.setSelectedPythonVersion(defaultScriptLanguage.getLanguageName());
                ScriptEngine.getScriptEngine().setSelectedPythonVersion(defaultScriptLanguage.getLanguageName());
            } else {
                scriptLanguageMgr.setSelectedPythonVersion("");
                ScriptEngine.getScriptEngine().setSelectedPythonVersion("");
            }
            scriptLanguage = scriptLanguageMgr.getLanguageByExtention(extension.substring(1));
        }
        return scriptLanguage != null;
    }
}
