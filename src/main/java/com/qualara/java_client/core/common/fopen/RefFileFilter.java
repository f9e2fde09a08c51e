package com.qualara.java_client.core.common.fopen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter for one file type: a description and one or more extensions, given as
 * one text (".sav", "sav", "*.sav") or as several separated by the given delimiter
 * ("xls;xlsx;xlsm" with ";"). Directories always pass.
 */
public class RefFileFilter extends FileFilter {

    private final String mDescription;
    private final String[] mSuffixes;

    public RefFileFilter(String description, String extension) {
        this(description, extension, null);
    }

    public RefFileFilter(String description, String extensions, String delimiter) {
        mDescription = description;
        List<String> list = new ArrayList<String>();
        if (extensions != null) {
            StringTokenizer tok = delimiter == null || delimiter.length() == 0 ? new StringTokenizer(extensions, ";,")
                    : new StringTokenizer(extensions, delimiter);
            while (tok.hasMoreTokens()) {
                String s = tok.nextToken().trim();
                if (s.startsWith("*"))
                    s = s.substring(1);
                if (s.startsWith("."))
                    s = s.substring(1);
                if (s.length() > 0)
                    list.add(s.toLowerCase(Locale.ROOT));
            }
        }
        mSuffixes = list.toArray(new String[0]);
    }

    @Override
    public boolean accept(File f) {
        if (f == null)
            return false;
        if (f.isDirectory() || mSuffixes.length == 0)
            return true;
        String name = f.getName().toLowerCase(Locale.ROOT);
        for (String s : mSuffixes) {
            if (name.endsWith("." + s))
                return true;
        }
        return false;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    /** The first extension without its dot, such as "sav" (callers add the dot); "" if there is none. */
    public String getExtension() {
        return mSuffixes.length > 0 ? mSuffixes[0] : "";
    }

    /** All extensions, without dots. */
    public String[] getSuffixes() {
        return mSuffixes.clone();
    }

    @Override
    public String toString() {
        return mDescription;
    }
}
