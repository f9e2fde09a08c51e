package com.qualara.ac.output.publicapi;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.ModelType;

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

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
