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

/************************************************************************
 *
 * RemoteFileSysUtil - A class which performs file system queries on the
 * server (file status, directory creation) through the file open package
 * 
 *******************************************************************/
public class RemoteFileSysUtil implements IPkgMgrListener 
{
    /**
     * Lazily created and not synchronized, so concurrent first calls may build two instances.
     */
    private static RemoteFileSysUtil sUtil = null;
    // Cached message package for sending messages during user action processing
    private FOpenPkg mPackage = null;
    
    /**
     * getRemoteFileSysUtil
     * Retrieve an singleton of this class 
     */
    public static RemoteFileSysUtil getRemoteFileSysUtil() 
    {
        if (sUtil == null) {
           sUtil = new RemoteFileSysUtil();
        }
        
        return sUtil;
    }
    
    /**
     * RemoteFileSysUtil
     * 
     * Singleton approach - creates the single instance of this class.
     */
    private RemoteFileSysUtil()
    {
        IServerComm server = DataServerProxy.getDataProxy().getServerConnection();
        PackageMgr pkgMgr = PackageMgr.getPkgMgr();

        // Obtain the file open package
        mPackage = (FOpenPkg)pkgMgr.getPackage(server, "FileOpenPkg");

        // Register for package initialization/close notifications
        pkgMgr.addPkgMgrListener(this);
    }
    
    /**
     * validateFile
     * 
     * Utility method to determine the file/directory entry exists or not
     * and whether it is writeable or not
     */
    public RemoteFileStatus validateFile(String remoteFile)
    {
        // Default to file status :
        // Unable to write to filePath because of a file system error
        RemoteFileStatus fileStatus = new RemoteFileStatus();

        // Obtain the package if it is not available yet
        if(mPackage == null)
            initializePackage("FileOpenPkg");

        // Safety check on pkg being created
        if (mPackage == null)
        	return fileStatus;
        
         
        // Every wrapper returned by the package must be reset after use, including when the
        // message type is unexpected.
        DataMsgWrapper wrapper;

        // Error condition breadcrumb value
        boolean error = false;

        // Initialize request message
        RemoteFileSystemFileStatRequest req = new RemoteFileSystemFileStatRequest();
         
        // Initialize return argument
        RemoteFileSystemFileStatResponse resp = null;

        // Retrieve file status from the data server
        try
        {
            // Set message members
            req.setFilePath(remoteFile);

            // Send message and obtain message wrapper in response
            wrapper = mPackage.sendSynchronousMessage(req, "VSerializable::RemoteFileSystemFileStatResponse");

            // A missing or wrongly typed reply counts as an error, the same as an exception.
            if (wrapper != null && wrapper.getDataMsg() instanceof RemoteFileSystemFileStatResponse)
            {
                // 'RemoteFileSystemFileStatResponse' expected
                resp = (RemoteFileSystemFileStatResponse)wrapper.getDataMsg();
            }
            else
                error = true;

            // Always reset the wrapped message after use
            if(wrapper != null)
                wrapper.reset();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            error = true;
        }

        if (error)
        {
            // File system error condition - reset failure fields
            fileStatus.setErrorOccurred(true);
            fileStatus.setFilePathIsDirectory(false);
            fileStatus.setFilePath("");
            fileStatus.setFileStatus(RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST);
            fileStatus.setParentDirPath("");
            fileStatus.setParentDirStatus(RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST);
        }
        else
        {
            // Successful file status query
            fileStatus.setErrorOccurred(false);

            // Copy resulting information from the response message into the status
            fileStatus.setFilePathIsDirectory(resp.filePathIsDirectory());
            fileStatus.setFilePath(resp.getFilePath());

            // Protocol value 2 and any unknown value map to RFS_DOES_NOT_EXIST.
            RemoteFileStatus.FileNodeStatus fileNodeStatus = this.shortToFileNodeStatus(resp.getFileStatus());
            
            // Domain logic - overwrite writeable status of the file if it
            // has been changed externally
            if (resp.filePathIsSavFileChangedExternally())
            {
                // The externally-changed flag affects only writeable states; read-only and missing
                // files keep their status.
                if (fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE
                    || fileNodeStatus == RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED)
                {
                    // The changed status takes precedence over the locked status
                    fileNodeStatus = RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_CHANGED;
                }
            }
            
            fileStatus.setFileStatus(fileNodeStatus);

            fileStatus.setParentDirPath(resp.getOwningDirPath());
            fileStatus.setParentDirStatus(this.shortToFileNodeStatus(resp.getOwningDirStatus()));
        }

        return fileStatus;
    }
    	    
    /**
     * recursiveCreateServerDirectory
     * 
     * Sends a single request to create a server side directory path. At 1st non-existant directory entry,
     * all subsequent directory entries are created sequentially. In this way, a full path is created
     * in 1 pass, rather than issuing a sequence of messages rebuilding it from the first root directory
     * to the target depth of the file path.
     * 
     * The directory path must be a valid path (i.e. check using File.separator like construct before sending)
     * 
     */
    public boolean recursiveCreateServerDirectory(String myVal) 
    {
        // The path is sent unchanged; the server creates every missing level in one request.
        String val = myVal;
        DataMsgWrapper w;
        
        if (mPackage == null)
            initializePackage("FileOpenPkg");

        // Safety check on pkg being created
        if (mPackage == null) {
            // Trips only with assertions enabled; otherwise a missing package just returns false.
            assert(false);
            
            return false;
        }
             
        // Initialize return argument
        boolean result = false;
        
        // Initialize request message
        RemoteFileSystemCreateDirRequest req = new RemoteFileSystemCreateDirRequest();
       
        try
        {
            // Set message members
            req.setDirectoryPath(val);

            // Send message and obtain message wrapper in response
            w = mPackage.sendSynchronousMessage(req, "VSerializable::FileOpenErrorResponse");
            FileOpenErrorResponseMsg resp = null;
            
            if (w != null && w.getDataMsg() instanceof FileOpenErrorResponseMsg) {
                resp = (FileOpenErrorResponseMsg)w.getDataMsg();
                // An errorExists() value of 0 means success; a missing or wrongly typed reply also
                // leaves the result false.
                result = resp.errorExists() == 0;
            }
            
            // Always reset the wrapped message after use
            if(w != null)
                w.reset();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            
            // Couldn't create directory
            result = false;
        }
             
        return result;
    }    
    
    
    //
    // IPkgMgrListener methods
    //   
    @Override
    public void initializePackage(String strPkgName)
    {
        // Check if it is the file open package that must be initialized
        if (strPkgName.equals("FileOpenPkg"))
        {
            // Lock mutex
            synchronized(this)
            {
                // Close the current package
                this.closePackage(strPkgName);

                // Create new package references
                IServerComm server = DataServerProxy.getDataProxy().getServerConnection();
                // Closes then reopens so a server reconnect replaces the stale package reference.
                mPackage = (FOpenPkg)PackageMgr.getPkgMgr().getPackage(server, "FileOpenPkg");
            }
        }
    }

    @Override
    public void closePackage(String strPkgName)
    {
        // Check for valid package name
        if (mPackage != null)
        {
            if(strPkgName.equals("FileOpenPkg"))
            {
                // The mPackage null check runs outside the lock, so a concurrent initialize may
                // race with it.
                synchronized(this)
                {
                    mPackage = null;
                }
            }
        }
    }

    
    /**
     * shortToFileNodeStatus
     * 
     * Utility method to translate message protocol values to FileNodeStatus enumeration values
     * @param val - status value from the message protocol
     * @return FileNodeStatus - corresponding enumeration value
     */
    private RemoteFileStatus.FileNodeStatus shortToFileNodeStatus(short val)
    {
        RemoteFileStatus.FileNodeStatus fnStatus;
        // Protocol mapping: 0 is read-only, 1 writeable, 3 locked; every other value, including 2,
        // is treated as missing.
        switch(val)
        {
            case 0:
                fnStatus = RemoteFileStatus.FileNodeStatus.RFS_READ_ONLY;
                break;
            case 1:
                fnStatus = RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE;
                break;
            case 3:
                fnStatus = RemoteFileStatus.FileNodeStatus.RFS_WRITEABLE_BUT_LOCKED;
                break;
            default:
                fnStatus = RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST;
            break;
        }
        
        return fnStatus;
    }
}
