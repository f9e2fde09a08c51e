/*
 * Keeps an ordered list of strings and exposes it through indexed get, set, insert and remove,
 * whole-array get and set, Enumeration and Iterator views, and Castor marshalling and validation.
 * Every method reads or changes the one list, which starts empty and accepts duplicates and nulls.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class V2_stringValues implements Serializable {
	private java.util.List<String> v2_stringValueList = new ArrayList<String>();

	public void addV2_stringValue(String vstringValue) throws IndexOutOfBoundsException {
		this.v2_stringValueList.add(vstringValue);
	}

	/**
	 * ArrayList accepts index 0 through size, shifting later values right; index equal to size
	 * appends and anything else throws IndexOutOfBoundsException.
	 */
	public void addV2_stringValue(int index, String vstringValue) throws IndexOutOfBoundsException {
		this.v2_stringValueList.add(index, vstringValue);
	}

	public Enumeration<? extends String> enumerateV2_stringValue() {
		return Collections.enumeration(this.v2_stringValueList);
	}

	public String getV2_stringValue(int index) throws IndexOutOfBoundsException {
		// Range checked here so the message names the valid range: with two values, index -1 gives
		// "not in range [0..1]".
		if (index < 0 || index >= this.v2_stringValueList.size()) {
			throw new IndexOutOfBoundsException("getV2_stringValue: Index value '" + index + "' not in range [0.."
					+ (this.v2_stringValueList.size() - 1) + "]");
		}

		return this.v2_stringValueList.get(index);
	}

	/**
	 * A new array each call, so changes to it leave the list untouched.
	 */
	public String[] getV2_stringValue() {
		String[] array = new String[0];
		return this.v2_stringValueList.toArray(array);
	}

	public int getV2_stringValueCount() {
		return this.v2_stringValueList.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public Iterator<? extends String> iterateV2_stringValue() {
		return this.v2_stringValueList.iterator();
	}

	public void marshal(Writer writer) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, writer);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllV2_stringValue() {
		this.v2_stringValueList.clear();
	}

	public boolean removeV2_stringValue(String vstringValue) {
		// Matches by String.equals and removes only the first hit: on ["a", "b", "a"], removing
		// "a" leaves ["b", "a"] and returns true.
		boolean removed = this.v2_stringValueList.remove(vstringValue);
		return removed;
	}

	/**
	 * No range check of its own; ArrayList throws IndexOutOfBoundsException outside 0 to size
	 * minus one and shifts later values left.
	 */
	public String removeV2_stringValueAt(int index) {
		Object obj = this.v2_stringValueList.remove(index);
		return (String) obj;
	}

	public void setV2_stringValue(int index, String vstringValue) throws IndexOutOfBoundsException {
		if (index < 0 || index >= this.v2_stringValueList.size()) {
			throw new IndexOutOfBoundsException("setV2_stringValue: Index value '" + index + "' not in range [0.."
					+ (this.v2_stringValueList.size() - 1) + "]");
		}

		this.v2_stringValueList.set(index, vstringValue);
	}

	/**
	 * Clears first, then appends each array element in order, so the list ends as an exact copy of
	 * the array's contents.
	 */
	public void setV2_stringValue(String[] array) {
		this.v2_stringValueList.clear();

		for (int i = 0; i < array.length; ++i) {
			this.v2_stringValueList.add(array[i]);
		}
	}

	public static V2_stringValues unmarshal(Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_stringValues) Unmarshaller.unmarshal(V2_stringValues.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
