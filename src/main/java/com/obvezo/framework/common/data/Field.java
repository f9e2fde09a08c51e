/*
 * Exposes one data-model field's metadata, paired has/get methods for its valid-value and
 * missing-value descriptors, value labels looked up by value, and extended values kept under
 * ExtendedValue keys that can be set as well as read.
 */
package com.obvezo.framework.common.data;

import java.util.Iterator;

import com.obvezo.framework.common.ExtendedValue;

/** One field (variable) of a data model. */
public interface Field {
    /**
     * FieldListSorter compares these names with a collator and matches them against group name
     * lists.
     */
    String getFieldName();

    String getFieldLabel();

    /**
     * FieldListSorter orders fields by this level, ranking null after every level.
     */
    MeasurementType getFieldMeasurement();

    StorageType getFieldStorage();

    RoleType getFieldRole();

    boolean isModelOutputField();

    ModelOutputDescriptor getModelOutputDescriptor();

    boolean hasValidValueDescriptor();

    ValidValueDescriptor getValidValueDescriptor();

    boolean hasMissingValueDescriptor();

    MissingValueDescriptor getMissingValueDescriptor();

    boolean isMissingValue(Object value);

    Iterator<Object> getValueLabelKeys();

    String getValueLabel(Object value);

    Object getExtendedValue(ExtendedValue key);

    void setExtendedValue(ExtendedValue key, Object value);

    boolean containsExtendedValue(ExtendedValue key);

    Iterator<ExtendedValue> extendedValueTypes();
}
