package com.obvezo.core.extension;

import java.util.Iterator;

import com.obvezo.framework.common.core.Properties;

/** An element of an extension specification whose attributes are its properties. */
public interface SpecificationElement {
    /**
     * A raw Iterator, so callers cast each child themselves.
     */
    Iterator getChildElements(String tagName);

    Properties getProperties();
}
