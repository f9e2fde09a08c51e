/*
 * Wraps the list of per-parameter statistics that ModelStats searches by name. The list is null
 * until it is set, which ModelStats checks before looping.
 */
package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML MultivariateStats element.
 */
public class MultivariateStats {
	private List<MultivariateStat> multivariateStatList;

	public List<MultivariateStat> getMultivariateStatList() {
		return multivariateStatList;
	}

	public void setMultivariateStatList(List<MultivariateStat> multivariateStatList) {
		this.multivariateStatList = multivariateStatList;
	}
}
