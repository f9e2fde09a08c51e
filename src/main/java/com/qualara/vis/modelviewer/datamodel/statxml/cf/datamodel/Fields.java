package com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** The fields of a data model by name. */
public class Fields {
    /**
     * Keeps the given order, although lookups are by exact, case-sensitive name only.
     */
    private final Map<String, Field> mFields = new LinkedHashMap<String, Field>();

    public Fields(Map<String, Field> fields) {
        mFields.putAll(fields);
    }

    /** The field of the given name, or null. */
    public Field getField(String name) {
        return mFields.get(name);
    }
}
