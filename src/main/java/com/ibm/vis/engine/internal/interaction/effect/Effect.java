package com.ibm.vis.engine.internal.interaction.effect;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.GradientPaintInfo;
import com.ibm.vis.engine.internal.RenderEffects;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.interaction.interpolation.InterpolatorTime;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An effect shown on the scene (a highlight, a transition) for a set of target scene items.
 * Targets are queued with addTargetIDs and taken up when the effect is applied; the effect works
 * through the builder of the scene it is installed on, and animated effects run on their timer.
 */
public abstract class Effect {
    public final int type;
    protected boolean animated = true;
    protected EffectBuilder builder;
    protected Set<String> targetIds = new LinkedHashSet<String>();
    /**
     * Queued ids are kept apart from the current targets until the effect is applied.
     */
    protected Set<String> newTargetIds = new LinkedHashSet<String>();
    /** The scene nodes the effect added to the scene (overlays), to be taken out when it is cleared. */
    protected List<SceneNode> addedSceneItems;
    /**
     * With a duration of 0, time() is 1, so until startTimer is called the effect is at its end.
     */
    private InterpolatorTime time = new InterpolatorTime(0);

    protected Effect(int type) {
        this.type = type;
    }

    public void setTargetIDs(Set<String> targetIDs) {
        // The set is copied, so the caller's set is not changed. Null becomes an empty set.
        targetIds = targetIDs == null ? new LinkedHashSet<String>() : new LinkedHashSet<String>(targetIDs);
    }

    public Set<String> getTargetIDs() {
        return targetIds;
    }

    /** Queues scene items to be taken up the next time the effect is applied. */
    public void addTargetIDs(Collection<String> ids) {
        // addAll throws on a null collection.
        newTargetIds.addAll(ids);
    }

    public boolean isAnimated() {
        return animated;
    }

    public InterpolatorTime getTime() {
        return time;
    }

    /** Starts the effect's clock, running for the given time (instant for 0). */
    public void startTimer(double durationMillis) {
        // A new clock starts counting now. Interpolators that already hold the previous clock from
        // getTime keep following that one, so call this before creating them.
        time = new InterpolatorTime(durationMillis);
    }

    public void install(EffectBuilder builder) {
        this.builder = builder;
    }

    /** Installs the effect on a new scene that replaces the given previous one. */
    public void installWithPrevious(EffectBuilder builder, SceneTree previous) {
        // By default the previous scene is ignored.
        install(builder);
    }

    /** Takes the effect off the scene. */
    public abstract void clear();

    /**
     * A key frame with the style's fill, stroke (its width, in the outline color) and effects;
     * for an overlay the node's own fill is kept out (the overlay is drawn without a fill).
     */
    protected StyleKeyFrame makeSimpleStyleKeyFrame(SceneNodeImpl node, StyleSpec style, boolean overlay) {
        if (style == null)
            return new StyleKeyFrame(null, null, null, null);
        GradientPaintInfo fill = null;
        if (!overlay && style.fill != null) {
            ColorNew c = ColorUtil.toCanonicalColor(style.fill);
            // A fill color that cannot be made canonical leaves the frame with no fill.
            if (c != null)
                fill = GradientPaintInfo.makeSolid(c);
        }
        ColorNew outline = style.outline == null ? null : ColorUtil.toCanonicalColor(style.outline);
        Stroke stroke = null;
        // A stroke is made when the style gives either a stroke or an outline. The width falls
        // back to the default when there is no stroke, or its width does not convert. The color
        // may be null.
        if (style.stroke != null || outline != null) {
            Double w = style.stroke == null ? null : UnitConverter.convertLength(style.stroke.width, null, null);
            stroke = new Stroke(w == null ? Stroke.DEFAULT_STROKE_WIDTH : w, null, null, null, outline);
        }
        RenderEffects effects = style.effect == null ? null : RenderEffects.makeFromStyle(style.effect);
        return new StyleKeyFrame(fill, stroke, null, effects);
    }
}
