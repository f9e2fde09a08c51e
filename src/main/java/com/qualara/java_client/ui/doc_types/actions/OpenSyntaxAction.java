/*
 * Lets the user pick a syntax file and opens it as a syntax document, unless a document with the
 * same canonical path is already open. The chosen directory becomes the working directory and the
 * remembered syntax-files path. A repository-backed path is first retrieved to its local cache
 * file. Encrypted files go to a separate opener. Other files are decoded with a charset taken from
 * the chooser's encoding choice, falling back to the current charset name and then ISO-8859-1. A
 * successful open records the repository URI or canonical path in the recently-used list.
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

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.Charset;

public class OpenSyntaxAction extends SpssAction {

	public OpenSyntaxAction() {
		this("file_open_syntax"); //$NON-NLS-1$
	}

	public OpenSyntaxAction(String actionId) {
		super(actionId);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RemoteFileChooser fc = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile, DocType.SYNTAX_DOC);
		// The owning frame is looked up from the parent of the event source, so the source must be
		// a Container or the cast throws.
		int returnVal = fc.showOpenDialog(getFrame(((Container)e.getSource()).getParent()));
        if (returnVal == RemoteFileChooser.APPROVE_OPTION) {
        	/* Set the Working Directory for JVM and GUI */
        	ChangeOSDirectory.changeWorkingDirectory( fc.getCurrentDirectory().getAbsolutePath() );
        	// This is stored under the syntax document type, separately from the OS working
        	// directory set just above.
        	FileLocationsUtil.setFilesDirectoryPath(DocType.SYNTAX_DOC, fc.getCurrentDirectory().getAbsolutePath());
            try {
    			File file = fc.getSelectedFile();
    			// A non-null result marks the path as a repository object; pf stays set and later
    			// selects the URI for the recently-used list.
    			PesFile pf = PES_Repository.getPesFile(file.getAbsolutePath());
    			if (pf != null) {
    				String s = PES_Repository.RetrieveFromPES(pf, fc.isLockSelected());
    				file = pf.getCacheFile();
				// A null cache file means retrieval produced no local copy. The returned text is
				// shown as a warning and nothing is opened.
				if (file == null) {
					SpssAlertOptionPane.showWarningMessageDialog(
							getFrame(((Container)e.getSource()).getParent()),
							s,
							VersionInfo.getAppVersionString());
					return;
				}
    			}
    			// Comparing canonical paths catches the same file reached through different paths;
    			// an already open file is neither reopened nor added to the recently-used list.
    			if (!SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(file.getCanonicalPath())) {
    				ISyntaxDocument syntaxDocument = null;
		            String charSetStr = fc.getEncodingSelection();
		            if (charSetStr == null) {
		            	charSetStr = ComponentState.getCurrentCharsetName();
		            }
	            	// Encrypted files skip all charset handling, so the chooser's encoding
	            	// selection has no effect on them.
	            	if (SyntaxCrypt.isEncrypted(file.getAbsolutePath())) {
	            		syntaxDocument = SyntaxUtil.openEncryptedSyntaxDocument(file);
		            } else {
		            	Charset charset = null;
		            	// The selection is compared with localized labels. The declared-encoding
		            	// label reads the marker stored in the file, using the current charset
		            	// when the file has none.
		            	if (charSetStr.equals(CoreResUtil.getString("IDS_AS_DECLARED_ENCODING"))) { //$NON-NLS-1$
		            		SyntaxEncodingMarkerUtils seu = new SyntaxEncodingMarkerUtils();
		            		charSetStr = seu.getDocumentEncodingMarkerValue(file);
		            		if (charSetStr == null) {
		            			charSetStr = ComponentState.getCurrentCharsetName();
		            		}
		            	} else if (charSetStr.equals(CoreResUtil.getString("IDS_UNICODE_UTF8"))) { //$NON-NLS-1$
		            		charSetStr = "UTF-8"; //$NON-NLS-1$
		            	} else if (charSetStr.equals(CoreResUtil.getString("IDS_UNICODE_UTF16"))) { //$NON-NLS-1$
		            		charSetStr = "UTF-16"; //$NON-NLS-1$
		            	} else if (charSetStr.equals(CoreResUtil.getString("IDS_UNICODE_UTF16BE"))) { //$NON-NLS-1$
		            		charSetStr = "UTF-16BE"; //$NON-NLS-1$
		            	} else if (charSetStr.equals(CoreResUtil.getString("IDS_UNICODE_UTF16LE"))) { //$NON-NLS-1$
		            		charSetStr = "UTF-16LE"; //$NON-NLS-1$
		            	}
		            	try {
		            		// Charset.forName throws subclasses of IllegalArgumentException for
		            		// bad or unsupported names. For example "windows-1252:x" fails and is
		            		// retried as "windows-1252"; idx > 0 skips names that start with a
		            		// colon.
		            		charset = Charset.forName(charSetStr);
		            	} catch (IllegalArgumentException ex) {
		            		// Retry with the part of the name before the ':' suffix
		            		int idx = charSetStr.indexOf(":"); //$NON-NLS-1$
		            		if (idx > 0) {
		            			try {
		            				charset = Charset.forName(charSetStr.substring(0, idx));
		            			} catch (IllegalArgumentException ex2) {
		            				charset = null;
		            			}
		            		}
		            	}
		            	// From here on charset is never null, so the open call below always
		            	// receives a decoder.
		            	if (charset == null) {
		            		charset = Charset.forName("ISO_8859-1"); //$NON-NLS-1$
		            	}
		            	syntaxDocument = SyntaxMgr.getSyntaxMgr().openSyntaxDocument( file , charset);
		            }
		            /* Add File to Most Recently Used list */
		            if( syntaxDocument != null ) {
		            	String filePath;
		            	if( pf != null ) {
		            		// Repository files are recorded by URI rather than by their local
		            		// cache path.
		            		filePath = pf.getUri();
		            	}else{
		            		filePath = file.getCanonicalPath();
		            	}
		            	MRUMgr.getMRUMgr().addOtherDocumentPath( filePath );
		            }
    			}
            }
            catch (Exception ex) {
            	// Any failure, including an IOException from getCanonicalPath, is printed and the
            	// action ends with no message to the user.
            	ex.printStackTrace();
            }
        }
	}
}
