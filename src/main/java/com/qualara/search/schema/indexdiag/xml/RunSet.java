package com.qualara.search.schema.indexdiag.xml;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Class RunSet.
 */
@SuppressWarnings("all")
@Deprecated
public class RunSet implements java.io.Serializable {
	
	/**
	 * Field _stamp.
	 */
	private java.util.Date _stamp;
	
	/**
	 * Field _note.
	 */
	private java.lang.String _note;
	
	/**
	 * Field _duration.
	 */
	private org.exolab.castor.types.Duration _duration;
	
	/**
	 * Field _host.
	 */
	private java.lang.String _host;
	
	/**
	 * Field _database.
	 */
	private java.lang.String _database;
	
	/**
	 * Field _sampleModulo.
	 */
	private int _sampleModulo;
	
	/**
	 * keeps track of state for field: _sampleModulo.
	 */
	private boolean _has_sampleModulo;
	
	/**
	 * Field _clear.
	 */
	private boolean _clear;
	
	/**
	 * keeps track of state for field: _clear.
	 */
	private boolean _has_clear;
	
	/**
	 * Field _indexPerformanceList.
	 */
	private java.util.List _indexPerformanceList;
	
	// ----------------/
	// - Constructors -/
	// ----------------/
	
	public RunSet() {
		// The list starts empty and non-null, so counts and arrays work before anything is added.
		super();
		_indexPerformanceList = new java.util.ArrayList();
	}
	
	/**
	 * 
	 * @param vIndexPerformance
	 */
	public void addIndexPerformance(
			final IndexPerformance vIndexPerformance)
			throws java.lang.IndexOutOfBoundsException {
		// No null or duplicate check; the same IndexPerformance may be added more than once.
		_indexPerformanceList.add(vIndexPerformance);
	}
	
	/**
	 * 
	 * @param index
	 * @param vIndexPerformance
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the
	 *             collection
	 */
	public void addIndexPerformance(
			final int index,
			final IndexPerformance vIndexPerformance)
			throws java.lang.IndexOutOfBoundsException {
		// The list enforces the range, so index equal to the size appends, unlike
		// setIndexPerformance(int, IndexPerformance).
		_indexPerformanceList.add(index, vIndexPerformance);
	}
	
	/**
	 * Only the presence flag is cleared; getClear and isClear still return the last stored value.
	 */
	public void deleteClear() {
		this._has_clear = false;
	}
	
	/**
	 * The stored number is kept; hasSampleModulo becomes false, so readers must check it before
	 * trusting getSampleModulo.
	 */
	public void deleteSampleModulo() {
		this._has_sampleModulo = false;
	}
	
	/**
	 * Method enumerateIndexPerformance.
	 * 
	 * @return an Enumeration over all possible elements of this
	 *         collection
	 */
	public java.util.Enumeration enumerateIndexPerformance() {
		return java.util.Collections.enumeration(_indexPerformanceList);
	}
	
	/**
	 * Returns the value of field 'clear'.
	 * 
	 * @return the value of field 'Clear'.
	 */
	public boolean getClear() {
		// Same field as isClear; both exist and return identical results.
		return this._clear;
	}
	
	/**
	 * Returns the value of field 'database'.
	 * 
	 * @return the value of field 'Database'.
	 */
	public java.lang.String getDatabase() {
		return this._database;
	}
	
	/**
	 * Returns the value of field 'duration'.
	 * 
	 * @return the value of field 'Duration'.
	 */
	public org.exolab.castor.types.Duration getDuration() {
		return this._duration;
	}
	
	/**
	 * Returns the value of field 'host'.
	 * 
	 * @return the value of field 'Host'.
	 */
	public java.lang.String getHost() {
		return this._host;
	}
	
	/**
	 * Method getIndexPerformance.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the
	 *             collection
	 * @return the value of the IndexPerformance at the given
	 *         index
	 */
	public IndexPerformance getIndexPerformance(
			final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _indexPerformanceList.size()) {
			// With an empty list the reported range is "[0..-1]".
			throw new IndexOutOfBoundsException("getIndexPerformance: Index value '" + index
					+ "' not in range [0.." + (_indexPerformanceList.size() - 1)
					+ "]");
		}
		
		return (IndexPerformance) _indexPerformanceList.get(index);
	}
	
	/**
	 * Method getIndexPerformance.Returns the contents of the
	 * collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public IndexPerformance[] getIndexPerformance() {
		// toArray fills a new correctly typed array sized to the list, for example length 2 for
		// two entries.
		IndexPerformance[] array = new IndexPerformance[0];
		return (IndexPerformance[]) this._indexPerformanceList.toArray(array);
	}
	
	/**
	 * Method getIndexPerformanceCount.
	 * 
	 * @return the size of this collection
	 */
	public int getIndexPerformanceCount() {
		return this._indexPerformanceList.size();
	}
	
	/**
	 * Returns the value of field 'note'.
	 * 
	 * @return the value of field 'Note'.
	 */
	public java.lang.String getNote() {
		return this._note;
	}
	
	/**
	 * Returns the value of field 'sampleModulo'.
	 * 
	 * @return the value of field 'SampleModulo'.
	 */
	public int getSampleModulo() {
		return this._sampleModulo;
	}
	
	/**
	 * Returns the value of field 'stamp'.
	 * 
	 * @return the value of field 'Stamp'.
	 */
	public java.util.Date getStamp() {
		return this._stamp;
	}
	
	/**
	 * Method hasClear.
	 * 
	 * @return true if the clear field has been set
	 */
	public boolean hasClear() {
		return this._has_clear;
	}
	
	/**
	 * Method hasSampleModulo.
	 * 
	 * @return true if the sampleModulo field has been set
	 */
	public boolean hasSampleModulo() {
		return this._has_sampleModulo;
	}
	
	/**
	 * Returns the value of field 'clear'.
	 * 
	 * @return the value of field 'Clear'.
	 */
	public boolean isClear() {
		return this._clear;
	}
	
	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the
	 *         schema
	 */
	public boolean isValid() {
		try {
			// Validation errors are swallowed into false; call validate to get the message.
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}
	
	/**
	 * Method iterateIndexPerformance.
	 * 
	 * @return an Iterator over all possible elements in this
	 *         collection
	 */
	public java.util.Iterator iterateIndexPerformance() {
		// This is a live iterator; structural changes made through this object during iteration
		// make it fail fast.
		return _indexPerformanceList.iterator();
	}
	
	/**
	 * 
	 * 
	 * @param out
	 * @throws org.exolab.castor.xml.MarshalException
	 *             when objects within the graph are being
	 *             marshaled, even if this method is not the one
	 *             that is initiating marshaling.
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 */
	public void marshal(
			final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}
	
	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException
	 *             if an IOException occurs during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 * @throws org.exolab.castor.xml.MarshalException
	 *             when objects within the graph are being
	 *             marshaled, even if this method is not the one
	 *             that is initiating marshaling.
	 */
	public void marshal(
			final org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}
	
	/**
	 * Method removeAllIndexPerformance.
	 */
	public void removeAllIndexPerformance() {
		_indexPerformanceList.clear();
	}
	
	/**
	 * Method removeIndexPerformance.
	 * 
	 * @param vIndexPerformance
	 * @return true if the object was removed from the
	 *         collection.
	 */
	public boolean removeIndexPerformance(
			final IndexPerformance vIndexPerformance) {
		boolean removed = _indexPerformanceList.remove(vIndexPerformance);
		return removed;
	}
	
	/**
	 * Method removeIndexPerformanceAt.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public IndexPerformance removeIndexPerformanceAt(
			final int index) {
		// No explicit bounds check, so the list's own IndexOutOfBoundsException applies.
		java.lang.Object obj = _indexPerformanceList.remove(index);
		return (IndexPerformance) obj;
	}
	
	/**
	 * Sets the value of field 'clear'.
	 * 
	 * @param clear
	 *            the value of field 'clear'.
	 */
	public void setClear(
			final boolean clear) {
		this._clear = clear;
		// The presence flag is set even for false, so an explicit false differs from never set.
		this._has_clear = true;
	}
	
	/**
	 * Sets the value of field 'database'.
	 * 
	 * @param database
	 *            the value of field 'database'.
	 */
	public void setDatabase(
			final java.lang.String database) {
		this._database = database;
	}
	
	/**
	 * Sets the value of field 'duration'.
	 * 
	 * @param duration
	 *            the value of field 'duration'.
	 */
	public void setDuration(
			final org.exolab.castor.types.Duration duration) {
		this._duration = duration;
	}
	
	/**
	 * Sets the value of field 'host'.
	 * 
	 * @param host
	 *            the value of field 'host'.
	 */
	public void setHost(
			final java.lang.String host) {
		this._host = host;
	}
	
	/**
	 * 
	 * 
	 * @param index
	 * @param vIndexPerformance
	 * @throws java.lang.IndexOutOfBoundsException
	 *             if the index given is outside the bounds of the
	 *             collection
	 */
	public void setIndexPerformance(
			final int index,
			final IndexPerformance vIndexPerformance)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _indexPerformanceList.size()) {
			throw new IndexOutOfBoundsException("setIndexPerformance: Index value '"
					+ index + "' not in range [0.."
					+ (_indexPerformanceList.size() - 1) + "]");
		}
		
		// Only existing positions may be replaced; this never grows the list.
		_indexPerformanceList.set(index, vIndexPerformance);
	}
	
	/**
	 * 
	 * 
	 * @param vIndexPerformanceArray
	 */
	public void setIndexPerformance(
			final IndexPerformance[] vIndexPerformanceArray) {
		// -- copy array
		_indexPerformanceList.clear();
		
		// A null array throws after the clear, leaving the list empty.
		for (int i = 0; i < vIndexPerformanceArray.length; i++) {
			_indexPerformanceList.add(vIndexPerformanceArray[i]);
		}
	}
	
	/**
	 * Sets the value of field 'note'.
	 * 
	 * @param note
	 *            the value of field 'note'.
	 */
	public void setNote(
			final java.lang.String note) {
		this._note = note;
	}
	
	/**
	 * Sets the value of field 'sampleModulo'.
	 * 
	 * @param sampleModulo
	 *            the value of field 'sampleModulo'.
	 */
	public void setSampleModulo(
			final int sampleModulo) {
		this._sampleModulo = sampleModulo;
		// Any value, including 0 or a negative, marks the field present; no range is checked.
		this._has_sampleModulo = true;
	}
	
	/**
	 * Sets the value of field 'stamp'.
	 * 
	 * @param stamp
	 *            the value of field 'stamp'.
	 */
	public void setStamp(
			final java.util.Date stamp) {
		this._stamp = stamp;
	}
	
	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is
	 *             thrown during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 * @return the unmarshaled
	 *         com.qualara.search.schema.indexdiag.xml.RunSet
	 */
	public static RunSet unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// The cast assumes the root element maps to RunSet.
		return (RunSet) Unmarshaller.unmarshal(RunSet.class, reader);
	}
	
	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// A new Validator is created for each call, so no validation state is shared between
		// calls.
		validator.validate(this);
	}
	
}
