/*
 * Chooses the concrete time value class from a JSON object by its timeFormat entry.
 */
package com.qualara.ac.output.acstem.stemdp;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.util.jsonalization.ClassSwitch;

public class STEMDPTimeVariableSwitch implements ClassSwitch {
	private static final String TIME_FORMAT = "timeFormat";

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	@Override
	public Class<?> caseClass(JSONObject obj) {
		return obj.get(TIME_FORMAT).equals(TimeFormat.CYCLIC_PERIOD.toString()) ? STEMDPNonStdTime.class
				: STEMDPStdTime.class;
	}
}
