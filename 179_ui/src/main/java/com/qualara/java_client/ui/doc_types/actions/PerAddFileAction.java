/*
 * Copies a local file chosen by the user into the repository. It first makes sure a client login
 * exists: it runs PerConnectAction when the login count is zero and gives up if the count is still
 * zero. It then connects the backend if that has not been done. After a file is picked, a MIME
 * type id is derived from the file's extension and passed to PESBrowser.doStoreSPSSObject, which
 * reports the button the user chose. A REPOSITORY COPY command, plus REPOSITORY ATTRIBUTES when
 * there is secondary syntax, is then either pasted or executed.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.pes.PESBrowser;
import com.qualara.pes.ResultObjectInfo;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Container;

import javax.swing.JFileChooser;

public class PerAddFileAction extends SpssAction
{
	//
	// CONSTRUCTOR(S):
	//
	public PerAddFileAction()
	{
		this("file_per_addfile");
	}

	public PerAddFileAction(final String actionKey)
	{
		super(actionKey);

		configureAction(true);
	}
	//----------------------------------------------------------------------------
	//
	// PUBLIC
	//
	@Override
	public void actionPerformed(java.awt.event.ActionEvent event)
	{
		PESBrowser.setParentFrame(getFrame(((Container)event.getSource()).getParent()));

		// A zero login count starts the connect flow, reusing the same event.
		if (PESBrowser.getLoginCount() == 0)
		{
			(new PerConnectAction()).actionPerformed(event);
		}

		// Checked again because the connect step may have been cancelled or failed, leaving the
		// count at zero.
		if (PESBrowser.getLoginCount() == 0)
		{
			return;
		}

		// connect the backend as well if it is not connected yet
		if (PESBrowser.getLoginCount() > 0 && PerConnectAction.isBackendPESConnected() == false)
		{
			// Runs the backend REPOSITORY CONNECT at most once, since PerConnectAction's static
			// flag records that it has been done.
			PerConnectAction.doBackendPESConnect();
		}

		final String filesDirectoryPath = FileLocationsUtil.getDataFilesDirectoryPath();
		// The chooser starts in the data files folder and is flagged as remote when the data
		// server connection is remote.
		final RemoteFileChooser fopen = new RemoteFileChooser	(	RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.Generic,
				filesDirectoryPath,
				DataServerProxy.getDataProxy().isRemoteConnection()
		);

		fopen.setAcceptAllFileFilterUsed(true);

		if (fopen.showOpenDialog(((Container)event.getSource()).getParent()) != JFileChooser.APPROVE_OPTION)
		{
			return;
		}
		// The full selected path goes into the FILE= clause, while only the bare file name is
		// offered to the repository store dialog.
		final String localFileName = fopen.getSelectedFilePath();

		String filePath = fopen.getSelectedFile().getName();

		// The fallback id is the hashCode of the application/unknown type.
		RepositoryFileType type = RepositoryFileType.getRepositoryFileType("application/unknown");
		int fileTypeMimeId = type.hashCode();

		// iPos > 0 skips names with no dot and names whose only dot comes first. For data.sav the
		// extension is .sav and the filter passed is (*.sav).
		int iPos = filePath.lastIndexOf('.');
		if (iPos > 0)
		{
			// Get the file extension
			String fileExtension = filePath.substring(iPos);

			// If file extension is not found in list, use application/unknown
			int tmpFileTypeCode = PES_Repository.MapFilterToMimeType("(*" + fileExtension + ")");
			// A result of -1 means the extension is not mapped, so the unknown type id is kept.
			if (tmpFileTypeCode != -1)
			{
				fileTypeMimeId = tmpFileTypeCode;
			}
		}

		final ResultObjectInfo res = PESBrowser.doStoreSPSSObject("", filePath, fileTypeMimeId, ComponentState.getCurrentCharsetName(), true);

		boolean showOK = false;
		boolean isPaste = false;
		// A value of -1 means that button was not used. OK takes precedence, so paste is checked
		// only when OK is -1.
		if (res.getWhichOK() != -1)
		{
			showOK = true;
		}
		else if (res.getWhichPaste() != -1)
		{
			isPaste = true;
		}

		if (showOK || isPaste)
		{
			final StringBuffer stringBuffer = new StringBuffer(200);
			stringBuffer.append("\nREPOSITORY COPY\n  FILE=");
			stringBuffer.append(CharacterUtil.smartQuote (localFileName));
			stringBuffer.append("\n  OUTFILE=");
			stringBuffer.append(CharacterUtil.smartQuote (res.getPrimaryPastedSyntax ()));
			stringBuffer.append (".");

			// Adds an attributes command that names the same target, followed directly by the
			// secondary syntax text.
			if (res.getSecondaryPastedSyntax () != null)
			{
				stringBuffer.append("\nREPOSITORY ATTRIBUTES\n  FILE=").append(CharacterUtil.smartQuote (res.getPrimaryPastedSyntax ()));

				stringBuffer.append(res.getSecondaryPastedSyntax ()).append (".");
			}

			// Paste writes the commands into a syntax window; otherwise they are executed at once.
			if (isPaste)
			{
				SyntaxMgr.getSyntaxMgr ().pasteSyntax (stringBuffer.toString ());
			}
			else
			{
				SyntaxMgr.getSyntaxMgr ().executeSyntax (stringBuffer.toString ());
			}
		}
	}
}
//-----------------------------------------------------------------------------
// EOF.
