package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * A length in a layout that may depend on the size of the parent and of the whole visualization,
 * as made by {@link Lengths}; it is resolved once those are known.
 */
@Copyright("")
public interface Length {

    /** The length in pixels for the given parent and overall sizes. */
    double resolve(double parent, double overall);

    /** True when the length resolves to a negative value. */
    boolean isNegative();
}
