/*
 * Holds the property values used as search criteria in an ordered list, plus one slot typed only
 * as Object, and maps the whole object to and from XML through Castor. The list is created empty
 * in the constructor, and every list accessor works on it directly, so indexes shift after inserts
 * and removals. Get and set by index check bounds themselves and throw with the valid range; add
 * at an index and removeAt leave bounds to ArrayList. marshal writes to a Writer or SAX handler,
 * the static unmarshal reads from a Reader, and validate or isValid check the result.
 */
package com.qualara.cop.schema;

import java.util.ArrayList;

/**
 * Holds the property values used as criteria to find a matching service.
 * 
 */
@SuppressWarnings("serial")
public class ServiceCriteria implements java.io.Serializable {

	/**
	 * Never null after construction; keeps order, duplicates and null entries.
	 */
	private java.util.List<com.qualara.cop.schema.PropertyValue> propertyValueList;

	/**
	 * Typed as Object, so any value can be stored; null until setUnused is called.
	 */
	private java.lang.Object unused;

	public ServiceCriteria() {
		super();
		this.propertyValueList = new ArrayList<com.qualara.cop.schema.PropertyValue>();
	}

	public void addPropertyValue(
			final com.qualara.cop.schema.PropertyValue vPropertyValue)
			throws java.lang.IndexOutOfBoundsException {
		// Appends, so the new criterion gets index equal to the old count.
		propertyValueList.add(vPropertyValue);
	}

	public void addPropertyValue(
			final int index,
			final com.qualara.cop.schema.PropertyValue vPropertyValue)
			throws java.lang.IndexOutOfBoundsException {
		// An index equal to the count appends; a larger one makes ArrayList throw.
		propertyValueList.add(index, vPropertyValue);
	}

	public java.util.Enumeration<? extends com.qualara.cop.schema.PropertyValue> enumeratePropertyValue() {
		// Enumerates the live list; changing it during enumeration fails on the next element.
		return java.util.Collections.enumeration(this.propertyValueList);
	}

	public com.qualara.cop.schema.PropertyValue getPropertyValue(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.propertyValueList.size()) {
			// With 1 criterion and index 1 the message shows range [0..0].
			throw new IndexOutOfBoundsException("getPropertyValue: Index value '"
					+ index + "' not in range [0.."
					+ (this.propertyValueList.size() - 1) + "]");
		}

		return propertyValueList.get(index);
	}

	public com.qualara.cop.schema.PropertyValue[] getPropertyValue() {
		// toArray returns a new array sized to the list, so edits to the array do not reach the
		// criteria.
		final com.qualara.cop.schema.PropertyValue[] array = new com.qualara.cop.schema.PropertyValue[0];
		return this.propertyValueList
				.toArray(array);
	}

	public int getPropertyValueCount() {
		return this.propertyValueList.size();
	}

	public java.lang.Object getUnused() {
		// Returns the same reference last set, without copying.
		return this.unused;
	}

	public boolean isValid() {
		try {
			// Validation errors become false here; the exception text is not kept.
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public java.util.Iterator<? extends com.qualara.cop.schema.PropertyValue> iteratePropertyValue() {
		// Removing through this iterator removes criteria from the list.
		return propertyValueList.iterator();
	}

	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllPropertyValue() {
		this.propertyValueList.clear();
	}

	public boolean removePropertyValue(
			final com.qualara.cop.schema.PropertyValue vPropertyValue) {
		// equals decides the match, and only the first equal entry is removed.
		final boolean removed = propertyValueList.remove(vPropertyValue);
		return removed;
	}

	public com.qualara.cop.schema.PropertyValue removePropertyValueAt(
			final int index) {
		// Nothing checks the index here; ArrayList throws for values outside 0..size-1.
		final Object obj = propertyValueList.remove(index);
		return (com.qualara.cop.schema.PropertyValue) obj;
	}

	public void setPropertyValue(
			final int index,
			final com.qualara.cop.schema.PropertyValue vPropertyValue)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.propertyValueList.size()) {
			throw new IndexOutOfBoundsException("setPropertyValue: Index value '"
					+ index + "' not in range [0.."
					+ (this.propertyValueList.size() - 1) + "]");
		}

		// Replaces in place, so the count is unchanged.
		this.propertyValueList.set(index, vPropertyValue);
	}

	public void setPropertyValue(
			final com.qualara.cop.schema.PropertyValue[] vPropertyValueArray) {
		// -- copy array
		propertyValueList.clear();

		// The list was already cleared, so a null array leaves it empty and then throws
		// NullPointerException; copying element by element keeps the list apart from the caller's
		// array.
		for (int i = 0; i < vPropertyValueArray.length; i++) {
			this.propertyValueList.add(vPropertyValueArray[i]);
		}
	}

	/**
	 * Sets the element holding unused elements.
	 * 
	 */
	public void setUnused(final java.lang.Object unused) {
		this.unused = unused;
	}

	public static com.qualara.cop.schema.ServiceCriteria unmarshal(
			final java.io.Reader reader) throws
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// The cast holds because ServiceCriteria.class is the type Castor is asked to build.
		return (com.qualara.cop.schema.ServiceCriteria) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.qualara.cop.schema.ServiceCriteria.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Throws ValidationException when Castor's Validator finds a broken constraint.
		validator.validate(this);
	}
}
