/*
 * Describes the member type of a list parameter and decides whether another type fits it.
 */
package com.qualara.analyticframework.api.parameters.values.types;

import com.qualara.analyticframework.api.parameters.ParamType;

/**
 * The type of a list parameter: a list whose members all have the given type.
 */
public class ListParamType implements ParamType {

	private final ParamType listType;

	public ListParamType(ParamType listType) {
		this.listType = listType;
	}

	/** The type of the members. */
	public ParamType getListType() {
		return listType;
	}

	@Override
	public boolean match(ParamType o) {
		if (o instanceof ParameterType) {
			return ((ParameterType) o).matchedBy(this);
		}
		return o instanceof ListParamType
				&& (listType == null || ((ListParamType) o).listType == null || listType.match(((ListParamType) o).listType));
	}

	@Override
	public int hashCode() {
		return listType == null ? 0 : listType.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Member types are compared by their text, as hashCode is, so two lists with no member
		// type are equal.
		return obj instanceof ListParamType && String.valueOf(listType).equals(String.valueOf(((ListParamType) obj).listType));
	}

	@Override
	public String toString() {
		return "List[" + listType + "]";
	}
}
