/*
 * Adds one Pearson chi-square term per category of a nominal response to the running pearsonValue
 * kept by PearsonFunc: for category i the expected count is prodOfWgts times vProb[i], and the
 * term is (vSumOfWgts[i] minus expected) squared over expected.
 */
package com.qualara.ac.generalizedlinear.pearsonfunctions;

import com.qualara.math.MissingValue;

/**
 * sum(sum(n.j)) - n.j*p.j^)^2/(n.j*p.j^)]
 * 
 *
 */
public class PearsonNominal extends PearsonFunc
{

	@Override
	public String copyright()
	{
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}
    @Override
    public double computeForNominal( double[] vSumOfWgts, double[] vProb, double prodOfWgts )
    {
        double result = MissingValue.getMissing();
        // When the arrays differ in length, nothing is added and the missing value is returned.
        if( vSumOfWgts.length == vProb.length )
        {
            int size = vProb.length;
            double resid = 0.0;
            double trialsProb = 0.0;
            for (int i = 0; i < size; i++)
            {
                // Skipping categories whose probability or weight product is not positive keeps
                // the divisor above zero; for example prodOfWgts 10, vProb[i] 0.2 and
                // vSumOfWgts[i] 3 give expected 2, residual 1, and add 0.5.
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
