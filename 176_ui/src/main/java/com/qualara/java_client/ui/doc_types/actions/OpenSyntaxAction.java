/*
 * Lets the user pick a syntax file and opens it as a syntax document, reusing an existing window
 * when that file is already open. A path that PES_Repository recognises is first fetched to a
 * local cache file, and that cache file is what gets opened. Encrypted files go to SyntaxUtil. Any
 * other file is read with a charset resolved from the chooser's encoding label, in this order: the
 * label, then the current charset, then a charset marker declared in the file, with ISO-8859-1 as
 * the last fallback. Successful opens are added to the recent-documents list.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.Charset;

import javax.swing.JFileChooser;

/**
 * 
 * Class that handles the 'File->Open->Syntax' menu action.  It is a derivative of the SpssAction class.
 * 
 *
 */
public class OpenSyntaxAction extends SpssAction {

	public OpenSyntaxAction() {
		// The no-argument form binds the action to the "file_open_syntax" key.
		this("file_open_syntax");
	}
	
	public OpenSyntaxAction(String actionKey) {
		super(actionKey);
    	configureAction(true);

	}

	/**
	 * Shows the open syntax dialog and opens the selected syntax file.
	 */
	public void actionPerformed(ActionEvent ae) {
		RemoteFileChooser chooser = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile, DocType.SYNTAX_DOC);
		// The dialog is parented on the frame that owns the menu item, and any result other than
		// APPROVE_OPTION ends the action without doing anything.
		int result = chooser.showOpenDialog(getFrame(((Container) ae.getSource()).getParent()));
		if (result == JFileChooser.APPROVE_OPTION) {
			// The process working directory and the remembered syntax folder are both updated
			// before the open is attempted, so they change even when the open later fails.
			ChangeOSDirectory.changeWorkingDirectory(chooser.getCurrentDirectory().getAbsolutePath());
			FileLocationsUtil.setFilesDirectoryPath(DocType.SYNTAX_DOC, chooser.getCurrentDirectory().getAbsolutePath());
	       try {
			File fileName = chooser.getSelectedFile();
			// A non-null PesFile means the file must be retrieved to a local cache before it is
			// read, honouring the chooser's lock option.
			PesFile pesFile = PES_Repository.getPesFile(fileName.getAbsolutePath());
			if (pesFile != null) {
				String errMsg = PES_Repository.RetrieveFromPES(pesFile, chooser.isLockSelected());
				fileName = pesFile.getCacheFile();
				// A null cache file means retrieval failed; the message returned by
				// RetrieveFromPES is shown and nothing is opened.
				if (fileName == null) {
					SpssAlertOptionPane.showWarningMessageDialog(getFrame(((Container) ae.getSource()).getParent()), errMsg, VersionInfo.getAppVersionString());
					return;
				}
			}
			// If currently open (synced by the pes path) open its window instead.
			SpssFrameMgr sMgr = SpssFrameMgr.getSpssFrameMgr();
			// The comparison uses the canonical path of the local or cache file; when a match
			// exists, no document is opened and no milestone is recorded.
			boolean docIsOpen = sMgr.checkForOpenDocument(fileName.getCanonicalPath());
			if (!docIsOpen) {
				ISyntaxDocument doc = null;
				String textEncoding = chooser.getEncodingSelection();  // might be encoding, might be (non-UNI) charset name  

				if (textEncoding == null) {
					// Else use the default format, which is the currently-set charset.
					textEncoding = ComponentState.getCurrentCharsetName();
				}
				// Encrypted files skip the charset resolution below, so the chosen encoding has no
				// effect on them.
				if (SyntaxCrypt.isEncrypted(fileName.getAbsolutePath()) == true) {
					doc = SyntaxUtil.openEncryptedSyntaxDocument(fileName);	
				}
				else {
					Charset theCharset = null;
					// The chooser returns localized labels, which are matched against resource
					// strings and mapped to Java charset names; for example, the UTF-16LE label
					// becomes "UTF-16LE".
					if(textEncoding.equals(CoreResUtil.getString("IDS_AS_DECLARED_ENCODING")))
					{
						// if "As Declared", come up with the right 'as-declared' charset name to use.
						SyntaxEncodingMarkerUtils encUtils = new SyntaxEncodingMarkerUtils();
						String declaredCharsetName = encUtils.getDocumentEncodingMarkerValue(fileName);
						// A file with no declared encoding marker falls back to the current
						// charset.
						if (declaredCharsetName == null) {
							textEncoding = ComponentState.getCurrentCharsetName();
						} else {
							textEncoding = declaredCharsetName;
						}
					} else if (textEncoding.equals(CoreResUtil.getString("IDS_UNICODE_UTF8"))) {
						textEncoding = "UTF-8";
					} else if (textEncoding.equals(CoreResUtil.getString("IDS_UNICODE_UTF16"))) {
						textEncoding = "UTF-16";
					} else if (textEncoding.equals(CoreResUtil.getString("IDS_UNICODE_UTF16BE"))) {
						textEncoding = "UTF-16BE";						
					} else if (textEncoding.equals(CoreResUtil.getString("IDS_UNICODE_UTF16LE"))) {
						textEncoding = "UTF-16LE";												
					}
					
					// At this point, can have a charset name or a Java encoding.
					try {
						// Charset.forName throws IllegalArgumentException subclasses for both
						// illegal and unsupported names, so one catch covers both cases; for
						// example, "UTF-8:extra" fails here and is retried below as "UTF-8".
						theCharset = Charset.forName(textEncoding);
					} catch (IllegalArgumentException ue) {
						// Unknown name: retry with only the part before the first ':'.
						int idx = textEncoding.indexOf(":");
						// With no colon, or a colon in the first position, no retry is made and
						// theCharset stays null.
						if (idx > 0) {
							try {
								theCharset = Charset.forName(textEncoding.substring(0, idx));
							} catch (IllegalArgumentException ue2) {
								theCharset = null;
							}
						}
					}
					if (theCharset == null) {
						// Any name that is still unresolved falls back to ISO-8859-1, so the open
						// goes ahead instead of failing.
						theCharset = Charset.forName("ISO_8859-1");
					}
					
					doc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(fileName, theCharset);
				}
				if (doc != null) {
					// Only add to MRU list if open worked.
					String pathRef = null;
					// Repository files are recorded by their URI rather than their cache path, so
					// the recent-list entry refers back to the repository.
					if (pesFile != null) {
						pathRef = pesFile.getUri();
					} else {
						pathRef = fileName.getCanonicalPath();
					}
						MRUMgr.getMRUMgr().addOtherDocumentPath(pathRef);
				}
			    // The milestone is recorded whenever no window was already open, even if doc came
			    // back null.
			    MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX, mActionId, "UIMilestone");
			}
	      }   catch (Exception e)   {
			// Exceptions from retrieval, path resolution or opening are printed to standard error
			// and end the action without any dialog.
			e.printStackTrace();
	      }
		}
	}
	
}
