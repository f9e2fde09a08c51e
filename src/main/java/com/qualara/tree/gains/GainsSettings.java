package com.qualara.tree.gains;

/**
 * Settings of a gains table: the row type, the sample shown and the sample whose values order the
 * rows, the sort order, the target category (classification trees; null means the target's first
 * category) and the percentile increment.
 */
public class GainsSettings implements Cloneable {
    private GainsType mType = GainsType.NODE_BY_NODE;
    private DataSample mDataSample = DataSample.TRAINING;
    private DataSample mSortKey = DataSample.TRAINING;
    private SortOrder mSortOrder = SortOrder.DESCENDING;
    /**
     * Null means the target's first valid value is used.
     */
    private String mTargetCategory;
    /**
     * A value outside 1 to 100 is replaced by 10 when a percentile table is built.
     */
    private int mPercentileIncrement = 10;

    public GainsType getType() { return mType; }
    public void setType(GainsType t) { mType = t; }
    public DataSample getDataSample() { return mDataSample; }
    public void setDataSample(DataSample s) { mDataSample = s; }
    public DataSample getSortKey() { return mSortKey; }
    public void setSortKey(DataSample s) { mSortKey = s; }
    public SortOrder getSortOrder() { return mSortOrder; }
    public void setSortOrder(SortOrder o) { mSortOrder = o; }
    public String getTargetCategory() { return mTargetCategory; }
    public void setTargetCategory(String c) { mTargetCategory = c; }
    public int getPercentileIncrement() { return mPercentileIncrement; }
    public void setPercentileIncrement(int p) { mPercentileIncrement = p; }

    /**
     * A shallow copy is enough: the fields are enums, a String and an int.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
