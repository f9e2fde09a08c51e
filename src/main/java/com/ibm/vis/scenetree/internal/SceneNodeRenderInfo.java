package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.GradientPaintInfo;
import com.ibm.vis.engine.internal.RenderEffects;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.image.ImageFill;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.ColorProperty;
import com.ibm.vis.scenetree.provisional.FillProperty;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.ShapeProperty;
import com.ibm.vis.scenetree.provisional.ShapeInfo;
import com.ibm.vis.scenetree.provisional.StyleInfo;
import com.ibm.vis.scenetree.provisional.TextInfo;
import com.ibm.vis.scenetree.provisional.TransformInfo;

/**
 * What a renderer draws for a scene node: its geometry, text, paints, image, bounds, clip and
 * transform, either as laid out or, during an animation, as interpolated. As a style it gives
 * the rendered stroke, image and effects, and the fill and outline of the node's shape.
 */
public abstract class SceneNodeRenderInfo implements StyleInfo {

    public abstract SceneNode getNode();

    public abstract Geom getRenderGeom();

    public abstract TextInfo getRenderText();

    public abstract GradientPaintInfo getRenderFill();

    public abstract void setRenderFill(GradientPaintInfo fill);

    public abstract Stroke getRenderStroke();

    public abstract RenderEffects getRenderEffects();

    public abstract ImageFill getRenderImage();

    public abstract Rect getRenderBounds();

    public abstract Rect getClipBounds();

    public abstract TransformInfo getTransform();

    /** True when parts of the node can be animated. */
    public abstract boolean canAnimate();

    /**
     * Sets (or with null clears) the interpolator of one part: 1 override, 2 geometry, 3 style,
     * 4 text, 5 clip, 6 transform. Returns true when nothing is left animated.
     */
    public abstract boolean setAnimation(int part, ScenePartInterpolator interpolator);

    /** The information that an animation starts from (this one when not animated). */
    public abstract SceneNodeRenderInfo getBase();

    /**
     * Fill and outline come from the shape's style as laid out, not from getRenderFill. A null
     * node, shape or style gives null.
     */
    private StyleInfo shapeStyle() {
        SceneNode node = getNode();
        ShapeInfo shape = node == null ? null : node.getShape();
        return shape == null ? null : shape.getStyleInfo();
    }

    @Override
    public FillProperty getFillProperty() {
        StyleInfo s = shapeStyle();
        return s == null ? null : s.getFillProperty();
    }

    @Override
    public ColorProperty getOutlineProperty() {
        StyleInfo s = shapeStyle();
        return s == null ? null : s.getOutlineProperty();
    }

    /**
     * Stroke, image and effects come from the render getters, unlike fill and outline, so they
     * follow an animation.
     */
    @Override
    public ShapeProperty getStrokeProperty() {
        return getRenderStroke();
    }

    @Override
    public ShapeProperty getImageProperty() {
        return getRenderImage();
    }

    @Override
    public ShapeProperty getEffectProperty() {
        return getRenderEffects();
    }
}
