package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "Clazz": the look of a table cell (background, colour, font). */
public class Clazz extends SimpleMappedJSONObject {
    public Boolean hasVariedBackground;
    public String background;
    public String color;
    public String font;

    @Override
    protected String getDeclaredFields() {
        // Names and types must stay in step with the four public fields; none is an array.
        return "[['hasVariedBackground','Boolean'],['background','String'],['color','String'],['font','String']]";
    }

    public String getClassName() {
        return "Clazz";
    }
}
