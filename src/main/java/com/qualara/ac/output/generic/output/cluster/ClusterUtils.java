package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;

/**
 * Utilities for appending arrays.
 */
public class ClusterUtils {

	/**
	 * Appends a Double[] array to a Double[] array.
	 * 
	 * @param orig
	 *            the primary array
	 * @param newOne
	 *            the secondary array
	 * @return the combination of orig and newOne in a Double[]
	 */
	public static Double[] appendArray(Double[] orig, Double[] newOne) {
		// Neither array may be null. Null elements are copied as they are. Example: lengths 2 and
		// 3 give a 5-element result, with orig first.
		int total = orig.length + newOne.length;
		Double[] results = new Double[total];
		int index = 0;
		for (Double dv : orig) {
			results[index++] = dv;
		}
		for (Double ndv : newOne) {
			results[index++] = ndv;
		}

		return results;
	}

	/**
	 * Appends a string to an array of strings.
	 * 
	 * @param orig
	 *            an array of strings
	 * @param newOne
	 *            the string to append
	 * @param length
	 *            the number to append
	 * @return the combination as a string array.
	 */
	public static String[] appendArray(String[] orig, String newOne, int length) {
		// newOne is repeated length times after orig. Example: orig of 2 and length 3 give 5
		// entries. A negative length throws when the array is allocated.
		int total = orig.length + length;
		String[] results = new String[total];
		int index = 0;
		for (String dv : orig) {
			results[index++] = dv;
		}
		for (int i = 0; i < length; i++)
			results[index++] = newOne;

		return results;
	}

	/**
	 * Appends an Integer[] to an Integer[].
	 * 
	 * @param orig
	 *            the primary Integer[].
	 * @param newOne
	 *            the secondary Integer[].
	 * @return the combination as a Integer[].
	 */
	public static Integer[] appendArray(Integer[] orig, Integer[] newOne) {
		int total = orig.length + newOne.length;
		Integer[] results = new Integer[total];
		int index = 0;
		for (Integer dv : orig) {
			results[index++] = dv;
		}
		for (Integer ndv : newOne) {
			results[index++] = ndv;
		}

		return results;
	}

	/**
	 * Appends a string[] to a string[];
	 * 
	 * @param orig
	 *            the primary string[].
	 * @param newOne
	 *            the secondary string[].
	 * @return the combination as a String[].
	 */
	public static String[] appendArray(String[] orig, String[] newOne) {
		int total = orig.length + newOne.length;
		String[] results = new String[total];
		int index = 0;
		for (String dv : orig) {
			results[index++] = dv;
		}
		for (String ndv : newOne) {
			results[index++] = ndv;
		}

		return results;
	}

	/**
	 * Appends the elements of a JSONArray to a JSONArray.
	 * 
	 * @param orig
	 *            the primary JSONArray.
	 * @param newOne
	 *            the secondary JSONArray.
	 */
	public static void appendArray(JSONArray orig, JSONArray newOne) {
		// This mutates orig in place, and newOne's elements are added in order. Passing the same
		// array as both orig and newOne would loop without end, since size grows with every add.
		for (int i = 0; i < newOne.size(); i++) {
			orig.add(newOne.get(i));
		}
	}

	/**
	 * Appends a String to a JSONArray.
	 * 
	 * @param orig
	 *            the primary JSONArray.
	 * @param newOne
	 *            the secondary String.
	 * @param length
	 *            the number of times to append the String.
	 */
	public static void appendArray(JSONArray orig, String newOne, int length) {
		// orig is changed in place. A zero or negative length adds nothing.
		for (int i = 0; i < length; i++)
			orig.add(newOne);
	}

	/**
	 * Appends a Double to a JSONArray.
	 * 
	 * @param orig
	 *            the primary JSONArray.
	 * @param newOne
	 *            the secondary Double.
	 * @param length
	 *            the number of times to append the Double.
	 */
	public static void appendArray(JSONArray orig, Double newOne, int length) {
		for (int i = 0; i < length; i++)
			orig.add(newOne);
	}
}
