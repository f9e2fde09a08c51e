package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "StringDataText", read from and written to its JSON form. */
public class StringDataText extends SimpleMappedJSONObject {
    public StringDataTextContent stringDataText;
    public Boolean isTooltip;
    public Number maxLength;

    @Override
    protected String getDeclaredFields() {
        // The content sits one level down, in stringDataText; isTooltip and maxLength belong to
        // this wrapper.
        return "[['stringDataText','StringDataTextContent'],['isTooltip','Boolean'],['maxLength','Number']]";
    }

    public String getClassName() {
        return "StringDataText";
    }
}
