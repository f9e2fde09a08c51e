package com.qualara.java_client.core.comp_util;

import com.qualara.pes.util.ResourceAttributes;
import com.qualara.repository.client.application.DefaultResource;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryControlledResource;
import com.qualara.repository.client.application.RepositoryFileObject;
import com.qualara.repository.client.application.RepositoryFolder;
import com.qualara.repository.client.application.RepositoryObjectPermissions;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerErrorException;
import com.qualara.repository.client.application.RepositoryServerResourceAuthorizationException;
import com.qualara.repository.client.application.RepositoryServerResourceNotFoundException;
import com.qualara.uitools.util.CharacterUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * This class keeps track of information related to a specific file retrieved
 * from the PES Repository. It parses the URI assigned to the file, as well
 * as tracks whether it has been successfully retrieved from the repository,
 * whether it holds a lock, and the local cache file created for it.
 *
 */

public class PesFile
{
	/** 
	 * Constant used to indicate that the file will be used in a read mode
	 */
	public static final int MODE_READ = 0;
	
	/** 
	 * Constant used to indicate that the file will be used in write access
	 */
	public static final int MODE_WRITE= 1;

    /** 
     * The Uniform Resource Identifier assigned to the resource <br>
     * URI format for PES: /folder-path/resource-name#label#description#keywords 
     */
    private String mUri = null;

    /** 
     * The escaped Uniform Resource Identifier assigned to the resource <br>
     * URI format for PES: /folder-path/resource-name#label#description#keywords 
     */
    private String mEscapedUri = null;

    /** 
     * The Uniform Resource Identifier assigned to the resource <br>
     * URI format for PES: /folder-path/resource-name#label#description#keywords 
     */
    private URI    mNetUri = null;

    /**
     * A locally cached temporary file created when file was retrieved from the
     * repository
     */
    private File mCachedFile = null;
    
    /**
     * Descriptive keywords for the pes file.
     */
    private String mKeywords = null;
    
    /**
     * Description for the pes file
     */
    private String mDescription = null;
    
    /**
     * The PES RepositoryFileObject of the pesfile.
     */
    private RepositoryFileObject mFileObject = null;

    /**
     * Flag indicating that the file associated with this pes file
     * is stale and needs to be updated.
     */
    private boolean mStaleCacheFile = false;
    
    /**
     * Flag indicating that the file associated with this pes file
     * has been successfully retrieved from the repository.
     */
    private boolean mRetrievedFromPes = false;

    /**
     * Flag indicating that the file associated with this pes file
     * has been successfully stored to the repository.
     */
    private boolean mStoredToPes = false;

    /**
     * Flag indicating that the file associated with this pes file
     * has been reserved.
     */
    private boolean mHoldingLock = false;
    
    /**
     * The extended attributes in effect for the repository object.
     */
    private ResourceAttributes mResourceAtrributes = null;
    
    /**
     * The string representation of the objects extended attributes when they were retrieved from the repository.
     */
    private String mResourceAtrributesSyntax = null;

    /**
     * Constructor for creating a PesFile with the given uri. The uri
     * is parsed into the assigned uri, description, and keywords.
     * @param aUri - the URI for the pesfile in the format:
     * /folder-path/resource-name#label#description#keywords 
     */
    public PesFile(String aUri)
    {
    	// The input is canonicalized before parsing. If it returns null, every field stays null,
    	// and existsInPES() then always reports false.
    	String inUriStr = PES_Repository.CanonicalizePesUri(aUri);
    	
        if (inUriStr != null)
        {
            // The limit of 2 splits only at the first "#" that is followed by d, D, k or K and one
            // more character of any kind. For example, "/f/a.sav#D.txt#K.k1" gives "/f/a.sav" and
            // "txt#K.k1".
            String[] uriParts = inUriStr.split("#[dDkK].",2);
            mUri = uriParts[0];
            //
            // Blanks in the uri are illegal
            //
            mEscapedUri = mUri.replace(" ", "%20");

            if (uriParts.length == 2) {
                // Whatever follows the first description or keyword marker is treated as the
                // description. It is split again only at a "#k"/"#K" marker. With "txt#K.k1", the
                // description is "txt" and the keywords are "k1".
                String []descrip = uriParts[1].split("#[kK].",2);
                mDescription = descrip[0];
                if (descrip.length == 2) {
                    mKeywords = descrip[1];
                }
            }
            try
            {
            	// A syntax error leaves mNetUri null. The repository lookups then treat this file
            	// as absent.
            	mNetUri = new URI(mEscapedUri);
            }
            catch (URISyntaxException e)
            {
            	mNetUri = null;
            }
        }
    }
    
    /**
     * Method to test if the pesfile exists in PES
     */
    public boolean existsInPES()
    {
    	Repository repository = PES_Repository.getRepository();
    	if( repository != null && mNetUri != null)
    	{
    		try
    		{
    			// The lookup result is cached in mFileObject as a side effect. getMimeCodePage()
    			// and the access checks read this cached value.
    			mFileObject = repository.isFileObject(mNetUri);
    		}
    		catch(RepositoryServerConnectionFailedException e){
    			mFileObject = null;
    		}
    		catch(RepositoryServerErrorException e ){
    			mFileObject = null;
    		}
    		catch(RepositoryServerResourceAuthorizationException e ){
    			mFileObject = null;
    		}
            // A null result from the lookup, or any of the caught server failures, counts as "does
            // not exist".
            return mFileObject != null;
    	}
    	return false;
    }

    /**
     * returns the mime type code page of the object.
     * If the RepositoryFileObject for the object has not yet been cached, query PES to get it
     */    
    public String getMimeCodePage () {
    	// The file object is fetched lazily, only when nothing has been cached or set yet.
    	if(mFileObject == null)
    	{
    		existsInPES();
    	}
    	if(mFileObject == null)
    	{
    		return null;
    	}
    	String mimeCodepage = null;
    	try
    	{
    		// Any of the server failures below is swallowed, so callers see null just as if no
    		// codepage parameter were present.
    		mimeCodepage = mFileObject.getMimeType().getParameter("codepage");
    	} catch (RepositoryServerConnectionFailedException e) {
		} catch (RepositoryServerResourceNotFoundException e) {
		} catch (RepositoryServerResourceAuthorizationException e) {
		} catch (RepositoryServerErrorException e) {
		}

    	return mimeCodepage;
    }
    
    /**
     * Method to check if the pesfile is readable
     */
    public boolean canReadFromPesFile()
    {
    	// This relies on mFileObject having been set by existsInPES() or
    	// setRepositoryFileObject(). Otherwise access is reported as denied.
    	return checkObjectAccess( mFileObject, MODE_READ );
    }
    
    /**
     * Method to check if the pesfile is writeable
     */
    public boolean canWriteToPesFile()
    {
    	return checkObjectAccess( mFileObject, MODE_WRITE );
    }
    
    /**
     * Method to check if a new pesfile can be created in the folder 
     * described by the uri of this pesfile.
     */
    public boolean canWriteToPesFileFolder()
    {
    	RepositoryFolder parent = null;
    	boolean canWriteFolder = false;

    	if (mNetUri == null)
    	{
    		return canWriteFolder;
    	}
    	String path = mNetUri.getPath();

    	// An empty path, "/" or "\\" means the new file would sit directly in the root folder,
    	// which needs its own lookup.
    	String parentFolderPath = DefaultResource.getParentFolderPathFromFullPath(path);
    	Repository repository = PES_Repository.getRepository();
    	RepositoryFileObject rfo = null;

    	try
    	{
    		if (parentFolderPath.equals("") || parentFolderPath.equals("/") || parentFolderPath.equals("\\"))
    		{
    			// Path specifies the root folder
    			parent = repository.getRootFolder();
    		}
    		else
    		{
    			parent = repository.getFolder(parentFolderPath);
    		}
    		
    		// A folder that cannot be fetched yields false, the same as a folder without write
    		// permission.
    		canWriteFolder = checkObjectAccess( parent, MODE_WRITE );

    	}
    	catch (RepositoryServerConnectionFailedException e)
    	{
    		e.printStackTrace();
    	}
    	catch (RepositoryServerResourceNotFoundException e)
    	{
    		e.printStackTrace();
    	}
    	catch (RepositoryServerResourceAuthorizationException e)
    	{
    		e.printStackTrace();
    	}
    	catch (RepositoryServerErrorException e)
    	{
    		e.printStackTrace();
    	}
    
    	return canWriteFolder;	
    }

    /**
     * Method to check access rights on a pesfile or pesfilefolder
     */
    private boolean checkObjectAccess(RepositoryControlledResource resource, int mode)
    {
        boolean allowAccess = false;

    	if (resource != null)
    	{
    		try {
    			// The permissions are fetched even in read mode. If the fetch fails, read access
    			// is denied as well.
    			RepositoryObjectPermissions perms = resource.getObjectPermissions();
    			if (mode == MODE_READ) {
    				// Read access is granted whenever the permissions can be retrieved at all.
    				// Only write mode looks at the actual permission flag.
    				allowAccess = true;
    			}
    			else if (mode == MODE_WRITE)
    			{
    				allowAccess = perms.getCanWrite();
    			}
    		} catch (RepositoryServerConnectionFailedException e) {
    			e.printStackTrace();
    		} catch (RepositoryServerResourceNotFoundException e) {
    			e.printStackTrace();
    		} catch (RepositoryServerResourceAuthorizationException e) {
    			e.printStackTrace();
    		} catch (RepositoryServerErrorException e) {
    			e.printStackTrace();
    		}
    	}
        return allowAccess;
    }

    /**
     * return the Uniform Resource Identifier assigned to the pesfile
     */
    public String getUri()
    {
        return mUri;
    }
    
    /**
     * @return the Uniform Resource Identifier assigned to the pesfile
     */
    public URI getNetUri()
    {
        return mNetUri;
    }
    
    /**
     * @return a File object that represents the cache file locally stored for 
     * this PESFile
     */
    public File getCacheFile()
    {
    	return mCachedFile;
    }
    
    /**
     * Set the local file that represents this PESFile
     * @param aFile - The local file represented by this PESFile
     */
    public void setFile(File aFile)
    {
    	mCachedFile = aFile;
    }
    
    /**
     * Record that this PESFile was retrieved from the repository
     */
    public void retrievedFromPES()
    {
    	mRetrievedFromPes = true;
    }
    
    /**
     * @return true if this PESFile currently holds a lock on this object in the PES
     */
    public boolean holdingLockOnFile()
    {
    	return mHoldingLock;
    }

    /**
     * @param aFlag set mHoldingLock to this input flag
     */
    public void holdingLockOnFile(boolean aFlag)
    {
    	mHoldingLock = aFlag;
    }
    
    /**
     * Get the PES RepositoryFileObject of the pesfile.
     * @return the repository file object
     */
    public RepositoryFileObject getRepositoryFileObject()
    {
    	return mFileObject;
    }

    /**
     * Set the PES RepositoryFileObject of the pesfile.
     * @param fo the repository file object
     */
    public void setRepositoryFileObject(RepositoryFileObject fo)
    {
    	mFileObject = fo;
    }
    
    /**
     * Get the PES ExtendedAttributes of the pesfile
     * 
     */
    public ResourceAttributes getResourceAtrributes()
    {
    	return mResourceAtrributes;
    }

    /**
     * Set the PES ExtendedAttributes of the pesfile
     * 
     */
    public void setExtendedAttributes(ResourceAttributes aAttributes)
    {
    	mResourceAtrributes = aAttributes;
    }

   /**
    * Get the syntactic representation of the pesfile objects extended attributes when they were retrieved from the repository
    * @return the attributes syntax, or null if none was set
    */
    public String getResourceAttributesSyntax() {
    	return mResourceAtrributesSyntax;
    }

    /**
     * Set the syntactic representation of the pesfile objects extended attributes when they are checked out of the repository
     * @param aAttributesString the attributes syntax
     */
    public void setResourceAttributesSyntax(String aAttributesString) {
    	mResourceAtrributesSyntax = aAttributesString;
    }

    /**
     * Constructs a REPOSITORY ATTRIBUTES FILE= command line.
     * 
     * @return A PER command string, or null if no attributes syntax is set.
     */
    public String getPerAttributesSyntax() {
    	String fileCmdStr = null;
    	if (mResourceAtrributesSyntax != null){
    		String perCmdHdr = "REPOSITORY ATTRIBUTES\n";
    		// The uri is passed through smartQuote and the stored attribute syntax is appended
    		// verbatim. The command ends with ".\n", for example: REPOSITORY ATTRIBUTES, newline,
    		// "  FILE=" followed by the quoted uri, the syntax, then ".".
    		fileCmdStr = perCmdHdr + "  FILE=" + CharacterUtil.smartQuote(mUri);
    		fileCmdStr += mResourceAtrributesSyntax;
    		fileCmdStr += ".\n";
    	}
    	return fileCmdStr;
    }
}
