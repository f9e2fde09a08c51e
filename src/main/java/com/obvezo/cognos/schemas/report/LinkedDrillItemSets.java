/*
 * Keeps an ordered list of LinkedDrillItemSet entries and offers indexed, bulk, enumeration and
 * iterator access to it, plus marshalling, unmarshalling and validation through Castor. The single
 * ArrayList is created at its declaration and never reassigned, so changes made through any
 * accessor or iterator show up through all the others. Indexed reads and replacements check bounds
 * and report the valid range; indexed insertion and removal leave the check to ArrayList.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Reader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class LinkedDrillItemSets implements Serializable {

	private java.util.List<com.obvezo.cognos.schemas.report.LinkedDrillItemSet> linkedDrillItemSetList = new ArrayList<com.obvezo.cognos.schemas.report.LinkedDrillItemSet>();

	public LinkedDrillItemSets() {
		super();
	}

	public void addLinkedDrillItemSet(LinkedDrillItemSet vLinkedDrillItemSet) throws IndexOutOfBoundsException {
		linkedDrillItemSetList.add(vLinkedDrillItemSet);
	}

	public void addLinkedDrillItemSet(int index, LinkedDrillItemSet vLinkedDrillItemSet) throws IndexOutOfBoundsException {
		linkedDrillItemSetList.add(index, vLinkedDrillItemSet);
	}

	/**
	 * Collections.enumeration walks the list through its iterator, so the list should not change
	 * while the enumeration is in use.
	 */
	public Enumeration<? extends LinkedDrillItemSet> enumerateLinkedDrillItemSet() {
		return Collections.enumeration(linkedDrillItemSetList);
	}

	/**
	 * Valid indexes run from 0 to count minus one; for two entries, index 2 fails with the range
	 * [0..1].
	 */
	public LinkedDrillItemSet getLinkedDrillItemSet(int index) throws IndexOutOfBoundsException {
		if ((index >= 0) && (index < linkedDrillItemSetList.size())) {
			return linkedDrillItemSetList.get(index);
		} else {
			throw new IndexOutOfBoundsException("getLinkedDrillItemSet: Index value '" + index + "' not in range [0.." + (linkedDrillItemSetList.size() - 1) + "]");
		}
	}

	/**
	 * Returns a fresh array sized to the list, so replacing its slots does not affect the stored
	 * entries.
	 */
	public LinkedDrillItemSet[] getLinkedDrillItemSet() {
		LinkedDrillItemSet[] array = new LinkedDrillItemSet[0];
		return linkedDrillItemSetList.toArray(array);
	}

	public int getLinkedDrillItemSetCount() {
		return linkedDrillItemSetList.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public Iterator<? extends LinkedDrillItemSet> iterateLinkedDrillItemSet() {
		return linkedDrillItemSetList.iterator();
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllLinkedDrillItemSet() {
		linkedDrillItemSetList.clear();
	}

	/**
	 * Matches by equals, removes only the first match, and returns whether anything was removed.
	 */
	public boolean removeLinkedDrillItemSet(LinkedDrillItemSet vLinkedDrillItemSet) {
		return this.linkedDrillItemSetList.remove(vLinkedDrillItemSet);
	}

	/**
	 * ArrayList checks the index and throws IndexOutOfBoundsException without the formatted range
	 * message.
	 */
	public LinkedDrillItemSet removeLinkedDrillItemSetAt(int index) {
		return linkedDrillItemSetList.remove(index);
	}

	public void setLinkedDrillItemSet(int index, LinkedDrillItemSet vLinkedDrillItemSet) throws IndexOutOfBoundsException {
		if ((index >= 0) && (index < linkedDrillItemSetList.size())) {
			linkedDrillItemSetList.set(index, vLinkedDrillItemSet);
		} else {
			throw new IndexOutOfBoundsException("setLinkedDrillItemSet: Index value '" + index + "' not in range [0.." + (linkedDrillItemSetList.size() - 1) + "]");
		}
	}

	/**
	 * Clearing happens before the array is read, so passing null empties the list and then throws
	 * NullPointerException. Null elements are added unchanged.
	 */
	public void setLinkedDrillItemSet(LinkedDrillItemSet[] vLinkedDrillItemSetArray) {
		linkedDrillItemSetList.clear();
		for (int i = 0; i < vLinkedDrillItemSetArray.length; i++) {
			linkedDrillItemSetList.add(vLinkedDrillItemSetArray[i]);
		}
	}

	/**
	 * Lets Castor build a new LinkedDrillItemSets from the reader and casts the result; failures
	 * surface as the declared exceptions.
	 */
	public static LinkedDrillItemSets unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LinkedDrillItemSets) Unmarshaller.unmarshal(LinkedDrillItemSets.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
