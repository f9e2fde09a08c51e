package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acbase.FromCppClass;
import com.qualara.math.MissingValue;

/**
 * Class to compute the variance function for the inverse gaussian distribution.
 */
@FromCppClass(value="GZLM_NAMESPACE::GZLVarianceInvGaussian")
public class VarianceInvGaussian implements VarianceFunc {

   public String copyright() {

      return "Copyright IBM Corp. 2011";
   }
      
   /**
    * This function computes the Inverse Gaussian variance function value.
    *
    * @param mu mean
    * @return double value of the variance function
    */
   public double compute(double mu) {
      // Cube of the mean; for example mu = 2 gives 8, and any mu at or below zero gives a value at
      // or below zero.
      double result = mu* mu*mu;
      // A non-positive variance is reported as missing.
      if (result <= 0.0) {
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
      // Derivative of mu cubed; for example mu = 2 gives 12.
      return 3.0 * mu * mu;
   }

   /**
   * This method sets a tuning parameter,
   *
   * @param param
   */
   public void setParam(double param) {
      // nothing to do here!
   }
}
