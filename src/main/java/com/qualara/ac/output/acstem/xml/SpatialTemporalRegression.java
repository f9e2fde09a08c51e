/*
 * Collects the parts of a regression model read from XML: targets, parameters, factor and
 * covariate predictors, two cell matrices, an ARModel, training instances and a spatial covariance
 * structure. The list setters with Path annotations append to lists created at construction rather
 * than replacing them, so a second call adds to what the first stored and these lists are never
 * null. The other setters replace their field. Getters return the stored lists themselves, so
 * changes made by callers show up here.
 */
package com.qualara.ac.output.acstem.xml;

import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

public class SpatialTemporalRegression {

	private MiningSchema minningSchema;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	public MiningSchema getMinningSchema() {
		return minningSchema;
	}

	public void setMinningSchema(MiningSchema minningSchema) {
		this.minningSchema = minningSchema;
	}

	/**
	 * Created empty here so that the appending setters and the name-listing methods work before
	 * any XML is bound.
	 */
	private List<Target> targets = new ArrayList<Target>();

	private List<Parameter> parameterList = new ArrayList<Parameter>();

	private List<Predictor> factorList = new ArrayList<Predictor>();

	private List<Predictor> covariateList = new ArrayList<Predictor>();

	private List<PPCell> pPMatrix = new ArrayList<PPCell>();

	private List<PCell> paramMatrix = new ArrayList<PCell>();

	private ARModel aRModel;

	private TrainingInstances trainingInstances;

	private SpatialCovarianceStructure spatialCovariance;

	public List<Target> getTargets() {
		return targets;
	}

	/**
	 * The method name is singular, but it binds the whole Targets/Target list and appends it.
	 */
	@Path(xpath = "Targets/Target")
	public void setTarget(List<Target> targets) {
		this.targets.addAll(targets);
	}

	/**
	 * Reads the name field of each parameter directly and returns the first whose name compares
	 * equal, or null if none does.
	 */
	public Parameter getParameter(String name) {
		for (Parameter parameter : parameterList) {
			if (0 == parameter.name.compareTo(name)) {
				return parameter;
			}
		}
		return null;
	}

	public List<Parameter> getParameters() {
		return parameterList;
	}

	@Path(xpath = "ParameterList/Parameter")
	public void setParameterList(List<Parameter> parameters) {
		parameterList.addAll(parameters);
	}

	public List<Predictor> getCovariateList() {
		return covariateList;
	}

	/**
	 * Builds a new list of names in the order of covariateList; an empty covariate list gives an
	 * empty result.
	 */
	public List<String> getCovariateListName() {
		List<String> names = new ArrayList<String>();
		for (Predictor predictor : covariateList) {
			names.add(predictor.getName());
		}
		return names;
	}

	@Path(xpath = "CovariateList/Predictor")
	public void setCovariateList(List<Predictor> covariateList) {
		this.covariateList.addAll(covariateList);
	}

	public List<Predictor> getFactorList() {
		return factorList;
	}

	/**
	 * Same as getCovariateListName, but over factorList.
	 */
	public List<String> getFactorListName() {
		List<String> names = new ArrayList<String>();
		for (Predictor predictor : factorList) {
			names.add(predictor.getName());
		}
		return names;
	}

	@Path(xpath = "FactorList/Predictor")
	public void setFactorList(List<Predictor> factorList) {
		this.factorList.addAll(factorList);
	}

	public List<PPCell> getPPMatrix() {
		return pPMatrix;
	}

	@Path(xpath = "PPMatrix/PPCell")
	public void setPPMatrix(List<PPCell> pPMatrix) {
		this.pPMatrix.addAll(pPMatrix);
	}

	public List<PCell> getParamMatrix() {
		return paramMatrix;
	}

	@Path(xpath = "ParamMatrix/PCell")
	public void setParamMatrix(List<PCell> paramMatrix) {
		this.paramMatrix.addAll(paramMatrix);
	}

	public ARModel getARModel() {
		return aRModel;
	}

	public void setARModel(ARModel aRModel) {
		this.aRModel = aRModel;
	}

	public void setTrainingInstances(TrainingInstances trainingInstances) {
		this.trainingInstances = trainingInstances;
	}

	public TrainingInstances getTrainingInstances() {
		return trainingInstances;
	}

	public void setSpatialCovarianceStructure(SpatialCovarianceStructure spatialCovariance) {
		this.spatialCovariance = spatialCovariance;
	}

	public SpatialCovarianceStructure getSpatialCovarianceStructure() {
		return spatialCovariance;
	}

}
