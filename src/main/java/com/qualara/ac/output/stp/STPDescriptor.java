/*
 * Supplies a descriptor whose component id names the STP output component.
 */
package com.qualara.ac.output.stp;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Descriptor;

@Copyright
class STPDescriptor extends Descriptor {

	@Override
	public String getComponentId() {
		return "STPOutputComponent";
	}
}
