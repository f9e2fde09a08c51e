package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.common.StringMap;
import com.qualara.ac.output.xmldata.statxml.common.TrainingSummary;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * The StatXML PMMLModel element: the statistics of one model of the PMML, by model id.
 */
public class PMMLModel {
	/**
	 * Ties these statistics to a model of the PMML. For an ensemble, segmentID then picks the
	 * segment.
	 */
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

	/** The model's training statistics (parameter estimates ...), its TrainingSummary element. */
	public TrainingSummary getTrainingSummary() {
		return trainingSummary;
	}

	/**
	 * Bound by an explicit path to the TrainingSummary child.
	 */
	@Path(xpath = "TrainingSummary")
	public void setTrainingSummary(TrainingSummary trainingSummary) {
		this.trainingSummary = trainingSummary;
	}

	private PredictiveSummary predictiveSummary;
	/**
	 * Held apart from modelDiagnosticsAll, which its path binds to every ModelDiagnostics element.
	 * Use that list where a model has several targets or data usages.
	 */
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

	private List<StringMap> stringMapList;

	/** The model's string maps (parameter names to their labels ...). */
	public List<StringMap> getStringMapList() {
		return stringMapList;
	}

	/**
	 * Bound to every StringMap child, in document order.
	 */
	@Path(xpath = "StringMap")
	public void setStringMapList(List<StringMap> stringMapList) {
		this.stringMapList = stringMapList;
	}

	private List<ModelDiagnostics> modelDiagnosticsAll;

	/** All the model's diagnostics (one element a target or data usage). */
	public List<ModelDiagnostics> getModelDiagnosticsAll() {
		return modelDiagnosticsAll;
	}

	/**
	 * One entry for each ModelDiagnostics element, so targets and data usages are told apart by
	 * each entry's own fields.
	 */
	@Path(xpath = "ModelDiagnostics")
	public void setModelDiagnosticsAll(List<ModelDiagnostics> modelDiagnosticsAll) {
		this.modelDiagnosticsAll = modelDiagnosticsAll;
	}

	/** The segment of the ensemble the statistics are of (ensemble models), null for a single model. */
	private String segmentID;

	public String getSegmentID() {
		return segmentID;
	}

	public void setSegmentID(String segmentID) {
		this.segmentID = segmentID;
	}
}
