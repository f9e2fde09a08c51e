/*
 * Holds one child of a composite text, whose text can be any of several text spec kinds.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "CompositeChildrenText", read from and written to its JSON form. */
public class CompositeChildrenText extends SimpleMappedJSONObject {
    public Object text;

    @Override
    protected void addDynamicTypes(java.util.HashMap<String, String[]> types) {
        // Lists, under the field name, the spec classes that the untyped text field can hold. The
        // list includes CompositeText itself, so composite texts can nest.
        types.put("text", new String[] {"StringText", "NumericText", "VariableText", "StringDataText", "NumericDataText", "CompositeText"});
    }

    @Override
    protected String getDeclaredFields() {
        return "[['text','object']]";
    }

    public String getClassName() {
        return "CompositeChildrenText";
    }
}
