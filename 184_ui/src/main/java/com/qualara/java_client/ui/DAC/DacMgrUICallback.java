/*
 * Connects the data access manager to the desktop UI. It lets the user pick a data file, records
 * the choice and the chooser options in the DataAccessContainer, and asks DacMgr which access type
 * fits that file. It then shows the import dialog that suits that type: a password prompt, an
 * Excel range dialog, the text wizard or open-file options. mFrame is the single piece of shared
 * state, used as the parent of every dialog and, for pasting, as the syntax editor. browseForFile
 * must set the data spec and the type before showImportUI or the password dialog can use them.
 */
package com.qualara.java_client.ui.DAC;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback;
import com.qualara.java_client.core.documents.data.data_access.SpssSyntaxDacDescriptor;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacFileType;
import com.qualara.java_client.ui.DAC.excel.SelectRangeDlg;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.base.file.read_text_data.ReadTextDataWizardDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.resources.ResUtil;

import java.io.File;
import java.io.IOException;

import javax.swing.filechooser.FileFilter;

/**
 * This class provides the interface from the Data Access Controller (DacMgr) to the main program.
 * 
 */
public class DacMgrUICallback implements IDataAccessCallback
{
	/**
	 * This is the SpssFrame-derived document that initiated the Data Access Operation.
	 */
	private SpssFrame mFrame = null;

	/**
	 * Construct an <code>DacMgrUICallback</code> instance.
	 * 
	 * @param frame is the SpssFrame document that initiated the Data Access Operation
	 */
	public DacMgrUICallback(SpssFrame frame)
	{
		// The frame becomes the parent window of every dialog shown here; pasteSyntax later casts
		// it to SyntaxFrame.
		mFrame = frame;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback#browseForFile(com.qualara.java_client.core.documents.data.data_access.DataAccessContainer)
	 */
	@Override
	public boolean browseForFile(DataAccessContainer container)
	{
        RemoteFileChooser dlg = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile, DocType.DE_DOC);

        // when opened from the text wizard, preselect the text files filter
        if (container.isOpenTextWizardAction())
        {
        	// Filters are matched by their localized description against the text-files resource
        	// string; if none matches, the chooser keeps its default filter.
        	for (FileFilter fileFilter : dlg.getChoosableFileFilters())
			{
				if (fileFilter.getDescription().equals(CoreResUtil.getString("IDS_TEXT_FILES_FILTER")))
				{
					dlg.setFileFilter(fileFilter);
					break;
				}
			}
        }

        int returnVal = dlg.showOpenDialog(mFrame);

		// 0: the user approved a selection
		if (returnVal == 0)
		{
			// The directory is remembered before any of the checks below, so it is saved even when
			// the revert prompt or the lock prompt later cancels the operation.
			FileLocationsUtil.setDataFilesDirectoryPath(dlg.getCurrentDirectory().getAbsolutePath());
	    	File fileNode = dlg.getSelectedFile();
	    	String specification = null;
	    	try {
	    		// A path with no dot counts as a .sav file; with a dot, only a case-insensitive
	    		// ".sav" does. For example, "survey.SAV" gives true, "report.csv" gives false and
	    		// "mydata" gives true. The search runs over the whole path, so "/my.dir/data"
	    		// yields the extension ".dir/data".
	    		boolean bIsSAVFile = true;
	    		String fileToOpen = fileNode.getAbsolutePath();
	    		if(fileToOpen.lastIndexOf('.') >= 0)
	    		{
	    			bIsSAVFile = false;
	    			String extension = fileToOpen.substring(fileToOpen.lastIndexOf('.'));
	    			if(extension.compareToIgnoreCase(".sav") == 0)
	    				bIsSAVFile = true;
	    		}
	    		
	    		// The already-open and file-lock checks run only when a .sav file is really being
	    		// opened, not when syntax is being pasted.
	    		if(!dlg.isPasteSelected() && bIsSAVFile) {

	    			/* if already open as dataset and the user chose to revert, close that dataset;
	    			 * if the user cancelled, cancel the operation
	    			 */
	    			
	    			String prefix = "";
	    			
	    			String datasetName = null;
	    			// If the file is already open, a revert answer supplies the dataset name to
	    			// close, and cancel returns false without touching the container.
	    			SpssFrameMgr.OpenInfo info = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(fileNode.getAbsolutePath());

	    			if (info.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert)
	    			{
	        			datasetName = info.getDataSetName();
	    			}
	    			else if (info.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel)
	    			{
	    				return false;
	    			}
			
	    			if (datasetName != null && datasetName.length() > 0)
	    			{
	    				// With dataset "DataSet1" this builds "DATASET CLOSE DataSet1.\n", which
	    				// closes the old copy before the file is read again.
	    				String syntax = prefix + "DATASET CLOSE " + datasetName + ".\n";
	    				SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
	    			}

	    			// The lock check runs only when the file is not open as a dataset. If the file
	    			// is writeable but locked, the user must confirm or the browse fails; a
	    			// validation error skips the prompt.
	    			if (info.getDataSetName() == null)
	    			{
			
	    				RemoteFileStatus remoteFileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(fileNode.getAbsolutePath());
			
	    				if (!remoteFileStatus.errorOccurred() && remoteFileStatus.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED)
	    				{
	    					if (!RemoteFileChooser.displayConfirmFileInUseAlert(fileNode.getAbsolutePath(), mFrame))
	    					{
	    						return false;
	    					}
	    				}
	    			}
	    		}
	    		
	    		// A repository entry's URI takes precedence. Server paths stay absolute as chosen,
	    		// while local paths are canonicalized, and only that step can throw IOException.
	    		PesFile pesFile = PES_Repository.getPesFile(fileNode.getAbsolutePath());
	    		if(pesFile == null && dlg.isServerFileSystem())
		    		specification = fileNode.getAbsolutePath();
		    	else if(pesFile == null)
	    			specification = fileNode.getCanonicalPath();
		    	else
		    		specification = pesFile.getUri();
			} catch (IOException e) {
				// Shouldn't ever happen
				e.printStackTrace();
				// Falls back to the path as the chooser returned it.
				specification = fileNode.getPath();
			}

	    	container.setDataSpec(specification);
		    container.setIsPaste(dlg.isPasteSelected());
		    container.setLockFileOnRetrieve(dlg.isLockSelected());
		    container.setMinimizeStringWidths(dlg.getIsMinimizeStringWidths());


		    // The following assume the container was constructed in the context of the way this called is 
		    // called. e.g., this will not override the encoding if called while processing the text wizard
		    // or another dialog which uses a different encoding mechanism

		    if (dlg.isEncodingSelectionEnabled())
		    {
		    	// The chooser's "Local" choice is stored as "Locale"; any other encoding name is
		    	// passed through unchanged.
		    	container.setTextFileEncoding((dlg.getEncodingSelection().equals("Local"))? "Locale" : dlg.getEncodingSelection());
		    } 
		    

		    // The data spec and encoding must be set before this call, because the access type is
		    // determined from the container. A failure with UTF16 encoding reports an encoding
		    // error, and any other failure reports that the file is not of a data type.
		    boolean bOK = DacMgr.getDacMgr().determineDacForSource(container);
		    if (!bOK)
		    {
		    	if (container.getTextFileEncoding().equals("UTF16"))
		    	{
		    		displayDacError(CoreResUtil.getString("ERR_TW_INVALID_ENCODING_ERROR"));
		    	}
		    	else
		    	{
		    		displayDacError(String.format(ResUtil.getString("ERR_FILE_NOT_OF_DATA_TYPE_ERROR"), specification));
		    	}
		    	return false;
		    }
		}
		// Reaching here means the selection was cancelled (false) or approved and its type was
		// found (true).
		return returnVal == 0;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback#showImportUI(com.qualara.java_client.core.documents.data.data_access.DataAccessContainer)
	 */
	@Override
	public boolean showImportUI(DataAccessContainer container)
	{
		// Plain and compressed save files need no dialog. Any type not listed below leaves false,
		// which stops the import.
		boolean bOK = false;

		if (container.getDacType().equals(DacType.DAC_SAV) || container.getDacType().equals(DacType.DAC_ZSAV))
		{
			bOK = true;
		}
		else if (container.getDacType().equals(DacType.DAC_CRYPT_SAV) || container.getDacType().equals(DacType.DAC_CRYPT_ZSAV))
		{
			bOK = doEncryptPasswordDlg(container);
		}
		
		else if (container.getDacType().equals(DacType.DAC_XLS))
		{
			bOK = SelectRangeDlg.runExcelRangeDialog(mFrame, container);
		}
		else if (container.getDacType().equals(DacType.DAC_XLSX))
		{
			bOK = SelectRangeDlg.runExcelXRangeDialog(mFrame, container);
		}
		else if (container.getDacType().equals(DacType.DAC_TXT))
		{
			bOK = ReadTextDataWizardDlg.runReadTextDataDialog(mFrame, container);
		}
		else if (container.getDacType().equals(DacType.DAC_SYNTAX))
		{
			bOK = true;
			// A DAC_SYNTAX container is expected to hold a SpssSyntaxDacDescriptor. Only the Excel
			// XLS, Lotus and SYLK file types show the extra options dialog; the others proceed at
			// once.
			SpssSyntaxDacDescriptor desc = (SpssSyntaxDacDescriptor) container.getDacData();
			SpssSyntaxDacFileType syntaxDacFileType = desc.getDacFileType();
			if (syntaxDacFileType == SpssSyntaxDacFileType.ExcelXLS || syntaxDacFileType == SpssSyntaxDacFileType.LotusWK || syntaxDacFileType == SpssSyntaxDacFileType.SylkFile)
			{
				bOK = OpenFileOptionsDlg.runOpenFileOptionsDlg(mFrame, container);
			}
		}
		return bOK;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback#displayDacError(java.lang.String)
	 */
	@Override
	public void displayDacError(String error)
	{
		// The error dialog is titled with the application version string and parented to the
		// initiating frame.
		SpssAlertOptionPane.showErrorMessageDialog(mFrame, error, VersionInfo.getAppVersionString());
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback#displayFileError(java.lang.String)
	 */
	@Override
	public void displayFileError(String fileSpec)
	{
		// Produces the same message browseForFile shows when no access type fits the file.
		displayDacError(String.format(ResUtil.getString("ERR_FILE_NOT_OF_DATA_TYPE_ERROR"), fileSpec));		
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback#proceedWithNewDataset()
	 */
	@Override
	public boolean proceedWithNewDataset()
	{
		return SpssMgr.getSpssMgr().proceedWithNewDataset();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback#canProcessPasteSyntax()
	 */
	@Override
	public boolean canProcessPasteSyntax()
	{
		// pasteSyntax casts mFrame without checking it, so callers must get true here first.
		return mFrame instanceof SyntaxFrame;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback#pasteSyntax(java.lang.String)
	 */
	@Override
	public void pasteSyntax(String syntax)
	{
	    // When appending rather than pasting at the cursor, an extra newline is added, so "GET
	    // FILE" is pasted as "\n\nGET FILE"; at the cursor it becomes "\nGET FILE".
	    boolean at_cursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
	    if (!at_cursor) 
		syntax = "\n" + syntax;
	    ((SyntaxFrame) mFrame).getSyntaxView().pasteSyntax("\n" + syntax, at_cursor, false);
	}

	/**
	 * Do password entry dialog for encrypted save file
	 * 
	 * @param container the DataAccessContainer instance
	 * 
	 * @return true if processing should continue; otherwise false
	 */
	private boolean doEncryptPasswordDlg(DataAccessContainer container)
	{
		boolean bOK = true;
		
		// The data spec must already be set. Only the bare file name is shown in the prompt.
		File f = new File(container.getDataSpec());
		EncryptionEnterPasswordDlg dlg = new EncryptionEnterPasswordDlg(mFrame, f.getName());
		dlg.setVisible(true);
		// Cancel returns false. OK with a null password returns true but leaves the container's
		// password unset.
		if (!dlg.isOkSelected())
		{
			bOK = false;
		}
		else
		{
			String pwd = dlg.getEncryptFilePassword();
			if (pwd != null)
			{
				PassEncrypt enc = new PassEncrypt();
				// The password is scrambled before it is stored, and the flag set below tells
				// later users of the container that it is not plain text. Both getBytes and new
				// String use the platform default charset.
				byte[] scrambledBytes = enc.encryptPrintableString(pwd.getBytes(), "'\"");
				container.setPassword(new String(scrambledBytes));
				container.setScrambledPassword(true);
			}
		}
		
		return bOK;
	}
}
