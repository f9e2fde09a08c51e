package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acbase.FromCppClass;

/**
 * Class to compute the variance function for the normal distribution.
 */
@FromCppClass(value="GZLM_NAMESPACE::GZLVarianceNormal")
public class VarianceNormal implements VarianceFunc{

   public String copyright() {
      return "Copyright IBM Corp. 2011";
   }
   /**
    * This function computes the Normal variance function value.
    *
    * @param mu mean
    * @return double value of the variance function
    */
   @Override
   public double compute(double mu) {
      // The normal variance does not depend on mu, so it is never missing.
      return 1.0;
   }
   
   /**
   * The 1st Derivative of the GZLVariance function
    *
    * @param mu
    * @return the derivative of the variance function
   */
   public double get1stDerivativeValue(double mu) {
      // The derivative of a constant variance is zero everywhere.
      return 0;
   }

   /**
   * This method sets a tuning parameter,
   *
   * @param param
   */
   @Override
   public void setParam(double param) {
      // nothing to do here!
   }
   
}
