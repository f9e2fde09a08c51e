package com.qualara.ac.output.common.data.vm;

/**
 * The name of a variable (a field of the data).
 */
public class VariableText extends VMText {
	private final String name;

	public VariableText(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String getText() {
		return name == null ? "" : name;
	}
}
