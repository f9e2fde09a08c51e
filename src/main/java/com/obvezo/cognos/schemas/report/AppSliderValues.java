/*
 * Keeps an ordered, growable list of AppSliderValue entries in an ArrayList and provides add, get,
 * set, remove, count, enumerate and iterate operations, along with Castor XML marshalling,
 * unmarshalling and validation. The indexed get and set check bounds themselves and throw
 * IndexOutOfBoundsException with a message naming the valid range. The indexed add and
 * removeAppSliderValueAt leave bounds checking to ArrayList. Duplicates and null entries are
 * accepted, since each add goes straight to the list.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class AppSliderValues implements java.io.Serializable {

    /**
     * Starts empty and is never reassigned, so the enumeration and iterator views handed out below
     * stay tied to this one list.
     */
    private java.util.List<com.obvezo.cognos.schemas.report.AppSliderValue> appSliderValueList = new java.util
            .ArrayList<com.obvezo.cognos.schemas.report.AppSliderValue>();

	public void addAppSliderValue(com.obvezo.cognos.schemas.report.AppSliderValue vAppSliderValue)
        throws java.lang.IndexOutOfBoundsException {
        appSliderValueList.add(vAppSliderValue);
	}

    /**
     * ArrayList accepts any index from 0 up to the current size inclusive, so an index equal to
     * the count appends; entries at and after the index shift right by one.
     */
    public void addAppSliderValue(int index, com.obvezo.cognos.schemas.report.AppSliderValue vAppSliderValue)
        throws java.lang.IndexOutOfBoundsException {
        appSliderValueList.add(index, vAppSliderValue);
	}

    /**
     * The enumeration reads the live list, not a snapshot.
     */
    public java.util.Enumeration<? extends com.obvezo.cognos.schemas.report.AppSliderValue> enumerateAppSliderValue() {
        return java.util.Collections.enumeration(appSliderValueList);
	}

    public com.obvezo.cognos.schemas.report.AppSliderValue getAppSliderValue(int index)
        throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
        if (index < 0 || index >= appSliderValueList.size()) {
            // Example: with three entries and index 3, the message reads Index value '3' not in
            // range [0..2]; on an empty list, the range prints as [0..-1].
            throw new IndexOutOfBoundsException("getAppSliderValue: Index value '" + index + "' not in range [0.." + (appSliderValueList.size() - 1) + "]");
		}
		
        return appSliderValueList.get(index);
	}

    /**
     * Passing a zero-length array makes toArray allocate a new array of the list's size, so the
     * caller gets its own array but shares the AppSliderValue objects.
     */
    public com.obvezo.cognos.schemas.report.AppSliderValue[] getAppSliderValue() {
        com.obvezo.cognos.schemas.report.AppSliderValue[] array = new com.obvezo.cognos.schemas.report.AppSliderValue[0];
        return appSliderValueList.toArray(array);
	}

	public int getAppSliderValueCount() {
        return appSliderValueList.size();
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
     * Returns the list's own iterator, so its remove changes this object, and adding through this
     * class while iterating makes the next step throw ConcurrentModificationException.
     */
    public java.util.Iterator<? extends com.obvezo.cognos.schemas.report.AppSliderValue> iterateAppSliderValue() {
        return appSliderValueList.iterator();
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}
	
	public void removeAllAppSliderValue() {
        appSliderValueList.clear();
	}

    /**
     * Matching uses equals, which AppSliderValue does not override, so only the very same instance
     * is removed, and only its first occurrence.
     */
    public boolean removeAppSliderValue(com.obvezo.cognos.schemas.report.AppSliderValue vAppSliderValue) {
        return appSliderValueList.remove(vAppSliderValue);
	}

    /**
     * There is no range check here; ArrayList throws IndexOutOfBoundsException for a bad index and
     * shifts later entries left.
     */
    public com.obvezo.cognos.schemas.report.AppSliderValue removeAppSliderValueAt(int index) {
        return appSliderValueList.remove(index);
	}

    public void setAppSliderValue(int index, com.obvezo.cognos.schemas.report.AppSliderValue vAppSliderValue) throws java
            .lang.IndexOutOfBoundsException {
		// check bounds for index
        if (index < 0 || index >= appSliderValueList.size()) {
            throw new IndexOutOfBoundsException("setAppSliderValue: Index value '" + index + "' not in range [0.." + (appSliderValueList.size() - 1) + "]");
		}
		
        appSliderValueList.set(index, vAppSliderValue);
	}

    /**
     * Replaces the whole contents: the list is cleared, then filled in array order with the same
     * objects. A null array empties the list and then throws NullPointerException at the loop.
     */
    public void setAppSliderValue(com.obvezo.cognos.schemas.report.AppSliderValue[] vAppSliderValueArray) {
		//-- copy array
        appSliderValueList.clear();

		for (int i = 0; i < vAppSliderValueArray.length; i++) {
            appSliderValueList.add(vAppSliderValueArray[i]);
		}
	}
	
	public static AppSliderValues unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
		return (AppSliderValues) Unmarshaller.unmarshal(AppSliderValues.class, reader);
	}
	
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
