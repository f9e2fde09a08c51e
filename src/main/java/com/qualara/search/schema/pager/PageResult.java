/*
 * Holds one page of search results as an object that Castor can read from and write to XML. It
 * carries scalar paging fields (hit count, page size, page number), a client key, sort column and
 * order, a navigator, and four ordered lists of columns, child columns, rows and result metadata.
 * Each list has the same set of methods: add, indexed get/set with their own bounds check, bulk
 * replace from an array, remove, and enumerate/iterate. All of them work on one ArrayList created
 * in the constructor. Each of the three int fields is paired with a flag that set turns on and
 * delete turns off, so an unset value can be told apart from zero.
 */
package com.qualara.search.schema.pager;

public class PageResult implements java.io.Serializable {
	
	private int hitCount;	
	/**
	 * This flag is how callers know whether hitCount was set. An int defaults to 0, so getHitCount
	 * returns 0 both when it was never set and when it was set to 0.
	 */
	private boolean _hashitCount;	
	private int pageSize;	
	/**
	 * This flag and _haspageNumber below follow the same pairing as hitCount: the matching set
	 * method turns the flag on and the delete method turns it off.
	 */
	private boolean _haspageSize;	
	private int pageNumber;	
	private boolean _haspageNumber;	
	private String clientKey;	
	private String sortColumn;	
	private com.qualara.search.schema.pager.types.PageResultSortOrderType sortOrder;	
	/**
	 * The four lists are created once in the constructor, and no method reassigns them, so they
	 * are not null after construction; the array setters clear and refill them in place.
	 */
	private java.util.List<com.qualara.search.schema.pager.Column> columnList;	
	private java.util.List<com.qualara.search.schema.pager.ChildColumn> childColumnList;	
	private java.util.List<com.qualara.search.schema.pager.Row> rowList;	
	private com.qualara.search.schema.pager.Navigator navigator;	
	private java.util.List<com.qualara.search.schema.pager.ResultMetadata> resultMetadataList;
	
	public PageResult() {
		super();
		columnList = new java.util.ArrayList<com.qualara.search.schema.pager.Column>();
		childColumnList = new java.util.ArrayList<com.qualara.search.schema.pager.ChildColumn>();
		rowList = new java.util.ArrayList<com.qualara.search.schema.pager.Row>();
		resultMetadataList = new java.util.ArrayList<com.qualara.search.schema.pager.ResultMetadata>();
	}

	public void addChildColumn(ChildColumn vChildColumn) throws IndexOutOfBoundsException {
		childColumnList.add(vChildColumn);
	}

	/**
	 * Inserts at index and shifts later entries right. ArrayList accepts 0..size(), where index ==
	 * size() appends, and throws IndexOutOfBoundsException outside that range, e.g. index 3 on a
	 * two-element list.
	 */
	public void addChildColumn(int index, ChildColumn vChildColumn) throws IndexOutOfBoundsException {
		childColumnList.add(index, vChildColumn);
	}

	public void addColumn(Column vColumn) throws IndexOutOfBoundsException {
		columnList.add(vColumn);
	}

	public void addColumn(int index, Column vColumn) throws IndexOutOfBoundsException {
		columnList.add(index, vColumn);
	}

	public void addResultMetadata(ResultMetadata vResultMetadata) throws IndexOutOfBoundsException {
		resultMetadataList.add(vResultMetadata);
	}

	public void addResultMetadata(int index, ResultMetadata vResultMetadata) throws IndexOutOfBoundsException {
		resultMetadataList.add(index, vResultMetadata);
	}

	public void addRow(Row vRow) throws IndexOutOfBoundsException {
		rowList.add(vRow);
	}

	public void addRow(int index, Row vRow) throws IndexOutOfBoundsException {
		rowList.add(index, vRow);
	}

	/**
	 * Only clears the presence flag; hitCount keeps its old value, which getHitCount still
	 * returns, so read hasHitCount first.
	 */
	public void deleteHitCount() {
		this._hashitCount = false;
	}

	public void deletePageNumber() {
		this._haspageNumber = false;
	}

	public void deletePageSize() {
		this._haspageSize = false;
	}

	/**
	 * The Enumeration, like the iterators from the iterate methods, walks the live list rather
	 * than a copy, so adding or removing entries while walking makes the ArrayList iterator
	 * underneath throw ConcurrentModificationException.
	 */
	public java.util.Enumeration<? extends ChildColumn> enumerateChildColumn() {
		return java.util.Collections.enumeration(childColumnList);
	}

	public java.util.Enumeration<? extends Column> enumerateColumn() {
		return java.util.Collections.enumeration(columnList);
	}

	public java.util.Enumeration<? extends ResultMetadata> enumerateResultMetadata() {
		return java.util.Collections.enumeration(resultMetadataList);
	}

	public java.util.Enumeration<? extends Row> enumerateRow() {
		return java.util.Collections.enumeration(rowList);
	}

	public ChildColumn getChildColumn(int index) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= childColumnList.size()) {
			// The message names the method and the valid range; on an empty list it reads [0..-1]
			// because size() - 1 is -1.
			throw new IndexOutOfBoundsException("getChildColumn: Index value '" + index + "' not in range [0.." + (childColumnList.size() - 1) + "]");
		}
		
		return childColumnList.get(index);
	}

	/**
	 * Passing a zero-length array makes toArray allocate a new ChildColumn[] of exactly size()
	 * elements. Changes to the returned array do not reach the list, but the ChildColumn objects
	 * themselves are shared.
	 */
	public ChildColumn[] getChildColumn() {
		ChildColumn[] array = new ChildColumn[0];
		return this.childColumnList.toArray(array);
	}

	public int getChildColumnCount() {
		return this.childColumnList.size();
	}

	public java.lang.String getClientKey() {
		return this.clientKey;
	}

	public Column getColumn(int index) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= columnList.size()) {
			throw new IndexOutOfBoundsException("getColumn: Index value '" + index + "' not in range [0.." + (columnList.size() - 1) + "]");
		}
		
		return columnList.get(index);
	}

	public Column[] getColumn() {
		Column[] array = new Column[0];
		return this.columnList.toArray(array);
	}

	public int getColumnCount() {
		return this.columnList.size();
	}

	/**
	 * Returns 0 when never set; hasHitCount tells that apart from a real count of zero.
	 */
	public int getHitCount() {
		return this.hitCount;
	}

	public com.qualara.search.schema.pager.Navigator getNavigator() {
		return this.navigator;
	}

	public int getPageNumber() {
		return this.pageNumber;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public ResultMetadata getResultMetadata(int index) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= resultMetadataList.size()) {
			throw new IndexOutOfBoundsException("getResultMetadata: Index value '" + index + "' not in range [0.." + (resultMetadataList.size() - 1) + "]");
		}
		
		return resultMetadataList.get(index);
	}

	public ResultMetadata[] getResultMetadata() {
		ResultMetadata[] array = new ResultMetadata[0];
		return this.resultMetadataList.toArray(array);
	}

	public int getResultMetadataCount() {
		return this.resultMetadataList.size();
	}

	public Row getRow(int index) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= rowList.size()) {
			throw new IndexOutOfBoundsException("getRow: Index value '" + index + "' not in range [0.." + (rowList.size() - 1) + "]");
		}
		
		return rowList.get(index);
	}

	public Row[] getRow() {
		Row[] array = new Row[0];
		return this.rowList.toArray(array);
	}

	public int getRowCount() {
		return this.rowList.size();
	}

	public java.lang.String getSortColumn() {
		return this.sortColumn;
	}

	public com.qualara.search.schema.pager.types.PageResultSortOrderType getSortOrder() {
		return this.sortOrder;
	}

	public boolean hasHitCount() {
		return this._hashitCount;
	}

	public boolean hasPageNumber() {
		return this._haspageNumber;
	}

	public boolean hasPageSize() {
		return this._haspageSize;
	}

	/**
	 * Turns a ValidationException from validate into false; any other exception thrown by validate
	 * still propagates to the caller.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public java.util.Iterator<? extends ChildColumn> iterateChildColumn() {
		return childColumnList.iterator();
	}

	public java.util.Iterator<? extends Column> iterateColumn() {
		return columnList.iterator();
	}

	public java.util.Iterator<? extends ResultMetadata> iterateResultMetadata() {
		return resultMetadataList.iterator();
	}

	public java.util.Iterator<? extends Row> iterateRow() {
		return rowList.iterator();
	}

	/**
	 * Writes this object as XML through Castor's static Marshaller; a failure surfaces as
	 * MarshalException or ValidationException.
	 */
	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void removeAllChildColumn() {
		this.childColumnList.clear();
	}

	public void removeAllColumn() {
		this.columnList.clear();
	}

	public void removeAllResultMetadata() {
		this.resultMetadataList.clear();
	}

	public void removeAllRow() {
		this.rowList.clear();
	}

	/**
	 * Removes only the first element equal to the argument by equals, and returns false, leaving
	 * the list unchanged, when none matches.
	 */
	public boolean removeChildColumn(ChildColumn vChildColumn) {
		boolean removed = childColumnList.remove(vChildColumn);
		return removed;
	}

	/**
	 * Unlike getChildColumn there is no check of its own here, so a bad index gets ArrayList's
	 * IndexOutOfBoundsException and message. Later entries shift left.
	 */
	public ChildColumn removeChildColumnAt(int index) {
		Object obj = this.childColumnList.remove(index);
		return (ChildColumn) obj;
	}

	public boolean removeColumn(Column vColumn) {
		boolean removed = columnList.remove(vColumn);
		return removed;
	}

	public Column removeColumnAt(int index) {
		Object obj = this.columnList.remove(index);
		return (Column) obj;
	}

	public boolean removeResultMetadata(ResultMetadata vResultMetadata) {
		boolean removed = resultMetadataList.remove(vResultMetadata);
		return removed;
	}

	public ResultMetadata removeResultMetadataAt(int index) {
		Object obj = this.resultMetadataList.remove(index);
		return (ResultMetadata) obj;
	}

	public boolean removeRow(Row vRow) {
		boolean removed = rowList.remove(vRow);
		return removed;
	}

	public Row removeRowAt(int index) {
		Object obj = this.rowList.remove(index);
		return (Row) obj;
	}

	/**
	 * Replaces an existing entry only and cannot grow the list: index == size() is rejected here,
	 * although addChildColumn(int, ...) accepts it.
	 */
	public void setChildColumn(int index, ChildColumn vChildColumn) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= childColumnList.size()) {
			throw new IndexOutOfBoundsException("setChildColumn: Index value '" + index + "' not in range [0.." + (childColumnList.size() - 1) + "]");
		}
		
		childColumnList.set(index, vChildColumn);
	}

	/**
	 * Clears first, then copies element by element, so the list ends up holding exactly the
	 * array's entries in order. An empty array leaves it empty; a null array throws
	 * NullPointerException after the old entries are already gone.
	 */
	public void setChildColumn(ChildColumn[] vChildColumnArray) {
		//-- copy array
		childColumnList.clear();
		
		for (int i = 0; i < vChildColumnArray.length; i++) {
				childColumnList.add(vChildColumnArray[i]);
		}
	}

	public void setClientKey(java.lang.String clientKey) {
		this.clientKey = clientKey;
	}

	public void setColumn(int index, Column vColumn) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= columnList.size()) {
			throw new IndexOutOfBoundsException("setColumn: Index value '" + index + "' not in range [0.." + (columnList.size() - 1) + "]");
		}
		
		columnList.set(index, vColumn);
	}

	public void setColumn(Column[] vColumnArray) {
		//-- copy array
		columnList.clear();
		
		for (int i = 0; i < vColumnArray.length; i++) {
				columnList.add(vColumnArray[i]);
		}
	}

	/**
	 * Any value, including 0, marks hitCount as present.
	 */
	public void setHitCount(int hitCount) {
		this.hitCount = hitCount;
		this._hashitCount = true;
	}

	public void setNavigator(com.qualara.search.schema.pager.Navigator navigator) {
		this.navigator = navigator;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
		this._haspageNumber = true;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
		this._haspageSize = true;
	}

	public void setResultMetadata(int index, ResultMetadata vResultMetadata) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= resultMetadataList.size()) {
			throw new IndexOutOfBoundsException("setResultMetadata: Index value '" + index + "' not in range [0.." + (resultMetadataList.size() - 1) + "]");
		}
		
		resultMetadataList.set(index, vResultMetadata);
	}

	public void setResultMetadata(ResultMetadata[] vResultMetadataArray) {
		//-- copy array
		resultMetadataList.clear();
		
		for (int i = 0; i < vResultMetadataArray.length; i++) {
				resultMetadataList.add(vResultMetadataArray[i]);
		}
	}

	public void setRow(int index, Row vRow) throws IndexOutOfBoundsException {
		//check bounds for index
		if (index < 0 || index >= rowList.size()) {
			throw new IndexOutOfBoundsException("setRow: Index value '" + index + "' not in range [0.." + (rowList.size() - 1) + "]");
		}
		
		rowList.set(index, vRow);
	}

	public void setRow(Row[] vRowArray) {
		//-- copy array
		rowList.clear();
		
		for (int i = 0; i < vRowArray.length; i++) {
				rowList.add(vRowArray[i]);
		}
	}

	public void setSortColumn(java.lang.String sortColumn) {
		this.sortColumn = sortColumn;
	}

	public void setSortOrder(com.qualara.search.schema.pager.types.PageResultSortOrderType sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * Castor builds a new object from the XML in reader; the cast holds because PageResult.class
	 * is the type it is told to build.
	 */
	public static com.qualara.search.schema.pager.PageResult unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.qualara.search.schema.pager.PageResult) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.search.schema.pager.PageResult.class, reader);
	}

	/**
	 * A fresh Validator is created on each call and checks this object, throwing
	 * ValidationException when the check fails.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
