package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acbase.FromCppClass;
import com.qualara.math.MissingValue;

/**
 * Class to compute the variance function for the negative binomial distribution.
 */
@FromCppClass(value="GZLM_NAMESPACE::GZLVarianceNegBinomial")
public class VarianceNegBinomial implements VarianceFunc {

   /**
    * Dispersion k, set by the constructor or by setParam.
    */
   double k;

   public String copyright() {

      return "Copyright IBM Corp. 2011";
   }
    
   /**
   * Constructor
   */
   VarianceNegBinomial(double k) {
      this.k = k;
   }
    
    /**
    * This function computes the Negative Binomial variance function value.
    *
    * @param mu mean
    * @return double value of the variance function
    */
   public double compute(double mu) {
      // Variance is mu + k*mu*mu; for example mu = 2 and k = 0.5 give 4. With k = 0 this is the
      // Poisson variance.
      double result =  mu + k*mu*mu;
      // Catches mu at or below zero, and also negative k large enough to push the sum to zero or
      // below.
      if ( result <= 0.0 ) {
         result = MissingValue.getMissing();
      }
      return result;
   }
   
   /**
   * The 1st Derivative of the GZLVariance function
    *
    * @param mu
    * @return the derivative of the variance function
   */
   public double get1stDerivativeValue(double mu) {
      // Derivative of mu + k*mu*mu; for example mu = 2 and k = 0.5 give 3.
      double result = 1 + 2.0 * k * mu;
      return result;
   }
   
   /**
   * This method sets a tuning parameter,
   *
   * @param param
   */
   public void setParam(double param) {
      k=param;
   }
}
