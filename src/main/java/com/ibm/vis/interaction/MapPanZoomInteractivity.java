/*
 * Declares map navigation: zooming in or out by a step, by a factor, to a marquee or around a
 * point, panning by amount or by compass direction, resetting, and reading the current zoom level
 * or setting it and its minimum, maximum and initial levels.
 */
package com.ibm.vis.interaction;

/** Panning and zooming of a map (a geographic chart over map tiles), by zoom levels. */
public interface MapPanZoomInteractivity {

    void mapZoomIn();

    void mapZoomInAroundCenter(double number, int x, int y);

    void mapZoomOut();

    void mapPan(double horizontal, double vertical);

    void mapPanNorth(double value);

    void mapPanSouth(double value);

    void mapPanEast(double value);

    void mapPanWest(double value);

    void mapZoomInMarquee(double x2, double x1, double y1, double y2);

    void reset();

    void mapZoomInByFactor(int number);

    void mapZoomOutByFactor(int number);

    int getCurrentZoomLevel();

    void setMaxZoomLevel(int value);

    void setMinZoomLevel(int value);

    void setInitialZoomLevel(int value);

    void setCurrentZoomLevel(int value);
}
