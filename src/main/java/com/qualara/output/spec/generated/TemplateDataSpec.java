package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "TemplateDataSpec", read from and written to its JSON form. */
public class TemplateDataSpec extends SimpleMappedJSONObject {
    public TemplateFieldSpec[] fields;
    /**
     * Untyped; ScenarioAnalysisIntervalData reads it as a JSONArray of slots.
     */
    public Object values;

    @Override
    protected String getDeclaredFields() {
        return "[['fields','TemplateFieldSpec',1],['values','object']]";
    }

    public String getClassName() {
        return "TemplateDataSpec";
    }
}
