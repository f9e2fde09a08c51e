package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Message with verb 1020 carrying a client ID, which is zero until set or read.
 */
public class SpsswMsgClientId extends BaseDataMsg {

	private int mClientId;
	
	/**
	 * Default constructor, calls initialize() which allocates default values.
	 */
	public SpsswMsgClientId() {
		super();
		initialize();
	}

	/**
	 * Gets messages to initial state.
	 */
	@Override
	public void initialize()
	{
		mClientId = 0;
	}

	/**
	 * @return	the ID of the client.
	 */
	public int GetId()
	{
		return mClientId;
	}
	
	/**
	 * Set client ID.
	 * @param id The client ID.
	 */
	public void SetId(int id)
	{
		mClientId = id;
	}
	
	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgClientId";
	}

    /**
     * {@inheritDoc}
     * The verb used with this class
     * is 1020.
     */
	@Override
	public short getVerb() {
		return (short)1020;
	}

    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        // The layout is version, base fields, then the ID. It must stay in step with readContent.
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        stream.process(mClientId);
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
        // The header is read first so messageContentSize() can size the block before the ID is
        // read.
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);
        mClientId = stream.retrieveInt();
        stream.endBlock();
    }
}
