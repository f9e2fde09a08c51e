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
 * Castor-bound ordered list of AppButtonValue entries, kept in a list that is created in the
 * constructor and never null.
 */
public class AppButtonValues implements Serializable {

	private java.util.List<AppButtonValue> appButtonValueList;

	public AppButtonValues() {
		super();
		appButtonValueList = new ArrayList<AppButtonValue>();
	}

	/**
	 * Appends at the end; null and duplicate entries are accepted as given.
	 */
	public void addAppButtonValue(AppButtonValue vAppButtonValue) throws IndexOutOfBoundsException {
		appButtonValueList.add(vAppButtonValue);
	}

	/**
	 * Inserts at index and shifts later entries; the list itself throws when index is outside
	 * 0..size.
	 */
	public void addAppButtonValue(int index, AppButtonValue vAppButtonValue) throws IndexOutOfBoundsException {
		appButtonValueList.add(index, vAppButtonValue);
	}

	/**
	 * Method enumerateAppButtonValue.
	 * 
	 * @return Enumeration
	 */
	public Enumeration<? extends AppButtonValue> enumerateAppButtonValue() {
		// Enumeration and iterator read the live list, so changing the list while walking it can
		// fail.
		return Collections.enumeration(appButtonValueList);
	}

	/**
	 * Method getAppButtonValue.
	 * 
	 * @param index
	 * @return AppButtonValue
	 */
	public AppButtonValue getAppButtonValue(int index) throws IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= appButtonValueList.size()) {
			// The message shows the allowed range, which reads [0..-1] when the list is empty.
			throw new IndexOutOfBoundsException("getAppButtonValue: Index value '" + index + "' not in range [0.."
					+ (appButtonValueList.size() - 1) + "]");
		}

		return appButtonValueList.get(index);
	}

	/**
	 * Method getAppButtonValue.Returns the contents of the collection in an
	 * Array. A 0-length Array of the correct type is passed into the API call,
	 * so the Array returned is of exactly the correct length.
	 * 
	 * @return AppButtonValue
	 */
	public AppButtonValue[] getAppButtonValue() {
		// Passing a 0-length array lets toArray allocate a new array of exact size, so callers get
		// a copy they can change without touching the list.
		AppButtonValue[] array = new AppButtonValue[0];
		return appButtonValueList.toArray(array);
	}

	/**
	 * Method getAppButtonValueCount.
	 * 
	 * @return int
	 */
	public int getAppButtonValueCount() {
		return appButtonValueList.size();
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
	 * Method iterateAppButtonValue.
	 * 
	 * @return Iterator
	 */
	public Iterator<? extends AppButtonValue> iterateAppButtonValue() {
		return appButtonValueList.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppButtonValue() {
		appButtonValueList.clear();
	}

	/**
	 * Method removeAppButtonValue.
	 * 
	 * @param vAppButtonValue
	 * @return boolean
	 */
	public boolean removeAppButtonValue(AppButtonValue vAppButtonValue) {
		// Removes only the first entry equal to the argument and returns false when none is found.
		return appButtonValueList.remove(vAppButtonValue);
	}

	/**
	 * Method removeAppButtonValueAt.
	 * 
	 * @param index
	 * @return AppButtonValue
	 */
	public AppButtonValue removeAppButtonValueAt(int index) {
		// Unlike the indexed get and set, there is no explicit bounds check here; the list throws
		// on a bad index.
		Object obj = appButtonValueList.remove(index);
		return (AppButtonValue) obj;
	}

	public void setAppButtonValue(int index, AppButtonValue vAppButtonValue) throws IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= appButtonValueList.size()) {
			throw new IndexOutOfBoundsException("setAppButtonValue: Index value '" + index + "' not in range [0.."
					+ (appButtonValueList.size() - 1) + "]");
		}

		appButtonValueList.set(index, vAppButtonValue);
	}

	public void setAppButtonValue(AppButtonValue[] vAppButtonValueArray) {
		// -- copy array
		appButtonValueList.clear();

		for (int i = 0; i < vAppButtonValueArray.length; i++) {
			appButtonValueList.add(vAppButtonValueArray[i]);
		}
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return AppButtonValues
	 */
	public static AppButtonValues unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppButtonValues) Unmarshaller.unmarshal(AppButtonValues.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);

	}

}
