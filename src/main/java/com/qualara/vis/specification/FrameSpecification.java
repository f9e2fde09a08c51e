/*
 * Frame element whose placement is given by location children, looked up by the part each one
 * sets.
 */
package com.qualara.vis.specification;

import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;

/** A rectangular frame placed by its locations. */
public class FrameSpecification extends AbstractVisualSpecification {
    public FrameSpecification() {
        super("frame");
    }

    /**
     * Lets subclasses give their own element name.
     */
    protected FrameSpecification(String elementName) {
        super(elementName);
    }

    public void addLocation(LocationSpecification location) {
        addChild(location);
    }

    /**
     * Returns the first direct location child for the part, or null; locations deeper in the tree
     * are not searched.
     */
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
}
