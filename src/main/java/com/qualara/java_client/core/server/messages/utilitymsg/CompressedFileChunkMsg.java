/*
 * Carries one piece of a file transfer, with only its payload deflated on the wire while the
 * header fields stay plain. A sender fills the array from getBuffer, records the valid byte count
 * with setBufferSize and the position with setNextOffset or incrementStartingOffset. writeContent
 * then writes the fields inside a long size slot that startBlock reserves and endBlock fills in.
 * readContent reads the same order back, rejects out-of-range sizes and inflates the payload into
 * the buffer.
 */
package com.qualara.java_client.core.server.messages.utilitymsg;

import java.io.IOException;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.shared.core_tools.utils.ZipUtil;

public class CompressedFileChunkMsg extends BaseDataMsg
{
	
	/**
	 * Caps the array allocated by getBuffer and the largest chunk size readContent accepts, 50000
	 * bytes.
	 */
	protected final int  MAX_BUFFER_SIZE = 50000;

	/** Whether file access was successful. */
	private int	 mErrorCode;

	/** Buffer for raw data. */
	private byte[]   mBuffer = null;
	
	/** Open for read-only access. */
	private boolean mbReadOnly;
	
	/** Is last file chunk. */
	private boolean mbLastChunk;
	
	/** Starting offset */
	private int  mOffset;
	
	/** The number of bytes loaded into the buffer. */
	private int mActualBufferSize;
	
	/** File to be downloaded. */
	private String mFileName;
	
	/** Is text mode or binary mode file transfer. */
	private boolean mIsText;
	/** true when the chunk goes from the client to the server */
	private boolean mIsCopyFromClientToServer;
	
	/** Storage for current block start "size" long. */
	private int mBlockStart;
	
	
	/****************************************************************************
	Constructor.
	****************************************************************************/
	public CompressedFileChunkMsg()
	{
		super();
		// Sets the starting state through the same method used to reset the message for reuse.
		initialize();
	}
	
	
	/****************************************************************************
	Reset to pristine state.
	****************************************************************************/
	@Override
	public void initialize()
	{
		mErrorCode = 0;
		// Dropping the array means the next getBuffer call allocates a fresh zeroed one.
		mBuffer = null;
		mbReadOnly = false;
		mbLastChunk = false;
		mOffset = 0;
		mActualBufferSize = 0;
		mFileName = "";
		mIsText = false;
		mBlockStart = 0;
	}
	
	
	
	// ----- GET/SET -----
	
	public byte[] getBuffer()
	{
		// The buffer is allocated on first use.
		if (mBuffer == null)
			mBuffer = new byte[MAX_BUFFER_SIZE];
		
		// Callers write payload bytes straight into this array; only the first getBufferSize bytes
		// are sent.
		return mBuffer;
	}
	
	
	public int getBufferSize()
	{
		return mActualBufferSize;
	}
	public int getMaxBufferSize()
	{
		return MAX_BUFFER_SIZE;
	}
	public void setBufferSize(int size)
	{
		// Must not exceed the length of the array from getBuffer, since writeContent copies that
		// many bytes from it.
		mActualBufferSize = size;
	}
	
	/** Increment offset.  Supports part record sends from the client. */
	public void incrementStartingOffset(int chunkSize)
	{
		// Advances by the bytes just handled; e.g. offset 100000 plus a 50000-byte chunk gives
		// 150000.
		mOffset += chunkSize;
	}
	public int getNextOffset()
	{
		return mOffset;
	}
	public void setNextOffset(int offset)
	{
		mOffset = offset;
	}
	public void setIsCopyFromClientToServer(boolean b) { mIsCopyFromClientToServer = b; }
	public boolean isCopyFromClientToServer() { return mIsCopyFromClientToServer; }
	
	public void setFileName(String fileName) { mFileName = fileName; }
	public String getFileName() { return mFileName; }
	public void setIsText(boolean isText) { mIsText = isText; }
	public boolean getIsText() { return mIsText; }
	public void setLastChunk(boolean lastChunk) {mbLastChunk = lastChunk;}
	public boolean isLastChunk() {return mbLastChunk;}
	public void setReadOnly(boolean readOnly) {mbReadOnly = readOnly;}
	public int getErrorCode() { return mErrorCode; }
	public void setErrorCode (int errorCode) { mErrorCode = errorCode; }
	

	// ----- PERSISTENCE -----

	/****************************************************************************
	 Fetch nominal verb for the message type.
	 *****************************************************************************/
	public short getVerb()  { return 1103; }


	/****************************************************************************
	 Fetch versioning information.
	 *****************************************************************************/
	public int version()
	{
		// Version 2 adds the client-to-server flag; readContent still accepts version 1 data and
		// skips that flag.
		int result = 2;

		return result;
	}

	
	/****************************************************************************
 	 Fetch class signature for error checking.
	 *****************************************************************************/
	public String signature() { return "UtilityPackage::CompressedFileChunkMsg"; }


	/****************************************************************************
	 Fetch persistent state.
	 *****************************************************************************/
	public void writeContent(OutputDataStream outStream)
	throws Exception
	{
		// Reserves the size slot first so endBlock can patch it once the whole length is known.
		startBlock(outStream);
		
		outStream.process(version());
		
		super.writeContent(outStream);

		outStream.process(mbReadOnly);
		outStream.process(mbLastChunk);
		outStream.process(mOffset);
		outStream.process(mActualBufferSize);
		outStream.process(mFileName);
		outStream.process(mIsText);
		outStream.process(mIsCopyFromClientToServer); // version 2
		
		// Deflate... only on the data, not the header.
		
		if (mActualBufferSize>0)
		{
			// Only the filled part of the buffer is compressed; e.g. 1200 valid bytes are copied
			// into a 1200-byte array, so the rest of the 50000-byte buffer is never deflated.
			byte uncompressed[] = new byte[mActualBufferSize];
			System.arraycopy(mBuffer, 0, uncompressed, 0, mActualBufferSize);
			byte compressed[] = ZipUtil.compressBytes(uncompressed);
			// The compressed length goes before the bytes so readContent knows how many to pull
			// before inflating; an empty chunk writes neither.
			outStream.process(compressed.length);
			outStream.process(compressed);
		}
		
		endBlock(outStream);
	}


	/****************************************************************************
	 Read persistent state.
	*****************************************************************************/
	public void readContent (InputDataStream inStream)
	throws Exception
	{
		// Discards the size slot that endBlock filled in.
		inStream.retrieveLong();

		int version = inStream.retrieveInt();

		// Checked only when assertions are enabled; data from a newer version than this class
		// writes would fail it.
		assert(version <= version());

		super.readContent(inStream);

		mbReadOnly = inStream.retrieveBoolean();
		mbLastChunk = inStream.retrieveBoolean();
		mOffset = inStream.retrieveInt();
		mActualBufferSize = inStream.retrieveInt();
		mFileName = inStream.retrieveString();
		mIsText = inStream.retrieveBoolean();
		// Version 1 data has no flag, so the field keeps whatever value it already held.
		if (version >= 2)
			mIsCopyFromClientToServer = inStream.retrieveBoolean();
		
		// Rejects sizes the buffer cannot hold before any payload is read; e.g. a size of 60000
		// throws here.
		if (mActualBufferSize < 0 || mActualBufferSize > MAX_BUFFER_SIZE)
			throw new IOException("Invalid file chunk size: " + mActualBufferSize);
		
		// Inflate
		if (mActualBufferSize>0)
		{
			int compressedLength = inStream.retrieveInt();
			if (compressedLength < 0)
				throw new IOException("Invalid compressed chunk length: " + compressedLength);
			byte[] compressedBytes = inStream.retrieveBytes(compressedLength);
			byte decompressedBytes[] = ZipUtil.decompressBytes(compressedBytes);
			// Inflated bytes past the header's size are ignored; e.g. 512 inflated bytes with a
			// size of 300 copies only the first 300.
			if (decompressedBytes == null || decompressedBytes.length < mActualBufferSize)
				throw new IOException("Decompressed file chunk is shorter than expected");
			// getBuffer allocates the array if this instance has none yet.
			System.arraycopy(decompressedBytes, 0, getBuffer(), 0, mActualBufferSize);
		}
	}
	
	public void startBlock(OutputDataStream outStream)
	{
		// Remembers where the size slot begins; a second startBlock on the same message before
		// endBlock would overwrite it.
		mBlockStart = outStream.position();
		outStream.process ((long) 0);
	}
	
	public void endBlock(OutputDataStream outStream)
	{
		int position = outStream.position();
		outStream.position (mBlockStart);
		// The size leaves out the 8-byte slot itself; e.g. a slot at position 40 and an end
		// position of 148 records 100.
		outStream.process ((long) (position - mBlockStart - 8));
		// Moves back to the end so later writes follow the block instead of landing inside it.
		outStream.position (position);
	}
	
	
}
