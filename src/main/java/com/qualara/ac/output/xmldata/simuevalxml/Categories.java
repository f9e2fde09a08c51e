package com.qualara.ac.output.xmldata.simuevalxml;

import java.util.List;

/**
 * The Categories element of a categorical target: its predicted categories.
 */
public class Categories {
	/**
	 * The list is stored and returned as passed in. No copy is made.
	 */
	private List<Category> categories;

	public List<Category> getCategories() {
		return categories;
	}

	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}
}
