/*
 * Subclass of STEMDPTimeValue that STEMDPTimeVariableSwitch returns for any timeFormat other than
 * CYCLIC_PERIOD, adding one time field name and a time variable.
 */
package com.qualara.ac.output.stp.json;

import com.qualara.ac.output.common.data.DPStdTimeValue;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * time value used for every time format other than a cyclic period
 */
@Persistence(props = { "timeField", "timeVariable" })
public class STEMDPStdTime extends STEMDPTimeValue implements DPStdTimeValue{

	// A list of doubles here, unlike the JSONObject that STEMDPNonStdTime keeps under the same
	// property name.
	private List<Double> timeVariable;
	private String timeField;
	

	public List<Double> getTimeVariable() {
		return timeVariable;
	}

	public void setTimeVariable(List<Double> timeVarable) {
		this.timeVariable = timeVarable;
	}

	public String getTimeField() {
		return timeField;
	}

	public void setTimeField(String timeField) {
		this.timeField = timeField;
	}
	
	
}
