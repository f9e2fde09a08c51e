package com.ibm.vis.interaction;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.interaction.events.RaveListener;
import com.ibm.vis.interaction.navigation.Navigation;
import com.ibm.vis.scenetree.provisional.SceneTree;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public abstract class Interactivity {
	
	// Drag states
	public final int DRAG_STATE = 87001;

	// other constants
    public static final int LINK_HIGHLIGHT = 87005;

    /**
     * The highlight constants run on from 87005 in the same numbering range as DRAG_STATE; new
     * ones should not reuse these values.
     */
    public static final int FROM_NODE_HIGHLIGHT = 87006;

    public static final int TO_NODE_HIGHLIGHT = 87007;

    public static final int TARGET_HIGHLIGHT = 87008;

	public static final int LINK_TARGET_HIGHLIGHT = 87009;
	
	

	public abstract SceneItem[] getItems();

	public abstract SceneItem[] getAllItems(boolean includeNegated);
	
	public abstract SceneItem[] getItemsAtPoint(double x, double y);
	
	public abstract SceneItem[] getItemsAtPointForType(double x, double y, String type);
	
	public abstract SceneItem[] getItemsInPolygon(double[] x, double[] y);
	
	public abstract SceneItem[] getItemsInPolygonForType(double[] x, double[] y, String type);
	
	/**
	 * rowBitVec is a bit vector of rows, packed into ints; this returns items tied to those rows,
	 * while getItemsMatchingAnyRows is the any-row form.
	 */
	public abstract SceneItem[] getItemsForRows(int[] rowBitVec);
	
	public abstract SceneItem[] getItemsMatchingAnyRows(int[] rowBitVec);
	
	public abstract SceneItem getTooltipItem(double x, double y);
	
	public abstract SceneItem getMetaItem(double x, double y);
	
	// get other items (with the same row brush) in a dog pile
	public abstract SceneItem[] getItemsExcluding(SceneItem[] items);
	
	public abstract SceneItem getMainHoverItem(SceneItem[] items);
	
	public abstract String getCategory(String facetId, double value);
	
	public abstract String getFormattedLabel(String facetId, double value);
	
	public abstract int[] getMatchingRows(String[] facetIds, double[] facetValues);
	
	public abstract HighlightState makeHighlightState();
	
	public abstract void setHighlightRepresentation(int index, HighlightRepresentation hlRep);
	
	public abstract void offsetSlices(SceneItem[] chartItems, int sliceOffset);
	
	/**
	 * startDrag, dragTo and stopDrag make up one drag sequence, with dragTo given the highlight
	 * state to update as the drag moves.
	 */
	public abstract void startDrag(SceneItem[] items, double xPos, double yPos);
	
	public abstract void dragTo(double xPos, double yPos, HighlightState hls);
	
	public abstract void stopDrag();
	
	/**Sets the constraint for zoom out(i.e, defender).
	 * @param actualViewport
	 */
	public abstract void setZoomLimit(double actualViewport);
	
	/**sets the unit in which the limit needs to be measured.
	 * Eg: Time MilliSeconds, Category Values etc.
	 * @param unit
	 */
	public abstract void setZoomUnit(String unit);
	
	public abstract boolean canZoomOnDefender(double[] value, String toUnit);
	
	/**
	 * The defender methods link this interactivity to another one whose viewport follows it;
	 * setZoomLimit and setZoomUnit give the limit and its unit.
	 */
	public abstract void linkDefenderInteractivity(Interactivity defanderInteractivity);
	
	/**
	 * The attacker range and its units are converted into a viewport for the linked defender.
	 */
	public abstract double[] createDefenderViewPortEvent(double attackerXMin, double attackerXMax, String attackerUnits);

	public abstract void fireDefenderViewPortEvent();
	
	public abstract SceneTree buildDefenderScene();
	
	public abstract boolean isClickInScroll();
	
	public abstract void addInteractivityListener(RaveListener eventType);
	/**
	 * This sets the linked defender's starting position.
	 */
	public abstract void initializeDefenderPosition();
	
	/**
	 * @return The change effects
	 */
	public abstract ChangeEffects getChangeEffects();
	
	/**
	 * @return The graph interactivity implementation
	 */
	public abstract GraphInteractivity getGraphInteractivity();
	
	/**
	 * @return The pan and zoom implementation
	 */
	public abstract PanZoom getPanZoom();
	
	/**
	 * @return The pan and zoom implementation for map
	 */
	public abstract MapPanZoomInteractivity getMapPanZoomInteractivity();	
	
	/**
	 * @return The viewport zoom functional implementation
	 */
	public abstract ViewportZoom getViewportZoom();
	
	/**
	 * @return The navigation interactions implementation
	 */
	public abstract Navigation getNavigation();
	
	
	/**
	 * @return The popup implementation
	 */
	public abstract Popup getPopup();
	
	
	/**
	 * @return The implementation of changing z orders of graphics objects in Live Rave
	 */
	public abstract ZOrder getZOrder();
	/**
	 *  Redraw the scene tree again.
	 */
	public abstract void rendererRedrawSceneTree();


}
