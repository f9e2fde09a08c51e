package com.ibm.vis.ui;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.configuration.IVisConfiguration;
import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.interaction.events.RaveListener;
import com.ibm.vis.monitor.Logger;

/**
 * The VisController interface represents the interface between the client's 
 * VisControl and the engine object. The client uses this interface
 * to make RAVE calls to perform certain operations like get/set specification,
 * register listeners etc.
 */
public interface VisController extends IVisConfiguration {
	/**
	 * Returns the current parsed specification.
	 *
	 * @return the current parsed specification
	 */
	JSONObject getSpecification();

	/**
	 * Sets the new specification.
	 *
	 * @param newSpecification the new specification
	 */
	void setSpecification(JSONObject newSpecification);

	/**
	 * Sets the specification with transition and loading message.
	 *
	 * @param newSpecification the new specification
	 * @param loadingMessageIndex the loading message index
	 */
	void setSpecificationWithTransition(JSONObject newSpecification, int loadingMessageIndex);

	/**
	 * Update specification with new data.
	 *
	 * @param data the data
	 * @param datasetIndex the dataset index
	 */
	void updateSpecificationData(final JSONArray data, int datasetIndex);
	
	/**
	 * Returns the Interactivity object of VisControl.
	 *
	 * @return the interactivity
	 */
	Interactivity getInteractivity();

	/**
	 * Adds the global listener.
	 *
	 * @param listener the listener
	 */
	public void addGlobalListener(RaveListener listener);
	
	/**
	 * Removes the global listener.
	 *
	 * @param listener the listener
	 */
	public void removeGlobalListener(RaveListener listener);
	
	/**
	 * Adds the listener.
	 *
	 * @param source the source
	 * @param listener the listener
	 */
	public void addListener(Object source, RaveListener listener);
	
	/**
	 * Removes the listener.
	 *
	 * @param source the source
	 * @param listener the listener
	 */
	public void removeListener(Object source, RaveListener listener);
	
	/**
	 * Adds and removes a listener for visualization events, kept apart from the global, per-source
	 * and vis control listener sets above.
	 */
	public void addVisualizationListener(RaveListener listener);
	public void removeVisualizationListener(RaveListener listener);

	/**
	 * Adds the vis control listener.
	 *
	 * @param listener the listener
	 */
	public void addVisControlListener(RaveListener listener);
	
	/**
	 * Removes the vis control listener.
	 *
	 * @param listener the listener
	 */
	public void removeVisControlListener(RaveListener listener);
	
	/**
	 * Gets the logger registered with his object. 
	 * @return Current {@link Logger}
	 */
	Logger getLogger();

	/**
	 * Sets the logger.
	 * @param logger the new Logger
	 */
	void setLogger(Logger logger);
	
	/* ----------------------------------------------------------------------
	 * Deprecated APIs
	 * ---------------------------------------------------------------------- */
	/**
	 * @deprecated
	 *
	 * @return true, if is defender chart
	 */
	@Deprecated
	boolean isDefenderChart();
	
	
}
