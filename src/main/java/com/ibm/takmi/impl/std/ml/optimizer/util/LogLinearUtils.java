/*
 * Adds two log-domain values, returning log(exp(x) + exp(y)) computed relative to the larger value
 * so the exponentials do not overflow.
 */
package com.ibm.takmi.impl.std.ml.optimizer.util;

public class LogLinearUtils {

    /**
     * 2つのlog値による加算を行う
     * @param x 数値1
     * @param y 数値2
     * @return x,yの加算
     */
    public static final double logsumexp(double x, double y)
    {
        if (x == Double.MAX_VALUE && y == Double.MAX_VALUE)
            return Double.MAX_VALUE;
        double vmin = Math.min(x, y);
        double vmax = Math.max(x, y);
        // Beyond a gap of 50, exp(-50) is about 2e-22, so the smaller term is dropped.
        if (vmax > vmin + 50.0D)
            return vmax;
        else
            return vmax + Math.log(1.0D + Math.exp(vmin - vmax));
    }
}
