package com.qualara.ac.output.xmldata.pmml.modelexplanation;

import java.util.List;

/**
 * The ModelQuality element of a model explanation: the goodness measures of an unsupervised
 * (clustering) model, as its average silhouette.
 */
public class ModelQuality {
	private List<Goodness> goodnessList;

	public List<Goodness> getGoodnessList() {
		return goodnessList;
	}

	public void setGoodnessList(List<Goodness> goodnessList) {
		this.goodnessList = goodnessList;
	}
}
