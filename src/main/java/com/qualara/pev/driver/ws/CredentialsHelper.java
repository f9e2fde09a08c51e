package com.qualara.pev.driver.ws;

import com.qualara.crypto.ClientPassword;
import com.qualara.data.access.model.UserPasswordCredentials;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.ContentRepository;
import com.qualara.repository.schema.EncryptionKey;
import com.qualara.repository.schema.IdentificationSpecifier;

import java.io.InputStream;
import java.net.URI;

import org.apache.log4j.Logger;

@Copyright
    ("\r\n" +
     "\r\n" +
     "Licensed Materials - Property of IBM\r\n" +
     "\r\n" +
     "IBM SPSS Products: Collaboration and Deployment Services\r\n" +
     "\r\n" +
     "\u00A9 Copyright IBM Corp. 2000, 2011\r\n" +
     "\r\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
     "Schedule Contract with IBM Corp.\r\n" +
     "\r\n")


/**
 * The CredentialsHelper is used to manage user credentials. These
 * credentials are user information stored in the repository that
 * encapsulates information such as username and password.
 */
@Deprecated
public class CredentialsHelper extends FileHelper
{   /* ----- Constants ------------------------------------------------ */

    private static final Logger LOGGER = Logger.getLogger(CredentialsHelper.class);

    /* ----- Public methods ------------------------------------------- */

    /** Returns a UserPasswordCredentials object. This object
     * encapsulates user information stored in the repository, such as
     * the username and password. The file is requested encrypted with
     * the public key of the given encrypter.
     *
     * @param repository ContentRepository in use.
     * @param encrypter Supplies the public encryption key.
     * @param uri URI of a UserPasswordCredentials-type object.
     *
     * @return UserPasswordCredentials object in memory.
     *
     * @see com.qualara.data.access.model.UserPasswordCredentials
     *
     * @throws PEV_Exception Common exception
     */
    public static UserPasswordCredentials getCredentials(final ContentRepository repository, final ClientPassword encrypter, final URI uri)
        throws PEV_Exception
    {
        try
        {
            // The public key from the encrypter is put on the request so that the repository
            // returns the credentials file encrypted for this client.
            final EncryptionKey key = new EncryptionKey();
            key.setKey(encrypter.getPublicEncryptKey());
            // A null label means uriToIdSpec always requests the latest version, whatever version
            // the URI names.
            IdentificationSpecifier idSpec = uriToIdSpec(uri, null);
            idSpec.setEncryptionKey(key);
            InputStream fileStream = getFileStream( repository, idSpec );
            // The stream goes to the credentials model as it is and is not closed here.
            final UserPasswordCredentials credentials = new UserPasswordCredentials(fileStream);
            return credentials;
        }
        catch ( Exception ex )
        {
            LOGGER.debug( ex );
            // Every failure, including a null encrypter, ends up as a wrapped PEV_Exception.
            throw new PEV_Exception(ex);
        }
    }
}
