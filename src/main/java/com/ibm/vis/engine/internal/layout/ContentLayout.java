package com.ibm.vis.engine.internal.layout;

import com.ibm.vis.engine.internal.ContentFrame;
import com.ibm.vis.geom.Dim;

/** How a frame places its child frames within its content bounds. */
public interface ContentLayout {

    /** The sizes the frame's content needs, for a given width and/or height (null when free). */
    SizeInfo getSizeInfo(ContentFrame frame, Double givenWidth, Double givenHeight);

    /** Gives each child frame its bounds, in the frame's content coordinates. */
    void layout(ContentFrame frame, Dim parentExtent, Dim overall);
}
