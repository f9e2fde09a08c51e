/*
 * Supplies the Swing side of data access for one frame: choosing a data file, running the import
 * dialog for its format, reporting errors and pasting generated syntax into a syntax editor.
 * browseForFile fills a DataAccessContainer with the chosen path and chooser options, then asks
 * DacMgr to pick an access type. showImportUI branches on that type to the matching range, text
 * wizard or options dialog. The frame given to the constructor is the parent of the dialogs opened
 * here and decides whether syntax can be pasted.
 */
package com.qualara.java_client.ui.DAC;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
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

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * <code>DacMgrUICallback</code> implements UI specific stuff for DacMgr
 */
public class DacMgrUICallback implements IDataAccessCallback {
	
	/**
	 * Owning frame, used as the dialog parent; pasteSyntax casts it to SyntaxFrame, so it is only
	 * valid there when canProcessPasteSyntax is true.
	 */
	private SpssFrame mFrame = null;
	
	/**
	 * Constructor 
	 */
	public DacMgrUICallback(SpssFrame frame)
	{
		mFrame = frame;
	}

	
	/**
	 * browseForFile show the open file dialog
	 * @param dac - the dac container to populate
	 * @return boolean true - if file chosen, false - if cancelled 
	 */
	public boolean browseForFile(DataAccessContainer dac)
	{
		RemoteFileChooser fopenDialog = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile, DocType.DE_DOC);

		// For the text wizard action, preselect the filter whose description matches the text
		// files resource string; if none matches, the chooser keeps its default filter.
		if(dac.isOpenTextWizardAction())
		{
			for(FileFilter possFilter :fopenDialog.getChoosableFileFilters())
			{ // get the description of each filter
                String description = possFilter.getDescription();
                if (description.equals(CoreResUtil.getString("IDS_TEXT_FILES_FILTER"))) {
                    fopenDialog.setFileFilter(possFilter);
                    break;
                }
			}
		}
		// Only filled in when the user approves a file.
		String dataSpecStr = "";
		
		int result = fopenDialog.showOpenDialog(mFrame);

		if (result == JFileChooser.APPROVE_OPTION) {
			String targetDSName = null;
			// Save data directory folder to preferences
			FileLocationsUtil.setDataFilesDirectoryPath(fopenDialog.getCurrentDirectory().getAbsolutePath());
			
			File selFile = fopenDialog.getSelectedFile();
			
			try {
				// A name with no dot counts as a .sav file; a name with a dot counts only if the
				// text after the last dot equals ".sav" ignoring case, so "survey.SAV" is true and
				// "data.csv" is false.
				boolean isSavFile = true;
				String fileName = selFile.getAbsolutePath();
				if (fileName.lastIndexOf('.') >= 0) {
					isSavFile = false;
					String fileExt = fileName.substring(fileName.lastIndexOf('.'));
					if (fileExt.compareToIgnoreCase(".sav") == 0) {
						isSavFile = true;
					}
				}
				
				// The already-open and lock checks run only for .sav files that are opened
				// directly, not pasted.
				if (!fopenDialog.isPasteSelected() && isSavFile) {
					String syntax = "";
					
					SpssFrameMgr.OpenInfo openInfo = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(selFile.getAbsolutePath());

					// On revert, the open dataset's name is kept so it can be closed before
					// reopening; on cancel, the method returns before dac is touched.
					if (openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert) {
						targetDSName = openInfo.getDataSetName();
					} else if (openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel) {
						return false;
					}
					
					// The DATASET CLOSE command runs at once, before the new open is even set up.
					if (targetDSName != null && targetDSName.length() > 0) {
						syntax += "DATASET CLOSE " + targetDSName + ".\n";
						SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
					}
					// The lock check runs only when the file is not already open as a dataset; if
					// validation itself fails, no prompt is shown and the open goes on.
					if (openInfo.getDataSetName() == null) {
						//	check if file is locked
						RemoteFileStatus rfs = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(selFile.getAbsolutePath());
						if (!rfs.errorOccurred()) {
							if (rfs.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED) {
								if (!RemoteFileChooser.displayConfirmFileInUseAlert(selFile.getAbsolutePath(), mFrame)) {
									return false;
								}
							}
						}
					}
				}
	
				// Repository files are identified by their URI; otherwise server paths are used as
				// given and local paths are canonicalized.
				PesFile pesFile = PES_Repository.getPesFile(selFile.getAbsolutePath());
				
				if (pesFile == null) {
					if (fopenDialog.isServerFileSystem()) {
						dataSpecStr = selFile.getAbsolutePath();
					} else {
						dataSpecStr = selFile.getCanonicalPath();
					}
				} else {
					dataSpecStr = pesFile.getUri(); 
				}
			} catch (IOException e) {
				// If building the path throws, fall back to the path exactly as chosen.
				e.printStackTrace();
				dataSpecStr = selFile.getPath();
			}
			
			dac.setDataSpec(dataSpecStr);
			
			// Chooser options are copied into the container before the access type is determined.
			dac.setIsPaste(fopenDialog.isPasteSelected());						
			dac.setLockFileOnRetrieve(fopenDialog.isLockSelected());
			
			dac.setMinimizeStringWidths(fopenDialog.getIsMinimizeStringWidths());
			
			// Needs the data spec set above; on failure the user sees an error and false is
			// returned.
			if (!DacMgr.getDacMgr().determineDacForSource(dac)) {
				// error
				displayDacError(String.format(ResUtil.getString("ERR_FILE_NOT_OF_DATA_TYPE_ERROR"), dataSpecStr));
				return false;
			}
		}
		// True only when a file was approved and every check above passed.
		return (result == JFileChooser.APPROVE_OPTION);
	}

	/**
	 * showImportUI display the import UI for DAC
	 * @param dacContainer - the dac container
	 * @return boolean
	 */
	public boolean showImportUI(DataAccessContainer dacContainer)
	{
		// Access types not listed below leave this false, so the open does not go ahead.
		boolean proceedWithOpen = false;
		if (dacContainer.getDacType().equals(DacType.DAC_SAV)) 
		{	// No special dialog for .sav files
			proceedWithOpen = true;
		} 
		else if(dacContainer.getDacType().equals(DacType.DAC_XLS))
		{
			proceedWithOpen = SelectRangeDlg.runExcelRangeDialog(mFrame, dacContainer);	
		}
		else if(dacContainer.getDacType().equals(DacType.DAC_XLSX))
		{
			proceedWithOpen = SelectRangeDlg.runExcelXRangeDialog(mFrame, dacContainer);
		}
		else if(dacContainer.getDacType().equals(DacType.DAC_TXT))
		{
			proceedWithOpen = ReadTextDataWizardDlg.runReadTextDataDialog(mFrame, dacContainer);
		}
		else if(dacContainer.getDacType().equals(DacType.DAC_SYNTAX))
		{
			// Assumes a syntax container always carries a SpssSyntaxDacDescriptor; any other data
			// type would fail this cast.
			SpssSyntaxDacFileType docType = ((SpssSyntaxDacDescriptor)dacContainer.getDacData()).getDacFileType();
			
			// Only these three legacy spreadsheet formats get the options dialog; other syntax
			// file types open with no prompt.
			if(docType == SpssSyntaxDacFileType.ExcelXLS || docType == SpssSyntaxDacFileType.LotusWK || docType == SpssSyntaxDacFileType.SylkFile)
			{	// invoke the open file options dialog
				proceedWithOpen = OpenFileOptionsDlg.runOpenFileOptionsDlg(mFrame, dacContainer);
			}
			else
			{
				proceedWithOpen = true;
			}
		}
		
		return proceedWithOpen;
	}
	
	/**
	 * displayDacError show data access error
	 * @param message
	 */
	public void displayDacError(String message)
	{
		// title for the message box
        String TITLE = VersionInfo.getAppVersionString();
        //Show the alert and wait for the user to respond
        SpssAlertOptionPane.showErrorMessageDialog(mFrame, message, TITLE);  
	}
	
	/**
	 * displayFileError 
	 * @param filePath
	 */
	public void displayFileError(String filePath)
	{
		// Same message that browseForFile shows when no access type fits.
		displayDacError(String.format(ResUtil.getString("ERR_FILE_NOT_OF_DATA_TYPE_ERROR"), filePath));
	}

	
	/**
	 * proceedWithNewDataset asks if can proceed and close existing dataset
	 * @return true to proceed
	 */
	public boolean proceedWithNewDataset()
	{
		// Delegates the unsaved-data check to the application manager.
		return SpssMgr.getSpssMgr().proceedWithNewDataset();  // unsaved warning if chose new dataset
	}
	
	
	/**
	 * canProcessPasteSyntax - only if in the syntax frame
	 * @return true if the frame is a syntax frame
	 */
	public boolean canProcessPasteSyntax()
	{
		// Callers should test this before pasteSyntax, which casts the frame without checking.
		return mFrame instanceof SyntaxFrame;
	}
	
	/**
	 * pasteSyntax
	 * @param syntaxText
	 */
	public void pasteSyntax(String syntaxText)
	{
        boolean pasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
       
        // Together with the newline added at the call below, text not pasted at the cursor starts
        // with two newlines, so "GET FILE." becomes "\n\nGET FILE.", while a paste at the cursor
        // gets one.
        if (!pasteAtCursor)
        {
            // add a line feed when not pasting at the cursor
            syntaxText = "\n" + syntaxText;
        }
		
		((SyntaxFrame)mFrame).getSyntaxView().pasteSyntax("\n" + syntaxText, pasteAtCursor, false);
	}

}
