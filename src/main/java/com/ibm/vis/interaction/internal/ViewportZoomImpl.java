/*
 * Keeps one Viewport per grammar of the current specification and turns zoom and pan requests into
 * either a regenerated scene or translated scene nodes. A zoom writes the new ranges into the
 * viewports, asks the vis instance to rebuild the specification and scene from them, stores the
 * returned scene tree and renders it. A pan of unchanged width instead has the full scene
 * generated once, then moves element and axis nodes by pixel offsets scaled from the coordinates
 * node's bounds and reclips axes to their visible ticks. The allShapesGenerated flag is the shared
 * state here: sceneChanged, doZoom and setGrammarViewport clear it, so the next pan regenerates
 * the scene before it translates nodes.
 */
package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.grammar.scale.Scale;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.ViewportZoom;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.GrammarSpec;
import com.ibm.vis.spec.internal.ProjectionParametersSpec;
import com.ibm.vis.spec.internal.TransformSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.util.List;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Acme Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n\r\n")
public class ViewportZoomImpl implements ViewportZoom, InteractivityMethod {

	/**
	 * One entry per grammar, in the same order as the specification's grammar array; every grammar
	 * index passed in is checked against this length.
	 */
	private Viewport[] viewports;
	private final InteractivityImpl interactivity;

	/**
	 * Set by doPan once it has asked for a scene built with createSceneFirst true; while it stays
	 * set, later pans only translate existing nodes.
	 */
	private boolean allShapesGenerated;
	/**
	 * Assigned only by updateSpecificationAndScene; render and the pan code read it, so one of the
	 * update paths must run before them.
	 */
	private SceneTree sceneTree;;

	@Override
	public int getType() {
		return 1001;
	}

	/**
	 * Builds the viewports from the current specification right away, so the object can be queried
	 * before any scene change is reported.
	 */
	public ViewportZoomImpl(InteractivityImpl interactivity) {
		this.interactivity = interactivity;
		sceneChanged();
	}

	@Override
	public void sceneChanged() {
		allShapesGenerated = false;
		VisJSONSpec spec = interactivity.vis.getCurrentSpec();
		// A specification without grammars yields zero viewports, after which getViewport throws
		// and every indexed call fails checkIndex.
		int nbrGram = spec.grammar == null ? 0 : spec.grammar.length;
		viewports = new Viewport[nbrGram];
		for (int i = 0; i < nbrGram; i++) {
			viewports[i] = new Viewport(spec.grammar[i]);
		}
	}

	@Override
	public int getGrammarCount() {
		return viewports.length;
	}

	@Override
	public int getGrammarDimension(int grammarIndex) {
		checkIndex("getGrammarDimension", grammarIndex);
		return viewports[grammarIndex].getDimensions();
	}

	@Override
	@Deprecated
	public double[][] getViewPort() {

		return getViewport();
	}

	@Override
	public double[][] getViewport() {
		if (0 == viewports.length) {
			throw new EngineException("No grammars defined in ViewportZoom#getViewPort",
					ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		}
		// Only the first grammar's range is returned, as a copy made by Viewport.getViewport.
		return viewports[0].getViewport();
	}

	@Override
	@Deprecated
	public double[][] getGrammarViewPort(int grammarIndex) {

		return getGrammarViewport(grammarIndex);
	}

	@Override
	public double[][] getGrammarViewport(int grammarIndex) {
		checkIndex("getGrammarViewPort", grammarIndex);
		return viewports[grammarIndex].getViewport();
	}

	/**
	 * Gives every grammar the same new range; Viewport.setViewport uses only as many dimensions as
	 * both arrays share and stores each pair as min then max, so reversed pairs are accepted. The
	 * scene is rebuilt with createSceneFirst false, then rendered.
	 */
	private void doZoom(double[][] newViewPort) {
		checkViewportArray("setViewport", newViewPort);

		allShapesGenerated = false;
		for (int i = 0; i < viewports.length; i++) {
			// Zoom for each grammar same as new viewport
			viewports[i].setViewport(newViewPort);
		}

		updateSpecificationAndScene(false);
		render();
	}

	@Override
	public void setGrammarViewport(double[][] viewport, int grammarIndex) {
		checkIndex("setGrammarViewport", grammarIndex);
		checkViewportArray("setGrammarViewport", viewport);
		// Clearing the flag makes the next pan regenerate the full scene for this new range before
		// translating nodes.
		allShapesGenerated = false;
		viewports[grammarIndex].setViewport(viewport);
		updateSpecificationAndScene(false);
		render();
	}

	@Override
	public void panBy(double[] stepByStep) {
		// Steps are in data units and added to both ends of each range; a shorter step array
		// leaves the remaining dimensions unchanged, and the flag is left as it is.
		for (int i = 0; i < viewports.length; i++) {
			viewports[i].panBy(stepByStep);
		}
		updateSpecificationAndScene(false);
		render();
	}

	@Override
	public void panGrammarBy(double[] stepByStep, int grammarIndex) {
		checkIndex("panGrammarBy", grammarIndex);
		viewports[grammarIndex].panBy(stepByStep);
		updateSpecificationAndScene(false);
		render();
	}

	@Override
	public void panByProportion(double[] proportion) {
		// Each step is scaled by the current width, so a range of 2 to 6 panned by 0.25 moves by 1
		// to become 3 to 7.
		for (int i = 0; i < viewports.length; i++) {
			viewports[i].panByProportion(proportion);
		}
		updateSpecificationAndScene(false);
		render();
	}

	@Override
	public void panGrammarByProportion(double[] proportion, int grammarIndex) {
		checkIndex("panGrammarByProportion", grammarIndex);
		viewports[grammarIndex].panByProportion(proportion);
		updateSpecificationAndScene(false);
		render();
	}

	/**
	 * doPan passes true here and every other caller passes false; the scene tree of the returned
	 * instance replaces the stored one.
	 */
	private void updateSpecificationAndScene(boolean createSceneFirst) {
		// update the vis spec to reflect the changes in the viewports
		sceneTree = interactivity.getVisInstance().updateViewports(viewports, createSceneFirst).getSceneTree();
	}

	private void checkIndex(String operationName, int index) {
		// Valid indexes run from 0 to the grammar count minus one; with no grammars every index is
		// rejected.
		if ((index < 0) || (index >= viewports.length)) {
			throw new EngineException(
					"Illegal grammar index in ViewportZoom#" + operationName + ": " + index + " (specification has "
							+ viewports.length + " grammars)", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		}
	}

	/**
	 * Rejects a null array, a null entry, an entry without exactly two values, and an entry of
	 * zero width, which would make the width divisions in Viewport.updateSpan and doPan divide by
	 * zero.
	 */
	private static void checkViewportArray(String operationName, double[][] newViewPort) {
		if (null == newViewPort) {
			throw new EngineException("Illegal viewport in ViewportZoom#" + operationName + ": null array",
					ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		}
		for (int i = 0; i < newViewPort.length; i++) {
			if (newViewPort[i] == null) {
				throw new EngineException(
						"Illegal viewport in ViewportZoom#" + operationName + ": null array entry " + i,
						ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
			}
			if (newViewPort[i].length != 2) {
				throw new EngineException("Illegal viewport in ViewportZoom#" + operationName + ": array entry " + i
						+ " does not have two values", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
			}
			if (newViewPort[i][0] == newViewPort[i][1]) {
				throw new EngineException("Illegal viewport argument in ViewportZoom#" + operationName
						+ ": array entry " + i + " has two equal values", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
			}
		}
	}

	/**
	 * For grammars with a "custom" element, sets the method of each projection
	 * transform that has one to "stretch".
	 */
	private static void updateProjectionMethod(VisJSONSpec spec) {
		for (GrammarSpec grammar : spec.grammar) {
			if ((grammar != null) && (grammar.elements != null)) {
				boolean isCustomFound = false;
				for (ElementsSpec element : grammar.elements) {
					if (element != null) {
						if ("custom".equals(element.type)) {
							isCustomFound = true;
							break;
						}
					}
				}
				if (isCustomFound) {
					if ((grammar.coordinates != null) && (grammar.coordinates.transforms != null)) {
						for (TransformSpec transform : grammar.coordinates.transforms) {
							if ("projection".equals(transform.type)) {
								ProjectionParametersSpec projectionParameters = transform.projectionParameters;
								// Only projections that already name a method are switched; a null
								// method is left null.
								if (projectionParameters.method != null) {
									projectionParameters.method = "stretch";
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * True only when, for every grammar and every dimension both arrays share, the current width
	 * equals the new width within MathUtil's tolerance; for example 0 to 1 moved to 0.3 to 1.3
	 * keeps width 1 and counts as a pan.
	 */
	private boolean isPanning(double[][] newViewPort) {
		for (int i = 0; i < viewports.length; i++) {
			for (int j = 0; (j < newViewPort.length) && (j < viewports[i].getViewport().length); j++) {
				if (!MathUtil.deltaEquals(viewports[i].getViewport()[j][1] - viewports[i].getViewport()[j][0],
						newViewPort[j][1] - newViewPort[j][0])) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Compares both ends of each shared dimension for every grammar; with no grammars this returns
	 * true, so setViewport then does nothing.
	 */
	private boolean isSameViewport(double[][] newViewPort) {
		for (int i = 0; i < viewports.length; i++) {
			for (int j = 0; (j < newViewPort.length) && (j < viewports[i].getViewport().length); j++) {
				if (!MathUtil.deltaEquals(viewports[i].getViewport()[j][0], newViewPort[j][0])
						|| !MathUtil.deltaEquals(viewports[i].getViewport()[j][1], newViewPort[j][1]))
					return false;
			}
		}
		return true;
	}

	@Override
	public void setViewport(double[][] newViewPort) {
		checkViewportArray("setViewport", newViewPort);

		if (isSameViewport(newViewPort))
			return;

		// Equal widths take the translate-only path; any change in width regenerates shapes
		// through doZoom.
		if (isPanning(newViewPort))
			doPan(newViewPort);
		else
			doZoom(newViewPort);
	}

	@Override
	public void setPanViewport(double[][] newViewPort) {
		checkViewportArray("setViewport", newViewPort);

		if (isSameViewport(newViewPort))
			return;

		// When shapes are not yet generated, doZoom first applies the new range, so the following
		// doPan finds a ratio of zero, rebuilds with createSceneFirst true, sets the flag and
		// moves nothing.
		if (!allShapesGenerated)
			doZoom(newViewPort);

		doPan(newViewPort);
	}

	/***
	 * Pans by translating the existing scene nodes instead of regenerating
	 * them. All shapes are generated once beforehand if that has not happened
	 * yet.
	 * 
	 * @param newViewPort
	 */
	private void doPan(double[][] newViewPort) {
		// Pan - without re-generating shapes
		int nbrDim = 0;
		// The ratio table needs as many columns as the grammar with the most dimensions.
		for (int i = 0; i < viewports.length; i++)
			nbrDim = Math.max(nbrDim, viewports[i].getViewport().length);

		double[][] ration = new double[viewports.length][nbrDim];
		for (int i = 0; i < viewports.length; i++) {
			double[][] vp = viewports[i].getViewport();
			for (int dim = 0; dim < vp.length; dim++) {
				// Fraction of the new width by which the old minimum differs from the new one,
				// computed before the viewports change; old 0 to 1 and new 0.25 to 1.25 gives
				// -0.25, and dimension 0 gets the opposite sign, 0.25. newViewPort must have at
				// least as many entries as each grammar has dimensions.
				ration[i][dim] = (vp[dim][0] - newViewPort[dim][0]) / (newViewPort[dim][1] - newViewPort[dim][0]);
				if (dim == 0)
					ration[i][dim] = -ration[i][dim];
			}
		}

		// Only the first pan after a scene change or zoom rebuilds the scene; later pans reuse its
		// nodes.
		if (!allShapesGenerated) {

			allShapesGenerated = true;

			updateSpecificationAndScene(true);
		}

		for (int i = 0; i < viewports.length; i++) {

			// The new range is stored only after every ratio has been taken from the old ranges.
			viewports[i].setViewport(newViewPort);

			boolean transposesAxes = interactivity.getVisInstance().getGrammar()[i].coordinates.transposesAxes();

			// Transposed coordinates swap which dimension's ratio drives horizontal and vertical
			// movement.
			double ratioX = transposesAxes ? ration[i][0] : ration[i][1];
			double ratioY = transposesAxes ? ration[i][1] : ration[i][0];
			// Each grammar's pass walks the children of the same stored root, with its own grammar
			// index for axis clipping.
			SceneNode root = getSceneTreeRoot();
			List<SceneNode> children = root.getChildren();
			moveNodes(children, ratioX, ratioY, transposesAxes, i);
		}

		render();
	}

	void render() {
		VisContext ctx = interactivity.getVisInstance().getVisContext();
		// Construction flag 2 is set only while the stored tree is handed to interactivity and
		// cleared right after.
		ctx.setConstructionFlag(2, true);
		interactivity.setSceneTree(sceneTree);
		ctx.setConstructionFlag(2, false);
	}

	private void moveNodes(List<SceneNode> nodes, double ratioX, double ratioY, boolean transposesAxes,
			int grammarIndex) {
		// Expects a coordinates node among these siblings; its physical width and height turn the
		// ratios into pixels, so a ratio of 0.25 over a width of 400 moves x by 100.
		boolean faceted = isFaceted(nodes);
		SceneNode coordNode = getCoordsNode(nodes);
		Rect coordsBounds = coordNode.getPhysicalBounds();

		double deltaX = ratioX * coordsBounds.getWidth();
		double deltaY = ratioY * coordsBounds.getHeight();

		if (transposesAxes) {
			// With transposed axes both pixel offsets change sign.
			deltaX = deltaX * -1;
			deltaY = deltaY * -1;
		}

		for (SceneNode idx : nodes) {
			SceneNode node = idx;
			SceneNodeType type = node.getType();
			if (SceneNodeType.ELEMENT.equals(type)) {
				moveElement(node, deltaX, deltaY);

			} else if (SceneNodeType.AXIS.equals(type) || SceneNodeType.AXIS_BACK.equals(type)) {

				// Axes are moved and reclipped only on levels that hold no facet node.
				if (!faceted) {
					int axisIndex = getAxisIndex(node).intValue();
					moveAxis(node, deltaX, deltaY, transposesAxes);
					fixNodeAxisClipping(node, axisIndex, transposesAxes, grammarIndex);
				}

			} else if (SceneNodeType.FACET.equals(type)) { // we do traverse
															// facets
															// hierarchy,
															// thus we do not
															// have to
															// iterate over
															// all grandchildren
				moveNodes(node.getChildren(), ratioX, ratioY, transposesAxes, grammarIndex);
			}
		}
	}

	/**
	 * Returns the first sibling whose class id is COORDINATES, or null when none is present.
	 */
	private SceneNode getCoordsNode(List<SceneNode> nodes) {
		for (SceneNode idx : nodes) {
			SceneNode node = idx;
			if (SceneNodeClassId.COORDINATES.equals(node.getClassId())) {
				return node;
			}
		}

		return null;

	}

	private void moveElement(SceneNode node, double deltaWidth, double deltaHeight) {
		// The node moves while its clip rectangle is moved back by the same offset, so the visible
		// window stays put and the content slides through it; children no longer meeting the clip
		// are marked out of bounds.
		node.translate(deltaWidth, deltaHeight);
		Rect clipBounds = getNodeClipping(node);
		clipBounds.translate(-deltaWidth, -deltaHeight);

		node.clipTo(clipBounds);

		List<SceneNode> children = node.getChildren();
		for (SceneNode child : children) {
			Rect physicalBounds = child.getPhysicalBounds();
			((SceneNodeImpl) child).setOutOfBounds(!clipBounds.intersectsRect(physicalBounds));
		}
	}

	private void moveAxis(SceneNode node, double deltaWidth, double deltaHeight, boolean transposesAxes) {

		// An axis moves along one direction only, chosen by isHorizontalMove from its index, and
		// its title is then moved back.
		int axisIndex = getAxisIndex(node);
		boolean horizontal = isHorizontalMove(axisIndex, transposesAxes);

		if (horizontal) {
			node.translate(deltaWidth, 0);
			moveAxisTitleBack(node, deltaWidth, 0);
		} else {
			node.translate(0, deltaHeight);
			moveAxisTitleBack(node, 0, deltaHeight);
		}

	}

	/**
	 * Text children whose shape id contains "Title" get the opposite offset, so axis titles stay
	 * in place while the rest of the axis shifts.
	 */
	private static void moveAxisTitleBack(SceneNode node, double deltaWidth, double deltaHeight) {
		for (SceneNode child : node.getChildren()) {
			if (child.getShape() != null) {
				if (child.getShape() instanceof Text) {
					if ((child.getShape().getID() != null) && (child.getShape().getID().contains("Title"))) {
						child.translate(-deltaWidth, -deltaHeight);
					}
				}
			}
		}
	}

	private SceneNode getSceneTreeRoot() {
		return sceneTree.getRoot();
	}

	private void fixNodeAxisClipping(SceneNode node, int dimIndex, boolean transposesAxes, int grammarIndex) {
		// Axis 0 reads viewport dimension 0 and any other axis index reads dimension 1; the scale
		// reports the first and last tick visible in that range.
		int vpIndex = (dimIndex == 0) ? 0 : 1;
		double[] dimViewport = viewports[grammarIndex].getViewport()[vpIndex];
		Scale scale = interactivity.getVisInstance().getGrammar()[grammarIndex].coordinates.getAxisForDimension(dimIndex)
				.getScale();
		int minVisTick = scale.getFirstVisibleTick(dimViewport);
		int maxVisTick = scale.getLastVisibleTick(dimViewport);

		Rect coordsBounds = getCoordsBounds();
		Affine aff = getNodeAffine(node);
		List<SceneNode> children = node.getChildren();
		for (SceneNode child : children) {
			SceneNodeClassId classId = child.getClassId();
			// The clip is copied before it is changed, so the rectangle returned by the child is
			// not altered here.
			Rect clipBounds = getNodeClipping(child).copy();
			if (SceneNodeClassId.SHAPE.equals(classId) || SceneNodeClassId.SCHEMA_SHAPE.equals(classId)) {
				if ((child.getShape() != null) && (child.getShape() instanceof Text)) {
					if ((child.getShape().getID() != null) && (child.getShape().getID().contains("Title"))) {

						continue; // ignore axis titles
					}
				}
				if (isHorizontalMove(dimIndex, transposesAxes)) {
					// Subtracting the node's translation keeps the clip on the plot area once that
					// translation is applied; coordinates at x 50 and an offset of 30 give a clip
					// at x 20, drawn at 50.
					double lastOffset = aff.m02;
					clipBounds.setX(coordsBounds.getX() - lastOffset);
					;
					clipBounds.setWidth(coordsBounds.getWidth());
				} else {
					double lastOffset = aff.m12;
					clipBounds.setY(coordsBounds.getY() - lastOffset);
					clipBounds.setHeight(coordsBounds.getHeight());
				}

				child.clipTo(clipBounds);
				Rect physicalBounds = child.getPhysicalBounds();
				((SceneNodeImpl) child).setOutOfBounds(!clipBounds.intersectsRect(physicalBounds));

			} else if (SceneNodeType.AXIS_MARK.equals(child.getType())
					|| SceneNodeType.AXIS_LABEL.equals(child.getType())) {
				// Index of the scale's last tick, used to detect visible tick indexes past the
				// end.
				int lastTickIndex = scale.getTicks().size() - 1;

				clipToFirstAndLastTicks(child, dimIndex, transposesAxes, lastTickIndex, minVisTick, maxVisTick,
						clipBounds);

				List<SceneNode> ticks = child.getChildren();
				for (SceneNode tick : ticks) {
					Rect physicalBounds = tick.getPhysicalBounds();
					((SceneNodeImpl) tick).setOutOfBounds(!clipBounds.intersectsRect(physicalBounds));
				}
			}
		}
	}

	/**
	 * Maps the first and last visible tick indexes to screen edges of the tick children and clips
	 * the node between them; an index past the last tick uses one pixel beyond the last tick, a
	 * negative index one pixel before the first, and an index beyond the child count falls back to
	 * the first or last child. At least one tick child must exist.
	 */
	private void clipToFirstAndLastTicks(SceneNode node, int dimIndex, boolean transposesAxes, int lastIndex,
			int minVisTick, int maxVisTick, Rect clipBounds) {
		List<SceneNode> ticks = node.getChildren();
		if (isHorizontalMove(dimIndex, transposesAxes)) {
			double minX;
			if (minVisTick > lastIndex) {
				if (lastIndex < ticks.size()) {
					minX = ticks.get(lastIndex).getPhysicalBounds().getX2() + 1;
				} else {
					minX = ticks.get(ticks.size() - 1).getPhysicalBounds().getX2() + 1;
				}
			} else if (minVisTick < 0) {
				minX = ticks.get(0).getPhysicalBounds().getX() - 1;
			} else {
				if (minVisTick < ticks.size()) {
					minX = ticks.get(minVisTick).getPhysicalBounds().getX();
				} else {
					minX = ticks.get(0).getPhysicalBounds().getX();
				}
			}
			double maxX;
			if (maxVisTick > lastIndex) {
				if (lastIndex < ticks.size()) {
					maxX = ticks.get(lastIndex).getPhysicalBounds().getX2() + 1;
				} else {
					maxX = ticks.get(ticks.size() - 1).getPhysicalBounds().getX2() + 1;
				}
			} else if (maxVisTick < 0) {
				maxX = ticks.get(0).getPhysicalBounds().getX() - 1;
			} else {
				if (maxVisTick < ticks.size()) {
					maxX = ticks.get(maxVisTick).getPhysicalBounds().getX2();
				} else {
					maxX = ticks.get(ticks.size() - 1).getPhysicalBounds().getX2();
				}
			}
			// Horizontally, visible ticks 2 to 5 give a clip from tick 2's left edge to tick 5's
			// right edge.
			clipBounds.setX(minX);
			clipBounds.setWidth(maxX - minX);
			node.clipTo(clipBounds);
		} else {
			double minY;
			if (minVisTick > lastIndex) {
				if (lastIndex < ticks.size()) {
					minY = ticks.get(lastIndex).getPhysicalBounds().getY() - 1;
				} else {
					minY = ticks.get(ticks.size() - 1).getPhysicalBounds().getY() - 1;
				}
			} else if (minVisTick < 0) {
				minY = ticks.get(0).getPhysicalBounds().getY2() + 1;
			} else {
				if (minVisTick < ticks.size()) {
					minY = ticks.get(minVisTick).getPhysicalBounds().getY2();
				} else {
					minY = ticks.get(0).getPhysicalBounds().getY2();
				}
			}
			double maxY;
			if (maxVisTick > lastIndex) {
				if (lastIndex < ticks.size()) {
					maxY = ticks.get(lastIndex).getPhysicalBounds().getY() - 1;
				} else {
					maxY = ticks.get(ticks.size() - 1).getPhysicalBounds().getY() - 1;
				}
			} else if (maxVisTick < 0) {
				maxY = ticks.get(0).getPhysicalBounds().getY2() + 1;
			} else {

				if (maxVisTick < ticks.size()) {
					maxY = ticks.get(maxVisTick).getPhysicalBounds().getY();
				} else {
					maxY = ticks.get(ticks.size() - 1).getPhysicalBounds().getY();
				}
			}
			// Vertically the clip runs from the last visible tick's top edge down to the first
			// visible tick's bottom edge; the height is positive only when higher tick indexes sit
			// higher on screen.
			clipBounds.setY(maxY);
			clipBounds.setHeight(minY - maxY);
			node.clipTo(clipBounds);
		}
	}

	private SceneNode getTicksNode(SceneNode node) {
		List<SceneNode> children = node.getChildren();
		for (SceneNode child : children) {
			if (SceneNodeType.AXIS_MARK.equals(child.getType())) {
				return child;
			}
		}

		return null;
	}

	private boolean isHorizontalMove(int axisIndex, boolean transposesAxes) {
		// Untransposed, every axis except index 0 moves horizontally; transposed, only axis 0
		// does, and a negative index never does.
		return ((axisIndex == 0) && transposesAxes) || ((axisIndex > 0) && (!transposesAxes));
	}

	/**
	 * Nodes without their own clip are clipped to their physical bounds.
	 */
	private Rect getNodeClipping(SceneNode node) {
		Rect clipBounds = node.getClipBounds();
		if (clipBounds == null) {
			clipBounds = node.getPhysicalBounds();
		}

		return clipBounds;
	}

	private Affine getNodeAffine(SceneNode node) {
		// A node without a transform or affine reads as identity, so its offsets count as zero.
		return (node.getTransform() != null && node.getTransform().getAffine() != null)
				? node.getTransform().getAffine() : Affine.identity();
	}

	/**
	 * get the physical bounds of the coordinates (plotting Area)
	 * 
	 * @return the physical bounds of the coordinates (plotting Area), null if
	 *         not found.
	 */
	public Rect getCoordsBounds() {
		// Reads the coordinates bounds from the interactivity's current scene state, checking only
		// the root's direct children, and returns null when no coordinates node is found.
		List<SceneNode> children = interactivity.getSceneState().getSceneTree().getRoot().getChildren();
		for (SceneNode node : children) {
			if (SceneNodeClassId.COORDINATES.equals(node.getClassId())) {
				return node.getPhysicalBounds();
			}
		}

		return null;
	}

	/**
	 * A node with an id yields the index SceneIdUtil parses after the 'A' marker; a node without
	 * one searches its children depth first, returning -1 when no child gives an index.
	 */
	private Integer getAxisIndex(SceneNode node) {
		String axisNodeId = node.getId();
		if (axisNodeId != null) {
			return SceneIdUtil.getIndexFromID(axisNodeId, 'A');
		}

		Integer axisIndex;
		for (SceneNode child : node.getChildren()) {
			axisIndex = getAxisIndex(child);
			if (axisIndex.intValue() != -1) {
				return axisIndex;
			}
		}
		return -1;
	}

	/**
	 * True when any node on this level is a facet, which makes moveNodes skip axes at this level.
	 */
	private boolean isFaceted(List<SceneNode> nodes) {
		for (SceneNode node : nodes) {
			if (SceneNodeType.FACET.equals(node.getType())) {
				return true;
			}
		}
		return false;
	}
}
