/*
 * Holds a name and an ordered list of LinkedDrillItem entries, with indexed, bulk and iterator
 * access to the list alongside Castor marshalling, unmarshalling and validation. The list is
 * created at its declaration and never reassigned, so every accessor and any iterator handed out
 * work on the same ArrayList. Indexed get and set check bounds themselves, while indexed add and
 * removal rely on ArrayList's own checks.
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

public class LinkedDrillItemSet implements Serializable {

	/**
	 * Starts null and is stored by setName without any check.
	 */
	private String name;
	private java.util.List<com.obvezo.cognos.schemas.report.LinkedDrillItem> linkedDrillItemList = new ArrayList<com.obvezo.cognos.schemas.report.LinkedDrillItem>();

	public LinkedDrillItemSet() {
		super();
	}

	public void addLinkedDrillItem(LinkedDrillItem vLinkedDrillItem) throws IndexOutOfBoundsException {
		linkedDrillItemList.add(vLinkedDrillItem);
	}

	/**
	 * Accepts indexes 0 through the current count, so index equal to getLinkedDrillItemCount()
	 * appends; outside that range ArrayList throws its own IndexOutOfBoundsException.
	 */
	public void addLinkedDrillItem(int index, LinkedDrillItem vLinkedDrillItem) throws IndexOutOfBoundsException {
		linkedDrillItemList.add(index, vLinkedDrillItem);
	}

	public Enumeration<? extends LinkedDrillItem> enumerateLinkedDrillItem() {
		return Collections.enumeration(linkedDrillItemList);
	}

	public LinkedDrillItem getLinkedDrillItem(int index) throws IndexOutOfBoundsException {
		if ((index >= 0) && (index < linkedDrillItemList.size())) {
			return linkedDrillItemList.get(index);
		} else {
			// The message shows size minus one as the upper bound, so an empty set reports [0..-1]
			// for any index.
			throw new IndexOutOfBoundsException("getLinkedDrillItem: Index value '" + index + "' not in range [0.." + (linkedDrillItemList.size() - 1) + "]");
		}
	}

	/**
	 * The zero-length argument makes toArray return a new array of the list's size, and edits to
	 * that array leave the list unchanged.
	 */
	public LinkedDrillItem[] getLinkedDrillItem() {
		LinkedDrillItem[] array = new LinkedDrillItem[0];
		return linkedDrillItemList.toArray(array);
	}

	public int getLinkedDrillItemCount() {
		return linkedDrillItemList.size();
	}

	public String getName() {
		return this.name;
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
	 * Gives out the list's live iterator, so its remove deletes from this set.
	 */
	public Iterator<? extends LinkedDrillItem> iterateLinkedDrillItem() {
		return linkedDrillItemList.iterator();
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllLinkedDrillItem() {
		linkedDrillItemList.clear();
	}

	/**
	 * Removes only the first element equal to the argument and returns false when none matches.
	 */
	public boolean removeLinkedDrillItem(LinkedDrillItem vLinkedDrillItem) {
		return this.linkedDrillItemList.remove(vLinkedDrillItem);
	}

	/**
	 * An index outside 0 through count minus one makes ArrayList throw IndexOutOfBoundsException.
	 */
	public LinkedDrillItem removeLinkedDrillItemAt(int index) {
		return linkedDrillItemList.remove(index);
	}

	public void setLinkedDrillItem(int index, LinkedDrillItem vLinkedDrillItem) throws IndexOutOfBoundsException {
		if ((index >= 0) && (index < linkedDrillItemList.size())) {
			linkedDrillItemList.set(index, vLinkedDrillItem);
		} else {
			throw new IndexOutOfBoundsException("setLinkedDrillItem: Index value '" + index + "' not in range [0.." + (linkedDrillItemList.size() - 1) + "]");
		}
	}

	/**
	 * The list is emptied first, so a null array leaves it empty when reading the length throws
	 * NullPointerException. Null elements are added as they are.
	 */
	public void setLinkedDrillItem(LinkedDrillItem[] vLinkedDrillItemArray) {
		linkedDrillItemList.clear();
		for (int i = 0; i < vLinkedDrillItemArray.length; i++) {
			linkedDrillItemList.add(vLinkedDrillItemArray[i]);
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public static LinkedDrillItemSet unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (LinkedDrillItemSet) Unmarshaller.unmarshal(LinkedDrillItemSet.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
