package com.ibm.vis.engine.internal.layout;

import com.ibm.vis.engine.internal.ContentFrame;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.geom.Dim;

/** The layout of a frame whose content draws itself: it needs no size and places no children. */
public final class NoLayout implements ContentLayout {

    public static final NoLayout INSTANCE = new NoLayout();

    private NoLayout() {
    }

    @Override
    public SizeInfo getSizeInfo(ContentFrame frame, Double givenWidth, Double givenHeight) {
        // Zero preferred and minimum size, and no upper limit.
        return new SizeInfo(Size.ZERO, Size.ZERO, Size.UNLIMITED);
    }

    @Override
    public void layout(ContentFrame frame, Dim parentExtent, Dim overall) {
    }
}
