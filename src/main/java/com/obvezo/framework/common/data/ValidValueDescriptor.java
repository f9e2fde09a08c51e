package com.obvezo.framework.common.data;

import java.util.List;

/** The valid values of a field: a list of values and/or a range, plus special values by type. */
public interface ValidValueDescriptor {
    int getValueCount();

    List<Object> getValues();

    Object getFlagFalse();

    Object getFlagTrue();

    Object getValidValue(ValidValueType type);

    boolean hasRange();

    Object getRangeLowerBound();

    Object getRangeUpperBound();
}
