/*
 * Turns one grammar spec into the scene content of a chart cell. The constructor builds the
 * coordinates, elements and faceting, rescales density data, and prepares the coordinates for the
 * elements. createContent lays out the axes to find the inner data area, then adds the coordinate
 * background, grid, element and axis nodes in a fixed layering order; faceted charts instead hand
 * the laid-out cell to the faceting object. Layout leaves shared state that later calls read:
 * graphTranslate, graphSize, the cached _layoutArea for data-only and viewport updates, and
 * coordShape for label collision and clipping. A full layout must run before either kind of
 * update. getContentSizeInfo estimates a preferred size without laying anything out.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.facet.Faceting;
import com.ibm.vis.engine.internal.facet.FacetingFactory;
import com.ibm.vis.engine.internal.grammar.ShapeList;
import com.ibm.vis.engine.internal.grammar.aesthetic.Aesthetic;
import com.ibm.vis.engine.internal.grammar.coordinate.Coordinates;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.grammar.label.CollisionHandler;
import com.ibm.vis.engine.internal.grammar.layout.SharedLayoutInfo;
import com.ibm.vis.engine.internal.grammar.scale.Axis;
import com.ibm.vis.engine.internal.grammar.scale.AxisComparator;
import com.ibm.vis.engine.internal.grammar.scale.Scale;
import com.ibm.vis.engine.internal.grammar.scale.ScaleGeometry;
import com.ibm.vis.engine.internal.grammar.scale.Tick;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.layout.SizeInfo;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.scene.FontHelper;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeStyle;
import com.ibm.vis.engine.internal.util.Branch;
import com.ibm.vis.engine.internal.util.SceneIdUtil;
import com.ibm.vis.engine.internal.util.SceneTreeUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.accessibility.AccessibilityValidation;
import com.ibm.vis.monitor.LogComponent;
import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.ElementGroupSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.spec.internal.AxisSpec;
import com.ibm.vis.spec.internal.BoundsSpec;
import com.ibm.vis.spec.internal.DataSpec;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.FacetSpec;
import com.ibm.vis.spec.internal.GrammarSpec;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grammar, which is a ContentFrame, is the engine object that represents a chart.
 * 
 */
@Copyright("\r\n" +
"\r\n" +
"Licensed Materials - Property of Examplesoft\r\n" +
"\r\n" +
"Examplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n" +
"\r\n" +
"(C) Copyright Examplesoft 2011, 2014\r\n" +
"\r\n" +
"US Government Users Restricted Rights - Use, duplication or\r\n" +
"disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n" +
"\r\n")

public class Grammar extends ContentFrame {

	public final Coordinates coordinates; 
	public final Element[] elements;
	public Faceting faceting;
	
	public final Vis vis;
	/**
	 * Top-left of the inner data area from the last layout; paired with graphSize, which
	 * screenToCoordinates and element shape building rely on.
	 */
	public Point graphTranslate;
	public Dim graphSize;
    public final GrammarSpec gSpec;

	/**
	 * Created lazily by getFacetedGrammars; createContent lays each one out after this grammar's
	 * own shapes.
	 */
	private List<Grammar> facetedGrammars;
	private final DataSpec[] dataSpec;
	private SharedLayoutInfo sharedLayoutInfo;
	/**
	 * When a facet spec is present this holds the padding taken out of the grammar style, so the
	 * faceting object applies it instead of the frame.
	 */
	private Object facetPadding;
	private final CollisionHandler collisionHandler;
	/**
	 * Clip bounds captured in createShapesInSceneInternal; null until a non-faceted scene has been
	 * built.
	 */
	private Rect outerGraphBounds;
	/**
	 * Written by makeDrawnBounds each time a coordinate background is drawn, so after a stroked
	 * layout it holds the in-stroke shape; read for collision bounds and projection clipping.
	 */
	protected Shape coordShape;
	/*
	 * Constants used in the axis layout
	 */
	private final static double AXIS_DEFAULT_TITLE_SIZE = 12;
	/**
	 * Fraction of the final height by which the estimated layout height may differ before pass 0
	 * of the axis layout is rerun.
	 */
	private final static double AXIS_LAYOUT_ESTIMATE_TOLERANCE = 0.2; 
	/**
	 * Inner area from the last full layout, returned unchanged for data-only and viewport updates.
	 */
	private Rect _layoutArea;
	
	/**
	 * The index becomes the id suffix, so index 2 gives the id "G2", and that id is later the
	 * prefix of every scene id this grammar creates.
	 */
	public Grammar(BoundsSpec boundsSpec, StyleSpec styleSpec,Vis vis, GrammarSpec gSpec, int index) {
		setId("G" + index);
		collisionHandler = new CollisionHandler(gSpec.labelCollisionMethod);
		setStyle(styleSpec);
		setBackgroundIdSuffixes("Outline", "Out");
		setRequiresBackgroundShape(true);
		setSpecifiedBounds(new Bounds(boundsSpec, vis.getVisContext().getLogger()));
		
		this.vis = vis;		
		// With no current spec the data specs stay null and are passed on as null to faceting.
		this.dataSpec = vis.getCurrentSpec() == null ? null : vis.getCurrentSpec().data;
        this.gSpec = gSpec;
		coordinates = Coordinates.createCoordinates(vis, gSpec.coordinates);
		//set elements		
		ElementsSpec[] elemSpecs = this.gSpec.elements;

		// A spec without elements yields an empty array, so later loops over elements simply do
		// nothing.
		if (elemSpecs == null) {
			elements = new Element[0];
		}
		else {
			this.elements = new Element[elemSpecs.length];
			for (int i = 0; i < elements.length; i++) {
				elements[i] = new Element(elemSpecs[i].id, vis,this, elemSpecs[i], i);
			}
		}
		
		// With faceting, the padding moves out of a copy of the style into facetPadding, so the
		// original spec object keeps its padding and the frame does not pad a second time.
		if (gSpec.facet != null) {
			StyleSpec style = getStyle();
			if (style != null) {
				StyleSpec newStyle = (StyleSpec) style.copy();
				this.facetPadding = newStyle.padding;
				newStyle.padding = null;
				setStyle(newStyle);
			}
		}
		
		// Faceting needs the finished element array. The density rescale then runs before
		// prepareForElements, so the coordinates see the already-matched data.
		this.faceting = FacetingFactory.getFacetingInstance(gSpec.facet, facetPadding, vis, elements);
		modifyDataWithAreaUnderCurve();
		coordinates.prepareForElements(elements, faceting);
	}

	
	/**
	 * Returns the mean of the elements' non-NaN areas; for example 2.0, NaN and 4.0 give 3.0. If
	 * every value is NaN, or there are no elements, count stays 0 and NaN is returned.
	 */
	private double getAreaUnderCurve() {
	      double sums = 0;
	      int count = 0;
	      for(Element elem : elements) {
	    	  double val = elem.getAreaUnderCurve();
	    	  if(!Double.isNaN(val)) {
	    		  sums+=val;
	    		  count++;
	    	  }
	      }
	      double mean = (count!=0) ? sums/count : Double.NaN;
	      return mean;
	  }

	/**
	 * Every element whose data is a PDF gets its density matched to the mean area of all elements.
	 * The mean is computed only once, on the first such element, with -1 as the not-yet-computed
	 * marker. The data id list makes sure each shared data object is rescaled only once, even when
	 * several elements use it.
	 */
	public void modifyDataWithAreaUnderCurve() {
	    double areaUnderCurve = -1;
	    List<String> datacolumns = null;
	    for(Element elem : elements) {
	    	if(elem.data == null || !elem.data.isPdf()) {
	    		continue;
	    	}
	    	if(datacolumns != null && datacolumns.contains(elem.data.id)) {
		    	continue;  
	    	}
	    	if(datacolumns == null) {
	    		datacolumns = new ArrayList<String>();
	    	}
	    	if(areaUnderCurve == -1) {
	    		areaUnderCurve = getAreaUnderCurve();
	    	}
	    	elem.data.matchDensityWithAreaUnderCurve(areaUnderCurve);
	    	datacolumns.add(elem.data.id);
	    }
  }
	
	/*
	 * Scales that are not local are replaced by the corresponding scales of the given grammar,
	 * for both the coordinates and the element aesthetics.
	 */
	public void replaceSharedScales(Grammar grammar) {
		// Indices are matched by position, so the other grammar must have the same scales,
		// elements and aesthetics in the same order; local scales keep their own instance.
		for (int i = 0; i < coordinates.scales.length; i++) {
			if (!coordinates.scales[i].localScale) {
				coordinates.scales[i] = grammar.coordinates.scales[i];
			}
		}
		for (int i = 0; i < elements.length; i++) {
			Aesthetic[] ea = elements[i].getAesthetics();
			for (int j = 0; j < ea.length; j++) {
				if (!ea[j].scale.localScale) {
					ea[j].scale = grammar.elements[i].getAesthetics()[j].scale;
				}
			}
		}
	}
	
	/**
	 * Translate a vis screen location to a data value.  Use when the display can be in a number
	 * of orientations, and not just in the standard orientation.
	 */
	public double[] screenToCoordinates(double x, double y) {
		// Before any layout has set graphSize, the screen point comes back unchanged as the data
		// values.
		if (graphSize == null) {
			return new double[] {x,y};
		}
		return coordinates.getDataValuesFor(x, y, graphSize);
	}
	
	
	
	/*
	 * The size of the layout area is known, but not the layout area.  The complication is that the
	 * vertical location of the horizontal axes depends on the height of the layout area.  We do
	 * estimate the height of the layout area and if our estimate is too far off, we rerun the
	 * layout process with the proper dimensions for the layout area.
	 */
	/**
	 * Given a rectangle, lay out the axes and then return the area within the axes in which the data
	 * can be drawn.
	 */
	public Rect layoutAxesAndInnerCell(Rect rect) {
		//No relayout for update data or a viewport update; the previous layout area is reused.
		if (vis.getVisContext().isUpdateDataOnly()) {
			// A data-only update with no earlier full layout has no area to reuse, so it fails
			// with a specific error code rather than laying out again.
			if (_layoutArea == null) {
				throw new EngineException("Update specification data requires a prior specification set.",
						ErrorCode.ENGINE_UPDATE_DATA_REQUIRES_PRIOR_SPECIFICATION);
			}
			return _layoutArea;
		}
        else if(vis.getVisContext().isUpdateViewport()){
                // A viewport change only moves the output ranges of the axes, so each axis relays
                // its ticks and the cached area is kept.
                for (int i = 0; i < coordinates.axes.length; i++) {
                        Axis axis = coordinates.axes[i];
                        axis.relayoutForNewOutRange();
                }

                return _layoutArea;
        }
		// Snaps to whole pixels inward: x 10.4 with width 100.2 becomes x 11 with width 99 (floor
		// of 110.6 is 110). Applying it again to innerRect changes nothing.
		rect = makeIntegerRect(rect);
		Rect innerRect = makeIntegerRect(rect);
		// Pass counter handed to layoutAxes: 0 lays out the axes whose draw position is 0, and 1
		// those whose draw position is 1.
		int w = 0;
		double diff = innerRect.getHeight();
		
		if(diff < 0) {
			throw new EngineException("Grammar layout error--area is too small for the shapes within it",
					ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
		}
		
		if(innerRect.getWidth() < 0) {
			throw new EngineException("Grammar layout error--area is too narrow for the shapes within it",
					ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
		}
		
		Rect bounds = new Rect(innerRect.getX(), innerRect.getY(), innerRect.getWidth(), innerRect.getHeight());
		
		//Start with a first approximation of the layout area within which axes are placed
		Rect layoutArea = estimateAvailableAreaForVerticalAxis(coordinates, innerRect);
		
		// Pass 0 runs inside the estimated area. Its y and height are then reset to the full
		// bounds so that pass 1 measures its own vertical space from scratch.
		Rect tempResult = layoutAxes(coordinates, layoutArea, bounds, w);
		tempResult.setY(bounds.getY());
		tempResult.setHeight(bounds.getHeight());
		Rect result = layoutAxes(coordinates, tempResult, bounds, ++w);
		// Compares the height that pass 1 produced with the estimate pass 0 used. For example, an
		// estimate of 300 and a result of 240 give 60/240 = 0.25, which is above 0.2, so pass 0 is
		// rerun inside the result with x and width restored to the full bounds.
		double newDiff = result.getHeight() - layoutArea.getHeight();
		
		double offPercent = Math.abs(newDiff) / result.getHeight();
		if (offPercent > AXIS_LAYOUT_ESTIMATE_TOLERANCE) {
			result.setX(bounds.getX());
			result.setWidth(bounds.getWidth());
			w = 0;
			result = layoutAxes(coordinates, result, bounds, w);
		}
		layoutArea = result;
		
		// A grammar with elements that has no room left is an error. A grammar without elements
		// instead clamps negative sizes to 0, so an empty chart still lays out.
		if (layoutArea.getHeight() <= 0 || layoutArea.getWidth() <=0) {
			if (elements.length > 0 ) {
				throw new EngineException("Grammar layout error--area is too small for the shapes within it",
						ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT);
			}
			else {
				if (layoutArea.getWidth() < 0) {
					layoutArea.setWidth(0);
				}
				if (layoutArea.getHeight() < 0) {
					layoutArea.setHeight(0);
				}
			}
		}
		
		
    	// Adding extra padding to the end of the axes (only if axisPadding = true)
		if (gSpec.axisPadding) {
			// Axis padding is added after the zero-area check, so the padded area can be narrower
			// than the one that was checked.
			layoutArea = addAxesAutoPadding(layoutArea, coordinates, rect);
		}
		
		//Initialize the scales so that additional layout is not required for ticks, which could cause them to shift.
		Scale[] scales = coordinates.scales;
		// Only scales without ticks are initialized. An axis at drawn position 0 is sized by the
		// layout height and any other by the width, so the ticks are fixed before drawing and do
		// not shift later.
		for (int i = 0; i < scales.length; i++) {
			Scale scale = scales[i];
			if (scale.getTicks() == null) {
				int axisIndex = coordinates.getDrawnPosition(i);
				double sz = axisIndex == 0 ? layoutArea.getHeight() : layoutArea.getWidth();
				ScaleGeometry geo = ScaleGeometry.makeSized(sz, false);
				scale.initializeForDisplayableExtent(geo);
			}
		}
		_layoutArea = layoutArea;
		return layoutArea;
	}
	
	/**
	 * Starts from the whole area and removes the estimated height of each visible axis at draw
	 * position 1. For example, a tick size of 20, a font height of 12, no mark style and no title
	 * give 20 + 2 + 4 = 26. An axis drawn on the opposite side also moves y down by that amount.
	 */
	private Rect estimateAvailableAreaForVerticalAxis(Coordinates coordinates, Rect areaForCoordinates) {
		
		Rect result = areaForCoordinates.copy();
		for (int i = 0; i < coordinates.axes.length; i++) {
			Axis axis = coordinates.axes[i];
			int drawPos = axis.getDrawPosition();
			if (drawPos != 1 || !axis.isVisible()) {
				continue;
			}
			double extraHeight = 0;
			AxisSpec axisSpec = axis.getAxisSpec();
			
			if (axis.isDrawTicks()) {
				double defaultTickLabelSize = axis.getTickLabeler().font.getHeight();
				double space = defaultTickLabelSize /6;
                                // Tick label font height / 6 is added as the offset on the
                                // opposing side of the tick labels.
                                extraHeight += axis.estimateTickSize(coordinates.containsTranspose()) + space; //1/6 of font size for opposing offset
                                
				if (axisSpec.markStyle != null && axisSpec.markStyle.size != null) {
					extraHeight += UnitConverter.convertLength(axisSpec.markStyle.size, defaultTickLabelSize/3, areaForCoordinates.getHeight());
				}
				else {
					extraHeight += defaultTickLabelSize/3;
				}
			}
			if (axisSpec.title != null) {
				if (axisSpec.titleStyle == null || axisSpec.titleStyle.font == null) {
					extraHeight += AXIS_DEFAULT_TITLE_SIZE;
				}
				else {
					extraHeight  += FontHelper.makeFromSpec(axisSpec.titleStyle.font, AXIS_DEFAULT_TITLE_SIZE,vis.getVisContext().usesFractionalMetrics()).getHeight();
				}
			}
			// Estimates that would use the whole height are ignored for that axis rather than
			// producing a negative height.
			if (extraHeight < areaForCoordinates.getHeight()) {
				if (axis.isDrawOppositeSide()) {
					result.setY(result.getY() + extraHeight);
				}
				result.setHeight(result.getHeight() - extraHeight);
			}
		}
		return result;
	}
	
	/**
	 * Rounds the minimum corner up and the maximum corner down, so the result always lies inside
	 * the input. Its size can be negative when the input is narrower than one pixel across an
	 * integer boundary.
	 */
	private static Rect makeIntegerRect(Rect rect) {
		double minX = Math.ceil(rect.getX());
		double minY = Math.ceil(rect.getY());
		double maxx = Math.floor(rect.getMaxX());
		double maxY = Math.floor(rect.getMaxY());
		return new Rect(minX, minY, maxx-minX, maxY-minY);

	}

	/**
     * Compute the extra spacing needed due to potentially long tick labels at the end of axes for all coordinate axes
     * except for polar charts. Polar charts have no padding (there's only one scale).
     * 
     * If the original rect is at the edge of the chart area, an inset of 1 is used on that side.
     * @param rect : rect to which the padding is added
     * @param coordinates : coordinates whose axes are considered
     * @param origRect : original rect of the element set for which padding is added
     * @return the padded rect
     */
	private Rect addAxesAutoPadding(Rect rect, Coordinates coordinates, Rect origRect) {
    	double top = 0;
    	double left = 0;
    	double bottom = 0;
    	double right = 0;    	
    	
    	if (origRect.getX() + origRect.getWidth() == vis.getSize().getWidth()) {
        	right = 1;
        }
    	if (origRect.getY() + origRect.getHeight() == vis.getSize().getHeight()) {
    		bottom = 1;
        }    	
    	if (origRect.getY() == rect.getY()) {
    		top = 1;
    	}

    	Insets insets = new Insets(top,left,bottom,right);
    	if (!this.coordinates.containsPolar()) { // don't consider additional padding for polar layout (only one scale)
			Axis[] axisArr = coordinates.axes;
			for (Axis axis : axisArr) {
				Insets axisInsets = axis.computeExtraSpacingNeededForBounds(rect);  //unbounded pref size
				double newTop = Math.max(insets.top, axisInsets.top);
				double newLeft = Math.max(insets.left, axisInsets.left);
				double newBottom = Math.max(insets.bottom, axisInsets.bottom);
				double newRight = Math.max(insets.right, axisInsets.right);
				insets = new Insets(newTop,newLeft,newBottom,newRight);
			}
    	}
		
		rect = insets.insetRectBy(rect);
		return rect;
	}

	
	/*
	 * Get the axes that belong to the pass specified.  Handle them in priority
	 * order.  Then lay them out.  ticksBounds is a Rect containing the graphical
	 * (not data) coordinates of the cell (i.e. the layout area).
	 */
	private Rect layoutAxes(Coordinates coordinates, Rect layoutAreaFromInputRect, Rect ticksBounds, int pass) {


		// Only axes whose draw position equals the pass take part, sorted by AxisComparator, which
		// sets the priority order for the reverse loops below.
		List<Axis> axes = new ArrayList<Axis>();
		for (int i = 0; i < coordinates.axes.length; i++) {
			if (coordinates.axes[i].getDrawPosition() == pass) {
				axes.add(coordinates.axes[i]);
			}
		}
		BasicFactory.sortList(axes,new AxisComparator());
		// Works on a copy, so the caller's rect is not changed when the axes shrink the area.
		Rect layoutArea = layoutAreaFromInputRect.copy();

		for (int i = 0; i < axes.size(); i++) {
			axes.get(i).initializeForBounds(layoutArea);
		}
		
		// Axes are adjusted from last to first. An axis aligned to another adjusts that one first
		// and then decrements i, so the aligned axis has to sort directly before the axis that
		// refers to it.
		for (int i = axes.size()-1; i >=0; i--) {
			Axis axis = axes.get(i);
			Axis axisControl = axis.getAxisAlignedTo();
			if (axisControl != null ) {
				axisControl.adjustLayout(layoutArea, ticksBounds);
				// skip the aligned axis as well
				i = i-1;
			}
			axis.adjustLayout(layoutArea, ticksBounds);
		}	
		
		// Cell shrinking runs only after every axis has adjusted its layout, also in reverse
		// priority order, and uses the grammar's axesOverflow setting.
		for (int i = axes.size()-1; i >=0; i--) {
			Axis axis = axes.get(i);
			axis.modifyInnerCellSize(layoutArea, gSpec.axesOverflow);
		}	
		
		//If the coordinates are of polar class, then the relative offsets for scales will be same and must be linear. This will give two radius values which can be used to get draw cell
		if(coordinates.containsPolar())
		{
			// In polar coordinates the tick labels sit around the circle, so the same margin is
			// taken off both opposite sides. Each factor is the largest label size plus 4 times
			// the axis spacing plus the tick mark size, over the axes at draw position 1 or at 0
			// on the opposite side.
			double xfactor=0, yfactor=0;
			Dim halfLayoutArea = layoutArea.getExtent();

			for(Axis axis : axes)
			{
				if(axis.getDrawPosition() != 1 && !(axis.getDrawPosition() == 0 && axis.isDrawOppositeSide()))
					continue;
				double renderableAreaOffset = axis.getSpacing() * 4;
				double tickSize = axis.getInitializedTickMarkSize();
				Dim maxTickLabelSize = axis.getMaxTickLabelSize(halfLayoutArea);
				xfactor = Math.max(xfactor, maxTickLabelSize.getWidth() + renderableAreaOffset + tickSize);
				yfactor = Math.max(yfactor, maxTickLabelSize.getHeight() + renderableAreaOffset + tickSize);
			}
			
			// If the margins on both sides would be wider or taller than the area, the area is
			// returned without the polar margins.
			if(xfactor * 2 > halfLayoutArea.getWidth() || yfactor * 2 > halfLayoutArea.getHeight())
				return layoutArea;
			
			// For example, an area of 400 by 300 with xfactor 30 and yfactor 20 becomes x+30,
			// width 340, y+20, height 260.
			layoutArea.setX(layoutArea.getX() + xfactor);
			layoutArea.setWidth(layoutArea.getWidth() - 2*xfactor);
			layoutArea.setY(layoutArea.getY() + yfactor);
			layoutArea.setHeight(layoutArea.getHeight() - 2*yfactor);
		}
		return layoutArea;
	}


	/*
	 * Creates (1) the graph background, the scene, (2) adjusts the cells if necessary and
	 * (3) adds the elements and axes.
	 */
	private void createShapesInSceneInternal(List<SceneNode> list, Rect requestedArea) {
		String prefix = getId();
		//Must get layout area before we get outer graph bounds. 
		Rect layoutArea = layoutAxesAndInnerCell(requestedArea);
		
		Point gt = layoutArea.getTopLeft();
		Dim coordSize = layoutArea.getExtent();
		SceneParts parts = new SceneParts(list);
		
		graphTranslate = gt;
		graphSize = coordSize;

		SceneNodeImpl coordsNode = makeDrawnBounds(coordSize, coordinates.spec.style, gt, prefix + "Coords", coordinates, true);
		
		Rect bounds = SceneTreeUtil.getBounds(coordsNode); //Clip region for elements
		parts.beforeAxis.add(coordsNode);
		
		Axis[] axes = coordinates.axes;
        outerGraphBounds = getClipBounds(); 
        // The frame clip bounds are moved into graph-local coordinates, because element groups are
        // translated by graphTranslate later.
        parts.outerClipBounds = new Rect(outerGraphBounds.getX() - graphTranslate.getX(), outerGraphBounds.getY() - graphTranslate.getY(), outerGraphBounds.getWidth(), outerGraphBounds.getHeight()); 
		createElementItems(layoutArea, prefix, parts, bounds);
		
		// Background shapes are gathered from the last axis to the first. Grid band nodes get no
		// accessibility info; other backgrounds use the axis grid style.
		for (int i = axes.length-1; i >= 0; i--) {
			Axis axis = axes[i];
			CompositeSceneNode csn = axis.getBackgroundShapes(coordSize, prefix);
			if (csn.getChildrenCount() > 0) {
				axis.defineLocationVisTransform(csn, gt, coordSize);
				if (vis.getVisContext().getGenerateAccessibility()) {
					AxisSpec axisSpec = axis.getAxisSpec();
					AccessibilityValidation.addAccessibility(csn,
							SceneIdUtil.isGridBandId(SceneIdUtil.getBaseIdForSceneNode(csn)) ? null
							: axisSpec.gridStyle.accessibility, true);
				}
				parts.beforeAxis.add(csn);
			}
		}		
		//Sits underneath the data but above the gridding backgrounds
		if (hasStroke(coordinates.spec.style)) {
			// Do not match the fill of the background.
			SceneNodeImpl inStrokeNode = makeDrawnBounds(coordSize, coordinates.spec.style, gt, prefix + "InStroke", coordinates, false);

            ((ShapeStyle)coordsNode.getShape().getStyleInfo()).setOutline(ColorUtil.TRANSPARENT);

            // clear the fill of the stroke shape
            ShapeStyle newStyle = (ShapeStyle)inStrokeNode.getShape().getStyleInfo();
            if (newStyle != null) {
                newStyle.setFill(null);

                //Check if the chart (or inner area) background is transparent?
                if(!StyleBuilder.hasTransparentFill(coordinates.spec.style)){
	                // On an opaque background the shadow of the stroke copy is dropped, while an
	                // outer glow is kept, so the shadow is not drawn twice.
	                RenderEffects newEffect = (RenderEffects) newStyle.getEffectProperty();

	                if(newEffect != null) {	                	
						if(newEffect.getShadow() != null) { 
							if(newEffect.getGlow() != null) {
							    //keep the outer glow
							    newEffect = new RenderEffects(newEffect.getGlow(), null);
							    newStyle.setEffect(newEffect);
							} else {							
							    newStyle.setEffect(null);
							}
						}
	                }
				}
            }
			parts.beforeAxis.add(inStrokeNode);
		}


		// Only visible axes give foreground shapes, and empty composites are skipped so no empty
		// nodes reach the scene.
		for (Axis axis : axes) {
			if (axis.isVisible()) {
				CompositeSceneNode cns = axis.getForegroundShapes(coordSize, prefix);
				if (cns.getChildrenCount() > 0) {
					axis.defineLocationVisTransform(cns, gt, coordSize);
					parts.axis.add(cns);
				}
			}
		}

		// This fixes the final layering from bottom to top: background and grid, elements before
		// axes, axes, elements after axes, and then the other items.
		parts.addBeforeAxesItems();
		parts.addItems(parts.elementsBeforeAxis);
		parts.addAxesItems();
		parts.addItems(parts.elementsAfterAxis);
		parts.addAfterAxesItems();
		
	}	
	
	
	private static boolean hasStroke(StyleSpec style) {
		if (style == null || style.stroke == null || style.stroke.width == null) {
			return false;
		}
		// The width is converted with no default or reference size, and only widths above 1 count;
		// for example a width of 1 gives false.
		double d = UnitConverter.convertLength(style.stroke.width, null, null);
		return d > 1;
	}
	
	/**
	 * Clears the shared layout info so that getSharedLayoutInfo creates a new one for the new
	 * rows.
	 */
	private void prepareForNewRows() {
		sharedLayoutInfo = null;
	}
	public void createElementItems(Rect layoutArea, String prefix, SceneParts parts, Rect sceneBounds) {
		Coordinates cs = this.coordinates;
		Point gt = layoutArea.getTopLeft();
		Dim suggestedCellSize = layoutArea.getExtent();	
		ShapeList[] slist = new ShapeList[elements.length];
		double[] zPriority = new double[elements.length];
		// A data-only update starts element layout from fresh shared info, because the rows have
		// changed.
		if (vis.getVisContext().isUpdateDataOnly()) {
			prepareForNewRows();
		}
        for (int i = 0; i < elements.length; i++) {
         	Element element = elements[i];
        	// Shapes are built in element index order, so each ShapeList and its z priority have
        	// the same index as its element.
        	slist[i] = element.makeShapes(prefix, cs, suggestedCellSize, i, parts.outerClipBounds, sceneBounds);
        	zPriority[i] = element.getZOrder();
        }
        vis.getLogger().logStartTime(LogComponent.CommonGrammar, "Label Collision");
        // Collision runs once across all elements' shape lists inside the coordinate shape bounds,
        // so labels of different elements avoid each other. Label lines are added after the labels
        // have moved.
        collisionHandler.moveLabels(slist, coordShape.getBounds(), null, vis.getVisContext());
        vis.getLogger().logEndTime(LogComponent.CommonGrammar, "Label Collision");
        for (ShapeList sl : slist) {
            sl.addLabelLines();
        }
        // zOrder maps positions in the add order to element indices, which decides the stacking of
        // the element groups.
        int[] zOrder = BasicFactory.makeSortOrder(zPriority);
        for (int i = 0 ; i < zOrder.length ; i++) {
            ShapeList sl = slist[zOrder[i]];
            Element element = elements[zOrder[i]];
        	// Shapes of a faceted element are not kept together; all other elements are.
        	boolean keepTogether = !faceting.isFacetedElement(element);
            int clip = element.getClip();
            boolean hasLabels = element.labelProducers.size() > 0;
            List<Shape> allShapes = sl.getAllShapes();
            // Splitting line shapes 
            if (element.isLineWithPoints && clip == 1) {
                List<Shape>[] splitLines = splitShapes(allShapes);
                SceneNode sn = makeShapeGroup(splitLines[0], gt, suggestedCellSize, 2, keepTogether, parts.outerClipBounds, element.spec, element, hasLabels, sl);
                parts.elementsBeforeAxis.add(sn);
                Rect groupClipBounds = new Rect(0, 0, suggestedCellSize.getWidth(), suggestedCellSize.getHeight());
                defineElementShapes(parts, gt, suggestedCellSize, keepTogether, clip, splitLines[1], groupClipBounds, hasLabels, element, sl);
            }
            else {     
                SceneNode sn = makeShapeGroup(allShapes, gt, suggestedCellSize, clip, keepTogether, parts.outerClipBounds, element.spec, element, hasLabels, sl);
                parts.elementsBeforeAxis.add(sn);
            }
        }
        
        
	}

    /**
     * Index 0 holds the shapes whose element part is "line", and index 1 holds all the others,
     * each list in input order.
     */
    List<Shape>[] splitShapes(List<Shape> allShapes) {
        List<Shape> lines = new ArrayList<Shape>();
        List<Shape> rest = new ArrayList<Shape>();
        for(Shape shape : allShapes) {
            if("line".equals(shape.getElementPart())) {
                lines.add(shape);
            }
            else{
            	rest.add(shape);
            }      
        }
        List[] result = new List[]{lines, rest};
        return result;
    }

   
    /**
     * Shapes that overlap the cell go into a group drawn after the axes and clipped to the outer
     * bounds. The rest go into a group drawn before the axes and clipped to the cell. An empty
     * list produces no group.
     */
    private void defineElementShapes(SceneParts parts, Point gt, Dim suggestedCellSize, boolean keepTogether, int clip, List<Shape> sysList,
            Rect itemClipBounds, boolean hasLabels, Element element, ShapeList shapelist) {
        List<Shape> beforeAxis = new ArrayList<Shape>();
        List<Shape> afterAxis = new ArrayList<Shape>();
        if (hasLabels) {
            splitShapesWithLabelsClipOverlap(sysList, itemClipBounds, beforeAxis, afterAxis);
        } else {
            splitShapesClipOverlap(sysList, itemClipBounds, beforeAxis, afterAxis);
        }
    	if (beforeAxis.size() > 0) {
    		SceneNode sn = makeShapeGroup(beforeAxis, gt, suggestedCellSize, clip, keepTogether, itemClipBounds, element.spec, element, hasLabels, shapelist);
    		parts.elementsBeforeAxis.add(sn);
    	}
    	if (afterAxis.size() > 0) {
    		SceneNode sn = makeShapeGroup(afterAxis, gt, suggestedCellSize, clip, keepTogether, parts.outerClipBounds, element.spec, element, hasLabels, shapelist);
    		parts.elementsAfterAxis.add(sn);	
    	}
    }

    /**
     * Works only on element group nodes and recurses into nested groups. A group with no leaf
     * children loses its baseline, and only groups that have a parent get a group id.
     */
    private void cleanupElementGroupNodes(SceneNode n) {
        if (n.getClassId() != SceneNodeClassId.ELEMENT_GROUP) return;   
        boolean hasLeaf = false;
        for (SceneNode child: n.getChildren()) {
            if (child.getClassId() == SceneNodeClassId.ELEMENT_GROUP) {
                cleanupElementGroupNodes(child);
            }
            else {
                hasLeaf = true;
            }
        }
        if (!hasLeaf) { 
        	((ElementGroupSceneNode)n).removeBaseline();
        }
        
        // only nested groups get a group id
        if (((ElementGroupSceneNode)n).getParent() != null) {
        	SceneIdUtil.addGroupId(((ElementGroupSceneNode)n));
        }
    }



	/**
	 * Decides by bounds only: any shape that intersects the clip rect goes after the axes, and
	 * every other shape goes before.
	 */
	private static void splitShapesClipOverlap(List<Shape> sysList, Rect itemClipBounds, List<Shape> beforeAxis,
            List<Shape> afterAxis) {
        for (Shape shape : sysList) {
            if (itemClipBounds.intersectsRect(shape.getBounds())) {
                afterAxis.add(shape);
            }else {
                beforeAxis.add(shape);
            }
        }
    }   
    
    /**
     * A non-label shape picks its list by overlap and records that list under its rows key. A
     * label, found by an "L" after the first character of its id, joins the list of the last shape
     * seen with the same rows. A label whose rows have not been seen yet goes into neither list,
     * so labels have to come after their shapes.
     */
    private void splitShapesWithLabelsClipOverlap(List<Shape> sysList, Rect itemClipBounds, List<Shape> beforeAxis,
            List<Shape> afterAxis) {
    	Map<String, List<Shape>> rowKey2GroupMap = new HashMap<String, List<Shape>>();
    	for (Shape shape : sysList) {
    		String shapeID = shape.getID();
    		Rect bounds = shape.getBounds();
    		// label shapes follow the group of the shape with the same rows
    		if (shapeID.indexOf("L") > 0) {
    			List<Shape> group = rowKey2GroupMap.get(getKeyForRows(shape));
    			if (group != null) {
    				group.add(shape);
    			}
    		}else {
    			if (itemClipBounds.intersectsRect(bounds)) {
    	            afterAxis.add(shape);
    	            rowKey2GroupMap.put(getKeyForRows(shape), afterAxis);
    	        }else {
    	            beforeAxis.add(shape);
    	            rowKey2GroupMap.put(getKeyForRows(shape), beforeAxis);
    	        }
    		}
    	}
    	return;
    }

    private SceneNode makeShapeGroup(List<Shape> sysList, Point position, Dim suggestedCellSize, int clip,
            boolean keepTogether, Rect overallClipBounds, ElementsSpec elementSpec, Element element,boolean hasLabel,ShapeList shapeList) {
        // Lines with points get their own group type; all other elements use their element type.
        String type = ( element.isLineWithPoints  ? "lineWithPoints" : element.type );
    	ElementGroupSceneNode group = (ElementGroupSceneNode)SceneNodeFactory.createElementGroupNode(type, element.baseline);
    	group.setHasLabels(element.labelProducers != null && ! element.labelProducers.isEmpty());
        List<SceneNode> children = group.getChildren();
        Rect groupClipBounds = new Rect(0, 0, suggestedCellSize.getWidth(), suggestedCellSize.getHeight()); //dim assumed to start at 0,0.
        Map<String, ElementGroupSceneNode> nodeIdMap = null;
        // A nested group tree is built only for cluster coordinates, or for stacking that is not
        // polar, because && binds more tightly than ||.
        if (this.coordinates.containsCluster() || 
        	this.coordinates.containsStacking() && !this.coordinates.containsPolar()) {
        	// Use hierarchy id maps only if group is clustering or stacking
        	nodeIdMap = new HashMap<String, ElementGroupSceneNode>();
	        Branch root = shapeList.createClusterAndStackGroups();
	        populateGroupNodeMap(nodeIdMap, root, type, element.baseline, group);
        }
        for (Shape shape : sysList) {
        	// Image shapes are added straight to the root group's children and skip accessibility,
        	// clipping and bounds marking.
        	if (ImageStyle.addImageShape(shape, children)) {
        		continue;
        	}
        	SceneNodeImpl sni = shape.createSceneNode();
        	if (vis.getVisContext().getGenerateAccessibility()) {
        		if (shape.getType() == 1009 && elementSpec.label != null && elementSpec.label[0].style != null) {
        			AccessibilityValidation.addAccessibility(sni, elementSpec.label[0].style.accessibility, false);
        		}
            	if (shape.isElement() && elementSpec.style != null) {
            		AccessibilityValidation.addAccessibility(sni, elementSpec.style.accessibility, false);
            	}
            }
        	// Prepare parent depending on grouping for clustering or stacking
        	ElementGroupSceneNode parent = nodeIdMap == null ? group : this.findParent(group, nodeIdMap, sni);
        	parent.addChild(sni);
            // Clip mode 4 ignores span clip bounds. Under clip 1, a span rect that overlaps the
            // shape is first extended to the overall clip area, so labels stay visible across it.
            if (shape.getSpanClipBounds() != null && clip != 4) {
            	Rect spanRect = shape.getSpanClipBounds(); // force no overlap, even for lines.
            	Rect bounds = shape.getBounds();
        		// Don't allow labels to be located outside the area clipped. Extended left and right and bottom.
            	if (clip == 1 && spanRect.intersectsRect(bounds)) {
        			Rect areaRect = overallClipBounds.getBounds();
					spanRect.extendToRect(areaRect);
        		}
				sni.setClipBounds(spanRect);
			}
            // Shapes outside the overall clip bounds are still added but flagged out of bounds.
            if(!shapeIsWithinSceneBounds(shape,overallClipBounds))
            	sni.setOutOfBounds(true);
        }

        Rect finalClipBounds = null;
        // A projection clips to the drawn coordinate shape. Otherwise clip 2 clips to the cell
        // rect at the origin and any other mode to the overall bounds.
        if(coordinates.containsProjection()) {
        	finalClipBounds = coordShape.getBounds();
        } else {
        	finalClipBounds = clip == 2 ? groupClipBounds : overallClipBounds.getBounds();
        }
        group.setClipBounds(finalClipBounds);
        // Children use cell-local coordinates, so the group is moved to the cell's top-left; this
        // matches the origin-based clip rect.
        group.translate(position.getX(), position.getY());
               
     // Only add accessibility info to group when label doesn't exist.
        if (vis.getVisContext().getGenerateAccessibility()) {
        	if (element.spec.style != null && hasLabel == false) {
        	    AccessibilityValidation.addAccessibility(group, element.spec.style.accessibility, true);
	    	}
	    }
        
		// Cleanup runs under the same condition that built the nested groups, so it only sees
		// groups that this method created.
		if (this.coordinates.containsCluster() || 
    	this.coordinates.containsStacking() && !this.coordinates.containsPolar()) {
			this.cleanupElementGroupNodes(group); 
		}
		
		//add link to the group
		String linkTarget = element.getLinkTarget();
		group.setLink(linkTarget);
		        
        return group;
    }

    private boolean shapeIsWithinSceneBounds(Shape shape, Rect overallClipBounds) {
    	if(overallClipBounds.intersectsRect(shape.getBounds()))
    		return true;
    	else 
			return false;
    }

	private ElementGroupSceneNode findParent(ElementGroupSceneNode group, 
			Map<String, ElementGroupSceneNode> nodeIdMap, 
			SceneNodeImpl sni) {
		// Shapes that are not listed in any branch fall back to the root group.
		ElementGroupSceneNode parent = nodeIdMap.get(sni.getId());
		return parent == null ? group : parent;
	}

	/**
	 * Walks the branch tree depth first. Each map entry becomes a nested scene group under the
	 * current group, with the same type, baseline and label flag. Each shape in a branch list is
	 * mapped by id to that branch's group, and a null node adds nothing.
	 */
	private void populateGroupNodeMap(Map<String, ElementGroupSceneNode> nodeIdMap, Branch node,
			String type, Shape baseline, ElementGroupSceneNode group) {
		if (node == null) return;
		if (node.map != null) {
			for (String key : node.map.keySet()) { // process nested group
				Branch gNode = node.map.get(key);
				ElementGroupSceneNode sceneGroup = (ElementGroupSceneNode)SceneNodeFactory.createElementGroupNode(type, baseline);
				sceneGroup.setHasLabels(group.hasLabels());
				group.addChild(sceneGroup);
				this.populateGroupNodeMap(nodeIdMap, gNode, type, baseline, sceneGroup);
			}
		}
		if (node.list != null) {
			for (Shape shape : node.list) {
				nodeIdMap.put(shape.getID(), group);
			}
		}
	}
	
	
	/*
	 * Lays out this grammar and adds the scene nodes of its facet cells to the list.
	 */
	private void processFacetedGrammar(List<SceneNode> list, Rect requestedArea,
			DataSpec[] dataSpecs, VisContext vc, Dim facetSize, Dim elementSize) {
		// Sets graphTranslate and graphSize as the non-faceted path does, but the cell scenes come
		// from the faceting object.
		Rect layoutArea = layoutAxesAndInnerCell(requestedArea);

		graphTranslate = layoutArea.getTopLeft();
		graphSize = layoutArea.getExtent();
		for (Element e : elements) {
			// Elements without an extent take the facet size, and their default shape size is then
			// computed from it; extents that are already set are kept.
			if (e.extent == null) {
				e.extent = facetSize;
				e.size = e.calculateDefaultShapeSize(e.spec.style);
			}
		}
		List<SceneNode> facetItems = faceting.makeUnsharedCellsScene(
				this,
				elementSize, 
				list, 
				dataSpecs, vc);
		list.addAll(facetItems);
	}	

	/**
	 * Builds a key from the row indices, so shapes from the same rows share a key: rows {3, 7}
	 * give "||3|7", an empty array gives "|" and null gives "ref".
	 */
	private static String getKeyForRows(Shape shape) {
		int[] rows = shape.getRows();
		if (rows == null) {
			return "ref";  // special key for shapes without rows
		}
		String s = "|";
		for (int row : rows) {
			s += "|" + row; 
		}
		return s;
	}	
	
	public boolean isFacetChart() {
		return faceting != FacetingFactory.FACETING_NONE;
	}
	
	private void createSceneShapes(List<SceneNode> list, DataSpec[] rowSpecs, VisContext vc) {
		// A faceted grammar uses the panel size both as the facet size and as the element size. A
		// plain grammar lays out over its whole extent.
		if (faceting != FacetingFactory.FACETING_NONE) {
			faceting.initializeFaceting(getId(), list, getExtent());
			Dim faceSize = faceting.getPanelSize(list, getExtent());
			processFacetedGrammar(list, Rect.makeRectFromDim(getExtent()), rowSpecs, vc, faceSize, faceSize);
		}
		else { //Handle a single grammar (no facetedGrammars)
			createShapesInSceneInternal(list,Rect.makeRectFromDim(getExtent()));
		}
	}
	
	
	/**
	 * For a polygonal id, the x positions come from the tick locations of axis 1 and every y is 0;
	 * a single tick gives a zero-size rectangle. Other ids draw the full cell rectangle. Either
	 * shape is then changed by the coordinates, for example into polar form.
	 */
	private SceneNodeImpl makeDrawnBounds(Dim coordSize2, StyleSpec style, Point p, String id, Coordinates coordinates, boolean isInfoNode) {
		Shape shape;
		if(coordinates != null && coordinates.isPolygonal(id)) {
			double[] xCoords = Tick.getTicksLocation(coordinates.axes[1].getTicks(), coordSize2, false);
			double[] yCoords = new double[xCoords.length];
			double startValue = 0;
			for(int k=0; k<yCoords.length; k++)
				yCoords[k] = startValue; 
			
			if(xCoords.length == 1) {
				shape = ItemBuilder.makeRectangle(xCoords[0], yCoords[0], 0, 0, style);
			}
			else				
				shape = ItemBuilder.makePoly(xCoords, yCoords, style);
		} else {
			shape = ItemBuilder.makeRectangle(0, 0, coordSize2.getWidth(),	coordSize2.getHeight(), style);
		}
				
		if (coordinates != null) {
			shape = coordinates.modifyShape(shape, coordSize2);
		}
		// Side effect: this shape becomes coordShape, which later collision and projection
		// clipping read.
		coordShape = shape;		
		shape.setID(id);
		ImageStyle.addIconToBackground(shape);
		// Without a style the shape has neither fill nor outline, but it still gives bounds and a
		// node.
		if (style == null) {
			shape.setFill(null);
			shape.setOutline(null);
		}
		SceneNodeImpl sni;
		// The info node carries the coordinates spec; the in-stroke copy is a plain shape node.
		if(isInfoNode){
			sni = SceneNodeFactory.createCoordinatesNode(shape,coordinates.spec);
		}else{
			sni = shape.createSceneNode();
		}
		sni.translate(p.getX(), p.getY());	
		return sni;
	}
	
	/**
	 * Builds the scene content of this grammar and of its faceted grammars.
	 */
	@Override
	protected SizedContent createContent() {
		SizedContent sc = super.createContent();
		List<SceneNode> list = sc.getContent();
		VisContext vc = vis.getVisContext();
		// The coordinates get the vis size before any shape is made and release their transforms
		// at the end, so the transforms are valid only during this call.
		coordinates.setVisSizeForTransform(vis.getSize());
		createSceneShapes(list, this.dataSpec, vc);
		if (facetedGrammars != null) {
			for (Grammar g : facetedGrammars) {
				// Each faceted grammar is laid out inside one facet panel and relative to this
				// grammar's extent, and its cells go into the same list.
				g.faceting.initializeFaceting(getId(), list, getExtent());
				Dim facetSize = g.faceting.getPanelSize(list, getExtent());
				Dim parentSize = this.getExtent();
				g.layoutWithBounds(Rect.makeRectFromDim(facetSize), parentSize, this.getOverallBounds());
				Dim elementSize = g.getExtent();
				g.processFacetedGrammar(list, Rect.makeRectFromDim(elementSize), dataSpec, vc, elementSize, facetSize);
			}
		}
		
		//release the cached shapes of the elements
		Element[] eleArr = this.elements;
		// Cached element shapes are released only after the faceted grammars have been drawn as
		// well.
		for(Element ele : eleArr) {
			ele.cachedShapes = null;
		}
		
		this.coordinates.cleanupTransforms();
		return new SizedContent(list, null);
	}
	
	@Override
	public SizeInfo getContentSizeInfo(Double width, Double height) {
		// Charts with one dimension take a separate estimate. Otherwise the size is the largest
		// element preferred size, with 400 for any side that stays 0. Without axes, 2 is added on
		// each side; for example, no preferred sizes and no axes give 402 by 402.
		int dimensionCount = coordinates.spec.dimensions == null ? 0 : coordinates.spec.dimensions.length;
		if (dimensionCount == 1) {
			return getContentSizeInfoForOneDChart();
		}
		double prefWidth = 0;
		double prefHeight = 0;
		for (Element element : elements) {
			Dim preferredSize = element.getPreferredSize();
			prefWidth = Math.max(prefWidth, preferredSize.getWidth());
			prefHeight = Math.max(prefHeight, preferredSize.getHeight());
		}
		if (prefWidth == 0) {
			prefWidth = 400;
		}
		if (prefHeight == 0) {
			prefHeight = 400;
		}
		// small margin when there are no axes
		if (coordinates.axes == null || coordinates.axes.length == 0) {
			prefWidth += 2;
			prefHeight += 2;
		}
		Size size = Size.makeFixed(prefWidth, prefHeight);
		return new SizeInfo(size, Size.ZERO, Size.UNLIMITED);
	}
	
	/**
	 * Each axis is laid out in the base size to read its preferred size and is reset afterwards,
	 * so the estimate leaves no layout behind. The category side is the larger of the axes'
	 * largest preferred size and the element size times the category count (at least 10), or 400
	 * if scale 0 is not categorical. The other side is the element size, doubled when the first
	 * element is a point, plus the sum of the axes' preferred sizes.
	 */
	private SizeInfo getContentSizeInfoForOneDChart()
	{
		Dim baseGrammarSize = getBaseGrammarSize();
		
		Axis []axes = (coordinates.axes == null || coordinates.axes.length == 0) ? null : coordinates.axes;
		
		Dim maxPrefAxesDim = new Dim(0, 0);
		Dim sumPrefAxesDim = new Dim(0, 0);
		if(axes != null) {
			Rect r = new Rect(0, 0, baseGrammarSize.getWidth(), baseGrammarSize.getHeight());
			for(int i=0; i < axes.length; i++) {
				axes[i].initializeForBounds(r);
				axes[i].adjustLayout(r, r);
				Dim prefDim = axes[i].getPreferredSize();
				maxPrefAxesDim.setHeight(Math.max(maxPrefAxesDim.getHeight(), prefDim.getHeight()));
				maxPrefAxesDim.setWidth(Math.max(maxPrefAxesDim.getWidth(), prefDim.getWidth()));
				sumPrefAxesDim.setHeight(sumPrefAxesDim.getHeight() + prefDim.getHeight());
				sumPrefAxesDim.setWidth(sumPrefAxesDim.getWidth() + prefDim.getWidth());	
				axes[i].reset();
			}
		}
		
		
		boolean isCategoriesPresent = coordinates.scales[0].isCategorical();
		boolean coordInverted = coordinates.transposesAxes();
		//The base grammar size stands in for the grammar size, which is not known here.
		Dim expectedBoundsDim = getElementSize(baseGrammarSize);
		boolean isPointElement = elements.length > 0 && elements[0].type.equals("point");
		
		double width;
		double height;
		if(coordInverted) {			
			// For example, transposed with 5 categories of width 50 and a largest axis width of
			// 100, the width is max(100, 250) = 250.
			double categoryWidth = isCategoriesPresent ? Math.max(10, expectedBoundsDim.getWidth() * coordinates.scales[0].getCategoryCount()) : 400;
			width = Math.max(maxPrefAxesDim.getWidth(), categoryWidth);
			height = isPointElement ? 2 * expectedBoundsDim.getHeight() + sumPrefAxesDim.getHeight()
					: expectedBoundsDim.getHeight() + sumPrefAxesDim.getHeight();
		} else {			
			double categoryHeight = isCategoriesPresent ? Math.max(10, expectedBoundsDim.getHeight() * coordinates.scales[0].getCategoryCount()) : 400;
			height = Math.max(categoryHeight, maxPrefAxesDim.getHeight());
			width = isPointElement ? 2 * expectedBoundsDim.getWidth() + sumPrefAxesDim.getWidth()
					: expectedBoundsDim.getWidth() + sumPrefAxesDim.getWidth();
		}

		return new SizeInfo(Size.makeFixed(width, height), Size.ZERO, Size.UNLIMITED);
	}
	
	/**
	 * Starts from 400 by 400 as changed by the bounds spec. When scale 0 is categorical, the
	 * category side becomes the element size times the count, at least 10, and then at least each
	 * axis tick size times the count. For example, 4 categories, an element height of 20 and a
	 * tick size of 30 give a height of 120.
	 */
	private Dim getBaseGrammarSize()
	{
		Size suggestedGraphSize = Size.makeFixed(400, 400); 
		suggestedGraphSize = modifyWithBoundsSize(suggestedGraphSize);
		Dim baseGrammarSize = suggestedGraphSize.toDim(Vis.DEFAULT_SIZE, Vis.DEFAULT_SIZE);
		double baseGrammarWidth = baseGrammarSize.getWidth();
		double baseGrammarHeight = baseGrammarSize.getHeight();
		
		boolean isCategoriesPresent = coordinates.scales[0].isCategorical();
		int categoryCount = isCategoriesPresent ? coordinates.scales[0].getCategoryCount() : 0;
		boolean coordInverted = coordinates.transposesAxes();
				
		// Element sizes are measured against a zero reference size here, because the grammar size
		// is what is being computed.
		Dim expectedBoundsDim = getElementSize(new Dim(0, 0));
		if(isCategoriesPresent) {
			if(coordInverted)
				baseGrammarWidth = Math.max(10, expectedBoundsDim.getWidth() * categoryCount);
			else
				baseGrammarHeight = Math.max(10, expectedBoundsDim.getHeight() * categoryCount);
		}
		
		Axis []axes = (coordinates.axes == null || coordinates.axes.length == 0) ? null : coordinates.axes;
		
		if(axes != null) {
			for(Axis axis : axes) {
				double tickSize = axis.estimateTickSize(coordInverted);
				if(isCategoriesPresent) {
					if(coordInverted)				
						baseGrammarWidth = Math.max(baseGrammarWidth, Math.max(10, tickSize * categoryCount));
					else
						baseGrammarHeight = Math.max(baseGrammarHeight, Math.max(10, tickSize * categoryCount));
				}
			}
		}
		
		return new Dim(baseGrammarWidth, baseGrammarHeight);
	}
	
	/**
	 * Returns the largest width and height over all elements; an empty element array gives 0 by 0.
	 * The default is 400, 20 for points and 50 for non-polar intervals. A style width or height
	 * converts to null when absent, and then style size is used if given, otherwise the default.
	 */
	private Dim getElementSize(Dim baseGrammarSize) {
		Dim elementSize = new Dim(0, 0);
		for(Element element : elements) {
			StyleSpec style = element.spec.style;							
			double defaultElementSize = 400; // not provided.
			
			if(element.type.equals("point"))
				defaultElementSize = 20;
			else if(element.type.equals("interval") && !(coordinates.containsPolar()))
				defaultElementSize = 50;
			
			Double eleWidth = defaultElementSize;
			Double eleHeight = defaultElementSize;
			if(style != null) {
				eleWidth = UnitConverter.convertLength(style.width, baseGrammarSize.getWidth(),baseGrammarSize.getWidth());
				eleHeight = UnitConverter.convertLength(style.height, baseGrammarSize.getHeight(),baseGrammarSize.getHeight());
				if(eleWidth == null) {
					eleWidth = (style.size == null) ? defaultElementSize : UnitConverter.convertLength(style.size, baseGrammarSize.getWidth(),baseGrammarSize.getWidth());
				}
				if(eleHeight == null) {
					eleHeight = (style.size == null) ? defaultElementSize : UnitConverter.convertLength(style.size, baseGrammarSize.getHeight(),baseGrammarSize.getHeight());
				}
			}
			
			elementSize.setWidth(Math.max(elementSize.getWidth(), (double)eleWidth));
			elementSize.setHeight(Math.max(elementSize.getHeight(), (double)eleHeight));
		}
		
		return elementSize;
	}
	
	
	public void addFacetedGrammar(Grammar b) {
		getFacetedGrammars().add(b);
	}
	
	/**
	 * If there is a facet with a specified target element, return the grammar that contains
	 * the target element; otherwise null.
	 */
	public Grammar getFacetTarget() {
		// Returns null unless the facet names a target element. The id is looked up in the vis and
		// cast to Element, so the reference must point to an element.
		Grammar retVal = null;
		FacetSpec facet = faceting.getFacetSpec();
		if (facet != null && facet.targetElement != null) {
			Element e = (Element) vis.getByID(facet.targetElement.$ref);
			retVal = e.grammar;
		}
		return retVal;

	}

	/**
	 * Created on first request and cleared by prepareForNewRows, so after a data-only update the
	 * elements share a new instance.
	 */
	public SharedLayoutInfo getSharedLayoutInfo() {
		if (sharedLayoutInfo == null) {
			sharedLayoutInfo = new SharedLayoutInfo();
		}
		return sharedLayoutInfo;
	}

	public final Rect getOuterGraphBounds() {
		return outerGraphBounds;
	}

	public boolean isLabelCollisionMethodNone() {
		return collisionHandler.isNone();
	}

	public List<Grammar> getFacetedGrammars() {
		if (facetedGrammars == null) {
			facetedGrammars = new ArrayList<Grammar>();
		}
		return facetedGrammars;
	}
	
	public Shape getCoordShape() {
		return this.coordShape;
	}

	/*
	 * The scale index of an axis is used to index into the array of ranges
	 * passed in, which holds one range per scale in the order of the scales.
	 */
	public void setScaleViewport (double[][] ranges) {
		// Each axis takes the pair of values at its scale's index, so the array needs an entry for
		// every scale index that an axis uses; element 0 and element 1 of that pair go to
		// Range.makeInverse.
		for (int i = 0; i < coordinates.axes.length; i++) {
			Axis a = coordinates.axes[i];
			int scaleIndex = a.getScaleIndex();
			a.getGeometry()
			.setOutRange(Range.makeInverse(ranges[scaleIndex][0], ranges[scaleIndex][1]));
		}
	}
	
	/**
	 * Undoes setScaleViewport by resetting every axis geometry's output range.
	 */
	public void resetScaleOutRanges () {
		for (int i = 0; i < coordinates.axes.length; i++) {
			Axis a = coordinates.axes[i];
			a.getGeometry().resetOutRange();
		}
	}
	
}
