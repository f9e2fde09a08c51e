/*
 * Keeps an ordered list of field summaries, filled through the Builder and read by name lookup or
 * iteration.
 */
package com.qualara.datamodel.dataSummaries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The field summaries of a data set, in field order. */
public class FieldSummaries implements Iterable<FieldSummary> {

    protected List<FieldSummary> fieldSummaries = new ArrayList<FieldSummary>();

    /** The summary of the named field, or null. */
    public FieldSummary getFieldSummary(String fieldName) {
        // A linear scan that returns the first match, so with duplicate names the earlier summary
        // wins. Null entries and unnamed summaries are passed over, and a null fieldName finds
        // nothing.
        for (FieldSummary s : fieldSummaries) {
            if (s != null && s.getFieldName() != null && s.getFieldName().equals(fieldName)) {
                return s;
            }
        }
        return null;
    }

    public int size() {
        return fieldSummaries.size();
    }

    @Override
    public Iterator<FieldSummary> iterator() {
        // The unmodifiable view keeps callers from removing entries through the iterator.
        return Collections.unmodifiableList(fieldSummaries).iterator();
    }

    public static class Builder {
        private final List<FieldSummary> list = new ArrayList<FieldSummary>();

        public Builder addFieldSummary(FieldSummary s) {
            list.add(s);
            return this;
        }

        public FieldSummaries build() {
            FieldSummaries r = new FieldSummaries();
            // The builder's list is copied, so adding to the Builder afterwards does not change
            // summaries already built.
            r.fieldSummaries.addAll(list);
            return r;
        }
    }
}
