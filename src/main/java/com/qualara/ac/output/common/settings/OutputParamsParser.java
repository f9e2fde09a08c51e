package com.qualara.ac.output.common.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;

import java.util.Iterator;

/**
 * Reads an output component's request parameters: typed values (through the analytic
 * components' ParamParser), the elements of a list parameter, and an assertion that a
 * parameter is given.
 */
public class OutputParamsParser {
	private final Parameters parameters;

	private final ParamParser parser;

	public OutputParamsParser(Parameters parameters) {
		this.parameters = parameters;
		// hasParam and the typed getters go through ParamParser, while getListValue reads the
		// parameters directly.
		this.parser = ParamParser.getParser(parameters);
	}

	public boolean hasParam(String name) {
		return parser.hasParam(name);
	}

	public String getString(String name) {
		return parser.getString(name);
	}

	public Boolean getBool(String name) {
		return parser.getBool(name);
	}

	public Integer getInt(String name) {
		return parser.getInt(name);
	}

	/** The elements of the list parameter of the given name. */
	public Iterator<ParamValue> getListValue(String name) {
		Parameter<?> parameter = parameters.getParameter(name);
		// A missing parameter and a non-list one both give Parameter_Invalid, not
		// Parameter_Missing.
		if (parameter == null || !(parameter.getValue() instanceof ListParamValue)) {
			throw new OutputMessageException(OutputMessages.Parameter_Invalid, name);
		}
		return ((ListParamValue) parameter.getValue()).iterator();
	}

	/** Throws Parameter_Missing (naming the parameter and the component) when the parameter is not given. */
	public void parameterExistAssert(String name, String componentName) {
		if (!hasParam(name)) {
			throw new OutputMessageException(OutputMessages.Parameter_Missing, name, componentName);
		}
	}
}
