package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A StatXML document: the build settings of a model and the statistics of its models, as read from
 * the model's StatXML, and its text.
 */
public class StatXML {
	private String version;
	private List<OutputXmlParameter> parameterList;
	private List<PMMLModel> pmmlModelList;
	private String statXML;
	private DataModel dataModel;

	/** The fields of the model's data. */
	public DataModel getDataModel() {
		return dataModel;
	}

	public void setDataModel(DataModel dataModel) {
		this.dataModel = dataModel;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/** The build settings' parameters. */
	public List<OutputXmlParameter> getParameterAsList() {
		return parameterList;
	}

	/**
	 * Every Parameter element under BuildSettings is bound at once, so the list keeps document
	 * order.
	 */
	@Path(xpath = "BuildSettings/Parameter")
	public void setParameterAsList(List<OutputXmlParameter> parameterList) {
		this.parameterList = parameterList;
	}

	/** The build settings' parameters by name (in the order they are written). */
	public Map<String, OutputXmlParameter> getParameter() {
		// LinkedHashMap keeps the list's order. A name given twice keeps its first position but
		// takes the last parameter's value, so this map can differ from getParameterValue, which
		// returns the first.
		Map<String, OutputXmlParameter> parameters = new LinkedHashMap<String, OutputXmlParameter>();
		// With no parameters read, the map is empty, never null.
		if (parameterList != null) {
			for (OutputXmlParameter parameter : parameterList) {
				parameters.put(parameter.getName(), parameter);
			}
		}
		return parameters;
	}

	/** The value of the named build setting, null when it is not set. */
	public String getParameterValue(String name) {
		if (parameterList != null) {
			for (OutputXmlParameter parameter : parameterList) {
				// name must not be null. The first parameter of that name wins.
				if (name.equals(parameter.getName())) {
					return parameter.getValue();
				}
			}
		}
		return null;
	}

	/** The values of the named list build setting, null when it is not set. */
	public List<Value> getParameterListValue(String name) {
		if (parameterList != null) {
			for (OutputXmlParameter parameter : parameterList) {
				// Same first-match rule as getParameterValue. A parameter found with no list value
				// gives null, as an absent one does.
				if (name.equals(parameter.getName())) {
					return parameter.getListValue();
				}
			}
		}
		return null;
	}

	/** The model's target field (the targetField build setting). */
	public String getTargetField() {
		return getParameterValue("targetField");
	}

	public List<PMMLModel> getPMMLModelList() {
		return pmmlModelList;
	}

	@Path(xpath = "PMMLModel")
	public void setPMMLModelList(List<PMMLModel> pmmlModelList) {
		this.pmmlModelList = pmmlModelList;
	}

	/** The statistics of the model with this id, null when there are none. */
	public PMMLModel getPMMLModelByID(String modelID) {
		if (pmmlModelList != null) {
			for (PMMLModel model : pmmlModelList) {
				// modelID must not be null. Only the first model with that id is returned.
				if (modelID.equals(model.getModelID())) {
					return model;
				}
			}
		}
		return null;
	}

	/** The document's text. */
	public String getStatXMML() {
		return statXML;
	}

	public void setStatXMML(String statXML) {
		this.statXML = statXML;
	}

	/** The statistics of the first model of this type (as "MiningModel"), null when there are none. */
	public PMMLModel getPMMLModelByType(String modelType) {
		if (pmmlModelList != null) {
			for (PMMLModel model : pmmlModelList) {
				// modelType must not be null. Later models of the same type are never reached.
				if (modelType.equals(model.getModelType())) {
					return model;
				}
			}
		}
		return null;
	}
}
