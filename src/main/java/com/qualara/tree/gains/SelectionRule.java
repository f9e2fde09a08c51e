package com.qualara.tree.gains;

/**
 * A rule choosing nodes of a tree from its gains table: all terminal nodes, the rows passing a
 * statistical cutoff on one column (node-by-node or cumulative values), the top nodes, or the rows
 * up to a case count or a percentage of the training sample. With matching nodes off the rule
 * gives the complement.
 */
public class SelectionRule {
    /**
     * Defaults select all nodes, matching, on the training sample.
     */
    private SelectionType mSelectionType = SelectionType.ALL;
    private GainsType mType = GainsType.NODE_BY_NODE;
    private int mColumnId;
    /**
     * No default: null until set, like the cutoff and the limits below.
     */
    private RelationType mRelationType;
    /**
     * Compared with the column's value, which stands on the left of the relation.
     */
    private Double mStatisticalCutOff;
    private Integer mNumNodes;
    private Integer mNumCases;
    private Double mPercentageOfTraining;
    private boolean mMatchingNodes = true;
    private DataSample mSelectionSample = DataSample.TRAINING;

    public SelectionType getSelectionType() { return mSelectionType; }
    public void setSelectionType(SelectionType t) { mSelectionType = t; }
    public GainsType getType() { return mType; }
    public void setType(GainsType t) { mType = t; }
    /** Gains table column the cutoff applies to (0 to 12). */
    public int getColumnId() { return mColumnId; }
    public void setColumnId(int id) { mColumnId = id; }
    public RelationType getRelationType() { return mRelationType; }
    public void setRelationType(RelationType r) { mRelationType = r; }
    public Double getStatisticalCutOff() { return mStatisticalCutOff; }
    public void setStatisticalCutOff(Double v) { mStatisticalCutOff = v; }
    public Integer getNumNodes() { return mNumNodes; }
    public void setNumNodes(Integer n) { mNumNodes = n; }
    public Integer getNumCases() { return mNumCases; }
    public void setNumCases(Integer n) { mNumCases = n; }
    public Double getPercentageOfTraining() { return mPercentageOfTraining; }
    public void setPercentageOfTraining(Double p) { mPercentageOfTraining = p; }
    public boolean getMatchingNodes() { return mMatchingNodes; }
    public void setMatchingNodes(boolean m) { mMatchingNodes = m; }
    public DataSample getSelectionSample() { return mSelectionSample; }
    public void setSelectionSample(DataSample s) { mSelectionSample = s; }
}
