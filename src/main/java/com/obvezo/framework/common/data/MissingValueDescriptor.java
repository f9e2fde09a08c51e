package com.obvezo.framework.common.data;

import java.util.List;

/** The user-missing values of a field: discrete values and/or one range. */
public interface MissingValueDescriptor {
    int getValueCount();

    List<Object> getValues();

    boolean hasRange();

    Object getRangeLowerBound();

    Object getRangeUpperBound();

    boolean isNullIncluded();

    boolean isWhitespaceIncluded();
}
