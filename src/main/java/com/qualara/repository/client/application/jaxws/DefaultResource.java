package com.qualara.repository.client.application.jaxws;

/** Path helpers for repository resources; repository paths use '/' (a '\' is accepted too). */
public abstract class DefaultResource {

    /** "/a/b/c.sps" gives "/a/b"; a name at the top level gives "/" and a bare name "". */
    public static String getParentFolderPathFromFullPath(String fullPath) {
        if (fullPath == null)
            return "";
        String path = fullPath;
        // Trailing separators are dropped first, so "/a/b/" gives "/a"; a lone "/" is kept and
        // gives "/".
        while (path.length() > 1 && (path.endsWith("/") || path.endsWith("\\")))
            path = path.substring(0, path.length() - 1);
        int index = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        if (index < 0)
            return "";
        // A separator at index 0 means a top-level name, so the root "/" is kept.
        return index == 0 ? path.substring(0, 1) : path.substring(0, index);
    }
}
