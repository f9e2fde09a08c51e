package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;

import java.io.File;
import java.util.LinkedList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Keeps two most-recently-used path lists, data files and other files, newest first, and mirrors
 * each one into the core user preferences.
 */
public class MRUMgr
{
    /**
     * Lazily created singleton; setMRUMgr can replace it, and a null argument makes the next
     * getMRUMgr build and load a fresh one.
     */
    private static MRUMgr sMRUMgr = null;
    
    /**
     * May be null if the system property is unset; extractFilename calls startsWith on it, which
     * then throws.
     */
    private final String mAppHome = System.getProperty("statistics.home");              // application home directory

    protected final static String MRU_NODE_KEY = "mru";                                 // root tree under core_user prefs
    private final static String DATA_NODE_KEY = "data";                                 // data files sub tree
    private final static String FILES_NODE_KEY = "files";                               // non-data files (syntax, output, imported data files)
    private final static String LOCAL_MACHINE = "Local Computer";                       // for local connections, local machine
    private final static String LAST_VISITED_DIR_NODE_KEY = "lastdir";                  // last directory the user visited in a remote connection
    
    //================================================
    // internal data
    //================================================
    private int mMaxMRUItems = 9;
       
    private LinkedList<String> mDataDocList = new LinkedList<String>(); // keeps track of MRU Data file paths (data)
    protected LinkedList<String> mOtherDocList = new LinkedList<String>(); // keeps track of MRU other (syntax, output and imported) file paths

    private String mServerLastVisitedDir = ""; // server directory path, applicable to remote connections only

    //================================================
    // ** public accessor methods
    //================================================
    public static MRUMgr getMRUMgr()
    {
        if (sMRUMgr == null)
        {
            sMRUMgr = new MRUMgr( true );
        }
        return sMRUMgr;
    }
    
    public static void setMRUMgr( MRUMgr mruMgr )
    {
        sMRUMgr = mruMgr;
    }
    
    //================================================
    // ** DATA media accessor methods
    //================================================
    public void addDataDocumentPath( String docPath )
    {
        // Null or empty paths are ignored, so they never reach the list or the preferences.
        if ( docPath == null || docPath.length() == 0 )
            return;

        // if it's already in list then remove it.  c'mon user - don't you know it's me again?
        if ( mDataDocList.contains( docPath ) )
        {
            mDataDocList.remove( docPath );
        }

        // add document name/path to MRU list
        mDataDocList.addFirst( docPath );
        
        // trim MRU list to the maximum number of items
        while ( mDataDocList.size() > getMaxMRUItems() )
        {
            mDataDocList.removeLast();
        }  
        
        // update the last visited directory path for the remote server
        if ( DataServerProxy.getDataProxy().isRemoteConnection() )
        {
            setServerLastDirectoryVisited( docPath );
        }
            
        // Every change rewrites the whole stored list for that media type.
        updatePersistentStore(true);               // updatePersistentStore with DATA media file paths
    }

    public void removeDataDocumentPath(String docPath)
    {
        if ( mDataDocList.contains( docPath ) )
        {
            mDataDocList.remove( docPath );
            updatePersistentStore(true);           // updatePersistentStore with DATA media file paths
        }
    }
    
    public int getDataDocCount()
    {
        return mDataDocList.size();
    }
    
    /**
     * 
     * @param index 0 based index of the desired MRU document
     * @param getPath doc name if false, full path if true
     * @return document name (no path) or document path  
     */
    public String getDataDoc(int index, boolean getPath)
    {
        // An index out of range returns null rather than throwing.
        if( index < 0 || index >= getDataDocCount() )
            return null;
        
        String docPath = mDataDocList.get(index);

        return getPath ? docPath : extractFilename(docPath);
    }

    //================================================
    // ** files (NONE DATA) media access methods
    //================================================
    public void addOtherDocumentPath( String docPath )
    {
        if ( docPath == null || docPath.length() == 0 )
            return;

        // if it's already in list then remove it.  c'mon user - don't you know it's me again?
        if ( mOtherDocList.contains( docPath ) )
        {
            mOtherDocList.remove( docPath );
        }

        // add document name/path to MRU list
        mOtherDocList.addFirst( docPath );

        // trim MRU list to the maximum number of items
        while ( mOtherDocList.size() > getMaxMRUItems() )
        {
             mOtherDocList.removeLast();
        }
        
        // update the last visited directory path for the remote server
        if ( DataServerProxy.getDataProxy().isRemoteConnection() )
        {
            setServerLastDirectoryVisited( docPath );
        }
        
        updatePersistentStore(false);          // updatePersistentStore with NON-DATA media file paths
    }

    public void removeOtherDocumentPath(String docPath)
    {
        if ( mOtherDocList.contains( docPath ) )
        {
            mOtherDocList.remove( docPath );
            updatePersistentStore(false);          // updatePersistentStore with NON-DATA media file paths
        }
    }
    
    public int getOtherDocCount()
    {
        return mOtherDocList.size();
    }
    
    /**
     * 
     * @param index 0 index of desired doc
     * @param getPath doc name if false, full path if true
     * @return document name (no path) or document path  
     */
    public String getOtherDoc(int index, boolean getPath)
    {
        if( index < 0 || index >= getOtherDocCount() )
            return null;
        
        String docPath = mOtherDocList.get(index);

        return getPath ? docPath : extractFilename(docPath);
    }

    /**
     * Only the in-memory lists are cleared; the stored preferences stay until the next update.
     */
    public void clear()
    {
        mDataDocList.clear();
        mOtherDocList.clear();
    }
    
    public void load()
    {
        // Read the # of recently used files (MRU) to list
        int mruItemsSize = PrefsMgr.getPrefsMgr().getUIUserPrefs()
                .node( "options" )
                .node( "file_locations" )
                .getInt( "recently_used_files", PrefDefaults.DEF_RECENTLY_USED_FILE_LIST );
        
        // The size limit is read before loading, because loading reads only that many entries.
        setMaxMRUItems( mruItemsSize );
        
        loadFromPersistentStore( true );        // load DATA media type recents
        loadFromPersistentStore( false );       // load NON-DAT media type recents
    }
    
    /*** ++ SET/GET methods ++ ***/
    public int getMaxMRUItems()
    {
        return mMaxMRUItems;
    }

    public void setMaxMRUItems( int maxItems )
    {
        mMaxMRUItems = maxItems;
    }

    public void setServerLastDirectoryVisited( String lastDirectory ) 
    {
        if ( DataServerProxy.getDataProxy().isRemoteConnection() )
        {
            // a '.' is taken to mean a file name, so keep only its directory
            if ( lastDirectory.lastIndexOf( '.' ) > -1 )
            {
                // A '.' is taken to mean the path ends in a file name. A path starting with "/" is
                // cut at the last "/", so "/home/u/a.sav" gives "/home/u". Otherwise it is cut at
                // the RefFile separator, and with no separator the old value is kept.
                if ( lastDirectory.startsWith( "/" ) )
                    mServerLastVisitedDir = lastDirectory.substring( 0, lastDirectory.lastIndexOf( "/" ) );
                else if ( lastDirectory.lastIndexOf( RefFile.getSeparator() ) > -1 )
                    mServerLastVisitedDir = lastDirectory.substring(0, lastDirectory.lastIndexOf( RefFile.getSeparator() ) );
            }   
            else
                mServerLastVisitedDir = lastDirectory;
            
            // The directory is stored under the data node of the remote server, so only the data
            // branch of updatePersistentStore writes it. This call uses the non-data branch and
            // rewrites the files list.
            updatePersistentStore(false);                               // persist the NON_DATA media node
        }
    }
    
    public String getServerLastDirectoryVisited()
    {
        // Returns null whenever the connection is not remote, even if a directory was remembered.
        return ( DataServerProxy.getDataProxy().isRemoteConnection() ? mServerLastVisitedDir : null );
    }
    
    /**
     * Remove the directory path and use just the filename
     * @param docPath document path
     * @return filename without any directory path
     */
    private String extractFilename( String docPath )
    {
        String filename = docPath;
        
        // The directory is stripped only for paths under the application home; any other path is
        // returned whole.
        if ( docPath.startsWith( mAppHome ) )
        {
            int separatorPosition = docPath.lastIndexOf( File.separatorChar );
            if ( separatorPosition > -1 )
                filename = docPath.substring( separatorPosition + 1 );
        }
        
        return filename;
    }
    
    //==========
    // ** Persistence manager - updates user preferences with recent documents **
    //==========
    protected void updatePersistentStore( boolean dataStore )
    {
        Preferences corePrefs = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        
        if ( corePrefs == null )
            return;
        
        Preferences mruTree = corePrefs.node( MRU_NODE_KEY );
        
        if ( mruTree == null )
            return;

        Preferences serverNode = null;
        
        // ** if processing DATA node then select the server the active connection, otherwise LOCAL_MACHINE **
        if ( dataStore )
        {
            ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();
            
            if ( serverObject == null )
            {
                return;         // no server, no data connection, nothing to persist to prefs
            }
            else
            {
                // Local servers share one node named Local Computer, and remote servers are keyed
                // by their server name.
                serverNode = mruTree.node( serverObject.isLocalServer() ? LOCAL_MACHINE : serverObject.getName() );
                
                if (  !serverObject.isLocalServer() )
                    serverNode.put( LAST_VISITED_DIR_NODE_KEY, mServerLastVisitedDir );
            }
        }
        else
            serverNode = mruTree.node( LOCAL_MACHINE );     // file list nodes are always under local
        
        if (serverNode == null )
        {
            return;
        }
        
        Preferences node = serverNode.node( dataStore ? DATA_NODE_KEY : FILES_NODE_KEY );
        
        if (node == null)
        {
            return;
        }
        
        // nuke the documents node to replace with newest list
        try
        {
            // The node is removed and recreated so that entries beyond the new list length, such
            // as mru_7..mru_9 after the list shrinks to 6, do not remain. A failed removal is only
            // printed, and writing continues.
            node.removeNode();
        }
        catch (BackingStoreException e){
            e.printStackTrace();
        }
        
        node = serverNode.node( dataStore ? DATA_NODE_KEY : FILES_NODE_KEY );
        
        if (node == null)
        {
            return;
        }
         
         LinkedList<String> list = dataStore ? mDataDocList : mOtherDocList;
         
         int i=0;
         for ( String s : list )
         {
             // Keys are 1-based: the first element is stored as mru_1.
             node.put( MRU_NODE_KEY + "_" + (i + 1), s );
             i++;
         }
    }
 
    /**
     * Replaces the chosen in-memory list with the stored entries. Missing or empty keys are
     * skipped, so gaps close up and order is kept.
     */
    protected void loadFromPersistentStore( boolean dataStore )
    {
        Preferences corePrefs = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        
        if ( corePrefs == null )
            return;
        
        Preferences mruTree = corePrefs.node( MRU_NODE_KEY );
        
        if ( mruTree == null )
            return;

        Preferences serverNode = null;
        
        // ** if processing DATA node then select the server the active connection, otherwise LOCAL_MACHINE **
        if ( dataStore )
        {
            ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();
            
            if ( serverObject == null )
            {
                // With no server object, the data list is left unchanged, not cleared.
                return;         // no server, no data connection, nothing to persist to prefs
            }
            else
            {
                serverNode = mruTree.node( serverObject.isLocalServer() ? LOCAL_MACHINE : serverObject.getName() );
                if ( !serverObject.isLocalServer() )
                    mServerLastVisitedDir = serverNode.get( LAST_VISITED_DIR_NODE_KEY, "" ); // extract last visited directory on server for remote connections
            }
        }
        else
            serverNode = mruTree.node( LOCAL_MACHINE );     // file list nodes are always under local
        
        if (serverNode == null )
        {
            return;
        }
        
        Preferences prefs = serverNode.node( dataStore ? DATA_NODE_KEY : FILES_NODE_KEY );
        
        if ( prefs == null )
        {
            return;
        }
        
        LinkedList<String> list = dataStore ? mDataDocList : mOtherDocList;
        
        list.clear();
        
        // Only keys up to the current maximum are read, so a smaller limit drops the stored
        // entries beyond it.
        for (int i=0; i< getMaxMRUItems(); i++)
        {
            String prefValue = prefs.get( MRU_NODE_KEY + "_" + (i+1), ""); 
            if (prefValue.length() > 0)
            {
                list.addLast(prefValue);
            }   
        }
    }

    protected MRUMgr() 
    {
    }    
    
    private MRUMgr( boolean load )
    {
        if ( load )
        {
            load();
        }
    }
}
