/*
 * Holds one dimension's position in the cube's dimension order and its view elements, with lookups
 * from an element name or element index to the element. Both maps store positions in the elements
 * list, so that list must not change after construction.
 */
package com.obvezo.integration.tm1.peer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This DimInfo contains information about a dimension . Information contains
 * Dimension Name, Dimension Index, and Elements.
 * 
 *
 */
public class DimInfo {
	String name;
	Integer index;
	List<DimElement> elements;

	/**
	 * Each map gives the element's position in elements; a repeated name or index keeps its last
	 * position.
	 */
	Map<String, Integer> name2Order;
	Map<Integer, Integer> index2Order;

	/**
	 * Construct function.
	 * 
	 * @param name
	 *            Dimension Name.
	 * @param index
	 *            Dimension Index.
	 * @param elements
	 *            Dimension Elements.
	 */
	DimInfo(String name, Integer index, List<DimElement> elements) {
		this.name = name;
		this.index = index;
		this.elements = elements;

		this.name2Order = new HashMap<String, Integer>();
		this.index2Order = new HashMap<Integer, Integer>();
		for(int i = 0; i < elements.size(); i++) {
			name2Order.put(elements.get(i).getElementName(), i);
			index2Order.put(elements.get(i).getIndex(), i);
		}
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Returns null for an unknown name, and the importers turn that null into a ParseException.
	 */
	public DimElement getElementByName(String name) {
		if (name2Order.containsKey(name)) {
			return elements.get(name2Order.get(name));
		} else {
			return null;
		}
	}

	public DimElement getElementByIndex(Integer index) {
		if (index2Order.containsKey(index)) {
			return elements.get(index2Order.get(index));
		} else {
			return null;
		}
	}

	public DimElement getElementAt(int index) {
		return elements.get(index);
	}

	/**
	 * Returns a new array on each call.
	 */
	public DimElement[] getElements() {
		return elements.toArray(new DimElement[0]);
	}

	public int size() {
		return elements.size();
	}
}
