/*
 * Turns each source into a table of strings and appends it to the specification as an embedded
 * source under the source's id. The first table row holds the column names, and each row the
 * source iterator yields adds one more. Before the copy is appended, a data element already found
 * under that id is detached from its parent.
 */
package com.qualara.vis.action.source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.qualara.vis.Row;
import com.qualara.vis.Source;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;

/**
 * Copies data sources into a specification as embedded sources (same ids), so that the
 * specification can be drawn without them; a data element of the same id is replaced.
 */
public class ConvertToEmbeddedAction {
    private final List<Source> sources;

    public ConvertToEmbeddedAction(Collection<? extends Source> sources) {
        // The sources are copied into a new list, so later changes to the caller's collection do
        // not change what modify converts; a null collection throws NullPointerException here.
        this.sources = new ArrayList<Source>(sources);
    }

    public void modify(VisualizationSpecification spec) {
        for (Source s : sources) {
            String[] names = s.getColumnNames();
            List<String[]> data = new ArrayList<String[]>();
            data.add(names);
            for (Iterator<Row> it = s.iterator(null); it.hasNext();) {
                Row r = it.next();
                String[] row = new String[names.length];
                // Cells are read in header order, so each cell lines up with its column name in
                // the first row.
                for (int i = 0; i < names.length; i++) {
                    String v = r.getString(names[i]);
                    // A missing value becomes an empty string; for example, a row holding a and
                    // null for two columns gives {"a", ""}.
                    row[i] = v == null ? "" : v;
                }
                data.add(row);
            }
            EmbeddedSourceSpecification e = new EmbeddedSourceSpecification();
            e.setId(s.getID());
            e.setData(data.toArray(new String[0][]));
            // A source without an id skips the lookup, so nothing is replaced and the embedded
            // copy is added without an id.
            Specification old = s.getID() == null ? null : spec.findById(s.getID());
            // Only a data element that has a parent is removed; a match of another kind, or one
            // without a parent, stays and the copy is added beside it.
            if (old instanceof DataSpecification && old.getParent() != null) {
                old.getParent().removeChild(old);
            }
            // The copy always goes directly under the root, whatever depth the replaced element
            // had.
            spec.addChild(e);
        }
    }
}
