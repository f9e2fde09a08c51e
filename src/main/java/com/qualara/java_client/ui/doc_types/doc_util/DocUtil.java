/*
 * Runs the save and save-as flows for document frames: it builds file choosers with filters for
 * each document type, saves data, output, syntax, workbook and other documents, and puts a file
 * back from a backup copy when overwriting it fails. Static maps of save filters are filled when
 * the class loads and whenever resetFiltersMap runs. A data save-as stores the chooser and its UI
 * in static fields, and the option getters read from those fields later, so the getters only work
 * after such a save has run. Password-protected output, workbook and syntax documents are saved to
 * a temporary file first and then encrypted into the target file. Smaller helpers report the
 * status of a remote file, check that data exists before a procedure runs, write and read OBS
 * values on object streams, find variable names built from a root name, and hold the results of an
 * encrypted-file test.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.IHierarchyDocument.Lock;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.SaveOptions;
import com.qualara.java_client.core.documents.data.SaveSyntaxGenerator;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument.StoreModel;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxDocument;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.OptionType;
import com.qualara.java_client.ui.dialogs.fopen.ChooserUIFactory;
import com.qualara.java_client.ui.dialogs.fopen.RefWindowsFileChooserUI;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserOption;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserType;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.shared.syntaxeditor.SyntaxMasterPanel;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;
import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.filechooser.FileFilter;

/**
 * DocUtil.java:  Utility methods related to document management
 *
 */
public class DocUtil {

	/**
	 * Maps each data save filter description, read from resources, to its extension; LinkedHashMap
	 * keeps insertion order, so the filters are added to the chooser in the order
	 * populateFiltersMap puts them.
	 */
	private static LinkedHashMap<String, String> sSaveFilterTypeMap = new LinkedHashMap<String, String>();
	/**
	 * Syntax save filters: a plain and an encrypted entry, also added to open choosers for syntax.
	 */
	private static LinkedHashMap<String, String> sSaveSyntaxFilterTypeMap = new LinkedHashMap<String, String>();
	/**
	 * Workbook save filters, holding a single entry.
	 */
	private static LinkedHashMap<String, String> sSaveWorkbookFilterTypeMap = new LinkedHashMap<String, String>();
	/**
	 * Set during a data save-as from ChooserUIFactory; the getters below use it to choose between
	 * reading mFileChooser and reading mFileChooserUI.
	 */
	protected static boolean mUseQuaqua = false;
	/**
	 * The chooser UI captured by the latest save-as when mUseQuaqua is false; the option getters,
	 * the sheet getters and the output branch read it, so it must be set before they run.
	 */
	protected static RefWindowsFileChooserUI mFileChooserUI = null;
	/**
	 * Assigned only in the data-document branch of saveAsCoreDocument, before populateSaveOptions
	 * reads the Quaqua-side getters.
	 */
	protected static RemoteFileChooser mFileChooser;

    // Static initializer - runs only once per Class definition/load
	static {
		// Define all of the SAVE type filter strings in the save filter type map
		populateFiltersMap();
	}

	/**
	 * Recreates and repopulates the static filter maps.
	 *
	 */
	public static void resetFiltersMap() {
		// New maps are built instead of clearing the old ones, and populateFiltersMap reads the
		// resource strings, isUnicodeServer and the OS type again, so the maps reflect those
		// values as they stand at the time of this call.
		sSaveFilterTypeMap = new LinkedHashMap<String, String>();
		sSaveSyntaxFilterTypeMap = new LinkedHashMap<String, String>();
		sSaveWorkbookFilterTypeMap = new LinkedHashMap<String, String>();
		populateFiltersMap();
	}

    /**
     * Static method for getting file chooser instance for document types.
     * @param type - Type of file dialog (Save or Open)
     * @param docType - Type of DocType (i.e. DE_DOC, SYNTAX_DOC, etc)
     * @return RemoteFileChooser instance based on type of dialog and SpssFrame type
     */
    public static RemoteFileChooser getDocTypeFileChooser(ChooserType type, DocType docType) {
    	// With no data access type given, the call goes through as DAC_UNKNOWN; the three-argument
    	// form does not use dacType in building the chooser.
    	return getDocTypeFileChooser(type, docType, DacType.DAC_UNKNOWN);
    }
    
    /**
     * Static method for getting file chooser instance for document types.
     * @param type - Type of file dialog (Save or Open)
     * @param docType - Type of DocType (i.e. DE_DOC, SYNTAX_DOC, etc)
     * @param dacType - Data access component type
     * @return RemoteFileChooser instance based on type of dialog and SpssFrame type
     */
    public static RemoteFileChooser getDocTypeFileChooser(ChooserType type, DocType docType, DacType dacType) {
    	
    	// Defaults used by any docType the switch does not name; dataDialog and workbook stay
    	// false unless a case sets them.
    	ChooserOption option = ChooserOption.Data;
    	boolean dataDialog = false;
    	boolean workbook = false;
    	
    	// See what kind of chooser this is
    	switch (docType) {
    	// Only data documents set dataDialog, which later turns on the encryption controls for
    	// saving and the data-file encoding defaults.
    	case DE_DOC:
    		option = ChooserOption.Data;
    		dataDialog = true;
    		break;
    	case SYNTAX_DOC:
    		option = ChooserOption.Syntax;
    		break;
    	case OUTPUT_DOC:
    		option = ChooserOption.Output;
    		break;
    	case WORKBOOK_DOC:
    		// The RemoteFileChooser built here has no Workbook option: a generic chooser gets
    		// the workbook filters through the workbook flag below.
    		option = ChooserOption.Generic;
    		workbook = true;
    		break;
    	// The Script option matches none of the branches in addFilters, so script choosers get no
    	// filters added here.
    	case SCRIPT_DOC:
    		option = ChooserOption.Script;
    		break;
    	// A Generic chooser with workbook false also matches no branch in addFilters and so gets
    	// no custom filters.
    	default:
    		option = ChooserOption.Generic;
    		break;
    	}
    	
    	// Determine whether PES button should display (only in certain cases)
    	boolean pesButtonVisible = true;
    	
    	// Get current directory based on docType
    	String currentDirectory = FileLocationsUtil.getFilesDirectoryPath(docType);
    	boolean encryptControlsVisible = false;

    	// Data documents use their own directory
    	if (docType == DocType.DE_DOC) {
    		// Data documents ignore the directory kept for their docType and use the separate
    		// data-files directory, which the data save branch updates after each save.
    		currentDirectory = FileLocationsUtil.getDataFilesDirectoryPath();
     	}
    	else if (docType == DocType.OUTPUT_DOC) {
    		// For output the PES button depends on smart reader settings
    		pesButtonVisible = showPesButton();
    	}
        
        // Encryption controls appear only when saving data; opening data or saving any other type
        // leaves them hidden.
        if (dataDialog && type==ChooserType.SaveFile) {
            encryptControlsVisible = true;
        }
        
    	// The RemoteFileChooser built here shows its encryption controls for the DataWithEncryption
    	// option (not through a flag) and takes no DAC type; the filters are still chosen by the
    	// plain document option.
    	ChooserOption chooserOption = encryptControlsVisible ? ChooserOption.DataWithEncryption : option;
    	// The chooser is built with DataWithEncryption when encryption is wanted, but addFilters
    	// below gets the plain option, because it matches on Data and would add no filters for
    	// DataWithEncryption.
    	RemoteFileChooser fc = new RemoteFileChooser(type, chooserOption, currentDirectory, dataDialog, false, false, pesButtonVisible, false);
    	// Filters must be added after construction; addFilters also decides whether the accept-all
    	// filter is kept and which filter starts out selected.
    	addFilters(fc, type, option, workbook);
    	
    	// Open and save dialogs for data start with different encoding selections;
    	// saveAsCoreDocument may then replace the save value with the document's last encoding.
    	if (docType == DocType.DE_DOC) {
    		if (type==ChooserType.OpenFile) {
       			fc.setEncodingSelection("");
    		}
    		else if (type==ChooserType.SaveFile) {
    			fc.setEncodingSelection(null);
    		}
    	}
    	
    	return fc;
    }

    /**
     * Delegates with findPasteParms false and no filter description, so the preselection loop only
     * checks for a zsav document name.
     */
    public static boolean saveAsCoreDocument(SpssFrame spssFrame, final ISaveCallBack saveCB) {
        return saveAsCoreDocument(spssFrame, saveCB, false, null);
    }
    
    /**
     * Passes a command id such as "file_export_data_csv_text", which foundMatch maps to a save
     * filter to preselect.
     */
    public static boolean saveAsCoreDocument(SpssFrame spssFrame, final ISaveCallBack saveCB, final String currentFilterDescription) {
        return saveAsCoreDocument(spssFrame, saveCB, false, currentFilterDescription);
    }
    /**
     * Shows a save dialog, checks that the chosen path can be written, then branches on the
     * frame's docType to save, paste syntax or report failure; returns true only when a save or
     * paste finished, false on cancel or any failure.
     */
    public static boolean saveAsCoreDocument(SpssFrame spssFrame, final ISaveCallBack saveCB, boolean findPasteParms, final String currentFilterDescription) {

        // Stays false when the user cancels the first dialog, so a cancel returns false.
        boolean bSaveComplete = false;
        ICoreDocument document = spssFrame.getCoreDocument();
        final RemoteFileChooser fc = DocUtil.getDocTypeFileChooser(ChooserType.SaveFile, spssFrame.docType());

        // For syntax, the encoding last used by the document is reused and its controls are
        // enabled; without a last encoding, the current charset is preselected.
        if (spssFrame.docType()==DocType.SYNTAX_DOC) {
        	if (document.getlastEncodingSetting()!=null) {
        		fc.setEncodingSelection(document.getlastEncodingSetting());
        		((RefWindowsFileChooserUI) fc.getUI()).setEncodingControlsEnabled(true);
        	}
        	else {
        		fc.setEncodingSelection(ComponentState.getCurrentCharset().name());
        	}
        }
        else if (spssFrame.docType()==DocType.OUTPUT_DOC) {
        	IOutputDocument iDoc = (IOutputDocument) document;
        	// The reader-lock option in the chooser starts out matching the output document's
        	// current lock.
        	fc.readerLock(iDoc.lock()==Lock.ON);
        }
        else if (spssFrame.docType()==DocType.DE_DOC) {
        	if (document.getlastEncodingSetting()!=null) {
        		fc.setEncodingSelection(document.getlastEncodingSetting());
        		RefWindowsFileChooserUI refFC = ((RefWindowsFileChooserUI) fc.getUI());
        		// A name ending with the sav extension disables the encoding controls, and any
        		// other name enables them; the controls are only touched when a last encoding
        		// exists.
        		if (document.getDocName().toLowerCase().endsWith(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER_EXTENSION"))) {
        			refFC.setEncodingControlsEnabled(false);
        		}
        		else {
        			refFC.setEncodingControlsEnabled(true);
        		}
        	}
        }

        String docName = document.getDocName();
        // Position of the last dot, used below to swap the extension; -1 when the name has none.
        int iPeriod = docName.lastIndexOf('.');

        //  get default encryption password
        String encryptPwd = document.getPassword();
        // A mangled password is turned back into plain text, going through UTF-8 both ways, so the
        // chooser can show it; if decoding fails, the stored value is shown unchanged.
        if (document.getPasswordMangled()) {
            //  decrypt
            PassEncrypt pe1 = new PassEncrypt();
            try {
				byte[] pwd1Unencrypted = pe1.decryptPrintableString(encryptPwd.getBytes("UTF-8")); 
	            encryptPwd = new String(pwd1Unencrypted, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
        }
        // Filter preselection: the first filter that matches wins. Without a description, only a
        // document whose name ends in the zsav extension selects the filter with extension "zsav";
        // with a description, foundMatch decides.
        FileFilter[] fileFilters = fc.getChoosableFileFilters();

        for (FileFilter ff : fileFilters) {
        	if (ff instanceof RefFileFilter) {
        		if (currentFilterDescription==null) {
        			if (docName.toLowerCase().endsWith(CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION"))) {
        				if  (((RefFileFilter) ff).getExtension().equals("zsav")) {
        					fc.setFileFilter(ff);
        					break;
        				}
        			}
        		}
        		else {
        			if (foundMatch(currentFilterDescription, ff.getDescription())) {
        				fc.setFileFilter(ff);
        				break;
        			}
        		}
        	}
        }

        // Swaps the extension to match the selected filter, for example "survey.sav" with a csv
        // filter becomes "survey.csv"; names without a dot are left alone. The cast expects the
        // selected filter to be a RefFileFilter.
        if (currentFilterDescription!=null && iPeriod>-1) {
        	RefFileFilter currentFilter = (RefFileFilter) fc.getFileFilter();
        	String extension = currentFilter.getExtension();
    		docName = docName.substring(0, iPeriod+1) + extension;
        }
        
        // Do save document loop
        fc.setDialogType(JFileChooser.SAVE_DIALOG);
        // Runs at least once. bSaveTry is cleared at the top of each pass, and only the syntax
        // encoding-retry case sets it again, which shows the dialog once more with the same
        // default name and password.
        for (boolean bSaveTry=true; bSaveTry; ) {
            bSaveTry = false;
            // Any result other than approve ends the loop and returns the current bSaveComplete.
            if (fc.showDialog(spssFrame, null, docName, encryptPwd) != JFileChooser.APPROVE_OPTION) {
                break;
            }

            // Now check to see if the selected file has changed after the 'save as' dialog
            if (document!=null) {
            	
            	File f = fc.getSelectedFile();
            	// A path known to the PES repository counts as writable without a local file
            	// check.
            	PesFile pesFile = PES_Repository.getPesFile(f.getAbsolutePath());
            	boolean canWrite = false;
            	if (pesFile != null || f.canWrite()) {
            	    canWrite = true;
            	}
            	else {
            	    try {
                        // Server paths cannot be probed from the client, so they are taken as
                        // writable; locally, createNewFile returns false for an existing file, so
                        // an existing read-only file leaves canWrite false.
                        if (fc.isServerFileSystem()) {
                        	canWrite = true;  // Assume writable on the server
                        }
                        else if (f.createNewFile()) {
                        	// Clean up
                        	f.delete();
                            canWrite = true;
                        }
                    } catch (IOException e1) {
                        canWrite = false;
                    }
            	}
            	
            	// Every failure case here returns false at once, ending the whole method instead
            	// of showing the dialog again.
            	if (canWrite==false) {
                    if (spssFrame.docType() == DocType.DE_DOC) {
                        // Data documents ask the remote status, since the file may live on the
                        // server; only File_Read_Only gives the read-only message.
                        eFileStat fstat = getRemoteFileStat(f.getPath());
                        if (fstat.equals(eFileStat.File_Read_Only)) {
                            SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_READ_ONLY_NO_ACCESS"),
                                    VersionInfo.getAppVersionString());
                            return false;
                        }
                    }
                    else {
                        if (f.canWrite()==false) {                
                            SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_READ_ONLY_NO_ACCESS"),
                                    VersionInfo.getAppVersionString());
                            return false;
                        }
                    }
            		
            		// Data documents whose status is anything other than read-only get the
            		// wrong-path message with the absolute path put in place of %s.
            		String sWrongFilePath = f.getAbsolutePath();
            		SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_FILE_SAVE_WRONG_PATH").replace("%s",sWrongFilePath),
            				VersionInfo.getAppVersionString());
            		return false;
            	}
            	
            	if (spssFrame.docType() == DocType.DE_DOC) {
            		// Save the current directory
            		FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
            		File ff = fc.getSelectedFile();
            		// These static fields must be set before populateSaveOptions runs, because its
            		// getters read the chooser's controls through them.
            		mUseQuaqua = ChooserUIFactory.isUseQuaqua();
            		mFileChooser = fc;
            		if (mUseQuaqua==false) {
            			mFileChooserUI = (RefWindowsFileChooserUI) fc.getUI();
            		}
                    //  save filter supports proper file extension
            		FileFilter eff = fc.getFileFilter();
            		SaveOptions saveOptions = null;
            		// The saved path comes from the PES URI, from the plain absolute path on the
            		// server, or from the canonical local path; if canonicalizing fails, the
            		// method falls back to getPath.
            		if (eff instanceof RefFileFilter) {
                        String sNewFileName;
                        try {
                            if (pesFile == null) {
                                if (fc.isServerFileSystem()) {
                                    sNewFileName = ff.getAbsolutePath();
                                }
                                else {
                                    sNewFileName = ff.getCanonicalPath();
                                }
                            }
                            else {
                                sNewFileName = pesFile.getUri();
                            }
                        } catch (IOException e3) {
                            e3.printStackTrace();
                            sNewFileName = ff.getPath();
                        }
            			// Uses the first dot in the whole path, so a path with no dot, or with one
            			// only at index 0, gets ".sav" added; for example "/data/survey" becomes
            			// "/data/survey.sav". A dot in a directory name also counts.
            			int iPeriod2 = sNewFileName.indexOf('.');
            			if (iPeriod2 <= 0) {
            				sNewFileName += ".sav";       //  append default extension
            			}
	                	saveOptions = populateSaveOptions(eff, sNewFileName);
            		}
	                // The chosen encoding goes into the save options and is kept on the document,
	                // so the next save-as preselects it.
	                saveOptions.setFileEncodingRequested(fc.getEncodingSelection());
                    document.setLastEncodingSetting(fc.getEncodingSelection());
	                // The save syntax is built from the options; it is either pasted or passed to
	                // the document's save.
	                String syntax = SaveSyntaxGenerator.getSaveSyntax(saveOptions);
	                // True only for SAV or ZSAV saves that drop no variables; see
	                // isDocChangeRequired.
	                boolean saveFlag = isDocChangeRequired(saveOptions);

	                // With paste selected, nothing is written: the syntax goes to the callback and
	                // the save counts as complete.
	                if( fc.isPasteSelected() ) {
	                	saveCB.pasteSyntaxCallback(syntax);
	                	bSaveComplete = true;
	                }
	                else {
		                try {

		                	// Passes the selected file, the syntax, the doc-change flag and the
		                	// chooser's password; an exception is printed and leaves bSaveComplete
		                	// false, so the loop ends.
		                	if (((DataDocument)document).saveDocument(f, syntax,false, saveFlag,fc.getEncryptFilePassword(), false)) {
		                		spssFrame.updateToolbarEnableStatus();
		                		bSaveComplete = true;
		                	}
		                }
		                catch (Exception exc) {
		                    exc.printStackTrace();
		                }
	                }
            	}
            	else if (spssFrame.docType() == DocType.OUTPUT_DOC) {
            		// Saves the output directory before saving the file, so it is kept even when
            		// the save fails.
            		FileLocationsUtil.setFilesDirectoryPath(DocType.OUTPUT_DOC, fc.getCurrentDirectory().getAbsolutePath());
            		File ff = fc.getSelectedFile();
                    IOutputDocument oDoc = (IOutputDocument) document;
                    // The old lock is kept so it can be restored if the save fails; the new lock
                    // comes from the chooser's reader-lock option.
                    Lock lock = oDoc.lock();
                    oDoc.lock(fc.readerLock() ? Lock.ON : Lock.OFF);
            		if (mUseQuaqua==false) {
            			mFileChooserUI = (RefWindowsFileChooserUI) fc.getUI();
            		}
            		// The store-model settings are always read from mFileChooserUI, even when
            		// mUseQuaqua is true.
            		oDoc.setStoreModelOptionAvailable(mFileChooserUI.getStoreModelSystemFileOptionAvailable());
            		oDoc.setStoreModel(mFileChooserUI.getStoreModelSystemFileFlag() ? StoreModel.YES : StoreModel.NO);
            		
            		File f2 = null;
            		bSaveComplete = true;
            		// An existing local file is backed up before it is overwritten; PES targets
            		// and paste mode are never backed up.
            		if (pesFile == null && ff.exists() && fc.isPasteSelected()==false) {
		                //  create temp backup of file in the same directory as the user requested
		                try {
		                    // The backup is created in the same directory as the target.
		                    f2 = PASWFileUtil.createTempFile("Backup", "", ff.getAbsoluteFile().getParentFile());
		
		                    copyFile(ff, f2);
		
		                } catch (IOException ex) {
		                    // A partly written backup is removed and the save is abandoned, which
		                    // gives the read-only message below.
		                    if (f2 != null) {
		                        f2.delete();            //  delete partial or unsuccessful file backup
		                    }
		                    bSaveComplete = false;
		                }
		            }
            		
            		if (bSaveComplete) {
	                	// In paste mode the document's password is swapped for the chooser's
	                	// mangled password (or cleared when that is null or empty), the document
	                	// is saved, and the original password and mangled flag are put back.
	                	if (fc.isPasteSelected()) {
	            	    	//  save document to new temp file
	                        String pass = document.getPassword();
	                        boolean mangled = document.getPasswordMangled();
	                        String mangledPassword = getMangledPassword();
	            	        if (mangledPassword != null && mangledPassword.length() > 0) {
	            	            document.setPassword(mangledPassword, true);
	            	        }
	            	        else {
	            	            //  set no password
	            	            document.setPassword(mangledPassword, false);
	            	        }
	                        bSaveComplete = document.saveDocument(ff, true);            	        	
	                        //  set original password so that file retains the document's password
	                        document.setPassword(pass, mangled);
	                	}
	                	else {
	                		// The chooser's plain password is set on the document, and the save
	                		// runs on a background thread; saveOutputDocument returns no status,
	                		// so bSaveComplete stays true here.
	                		document.setPassword(fc.getEncryptFilePassword(), false);
	                		saveOutputDocument(document, ff);
	                	}
            		}

            		if (bSaveComplete==false) {
	                    SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_FILE_SAVE_READ_ONLY"),
	                            VersionInfo.getAppVersionString());            		            			
            		}
            		
            		// After a failure the target is deleted and the backup renamed onto its name;
            		// after a success the backup is just deleted.
            		if (bSaveComplete==false && f2 != null && f2.exists()) {
	                    //  successful or unsuccessful file saves follow similar processing
	                    ff.delete();            //  delete previous file
	                    f2.renameTo(ff);         //  renamed backup to user specified file name
	                }
	                else if (f2 != null && f2.exists()) {
	                    f2.delete();            //  delete file backup
	                }

            		// Only a successful save refreshes the title and toolbar; a failed one puts
            		// the document's earlier lock back.
            		if (bSaveComplete) {
            			// Specific cleanup for OutputDocuments
	                    ((ViewerFrame) spssFrame).updateTitleBar();
		                spssFrame.updateToolbarEnableStatus();
            		}
            		else {
                        oDoc.lock(lock);
            		}
            	}
            	else if (spssFrame.docType() == DocType.SYNTAX_DOC) {
            		// For encodings not starting with "UTF", the text is checked with the view set
            		// to the current charset; if the user declines the warning, the method returns
            		// false and the loop ends.
            		String encoding = fc.getEncodingSelection();
            		if (encoding.startsWith("UTF")==false) {
                        SyntaxView syntaxView = ((SyntaxFrame)spssFrame).getSyntaxView();
                        SyntaxMasterPanel syntaxMasterPanel = syntaxView.getSyntaxMasterPanel();
                        syntaxView.setEncoding(ComponentState.getCurrentCharset());

                        // Validate the character encoding given the server and the current document encoding.
                        CoderResult coderResult = syntaxView.validateCharacterEncoding(syntaxMasterPanel.getAllText(), true);
                        if (SyntaxView.isValidCoderResult(coderResult) == false) {
                            int result = SpssAlertOptionPane.showConfirmDialog(spssFrame, CoreResUtil.getString("IDS_LOCAL_ENCODING_DATA_WARNING"),
                        		VersionInfo.getAppVersionString(), OptionType.YES_NO_OPTION);
                            if (result != SpssAlertOptionPane.YES_OPTION) {
                        	return false;
                            }
                        }
            		}
            		// The encoding is remembered only after the user has accepted any encoding
            		// warning.
            		document.setLastEncodingSetting(fc.getEncodingSelection());

            		FileLocationsUtil.setFilesDirectoryPath(DocType.SYNTAX_DOC, fc.getCurrentDirectory().getAbsolutePath());
            		if (mUseQuaqua==false) {
            			mFileChooserUI = (RefWindowsFileChooserUI) fc.getUI();
            		}
            		File ff = fc.getSelectedFile();
            		bSaveComplete = true;
            		
            		File f2 = null;
            		// Unlike the output branch, paste mode is not checked here; an existing
            		// non-PES target is always backed up.
            		if (pesFile == null && ff.exists()) {
            			//	Create temp backup of file in the same directory as the user requested
            			try{
	            			f2 = PASWFileUtil.createTempFile("Backup", "", ff.getAbsoluteFile().getParentFile());
	            			
	            			copyFile(ff, f2);

            			}catch(IOException ex){
            				if( f2 != null)
    							f2.delete();			//	Delete partial or unsuccessful file backup
            				bSaveComplete = false;
            			}

            		}
            		
            		if (bSaveComplete) {
                        // The chooser's password is set as plain text, not mangled, before
                        // doSaveSyntaxDoc checks isPasswordProtected.
                        document.setPassword(fc.getEncryptFilePassword(), false);
                        
                        // 0 means success; any other code, including -1 from a temp-file error,
                        // counts as a failure.
                        int retCode = doSaveSyntaxDoc((ISyntaxDocument) document, ff, encoding, true);
                        bSaveComplete = (retCode == 0) ? true : false;
                        
                        // This code sends control straight to the next pass, skipping the alert
                        // and the backup handling below, and the chooser is shown again so the
                        // user can pick another name.
                        if (retCode == SyntaxDocument.RETRY_AFTER_ERROR_ENCODING_CONTENTS) {
                            bSaveTry = true;  // Retry file save but allow the user to change the file name
                            continue;
                        }
            		}

            		if (bSaveComplete==false) {
						SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_FILE_SAVE_READ_ONLY"),
	                            VersionInfo.getAppVersionString());            		            			
            		}
            		
            		if (bSaveComplete==false && f2 != null && f2.exists()) {
						//	Successful or unsuccessful file saves follow similar processing
						ff.delete();			//	Delete previous file
						f2.renameTo(ff);		//	Renamed backup to user specified file name
					}
					else if(f2 != null && f2.exists()) {
						f2.delete();			//	Delete file backup
					}
					
					if (bSaveComplete) {
		                spssFrame.updateToolbarEnableStatus();
					}
					
            	}
            	else if (spssFrame.docType() == DocType.WORKBOOK_DOC) {
					// Workbook saves back up any existing target, including PES paths, and give
					// the backup a ".spwb" suffix.
					FileLocationsUtil.setFilesDirectoryPath(DocType.WORKBOOK_DOC, fc.getCurrentDirectory().getAbsolutePath());
					if (mUseQuaqua==false) {
						mFileChooserUI = (RefWindowsFileChooserUI) fc.getUI();
					}
					File ff = fc.getSelectedFile();
					bSaveComplete = true;
            		
					File f2 = null;
					if (ff.exists()) {
						//	Create temp backup of file in the same directory as the user requested
						try{
							f2 = PASWFileUtil.createTempFile("Backup", ".spwb", ff.getAbsoluteFile().getParentFile());
							copyFile(ff, f2);
						}catch(IOException ex){
							if( f2 != null)
								f2.delete();			//	Delete partial or unsuccessful file backup
							bSaveComplete = false;
						}
					}
					
					if (bSaveComplete) {
						document.setPassword(fc.getEncryptFilePassword(), false);
						// Runs on the calling thread, unlike output saves, so bSaveComplete
						// reflects the real result.
						bSaveComplete = doSaveWorkbookDoc((IWorkbookDocument)document, ff);
					}

					if (bSaveComplete==false) {
						SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_FILE_SAVE_READ_ONLY"),
								VersionInfo.getAppVersionString());            		            			
					}
            		
					if (bSaveComplete==false && f2 != null && f2.exists()) {
						//	Successful or unsuccessful file saves follow similar processing
						ff.delete();			//	Delete previous file
						f2.renameTo(ff);		//	Renamed backup to user specified file name
					}
					else if(f2 != null && f2.exists()) {
						f2.delete();			//	Delete file backup
					}
					
					if (bSaveComplete) {
						// Update window
						((WorkbookFrame)spssFrame).updateTitleBar();
			            spssFrame.updateToolbarEnableStatus();
					}
					
            	}
            	else {
                    // Any other document type uses the shared other-files directory.
                    FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
                    File ff = fc.getSelectedFile();
            		File f2 = null;
            		bSaveComplete = true;
            		if (pesFile == null && ff.exists() && fc.isPasteSelected()==false) {
		                //  create temp backup of file in the same directory as the user requested
		                try {
		                    f2 = PASWFileUtil.createTempFile("Backup", "", ff.getAbsoluteFile().getParentFile());
		
		                    copyFile(ff, f2);
		
		                } catch (IOException ex) {
		                    if (f2 != null) {
		                        f2.delete();            //  delete partial or unsuccessful file backup
		                    }
		                    bSaveComplete = false;
		                }
		            }
            		
            		if (bSaveComplete) {
                		// The paste flag is passed to the document's own save, which decides what
                		// paste means for that type.
                		bSaveComplete = document.saveDocument(ff, fc.isPasteSelected());            
                	}
            		
            		if (bSaveComplete==false) {
	                    SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_FILE_SAVE_READ_ONLY"),
	                            VersionInfo.getAppVersionString());            		            			
            		}
            		
            		if (bSaveComplete==false && f2 != null && f2.exists()) {
	                    //  successful or unsuccessful file saves follow similar processing
	                    ff.delete();            //  delete previous file
	                    f2.renameTo(ff);         //  renamed backup to user specified file name
	                }
	                else if (f2 != null && f2.exists()) {
	                    f2.delete();            //  delete file backup
	                }

	                if (bSaveComplete) {
	                	// Update window
		            	spssFrame.updateToolbarEnableStatus();
	                }
            	}
        	
            } // File retrieval
        }        // Save loop

        return bSaveComplete;
    }

	/**
	 * Maps nine export command ids to the resource description of one save filter; any other pair
	 * returns false. Example: "file_export_data_excel" matches only the filter whose description
	 * equals IDS_SAVE_XLS_X_FILE_FILTER.
	 */
	private static boolean foundMatch(String currentFilterDescription, String ffDescription) {
		
		if (currentFilterDescription.equals("file_export_data_csv_text") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER"))) {
			return true;
		}
		else if (currentFilterDescription.equals("file_export_data_excel") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER"))) {
			return true;
		}
		else if (currentFilterDescription.equals("file_export_data_tab") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER"))) {
			return true;
		}
		else if (currentFilterDescription.equals("file_export_data_fixed_text") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_FIXED_ASCII_FILE_FILTER"))) {
			return true;
		}
		else if (currentFilterDescription.equals("file_export_data_sas") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER"))) {
			return true;
		}
		else if (currentFilterDescription.equals("file_export_data_stata") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_STATA_14_SE_FILE_FILTER"))) {
			return true;
		}
		else if (currentFilterDescription.equals("file_export_data_dbase") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER"))) {
			return true;
		}
		else if (currentFilterDescription.equals("file_export_data_lotus") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_WK_3_FILE_FILTER"))) {
			return true;
		}
		else if (currentFilterDescription.equals("file_export_data_sylk") && ffDescription.equals(CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER"))) {
			return true;
		}
		
		return false;
	}

	/**
	 * Starts the save on a new thread and waits one second on the caller's thread before showing a
	 * progress dialog; the worker always marks the dialog done and disposes it, and any exception
	 * is printed and lost.
	 */
	private static void saveOutputDocument(final ICoreDocument doc, final File fileSpec) {
    	
    	// Create a progress dialog
        final SpssProgressDlg progressDlg = new SpssProgressDlg(null, CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE"));
        /**
         *	 Handle thread execution
         */
        Runnable execRunnable = new Runnable() {

            @Override
			public void run() {
                try {
                	DocUtil.doSaveOutputDoc(doc, fileSpec);
                    progressDlg.setVisible(false);
                } catch (Exception e) {
                	progressDlg.setVisible(false);
                    e.printStackTrace();
                } finally {
                    progressDlg.setWorkDone(true);
                    progressDlg.dispose();
                }
            }
        };
        //  start doc saving thread
        Thread execThread = new Thread(execRunnable);
        execThread.start();
        // The dialog is given the worker thread, so it can interrupt it.
        progressDlg.setInterruptThread(execThread);
        
        try {
            // A save that finishes within the second marks work done, so the dialog is never
            // shown; an interrupted sleep skips the dialog.
            Thread.sleep(1 * 1000);    //  wait interval before run status dialog is posted
            if (progressDlg.isWorkDone() == false) {
                progressDlg.setVisible(true);
            }
        }
        catch (InterruptedException ex) {
        }
    }

    /**
     * A protected document is saved unencrypted to a temporary ".spv" file in the preferences temp
     * path, then encrypted into f and the temp file is removed; deleteOnExit also clears the temp
     * file when the save fails.
     */
    private static boolean doSaveOutputDoc(ICoreDocument doc, File f) {
    	boolean bSaveOk = true;

		// Unprotected documents are written straight to f.
		if (doc.isPasswordProtected()) {
			try {
				String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
				File f2 = PASWFileUtil.createTempFile("encrypt", ".spv", new File(tempPath));
				f2.deleteOnExit();
				bSaveOk = doc.saveDocument(f2, false);
				if (bSaveOk) {
					bSaveOk = doc.encryptDocument(f, f2);
					f2.delete();
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
    	else {
    		bSaveOk = doc.saveDocument(f, false);            
    	}    	
    	return bSaveOk;
    }

  	/**
  	 * Same temp-then-encrypt steps as doSaveOutputDoc, with a ".spwb" temporary file.
  	 */
  	private static boolean doSaveWorkbookDoc(ICoreDocument doc, File f) {
    	boolean bSaveOk = true;

		if (doc.isPasswordProtected()) {
			try {
				String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
				File f2 = PASWFileUtil.createTempFile("encrypt", ".spwb", new File(tempPath));
				f2.deleteOnExit();
				bSaveOk = doc.saveDocument(f2, false);
				if (bSaveOk) {
					bSaveOk = doc.encryptDocument(f, f2);
					f2.delete();
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		}
    	else {
    		bSaveOk = doc.saveDocument(f, false);            
    	}    	
    	return bSaveOk;
    }

  	/**
  	 * Returns the document's save code, 0 for success, or -1 when the temporary file cannot be
  	 * created; encoding must be a valid charset name for Charset.forName.
  	 */
  	private static int doSaveSyntaxDoc(ISyntaxDocument doc, File f, String encoding, boolean doExceptionDlg) {
    	int retCode = 0;

		if (doc.isPasswordProtected()) {
			try {
				String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
				File f2 = PASWFileUtil.createTempFile("encrypt", ".sps", new File(tempPath));
				f2.deleteOnExit();
				// doExceptionDlg is true from save-as and false from a plain save, and it is
				// passed through to the document's save.
				retCode = doc.saveDocument(f2, Charset.forName(encoding), doExceptionDlg);
				if (retCode == 0) {
					doc.encryptDocument(f, f2);
					f2.delete();
				}
			} catch (IOException e) {
				e.printStackTrace();
				return -1;
			}
		}
    	else {
    		retCode = doc.saveDocument(f, Charset.forName(encoding), doExceptionDlg);            
    	}    	
    	return retCode;
    }

    /**
     * Builds data save options from the selected filter's description and the chooser controls; a
     * disabled control leaves its SaveOptions default unchanged. Kept variables apply only to
     * DATA_ASCII, and sheet settings only to XLS_X.
     */
    private static SaveOptions populateSaveOptions(FileFilter eff, String sNewFileName) {
    	
    	SaveOptions saveOptions = new SaveOptions();
    	saveOptions.setFileNamePath(sNewFileName);
    	// The save type is set from the filter description, and the checks below compare the
    	// resulting SaveType.
    	saveOptions.setSaveTypeOption(eff.getDescription());
    	// Variable names options
    	if (getWriteCheckBox().isEnabled()) {
    		saveOptions.setWriteVarNamesSyntax(getWriteCheckBox().isSelected());
    		saveOptions.setWriteVarNamesLabelsSyntax(getWriteVarLabelsRB().isSelected());
    	}
    	// Value labels options
    	if(getSaveValueLabelsCheckBox().isEnabled() ) {
    		saveOptions.setSaveValueLabelsSyntax(getSaveValueLabelsCheckBox().isSelected());
    	}
    	// Export value labels options
    	if(getSaveValueLabelsToFileCheckBox().isEnabled()) {
    		saveOptions.setSaveValueLabelsToFileSyntax(getSaveValueLabelsToFileCheckBox().isSelected());
    	}
    	saveOptions.setDropVariablesSyntax(getDropVariablesSyntax());
    	if (saveOptions.getSaveTypeOption() == SaveOptions.SaveType.DATA_ASCII) {
    		saveOptions.setKeptVarsString(getKeptVariablesString());
    	}
    	if (saveOptions.getSaveTypeOption() == SaveOptions.SaveType.XLS_X) {
    		saveOptions.setSheetName(getSheetName());
    		saveOptions.setAppendSheetToExistingFile(getAppendSheetToExistingFileCheckBox().isSelected());
    	}
    	
        // Null when encryption is not selected; otherwise the mangled form, marked as mangled with
        // true.
        String mangledEncryptPwd = getMangledPassword();
        saveOptions.setEncryptFilePassword(mangledEncryptPwd, true);
        
    	return saveOptions;
    }

	/**
	 * Reads the control from the Quaqua chooser or from the captured UI, depending on mUseQuaqua,
	 * so it needs a prior data save-as.
	 */
	public static JCheckBox getWriteCheckBox() {
		JCheckBox checkBox = null;
		if (mUseQuaqua) {
			checkBox = mFileChooser.getWriteCheckBox();
		}
		else {
			checkBox = mFileChooserUI.getWriteCheckBox();
		}
		return checkBox;
	}

	
	/**
	 * Selects between writing names only and writing names with labels; it is read only when the
	 * write check box is enabled.
	 */
	public static JRadioButton getWriteVarLabelsRB() {
		JRadioButton writeLabelsRB = null;
		if (mUseQuaqua) {
			writeLabelsRB = mFileChooser.getWriteVarLabelsRB();
		}
		else {
			writeLabelsRB = mFileChooserUI.getWriteVarLabelsRB();
		}		
		return writeLabelsRB;
	}

	/**
	 * Same source selection as getWriteCheckBox.
	 */
	public static JCheckBox getSaveValueLabelsCheckBox() {
		JCheckBox checkBox = null;
		if (mUseQuaqua) {
			checkBox = mFileChooser.getSaveValueLabelsCheckBox();
		}
		else {
			checkBox = mFileChooserUI.getSaveValueLabelsCheckBox();
		}		
		return checkBox;
	}

	/**
	 * Same source selection as getWriteCheckBox.
	 */
	public static JCheckBox getSaveValueLabelsToFileCheckBox() {
		JCheckBox checkBox = null;
		if (mUseQuaqua) {
			checkBox = mFileChooser.getSaveValueLabelsToFileCheckBox();
		}
		else {
			checkBox = mFileChooserUI.getSaveValueLabelsToFileCheckBox();
		}		
		return checkBox;
	}

	/**
	 * Always read from mFileChooserUI, whatever mUseQuaqua holds.
	 */
	public static String getSheetName() {
		return mFileChooserUI.getSheetNameString();
	}

	/**
	 * Always read from mFileChooserUI, like getSheetName.
	 */
	public static JCheckBox getAppendSheetToExistingFileCheckBox() {
		return mFileChooserUI.getAppendSheetToExistingFileCheckBox();
	}
	
	/**
	 * Returns null unless encryption is selected; otherwise the chooser's plain password is
	 * encrypted into printable bytes, with the quote characters excluded, and turned into a String
	 * using the default charset.
	 */
	private static String getMangledPassword() {
		String encryptPwd = null;

        if (encryptFileWithPassword()) {
        	if (mUseQuaqua) {
        		encryptPwd = mFileChooser.getEncryptFilePassword();
        	}
        	else {
        		encryptPwd = mFileChooserUI.getEncryptFilePassword();
        	}
            //  encrypt
	        PassEncrypt pe1 = new PassEncrypt();
	        
			try {
				byte[] pwdEncrypted = pe1.encryptPrintableString(encryptPwd.getBytes("UTF-8"), "'\"");  //  quote characters are excluded
				encryptPwd = new String(pwdEncrypted);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
        }
		
		return encryptPwd;
	}

	/**
	 * The Quaqua chooser and the UI expose this option under different method names.
	 */
	private static boolean encryptFileWithPassword() {
		boolean encryptFile = false;
		if (mUseQuaqua) {
			encryptFile = mFileChooser.isEncryptFileWithPassword(); 
		}
		else {
			encryptFile = mFileChooserUI.isEncryptFileWithPasswordSelected();
		}
		return encryptFile;
	}

	/**
	 * Syntax for dropping variables; an empty or null result makes isDocChangeRequired consider no
	 * variables dropped.
	 */
	public static String getDropVariablesSyntax() {
		if (mUseQuaqua) {
			return mFileChooser.getDropVariablesSyntax();
		}
		else {
			return mFileChooserUI.getDropVariablesSyntax();
		}
	}
	
	/**
	 * Used only for DATA_ASCII saves in populateSaveOptions.
	 */
	public static String getKeptVariablesString() {
		if (mUseQuaqua) {
			return mFileChooser.getKeptVariablesString();
		}
		else {
			return mFileChooserUI.getKeptVariablesString();
		}
	}
	
	/**
	 * True only for SAV or ZSAV with empty or null drop syntax. Example: SAV with "" gives true,
	 * ZSAV with "age" gives false, and a CSV save gives false.
	 */
	private static boolean isDocChangeRequired(SaveOptions saveOptions){
		SaveOptions.SaveType saveType = saveOptions.getSaveTypeOption();
		String dropVarsSyntax = saveOptions.getDropVariablesSyntax();
		boolean anyVarsDropped = dropVarsSyntax !=null ? dropVarsSyntax.length()>0 : false;
		return ((saveType == SaveOptions.SaveType.SAV || saveType == SaveOptions.SaveType.ZSAV) && anyVarsDropped == false) ;
	}

    /**
     * Saves a modified document back to its own file; an unmodified or null document returns true
     * and nothing is written.
     */
    public static boolean saveCoreDocument(SpssFrame spssFrame) {
        boolean saveResult = true;

        ICoreDocument document = spssFrame.getCoreDocument();
        if (document != null && document.getModifiedFlag()) {
            File f = null;
            String encoding = null;

            if (document instanceof ISyntaxDocument) {
                encoding = ((ISyntaxDocument) document).getDocumentEncoding();
            }
            
			// check for a restored file to "Save" and not "Save As" again
			File f1 = document.getRestoredFileSpec();
        	// A restored file spec wins over the document's file spec, so a restored file is saved
        	// in place instead of going through save-as.
        	f = (null == f1) ? document.getFileSpec() : f1;
            
        	PesFile pesFile = null;
        	
        	if (f != null) {
        		pesFile = PES_Repository.getPesFile(f.getAbsolutePath());
        	}

           // With no file, or an existing file that cannot be written, this falls back to save-as
           // and pastes any generated syntax through pasteSyntax.
           if (f == null  || (f.exists() && f.canWrite()==false)) {
            	return saveAsCoreDocument(spssFrame, new ISaveCallBack() {
					
					@Override
					public void pasteSyntaxCallback(String syntax) {
						pasteSyntax(syntax);
					}
				});
            }
        	else if (spssFrame instanceof SyntaxFrame && encoding != null && encoding.startsWith("UTF")==false) {
        		// Validate the current document character encoding.
        		SyntaxView syntaxView = ((SyntaxFrame) spssFrame).getSyntaxView();
        		SyntaxMasterPanel syntaxMasterPanel = syntaxView.getSyntaxMasterPanel();
        		// The view is switched to the document's encoding only for the check and then
        		// switched back, so its own encoding stays as it was.
        		Charset currentEncoding = syntaxView.getEncoding();
        		if (currentEncoding.name().equals(encoding) == false) {
        			syntaxView.setEncoding(Charset.forName(encoding));
        		}

        		CoderResult coderResult = syntaxView.validateCharacterEncoding(syntaxMasterPanel.getAllText(), true);
        		if (currentEncoding.name().equals(encoding) == false) {
        			syntaxView.setEncoding(currentEncoding);
        		}

        		// Declining the encoding warning returns false and writes nothing.
        		if (SyntaxView.isValidCoderResult(coderResult) == false) {
        			int result = SpssAlertOptionPane.showConfirmDialog(spssFrame, CoreResUtil.getString("IDS_LOCAL_ENCODING_DATA_WARNING"),
        					VersionInfo.getAppVersionString(), OptionType.YES_NO_OPTION);
        			if (result != SpssAlertOptionPane.YES_OPTION) {
        				return false;
        			}
        		}
        	}

            // f is non-null here, because a null file returned through save-as above; PES files
            // skip the remote status check.
            if (spssFrame.docType().equals(DocType.DE_DOC) && pesFile == null) {
            	
            	eFileStat fstat = getRemoteFileStat(f.getPath());	            	
                if (fstat.equals(eFileStat.File_Read_Only)){
                    SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_READ_ONLY_NO_ACCESS"),
                            VersionInfo.getAppVersionString());            		            					
                    return false;
                }
                else if (fstat.equals(eFileStat.File_Read_Write_Changed_Externally)) {
                    String sMsg = MessageFormat.format(ResUtil.getString("ERR_SAV_FILE_CHANGED_ON_DISK"), f.getName());
                	String[] buttons = new String[]{ResUtil.getString("IDS_FILE_CHANGED_CONTINUE"),
                								ResUtil.getString("IDS_FILE_CHANGED_SAVE_AS"),
                								ResUtil.getCommonDlgString("IDS_CANCEL")};
                	// Three buttons, with Save As as the default: index 0 continues, 1 goes to
                	// save-as, and anything else, including closing the dialog, returns false.
                	int nRetVal = SpssAlertOptionPane.showOptionDialog(spssFrame, sMsg, ResUtil.getString("IDS_FILE_HAS_CHANGED_STRING"), 
                                                        SpssAlertOptionPane.IconType.eWarning,
                                                        buttons, buttons[1]);
                	
                	if((nRetVal == 0)) {
               			//	this is the "continue" case 
            		}
                	else if (nRetVal == 1) {
                    	return saveAsCoreDocument(spssFrame, new ISaveCallBack() {
    					
    					@Override
    					public void pasteSyntaxCallback(String syntax) {
    						pasteSyntax(syntax);
    					}
                    	});
                	}
                	else 
                		return false;
            	}
            }

            File f2 = null;
            saveResult = true;
            // Local existing files are backed up next to themselves before being overwritten; PES
            // files are not.
            if (pesFile == null && f.exists()) {
                //  create temp backup of file in the same directory as the file being replaced
                try {
                    f2 = PASWFileUtil.createTempFile("Backup", "", f.getAbsoluteFile().getParentFile());

                    copyFile(f, f2);

                } catch (IOException ex) {
                    if (f2 != null) {
                        f2.delete();            //  delete partial or unsuccessful file backup
                    }
                    saveResult = false;
                }
            }

            if (saveResult) {
            	// Syntax documents with a null encoding fall through to the generic save below.
            	if (document instanceof ISyntaxDocument && encoding!=null) {
	                saveResult = (doSaveSyntaxDoc((ISyntaxDocument) document, f, encoding, false) == 0);            
            	}
            	else if (document instanceof IOutputDocument) { // outputDocs
                	saveResult = doSaveOutputDoc(document, f);            
            	}
            	else if (document instanceof IWorkbookDocument) { // workbookDocs
                	saveResult = doSaveWorkbookDoc(document, f);            
            	}
            	else {
            		saveResult = document.saveDocument(f, false);
            	}
            }

            // On success the backup is deleted; on failure the message is shown and the backup
            // renamed over the original.
            if (saveResult) {
                if (f2 != null && f2.exists()) {
                    f2.delete();            //  delete file backup
                }
                spssFrame.updateToolbarEnableStatus();
            } 
            else {
                SpssAlertOptionPane.showInformationMessageDialog(spssFrame, ResUtil.getString("ERR_FILE_SAVE_READ_ONLY"),
                        VersionInfo.getAppVersionString());            		            			
               if (f2 != null && f2.exists()) {
	                f.delete();            //  delete previous file
	                f2.renameTo(f);         //  renamed backup to user specified file name
                }
            }
        }
        return saveResult;
    }

    // Pastes syntax into the designated workbook or syntax window

    public static void pasteSyntax( String newSyntax ) {
		// With workbooks enabled, syntax goes into the designated workbook frame; otherwise it
		// goes into the designated syntax frame, following the paste-at-cursor preference. With no
		// such frame, nothing happens.
		if (VersionInfo.workbookEnabled()) {
			SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.WORKBOOK_DOC);
			if (frame instanceof WorkbookFrame) {
				((WorkbookFrame)frame).importSyntaxItem(newSyntax, false);
			}
		}
		else {
	        SyntaxFrame frame = (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);

	        if (frame != null) {
		    	boolean pasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
	
	        	// A newline is put before the syntax, so it starts on its own line.
	        	frame.getSyntaxView().pasteSyntax("\n"+newSyntax,pasteAtCursor,false);
        }
        }
    }

  @SuppressWarnings("resource")
	public static void copyFile(File f1, File f2) throws IOException {
		// Both streams are opened before the try block, so if the second open fails, the first
		// channel is not closed here.
		FileChannel srcChannel = new FileInputStream(f1).getChannel();
		FileChannel dstChannel = new FileOutputStream(f2).getChannel();
		try {
			// Copies from offset 0 for the source's full size in one transferTo call.
			srcChannel.transferTo(0, srcChannel.size(), dstChannel);
		} finally {
			if (srcChannel != null)
				srcChannel.close();
			if (dstChannel != null)
				dstChannel.close();
		}
		return;
	}


  /**
   * Status values for getRemoteFileStat, which returns File_Not_Found by default.
   */
  public enum eFileStat
  {
      File_Not_Found,
      File_Read_Only,
      File_Read_Write,
      File_Read_Write_Changed_Externally

  }

  /**
   *  Gets the file status, whether the file is on a remote machine or the local machine.
   */

  public static eFileStat getRemoteFileStat(String sFileName) 
  {
      // Stays File_Not_Found when validation reports an error, when an exception is thrown, or
      // when the node status matches none of the checks below.
      eFileStat fStat = eFileStat.File_Not_Found; 

      try 
      {
          // Goes through the remote file utility, so the same check serves local and server files.
          RemoteFileSysUtil rfsu = RemoteFileSysUtil.getRemoteFileSysUtil();
          RemoteFileStatus rfStatus = rfsu.validateFile(sFileName);
          if( !rfStatus.errorOccurred() ) 
          {
              RemoteFileStatus.FileNodeStatus fns =  
            	  rfStatus.getFileStatus();
              // Nonexistence is checked before the parent directory, so a missing file in a
              // read-only directory reports File_Not_Found.
              if( fns.equals(RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST) ) {
                  fStat = eFileStat.File_Not_Found;
              }
              else if ( rfStatus.getParentDirStatus().equals(RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY) ) {
            	  // If the parent dir is read-only then saving to it fails, so report the file as read only
                  fStat = eFileStat.File_Read_Only;
              }
              else if ( fns.equals(RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY) ) {
                  fStat = eFileStat.File_Read_Only;
              }
              else if (fns.equals(RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE) ||
            		  	fns.equals(RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED)) {
                  // A writable but locked file still counts as read-write.
                  fStat = eFileStat.File_Read_Write;
              }
              else {
            	  if ( fns.equals(RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_CHANGED) ) {
                	  fStat = eFileStat.File_Read_Write_Changed_Externally;
            	  }		
              }
          }
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}

        return fStat;
    }

	/**
	 * Check to see whether there is active data in the data editor for this procedure
	 * This should be used at the beginning of any data related procedure (e.g. charts, crosstabs, etc)
	 * 
	 * @return Boolean indicating whether there is any data
	 */
	public static boolean checkForData(String controlName) {
		
		
		// Becomes true only when a processor is available and the frame's document is not empty,
		// or the dialog is an exception dialog; every failure shows the no-data prompt and returns
		// false.
		boolean dataFound = false;
		
		try {
			// Exception dialogs skip the emptiness check and do not designate the recovered data
			// window.
			boolean isExceptionDlg = ProcedureDlgMgr.isExceptionDialog(controlName);

			// When the designated data window is not a DataFrame, the frame of the active backend
			// document is used instead.
			SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
			if (spssFrame instanceof DataFrame == false) {
				LocallyUniqueId ludi = DataMgr.getDataMgr().getActiveBackendDocumentId();
				if (ludi == null || ludi.isNull()) {
					// With assertions enabled, this throws an AssertionError, which is caught
					// below and gives false; without them, the return runs.
					assert(false);
					return dataFound;
				}
				spssFrame = SpssFrameMgr.getSpssFrameMgr().getDataFrame(ludi);
				assert spssFrame != null;
				if (isExceptionDlg == false) {
					// After a successful recall of data editor this frame should be designated.
					SpssFrameMgr.getSpssFrameMgr().designateWindow(spssFrame);
				}
			}
			
			// External callers get true before any data or simulation check.
			if (CommandLine.isExternalCaller()) {
				// External callers skip the data checks
                return true;
			}
			else {
                dataFound = ComponentState.getProcessorAvailable();
                if (dataFound) {
                    dataFound = isExceptionDlg || spssFrame.getCoreDocument().isDocumentEmpty()==false;
                }
			}
			if (dataFound == false) {
				showNoDataError(spssFrame, ResUtil.getCommonDlgString("ERR_NEED_DATA_MSG"));
				return dataFound;
			}
			
			// Simulation needs a dataset with variables and a file spec
			if (isSimulationProcedure(controlName)) {
				ISpssDataSrc dataSrc = null;
				if (DataMgr.getDataMgr().dataSourceCount() == 1) {
					dataSrc = DataMgr.getDataMgr().getDataSource(0);
				}
				if (dataSrc != null && dataSrc.getDatasetName().equals("DataSet0")) {
					IVariableSet varSet = dataSrc.getALLVARIABLES();
					if ((varSet == null || varSet.getVariableNames().size() == 0) || dataSrc.getFileSpec().length() == 0) {
						showNoDataError(spssFrame, ResUtil.getCommonDlgString("ERR_NEED_DATA_MSG_SIMULATION"));
						dataFound = false;
					}
				}
			}
			
		} catch (Exception e) {
			// Any exception is printed, and the dataFound value reached so far is returned.
			e.printStackTrace();
		}
		catch (AssertionError e) {
			e.printStackTrace();
		}
		
		return dataFound;
	}

	/**
	 * Gets the action from the menu.
	 *
	 * @param popupMenu the popup menu
	 * @param actionId the action id
	 * @return the action from menu
	 */
	public static SpssAction getActionFromMenu(JPopupMenu popupMenu, String actionId) {
		// Checks only the popup menu's direct components and returns the first SpssAction whose id
		// matches, or null when none does.
		SpssAction action = null;
		Component[] comps = popupMenu.getComponents();
		for (Component component : comps) {
			if(component instanceof JMenuItem){
				JMenuItem menuItem = (JMenuItem) component;
				Action tempAction = menuItem.getAction();
				if (tempAction instanceof SpssAction) {
					if (((SpssAction)tempAction).getActionId().equals(actionId)) {
						action = (SpssAction)tempAction;
						break;
					}
				}
			}
		}
		return action;
	}
	
	public static OBS readObs(ObjectInputStream oIS) {
		OBS obs = new OBS();

		try {
			// The int is the string's byte length; 0 marks a numeric value. writeObs writes an
			// empty string as one space, which the trim below turns back into "".
			if(oIS.readInt() > 0) {
				// rightTrim also strips real trailing spaces, so a stored "abc  " reads back as
				// "abc".
				String s ="";
				byte[] onArray;
				try{
					onArray = (byte[]) oIS.readObject();
					s = new String(onArray, "UTF-8");
					s = CharacterUtil.rightTrim(s);
				}catch(UnsupportedEncodingException ex)
				{
					ex.printStackTrace();
				}
				obs.setString(s);
			}
			else
				obs.setNum( oIS.readDouble() );

			return obs;

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Any read failure, such as end of stream or a class problem, gives null, not a partial
		// OBS.
		return null;
	}

	
	public static boolean writeObs(ObjectOutputStream oOS, OBS obs) {

		try {
			// The int written is the UTF-8 byte length, not the character count; for example "é"
			// is written as length 2.
			if(obs.isString() )
			{
				String s = obs.getString();
				byte[] onArray = s.getBytes("UTF-8");
				// A length of 0 is the numeric marker, so an empty string is written as one space;
				// readObs trims it back to an empty string.
				if (onArray.length == 0) {
					onArray = " ".getBytes("UTF-8");
				}
				oOS.writeInt(onArray.length );
				oOS.writeObject(onArray);
			}
			else
			{
				oOS.writeInt(0);
				oOS.writeDouble( obs.getNum() );
			}
			return true;

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Returns false when a write throws; some bytes may already have been written to the
		// stream by then.
		return false;
	}

	
	/**
	 * Method to find any variable names made of the root name followed by underscore-separated numbers
	 * @param rootName String root name
	 * @return List of found names
	 */
	public static Vector<String> findVariablesWithRootName(String rootName) {
		// Collects the active dataset's variables named root, then an underscore, then integer
		// fields separated by underscores. Example for root "x": "x_1" and "x_1_2" are added,
		// while "x1", "x_a" and "x_1__2" are not.
		Vector<String> vReturnList = new Vector<String>();
		
		int rootLen = rootName.length();
		String delim = "_";
		
		// Processing is done with respect to the active dataset
		LocallyUniqueId ludi = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(ludi);
		
		int maxVar = dataSrc.columnCount();
		for (int index=0; index < maxVar; index++) {
			String varName = dataSrc.getVariable(index).getName();
			// The root must be followed directly by an underscore, so a root "x" never matches
			// "xy_1".
			if (varName.length() > rootLen && varName.startsWith(rootName) && varName.charAt(rootLen) == '_') {
				String testStr = varName.substring(rootLen+1);
				String[] fields = testStr.split(delim);	
				boolean foundIt = true;
				for (int index2=0; index2 < fields.length && foundIt; index2++) {
					String field = fields[index2];
					if (field.length() > 0) {
						try {
							// Each field must parse as an int, so a field too large for an int
							// rejects the name.
							Integer.parseInt(field);
							// If we don't error it is numeric
						}
						catch (NumberFormatException nfe) {
							// Not numeric
							foundIt = false;
						}
					}
					else {
						// The only way this could happen is if there are two underscores in a row, which is not good
						if (index2 > 0) {
							foundIt = false;
						}
					}
				}
				// If all fields are numeric, add the var name to the return list
				if (foundIt && fields.length > 0) {
					vReturnList.add(varName);
				}
			}
		}
		return vReturnList;
	}	
	
	// Static Methods
	
	/**
	 * Add filters for file choosers
	 * @param fc - RemoteFileChooser instance
	 * @param type - Type (i.e. SAVE or OPEN)
	 * @param option - Kind of document the chooser is for
	 * @param workbook - true for a workbook chooser (option is then Generic)
	 */
	private static void addFilters(RemoteFileChooser fc, ChooserType type, ChooserOption option, boolean workbook) {
		
		// Adds filters by chooser type and option. Data and syntax choosers get several filters,
		// while output and workbook choosers get one filter each, added by the shared step at the
		// end. Open choosers keep the accept-all filter and save choosers drop it.
		String filterString = null;
		String fileExtension = null;
		
		if (type.equals(ChooserType.OpenFile)) {
            // Open data uses the data access filters and selects the first one, so it needs at
            // least one filter.
            if (option.equals(ChooserOption.Data)) {
                // Get the filters
                RefFileFilter[] dacFilters = DacMgr.getDacMgr().getDacFileFilters();
                // add Data filters to the file chooser
                for (RefFileFilter filter : dacFilters)
                    fc.addChoosableFileFilter(filter);
                // Include the "All Files" filter for a File Open
                fc.setAcceptAllFileFilterUsed(true);
                // Set the default selected filter
                fc.setFileFilter(dacFilters[0]);
            }
            else if (option.equals(ChooserOption.Syntax)) {
           		// Syntax open choosers reuse the syntax save map and select the chooser's first
           		// filter.
           		setSaveSyntaxFilters(fc);
           		// Include the "All Files" filter for a File Open
               fc.setAcceptAllFileFilterUsed(true);
        		fc.setFileFilter(fc.getChoosableFileFilters()[0]);
            }
            else if (option.equals(ChooserOption.Output)) {
            	filterString = "IDS_OUTPUT_FILE_FILTER";
            	fileExtension = "IDS_OUTPUT_FILE_FILTER_EXTENSION";
           }
            else if (workbook) {
            	filterString = "IDS_WORKBOOK_FILE_FILTER";
            	fileExtension = "IDS_WORKBOOK_FILE_FILTER_EXTENSION";
           }
        }
		else if (type.equals(ChooserType.SaveFile)) {
           	if (option.equals(ChooserOption.Data)) {
           		FileFilter filter = setSaveDataFilters(fc);
           		// DO Not include the "All Files" filter for a File Save
                fc.setAcceptAllFileFilterUsed(false);
        		fc.setFileFilter(filter);
           	}
           	else if (option.equals(ChooserOption.Syntax)) {
           		FileFilter filter = setSaveSyntaxFilters(fc);
           		// DO Not include the "All Files" filter for a File Save
                fc.setAcceptAllFileFilterUsed(false);
        		fc.setFileFilter(filter);
           	}
           	else if (option.equals(ChooserOption.Output)) {
            	// The output save filter is built with a third ";" argument, unlike the other
            	// filters.
            	RefFileFilter filter = new RefFileFilter(CoreResUtil.getString("IDS_OUTPUT_SAVE_FILE_FILTER"), CoreResUtil.getString("IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION"), ";");
            	fc.addChoosableFileFilter(filter);
                fc.setAcceptAllFileFilterUsed(false);
        		fc.setFileFilter(filter);
           	}
           	else if (workbook) {
           		FileFilter filter = DocUtil.setSaveWorkbookFilters(fc);
           		// DO Not include the "All Files" filter for a File Save
                fc.setAcceptAllFileFilterUsed(false);
        		fc.setFileFilter(filter);
           	}
        }
		
		// Only open choosers for output or a workbook set filterString, so this shared step runs
		// only for them.
		if (filterString!=null && filterString.equals("")==false) {
        	RefFileFilter filter = new RefFileFilter(CoreResUtil.getString(filterString), CoreResUtil.getString(fileExtension));
        	fc.addChoosableFileFilter(filter);
	        // add custom file filter to be used
			if (type.equals(ChooserType.OpenFile)) {
	            // Keep the "All Files" filter for a File Open
				fc.setAcceptAllFileFilterUsed(true);
			}
			else if (type.equals(ChooserType.SaveFile)) {
	            // DO Not include the "All Files" filter for a File Save
				fc.setAcceptAllFileFilterUsed(false);
			}
			fc.setFileFilter(filter);
		}
	}

	/**
	 * Populates the static filters map.
	 *
	 */
	private static void populateFiltersMap() {
		// Save filter types for data documents
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER_EXTENSION")); 
		// Entries are added in display order; the cp entry appears only on a Unicode server, and
		// the PC entry only on Windows. Reusing a description would replace its extension but keep
		// its first position.
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION"));
		if (ComponentState.isUnicodeServer())
			sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAV_CP_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAV_CP_FILE_FILTER_EXTENSION"));
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAV_7_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION"));
		if (OSInfo.getOSType()==OSType.WIN) {
			sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION"));
		}
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION"));
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_FIXED_ASCII_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION"));
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION"));
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION"));
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V6_WIN_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V6_UNIX_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V7_UNIX_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_V9_UNIX_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_SAS_TRANSPORT_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_4_5_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_6_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION")); 
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_7_IC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_7_SE_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_8_IC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_8_SE_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_9_IC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_9_IC_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_9_SE_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_9_SE_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_10_IC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_10_IC_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_10_SE_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_10_SE_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_11_IC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_11_IC_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_11_SE_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_11_SE_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_12_IC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_12_IC_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_12_SE_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_12_SE_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_13_IC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_13_IC_FILE_FILTER_EXTENSION")); 			
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_13_SE_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_13_SE_FILE_FILTER_EXTENSION")); 			
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_14_IC_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_14_IC_FILE_FILTER_EXTENSION")); 		
		sSaveFilterTypeMap.put(CoreResUtil.getString("IDS_SAVE_STATA_14_SE_FILE_FILTER"), CoreResUtil.getString("IDS_SAVE_STATA_14_SE_FILE_FILTER_EXTENSION")); 		
      	// Save filter types for syntax documents
      	sSaveSyntaxFilterTypeMap.put(CoreResUtil.getString("IDS_SYNTAX_FILE_FILTER"), CoreResUtil.getString("IDS_SYNTAX_FILE_FILTER_EXTENSION"));
      	// Syntax save offers a plain filter and an encrypted one.
      	sSaveSyntaxFilterTypeMap.put(CoreResUtil.getString("IDS_SYNTAX_ENCRYPTED_FILE_FILTER"), CoreResUtil.getString("IDS_SYNTAX_ENCRYPTED_FILE_FILTER_EXTENSION"));
      	// workbook docs
      	sSaveWorkbookFilterTypeMap.put(CoreResUtil.getString("IDS_WORKBOOK_FILE_FILTER"), CoreResUtil.getString("IDS_WORKBOOK_FILE_FILTER_EXTENSION"));		

	}

    /**
     * Adds the workbook save filters and returns the default one.
     */
    private static FileFilter setSaveWorkbookFilters(RemoteFileChooser chooser) {
       	// Loop thru the map to add each type to the Filter
       	for (String key: sSaveWorkbookFilterTypeMap.keySet()) {
       		// Adds the filters from the map and then takes the default by its position in the
       		// chooser's whole list, so the result depends on what the chooser already held.
       		String extension = sSaveWorkbookFilterTypeMap.get(key);
       		RefFileFilter filter = new RefFileFilter(key, extension);
       		chooser.addChoosableFileFilter(filter);
       	}
   		FileFilter[] filters = chooser.getChoosableFileFilters();
   		return filters[1];
   		
	}

	/**
	 * Adds the data save filters and returns the default one.
	 */
	private static FileFilter setSaveDataFilters(RemoteFileChooser chooser) {
       	// Loop thru the map to add each type to the Filter
       	for (String key: sSaveFilterTypeMap.keySet()) {
       		// The default is taken by position in the chooser's list, not from the map.
       		String extension = sSaveFilterTypeMap.get(key);
       		RefFileFilter filter = new RefFileFilter(key, extension);
       		chooser.addChoosableFileFilter(filter);
       	}
   		FileFilter[] filters = chooser.getChoosableFileFilters();
   		return filters[1];
   		
	}

	/**
	 * Adds the syntax save filters and returns the default one.
	 */
	private static FileFilter setSaveSyntaxFilters(RemoteFileChooser chooser) {
       	// Loop thru the map to add each type to the Filter
       	for (String key: sSaveSyntaxFilterTypeMap.keySet()) {
       		// Same position-based default as the other save-filter helpers.
       		String extension = sSaveSyntaxFilterTypeMap.get(key);
       		RefFileFilter filter = new RefFileFilter(key, extension);
       		chooser.addChoosableFileFilter(filter);
       	}
   		FileFilter[] filters = chooser.getChoosableFileFilters();
   		return filters[1];   		
	}

    /**
     * Determine whether PES Button should show.  Outside the smart reader it always shows;
     * in the smart reader it follows the user preference.
     * @return true if the PES button should show
     */
    private static boolean showPesButton() {
		
        // The preference is read from the options/general node, key "show_pes_on_file_dlgs", and
        // defaults to false.
        if (!VersionInfo.isSmartReader())  {
			return true;
		}
		
		return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean("show_pes_on_file_dlgs", false);
	}

	/**
	 * @param spssFrame
	 * @param message - warning message
	 */
	private static void showNoDataError(SpssFrame spssFrame, String message) {
		// The open-data button is option 0, which equals YES_OPTION; choosing it fires the
		// "file_open_data" action with the frame as source. Cancel or closing the dialog does
		// nothing.
		Object[] options = {ResUtil.getCommonDlgString("IDS_OPEN_DATA_FILE"), ResUtil.getCommonDlgString("IDS_CANCEL")};
		int retVal = SpssAlertOptionPane.showOptionDialog(spssFrame, message, VersionInfo.getAppVersionString(), 
							SpssAlertOptionPane.IconType.eWarning, options, options[0]);
		if (retVal == JOptionPane.YES_OPTION) {
			SpssAction spssAction = ActionCatalog.getActionCatalog().getSpssAction("file_open_data");
			if (spssAction != null) {
				// Invoke the system open data action.
				ActionEvent actionEvent = new ActionEvent(spssFrame, 1, "file_open_data");
				spssAction.actionPerformed(actionEvent);
			}
		}
	}
	
	/**
	 * Checks to see if a procedure is a simulation procedure
	 * 
	 * @param controlName
	 * @return true if procedure is a simulation procedure
	 */
	private static boolean isSimulationProcedure(String controlName) {
		// Only the simulation gating dialog counts as a simulation procedure.
		return (controlName.equals("analyze_simulation_gating_dialog"));
	}

	/**
	 * Base class with common structures and methods for encryption filetest methods
	 *
	 */
	public static class EncryptionTestResults {
		
		// Instance variables
		private String mangledPassword = null;
		/**
		 * 0 means no error; any other value stops isCanContinue.
		 */
		short retVal = 0;	// No error/success currently
		String errorMsg = null;
    	/**
    	 * Starts true, so a test that never shows the password dialog can still continue.
    	 */
    	boolean passwordDlgOKPressed = true;
    	
    	/**
    	 * Default constructor
    	 */
    	public EncryptionTestResults() {
    		// Nothing extra to do
    	}
    	
    	/**
    	 * Constructor that takes a password
    	 * @param password
    	 */
    	public EncryptionTestResults(String password) {
    		this.mangledPassword = password;
    	}
    	
    	/**
    	 * Setters and getters
    	 */
		public void setMangledPassword(String mangledPassword) {
			this.mangledPassword = mangledPassword;
		}

		public String getMangledPassword() {
			return mangledPassword;
		}

		/**
		 * Test to see if the whole process can continue
		 * @return
		 */
		public boolean isCanContinue() {
			// All three must hold; for example, retVal 0 with no error but a cancelled password
			// dialog gives false.
			return(retVal == 0 && errorMsg == null && passwordDlgOKPressed);
		}

		/**
		 * Test to see if there was an error from trying to open the file
		 * @return
		 */
		public boolean hasError() {
			// Depends only on errorMsg, so a non-zero retVal with no message is not reported as an
			// error.
			return(errorMsg!=null);
		}
		
		// Simple setters and getters

		public short getRetVal() {
			return retVal;
		}

		public void setRetVal(short retval) {
			this.retVal = retval;
		}

		public boolean isPasswordDlgOKPressed() {
			return passwordDlgOKPressed;
		}
		
		public void setPasswordDlgOKPressed(boolean passwordDlgOKPressed) {
			this.passwordDlgOKPressed = passwordDlgOKPressed;
		}

		public String getErrorMsg() {
			return errorMsg;
		}

		public void setErrorMsg(String errorMsg) {
			this.errorMsg = errorMsg;
		}
	}	
	
	/**
	 * Class used to store open file test results
	 */
	public static class DataEncryptionTestResults extends EncryptionTestResults {
		
		// Instance variables
		Vector<VariableBlock> varBlocks;

		/**
		 * testOpenEncryptedData sets these only for files that are not encrypted.
		 */
		public Vector<VariableBlock> getVarBlocks() {
			return varBlocks;
		}

		public void setVarBlocks(Vector<VariableBlock> varBlocks) {
			this.varBlocks = varBlocks;
		}

	}
	
	/**
	 * Standard open data file test method
	 * @param parentFrame
	 * @param fileName
	 * @return DataEncryptionTestResults 
	 */
	public static DataEncryptionTestResults testOpenEncryptedData(JFrame parentFrame, String fileName) {
		
		// Encrypted files go through the password dialog, which gets the results object; other
		// files have their variable information read at once, with the return value, blocks and
		// error copied into the results.
		DataEncryptionTestResults dataTestResults = new DataEncryptionTestResults();
		
		// First test whether this file is an encrypted data file
		boolean isEncrypted = DacMgr.getDacMgr().isFileEncrypted(fileName, DacMgr.FileType.Data);
		if (isEncrypted) {
			doEncryptPasswordDlg(parentFrame, fileName, dataTestResults, DacMgr.FileType.Data);
		}
		else {
	        DacMgr.SysFileVarInfoReturnInfo ri = DacMgr.getSysFileVarInfoReturnInfo(fileName, null);
	        dataTestResults.setRetVal(ri.getRetVal());
	        dataTestResults.setVarBlocks(ri.getVarBlocks());
	        dataTestResults.setErrorMsg(ri.getErrorMsg());
		}

		return dataTestResults;
	}
	
	/**
	 * Method to pop up an encrypted password dialog.  The results are passed back via the testresults object.
	 * 
	 * @param parentFrame
	 * @param fileName
	 * @param testResults
	 * @param fileType
	 */
	public static void doEncryptPasswordDlg(JFrame parentFrame, String fileName, EncryptionTestResults testResults, DacMgr.FileType fileType) {
        // The dialog gets testResults, and the caller reads that object once setVisible returns.
        EncryptionEnterPasswordDlg epd = new EncryptionEnterPasswordDlg(parentFrame, fileName, fileType, testResults);
        epd.setVisible(true);
   }
	
	/**
	 * Method to pop up an encrypted password dialog.  The results are passed back via the testresults object.
	 * 
	 * @param parentFrame
	 * @param fileName
	 * @param testResults
	 * @param fileType
	 * @param pwdEncrypted_128
	 */
	public static void doEncryptPasswordDlg(JFrame parentFrame, String fileName, EncryptionTestResults testResults, DacMgr.FileType fileType, String pwdEncrypted_128) {
        // The password dialog built here has no separate display-name argument (callers pass the
        // document name there), so it names the file by its path.
        EncryptionEnterPasswordDlg epd = new EncryptionEnterPasswordDlg(parentFrame, fileName, fileType, testResults);
        // pwdEncrypted_128 is not passed on, so this works the same as the four-argument form.
        epd.setVisible(true);
   }
	
	/**
	 * Receives the generated save syntax when the user picks paste instead of saving;
	 * saveCoreDocument supplies one that forwards the syntax to pasteSyntax.
	 */
	public static interface ISaveCallBack {
		public void pasteSyntaxCallback(String syntax);
	}
}
