/*
 * Computes a frequency-weighted average prediction error for a fitted generalized linear model
 * that uses only a chosen subset of effects. updateForIterator expands each raw record through the
 * design matrix and reads its weight, offset and response through YAdapter. It then hands them to
 * updateRecord, which predicts with the copied coefficients and the link function. For ordinal and
 * nominal distributions the error is the weight of records whose most probable category differs
 * from the observed one; for other distributions it is the weighted squared residual. Only the
 * four running totals are written and read, so an instance filled by readObject after the no-arg
 * constructor has no model state and can only report the ratio.
 */
package com.qualara.ac.generalizedlinear.modelselection.statistics;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.IteratorUpdatable;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.model.YAdapter;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.Power;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ASEStats implements ACSerializable, IteratorUpdatable {
	
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	
	private static final long serialVersionUID = -2136452156726989754L;
	
	/**
	 * Two category probabilities closer than this count as tied in indicatorFunction.
	 */
	private static final double tolence = 1.0e-15;

	/**
	 * freqCountPart sums the weights of usable records and statsPart sums their error; goodCase
	 * and badCase count usable and rejected records.
	 */
	private double freqCountPart = 0;
	private double statsPart = 0;
	private double goodCase = 0, badCase = 0;

	private GLESettings settings = null;
	/**
	 * These transient fields are set only by the full constructor; the no-arg constructor leaves
	 * them at their defaults.
	 */
	private transient DistributionType distType = DistributionType.NORMAL;
	private transient double[] beta = null;
	private transient int[] effectIndex = null;
	private transient DesignMatrix designMatrix = null;
	private transient LinkFunction linkFunc = null;
	private transient int[] effectInds = null;
	private transient double[] effctsVals = null;
	private transient double[] depProb = null;
	/**
	 * Stays -1 unless the distribution is ordinal or nominal.
	 */
	private transient int dependNumCats = -1;
	private transient double[] depFrqCounts;

	public ASEStats() {
	}

	public ASEStats(final DesignMatrix allEffectDesignMatrix, final int[] effects, final double[] betaIn,
			final double linkParam, final double[] depFreqCount, final GLESettings settings) {
		this.settings = settings;
		this.designMatrix = allEffectDesignMatrix;
		// The effect indices and coefficients are copied, so later changes to the caller's arrays
		// do not alter the predictions.
		this.effectIndex = new int[effects.length];
		System.arraycopy(effects, 0, this.effectIndex, 0, effects.length);
		this.distType = settings.getDistributionType();
		// The estimated link parameter is only used for a negative binomial link with MLE ancillary estimation
		double lpar = linkParam;
		if (settings.getLinkFunctionType() == LinkFunctionType.NEG_BINOMIAL
				&& settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE) {
			lpar = linkParam;
		} else {
			lpar = settings.getLinkParam();
		}
		this.linkFunc = LinkFunctionFactory.createLinkFunction(settings.getLinkFunctionType(), lpar);

		this.beta = new double[betaIn.length];
		System.arraycopy(betaIn, 0, this.beta, 0, betaIn.length);

		// Scratch buffers with one slot per selected effect, refilled for every record by
		// constructNewRecord.
		this.effectInds = new int[effects.length];
		this.effctsVals = new double[effects.length];
		if (this.distType == DistributionType.ORDINAL || this.distType == DistributionType.NOMINAL) {
			// The category count is taken from the first dependent variable and sizes the reused
			// probability buffer.
			this.dependNumCats = 
				designMatrix.getDepVarsCategories()[0];
			this.depProb = new double[this.dependNumCats];
		}
		// Per-category frequency counts used only to break probability ties; the array is kept by
		// reference.
		this.depFrqCounts = depFreqCount;

		this.freqCountPart = 0;
		this.statsPart = 0;
		this.goodCase = 0;
		this.badCase = 0;
		
	}
	
	public void updateRecord(final int[] fullEffectsInds, final double[] fullEffectsVals, final double freqVal, final double offsetVal, final double dependentVal) {
		// The weight and the good count are added up front and taken back in each failure branch,
		// so a rejected record leaves the totals unchanged and only raises badCase by one.
		freqCountPart += freqVal;
		goodCase += 1.0;
		constructNewRecord(fullEffectsInds, fullEffectsVals, this.effectInds, this.effctsVals);
		if (this.distType == DistributionType.ORDINAL) {
			if (getPiForOrdinal(this.effectInds, this.effctsVals, offsetVal, dependNumCats, depProb)) {
				if (indicatorFunction(this.depProb, this.depFrqCounts, this.dependNumCats, (int) dependentVal)) {
					statsPart += freqVal;
				}
			} else {
				badCase += 1.0;
				goodCase -= 1.0;
				freqCountPart -= freqVal;
			}
		} else if (this.distType == DistributionType.NOMINAL) {
			if (getPiForNominal(this.effectInds, this.effctsVals, offsetVal, dependNumCats, depProb)) {
				if (indicatorFunction(this.depProb, this.depFrqCounts, this.dependNumCats, (int) dependentVal)) {
					statsPart += freqVal;
				}
			} else {
				badCase += 1.0;
				goodCase -= 1.0;
				freqCountPart -= freqVal;
			}
		} else {
			final double mu = getMuForNormal(this.effectInds, this.effctsVals, offsetVal);
			if (!MissingValue.isMissing(mu)) {
				// Example: with weight 2, y = 5 and mu = 3, this adds 2 * 2 * 2 = 8.
				statsPart += freqVal * (dependentVal - mu) * (dependentVal - mu);
			} else {
				freqCountPart -= freqVal;
				badCase += 1.0;
				goodCase -= 1.0;
			}
		}
	}
	
	/**
	 * Maps the expanded row of the full design matrix onto the parameter
	 * positions of the selected effects.
	 */
	private void constructNewRecord(final int[] fullEffectsInds, final double[] fullEffectsVals, final int[] inds, final double[] vals) {
		int numParams = -1;
		int firstParamIndex = 0;
		int effectStats = 0;
		for (int i = 0; i < this.effectIndex.length; i++) {
			numParams = designMatrix.getFactorTables().getNParams4Effect(this.effectIndex[i]);
			firstParamIndex = designMatrix.getFactorTables().getParameterOffsets()[this.effectIndex[i]];
			// fullEffectsInds holds, per effect, the global parameter index of its nonzero column.
			// Example: if effect 2 is selected first, has 3 parameters starting at global offset
			// 4, and its column is 6, the local index is 0 + 6 - 4 = 2, and the next selected
			// effect starts at local index 3.
			inds[i] = effectStats + fullEffectsInds[this.effectIndex[i]] - firstParamIndex;
			vals[i] = fullEffectsVals[this.effectIndex[i]];
			effectStats += numParams;
		}
	}
	

	@Override
	public Object readObject(final DataInput dataInput) throws IOException {
		// Fields are read in the same order writeObject writes them.
		this.freqCountPart = dataInput.readDouble();
		this.statsPart = dataInput.readDouble();
		this.goodCase = dataInput.readDouble();
		this.badCase = dataInput.readDouble();
		return this;
	}

	@Override
	public void writeObject(final DataOutput dataOutput) throws IOException {
		// This order must match readObject.
		dataOutput.writeDouble(this.freqCountPart);
		dataOutput.writeDouble(this.statsPart);
		dataOutput.writeDouble(this.goodCase);
		dataOutput.writeDouble(this.badCase);
	}
	
	public double getASEStats() {
		// If every record was rejected, both totals are 0 and the double division yields NaN.
		return this.statsPart / this.freqCountPart;
	}
	
	private double getMuForNormal(final int[] inds, final double[] vals, final double offsetVal) {
		double mu = 0;
		if (inds.length == vals.length) {
			for (int i = 0; i < inds.length; i++) {
				// The local indices from constructNewRecord address beta in the layout of the
				// selected effects only.
				mu += beta[inds[i]] * vals[i];
			}
		} else {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}

		mu += offsetVal;
		// The inverse link is applied only to a non-missing linear predictor; a missing mu makes
		// updateRecord reject the record.
		if (!MissingValue.isMissing(mu)) {
			mu = this.linkFunc.getInverseValue(mu);
		}
		
		return mu;
	}
	
	private boolean getPiForOrdinal(final int[] inds, final double[] vals, final double offsetVal, 
			final int dependNumCats, final double[] piVals) {
		
		boolean ret = true;
		
		if (piVals.length == dependNumCats && inds.length == vals.length) {
			// The first dependNumCats - 1 betas are the thresholds
			double sum = offsetVal;
			for (int i = 0; i < this.effectIndex.length; i++) {
				// The first dependNumCats - 1 entries of beta are skipped, so the effect
				// coefficients start right after them and are subtracted from the offset.
				sum -= beta[dependNumCats - 1 + inds[i]] * vals[i];
			}

			// Category probabilities are differences of consecutive cumulative probabilities
			double gammai = 0;
			double gammaipre = 0;
			int i;
			for (i = 0; i < dependNumCats - 1; i++) {
				// Example with 3 categories: cumulative values 0.3 and 0.8 give probabilities 0.3,
				// 0.5 and finally 1 - 0.8 = 0.2.
				gammai = this.linkFunc.getInverseValue(beta[i] + sum);
				if (MissingValue.isMissing(gammai)) {
					ret = false;
					break;
				}
				piVals[i] = gammai - gammaipre;
				gammaipre = gammai;
			}
			// After a break, i is the failed slot and gammai is missing; the false return makes
			// the caller discard these probabilities.
			piVals[i] = 1.0 - gammai;
		} else {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		
		return ret;
	}
	
	private boolean getPiForNominal(final int[] inds, final double[] vals, final double offsetVal, 
			final int dependNumCats, final double[] piVals) {
		
		boolean ret = true;
		
		if (piVals.length == dependNumCats && inds.length == vals.length) {
			
			double sum = 0;
			// A fresh array each call, so each linear predictor starts from zero.
			double[] expEta = new double[dependNumCats - 1];
			final int fixedParam = inds.length;
			int paramCount = 0;
			for (int k = 0; k < this.effectIndex.length; k++) {
				// paramCount is the total parameter count of the selected effects and is the
				// stride between the coefficient blocks of successive categories.
				paramCount += designMatrix.getFactorTables().getNParams4Effect(this.effectIndex[k]);
			}
			for (int j = 0; j < dependNumCats - 1; j++) {
				
				for (int i = 0; i < fixedParam; i++) {
					// Coefficients for each non-reference category sit in consecutive blocks of
					// one entry per parameter of the selected effects. With 3 parameters, category
					// j = 1 reads beta[inds[i] + 3].
					expEta[j] += beta[inds[i] + paramCount * j] * vals[i];
				}
				
				expEta[j] += offsetVal;
				expEta[j] = Math.exp(expEta[j]);
				sum += expEta[j];
			}
			// The 1.0 stands for the reference category, whose linear predictor is fixed at zero.
			sum += 1.0;
			
			int i;
			for (i = 0; i < dependNumCats - 1; i++) {
				piVals[i] = expEta[i] / sum;
				// Any missing probability marks the whole record as unusable.
				if (MissingValue.isMissing(piVals[i])) {
					ret = false;
					break;
				}
			}
			
			// The last category is the reference category
			piVals[i] = 1.0 / sum;
			if (MissingValue.isMissing(piVals[i])) {
				ret = false;
			}
			
		} else {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		
		return ret;
		
	}
	
	/**
	 * Returns true when the most probable category differs from the observed one.
	 * Ties in probability are broken by the larger frequency count, then by the lowest category.
	 */
	private boolean indicatorFunction(final double[] probArr, final double[] depFreqCount, final int depCatNum, final int depVal) {
		if (depCatNum == probArr.length && depCatNum == depFreqCount.length) {
			// The first pass finds the highest probability; a later category within tolence of the
			// current maximum sets the tie flag, and a strictly larger one clears it.
			int max = -1;
			double maxPro = 0;
			boolean ties = false;
			for (int i = 0; i < depCatNum; i++) {
				if (i == 0) {
					maxPro = probArr[i];
					max = i;
				} else {
					if (Power.almostEqual(maxPro, probArr[i], tolence)) {
						maxPro = probArr[i];
						ties = true;
					} else {
						if (maxPro < probArr[i]) {
							ties = false;
							maxPro = probArr[i];
							max = i;
						}
					}
				}
			}

			// Example: probabilities 0.4, 0.4, 0.2 with counts 10, 30, 5 tie categories 0 and 1,
			// and the count pass selects category 1.
			if (ties) {
				ties = false;
				// Marks every category whose probability matches the maximum, for the lowest-index
				// fallback.
				final CCBitSet maxProDepVals = new CCBitSet(probArr.length);
				double tiesMaxCount = -1;
				for (int i = 0; i < depCatNum; i++) {
					if (Power.almostEqual(maxPro, probArr[i], tolence)) {
						maxProDepVals.set(i, true);
						if (tiesMaxCount < depFreqCount[i]) {
							max = i;
							tiesMaxCount = depFreqCount[i];
							ties = false;
						} else if (tiesMaxCount > depFreqCount[i]) {
							;
						} else {
							ties = true;
						}
					}
				}
				// When the counts also tie, the lowest marked category wins.
				if (ties) {
					for (int i = 0; i < maxProDepVals.size(); i++) {
						if (maxProDepVals.get(i)) {
							max = i;
							break;
						}
					}
				}
			}
			
			// The observed value arrives as a double and is cast to int by updateRecord before
			// this comparison.
			return max != depVal;
		} else {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
	}

	@Override
	public void updateForIterator(final Traversable<double[]> iter) {
		int nonZeroInds[] = null;
		double nonZeroVals[] = null;
		double[] record = null;
		double freqWeightVal;
		double offsetVal;
		double yVal;

		// Both buffers are sized to the number of fixed effects and reused for every record;
		// expandRowX overwrites them each time.
		nonZeroVals=new double[designMatrix.getNFixedEffects()];
		nonZeroInds=new int[designMatrix.getNFixedEffects()];
		// One YAdapter serves the whole pass, reading weight, offset and response from each raw
		// record.
		final YAdapter yAdapter = new YAdapter(settings, designMatrix, beta);

		while (iter.hasNext()) {
			record =  iter.next();

			designMatrix.expandRowX(record, nonZeroInds, nonZeroVals, settings.isTransformEffects());
			freqWeightVal = yAdapter.getFrequencyWeight(record);
			offsetVal = yAdapter.getOffsetVal(record);
			yVal = yAdapter.getY(record);

			updateRecord(nonZeroInds, nonZeroVals, freqWeightVal, offsetVal, yVal);
		}
	}

}
