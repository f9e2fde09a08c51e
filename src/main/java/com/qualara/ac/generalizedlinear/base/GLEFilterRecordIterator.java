package com.qualara.ac.generalizedlinear.base;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.EncodedRecordIterator;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acmetadata.record.ListWiseRecordFilter;
import com.qualara.ac.acregres.DependentType;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.math.MissingValue;

import java.util.HashSet;

/**
 * The records a generalized linear model can use: besides having no missing value in the fields
 * used, the weights must be positive and the target must fit the distribution (positive for the
 * gamma and inverse Gaussian, non-negative for the Poisson, negative binomial and Tweedie, events
 * between 0 and the number of trials for the binomial). Each kind of rejected target is noted
 * once as a warning. The frequency weights of all the records and of the valid ones are summed.
 * <p>
 * With an inner partition, the valid records are split at random (seeded by the settings, so every
 * pass splits the same way) into a training part of the settings' partition percentage and a testing
 * part, and only the records of the part asked for are passed on. Given the counts of the target
 * categories, each category is split in that proportion (drawing without replacement); else, given
 * the total frequency, the records are; else each record trains with that probability.
 */
public class GLEFilterRecordIterator extends FilterRecordIterator {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	public GLEFilterRecordIterator(RecordIterator recordIterator, VarList varList, GLESettings settings) {
		this(new EncodedRecordIterator(recordIterator, varList), settings);
	}

	/**
	 * @param doInnerPart whether the records are split into training and testing parts
	 * @param totalFreq the number of records to split (0 when unknown)
	 * @param targetDistCounts the counts of the target categories, to split each one alike, or null
	 * @param training whether the training part (else the testing part) is passed on
	 */
	public GLEFilterRecordIterator(RecordIterator recordIterator, VarList varList, GLESettings settings,
			boolean doInnerPart, int totalFreq, double[] targetDistCounts, boolean training) {
		this(new EncodedRecordIterator(recordIterator, varList), settings);
		if (doInnerPart) {
			((GLERecordFilter) recordFilter).setPartition(settings, totalFreq, targetDistCounts, training);
		}
	}

	private GLEFilterRecordIterator(EncodedRecordIterator encoded, GLESettings settings) {
		super(encoded, new GLERecordFilter(ACUtils.toArray(encoded.indexesOfUsedVars()), settings));
	}

	/**
	 * @return the sum of the frequency weights of all the records read
	 */
	public long getTotalFreq() {
		// The sum is a double, so the cast drops any fractional part.
		return (long) ((GLERecordFilter) recordFilter).totalFreq;
	}

	/**
	 * @return the sum of the frequency weights of the valid records
	 */
	public long getValidFreq() {
		return (long) ((GLERecordFilter) recordFilter).validFreq;
	}

	/**
	 * @return the kinds of invalid target values met
	 */
	public HashSet<GLEDataRelatedWarningType> getWarnings() {
		return ((GLERecordFilter) recordFilter).warnings;
	}

	private static class GLERecordFilter extends ListWiseRecordFilter {

		private final int dependent, freqWeight, regrWeight, trialsField;
		private final double trialsVal;
		private final DistributionType dist;
		private final DependentType depType;
		double totalFreq = 0, validFreq = 0;
		final HashSet<GLEDataRelatedWarningType> warnings = new HashSet<GLEDataRelatedWarningType>();
		/** Inner partition: null when none; else the training share, and per stratum the training
		 * records left to draw and the records left */
		private java.util.Random random = null;
		private double share = 0;
		private boolean training = true;
		private double[] trainLeft = null, left = null;

		GLERecordFilter(int[] used, GLESettings settings) {
			super(used);
			dependent = settings.getDependent();
			freqWeight = settings.getFrequencyWeightVar();
			regrWeight = settings.getRegrWeightVar();
			trialsField = settings.getTrialsField();
			trialsVal = settings.getTrialsVal();
			dist = settings.getDistributionType();
			depType = settings.getDependentType();
		}

		@Override
		public boolean accept(double[] rec) {
			// Without a frequency field, each record counts as weight 1.
			double f = freqWeight >= 0 ? rec[freqWeight] : 1.0;
			// The total is taken before any check, so it includes rejected records. Missing or
			// negative weights add 0.
			totalFreq += MissingValue.isMissing(f) || f < 0 ? 0 : f;
			// !(f > 0) also rejects a NaN weight, as well as zero and negative weights.
			if (!super.accept(rec) || !(f > 0)) {
				return false;
			}
			if (regrWeight >= 0 && !(rec[regrWeight] > 0)) {
				return false;
			}
			// Target validity is checked before the partition draw, so invalid records consume no
			// random number.
			if (!validTarget(rec)) {
				return false;
			}
			// Both the training pass and the testing pass draw for every valid record. With the
			// same seed and data they draw alike, so the two parts are exact complements.
			if (random != null && inTraining(rec) != training) {
				return false;
			}
			validFreq += f;
			return true;
		}

		void setPartition(GLESettings settings, int totalFreq, double[] targetDistCounts, boolean training) {
			random = new java.util.Random((long) settings.getRandomSeed());
			share = settings.getPartitionPercentage() / 100.0;
			this.training = training;
			// Category counts take precedence over the total. With neither, left stays null and
			// each record trains with probability share.
			double[] counts = targetDistCounts != null ? targetDistCounts : (totalFreq > 0 ? new double[] { totalFreq } : null);
			if (counts != null) {
				left = counts.clone();
				trainLeft = new double[counts.length];
				for (int i = 0; i < counts.length; i++) {
					// For example, 25 records at 70% give round(17.5) = 18 training records to
					// draw.
					trainLeft[i] = Math.round(counts[i] * share);
				}
			}
		}

		private boolean inTraining(double[] rec) {
			// Every path uses this draw, so each valid record consumes exactly one number.
			double u = random.nextDouble();
			if (left == null) {
				return u < share;
			}
			int s = 0;
			if (left.length > 1 && dependent >= 0) {
				double y = rec[dependent];
				// With a single count, all records fall in slot 0. A target outside the counted
				// categories gets -1.
				s = (y >= 0 && y < left.length) ? (int) y : -1;
			}
			// Unknown categories, and records beyond a category's count, fall back to the plain
			// probability draw.
			if (s < 0 || left[s] <= 0) {
				return u < share;
			}
			// This draws without replacement. The chance is trainLeft over left: 3 of 5 gives 0.6.
			// At 0 training records left none train, and when trainLeft equals left all the rest
			// do.
			boolean train = u * left[s] < trainLeft[s];
			left[s]--;
			if (train) {
				trainLeft[s]--;
			}
			return train;
		}

		private boolean validTarget(double[] rec) {
			if (dependent < 0 || dist == null) {
				return true;
			}
			double y = rec[dependent];
			switch (dist) {
			case GAMMA:
			case INVERSE_GAUSS:
				return check(y > 0, GLEDataRelatedWarningType.GAMMAIGAUSSINALID);
			case POISSON:
			case NEG_BINOMIAL:
				return check(y >= 0, GLEDataRelatedWarningType.NEGBINPOISSONINVALID);
			case TWEEDIE:
				return check(y >= 0, GLEDataRelatedWarningType.TWEEDIEINVALID);
			case BINOMIAL:
				// Trials must be positive and events must lie within them: 3 events of 5 trials
				// pass, 6 of 5 fail.
				if (depType == DependentType.EVENTS_TRIALS && trialsField >= 0) {
					double n = rec[trialsField];
					if (!check(n > 0, GLEDataRelatedWarningType.TRIALSFIELDINVALID)) {
						return false;
					}
					return check(y >= 0 && y <= n, GLEDataRelatedWarningType.EVENTSINVALID);
				}
				if (depType == DependentType.EVENTS_CONSTANT) {
					if (!check(trialsVal > 0, GLEDataRelatedWarningType.TRIALSVALUEINVALID)) {
						return false;
					}
					return check(y >= 0 && y <= trialsVal, GLEDataRelatedWarningType.EVENTSINVALID);
				}
				// Other binomial target forms are not checked here.
				return true;
			default:
				return true;
			}
		}

		/**
		 * Warnings form a set, so each kind is reported once however many records fail.
		 */
		private boolean check(boolean ok, GLEDataRelatedWarningType warning) {
			if (!ok) {
				warnings.add(warning);
			}
			return ok;
		}
	}
}
