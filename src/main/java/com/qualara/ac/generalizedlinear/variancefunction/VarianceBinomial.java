package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acbase.FromCppClass;
import com.qualara.math.MissingValue;

/**
 * Class to compute the variance function for the binomial distribution.
 */
@FromCppClass(value="GZLM_NAMESPACE::GZLVarianceBinomial")
public class VarianceBinomial implements VarianceFunc {

   public String copyright() {

      return "Copyright IBM Corp. 2011";
   }
   
   /**
    * This function computes the Binomial variance function value.
    *
    * @param mu mean
    * @return double value of the variance function
    */
   public double compute(double mu) {
      // Binomial variance is mu*(1-mu); for example mu = 0.25 gives 0.1875. Any mu at or outside 0
      // and 1 gives a value at or below zero.
      double result = mu*(1.0-mu);
      // A zero or negative variance cannot serve as a divisor, so it is reported as missing.
      if (result <= 0.0) {
         result = MissingValue.getMissing(); 
      }       
      return result;
   } 
   
   /**
    * This function computes the 1st derivative of the Binomial variance function.
    *
    * @param mu mean
    * @return the derivative of the variance function
    */
   public double get1stDerivativeValue(double mu) {
      double result;
      // Derivative of mu - mu*mu; it is zero at mu = 0.5 and is not checked for the range of mu.
      result = 1.0 - 2.0 * mu;      
      return result;
   }
   
   /**
    * This function sets the parameter.
    *
    * @param param used to compute the variance function value
    */
   public void setParam(double param) {
      // do nothing      
   }  
}
