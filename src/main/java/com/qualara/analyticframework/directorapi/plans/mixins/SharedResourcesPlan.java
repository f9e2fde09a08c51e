package com.qualara.analyticframework.directorapi.plans.mixins;

import java.util.Collection;

/**
 * An indication that an execution plan needs non-local file access to resources identified
 * by the paths contained in the mixin.
 */
public interface SharedResourcesPlan {

    /**
     * Paths of the resources the plan needs to reach beyond the local file system.
     */
    Collection<String> getSharedResources();

}
