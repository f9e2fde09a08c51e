package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "NumericDataText", read from and written to its JSON form. */
public class NumericDataText extends SimpleMappedJSONObject {
    public NumericDataTextContent numericDataText;
    public Boolean isTooltip;
    public Number maxLength;

    @Override
    protected String getDeclaredFields() {
        return "[['numericDataText','NumericDataTextContent'],['isTooltip','Boolean'],['maxLength','Number']]";
    }

    public String getClassName() {
        return "NumericDataText";
    }
}
