package com.qualara.ac.output.xmldata.pmml.common;

import com.qualara.ac.output.xmldata.pmml.dictionary.Extension;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;

import java.util.List;

/**
 * The attributes and parts that every PMML model element has (name, function, algorithm,
 * mining schema, model statistics, model explanation).
 */
public class ModelElement {
	private String modelName;
	private String functionName;
	private String algorithmName;
	private String modelType;
	private MiningSchema miningSchema;
	private ModelStats modelStats;
	private ModelExplanation modelExplanation;

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getAlgorithmName() {
		return algorithmName;
	}

	public void setAlgorithmName(String algorithmName) {
		this.algorithmName = algorithmName;
	}

	public String getModelType() {
		return modelType;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public MiningSchema getMiningSchema() {
		return miningSchema;
	}

	public void setMiningSchema(MiningSchema miningSchema) {
		this.miningSchema = miningSchema;
	}

	public ModelStats getModelStats() {
		return modelStats;
	}

	public void setModelStats(ModelStats modelStats) {
		this.modelStats = modelStats;
	}

	public ModelExplanation getModelExplanation() {
		return modelExplanation;
	}

	public void setModelExplanation(ModelExplanation modelExplanation) {
		this.modelExplanation = modelExplanation;
	}

	/**
	 * getExtension gives only the first Extension; getExtensionValue searches them all by name.
	 */
	private List<Extension> extensionList;

	/** The model element's first Extension, null when it has none. */
	public Extension getExtension() {
		return extensionList == null || extensionList.isEmpty() ? null : extensionList.get(0);
	}

	public List<Extension> getExtensionList() {
		return extensionList;
	}

	public void setExtensionList(List<Extension> extensionList) {
		this.extensionList = extensionList;
	}

	/** The numeric value of the model's extension of this name, null when it has none (or none that is a number). */
	public Double getExtensionValue(String name) {
		if (getExtensionList() != null) {
			for (Extension extension : getExtensionList()) {
				// name must be non-null whenever there are extensions; an extension with no value
				// is passed over.
				if (extension != null && name.equals(extension.getName()) && extension.getValue() != null) {
					try {
						// The value is trimmed first, so " 0.5 " gives 0.5; a value that is no
						// number ends the search with null and does not try a later extension of
						// the same name.
						return Double.valueOf(extension.getValue().trim());
					} catch (NumberFormatException e) {
						return null;
					}
				}
			}
		}
		return null;
	}
}
