/*
 * Holds the time description for every time format other than cyclic period: a single time field
 * name and the time variable as a list of numbers, both named in the Persistence annotation
 * alongside the inherited timeFormat.
 */
package com.qualara.ac.output.acstem.stemdp;

import com.qualara.ac.output.common.data.DPStdTimeValue;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

@Persistence(props = { "timeField", "timeVariable" })
public class STEMDPStdTime extends STEMDPTimeValue implements DPStdTimeValue {
	private List<Double> timeVariable;

	private String timeField;

	@Override
	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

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
