package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
* Transient message to transfer bytes.
*
*/
public class SpsswFileTransferDataMsg extends BaseDataMsg {							

	/** Number of bytes to read */
	private final int	BUFSIZE = 102400;
	/** Actual read byte buffer */
	private ByteBuffer	mBytes;
	/** Size of buffer */
	private int			mByteCount = 0;
	/** CRC value for this buffer */
	private int			mCrc = 0;
	/** Last buffer received */
	private boolean		mDone = false;

	/**
	 * Gets messages to initial state.
	 */
	@Override
	public void initialize()
	{
		// The buffer is dropped here. attachOutput and writeContent both dereference it, so
		// attachInput or readContent must run before either of them.
		mDone = false;
		mByteCount = 0;
		mCrc = 0;
		mBytes = null;
	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public String signature()
	{
		return "VSerializable::SpsswFileTransferDataMsg";
	}

    /**
     * {@inheritDoc}
     * The verb used with this class
     * is 1013.
     */
	@Override
	public short getVerb() {
		return (short)1013;
	}

	/**
	 * @return	the number of bytes.
	 */
	public int getBytes()
	{
		return mByteCount;
	}
	
	/**
	 * Set local value.
	 * @param bytes The value to set.
	 */
	public void setBytes(int bytes)
	{
		mByteCount = bytes;
	}

	/**
	 * @return	the CRC.
	 */
	public int getCrc()
	{
		return mCrc;
	}
	
	/**
	 * Set local value.
	 * @param crc The value to set.
	 */
	public void setCrc(int crc)
	{
		mCrc = crc;
	}
	
	/**
	 * @return	whether this is the last buffer.
	 */
	public boolean isDone()
	{
		return mDone;
	}
	
	/**
	 * Set local value.
	 * @param done The value to set.
	 */
	public void setDone(boolean done)
	{
		mDone = done;
	}
	
	/**
	 * Attach an input file to send.
	 * @param is InputStream
	 */
	public void attachInput(FileInputStream is)
	{
		// Reading starts at the channel's current position. Repeated calls on the same stream
		// therefore send consecutive chunks of the file.
		FileChannel channel = is.getChannel();
		
		try {
			long filesize = channel.size();
			// This leaves the bytes still unsent. For example, a 250000 byte file at position
			// 204800 leaves 45200, which fits in one buffer and marks the chunk done.
			filesize -= channel.position();
			
			// A chunk holds at most BUFSIZE (102400) bytes. The cast is lossless because the
			// minimum never exceeds that int constant.
			int bufsize = (int)Math.min(filesize, (long)BUFSIZE);
			
			mBytes = ByteBuffer.allocate(bufsize);
			mByteCount = channel.read(mBytes);
			mCrc = mByteCount;
			assert(mByteCount == bufsize);
			
			// Signal done
			setDone(mByteCount == filesize);
		} catch (IOException e) {
			// The IOException is wrapped unchecked because this method declares no checked
			// exceptions.
			throw new RuntimeException("Failed to read file transfer data", e);
		}
	}
	
	/**
	 * Attach an output file for writing.
	 * @param fos FileOutputStream
	 */
	public void attachOutput(FileOutputStream fos)
	{
		// Rewind to 0
		mBytes.rewind();
	
		// Write to file
		FileChannel channel = fos.getChannel();
		// The rewind moves past readContent's put position so the whole buffer is written. The
		// write lands at the channel's current position, so chunks append in the order they are
		// attached.
		try {
			channel.write(mBytes);
		} catch (IOException e) {
			throw new RuntimeException("Failed to write file transfer data", e);
		}
	}
	
    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        // The block holds only the version, base fields, done flag, count and CRC. The raw file
        // bytes follow after endBlock, and readContent reads them in that same sequence.
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        stream.process(mDone);
        stream.process(mByteCount);
        stream.process(mCrc);
        stream.endBlock();
        
        // Finally send actual file
        stream.process(mBytes.array());
    }

    /**
     * Used with the input stream to read the bytes.
     * {@inheritDoc}
     */
    @Override
    public void readContent(InputDataStream stream)
        throws Exception
    {
        // The fields are read in writeContent's order: done flag, byte count, CRC, then the raw
        // bytes.
        readMessageHeader(stream);
        super.readContent(stream);
        mDone = stream.retrieveBoolean();
        mByteCount = stream.retrieveInt();
        mCrc = stream.retrieveInt();
        
        // The count is checked before allocation, so a bad header cannot request a negative or
        // oversized buffer. The range is 0 to 102400 inclusive.
        if (mByteCount < 0 || mByteCount > BUFSIZE) {
            throw new IOException("Invalid file transfer byte count: " + mByteCount);
        }
        
        mBytes = ByteBuffer.allocate(mByteCount);
        byte[] bytes;
        bytes = stream.retrieveBytes(mByteCount);
        mBytes.put(bytes);
    }
}
