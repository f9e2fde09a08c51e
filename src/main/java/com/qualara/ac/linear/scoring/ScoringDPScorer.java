/*
 * Scores one record at a time against a fitted linear model. score expands the record through the
 * design matrix into index/value pairs, forms the prediction as their dot product with the
 * parameters, and takes the residual against the dependent column. With influence diagnostics on,
 * which is the default, it then derives leverage, Cook's distance and studentized and studentized
 * deleted residuals. Before scoring, setEstimatedParameters must supply parameters; diagnostics
 * also need setGMatrix, setMeanSquareError, setDFe and setToleranceForSSE. Every score call first
 * resets all outputs to missing, so any value that cannot be computed stays missing.
 */
package com.qualara.ac.linear.scoring;

import com.qualara.ac.acmath.HashKey;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.SymMatrix;

import java.util.ArrayList;

public class ScoringDPScorer
{
	public String copyright()
	{
		return "Copyright Example Vendor 2011";
	}
	
	/**
	 * Indexed by design-matrix parameter index, so its length must match getNParameters.
	 */
	double[]                fvParams               = null; //includes redundant ones
	SymMatrix               fpGMatrix              = null;
	LiteDesignMatrix        fpDesignMatrix         = null;
	ArrayList<HashKey>      fvHashKeys             = null;
	int[]                   fvTemp                 = null;
	double                  fResidualMeanSquare    = MissingValue.getMissing();
	double                  fSQRTResidMeanSquare   = MissingValue.getMissing();
	int		                fDependent             = -1;
	int			            fRegWeightIndx         = -1;
	int				        fNNonRedundantParam    = 0;
	boolean		            fbDetInfOutlier        = true;
	boolean			        fbUseIntercept         = false;
	boolean			        fbDeleteMatrices       = false;
	double	                fToleranceForSSE       = MissingValue.getMissing();
	double			        fDFe                   = MissingValue.getMissing();
	double			        fPredictedVal          = MissingValue.getMissing();
	double				    fResidual              = MissingValue.getMissing();
	double				    fStudentizedResidual   = MissingValue.getMissing();
	double				    fStudentizedDeletedResidual = MissingValue.getMissing(); 
	double		            fLeverageVal           = MissingValue.getMissing();
	double			        fCookDist              = MissingValue.getMissing();
	
	/**
	 * Scratch buffers sized by the number of effects and refilled by expandRowX on every score
	 * call.
	 */
	int[]    fvIndices         = null;
	double[] fvNonZeroValues   = null;
	
	public ScoringDPScorer(LiteDesignMatrix dm, boolean deleteMatrices, boolean bIntercept) 
	{

		fpDesignMatrix   = dm;
		fDependent       = fpDesignMatrix.getDepVar();
		fvHashKeys       = fpDesignMatrix.getEffectsKeys();
		fvTemp           = new int[fpDesignMatrix.getNFactors()];
		fvIndices        = new int[fpDesignMatrix.getNEffects()];
		fvNonZeroValues  = new double[fpDesignMatrix.getNEffects()];
		fbDeleteMatrices = deleteMatrices;
		fbUseIntercept   = bIntercept; 
	}
	
	/**
	 * Sums x times beta over every slot of the arrays: indices {0,2} with values {1,3} and params
	 * {5,?,2} give 5+6 = 11.
	 */
	protected double computePredictedValue(int[]nIndices, double[]dXValues)
	{
		double dPredictedValue = 0.0;
		for (int i = 0; i < nIndices.length; i++) 
		{
   		     dPredictedValue += dXValues[i]*fvParams[nIndices[i]];
		}
		
   	   return dPredictedValue;
	}
	
	/**
	 * Leverage is g times x'Gx, using only the listed indices. Empty arrays give 0, and a missing
	 * product gives missing leverage, which makes score skip the other diagnostics.
	 */
	protected double computeLeverageValue(int[]nIndices, double[]dXValues, double gk)
	{
		double leverageVal = MissingValue.getMissing();
		
		if (nIndices.length != 0 && dXValues.length != 0)
		{
			double xGx = fpGMatrix.computeVSV(nIndices, dXValues);
			if(!MissingValue.isMissing(xGx))
			{
				leverageVal = gk* xGx;
			}
		} else {
			leverageVal = 0.0;  
		}
		
		return leverageVal;
	}
	
	/**
	 * D = e^2*h*g / (s^2*(1-h)^2*p), where p is the non-redundant parameter count. For e=2, h=0.2,
	 * g=1, s^2=1 and p=4 this is 0.8/2.56 = 0.3125. If the denominator is within 1e-6 of zero, the
	 * result is 0 only when s^2 itself is below 1e-6; otherwise it stays missing.
	 */
	protected double computeCooksDistance(double residualVal, double hk, double gk)
	{
		double cooksDistance = MissingValue.getMissing();
		double s2 = fResidualMeanSquare;
		
		if (!MissingValue.isMissing(s2)) 
		{
			double varDifVectYMk = s2*(1- hk)*(1- hk)*fNNonRedundantParam;
			if (Math.abs(varDifVectYMk) > 1e-6) {
				double fNum = residualVal*residualVal*hk*gk;
				cooksDistance = fNum/varDifVectYMk ;
			} else {
				if (Math.abs(s2) < 1e-6){
					cooksDistance = 0; 
				}
			}
		}
		return cooksDistance;
		
	}
	
	/**
	 * r = e / (s*sqrt((1-h)/g)). It stays missing when the mean square is below both the tolerance
	 * and 1e-8, or when (1-h)/g is at most 1e-12.
	 */
	protected double computeStudentizedResidual(double residualVal, double hk, double gk)
	{
		double studentizedResidual = MissingValue.getMissing();

		if (!((fResidualMeanSquare < fToleranceForSSE) && (fResidualMeanSquare < 1e-8))) 
		{
			double item1 = (1 - hk)/gk;
			if (item1 > 1e-12) {
				item1 = Math.sqrt(item1);
				studentizedResidual = residualVal/(fSQRTResidMeanSquare*item1);
			}
		}

		return studentizedResidual; 
	}
	
	/**
	 * The deleted variance is (dfe*sse - g*e^2/(1-h))/(dfe-1), where score passes the residual
	 * mean square as sse. For dfe=10, sse=1, g=1, e=2 and h=0.2 this is 5/9. The result is
	 * 2/(0.745*0.894), about 3.0, returned as an absolute value.
	 */
	protected double computeStudentizedDeletedResidual(double residualVal, double hk, double gk, 
			double sse, double dfe)
	{
		double studentizedDeletedResidual = MissingValue.getMissing();
		
		if (!((sse < fToleranceForSSE) && (sse < 1e-8))) 
		{
			double item1 = (1 - hk)/gk;
			double sk2   = 1.0/(dfe -1)*(dfe*sse - gk*residualVal*residualVal/(1- hk)); 

			if (item1 > 1e-12 && sk2 > 1e-12) 
			{
				item1 = Math.sqrt(item1);
				sk2   = Math.sqrt(sk2);
				
				studentizedDeletedResidual = residualVal/(sk2*item1); 
				studentizedDeletedResidual = Math.abs(studentizedDeletedResidual);
			}
		}

		return studentizedDeletedResidual; 
	}

	/**
	 * Returns false when expandRowX rejects the record, leaving every output missing. The
	 * regression weight g defaults to 1 unless a weight column is set.
	 */
	public boolean score(double[] record)
	{
		boolean result = false;
		
		reset();
		
		result = fpDesignMatrix.expandRowX(record, fvIndices, fvNonZeroValues);
		
		if(result)
		{
			fPredictedVal = computePredictedValue(fvIndices, fvNonZeroValues);
			fResidual     = record[fDependent] - fPredictedVal;
			
			if(fbDetInfOutlier)
			{
				double gk = 1.0;
				if (fRegWeightIndx != -1)
				{
					gk = record[fRegWeightIndx];
				}
				
				fLeverageVal = computeLeverageValue(fvIndices, fvNonZeroValues, gk);
				if(!MissingValue.isMissing(fLeverageVal))
				{
					fCookDist = computeCooksDistance(fResidual, fLeverageVal, gk);
					fStudentizedResidual = computeStudentizedResidual(fResidual, fLeverageVal, gk);
				    fStudentizedDeletedResidual = computeStudentizedDeletedResidual(fResidual, fLeverageVal, gk, fResidualMeanSquare, fDFe);					
				}
			}
		}
		
		return result;
	}
	
	/**
	 * The array is stored by reference even when its length does not match, in which case the
	 * method returns false.
	 */
	public boolean setEstimatedParameters(double[] params, int nonRed)
	{
		boolean result = false;
		if (params != null)
		{
			result = (fpDesignMatrix.getNParameters() == params.length);
			
			fvParams = params;
			fNNonRedundantParam = nonRed;
		}
        return result;
	}
	
	public void setGMatrix(SymMatrix pmG)
	{
		fpGMatrix = pmG;
	}
	
	/**
	 * The square root is updated only for a positive value; otherwise the previous root, initially
	 * missing, is kept.
	 */
	public void setMeanSquareError(double dResidMeanSquare)
	{
		fResidualMeanSquare = dResidMeanSquare;
		if(dResidMeanSquare > 0.0)
			fSQRTResidMeanSquare = Math.sqrt(dResidMeanSquare);
	}
	
	/**
	 * -1 means no weight column, so score uses g = 1.
	 */
	public void setRegWeightVar(int nRegWeightIndx)
	{
		fRegWeightIndx = nRegWeightIndx;
	}
	
	public void setIfDetInfOutlier(boolean bIfDetInfOutlier)
	{
		fbDetInfOutlier = bIfDetInfOutlier;
	}
	
	public void setToleranceForSSE(double dToleranceForSSE)
	{
		fToleranceForSSE = dToleranceForSSE;
	}
	
	public void setDFe(double dDFe)
	{
		fDFe = dDFe;
	}
	
	public void reset()
	{
		fPredictedVal = MissingValue.getMissing();
		fResidual     = MissingValue.getMissing();
		fStudentizedResidual   = MissingValue.getMissing();
		fStudentizedDeletedResidual = MissingValue.getMissing();
		fLeverageVal = MissingValue.getMissing();
		fCookDist    = MissingValue.getMissing();
	}
	
	public double getPredictedValue()
	{
		return fPredictedVal;
	}
	
	public double getResidual()
	{
		return fResidual;
	}
	
	public double getStudentizedResidual()
	{
		return fStudentizedResidual;
	}
	
	public double getStudentizedDeletedResidual()
	{
		return fStudentizedDeletedResidual;
	}
	
	public double getLeverageValue()
	{
		return fLeverageVal;
	}
	
	public double getCooksDistance()
	{
		return fCookDist;
	}

	/**
	 * Returns the internal buffers, which the next score call overwrites.
	 */
	public double[] getNonZeroValues(){
		return fvNonZeroValues;
	}
	public int[] getIndices(){
		return fvIndices;
	}
	
}
