package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "CompositeText", read from and written to its JSON form. */
public class CompositeText extends SimpleMappedJSONObject {
    public CompositeTextContent compositeText;
    public Boolean isTooltip;
    public Number maxLength;

    @Override
    protected String getDeclaredFields() {
        // Nesting can recurse: the children of compositeText may hold another CompositeText.
        return "[['compositeText','CompositeTextContent'],['isTooltip','Boolean'],['maxLength','Number']]";
    }

    public String getClassName() {
        return "CompositeText";
    }
}
