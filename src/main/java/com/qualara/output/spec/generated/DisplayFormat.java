/*
 * Groups the display formats by kind, with one slot each for string, number, date and time.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "DisplayFormat", read from and written to its JSON form. */
public class DisplayFormat extends SimpleMappedJSONObject {
    public StringFormat stringFormat;
    public NumberFormat numberFormat;
    public DateFormat dateFormat;
    public TimeFormat timeFormat;

    @Override
    protected String getDeclaredFields() {
        // Each slot holds a nested spec object named by its class; for example, dateFormat is a
        // DateFormat.
        return "[['stringFormat','StringFormat'],['numberFormat','NumberFormat'],['dateFormat','DateFormat'],['timeFormat','TimeFormat']]";
    }

    public String getClassName() {
        return "DisplayFormat";
    }
}
