package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.ReceiverDataStream;

/**
 * Wraps an embedded data message {@link #callMessage()} together with the
 * signature of the reply that is expected for it.
 * 
 *
 */
public class SyncDataMsg extends BaseDataMsg
{
	protected IDataMsg mCallMsg = null;  // The embedded call message.
	protected String mReturnSig = null;  // Signature of the expected reply.


	/**
	 * Creates a synchronous message object with no data message and no
	 * signature attached. The real data objects need to 
	 * get assigned later via {@link #initialize(IDataMsg, String)}.
	 */
	public SyncDataMsg()
	{
		// Both fields stay null until initialize is called with real values; writeContent needs a
		// non-null call message.
		initialize(null, null);
	}


	/**
	 * Sets up the message's reply message signature.
	 * @param callMsg The call's data message.
	 * @param returnSig A string that holds the data signature that is expected
	 * from the server as the reply to the call message.
	 */
	public void initialize(IDataMsg callMsg, String returnSig)
	{
		mCallMsg = callMsg;
		mReturnSig = returnSig;
	}



	/* (non-Javadoc)
     * @see com.qualara.java_client.core.server.messages.IDataMsg#signature()
     */
	@Override
	public String signature()
	{
		return "VFramework::VSynchronousData";
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeContent(OutputDataStream stream) throws Exception
	{
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);

		// The embedded message serializes itself in full within this block, and the return
		// signature follows it.
		getCallMessage().serialize(stream);
		stream.process(getReturnSignature());

		stream.endBlock();
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public void readContent(InputDataStream stream) throws Exception
	{
		readMessageHeader(stream);
		stream.startBlock(messageContentSize());
			super.readContent(stream);
			
			// Only a ReceiverDataStream can build the embedded message from its signature; other
			// streams skip both the message and the return signature.
			if (stream instanceof ReceiverDataStream)
			{
				ReceiverDataStream datastream = (ReceiverDataStream)stream;

				mCallMsg = datastream.retrieveDataMsg();
				// The embedded message reads its own header and content from the same stream.
				getCallMessage().readContent(stream);

				mReturnSig = stream.retrieveString();
			}
			else
			{
				// Only a ReceiverDataStream can deliver the embedded message.
				assert(false);
			}
		stream.endBlock();
	}


	/**
	 * @return the embedded message
	 */
	public IDataMsg callMessage()
	{
		return getCallMessage();
	}


	/**
	 * @return the mCallMsg
	 */
	public IDataMsg getCallMessage()
	{
		return mCallMsg;
	}


	/**
	 * @return the mReturnSig
	 */
	public String getReturnSignature()
	{
		return mReturnSig;
	}


}
