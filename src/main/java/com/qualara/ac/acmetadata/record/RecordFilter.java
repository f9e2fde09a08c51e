package com.qualara.ac.acmetadata.record;

/** Decides whether an encoded record (one number per used variable) takes part in an analysis. */
public interface RecordFilter {

    /**
     * Return false to leave the record out. Positions follow the used variables.
     */
    boolean accept(double[] record);
}
