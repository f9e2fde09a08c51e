package com.qualara.ac.output.util;

import com.qualara.ac.output.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright
public class DataUtil {
	/**
	 * Convert value list to percentile list
	 * @param valueList
	 * @param total If null, then count the total by valueList
	 * @return
	 */
	public static List<Double> toPercentileList(List<? extends Number> valueList, Number total){
		// Results are percentages (0 to 100), not percentiles: values 1, 3 give 25.0 and 75.0.
		List<Double> percentileList = new ArrayList<Double>(valueList.size());
		
		double doubleTotal;
		// With a null total the list sum is used; a total of zero gives NaN or Infinity entries,
		// not an exception.
		if (total == null) {
			doubleTotal = 0d;
			for (Number n : valueList) {
				doubleTotal += n.doubleValue();
			}
		} else {
			doubleTotal = total.doubleValue();
		}
		
		for (int i = 0; i < valueList.size(); i++) {
			percentileList.add(100 * valueList.get(i).doubleValue() / doubleTotal);
		}

		return percentileList;
	}
	
	/**
	 * Make a list of array with same default value
	 * @param <T>
	 * @param defaultValue
	 * @param size
	 * @return
	 */
	public static <T> List<T> makeDefaultList(T defaultValue, int size) {
		// Every slot refers to the same defaultValue object, so a mutable default is shared across
		// the list.
		List<T> list = new ArrayList<T>(size);
		for (int i = 0; i < size; i++) {
			list.add(defaultValue);
		}
		
		return list;
	}
	
	/**
	 * Get mode from frequencies; return mode index list
	 * @param frequencies
	 * @return
	 */
	public static List<Integer> getModeIndexes(List<Long> frequencies) {
		// Starting at zero means all-zero frequencies make every index a mode, and an empty list
		// returns an empty list.
		long modeFreq = 0;
		List<Integer> modeIndexes = new ArrayList<Integer>();
		
		for (int i = 0; i < frequencies.size(); i++) {
			Long freq = frequencies.get(i);
			// A higher frequency replaces earlier modes; ties keep every index in ascending order,
			// so 2, 5, 5 gives indexes 1 and 2. A null element throws on unboxing.
			if (freq > modeFreq) {
				modeIndexes.clear();
				modeFreq = freq;
				modeIndexes.add(i);
			} else if (freq == modeFreq) {
				modeIndexes.add(i);
			}
		}
		
		return modeIndexes;
	}
	
	/**
	 * Make a index list
	 * @param size
	 * @return
	 */
	public static List<Integer> makeIndexList(int size) {
		List<Integer> list = new ArrayList<Integer>(size);
		for (int i = 0; i < size; i++) {
			list.add(i);
		}
		return list;
	}
	
	/**
	 * Transfer Number list to string list
	 * @param numberList
	 * @return
	 */
	public static List<String> toStringList(List<? extends Number> numberList) {
		List<String> strList = new ArrayList<String>(numberList.size());
		for (int i = 0; i < numberList.size(); i++) {
			strList.add(numberList.get(i).toString());
		}
		return strList;
	}
}
