/*
 * Represents one row as an ordered list of AppStaticDataItemValue entries, held in an ArrayList
 * that is made in the constructor and never swapped out. Callers fill the row by appending or
 * inserting and read it by position, as an array, or by iterator or enumeration. They edit it by
 * replacing, removing or clearing entries. The whole row can be written as XML with marshal,
 * rebuilt with the static unmarshal, and checked with validate or isValid, all through Castor.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class AppStaticDataRow implements java.io.Serializable {
	private java.util.List <AppStaticDataItemValue> appStaticDataItemValueList;

	public AppStaticDataRow() {
		this.appStaticDataItemValueList = new ArrayList <AppStaticDataItemValue>();
	}

	/**
	 * Appends at the end; duplicates and null are accepted, since ArrayList allows both.
	 */
	public void addAppStaticDataItemValue(final AppStaticDataItemValue vAppStaticDataItemValue) throws IndexOutOfBoundsException {
		this.appStaticDataItemValueList.add(vAppStaticDataItemValue);
	}

	/**
	 * Insertion shifts later entries one place to the right. The index may run from 0 to size
	 * inclusive, so with 2 values index 2 appends and index 3 makes ArrayList throw.
	 */
	public void addAppStaticDataItemValue(final int index, final AppStaticDataItemValue vAppStaticDataItemValue) throws IndexOutOfBoundsException {
		this.appStaticDataItemValueList.add(index, vAppStaticDataItemValue);
	}

	/**
	 * The enumeration walks the live list rather than a snapshot.
	 */
	public java.util.Enumeration <? extends AppStaticDataItemValue> enumerateAppStaticDataItemValue() {
		return Collections.enumeration(this.appStaticDataItemValueList);
	}

	/**
	 * Reads by position after an explicit range check. For a size of 4 the accepted indexes are 0
	 * to 3, and the message reports [0..3].
	 */
	public AppStaticDataItemValue getAppStaticDataItemValue(final int index) throws IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index >= this.appStaticDataItemValueList.size())) {
			throw new IndexOutOfBoundsException("getAppStaticDataItemValue: Index value '" + index + "' not in range [0.." + (this.appStaticDataItemValueList.size() - 1) + "]");
		}
		return this.appStaticDataItemValueList.get(index);
	}

	public AppStaticDataItemValue[] getAppStaticDataItemValue() {
		// The empty array only supplies the element type; toArray returns a new array holding
		// every value in list order.
		final AppStaticDataItemValue[] array = new AppStaticDataItemValue[0];
		return this.appStaticDataItemValueList.toArray(array);
	}

	public int getAppStaticDataItemValueCount() {
		return this.appStaticDataItemValueList.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the list's own iterator, so its remove deletes from the row. Changing the row by
	 * other means while iterating makes ArrayList throw ConcurrentModificationException on the
	 * next step.
	 */
	public java.util.Iterator <? extends AppStaticDataItemValue> iterateAppStaticDataItemValue() {
		return this.appStaticDataItemValueList.iterator();
	}

	public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppStaticDataItemValue() {
		this.appStaticDataItemValueList.clear();
	}

	/**
	 * Matches by equals and removes at most one entry, the first match. Returns false and leaves
	 * the row unchanged if nothing matches.
	 */
	public boolean removeAppStaticDataItemValue(final AppStaticDataItemValue vAppStaticDataItemValue) {
		boolean removed = this.appStaticDataItemValueList.remove(vAppStaticDataItemValue);
		return removed;
	}

	/**
	 * Relies on ArrayList.remove for the bounds check and returns the removed value; later entries
	 * shift left by one.
	 */
	public AppStaticDataItemValue removeAppStaticDataItemValueAt(final int index) {
		final AppStaticDataItemValue obj = this.appStaticDataItemValueList.remove(index);
		return obj;
	}

	/**
	 * Overwrites a value in place without changing the count, so size must already exceed the
	 * index.
	 */
	public void setAppStaticDataItemValue(final int index, final AppStaticDataItemValue vAppStaticDataItemValue) throws IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index >= this.appStaticDataItemValueList.size())) {
			throw new IndexOutOfBoundsException("setAppStaticDataItemValue: Index value '" + index + "' not in range [0.." + (this.appStaticDataItemValueList.size() - 1) + "]");
		}
		this.appStaticDataItemValueList.set(index, vAppStaticDataItemValue);
	}

	/**
	 * Replaces the whole content: the row is emptied, then each array element, null included, is
	 * appended in array order.
	 */
	public void setAppStaticDataItemValue(final AppStaticDataItemValue[] vAppStaticDataItemValueArray) {
		// -- copy array
		this.appStaticDataItemValueList.clear();

		for (int i = 0; i < vAppStaticDataItemValueArray.length; i++) {
			this.appStaticDataItemValueList.add(vAppStaticDataItemValueArray[i]);
		}
	}

	public static AppStaticDataRow unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (AppStaticDataRow) Unmarshaller.unmarshal(AppStaticDataRow.class, reader);
	}

	/**
	 * Creates a Validator for each call and applies it to this row.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}

}
