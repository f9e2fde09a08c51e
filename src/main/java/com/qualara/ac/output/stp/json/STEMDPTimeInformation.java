/*
 * Groups the parts of one time setup: the index generation rule, the output time value, inner
 * usage info and the regular settings. Two props differ from their getters: "settings" is set by
 * setSettings and read by getTimeIndexGenRule, and "output" is set by setOutput and read by
 * getTimeValue.
 */
package com.qualara.ac.output.stp.json;

import com.qualara.ac.output.common.data.InnerUsedInfo;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

@Persistence(props = { "settings", "output", "innerUsedInfo", "regularSettings" })
public class STEMDPTimeInformation {    
    private STEMDPTimeIndexGenRule timeIndexGenRule;
    // Typed as the base class; the stored object may be an STEMDPStdTime or STEMDPNonStdTime, told
    // apart by getTimeFormat.
    private STEMDPTimeValue timeValue;
    private InnerUsedInfo innerUsedInfo;
    private RegularSettings regularSettings;
    
    public void setOutput(STEMDPTimeValue timeValue) {
    	this.timeValue = timeValue;
    }
    
    public STEMDPTimeValue getTimeValue(){
    	return timeValue;
    }
    
    public STEMDPTimeIndexGenRule getTimeIndexGenRule(){
        return timeIndexGenRule;
    }
    
    public void setSettings(STEMDPTimeIndexGenRule timeIndexGenRule){
        this.timeIndexGenRule = timeIndexGenRule;
    }

    public InnerUsedInfo getInnerUsedInfo() {
        return innerUsedInfo;
    }

    public void setInnerUsedInfo(InnerUsedInfo innerUsedInfo) {
        this.innerUsedInfo = innerUsedInfo;
    }

	public RegularSettings getRegularSettings() {
		return regularSettings;
	}

	public void setRegularSettings(RegularSettings regularSettings) {
		this.regularSettings = regularSettings;
	}
}
