/*
 * Holds a chart template specification: the template, its parameters, actions and data, and the
 * name of a data driver.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "ChartTemplateSpec", read from and written to its JSON form. */
public class ChartTemplateSpec extends SimpleMappedJSONObject {
    public String template;
    public Boolean sizeSensitive;
    public ParameterSpec[] parameters;
    public ActionSpec[] actions;
    public TemplateDataSpec[] dataArray;
    public Object data;
    public String dataDriver;

    @Override
    protected String getDeclaredFields() {
        // Each entry gives a field's name and type name. Untyped JSON values use 'object', and a
        // trailing 1 marks an array field.
        return "[['template','String'],['sizeSensitive','Boolean'],['parameters','ParameterSpec',1],['actions','ActionSpec',1],['dataArray','TemplateDataSpec',1],['data','object'],['dataDriver','String']]";
    }

    public String getClassName() {
        return "ChartTemplateSpec";
    }
}
