package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "TemplateFieldCatSpec", read from and written to its JSON form. */
public class TemplateFieldCatSpec extends SimpleMappedJSONObject {
    public Object[] content;

    @Override
    protected void addDynamicTypes(java.util.HashMap<String, String[]> types) {
        // content is declared as an array of 'object', and OutputText is the only class allowed in
        // it.
        types.put("content", new String[] {"OutputText"});
    }

    @Override
    protected String getDeclaredFields() {
        return "[['content','object',1]]";
    }

    public String getClassName() {
        return "TemplateFieldCatSpec";
    }
}
