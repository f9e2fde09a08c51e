package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "DecoratedFormat", read from and written to its JSON form. */
public class DecoratedFormat extends SimpleMappedJSONObject {
    public String name;
    public Number width;
    public String prefix;
    public String suffix;

    @Override
    protected String getDeclaredFields() {
        // Same name and width fields as the other formats, plus text put before and after.
        return "[['name','String'],['width','Number'],['prefix','String'],['suffix','String']]";
    }

    public String getClassName() {
        return "DecoratedFormat";
    }
}
