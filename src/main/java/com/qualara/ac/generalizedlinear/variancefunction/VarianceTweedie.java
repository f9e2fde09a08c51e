package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acbase.FromCppClass;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.Power;

/**
 * Class to compute the Tweedie variance function value.
 */
@FromCppClass(value="GZLM_NAMESPACE::GZLVarianceTweedie")
public class VarianceTweedie implements VarianceFunc{

   public String copyright() {
      return "Copyright IBM Corp. 2011";
   }
   /**
    * Variance power p, which setParam can replace after construction.
    */
   private double param;  /* variance power */
   /**
    * constructor
    *
    * @param param variance power
    */
   public VarianceTweedie(double param) {
      this.param = param;
   }
   /**
    * This function computes the variance function value.
    *
    * @param mu mean
    * @return double value of the variance function
    */
   public double compute(double mu) {
      double result;
      // Variance is mu to the power p; for example mu = 2 and p = 1.5 give about 2.83. Unlike the
      // other classes, there is no check for a non-positive result.
      result=  Power.pow(mu,param);
      return result;
   }
   
   /**
   * This function computes the 1st derivative of the variance function.
    *
    * @param mu
    * @return the derivative of the variance function
   */
   public double get1stDerivativeValue(double mu) {
      // Derivative is p times mu to the power p-1; for example mu = 4 and p = 1.5 give 1.5 * 2 =
      // 3.
      double result= Power.pow(mu, param-1);
      // The missing result from the power routine is passed on unscaled, so it is not multiplied
      // by p.
      if (!MissingValue.isMissing(result)){
         result = result * param;
      }
      return result;
   }

   /**
   * This method sets a tuning parameter,
   *
   * @param param
   */
   public void setParam(double param) {
      this.param = param;
   }
   
}
