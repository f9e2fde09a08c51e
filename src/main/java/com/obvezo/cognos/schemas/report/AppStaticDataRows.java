/*
 * Collects AppStaticDataRow objects in order in an ArrayList created once in the constructor, and
 * carries that collection to and from XML through Castor. Every mutator and reader works on that
 * one list. Rows are stored by reference, so a row taken out with a getter and then edited changes
 * the collection's content too. The validate and isValid methods hand the whole object to a Castor
 * Validator.
 */
package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class AppStaticDataRows implements java.io.Serializable {
	private java.util.List <AppStaticDataRow> appStaticDataRowList;

	public AppStaticDataRows() {
		this.appStaticDataRowList = new ArrayList <AppStaticDataRow>();
	}

	/**
	 * Appends at the end; duplicates and null are accepted, since ArrayList permits both.
	 */
	public void addAppStaticDataRow(final AppStaticDataRow vAppStaticDataRow) throws IndexOutOfBoundsException {
		this.appStaticDataRowList.add(vAppStaticDataRow);
	}

	/**
	 * Allows an index from 0 through size; outside that range ArrayList throws with its own
	 * message.
	 */
	public void addAppStaticDataRow(final int index, final AppStaticDataRow vAppStaticDataRow) throws IndexOutOfBoundsException {
		this.appStaticDataRowList.add(index, vAppStaticDataRow);
	}

	public java.util.Enumeration <? extends AppStaticDataRow> enumerateAppStaticDataRow() {
		return Collections.enumeration(this.appStaticDataRowList);
	}

	/**
	 * An index of -1, or one equal to size, fails here with the range message. For example, with 3
	 * rows index 3 gives "not in range [0..2]".
	 */
	public AppStaticDataRow getAppStaticDataRow(final int index) throws IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index >= this.appStaticDataRowList.size())) {
			throw new IndexOutOfBoundsException("getAppStaticDataRow: Index value '" + index + "' not in range [0.." + (this.appStaticDataRowList.size() - 1) + "]");
		}
		return this.appStaticDataRowList.get(index);
	}

	/**
	 * Returns a new array sized to the row count, so an empty collection yields a zero-length
	 * array, never null.
	 */
	public AppStaticDataRow[] getAppStaticDataRow() {
		final AppStaticDataRow[] array = new AppStaticDataRow[0];
		return this.appStaticDataRowList.toArray(array);
	}

	public int getAppStaticDataRowCount() {
		return this.appStaticDataRowList.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * The iterator is fail-fast: adding or removing rows other than through it during a loop makes
	 * the next step throw ConcurrentModificationException.
	 */
	public java.util.Iterator <? extends AppStaticDataRow> iterateAppStaticDataRow() {
		return this.appStaticDataRowList.iterator();
	}

	public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppStaticDataRow() {
		this.appStaticDataRowList.clear();
	}

	/**
	 * Compares with equals, removes only the first match and returns whether anything was removed.
	 */
	public boolean removeAppStaticDataRow(final AppStaticDataRow vAppStaticDataRow) {
		boolean removed = this.appStaticDataRowList.remove(vAppStaticDataRow);
		return removed;
	}

	/**
	 * The bounds check is left to ArrayList.remove; later rows move up one position.
	 */
	public AppStaticDataRow removeAppStaticDataRowAt(final int index) {
		final AppStaticDataRow obj = this.appStaticDataRowList.remove(index);
		return obj;
	}

	/**
	 * Overwrites an existing position without changing the count; to grow the collection, use
	 * addAppStaticDataRow.
	 */
	public void setAppStaticDataRow(final int index, final AppStaticDataRow vAppStaticDataRow) throws IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index >= this.appStaticDataRowList.size())) {
			throw new IndexOutOfBoundsException("setAppStaticDataRow: Index value '" + index + "' not in range [0.." + (this.appStaticDataRowList.size() - 1) + "]");
		}
		this.appStaticDataRowList.set(index, vAppStaticDataRow);
	}

	/**
	 * Previous rows are discarded before copying, so passing a zero-length array leaves the
	 * collection empty.
	 */
	public void setAppStaticDataRow(final AppStaticDataRow[] vAppStaticDataRowArray) {
		// -- copy array
		this.appStaticDataRowList.clear();

		for (int i = 0; i < vAppStaticDataRowArray.length; i++) {
			this.appStaticDataRowList.add(vAppStaticDataRowArray[i]);
		}
	}

	/**
	 * Castor builds and fills a new object from the reader; the cast matches the class passed in.
	 */
	public static AppStaticDataRows unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (AppStaticDataRows) Unmarshaller.unmarshal(AppStaticDataRows.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}

}
