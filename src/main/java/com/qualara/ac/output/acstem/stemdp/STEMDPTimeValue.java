/*
 * Base time value that carries only the time format; the class switch annotation ties it to
 * STEMDPTimeVariableSwitch, which reads timeFormat from a JSON object to pick STEMDPNonStdTime or
 * STEMDPStdTime as the concrete class.
 */
package com.qualara.ac.output.acstem.stemdp;

import com.qualara.ac.output.common.data.DPTimeValue;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.util.jsonalization.annotation.NeedClassSwitch;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

@Persistence(props = { "timeFormat" })
@NeedClassSwitch(implClass = STEMDPTimeVariableSwitch.class)
public class STEMDPTimeValue implements DPTimeValue {

	private TimeFormat timeFormat;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	public TimeFormat getTimeFormat() {
		return timeFormat;
	}

	public void setTimeFormat(TimeFormat timeFormat) {
		this.timeFormat = timeFormat;
	}

}
