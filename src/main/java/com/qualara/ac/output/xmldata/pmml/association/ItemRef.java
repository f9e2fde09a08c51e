package com.qualara.ac.output.xmldata.pmml.association;

/**
 * The PMML ItemRef element: the id of an item in an itemset.
 */
public class ItemRef {
	/**
	 * Holds an Item id, not the item's value.
	 */
	private String itemRef;

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}
}
