package com.ibm.vis.engine.internal.facet;

import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.FacetSpec;

import java.util.List;

/** How a grammar is split into cells (panels), one for each combination of its facet fields' values. */
public interface Faceting {

    /**
     * Null for the single-cell faceting.
     */
    FacetSpec getFacetSpec();

    /** Whether the element is drawn per cell (and so split by the facets). */
    boolean isFacetedElement(Element element);

    void initializeFaceting(String grammarId, List<SceneNode> scene, Dim grammarExtent);

    /**
     * The size of one cell, given the whole grammar extent.
     */
    Dim getPanelSize(List<SceneNode> scene, Dim grammarExtent);

    List<SceneNode> makeUnsharedCellsScene(Grammar grammar, Dim elementSize, List<SceneNode> scene, DataSpec[] data, VisContext context);

    /** The rows of the data changed: what was worked out from them is dropped. */
    void specificationDataUpdated();
}
