/*
 * Pivots the first graph of a visualization specification. modify reads the current row, column
 * and layer lists through a FacetDimensionAssignment, takes the chosen variable out of every list
 * and inserts it into the target list. It then rewrites the faceting expression and the layer
 * elements. Facet levels are numbered by the variables' positions in the faceting, so it records
 * the old index-to-variable map before the rewrite and then renumbers every facet level and where
 * clause through a second assignment built on the rebuilt faceting. augmentPreferredLayerTargets
 * affects modify only when it is called first.
 */
package com.qualara.vis.action.facet;

import com.qualara.vis.Visualization;
import com.qualara.vis.exception.BadParameterException;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.CrossSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.facet.UnitySpecification;
import com.qualara.vis.specification.facet.VariableReferenceSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pivots a table: moves one dimension (given by its kind and position, 0 outermost) to a
 * position among the rows, columns or layers. The faceting is rebuilt as the cross of the column
 * variables with the row variables (nested in order; an empty side is unity), the layers are
 * reordered, and the facet levels and the cell property clauses that name facet levels follow
 * their variables. A dimension moved into the layers shows its preferred category (see
 * augmentPreferredLayerTargets) when one is known.
 */
public class MoveFacetDimensionAction {

    /**
     * Element name for an operand of several variables when the old operand offers no grouping
     * element name to reuse.
     */
    private static final String NEST = "nest";

    private final FacetType oldType;
    private final int oldIndex;
    private final FacetType newType;
    private final int newIndex;
    /**
     * Variable id to layer category; it is filled only by augmentPreferredLayerTargets and read
     * only when a new layer element is made, and it persists across calls on the same action.
     */
    private final Map<String, String> preferredLayerTargets = new HashMap<String, String>();

    public MoveFacetDimensionAction(FacetType oldType, int oldIndex, FacetType newType, int newIndex) {
        this.oldType = oldType;
        this.oldIndex = oldIndex;
        this.newType = newType;
        this.newIndex = newIndex;
    }

    /**
     * Remembers the category each layer of the visualization shows, so a layer dimension moved
     * away and back keeps it.
     */
    public void augmentPreferredLayerTargets(Visualization visualization) throws VisualizationException {
        if (visualization == null || visualization.getSpecification() == null) {
            throw new BadParameterException("no visualization");
        }
        for (LayerSpecification layer : visualization.getSpecification().findDescendantsOfType(LayerSpecification.class)) {
            // Layers lacking a variable or a value are skipped, so an earlier preference for that
            // id is kept rather than cleared; a later value for the same id overwrites it.
            if (layer.getVariable() != null && layer.getValue() != null) {
                preferredLayerTargets.put(layer.getVariable().getId(), layer.getValue());
            }
        }
    }

    /**
     * Moves the dimension in the specification (its first graph).
     *
     * @throws BadParameterException when the table has no such dimension or no faceting
     */
    public void modify(VisualizationSpecification spec) throws VisualizationException {
        // Only the first graph is pivoted; a null spec or one with no graph falls through to the
        // faceting check and fails there.
        GraphSpecification[] graphs = spec == null ? new GraphSpecification[0] : spec.findDescendantsOfType(GraphSpecification.class);
        FacetingSpecification faceting = graphs.length > 0 ? graphs[0].getFacetingChild() : null;
        if (faceting == null) {
            throw new BadParameterException("the table has no faceting");
        }
        GraphSpecification graph = graphs[0];
        FacetDimensionAssignment before = new FacetDimensionAssignment(faceting);
        List<VariableSpecification> from = before.getDimensionVariables(oldType);
        // A null oldType gives an empty list, so it fails here too; newIndex is not checked
        // because it is clamped below.
        if (oldIndex < 0 || oldIndex >= from.size() || newType == null) {
            throw new BadParameterException("no " + oldType + " dimension " + oldIndex);
        }
        VariableSpecification var = from.get(oldIndex);

        // the variable of every facet index before the move
        Map<Integer, VariableSpecification> levelVars = new HashMap<Integer, VariableSpecification>();
        for (int k = 1; k <= before.getFacetCount(); k++) {
            levelVars.put(Integer.valueOf(k), before.facetIndexToVariable(k));
        }

        List<VariableSpecification> columns = before.getDimensionVariables(FacetType.COLUMN);
        List<VariableSpecification> rows = before.getDimensionVariables(FacetType.ROW);
        List<VariableSpecification> layers = before.getDimensionVariables(FacetType.LAYER);
        // Removing var from all three lists covers its old kind without branching on oldType.
        columns.remove(var);
        rows.remove(var);
        layers.remove(var);
        List<VariableSpecification> to = newType == FacetType.COLUMN ? columns : newType == FacetType.ROW ? rows : layers;
        // newIndex is clamped into 0..size: with rows [b, c] left after removing a, newIndex 5
        // appends at 2 giving [b, c, a], and -1 inserts at 0.
        to.add(Math.max(0, Math.min(newIndex, to.size())), var);

        // The faceting is rewritten before the layers, and the layer elements are still the old
        // ones when before.getLayers() is read, because rebuildFaceting changes only the faceting.
        rebuildFaceting(faceting, columns, rows);
        rebuildLayers(spec, before.getLayers(), layers);

        // A second assignment over the rebuilt faceting gives each remaining faceting variable its
        // new facet index.
        FacetDimensionAssignment after = new FacetDimensionAssignment(faceting);
        renumberFacetLevels(graph, levelVars, after, var);
        renumberWheres(spec, levelVars, after);
    }

    private static void rebuildFaceting(FacetingSpecification faceting, List<VariableSpecification> columns, List<VariableSpecification> rows) {
        Specification old = faceting.getExpressionChild();
        // Only the operands of a cross can supply element names for the new nests; a single
        // operand or unity supplies none.
        Specification[] oldOperands = old instanceof CrossSpecification ? old.getChildren() : new Specification[0];
        CrossSpecification cross = new CrossSpecification();
        // The first old operand names the column nest, and the last names the row nest only when
        // the old cross had at least two operands.
        cross.addChild(operand(columns, oldOperands.length > 0 ? oldOperands[0] : null));
        cross.addChild(operand(rows, oldOperands.length > 1 ? oldOperands[oldOperands.length - 1] : null));
        // The old expression is dropped so the new cross is added in its place.
        for (Specification child : faceting.getChildren()) {
            faceting.removeChild(child);
        }
        faceting.addChild(cross);
    }

    /** unity for no variable, a reference for one, a nest of references (outermost first) for more. */
    private static Specification operand(List<VariableSpecification> vars, Specification old) {
        if (vars.isEmpty()) {
            return new UnitySpecification();
        }
        if (vars.size() == 1) {
            return reference(vars.get(0));
        }
        // The old element name is reused only for a grouping element; a reference, unity or no old
        // operand falls back to NEST.
        String name = old != null && !(old instanceof VariableReferenceSpecification) && !(old instanceof UnitySpecification)
                ? old.getElementName() : NEST;
        Specification nest = new Specification(name);
        for (VariableSpecification v : vars) {
            nest.addChild(reference(v));
        }
        return nest;
    }

    private static VariableReferenceSpecification reference(VariableSpecification var) {
        VariableReferenceSpecification ref = new VariableReferenceSpecification();
        // The reference names the variable only by its id in the ref attribute.
        ref.setAttribute("ref", var.getId());
        return ref;
    }

    private void rebuildLayers(VisualizationSpecification spec, LayerSpecification[] oldLayers, List<VariableSpecification> layers) {
        // New layers go under the parent of the first old layer, or directly under the spec when
        // there were no layers.
        Specification parent = oldLayers.length > 0 && oldLayers[0].getParent() != null ? oldLayers[0].getParent() : spec;
        Map<VariableSpecification, LayerSpecification> existing = new HashMap<VariableSpecification, LayerSpecification>();
        for (LayerSpecification layer : oldLayers) {
            // Every old layer is detached and kept by variable, then reattached in the new order,
            // so a variable that stays a layer keeps its element and its value.
            existing.put(layer.getVariable(), layer);
            layer.getParent().removeChild(layer);
        }
        for (VariableSpecification v : layers) {
            LayerSpecification layer = existing.get(v);
            // A variable newly entering the layers gets a fresh element, with the category
            // remembered for its id if there is one.
            if (layer == null) {
                layer = new LayerSpecification();
                layer.setAttribute("variable", v.getId());
                String value = preferredLayerTargets.get(v.getId());
                if (value != null) {
                    layer.setValue(value);
                }
            }
            parent.addChild(layer);
        }
    }

    private static void renumberFacetLevels(GraphSpecification graph, Map<Integer, VariableSpecification> levelVars,
            FacetDimensionAssignment after, VariableSpecification moved) {
        boolean movedHasLevel = false;
        for (FacetLevelSpecification level : graph.findDescendantsOfType(FacetLevelSpecification.class)) {
            // Level elements with no level or with an index unknown to the old faceting are left
            // unchanged.
            VariableSpecification v = level.getLevel() != null ? levelVars.get(level.getLevel()) : null;
            if (v == null) {
                continue;
            }
            int k = after.variableToFacetIndex(v);
            // A variable moved into the layers has no facet index now, so its level element is
            // removed.
            if (k == 0) {
                level.getParent().removeChild(level);
            } else {
                level.setAttribute("level", Integer.valueOf(k));
                // Records whether the moved variable already has a level element, so a second one
                // is not added below.
                movedHasLevel |= (v == moved);
            }
        }
        int k = after.variableToFacetIndex(moved);
        FacetLayoutSpecification layout = graph.getFacetLayoutChild();
        // When the moved variable is now faceted but had no level element, one is appended to the
        // facet layout; a graph without a layout gets none.
        if (k > 0 && !movedHasLevel && layout != null) {
            FacetLevelSpecification level = new FacetLevelSpecification();
            level.setAttribute("level", Integer.valueOf(k));
            layout.addChild(level);
        }
    }

    private static void renumberWheres(VisualizationSpecification spec, Map<Integer, VariableSpecification> levelVars,
            FacetDimensionAssignment after) {
        for (WhereSpecification where : spec.findDescendantsOfType(WhereSpecification.class)) {
            // The attribute is read as text, trimmed and parsed; clauses with no level, a
            // non-numeric level or an index unknown to the old faceting are skipped.
            String level = where.getAttributeValue("facetLevel");
            if (level == null) {
                continue;
            }
            VariableSpecification v;
            try {
                v = levelVars.get(Integer.valueOf(level.trim()));
            } catch (NumberFormatException e) {
                continue;
            }
            if (v == null) {
                continue;
            }
            int k = after.variableToFacetIndex(v);
            // A clause whose variable is still faceted keeps pointing at the same variable under
            // its new index, as with the level elements.
            if (k > 0) {
                where.setAttribute("facetLevel", Integer.valueOf(k));
            } else {
                // the variable is a layer now: the clause names it instead of a facet level
                where.setAttribute("facetLevel", null);
                where.setVariable(v);
            }
        }
    }
}
