/*
 * Base for combo boxes whose entries come from a structured search on the server. getEntryList
 * asks the subclass through hasRequiredSearchFields whether a search can run, then builds a
 * request around the subclass's getQueryItems. It runs the search and turns each result row into
 * an id/path entry. Server address, port, context root, security flag and credentials are read
 * fresh from the wizard's data source and connection pages each time a SearchHelper is made. Any
 * search failure is logged and yields an empty list.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection;

import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractComboBox;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.IdComboEntry;
import com.qualara.pev.driver.ws.SearchHelper;
import com.qualara.search.Search;
import com.qualara.search.schema.InitialSearch;
import com.qualara.search.schema.InitialSearchChoice;
import com.qualara.search.schema.QueryItem;
import com.qualara.search.schema.SearchRequest;
import com.qualara.search.schema.SearchRequestChoice;
import com.qualara.search.schema.Structured;
import com.qualara.search.schema.pager.PageResult;
import com.qualara.search.schema.pager.Row;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

public abstract class AbstractSearchComboBox extends AbstractComboBox {

	private static final Logger LOGGER = Logger.getLogger(AbstractSearchComboBox.class);

	private static final long serialVersionUID = 1L;
	/**
	 * Search field keys used both as request fields and as query criteria by subclasses.
	 */
	protected static final String SEARCH_KEY_NAME = "$$repository/title_field_name";
	protected static final String SEARCH_KEY_MIME = "$$search/mimetype";
	protected static final String SEARCH_KEY_LINK = "$$pev/application_view_uri_field_name";
	protected static final String SEARCH_KEY_ENV = "$$pev/environment_field_name";

	public AbstractSearchComboBox(ConfigWizardDialog configDialog, JLabel label) {
		super(configDialog, label);
		LOGGER.debug("AbstractSearchComboBox");
	}

	/**
	 * Subclass hooks: whether a search can run now, the criteria to search with, and how to turn a
	 * stored value into the page's selected entry.
	 */
	protected abstract boolean hasRequiredSearchFields();
        protected abstract Structured getQueryItems();
        protected abstract void setInitialValue(String value);

	@Override
	protected List<IdComboEntry> getEntryList() {

		LOGGER.debug("Gettting entry list");

		List<IdComboEntry> returnList = new ArrayList<IdComboEntry>();
		if (hasRequiredSearchFields()) {
                    try{
                        returnList.addAll(doSearch());
                    } catch (Exception ex){
                        LOGGER.error("Failed to retrieve entry list: " + ex);
                    }
                }
		return returnList;
	}

        private List<IdComboEntry> doSearch() throws Exception{
            LOGGER.debug("doSearch");
            Search search = getSearchHelper().getSearch();
            PageResult searchResults = search.search25(createRequest());
            return parseResults(searchResults);        
        }

        /**
         * A new helper is built on every call, so changes made on the earlier wizard pages take
         * effect on the next search. parseResults calls this once per result row.
         */
        private SearchHelper getSearchHelper(){
            return new SearchHelper(getConfigDialog().getDataSourcePage().getHost(),
                    Integer.valueOf(getConfigDialog().getDataSourcePage().getPort()), 
                    getConfigDialog().getDataSourcePage().getContextRoot(),
                    getConfigDialog().getDataSourcePage().getSecureConnection(),
                    getConfigDialog().getConnectionPage().getProvider(),
                    getConfigDialog().getConnectionPage().getDomain(),
                    getConfigDialog().getConnectionPage().getUser(),
                    getConfigDialog().getConnectionPage().getPassword(),
                    null, null);
        }

	private SearchRequest createRequest() {

                LOGGER.debug("createRequest");

		SearchRequest request = new SearchRequest();
		// A page size of Integer.MAX_VALUE asks for all matches in one page. Results come back
		// sorted by title and carry only the title field.
		request.setPageSize(Integer.MAX_VALUE);
		request.addReturnField(SEARCH_KEY_NAME);
		request.setSortField(SEARCH_KEY_NAME);

                Structured structCriteria = getQueryItems();

		InitialSearchChoice initialChoice = new InitialSearchChoice();
		initialChoice.setStructured(structCriteria);

		InitialSearch initialSearch = new InitialSearch();
		initialSearch.setInitialSearchChoice(initialChoice);

		SearchRequestChoice choice = new SearchRequestChoice();
		choice.setInitialSearch(initialSearch);

		request.setSearchRequestChoice(choice);

		return request;
	}

        protected final QueryItem createQueryItem(String field, String value){
            QueryItem qItem = new QueryItem();
            qItem.setField(field);
            qItem.setValue(value);
            return qItem;
        }


	/**
	 * A row is skipped if the object path lookup returns null. A row is also skipped if anything
	 * throws, including a URI with no query part; that error is logged at debug level only.
	 */
	private List<IdComboEntry> parseResults(PageResult searchResults) {
		List<IdComboEntry> choices = new ArrayList<IdComboEntry>();
		Row[] rowArray = searchResults.getRow();
		for (Row row : rowArray) {
			try {
                                String uriId = row.getUri();
                                String path = getSearchHelper().getObjectPath(uriId);
				if (path != null) {
					// The id is the URI's query with its first three characters removed; for a
					// query of id=xyz this gives xyz.
					String id = new URI(uriId).getQuery().substring(3);
					IdComboEntry newEntry = new IdComboEntry(id, path);
					choices.add(newEntry);
				}
			} catch (Exception ex) {
				LOGGER.debug("Error processing search result: " + ex.getLocalizedMessage());
			}
		}
		return choices;
	}

	/**
	 * Lets subclasses resolve a stored value to an id and path with the same server settings used
	 * for searching.
	 */
	protected final SearchHelper.ObjLocator locateObject(String path, String id, String mimetype){
            return getSearchHelper().locateObject(path, id, mimetype);            
        }
        
} // end of AbstractSearchComboBox
