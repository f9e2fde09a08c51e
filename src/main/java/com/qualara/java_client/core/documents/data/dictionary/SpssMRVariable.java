/*
 * Represents a multiple response set as a variable whose level, role and display settings are
 * fixed. The value labels are held in a map that only accepts MRSetValueLabelMap instances, and it
 * starts as an empty map.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.MRSetValueLabelMap;

import java.util.TreeMap;

public class SpssMRVariable extends SpssVariable {
	
	public enum MRVarType { categories, dichotomies }
	
	private	MRVarType mMRVarType;
	private IValueLabelMap mValueLabelMap;
	
	/**
	 * Special constructor to create Multiple Response Variables
	 */

	public SpssMRVariable(IValueLabelMap valueLabelMap) {
		// Starts with an empty MR map, so getValueLabels never returns null even when the argument
		// is rejected.
		mValueLabelMap = new MRSetValueLabelMap(new TreeMap<OBS, String>());
		mMRVarType = MRVarType.categories;
		// Calls super because this class overrides setMeasurementLevel to do nothing, so this is
		// the only point where the level is set.
		super.setMeasurementLevel(MeasurementLevel.nominal);
		super.setRole(Role.none);
		
		// Only MR set value label maps are accepted
		if (valueLabelMap != null && (valueLabelMap instanceof MRSetValueLabelMap)) {
			mValueLabelMap = valueLabelMap;
		}
	}
	
	public MRVarType getMRVarType() {
		return mMRVarType;
	}
	
	public void setMRVarType(MRVarType varType) {
		mMRVarType = varType;
	}

	public IValueLabelMap getValueLabels() {
		return mValueLabelMap;
	}
	
	// SpssMRVariables can't change
	public void setMeasurementLevel(MeasurementLevel level) {
		// Do nothing!
	}
	
	public void setDisplayMeasurementLevel(MeasurementLevel level) {
		// Do nothing!
	}
	public void setDisplayAlignment(DisplayAlignment align) {
		// Do nothing!
	}

	public void setWriteFormat(SPSS_Format format) {
		// Do nothing!
	}
	
	/**
	 *  Updates our Id.
	 */
	public void setId(LocallyUniqueId id) {
		// Builds a new LocallyUniqueId from the originator and sequence rather than keeping the
		// caller's object; a null id throws NullPointerException.
		mId = new LocallyUniqueId(id.getOriginator(), id.getSequence());
	}
	
	public void setAttributes(IDatasourceAttributes attributes) {
	    // Do nothing!
	}
	
	public void setValueLabels(IValueLabelMap valueLabelMap) {
		// A null map or one of another type is silently ignored, and the current map is kept.
		if (valueLabelMap != null && (valueLabelMap instanceof MRSetValueLabelMap)) {
			mValueLabelMap = valueLabelMap;
		}
	}

}
