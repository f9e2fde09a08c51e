package com.ibm.vis.interaction;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Point;
import com.ibm.vis.scenetree.provisional.SceneNode;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public abstract class SceneItem {
	/**
	 * Returns the type of the item being hit.
	 */
	public abstract String getType();
	
	/**
	 * @return Shape of graphic object, returns null if none
	 */
	public abstract String subType();
	
	/**
	 * getRows gives rows after the row brush; getOriginalRows gives them without it.
	 */
	public abstract int[] getRows();
	
	public abstract int[] getOriginalRows(); // so you don't have to have the row brush here
	
	public abstract String[] coordinateFields();
	
	/**
	 * This gives the coordinate field names per dimension, while coordinateFields is the flat
	 * form.
	 */
	public abstract String[][] coordinateFieldsArray();
	
	public abstract double[] coordinates();
	
	public abstract String[] aestheticFields();
	
	public abstract double[] aestheticValues();
	
	public abstract String tooltipText();
	
	public abstract String getBidiTooltipText();
	
	public abstract String meta();
	
	public abstract String[] getMetaKeys();

	public abstract String getMetaValue(String metaKey);
	
	//return <Grammar> Index
	public abstract Integer grammarIndex();
	
	//return <Element> Index
	public abstract Integer elementIndex();

	//return <Dimension> Index
	public abstract Integer dimensionIndex();

	//return <Facet> Index
	public abstract Integer facetIndex();

	//return <Data> Index
	public abstract Integer getDataIndex();

	//return <Legend> Index
	public abstract Integer legendIndex();
	
	// Returns sub objects for "fan outs". Needs to pass to the browser
	// for graph hit testing the fan out.
	public abstract SceneItem[] getHitChildren();
	
	// cache the outline of the geom
    public abstract Point[] getHitOutlinePoints();

	public abstract SceneNode getSceneNode();
}
