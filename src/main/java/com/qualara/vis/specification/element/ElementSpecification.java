package com.qualara.vis.specification.element;

import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.data.VariableSpecification;

/** A graphic element (point, line, interval...). */
public abstract class ElementSpecification extends AbstractVisualSpecification {
    protected ElementSpecification(String elementName) {
        super(elementName);
    }

    /** The variable on the x position (the "x" attribute names its id). */
    public VariableSpecification getX() {
        Specification s = findReference("x");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    /** The variable on the y position. */
    public VariableSpecification getY() {
        Specification s = findReference("y");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    public PositionModifierType getPositionModifier() {
        return getEnum("positionModifier", PositionModifierType.class);
    }
}
