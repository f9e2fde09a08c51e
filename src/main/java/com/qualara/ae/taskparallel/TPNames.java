package com.qualara.ae.taskparallel;

/**
 * Common names in task parallelism.
 * 
 */
public interface TPNames {
    /**
     * Holds the map stream of mappers shared data sources in XML format.
     */
    String MAPPER_SHARED_DS_EXECUTION = "mapper.shared.ds.execution";
}
