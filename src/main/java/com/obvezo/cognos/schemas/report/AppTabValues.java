/*
 * Keeps an ordered, growable list of AppTabValue entries in an ArrayList that Castor reads and
 * writes as XML. Entries can be added, replaced, removed or read by index, copied out as an array,
 * or walked with an Enumeration or Iterator over the live list. Duplicates and nulls are accepted,
 * and get and set by index check bounds themselves.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppTabValues implements java.io.Serializable {
	
	

	
	private java.util.List<AppTabValue> appTabValueList;

	
	public AppTabValues() {
		super();
		this.appTabValueList = new ArrayList<AppTabValue>();
	}

	public void addAppTabValue(com.obvezo.cognos.schemas.report.AppTabValue vAppTabValue)
			throws java.lang.IndexOutOfBoundsException {
		this.appTabValueList.add(vAppTabValue);
	}

	/**
	 * Inserts at index and shifts later entries up; ArrayList accepts 0 through size, so index ==
	 * size appends and any other value throws IndexOutOfBoundsException.
	 */
	public void addAppTabValue(int index,
			com.obvezo.cognos.schemas.report.AppTabValue vAppTabValue) throws java.lang.IndexOutOfBoundsException {
		this.appTabValueList.add(index, vAppTabValue);
	}

	public java.util.Enumeration<? extends AppTabValue> enumerateAppTabValue() {
		return Collections.enumeration(this.appTabValueList);
	}

	/**
	 * For an empty list the message reads 'not in range [0..-1]', since the upper bound shown is
	 * size - 1.
	 */
	public com.obvezo.cognos.schemas.report.AppTabValue getAppTabValue(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.appTabValueList.size()) {
			throw new IndexOutOfBoundsException("getAppTabValue: Index value '"
					+ index + "' not in range [0.." + (this.appTabValueList.size() - 1) + "]");
		}

		return appTabValueList.get(index);
	}

	
	/**
	 * The zero-length array makes toArray allocate a new array of exactly the list's size, so the
	 * caller gets a snapshot that does not change the list when edited.
	 */
	public com.obvezo.cognos.schemas.report.AppTabValue[] getAppTabValue() {
		com.obvezo.cognos.schemas.report.AppTabValue[] array = new com.obvezo.cognos.schemas.report.AppTabValue[0];
		return this.appTabValueList
				.toArray(array);
	}

	
	public int getAppTabValueCount() {
		return this.appTabValueList.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public java.util.Iterator<? extends AppTabValue> iterateAppTabValue() {
		return this.appTabValueList.iterator();
	}

	public void marshal(java.io.Writer out) throws MarshalException,
			ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppTabValue() {
		this.appTabValueList.clear();
	}

	/**
	 * Removes only the first entry that equals vAppTabValue and returns false when none matches.
	 */
	public boolean removeAppTabValue(com.obvezo.cognos.schemas.report.AppTabValue vAppTabValue) {
		boolean removed = this.appTabValueList.remove(vAppTabValue);
		return removed;
	}

	/**
	 * Relies on ArrayList for bounds, so a bad index throws IndexOutOfBoundsException without the
	 * range message used by get and set.
	 */
	public com.obvezo.cognos.schemas.report.AppTabValue removeAppTabValueAt(int index) {
		com.obvezo.cognos.schemas.report.AppTabValue obj = this.appTabValueList.remove(index);
		return obj;
	}

	/**
	 * Only replaces existing slots: index must be below size, so unlike the indexed add it cannot
	 * append.
	 */
	public void setAppTabValue(int index,
			com.obvezo.cognos.schemas.report.AppTabValue vAppTabValue) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.appTabValueList.size()) {
			throw new IndexOutOfBoundsException("setAppTabValue: Index value '"
					+ index + "' not in range [0.." + (this.appTabValueList.size() - 1) + "]");
		}

		this.appTabValueList.set(index, vAppTabValue);
	}

	
	/**
	 * Replaces the whole contents with the array's entries in order. The list is cleared before
	 * the array is read, so a null array throws NullPointerException and leaves the list empty.
	 */
	public void setAppTabValue(com.obvezo.cognos.schemas.report.AppTabValue[] vAppTabValueArray) {
		// -- copy array
		appTabValueList.clear();

		for (int i = 0; i < vAppTabValueArray.length; i++) {
			this.appTabValueList.add(vAppTabValueArray[i]);
		}
	}

	
	public static com.obvezo.cognos.schemas.report.AppTabValues unmarshal(java.io.Reader reader)
			throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.AppTabValues) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.AppTabValues.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
