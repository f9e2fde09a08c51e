/*
 * Reads the pivot of the table from the editor's visualization specification and changes it in
 * place. Row and column dimensions come from the facet levels of the first graph. Layer dimensions
 * come from its layer specifications. Every query recomputes from the current specification. Each
 * change records one specification undo before it edits anything and fires one specification
 * change afterwards, so a single undo reverts a whole batch of moves. Bookmarks are "bookmark"
 * elements inside the specification, and going to one copies its faceting and layers into the
 * table.
 */
package com.qualara.pivottable.scripting;

import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;

import java.util.ArrayList;

/**
 * The pivoting of a pivot table for scripting: its row, column and layer dimensions, outermost
 * first. A row or column dimension is the variable of one facet level of the rows or columns.
 */
public class PivotManager {

    /**
     * Its pivot table info supplies the specification, the live visualization and the undo
     * manager.
     */
    private final TableEditor mEditor;

    public PivotManager(TableEditor editor) {
        mEditor = editor;
    }

    private VisualizationSpecification getVisSpec() {
        return mEditor.getPivotTableInfo().getVisualizationSpecification();
    }

    /**
     * Each facet level's level number is 1-based and indexes the reference variables. For example,
     * level 2 gives vars.get(1). Levels with no number or an out-of-range number are skipped, and
     * so are levels whose variable is already listed, so two levels of one variable yield one
     * dimension.
     */
    private ArrayList<VariableSpecification> getDimensionVariables(boolean rows) {
        ArrayList<VariableSpecification> dims = new ArrayList<VariableSpecification>();
        VisualizationSpecification visSpec = getVisSpec();
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(visSpec);
        ArrayList<VariableSpecification> vars = BaseTableProperties.getReferenceVariables(visSpec);
        for (FacetLevelSpecification level : BaseTableProperties.findDimensionAllFacetLevels(graph, rows, false, true, true)) {
            int idx = level.getLevel() != null ? level.getLevel().intValue() - 1 : -1;
            if (idx >= 0 && idx < vars.size() && !dims.contains(vars.get(idx))) {
                dims.add(vars.get(idx));
            }
        }
        return dims;
    }

    /**
     * Counts distinct variables, not facet levels.
     */
    public int getNumRowDimensions() {
        return getDimensionVariables(true).size();
    }

    public int getNumColumnDimensions() {
        return getDimensionVariables(false).size();
    }

    /**
     * Counts every layer specification, including those without a variable, for which
     * getLayerDimension returns null.
     */
    public int getNumLayerDimensions() {
        return EditorUtil.getLayerSpecs(getVisSpec()).length;
    }

    /**
     * @return the row dimension at the index (outermost 0), or null outside the rows
     */
    public Dimension getRowDimension(int index) {
        ArrayList<VariableSpecification> vars = getDimensionVariables(true);
        return index >= 0 && index < vars.size() ? new Dimension(mEditor, new VariableSpecification[] { vars.get(index) }) : null;
    }

    /**
     * @return the column dimension at the index (outermost 0), or null outside the columns
     */
    public Dimension getColumnDimension(int index) {
        ArrayList<VariableSpecification> vars = getDimensionVariables(false);
        return index >= 0 && index < vars.size() ? new Dimension(mEditor, new VariableSpecification[] { vars.get(index) }) : null;
    }

    /**
     * @return the layer dimension at the index, or null outside the layers
     */
    public Dimension getLayerDimension(int index) {
        LayerSpecification[] layers = EditorUtil.getLayerSpecs(getVisSpec());
        // The extra true argument is passed only for layers, not for rows or columns.
        return index >= 0 && index < layers.length && layers[index].getVariable() != null
                ? new Dimension(mEditor, new VariableSpecification[] { layers[index].getVariable() }, true) : null;
    }

    // ------------------------------------------------------------------ whole pivots

    private void move(com.qualara.vis.action.facet.FacetType from, int fromIndex, com.qualara.vis.action.facet.FacetType to, int toIndex) {
        // The action edits the specification in place. A VisualizationException becomes an
        // unchecked exception, and any moves already applied in the same batch stay applied.
        try {
            com.qualara.vis.action.facet.MoveFacetDimensionAction action = new com.qualara.vis.action.facet.MoveFacetDimensionAction(from, fromIndex, to, toIndex);
            // Preferred layer targets are taken from the live visualization before the
            // specification is modified.
            action.augmentPreferredLayerTargets(mEditor.getPivotTableInfo().getVisualization());
            action.modify(getVisSpec());
        } catch (com.qualara.vis.exception.VisualizationException e) {
            throw new IllegalStateException("Internal error: " + e.toString()); //$NON-NLS-1$
        }
    }

    /** Moves every layer dimension to the end of the columns. */
    public void MoveLayersToColumns() {
        // The column count is read before moving, so the layers land after the existing columns.
        moveLayers(com.qualara.vis.action.facet.FacetType.COLUMN, getNumColumnDimensions());
    }

    /** Moves every layer dimension to the end of the rows. */
    public void MoveLayersToRows() {
        moveLayers(com.qualara.vis.action.facet.FacetType.ROW, getNumRowDimensions());
    }

    private void moveLayers(com.qualara.vis.action.facet.FacetType to, int start) {
        // The count is read once before the loop. With no layers the method returns without
        // recording an undo.
        int layers = getNumLayerDimensions();
        if (layers == 0) {
            return;
        }
        mEditor.getPivotTableInfo().getUndoManager().addSpecUndo();
        // Each move takes the layer at index 0 because the previous move removed the one before
        // it. For example, with 2 layers and 3 columns the layers go to columns 3 and 4, keeping
        // their order.
        for (int i = 0; i < layers; i++) {
            // the first remaining layer goes after those already moved
            move(com.qualara.vis.action.facet.FacetType.LAYER, 0, to, start + i);
        }
        mEditor.fireSpecificationChange();
    }

    /** The row dimensions become the column dimensions and the other way round, in order. */
    public void TransposeRowsWithColumns() {
        int rows = getNumRowDimensions();
        int columns = getNumColumnDimensions();
        // With nothing to swap, no undo is recorded.
        if (rows == 0 && columns == 0) {
            return;
        }
        mEditor.getPivotTableInfo().getUndoManager().addSpecUndo();
        // The rows are appended after the existing columns first. For example, with 2 rows and 1
        // column, the rows go to columns 1 and 2.
        for (int i = 0; i < rows; i++) {
            move(com.qualara.vis.action.facet.FacetType.ROW, 0, com.qualara.vis.action.facet.FacetType.COLUMN, columns + i);
        }
        // The original columns now sit at the front. Moving column 0 once per original column
        // sends them back to rows 0, 1, ... in order, since the rows are empty by then.
        for (int i = 0; i < columns; i++) {
            move(com.qualara.vis.action.facet.FacetType.COLUMN, 0, com.qualara.vis.action.facet.FacetType.ROW, i);
        }
        mEditor.fireSpecificationChange();
    }

    // ------------------------------------------------------------------ bookmarks

    /** The bookmarks of the table: named pivots kept in the specification. */
    private com.qualara.vis.specification.Specification[] getBookmarks() {
        java.util.List<com.qualara.vis.specification.Specification> marks = new ArrayList<com.qualara.vis.specification.Specification>();
        VisualizationSpecification spec = getVisSpec();
        if (spec != null) {
            collectBookmarks(spec, marks);
        }
        return marks.toArray(new com.qualara.vis.specification.Specification[marks.size()]);
    }

    /**
     * Depth-first in document order. A bookmark element's own children are not searched, so
     * bookmarks nested inside one are not listed.
     */
    private static void collectBookmarks(com.qualara.vis.specification.Specification spec, java.util.List<com.qualara.vis.specification.Specification> marks) {
        for (com.qualara.vis.specification.Specification child : spec.getChildren()) {
            if ("bookmark".equals(child.getElementName())) { //$NON-NLS-1$
                marks.add(child);
            } else {
                collectBookmarks(child, marks);
            }
        }
    }

    public short getNumBookMarks() {
        return (short) getBookmarks().length;
    }

    /** @return the name of the bookmark at the index, or null outside them */
    public String getbookmark(short index) {
        com.qualara.vis.specification.Specification[] marks = getBookmarks();
        // A negative index or one past the end gives null instead of an exception.
        return index >= 0 && index < marks.length ? marks[index].getAttributeValue("name") : null; //$NON-NLS-1$
    }

    /**
     * Pivots the table as the bookmark of that name keeps it: its faceting and its layers take
     * the place of the table's.
     */
    public void GotoBookmark(String name) {
        com.qualara.vis.specification.Specification mark = null;
        // All bookmarks are scanned without stopping, so among duplicate names the last one in
        // document order wins.
        for (com.qualara.vis.specification.Specification m : getBookmarks()) {
            if (name != null && name.equals(m.getAttributeValue("name"))) { //$NON-NLS-1$
                mark = m;
            }
        }
        if (mark == null) {
            // A null or unknown name throws.
            throw new IllegalArgumentException("no bookmark " + name); //$NON-NLS-1$
        }
        VisualizationSpecification spec = getVisSpec();
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(spec);
        com.qualara.vis.specification.facet.FacetingSpecification kept = BaseTableProperties.findFirstDescendantOfType(mark,
                com.qualara.vis.specification.facet.FacetingSpecification.class);
        // Without a graph, or a faceting inside the bookmark, nothing changes and no undo is
        // recorded.
        if (graph == null || kept == null) {
            return;
        }
        mEditor.getPivotTableInfo().getUndoManager().addSpecUndo();
        // The table's faceting children are replaced by clones, so the bookmark itself stays
        // intact. If the graph has no faceting child, only the layers are restored.
        com.qualara.vis.specification.facet.FacetingSpecification faceting = graph.getFacetingChild();
        if (faceting != null) {
            for (com.qualara.vis.specification.Specification child : faceting.getChildren()) {
                faceting.removeChild(child);
            }
            for (com.qualara.vis.specification.Specification child : kept.getChildren()) {
                faceting.addChild(child.clone());
            }
        }
        LayerSpecification[] keptLayers = mark.findDescendantsOfType(LayerSpecification.class);
        // Layers are replaced only when the bookmark holds some. Their clones go under the parent
        // of the table's first current layer, or under the specification root when the table has
        // none.
        if (keptLayers.length > 0) {
            LayerSpecification[] layers = EditorUtil.getLayerSpecs(spec);
            com.qualara.vis.specification.Specification parent = layers.length > 0 ? layers[0].getParent() : spec;
            for (LayerSpecification layer : layers) {
                layer.getParent().removeChild(layer);
            }
            for (LayerSpecification layer : keptLayers) {
                parent.addChild(layer.clone());
            }
        }
        // One change event is fired for the whole restore.
        mEditor.fireSpecificationChange();
    }
}
