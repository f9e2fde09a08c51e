package com.qualara.ac.output.common;

import com.qualara.ac.output.common.settings.SupportedParameters;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

/**
 * The descriptor the older model output components share: each names its component
 * (getComponentId); they belong to the model output module and take the output parameters.
 */
public abstract class Descriptor implements ComponentDescriptor {

	@Override
	public String getModuleId() {
		// Every subclass reports this module id, description, vendor, version and the same
		// supported parameters; only getComponentId tells them apart.
		return "acoutput";
	}

	@Override
	public String getDescription() {
		return "Turns a model's results into the output the viewer shows";
	}

	@Override
	public String getVendor() {
		return "Qualara";
	}

	@Override
	public String getCopyright() {
		return "";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Parameters getSupportedParameters() {
		return SupportedParameters.getSupportedParameters();
	}
}
