package com.qualara.ac.generalizedlinear.pearsonfunctions;

import com.qualara.math.MissingValue;

/**
 * N(Y.j - mu.j)^2/V.j * f * omega
 * Here N=number of trails
 * This function is more detailed than Y.j(1-Y.j)/N
 * 
 *
 */
public class PearsonBinomial extends PearsonFunc
{

	@Override
	public String copyright()
	{
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}
    /**
     * compute a sum value
     * @param mu - mean
     * @param y - observed value
     * @param variance - variance
     * @param f  - frequency variable or 1
     * @param omega  - probability weight or 1
     * @param trials the total number of subjects or objects in the population
     * @return correspondent sum value for Pearson Chi-Square. 
     * if variance<=0, return missing value
     */    
    @Override
    public double compute( double mu, double y, double variance, double f, double omega, double trials )
    {
         double result = MissingValue.getMissing();
         if( variance > 0 )
         {
             double resid = ( y - mu );//residual, or error
            // Adds trials times the plain Pearson term; for example y=0.3, mu=0.5, variance=0.25,
            // trials=10, f=omega=1 adds 10*0.04/0.25 = 1.6.
            pearsonValue += f * omega * ( trials * resid * resid / variance ); 
            // Returns the running total, not this record's term; a record with variance <= 0 adds
            // nothing and returns missing.
            result = pearsonValue;
         }
         return result;
    }
    
}
