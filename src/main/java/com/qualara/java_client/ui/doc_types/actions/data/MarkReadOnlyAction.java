package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * An action to mark the underlying data file to read/write or readonly
 * from the action menu's file menu
 *
 */
public class MarkReadOnlyAction
extends SpssAction
{
	/**
	 * Status and file spec from the last check. Both enablement and read-only tests reuse them
	 * until the spec changes.
	 */
	private RemoteFileStatus mRemoteFileStatus = null;
	/**
	 * A value no real file spec should match, so the first check always goes to the file system.
	 * Setting it back forces a new check.
	 */
	private String           mLastFileSpecChecked = "##_old_##"; //$NON-NLS-1$

	public MarkReadOnlyAction()
	{
		this("file_read_only_data"); //$NON-NLS-1$
	}

	public MarkReadOnlyAction(String command)
	{
		super(command);
		configureAction(true);
	}

	@Override
	public void updateMenuText(JMenuItem menuItem)
	{
		SpssFrame sf = getFrame(menuItem.getParent());
		if(!(sf instanceof DataFrame))
		{
			return;
		}

		DataFrame df = (DataFrame)sf;
		ISpssDataSrc dsrc = DataMgr.getDataMgr().getDataSource(df.getDatasetId());
		if(dsrc != null)
		{
			// reset menu item based on the R/W status of the file
			String menuItemName = ResUtil.getString(mActionId);
			// The caption offers the opposite state: read-write when the file is read-only,
			// otherwise the default read-only text.
			boolean isFileReadOnly = isFileReadOnly( dsrc.getFileSpec());
			if(!isFileReadOnly)
			{
				putValue(Action.NAME, menuItemName);
			}
			else
			{
				putValue(Action.NAME, ResUtil.getString("IDS_READ_WRITE")); //$NON-NLS-1$
			}
		}
	}

	@Override
    public boolean getMenuItemEnableStatus(ITopWindow activeDoc)
	{
		if(!(activeDoc instanceof DataFrame))
		{
			return false;
		}

		boolean enabled = false;
		DataFrame df = (DataFrame)activeDoc;
		ISpssDataSrc dsrc = DataMgr.getDataMgr().getDataSource(df.getDatasetId());
		// Only a saved data file can be marked; an empty file spec leaves the item disabled.
		if(dsrc != null && dsrc.getFileSpec().length() > 0) // check for file spec first
		{
			// check the file status
			boolean needsCheck = ( ! mLastFileSpecChecked.equals( dsrc.getFileSpec() ));
			if(needsCheck)
			{
				mLastFileSpecChecked = dsrc.getFileSpec();
				mRemoteFileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile( dsrc.getFileSpec());
				// A failed validation counts as still needing a check, so the item stays disabled.
				needsCheck = mRemoteFileStatus.errorOccurred();
				if(needsCheck) mLastFileSpecChecked = "##_old_##"; //$NON-NLS-1$
			}
			if(needsCheck == false && !mRemoteFileStatus.getFileStatus().equals(RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST))
			{
				enabled = true;
			}
		}

		return enabled;
	}

	@Override
    public void actionPerformed(ActionEvent e)
	{
		SpssFrame sf = getFrame(((Container) e.getSource()).getParent());
		if(!(sf instanceof DataFrame))
		{
			return;
		}

		final DataFrame frame = (DataFrame)sf;
		// Pending cell edits are committed first so the modified flag reflects them.
		frame.commitEdit(); // commit pending edits to the data object model
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(frame.getDatasetId());
		if(dataSrc != null)
		{
			// An unmodified or already read-only file is toggled straight away without asking to
			// save.
			if(!dataSrc.isModified() || isFileReadOnly( dataSrc.getFileSpec())) // if not dirty or RO
			{
				doSyntax(dataSrc);
				// Resets the cached spec because the permissions just changed, so the next status
				// check reads the file system again.
				mLastFileSpecChecked = "##_old_##"; // force update of status //$NON-NLS-1$
			}
			else
			{

				int resultSel = SpssAlertOptionPane.showConfirmDialog(frame,
									    ResUtil.getCommonDlgString("ERR_SAVE_FIRST_MSG"), //$NON-NLS-1$
										VersionInfo.getAppVersionString(),
										SpssAlertOptionPane.IconType.eQuestion,
										SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
				switch(resultSel)
				{
					// Yes saves through a file chooser run later on the event thread; the
					// permissions toggle only follows a successful save.
					case SpssAlertOptionPane.YES_OPTION:  // yes
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								// save only if we actually have something to save
								ICoreDocument coreDoc = frame.getCoreDocument();
								RemoteFileChooser fc = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.SaveFile, frame.docType());
								String docName = coreDoc.getDocName();

								fc.setDialogType(JFileChooser.SAVE_DIALOG); // save dialog
								if(fc.showDialog(frame, null, docName) == RemoteFileChooser.APPROVE_OPTION )
								{
									if ( coreDoc != null )
									{
										try
										{
											File actualFile = fc.getSelectedFile();
											if(coreDoc.saveDocument(actualFile, fc.isPasteSelected()))
											{
												if (frame.docType().equals(DocType.DE_DOC))
												{
													MRUMgr.getMRUMgr().addDataDocumentPath( actualFile.getPath());
												}
												else
												{
													MRUMgr.getMRUMgr().addOtherDocumentPath( actualFile.getCanonicalPath());
												}

												frame.updateToolbarEnableStatus();
												doSyntax(dataSrc);
											}
										}
										catch (IOException ioe)
										{
    										ioe.printStackTrace();
                                        }
									}
								}
							}
						});
						break;

					// No toggles the permissions without saving; cancel or closing the dialog does
					// nothing.
					case SpssAlertOptionPane.NO_OPTION: // No, mark it readonly
						doSyntax(dataSrc);
						mLastFileSpecChecked = "##_old_##"; // force update of status //$NON-NLS-1$
						break;

					default:
						break;
				}
			}
		}
	}

	/**
	 * Generate the PERMISSIONS syntax command and send to processor
	 *
	 * @param dataSrc the data source which maps to a core object.
	 */
	private void doSyntax(ISpssDataSrc dataSrc)
	{
		String file = dataSrc.getFileSpec();
		// Asks for the opposite of the current state, so each call toggles the file between
		// read-only and writable.
		boolean isReadOnly = !isFileReadOnly( file );
		String command = GeneratePermissionsSyntax( file, isReadOnly);

		SyntaxMgr.getSyntaxMgr().executeSyntax(command);
	}

	/**
	 * Creates a syntax string for the Permissions command.
	 *
	 * @param filePath The fully-qualified path to the file in question.
	 * @param readOnly Flag to indicate readonly or writable.
	 *
	 * @return String The syntax string to be executed.
	 */
	private String GeneratePermissionsSyntax(String filePath, boolean readOnly)
	{
		String command;

		// double embedded quotes so the path stays one quoted string
		String quotedPath = (filePath == null) ? null : filePath.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$

		command  = "PERMISSIONS FILE = "; //$NON-NLS-1$
		command += '\'' + quotedPath + '\'';
		command += " /PERMISSIONS ";      //$NON-NLS-1$

		if (readOnly)
		{
			command += "READONLY.";          //$NON-NLS-1$
		}
		else
		{
			command += "WRITEABLE.";         //$NON-NLS-1$
		}

		return(command);
	}

	private boolean isFileReadOnly( String pathSpec )
	{
		boolean needsCheck = ( ! mLastFileSpecChecked.equals( pathSpec ));
		if(needsCheck)
		{
			mLastFileSpecChecked = pathSpec;
			mRemoteFileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile( pathSpec );
			// If validation fails, the file is reported as writable.
			needsCheck = mRemoteFileStatus.errorOccurred();
			if(needsCheck) mLastFileSpecChecked = "##_old_##"; //$NON-NLS-1$
		}
		boolean fileNodeRO = false;
		if(needsCheck == false)
		{
			RemoteFileStatus.FileNodeStatus fileStatus = mRemoteFileStatus.getFileStatus();
			RemoteFileStatus.FileNodeStatus parentDirStatus = mRemoteFileStatus.getParentDirStatus();
			// A read-only parent directory also counts as read-only, even when the file itself is
			// writable.
			if(fileStatus.equals(RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY) || parentDirStatus.equals(RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY) )
			{
				fileNodeRO = true;
			}
		}
		return fileNodeRO;
	}
}
