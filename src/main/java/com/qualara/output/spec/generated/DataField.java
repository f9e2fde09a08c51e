/*
 * Describes one data field: its id, label, storage, display format and value labels.
 */
package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/** Output specification object "DataField", read from and written to its JSON form. */
public class DataField extends SimpleMappedJSONObject {
    public String id;
    public String label;
    public String storage;
    public DisplayFormat format;
    public ValueLabels valueLabels;

    @Override
    protected String getDeclaredFields() {
        // Entries name the fields above in the same order, and a nested spec appears by its class
        // name.
        return "[['id','String'],['label','String'],['storage','String'],['format','DisplayFormat'],['valueLabels','ValueLabels']]";
    }

    public String getClassName() {
        return "DataField";
    }
}
