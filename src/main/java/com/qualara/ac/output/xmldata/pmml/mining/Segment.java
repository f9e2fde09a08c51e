/*
 * Holds one PMML Segment of a mining model's segmentation. It carries the segment's id, its weight
 * when the segments are combined, and the model it holds, read either as a RegressionModel or as a
 * GeneralRegressionModel.
 */
package com.qualara.ac.output.xmldata.pmml.mining;

import com.qualara.ac.output.xmldata.pmml.generalregression.RegressionModel;

/**
 * The PMML Segment element: one model of a mining model's segmentation.
 */
public class Segment {
	private String id;
	/**
	 * A boxed Double, so it is null where no weight is given, rather than 0.
	 */
	private Double weight;
	private RegressionModel regressionModel;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public RegressionModel getRegressionModel() {
		return regressionModel;
	}

	public void setRegressionModel(RegressionModel regressionModel) {
		this.regressionModel = regressionModel;
	}

	/**
	 * Like regressionModel, this stays null unless its setter is called, so a segment holding the
	 * other kind of model leaves it null.
	 */
	private com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel generalRegressionModel;

	public com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel getGeneralRegressionModel() {
		return generalRegressionModel;
	}

	public void setGeneralRegressionModel(com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel generalRegressionModel) {
		this.generalRegressionModel = generalRegressionModel;
	}
}
