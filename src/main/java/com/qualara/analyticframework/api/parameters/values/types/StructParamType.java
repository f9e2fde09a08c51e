/*
 * Describes a struct as an ordered map from field name to field type, filled by subclasses such as
 * the anonymous ones StructParamValue creates. match checks another struct type field by field,
 * and equality compares the maps.
 */
package com.qualara.analyticframework.api.parameters.values.types;

import com.qualara.analyticframework.api.parameters.ParamType;

import java.util.LinkedHashMap;
import java.util.Map;

public class StructParamType implements ParamType {

	protected Map<String, ParameterType> fieldsTypes = new LinkedHashMap<String, ParameterType>();

	public StructParamType() {
		super();
	}

	/**
	 * Null for an unknown name.
	 */
	public ParamType getFieldType(String name) {
		return fieldsTypes.get(name);
	}

	public Iterable<String> getFieldsNames() {
		return fieldsTypes.keySet();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((fieldsTypes == null) ? 0 : fieldsTypes.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StructParamType other = (StructParamType) obj;
		if (fieldsTypes == null) {
			if (other.fieldsTypes != null)
				return false;
		} else if (!fieldsTypes.equals(other.fieldsTypes))
			return false;
		return true;
	}

	@Override
	public String toString() {
		String ret = "Struct {";
		int i=0;
		for (Map.Entry<String, ParameterType> field : fieldsTypes.entrySet()) {
			if(i>0) ret+=", ";
			ret+="\""+field.getKey()+ "\" :" + field.getValue() ;
			i++;
		}
		return ret+"}";
	}

	@Override
	public boolean match(ParamType o) {
		if(o instanceof StructParamType) {
			StructParamType sp = ((StructParamType) o);
			// Each field of this type is looked up by name in o and checked with its own match.
			// Fields whose type is null are skipped, and fields that only o has are ignored, so
			// {a:Int} matches {a:Int, b:String}.
			for (Map.Entry<String, ParameterType> item : fieldsTypes.entrySet()) {
				ParamType ft = sp.getFieldType(item.getKey());
				ParameterType value = item.getValue();
				if(value!=null && !value.match(ft)) return false;
			}
			return true;
		}	
		return false;
	}
	
	
}
