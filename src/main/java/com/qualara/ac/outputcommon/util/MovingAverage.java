package com.qualara.ac.outputcommon.util;

import java.util.ArrayList;
import java.util.List;

public class MovingAverage {

	/**
	 * Calculate moving average value.<br>
	 * Each value is averaged with up to count neighbours on each side; the window
	 * is truncated at both ends, so the result has the same size as the input.<br>
	 * If count is less than 2, observed is null or not longer than count * 2,
	 * observed is returned unchanged.
	 * @param observed
	 * @param count
	 * @return
	 */
	public static List<Double> getMovingAverage(List<Double> observed, int count) {
		ArrayList<Double> retval = new ArrayList<Double>();
		// Returns the caller's own list, not a copy, in the early-out cases. Requiring more than
		// 2*count elements keeps at least one window at full width.
		if (count < 2 || null == observed || observed.size() <= (count * 2))
			return observed;
		
		int arrSize = observed.size();
		int curIdx;
		for (curIdx = 0; curIdx < arrSize; curIdx++) {
			int start = curIdx - count;
			if (start < 0)
				start = 0;
			// The end index is exclusive, so the window spans curIdx-count to curIdx+count
			// inclusive, clipped to the list; e.g. count 2 at index 0 averages elements 0 to 2.
			int end = curIdx + count + 1;
			if (end > arrSize)
				end = arrSize;
			
			ArrayList<Double> temp = new ArrayList<Double>(observed.subList(start, end));
			Double mean = getAverage(temp);
			retval.add(mean);
		}
		
		return retval;
	}
	
	public static Double getAverage(List<Double> arr) {
		// A null or empty list yields NaN instead of dividing by zero.
		Double retval = Double.NaN;
		if (null == arr || arr.isEmpty())
			return retval;
		
		int idx;
		Double sum = 0D;
		for (idx = 0; idx < arr.size(); idx++) {
			// A null element throws NullPointerException when it is unboxed.
			sum += arr.get(idx);
		}
		retval = sum / arr.size();
		
		
		return retval;
	}
}
