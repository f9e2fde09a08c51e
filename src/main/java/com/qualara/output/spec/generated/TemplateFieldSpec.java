/*
 * Describes one field of chart template data: its type, unit, text format, categories and nested
 * child fields.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "TemplateFieldSpec", read from and written to its JSON form. */
public class TemplateFieldSpec extends SimpleMappedJSONObject {
    public String name;
    public String type;
    public String unit;
    public TextFormat format;
    public TemplateFieldCatSpec[] cats;
    /**
     * children holds further TemplateFieldSpec objects, so fields can nest to any depth.
     */
    public TemplateFieldSpec[] children;
    public Object granularity;
    public Object map;
    public Object min;
    public Object max;

    @Override
    protected String getDeclaredFields() {
        // granularity, map, min and max are declared 'object', so they keep their JSON form.
        return "[['name','String'],['type','String'],['unit','String'],['format','TextFormat'],['cats','TemplateFieldCatSpec',1],['children','TemplateFieldSpec',1],['granularity','object'],['map','object'],['min','object'],['max','object']]";
    }

    public String getClassName() {
        return "TemplateFieldSpec";
    }
}
