/*
 * Wraps a length so that it resolves to the magnitude of the wrapped length's pixels for the same
 * parent and overall sizes. Equality and hash follow the wrapped length.
 */
package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/** The absolute value of another length. */
@Copyright("")
final class AbsLength implements Length {
    private final Length operand;

    public AbsLength(Length operand) {
        this.operand = operand;
    }

    @Override
    public double resolve(double parent, double overall) {
        return Math.abs(operand.resolve(parent, overall));
    }

    @Override
    public boolean isNegative() {
        // Math.abs never returns a value below zero, so no tolerance check is needed here.
        return false;
    }

    @Override
    public String toString() {
        return "abs(" + operand + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof AbsLength && operand.equals(((AbsLength) o).operand));
    }

    @Override
    public int hashCode() {
        return 37 * operand.hashCode() + 1;
    }
}
