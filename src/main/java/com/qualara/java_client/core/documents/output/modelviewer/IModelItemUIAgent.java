package com.qualara.java_client.core.documents.output.modelviewer;

import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;

/**
 * IModelItemUIAgent is a UI interface for ModelItem object.
 * It extends the generic IOutputItemUIAgent and defines all the methods to act on 
 * ModelItem without requiring informations about specific types they implement.
 */
public interface IModelItemUIAgent extends IOutputItemUIAgent {

	public boolean startEdit();
	public void endEdit();
	/**
	 * The three values are passed through as given; the x and y size arguments come with a page
	 * argument.
	 */
	public void setSize(long x, long y, long page);
	public void setRendering(boolean doRendering);
	
}
