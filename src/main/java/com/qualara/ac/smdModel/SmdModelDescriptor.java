package com.qualara.ac.smdModel;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

/**
 * Static identity of the component; it declares no parameters.
 */
class SmdModelDescriptor implements ComponentDescriptor {

	public String getComponentId() {
		// The component id equals the output container name.
		return SmdModelConstants.OUTPUT_CONTAINER_ID;
	}

	public String getModuleId() {
		return "cognos";
	}

	public String getDescription() {
		return "Example Corp Cognos Smart Metadata Component";
	}

	public String getVendor() {
		return "Example Corp";
	}

	public String getCopyright() {
		return "Copyright Example Corp. 2013";
	}

	public String getVersion() {
		return "0.0.1";
	}

	public Parameters getSupportedParameters() {
		// Null means no supported parameters are declared.
		return null;
	}
}
