/*
 * Opens a saved output document chosen in a file chooser, or pastes an equivalent OUTPUT OPEN
 * syntax command instead when the chooser's paste option is set. Files that belong to the document
 * repository are copied to a local cache file before opening, and a document that is already open
 * is not opened a second time. Encrypted files are decrypted with a user-supplied password into a
 * temporary file, and the output manager then opens them with both the original and the temporary
 * file. A successful open is added to the most-recently-used list, which gets the repository URI
 * when there is one.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class OpenOutputAction extends SpssAction
{
	public OpenOutputAction()
	{
		// The no-argument form uses the default action key.
		this("file_open_output");
	}

	public OpenOutputAction(String pKey)
	{
		super(pKey);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent pEvent)
    {
		// instantiate a chooser with an appropriate default path and file type.
		RemoteFileChooser chooser = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile, DocType.OUTPUT_DOC);

		// Any result other than approve leaves everything unchanged.
		int rc = chooser.showOpenDialog(getFrame(((Container)pEvent.getSource()).getParent()));


		if(rc == RemoteFileChooser.APPROVE_OPTION)
		{
			// change the working directory to the selected directory
			ChangeOSDirectory.changeWorkingDirectory(chooser.getCurrentDirectory().getAbsolutePath());

			// update the default path with the selected path.
			FileLocationsUtil.setFilesDirectoryPath(DocType.OUTPUT_DOC, chooser.getCurrentDirectory().getAbsolutePath());

			try
			{
				File	selectedFile = chooser.getSelectedFile();
				// Non-null only when the path belongs to the repository; it decides whether the
				// URI or the local path is used, and whether a LOCK subcommand is added.
				PesFile	pesFile = PES_Repository.getPesFile(selectedFile.getAbsolutePath());

				if(chooser.isPasteSelected())
                {
					// get syntax frame and paste an OUTPUT OPEN command to its view.
					StringBuilder	sb = new StringBuilder();
					// Leading blank lines keep the command apart from existing syntax; the result
					// has the form OUTPUT OPEN, FILE=quoted path NAME=unique name, then optional
					// LOCK and PASSWORD lines, then a period.
					sb.append("\n\nOUTPUT OPEN\n  FILE=");

					if(pesFile != null)
					{
						sb.append(CharacterUtil.smartQuote(pesFile.getUri()));
					}
					else
					{
						sb.append(CharacterUtil.smartQuote(selectedFile.getCanonicalPath()));
					}

					sb.append(" NAME=").append(OutputManager.getOutputManager().generateUniqueDocumentName());

					if(pesFile != null)
					{
						sb.append("\n  LOCK=").append(chooser.isLockSelected() ? "YES" : "NO");
					}

					// Encryption is checked on the selected local path, even for repository files.
					if(OutputCrypt.isEncrypted(selectedFile.getAbsolutePath()))
                    {
						// Encrypted?  Must post a password dialog and allow user to enter Password
						EncryptionEnterPasswordDlg epdlg = new EncryptionEnterPasswordDlg(getFrame(((Container)pEvent.getSource()).getParent()), selectedFile.getName());

						epdlg.setVisible(true);

						if(epdlg.isOkSelected())
                        {
							String    encPassword = epdlg.getEncryptFilePassword();

							// An empty password still pastes the command, only without a PASSWORD
							// line.
							if(encPassword != null && encPassword.length() > 0)
                            {
								// protect str from the dreaded ' / " chars
								PassEncrypt crypt = new PassEncrypt();
								// The pasted command carries the encrypted form of the password,
								// never the typed text.
								byte[] byts = crypt.encryptPrintableString(encPassword.getBytes(), "'\"");

								// Decoded with the platform default charset.
								String encryptedStr = new String(byts);

								sb.append("\n  PASSWORD=").append(CharacterUtil.smartQuote(encryptedStr));
							}
						}
                        else
                        {
							// user canceled
							return;
						}
					}

					// The period ends the syntax command.
					sb.append(".\n");

					// paste command to syntax
					SyntaxFrame	syntaxFrame = (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);

					// Without a designated syntax window the command is built but pasted nowhere.
					if(syntaxFrame != null)
                    {
						boolean pasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
						syntaxFrame.getSyntaxView().pasteSyntax(sb.toString(), pasteAtCursor, false);
					}

					return; // done
				}
				else
                {
					if(pesFile != null)
                    {
						// Success is judged by whether a cache file exists afterwards; the
						// returned message is only shown on failure.
						String errorMsg = PES_Repository.RetrieveFromPES(pesFile, chooser.isLockSelected());

						// update selected file to the cache file
						selectedFile = pesFile.getCacheFile();

						// errors?
						if(selectedFile == null)
                        {
							// error!  present message
							SpssAlertOptionPane.showWarningMessageDialog(getFrame(((Container)pEvent.getSource()).getParent()), errorMsg, VersionInfo.getAppVersionString());

							return; // done

						}
					}
				}

				// Let's not open another frame window if we already have this document open
				if(SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(selectedFile.getCanonicalPath()))
				{
					// An already open document is neither reopened nor added to the recent list
					// again.
					return;
				}

				// Source and temp stay the same file unless decryption below redirects the temp to
				// a decrypted copy.
				File		outputDocSrc = selectedFile;
				String		finalpassword = null;
				File		outputDocTemp = selectedFile;

				if(OutputCrypt.isEncrypted(selectedFile.getAbsolutePath()))
                {
					// Encrypted?  Must post a password dialog and allow user to enter Password
					EncryptionEnterPasswordDlg epdlg = new EncryptionEnterPasswordDlg(getFrame(((Container)pEvent.getSource()).getParent()), selectedFile.getName());

					epdlg.setVisible(true);

					if(epdlg.isOkSelected())
                    {
						// The password may be empty; it goes to decrypt unchanged.
						finalpassword = epdlg.getEncryptFilePassword();
					}
                    else
                    {
						// user canceled
						return;
					}

                    // create a temporary file name to receive the clean output
                    String tempdir = PrefsMgr.getPrefsMgr().getTempPath();
                    String tempfilename = "";
                    try
                    {
                        // Created in the preferences temp directory and removed when the JVM
                        // exits.
                        outputDocTemp = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tempdir));
                        tempfilename = outputDocTemp.getAbsolutePath();
                        outputDocTemp.deleteOnExit();
                    }
                    catch(IOException ioe)
                    {
                        ioe.printStackTrace();
                        // If the temporary file cannot be created, nothing is opened.
                        return;
                    }

					// decrypt with the password provided
					if(!OutputCrypt.decrypt(finalpassword, selectedFile.getCanonicalPath(), tempfilename))
                    {
						// problem
                        Locale en = ComponentState.getSPSSLocale();
						// A failed decrypt, for example from a wrong password, shows this message
						// and stops.
						String msg = CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED");
						msg = String.format(en, msg);

						SpssAlertOptionPane.showErrorMessageDialog(getFrame(((Container)pEvent.getSource()).getParent()), msg, VersionInfo.getAppVersionString());
						return;
					}
				}

				// open document
				IOutputDocument outputDoc = OutputManager.getOutputManager().openDocument(outputDocSrc, outputDocTemp, true);

				// update most-recently-used list (if document was opened)
				if(outputDoc != null)
                {
					// has password?  Update document about its password
					if(finalpassword != null)
                    {
						// Passing the password on lets the opened document keep its encryption.
						outputDoc.setPassword(finalpassword, false);
					}
					// The recent-list path comes from the opened document rather than the chooser
					// selection.
					outputDocSrc = outputDoc.getFileSpec();

					// pes file? override canonical path
					String mruPath;
					// Repository documents are listed by URI, so the recent entry names the
					// repository and not the local cache copy.
					if(pesFile != null)
                    {
						mruPath = pesFile.getUri();
					}
                    else
                    {
						mruPath = outputDocSrc.getCanonicalPath();
					}
					MRUMgr.getMRUMgr().addOtherDocumentPath(mruPath);
				}
			} catch(Exception ex)
			{
				// Any failure, including an IOException from getCanonicalPath, is only printed and
				// the action ends.
				ex.printStackTrace();
			}
		}
	}
}
