package com.ibm.vis.engine.internal.layout;

import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.geom.Dim;

/** The preferred, smallest and largest sizes of a frame's content. */
public final class SizeInfo {

    private final Size preferred;
    private final Size minimum;
    private final Size maximum;

    public SizeInfo(Size preferred, Size minimum, Size maximum) {
        this.preferred = preferred;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Size getPreferred() {
        return preferred;
    }

    public Size getMinimum() {
        return minimum;
    }

    public Size getMaximum() {
        return maximum;
    }

    /** The preferred size resolved for the parent and overall sizes, kept between the minimum and maximum. */
    public Dim getConstrainedPreferred(Dim parent, Dim overall) {
        // All three bounds are resolved against the same parent and overall sizes, so bounds given
        // as parts of either size are compared on one pixel scale.
        Dim p = preferred.toDim(parent, overall), lo = minimum.toDim(parent, overall), hi = maximum.toDim(parent, overall);
        // When the bounds cross, the minimum wins. For example, preferred 50, minimum 80 and
        // maximum 60 give 80.
        return new Dim(Math.max(lo.getWidth(), Math.min(hi.getWidth(), p.getWidth())),
                Math.max(lo.getHeight(), Math.min(hi.getHeight(), p.getHeight())));
    }
}
