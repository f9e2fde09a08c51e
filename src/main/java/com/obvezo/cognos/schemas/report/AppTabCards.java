/*
 * Keeps AppTabCard objects in an ordered ArrayList created once in the constructor and converts
 * the set to and from XML through Castor. The add, get, set and remove methods all act on that one
 * list. The array getter and the array setter copy elements between the list and a caller's array.
 * Validation runs Castor's Validator over the whole object.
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

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppTabCards implements Serializable {
	private java.util.List <AppTabCard> appTabCardList;

	public AppTabCards() {
		this.appTabCardList = new ArrayList <AppTabCard>();
	}

	/**
	 * Appends; the same card may be added more than once, and null is accepted.
	 */
	public void addAppTabCard(AppTabCard vAppTabCard) throws IndexOutOfBoundsException {
		this.appTabCardList.add(vAppTabCard);
	}

	/**
	 * Allows an index from 0 through size: 0 puts the card first and size puts it last.
	 */
	public void addAppTabCard(int index, AppTabCard vAppTabCard) throws IndexOutOfBoundsException {
		this.appTabCardList.add(index, vAppTabCard);
	}

	public Enumeration <? extends AppTabCard> enumerateAppTabCard() {
		return Collections.enumeration(this.appTabCardList);
	}

	/**
	 * Rejects negative indexes and indexes at or past the count before reading. With no cards
	 * every index fails, and the message reports [0..-1].
	 */
	public AppTabCard getAppTabCard(int index) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this.appTabCardList.size())) {
			throw new IndexOutOfBoundsException("getAppTabCard: Index value '" + index + "' not in range [0.." + (this.appTabCardList.size() - 1) + "]");
		}
		return this.appTabCardList.get(index);
	}

	public AppTabCard[] getAppTabCard() {
		// The zero-length array only fixes the element type; the result is a new array with one
		// slot per card.
		AppTabCard[] array = new AppTabCard[0];
		return this.appTabCardList.toArray(array);
	}

	public int getAppTabCardCount() {
		return this.appTabCardList.size();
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
	 * Structural changes made other than through this iterator make its next step throw
	 * ConcurrentModificationException.
	 */
	public Iterator <? extends AppTabCard> iterateAppTabCard() {
		return this.appTabCardList.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppTabCard() {
		this.appTabCardList.clear();
	}

	/**
	 * Removes only the first card equal to the argument; returns false when there is none.
	 */
	public boolean removeAppTabCard(AppTabCard vAppTabCard) {
		boolean removed = this.appTabCardList.remove(vAppTabCard);
		return removed;
	}

	/**
	 * The bounds check is left to ArrayList.remove. The removed card is returned, and the
	 * remaining cards close the gap.
	 */
	public AppTabCard removeAppTabCardAt(int index) {
		AppTabCard obj = this.appTabCardList.remove(index);
		return obj;
	}

	/**
	 * Replaces a card at an existing position; the count stays the same.
	 */
	public void setAppTabCard(int index, AppTabCard vAppTabCard) throws IndexOutOfBoundsException {
		if ((index < 0) || (index >= this.appTabCardList.size())) {
			throw new IndexOutOfBoundsException("setAppTabCard: Index value '" + index + "' not in range [0.." + (this.appTabCardList.size() - 1) + "]");
		}
		this.appTabCardList.set(index, vAppTabCard);
	}

	/**
	 * Empties the list, then appends each array element in order. The array itself is not kept,
	 * only its elements.
	 */
	public void setAppTabCard(AppTabCard[] vAppTabCardArray) {
		this.appTabCardList.clear();
		for (int i = 0; i < vAppTabCardArray.length; i++) {
			this.appTabCardList.add(vAppTabCardArray[i]);
		}
	}

	public static AppTabCards unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppTabCards) Unmarshaller.unmarshal(AppTabCards.class, reader);
	}

	/**
	 * Builds a new Validator for each call and checks this object with it.
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
