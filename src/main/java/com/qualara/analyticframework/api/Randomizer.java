/*
 * Supplies double values one at a time through nextDouble.
 */
package com.qualara.analyticframework.api;

public interface Randomizer {

    double nextDouble();
}
