/*
 * Base for single-value parameter values. The value is fixed at construction and may be null, and
 * two values are equal only when they have the same concrete class and equal contents.
 */
package com.qualara.analyticframework.api.parameters.values;

import com.qualara.analyticframework.api.parameters.ParamValue;

/**
 * A parameter value holding a single value of type T.
 */
public abstract class TypedParamValue<T> implements ParamValue {

	private final T value;

	public TypedParamValue(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Object other = ((TypedParamValue<?>) obj).value;
		return value == null ? other == null : value.equals(other);
	}
}
