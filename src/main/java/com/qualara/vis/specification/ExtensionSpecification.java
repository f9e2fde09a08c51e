/*
 * Stores arbitrary key-value settings as the element's own attributes, so they are written out as
 * XML attributes; putting null removes a key.
 */
package com.qualara.vis.specification;

/** Product-specific settings kept in a specification. */
public class ExtensionSpecification extends AbstractSpecification {
    public ExtensionSpecification() {
        super("extension");
    }

    public String get(String key) {
        return getAttributeValue(key);
    }

    public void put(String key, String value) {
        setAttribute(key, value);
    }
}
