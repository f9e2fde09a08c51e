package com.qualara.java_client.core.common;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/** Helpers for files dropped on the client from other programs. */
public final class FileDrop {

    private FileDrop() {
    }

    /**
     * The files of a "text/uri-list" drop: one URI a line, lines starting with '#' are comments;
     * only file: URIs are taken.
     */
    public static List<File> textURIListToFileList(String data) {
        List<File> list = new ArrayList<File>();
        if (data == null)
            return list;
        for (String line : data.split("\r?\n")) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#"))
                continue;
            try {
                URI uri = new URI(line);
                if ("file".equalsIgnoreCase(uri.getScheme()))
                    list.add(new File(uri));
            } catch (Exception e) {
                java.util.logging.Logger.getLogger(FileDrop.class.getName()).fine("FileDrop: not a file URI: " + line);
            }
        }
        return list;
    }
}
