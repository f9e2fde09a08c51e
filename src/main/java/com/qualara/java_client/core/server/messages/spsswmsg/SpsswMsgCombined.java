package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageFactory;

/**
* Combined message.
*
*/
public class SpsswMsgCombined extends BaseDataMsg {							

	/** Length of data */
	private int	mLength;
	/** Actual byte buffer */
	private byte[]	mData;
	/** The factory to create IPCMessages */
	private IPCMessageFactory mFactory;
	
	/**
	 * Default constructor, calls initialize() which allocates default values.
	 */
	public SpsswMsgCombined() {
		super();
		initialize();
	}

	/**
	 * Gets messages to initial state.
	 */
	@Override
	public void initialize()
	{
		mLength = 0;
		mData   = null;
		mFactory = null;
	}

	/**
	 * Resetting iterator.
	 */
	public void resetIterator()
	{
		// The factory exists only after readContent. Before that, or on a clone, this call does
		// nothing.
		if (mFactory != null)
			mFactory.resetIterator();
	}
	
    /**
     * {@inheritDoc}
     * The verb used with this class
     * is 1000.
     */
    @Override
    public short getVerb()
    {
        return (short)1000;
    }
	
	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgCombined";
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The copy drops the data and the factory, so it shares neither the source's bytes nor its
		// iterator position. getNextIPCMessage on the copy returns null until it reads content.
		SpsswMsgCombined c = (SpsswMsgCombined)super.clone();
		c.mData = null;
		c.mFactory = null;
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
        stream.startBlock();
        stream.process(messageVersion());
        super.writeContent(stream);
        // The length is written ahead of the bytes. The reader uses it to decide how many bytes to
        // retrieve, so it has to match the length of mData.
        stream.process(mLength);
        // Then write actual data
        stream.process(mData);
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
        // The length sizes the following byte read. Every read builds a fresh factory over the new
        // bytes using the stream's charset name, which restarts IPC message iteration.
        mLength = stream.retrieveInt();
        // Read the data bytes
        mData = stream.retrieveBytes(mLength);
        
        // Always slice IPC messages from data
        mFactory = new IPCMessageFactory(mData, stream.getCharSetName());
        stream.endBlock();
    }

    public int getLength() {
		return mLength;
	}

	public byte[] getData() {
		return mData;
	}

    /**
     * Returns null if no content has been read yet or the instance is a clone. Otherwise it
     * returns whatever the factory yields next.
     */
    public IPCMessage getNextIPCMessage()
    {
    	return (mFactory != null) ? mFactory.next() : null;
    }
}
