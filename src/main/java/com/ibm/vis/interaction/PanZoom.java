/*
 * Declares scene navigation: reading the scale, pan and bounds, scaling by a factor, to a value or
 * about a point or the centre, centring, panning by amount or proportion, fitting to the canvas,
 * and resetting.
 */
package com.ibm.vis.interaction;

import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;

/** Panning and zooming of the whole scene of a visualization. */
public interface PanZoom {

    double getScaleValue();

    Point getPanValue();

    Rect getCurrentBounds();

    void scaleBy(double by);

    void setScale(double scale);

    void scaleAroundAPoint(double by, double aroundX, double aroundY);

    void scaleAroundCenter(double by);

    void centerAroundPoint(double x, double y);

    void fitToCanvas();

    void panBy(double dx, double dy);

    void panByProportion(double deltaXProportion, double deltaYProportion);

    void panAndScaleBy(double panX, double panY, double scale);

    void reset();
}
