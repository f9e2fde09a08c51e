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
 * Class DrillQueryBehavior.
 */
@SuppressWarnings("serial")
public class DrillQueryBehavior implements Serializable{


	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private String refQuery;

	/**
	 * Items keep insertion order, and every index-based method below works on that order. No check
	 * is made on add, so nulls and duplicates are stored as given.
	 */
	private java.util.List<DrillDataItemBehavior> drillDataItemBehaviorList = new ArrayList<DrillDataItemBehavior>();

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addDrillDataItemBehavior.
	 * 
	 * @param viDrillDataItemBehavior
	 *            the DrillDataItemBehavior to add.
	 * @throws IndexOutOfBoundsException
	 *             declared for compatibility.
	 */
	public void addDrillDataItemBehavior(
			final DrillDataItemBehavior viDrillDataItemBehavior)
			throws IndexOutOfBoundsException {
		// Appends at the end. This overload never throws IndexOutOfBoundsException; the throws
		// clause only matches the indexed overload.
		this.drillDataItemBehaviorList.add(viDrillDataItemBehavior);
	}

	/**
	 * Method addDrillDataItemBehavior.
	 * 
	 * @param index
	 *            the index to insert the item at.
	 * @param viDrillDataItemBehavior
	 *            the DrillDataItemBehavior to add.
	 * @throws IndexOutOfBoundsException
	 *             if the index is out of bounds.
	 */
	public void addDrillDataItemBehavior(final int index,
			final DrillDataItemBehavior viDrillDataItemBehavior)
			throws IndexOutOfBoundsException {
		// The index may equal the current size, which appends. Items at and after the index shift
		// up by one. An index below zero or above the size makes the list throw
		// IndexOutOfBoundsException.
		this.drillDataItemBehaviorList.add(index, viDrillDataItemBehavior);
	}

	/**
	 * Method enumerateDrillDataItemBehavior.
	 * 
	 * @return an Enumeration over all possible elements of this vector
	 */
	public Enumeration<? extends DrillDataItemBehavior> enumerateDrillDataItemBehavior() {
		// The enumeration reads the live list rather than a copy, so changing the list while
		// enumerating can make it fail.
		return Collections.enumeration(this.drillDataItemBehaviorList);
	}

	/**
	 * Method getDrillDataItemBehavior.
	 * 
	 * @param index
	 *            the index of the DrillDataItemBehavior to return.
	 * @return DrillDataItemBehavior.
	 * @throws IndexOutOfBoundsException
	 *             if the index is out of bounds.
	 */
	public DrillDataItemBehavior getDrillDataItemBehavior(final int index)
			throws IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index >= this.drillDataItemBehaviorList.size())) {
			// The message shows the valid range as 0 to size minus one. On an empty list that
			// reads as [0..-1].
			throw new IndexOutOfBoundsException(
					"getDrillDataItemBehavior: Index value '" + index
							+ "' not in range [0.."
							+ (this.drillDataItemBehaviorList.size() - 1) + "]");
		}

		return (DrillDataItemBehavior) this.drillDataItemBehaviorList
				.get(index);
	}

	/**
	 * Method getDrillDataItemBehavior.Returns the contents of the collection in
	 * an Array.
	 * 
	 * @return this collection as an Array
	 */
	public DrillDataItemBehavior[] getDrillDataItemBehavior() {
		// A zero-length array makes toArray allocate a new array of exactly the list size. Writing
		// into the result leaves the list unchanged, but the elements are the same objects.
		DrillDataItemBehavior[] array = new DrillDataItemBehavior[0];
		return (DrillDataItemBehavior[]) this.drillDataItemBehaviorList
				.toArray(array);
	}

	/**
	 * Method getDrillDataItemBehaviorCount.
	 * 
	 * @return the size of this collection
	 */
	public int getDrillDataItemBehaviorCount() {
		// Zero when nothing has been added or after removeAllDrillDataItemBehavior.
		return this.drillDataItemBehaviorList.size();
	}

	/**
	 * Returns the value of field 'refQuery'.
	 * 
	 * @return the value of field 'RefQuery'.
	 */
	public String getRefQuery() {
		return this.refQuery;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only ValidationException becomes false; any other exception still propagates to the
		// caller.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method iterateDrillDataItemBehavior.
	 * 
	 * @return an Iterator over all possible elements in this collection
	 */
	public Iterator<? extends DrillDataItemBehavior> iterateDrillDataItemBehavior() {
		// Removing through this iterator removes from the list itself.
		return this.drillDataItemBehaviorList.iterator();
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(final Writer out)
			throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws IOException
	 *             if an IOException occurs during marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 */
	public void marshal(final ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Method removeAllDrillDataItemBehavior.
	 */
	public void removeAllDrillDataItemBehavior() {
		this.drillDataItemBehaviorList.clear();
	}

	/**
	 * Method removeDrillDataItemBehavior.
	 * 
	 * @param viDrillDataItemBehavior
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeDrillDataItemBehavior(
			final DrillDataItemBehavior viDrillDataItemBehavior) {
		// Matching uses equals, and only the first equal item is removed. Returns false when no
		// item matches.
		boolean removed = this.drillDataItemBehaviorList
				.remove(viDrillDataItemBehavior);
		return removed;
	}

	/**
	 * Method removeDrillDataItemBehaviorAt.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public DrillDataItemBehavior removeDrillDataItemBehaviorAt(final int index) {
		// Unlike the getter, no explicit range check is made here, so the list's own
		// IndexOutOfBoundsException applies. Later items shift down by one.
		DrillDataItemBehavior obj = this.drillDataItemBehaviorList.remove(index);
		return obj;
	}

	/**
	 * Method setDrillDataItemBehavior.
	 * 
	 * @param index
	 *            the index to insert this DrillDataItemBehavior at.
	 * @param viDrillDataItemBehavior
	 *            the DrillDataItemBehavior to add.
	 * @throws IndexOutOfBoundsException
	 *             if the index is out of bounds.
	 */
	public void setDrillDataItemBehavior(final int index,
			final DrillDataItemBehavior viDrillDataItemBehavior)
			throws IndexOutOfBoundsException {
		// check bounds for index
		if ((index < 0) || (index >= this.drillDataItemBehaviorList.size())) {
			// set only replaces an existing slot. To grow the list, use the add overloads.
			throw new IndexOutOfBoundsException(
					"setDrillDataItemBehavior: Index value '" + index
							+ "' not in range [0.."
							+ (this.drillDataItemBehaviorList.size() - 1) + "]");
		}

		this.drillDataItemBehaviorList.set(index, viDrillDataItemBehavior);
	}

	/**
	 * Method setDrillDataItemBehavior.
	 * 
	 * @param vDrillDataItemBehaviorArray
	 *            the items that replace the current contents.
	 */
	public void setDrillDataItemBehavior(
			final DrillDataItemBehavior[] vDrillDataItemBehaviorArray) {
		// The list is emptied before the array is read. A null array therefore leaves the list
		// empty and then throws NullPointerException.
		this.drillDataItemBehaviorList.clear();

		// Items are copied in array order. The array itself is not kept, so later changes to it do
		// not reach the list.
		for (int i = 0; i < vDrillDataItemBehaviorArray.length; i++) {
			this.drillDataItemBehaviorList.add(vDrillDataItemBehaviorArray[i]);
		}
	}

	/**
	 * Sets the value of field 'refQuery'.
	 * 
	 * @param refQuery
	 *            the value of field 'RefQuery'.
	 */
	public void setRefQuery(final String refQuery) {
		this.refQuery = refQuery;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return the unmarshaled DrillQueryBehavior
	 */
	public static DrillQueryBehavior unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// The class argument fixes the root type, which is why the cast holds.
		return (DrillQueryBehavior) Unmarshaller
				.unmarshal(DrillQueryBehavior.class, reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws ValidationException {
		// A fresh Validator is used for each call, so no state is carried over between
		// validations.
		Validator validator = new Validator();
		validator.validate(this);
	}

}
