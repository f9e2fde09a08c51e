package com.obvezo.integration.tm1.peer;

/**
 * This DimElement used to contains information about a element of a dimension.
 * Information contains Dimension Name, Element Name, Element Index and element
 * Order in subset.
 * 
 * 
 *
 */
public class DimElement {

	// Dimension Name
	private String dimName;

	// Element Name
	private String elementName;

	// Element Index
	private Integer index;

	// Element Order
	private Integer order;

	/**
	 * Construct function.
	 * 
	 * @param dimName
	 *            Dimension Name.
	 * @param elementName
	 *            IElement Name.
	 * @param index
	 *            IElement Index.
	 * @param order
	 *            IElement Order.
	 */
	public DimElement(String dimName, String elementName, Integer index,
			Integer order) {
		super();
		this.dimName = dimName;
		this.elementName = elementName;
		this.index = index;
		this.order = order;
	}

	public String getElementName() {
		return elementName;
	}

	/**
	 * Unboxing makes this throw NullPointerException when order was built as null.
	 */
	public int getOrder() {
		return order;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Equality uses only the dimension and element names; index and order are ignored. hashCode is
	 * not overridden, so equal elements may hash apart.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof DimElement)) {
			return false;
		}
		DimElement other = (DimElement) obj;
		return other.dimName.equals(this.dimName)
				&& other.elementName.equals(this.elementName);
	}
}
