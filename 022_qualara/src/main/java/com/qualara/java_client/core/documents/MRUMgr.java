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
 * Most Recently Used objects manager.
 * 
 * This manager provides a mechanism for keeping track of the most recently used objects, typically in a 
 * user interface like a menu file list.
 */
public class MRUMgr {

	/**
	 * Created lazily on first getMRUMgr call and replaceable through setMRUMgr; this access is
	 * unsynchronized.
	 */
	private static MRUMgr sMRUMgr = null;

	protected static final String MRU_NODE_KEY = "mru"; // NO18N
	private static final String DATA_NODE_KEY = "data";
	protected static final String FILES_NODE_KEY = "files"; // NO18N
	private static final String ALL_NODE_KEY = "all";
	private static final String LOCAL_MACHINE = "Local Computer"; // NO18N
    
	private static final String LAST_VISITED_DIR_NODE_KEY = "lastdir";

	/**
	 * Null when the property is unset, in which case extractFilename never shortens a path.
	 */
	private final String mAppHome = System.getProperty("statistics.home"); // NO18N

	// the maximum total number of items on the MRU display
	private int mMaxMRUItems = 10;

	// data document files
	private LinkedList<String> mDataDocList = new LinkedList<String>();

	// other document Files
	protected LinkedList<String> mOtherDocList = new LinkedList<String>();

	// all document Files, for multiple selection
	protected LinkedList<String> mAllDocList = new LinkedList<String>();

	// the path to start listing from the for the server. Needed
	// to remember the position after file is picked
	private String mServerLastVisitedDir = ""; // NO18N

	/**
	 * Get the MRU manager
	 * 
	 * @return MRU manager object
	 */
	static public MRUMgr getMRUMgr() {
		if (sMRUMgr == null)
			sMRUMgr = new MRUMgr(true);
		return sMRUMgr;
	}

	/**
	 * Sets the MRU manager
	 * 
	 * @param mgr the new MRU manager object
	 */
	static public void setMRUMgr(MRUMgr mgr) {
        sMRUMgr = mgr;
    }
	
	/**
	 * Adds a new data document path.
	 * 
	 * @param docPath
	 *            the document path
	 */
	public void addDataDocumentPath(String docPath) {
		// never add null or empty path
		if (docPath == null || docPath.length() == 0)
			return;

		// avoid duplicate entries
		if (mDataDocList.contains(docPath))
			mDataDocList.remove(docPath);

		// add to the top of the list
		mDataDocList.addFirst(docPath);

		// remove least recently used
		while (mDataDocList.size() > getMaxMRUItems())
			mDataDocList.removeLast();
		
		// The combined list tracks only local data files; for a remote connection the path only
		// updates the server's last visited directory.
		if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
			if (mAllDocList.contains(docPath))
				mAllDocList.remove(docPath);
			mAllDocList.addFirst(docPath);
			while (mAllDocList.size() > getMaxMRUItems())
				mAllDocList.removeLast();
			updatePersistentStore(ALL_NODE_KEY);			
		} else {
			setServerLastDirectoryVisited(docPath);
		}
		
		// Written last so the server's last visited directory set above is stored with the data
		// list.
		updatePersistentStore(DATA_NODE_KEY);
        
	}

	/**
	 * Removes the given data document path.
	 * 
	 * @param docPath
	 *            the document to be removed from the list
	 */
	public void removeDataDocumentPath(String docPath) {
		if (mDataDocList.contains(docPath)) {
			mDataDocList.remove(docPath);
			// The combined list is trimmed only when the path is also in the data list.
			mAllDocList.remove(docPath);
			updatePersistentStore(DATA_NODE_KEY);
			updatePersistentStore(ALL_NODE_KEY);
		}
	}

	/**
	 * Returns the number of most recently used data document files.
	 * 
	 * @return number of data documents
	 */
	public int getDataDocCount() {
		return mDataDocList.size();
	}

	/**
	 * Returns the most recently used data document document path.
	 * 
	 * @param docNo
	 *            the document number index
	 * @param useFullpath
	 *            flag indicating whether to return the full path; otherwise
	 *            paths in the installation directory are reduced to the file name
	 * @return the most recently used data document path
	 */
	public String getDataDoc(int docNo, boolean useFullpath) {
		// Out-of-range indexes return null rather than throwing.
		if (docNo < 0 || docNo >= getDataDocCount())
			return null;

		String filepath = mDataDocList.get(docNo);
		if (useFullpath)
			return filepath;
		else
			return extractFilename(filepath);
	}

	/**
	 * Adds a new cued document path for any document file
	 * 
	 * @param docPath
	 *            the document path
	 */
	public void addOtherDocumentPath(String docPath) {
		// never add null or empty path
		if (docPath == null || docPath.length() == 0)
			return;

		// avoid duplicate entries
		if (mOtherDocList.contains(docPath))
			mOtherDocList.remove(docPath);

		// add to the top of the list
		mOtherDocList.addFirst(docPath);

		// remove least recently used
		while (mOtherDocList.size() > getMaxMRUItems())
			mOtherDocList.removeLast();

		// Unlike data paths, other documents always enter the combined list, whether the
		// connection is local or remote.
		if (mAllDocList.contains(docPath))
			mAllDocList.remove(docPath);
		mAllDocList.addFirst(docPath);
		while (mAllDocList.size() > getMaxMRUItems())
			mAllDocList.removeLast();
		
		if (DataServerProxy.getDataProxy().isRemoteConnection()) {
			setServerLastDirectoryVisited(docPath);
		}
		
		updatePersistentStore(FILES_NODE_KEY);
		updatePersistentStore(ALL_NODE_KEY);
	}

	/**
	 * Removes the given document path.
	 * 
	 * @param docPath
	 *            the document to be removed from the list
	 */
	public void removeOtherDocumentPath(String docPath) {
		if (mOtherDocList.contains(docPath)) {
			mOtherDocList.remove(docPath);
			mAllDocList.remove(docPath);
			updatePersistentStore(FILES_NODE_KEY);
			updatePersistentStore(ALL_NODE_KEY);
		}
	}

	/**
	 * Returns the number of most recently used non-data document files.
	 * 
	 * @return number of non-data documents
	 */
	public int getOtherDocCount() {
		return mOtherDocList.size();
	}

	/**
	 * Returns the most recently used non-data document document path.
	 * 
	 * @param docNo
	 *            the document number index
	 * @param useFullpath
	 *            flag indicating whether to return the full path; otherwise
	 *            paths in the installation directory are reduced to the file name
	 * @return the most recently used non-data document path
	 */
	public String getOtherDoc(int docNo, boolean useFullpath) {
		if (docNo < 0 || docNo >= getOtherDocCount())
			return null;

		String filepath = mOtherDocList.get(docNo);
		if (useFullpath)
			return filepath;
		else
			return extractFilename(filepath);
	}
	
	public void clear() {
        mDataDocList.clear();
        mOtherDocList.clear();
        mAllDocList.clear();
	}
	
	/**
	 * Load the MRU files from the persistent store
	 */
	public void load() {
		// reset the maximum
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs(); 
		// The size limit is read from UI preferences before loading, because loading reads at most
		// that many entries per list.
		prefs = prefs.node("options").node("file_locations");
		setMaxMRUItems(prefs.getInt("recently_used_files", PrefDefaults.DEF_RECENTLY_USED_FILE_LIST));

		loadFromPersistentStore(DATA_NODE_KEY);
		loadFromPersistentStore(FILES_NODE_KEY);
		loadFromPersistentStore(ALL_NODE_KEY);

		// ensure that the list of ALL documents matches the data doc and cmd
		// doc paths
		if (mDataDocList.size() + mOtherDocList.size() != mAllDocList.size()) {
			mAllDocList.clear();
			mAllDocList.addAll(mDataDocList);
			mAllDocList.addAll(mOtherDocList);
			updatePersistentStore(ALL_NODE_KEY);
		}
	}

	/**
	 * Gets the maximum number of recently used file list
	 * 
	 * @return the maximum number of recently used file list
	 */
	public int getMaxMRUItems() {
		return mMaxMRUItems;
	}

	/**
	 * Sets the maximum number of recently used file list
	 * 
	 * @param numItems
	 *            the maximum number of recently used file list
	 */
	public void setMaxMRUItems(int numItems) {
		mMaxMRUItems = numItems;
	}	
	
	/**
	 * Stores the last directory visited for the specific server
	 */
	public void setServerLastDirectoryVisited(String path) {
	    // Stored only for remote connections; local use leaves the value untouched.
	    if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
	        return;
	    }
        // A dot is taken to mean a file name, so the directory part is kept. A path with no dot is
        // stored whole as a directory. Example: "/data/a.sav" becomes "/data".
        if (path.lastIndexOf('.') > -1) {
            if (path.startsWith("/")) {
                mServerLastVisitedDir = path.substring(0,path.lastIndexOf("/"));
            } else {
                // Without a separator, a dotted non-slash path leaves the previous directory
                // unchanged.
                if (-1 < path.lastIndexOf(RefFile.getSeparator()))
                    mServerLastVisitedDir = path.substring(0,path.lastIndexOf(RefFile.getSeparator()));
            }
        } else {
            mServerLastVisitedDir = path;
        }		
		updatePersistentStore(FILES_NODE_KEY);
	}
	
	public String getServerLastDirectoryVisited() {
	    if (DataServerProxy.getDataProxy().isRemoteConnection()){
	        return mServerLastVisitedDir;
	    }
	    return null;
	}
	
	/**
	 * Strips the directory from paths located in the application's home directory
	 * 
	 * @param path
	 *            the filepath
	 * @return the file name for paths in the home directory, otherwise the path unchanged
	 */
	private String extractFilename(String path) {
		String filename = path;

		// Only paths under the application home are reduced to the bare file name; all other paths
		// come back whole.
		if (mAppHome != null && path.startsWith(mAppHome)) {
			int lastIndex = path.lastIndexOf(File.separatorChar);
			if (lastIndex > -1)
				filename = path.substring(lastIndex + 1);
		}
		return filename;
	}

	/**
	 * Update the persistent store for the MRU
	 */
	protected void updatePersistentStore(String node) {
		Preferences root = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
		if (null == root) {
			return;
		}
		Preferences mruData = root.node(MRU_NODE_KEY);
		if (null == mruData) {
			return;
		}

		Preferences mruNode;

		// Determine the appropriate store.
		if (node.equals(DATA_NODE_KEY)) {
			ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();

			if (null == serverObject) {
				// With no server object, nothing is written and the stored data list keeps its old
				// contents.
				return;
			}

			String server = LOCAL_MACHINE;
			if (!serverObject.isLocalServer()) {
				server = serverObject.getName();
			}
			mruNode = mruData.node(server);
			if (!serverObject.isLocalServer() && null != mruNode) {
				mruNode.put(LAST_VISITED_DIR_NODE_KEY, mServerLastVisitedDir);
			}
		} else {
			// default to local storage if not DATA
			mruNode = mruData.node(LOCAL_MACHINE);
		}

		if (null == mruNode) {
			return;
		}

		Preferences store = mruNode.node(node);
		if (null == store) {
			return;
		}

		// Begin by clearing all of the mru's in the store
		try {
			// The node is removed and recreated so that entries beyond the new list length do not
			// survive. Failures are ignored and writing continues.
			store.removeNode();
		} catch (BackingStoreException ex) {
			ex.printStackTrace();
		} catch (SecurityException bogus) {
		}

		// Now repopulate...
		store = mruNode.node(node);
		if (null == store) {
			return;
		}

		LinkedList<String> array;
		if (node.equals(DATA_NODE_KEY)) {
			array = mDataDocList;
		} else if (node.equals(FILES_NODE_KEY)) {
			array = mOtherDocList;
		} else {
			array = mAllDocList;
		}
		int i = 0;
		for (String mru : array) {
			// Keys are 1-based, for example "mru_1" for the first entry, "mru_2" for the second.
			store.put(MRU_NODE_KEY + "_" + (i + 1), mru);
			i++;
		}
	}

	/**
	 * Load the MRU
	 */
    protected void loadFromPersistentStore(String node) {
        Preferences root = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
		if (null == root) {
			return;
		}
		Preferences mruData = root.node(MRU_NODE_KEY);
		if (null == mruData) {
			return;
		}

		Preferences mruNode;

		// Determine the appropriate store.
		if (node.equals(DATA_NODE_KEY)) {
			ServerObject serverObject = DataServerProxy.getDataProxy().getServerObject();
			String server = LOCAL_MACHINE;
			if (null != serverObject && !serverObject.isLocalServer()) {
				server = serverObject.getName();
			}
			// The server name read here must match the one used when saving, or this server's data
			// list loads empty.
			mruNode = mruData.node(server);
			if (null != serverObject && !serverObject.isLocalServer()) {
				mServerLastVisitedDir = mruNode.get(LAST_VISITED_DIR_NODE_KEY, ""); // NO18N
			}
		} else {
			// default to local storage if not DATA
			mruNode = mruData.node(LOCAL_MACHINE);
		}

		if (null == mruNode) {
			return;
		}

		Preferences store = mruNode.node(node);
		if (null == store) {
			return;
		}

		LinkedList<String> array;
		if (node.equals(DATA_NODE_KEY)) {
			array = mDataDocList;
		} else if (node.equals(FILES_NODE_KEY)) {
			array = mOtherDocList;
		} else {
			array = mAllDocList;
		}
		// The list is cleared before reading, so loading replaces rather than merges.
		array.clear();

		String mru = "";
		// Only keys up to the current maximum are read, so stored entries above a lowered limit
		// are dropped. Empty values are skipped.
		for (int i = 0; i < getMaxMRUItems(); i++) {
			mru = store.get(MRU_NODE_KEY + "_" + (i + 1), "");
			if (mru.length() > 0) {
				array.addLast(mru);
			}
		}
	}

	/**
	 * Prevent a public constructor
	 */
	protected MRUMgr() {
	}

	/**
	 * 
	 * @param load
	 *            boolean whether to do the default load or not.
	 */
	private MRUMgr(boolean load) {
		// Only getMRUMgr passes true; the protected constructor used by subclasses never loads.
		if (load) {
			load();
		}
	}
}
