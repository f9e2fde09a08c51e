/*
 * Holds number display settings: the format type, decimal places, and the decimal and grouping
 * symbols, all kept as strings or numbers.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "NumberFormat", read from and written to its JSON form. */
public class NumberFormat extends SimpleMappedJSONObject {
    public String name;
    public Number width;
    public String formatType;
    public Number decimalPlaces;
    /**
     * formatType, decimalSymbol and groupingSymbol hold FormatConstants constant names such as
     * "scientific", "period" or "local".
     */
    public String decimalSymbol;
    public String groupingSymbol;

    @Override
    protected String getDeclaredFields() {
        return "[['name','String'],['width','Number'],['formatType','String'],['decimalPlaces','Number'],['decimalSymbol','String'],['groupingSymbol','String']]";
    }

    public String getClassName() {
        return "NumberFormat";
    }
}
