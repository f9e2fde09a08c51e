package com.qualara.ac.acmetadata.record;

import com.qualara.math.MissingValue;

/**
 * Provides convenient utility method for building a record filter which check
 * the validity of {@link Var}s
 * 
 *
 */
public class ListWiseRecordFilter implements RecordFilter {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /**
     * Indexes point into the encoded record array, not the original record.
     */
    protected int[] indexesOfUsedVars;

    /**
     * Create a filter to filter records with the {@code indexesOfUsedVars}
     * 
     * @param indexesOfUsedVars
     *            {@link Var} indices which will be valid
     */
    public ListWiseRecordFilter(int[] indexesOfUsedVars) {
        this.indexesOfUsedVars = indexesOfUsedVars;
    }

    /**
     * Rejects the record if any listed slot is missing; an empty index list accepts every record.
     */
    public boolean accept(double[] record) {
        for (int i = 0; i < indexesOfUsedVars.length; i++) {
            if (MissingValue.isMissing(record[indexesOfUsedVars[i]])) {
                return false;
            }
        }
        return true;
    }

}
