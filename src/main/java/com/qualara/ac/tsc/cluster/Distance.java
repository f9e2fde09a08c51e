package com.qualara.ac.tsc.cluster;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.tse.settings.DistMeasureMethod;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.Power;

/**
 * Distance class for clustering algorithm
 */
public class Distance {

    public  String copyright() {
        return "Copyright Example Vendor 2011";
    }

    /**
     * Computer the distance with the given feature array 1 and feature array 2
     * 
     * @param feature_1 feature array 1
     * @param feature_2 feature array 2
     * @param method the specified distance measurement method
     * @return distance result
     */
    public static double getDistance(double[] feature_1, double[] feature_2, DistMeasureMethod method) {
        // Any method other than EUCLIDEAN, including null, falls through to the log-likelihood
        // distance.
        if (method == DistMeasureMethod.EUCLIDEAN) {
            return getEucilideanDist(feature_1, feature_2);
        } else {
            return getLogLikelihoodDist(feature_1, feature_2);
        }
    }

    /**
     * Using Euclidean way to compute for numerical features, skipping missing values
     * 
     * @param feature_1 feature array 1 to be compared
     * @param feature_2 feature array 2 to be compared
     * @return distance, or missing if the array lengths differ
     */
    static double getEucilideanDist(double[] feature_1, double[] feature_2) {
        double result = MissingValue.getMissing();
        // Arrays of different lengths give the missing value rather than an exception.
        if (feature_1.length == feature_2.length) {
            double sum = 0;
            for (int i = 0; i < feature_1.length; i++) {
                // A position is skipped when either side is missing, so fewer usable pairs give a
                // smaller distance. For example, (1, missing, 3) against (4, 5, 7) gives sqrt(9 +
                // 16) = 5.
                if (!MissingValue.isMissing(feature_1[i]) && !MissingValue.isMissing(feature_2[i])) {
                    sum += Power.pow(feature_1[i] - feature_2[i], 2);

                }
            }
            result = Math.sqrt(sum);
        }
        return result;
    }

    /**
     * Using LogLikelihood way to compute the distance
     * 
     * @param feature_1 feature array 1 to be compared
     * @param feature_2 feature array 2 to be compared
     * @return distance
     */
    static double getLogLikelihoodDist(double[] feature_1, double[] feature_2) {
        CFEntry entry1 = new CFEntry(feature_1);
        CFEntry entry2 = new CFEntry(feature_2);
        CFEntry entry12 = new CFEntry();
        entry12.merge(entry1);
        entry12.merge(entry2);
        // This is the drop in the zta value when the two entries are merged; identical inputs give
        // the log of the merged entry plus one, counted only where values are not missing.
        return (entry1.computeZta() + entry2.computeZta() - entry12.computeZta());
    }

    /**
     * CFEntry for clustering variables
     */
    private static class CFEntry {

        /**
         * This constant is added to every variance before the log, so a zero variance from a
         * single value still gives a finite log.
         */
        private static final double deltaK = 0.166666666666667;

        private double[] nonMiss;
        private double[] sums;
        private double[] sumSqs;

        public String copyright() {
            return "Copyright Example Vendor 2011";
        }

        /**
         * default constructor
         */
        public CFEntry() {

        }

        /**
         * Constructure with given features array
         * 
         * @param features features array
         */
        public CFEntry(double[] features) {
            int len = features.length;
            // Each position holds a count of 0 or 1 plus the sum and squared sum, so entries can
            // later be merged by element-wise addition.
            nonMiss = new double[len];
            sums = new double[len];
            sumSqs = new double[len];
            for (int i = 0; i < features.length; i++) {
                if (MissingValue.isMissing(features[i])) {
                    nonMiss[i] = 0;
                    sums[i] = 0;
                    sumSqs[i] = 0;
                } else {
                    nonMiss[i] = 1;
                    sums[i] = features[i];
                    sumSqs[i] = features[i] * features[i];
                }
            }
        }

        /**
         * Merge CFEntry
         * 
         * @param other
         */
        public void merge(CFEntry other) {
            // An empty entry copies the first entry it merges, so it does not share arrays with
            // that entry.
            if (nonMiss == null) {
                nonMiss = clone(other.nonMiss);
            } else {
                ACUtils.merge(nonMiss, other.nonMiss);
            }
            if (sums == null) {
                sums = clone(other.sums);
            } else {
                ACUtils.merge(sums, other.sums);
            }
            if (sumSqs == null) {
                sumSqs = clone(other.sumSqs);
            } else {
                ACUtils.merge(sumSqs, other.sumSqs);
            }
        }

        /**
         * compute the value zta according to CFEntry
         * 
         * @return the value zta according to CFEntry
         */
        public double computeZta() {
            double t1 = 0.0D;
            if (sumSqs != null) {
                for (int i = 0; i < sumSqs.length; i++) {
                    // Positions with no non-missing values are skipped, which avoids dividing by
                    // zero.
                    if (nonMiss[i] != 0.0) {
                        double mu = sums[i] / nonMiss[i];
                        // The variance is the mean of squares minus the squared mean. For example,
                        // values 2 and 4 give 20/2 - 3*3 = 1.
                        double newVariance = sumSqs[i] / nonMiss[i] - mu * mu;
                        t1 += nonMiss[i] * Math.log(deltaK + newVariance);
                    }
                }
            }
            
            return -0.5 * t1;
        }

        /**
         * clone one double array
         * 
         * @param in source double array
         * @return clone of source array
         */
        private double[] clone(double[] in) {
            if (in == null) {
                return null;
            }
            return in.clone();
        }
    }

}
