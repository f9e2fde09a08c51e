package com.qualara.java_client.core.documents.data.case_filter;

/**
 * Decides which cases a filter leaves out.
 */
public interface ICaseFilter {

    /**
     * True when the case (its index counts from 0) is left out.
     */
    public boolean isCaseFiltered(long caseIndex);
}
