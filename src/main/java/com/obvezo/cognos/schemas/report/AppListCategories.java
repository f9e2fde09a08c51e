/*
 * Keeps an ordered list of category data items that can grow, and exposes it through index access,
 * array copies, an enumeration and an iterator. Castor marshal and unmarshal move the list to and
 * from XML. The constructor creates the list empty and no method replaces it, so every method
 * works on that same ArrayList. Add accepts duplicates and nulls.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppListCategories implements java.io.Serializable {
	/**
	 * Created once in the constructor and cleared or changed in place, never reassigned.
	 */
	private java.util.List<AppListCategoryDataItem> _appListCategoryDataItemList;

	public AppListCategories() {
		this._appListCategoryDataItemList = new ArrayList<>();
	}

	/**
	 * Appends at the end; ArrayList grows as needed, so this call does not throw for position.
	 */
	public void addAppListCategoryDataItem(AppListCategoryDataItem vAppListCategoryDataItem) throws IndexOutOfBoundsException {
		this._appListCategoryDataItemList.add(vAppListCategoryDataItem);
	}

	/**
	 * ArrayList allows an index from 0 to size inclusive; with two items, index 2 appends, and
	 * index 3 throws IndexOutOfBoundsException.
	 */
	public void addAppListCategoryDataItem(int index, AppListCategoryDataItem vAppListCategoryDataItem) throws IndexOutOfBoundsException {
		this._appListCategoryDataItemList.add(index, vAppListCategoryDataItem);
	}

	/**
	 * Wraps an iterator over the list itself, not a copy, so changing the list while enumerating
	 * may make the enumeration throw ConcurrentModificationException.
	 */
	public Enumeration<? extends AppListCategoryDataItem> enumerateAppListCategoryDataItem() {
		return Collections.enumeration(this._appListCategoryDataItemList);
	}

	/**
	 * Checks bounds itself to give a clearer message: with three items, index 5 throws with "not
	 * in range [0..2]"; an empty list reports "[0..-1]".
	 */
	public AppListCategoryDataItem getAppListCategoryDataItem(int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this._appListCategoryDataItemList.size())) {
			throw new IndexOutOfBoundsException("getAppListCategoryDataItem: Index value '" + index + "' not in range [0.." + (this._appListCategoryDataItemList.size() - 1) + "]");
		}

		return this._appListCategoryDataItemList.get(index);
	}

	/**
	 * Passing a zero-length array makes toArray allocate one of the right size; the result is a
	 * separate array, so changing its slots does not change the list.
	 */
	public AppListCategoryDataItem[] getAppListCategoryDataItem() {
		AppListCategoryDataItem[] array = new AppListCategoryDataItem[0];
		return this._appListCategoryDataItemList.toArray(array);
	}

	public int getAppListCategoryDataItemCount() {
		return this._appListCategoryDataItemList.size();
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
	 * Returns the list's own iterator; its remove() deletes from this object, and a change made
	 * outside it during iteration makes it throw ConcurrentModificationException.
	 */
	public Iterator<? extends AppListCategoryDataItem> iterateAppListCategoryDataItem() {
		return this._appListCategoryDataItemList.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppListCategoryDataItem() {
		this._appListCategoryDataItemList.clear();
	}

	/**
	 * Removes only the first item equal to the argument by equals and returns false when no item
	 * matches.
	 */
	public boolean removeAppListCategoryDataItem(AppListCategoryDataItem vAppListCategoryDataItem) {
		return this._appListCategoryDataItemList.remove(vAppListCategoryDataItem);
	}

	/**
	 * No bounds check here; ArrayList throws IndexOutOfBoundsException for an index outside 0 to
	 * size-1 and shifts later items down by one.
	 */
	public AppListCategoryDataItem removeAppListCategoryDataItemAt(int index) {
		return this._appListCategoryDataItemList.remove(index);
	}

	public void setAppListCategoryDataItem(int index, AppListCategoryDataItem vAppListCategoryDataItem) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this._appListCategoryDataItemList.size())) {
			throw new IndexOutOfBoundsException("setAppListCategoryDataItem: Index value '" + index + "' not in range ["
					+ "0.." + (this._appListCategoryDataItemList.size() - 1) + "]");
		}

		this._appListCategoryDataItemList.set(index, vAppListCategoryDataItem);
	}

	/**
	 * Clears before copying, so a null array throws NullPointerException at the length read and
	 * leaves the list empty; otherwise the list ends up holding the array's items in their order.
	 */
	public void setAppListCategoryDataItem(AppListCategoryDataItem[] appListCategoryDataItemArray) {
		this._appListCategoryDataItemList.clear();

		for (int i = 0; i < appListCategoryDataItemArray.length; i++) {
			this._appListCategoryDataItemList.add(appListCategoryDataItemArray[i]);
		}
	}

	public static AppListCategories unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppListCategories) Unmarshaller.unmarshal(AppListCategories.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
