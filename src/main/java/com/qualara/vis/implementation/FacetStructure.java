/*
 * Builds, once in the constructor, the cell grid of a faceted table from the first graph of a
 * visualization's specification. It reads the data rows of the labeling variable's source and
 * keeps those on the current layers. It then lists the row and column category combinations those
 * rows contain. The grid queries (counts, cell values and labels, facet keys) read these fixed
 * lists. A cell is found by matching its two combinations against the kept rows, and labels pass
 * through the variable's relabel specifications.
 */
package com.qualara.vis.implementation;

import com.qualara.vis.Row;
import com.qualara.vis.Source;
import com.qualara.vis.Visualization;
import com.qualara.vis.action.facet.FacetDimensionAssignment;
import com.qualara.vis.action.facet.FacetType;
import com.qualara.vis.exception.BadParameterException;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.domain.SimpleSortSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.util.AString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The grid of a table's data cells as its faceting lays them out on the current layers: a row of
 * cells per combination of the row variables' categories (outer variable first), a column per
 * combination of the column variables' categories, each combination that the data has. Categories
 * come in the variable's category order, else in the order the data first has them. A cell shows
 * the labeling variable's value of the data row of its categories.
 */
public class FacetStructure {

    /**
     * Null when no visualization was given; then no graph is found and the grid stays empty.
     */
    private final VisualizationSpecification spec;
    private final FacetDimensionAssignment assignment;
    /**
     * The position of a variable in rowVars or columnVars is the position of its category in each
     * combination array of that dimension.
     */
    private final List<VariableSpecification> rowVars;
    private final List<VariableSpecification> columnVars;
    /**
     * Only the rows on the current layers, each mapping a source column name to its text value;
     * readData fills it before combos reads it.
     */
    private final List<Map<String, String>> data = new ArrayList<Map<String, String>>();
    /**
     * One array per grid row (and in columnCombos per grid column), index-aligned with rowVars (or
     * columnVars); with no variables of a dimension it holds a single empty array, so that
     * dimension still has one row or column.
     */
    private final List<String[]> rowCombos = new ArrayList<String[]>();
    private final List<String[]> columnCombos = new ArrayList<String[]>();
    /**
     * Null when the graph has no labeling; then readData finds no source, no data is read and
     * every cell value is null.
     */
    private VariableSpecification labelingVar;

    /**
     * The order of steps matters: labelingVar must be set before readData, which finds the source
     * through it, and data must be filled before combos, which keeps only combinations present in
     * it.
     */
    public FacetStructure(Visualization visualization) {
        spec = visualization != null ? visualization.getSpecification() : null;
        GraphSpecification[] graphs = spec != null ? spec.findDescendantsOfType(GraphSpecification.class) : new GraphSpecification[0];
        GraphSpecification graph = graphs.length > 0 ? graphs[0] : null;
        assignment = new FacetDimensionAssignment(graph != null ? graph.getFacetingChild() : null);
        rowVars = assignment.getDimensionVariables(FacetType.ROW);
        columnVars = assignment.getDimensionVariables(FacetType.COLUMN);
        if (graph == null) {
            return;
        }
        LabelingSpecification[] labelings = graph.findDescendantsOfType(LabelingSpecification.class);
        labelingVar = labelings.length > 0 ? labelings[0].getVariable() : null;
        readData(visualization);
        combos(rowVars, rowCombos);
        combos(columnVars, columnCombos);
    }

    // ------------------------------------------------------------------ data

    /** The data rows of the labeling variable's source on the current layers. */
    private void readData(Visualization visualization) {
        // The labeling variable decides which source is read; with no source variable behind it,
        // data stays empty.
        SourceVariableSpecification source = sourceVariable(labelingVar);
        if (source == null) {
            return;
        }
        DataSpecification ds = source.getSource();
        // A source variable holding no source object can name its data specification by id in its
        // source attribute; an id that resolves to anything else counts as no source.
        if (ds == null && source.getAttributeValue("source") != null) {
            Specification s = spec.findById(source.getAttributeValue("source"));
            ds = s instanceof DataSpecification ? (DataSpecification) s : null;
        }
        List<Map<String, String>> all = new ArrayList<Map<String, String>>();
        // Embedded data is parsed from the specification itself; otherwise the visualization must
        // provide a Source under the data specification's id, and every column the source names is
        // read as a string.
        if (ds instanceof EmbeddedSourceSpecification) {
            readEmbedded((EmbeddedSourceSpecification) ds, all);
        } else if (ds != null && visualization.getSource(ds.getId()) != null) {
            Source src = visualization.getSource(ds.getId());
            String[] names = src.getSourceNames();
            for (Iterator<Row> it = src.iterator(names); it.hasNext();) {
                Row row = it.next();
                Map<String, String> values = new HashMap<String, String>();
                for (String name : names) {
                    values.put(name, row.getString(name));
                }
                all.add(values);
            }
        }
        // Each layer fixes its variable to one value: the layer's own value or, when it has none,
        // the variable's first category over all rows, category order first. A later layer on the
        // same variable replaces an earlier one, and a layer whose variable has no categories maps
        // to null and filters nothing.
        Map<VariableSpecification, String> layers = new HashMap<VariableSpecification, String>();
        for (LayerSpecification layer : spec.findDescendantsOfType(LayerSpecification.class)) {
            VariableSpecification v = layer.getVariable();
            if (v != null) {
                String value = layer.getValue();
                if (value == null) {
                    List<String> cats = categories(v, all);
                    value = cats.isEmpty() ? null : cats.get(0);
                }
                layers.put(v, value);
            }
        }
        // A row is kept only if it equals every layer value, e.g. layers region=North and kind=A
        // keep a row of North, A but drop North, B; a row lacking the column has a null value and
        // is dropped by any layer with a value.
        for (Map<String, String> row : all) {
            boolean onLayer = true;
            for (Map.Entry<VariableSpecification, String> e : layers.entrySet()) {
                String value = value(row, e.getKey());
                if (e.getValue() != null && !e.getValue().equals(value)) {
                    onLayer = false;
                }
            }
            if (onLayer) {
                data.add(row);
            }
        }
    }

    /** Rows of the kept data: tab separated lines, or name and row children separated by ";". */
    private static void readEmbedded(EmbeddedSourceSpecification ds, List<Map<String, String>> rows) {
        // Children are split on ';' with limit -1 so trailing empty fields survive: "a;b;" gives
        // three values, the last empty. With several names children, the last one wins.
        String[] names = null;
        List<String[]> values = new ArrayList<String[]>();
        for (Specification child : ds.getChildren()) {
            String text = child.getText() == null ? "" : child.getText();
            if ("names".equals(child.getElementName())) {
                names = text.split(";", -1);
            } else if ("row".equals(child.getElementName())) {
                values.add(text.split(";", -1));
            }
        }
        // Without a names child the data grid is used instead, its first row giving the names and
        // the others the values.
        if (names == null) {
            String[][] d = ds.getData();
            if (d.length > 0) {
                names = d[0];
                for (int i = 1; i < d.length; i++) {
                    values.add(d[i]);
                }
            }
        }
        if (names == null) {
            return;
        }
        // Names are trimmed, values are not; a row shorter than the names gets null for its
        // missing columns and values beyond the names are dropped, e.g. names a;b;c with row 1;2
        // gives {a=1, b=2, c=null}.
        for (String[] v : values) {
            Map<String, String> row = new HashMap<String, String>();
            for (int i = 0; i < names.length; i++) {
                row.put(names[i].trim(), i < v.length ? v[i] : null);
            }
            rows.add(row);
        }
    }

    /**
     * Follows the dependsOn chain until it reaches a source variable, so a derived variable reads
     * its values from the source variable it is built on; returns null when the variable is null
     * or the chain ends without one.
     */
    private static SourceVariableSpecification sourceVariable(VariableSpecification var) {
        VariableSpecification v = var;
        while (v != null && !(v instanceof SourceVariableSpecification)) {
            v = v.getDependsOn();
        }
        return (SourceVariableSpecification) v;
    }

    /** The variable's value in the data row: its column is named by sourceName (else source). */
    private static String value(Map<String, String> row, VariableSpecification var) {
        // A variable with no source variable behind it has no value in any row, so it adds no
        // categories and a non-null category never matches it.
        SourceVariableSpecification source = sourceVariable(var);
        if (source == null) {
            return null;
        }
        String column = source.getAttributeValue("sourceName"); //$NON-NLS-1$
        return row.get(column != null ? column : source.getSourceName());
    }

    /** The variable's categories: its category order (those in the data), then the others in data order. */
    private static List<String> categories(VariableSpecification var, List<Map<String, String>> rows) {
        // Collects the distinct non-null values in first-seen order, then takes the first sort's
        // category order, skipping names not in the data and repeats, and appends the remaining
        // data values. Example: order z,x,y with data values x,w,z gives z,x,w.
        LinkedHashSet<String> inData = new LinkedHashSet<String>();
        for (Map<String, String> row : rows) {
            String v = value(row, var);
            if (v != null) {
                inData.add(v);
            }
        }
        List<String> cats = new ArrayList<String>();
        SimpleSortSpecification[] sorts = var.findDescendantsOfType(SimpleSortSpecification.class);
        if (sorts.length > 0 && sorts[0].getCategoryOrder() != null) {
            for (String c : sorts[0].getCategoryOrder()) {
                if (inData.contains(c) && !cats.contains(c)) {
                    cats.add(c);
                }
            }
        }
        for (String c : inData) {
            if (!cats.contains(c)) {
                cats.add(c);
            }
        }
        return cats;
    }

    /** The combinations of the variables' categories the data has, outer variable first. */
    private void combos(List<VariableSpecification> vars, List<String[]> out) {
        // An empty variable list yields one empty combination rather than none, so a table without
        // row (or column) facets still has one row (or column).
        if (vars.isEmpty()) {
            out.add(new String[0]);
            return;
        }
        List<List<String>> cats = new ArrayList<List<String>>();
        for (VariableSpecification v : vars) {
            cats.add(categories(v, data));
        }
        addCombos(vars, cats, 0, new String[vars.size()], out);
    }

    /**
     * Depth-first, so the outer variable changes slowest: categories a1,a2 and b1,b2 are tried as
     * a1 b1, a1 b2, a2 b1, a2 b2. The shared combo array is overwritten at each depth, so a kept
     * combination must be cloned; only combinations some kept row matches are added.
     */
    private void addCombos(List<VariableSpecification> vars, List<List<String>> cats, int depth, String[] combo, List<String[]> out) {
        if (depth == vars.size()) {
            if (hasData(vars, combo)) {
                out.add(combo.clone());
            }
            return;
        }
        for (String c : cats.get(depth)) {
            combo[depth] = c;
            addCombos(vars, cats, depth + 1, combo, out);
        }
    }

    private boolean hasData(List<VariableSpecification> vars, String[] combo) {
        for (Map<String, String> row : data) {
            if (matches(row, vars, combo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null entry matches any row; a non-null entry must equal the row's value of the variable at
     * the same index.
     */
    private static boolean matches(Map<String, String> row, List<VariableSpecification> vars, String[] combo) {
        for (int i = 0; i < vars.size(); i++) {
            if (combo[i] != null && !combo[i].equals(value(row, vars.get(i)))) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ grid

    public int rowCount() {
        // With no facet variables and no data the single empty combination would still count as
        // one, so 0 is reported instead; otherwise the count is the number of kept row
        // combinations.
        return rowVars.isEmpty() && columnVars.isEmpty() && data.isEmpty() ? 0 : rowCombos.size();
    }

    /**
     * Same rule as rowCount, applied to columns.
     */
    public int columnCount() {
        return rowVars.isEmpty() && columnVars.isEmpty() && data.isEmpty() ? 0 : columnCombos.size();
    }

    /**
     * Checks against the combinations actually built, so with the one empty combination cell 0,0
     * passes even while the counts report 0.
     */
    private void check(int row, int col) {
        if (row < 0 || row >= rowCombos.size() || col < 0 || col >= columnCombos.size()) {
            throw new ArrayIndexOutOfBoundsException("no cell " + row + "," + col);
        }
    }

    /**
     * The categories of the cell, one per facet index (the values of an item's facet key).
     */
    public String[] getFaceting(int row, int col) {
        // Facet indices start at 1, so index k fills slot k-1. A row variable takes its category
        // from the row's combination, a column variable from the column's, a variable in neither
        // gives null, and one in both takes the row's.
        check(row, col);
        String[] facets = new String[assignment.getFacetCount()];
        for (int k = 1; k <= facets.length; k++) {
            VariableSpecification v = assignment.facetIndexToVariable(k);
            int r = rowVars.indexOf(v);
            int c = columnVars.indexOf(v);
            facets[k - 1] = r >= 0 ? rowCombos.get(row)[r] : c >= 0 ? columnCombos.get(col)[c] : null;
        }
        return facets;
    }

    private Map<String, String> cellRow(int row, int col) {
        // The cell's row is the first kept row matching both combinations; when several rows share
        // those categories only the first is shown, and with none the cell is empty.
        check(row, col);
        for (Map<String, String> r : data) {
            if (matches(r, rowVars, rowCombos.get(row)) && matches(r, columnVars, columnCombos.get(col))) {
                return r;
            }
        }
        return null;
    }

    /** The labeling variable's value in the cell, or null for an empty cell. */
    public Object getDataValue(int row, int col) {
        Map<String, String> r = cellRow(row, col);
        return r == null || labelingVar == null ? null : value(r, labelingVar);
    }

    /** The cell's text as shown (the value relabeled when its variable relabels it), or null. */
    public AString getDataLabel(int row, int col) {
        Object value = getDataValue(row, col);
        // Relabeling is looked up on the labeling variable by the value's text.
        return value == null ? null : new AString(relabel(labelingVar, value.toString()));
    }

    // ------------------------------------------------------------------ labels

    private VariableSpecification levelVariable(Integer level) throws BadParameterException {
        // A null level and a level with no facet variable both raise BadParameterException, which
        // getFacetAxisLabel turns into a null label.
        VariableSpecification v = level == null ? null : assignment.facetIndexToVariable(level.intValue());
        if (v == null) {
            throw new BadParameterException("no facet level " + level);
        }
        return v;
    }

    /** The title of the dimension of the facet level: its axis label, else its variable's label. */
    public String getFacetAxisTitle(Integer level) throws BadParameterException {
        VariableSpecification v = levelVariable(level);
        // Every facet level in the whole specification with an equal level number is searched in
        // order; within its axes, the first label whose plain texts (those defining no reference)
        // join to a non-empty string gives the title.
        for (FacetLevelSpecification f : spec.findDescendantsOfType(FacetLevelSpecification.class)) {
            if (level.equals(f.getLevel()) && f.getAxis() != null) {
                for (AxisSpecification axis : f.getAxis()) {
                    if (axis.getLabel() != null) {
                        StringBuilder b = new StringBuilder();
                        for (TextSpecification t : axis.getLabel().getTextSpecifications()) {
                            if (t.getText() != null && t.getDefinesReference() == null) {
                                b.append(t.getText());
                            }
                        }
                        if (b.length() > 0) {
                            return b.toString();
                        }
                    }
                }
            }
        }
        // Without such a label the variable's label is used, else its id.
        return v.getLabel() != null ? v.getLabel() : v.getId();
    }

    /**
     * The category label of the facet level at a place of the label arrays: the row (p) of the
     * row labels or the column (i) of the column labels. Null when the place is outside them.
     */
    public String getFacetAxisLabel(int p, int i, Integer level) {
        VariableSpecification v;
        try {
            v = levelVariable(level);
        } catch (BadParameterException e) {
            return null;
        }
        // The row dimension is tried first: a row variable takes its category from row combination
        // p, else a column variable takes it from column combination i. An index outside its list
        // gives null, e.g. p equal to the number of row combinations.
        int r = rowVars.indexOf(v);
        int c = columnVars.indexOf(v);
        String value = null;
        if (r >= 0 && p >= 0 && p < rowCombos.size()) {
            value = rowCombos.get(p)[r];
        } else if (c >= 0 && i >= 0 && i < columnCombos.size()) {
            value = columnCombos.get(i)[c];
        }
        return value == null ? null : relabel(v, value);
    }

    /**
     * Uses the first relabel specification under the variable whose from equals the value and
     * whose to is set; a null variable or no match returns the value unchanged.
     */
    private static String relabel(VariableSpecification var, String value) {
        if (var != null) {
            for (RelabelSpecification r : var.findDescendantsOfType(RelabelSpecification.class)) {
                if (value.equals(r.getFrom()) && r.getTo() != null) {
                    return r.getTo();
                }
            }
        }
        return value;
    }
}
