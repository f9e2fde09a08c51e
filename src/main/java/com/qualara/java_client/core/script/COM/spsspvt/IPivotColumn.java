/*
 * Describes one column of chart-oriented pivot data as get/set property pairs: input/output type,
 * width and decimals, a continuity flag, variable name and label, attached column data, and
 * variable assignment.
 */
package com.qualara.java_client.core.script.COM.spsspvt;

import com.qualara.java_client.core.script.IScriptObject;

public interface IPivotColumn extends IScriptObject{
	int getIoType();
	void setIoType(int value);
	
	int getIoWidth();
	void setIoWidth(int value);
	
	int getIoDec();
	void setIoDec(int value);
	
	boolean getContinuous();
	void setContinuous(boolean value);
	
	String getVarName();
	void setVarName(String value);
	
	String getVarLabel();
	void setVarLabel(String value);
	
	IScriptObject getColumnData();
	void setColumnData(IScriptObject value);
	
	int getVarAssignment();
	void setVarAssignment(int value);
}
