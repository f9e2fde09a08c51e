package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.utilitymsg.CompressedFileChunkMsg;
import com.qualara.java_client.core.server.messages.utilitymsg.DeleteFileRequest;
import com.qualara.java_client.core.server.messages.utilitymsg.DeleteFileResponse;
import com.qualara.java_client.core.server.messages.utilitymsg.FileChunkMsg;
import com.qualara.java_client.core.server.messages.utilitymsg.LoclmapContentsRequest;
import com.qualara.java_client.core.server.messages.utilitymsg.LoclmapContentsResponse;
import com.qualara.java_client.core.server.messages.utilitymsg.SetupToCopyFileRequest;
import com.qualara.java_client.core.server.messages.utilitymsg.SetupToCopyFileResponse;
import com.qualara.java_client.core.server.messages.utilitymsg.TemporaryFileNameRequest;
import com.qualara.java_client.core.server.messages.utilitymsg.TemporaryFileNameResponse;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.IPkgMgrListener;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.server.packages.UtilityPkg;
import com.qualara.uitools.util.StreamCopier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * File transfer proxy between the client and the server.
 */
public class UtilityProxy implements IPkgMgrListener, IPackageListener
{
	// Error constants
	public static final int UTIL_NO_ERROR =							-1;
	/**
	 * Failure codes are all negative, and success is -1 rather than 0, so callers must compare
	 * against UTIL_NO_ERROR and not test for zero.
	 */
	public static final int UTIL_ERR_CANNOT_GET_TEMP_FILE_ON_SRVR = -2;
	public static final int UTIL_ERR_CANNOT_DELETE_SERVER_FILE =	-3;
	public static final int UTIL_ERR_CANNOT_WRITE_LOCAL_FILE =		-4;
	public static final int UTIL_ERR_CANNOT_READ_LOCAL_FILE =		-5;
	public static final int UTIL_ERR_INVALID_SRVR_FILE_SPEC =		-6;
	public static final int UTIL_ERR_SRVR_FILE_ALREADY_EXISTS =		-7;
	public static final int UTIL_ERR_CANNOT_READ_FILE_ON_SRVR =		-50;
	public static final int UTIL_ERR_NOT_CONNECTED_TO_SRVR =		-55;
	
	// Singleton
	private static UtilityProxy	sProxy = null;
	
	private UtilityPkg		mPackage = null;
	private BackendPkg		mBackendPackage = null;
	/**
	 * Starts at 0, which matches none of the constants, until the first public operation sets it.
	 * Each operation overwrites it, so read it right after the call whose result matters.
	 */
	private int				mErrorCode = 0;
	IServerComm				mConnection = null;
	
	/**
	 * The instance is created on the first call and returned on every later call. Instances made
	 * with the public constructors are separate and are not returned here.
	 */
	public static UtilityProxy getUtilProxy()
	{
		if ( null == sProxy )
		{
			sProxy = new UtilityProxy();
		}
		
		return sProxy;
	}

	/**
	 * Get the contents of the server loclmap.
	 * @return The contents reported by the server.
	 */
	public ArrayList<String> getServerLoclmapContents()
	{
		ArrayList<String> path = new ArrayList<String>();
		
		// On any failure the caller still gets a list, empty unless the server supplied one, and
		// the error code tells the two cases apart.
		mErrorCode = UTIL_NO_ERROR;
		DataMsgWrapper	msg = null;
		
		try
		{
			// Create the request
			LoclmapContentsRequest request = new LoclmapContentsRequest();
			
			// Get the contents from the server
			msg = mPackage.sendSynchronousMessage( request, "UtilityPackage::LoclmapContentsResponse" );
			
			if ( msg != null && msg.getDataMsg() instanceof LoclmapContentsResponse )
			{
				//create the return value
				LoclmapContentsResponse response = (LoclmapContentsResponse)msg.getDataMsg();
				path = response.getTempFilePath();
			}
			else
			{
				mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
			}
			
			// The response wrapper is reset once its data has been copied out. The same is done
			// after every synchronous exchange in this class.
			if ( msg != null )
				msg.reset();
		}
		catch ( Exception e )
		{
			mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
		}
		
		return path;
	}

	/**
	 * Get the temporary file path that the server uses.
	 * @return The path to a temporary file.
	 */
	public String getServerTemporaryFileName()
	{
		// An empty string is the failure result, and getServerTemporaryPath relies on that.
		String path = "";
		
		mErrorCode = UTIL_NO_ERROR;
		DataMsgWrapper	msg = null;
		
		try
		{
			// Create the request
			TemporaryFileNameRequest request = new TemporaryFileNameRequest();
			
			// Get the path on the server
			msg = mPackage.sendSynchronousMessage( request, "UtilityPackage::TemporaryFileNameResponse" );
			
			if ( msg != null && msg.getDataMsg() instanceof TemporaryFileNameResponse )
			{
				//create the return value
				TemporaryFileNameResponse response = (TemporaryFileNameResponse)msg.getDataMsg();
				path = response.getTempFilePath();
			}
			else
			{
				mErrorCode = UTIL_ERR_CANNOT_GET_TEMP_FILE_ON_SRVR;
			}
			
			if ( msg != null )
				msg.reset();
		}
		catch ( Exception e )
		{
			mErrorCode = UTIL_ERR_CANNOT_GET_TEMP_FILE_ON_SRVR;
		}
		
		return path;
	}
	
	/**
	 * Gets the server's temporary path.
	 * @return The server's temporary file path.
	 */
	public String getServerTemporaryPath()
	{
		String path = "";
		
		String tempfilename = getServerTemporaryFileName();
		
		// An empty name means the lookup failed, so no path is derived.
		if ( tempfilename.length() != 0 )
		{
			// Get the temporary path
			String dirSep = System.getProperty( "file.separator" );
			// The split uses the client's file separator property on a server path, and a name
			// without that separator gives an empty result.
			int index = tempfilename.lastIndexOf( dirSep );
			if ( index != -1 )
			{
				// The trailing separator is kept. For example, "/tmp/x123" gives "/tmp/".
				index++;
				path = tempfilename.substring( 0, index );
			}
		}
		
		return path;
	}
	
	/**
	 * Copies a file from the server to a localfile.
	 * @param pSrvrFileName The server file name to copy.
	 * @param pLclFileName The local file to write to.
	 * @param isTempText True if the copy should be done in text.
	 * @return True if the copy succeeded.
	 */
	public boolean copyServerFile( String pSrvrFileName, String pLclFileName, boolean isTempText )
	{
		return copyServerFile(pSrvrFileName, pLclFileName, null, isTempText);
	}
	
	/**
	 * Copies a file from the server to a localfile. Supply either an OutputStream or
	 * a file name. If file name is supplied, the data will be written
	 * to it; otherwise the data is written to the OutputStream
	 * @param pSvrFileName the server file name to copy
	 * @param pLclFileName the local file to write to
	 * @param pOutputStream the output stream to write to
	 * @param isTempText Set to <code>true</code> if file contents are in text format.
	 * @return True if the copy succeeded.
	 */
	public boolean copyServerFile( String pSvrFileName, String pLclFileName, OutputStream pOutputStream,
			boolean isTempText )
	{
		mErrorCode = UTIL_NO_ERROR;
		
		// check repository
		PesFile pesFile = PES_Repository.getPesFile(pSvrFileName);
		// A file found in the repository is fetched from there and the server is not asked. That
		// route writes only to pLclFileName and ignores pOutputStream.
		if (pesFile != null)
		{   // successful, transfer file - return any error from transfer function
			String errorMessage;
			// Any non-null message means failure. Only the not-connected message gets its own
			// code, and every other message counts as a read failure.
			if ((errorMessage = PES_Repository.RetrieveFromPES(pesFile, pLclFileName, true)) != null)
			{
				// failed to obtain from pes, return error
				if (errorMessage.equals(CoreResUtil.getString("ERR_IDS_PES_NOT_CONNECTED")))
				{
					mErrorCode = UTIL_ERR_NOT_CONNECTED_TO_SRVR;
				}
				else if (errorMessage.equals(CoreResUtil.getString("ERR_IDS_PES_URI_NOT_FOUND")))
				{
					mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
				}
				else
				{
					mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
				}
			}
		}
		else
		{
			// Not in the repository, so look for it on the server
			SetupToCopyFileRequest request = new SetupToCopyFileRequest();
			
			try
			{
				// Create the request
				request.setFileName(pSvrFileName);
				request.setIsText(isTempText);
				
				// Ask the server to set up the copy
				DataMsgWrapper setupResponse = mPackage.sendSynchronousMessage(request, "UtilityPackage::SetupToCopyFileResponse");
				
				if ( setupResponse != null && setupResponse.getDataMsg() instanceof SetupToCopyFileResponse )
				{
					SetupToCopyFileResponse response = (SetupToCopyFileResponse)setupResponse.getDataMsg();
					
					if ( response.isFileOpenable() )
					{
						// The compressed transfer is used only when both sides report support for
						// it. Otherwise the fixed-size FileChunkMsg transfer is used.
						boolean isCompressedFiles = request.isCompressedFiles() && response.isCompressedFiles();
						
						if ( isCompressedFiles )
						{
							CompressedFileChunkMsg chunkRequest = new CompressedFileChunkMsg();
							chunkRequest.initialize();
							
							chunkRequest.setFileName( pSvrFileName );
							chunkRequest.setIsText( isTempText );
							
							//if there is a filename specified, write the data to a file
							if ((pLclFileName != null) && (pLclFileName.length() > 0))
							{
								// Deleting first means the append-mode stream starts from an empty
								// file, so chunks are never appended to stale contents.
								File localFile = new File( pLclFileName );
								
								// If the local file exists, first delete it.
								localFile.delete();
								
								// Open the file in append mode.
								receiveCompressedFileChunks(new FileOutputStream(localFile, true) , chunkRequest);
							}
							else if (pOutputStream != null)
							{
							    //if no file is supplied, write it out to the OutputStream
							    receiveCompressedFileChunks(pOutputStream, chunkRequest);
							}
						}
						else
						{
							FileChunkMsg chunkRequest = new FileChunkMsg();
							chunkRequest.initialize();
							
							chunkRequest.setFileName( pSvrFileName );
							chunkRequest.setIsText( isTempText );

							//if there is a filename specified, write the data to a file
							if ((pLclFileName != null) && (pLclFileName.length() > 0))
							{
								File localFile = new File( pLclFileName );
								
								// If the local file exists, first delete it.
								localFile.delete();
								
								// Open the file in append mode.
								receiveV2FileChunks(new FileOutputStream(localFile, true) , chunkRequest);
							}
							else if (pOutputStream != null)
							{
							    //if no file is supplied, write it out to the OutputStream
							    receiveV2FileChunks(pOutputStream, chunkRequest);
							}
						}
					}
					else
					{
						// The server's own error code is preferred, with a generic read error used
						// when the server reports none.
						if ( response.getErrorCode() != UTIL_NO_ERROR )
						{
							mErrorCode = response.getErrorCode();
						}
						else
						{
							mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
						}
					}
				}
				else
				{
					mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
				}
				
				if ( setupResponse != null )
					setupResponse.reset();
			}
			catch ( Exception e )
			{
				e.printStackTrace();
				// Every exception on this route, including failure to open the local file, is
				// reported as a local write error.
				mErrorCode = UTIL_ERR_CANNOT_WRITE_LOCAL_FILE;
			}
		}
		
		// The chunk receivers set mErrorCode themselves, so a failure partway through a transfer
		// also makes this return false.
		return mErrorCode == UTIL_NO_ERROR;
	}

	/**
	 * Copies a local file to the server.
	 * @param localFileName The local file to copy from.
	 * @param serverFileName The server file to copy to.
	 * @return True if the copy succeeded.
	 */
	public boolean copyClientFileToServer( String localFileName, String serverFileName )
	{
		mErrorCode = UTIL_NO_ERROR;
		DataMsgWrapper msgResponse = null;
		
		File localFile = new File(localFileName);
		if (localFile.canRead())
		{
			SetupToCopyFileRequest	request = new SetupToCopyFileRequest();
			
			mErrorCode = UTIL_NO_ERROR;
			
			try
			{
				// Create the request
				request.setFileName( serverFileName );
				request.setIsText( false );
				request.setIsCopyFromClientToServer(true);
				
				// Ask the server to set up the copy
				msgResponse = mPackage.sendSynchronousMessage(request, "UtilityPackage::SetupToCopyFileResponse");
				
				if ( msgResponse != null && msgResponse.getDataMsg() instanceof SetupToCopyFileResponse )
				{
					SetupToCopyFileResponse response = (SetupToCopyFileResponse)msgResponse.getDataMsg();
					
					// Confirm set up for copy was successful.
					if (response.isFileOpenable())
					{
					    // Open the local file for reading.
					    FileInputStream fis = new FileInputStream(localFile);
					    
					    // Send the data in chunks.
						CompressedFileChunkMsg compressedFileMsg = new CompressedFileChunkMsg();
						compressedFileMsg.initialize();
						compressedFileMsg.setFileName(serverFileName);
						compressedFileMsg.setIsText(false);
						compressedFileMsg.setIsCopyFromClientToServer(true);
						
						int bufferSize = 0;
						// Each pass sends one chunk. A read shorter than the maximum marks the
						// last chunk. With a maximum of 1000, a 2500-byte file goes as 1000, 1000
						// and 500 bytes, and a 2000-byte file ends with an empty third chunk.
						while (compressedFileMsg.isLastChunk() == false)
						{
						    // Set buffer size on msg object to actual number of bytes read in from file.
						    bufferSize = Math.max(0, fis.read(compressedFileMsg.getBuffer(), 0, compressedFileMsg.getMaxBufferSize()));
						    compressedFileMsg.setBufferSize(bufferSize);
						    
						    // If number of bytes read in from file is less than MaxBufferSize, we must have hit a read error or reached EOF,
						    //  so this is the last chunk.  Send it and exit.
						    if (bufferSize < compressedFileMsg.getMaxBufferSize())
						        compressedFileMsg.setLastChunk(true);
						    
						    // Send server CompressedFileChunkMsg, containing data to copy to file under server temp directory.
							DataMsgWrapper chunkReply = mPackage.sendSynchronousMessage( compressedFileMsg, "UtilityPackage::CompressedFileChunkMsg");
							if ( chunkReply == null || !(chunkReply.getDataMsg() instanceof CompressedFileChunkMsg) )
							{
								mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
								break;
							}
							
							// The next offset moves by the bytes actually read, so the server
							// writes each chunk right after the previous one.
							compressedFileMsg.setNextOffset(compressedFileMsg.getNextOffset() + bufferSize);
						}
						
						// Close local file stream.
						fis.close();
					}
					else
					{
						mErrorCode = response.getErrorCode();
					}
				}
				else
				{
					mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
				}
			}
			catch ( IOException e )
			{
				// Only IOException is caught here, and it is reported as a local read error even
				// when sending the message caused it.
				mErrorCode = UTIL_ERR_CANNOT_READ_LOCAL_FILE;
			}
		}
		else
			mErrorCode = UTIL_ERR_CANNOT_READ_LOCAL_FILE;
		
		return mErrorCode == UTIL_NO_ERROR;
	}
	
	/**
	 * Synchronously retrieves the compressed file data from the server.
	 * @param stream An OutputStream to receive the file data.
	 * @param chunkRequest The current chunk request.
	 */
	private void receiveCompressedFileChunks( OutputStream stream, CompressedFileChunkMsg chunkRequest )
	{
		try
		{
			// Write the bytes as indicated in the response.
			boolean isLastChunk = false;
			String packageName = "UtilityPackage::CompressedFileChunkMsg";
			int offset = 0;
			
			String fileName = chunkRequest.getFileName();
			boolean isText = chunkRequest.getIsText();
			
			// Continue processing until we the last chunk is received.
			while ( !isLastChunk )
			{
				// Each loop sends the current request and writes the returned bytes in order. The
				// stream is closed after the last chunk or after a bad reply.
				DataMsgWrapper msg = mPackage.sendSynchronousMessage( chunkRequest, packageName );
				
				if ( msg != null && msg.getDataMsg() instanceof CompressedFileChunkMsg )
				{
					CompressedFileChunkMsg chunkResponse = (CompressedFileChunkMsg)msg.getDataMsg();

					// Save the bytes from the server.
					stream.write( chunkResponse.getBuffer(), 0, chunkResponse.getBufferSize() );
						
					isLastChunk = chunkResponse.isLastChunk();
					
					if ( !isLastChunk )
					{
						// The buffer size is cleared before the response wrapper is reset.
						chunkResponse.setBufferSize( 0 );

						// Setup the next request
						chunkRequest = new CompressedFileChunkMsg();
						chunkRequest.initialize();
							
						chunkRequest.setFileName( fileName );
						chunkRequest.setIsText( isText );
						
						// The offset moves by the full buffer size, not by the bytes received.
						// This holds because the sender marks every chunk shorter than its buffer
						// as the last one. The next request starts at 0, then max, then 2*max.
						offset += chunkRequest.getMaxBufferSize();
						// A fresh message is built for each chunk, so the running total, not the
						// step, is applied to it.
						chunkRequest.incrementStartingOffset(offset);
					}
					else
					{
						offset += chunkRequest.getBufferSize();
					}
					
					msg.reset();
				}
				else
				{
					if ( msg != null )
						msg.reset();
					
					mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
					break;
				}
			}
					
			stream.close();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
		}
	}
	
	/**
	 * Synchronously retrieves the Version 2 file data from the server.
	 * @param stream An OutputStream to receive the version 2 file data.
	 * @param chunkRequest The current chunk request.
	 */
	private void receiveV2FileChunks( OutputStream stream, FileChunkMsg chunkRequest)
	{
		try
		{
			// Write the bytes as indicated in the response.
			boolean isLastChunk = false;
			String packageName = "UtilityPackage::FileChunkMsg";
			
			// Continue processing until we the last chunk is received.
			while ( !isLastChunk )
			{
				DataMsgWrapper msg = mPackage.sendSynchronousMessage( chunkRequest, packageName );
				
				if ( msg != null && msg.getDataMsg() instanceof FileChunkMsg )
				{
					FileChunkMsg chunkResponse = (FileChunkMsg)msg.getDataMsg();
										
					// Save the bytes from the server.
					if(chunkResponse.getBufferSize() < 1000)
					{
						byte[] newBuffer = new byte[chunkResponse.getBufferSize()];
						
						System.arraycopy(chunkResponse.getBuffer(), 0, newBuffer, 0, chunkResponse.getBufferSize());
						
						stream.write( newBuffer );
					}
					else
					{
						stream.write( chunkResponse.getBuffer() );
					}
					
					// Setup the next request
					chunkRequest.incrementOffset(1000);
						
					isLastChunk = chunkResponse.isLastChunk();
					
					msg.reset();
				}
				else
				{
					if ( msg != null )
						msg.reset();
					
					mErrorCode = UTIL_ERR_CANNOT_READ_FILE_ON_SRVR;
					break;
				}
			}
					
			stream.close();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			// Here an I/O failure is reported as a local write error, while the compressed
			// receiver reports a server read error.
			mErrorCode = UTIL_ERR_CANNOT_WRITE_LOCAL_FILE;
		}
	}
	
	/**
	 * Deletes the temporary file on the server.
	 * @param tempFile The initialized temporary file.
	 * @return True if the file was deleted.
	 */
	public boolean deleteServerFile( String tempFile )
	{
		DataMsgWrapper msgResponse = null;
		DeleteFileRequest request = new DeleteFileRequest();
		mErrorCode = UTIL_NO_ERROR;
		
		try
		{
			// Create the request
			request.setFileName( tempFile );
			
			// Ask the server to delete the file
			msgResponse = mPackage.sendSynchronousMessage( request, "UtilityPackage::DeleteFileResponse" );
			
			if ( msgResponse != null && msgResponse.getDataMsg() instanceof DeleteFileResponse )
			{
				DeleteFileResponse response = (DeleteFileResponse)msgResponse.getDataMsg();
				
				if ( !response.wasFileDeleted() )
				{
					ComponentState.trace1("Server temp file was not deleted", 3840);
					mErrorCode = UTIL_ERR_CANNOT_DELETE_SERVER_FILE;
				}
			}
			else
			{
				mErrorCode = UTIL_ERR_CANNOT_DELETE_SERVER_FILE;
			}
			
			if ( msgResponse != null )
				msgResponse.reset();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			mErrorCode = UTIL_ERR_CANNOT_DELETE_SERVER_FILE;
		}
		
		return mErrorCode == UTIL_NO_ERROR;
	}

	/**
	 * Retrieves the last error code.
	 * @return The last error code.
	 */
	public int getErrorCode()
	{
		return mErrorCode;
	}

	@Override
	public boolean processMessage( DataMsgWrapper msg )
	{
		// Only synchronous data wrappers holding a known utility request are handled. True means a
		// response has already been sent back.
		if ( msg.getDataMsg() != null )
		{
			if ( msg.getDataMsg().signature().equals( "VFramework::VSynchronousData" ) )
			{
				IDataMsg request = ((SyncDataMsg)msg.getDataMsg()).getCallMessage();

				if ( request == null )
				{
					return false;
				}

				String sig = request.signature();
				if ( sig.equals( "UtilityPackage::SetupToCopyFileRequest" ) )
				{
					processCopyFileRequest( (SetupToCopyFileRequest)request );
					return true;
				}
				else if (sig.equals("UtilityPackage::FileChunkMsg"))
				{
					processFileChunkMsg( (FileChunkMsg)request );
					return true;
				}
				else if (sig.equals("UtilityPackage::CompressedFileChunkMsg"))
				{
					processCompressedFileChunkMsg( (CompressedFileChunkMsg)request );
					return true;
				}
			}
		}

		return false;
	}
	
	private void processFileChunkMsg(FileChunkMsg requestMsg)
	{
        FileChunkMsg response = new FileChunkMsg();
        response.initialize();
        
        response.setFileName( requestMsg.getFileName() );
        response.setIsText( requestMsg.getIsText() );
        
        handleVersion2FileChunkMsg(requestMsg, response);
        
        // The response is always sent, with the outcome in its error code, so the waiting sender
        // is never left without a reply.
        mBackendPackage.sendSynchronousResponse(response);
	}
	
	private void processCompressedFileChunkMsg(CompressedFileChunkMsg requestMsg)
	{
        CompressedFileChunkMsg response = new CompressedFileChunkMsg();
        response.initialize();
        
        response.setFileName( requestMsg.getFileName() );
        response.setIsText( requestMsg.getIsText() );
        
        handleCompressedFileChunkMsg(requestMsg, response);

        mBackendPackage.sendSynchronousResponse(response);
	}

	private void handleCompressedFileChunkMsg(CompressedFileChunkMsg requestMsg, CompressedFileChunkMsg response)
    {
        try
        {
            File file = new File(requestMsg.getFileName());
            FileInputStream fis = new FileInputStream(file);
            
            //verify we can skip to the proper position
            int offset = requestMsg.getNextOffset();
            // skip can stop short of the target. When it does, the chunk is refused with an error
            // rather than sending data from the wrong position.
            if (fis.skip(offset) == offset)
            {
            	byte[] readBuffer = response.getBuffer();
                
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                
                // Copy the data into the output stream.
                StreamCopier.copyStream( fis, bos );
                byte[] buffer = bos.toByteArray();

                int amountOfFileReadIn = buffer.length;
                // Verify the destination buffer is large enough for the number of bytes read in
                if (amountOfFileReadIn > readBuffer.length)
                	amountOfFileReadIn = readBuffer.length;
                
                // Ensure amountOfFileReadIn is always >= 0
                if (amountOfFileReadIn < 0)
                	amountOfFileReadIn = 0;
                
                // Copy the data into the server buffer.
                System.arraycopy(buffer, 0, readBuffer, 0, amountOfFileReadIn);
                
                // Adjust nextOffset in response.
                response.incrementStartingOffset(offset);

                // Adjust bufferSize in response.
                response.setBufferSize(amountOfFileReadIn);
                
                // Indicate if this is the last chunk to send.
                response.setLastChunk(amountOfFileReadIn < readBuffer.length);

                // Check if file permissions are read-only
                response.setReadOnly(!file.canWrite());
                
                response.setErrorCode(UTIL_NO_ERROR);
            }
            else
            {
                // failed to skip to the offset
                assert false;
                response.setErrorCode(UTIL_ERR_CANNOT_READ_LOCAL_FILE);
            }
            fis.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            response.setErrorCode(UTIL_ERR_CANNOT_READ_LOCAL_FILE);
        }
    }
	
	private void handleVersion2FileChunkMsg(FileChunkMsg requestMsg, FileChunkMsg response)
    {
        try
        {
            File file = new File(requestMsg.getFileName());
            FileInputStream fis = new FileInputStream(file);
            
            //verify we can skip to the proper position
            int offset = requestMsg.getNextOffset();
            if (fis.skip(offset) == offset)
            {
            	byte[] readBuffer = response.getBuffer();
                
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                
                // Copy the data into the output stream.
                StreamCopier.copyStream( fis, bos );
                byte[] buffer = bos.toByteArray();

            	
            	int amountOfFileReadIn = buffer.length;
                
                // Verify the destination buffer is large enough for the number of bytes read in
                if (amountOfFileReadIn > readBuffer.length)
                	amountOfFileReadIn = readBuffer.length;
                
                // Copy the data into the server buffer.
                System.arraycopy(buffer, 0, readBuffer, 0, amountOfFileReadIn);

                // Adjust bufferSize in response.
                response.setBufferSize(amountOfFileReadIn);
                
                // Indicate if this is the last chunk to send.
                response.setLastChunk(amountOfFileReadIn < readBuffer.length);

                // Check if file permissions are read-only
                response.setReadOnly(!file.canWrite());
                
                response.setErrorCode(UTIL_NO_ERROR);
            }
            else
            {
                // failed to skip to the offset
                assert false;
                response.setErrorCode(UTIL_ERR_CANNOT_READ_LOCAL_FILE);
            }
            fis.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            response.setErrorCode(UTIL_ERR_CANNOT_READ_LOCAL_FILE);
        }
    }
	
	/**
	 * Processes a request to set up a file copy, replying whether the file can be read.
	 * @param copyRequest The SetupToCopyFileRequest.
	 */
	private void processCopyFileRequest( SetupToCopyFileRequest copyRequest )
	{
		// Verify the file exists and we can read it.
		SetupToCopyFileResponse response = new SetupToCopyFileResponse();
		response.initialize();
		
		File localFile = new File( copyRequest.getFileName() );
		
		// A missing file also counts as not readable, so one check covers both cases.
		boolean isOpenable = localFile.canRead();
		response.setFileIsOpenable( isOpenable );

		response.setErrorCode( isOpenable ? UTIL_NO_ERROR : UTIL_ERR_CANNOT_READ_LOCAL_FILE );
				
		mBackendPackage.sendSynchronousResponse(response);
		
		assert isOpenable;
	}

	@Override
	public void initializePackage( String packageName )
	{
		// Only the two package names below are acted on, and any other name is ignored.
		if ( packageName.equals( "UtilityPkg" ) )
		{
			// Synchronize the initialization.
			synchronized ( this )
			{
				// The field is cleared first, so it stays null if the manager no longer provides
				// the package.
				closePackage( packageName );
	
				// A proxy built on a connection takes the package from that connection's manager.
				// Otherwise the global manager is used.
				if ( mConnection != null )
					mPackage = (UtilityPkg)mConnection.getPkgMgr().getPackage( null, "UtilityPkg" );
				else
					mPackage = (UtilityPkg)PackageMgr.getPkgMgr().getPackage( null, "UtilityPkg" );
			}
		}
		else if ( packageName.equals( "SpsswPackage" ) )
		{
			// Synchronize the initialization.
			synchronized ( this )
			{
				closePackage( packageName );
				
				mBackendPackage = (BackendPkg)PackageMgr.getPkgMgr().getPackage( null, "SpsswPackage" );
		
				if ( mBackendPackage != null )
				{
					// The listener is registered again on the new backend package so that incoming
					// utility requests still reach processMessage.
					mBackendPackage.addPackageListener( this );
				}
			}
		}
	}

	@Override
	public void closePackage(String packageName)
	{
		if ( packageName.equals( "UtilityPkg" ) )
		{
			// Synchronize the closing.
			synchronized ( this )
			{
				mPackage = null;
			}
		}
		else if ( packageName.equals( "SpsswPackage" ) )
		{
			// Synchronize the closing.
			synchronized ( this )
			{
				mBackendPackage = null;
			}
		}
	}
	
	/**
	 * Constructor, private because it is singleton
	 */
	private UtilityProxy()
	{
		IServerComm serv = DataServerProxy.getDataProxy().getServerConnection();
		PackageMgr mgr = PackageMgr.getPkgMgr();
		// Both packages are looked up on the shared data server connection. The backend package
		// may be absent, and only a non-null one gets the listener.
		mPackage = (UtilityPkg)mgr.getPackage(serv, "UtilityPkg");
		mBackendPackage = (BackendPkg)mgr.getPackage(serv, "SpsswPackage");

		if ( mBackendPackage != null )
		{
			mBackendPackage.addPackageListener( this );
		}
		
		// Registering with the manager lets later package loads and unloads reach
		// initializePackage and closePackage.
		mgr.addPkgMgrListener(this);
	}
	
	/**
	 * Instantiates a new file transfer utility.
	 * @param pkg The current utility package.
	 * @param mBackendPackage The backend package to listen to.
	 */
	public UtilityProxy( UtilityPkg pkg, BackendPkg mBackendPackage )
	{
		mPackage = pkg;
		
		this.mBackendPackage = mBackendPackage;

		// mBackendPackage must not be null, because the listener is added without a check.
		this.mBackendPackage.addPackageListener( this );
	}
	
	/**
	 * Instantiates a new utility proxy from the supplied server connection.
	 * @param conn The server connection.
	 */
	public UtilityProxy( IServerComm conn )
	{
		mConnection = conn;
		
		PackageMgr mgr = mConnection.getPkgMgr();
	
		// No backend package is fetched here. mBackendPackage stays null until initializePackage
		// receives "SpsswPackage".
		mPackage = (UtilityPkg)mgr.getPackage( mConnection, "UtilityPkg" );
		
		mgr.addPkgMgrListener(this);
	}
}
