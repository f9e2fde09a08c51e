package com.qualara.java_client.core.documents.data.data_access;

import com.qualara.java_client.ui.doc_types.output.lighttable.util.FileUtil;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.data_access.ODF.ODFCalcDac;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelDac;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelXDac;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.PASWFileUtil;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Singleton that picks an import component for a data source, and either pastes or runs the syntax
 * that component generates.
 */
public class DacMgr 
{
	public enum FileType
	{
		Data, 
		Syntax, 
		Output
	}
	
	public static class SysFileVarInfoReturnInfo
	{
		public SysFileVarInfoReturnInfo( Vector<VariableBlock> varBlocks, short retVal, String errorMsg )
		{
			this.varBlocks = varBlocks;
			this.retVal = retVal;
			this.errorMsg = errorMsg;
		}
		
		/**
		 * Returns null when there are no blocks, as well as when the list is empty, so callers
		 * test one condition.
		 */
		public Vector<VariableBlock> getVarBlocks()
		{
			Vector <VariableBlock> returnedBlocks = null;
			if( varBlocks != null && varBlocks.size() > 0 )
				returnedBlocks = varBlocks;
			return returnedBlocks;
		}
		
		public short getRetVal()
		{
			return retVal;
		}
		
		public String getErrorMsg()
		{
			return errorMsg;
		}
		
		Vector<VariableBlock> varBlocks;
		short retVal;
		String errorMsg;
	}
	
	public static class SysFileEncodingReturnInfo
	{
		public SysFileEncodingReturnInfo( String encodingStr, short retVal, String errorMsg )
		{
			m_EncodingStr = encodingStr;
			m_RetVal = retVal;
			m_ErrorMsg = errorMsg;
		}
		
		public String getEncoding()
		{
			return m_EncodingStr;
		}
		
		public short getRetVal()
		{
			return m_RetVal;
		}
		
		public String getErrorMsg()
		{
			return m_ErrorMsg;
		}

		String m_EncodingStr;
		short m_RetVal;
		String m_ErrorMsg;
	}
	
	public static DacMgr getDacMgr()
	{
		// Lazy creation with no synchronization, so the first call should happen on a single
		// thread.
		if (sDacMgr == null)
		{
			sDacMgr = new DacMgr();
		}
		return sDacMgr;
	}

	public boolean acquireData (DataAccessContainer container, IDataAccessCallback UICallback)
	{
		// import data either from the given container or through the UI
		// determine which mechanism user passed in
		DataAccessContainer myContainer = container != null ? container : new DataAccessContainer();
		
		// A container with no callback imports without UI. Any callback forces the UI path, even
		// when a container is given. With neither, the result is false.
		if (container != null && UICallback == null)
		{
			// import without UI
			return doImport (container, null);
		}
		else if (UICallback != null)
		{
			// shows UI by way of UI callback implemented at UI layer
			return doUiImport (myContainer, UICallback);
		}

		// no access type specified for acquiring data
		return false;
	}
	
	public boolean openRecentData (String fileSpec, IDataAccessCallback callback)
	{
		if (callback == null)
		{
			// callback failure
			return false;
		}

        //  the UI can only provide 1 extension, if it is .CSV do a quick check for comma delimited.
        DataAccessContainer container = new DataAccessContainer ();
		container.setDataSpec (fileSpec);
        container.setUICallback (callback);
        // The extension check is skipped for a null or empty spec. A ".csv" name presets the CSV
        // type so the text path is tried first.
        if (fileSpec !=null && fileSpec.length ()>0)
        {
            String  extension = FileUtil.getExtension (fileSpec,  true);
            if (extension.equalsIgnoreCase (".csv"))
            {
                //  for CSV files, check if we should be auto detecting instead of rejecting.
                container.setUserSpecifiedDacType (DacType.DAC_TXT_CSV);
            }
        }

        // Must come first. It fills in the import component that showImportUI and doFileImport
        // then rely on.
        if (determineDacForSource (container) == false)
		{
			// no DAC for this source
			return false;
		}
		
		if (callback.showImportUI (container) == false)
		{
			// cancel
			return false;
		}

		if (doFileImport (container, callback) == false)
		{
			// process url filespec command syntax
			return false;
		}
		
		// success
		return true;
	}
	
	public boolean isFileEncrypted( String fileSpec, FileType fileType )
	{
		boolean isEncrypted = false;
		
		if ( fileType == FileType.Data )
		{
			// No-op callback so a data file can be probed for its type without showing any UI or
			// pasting syntax.
			IDataAccessCallback dummyCallback = new IDataAccessCallback(){
				public boolean showImportUI(DataAccessContainer container)
				{
					return false;
				}
				public boolean browseForFile(DataAccessContainer container)
				{
					return false;
				}
				public void displayDacError(String error)
				{
				}
				public boolean proceedWithNewDataset()
				{
					return false;
				}
				public boolean canProcessPasteSyntax()
				{
					return false;
				}
				public void pasteSyntax(String syntax)
				{
				}
				public void setPasteOperationSelected(boolean selected)
				{
				}
				public boolean wasPasteOperationSelected()
				{
					return false;
				}
			};
			
			DataAccessContainer container = new DataAccessContainer ();
			container.setDataSpec (fileSpec);
			container.setUICallback (dummyCallback);
	
			if (determineDacForSource (container) == false)
			{
				return isEncrypted;
			}
			
			// Encryption is inferred only from which component accepted the file. A file no
			// component can open counts as not encrypted.
			isEncrypted = container.getDacType().equals(DacType.DAC_CRYPT_SAV)
							|| container.getDacType().equals(DacType.DAC_CRYPT_ZSAV);
		}
		else if ( fileType == FileType.Syntax )
		{
			isEncrypted = SyntaxCrypt.isEncrypted( fileSpec );
		}
		else if ( fileType == FileType.Output )
		{
			isEncrypted = OutputCrypt.isEncrypted( fileSpec );
		}
		
		return isEncrypted;
	}
	
	public static boolean isEncryptionPasswordValid( String fileSpec, FileType fileType, String encryptionPw )
	{
		boolean validPw = false;
		if ( fileType == FileType.Data )
		{
			// For data files, the password is valid exactly when reading variable info returns 0.
			SysFileVarInfoReturnInfo retInfo = DacMgr.getSysFileVarInfoReturnInfo( fileSpec, encryptionPw );
			if ( retInfo.getRetVal() == 0 )
			{
				validPw = true;
			}
		}
		else
		{
			String tmpDir = PrefsMgr.getPrefsMgr().getTempPath();
			try
			{
				// Syntax and output files are checked by decrypting into a throwaway temp file.
				// deleteOnExit covers the case where the delete below fails.
				File decryptedFile = PASWFileUtil.createTempFile( "decrypt", ".tst", new File(tmpDir) );
				decryptedFile.deleteOnExit();
				
				if ( fileType == FileType.Syntax )
				{
					validPw = SyntaxCrypt.decrypt( encryptionPw, fileSpec, decryptedFile.getCanonicalPath() );
				}
				else if ( fileType == FileType.Output )
				{
					validPw = ( OutputCrypt.decrypt( encryptionPw, fileSpec, decryptedFile.getCanonicalPath() ) );
				}
				// A failed delete only prints a stack trace. It does not change the result.
				boolean deleted = decryptedFile.delete();
				if ( ! deleted )
					new Throwable().printStackTrace();				
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
				// An I/O failure creating or resolving the temp file is reported as an invalid
				// password.
				return false;
			}
		}
		return validPw;
	}
	
	public static SysFileVarInfoReturnInfo getSysFileVarInfoReturnInfo( String fileName, String encryptionPw )
	{
		ErrorDispatcher errDisp = ErrorDispatcher.getErrorDispatcher();
		// Errors are intercepted while the proxy call runs so they can be returned in the result
		// instead of dispatched. This must be switched off again below on every path.
		errDisp.setInterceptErrors (true);
		Vector vBlocks = new Vector ();
		short retVal = SysFileProxy.getSysFileProxy().getSysFileVarInfo( fileName, vBlocks, encryptionPw );
		String str = null;
		if (retVal != 0)
		{
			Vector errors = errDisp.getInterceptedErrors();
			
			// Prefer the last intercepted message and fall back to the key for the return code.
			// The consumed error is then removed so it is not reported again.
			if (errors != null && errors.size()>0 && errors.lastElement() != null)
				str = ((ErrorEventMsg)errors.lastElement()).getErrorString();
			if (str == null)
			{
				str = errDisp.errorToStringKey( retVal );
			}
			if (errors != null && errors.size()>0) {
                //drop the last intercepted error
                errors.remove(errors.size() - 1);
			}
		}
		errDisp.setInterceptErrors (false);
		SysFileVarInfoReturnInfo retInfo = new SysFileVarInfoReturnInfo( vBlocks, retVal, str );
		return retInfo;
	}

	/**
	 * Same interception pattern as getSysFileVarInfoReturnInfo. The encoding comes back through
	 * the buffer, which is an empty string when nothing is written.
	 */
	public static SysFileEncodingReturnInfo getSysFileEncodingInfo ( String fileName, String sysFileInfoPassword )
	{
		ErrorDispatcher errDisp = ErrorDispatcher.getErrorDispatcher();
		errDisp.setInterceptErrors (true);
		StringBuffer sbEncodingStr = new StringBuffer ("");
		
		short retVal = SysFileProxy.getSysFileProxy ().getSysFileEncoding (fileName, sbEncodingStr, sysFileInfoPassword);
		String errorStr = null;
		
		if (retVal != 0)
		{
			Vector errors = errDisp.getInterceptedErrors();
			
			if (errors != null && errors.size()>0 && errors.lastElement() != null)
				errorStr = ((ErrorEventMsg)errors.lastElement()).getErrorString();
			if (errorStr == null)
			{
				errorStr = errDisp.errorToStringKey( retVal );
			}
			if (errors != null && errors.size()>0) {
                //drop the last intercepted error
                errors.remove(errors.size() - 1);
			}
		}
				
		errDisp.setInterceptErrors (false);
		SysFileEncodingReturnInfo retInfo = new SysFileEncodingReturnInfo( sbEncodingStr.toString(), retVal, errorStr );
		return retInfo;
	}
	
	/**
	 * Maps a type to the package name used for the install check. Many legacy formats share the
	 * syntax package. Unknown, error and any unlisted type get placeholder names.
	 */
	public String MapDacTypeToPackageName (DacType dacType)
	{
		String packageName;

		switch (dacType) {
		
			case DAC_SAV :
			case DAC_CRYPT_SAV :
			case DAC_ZSAV :
			case DAC_CRYPT_ZSAV :
				packageName = "SaveFileDACPkg"; 
				break;
				
			case DAC_ODBC :
			case DAC_OLEDB :
				packageName = "ODBCDACPkg";
				break;
				
			case DAC_XLS :
				packageName = "ExcelDACPkg";
				break;
				
			case DAC_XLSX :
			    packageName = "ExcelXDACPkg";
			    break;
			    
			case DAC_ODF_CALC :
			    packageName = "ODFCalcDACPkg";
			    break;
			    
			case DAC_TXT :
			case DAC_DATA :
				packageName = "TextWizardDACPkg";
				break;

			case DAC_SPSS_PC :
			case DAC_SYSTAT_D :
			case DAC_SYSTAT_S :
			case DAC_SPSS_PORT :
			case DAC_LOTUS :
			case DAC_SYLK :
			case DAC_SAS_LONG :
			case DAC_SAS_SHORT :
			case DAC_SAS_V6WIN :
			case DAC_SAS_V6UNIX :
			case DAC_SAS_TRANSPORT :
			case DAC_STATA :
			case DAC_SYNTAX :
				packageName = "SPSSSyntaxDACPkg";
				break;
				
			case DAC_UNKNOWN :
				packageName = "-Unknown-";
				break;
				
			case DAC_ERROR :
				packageName = "-DacError-";
				break;
								
			default :
				packageName = "-UnsupportedDacType-";
				break;
		}
		
		return packageName;
	}

	public boolean isDacPackageInstalled (DacType dacType )
	{
		return DacMgrProxy.getDacMgrProxy().isDacPackageInstalled(MapDacTypeToPackageName( dacType) );
	}
	
	@Deprecated
	public DacType dacTypeFromExtension (String extension)
	{
		DacType type = DacType.DAC_UNKNOWN;
		// Scans in registration order and keeps the first match. The break only leaves the token
		// loop, so a later component matching the same extension overwrites the type.
		Iterator<IDataAccessComponent> dacIter = mDacs.iterator();
		while (dacIter.hasNext())
		{
			IDataAccessComponent dac = dacIter.next();
			// determine if dac handles multiple keys per string
			String tokenDelim = dac.getDacFileDelimiter();
			// A non-empty delimiter means the file key holds several extensions, for example
			// ".txt;.dat". A null or empty delimiter means a single extension.
			if (tokenDelim != null && tokenDelim.equals("") == false)
			{
				// multiple keys per dac, get token list and compare one at a time
		    	StringTokenizer strTok = new StringTokenizer (dac.getDacFileKey(), tokenDelim);
		    	while (strTok.hasMoreTokens())
		    	{
		    		String token = strTok.nextToken();
		    		if (token.equalsIgnoreCase(extension))
		    		{
		    			type = dac.getDacType();
		    			break;
		    		}
		    	}
			}
			else
			{
				// one key per dac, compare key to extension
				if (dac.getDacFileKey().equalsIgnoreCase(extension))
				{
					type = dac.getDacType();
					break;
				}
			}
		}
		return type;
	}
	
	public RefFileFilter[] getDacFileFilters() 
	{
		Vector<RefFileFilter> ffs = new Vector<RefFileFilter>();
		String splitString = ";";

		// SaveDac - SPSS Save File (*.sav)

		ffs.add(new RefFileFilter(mSavDac.getDacFilterString(), mSavDac.getDacFileKey(),
				mSavDac.getDacFileDelimiter()));

		// SPSS PC

		if (OSInfo.getOSType () == OSInfo.OSType.WIN)
		{
			ffs.add(new RefFileFilter(
					CoreResUtil.getString("IDS_SPSS_PC_FILE_FILTER"),
					CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION"),
					null));
		}

		// SPSS Portable File (*.por)

		ffs.add(new RefFileFilter(
				CoreResUtil.getString("IDS_SAVE_SPSS_PORT_FILE_FILTER"),
				CoreResUtil.getString("IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION"),
				null));
		
		// Excel Files (*.xls)
		
		ffs.add(new RefFileFilter(mExcelDac.getDacFilterString(), mExcelDac.getDacFileKey(),
				mExcelDac.getDacFileDelimiter()));
		
		// CSV Text File (*.csv)
		
		ffs.add(new RefFileFilter(
				CoreResUtil.getString("IDS_CSV_TEXT_FILES_FILTER"),
				CoreResUtil.getString("IDS_CSV_FILE_EXTENSION_TEXT"),
				splitString));

		// Text Files (*.txt, *.dat)

		ffs
				.add(new RefFileFilter(CoreResUtil
						.getString("IDS_TEXT_FILES_FILTER"),
						CoreResUtil.getString("IDS_FILE_EXTENSION_TEXT"),
						splitString));

		// SAS Files (*.sas)

		ffs
				.add(new RefFileFilter(CoreResUtil
						.getString("IDS_SAS_FILES_FILTER"),
						CoreResUtil.getString("IDS_FILE_EXTENSION_SAS"),
						splitString));
		
		// STATA files (*.dta)

		ffs
				.add(new RefFileFilter(
						CoreResUtil.getString("IDS_STATA_FILE_FILTER"),
						CoreResUtil.getString("IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION"),
						null));

		// dBASE Files (*.dbf)
		
		ffs
				.add(new RefFileFilter(
						CoreResUtil.getString("IDS_DBASE_FILE_FILTER"),
						CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION"),
						null));

		// Lotus (*.wk?)

		ffs.add(new RefFileFilter(
				CoreResUtil.getString("IDS_LOTUS_FILE_FILTER"),	
				CoreResUtil.getString("IDS_FILE_EXTENSION_LOTUS"),
				splitString));		

		// Sylk (*.slk)

		ffs.add(new RefFileFilter(
				CoreResUtil.getString("IDS_SYLK_FILE_FILTER"),	
				CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER_EXTENSION"),
				null));		

		// The combined "all supported" filter goes last, after the per-format filters.
		ffs.add( new RefFileFilter( 
				CoreResUtil.getString( "IDS_ALL_SUPPORTED_DATA_FILTER" ), 
				CoreResUtil.getString( "IDS_ALL_SUPPORTED_DATA_EXTENSION" ), 
				splitString));
		
		return ffs.toArray(new RefFileFilter[ffs.size()]);
	}
	
	//  all UI callback responses calling must call this first.
	//  result determines whether or not caller handles UI for root cause
	//  always assign dac type to container in the response.
	public boolean determineDacForSource (DataAccessContainer container)
	{
		container.setDacType (DacType.DAC_UNKNOWN);
		if (findDacByExtention (container) == true)
		{
			return true;
		}
		
		return findDacBySearch (container);
	}
	
	private boolean findDacByExtention (DataAccessContainer container)
	{
		String dataSource = container.getDataSpec();
		String extension = "";

		// The extension includes the dot, for example "a.b.SAV" gives ".SAV". With no dot it stays
		// empty and no branch matches.
		int offset = dataSource.lastIndexOf(".");
		if (offset != -1)
		{
			extension = dataSource.substring(offset);
		}
		if (extension.equalsIgnoreCase(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER_EXTENSION")))
		{
			// 	try non-encrypted sav file dac
			if (validateOneDac(mSavDac, container) == true)
			{
				return true;
			}
			// 	try encrypted sav file dac
			if (validateOneDac(mSavCryptDac, container) == true)
			{
				return true;
			}
		}
		else if (extension.equalsIgnoreCase(CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION")))
		{
			//  try non-encrypted zsav file dac
			if (validateOneDac(mZSavDac, container) == true)
			{
				return true;
			}
			//  try encrypted zsav file dac
			if (validateOneDac(mZSavCryptDac, container) == true)
			{
				return true;
			}
		}
		else if (extension.equalsIgnoreCase(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION"))
		         || extension.equalsIgnoreCase(CoreResUtil.getString("IDS_FILE_EXTENSION_XLSM")))
        {
            // try xlsx file dac
            if (validateOneDac(mExcelXDac, container) == true)
            {
                return true;
            }
        }
		else if (extension.equalsIgnoreCase(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION")))
        {
		        // Legacy .xls is only matched by extension off Windows. On Windows it falls
		        // through to the search.
		        if (OSInfo.getOSType() != OSInfo.OSType.WIN)
		        {
                // try xls file dac (not on Windows)
                if (validateOneDac(mExcelDac, container) == true)
                {
                    return true;
                }
            }
        }
		else if (extension.equalsIgnoreCase(CoreResUtil.getString("IDS_FILE_EXTENSION_TXT"))
				 || extension.equalsIgnoreCase(CoreResUtil.getString("IDS_FILE_EXTENSION_DAT"))
				 || extension.equalsIgnoreCase(CoreResUtil.getString("IDS_FILE_EXTENSION_CSV"))
				 || extension.equalsIgnoreCase(CoreResUtil.getString("IDS_FILE_EXTENSION_TAB"))
				 || extension.equalsIgnoreCase(CoreResUtil.getString("IDS_FILE_EXTENSION_LOG"))
                 || extension.equalsIgnoreCase(CoreResUtil.getString("IDS_FILE_EXTENSION_RTF")))
		{
			if (validateOneDac(mTextDac, container) == true)
			{
				return true;
			}
		}
		
		return false;
	}

	private boolean validateOneDac(IDataAccessComponent dac, DataAccessContainer container)
	{
		// On success the container gets the type, fresh component data and the component together,
		// so these three stay consistent.
		if (dac.canOpen (container) == true)
		{
			container.setDacType (dac.getDacType());
			container.setDacData (dac.createDacData());
			container.setImportComponent(dac);
			
			return true;
		}
		return false;
	}
	
	private boolean findDacBySearch (DataAccessContainer container)
	{
		// ask the syntax dac first
		boolean syntaxDacCanOpen = mSyntaxDac.canOpenData (container);
		if (syntaxDacCanOpen == true
				&& container.getDacType() != DacType.DAC_ERROR)
		{
			return true;
		}
		else if (syntaxDacCanOpen == false
				&& container.getDacType() == DacType.DAC_IOERROR)
		{
			return false;
		}

		// check all remaining dacs for file
		container.setDacType (DacType.DAC_UNKNOWN);
		container.setImportComponent(null);
		Iterator<IDataAccessComponent> dacIter = mDacs.iterator();
		while (dacIter.hasNext())
		{
			IDataAccessComponent dac = dacIter.next();
			if (validateOneDac(dac, container) == true)
			{
				return true;
			}
		}
		
		return container.getDacType().equals (DacType.DAC_UNKNOWN) ? false : true;
	}
	
	private boolean doImport (DataAccessContainer container, IDataAccessCallback callback)
	{
		// assign a dac, let dac parse and validate data request
		if (assignDacForSource (container) == false)
		{
			// can't find a dac that can open requested source
			return false;
		}
		else
		{
			// dac can open the source
			if ( doFileImport (container, callback) == false )
				return false;
		}
		
		// success
		return true;
	}
	
	private boolean doFileImport (DataAccessContainer container, IDataAccessCallback callback)
	{
		// get object that knows how to import requested data
		IDataAccessComponent dac = container.getImportComponent();
		
        // A null syntax means the component could not build a request, and the import fails.
        String syntaxRequest = dac.generateSyntax (container);

		if ( syntaxRequest == null )
		{
			return false;
		}
		
		// we have spawned syntax, determine if paste or run
		if (container.getIsPasteOrRun())
		{
			// test for paste request
			// 	if paste generate name of dataset after pasting syntax
			if (container.getIsPaste())
			{
				// paste spawned syntax to content container 
				boolean dataOpenSucceeded = true;
				// we have paste syntax
				if (callback != null)
					callback.setPasteOperationSelected (true);
				// Paste goes to the callback when it can accept syntax, otherwise to the syntax
				// manager. The leading newline separates the new command from existing text.
				if (callback != null && callback.canProcessPasteSyntax () == true)
				{
					callback.pasteSyntax ("\n" + syntaxRequest);
				}
				else
				{
					// Only this route can report failure. A callback paste is always assumed to
					// succeed.
					dataOpenSucceeded = SyntaxMgr.getSyntaxMgr ().pasteSyntax ("\n" + syntaxRequest);
				}

				if (dataOpenSucceeded == true && container.getGenerateDatasetName() == true)
				{
					DataDocument.pasteSetDatasetName();
				}
			}
			// 	run spawned syntax
			else
			{
				// Runs only if the callback, when present, agrees to replace or open a dataset.
				// Declining still returns true.
				if (callback == null || callback.proceedWithNewDataset())
				{
					boolean dataOpenSucceeded = true;

					dataOpenSucceeded = SyntaxMgr.getSyntaxMgr ().executeSyntax (syntaxRequest);
						
					if (dataOpenSucceeded == true && container.getGenerateDatasetName() == true)
					{
						DataDocument.runSetDatasetName ();
					}
					String fileSpec = container.getDataSpec();
					// A repository file is recorded in the recent list by its URI instead of the
					// local spec. It is added even if execution failed.
					PesFile pesFile = PES_Repository.getPesFile( fileSpec );
					if ( pesFile != null )
					{
						fileSpec = pesFile.getUri();
					}
					
					MRUMgr.getMRUMgr().addDataDocumentPath( fileSpec );
				}
			}
		}
	
		return true;
	}
	
	private boolean doUiImport (DataAccessContainer container, IDataAccessCallback callback)
	{
		if (callback == null)
		{
			// got here without also providing UI callback
			return false;
		}
		// A callback already on the container is kept. The argument is only used as a fallback.
		if (container.getUICallback() == null)
		{
			container.setUICallback(callback);
		}
		// show ui for user to browse to file to access
		if (callback.browseForFile( container ) == false)
		{
			// user canceled request
			return false;
		}
		
		// assign a dac to fetch requested source
		if (assignDacForSource (container) == false)
		{
			// can't find a dac that can open requested source
			return false;
		}

		// get dac specific importer User Interface
		if (callback.showImportUI (container) == false)
		{
			// user canceled
			return false;
		}
		
		// user continued: paste or run the result

		return doFileImport (container, callback);
	}

	private boolean assignDacForSource (DataAccessContainer container)
	{
		// get dac type requested by user, if it was not auto-assigned, nor unknown
		DacType type = container.getDacType();
		// A preset type is honoured first. Its component is looked up by type if the container has
		// none.
		if (type.equals(DacType.DAC_UNKNOWN) == false)
		{
			IDataAccessComponent dac = container.getImportComponent();
			if (dac == null)
			{
				// only have dac type, find dac type and ask it if he can access the source
				dac = findDac (type);
			}
			if (dac != null && dac.getDacType().equals(type) == true)
			{
				// dac found, but need to confirm access to actual source
				if (container.getDacData() == null 
					|| type.equals(DacType.DAC_UNKNOWN) 
					|| type.equals(DacType.DAC_XLS))
				{
					if (dac.canOpen(container) == false)
					{
						// have the specified dac type and component object, but unable to acquire data
						container.setDacType (DacType.DAC_UNKNOWN);
						container.setImportComponent(null);
					}
					else
					{
						// can access the data source
						// we now have the dac data block needed for later operations
						if (container.getDacData() == null)
						{
							container.setDacData (dac.createDacData());
						}
						container.setImportComponent(dac);
					}
				}
				else
				{
					// dac data already present
					container.setImportComponent(dac);
					return true;
				}
			}
			else
			{
				// we couldnt find a dac matching the userSpecifiedDacType
				container.setDacType (DacType.DAC_UNKNOWN);
				container.setImportComponent(null);
			}
		}

		if (container.getDacType().equals(DacType.DAC_UNKNOWN))
		{
			// either
			// 	Search the supported dac list for the source
			// or
			//	we failed on the first attempt at finding a dac for extension,
			//	therefore, we have less chance of finding one for extension through list
			determineDacForSource (container);
		}
		
		// Success needs both a known type and a component.
		return container.getDacType().equals(DacType.DAC_UNKNOWN) == true 
				|| container.getImportComponent() == null
				? false : true;
	}

	private IDataAccessComponent findDac (DacType type)
	{
		Iterator<IDataAccessComponent> dacIter = mDacs.iterator();
		while (dacIter.hasNext())
		{
			IDataAccessComponent dac = dacIter.next();
			if (dac.getDacType().equals(type))
			{
				return dac;
			}
		}
		return null;
	}
	
	private DacMgr()
	{
		// build collection of dacs to identify lead component to use for imports
		registerDacs();
	}
		
	
	private void registerDacs()
	{
		// Only these components are searched by type. The syntax component is consulted
		// separately, and the ODF component is created but never registered, so type searches skip
		// it.
		mDacs.clear();

		mSavDac = new SavDac ();
		mSavCryptDac = new SavCryptDac ();
		mZSavDac = new ZSavDac();
		mZSavCryptDac = new ZSavCryptDac();
		mExcelDac = new ExcelDac();
		mExcelXDac = new ExcelXDac(); 
		mTextDac = new TextDac();
		mODFSheetDac = new ODFCalcDac();
		mSyntaxDac = new SyntaxDac ();

		mDacs.add (mSavDac);
		mDacs.add (mSavCryptDac);
		mDacs.add (mZSavDac);
		mDacs.add (mZSavCryptDac);
		mDacs.add (mExcelDac);
		mDacs.add (mExcelXDac);
		mDacs.add (mTextDac);
	}

	private Vector<IDataAccessComponent> mDacs = new Vector<IDataAccessComponent>();
	private static DacMgr sDacMgr = null;
	
	// individual dac components
	IDataAccessComponent mSavDac = null;
	IDataAccessComponent mSavCryptDac = null;
	IDataAccessComponent mZSavDac = null;
	IDataAccessComponent mZSavCryptDac = null;
	IDataAccessComponent mExcelDac = null;
	IDataAccessComponent mExcelXDac = null;
	IDataAccessComponent mTextDac = null;
	IDataAccessComponent mODFSheetDac = null;
	SyntaxDac mSyntaxDac = null;
}
