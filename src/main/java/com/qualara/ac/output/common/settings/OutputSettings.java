package com.qualara.ac.output.common.settings;

import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.ParameterTuple.ParameterValue;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings of an older output component's request: the requested visualizations
 * (artifacts) by name, in request order, each with its parameters as the component's settings
 * parser read them, the shared settings of OutputSettingBase (locale, time formats), and the
 * invalid and missing parameters the component's check (isValid) found.
 */
public abstract class OutputSettings extends OutputSettingBase {
	/**
	 * Starts empty, so the lookups work before any setter runs. The setters keep the caller's
	 * collections as given.
	 */
	private List<String> requestedWiz = new ArrayList<String>();

	private Map<String, List<ParameterTuple>> parameters = new HashMap<String, List<ParameterTuple>>();

	private String invalidMessage = "";

	private String missingMessage = "";

	/**
	 * Checks the request (components check their artifacts' parameters); valid when no parameter
	 * was found invalid or missing (getInvalidMessage, getMissingMessage).
	 */
	public boolean isValid() {
		// Valid only while nothing has been appended to either message.
		return invalidMessage.isEmpty() && missingMessage.isEmpty();
	}

	public List<String> getRequestedWiz() {
		return requestedWiz;
	}

	public void setRequestedWiz(List<String> requestedWiz) {
		this.requestedWiz = requestedWiz;
	}

	public boolean isRequestedWiz(String visName) {
		return requestedWiz.contains(visName);
	}

	/** Whether a requested visualization is made by the item class of the given simple name. */
	public boolean isRequestedClassName(String className) {
		// Looks through every requested visualization's tuples. The first match wins.
		for (List<ParameterTuple> tuples : parameters.values()) {
			// className is the receiver, so it must not be null. A visualization without a class
			// simply does not match.
			if (className.equals(ParameterTuple.parse(tuples).get(ParameterKey.vis_clazz))) {
				return true;
			}
		}
		return false;
	}

	/** The parameters of the requested visualizations, by visualization name. */
	public Map<String, List<ParameterTuple>> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, List<ParameterTuple>> parameters) {
		this.parameters = parameters;
	}

	/** The value of the visualization's parameter, null when the visualization or parameter is not given. */
	public Object getValue(String visName, ParameterKey key) {
		return ParameterTuple.parse(parameters.get(visName)).get(key);
	}

	public boolean hasParameterkey(String visName, ParameterKey key) {
		return ParameterTuple.parse(parameters.get(visName)).containsKey(key);
	}

	/** Whether the visualization's parameter is (or, for a list, holds) the given value. */
	public boolean hasValue(String visName, ParameterKey key, ParameterValue value) {
		Object v = getValue(visName, key);
		// A list value stored as String[] matches when any element equals the value's text.
		if (v instanceof String[]) {
			for (String s : (String[]) v) {
				if (value.toString().equals(s)) {
					return true;
				}
			}
			return false;
		}
		// Any other value is compared by text; for example, Boolean true matches a value whose
		// text is "true".
		return v != null && value.toString().equals(v.toString());
	}

	/**
	 * Asserts the visualization's parameter is given: otherwise marks the item's status
	 * extract_failed and throws Parameter_Missing.
	 */
	public void parameterkeyExistAssert(String visName, ParameterKey key, ProcessStatus status) {
		if (hasParameterkey(visName, key)) {
			return;
		}
		// The status is marked before the throw, so the caller sees extract_failed even when it
		// catches the exception.
		status.setstatus(process_status.extract_failed, "missing:" + key);
		throw new OutputMessageException(OutputMessages.Parameter_Missing, visName + ": " + key, "");
	}

	public String getInvalidMessage() {
		return invalidMessage;
	}

	/** Adds an invalid parameter to the message (entries joined by ", "). */
	public void setInvalidMessage(String message) {
		// Appends rather than replaces: setting "a" then "b" gives "a, b".
		invalidMessage = invalidMessage.isEmpty() ? message : invalidMessage + ", " + message;
	}

	public String getMissingMessage() {
		return missingMessage;
	}

	/** Adds a missing parameter to the message (entries joined by ", "). */
	public void setMissingMessage(String message) {
		// Appends rather than replaces: setting "a" then "b" gives "a, b".
		missingMessage = missingMessage.isEmpty() ? message : missingMessage + ", " + message;
	}
}
