package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "StringDataTextContent", read from and written to its JSON form. */
public class StringDataTextContent extends SimpleMappedJSONObject {
    public String variable;
    /**
     * value is a String here; the numeric counterpart holds a Number.
     */
    public String value;

    @Override
    protected String getDeclaredFields() {
        return "[['variable','String'],['value','String']]";
    }

    public String getClassName() {
        return "StringDataTextContent";
    }
}
