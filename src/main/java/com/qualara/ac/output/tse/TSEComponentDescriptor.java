/*
 * Supplies the fixed component identifier string through the Descriptor override.
 */
package com.qualara.ac.output.tse;

import com.qualara.ac.output.common.Descriptor;

public class TSEComponentDescriptor extends Descriptor {
	@Override
	public String getComponentId() {
		return "TSEOutputComponent";
	}
}
