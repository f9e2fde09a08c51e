package com.obvezo.integration.tm1.peer;

/**
 * An element of a dimension as the peers describe it: dimension name, element name, element index
 * and its order in the listing.
 */
public class ElementInfo extends DimElement {

	/**
	 * Passed to DimElement in this order: dimension, element, index, order.
	 */
	public ElementInfo(String dimName, String elementName, Integer index, Integer order) {
		super(dimName, elementName, index, order);
	}
}
