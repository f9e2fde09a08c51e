package com.qualara.vis.action.facet;

import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.CrossSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.facet.VariableReferenceSpecification;

import java.util.ArrayList;
import java.util.List;

/**
 * Which dimension of a table each variable of its faceting is. The faceting of a table crosses
 * the column variables (first operand) with the row variables (second operand); a faceting of
 * one operand lays it out down the rows. Facet index k (1 to getFacetCount()) is the k-th
 * variable the faceting refers to, shown by facet level k. The variables of the layers of the
 * visualization are its layer dimensions.
 */
public class FacetDimensionAssignment {

    private final FacetingSpecification faceting;
    private final List<VariableReferenceSpecification> references = new ArrayList<VariableReferenceSpecification>();
    private final List<FacetType> types = new ArrayList<FacetType>();

    public FacetDimensionAssignment(FacetingSpecification faceting) {
        this.faceting = faceting;
        // With no faceting every list stays empty: no facet indices and no layers, and lookups
        // return null, 0 or empty lists.
        if (faceting == null) {
            return;
        }
        Specification expr = faceting.getExpressionChild();
        // A non-cross expression is a single operand, so all its references lie down the rows.
        Specification[] operands = expr instanceof CrossSpecification ? expr.getChildren() : new Specification[] { expr };
        // The descendant order fixes the facet indices: the k-th reference found is facet index k.
        for (VariableReferenceSpecification ref : faceting.findDescendantsOfType(VariableReferenceSpecification.class)) {
            references.add(ref);
            // COLUMN only for references under the first of two or more operands; later operands,
            // and references outside the expression, are ROW.
            types.add(operands.length < 2 || operandOf(ref, expr) != operands[0] ? FacetType.ROW : FacetType.COLUMN);
        }
    }

    /** The child of expr that holds spec (expr itself when spec is expr). */
    static Specification operandOf(Specification spec, Specification expr) {
        Specification p = spec;
        // Climbs until the parent is expr; returns null when spec is not below expr.
        while (p != null && p.getParent() != expr && p != expr) {
            p = p.getParent();
        }
        return p;
    }

    public FacetingSpecification getFaceting() {
        return faceting;
    }

    /** The number of variables the faceting refers to. */
    public int getFacetCount() {
        return references.size();
    }

    /** @return the dimension kind of facet index k (1-based), or null outside the faceting */
    public FacetType facetIndexToFacetType(int k) {
        return k >= 1 && k <= types.size() ? types.get(k - 1) : null;
    }

    /** @return the variable of facet index k (1-based), or null outside the faceting */
    public VariableSpecification facetIndexToVariable(int k) {
        return k >= 1 && k <= references.size() ? references.get(k - 1).getReference() : null;
    }

    /** @return the facet index (1-based) of the variable, or 0 when the faceting lacks it */
    public int variableToFacetIndex(VariableSpecification var) {
        for (int i = 0; i < references.size(); i++) {
            // Matched by identity, not equals; a null variable never matches.
            if (var != null && references.get(i).getReference() == var) {
                return i + 1;
            }
        }
        return 0;
    }

    /** @return ROW or COLUMN for a faceting variable, LAYER for a layer variable, else null */
    public FacetType variableToFacetType(VariableSpecification var) {
        int k = variableToFacetIndex(var);
        if (k > 0) {
            return facetIndexToFacetType(k);
        }
        // The faceting is checked first, so a variable that is also a layer counts as ROW or
        // COLUMN.
        return layerIndex(var) >= 0 ? FacetType.LAYER : null;
    }

    /**
     * @return the position (0 outermost) of the variable among the dimensions of its kind, or
     *         null when it is no dimension
     */
    public Integer variableToDimensionIndex(VariableSpecification var) {
        int k = variableToFacetIndex(var);
        if (k > 0) {
            FacetType type = types.get(k - 1);
            int index = 0;
            // Counts earlier references of the same kind: types COLUMN, ROW, COLUMN give facet
            // index 3 the position 1.
            for (int i = 0; i < k - 1; i++) {
                if (types.get(i) == type) {
                    index++;
                }
            }
            return Integer.valueOf(index);
        }
        int layer = layerIndex(var);
        return layer >= 0 ? Integer.valueOf(layer) : null;
    }

    /** The variables of the dimensions of a kind, outermost first. */
    public List<VariableSpecification> getDimensionVariables(FacetType type) {
        List<VariableSpecification> vars = new ArrayList<VariableSpecification>();
        if (type == FacetType.LAYER) {
            // Layer dimensions are all layers of the whole visualization, in tree order, not part
            // of the faceting.
            for (LayerSpecification layer : getLayers()) {
                vars.add(layer.getVariable());
            }
            return vars;
        }
        for (int i = 0; i < references.size(); i++) {
            if (types.get(i) == type) {
                vars.add(references.get(i).getReference());
            }
        }
        return vars;
    }

    LayerSpecification[] getLayers() {
        VisualizationSpecification top = faceting != null ? faceting.getTop() : null;
        return top != null ? top.findDescendantsOfType(LayerSpecification.class) : new LayerSpecification[0];
    }

    private int layerIndex(VariableSpecification var) {
        LayerSpecification[] layers = getLayers();
        for (int i = 0; i < layers.length; i++) {
            if (var != null && layers[i].getVariable() == var) {
                return i;
            }
        }
        return -1;
    }
}
