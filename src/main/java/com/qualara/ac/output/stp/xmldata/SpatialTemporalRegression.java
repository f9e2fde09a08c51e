/*
 * Gathers the parts of a spatio-temporal regression model read from XML: targets, parameters,
 * factor and covariate predictors, two cell matrices, and single references to the schema, AR
 * model, training instances and covariance structure. The constructor creates every list empty, so
 * their getters never return null. Each @Path setter appends to its list rather than replacing it:
 * binding two factor predictors twice leaves four. The single references stay null until set.
 */
package com.qualara.ac.output.stp.xmldata;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

@Copyright
public class SpatialTemporalRegression {
	private MiningSchema minningSchema;
	private List<Target> targets;
	private List<Parameter> parameterList;
	private List<Predictor> factorList;
	private List<Predictor> covariateList;
	private List<PPCell> pPMatrix;
	private List<PCell> paramMatrix;
	private ARModel aRModel;
	private TrainingInstances trainingInstances;
	private SpatialCovarianceStructure spatialCovariance;
	
	public SpatialTemporalRegression() {
		this.targets = new ArrayList<Target>();
		this.parameterList =  new ArrayList<Parameter>();
		this.factorList =  new ArrayList<Predictor>();
		this.covariateList =  new ArrayList<Predictor>();
		this.pPMatrix = new ArrayList<PPCell>();
		this.paramMatrix = new ArrayList<PCell>();
	}

	public MiningSchema getMinningSchema() {
		return minningSchema;
	}
	public void setMinningSchema(MiningSchema minningSchema) {
		this.minningSchema = minningSchema;
	}
	
	public List<Target> getTargets() {
		return this.targets;
	}
	
	@Path(xpath = "Targets/Target")
	public void setTarget(List<Target> targets) {
		this.targets.addAll(targets);
	}
	
	/**
	 * Matches on the Parameter's name field with compareTo, returning the first exact match or
	 * null when no parameter has that name.
	 */
	public Parameter getParameter(String name) {
		for(Parameter parameter : this.parameterList) {
			if(0 == parameter.name.compareTo(name))
				return parameter;
		}
		return null;
	}
	
	public List<Parameter> getParameters() {
		return this.parameterList;
	}
	
	@Path(xpath = "ParameterList/Parameter")
	public void setParameterList(List<Parameter> parameters) {
		this.parameterList.addAll(parameters);
	}

	public List<Predictor> getCovariateList() {
		return this.covariateList;
	}
	
	/**
	 * Builds a new list of names in predictor order, so changing the returned list leaves the
	 * covariates untouched.
	 */
	public List<String> getCovariateListName() {
		List<String> names = new ArrayList<String>();
		for(Predictor predictor: this.covariateList) {
			names.add(predictor.getName());
		}
		return names;
	}
	
	@Path(xpath = "CovariateList/Predictor")
	public void setCovariateList(List<Predictor> covariateList) {
		this.covariateList.addAll(covariateList);
	}

	public List<Predictor> getFactorList() {
		return this.factorList;
	}
	
	/**
	 * Same as getCovariateListName but over the factor predictors.
	 */
	public List<String> getFactorListName() {
		List<String> names = new ArrayList<String>();
		for(Predictor predictor: this.factorList) {
			names.add(predictor.getName());
		}
		return names;
	}
	
	@Path(xpath = "FactorList/Predictor")
	public void setFactorList(List<Predictor> factorList) {
		this.factorList.addAll(factorList);
	}

	public List<PPCell> getPPMatrix() {
		return this.pPMatrix;
	}
	
	@Path(xpath = "PPMatrix/PPCell")
	public void setPPMatrix(List<PPCell> pPMatrix) {
		this.pPMatrix.addAll(pPMatrix);
	}

	public List<PCell> getParamMatrix() {
		return this.paramMatrix;
	}
	
	@Path(xpath = "ParamMatrix/PCell")
	public void setParamMatrix(List<PCell> paramMatrix) {
		// Appends to the existing cell list like the other list setters, instead of replacing it.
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
	    return this.spatialCovariance;
	}
	
	
}
