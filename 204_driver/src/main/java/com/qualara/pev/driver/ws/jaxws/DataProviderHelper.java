/*
 * Fetches a DataProviderDefinition document from the content repository: the location is read as a
 * repository path or parsed as a URI into an IdentificationSpecifier, and the inherited
 * getFileObject downloads the attachment and unmarshals it as UTF-8 XML.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.schema.jaxb.DataProviderDefinition;
import com.qualara.repository.schema.jaxb.IdentificationSpecifier;
import com.qualara.repository.ws.jaxws.ContentRepository;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.log4j.Logger;

/**
 * Static methods to retrieve a remote DataProviderDefinition.
 */
@Copyright("Copyright Example Corp.")
public class DataProviderHelper extends FileHelper {
	private static final Logger LOGGER =
		Logger.getLogger(DataProviderHelper.class);

	/**
	 * Retrieve an DataProviderDefinition from the repository.
	 */
	public static DataProviderDefinition getDataProvider (ContentRepository repository,
			String location, String verLabel, boolean isPath)
			throws PEV_Exception {
		IdentificationSpecifier idSpec;

		if (isPath) { // isPath == true -> location is a path
			// A verLabel that is null, or exactly LATEST (case-sensitive here), leaves the version
			// unset.
			idSpec = pathToIdSpec(location, verLabel);

		} else { // isPath == false -> location is a URI
			try {
				URI dpdURI = new URI(location);
				// Any version in the URI fragment is ignored; only verLabel can select one.
				idSpec = uriToIdSpec(dpdURI, verLabel);
			} catch (URISyntaxException ex) {
				LOGGER.error("Error creating URI for DPD");
				String base = J_Messages.getString("param.bad.dpd.uri");
				// The parser's message fills in the localized param.bad.dpd.uri text.
				String msg = J_Messages.format(base, new Object[] {ex.getLocalizedMessage()});
				throw new PEV_Exception(msg, ex);
			}
		}
		return (DataProviderDefinition) getFileObject(DataProviderDefinition.class, repository, idSpec);
	}
}
