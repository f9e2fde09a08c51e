package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/**
 * Output specification object "Formats": one entry of a table's "formats" list, applying a text
 * format, a cell class and footnotes to the cells whose index matches ("*" matches any
 * subscript character), or to a diagonal given by two dimensions.
 */
public class Formats extends SimpleMappedJSONObject {
    public String index;
    public TextFormat format;
    public Clazz clazz;
    /**
     * An array, unlike diag1 and diag2, which are single numbers.
     */
    public Number[] footnotes;
    public Number diag1;
    public Number diag2;

    @Override
    protected String getDeclaredFields() {
        // footnotes carries the array marker 1; the entries must match the public fields by name.
        return "[['index','String'],['format','TextFormat'],['clazz','Clazz'],['footnotes','Number',1],['diag1','Number'],['diag2','Number']]";
    }

    public String getClassName() {
        return "Formats";
    }
}
