package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The output convertor's settings that the output items read: how many cyclic fields were
 * aggregated away (aggreLevel) and the first value of each remaining cycle after the outermost
 * (cycOffsetList).
 */
@Persistence(props = { "aggreLevel", "cycOffsetList" })
public class TSDPConvertorSettings {
	// Boxed, so it stays null until set.
	private Integer aggreLevel;
	// Holds one entry per cycle after the outermost, so its size is the cycle count minus one.
	private List<Integer> cycOffsetList;

	public Integer getAggreLevel() {
		return aggreLevel;
	}

	public void setAggreLevel(Integer aggreLevel) {
		this.aggreLevel = aggreLevel;
	}

	// Returns the stored list itself, so the caller's changes show here.
	public List<Integer> getCycOffsetList() {
		return cycOffsetList;
	}

	public void setCycOffsetList(List<Integer> cycOffsetList) {
		this.cycOffsetList = cycOffsetList;
	}
}
