/*
 * Reverses the usual delegation: loadClass returns an already loaded class, then looks in the
 * folder's own URLs, and only then asks the parent. Names under java. and javax. skip the own
 * lookup and come from the parent. Resources follow the same order: getResource prefers its own
 * match, and getResources lists its own matches before the parent's.
 */
package com.qualara.utilities.classloading.dynamicclassloader;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import com.qualara.utilities.classloading.dynamicclassloader.loaders.folder.FolderLoader;

/**
 * Loads classes from the jars of a folder before asking the parent, so a module may carry its
 * own versions of libraries. Java platform classes always come from the parent.
 */
public class ChildFirstDynamicClassLoader extends DynamicClassLoader {

    public ChildFirstDynamicClassLoader(ClassLoader parent, FolderLoader loader) {
        super(parent, loader);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null && !name.startsWith("java.") && !name.startsWith("javax.")) {
                try {
                    c = findClass(name);
                } catch (ClassNotFoundException e) {
                    // A miss in the folder is not an error; super.loadClass then asks the parent
                    // first and, as URLClassLoader does, the folder again.
                    c = null;
                }
            }
            if (c == null) {
                return super.loadClass(name, resolve);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    @Override
    public URL getResource(String name) {
        URL u = findResource(name);
        return u != null ? u : super.getResource(name);
    }

    @Override
    public Enumeration<URL> getResources(String name) throws java.io.IOException {
        List<URL> l = new ArrayList<URL>(Collections.list(findResources(name)));
        // With no parent loader only the folder's own resources are listed.
        if (getParent() != null) {
            l.addAll(Collections.list(getParent().getResources(name)));
        }
        return Collections.enumeration(l);
    }
}
