package com.qualara.java_client.core.comp_util;

/************************************************************************
 *
 * Holds the status of a remote file path and of its owning directory,
 * as reported by the server.
 *
 *******************************************************************/
public class RemoteFileStatus
{
    //
    // This structure enumerates the different file status types
    // which can be associated with a remote file path
    //
    // READ refers to the fact that reading data to local cache is possible
    // WRITE refers to the fact tha writing data to server is possible
    // RFS_ prefix is used for the remote file system status members
    public enum FileNodeStatus
    {
        /**
         * The server protocol value for each state is mapped in
         * RemoteFileSysUtil.shortToFileNodeStatus; the server never sends
         * RFS_WRITEABLE_BUT_CHANGED, which is derived on the client.
         */
        RFS_READ_ONLY,
        RFS_WRITEABLE,
        RFS_DOES_NOT_EXIST,
        RFS_WRITEABLE_BUT_LOCKED,
        RFS_WRITEABLE_BUT_CHANGED
    }

    // Default the status to reporting that an error occured
    // and that the file does not exist
    protected FileNodeStatus mFileStatus;
    /**
     * Holds the path as resolved by the server, so callers should read it back rather than reuse
     * the request string.
     */
    protected String mFilePath;         // May not be the same as the input string in particular
                                        // when HOME relative paths are used

    protected FileNodeStatus mParentDirStatus;
    protected String mParentDirPath;    // May not be the same as the input string in particular
                                        // when HOME relative paths are used

    protected boolean mError;
    protected boolean mFilePathIsDirectory;


    /**
     * Starts in the error state, so an instance that is never filled in reads as an error with a
     * missing file and folder.
     */
    public RemoteFileStatus()
    {
        mFilePath = "";
        mParentDirPath = "";
        mFileStatus = FileNodeStatus.RFS_DOES_NOT_EXIST;
        mParentDirStatus = FileNodeStatus.RFS_DOES_NOT_EXIST;
        // Stays true until a successful server query clears it.
        mError = true;
        mFilePathIsDirectory = false;
    }

    //
    // Getters and Setters
    //
    public FileNodeStatus getFileStatus()
    {
        return mFileStatus;
    }
    public void setFileStatus(FileNodeStatus filePathStatus)
    {
        mFileStatus = filePathStatus;
    }

    public String getFilePath()
    {
        return mFilePath;
    }
    public void setFilePath(String filePath)
    {
        mFilePath = filePath;
    }

    public FileNodeStatus getParentDirStatus()
    {
        return mParentDirStatus;
    }
    public void setParentDirStatus(FileNodeStatus parentDirStatus)
    {
        mParentDirStatus = parentDirStatus;
    }

    public String getParentDirPath()
    {
        return mParentDirPath;
    }
    public void setParentDirPath(String parentDirPath)
    {
        mParentDirPath = parentDirPath;
    }

    public boolean errorOccurred()
    {
        return mError;
    }
    /**
     * Returns the value just stored, so it can be used inline in a condition.
     */
    public boolean setErrorOccurred(boolean err)
    {
        mError = err;
        return mError;
    }

    public boolean getFilePathIsDirectory()
    {
        return mFilePathIsDirectory;
    }
    public void setFilePathIsDirectory(boolean val)
    {
        mFilePathIsDirectory = val;
    }
}
