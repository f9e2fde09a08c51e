/*
 * Fetches an ApplicationView document from the content repository: the location is turned into an
 * IdentificationSpecifier, either as a repository path or as a parsed URI, and the inherited
 * getFileObject downloads its attachment and unmarshals it as UTF-8 XML.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.schema.jaxb.ApplicationView;
import com.qualara.repository.schema.jaxb.IdentificationSpecifier;
import com.qualara.repository.ws.jaxws.ContentRepository;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.log4j.Logger;

/**
 * Static methods to retrieve a remote ApplicationView.
 */
@Copyright("Copyright Example Corp.")
public class ApplicationViewHelper extends FileHelper {
	private static final Logger LOGGER =
		Logger.getLogger(ApplicationViewHelper.class);

	/**
	 * Retrieve an ApplicationView from the repository.
	 */
	@SuppressWarnings("deprecation")
	public static ApplicationView getApplicationView (ContentRepository repository,
			String location, String verLabel, boolean isPath)
			throws PEV_Exception {
		IdentificationSpecifier idSpec;

		if (isPath) { // isPath == true -> location is a path
			idSpec = pathToIdSpec(location, verLabel);

		} else { // isPath == false -> location is a URI
			try {
				URI avURI = new URI(location);
				// Any version in the URI fragment is discarded; only verLabel selects a version,
				// and LATEST in any letter case selects none.
				idSpec = uriToIdSpec(avURI, verLabel);
			} catch (URISyntaxException ex) {
				LOGGER.error("Error creating URI for AV");
				String base = J_Messages.getString("param.bad.av.uri");
				// The parser's message fills in the localized param.bad.av.uri text, and the parse
				// error is kept as the cause.
				String msg = J_Messages.format(base, new Object[] {ex.getLocalizedMessage()});
				throw new PEV_Exception(msg, ex);
			}
		}
		return (ApplicationView) getFileObject(ApplicationView.class, repository, idSpec);
	}
}
