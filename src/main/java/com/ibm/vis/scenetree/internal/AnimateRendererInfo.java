/*
 * Wraps another SceneNodeRenderInfo and answers each part of a node's rendering (geometry, style,
 * text, clip, transform and an override) from an installed ScenePartInterpolator when one is set,
 * otherwise from the wrapped base. setAnimation installs or clears interpolators by integer type
 * and reports whether any remain. The fill, stroke, effects and image-angle getters read one
 * Object[] from the override interpolator first, then from the style interpolator, then fall back
 * to the base. The getters call each other: getRenderBounds calls getRenderGeom, which calls
 * getRenderStroke, so one call can run several interpolations.
 */
package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.GradientPaintInfo;
import com.ibm.vis.engine.internal.RenderEffects;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.image.ImageFill;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.NonBasicGeom;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.TextInfo;
import com.ibm.vis.scenetree.provisional.TransformInfo;
import com.ibm.vis.scenetree.provisional.TransformInfoImpl;

@Copyright(
    value = "\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\n" +
        "Examplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" +
        "(C) Copyright Examplesoft Corp. 2013,2014\r\n\r\n" +
        "US Government Users Restricted Rights - Use, duplication or\r\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n\r\n")
public class AnimateRendererInfo extends SceneNodeRenderInfo {
    /**
     * The wrapped render info that every getter falls back to; getNode, setRenderFill and getBase
     * always go straight to it.
     */
    private final SceneNodeRenderInfo base;

    /**
     * Each interpolator stays null until setAnimation installs it, and a null field means that
     * part is read from the base.
     */
    private ScenePartInterpolator geomInterpolator;
    private ScenePartInterpolator styleInterpolator;
    private ScenePartInterpolator textInterpolator;
    private ScenePartInterpolator clipInterpolator;
    private ScenePartInterpolator transformInterpolator;
    private ScenePartInterpolator overrideInterpolator;

    public AnimateRendererInfo(SceneNodeRenderInfo base) {
        this.base = base;
    }

    /**
     * Type 2 sets geometry, 3 style, 4 text, 5 clip, 6 transform and 1 override; passing null
     * clears that part and any other type changes nothing. Returns true only when all six fields
     * are null, so clearing the last animated part yields true.
     */
    @Override
    public boolean setAnimation(int type, ScenePartInterpolator interpolator) {
        switch (type) {
        case 2:
            this.geomInterpolator = interpolator;
            break;
        case 3:
            this.styleInterpolator = interpolator;
            break;
        case 4:
            this.textInterpolator = interpolator;
            break;
        case 5:
            this.clipInterpolator = interpolator;
            break;
        case 6:
            this.transformInterpolator = interpolator;
            break;
        case 1:
            this.overrideInterpolator = interpolator;
            break;
        }

        return (geomInterpolator == null) && (textInterpolator == null)
            && (styleInterpolator == null) && (clipInterpolator == null)
            && (transformInterpolator == null)
            && (overrideInterpolator == null);
    }

    @Override
    public SceneNode getNode() {
        return base.getNode();
    }

    /**
     * An interpolated Geom of type 1005 or 1006 is inset by half the stroke width when the node's
     * shape uses an inside stroke (a width of 4 gives an inset of 2.0), then flattened with
     * asSimple if it is still one of those types. Geoms of other types are returned as
     * interpolated, and with no geometry interpolator the base answers.
     */
    @Override
    public Geom getRenderGeom() {
        if (geomInterpolator != null) {
            Geom g = (Geom) geomInterpolator.interpolate();
            if (g == null)
                return null;
            int type = g.type();

            if ((type == 1006) || (type == 1005)) {
                Stroke stroke = getRenderStroke();

                // shrink geometry by half the stroke width for inside strokes
                if (((Shape) getNode().getShape()).isInsideStroke() && (stroke != null))
                    g = g.inset(stroke.getWidth() / 2.0);
                // The type is read again because the inset may return a geom of another type, and
                // that decides whether the NonBasicGeom cast below applies.
                type = g.type();
            }
            if ((type == 1006) || (type == 1005))
                g = ((NonBasicGeom) g).asSimple();
            return g;
        } else
            return base.getRenderGeom();
    }

    @Override
    public TextInfo getRenderText() {
        if (textInterpolator != null)
            return (TextInfo) textInterpolator.interpolate();
        else
            return base.getRenderText();
    }

    /**
     * Slot 0 of the interpolated array holds the fill. The override value wins, then the style
     * value, and a null slot falls through to the next source and finally to the base.
     */
    @Override
    public GradientPaintInfo getRenderFill() {
        GradientPaintInfo o = null;
        
        if (overrideInterpolator != null) {
            Object[] obj = (Object[]) overrideInterpolator.interpolate();
            if (obj[0] != null)
                o = (GradientPaintInfo) obj[0];
        }
        if (o == null && styleInterpolator != null) {
            Object[] obj = (Object[]) styleInterpolator.interpolate();
            if (obj[0] != null)
                o = (GradientPaintInfo) obj[0];
        }
        if (o == null) {
            o = base.getRenderFill();
        }
        return o;
    }

    @Override
    public void setRenderFill(GradientPaintInfo fill) {
        this.base.setRenderFill(fill);
    }

    /**
     * Slot 1 holds the stroke, with the same override, then style, then base order as the fill.
     */
    @Override
    public Stroke getRenderStroke() {
        Stroke o = null;
        if (overrideInterpolator != null) {
            Object[] obj = (Object[]) overrideInterpolator.interpolate();
            if (obj[1] != null)
                o = (Stroke) obj[1];
        }
        if (o == null && styleInterpolator != null) {
            Object[] obj = (Object[]) styleInterpolator.interpolate();
            if (obj[1] != null)
                return (Stroke) obj[1];
        }
        if (o == null)
            o = base.getRenderStroke();
        return o;
    }

    /**
     * Slot 3 holds the render effects, looked up in the same order as fill and stroke.
     */
    @Override
    public RenderEffects getRenderEffects() {
        RenderEffects o = null;
        if (overrideInterpolator != null) {
            Object[] obj = (Object[]) overrideInterpolator.interpolate();
            if (obj[3] != null)
                o = (RenderEffects) obj[3];
        }
        if (o == null && styleInterpolator != null) {
            Object[] obj = (Object[]) styleInterpolator.interpolate();
            if (obj[3] != null)
                return (RenderEffects) obj[3];
        }
        if (o == null)
            o = base.getRenderEffects();
        return o;
    }

    /**
     * Only when the base has an image and style or override is animated, the image keeps its
     * offset from the base bounds but moves with the animated bounds. For example, an image at
     * (15,25) with base bounds at (10,20) has offset (5,5), and animated bounds at (100,200) place
     * it at (105,205). A new fill is built only when slot 2 supplies an angle; otherwise the base
     * image is returned unchanged.
     */
    @Override
    public ImageFill getRenderImage() {
        ImageFill o = base.getRenderImage();
        if ((o != null)
            && ((overrideInterpolator != null) || (styleInterpolator != null))) {
            Rect baseBounds = base.getRenderBounds();
            Point imageOffset = new Point(o.getX() - baseBounds.getX(),
                o.getY() - baseBounds.getY());
            Rect bounds = getRenderBounds();
            Point newImageLoc = new Point(bounds.getX() + imageOffset.getX(),
                bounds.getY() + imageOffset.getY());
            Object[] fills = null;
            Double angle = null;

            // grab the angle from the fills values
            if (overrideInterpolator != null)
                fills = (Object[]) overrideInterpolator.interpolate();

            // Falls back to the style values for the angle when the override array is absent, too
            // short, or has no slot 2 value.
            if ((fills == null || fills.length < 3 || fills[2] == null)
                && styleInterpolator != null)
                fills = (Object[]) styleInterpolator.interpolate();

            if (fills[2] != null)
                angle = (Double) fills[2];

            if (angle != null) // create a new image fill with this location and
                               // angle
                o = ImageFill.createFill(o.getImageResource(), new Rect(newImageLoc.getX(),
                    newImageLoc.getY(), o.getWidth(), o.getHeight()), angle,
                    o.isClipped());
        }
        return o;
    }

    /**
     * Animated text reports its unrotated bounds; otherwise the bounds of the current render
     * geometry are used, or the base bounds when that geometry is null.
     */
    @Override
    public Rect getRenderBounds() {
        Rect r;
        if (this.textInterpolator != null)
            // return the unrotated text bounds
            return ((TextInfo) this.textInterpolator.interpolate()).getNonTransformedBounds();
        else {
            Geom geom = getRenderGeom();
            r = (geom == null) ? base.getRenderBounds() : geom.getBounds();
        }
        return r;
    }

    /**
     * Always true, unlike the wrapped base, which this class exists to animate.
     */
    @Override
    public boolean canAnimate() {
        return true;
    }

    @Override
    public SceneNodeRenderInfo getBase() {
        return base;
    }

    @Override
    public Rect getClipBounds() {
        return (clipInterpolator == null) ? base.getClipBounds()
            : (Rect) clipInterpolator.interpolate();
    }

    /**
     * The transform interpolator wins, then the text interpolator and then the base. The text
     * interpolator's value is read as a TransformInfo, and only its affine is copied into a fresh
     * TransformInfoImpl; a null value gives null.
     */
    @Override
    public TransformInfo getTransform() {
        if (transformInterpolator != null)
            return (TransformInfo) transformInterpolator.interpolate();
        else if (textInterpolator != null) {
            TransformInfo txInfo = (TransformInfo) textInterpolator.interpolate();
            if (txInfo == null)
                return null;
            TransformInfoImpl newTxInfo= new TransformInfoImpl();
            newTxInfo.setAffine(txInfo.getAffine());
            return newTxInfo;
        }
        else
            return base.getTransform();
    }
}
