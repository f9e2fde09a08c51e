/*
 * Builds display labels for a list of cyclic times. The labels are the distinct values in
 * ascending order, and for each input value the class records the position of its label.
 */
package com.qualara.ac.output.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CycTimes<T extends Comparable<? super T>> {
	List<CycTime<T>> cycValues;
	List<CycTime<T>> displayLables;
	List<Integer> displayIndex;
	//显示标签：去重并排序后的值，displayIndex 为每个原始值在其中的位置。

	public CycTimes(List<CycTime<T>> cycValues) {
		this.cycValues = cycValues;
		// TreeSet drops duplicates by compareTo and iterates in ascending order, so inputs [2, 1,
		// 2] give labels [1, 2] and indices [1, 0, 1].
		Set<CycTime<T>> tempSet = new TreeSet<CycTime<T>>();
		tempSet.addAll(cycValues);
		displayLables = new ArrayList<>(tempSet.size());
		for(CycTime<T> t :tempSet)
		{
			displayLables.add(t);
		}
		displayIndex =  new ArrayList<>(displayLables.size());
		for(CycTime<T> t :cycValues)
		{
			// indexOf matches through CycTime.equals, which means it matches through compareTo.
			displayIndex.add(displayLables.indexOf(t));
		}
	}
	public List<Integer> getDisplayIndex() {
		return displayIndex;
	}
	public List<CycTime<T>> getDisplayLables() {
		return displayLables;
	}
	public List<CycTime<T>> getCycValues() {
		return cycValues;
	}
}
