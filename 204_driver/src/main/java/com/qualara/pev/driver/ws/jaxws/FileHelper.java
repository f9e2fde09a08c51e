package com.qualara.pev.driver.ws.jaxws;

import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.schema.jaxb.Attachment;
import com.qualara.repository.schema.jaxb.DeliveryType;
import com.qualara.repository.schema.jaxb.File;
import com.qualara.repository.schema.jaxb.HierarchyType;
import com.qualara.repository.schema.jaxb.IdentificationSpecifier;
import com.qualara.repository.schema.jaxb.ResourceID;
import com.qualara.repository.schema.jaxb.ResourcePath;
import com.qualara.repository.schema.jaxb.ResourceSpecifier;
import com.qualara.repository.schema.jaxb.Version;
import com.qualara.repository.ws.jaxws.ContentRepository;
import com.qualara.util.jaxb.JaxbHelper;
import com.qualara.util.jaxws.JaxwsClientHelper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

/**
 * Static methods for retrieving file resources from a remote repository.
 */
public abstract class FileHelper {
	private static final Logger LOGGER = Logger.getLogger(FileHelper.class);
	
	public static final String AVMIME =  "application/x-vnd.spss-application-view";
	public static final String DPDMIME = "application/x-vnd.spss-data-provider";
	
	private static final String URI_SCHEME_SPSSCR = "spsscr";
	private static final String SPSSCR_ID = "id";

	/**
	 * Prevent construction.
	 */
	protected FileHelper () {}

	/**
	 * The returned object is unmarshalled from the attachment read as UTF-8, and callers cast it
	 * to objectClass. Every failure, including a bad cast inside the unmarshal, becomes a
	 * PEV_Exception.
	 */
	public static <E> Object getFileObject (Class<E> objectClass, ContentRepository repository,
			IdentificationSpecifier identification) throws PEV_Exception {
		LOGGER.debug("getFileObject");
		try {
			InputStream fileStream = getFileStream(repository, identification);
			LOGGER.debug("Unmarshalling attachment (" + objectClass.getName() + ')');
			E returnObject = (E) JaxbHelper.unmarshal(objectClass, new InputStreamReader(fileStream, "UTF-8"));
			return returnObject;
		} catch (Exception ex) {
			LOGGER.debug(ex);
			throw new PEV_Exception(ex);
		}
	}

	public static InputStream getFileStream (ContentRepository repository,
			IdentificationSpecifier identification) throws PEV_Exception {
		LOGGER.debug("getFileStream");
		InputStream fileStream = null;
		try {
			LOGGER.debug("Calling GetFile");
			// The file is requested with MIME delivery, so its content comes back as an attachment
			// and not inline.
			ResourceSpecifier rs = repository.getFile(identification, DeliveryType.MIME, null);
			LOGGER.debug("Calling GetResource");
			File f = (File) rs.getResource();
			LOGGER.debug("Calling getBinaryContent-getAttachment-getHref");
			// Only the first attachment reference is used. An empty attachment list throws here
			// and is wrapped below.
			String attachmentRef = f.getBinaryContent().getAttachment().get(0).getHref();
			LOGGER.debug("attachmentRef: " + attachmentRef);
			
			LOGGER.debug("Calling getAttachments");
			// The attachments are read from the stub's last inbound response, so this must follow
			// the getFile call on the same stub with no other call between them.
			Map<String, DataHandler> attachmentMap = 
				JaxwsClientHelper.getInboundAttachments((BindingProvider)repository);
			DataHandler dataHandler = (DataHandler) attachmentMap.get(attachmentRef);
			if (dataHandler != null) {
				LOGGER.debug("Creating reader");
				fileStream = dataHandler.getInputStream();
			}
		} catch (Exception ex) {
			LOGGER.debug(ex);
			throw new PEV_Exception(ex);
		}		
			
		// A missing attachment for the reference ends up here, reported with the identifier that
		// was requested.
		if (fileStream == null) {
			String base = J_Messages.getString("param.retrieve.file.failed");
			String msg = J_Messages.format(base, new Object[] {identification.getIdentifier()});
			throw new PEV_Exception(msg);
		}
			
		return fileStream;
	}

	/**
	 * Use the values specified for the path name and label-based version
	 * to construct the actual IdentificationSpecifier structure that will
	 * then be passed as an argument to ContentRepository::getFile().
	 * 
	 * @param pathString			Name or path to be used for the file.
	 * @param label					The label to use for the version of that file.
	 * @return	IdentificationSpecifier representing that file.
	 */
	public static IdentificationSpecifier pathToIdSpec (String pathString, String label) {
		LOGGER.debug("pathToIdSpec");
			IdentificationSpecifier identification = new IdentificationSpecifier();
			ResourcePath rp = new ResourcePath();
			rp.setValue(pathString);
			identification.setIdentifier(rp);
			
			// The label LATEST is matched case-sensitively here, but case-insensitively in
			// uriToIdSpec. Either way no version is sent.
			if ((label != null) && 
					!(label.equals("LATEST"))) {
			Version ver = new Version();
			ver.getLabel().add(label);
			identification.setVersion(ver);
		}
		return identification;
	}

	/**
	 * Use the information contained in the specified URI to construct a
	 * valid <code>IdentificationSpecifier</code> structure that
	 * can be passed as an argument to <code>ContentRepository::getFile()</code>.
	 * 
	 * @param uri					The URI to parse to obtain the information
	 * required to construct the <code>IdentificationSpecifier</code>.
	 * @param label					The label of the version to be retrieved.
	 * @return	IdentificationSpecifier representing that file.
	 */
	public static IdentificationSpecifier uriToIdSpec (URI uri, String label) {
		LOGGER.debug("uriToIdSpec");
		IdentificationSpecifier identification = new IdentificationSpecifier();
		String path, query, fragment, id;
		char versionType;
		String version;

		// Only spsscr URIs are parsed. For any other scheme the result has no identifier, and at
		// most a version taken from label.
		if (URI_SCHEME_SPSSCR.equals(uri.getScheme())) {
			path = uri.getPath();
			query = uri.getQuery();
			fragment = uri.getFragment();
			id = null;
			versionType = ' ';
			version = null;
			// The query is expected as "id=value", and substring(3) skips "id=". For example,
			// "id=abc" gives "abc".
			if ((query != null) && (query.startsWith(SPSSCR_ID))) {
				id = query.substring(3);
			}
			// The fragment is expected as a type letter, a separator, then a value. For example,
			// "l:v2" gives label "v2" and "m:x" gives marker "x".
			if ((fragment != null) && 
					(fragment.startsWith("l") || fragment.startsWith("m"))) {
				versionType = fragment.charAt(0);
				version = fragment.substring(2);
			}
			// When both are present, an id takes precedence over the path. A path is treated as a
			// folder hierarchy.
			if (id != null) {
				ResourceID resourceId = new ResourceID();
				resourceId.setValue(id);		
				identification.setIdentifier(resourceId);
			} else {
				ResourcePath resourcePath = new ResourcePath();
				resourcePath.setValue(path);
				resourcePath.setHierarchyType(HierarchyType.FOLDER);
				identification.setIdentifier(resourcePath);
			}
			if (version != null) {
				Version v = new Version();
				switch (versionType) {
					case 'l':
						v.getLabel().add(version);
						break;
					case 'm':
						v.setMarker(version);
						break;
					default:
						LOGGER.debug("Unknown version type: " + versionType);
				}
				identification.setVersion(v);
			}
		}

		// Discard any version information from the URI; only an
		// explicitly specified label selects a version.
		identification.setVersion(null);
		// A null label, or LATEST in any case, leaves the version unset.
		if ((label != null) && !(label.equalsIgnoreCase("LATEST"))) {
			Version ver = new Version();
			ver.getLabel().add(label);
			identification.setVersion(ver);
		}
		return identification;
	}

	/**
	 * Generate a spsscr URI that identifies a resource by its ID only,
	 * without any path information.
	 * 
	 * @param resourceID		String representation of the resourceID.
	 * @return			The generated URI in String form.
	 */
	public static String generateSearchURI (String resourceID) {
		return URI_SCHEME_SPSSCR + ":///?" +
				SPSSCR_ID + '=' + resourceID;
	}
}
