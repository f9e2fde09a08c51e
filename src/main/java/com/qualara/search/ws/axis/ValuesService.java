/*
 * JAX-RPC service interface that returns Values ports at the default address or at a URL the
 * caller supplies.
 */
package com.qualara.search.ws.axis;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ValuesService extends Service {

  public java.lang.String getValuesAddress();

  public Values getValues() throws ServiceException;

  public Values getValues(URL portAddress) throws ServiceException;

}
