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

/**
 * Castor-bound ordered list of AppCard entries, kept in a list that is created in the constructor
 * and never null.
 */
public class AppCards implements Serializable {

	private java.util.List<AppCard> appCardList;

	public AppCards() {
		super();
		appCardList = new ArrayList<AppCard>();
	}

	/**
	 * Appends at the end; null and duplicate entries are accepted as given.
	 */
	public void addAppCard(AppCard vAppCard) throws IndexOutOfBoundsException {
		appCardList.add(vAppCard);
	}

	/**
	 * Inserts at index and shifts later entries; the list itself throws when index is outside
	 * 0..size.
	 */
	public void addAppCard(int index, AppCard vAppCard) throws IndexOutOfBoundsException {
		appCardList.add(index, vAppCard);
	}

	/**
	 * Method enumerateAppCard.
	 * 
	 * @return Enumeration
	 */
	public Enumeration<? extends AppCard> enumerateAppCard() {
		// Enumeration and iterator read the live list, so changing the list while walking it can
		// fail.
		return Collections.enumeration(appCardList);
	}

	/**
	 * Method getAppCard.
	 * 
	 * @param index
	 * @return AppCard
	 */
	public AppCard getAppCard(int index) throws IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= appCardList.size()) {
			// The message shows the allowed range, which reads [0..-1] when the list is empty.
			throw new IndexOutOfBoundsException("getAppCard: Index value '" + index + "' not in range [0.."
					+ (appCardList.size() - 1) + "]");
		}

		return appCardList.get(index);
	}

	/**
	 * Method getAppCard.Returns the contents of the collection in an Array.
	 * A 0-length Array of the correct type is passed into the API call, so the
	 * Array returned is of exactly the correct length.
	 * 
	 * @return AppCard
	 */
	public AppCard[] getAppCard() {
		// Passing a 0-length array lets toArray allocate an exact-size array that is separate from
		// the list.
		AppCard[] array = new AppCard[0];
		return appCardList.toArray(array);
	}

	/**
	 * Method getAppCardCount.
	 * 
	 * @return int
	 */
	public int getAppCardCount() {
		return appCardList.size();
	}

	/**
	 * Method isValid.
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method iterateAppCard.
	 * 
	 * @return Iterator
	 */
	public Iterator<? extends AppCard> iterateAppCard() {
		return appCardList.iterator();
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void removeAllAppCard() {
		appCardList.clear();
	}

	/**
	 * Method removeAppCard.
	 * 
	 * @param vAppCard
	 * @return boolean
	 */
	public boolean removeAppCard(AppCard vAppCard) {
		return appCardList.remove(vAppCard);
	}

	/**
	 * Method removeAppCardAt.
	 * 
	 * @param index
	 * @return AppCard
	 */
	public AppCard removeAppCardAt(int index) {
		// There is no explicit bounds check here; the list throws on a bad index.
		Object obj = appCardList.remove(index);
		return (AppCard) obj;
	}

	public void setAppCard(int index, AppCard vAppCard) throws IndexOutOfBoundsException {
		// -- check bounds for index
		if (index < 0 || index >= appCardList.size()) {
			throw new IndexOutOfBoundsException("setAppCard: Index value '" + index + "' not in range [0.."
					+ (appCardList.size() - 1) + "]");
		}

		appCardList.set(index, vAppCard);
	}

	public void setAppCard(AppCard[] vAppCardArray) {
		// -- copy array
		appCardList.clear();

		for (int i = 0; i < vAppCardArray.length; i++) {
			appCardList.add(vAppCardArray[i]);
		}
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return AppCards
	 */
	public static AppCards unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppCards) Unmarshaller.unmarshal(AppCards.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);

	}

}
