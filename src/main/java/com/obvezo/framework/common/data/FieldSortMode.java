package com.obvezo.framework.common.data;

/** Orders in which field lists are shown: file order, by name or by measurement level. */
public enum FieldSortMode {
    natural, name, measurement
}
