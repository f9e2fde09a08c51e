package com.qualara.pev.driver.ws;

import com.qualara.data.access.model.JdbcDataSource;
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
 * The JDBC Data Source helper builds JDBC Data Source (File) objects
 * against repository (Content Repository) files.
 */
@Deprecated
public class JdbcDataSourceHelper extends FileHelper
{   /* ----- Constants ------------------------------------------------ */

    private static final Logger LOGGER = Logger.getLogger(JdbcDataSourceHelper.class);


    /* ----- Static methods ------------------------------------------- */

    /** Get an JDBC data source definition (of type JdbcDataSource)
     * from the repository into memory.
     *
     * @param repository Reference repository locator
     * @param uri Resouce URI locator
     *
     * @return Data source definition
     *
     * @throws PEV_Exception Data source definition could not be
     * retrieved
     * 
     * @see com.qualara.data.access.model.JdbcDataSource
     */
    public static JdbcDataSource getDataSourceDefinition(final ContentRepository repository, final URI uri)
        throws PEV_Exception
    {
        /* Get the file stream. */
        final IdentificationSpecifier idSpec = uriToIdSpec( uri, null );
        // Unlike OdbcDataSourceHelper, stream failures are caught and logged here as well before
        // being rewrapped.
        try
        {   
            InputStream fileStream = getFileStream( repository, idSpec );
            // The model reads the stream directly, and it is not closed in this method.
            final JdbcDataSource dataSource = new JdbcDataSource(fileStream);
            return dataSource;
        }
        catch ( Exception ex )
        {
            LOGGER.debug( ex );
            throw new PEV_Exception(ex);
        }
    }
}
