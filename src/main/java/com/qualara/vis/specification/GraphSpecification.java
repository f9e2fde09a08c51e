/*
 * Graph element built from child elements: coordinates, facet layout and faceting are read from
 * direct children, elements from anywhere below, and the cell style is a style child with target
 * "cell". The add methods append children, moving each from any earlier parent.
 */
package com.qualara.vis.specification;

import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

/** A graph: coordinates, elements and faceting. */
public class GraphSpecification extends FrameSpecification {
    public GraphSpecification() {
        super("graph");
    }

    public CoordinatesSpecification[] getCoordinatesSpecifications() {
        return getChildrenOfType(CoordinatesSpecification.class);
    }

    /**
     * Searches all descendants, so elements nested inside other children are included, in
     * depth-first document order.
     */
    public ElementSpecification[] getElementSpecifications() {
        return findDescendantsOfType(ElementSpecification.class);
    }

    public FacetLayoutSpecification getFacetLayoutChild() {
        return getChildOfType(FacetLayoutSpecification.class);
    }

    public FacetingSpecification getFacetingChild() {
        return getChildOfType(FacetingSpecification.class);
    }

    /** The style given to the cells (panels) of the graph. */
    public StyleSpecification getCellStyle() {
        // A style child is matched when its target attribute equals "cell"; null when there is
        // none.
        return getStyle("cell");
    }

    /** Gives the cells (panels) of the graph the given style, replacing the one they had. */
    public void setCellStyle(StyleSpecification style) {
        // Removes any existing cell style, sets the new one's target to "cell" and appends it;
        // passing null only removes.
        setStyle("cell", style);
    }

    public void addLocation(LocationSpecification location) {
        addChild(location);
    }

    public LocationSpecification getLocation(LocationPartType part) {
        for (LocationSpecification l : getChildrenOfType(LocationSpecification.class)) {
            if (l.getPart() == part) {
                return l;
            }
        }
        return null;
    }

    public LocationSpecification[] getLocations() {
        return getChildrenOfType(LocationSpecification.class);
    }

    public void addElement(ElementSpecification element) {
        addChild(element);
    }

    /**
     * No type check: any element is appended as a guide.
     */
    public void addGuide(Specification guide) {
        addChild(guide);
    }
}
