package com.qualara.ac.output.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The status of an older output item (extractor): success until its extraction or validation
 * fails, with the message or exception of the failure.
 */
public class ProcessStatus {
	public enum process_status {
		success, extract_failed, validate_failed
	}

	private process_status status = process_status.success;
	private String message;
	private Exception exception;

	public process_status getstatus() {
		return status;
	}

	public void setstatus(process_status status, Exception e) {
		this.status = status;
		this.exception = e;
		// The message comes from the exception; a null exception clears both.
		this.message = e == null ? null : e.getLocalizedMessage();
	}

	public void setstatus(process_status status, String message) {
		this.status = status;
		this.message = message;
		// Setting a message drops any earlier exception, so getException is null afterwards.
		this.exception = null;
	}

	public String getMessage() {
		return message;
	}

	public Exception getException() {
		return exception;
	}

	/**
	 * Checks that the extractor filled every field it declares (its instance fields); throws
	 * NullPointerException naming the first one that is null.
	 */
	public static void validatenull4class(Object obj) {
		// getDeclaredFields covers only the object's own class; fields inherited from superclasses
		// are not checked.
		for (Field field : obj.getClass().getDeclaredFields()) {
			// Static and compiler-made fields are not the extractor's data, so they are skipped.
			if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
				continue;
			}
			Object value;
			try {
				field.setAccessible(true);
				value = field.get(obj);
			} catch (Exception e) {
				// A field that can't be read is passed over, not reported as null.
				continue;
			}
			if (value == null) {
				throw new NullPointerException(obj.getClass().getSimpleName() + "." + field.getName());
			}
		}
	}
}
