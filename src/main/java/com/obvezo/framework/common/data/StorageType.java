package com.obvezo.framework.common.data;

/** How the values of a field are stored. */
public enum StorageType {
    unknown, string, integer, real, date, time, timestamp
}
