/*
 * JAX-RPC service interface that returns Search ports, either at its configured address or at a
 * URL the caller gives.
 */
package com.qualara.search.ws.axis;

import com.qualara.search.Search;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SearchService extends Service {

  public java.lang.String getSearchAddress();

  public Search getSearch() throws ServiceException;

  public Search getSearch(URL portAddress) throws ServiceException;

}
