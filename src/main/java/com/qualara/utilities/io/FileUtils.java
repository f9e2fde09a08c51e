package com.qualara.utilities.io;

import java.io.File;
import java.nio.file.Files;

import com.qualara.utilities.functional.Tuple2;

/** File helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file name split at its last dot: (name, extension); the extension is "" when there is none. */
    public static Tuple2<String, String> getNameAndExtension(String fileName) {
        int i = fileName.lastIndexOf('.');
        // i <= 0 also covers a leading dot, so ".profile" has no extension. "a.tar.gz" gives
        // ("a.tar", "gz").
        return i <= 0 ? new Tuple2<String, String>(fileName, "")
                : new Tuple2<String, String>(fileName.substring(0, i), fileName.substring(i + 1));
    }

    /** Deletes the folder and everything in it; true when it no longer exists. */
    public static boolean deleteFolder(File folder) {
        // listFiles() gives null for a plain file or an I/O error. The folder itself is then only
        // deleted.
        File[] children = folder.listFiles();
        if (children != null) {
            for (File c : children) {
                // A link to a folder is deleted itself, not followed, so nothing it points to is
                // removed.
                if (c.isDirectory() && !Files.isSymbolicLink(c.toPath())) {
                    deleteFolder(c);
                } else {
                    c.delete();
                }
            }
        }
        // Failures on children go unreported. A folder they leave non-empty fails here and returns
        // false.
        return folder.delete() || !folder.exists();
    }
}
