package com.qualara.search;

import com.qualara.search.config.SearchConfiguration;
import com.qualara.search.ws.axis.SearchServiceLocator;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Analytics Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Corp.\r\n\r\n")
public final class ServiceLocator
{

	private ServiceLocator()
	{
	}

	@SuppressWarnings("nls")
	private static final String SEARCH_ENDPOINT = "com.qualara.search.Search/endpoint";

	/**
	 * Gets the web service endpoint address of the API.
	 * 
	 * @return The web service endpoint address of the API.
	 */
	public static String getSearchEndpointAddress()
	{
		// Returns the value of the "com.qualara.search.Search/endpoint" configuration property.
		return SearchConfiguration.getPropertyValue(SEARCH_ENDPOINT);
	}

	/**
	 * Returns an instance of the Search Api, which connects to the default endpoint address.
	 * 
	 * @return the search WebService
	 * @throws ServiceException
	 */
	@SuppressWarnings("nls")
	@Deprecated
	public static Search getSearchWebService() throws ServiceException
	{
		URL endpoint;

		try
		{
			// A malformed configured address is reported as a ServiceException instead of a
			// MalformedURLException.
			endpoint = new URL(getSearchEndpointAddress());
		}
		catch (MalformedURLException e)
		{
			throw new ServiceException(e);
		}
		SearchServiceLocator searchServiceLocator = new SearchServiceLocator();
		// Each call builds a new locator and a new proxy; nothing is cached between calls.
		return searchServiceLocator.getSearch(endpoint);
	}

	/**
	 * Returns an instance of the Search Api, which connects to the endpoint address referenced by <code>url</code>
	 * 
	 * @param url
	 *            The endpoint address to be used while requesting the proxy object.
	 * @return The Search Api instance.
	 * @throws ServiceException
	 */
	@SuppressWarnings("nls")
	@Deprecated
	public static Search getSearchWebService(URL url) throws ServiceException
	{
		SearchServiceLocator searchServiceLocator = new SearchServiceLocator();
		return searchServiceLocator.getSearch(url);
	}
}
