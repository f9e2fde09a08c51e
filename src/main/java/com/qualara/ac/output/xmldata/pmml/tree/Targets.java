package com.qualara.ac.output.xmldata.pmml.tree;

import java.util.List;

/**
 * The PMML Targets element of a model: its target fields.
 */
public class Targets {
	private List<Target> targetList;

	/**
	 * Null, not empty, when no Target was read.
	 */
	public List<Target> getTargetList() {
		return targetList;
	}

	public void setTargetList(List<Target> targetList) {
		this.targetList = targetList;
	}
}
