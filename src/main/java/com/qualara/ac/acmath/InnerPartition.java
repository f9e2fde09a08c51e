package com.qualara.ac.acmath;

import java.util.Random;

/**
 * Splits the cases into a training and a testing partition at random.
 * <p>
 * By proportions, each case goes whole to training with the training probability, else to testing
 * with the testing probability (what is left out of both is dropped). By counts, the units of the
 * frequency weights are drawn without replacement so that exactly nTrain of the nTotal units train
 * and nOut are left out; the rest test. {@link #getPartitionWeights(double)} returns the case's
 * training and testing weights.
 */
public class InnerPartition {

	private final Random random;
	private final boolean byCounts;
	private final double pTrain;
	private final double pTest;
	private double remainTotal;
	private double remainTrain;
	private double remainOut;

	public InnerPartition(int seed, double trainProportion, double testProportion) {
		random = new Random(seed);
		byCounts = false;
		pTrain = trainProportion;
		pTest = testProportion;
	}

	public InnerPartition(int seed, double nTotal, double nTrain, double nOut) {
		random = new Random(seed);
		byCounts = true;
		// For example, nTotal 100, nTrain 60 and nOut 10 give pTrain 0.6 and pTest 0.3; an nTotal
		// of 0 gives 0 for both.
		pTrain = nTotal > 0 ? nTrain / nTotal : 0.0;
		pTest = nTotal > 0 ? (nTotal - nTrain - nOut) / nTotal : 0.0;
		remainTotal = nTotal;
		remainTrain = nTrain;
		remainOut = nOut;
	}

	/**
	 * @param weight the frequency weight of the case
	 * @return {training weight, testing weight}
	 */
	public double[] getPartitionWeights(double weight) {
		double[] res = new double[2];
		// Zero, negative or NaN weights go to neither partition.
		if (!(weight > 0)) {
			return res;
		}
		if (!byCounts) {
			double u = random.nextDouble();
			if (u < pTrain) {
				res[0] = weight;
			} else if (u < pTrain + pTest) {
				res[1] = weight;
			}
			return res;
		}
		// Each whole unit is drawn separately against the counts still left.
		long units = (long) Math.floor(weight);
		double frac = weight - units;
		for (long k = 0; k < units; k++) {
			// Drawing within the units that remain gives exact counts. Once less than 1 remains,
			// the range stays 1, so extra units go to testing.
			double u = random.nextDouble() * Math.max(remainTotal, 1.0);
			if (u < remainTrain) {
				res[0] += 1;
				remainTrain--;
			} else if (u < remainTrain + remainOut) {
				remainOut--;
			} else {
				res[1] += 1;
			}
			// Never below 0, even when weights add up to more than nTotal.
			remainTotal = Math.max(0.0, remainTotal - 1);
		}
		// This never changes the remaining counts, and it always goes to training or testing,
		// never left out.
		if (frac != 0.0) {
			// a fractional remainder follows the proportions
			res[random.nextDouble() < pTrain ? 0 : 1] += frac;
		}
		return res;
	}
}
