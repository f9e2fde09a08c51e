package com.ibm.vis.engine.internal.extension;

import java.util.Collections;
import java.util.List;

/**
 * A factory of extensions of one kind (URI, format or content handlers), each named by the
 * extension it handles ("file", "json", "image"...).
 */
public abstract class RAVEExtensionFactory<T> {

    /** A new handler for the named extension, or null when this factory does not make it. */
    public abstract T makeExtension(String extensionName);

    /** The extension names this factory makes. */
    protected abstract List<String> getExtensionNames();

    public final List<String> getExtensionsSupported() {
        List<String> names = getExtensionNames();
        // A null name list means nothing is supported. Callers get a view they cannot modify.
        return names == null ? Collections.<String>emptyList() : Collections.unmodifiableList(names);
    }

    public final T createExtension(String extensionName) {
        // makeExtension is only asked for listed names; any other name gives null without calling
        // it.
        return getExtensionsSupported().contains(extensionName) ? makeExtension(extensionName) : null;
    }
}
