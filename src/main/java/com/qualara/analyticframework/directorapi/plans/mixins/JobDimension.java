/*
 * Declares boxed Integer mapper and reducer counts, so either may be null.
 */
package com.qualara.analyticframework.directorapi.plans.mixins;

public interface JobDimension {

    Integer getNumMappersHint();

    Integer getNumReducersHint();

}
