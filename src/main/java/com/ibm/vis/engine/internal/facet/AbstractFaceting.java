package com.ibm.vis.engine.internal.facet;

import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.FacetSpec;

import java.util.Collections;
import java.util.List;

/**
 * The base of the facetings: the facet specification and its fields. Without facets (the only
 * faceting this engine builds) the grammar is one cell the size of the grammar, and no element is
 * split.
 */
public class AbstractFaceting implements Faceting {
    private final FacetSpec spec;
    private final FacetField[] fields;

    protected AbstractFaceting(FacetSpec spec, FacetField[] fields) {
        this.spec = spec;
        // A null field list becomes empty, so a faceting without fields splits no element.
        this.fields = fields == null ? new FacetField[0] : fields;
    }

    public FacetField[] getFacetFields() {
        return fields;
    }

    @Override
    public FacetSpec getFacetSpec() {
        return spec;
    }

    @Override
    public boolean isFacetedElement(Element element) {
        // The element itself is not looked at. Any facet field makes every element faceted.
        return fields.length > 0;
    }

    @Override
    public void initializeFaceting(String grammarId, List<SceneNode> scene, Dim grammarExtent) {
    }

    @Override
    public Dim getPanelSize(List<SceneNode> scene, Dim grammarExtent) {
        // The one cell takes the whole grammar extent.
        return grammarExtent;
    }

    @Override
    public List<SceneNode> makeUnsharedCellsScene(Grammar grammar, Dim elementSize, List<SceneNode> scene, DataSpec[] data,
            VisContext context) {
        // There are no unshared cells to draw.
        return Collections.<SceneNode>emptyList();
    }

    @Override
    public void specificationDataUpdated() {
    }
}
