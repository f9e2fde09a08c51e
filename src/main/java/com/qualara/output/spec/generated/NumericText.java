package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "NumericText", read from and written to its JSON form. */
public class NumericText extends SimpleMappedJSONObject {
    public NumericTextContent numericText;
    public Boolean isTooltip;
    public Number maxLength;

    @Override
    protected String getDeclaredFields() {
        return "[['numericText','NumericTextContent'],['isTooltip','Boolean'],['maxLength','Number']]";
    }

    public String getClassName() {
        return "NumericText";
    }
}
