package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.ContentRepository;
import com.qualara.repository.schema.File;
import com.qualara.repository.schema.IdentificationSpecifier;
import com.qualara.repository.schema.Resource;
import com.qualara.repository.schema.ResourceSpecifier;
import com.qualara.search.Search;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * The SearchHelper class is a support class for retrieving a SPSS
 * Content Repository object based on an object's path in the repository.
 * 
 * A SearchHelper instance should be created for each Content Repository
 * being accessed.
 * 
 */
@Deprecated
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class SearchHelper extends FileHelper
{
    private final static Logger   LOGGER = Logger.getLogger( SearchHelper.class );
    private final WebServiceConnection m_webServiceConnection;

    /**
     * Immutable pair of the path and id that locateObject settled on. Neither value is checked, so
     * either may be null or empty.
     */
    public static final class ObjLocator
    {
        private final String m_path;
        private final String m_id;

        public ObjLocator( String path, String id)
        {
            m_path = path;
            m_id   = id;
        }

        public String getPath() { return m_path; }
        public String getId() { return m_id; }
    }

    /**
     * Constructor for a SearchHelper instance.
     * 
     * @param hostname  The name of the host running the Content Repository service.
     * @param port  The port used for making connections to the Content Repository
     *                service.
     * @param secureFlag  Whether to use a secure connection.
     * @param provider    The name of the provider/authority.
     * @param domain  The name of the domain within the provider.
     * @param username  The name of the user.
     * @param password  The password of the given user.
     * @param ssoToken  An SSO token for the given user.
     * @param subject  Contains a subject identification. 
     */
    public SearchHelper( String  hostname,
                         Integer port,
                         Boolean secureFlag,
                         String  provider,
                         String  domain,
                         String  username,
                         String  password,
                         String  ssoToken,
                         String  subject )
    {
        // A null context root lets the URL builder look up a per-host context root from the
        // optional properties file. If none is configured, services are resolved directly under
        // the host and port.
        WebServiceConnectionProperties connectionProperties = new WebServiceConnectionProperties( hostname,
                                                                                                  port,
                                                                                                  null,
                                                                                                  secureFlag,
                                                                                                  provider,
                                                                                                  domain,
                                                                                                  username,
                                                                                                  password,
                                                                                                  ssoToken,
                                                                                                  subject,
                                                                                                  null );

        m_webServiceConnection = new WebServiceConnection( connectionProperties );
    }

    public SearchHelper( String  hostname,
                         Integer port,
                         String contextRoot,
                         Boolean secureFlag,
                         String  provider,
                         String  domain,
                         String  username,
                         String  password,
                         String  ssoToken,
                         String  subject )
    {
        // A non-null contextRoot always wins over any per-host setting in the properties file. An
        // empty or blank value becomes "/".
        WebServiceConnectionProperties connectionProperties = new WebServiceConnectionProperties( hostname,
                                                                                                  port,
                                                                                                  contextRoot,
                                                                                                  secureFlag,
                                                                                                  provider,
                                                                                                  domain,
                                                                                                  username,
                                                                                                  password,
                                                                                                  ssoToken,
                                                                                                  subject,
                                                                                                  null );

        m_webServiceConnection = new WebServiceConnection( connectionProperties );
    }

    /**
     * Returns the ContentRepository instance for retrieve objects from
     * a Content Repository
     * 
     * @return The Content Repository instance. 
     */
    public ContentRepository getContentRepository()
        throws PEV_Exception
    {
        // The connection builds the service stub on first use and reuses it afterwards, so every
        // call on this helper shares one authenticated stub.
        try
        {
            ContentRepository contentRepository = m_webServiceConnection.getContentRepository();
            return contentRepository;
        }
        catch( final Exception ex )
        {
            // Any failure is wrapped, including the IllegalArgumentException thrown when the
            // connection properties carry no authentication info.
            throw new PEV_Exception( "Error getting content repository service", ex );
        }
    }

    /**
     * Returns the Search instance for queries against the
     * Content Repository.
     * 
     * @return The Search instance. 
     */
    public Search getSearch()
        throws PEV_Exception
    {
        // Shares the connection's cached Search stub. Failures are wrapped the same way as for the
        // repository.
        try
        {
            Search search = m_webServiceConnection.getSearchService();
            return search;
        }
        catch( final Exception ex )
        {
            throw new PEV_Exception( "Error getting search service", ex );
        }
    }

    /**
     * Static method that returns the URI assigned to the resource.
     * 
     * @param resource  The resource object to get the URI of.
     * 
     * @return The URI of the resource.
     * 
     * @see java.net.URI
     */
    public static String getObjectURI( Resource resource ) 
    {
        // A null resource gives a null URI, so callers can pass the result of a failed lookup
        // straight through.
        if (resource == null) return null;
        return generateSearchURI( resource.getResourceID().getValue() );
    }

    /**
     * Method that returns the URI assigned to the resource with
     * the specified path.
     * 
     * @param objPath  The path of the resource to retrieve the 
     *                   URI of.
     * 
     * @return The URI of the resource.
     * 
     * @see java.net.URI
     */
    public String getObjectURI( String objPath )
        throws PEV_Exception
    {
        // An unmatched path makes getObjectFromPath return a null resource, so this returns null
        // rather than throwing.
        return getObjectURI( getObjectFromPath(objPath) );
    }
    
    /**
     * Method to retrieve a Repository object at a specified path.
     * 
     * @param objPath  The path in the Repository of the desired object.
     * 
     * @return The resource object, or null if one was not found.
     * 
     * @see com.qualara.repository.schema.Resource
     */
    public Resource getObjectFromPath( String objPath )
        throws PEV_Exception 
    {
        LOGGER.debug("Retrieving object from path: " + objPath);
        try 
        {
            // pathToIdSpec and generateSearchURI are inherited from FileHelper. Any failure,
            // including an invalid path or a service error, is rethrown as PEV_Exception.
            ResourceSpecifier resSpec = getContentRepository().getResource( pathToIdSpec(objPath,null) );
            LOGGER.debug("resSpec: " + resSpec.toString());

            Resource returnObject = resSpec.getResource();
            return returnObject;
        } 
        catch (Exception ex) { throw new PEV_Exception( "Error getting object from path", ex ); }
    }

    public String getObjectPath( String uri )
        throws PEV_Exception 
    {
        return getObjectPath( getObjectFromUri(uri) );
    }
    
    public String getObjectPath(Resource resource) 
    {
        if (resource == null) return null;
        return resource.getResourcePath().getValue();
    }
    
    public Resource getObjectFromUri( String uriString )
        throws PEV_Exception 
    {
        LOGGER.debug("Retrieving object from URI: " + uriString);
        try 
        {
            // A malformed URI string throws URISyntaxException here, which is wrapped below like a
            // service failure.
            URI uri = new URI(uriString);

            IdentificationSpecifier idSpec = uriToIdSpec(uri,null);
            LOGGER.debug("idSpec: " + idSpec);

            ResourceSpecifier resSpec = getContentRepository().getResource(idSpec);
            LOGGER.debug("resSpec: " + resSpec);

            Resource returnObject = resSpec.getResource();
            return returnObject;
        } 
        catch (Exception ex) { throw new PEV_Exception(ex); }
    }
    
    /**
     * "LATEST" is always the first entry, even when the repository returns no labels. Labels from
     * the repository are appended as-is, so a repository label of the same name shows up twice.
     */
    public List<String> getLabels() 
        throws PEV_Exception 
    {
        LOGGER.debug("Retrieving repository labels");
        List<String> returnList = new ArrayList<String>();
        returnList.add("LATEST");

        try 
        {
            String[] tempArray = getContentRepository().findAllLabels();
            // A null array from the repository gives a list holding only "LATEST".
            if (tempArray!=null)
                returnList.addAll(Arrays.asList(tempArray));
            return returnList;

        } 
        catch (Exception ex) { throw new PEV_Exception(ex); }
    }

    /**
     * Looks up the id and path of the object given by a path and/or id.
     * @return The located path and id; the id is empty if none was found.
     */
    public ObjLocator locateObject( String path, String id, String mimetype )
    {
        LOGGER.debug( "locateObject" );
        LOGGER.debug( "  path:     " + path );
        LOGGER.debug( "  id:       " + id );
        LOGGER.debug( "  mimetype: " + mimetype );

        String finalPath;
        String finalID;

        // Both branches return the caller's path together with the id found for it. They differ
        // only in whether the id is tried first.
        if ( !isBlank( id ) )
        {
            String newPath = lookupPath( id, mimetype );
            if ( isBlank( newPath ) )
            {
                String newID = lookupID( path, mimetype );
                if ( isBlank( newID ) )
                {
                    finalPath = path;
                    finalID   = "";
                }
                else
                {
                    finalPath = path;
                    finalID   = newID;
                }
            }
            else
            {
                finalPath = newPath;
                finalID   = id;
            }
        }
        else
        {
            String newID = lookupID( path, mimetype );
            if ( isBlank( newID ) )
            {
                finalPath = path;
                finalID   = "";
            }
            else
            {
                finalPath = path;
                finalID   = newID;
            }
        }

        return new ObjLocator( finalPath, finalID );
    }

    /**
     * Never returns null: a blank path, a missing resource, a MIME mismatch or any exception all
     * give "". Errors are only logged.
     */
    public String lookupID( String path, String mimetype )
    {
        if ( isBlank( path ) ) { return ""; }

        String id = null;
        try
        {
            Resource res = getObjectFromPath( path );
            if ( correctMime( res, mimetype ) ) { id = res.getResourceID().getValue(); }
        }
        catch (Exception ex) { LOGGER.error("Couldn't find ID of specified object"); }

        if ( id == null ) { return ""; }
        return id;
    }

    public String lookupPath( String id, String mimetype )
    {
        if ( isBlank( id ) ) { return ""; }

        String path = null;
        try
        {
            // The id is turned into a search URI and resolved through the URI lookup, so this
            // follows the same path as getObjectFromUri.
            String uri = generateSearchURI( id );
            Resource res = getObjectFromUri( uri );
            if ( correctMime( res, mimetype ) ) { path = res.getResourcePath().getValue(); }
        }
        catch (Exception ex) { LOGGER.error("Couldn't find path of specified object"); }

        // Never returns null. Every failure, including a MIME mismatch, gives "".
        if ( path == null ) { return ""; }
        return path;
    }

    /**
     * Requires the resource to be a File. Any other resource type throws ClassCastException, which
     * the lookup methods catch and log as "not found". A null mimetype never matches, and the
     * comparison is case-sensitive.
     */
    private static boolean correctMime(Resource res, String mimetype)
    {
        if (res == null) return false;
        String resMime = ((File) (Object) res).getMimeType().getValue();

        return resMime.equals(mimetype);
    }

    /**
     * Only null and the empty string count as blank. A string of spaces is not blank and is passed
     * on to the lookups.
     */
    private static boolean isBlank( String str )
    {
        return str == null || str.length() == 0;
    }
}
