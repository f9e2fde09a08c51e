/*
 * Guard helpers that throw an EngineException with the caller's message and error code when a
 * value is null or a condition is false.
 */
package com.ibm.vis.template.internal;

import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

public class TemplateUtils {
	public static void validateForNotNullValue(Object value, ErrorCode errorCode, String message) {
		if (value == null)
			throw new EngineException(message, errorCode);
	}
	public static void validate(boolean condition, ErrorCode errorCode,
			String message) {
		// Callers pass the condition that must hold, not the failure case.
		if (!condition)
			throw new EngineException(message, errorCode);
	}
}
