/*
 * Groups a time index generation rule, a time value and inner-use info into one persisted object.
 * The time value is declared as the base STEMDPTimeValue, so it may hold either the standard or
 * the cyclic-period subclass.
 */
package com.qualara.ac.output.acstem.stemdp;

import com.qualara.ac.output.common.data.InnerUsedInfo;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * The names settings and output match the setters setSettings and setOutput, not the field or
 * getter names.
 */
@Persistence(props = { "settings", "output", "innerUsedInfo" })
public class STEMDPTimeInformation {
	private STEMDPTimeIndexGenRule timeIndexGenRule;

	private STEMDPTimeValue timeValue;

	private InnerUsedInfo innerUsedInfo;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	public void setOutput(STEMDPTimeValue timeValue) {
		this.timeValue = timeValue;
	}

	public STEMDPTimeValue getTimeValue() {
		return timeValue;
	}

	public STEMDPTimeIndexGenRule getTimeIndexGenRule() {
		return timeIndexGenRule;
	}

	public void setSettings(STEMDPTimeIndexGenRule timeIndexGenRule) {
		this.timeIndexGenRule = timeIndexGenRule;
	}

	public InnerUsedInfo getInnerUsedInfo() {
		return innerUsedInfo;
	}

	public void setInnerUsedInfo(InnerUsedInfo innerUsedInfo) {
		this.innerUsedInfo = innerUsedInfo;
	}

}
