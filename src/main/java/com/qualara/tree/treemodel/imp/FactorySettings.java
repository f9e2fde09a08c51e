/*
 * A mutable settings object read through IFactorySettings. It holds a resource name, a locale and
 * two flags, each with a plain getter and setter and no validation. The resource name and locale
 * start null.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.IFactorySettings;

import java.util.Locale;

@Copyright
public class FactorySettings implements IFactorySettings {

	private String mResourceName = null;
	private Locale mLocale = null;
	/**
	 * Dumb nodes are included unless this is turned off, and ordinal predictor value lists are not
	 * generated unless that is turned on.
	 */
	private boolean mIncludeDumbNodes = true;
	private boolean mGenerateOrdinalPredictorValueList = false;
	
	// **********************************************************************
	// *** PUBLIC ACCESSORS        
	// **********************************************************************

	public String getResourceName() {
		return mResourceName;
	}
	
	public void setResourceName( String resourceName ) {
		mResourceName = resourceName;
	}
	
	public Locale getLocale() {
		return mLocale;
	}
	
	public void setLocale( Locale locale ) {
		mLocale = locale;
	}

	public boolean getIncludeDumbNodes() {
		return mIncludeDumbNodes;
	}

	public void setIncludeDumbNodes( boolean includeDumbNodes ) {
		mIncludeDumbNodes = includeDumbNodes;
	}
	
	public boolean getOrdinalPredictorValueListGenerationFlag() {
		return mGenerateOrdinalPredictorValueList;
	}

	/**
	 * Only stores the flag that getOrdinalPredictorValueListGenerationFlag returns; nothing is
	 * generated here.
	 */
	public void generateOrdinalPredictorValueList( boolean b ) {
		mGenerateOrdinalPredictorValueList = b;
	}

	// **********************************************************************
	// *** OTHER PUBLIC METHODS
	// **********************************************************************
	
	public String toString()
	{
	    // Prints every field on its own tab-indented line, and null values appear as "null".
	    String strResult = "";
		strResult = strResult + "\n\tResourceName: " + mResourceName;
		strResult = strResult + "\n\tLocale: " + mLocale;
		strResult = strResult + "\n\tIncludeDumbNodes: " + mIncludeDumbNodes;
		strResult = strResult + "\n\tGenerateOrdinalPredictorValueList: " + mGenerateOrdinalPredictorValueList;

		return strResult;
	}
}
