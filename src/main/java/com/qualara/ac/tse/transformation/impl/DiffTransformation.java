/*
 * Computes m-th order differences by repeated lag-1 differencing of the caller's array in place,
 * then returns its tail past the first m entries in a reused buffer; missing values spread into
 * any difference that touches them.
 */
package com.qualara.ac.tse.transformation.impl;

import com.qualara.ac.tse.transformation.Transformation;
import com.qualara.math.MissingValue;

public class DiffTransformation implements Transformation{

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	protected int m= 0;
	protected double[] newValues = null;

	public DiffTransformation(int m){
		if(m <=0){
			throw new IllegalArgumentException();
		}
		this.m = m;

	}

	@Override
	public double[] apply(double[] values) {
		// A lag count too large for the series falls back to 1, and the field keeps that value for
		// later calls.
		if(m >= values.length){
			m = 1;
		}
		int newLength = values.length - m;
		if(newValues == null || newValues.length != newLength){
			newValues = new double[newLength];
		}
		// For [1,4,9,16] with m=2 the passes give [1,3,5,7], then [1,3,2,2], so the result is
		// [2,2].
		for(int i=1;i<=m;i++){
			comptueDifference(values,i);
		}
		for(int i=m;i<values.length;i++){
			newValues[i-m] = values[i];
		}
		return newValues;
	}

	/* lag-1 differencing in place, from the end down to startPos */
	private void comptueDifference(double[] values, int startPos){
		for(int i=values.length-1;i>=startPos;i--){
			if(MissingValue.isMissing(values[i]) || MissingValue.isMissing(values[i-1])){
				values[i]=MissingValue.getMissing();
			}else{
				double diff = values[i]-values[i-1];
				values[i] = diff;
			}

		}
	}
	
}
