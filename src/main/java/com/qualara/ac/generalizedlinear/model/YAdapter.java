/*
 * Turns settings, a finished design matrix and parameter estimates into per-record model
 * quantities for a generalized linear model. These are the mean through the inverse link,
 * cumulative and category probabilities for ordinal and nominal targets, and the response, offset,
 * weight and trial values read from a record. The constructor fixes everything once: the link
 * function and its parameter, column indexes, the category count and the centering flags.
 * Record-based entry points expand the row through the design matrix into sparse index/value
 * pairs, then pass them to the overloads that take those pairs.
 */
package com.qualara.ac.generalizedlinear.model;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acregres.DependentType;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.math.MissingValue;

public class YAdapter {

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	/**
	 * Kept for the checks that are re-read on every call: distribution type, intercept and whether
	 * effects are transformed.
	 */
	private GLESettings settings;
	private boolean isBinomial; 
	private int dependent ;// index of dependent
	private DependentType depType ;
	/**
	 * Record column of the offset; when it is negative, getOffsetVal falls back to offsetVal.
	 */
	private int offsetVar;
	private double offsetVal;
	private int trialsVar;
	private double trialsVal=1.0;
	private int frqWgtVar;
	private int regWgtVar;
	private DesignMatrix designMatrix;
	private int nFixedEffects; //number of valid fixed effects (including intercept if it has)
	private int nFixedParams; //number of fixed parameters (effects total categories)
	/**
	 * Parameter vector whose layout depends on the model: plain coefficients for computeMu,
	 * thresholds followed by coefficients for ordinal models, and one coefficient block per
	 * non-reference category for nominal models.
	 */
	private double[] beta;
	private LinkFunction linkFunction;
	/**
	 * Set only for a normal distribution with identity link, transformed effects and an intercept;
	 * it makes getY and getOffsetVal subtract depMean.
	 */
	private boolean isNormalizeY = false;
	/**
	 * Category count of the first dependent variable, or -1 when the design matrix reports none;
	 * the ordinal and nominal methods check array sizes against it.
	 */
	private int dependNumCats;
	private boolean bNormalizeX = true ;
	/**
	 * Same as isNormalizeY except that it does not require an intercept; passed to expandRowXY by
	 * computeMu(rec).
	 */
	private boolean bNormalizeY = false ;
	/**
	 * Scratch buffers, one slot more than the number of fixed effects, that expandRowXY fills on
	 * each record-based call; each call overwrites what the previous one left.
	 */
	private int[] nonZeroInds = null;
	private double[] nonZeroVals = null;
	private double depMean = 0.0;
	
	/**
	 * @param settings model settings
	 * @param designMatrix designMatrix which has been finish computation
	 * @param beta parameter estimates
	 */
	public YAdapter(GLESettings settings, DesignMatrix designMatrix, double[] beta) {
		this.settings = settings;
		this.designMatrix = designMatrix;
		this.beta=beta;
		depMean=designMatrix.getFactorTables().getDepMean();
		if (settings.getDistributionType() == DistributionType.NORMAL 
				&& settings.getLinkFunctionType() == LinkFunctionType.IDENTITY
				&& settings.isTransformEffects() && settings.isIntercept()){
			isNormalizeY = true;
		}
		
		DistributionType distributionType=settings.getDistributionType();
		double distParam=settings.getDistParam();
		LinkFunctionType const_type=settings.getLinkFunctionType();
		double const_alpha=settings.getLinkParam();
		this.isBinomial = (distributionType == DistributionType.BINOMIAL);
		this.dependent= settings.getDependent();
		this.depType = settings.getDependentType();
		this.offsetVar = settings.getOffsetField();
		this.trialsVar = settings.getTrialsField();
		this.trialsVal = settings.getTrialsVal();
		this.frqWgtVar = settings.getFrequencyWeightVar();
		this.regWgtVar = settings.getRegrWeightVar();
		// Link parameter choice: the distribution parameter by default, the link parameter for
		// power and odds-power links, and for a negative binomial whose ancillary parameter is
		// estimated by MLE, the last element of beta. The negative binomial check comes last, so
		// it wins over the power-link choice.
		double param=distParam;
		if (const_type==LinkFunctionType.POWER || const_type==LinkFunctionType.ODDS_POWER) {
			param=const_alpha;
		}
		if (distributionType == DistributionType.NEG_BINOMIAL && settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE && beta!=null){
			param=beta[beta.length-1];
		}
		
		this.linkFunction=LinkFunctionFactory.createLinkFunction(const_type, param);
		this.nFixedEffects = designMatrix.getNFixedEffects();
		this.nFixedParams = designMatrix.getNFixedParameters();
		int[] depCats=designMatrix.getDepVarsCategories();
		if (depCats!=null && depCats.length>0) this.dependNumCats=depCats[0];
		else this.dependNumCats=-1;
		
		this.bNormalizeX = settings.isTransformEffects();
		if ( bNormalizeX && settings.getLinkFunctionType() == LinkFunctionType.IDENTITY
				&& settings.getDistributionType() == DistributionType.NORMAL)
		{
			this.bNormalizeY = true;
		}
		
		nonZeroInds = new int[designMatrix.getNFixedEffects() + 1]; 
		nonZeroVals = new double[designMatrix.getNFixedEffects() + 1];
	}
	public double computeMu(double[] rec)
	{
		// Expands the record with the current normalization flags, then evaluates the linear
		// predictor rather than the initial value.
		this.designMatrix.expandRowXY(rec, this.nonZeroInds, this.nonZeroVals, bNormalizeX, bNormalizeY);
		
		double val = this.computeMu(this.nonZeroInds, this.nonZeroVals, rec, false);
		return val;
	}
	
	/**
	 * get the mu values according to the inverse link function
	 * @param ind
	 * @param val
	 * @param rec
	 * @return
	 */
	public double computeMu(int[] ind, double[] val, double[] rec, boolean isComputeInitVal) {
		double y = 0.0;
		
		y = this.getY(rec);
		
		double offset = this.getOffsetVal(rec);// offset: only for non ordinal regression
		
		double mu;
		if(isComputeInitVal) {
			mu=y;
			if(isBinomial){
				double mi =1.0 ;
				switch(depType){
					case EVENTS_CONSTANT:
						mi=trialsVal;
						break;
					case EVENTS_TRIALS:
						mi=rec[trialsVar];
						break;
					default:
						break;
				}
				// Pulls the starting proportion away from 0 and 1. For 0 events in 4 trials,
				// (0*4+0.5)/5 = 0.1; for 4 of 4 the result is 4.5/5 = 0.9; with the default mi of
				// 1 and y 0 it gives 0.25.
				mu = (y * mi + 0.5) / (mi + 1.0);
			}
		}
		else
		{
			// Mismatched index and value arrays yield the missing-value marker instead of an
			// exception.
			if (ind.length != val.length)
				return MissingValue.getMissing();
			double sum = 0.0;
			int i = 0;
			for( i = 0; i < this.nFixedEffects; i++)
			{
				sum += this.beta[ind[i]] * val[i];
			}
			// add offset, only for non-ordinal regression
			sum += offset;
			mu=linkFunction.getInverseValue(sum);
		}
		return mu;
	}

	public double computeMu(int[] ind, double[] val, double[] rec)
	{
		return this.computeMu(ind, val, rec, false);
	}

	
	/**
	 * Get the values for gamma array (for ordinal).
	 * Gamma_j = F(theta_j + offset - sum(betas*values))
	 * for j = 0 .. c-2,
	 * where F stands for inverse linkfunction. (and c is the number of categories for dependent variable)
	 * @param rec
	 * @param params
	 * @param gamma
	 */
	public void computeGammaArrForOrdinal(double[] rec, double[] params, double[] gamma){
		// The response is never centered here (last flag false), since only predictors enter the
		// cumulative probabilities.
		this.designMatrix.expandRowXY(rec, this.nonZeroInds, this.nonZeroVals, bNormalizeX, false);
		computeGammaArrForOrdinal(this.nonZeroInds, this.nonZeroVals, rec, params, gamma);
	}
	public void computeGammaArrForOrdinal(double[] rec, double[] gamma){
		computeGammaArrForOrdinal(rec, this.beta, gamma);
	}
	
	/**
	 * params holds the c-1 thresholds first, then the coefficients shifted by c-1. For c=3,
	 * params[0] and params[1] are thresholds and effect index k uses params[2+k]. The offset minus
	 * the weighted effects is shared by every threshold. gammaArr must have exactly c-1 slots, or
	 * an internal-error ACException is thrown.
	 */
	public void computeGammaArrForOrdinal(int[] ind, double[] val, double[] rec, double[] params, double[] gammaArr) {
		if ((ind.length != val.length) || (gammaArr.length != dependNumCats-1) ){
			throw new ACException(ACMessages.INTERNAL_ERROR, new Object[0]);
		}
		double offset = getOffsetVal(rec);
		double sum = offset;
		for (int i = 0; i < this.nFixedEffects; i++) {
			sum -= (params[this.dependNumCats-1 + ind[i]] * val[i]);
		}
		for (int i = 0; i < gammaArr.length; i++) {
			gammaArr[i] = linkFunction.getInverseValue(params[i] + sum);
		}		
	}
	
	/**
	 * from gamma array to prob array (for ordinal)
	 * P_0=gamma_0, 
	 * P_j=gamma_j - gamma_(j-1), 
	 * P_(c-1)=1 - gamma_(c-2)
	 * where c is the number of categories for dependent variable
	 * @param gammaArr
	 * @param probArr
	 */
	public void computeProbArrForOrdinal(double[] gammaArr, double[] probArr) 
	{
		// probArr needs one slot more than gammaArr. Example: gamma {0.2, 0.7} gives probabilities
		// {0.2, 0.5, 0.3}.
		if (gammaArr.length != probArr.length-1)
			throw new ACException(ACMessages.INTERNAL_ERROR, new Object[0]);
		
		for (int i = 0; i < probArr.length; i++){
			double pi;
			if (i == 0) {
				pi = gammaArr[i];
			}
			else if (i == probArr.length-1){ 
				pi = 1 - gammaArr[i-1];
			}
			else{
				pi = gammaArr[i] - gammaArr[i - 1];
			}
			probArr[i] = pi;
		}
	}

	/**
	 * compute probabilities (for nominal) 
	 * 
	 * @param rec: record values
	 * @param probArr
	 */
	public void computeProbArrForNominal(double[] rec, double[] probArr){
		// Uses expandRowX, which returns fresh arrays, so the shared scratch buffers are left
		// untouched.
		Tuple2<int[], double[]> temp=this.designMatrix.expandRowX(rec, settings.isTransformEffects());
		computeProbArrForNominal(temp.first, temp.second, rec, beta, probArr);
	}
	
	/**
	 * Multinomial logit with the last category as reference, whose linear predictor is 0. params
	 * holds c-1 blocks of nFixedParams coefficients, block i starting at i*nFixedParams. The
	 * offset is added to every non-reference predictor. Example with c=3, predictors {0, ln 2} and
	 * offset 0: the sum is 1+2 = 3, so the probabilities are {0.25, 0.5, 0.25}.
	 */
	public void computeProbArrForNominal(int[] ind, double[] val, double[] rec, double[] params, double[] probArr){
		if (ind.length != val.length || probArr.length!=dependNumCats )
			throw new ACException(ACMessages.INTERNAL_ERROR, new Object[0]);
		
		double offset = getOffsetVal(rec);
		double [] xbetaVec = new double[dependNumCats-1];
		for(int i=0; i<dependNumCats-1; i++){
			xbetaVec[i]=0;
			for(int j=0; j<nFixedEffects; j++){
				xbetaVec[i] += val[j]*params[ind[j]+nFixedParams*i];
			}
		}	
				
		double sum = 0.0;
		for (int i = 0; i < dependNumCats-1; i++) {
			sum += Math.exp(xbetaVec[i] + offset);
		}
	
		for (int i = 0; i < dependNumCats-1; i++) {
			probArr[i] = Math.exp(xbetaVec[i] + offset) / (1 + sum);
		}
		probArr[dependNumCats - 1] = 1.0 / (1 + sum);		
	}	
	
	/**
	 * get the value of depdent variable(y)
	 * @param rec
	 * @return
	 */
	public double getY(double[] rec) {
		double y = 0.0;
		// For binomial events/trials data y becomes a proportion, e.g. 3 events in 10 trials gives
		// 0.3. A fixed trial count divides by trialsVal instead, and other binomial forms use the
		// raw value.
		if (settings.getDistributionType() == DistributionType.BINOMIAL) {
			if (depType == DependentType.EVENTS_TRIALS)
				y = rec[dependent] / rec[trialsVar];
			else if (depType == DependentType.EVENTS_CONSTANT)
				y = rec[dependent] / trialsVal;
			else
				y = rec[dependent];
		} else
			y = rec[dependent];

		if (this.isNormalizeY)
			y -= depMean;
		
		return y;
	}

	public double getOffsetVal(double[] rec){
		// Without an offset column, the offsetVal field is returned, still subject to centering.
		double result = offsetVal;
		if (this.offsetVar >= 0)
			result = rec[offsetVar];
			
		if (this.isNormalizeY && settings.isIntercept())
			result -= depMean;
		
		return result;
	}
	
	public double getFrequencyWeight(double[] rec) {
		double result=1.0;
		// Any non-negative index is a weight field; -1 means none.
		if (frqWgtVar >= 0)
			result = rec[frqWgtVar];
		return result;
	}

	public double getRegressionWeight(double[] rec) {
		// Defaults to 1.0; a regression weight is read only when regWgtVar is above zero.
		double result=1.0;
		if (regWgtVar > 0)
			result = rec[regWgtVar];
		return result;
	}
	
	public double getTrial(double[] rec){
		// The trial count is 1.0 for non-binomial models. For binomial models it is the record's
		// trials column for events/trials data, and trialsVal otherwise.
		double result=1.0;
		if (settings.getDistributionType() == DistributionType.BINOMIAL) {
			if (depType == DependentType.EVENTS_TRIALS)
				result = rec[trialsVar];
			else
				result *= trialsVal;
		}
		return result;
	}
	
}
