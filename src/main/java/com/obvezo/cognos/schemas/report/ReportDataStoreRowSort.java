/*
 * Keeps an ordered list of DsRowSortColumn entries for sorting rows of a data store, with list
 * order as the only order. Methods add, replace, remove, count and read entries by position, and
 * expose them as an array copy, an Iterator or an Enumeration. The same list is read from and
 * written to XML through Castor.
 */
package com.obvezo.cognos.schemas.report;

public class ReportDataStoreRowSort implements java.io.Serializable {

	/**
	 * Created in the constructor and never reassigned, so it is never null; duplicates and null
	 * entries are accepted because ArrayList allows them.
	 */
	private java.util.List<DsRowSortColumn> dsRowSortColumnList;

	public ReportDataStoreRowSort() {
		super();
		dsRowSortColumnList = new java.util.ArrayList<DsRowSortColumn>();
	}

	/**
	 * Appends at the end; the IndexOutOfBoundsException in the signature cannot arise from this
	 * form.
	 */
	public void addDsRowSortColumn(DsRowSortColumn vDsRowSortColumn) throws java.lang.IndexOutOfBoundsException {
		dsRowSortColumnList.add(vDsRowSortColumn);
	}

	/**
	 * ArrayList allows index from 0 to size inclusive, so on a list of 2, index 2 appends and
	 * index 3 throws IndexOutOfBoundsException.
	 */
	public void addDsRowSortColumn(int index, DsRowSortColumn vDsRowSortColumn) throws java.lang.IndexOutOfBoundsException {
		dsRowSortColumnList.add(index, vDsRowSortColumn);
	}

	/**
	 * The Enumeration walks the live list, so changing the list while using it can make
	 * ArrayList's iterator throw ConcurrentModificationException.
	 */
	public java.util.Enumeration<? extends DsRowSortColumn> enumerateDsRowSortColumn() {
		return java.util.Collections.enumeration(dsRowSortColumnList);
	}

	/**
	 * The check gives a readable message; on an empty list any index fails with a range of
	 * [0..-1].
	 */
	public DsRowSortColumn getDsRowSortColumn(int index) throws java.lang.IndexOutOfBoundsException {
		if (index < 0 || index >= dsRowSortColumnList.size()) {
			throw new IndexOutOfBoundsException("getDsRowSortColumn: Index value '" + index + "' not in range [0.." + (dsRowSortColumnList.size() - 1) + "]");
		}
		return dsRowSortColumnList.get(index);
	}

	/**
	 * The zero-length array only fixes the element type; toArray returns a new array, so changing
	 * it leaves the list untouched.
	 */
	public DsRowSortColumn[] getDsRowSortColumn() {
		DsRowSortColumn array[] = new DsRowSortColumn[0];
		return dsRowSortColumnList.toArray(array);
	}

	public int getDsRowSortColumnCount() {
		return dsRowSortColumnList.size();
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public java.util.Iterator<? extends DsRowSortColumn> iterateDsRowSortColumn() {
		return dsRowSortColumnList.iterator();
	}

	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllDsRowSortColumn() {
		dsRowSortColumnList.clear();
	}

	/**
	 * Removes only the first entry equal to the argument by equals and returns whether one was
	 * found.
	 */
	public boolean removeDsRowSortColumn(DsRowSortColumn vDsRowSortColumn) {
		return dsRowSortColumnList.remove(vDsRowSortColumn);
	}

	/**
	 * Has no bounds check of its own and relies on ArrayList.remove to throw
	 * IndexOutOfBoundsException; the cast is redundant with the typed list.
	 */
	public DsRowSortColumn removeDsRowSortColumnAt(int index) {
		Object obj = dsRowSortColumnList.remove(index);
		return (DsRowSortColumn) obj;
	}

	/**
	 * Replaces only an existing position: with 3 entries, index 3 throws with range [0..2] rather
	 * than appending.
	 */
	public void setDsRowSortColumn(int index, DsRowSortColumn vDsRowSortColumn) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= dsRowSortColumnList.size()) {
			throw new IndexOutOfBoundsException("setDsRowSortColumn: Index value '" + index + "' not in range [0.." + (dsRowSortColumnList.size() - 1) + "]");
		}
		dsRowSortColumnList.set(index, vDsRowSortColumn);
	}

	/**
	 * Clears first, then copies in array order, so passing null leaves the list empty and then
	 * throws NullPointerException on length. Passing the result of getDsRowSortColumn is fine,
	 * since that array is a separate copy.
	 */
	public void setDsRowSortColumn(DsRowSortColumn[] vDsRowSortColumnArray) {
		//-- copy array
		dsRowSortColumnList.clear();
		for (int i = 0; i < vDsRowSortColumnArray.length; i++) {
			dsRowSortColumnList.add(vDsRowSortColumnArray[i]);
		}
	}

	public static com.obvezo.cognos.schemas.report.ReportDataStoreRowSort unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.ReportDataStoreRowSort) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ReportDataStoreRowSort.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
