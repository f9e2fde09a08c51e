package com.qualara.vis.modelviewer.datamodel.common;

/** One field of a model's mining schema: its name, its use in the model and its importance. */
public class MiningField {
    /**
     * Never null for a field read through MiningSchema.of, since the name is the schema's key.
     */
    private final String mName;
    private final String mUsageType;
    private final String mOptype;
    /**
     * Null when the model gives no importance, so unbox only after a check.
     */
    private final Double mImportance;

    public MiningField(String name, String usageType, String optype, Double importance) {
        mName = name;
        mUsageType = usageType;
        mOptype = optype;
        mImportance = importance;
    }

    public String getName() {
        return mName;
    }

    /** active (an input), predicted (a target), supplementary... */
    public String getUsageType() {
        return mUsageType;
    }

    /** The measurement level of the field: categorical, ordinal or continuous. */
    public String getOptype() {
        return mOptype;
    }

    /** The importance of the field as a predictor, or null when the model gives none. */
    public Double getImportance() {
        return mImportance;
    }

    /**
     * Swing lists and combo boxes show a field by its toString, so they show its bare name.
     */
    @Override
    public String toString() {
        return mName;
    }
}
