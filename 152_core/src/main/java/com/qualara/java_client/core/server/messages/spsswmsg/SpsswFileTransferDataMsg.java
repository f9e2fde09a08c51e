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
 * SpsswFileTransferDataMsg class represents a File Transfer DATA MSG.
 * The actual data is transferred in a byte[] raw array that is stored
 * in a ByteBuffer instance mBytes.
 * A special command attachInput is designed to assign the size
 * of the mBytes buffer, read the necessary amount of the data 
 * from the given input stream and assign a portion of input data to the raw 
 * byte buffer. 
 * An opposite attach command is responsible for writing 
 * the data from the byte buffer to the given output stream.
 */
public class SpsswFileTransferDataMsg extends BaseDataMsg
{
	/**
	 * Upper bound for one chunk, 102400 bytes; readContent rejects any declared count above it.
	 */
	private final int	BUFSIZE = 100 * 1024;
			
	private boolean     mDone;
	private int			mByteCount;
	private int			mCrc;
	private ByteBuffer	mBytes;
	
	@Override
	public void initialize()
	{
		mDone = false;
		mByteCount = 0;
		mCrc = 0;
		mBytes = null;
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswFileTransferDataMsg";
	}
	
	@Override
	public short getVerb()
	{
		return 1013;
	}
	
	public int getBytes()
	{
		return mByteCount;
	}

	public void setBytes(int inByteCount)
	{
		mByteCount = inByteCount;
	}
	
	public int getCrc()
	{
		return mCrc;
	}

	public void setCrc(int inCrc)
	{
		mCrc = inCrc;
	}
	
    public boolean isDone()
    {
        return mDone;
    }

    public void setDone(boolean inDone)
    {
        mDone = inDone;
    }

    /**
     * Reads the next chunk from the file's current position. With 250000 bytes left, three calls
     * yield 102400, 102400 and 45200 bytes, and only the last sets done.
     */
    public void attachInput(FileInputStream is)
	{
	    FileChannel channel = is.getChannel();
	    try {
            // Works from the channel position, so repeated calls walk through the file chunk by
            // chunk.
            long remainSize = channel.size() - channel.position();
	        int byteSize = (int)Math.min(remainSize, BUFSIZE);
	        mBytes = ByteBuffer.allocate(byteSize);
	        mByteCount = channel.read(mBytes);
	        // The CRC field carries the byte count, so a receiver can only compare it with the
	        // count.
	        mCrc = mByteCount; // fake crc: just keep the read bytes count
	        assert(mByteCount == byteSize);
	        // Done is set only when this chunk reaches the end of the file; at end of file the
	        // chunk is empty and done is true.
	        setDone(mByteCount == remainSize);
        } catch (IOException e) {
            throw new RuntimeException("Failed to read file transfer data", e);
        }
	}
	
	public void attachOutput(FileOutputStream os)
	{
	    // Rewind is needed because both read and put leave the position at the limit, and write
	    // would then copy nothing.
	    mBytes.rewind();
	    FileChannel channel = os.getChannel();
        try {
            channel.write(mBytes);
        } catch (IOException e) {
            throw new RuntimeException("Failed to write file transfer data", e);
        }
	}
	
	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
		outs.process(mDone);
        outs.process(mByteCount);
        outs.process(mCrc);
	    outs.endBlock();
	    // The raw bytes follow the closed block, so the reader takes them after the three header
	    // fields using mByteCount as the length.
	    outs.process(mBytes.array());
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
		mDone = ins.retrieveBoolean();
		mByteCount = ins.retrieveInt();
		mCrc = ins.retrieveInt();
		// Rejects negative or oversized counts before allocating, so a bad header cannot request
		// an arbitrary buffer.
		if (mByteCount < 0 || mByteCount > BUFSIZE) {
		    throw new IOException("Invalid file transfer chunk size: " + mByteCount);
		}
		mBytes = ByteBuffer.allocate(mByteCount); 
		mBytes.put(ins.retrieveBytes(mByteCount));
	}
}
