package com.qualara.search.client.jaxws;

import com.qualara.repository.Copyright;
import com.qualara.search.client.SearchFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 *
 * Acts as an abstraction over the details of forming a valid search to be submitted
 * and delivered to the server to return a list of repository items to the caller.
 *
 * It provides methods for determining how many items to return per page, and
 * what fields to return, within the metadata associated with each item. It also
 * allows one to provide a <code>SearchFilter</code> to constrain the search.
 *
 * See also the mentioned {@link SearchTerms} class for examples of search
 * terms which may be searched for.
 *
 * @see SearchTerms
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class SearchCriteria {

	/**
	 * A new criteria asks for 100 items per page; the setter applies no range check.
	 */
	private int perPageSize = 100;

	/**
	 * Return fields are kept in order and may hold duplicates; nothing removes a repeated name.
	 */
	private List<String> returnFields = new ArrayList<String>();

	private List<SearchTerms> terms = new ArrayList<SearchTerms>();

	/**
	 * A default filter is always present, but setFilter can replace it with null.
	 */
	private SearchFilter filter = new SearchFilter();

	/**
	 * The number of items to return per page.<br/>
	 * The default is 100.
	 *
	 * @return the number of items per page
	 */
	public int getPerPageSize() {
		return perPageSize;
	}

	/**
	 * Sets the maximum number of items to include in each SearchResultPage
	 * returned from the server.<br/>
	 * The default is 100
	 *
	 * @param perPageSize int representing the number of items to return per
	 *                    search results page.
	 */
	public void setPerPageSize(int perPageSize) {
		this.perPageSize = perPageSize;
	}

	/**
	 * Allows this SearchCriteria to restrict the search to have the returned
	 * metadata fields only return the field names provided. This allows one
	 * to make fewer requests for large amounts of metadata.
	 *
	 * @param fields fields to add to the return fields list.
	 */
	public void addReturnFields(RepositoryField... fields) {
		for (RepositoryField field : fields) {
			returnFields.add(field.getFieldName());
		}
	}

    /**
     * Allows this SearchCriteria to restrict the search to have the returned
     * metadata fields only return the field names provided. This allows one
     * to make fewer requests for large amounts of metadata.
     *
     * @param fieldNames field names to add to the return fields list.
     */
    public void addReturnFields(String... fieldNames) {
        for (String name : fieldNames) {
            returnFields.add(name);
        }
    }

    /**
     * Adds a fieldName to the return fields collection at the given integer index.
     * @param index to insert the given fieldName at.
     * @param fieldName String field name for which to add.
     */
    public void addReturnField(int index, String fieldName) {
        // The index must lie between 0 and the current size, or List.add throws
        // IndexOutOfBoundsException.
        returnFields.add(index, fieldName);
    }

    /**
     * Adds a {@link RepositoryField} to the return fields collection at the given integer index.
     * @param index to insert the field at.
     * @param field the {@link RepositoryField} to add to the Collection at the given integer index.
     */
    public void addReturnField(int index, RepositoryField field) {
        addReturnField(index, field.getFieldName());
    }

	/**
	 * Returns a list of fields to populate return data.
	 *
	 * @return an unmodifiable list of the return field names
	 */
	public List<String> getReturnFields() {
		return Collections.unmodifiableList(returnFields);
	}

    public RepositoryField toRepositoryField(String fieldName) {
	    return RepositoryField.getRepositoryField(fieldName);
	}

	/**
	 * Returns the current {@link SearchFilter}.
	 *
	 * @return The current {@link SearchFilter}
	 */
	public SearchFilter getFilter() {
		return filter;
	}

	/**
	 * Sets the specified {@link SearchFilter} for the SearchCriteria.
	 *
	 * @param filter the SearchFilter to set
	 */
	public void setFilter(SearchFilter filter) {
		this.filter = filter;
	}

	/**
	 * Adds a SearchTerm against which to conduct the search query.
	 *
	 * @param term the term to add to the SearchCriteria
	 */
	public void addSearchTerm(SearchTerms term) {
	    Validate.notNull(term);
	    terms.add(term);
	}

	/**
	 * Adds the collection of SearchTerm against which to conduct the search query.
	 *
	 * @param terms a collection of the search terms to add to the SearchCriteria
	 */
	public void addSearchTerms(Collection<SearchTerms> terms) {
	    Validate.notNull(terms);
	    this.terms.addAll(terms);
	}

	/**
	 * Removes a SearchTerm from the SearchCriteria object or does nothing
	 * if the term was not present.
	 *
	 * @param term the term to remove from the SearchCriteria
	 */
	public void removeSearchTerm(SearchTerms term) {
	    Validate.notNull(term);
	    // List.remove takes only the first equal entry, and SearchTerms does not override equals,
	    // so only that same object is removed.
	    terms.remove(term);
	}

	/**
	 * Retrieve an unmodifiable Collection that represents the collection of {@link SearchTerms}
	 * associated with the SearchCriteria object.
	 *
	 * @return a Collection of the SearchTerm objects against which to conduct the search query.
	 */
	public Collection<SearchTerms> getSearchTerms() {
	    return Collections.unmodifiableCollection(terms);
	}

}
