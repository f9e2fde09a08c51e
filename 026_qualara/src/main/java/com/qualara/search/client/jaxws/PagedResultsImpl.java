/*
 * Holds the state of one paged search, all taken from the latest page result: the current data
 * page, the page count, hit count, page size, navigation flags and the server's client key. A load
 * calls back into the search client, which sends a new request and then calls updateResults, so
 * every field is replaced at once. Without a search client, as with the one-argument constructor,
 * the object can still be read, but every load fails validation.
 */
package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.PageResult;
import com.qualara.repository.Copyright;
import com.qualara.search.client.RepositorySearchException;

import org.apache.commons.lang.Validate;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
class PagedResultsImpl implements PagedResults {

    private PageResult result;
    private DataPage currentDataPage;

    private int pages;

    private int totalResults;

    private int perPageSize;

    boolean hasNext;

    boolean hasPrevious;

    private String clientKey;

    private SearchClient search;

    PagedResultsImpl(PageResult result) {
        this(result, null);
    }

    PagedResultsImpl(PageResult result, SearchClient search) {
        this.search = search;
        updateResults(result);
    }

    /**
     * Runs from the constructor and again after each load. The page count is the number of page
     * links in the navigator, and hasNext and hasPrevious are true when the navigator holds a next
     * or a previous link.
     */
    void updateResults(PageResult result) {
        currentDataPage = SearchClient.createDataPage(result);
        pages = result.getNavigator().getPage().size();
        totalResults = result.getHitCount();
        perPageSize = result.getPageSize();
        hasNext = result.getNavigator().getNext() != null;
        hasPrevious = result.getNavigator().getPrevious() != null;
        clientKey = result.getClientKey();
        this.result = result;
    }

    private PageResult getResult() {
        return result;
    }

    public DataPage getCurrentDataPage() {
        return currentDataPage;
    }

    public int getCurrentPageNumber() {
        return getCurrentDataPage().getPageNumber();
    }

    public int getPages() {
        return pages;
    }

    public int getPerPageSize() {
        return perPageSize;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public boolean hasNext() {
        return hasNext;
    }

    private SearchClient getSearchClient() {
        return this.search;
    }

    public boolean hasPrevious() {
        return hasPrevious;
    }

    private void validateLoadCapable() throws RepositorySearchException {
        Validate.notNull(getSearchClient(), "The search service may not be null.");
    }

    /**
     * The 1-based current page number doubles as the 0-based index of the following page: on page
     * 3 this requests index 3, which is page 4.
     */
    public void loadNext() throws RepositorySearchException {
        validateLoadCapable();
        if(! hasNext()) {
            throw new IllegalStateException("There are no more results to load, can not load next.");
        }
        getSearchClient().loadResults(this, getCurrentPageNumber());
    }

    public void loadPage(int pageIndex) throws RepositorySearchException, IndexOutOfBoundsException {
        // Asking for the page already shown does nothing: index 2 matches current page number 3,
        // and no server call is made, even when there is no search client.
        if((pageIndex + 1) == getCurrentPageNumber()) {
            return;
        }
        if((pageIndex >= getPages()) || (pageIndex < 0)) {
            throw new IndexOutOfBoundsException("PageIndex " + pageIndex + " should fall between 0 and " + getPages());
        }
        validateLoadCapable();
        getSearchClient().loadResults(this, pageIndex);
    }

    public void loadPrevious() throws RepositorySearchException {
        validateLoadCapable();
        if(! hasPrevious()) {
            throw new IllegalStateException("There are no prior results to load, can not load previous.");
        }
        // Subtracting 2 turns the 1-based current number into the 0-based index of the previous
        // page: page 3 requests index 1, which is page 2.
        getSearchClient().loadResults(this, getCurrentPageNumber() - 2);
    }

    public String getClientKey() {
        return this.clientKey;
    }

}
