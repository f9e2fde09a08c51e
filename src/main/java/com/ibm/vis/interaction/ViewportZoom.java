package com.ibm.vis.interaction;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * 
 * Interface definition for Viewport zoom and pan interactions.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public interface ViewportZoom {
	
	// Functional interface to dispatch the Viewport changes
	

	/**
	 * Returns the number of active root level grammars.
	 * @return grammar count
	 */
	public int getGrammarCount();

	/**
	 * Returns the number of dimensions of the specified grammar.
	 * @param grammarIndex
	 * @return dimension count
	 */
	public int getGrammarDimension(int grammarIndex);
	
	/**
	 * Returns the actual viewport dimensions of the container
	 * @return Viewport dimension
	 * @deprecated
	 */
	@Deprecated
	public double[][] getViewPort();
	
	/**
	 * Returns current grammar viewport. This array represents the actual values of the viewport and not the indexes.
	 * @return Viewport dimension
	 */
	public double[][] getViewport();	
	
	/**
	 * 
	 * Function to set zoom viewport by specifying viewport as [dimension][minMax]
	 * @param viewport
	 */
	public void setViewport(double[][] viewport);
	
	/**
	 * Function to set panned viewport by specifying viewport as [dimension][minMax]
	 * @param viewport
	 */
	public void setPanViewport(double[][] viewport);
	
	/**
	 * Function that allows panning by a specified number of values based on
	 * the total scene width and height. Example: panBy([0, 1]) pan down by 1 value of the currently loaded data.
	 * 
	 * Units must match the loaded data. For non-linear dimensions a value of 1 passes a single grammar step.
	 * 
	 * @param values
	 */
	public void panBy(double[] values);
	
	/**
	 * Function that allows panning by a specified number of proportional scene units. For time series, 
	 * note that this may be a different "value" if zooming has occurred.
	 * 
	 * Unit must be between 0 and 1. A value of 1 indicates a full scene height or scene width.
	 * @param unitValues
	 */
	public void panByProportion(double[] unitValues);

	
	/**
	 * Returns the actual viewport dimensions of the specified grammar
	 * @param grammarIndex
	 * @return Viewport dimensions
	 * @deprecated
	 */
	@Deprecated
	public double[][] getGrammarViewPort(int grammarIndex);

	/**
	 * Returns the actual viewport dimensions of the specified grammar. This array represents the actual values of the viewport and not the indexes.
	 * @param grammarIndex
	 * @return Viewport dimensions
	 */
	public double[][] getGrammarViewport(int grammarIndex);
	
	/**
	 * 
	 * Function to set zoom viewport by specifying viewport as [dimension][minMax]
	 * for a specified grammar. Should be used for multiple root nodes only.
	 * @param viewport
	 * @param gramIndex
	 */
	public void setGrammarViewport(double[][] viewport, int gramIndex);
	
	/**
	 * Function that allows panning by a specified number of values based on
	 * the total scene width and height for a specified grammar. Should be used for multiple root nodes only.
	 *
	 * Units must match the data currently rendered in the browser. For time series, linear interpolation is used
	 * to set start and end values for the dimension
	 * @param values
	 */
	public void panGrammarBy(double[] values, int gramIndex);
	
	/**
	 * Function that allows panning by a specified number of proportional scene units for a single grammar. 
	 * For time series, note that this may be a different "value" if zooming has occurred. Should be used for multiple root nodes only.
	 * Unit must be between 0 and 1. A value of 1 indicates a full scene height or scene width.
	 * @param unitValues
	 */
	public void panGrammarByProportion(double[] unitValues, int gramIndex);


}
