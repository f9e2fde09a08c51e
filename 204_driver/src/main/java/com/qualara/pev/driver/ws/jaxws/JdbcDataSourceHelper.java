/*
 * Reads a JDBC data source definition file, named by a URI, from the content repository and builds
 * a JdbcDataSource from its stream; no version label is passed, so the request carries no version.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.data.access.model.JdbcDataSource;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.schema.jaxb.IdentificationSpecifier;
import com.qualara.repository.ws.jaxws.ContentRepository;

import java.io.InputStream;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Static methods to retrieve a remote JDBC data source definition.
 */
@Copyright("Copyright Example Corp.")
public class JdbcDataSourceHelper extends FileHelper {
	private static final Logger LOGGER = Logger.getLogger(JdbcDataSourceHelper.class);

	public static JdbcDataSource getDataSourceDefinition (ContentRepository repository,
			URI uri) throws PEV_Exception {
		
		IdentificationSpecifier idSpec = uriToIdSpec(uri, null);

		try {
			// Because this call sits inside the try, a PEV_Exception from it is wrapped once more
			// before it reaches the caller.
			InputStream fileStream = getFileStream(repository, idSpec);
			JdbcDataSource dataSource = new JdbcDataSource(fileStream);
			return dataSource;
		} catch(Exception ex) {
			LOGGER.debug(ex);
			throw new PEV_Exception(ex);
		}
	}
}
