/*
 * Holds the time description used when the time format is a cyclic period: the names of the cyclic
 * fields and a JSON object for the time variable. The Persistence annotation lists the two
 * properties it adds to the inherited timeFormat.
 */
package com.qualara.ac.output.acstem.stemdp;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

@Persistence(props = { "cyclicFieldList", "timeVariable" })
public class STEMDPNonStdTime extends STEMDPTimeValue implements DPNonStdTimeValue {

	private List<String> cyclicFieldList;
	private JSONObject timeVariable;

	public JSONObject getTimeVariable() {
		return timeVariable;
	}

	public void setTimeVariable(JSONObject timeVariable) {
		this.timeVariable = timeVariable;
	}

	public List<String> getCyclicFieldList() {
		return cyclicFieldList;
	}

	public void setCyclicFieldList(List<String> cyclicFieldList) {
		this.cyclicFieldList = cyclicFieldList;
	}

}
