package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "StringText", read from and written to its JSON form. */
public class StringText extends SimpleMappedJSONObject {
    public StringTextContent stringText;
    public Boolean isTooltip;
    public Number maxLength;

    @Override
    protected String getDeclaredFields() {
        return "[['stringText','StringTextContent'],['isTooltip','Boolean'],['maxLength','Number']]";
    }

    public String getClassName() {
        return "StringText";
    }
}
