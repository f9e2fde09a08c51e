package com.obvezo.cognos.schemas.report;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * 整体处理列表中的汇总设置/重复设置
 * 
 */
public class RepeaterGroups implements java.io.Serializable 
{
	// ----------------/
	// - Vars -/
	// ----------------/

	private java.util.List<RepeaterGroup> repeaterGroupList;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public RepeaterGroups() {
		// The list starts empty and is never replaced, so every other method can use it without a
		// null check; an empty list marshals as no repeaterGroup elements.
		repeaterGroupList = new ArrayList<RepeaterGroup>();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * 
	 * 
	 * @param vRepeaterGroup
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addRepeaterGroup(RepeaterGroup vRepeaterGroup)
			throws java.lang.IndexOutOfBoundsException 
	{
		// Appends at the end; null and duplicates are accepted because the list does no checking
		// of its own.
		repeaterGroupList.add(vRepeaterGroup);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vRepeaterGroup
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addRepeaterGroup(int index, RepeaterGroup vRepeaterGroup)
			throws java.lang.IndexOutOfBoundsException {
		// Index may equal the current size to append; anything below 0 or above the size makes the
		// list throw IndexOutOfBoundsException.
		repeaterGroupList.add(index, vRepeaterGroup);
	}

	/**
	 * Method enumerateRepeaterGroup.
	 * 
	 * @return an Enumeration over all possible elements of this collection
	 */
	public java.util.Enumeration<? extends RepeaterGroup> enumerateRepeaterGroup() {
		// The enumeration reads the live list, so changing the list while enumerating is not
		// supported.
		return Collections.enumeration(repeaterGroupList);
	}

	/**
	 * Method getRepeaterGroup.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 * @return the value of the RepeaterGroup at the given index
	 */
	public RepeaterGroup getRepeaterGroup(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= repeaterGroupList.size()) {
			// The message gives the valid range; on an empty list it reads [0..-1], since size
			// minus one is -1.
			throw new IndexOutOfBoundsException("getRepeaterGroup: Index value '"
					+ index + "' not in range [0.."
					+ (repeaterGroupList.size() - 1) + "]");
		}

		return repeaterGroupList.get(index);
	}

	/**
	 * Method getRepeaterGroup.Returns the contents of the collection in an
	 * Array.
	 * 
	 * @return this collection as an Array
	 */
	public RepeaterGroup[] getRepeaterGroup() {
		// A zero-length array makes toArray allocate a new array of the exact size, so callers get
		// their own copy and an empty list yields an empty array rather than null.
		RepeaterGroup[] array = new RepeaterGroup[0];
		return repeaterGroupList.toArray(array);
	}

	/**
	 * Method getRepeaterGroupCount.
	 * 
	 * @return the size of this collection
	 */
	public int getRepeaterGroupCount() {
		return repeaterGroupList.size();
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Converts the checked ValidationException into a boolean, so callers can test validity
		// without handling the exception.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method iterateRepeaterGroup.
	 * 
	 * @return an Iterator over all possible elements in this collection
	 */
	public java.util.Iterator<? extends RepeaterGroup> iterateRepeaterGroup() {
		return repeaterGroupList.iterator();
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws org.exolab.castor.xml.MarshalException
	 *             when Object within the java object model is not valid.
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		// Castor writes this object as XML to the writer; the declared exceptions are the ones
		// Castor raises when the object graph is invalid.
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException
	 *             if an IOException occurs during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws org.exolab.castor.xml.MarshalException
	 *             when Object within the java object model is not valid.
	 */
	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException,
			MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Method removeAllRepeaterGroup.
	 */
	public void removeAllRepeaterGroup() {
		repeaterGroupList.clear();
	}

	/**
	 * Method removeRepeaterGroup.
	 * 
	 * @param vRepeaterGroup
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeRepeaterGroup(RepeaterGroup vRepeaterGroup) {
		// Removes only the first element equal to the argument and returns false when none
		// matches.
		boolean removed = repeaterGroupList.remove(vRepeaterGroup);
		return removed;
	}

	/**
	 * Method removeRepeaterGroupAt.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public RepeaterGroup removeRepeaterGroupAt(int index) {
		// Unlike the get and set methods there is no explicit bounds check here; the list itself
		// throws on a bad index.
		RepeaterGroup obj = repeaterGroupList.remove(index);
		return obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vRepeaterGroup
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setRepeaterGroup(int index, RepeaterGroup vRepeaterGroup)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= repeaterGroupList.size()) {
			// Replacing needs an existing slot, so index must be below the size; size itself is
			// rejected here even though the index-based add accepts it.
			throw new IndexOutOfBoundsException("setRepeaterGroup: Index value '"
					+ index + "' not in range [0.."
					+ (repeaterGroupList.size() - 1) + "]");
		}

		repeaterGroupList.set(index, vRepeaterGroup);
	}

	/**
	 * 
	 * 
	 * @param vRepeaterGroupArray
	 */
	public void setRepeaterGroup(RepeaterGroup[] vRepeaterGroupArray) {
		// -- copy array
		repeaterGroupList.clear();

		// The old contents are cleared before copying, so passing an empty array empties the
		// collection; a null array throws NullPointerException only after the list has already
		// been cleared.
		for (int i = 0; i < vRepeaterGroupArray.length; i++) {
			repeaterGroupList.add(vRepeaterGroupArray[i]);
		}
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return the unmarshaled RepeaterGroups
	 */
	public static RepeaterGroups unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Castor builds a new instance from the reader's XML; the cast holds because the target
		// class is passed explicitly.
		return (RepeaterGroups) Unmarshaller.unmarshal(
				com.obvezo.cognos.schemas.report.RepeaterGroups.class, reader);
	}

	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
