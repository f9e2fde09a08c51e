package com.qualara.ac.output.util;

import com.qualara.ac.output.copyright.Copyright;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Copyright
public class TypeMagic {

	/**
	 * Neither set is read by the methods shown.
	 */
	private static Set<Class> stringcls = new HashSet<Class>();

	private static ArrayList<Class> simplecls;
	static {
		stringcls.add(String.class);
		stringcls.add(Date.class);
		stringcls.add(Boolean.class);
		
		simplecls = new ArrayList<Class>();
		simplecls.add(Integer.class);
		simplecls.add(Float.class);
		simplecls.add(Double.class);
		simplecls.add(Long.class);
	}

	/**
	 * Simple code, make a list
	 * 
	 * @param <T>
	 * @param ts
	 * @return
	 */
	public static <T> List<T> makeList(T... ts) {
		// Only an explicit null array returns null; no arguments give an empty list.
		if (null == ts) {
			return null;
		}

		// The list is backed by the array and fixed in size, so add and remove throw.
		return Arrays.asList(ts);
	}

	/**
	 * Convert a list to an array, assume each object is a String
	 * 
	 * @param lists
	 */
	public static String[][] list2StringArray(List<List<String>> lists) {
		String[][] result = new String[lists.size()][];

		for (int i = 0; i < result.length; i++) {
			List<String> list = lists.get(i);
			// A null inner list throws NullPointerException.
			result[i] = list.toArray(new String[list.size()]);
		}

		return result;
	}

	/**
	 * Convert a list to an array, assume each object is a Number
	 * 
	 * @param lists
	 */
	public static Number[][] list2Number(List<List<Number>> lists) {
		Number[][] result = new Number[lists.size()][];
		for (int i = 0; i < result.length; i++) {
			List<Number> list = lists.get(i);
			result[i] = list.toArray(new Number[list.size()]);
		}

		return result;
	}
}
