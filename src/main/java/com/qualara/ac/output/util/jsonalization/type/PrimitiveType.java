/*
 * Passes scalar values through unchanged on write and, on read, converts JSON numbers to the
 * declared Java number type. read turns a Long into an int, long or double and a Double or Float
 * into a double, chosen by declareType; any other pairing returns the JSON value as it came.
 * matchType accepts String, the boolean, int, long, double and float primitives, their wrappers
 * and any Number subtype.
 */
package com.qualara.ac.output.util.jsonalization.type;

import com.qualara.ac.output.copyright.Copyright;

import java.lang.reflect.Type;

/**
 * The type realize the read and write method for java primitive. 
 */
@Copyright
public class PrimitiveType extends AbstractJsonType {
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object write(Object javaObject) {
		return javaObject;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object read(Object json) {
		if (json instanceof Long) {
			Long obj = (Long) json;
			// For example, a JSON 5 parsed as Long with declareType int.class comes back as
			// Integer 5, and with Number.class as Long 5.
			if (declareType.equals(Integer.class) || declareType.equals(int.class)) {
				return obj.intValue();
			} else if (declareType.equals(Number.class) || declareType.equals(long.class) || declareType.equals(Long.class)) {
				return obj.longValue();
			} else if (declareType.equals(Double.class) || declareType.equals(double.class)) {
				return obj.doubleValue();
			}
		} else if (json instanceof Double) {
			Double obj = (Double) json;
			if (declareType.equals(Double.class) || declareType.equals(double.class) || declareType.equals(Number.class)) {
				return obj.doubleValue();
			}
		} else if (json instanceof Float){
			Float obj = (Float) json;
			if (declareType.equals(Double.class) || declareType.equals(double.class) || declareType.equals(Number.class)) {
				return obj.doubleValue();
			}
		}
		
		// Strings, booleans and number pairings without a branch, such as a Long declared as
		// float, reach here unchanged.
		return json;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean matchType(Type declareClass) {
		// The cast needs a plain Class; a generic Type such as a ParameterizedType would throw
		// ClassCastException here.
		Class cls = (Class)declareClass;
		
		return String.class.isAssignableFrom(cls) ||
				boolean.class.isAssignableFrom(cls) || Boolean.class.isAssignableFrom(cls) ||
				int.class.isAssignableFrom(cls) || Integer.class.isAssignableFrom(cls) ||
				long.class.isAssignableFrom(cls) || Long.class.isAssignableFrom(cls) ||
				double.class.isAssignableFrom(cls) || Double.class.isAssignableFrom(cls) ||
				float.class.isAssignableFrom(cls) || Float.class.isAssignableFrom(cls) ||
				Number.class.isAssignableFrom(cls);
	}
}
