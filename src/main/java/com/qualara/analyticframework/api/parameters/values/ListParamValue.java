package com.qualara.analyticframework.api.parameters.values;

import com.qualara.analyticframework.api.parameters.ParamType;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.types.ListParamType;
import com.qualara.analyticframework.api.parameters.values.types.StringParamType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * @class ListParamValue
 * Define a ParamValue that have it's value define with a list of ParamValue
 */
public class ListParamValue implements ParamValue, Iterable<ParamValue> {

	/**
	 * Null elements are kept as they are given and later turn into null raw values.
	 */
	private final List<ParamValue> values = new ArrayList<ParamValue>();
		
	protected ListParamType listType;

	/**
	 * Build a list parameter with the given element
	 * @param values
	 */
	public ListParamValue(ParamValue... values) {
		this(Arrays.asList(values));

	}
	
	/**
	 * Build a list parameter with the given elements
	 * @param values
	 */	
	public ListParamValue(Iterable<ParamValue> values) {
	
		ParamType type = null;
		
		// The element type is taken from the first non-null element only; later elements are not
		// checked against it.
		for (ParamValue paramValue : values) {
			if(type==null && paramValue!=null)
				type = paramValue.getType();
			this.values.add(paramValue);
	}	
		// An empty or all-null list defaults to a list of String, so its type depends on no
		// element.
		if(type==null)
			type = new StringParamType();
		
		listType = new ListParamType(type);
	}
	
	/**
	 * Build a list parameter with the given element.
	 * @param childIsList not used
	 * @param values
	 */
	public ListParamValue(boolean childIsList, ParamValue... values) {
		// The flag is ignored; this behaves exactly like the varargs constructor.
		this(Arrays.asList(values));
	}
	
	/**
	 * Build a list parameter with the given elements
	 * and given type.
	 * @param values
	 * @param listType type of this list
	 */	
	public ListParamValue(Iterable<ParamValue> values, ListParamType listType) {
	
		ParamType type = null;
		
		// The inferred element type is computed but not used; the given listType is stored
		// instead.
		for (ParamValue paramValue : values) {
			if(type==null && paramValue!=null)
				type = paramValue.getType();
			this.values.add(paramValue);
	}	
		
		this.listType = listType;
	}

	@Override
	public Iterator<ParamValue> iterator() {
		return values.iterator();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((values == null) ? 0 : values.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Class equality means a subclass never equals a ListParamValue; the list type is not
		// compared, so two empty lists of different types are equal.
		if (getClass() != obj.getClass())
			return false;
		ListParamValue other = (ListParamValue) obj;
		if (values == null) {
			if (other.values != null)
				return false;
		} else if (!values.equals(other.values))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "ListParamValue " + this.values + "";
	}

	@Override
	public ListParamType getType() {
		return this.listType;
	}
	

	@Override
	public boolean hasValue() {
		// A list holding only nulls still counts as having a value.
		return values!=null && !values.isEmpty();
	}	
	
	@Override
	public List<Object> getRawValue() {
		// Builds a new list on each call, so changing the result does not affect this value.
		List<Object> res = new ArrayList<Object>();
		for (ParamValue pv : values) {
			if(pv==null) res.add(null);
			else res.add(pv.getRawValue());
		}
		return res;
	}
	
}
