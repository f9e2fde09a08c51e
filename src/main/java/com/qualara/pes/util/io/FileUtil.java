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
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0)
            return "";
        return withDot ? name.substring(dot) : name.substring(dot + 1);
    }
}
