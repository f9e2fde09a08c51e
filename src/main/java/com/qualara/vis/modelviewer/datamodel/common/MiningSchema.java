package com.qualara.vis.modelviewer.datamodel.common;

import com.qualara.vis.modelviewer.datamodel.DataModel;

import java.util.LinkedHashMap;

/** The mining schema of a model: its fields by name, in the order the model lists them. */
public class MiningSchema extends LinkedHashMap<String, MiningField> {
    private static final long serialVersionUID = 1L;

    /** The mining schema of the model data. */
    public static MiningSchema of(DataModel model) {
        MiningSchema schema = new MiningSchema();
        // A null model gives an empty schema rather than null.
        if (model != null) {
            for (DataModel.Field f : model.getFields()) {
                // A name listed twice keeps its first position but takes the later field, since
                // put on an existing key does not reorder a LinkedHashMap.
                schema.put(f.name, new MiningField(f.name, f.usage, f.optype, f.importance));
            }
        }
        return schema;
    }
}
