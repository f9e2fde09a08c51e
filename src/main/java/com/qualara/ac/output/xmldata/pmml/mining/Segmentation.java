package com.qualara.ac.output.xmldata.pmml.mining;

import java.util.ArrayList;
import java.util.List;

/**
 * The PMML Segmentation element: how a mining model combines its segments, and the segments.
 */
public class Segmentation {
	/**
	 * Kept as the attribute's text; null until set.
	 */
	private String multipleModelMethod;
	/**
	 * Starts empty, so a segmentation without segments gives an empty list unless the setter
	 * passes null.
	 */
	private List<Segment> segmentList = new ArrayList<Segment>();

	public String getMultipleModelMethod() {
		return multipleModelMethod;
	}

	public void setMultipleModelMethod(String multipleModelMethod) {
		this.multipleModelMethod = multipleModelMethod;
	}

	public List<Segment> getSegmentList() {
		return segmentList;
	}

	public void setSegmentList(List<Segment> segmentList) {
		this.segmentList = segmentList;
	}
}
