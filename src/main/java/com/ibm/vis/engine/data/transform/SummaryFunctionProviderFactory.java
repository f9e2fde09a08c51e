package com.ibm.vis.engine.data.transform;

/** Supplies summary functions by id; integrators register such factories to add statistics. */
public interface SummaryFunctionProviderFactory {

    /** The ids of the functions this factory supplies. */
    String[] getSummaryFunctionIDList();

    /** The function of the id, or null. */
    SummaryFunction getSummaryFunction(String id);
}
