package com.qualara.java_client.core.server.messages.spsswmsg.ipc;

import java.nio.ByteBuffer;

import org.apache.commons.lang3.ArrayUtils;

/**
 * IPC message that carries a chunk of Fit Stats XML data.
 * 
 * The data may span several messages; in that case the content of the
 * following messages is appended to this one.
 */
public class SimulationFitStatsXMLMsg extends IPCMessage
{

	/**
	 * mStatXMLContainerId is never assigned here, so getStatXMLContainerId returns 0.
	 */
	protected int						mOverallLength;
	protected int						mCompressedLength;
	protected long						mStatXMLContainerId;
	protected ByteBuffer				mContent;
	private boolean						mIsComplete;
	private boolean						mContainsHeader;
	
	
	/**
	 * Reads the message header fields and the XML content from the stream.
	 * 
	 * @param messageStream which contains the stream data for the message payload.
	 * @param msgLength
	 * @see IPCMessage#IPCMessage
	 */
	public SimulationFitStatsXMLMsg(IPCMessageStream messageStream, int msgLength)
	{
		super(IPCMessageType.IPC_XML, msgLength);

	 	int msgBytesRead = messageStream.position();
		messageStream.retrieveShort();
		messageStream.retrieveInt();
		int id = messageStream.retrieveInt();
		int fileVersion = messageStream.retrieveInt();
		mOverallLength = messageStream.retrieveInt();
		mCompressedLength = messageStream.retrieveInt();
		int dataStart = messageStream.position();

		// A compressed length that fits in the bytes left after the header fields means the data
		// fits here; otherwise more messages must follow and be appended.
		mIsComplete = mCompressedLength <= msgLength - dataStart;
		// Only id 9999 with file version 1 counts as a header; any other pair treats the bytes
		// after the first four as data.
		mContainsHeader = (id == 9999 && fileVersion == 1);

		int dataLength = mCompressedLength;
		if (mContainsHeader && !mIsComplete)
		{
			// incomplete data: take the rest of this message
			dataLength = msgLength - dataStart;
		}
		else if (!mContainsHeader)
		{
			// no header: data starts four bytes after the message start
			dataLength = msgLength - (msgBytesRead + 4);
			// The read position is moved back so the fields read above become part of the data.
			messageStream.position(msgBytesRead + 4);
		}

		// Rejects a length that is negative or longer than the bytes left in this message, so a
		// bad length fails here instead of overrunning the stream.
		if (dataLength < 0 || dataLength > msgLength - messageStream.position())
		{
			throw new IllegalArgumentException("Invalid XML data length: " + dataLength);
		}

		byte[] nonCompressed = messageStream.retrieveBytes(dataLength);

		mContent = ByteBuffer.wrap(nonCompressed);
	}

	/**
	 * Retrieve the processed XML content to pass back to the handling Client
	 * layer.
	 * 
	 * @return the XML content to return up through the Client layer
	 */
	public ByteBuffer getContent()
	{
		return mContent;
	}

	/**
	 * If a multi message XML response is found, then add the content of the 
	 * additional message to the content of this message for processing by the
	 * Client layer as one block 
	 * 
	 * @param additionalContent to be added to this messages content
	 */
	public void append(ByteBuffer additionalContent)
	{
		// With null on either side nothing is appended and the current content is kept.
		if (mContent == null || additionalContent == null)
			return;

		// array() needs buffers backed by an accessible array, which holds for buffers made with
		// ByteBuffer.wrap as here.
		byte[] currentContent = mContent.array();
		byte[] nextContent = additionalContent.array();

		// Empty chunks are skipped. Otherwise the result is a new buffer holding both arrays, for
		// example 10 bytes plus 6 gives 16.
		if (currentContent.length <= 0 || nextContent.length <= 0)
			return;

		mContent = ByteBuffer.wrap(ArrayUtils.addAll(currentContent, nextContent));

	}

	/**
	 * Assess whether this message is considered complete or requires another
	 * message to follow. If mIsComplete is false then an additional message
	 * will be required to be retrieved in order for the entire XML block to 
	 * be processed.
	 *
	 * @return boolean whether the message is considered complete
	 */
	public boolean isMessageComplete()
	{
		return mIsComplete;
	}

	/**
	 * Whether this message is considered to have a header in the content
	 * 
	 * @return boolean whether the message is flagged as containing a header
	 */
	public boolean includeHeader()
	{
		return mContainsHeader;
	}

	public int getCompressedLength()
	{
		return mCompressedLength;
	}

	public long getStatXMLContainerId()
	{
		return mStatXMLContainerId;
	}


	@Override
	public String toString()
	{
		return "SimulationFitStatsXMLMsg()";
	}
}
