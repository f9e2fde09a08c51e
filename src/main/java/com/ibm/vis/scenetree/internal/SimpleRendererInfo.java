package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.GradientPaintInfo;
import com.ibm.vis.engine.internal.RenderEffects;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.image.ImageFill;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.scenetree.provisional.TextInfo;
import com.ibm.vis.scenetree.provisional.TransformInfo;

/**
 * Provides the rendering information for the shape of a scene node
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n\r\n")
public class SimpleRendererInfo extends SceneNodeRenderInfo {

    /**
     * The wrapped node is fixed for the life of this object; every cached value below is derived
     * from its shape as it stood at construction.
     */
    private final SceneNode node;
    private Shape nodeShape = null;
    
    private Geom renderGeom = null;
    private TextInfo renderText = null;
    private GradientPaintInfo renderFill = null;
    private Stroke renderStroke = null;
    private RenderEffects renderEffects = null;
    private ImageFill renderImage = null;
    private Rect renderBounds = null;
    
    private boolean allowRenderInfoCalculations = true;

    /**
     * Calculations are enabled only for SHAPE or COORDINATES nodes that have a shape; for any
     * other node every lazy getter returns null unless a value was set directly.
     */
    public SimpleRendererInfo(SceneNode node) {
        this.node = node;
        nodeShape = (Shape)node.getShape();
        SceneNodeClassId classId = node.getClassId();
        if ((classId != SceneNodeClassId.SHAPE && classId != SceneNodeClassId.COORDINATES) || nodeShape == null) {
            allowRenderInfoCalculations = false;
        }
    }

    @Override
    public final SceneNode getNode() {
        return this.node;
    }
        
    @Override
    public final Geom getRenderGeom() {
        // get and remember the geometry
        if (this.renderGeom == null && allowRenderInfoCalculations) {
            double insetWidth = 0;
            // The stroke is resolved first because an inside stroke shrinks the geometry by half
            // its width, e.g. a width of 4 insets the outline by 2.
            Stroke renderStroke = getRenderStroke();
            if (this.nodeShape.isInsideStroke() && renderStroke != null) {
                insetWidth = renderStroke.getWidth() / 2;
            }
            this.renderGeom = this.nodeShape.getRenderGeom(insetWidth);
        }
        return this.renderGeom;
    }
        
    @Override
    public TextInfo getRenderText() {
        // Get and remember the text info
        if (this.renderText == null && allowRenderInfoCalculations) {
            this.renderText = this.nodeShape.getTextInfo();
        }
        return this.renderText;
    }
        
    @Override
    public GradientPaintInfo getRenderFill() {
        // get and remember the fill info
        if (this.renderFill == null && allowRenderInfoCalculations) {
            this.renderFill = getFill(this.nodeShape);
        }
        return this.renderFill;

    }
    
    @Override
    public void setRenderFill(GradientPaintInfo fill) {
        this.renderFill = fill;
    }

    @Override
    public Stroke getRenderStroke() {
        // get and remember the stroke info
        if (this.renderStroke == null && allowRenderInfoCalculations) {
            this.renderStroke = getStroke(this.nodeShape);
        }
        return this.renderStroke;
    }

    @Override
    public RenderEffects getRenderEffects() {
        // get and remember the renderer effects
        if (this.renderEffects == null && allowRenderInfoCalculations) {
            this.renderEffects = this.nodeShape.getEffect();
        }
        return this.renderEffects;
    }

    @Override
    public ImageFill getRenderImage() {
        // Get and remember the render image
        if (this.renderImage == null && allowRenderInfoCalculations) {
            this.renderImage = this.nodeShape.getImage() != null ? this.nodeShape.getImage().createFill() : null;
        }
        return this.renderImage;
    }

    @Override
    public Rect getRenderBounds() {
        // get and remember the bounds
        if (this.renderBounds == null && allowRenderInfoCalculations) {
            this.renderBounds = getBounds(this.nodeShape);
        }
        return this.renderBounds;
    }

    private static Rect getBounds(Shape shape) {
        Rect bounds;
        if (shape instanceof Text) {
            bounds = ((Text) shape).getNonTransformedBounds();
        }
        else {
            bounds = shape.getBounds();
        }
        
        // Each of x, y, width and height is rounded on its own, so a rect at 0.4 with width 10.4
        // becomes 0 and 10.
        if (shape.getSnap()) {
            // If we're snapping, we'll do it to the bounds - so that we'll
            // have firm outlines around our rect
            bounds = new Rect(Math.round(bounds.getX()), Math.round(bounds.getY()),
                    Math.round(bounds.getWidth()), Math.round(bounds.getHeight()));
        }
        return bounds;
    }
    
    private static GradientPaintInfo getFill(Shape shape) {
        // An unfilled shape never gets a fill here, even when it has a Fill; a solid fill takes
        // precedence over a gradient.
        if (shape.isFilled()) {
            // Fill with the fill if we have one
            Fill fill = shape.getFill();
            if (fill == null) {
                return null;
            }
            
            // Create a single Gradient Color to use for fills
            if (fill.getSolid() != null) {
                return GradientPaintInfo.makeSolid(fill.getSolid());
            } else if (fill.getGradient() != null) {
                return fill.getGradient().makePaintInfo(shape.getLocalGradientGeometry(), shape.getGlobalGradientGeometry());
            }
        }
        return null;
    }

    private static Stroke getStroke(Shape shape) {
        Stroke stroke = shape.getStroke();
        
        // determine if we do not want to draw a stroke on the node
        if (shape.getGeom() instanceof Rect && stroke != null && shape.isInsideStroke()) {
            Rect r = (Rect) shape.getGeom();
            if (MathUtil.r3(r.getWidth()).doubleValue() == 0 || MathUtil.r3(r.getHeight()).doubleValue() == 0)
                // don't draw zero width/and height stroke for rectangles
                return null;
        }

        // check if stroke has being set to a zero width
        if (stroke != null && stroke.getWidth() == 0) {
            return null;
        }
        
        // set default width to stroke if we have stroke without a width
        double width = stroke == null ? 1 : stroke.getWidth();

        // limit the width of inside strokes
        if (shape.isInsideStroke() && stroke != null) {
            // the width is limited by half of the smaller side of the bounds
            Rect b = shape.getBounds();
            double maxHalfWidth = Math.min(b.getWidth(), b.getHeight()) / 2;
            if (width >= maxHalfWidth) {
                // Example: bounds 10x6 give maxHalfWidth 3; a width of 5 becomes 3 + 1 + 0.001 =
                // 4.001, while a width of 1 or less becomes 3.001.
                double newWidth = width > 1 ? (maxHalfWidth + 1) : (maxHalfWidth + 0);
                
                // Fudge the width up a bit so that we get fill to fill the area.
                newWidth += 0.001;
                
                width = MathUtil.r3(newWidth).doubleValue();
            }
        }

        // Don't draw anything for a zero width
        if (width == 0) {
            return null;
        }

        // get the color from the shape
        ColorNew color = ColorUtil.createDefaultColor();
        boolean defined = false;
        // For filled shapes the outline colour is used; for unfilled shapes the solid fill colour
        // is the stroke colour. Without a stroke or colour source, no stroke is produced.
        if (shape.isFilled()) {
            // get the "outline" property from the Shape
            ColorNew outline = shape.getOutline();
            if (stroke != null || outline != null) {
                defined = true;
                if (outline != null) { 
                    color = outline;
                }
            }
        }
        else {
            // get the "fill" property from the Shape
            Fill fill = shape.getFill();
            if (stroke != null || fill != null) {
                defined = true;
                if (fill != null && fill.getSolid() != null) {
                    color = fill.getSolid(); 
                }
            }
        }
        if (defined == false) {
            return null;
        }

        String style = (stroke == null) ? null : stroke.getDashing();
        Object join = (stroke == null) ? null : stroke.getJoin();
        String cap = (stroke == null) ? null : stroke.getCap();
        return new Stroke(width, style, join, cap, color);
    }

    @Override
    public Rect getClipBounds() {
        return null;
    }
    
    @Override
    public TransformInfo getTransform() {
        return null;
    }    
    
    @Override
    public boolean canAnimate() {
        return false;
    }

    @Override
    public boolean setAnimation(int animationId, ScenePartInterpolator interpolator) {
        throw new EngineException("SimpleRendererInfo#setAnimation was called", ErrorCode.ENGINE_UNSUPPORTED_OPERATION);
    }

    @Override
    public SceneNodeRenderInfo getBase() {
        return null;
    }
}
