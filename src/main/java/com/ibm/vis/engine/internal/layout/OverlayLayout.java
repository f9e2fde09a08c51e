package com.ibm.vis.engine.internal.layout;

import com.ibm.vis.engine.internal.ContentFrame;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;

/**
 * Places all children on top of each other, each over the whole content area (or within its
 * specified bounds); the content needs the largest of the children's sizes.
 */
public final class OverlayLayout implements ContentLayout {

    public static final OverlayLayout INSTANCE = new OverlayLayout();

    private OverlayLayout() {
    }

    @Override
    public SizeInfo getSizeInfo(ContentFrame frame, Double givenWidth, Double givenHeight) {
        Size pref = Size.ZERO, min = Size.ZERO;
        for (ContentFrame child : frame.getChildren()) {
            // Every child is measured against the full given size, since each covers the whole
            // area.
            SizeInfo s = child.getSizeInfo(givenWidth, givenHeight);
            // The content needs the largest preferred and minimum sizes among the children.
            pref = Size.max(pref, s.getPreferred());
            min = Size.max(min, s.getMinimum());
        }
        return new SizeInfo(pref, min, Size.UNLIMITED);
    }

    @Override
    public void layout(ContentFrame frame, Dim parentExtent, Dim overall) {
        Rect content = frame.getContentBounds();
        // The area starts at the origin because children are placed in content coordinates.
        Rect area = new Rect(0, 0, content.getWidth(), content.getHeight());
        for (ContentFrame child : frame.getChildren()) {
            // Specified bounds are resolved against the area. Otherwise each child gets its own
            // rect over the whole area.
            Rect b = child.getSpecifiedBounds() != null ? child.getSpecifiedBounds().getRectWithinParent(area) : area.copy();
            child.layoutWithBounds(b, content.getExtent(), overall);
        }
    }
}
