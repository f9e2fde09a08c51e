/*
 * Keeps an ordered list of ServerCluster entries as one XML element and moves it to and from XML
 * through Castor. marshal writes to a Writer or a SAX handler, the static unmarshal reads from a
 * Reader, and validate or isValid check the object. The list starts empty and every accessor works
 * on that one list, so positions shift after each insert or removal. Get and set by index check
 * bounds themselves and report the valid range, while add at an index and removeAt rely on
 * ArrayList's own checks.
 */
package com.qualara.cop.schema;

import java.util.ArrayList;

/**
 * A list of server clusters. Each entry in the list is a single server
 * cluster.
 * 
 */
@SuppressWarnings("serial")
public class ServerClusters implements java.io.Serializable {

	/**
	 * Created in the constructor and never replaced, so it is never null; it keeps duplicates and
	 * null entries.
	 */
	private java.util.List<com.qualara.cop.schema.ServerCluster> serverClusterList;

	public ServerClusters() {
		super();
		this.serverClusterList = new ArrayList<com.qualara.cop.schema.ServerCluster>();
	}

	public void addServerCluster(final com.qualara.cop.schema.ServerCluster vServerCluster)
			throws java.lang.IndexOutOfBoundsException {
		// Appends, giving the new cluster index equal to the previous count.
		serverClusterList.add(vServerCluster);
	}

	public void addServerCluster(
			final int index,
			final com.qualara.cop.schema.ServerCluster vServerCluster)
			throws java.lang.IndexOutOfBoundsException {
		// Valid indexes run 0..size inclusive: with 4 clusters, index 4 appends and index 5
		// throws.
		serverClusterList.add(index, vServerCluster);
	}

	public java.util.Enumeration<? extends com.qualara.cop.schema.ServerCluster> enumerateServerCluster() {
		// Backed by the live list; adding or removing clusters during enumeration makes the next
		// element call fail.
		return java.util.Collections.enumeration(this.serverClusterList);
	}

	public com.qualara.cop.schema.ServerCluster getServerCluster(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= this.serverClusterList.size()) {
			// With 4 clusters and index 4 the message shows range [0..3]; an empty list gives
			// [0..-1].
			throw new IndexOutOfBoundsException("getServerCluster: Index value '" + index + "' not in range [0.."
					+ (this.serverClusterList.size() - 1) + "]");
		}

		return serverClusterList.get(index);
	}

	public com.qualara.cop.schema.ServerCluster[] getServerCluster() {
		// toArray allocates a new array of the list's size, so reordering the result does not
		// reorder the list.
		final com.qualara.cop.schema.ServerCluster[] array = new com.qualara.cop.schema.ServerCluster[0];
		return this.serverClusterList
				.toArray(array);
	}

	public int getServerClusterCount() {
		return this.serverClusterList.size();
	}

	public boolean isValid() {
		try {
			// The ValidationException is swallowed and reported only as false.
			validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public java.util.Iterator<? extends com.qualara.cop.schema.ServerCluster> iterateServerCluster() {
		// Removing through this iterator edits the list itself.
		return serverClusterList.iterator();
	}

	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllServerCluster() {
		this.serverClusterList.clear();
	}

	public boolean removeServerCluster(
			final com.qualara.cop.schema.ServerCluster vServerCluster) {
		// Uses equals and removes only the first matching cluster; false means no match.
		final boolean removed = serverClusterList.remove(vServerCluster);
		return removed;
	}

	public com.qualara.cop.schema.ServerCluster removeServerClusterAt(
			final int index) {
		// ArrayList throws IndexOutOfBoundsException for an index outside 0..size-1, since nothing
		// checks it here.
		final Object obj = serverClusterList.remove(index);
		return (com.qualara.cop.schema.ServerCluster) obj;
	}

	public void setServerCluster(
			final int index,
			final com.qualara.cop.schema.ServerCluster vServerCluster)
			throws java.lang.IndexOutOfBoundsException {

		// check bounds for index
		if (index < 0 || index >= this.serverClusterList.size()) {
			// Same range text as the getter, built from two pieces: size 2 and index 7 yield
			// [0..1].
			throw new IndexOutOfBoundsException("setServerCluster: Index value '" + index + "' not in range ["
					+ "0.."
					+ (this.serverClusterList.size() - 1) + "]");
		}

		this.serverClusterList.set(index, vServerCluster);
	}

	public void setServerCluster(
			final com.qualara.cop.schema.ServerCluster[] vServerClusterArray) {
		// -- copy array
		serverClusterList.clear();

		// The list was already cleared, so a null array leaves it empty and then throws
		// NullPointerException.
		for (int i = 0; i < vServerClusterArray.length; i++) {
			this.serverClusterList.add(vServerClusterArray[i]);
		}
	}

	public static com.qualara.cop.schema.ServerClusters unmarshal(
			final java.io.Reader reader) throws
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Castor builds a new ServerClusters from the reader; the cast matches the class passed
		// in.
		return (com.qualara.cop.schema.ServerClusters) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.qualara.cop.schema.ServerClusters.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Castor's Validator throws ValidationException at the first constraint this object
		// breaks.
		validator.validate(this);
	}
}
