/*
 * Downloads a user/password credentials file named by a URI from the content repository and parses
 * it into UserPasswordCredentials, attaching the client's public encryption key to the file
 * request.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.crypto.ClientPassword;
import com.qualara.data.access.model.UserPasswordCredentials;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.schema.jaxb.EncryptionKey;
import com.qualara.repository.schema.jaxb.IdentificationSpecifier;
import com.qualara.repository.ws.jaxws.ContentRepository;

import java.io.InputStream;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Static methods to retrieve a remote credentials.
 */
@Copyright("Copyright Example Corp.")
public class CredentialsHelper extends FileHelper {
	private static final Logger LOGGER =
		Logger.getLogger(CredentialsHelper.class);

	/**
	 * Retrieve user/password credentials from the repository.
	 */
	public static UserPasswordCredentials getCredentials (ContentRepository repository,
			ClientPassword encrypter, URI uri) throws PEV_Exception {
		try {
			EncryptionKey key = new EncryptionKey();
			key.setKey(encrypter.getPublicEncryptKey());

			// With a null label, and with any version in the URI fragment dropped, the request
			// carries no version.
			IdentificationSpecifier idSpec = uriToIdSpec(uri, null);
			idSpec.setEncryptionKey(key);

			InputStream fileStream = FileHelper.getFileStream(repository, idSpec);
			UserPasswordCredentials credentials = new UserPasswordCredentials(fileStream);

			return credentials;
		} catch (Exception ex) {
			// Every failure, including a missing attachment reported by getFileStream, ends up
			// wrapped in a new PEV_Exception.
			LOGGER.debug(ex);
			throw new PEV_Exception(ex);
		}
	}
}
