/*
 * Builds TransitionEffect objects for each effect kind and combines pairs of them in parallel or
 * in sequence. It also stores one chosen effect per change type in a map and names the easing
 * curves. Each new effect receives the listeners registered at the moment it is made. A
 * TransitionEffect keeps phase times as {time, interval} pairs; its duration, in milliseconds,
 * comes from those pairs or from its two parts, and getTime restarts the inherited timer with that
 * duration.
 */
package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.interaction.effect.Effect;
import com.ibm.vis.interaction.ChangeEffect;
import com.ibm.vis.interaction.ChangeEffects;
import com.ibm.vis.interaction.EasingFunction;
import com.ibm.vis.interaction.EffectTarget;
import com.ibm.vis.interaction.events.RaveListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The change effects of an interactivity: it makes transition effects and keeps the effect set
 * for each kind of change (by index); effects made here tell the listeners added here.
 */
public class ChangeEffectsImpl extends ChangeEffects {
    /**
     * These kind codes go to the Effect constructor; duration compares the inherited type with
     * SEQUENTIAL.
     */
    static final int TRANSITION = 0, GROW = 1, REVEAL = 2, FADE_IN = 3, FADE_OUT = 4, FLY_IN = 5,
            SIMULTANEOUS = 6, SEQUENTIAL = 7;
    /**
     * Holds one effect per change type index; the accessors that read and write it are
     * synchronized.
     */
    private final Map<Integer, ChangeEffect> effects = new HashMap<Integer, ChangeEffect>();
    /**
     * Listeners are copied into an effect only when make runs, so a listener added later does not
     * reach effects made earlier.
     */
    private final List<RaveListener> listeners = new ArrayList<RaveListener>();

    public ChangeEffect makeTransitionEffect(int direction) { return make(TRANSITION, direction, null, null); }
    public ChangeEffect makeGrowEffect(int direction) { return make(GROW, direction, null, null); }
    public ChangeEffect makeRevealEffect(int direction) { return make(REVEAL, direction, null, null); }
    public ChangeEffect makeFadeInEffect(int direction) { return make(FADE_IN, direction, null, null); }
    public ChangeEffect makeFadeOutEffect(int direction) { return make(FADE_OUT, direction, null, null); }
    public ChangeEffect makeFlyInEffect(int direction) { return make(FLY_IN, direction, null, null); }

    public ChangeEffect makeSimultaneous(ChangeEffect effect1, ChangeEffect effect2) {
        // Combined effects take the inherited DEFAULT direction; the two parts keep their own.
        return make(SIMULTANEOUS, DEFAULT, effect1, effect2);
    }

    public ChangeEffect makeSequential(ChangeEffect effect1, ChangeEffect effect2) {
        return make(SEQUENTIAL, DEFAULT, effect1, effect2);
    }

    private ChangeEffect make(int kind, int direction, ChangeEffect first, ChangeEffect second) {
        TransitionEffect e = new TransitionEffect(kind, first, second);
        e.setDirection(direction);
        for (RaveListener l : listeners)
            e.addEffectListener(l);
        return e;
    }

    /**
     * A null effect removes the entry for that type, so getChangeEffect then returns null.
     */
    public synchronized void setChangeEffect(ChangeEffect effect, int effectType) {
        if (effect == null)
            effects.remove(effectType);
        else
            effects.put(effectType, effect);
    }

    public synchronized ChangeEffect getChangeEffect(int effectType) {
        return effects.get(effectType);
    }

    public void addEffectListener(RaveListener listener) {
        // Null listeners and duplicates are ignored, so no listener is told twice.
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeEffectListener(RaveListener listener) {
        listeners.remove(listener);
    }

    /** "linear", "easeIn", "easeOut" or "easeInOut" (cubic); null for another name. */
    public EasingFunction getEasingFunction(String function) {
        // Names match ignoring case, and a null name matches none. At t = 0.5, easeIn gives 0.125
        // and easeOut 0.875; easeInOut gives 0.0625 at 0.25 and 0.9375 at 0.75, and both of its
        // halves meet at 0.5 for t = 0.5.
        if ("linear".equalsIgnoreCase(function))
            return new EasingFunction() { public double ease(double t) { return t; } };
        if ("easeIn".equalsIgnoreCase(function))
            return new EasingFunction() { public double ease(double t) { return t * t * t; } };
        if ("easeOut".equalsIgnoreCase(function))
            return new EasingFunction() { public double ease(double t) { double u = 1 - t; return 1 - u * u * u; } };
        if ("easeInOut".equalsIgnoreCase(function))
            return new EasingFunction() {
                public double ease(double t) { return t < 0.5 ? 4 * t * t * t : 1 - Math.pow(-2 * t + 2, 3) / 2; }
            };
        return null;
    }

    /**
     * A change effect shown when a new scene replaces the previous one: the scene is redrawn over
     * its duration (the longest of its fade-in, fade-out and morph phases; the sum for a sequence).
     */
    static class TransitionEffect extends Effect implements ChangeEffect {
        /**
         * Set only for combined effects; null for single ones.
         */
        private final ChangeEffect first, second;
        private int target;
        private final Map<Integer, EffectTarget[]> targets = new HashMap<Integer, EffectTarget[]>();
        /**
         * Each array is {time, interval} in milliseconds, with the interval added to the time. By
         * default only the morph runs, for 500 ms. The getters return copies, so callers cannot
         * change these.
         */
        private double[] fadeIn = { 0, 0 }, fadeOut = { 0, 0 }, morph = { 500, 0 };
        private int direction;
        private EasingFunction easing;
        private final List<RaveListener> effectListeners = new ArrayList<RaveListener>();

        TransitionEffect(int kind, ChangeEffect first, ChangeEffect second) {
            super(kind);
            this.first = first;
            this.second = second;
        }

        public void setTarget(int target) { this.target = target; }
        public int getTarget() { return target; }
        public void setTargets(int itemType, EffectTarget[] particular) {
            if (particular == null) targets.remove(itemType); else targets.put(itemType, particular);
        }
        public void setFadeInDuration(double fadeTime, double interval) { fadeIn = new double[] { fadeTime, interval }; }
        public void setFadeOutDuration(double fadeTime, double interval) { fadeOut = new double[] { fadeTime, interval }; }
        public void setMorphDuration(double morphTime, double interval) { morph = new double[] { morphTime, interval }; }
        public double[] getFadeInDuration() { return fadeIn.clone(); }
        public double[] getFadeOutDuration() { return fadeOut.clone(); }
        public double[] getMorphDuration() { return morph.clone(); }
        public int getDirection() { return direction; }
        public void setDirection(int direction) { this.direction = direction; }
        public void setEasingFunction(EasingFunction easingFunction) { easing = easingFunction; }
        public EasingFunction getEasingFunction() { return easing; }
        public void addEffectListener(RaveListener l) { if (l != null && !effectListeners.contains(l)) effectListeners.add(l); }
        public void removeEffectListener(RaveListener l) { effectListeners.remove(l); }

        /** The time the effect runs, in milliseconds. */
        double duration() {
            // The parts are combined only when both are TransitionEffects; otherwise the effect's
            // own phases apply. Two default parts give 1000 ms in sequence and 500 ms side by
            // side. Alone, fadeIn {300, 100} with the default morph gives max(400, 500) = 500.
            if (first instanceof TransitionEffect && second instanceof TransitionEffect) {
                double a = ((TransitionEffect) first).duration(), b = ((TransitionEffect) second).duration();
                return type == SEQUENTIAL ? a + b : Math.max(a, b);
            }
            return Math.max(fadeIn[0] + fadeIn[1], Math.max(fadeOut[0] + fadeOut[1], morph[0] + morph[1]));
        }

        /** Each showing starts the clock afresh. */
        @Override
        public com.ibm.vis.engine.internal.interaction.interpolation.InterpolatorTime getTime() {
            // Each call restarts the timer, so reading the time also begins a new run.
            startTimer(duration());
            return super.getTime();
        }

        @Override
        public void clear() {
            // Only the inherited id sets are emptied; the per-type targets, the phases and the
            // listeners stay.
            targetIds.clear();
            newTargetIds.clear();
        }
    }
}
