package com.obvezo.core.extension.runtime;

/** Actions a user interface can ask the framework to carry out for a feature. */
public enum FrameworkAction {
    /**
     * The constant names are the action names; renaming one changes name() and what valueOf
     * accepts.
     */
    executeFeature, resetFeature, validateFeature
}
