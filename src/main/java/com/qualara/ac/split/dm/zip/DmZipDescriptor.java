/*
 * Declares the component that joins the data-model-only channels onto the data channel's data
 * model. The framework reads its fixed strings, and the component takes no parameters.
 */
package com.qualara.ac.split.dm.zip;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

/** Describes the DmZipComponent of module "split" (component "zipdm"): it takes no parameters. */
public class DmZipDescriptor implements ComponentDescriptor {

	@Override
	public String getComponentId() {
		return "zipdm";
	}

	@Override
	public String getModuleId() {
		return "split";
	}

	@Override
	public String getDescription() {
		return "Joins the data model only channels onto the data channel's data model";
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
	public Parameters getSupportedParameters() {
		// Empty parameter set: nothing can be configured.
		return new Parameters();
	}

	@Override
	public String getVersion() {
		return "0.0.1";
	}
}
