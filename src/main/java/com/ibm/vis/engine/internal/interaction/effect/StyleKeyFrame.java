package com.ibm.vis.engine.internal.interaction.effect;

import com.ibm.vis.engine.internal.GradientPaintInfo;
import com.ibm.vis.engine.internal.RenderEffects;
import com.ibm.vis.engine.internal.Stroke;

/** The drawing style of a node at one moment of an animation: fill, stroke, image alpha and effects. */
public class StyleKeyFrame {

    public GradientPaintInfo fill;
    public Stroke stroke;
    /**
     * Null leaves that part out. Interpolators treat a null side as a part appearing or
     * disappearing.
     */
    public Double imageAlpha;
    public RenderEffects effects;

    public StyleKeyFrame(GradientPaintInfo fill, Stroke stroke, Double imageAlpha, RenderEffects effects) {
        this.fill = fill;
        this.stroke = stroke;
        this.imageAlpha = imageAlpha;
        this.effects = effects;
    }

    /** The parts in the order the renderer reads them: fill, stroke, image alpha, effects. */
    public Object[] asObjects() {
        // The order is positional: readers take the parts by index.
        return new Object[] { fill, stroke, imageAlpha, effects };
    }
}
