package com.ibm.vis.engine.internal.extension;

/** Makes the implementation objects that the engine looks up by class name (layouts, algorithms). */
public interface ExtensionFactory {

    /** A new object of the named class, made with the given instance where it takes one; null when unknown. */
    Object newInstance(String parentClazz, Object instance);
}
