package com.obvezo.framework.common;

/**
 * Key of an application-defined value attached to a data model or a field; two keys with the same
 * name are the same key.
 */
public class ExtendedValue {
    private final String name;

    /**
     * name must not be null; equals and hashCode read it.
     */
    public ExtendedValue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Equality by name only, so a new key with the same name finds values stored under an
        // older one.
        return o instanceof ExtendedValue && ((ExtendedValue) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
