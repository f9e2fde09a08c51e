/*
 * getSizeInfo folds each child's preferred and minimum size through combine, starting from zero;
 * layout then walks the children in the same order, asks each again for its size with the actual
 * content extent, and advances a running position by that child's length. A horizontal flow passes
 * children only the height (width left free), a vertical flow only the width, in both methods.
 */
package com.ibm.vis.engine.internal.layout;

import com.ibm.vis.engine.internal.ContentFrame;
import com.ibm.vis.engine.internal.layout.length.Lengths;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;

/**
 * Places the children one after the other along an axis, each at its preferred length and
 * across the whole content; the title layout stacks vertically and centres each child on the
 * width.
 */
public final class FlowLayout implements ContentLayout {

    public static final FlowLayout HORIZONTAL = new FlowLayout(true, false);
    public static final FlowLayout VERTICAL = new FlowLayout(false, false);
    public static final FlowLayout TITLE_LAYOUT = new FlowLayout(false, true);

    private final boolean horizontal;
    private final boolean centred;

    private FlowLayout(boolean horizontal, boolean centred) {
        this.horizontal = horizontal;
        this.centred = centred;
    }

    @Override
    public SizeInfo getSizeInfo(ContentFrame frame, Double givenWidth, Double givenHeight) {
        Size pref = Size.ZERO, min = Size.ZERO;
        for (ContentFrame child : frame.getChildren()) {
            SizeInfo s = child.getSizeInfo(horizontal ? null : givenWidth, horizontal ? givenHeight : null);
            pref = combine(pref, s.getPreferred());
            min = combine(min, s.getMinimum());
        }
        // The maximum is unlimited, so a parent may give the flow any extra space.
        return new SizeInfo(pref, min, Size.UNLIMITED);
    }

    /** Lengths add up along the axis; across it the larger one counts. */
    private Size combine(Size a, Size b) {
        return horizontal ? new Size(Lengths.sum(a.getWidth(), b.getWidth()), Lengths.max(a.getHeight(), b.getHeight()))
                : new Size(Lengths.max(a.getWidth(), b.getWidth()), Lengths.sum(a.getHeight(), b.getHeight()));
    }

    @Override
    public void layout(ContentFrame frame, Dim parentExtent, Dim overall) {
        Rect content = frame.getContentBounds();
        Dim extent = content.getExtent();
        double pos = 0;
        for (ContentFrame child : frame.getChildren()) {
            Dim pref = child.getSizeInfo(horizontal ? null : extent.getWidth(), horizontal ? extent.getHeight() : null)
                    .getConstrainedPreferred(extent, overall);
            Rect b;
            if (horizontal) {
                b = new Rect(pos, 0, pref.getWidth(), extent.getHeight());
                // Nothing here shrinks children to the remaining space; pos only adds each
                // constrained preferred width.
                pos += pref.getWidth();
            } else {
                // Centred (title) children keep their preferred width, capped at the content
                // width, and sit in the middle: content width 200 and preferred width 120 give x =
                // (200 - 120) / 2 = 40.
                double w = centred ? Math.min(pref.getWidth(), extent.getWidth()) : extent.getWidth();
                b = new Rect(centred ? (extent.getWidth() - w) / 2 : 0, pos, w, pref.getHeight());
                pos += pref.getHeight();
            }
            child.layoutWithBounds(b, extent, overall);
        }
    }
}
