/*
 * Holds date display settings. The ones DateValueFormat reads are the unit order, separator,
 * two-digit year, whether names follow the locale, and an optional time part.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "DateFormat", read from and written to its JSON form. */
public class DateFormat extends SimpleMappedJSONObject {
    public String name;
    public Number width;
    public String formatType;
    public Number decimalPlaces;
    public String separator;
    public Boolean twoDigitYear;
    public Boolean namesLocal;
    /**
     * When this is set, DateValueFormat appends the time of day, formatted by TimeValueFormat.
     */
    public TimeFormat timeFormat;

    @Override
    protected String getDeclaredFields() {
        return "[['name','String'],['width','Number'],['formatType','String'],['decimalPlaces','Number'],['separator','String'],['twoDigitYear','Boolean'],['namesLocal','Boolean'],['timeFormat','TimeFormat']]";
    }

    public String getClassName() {
        return "DateFormat";
    }
}
