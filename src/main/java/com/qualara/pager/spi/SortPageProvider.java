package com.qualara.pager.spi;

import com.qualara.configsys.Config;
import com.qualara.pager.Column;
import com.qualara.pager.PageResult;
import com.qualara.pager.Pager;
import com.qualara.pager.Row;

import java.util.Collection;
import java.util.List;

/**
 * The interface describes mandatory methods that should be implemented by client if the client wants to 
 * participate in data down load process. All methods should be thread safe.
 * The <code>Pager</code> calls methods in the following order:
 * <ol>
 * <li>getRowCount - get total number of records that can be sorted by <code>Pager</code> and
 *  downloaded to the browser.
 * <li>getColumns - get list of columns which client wants to be displayed to the user.  
 * Note, that <code>getColumns</code> returns a list of columns visible to the user not necessarily
 * the columns for the actual data records.  
 * <li>getSortColumn - identify  which column is used for sorting.
 * <li>sort - do actual sorting the result set(s) on the server.
 * <li>getPage - retrieve page of sorted result sets.
 * </ol>
 */
public interface SortPageProvider {
	
    /**
     * Configkey for default page size
     */
    public static final String CONFIGKEY_DEFAULT_PAGE_SIZE = "com.qualara.search/pageSize";

    /**
     * Set <code>Config</code> property. Typical action to be performed by client is to read and in some cases 
     * cache configuration property.
     * 
     * @param config - <code>Config</code> object.
     */
	public void setConfig(Config config);
	
	/**
     * Get total number of rows that can be sorted and downloaded to the browser.
     * 
     * @return number of total rows.
     */
	public int getRowCount();
	
	/**
     * Set page size
     * @param pageSize
     */
	public void setPageSize(int pageSize);
	
	/**
     * Sort rows for the client.
     * 
     * @param sortColumn - sort column.
     * @param ascending
     */
	public void sort(Column sortColumn, boolean ascending);
	
	/**
     * For the hierarchical display, this method needs to be implemented to return the first (topmost) column of the
     * parent columns. Or, return null if hierarchical display is not needed
     * 
     * @return parent columns.
     */
	public List<Column> getColumns();
	
	/**
     * For the hierarchical display, this method needs to be implemented to return the second group of columns. Or,
     * return null if hierarchical display is not needed
     * 
     * @return child columns.
     */
	public List<Column> getChildColumns();
	
	/**
     * Get page. Note, that one page consists of one or more <code>Row</code> objects.
     * 
     * @param startingRow - Start row.
     * @return  <code>Row</code> list
     */
	public List<Row> getPage(int startingRow);

	/**
	 * Get key of client
	 * @return the client key
	 */
	public String getClientKey();
	
	/**
	 * This method returns the current sort column if any. 
	 * 
	 * @return sort column or null if unsorted
	 */
	public Column getSortColumn();
	
	/**
	 * This method returns true if sort column is in ascending order.
	 * Note:<br>
	 * This method is ignored if <code>getSortColumn</code> returned null.
	 * 
	 * @return ascending flag
	 */
	public boolean isAscending();
	
	/**
     * Get current page size.
     * 
     * @return current page size.
     */
	public int getPageSize();
	
	/**
	 * The Pager will <b>try</b> to set the PagerContext on your provider immediately 
	 * after instantiating the provider. 
	 * 
	 * @param theContext
	 */
	public void setPagerContext(Pager.PagerContext theContext);

	/**
	 * This method returns a variable-length list of ResultMetaData items
	 * as described in PageResult.ResultMetaData. These items will appear
	 * as serialized XML in the SEARCHDOWNLOADRESULT as part of the result information.
	 * 
	 * @return list of ResultMetadata items, or null if no additional items are needed
	 */
	public Collection<PageResult.ResultMetadata> getResultMetadata();
}
