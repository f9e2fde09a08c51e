package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;

import java.io.File;
import java.util.LinkedList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Manages the most-recently-used document list.  The mDataDocList contains the specs of the most recently used
 * data documents.  The mOtherDocList contains the specs of other most recently used documents.
 * <p>
 * This class defaults to one active instance at a time but allows a new MRU object to be set if necessary. 
 * All of the code that grabs the most-recently-used list is from here via the singleton.
 */
public class MRUMgr
{

	/**
	 * Created lazily and not synchronized, so first use from two threads can build and load two
	 * instances.
	 */
	private static MRUMgr sMRUMgr = null;

	protected static final String MRU_NODE_KEY = "mru";
	private static final String DATA_NODE_KEY = "data";
	private static final String FILES_NODE_KEY = "files";
	private static final String LOCAL_MACHINE = "Local Computer";
	private static final String LAST_VISITED_DIR_NODE_KEY = "lastdir";

	/**
	 * Null if the property is not set; extractFilename then throws a NullPointerException when it
	 * calls startsWith.
	 */
	private final String mAppHome = System.getProperty("statistics.home");

	/**
	 * Cap on each list separately. load replaces it with the user preference, and a smaller value
	 * trims a list only on its next add.
	 */
	private int mMaxMRUItems = 9;
	private LinkedList<String> mDataDocList = new LinkedList<String>();
	protected LinkedList<String> mOtherDocList = new LinkedList<String>();
	private String mServerLastVisitedDir = "";
	
    /**
     * Returns a MRUMgr object, creating and loading the singleton on first use.
     * @return MRUMgr
     */
    public static MRUMgr getMRUMgr()
    {
        if (sMRUMgr == null)
        {
            sMRUMgr = new MRUMgr(true);
        }
        return sMRUMgr;
    }

    /**
     * Replaces the MRUMgr with a new one.
     * @param mruMgr
     */
    public static void setMRUMgr(final MRUMgr mruMgr)
    {
        MRUMgr.sMRUMgr = mruMgr;
    }

    /**
     * Add a data file to the MRU list (opposed to other file types).  Data files are the only files the user can both 
     * remove from and add to the MRU list.  This method will not allow duplicate entries in the list.
     * @param filePath
     */
    public void addDataDocumentPath(final String filePath)
    {
        if ((filePath == null) || (filePath.length() == 0)) return; //handle null or empty value
        // Moves an existing entry to the front instead of duplicating it; matching is by exact
        // string, so paths that differ only in case or separator stay separate.
        if (mDataDocList.contains(filePath)) mDataDocList.remove(filePath); //remove duplicate path
        mDataDocList.addFirst(filePath); //add path first in list
        // A loop rather than a single removal, because the cap may have been lowered since the
        // list was filled.
        while (mDataDocList.size() > getMaxMRUItems()) //trim the end of the list if necessary
            mDataDocList.removeLast();
        
        if (com.qualara.java_client.core.server.DataServerProxy.getDataProxy().isRemoteConnection())
        {
        	// For remote sessions, the directory of the file just added becomes the last visited
        	// server directory.
        	setServerLastDirectoryVisited(filePath);	
        }

        updatePersistentStore(true); //update any persistent store
    }

    /**
     * Remove a data file from the MRU list (opposed to other file types).
     * Data file being removed must already be in the list.
     * @param filePath
     */
    public void removeDataDocumentPath(final String filePath) 
    {
        if (mDataDocList.contains(filePath)){
            mDataDocList.remove(filePath);
            updatePersistentStore(true); //update any persistent store
        }    
    }

    /**
     * Returns the count of MruDataDoc items
     * @return mruDataDocCount
     */
    public int getDataDocCount()
    {
        return mDataDocList.size();
    }

    /**
     * Returns a MruDataDoc
     * @param index
     * @param fullPath
     * @return path
     */
    public String getDataDoc(int index, boolean fullPath)
    {
        // Out-of-range indexes return null instead of throwing.
        if (index < 0 || index >= getDataDocCount()) return null; //handle bad index
        final String path = mDataDocList.get(index);
        return (fullPath ? path : extractFilename(path));
    }
    
    /**
     * Add a file to the MRU list (opposed to data files).  Note: This method will not allow duplicate entries in the list.
     * @param filePath
     */
    public void addOtherDocumentPath(final String filePath)
    {
        if ((filePath == null) || (filePath.length() == 0)) return; //handle null or empty value
        if (mOtherDocList.contains(filePath)) mOtherDocList.remove(filePath); //remove duplicate path
        mOtherDocList.addFirst(filePath); //add path to list
        while (mOtherDocList.size() > getMaxMRUItems()) //trim the end of the list if necessary
            mOtherDocList.removeLast();
        
        if (com.qualara.java_client.core.server.DataServerProxy.getDataProxy().isRemoteConnection())
        {
        	setServerLastDirectoryVisited(filePath);
        }
        
        updatePersistentStore(false); //update any persistent store
    }
    
    /**
     * Remove a file from the other-documents MRU list.
     * File being removed must already be in the list.
     * @param filePath
     */
    public void removeOtherDocumentPath(final String filePath) 
    {
        if (mOtherDocList.contains(filePath)) {
            mOtherDocList.remove(filePath);
            updatePersistentStore(false);
        }
    }


    /**
     * Returns the count of MruOtherDoc items
     * @return mruOtherDocCount
     */
    public int getOtherDocCount()
    {
        return mOtherDocList.size();
    }

    /**
     * Returns a MruOtherDoc
     * @param index
     * @param fullPath
     * @return path
     */
    public String getOtherDoc(int index, boolean fullPath)
    {
        if (index < 0 || index >= getOtherDocCount()) return null; //handle bad index
        final String path = mOtherDocList.get(index);
        return (fullPath ? path : extractFilename(path));
    }
    
    /**
     * Clears both MRU lists.
     */
    public void clear()
    {
        // Clears memory only; the persistent store keeps its entries until the next update.
        mDataDocList.clear();
        mOtherDocList.clear();
    }
    
    /**
     * Load the MRU lists from any persistent store.
     */
    public void load()
    {
        //Max items
        final int maxItems = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations")
                .getInt("recently_used_files", PrefDefaults.DEF_RECENTLY_USED_FILE_LIST);
        // Set before loading, because loadFromPersistentStore reads only keys mru_1 to mru_max.
        setMaxMRUItems(maxItems);
       
        loadFromPersistentStore(true); //user data
        loadFromPersistentStore(false); //other files
    }
    
    /**
     * Returns the current number of items in each MRU list to track.
     * @return maxMRUItems
     */
    public int getMaxMRUItems()
    {
        return mMaxMRUItems;
    }

    /**
     * Sets the current number of items in each MRU list to track.
     * @param maxMRUItems
     */
    public void setMaxMRUItems(int maxMRUItems)
    {
        this.mMaxMRUItems = maxMRUItems;
    }

    public void setServerLastDirectoryVisited(String lastDir)
    {
    	//only applicable for remote connections
    	if(com.qualara.java_client.core.server.DataServerProxy.getDataProxy().isRemoteConnection()){

    		// A dot anywhere in the path is taken as the mark of a file name. For example,
    		// "/srv/data/x.sav" gives "/srv/data". A dot in a directory name also causes trimming,
    		// and a dotless path is kept whole.
    		if (lastDir.lastIndexOf('.') > -1)
    		{
    			if (lastDir.startsWith("/"))
    			{
    				mServerLastVisitedDir = lastDir.substring(0, lastDir.lastIndexOf("/"));
    			}
    			else if (lastDir.lastIndexOf(com.qualara.java_client.core.common.fopen.RefFile.getSeparator()) > -1)
    			{
    				mServerLastVisitedDir = lastDir.substring(0, lastDir.lastIndexOf(com.qualara.java_client.core.common.fopen.RefFile.getSeparator()));
    			}
    		}
    		else
    		{
    			mServerLastVisitedDir = lastDir;
    		}
    		// Also rewrites the other-files list node, because the last directory is stored with
    		// it.
    		updatePersistentStore(false);
    	}
    }

    public String getServerLastDirectoryVisited()
    {
    	if(com.qualara.java_client.core.server.DataServerProxy.getDataProxy().isRemoteConnection()){
    		return mServerLastVisitedDir;
    	}
    	else{
    		return null;
    	}
    }

    private String extractFilename(String path){
        String filename = path;
        // do NOT extract the filename if the path does not begin with 
        // the application home path
        if ( path.startsWith(mAppHome))
        {
            // Uses the client's separator even when the path is a server path.
            int index = path.lastIndexOf(File.separatorChar);
            if (index > -1)
            {
                filename = path.substring(index + 1);
            }
        }
        return(filename);
    }
    
    /**
     * Updates the appropriate persistent store with the current content in the memory store.
     * @param isData
     */
    protected void updatePersistentStore(boolean isData) {
        //Get the mru node...
        java.util.prefs.Preferences persistUserPrefs = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        if (persistUserPrefs == null) return;
        final java.util.prefs.Preferences mruNode = persistUserPrefs.node(MRU_NODE_KEY);
        if (mruNode == null) return;
        
        ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();
    	if (serverObject == null) {
    		return;
    	}
        // Each server has its own node, with all local sessions under one shared key, so MRU lists
        // do not mix across servers.
        final java.util.prefs.Preferences machineNode = mruNode.node(serverObject.isLocalServer() ? LOCAL_MACHINE : serverObject.getName());
        if (machineNode == null) return;
        
        if (serverObject.isLocalServer() == false)
        {
        	machineNode.put(LAST_VISITED_DIR_NODE_KEY, mServerLastVisitedDir);
        }
        
        //Wipe the "docs" node clean...
        java.util.prefs.Preferences docNode = machineNode.node(isData ? DATA_NODE_KEY : FILES_NODE_KEY);
        if (docNode == null) return;
        try {
            // The node is removed and then rebuilt, so entries beyond the current list length,
            // such as mru_9 after trimming to 5, do not remain.
            docNode.removeNode();
        } catch (BackingStoreException ex) {
            ex.printStackTrace();
        }
        
        //Now write the prefs...
        docNode = machineNode.node(isData ? DATA_NODE_KEY : FILES_NODE_KEY);
        if (docNode == null) return;
        final LinkedList<String> docList = (isData ? mDataDocList : mOtherDocList);
        int itemCount = 0;
        for(String filePath: docList) {
            // Keys are 1-based, giving mru_1, mru_2 and so on, in list order with the most recent
            // entry first.
            docNode.put("mru_" + (itemCount + 1), filePath);
            itemCount++;                
        }
    }

    /**
     * Loads memory store contents from the appropriate persistent store
     * @param isData
     */
    protected void loadFromPersistentStore(boolean isData) {
        java.util.prefs.Preferences persistUserPrefs = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        if (persistUserPrefs == null) return;
        final java.util.prefs.Preferences mruNode = persistUserPrefs.node(MRU_NODE_KEY);
        if (mruNode == null) return;
        
        ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();
    	if (serverObject == null) {
    		return;
    	}
        final java.util.prefs.Preferences machineNode = mruNode.node(serverObject.isLocalServer() ? LOCAL_MACHINE : serverObject.getName());
        if (machineNode == null) return;
        
        if (serverObject.isLocalServer() == false)
        {
        	mServerLastVisitedDir = machineNode.get(LAST_VISITED_DIR_NODE_KEY, "");
        }

        final java.util.prefs.Preferences docNode = machineNode.node(isData ? DATA_NODE_KEY : FILES_NODE_KEY);
        if (docNode == null) return;
        
        final LinkedList<String> docList = (isData ? mDataDocList : mOtherDocList);
        // Replaces the in-memory list. Gaps in the stored keys are skipped, so the remaining
        // entries close up.
        docList.clear();
        for(int i=0; i < getMaxMRUItems(); i++) {
            final String key = "mru_" + (i + 1);
            final String filePath = docNode.get(key, "");
            if (filePath.length() > 0) docList.addLast(filePath);
        }
    }

    protected MRUMgr() 
    {
    	
    }
    
    private MRUMgr(boolean load)
    {
    	 if (load) 
    	 {
    		 // Loading reads from the data server proxy, so the first getMRUMgr call depends on
    		 // the proxy's state at that time.
    		 load();
    	 }
    }
}
