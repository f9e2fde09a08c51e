package com.qualara.ac.output.base;

import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A requested artifact (output item) that takes parameters of its own: its name, the model it
 * belongs to and the parameters it accepts; valid checks a request of it (every parameter given
 * besides its name is one it accepts), subclasses add their rules.
 */
public class MultipleArtifactKey {
	private final String name;

	private final String modelName;

	/**
	 * Subclasses fill this through setParams, which puts their list in place of this one.
	 */
	private List<Parameter> params = new ArrayList<Parameter>();

	public MultipleArtifactKey(String name, String modelName) {
		this.name = name;
		this.modelName = modelName;
	}

	public String getName() {
		return name;
	}

	public String getModelName() {
		return modelName;
	}

	public List<Parameter> getParams() {
		return params;
	}

	protected void setParams(List<Parameter> params) {
		this.params = params;
	}

	/** Checks the artifact's request: a parameter it does not accept is invalid. */
	public void valid(String paramKey, StructParamValue paramValue) {
		Iterator<Parameter> it = paramValue.iterator();
		while (it.hasNext()) {
			String given = it.next().getName();
			// "name" always passes, since it names the artifact itself.
			if ("name".equals(given)) {
				continue;
			}
			boolean known = false;
			for (Parameter p : params) {
				known |= p.getName().equals(given);
			}
			if (!known) {
				// Stops at the first unknown parameter. The message names it after paramKey, e.g.
				// "chart: color".
				throwInvalidMessage(OutputMessages.Parameter_Invalid, paramKey + ": " + given);
			}
		}
	}

	/** Throws the message for the parameter, naming the model. */
	protected void throwInvalidMessage(OutputMessages message, String parameterName) {
		// Always throws. OutputMessageException must be unchecked, because valid declares no
		// throws clause.
		throw new OutputMessageException(message, parameterName, modelName);
	}
}
