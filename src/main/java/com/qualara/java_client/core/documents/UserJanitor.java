package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.io.File;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Cleans up what client processes that ended without shutting down left behind: their working
 * preference nodes ("&lt;base node&gt; &lt;pid&gt;" beside the base node, see PrefsMgr) and their
 * temporary working directories ("spss" and digits under the temp root, see ExecStartupPreferences).
 */
public class UserJanitor {

    private UserJanitor() {
    }

    /** Removes the working preference nodes of processes that are no longer running. */
    public static void removeOrphanWorkPrefs() {
        try {
            Preferences parent = getBaseParentNode();
            String prefix = getWorkNodePrefix();
            String ownPid = PrefsMgr.getProcessID();
            // For a base path "/a/b/base", the children here are the nodes under "/a/b".
            for (String child : parent.childrenNames()) {
                if (!child.startsWith(prefix))
                    continue;
                // A child named "base 1234" gives pid "1234".
                String pid = child.substring(prefix.length());
                // This process's own node is always kept.
                if (!pid.equals(ownPid) && !isRunning(pid)) {
                    ComponentState.trace1("UserJanitor: removing orphan working prefs " + child, ComponentState.TRACE_GENERAL);
                    parent.node(child).removeNode();
                }
            }
            // Flushed so that the removals reach the backing store.
            parent.flush();
        } catch (BackingStoreException | RuntimeException e) {
            ComponentState.trace1("UserJanitor: cannot remove orphan working prefs: " + e, ComponentState.TRACE_GENERAL);
        }
    }

    /**
     * Removes the temporary working directories of ended processes. Which directory belongs to which
     * process is not recorded, so this is done only when no other client process is running (as
     * their working preference nodes tell); our own directory is kept.
     */
    public static void removeOrphanTempFolders() {
        // Without working preference nodes, there is no way to tell whether other clients are
        // running, so nothing is removed.
        if (!PrefsMgr.getPrefsMgr().useWorkingPrefs() || isOtherInstanceRunning())
            return;
        try {
            File root = new File(ExecStartupPreferences.getTempDirectoryRootPath());
            // Both paths are made canonical so that a relative path or a link does not hide our
            // own folder.
            File own = new File(PrefsMgr.getPrefsMgr().getTempPath()).getCanonicalFile();
            // the working directories are made with PASWFileUtil.createTempFile("spss", "", root)
            File[] dirs = root.listFiles(f -> f.isDirectory() && f.getName().matches("spss\\d+"));
            if (dirs == null)
                return;
            for (File dir : dirs) {
                if (!dir.getCanonicalFile().equals(own)) {
                    ComponentState.trace1("UserJanitor: removing orphan temp folder " + dir, ComponentState.TRACE_GENERAL);
                    deleteTree(dir);
                }
            }
        } catch (Exception e) {
            ComponentState.trace1("UserJanitor: cannot remove orphan temp folders: " + e, ComponentState.TRACE_GENERAL);
        }
    }

    private static boolean isOtherInstanceRunning() {
        try {
            Preferences parent = getBaseParentNode();
            String prefix = getWorkNodePrefix();
            String ownPid = PrefsMgr.getProcessID();
            for (String child : parent.childrenNames()) {
                if (child.startsWith(prefix)) {
                    String pid = child.substring(prefix.length());
                    if (!pid.equals(ownPid) && isRunning(pid))
                        return true;
                }
            }
            return false;
        } catch (BackingStoreException | RuntimeException e) {
            // If the nodes cannot be read, another instance counts as running, so no temp folder
            // is deleted.
            return true;
        }
    }

    /** The node that holds the base node and the working nodes beside it. */
    private static Preferences getBaseParentNode() {
        String base = PrefsMgr.getPrefsMgr().getBasePrefsPath();
        int slash = base.lastIndexOf('/');
        // A path with no slash, or with only a leading one, has the preferences root as its
        // parent.
        return (slash <= 0) ? Preferences.userRoot() : Preferences.userRoot().node(base.substring(0, slash));
    }

    private static String getWorkNodePrefix() {
        String base = PrefsMgr.getPrefsMgr().getBasePrefsPath();
        // With no slash, lastIndexOf gives -1, so the whole path is used; the trailing space is
        // part of each working node's name.
        return base.substring(base.lastIndexOf('/') + 1) + " ";
    }

    /** A working node named by a time instead of a pid cannot be checked: it counts as running. */
    private static boolean isRunning(String pid) {
        try {
            return ProcessHandle.of(Long.parseLong(pid)).map(ProcessHandle::isAlive).orElse(false);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static void deleteTree(File file) {
        // Deletes depth first because a folder that is not empty cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children)
                deleteTree(child);
        }
        file.delete();
    }
}
