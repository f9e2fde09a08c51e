package com.qualara.analyticframework.directorapi.plans.mixins;

/**
 * Marker indicating that the map phase of the execution plan shares its data source
 * with the reduce phase.
 */
public interface MappersShareDataSource {
}
