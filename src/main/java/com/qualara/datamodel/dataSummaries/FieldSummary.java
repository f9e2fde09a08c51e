/*
 * Holds the counts and optional continuous statistics of one field, each null when absent. The
 * Builder collects values in a scratch instance, and build() copies them into a new FieldSummary.
 * Each build() therefore gives a separate object, and later setter calls leave summaries already
 * built unchanged.
 */
package com.qualara.datamodel.dataSummaries;

/**
 * Summary of one field of a data set: weighted and unweighted counts of valid, missing and
 * invalid values, and extended statistics for a continuous field.
 */
public class FieldSummary {

    protected String fieldName;
    protected Double validCount;
    protected Double missingCount;
    protected Double invalidCount;
    protected Long unweightedValid;
    protected Long unweightedMissing;
    protected Long unweightedInvalid;
    /**
     * Set by DatasetSummaries only when a ContinuousStatistics element follows this field's start
     * tag; otherwise it stays null.
     */
    protected ContinuousStat continuousStatisticsExt;

    public String getFieldName() { return fieldName; }
    public Double getValidCount() { return validCount; }
    public Double getMissingCount() { return missingCount; }
    public Double getInvalidCount() { return invalidCount; }
    public Long getUnweightedValid() { return unweightedValid; }
    public Long getUnweightedMissing() { return unweightedMissing; }
    public Long getUnweightedInvalid() { return unweightedInvalid; }
    public ContinuousStat getContinuousStatisticsExt() { return continuousStatisticsExt; }

    public static class Builder {
        /**
         * Scratch instance that is never handed out; only copies of it leave the builder.
         */
        private final FieldSummary s = new FieldSummary();

        public Builder setFieldName(String v) { s.fieldName = v; return this; }
        public Builder setValidCount(Double v) { s.validCount = v; return this; }
        public Builder setMissingCount(Double v) { s.missingCount = v; return this; }
        public Builder setInvalidCount(Double v) { s.invalidCount = v; return this; }
        public Builder setUnweightedValid(Long v) { s.unweightedValid = v; return this; }
        public Builder setUnweightedMissing(Long v) { s.unweightedMissing = v; return this; }
        public Builder setUnweightedInvalid(Long v) { s.unweightedInvalid = v; return this; }
        public Builder setContinuousStatisticsExt(ContinuousStat v) { s.continuousStatisticsExt = v; return this; }

        public FieldSummary build() {
            FieldSummary r = new FieldSummary();
            r.fieldName = s.fieldName;
            r.validCount = s.validCount;
            r.missingCount = s.missingCount;
            r.invalidCount = s.invalidCount;
            r.unweightedValid = s.unweightedValid;
            r.unweightedMissing = s.unweightedMissing;
            r.unweightedInvalid = s.unweightedInvalid;
            // The statistics object is shared by reference, not copied, so changes to it show in
            // every summary built with it.
            r.continuousStatisticsExt = s.continuousStatisticsExt;
            return r;
        }

        /** The name callers in com.qualara.ac.tse use for build(). */
        public FieldSummary buikld() {
            // Delegates to build(), so it too returns a fresh copy.
            return build();
        }
    }
}
