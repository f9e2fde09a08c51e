/*
 * Graphic element named "interval"; all accessors come from ElementSpecification.
 */
package com.qualara.vis.specification.element;

/** The "interval" graphic element. */
public class IntervalSpecification extends ElementSpecification {
    public IntervalSpecification() {
        super("interval");
    }
}
