/*
 * Opens an entry of the recently used files menu, routed by the data flag and by the path's
 * ending. Data paths go to the data access manager after checks for an already open copy and for a
 * locked file. Other paths are opened as output, workbook, script or syntax documents. Repository
 * paths are first fetched to a local cache file. Encrypted output and workbook files are decrypted
 * to a temp copy after a password prompt. An unreadable file raises a warning and its path is
 * removed from the list. mUpdateMRU, set through updateMRU, decides whether a data path, or a
 * syntax path when workbooks are off, is re-added to the list or removed from it.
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
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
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
import com.qualara.java_client.ui.dialogs.documents.workbook.WorkbookAlertDialog;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/*
 * MRUAction - open files from the "Files Recently Used" menu.
 */
public class MRUAction extends SpssAction {
	
	/**
	 * Decides both the RefFile wrapping for remote connections and the data versus document branch
	 * in openFile.
	 */
	private boolean mIsData = false;
	/**
	 * The path as stored in the list; it is the key for the open-document check and for list
	 * updates, even when a cached repository copy is what gets read.
	 */
	private String mFullPath = null;
	/**
	 * When false, opening removes the path from the list instead of re-adding it.
	 */
	private boolean mUpdateMRU = true;
	
	/**
	 * Builds a labelled menu entry: index 3 with name a.sav gives the label "3 a.sav", and the
	 * full path becomes the tooltip.
	 */
	public MRUAction(int index, String name, String fullPath, boolean isData) {
		super("file_MRUF");
		mIsData = isData;
		mFullPath = fullPath;
		putValue(Action.NAME, String.format("%d %s", index, name));
		putValue(Action.SHORT_DESCRIPTION, fullPath);
		// Mnemonics are set only off Mac and only for indexes below 10; index n maps to key
		// VK_0+n, so index 3 becomes the 3 key.
		if(OSInfo.OSType.MAC != OSInfo.getOSType() && index < 10) {
			putValue(Action.MNEMONIC_KEY, KeyEvent.VK_0+index);
		}
	}
	
	/**
	 * Builds an action with no label, tooltip or mnemonic set; only the path and the data flag are
	 * kept.
	 */
	public MRUAction(String fullPath, boolean isData) {
		super("file_MRUF");
		mIsData = isData;
		mFullPath = fullPath;
    }

	/*
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.
	 * ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		openFile(e);
	}

	/**
	 * A null event is allowed for opening without a menu click, but then no frame is resolved, the
	 * PES step is skipped, and the unreadable-file warning is shown without a parent frame.
	 */
	public void openFile(ActionEvent e) {
		SpssFrame frame = null;

		File f = null;
		// Data paths on a remote connection are wrapped in a RefFile instead of a local File, and
		// canRead below is called on that object.
		if (mIsData && DataServerProxy.getDataProxy().isRemoteConnection()) {
			f = new RefFile(mFullPath);
		} else {
			f = new File(mFullPath);
		}

		if (null != e) {
			Container topContainer = ((Container) e.getSource()).getParent();
			frame = getFrame(topContainer);
			
			// A fetched repository file goes on as its local copy; with no login or a failed
			// fetch nothing is opened.
			f = openPESFile(e, f);
			if (f == null) {
				return;
			}
		}
		
		// A file that cannot be read goes to the final branch, which warns and drops the path from
		// the list.
		if (f.canRead()) {
			if (mIsData) {
				openDataFile();
			}
			else {
				// If this file is already open in another window, switch to it
				if (SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(mFullPath)) {
					return;
				}
				
				// The ending is matched with endsWith against a resource string, so the match is
				// exact and case-sensitive.
				if(mFullPath.endsWith(ResUtil.getCommonDlgString("IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION"))) {
					openOutputFile(frame, f);
				}
				else if(mFullPath.endsWith(ResUtil.getCommonDlgString("IDS_WELCOME_SPWB_FILE_FILTER_EXTENSION"))) {
					if(VersionInfo.workbookEnabled()) {
						try {
							// If this file is already open in another window, switch to it
							String canonicalPath = f.getCanonicalPath();
							// Workbooks are checked again under the canonical path, so a path that
							// reaches the same file through relative parts or links is still
							// matched.
							if (SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(canonicalPath)) {
								return;
							}
							String password = null;
							File outputFile = f;
							// An encrypted workbook needs a confirmed password; cancelling stops
							// with no message.
							if (OutputCrypt.isEncrypted(f.getAbsolutePath())) {
								EncryptionEnterPasswordDlg pswdDlg = new EncryptionEnterPasswordDlg(frame, f.getName());
								pswdDlg.setVisible(true);
								if (!pswdDlg.isOkSelected()) {
									return;
								}
					
								password = pswdDlg.getEncryptFilePassword();
								
								String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
								try {
									// The decrypted copy is a fresh temp file in the preferences
									// temp folder, deleted at JVM exit; tempPath is reused to hold
									// its full path.
									outputFile = PASWFileUtil.createTempFile("decrypt",
											".spwb",
											new File(tempPath));
									tempPath = outputFile.getAbsolutePath();
									outputFile.deleteOnExit();
								} catch (IOException ioe) {
									ioe.printStackTrace();
									return;
								}
								
								// A failed decrypt shows the password error and stops; the temp
								// file stays until exit.
								boolean ok = OutputCrypt.decrypt(password, f.getCanonicalPath(), tempPath);
								if (!ok) {
									SpssAlertOptionPane.showErrorMessageDialog(frame, 
											CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED"), 
											VersionInfo.getAppVersionString());
									return;
								}
							}
							
							// f is the document's own file and outputFile is the copy actually
							// read: the decrypted temp file when encrypted, otherwise f itself.
							IHierarchyDocument outputDoc = HierarchyDocumentManager.getManager().openDocument(f, outputFile, true);
							if (outputDoc != null ) {
								if (password != null) {
									outputDoc.setPassword(password, false);
								}
								File fileSpec2 = outputDoc.getFileSpec();
								if (fileSpec2 != null) {
									String canonical = fileSpec2.getCanonicalPath();
									// The workbook branch adds the canonical path of the opened
									// document's file spec to the list, whatever mUpdateMRU holds.
									MRUMgr.getMRUMgr().addOtherDocumentPath(canonical);
								}
							}
						} catch (IOException ioe) {
							ioe.printStackTrace();
						}
					}
					else {
						// frame is reassigned above, so it is copied to a final variable for the
						// lambda; the alert is posted to the event queue.
						final SpssFrame finalFrame = frame;
						SwingUtilities.invokeLater(() -> new WorkbookAlertDialog(
								finalFrame,
								"Workbook Alert",  // NON-NLS-1$
								CoreResUtil.getString("IDS_WORKBOOK_WARNING_CANNOT_OPEN"),
								null));
					}
				}
				else {
					// A path that ends in neither the output nor the workbook extension is tried
					// as a script first, then as syntax.
					if(isScriptFile(mFullPath)){
						if (VersionInfo.workbookEnabled()){
							IScriptLanguageMgr scriptlangmgr = ScriptLanguageMgr.getInstance();
							// With workbooks enabled, Basic scripts get an alert and are not
							// opened.
							if (scriptlangmgr.isBasicScript(mFullPath)) {
								// Show warning for Basic Script
								final SpssFrame finalFrame = frame;
								SwingUtilities.invokeLater(() -> new WorkbookAlertDialog(
										finalFrame,
										"Workbook Alert",  // NON-NLS-1$
										CoreResUtil.getString("IDS_WORKBOOK_WARNING_NOT_SUPPORT_BASIC"),
										null));
								return;
							}
						}
						
						try {
							ScriptEngine.getScriptEngine().openScript(mFullPath);
						} catch (ScriptingFrameworkException e1) {
							// Script errors are shown as a warning with the exception message;
							// here the frame is looked up from the event source itself, not from
							// its parent.
							SpssAlertOptionPane.showWarningMessageDialog(getFrame((Container) e.getSource()), 
									e1.getMessage(), VersionInfo.getAppVersionString());
						}
					}
					else {
						// Anything without a known script extension is opened as syntax.
						openSyntaxFile(f);
					}
				}
			}
		}
		else {
			// The %s in the message template is replaced with the stored path.
			SpssAlertOptionPane.showWarningMessageDialog(
					null == e ? null : getFrame((Container) e.getSource()), 
					ResUtil.getCommonDlgString(
							"ERR_FILE_NOT_FOUND").replace("%s", 
							mFullPath), 
					VersionInfo.getAppVersionString());
			// The path is removed from whichever list matches the data flag it was opened with.
			if (mIsData) {
				MRUMgr.getMRUMgr().removeDataDocumentPath(mFullPath);
			}
			else {
				MRUMgr.getMRUMgr().removeOtherDocumentPath(mFullPath);
			}
		}
	}
	
	/**
	 * Returns the file to open: the local cache file of a repository path, the given file for any
	 * other path, or null when there is no login or the fetch failed.
	 */
	private File openPESFile(ActionEvent e, File f) {
		// Only repository URIs are handled here; any other path returns f unchanged.
		if(PES_Repository.isPesUri(mFullPath)){
			// With no login, the connect action runs with the same event and the count is read
			// again; a count that is still zero returns null, so nothing opens.
			if(PESBrowser.getLoginCount() == 0) {
				PerConnectAction pca = new PerConnectAction();
				pca.actionPerformed(e);
			}
			if(PESBrowser.getLoginCount() == 0) {
				return null;
			}
			if(PESBrowser.getLoginCount() > 0 && !PerConnectAction.isBackendPESConnected()) {
				// trigger backend PES connection
				PerConnectAction.doBackendPESConnect();
			}
			
			PesFile pesfile = new PesFile(mFullPath);
			// The fetch fills the cache file on success; on failure the returned status text
			// becomes the warning message.
			String pesFileStatus = PES_Repository.RetrieveFromPES(pesfile);
			if (pesfile.getCacheFile() == null){
				SpssAlertOptionPane.showWarningMessageDialog(getFrame(((Container) e.getSource()).getParent()), 
						pesFileStatus, VersionInfo.getAppVersionString());
				return null;
			}
			return pesfile.getCacheFile();
		}
		return f;
	}
	
	private void openDataFile() {
		String dataSetToClose = "";
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Open", "Data");
		String dataRef = null;

		// Asks whether the path is already open. Revert returns the open dataset's name so it can
		// be closed first, cancel stops, and any other answer continues with nothing to close.
		SpssFrameMgr.OpenInfo info = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(mFullPath);
		if(info.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert) {
			dataRef = info.getDataSetName();
		}
		else if(info.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel) {
			return;
		}

		// Close dataset if needed
		if (dataRef != null && dataRef.length() > 0) {
			// For a dataset named D1, this runs the syntax "DATASET CLOSE D1.\n" before the file
			// is opened again.
			dataSetToClose += "DATASET CLOSE " + dataRef + ".\n";
			SyntaxMgr.getSyntaxMgr().executeSyntax(dataSetToClose);
		}

		SpssFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		// check if the data file can be open based on the file system information
		if(info.getDataSetName() == null) {
			RemoteFileStatus fileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(mFullPath);
			if(!fileStatus.errorOccurred()){
				if(RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED == fileStatus.getFileStatus()) {	
					// For a file that is writable but locked, the user must confirm; declining
					// stops before anything is opened.
					if(!RemoteFileChooser.displayConfirmFileInUseAlert(mFullPath, dataFrame)) {
						return;
					}
				}
			}
		}
		DacMgrUICallback uiCallback = new DacMgrUICallback(dataFrame);
		// The open goes through the data access manager, with a callback bound to the designated
		// data window.
		DacMgr.getDacMgr().openRecentData(mFullPath, uiCallback);
		if(mUpdateMRU){
			MRUMgr.getMRUMgr().addDataDocumentPath(mFullPath);
		}
		else {
			MRUMgr.getMRUMgr().removeDataDocumentPath(mFullPath);
		}
	}
	
	/**
	 * Returns the opened document, or null when an encrypted file has no frame, the prompt is
	 * cancelled, the temp file cannot be made or decryption fails.
	 */
	public IHierarchyDocument openOutputFile(JFrame infoFrame, File outputFile) {
		IHierarchyDocument newDoc = null;
		String password = null;
		File inOutputFile = outputFile;
		
		if (OutputCrypt.isEncrypted(outputFile.getAbsolutePath())) {
			
			// Without a frame there is no parent for the password prompt, so an encrypted file is
			// not opened.
			if (null == infoFrame) {
				return newDoc;
			}
			
			EncryptionEnterPasswordDlg pswdDlg = new EncryptionEnterPasswordDlg(infoFrame, outputFile.getName());
			pswdDlg.setVisible(true);
			if (!pswdDlg.isOkSelected()) {
				return newDoc;
			}

			password = pswdDlg.getEncryptFilePassword();
			
			String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			try {
				inOutputFile = PASWFileUtil.createTempFile("decrypt",
						".spv",
						new File(tempPath));
				tempPath = inOutputFile.getAbsolutePath();
				inOutputFile.deleteOnExit();
			} catch (IOException ioe) {
				ioe.printStackTrace();
				return newDoc;
			}
			
			// Decrypts into the temp path from the file's absolute path; on failure the error text
			// is passed through String.format with the app locale and no arguments.
			boolean ok = OutputCrypt.decrypt(password, outputFile.getAbsolutePath(), tempPath);
			if (!ok) {
				SpssAlertOptionPane.showErrorMessageDialog(
						infoFrame, 
						String.format(ComponentState.getSPSSLocale(), 
						CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED")), 
						VersionInfo.getAppVersionString());
				return newDoc;
			}
		}
		// outputFile names the document while inOutputFile is what gets read: the decrypted temp
		// copy, or the same file when not encrypted.
		IHierarchyDocument ouputDoc = HierarchyDocumentManager.getManager().openOutputDocument(outputFile, inOutputFile, true);
		if (ouputDoc != null && password != null) {
			ouputDoc.setPassword(password, false);
		}
		return ouputDoc;
	}
	
	/**
	 * Opens a syntax file in one of two ways. With workbooks enabled, it is imported into a new
	 * workbook window and null is returned. Otherwise it is opened as a syntax document, which is
	 * returned. The charset comes from the file's encoding marker, then from detection, then from
	 * a default.
	 */
	public ISyntaxDocument openSyntaxFile(File syntaxFile) {
		ISyntaxDocument newDoc = null;
		boolean encrypted = false;
		encrypted = SyntaxCrypt.isEncrypted(syntaxFile.getAbsolutePath());
	
		if (VersionInfo.workbookEnabled()) {
			WorkbookFrame frWorkbook = (WorkbookFrame) SpssFrameMgr.getSpssFrameMgr().createNewWorkbookWindow();
			// Encrypted files skip charset handling and use the encrypted import.
			if(encrypted){
				frWorkbook.importEncryptedSyntaxFile(syntaxFile);
			}
			else{	
				SyntaxEncodingMarkerUtils utils = new SyntaxEncodingMarkerUtils();
				// An unknown marker charset is retried with the part before its first colon, e.g.
				// "windows-1252:x" becomes "windows-1252". If that also fails, or there is no
				// colon past position 0, ISO_8859-1 is used.
				String encodingName = utils.getDocumentEncodingMarkerValue(syntaxFile);
				if(encodingName!=null){
					Charset charsetToUse = null;
					try{
						charsetToUse = Charset.forName(encodingName);
					}catch(UnsupportedCharsetException excp){
						int startIndex = encodingName.indexOf(":");
						if(startIndex > 0){
							encodingName = encodingName.substring(0, startIndex);
							// If the shortened name is also unknown, the fallback below is used.
							try{
								charsetToUse = Charset.forName(encodingName);
							}catch(IllegalArgumentException e1){
								charsetToUse = null;
							}
						}
					}
					if(charsetToUse==null){
						charsetToUse = Charset.forName("ISO_8859-1");
					}
					frWorkbook.importSyntaxFile(syntaxFile, charsetToUse,false);
				}
				else{
					String charsetToUse = null;
					try {
						// Without a marker, the encoding is detected from the file stream. A read
						// error or no result falls back to the codepage charset from
						// ComponentState.
						FileInputStream fis = new FileInputStream(syntaxFile);
						charsetToUse = CharacterUtil.getEncoding(fis);
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					if(charsetToUse==null){
						charsetToUse = ComponentState.getCodepageCharsetName();
					}
					frWorkbook.importSyntaxFile(syntaxFile, Charset.forName(charsetToUse),false);
				}
			}
		}
		else {
			if (encrypted) {
				newDoc = SyntaxUtil.openEncryptedSyntaxDocument(syntaxFile);
			}
			else {
				SyntaxEncodingMarkerUtils utils = new SyntaxEncodingMarkerUtils();
				String encodingName = utils.getDocumentEncodingMarkerValue(syntaxFile);
				if(encodingName!=null){
					Charset charsetToUse = null;
					try{
						charsetToUse = Charset.forName(encodingName);
					}catch(UnsupportedCharsetException excp){
						int startIndex = encodingName.indexOf(":");
						if(startIndex > 0){
							encodingName = encodingName.substring(0, startIndex);
							try{
								charsetToUse = Charset.forName(encodingName);
							}catch(IllegalArgumentException e1){
								charsetToUse = null;
							}
						}
					}
					if(charsetToUse==null){
						charsetToUse = Charset.forName("ISO_8859-1");
					}
					newDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(syntaxFile, charsetToUse);
				}
				else{
					// An unmarked file here is opened without a charset argument; no detection
					// step runs in this branch.
					newDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(syntaxFile);
				}
			}
			// Only this branch touches the list; the workbook import leaves it unchanged.
			if(mUpdateMRU){
				MRUMgr.getMRUMgr().addOtherDocumentPath(mFullPath);
			}
			else {
				MRUMgr.getMRUMgr().removeOtherDocumentPath(mFullPath);
			}
		}
		
		return newDoc;
	}
	
	/*
	 * the check is based on the ScriptLanguageList
	 * false, it is not a script file
	 * true, the extension belongs to a known script language
	 */
	private boolean isScriptFile(String fullPath){
		// The extension runs from the last dot in the whole path, so "a.b.sps" gives ".sps" and a
		// path with no dot gives an empty string. A lone dot is never looked up.
		int dotIndex = fullPath.lastIndexOf('.');
		String extention = dotIndex >= 0 ? fullPath.substring(dotIndex).trim() : "";
		IScriptLanguage scriptLang = null;
		
		if(null != extention && !extention.equals("") && extention.length() > 1){ //NON-NLS
			IScriptLanguageMgr scriptLangMgr = ScriptLanguageMgr.getInstance();
			IScriptLanguage defScriptLang = scriptLangMgr.getDefaultLanguage();
			// Every check sets the selected Python version in both the language manager and the
			// script engine to the default language's name, or clears it when the default is not
			// Python.
			if(defScriptLang.isPython()){
				scriptLangMgr.setSelectedPythonVersion(defScriptLang.getLanguageName());
				ScriptEngine.getScriptEngine().setSelectedPythonVersion(defScriptLang.getLanguageName());
			} else {
				scriptLangMgr.setSelectedPythonVersion("");
				ScriptEngine.getScriptEngine().setSelectedPythonVersion("");
			}
			
			// The lookup uses the extension without its dot, e.g. "py" for ".py"; a null result
			// means not a script.
			scriptLang = scriptLangMgr.getLanguageByExtention(extention.substring(1));
		}
		
		return (scriptLang != null);
	}
	
	/**
	 * Affects later opens only: the list update in openDataFile and in the non-workbook syntax
	 * branch.
	 */
	public void updateMRU(boolean update) {
		mUpdateMRU = update;
	}
}
