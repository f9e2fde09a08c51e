package com.qualara.vis.specification.statistic;

import com.qualara.vis.specification.AbstractSpecification;

/** A statistic computed for an element. */
public abstract class StatisticSpecification extends AbstractSpecification {
    /**
     * Each subclass passes its element name, e.g. "binStatistic".
     */
    protected StatisticSpecification(String elementName) {
        super(elementName);
    }
}
