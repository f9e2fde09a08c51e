package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.fopenmsg.FileOpenErrorResponseMsg;
import com.qualara.java_client.core.server.messages.fopenmsg.RemoteFileSystemCreateDirRequest;
import com.qualara.java_client.core.server.messages.fopenmsg.RemoteFileSystemFileStatRequest;
import com.qualara.java_client.core.server.messages.fopenmsg.RemoteFileSystemFileStatResponse;
import com.qualara.java_client.core.server.packages.FOpenPkg;
import com.qualara.java_client.core.server.packages.IPkgMgrListener;
import com.qualara.java_client.core.server.packages.PackageMgr;

/**
 * This is a utility class for managing remote file interactions with a server.  
 * Interaction is provided via the "fopen" asf message package.<p>
 * 
 * Of particular use is validateFile(), which queries the status of a file path
 * on the server: whether it exists, whether it is a directory, whether it is
 * readable or writeable, and the status of its owning directory.<br>
 * Directories can also be created on the server via recursiveCreateServerDirectory().
 *
 */
public class RemoteFileSysUtil
    implements IPkgMgrListener
{
    //keep one object to keep the server package cached
    private static RemoteFileSysUtil sUtil = null;

    /**
     * This may be set to null by closePackage(). Every request method reloads it before use.
     */
    private FOpenPkg mPackage = null;
    
    /**
     * Return instance this util singleton
     * @return singleton instance of RemoteFileSysUtil is returned
     */
    public static RemoteFileSysUtil getRemoteFileSysUtil() {
        // The instance is created lazily on first use, and that first use also looks up the server
        // connection.
        if ( sUtil == null )
        {
            sUtil = new RemoteFileSysUtil();
        }
    
        return sUtil;
    }

    private RemoteFileSysUtil()
    {
        //constructor for singleton
        IServerComm con = ( DataServerProxy.getDataProxy() ).getServerConnection();
        PackageMgr pkgMgr = PackageMgr.getPkgMgr();
        mPackage = (FOpenPkg) pkgMgr.getPackage( con, "FileOpenPkg" );
        // Registering as a listener lets the package manager call initializePackage() and
        // closePackage() when the package is replaced.
        pkgMgr.addPkgMgrListener( this );
    }
    
    /** 
    * Validate remote file by sending a file stat request to the server.
    * <p>
    * On error (no package, exception, or unexpected response) the result has
    * its error flag set, empty paths and "does not exist" status for both the
    * file and its parent directory. Otherwise the result carries the file path,
    * whether it is a directory, the file status, and the owning directory path
    * and status. A writeable sav file that was changed externally is reported
    * as "writeable but changed".
    * 
    * @param filePath - the file or directory to evaluate for its validity
    * @return a wrapper object that describes result; never null 
    */
    public RemoteFileStatus validateFile(String filePath) {
        RemoteFileSystemFileStatResponse statResp = null;//represents return contents of
                                                      //message of type RemoteFileSystemFileStatResponse        
        RemoteFileStatus returnRFS = new RemoteFileStatus();//object to hold result;
        //Load package if not already loaded:::::
        if (  mPackage==null ) 
        {
            // The reload also runs when closePackage() dropped the package after construction.
            initializePackage("FileOpenPkg");
        }	
        if ( mPackage == null ) {
            //pkg retrieval failed
            return returnRFS;
        }
        boolean bError = false;//flag to track error state
        
        //A request must be manually created and then passed to sendSynchronousMessage()
        //   
        RemoteFileSystemFileStatRequest msgToSend = new RemoteFileSystemFileStatRequest();
        
        try {
            msgToSend.setFilePath( filePath );
            DataMsgWrapper response = 
                mPackage.sendSynchronousMessage( msgToSend ,"VSerializable::RemoteFileSystemFileStatResponse");
            // A missing reply, or a reply of any other message type, counts as an error rather
            // than an empty result.
            if (  response != null &&
                  response.getDataMsg() instanceof RemoteFileSystemFileStatResponse )
            {
                statResp = (RemoteFileSystemFileStatResponse) response.getDataMsg();
            }
            else {
                bError = true;
            }
            // The wrapper is reset only after the data message has been taken from it.
            if (response != null) {
                response.reset();
            }
        } catch ( Exception e ) {
            bError = true;
            e.printStackTrace();
        }
        // On error, callers get "does not exist" for both the file and its parent, with empty
        // paths. They must check the error flag to tell a failure from a true absence.
        if (bError ) {
            //if error occurred, fill in error values
            returnRFS.setErrorOccurred( true );
            returnRFS.setFilePathIsDirectory(false);
            returnRFS.setFilePath("");
            returnRFS.setFileStatus( RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST );
            returnRFS.setParentDirPath("" );
            returnRFS.setParentDirStatus(  RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST );
        }
        else {
            //transfer resposne state to result object
            returnRFS.setErrorOccurred( false );
            returnRFS.setFilePathIsDirectory(statResp.filePathIsDirectory());
            returnRFS.setFilePath( statResp.getFilePath() );
            RemoteFileStatus.FileNodeStatus fileStatus = shortToFileNodeStatus( statResp.getFileStatus());
            //check for Sav file changed externally
            //only change the status if the query file's status is writeable or writeable but locked
            if (statResp.filePathIsSavFileChangedExternally()) {
                // Only writeable states are upgraded to "changed". Read-only or missing files keep
                // their status.
                if (( fileStatus == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE ) ||
                    ( fileStatus == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED ))
                {
                    fileStatus = RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_CHANGED;
                }
            }
            returnRFS.setFileStatus( fileStatus );
            returnRFS.setParentDirPath( statResp.getOwningDirPath() );
            returnRFS.setParentDirStatus( shortToFileNodeStatus(statResp.getOwningDirStatus()) );	
        }
        return returnRFS;
    }

    /**
	 * Method that calls on the server to recursively create the directory and super directories<br>
     * if any?
     * @param filePath - the directory path to create
	 * @return true if the method was successful, false otherwise
     */
	public boolean recursiveCreateServerDirectory(String filePath) 
	{
        FileOpenErrorResponseMsg serverResponse = null;//represents return contents of
        //message of type FileOpenErrorResponseMsg
        boolean bError = false;//flag to track error state

	    //Load package if not already loaded:::::
		if (  mPackage==null ) 
		{
			initializePackage("FileOpenPkg");
		}	
        if ( mPackage == null ) {
            //pkg retrieval failed
            assert( false );
            return false;
        }
        RemoteFileSystemCreateDirRequest msgToSend = new RemoteFileSystemCreateDirRequest();
        
        try {
            msgToSend.setDirectoryPath( filePath );
            DataMsgWrapper response = 
                mPackage.sendSynchronousMessage( msgToSend ,"VSerializable::FileOpenErrorResponse");
            // Any reply that is not a FileOpenErrorResponseMsg, including no reply at all, is
            // treated as failure.
            if (  response != null &&
                  response.getDataMsg() instanceof FileOpenErrorResponseMsg )
            {
                serverResponse = (FileOpenErrorResponseMsg) response.getDataMsg();
                //any non-zero error state from the server is treated as failure
                bError = serverResponse.errorExists() != 0;
            } 
            else {
                bError = true;
            }
            if (response != null) {
                response.reset();
            }
        } catch ( Exception e ) {
            bError = true;
            e.printStackTrace();
        }

        return (!bError);
    }

	public void initializePackage(String pkgName) 
	{
		if ( pkgName.equals("FileOpenPkg"))
		{
			// Closing and reacquiring happen under one lock, so another call on this object cannot
			// interleave between the two steps.
			synchronized (this)
			{
				//clean up current instance
				closePackage(pkgName);

				IServerComm con = (DataServerProxy.getDataProxy()).getServerConnection();
				PackageMgr pkgMgr = PackageMgr.getPkgMgr();
				mPackage = (FOpenPkg)pkgMgr.getPackage(con, "FileOpenPkg");
			}
		}
	}
	
	public void closePackage(String pkgName) 
	{
		if ( mPackage != null && pkgName.equals("FileOpenPkg") )
		{
			synchronized (this)
			{
				mPackage = null;
			}
		}
	}
	
    /** utility to house duplicate inlined code */
    private RemoteFileStatus.FileNodeStatus shortToFileNodeStatus( short code ) {
        RemoteFileStatus.FileNodeStatus result;
        // Server codes map as 0 read-only, 1 writeable and 3 writeable but locked. Code 2 and
        // every other value become "does not exist".
        switch ( code)
        {
            case 0:
                result = RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY;
                break;
            case 1:
                result =  RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE;
                break;
            case 3:
                result =  RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED;
                break;
            default:
                result = RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST;
                break;
        }
        return result;
    }

}
