package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acbase.FromCppClass;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.Power;

/**
 * Class to computes the variance function for the gamma distribution.
 */
@FromCppClass(value="GZLM_NAMESPACE::GZLVarianceGamma")
public class VarianceGamma implements VarianceFunc {

   public String copyright() {
      return "Copyright IBM Corp. 2011";
   }
   
   /**
    * This function computes the Gamma variance function value.
    *
    * @param mu mean
    * @return double value of the variance function
    */
   public double compute(double mu) {
      double result =Double.NaN;
      // Squaring a nonzero finite mu is positive, so only mu = 0 or a missing result from the
      // power routine is caught below.
      result = Power.pow(mu,2.0);
      // A missing result passes through unchanged; zero becomes NaN here rather than the missing
      // value used by the other variance classes.
      if(!MissingValue.isMissing(result) && result <= 0.0){
         result = Double.NaN;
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
      // Derivative of mu squared; for example mu = 3 gives 6.
      double result = 2.0 * mu;
      return result;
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
