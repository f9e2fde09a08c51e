/*
 * Link statistic element with one LinkToType for each axis, read from the x, y and z attributes.
 * Each axis is read on its own, and this class has no setters.
 */
package com.qualara.vis.specification.statistic;

/** Links points to a summary point. */
public class LinkStatisticSpecification extends StatisticSpecification {
    public LinkStatisticSpecification() {
        super("linkStatistic");
    }

    public LinkToType getX() {
        return getEnum("x", LinkToType.class);
    }

    public LinkToType getY() {
        return getEnum("y", LinkToType.class);
    }

    public LinkToType getZ() {
        return getEnum("z", LinkToType.class);
    }
}
