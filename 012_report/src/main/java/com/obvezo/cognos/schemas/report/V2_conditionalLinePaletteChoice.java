/*
 * Keeps an ordered list of line-palette condition items that callers add to, read, replace and
 * remove by position or by instance. It converts the whole object to and from XML with the Castor
 * Marshaller, Unmarshaller and Validator. Every item method works on the one ArrayList created in
 * the constructor, so items come back in insertion order from each getter, iterator and array.
 * isValid runs validate and turns a ValidationException into false.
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

public class V2_conditionalLinePaletteChoice implements Serializable {
	/**
	 * Created once in the constructor and never reassigned, so it is never null; like any
	 * ArrayList it accepts null entries and the same item more than once.
	 */
	private List<V2_conditionalLinePaletteChoiceItem> _items;

	public V2_conditionalLinePaletteChoice() {
		super();
		this._items = new ArrayList<V2_conditionalLinePaletteChoiceItem>();
	}

	public void addV2_conditionalLinePaletteChoiceItem(
			final V2_conditionalLinePaletteChoiceItem vV2_conditionalLinePaletteChoiceItem) throws IndexOutOfBoundsException {
		this._items.add(vV2_conditionalLinePaletteChoiceItem);
	}

	public void addV2_conditionalLinePaletteChoiceItem(final int index, final V2_conditionalLinePaletteChoiceItem vV2_conditionalLinePaletteChoiceItem)
			throws IndexOutOfBoundsException {
		// ArrayList accepts indexes 0 through size here and shifts later items right; on a list of
		// 3, index 3 appends and index 4 throws IndexOutOfBoundsException.
		this._items.add(index, vV2_conditionalLinePaletteChoiceItem);
	}

	public Enumeration<? extends V2_conditionalLinePaletteChoiceItem> enumerateV2_conditionalLinePaletteChoiceItem() {
		return Collections.enumeration(this._items);
	}

	public V2_conditionalLinePaletteChoiceItem getV2_conditionalLinePaletteChoiceItem(final int index) throws IndexOutOfBoundsException {
		//-- check bounds for index
		if ((index < 0) || (index > this._items.size() - 1)) {
			// Valid indexes are 0 to size minus 1; on an empty list the upper bound is -1, so
			// every index is rejected and the message shows the range [0..-1].
			throw new IndexOutOfBoundsException("getV2_conditionalLinePaletteChoiceItem: Index value '" + index
					+ "' not in range [0.." + (this._items.size() - 1) + "]");
		}
		return this._items.get(index);
	}

	public V2_conditionalLinePaletteChoiceItem[] getV2_conditionalLinePaletteChoiceItem() {
		// A zero-length array makes toArray allocate a new one of exactly the list size, so
		// changing the returned array does not change the list, though both hold the same item
		// objects.
		final V2_conditionalLinePaletteChoiceItem[] array = new V2_conditionalLinePaletteChoiceItem[0];
		return this._items.toArray(array);
	}

	public int getV2_conditionalLinePaletteChoiceItemCount() {
		return this._items.size();
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public Iterator<? extends V2_conditionalLinePaletteChoiceItem> iterateV2_conditionalLinePaletteChoiceItem() {
		return this._items.iterator();
	}

	public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllV2_conditionalLinePaletteChoiceItem() {
		this._items.clear();
	}

	public boolean removeV2_conditionalLinePaletteChoiceItem(final V2_conditionalLinePaletteChoiceItem vV2_conditionalLinePaletteChoiceItem) {
		// Matches with equals, which the item class does not override, so only the very same
		// instance is removed, and only its first occurrence; false means it was not in the list.
		boolean removed = this._items.remove(vV2_conditionalLinePaletteChoiceItem);
		return removed;
	}

	public V2_conditionalLinePaletteChoiceItem removeV2_conditionalLinePaletteChoiceItemAt(final int index) {
		final Object obj = this._items.remove(index);
		return (V2_conditionalLinePaletteChoiceItem) obj;
	}

	public void setV2_conditionalLinePaletteChoiceItem(final int index, final V2_conditionalLinePaletteChoiceItem vV2_conditionalLinePaletteChoiceItem)
			throws IndexOutOfBoundsException {
		//-- check bounds for index
		if ((index < 0) || (index > this._items.size() - 1)) {
			throw new IndexOutOfBoundsException("setV2_conditionalLinePaletteChoiceItem: Index value '" + index
					+ "' not in range [0.." + (this._items.size() - 1) + "]");
		}
		// Replaces in place, so the size is unchanged; unlike the indexed add, an index equal to
		// size is rejected.
		this._items.set(index, vV2_conditionalLinePaletteChoiceItem);
	}

	public void setV2_conditionalLinePaletteChoiceItem(final V2_conditionalLinePaletteChoiceItem[] vV2_conditionalLinePaletteChoiceItemArray) {
		//-- copy array
		this._items.clear();
		// The list is cleared before the loop reads the array, so a null array leaves the list
		// empty and then throws NullPointerException; items are copied one at a time, so later
		// changes to the array do not reach the list.
		for (int i = 0; i < vV2_conditionalLinePaletteChoiceItemArray.length; i++) {
			this._items.add(vV2_conditionalLinePaletteChoiceItemArray[i]);
		}
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 *         the source to read from
	 * @return the unmarshaled V2_conditionalLinePaletteChoice
	 */
	public static V2_conditionalLinePaletteChoice unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (V2_conditionalLinePaletteChoice) Unmarshaller.unmarshal(V2_conditionalLinePaletteChoice.class, reader);
	}

	/**
	 * Method validate.
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *         if this object is an invalid instance according to the schema
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Validator is made on each call; it throws ValidationException when this object
		// does not pass its checks.
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
