package com.qualara.ac.outputcommon.timeseries.data;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.util.jsonalization.ClassSwitch;

/**
 * Picks the kind of a TSDP output by its time format: cyclic periods or calendar time points.
 */
public class TSDPInnerOutputSwitch implements ClassSwitch {

	@Override
	public Class<?> caseClass(JSONObject json) {
		// Calling equals on the constant lets a missing or non-string timeFormat fall to the
		// calendar kind; the match is case-sensitive.
		return TimeFormat.CYCLIC_PERIOD.toString().equals(json.get("timeFormat")) ? TSDPNonStdTimeInnerOutput.class
				: TSDPStdTimeInnerOutput.class;
	}
}
