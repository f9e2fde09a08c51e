/*
 * Holds one entry of the sort list, a column paired with an integer sort direction, and the table
 * model stores and edits these entries.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;

import java.io.Serializable;

public class SortDataClass implements Serializable {

    /**
     * The model compares directions only against SORT_ASCENDING, and shows any other value as
     * descending.
     */
    public static final int SORT_ASCENDING = 1;
    public static final int SORT_DESCENDING = 2;

    private SPSSColumn mColumn;
    private int mSortType;

	private static final long serialVersionUID = 1005L;  
    
    public SortDataClass(SPSSColumn column, int sortType) {
        mColumn = column;
        mSortType = sortType;
    }

    public int getSortType(){
    	return mSortType;
    }
    
    public void setSortType(int value){
    	mSortType = value;
    }
    
    public SPSSColumn getColumn(){
    	return mColumn;
    }
    
    public void setColumn(SPSSColumn column){
    	mColumn = column;
    }
    
    /**
     * Two entries are equal when their columns are equal by the column's own equals and their
     * directions match; the model's indexOf relies on this.
     */
    public boolean equals(Object obj){
    	SortDataClass sdc = (SortDataClass) obj;
    	if(!mColumn.equals(sdc.mColumn)) return false;
    	if(mSortType != sdc.mSortType) return false;
    	return true;
    }
}
