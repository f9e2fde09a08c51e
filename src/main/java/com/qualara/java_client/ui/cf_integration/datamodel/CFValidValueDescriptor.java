/*
 * Builds a variable's valid values for the framework's ValidValueDescriptor, keyed in a TreeMap so
 * they come out sorted. Dimension variables use each dimension value's string as both key and
 * label. Other variables read their value labels, keyed by the string or by the reconciled numeric
 * value. The constructor then snapshots the sorted keys into an unmodifiable list, which the flag
 * and partition getters index by position.
 */
package com.qualara.java_client.ui.cf_integration.datamodel;

import com.obvezo.framework.common.data.ValidValueDescriptor;
import com.obvezo.framework.common.data.ValidValueType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CFValidValueDescriptor implements ValidValueDescriptor {

	/**
	 * As a TreeMap, all keys must be mutually comparable, and a duplicate key keeps only the last
	 * label put for it.
	 */
	TreeMap<Object, String> valueLabels = new TreeMap<Object, String>();
	List<Object> values;
	
	
	public CFValidValueDescriptor(ISpssVariable spssVariable) {
		
		ArrayList<?> dvalues=null;
		if (spssVariable.isDimensionVariable()) {
			dvalues = spssVariable.getDimensionValues();
		}
			
		// An empty dimension list falls through to the value labels, the same as a non-dimension
		// variable.
		if (dvalues!=null && dvalues.size()>0) {
			for (Object dval: dvalues) {
				Object obj = dval.toString(); 	//yeah it's already a string....
				valueLabels.put( obj, dval.toString() );
			}
					
		} 
		
		else {		
			if (spssVariable.getValueLabels() != null) {
				boolean isString = spssVariable.getType() > 0;
				
				// Entries are handled as raw types, and each key is cast to OBS, so a key of any
				// other type throws ClassCastException.
				Set<Map.Entry> entries = (Set<Map.Entry>) (Set) spssVariable.getValueLabels().getValueLabelEntries();
				for (Map.Entry entry: entries) {
					OBS key = (OBS) entry.getKey();
					if (isString) {
						((TreeMap) this.valueLabels).put(key.getString(), entry.getValue());
					}
					else {
						((TreeMap) this.valueLabels).put(CFField.reconcileDateValue(spssVariable, key.getNum()), entry.getValue());
					}
				}
			}
		}
		// The snapshot is taken once the map is filled, so later map changes would not reach the
		// flag and partition getters.
		this.values = Collections.unmodifiableList(new ArrayList<Object>(valueLabels.keySet()));
	}
	
	@Override
	public int getValueCount() {
		return this.valueLabels.size();
	}

	@Override
	public List<Object> getValues() {
		// Each call returns a fresh mutable copy of the sorted keys.
		return new ArrayList<Object>(this.valueLabels.keySet());
	}

	@Override
	public Object getFlagFalse() {
		// Position 0 is the smallest key: with labels on 0 and 1, flagFalse is 0 and flagTrue is
		// 1.
		return values.size() > 0 ? values.get(0) : null;
	}

	@Override
	public Object getFlagTrue() {
		return values.size() > 1 ? values.get(1) : null;
	}

	@Override
	public Object getValidValue(ValidValueType type) {
		Object ret = null;
		// Flags and partitions map the sorted positions 0, 1 and 2 to false or training, true or
		// testing, and validation; any other type, or too few values, gives null.
		if (type == ValidValueType.flagFalse) {
			ret = values.size() > 0 ? values.get(0) : null;
		}
		
		else if (type == ValidValueType.flagTrue) {
			ret = values.size() > 1 ? values.get(1) : null;
		}
		
		else if (type == ValidValueType.partitionTraining) {
			ret = values.size() > 0 ? values.get(0) : null;
		}
		
		else if (type == ValidValueType.partitionTesting) {
			ret = values.size() > 1 ? values.get(1) : null;
		}
		
		else if (type == ValidValueType.partitionValidation) {
			ret = values.size() > 2 ? values.get(2) : null;
		}
		
		return ret;
	}

	@Override
	public boolean hasRange() {
		return false;
	}

	@Override
	public Object getRangeLowerBound() {
		return null;
	}

	@Override
	public Object getRangeUpperBound() {
		return null;
	}

}
