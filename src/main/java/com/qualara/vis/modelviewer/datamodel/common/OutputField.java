package com.qualara.vis.modelviewer.datamodel.common;

import com.qualara.vis.modelviewer.datamodel.DataModel;

import java.util.ArrayList;
import java.util.Map;

/** An output field of a model (PMML OutputField): a result the model writes and which kind of result it is. */
public class OutputField {
    /** The kinds of result an output field holds (PMML "feature"). */
    public enum ResultFeature {
        predictedValue, predictedDisplayValue, transformedValue, decision, probability, affinity, residual,
        standardError, clusterId, clusterAffinity, entityId, entityAffinity, warning, ruleValue, reasonCode;

        /** The feature of the given name; predictedValue when there is none of that name. */
        public static ResultFeature parse(String name) {
            for (ResultFeature f : values()) {
                if (f.name().equalsIgnoreCase(name)) {
                    return f;
                }
            }
            // An unknown, misspelt or null name counts as predictedValue, because
            // equalsIgnoreCase(null) is false.
            return predictedValue;
        }
    }

    private final String mName;
    private final ResultFeature mFeature;

    public OutputField(String name, ResultFeature feature) {
        mName = name;
        mFeature = feature;
    }

    public String getName() {
        return mName;
    }

    public ResultFeature getFeature() {
        return mFeature;
    }

    /** The output fields of the model holding results of the given kind (e.g. entityId: the case's cluster). */
    public static ArrayList<OutputField> of(DataModel model, ResultFeature feature) {
        ArrayList<OutputField> r = new ArrayList<OutputField>();
        // A null model gives an empty list.
        if (model != null) {
            for (Map.Entry<String, String> e : model.getOutputFields().entrySet()) {
                ResultFeature f = ResultFeature.parse(e.getValue());
                // A null feature selects every output field. The comparison is to the parsed
                // feature, so a field with an unknown feature matches predictedValue.
                if (feature == null || f == feature) {
                    r.add(new OutputField(e.getKey(), f));
                }
            }
        }
        return r;
    }
}
