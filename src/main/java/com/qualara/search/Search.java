package com.qualara.search;

import com.qualara.search.schema.SearchRequest;
import com.qualara.search.schema.SearchResults;
import com.qualara.search.schema.pager.PageResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface, so every call can fail with a RemoteException.
 */
public interface Search extends Remote
{
	/**
	 * Searches the contents of the repository for a search query
	 * 
	 * @param searchRequest A search query
	 * @return The result
	 * @throws RemoteException 
	 */
	SearchResults search( SearchRequest searchRequest) throws RemoteException;
    /**
     * Same request as search, but the result comes back as a PageResult.
     */
    PageResult search25(SearchRequest searchRequest) throws RemoteException;
    String getVersion() throws RemoteException;
    String getServerTimeZone() throws RemoteException;
}
