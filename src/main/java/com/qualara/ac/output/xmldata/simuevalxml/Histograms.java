package com.qualara.ac.output.xmldata.simuevalxml;

import java.util.List;

/**
 * The Histograms element of a categorical target: one Histogram a category (of the predicted
 * probability of that category).
 */
public class Histograms {
	/**
	 * One entry for each category. A histogram is tied to its category through its description,
	 * not its position.
	 */
	private List<Histogram> histogramList;

	public List<Histogram> getHistogramList() {
		return histogramList;
	}

	public void setHistogramList(List<Histogram> histogramList) {
		this.histogramList = histogramList;
	}
}
