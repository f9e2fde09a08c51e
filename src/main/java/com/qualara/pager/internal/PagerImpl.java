package com.qualara.pager.internal;

import com.qualara.language.I18nText;
import com.qualara.pager.Column;
import com.qualara.pager.Copyright;
import com.qualara.pager.NavigatorItem;
import com.qualara.pager.PageDetails;
import com.qualara.pager.PageResult;
import com.qualara.pager.Pager;
import com.qualara.pager.Row;
import com.qualara.pager.SortablePageableException;
import com.qualara.pager.columns.StringColumn;
import com.qualara.pager.spi.SortPageProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The concrete Pager implementation.
 */
@Copyright(value =
        "\r\n\r\n"
                + "Licensed Materials - Property of Example\r\n\r\n"
                + "Example SPSS Products: Collaboration and Deployment Services\r\n\r\n"
                + "\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
                + "by GSA ADP\r\n"
                + "Schedule Contract with Example Corp.\r\n\r\n")
public class PagerImpl
        implements Pager, Serializable
    {
    private SortPageProvider m_sortPageProvider;
    private boolean m_sorted;
    private String m_sortField;
    private boolean m_sortOrder;
    private int m_version;
    /**
     * The context is transient, so a pager read back from the database has a null context until
     * setPagerContext is called again; getPage and doSort would fail before that.
     */
    private transient PagerContext m_pagerContext;
    /**
     * Changing this value makes pagers already stored in the cache table undeserializable.
     */
    static final long serialVersionUID = 25L;

    /**
     * Default constructor.
     */
    public PagerImpl()
        {
        m_sorted = false;
        m_sortField = null;
        m_sortOrder = false;
        m_version = 0;
        }

    /**
     * Constructor for the Pager specifying SortPageProvider, i18n and Comparator.
     * 
     * @param spp
     *            Implementation of SortPageProvider.
     * @param i18nText
     *            Implementation of I18nText for streaming out localized strings.
     * @param comparator
     *            Comparator used for sorting objects.
     */
    public PagerImpl(SortPageProvider spp, I18nText i18nText, Comparator<?> comparator)
        {
        this();
        m_sortPageProvider = spp;
        setPagerContext(new PagerContext(comparator, i18nText));
        }

    /**
     * Getter for the page.
     * 
     * @param startingRow The starting row of the desired page.
     * @return The page result with rows, details and navigation items.
     */
    public PageResult getPage(int startingRow)
        {
        int targetRow = 0;
        List<Column> columns = m_sortPageProvider.getColumns();
        // startingRow is one-based; 0 means "first request", which also applies the default sort
        // on the first column if nothing is sorted yet.
        if (startingRow != 0)
        	{
        	// For example startingRow 21 becomes the zero-based targetRow 20.
        	targetRow = startingRow - 1;
        	}
        else
        	{
        	if (columns != null && columns.size() > 0)
        		{
        		Column defaultSortColumn = columns.get(0);
                boolean ascending = true;
                if (!m_sorted)
                	{
                	doSort(defaultSortColumn, ascending);	
                	}
                targetRow = 0;
        		}
        	}
        // get rows from provider
        List<Row> rows = m_sortPageProvider.getPage(targetRow);
        List<Column> childColumns = m_sortPageProvider.getChildColumns();
        // prepare the results
        PageResult pageResult = new PageResult(rows, columns, childColumns);
        // Page details take the one-based row while navigation takes the zero-based one.
        setupPageDetails(pageResult, targetRow + 1);
        setupNavItems(pageResult, targetRow);
        // add any global result metadata to the PageResult such as Facet Results
        Collection<PageResult.ResultMetadata> resultMetadatas = m_sortPageProvider.getResultMetadata();
        if (resultMetadatas != null && !resultMetadatas.isEmpty()) 
        	{// these meta data are not to do with columns on the table but how rows are grouped by a facet  
        	pageResult.setResultMetadatas(resultMetadatas);
        	}
        
        return pageResult;
        }

    private void doSort(Column sortColumn, boolean ascending)
    	{
		if (sortColumn instanceof StringColumn)
			{
			StringColumn stringColumn = (StringColumn)sortColumn;
			stringColumn.setComparator(m_pagerContext.getComparator());
			}
		m_sortPageProvider.sort(sortColumn, ascending);
		m_sorted = true;
		m_sortField = sortColumn.getFieldName();
		m_sortOrder = ascending;
		
		// Sorting changes the stored state, so the cached container's version is bumped to mark
		// other copies as stale.
		PagerContext pagerContext = m_pagerContext;
        PagerContainer container = pagerContext.getPagerContainer();
        if (container != null)
        	{
        	container.updateVersion();
        	}
    	}
    
    /**
     * Utility method to allocate and setup the page details structure.
     * 
     * @param pageResult The PageResult instance in which the details should be written.
     * @param targetRow Target row number.
     */
    private void setupPageDetails(PageResult pageResult, int targetRow)
        {
        int rowCount = m_sortPageProvider.getRowCount();
        int pageSize = m_sortPageProvider.getPageSize();
        // create the page details structure
        int pageNumber = targetRow / pageSize + 1;
        // The page count is rowCount / pageSize rounded up, so 20 rows at 10 per page report 2 pages.
        PageDetails pageDetails = new PageDetails(m_sortPageProvider.isAscending(), rowCount, pageNumber, (rowCount
                + pageSize - 1) / pageSize, pageSize, m_sortPageProvider.getSortColumn(), m_sortPageProvider.getClientKey());
        pageResult.setPageDetails(pageDetails);
        }

    /**
     * Utility method to allocate and setup the nav items.
     * 
     * @param pageResult The PageResult instance in which the nav items are written.
     * @param targetRow Target row number.
     */
    private void setupNavItems(PageResult pageResult, int targetRow)
        {
        // determine the number of rows
        int rowCount = m_sortPageProvider.getRowCount();
        // retrieve the page size
        PageDetails details = pageResult.getPageDetails();
        int pageSize = details.getPageSize();
        PagerContext pagerContext = m_pagerContext;
        I18nText i18nText = pagerContext.getI18nText();
        // create the next and previous items
        NavigatorItem previous = null;
        if (targetRow > 0)
            {
            // Previous never goes below row 0, e.g. targetRow 5 with page size 10 gives 0.
            int prevTargetRow = Math.max(0, targetRow - pageSize);
            previous = new NavigatorItem(i18nText.get("pager/navPrevious"), prevTargetRow);
            }
        NavigatorItem next = null;
        int nextTargetRow = targetRow + pageSize;
        if (nextTargetRow < rowCount)
            {
            next = new NavigatorItem(i18nText.get("pager/navNext"), nextTargetRow);
            }
        // create the googlies items
        List<NavigatorItem> googelies = new ArrayList<NavigatorItem>();
        int nPage = 0;
        int matchingRow = targetRow;
        if (matchingRow > 0)
        	{
        	// targetRow is zero-based here, so adding one makes it match either the page start or
        	// the row after it below; e.g. targetRow 10 becomes 11 and marks page 2, which starts
        	// at row 10.
        	matchingRow ++; // navigator label starts with page one, not zero
        	}
        // Page numbers are one-based labels; each item's row is its page's zero-based first row,
        // and the loop emits ceil(rowCount / pageSize) items.
        for (int googleRow = 0; googleRow < rowCount; googleRow += pageSize)
            {
            ++nPage;
            String display = Integer.toString(nPage);
            NavigatorItem navigatorItem = new NavigatorItem(display, googleRow);
            googelies.add(navigatorItem);
            if (matchingRow == googleRow || matchingRow == googleRow + 1)
                {
                // set the current flag
                navigatorItem.setCurrent();
                }
            }
        pageResult.setNavItems(next, previous, googelies);
        }

    /**
     * Set the page size.
     * 
     * @param rowsPerPage Number of rows per page.
     */
    public void setPageSize(int rowsPerPage)
        {
        m_sortPageProvider.setPageSize(rowsPerPage);
        }

    /**
     * Sorts by field and order
     * 
     * @param field Field name to sort on.
     * @param ascending True if ascending, false otherwise.
     * @throws SortablePageableException Errors.
     */
    public void sort(String field, boolean ascending)
        throws SortablePageableException
        {
        // A null field only re-sorts when nothing is sorted yet or the direction changes, and then
        // fails with error 1 because no column name equals null.
        boolean sortRequired = !m_sorted || ascending != m_sortOrder
                               || (field != null && !field.equals(m_sortField));
        if (sortRequired)
            {
            // find the field in the list of columns
            Column targetColumn = fieldToColumn(field);
            // throw exception on error
            if (targetColumn == null)
            	{
            	// error code 1: column not found
            	throw new SortablePageableException(1, field);            	
            	}
            doSort(targetColumn, ascending);
            }
        }

    /**
     * return the column of a specific field name
     * 
     * @param field Field name to search for.
     * @return the column with that field name
     */
    private Column fieldToColumn(String field)
        {
        List<Column> list = m_sortPageProvider.getColumns();
        for (Column column : list)
        	{
        	// Matching is exact and case-sensitive; a column with a null field name throws
        	// NullPointerException here.
        	if (column.getFieldName().equals(field))
        		{
        		return column;
        		}
        	}
        return null;    
        }

    /**
     * @return inverse of setPagerContext.
     */
    public PagerContext getPagerContext()
        {
        return m_pagerContext;
        }

    /**
     * This method should be called before any other service.
     * 
     * @param pagerContext PagerContext object with the parameters.
     */
    public void setPagerContext(PagerContext pagerContext)
        {
        m_pagerContext = pagerContext;
        // The provider receives the same context, so both must be reattached together after
        // deserialization.
        m_sortPageProvider.setPagerContext(pagerContext);
        }

    /**
     * Set the pager version.
     * @param version The new version.
     */
    public void setVersion(int version)
        {
        m_version = version;
        }

    /**
     * @return the pager version.
     */
    public int getVersion()
        {
        return m_version;
        }
	}
