/*
 * Manages an ordered list of DefaultStyle entries and binds it to XML with Castor. The list is
 * created once in the constructor, so every method works on the same ArrayList. getDefaultStyle
 * and setDefaultStyle with an index check bounds before touching the list, while the indexed add
 * and removeDefaultStyleAt rely on ArrayList's own checks. Replacing all entries goes through the
 * array setter, which empties the list before copying.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class DefaultStyles implements java.io.Serializable {

	/**
	 * Never reassigned after construction; null entries and the same DefaultStyle added twice are
	 * both kept.
	 */
	private java.util.List<DefaultStyle> defaultStyleList;

	public DefaultStyles() {
		this.defaultStyleList = new java.util.ArrayList<DefaultStyle>();
	}

	public void addDefaultStyle(com.obvezo.cognos.schemas.report.DefaultStyle vDefaultStyle) throws java.lang.IndexOutOfBoundsException {
		this.defaultStyleList.add(vDefaultStyle);
	}

	/**
	 * Shifts the element at index and all later ones one place right. For a list of 2, index 2
	 * appends and index 3 throws.
	 */
	public void addDefaultStyle(int index, com.obvezo.cognos.schemas.report.DefaultStyle vDefaultStyle) throws java.lang.IndexOutOfBoundsException {
		this.defaultStyleList.add(index, vDefaultStyle);
	}

	/**
	 * Backed by the live list, so structural changes during enumeration can throw
	 * ConcurrentModificationException.
	 */
	public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.DefaultStyle> enumerateDefaultStyle() {
		return java.util.Collections.enumeration(this.defaultStyleList);
	}

	public com.obvezo.cognos.schemas.report.DefaultStyle getDefaultStyle(int index) throws java.lang.IndexOutOfBoundsException {
		// Explicit check whose message names the method. With an empty list every index fails and
		// the message shows [0..-1].
		if (index < 0 || index >= this.defaultStyleList.size()) {
			throw new IndexOutOfBoundsException("getDefaultStyle: Index value '" + index + "' not in range [0.." + (this.defaultStyleList.size() - 1) + "]");
		}

		return defaultStyleList.get(index);
	}

	/**
	 * Returns a fresh array. Editing the array leaves the list unchanged, but the DefaultStyle
	 * objects inside it are shared with the list.
	 */
	public com.obvezo.cognos.schemas.report.DefaultStyle[] getDefaultStyle() {
		com.obvezo.cognos.schemas.report.DefaultStyle[] array = new com.obvezo.cognos.schemas.report.DefaultStyle[0];
		return this.defaultStyleList.toArray(array);
	}

	public int getDefaultStyleCount() {
		return this.defaultStyleList.size();
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}

		return true;
	}

	public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.DefaultStyle> iterateDefaultStyle() {
		return this.defaultStyleList.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllDefaultStyle() {
		this.defaultStyleList.clear();
	}

	/**
	 * Matches by equals and removes only the first match; a second copy of the same style stays in
	 * the list.
	 */
	public boolean removeDefaultStyle(com.obvezo.cognos.schemas.report.DefaultStyle vDefaultStyle) {
		boolean removed = defaultStyleList.remove(vDefaultStyle);
		return removed;
	}

	/**
	 * An index outside 0..size-1 throws from ArrayList.remove without the custom message.
	 */
	public com.obvezo.cognos.schemas.report.DefaultStyle removeDefaultStyleAt(int index) {
		java.lang.Object obj = this.defaultStyleList.remove(index);
		return (com.obvezo.cognos.schemas.report.DefaultStyle) obj;
	}

	/**
	 * Replaces in place, so the list size is unchanged; an index equal to size is rejected here
	 * even though addDefaultStyle(int, …) accepts it.
	 */
	public void setDefaultStyle(int index, com.obvezo.cognos.schemas.report.DefaultStyle vDefaultStyle) throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index >= this.defaultStyleList.size()) {
			throw new IndexOutOfBoundsException("setDefaultStyle: Index value '" + index + "' not in range [0.." + (this.defaultStyleList.size() - 1) + "]");
		}

		this.defaultStyleList.set(index, vDefaultStyle);
	}

	/**
	 * Null entries in the array are copied as they are; a null array fails with
	 * NullPointerException after the list has been cleared.
	 */
	public void setDefaultStyle(com.obvezo.cognos.schemas.report.DefaultStyle[] vArray) {
		this.defaultStyleList.clear();
		for (int i = 0; i < vArray.length; i++) {
			this.defaultStyleList.add(vArray[i]);
		}
	}

	public static com.obvezo.cognos.schemas.report.DefaultStyles unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.DefaultStyles)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DefaultStyles.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
