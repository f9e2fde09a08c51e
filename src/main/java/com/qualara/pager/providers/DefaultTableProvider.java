package com.qualara.pager.providers;

import com.qualara.configsys.Config;
import com.qualara.pager.Column;
import com.qualara.pager.Copyright;
import com.qualara.pager.PageResult;
import com.qualara.pager.Pager;
import com.qualara.pager.Row;
import com.qualara.pager.SortablePageableException;
import com.qualara.pager.spi.SortPageProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Default implementation of <code>SortPageProvider</code>
 */
@Copyright("\r\n\r\n" +
			"Licensed Materials - Property of Contoso\r\n\r\n" +
			"Contoso SPSS Products: Collaboration and Deployment Services\r\n\r\n" +
			"© Copyright Contoso Ltd. 2000, 2011\r\n\r\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"+
			"Schedule Contract with Contoso Ltd.\r\n\r\n")
public class DefaultTableProvider implements SortPageProvider, Serializable {

	/**
	 * List of <code>Column</code> objects.
	 */
	protected List<Column> m_columns;

	/**
	 * List of <code>Row</code> objects
	 */
	protected List<Row> m_rows = new ArrayList<Row>();

	/**
	 * Number of rows in a page.
	 */
	protected int m_pageSize;

	/**
	 * Current sort column
	 */
	protected Column m_sortColumn;

	/**
	 * True if ascending 
	 */
	protected boolean m_ascending;

	/**
	 * The key of the client
	 */
	protected String m_clientKey;

	/**
	 * The Pager context for this provider
	 */
	protected transient Pager.PagerContext m_pagerContext;

	/**
	 * Serialization version number
	 */
	static final long serialVersionUID = 25L;

	/**
	 * Default constructor
	 */
	public DefaultTableProvider() {
	}
	
	/**
	 * Constructor for default table provider
	 * 
	 * @param columns the column headers
	 * @param rows the set of rows in the table
	 * @param clientKey the client key
	 * @throws SortablePageableException exception thrown when sizes of columns does not match
	 */
	public DefaultTableProvider(final List<Column> columns, final List<Row> rows, final String clientKey) throws SortablePageableException {
		m_clientKey = clientKey;
		// The caller's list is kept, not copied, so sort reorders that list and renumbers its rows
		// in place.
		m_rows = rows;
		
		final int nHeaderColumns = columns.size();
		// An empty row list is accepted. Only the first
		// row is checked against the header count.
		final int nRowColumns = m_rows.isEmpty() ? nHeaderColumns : m_rows.get(0).getRowCells().size();
		
		if ( nHeaderColumns != nRowColumns ) {
			throw new SortablePageableException(0);
		}
		
		m_columns = columns;
	}
	
	public void setClientKey(final String clientKey) {
		m_clientKey = clientKey;
	}
	/**
	 * Set columns to be returned.
	 * @param columns - list of <code>Column</code> objects.
	 */
	public void setColumns(final List<Column> columns) {
		m_columns = columns;
	}

	public List<Column> getChildColumns() {
		// Returning null means no hierarchical display.
		return null;
	}

	/**
	 * Add data row.  Note: It is assumed that client will add rows in ascending order.
	 * It is up to the client to do any sorting  before adding new rows.
	 * @param row
	 */
	public void addRow(final Row row) {
		m_rows.add(row);
	}

	/**
	 * Set collection of rows. Note: It is assumed that client will add rows in ascending order.
	 * It is up to the client to do any sorting before adding new rows.
	 * @param rows
	 */	
	public void setRows(final List<Row> rows) {
		m_rows = rows;
	}
	
	/**
	 * Set Sort Column
	 * @param sortColumn
	 */
	public void setSortColumn(final Column sortColumn) {
		m_sortColumn = sortColumn;
	}
	
	public void setConfig(final Config config) {
		// Falls back to 25 rows per page when the property is absent.
		m_pageSize = config.getPropertyValue(CONFIGKEY_DEFAULT_PAGE_SIZE, 25);
	}
	
	public void setPageSize(final int pageSize) {
		m_pageSize = pageSize;
	}
	
	public int getPageSize() {
		return m_pageSize;
	}
	
	public int getRowCount() {
		return m_rows.size();
	}
	
	public void sort(final Column sortColumn, final boolean ascending) {
		m_sortColumn = sortColumn;
		m_ascending = ascending;
		// The sort is stable, so rows that compare equal keep their earlier relative order;
		// descending swaps the arguments rather than negating the result.
		Collections.sort(m_rows, new Comparator<Row> () {

			public int compare(final Row o1, final Row o2) {
		        if ( ascending )
		        {
		            return sortColumn.compareRow(o1, o2);
		        }
		        else
		        {
		            return sortColumn.compareRow(o2, o1);
		        }
			}
		});		
		
		// Numbers follow the new order, so the first sorted row becomes 1.
		renumberRows();
	}

	// Numbers the rows consecutively, starting at 1.
	private void renumberRows() {
		// Starts at 0 and increments before assignment, so numbering begins at 1.
		int rowNumber = 0;
		for (Row row : m_rows) {
			rowNumber++;
			row.setRowNumber(rowNumber);
		}	   	    
	}
	
	public List<Column> getColumns() {
		return m_columns;
	}
	
	public List<Row> getPage(final int startingRow) {
		// Assumes 0 <= startingRow <= getRowCount(). With 7 rows, page size 5 and start 5,
		// rowsLeft is 2, so rows 5 and 6 are returned; a start past the end makes rowsLeft
		// negative and subList throws.
		final int rowsLeft = m_rows.size() - startingRow;
		final int pageSize = Math.min(m_pageSize, rowsLeft);				
		// The page is a view backed by m_rows, so a later sort or addRow changes or invalidates a
		// page already handed out.
		return m_rows.subList(startingRow, startingRow+pageSize);
	}
	
	public Column getSortColumn() {
		return m_sortColumn;
	}

	public boolean isAscending() {
		return m_ascending;
	}

	public String getClientKey() {
		return m_clientKey;
	}
	
	@Override
	public void setPagerContext(Pager.PagerContext pagerContext) {
		m_pagerContext = pagerContext;
	}

	@Override
	public Collection<PageResult.ResultMetadata> getResultMetadata() {
		// Null means no additional metadata items.
		return null;
	}
}
