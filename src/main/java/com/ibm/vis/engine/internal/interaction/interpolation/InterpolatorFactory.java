package com.ibm.vis.engine.internal.interaction.interpolation;

import com.ibm.vis.engine.internal.interaction.effect.Effect;
import com.ibm.vis.engine.internal.interaction.effect.StyleKeyFrame;
import com.ibm.vis.scenetree.internal.ScenePartInterpolator;

/** Makes the interpolators effects animate scene parts with, timed by the effect's clock. */
public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static ScenePartInterpolator getStyleInterpolator(Effect effect, double startTime, double endTime, StyleKeyFrame[] keyFrames) {
        // The interpolator holds the effect's current clock. A clock made later by startTimer is
        // not followed.
        return new StyleInterpolator(effect.getTime(), startTime, endTime, keyFrames);
    }
}
