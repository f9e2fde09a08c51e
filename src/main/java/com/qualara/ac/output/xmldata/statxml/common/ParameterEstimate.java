package com.qualara.ac.output.xmldata.statxml.common;

import java.util.List;

/**
 * The StatXML ParameterEstimates element: the statistics of each parameter of a model.
 */
public class ParameterEstimate {
	/**
	 * Null, not empty, when the block has no ParameterStats.
	 */
	private List<ParameterStats> parameterStatsList;

	public List<ParameterStats> getParameterStatsList() {
		return parameterStatsList;
	}

	public void setParameterStatsList(List<ParameterStats> parameterStatsList) {
		this.parameterStatsList = parameterStatsList;
	}

	private SegmentInfo segmentInfo;

	/** The segment (e.g. target category) of the block's estimates, null when the model has one block. */
	public SegmentInfo getSegmentInfo() {
		return segmentInfo;
	}

	public void setSegmentInfo(SegmentInfo segmentInfo) {
		this.segmentInfo = segmentInfo;
	}

	/**
	 * Null unless written. It is held as written, with no check against known sources.
	 */
	private String parameterSource;

	/** What the block's parameters are of (as "ARCoefficients"). */
	public String getParameterSource() {
		return parameterSource;
	}

	public void setParameterSource(String parameterSource) {
		this.parameterSource = parameterSource;
	}
}
