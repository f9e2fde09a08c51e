/*
 * Holds a struct value as named Parameter fields in insertion order, paired with a StructParamType
 * built in the same pass so its fieldsTypes carries the same names. Equality uses only the fields,
 * and getRawValue flattens every field's raw map into one Properties.
 */
package com.qualara.analyticframework.api.parameters.values;

import com.qualara.analyticframework.api.parameters.ParamType;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.types.StructParamType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * @class StructParamValue
 * Define a ParamValue that have it's value define with an assoc table of ParamValue
 */
public class StructParamValue implements ParamValue, Iterable<Parameter>{ 

	/**
	 * Keyed by Parameter name; a later element with a repeated name replaces the earlier one but
	 * keeps the earlier one's position.
	 */
	private final Map<String, Parameter> fields = new LinkedHashMap<String, Parameter>();

	protected StructParamType structType;
	
	/**
	 * Build a struct parameter with the given elements
	 * @param elems
	 */
	public StructParamValue(final Parameter... elems) {
		// The initializer runs after StructParamType's constructor and after this object's field
		// initializers, so fields and fieldsTypes both exist. Null elements are skipped; with none
		// left, hasValue returns false.
		this.structType = new StructParamType() {{
			for (Parameter parameter : elems) {
				if(parameter!=null) {
					fields.put(parameter.getName(), parameter);
					fieldsTypes.put(parameter.getName(), parameter.getType());
				}
			}
		}};
	}
	
	/**
	 * Build a struct parameter with the given elements
	 * @param elems
	 */	
	public StructParamValue(final Iterable<Parameter> elems) {
		this.structType =new StructParamType() {{
			for (Parameter parameter : elems) {
				if(parameter!=null) {
					fields.put(parameter.getName(), parameter);
					fieldsTypes.put(parameter.getName(), parameter.getType());
				}
			}
		}};
	}
	
	/**
	 * Returns null for a name not among the fields.
	 */
	public Parameter get(String name){
		return fields.get(name);
	}
	
	@Override
	public Iterator<Parameter> iterator() {
		// Wraps the iterator so that remove throws, which keeps fields in step with structType.
		return new Iterator<Parameter>() {
			Iterator<Parameter> it = fields.values().iterator();
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public Parameter next() {
				return it.next();
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fields == null) ? 0 : fields.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares only fields; structType is ignored, and getClass excludes subclasses.
		if (getClass() != obj.getClass())
			return false;
		StructParamValue other = (StructParamValue) obj;
		if (fields == null) {
			if (other.fields != null)
				return false;
		} else if (!fields.equals(other.fields))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "StructParam " + "[fields=" + fields + "]";
	}

	@Override
	public ParamType getType() {
		return this.structType;
	}

	@Override
	public boolean hasValue() {
		return fields!=null && !fields.isEmpty();
	}

	@Override
	public Properties getRawValue() {
		// Keys from later fields replace equal keys from earlier ones, since each field's map is
		// merged with putAll.
		Properties props = new Properties();
		for (Parameter p : fields.values()) {
			props.putAll(p.getRawValue());			
		}
		
		return props;
	}

	
	
}
