package com.qualara.vis.modelviewer;

/** What the user has selected in a model viewer: the subsets (e.g. clusters, "Cluster-3") picked in its views. */
public class UserSelection {
    private final String[] mSubsets;

    public UserSelection(String[] subsets) {
        // A null list becomes empty, and the array is copied, so later changes to the caller's
        // array do not reach it.
        mSubsets = subsets == null ? new String[0] : subsets.clone();
    }

    /** The selection of the viewer, or null when nothing is selected. */
    public static UserSelection of(ModelViewer viewer) {
        String[] subsets = viewer == null ? null : viewer.getSelectedSubsets();
        return subsets == null ? null : new UserSelection(subsets);
    }

    /** The labels of the selected subsets, in the order they were selected. */
    public String[] getSubsets() {
        return mSubsets.clone();
    }
}
