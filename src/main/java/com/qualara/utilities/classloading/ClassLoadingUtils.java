package com.qualara.utilities.classloading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.jar.Manifest;

/**
 * Making instances of classes named at run time, and finding classes that jars declare in their
 * manifests: an attribute such as "AF-Component-Class" lists class names separated by commas
 * or white space.
 */
public final class ClassLoadingUtils {

    private ClassLoadingUtils() {
    }

    /** A new instance (no-argument constructor) of the named class, loaded by the given loader. */
    public static <T> T makeInstance(Class<T> type, ClassLoader cl, String className) {
        try {
            // The class is initialized here, so its static initializers run now. A null loader
            // means the default loader.
            Class<?> c = Class.forName(className, true, cl == null ? defaultLoader() : cl);
            // A class that is not a T fails the cast with ClassCastException, which this catch
            // does not wrap.
            return type.cast(c.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            throw new IllegalArgumentException("Cannot make an instance of " + className, e);
        }
    }

    /** A new instance of the named class, loaded by the thread's context loader (or this class's). */
    public static <T> T makeInstance(Class<T> type, String className) {
        return makeInstance(type, defaultLoader(), className);
    }

    private static ClassLoader defaultLoader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : ClassLoadingUtils.class.getClassLoader();
    }

    /** The class names listed under the attribute in all manifests that the loader sees (no repeats). */
    public static Collection<String> getManifestAttribute(String attribute, ClassLoader cl) {
        // A class listed in several manifests is kept once, in the order first seen.
        Collection<String> names = new LinkedHashSet<String>();
        try {
            // Every manifest the loader can see, one per jar or directory on its path.
            Enumeration<URL> urls = (cl == null ? defaultLoader() : cl).getResources("META-INF/MANIFEST.MF");
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    String v = new Manifest(in).getMainAttributes().getValue(attribute);
                    if (v != null) {
                        // Names are split on commas and white space. For example, "a.B, c.D  e.F"
                        // gives three names; the empty piece a leading separator leaves is
                        // skipped.
                        for (String n : v.split("[,\\s]+")) {
                            if (!n.isEmpty()) {
                                names.add(n);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read manifests", e);
        }
        return names;
    }

    /** Instances of all classes listed under the attribute in the manifests the loader sees. */
    public static <T> Iterable<T> loadClasses(String attribute, Class<T> type, ClassLoader cl) {
        List<T> l = new ArrayList<T>();
        for (String n : getManifestAttribute(attribute, cl)) {
            // One class that can't be made fails the whole call; no partial list comes back.
            l.add(makeInstance(type, cl, n));
        }
        return l;
    }
}
