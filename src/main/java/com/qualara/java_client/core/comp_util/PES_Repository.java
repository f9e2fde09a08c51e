/*
 * Links local files and repository resources addressed by "spsscr:" URIs through shared static
 * state: one current Repository, one map from local cache-file paths to PesFile objects, one map
 * from canonical URIs to PesFile objects, and a per-repository cache of credential definitions.
 * Most operations do nothing, or return a not-connected message, until setRepository gets a
 * non-null repository. RetrieveFromPES downloads content to a local file, optionally locking the
 * object, and records the file in the path map. StoreToPES uploads a local file as a new object or
 * a new version, and builds PesFile attributes from the URI when none exist. removeFromPesCache
 * and ResetRepository undo this state, deleting cache files and releasing held locks.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.pes.util.SPSSRepositoryFileType;
import com.qualara.pes.util.StringUtil;
import com.qualara.pes.util.jaxws.ResourceAttributes;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerDuplicateObjectNameException;
import com.qualara.repository.client.application.RepositoryServerErrorException;
import com.qualara.repository.client.application.RepositoryServerException;
import com.qualara.repository.client.application.RepositoryServerLockException;
import com.qualara.repository.client.application.RepositoryServerResourceAuthorizationException;
import com.qualara.repository.client.application.RepositoryServerResourceNotFoundException;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.repository.client.application.jaxws.RepositoryCredentialDefinition;
import com.qualara.repository.client.application.jaxws.RepositoryDomain;
import com.qualara.repository.client.application.jaxws.RepositoryFileObject;
import com.qualara.repository.client.application.jaxws.RepositoryFileVersion;
import com.qualara.repository.client.application.jaxws.RepositoryFolder;
import com.qualara.repository.client.application.jaxws.RepositoryObjectPermissions;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.activation.MimeTypeParseException;
import javax.swing.AbstractAction;

public class PES_Repository {

    /**
     * Current repository connection, shared by every method here; setRepository also passes it to
     * PESBrowser.
     */
    static Repository mRepository;
	/**
	 * Keyed by the repository's toString(), so definitions fetched for one connection are reused
	 * until the map entry is replaced.
	 */
	static Map<String, List<PESRepositoryCredential>> cachedRepositoryCredentials;
	
	static Map<String, PesFile> fileSysToPesFileMap; // uses absolute file path of local file to get PesFile object
	// uses canonical PES uri to get PesFile object
	static Map<String, PesFile> uriToPesFileMap = new HashMap<String, PesFile>();  
	/**
	 * Built lazily by getExtension and cleared by ResetRepository, so the next getExtension call
	 * constructs it again.
	 */
	static SPSSRepositoryFileType initSPSSRepository = null;

	/**
	 * Creates the two maps that are not initialised inline; ResetRepository replaces all three
	 * maps' contents later.
	 */
	static 
	{
		fileSysToPesFileMap = new HashMap<String, PesFile>();
		cachedRepositoryCredentials = new HashMap<String, List<PESRepositoryCredential>>();
	}
	
	/**
	 * Cleanup runs before setRepository(null) because removeFromPesCache does nothing while
	 * mRepository is null. Both loops iterate over copies since removeFromPesCache removes entries
	 * from the live maps, which would otherwise fail the iteration.
	 */
	public static void ResetRepository()
	{
		for (Map.Entry<String, PesFile> theEntry : new HashMap<String, PesFile>(fileSysToPesFileMap).entrySet())
		{
			PES_Repository.removeFromPesCache(theEntry.getValue().getCacheFile()); // will properly clean-up
		}
		
		for (Map.Entry<String, PesFile> theEntry : new HashMap<String, PesFile>(uriToPesFileMap).entrySet())
		{
			PES_Repository.removeFromPesCache(theEntry.getValue().getCacheFile()); // will properly clean-up
		}

		uriToPesFileMap = new HashMap<String, PesFile>();
		fileSysToPesFileMap = new HashMap<String, PesFile>();
		
		initSPSSRepository = null;
		
		PES_Repository.setRepository(null);
	}
	
	// input is a file filter description, e.g. "OMS XML(*.xml)"
	// returns the mimetype id, or -1 if the extension is not known
	static public int MapFilterToMimeType(String filter)
	{
		// The array index is the returned id, so entries must keep their order; index 8 is the
		// empty string, which matches a filter written as "()".
		String rgExt[] = { 	"*.sps", "*.spo", "*.rtf", "*.sav", "*.csplan", "*.csaplan", "*.xml", "*.sgt", "", "*.spw", 
							"*.py", "*.sbs", "*.wwd", "*.spd", "*.spj", "*.spe", "*.zip", "*.smz", "*.spv", "*.splan", 
							"*.zsav", "*.htm", "*.mht", "*.spsx", "*.vizstyle", "*.viztemplate" };
		
		int mimeTypeId = 0;
		
		// Takes the text between the first '(' and the last ')', e.g. "OMS XML(*.xml)" gives
		// "*.xml", which matches index 6; a filter with no parentheses makes substring throw.
		String extension = filter.substring(filter.indexOf('(') + 1, filter.lastIndexOf(')'));
		
		for ( ; mimeTypeId < rgExt.length; mimeTypeId++) {	
			if (extension.equalsIgnoreCase(rgExt[mimeTypeId])) {
				break;
			}
		}
		// Second pass for filters listing several patterns, e.g. "Syntax(*.sps, *.spsx)" splits on
		// ", " into "*.sps" and "*.spsx"; the outer loop walks rgExt, so the lowest matching index
		// wins, here 0.
		if (mimeTypeId >= rgExt.length && extension != null) 
		{
			mimeTypeId = 0;
			String[] rgFilterExt = extension.split(", ");

			if (rgFilterExt.length > 0)
			{
				boolean found = false;
				for ( ; mimeTypeId < rgExt.length; mimeTypeId++)
				{
	                for ( int i = 0 ; i < rgFilterExt.length; i++)
	                {
	        			if (rgFilterExt[i].equalsIgnoreCase(rgExt[mimeTypeId])) {
	        				found = true;
		     				break;
	        			}        	            	
	                }
	                if (found)
	                	break;
				}
			}
		}
		// Both passes leave mimeTypeId equal to rgExt.length when nothing matched, which maps to
		// -1.
		if (mimeTypeId >= rgExt.length) {
			mimeTypeId = -1;
		}
		
		return mimeTypeId;
	}
	
	public static PesFile getPesFile(String absoluteLocalFilePath)
	{
		PesFile result = null;
		if ( (mRepository != null) && (absoluteLocalFilePath != null) ) {
			if ( !fileSysToPesFileMap.containsKey(absoluteLocalFilePath) ) {
				// get uri from absolute local file path
				String uri = CanonicalizePesUri(absoluteLocalFilePath);
				if (uri == null) {
					return null;
				}
				// check if uri is already mapped to pesfile...
				if ( !uriToPesFileMap.containsKey(uri))
				{
					result = new PesFile(uri);
					uriToPesFileMap.put(uri, result);
				}
				else
				{
					result = uriToPesFileMap.get(uri);
				}
			}
			else
			{
				result = fileSysToPesFileMap.get(absoluteLocalFilePath);
			}
		}
		return result;
	}
	
	public static String getExtension(RepositoryFileObject fileObject) throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
		// The instance is built once, before the static lookup by base MIME type runs.
		if (initSPSSRepository == null) {
			initSPSSRepository = new SPSSRepositoryFileType("initStatics", "application/x-vnd.spss-spss-syntax", ".sps");
		}
		
		// Stays empty when the MIME type has no known file type, so callers then build names with
		// no extension.
		String extension = "";
		RepositoryFileType spssFileType = SPSSRepositoryFileType.getRepositoryFileType(fileObject.getBaseMimeType());
		if (spssFileType != null) {
			extension = spssFileType.getExtension();
		}
		
		return extension;
	}
		
	/**
	 * path is joined directly to the name, so it must end with a separator. For "report.SPS" with
	 * extension ".sps" the suffix matches ignoring case, giving base "report" and first candidate
	 * "report.sps"; if that exists, "report_0.sps" through "report_99.sps" are tried in turn and
	 * the last one tried is returned once 100 attempts are used.
	 */
	private static File createUniqueFile(RepositoryFileVersion repoFileVersion, String path) throws RepositoryServerConnectionFailedException, RepositoryServerResourceNotFoundException, RepositoryServerResourceAuthorizationException, RepositoryServerErrorException {
		int i = 0;
		int max = 100;
		
		File result = null;
		String fileName = repoFileVersion.getName();
		String fileExtension = getExtension(repoFileVersion.getFileObject());
		String baseName = fileName;
		int index = fileName.lastIndexOf('.');
		if ((index > -1) && (fileName.substring(index).equalsIgnoreCase(fileExtension))) {
			baseName = fileName.substring(0, index);
		}
		
		String filePath = path + baseName + fileExtension;
		result = new File(filePath);
		if (result.exists()) { 
			// find unique name
			i = 0;
			do {
				filePath = path + baseName + "_" + i + fileExtension;
				result = new File(filePath);
				i++;
			} while ((i < max) && (result.exists()));
		}
		
		return result;
	}
	
	/**
	 * Returns null on success, or a localized message formatted with the PesFile's URI; a null
	 * pesFile returns null with nothing done.
	 */
	static public String RetrieveFromPES(PesFile pesFile, String absoluteLocalFilePath, boolean getExclusiveLock)
	{
		String result = null;
		if (pesFile!=null) {
			if ( (mRepository != null) && (pesFile.getNetUri() != null) ) {
				try
				{
					// The version is fetched before choosing a file because createUniqueFile needs
					// its name and file type.
					RepositoryFileVersion fileVersion = mRepository.getFileVersion(pesFile.getNetUri());
					
					// create temporary file to hold contents of repository resource
					//
					File file = null;
					if (absoluteLocalFilePath != null) {
						file = new File(absoluteLocalFilePath);
					}
					else {
						// Without a requested path, content goes to a uniquely named file in the
						// preferences temp directory that the JVM deletes at exit.
						file = createUniqueFile(fileVersion, PrefsMgr.getPrefsMgr().getTempPath());
						file.deleteOnExit();
					}
	            	if (file != null)
	            	{
							RepositoryFileObject fileObject = fileVersion.getFileObject(); 
	            		// The lock is taken before the content is fetched, and the flag records it
	            		// so removeFromPesCache can unlock the object later.
	            		if ( getExclusiveLock )
	            		{	
									fileObject.lockObject();
									pesFile.holdingLockOnFile(true); // remember to release lock when deleting file
	            		}
	            		else
	            		{
	            			pesFile.holdingLockOnFile(false);
	            		}
								pesFile.setRepositoryFileObject(fileObject);
								// The file returned by the server call becomes the cache file and
								// the map key, so the key is its absolute path rather than the
								// path requested.
								File cacheFile = fileVersion.getContentAsFile(file);
								pesFile.setFile(cacheFile);
								pesFile.retrievedFromPES();
								
								fileSysToPesFileMap.put(cacheFile.getAbsolutePath(), pesFile);
	            	}
				} catch (RepositoryServerConnectionFailedException e) {
					result =  "ERR_IDS_PES_NOT_CONNECTED";
				} catch (RepositoryServerResourceNotFoundException e) {
					result =  "ERR_IDS_PES_URI_NOT_FOUND";
				} catch (RepositoryServerErrorException e) {
					result =  "ERR_IDS_PES_RETRIEVE_ERR";
				} catch (RepositoryServerResourceAuthorizationException e) {
					result =  "ERR_IDS_PES_RETRIEVE_ERR";
				} catch (IOException e) {
					result =  "ERR_IDS_PES_RETRIEVE_ERR";
				} catch (RepositoryServerLockException e) {
					result =  "ERR_IDS_PES_LOCK_FAILED_ERR";
				}
			} else {
				result =  "ERR_IDS_PES_NOT_CONNECTED";
			}
	        // Each failure above leaves a resource key; CoreResUtil turns it into a format string
	        // that receives the URI.
	        if (result != null) {
	            result =  String.format(CoreResUtil.getString(result), pesFile.getUri());
	        }
			
		}
		
		return result;
	}
	
	/**
	 * Downloads to a temporary file without locking.
	 */
	static public String RetrieveFromPES(PesFile pesFile)
	{
		return RetrieveFromPES(pesFile, null, false);
	}
	
	static public String RetrieveFromPES(PesFile pesFile, boolean getExclusiveLock)
	{
		return RetrieveFromPES(pesFile, null, getExclusiveLock);
	}
        
        /**
         * With a type whose MIME type is "text/plain" and code page "UTF-8" this yields
         * "text/plain;codepage=UTF-8".
         */
        static public String formFullMimeTypeString(int repositoryFileTypeIndex, String codePage) {
            RepositoryFileType type = StatisticsRepositoryFileType.matchRepositoryFileType(repositoryFileTypeIndex);
            return type.getMimeType() + ";" + "codepage" + "=" + codePage;
        }
	
	/**
	 * A local object, one not yet on the server, is created there with the file as content and the
	 * labels. An existing object gets a new version instead, and its author, description, keywords
	 * and topics are overwritten, with null attributes becoming "" or an empty list. Permissions
	 * are replaced only when at least one principal is given. Either way the expiration date is
	 * set on the newest version.
	 */
	private static RepositoryFileObject createRepositoryFileObject(String sourceFileName, Repository repository, RepositoryFileObject fileObject, ResourceAttributes extendedAttributes) throws RepositoryServerConnectionFailedException, RepositoryServerDuplicateObjectNameException, RepositoryServerResourceNotFoundException, RepositoryServerErrorException, RepositoryServerResourceAuthorizationException, IOException {
			RepositoryFileObject result = null;
			RepositoryFileVersion mostRecentVersion = null;
			File file = null;
			file = new File(sourceFileName);
			
			if ( fileObject.isLocal() ) { // create and store to server
				result = repository.createFileObject(fileObject, file, extendedAttributes.getLabels());
				// set expiration date on the latest version
				mostRecentVersion = result.getLatestVersion();
				mostRecentVersion.setExpirationDate(extendedAttributes.getExpirationDate());
			} else {
					// create new file version before rewriting the data to the server
					mostRecentVersion = fileObject.createNewVersion(extendedAttributes.getLabels(), file);
					// set expiration date on the new version
					mostRecentVersion.setExpirationDate(extendedAttributes.getExpirationDate());
	            	RepositoryFileObject obj = mostRecentVersion.getFileObject();
	            	// set properties based on resource attributes
	           	obj.setAuthor((extendedAttributes.getAuthor() == null) ? "" : extendedAttributes.getAuthor());
	            	obj.setDescription((extendedAttributes.getDescription() == null) ? "" : extendedAttributes.getDescription());
	            	obj.setKeywords((extendedAttributes.getKeywords() == null) ? Collections.EMPTY_LIST : extendedAttributes.getKeywords());
	            	obj.setTopics((extendedAttributes.getTopics() == null) ? Collections.EMPTY_LIST : extendedAttributes.getTopics());
	            	if ((extendedAttributes.getSecurityPermissions() != null) && (extendedAttributes.getSecurityPermissions().principalIterator().hasNext())) {
	            		obj.setObjectPermissions(extendedAttributes.getSecurityPermissions());
	            	}
	            	result = obj;
			}
		
			return result;
	}
	
	/**
	 * Returns null on success or an unformatted resource key; failures while finding or creating
	 * the folder and while uploading propagate as exceptions for StoreToPES to map.
	 */
	protected static String internalStoreToPES(File sourceFile, PesFile pesFile) throws RepositoryServerErrorException, RepositoryServerResourceAuthorizationException, RepositoryServerConnectionFailedException, RepositoryServerDuplicateObjectNameException, RepositoryServerResourceNotFoundException, MimeTypeParseException {
		String result = null;
		if (pesFile!=null) {
			if ( (mRepository != null) && (pesFile.getNetUri() != null) ) {
    				try {
	    	    		ResourceAttributes resourceAtrributes = pesFile.getResourceAtrributes();
	    	    		String targetPathStr = resourceAtrributes.getTargetFolderAsString();
	    	    		String targetName = resourceAtrributes.getTargetName();
	    	    		
						// setup repository path based on target folder name
	    	    		RepositoryFolder folder = null;
	    	    		// A missing target folder, including missing parents, is created before
	    	    		// any object is looked up in it.
	    	    		try {
							 folder = mRepository.getFolder(targetPathStr);
						} catch (RepositoryServerResourceNotFoundException e) {
							 folder = mRepository.createFolder(targetPathStr, folder); // if full path to targetFolder does not exist, create it
						}
	        		// create and store resource within folder
	        		RepositoryFileObject fileObject = null;
	        		// Any repository error during the child lookup is treated as "no such object",
	        		// so a new one is created below.
	        		try {
						 fileObject = (RepositoryFileObject) mRepository.getChildResource(folder, targetName);
					} catch (RepositoryServerException e) {
						// do nothing -- fileObject will still be null
					}
					if (fileObject == null )
		    			{	
		    				String mimeTypeStr = formFullMimeTypeString(resourceAtrributes.getMimeType(), resourceAtrributes.getCodePage());
		    				try {
		    						List labels = Collections.EMPTY_LIST;
		    						List topics =  (resourceAtrributes.getTopics() != null) ? resourceAtrributes.getTopics() : Collections.EMPTY_LIST;
		    						// Without explicit permissions the new object takes the
		    						// folder's permissions.
		    						RepositoryObjectPermissions permissions = (resourceAtrributes.getSecurityPermissions() != null) ? 
		    														resourceAtrributes.getSecurityPermissions() : folder.getObjectPermissions();
		    						fileObject = mRepository.createLocalFileObject(folder, targetName, mimeTypeStr, resourceAtrributes.getAuthor(), resourceAtrributes.getDescription(), resourceAtrributes.getKeywords(), topics, permissions);
		            			} catch (RepositoryServerConnectionFailedException e) {
									result =  "ERR_IDS_PES_NOT_CONNECTED";
						    	} catch (RepositoryServerResourceNotFoundException e) {
									result =  "ERR_IDS_PES_URI_NOT_FOUND";
						    	} catch (RepositoryServerResourceAuthorizationException e) {
									result = "ERR_IDS_PES_STORE_ERR";
						    	} catch (RepositoryServerErrorException e) {
						    		result = "ERR_IDS_PES_STORE_ERR";
						    	}
	            		} 
	        		// Upload happens only when the existing or newly created object is available;
	        		// a key set during creation skips it.
	        		if (result == null) {
	        			createRepositoryFileObject(sourceFile.getAbsolutePath(), mRepository, fileObject, resourceAtrributes); // update file object, also create initial version
	        		}
            		} catch (IOException e) {
            			result = "ERR_IDS_PES_STORE_ERR";
            		}
			} else {
				result =  "ERR_IDS_PES_NOT_CONNECTED";
			}
		}
		return result;
	}

	/**
	 * Returns null on success or a formatted message. On success the local file becomes the
	 * PesFile's file and is recorded under its absolute path, so later getPesFile calls with that
	 * path resolve to this PesFile.
	 */
	static public String StoreToPES(File fileCopyToStoreInPes, PesFile pesFile)
	{
		String result = null;
		try
		{
			result = internalStoreToPES(fileCopyToStoreInPes, pesFile);
		} catch (RepositoryServerErrorException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (RepositoryServerResourceAuthorizationException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (RepositoryServerConnectionFailedException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (RepositoryServerDuplicateObjectNameException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (RepositoryServerResourceNotFoundException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (MimeTypeParseException ex) {
			result = "ERR_IDS_PES_STORE_ERR";
		}
		
        if (result != null) {
            result = String.format(CoreResUtil.getString(result), pesFile.getUri());
        }
		else {
			pesFile.setFile(fileCopyToStoreInPes); // associate the file to the PesFile object
			        // add this to map from absolute local file path to pesFile...
        	fileSysToPesFileMap.put((fileCopyToStoreInPes.getAbsolutePath()), pesFile);
		}
		
		return result;
	}
	
	// used when the PesFile attributes are not yet set; they are built from the uri
	static public String StoreToPES(File fileCopyToStoreInPes, PesFile pesFile, int mimeTypeId, String encoding)
	{
		String result = null;
		try 
		{
			// Attributes are derived from the URI only when the PesFile has none; existing
			// attributes are used unchanged, including their MIME type and code page.
			if (pesFile != null && mRepository != null && pesFile.getResourceAtrributes() == null)
			{
				RepositoryFolder folder = null;
	    		SpssPesUriParser m_parser = new SpssPesUriParser(pesFile.getUri());
	    		String targetPathStr = m_parser.getFolderPath();
				// create full path, if necessary
	    		try {
					 folder = mRepository.getFolder(targetPathStr);
				} catch (RepositoryServerResourceNotFoundException e) {
					 folder = mRepository.createFolder(targetPathStr, folder); // if full path to targetFolder does not exist, create it
				}
				
				// Keywords stay null when the URI carries none.
				Vector keywords = null;
	    		if (m_parser.getKeywords() != null){
	    			keywords = StringUtil.getKeywordsAsVector(m_parser.getKeywords());
	    		}
	    		// A URI without a label stores under the label "LATEST".
	    		String store_label = m_parser.getLabel();
	    		if (store_label == null) {
	    			store_label = "LATEST";
	    		}
				// The connected user's name is used as author, and expiration date, topics and
				// permissions are left null.
				ResourceAttributes resourceAttrs = new ResourceAttributes(pesFile.getNetUri(), m_parser.getResourceName(), 
																		folder, mRepository.getRepositoryConnectionDescriptor().getUserName(),
																		new String [] {store_label},  m_parser.getDescription(), 
																		keywords, (Date) null, (List) null, (RepositoryObjectPermissions) null);
				resourceAttrs.setMimeType(mimeTypeId);
				resourceAttrs.setCodePage(encoding);
				pesFile.setExtendedAttributes(resourceAttrs);
			}
			// The delegate formats its own messages and updates the path map, so its result is
			// returned directly.
			return StoreToPES(fileCopyToStoreInPes, pesFile);
		} catch (URISyntaxException ex) {
			result =  "ERR_IDS_PES_URI_NOT_FOUND";
		} catch (RepositoryServerErrorException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (RepositoryServerResourceAuthorizationException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (RepositoryServerConnectionFailedException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (RepositoryServerDuplicateObjectNameException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		} catch (RepositoryServerResourceNotFoundException ex) {
			result =  "ERR_IDS_PES_STORE_ERR";
		}
		
        // Reached only after an exception above, so result holds a message key to format.
        // A null pesFile makes this line throw.
        if (result != null) {
            result = String.format(CoreResUtil.getString(result), pesFile.getUri());
        }
		else {
			pesFile.setFile(fileCopyToStoreInPes); // associate the file to the PesFile object
        	fileSysToPesFileMap.put((fileCopyToStoreInPes.getAbsolutePath()), pesFile);
		}
		
		return result;
	}
	
	public static String CanonicalizePesUri(String baseUri)
	{
		String result = null;
		// separator used to split at the 'spsscr:'
		final String sSeparator = "[sS][pP][sS][sS][cC][rR]:";
		
		// "Convert a pathname string (ie, uri) to normal form strip redundant separators"
		/*
		 * 	Given the pathname "subdir1/./../subdir2"
		 * 	we split the path up at the "/" char into the following:
		 * 
		 * 	[0] "subdir1"
		 * 	[1] "."
		 * 	[2] ".."
		 * 	[3] "subdir2"
		 * 
		 * 	We step through the items:
		 * 	Look at 'subdir1' and 'subdir2' for this example:
		 * 	- if this item is loaded == '.' ignore
		 * 	- if this item is loaded == '..' remove prior item
		 * 	- load this item
		 */
		
		// only spsscr: uris are handled here
		// get everything that is after "spsscr:" in the String
		String[] splitBase = baseUri.split(sSeparator, 2);
		if (splitBase.length != 2) {
			return null;
		}

		// Change all backslash to forward.  
		String stripedUri = splitBase[1].replaceAll("\\\\", "/");

		// The "#L." "#d." "#k." etc need to be preserved, with the file,
		// so strip them out and keep track of them
		// Do *not* match "#L2.18" as a file "lock" or "detached"
		// #D. #K. #L. #M.
		String[] stripedUriHalves = stripedUri.split("#[dDkKlLmM]\\.", 2);
		// Holds the three-character marker, such as "#L.", whose tail is re-appended unchanged
		// after the path is normalised.
		String distinguished = null;

		// Remove all leading slashes
		int nStartLoc;
		// The example's first half "//dir/sub/../file.sps" loses its leading slashes; a first half
		// made only of slashes, or empty, runs charAt past the end and throws.
		for (nStartLoc = 0; stripedUriHalves[0].charAt(nStartLoc) == '/'; nStartLoc++)
			;
		String pathPart = stripedUriHalves[0].substring(nStartLoc);
		// The marker starts where the first half ends, so it is read back from the unsplit string
		// with its original letter case.
		if (stripedUriHalves.length == 2) {
			nStartLoc = stripedUriHalves[0].length();
			distinguished = stripedUri.substring(nStartLoc, nStartLoc + 3);
		}

		String[] arrPath = pathPart.split("/");
		List<String> arrList = new ArrayList<String>();

		// Empty segments from doubled slashes are dropped, and ".." at the top is ignored, so
		// "dir/sub/../file.sps" leaves [dir, file.sps].
		for (int i = 0; i < arrPath.length; i++) {
			if (arrPath[i].compareTo(".") == 0)
				continue;
			else if (arrPath[i].compareTo("..") == 0) {
				// pop the last off the top.
				if (arrList.size() > 0)
					arrList.remove(arrList.size() - 1);
			} else if (arrPath[i].length() > 0) {
				arrList.add(arrPath[i]);
			}
		}
		// hook up the spsscr: at the beginning again
		result = "spsscr:";
		for (int i = 0; i < arrList.size(); i++) {
			result += "/";
			result += arrList.get(i);
		}

		if (distinguished != null) {
			result += distinguished;
			result += stripedUriHalves[1];
		}

		return result;
	}

	public static Repository getRepository() {
		return mRepository;
	}

	/**
	 * Keeps PESBrowser in step with this class: null releases it, anything else hands it the same
	 * repository.
	 */
	public static void setRepository(Repository repository) {
		PES_Repository.mRepository = repository;

		if (PES_Repository.mRepository == null)
		{
			PESBrowser.release();	
		}
		else
		{
			PESBrowser.setRepository(repository);	
		}
	}
	
	/**
	 * Looks the PesFile up through getPesFile, deletes its cache file, unlocks the object if this
	 * client locked it, then drops it from both maps. Unlock failures are ignored so the rest of
	 * the cleanup still runs. Does nothing without a repository.
	 */
	public static void removeFromPesCache(File file) {
		if ( (mRepository != null) && (file != null)) {
        	PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
        	if (pesFile != null) {
				pesFile.getCacheFile().delete();
				if (pesFile.holdingLockOnFile()) {
            		RepositoryFileObject fileObject = pesFile.getRepositoryFileObject();
	            	if (fileObject != null) {
						try {
							fileObject.unlockObject();
		            	} catch (RepositoryServerLockException e) {
							// throw away exception -- this is cleanup
						} catch (RepositoryServerResourceAuthorizationException e) {
							// throw away exception -- this is cleanup
						} catch (RepositoryServerResourceNotFoundException e) {
							// throw away exception -- this is cleanup
						} catch (RepositoryServerErrorException e) {
							// throw away exception -- this is cleanup
						} catch (RepositoryServerConnectionFailedException e) {
							// throw away exception -- this is cleanup
						}
	            	}
        		}
				fileSysToPesFileMap.remove(pesFile.getCacheFile().getAbsolutePath());
        		uriToPesFileMap.remove(pesFile.getUri());
        	}
        }
    }
	
	/**
	 * Replaces any entry with the same URI; getPesFile looks up canonical URIs, so the entry is
	 * found there only when getUri returns the canonical form.
	 */
	public static void addUriToPesFileMapItem(PesFile pesFile) {
		uriToPesFileMap.put(pesFile.getUri(), pesFile);
	}
	
	// if this function returns "true", then we consider input to be a valid PES Uri
	static public boolean isPesUri(String uri)
	{
		final String sSeparator = "[sS][pP][sS][sS][cC][rR]:";
		String[] splitBase = uri.split(sSeparator, 2);
		if (splitBase.length != 2) {
			return false;
		}
		return true;
	}
	
	/**
	 * Routes each PESBrowser help request to the base help book, using the topic id the browser
	 * derives from the event.
	 */
	static public void registerHelpActionListenerForPES() {		
		PESBrowser.registerHelpActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                String helpTopic = PESBrowser.getDialogHelpId(ae);
        		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpTopic);
            }
		});
	}
	
	/**
	 * A cache hit returns the cached list itself, so callers share it. Repository-level
	 * definitions get an empty domain name and each domain's definitions get that domain's name.
	 * On the two caught server errors the partly built list is returned uncached, so the next call
	 * asks the server again. Without a repository an empty list is returned.
	 */
	static public List<PESRepositoryCredential> getCredentialDefinitions() {
	    List<PESRepositoryCredential> credentialDefinition = new LinkedList<PESRepositoryCredential>();
	    if (mRepository != null) {
	        List<PESRepositoryCredential> repositoryCredentials = cachedRepositoryCredentials.get(mRepository.toString());
	        if(repositoryCredentials != null) {
                // Return the already cached credential definitions.
	            return repositoryCredentials;
	        }

	        try {
	            List<RepositoryCredentialDefinition> repositoryCredentialDefinitions = (List<RepositoryCredentialDefinition>) mRepository.getCredentialDefinitions();
	            for (RepositoryCredentialDefinition credentialDef : repositoryCredentialDefinitions) {
	                credentialDefinition.add(new PESRepositoryCredential(credentialDef.getCredentialDefinition(), ""));
	            }

	            // Also add the credential definitions that might exist on the domain.
	            List<RepositoryDomain> repositoryDomains = (List<RepositoryDomain>) mRepository.getDomains();
	            for (RepositoryDomain domain : repositoryDomains) {
	                repositoryCredentialDefinitions = (List<RepositoryCredentialDefinition>) domain.getCredentialDefinitions();
	                for (RepositoryCredentialDefinition credentialDef : repositoryCredentialDefinitions) {
	                    credentialDefinition.add(new PESRepositoryCredential(credentialDef.getCredentialDefinition(), domain.getName()));
	                }
	            }

	            // Now cache the credential definition.
                cachedRepositoryCredentials.put(mRepository.toString(), credentialDefinition);
	        } catch (RepositoryServerErrorException ex) {
	            // Ignore for now.
	            ex.printStackTrace();
            } catch (RepositoryServerConnectionFailedException ex) {
                // Ignore for now.
                ex.printStackTrace();
            }
        }

        return credentialDefinition;
    }
}
