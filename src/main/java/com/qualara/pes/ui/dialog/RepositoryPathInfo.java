package com.qualara.pes.ui.dialog;

import com.qualara.repository.client.application.RepositoryFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Where templates and style sheets are kept: on the local machine, or in a repository folder (its
 * path as "host:/folder", the folder, the version label and the file picked in it). The path
 * select dialog fills it in when the user confirms and then notifies the listeners.
 */
public class RepositoryPathInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A new instance points to the local machine until setLocal(false).
     */
    private boolean local = true;

    private String selectFolderPath;

    private String specifiedLabel;

    /**
     * Not serialized: after deserialization the folder is null, while the folder path, label and
     * file name remain.
     */
    private transient RepositoryFolder remoteFolder;

    private String selectedFileName;

    /**
     * Created on the first addListener; also null after deserialization.
     */
    private transient List<RepositoryPathInfoListener> listeners;

    public RepositoryPathInfo() {
    }

    /** Whether the location is the local machine (true) or the repository. */
    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    /** The repository location as "host:/folder/path", or null. */
    public String getSelectFolderPath() {
        return selectFolderPath;
    }

    public void setSelectFolderPath(String selectFolderPath) {
        this.selectFolderPath = selectFolderPath;
    }

    /** The version label the files are taken at, or null for the latest. */
    public String getSpecifiedLabel() {
        return specifiedLabel;
    }

    public void setSpecifiedLabel(String specifiedLabel) {
        this.specifiedLabel = specifiedLabel;
    }

    /** The repository folder, or null. */
    public RepositoryFolder getRemoteFolder() {
        return remoteFolder;
    }

    public void setRemoteFolder(RepositoryFolder remoteFolder) {
        this.remoteFolder = remoteFolder;
    }

    /** The file picked in the folder, or null. */
    public String getSelectedFileName() {
        return selectedFileName;
    }

    public void setSelectedFileName(String selectedFileName) {
        this.selectedFileName = selectedFileName;
    }

    /** Adds a listener told when the location changes (once, however often it is added). */
    public synchronized void addListener(RepositoryPathInfoListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<RepositoryPathInfoListener>();
        }
        // Null is ignored; duplicates are found with the listener's equals.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Tells every listener that the location changed. */
    public void notifyListener() {
        List<RepositoryPathInfoListener> copy;
        // Listeners are copied under the lock and called outside it. A listener may therefore add
        // listeners, and another thread may add some, during notification.
        synchronized (this) {
            if (listeners == null) {
                return;
            }
            copy = new ArrayList<RepositoryPathInfoListener>(listeners);
        }
        for (RepositoryPathInfoListener listener : copy) {
            listener.repositoryInfoChanged();
        }
    }

    /** Same location: same place (local or not), folder path, label and file name. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepositoryPathInfo)) {
            return false;
        }
        RepositoryPathInfo other = (RepositoryPathInfo) obj;
        // The remote folder is not compared, so infos that differ only in their folder object are
        // equal.
        return local == other.local && same(selectFolderPath, other.selectFolderPath)
                && same(specifiedLabel, other.specifiedLabel) && same(selectedFileName, other.selectedFileName);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal infos get equal hash codes.
        int h = local ? 1 : 0;
        h = 31 * h + (selectFolderPath == null ? 0 : selectFolderPath.hashCode());
        h = 31 * h + (specifiedLabel == null ? 0 : specifiedLabel.hashCode());
        return 31 * h + (selectedFileName == null ? 0 : selectedFileName.hashCode());
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
