package com.ibm.vis.engine.internal.extension;

/**
 * Where the engine finds its pluggable parts (layouts and the like) by name: factories are
 * registered, and an instance is made by the first factory that knows the name.
 */
public interface ExtensionManager {

    void registerFactory(ExtensionFactory factory);

    /**
     * Null when no factory makes the name.
     */
    Object newInstance(String name, Object context);
}
