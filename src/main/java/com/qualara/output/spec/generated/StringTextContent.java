package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "StringTextContent", read from and written to its JSON form. */
public class StringTextContent extends SimpleMappedJSONObject {
    public String key;
    public String value;
    public String helpId;

    @Override
    protected String getDeclaredFields() {
        // The names listed here must match the three public String fields one for one.
        return "[['key','String'],['value','String'],['helpId','String']]";
    }

    public String getClassName() {
        return "StringTextContent";
    }
}
