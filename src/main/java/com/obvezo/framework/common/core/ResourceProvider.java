package com.obvezo.framework.common.core;

/** Looks up localized strings by resource key. */
public interface ResourceProvider {
    /** The string for the key, or null when no bundle holds it. */
    String getString(String key);
}
