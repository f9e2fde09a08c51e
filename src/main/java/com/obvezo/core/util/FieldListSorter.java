/*
 * Works on a copy of the caller's list, so the list passed in keeps its order. Sorting, then
 * reversal, then grouping run in that order, so each group keeps the sorted order inside it.
 */
package com.obvezo.core.util;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldGroup;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.MeasurementType;

/**
 * Orders fields for display: natural (as given), by name (locale collation) or by measurement
 * level (then by name); descending reverses the order. With field groups, the fields of each
 * group of the model come first, together, in group order.
 */
public class FieldListSorter {
    public Iterator<Field> fieldIterator(DataModel model, List<Field> fields, FieldSortMode mode,
            FieldSortDirection direction, boolean useFieldGroups) {
        List<Field> sorted = new ArrayList<Field>(fields);
        // Collator.getInstance uses the default locale, so name order follows the locale the
        // program runs under.
        final Collator collator = Collator.getInstance();
        Comparator<Field> byName = new Comparator<Field>() {
            public int compare(Field a, Field b) {
                return collator.compare(a.getFieldName(), b.getFieldName());
            }
        };
        if (mode == FieldSortMode.name) {
            Collections.sort(sorted, byName);
        } else if (mode == FieldSortMode.measurement) {
            final Comparator<Field> names = byName;
            Collections.sort(sorted, new Comparator<Field>() {
                public int compare(Field a, Field b) {
                    // Example: a continuous field ranks 0 and a flag field ranks 3, so the
                    // continuous field comes first; equal ranks fall back to collated name order.
                    int c = rank(a.getFieldMeasurement()) - rank(b.getFieldMeasurement());
                    return c != 0 ? c : names.compare(a, b);
                }
            });
        }
        // Reversal also flips the name tie-break within a rank, and in natural mode it gives the
        // fields in reverse of the given order.
        if (direction == FieldSortDirection.descending)
            Collections.reverse(sorted);
        // A field named in several groups lands only under the first, since grouped.contains skips
        // it afterwards; fields in no group follow, still in sorted order.
        if (useFieldGroups && model != null && model.getFieldGroupCount() > 0) {
            List<Field> grouped = new ArrayList<Field>();
            for (int g = 0; g < model.getFieldGroupCount(); g++) {
                FieldGroup group = model.getFieldGroup(g);
                // A null group is skipped, and its fields, if in no other group, end up among the
                // ungrouped ones.
                if (group == null)
                    continue;
                for (Field f : sorted)
                    if (group.getFieldNames().contains(f.getFieldName()) && !grouped.contains(f))
                        grouped.add(f);
            }
            for (Field f : sorted)
                if (!grouped.contains(f))
                    grouped.add(f);
            sorted = grouped;
        }
        return sorted.iterator();
    }

    private static int rank(MeasurementType t) {
        // A null measurement ranks 99, after every level; unknown and typeless share rank 4.
        if (t == null)
            return 99;
        switch (t) {
        case continuous:
            return 0;
        case ordinal:
            return 1;
        case nominal:
            return 2;
        case flag:
            return 3;
        default:
            return 4;
        }
    }
}
