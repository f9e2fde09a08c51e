/*
 * Supplies the id "TCMOutputComponent" for the descriptor that TCMOutputComponent keeps as its
 * shared static instance.
 */
package com.qualara.ac.output.tcm;

import com.qualara.ac.output.common.Descriptor;

public class TCMComponentDescriptor extends Descriptor {

	@Override
	public String getComponentId() {
		return "TCMOutputComponent";
	}

}
