/*
 * Pairs a target ComponentId with a Tuple2 of a String and an InputStream for mappers.
 */
package com.qualara.analyticframework.directorapi.plans.mixins;

import com.qualara.analyticframework.api.ComponentId;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;

public interface MapperSharedData {

    ComponentId getMapperTargetComponent();

    Tuple2<String, InputStream> getMapperSharedData();

}
