/*
 * A RowType subtype that adds an ordered list of ChildRow entries and routes isValid, validate,
 * both marshal methods and a static unmarshal through Castor for this class. The child-row list is
 * created in the constructor and managed by add, bounds-checked get/set, array replace, remove and
 * enumerate/iterate methods on that one ArrayList. isValid turns a ValidationException from
 * validate into false.
 */
package com.qualara.search.schema.pager;

public class Row extends RowType implements java.io.Serializable {
	
	/**
	 * Created once in the constructor and never reassigned, so it is not null;
	 * setChildRow(ChildRow[]) refills it in place.
	 */
	private java.util.List<com.qualara.search.schema.pager.ChildRow> childRowList;
	
	public Row() {
		super();
		childRowList = new java.util.ArrayList<com.qualara.search.schema.pager.ChildRow>();
	}
	
	//-----------/
	//- Methods -/
	//-----------/
	
	public void addChildRow(ChildRow vChildRow) throws IndexOutOfBoundsException {
		childRowList.add(vChildRow);
	}

	
	/**
	 * index may range over 0..size(): index == size() appends, and anything outside that range
	 * throws IndexOutOfBoundsException from ArrayList.
	 */
	public void addChildRow(int index, ChildRow vChildRow) throws IndexOutOfBoundsException {
		childRowList.add(index, vChildRow);
	}

	
	/**
	 * Backed by the live list, so adding or removing child rows while enumerating throws
	 * ConcurrentModificationException.
	 */
	public java.util.Enumeration<? extends ChildRow> enumerateChildRow() {
		return java.util.Collections.enumeration(childRowList);
	}

	
	public ChildRow getChildRow(int index) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= childRowList.size()) {
			// On an empty list the message reads [0..-1], since size() - 1 is -1.
			throw new IndexOutOfBoundsException("getChildRow: Index value '" + index + "' not in range [0.." + (childRowList.size() - 1) + "]");
		}
		
		return childRowList.get(index);
	}

	
	public ChildRow[] getChildRow() {
		ChildRow[] array = new ChildRow[0];
		// The zero-length array makes toArray allocate a new array of size() elements; the array
		// is a copy, but the ChildRow objects are shared.
		return this.childRowList.toArray(array);
	}

	
	public int getChildRowCount() {
		return this.childRowList.size();
	}

	@Override
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	
	public java.util.Iterator<? extends ChildRow> iterateChildRow() {
		return childRowList.iterator();
	}

	@Override
	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	@Override
	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	
	public void removeAllChildRow() {
		this.childRowList.clear();
	}

	
	public boolean removeChildRow(ChildRow vChildRow) {
		boolean removed = childRowList.remove(vChildRow);
		return removed;
	}

	
	/**
	 * No check of its own here, unlike getChildRow; a bad index gets ArrayList's exception and
	 * message.
	 */
	public ChildRow removeChildRowAt(int index) {
		Object obj = this.childRowList.remove(index);
		return (ChildRow) obj;
	}

	
	public void setChildRow(int index, ChildRow vChildRow) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= childRowList.size()) {
			// Only an existing entry can be replaced: index == size() is rejected here, although
			// addChildRow(int, ...) accepts it.
			throw new IndexOutOfBoundsException("setChildRow: Index value '" + index + "' not in range [0.." + (childRowList.size() - 1) + "]");
		}
		
		childRowList.set(index, vChildRow);
	}

	
	/**
	 * Clears and then copies in order; a null array throws NullPointerException after the old rows
	 * are already removed.
	 */
	public void setChildRow(ChildRow[] vChildRowArray) {
		//-- copy array
		childRowList.clear();
		
		for (int i = 0; i < vChildRowArray.length; i++) {
				childRowList.add(vChildRowArray[i]);
		}
	}

	
	public static com.qualara.search.schema.pager.Row unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.qualara.search.schema.pager.Row) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.pager.Row.class, reader);
	}

	@Override
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
