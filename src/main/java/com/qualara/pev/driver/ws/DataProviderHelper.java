/*
 * Fetches a data provider definition from the content repository and returns it as a
 * DataProviderDefinition object. The location string is read as a repository path or parsed as a
 * URI, as the isPath flag chooses. Either way it becomes an IdentificationSpecifier through
 * FileHelper. getFileObject then retrieves and unmarshals the XML attachment.
 */
package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.schema.DataProviderDefinition;
import com.qualara.repository.ContentRepository;
import com.qualara.repository.schema.IdentificationSpecifier;

import java.net.URI;
import java.net.URISyntaxException;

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

@Deprecated
public class DataProviderHelper extends FileHelper
{
    private static final Logger LOGGER = Logger.getLogger(DataProviderHelper.class);

    // When isPath is false, location must be valid URI syntax; the version comes from verLabel,
    // and null or "LATEST" selects the latest version.
    public static DataProviderDefinition getDataProvider(final ContentRepository repository, final String location, final String verLabel, final boolean isPath)
        throws PEV_Exception
    {
        IdentificationSpecifier idSpec;
        if ( isPath )
        {
            idSpec = pathToIdSpec( location, verLabel );
        }
        else
        {
            try
            {
                // A malformed string, for example one containing a space, makes this constructor
                // throw URISyntaxException.
                final URI dpdURI = new URI(location);
                idSpec = uriToIdSpec( dpdURI, verLabel );
            }
            catch ( URISyntaxException ex )
            {
                LOGGER.error( "Error creating URI for DPD" );
                // Key param.bad.dpd.uri supplies the message template, filled with the parser's
                // explanation, and the cause is kept in the thrown exception.
                final String base = J_Messages.getString( "param.bad.dpd.uri" );
                final String msg = J_Messages.format( base, new Object[]{ ex.getLocalizedMessage() } );
                throw new PEV_Exception( msg, ex );
            }
        }
        // The unmarshaller is created for DataProviderDefinition.class, so the cast matches. A
        // missing attachment or bad XML surfaces as PEV_Exception.
        return (DataProviderDefinition)getFileObject( DataProviderDefinition.class, repository, idSpec );
    }
}
