package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "VariableText", read from and written to its JSON form. */
public class VariableText extends SimpleMappedJSONObject {
    public VariableTextContent variableText;
    public Boolean isTooltip;
    public Number maxLength;

    @Override
    protected String getDeclaredFields() {
        return "[['variableText','VariableTextContent'],['isTooltip','Boolean'],['maxLength','Number']]";
    }

    public String getClassName() {
        return "VariableText";
    }
}
