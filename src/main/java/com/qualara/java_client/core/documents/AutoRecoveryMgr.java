package com.qualara.java_client.core.documents;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDocumentModel;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Automatic recovery of a session: under the root folder each running client has a folder named
 * by its process id holding the SAVE_DIR folder with the saved documents and the model (which
 * documents there were, as JSON). Restore points kept by the user are folders whose name starts
 * with "user_". Documents can be excluded from saving (password protected ones always are).
 */
public class AutoRecoveryMgr {

    /**
     * Only Initialize and writeModel return these codes.
     */
    public enum AutoRecoveryErrorCodes { NO_ERROR, NO_ROOT_DIR, CANNOT_CREATE_DIR, CANNOT_WRITE_MODEL }

    public static final String SAVE_DIR = "autorecovery";
    public static final String MODEL_FILE = "model.json";
    private static final String USER_PREFIX = "user_";
    /**
     * hasMaxUserRestorePoints compares with >=, so the limit is reached at ten restore points.
     */
    private static final int MAX_USER_RESTORE_POINTS = 10;

    /**
     * One instance per process; the root folder is taken from whichever getAutoRecoveryMgr call
     * comes first.
     */
    private static AutoRecoveryMgr sInstance;

    private File mRootDir;
    private AutoRecoveryThread mThread;
    private final Map<Integer, String> mDocumentNames = new HashMap<Integer, String>();
    /**
     * Membership depends on how ICoreDocument defines equals and hashCode.
     */
    private final Set<ICoreDocument> mDisabled = new HashSet<ICoreDocument>();
    private final Map<String, ARDocumentModel> mRestored = new HashMap<String, ARDocumentModel>();
    private int mDataFiles, mSyntaxFiles, mOutputFiles, mWorkbookFiles;
    /** Folder name of the restore point the user asked for and that is being saved; null otherwise. */
    private String mUserRestorePoint;

    /**
     * A null or empty root leaves mRootDir null, and Initialize then returns NO_ROOT_DIR.
     */
    private AutoRecoveryMgr(String rootDir) {
        setRootDir(rootDir);
    }

    public static synchronized AutoRecoveryMgr getAutoRecoveryMgr() {
        if (sInstance == null)
            sInstance = new AutoRecoveryMgr(new File(System.getProperty("java.io.tmpdir"), "statistics_recovery").getPath());
        return sInstance;
    }

    public static synchronized AutoRecoveryMgr getAutoRecoveryMgr(String rootDir) {
        if (sInstance == null)
            sInstance = new AutoRecoveryMgr(rootDir);
        else
            sInstance.setRootDir(rootDir);
        return sInstance;
    }

    private static String pid() {
        return String.valueOf(ProcessHandle.current().pid());
    }

    /** Process ids of the other clients that have a session folder under the root and still run. */
    public static String[] GetOtherStatsProcessesRunning() {
        List<String> pids = new ArrayList<String>();
        File root = getAutoRecoveryMgr().getRootDir();
        String[] names = root == null ? null : root.list();
        if (names != null) {
            for (String n : names) {
                // Only all-digit names are session folders; user_ restore points and this
                // process's own folder are skipped.
                if (!n.matches("\\d+") || n.equals(pid()))
                    continue;
                if (ProcessHandle.of(Long.parseLong(n)).map(ProcessHandle::isAlive).orElse(false))
                    pids.add(n);
            }
        }
        return pids.toArray(new String[0]);
    }

    public synchronized void setRootDir(String rootDir) {
        // A null or empty value keeps the previous root.
        if (rootDir != null && rootDir.length() > 0)
            mRootDir = new File(rootDir);
    }

    public synchronized File getRootDir() {
        return mRootDir;
    }

    /** This session's folder of saved documents (the user's restore point while one is being saved). */
    public synchronized File getFileDir() {
        if (mUserRestorePoint != null)
            return new File(new File(mRootDir, mUserRestorePoint), SAVE_DIR);
        return new File(new File(mRootDir, pid()), SAVE_DIR);
    }

    /**
     * The next save is a restore point the user asked for: it goes to a folder of its own (a user
     * restore point, kept after the session ends) instead of this session's folder.
     */
    public synchronized void setUserInitiated() {
        // The name has the form user_<pid>_<millis>, so each request gets a new folder.
        mUserRestorePoint = USER_PREFIX + pid() + "_" + System.currentTimeMillis();
    }

    /** Makes this session's folder; starts the counts afresh. */
    public synchronized AutoRecoveryErrorCodes Initialize() {
        if (mRootDir == null)
            return AutoRecoveryErrorCodes.NO_ROOT_DIR;
        File dir = getFileDir();
        // mkdirs returns false for a folder that already exists, so isDirectory is checked first.
        if (!dir.isDirectory() && !dir.mkdirs())
            return AutoRecoveryErrorCodes.CANNOT_CREATE_DIR;
        // Counts restart at 0, so the first number given for each kind is 1.
        mDataFiles = mSyntaxFiles = mOutputFiles = mWorkbookFiles = 0;
        return AutoRecoveryErrorCodes.NO_ERROR;
    }

    private static ObjectMapper mapper() {
        // Unknown properties are ignored, so a model file with fields this class lacks can still
        // be read.
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /** Writes the model of the session saved at the given time. */
    public synchronized AutoRecoveryErrorCodes writeModel(AutoRecoveryModel model, Long time) {
        try {
            File dir = getFileDir();
            // The result of mkdirs is ignored; if the folder is missing, the write fails and the
            // catch reports it.
            dir.mkdirs();
            mapper().writeValue(new File(dir, MODEL_FILE), model);
            if (time != null)
                dir.getParentFile().setLastModified(time);
            // the user's restore point is complete; later saves go to the session's folder
            mUserRestorePoint = null;
            return AutoRecoveryErrorCodes.NO_ERROR;
        } catch (Exception e) {
            ComponentState.trace1("AutoRecoveryMgr: cannot write model: " + e.getMessage(), 67108864);
            return AutoRecoveryErrorCodes.CANNOT_WRITE_MODEL;
        }
    }

    /** The model of a restore point (its model file or its folder); null if it cannot be read. */
    public AutoRecoveryModel getModel(File file) {
        // Accepts either the restore point folder or its model file.
        File f = file != null && file.isDirectory() ? new File(new File(file, SAVE_DIR), MODEL_FILE) : file;
        try {
            return f != null && f.isFile() ? mapper().readValue(f, AutoRecoveryModel.class) : null;
        } catch (Exception e) {
            ComponentState.trace1("AutoRecoveryMgr: cannot read " + f + ": " + e.getMessage(), 67108864);
            return null;
        }
    }

    /** When the restore point (its folder or model file) was saved, as local time "yyyy-MM-dd HH:mm:ss". */
    public String getTimeStamp(File file) {
        if (file == null) {
            return "";
        }
        // A missing file has lastModified 0, which is formatted as the epoch. A new formatter is
        // made on each call because SimpleDateFormat is not thread-safe.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(file.lastModified()));
    }

    /** The label the user gave the restore point; its folder name when the model has none. */
    public String getModelName(File file) {
        AutoRecoveryModel model = getModel(file);
        if (model != null && model.getCommon() != null && model.getCommon().getLabel() != null) {
            return model.getCommon().getLabel();
        }
        return file == null ? "" : file.getName();
    }

    private ArrayList<File> restorePoints(boolean user) {
        ArrayList<File> list = new ArrayList<File>();
        File[] dirs = mRootDir == null ? null : mRootDir.listFiles(File::isDirectory);
        if (dirs != null) {
            // Newest first, by folder modification time.
            Arrays.sort(dirs, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File d : dirs) {
                // Skips this session's own folder and folders of the other kind.
                if (d.getName().equals(pid()) || isUserFile(d) != user)
                    continue;
                // At most 18 digits, so parseLong cannot overflow; a folder whose session still
                // runs is not offered.
                if (d.getName().matches("\\d{1,18}") && ProcessHandle.of(Long.parseLong(d.getName())).map(ProcessHandle::isAlive).orElse(false))
                    continue;
                // A folder without a model file, such as one from an unfinished save, is not a
                // restore point.
                if (new File(new File(d, SAVE_DIR), MODEL_FILE).isFile())
                    list.add(d);
            }
        }
        return list;
    }

    /** Restore points left by sessions that ended without closing, newest first. */
    public synchronized ArrayList<File> getAllRestorePoints() {
        return restorePoints(false);
    }

    /** Restore points the user saved, newest first. */
    public synchronized ArrayList<File> getAllUserRestorePoints() {
        return restorePoints(true);
    }

    public boolean isUserFile(File file) {
        return file != null && file.getName().startsWith(USER_PREFIX);
    }

    public int getMaxUserRestorePoints() {
        return MAX_USER_RESTORE_POINTS;
    }

    public synchronized boolean hasMaxUserRestorePoints() {
        return getAllUserRestorePoints().size() >= MAX_USER_RESTORE_POINTS;
    }

    public synchronized boolean hasItems() {
        return !getAllRestorePoints().isEmpty();
    }

    public synchronized AutoRecoveryThread getAutoRecoveryThread() {
        return mThread;
    }

    /** Saves the session now on its own thread, unless a save is running. */
    public synchronized void performAsyncSessionSnapshot() {
        // automatic snapshots always go to the session's folder
        mUserRestorePoint = null;
        // A save that is already running is left alone, and no second one is queued.
        if (mThread != null && mThread.isAlive())
            return;
        mThread = new AutoRecoveryThread(this);
        mThread.start();
    }

    /** Whether a data document has transformations not yet run (they would be lost in a saved data file). */
    public boolean hasPendingTransforms() {
        DataMgr mgr = DataMgr.getDataMgr();
        for (int i = 0; i < mgr.getDataDocumentCount(); i++) {
            IDataDocument doc = mgr.getDataDocument(i);
            if (doc != null && doc.getDataSrc() != null && doc.getDataSrc().hasPendingTransformation())
                return true;
        }
        return false;
    }

    /** Password protected documents and ones excluded by the user are never saved. */
    public synchronized boolean skipDocument(ICoreDocument doc) {
        // Null counts as skipped.
        return doc == null || doc.isPasswordProtected() || mDisabled.contains(doc);
    }

    public boolean possibleToSaveDocument(ICoreDocument doc) {
        // Unlike skipDocument, this ignores the user's exclusions.
        return doc != null && !doc.isPasswordProtected();
    }

    public boolean canDocumentBeSaved(ICoreDocument doc) {
        // skipDocument returns true for null, so getModifiedFlag is never called on null.
        return !skipDocument(doc) && doc.getModifiedFlag();
    }

    public synchronized void disableAutoRecoveryForFile(ICoreDocument doc) {
        if (doc != null)
            mDisabled.add(doc);
    }

    public synchronized void enableAutoRecoveryForFile(ICoreDocument doc) {
        mDisabled.remove(doc);
    }

    public synchronized String getDocumentName(Integer docId) {
        return mDocumentNames.get(docId);
    }

    public synchronized void setDocument(Integer docId, String persistName) {
        mDocumentNames.put(docId, persistName);
    }

    public synchronized void removeDocumentName(Integer docId) {
        mDocumentNames.remove(docId);
    }

    /** Next numbers for the names of saved files of each kind. */
    public synchronized int getDataFileCount() { return ++mDataFiles; }
    /**
     * Each call uses up a number: after Initialize the first call of each kind returns 1, then 2,
     * and the kinds count separately.
     */
    public synchronized int getSyntaxFileCount() { return ++mSyntaxFiles; }
    public synchronized int getOutputFileCount() { return ++mOutputFiles; }
    public synchronized int getWorkbookFileCount() { return ++mWorkbookFiles; }

    /** Remembers which saved file a document was restored from. */
    public synchronized void addRestoredInfo(String filePath, ARDocumentModel model) {
        mRestored.put(filePath, model);
    }

    public synchronized void removedRestoredFileInfo(String filePath) {
        mRestored.remove(filePath);
    }

    /** Deletes this session's saved documents, as when the session ends normally. */
    public synchronized void cleanup() {
        // Only the pid folder is deleted; user restore points stay, even one named in
        // mUserRestorePoint.
        File dir = new File(mRootDir, pid());
        deleteAll(dir);
        mDocumentNames.clear();
        mRestored.clear();
    }

    private static void deleteAll(File f) {
        // Children go first because File.delete fails on a folder that is not empty. listFiles
        // returns null for a plain file.
        File[] kids = f.listFiles();
        if (kids != null)
            for (File k : kids)
                deleteAll(k);
        f.delete();
    }
}
