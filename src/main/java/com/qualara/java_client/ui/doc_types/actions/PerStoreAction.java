/*
 * Stores the current syntax, data or output document into the PES repository. The action is
 * enabled whenever the frame holds a non-empty document. doStoreDialog makes sure a login and
 * back-end connection exist, then shows the store dialog filtered to a MIME type and seeded with
 * the document name. It records the chosen URI, extra attribute syntax and resource attributes in
 * fields and in the repository's URI map. actionPerformed then builds an OUTPUT SAVE or SAVE
 * command, plus an optional REPOSITORY ATTRIBUTES command, to paste or run, or else saves the
 * document directly to the URI.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.StatisticsRepositoryFileType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.pes.util.jaxws.ResourceAttributes;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

public class PerStoreAction extends SpssAction {
	/**
	 * URI chosen by the last store dialog that ended with OK or PASTE.
	 */
	private String mURIName = "";
	/**
	 * Extra attribute syntax from the dialog's secondary pasted syntax; while it is null no
	 * REPOSITORY ATTRIBUTES command is added.
	 */
	private String mPerAttributes = null;
	/**
	 * Resource attributes from the dialog, attached to the PesFile that is registered before a
	 * direct save.
	 */
	private ResourceAttributes mAttributes;

	public PerStoreAction() {
		this("file_per_store");
	}

	public PerStoreAction(String sName) {
		super(sName);
		configureAction(true);
	}

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow iTopWindow) {
		return (iTopWindow.getCoreDocument() != null && !iTopWindow.getCoreDocument().isDocumentEmpty());
	}

	public String GetURIName() {
		return mURIName;
	}

	/** Values returned by doStoreDialog. */
	public static enum DialogResult {
		CANCEL, OK, PASTE
	};

	/**
	 * @param mimeType        MIME type that we want to store as.
	 * @param caption         Initial resource name shown in the dialog box, or null for none.
	 * @param SPSScommand     true if the external caller wants a complete SPSS command.
	 * @return CANCEL, OK or PASTE according to the button the user chose.
	 */
	public DialogResult doStoreDialog(ActionEvent e, int mimeType, String caption, boolean SPSScommand) {
		// A ClassCastException from the frame lookup is only traced, so the dialog still opens
		// when the source is not inside a frame.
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
		// A null caption leaves the initial name empty.
		String initName = "";
		{
			if (null != caption) {
				initName = caption;
			}
		}
		// When a repository exists it is refreshed so the dialog shows current contents.
		Repository repo = PES_Repository.getRepository();
		if (null != repo) {
			repo.refresh();
		}
		String codeName = "";
		// The current charset name is both handed to the browser and later set as the resource's
		// code page, so the two always match.
		codeName = ComponentState.getCurrentCharsetName();
		PESBrowser.setDesignatedFileTypes(StatisticsRepositoryFileType.mapMimeToRepositoryFileType(mimeType));
		ResultObjectInfo result = PESBrowser.doStoreObject("", initName,
				StatisticsRepositoryFileType.matchRepositoryFileType(mimeType), codeName, SPSScommand);
		DialogResult retVal = DialogResult.CANCEL;
		// Any value other than -1 counts as that button being chosen, and OK wins over PASTE; when
		// neither is set, cancel returns before any field or map entry changes.
		if (result.getWhichOK() != -1) {
			retVal = DialogResult.OK;
		} else if (result.getWhichPaste() != -1) {
			retVal = DialogResult.PASTE;
		} else {
			return DialogResult.CANCEL;
		}
		// The PesFile is registered in the URI map with its MIME type, code page and attribute
		// syntax set, before any save or command runs.
		PesFile pesFile = new PesFile(result.getPrimaryPastedSyntax());
		pesFile.setExtendedAttributes(result.getResourceAttributes());
		pesFile.getResourceAtrributes().setMimeType(mimeType);
		pesFile.getResourceAtrributes().setCodePage(codeName);
		mURIName = result.getPrimaryPastedSyntax();
		mPerAttributes = result.getSecondaryPastedSyntax();
		pesFile.setResourceAttributesSyntax(mPerAttributes);
		mAttributes = result.getResourceAttributes();
		PES_Repository.addUriToPesFileMapItem(pesFile);
		return retVal;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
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
		// External callers and syntax frames get no command; data frames (default type 3) and
		// viewer frames keep the flag.
		SPSScommand = !CommandLine.isExternalCaller();
		type = 3; // data
		if (frame instanceof SyntaxFrame) {
			SPSScommand &= false; // Never do syntax into a syntax file.
			type = 0; // syntax
		} else if (frame instanceof ViewerFrame) {
			SPSScommand &= true;
			type = 8; // output
		}
		String docName = null;
		ICoreDocument doc = frame.getCoreDocument();
		// A null document name becomes empty so the dialog always gets a non-null caption.
		docName = doc.getDocName();
		if (docName == null) {
			docName = "";
		}
		DialogResult isOK = doStoreDialog(e, type, docName, SPSScommand);
		if (isOK != DialogResult.CANCEL) {
			if (SPSScommand) {
				StringBuffer sbHead = new StringBuffer();
				if (frame instanceof ViewerFrame) {
					ICoreDocument viewDoc = frame.getCoreDocument();
					assert viewDoc instanceof OutputDocument;
					OutputDocument outDoc = (OutputDocument) viewDoc;
					// For a viewer, OUTPUT SAVE names the document by its unique name and writes
					// it to the URI, quoted by smartQuote.
					sbHead.append("\nOUTPUT SAVE NAME=").append(outDoc.getUniqueDocumentName());
					sbHead.append("\n  OUTFILE=").append(CharacterUtil.smartQuote(mURIName)).append(".");
				} else {
					// For data, SAVE writes the data compressed to the quoted URI.
					sbHead.append("\nSAVE OUTFILE=").append(CharacterUtil.smartQuote(mURIName));
					sbHead.append("\n /COMPRESSED").append(".");
				}
				// The head is copied, so attribute syntax can be appended without changing sbHead.
				StringBuffer sb = new StringBuffer(sbHead);

				// The attribute text is appended as given after FILE= and the quoted URI, then
				// ended with a period.
				if (mPerAttributes != null) {
					sb.append("\nREPOSITORY ATTRIBUTES\n  FILE=");
					sb.append(CharacterUtil.smartQuote(mURIName));
					sb.append(mPerAttributes);
					sb.append(".");
				}
				// PASTE only places the text in a syntax window; nothing is saved.
				if (isOK == DialogResult.PASTE) {
					// Paste into syntax frame.
					SyntaxMgr.getSyntaxMgr().pasteSyntax(sb.toString());
				} else {
					// For a viewer with OK, the command string is not run. A PesFile carrying the
					// dialog's attributes is registered again, and the output document is saved
					// directly to a File built from the URI.
					if (frame instanceof ViewerFrame) {
						ICoreDocument viewDoc = frame.getCoreDocument();
						assert viewDoc instanceof OutputDocument;
						OutputDocument outDoc = (OutputDocument) viewDoc;
						File file = new File(mURIName);
						PesFile pesFile = new PesFile(mURIName);
						pesFile.setExtendedAttributes(mAttributes);
						PES_Repository.addUriToPesFileMapItem(pesFile);
						OutputManager.getOutputManager().saveDocument(outDoc, file, false);
					} else if (frame instanceof DataFrame) {
						// Execute syntax.
						SyntaxMgr.getSyntaxMgr().executeSyntax(sb.toString());
					}
				}
			} else {
				// No Spss command; just write the document to PES.
				File file = null;
				// Reached for syntax frames and for any frame while an external caller is active;
				// the cast throws ClassCastException for any other document type.
				ICoreDocument coreSyntaxDoc = frame.getCoreDocument();
				assert coreSyntaxDoc instanceof SyntaxDocument;
				SyntaxDocument synDoc = (SyntaxDocument) coreSyntaxDoc;
				file = new File(mURIName);
				PesFile pesFile = new PesFile(mURIName);
				pesFile.setExtendedAttributes(mAttributes);
				PES_Repository.addUriToPesFileMapItem(pesFile);
				synDoc.saveDocument(file, false);
			}
		}
	}
}
