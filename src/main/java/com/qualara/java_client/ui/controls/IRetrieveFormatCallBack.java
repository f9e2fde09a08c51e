package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

public interface IRetrieveFormatCallBack {
	
	/**
	 * Provides the classes dialog or user control that implements
	 * this interface a way to harvest the current selected variable
	 * format.
	 * 
	 * @return - SPSS_Format, return null if no object
	 */
	public SPSS_Format getCurrentVarFormat();

}
