/*
 * Keeps an ordered, growable list of DefaultSelectionsItem entries, each holding one selection
 * choice. Items enter through the add methods, the array setter or unmarshal, and leave through
 * the remove methods. Indexed reads and writes check bounds themselves, while the indexed add and
 * removeAt leave that check to ArrayList; the order set here is the order every getter returns.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class DefaultSelections implements java.io.Serializable {

	/**
	 * Created empty in the constructor and never replaced, so it is never null; duplicate and null
	 * items are accepted.
	 */
	private java.util.List<DefaultSelectionsItem> _items;

	public DefaultSelections() {
		this._items = new java.util.ArrayList<DefaultSelectionsItem>();
	}

	public void addDefaultSelectionsItem(com.obvezo.cognos.schemas.report.DefaultSelectionsItem vDefaultSelectionsItem) throws java.lang.IndexOutOfBoundsException {
		this._items.add(vDefaultSelectionsItem);
	}

	/**
	 * ArrayList accepts an index from 0 to size inclusive: an index equal to size appends, and
	 * anything outside that range throws IndexOutOfBoundsException.
	 */
	public void addDefaultSelectionsItem(int index, com.obvezo.cognos.schemas.report.DefaultSelectionsItem vDefaultSelectionsItem) throws java.lang.IndexOutOfBoundsException {
		this._items.add(index, vDefaultSelectionsItem);
	}

	/**
	 * Wraps the live list, so adding or removing items while walking it can make the next step
	 * throw ConcurrentModificationException.
	 */
	public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.DefaultSelectionsItem> enumerateDefaultSelectionsItem() {
		return java.util.Collections.enumeration(this._items);
	}

	public com.obvezo.cognos.schemas.report.DefaultSelectionsItem getDefaultSelectionsItem(int index) throws java.lang.IndexOutOfBoundsException {
		// Checked here to give a message naming the method and the valid range. With 3 items,
		// index 3 reports range [0..2]; an empty list reports [0..-1].
		if (index < 0 || index >= this._items.size()) {
			throw new IndexOutOfBoundsException("getDefaultSelectionsItem: Index value '" + index + "' not in range [0.." + (this._items.size() - 1) + "]");
		}

		return _items.get(index);
	}

	public com.obvezo.cognos.schemas.report.DefaultSelectionsItem[] getDefaultSelectionsItem() {
		// The zero-length array only fixes the element type; toArray allocates a new array of the
		// list's size, so changing that array does not touch the list.
		com.obvezo.cognos.schemas.report.DefaultSelectionsItem[] array = new com.obvezo.cognos.schemas.report.DefaultSelectionsItem[0];
		return this._items.toArray(array);
	}

	public int getDefaultSelectionsItemCount() {
		return this._items.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}

		return true;
	}

	public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.DefaultSelectionsItem> iterateDefaultSelectionsItem() {
		return this._items.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllDefaultSelectionsItem() {
		this._items.clear();
	}

	/**
	 * Removes the first item equal to the argument, compared with equals, and returns false if
	 * none matched.
	 */
	public boolean removeDefaultSelectionsItem(com.obvezo.cognos.schemas.report.DefaultSelectionsItem vDefaultSelectionsItem) {
		boolean removed = _items.remove(vDefaultSelectionsItem);
		return removed;
	}

	/**
	 * Unlike the getter, there is no explicit bounds check here: an out-of-range index throws
	 * ArrayList's own IndexOutOfBoundsException without the custom message.
	 */
	public com.obvezo.cognos.schemas.report.DefaultSelectionsItem removeDefaultSelectionsItemAt(int index) {
		java.lang.Object obj = this._items.remove(index);
		return (com.obvezo.cognos.schemas.report.DefaultSelectionsItem) obj;
	}

	/**
	 * Replaces an existing position only; an index equal to size is rejected here, although the
	 * indexed add accepts it.
	 */
	public void setDefaultSelectionsItem(int index, com.obvezo.cognos.schemas.report.DefaultSelectionsItem vDefaultSelectionsItem) throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index >= this._items.size()) {
			throw new IndexOutOfBoundsException("setDefaultSelectionsItem: Index value '" + index + "' not in range [0.." + (this._items.size() - 1) + "]");
		}

		this._items.set(index, vDefaultSelectionsItem);
	}

	/**
	 * Clears first, then copies; a null array throws NullPointerException only after the list has
	 * already been emptied.
	 */
	public void setDefaultSelectionsItem(com.obvezo.cognos.schemas.report.DefaultSelectionsItem[] vArray) {
		this._items.clear();
		for (int i = 0; i < vArray.length; i++) {
			this._items.add(vArray[i]);
		}
	}

	public static com.obvezo.cognos.schemas.report.DefaultSelections unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.DefaultSelections)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DefaultSelections.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
