package com.ibm.vis.convertvizml;

import com.ibm.json.java.JSONObject;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * Converts a VizML chart specification, with its data embedded, into the JSON chart specification
 * that the com.ibm.vis engine draws.
 */
public final class VizJSONConverter {

    /**
     * Holds only a static conversion, so it is never instantiated.
     */
    private VizJSONConverter() {
    }

    /** @return the JSON specification, or null when the chart has no graph that can be converted */
    public static JSONObject convertFromVisSpec(VisualizationSpecification spec) {
        // A null specification gives null. Any other is built by the shared factory instance, and
        // its chart specification is returned as is.
        return spec == null ? null : VisualizationFactory.getInstance().makeVisualization(spec).getChartSpecification();
    }
}
