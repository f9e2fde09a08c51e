package com.qualara.math.statistics;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.distribution.PoissonDistribution;
import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.special.Beta;

import com.qualara.math.MissingValue;

/** Cumulative distribution (cdf) and inverse distribution (idf) functions. Bad arguments give the missing value. */
public final class DistributionFunctions {

    private DistributionFunctions() {
    }

    public static double cdfNorm(double x, double mean, double sd) {
        // A condition such as sd > 0 is false for NaN, so a NaN parameter also gives the missing
        // value. No random generator is passed because nothing is sampled.
        return sd > 0 ? new NormalDistribution(null, mean, sd).cumulativeProbability(x) : MissingValue.getMissing();
    }

    public static double idfNorm(double p, double mean, double sd) {
        return sd > 0 && p >= 0 && p <= 1 ? new NormalDistribution(null, mean, sd).inverseCumulativeProbability(p)
                : MissingValue.getMissing();
    }

    public static double idfStdNorm(double p) {
        return idfNorm(p, 0, 1);
    }

    /** The cdf of Student's t with df degrees of freedom. */
    public static double cdfT(double x, double df) {
        return df > 0 && !Double.isNaN(x) ? new TDistribution(null, df).cumulativeProbability(x) : MissingValue.getMissing();
    }

    /** The inverse cdf of Student's t with df degrees of freedom. */
    public static double idfT(double p, double df) {
        return df > 0 && p >= 0 && p <= 1 ? new TDistribution(null, df).inverseCumulativeProbability(p) : MissingValue.getMissing();
    }

    /** The cdf of the chi-square distribution with df degrees of freedom. */
    public static double cdfChi(double x, double df) {
        // The negated test also rejects a NaN df.
        if (!(df > 0) || Double.isNaN(x)) {
            return MissingValue.getMissing();
        }
        // The chi-square cdf is 0 for any x at or below 0.
        return x <= 0 ? 0.0 : new ChiSquaredDistribution(null, df).cumulativeProbability(x);
    }

    public static double cdfChi(double x, int df) {
        return cdfChi(x, (double) df);
    }

    /** The inverse cdf of the F distribution with df1 and df2 degrees of freedom. */
    public static double idfF(double p, int df1, int df2) {
        return df1 > 0 && df2 > 0 && p >= 0 && p <= 1 ? new FDistribution(null, df1, df2).inverseCumulativeProbability(p)
                : MissingValue.getMissing();
    }

    /** The cdf of the noncentral F distribution (a Poisson mixture of beta distributions). */
    static double cdfNCF(double f, double df1, double df2, double lambda) {
        // The noncentral F cdf is 0 for any f at or below 0.
        if (f <= 0) {
            return 0.0;
        }
        // Maps F onto a beta variable, so that P(F <= f) = I_x(df1/2, df2/2). For example, df1 =
        // 2, f = 3, df2 = 6 gives x = 6 / 12 = 0.5.
        double x = df1 * f / (df1 * f + df2);
        if (lambda <= 0) {
            // With no noncentrality the cdf is the central one.
            return Beta.regularizedBeta(x, df1 / 2, df2 / 2);
        }
        double half = lambda / 2;
        PoissonDistribution pois = new PoissonDistribution(null, half, PoissonDistribution.DEFAULT_EPSILON,
                PoissonDistribution.DEFAULT_MAX_ITERATIONS);
        // Summation starts at the Poisson mode, where the weights are largest. It then walks down
        // and up until the terms fall below 1e-14.
        int mode = (int) Math.floor(half);
        double sum = 0;
        for (int j = mode; j >= 0; j--) {
            double t = pois.probability(j) * Beta.regularizedBeta(x, df1 / 2 + j, df2 / 2);
            sum += t;
            // The j < mode test always keeps the mode term, even when that term is tiny.
            if (t < 1e-14 && j < mode) {
                break;
            }
        }
        // The 100000 bound caps the number of terms for a very large lambda.
        for (int j = mode + 1; j < mode + 100000; j++) {
            double w = pois.probability(j);
            sum += w * Beta.regularizedBeta(x, df1 / 2 + j, df2 / 2);
            if (w < 1e-14) {
                break;
            }
        }
        // Rounding in the sum can pass 1, so the result is clamped to 1.
        return Math.min(1.0, sum);
    }

    /**
     * The noncentrality parameter lambda for which the noncentral F cdf at f (df1, df2) equals
     * prob; the missing value when there is none (the central cdf is already below prob).
     */
    public static double findNCParamF(double f, double df1, double df2, double prob) {
        if (Double.isNaN(f) || !(df1 > 0) || !(df2 > 0) || !(prob > 0 && prob < 1)) {
            return MissingValue.getMissing();
        }
        // The cdf falls as lambda grows. If the central cdf is already below prob, no lambda
        // reaches it.
        if (cdfNCF(f, df1, df2, 0) < prob) {
            return MissingValue.getMissing();
        }
        // hi doubles until cdf(hi) <= prob. Past 1e7 the result is the missing value.
        double lo = 0, hi = Math.max(1.0, f * df1);
        while (cdfNCF(f, df1, df2, hi) > prob) {
            lo = hi;
            hi *= 2;
            if (hi > 1e7) {
                return MissingValue.getMissing();
            }
        }
        // Bisection keeps cdf(lo) > prob >= cdf(hi). It stops after 200 steps or once the bracket
        // is 1e-10 of hi wide.
        for (int i = 0; i < 200 && hi - lo > 1e-10 * Math.max(1, hi); i++) {
            double mid = (lo + hi) / 2;
            if (cdfNCF(f, df1, df2, mid) > prob) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return (lo + hi) / 2;
    }
}
