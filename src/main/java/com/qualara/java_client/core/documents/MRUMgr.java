package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Manager for MRU (Most Recently Used) lists. This class is responsible for
 * maintaining the MRU lists and writing them to persistent storage so they
 * can be used in subsequent instances of the application.
 */
public class MRUMgr {

    private static MRUMgr sMRUMgr = null; // Singleton instance
    protected static final String MRU_NODE_KEY = "mru"; // Under the core user prefs and the top-most
    // node in the MRU tree

    private static final String DATA_NODE_KEY = "data"; // Second level of MRU tree

    protected static final String FILES_NODE_KEY = "files"; // Second level of MRU tree

    private static final String ALL_NODE_KEY = "all"; // Common list of all files
    private static final String LOCAL_MACHINE = "Local Computer";

    private static final String LAST_VISITED_DIR_NODE_KEY = "lastdir"; // Last directory visited by
    // client for server.

    private final String mAppHome; // The application home directory

    private int mMaxMRUItems = 10; // The maximum number of recently used files to display

    private final LinkedList<String> mDataDocList = new LinkedList<String>();
    protected LinkedList<String> mOtherDocList = new LinkedList<String>();
    protected LinkedList<String> mAllDocList = new LinkedList<String>();

    private String mServerLastVisitedDir = "";

    /**
     * Lazy creation is not synchronized, so first use from two threads could build two instances.
     */
    public static MRUMgr getMRUMgr() {
        if (null == sMRUMgr) {
            sMRUMgr = new MRUMgr(true);
        }
        return sMRUMgr;
    }


    /**
     * Method providing MRUMgr facade to populate MRUMgr singleton instance.
     * 
     * @param someMRUMgr MRUMgr
     */
    public static void setMRUMgr(MRUMgr someMRUMgr) {
        sMRUMgr = someMRUMgr;
    }


    public void addDataDocumentPath(String pPath) {
        // For data file MRU's, add to the top, moving any existing entry
        // for that path.
        if (!isValidFile(pPath)) {
            return;
        }

        // Add to the list
        if (mDataDocList.contains(pPath)) {
            mDataDocList.remove(pPath);
        }

        mDataDocList.addFirst(pPath);

        // Keep the list under the max # of items
        while (mDataDocList.size() > getMaxMRUItems()) {
            mDataDocList.removeLast();
        }

        // only local entries go to the All files section
        if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
            // Add to the list
            mAllDocList.remove(pPath);
            mAllDocList.addFirst(pPath);
            // Keep the list under the max # of items
            while (mAllDocList.size() > getMaxMRUItems()) {
                mAllDocList.removeLast();
            }
            updatePersistentStore(ALL_NODE_KEY);
        }
        else {
            setServerLastDirectoryVisited(pPath);
        }

        // Keep the persistent store updated
        updatePersistentStore(DATA_NODE_KEY);
    }

    /**
     * Check if we are trying to add an invalid file to MRU list or not
     * 
     * @param pPath canonical path for file
     * @return validity of file
     */
    private boolean isValidFile(String pPath) {
        // file path can't be null or empty
        if (pPath == null || pPath.length() == 0) {
            return false;
        }
        // Student version can't have .sps file in MRU lists
        if (VersionInfo.isStudentVersion() && pPath.endsWith(".sps")) {
            return false;
        }
        // file can't be inside auto recovery dir, if so ignore
        final String lRootPath = AutoRecoveryMgr.getAutoRecoveryMgr().getRootDir().getAbsolutePath();
        // Files under the auto recovery folder are kept out, so recovery copies never appear as
        // recent files.
        if (!lRootPath.isEmpty() && pPath.startsWith(lRootPath)) {
            return false;
        }
        // Don't check if file really exists or not, on remote machines it won't.
        return true;
    }

    public void removeDataDocumentPath(String pPath) {
        if (mDataDocList.contains(pPath)) {
            mDataDocList.remove(pPath);
            mAllDocList.remove(pPath);
            updatePersistentStore(DATA_NODE_KEY);
            updatePersistentStore(ALL_NODE_KEY);
        }
    }


    public int getDataDocCount() {
        return (mDataDocList.size());
    }

    public String getDataDoc(int pDocIndex, boolean pFullPath) {
        // Out-of-range indexes return null instead of throwing.
        if (pDocIndex < 0 || pDocIndex >= getDataDocCount()) {
            return (null);
        }
        String path = mDataDocList.get(pDocIndex);
        return (pFullPath ? path : extractFilename(path));
    }

    public void addOtherDocumentPath(String pPath) {
        // Check if file is ok to put in MRU list and then add.
        if (!isValidFile(pPath)) {
            return;
        }
        File file = new File(pPath);
        try {
            // Canonical form makes the same file reached through different paths collapse to one
            // entry; on failure the original path is kept.
            pPath = file.getCanonicalPath();
        }
        catch (IOException e) {
        }
        // don't try to validate the name here, because of remote computer
        // Add to the other list first
        mOtherDocList.remove(pPath);
        mOtherDocList.addFirst(pPath);
        // Keep the list under the max # of items
        while (mOtherDocList.size() > getMaxMRUItems()) {
            mOtherDocList.removeLast();
        }

        // Add to the all files list
        mAllDocList.remove(pPath);
        mAllDocList.addFirst(pPath);
        // Keep the list under the max # of items
        while (mAllDocList.size() > getMaxMRUItems()) {
            mAllDocList.removeLast();
        }

        if (DataServerProxy.getDataProxy().isRemoteConnection()) {
            setServerLastDirectoryVisited(pPath);
        }

        // Keep the persistent store updated
        updatePersistentStore(FILES_NODE_KEY);
        updatePersistentStore(ALL_NODE_KEY);
    }

    public void removeOtherDocumentPath(String pPath) {
        if (mOtherDocList.contains(pPath)) {
            mOtherDocList.remove(pPath);
            mAllDocList.remove(pPath);
            updatePersistentStore(FILES_NODE_KEY);
            updatePersistentStore(ALL_NODE_KEY);
        }
    }

    public int getOtherDocCount() {
        return (mOtherDocList.size());
    }

    public String getOtherDoc(int pDocIndex, boolean pFullPath) {
        if (pDocIndex < 0 || pDocIndex >= getOtherDocCount()) {
            return (null);
        }
        String path = mOtherDocList.get(pDocIndex);
        return (pFullPath ? path : extractFilename(path));
    }

    public void clear() {
        mDataDocList.clear();
        mOtherDocList.clear();
        mAllDocList.clear();
    }

    public void load() {
        // Read the max list length to keep around
        setMaxMRUItems(PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations")
            .getInt("recently_used_files", PrefDefaults.DEF_RECENTLY_USED_FILE_LIST));

        // Read persisted list(s)
        loadFromPersistentStore(DATA_NODE_KEY);
        loadFromPersistentStore(FILES_NODE_KEY);
        loadFromPersistentStore(ALL_NODE_KEY);
    }

    public int getMaxMRUItems() {
        return (mMaxMRUItems);
    }

    public void setMaxMRUItems(int pNewMax) {
        mMaxMRUItems = pNewMax;
    }

    public void setServerLastDirectoryVisited(String pLastDirVisited) {
        // set mServerLastVisitedDir as last directory visited by current user for current server only
        // if connection is remote and user is not on local machine
        if (DataServerProxy.getDataProxy().isRemoteConnection()) {
            // A path with a dot is taken as a file and reduced to its folder; a path with no dot
            // is taken as a folder already.
            if (pLastDirVisited.lastIndexOf('.') > -1) {
                if (pLastDirVisited.startsWith("/")) {
                    // Absolute remote paths are cut at the last "/"; other paths use the server's
                    // separator and, if it is absent, leave the previous directory unchanged.
                    mServerLastVisitedDir = pLastDirVisited.substring(0, pLastDirVisited.lastIndexOf("/"));
                }
                else {
                    if (pLastDirVisited.lastIndexOf(RefFile.getSeparator()) > -1) {
                        mServerLastVisitedDir = pLastDirVisited.substring(0,
                            pLastDirVisited.lastIndexOf(RefFile.getSeparator()));
                    }
                }
            }
            else {
                mServerLastVisitedDir = pLastDirVisited;
            }
            // The directory is written under the server node only through the data branch, so this
            // write to the files list stores it only as a side effect of rewriting that list.
            updatePersistentStore(FILES_NODE_KEY);
        }
    }

    public String getServerLastDirectoryVisited() {
        if (DataServerProxy.getDataProxy().isRemoteConnection()) {
            return mServerLastVisitedDir;
        }
        else {
            return null;
        }
    }

    /**
     * Extracts the filename from a path if the path lies under the application
     * home directory; otherwise the path is left intact.
     * 
     * @param pFullPath the path to extract filename from
     * @return filename
     */

    private String extractFilename(String pFullPath) {
        String filename = pFullPath;

        // If the filename is under the app home dir, it is shown as the
        // filename; anything else is shown as the full path.
        if (pFullPath.startsWith(mAppHome)) {
            int index = pFullPath.lastIndexOf(File.separatorChar);
            if (index > -1) {
                filename = pFullPath.substring(index + 1);
            }
        }
        return (filename);
    }

    protected void updatePersistentStore(String pListType) {
        // It's possible preferences may not be availabled
        // depending on SecurityManager restrictions.
        Preferences lNode = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        if (null == lNode) {
            return;
        }
        lNode = lNode.node(MRU_NODE_KEY);
        if (null == lNode) {
            return;
        }
        if (pListType.equals(DATA_NODE_KEY)) {
            // Second level of tree is a child with name of the machine or 'Local
            // Computer'
            final ServerObject lServObj = DataServerProxy.getDataProxy().getServerObject();
            if (lServObj == null) {
                return;
            }
            // Data lists are stored per server name, so each remote server keeps its own recent
            // files; other lists always go under the local node.
            lNode = lNode.node(lServObj.isLocalServer() ? LOCAL_MACHINE : lServObj.getName());
            // Write mServerLastVisitedDir as last visited by client for remote DB machine
            if (!lServObj.isLocalServer()) {
                lNode.put(LAST_VISITED_DIR_NODE_KEY, mServerLastVisitedDir);
            }
        }
        else {
            // Second level of tree is a child with name of the machine as 'Local
            // Computer'
            lNode = lNode.node(LOCAL_MACHINE);
        }
        if (null == lNode) {
            return;
        }
        // Third level of tree is a child named by the pListType node key
        final Preferences lMRUNode = lNode.node(pListType);
        if (null == lMRUNode) {
            return;
        }
        // Wipe out the node so we start from scratch
        try {
            // The node is removed and recreated so stale entries beyond the current list length do
            // not survive, e.g. mru_9 after the list shrinks to 5.
            lMRUNode.removeNode();
        }
        catch (BackingStoreException e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
        catch (SecurityException e) {
            // If this is thrown, there's not much we can do about it.
        }
        final Preferences lRealMRUNode = lNode.node(pListType);
        if (lRealMRUNode == null) {
            return;
        }
        // Finally, store the paths
        int nEntry = 0;
        final LinkedList<String> lList = pListType.equals(DATA_NODE_KEY) ? mDataDocList : pListType
            .equals(FILES_NODE_KEY) ? mOtherDocList : mAllDocList;
        for (String lPath : lList) {
            // Keys are numbered from 1 as mru_1..mru_n in list order, the form
            // loadFromPersistentStore reads back.
            lRealMRUNode.put("mru_" + (nEntry + 1), lPath);
            nEntry++;
        }
    }

    protected void loadFromPersistentStore(String pListType) {
        boolean mIsRemote = false;
        // It's possible preferences may not be availabled depending on
        // SecurityManager
        // restrictions.
        Preferences lNode = PrefsMgr.getPrefsMgr().getCoreUserPrefs();
        if (null == lNode) {
            return;
        }
        lNode = lNode.node(MRU_NODE_KEY);
        if (null == lNode) {
            return;
        }
        if (pListType.equals(DATA_NODE_KEY)) {
            // Second level of tree is a child with name of the machine or 'Local
            // Computer'
            final ServerObject lServObj = DataServerProxy.getDataProxy().getServerObject();
            // A missing server object falls back to the local node here, while
            // updatePersistentStore skips writing in that case.
            lNode = lNode
                .node(lServObj == null || lServObj.isLocalServer() ? LOCAL_MACHINE : lServObj.getName());
            // load mServerLastVisitedDir with last visited by client for remote
            // DB machine
            if (lServObj != null && !lServObj.isLocalServer()) {
                mServerLastVisitedDir = lNode.get(LAST_VISITED_DIR_NODE_KEY, "");
                mIsRemote = true;
            }
        }
        else {
            // Second level of tree is a child with name of the machine as 'Local
            // Computer'
            lNode = lNode.node(LOCAL_MACHINE);
        }
        if (null == lNode) {
            return;
        }
        // Third level of tree is a child named by the pListType node key
        lNode = lNode.node(pListType);
        if (null == lNode) {
            return;
        }
        final LinkedList<String> lList = pListType.equals(DATA_NODE_KEY) ? mDataDocList : pListType
            .equals(FILES_NODE_KEY) ? mOtherDocList : mAllDocList;
        // Each list is cleared before reading, so entries dropped as missing or not allowed are
        // lost on the next write.
        lList.clear();
        final boolean lIsStudent = VersionInfo.isStudentVersion();
        // Only the first getMaxMRUItems() keys are read, so load() must set the maximum before
        // loading the lists.
        for (int nEntry = 0; nEntry < getMaxMRUItems(); nEntry++) {
            try {
                // Read each entry in the list
                String lPath = lNode.get("mru_" + (nEntry + 1), "");
                if (lPath != null && !lPath.isEmpty()) {
                    // If the path is found, then see a few more conditions
                    boolean lValid = false;
                    if (mIsRemote) {
                        lValid = true;
                    }
                    else {
                        // For the local machine checks, the file must exist still
                        final File lFile = new File(lPath);
                        // Local entries are kept only while the file still exists; remote ones
                        // cannot be checked and are always kept.
                        if (lFile.exists() && lFile.isFile()) {
                            lValid = true;
                        }
                    }
                    if (lValid) {
                        // If we're good so far, the file existing, then it only gets
                        // included if it isn't an SPS file for student version.
                        if (!lIsStudent || (lIsStudent && !lPath.endsWith(".sps"))) {
                            lList.addLast(lPath);
                        }
                    }
                }
            }
            catch (SecurityException ex) {
                // We can ignore this. We're probably running under restricted
                // permissions.
            }
            catch (Exception ex) {
            }
        }
    }

    /**
     * Constructs a new MRUMgr instance based on a package protected default constructor
     */
    protected MRUMgr() {
        // This constructor does not load preferences; the caller decides when to call load().
        mAppHome = System.getProperty("application.home");
    }

    private MRUMgr(boolean pLoad) {
        mAppHome = System.getProperty("application.home");
        if (pLoad) {
            load();
        }
    }

}
