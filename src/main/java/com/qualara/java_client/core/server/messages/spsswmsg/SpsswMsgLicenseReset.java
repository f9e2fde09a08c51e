package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Message with verb 1023 and no fields of its own.
 */
public class SpsswMsgLicenseReset extends BaseDataMsg {

	/**
	 * Default constructor, calls initialize() which allocates default values.
	 */
	public SpsswMsgLicenseReset()	{
		super();
		initialize();
	}

	/**
	 * There is nothing to reset, because the class holds no state of its own.
	 */
	@Override
	public void initialize()
	{
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgLicenseReset";
	}

	/**
	 * The verb defines the data contained in the message.
	 * @return the value for this verb
	 */
	@Override
	public short getVerb() {
		return (short)1023;
	}
	
    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        // Only the version and base content are written.
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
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
        // The header is read before the block is sized, then only the base content is read.
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);
        stream.endBlock();
    }	
}
