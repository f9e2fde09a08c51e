package com.qualara.ac.output.gsar.data.maplayer;

import java.util.List;

/**
 * The event scatter plot of a map layer (rule, antecedent or consequent objects): the events'
 * locations (the two event coordinate fields) and the frequency of each location, by position.
 */
public class MapLayerEventScatterPlots {

	/**
	 * The three lists run in parallel: index i of each describes the same location. They must have
	 * equal length and order.
	 */
	private List<Double> lats;
	private List<Double> longs;
	private List<Double> freqs;

	/** The values of the first event coordinate field (EventLocX). */
	public List<Double> getLATs() {
		return lats;
	}

	public void setLATs(List<Double> lats) {
		this.lats = lats;
	}

	/** The values of the second event coordinate field (EventLocY). */
	public List<Double> getLONGs() {
		return longs;
	}

	public void setLONGs(List<Double> longs) {
		this.longs = longs;
	}

	/** The number of events at each location. */
	public List<Double> getFreqs() {
		return freqs;
	}

	public void setFreqs(List<Double> freqs) {
		this.freqs = freqs;
	}
}
