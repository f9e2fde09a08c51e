/*
 * Wraps an ordered, growable list of SetCustomGroupsItem entries and binds it to XML through
 * Castor. Items can be added at the end or at a position, read or replaced by index, removed by
 * identity or by index, copied out as an array, walked with an Iterator or an Enumeration, or
 * replaced in bulk from an array. The get and set methods that take an index check it here, so
 * their error names the method and the valid range. The other indexed methods leave the check to
 * ArrayList.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class SetCustomGroups implements Serializable {

	/**
	 * Never null: the constructor creates it, and the methods only clear it and never replace it,
	 * so every accessor uses it without a check. Null entries are accepted as with any ArrayList.
	 */
	private java.util.List<SetCustomGroupsItem> _items;

	public SetCustomGroups() {
		super();
		this._items = new ArrayList<SetCustomGroupsItem>();
	}

	public void addSetCustomGroupsItem(SetCustomGroupsItem vSetCustomGroupsItem)
			throws IndexOutOfBoundsException {
		this._items.add(vSetCustomGroupsItem);
	}

	public void addSetCustomGroupsItem(int index, SetCustomGroupsItem vSetCustomGroupsItem)
			throws IndexOutOfBoundsException {
		// Shifts later items up by one. ArrayList accepts an index equal to the size, which
		// appends, and throws IndexOutOfBoundsException for anything below 0 or beyond the size.
		this._items.add(index, vSetCustomGroupsItem);
	}

	public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.SetCustomGroupsItem> enumerateSetCustomGroupsItem() {
		return Collections.enumeration(this._items);
	}

	public SetCustomGroupsItem getSetCustomGroupsItem(int index)
			throws IndexOutOfBoundsException {
		// Checked here so the message names the method and the allowed range; with three items,
		// index 3 gives "not in range [0..2]", and on an empty list the range reads [0..-1].
		if (index < 0 || index >= _items.size()) {
			throw new IndexOutOfBoundsException("getSetCustomGroupsItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
		}

		return (SetCustomGroupsItem) _items.get(index);
	}

	public SetCustomGroupsItem[] getSetCustomGroupsItem() {
		// The zero-length array only fixes the element type; toArray allocates a new array of the
		// list's size, so changing the result leaves the list untouched.
		SetCustomGroupsItem[] array = new SetCustomGroupsItem[0];
		return (SetCustomGroupsItem[]) this._items.toArray(array);
	}

	public int getSetCustomGroupsItemCount() {
		return this._items.size();
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a live ArrayList iterator, so adding or removing items through this class while
	 * iterating makes the next step throw ConcurrentModificationException. The enumeration above
	 * wraps the same kind of iterator and behaves the same way.
	 */
	public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.SetCustomGroupsItem> iterateSetCustomGroupsItem() {
		return this._items.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllSetCustomGroupsItem() {
		this._items.clear();
	}

	public boolean removeSetCustomGroupsItem(SetCustomGroupsItem vSetCustomGroupsItem) {
		// ArrayList.remove compares with equals, which SetCustomGroupsItem does not override, so
		// only that exact instance is removed. If the item is absent the list is unchanged and
		// false is returned.
		boolean removed = _items.remove(vSetCustomGroupsItem);
		return removed;
	}

	public SetCustomGroupsItem removeSetCustomGroupsItemAt(int index) {
		// No range check of its own: ArrayList throws IndexOutOfBoundsException for a bad index
		// and otherwise shifts later items down by one.
		java.lang.Object obj = this._items.remove(index);
		return (SetCustomGroupsItem) obj;
	}

	public void setSetCustomGroupsItem(int index, SetCustomGroupsItem vSetCustomGroupsItem)
			throws IndexOutOfBoundsException {
		if (index < 0 || index >= _items.size()) {
			throw new IndexOutOfBoundsException("setSetCustomGroupsItem: Index value '" + index + "' not in range [0.." + (_items.size() - 1) + "]");
		}

		this._items.set(index, vSetCustomGroupsItem);
	}

	public void setSetCustomGroupsItem(SetCustomGroupsItem[] vSetCustomGroupsItemArray) {
		//-- copy array
		_items.clear();

		for (int i = 0; i < vSetCustomGroupsItemArray.length; i++) {
			this._items.add(vSetCustomGroupsItemArray[i]);
		}
	}

	public static SetCustomGroups unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (SetCustomGroups) Unmarshaller.unmarshal(SetCustomGroups.class, reader);
	}

	public void validate() throws ValidationException {
		(new Validator()).validate(this);
	}
}
