/*
 * Adds component and module identifiers to an artifact descriptor.
 */
package com.qualara.analyticframework.componentapi;

import com.qualara.analyticframework.api.ArtifactDescriptor;

public interface ComponentDescriptor extends ArtifactDescriptor {
	
	String getComponentId();

	String getModuleId();

}
