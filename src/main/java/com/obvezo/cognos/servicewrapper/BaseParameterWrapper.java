package com.obvezo.cognos.servicewrapper;

import com.cognos.developer.schemas.bibus._3.BaseParameter;

/**
 * A report parameter: its name and its data type as the server names it (for example xsdString
 * or memberUniqueName).
 */
public class BaseParameterWrapper {

	private final BaseParameter baseParameter;

	public BaseParameterWrapper(BaseParameter baseParameter) {
		this.baseParameter = baseParameter;
	}

	public BaseParameter getBaseParameter() {
		return baseParameter;
	}

	public String getName() {
		return baseParameter.getName();
	}

	public String getType() {
		// Requires a type; a parameter whose type is null throws NullPointerException here.
		return baseParameter.getType().getValue();
	}
}
