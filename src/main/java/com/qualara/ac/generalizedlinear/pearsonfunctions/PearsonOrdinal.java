/*
 * Adds one Pearson chi-square term per category of an ordinal response, through computeForOrdinal,
 * to the running pearsonValue kept by PearsonFunc; each term is (observed weight minus prodOfWgts
 * times the category probability) squared over that expected count.
 */
package com.qualara.ac.generalizedlinear.pearsonfunctions;

import com.qualara.math.MissingValue;

/**
 * sum（N(p.j^-p.j)^2/p.j$
 * Where p.j= P(Y<=j)-P(Y<=j-1) and p.j^ is the MLE of p.j
 * 
 *
 */
public class PearsonOrdinal extends PearsonFunc
{

	@Override
	public String copyright()
	{
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}

	   @Override
	    public double computeForOrdinal( double[] vSumOfWgts, double[] vProb, double prodOfWgts )
	    {
	        double result = MissingValue.getMissing();
	        // Arrays of unequal length leave pearsonValue untouched and yield the missing value.
	        if( vSumOfWgts.length == vProb.length )
	        {
	            int size = vProb.length;
	            double resid = 0.0;
	            double trialsProb = 0.0;
	            for (int i = 0; i < size; i++)
	            {
	                // Categories with zero probability, or a non-positive weight product, are
	                // skipped so the divisor stays positive; for example prodOfWgts 20, vProb[i]
	                // 0.25 and vSumOfWgts[i] 7 give expected 5 and add 0.8.
	                if(prodOfWgts > 0 && vProb[i] > 0)
	                {
	                	trialsProb = prodOfWgts * vProb[i];
	                    resid = ( vSumOfWgts[i] - trialsProb );//residual, or error
	                    pearsonValue += ( resid * resid / trialsProb ); 
	               }
	                
	            }

	            result = pearsonValue;
	        }
	        return result;
	    }
}
