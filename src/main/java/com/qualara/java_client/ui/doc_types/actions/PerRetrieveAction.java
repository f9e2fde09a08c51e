/*
 * Retrieves a syntax, data or output resource from the PES repository, choosing the kind by the
 * frame the action came from. doRetrieveDialog makes sure a login and back-end connection exist,
 * then shows the browser's retrieve dialog filtered to a MIME type. It stores the chosen URI and
 * lock flag in fields that actionPerformed reads right after the call. For data and viewer frames,
 * when there is no external caller, it builds an OUTPUT OPEN or GET command and either pastes it
 * or acts on it. Otherwise it downloads the resource to a cache file and opens it as a syntax
 * document.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.StatisticsRepositoryFileType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.repository.client.application.jaxws.Repository;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.Charset;

public class PerRetrieveAction extends SpssAction {
	/**
	 * URI chosen by the last dialog that ended with OK or PASTE; a cancelled dialog leaves the
	 * earlier value in place.
	 */
	private String mURIName = "";
	/**
	 * Lock flag of the chosen resource; it becomes LOCK=YES or LOCK=NO in the command and is
	 * passed along when output is fetched.
	 */
	private boolean mLockEnabled = false;

	public PerRetrieveAction() {
		this("file_per_retrieve");
	}

	public PerRetrieveAction(String sName) {
		super(sName);
		configureAction(true);
	}

	public String GetURIName() {
		return mURIName;
	}

	public boolean isLockEnabled() {
		return mLockEnabled;
	}

	/** Values returned by doRetrieveDialog. */
	public static enum DialogResult {
		CANCEL, OK, PASTE
	};

	/**
	 * @param mimeType        MIME type of the resource we want to retrieve. The dialog box will filter resources with other MIME types.
	 * @param SPSScommand     true if the external caller wants a complete SPSS command.
	 * @return CANCEL, OK or PASTE according to the button the user chose.
	 */
	public DialogResult doRetrieveDialog(ActionEvent e, int mimeType, boolean SPSScommand) {

		// A ClassCastException from the frame lookup is only traced, so a source that is not
		// inside a frame still reaches the dialog, just without a new parent frame.
		try {
			PESBrowser.setParentFrame(getFrame(((Container) e.getSource()).getParent()));
		} catch (ClassCastException ex) { // Thrown if the action's source is not inside an SpssFrame.
			ComponentState.trace("Warning: Unable to get SpssFrame object; processing continues.");
		}
		if (PESBrowser.getLoginCount() == 0) {
			new PerConnectAction().actionPerformed(e);
		}
		if (PESBrowser.getLoginCount() == 0) {
			return DialogResult.CANCEL;
		}
		if (PESBrowser.getLoginCount() > 0 && !PerConnectAction.isBackendPESConnected()) {
			PerConnectAction.doBackendPESConnect();
		}
		// When a repository exists it is refreshed so the dialog lists current contents; a null
		// repository is skipped.
		Repository repo = PES_Repository.getRepository();
		if (null != repo) {
			repo.refresh();
		}
		boolean paste = true;
		boolean limitIt = false;
		// The browser is limited to the repository file types mapped from the MIME type code, and
		// it receives the temp path from preferences.
		PESBrowser.setDesignatedFileTypes(StatisticsRepositoryFileType.mapMimeToRepositoryFileType(mimeType));
		ResultObjectInfo result = PESBrowser.doRetrieveObject(PrefsMgr.getPrefsMgr().getTempPath(),
				StatisticsRepositoryFileType.matchRepositoryFileType(mimeType), true, 0, SPSScommand, paste,
				limitIt);
		DialogResult retVal = DialogResult.CANCEL;
		// Any value other than -1 counts as that button being chosen, and OK wins when both are
		// set; when neither is set the method returns before the fields change.
		if (result.getWhichOK() != -1) {
			retVal = DialogResult.OK;
		} else if (result.getWhichPaste() != -1) {
			retVal = DialogResult.PASTE;
		} else {
			return DialogResult.CANCEL;
		}
		// The URI is taken from the primary pasted syntax, and the lock flag from the resource
		// attributes.
		mURIName = result.getPrimaryPastedSyntax();
		mLockEnabled = result.getResourceAttributes().getResourceLock();
		return retVal;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {

		boolean SPSScommand;
		SpssFrame frame = getFrame(((Container) e.getSource()).getParent());
		PESBrowser.setParentFrame(frame);
		if (PESBrowser.getLoginCount() == 0) {
			new PerConnectAction().actionPerformed(e);
		}
		if (PESBrowser.getLoginCount() == 0) {
			return;
		}
		if (PESBrowser.getLoginCount() > 0 && !PerConnectAction.isBackendPESConnected()) {
			PerConnectAction.doBackendPESConnect();
		}
		int type;
		// External callers never get a command, and neither does a syntax frame; data frames
		// (default type 3) and viewer frames keep the flag.
		SPSScommand = !CommandLine.isExternalCaller();
		type = 3; // data
		if (frame instanceof SyntaxFrame) {
			SPSScommand &= false; // Never do syntax into a syntax file.
			type = 0; // syntax
		} else if (frame instanceof ViewerFrame) {
			SPSScommand &= true;
			type = 8; // output
		}
		DialogResult isOK = doRetrieveDialog(e, type, SPSScommand);
		if (isOK != DialogResult.CANCEL) {
			if (SPSScommand) {
				StringBuffer sb = new StringBuffer();
				if (frame instanceof ViewerFrame) {
					// Example: the URI a'b.spv becomes FILE='a''b.spv', so the apostrophe does not
					// end the quoted string; NAME takes a fresh unique document name.
					sb.append("\nOUTPUT OPEN\n  FILE='").append(escapeQuotes(mURIName));
					sb.append("'\n  NAME=")
							.append(OutputManager.getOutputManager().generateUniqueDocumentName());
					sb.append(" LOCK=").append((mLockEnabled ? "YES" : "NO"));
					sb.append(".\n");
				} else {
					// For data frames, GET loads the file, and DATASET NAME gives it the next free
					// dataset name with its window brought to the front.
					sb.append("\nGET\n  FILE='").append(escapeQuotes(mURIName));
					sb.append("' LOCK=").append((mLockEnabled ? "YES" : "NO"));
					sb.append(".\n");
					sb.append(".\nDATASET NAME ")
							.append(DataDocument.getNextFreeDatasetName());
					sb.append(" WINDOW=FRONT.");
				}
				// PASTE only puts the text into a syntax window; nothing is run or opened.
				if (isOK == DialogResult.PASTE) {
					// Paste into syntax frame.
					SyntaxMgr.getSyntaxMgr().pasteSyntax(sb.toString());
				} else {
					if (frame instanceof ViewerFrame) {
						// Output is not opened through the command. The resource is fetched to a
						// local cache file, honouring the lock flag, and that file is opened
						// directly.
						PesFile pesFile = new PesFile(mURIName);

						String whyNot = PES_Repository.RetrieveFromPES(pesFile, mLockEnabled);
						File file = pesFile.getCacheFile();
						// A missing cache file means the retrieval failed, so the reason it
						// returned is shown as a warning and nothing is opened.
						if (file == null) {
							SpssAlertOptionPane.showWarningMessageDialog(
									getFrame(((Container) e.getSource()).getParent()), whyNot,
									VersionInfo.getAppVersionString());
							return;
						}
						// The URI joins the recently used list only when the document actually
						// opened.
						if (OutputManager.getOutputManager().openDocument(file) != null) {
							MRUMgr.getMRUMgr().addOtherDocumentPath(pesFile.getUri());
						}
					} else if (frame instanceof DataFrame) {
						// Execute syntax.
						SyntaxMgr.getSyntaxMgr().executeSyntax(sb.toString());
					}
				}
			} else {
				// No syntax command; open the document directly.
				PesFile pesFile = new PesFile(mURIName);
				// This path opens the resource as a syntax document, whether it came from a syntax
				// frame or from any frame while an external caller is active.
				String whyNot = PES_Repository.RetrieveFromPES(pesFile);
				File file = pesFile.getCacheFile();
				if (file == null) {
					SpssAlertOptionPane.showWarningMessageDialog(
							getFrame(((Container) e.getSource()).getParent()), whyNot,
							VersionInfo.getAppVersionString());
					return;
				}
				// The resource's code page is used when known; otherwise the current charset is
				// used.
				String codePage = null;
				codePage = pesFile.getMimeCodePage();
				if (codePage == null) {
					codePage = ComponentState.getCurrentCharsetName();
				}
				// Charset.forName throws when the code page name is not a supported charset.
				if (SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, Charset.forName(codePage)) != null) {
					MRUMgr.getMRUMgr().addOtherDocumentPath(pesFile.getUri());
				}
			}
		}
	}

	/** Doubles apostrophes so the name can sit inside a single-quoted syntax string. */
	private static String escapeQuotes(String s) {
		// A null name passes through as null.
		return s == null ? null : s.replace("'", "''");
	}
}
