/*
 * Descending makes FieldListSorter reverse the whole sorted field list.
 */
package com.obvezo.framework.common.data;

public enum FieldSortDirection {
    ascending, descending
}
