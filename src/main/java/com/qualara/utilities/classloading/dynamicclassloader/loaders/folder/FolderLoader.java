package com.qualara.utilities.classloading.dynamicclassloader.loaders.folder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class path of a folder: its jar files (in name order) and, when it holds class files or
 * packages, the folder itself.
 */
public class FolderLoader {

    private final File folder;

    public FolderLoader(String folderPath) {
        this.folder = new File(folderPath);
    }

    public File getFolder() {
        return folder;
    }

    public URL[] getURLs() {
        List<URL> urls = new ArrayList<URL>();
        try {
            // The folder itself is always the first URL, so loose classes in it win over classes
            // in its jars.
            urls.add(folder.toURI().toURL());
            // listFiles gives null for a missing or unreadable folder; only the folder URL is then
            // returned.
            File[] files = folder.listFiles();
            if (files != null) {
                // Name order makes the jar order, and so which duplicate class wins, the same on
                // every run.
                Arrays.sort(files);
                for (File f : files) {
                    // Any case of ".jar" matches; subfolders are not searched.
                    if (f.isFile() && f.getName().toLowerCase().endsWith(".jar")) {
                        urls.add(f.toURI().toURL());
                    }
                }
            }
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
        return urls.toArray(new URL[0]);
    }
}
