package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
* Message to modify an existing pivot table
*
*/
public class SpsswMsgModifyOutput extends BaseDataMsg {

	/** The chunk of XML */
	private String	mDataXML;

	/**
	 * Default constructor, calls initialize() which allocates default values.
	 */
	public SpsswMsgModifyOutput() {
		super();
		initialize();
	}

	/**
	 * Gets messages to initial state.
	 */
	@Override
	public void initialize()
	{
		// The base state is reset before the XML goes back to an empty string.
		super.initialize();
		mDataXML = "";
	}

	/**
	 * There is no verb override, so getVerb comes from BaseDataMsg.
	 */
	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgModifyOutput";
	}

    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        // The layout is version, base fields, then the XML string.
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        stream.process(mDataXML);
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
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);
	    // The XML is decoded as UTF-8 rather than with retrieveString.
	    mDataXML = stream.retrieveStringUTF8();
	    stream.endBlock();

    }

    /**
     * This will be an xml string
     * @return	the XML string
     */
	public String getDataXml()
	{
		return mDataXML;
	}
	/**
	 * Set local value.
	 * @param val The value to set.
	 */
	public void setDataXml(String val)
	{
		mDataXML = val;
	}
}
