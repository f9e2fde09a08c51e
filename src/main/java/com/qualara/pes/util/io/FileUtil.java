package com.qualara.pes.util.io;

import java.io.File;

/** File-name helpers of the repository client. */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The extension of the last name in path ("" when it has none); with withDot the leading '.'
     * is kept, so "a/b.sav" gives ".sav" or "sav".
     */
    public static String getExtension(String path, boolean withDot) {
        if (path == null)
            return "";
        // File.getName splits at the platform separator only. With withDot, "a.tar.gz" gives ".gz"
        // and "out." gives ".".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0)
            return "";
        return withDot ? name.substring(dot) : name.substring(dot + 1);
    }

    /**
     * The folder part of path, up to and including its last separator ('/' or '\\'), so "C:\\jobs\\out.spv"
     * gives "C:\\jobs\\"; null when path is null, "" when it has no folder part.
     */
    public static String getDirectoryName(String path) {
        if (path == null)
            return null;
        // Whichever separator comes last counts, so a mixed path such as "a/b\\c" gives "a/b\\".
        int sep = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return sep < 0 ? "" : path.substring(0, sep + 1);
    }

    /** The last name of path with its extension ("C:\\jobs\\out.spv" gives "out.spv"); "" for null. */
    public static String getBaseNameAndExtension(String path) {
        if (path == null)
            return "";
        int sep = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        // With no separator, sep is -1 and the whole path is returned; a trailing separator gives
        // "".
        return path.substring(sep + 1);
    }
}
