package com.qualara.analyticframework.directorapi;

import com.qualara.analyticframework.api.ArtifactDescriptor;

/**
 * An identifier that describes the {@link ExecutionDirector}.
 *
 *
 */
public interface DirectorDescriptor extends ArtifactDescriptor {

    /**
     * Identifier for the director.
     *
     * @return director identifier
     */
    public String getDirectorId();

    /**
     * Returns the identifier of the module that produced the
     * director.
     *
     * @return module identifier.
     */
    public String getModuleId();

}
