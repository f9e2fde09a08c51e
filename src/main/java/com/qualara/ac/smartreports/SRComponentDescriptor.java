package com.qualara.ac.smartreports;

import com.qualara.ac.smartreports.settings.SRSupportedparameters;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

public class SRComponentDescriptor implements ComponentDescriptor {

	public String copyright() {

		return "Copyright Example Corp. 2011";
	}

	public String getComponentId() {

		return "smartreports";
	}

	public String getModuleId() {
		return "smartreports";
	}

	public String getDescription() {

		return "smart reports engine";
	}

	public String getVendor() {

		return "Example Corp";
	}

	public String getCopyright() {

		return "(c) Copyright Example Corp. 2013";
	}

	public String getVersion() {

		return "9.0.0.0";
	}

	/**
	 * Built by the same call that builds SRComponent's DESCRIPTOR, so both descriptors list the
	 * same parameters.
	 */
	public Parameters getSupportedParameters() {

		return SRSupportedparameters.getSupportedParameters();
	}
}
