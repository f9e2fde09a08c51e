package com.qualara.ac.generalizedlinear.pearsonfunctions;

import com.qualara.ac.acbase.FromCppClass;
import com.qualara.math.MissingValue;

/**
 * Pearson chi-square statistic
 * This calss is used to accumulate a summary value, and then 
 * compute the final result for Pearson chi-square statistic
 * call sequences:
 * initialize() 
 * compute(...) 
 * ...
 * compute(...)
 * getValue() 
 *
 * The compute accumulate each cell for the Pearson chi-square statistic.
 * The final result can be get by getValue().
 */
@FromCppClass("GZLM_NAMESPACE::IGZLPearsonFunc")
public abstract class PearsonFunc
{
    /**
     * Get the copyright.
     * 
     * @return the copyright.
     */
	public String copyright()
	{
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}
	/**
	 * Pearson chi-square
	 */
	protected double pearsonValue;
    
    /**
     * initialize
     * Please call this method to initialize first 
     */
    public void initialize(){
        // pearsonValue is never reset by compute, so this must be called before reusing an
        // instance for a new sum.
        pearsonValue = 0.0;
    }
    
    /**
     * compute
     * Implemented by sub class
     * Note, this method is used to accumulate the chi-square statistic, and it can be called 
     * several times. The final result can be get by call getValue() method.
     * @param mu - mean
     * @param y - observed value
     * @param variance - variance
     * @param f  - frequency variable or 1
     * @param omega  - probability weight or 1
     * @param trials the total number of subjects or objects in the population
     * @return correspondent sum value for Pearson Chi-Square. 
     * if variance<=0, return missing value
     */
    public double compute( double mu, double y, double variance, double f, double omega, double trials ){ 
        // Subclasses that handle only ordinal or nominal sums leave this default, so per-record
        // calls on them add nothing.
        return MissingValue.getMissing(); }
    /**
     * compute(double mu, double y, double variance, double f, double omega, double trials)
     * @param mu - mean
     * @param y - observed value
     * @param variance - variance
     * @param f  - frequency variable or 1
     * @param omega  - probability weight or 1
     * @return correspondent sum value for Pearson Chi-Square. 
     * if variance<=0, return missing value
     */
    public final double compute( double mu, double y, double variance, double f, double omega )
    {
         // trials is passed as missing, so PearsonBinomial must be called with the six-argument
         // form to get a finite result.
         return compute( mu, y, variance, f, omega, MissingValue.getMissing() );
    }
    
    /**
     * compute(double mu, double y, double variance, double f, double omega)
     * @param mu - mean
     * @param y - observed value
     * @param variance - variance
     * @param f  - frequency variable or 1
     * When omega is not given, 1.0 is defaulted.
     * @return correspondent sum value for Pearson Chi-Square. 
     * if variance<=0, return missing value
     */
     public final double compute( double mu, double y, double variance, double f )
     {
          return compute( mu, y, variance, f, 1, MissingValue.getMissing() );
     }
     
     /**
      * compute(double mu, double y, double variance, double f)
      * @param mu - mean
      * @param y - observed value
      * @param variance - variance
      * When f is not given, 1.0 is defaulted.
      * When omega is not given, 1.0 is defaulted.
      * @return correspondent sum value for Pearson Chi-Square. 
      * if variance<=0, return missing value
      */
     public final double compute( double mu, double y, double variance )
     {
          // Defaults f and omega to 1; trials is still missing.
          return compute( mu, y, variance, 1, 1, MissingValue.getMissing() );
     }
    
    /**
     * This method is for mutiple ordinal response distributions only. Implemented by sub class;
     * the default returns missing value.
     * @param vSumOfWgts - the sum of weights of category j, j=1, 2, ..., k
     * @param vProb - the estimated probabilities of category j, j=1, ..., k (given the explonatory varaibles)
     * @param prodOfWgts - product of weights
     * @return correspondent sum value for Pearson Chi-Square. 
     */
    public double computeForOrdinal( double[] vSumOfWgts, double[] vProb, double prodOfWgts )
    {
        // Missing unless overridden; only PearsonOrdinal overrides it.
        return MissingValue.getMissing();
    }
    /**
     * This method is for mutiple nominal response distributions only. Implemented by sub class;
     * the default returns missing value.
     * @param vSumOfWgts - the sum of weights of category j, j=1, 2, ..., k
     * @param vProb - the estimated probabilities of category j, j=1, ..., k
     * @param prodOfWgts - product of weights
     * @return correspondent sum value for Pearson Chi-Square.
     */
    public double computeForNominal( double[] vSumOfWgts, double[] vProb, double prodOfWgts )
    {
        return MissingValue.getMissing();
    }
     
    
     /**
      * get value
      */
      public double getValue()
      {
        // The running sum since initialize(); it is 0.0 for a new instance even if initialize()
        // was never called.
        return pearsonValue;
      }

	@Override
	public String toString() {
		return "PearsonFunc [pearsonValue=" + pearsonValue + "]";
	}
     
}
