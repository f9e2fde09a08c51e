package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "NumericDataTextContent", read from and written to its JSON form. */
public class NumericDataTextContent extends SimpleMappedJSONObject {
    public String variable;
    public Number value;

    @Override
    protected String getDeclaredFields() {
        // value is a Number here, where StringDataTextContent has a String value.
        return "[['variable','String'],['value','Number']]";
    }

    public String getClassName() {
        return "NumericDataTextContent";
    }
}
