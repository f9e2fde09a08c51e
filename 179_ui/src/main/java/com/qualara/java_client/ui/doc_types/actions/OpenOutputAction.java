/*
 * Handles the command that opens an output document. It shows a file chooser set up for output
 * documents and, once the user approves, records the chosen directory as both the process working
 * directory and the remembered output folder. The chosen path is looked up in PES_Repository, and
 * a non-null PesFile makes its URI stand in for the local path. If the chooser's paste option is
 * ticked, an OUTPUT OPEN command is built and pasted into the designated syntax window. Otherwise
 * a repository file is first fetched, then the file is opened in a window unless it is already
 * open, and its location is added to the recently used list.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;
import java.io.File;

import javax.swing.JFileChooser;

public class OpenOutputAction extends SpssAction
{
	//
	// CONSTRUCTOR(S):
	//
	public OpenOutputAction()
	{
		// Uses the default action key; the key-taking constructor binds the same behaviour to
		// another key.
		this("file_open_output");
	}

	public OpenOutputAction(final String actionKey)
	{
		super(actionKey);

		configureAction(true);
	}
	//-----------------------------------------------------------------------------
	//
	// PUBLIC
	//
	@Override
	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		final RemoteFileChooser fopen = DocUtil.getDocTypeFileChooser	(	RemoteFileChooser.ChooserType.OpenFile,
				DocType.OUTPUT_DOC
		);
		// The dialog owner is found from the parent of the event source, so the source must be a
		// Container or the cast throws.
		if (fopen.showOpenDialog(getFrame(((Container)event.getSource()).getParent())) == JFileChooser.APPROVE_OPTION)
		{
			// Both directories are updated before the file is handled, so they change even if
			// opening the file fails later.
			ChangeOSDirectory.changeWorkingDirectory(fopen.getCurrentDirectory().getAbsolutePath());
			FileLocationsUtil.setFilesDirectoryPath	(	DocType.OUTPUT_DOC,
					fopen.getCurrentDirectory().getAbsolutePath()
			);
			try
			{
				File fileSpec = fopen.getSelectedFile();
				// A null result means the path is not a repository file; the branches below choose
				// between the URI and the local canonical path on this.
				PesFile pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());
				if (fopen.isPasteSelected())
				{
					// Builds, for example, OUTPUT OPEN FILE=<quoted path> NAME=<unique name>. The
					// LOCK=YES or LOCK=NO clause is added only for repository files.
					String outputDocument = "\nOUTPUT OPEN\n  FILE=";
					if (pesFile != null)
					{
						outputDocument += CharacterUtil.smartQuote(pesFile.getUri());
					}
					else
					{
						outputDocument += CharacterUtil.smartQuote(fileSpec.getCanonicalPath());
					}
					outputDocument += " NAME=" + OutputManager.getOutputManager().generateUniqueOutputDocumentName();
					if (pesFile != null)
					{
						outputDocument += "\n  LOCK=";
						outputDocument += fopen.isLockSelected() ? "YES" : "NO";
					}
					outputDocument += ".\n";

					// If no syntax window is designated, the built command is silently dropped.
					SyntaxFrame syntaxFrame = (SyntaxFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
					if (syntaxFrame != null)
					{
						boolean pasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
						// The paste-at-cursor preference decides where the text goes in the view,
						// and the extra leading newline keeps it apart from existing text.
						syntaxFrame.getSyntaxView().pasteSyntax("\n" + outputDocument, pasteAtCursor, false);
					}
				}
				else
				{
					if (pesFile != null)
					{
						// Fetches the repository item and honours the lock option; the returned
						// string is used only as the warning text when no cache file results.
						final String outFileAsCanonicalPath = PES_Repository.RetrieveFromPES	(	pesFile,
								fopen.isLockSelected()
						);
						// From here on fileSpec is the local cached copy, so the open check and
						// the open work on a local file.
						fileSpec = pesFile.getCacheFile();
						if (fileSpec == null)
						{
							SpssAlertOptionPane.showWarningMessageDialog	(	getFrame(((Container)event.getSource()).getParent()),
									outFileAsCanonicalPath,
									VersionInfo.getAppVersionString()
							);

							return;
						}
					}
					// Skips opening when a document with the same canonical path is already open.
					if (!SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(fileSpec.getCanonicalPath()))
					{
						final IOutputDocument outputDocument2 = OutputManager.getOutputManager().openDocument	(	fileSpec,
								true // show document in window
						);
						if (outputDocument2 != null)
						{
							// The opened document's own file spec replaces the chosen one; the MRU
							// entry is the repository URI for repository files and the canonical
							// path otherwise.
							fileSpec = outputDocument2.getFileSpec();
							MRUMgr.getMRUMgr().addOtherDocumentPath	(	(pesFile != null)
									? pesFile.getUri()
									: fileSpec.getCanonicalPath()
							);
						}
					}
				}
			}
			catch (Exception e)
			{
				// Any failure here, including I/O errors from getCanonicalPath, is only printed
				// and the user sees no message.
				e.printStackTrace();
			}
		}
	}
}
//-----------------------------------------------------------------------------
// EOF
