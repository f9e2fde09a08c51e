/*
 * Picks the data access component (DAC) that can open a data file and runs the import it
 * generates. It also answers side questions about files: whether a data, syntax or output file is
 * encrypted, whether a password opens it, and which install package serves each DAC type. A single
 * instance registers its components once, in a fixed order. Type detection tries the file
 * extension first and then probes the file's content. The result goes into a DataAccessContainer,
 * and import reads it back from there. Import asks the chosen component for syntax and then pastes
 * or runs it through the callback or the syntax manager.
 */
package com.qualara.java_client.core.documents.data.data_access;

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
import java.util.StringTokenizer;
import java.util.Vector;

public class DacMgr
{
    /**
     * Lazily creates the single instance on first call and returns the same one afterwards;
     * creating it registers every component.
     */
    public static DacMgr getDacMgr()
    {
        if (sDacMgr == null)
        {
            sDacMgr = new DacMgr();
        }
        
        return sDacMgr;
    }
    
    //- Support for imports into new and existing documents
    //-
    public boolean acquireData( DataAccessContainer dataAccessContainer, IDataAccessCallback uiCallback)
    {
        boolean result = false;
        
        // A null container is replaced by a fresh one, but only the UI path uses it; the non-UI
        // path needs a caller-supplied container.
        DataAccessContainer container = dataAccessContainer;
        
        if (container == null)
        {
            container = new DataAccessContainer();
        }
        
        // A container without a callback imports directly. Any callback goes through the
        // browse-and-dialog path. When both are null nothing runs and the method returns false.
        if ((dataAccessContainer != null) && (uiCallback == null))
        {
            result = doImport( dataAccessContainer, uiCallback);
        }
        else if (uiCallback != null)
        {
            result = doUiImport( container, uiCallback);
        }
        
        return result;
    }
    
    /**
     * Reopens a recently used data spec. It returns false straight away without a callback,
     * because the import dialog must be shown before importing.
     */
    public boolean openRecentData( String openSpec, IDataAccessCallback uiCallback )
    {
        boolean result = false;
        
        if( uiCallback != null )
        {
            DataAccessContainer dac = new DataAccessContainer();
            dac.setDataSpec     ( openSpec );
            dac.setUICallback   ( uiCallback );
            
            // Each step must succeed before the next runs: detect the type, let the user confirm
            // in the import dialog, then generate and paste or run the syntax.
            if( determineDacForSource( dac ) )
            {
                if( uiCallback.showImportUI( dac ) )
                {
                    if( doFileImport( dac, uiCallback ) )
                        result = true;
                }
            }
        }
        
        return result;
    }

    
    @SuppressWarnings("unused")
    public boolean isFileEncrypted( String filePath, FileType fileType )
    {
        boolean result = false;
            
        if( fileType == FileType.Data )
        {
            // A callback that answers false to every prompt and ignores pastes and errors, so type
            // detection can run without any user interaction.
            IDataAccessCallback dac = new IDataAccessCallback()
            {
                public void pasteSyntax( String pSyntax )
                {
                }
                
                @Override
                public boolean proceedWithNewDataset()
                {
                    return false;
                }

                @Override
                public boolean canProcessPasteSyntax()
                {
                    return false;
                }

                @Override
                public boolean browseForFile(DataAccessContainer dataAccessContainer)
                {
                    return false;
                }

                @Override
                public boolean showImportUI(DataAccessContainer dataAccessContainer)
                {
                    return false;
                }

                @Override
                public void displayDacError(String errorMsg)
                {
                }
            };
                
            DataAccessContainer dataAccessContainer = new DataAccessContainer();
                        
            dataAccessContainer.setDataSpec     ( filePath );
            dataAccessContainer.setUICallback( dac );
            
            if( determineDacForSource( dataAccessContainer ) )
            {
                // Only the encrypted SAV and ZSAV component types count as encrypted. For a .sav
                // file the plain component is tried first, so the answer depends on whether it
                // refuses the file.
                result = (dataAccessContainer.getDacType().equals(DacType.DAC_CRYPT_SAV)) ||
                         (dataAccessContainer.getDacType().equals(DacType.DAC_CRYPT_ZSAV));
            }
        }
        else if( fileType == FileType.Syntax )
        {
            result = SyntaxCrypt.isEncrypted( filePath );
        }
        else if( fileType == FileType.Output )
        {
            result = OutputCrypt.isEncrypted( filePath );
        }
        
        return result;
    }
    
    /**
     * Data files are checked by reading their variable info with the password. Syntax and output
     * files are checked by decrypting into a scratch file. Any other file type returns false.
     */
    static public boolean isEncryptionPasswordValid( String filePath, FileType fileType, String pwd )
    {
        boolean result = false;
        
        if( fileType == FileType.Data )
        {
            SysFileVarInfoReturnInfo sysFileVarInfoReturnInfo = getSysFileVarInfoReturnInfo( filePath, pwd ); 
            
            // A return value of 0 from the system file proxy means the variable info was read, so
            // the password is accepted.
            result = (0 == sysFileVarInfoReturnInfo.getRetVal());
        }
        else
        {
            try
            {
                String tmpDir = PrefsMgr.getPrefsMgr().getTempPath();
                
                // The scratch file lives in the preferences temp path. deleteOnExit is registered
                // before decrypting, so the file still goes at JVM exit if the explicit delete
                // below is never reached.
                File tempFile = PASWFileUtil.createTempFile( "decrypt", ".tst", new File( tmpDir ) );
                
                tempFile.deleteOnExit();
                
                if( fileType == FileType.Syntax )
                {
                    result = SyntaxCrypt.decrypt( pwd, filePath, tempFile.getCanonicalPath() );
                }
                else if( fileType == FileType.Output )
                {
                    result = OutputCrypt.decrypt( pwd, filePath, tempFile.getCanonicalPath() );
                }
                
                tempFile.delete();
            }
            catch( IOException e )
            {
                // An IOException while making the scratch file or its path leaves the result
                // false, so the password is reported as invalid.
                e.printStackTrace();
            }
        }
        
        return result;
    }
    
    /**
     * Holds the outcome of reading a system file's variable info: the blocks read, the proxy
     * return code (0 on success) and an error message that is set only on failure.
     */
    public static class SysFileVarInfoReturnInfo
    {
        Vector<VariableBlock>  varBlocks;
        short               retVal;
        String              errorMsg;
        
        public SysFileVarInfoReturnInfo( Vector<VariableBlock> varBlocks, short retVal, String errorMsg )
        {
            this.varBlocks   = varBlocks;
            this.retVal     = retVal;
            this.errorMsg   = errorMsg;
        }
        
        public Vector<VariableBlock> getVarBlocks()
        {
            // An empty block list is reported as null, so callers need only one check for "no
            // variables".
            return (varBlocks != null) && (varBlocks.size() > 0) ? varBlocks : null;
        }
        
        public short getRetVal()
        {
            return retVal;
        }
        
        public String getErrorMsg()
        {
            return errorMsg;
        }
    }
    
    /**
     * Reads the variable blocks of a system file through the system file proxy, using the given
     * password. While the read runs, dispatched errors are collected, so the failure message can
     * be taken from them.
     */
    static public SysFileVarInfoReturnInfo getSysFileVarInfoReturnInfo( String filePath, String pwd )
    {
        ErrorDispatcher errorDispatcher = ErrorDispatcher.getErrorDispatcher();
        String          errorMsg        = null;
        short           retVal          = 0;
        Vector<ErrorEventMsg> interceptedErrors = null;
        
        // Interception must be turned on before the proxy call so that errors raised during the
        // read are captured. It is turned off again before returning.
        errorDispatcher.setInterceptErrors( true );
        
        Vector<com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock> sysFileVarInfo =
            new Vector<com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock>();
        
        
        retVal = SysFileProxy.getSysFileProxy().getSysFileVarInfo( filePath, sysFileVarInfo, pwd );
        
        if( retVal != 0 )
        {
            interceptedErrors = errorDispatcher.getInterceptedErrors();
            
            if( interceptedErrors != null )
            {
                if( interceptedErrors.size() > 0 )
                {
                    // The most recently intercepted error is taken as the message for this
                    // failure.
                    ErrorEventMsg errorEvent = interceptedErrors.lastElement();
                    
                    if( errorEvent != null )
                    {
                        errorMsg = errorEvent.getErrorString();
                    }
                }
            }
            
            // If no intercepted error gave text, the return code is mapped to a message key
            // instead.
            if( errorMsg == null )
            {
                errorMsg = errorDispatcher.errorToStringKey( retVal );
            }
            
            // The error just used is removed from the returned list, so it is not reported a
            // second time.
            if( interceptedErrors != null )
            {
                if( interceptedErrors.size() > 0 )
                    interceptedErrors.remove( interceptedErrors.size() - 1 );
            }
        }
        
        errorDispatcher.setInterceptErrors( false );
        
        return new SysFileVarInfoReturnInfo( sysFileVarInfo, retVal, errorMsg );
    }

    public enum FileType
    {
        Data,
        Syntax,
        Output
    }
    
    /**
     * Maps a DAC type to the name of the install package that provides it; several types can share
     * one package. The types DAC_IOERROR, DAC_TXT_CSV and DAC_SAS have no case here, so they fall
     * to the default. A null type throws NullPointerException in the switch.
     */
    public String MapDacTypeToPackageName( DacType dacType )
    {
        String pkgName = "";

        switch( dacType )
        {
            case DAC_SAV:
            case DAC_CRYPT_SAV:
            case DAC_ZSAV:
            case DAC_CRYPT_ZSAV:
            {
                pkgName = "SaveFileDACPkg";
                break;
            }
            case DAC_ODBC:
            case DAC_OLEDB:
            {
                pkgName = "ODBCDACPkg";
                break;
            }
            case DAC_XLS:
            {
                pkgName = "ExcelDACPkg";
                break;
            }
            case DAC_XLSX:
            {
                pkgName = "ExcelXDACPkg";
                break;
            }
            case DAC_ODF_CALC:
            {
                pkgName = "ODFCalcDACPkg";
                break;
            }
            case DAC_TXT:
            case DAC_DATA:
            {
                pkgName = "TextWizardDACPkg";
                break;
            }
            case DAC_SPSS_PC:
            case DAC_SYSTAT_D:
            case DAC_SYSTAT_S:
            case DAC_SPSS_PORT:
            case DAC_LOTUS:
            case DAC_SYLK:
            case DAC_SAS_LONG:
            case DAC_SAS_SHORT:
            case DAC_SAS_V6WIN:
            case DAC_SAS_V6UNIX:
            case DAC_SAS_TRANSPORT:
            case DAC_STATA:
            case DAC_SYNTAX:
            {
                pkgName = "SPSSSyntaxDACPkg";
                break;
            }
            case DAC_UNKNOWN:
            {
                pkgName = "-Unknown-";
                break;
            }
            case DAC_ERROR:
            {
                pkgName = "-DacError-";
                break;
            }
            // Any type without its own case gets this marker name, which is passed on unchanged
            // like the other marker names.
            default:
            {
                pkgName = "-UnsupportedDacType-";
                break;
            }
        }
        
        return pkgName;
    }
    
    /**
     * The marker names for unknown, error or unsupported types are passed to the proxy just like
     * real package names.
     */
    public boolean isDacPackageInstalled( DacType dacType )
    {
        boolean result = false;
        
        String dacPackageName = MapDacTypeToPackageName( dacType );

        result = com.qualara.java_client.core.documents.data.data_access.DacMgrProxy.getDacMgrProxy().isDacPackageInstalled( dacPackageName );
            
        return result;
    }
    
    /**
     * Finds a type by matching the given extension case-insensitively against each registered
     * component's file key. Only the seven components in mDacs are searched. The extension is
     * compared exactly as given, so it must have the same form as the keys. If nothing matches,
     * the result is DAC_UNKNOWN.
     */
    public DacType dacTypeFromExtension( String fileExt )
    {
        DacType             result = DacType.DAC_UNKNOWN;
        
        for( IDataAccessComponent curDac : mDacs )
        {
            String curDelim = curDac.getDacFileDelimiter(); 
        
            if( curDelim != null && !curDelim.equals( "" ))
            {
                // A component with a delimiter can list several keys in one string. For example,
                // if the key were "a;b" with delimiter ";", then the extension "B" would match the
                // second token.
                StringTokenizer st = new StringTokenizer( curDac.getDacFileKey(), curDelim );
                
                while( st.hasMoreTokens() )
                {
                    if( st.nextToken().equalsIgnoreCase( fileExt ) )
                    {
                        result = curDac.getDacType();
                        
                        // This break leaves only the token loop. Later components are still
                        // checked, and a later match replaces this result.
                        break;
                    }
                }
            }
            else
            {
                if( curDac.getDacFileKey().equalsIgnoreCase( fileExt ) )
                {
                    result = curDac.getDacType();
                    
                    // A match on a whole key with no delimiter ends the search over all
                    // components.
                    break;
                }
            }
        }
        
        return result;
    }
    
    /**
     * Builds the open-dialog filters in a fixed display order. The SAV, ZSAV and Excel entries
     * come from their components; the rest come from resource strings, with ";" as the delimiter
     * for multi-extension keys or null for a single extension.
     */
    public RefFileFilter[] getDacFileFilters(  )
    {
        Vector<RefFileFilter>    filterList  = new Vector<RefFileFilter>();

        String defFilterDelim  = ";";
        filterList.add( new RefFileFilter( mSavDac.getDacFilterString(), mSavDac.getDacFileKey(), mSavDac.getDacFileDelimiter() ) );
        filterList.add( new RefFileFilter( mZSavDac.getDacFilterString(), mZSavDac.getDacFileKey(), mZSavDac.getDacFileDelimiter() ) );
        // The SPSS PC filter is offered only on Windows.
        if( OSInfo.getOSType() == OSInfo.OSType.WIN )
        	filterList.add( new RefFileFilter( CoreResUtil.getString( "IDS_SPSS_PC_FILE_FILTER" ), CoreResUtil.getString( "IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION" ), null ) );
        filterList.add( new RefFileFilter( CoreResUtil.getString( "IDS_SYSTAT_FILE_FILTER" ), CoreResUtil.getString( "IDS_FILE_EXTENSION_SYSTAT" ), defFilterDelim ) );
        filterList.add( new RefFileFilter( CoreResUtil.getString( "IDS_SAVE_SPSS_PORT_FILE_FILTER" ), CoreResUtil.getString( "IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION" ), null ) );
        filterList.add( new RefFileFilter( mExcelDac.getDacFilterString(), mExcelDac.getDacFileKey(), mExcelDac.getDacFileDelimiter() ) );
        filterList.add( new RefFileFilter( CoreResUtil.getString( "IDS_LOTUS_FILE_FILTER" ), CoreResUtil.getString( "IDS_FILE_EXTENSION_LOTUS" ), defFilterDelim ) );
        filterList.add( new RefFileFilter( CoreResUtil.getString( "IDS_SYLK_FILE_FILTER" ), CoreResUtil.getString( "IDS_SAVE_SYLK_FILE_FILTER_EXTENSION" ), null ) );
        filterList.add( new RefFileFilter( CoreResUtil.getString( "IDS_DBASE_FILE_FILTER" ), CoreResUtil.getString( "IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION" ), null ) );
        filterList.add( new RefFileFilter( CoreResUtil.getString( "IDS_SAS_FILES_FILTER" ), CoreResUtil.getString( "IDS_FILE_EXTENSION_SAS" ), defFilterDelim ) );
        filterList.add( new RefFileFilter( CoreResUtil.getString( "IDS_STATA_FILE_FILTER" ), CoreResUtil.getString( "IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION" ), null ) );
        filterList.add(new RefFileFilter( CoreResUtil.getString( "IDS_TEXT_FILES_FILTER" ), CoreResUtil.getString( "IDS_FILE_EXTENSION_TEXT" ), defFilterDelim ) );

        return filterList.toArray( new RefFileFilter[ filterList.size() ] );
    }


    //- Support for determining the DAC for a particular file
    //-
    public boolean determineDacForSource( DataAccessContainer dataAccessContainer )
    {
        // Returns true when the extension path matched. Otherwise the result is whatever the
        // content search returns.
        boolean result = true;
        
        // Not a valid dac type
        dataAccessContainer.setDacType( DacType.DAC_UNKNOWN );
            
        // The type is reset to unknown first, so a type left from an earlier detection cannot
        // survive. The extension is tried before the slower content search.
        if( !findDacByExtention( dataAccessContainer ))
            result = findDacBySearch( dataAccessContainer );
            
        return result;
    }
    
    /**
     * Matches the spec's extension against the resource extensions, then checks that the chosen
     * component can really open the file. A matched extension whose component refuses the file
     * returns false, which lets the content search run.
     */
    private boolean findDacByExtention( DataAccessContainer dataAccessContainer )
    {
        boolean result     = false;
        String  dataSpec = dataAccessContainer.getDataSpec();
        String ext = "";

        // The extension keeps its dot and starts at the last dot anywhere in the spec: "data.sav"
        // gives ".sav", while "/my.dir/data" gives ".dir/data", which matches nothing. A spec with
        // no dot gives an empty extension.
        int index = dataSpec.lastIndexOf(".");

        if (index != -1)
        {
            ext = dataSpec.substring(index);
        }
    
        if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_SAVE_SAV_FILE_FILTER_EXTENSION" )))
        {
            // The plain component is tried before the encrypted one, so the encrypted type is
            // chosen only when the plain component refuses the file.
            result =  validateOneDac( mSavDac, dataAccessContainer) ||
            validateOneDac( mSavCryptDac, dataAccessContainer );
        }
        else if (ext.equalsIgnoreCase( CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION")))
        {
            result =  validateOneDac( mZSavDac, dataAccessContainer) ||
            validateOneDac( mZSavCryptDac, dataAccessContainer );
        }
        else if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION"))
                  || ext.equalsIgnoreCase(CoreResUtil.getString( "IDS_FILE_EXTENSION_XLSM")) )
        {
            // Both the .xlsx and .xlsm extensions go to the newer Excel component.
            result = validateOneDac( mExcelXDac, dataAccessContainer );
        }
        else if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION" ))) 
        {
            result = validateOneDac( mExcelDac, dataAccessContainer );
        }
        else if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_FILE_EXTENSION_TXT" )))
        {
            // Each of the plain-text extensions below goes to the same text component.
            result = validateOneDac( mTextDac, dataAccessContainer );
        }
        else if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_FILE_EXTENSION_DAT" )))
        {
            result = validateOneDac( mTextDac, dataAccessContainer );
        }
        else if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_FILE_EXTENSION_CSV" )))
        {
            result = validateOneDac( mTextDac, dataAccessContainer );
        }
        else if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_FILE_EXTENSION_TAB" )))
        {
            result = validateOneDac( mTextDac, dataAccessContainer );
        }
        else if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_FILE_EXTENSION_LOG" )))
        {
            result = validateOneDac( mTextDac, dataAccessContainer );
        }
        else if ( ext.equalsIgnoreCase( CoreResUtil.getString( "IDS_FILE_EXTENSION_RTF" )))
        {
            result = validateOneDac( mTextDac, dataAccessContainer );
        }
        
        return result;
    }
    
    /**
     * Only a component that accepts the file changes the container. It records the type, a fresh
     * data object and the component together, so these three stay consistent. A refusal leaves the
     * container untouched.
     */
    private boolean validateOneDac( IDataAccessComponent dac, DataAccessContainer dataAccessContainer )
    {
        boolean result = false;
        
        if( dac.canOpen( dataAccessContainer ) )
        {
            result = true;
            dataAccessContainer.setDacType( dac.getDacType( ));
            dataAccessContainer.setDacData( dac.createDacData( ));
            dataAccessContainer.setImportComponent( dac );
        }
        
        return result;
    }
    
    /**
     * The syntax component probes the file first, and it may set an ERROR or IOERROR type on the
     * container. Those types decide whether the registered components are then tried.
     */
    private boolean findDacBySearch( DataAccessContainer dataAccessContainer )
    {
        boolean result = false;
        
        // A successful probe counts only if it did not also mark the container as an error.
        // Whatever type and component the probe set are kept.
        if( mSyntaxDac.canOpenData( dataAccessContainer ) && !dataAccessContainer.getDacType().equals( DacType.DAC_ERROR ))
        {
            result = true;
        }
        else if( !result && dataAccessContainer.getDacType().equals( DacType.DAC_IOERROR ))
        {
            // abort cause we cannot access the file
        }
        else
        {
            // Not a valid dac type unless we find it below
            dataAccessContainer.setDacType      ( DacType.DAC_UNKNOWN );
            dataAccessContainer.setImportComponent  ( null );
            
            // The components are tried in registration order, and the first one that can open the
            // file wins.
            for( IDataAccessComponent curDac : mDacs )
            {
                if( validateOneDac( curDac, dataAccessContainer ))
                    break;
            }
            
            // If no component accepts the file, the type stays unknown and the search fails. An
            // IOERROR from the probe stops the search before this point, and it also returns
            // false.
            result = !dataAccessContainer.getDacType().equals( DacType.DAC_UNKNOWN );
        }
        
        return result;
    }
    
    //- Import support
    //-
    private boolean doImport        ( DataAccessContainer dataAccessContainer, IDataAccessCallback uiCallback )
    {
        boolean result = false;
        
        // The container's preset type is checked, and the type is found again when needed, before
        // any syntax is generated.
        if( assignDacForSource( dataAccessContainer ) )
        {
            result = doFileImport( dataAccessContainer, uiCallback ); 
        }
        
        return result;
    }
    
    /**
     * Generates the import syntax and either pastes it or runs it, as the container requests. The
     * method returns true as soon as syntax was generated, even if the paste or run then fails. It
     * also returns true when neither was requested.
     */
    private boolean doFileImport    ( DataAccessContainer dataAccessContainer, IDataAccessCallback uiCallback )
    {
        boolean result = false;
        
        // The container must already hold an import component; both callers set one before calling
        // this.
        String generatedSyntax =
            dataAccessContainer.getImportComponent().generateSyntax( dataAccessContainer );
        
        if( generatedSyntax != null)
        {
            result = true;
            
            if( dataAccessContainer.getIsPasteOrRun())
            {
                if( dataAccessContainer.getIsPaste())
                {
                    boolean success = true;
                    
                    // A callback that can take pasted syntax receives it and is assumed to
                    // succeed. Otherwise the syntax manager pastes it and reports whether it
                    // worked.
                    if( uiCallback != null && uiCallback.canProcessPasteSyntax())
                    {
                        // The leading newline starts the generated block on its own line after any
                        // existing syntax.
                        uiCallback.pasteSyntax( "\n" + generatedSyntax );
                    }
                    else
                    {
                        success = SyntaxMgr.getSyntaxMgr().pasteSyntax( "\n" + generatedSyntax );
                    }
                    if( success )
                    {
                        if( dataAccessContainer.getGenerateDatasetName())
                            DataDocument.pasteSetDatasetName( );
                    }
                }
                else //we are needing to run the syntax we just generated
                {
                    // Without a callback the run goes ahead. With one, the user must agree to
                    // replacing the current dataset first.
                    if( uiCallback == null || uiCallback.proceedWithNewDataset() )
                    {
                        SyntaxMgr synMgr    = SyntaxMgr.getSyntaxMgr();

                        boolean             success = synMgr.executeSyntax( generatedSyntax );
                        
                        if( success )
                        {
                            if( dataAccessContainer.getGenerateDatasetName())
                                DataDocument.runSetDatasetName();
                        }
                        
                        // The path is added to the recent-files list after a run whether or not
                        // the run succeeded. A path held in the PES repository is recorded by its
                        // URI instead.
                        String openPath = dataAccessContainer.getDataSpec();
                        PesFile pesFile = PES_Repository.getPesFile( openPath ); 
                        
                        if( pesFile != null )
                            openPath = pesFile.getUri( );
                        
                        MRUMgr.getMRUMgr().addDataDocumentPath( openPath );
                    }
                }
            }
        }
        
        return result;
    }
    
    //- UI Import support
    //-
    private boolean doUiImport      ( DataAccessContainer dataAccessContainer, IDataAccessCallback uiCallback )
    {
        boolean result = false;
        
        if ( uiCallback != null)
        {
            // A callback already on the container is kept, and the one passed in is used only to
            // fill the gap.
            if ( dataAccessContainer.getUICallback() == null )
            {
                dataAccessContainer.setUICallback( uiCallback );
            }
            
            // The steps go in order: browse for a file, settle its type, show the import dialog,
            // then import. A false from any step ends the import and returns false.
            if ( uiCallback.browseForFile( dataAccessContainer ))
            {
                if( assignDacForSource( dataAccessContainer ) )
                {
                    if( uiCallback.showImportUI( dataAccessContainer ))
                    {
                        result = doFileImport( dataAccessContainer, uiCallback ); 
                    }
                }
            }
        }
        
        return result;
    }
    
    /**
     * Uses the container's preset type when it can and falls back to full detection otherwise. It
     * returns true only if the container ends with a known type and a component.
     */
    private boolean assignDacForSource( DataAccessContainer dataAccessContainer )
    {
        DacType dacType = dataAccessContainer.getDacType();
        
        if( !dacType.equals( DacType.DAC_UNKNOWN ) )
        {
            IDataAccessComponent dac = dataAccessContainer.getImportComponent(); 
            
            // Without a preset component, one is looked up by type among the registered
            // components. Types served only by the syntax or ODF components find nothing, so they
            // are reset to unknown.
            if( dac == null)
            {
                dac = findDac( dacType );
            }
            
            if ( dac != null && dac.getDacType().equals( dacType ) )
            {
                // If the container already has a data object for a matching component, it is
                // accepted without asking the component to open the file.
                if ( dataAccessContainer.getDacData() != null && !dacType.equals( DacType.DAC_UNKNOWN ) )
                {
                    dataAccessContainer.setImportComponent( dac );
                    return true;
                }
                
                // Without a data object, the component must confirm it can open the file; a
                // refusal clears the type so that detection runs below.
                if( !dac.canOpen( dataAccessContainer ))
                {
                    // Not a valid dac type
                    dataAccessContainer.setDacType      ( DacType.DAC_UNKNOWN );
                    dataAccessContainer.setImportComponent  ( null );
                }
                else
                {
                    if( dataAccessContainer.getDacData() == null )
                        dataAccessContainer.setDacData( dac.createDacData());
                    
                    dataAccessContainer.setImportComponent ( dac );
                }
            }
            else
            {
                // Not a valid dac type
                dataAccessContainer.setDacType      ( DacType.DAC_UNKNOWN );
                dataAccessContainer.setImportComponent  ( null );
            }
        }
        
        // Any path above that ended with an unknown type falls back to extension and content
        // detection.
        if( dataAccessContainer.getDacType().equals( DacType.DAC_UNKNOWN ))
        {
            determineDacForSource( dataAccessContainer );
        }
        
        return !dataAccessContainer.getDacType().equals( DacType.DAC_UNKNOWN ) &&
        dataAccessContainer.getImportComponent() != null;
    }
    
    /**
     * Returns the first registered component with exactly this type, or null if there is none.
     */
    private IDataAccessComponent findDac( DacType dacType )
    {
        IDataAccessComponent result = null;
        
        for( IDataAccessComponent dac : mDacs )
        {
            if( dac.getDacType().equals( dacType ) )
            {
                result = dac;
                break;
            }
        }
        
        return result;
    }
    
    /**
     * Private, so getDacMgr is the only way to get an instance.
     */
    private DacMgr()
    {
       registerDacs();
    }
    
    private void    registerDacs()
    {
        // Clearing first means registering again replaces the list rather than doubling it.
        mDacs.clear();
        
        mSavDac = new SavDac();
        mSavCryptDac = new SavCryptDac();
        mZSavDac = new ZSavDac();
        mZSavCryptDac = new ZSavCryptDac();
        
        //- Add other types as they become supported
        //-
        mExcelDac   = new ExcelDac();
        mExcelXDac  = new ExcelXDac();
        mTextDac    = new TextDac();
        
        //- LibreOffice Calc DAC (not part of the searched list)
        //-
        mODFSheetDac = new ODFCalcDac();
        
        //- Used first by findDacBySearch, kept out of the searched list
        //-
        mSyntaxDac = new SyntaxDac();
        
        // This order is the priority used by the content search and the extension lookup: plain
        // then encrypted SAV, plain then encrypted ZSAV, then the two Excel components, then text.
        mDacs.add( mSavDac );
        mDacs.add( mSavCryptDac );
        mDacs.add( mZSavDac );
        mDacs.add( mZSavCryptDac );
        
        mDacs.add( mExcelDac );
        mDacs.add( mExcelXDac );
        mDacs.add( mTextDac );
    }
    
    /**
     * The single instance, created on the first call to getDacMgr.
     */
    private static DacMgr    sDacMgr                = null;

    /**
     * The components searched by findDacBySearch, findDac and dacTypeFromExtension, kept in
     * priority order.
     */
    private Vector<IDataAccessComponent>    mDacs = new Vector<IDataAccessComponent>();
    
    /**
     * Direct handles to each component, used where a specific one is needed, such as extension
     * matching and the file filters.
     */
    IDataAccessComponent mSavDac = null;
    IDataAccessComponent mSavCryptDac = null;
    IDataAccessComponent mZSavDac = null;
    IDataAccessComponent mZSavCryptDac = null;
    IDataAccessComponent mExcelDac = null;
    IDataAccessComponent mExcelXDac  = null;
    IDataAccessComponent mTextDac = null;
    IDataAccessComponent mODFSheetDac    = null;
    
    /**
     * Used only as the first content probe in findDacBySearch.
     */
    SyntaxDac   mSyntaxDac = null;
}
