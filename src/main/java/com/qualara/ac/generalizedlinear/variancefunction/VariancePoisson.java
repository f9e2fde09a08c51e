package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acbase.FromCppClass;
import com.qualara.math.MissingValue;

/**
 * Class to compute the variance function for the Poisson distribution.
 */
@FromCppClass(value="GZLM_NAMESPACE::GZLVariancePoisson")
public class VariancePoisson implements VarianceFunc {
    
   public String copyright() {

      return "Copyright IBM Corp. 2011";
   }
      
   /**
    * This function computes Poisson variance function.
    *
    * @param mu mean
    * @return double value of the variance function
    */
   public double compute(double mu) {
      double result;
      result=MissingValue.getMissing();
      // This overwrites the missing value assigned just above, so only the check below can produce
      // missing.
      result = mu;
      // The Poisson variance equals mu, so a mean at or below zero has no valid variance and is
      // reported as missing.
      if (result<=0) {
         result=MissingValue.getMissing();
         return result;
      }
      return result;
   } 
   
   /**
    * This function computes the 1st derivative of the Poisson variance function.
    *
    * @param mu mean
    * @return the derivative of the variance function
    */
   public double get1stDerivativeValue(double mu) {
      double result;
      // The derivative of mu is 1 for every mu.
      result = 1.0;
      return result;
   }
   
   /**
   * This method sets a tuning parameter,
   *
   * @param param
   */
   public void setParam(double param) {
      // nothing to do here!!
   }
}
