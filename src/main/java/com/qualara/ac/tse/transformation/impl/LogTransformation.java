/*
 * Takes the natural log of each entry into a buffer reused across calls of equal length, so each
 * call overwrites the previous result.
 */
package com.qualara.ac.tse.transformation.impl;

import com.qualara.ac.tse.transformation.Transformation;
import com.qualara.math.MissingValue;

public class LogTransformation implements Transformation {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	protected double[] newValues = null;

	@Override
	public double[] apply(double[] values) {
		if(newValues == null || values.length != newValues.length){
			newValues = new double[values.length];
		}
		for (int i=0;i<values.length;i++) {
			double value = values[i];
			// Missing, zero and negative inputs all give a missing value.
			if (!MissingValue.isMissing(value) && value>0) {
				newValues[i] = Math.log(value);
			}else{
				newValues[i] = MissingValue.getMissing();
			}
		}
		return newValues;
	}

}
