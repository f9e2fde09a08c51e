package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
* Message to notify that cells' style has been modified in a table.
*/
public class SpsswMsgModifiedCellsStyle extends BaseDataMsg {					

	/** The table ID */
	private long 	mTableId;
	
	/**
	 * Default constructor, calls initialize() which allocates default values.
	 */
	public SpsswMsgModifiedCellsStyle() {
		super();
		initialize();
	}

	/**
	 * Gets messages to initial state.
	 */
	@Override
	public void initialize()
	{
		// The base state is reset before the table ID goes back to zero.
		super.initialize();
		mTableId = 0;
	}

	/**
	 * There is no verb override, so getVerb comes from BaseDataMsg.
	 */
	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgModifiedCellsStyle";
	}

    /**
     * Used with the output stream to write the bytes.
     * {@inheritDoc}
     */
    @Override
    public void writeContent(OutputDataStream stream)
        throws Exception
    {
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        // The table ID travels as a long and is read back with retrieveLong.
        stream.process(mTableId);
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
        // The header is read first so the block can be sized before the base content and ID.
        readMessageHeader(stream);
        stream.startBlock(messageContentSize());
        super.readContent(stream);
	    mTableId = stream.retrieveLong();
	    stream.endBlock(); 
    }
	
	public long getTableId() {
		return this.mTableId;
	}
}
