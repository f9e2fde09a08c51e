package com.qualara.ac.generalizedlinear.pearsonfunctions;

import com.qualara.math.MissingValue;

/**
 * (Y.j-mu.j)^2/V.j * f * omega
 * Here V.j is the variance function for Y.j, f is the frequency variable and omega is the case weight variable
 * This class is the implementation for the default Pearson chi-square statistic 
 * e.g. ( Z - mean )^2/variance
 *
 */
public class PearsonFuncImpl extends PearsonFunc
{
	@Override
	public String copyright()
	{
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}
	
    @Override
    public double compute( double mu, double y, double variance, double f, double omega, double trials )
    {
         double result = MissingValue.getMissing();
         if( variance > 0 )
         {
             double resid = ( y - mu );//residual, or error
            // For example y=2, mu=1.5, variance=0.5 with f=2, omega=1 adds 2*0.25/0.5 = 1.
            pearsonValue += f * omega * ( resid * resid / variance ); 
            result = pearsonValue;
         }
         return result;
    }
}
