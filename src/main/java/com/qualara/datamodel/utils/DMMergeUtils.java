package com.qualara.datamodel.utils;

import java.util.Collection;
import java.util.Map;

import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;

/** Merging of the data models of several input streams (for example of a join). */
public final class DMMergeUtils {

    private DMMergeUtils() {
    }

    /**
     * The data model of the merged output: for each stream, in the order of the map, the named
     * output fields taken from that stream's data model. A field not found in its stream's model
     * is an error.
     */
    public static DataModel getOutputDataModel(Map<String, Collection<String>> outputFields,
            Map<String, DataModel> dataModels) {
        Fields.Builder fb = new Fields.Builder();
        // Fields come out in the iteration order of outputFields, so a map with a defined order
        // gives a stable field order.
        for (Map.Entry<String, Collection<String>> e : outputFields.entrySet()) {
            DataModel dm = dataModels.get(e.getKey());
            if (dm == null) {
                // A missing stream or field fails at once and no partial model is returned.
                throw new IllegalArgumentException("No data model for stream " + e.getKey());
            }
            for (String name : e.getValue()) {
                Field f = dm.getFields().getField(name);
                if (f == null) {
                    throw new IllegalArgumentException("Field " + name + " not in the data model of stream " + e.getKey());
                }
                fb.addField(f);
            }
        }
        // Only the fields are carried over; nothing else from the stream models is merged.
        return new DataModel.Builder().setFields(fb.build()).build();
    }
}
