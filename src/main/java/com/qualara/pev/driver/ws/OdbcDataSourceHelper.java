package com.qualara.pev.driver.ws;

import com.qualara.data.access.model.OdbcDataSource;
import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.ContentRepository;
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
 * The ODBC Data Source helper builds ODBC Data Source (File) objects
 * against repository (Content Repository) files.
 */
@Deprecated
public class OdbcDataSourceHelper extends FileHelper
{   /* ----- Constants ------------------------------------------------ */

    private static final Logger LOGGER = Logger.getLogger(OdbcDataSourceHelper.class);


    /* ----- Static methods ------------------------------------------- */

    /** Get an ODBC data source definition (of type OdbcDataSource)
     * from the repository into memory.
     *
     * @param repository Reference repository locator
     * @param uri Resouce URI locator
     *
     * @return Data source definition
     *
     * @throws PEV_Exception Data source definition could not be
     * retrieved
     */
    public static OdbcDataSource getDataSourceDefinition(final ContentRepository repository, final URI uri)
        throws PEV_Exception
    {
        /* Get the file stream. */
        final IdentificationSpecifier idSpec = uriToIdSpec( uri, null );
        // This call is made outside the try, so its PEV_Exception reaches the caller directly
        // without the extra debug log.
        final InputStream fileStream = getFileStream( repository, idSpec );

        try
        {   /* Try to create the source and return it
             */
            final OdbcDataSource dataSource = new OdbcDataSource(fileStream);
            // Only a failure in building the model is logged and wrapped here.
            return dataSource;
        }
        catch ( Exception ex )
        {
            LOGGER.debug( ex );
            throw new PEV_Exception(ex);
        }
    }
}
