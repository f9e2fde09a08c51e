/*
 * Subclass of STEMDPTimeValue that STEMDPTimeVariableSwitch returns when timeFormat matches
 * CYCLIC_PERIOD; it adds a list of cyclic field names and a time variable.
 */
package com.qualara.ac.output.stp.json;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * time value used when the time format is a cyclic period
 */
@Persistence(props = { "cyclicFieldList", "timeVariable" })
public class STEMDPNonStdTime extends STEMDPTimeValue implements
		DPNonStdTimeValue {
	
	private List<String> cyclicFieldList;
	
	// Held as a raw JSONObject, whereas STEMDPStdTime keeps a property of the same name as a list
	// of doubles.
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
