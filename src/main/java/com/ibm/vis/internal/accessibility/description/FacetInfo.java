package com.ibm.vis.internal.accessibility.description;

import com.ibm.vis.engine.internal.nativeImpl.Internationalization;

/** How a description names a faceted chart and its facets. */
public class FacetInfo {

    /** The chart's name, said to be faceted ("bar chart, faceted"). */
    public String updateChartName(String chartName) {
        // The separator between the name and "faceted" comes from the localized "comma" text,
        // spacing included.
        return chartName + Internationalization.getString("comma") + Internationalization.getString("faceted");
    }

    /** A facet by its field ("Region facet"). */
    public String getFacetName(String fieldName) {
        // The field name always comes first, then a space and the localized word.
        return fieldName + " " + Internationalization.getString("facet");
    }
}
