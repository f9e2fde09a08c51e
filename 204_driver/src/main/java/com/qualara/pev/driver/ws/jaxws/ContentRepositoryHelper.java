/*
 * Builds a ContentRepository web service stub from host, port, context root, security flag and
 * login details by wrapping them in WebServiceConnectionProperties and asking a new
 * WebServiceConnection for the stub.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.ws.jaxws.ContentRepository;

import org.apache.log4j.Logger;

/**
 * Static methods to create a ContentRepository web service stub.
 */
@Copyright("Copyright Example Corp.")
public final class ContentRepositoryHelper {
	private static final Logger LOGGER = 
		Logger.getLogger(ContentRepositoryHelper.class);

	/**
	 * The private constructor leaves the static factory as the only way to use the class.
	 */
	private ContentRepositoryHelper() {}

	/**
	 * Retrieve a ContentRepository web service stub.
	 */
	public static ContentRepository getContentRepository (String hostname, 
			Integer port, String contextRoot, Boolean secureFlag, 
			String provider, String domain, String username, String password, 
			String ssoToken, String subject) throws PEV_Exception {

		LOGGER.debug("Creating ContentRepository stub");

		try {
			WebServiceConnectionProperties connectionProperties =
				new WebServiceConnectionProperties (hostname, port, contextRoot,
				secureFlag, provider, domain, username, password, ssoToken, 
				subject, null);
			WebServiceConnection webServiceConnection =
				new WebServiceConnection(connectionProperties);
			ContentRepository returnObject =
				webServiceConnection.getContentRepository();
			return returnObject;
		} catch (Exception ex) {
			// Any failure while building the connection or stub is logged only at debug level and
			// rethrown wrapped in PEV_Exception, so callers deal with one exception type.
			LOGGER.debug(ex);
			throw new PEV_Exception(ex);
		}
	}
}
