/*
 * Holds the two corner points of a bounding box as nullable coordinates, any of which stays null
 * if never set; the nested Builder fills them.
 */
package com.qualara.datamodel;

/** The bounding box of geospatial data: left upper and right lower corners. */
public class GeoEnvelope {
    protected Double leftUpperX, leftUpperY, rightLowerX, rightLowerY;

    public Double getLeftUpperX() { return leftUpperX; }
    public Double getLeftUpperY() { return leftUpperY; }
    public Double getRightLowerX() { return rightLowerX; }
    public Double getRightLowerY() { return rightLowerY; }

    public static class Builder {
        /**
         * build() returns this same instance, not a copy, so later setter calls still change it.
         */
        private final GeoEnvelope e = new GeoEnvelope();
        public Builder setLeftUpperX(Double v) { e.leftUpperX = v; return this; }
        public Builder setLeftUpperY(Double v) { e.leftUpperY = v; return this; }
        public Builder setRightLowerX(Double v) { e.rightLowerX = v; return this; }
        public Builder setRightLowerY(Double v) { e.rightLowerY = v; return this; }
        public GeoEnvelope build() { return e; }
    }
}
