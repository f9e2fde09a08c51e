package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
* Transient message to receive ACK for file transfers.
*
*/
public class SpsswFileTransferACKMsg extends BaseDataMsg {
	/** CRC from other peer */
	private int	mCrc = 0;
	/** Remote file path */
	private String mRemoteFilePath = "";

	/**
	 * Gets messages to initial state.
	 */
	@Override
	public void initialize()
	{
		// Both fields go back to their defaults so a reused instance carries nothing over from an
		// earlier transfer.
		mCrc = 0;
		mRemoteFilePath = "";
	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public String signature()
	{
		return "VSerializable::SpsswFileTransferACKMsg";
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
	 * @return	the CRC.
	 */
	public int getCrc()
	{
		return mCrc;
	}
	
	/**
	 * Set local value.
	 * @param val The value to set.
	 */
	public void setCrc(int val)
	{
		mCrc = val;
	}
	
	/**
	 * @return	the remote file path.
	 */
	public String getRemoteFilePath()
	{
		return mRemoteFilePath;
	}
	
	/**
	 * Set local value.
	 * @param val The value to set.
	 */
	public void setRemoteFilePath(String val)
	{
		mRemoteFilePath = val;
	}
	
    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        // The order is version, base fields, CRC, then path. readContent consumes the fields in
        // exactly this order, so both methods must change together.
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        stream.process(mCrc);
        stream.process(mRemoteFilePath);
        stream.endBlock();
    }

    /**
     * Used with the input stream to read the bytes.
     * {@inheritDoc}
     */
    @Override
    public void readContent(InputDataStream stream)
        throws Exception
    {
        // The header is read first because messageContentSize(), which sizes the block, depends on
        // it.
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);
        // The CRC is read before the path, matching the order writeContent writes them.
        mCrc = stream.retrieveInt();
        mRemoteFilePath = stream.retrieveString();
        stream.endBlock();
    }
}
