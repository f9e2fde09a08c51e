/*
 * Descriptor that identifies the GSAR output component by the fixed id "GSAROutputComponent".
 */
package com.qualara.ac.output.gsar;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Descriptor;

@Copyright
class GSARDescriptor extends Descriptor {
	public GSARDescriptor() {

	}

	public String getComponentId() {
		return "GSAROutputComponent";
	}
}
