/*
 * Holds one pixel value that resolves the same whatever the parent and overall sizes are. Its
 * negativity uses the shared tolerance, so a value just under zero from rounding is not counted as
 * negative.
 */
package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/** A length of a fixed number of pixels. */
@Copyright("")
final class FixedLength implements Length {
    private final double value;

    public FixedLength(double value) {
        this.value = value;
    }

    @Override
    public double resolve(double parent, double overall) {
        return value;
    }

    @Override
    public boolean isNegative() {
        return LengthMathUtil.isNegativeValue(value);
    }

    double getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value + "px";
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof FixedLength && ((FixedLength) obj).value == value);
    }

    @Override
    public int hashCode() {
        // Scaling by 1000 before truncating keeps fractional pixels apart in the hash: 2.5px
        // hashes to 2500, while 0.0004px hashes to 0.
        return (int) (value * 1000);
    }
}
