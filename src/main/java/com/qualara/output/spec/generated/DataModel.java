package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "DataModel", read from and written to its JSON form. */
public class DataModel extends SimpleMappedJSONObject {
    public DataField[] fields;
    public DisplayFormat defaultFormat;

    @Override
    protected String getDeclaredFields() {
        // fields is an array of DataField, while defaultFormat is a single DisplayFormat.
        return "[['fields','DataField',1],['defaultFormat','DisplayFormat']]";
    }

    public String getClassName() {
        return "DataModel";
    }
}
