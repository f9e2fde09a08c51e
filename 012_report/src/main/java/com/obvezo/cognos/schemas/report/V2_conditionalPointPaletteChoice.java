/*
 * Keeps an ordered list of point-palette condition items with positional add, get, set and remove,
 * bulk replacement from an array, iteration, and Castor-based XML writing, reading and validation.
 * All of these share the one ArrayList built in the constructor, so insertion order is the order
 * every accessor returns. The count getter gives the bound that the indexed get and set check
 * against.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_conditionalPointPaletteChoice implements Serializable {
	/**
	 * Never null after construction and never reassigned; null entries and repeated items are
	 * allowed.
	 */
	private List<V2_conditionalPointPaletteChoiceItem> _items;

	public V2_conditionalPointPaletteChoice() {
		super();
		this._items = new ArrayList<V2_conditionalPointPaletteChoiceItem>();
	}

	public void addV2_conditionalPointPaletteChoiceItem(final V2_conditionalPointPaletteChoiceItem vV2_conditionalPointPaletteChoiceItem)
			throws IndexOutOfBoundsException {
		this._items.add(vV2_conditionalPointPaletteChoiceItem);
	}

	public void addV2_conditionalPointPaletteChoiceItem(final int index, final V2_conditionalPointPaletteChoiceItem vV2_conditionalPointPaletteChoiceItem)
			throws IndexOutOfBoundsException {
		// Valid positions here run from 0 to size, one more than for get and set; on an empty list
		// only index 0 works.
		this._items.add(index, vV2_conditionalPointPaletteChoiceItem);
	}

	public Enumeration<? extends V2_conditionalPointPaletteChoiceItem> enumerateV2_conditionalPointPaletteChoiceItem() {
		return Collections.enumeration(this._items);
	}

	public V2_conditionalPointPaletteChoiceItem getV2_conditionalPointPaletteChoiceItem(final int index) throws IndexOutOfBoundsException {
		//-- check bounds for index
		if ((index < 0) || (index > this._items.size() - 1)) {
			// Accepts 0 to size minus 1, so on a list of two items index 2 fails with the message
			// range [0..1].
			throw new IndexOutOfBoundsException("getV2_conditionalPointPaletteChoiceItem: Index value '" + index + "' not in range [0.."
					+ (this._items.size() - 1) + "]");
		}
		return this._items.get(index);
	}

	public V2_conditionalPointPaletteChoiceItem[] getV2_conditionalPointPaletteChoiceItem() {
		final V2_conditionalPointPaletteChoiceItem[] array = new V2_conditionalPointPaletteChoiceItem[0];
		// toArray returns a newly sized array because the one passed has length zero; that array
		// is independent of the list but shares its items.
		return this._items.toArray(array);
	}

	public int getV2_conditionalPointPaletteChoiceItemCount() {
		return this._items.size();
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public Iterator<? extends V2_conditionalPointPaletteChoiceItem> iterateV2_conditionalPointPaletteChoiceItem() {
		// The iterator is backed by the list: its remove deletes from _items, and any other change
		// during a loop throws ConcurrentModificationException on the next step.
		return this._items.iterator();
	}

	public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllV2_conditionalPointPaletteChoiceItem() {
		this._items.clear();
	}

	public boolean removeV2_conditionalPointPaletteChoiceItem(final V2_conditionalPointPaletteChoiceItem vV2_conditionalPointPaletteChoiceItem) {
		// Uses equals, which the item class does not override, so it matches the same instance
		// only, removes its first occurrence and returns false when it is absent.
		boolean removed = this._items.remove(vV2_conditionalPointPaletteChoiceItem);
		return removed;
	}

	public V2_conditionalPointPaletteChoiceItem removeV2_conditionalPointPaletteChoiceItemAt(final int index) {
		final Object obj = this._items.remove(index);
		return (V2_conditionalPointPaletteChoiceItem) obj;
	}

	public void setV2_conditionalPointPaletteChoiceItem(final int index, final V2_conditionalPointPaletteChoiceItem vV2_conditionalPointPaletteChoiceItem)
			throws IndexOutOfBoundsException {
		//-- check bounds for index
		if ((index < 0) || (index > this._items.size() - 1)) {
			throw new IndexOutOfBoundsException("setV2_conditionalPointPaletteChoiceItem: Index value '" + index + "' not in range [0.."
					+ (this._items.size() - 1) + "]");
		}
		this._items.set(index, vV2_conditionalPointPaletteChoiceItem);
	}

	public void setV2_conditionalPointPaletteChoiceItem(final V2_conditionalPointPaletteChoiceItem[] vV2_conditionalPointPaletteChoiceItemArray) {
		//-- copy array
		this._items.clear();
		// Because clear runs first, a null array empties the list and then throws
		// NullPointerException; the copy is element by element, so editing the array afterwards
		// does not touch the list.
		for (int i = 0; i < vV2_conditionalPointPaletteChoiceItemArray.length; i++) {
			this._items.add(vV2_conditionalPointPaletteChoiceItemArray[i]);
		}
	}

	public static V2_conditionalPointPaletteChoice unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (V2_conditionalPointPaletteChoice) Unmarshaller.unmarshal(V2_conditionalPointPaletteChoice.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Validator is used on each call and throws ValidationException if this object fails
		// its checks.
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
