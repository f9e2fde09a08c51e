package com.qualara.charteditor;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the chart files of a folder: files named *.xml (any case). */
public class XMLFilenameFilter implements FilenameFilter {
    public boolean accept(File dir, String name) {
        return name.toLowerCase(java.util.Locale.ENGLISH).endsWith(".xml") && new File(dir, name).isFile();
    }
}
