package com.qualara.ac.outputcommon.timeseries.data;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * The output time points of cyclic periods: for each cyclic field left in the output, the list
 * of its values, one a time point.
 */
@Persistence(props = { "timeVariable" })
public class TSDPNonStdTimeInnerOutput extends TSDPInnerOutput {
	// Keyed by cyclic field name; the lists of all fields share one index per time point.
	private JSONObject timeVariable;

	public JSONObject getTimeVariable() {
		return timeVariable;
	}

	public void setTimeVariable(JSONObject timeVariable) {
		this.timeVariable = timeVariable;
	}
}
