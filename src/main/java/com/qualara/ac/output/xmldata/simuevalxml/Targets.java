/*
 * Holds a simulation evaluation's targets in two separate lists by kind, categorical and
 * continuous. Either list may be null until set, and the setters keep the caller's list.
 */
package com.qualara.ac.output.xmldata.simuevalxml;

import java.util.List;

/**
 * The Targets element of a simulation evaluation: its categorical and continuous targets.
 */
public class Targets {
	/**
	 * These names are singular but each holds a list, so reading every target means reading both.
	 */
	private List<CategoricalTarget> categoricalTarget;
	private List<ContinuousTarget> continuousTarget;

	public List<CategoricalTarget> getCategoricalTarget() {
		return categoricalTarget;
	}

	public void setCategoricalTarget(List<CategoricalTarget> categoricalTarget) {
		this.categoricalTarget = categoricalTarget;
	}

	public List<ContinuousTarget> getContinuousTarget() {
		return continuousTarget;
	}

	public void setContinuousTarget(List<ContinuousTarget> continuousTarget) {
		this.continuousTarget = continuousTarget;
	}
}
