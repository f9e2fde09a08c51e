package com.qualara.vis.maptool;

/** The attribute table of a shapefile map: the names of its attribute fields, in file order. */
public class DataBundle {
    private final String[] mAttributeNames;

    public DataBundle(String[] attributeNames) {
        mAttributeNames = attributeNames;
    }

    /**
     * Hands out a copy, so callers cannot change the bundle's names.
     */
    public String[] getAttributeNames() {
        return mAttributeNames.clone();
    }
}
