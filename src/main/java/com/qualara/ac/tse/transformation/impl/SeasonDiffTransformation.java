/*
 * Seasonally differences the caller's array in place, order times at lag period, then returns the
 * entries past the first order*period in a reused buffer; missing values spread into differences
 * that touch them.
 */
package com.qualara.ac.tse.transformation.impl;

import com.qualara.ac.tse.transformation.Transformation;
import com.qualara.math.MissingValue;

public class SeasonDiffTransformation implements Transformation {

	protected int period;
	protected int order;

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	protected double[] newValues = null;
	public SeasonDiffTransformation(int period,int order){
		if(period <=0 || order <=0){
			throw new IllegalArgumentException();
		}
		this.period = period;
		this.order = order;
	}

	@Override
	public double[] apply(double[] values) {
		// Settings too large for the series fall back to 1 and stay changed for later calls; with
		// length 4, period 2 and order 2, order becomes 1.
		if(period >= values.length){
			period = 1;
		}
		if(order*period >= values.length){
			order = 1;
		}
		int newLength = values.length - order*period;
		if(newValues == null || newValues.length != newLength){
			newValues = new double[newLength];
		}
		for(int i=1;i<=order;i++){
			comptueDifference(values,i);
		}
		for(int i=order*period;i<values.length;i++){
			newValues[i-order*period] = values[i];
		}
		return newValues;
	}

	/* seasonal differencing (lag = period) in place, down to startPos*period */
	private void comptueDifference(double[] values, int startPos){
		// With period 2 and order 1, [1,2,4,6] becomes [1,2,3,4], so the result is [3,4].
		for(int i=values.length-1;i>=startPos*period;i--){
			if(MissingValue.isMissing(values[i]) || MissingValue.isMissing(values[i-period])){
				values[i]=MissingValue.getMissing();
			}else{
				double diff = values[i]-values[i-period];
				values[i] = diff;
			}

		}
	}
}
