/*
 * Fetches an application view from the content repository and returns it as an ApplicationView
 * object. The caller's location is either a repository path or a URI string. It becomes an
 * IdentificationSpecifier through the inherited pathToIdSpec or uriToIdSpec. getFileObject then
 * downloads the file attachment and unmarshals its XML as UTF-8.
 */
package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.schema.ApplicationView;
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
public class ApplicationViewHelper extends FileHelper
{
    private static final Logger LOGGER = Logger.getLogger(ApplicationViewHelper.class);

    // When isPath is true, location is used as a repository path as it stands; otherwise it must
    // parse as a URI. A verLabel of null or "LATEST" asks for the latest version in either case.
    public static ApplicationView getApplicationView(final ContentRepository repository, final String location, final String verLabel, final boolean isPath)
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
                // The URI constructor rejects malformed text, such as a string containing a space,
                // with URISyntaxException.
                final URI avURI = new URI(location);
                idSpec = uriToIdSpec( avURI, verLabel );
            }
            catch ( URISyntaxException ex )
            {
                LOGGER.error( "Error creating URI for AV" );
                // The localized message comes from key param.bad.av.uri, filled with the parser's
                // own message, and the original exception is kept as the cause.
                final String base = J_Messages.getString( "param.bad.av.uri" );
                final String msg = J_Messages.format( base, new Object[]{ ex.getLocalizedMessage() } );
                throw new PEV_Exception( msg, ex );
            }
        }
        // The cast holds because the unmarshaller is built for ApplicationView.class; any
        // retrieval or parse failure arrives as PEV_Exception.
        return (ApplicationView)getFileObject( ApplicationView.class, repository, idSpec );
    }

}
