package com.qualara.ac.generalizedlinear.variancefunction;

import com.qualara.ac.acbase.FromCppClass;

/**
 * The interface to compute the variance function value.
 */
@FromCppClass(value="GZLM_NAMESPACE::IGZLVarianceFunc")
public interface VarianceFunc {

	/**
	 * This function computes the value of the variance function.
	 *
	 * @param mu mean
	 * @return double value of the variance function
	 */
	public double compute(double mu);
	
	/**
	 * This function computes the 1st derivative of the variance function.
	 *
	 * @param mu mean
	 * @return the derivative of the variance function
	 */
	public double get1stDerivativeValue(double mu);
	
	/**
	 * This function sets the parameter.
	 *
	 * @param param used to compute the variance function value
	 */
	public void setParam(double param);	
}
