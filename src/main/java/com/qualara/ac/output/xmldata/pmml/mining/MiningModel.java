/*
 * Holds a PMML MiningModel element, whose Segmentation carries the models it combines; it is null
 * until set.
 */
package com.qualara.ac.output.xmldata.pmml.mining;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML MiningModel element.
 */
public class MiningModel extends ModelElement {
	private Segmentation segmentation;

	public Segmentation getSegmentation() {
		return segmentation;
	}

	public void setSegmentation(Segmentation segmentation) {
		this.segmentation = segmentation;
	}
}
