package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "ValueLabels", read from and written to its JSON form. */
public class ValueLabels extends SimpleMappedJSONObject {
    public String[] values;
    public String[] labels;

    @Override
    protected String getDeclaredFields() {
        // Two separate one-dimension String arrays.
        return "[['values','String',1],['labels','String',1]]";
    }

    public String getClassName() {
        return "ValueLabels";
    }
}
