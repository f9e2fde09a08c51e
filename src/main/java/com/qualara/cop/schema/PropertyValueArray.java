/*
 * Keeps an ordered, growable list of PropertyValue elements as a single property element and moves
 * it to and from XML through Castor. marshal writes the object to a Writer or a SAX handler, the
 * static unmarshal builds one from a Reader, and validate or isValid check it. The constructor
 * creates the list empty, and every accessor reads or edits that same list, so positions shift
 * after each insert or removal. The get and set methods that take an index check it here and throw
 * with the valid range, while add at an index and removeAt leave the check to ArrayList.
 */
package com.qualara.cop.schema;

import java.util.ArrayList;

/**
 * This holds an array of property-value elements. If a property element needs
 * to store more than one value, these values are stored in a property-value
 * array element.
 * 
 */
@SuppressWarnings("serial")
public class PropertyValueArray extends com.qualara.cop.schema.PropertyBase
		implements java.io.Serializable {

	/**
	 * Backing list, created in the constructor and never null afterwards; it keeps duplicates and
	 * null entries in insertion order.
	 */
	private java.util.List<com.qualara.cop.schema.PropertyValue> propertyValueList;

	public PropertyValueArray() {
		super();
		this.propertyValueList = new ArrayList<com.qualara.cop.schema.PropertyValue>();
	}

	public void addPropertyValue(
			final com.qualara.cop.schema.PropertyValue vPropertyValue)
			throws java.lang.IndexOutOfBoundsException {
		// Appends at the end, so with 3 entries the new value lands at index 3.
		propertyValueList.add(vPropertyValue);
	}

	public void addPropertyValue(
			final int index,
			final com.qualara.cop.schema.PropertyValue vPropertyValue)
			throws java.lang.IndexOutOfBoundsException {
		// ArrayList accepts 0..size here: with 2 entries, index 2 appends, and index 3 throws
		// IndexOutOfBoundsException.
		propertyValueList.add(index, vPropertyValue);
	}

	public java.util.Enumeration<? extends com.qualara.cop.schema.PropertyValue> enumeratePropertyValue() {
		// Wraps an iterator over the live list, so changing the list while enumerating fails on
		// the next element.
		return java.util.Collections.enumeration(this.propertyValueList);
	}

	public com.qualara.cop.schema.PropertyValue getPropertyValue(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.propertyValueList.size()) {
			// With 3 entries and index 5 the message reads range [0..2]; on an empty list it reads
			// [0..-1].
			throw new IndexOutOfBoundsException("getPropertyValue: Index value '"
					+ index + "' not in range [0.."
					+ (this.propertyValueList.size() - 1) + "]");
		}

		return propertyValueList.get(index);
	}

	public com.qualara.cop.schema.PropertyValue[] getPropertyValue() {
		// Passing a zero-length typed array makes toArray allocate a new array of the exact size,
		// so replacing slots in the result leaves the list untouched.
		final com.qualara.cop.schema.PropertyValue[] array = new com.qualara.cop.schema.PropertyValue[0];
		return this.propertyValueList
				.toArray(array);
	}

	public int getPropertyValueCount() {
		return this.propertyValueList.size();
	}

	public boolean isValid() {
		try {
			// Any ValidationException becomes false and its detail is lost; call validate directly
			// to see why.
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public java.util.Iterator<? extends com.qualara.cop.schema.PropertyValue> iteratePropertyValue() {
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
		// Matches by equals and drops only the first equal entry; returns false when nothing
		// matched.
		final boolean removed = propertyValueList.remove(vPropertyValue);
		return removed;
	}

	public com.qualara.cop.schema.PropertyValue removePropertyValueAt(
			final int index) {
		// No local bounds check: ArrayList throws IndexOutOfBoundsException for an index outside
		// 0..size-1.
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

		this.propertyValueList.set(index, vPropertyValue);
	}

	public void setPropertyValue(
			final com.qualara.cop.schema.PropertyValue[] vPropertyValueArray) {
		// -- copy array
		propertyValueList.clear();

		// The list is already cleared, so a null array leaves it empty and then throws
		// NullPointerException; elements are copied one by one, so later changes to the array do
		// not reach the list.
		for (int i = 0; i < vPropertyValueArray.length; i++) {
			this.propertyValueList.add(vPropertyValueArray[i]);
		}
	}

	public static com.qualara.cop.schema.PropertyValueArray unmarshal(
			final java.io.Reader reader) throws
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// The cast holds because this class is the type Castor is asked to build from the reader's
		// XML.
		return (com.qualara.cop.schema.PropertyValueArray) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.qualara.cop.schema.PropertyValueArray.class,
						reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Castor's Validator checks this object and throws ValidationException on the first rule
		// it breaks.
		validator.validate(this);
	}
}
