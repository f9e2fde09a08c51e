package com.qualara.ac.tse.cluster;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.tse.settings.DistMeasureMethod;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.Power;

/**
 * Provides methods to measure distance between two clusters represented by 
 * feature vectors.
 */
public class Distance {

	/**
	 * 
	 * @return the string copyright.
	 */
	public String copyright() {
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}
	
	/**
	 * Calculate distance of two clusters.
	 * 
	 * @param features_1 The first cluster, as a vector of features. 
	 * @param features_2 The second cluster, as a vector of features.
	 * @param method The method for distance measure. 
	 * @return The distance of the two input cluster, double value.
	 */
	public static double getDistance(double[] features_1, double[] features_2, DistMeasureMethod method) {
		// Any method other than EUCLIDEAN, including null, falls through to the log-likelihood
		// distance.
		if (method==DistMeasureMethod.EUCLIDEAN) {
			return getEucilideanDist(features_1, features_2);
		} else {
			return getLogLikelihoodDist(features_1, features_2);
		}
	}
	
	/**
	 * Calculate Eucilidean distance of two clusters. Or the "distance" from 
	 * point features_1 to point features_2.
	 * 
	 * @param features_1 First point.
	 * @param features_2 Second point.
	 * @return Eucilidean distance of the two input points.
	 */
	static double getEucilideanDist(double[] features_1, double[] features_2) {
		// Vectors of different lengths yield the missing value rather than a distance.
		double result = MissingValue.getMissing();
		if (features_1.length==features_2.length) {
			double sum = 0;
			for (int i = 0; i < features_1.length; i++) {
				// Positions where either side is missing are skipped, so they add nothing; two
				// all-missing vectors give distance 0.
				if (!MissingValue.isMissing(features_1[i]) && 
						!MissingValue.isMissing(features_2[i])) {
					sum += Power.pow(features_1[i]-features_2[i], 2);
				}
			}
			// Example: (1,2) and (4,6) give sqrt(9+16) = 5.
			result = Math.sqrt(sum);
		}
		return result;
	}
	
	/**
	 * Calculate LogLikelihood distance of two clusters. Or the "distance" from 
	 * point features_1 to point features_2.
	 * Distance = z_ta(c1) + z_ta(c2) - z_ta(c1_2).
	 * 
	 * @param features_1 First point.
	 * @param features_2 Second point.
	 * @return LogLikelihood distance of the two input points.
	 */
	static double getLogLikelihoodDist(double[] features_1, 
			double[] features_2) {
		// build entries for each cluster and for merged cluster
		CFEntry entry1 = new CFEntry(features_1);
		CFEntry entry2 = new CFEntry(features_2);
		// The merged entry starts empty so that the first merge clones entry1's arrays; entry1
		// itself is left unchanged for its own score below.
		CFEntry entry12 = new CFEntry();
		entry12.merge(entry1);
		entry12.merge(entry2);
		
		// Each single-point entry has zero variance, so its score is -0.5 * n * log(deltaK) per
		// present feature; the merged score falls as the two points spread apart, so the result
		// grows with separation.
		return entry1.computeZta() + entry2.computeZta() - entry12.computeZta();
	}
	
	/********************************************************************
	 * Pure static inner class CFEntry. 
	 * Basic clustering feature, used for calculating likelihood.
	 ********************************************************************/
	private static class CFEntry {
		
		/**
		 * Per-feature count of non-missing values, kept as double so it can be summed and divided
		 * directly.
		 */
		private double[] nonMiss;
		private double[] sums;
		private double[] sumSqs;
		/**
		 * Added to every variance before the log so a zero variance never reaches log(0).
		 */
		private final static double deltaK = 0.166666666666667;
	
		/**
		 * 
		 * @return the string copyright.
		 */
		public String copyright() {
			return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
		}
		
		/**
		 * Default constructor : initalize 0 entry.
		 */
		public CFEntry() {
		}
		/**
		 * Construct CFEntry with one feature.
		 * Sums are set to the features and squared sums to their squares.
		 * @param features Input features.
		 */
		public CFEntry(double[] features) {
			// Each feature gets its own count, sum and squared sum, so all three arrays have the
			// input's length.
			int len = features.length;
			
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
					sumSqs[i] = features[i]*features[i];
				}
			}
		}
		
	        /**
	         * Merges another CFEntry into this CFEntry. 
	         * This entry is modified to represent the merged entry.
	         * @param other the feature to be merged with.
	         */
		public void merge(CFEntry other) {
			// An empty entry takes copies of the other's arrays, so later in-place merges never
			// change the other entry.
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
	         * Computes a score, z_ta, to describe the likelihood of
	         * the clustering feature.
	         * z_t = -1/2*sigma(n_j*log(variance_j+deltaK))
	         * @return the score, z_ta
	         */
		public double computeZta() {
			double t1 = 0;
			if (sumSqs != null) {
				for (int i = 0; i< sumSqs.length; i++) {
					// Features with no observed values are left out, which also avoids dividing by
					// zero.
					if (nonMiss[i] != 0) {
						double mu = sums[i] / nonMiss[i];
						// Population variance E[x^2] - mu^2; for the values 1 and 3 this is 10/2 -
						// 4 = 1.
						double newVariance = sumSqs[i] / nonMiss[i] - mu * mu;
						t1 += nonMiss[i] * Math.log(deltaK+newVariance);
					}
				}
			}
			// An entry with no arrays scores 0.
			return -0.5 * t1;
		}
		private double[] clone(double[] in) {
			if (in == null) {
				return null;
			}
	
			return  in.clone();
		}
	}
}
