package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Ordered list of choice items. The list accepts nulls and the same item more than once, because
 * no adder checks its argument.
 */
public class VizValuesChoice implements java.io.Serializable {
	private java.util.List<VizValuesChoiceItem> _items = new java.util.ArrayList<VizValuesChoiceItem>();

	/**
	 * 
	 * 
	 * @param vVizValuesChoiceItem
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 *         given is outside the bounds of the collection
	 */
	public void addVizValuesChoiceItem(final VizValuesChoiceItem vVizValuesChoiceItem)
			throws java.lang.IndexOutOfBoundsException {
		// Appends at the end. No null check is made, so a null item is stored as given.
		_items.add(vVizValuesChoiceItem);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vVizValuesChoiceItem
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 *         given is outside the bounds of the collection
	 */
	public void addVizValuesChoiceItem(final int index,
			final VizValuesChoiceItem vVizValuesChoiceItem)
			throws java.lang.IndexOutOfBoundsException {
		// The index may equal the current size, which appends. An index below 0 or above size
		// makes ArrayList throw IndexOutOfBoundsException.
		_items.add(index, vVizValuesChoiceItem);
	}

	/**
	 * Method enumerateVizValuesChoiceItem.
	 * 
	 * @return an Enumeration over all possible elements of this
	 *         collection
	 */
	public java.util.Enumeration<? extends VizValuesChoiceItem> enumerateVizValuesChoiceItem() {
		// The enumeration walks the live list. Changing the list while enumerating makes the next
		// step fail with ConcurrentModificationException.
		return java.util.Collections.enumeration(_items);
	}

	/**
	 * Method getVizValuesChoiceItem.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 *         given is outside the bounds of the collection
	 * @return the value of the VizValuesChoiceItem at the given
	 *         index
	 */
	public VizValuesChoiceItem getVizValuesChoiceItem(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for
		// index
		if ((index < 0) || (index >= _items.size())) {
			// The explicit check gives a message that names the valid range. For an empty list the
			// range reads "[0..-1]".
			throw new IndexOutOfBoundsException(
					"getVizValuesChoiceItem: Index value '" + index
							+ "' not in range [0.." + (_items.size() - 1)
							+ "]");
		}

		return _items.get(index);
	}

	/**
	 * Method getVizValuesChoiceItem.Returns the contents of the
	 * collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public VizValuesChoiceItem[] getVizValuesChoiceItem() {
		// A zero-length array lets toArray allocate one of exactly the list's size. The returned
		// array is new, so changing it does not change the list.
		VizValuesChoiceItem[] array = new VizValuesChoiceItem[0];
		return _items.toArray(array);
	}

	/**
	 * Method getVizValuesChoiceItemCount.
	 * 
	 * @return the size of this collection
	 */
	public int getVizValuesChoiceItemCount() {
		return _items.size();
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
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
	 * Method iterateVizValuesChoiceItem.
	 * 
	 * @return an Iterator over all possible elements in this
	 *         collection
	 */
	public java.util.Iterator<? extends VizValuesChoiceItem> iterateVizValuesChoiceItem() {
		// remove() on this iterator deletes from the list itself. Other changes made during
		// iteration make the iterator fail fast.
		return _items.iterator();
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void marshal(final java.io.Writer out)
			throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException if an IOException occurs during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Removes all items from the collection.
	 */
	public void removeAllVizValuesChoiceItem() {
		_items.clear();
	}

	/**
	 * Method removeVizValuesChoiceItem.
	 * 
	 * @param vVizValuesChoiceItem
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeVizValuesChoiceItem(final VizValuesChoiceItem vVizValuesChoiceItem) {
		// Removes only the first element equal to the argument. VizValuesChoiceItem shown here has
		// no equals, so matching is by identity. Returns false if nothing matched.
		boolean removed = _items.remove(vVizValuesChoiceItem);
		return removed;
	}

	/**
	 * Method removeVizValuesChoiceItemAt.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public VizValuesChoiceItem removeVizValuesChoiceItemAt(final int index) {
		// There is no custom bounds check here. An out-of-range index gets ArrayList's own
		// IndexOutOfBoundsException without the range message.
		VizValuesChoiceItem obj = _items.remove(index);
		return obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vVizValuesChoiceItem
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 *         given is outside the bounds of the collection
	 */
	public void setVizValuesChoiceItem(final int index,
			final VizValuesChoiceItem vVizValuesChoiceItem)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for
		// index
		if ((index < 0) || (index >= _items.size())) {
			// Unlike add, set needs an existing index, so it can replace an item but never append
			// one.
			throw new IndexOutOfBoundsException(
					"setVizValuesChoiceItem: Index value '" + index
							+ "' not in range [0.." + (_items.size() - 1)
							+ "]");
		}

		_items.set(index, vVizValuesChoiceItem);
	}

	/**
	 * 
	 * 
	 * @param vVizValuesChoiceItemArray
	 */
	public void setVizValuesChoiceItem(final VizValuesChoiceItem[] vVizValuesChoiceItemArray) {
		//-- copy array
		_items.clear();

		// The list is cleared before the loop. A null array therefore throws NullPointerException
		// here with the list already empty. Elements are copied by reference, and later changes to
		// the array do not reach the list.
		for (int i = 0; i < vVizValuesChoiceItemArray.length; i++) {
			_items.add(vVizValuesChoiceItemArray[i]);
		}
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException if object is null or if any SAXException is
	 *         thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.VizValuesChoice
	 */
	public static com.obvezo.cognos.schemas.report.VizValuesChoice unmarshal(
			final java.io.Reader reader) throws MarshalException,
			ValidationException {
		return (com.obvezo.cognos.schemas.report.VizValuesChoice) Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.VizValuesChoice.class,
						reader);
	}

	/**
	 * 
	 * 
	 * @throws ValidationException if this object is an invalid instance
	 *         according to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
