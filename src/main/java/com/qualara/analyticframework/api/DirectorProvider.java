/*
 * Looks up an execution director by module id and director id, and lists every deployed director.
 */
package com.qualara.analyticframework.api;

import com.qualara.analyticframework.directorapi.ExecutionDirector;

public interface DirectorProvider {
    ExecutionDirector getDirector(String moduleId, String directorId);

    Iterable<ExecutionDirector> getDeployedDirectors();
}
