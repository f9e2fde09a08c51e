/*
 * Reads an ODBC data source definition file, named by a URI, from the content repository and
 * builds an OdbcDataSource from its stream, with no version requested.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.data.access.model.OdbcDataSource;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.schema.jaxb.IdentificationSpecifier;
import com.qualara.repository.ws.jaxws.ContentRepository;

import java.io.InputStream;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Static methods to retrieve a remote ODBC data source definition.
 */
@Copyright("Copyright Example Corp.")
public class OdbcDataSourceHelper extends FileHelper {
	private static final Logger LOGGER =
		Logger.getLogger(OdbcDataSourceHelper.class);

	public static OdbcDataSource getDataSourceDefinition (ContentRepository repository,
			URI uri) throws PEV_Exception {

		IdentificationSpecifier idSpec = uriToIdSpec(uri, null);
		// This call sits outside the try, so a download failure propagates as getFileStream's own
		// PEV_Exception; only the parsing errors below are wrapped here.
		InputStream fileStream = FileHelper.getFileStream(repository, idSpec);
		
		try {
			OdbcDataSource dataSource = new OdbcDataSource(fileStream);		
			return dataSource;
		} catch (Exception ex) {
			LOGGER.debug(ex);
			throw new PEV_Exception(ex);
		}
	}
}
