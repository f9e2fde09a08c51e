/*
 * Base time value holding only the time format; its NeedClassSwitch annotation names
 * STEMDPTimeVariableSwitch, which picks STEMDPNonStdTime or STEMDPStdTime from the timeFormat
 * value in the JSON object.
 */
package com.qualara.ac.output.stp.json;

import com.qualara.ac.output.common.data.DPTimeValue;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.util.jsonalization.annotation.NeedClassSwitch;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

@Persistence(props = { "timeFormat" })
@NeedClassSwitch(implClass = STEMDPTimeVariableSwitch.class)
public class STEMDPTimeValue implements DPTimeValue {
	private TimeFormat timeFormat;

	public TimeFormat getTimeFormat() {
		return timeFormat;
	}

	public void setTimeFormat(TimeFormat timeFormat) {
		this.timeFormat = timeFormat;
	}
}
