/*
 * Keeps the ordered list of ReportDataStore entries that a Report reaches through
 * getReportDataStores and setReportDataStores. Entries are added, replaced, removed and read by
 * position, with bounds checks on indexed get and set. Whole-list access returns a fresh array
 * copy, a live Iterator or an Enumeration. The list is read and written as XML through Castor.
 */
package com.obvezo.cognos.schemas.report;

public class ReportDataStores implements java.io.Serializable {

	/**
	 * Set once in the constructor and never replaced, so every method can use it without a null
	 * check; order of insertion is kept.
	 */
	private java.util.List<ReportDataStore> reportDataStoreList;

	public ReportDataStores() {
		super();
		reportDataStoreList = new java.util.ArrayList<ReportDataStore>();
	}

	public void addReportDataStore(ReportDataStore vReportDataStore) throws java.lang.IndexOutOfBoundsException {
		reportDataStoreList.add(vReportDataStore);
	}

	/**
	 * Valid positions run from 0 to the current size; for a list of 4, index 4 appends and index 5
	 * throws IndexOutOfBoundsException from ArrayList.
	 */
	public void addReportDataStore(int index, ReportDataStore vReportDataStore) throws java.lang.IndexOutOfBoundsException {
		reportDataStoreList.add(index, vReportDataStore);
	}

	public java.util.Enumeration<? extends ReportDataStore> enumerateReportDataStore() {
		return java.util.Collections.enumeration(reportDataStoreList);
	}

	/**
	 * Checks bounds before reading so the message names this method; with 2 entries, index 2 fails
	 * with range [0..1].
	 */
	public ReportDataStore getReportDataStore(int index) throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index >= reportDataStoreList.size()) {
			throw new IndexOutOfBoundsException("getReportDataStore: Index value '" + index + "' not in range [0.." + (reportDataStoreList.size() - 1) + "]");
		}

		return reportDataStoreList.get(index);
	}

	/**
	 * The empty array passed in sets the element type, and toArray hands back a new array holding
	 * the current entries.
	 */
	public ReportDataStore[] getReportDataStore() {
		ReportDataStore array[] = new ReportDataStore[0];
		return reportDataStoreList.toArray(array);
	}

	public int getReportDataStoreCount() {
		return reportDataStoreList.size();
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the list's own iterator, so its remove call deletes from this list and outside
	 * changes during iteration can cause ConcurrentModificationException.
	 */
	public java.util.Iterator<? extends ReportDataStore> iterateReportDataStore() {
		return reportDataStoreList.iterator();
	}

	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllReportDataStore() {
		reportDataStoreList.clear();
	}

	/**
	 * Matches by equals and removes only the first match, returning false when none is present.
	 */
	public boolean removeReportDataStore(ReportDataStore vReportDataStore) {
		return reportDataStoreList.remove(vReportDataStore);
	}

	/**
	 * Out-of-range indexes surface as ArrayList's own IndexOutOfBoundsException, since no check is
	 * done here.
	 */
	public ReportDataStore removeReportDataStoreAt(int index) {
		Object obj = reportDataStoreList.remove(index);
		return (ReportDataStore) obj;
	}

	/**
	 * Only overwrites an existing slot and never grows the list, unlike the indexed add.
	 */
	public void setReportDataStore(int index, ReportDataStore vReportDataStore) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= reportDataStoreList.size()) {
			throw new IndexOutOfBoundsException("setReportDataStore: Index value '" + index + "' not in range [0.." + (reportDataStoreList.size() - 1) + "]");
		}

		reportDataStoreList.set(index, vReportDataStore);
	}

	/**
	 * The list is cleared before copying, so a null array empties it and then fails with
	 * NullPointerException; null elements inside the array are copied as they are.
	 */
	public void setReportDataStore(ReportDataStore[] vReportDataStoreArray) {
		//-- copy array
		reportDataStoreList.clear();

		for (int i = 0; i < vReportDataStoreArray.length; i++) {
			reportDataStoreList.add(vReportDataStoreArray[i]);
		}
	}

	public static com.obvezo.cognos.schemas.report.ReportDataStores unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.ReportDataStores) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ReportDataStores.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
