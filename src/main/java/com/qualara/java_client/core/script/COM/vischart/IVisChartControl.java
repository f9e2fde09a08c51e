package com.qualara.java_client.core.script.COM.vischart;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

/**
 * Interface that describes Visible Chart Control scripting object.
 * 
 */
public interface IVisChartControl extends IScriptObject, ISpssChart {

	/**
	 * Set the specified xml representing the visible chart.
	 * 
	 * @param visualizationDocument_ - The xml document of the visible chart based on UTF-8 standard.
	 */
	public abstract void SetXML_UTF8(String visualizationDocument_) throws COMException;

	/**
	 * Retrieve the xml representing the visible chart.
	 * 
	 * @return the xml document of the visible chart based on UTF-8 standard.
	 */
	public abstract String GetXML_UTF8() throws COMException;

	/**
	 * The attribute determines whether the scripting environment can support the rendering of the chart.
	 * The returned value is "FALSE" it represents that rendering is ready.
	 * @return False (0) is rendering is ready, otherwise - True (1).
	 */
	public abstract int getIsOutOfMemory() throws COMException;	
	/**
     * Returns chart subtype.
     * 
     * @return long value
     * 
     */
	public abstract long SPSSSubtype()  throws COMException;
}
