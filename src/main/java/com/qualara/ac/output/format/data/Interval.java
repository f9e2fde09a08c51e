/*
 * Describes a numeric interval by two Double bounds and a closure type marking which ends are
 * included.
 */
package com.qualara.ac.output.format.data;

import com.qualara.ac.output.copyright.Copyright;

/**
 * Interval definition specification
 */
@Copyright
public interface Interval {
    enum ClosureType {openClosed, openOpen, closedOpen, closedClosed}

    Double getLeftMargin();
    Double getRightMargin();
    ClosureType getClosure();
}
