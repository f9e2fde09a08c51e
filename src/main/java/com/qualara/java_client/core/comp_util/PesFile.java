package com.qualara.java_client.core.comp_util;

import com.qualara.pes.util.jaxws.ResourceAttributes;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerErrorException;
import com.qualara.repository.client.application.RepositoryServerResourceAuthorizationException;
import com.qualara.repository.client.application.RepositoryServerResourceNotFoundException;
import com.qualara.repository.client.application.jaxws.DefaultResource;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.repository.client.application.jaxws.RepositoryControlledResource;
import com.qualara.repository.client.application.jaxws.RepositoryFileObject;
import com.qualara.repository.client.application.jaxws.RepositoryFolder;
import com.qualara.repository.client.application.jaxws.RepositoryObjectPermissions;
import com.qualara.uitools.util.CharacterUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Utility class containing information about remote PES files which can be saved or opened through
 * PES.  
 *  
 * See SpssPesUriParser and PES_Repository for details regarding parsing issues
 */
public class PesFile 
{
    /**
     * Mode passed to checkObjectAccess; any value other than MODE_READ or MODE_WRITE leaves access
     * false.
     */
    public final static int MODE_READ = 0;
    public final static int MODE_WRITE = 1;
    
    private String mUri = null; //The URI representing this file - minus any attribute information (keywords,
                                //description) appended at the end
    private String mEscapedUri = null; // The URI with any url specific character unique to the specific SPSS
                                       // uri scheme (like comment chars, '#') replaced with escaped   
                                       // equivelent (#->%23), or url character replaced with escaped equivelent
                                       // (space -> %20)
    private URI mNetUri = null; //Internet representation of this file URI
    private File mCachedFile = null; //a temporary cache file created from this PESFile upon request
    private String mKeywords = null; 
    private String mDescription = null;
    private RepositoryFileObject mFileObject = null;
    private boolean mStaleCacheFile = false; //The cache file is considered stale is the PES version is newer
    private boolean mRetrievedFromPes = false; //For file PESRetrive operations                                   
    private boolean mStoredToPes = false;
    //is true if we have obtained a file Lock from the PES server for the corresponding 
    //PESFile URI/PESfileNode
    private boolean mHoldingLock = false;
    //attributes/extended attributes of the file
    private ResourceAttributes mResourceAtrributes = null;
    //String in SPSS Statistics syntax representing the attributes to be saved with the file.
    private String mResourceAtrributesSyntax = null;
        
    public PesFile(String pesURIText)
    {
        // A null canonical URI leaves every field null, so getNetUri() returns null and
        // existsInPES() returns false.
        String canonicalUri = PES_Repository.CanonicalizePesUri(pesURIText);
        if(canonicalUri != null) {
            // split URI at the first "#x." (where "x" is either case 'k', 'd', 'K', 'D') in the string.
            // up to this point is the URI, the rest of the string may or may not be present and be composed of
            // description and keyword fields
            String[] components = canonicalUri.split("#[dDkK].", 2);
            mUri = components[0];
            
            try {
                //use the new SpssPesURI parser to rectify any URI component
                //The replacement strings used represent characters which
                //are invalidated per RFC2396 as valid URI characters. Despite Java java.net.URI 
                //claiming to handle unescaped URI, the escaping pattern used here is necessary 
                //to ensure proper recognition of the URI by java.net.URI (and, ultimately, 
                //java.net.URL).
                SpssPesUriParser pesUriParse = new SpssPesUriParser(canonicalUri);
                // Unescape first so a "%23" already in the input is not escaped twice: "a%23b"
                // becomes "a#b", then "a%23b" again in mEscapedUri.
                mUri = pesUriParse.replaceSpecialCharacters(mUri, "%23", "#");
                mEscapedUri = pesUriParse.replaceSpecialCharacters(mUri, "#", "%23");
                // Spaces are escaped after '#' because java.net.URI rejects a bare space: "my
                // file" becomes "my%20file".
                mEscapedUri = mEscapedUri.replace(" ", "%20");
                this.mDescription = pesUriParse.getDescription();
                this.mKeywords = pesUriParse.getKeywords();
            } catch (URISyntaxException e1) {
                e1.printStackTrace();
                // On a parse failure mUri keeps the unescaped prefix, but mEscapedUri, mNetUri,
                // description and keywords stay null.
                return;
            }
            
            try {
                mNetUri = new URI(mEscapedUri);
            }
            catch (java.net.URISyntaxException use) {
                // A null mNetUri makes existsInPES() and canWriteToPesFileFolder() return false.
                mNetUri = null;
            }
            
        }
    }
    
    /**
     * Checks if a PES file exists at a particular network URI 
     * @return
     */
    public boolean existsInPES() 
    {
        Repository pesRepository = PES_Repository.getRepository();
        if(pesRepository != null && mNetUri != null) {
            try {
                // The lookup result is cached in mFileObject, which the access checks and
                // getMimeCodePage() read later.
                mFileObject = pesRepository.isFileObject(mNetUri);
            } catch (RepositoryServerConnectionFailedException e) {
                mFileObject = null;
            } catch (RepositoryServerErrorException e) {
                mFileObject = null;
            } catch (RepositoryServerResourceAuthorizationException e) {
                mFileObject = null;
            }
            // Connection, server and authorization failures all clear the cache and count as "does
            // not exist".
            return mFileObject != null;
        }
        else {
            return false;
        }    
    }
    
    /**
     * queries this object's RepositoryFileObject (representing this PES file remotely) for the
     * MIME code page
     * @return the torresponding file MIME code page, null on error
     */
    public String getMimeCodePage()
    {
        if(mFileObject == null) {
            // Lazily looks up the file object; if it is still null afterwards the file is
            // unreachable or absent.
            existsInPES();
        }
        if(mFileObject == null) {
            return null;
        }
        
        String mimeCodePage = null;
        
        try {
            // Repository exceptions are swallowed, so null means either no "codepage" parameter or
            // a failed query.
            mimeCodePage = mFileObject.getMimeType().getParameter("codepage");
        } catch (RepositoryServerConnectionFailedException e) {
            
        } catch (RepositoryServerResourceNotFoundException e) {
            
        } catch (RepositoryServerResourceAuthorizationException e) {
            
        } catch (RepositoryServerErrorException e) {
            
        }
        
        return mimeCodePage;
    }
    
    /**
     * Checks if this file can be read from
     * @return
     */
    public boolean canReadFromPesFile()
    {
        boolean canRead = false;
        // Uses the cached mFileObject only; call existsInPES() first, or a null object always
        // gives false.
        canRead = checkObjectAccess(mFileObject, MODE_READ);
        return canRead;
    }
    
    /**
     * Checks if this file can be written to
     * @return
     */
    public boolean canWriteToPesFile()
    {
        boolean canWrite = false;
        canWrite = checkObjectAccess(mFileObject, MODE_WRITE);
        return canWrite;
    }
    
    /**
     * Checks if this file resides in a diretory which can be written to
     * @return
     */
    public boolean canWriteToPesFileFolder()
    {
        boolean canWriteToFileFolder = false;
        RepositoryFolder fileFolder = null;
        if(mNetUri == null) {
            return canWriteToFileFolder;
        }
        String parentFolderPath = DefaultResource.getParentFolderPathFromFullPath(mNetUri.getPath());
        Repository pesRepository = PES_Repository.getRepository();
        try {
            //TODO: Find out if getting a parent folder by traversal is appropriate in this context
            if(!parentFolderPath.equals("") && !parentFolderPath.equals("/") && !parentFolderPath.equals("\\")) {
                // An empty, "/" or "\" parent path means the file is at the top level, so the root
                // folder is checked instead.
                fileFolder = pesRepository.getFolder(parentFolderPath);
            }
            else {
                fileFolder = pesRepository.getRootFolder();
            }
            // Any repository exception leaves the result false.
            canWriteToFileFolder = checkObjectAccess(fileFolder, MODE_WRITE);
        } catch (RepositoryServerConnectionFailedException e) {
            e.printStackTrace();
        } catch (RepositoryServerResourceNotFoundException e) {
            e.printStackTrace();
        } catch (RepositoryServerResourceAuthorizationException e) {
            e.printStackTrace();
        } catch (RepositoryServerErrorException e) {
            e.printStackTrace();
        }
        
        return canWriteToFileFolder;
    }
    
    /**
     * Null resource or any repository error gives false, whatever the mode.
     */
    private boolean checkObjectAccess(RepositoryControlledResource fileObject, int accessMode)
    {
        boolean canAccess = false;
        if(fileObject != null) {
        try {
            // Permissions are fetched even for MODE_READ, so an unreachable object also fails the
            // read check.
            RepositoryObjectPermissions fileObjectPermissions = fileObject.getObjectPermissions();
            if(accessMode == MODE_READ) {
                //We can read from any object (just might not be able to write) so no
                //additional check is necessary
                canAccess = true;
            }
            else if(accessMode == MODE_WRITE) {
                //Check if we have write access
                canAccess = fileObjectPermissions.getCanWrite();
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
        return canAccess;
    }
    
    /**
     * gets the PES URI path representing this object
     * @return
     */
    public String getUri() {
        return mUri;
    }
    
    /**
     * gets the internet URI representation of this object 
     * @return
     */
    public java.net.URI getNetUri() {
        return mNetUri;
    }
    /**
     * Gets the cache File which may have been requested upon a PESRetrieve or Prepare PESSave operation
     * Use PESRetrieve(..) or PrepareToPESSave(..) to acquire the cache file if it has not been 
     * explicitely been requested.
     * @return
     */
    public File getCacheFile() {
        return mCachedFile;
    }
    
    /**
     * Set this object's cache file corresponding to the local version of the remote PES file
     * @param cacheFile
     */
    public void setFile(File cacheFile) {
        mCachedFile = cacheFile;
    }
    
    /**
     * Sets this object's PESRetrieved status
     */
    public void retrievedFromPES() {
        mRetrievedFromPes = true;
    }
    
    /**
     * Checks if this pesfile object corresponds to a currently held PES file lock 
     * @return
     */
    public boolean holdingLockOnFile() {
        return mHoldingLock;
    }
    
    /**
     * Records lock state only; nothing here acquires or releases the server lock.
     */
    public void holdingLockOnFile(boolean lockHeldState) {
        mHoldingLock = lockHeldState;
    }
    
    /**
     * Gets the File object corresponding to the PES file represented by this object 
     * @return
     */
    public RepositoryFileObject getRepositoryFileObject() {
        return mFileObject;
    }
    
    /**
     * Sets the RepostioryFileObject which corresponds to the remote PES file represented by this
     * object
     * @param fileObject
     */
    public void setRepositoryFileObject(RepositoryFileObject fileObject) {
        mFileObject = fileObject;
    }

    /**
     * Get this file's extended attributes
     * @return
     */
    public ResourceAttributes getResourceAtrributes() {
        return mResourceAtrributes;
    }

    public void setExtendedAttributes(ResourceAttributes attributes) {
        this.mResourceAtrributes = attributes;
    }
    
    /**
     * Returns the SPSS Statistics syntax fragment representing
     * this file's extended attributes
     * @return
     */
    public String getResourceAttributesSyntax() {
        return this.mResourceAtrributesSyntax;
    }

    public void setResourceAttributesSyntax(String attributesSyntax) {
        mResourceAtrributesSyntax= attributesSyntax;
    }
    
    /**
     * Returns this file's extended attributes as a SPSS Statistics 
     * syntax fragment (ie REPOSITORY ATTRIBUTES FILE=..)
     * @return
     */
    public String getPerAttributesSyntax() {
        // Returns null unless an attribute syntax fragment has been set; the fragment is appended
        // after FILE= and the command is closed with ".\n".
        String perAttributesSyntax = null;
        if(mResourceAtrributesSyntax != null) {
            perAttributesSyntax = "REPOSITORY ATTRIBUTES\n";
            // Uses the unescaped mUri so the syntax names the path the user sees.
            perAttributesSyntax = perAttributesSyntax + "  FILE=" + CharacterUtil.smartQuote(mUri);
            perAttributesSyntax = perAttributesSyntax + mResourceAtrributesSyntax;
            perAttributesSyntax = perAttributesSyntax + ".\n";
        }
        return perAttributesSyntax;
    }
}
