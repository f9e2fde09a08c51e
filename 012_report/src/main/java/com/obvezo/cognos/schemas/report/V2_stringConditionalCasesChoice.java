/*
 * Keeps an ordered list of string conditional case items and offers indexed get, set, insert and
 * remove, whole-array get and set, Enumeration and Iterator views, and Castor marshalling and
 * validation. Every method works on the one items list, which starts empty and accepts nulls and
 * duplicates.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class V2_stringConditionalCasesChoice implements Serializable {
	private java.util.List<V2_stringConditionalCasesChoiceItem> items = new ArrayList<V2_stringConditionalCasesChoiceItem>();

	public void addV2_stringConditionalCasesChoiceItem(V2_stringConditionalCasesChoiceItem vstringConditionalCasesChoiceItem) 
			throws IndexOutOfBoundsException {
		this.items.add(vstringConditionalCasesChoiceItem);
	}

	/**
	 * Inserts before the item at index and shifts later items right; ArrayList accepts 0 through
	 * size, so index equal to size appends and anything else throws IndexOutOfBoundsException.
	 */
	public void addV2_stringConditionalCasesChoiceItem(int index, V2_stringConditionalCasesChoiceItem vstringConditionalCasesChoiceItem)
			throws IndexOutOfBoundsException {
		this.items.add(index, vstringConditionalCasesChoiceItem);
	}

	/**
	 * The enumeration walks the live list, not a copy, so adding or removing items while
	 * enumerating makes the next nextElement call fail with ConcurrentModificationException.
	 */
	public Enumeration<? extends V2_stringConditionalCasesChoiceItem> enumerateV2_stringConditionalCasesChoiceItem() {
		return Collections.enumeration(this.items);
	}

	public V2_stringConditionalCasesChoiceItem getV2_stringConditionalCasesChoiceItem(int index)
			throws IndexOutOfBoundsException {
		// Checked here so the message names the valid range: with three items, index 3 gives "not
		// in range [0..2]", and an empty list reports [0..-1].
		if (index < 0 || index >= this.items.size()) {
			throw new IndexOutOfBoundsException("getV2_stringConditionalCasesChoiceItem: Index value '" + index
					+ "' not in range [0.." + (this.items.size() - 1) + "]");
		}

		return this.items.get(index);
	}

	/**
	 * A new array each call, sized to the list; writing into it leaves the list alone, though both
	 * refer to the same item objects.
	 */
	public V2_stringConditionalCasesChoiceItem[] getV2_stringConditionalCasesChoiceItem() {
		V2_stringConditionalCasesChoiceItem[] array = new V2_stringConditionalCasesChoiceItem[0];
		return this.items.toArray(array);
	}

	public int getV2_stringConditionalCasesChoiceItemCount() {
		return this.items.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public Iterator<? extends V2_stringConditionalCasesChoiceItem> iterateV2_stringConditionalCasesChoiceItem() {
		return this.items.iterator();
	}

	public void marshal(Writer writer) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, writer);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllV2_stringConditionalCasesChoiceItem() {
		this.items.clear();
	}

	public boolean removeV2_stringConditionalCasesChoiceItem(V2_stringConditionalCasesChoiceItem vstringConditionalCasesChoiceItem) {
		// Removes only the first match; the item class does not override equals, so only the very
		// same instance matches. Returns false when none does.
		boolean removed = this.items.remove(vstringConditionalCasesChoiceItem);
		return removed;
	}

	/**
	 * No range check of its own: ArrayList throws IndexOutOfBoundsException for an index outside 0
	 * to size minus one, and later items shift left by one.
	 */
	public V2_stringConditionalCasesChoiceItem removeV2_stringConditionalCasesChoiceItemAt(int index) {
		Object obj = this.items.remove(index);
		return (V2_stringConditionalCasesChoiceItem) obj;
	}

	public void setV2_stringConditionalCasesChoiceItem(int index, V2_stringConditionalCasesChoiceItem vstringConditionalCasesChoiceItem)
			throws IndexOutOfBoundsException {
		if (index < 0 || index >= this.items.size()) {
			throw new IndexOutOfBoundsException("setV2_stringConditionalCasesChoiceItem: Index value '" + index
					+ "' not in range [0.." + (this.items.size() - 1) + "]");
		}

		this.items.set(index, vstringConditionalCasesChoiceItem);
	}

	/**
	 * Replaces the whole content: the list is emptied first, then each array element is appended
	 * in order, nulls included.
	 */
	public void setV2_stringConditionalCasesChoiceItem(V2_stringConditionalCasesChoiceItem[] array) {
		this.items.clear();

		for (int i = 0; i < array.length; ++i) {
			this.items.add(array[i]);
		}
	}

	public static V2_stringConditionalCasesChoice unmarshal(Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_stringConditionalCasesChoice) Unmarshaller.unmarshal(V2_stringConditionalCasesChoice.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
