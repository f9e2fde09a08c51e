/*
 * Adds decimal and grouping symbols to the common format members, both LOCAL until changed, and a
 * scientific flag that starts false.
 */
package com.qualara.datamodel;

/** A number display format. */
public class NumberFormat extends FormatBase {
    protected DecimalSymbol decimalSymbol = DecimalSymbol.LOCAL;
    protected NumberGroupingSymbol groupingSymbol = NumberGroupingSymbol.LOCAL;
    protected boolean scientific;

    public DecimalSymbol getDecimalSymbol() { return decimalSymbol; }
    public NumberGroupingSymbol getGroupingSymbol() { return groupingSymbol; }
    public boolean isScientific() { return scientific; }
}
