/*
 * Holds one scene item's mutable geometry together with side objects for style, element data,
 * bounding and scaling, edge and arrow data, and field data. Most side objects are created only
 * when a setter first needs them, and the getters return defaults while they are still null.
 * Methods that change geometry, scaling or bounds-related settings call invalidate. invalidate
 * drops the cached bounds and walks up the chain of containing shapes, so each enclosing shape
 * recomputes its bounds on its next getBounds call. The shape is serialized into a composite of
 * named nodes, and populateFromSerialized reads it back by the same names.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.Bounds;
import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.ImageStyle;
import com.ibm.vis.engine.internal.RenderEffects;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.geom.GeomInternalUtilities;
import com.ibm.vis.engine.internal.grammar.coordinate.Position;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.geom.Circle;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.GeomFactory;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.PointTransform;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.geom.RoundedRect;
import com.ibm.vis.internal.accessibility.AccessibleInfo;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.internal.GeomJSONSerializer;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.ElementInfo;
import com.ibm.vis.scenetree.provisional.FieldInfo;
import com.ibm.vis.scenetree.provisional.ShapeInfo;
import com.ibm.vis.scenetree.provisional.StyleInfo;
import com.ibm.vis.scenetree.provisional.TextInfo;
import com.ibm.vis.scenetree.provisional.TransformInfoImpl;
import com.ibm.vis.spec.internal.BoundsSpec;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.Map;

/**
 * An internal, mutable geometry representation of a shape, together with its style, element,
 * bounds and edge information.
 */
@Copyright ("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of IBM\r\n" + 
		"\r\n" + 
		 "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + 
		 "\r\n"+ 
		 "(C) Copyright IBM Corp. 2011,2014\r\n" + 
		 "\r\n" + 
		 "US Government Users Restricted Rights - Use, duplication or\r\n" + 
		 "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n"+
		 "\r\n")

public class Shape implements ShapeInfo, IRaveSerializable {
	
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";
	public static final String SHAPE = "shape";
    public static final String STROKE = "stroke";
    public static final String TYPE = "type";
    
	// Underlying geometry. Most geometric methods (contains, area, getCenter, affine,
	// calculateBounds and others) dereference it without a null check, so it must be set through
	// setGeom or deserialization before they run. Only type and getRenderGeom treat a null
	// geometry as a valid state.
	Geom geom;
	
	//scene type of this shape; distinct from the geom type
	int shapeType = -1;
	
	// Created on demand by ensureStyle. While it is null, the getters report no stroke, fill,
	// outline, image or effect, no snapping, an outside stroke, and a visible shape.
	private ShapeStyle styleInfo;
	// Created on demand by ensureElement. The constructor's setAestheticGroup(0) call already
	// allocates it, so it is non-null for any shape built through the constructor unless
	// deserialization replaces it.
	private ShapeElementInfo elementInfo;
	private FieldInfo fieldInfo;
	// Holds the scale-dimension mask, the containing shape, the bounds spec, insets and the
	// original coordinate arrays. It is created by ensureBoundsInfo the first time any of these is
	// written.
	protected ShapeBoundsInfo boundsInfo;
	private AccessibleInfo a11y;
	// Always allocated. copyInfoFrom copies another shape's affine into this object instead of
	// sharing that shape's instance.
	protected TransformInfoImpl transform = new TransformInfoImpl();
	
	// Allocated only when a non-null edge value is first stored (see lazyCreateEdgeInfo), so null
	// values never force an allocation.
	private ShapeEdgeInfo edgeInfo;
	private String id;
	// Becomes true as soon as either tooltip setter runs, even when the value passed is null.
	protected boolean tooltipSet = false;
	private String tooltip;
	private String formattedTooltip;
	private boolean useBoundsForLabel;
	private Geom globalGradientGeometry;
	// Dimensions of the data path. scale multiplies them by the same factors it applies to the
	// geometry.
	private Dim actualDim;
	// Null means stale. getBounds recomputes it lazily, and invalidate or setGeom clear it.
	protected Rect cachedBounds = null;
	private String reversed = null;
	// When set, this overrides getBounds in getNodeBounds.
	private Rect nodeBounds;
	
	private boolean _isElement = false;
	
	public static final String BOTH = "both";
	public static final String Y = "y";
	public static final String X = "x";
	
	@Override
	public int type() {
		// Reports the type of the snapped render geometry at pixel scale 0 rather than the
		// scene-level shapeType that getType returns. With no geometry it returns -1.
		Geom geom = getRenderGeom(0);
		return (null == geom) ? -1 : geom.type();
	}
	
	public final void setColorAestheticOnlyChangesOutline(boolean value) {
		// Writing allocates element info. The getter below reads false without allocating
		// anything.
		ensureElement().colorAestheticOnlyChangesOutline = value;
	}
	
	public final boolean getColorAestheticOnlyChangesOutline() {
		return (null == elementInfo) ? false : elementInfo.colorAestheticOnlyChangesOutline;
	}
	
	// setAestheticGroup(0) runs first and allocates elementInfo as a side effect. shapeType is the
	// scene-level type and is kept separate from the geometry's own type.
	protected Shape(int shapeType) {
		setAestheticGroup(0);
		tooltipSet = false;
		this.shapeType = shapeType;
	}
	
	public SceneNodeImpl createSceneNode() {
		return SceneNodeFactory.createShapeNode(this);
	}
	
	public Geom getRenderGeom(double pixelScale) {
		if(geom==null){
			return null;
		}
		// Passes the style's snap flag through, so snapping only happens after setSnap(true) has
		// been called.
		return GeomInternalUtilities.getRendererGeom(getGeom(), pixelScale, getSnap());
	}
		
	public int getType() {
		return this.shapeType;
	}
	
	//just primary text, NOT guides...
	public final boolean isPrimaryTextType() {
		int type = getType();
		// Only the two scene type codes 1009 and 1007 count here.
		return (type == 1009) || (type == 1007);
	}
	
	/**
	 * Whether a shape is "glyph-like", i.e. it scales in neither dimension.
	 */
	public boolean isGlyphLike() {
		// The scale dimensions form a bitmask: bit 1 allows X scaling and bit 2 allows Y scaling.
		// A value of 0 scales in neither dimension and 3 scales in both.
		return getScaleDimensions() == 0;
	}
	
	/**
	 * Turns off scaling in both dimensions.
	 */
	public void setGlyphLike() {
		setScaleDimensions(0);
	}
	
	public boolean canScaleBoth() {
		return getScaleDimensions() == 3;
	}
	
	public boolean canScaleX() {
		return (getScaleDimensions() & 1) > 0;
	}
	
	public boolean canScaleY() {
		return (getScaleDimensions() & 2) > 0;
	}
	
	public final int getScaleDimensions() {
		// Shapes without bounds info scale in both dimensions (mask 3), and reading the mask never
		// allocates bounds info.
		return (null == boundsInfo) ? 3 : boundsInfo.scaleDimensions;
	}
	
	//caution: this overrides any current scaleDimensions
	public final void setScaleDimensions(int scaleDimensions) {
		// The first call allocates bounds info, which also captures getXArray and getYArray at
		// that moment.
		ensureBoundsInfo().scaleDimensions = scaleDimensions;
		invalidate();
	}
	
	public final Position getPosition() {
		return (elementInfo == null) ? null : elementInfo.getPosition();
	}
	
	public final Position[] getPositions() {
		return (elementInfo == null) ? null : elementInfo.getPositions();
	}
	
	public final void setPosition(Position pos) {
		ensureElement().setPosition(pos);
	}
	
	public final void setPositions(Position[] pos) {
		ensureElement().setPositions(pos);
	}
	
	/** 
	 * Sets the single data row this shape was rendered from.
	 */
	public final void setRow(int row) {
		// Replaces any previous rows with a one-element array. For example, setRow(7) stores {7}.
		setRows(new int[] { row });
	}
	
	/** 
	 * Sets the data rows this shape was rendered from.
	 */
	public void setRows(int[] rows) {
		// Stores the caller's array itself, so later changes to that array are visible through
		// getRows.
		ensureElement().rows = rows;
	}
	
	/**
	 * Keeps track of the rows this shape originally belonged to.
	 * @param originalRows
	 */
	public final void setOriginalRows(int[] originalRows) {
		ensureElement().setOriginalRows(originalRows);
	}
	
	/**
	 * @return the rows this shape originally belonged to
	 */
	public final int[] getOriginalRows() {
		// Even this read allocates element info when none exists yet.
		return ensureElement().getOriginalRows();
	}
			
	public TransformInfoImpl getTransformInfo() {
		return transform;
	}
	
	public Affine getTransform() {
		return this.transform.getAffine();
	}
	
	public void setTransform(Affine transform) {
		this.transform.setAffine(transform);
	}
		
	public final String getMeta(String key) {
		// Returns null when there is no element info, no metadata map, or no entry for the key.
		return (elementInfo == null || elementInfo.meta == null) ? null : elementInfo.meta.get(key);
	}
	
	public final Map<String,String> getMetaMap() {
		return (elementInfo == null) ? null : elementInfo.meta;
	}
	
	private Map<String, String> getAllMeta() {
		if (elementInfo != null) {
            if (elementInfo.meta != null) {
                // An empty map is treated as absent, so addMeta does not copy it.
                return (elementInfo.meta.size() == 0) ? null : elementInfo.meta;
            }
        }
        return null;
	}
	
	public final void setMeta(String key, Object value) {
        ensureElement().setMeta(key, value);
    }
		
	public String getElementPart() {
		return getMeta("part");
	}
	
	// Merges the other shape's metadata through setAllMeta. Copying a shape onto itself is
	// skipped, and a shape with null or empty metadata leaves this one unchanged.
	public final void addMeta(Shape other) {
		if (this == other) {
			return;
		}
		if( other.getAllMeta()!=null ){
			ensureElement().setAllMeta(other.getAllMeta());
		}
	}

	public AccessibleInfo getA11yInfo() {
		// Created on first access, so this getter never returns null.
		if (a11y == null) {
			a11y = new AccessibleInfo();
		}
		return a11y;
	}
		
	public void reflect(Dim matrixAxis, boolean sameAxis) {
		geom.reflect(matrixAxis, sameAxis);
	}
	
	public void transpose(Dim matrixAxis) {
		ensureBoundsInfo();
		// The geometry computes the new mask from the current one, so the stored mask follows the
		// geometry's transposition before the bounds are invalidated.
		boundsInfo.scaleDimensions = geom.transpose(matrixAxis, boundsInfo.scaleDimensions);
		invalidate();
	}
	
	public boolean isFilled() {
		return geom.filled();
	}
	
	public final void scale(double factorX, double factorY) {
		// The offset anchor·(1−factor) keeps the anchor fixed under x·factor+offset. For example,
		// with anchor x 10 and factor 2 the offset is −10: point 10 stays at 10 and point 15 moves
		// to 20. Passing true forces scaling in both dimensions, even for glyph-like shapes.
		Point anchor = getScalingAnchor();
		affine(factorX, anchor.getX() * (1 - factorX), factorY, anchor.getY()	* (1 - factorY), true);
		// Keeps the data-path dimensions in step with the geometry that was just scaled.
		modifyActualDim(factorX, factorY);
		invalidate();
	}

	/**
	 * helper method used to get the anchor for scaling. Override if center is inappropriate.
	 * @return the scaling anchor
	 */
	protected Point getScalingAnchor() {
		return getCenter();
	}

	public Point getCenter() {
		return geom.getCenter();
	}
	
	
	//actualDim contains bounds of the data path;
	//when the shape is scaled, actualDim needs to be scaled accordingly
	private void modifyActualDim(double factorX, double factorY)
	{
		if(actualDim != null)
		{
			actualDim.setWidth(actualDim.getWidth()*factorX);
			actualDim.setHeight(actualDim.getHeight()*factorY);
		}
	}

	// When scaleRelativeToParent is true, the mask is forced to 3 and the shape's own scale
	// dimensions are ignored.
	public void affine(double mx, double dx, double my, double dy, boolean scaleRelativeToParent) {
		int scaleDim = getScaleDimensions();
		Rect  bnd = null;
		if( scaleRelativeToParent ) {
			scaleDim = 3;
		}
		// For a shape that is contained and relative to its parent, the geometry is given the
		// container's rectangle resolved through this shape's bounds spec. Two cases are skipped:
		// a 1001 geometry whose shape type is also 1001, and a 1002 geometry with no "type"
		// metadata. In those cases bnd stays null.
		if (getContainingShape() != null && isRelativeToParent()) {
			String gtype = null;
			if (geom.type() == 1002){
				gtype = getMeta("type");
			}
			if (!(geom.type() == 1001 && 1001 == getType())
					&& !(geom.type() == 1002 && gtype == null)) {
				bnd = getContainingShape().getEnclosedShapeBounds(getBoundsSpec());
			}
		}
		geom.affine(mx, dx, my, dy, bnd, scaleDim);
		invalidate();
	}
	
	/** make a new shape with the same geometry and snapping, but without the style and other information */
	public Shape makeGeometryClone() {
		// The result is always a plain Shape, even when this is a subclass. It gets aesthetic
		// group 0 from the constructor, plus a copy of the geometry and the snap flag. Style,
		// element data, bounds info and tooltips are not carried over.
		Shape clone = new Shape(this.getType());
		clone.geom = geom.copy();
		clone.setSnap(getSnap());
		return clone;
	}
	
	// An explicit stroke of width 0 suppresses any stroke. Otherwise a non-zero stroke counts, as
	// does an outline on a filled geometry or a fill on an unfilled geometry. For example, no
	// stroke with a filled geometry and an outline set gives true, while a width-0 stroke gives
	// false even with an outline.
	protected boolean hasRenderStroke() {
		Stroke stroke = getStroke();
		//only an explicit zero width stroke counts here
		boolean noStroke = (stroke != null && stroke.getWidth() == 0);
		if(noStroke) {
			stroke = null;
		}
		if(stroke != null) {
			return true;
		}
		Fill fill = getFill();
		if(isFilled()) {
			if(getOutline() != null && !noStroke) {
				return true;
			}
		}else{
			if(fill != null && !noStroke ){
				return true;
			}
		}
		return false;
	}

	// Copies style, the transform's affine, accessibility data, rows, tooltips, arrows, metadata,
	// key, label consistency and tree-map state. Geometry, bounds info, id and field info are left
	// as they are. Rows end up sharing the other shape's array.
	public void copyInfoFrom(Shape other) {
		if (this == other) {
			return;
		}
		
		styleInfo = ShapeStyle.makeCopy(other.styleInfo);
		transform.setAffine(other.transform.getAffine());
		a11y = AccessibleInfo.makeCopy(other.a11y);
		setRows(other.getRows());
		tooltip = other.tooltip;
		formattedTooltip = other.formattedTooltip;
		tooltipSet = other.tooltipSet;
		setStartArrowByName(other.getStartArrowName());
		setEndArrowByName(other.getEndArrowName());
		
		//geometry related
		//boundsInfo's scaleDimensions are left alone
		if (other.globalGradientGeometry != null) {
			globalGradientGeometry = other.globalGradientGeometry;
		}
		
		//element related
		addMeta(other);
		setKey(other.getKey());
		// Reading the other shape's flag allocates its element info if it had none.
		setNeedsConsistentLabels(other.getNeedsConsistentLabels());
		setTemporaryTreeMapNodeInfo(other.getTemporaryTreeMapNodeInfo());
	}
	
	public void setGlobalGradient(Geom geom) {
		this.globalGradientGeometry = geom;
	}
	
	public void setGlobalGradientFromRect(double x, double y, double size, double size2) {
		this.globalGradientGeometry = new Rect(x, y, size, size2);
	}
	
	public void setGlobalGradientFromCircle(double x, double y, double r) {
		this.globalGradientGeometry = new Circle(x, y, r);
	}
	
		
	public Geom getGlobalGradientGeometry() {
		return this.globalGradientGeometry;
	}
	
	public Geom getLocalGradientGeometry() {
		// For scene type 1000 the gradient area is a copy of the geometry itself.
		if (shapeType == 1000) {
			return geom.copy();
		}
		Shape cnt = getContainingShape();
		Rect bounds = getBounds();
		// Bounds no larger than 1×1 on a contained shape are treated as relative, and they are
		// resolved through the bounds spec inside the container's bounds. A new Rect is returned
		// so that callers never hold the cached bounds.
		if (cnt!= null && bounds.getWidth()<=1 && bounds.getHeight()<= 1 ){
			Bounds bnds = new Bounds(getBoundsSpec(), null);
			bounds = bnds.getRectWithinParent(cnt.getBounds());
		}
		return new Rect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
	}
		
	@Override
	public final String getID() {
		return this.id;
	}
	
	public void setID(String id) {
		this.id = id;
	}
	
	public double getStrokeWidth() {
		Stroke stroke = getStroke();
		// With no stroke, an outline counts as width 1 and anything else as 0.
		if(stroke==null){
			if(getOutline()!=null){
				return 1;
			}else{
				return 0;
			}
		}
		double width = getStroke().getWidth();
		if (width == 0){
			return 0;
		}
		if( isInsideStroke() ){
			Rect bounds = this.getBounds();
			double min = Math.min(bounds.getWidth(),  bounds.getHeight());
			// Inside strokes are clamped to half the smaller side. For example, bounds 10×4 with
			// width 5 give min 4, and since 5 ≥ 2 and 5 > 1 the result is 3. Width 0.8 on a 1×1
			// shape gives 0.5.
			if (width >= min/2 ){
				//limit an inside stroke to half the smaller side (plus one for strokes wider than 1)
				if (width>1){
					width = (min/2+1);
				}else{
					width = (min/2);
				}
			}
		}
		return width;
	}
	
	@Deprecated
	public static JSONObject makeRect(double x, double y, double width, double height) {
		return GeomJSONSerializer.serializeGeom(new Rect(x, y, width, height));
	}

	@Deprecated
	public static JSONObject makeCircle(double x, double y, double r) {
		return GeomJSONSerializer.serializeGeom(new Circle(x, y, r));
	}

	@Deprecated
	public static Shape toShapeRect(Object o) {
		// Wraps the rectangle in a new shape whose scene type and geometry type are both 1004. It
		// returns null when toRect does.
		Rect r = Shape.toRect(o);
		if (r != null) {
			Shape shape = new Shape(1004);
			shape.setGeom(r, 1004);
			return shape;
		}
		return null;
	}

	@Deprecated
	public static Rect toRect(Object o) {
		if (o == null) {
			return null;
		}
		// A Rect passes through as the same instance. Otherwise the four named items are read and
		// cast to Number, so a non-numeric item throws ClassCastException, and any missing item
		// gives null.
		if (o instanceof Rect) {
			return (Rect) o;
		}
		Number x = (Number) BasicFactory.getItem(o,"x");
		Number y = (Number) BasicFactory.getItem(o,"y");
		Number width = (Number) BasicFactory.getItem(o,"width");
		Number height = (Number) BasicFactory.getItem(o,"height");
		if (x != null && y != null && width != null && height != null ){
			return new Rect(x.doubleValue(), y.doubleValue(), width.doubleValue(), height.doubleValue());
		}
		return null;
	}
	
	/**
	 * Returns a shape suitable to be a label for this shape. The base implementation returns this shape.
	 * @param side
	 * @param name
	 * @param scale
	 * @return the label shape
	 */
	public Shape getLabelShape(String side, String name, String scale) {
		return this;
	}
	
	/**
	 * Tangent angle at the given side: -PI/2 for "start", PI/2 for "end", otherwise 0.
	 * @param side
	 * @return the angle in radians
	 */
	public double getTangentAngle(String side, String attach) {
		// The attach argument is not used. Any side other than "start" or "end", including null,
		// gives 0.
		if("start".equals(side)){
			return -Math.PI/2;
		}else if ("end".equals(side)){
			 return Math.PI/2;
		}
		return 0;
	}

	/** 
	 * @return what rows this shape was derived from, null if none were set
	 */
	public int[] getRows() {
		return (null == elementInfo) ? null : elementInfo.rows;
	}

	public Geom applyPointTransform(PointTransform pointTransform) {
		// Returns the transformed geometry only when the transform produced a different object. It
		// returns null when there is no geometry or the result is the same instance. The shape's
		// own geometry is never replaced here.
		if (this.geom != null) {
			Geom tmp = this.geom.applyPointTransform(pointTransform);
			if(tmp != this.geom) {
				return tmp;
			}
		}
		return null;
	}
	
	public Shape getPart(int matchingIndex) {
		Shape[] parts = getParts();
		// Negative or out-of-range indexes return null. The base getParts returns null, so the
		// base class always answers null.
		if(parts==null || matchingIndex<0 || matchingIndex>=parts.length ){
			return null;
		}
		return parts[matchingIndex];
	}

	public Shape getPartByName(String name) {
		// A null name matches this shape. Otherwise the search goes depth-first through the parts
		// and returns the first match.
		if(name==null || name.equals(getElementPart())){
			return this;
		}
		
		Shape[] parts = getParts();
		if(parts!=null){
			for (Shape part : parts) {
				Shape shape = part.getPartByName(name);
				if(shape!=null){
					return shape;
				}
			}
		}
		return null;
	}

	public final Shape getContainingShape() {
		return (boundsInfo == null) ? null : boundsInfo.containingShape;
	}
	
	public Shape[] getParts() {
		return null;
	}
	
	public Point getOuterPoint() {
		//reflects the center away from the containing shape's center
		Point point1 = getCenter();
		Shape cShape = getContainingShape();
		if (cShape == null) {
			return point1;
		}
		Point point2 = cShape.getCenter();
		double newX = point2.getX() + 2 * (point1.getX() - point2.getX());
		double newY = point2.getY() + 2 * (point1.getY() - point2.getY());
		
		return new Point(newX, newY);
	}
	
	public String getFacetKey() {
		// Joins the position components from index 2 onward with "|" (only when a base is
		// present), then appends each facet entry prefixed by "|". For example, components a,b,c,d
		// with facet {f} give "c|d|f". With two or fewer components the key starts with "|" if
		// facets exist.
		String facetKey = "";
		if (getPosition() != null) {
			if (getPosition().base != null) {
				if (getPosition().length() > 2) {
					facetKey += getPosition().get(2);
					for(int i=3; i<getPosition().length(); i++) {
						facetKey += "|"+getPosition().get(i);
					}
				}
			}
		}
		if (getPosition() != null) {
			if (getPosition().facet != null) {
				for(int i=0; i<getPosition().facet.length; i++) {
					facetKey += "|"+getPosition().facet[i];
				}
			}
		}
		
		return facetKey;
	}
	
	public String getStartArrowName() {
		if (getStartArrow() == null) {
			return null;
		} else {
			return getStartArrow().getName();
		}
	}
	
	public String getEndArrowName() {
		if (getEndArrow() == null) {
			return null;
		} else {
			return getEndArrow().getName();
		}
	}

	public void setStartArrowByName(String name) {
		setStartArrow(ArrowType.byName(name));
	}
	
	public void setEndArrowByName(String name) {
		setEndArrow(ArrowType.byName(name));
	}
	
	public boolean contains(double x, double y) {
		return geom.containsPt(x, y);
	}
	
	public final Rect getBounds(){
		// Callers receive the cached instance itself, so changing it changes the cache until the
		// next invalidate.
		if(cachedBounds == null) {
		 cachedBounds = calculateBounds();
		}
		return cachedBounds;
	}
	
	protected Rect calculateBounds(){
		// Copies the geometry's bounds so that the cache never aliases the geometry's own
		// rectangle.
		Rect r = geom.getBounds().copy();
		return r;
	}
	
	public Dim getActualDim() {
		return actualDim;
	}
	
	public void setActualDim(Dim d) {
		this.actualDim = d;
		invalidate();
	}
	
	public Geom asBasic() {
		return geom.asBasic();
	}
	
	public final boolean isElement() {
		return _isElement;
	}
	
	public final void setIsElement(boolean value) {
		_isElement = value;
	}
	
	public final boolean getSnap() {
		return (null == styleInfo) ? false : styleInfo.snap;
	}
	
	public final void setSnap(boolean value) {
		// Setting false while there is no style is skipped, because false is already the default,
		// so no style object is allocated.
		if ((null != styleInfo) || value) {
			ensureStyle().snap = value;
		}
	}
	
	public final Stroke getStroke() {
		return (null == styleInfo) ? null : styleInfo.stroke;
	}

	public double getOutsideStrokeWidth() {
		// Half the stroke lies outside the shape. For example, width 4 gives 2, and inside strokes
		// give 0.
		double width = getStrokeWidth(); 
		if(isInsideStroke()){
			width = 0;
		}
		return width/2;  //outside only 
	}

	public final void setStroke(Stroke stroke) {
		ensureStyle().setStroke(stroke);
		invalidate();
	}
	
	public final boolean isInsideStroke() {
		return (null == styleInfo) ? false : styleInfo.insideStroke;
	}
	
	public final void setInsideStroke(boolean value) {
		ensureStyle().insideStroke = value;
		invalidate();
	}
	
	public final boolean isVisible() {
		return (null == styleInfo) ? true : !styleInfo.hidden;
	}
	
	public final void setVisible(boolean value) {
		ensureStyle().hidden = !value;
        //notice: we are not invalidating the bounds, since visibility doesnt modify bounds.
	}
	
	public final boolean isRelativeToParent() {
		return (null == boundsInfo) ? false : boundsInfo.scaleRelativeToParent;
	}
	
	public void setRelativeToParent(boolean value) {
		ensureBoundsInfo().scaleRelativeToParent = value;
		invalidate();
	}
	
	// Resolves a child's bounds spec against this container's current bounds. affine calls this on
	// the container.
	protected Rect getEnclosedShapeBounds(BoundsSpec bSpec){
		Rect cRect = getBounds();
		Bounds bnds = new Bounds(bSpec, null);
		return bnds.getRectWithinParent(cRect);
	}
	
	public void setDefaultStyle(StyleSpec style) {
		setSnap(StyleBuilder.getSnap(style));
		// Only scene type 1004 with a non-threshold style gets a fill set here. A null style
		// receives the default fill.
		if (shapeType==1004 && !StyleBuilder.isThresholdStyleSpec(style)){
			if (null == style) {
				StyleBuilder.setDefaultFillStyle(this);
			} else {
				StyleBuilder.setFilled(this, style);
			}
		}
	}
	
	/** sets value indicating if the labels of this shape must be kept consistent */
	public void setNeedsConsistentLabels(boolean value)  {
		ensureElement().needsConsistentLabels = value;
	}
	
	public boolean getNeedsConsistentLabels() {
		// Both tooltip setters below mark the shape as having a tooltip.
		return ensureElement().needsConsistentLabels;
	}
	
	/** sets extra state that only the tree map relies on */
	public void setTemporaryTreeMapNodeInfo(Object info) {
		ensureElement().temporaryTreeMapNodeInfo = info;
	}
	
	public Object getTemporaryTreeMapNodeInfo() {
		return ensureElement().temporaryTreeMapNodeInfo;
	}

	public boolean hasTooltip() {
		return tooltipSet;
	}
	
	public String getDisplayTooltip(){
		// Prefers the formatted tooltip and falls back to the plain one.
		if (formattedTooltip != null) {
			return formattedTooltip;
		}
		return tooltip;
	}

	@Override
	public String getTooltip() {
		return tooltip;
	}
	
	public String getFormattedTooltip() {
		return formattedTooltip;
	}
	
	public void setTooltip(String tooltip) {
		this.tooltipSet = true;
		this.tooltip = tooltip;
	}
	
	public void setFormattedTooltip(String formattedTooltip){
		this.tooltipSet = true;
		this.formattedTooltip = formattedTooltip;
	}
	
	public double area() {
		return geom.area();
	}
	
	public final Rect getSpanClipBounds() {
		return (null == elementInfo) ? null : elementInfo.spanClipBounds;
	}
		
	public final void setSpanClipBounds(Rect spanClipBounds) {
		ensureElement().spanClipBounds = spanClipBounds;
		invalidate();
	}
	
	public Fill getFill() {
		return (null == styleInfo) ? null : styleInfo.fill;
	}
	
	public void setFill(Fill value) {
		ensureStyle().fill = value;
	}
	
	public ImageStyle getImage() {
		return (null == styleInfo) ? null : styleInfo.image;
	}
	
	public void setImage(ImageStyle i) {
		ensureStyle().image = i;
	}
		
	public ColorNew getOutline() {
		return (null == styleInfo) ? null : styleInfo.outline;
	}
	
	public void setOutline(ColorNew value) {
		ensureStyle().outline = value;
	}
	
	public RenderEffects getEffect() {
		return (null == styleInfo) ? null : styleInfo.effect;
	}
	
	public void setEffect(RenderEffects value) {
		ensureStyle().setEffect(value);
	}
	
	private final ShapeStyle ensureStyle() {
		if (null == styleInfo) {
			styleInfo = new ShapeStyle();
		}
		return styleInfo;
	}

	private final ShapeElementInfo ensureElement() {
		if (null == elementInfo) {
			elementInfo = new ShapeElementInfo();
		}
		return elementInfo;
	}

	private final ShapeBoundsInfo ensureBoundsInfo() {
		if (null == boundsInfo) {
			// getXArray and getYArray return null in this class. Whatever a subclass returns at
			// first allocation is what the bounds info is built with.
			boundsInfo = new ShapeBoundsInfo(getXArray(), getYArray());
		}
		return boundsInfo;
	}
	
	public int getIndex() {
		return ensureElement().index;
	}
	
	public void setIndex(int value) {
		ensureElement().index = value;
	}
	
	public int getAestheticGroup() {
		return ensureElement().aestheticGroup;
	}
	
	public void setAestheticGroup(int value) {
		ensureElement().aestheticGroup = value;
	}
	
	@Override
	public String getKey() {
		return (null == elementInfo) ? null : elementInfo.key;
	}
	
	@Override
	public void setKey(String value) {
		ensureElement().key = value;
	}
	
	public final BoundsSpec getBoundsSpec() {
		return (null == boundsInfo) ? null : boundsInfo.boundsSpec;
	}
	
	public final void setBoundsSpec(BoundsSpec value) {
		// Clearing a spec on a shape that has no bounds info is a no-op and allocates nothing.
		if ((null != boundsInfo) || (null != value)) {
			ensureBoundsInfo().boundsSpec = value;
			invalidate();
		}
	}
	
	public final Insets getInsets() {
		return (null == boundsInfo) ? null : boundsInfo.insets;
	}
			
	public final void setInsets(Insets insets) {
		// Because && binds tighter than ||, existing bounds info always accepts the value,
		// including null or NONE. Without bounds info, only real insets other than NONE cause an
		// allocation.
		if ((null != boundsInfo) || (null != insets) && (insets != Insets.NONE)) {
			ensureBoundsInfo().insets = insets;
			invalidate();
		}
	}
	
	public final void setContainingShape(Shape container) {
		// A null container is ignored, so this method cannot clear an existing containing shape.
		// The invalidate call below reaches the new container as well.
		if (container != null) {
			ensureBoundsInfo().containingShape = container;
			invalidate();
		}
	}
	
	public double[] getXArray() {
		return null;
	}

	public double[] getYArray() {
		return null;
	}
	
	/**
	 * Frees the cached bounds, and makes sure the containing shape invalidates in turn.
	 */
	protected void invalidate() {
		// The walk follows containingShape links upward and ends at a shape without a container,
		// so containment must not form a cycle.
		cachedBounds = null;
		if ((null != boundsInfo) && (null != boundsInfo.containingShape)) {
			boundsInfo.containingShape.invalidate();
		}
	}

	protected final Rect getCachedBounds() {
		return cachedBounds;
	}
	
	protected final void setCachedBounds(Rect bounds) {
		cachedBounds = bounds;
	}
	
	public void setReversed(String reversed) {
		this.reversed = reversed;
	}

	public String getReversed() {
		return this.reversed;
	}
	
	@Override
	public Geom getGeom() {
		return this.geom;
	}

	@Override
	public void setGeom(Geom geom, Integer shapeType) {
		// A null shapeType keeps the current scene type. Only this shape's cache is cleared, and
		// the containing shape is not notified, unlike invalidate.
		this.geom = geom;
		if (null != shapeType) {
			this.shapeType = shapeType;
		}
		cachedBounds = null;
	}

	@Override
	public final StyleInfo getStyleInfo() {
		return styleInfo;
	}

	@Override
	public final ElementInfo getElementInfo() {
		return elementInfo;
	}

	//shapes that don't return any text info are non-text shapes
	@Override
	public TextInfo getTextInfo() {
		return null;
	}

	@Override
	public final FieldInfo getFieldInfo() {
		return fieldInfo;
	}
	
	public final String getField() {
		return (null == fieldInfo) ? null : fieldInfo.getId();
	}
	
	public final Object getValue() {
		return (null == fieldInfo) ? null : fieldInfo.getValue();
	}
		
	private FieldInfo ensureFieldInfo() {
		if (null == fieldInfo) {
			fieldInfo = new FieldInfo();
		}
		return fieldInfo;
	}
	
	public void setField(String fieldInfo) {
		ensureFieldInfo().setId(fieldInfo);
	}
	
	public void setValue(Object value) {
		ensureFieldInfo().setValue(value);
	}
	
	@Override
	public Rect getNodeBounds() {
		// Explicit node bounds win over the computed geometry bounds.
		return (nodeBounds != null) ? nodeBounds : getBounds();
	}
	
	public void setNodeBounds(Rect bounds) {
		nodeBounds = bounds;
	}
	
	/**
	 * @param bounds
	 * @param transform
	 * @return the axis-aligned bounds of the transformed corners, or bounds if either argument is null
	 */
	public static Rect transformBounds(Rect bounds, Affine transform) {
		// Maps all four corners and takes their axis-aligned envelope, so rotations or reflections
		// still give a valid box. For example, a transform that negates x turns corners 0 and 2
		// into 0 and −2, which gives x −2 and width 2.
		if ((null != bounds) && (null != transform)) {
			Point lowerLeft = transform.transform(bounds.getX(), bounds.getY());
			Point upperLeft = transform.transform(bounds.getX(), bounds.getY() + bounds.getHeight());
			Point lowerRight = transform.transform(bounds.getX() + bounds.getWidth(), bounds.getY());
			Point upperRight = transform.transform(bounds.getX() + bounds.getWidth(), bounds.getY() + bounds.getHeight());
			double xMin = Math.min(Math.min(lowerLeft.getX(), upperLeft.getX()), Math.min(lowerRight.getX(), upperRight.getX()));
			double yMin = Math.min(Math.min(lowerLeft.getY(), upperLeft.getY()), Math.min(lowerRight.getY(), upperRight.getY()));
			double xMax = Math.max(Math.max(lowerLeft.getX(), upperLeft.getX()), Math.max(lowerRight.getX(), upperRight.getX()));
			double yMax = Math.max(Math.max(lowerLeft.getY(), upperLeft.getY()), Math.max(lowerRight.getY(), upperRight.getY()));
			return new Rect(xMin, yMin, xMax - xMin, yMax - yMin);
		}
		return bounds;
	}

	//these are the deprecated old way to get at bounds data and/or set bounds data...
	public double getX(){
		// Only geometry types 1002, 1001 and 1005 are handled. Any other type fails the assertion
		// when assertions are enabled, and otherwise returns 0. The accessors below follow the
		// same pattern.
		if(geom.type() == 1002) {
			return ((Rect)geom).getX();
		}
		if(geom.type() == 1001) {
			return ((Circle)geom).getX();
		}
		if(geom.type() == 1005) {
			return ((RoundedRect)geom).getX();
		}
		assert false;
		return 0;
	}
	
	public double getY(){
		if(geom.type() == 1002) {
			return ((Rect)geom).getY();
		}
		if(geom.type() == 1001) {
			return ((Circle)geom).getY();
		}		
		if(geom.type() == 1005) {
			return ((RoundedRect)geom).getY();
		}
		assert false;
		return 0;
	}
	
	public double getR(){
		if(geom.type() == 1001) {
			return ((Circle)geom).getR();
		}
		if(geom.type() == 1005) {
			return ((RoundedRect)geom).getCornerRadius();
		}
		assert false;
		return 0;
	}
	
	public double getWidth(){
		if(geom.type() == 1002) {
			return ((Rect)geom).getWidth();
		}
		if(geom.type() == 1005) {
			return ((RoundedRect)geom).getWidth();
		}
		assert false;
		return 0;
		
	}
	
	public double getHeight(){
		if(geom.type() == 1002) {
			return ((Rect)geom).getHeight();
		}
		if(geom.type() == 1005) {
			return ((RoundedRect)geom).getHeight();
		}
		assert false;
		return 0;
	}
	
	public void setX(double td) {
		// Geometry types that are not matched are left unchanged, but the bounds are still
		// invalidated.
		if(geom.type() == 1002) {
			((Rect)geom).setX(td);
		}
		if(geom.type() == 1005) {
			((RoundedRect)geom).setX(td);
		}
		if(geom.type() == 1001) {
			((Circle)geom).setX(td);
		}
		invalidate();
	}
	
	public void setY(double td) {
		if(geom.type() == 1002) {
			((Rect)geom).setY(td);
		}
		if(geom.type() == 1005) {
			((RoundedRect)geom).setY(td);
		}
		if(geom.type() == 1001) {
			((Circle)geom).setY(td);
		}
		invalidate();
	}
	
	public void setWidth(double td) {
		// Circles (1001) are not resized here. Only types 1002 and 1005 change.
		if(geom.type() == 1002) {
			((Rect)geom).setWidth(td);
		}
		if(geom.type() == 1005) {
			((RoundedRect)geom).setWidth(td);
		}
 		invalidate();
	}
	
	public void setHeight(double td) {
		if(geom.type() == 1002) {
			((Rect)geom).setHeight(td);
		}
		if(geom.type() == 1005) {
			((RoundedRect)geom).setHeight(td);
		}
		invalidate();
	}

	public final String getSymbol() {
		return (null == edgeInfo) ? null : edgeInfo.symbol;
	}
	
	public Boolean getPreferHorizontal() {
		return (null == edgeInfo) ? null : edgeInfo.preferHorizontal;
	}
	
	public final void setSymbol(String symbol) {
		// A null symbol allocates nothing. When edge info already exists, the null is stored and
		// clears the symbol.
		boolean allocated = lazyCreateEdgeInfo(symbol);
		if (allocated) {
			edgeInfo.symbol = symbol;
		}
		invalidate();
	}
	
	//creates edgeInfo only when a non-null value is to be stored; returns whether edgeInfo exists
	private boolean lazyCreateEdgeInfo(Object info) {
		// Allocates only for a non-null value. The return value tells the caller whether a field
		// can be written, whether it was just created or already existed.
		if ((null == edgeInfo) && (null != info)) {
			edgeInfo = new ShapeEdgeInfo();
		}
		return null != edgeInfo;
	}
	
	public ArrowType getStartArrow() {
		return (null == edgeInfo) ? null : edgeInfo.startArrow;
	}
	
	public void setStartArrow(ArrowType arrow) {
		boolean allocated = lazyCreateEdgeInfo(arrow);
		if (allocated) {
			edgeInfo.startArrow = arrow;
		}
	}
	
	protected ArrowGeom getStartArrowGeom() {
		return (null == edgeInfo) ? null : edgeInfo.startArrowGeom;
	}
	
	protected void setStartArrowGeom(ArrowGeom arrow) {
		boolean allocated = lazyCreateEdgeInfo(arrow);
		if (allocated) {
			edgeInfo.startArrowGeom = arrow;
		}
	}
	
	public ArrowType getEndArrow() {
		return (null == edgeInfo) ? null : edgeInfo.endArrow;
	}
	
	public void setEndArrow(ArrowType arrow) {
		boolean allocated = lazyCreateEdgeInfo(arrow);
		if (allocated) {
			edgeInfo.endArrow = arrow;
		}
	}
	
	protected ArrowGeom getEndArrowGeom() {
		return (null == edgeInfo) ? null : edgeInfo.endArrowGeom;
	}
	
	protected void setEndArrowGeom(ArrowGeom arrow) {
		boolean allocated = lazyCreateEdgeInfo(arrow);
		if (allocated) {
			edgeInfo.endArrowGeom = arrow;
		}
	}
	
	protected void setPreferHorizontal(Boolean bool) {
		boolean allocated = lazyCreateEdgeInfo(bool);
		if (allocated) {
			edgeInfo.preferHorizontal = bool;
		}
	}
		
	public void setEdgeProperties(Boolean preferHorizontal, String symbol,
			String startArrow, String endArrow) {
		// Each setter skips allocation for null values, so passing all nulls to a shape without
		// edge info leaves it without edge info.
		setPreferHorizontal(preferHorizontal);
		setSymbol(symbol);
		setStartArrowByName(startArrow);
		setEndArrowByName(endArrow);
	}
	
	public final double[] getOriginalX() {
		return (null == boundsInfo) ? null : boundsInfo.originalX;
	}

	public final double[] getOriginalY() {
		return (null == boundsInfo) ? null : boundsInfo.originalY;
	}
		
	public boolean isUseBoundsForLabel() {
		return useBoundsForLabel;
	}

	public void setUseBoundsForLabel(boolean useBoundsForLabel) {
		this.useBoundsForLabel = useBoundsForLabel;
	}

	@Override
	public SerializableComposite createSerializableComposite() {
		// Each node name here must match the name that populateFromSerialized reads. nodeBounds,
		// _isElement and cachedBounds are not included.
		SerializableComposite obj = new SerializableComposite(null);
		
		obj.add(new SerializableObject("geom", this.geom));
		obj.addInteger("shapeType", this.getType());
		
		obj.add(new SerializableObject("styleInfo", this.styleInfo));
		obj.add(new SerializableObject("elementInfo", this.elementInfo));
		obj.add(new SerializableObject("fieldInfo", this.fieldInfo));
		obj.add(new SerializableObject("boundsInfo", this.boundsInfo));
		obj.add(new SerializableObject("a11y", this.a11y));
		obj.add(new SerializableObject("transform", this.transform));
		obj.add(new SerializableObject("edgeInfo", this.edgeInfo));
		obj.addString("id", this.id);
		obj.addBoolean("tooltipSet", this.tooltipSet);
		obj.addString("tooltip", this.tooltip);
		obj.addString("formattedTooltip", this.formattedTooltip);
		obj.addBoolean("useBoundsForLabel", this.useBoundsForLabel);
		obj.add(new SerializableObject("globalGradientGeometry", this.globalGradientGeometry));
		obj.add(new SerializableObject("actualDim", this.actualDim));
		obj.addString("reversed", this.reversed);
		
		return obj;
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
		// Each node is looked up by name and dereferenced at once, so the composite must contain
		// every name written by createSerializableComposite.
		this.id = composite.getNodeById("id").asPrimitive().getStringValue();
		this.tooltipSet = composite.getNodeById("tooltipSet").asPrimitive().getBooleanValue(false);
		this.tooltip = composite.getNodeById("tooltip").asPrimitive().getStringValue();
		this.formattedTooltip = composite.getNodeById("formattedTooltip").asPrimitive().getStringValue();
		this.useBoundsForLabel = composite.getNodeById("useBoundsForLabel").asPrimitive().getBooleanValue(false);
		
		this.geom = GeomFactory.createFromSerialized((SerializableComposite) composite.getNodeById("geom"));
		this.shapeType = composite.getNodeById("shapeType").asPrimitive().getNumberValue().intValue();
		
		this.styleInfo = ShapeStyle.createFromSerialized((SerializableComposite) composite.getNodeById("styleInfo"));
		this.elementInfo = ShapeElementInfo.createFromSerialized((SerializableComposite) composite.getNodeById("elementInfo"));
		this.fieldInfo = FieldInfo.createFromSerialized((SerializableComposite) composite.getNodeById("fieldInfo"));
		this.boundsInfo = ShapeBoundsInfo.createFromSerialized((SerializableComposite) composite.getNodeById("boundsInfo"));
		this.a11y = AccessibleInfo.createFromSerialized((SerializableComposite) composite.getNodeById("a11y"));
		// The transform object is replaced, so references previously returned by getTransformInfo
		// no longer belong to this shape.
		this.transform = TransformInfoImpl.createFromSerialized((SerializableComposite) composite.getNodeById("transform"));
		this.edgeInfo = ShapeEdgeInfo.createFromSerialized((SerializableComposite) composite.getNodeById("edgeInfo"));
		
		this.actualDim = Dim.createFromSerialized((SerializableComposite) composite.getNodeById("actualDim"));
		this.globalGradientGeometry = GeomFactory.createFromSerialized((SerializableComposite) composite.getNodeById("globalGradientGeometry"));
		this.reversed = composite.getNodeById("reversed").asPrimitive().getStringValue();
		return this;
	}

}
