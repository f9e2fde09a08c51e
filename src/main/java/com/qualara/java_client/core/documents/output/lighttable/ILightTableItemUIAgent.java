package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;

/**
 * ILightTableItemUIAgent is a UI interface for LightTableItem object.
 * It extends the generic IOutputItemUIAgent and defines all the methods to act on 
 * LightTableItems without requiring informations about specific types they implement.
 */
public interface ILightTableItemUIAgent extends IOutputItemUIAgent {
	
	/**
	 * Activates the table
	 */
	public void ActivateTable();

	/**
	 * Deactivates the table
	 */
	public void Deactivate();
	
}
