/*
 * Holds one PMML PredictiveModelQuality element: the target it scores, the data usage it was
 * measured on, an optional confusion matrix, the error and fit measures, and the element's
 * extensions. Each measure is a primitive double that starts at NaN, so a measure whose attribute
 * is absent stays NaN rather than reading 0. The setters for r-squared, adjusted r-squared, AIC,
 * AICc and BIC carry Path annotations that name the attribute each one reads.
 */
package com.qualara.ac.output.xmldata.pmml.modelexplanation;

import com.qualara.ac.output.xmldata.pmml.dictionary.Extension;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * The PMML PredictiveModelQuality element: the quality of a model's prediction of one target.
 */
public class PredictiveModelQuality {
	private String targetField;
	/**
	 * The PMML dataUsage attribute as raw text, such as training or test.
	 */
	private String dataUsage;
	private ConfusionMatrix confusionMatrix;

	public String getTargetField() {
		return targetField;
	}

	public void setTargetField(String targetField) {
		this.targetField = targetField;
	}

	public String getDataUsage() {
		return dataUsage;
	}

	public void setDataUsage(String dataUsage) {
		this.dataUsage = dataUsage;
	}

	public ConfusionMatrix getConfusionMatrix() {
		return confusionMatrix;
	}

	public void setConfusionMatrix(ConfusionMatrix confusionMatrix) {
		this.confusionMatrix = confusionMatrix;
	}

	// the measures a writer gives (NaN where it gives none)
	private double meanAbsoluteError = Double.NaN;
	private double meanSquaredError = Double.NaN;
	private double rootMeanSquaredError = Double.NaN;
	private double sumSquaredError = Double.NaN;
	private double r_squared = Double.NaN;
	private double adj_r_squared = Double.NaN;
	private double aic = Double.NaN;
	private double aicc = Double.NaN;
	private double bic = Double.NaN;

	public double getMeanAbsoluteError() {
		return meanAbsoluteError;
	}

	public void setMeanAbsoluteError(double meanAbsoluteError) {
		this.meanAbsoluteError = meanAbsoluteError;
	}

	public double getMeanSquaredError() {
		return meanSquaredError;
	}

	public void setMeanSquaredError(double meanSquaredError) {
		this.meanSquaredError = meanSquaredError;
	}

	public double getRootMeanSquaredError() {
		return rootMeanSquaredError;
	}

	public void setRootMeanSquaredError(double rootMeanSquaredError) {
		this.rootMeanSquaredError = rootMeanSquaredError;
	}

	public double getSumSquaredError() {
		return sumSquaredError;
	}

	public void setSumSquaredError(double sumSquaredError) {
		this.sumSquaredError = sumSquaredError;
	}

	public double getR_squared() {
		return r_squared;
	}

	/**
	 * The attribute name r-squared has a hyphen that no Java name can hold, so the annotation
	 * names it.
	 */
	@Path(xpath = "@r-squared")
	public void setR_squared(double r_squared) {
		this.r_squared = r_squared;
	}

	public double getAIC() {
		return aic;
	}

	public double getAdj_r_squared() {
		return adj_r_squared;
	}

	@Path(xpath = "@adj-r-squared")
	public void setAdj_r_squared(double adj_r_squared) {
		this.adj_r_squared = adj_r_squared;
	}

	/**
	 * Each information criterion is read from the attribute its annotation names, upper case as in
	 * the PMML.
	 */
	@Path(xpath = "@AIC")
	public void setAIC(double aic) {
		this.aic = aic;
	}

	public double getAICc() {
		return aicc;
	}

	@Path(xpath = "@AICc")
	public void setAICc(double aicc) {
		this.aicc = aicc;
	}

	public double getBIC() {
		return bic;
	}

	@Path(xpath = "@BIC")
	public void setBIC(double bic) {
		this.bic = bic;
	}

	/**
	 * Null, not empty, until set.
	 */
	private List<Extension> extensionList;

	/** The element's first Extension, null when it has none. */
	public Extension getExtension() {
		// Returns null for both a null list and an empty one; any extension after the first is
		// reached only through getExtensionList.
		return extensionList == null || extensionList.isEmpty() ? null : extensionList.get(0);
	}

	public List<Extension> getExtensionList() {
		return extensionList;
	}

	public void setExtensionList(List<Extension> extensionList) {
		this.extensionList = extensionList;
	}
}
