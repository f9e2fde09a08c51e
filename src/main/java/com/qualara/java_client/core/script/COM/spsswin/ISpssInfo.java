/*
 * Gives scripts read access to variable information. It returns a variable count and, for each
 * long variable index, the name, label, type, length and number of value labels. Each value and
 * value label is addressed by both a variable index and a value index.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.COM.COMException;
import java.util.Vector;

/**
 * Script interface of SpssInfo (the methods a script calls on it).
 */
public interface ISpssInfo extends IScriptObject
{
	public long getNumVariables() throws COMException;

	public String getVariableAt(long varIndex) throws COMException;

	public String getVariableLabelAt(long varIndex) throws COMException;

	public SpssDataType VarType(long varIndex) throws COMException;

	public long VarLength(long varIndex) throws COMException;

	public long NumberOfValueLabels(long varIndex) throws COMException;

	public String getValueAt(long varIndex, long valIndex) throws COMException;

	public String getValueLabelAt(long varIndex, long valIndex) throws COMException;

	/**
	 * The result is a Vector of plain Object, so a caller has to cast each element. The interface
	 * does not fix the element type.
	 */
	public Vector<Object> GetSelectedVariables() throws COMException;
}
