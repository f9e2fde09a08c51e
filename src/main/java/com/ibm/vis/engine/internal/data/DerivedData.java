package com.ibm.vis.engine.internal.data;

import com.ibm.vis.engine.internal.data.transform.DerivedField;
import com.ibm.vis.engine.internal.data.transform.Grouping;
import com.ibm.vis.engine.internal.data.transform.Transform;
import com.ibm.vis.engine.internal.nativeImpl.collections.IntPrimitiveArrayList;

import java.util.ArrayList;
import java.util.List;

/**
 * A data table computed from another: its rows are grouped, and the transform computes the
 * output rows of each group; each output row carries the group's values and keeps the indices
 * of the source rows it stands for.
 */
public class DerivedData {

    private final Grouping grouping;
    private final Transform transform;

    public DerivedData(Grouping grouping, Transform transform) {
        this.grouping = grouping;
        this.transform = transform;
    }

    public Grouping getGrouping() {
        return grouping;
    }

    public Transform getTransform() {
        return transform;
    }

    private int width() {
        int w = transform.getOutputWidth();
        for (DerivedField f : grouping.getGroupFields())
            w = Math.max(w, f.outputIndex + 1);
        return w;
    }

    public Row[] calculate(Row[] rows) {
        // The grouping is reused; each call replaces its input.
        grouping.setInput(rows);
        int width = width();
        List<Row> out = new ArrayList<Row>();
        for (Grouping.Group g : grouping.getGroups()) {
            for (Transform.Result r : transform.calculate(g.rows, width)) {
                for (int i = 0; i < g.values.length; i++) {
                    DerivedField f = grouping.getGroupFields().get(i);
                    // Input-only group fields (output index -1) are not copied; values[i] pairs
                    // with group field i.
                    if (f.outputIndex >= 0)
                        r.values[f.outputIndex] = g.values[i];
                }
                // The index is the row's position in the derived table.
                Row row = Row.createRow(r.values, out.size());
                row.originalRows = new IntPrimitiveArrayList(r.sources.size());
                // The index of each source row, so each output row keeps track of the rows it
                // stands for.
                for (Row s : r.sources)
                    row.originalRows.add(s.index);
                out.add(row);
            }
        }
        return out.toArray(new Row[out.size()]);
    }
}
