package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "StringFormat", read from and written to its JSON form. */
public class StringFormat extends SimpleMappedJSONObject {
    public String name;
    public Number width;
    public Boolean hexadecimal;

    @Override
    protected String getDeclaredFields() {
        // Three fields, none of them an array.
        return "[['name','String'],['width','Number'],['hexadecimal','Boolean']]";
    }

    public String getClassName() {
        return "StringFormat";
    }
}
