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
 */
public class GLEFilterRecordIterator extends FilterRecordIterator {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	public GLEFilterRecordIterator(RecordIterator recordIterator, VarList varList, GLESettings settings) {
		this(new EncodedRecordIterator(recordIterator, varList), settings);
	}

	private GLEFilterRecordIterator(EncodedRecordIterator encoded, GLESettings settings) {
		super(encoded, new GLERecordFilter(ACUtils.toArray(encoded.indexesOfUsedVars()), settings));
	}

	/**
	 * @return the sum of the frequency weights of all the records read
	 */
	public long getTotalFreq() {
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
			double f = freqWeight >= 0 ? rec[freqWeight] : 1.0;
			totalFreq += MissingValue.isMissing(f) || f < 0 ? 0 : f;
			if (!super.accept(rec) || !(f > 0)) {
				return false;
			}
			if (regrWeight >= 0 && !(rec[regrWeight] > 0)) {
				return false;
			}
			if (!validTarget(rec)) {
				return false;
			}
			validFreq += f;
			return true;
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
				return true;
			default:
				return true;
			}
		}

		private boolean check(boolean ok, GLEDataRelatedWarningType warning) {
			if (!ok) {
				warnings.add(warning);
			}
			return ok;
		}
	}
}
