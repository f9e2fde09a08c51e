/*
 * Adds a search entry point that builds its first request from extended criteria when it gets them
 * and otherwise falls back to the base client's search. Either way the results come back as paged
 * results bound to this client, so later page loads use the base loading path.
 */
package com.qualara.search.client.jaxws;

import com.qualara.pager.schema.jaxb.PageResult;
import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.search.client.RepositorySearchException;
import com.qualara.search.schema.jaxb.SearchRequest;

/**
 *
 * Search client that also accepts {@link SearchCriteriaExt} criteria.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class SearchClientExt extends SearchClient {

	public SearchClientExt(RepositoryConnectionDescriptor descriptor)
			throws RepositoryServerConnectionFailedException {
		super(descriptor);
	}

	public PagedResults doSearchExt(SearchCriteria criteria) throws RepositorySearchException {
	    // Only SearchCriteriaExt goes through the extended request builder; any other criteria,
	    // including null, is passed to the base doSearch.
	    if (criteria instanceof SearchCriteriaExt) {
			try {
				SearchRequest request = SearchCriteriaUtilsExt.createInitialSearchRequest((SearchCriteriaExt)criteria);
				PageResult pageResult = getSearchService().search25(request);
				PagedResultsImpl pagedResults = new PagedResultsImpl(pageResult, this);
				return pagedResults;
			} catch (Exception re) {
				throw new RepositorySearchException("A repository error was encountered while attempting to conduct the search.", re);
			}
	    } else {
	    	return super.doSearch( criteria );
	    }
	}

}
