package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Castor-bound ordered list of AppCardValue entries, kept in a list that is created in the
 * constructor and never null.
 */
public class AppCardValues implements Serializable {

	private java.util.List<AppCardValue> appCardValueList;

	public AppCardValues() {
		super();
		appCardValueList = new ArrayList<AppCardValue>();
	}

	/**
	 * Appends at the end; null and duplicate entries are accepted as given.
	 */
	public void addAppCardValue(AppCardValue vAppCardValue) throws IndexOutOfBoundsException {
		appCardValueList.add(vAppCardValue);
	}

	/**
	 * Inserts at index and shifts later entries; the list itself throws when index is outside
	 * 0..size.
	 */
	public void addAppCardValue(int index, AppCardValue vAppCardValue) throws IndexOutOfBoundsException {
		appCardValueList.add(index, vAppCardValue);
	}

	/**
	 * Method enumerateAppCardValue.
	 * 
	 * @return Enumeration
	 */
	public Enumeration<? extends AppCardValue> enumerateAppCardValue() {
		// Enumeration and iterator read the live list, so changing the list while walking it can
		// fail.
		return Collections.enumeration(appCardValueList);
	}

	/**
	 * Method getAppCardValue.
	 * 
	 * @param index
	 * @return AppCardValue
	 */
	public AppCardValue getAppCardValue(int index) throws IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= appCardValueList.size()) {
			// The message shows the allowed range, which reads [0..-1] when the list is empty.
			throw new IndexOutOfBoundsException("getAppCardValue: Index value '" + index + "' not in range [0.."
					+ (appCardValueList.size() - 1) + "]");
		}

		return appCardValueList.get(index);
	}

	/**
	 * Method getAppCardValue.Returns the contents of the collection in an Array.
	 * A 0-length Array of the correct type is passed into the API call, so the
	 * Array returned is of exactly the correct length.
	 * 
	 * @return AppCardValue
	 */
	public AppCardValue[] getAppCardValue() {
		// Passing a 0-length array lets toArray allocate a new array of exact size, so the
		// returned array is separate from the list.
		AppCardValue[] array = new AppCardValue[0];
		return appCardValueList.toArray(array);
	}

	/**
	 * Method getAppCardValueCount.
	 * 
	 * @return int
	 */
	public int getAppCardValueCount() {
		return appCardValueList.size();
	}

	/**
	 * Method isValid.
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method iterateAppCardValue.
	 * 
	 * @return Iterator
	 */
	public Iterator<? extends AppCardValue> iterateAppCardValue() {
		return appCardValueList.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppCardValue() {
		appCardValueList.clear();
	}

	/**
	 * Method removeAppCardValue.
	 * 
	 * @param vAppCardValue
	 * @return boolean
	 */
	public boolean removeAppCardValue(AppCardValue vAppCardValue) {
		// Removes only the first entry equal to the argument and returns false when none is found.
		return appCardValueList.remove(vAppCardValue);
	}

	/**
	 * Method removeAppCardValueAt.
	 * 
	 * @param index
	 * @return AppCardValue
	 */
	public AppCardValue removeAppCardValueAt(int index) {
		// There is no explicit bounds check here; the list throws on a bad index.
		Object obj = appCardValueList.remove(index);
		return (AppCardValue) obj;
	}

	public void setAppCardValue(int index, AppCardValue vAppCardValue) throws IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= appCardValueList.size()) {
			throw new IndexOutOfBoundsException("setAppCardValue: Index value '" + index + "' not in range [0.."
					+ (appCardValueList.size() - 1) + "]");
		}

		appCardValueList.set(index, vAppCardValue);
	}

	public void setAppCardValue(AppCardValue[] vAppCardValueArray) {
		// -- copy array
		appCardValueList.clear();

		for (int i = 0; i < vAppCardValueArray.length; i++) {
			appCardValueList.add(vAppCardValueArray[i]);
		}
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return AppCardValues
	 */
	public static AppCardValues unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppCardValues) Unmarshaller.unmarshal(AppCardValues.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);

	}

}
