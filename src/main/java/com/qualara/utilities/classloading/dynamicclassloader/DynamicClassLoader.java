package com.qualara.utilities.classloading.dynamicclassloader;

import java.net.URLClassLoader;

import com.qualara.utilities.classloading.dynamicclassloader.loaders.folder.FolderLoader;

/** Loads classes from the jars of a folder, asking the parent loader first. */
public class DynamicClassLoader extends URLClassLoader {

    static {
        // Being parallel capable lets class loading lock per class name instead of on the whole
        // loader.
        registerAsParallelCapable();
    }

    public DynamicClassLoader(ClassLoader parent, FolderLoader loader) {
        super(loader.getURLs(), parent);
    }
}
