/*
 * Holds the six time-format settings as public fields, and getDeclaredFields returns a string
 * pairing each field name with its type name, in the same order the fields are declared.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "TimeFormat", read from and written to its JSON form. */
public class TimeFormat extends SimpleMappedJSONObject {
    public String name;
    public Number width;
    public String formatType;
    public Number decimalPlaces;
    public String separator;
    public Boolean paddedHMS;

    @Override
    protected String getDeclaredFields() {
        // No pair here has the third element that marks the array field in PivotTable's listing,
        // so every field is a single value.
        return "[['name','String'],['width','Number'],['formatType','String'],['decimalPlaces','Number'],['separator','String'],['paddedHMS','Boolean']]";
    }

    public String getClassName() {
        return "TimeFormat";
    }
}
