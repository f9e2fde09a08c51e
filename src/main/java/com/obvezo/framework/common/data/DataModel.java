package com.obvezo.framework.common.data;

import java.util.Iterator;

import com.obvezo.framework.common.ExtendedValue;

/** The fields of a data source as the framework sees them. */
public interface DataModel {
    /** The field with the given name, or null. */
    Field getField(String name);

    boolean containsField(String name);

    int getFieldCount();

    String getFieldName(int index);

    int getFieldGroupCount();

    /**
     * Indexes run from 0 to getFieldGroupCount() - 1; FieldListSorter skips a null group.
     */
    FieldGroup getFieldGroup(int index);

    Iterator<Field> fieldIterator(FieldSortMode sortMode, FieldSortDirection sortDirection, boolean useFieldGroups);

    /**
     * Keys match by name (see ExtendedValue).
     */
    Object getExtendedValue(ExtendedValue key);

    void setExtendedValue(ExtendedValue key, Object value);

    boolean containsExtendedValue(ExtendedValue key);

    Iterator<ExtendedValue> extendedValueTypes();
}
