/*
 * Pairs a target ComponentId with a Tuple2 of a String and an InputStream for reducers.
 */
package com.qualara.analyticframework.directorapi.plans.mixins;

import com.qualara.analyticframework.api.ComponentId;
import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;

public interface ReducerSharedData {

    ComponentId getReducerTargetComponent();

    Tuple2<String, InputStream> getReducerSharedData();

}
