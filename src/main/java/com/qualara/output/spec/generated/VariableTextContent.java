package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "VariableTextContent", read from and written to its JSON form. */
public class VariableTextContent extends SimpleMappedJSONObject {
    public String variable;

    @Override
    protected String getDeclaredFields() {
        // Only a variable name, with no value.
        return "[['variable','String']]";
    }

    public String getClassName() {
        return "VariableTextContent";
    }
}
