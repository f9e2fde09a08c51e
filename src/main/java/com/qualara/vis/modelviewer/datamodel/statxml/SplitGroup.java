package com.qualara.vis.modelviewer.datamodel.statxml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One split group of a model built per split: the values of the split variables that select its cases. */
public class SplitGroup {
    /**
     * Holds a copy of the list given, so later changes to the caller's list do not reach the
     * group. A null list throws.
     */
    private final List<SplitField> mSplitFields = new ArrayList<SplitField>();

    public SplitGroup(List<SplitField> splitFields) {
        mSplitFields.addAll(splitFields);
    }

    /**
     * Read-only view. Callers cannot add or remove fields.
     */
    public List<SplitField> getSplitFields() {
        return Collections.unmodifiableList(mSplitFields);
    }
}
