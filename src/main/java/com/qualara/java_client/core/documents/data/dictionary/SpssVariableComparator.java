/*
 * Fixes one sort choice at construction and compares two variables by it. A null sort type falls
 * back to none, and a null direction falls back to ascending. Names and labels go through one
 * collator for the default locale.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders variables for variable lists: by file position, by name (by label when labels are shown
 * and present), or by measurement level and then name; "none" keeps the order. Descending reverses.
 */
public class SpssVariableComparator implements Comparator<ISpssVariable> {

    private final SpssVariableSortType mSortType;
    private final boolean mShowLabels;
    private final SpssVariableSortDirection mDirection;
    private final Collator mCollator = Collator.getInstance();

    public SpssVariableComparator(SpssVariableSortType sortType, boolean showLabels) {
        this(sortType, showLabels, SpssVariableSortDirection.ascending);
    }

    public SpssVariableComparator(SpssVariableSortType sortType, boolean showLabels, SpssVariableSortDirection direction) {
        mSortType = sortType == null ? SpssVariableSortType.none : sortType;
        mShowLabels = showLabels;
        mDirection = direction == null ? SpssVariableSortDirection.ascending : direction;
        // Secondary strength treats letters that differ only in case as equal but still counts
        // accents, so "age" and "AGE" tie.
        mCollator.setStrength(Collator.SECONDARY);
    }

    private String text(ISpssVariable v) {
        String label = mShowLabels ? v.getLabel() : null;
        // Labels that are off, missing or empty fall back to the name. With labels shown, an
        // unlabelled q1 sorts as "q1" among the other variables' labels.
        return label != null && label.length() > 0 ? label : v.getName();
    }

    public int compare(ISpssVariable a, ISpssVariable b) {
        int c;
        switch (mSortType) {
        case file:
            c = Integer.compare(a.getDatasetIndex(), b.getDatasetIndex());
            break;
        case alpha:
            c = mCollator.compare(text(a), text(b));
            break;
        case measurement:
            // Levels order by their declaration position in MeasurementLevel, and equal levels
            // fall through to the text comparison.
            c = Integer.compare(a.getMeasurementLevel().ordinal(), b.getMeasurementLevel().ordinal());
            if (c == 0)
                c = mCollator.compare(text(a), text(b));
            break;
        default:
            // With none, every pair is equal, so a stable sort keeps the list's existing order.
            c = 0;
        }
        return mDirection == SpssVariableSortDirection.descending ? -c : c;
    }
}
