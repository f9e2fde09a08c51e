/*
 * Extends NumberFormat with a decoration type and separate prefix and suffix strings for positive
 * and negative values. It has no setters, so only subclasses or same-package code fill these
 * members.
 */
package com.qualara.datamodel;

/** A number format with decorations: currency or percentage, prefixes and suffixes. */
public class DecoratedFormat extends NumberFormat {
    protected DecoratedFormatType formatType;
    protected String prefix;
    protected String suffix;
    protected String negPrefix;
    protected String negSuffix;

    public DecoratedFormatType getFormatType() { return formatType; }
    public String getPrefix() { return prefix; }
    public String getSuffix() { return suffix; }
    public String getNegPrefix() { return negPrefix; }
    public String getNegSuffix() { return negSuffix; }
}
