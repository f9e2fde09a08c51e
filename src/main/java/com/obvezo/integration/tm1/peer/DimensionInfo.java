package com.obvezo.integration.tm1.peer;

import java.util.List;

/**
 * A cube dimension as the peers describe it: its name, its index in the cube's original and
 * current dimension order (-1 when absent) and its elements.
 */
public class DimensionInfo {

	private final String name;
	/**
	 * Both indices must be set, to -1 when absent, because the int getters unbox them.
	 */
	private final Integer originIndex;
	private final Integer currentIndex;
	private final List<ElementInfo> elements;

	public DimensionInfo(String name, Integer originIndex, Integer currentIndex, List<ElementInfo> elements) {
		this.name = name;
		this.originIndex = originIndex;
		this.currentIndex = currentIndex;
		this.elements = elements;
	}

	public String getName() {
		return name;
	}

	public int getOriginIndex() {
		return originIndex;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public ElementInfo[] getElements() {
		// Returns a new array on each call, so changing it leaves the list as it is.
		return elements.toArray(new ElementInfo[0]);
	}
}
