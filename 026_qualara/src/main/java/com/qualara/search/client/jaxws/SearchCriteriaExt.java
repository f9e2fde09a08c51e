package com.qualara.search.client.jaxws;

import com.qualara.repository.Copyright;
import com.qualara.search.client.SearchFilter;
import com.qualara.search.schema.jaxb.DateRangeFilter;
import com.qualara.search.schema.jaxb.MatchByType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 *
 * Search criteria with a match type, several search filters and a date range filter.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class SearchCriteriaExt extends SearchCriteria {

	/**
	 * New extended criteria match all terms by default, and no date range filter is set.
	 */
	private MatchByType mMatchByType = MatchByType.ALL_TERMS;
	private boolean bRetrictSearchSelected = false;
	private List<SearchFilter> filters = new ArrayList<SearchFilter>();
	private DateRangeFilter dateRangeFilter = null;

	public void setMatchByType(MatchByType matchByType) {
		mMatchByType = matchByType;
	}

	public MatchByType getMatchByType() {
		return mMatchByType;
	}

	public void setRetrictSearchSelected (boolean restrict) {
		bRetrictSearchSelected = restrict;
	}

	public boolean getRetrictSearchSelected() {
		return bRetrictSearchSelected;
	}

	/**
	 * Adds a search filter to the search criteria
	 *
	 * @param searchFilter the filter to add
	 */
	public void addSearchFilter(SearchFilter searchFilter) {
	    Validate.notNull(searchFilter);
	    filters.add(searchFilter);
	}

	/**
	 * Removes a search filter from the search criteria
	 *
	 * @param searchFilter the filter to remove
	 */
	public void removeSearchFilter(SearchFilter searchFilter) {
	    Validate.notNull(searchFilter);
	    // Only the first equal filter is removed, and a missing filter is ignored.
	    filters.remove(searchFilter);
	}

	/**
	 * Retrieve an unmodifiable Collection that represents the collection of {@link SearchFilter}
	 * associated with the SearchCriteria object.
	 *
	 * @return a Collection of the SearchFilter objects against which to conduct the search query.
	 */
	public Collection<SearchFilter> getSearchFilters() {
	    // This is a read-only live view of the filter list, so later adds show through it.
	    return Collections.unmodifiableCollection(filters);
	}

    /**
     * @return the dateRangeFilter
     */
    public DateRangeFilter getDateRangeFilter() {
        return dateRangeFilter;
    }

    /**
     * @param dateFilter the dateRangeFilter to set
     */
    public void setDateRangeFilter(DateRangeFilter dateFilter) {
        this.dateRangeFilter = dateFilter;
    }
}
