/*
 * Adapts InteractivityImpl to a VisControl, routing effect installs and redraws to a
 * SceneRendering and interactivity work to a ThreadHelper. The constructor hands the superclass's
 * highlight effect map and scroll unit renderer to the control's rendering, so later scene
 * installs apply them. Highlight changes render with update type 2, while a full redraw first
 * marks everything dirty and renders with type 0. Both setScene overloads and reset do nothing.
 */
package com.ibm.vis.ui.awt.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.interaction.effect.Effect;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.EventCoordinateHelper;
import com.ibm.vis.engine.internal.nativeImpl.ThreadHelper;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.interaction.Popup;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.interaction.events.DefenderInteractivityListener;
import com.ibm.vis.interaction.internal.InteractivityImpl;
import com.ibm.vis.interaction.internal.InteractivityWrapper;
import com.ibm.vis.interaction.internal.events.EventDispatcher;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.ui.awt.VisControl;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" + "(C) Copyright IBM Corp. 2011, 2014\r\n\r\n" + "US Government Users Restricted Rights - Use, duplication or\r\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class VisControlInteractivity extends InteractivityImpl {
	private final VisControl control;

	private final SceneRendering rendering;

	private Popup popup;

	private final ThreadHelper threadHelper;

	public VisControlInteractivity(VisControl ctrl, SceneRendering renderer, EventDispatcher dispatcher, ThreadHelper threadHelper) {
		super(ctrl.getVis(),
			new EventCoordinateHelper(), dispatcher, null, renderer.getDirtyNodeManager());
		this.control = ctrl;
		this.rendering = renderer;
		this.threadHelper = threadHelper;
		// highlightEffect and scrollUnitRenderer are inherited fields; they go to the rendering
		// returned by control.getRendering(), not to the renderer argument.
		control.getRendering().setEffects(highlightEffect);
		control.getRendering().setScrollUnit(scrollUnitRenderer);
		
		addInteractivityListener(new DefenderInteractivityListener());
		
	}

	public void reset() {
	}

	/**
	 * Sets the start animation for Viscontrol.
	 */
	public void setStartAnimation(Effect effect) {
		control.getRendering().setStartEffect(effect);
	}

	@Override
	public void installHighlightEffectOnScene(SceneTree scene) {
		rendering.installHighlightEffectOnScene(scene);
	}
	

	@Override
	public void installHighlightEffect(){
		installHighlightEffectOnScene(getSceneState().getSceneTree());
	}
	@Override
	public void installMoreEffects(){
		rendering.installMoreEffects();
	}

	@Override
	public void rendererShowHighlights(SceneItem[] highlights) {
		// The highlights array is not used; type 2 takes the vis context's metrics setting, since
		// only type 1 forces fractional metrics.
		rendering.sceneEffectsChanged(2);
	}

	@Override
	public void rendererRedrawSceneTree() {
		// Marking every node dirty first makes the following render redraw the whole tree.
		rendering.getDirtyNodeManager().makeGloballyDirty();
		rendering.sceneEffectsChanged(0); 
	}

	@Override
	public Dim getCanvasDimensions() {
		// The canvas size is the control's current pixel size.
		return new Dim(control.getWidth(), control.getHeight());
	}

	@Override
	@Deprecated
	public void setScene(JSONArray scene) {
	}

	public void setScene(SceneTree scene){
		
	}
	
	@Override
	public void executeInteractivity(InteractivityWrapper r) {
		threadHelper.executeInteractivity(r);
	}

	@Override
	@Deprecated
	public JSONArray getScene() {
		return control.getScene();
	}

	@Override
	public Popup getPopup() {
		// The popup is created on first request and reused afterwards.
		if (popup == null) {
			popup = new VisPopup(control);
		}
		return popup;
	}

	

	@Override
	public void setSceneTree(SceneTree sceneTree) {
		// The tree is marked globally dirty before the control receives the new scene tree.
		control.getRendering().getDirtyNodeManager().makeGloballyDirty();
		control.setSceneTree(sceneTree);
	}
}
