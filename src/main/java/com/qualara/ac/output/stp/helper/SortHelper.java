/*
 * Returns permutations of indexes that order an array without moving its elements. Each method
 * runs a selection-style pass that swaps entries of an index array, so the cost is O(n²). There
 * are ascending and descending variants, plus top-N variants that stop after N passes.
 */
package com.qualara.ac.output.stp.helper;

import com.qualara.ac.output.common.Copyright;

@Copyright
public class SortHelper {
	
	public static final double TOL = 1.0E-08;
	
	public static <T extends Comparable<? super T>> Integer[] sortIndex(final T[] columns, boolean isAcending){
		if(isAcending){
			return sortIndexAce(columns);
		}else{
			return sortIndexDce(columns);
		}
	}
	
	/**
	 * After pass i, ret[i] holds the index of the smallest value among the positions not yet
	 * fixed. Example: [3, 1, 2] gives [1, 2, 0].
	 */
	private static <T extends Comparable<? super T>> Integer[] sortIndexAce(final T[] columns) {
		 Integer[] ret = new Integer[columns.length];
		 
		 for(int i = 0; i<columns.length;i++) 
		 {
			 ret[i] = i;
		 }
		 for(int i = 0; i<ret.length; i++) 
		 {
			 for(int j = i+1; j<ret.length; j++)
			 {
				 if(columns[ret[i]].compareTo(columns[ret[j]]) > 0)
				 {
					 int temp = ret[i];
					 ret[i] = ret[j];
					 ret[j] = temp;
				 }
			 }
		 }	 
		 return ret;
	}
	
	/**
	 * Same pass as the ascending version with the comparison reversed, so [3, 1, 2] gives [0, 2,
	 * 1].
	 */
	private static <T extends Comparable<? super T>> Integer[] sortIndexDce(final T[] dValues) {
		 final Integer[] ret = new Integer[dValues.length];
		 
		 for(int i = 0; i<dValues.length;i++) 
		 {
			 ret[i] = i;
		 }
		 for(int i = 0; i<ret.length; i++) 
		 {
			 for(int j = i+1; j<ret.length; j++)
			 {
				 if(dValues[ret[i]].compareTo(dValues[ret[j]]) < 0)
				 {
					 int temp = ret[i];
					 ret[i] = ret[j];
					 ret[j] = temp;
				 }
			 }
		 }	 
		 return ret;
	}
	
	/**
	 * Only the first maxN passes run, which is enough to fix the maxN largest values in order.
	 * Example: [5, 9, 7] with maxN 2 gives [1, 2]. A maxN larger than the array returns the full
	 * descending order instead.
	 */
	public static <T extends Comparable<? super T>> Integer[] sortIndexMaxN(T[] dValues,int maxN) 
	{
		 if(maxN > dValues.length)
		 {
			 return sortIndexDce(dValues);
		 }
		 Integer[] retTemp = new Integer[dValues.length];
		 Integer[] ret = new Integer[maxN];
		 for(int i = 0; i<dValues.length;i++) 
		 {
			 retTemp[i] = i;
		 }
		 int count = 0;
		 for(int i = 0; i<dValues.length; i++)
		 {
			 for(int j = i+1; j<dValues.length; j++)
			 {
				 if(dValues[retTemp[i]].compareTo(dValues[retTemp[j]]) < 0) {
					 int temp = retTemp[i];
					 retTemp[i] = retTemp[j];
					 retTemp[j] = temp;
				 }
			 }
			 count++;
			 if(count >= maxN) {break;}
		 }
		 for(int i =0; i<maxN; i++)
		 {
			 ret[i]  = retTemp[i];
		 }
		 return ret;
	}
	
	/**
	 * Unlike the generic version, this one clamps maxN to the array length, so a maxN that is too
	 * large gives a full descending ranking of the primitive values.
	 */
	public static Integer[] sortIndexMaxN(double[] dValues,int maxN) 
	{
		 if(maxN > dValues.length)
		 {
			 maxN = dValues.length;
		 }
		 Integer[] retTemp = new Integer[dValues.length];
		 Integer[] ret = new Integer[maxN];
		 for(int i = 0; i<dValues.length;i++) 
		 {
			 retTemp[i] = i;
		 }
		 int count = 0;
		 for(int i = 0; i<dValues.length; i++)
		 {
			 for(int j = i+1; j<dValues.length; j++)
			 {
				 if(dValues[retTemp[i]] < dValues[retTemp[j]]) {
					 int temp = retTemp[i];
					 retTemp[i] = retTemp[j];
					 retTemp[j] = temp;
				 }
			 }
			 count++;
			 if(count >= maxN) {break;}
		 }
		 for(int i =0; i<maxN; i++)
		 {
			 ret[i]  = retTemp[i];
		 }
		 return ret;
	}
}
