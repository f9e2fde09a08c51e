package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.common.TrainingSummary;
import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The StatXML PMMLModel element: the statistics of one model of the PMML, by model id.
 */
public class PMMLModel {
	private String modelID;
	private String modelType;
	private TrainingSummary trainingSummary;

	public String getModelID() {
		return modelID;
	}

	public void setModelID(String modelID) {
		this.modelID = modelID;
	}

	public String getModelType() {
		return modelType;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	/** The model's training statistics (parameter estimates ...), which stand right in the element. */
	public TrainingSummary getTrainingSummary() {
		return trainingSummary;
	}

	@Path(xpath = "")
	public void setTrainingSummary(TrainingSummary trainingSummary) {
		this.trainingSummary = trainingSummary;
	}

	private PredictiveSummary predictiveSummary;
	private ModelDiagnostics modelDiagnostics;

	public PredictiveSummary getPredictiveSummary() {
		return predictiveSummary;
	}

	public void setPredictiveSummary(PredictiveSummary predictiveSummary) {
		this.predictiveSummary = predictiveSummary;
	}

	public ModelDiagnostics getModelDiagnostics() {
		return modelDiagnostics;
	}

	public void setModelDiagnostics(ModelDiagnostics modelDiagnostics) {
		this.modelDiagnostics = modelDiagnostics;
	}
}
