package com.ibm.vis.interaction.internal.navigation;

import com.ibm.vis.geom.Point;

import java.util.List;

/**
 * A part of the chart (a graph) navigation can move to, with its center. All parts of a chart
 * share two lists of their coordinates, ordered along x and along y, to find their neighbours.
 */
public class FeaturePart {
    private final String graphIndex;
    private final Point center;
    /**
     * Stays null until setListX joins a shared list; until then getNeighbour finds nothing along
     * x.
     */
    private List<FeatureCoordinate> listX;
    private List<FeatureCoordinate> listY;

    public FeaturePart(String graphIndex, Point center) {
        this.graphIndex = graphIndex;
        this.center = center;
    }

    public String getGraphIndex() {
        return graphIndex;
    }

    public Point getCenter() {
        return center;
    }

    /** Joins the shared list of x coordinates (adding this part's own). */
    public void setListX(List<FeatureCoordinate> list) {
        listX = list;
        // A part without a center gets NaN, which FeaturePartComparator orders after all others.
        list.add(new FeatureCoordinate(this, center == null ? Double.NaN : center.getX()));
    }

    public void setListY(List<FeatureCoordinate> list) {
        listY = list;
        list.add(new FeatureCoordinate(this, center == null ? Double.NaN : center.getY()));
    }

    /** The neighbouring part along x (horizontal) or y, forward or back; null at the end. */
    public FeaturePart getNeighbour(boolean horizontal, boolean forward) {
        List<FeatureCoordinate> list = horizontal ? listX : listY;
        if (list == null)
            return null;
        // Neighbours follow the shared list's order as it stands, since nothing here sorts it;
        // this part is found by identity, not equals.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).part == this) {
                int j = forward ? i + 1 : i - 1;
                // The first entry has no backward neighbour and the last none forward.
                return j >= 0 && j < list.size() ? list.get(j).part : null;
            }
        }
        return null;
    }
}
