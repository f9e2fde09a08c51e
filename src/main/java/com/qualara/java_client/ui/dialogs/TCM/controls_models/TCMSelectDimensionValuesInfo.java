/*
 * Holds the state of a "Select Dimension Values" choice: the dimension field and metric it applies
 * to, the chosen and unchosen value lists, and flags for select-all, include mode, exclusion and
 * the sort direction of each list. Every setter stores the given value or list reference as is,
 * and every getter returns the stored object itself. clone() gives a copy whose two value lists
 * are separate, so a dialog can work on the copy without touching this object.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import java.util.ArrayList;

/**
 * A class that holds information required to be used by the "Select Dimension Values" dialog.
 * 
 */
public class TCMSelectDimensionValuesInfo implements Cloneable {
	
	String mDimFieldName = null;
	String mMetricName = null;
	boolean mDimFieldIsString = false;
	boolean mCanExclude = true;

    /**
     * Both lists start null, and clone() keeps a null list null rather than creating an empty one.
     */
    ArrayList<String> mDimValuesSelectedList = null;
    ArrayList<String> mDimValuesUnSelectedList = null;
    /**
     * Defaults to true: all values are selected, values are included, both lists sort ascending,
     * and exclusion is allowed.
     */
    boolean selectAllValues = true;
    
	String activeFilter = null;
    boolean modeInclude = true;
    boolean sortSrcListAscending = true;
    boolean sortTargetListAscending = true;
    
    
    public void setIsDimFieldString(boolean isDimFieldString){
    	this.mDimFieldIsString = isDimFieldString;
    }
    
    public boolean isDimFieldString(){
    	return mDimFieldIsString;
    }

    public String getDimFieldName() {
        return mDimFieldName;
    }

    public void setDimFieldName(String dimFieldName) {
        this.mDimFieldName = dimFieldName;
    }
    
    public String getMetricName(){
    	return this.mMetricName;
    }
    
    public void setMetricName(String metricName){
    	this.mMetricName = metricName;
    }

    /**
     * Returns the stored list, not a copy, so changes the caller makes to it change this object's
     * state.
     */
    public ArrayList<String> getSelectedListDimValues() {
        return mDimValuesSelectedList;
    }

    public void setDimValuesSelectedList(ArrayList<String> dimValuesSelectedList) {
        this.mDimValuesSelectedList = dimValuesSelectedList;
    }

    public ArrayList<String> getUnSelectedDimValues() {
        return mDimValuesUnSelectedList;
    }

    public void setDimValuesUnSelectedList(ArrayList<String> dimValuesUnSelectedList) {
        this.mDimValuesUnSelectedList = dimValuesUnSelectedList;
    }
    
    public boolean isSelectAllValues() {
        return selectAllValues;
    }

    public void setSelectAllValues(boolean selectAllValues) {
        this.selectAllValues = selectAllValues;
    }
    
    
	public String getActiveFilter() {
		return activeFilter;
	}
	public void setActiveFilter(String activeFilter) {
		this.activeFilter = activeFilter;
	}
	public boolean isModeInclude() {
		return modeInclude;
	}
	public void setModeInclude(boolean modeInclude) {
		this.modeInclude = modeInclude;
	}
	public boolean isSortSrcListAsccending() {
		return sortSrcListAscending;
	}
	public void setSortSrcListAsccending(boolean sortSrcListAsccending) {
		this.sortSrcListAscending = sortSrcListAsccending;
	}
	public boolean isSortTargetListAscending() {
		return sortTargetListAscending;
	}
	public void setSortTargetListAsccending(boolean sortTargetListAsccending) {
		this.sortTargetListAscending = sortTargetListAsccending;
	}
	
	
	public void setCanExclude(boolean canExclude){
		this.mCanExclude = canExclude;
	}
	
	public boolean isCanExclude(){
		return mCanExclude;
	}

	

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// super.clone() copies every field by value; the String fields can be shared because
		// Strings are immutable, but the two lists would still be shared with the original at this
		// point.
		TCMSelectDimensionValuesInfo theCopy = (TCMSelectDimensionValuesInfo) super.clone();
		
		// ArrayList.clone() makes a new list holding the same String elements, so adding or
		// removing values in the copy's list leaves the original's list unchanged.
		ArrayList<String> theCopySelectedList = this.mDimValuesSelectedList != null ? (ArrayList<String>) this.mDimValuesSelectedList.clone() : null;
		ArrayList<String> theCopyUnSelectedList = this.mDimValuesUnSelectedList != null ? (ArrayList<String>) this.mDimValuesUnSelectedList.clone() : null;
		// Replaces the list references that super.clone() copied from the original with the new
		// lists.
		theCopy.setDimValuesSelectedList(theCopySelectedList);
		theCopy.setDimValuesUnSelectedList(theCopyUnSelectedList);
		return theCopy;
	}
}
