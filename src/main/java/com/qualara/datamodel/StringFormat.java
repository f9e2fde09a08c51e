package com.qualara.datamodel;

/** A string display format. */
public class StringFormat extends FormatBase {
}
