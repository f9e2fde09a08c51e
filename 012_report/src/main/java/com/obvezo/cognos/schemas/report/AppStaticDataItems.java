/*
 * Keeps an ordered, growable list of AppStaticDataItem entries and moves it to and from XML
 * through Castor. Callers add, insert, replace, remove and read entries by position or by
 * equality, then marshal the object to a Writer or SAX handler, or rebuild one with the static
 * unmarshal. The list is created empty in the constructor and never reassigned, so every accessor
 * works on that same instance. The validate and isValid methods run a Castor Validator over the
 * whole object.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class AppStaticDataItems implements java.io.Serializable {
	/**
	 * Never null after construction, because only add, set, remove and clear touch it and nothing
	 * replaces it.
	 */
	private java.util.List <AppStaticDataItem> appStaticDataItemList;

	public AppStaticDataItems() {
		this.appStaticDataItemList = new ArrayList <AppStaticDataItem>();
	}

	public void addAppStaticDataItem(final AppStaticDataItem vAppStaticDataItem) throws IndexOutOfBoundsException {
		this.appStaticDataItemList.add(vAppStaticDataItem);
	}

	/**
	 * The index may equal the current size, which appends. ArrayList rejects anything below 0 or
	 * above size with its own IndexOutOfBoundsException, so with 3 entries index 3 is accepted but
	 * 4 is not.
	 */
	public void addAppStaticDataItem(final int index, final AppStaticDataItem vAppStaticDataItem) throws IndexOutOfBoundsException {
		this.appStaticDataItemList.add(index, vAppStaticDataItem);
	}

	public java.util.Enumeration <? extends AppStaticDataItem> enumerateAppStaticDataItem() {
		return Collections.enumeration(this.appStaticDataItemList);
	}

	public AppStaticDataItem getAppStaticDataItem(final int index) throws IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index >= this.appStaticDataItemList.size())) {
			// On an empty list the message reads range [0..-1], because the upper bound printed is
			// size minus one.
			throw new IndexOutOfBoundsException("getAppStaticDataItem: Index value '" + index + "' not in range [0.." + (this.appStaticDataItemList.size() - 1) + "]");
		}
		return this.appStaticDataItemList.get(index);
	}

	public AppStaticDataItem[] getAppStaticDataItem() {
		// A zero-length array makes toArray allocate a new array of exactly the list size. Callers
		// can change the returned array without touching the list, though the elements themselves
		// are shared.
		final AppStaticDataItem[] array = new AppStaticDataItem[0];
		return this.appStaticDataItemList.toArray(array);
	}

	public int getAppStaticDataItemCount() {
		return this.appStaticDataItemList.size();
	}

	/**
	 * Only a ValidationException is turned into false; any other exception raised during
	 * validation still propagates.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public java.util.Iterator <? extends AppStaticDataItem> iterateAppStaticDataItem() {
		return this.appStaticDataItemList.iterator();
	}

	public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppStaticDataItem() {
		this.appStaticDataItemList.clear();
	}

	/**
	 * Removes only the first entry that equals the argument and returns false when none matches.
	 */
	public boolean removeAppStaticDataItem(final AppStaticDataItem vAppStaticDataItem) {
		boolean removed = this.appStaticDataItemList.remove(vAppStaticDataItem);
		return removed;
	}

	/**
	 * Has no bounds check of its own, so a bad index fails inside ArrayList.remove with that
	 * class's message rather than the range text used by get and set.
	 */
	public AppStaticDataItem removeAppStaticDataItemAt(final int index) {
		final AppStaticDataItem obj = this.appStaticDataItemList.remove(index);
		return obj;
	}

	/**
	 * Replaces an existing slot only. Unlike the indexed add, an index equal to size is rejected
	 * here: with 2 entries the valid indexes are 0 and 1.
	 */
	public void setAppStaticDataItem(final int index, final AppStaticDataItem vAppStaticDataItem) throws IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index >= this.appStaticDataItemList.size())) {
			throw new IndexOutOfBoundsException("setAppStaticDataItem: Index value '" + index + "' not in range [0.." + (this.appStaticDataItemList.size() - 1) + "]");
		}
		this.appStaticDataItemList.set(index, vAppStaticDataItem);
	}

	/**
	 * Drops all current entries first, then copies each array element in order. The list
	 * afterwards matches the array, and later changes to the array do not affect it.
	 */
	public void setAppStaticDataItem(final AppStaticDataItem[] vAppStaticDataItemArray) {
		// -- copy array
		this.appStaticDataItemList.clear();

		for (int i = 0; i < vAppStaticDataItemArray.length; i++) {
			this.appStaticDataItemList.add(vAppStaticDataItemArray[i]);
		}
	}

	public static AppStaticDataItems unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (AppStaticDataItems) Unmarshaller.unmarshal(AppStaticDataItems.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}

}
