package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "ParameterSpec", read from and written to its JSON form. */
public class ParameterSpec extends SimpleMappedJSONObject {
    public String id;
    /**
     * clazz is a String here, unlike Formats.clazz, which is a Clazz object.
     */
    public String clazz;
    public String target;
    public String externalSource;
    public Object param;

    @Override
    protected String getDeclaredFields() {
        // param is untyped: its JSON value is kept as read.
        return "[['id','String'],['clazz','String'],['target','String'],['externalSource','String'],['param','object']]";
    }

    public String getClassName() {
        return "ParameterSpec";
    }
}
