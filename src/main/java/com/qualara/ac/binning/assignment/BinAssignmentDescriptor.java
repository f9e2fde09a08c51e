/*
 * Describes the binAssignment component to the framework: its id, a fixed description, and no
 * supported parameters, since getSupportedParameters returns null.
 */
package com.qualara.ac.binning.assignment;

import com.qualara.ac.binning.AbstractBinComponentDescriptor;
import com.qualara.analyticframework.api.parameters.Parameters;

public class BinAssignmentDescriptor extends AbstractBinComponentDescriptor {
	public final static String COMPONENT_ID = "binAssignment"; //NON-NLS

	@Override
	public String getDescription() {
		return "Bin input fields based upon bin definitions provided.";
	}

	@Override
	public String getComponentId() {
		return COMPONENT_ID;
	}

	@Override
	public Parameters getSupportedParameters() {
		return null;
	}
}
