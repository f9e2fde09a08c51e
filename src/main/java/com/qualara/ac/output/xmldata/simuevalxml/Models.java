package com.qualara.ac.output.xmldata.simuevalxml;

/**
 * The Models element of a simulation evaluation: the simulated targets.
 */
public class Models {
	/**
	 * Both kinds of target are reached through this single holder.
	 */
	private Targets targets;

	public Targets getTargets() {
		return targets;
	}

	public void setTargets(Targets targets) {
		this.targets = targets;
	}
}
