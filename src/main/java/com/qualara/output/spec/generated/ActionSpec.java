package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "ActionSpec", read from and written to its JSON form. */
public class ActionSpec extends SimpleMappedJSONObject {
    public String id;
    public ParameterSpec[] parameters;

    @Override
    protected String getDeclaredFields() {
        // Each entry is [field name, type]; a trailing 1 marks a one-dimension array, as
        // parameters is ParameterSpec[].
        return "[['id','String'],['parameters','ParameterSpec',1]]";
    }

    public String getClassName() {
        return "ActionSpec";
    }
}
