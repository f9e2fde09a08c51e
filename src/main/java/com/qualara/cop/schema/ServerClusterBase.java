/*
 * Holds the shared state of server cluster entries: a name, an algorithm string and an ordered
 * list of service identifier strings, on top of what CopElement holds. Being abstract, it is only
 * used through subclasses. Its list accessors follow one pattern: get and set by index check
 * bounds themselves, while add at an index and removeAt rely on ArrayList. validate runs Castor's
 * Validator on this object and isValid turns the outcome into a boolean; it has no marshal or
 * unmarshal methods of its own.
 */
package com.qualara.cop.schema;

import java.util.ArrayList;

/**
 * This is the base element type for the server cluster entries and contains
 * the common attributes and element definitions needed by the subclasses.
 * 
 */
@SuppressWarnings("serial")
public abstract class ServerClusterBase extends CopElement implements
		java.io.Serializable {

	private java.lang.String name;

	/**
	 * Created empty in the constructor, so it is never null; order is kept and duplicate or null
	 * identifiers are accepted.
	 */
	private java.util.List<java.lang.String> serviceIdentifiersList;

	/**
	 * Stored as given with no check; it stays null until setAlgorithm is called.
	 */
	private java.lang.String algorithm;

	public ServerClusterBase() {
		super();
		this.serviceIdentifiersList = new ArrayList<java.lang.String>();
	}

	public void addServiceIdentifiers(final java.lang.String vServiceIdentifiers)
			throws java.lang.IndexOutOfBoundsException {
		serviceIdentifiersList.add(vServiceIdentifiers);
	}

	public void addServiceIdentifiers(
			final int index,
			final java.lang.String vServiceIdentifiers)
			throws java.lang.IndexOutOfBoundsException {
		// The index may equal the current count, which appends; anything larger makes ArrayList
		// throw IndexOutOfBoundsException.
		serviceIdentifiersList.add(index, vServiceIdentifiers);
	}

	public java.util.Enumeration<? extends java.lang.String> enumerateServiceIdentifiers() {
		// Enumerates the live list, so editing it mid-enumeration fails on the next element.
		return java.util.Collections.enumeration(this.serviceIdentifiersList);
	}

	public java.lang.String getAlgorithm() {
		return this.algorithm;
	}

	public java.lang.String getName() {
		return this.name;
	}

	public java.lang.String getServiceIdentifiers(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.serviceIdentifiersList.size()) {
			// For 2 identifiers and index -1 the message shows range [0..1].
			throw new IndexOutOfBoundsException(
					"getServiceIdentifiers: Index value '" + index
							+ "' not in range [0.."
							+ (this.serviceIdentifiersList.size() - 1) + "]");
		}

		return serviceIdentifiersList.get(index);
	}

	public java.lang.String[] getServiceIdentifiers() {
		// The zero-length array only fixes the element type; toArray returns a new String array
		// sized to the list.
		final java.lang.String[] array = new java.lang.String[0];
		return this.serviceIdentifiersList
				.toArray(array);
	}

	public int getServiceIdentifiersCount() {
		return this.serviceIdentifiersList.size();
	}

	public boolean isValid() {
		try {
			// Failure detail is dropped here; call validate to get the exception.
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public java.util.Iterator<? extends java.lang.String> iterateServiceIdentifiers() {
		return serviceIdentifiersList.iterator();
	}

	public void removeAllServiceIdentifiers() {
		this.serviceIdentifiersList.clear();
	}

	public boolean removeServiceIdentifiers(
			final java.lang.String vServiceIdentifiers) {
		// String equality is by content, so passing "a" removes the first "a" in the list and
		// leaves any later ones.
		final boolean removed = serviceIdentifiersList
				.remove(vServiceIdentifiers);
		return removed;
	}

	public java.lang.String removeServiceIdentifiersAt(final int index) {
		// Bounds are left to ArrayList, which throws for an index outside 0..size-1.
		final Object obj = serviceIdentifiersList.remove(index);
		return (java.lang.String) obj;
	}

	public void setAlgorithm(final java.lang.String algorithm) {
		this.algorithm = algorithm;
	}

	public void setName(final java.lang.String name) {
		this.name = name;
	}

	public void setServiceIdentifiers(final int index,
			final java.lang.String vServiceIdentifiers)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.serviceIdentifiersList.size()) {
			throw new IndexOutOfBoundsException(
					"setServiceIdentifiers: Index value '" + index
							+ "' not in range [0.."
							+ (this.serviceIdentifiersList.size() - 1) + "]");
		}

		this.serviceIdentifiersList.set(index, vServiceIdentifiers);
	}

	public void setServiceIdentifiers(
			final java.lang.String[] vServiceIdentifiersArray) {
		// -- copy array
		serviceIdentifiersList.clear();

		// The list was cleared first, so a null array leaves it empty before throwing
		// NullPointerException.
		for (int i = 0; i < vServiceIdentifiersArray.length; i++) {
			this.serviceIdentifiersList.add(vServiceIdentifiersArray[i]);
		}
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Here this is the concrete subclass instance, so the validator receives the subclass
		// object.
		validator.validate(this);
	}
}
