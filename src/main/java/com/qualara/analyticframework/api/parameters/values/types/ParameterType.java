package com.qualara.analyticframework.api.parameters.values.types;

import com.qualara.analyticframework.api.parameters.ParamType;

/**
 * The type expected for a named parameter, and whether it may be left out.
 */
public class ParameterType implements ParamType {

	private final ParamType type;
	private final boolean optional;

	public ParameterType(ParamType type, boolean optional) {
		this.type = type;
		this.optional = optional;
	}

	public ParamType getType() {
		return type;
	}

	public boolean isOptional() {
		return optional;
	}

	/**
	 * A missing value (null) matches only an optional parameter; otherwise the value's type must
	 * match the expected type.
	 */
	@Override
	public boolean match(ParamType o) {
		// A missing value matches only an optional parameter.
		if (o == null) {
			return optional;
		}
		if (o instanceof ParameterType) {
			// Compares against the inner type; a typeless ParameterType counts as a missing value.
			o = ((ParameterType) o).type;
			if (o == null) {
				return optional;
			}
		}
		// A null expected type accepts any type.
		return type == null || type.match(o);
	}

	/** True when the expected type accepts this parameter's type. */
	boolean matchedBy(ParamType expected) {
		// Called by ListParamType.match to handle the reverse direction.
		return type == null || expected.match(type);
	}

	@Override
	public int hashCode() {
		return (type == null ? 0 : type.toString().hashCode()) * 31 + (optional ? 1 : 0);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ParameterType)) {
			return false;
		}
		ParameterType p = (ParameterType) obj;
		return optional == p.optional && String.valueOf(type).equals(String.valueOf(p.type));
	}

	@Override
	public String toString() {
		// The "?" marks an optional type; new ParameterType(new ListParamType(null), true) prints
		// "List[null]?".
		return optional ? type + "?" : String.valueOf(type);
	}
}
