/*
 * Turns the raw results of a fitted generalized linear model into per-parameter inference
 * statistics. The constructor only stores the settings, design matrix, covariance matrix, phi, k,
 * the second derivative, the estimates and the redundancy bitset. fillParamStats then does the
 * work. It builds the correlation matrix and a normal quantile for the configured confidence
 * level. It fills one RegrParameterStats per covariance row with the standard error, Wald
 * interval, exponentiated bounds, chi-square and significance, and then fills the scale and, for
 * negative binomial, the ancillary statistics. The list, the correlation matrix and the scale
 * statistics stay empty or null until fillParamStats runs, and each call appends another full set
 * of rows to the list.
 */
package com.qualara.ac.generalizedlinear.model;

import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.RegrParameterStats;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.DistributionFunctions;
import com.qualara.math.statistics.Power;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used to represent Modeling Inferencing result statistics.
 *
 */
public class Inference
{
	public String copyright()
	{
		return "Copyright Example Vendor 2011";
	}
    /**Parameter Setting.*/
    GLESettings settings = null;
	/** Design matrix. */
    DesignMatrix designMatrix = null;
    /** List of Regression parameter's statistics. */
    private List<RegrParameterStats> paramStatsList =  
    	new ArrayList<RegrParameterStats>();
    /** Scale parameter's statistics. */
    private RegrParameterStats scaleParam = null;
    /** Ancillary parameter's statistics. */
    private RegrParameterStats ancParam = null;
    /** Parameter estimates covariance matrix. */
    DenseSymMatrix covMatrix = null;
    /** Parameters correlation matrix. */
    DenseSymMatrix corMatrix = null;
    /** Parameters after transforming predictor variables. */
    boolean isTransformedScale = true;
    /**
     * Value of estimated parameters.
     */
    private double[] estParams;
    /**
     *  Dispersion parameter.
     */
    private double phi = 1.0;
    /** Ancillary parameter K. */
    private double k = 1.0;
    /**
     * Redundancy bitset.
     */
    private CCBitSet redun = null;
    
    /**
     * second derivative at parameter when it is estimated at MLE.
     * It is used to calculate standard error of the associated parameter.
     */
    private double secondDerivTau = 0.0;
    
	/**
	 * Constructor of class Inference.
	 */
    public Inference(GLESettings settings, DesignMatrix designMatrix, 
    		DenseSymMatrix covMatrix, double phi, double k, 
    		double secondDerivTau, double[] estParams, CCBitSet redun)
    {
    	// Only stores references. In redun, isIn(i) true marks parameter i as non-redundant, which
    	// is how fillParamStats reads it.
    	this.settings = settings;
    	this.designMatrix = designMatrix;
    	// Taken from the settings, so the field's default of true only holds before construction.
    	isTransformedScale = settings.isTransformEffects();
    	this.covMatrix = covMatrix;
    	this.phi = phi;
    	this.k = k;
    	this.secondDerivTau = secondDerivTau;
    	this.estParams = estParams;
    	this.redun = redun;
    }
    
    /**
     * Method used to fill parameter statistic list.
     */
    public void fillParamStats()
    {
        // Sized from the covariance matrix, and fillParamStats later uses its row count as the
        // number of parameters, so estParams must have at least that many entries.
        corMatrix = new DenseSymMatrix(covMatrix.getNRows());
        
        //compute correlation matrix
        for (int iR = 0; iR < covMatrix.getNRows(); iR++)
        {
        	for (int iC = 0; iC < covMatrix.getNRows(); iC++)
        	{
        		// Any cell involving a redundant parameter becomes missing, both in its row and in
        		// its column.
        		if (!redun.isIn(iR) || !redun.isIn(iC))
        		{
        			corMatrix.setElem(iR, iC, MissingValue.getMissing());
        		}
        		else
        		{
        			// A variance that is almost zero would make the divisor vanish, so the cell is
        			// marked missing instead.
        			if (Power.almostEqual(covMatrix.getElem(iR, iR), 0, 10) 
        					|| Power.almostEqual(covMatrix.getElem(iC, iC), 0, 10))
        	        {
        	        	corMatrix.setElem(iR, iC, MissingValue.getMissing());
        	        	continue;
        	        }
        			// Correlation is cov(r,c)/(sd(r)*sd(c)); for example a covariance of 0.5 with
        			// variances 1 and 4 gives 0.5/(1*2) = 0.25.
        			double corElem = covMatrix.getElem(iR, iC)
        			 / (Math.sqrt(covMatrix.getElem(iR, iR)) 
        					 * Math.sqrt(covMatrix.getElem(iC, iC)));
        			corMatrix.setElem(iR, iC, corElem);
        		}
        	}
        }
        
        // compute the value of Z for the confidence interval.
        double confLevel = settings.getConfidenceLevel();
        // Converts the two-sided level to an upper-tail probability; a confLevel of 0.95 gives
        // prob 0.975, and idfNorm then returns about 1.96.
        double prob = 0.5 + confLevel / 2.0;
        double percentile = DistributionFunctions.idfNorm(prob, 0.0, 1.0);
        
        int paramNum = corMatrix.getNRows();
        int iPar = 0;
        for (iPar =0; iPar < paramNum; iPar++)
        {
            RegrParameterStats paramStats = new RegrParameterStats();
            paramStatsList.add(paramStats);
            
            double parEst = estParams[iPar];
            paramStats.setParameterIndex(iPar);
            paramStats.setParameterEstimate(parEst);
            paramStats.setRedundantFlag(!redun.isIn(iPar));
    
            // Redundant parameters get missing values for every statistic and never reach the
            // exponentiated bounds.
            if (!redun.isIn(iPar))
            {
            	paramStats.setStandardError(MissingValue.getMissing());
            	paramStats.setConfIntervalLower(MissingValue.getMissing());
            	paramStats.setConfIntervalUpper(MissingValue.getMissing());
            	
            	paramStats.setChiSqurareStat(MissingValue.getMissing());
                paramStats.setDegreeFreedom(MissingValue.getMissing());
                paramStats.setSignificance(MissingValue.getMissing());
                continue;
            }
            
            double stdErr = MissingValue.getMissing();
            // not to compute the standard error for constraints parameter
            if (parEst == 0.0)
            {
            	continue;
            }
            
            double variance = covMatrix.getElem(iPar, iPar);
            // A negative variance yields a missing standard error, which in turn skips the
            // interval and the chi-square test below.
            if (variance < 0)
            {
            	stdErr = MissingValue.getMissing();
            }
            else
            {
            	stdErr = Math.sqrt(variance);
            }
            paramStats.setStandardError(stdErr);
            
            double upper = MissingValue.getMissing();
            double lower = MissingValue.getMissing();
            if (!MissingValue.isMissing(stdErr)
                    && !MissingValue.isMissing(percentile))
            {
                // Wald interval estimate ± z*se; an estimate of 0.8 with se 0.2 and z 1.96 gives a
                // half-width of 0.392, so the bounds are 0.408 and 1.192.
                double halfInt = stdErr * percentile;
                upper = parEst + halfInt;
                lower = parEst - halfInt;
            }
            
            paramStats.setConfIntervalUpper(upper);
            paramStats.setConfIntervalLower(lower);
            
            // Exponentiated bounds; the upper one is capped at Double.MAX_VALUE when exp
            // overflows, while the lower one is not capped.
            double expval = Math.exp(upper);
            if (Double.isInfinite(expval))
            {
                expval = Double.MAX_VALUE;
            }
            paramStats.setExpConfIntervalUpper(expval);
            paramStats.setExpConfIntervalLower(Math.exp(lower));
            
            double chiSquareStat = MissingValue.getMissing();
            double sig = MissingValue.getMissing();
                    
            if (!MissingValue.isMissing(stdErr) && stdErr > 0.0)
            {            
                // Wald chi-square (estimate/se)^2 with one degree of freedom; 0.8/0.2 = 4 gives
                // 16, and sig is the upper-tail probability, about 6.3e-5.
                chiSquareStat = parEst / stdErr * (parEst / stdErr);
                sig = DistributionFunctions.cdfChi(chiSquareStat, 1.0);
                sig = 1.0 - sig;
            }
            paramStats.setChiSqurareStat(chiSquareStat);
            paramStats.setSignificance(sig);
            paramStats.setDegreeFreedom(1.0);
        }
        
        
        // fill parameter statistics for scale.
        scaleParam = new RegrParameterStats();
        // The estimate phi is always recorded, but the standard error and interval are only filled
        // when the scale is estimated by MLE.
        scaleParam.setParameterEstimate(phi);
        if (settings.getScaleParaEstType() == ScaleParaEstType.MLE)
        {
        	// A negative second derivative is needed for sqrt(-1/d) to be real; d = -25 gives 0.2.
        	// This acts as a log-scale error, so the reported standard error is multiplied by phi.
        	if (secondDerivTau < 0)
        	{
        		double stdErr = Math.sqrt(-1.0/secondDerivTau);
        		scaleParam.setStandardError(stdErr * phi);
        		double upper = MissingValue.getMissing();
        		double lower = MissingValue.getMissing();
        		
        		if (!MissingValue.isMissing(stdErr)
        			&& !MissingValue.isMissing(percentile))
        		{
        			// The interval is multiplicative and stays positive; phi 2 with stdErr 0.2 and
        			// z 1.96 gives a factor of exp(0.392) ≈ 1.48, so the bounds are about 1.35 and
        			// 2.96.
        			double halfInt = Math.exp(stdErr * percentile);
        			upper = phi * halfInt;
        			lower = phi / halfInt;
        		}
        		scaleParam.setConfIntervalUpper(upper);
        		scaleParam.setConfIntervalLower(lower);
        	}
        	else
        	{
            	scaleParam.setStandardError(MissingValue.getMissing());
            	scaleParam.setConfIntervalUpper(MissingValue.getMissing());
            	scaleParam.setConfIntervalLower(MissingValue.getMissing());
        	}
        }
        
        // ancParam is only created for negative binomial and otherwise stays null. Its MLE branch
        // reuses the same secondDerivTau as the scale parameter.
        if (settings.getDistributionType() == DistributionType.NEG_BINOMIAL)
        {
            ancParam = new RegrParameterStats();
            ancParam.setParameterEstimate(k);
            if (settings.getNegBinomAncParaEst() == ScaleParaEstType.MLE)
            {
            	if (secondDerivTau < 0)
            	{
            		double stdErr = Math.sqrt(-1.0/secondDerivTau);
            		ancParam.setStandardError(stdErr * k);
            		double upper = MissingValue.getMissing();
            		double lower = MissingValue.getMissing();
            		
            		if (!MissingValue.isMissing(stdErr)
            			&& !MissingValue.isMissing(percentile))
            		{
            			double halfInt = Math.exp(stdErr * percentile);
            			upper = k * halfInt;
            			lower = k / halfInt;
            		}
            		
            		ancParam.setConfIntervalUpper(upper);
            		ancParam.setConfIntervalLower(lower);
            	}
            	else
            	{
            	    ancParam.setStandardError(MissingValue.getMissing());
            	    ancParam.setConfIntervalUpper(MissingValue.getMissing());
            	    ancParam.setConfIntervalLower(MissingValue.getMissing());
            	}
            }
        }  
    }

    /**
     * Gets the value of the designMatrix property.
     */
    public DesignMatrix getDesignMatrix()
    {
        return designMatrix;
    }

    /**
     * Gets the value of the parameterStatistic list.
     */
    public List<RegrParameterStats> getParamStatsList()
    {
        // Returns the live list, so changes made by callers show up here.
        return paramStatsList;
    }

    /**
     * Gets the value of the parameter estimate covariance property.
     */
    public DenseSymMatrix getCovMatrix()
    {
        return covMatrix;
    }
    
    /**
     * Gets the value of the parameter estimate correlation
     * matrix property.
     */
    public DenseSymMatrix getCorMatrix()
    {
        return corMatrix;
    }
    
    /**
     * Gets the beta of the parameter estimate.
     */
    public double[] getBeta()
    {
    	// When neither phi nor k is estimated, the stored array itself is returned. Otherwise a
    	// copy without the last entry is returned.
    	if (!settings.isEstPhi() && !settings.isEstNegbinK())
    	{
    		return estParams;
    	}
       	double[] beta = new double[estParams.length - 1];
    	for (int i = 0; i < beta.length; i++)
    	{
    		beta[i] = estParams[i];
    	}
    	return beta;
    }
    
    /**
     * Gets the value of the transformed scale property.
     */
    public boolean isTransformedScale()
    {
        return isTransformedScale;
    }
    
    /**
     * Gets the redundancy flags of the beta parameters.
     */
    public CCBitSet getRedundency()
    {
    	if (!settings.isEstNegbinK() && !settings.isEstPhi())
    	{
    		return redun;
    	}
       	// Copies the first length-1 flags, matching the shortened array from getBeta.
       	CCBitSet betaRedun = new CCBitSet(estParams.length - 1);
    	for (int i = 0; i < betaRedun.size(); i++)
    	{
    		betaRedun.set(i, redun.get(i));
    	}
    	return betaRedun; 	
    }
    
    /**
     * Gets the Scale Parameter Statistics.
     */
    public RegrParameterStats getScaleParamStats()
    {    	
    	// Null until fillParamStats has run.
    	return scaleParam;
    }
    
    /**
     * Gets the Ancillary Parameter Statistics.
     */
    public RegrParameterStats getAncParamStats()
    {
    	// Null unless fillParamStats ran for a negative binomial model.
    	return ancParam;
    }
}
