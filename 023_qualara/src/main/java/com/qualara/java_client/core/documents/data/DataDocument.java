package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.io.File;
import java.util.Vector;

/**
 *   This is the root data document object.
 *   It is responsible for interaction with syntax (SPSS command syntax)
 *   and interacting with the SPSS command syntax server.
 *   It manages the document state and fires off events as necessary.
 *
 */
public class DataDocument extends CoreDocument implements IDataDocument
{
    //==========
    // ** Dataset name management **
    //==========
    
    // unique dataset counter used with default dataset name
    protected static int sDatasetCounter = 0;
    
    //==========
    // ** Members **
    //==========
    // Data source containing the actual data
    protected ISpssDataSrc mDataSrc = null;

    // Collection of listeners that listen for data changes
    private Vector<IDataDocListener> mDocListeners = new Vector<IDataDocListener>();

    //============================================================
    // ** public interface **
    //============================================================
    
    public DataDocument(ISpssDataSrc dataSrc)
    {
        // dataSrc must not be null, because its file spec is read at once.
        super();
        
        mDataSrc = dataSrc;
        
        String docPath = mDataSrc.getFileSpec();
        
        setDocNameFromFilePath( docPath );
    }
    
    //==========
    // ** Dataset name support functions **
    //==========
    /**
     * 
     * @return a unique (free) dataset name
     */
    public static String getNextFreeDatasetName()
    {
        return getNextFreeDatasetName(false);
    }
    
    public static String getNextFreeDatasetName(boolean force)
    {
        // Check whether the user allows only one dataset
        PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
        boolean isAtMostOneDataset =
            prefsMgr.getUIUserPrefs().node( "options" )
            .node( "general" )
            .getBoolean("only_one_dataset", false);
        
        String datasetName;
        // In single-dataset mode the same fixed name is returned on every call unless force is
        // set.
        if( isAtMostOneDataset && !force )
        {
            // User set preference to have only one dataset
            datasetName = CoreResUtil.getSingleDataSetName();
        }
        
        else  // Allow multiple datasets
        {
            int numDatasources = DataMgr.getDataMgr().dataSourceCount();
            boolean unique = false;
            // The counter is incremented until the name matches no open data source, ignoring
            // case. Names already taken by other datasets are therefore skipped, and the counter
            // never goes back.
            do{
                unique = true;
                datasetName = CoreResUtil.getDataSetName() + incrementCounter();
                for( int i=0; i< numDatasources; i++ )
                {
                    ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(i);
                    
                    if (dataSrc.getDatasetName().equalsIgnoreCase( datasetName ))
                    {
                        unique = false;
                        break;
                    }
                }
                
            }
            while( !unique );
        }
        
        return datasetName;
    }
    
    /**
     *  Runs the syntax that assigns the next free dataset name.
     *  @param putToFront if false, the command is prefixed with an underscore
     */
    public static void runSetDatasetName( boolean putToFront )
    {
        SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
        
        if( syntaxMgr.isConnected() )
        {
            StringBuffer commandSyntax = new StringBuffer();

            // A leading underscore marks the command; putToFront=false adds it.
            if( !putToFront )
            {
                commandSyntax.append( "_" );
            }
            
            commandSyntax.append( "DATASET NAME ").append(getNextFreeDatasetName())
                    .append( " WINDOW=FRONT.\n" );
            
            syntaxMgr.executeSyntax( commandSyntax.toString(), false );
        }    
    }
    
    /**
     *  Runs the syntax that assigns the next free dataset name.
     */
    public static void runSetDatasetName()
    {
        runSetDatasetName( true );
    }
    
    /**
     *  use the paste syntax to paste (without running) the set dataset name syntax 
     */
    public static void pasteSetDatasetName()
    {
        String datasetName = getNextFreeDatasetName();
        
        SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
        
        String pasteCommands = "DATASET NAME " + datasetName + " WINDOW=FRONT.\n";
        
        syntaxMgr.pasteSyntax( pasteCommands );
    }
    
    //==========
    // ** format specific document create and open methods **
    //==========
    /**
     *  Create a new empty dataset via syntax and name it.
     */
    public static boolean newFrameViaSyntax()
    {
        SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
        
        if( syntaxMgr.isConnected() )
        {
            // A name is assigned only after NEW FILE succeeds; a failure returns false with
            // nothing named.
            if ( syntaxMgr.executeSyntax("NEW FILE.\n") )
            {
                runSetDatasetName();
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    //==========
    // ** document process functions **
    //==========
    public boolean openDocument( File file )
    {
        if ( file == null || !file.canRead() )
            return false;

        StringBuffer commandSyntax = new StringBuffer( "GET FILE=" );
        // smartQuote handles quoting of the path for the syntax string.
        commandSyntax.append( CharacterUtil.smartQuote( file.getPath() ) ).append( ".\n" );
        return SyntaxMgr.getSyntaxMgr().executeSyntax( commandSyntax.toString() );
    }
    
    public boolean saveDocument(File file, boolean paste)
    {
        if (file == null)
        {
            return false;
        }

        StringBuffer saveCmd = new StringBuffer( "SAVE OUTFILE=" );
        saveCmd.append(CharacterUtil.smartQuote ( file.getPath() ) 
                ).append( "\n /COMPRESSED.\n" );
        
        return saveDocument(file,saveCmd.toString(),paste,true);
    }
    
    /**
     *  public interface to save a dataset.
     *  @param file the file reference to save the document to
     *  @param saveSyntax the syntax that does the actual saving, used verbatim
     *  @param paste bool flag if syntax is to be pasted or run directly
     *  @param doMru if the saved file is to be added to the recently used list
     *  @return boolean success or failure.
     */
    public boolean saveDocument(File file, String saveSyntax, boolean paste, boolean doMru)
    {
        if (file == null)
        {
            return false;
        }
        
        boolean saveStatus = false;
        
        if( paste )
        {
            saveStatus = SyntaxMgr.getSyntaxMgr().pasteSyntax(saveSyntax);
        }
        else
        // execute the actual save command to the command server.
        {
            // When run directly, the syntax is wrapped as for paste before it executes.
            saveSyntax = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(saveSyntax);
            
            saveStatus = SyntaxMgr.getSyntaxMgr().executeSyntax( saveSyntax );
            
            if(saveStatus)
            {
                // if the session is closing, give the running syntax time to finish
                if(AppMgr.getAppMgr().isSessionClosing())
                {
                    try 
                    {
                        // wait in intervals of 500 ms, at most 40 times,
                        // while the processor is busy
                        int brake = 0;
                        // This waits on the document's own monitor, up to 40 times 500 ms, so
                        // about 20 seconds, while the processor reports busy. An interrupt ends
                        // the wait early, and the result of the save is kept.
                        synchronized(this) 
                        {                 
                            do
                            {
                                wait(500);   
                            }while(ComponentState.getProcessorBusy() && ++brake < 40);
                        }                   
                    }
                    catch (InterruptedException e) 
                    {
                        e.printStackTrace();
                    }  
                }
            }
        }

        // The name, recents list, modified flag and listeners are updated only after a real,
        // successful, non-pasted save.
        if (saveStatus && !paste && doMru)
        {
            // NOTE!!! docs get added to MRU.
            setDocNameFromFilePath( file.getName() );

            String filePath = file.getAbsolutePath();
            PesFile pesFile = PES_Repository.getPesFile( filePath );
            
            if ( pesFile != null )
            {
                filePath = pesFile.getUri();
            }
            MRUMgr.getMRUMgr().addDataDocumentPath( filePath );
            
            setModifiedFlag(false);
            
            //notify any listeners about the event.
            for (IDataDocListener eachDocListener : mDocListeners)
            {
                eachDocListener.notifySaveDocument( file.getPath() );
            }
        }
        return saveStatus;
    }
    
	/**
     *  Clean up everything, yank the document.
     */
	public void closeDocument()
	{
	    // Notify all the doc listeners. This should be the first action in close sequence.
	    for( IDataDocListener currListener : mDocListeners )
	        {
	            currListener.notifyCloseDocument();
	        }
	    
	    //release the listeners
	    mDocListeners.clear();
	    
	    mDataSrc = null;
	    
	    // re-initialize the document object.
	    initialize();
	}
	
    public boolean getModifiedFlag()
    {
        // While a data source is attached, its flag takes precedence over the flag held by the
        // base class.
        if( mDataSrc != null)
        {
            return mDataSrc.isModified();
        }
        else
        {
            return super.getModifiedFlag();
        }
    }
    
    public void setModifiedFlag(boolean isModified)
    {
        super.setModifiedFlag( isModified );

        // expose the sticky flag to underlying members if necessary
        if ( mDataSrc != null )
        {
            mDataSrc.setModified( isModified );
        }
    }
    
    //==========
    // ** public interface to data doc
    //==========
    public boolean isDocumentEmpty()
    {
        if( mDataSrc == null || mDataSrc.columnCount()== 0 )
        {
            return true;
        }
        else
        {
            return false;
        }
               
    }
    
    /**
     * columnCount, rowCount, getDatasetName and the other delegating methods call the data source
     * directly and throw after closeDocument.
     */
    public int columnCount()
    {
        return mDataSrc.columnCount();
    }
    
    public long rowCount()
    {
        return mDataSrc.rowCount();
    }
    
    /**
     *  When the data source notifies us that its file spec changed,
     *  update the document name from it.
     */
    public void notifyFileSpecChange(String newFileSpecData)
    {
        setDocNameFromFilePath( newFileSpecData );
    }
    
    // ========= ->  
    public String getDatasetName()
    {
        return mDataSrc.getDatasetName();
    }
    
    public void setDatasetName( String name )
    {
        //dont set it if the current name is same as new name.
        if(name.equals(getDatasetName()))
        {
            return;
        }
        
        mDataSrc.setDatasetName(name);
                
        //notify all the listeners about the set name change
        for (IDataDocListener eachDocListener : mDocListeners)
        {
            eachDocListener.notifyDatasetNameChange(name);
        }
	}
    
    public LocallyUniqueId getDatasetId()
    {
        LocallyUniqueId dataSetId;
        if( mDataSrc == null )
        {
            // With no data source, each call returns a new id, so ids from a closed document do
            // not compare equal.
            dataSetId = new LocallyUniqueId();
        }
        else
        {
            dataSetId = mDataSrc.getDataSetId();
        }
        return dataSetId;
    }

    public File getFileSpec()
    {
        String fileSpec = mDataSrc.getFileSpec();
        
        // A null or empty file spec means the dataset has no file and gives null.
        if ( fileSpec != null && fileSpec.length() != 0 )
            return new RefFile(fileSpec);
        else
            return null;
    }
   
    public void addDocListener(IDataDocListener docListener)
    {
        // A listener already present is not added again, so each one gets a given event once.
        if ( mDocListeners.indexOf(docListener) < 0 )
        {
            mDocListeners.add( docListener );
        }
    }
    
    public void removeDocListener(IDataDocListener docListener)
    {
        mDocListeners.remove( docListener );
    }
    
    /**
     * Returns the variable at the given column index.
     * @param variableIndex the column index
     */
    public ISpssVariable getVariable(int variableIndex)
    {
        return mDataSrc.getVariable(variableIndex);
    }
    
    /**
     * 
     * @param row the row of the cell value
     * @param col the column of the cell value
     * @return the cell object
     */
    public OBS getCellValue(long row, int col)
    {
        return mDataSrc.getCacheMgr().getCellValue(row, col);
    }
    
    /**
     * 
     * @return the data source associated with this document
     */
    public ISpssDataSrc getDataSrc()
    {
        return mDataSrc;
    }
    
    //============================================================
    // ** private methods **
    //============================================================
    private static synchronized int incrementCounter()
    {
        // Post-increment returns the value before the increment, so the first generated suffix is
        // 0. The method is synchronized so concurrent callers never get the same value.
        return sDatasetCounter++;
    }
    

    //============================================================
    // ** protected methods overloaded or extended from base **
    //============================================================
    /**
     *  re-initialize the document.
     */
    protected void initialize()
    {
        super.initialize();        
    }
    
    public void releaseMemory()
    {
        if( mDataSrc != null )
        {
            mDataSrc.getCacheMgr().clearCache();
        }
    }
}
