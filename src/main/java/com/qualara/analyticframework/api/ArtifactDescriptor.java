package com.qualara.analyticframework.api;

import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * Describes a deployable artifact, including the set of parameters it accepts.
 */
public interface ArtifactDescriptor {

    String getDescription();

    String getVendor();

    String getCopyright();

    String getVersion();

    Parameters getSupportedParameters();
}
