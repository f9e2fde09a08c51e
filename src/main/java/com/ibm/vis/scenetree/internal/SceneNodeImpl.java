/*
 * Implements a scene-tree node that keeps its id, transform, meta, field, value and accessibility
 * data in an attached Shape when one is set, and otherwise in its own fields. A lazily built
 * SceneNodeRenderInfo is placed in front of that data. It can override clip bounds and transform,
 * and it is wrapped in an AnimateRendererInfo while animations are registered. The shape, clip and
 * transform setters drop it so it is rebuilt. finalizeTree must run on a built tree to set parent
 * links and initial z-orders, which getRoot, getNetTransform and the z-order methods then use.
 * Dirty flags and serialization to and from a SerializableComposite complete the node's state.
 */
package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.accessibility.AccessibleInfo;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.scenetree.provisional.SceneNodeTypeUtil;
import com.ibm.vis.scenetree.provisional.ShapeInfo;
import com.ibm.vis.scenetree.provisional.StyleInfo;
import com.ibm.vis.scenetree.provisional.TransformInfo;
import com.ibm.vis.scenetree.provisional.TransformInfoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A type of SceneNode that explicitly keeps track of its tree-structure,
 * so that you can query for parents, children, etc.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class SceneNodeImpl implements SceneNode, IRaveSerializable {  
  
  /**
   * Currently all information is present in the Shape 
   */
  protected Shape shape;
  private SceneNodeType type = null;
  
  /**
   * Set by the parent's finalizeTree; while null, getRoot and getNetTransform treat this node as
   * the top of the tree.
   */
  private SceneNodeImpl parent;
  /**
   * Null means not yet built; getRenderInfo then creates a SimpleRendererInfo for this node, so
   * clearing it makes the next read reflect the current shape, clip and transform.
   */
  private SceneNodeRenderInfo renderInfo;
  
  /**
   * Direct dirtiness (temporary or persistent) is kept apart from dirtyChildCount, which
   * isDirtyIndirectly reads as the count of dirty descendants; the count is only stored here, so
   * callers must keep it up to date.
   */
  private boolean temporarilyDirty = false;
  private boolean persistentlyDirty = false;
  private int dirtyChildCount = 0;
  
  /**
   * Z-Order for this node.
   */
  private int zOrder = 0;
  
  /**
   * ZOrder of original layout
   */
  private int initialZOrder = 0;
  
  /*
   * Fields holding the node's data when no shape is set.
   */
  private String id = null;
  /**
   * Read by translate, intTranslate and getTransform only while shape is null, but getScale and
   * createSerializableComposite read this field even when a shape is present.
   */
  private TransformInfoImpl transform = new TransformInfoImpl();
  private Rect clipBounds = null;
  private boolean outOfBounds = false;
  private Object customData = null;
  private Map<String,String> meta = null;
  private String field = null;
  private Object value = null;
  private AccessibleInfo a11y = null;

  /**
   * One shared unmodifiable list, so callers of getChildren on a leaf cannot add children through
   * it.
   */
  private static final List<SceneNode> EMPTY_LIST = Collections.unmodifiableList(new ArrayList<SceneNode>());

  /**
   * Base constructor
   */
  SceneNodeImpl() {
  }
  
  public SceneNodeType getType() {
    return type;
  }
  
  public final void setType(SceneNodeType type) {
    this.type = type;
  }

  public final ShapeInfo getShape() {
    return shape;
  }
  
  /**
   * Once a shape is set, the shape-backed getters read from it and values stored earlier in the
   * local fields are hidden but kept; the render info is cleared so it is rebuilt for the new
   * shape.
   */
  public final void setShape(Shape shape) {
    this.shape = shape;
    this.renderInfo = null;
  }
  
  public final String getId() {
    if (shape != null) {
      return shape.getID();
    }
    return id;
  }
  
  public final void setId(String id) {
    if (shape != null) {
      shape.setID(id);
    } else {
      this.id = id;
    }
  }

  public void translate(double dx, double dy) {
    if (shape != null) {
      shape.getTransformInfo().translate(dx, dy);
    } else {
      transform.translate(dx, dy);
    }
  }
  
  public void intTranslate(double dx, double dy) {
    if (shape != null) {
      shape.getTransformInfo().intTranslate(dx, dy);
    } else {
      transform.intTranslate(dx, dy);
    }
  }
  
  public final void setClipBounds(Rect clipBounds) {
    this.clipBounds = clipBounds;
    this.renderInfo = null;
  }
  
  /**
   * Sets the clip bounds from the given {@link Rect}, with each value passed through
   *  {@link MathUtil#r3}.
   * @deprecated
   * @param r
   */
  @Deprecated
  public final void setClipBoundsShapeRect(Rect r) {
    // Each of x, y, width and height is passed through MathUtil.r3 on its own before the new Rect
    // is built; r must not be null.
    double w = r.getWidth();
    double h = r.getHeight();
    double x = r.getX();
    double y = r.getY();
    this.clipBounds= new Rect(MathUtil.r3(x).doubleValue(), MathUtil.r3(y).doubleValue(),
        MathUtil.r3(w).doubleValue(), MathUtil.r3(h).doubleValue());
    this.renderInfo = null;
  }
  
  public final Rect getClipBounds() {
    // A clip held by the render info wins over the locally stored one.
    if ( getRenderInfo().getClipBounds() != null ) {
      return getRenderInfo().getClipBounds();
    } else {
      return clipBounds;
    }
  }

  public final TransformInfo getTransform() {
    // Lookup order is render info, then the shape's transform, then the local transform.
    TransformInfo t = getRenderInfo().getTransform();
    if (t != null) {
      return t;
    } else {    
      if (shape != null) {
        return shape.getTransformInfo();
      }
      return transform;
    }
  }
  
  public final boolean isVisible() {
    if (shape != null) {
      return shape.isVisible();
    }
    // A node without a shape counts as visible.
    return true;
  }
  
  public final void setOutOfBounds(boolean outOfBounds) {
    this.outOfBounds = outOfBounds;
  }
  
  public final boolean isOutOfBounds() {
    return outOfBounds;
  }
  
  public void setMeta(String key, String value) {
    if (shape != null) {
      shape.setMeta(key, value);
    } else {
      // A null value removes the key, so the local map never holds null values.
      if (value == null) {
        ensureMeta().remove(key);
      } else {
        ensureMeta().put(key, value);
      }
    }
  }
  
  public String getMeta(String key) {
    if (shape != null) {
      return shape.getMeta(key);
    }
    // Without a shape this creates the empty local map, so getMetaMap returns non-null after any
    // getMeta call.
    return ensureMeta().get(key);
  }
  
  public Map<String, String> getMetaMap() {
    if (shape != null) {
      final Map<String, String> result = shape.getMetaMap();
      return result;
    } else { 
      // Null until setMeta or getMeta has created the local map; the live map is returned, so
      // changes by the caller affect this node.
      return meta;
    }
  }
  
  private final Map<String, String> ensureMeta() {
    if (meta == null) {
      meta = new HashMap<String, String>();
    }
    return meta;
  }
  
  public String getField() {
    if (shape != null) {
      return shape.getField();
    }
    return field;
  }
  
  public final void setField(String field) {
    if (shape != null) {
      shape.setField(field);
    } else {
      this.field = field;
    }
  }
  
  public Object getValue() {
    if (shape != null) {
      return shape.getValue();
    }
    return value;
  }
  
  public final void setValue(Object value) {
    if (shape != null) {
      shape.setValue(value);
    } else {
      this.value = value;
    }
  }
  
  public final Object getUserData() {
    return customData;
  }
  
  public final void setUserData( Object customData) {
    this.customData = customData;
  }
  
  public final AccessibleInfo getA11y() {
    if (shape != null) {
      return shape.getA11yInfo();
    }
    // Only used without a shape; setA11y writes this field even when a shape is set, where getA11y
    // ignores it.
    return a11y;
  }
  
  public final void setA11y( AccessibleInfo a11y) {
    this.a11y = a11y;
  }
  
  /** {@inheritDoc} */
  public List<SceneNode> getChildren() {
    // finalizeTree and the z-order methods walk getChildren, so a subclass with children must
    // return them here, and each must be a SceneNodeImpl for their casts.
    return EMPTY_LIST;
  }

  public SceneNodeClassId getClassId() {
    return SceneNodeClassId.SHAPE;
  }
  
  public void setRows(int[] rowlist) {
    // Without a shape the rows are dropped.
    if (shape  != null) {
      shape.setRows(rowlist);
    }    
  }
  
  /*
   * MUTATION METHODS
   */
  
  public void setTransform(TransformInfoImpl info) {
    // With a shape only the Affine is handed on; a null info passes a null Affine to the shape.
    if (shape == null) {
      this.transform = info;
    } else {
      Affine t = (info == null) ? null : info.getAffine();
      shape.setTransform(t);
    }
    this.renderInfo = null;
  }
  
  /**
   * Applies the given {@link Rect} as clip bounds via {@link #setClipBoundsShapeRect(Rect)}.
   * @deprecated
   * @param r
   */
  @Deprecated
  public void clipTo(Rect r) {
    setClipBoundsShapeRect(r);
    this.renderInfo = null;
  }
  
  
  public void clearMetaMap() {
    // Clears whichever map getMetaMap returns, the shape's or the local one, in place.
    Map<String, String> meta = getMetaMap();
    if (meta != null) {
      meta.clear();
    }
  }
  
  /**
   * Must run on the root after the tree is built. Example: a shapeless root called with (false, 0)
   * gives its children orders 0, 1, 2; a child with a shape at index 2 recurses with (true, 2), so
   * all its descendants get order 2.
   */
  public void finalizeTree(boolean sharedshape, int index) {
    List<SceneNode> children = getChildren();
    int len = children.size();
    for (int i = 0; i < len; i++) {
      SceneNodeImpl child = (SceneNodeImpl) children.get(i);
      child.setParent(this);
      int order = (sharedshape) ? index : i;
      child.setInitialZOrder(order);
      if (child.shape == null) {
        child.finalizeTree(false, 0);
      } else {
        child.finalizeTree(true, order);
      }
    }
  }
  
  protected void setParent(SceneNodeImpl parent) {
    this.parent = parent;
  }
  
  /**
   * Multiplies from the root down as parent.multiply(child). A node with no Affine adds nothing,
   * so it returns its parent's result unchanged, and the result is null when neither the node nor
   * any ancestor has one.
   */
  public Affine getNetTransform() {
    Affine t = null;
    if (parent != null) {
      t = parent.getNetTransform();
    }
    TransformInfo ti = getTransform();
    if (ti != null && ti.getAffine() != null) {
      if (t == null) {
        t = ti.getAffine();
      } else {
        t = t.multiply(ti.getAffine());
      }
    }
    return t;
  }
  
  public SceneNodeImpl getParent() {
    return parent;
  }
  
  public SceneNodeRenderInfo getRenderInfo() {
    if (this.renderInfo == null) {
      this.renderInfo = new SimpleRendererInfo(this);
    }
    return this.renderInfo;
  }
  
  public void invalidateRenderInfo() {
    this.renderInfo = null;
  }
  
  /**
   * getRenderInfo is called first so this.renderInfo is non-null before it may be wrapped; a null
   * interpolator means removal.
   */
  public void putAnimateInfo(int state, ScenePartInterpolator interp) {
    if (interp == null) {
      removeAnimateInfo(state);
    } else { 
      if (!getRenderInfo().canAnimate()) {
        this.renderInfo = new AnimateRendererInfo(this.renderInfo);
      }
      this.renderInfo.setAnimation(state, interp);
    }
  }

  public void removeAnimateInfo(int state) {
    if (getRenderInfo().canAnimate()) {
      // When setAnimation reports true, the animation wrapper is dropped and its base info becomes
      // the render info again.
      boolean valid = this.renderInfo.setAnimation(state, null);
      if (valid) {
        this.renderInfo = this.renderInfo.getBase();
      }
    }
  }
  
  public final void setTemporarilyDirty(boolean newDirty) {
    this.temporarilyDirty = newDirty;
  }
  
  public final boolean isTemporarilyDirty() {
    return this.temporarilyDirty;
  }
  
  public final void setPersistentlyDirty(boolean dirty) {
    this.persistentlyDirty = dirty;
  }
  
  public final boolean isPersistentlyDirty() {
    return this.persistentlyDirty;
  }
  
  public final void setDirtyChildCount(int dirtyChildCount) {
    this.dirtyChildCount = dirtyChildCount;
  }
  
  public final int getDirtyChildCount() {
    return this.dirtyChildCount;
  }
  
  public final boolean isDirtyDirectly() {
    return (this.temporarilyDirty || this.persistentlyDirty);
  }
  
  public final boolean isDirtyIndirectly() {
    return this.dirtyChildCount > 0;
  }
  
  /**
   * Equals isDirtyDirectly() || isDirtyIndirectly().
   */
  public final boolean isDirty() {
    return (this.temporarilyDirty || this.persistentlyDirty || this.dirtyChildCount > 0);
  }
  
  public final int getRenderType() {
    int renderType = 0;
    
    SceneNodeRenderInfo rinfo = getRenderInfo();
    // Text takes precedence, giving 7 before any geometry is looked at; with neither text nor
    // geometry the result stays 0.
    if( this.renderInfo.getRenderText() != null ) {
      renderType = 7;
    } else {
      Geom geom = rinfo.getRenderGeom();
      if (geom != null) {
        // map the geom type code to the renderer type code
        switch (geom.type()) {
        // Example: a geom whose type() is 1002 yields 1; a code not listed throws EngineException.
        case 1000:
          renderType = 3;
          break;
        case 1001:
          renderType = 2;
          break;
        case 1002:
          renderType = 1;
          break;
        case 1003:
          renderType = 5;
          break;
        case 1004:
          renderType = 4;
          break;
        case 1007:
          renderType = 6;
          break;
        default:
          throw new EngineException("Unregonized geom for rendering.",  ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        }
      }
    }
    
    return renderType;
  }

  
  
  /*
   * Convenience methods
   */
  
  public SceneNodeImpl getRoot() {
    // Returns the topmost ancestor, not this node, so a node without a parent returns null.
    SceneNodeImpl root = parent;
    if (root != null) {
      while (root.parent != null) {
        root = root.parent;
      }
    }
    return root;
  }
  
  public Point getScale() {
    // Reads the absolute diagonal entries m00 and m11 of the local transform; e.g. m00 = -2 and
    // m11 = 0.5 give (2, 0.5), and without an Affine the scale is (1, 1).
    double sx = 1.0, sy = 1.0;
    if (this.transform != null) {
      Affine a = this.transform.getAffine();
      if (a != null) {
        sx = Math.abs(a.m00);
        sy = Math.abs(a.m11);
      }
    }
    return new Point(sx, sy);
  }
  
  
  
  /*
   * Serialization Methods
   */
  
  
  public SerializableComposite createSerializableComposite() {
    // Writes the raw local fields (id, field, value, transform) rather than the shape-backed
    // getters, plus the shape itself and the class id under "sceneNodeType".
    SerializableComposite cpo = new SerializableComposite(null); // no-tag because generic
    cpo.add(new SerializableObject("transform", transform));
    cpo.add(new SerializableObject("clipBounds", clipBounds));
    cpo.addBoolean("outOfBounds", outOfBounds);
    cpo.add(new SerializableObject("shape", shape));
    cpo.addString("type", (SceneNodeTypeUtil.toString(type)));
    cpo.addString("field", field);
    cpo.addObject("value", value);
    cpo.addString("id", id);
    cpo.addString("sceneNodeType", getClassId().toString());
    return cpo;
  }

  public IRaveSerializable populateFromSerialized( SerializableComposite cpo ) {
    // Reads the entries written by createSerializableComposite; value comes back as a string,
    // whatever type was stored.
    id = cpo.getNodeById("id").asPrimitive().getStringValue();
    // Keeps an existing shape, such as the one createFromSerialized has just built, instead of
    // building a second one.
    if ( shape == null ) {
      shape = ShapeFactory2.createFromSerialized((SerializableComposite) cpo.getNodeById("shape"));
    }
    transform = TransformInfoImpl.createFromSerialized((SerializableComposite) cpo.getNodeById("transform"));
    clipBounds = Rect.createFromSerialized((SerializableComposite) cpo.getNodeById("clipBounds"));
    outOfBounds = cpo.getNodeById("outOfBounds").asPrimitive().getBooleanValue(true);
    type = SceneNodeTypeUtil.fromString(cpo.getNodeById("type").asPrimitive().getStringValue());
    value = cpo.getNodeById("value").asPrimitive().getStringValue();
    field = cpo.getNodeById("field").asPrimitive().getStringValue();
    return this;
  }

  protected static SceneNode createFromSerialized( SerializableComposite cpo ) {
    SerializableComposite shp = (SerializableComposite)cpo.getNodeById("shape");
    // The shape is built first and creates the node, so the node's class follows the serialized
    // shape; populateFromSerialized then fills in the remaining fields.
    SceneNodeImpl node = ShapeFactory2.createFromSerialized(shp).createSceneNode();
    node.populateFromSerialized(cpo);    
    return node;  
  }
  
  /**
   * Bounds of the shape after applying this node's transform, or null when there is no shape.
   */
  public Rect getPhysicalBounds() {
    // getRenderInfo never returns null, so only the shape decides; the bounds use getTransform,
    // which may come from the render info.
    if ((getRenderInfo() != null) && (shape != null)) {
      Rect physicalBounds = Shape.transformBounds(shape.getBounds(), getTransform().getAffine());
      return physicalBounds;
    }
    return null;
  }
  
  /**
   * @return true if this node is one that is present for effect (its id starts with "_"). It should not be treated as if it is part of the underlying diagram
   */
  public boolean isEffect() {
    String nodeID = getId();
    // Ids starting with an underscore mark effect nodes; a null id is not one.
    if (nodeID != null && nodeID.startsWith("_")) {
      return true;
    }else {
      return false;
    }
  }
  
  public StyleInfo getRenderStyleInfo() {
    return getRenderInfo();
  }

  /**
   * Get this node's zOrder number.
   * 
   * @return zOrder
   */
  public final int getZOrder() {
    return zOrder;
  }

  /**
   * Set the zOrder for this node.
   * 
   * @param zOrder zOrder
   */
  public void setZOrder(int zOrder) {
    this.zOrder = zOrder;
    // Children get the same order only when this node has a shape, matching finalizeTree, which
    // gives all descendants of a shape node one order.
    if (shape != null) {
      List<SceneNode> children = getChildren();
      for (SceneNode child : children) {
        ((SceneNodeImpl)child).setZOrder(zOrder);
      }
    }
  }
  
  /**
   * Reset zOrder to initial value.
   */
  public void resetZOrder() {
    this.zOrder = initialZOrder;
    // Children reset to their own initial order, which finalizeTree set to this node's value.
    if (shape != null) {
      List<SceneNode> children = getChildren();
      for (SceneNode child : children) {
        ((SceneNodeImpl)child).resetZOrder();
      }
    }
  }
  
  /**
   * Get the initial zOrder.
   * 
   * @return initialZOrder
   */
  public final int getInitialZOrder() {
    return initialZOrder;
  }
  
  /**
   * Set the initial zOrder for this node. Calling
   * this method also sets its current zOrder to the same value.
   * 
   * @param initialZOrder initial zOrder
   */
  public void setInitialZOrder(int initialZOrder) {
    this.initialZOrder = initialZOrder;
    // Also overwrites the current z-order, so any order set earlier by setZOrder is lost.
    this.zOrder = initialZOrder;
      
    if (shape != null) {
      List<SceneNode> children = getChildren();
      for (SceneNode child : children) {
        ((SceneNodeImpl)child).setInitialZOrder(initialZOrder);
      }
    }
  }
}
