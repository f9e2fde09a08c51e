package com.qualara.search.schema.indexdiag.xml;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Class IndexPerformance.
 */
@SuppressWarnings("all")
@Deprecated
public class IndexPerformance implements java.io.Serializable {
	
	/**
	 * Field _duration.
	 */
	private java.math.BigDecimal _duration;
	
	/**
	 * Field _fileName.
	 */
	private java.lang.String _fileName;
	
	/**
	 * Field _sample.
	 */
	private int _sample;
	
	/**
	 * keeps track of state for field: _sample.
	 */
	private boolean _has_sample;
	
	/**
	 * Field _stepList.
	 */
	private java.util.List _stepList;
	
	
	
	/**
	 * The list is created eagerly, so step accessors never see null; a Step array is never null
	 * either, though it may be empty.
	 */
	public IndexPerformance() {
		super();
		_stepList = new java.util.ArrayList();
	}
	
	
	/**
	 * 
	 * 
	 * @param vStep
	 */
	public void addStep(
			final Step vStep)
			throws java.lang.IndexOutOfBoundsException {
		// Appends with no null or duplicate check; the same Step may appear more than once.
		_stepList.add(vStep);
	}
	
	/**
	 * 
	 * 
	 * @param index
	 * @param vStep
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void addStep(
			final int index,
			final Step vStep)
			throws java.lang.IndexOutOfBoundsException {
		// The list itself enforces the range here, so index may equal the size and append at the
		// end, unlike setStep(int, Step).
		_stepList.add(index, vStep);
	}
	
	/**
	 * Only clears the presence flag; getSample keeps returning the last value set, so callers must
	 * check hasSample first.
	 */
	public void deleteSample() {
		this._has_sample = false;
	}
	
	
	/**
	 * Method enumerateStep.
	 * @return an Enumeration over all possible elements of this
	 * collection
	 */
	public java.util.Enumeration enumerateStep() {
		return java.util.Collections.enumeration(_stepList);
	}
	
	/**
	 * Returns the value of field 'duration'.
	 * @return the value of field 'Duration'.
	 */
	public java.math.BigDecimal getDuration() {
		return this._duration;
	}
	
	/**
	 * Returns the value of field 'fileName'.
	 * @return the value of field 'FileName'.
	 */
	public java.lang.String getFileName() {
		return this._fileName;
	}
	
	/**
	 * Returns the value of field 'sample'.
	 * @return the value of field 'Sample'.
	 */
	public int getSample() {
		return this._sample;
	}
	
	/**
	 * Method getStep.
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 * @return the value of the Step at the given index
	 */
	public Step getStep(
			final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _stepList.size()) {
			// On an empty list the message reads "not in range [0..-1]", because the upper bound
			// is size minus one.
			throw new IndexOutOfBoundsException("getStep: Index value '"
					+ index + "' not in range [0.."
					+ (_stepList.size() - 1) + "]");
		}
		
		return (Step) _stepList.get(index);
	}
	
	/**
	 * Method getStep.Returns the contents of the collection in
	 * an Array.
	 * 
	 * @return this collection as an Array
	 */
	public Step[] getStep(
			) {
		// A zero-length array lets toArray allocate a correctly typed Step array of the right
		// size, for example length 3 for three steps.
		Step[] array = new Step[0];
		return (Step[]) this._stepList.toArray(array);
	}
	
	/**
	 * Method getStepCount.
	 * @return the size of this collection
	 */
	public int getStepCount(
			) {
		return this._stepList.size();
	}
	
	/**
	 * Method hasSample.
	 * @return true if the sample field has been set
	 */
	public boolean hasSample(
			) {
		return this._has_sample;
	}
	
	/**
	 * Method isValid.
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid(
			) {
		try {
			// Any validation failure is turned into false; the exception detail is lost, so call
			// validate directly to see the reason.
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}
	
	/**
	 * Method iterateStep.
	 * @return an Iterator over all possible elements in this
	 * collection
	 */
	public java.util.Iterator iterateStep(
			) {
		// The iterator runs over the live list; changing the list through this object while
		// iterating fails fast on the next call.
		return _stepList.iterator();
	}
	
	/**
	 * 
	 * 
	 * @param out
	 * @throws org.exolab.castor.xml.MarshalException when objects
	 * within the graph are being marshaled, even if this method
	 * is not the one that is initiating marshaling.
	 * @throws org.exolab.castor.xml.ValidationException if this
	 * object is an invalid instance according to the schema
	 */
	public void marshal(
			final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		// Marshalling goes through the Castor class-level descriptors, and the thrown
		// ValidationException means invalid content is reported instead of written.
		Marshaller.marshal(this, out);
	}
	
	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException if an IOException occurs during
	 * marshaling
	 * @throws org.exolab.castor.xml.ValidationException if this
	 * object is an invalid instance according to the schema
	 * @throws org.exolab.castor.xml.MarshalException when objects
	 * within the graph are being marshaled, even if this method
	 * is not the one that is initiating marshaling.
	 */
	public void marshal(
			final org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}
	
	/**
	 * Method removeAllStep.
	 */
	public void removeAllStep(
			) {
		_stepList.clear();
	}
	
	/**
	 * Method removeStep.
	 * @param vStep
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeStep(
			final Step vStep) {
		boolean removed = _stepList.remove(vStep);
		return removed;
	}
	
	/**
	 * Method removeStepAt.
	 * @param index
	 * @return the element removed from the collection
	 */
	public Step removeStepAt(
			final int index) {
		// Unlike getStep(int), there is no explicit bounds check; a bad index raises the list's
		// own IndexOutOfBoundsException.
		java.lang.Object obj = _stepList.remove(index);
		return (Step) obj;
	}
	
	/**
	 * Sets the value of field 'duration'.
	 * @param duration the value of field 'duration'.
	 */
	public void setDuration(
			final java.math.BigDecimal duration) {
		this._duration = duration;
	}
	
	/**
	 * Sets the value of field 'fileName'.
	 * @param fileName the value of field 'fileName'.
	 */
	public void setFileName(
			final java.lang.String fileName) {
		this._fileName = fileName;
	}
	
	/**
	 * Sets the value of field 'sample'.
	 * @param sample the value of field 'sample'.
	 */
	public void setSample(
			final int sample) {
		this._sample = sample;
		// Setting any value, including 0, marks the field present, which is how an explicit 0 is
		// told apart from an unset int.
		this._has_sample = true;
	}
	
	/**
	 * 
	 * 
	 * @param index
	 * @param vStep
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void setStep(
			final int index,
			final Step vStep)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _stepList.size()) {
			// Replacement only: index must name an existing element, so an empty list rejects
			// every index.
			throw new IndexOutOfBoundsException("setStep: Index value '"
					+ index + "' not in range [0.."
					+ (_stepList.size() - 1) + "]");
		}
		
		_stepList.set(index, vStep);
	}
	
	/**
	 * 
	 * 
	 * @param vStepArray
	 */
	public void setStep(
			final Step[] vStepArray) {
		//-- copy array
		_stepList.clear();
		
		// Elements are copied one by one, so later changes to the caller's array do not affect
		// this list; a null array throws after the list was already cleared.
		for (int i = 0; i < vStepArray.length; i++) {
			_stepList.add(vStepArray[i]);
		}
	}
	
	/**
	 * Method unmarshal.
	 * @param reader
	 * @throws org.exolab.castor.xml.MarshalException if object is
	 * null or if any SAXException is thrown during marshaling
	 * @throws org.exolab.castor.xml.ValidationException if this
	 * object is an invalid instance according to the schema
	 * @return the unmarshaled com.qualara.search.schema.indexdiag.xml.IndexPerformance
	 */
	public static com.qualara.search.schema.indexdiag.xml.IndexPerformance unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		// The cast relies on the document's root mapping to this class; any other root fails with
		// a ClassCastException.
		return (com.qualara.search.schema.indexdiag.xml.IndexPerformance)
		Unmarshaller.unmarshal(com.qualara.search.schema.indexdiag.xml.IndexPerformance.class,
				reader);
	}
	
	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException if this
	 * object is an invalid instance according to the schema
	 */
	public void validate(
			)
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
	
}
