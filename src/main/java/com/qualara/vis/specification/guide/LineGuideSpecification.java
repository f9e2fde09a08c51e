/*
 * Reference line node whose x, y and z positions are DataValue attributes and whose coordinate
 * system is a reference. Labels and conditional styles are kept as children.
 */
package com.qualara.vis.specification.guide;

import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.ConditionalStyleSpecification;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.DataValue;

/** A reference line. */
public class LineGuideSpecification extends AbstractVisualSpecification {
    public LineGuideSpecification() {
        super("lineGuide");
    }

    public String getName() {
        return getAttributeValue("name");
    }

    /** Where the line crosses the y axis. */
    public DataValue getY() {
        // A new DataValue is built from the stored string on each call; an absent attribute gives
        // null rather than an empty value.
        String y = getAttributeValue("y");
        return y == null ? null : new DataValue(y);
    }

    public void setName(String name) {
        setAttribute("name", name);
    }

    public DataValue getX() {
        String x = getAttributeValue("x");
        return x == null ? null : new DataValue(x);
    }

    public void setX(DataValue x) {
        setAttribute("x", x);
    }

    public void setY(DataValue y) {
        setAttribute("y", y);
    }

    /**
     * This class has no getZ, so z is only written here.
     */
    public void setZ(DataValue z) {
        setAttribute("z", z);
    }

    /**
     * Linked through setReference, unlike x, y and z, which are stored as attributes.
     */
    public void setCoordinates(CoordinatesSpecification coordinates) {
        setReference("coordinates", coordinates);
    }

    public void addLabel(LabelSpecification label) {
        addChild(label);
    }

    public LabelSpecification[] getLabelSpecifications() {
        return getChildrenOfType(LabelSpecification.class);
    }

    /**
     * Style children share the child list with labels; getLabelSpecifications filters by type and
     * leaves them out.
     */
    public void addFacetStyle(ConditionalStyleSpecification style) {
        addChild(style);
    }
}
