package com.qualara.java_client.ui.DAC;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback;
import com.qualara.java_client.core.documents.data.data_access.ODF.ODFCalcDataProxy;
import com.qualara.java_client.core.documents.data.data_access.SpssSyntaxDacDescriptor;
import com.qualara.java_client.core.documents.data.data_access.excel.BaseExcelDacData;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelDataProxy;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelSheetInfo;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelXDataProxy;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.core.documents.data.data_access.text.TextDacProxy;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg.SpssSyntaxDacFileType;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.DAC.excel.SelectRangeDlg;
import com.qualara.java_client.ui.DAC.resources.DacResBundle;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.file.read_text_data.ReadCSVFileDialog;
import com.qualara.java_client.ui.dialogs.base.file.read_text_data.ReadExcelFileDialog;
import com.qualara.java_client.ui.dialogs.base.file.read_text_data.ReadTextDataWizardDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

@SuppressWarnings("deprecation")
public class DacMgrUICallback implements IDataAccessCallback {


	/**
	 * Return values from updateTextDacData()
	 */
	public static final int TEXT_DAC_READ_NO_ERRORS = 0;
	public static final int TEXT_DAC_READ_ERROR_NO_DATA_FILE = -1;
	public static final int TEXT_DAC_READ_ERROR_NO_DATA = -2;
	public static final int TEXT_DAC_READ_ERROR_DATA_TOO_WIDE = -3;
	public static final int ALL_RECORDS_ALREADY_READ = -4;	

	/**
	 * This has the same value as TEXT_DAC_READ_ERROR_NO_DATA, so callers cannot tell the two apart
	 * by value alone.
	 */
	public static final int UPDATE_STOPPED = -2;	

	/**
	 * Lines of this length minus one or longer are rejected as too wide by updateTextDacData().
	 */
	static final int MESSAGE_BUFFER_SIZE = 200000 - 1;  // line length should be < MESSAGE_BUFFER_SIZE!! 

	/** this is the maximum amount of data that can be read in
	 */
	static final int MAX_DATA_SIZE = 4000000;  
	
	/**
	 * saved SpssFrame from which this callback was created
	 */
	private SpssFrame mSpssFrame = null;
	
	/**
	 * saved JFrame from which this callback was created
	 */
	private JFrame mJFrame = null;
	
	/**
	 * The default number of lines in a text file
	 *  upon which the reading of the data file is based.  200
	 */
	public static final int DEFAULT_LINES_TO_SCAN = 200;
	

	/**
	 *  static state used while reading a text data file
	 */
	 static TextDacProxy mProxy = null;
	 /**
	  * The static fields below hold the state of one text file read at a time. They are shared by
	  * every instance and are reset only by closeFile().
	  */
	 static int mOldLastRecordReadLineNum = 0;

     /** whether or not the end of file was reached yet ... reset to false
      *  by closeFile()
      */
     static boolean mEndOfFileReached = false;


     /**
      * set to stop a running updateTextDacData()
      */
	 static boolean mKillUpdateDate = false;
	 
	 
	  /**
	   * This is held per instance, unlike the static text read state.
	   */
	  private boolean mPasteOperationSelected = false;
	
	/**
	 * Some methods of the IDataAccessCallback need to know the UI context
	 * from which the call was made
	 * 
	 * @param theFrame
	 */
	public DacMgrUICallback(SpssFrame theFrame) {
		mSpssFrame = theFrame;
	}
	public DacMgrUICallback(JFrame theFrame) {
		mJFrame = theFrame;
	}


	/**
	 * Lets the user browse the storage device for the filename
	 * for a given data type, indicated by the user specified dac type of the dataAccessContainer.
	 * The dataAccessContainer is updated with the filename, using method setDataSpec()
	 * The chooser offers a Cancel button to terminate the request to import
	 * data, returning false.
	 * 
	 * Note that if browseForFile returns false, then showImportUI() in the caller will 
	 * NOT be called and "import data" operation is terminated.
	 * 
	 * @return false if the user cancelled the operation, otherwise
	 * 			the dataAccessContainer is populated with the filename and the
	 * 			method returns true.
	 */
	 
	public boolean browseForFile(DataAccessContainer dataAccessContainer) {
		String filePath = null;
		RemoteFileChooser chooser = DocUtil.getDocTypeFileChooser(RemoteFileChooser.ChooserType.OpenFile,DocType.DE_DOC);

        // search for the filter matching the dacType setting
        FileFilter filters[] = chooser.getChoosableFileFilters();
        for (FileFilter filter : filters) {
        	// The filter name depends only on the container, so it is the same on every pass. If
        	// no description matches, or the name is null, the chooser's default filter stays
        	// selected.
        	String selectedFilterName = getDefaultFilterName(dataAccessContainer);
        	if(filter.getDescription().equals(selectedFilterName)) {
        		chooser.setFileFilter(filter);
        		break;
        	}
        }

        int retStatus = chooser.showOpenDialog(mSpssFrame);
        // 0 means the user approved the selection
        if (retStatus == RemoteFileChooser.APPROVE_OPTION) {
        	FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
        	
        	if(dataAccessContainer.isOpenTextWizardAction()) {
        		// For the text wizard action, the approve button is clicked programmatically after
        		// the dialog has returned.
        		chooser.getApproveButton().doClick();
        	}
        	
            File f = chooser.getSelectedFile();
            
            // a file without an extension is treated like a .sav file
            boolean openingSavFile = true;
            // Only the text after the last '.' in the whole path is tested. A path with no '.'
            // anywhere counts as a .sav file.
            String filter = f.getAbsolutePath();

            int indx = filter.lastIndexOf('.');
            if (indx >= 0) {
                openingSavFile = false;
                String extn = filter.substring(indx);
                if (extn.compareToIgnoreCase(".sav") == 0) {
                	openingSavFile = true;
                }
            }
            
            // The open-file and in-use checks apply only when a .sav file is opened directly. They
            // are skipped when the result is pasted as syntax.
            if(!chooser.isPasteSelected() && openingSavFile) {
                String command = "";
                String datasetName = null;
                SpssFrameMgr.OpenInfo openInfo = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(f.getAbsolutePath());
                if(openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert) {
                    datasetName = openInfo.getDataSetName();
                } else if(openInfo.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel) {
                    return false;
                }
                
                if(datasetName != null && datasetName.length() > 0) {
                    // If the user chose to revert an already open copy, its dataset is closed
                    // first, so the file is read again instead of reusing the open dataset.
                    command += "DATASET CLOSE " + datasetName + ".\n";
                    SyntaxMgr.getSyntaxMgr().executeSyntax(command);
                }
                
                // The lock check runs only when the file is not already open as a dataset. A
                // locked but writable file needs the user's confirmation to go on.
                if(openInfo.getDataSetName() == null) {
                    RemoteFileSysUtil remoteFileSysUtil = RemoteFileSysUtil.getRemoteFileSysUtil();
                    RemoteFileStatus rfs =  remoteFileSysUtil.validateFile(f.getAbsolutePath());
                    boolean notInUse = true;
                    if (!rfs.errorOccurred()) {
                        if (rfs.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED) {
                            notInUse = RemoteFileChooser.displayConfirmFileInUseAlert(f.getAbsolutePath(),mSpssFrame);
                        }
                    }
                    if(!notInUse) {
                        return false;
                    }
                }
            }
            
            // A file in the repository is identified by its URI instead of a file path.
            PesFile pesFile = PES_Repository.getPesFile(f.getAbsolutePath());
            if(pesFile == null) {
                // The server path is used as given. Local paths are canonicalised, falling back to
                // the raw path if that fails.
                if (chooser.isServerFileSystem()) {
                   filePath = f.getAbsolutePath();
                } else {
                    try {
                        filePath = f.getCanonicalPath();
                    } catch (IOException e) {
                       e.printStackTrace();
                        filePath = f.getPath();
                    }
                }
            } else {
               filePath = pesFile.getUri();
            }
            
            dataAccessContainer.setDataSpec(filePath);
            dataAccessContainer.setIsPaste(chooser.isPasteSelected());
            dataAccessContainer.setLockFileOnRetrieve(chooser.isLockSelected());
            dataAccessContainer.setMinimizeStringWidths(chooser.getIsMinimizeStringWidths());
            
            if(chooser.isEncodingSelectionEnabled()) {
            	String encoding = chooser.getEncodingSelection();
            	// The chooser label "Local" is stored as "Locale" in the container.
            	if(encoding.equals("Local"))
            		encoding = "Locale";
            	dataAccessContainer.setTextFileEncoding(encoding);
            }
            
            DacMgr dacMgr = DacMgr.getDacMgr();
            // If no dac type fits the file, an error is shown and false is returned, so the import
            // stops even though the user approved the file.
            if (!dacMgr.determineDacForSource(dataAccessContainer)) {
            	String errorText;
            	// A UTF16 text encoding selection gets its own message instead of the generic
            	// not-a-data-file message.
            	if(dataAccessContainer.getTextFileEncoding() != null && dataAccessContainer.getTextFileEncoding().equals("UTF16")) {
            		errorText = CoreResUtil.getString("ERR_TW_INVALID_ENCODING_ERROR");  
                    displayDacError(errorText);
            	} else {
	                errorText = ResUtil.getString("ERR_FILE_NOT_OF_DATA_TYPE_ERROR");  
	                errorText = String.format(errorText, filePath);
	                displayDacError(errorText);
            	}
                return false;
            }
        }
		// A cancelled chooser returns false, and the container is left unchanged.
		return (retStatus == RemoteFileChooser.APPROVE_OPTION);
	}


	/**
	 * Returns the filter name associated with the current DacType, used to select
	 * the corresponding file filter in the remote file chooser.
	 */
	private String getDefaultFilterName(DataAccessContainer dataAccessContainer) {

		if(dataAccessContainer.isOpenTextWizardAction()) {
                        DacType dTyp = dataAccessContainer.getUserSpecifiedDacType();
                        if (dTyp == DacType.DAC_TXT_CSV)
                            return CoreResUtil.getString("IDS_CSV_TEXT_FILES_FILTER");
                        else
                            return CoreResUtil.getString("IDS_TEXT_FILES_FILTER");

		} else if (dataAccessContainer.getUserSpecifiedDacType() == DacType.DAC_XLS) {
			return CoreResUtil.getString("IDS_XLS_FILE_FILTER");

		} else if (dataAccessContainer.getUserSpecifiedDacType() == DacType.DAC_STATA) {
			return CoreResUtil.getString("IDS_STATA_FILE_FILTER");

		} else if (dataAccessContainer.getUserSpecifiedDacType() == DacType.DAC_LOTUS) {
			return CoreResUtil.getString("IDS_LOTUS_FILE_FILTER");

		} else if (dataAccessContainer.getUserSpecifiedDacType() == DacType.DAC_SYLK) {
			return CoreResUtil.getString("IDS_SYLK_FILE_FILTER");

		}  else if (dataAccessContainer.getUserSpecifiedDacType() == DacType.DAC_OLEDB) {
			return CoreResUtil.getString("IDS_DBASE_FILE_FILTER");


		} else if (dataAccessContainer.getUserSpecifiedDacType() == DacType.DAC_SAS) {
			return CoreResUtil.getString("IDS_SAS_FILES_FILTER");

		}

		return null;
	}


	/**
	 * Displays the UI needed before importing the data, depending on the dacType:
	 * the password dialog for encrypted .sav files, the range dialog for .xls/.xlsx and .ods files,
	 * the text data dialogs for text files, or the open file options for some syntax based files.
	 * 
	 * @return false if the user cancelled the operation, otherwise
	 * 			the dataAccessContainer is populated with the data specification (e.g., Sheet1$A1:M5)
	 * 			and the method returns true.
	 */
	public boolean showImportUI(DataAccessContainer dataAccessContainer) {
		boolean retVal = false;

		// this implementation handles
		// - .sav files (also encrypted),
		// - .xls/.xlsx files,
		// - .ods files,
		// - text files,
		// - syntax based files
		if (dataAccessContainer.getDacType().equals(DacType.DAC_SAV) ||
			dataAccessContainer.getDacType().equals(DacType.DAC_ZSAV))
		{
		    retVal = checkSavFileEncoding(dataAccessContainer);
		}
		else if (dataAccessContainer.getDacType().equals(DacType.DAC_CRYPT_SAV) ||
                dataAccessContainer.getDacType().equals(DacType.DAC_CRYPT_ZSAV))
        {
		    DocUtil.DataEncryptionTestResults testResultsObj = new DocUtil.DataEncryptionTestResults();
		    String mangledPassword = "";
		    
		    HashMap<String, String> fileNameToPasswordMap = CommandLine.getFilenamesToPasswords();
		    String fileNameStr = dataAccessContainer.getDataSpec();
		    if (fileNameToPasswordMap.size() > 0) {
                mangledPassword = fileNameToPasswordMap.get(fileNameStr);
            }
		    // A password from the command line is used only once. Its entry is removed before it
		    // is checked, so a later open of the same file shows the dialog.
		    if (mangledPassword != null && !mangledPassword.isEmpty()) {
		        CommandLine.removeFilenamesToPasswordsKey(fileNameStr);
		        String unmangledPassword = PassEncrypt.manglePassword(mangledPassword);
		        boolean savFilePasswordStatus = DacMgr.isEncryptionPasswordValid(fileNameStr, DacMgr.FileType.Data, unmangledPassword);
                if (savFilePasswordStatus) {
                    testResultsObj.setRetVal((short) 0);
                    testResultsObj.setErrorMsg(null);
                    DacMgr.SysFileVarInfoReturnInfo retInfo = DacMgr.getSysFileVarInfoReturnInfo(
                            fileNameStr, unmangledPassword);
                    Vector<VariableBlock> varBlocks = retInfo.getVarBlocks();
                    testResultsObj.setRetVal(retInfo.getRetVal());
                    testResultsObj.setErrorMsg(retInfo.getErrorMsg());
                    // If this return value is reported, only a message is logged. The password is
                    // still stored in the container, and the encoding check below still runs.
                    if (retInfo.getRetVal() == 89) {
                        String errorStr = String.format(ComponentState.getSPSSLocale(), 
                                CoreResUtil.getString("IDS_ENCRYPT_PASSWORD_INVALID_SHORT"));
                        System.err.println(errorStr);
                    } else {
                        testResultsObj.setVarBlocks(varBlocks);
                        testResultsObj.setMangledPassword(PassEncrypt.manglePassword(mangledPassword));
                    }
                    dataAccessContainer.setPassword(testResultsObj.getMangledPassword());
                    dataAccessContainer.setScrambledPassword(true);
                } else {
                    String errorStr = String.format(ComponentState.getSPSSLocale(), 
                            CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED"));
                    System.err.println(errorStr);
                }
		    } else {
    		    DocUtil.doEncryptPasswordDlg(mSpssFrame, dataAccessContainer.getDataSpec(), 
                        testResultsObj, DacMgr.FileType.Data);
    		    boolean passwordDlgOKPressed = testResultsObj.isPasswordDlgOKPressed();
    	        if (passwordDlgOKPressed) {
    	            dataAccessContainer.setPassword(testResultsObj.getMangledPassword());
    	            dataAccessContainer.setScrambledPassword(true);
    	        } else {
    	            // Cancelling the password dialog ends the import before the encoding check.
    	            return passwordDlgOKPressed;
    	        }
		    }
		    // Encrypted files get the same encoding check as plain .sav files, using the password
		    // just stored.
		    retVal = checkSavFileEncoding(dataAccessContainer);
        }
		else if (dataAccessContainer.getDacType().equals(DacType.DAC_XLS) || 
				dataAccessContainer.getDacType().equals(DacType.DAC_XLSX)) {
			retVal = runReadExcelDataDialog(mSpssFrame, dataAccessContainer);
		}
		else if (dataAccessContainer.getDacType().equals(DacType.DAC_ODF_CALC)) {
			retVal = SelectRangeDlg.runODFCalcRangeDialog(mSpssFrame, dataAccessContainer);
		}
		else if (dataAccessContainer.getDacType().equals(DacType.DAC_TXT)) {
			retVal = runReadTextDataDialog(mSpssFrame, dataAccessContainer);
		}
		else if (dataAccessContainer.getDacType().equals(DacType.DAC_SYNTAX)) {
			retVal = true;
			// we may or may not have to invoke dialog and get specification parameters
			// (eg., range specification for an Excel file with multiple sheets) 
			SpssSyntaxDacDescriptor desc = (SpssSyntaxDacDescriptor) dataAccessContainer.getDacData();
			// Only the Excel, Lotus and SYLK syntax file types need an options dialog. Other
			// syntax based types go on without one.
			SpssSyntaxDacFileType fileType = desc.getDacFileType();
			if (fileType == SpssSyntaxDacFileType.ExcelXLS || 
					fileType == SpssSyntaxDacFileType.LotusWK ||
					fileType == SpssSyntaxDacFileType.SylkFile) {
				retVal = OpenFileOptionsDlg.runOpenFileOptionsDlg(mSpssFrame, dataAccessContainer);
			}
		} 
		return retVal;
	}
	
	protected boolean checkSavFileEncoding(DataAccessContainer dataAccessContainer) {
	    boolean retVal = true;
	    // The check applies only on a Unicode server. Elsewhere the import always goes on with
	    // true.
	    if (ComponentState.isUnicodeServer()) {
	        String encoding = DacMgr.getSysFileEncodingInfo(dataAccessContainer.getDataSpec(), 
	                dataAccessContainer.getPassword()).getEncoding();
	        Vector<VariableBlock> vectorOfVariables = new Vector<VariableBlock>();
	        SysFileProxy sysFileProxy = SysFileProxy.getSysFileProxy();
	        sysFileProxy.getSysFileVarInfo(dataAccessContainer.getDataSpec(), vectorOfVariables, dataAccessContainer.getPassword());
	        if(vectorOfVariables.size() > 0) {
	            boolean displayWarning = false;
	            Iterator<VariableBlock> it = vectorOfVariables.iterator();
	            while(it.hasNext()) {
	                VariableBlock vb = it.next();
	                // A prompt is needed only if some variable has a positive di type and the file
	                // encoding is not UTF-8.
	                if(vb.getDiType() > 0) {
	                    displayWarning = true;
	                    break;
	                }
	            }
	            if(displayWarning && !encoding.equalsIgnoreCase("UTF-8")) {
	                // The file encoding is not UTF-8:
	                // ask whether to import the data file using minimum string widths
	                
	                String messageText;
	                String messageTitle;
	                messageTitle =  CoreResUtil.getString("IDS_UNICODE_MIN_STRING_WIDTHS_TITLE");
	                messageText = CoreResUtil.getString("IDS_UNICODE_MIN_STRING_WIDTHS_TEXT");
	                
	                // The SpssFrame is preferred as the dialog owner, and the JFrame is used when
	                // this callback was built from one.
	                int response = SpssAlertOptionPane.showConfirmDialog(mSpssFrame != null ? mSpssFrame : mJFrame,
	                        messageText, 
	                        messageTitle,
	                        SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
	                // A response of 1 turns string width minimising on, and 2 turns it off. Any
	                // other response, such as cancel or closing the dialog, stops the import.
	                switch(response)
	                {
	                    case SpssAlertOptionPane.YES_OPTION:
	                        dataAccessContainer.setMinimizeStringWidths(true);
	                        break;
	                    case SpssAlertOptionPane.NO_OPTION:
	                        dataAccessContainer.setMinimizeStringWidths(false);
	                        break;
	                    default:
	                        retVal = false;
	                }  
	            }
	        }
	    }
	    return retVal;
	}
	

	/**
	 * This method displays an error message associated with the opening of the
	 * given file.  
	 */
	public void displayDacError(String msg) {
		String alertTitle = VersionInfo.getAppVersionString();
		SpssAlertOptionPane.showErrorMessageDialog(mSpssFrame, msg, alertTitle);
	}	


	/**
	 * Use displayDacError() instead
	 */
	@Deprecated
	public void displayFileError(String filePath) {
		String errorText = ResUtil.getString("ERR_FILE_NOT_OF_DATA_TYPE_ERROR");  
		errorText = String.format(errorText, filePath);
		displayDacError(errorText);
	}
	
	@Override
	public boolean proceedWithNewDataset() {
        return SpssMgr.getSpssMgr().proceedWithNewDataset();
    }

    @Override
    public boolean canProcessPasteSyntax() {
        // can paste syntax only if we are in a Syntax document context
        //
        if (this.mSpssFrame instanceof SyntaxFrame) {
            // Syntax can be pasted only when this callback was created from a SyntaxFrame. A
            // callback built from a JFrame never qualifies.
            return true;
        }
        return false;
    }

    @Override
    public void pasteSyntax(String syntax) {
        if(SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor()) {
            SyntaxMgr.getSyntaxMgr().getDesignatedDocument().pasteSyntax(syntax);
        } else {
            // When the paste is not at the cursor, a leading newline keeps the pasted syntax on
            // its own line.
            SyntaxMgr.getSyntaxMgr().getDesignatedDocument().pasteSyntax("\n" + syntax);
        }
    }



	/**
	 * simple wrapper class for a DACErrorResponse, a vector of ExcelSheetInfo classes
	 * and a version number, returned by retrieveXlsSheetVector()
	 */
	public static class ExcelReadInfo {
		DACErrorResponse mRetVal;
		Vector<ExcelSheetInfo> mSheetInfos = new Vector<ExcelSheetInfo>();
		int mVersionNumber = -1;
		
		ExcelReadInfo(DACErrorResponse inRetVal, Vector<ExcelSheetInfo> inSheetInfos, int inVersionNumber) {
			this.mRetVal = inRetVal;
			this.mSheetInfos = inSheetInfos;
			this.mVersionNumber = inVersionNumber;
		}
		
		public DACErrorResponse getRetVal() { return this.mRetVal; };
		public Vector<ExcelSheetInfo> getSheetInfos() { return this.mSheetInfos; };
		public int getVersionNumber() {return this.mVersionNumber;};
	}


	/**
	 * Display the Excel range dialog
	 */
	@SuppressWarnings("unchecked")
    public static boolean runReadExcelDataDialog(SpssFrame parent, DataAccessContainer dataAccessContainer) {
		
		boolean retBool = true;
		
		ExcelReadInfo readInfo = retrieveXlsSheetVector(dataAccessContainer);
		DACErrorResponse retVal = readInfo.getRetVal();
		
		// Any non-zero resource id means the sheets could not be read. A warning is shown and no
		// range dialog follows.
		if(retVal.getResourceId() != 0) {
			ResourceBundle rb = ResUtil.getBundle(DacResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
			
			switch (retVal.getResourceId()) {
			
				case 2005: {
					String msgTxt = UIToolResUtil.getString(rb, "ERR_JVM_CREATE_ERROR_MSG");
					String msgTitle = UIToolResUtil.getString(rb, "IDS_RTD_WARNING_TITLE");
					SpssAlertOptionPane.showWarningMessageDialog(parent, msgTxt, msgTitle);  
					break;
				}
				
				default:
				{
					// show the error message from the engine if we have any
					String msgTxt = retVal.getTextStr();
					if(msgTxt != null && msgTxt.length() > 0) {
						String msgTitle = UIToolResUtil.getString(rb, "IDS_RTD_WARNING_TITLE");
						SpssAlertOptionPane.showWarningMessageDialog(parent, msgTxt, msgTitle);
					} else {
						String msgTitle = UIToolResUtil.getString(rb, "ERR_FILE_ACCESS_ERROR_MSG");
						// This is the fallback for when the engine gave no message text.
						SpssAlertOptionPane.showWarningMessageDialog(parent, msgTxt, msgTitle);
					}
					break;
				}
			}
			retBool = false;
		}
		
		if(retBool){
			BaseExcelDacData dacData = (BaseExcelDacData) dataAccessContainer.getDacData();
			if(dataAccessContainer.getDacType().equals(DacType.DAC_XLSX)) {
				// Version numbers below 5 are treated like xlsx.
				if(readInfo.getVersionNumber() < 5) {
					dacData.setVersionNumber(7);
				} else {
					dacData.setVersionNumber(readInfo.getVersionNumber());
				}
			} else {
				dacData.setVersionNumber(readInfo.getVersionNumber());
			}
			// The version number determines which range dialog is put up here.
			if(readInfo.getVersionNumber() >= 4) {
				retBool = ReadExcelFileDialog.runExcelRangeDialog(parent, dataAccessContainer, readInfo.getSheetInfos());
			} else {
				// The older dialog takes its sheet list through a static setter before it runs.
				SelectRangeDlg.setSheetInfos(readInfo.getSheetInfos());
				retBool = SelectRangeDlg.runExcelRangeDialog(parent, dataAccessContainer);
			}
		}
		
		return retBool;
	}


	
	/**
	 * Get the errorInfo and vector of sheet information for the given file
	 */
	public static ExcelReadInfo retrieveXlsSheetVector(DataAccessContainer dataAccessContainer){

		Vector<ExcelSheetInfo> sheetInfos = new Vector<ExcelSheetInfo>();
		DACErrorResponse retVal;
		int versionNumber = -1;
		
		// The proxy is chosen by dac type. Anything other than ODF Calc or DAC_XLSX is read as a
		// legacy Excel file.
		if (dataAccessContainer.getDacType().equals(DacType.DAC_ODF_CALC)) {
			retVal = ODFCalcDataProxy.getODFCalcProxy().openAndReadExtents(dataAccessContainer.getDataSpec(), sheetInfos);
		}
		else if (dataAccessContainer.getDacType().equals(DacType.DAC_XLSX)) {          			
			retVal = ExcelXDataProxy.getExcelXProxy().openAndReadExtents(dataAccessContainer.getDataSpec(), sheetInfos);
		} else {
			retVal = ExcelDataProxy.getExcelProxy().openAndReadExtents(dataAccessContainer.getDataSpec(), sheetInfos);
		}
		versionNumber = getVersionNumber(dataAccessContainer.getDataSpec());

		// On error the sheet list is dropped, so callers must check getRetVal() before using
		// getSheetInfos().
		if(retVal.getResourceId() != 0) {
			sheetInfos = null;
		}
		
		ExcelReadInfo readInfo = new ExcelReadInfo(retVal, sheetInfos, versionNumber);
		return readInfo;
		
	}
	
	/**
	 * Compute the versionNumber from the dataSpec.
	 * @param dataSpec - The file path
	 * @return 4 for .xls, 7 for .xlsx and .xlsm, otherwise -1
	 */
	private static int getVersionNumber(String dataSpec) {
		int version = -1;
		if(dataSpec != null && dataSpec.lastIndexOf(".") >= 0) {
			// The match is case-sensitive. For example, "data.XLS" gives -1.
			String extn = dataSpec.substring(dataSpec.lastIndexOf("."));
	        if (extn.equals(".xls")) {
	            version = 4;
	        } else if (extn.equals(".xlsx") || extn.equals(".xlsm")) {
	            version = 7;
	        }
		}
		return version;
	}
	
	/**
	 * Show the CSV dialog or the text data wizard for the given text-based data,
	 * based on the user specified dacType
	 */
	public static boolean runReadTextDataDialog(SpssFrame parent, DataAccessContainer dataAccessContainer) {
		
		{ 
                        boolean bSuccess;
                        if( dataAccessContainer.getUserSpecifiedDacType()==DacType.DAC_TXT_CSV )
                        {
                        	ReadCSVFileDialog dialog = new ReadCSVFileDialog(parent, dataAccessContainer, null); 
                            if(dialog.isOkToContinue() ){
                            	dataAccessContainer.setIsPaste(dialog.isPaste());
                            	dataAccessContainer.setIsPasteOrRun(dialog.isPasteOrRun());
                            } 
                            bSuccess = dialog.isOkToContinue();
                        	// The shared text read state is reset whatever the user chose, so a
                        	// later read starts afresh.
                        	closeFile();
                        }
                        else
                        {
                    	    // The dac info is set statically before the wizard is built, because
                    	    // the constructor only receives the parent frame.
                    	    ReadTextDataWizardDlg.setDacInfo(dataAccessContainer, null);
                			ReadTextDataWizardDlg dialog = new ReadTextDataWizardDlg(parent);
                			dataAccessContainer.setIsPaste(dialog.isPaste());
                			dataAccessContainer.setIsPasteOrRun(dialog.isPasteOrRun());
                			dialog.setGeneratedSyntax(dataAccessContainer.getGeneratedSyntax());

                			bSuccess = dialog.isOkToContinue(); 
                        	closeFile();
                        }

			return bSuccess;
		}
	}


	  /**
	   * This resets the shared read state so the next text file starts from line 0 with no pending
	   * stop. Both text dialogs call it when they close.
	   */
	  public static void closeFile()
	  {
	    if (mProxy != null) {
	      mProxy.closeFile();
	    }
	    mOldLastRecordReadLineNum = 0;
	    mEndOfFileReached = false;
	    mKillUpdateDate = false;
	  }

	
	public static int openFileInitTextDacData(DataAccessContainer dataAccessDescriptor)
	{
		// This stays -1 when the file cannot be opened, which is distinct from every
		// TEXT_DAC_READ_* code.
		int iRetVertexT = -1;
		// This replaces the shared proxy used by updateTextDacData() and closeFile(). The state
		// from any earlier file should therefore have been cleared with closeFile() first.
		mProxy = TextDacProxy.getTextDacProxy();
		if (mProxy.openFile(dataAccessDescriptor, false))
		{
			// The first sample must start at the top of the file. It is read as the first pass, so
			// delimiter info is set up and DEFAULT_LINES_TO_SCAN lines are requested.
			mProxy.seekBegin();
			iRetVertexT = updateTextDacData(dataAccessDescriptor, DEFAULT_LINES_TO_SCAN, false, true, null);
			TextDac.TextDacData txDacData = (TextDac.TextDacData) dataAccessDescriptor.getDacData();
			txDacData.getCaseDescriptor().setLinesToScanForDataFormat(DEFAULT_LINES_TO_SCAN);
		}
		return iRetVertexT;
	}



	/**
	 * Reads lines from the text data file until sampleSize lines have been read in total,
	 * the file ends, a line is too wide or the data size limit is reached.
	 *
	 * @param dataAccessDescriptor dataAccessDescriptor 
	 * @param sampleSize The total number of lines to read; if null, the default is used
	 * @param forceVarTypeDetection - if true, clear the old variable types, if any.
	 * @param isFirstTimeThrough - if true, set up the delimiter info
	 * @param listener - a listener to handle various state changes when reading each line
	 * @return one of the TEXT_DAC_READ_* values, ALL_RECORDS_ALREADY_READ or UPDATE_STOPPED
	 */
	 public static int updateTextDacData(DataAccessContainer dataAccessDescriptor, Integer sampleSize, 
			 boolean forceVarTypeDetection, boolean isFirstTimeThrough, LinesReadProgressListener listener)
	 {
		int errorCode = TEXT_DAC_READ_NO_ERRORS;
		boolean atLeastOneRecord = false;
		boolean userSpecifiedTooWideRecord = false;
		if ( (dataAccessDescriptor == null) ||
			 (dataAccessDescriptor.getDataSpec() == null) ) {
			return TEXT_DAC_READ_ERROR_NO_DATA_FILE;  // caller should not have proceeded
		}
		
		// Only execute if all records have NOT been read
		if(mEndOfFileReached)
			return ALL_RECORDS_ALREADY_READ;
			
		TextDac.TextDacData dacData = (TextDac.TextDacData) dataAccessDescriptor.getDacData();
		int existingLineCount = dacData.getCaseMap().size();
		Integer numberOfLines;
		if (sampleSize == null) {
			numberOfLines = DEFAULT_LINES_TO_SCAN;
		} else {
			numberOfLines = sampleSize.intValue();
		}

		// Only the lines beyond those already read are fetched, so a larger sampleSize extends the
		// earlier read rather than restarting it. For example, with 200 lines read and sampleSize
		// 500, 300 more lines are read and stored from line index 200 onwards.
		int calcNumberOfLinesToRead = numberOfLines - mOldLastRecordReadLineNum;
		int nFIrstReadLineNum = mOldLastRecordReadLineNum;
		 
   		if(calcNumberOfLinesToRead > 0)
   		{
			if (numberOfLines != null) {
				mProxy.setRecommendedSampleSize(numberOfLines);
			}
			boolean noNewLineMode = mProxy.getNoNewLineMode();
			dacData.getCaseDescriptor().setNoNewLineMode(noNewLineMode);

			String record = null;
			int addedDlgLinesCount;
			// The loop also ends when killUpdateTextDacData() sets the stop flag, which is checked
			// before each line. In that case the rest of the bookkeeping below is skipped and
			// UPDATE_STOPPED is returned.
			for (addedDlgLinesCount = 0; addedDlgLinesCount < calcNumberOfLinesToRead && !mKillUpdateDate; addedDlgLinesCount++)  
			{
				record = mProxy.getRecord();
				if(record == null)
				{
					mEndOfFileReached = true;
					if (listener != null) {
						listener.endOfFileReached();
            		}
					break;
				}
				// The counter is advanced before the width and size checks. A line that ends the
				// loop on those checks still counts as read, although it is not stored by
				// fillRecord().
				mOldLastRecordReadLineNum++;

                if (record.trim().length() != 0) {
                    atLeastOneRecord = true;
                }
                
				// A line of MESSAGE_BUFFER_SIZE - 1 characters or more (199998 or more) ends the
				// read. If at least one non-blank line was seen, this leads to
				// TEXT_DAC_READ_ERROR_DATA_TOO_WIDE.
				if (record.length() > MESSAGE_BUFFER_SIZE-1 ) {
					userSpecifiedTooWideRecord = true;
					break;
				}
                
				// stop reading if the new data size would be > MAX_DATA_SIZE
 				if (dacData.getDataSize() + record.length() > MAX_DATA_SIZE) {
 					break;
 				}

				boolean reportingInterval = ((addedDlgLinesCount % 100) == 0);
				dacData.fillRecord((nFIrstReadLineNum+addedDlgLinesCount), record);
            	if (listener != null) {
            		 // The percentage is the running line count over the requested total. For
            		 // example, line 150 of 200 reports 75.
            		 listener.linesReadProgressProgress(nFIrstReadLineNum+addedDlgLinesCount, numberOfLines, (int)(mOldLastRecordReadLineNum/(double)numberOfLines*100));
            	}
			} // end for
			
			if(!mKillUpdateDate) {
				// The listener hears of success only when the full requested count was read. This
				// does not happen after end of file, a too-wide line or the size limit.
				if(addedDlgLinesCount == calcNumberOfLinesToRead) {
					if (listener != null) {
	            		 listener.allLinesReadSuccessfully();
					}
				}
	           	if (isFirstTimeThrough) {
	        		dacData.setupDelimInfo(dataAccessDescriptor.getUserSpecifiedDacType().equals(DacType.DAC_TXT_CSV));
				}
				dacData.setEncoding(dataAccessDescriptor.getTextFileEncoding());
				dacData.setPasteButtonClick(dataAccessDescriptor.getIsPaste());
	
				if (forceVarTypeDetection) {
	        		ReadTextDataWizardDlg.clearVarTypes(dacData);
				}

				// no data was read if all records read are blank
	       		if (calcNumberOfLinesToRead > 0 && !atLeastOneRecord) {
	    			errorCode = TEXT_DAC_READ_ERROR_NO_DATA;
	       		} else if(userSpecifiedTooWideRecord) {
					errorCode = TEXT_DAC_READ_ERROR_DATA_TOO_WIDE;
				}
			} else {
				if (listener != null) {
					listener.updateStopped();
				}
				errorCode = UPDATE_STOPPED;
			}
			
		}
		
		// The stop request is cleared on every return path after the early checks, so one kill
		// affects only the update that is running. A kill requested while no update is running is
		// consumed by the next call.
		mKillUpdateDate = false;

		return errorCode;
	}
	
	
	/**
	 * A listener linesReadProgressProgress() and endOfFileReached(), and updateStopped() that will be called
	 * as a side-effect of reading N lines of data from the .dat file, updating a progress
	 * bar, for instance.
	 */
	public interface LinesReadProgressListener {
		void linesReadProgressProgress(int lineNumber, int totalLines, int percentComplete);
		void endOfFileReached();
		void allLinesReadSuccessfully();
		void updateStopped();
	}
	
	
	public void setPasteOperationSelected(boolean bSelected)
	{
           this.mPasteOperationSelected = bSelected;
	}
	public boolean wasPasteOperationSelected()
	{
	   return this.mPasteOperationSelected;
	}
	
	public static void killUpdateTextDacData()
	{
		mKillUpdateDate = true;
	}
	public static int getOldLastRecordReadLineNum()
	{
		return mOldLastRecordReadLineNum;
	}
	public static boolean isEndOfFileReached()
	{
		return mEndOfFileReached;
	}
	
}
