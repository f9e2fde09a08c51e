package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "NumericTextContent", read from and written to its JSON form. */
public class NumericTextContent extends SimpleMappedJSONObject {
    public Number value;

    @Override
    protected String getDeclaredFields() {
        // A single numeric value with no variable name.
        return "[['value','Number']]";
    }

    public String getClassName() {
        return "NumericTextContent";
    }
}
