package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.ContentRepository;
import com.qualara.repository.schema.File;
import com.qualara.repository.schema.IdentificationSpecifier;
import com.qualara.repository.schema.ResourceID;
import com.qualara.repository.schema.ResourcePath;
import com.qualara.repository.schema.ResourceSpecifier;
import com.qualara.repository.schema.Version;
import com.qualara.repository.schema.types.DeliveryType;
import com.qualara.repository.schema.types.HierarchyType;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;

import javax.activation.DataHandler;

import org.apache.axis.attachments.AttachmentPart;
import org.apache.axis.client.Stub;
import org.apache.log4j.Logger;
import org.exolab.castor.xml.Unmarshaller;

@Deprecated
public abstract class FileHelper
{   /* ----- Constants ------------------------------------------------ */

    private static final Logger LOGGER = Logger.getLogger(FileHelper.class);

    /** MIME type for Application View files */
    public static final String AVMIME = "application/x-vnd.spss-application-view";

    /** MIME type for Data Provider Definition files */
    public static final String DPDMIME = "application/x-vnd.spss-data-provider";

    /* Magic strings */
    private static final String URI_SCHEME_SPSSCR = "spsscr";

    private static final String SPSSCR_ID = "id";


    /* ----- Protected methods ---------------------------------------- */

    /** Default constructor */
    protected FileHelper()
    {
    }


    /* ----- Public methods ------------------------------------------- */

    /** Return an object from the repository.
     *
     * @param objectClass Class to unmarshal the file into
     * @param repository Repository to get file object from
     * @param identification Identification for object to get
     *
     * @exception PEV_Exception
     */
    public static Object getFileObject(final Class<?> objectClass, final ContentRepository repository, final IdentificationSpecifier identification)
        throws PEV_Exception
    {
        LOGGER.debug( "getFileObject" );

        try
        {
            // The stream comes from the first attachment href; getFileStream has already turned a
            // missing stream into an exception.
            InputStream fileStream = getFileStream( repository, identification );

            /* Unmarshal the attachment from XML */
            LOGGER.debug( "Unmarshalling attachment (" + objectClass.getName() + ')' );
            Unmarshaller unmarshaller = new Unmarshaller( objectClass );
            // Content is always decoded as UTF-8, whatever encoding the attachment declares.
            Object returnObject = unmarshaller.unmarshal( new InputStreamReader(fileStream, "UTF-8" ) );
            return returnObject;
        }
        catch ( Exception ex )
        {
            LOGGER.debug( ex );
            throw new PEV_Exception(ex);
        }
    }

    /** Gets a file from the repository (Web Service) and streams the
     * byte input as an InputStream. This InputStream can be further
     * used by other methods requiring it for particular purposes.
     *
     * @param repository Repository to get file stream from
     * @param identification Identification of file to stream
     *
     * @return An InputStream to the repository object
     *
     * @exception PEV_Exception
     */
    public static InputStream getFileStream(final ContentRepository repository, final IdentificationSpecifier identification)
        throws PEV_Exception
    {
        LOGGER.debug( "getFileStream" );

        /* Create a return file object */
        InputStream fileStream = null;

        try
        {
            LOGGER.debug( "Calling GetFile" );
            // The file is requested with MIME delivery so that its content arrives as an Axis
            // attachment on the stub, not inline.
            final ResourceSpecifier rs = repository.getFile( identification, DeliveryType.MIME, null );

            LOGGER.debug( "Calling GetResource" );
            final File f = (File)rs.getResource();

            /* Get the href element from the attachment */
            LOGGER.debug( "Calling getBinaryContent-getAttachment-getHref" );
            // Only the first attachment reference is used; a file with no binary content or no
            // attachment throws and is wrapped below.
            final String attachmentRef = f.getBinaryContent().getAttachment(0).getHref();
            LOGGER.debug( "attachmentRef: " +  attachmentRef);

            /* Get the Axis Attachments from the ContentRepository
             * object.
             */
            LOGGER.debug( "Calling getAttachments" );
            // The cast assumes the repository is an Axis client stub; any other implementation
            // fails here.
            final Object[] attachments =  ((org.apache.axis.client.Stub)repository).getAttachments();

            LOGGER.debug( "Attachment length: " + attachments.length);

            if ( attachments.length != 0 )
            {   /* Attachment was sent, so find the one matching the href */
                AttachmentPart matchingPart = null;
                for (Object attachment : attachments) {
                    AttachmentPart ap = (AttachmentPart) attachment;
                    // The content id is compared exactly with the href, and the first matching
                    // attachment wins.
                    if (ap.getContentId().equals(attachmentRef))
                    {   /* Found it */
                        matchingPart = ap;
                        break;
                    }
                }
                // When nothing matches, fileStream stays null and the error below names the
                // identifier that was requested.
                if ( null != matchingPart )
                {   /* Found the matching AttachmentPart */
                    LOGGER.debug( "Calling getDataHandler" );
                    DataHandler dh = matchingPart.getDataHandler();
                    LOGGER.debug( "Creating reader" );
                    fileStream = dh.getInputStream();
                }
            }
        }
        catch ( Exception ex )
        {
            LOGGER.debug( ex );
            throw new PEV_Exception(ex);
        }

        /* Validate the return object
         */
        if ( null == fileStream )
        {   /* Got nothing, so create an error and return */
            // Reached when no attachments arrived or none matched the href.
            final String base = J_Messages.getString("param.retrieve.file.failed");
            final String msg = J_Messages.format(base, new Object[]{ identification.getIdentifier() });
            throw new PEV_Exception( msg );
        }

        return fileStream;
    }

    /** Convenience method to get an IdentificationSpecifier from a path
     * resource identifier.
     *
     * @param pathString Path of the resource
     * @param label Version label to use. May be null.
     *
     * @return An IdentificationSpecifier (well, a <b><i>path</i></b>
     * IdentificationSpecifier ...)
     */
    public static IdentificationSpecifier pathToIdSpec( final String pathString, final String label )
    {
        LOGGER.debug( "pathToIdSpec" );
        IdentificationSpecifier identification = new IdentificationSpecifier();

        ResourcePath rp = new ResourcePath();
        rp.setValue( pathString );
        identification.setIdentifier(rp);

        // Here the label is compared case-sensitively, while uriToIdSpec ignores case, so "latest"
        // still becomes a label on this path.
        if ( label != null && !label.equals("LATEST") )
        {
            Version ver = new Version();
            ver.addLabel(label);
            identification.setVersion(ver);
        }
        return identification;
    }

    /**
     * Converts an URI to an IdentificationSpecifier.
     *
     * @param uri the URI to use.
     * @param label the version label to use. May be null.
     * 
     * @return An IdentificationSpecifier.
     */
    public static IdentificationSpecifier uriToIdSpec( URI uri, String label )
    {
        LOGGER.debug( "uriToIdSpec" );
        IdentificationSpecifier identification = new IdentificationSpecifier();
        final String scheme = uri.getScheme();
        if (URI_SCHEME_SPSSCR.equals(scheme))
        {
            final String path = uri.getPath();
            final String query = uri.getQuery();
            final String fragment = uri.getFragment();
            
            String id = null;
            char versionType = 0x20;
            String version = null;
            
            // Given "id=12345", the id is the text after the key and its separator character:
            // "12345".
            if (query != null && query.startsWith(SPSSCR_ID))
            {
                id = query.substring(SPSSCR_ID.length() + 1);
            }
            // Given "l:v2", the type is 'l' and the version is "v2"; the second character is
            // skipped as a separator.
            if (fragment != null && (fragment.startsWith("l") || fragment.startsWith("m")))
            {
                versionType = fragment.charAt(0);
                version = fragment.substring(2);
            }
            
            // A resource id wins over the path; without one, the path is treated as a folder
            // hierarchy.
            if (id != null)
            {
                ResourceID resourceId = new ResourceID();
                resourceId.setValue(id);
                identification.setIdentifier(resourceId);                
            }
            else
            {
                ResourcePath resourcePath = new ResourcePath();
                resourcePath.setValue(path);
                resourcePath.setHierarchyType(HierarchyType.FOLDER);
                identification.setIdentifier(resourcePath);
            }

            if (version != null)
            {
                Version v = new Version();
                switch (versionType)
                {
                    case 'l':
                        v.addLabel(version);
                        break;
                    case 'm':
                        v.setMarker(version);
                        break;
                    default:
                        LOGGER.debug("Unknown version type: "+versionType);
                }
                identification.setVersion(v);
            }
        }

        /* Use optional "version label" parameter, overriding what is in the URI itself, or
         * just set the version to null to get latest.
         */
        identification.setVersion( null );
        // The label decides the version that is returned, since any version taken from the URI has
        // just been cleared; a null label or "LATEST" in any case means the latest version.
        if ( label != null && !label.equalsIgnoreCase("LATEST") )
        {
            Version ver = new Version();
            ver.addLabel( label );
            identification.setVersion(ver);
        }

        return identification;
    }

    /** Converts a resource ID into a generic search URI. For example,
     * resource ID "12345" would be converted into
     * "spsscr:///?id=12345".
     *
     * @param resourceID Resource ID to convert
     *
     * @return Generic search URI as a string
     */
    public static String generateSearchURI(final String resourceID)
    {
        return URI_SCHEME_SPSSCR + ":///?" + SPSSCR_ID + "=" + resourceID;
    }

}
