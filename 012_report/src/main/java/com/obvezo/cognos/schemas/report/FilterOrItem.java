/*
 * Wraps one FilterElement as an entry of a FilterOr list; it offers only a getter and setter, with
 * no marshal or validate methods of its own.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

public class FilterOrItem implements Serializable {

	private com.obvezo.cognos.schemas.report.FilterElement filterElement;

	public FilterOrItem() {
		super();
	}

	public com.obvezo.cognos.schemas.report.FilterElement getFilterElement() {
		return this.filterElement;
	} 

	public void setFilterElement(
			final com.obvezo.cognos.schemas.report.FilterElement filterElement) {
		this.filterElement = filterElement;
	} 

}
