/*
 * Holds the inputs for a chart built from pivot data: row count, chart type and subtype, titles,
 * the raw data object, and its column collection. The columns and the 3D flag are read-only.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptObject;

public interface IPivotData extends IScriptObject {
	
	int getNumRows();
	void setNumRows(int value);
	
	int getChartType();
	void setChartType(int value);
	
	int getChartSubType();
	void setChartSubType(int value);
	
	IScriptObject getPivotData();
	void setPivotData(IScriptObject value);
	
	IPivotColumns getColumns();
	
	String getChartTitle();
	void setChartTitle(String value);
	
	String getChartSubTitle();
	void setChartSubTitle(String value);
	
	boolean getIs3D();
}
