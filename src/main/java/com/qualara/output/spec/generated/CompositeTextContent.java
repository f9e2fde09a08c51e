package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "CompositeTextContent", read from and written to its JSON form. */
public class CompositeTextContent extends SimpleMappedJSONObject {
    public CompositeChildrenText[] children;

    @Override
    protected String getDeclaredFields() {
        // Each child holds one piece of text, which may itself be a CompositeText.
        return "[['children','CompositeChildrenText',1]]";
    }

    public String getClassName() {
        return "CompositeTextContent";
    }
}
