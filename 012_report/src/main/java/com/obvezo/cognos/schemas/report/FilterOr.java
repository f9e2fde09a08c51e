/*
 * Keeps an ordered list of FilterOrItem entries for an "or" filter group in one ArrayList that
 * every accessor reads and changes. Items can be appended, inserted, replaced, removed, read by
 * index or copied out as an array. The whole object is converted to and from XML through Castor
 * and checked with Castor's Validator.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterOr implements Serializable {

	/**
	 * Filled in the constructor and never reassigned, so it is never null. Null entries and
	 * duplicates are accepted because the add methods do no checks.
	 */
	private java.util.List<com.obvezo.cognos.schemas.report.FilterOrItem> _items;

	public FilterOr() {
		super();
		_items = new ArrayList<com.obvezo.cognos.schemas.report.FilterOrItem>();
	}

	public void addFilterOrItem(
			final com.obvezo.cognos.schemas.report.FilterOrItem vFilterOrItem)
					throws java.lang.IndexOutOfBoundsException {
		_items.add(vFilterOrItem);
	} 

	public void addFilterOrItem(
			final int index,
			final com.obvezo.cognos.schemas.report.FilterOrItem vFilterOrItem)
					throws java.lang.IndexOutOfBoundsException {
		// index may be anywhere from 0 to the current size, where size appends. Outside that
		// range, ArrayList throws its own IndexOutOfBoundsException.
		_items.add(index, vFilterOrItem);
	} 

	public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.FilterOrItem> enumerateFilterOrItem(
	) {
		// Gives an Enumeration over the live list. Changing the list while enumerating makes the
		// underlying iterator throw ConcurrentModificationException.
		return java.util.Collections.enumeration(_items);
	} 

	public com.obvezo.cognos.schemas.report.FilterOrItem getFilterOrItem(
			final int index)
					throws java.lang.IndexOutOfBoundsException {
		
		// The explicit check gives a message naming this method. For example, index 5 on a 3-item
		// list reports "[0..2]", and an empty list prints the range as "[0..-1]".
		if (index < 0 || index >= _items.size()) {
			throw new IndexOutOfBoundsException("getFilterOrItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
		}
		return (com.obvezo.cognos.schemas.report.FilterOrItem) _items.get(index);
	} 

	public com.obvezo.cognos.schemas.report.FilterOrItem[] getFilterOrItem(
	) {
		final com.obvezo.cognos.schemas.report.FilterOrItem[] array = new com.obvezo.cognos.schemas.report.FilterOrItem[0];
		// A zero-length array makes toArray allocate one of the list's size, so callers get a new
		// array. Changing that array does not alter _items.
		return _items.toArray(array);
	} 

	public int getFilterOrItemCount(
	) {
		return _items.size();
	} 

	public boolean isValid(
	) {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} 

	public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.FilterOrItem> iterateFilterOrItem(
	) {
		// Like the Enumeration, this iterator is fail-fast against changes to the list made
		// outside it.
		return _items.iterator();
	} 

	public void marshal(
			final java.io.Writer out)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} 

	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} 

	public void removeAllFilterOrItem(
	) {
		_items.clear();
	} 

	public boolean removeFilterOrItem(
			final com.obvezo.cognos.schemas.report.FilterOrItem vFilterOrItem) {
		// Matches with equals. FilterOrItem does not override equals, so only the same instance is
		// found. It removes just the first match and returns false if there is none.
		return _items.remove(vFilterOrItem);
	} 

	public com.obvezo.cognos.schemas.report.FilterOrItem removeFilterOrItemAt(
			final int index) {
		// No range check of its own; ArrayList throws IndexOutOfBoundsException for a bad index.
		final java.lang.Object obj = _items.remove(index);
		return (com.obvezo.cognos.schemas.report.FilterOrItem) obj;
	} 

	public void setFilterOrItem(
			final int index,
			final com.obvezo.cognos.schemas.report.FilterOrItem vFilterOrItem)
					throws java.lang.IndexOutOfBoundsException {
		
		// Replacing needs an existing slot, so index equal to the size is rejected here, though
		// the indexed add accepts it.
		if (index < 0 || index >= _items.size()) {
			throw new IndexOutOfBoundsException("setFilterOrItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
		}
		_items.set(index, vFilterOrItem);
	} 

	public void setFilterOrItem(
			final com.obvezo.cognos.schemas.report.FilterOrItem[] filterOrItemArray) {
		
		// The list is cleared before the copy, so a null array throws NullPointerException with
		// the list already empty.
		_items.clear();
		for (int i = 0; i < filterOrItemArray.length; i++) {
			_items.add(filterOrItemArray[i]);
		}
	} 

	public static com.obvezo.cognos.schemas.report.FilterOr unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.FilterOr) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.FilterOr.class, reader);
	} 

	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
