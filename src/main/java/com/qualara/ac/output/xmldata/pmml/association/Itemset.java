/*
 * Holds one itemset's id, its support and the ItemRef entries that name its items by id.
 */
package com.qualara.ac.output.xmldata.pmml.association;

import java.util.List;

/**
 * The PMML Itemset element: a set of items and its support.
 */
public class Itemset {
	private String id;
	private Double support;
	/**
	 * Kept apart from itemRef: setting either leaves the other unchanged, so a list of 3 refs may
	 * carry any count.
	 */
	private Integer numberOfItems;
	private List<ItemRef> itemRef;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Double getSupport() {
		return support;
	}

	public void setSupport(Double support) {
		this.support = support;
	}

	public Integer getNumberOfItems() {
		return numberOfItems;
	}

	public void setNumberOfItems(Integer numberOfItems) {
		this.numberOfItems = numberOfItems;
	}

	public List<ItemRef> getItemRef() {
		return itemRef;
	}

	public void setItemRef(List<ItemRef> itemRef) {
		this.itemRef = itemRef;
	}
}
