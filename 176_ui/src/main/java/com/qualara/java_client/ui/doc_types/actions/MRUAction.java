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
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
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
import com.qualara.java_client.ui.SpssMgr;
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

import javax.swing.Action;

/**
 * MRU (most recently used) document action.
 * 
 */
public class MRUAction extends SpssAction {

	/**
	 * Constructs an action for the given document.
	 * 
	 * @param index
	 *            index of the document
	 * @param name
	 *            short file name
	 * @param fullname
	 *            full path and file name
	 * @param bData
	 *            true for a data document, false for an output/syntax document
	 */
	public MRUAction(int index, String name, String fullname, boolean bData) {
		super("file_MRUF");
		mIsData = bData;
		mFullPath = fullname;
		this.putValue(Action.NAME, String.format("%d %s", index, name)); //$NON-NLS-1$
		this.putValue(Action.SHORT_DESCRIPTION, fullname);
		// Mnemonics are set only off Mac, and only for indexes below 10, so each key is a single
		// digit: index 3 gives '0' + 3, the code of the '3' key.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			if (index < 10) {
				this.putValue(Action.MNEMONIC_KEY, '0' + index);
			}
		}		
	}

	/**
	 * Constructs an action for the given document.
	 * 
	 * @param fullname
	 *            full path and file name
	 * @param bData
	 *            true for a data document, false for an output/syntax document
	 */
	public MRUAction(String fullname, boolean bData) {
		super("file_MRUF");
		mIsData = bData;
		mFullPath = fullname;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		openFile(e);
	}

	/**
	 * Open the document that was specified through the constructor.
	 * 
	 */
	public void openFile(ActionEvent e) {
		File file;
		// A data file on a remote server is reached through a RefFile so the path resolves on the
		// server; everything else is a local File.
		if (mIsData && DataServerProxy.getDataProxy().isRemoteConnection()) {
			file = new RefFile(mFullPath);
		} else {
			file = new File(mFullPath);
		}
		// The repository fetch needs the event to find a parent frame, so a null event skips it
		// and goes on with the plain path. A fetched repository file goes on as its local copy.
		if (null != e) {			
			file = openPESFile(e, file);
			if (file == null) {
				return;
			}
		}
		// An unreadable path shows a warning and drops the path from the matching recent list, so
		// the stale entry does not come back. This branch reads e.getSource(), so a null event
		// here throws.
		if (file.canRead()) {
			if (mIsData) {
				openDataFile();
			} else {
				SpssFrameMgr sfm = SpssFrameMgr.getSpssFrameMgr();
				// If the document is already open in a frame, nothing more is done and the recent
				// list is left as it is.
				if (sfm.checkForOpenDocument(mFullPath)) {
					return;
				}
				String voString = ResUtil
						.getCommonDlgString("IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION"); //$NON-NLS-1$
				// Output files are recognised only by the filter extension string. Script
				// extensions are checked next, and anything else opens as syntax.
				if (mFullPath.endsWith(voString)) {
					IOutputDocument od = this.openOutputFile(e, file);
					// see if the recently-saved file is restored AFTER the document is opened.
					// if it is, then set the autorecovery fields as appropriate.
					handleRestoredDocument(file, od);
				} else if (isScriptFile(mFullPath)) {
					try {
						ScriptEngine.getScriptEngine().openScript(mFullPath);
					} catch (ScriptingFrameworkException e1) {
						// A script that fails to open gives a warning in the frame holding the
						// event source.
						SpssFrame frame = getFrame((Container) e.getSource());
						SpssAlertOptionPane.showWarningMessageDialog(frame,	e1.getMessage(), VersionInfo.getAppVersionString());
					}
				} else {
					openSyntaxFile(file);
				}
			}
		} else {
			SpssFrame frame = getFrame((Container) e.getSource());
			SpssAlertOptionPane.showWarningMessageDialog(frame, ResUtil
					.getCommonDlgString("ERR_FILE_NOT_FOUND").replace("%s", //$NON-NLS-1$ //$NON-NLS-2$
							mFullPath), VersionInfo.getAppVersionString());
			if (mIsData) {
				MRUMgr.getMRUMgr().removeDataDocumentPath(mFullPath);
			} else {
				MRUMgr.getMRUMgr().removeOtherDocumentPath(mFullPath);
			}
		}
	}

	// Let the SpssMgr find the restored file info.  If it is found, then
	// apply the autorecovery elements.
	private void handleRestoredDocument(File file, IOutputDocument od)
	{
		// The restored entry is taken out of the manager's store, so a second open of the same
		// file finds nothing to apply.
		SpssMgr mgr = SpssMgr.getSpssMgr();
		AutoRecoveryModel.ARDocumentModel armodel = 
				mgr.removedRestoredFileInfo(file.getAbsolutePath());
		if (null != armodel) {
			String modelName = armodel.getDocumentName();
			// A stored document name wins over the file name; the file name is used only for the
			// trace message.
			if (null != modelName && !modelName.isEmpty()) {
				od.setDocName(modelName);
			} else {
				modelName = armodel.getFileName();
			}
			ComponentState
					.trace1("..AR restored output file " + modelName, 67108864); //$NON-NLS-1$
			String backEndName = armodel.getBackendName();
			if (null != backEndName && !backEndName.isEmpty()) {
				// so that we don't mark it as dirty...
				OutputManager.getOutputManager().setOutputName(od, backEndName);
			}
			String savedPersistName = armodel.getPersistName();
			// A stored persist name means unsaved restored content, so the document is marked
			// modified and points at the saved file name, or at no file if none was stored.
			if (null != savedPersistName && !savedPersistName.isEmpty()) {
				od.setModifiedFlag(true);
				String savedFileName = armodel.getFileName();
				if (null != savedFileName && !savedFileName.isEmpty()) {
					File f = new File(savedFileName);
					od.overrideFileSpec(f);
				} else {
					od.clearFileSpec();
				}
			}
		}
	}

	/**
	 * Returns the file to open: the local cache file of a repository path, the given file for any
	 * other path, or null when there is no login or the fetch failed.
	 */
	private File openPESFile(ActionEvent e, File file) {		
		if (PES_Repository.isPesUri(mFullPath)) {
			// With no repository login a connect is tried first; if there is still no login
			// nothing is opened.
			if (PESBrowser.getLoginCount()==0) {
				new PerConnectAction().actionPerformed(e);
			}		
			if (PESBrowser.getLoginCount()==0) {
				return null;
			} else if (PESBrowser.getLoginCount()>0 && !PerConnectAction.isBackendPESConnected()) {
				PerConnectAction.doBackendPESConnect();
			}
			PesFile pesFile = new PesFile(mFullPath);
			String errMsg = PES_Repository.RetrieveFromPES(pesFile);
			// No cache file means the fetch failed, and errMsg is shown.
			if (pesFile.getCacheFile()==null) {
				SpssFrame frame = getFrame(((Container) e.getSource()).getParent());
				SpssAlertOptionPane.showWarningMessageDialog(frame, errMsg, VersionInfo.getAppVersionString());
				return null;
			}
			return pesFile.getCacheFile();
		} 		
		return file;
	}
	
	private void openDataFile() {
		String dbgCmds = ""; //$NON-NLS-1$
		String closeDataset = null;
		SpssFrameMgr.OpenInfo oInfo = SpssFrameMgr.getSpssFrameMgr()
				.checkForSaveFileAlreadyOpen(mFullPath);
		// Revert closes the open dataset of that name by syntax before reopening; cancel stops
		// with no change to the recent list.
		if (oInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert) {
			closeDataset = oInfo.getDataSetName();
		} else if (oInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel) {
			return;
		}
		if (closeDataset != null && closeDataset.length() > 0) {
			String sCmd = dbgCmds + "DATASET CLOSE " + closeDataset + ".\n"; //$NON-NLS-1$ //$NON-NLS-2$
			SyntaxMgr.getSyntaxMgr().executeSyntax(sCmd);
		}
		// bind this request to a datawindow and use its callback object
		SpssFrame sf = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(
				DocType.DE_DOC);

		// The lock check runs only when the file is not already open as a dataset, so a reverted
		// reopen is never stopped by its own lock.
		if (oInfo.getDataSetName() == null) {
			// now we can check it, file not yet opened
			RemoteFileStatus status = RemoteFileSysUtil.getRemoteFileSysUtil()
					.validateFile(mFullPath);
			boolean allowOpen = true;
			if (!status.errorOccurred()) {
				if ((status.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED)) {
					// file is in use.
					allowOpen = RemoteFileChooser
							.displayConfirmFileInUseAlert(mFullPath, sf);
				}
			}
			if (allowOpen == false) {
				return;
			}
		}
		DacMgrUICallback dacMgrUICbk = new DacMgrUICallback(sf);
		// Single open interface should pass along the callback - they have
		// their own validation routines.
		DacMgr dm = DacMgr.getDacMgr();
		dm.openRecentData(mFullPath, dacMgrUICbk);
		// mUpdateMRU decides whether a successful open adds the path to, or removes it from, the
		// data recent list.
		if (mUpdateMRU) {
			MRUMgr.getMRUMgr().addDataDocumentPath(mFullPath);
		} else {
			MRUMgr.getMRUMgr().removeDataDocumentPath(mFullPath);
		}
	}

	/**
	 * Open the output document that was specified through the constructor.
	 *
	 * @param e the triggering event, or null
	 * @param f the file to open
	 */
	public IOutputDocument openOutputFile(ActionEvent e, File f) {
		IOutputDocument returnDoc = null;
		String password = null;
		File fileToOpen = f;
		// Encrypted output needs a password dialog, so with a null event it returns null and opens
		// nothing.
		if (OutputCrypt.isEncrypted(f.getAbsolutePath())) {
			if (null == e) {
				return returnDoc;
			}
			EncryptionEnterPasswordDlg dlg = new EncryptionEnterPasswordDlg(
					getFrame(((Container) e.getSource()).getParent()),
					f.getName());
			dlg.setVisible(true);
			if (dlg.isOkSelected()) {
				password = dlg.getEncryptFilePassword();
				String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
				String newFileName;
				try {
					// The decrypted copy goes to a temp file that is removed on exit. The original
					// file f is still passed as the document's file spec, so saves target the
					// original path.
					fileToOpen = PASWFileUtil.createTempFile("decrypt", ".spv",  //$NON-NLS-1$ //$NON-NLS-2$
							new File(tempPath));
					newFileName = fileToOpen.getAbsolutePath();
					fileToOpen.deleteOnExit();
				} catch (IOException e1) {
					e1.printStackTrace();
					return returnDoc;
				}
				boolean decrypted = OutputCrypt.decrypt(password, f.getAbsolutePath(),
						newFileName);
				if (decrypted == false) {
					String msg = String.format(
							ComponentState.getSPSSLocale(),
							CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED")); //$NON-NLS-1$
					SpssAlertOptionPane.showErrorMessageDialog(getFrame(((Container) e.getSource())
							.getParent()), msg, VersionInfo.getAppVersionString());
					return returnDoc;
				}
			} else {
				return returnDoc; // didn't give a password, so return null;
			}

		}
		IOutputDocument od = OutputManager.getOutputManager().openDocument(f,
				fileToOpen, null, true);
		if (od != null && password != null) {
			// The password is kept on the document only when a decrypt happened.
			od.setPassword(password, false);
		}
		return od;
	}

	/**
	 * Open the syntax document that was specified through the constructor.
	 * 
	 */
	public ISyntaxDocument openSyntaxFile(File f) {
		ISyntaxDocument sd = null;
		if (SyntaxCrypt.isEncrypted(f.getAbsolutePath())) {
			sd = SyntaxUtil.openEncryptedSyntaxDocument(f);
		} else {
			Charset encoding = null;

			SyntaxEncodingMarkerUtils utils = new SyntaxEncodingMarkerUtils();
			String encodingMarker = utils.getDocumentEncodingMarkerValue(f);
			if (encodingMarker != null) {

				try {
					// The marker is tried as a charset name first. If that fails, the text before
					// the first colon is tried, and a colon at index 0 is ignored.
					encoding = Charset.forName(encodingMarker);
				} catch (UnsupportedCharsetException e) {
					// If we have a "code page number or name, separated by a
					// colon"
					// use the code page/name
					int firstIndexOfColon = encodingMarker.indexOf(":"); //$NON-NLS-1$
					String encodingLabel = null;
					if (firstIndexOfColon > 0) {
						encodingLabel = encodingMarker.substring(0,
								firstIndexOfColon);
						// An unsupported or invalid label here leaves encoding null, so the
						// fallback below is used.
						try {
							encoding = Charset.forName(encodingLabel);
						} catch (IllegalArgumentException e1) {
							encoding = null;
						}
					}
				}

				// ISO_8859-1 is the fallback when no charset could be resolved.
				if (encoding == null) {
					// the encoding is not supported or valid so just use ANSI
					// for
					// now
					encoding = Charset.forName("ISO_8859-1"); //$NON-NLS-1$
				}
				sd = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(f, encoding);
			} else {
				sd = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(f);
			}
		}

		if (mUpdateMRU) {
			MRUMgr.getMRUMgr().addOtherDocumentPath(mFullPath);
		} else {
			MRUMgr.getMRUMgr().removeOtherDocumentPath(mFullPath);
		}
		return sd;
	}

	private boolean mIsData = false;

	private String mFullPath = null;

	private boolean mUpdateMRU = true;

	/**
	 * Check this is a script file
	 * 
	 * @param file path of the file
	 * @return true if the file extension belongs to a script language
	 */
	private boolean isScriptFile(String file) {
		// check file extention to decide
		int edx = file.lastIndexOf('.');
		// The extension keeps its dot, for example ".py", and a bare "." is rejected by the length
		// check below.
		String ext = edx >= 0 ? file.substring(edx).trim() : ""; //$NON-NLS-1$
		IScriptLanguage scriptLanguage = null;
		boolean isValidScript = false;
		if (ext != null && !ext.equals("") && ext.length() > 1) { //$NON-NLS-1$
			IScriptLanguageMgr scriptLanguagesMgr = ScriptLanguageMgr
					.getInstance();
			// update the selected python version with the default one
			IScriptLanguage defaultLanguage = scriptLanguagesMgr
					.getDefaultLanguage();
			// This also resets the selected Python version in both managers to the default
			// language, a side effect of every extension check.
			if (defaultLanguage.isPython()) {
				scriptLanguagesMgr.setSelectedPythonVersion(defaultLanguage
						.getLanguageName());
				ScriptEngine.getScriptEngine().setSelectedPythonVersion(
						defaultLanguage.getLanguageName());
			} else {
				scriptLanguagesMgr.setSelectedPythonVersion(""); //$NON-NLS-1$
				ScriptEngine.getScriptEngine().setSelectedPythonVersion(""); //$NON-NLS-1$
			}
			scriptLanguage = scriptLanguagesMgr
					.getLanguageByExtention(ext.substring(1));
		}
		isValidScript = (scriptLanguage != null);
		return isValidScript;
	}

	/**
	 * @param updateMRU set to false to remove the document from the MRU list, true to add it.
	 */
	public void updateMRU(boolean updateMRU) {
		mUpdateMRU = updateMRU;
	}
}
