/*
 * Holds a variable and a sort type, both as plain strings, with a getter and setter for each.
 * Unlike SortDataClass, it stores the direction as text rather than as an integer code.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import java.io.Serializable;

public class SortDataClassOG implements Serializable {
    
    private String mVariable;
    private String mSortType;
    
	@SuppressWarnings("unused")
	private static final long serialVersionUID = 1005L;  
    
    public SortDataClassOG(String variable, String sorttype){
        
        mVariable = variable;
        mSortType = sorttype;
        
    }
    
    public String getSortType(){
    	return mSortType;
    }
    
    public void setSortType(String value){
    	mSortType = value;
    }
    
    public String getVariable(){
    	return mVariable;
    }
    
    public void setVariable(String value){
    	mVariable = value;
    }
}
