package com.ibm.vis.engine.internal.facet;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.spec.internal.FacetSpec;

/** Makes the faceting of a grammar from its facet specification. */
public final class FacetingFactory {

    /** The faceting of grammars without facets: a single cell. */
    public static final Faceting FACETING_NONE = new AbstractFaceting(null, null) {
    };

    private FacetingFactory() {
    }

    /**
     * Only a null spec is accepted. Any facet spec throws SPEC_INVALID_VALUE, whatever the
     * padding, vis and elements passed.
     */
    public static Faceting getFacetingInstance(FacetSpec spec, Object padding, Vis vis, Element[] elements) {
        if (spec == null)
            return FACETING_NONE;
        throw new SpecException("Faceted grammars are not supported", ErrorCode.SPEC_INVALID_VALUE);
    }
}
