/*
 * Base for graphic element nodes, where each subclass only passes its element name. Position
 * variables are stored as references, the position modifier as an attribute, and aesthetics and
 * statistics as children of the node.
 */
package com.qualara.vis.specification.element;

import com.qualara.vis.specification.statistic.StatisticSpecification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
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
        // findReference resolves the "x" reference; the instanceof test turns both a missing
        // reference and one naming a non-variable node into null.
        Specification s = findReference("x");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    /** The variable on the y position. */
    public VariableSpecification getY() {
        Specification s = findReference("y");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    /**
     * Reads the "positionModifier" attribute written by setPositionModifier as a
     * PositionModifierType.
     */
    public PositionModifierType getPositionModifier() {
        return getEnum("positionModifier", PositionModifierType.class);
    }

    public void setX(VariableSpecification variable) {
        setReference("x", variable);
    }

    public void setY(VariableSpecification variable) {
        setReference("y", variable);
    }

    public void setPositionModifier(PositionModifierType modifier) {
        setAttribute("positionModifier", modifier);
    }

    /**
     * Aesthetics and statistics share one child list; getAestheticSpecifications and getStatistics
     * pick them apart by type.
     */
    public void addAesthetic(AestheticSpecification aesthetic) {
        addChild(aesthetic);
    }

    public AestheticSpecification[] getAestheticSpecifications() {
        return getChildrenOfType(AestheticSpecification.class);
    }

    public void addStatistic(StatisticSpecification statistic) {
        addChild(statistic);
    }

    public StatisticSpecification[] getStatistics() {
        return getChildrenOfType(StatisticSpecification.class);
    }

    /**
     * Read-only here: this class has no setter for "name".
     */
    public String getName() {
        return getAttributeValue("name");
    }

    /**
     * Same null rule as getX, applied to the "z" reference; this class has no setZ.
     */
    public VariableSpecification getZ() {
        Specification s = findReference("z");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }
}
