/*
 * Records one optimizer iteration: its number, update type, count of step halvings, log-likelihood
 * and a snapshot of the estimates. Values are fixed at construction and exposed only through
 * getters.
 */
package com.qualara.ac.generalizedlinear.model;

import com.qualara.math.statistics.MathFun;

public class IterationOutput
{
	public String copyright()
	{
		return "Copyright Example Vendor 2011";
	}
	// iteration index number.
	private int iterNO = 0;
	// Iteration Update type
	private String updateType;
	// step halfing times.
	private int stepHalvingsNO = 0;
	// log likelihood.
	private double logLikelihood;
	// estimated value.
	private double[] estimate;
	
	// Constructor
	public IterationOutput(int iterNO, String updateType, int stepHalvingsNO,
			double logLikelihood, double[] estParams)
	{
		this.iterNO = iterNO;
		this.updateType = updateType;
		this.stepHalvingsNO = stepHalvingsNO;
		this.logLikelihood = logLikelihood;
		// A fresh array is allocated and filled by MathFun.dCopy, so the record does not share the
		// caller's array; estParams must not be null.
		this.estimate = new double[estParams.length];
		MathFun.dCopy(estParams, estimate);	
	}
	
	public int getIterNO()
	{
		return iterNO;
	}

	public String getUpdateType() 
	{
		return updateType;
	}

	public int getStepHalvingsNO() 
	{
		return stepHalvingsNO;
	}

	public double getLogLikelihood() 
	{
		return logLikelihood;
	}

	/**
	 * Returns the internal array, so callers that modify it change this record.
	 */
	public double[] getEstimateValue() 
	{
		return estimate;
	}
}
