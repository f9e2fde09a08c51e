package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Message with verb 1001 carrying one command string, which is empty by default.
 */
public class SpsswMsgCommand extends BaseDataMsg {					

	/** String representing a valid command */ 
	private String	mStrCmd;
	
	/**
	 * Default constructor, calls initialize() which allocates default values.
	 */
	public SpsswMsgCommand() {
		super();
		initialize();
	}

	/**
	 * Gets messages to initial state.
	 */
	@Override
	public void initialize()
	{
		mStrCmd = "";
	}

	public String getStrCmd() {
		return mStrCmd;
	}

	public void setStrCmd(String strCmd) {
		mStrCmd = strCmd;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgCommand";
	}

    /**
     * {@inheritDoc}
     * The verb used with this class
     * is 1001.
     */
	@Override
	public short getVerb() {
		return (short)1001;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The copy starts with an empty command and never carries the source's command text.
		SpsswMsgCommand c = (SpsswMsgCommand)super.clone();
		c.mStrCmd = new String("");
		return c;
	}
	
    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        // The layout is version, base fields, then the command string, matching readContent.
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        stream.process(mStrCmd);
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
        // The command string is read after the base content, in the same order as writeContent.
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);
        mStrCmd = stream.retrieveString();
        stream.endBlock();
    }
}
