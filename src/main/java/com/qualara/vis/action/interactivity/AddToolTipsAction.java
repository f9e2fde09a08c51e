package com.qualara.vis.action.interactivity;

import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.element.ElementSpecification;

/**
 * Gives every element of a specification a tooltip showing the given variables (by id, in order):
 * a labeling child of purpose "tooltip" that refers to them.
 */
public class AddToolTipsAction {
    private final String[] variables;

    public AddToolTipsAction(String[] variableIds) {
        // The array is cloned, so later changes to the caller's array don't change the tooltips. A
        // null array gives tooltips with no variables.
        this.variables = variableIds == null ? new String[0] : variableIds.clone();
    }

    public void modify(VisualizationSpecification spec) {
        // Any earlier tooltip labeling is removed before the new one is added, so applying the
        // action twice still leaves one tooltip per element.
        for (ElementSpecification e : spec.findDescendantsOfType(ElementSpecification.class)) {
            for (Specification c : e.getChildren()) {
                if ("labeling".equals(c.getElementName()) && "tooltip".equals(c.getAttributeValue("purpose"))) {
                    e.removeChild(c);
                }
            }
            Specification tip = new Specification("labeling");
            tip.setAttribute("purpose", "tooltip");
            // Ids are joined by single spaces; with no variables the attribute is the empty
            // string.
            tip.setAttribute("variables", String.join(" ", variables));
            e.addChild(tip);
        }
    }
}
