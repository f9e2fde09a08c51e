/*
 * Keeps an ordered list of tree selection strings and binds it to XML with Castor. Callers fill it
 * with the add methods, the array setter or unmarshal. They read it by index, as an array, or
 * through an iterator or enumeration, and shrink it with the remove methods. All of these share
 * one ArrayList created in the constructor.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class DefaultTreeSelections implements java.io.Serializable {

	/**
	 * Accepts null and repeated strings; nothing here trims or deduplicates them.
	 */
	private java.util.List<String> defaultTreeSelectionList;

	public DefaultTreeSelections() {
		this.defaultTreeSelectionList = new java.util.ArrayList<String>();
	}

	public void addDefaultTreeSelection(java.lang.String vDefaultTreeSelection) throws java.lang.IndexOutOfBoundsException {
		this.defaultTreeSelectionList.add(vDefaultTreeSelection);
	}

	/**
	 * Bounds are left to ArrayList: any index from 0 through size is allowed, with size meaning
	 * append.
	 */
	public void addDefaultTreeSelection(int index, java.lang.String vDefaultTreeSelection) throws java.lang.IndexOutOfBoundsException {
		this.defaultTreeSelectionList.add(index, vDefaultTreeSelection);
	}

	public java.util.Enumeration<? extends java.lang.String> enumerateDefaultTreeSelection() {
		return java.util.Collections.enumeration(this.defaultTreeSelectionList);
	}

	public java.lang.String getDefaultTreeSelection(int index) throws java.lang.IndexOutOfBoundsException {
		// With selections "a" and "b", index 2 fails and the message reports range [0..1].
		if (index < 0 || index >= this.defaultTreeSelectionList.size()) {
			throw new IndexOutOfBoundsException("getDefaultTreeSelection: Index value '" + index + "' not in range [0.." + (this.defaultTreeSelectionList.size() - 1) + "]");
		}

		return defaultTreeSelectionList.get(index);
	}

	public java.lang.String[] getDefaultTreeSelection() {
		// The empty String array only fixes the element type; the returned array is a new copy of
		// the list, sized to its contents.
		java.lang.String[] array = new java.lang.String[0];
		return this.defaultTreeSelectionList.toArray(array);
	}

	public int getDefaultTreeSelectionCount() {
		return this.defaultTreeSelectionList.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}

		return true;
	}

	/**
	 * Removing through the returned iterator is allowed, but adding or removing through this class
	 * while iterating can throw ConcurrentModificationException.
	 */
	public java.util.Iterator<? extends java.lang.String> iterateDefaultTreeSelection() {
		return this.defaultTreeSelectionList.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllDefaultTreeSelection() {
		this.defaultTreeSelectionList.clear();
	}

	/**
	 * Because the argument is a String, this reaches List.remove(Object) and compares with equals.
	 * For the list ["a","b","a"], removing "a" leaves ["b","a"].
	 */
	public boolean removeDefaultTreeSelection(java.lang.String vDefaultTreeSelection) {
		boolean removed = defaultTreeSelectionList.remove(vDefaultTreeSelection);
		return removed;
	}

	/**
	 * The int argument selects List.remove(int), which removes by position and returns that
	 * string; the cast only restates its type.
	 */
	public java.lang.String removeDefaultTreeSelectionAt(int index) {
		java.lang.Object obj = this.defaultTreeSelectionList.remove(index);
		return (java.lang.String) obj;
	}

	/**
	 * Replaces an existing position and cannot grow the list, so index must be below the current
	 * size.
	 */
	public void setDefaultTreeSelection(int index, java.lang.String vDefaultTreeSelection) throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index >= this.defaultTreeSelectionList.size()) {
			throw new IndexOutOfBoundsException("setDefaultTreeSelection: Index value '" + index + "' not in range [0.." + (this.defaultTreeSelectionList.size() - 1) + "]");
		}

		this.defaultTreeSelectionList.set(index, vDefaultTreeSelection);
	}

	/**
	 * Copies each string in order after clearing; an empty array leaves the list empty.
	 */
	public void setDefaultTreeSelection(java.lang.String[] vArray) {
		this.defaultTreeSelectionList.clear();
		for (int i = 0; i < vArray.length; i++) {
			this.defaultTreeSelectionList.add(vArray[i]);
		}
	}

	public static com.obvezo.cognos.schemas.report.DefaultTreeSelections unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.DefaultTreeSelections)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DefaultTreeSelections.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
