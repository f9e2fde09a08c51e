package com.qualara.java_client.core.script.COM.SpssScriptContext;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.spsswin.ISpssItem;
import com.qualara.java_client.core.script.COM.spsswin.ISpssOutputDoc;
import com.qualara.java_client.core.script.IScriptObject;

/**
 * SpsswinScriptContext interface
 * Interface for SpsswinScriptContext class
 * The following methods are exposed by SpsswinScriptContext COM class
 *
 */

public interface ISpssScriptContext extends IScriptObject

{
	/**
     * Returns the output document in which the activation happened.
     * 
     * @return SpssOutputDoc object 
     * @throws COMException
     */
	public ISpssOutputDoc GetOutputDoc() throws COMException;
	
	/**
     * Returns the SpssItem object that caused the activation.
     * 
     * @return SpssItem object  
     * @throws COMException
     */
	public ISpssItem GetOutputItem() throws COMException;
		
	/**
     * Get the ordinal position within document of the output item
     * that was double-clicked.
     * 
     * @return integer index
     * @throws COMException
     */
	public int GetOutputItemIndex() throws COMException;
}
