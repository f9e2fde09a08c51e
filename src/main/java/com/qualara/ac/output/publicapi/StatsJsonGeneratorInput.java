package com.qualara.ac.output.publicapi;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.ModelType;
import com.qualara.analyticframework.api.container.ReadableContainer;

import java.util.Locale;

/**
 * What one output generation is given: the kind of model, its parsed documents (an input
 * container), the output specification (the requested items, as the output model writes it) and
 * the client's locale.
 */
public class StatsJsonGeneratorInput {
	private InputContainer inputContainer;
	private ModelType modelType;
	private String outputSetting;
	/**
	 * Defaults to the JVM's default locale when the input is made, so a caller that never sets one
	 * gets the server's locale, not the client's.
	 */
	private Locale locale = Locale.getDefault();

	public InputContainer getInputContainer() {
		return inputContainer;
	}

	public void setInputContainer(InputContainer inputContainer) {
		this.inputContainer = inputContainer;
	}

	public ModelType getModelType() {
		return modelType;
	}

	public void setModelType(ModelType modelType) {
		this.modelType = modelType;
	}

	public String getOutputSetting() {
		return outputSetting;
	}

	public void setOutputSetting(String outputSetting) {
		this.outputSetting = outputSetting;
	}

	/** The zip container of the models' PMML documents (one entry a target), or null. */
	private ReadableContainer pmmlZipContainer;
	/** The zip container of the models' StatXML documents (one entry a target and StatXML.xml), or null. */
	private ReadableContainer statXmlZipContainer;
	/** The time series data preparation output (TSDPOutput.json text), or null. */
	private String tsdp;

	public ReadableContainer getPMMLZipContainer() {
		return pmmlZipContainer;
	}

	public void setPMMLZipContainer(ReadableContainer pmmlZipContainer) {
		this.pmmlZipContainer = pmmlZipContainer;
	}

	public ReadableContainer getStatXmlZipContainer() {
		return statXmlZipContainer;
	}

	public void setStatXmlZipContainer(ReadableContainer statXmlZipContainer) {
		this.statXmlZipContainer = statXmlZipContainer;
	}

	public String getTSDP() {
		return tsdp;
	}

	public void setTSDP(String tsdp) {
		this.tsdp = tsdp;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/** The target's label, name and display name (as the output model fills them), or null. */
	private String[] targetInfo;
	private String modelString;
	private String commonControlHTML;
	private String patternXml;
	private String modelId;
	private String modelAlgorithmName;
	private String graphicXML;
	private String callerToken;
	private String callbackActionId;
	/**
	 * Final and created with the input, so getTargetStats never returns null; callers fill it
	 * through its setters rather than replacing it.
	 */
	private final TargetStats targetStats = new TargetStats();

	public String[] getTargetInfo() {
		return targetInfo;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later changes to that array show here.
	 */
	public void setTargetInfo(String[] targetInfo) {
		this.targetInfo = targetInfo;
	}

	public String getModelString() {
		return modelString;
	}

	public void setModelString(String modelString) {
		this.modelString = modelString;
	}

	public String getCommonControlHTML() {
		return commonControlHTML;
	}

	public void setCommonControlHTML(String commonControlHTML) {
		this.commonControlHTML = commonControlHTML;
	}

	/** The PMML document text of the model. */
	public String getPatternXml() {
		return patternXml;
	}

	public void setPatternXml(String patternXml) {
		this.patternXml = patternXml;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getModelAlgorithmName() {
		return modelAlgorithmName;
	}

	public void setModelAlgorithmName(String modelAlgorithmName) {
		this.modelAlgorithmName = modelAlgorithmName;
	}

	public String getGraphicXML() {
		return graphicXML;
	}

	public void setGraphicXML(String graphicXML) {
		this.graphicXML = graphicXML;
	}

	public String getCallerToken() {
		return callerToken;
	}

	public void setCallerToken(String callerToken) {
		this.callerToken = callerToken;
	}

	public String getCallbackActionId() {
		return callbackActionId;
	}

	public void setCallbackActionId(String callbackActionId) {
		this.callbackActionId = callbackActionId;
	}

	/** The target's histogram and statistics, from the StatXML's TargetHistogram where it has one. */
	public TargetStats getTargetStats() {
		return targetStats;
	}

	/**
	 * Every member is a boxed Double or an array of them, so null marks a statistic that was never
	 * set; none defaults to zero.
	 */
	public static class TargetStats {
		private Double[] values;
		private Double[] frequencies;
		private Double min;
		private Double max;
		private Double mean;
		private Double stdDev;

		public Double[] getValues() {
			return values;
		}

		public void setValues(Double[] values) {
			this.values = values;
		}

		public Double[] getFrequencies() {
			return frequencies;
		}

		public void setFrequencies(Double[] frequencies) {
			this.frequencies = frequencies;
		}

		public Double getMin() {
			return min;
		}

		public void setMin(Double min) {
			this.min = min;
		}

		public Double getMax() {
			return max;
		}

		public void setMax(Double max) {
			this.max = max;
		}

		public Double getMean() {
			return mean;
		}

		public void setMean(Double mean) {
			this.mean = mean;
		}

		public Double getStdDev() {
			return stdDev;
		}

		public void setStdDev(Double stdDev) {
			this.stdDev = stdDev;
		}
	}
}
