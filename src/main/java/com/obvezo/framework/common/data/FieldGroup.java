package com.obvezo.framework.common.data;

import java.util.List;

/** A named group of fields of a data model (for example the fields of one multiple-response set). */
public interface FieldGroup {
    String getGroupName();

    String getGroupLabel();

    /**
     * Matched exactly against Field.getFieldName when field lists are grouped.
     */
    List<String> getFieldNames();
}
