package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.Cell;
import com.qualara.pager.schema.jaxb.ColumnType;
import com.qualara.pager.schema.jaxb.PageResult;
import com.qualara.pager.schema.jaxb.Row;
import com.qualara.pager.schema.jaxb.Value;
import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.jaxws.AbstractServer;
import com.qualara.repository.client.application.jaxws.RepositoryConnection;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.search.client.RepositorySearchException;
import com.qualara.search.schema.jaxb.PageRequest;
import com.qualara.search.schema.jaxb.SearchRequest;
import com.qualara.search.ws.jaxws.Search;
import com.qualara.search.ws.jaxws.SearchService;
import com.qualara.util.jaxws.JaxwsClientHelper;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;

import org.apache.commons.lang.Validate;

/**
 *
 * The <code>SearchClient</code> class is used to query the repository search
 * service with a {@link SearchCriteria} and to page through the results.
 *
 * @see SearchCriteria
 * @see SearchTerms
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class SearchClient extends AbstractServer {

	private final static String SEARCH_ENDPOINT = "/search-ws/services/Search";
	private Search searchService;
	private static final boolean DEBUG = false;

	public SearchClient(RepositoryConnectionDescriptor descriptor)
			throws RepositoryServerConnectionFailedException {
		super(descriptor);
		if (!RepositoryConnection.isValidDescriptor(getRepositoryConnectionDescriptor())) {
			throw new RepositoryServerConnectionFailedException();
		}
	}

	/**
	 *
	 * Executes the search method on the repository. The method returns the
	 * search results as defined by the constraints of the particular SearchCriteria criteria.
	 *
	 * @param criteria The search criteria to be used for this search.
	 * @return A PagedResults interface which provides information about the search, and provides methods for
	 * advancing each search result page.
	 * @throws RepositorySearchException If the server encounters an error attempting to perform this search.
	 */
	public PagedResults doSearch(SearchCriteria criteria) throws RepositorySearchException {
		try {
			SearchRequest request = SearchCriteriaUtils.createInitialSearchRequest(criteria);
			// Any failure, including a bad criteria or a connection error, comes back wrapped as
			// RepositorySearchException.
			PageResult pageResult = getSearchService().search25(request);
			PagedResultsImpl pagedResults = new PagedResultsImpl(pageResult, this);
			return pagedResults;
		} catch (Exception re) {
			throw new RepositorySearchException("A repository error was encountered while attempting to conduct the search.", re);
		}
	}

	/**
	 * The service port is built once and reused; it is not synchronized, so concurrent first calls
	 * may each build one.
	 */
	Search getSearchService() throws RepositorySearchException {
		if (searchService == null) {
			try {
				SearchService locator = new SearchService();
				searchService = locator.getSearch();
				JaxwsClientHelper.setEndpointAddress((BindingProvider) searchService, getSearchServiceURL().toString());
				setCredentials(searchService);
			} catch (MalformedURLException murle) {
				throw new RepositorySearchException("Malformed URL encountered while attempting to connect to the Search service.", murle);
			}
		}
		return searchService;
	}

	public RepositoryConnectionDescriptor getConnectionDescriptor() {
		return getRepositoryConnectionDescriptor();
	}

    /**
     * On failure the paged results are left unchanged, because updateResults runs only after a
     * successful call.
     */
    void loadResults(PagedResultsImpl results, int forPage) throws RepositorySearchException {
        SearchRequest req = createSearchRequest(results, forPage);
        PageResult result = null;
        try {
			result = getSearchService().search25(req);
		} catch (Exception re) {
			throw new RepositorySearchException("An error was encountered while searching the repository.", re);
		}
        results.updateResults(result);
    }

    /**
     * Creates and initializes a <code>SearchRequest</code> instance.
     *
     * @param results to use for conducting a new search.
     * @param forPage the page to use for the request.
     *
     * @return A new <code>SearchRequest</code> instance.
     */
    static SearchRequest createSearchRequest(PagedResults results, int forPage) {
        // The next request asks for the same page size and the same parent and child columns as
        // the current page, and reuses the server's client key so the server continues the same
        // search.
        Validate.notNull(results);
        SearchRequest request = new SearchRequest();
        request.setPageSize(results.getPerPageSize());
        for (Column col : results.getCurrentDataPage().getColumns().getColumns()) {
            request.getReturnField().add(col.getFieldName());
        }
        // The child column row is optional here, and its fields are added after the parent fields.
        if(results.getCurrentDataPage().getColumns().getChildColumnRow() != null) {
            for (Column col : results.getCurrentDataPage().getColumns().getChildColumnRow().getColumns()) {
                request.getReturnField().add(col.getFieldName());
            }
        }
        PageRequest pr = new PageRequest();
        request.setPageRequest(pr);
        pr.setSearchKey(results.getClientKey());
        pr.setPageNumber(forPage);
        return request;
    }

	URL getSearchServiceURL() throws MalformedURLException {
		return getConnectionURL(SEARCH_ENDPOINT);
	}

    public static ColumnRow createColumnRow(PageResult result) {
        return new ColumnRowImpl(result);
    }

    public static Column createColumn(ColumnType columnType) {
        return new ColumnImpl(columnType);
    }

    public static DataValue createDataValue(Value value) {
        return new DataValueImpl(value);
    }

    public static DataCell createDataCell(Cell cell) {
        return new DataCellImpl(cell);
    }

    public static DataRow createDataRow(Row row, ColumnRow columns) {
        return new DataRowImpl(row, columns);
    }

    public static DataPage createDataPage(PageResult result) {
        return new DataPageImpl(result);
    }

}
