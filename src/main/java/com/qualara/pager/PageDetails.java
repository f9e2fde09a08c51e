package com.qualara.pager;

/**
 * A class containing details about the pageset being accessed.
 */
@Copyright("\r\n" +
        "\r\n" +
        "Licensed Materials - Property of Examplesoft\r\n" +
        "\r\n" +
        "Examplesoft Products: Collaboration and Deployment Services\r\n" +
        "\r\n" +
        "© Copyright Examplesoft Ltd. 2000, 2011\r\n" +
        "\r\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
        "Schedule Contract with Examplesoft Ltd.\r\n" +
        "\r\n")
public class PageDetails
{
    /**
     * Identifies the pager instance in the cache for the search that produced this page.
     */
    private String m_clientKey;
    /**
     * These values are stored exactly as passed; nothing here checks that page is within pageCount
     * or that pageCount matches rowCount and pageSize.
     */
    private int m_page, m_pageCount, m_pageSize, m_rowCount;
    private boolean m_ascending;
    /**
     * May be null when the page set has not been sorted; the value is stored as given.
     */
    private Column m_sortColumn;

    /**
     * A constructor accepting parameters about the pageset the current page is a representation of.
     *
     * @param isAscending - the state of ascending sort for the current pager instance's sort.
     * @param rowCount - the total rows for the current pager set.
     * @param page - the current page number for the current page.
     * @param pageCount - the total number of pages available for the current pager set.
     * @param pageSize - the number of rows displayed on each page.
     * @param sortColumn - the column used to sort the current pageset.
     * @param clientKey - the key assigned to the pager instance for the currently executing search.
     */
    public PageDetails(boolean isAscending, int rowCount, int page, int pageCount, int pageSize, Column sortColumn,
                       String clientKey)
    {
        // All fields are set only here, so a PageDetails is a read-only snapshot of the pager
        // state.
        m_ascending = isAscending;
        m_rowCount = rowCount;
        m_page = page;
        m_pageCount = pageCount;
        m_pageSize = pageSize;
        m_sortColumn = sortColumn;
        m_clientKey = clientKey;
    }

    /**
     * Returns the state of ascending sort for the current pager instance.
     *
     * @return - if true sort is to be treated as ascending.
     */
    public boolean isAscending()
    {
        return m_ascending;
    }

    /**
     * Returns the column used for the current pageset sort.
     *
     * @return - the column used for the current pageset sort.
     */
    public Column getSortColumn()
    {
        return m_sortColumn;
    }

    /**
     * Returns the current page for the pager instance.
     *
     * @return - the current page for the pager instance.
     */
    public int getPage()
    {
        return m_page;
    }

    /**
     * Returns the total number of pages for the currently paged results.
     *
     * @return - the total number of pages for the currently paged results
     */
    public int getPageCount()
    {
        return m_pageCount;
    }

    /**
     * Returns the total number of results per page
     *
     * @return - the total number of results per page
     */
    public int getPageSize()
    {
        return m_pageSize;
    }

    /**
     * Returns the total number of rows for the currently paged results.
     *
     * @return - the total number of rows for the currently paged results
     */
    public int getRowCount()
    {
        return m_rowCount;
    }

    /**
     * Returns the clientKey for the currently paged results.
     *
     * @return - the clientKey for the currently paged results
     */
    public String getClientKey()
    {
        return m_clientKey;
    }
}
