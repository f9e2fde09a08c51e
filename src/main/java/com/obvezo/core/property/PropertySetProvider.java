package com.obvezo.core.property;

import com.obvezo.framework.common.core.Properties;

/** Something that holds a set of properties. */
public interface PropertySetProvider {
    /**
     * FeatureImpl and AbstractSpecificationElement both return their stored set, so changes made
     * through it are kept.
     */
    Properties getProperties();
}
