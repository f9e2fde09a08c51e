/*
 * Two static number helpers.
 */
package com.qualara.output.vis.common.nativeImpl;

import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class ViewHelper {
	
	public static double getRandomNumber(double min, double max) {
		// Rounds a random value in [min, max), so min 1 and max 3 give 1, 2 or 3.
		return Double.valueOf(Math.round(Math.random() * (max - min) + min));
	}
	
	public static Object floor(Double number){
		// Truncates toward zero into a Long: -2.7 gives -2.
		return number.longValue();
	}
}
