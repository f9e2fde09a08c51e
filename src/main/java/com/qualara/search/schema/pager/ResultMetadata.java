/*
 * Pairs one field name with an ordered list of string values and reads and writes them as XML
 * through Castor. The values live in an ArrayList created in the constructor, and the add, indexed
 * get/set, array setter, remove and enumerate/iterate methods all work on that one list. Indexed
 * get and set check bounds themselves so the message names the method and range. isValid wraps
 * validate and returns false on ValidationException.
 */
package com.qualara.search.schema.pager;

public class ResultMetadata implements java.io.Serializable {
	
	private java.lang.String fieldName;	
	/**
	 * Not null after construction; add does no checks, so duplicates and null strings both go in.
	 */
	private java.util.List<java.lang.String> valueList;
	
	public ResultMetadata() {
		super();
		valueList = new java.util.ArrayList<java.lang.String>();
	}

	
	public void addValue(java.lang.String vValue) throws IndexOutOfBoundsException {
		valueList.add(vValue);
	}

	
	public void addValue(int index, java.lang.String vValue) throws IndexOutOfBoundsException {
		valueList.add(index, vValue);
	}

	
	public java.util.Enumeration<? extends java.lang.String> enumerateValue() {
		return java.util.Collections.enumeration(valueList);
	}

	
	public java.lang.String getFieldName() {
		return this.fieldName;
	}

	
	public java.lang.String getValue(int index) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= valueList.size()) {
			// For example, getValue(2) with two values throws because only 0 and 1 are valid; on
			// an empty list the message reads [0..-1].
			throw new IndexOutOfBoundsException("getValue: Index value '" + index + "' not in range [0.." + (valueList.size() - 1) + "]");
		}
		
		return valueList.get(index);
	}

	
	public java.lang.String[] getValue() {
		java.lang.String[] array = new java.lang.String[0];
		return this.valueList.toArray(array);
	}

	
	public int getValueCount() {
		return this.valueList.size();
	}

	
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	
	public java.util.Iterator<? extends java.lang.String> iterateValue() {
		return valueList.iterator();
	}

	
	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	
	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	
	public void removeAllValue() {
		this.valueList.clear();
	}

	
	/**
	 * Removes only the first value that String.equals matches, and returns false when none does.
	 */
	public boolean removeValue(java.lang.String vValue) {
		boolean removed = valueList.remove(vValue);
		return removed;
	}

	
	/**
	 * No bounds check of its own; a bad index gets ArrayList's IndexOutOfBoundsException.
	 */
	public java.lang.String removeValueAt(int index) {
		Object obj = this.valueList.remove(index);
		return (java.lang.String) obj;
	}

	
	public void setFieldName(java.lang.String fieldName) {
		this.fieldName = fieldName;
	}

	
	public void setValue(int index, java.lang.String vValue) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= valueList.size()) {
			throw new IndexOutOfBoundsException("setValue: Index value '" + index + "' not in range [0.." + (valueList.size() - 1) + "]");
		}
		
		valueList.set(index, vValue);
	}

	
	/**
	 * Clears before copying, so a null array throws NullPointerException with the old values
	 * already removed.
	 */
	public void setValue(java.lang.String[] vValueArray) {
		//-- copy array
		valueList.clear();
		
		for (int i = 0; i < vValueArray.length; i++) {
				valueList.add(vValueArray[i]);
		}
	}

	
	public static com.qualara.search.schema.pager.ResultMetadata unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.qualara.search.schema.pager.ResultMetadata) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.pager.ResultMetadata.class, reader);
	}

	
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
