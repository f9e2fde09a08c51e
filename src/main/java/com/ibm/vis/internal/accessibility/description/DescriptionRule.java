package com.ibm.vis.internal.accessibility.description;

import com.ibm.vis.engine.internal.nativeImpl.Internationalization;
import com.ibm.vis.spec.internal.FacetSpec;

/** How one kind of chart is described: its name, the data facts stated, and the aesthetics included. */
public class DescriptionRule {
    private final String nameKey;
    private final DataInfo info;
    private final AestheticInfo aestheticInfo;
    /**
     * One facet namer shared by every faceted chart this rule describes.
     */
    private final FacetInfo facetInfo = new FacetInfo();

    public DescriptionRule(String nameKey, DataInfo info, AestheticInfo aestheticInfo) {
        this.nameKey = nameKey;
        this.info = info;
        this.aestheticInfo = aestheticInfo;
    }

    public String getName() {
        // Looked up on each call rather than stored.
        return Internationalization.getString(nameKey);
    }

    public DataInfo getInfo() {
        return info;
    }

    public AestheticInfo getAestheticInfo() {
        return aestheticInfo;
    }

    /** How facets are named, for a faceted chart; null when the chart has no facets. */
    public FacetInfo getMatchingFacet(FacetSpec facet) {
        // No facet spec, or one without fields, counts as unfaceted.
        return facet == null || facet.fields == null || facet.fields.length == 0 ? null : facetInfo;
    }
}
