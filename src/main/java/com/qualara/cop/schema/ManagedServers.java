package com.qualara.cop.schema;

import java.util.ArrayList;

/**
 * A collection of ManagedServer entities.
 * 
 *  
 * @deprecated
 */
@Deprecated
public class ManagedServers implements java.io.Serializable {
	/**
	 * Created in the constructor, so it is never null; keeps insertion order and allows
	 * duplicates.
	 */
	private java.util.List _managedServerList;

	public ManagedServers() {
		super();
		// Starts empty, so the count is zero and the array getter returns an empty array.
		_managedServerList = new ArrayList();
	}

	public void addManagedServer(ManagedServer vManagedServer)
			throws java.lang.IndexOutOfBoundsException {
		// Appends with no check on the argument.
		_managedServerList.add(vManagedServer);
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vManagedServer
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void addManagedServer(int index, ManagedServer vManagedServer)
			throws java.lang.IndexOutOfBoundsException {
		// Index size appends; values outside 0..size throw.
		_managedServerList.add(index, vManagedServer);
	}

	/**
	 * Method enumerateManagedServer.
	 * 
	 * @return an Enumeration over all ManagedServer elements
	 */
	public java.util.Enumeration enumerateManagedServer() {
		// Backed by the live list; changing the list while enumerating can fail.
		return java.util.Collections.enumeration(_managedServerList);
	}

	/**
	 * Method getManagedServer.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 * @return the value of the ManagedServer at the given index
	 */
	public ManagedServer getManagedServer(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _managedServerList.size()) {
			// With no entries the reported range is "[0..-1]".
			throw new IndexOutOfBoundsException("getManagedServer: Index value '"
											  + index
											  + "' not in range [0.."
											  + (_managedServerList.size() - 1)
											  + "]");
		}

		return (ManagedServer) _managedServerList.get(index);
	}

	/**
	 * Method getManagedServer.Returns the contents of the collection in an
	 * Array.
	 * 
	 * @return this collection as an Array
	 */
	public ManagedServer[] getManagedServer() {
		ManagedServer[] array = new ManagedServer[0];
		// The empty typed array makes toArray return a new ManagedServer array of the exact size.
		return (ManagedServer[]) _managedServerList.toArray(array);
	}

	/**
	 * Method getManagedServerCount.
	 * 
	 * @return the size of this collection
	 */
	public int getManagedServerCount() {
		return _managedServerList.size();
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Any failure becomes false, and the reason is discarded.
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method iterateManagedServer.
	 * 
	 * @return an Iterator over all ManagedServer elements
	 */
	public java.util.Iterator iterateManagedServer() {
		// Removing through the iterator changes the stored list.
		return _managedServerList.iterator();
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws org.exolab.castor.xml.MarshalException
	 *             when objects within the object graph are not valid.
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if the object graph isn't valid.
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
				   org.exolab.castor.xml.ValidationException {
		// Marshalling validates first, so invalid content throws rather than writing.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException
	 *             if an IOException occurs during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if the object graph isn't valid.
	 * @throws org.exolab.castor.xml.MarshalException
	 *             when objects within the object graph are not valid.
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
				   org.exolab.castor.xml.MarshalException,
				   org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllManagedServer() {
		// Clears the entries but keeps the list object.
		_managedServerList.clear();
	}

	/**
	 * Method removeManagedServer.
	 * 
	 * @param vManagedServer
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeManagedServer(ManagedServer vManagedServer) {
		// Removes only the first equal entry.
		boolean removed = _managedServerList.remove(vManagedServer);
		return removed;
	}

	/**
	 * Method removeManagedServerAt.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public ManagedServer removeManagedServerAt(int index) {
		// Bounds are enforced only by the list, with its own message.
		java.lang.Object obj = _managedServerList.remove(index);
		return (ManagedServer) obj;
	}

	/**
	 * 
	 * 
	 * @param index
	 * @param vManagedServer
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the collection
	 */
	public void setManagedServer(int index, ManagedServer vManagedServer)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _managedServerList.size()) {
			// Set needs an existing slot; index == size is rejected although add accepts it.
			throw new IndexOutOfBoundsException("setManagedServer: Index value '"
											  + index
											  + "' not in range [0.."
											  + (_managedServerList.size() - 1)
											  + "]");
		}

		_managedServerList.set(index, vManagedServer);
	}

	/**
	 * Clears first; a null array throws after clearing, leaving the list empty.
	 */
	public void setManagedServer(ManagedServer[] vManagedServerArray) {
		//-- copy array
		_managedServerList.clear();

		// Copies the array's references in order, including any nulls.
		for (int i = 0; i < vManagedServerArray.length; i++) {
			_managedServerList.add(vManagedServerArray[i]);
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
	 * @return the unmarshaled com.qualara.cop.schema.ManagedServers
	 */
	public static com.qualara.cop.schema.ManagedServers unmarshal(
			java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
				   org.exolab.castor.xml.ValidationException {
		// The cast holds because this class is the unmarshal target.
		return (com.qualara.cop.schema.ManagedServers) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.cop.schema.ManagedServers.class,
																								 reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		// Uses a fresh Validator on each call.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
