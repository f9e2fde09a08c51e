package com.qualara.pev.driver.ws.jaxws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.repository.schema.jaxb.File;
import com.qualara.repository.schema.jaxb.IdentificationSpecifier;
import com.qualara.repository.schema.jaxb.Resource;
import com.qualara.repository.schema.jaxb.ResourceSpecifier;
import com.qualara.repository.ws.jaxws.ContentRepository;
import com.qualara.search.ws.jaxws.Search;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

@Copyright("Copyright Example Corp.")
public class SearchHelper extends FileHelper {
	private static final Logger LOGGER =
		Logger.getLogger(SearchHelper.class);
	
	/**
	 * Both stub getters create stubs from this single connection. Each call may allocate a new
	 * stub.
	 */
	private final WebServiceConnection m_webServiceConnection;

	/**
	 * Structure to specify the location of an object.
	 */
	public final static class ObjLocator {
		private final String m_path;
		private final String m_id;

		public ObjLocator (String path, String id) {
			m_path = path;
			m_id = id;
		}
	
		public String getPath () {
			return m_path;
		}
	
		public String getId () {
			return m_id;
		}
	}

	/** Create a SearchHelper with connection profile does not give context root
	 */
	public SearchHelper (String hostname, Integer port, Boolean secureFlag,
			String provider, String domain, String username, String password,
			String ssoToken, String subject) {
		WebServiceConnectionProperties connectionProperties =
			new WebServiceConnectionProperties(hostname, port, null,
				secureFlag, provider, domain, username, password, ssoToken,
				subject, null);
		m_webServiceConnection = new WebServiceConnection(connectionProperties);
	}

	/** Create a SearchHelper with connection profile includes a context root
	 */
	public SearchHelper (String hostname, Integer port, String contextRoot,
			Boolean secureFlag, String provider, String domain, String username,
			String password, String ssoToken, String subject) {
		WebServiceConnectionProperties connectionProperties =
			new WebServiceConnectionProperties(hostname, port, contextRoot,
				secureFlag, provider, domain, username, password, ssoToken,
				subject, null);
		m_webServiceConnection = new WebServiceConnection(connectionProperties);
	}

	/** Allocate a Content Repository stub.
	  */
	public ContentRepository getContentRepository ()
			throws PEV_Exception {
		try {
			final ContentRepository contentRepository =
				m_webServiceConnection.getContentRepository();
			return contentRepository;
		} catch (Exception ex) {
			throw new PEV_Exception("Error getting content repository service", ex);
		}
	}

	/** Allocate a Search stub.
	  */
	public Search getSearch () throws PEV_Exception {
		try {
			final Search search =
				m_webServiceConnection.getSearchService();
			return search;
		} catch (Exception ex) {
			throw new PEV_Exception("Error getting search service", ex);
		}
	}

	/**
	 * Return a URI corresponding to the given repository object
	 */
	public static String getObjectURI (Resource resource) {
		if (resource == null) {
			return null;
		}
		// A resource is assumed to have a ResourceID. A missing ID causes a NullPointerException.
		return generateSearchURI(resource.getResourceID().getValue());
	}

	/**
	 * Return a URI corresponding to the given path
	 */
	public String getObjectURI (String objPath)
			throws PEV_Exception {
		return getObjectURI(getObjectFromPath(objPath));
	}

	/**
	 * Get object corresponding to the given path
	 */
	public Resource getObjectFromPath (String objPath)
			throws PEV_Exception {
		LOGGER.debug("Retrieving object from path: " + objPath);
		Resource returnObject;
		try {
			ResourceSpecifier resSpec =
				getContentRepository().getResource(pathToIdSpec(objPath, null));
			LOGGER.debug("resSpec: " + resSpec.toString());
			returnObject = resSpec.getResource();
		} catch (Exception ex) {
			throw new PEV_Exception("Error getting object from path", ex);
		}
		return returnObject;
	}

	/**
	 * Return a path corresponding to the given URI
	 */
	public String getObjectPath (String uri)
			throws PEV_Exception {
		return getObjectPath(getObjectFromUri(uri));
	}

	/**
	 * Return a path corresponding to the given object
	 */
	public String getObjectPath (Resource resource) {
		if (resource == null) {
			return null;
		}
		// A resource is assumed to have a ResourcePath. A missing path causes a
		// NullPointerException.
		return resource.getResourcePath().getValue();
	}

	/**
	 * Get object corresponding to the given URI
	 */
	public Resource getObjectFromUri (String uriString)
			throws PEV_Exception {
		LOGGER.debug("Retrieving object from URI: " + uriString);
		Resource returnObject;
		try {
			URI uri = new URI(uriString);
			IdentificationSpecifier idSpec = uriToIdSpec(uri, null);
			LOGGER.debug("idSpec: " + idSpec);
			ResourceSpecifier resSpec =
				getContentRepository().getResource(idSpec);
			LOGGER.debug("resSpec: " + resSpec);
			returnObject = resSpec.getResource();
		} catch (Exception ex) {
			throw new PEV_Exception(ex);
		}
		return returnObject;
	}

	/**
	 * Returns a list of labels for repository label-based versioning.
	 */
	public List<String> getLabels ()
			throws PEV_Exception {
		LOGGER.debug("Retrieving repository labels");

		List<String> returnList = new ArrayList<String>();
		// LATEST comes first and is always present, even when the repository returns no labels. A
		// repository label of the same name would appear twice.
		returnList.add("LATEST"); // Always include this value

		try {
			returnList.addAll((getContentRepository()).findAllLabels());
		} catch (Exception ex) {
			throw new PEV_Exception(ex);
		}
		return returnList;
	}
	
	/**
	 * Validates the path or ResourceID supplied, and modifies or generates
	 * them if necessary. The object will be located if possible from the
	 * supplied specification.
	 */
	public ObjLocator locateObject (String path, String id, String mimetype) {
		LOGGER.debug("locateObject");
		LOGGER.debug("  path:     " + path);
		LOGGER.debug("  id:       " + id);
		LOGGER.debug("  mimetype: " + mimetype);
		String finalPath;
		String finalID;

		// The id is checked first. Only when it fails to resolve, or names a resource of another
		// MIME type, does the path decide the result. Unresolved cases return the given path with
		// an empty id, and never null ids.
		if (!SearchHelper.isBlank(id)) {
			// We have an id, so trust that more
			String newPath = lookupPath(id, mimetype);
			if (SearchHelper.isBlank(newPath)) {
				// id is a dud (or is not a file), so lookup id from given path
				String newID = lookupID(path, mimetype);
				if (SearchHelper.isBlank(newID)) {
					// path is also a dud
					finalPath = path;
					finalID = "";
				} else {
					// lookup was successful, id has been overwritten
					finalPath = path;
					finalID = newID;
				}
			} else {
				// found path OK from id, id supplied was correct
				finalPath = newPath;
				finalID = id;
			}
		} else {
			// no id, so look it up from path
			String newID = lookupID(path, mimetype);
			if (SearchHelper.isBlank(newID)) {
				// path is bad
				finalPath = path;
				finalID = "";
			} else {
				// id lookup was successful, id has been overwritten
				finalPath = path;
				finalID = newID;
			}
		}
		return new ObjLocator(finalPath, finalID);
	}

	/**
	 * Returns an empty string and never null when the path is blank, not found, or of the wrong
	 * MIME type. Lookup errors are logged and not rethrown.
	 */
	public String lookupID (String path, String mimetype) {
		if (isBlank(path)) {
			return "";
		}
		String id = null;
		try {
			final Resource res = getObjectFromPath(path);
			if (correctMime(res, mimetype)) {
				id = res.getResourceID().getValue();
			}
		} catch (Exception ex) {
			SearchHelper.LOGGER.error("Couldn't find ID of specified object");
		}
		if (id == null) {
			id = "";
		}
		return id;
	}

	/**
	 * Returns an empty string and never null when the id is blank, not found, or of the wrong MIME
	 * type. Lookup errors are logged and not rethrown.
	 */
	public String lookupPath (String id, String mimetype) {
		if (isBlank(id)) {
			return "";
		}
		String path = null;
		try {
			final String uri = generateSearchURI(id);
			final Resource res = getObjectFromUri(uri);
			if (correctMime(res, mimetype)) {
				path = res.getResourcePath().getValue();
			}
		} catch (Exception ex) {
			SearchHelper.LOGGER.error("Couldn't find path of specified object");
		}
		if (path == null) {
			path = "";
		}
		return path;
	}

	private static boolean correctMime (Resource res, String mimetype) {
		if (res == null) {
			return false;
		}
		// The resource is assumed to be a File. A folder throws ClassCastException, which the
		// lookup callers treat as "not found".
		String resMime = ((File) res).getMimeType().getValue();
		return resMime.equals(mimetype);
	}

	/**
	 * Whitespace-only strings are not treated as blank.
	 */
	private static boolean isBlank (String str) {
		return (str == null) || (str.length() == 0);
	}
}
