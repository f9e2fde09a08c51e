package com.obvezo.cognos.schemas.report;

/**
 * Class CustomValuesGroup.
 */
public class CustomValuesGroup implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Label given to a group of values used in grouping.
	 */
	private java.lang.String label;

	/**
	 * Value used in a values group.
	 */
	private java.util.List<String> selectedValueList;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public CustomValuesGroup() {
		super();
		// The list is created here, so it is never null and a new group holds zero values.
		selectedValueList = new java.util.ArrayList<String>();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addSelectedValue.
	 * 
	 * @param vSelectedValue
	 */
	public void addSelectedValue(final java.lang.String vSelectedValue) throws java.lang.IndexOutOfBoundsException {
		// Appends at the end; duplicates and null are kept as given.
		selectedValueList.add(vSelectedValue);
	}

	/**
	 * Method addSelectedValue.
	 * 
	 * @param index
	 * @param vSelectedValue
	 */
	public void addSelectedValue(final int index, final java.lang.String vSelectedValue)
		throws java.lang.IndexOutOfBoundsException {
		// Inserts at index and shifts later values up; index may equal the size to append, and
		// anything outside 0..size throws.
		selectedValueList.add(index, vSelectedValue);
	}

	/**
	 * Method enumerateSelectedValue.
	 * 
	 * @return an Enumeration over all possible elements of this collection
	 */
	public java.util.Enumeration<? extends java.lang.String> enumerateSelectedValue() {
		// The enumeration reads the live list, so changing the list while enumerating can fail.
		return java.util.Collections.enumeration(selectedValueList);
	}

	/**
	 * Returns the value of field 'label'. The field 'label' has the following description:
	 * Label given to a group of values used in grouping.
	 * 
	 * @return the value of field 'Label'.
	 */
	public java.lang.String getLabel() {
		return this.label;
	}

	/**
	 * Method getSelectedValue.
	 * 
	 * @param index
	 * @return the value of the java.lang.String at the given index
	 */
	public java.lang.String getSelectedValue(final int index) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.selectedValueList.size()) {
			// With an empty list the message reads "[0..-1]", since size() - 1 is -1.
			throw new IndexOutOfBoundsException("getSelectedValue: Index value '" + index
				+ "' not in range [0.." + (this.selectedValueList.size() - 1) + "]");
		}

		return selectedValueList.get(index);
	}

	/**
	 * Returns a new array, so writing to it does not change the list.
	 */
	public java.lang.String[] getSelectedValue() {
		// A zero-length array makes toArray allocate one sized to the list; an empty list gives an
		// empty array.
		final java.lang.String[] array = new java.lang.String[0];
		return selectedValueList.toArray(array);
	}

	/**
	 * Method getSelectedValueCount.
	 * 
	 * @return the size of this collection
	 */
	public int getSelectedValueCount() {
		return selectedValueList.size();
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method iterateSelectedValue.
	 * 
	 * @return an Iterator over all possible elements in this collection
	 */
	public java.util.Iterator<? extends java.lang.String> iterateSelectedValue() {
		// Removing through this iterator changes the group's list.
		return selectedValueList.iterator();
	}

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(final java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllSelectedValue() {
		// Empties the list but keeps the same list object.
		selectedValueList.clear();
	}

	/**
	 * Method removeSelectedValue.
	 * 
	 * @param vSelectedValue
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeSelectedValue(final java.lang.String vSelectedValue) {
		// Removes only the first equal value; returns false when none matches.
		return selectedValueList.remove(vSelectedValue);
	}

	/**
	 * Method removeSelectedValueAt.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public java.lang.String removeSelectedValueAt(final int index) {
		// No bounds check of its own; the list throws IndexOutOfBoundsException for a bad index.
		final java.lang.String obj = selectedValueList.remove(index);
		return obj;
	}

	/**
	 * Sets the value of field 'label'. The field 'label' has the following description:
	 * Label given to a group of values used in grouping.
	 * 
	 * @param label
	 *            the value of field 'label'.
	 */
	public void setLabel(final java.lang.String label) {
		this.label = label;
	}

	/**
	 * Replaces the value at the given index.
	 * 
	 * @param index
	 * @param vSelectedValue
	 */
	public void setSelectedValue(final int index, final java.lang.String vSelectedValue)
		throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.selectedValueList.size()) {
			// Checked before set so the message names this method and the valid range.
			throw new IndexOutOfBoundsException("setSelectedValue: Index value '" + index
				+ "' not in range [0.." + (this.selectedValueList.size() - 1) + "]");
		}

		selectedValueList.set(index, vSelectedValue);
	}

	/**
	 * Replaces all values with those of the given array.
	 * 
	 * @param vSelectedValueArray
	 */
	public void setSelectedValue(final java.lang.String[] vSelectedValueArray) {
		// -- copy array
		selectedValueList.clear();

		// The list is cleared first, so a null array ends with an empty group before the exception
		// is thrown; null entries are copied as they are.
		for (int i = 0; i < vSelectedValueArray.length; i++) {
			selectedValueList.add(vSelectedValueArray[i]);
		}
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.CustomValuesGroup
	 */
	public static com.obvezo.cognos.schemas.report.CustomValuesGroup unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.CustomValuesGroup) org.exolab.castor.xml.Unmarshaller
			.unmarshal(com.obvezo.cognos.schemas.report.CustomValuesGroup.class, reader);
	}

	/**
	 * Method validate.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
