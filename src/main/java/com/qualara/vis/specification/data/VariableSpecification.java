/*
 * Base for variables. Label, short label, creator and the categorical flag are plain attributes,
 * and the display format is the FormatSpecification child. The label variable and dependsOn are
 * reference attributes resolved by id into other variables.
 */
package com.qualara.vis.specification.data;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.format.FormatSpecification;

/** A variable of a visualization. */
public abstract class VariableSpecification extends AbstractSpecification {
    protected VariableSpecification(String elementName) {
        super(elementName);
    }

    public String getLabel() {
        return getAttributeValue("label");
    }

    public String getShortLabel() {
        return getAttributeValue("shortLabel");
    }

    public String getCreator() {
        return getAttributeValue("creator");
    }

    /**
     * A boxed Boolean, so an absent "categorical" attribute stays null rather than false.
     */
    public Boolean getCategorical() {
        return getBoolean("categorical");
    }

    /**
     * Any FormatSpecification child serves as the display format.
     */
    public FormatSpecification getDisplayFormatChild() {
        return getChildOfType(FormatSpecification.class);
    }

    /** The VariableSpecification named by the "labelVariable" attribute (an id in the same specification). */
    public VariableSpecification getLabelVariable() {
        // A resolved node of any other type gives null instead of a ClassCastException.
        Specification s = findReference("labelVariable");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }

    public void setLabel(String label) {
        setAttribute("label", label);
    }

    /** The variable this one is computed from. */
    public VariableSpecification getDependsOn() {
        Specification s = findReference("dependsOn");
        return s instanceof VariableSpecification ? (VariableSpecification) s : null;
    }
}
