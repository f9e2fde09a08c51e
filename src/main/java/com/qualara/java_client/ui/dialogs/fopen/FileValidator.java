package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RemoteFileSystemView;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.IFileBrowseCallback;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderResponseMsg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Helper class to check saved file name and path.
 * If something is wrong, will display a message, optionally asking the user how to proceed. 
 */
public class FileValidator {
	public static final short VALIDATION_SUCCESS = 0;
	public static final short DIRECTORY_DOES_NOT_EXISTS = 1;
	public static final short DIRECTORY_READ_ONLY = 2;
	public static final short FILE_EXISTS_READ_ONLY = 3;
	public static final short FILE_EXISTS_WRITABLE = 4;
	public static final short FILE_DOES_NOT_EXISTS = 5;
	
	/**
	 * Shared static state: each validation call overwrites the message, ask flag and result, so
	 * validation is not safe for concurrent calls and result() reflects only the last call.
	 */
	private static String sMessage;
	private static boolean sAskUser;
	private static short sResult = VALIDATION_SUCCESS;

	
	static public boolean validatePath(Component pComp, String pPath, boolean pDisplayDialog, boolean pServerSideFS){
		// When the external caller supplies a callback, it decides alone and none of the checks
		// below run.
		if (CommandLine.isClementineCaller()) {
			IFileBrowseCallback callback = RemoteFileChooser.getFileBrowseCallback();
			if (callback != null)
				return callback.validateFilePath(pComp, pPath);
		}
		reset();
		if (pPath.length() == 0)
        	return true; // No filename to test
		
		// see if PES. If so, can we write to its files
        PesFile vPesFile = PES_Repository.getPesFile(pPath);
        // PES paths skip the folder checks: a writable PES folder, or a PES URI with no known
        // file, is accepted at once.
        if (vPesFile!=null && vPesFile.canWriteToPesFileFolder() || vPesFile==null && PES_Repository.isPesUri(pPath)) 
        	return true;
		
		// Validate directory (last folder level before file.name)
		boolean dirDoesntExist=false;
		// find the separator, to see if it is included in the path supplied
		String fileSeparator = System.getProperty("file.separator");
		// A forward slash anywhere wins over a backslash, so a mixed path such as "C:\a/b.sav" is
		// split at the last "/".
		if (pPath.indexOf('/') != -1) {
			// using Unix style separators
			fileSeparator = "/";
		} else if (pPath.indexOf('\\') != -1) {
			fileSeparator = "\\";
		}

		// if we don't have a separator and this a local file then append the directory path to the front
		if (pPath.lastIndexOf(fileSeparator) == -1 && !isServerFileSystem(pServerSideFS)) {
			// A bare local name like "x.sav" is placed in the data files folder, and other
			// extensions in the other files folder, before the folder is checked.
			pPath = getDirectoryPath(pPath)+fileSeparator+pPath;
		}
		try {
			// For a bare name on the server side no separator was added, so lastIndexOf returns
			// -1, substring throws, and the catch treats the folder as missing.
			String dirPath = pPath.substring(0, pPath.lastIndexOf(fileSeparator));
			if(isServerFileSystem(pServerSideFS)) {
				// need to validate the path
				RemoteFileSystemView fileSystemView = RemoteFileSystemView.getFileSystemView();
				OpenFolderResponseMsg pFolderStatus = null;
				Vector nodes = null;
				// get the root node 
				File root = fileSystemView.getDirectoryForPath(dirPath);			
				if (root instanceof RefFile) {
					// get all the nodes
					nodes = ((RefFile)root).getPathNodes();
				}
				// validate the directory path
				pFolderStatus = fileSystemView.validateFile(nodes, dirPath, 0);
				// Any error flag or non-zero file state counts as a missing folder.
				if (pFolderStatus.errorExists() != 0 || pFolderStatus.fileState() != 0) {
					// we couldn't find the directory
					dirDoesntExist = true;
				}
												
			} else
			if (!new File(dirPath).exists()) {
				dirDoesntExist = true;
			}
		} catch (Exception e){
			dirDoesntExist = true;
		}
		
		if (dirDoesntExist) {
			// Directory does not exist, display a message box.
			sAskUser = false;
			sMessage = CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER");
			if (pDisplayDialog) {
				showMessage(pComp);
			}
			// Returns false when the folder is missing even if the message was shown.
			return false;
		}	
		
		// If the file exists or its status could not be checked, the answer
		// depends on the message shown to the user.
		if(!validateReadOnlyStatus(pPath))
			return pDisplayDialog && showMessage(pComp);
		
		// Everything OK.
		return true;
		
	}
	/**
	 * Validate path used for SaveAs, without displaying a dialog.
	 * @return If returns non null - the message describing the problem.
	 * If return null - filename is good
	 */
	static public String validatePath(Component pComp, String pPath, boolean pServerSideFS){
		// The message is read only on failure, since it is left from this call's checks; null
		// means the path passed.
		return validatePath(pComp, pPath, false, pServerSideFS) ? null : sMessage;
	}
	
	/**
	 * Validate path used for SaveAs.
	 * @return -2 if the filename is good, -1 if the directory does not exist and no
	 * dialog was displayed, otherwise the dialog result or FILE_EXISTS_READ_ONLY.
	 */
	static public int validatePath(Component pComp, String pPath, boolean pDisplayDialog, boolean pServerSideFS, boolean pOverwriteMode){
		// Unlike the boolean version, this one never consults the external callback and does not
		// reset the stored result.
		if (pPath.length() == 0)
        	return -2; // No filename to test
		
		// see if PES. If so, can we write to its files
        PesFile vPesFile = PES_Repository.getPesFile(pPath);
        if (vPesFile!=null && vPesFile.canWriteToPesFileFolder() || vPesFile==null && PES_Repository.isPesUri(pPath)) 
        	return -2;
		
		// Validate directory (last folder level before file.name)
		boolean dirDoesntExist=false;
		// find the separator, to see if it is included in the path supplied
		String fileSeparator = System.getProperty("file.separator");
		if (pPath.indexOf('/') != -1) {
			// using Unix style separators
			fileSeparator = "/";
		} else if (pPath.indexOf('\\') != -1) {
			fileSeparator = "\\";
		}

		// if we don't have a separator and this a local file then append the directory path to the front
		if (pPath.lastIndexOf(fileSeparator) == -1 && !isServerFileSystem(pServerSideFS)) {
			pPath = getDirectoryPath(pPath)+fileSeparator+pPath;
		}
		try {
			String dirPath = pPath.substring(0, pPath.lastIndexOf(fileSeparator));
			if(isServerFileSystem(pServerSideFS)) {
				// need to validate the path
				RemoteFileSystemView fileSystemView = RemoteFileSystemView.getFileSystemView();
				OpenFolderResponseMsg pFolderStatus = null;
				// validate the directory path
				pFolderStatus = fileSystemView.validateFile(null, dirPath, 0);
				if (pFolderStatus.errorExists() != 0 || pFolderStatus.fileState() != 0) {
					// we couldn't find the directory
					dirDoesntExist = true;
				}
												
			} else
			if (!new File(dirPath).exists()) {
				dirDoesntExist = true;
			}
		} catch (Exception e){
			dirDoesntExist = true;
		}
		
		if (dirDoesntExist) {
			// Directory does not exist, display a message box.
			if (pDisplayDialog) {
				sAskUser = false;
				sMessage = CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER");
				// The returned option index may also be FILE_EXISTS_READ_ONLY, which equals 3 and
				// matches the plain message box return, so callers cannot tell them apart by
				// value.
				return showMessage2(pComp);
			} else {
				// Couldn't complete because of dirDoesntExist, but don't want a dialog
				return -1;
			}
		}	
		
		// If the file exists or its status could not be checked, let the user
		// decide or report it as read-only.
		if(!validateReadOnlyStatus(pPath, pOverwriteMode))
			return pDisplayDialog ? showMessage2(pComp) : FILE_EXISTS_READ_ONLY;
		
		// Everything OK.
		return -2;
		
	}
	
	/**
	 * Validate path used for opening a file.
	 * @param pComp 
	 * @param pPath
	 * @param pDisplayDialog
	 * @param pExtOk if is read-only file is accepted as Ok.
	 * @return true if the file can be opened
	 */
	static public boolean validateOpenFile(Component pComp, String pPath, boolean pDisplayDialog, boolean pExtOk){
		evaluateOpenFile(pComp, pPath, pDisplayDialog, pExtOk);
		// Read-only cases pass only when pExtOk is set, a writable existing file always passes,
		// and a missing file or success value fails.
		return (sResult == DIRECTORY_READ_ONLY || sResult == FILE_EXISTS_READ_ONLY) ? pExtOk : 
			(sResult == FILE_EXISTS_WRITABLE ? true : false);
	}
	
	/**
	 * Validate path used for opening a file.
	 * Caller supposes to validate returning value for proper action.  
	 * @param pComp 
	 * @param pPath
	 * @param pDisplayDialog
	 * @param pExtOk if is read-only file is accepted as Ok.
	 * @return the validation result
	 */
	static public short evaluateOpenFile(Component pComp, String pPath, boolean pDisplayDialog, boolean pExtOk){

		// If opening PES file, then use different rules
        PesFile vPesFile = PES_Repository.getPesFile(pPath);
        // A PES URI with no known file is treated as not existing; it is not checked against the
        // local file system.
        if (vPesFile == null && PES_Repository.isPesUri(pPath)) {
        	sResult = FILE_DOES_NOT_EXISTS;
        }
        else if (vPesFile != null && PES_Repository.isPesUri(pPath))
        {
        	sResult = VALIDATION_SUCCESS;
            if (vPesFile.canWriteToPesFile())
            	sResult = FILE_EXISTS_WRITABLE;
            else
            	sResult = FILE_EXISTS_READ_ONLY;
        }
        else
        {
			// If we could, check file read-only state.
			validateReadOnlyStatus(pPath, true);
			// Read-only errors are shown only when the caller does not accept read-only files.
			if (sResult == DIRECTORY_READ_ONLY || sResult == FILE_EXISTS_READ_ONLY){
				if(!pExtOk && pDisplayDialog) {
					sAskUser = false;
					showMessage(pComp);
				}
			}else if (sResult == FILE_DOES_NOT_EXISTS){
				if(pDisplayDialog) {
					sAskUser = false;
					sMessage = String.format(CoreResUtil.getString("ERR_FILE_NOT_FOUND_MESSAGE"),
												addDirectoryPath(pPath));
					showMessage(pComp);
				}
			}
        }
        return sResult;
	}
	
	/*
	 * find the directory path to use for the file provided, depending on whether the file
	 * has the .sav extension
	 */
	static public String getDirectoryPath(String pPath) {
		// The extension is the text after the last dot, compared case-insensitively, so "a.SAV"
		// also counts as a data file.
		int index = pPath.lastIndexOf('.');
		boolean isDataFile = false;
		if (index > -1) {
			String extension = pPath.substring(index+1);
			if (extension.equalsIgnoreCase("sav")) {
				isDataFile = true;
			}
		}
		
		String path 
		= isDataFile ?FileLocationsUtil.getDataFilesDirectoryPath():
				FileLocationsUtil.getOtherFilesDirectoryPath();
		return path;
	}
	
	/**
	 * Add directory path to the pPath if it doesn't have one.
	 * @param pPath
	 * @return Directory path.
	 */
	static public String addDirectoryPath(String pPath){
		return addDirectoryPath(pPath, false);
	}
	
	public static short result()  {
		return sResult;
	}
	
	private static void reset(){
		sResult = VALIDATION_SUCCESS;
	}
	
	static public String addDirectoryPath(String pPath, boolean pServerSideFS){
		if (PES_Repository.isPesUri(pPath))
			return pPath;   // Already has PES file directory
		String fileSeparator = System.getProperty("file.separator");
		// Unlike validatePath, this uses only the system separator, so a path with the other
		// separator style is treated as having no folder.
		if (pPath.lastIndexOf(fileSeparator) == -1) {
			if (!isServerFileSystem(pServerSideFS)) {
				pPath = getDirectoryPath(pPath)+fileSeparator+pPath;
			}
		} else {
			// Strip out any trailing "xxx" file name from path
			int fileNameStart = pPath.lastIndexOf(fileSeparator+"xxx");
			if (fileNameStart > -1) {
				pPath = pPath.substring(0,fileNameStart);
			}
		}
		return pPath;
	}
	
	/**
	 * Validate file read-only status.
	 * @param pPath
	 * @param pOverwriteMode if is in overwrite mode.
	 * @return True only if the file does not exist 
	 */
	private static boolean validateReadOnlyStatus(String pPath, boolean ... pOverwriteMode){
		
		// Get the validated file status.
		RemoteFileStatus pFileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(pPath);

		// No error?
		if (!pFileStatus.errorOccurred()) {
			boolean bFileExists = pFileStatus.getFileStatus() != RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST;
			boolean bFileReadOnly = (pFileStatus.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY);
			
			// File already exists?
			if (bFileExists) {
				// Read-only?
				if (bFileReadOnly) {
					// Yes, read-only.
					sAskUser = false;
					// Is is a "Directory", or just read-only file  
					if(new File(pPath).isDirectory()){
						sMessage = String.format(
							CoreResUtil.getString("ERR_FILE_READ_ONLY_MESSAGE"),
							addDirectoryPath(pPath));
							sResult = DIRECTORY_READ_ONLY;
					}else{
						sMessage = String.format(
								CoreResUtil.getString("ERR_FILE_READ_ONLY_FILE_MESSAGE"),
								addDirectoryPath(pPath));
						sResult = FILE_EXISTS_READ_ONLY;
					}
				} else {
					// Not read-only, ask if OK to overwrite.
					sAskUser = true;
					// The vararg may be empty, so the overwrite message is used only when a true
					// value is passed.
					if (pOverwriteMode != null && pOverwriteMode.length > 0 && pOverwriteMode[0])
						sMessage = String.format(
								CoreResUtil.getString("ERR_FILE_EXISTS_OVERWRITE_WARNING"),
								addDirectoryPath(pPath));
					else
						sMessage = String.format(
								CoreResUtil.getString("ERR_FILE_EXISTS_WARNING"),
								addDirectoryPath(pPath));
					sResult = FILE_EXISTS_WRITABLE;
				}
			} else {
				sResult = FILE_DOES_NOT_EXISTS; 
				return true;						
			}
		} else {
			// When the status check fails, the result reads as not existing but the method returns
			// false, so save callers still reject the path.
			sResult = FILE_DOES_NOT_EXISTS;
			sAskUser = false;
			sMessage = CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER");
		}
		return false;
	}

    public static boolean showMessage(Component parent){
    	return showMessage(parent, sMessage);
    }
    
	/**
	 * Shows message denoting some issue with either file name or path.
	 * When the user is asked, the choices are "Yes"(save with problematic path) and "No"(do not save).
	 */
	public static boolean showMessage(Component parent, String pMsg){
		String psName = VersionInfo.getAppVersionString();
		String imgName; // = 'Warning' image for OptionPane
		// This branch does not assign its lookup, so an empty message stays empty; the dialogs
		// also show the stored message, not the argument.
		if (pMsg.length() < 1) {
			CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER");
		}
		int optResult;
		if (sAskUser) {
			if (parent instanceof Window) {
				optResult = SpssAlertOptionPane.showConfirmDialog((Window) parent,
						sMessage, psName, SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION );
				// Any answer other than the value 2 counts as yes, so closing the dialog may count
				// as consent.
				return (optResult != SpssAlertOptionPane.NO_OPTION);
			} else if (parent instanceof JComponent) {
				optResult = SpssAlertOptionPane.showConfirmDialog((JComponent) parent,
						sMessage, psName, SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION );
				return (optResult != SpssAlertOptionPane.NO_OPTION);
			} else {
				imgName = "warning_core.png";
				optResult = JOptionPane.showConfirmDialog(null, sMessage,
						psName, JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE, new ImageIcon(ResUtil.getImageResource(imgName)));
				return (optResult == JOptionPane.YES_OPTION);
			}
		} else {
			// Just display message box.
			if (parent instanceof Window) {
				SpssAlertOptionPane.showWarningMessageDialog((Window) parent, sMessage, psName );
			} else if (parent instanceof JComponent) {
				SpssAlertOptionPane.showWarningMessageDialog((JComponent)parent, sMessage, psName );
			} else {
				JOptionPane.showMessageDialog(null, sMessage, psName, JOptionPane.WARNING_MESSAGE);
			}
			return false;
		}
	}

	/**
	 * Shows message denoting some issue with either file name or path.
	 * User has three choices - "Yes"(save with problematic path), "Yes" to All(overwrite for all files) and "No"(do not overwrite).
	 */
	private static int  showMessage2(Component pParent){
		String psName = VersionInfo.getAppVersionString();		
		// An empty message falls back to the folder error, so the box is never blank.
		if (sMessage.length() < 1) {
			sMessage = CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER");
		}
		int optResult;
		if (sAskUser) {
			Object[] options = {ResUtil.getCommonDlgString("IDS_YES"),
					ResUtil.getCommonDlgString("IDS_YES_TO_ALL"),
					ResUtil.getCommonDlgString("IDS_NO")};
			if (pParent instanceof Window) {
				optResult = SpssAlertOptionPane.showOptionDialog((Window) pParent,
						sMessage, psName, SpssAlertOptionPane.IconType.eQuestion, options, options[0]);
			} else if (pParent instanceof JComponent) {
				optResult = SpssAlertOptionPane.showOptionDialog((JComponent) pParent,
						sMessage, psName, SpssAlertOptionPane.IconType.eQuestion, options, options[0]);
			} else {
				optResult = JOptionPane.showOptionDialog(null, sMessage,
						psName, JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options,
						options[0]);
			}
			// The returned index matches the order of the options: 0 yes, 1 yes to all, 2 no.
			return optResult;
		} else {
			// Just display message box.
			if (pParent instanceof Window) {
				SpssAlertOptionPane.showWarningMessageDialog((Window) pParent, sMessage, psName );
			} else if (pParent instanceof JComponent) {
				SpssAlertOptionPane.showWarningMessageDialog((JComponent)pParent, sMessage, psName );
			} else {
				JOptionPane.showMessageDialog(null, sMessage, psName, JOptionPane.WARNING_MESSAGE);
			}
			return 3; //FILE_EXISTS_READ_ONLY;
		}
	}
	
	private static boolean isServerFileSystem(boolean pServerSideFS) {
		// Server-side checks apply only when the caller asks for them and a remote connection
		// exists.
		if (DataServerProxy.getDataProxy().isRemoteConnection() && pServerSideFS)
			return true;
		return false;
	}
}
