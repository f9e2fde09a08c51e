/*
 * Declares the component that adds the score fields data model onto each input channel. Its
 * getters return fixed ids, description, vendor and version strings, and an empty parameter set.
 */
package com.qualara.ac.split.dm.multiplexer;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

/** Describes the DmMultiplexerComponent of module "split" (component "multiplexdm"): it takes no parameters. */
public class DmMultiplexerDescriptor implements ComponentDescriptor {

	@Override
	public String getComponentId() {
		return "multiplexdm";
	}

	@Override
	public String getModuleId() {
		return "split";
	}

	@Override
	public String getDescription() {
		return "Adds the score fields data model onto each input channel";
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
		// A new, empty Parameters object on each call, so the component accepts no settings.
		return new Parameters();
	}

	@Override
	public String getVersion() {
		return "0.0.1";
	}
}
